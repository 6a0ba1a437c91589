/*
 * Lists pranayama items as home-screen cards with local and English names, a Glide image and a
 * lock overlay, and reports taps to a PranayamaTapListener together with the item's access point.
 * Each bind reads the item at its position, decides whether the lock shows, and attaches a click
 * handler. getItemViewType gives items whose type is "blank" view type 1, and every other item
 * keeps the default type. onCreateViewHolder inflates the home_yoga_items layout for whatever view
 * type it receives.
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

public class PranayamaHomeListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    private PranayamaTapListener mListener;

    public PranayamaHomeListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, PranayamaTapListener listener) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return yogaModels.size();
    }

    @Override
    public int getItemViewType(int position) {

        // equalsIgnoreCase also matches "Blank" or "BLANK"; getType has to return a non-null
        // string here.
        if (yogaModels.get(position).getType().equalsIgnoreCase("blank")) {
            return 1;
        } else {
            // super returns 0, the default view type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates YogaList holders.
        YogaList yogaList = (YogaList) holder;

        yogaList.nameLocal.setText(yogaModels.get(position).getName());
        yogaList.nameEnglish.setText(yogaModels.get(position).getEnglishName());

        // The lock overlay shows only for items that are neither free nor redeemed
        if (yogaModels.get(position).isRedeemed() || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).isRedeemed()) {
            // Both branches set visibility because a recycled holder keeps what the previous item
            // left; e.g. access point "5" and not redeemed shows the lock, while "0" or a redeemed
            // item hides it.
            yogaList.lockLayout.setVisibility(View.GONE);
        } else {
            yogaList.lockLayout.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(yogaModels.get(position).getImage())
                .into(yogaList.image);

        // The lambda captures the bind-time position and reads the list at tap time, passing the
        // item and its access point string as separate arguments.
        yogaList.cardView.setOnClickListener(view -> mListener.onPranayamaItemClick(yogaModels.get(position), yogaModels.get(position).getAccess_point()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PranayamaHomeListAdapter.YogaList(LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false));
    }


    /**
     * Holds the card's name views, image, clickable container and lock overlay, all looked up once
     * per inflated row.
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
            image = (ImageView) itemView.findViewById(R.id.yoga_image);
            cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);
            lockLayout = (RelativeLayout) itemView.findViewById(R.id.ll_lock);
        }

    }

    /**
     * Called with the tapped item and its access point string, which is the same value the lock
     * check tests against "0".
     */
    public interface PranayamaTapListener {
        void onPranayamaItemClick(YogaModel listModel, String access_point);
    }
}
