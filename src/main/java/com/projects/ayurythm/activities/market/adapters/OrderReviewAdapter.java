/*
 * Supplies three order review rows, each inflated from the review row layout and shown as drawn
 * there. An OrderReviewInterface callback passed to the constructor is stored in listener, and
 * every position is given its own view type.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketOrderReviewBinding;

public class OrderReviewAdapter extends RecyclerView.Adapter<OrderReviewAdapter.OrderReviewHolder> {
    OrderReviewInterface listener;

    public OrderReviewAdapter(Context context, OrderReviewInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is a constant three.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so RecyclerView keeps one holder per row.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OrderReviewHolder holder, @SuppressLint("RecyclerView") int position) {

    }

    @NonNull
    @Override
    public OrderReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached, and RecyclerView adds it to the parent.
        return new OrderReviewHolder(RawMarketOrderReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class OrderReviewHolder extends RecyclerView.ViewHolder {

        /**
         * Only the root view is passed to ViewHolder; the binding is not kept.
         */
        OrderReviewHolder(RawMarketOrderReviewBinding itemView) {
            super(itemView.getRoot());
        }
    }

    public interface OrderReviewInterface {
        void orderReviewClick();
    }
}
