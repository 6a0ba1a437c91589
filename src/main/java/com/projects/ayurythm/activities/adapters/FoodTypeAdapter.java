/*
 * Shows at most the first three food types from the given list, each as a name-and-image cell. A
 * tap reports the cell's model to the FoodTypeSelectListener. Only one view type exists, so every
 * row is inflated from the same layout and bound the same way, and unlike FoodAdapter no row is
 * treated as a spacer.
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

public class FoodTypeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<FoodTypesRecomended> mFoodTypes;
    private int imageWidth;
    private FoodTypeSelectListener mFoodTypeSelectedListener;

    public FoodTypeAdapter(Context mContext, ArrayList<FoodTypesRecomended> mFoodTypes,
                           FoodTypeSelectListener mFoodTypeSelectedListener, int imageWidth) {
        this.mContext = mContext;
        this.mFoodTypes = mFoodTypes;
        this.mFoodTypeSelectedListener = mFoodTypeSelectedListener;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows. A list of 5 shows items 0 to 2, a list of 2 shows both, and
        // an empty list shows none. Positions passed to onBindViewHolder therefore stay below 3,
        // and later items are never shown.
        return Math.min(mFoodTypes.size(), 3);
    }

    @Override
    public int getItemViewType(int position) {
        // Always the default type, which is why onCreateViewHolder ignores viewType and the cast
        // in onBindViewHolder is always valid.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodItems mFoodItem = (FoodItems) holder;
        mFoodItem.foodName.setText(mFoodTypes.get(position).getFoodTypes());
        // fitCenter keeps the aspect ratio, so a 600x400 picture with imageWidth 300 loads at
        // 300x200.
        RequestOptions options = new RequestOptions().fitCenter().override(imageWidth, imageWidth);
        Glide.with(mContext).load(mFoodTypes.get(position).getImage()).apply(options).into(mFoodItem.foodImage);

        // Replaced on each bind, so a recycled holder reports the model of the row it now shows.
        mFoodItem.foodContainer.setOnClickListener(view -> {
            mFoodTypeSelectedListener.onFoodTypeSelect(mFoodTypes.get(position));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(this.mContext).inflate(R.layout.generic_food_type, parent, false);
        return new FoodItems(mView);
    }

    /**
     * Uses a plain ImageView, where the other food adapters use SquareImageView.
     */
    public static class FoodItems extends RecyclerView.ViewHolder {
        TextView foodName;
        ImageView foodImage;
        LinearLayout foodContainer;

        public FoodItems(View itemView) {
            super(itemView);
            foodName = itemView.findViewById(R.id.tv_generic_food_name);
            foodImage = itemView.findViewById(R.id.iv_generic_food);
            foodContainer = itemView.findViewById(R.id.rl_generic_food_container);
        }
    }


    public interface FoodTypeSelectListener {
        void onFoodTypeSelect(FoodTypesRecomended foodTypesRecomended);
    }
}
