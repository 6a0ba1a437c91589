/*
 * Shows a filterable list of yoga entries as cards, each with local and English names, a
 * Glide-loaded image and a lock overlay, and passes card taps to a YogaTapListener.
 * setFilteredList swaps in a new list and redraws all rows, so filtering happens in the caller and
 * this adapter only shows what it is given. The constructor also records an origin string in a
 * static field shared by every instance.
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

public class YogaListAdapter extends RecyclerView.Adapter {

    /**
     * Static, so each new adapter overwrites the value seen by all existing instances; the last
     * constructor call wins.
     */
    private static String initializedFrom;
    private ArrayList<YogaModel> yogaModels;
    private Context mContext;
    private YogaTapListener mListener;

    public YogaListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, YogaTapListener mListener, String initializedFrom) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
        this.mListener = mListener;
        YogaListAdapter.initializedFrom = initializedFrom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Only yoga_items is inflated, so every row binds through YogaList.
            View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
            return new YogaList(view);

    }


    @Override
    public int getItemCount() {
        return yogaModels.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            YogaList viewHolder = (YogaList) holder;

            viewHolder.localNameText.setText(yogaModels.get(position).getName());
            viewHolder.englishNameText.setText(yogaModels.get(position).getEnglishName());

            Glide.with(mContext).load(yogaModels.get(position).getImage()).into(viewHolder.yogaImageView);

            // The lock is hidden when the entry is redeemed or its access point is "0", otherwise
            // shown; with access point "3" and not redeemed, the lock appears. getAccess_point is
            // read only when isRedeemed is false, and must then be non-null.
            if (yogaModels
                    .get(position)
                    .isRedeemed() ||
                    yogaModels
                            .get(position)
                            .getAccess_point()
                            .equalsIgnoreCase("0") ||
                    yogaModels
                            .get(position)
                            .getAccess_point()
                            .equalsIgnoreCase("0") ||
                    yogaModels.get(position).isRedeemed()) {

                viewHolder.lockLayout.setVisibility(View.GONE);
            }
            else {
                viewHolder.lockLayout.setVisibility(View.VISIBLE);
            }



        // The listener reads the yogaModels field when tapped, using the position passed to this
        // bind, so it indexes whichever list is current at that moment.
        viewHolder
                .cardView
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onYogaItemClick(yogaModels.get(position));
                    }
                });

    }


    /**
     * Replaces the list reference without copying and calls notifyDataSetChanged, which rebinds
     * every visible row without item animations and recounts items from the new list.
     */
    public void setFilteredList(ArrayList<YogaModel> yogaModels){
        this.yogaModels = yogaModels;
        notifyDataSetChanged();
    }


    public static class YogaList extends RecyclerView.ViewHolder {
        TextView localNameText;
        TextView englishNameText;
        ImageView yogaImageView;
        ConstraintLayout cardView;
        RelativeLayout lockLayout;

        public YogaList(View itemView) {
            super(itemView);
            localNameText = itemView.findViewById(R.id.tv_yoga_name_local);
            englishNameText = itemView.findViewById(R.id.tv_yoga_name_english);
            TextView yogaDescriptionText = itemView.findViewById(R.id.textViewYogaDescription);
            yogaImageView = itemView.findViewById(R.id.yoga_image);
            cardView = itemView.findViewById(R.id.cardView_yoga_item);
            lockLayout = itemView.findViewById(R.id.ll_lock);
        }
    }


    public static class BlankView extends RecyclerView.ViewHolder {

        public BlankView(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.view_blank);
        }
    }


    /**
     * Implemented by the caller to react to a tapped card; it receives that row's model.
     */
    public interface YogaTapListener {
        void onYogaItemClick(YogaModel yogaModel);
    }
}
