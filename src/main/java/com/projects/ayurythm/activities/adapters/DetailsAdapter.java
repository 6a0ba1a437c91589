/*
 * Binds a list of DetailsModelModel rows into expandable rows that show a title plus either a
 * one-line preview or the full description. Each model's flag holds whether its row is expanded,
 * so bind time and the row click both read and write the same state. A nested adapter shows a
 * plain list of strings in raw_know_more rows.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.DetailsModelModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.MyViewHolder> {

    /**
     * The adapter keeps the caller's list reference and the model objects in it, so the flags set
     * by row clicks are visible to whoever else holds those models.
     */
    private List<DetailsModelModel> offerList;

    public DetailsAdapter(Context context, List<DetailsModelModel> offerList) {
        this.offerList = offerList;
    }

    @NotNull
    @Override
    public DetailsAdapter.MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_details, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull DetailsAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.monthText.setText(offerList.get(position).getTitle());
        // The collapsed preview has every "- " pair removed, so "- Rest - Walk" becomes "Rest
        // Walk".
        holder.oneLineText.setText(offerList.get(position).getDescription().replaceAll("- ", ""));
        // The expanded text keeps the inner dashes; only a trailing dash is cut, by removeLast.
        holder.discText.setText(removeLast(offerList.get(position).getDescription()));

        // Visibility is reapplied from the flag on every bind because holders are recycled.
        // Without it, a reused holder would show the expanded or collapsed state of the row it
        // last displayed.
        boolean expanded = offerList.get(position).isFlag();
        holder.discText.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // discList stays hidden in every state: at bind time and in both click branches.
        holder.discList.setVisibility(View.GONE);
        holder.oneLineText.setVisibility(expanded ? View.GONE : View.VISIBLE);
        holder.arrowImage.setImageResource(expanded ? R.drawable.ios_arrow_up : R.drawable.ios_arrow_dropdown);

        // A new listener replaces the old one on each bind and uses the position captured at this
        // bind. It updates this holder's views directly instead of asking the adapter to rebind,
        // and stores the new state in the model so later binds match.
        holder.mahuratLayout.setOnClickListener(view -> {
            // The flag on the model records whether the row is expanded; it is flipped here and
            // also applied to visibility at bind time.
            if (offerList.get(position).isFlag()) {
                offerList.get(position).setFlag(false);

                holder.discText.setVisibility(View.GONE);
                holder.discList.setVisibility(View.GONE);
                holder.oneLineText.setVisibility(View.VISIBLE);
                holder.arrowImage.setImageResource(R.drawable.ios_arrow_dropdown);
            } else {
                offerList.get(position).setFlag(true);

                holder.discText.setVisibility(View.VISIBLE);
                holder.discList.setVisibility(View.GONE);
                holder.oneLineText.setVisibility(View.GONE);
                holder.arrowImage.setImageResource(R.drawable.ios_arrow_up);
            }
        });
    }

    /**
     * Only text whose last character is '-' is changed, and the last three characters are then
     * removed. For example, "Walk, -" (length 7) becomes "Walk". For "a-", substring gets an end
     * index of -1 and throws. The exception is caught before the reassignment, so "a-" is returned
     * unchanged. Null and empty input are returned as is.
     */
    public String removeLast(String string){
        try {
            if (string != null && string.length() > 0 && string.charAt(string.length() - 1) == '-') {
                string = string.substring(0, string.length() - 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return offerList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does no view searches.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView monthText, discText, oneLineText;
        ImageView arrowImage;
        LinearLayout mahuratLayout;
        RecyclerView discList;

        MyViewHolder(View view) {
            super(view);
            mahuratLayout = view.findViewById(R.id.linear_mahurat);
            arrowImage = view.findViewById(R.id.img_up_down);
            monthText = view.findViewById(R.id.txt_month);
            discText = view.findViewById(R.id.txt_disc);
            oneLineText = view.findViewById(R.id.txt_one_line);
            discList = view.findViewById(R.id.recycle_disc);
        }
    }

    /**
     * Shows each string of items in the txtTitle view of a raw_know_more row. items must be set
     * before the adapter is attached, because getItemCount reads its size.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {
        List<String> items;

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so RecyclerView only reuses
            // a holder for the same position.
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.titleText.setText(items.get(position));
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotosHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_know_more, parent, false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView titleText;

            PhotosHolder(View view) {
                super(view);
                titleText = view.findViewById(R.id.txtTitle);
            }
        }
    }

}
