/*
 * Offers three quantity options as tappable chips. A tap gives that chip a blue background with
 * white text and then notifies QuantityInterface. The callback carries no position or value, so
 * the owner only learns that some chip was tapped. A chip's highlight is changed only by its own
 * tap, and this adapter never clears it.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.databinding.RawMarketQtyTypeBinding;

public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.QuantityHolder> {

    Context context;
    QuantityInterface listener;

    public interface QuantityInterface{
        void quantityClick();
    }
    public QuantityAdapter(Context context, QuantityInterface listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at three options; bind sets no text, so each chip's label comes from the layout.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a highlighted holder stays with its own
        // position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuantityHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.binding.txtQuantity.setOnClickListener(view->{
            // The highlight is applied only to this row's view, before the listener is called.
            holder.binding.txtQuantity.setBackgroundResource(R.drawable.market_blue_bkg);
            holder.binding.txtQuantity.setTextColor(this.context.getResources().getColor(R.color.white));
            listener.quantityClick();
        });
    }

    @NonNull
    @Override
    public QuantityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuantityHolder(RawMarketQtyTypeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class QuantityHolder extends RecyclerView.ViewHolder{

        RawMarketQtyTypeBinding binding;

        QuantityHolder(RawMarketQtyTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
