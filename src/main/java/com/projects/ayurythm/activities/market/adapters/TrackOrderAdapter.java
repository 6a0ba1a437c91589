/*
 * Shows five order-tracking steps whose look comes entirely from the inflated layout. Binding sets
 * nothing, and although OrderTrackInterface is declared for callers, no instance of it is held.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketOrderTrackBinding;

public class TrackOrderAdapter extends RecyclerView.Adapter<TrackOrderAdapter.OrderTrackHolder> {

    public interface OrderTrackInterface{
        void OrderTrackClick();
    }
    public TrackOrderAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Fixed at five steps, independent of any order data.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Each step gets its own view type, so each keeps its own holder.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderTrackHolder holder, @SuppressLint("RecyclerView") int position) {



    }

    @NonNull
    @Override
    public OrderTrackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderTrackHolder(RawMarketOrderTrackBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class OrderTrackHolder extends RecyclerView.ViewHolder{

        /**
         * The binding is used only for its root view and is not kept.
         */
        OrderTrackHolder(RawMarketOrderTrackBinding binding) {
            super(binding.getRoot());

        }
    }


}
