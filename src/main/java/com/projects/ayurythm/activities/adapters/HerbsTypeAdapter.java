/*
 * Shows up to the first three food-type entries as herb tiles, with Glide loading each image.
 * There is one view type, so every holder is a FoodItems holder. Tapping a tile passes its
 * FoodTypesRecomended to the HerbTypeSelectListener given in the constructor.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;

import java.util.ArrayList;

public class HerbsTypeAdapter extends RecyclerView.Adapter {

    private ArrayList<FoodTypesRecomended> mFoodTypes;
    private HerbTypeSelectListener mFoodTypeSelectedListener;
    private Context mContext;;
    private int imageWidth;
    public HerbsTypeAdapter(Context context, ArrayList<FoodTypesRecomended> foodTypesRecomended, HerbTypeSelectListener foodTypeSelectListener, int screenWidth)
    {
        mContext = context;
        mFoodTypes = foodTypesRecomended;
        mFoodTypeSelectedListener = foodTypeSelectListener;
        imageWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three. Example: 5 entries give 3 rows, 2 entries give 2, and an
        // empty list gives none.
        return Math.min(mFoodTypes.size(), 3);
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the default type, so onCreateViewHolder builds only FoodItems and the
        // cast in onBindViewHolder holds.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodItems foodItems = (FoodItems) holder;
        foodItems.nameText.setText(mFoodTypes.get(position).getFoodTypes());
        // The name is set and then hidden, so only the image is visible.
        foodItems.nameText.setVisibility(View.GONE);

        RequestOptions dummyImageRequestOption = new RequestOptions();
        // Fits each image inside an imageWidth by imageWidth square while keeping its aspect
        // ratio.
        RequestOptions imageLoadRequestOption = dummyImageRequestOption.fitCenter().override(imageWidth, imageWidth);

        Glide.with(mContext).load(mFoodTypes.get(position).getImage()).apply(imageLoadRequestOption).into(foodItems.herbImage);

        // The tapped entry is read from the list by its bind-time position when the click happens.
        foodItems.container.setOnClickListener(v -> mFoodTypeSelectedListener.onHerbTypeSelect(mFoodTypes.get(position)));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.generic_herb_type, parent, false);

        return new FoodItems(view);

    }


    public static class FoodItems extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView herbImage;
        LinearLayout container;
        public FoodItems (View view){
            super(view);
            nameText = view.findViewById(R.id.tv_generic_food_name);
            herbImage = view.findViewById(R.id.iv_generic_food);
            container = view.findViewById(R.id.rl_generic_food_container);
        }


    }

    public interface HerbTypeSelectListener
    {
        void onHerbTypeSelect(FoodTypesRecomended foodType);
    }
}
