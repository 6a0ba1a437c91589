/*
 * Lists pranayama items as full-list cards with local and English names, a Glide-loaded image and
 * a lock overlay, and reports each tap to a PranayamaTapListener together with the item's access
 * point. The adapter works on the caller's list reference. setFilteredList replaces that reference
 * and redraws every row, so a search can narrow the list in place. Every row is a YogaList
 * inflated from the yoga_items layout, and each bind sets the texts, the image, the lock
 * visibility and the click handler.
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

public class PranayamaListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    /**
     * Static, so all instances share the value given by the most recently constructed adapter.
     */
    private static String initializedFrom;
    private PranayamaTapListener mListener;

    public PranayamaListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, PranayamaTapListener listener, String initializedFrom) {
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

        // The cast holds because onCreateViewHolder only returns YogaList holders.
        YogaList yogaList = (YogaList) holder;


        yogaList.nameLocal.setText(yogaModels.get(position).getName());
        yogaList.nameEnglish.setText(yogaModels.get(position).getEnglishName());

        Glide.with(mContext).load(yogaModels.get(position).getImage())
                .into(yogaList.image);

        // The lock overlay shows only for items that are neither free nor redeemed
        if (yogaModels.get(position).isRedeemed() || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).isRedeemed()) {
            // Visibility is set in both branches since recycled holders keep the last item's
            // state; e.g. an unredeemed item with access point "2" shows the lock, while one with
            // "0" does not.
            yogaList.lockLayout.setVisibility(View.GONE);
        } else {
            yogaList.lockLayout.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time and the item is read at tap time; after
        // setFilteredList every row is rebound, so the captured positions match the new list.
        yogaList.cardView.setOnClickListener(view -> mListener.onPranayamaItemClick(yogaModels.get(position), yogaModels.get(position).getAccess_point()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new YogaList(LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false));
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged, which rebinds every visible row
     * because no finer change is reported.
     */
    public void setFilteredList(ArrayList<YogaModel> filteredList) {
        this.yogaModels = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Caches the card's views at inflation so binding does no view lookups; lockLayout is kept
     * here so the bind can toggle it.
     */
    public static class YogaList extends RecyclerView.ViewHolder {
        ImageView image;
        TextView nameEnglish;
        TextView nameLocal;
        ConstraintLayout cardView;
        RelativeLayout lockLayout;

        public YogaList(View itemView) {
            super(itemView);

            nameLocal = (TextView) itemView.findViewById(R.id.tv_yoga_name_local);
            nameEnglish = (TextView) itemView.findViewById(R.id.tv_yoga_name_english);
            TextView description = (TextView) itemView.findViewById(R.id.textViewYogaDescription);
            image = (ImageView) itemView.findViewById(R.id.yoga_image);

            cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);
            lockLayout = (RelativeLayout) itemView.findViewById(R.id.ll_lock);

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
     * Receives the tapped item and its access point, letting the caller handle a tap on a locked
     * item differently from a tap on a free one.
     */
    public interface PranayamaTapListener {
        void onPranayamaItemClick(YogaModel listModel, String access_point);
    }

}
