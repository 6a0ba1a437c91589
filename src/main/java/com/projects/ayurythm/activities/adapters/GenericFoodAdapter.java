/*
 * Lists GenericFoodModel items as name-and-image cells, and shows any row whose name is "blank"
 * (in any case) as a transparent spacer. A tap on a food cell opens FoodDetailsActivity with the
 * model under "data" and a boolean under "avoid" derived from the food's status. getItemViewType
 * marks spacers as type 1, and both onCreateViewHolder and onBindViewHolder rely on that mark, so
 * the blank test must stay the same in all of them.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.FoodDetailsActivity;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.utils.SquareImageView;

import java.util.ArrayList;

public class GenericFoodAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Glide fits each image inside a square of this many pixels on each side.
     */
    private int imageWidth;
    private ArrayList<GenericFoodModel> mGenericFoodModels;

    public GenericFoodAdapter(Context mContext, ArrayList<GenericFoodModel> mGenericFoodModels, int imageWidth) {
        this.mContext = mContext;
        this.mGenericFoodModels = mGenericFoodModels;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        return mGenericFoodModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any casing of "blank" gives type 1 and every other name gets the default type 0. A null
        // name throws here.
        if (mGenericFoodModels.get(position).getFoodName().equalsIgnoreCase("blank")) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same test as getItemViewType, so the cast matches the holder that onCreateViewHolder
        // built.
        if (this.mGenericFoodModels.get(position).getFoodName().equalsIgnoreCase("blank")) {
            ((BlankView) holder).blankView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            GenericFood genericFoodHolder = (GenericFood) holder;
            genericFoodHolder.foodName.setText(mGenericFoodModels.get(position).getFoodName());
            // DiskCacheStrategy.ALL stores both the source and the resized image in Glide's disk
            // cache, so scrolling back to a row reloads it from disk instead of fetching it again.
            RequestOptions options = new RequestOptions().fitCenter().override(imageWidth, imageWidth).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(mGenericFoodModels.get(position).getImage()).apply(options).into(genericFoodHolder.foodImage);

            genericFoodHolder.foodContainer.setOnClickListener(view -> {
                // The status is read when the cell is tapped, not when it is bound. The result is
                // true only for a non-empty status equal to "avoid" ignoring case: null or ""
                // gives false, "Avoid" gives true, and "eat" gives false. TextUtils.isEmpty checks
                // for null before equalsIgnoreCase runs.
                boolean foodStatus =  !TextUtils.isEmpty(mGenericFoodModels.get(position).getFoodStatus()) &&
                        this.mGenericFoodModels.get(position).getFoodStatus().equalsIgnoreCase("avoid");
                // This putExtra call compiles only because GenericFoodModel is Parcelable or
                // Serializable, and that is how the model travels inside the Intent.
                mContext.startActivity(new Intent(mContext, FoodDetailsActivity.class)
                        .putExtra("data", mGenericFoodModels.get(position))
                        .putExtra("avoid", foodStatus));
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the spacer type set in getItemViewType.
        if (viewType == 1){
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.list_bottom_space, parent, false);
            return new BlankView(view);
        } else {

            View mView = LayoutInflater.from(this.mContext).inflate(R.layout.generic_food_item, parent, false);
            return new GenericFood(mView);
        }
    }

    /**
     * Finds the name, square image and clickable container once per created cell, so binding does
     * not search the layout again.
     */
    public static class GenericFood extends RecyclerView.ViewHolder {
        TextView foodName;
        SquareImageView foodImage;
        LinearLayout foodContainer;

        public GenericFood(View itemView) {
            super(itemView);
            foodName = itemView.findViewById(R.id.tv_generic_food_name);
            foodImage = itemView.findViewById(R.id.iv_generic_food);
            foodContainer = itemView.findViewById(R.id.rl_generic_food_container);
        }
    }

    /**
     * Holds the spacer view that onBindViewHolder paints transparent.
     */
    public static class BlankView extends RecyclerView.ViewHolder {
        View blankView;

        public BlankView(View itemView) {
            super(itemView);
            this.blankView = itemView.findViewById(R.id.view_blank);
        }
    }
}
