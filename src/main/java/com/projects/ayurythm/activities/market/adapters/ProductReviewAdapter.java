/*
 * Shows three review rows whose content comes entirely from the inflated layout, because binding
 * sets nothing and the context argument is ignored.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketProductReviewBinding;

public class ProductReviewAdapter extends RecyclerView.Adapter<ProductReviewAdapter.ProductReviewHolder> {


    public ProductReviewAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows, independent of any review data.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so each row keeps its own holder.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductReviewHolder holder, @SuppressLint("RecyclerView") int position) {


    }

    @NonNull
    @Override
    public ProductReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductReviewHolder(RawMarketProductReviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class ProductReviewHolder extends RecyclerView.ViewHolder{

        /**
         * The binding is used only for its root view and is not kept.
         */
        ProductReviewHolder(RawMarketProductReviewBinding binding) {
            super(binding.getRoot());
        }
    }


}
