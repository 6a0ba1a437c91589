/*
 * Shows a list of food types as cells with a name and an image, and draws any row whose food type
 * reads "blank" (in any case) as an empty transparent spacer instead. getItemViewType marks those
 * rows as type 1. onCreateViewHolder inflates the spacer layout for type 1 and the food item
 * layout otherwise. onBindViewHolder casts the holder to match, so all three must use the same
 * "blank" test or the cast fails. A tap on a food cell passes its model to the
 * FoodTypeSelectListener given at construction.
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

public class FoodAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<FoodTypesRecomended> mFoodTypes;
    /**
     * Glide loads each image to fit inside a square of this many pixels on each side.
     */
    private int imageWidth;
    private FoodTypeSelectListener mFoodTypeSelectedListener;

    public FoodAdapter(Context mContext, ArrayList<FoodTypesRecomended> mFoodTypes,
                       FoodTypeSelectListener mFoodTypeSelectedListener, int imageWidth) {
        this.mContext = mContext;
        this.mFoodTypes = mFoodTypes;
        this.mFoodTypeSelectedListener = mFoodTypeSelectedListener;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        // Spacer rows are counted too, since they sit in the same list as the real food types.
        return mFoodTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // "blank", "Blank" or "BLANK" all become view type 1, and every other row gets
        // RecyclerView's default type 0. getFoodTypes must not return null here, or
        // equalsIgnoreCase is called on null and throws.
        if (mFoodTypes.get(position).getFoodTypes().equalsIgnoreCase("blank")) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Repeats the getItemViewType test, so each cast below matches the holder that
        // onCreateViewHolder built for this row.
        if (this.mFoodTypes.get(position).getFoodTypes().equalsIgnoreCase("blank")) {
            ((BlankView) holder).blankView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            FoodItems mFoodItem = (FoodItems) holder;
            mFoodItem.foodName.setText(mFoodTypes.get(position).getFoodTypes());
            // fitCenter keeps the aspect ratio inside the imageWidth square. For example, with
            // imageWidth 300 a 600x400 picture comes out at 300x200.
            RequestOptions options = new RequestOptions().fitCenter().override(imageWidth, imageWidth);
            Glide.with(mContext).load(mFoodTypes.get(position).getImage()).apply(options).into(mFoodItem.foodImage);

            // Set on every bind, which replaces the listener left from whatever row this recycled
            // holder showed before.
            mFoodItem.foodContainer.setOnClickListener(view -> {
                mFoodTypeSelectedListener.onFoodTypeSelect(mFoodTypes.get(position));
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the spacer type assigned in getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.list_bottom_space, parent, false);
            return new BlankView(view);
        } else {

            View mView = LayoutInflater.from(this.mContext).inflate(R.layout.generic_food_item, parent, false);
            return new FoodItems(mView);
        }
    }

    /**
     * Looks up the name, square image and clickable container once when the cell is created, so
     * binding does not search the layout again.
     */
    public static class FoodItems extends RecyclerView.ViewHolder {
        TextView foodName;
        SquareImageView foodImage;
        LinearLayout foodContainer;

        public FoodItems(View itemView) {
            super(itemView);
            foodName = itemView.findViewById(R.id.tv_generic_food_name);
            foodImage = itemView.findViewById(R.id.iv_generic_food);
            foodContainer = itemView.findViewById(R.id.rl_generic_food_container);
        }
    }

    public static class BlankView extends RecyclerView.ViewHolder {
        View blankView;

        public BlankView(View itemView) {
            super(itemView);
            this.blankView = itemView.findViewById(R.id.view_blank);
        }
    }


    /**
     * Implemented by the screen that owns the list, which receives the tapped model.
     */
    public interface FoodTypeSelectListener {
        void onFoodTypeSelect(FoodTypesRecomended foodTypesRecomended);
    }
}
