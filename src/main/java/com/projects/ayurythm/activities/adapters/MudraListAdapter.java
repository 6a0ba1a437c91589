/*
 * Shows yoga items as cards in a RecyclerView, each with a local name, an English name and a
 * Glide-loaded image, and hands the tapped item to a MudraTapListener. The adapter keeps the
 * caller's list reference rather than a copy of its own. setFilteredList swaps that reference and
 * redraws every row, so a search screen can change what is shown without building a new adapter.
 * Every view holder is a YogaList inflated from the yoga_items layout.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.YogaModel;

import java.util.ArrayList;

public class MudraListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    /**
     * Static, so the value passed by the most recently constructed adapter is the one every
     * instance sees.
     */
    private static String initializedFrom;
    private MudraTapListener mListener;

    public MudraListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, MudraTapListener listener, String initializedFrom) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
        this.mListener = listener;
        this.initializedFrom = initializedFrom;
    }

    @Override
    public int getItemCount() {
        return yogaModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates YogaList holders.
        YogaList yogaList = (YogaList) holder;

        // Copied to a final local so the anonymous listener can capture it; the listener reads
        // yogaModels when tapped, so it uses whichever list is current at that moment.
        final int pos = position;

        yogaList.nameLocal.setText(yogaModels.get(position).getName());
        yogaList.nameEnglish.setText(yogaModels.get(position).getEnglishName());

        // Glide ties the load to mContext and replaces any earlier request on a recycled holder's
        // ImageView, so a reused row does not keep the old item's picture.
        Glide.with(mContext).load(yogaModels.get(position).getImage())
                .into(yogaList.image);

        yogaList.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onMudraItemClick(yogaModels.get(pos));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new YogaList(LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false));
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible row
     * because no finer change is reported; the click handlers then capture positions in the new
     * list.
     */
    public void setFilteredList(ArrayList<YogaModel> filteredList) {
        this.yogaModels = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Finds the card's views once per inflated row, so each bind only sets text, image and the
     * click handler.
     */
    public static class YogaList extends RecyclerView.ViewHolder {
        ImageView image;
        TextView nameEnglish;
        TextView nameLocal;
        ConstraintLayout cardView;

        public YogaList(View itemView) {
            super(itemView);

            nameLocal = (TextView) itemView.findViewById(R.id.tv_yoga_name_local);
            nameEnglish = (TextView) itemView.findViewById(R.id.tv_yoga_name_english);
            TextView description = (TextView) itemView.findViewById(R.id.textViewYogaDescription);
            image = (ImageView) itemView.findViewById(R.id.yoga_image);
            RelativeLayout lockLayout = (RelativeLayout) itemView.findViewById(R.id.ll_lock);

            cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);

        }


    }


    /**
     * Holder for a row holding a view_blank element; it keeps no view references.
     */
    public static class BlankView extends RecyclerView.ViewHolder {

        public BlankView(View itemView) {
            super(itemView);

            View view = itemView.findViewById(R.id.view_blank);
        }
    }

    /**
     * Receives the YogaModel at the tapped position, read from the list that is current at tap
     * time.
     */
    public interface MudraTapListener {
        void onMudraItemClick(YogaModel yogaModel);
    }
}
