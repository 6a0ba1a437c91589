/*
 * Supplies six filter rows, each inflated from the filter row layout and shown as the layout draws
 * it. The FilterInterface callback given to the constructor is stored in listener, and rows are
 * keyed one view type per position.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketFiltersBinding;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    FilterInterface listener;

    public FilterAdapter(Context context, FilterInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is a constant six.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is used as the view type, so each of the six rows gets its own holder.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, @SuppressLint("RecyclerView") int position) {

    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, because RecyclerView adds it to the parent.
        return new FilterHolder(RawMarketFiltersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        /**
         * Only the root view is handed to ViewHolder; the binding itself is not kept.
         */
        FilterHolder(RawMarketFiltersBinding itemView) {
            super(itemView.getRoot());
        }
    }

    public interface FilterInterface {
        void filterClick();
    }
}
