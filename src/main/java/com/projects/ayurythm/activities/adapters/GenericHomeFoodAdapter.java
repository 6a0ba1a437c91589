/*
 * Shows foods as name-and-image cells with a single view type and no spacer rows. Tapping a cell
 * opens FoodDetailsActivity with the model under "data". Because the adapter is typed on its own
 * GenericFood holder, onBindViewHolder receives that holder directly with no cast, and
 * onCreateViewHolder always inflates the same item layout.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.FoodDetailsActivity;
import com.projects.ayurythm.activities.models.GenericFoodModel;

import java.util.ArrayList;

public class GenericHomeFoodAdapter extends RecyclerView.Adapter<GenericHomeFoodAdapter.GenericFood> {

    private Context mContext;
    private ArrayList<GenericFoodModel> mGenericFoodModels;

    public GenericHomeFoodAdapter(Context mContext, ArrayList<GenericFoodModel> mGenericFoodModels) {
        this.mContext = mContext;
        this.mGenericFoodModels = mGenericFoodModels;
    }

    @Override
    public int getItemCount() {
        // Every entry becomes a cell, since no name is treated as a spacer here.
        return mGenericFoodModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GenericHomeFoodAdapter.GenericFood holder, int position) {
        holder.foodName.setText(mGenericFoodModels.get(position).getFoodName());
        // Uses Glide's default options, with no fixed size or disk cache strategy set.
        Glide.with(mContext).load(mGenericFoodModels.get(position).getImage()).into(holder.foodImage);

        // Replaced on each bind, so a recycled holder opens the details of the row it now shows.
        holder.foodContainer.setOnClickListener(view -> {
            mContext.startActivity(new Intent(mContext, FoodDetailsActivity.class)
                    .putExtra("data", mGenericFoodModels.get(position)));
        });
    }

    @NonNull
    @Override
    public GenericHomeFoodAdapter.GenericFood onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(this.mContext).inflate(R.layout.generic_home_food_items, parent, false);
        return new GenericFood(mView);
    }

    /**
     * Finds the name, container and image views once when the cell is created, using IDs from the
     * home item layout.
     */
    public static class GenericFood extends RecyclerView.ViewHolder {
        TextView foodName;
        LinearLayout foodContainer;
        ImageView foodImage;

        public GenericFood(View itemView) {
            super(itemView);
            foodName = itemView.findViewById(R.id.tv_food_name);
            TextView foodNameEnglish = itemView.findViewById(R.id.tv_food_name_english);
            foodContainer = itemView.findViewById(R.id.rl_foodType_container);
            foodImage = itemView.findViewById(R.id.yoga_image);
        }
    }
}
