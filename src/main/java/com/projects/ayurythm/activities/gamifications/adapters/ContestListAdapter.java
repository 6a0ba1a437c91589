/*
 * Lists contests as cards showing only the name and description, and opens
 * GamificationContestDetailsActivity when the card's enter area is tapped. onCreateViewHolder
 * inflates RawGamificationContestsListBinding rows, and onBindViewHolder fills each row from the
 * ContestListItem at its position. The item list is the caller's own list and is not copied, so
 * any later change to it needs a notify call on this adapter.
 */
package com.projects.ayurythm.activities.gamifications.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.gamifications.GamificationContestDetailsActivity;
import com.projects.ayurythm.activities.gamifications.models.ContestListItem;
import com.projects.ayurythm.databinding.RawGamificationContestsListBinding;

import java.util.List;

public class ContestListAdapter extends RecyclerView.Adapter<ContestListAdapter.ContestHolder> {

    private Context context;
    /**
     * The size of this list is the row count, and its order is the order shown.
     */
    List<ContestListItem> items;

    public ContestListAdapter(Context context, List<ContestListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ContestHolder holder, int position) {
        ContestListItem item = items.get(position);
        holder.binding.txtContestDetails.setText(item.getDescription());
        holder.binding.txtContestTitle.setText(item.getName());

        holder.binding.linearEnter.setOnClickListener(view -> {
            // The receiving screen gets both the id under "id" and the full item under "contest",
            // so ContestListItem has to be Serializable or Parcelable. Because no new-task flag is
            // added, the context passed in must be an Activity.
            context.startActivity(new Intent(context, GamificationContestDetailsActivity.class).putExtra("id",item.getId()).putExtra("contest",item));
        });
    }

    @NonNull
    @Override
    public ContestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RawGamificationContestsListBinding rawGamificationContestsListBinding = RawGamificationContestsListBinding.inflate(layoutInflater, parent, false);
        return new ContestHolder(rawGamificationContestsListBinding);
    }

    public class ContestHolder extends RecyclerView.ViewHolder {
        RawGamificationContestsListBinding binding;

        ContestHolder(RawGamificationContestsListBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
