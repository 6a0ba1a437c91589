/*
 * Supplies a RecyclerView with a fixed set of wallet address rows, each inflated from the address
 * row layout and shown as drawn there. A host screen passes an AddressInterface callback to the
 * constructor, and the adapter keeps it in its listener field.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawMarketWalletAddressBinding;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {
    AddressInterface listener;

    public AddressAdapter(Context context, AddressInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is a constant, so the list shows three rows no matter what data the host has.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // reuses a holder only for the same position; onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, @SuppressLint("RecyclerView") int position) {

    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new AddressHolder(RawMarketWalletAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        AddressHolder(RawMarketWalletAddressBinding itemView) {
            super(itemView.getRoot());
        }
    }

    public interface AddressInterface {
        void addressClick();
    }
}
