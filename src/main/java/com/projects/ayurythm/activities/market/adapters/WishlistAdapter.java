/*
 * Drives a wishlist of five product cards that reuse the product card layout, with all state held
 * in the views. Every card shows a filled favourite icon. Row 2 is switched to an out-of-stock
 * look with a notify-me action, and row 1's add button calls WishlistInterface. On the other rows,
 * add swaps the button for a quantity group set to 1. Plus and minus then change the quantity text
 * and swap the minus and delete icons at 1, and delete brings the add button back. Per-position
 * view types keep each card's state at its own position.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.databinding.RawMarketProductBinding;

public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistHolder> {

    WishlistInterface listener;
    public interface WishlistInterface{
        void wishlistClick();
    }
    public WishlistAdapter(Context context, WishlistInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at five cards; the checks for positions 1 and 2 below depend on this count.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a card's changed views are never recycled into another
        // position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WishlistHolder holder, @SuppressLint("RecyclerView") int position) {

        // Row 2 replaces add with notify-me and shows the out-of-stock label and overlay; the
        // other rows keep the layout defaults.
        if(position == 2){
            holder.binding.txtAddToCart.setVisibility(View.GONE);
            holder.binding.txtNotifyMe.setVisibility(View.VISIBLE);
            holder.binding.txtOutOfStock.setVisibility(View.VISIBLE);
            holder.binding.linerOutOfStock.setVisibility(View.VISIBLE);
        }
        // Set on every card, marking each one as already in the wishlist.
        holder.binding.imgFav.setImageResource(R.drawable.market_favourite_pink);

        holder.binding.txtAddToCart.setOnClickListener(view->{

            // Row 1 only notifies the listener; every other row reveals the quantity group
            // starting at 1.
            if(position == 1){
                listener.wishlistClick();
            }else {
                holder.binding.txtAddToCart.setVisibility(View.GONE);
                holder.binding.linearAddedToCart.setVisibility(View.VISIBLE);
                holder.binding.txtItemQuantity.setText("1");
            }
        });

        holder.binding.imgDelete.setOnClickListener(view->{

            // Delete hides the quantity group but leaves its text as it is; the next add tap
            // resets it to 1.
            holder.binding.txtAddToCart.setVisibility(View.VISIBLE);
            holder.binding.linearAddedToCart.setVisibility(View.GONE);

        });

        holder.binding.imgPlus.setOnClickListener(view->{
            // Integer.parseInt throws NumberFormatException if the text is not a whole number.
            // Example: "1" becomes "2", and since 2 > 1 minus replaces delete.
            holder.binding.txtItemQuantity.setText(String.valueOf(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim())+1));

            if(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim()) > 1){
                holder.binding.imgMinus.setVisibility(View.VISIBLE);
                holder.binding.imgDelete.setVisibility(View.GONE);
            }

        });

        holder.binding.imgMinus.setOnClickListener(view->{
            // Example: "2" becomes "1", so minus is hidden and delete shown, which means the next
            // tap at 1 removes the item instead of lowering the count.
            holder.binding.txtItemQuantity.setText(String.valueOf(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim())-1));

            if(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim()) == 1){
                holder.binding.imgMinus.setVisibility(View.GONE);
                holder.binding.imgDelete.setVisibility(View.VISIBLE);
            }
        });

    }

    @NonNull
    @Override
    public WishlistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WishlistHolder(RawMarketProductBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class WishlistHolder extends RecyclerView.ViewHolder{

        RawMarketProductBinding binding;

        WishlistHolder(RawMarketProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
