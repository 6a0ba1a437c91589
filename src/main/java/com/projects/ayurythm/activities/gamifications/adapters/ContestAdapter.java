/*
 * Shows each ContestListItem as a contest card with its name, description and the user's rank, and
 * opens GamificationContestDetailsActivity when the card's enter image is tapped. RecyclerView
 * calls onCreateViewHolder to inflate a RawGamificationContestsBinding into a ContestHolder, then
 * calls onBindViewHolder to fill that holder from the item at the bound position. The list is kept
 * by reference, so the caller must notify the adapter after changing it.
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
import com.projects.ayurythm.databinding.RawGamificationContestsBinding;

import java.util.List;

public class ContestAdapter extends RecyclerView.Adapter<ContestAdapter.ContestHolder> {

    Context context;
    /**
     * This list is shared with the caller: its size is the row count and its order is the display
     * order.
     */
    List<ContestListItem> items;

    public ContestAdapter(Context context, List<ContestListItem> items) {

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

        // The label is fixed English text, and the rank is appended to it by string concatenation.
        holder.binding.txtMyRank.setText("My rank: " + item.getRank());


        holder.binding.imgEnter.setOnClickListener(view -> {
            // The item is sent twice, as its id under "id" and as the whole object under
            // "contest", so ContestListItem must be Serializable or Parcelable for this putExtra
            // call to compile. No new-task flag is set, so context must be an Activity.
            context.startActivity(new Intent(context,GamificationContestDetailsActivity.class).putExtra("id",item.getId()).putExtra("contest",item));
        });
    }

    @NonNull
    @Override
    public ContestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RawGamificationContestsBinding rawGamificationContestsBinding = RawGamificationContestsBinding.inflate(layoutInflater, parent, false);
        return new ContestHolder(rawGamificationContestsBinding);
    }

    public class ContestHolder extends RecyclerView.ViewHolder {
        RawGamificationContestsBinding binding;

        ContestHolder(RawGamificationContestsBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
