/*
 * Drives a cart list of four rows with fixed content, where each row's quantity lives only in its
 * text view. Add, plus and minus taps read that text, change it and switch which of the minus and
 * delete icons is visible. Row 3 is styled as out of stock, and row 1's add button is handed to
 * ProductCartInterface instead of changing the row. Every position has its own view type, so the
 * per-position styling and the quantity a row shows are never carried to another position by
 * recycling.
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
import com.projects.ayurythm.databinding.RawMarketProductCartBinding;

public class ProductCartAdapter extends RecyclerView.Adapter<ProductCartAdapter.ProductCartHolder> {

    Context context;
    ProductCartInterface listener;

    public interface ProductCartInterface{
        void productCartClick();
    }
    public ProductCartAdapter(Context context, ProductCartInterface listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at four rows; the position checks for 1 and 3 below depend on this count.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never rebound to a different position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductCartHolder holder, @SuppressLint("RecyclerView") int position) {


        // Only the last row is restyled; the other rows keep the layout's defaults, which holds
        // because their holders are never shared with row 3.
        if(position == 3){
            holder.binding.itemLeftOutOfStock.setText("Out of  Stock");
            holder.binding.txtRemove.setTextColor(context.getResources().getColor(R.color.pitta_orange_color));
            holder.binding.linearActions.setBackgroundResource(R.drawable.market_out_of_stock_cart_bg);
        }

        holder.binding.txtAddToCart.setOnClickListener(view->{

            // Row 1 defers to the listener and leaves the row as it is; every other row hides the
            // add button and starts its quantity at 1.
            if(position == 1){
                listener.productCartClick();
            }else {
                holder.binding.txtAddToCart.setVisibility(View.GONE);
                holder.binding.txtItemQuantity.setText("1");
            }
        });

        holder.binding.imgPlus.setOnClickListener(view->{
            // Integer.parseInt throws NumberFormatException if the trimmed text is not a whole
            // number. Example: "1" becomes "2", and since 2 > 1 the minus icon replaces the delete
            // icon.
            holder.binding.txtItemQuantity.setText(String.valueOf(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim())+1));

            if(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim()) > 1){
                holder.binding.imgMinus.setVisibility(View.VISIBLE);
                holder.binding.imgDelete.setVisibility(View.GONE);
            }

        });

        holder.binding.imgMinus.setOnClickListener(view->{
            // Example: "2" becomes "1", so minus is hidden and delete shown again; hiding minus at
            // 1 is what stops this row from being decremented further.
            holder.binding.txtItemQuantity.setText(String.valueOf(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim())-1));

            if(Integer.parseInt(holder.binding.txtItemQuantity.getText().toString().trim()) == 1){
                holder.binding.imgMinus.setVisibility(View.GONE);
                holder.binding.imgDelete.setVisibility(View.VISIBLE);
            }
        });

    }

    @NonNull
    @Override
    public ProductCartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductCartHolder(RawMarketProductCartBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class ProductCartHolder extends RecyclerView.ViewHolder{

        RawMarketProductCartBinding binding;

        ProductCartHolder(RawMarketProductCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
