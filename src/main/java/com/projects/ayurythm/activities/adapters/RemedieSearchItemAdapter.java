/*
 * Shows remedy search results as image cards with a category name and a category image, reusing
 * the remedies_items layout, and reports the tapped SearchDetailModel and its position to a
 * RemedieSearchItemClickListener. filteredList swaps in a new result list and redraws every row.
 * Images go through Glide with fit-center scaling, an override size from imageWidth and full disk
 * caching.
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
import com.projects.ayurythm.activities.models.SearchDetailModel;

import java.util.ArrayList;

public class RemedieSearchItemAdapter extends RecyclerView.Adapter<RemedieSearchItemAdapter.RemedieItem> {
    private Context mContext;
    private ArrayList<SearchDetailModel> mRemedieListModels;
    private RemedieSearchItemClickListener mRemedieItemClickListener;
    private int row_index = -1;
    private int imageWidth;

    public RemedieSearchItemAdapter(Context context, ArrayList<SearchDetailModel> listModels, RemedieSearchItemClickListener listener, int size) {
        this.mContext = context;
        this.mRemedieListModels = listModels;
        this.mRemedieItemClickListener = listener;
    }

    /**
     * Replaces the result list reference and calls notifyDataSetChanged, so every visible row is
     * rebound against the new results.
     */
    public void filteredList(ArrayList<SearchDetailModel> filteredList) {
        mRemedieListModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRemedieListModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RemedieItem holder, int position) {

        // The card label is the result's category name, not an item name as in the category card
        // adapter.
        holder.name.setText(mRemedieListModels.get(position).getCategoryname());

        // The handler reads the model at tap time using the position captured at bind time, and
        // passes that same position as itemPos.
        holder.container.setOnClickListener(view -> mRemedieItemClickListener.onRemedieSearchItemClick(mRemedieListModels.get(position), position));

        // Options are rebuilt per bind; fitCenter keeps the aspect ratio within the override box,
        // and DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        RequestOptions options = new RequestOptions().fitCenter().override(imageWidth, imageWidth).diskCacheStrategy(DiskCacheStrategy.ALL);

        // Loading into the holder's ImageView cancels any earlier request on that view, so a
        // recycled card does not flash the previous result's image.
        Glide.with(mContext).load(mRemedieListModels.get(position).getCategoryimage()).apply(options).into(holder.image);
    }

    @NonNull
    @Override
    public RemedieItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemedieItem(LayoutInflater.from(mContext).inflate(R.layout.remedies_items, parent, false));
    }

    /**
     * Uses the same view IDs as the category card holder, because both holders inflate
     * remedies_items.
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
     * Receives the tapped search result and its position in the list that was current when the row
     * was bound.
     */
    public interface RemedieSearchItemClickListener {
        void onRemedieSearchItemClick(SearchDetailModel mRemedieSearchListModels, int itemPos);
    }
}
