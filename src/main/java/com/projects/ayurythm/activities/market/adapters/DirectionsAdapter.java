/*
 * Shows three expandable direction rows, and each row toggles between a short text and a long
 * section when its expand icon is tapped. The expanded state is read from the icon itself: an up
 * arrow means expanded. So the click handler compares drawables instead of keeping a flag, and
 * which branch the first tap takes depends on the icon set in the row layout.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.databinding.RawMarketDirectionsBinding;

public class DirectionsAdapter extends RecyclerView.Adapter<DirectionsAdapter.DirectionHolder> {
    public DirectionsAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // The row count is a constant three.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type stops a toggled row's state from being reused at
        // another position.
        return position;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull DirectionHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.imgExpand.setOnClickListener(v -> {
            // Drawables loaded from the same resource share a ConstantState, so this comparison
            // tells whether the icon currently shows market_up_black.
            if (holder.binding.imgExpand.getDrawable().getConstantState().equals(holder.binding.imgExpand.getContext().getDrawable(R.drawable.market_up_black).getConstantState())) {
                // Up arrow means expanded, so this branch collapses the row: the long section is
                // hidden, the short text is shown and the icon flips down.
                holder.binding.linearLong.setVisibility(View.GONE);
                holder.binding.txtShort.setVisibility(View.VISIBLE);
                holder.binding.imgExpand.setImageResource(R.drawable.market_down_black);
            } else {
                // Any other icon counts as collapsed, so the tap expands the row and switches the
                // icon to up, and the next tap takes the first branch.
                holder.binding.linearLong.setVisibility(View.VISIBLE);
                holder.binding.txtShort.setVisibility(View.GONE);
                holder.binding.imgExpand.setImageResource(R.drawable.market_up_black);
            }
        });
    }

    @NonNull
    @Override
    public DirectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DirectionHolder(RawMarketDirectionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class DirectionHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is stored so the click handler can reach the icon and both text sections.
         */
        RawMarketDirectionsBinding binding;

        DirectionHolder(RawMarketDirectionsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
