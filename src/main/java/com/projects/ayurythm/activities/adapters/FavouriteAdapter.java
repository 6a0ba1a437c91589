/*
 * Shows favourite categories as a grid of image cards or as a plain list, with the choice made
 * once for the whole adapter by a string. Each row shows the category name and an item count with
 * a singular or plural label. In grid mode it also shows a fixed drawable picked by category name.
 * A tap hands the category's items and name to the caller's listener. onCreateViewHolder and
 * onBindViewHolder both read the same viewType field, so the holder class created always matches
 * the cast made at bind time.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.FavouriteCategory;
import com.projects.ayurythm.activities.models.FavouriteItems;
import com.projects.ayurythm.activities.utils.SquareImageView;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<FavouriteCategory> mFavouriteCategories;
    private OnFavouriteItemClickListener mOnFavouriteItemClickListener;
    private int imageWidth;
    /**
     * Layout mode for every row: "gridview" in any letter case selects the card layout, and any
     * other value selects the list layout.
     */
    private String viewType;

    public FavouriteAdapter(Context mContext, ArrayList<FavouriteCategory> mFavouriteCategories, OnFavouriteItemClickListener mOnFavouriteItemClickListener, int imageWidth, String viewType) {
        this.mContext = mContext;
        this.mFavouriteCategories = mFavouriteCategories;
        this.mOnFavouriteItemClickListener = mOnFavouriteItemClickListener;
        this.imageWidth = imageWidth;
        this.viewType = viewType;
    }

    /**
     * Fills a grid card: count text, category name and a category image loaded through Glide.
     */
    private void addGridViewHolder(@NonNull Favourites holder, int position) {
        String itemCountText;
        // Only counts above 1 use the plural label, so 3 gives "3 " plus the items string, while 1
        // and 0 both use the singular item string.
        if (mFavouriteCategories.get(position).getCount() > 1) {
            itemCountText = mFavouriteCategories.get(position).getCount() + " " + mContext.getResources().getString(R.string.items);

        } else {
            itemCountText = mFavouriteCategories.get(position).getCount() + " " + mContext.getResources().getString(R.string.item);
        }
        holder.itemCountText.setText(itemCountText);
        holder.categoryText.setText(mFavouriteCategories.get(position).getFavouriteType());

        // Loads the image at a square imageWidth by imageWidth size and scales it to fit inside
        // the view. DiskCacheStrategy.ALL caches both the source data and the resized result.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .override(imageWidth, imageWidth)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Category names are matched case-insensitively against eight fixed names. A name matching
        // none of them gets no image request.
        if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Yoga")) {
            Glide.with(mContext).load(R.drawable.yoga_fav).apply(options).into(holder.imageView);
        } else if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Home Remedies")) {
            Glide.with(mContext).load(R.drawable.home_remedies).apply(options).into(holder.imageView);
        } else if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Pranayama")) {
            Glide.with(mContext).load(R.drawable.pranayama).apply(options).into(holder.imageView);
        } else if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Meditation")) {
            Glide.with(mContext).load(R.drawable.meditation_fav).apply(options).into(holder.imageView);
        } else if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Kriyas")) {
            Glide.with(mContext).load(R.drawable.kriyas_fav).apply(options).into(holder.imageView);
        } else if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Mudras")) {
            Glide.with(mContext).load(R.drawable.mudras).apply(options).into(holder.imageView);
        } else if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Food")) {
            Glide.with(mContext).load(R.drawable.food_fav).apply(options).into(holder.imageView);
        } else if (mFavouriteCategories.get(position).getFavouriteType().equalsIgnoreCase("Herbs")) {
            Glide.with(mContext).load(R.drawable.ic_herbs_fav).apply(options).into(holder.imageView);
        }

        // The listener receives the category's item list together with its name.
        holder.favouritesLayout.setOnClickListener(v -> {
            mOnFavouriteItemClickListener.onFavouriteItemClick(mFavouriteCategories.get(position).getFavouriteItems(), mFavouriteCategories.get(position).getFavouriteType());
        });
    }

    /**
     * List rows show the same count and name text as grid cards, with the same plural rule, but no
     * image.
     */
    private void addListViewHolder(@NonNull FavouriteList holder, int position) {
        String itemCountText;
        if (mFavouriteCategories.get(position).getCount() > 1) {
            itemCountText = mFavouriteCategories.get(position).getCount() + " " + mContext.getString(R.string.items);

        } else {
            itemCountText = mFavouriteCategories.get(position).getCount() + " " + mContext.getString(R.string.item);
        }
        holder.itemCountText.setText(itemCountText);
        holder.categoryText.setText(mFavouriteCategories.get(position).getFavouriteType());

        holder.favouritesLayout.setOnClickListener(v -> {
            mOnFavouriteItemClickListener.onFavouriteItemClick(mFavouriteCategories.get(position).getFavouriteItems(), mFavouriteCategories.get(position).getFavouriteType());
        });
    }

    @Override
    public int getItemCount() {
        // A null category list counts as empty, so the adapter shows no rows.
        if (mFavouriteCategories != null) {
            return mFavouriteCategories.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is no per-position view type. Every holder is cast according to the adapter-wide
        // mode, which matches what onCreateViewHolder built.
        if (viewType.equalsIgnoreCase("gridview")) {
            addGridViewHolder(((Favourites) holder), position);
        } else {
            addListViewHolder(((FavouriteList) holder), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // this.viewType is needed because the method parameter of the same name shadows the field;
        // the parameter itself is not used.
        if (this.viewType.equalsIgnoreCase("gridview")) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.favourite_item, parent, false);
            holder = new Favourites(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.favourite_list_item, parent, false);
            holder = new FavouriteList(view);
        }
        return holder;
    }

    public static class Favourites extends RecyclerView.ViewHolder {
        SquareImageView imageView;
        TextView categoryText, itemCountText;
        ConstraintLayout favouritesLayout;

        public Favourites(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_favourite_image);
            categoryText = itemView.findViewById(R.id.tv_favourite_category);
            itemCountText = itemView.findViewById(R.id.tv_fav_item_count);
            favouritesLayout = itemView.findViewById(R.id.cl_favourites_layout);
        }
    }

    public static class FavouriteList extends RecyclerView.ViewHolder {
        TextView categoryText, itemCountText;
        RelativeLayout favouritesLayout;

        public FavouriteList(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.tv_favourite_category);
            itemCountText = itemView.findViewById(R.id.tv_fav_item_count);
            favouritesLayout = itemView.findViewById(R.id.rl_favourites_layout);
        }
    }

    /**
     * Callback through which the host learns which category was tapped.
     */
    public interface OnFavouriteItemClickListener {
        void onFavouriteItemClick(ArrayList<FavouriteItems> favouriteItems, String category);
    }

}
