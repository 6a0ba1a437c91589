/*
 * Provides itemCount category rows for a horizontal layout, each inflated from the horizontal
 * category row layout. A tap on any row's selectable area calls
 * CategoryHorizontalInterface.categoryHorizontalClick, with no data bound to the row and no
 * argument passed to the callback. The listener and the count are fixed at construction.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketCategoryHorizontalBinding;

public class CategoryHorizontalAdapter extends RecyclerView.Adapter<CategoryHorizontalAdapter.CategoryHolder> {
    CategoryHorizontalInterface listener;
    int itemCount;

    public CategoryHorizontalAdapter(Context context, CategoryHorizontalInterface listener, int itemCount) {
        this.listener = listener;
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the constructor argument; 0 shows no rows.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With the position as the view type, RecyclerView creates a separate holder for each
        // position and never recycles one across rows.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, @SuppressLint("RecyclerView") int position) {
        // The callback has no parameters, so the host cannot tell which row was tapped.
        holder.binding.linearSelected.setOnClickListener(v -> listener.categoryHorizontalClick());
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row is not attached to the parent, because RecyclerView attaches it.
        return new CategoryHolder(RawMarketCategoryHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface CategoryHorizontalInterface {
        void categoryHorizontalClick();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept for access to the click area.
         */
        RawMarketCategoryHorizontalBinding binding;

        CategoryHolder(RawMarketCategoryHorizontalBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
