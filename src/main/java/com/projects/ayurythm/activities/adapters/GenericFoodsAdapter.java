/*
 * Shows favourite foods as name-and-image cells, and draws any row named "blank" (in any case) as
 * a transparent spacer. A tap opens FoodDetailsActivity with the model under "data". A long press
 * passes the row's favourite id and position to the OnSaveFavouriteListener. The backing list can
 * be swapped in two ways: filteredList swaps it and redraws every row, while setRemedyList swaps
 * it without notifying the RecyclerView.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.FoodDetailsActivity;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.utils.SquareImageView;

import java.io.Serializable;
import java.util.ArrayList;

public class GenericFoodsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private String mCalledFrom;
    private OnSaveFavouriteListener mOnSaveFavouriteListener;
    private boolean isGuestUser;
    private SparseBooleanArray mSelectedItems;
    private int current_selection = -1;

    public GenericFoodsAdapter(Context mContext, ArrayList<GenericFoodModel> mGenericFoodModels,
                               OnSaveFavouriteListener mOnSaveFavouriteListener, String calledFrom,
                               boolean guestUser) {
        this.mContext = mContext;
        this.mGenericFoodModels = mGenericFoodModels;
        this.mOnSaveFavouriteListener = mOnSaveFavouriteListener;
        this.mCalledFrom = calledFrom;
        this.isGuestUser = guestUser;
        // Created empty for each adapter instance.
        mSelectedItems = new SparseBooleanArray();
    }

    /**
     * Stores the given list itself rather than a copy, then rebinds every row. Changes the caller
     * makes to that list later appear on the next bind.
     */
    public void filteredList(ArrayList<GenericFoodModel> modelArrayList) {
        mGenericFoodModels = modelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGenericFoodModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any casing of "blank" gives type 1 and everything else the default type 0. The name must
        // not be null.
        if (mGenericFoodModels.get(position).getFoodName().equalsIgnoreCase("blank")) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same test as getItemViewType, so the cast below matches the holder built for this row.
        if (this.mGenericFoodModels.get(position).getFoodName().equalsIgnoreCase("blank")) {
            ((BlankView) holder).blankView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            GenericFood genericFoodHolder = (GenericFood) holder;
            genericFoodHolder.foodName.setText(mGenericFoodModels.get(position).getFoodName());
            // No RequestOptions are applied, so this uses Glide's default sizing and caching,
            // unlike GenericFoodAdapter.
            Glide.with(mContext).load(mGenericFoodModels.get(position).getImage()).into(genericFoodHolder.foodImage);

            genericFoodHolder.foodContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast selects the putExtra(String, Serializable) overload.
                    // GenericFoodModel must therefore implement Serializable, or this throws
                    // ClassCastException when the cell is tapped.
                    mContext.startActivity(new Intent(mContext, FoodDetailsActivity.class)
                            .putExtra("data", (Serializable) mGenericFoodModels.get(position)));
                }
            });
            // A long press removes the food from the favourites (the screen holding the list asks
            // the server and drops the row).
            genericFoodHolder.foodContainer.setOnLongClickListener(v -> {
                mOnSaveFavouriteListener.onRemoveFavourites(mGenericFoodModels.get(position).getFavorite_id(), position);
                // Returning true consumes the long press, so the tap handler does not also open
                // the details screen.
                return true;
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the spacer type from getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.list_bottom_space, parent, false);
            return new BlankView(view);
        } else {

            View mView = LayoutInflater.from(this.mContext).inflate(R.layout.generic_food_item, parent, false);
            return new GenericFood(mView);
        }
    }

    /**
     * Replaces the list without calling notify, so the caller has to notify the adapter itself
     * before the change shows. Until then, getItemCount and the bound rows may disagree.
     */
    public void setRemedyList(ArrayList<GenericFoodModel> remediesModels, int position) {
        mGenericFoodModels = remediesModels;
    }

    /**
     * Implemented by the screen holding the list. Of its three methods, this adapter calls only
     * onRemoveFavourites.
     */
    public interface OnSaveFavouriteListener {

        void onSaveFavourite(String calledFrom, int position);

        void onRemoveFavourites(String calledFrom, int position);

        void onFavouriteAction(int position);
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
