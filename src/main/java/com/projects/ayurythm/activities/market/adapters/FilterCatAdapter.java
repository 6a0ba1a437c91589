/*
 * Shows six filter-category rows and shades the row at position 1 light grey, leaving the others
 * with the layout's own background. The FilterCatInterface callback is stored from the
 * constructor, and each position gets its own view type.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketFilterCatBinding;

public class FilterCatAdapter extends RecyclerView.Adapter<FilterCatAdapter.FilterCatHolder> {
    FilterCatInterface listener;

    public FilterCatAdapter(Context context, FilterCatInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is a constant six.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Because each position has its own view type, the holder painted grey at position 1 is
        // never reused for another row, so the colour stays on that row without being reset
        // elsewhere.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FilterCatHolder holder, @SuppressLint("RecyclerView") int position) {
        // Position 1 is the second row; rows 0 and 2 to 5 keep the layout's background.
        if (position == 1) {
            // parseColor reads the #RRGGBB form into an opaque colour.
            holder.binding.linearCategory.setBackgroundColor(Color.parseColor("#EAEAEA"));
        }
    }

    @NonNull
    @Override
    public FilterCatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterCatHolder(RawMarketFilterCatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface FilterCatInterface {
        void filterCatClicked();
    }

    static class FilterCatHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that onBindViewHolder can reach the category container.
         */
        RawMarketFilterCatBinding binding;

        FilterCatHolder(RawMarketFilterCatBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
