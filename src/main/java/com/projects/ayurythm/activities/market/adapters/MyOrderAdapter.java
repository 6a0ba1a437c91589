/*
 * Shows four order rows with two tap targets each: the review text calls myOrderReviewClick, and
 * the product area calls myOrderDetailsClick. Neither callback receives the row, so the host gets
 * the same call whichever order is tapped. Both handlers are attached on every bind, through the
 * listener given at construction.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketMyOrderBinding;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder> {
    MyOrderInterface listener;

    public MyOrderAdapter(Context context, MyOrderInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is a constant four.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position means each order row keeps its own holder.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyOrderHolder holder, @SuppressLint("RecyclerView") int position) {
        // Two separate views carry separate handlers, so a tap on the review text does not also
        // open the details.
        holder.binding.txtReview.setOnClickListener(v -> listener.myOrderReviewClick());
        holder.binding.linearProduct.setOnClickListener(v -> listener.myOrderDetailsClick());
    }

    @NonNull
    @Override
    public MyOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyOrderHolder(RawMarketMyOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class MyOrderHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is held so that both clickable views can be reached when binding.
         */
        RawMarketMyOrderBinding binding;

        MyOrderHolder(RawMarketMyOrderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface MyOrderInterface {
        void myOrderReviewClick();

        void myOrderDetailsClick();
    }
}
