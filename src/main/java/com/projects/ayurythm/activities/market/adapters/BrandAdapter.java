/*
 * Displays itemCount brand rows from the brand row layout and sends a tap on any row's selectable
 * area to BrandInterface.brandClick. No per-row data is bound, so rows differ only by their
 * position. The listener is set once in the constructor and is shared by every row.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketBrandBinding;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandHolder> {
    BrandInterface listener;
    int itemCount;

    public BrandAdapter(Context context, BrandInterface listener, int itemCount) {
        this.listener = listener;
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        // The count is whatever the caller passed in; 0 shows an empty list.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never moved to a different row.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BrandHolder holder, @SuppressLint("RecyclerView") int position) {
        // The handler is attached on every bind and passes no position, so every row triggers the
        // same callback.
        holder.binding.linearSelected.setOnClickListener(v -> listener.brandClick());
    }

    @NonNull
    @Override
    public BrandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandHolder(RawMarketBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface BrandInterface {
        void brandClick();
    }

    static class BrandHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is held so that onBindViewHolder can reach the selectable area.
         */
        RawMarketBrandBinding binding;

        BrandHolder(RawMarketBrandBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
