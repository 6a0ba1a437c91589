/*
 * Shows food-type entries as image tiles sized through Glide. Entries whose type name equals
 * "blank" (case-insensitive) become transparent spacer rows. Tapping a tile passes its
 * FoodTypesRecomended to the FoodTypeSelectListener given in the constructor. getItemViewType,
 * onCreateViewHolder and onBindViewHolder each apply the same blank test, so type 1 always maps to
 * BlankView and other rows to FoodItems.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.utils.SquareImageView;

import java.util.ArrayList;

public class HerbsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; changes made by the caller appear only after the caller notifies this
     * adapter.
     */
    private ArrayList<FoodTypesRecomended> mFoodTypes;
    private FoodTypeSelectListener mFoodTypeSelectedListener;
    private Context mContext;;
    private int imageWidth;
    public HerbsAdapter(Context context, ArrayList<FoodTypesRecomended> foodTypesRecomended, FoodTypeSelectListener foodTypeSelectListener, int screenWidth)
    {
        mContext = context;
        mFoodTypes = foodTypesRecomended;
        mFoodTypeSelectedListener = foodTypeSelectListener;
        // Used as both width and height of the Glide override. Example: a screenWidth of 1080 fits
        // each image inside a 1080 by 1080 box while keeping its aspect ratio.
        imageWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return mFoodTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mFoodTypes.get(position).getFoodTypes().equalsIgnoreCase("blank"))
            return 1;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This matches the getItemViewType test, so the casts below get the holder type created
        // for this position.
        if (mFoodTypes.get(position).getFoodTypes().equalsIgnoreCase("blank"))
            ((BlankView) holder).blankView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        else {
            FoodItems foodItems = (FoodItems) holder;
            foodItems.nameText.setText(mFoodTypes.get(position).getFoodTypes());
            // The name is set and then hidden, so each tile shows only the image.
            foodItems.nameText.setVisibility(View.GONE);

            RequestOptions dummyImageRequestOption = new RequestOptions();
            // Calling fitCenter and override on a fresh RequestOptions builds a new set of options
            // on every bind.
            RequestOptions imageLoadRequestOption = dummyImageRequestOption.fitCenter().override(imageWidth, imageWidth);

            Glide.with(mContext).load(mFoodTypes.get(position).getImage()).apply(imageLoadRequestOption).into(foodItems.foodImage);

            // The position is captured at bind time, and the entry is read from the list when the
            // tile is tapped.
            foodItems.container.setOnClickListener(v -> mFoodTypeSelectedListener.onFoodTypeSelect(mFoodTypes.get(position)));

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_bottom_space, parent, false);
            return new BlankView(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.generic_food_item, parent, false);

        return new FoodItems(view);

    }


    public static class FoodItems extends RecyclerView.ViewHolder {

        TextView nameText;
        /**
         * SquareImageView is cast straight from findViewById, so the generic_food_item layout must
         * declare that type at this id.
         */
        SquareImageView foodImage;
        LinearLayout container;
        public FoodItems (View view){
            super(view);
            nameText = view.findViewById(R.id.tv_generic_food_name);
            foodImage = view.findViewById(R.id.iv_generic_food);
            container = view.findViewById(R.id.rl_generic_food_container);
        }


    }

    public static class BlankView extends RecyclerView.ViewHolder {

        View blankView;

        public BlankView(@NonNull View itemView) {
            super(itemView);
            blankView = itemView.findViewById(R.id.view_blank);
        }
    }

    public interface FoodTypeSelectListener
    {
        void onFoodTypeSelect(FoodTypesRecomended foodType);
    }
}
