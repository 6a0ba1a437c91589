/*
 * Shows the products of one category item as tappable cards. The row count comes from the
 * constructor. Each bind reads the product at that position from the DataItem's product list and
 * fills in the title, rating, current price, struck-through previous price and thumbnail. A tap on
 * a card hands that product to the ProductInterface callback, and the owning screen decides what
 * happens next.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.market.models.categories.DataItem;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.databinding.RawMarketProductBinding;
import com.squareup.picasso.Picasso;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {

    ProductInterface listener;
    /**
     * Stays 0 with the two-argument constructor, so RecyclerView binds no rows and the null
     * dataItem is never read.
     */
    int count = 0;
    DataItem dataItem;

    public interface ProductInterface{
        void productClick(ProductsItem item);
    }

    public ProductAdapter(Context context, ProductInterface listener) {
        this.listener = listener;
    }

    /**
     * count must not exceed the size of dataItem's product list, or the get in onBindViewHolder
     * throws IndexOutOfBoundsException for the rows past the end.
     */
    public ProductAdapter(Context context, ProductInterface listener,int count,DataItem dataItem){
        this.listener = listener;
        this.count = count;
        this.dataItem = dataItem;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder created for one position is only
        // ever reused at that same position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, @SuppressLint("RecyclerView") int position) {

        ProductsItem item = dataItem.getProducts().get(position);
        holder.binding.txtTitle.setText(item.getTitle());
        holder.binding.txtRating.setText(String.valueOf(item.getRating()));
        // Both prices are prefixed with the rupee sign and concatenated as the model returns them,
        // with no number formatting.
        holder.binding.txtPrice.setText("\u20B9"+item.getCurrentPrice());
        holder.binding.txtMRP.setText("\u20B9"+item.getPreviousPrice());
        // OR-ing keeps whatever paint flags the layout already set and adds strike-through to mark
        // the old price.
        holder.binding.txtMRP.setPaintFlags(holder.binding.txtMRP.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        Picasso.get().load(item.getThumbnail()).into(holder.binding.imgProductThumb);

        // The lambda captures the item bound here, so the callback receives exactly the product
        // shown in this card.
        holder.binding.linerProduct.setOnClickListener(view->listener.productClick(item));

    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(RawMarketProductBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class ProductHolder extends RecyclerView.ViewHolder{

        RawMarketProductBinding binding;

        ProductHolder(RawMarketProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
