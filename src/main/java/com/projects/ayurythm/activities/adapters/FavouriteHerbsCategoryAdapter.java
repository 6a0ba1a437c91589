/*
 * Shows herb categories from a list of GenericFoodModel entries, each as a name and an image
 * loaded by Glide from the entry's category image value. Rows use the remedies_items layout. A tap
 * passes the category name to the listener, through a callback type declared in this class.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.GenericFoodModel;

import java.util.ArrayList;

public class FavouriteHerbsCategoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private OnFavouriteFoodCategoryClickListener mOnFavouriteFoodCategoryClickListener;
    private int imageWidth;

    public FavouriteHerbsCategoryAdapter(Context mContext, ArrayList<GenericFoodModel> mGenericFoodModels, OnFavouriteFoodCategoryClickListener mOnFavouriteFoodCategoryClickListener, int imageWidth) {
        this.mContext = mContext;
        this.mGenericFoodModels = mGenericFoodModels;
        this.mOnFavouriteFoodCategoryClickListener = mOnFavouriteFoodCategoryClickListener;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        // The model list must not be null, because its size is read directly.
        return mGenericFoodModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FavouriteFoodCategory holders of
        // this class.
        FavouriteFoodCategory category = ((FavouriteFoodCategory) holder);
        category.nameText.setText(mGenericFoodModels.get(position).getCategory());
        // The listener is replaced on each bind, and the click reports the category at the
        // position captured during that bind.
        category.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnFavouriteFoodCategoryClickListener.onFavouriteFoodCategoryClick(mGenericFoodModels.get(position).getCategory());
            }
        });
        // fitCenter scales the image to fit inside the view. DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .override(0,0)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(mGenericFoodModels.get(position).getCategoryimage()).apply(options).into(category.imageView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.remedies_items, parent, false);
        return new FavouriteFoodCategory(view);
    }

    /**
     * Holds the name, image and clickable container of one herb category row, looked up once per
     * inflated row.
     */
    public static class FavouriteFoodCategory extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView imageView;
        LinearLayout containerLayout;

        public FavouriteFoodCategory(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_generic_remedy_name);
            containerLayout = view.findViewById(R.id.ll_generic_remedy_container);
            imageView = view.findViewById(R.id.iv_generic_remedy);
        }
    }

    public interface OnFavouriteFoodCategoryClickListener {
        void onFavouriteFoodCategoryClick(String category);
    }

}
