/*
 * Feeds an auto image slider with product images held in a list that callers can replace, extend
 * or shrink. Every change calls notifyDataSetChanged, so the slider redraws all pages. Each page
 * loads its image string with Glide and shows the same string as a white 16sp caption. A tap on a
 * page shows a toast with its position.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.activities.market.models.productdetails.ImagesItem;
import com.projects.ayurythm.databinding.RawMarketProductImageSliderBinding;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductImageSliderAdapter extends SliderViewAdapter<ProductImageSliderAdapter.ProductImageSliderHolder> {

    Context context;
    /**
     * Starts empty, so getCount is 0 and no page is bound until items arrive.
     */
    private List<ImagesItem> mSliderItems = new ArrayList<>();
    public ProductImageSliderAdapter(Context context) {
        this.context = context;
    }

    public void renewItems(List<ImagesItem> sliderItems) {
        // Stores the caller's list object itself, not a copy, so later addItem and deleteItem
        // calls modify that same list.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void addItem(ImagesItem model) {
        mSliderItems.add(model);
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // remove(int) removes by index and throws IndexOutOfBoundsException for a position outside
        // the list.
        mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    @Override
    public ProductImageSliderAdapter.ProductImageSliderHolder onCreateViewHolder(ViewGroup parent) {
        return new ProductImageSliderHolder(RawMarketProductImageSliderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(ProductImageSliderHolder viewHolder, final int position) {
        ImagesItem sliderItem = mSliderItems.get(position);
        // The caption is the image string itself, not a separate description field.
        viewHolder.binding.textViewDescription.setText(sliderItem.getImage());
        viewHolder.binding.textViewDescription.setTextSize(16);
        viewHolder.binding.textViewDescription.setTextColor(Color.WHITE);
        // fitCenter scales the image to fit entirely inside the view while keeping its aspect
        // ratio.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImage())
                .fitCenter()
                .into(viewHolder.binding.imageViewBackground);
        // position is captured at bind time, so the toast reports the index this page was bound
        // with.
        viewHolder.itemView.setOnClickListener(view->Toast.makeText(context, "This is item in position " + position, Toast.LENGTH_SHORT).show());

    }

    static class ProductImageSliderHolder extends SliderViewAdapter.ViewHolder{

        RawMarketProductImageSliderBinding binding;

        ProductImageSliderHolder(RawMarketProductImageSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
