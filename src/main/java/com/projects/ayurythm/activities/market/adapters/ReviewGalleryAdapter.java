/*
 * Displays a gallery of seven identical review image cells taken straight from the inflated
 * layout; no data is bound and taps are not handled.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketReviewGalleryBinding;

public class ReviewGalleryAdapter extends RecyclerView.Adapter<ReviewGalleryAdapter.ReviewGalleryHolder> {

    public ReviewGalleryAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Fixed at seven cells, independent of any review data.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so each cell keeps its own holder.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ReviewGalleryHolder holder, @SuppressLint("RecyclerView") int position) {



    }

    @NonNull
    @Override
    public ReviewGalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewGalleryHolder(RawMarketReviewGalleryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class ReviewGalleryHolder extends RecyclerView.ViewHolder{

        /**
         * The binding is used only for its root view and is not kept.
         */
        ReviewGalleryHolder(RawMarketReviewGalleryBinding binding) {
            super(binding.getRoot());
        }
    }


}
