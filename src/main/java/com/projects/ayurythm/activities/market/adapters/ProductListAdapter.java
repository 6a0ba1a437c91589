/*
 * Lists products from a list of DataModel entries, binding the title, current price,
 * struck-through previous price and thumbnail for each row. Rows have no click handling. The row
 * count is passed separately from the list, so the caller has to keep the two consistent.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.market.models.products.DataModel;
import com.projects.ayurythm.databinding.RawMarketProductListBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListHolder> {

    public interface ProductListInterface{
        void productListClick();
    }
    int count;
    List<DataModel> models;

    /**
     * count is what RecyclerView asks for, so it must be at most models.size(), or models.get
     * throws IndexOutOfBoundsException on bind; a smaller count shows only the first rows.
     */
    public ProductListAdapter(Context context,int count,List<DataModel> models) {
        this.count = count;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means holders are recycled only for their own position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductListHolder holder, @SuppressLint("RecyclerView") int position) {

        DataModel model = models.get(position);
        holder.binding.txtTitle.setText(model.getTitle());
        // Prices are concatenated after the rupee sign exactly as the model returns them, with no
        // formatting.
        holder.binding.txtPrice.setText("\u20B9"+model.getCurrentPrice());
        holder.binding.txtMRP.setText("\u20B9"+model.getPreviousPrice());
        // OR-ing keeps the view's existing paint flags and adds strike-through to the previous
        // price.
        holder.binding.txtMRP.setPaintFlags(holder.binding.txtMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Picasso fetches the thumbnail asynchronously and sets it into the image view once it has
        // loaded.
        Picasso.get().load(model.getThumbnail()).into(holder.binding.imgProductThumb);

    }

    @NonNull
    @Override
    public ProductListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductListHolder(RawMarketProductListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class ProductListHolder extends RecyclerView.ViewHolder{

        RawMarketProductListBinding binding;

        ProductListHolder(RawMarketProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
