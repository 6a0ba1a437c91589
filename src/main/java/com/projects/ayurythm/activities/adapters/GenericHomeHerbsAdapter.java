/*
 * Shows a list of GenericFoodModel rows, each as a card with a name and an image that Glide loads.
 * Tapping a card opens HerbsDetailsActivity with that row's model in the "data" extra.
 * onCreateViewHolder inflates one layout per row, and the GenericFood holder finds its views once.
 * onBindViewHolder then fills those views by position from the list passed to the constructor.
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
import com.projects.ayurythm.activities.activities.HerbsDetailsActivity;
import com.projects.ayurythm.activities.models.GenericFoodModel;

import java.util.ArrayList;

public class GenericHomeHerbsAdapter extends RecyclerView.Adapter<GenericHomeHerbsAdapter.GenericFood> {
    /**
     * Kept by reference from the constructor, so changes the caller makes show only after the
     * caller notifies this adapter.
     */
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private Context mContext;;
    public GenericHomeHerbsAdapter(Context context, ArrayList<GenericFoodModel> menuModels)
    {
        mContext = context;
        mGenericFoodModels = menuModels;
    }

    @Override
    public int getItemCount() {
        return mGenericFoodModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GenericFood holder, int position) {
        holder.foodNameText.setText(mGenericFoodModels.get(position).getFoodName());

        // Glide is tied to mContext, so the load follows that context's lifecycle and is dropped
        // if it ends first.
        Glide.with(mContext).load(mGenericFoodModels.get(position).getImage()).into(holder.foodImage);

        // The listener captures the position at bind time. The model is read from the list only
        // when the card is tapped.
        holder.container.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, HerbsDetailsActivity.class)
                    .putExtra("data",mGenericFoodModels.get(position)));

        });


    }

    @NonNull
    @Override
    public GenericFood onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.generic_home_herbs_items, parent, false);

        return new GenericFood(view);

    }

    public static class GenericFood extends RecyclerView.ViewHolder {

        TextView foodNameText, foodRegionNameText;
        ImageView foodImage;
        LinearLayout container;
        public GenericFood (View itemView){
            super(itemView);
            foodNameText = itemView.findViewById(R.id.tv_food_name);
            // foodRegionNameText is looked up here, but onBindViewHolder never writes to it.
            foodRegionNameText = itemView.findViewById(R.id.tv_food_name_english);
            container = itemView.findViewById(R.id.rl_foodType_container);
            foodImage = itemView.findViewById(R.id.yoga_image);

        }


    }

}
