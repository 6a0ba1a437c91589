/*
 * Feeds a RecyclerView seven wallet history rows, each inflated from the history row layout and
 * shown as drawn there. The HistoryInterface callback from the constructor is held in listener,
 * and each position gets its own view type.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketWalletHistoryBinding;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
    HistoryInterface listener;

    public HistoryAdapter(Context context, HistoryInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is a constant seven.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Each of the seven positions gets its own view type, so each one also gets its own
        // holder.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, @SuppressLint("RecyclerView") int position) {

    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new HistoryHolder(RawMarketWalletHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface HistoryInterface {
        void historyClick();
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        /**
         * The holder passes only the root view up and keeps no binding.
         */
        HistoryHolder(RawMarketWalletHistoryBinding itemView) {
            super(itemView.getRoot());
        }
    }
}
