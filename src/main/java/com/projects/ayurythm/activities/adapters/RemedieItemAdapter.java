/*
 * Shows home-remedy categories as cards with a name and an image, and on tap passes the category's
 * subcategory list, its name and its position to a RemedieItemClickListener. filteredList swaps in
 * a new list reference and redraws every row. Images are loaded through Glide with fit-center
 * scaling, an override size taken from imageWidth for both sides, and full disk caching.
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
import com.projects.ayurythm.activities.models.HomeRemediesModel;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;

import java.util.ArrayList;

public class RemedieItemAdapter extends RecyclerView.Adapter<RemedieItemAdapter.RemedieItem> {
    private Context mContext;
    private ArrayList<HomeRemediesModel> mRemedieListModels;
    private RemedieItemClickListener mRemedieItemClickListener;
    private int row_index = -1;
    private int imageWidth;

    public RemedieItemAdapter(Context context, ArrayList<HomeRemediesModel> listModels, RemedieItemClickListener listener, int size) {
        this.mContext = context;
        this.mRemedieListModels = listModels;
        this.mRemedieItemClickListener = listener;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * and its click handler captures its position in the new list.
     */
    public void filteredList(ArrayList<HomeRemediesModel> filteredList) {
        mRemedieListModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRemedieListModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RemedieItem holder, int position) {

        holder.name.setText(mRemedieListModels.get(position).getItem());

        // The handler reads the list at tap time and sends the subcategory list, the category's
        // item text and the bind-time position.
        holder.container.setOnClickListener(view -> mRemedieItemClickListener.onRemedieItemClick(mRemedieListModels.get(position).getHomeRemedySubCategories(), mRemedieListModels.get(position).getItem(), position));

        // A new RequestOptions is built on every bind; fitCenter keeps the aspect ratio inside the
        // override box, and DiskCacheStrategy.ALL caches both the source data and the resized
        // result.
        RequestOptions options = new RequestOptions().fitCenter().override(imageWidth, imageWidth).diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide replaces any earlier request on a recycled holder's ImageView, so a reused row
        // does not show the previous category's image.
        Glide.with(mContext).load(mRemedieListModels.get(position).getImage()).apply(options).into(holder.image);
    }

    @NonNull
    @Override
    public RemedieItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemedieItem(LayoutInflater.from(mContext).inflate(R.layout.remedies_items, parent, false));
    }

    /**
     * Holds the name, the clickable container and the image for one remedies_items row, looked up
     * once at inflation.
     */
    public static class RemedieItem extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout container;
        ImageView image;

        public RemedieItem(View view) {
            super(view);
            name = view.findViewById(R.id.tv_generic_remedy_name);
            container = view.findViewById(R.id.ll_generic_remedy_container);
            image = view.findViewById(R.id.iv_generic_remedy);
        }
    }

    /**
     * Receives the tapped category's subcategory list, its item text as the category name, and its
     * adapter position.
     */
    public interface RemedieItemClickListener {
        void onRemedieItemClick(ArrayList<HomeRemedySubCategory> mRemedieSubListModels, String category, int pos);
    }
}
