/*
 * Supplies a RecyclerView with a fixed number of rows, each inflated from the
 * RawMarketYouMeanBinding layout and wrapped in a holder that keeps only its root view; binding
 * leaves the inflated content as it is. The constructor's Context is not stored, and inflation
 * uses the parent's context.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketYouMeanBinding;

public class YouMeanAdapter extends RecyclerView.Adapter<YouMeanAdapter.YouMeanHolder> {
    public YouMeanAdapter(Context context) {

    }

    @NonNull
    @Override
    public YouMeanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RawMarketYouMeanBinding binding = RawMarketYouMeanBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new YouMeanHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final YouMeanHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {

    }

    /**
     * Returning the position gives every row its own view type, so a holder made for one position
     * is never recycled into another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    static class YouMeanHolder extends RecyclerView.ViewHolder {
        YouMeanHolder(@NonNull RawMarketYouMeanBinding binding) {
            super(binding.getRoot());
        }
    }
}
