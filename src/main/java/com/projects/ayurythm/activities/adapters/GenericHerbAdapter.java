/*
 * Lists herbs, stored as GenericFoodModel items, as name-and-image cells, and shows rows named
 * "blank" as transparent spacers. A tap opens HerbsDetailsActivity with the model under "data".
 * When the four-argument constructor supplied a listener, a long press also asks that listener to
 * remove the herb. Before setting each name, onBindViewHolder uses containsWhiteSpace and the
 * name's length to decide how many lines the name may take.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.projects.ayurythm.activities.activities.HerbsDetailsActivity;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.utils.SquareImageView;

import java.util.ArrayList;

public class GenericHerbAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Glide fits each herb image inside a square of this many pixels on each side.
     */
    private int imageWidth;
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    /**
     * Null when the three-argument constructor is used, and assigned nowhere but the constructor.
     * So within one adapter, either every herb cell gets a long-press handler or none does.
     */
    private GenericFoodsAdapter.OnSaveFavouriteListener mOnSaveFavouriteListener;


    public GenericHerbAdapter(Context mContext, ArrayList<GenericFoodModel> mGenericFoodModels, int imageWidth) {
        this.mContext = mContext;
        this.mGenericFoodModels = mGenericFoodModels;
        this.imageWidth = imageWidth;
    }

    /**
     * For a list of favourite herbs: a long press on a herb asks the listener to remove it.
     */
    public GenericHerbAdapter(Context mContext, ArrayList<GenericFoodModel> mGenericFoodModels, int imageWidth,
                              GenericFoodsAdapter.OnSaveFavouriteListener mOnSaveFavouriteListener) {
        this(mContext, mGenericFoodModels, imageWidth);
        this.mOnSaveFavouriteListener = mOnSaveFavouriteListener;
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
        // Same test as getItemViewType, so the cast below matches the holder onCreateViewHolder
        // made.
        if (this.mGenericFoodModels.get(position).getFoodName().equalsIgnoreCase("blank")) {
            ((BlankView) holder).blankView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            GenericFood genericFoodHolder = (GenericFood) holder;
            // A name with whitespace, or of at most 10 characters, may wrap to 3 lines, while a
            // single longer word gets 1 line ending in an ellipsis. For example, "Holy Basil" and
            // "Neem" get 3 lines, and "Ashwagandha" (11 letters, no space) gets 1. Both branches
            // set the limit, so a recycled holder never keeps the previous row's value.
            if (containsWhiteSpace(mGenericFoodModels.get(position).getFoodName()) ||
                    mGenericFoodModels.get(position).getFoodName().length() <= 10) {
                genericFoodHolder.foodName.setMaxLines(3);
            } else {
                genericFoodHolder.foodName.setMaxLines(1);
            }
            genericFoodHolder.foodName.setEllipsize(TextUtils.TruncateAt.END);

            genericFoodHolder.foodName.setText(mGenericFoodModels.get(position).getFoodName());
            // fitCenter keeps the aspect ratio inside the square. DiskCacheStrategy.ALL stores
            // both the source and resized images on disk for reuse when rows come back into view.
            RequestOptions options = new RequestOptions().fitCenter().override(imageWidth, imageWidth)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(mGenericFoodModels.get(position).getImage()).apply(options).into(genericFoodHolder.foodImage);

            // The herb model goes under "data", with no "avoid" flag, unlike the food adapter.
            genericFoodHolder.foodContainer.setOnClickListener(view -> {
                mContext.startActivity(new Intent(mContext, HerbsDetailsActivity.class)
                        .putExtra("data", mGenericFoodModels.get(position)));
            });
            if (mOnSaveFavouriteListener != null) {
                genericFoodHolder.foodContainer.setOnLongClickListener(view -> {
                    // Returning true consumes the long press, so the tap handler does not also
                    // open the details screen.
                    mOnSaveFavouriteListener.onRemoveFavourites(mGenericFoodModels.get(position).getFavorite_id(), position);
                    return true;
                });
            }
        }
    }

    /**
     * Scans characters in order and returns true at the first one that Character.isWhitespace
     * accepts, such as a space, tab or newline, logging the name. A null or empty string returns
     * false. For example, "Holy Basil" returns true at index 4.
     */
    public static boolean containsWhiteSpace(final String herbsName) {
        if (herbsName != null) {
            for (int n = 0; n < herbsName.length(); n++) {
                if (Character.isWhitespace(herbsName.charAt(n))) {
                    Log.d("YYYYY", herbsName);
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.list_bottom_space, parent, false);
            return new BlankView(view);
        } else {

            // Herb cells use their own item layout, while spacers share list_bottom_space with the
            // food adapters.
            View mView = LayoutInflater.from(this.mContext).inflate(R.layout.generic_herb_item, parent, false);
            return new GenericFood(mView);
        }
    }

    /**
     * Looks up the name, square image and clickable container once per created cell.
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
