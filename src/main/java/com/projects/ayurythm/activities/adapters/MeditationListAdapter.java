/*
 * Binds meditation models into yoga_items rows for a full list, showing the name, English name, a
 * Glide image and a lock overlay. The lock's visibility comes from whether the entry is redeemed
 * or has access point "0". A tap on a card sends the model and its access point to the
 * MeditationsTapListener. setFilteredList replaces the backing list and redraws the rows. The
 * origin string given to the constructor goes into a static field that all instances share.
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

public class MeditationListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    /**
     * Static, so every instance shares one value, and each constructor call overwrites it.
     */
    private static String initializedFrom;
    private MeditationsTapListener mListener;

    public MeditationListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, MeditationsTapListener mListener, String initializedFrom) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
        this.mListener = mListener;
        MeditationListAdapter.initializedFrom = initializedFrom;
    }

    @Override
    public int getItemCount() {
        return yogaModels.size();
    }

    public static class YogaList extends RecyclerView.ViewHolder {

        TextView localName, englishName, description;
        ImageView yogaImage;
        RelativeLayout lockLayout;
        ConstraintLayout cardView;

        public YogaList(View itemView) {
            super(itemView);

            localName = itemView.findViewById(R.id.tv_yoga_name_local);
            englishName = itemView.findViewById(R.id.tv_yoga_name_english);
            description = itemView.findViewById(R.id.textViewYogaDescription);
            yogaImage = itemView.findViewById(R.id.yoga_image);
            lockLayout = itemView.findViewById(R.id.ll_lock);
            cardView = itemView.findViewById(R.id.cardView_yoga_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns YogaList.
        YogaList currentViewHolder = (YogaList) holder;

        currentViewHolder.localName.setText(yogaModels.get(position).getName());
        currentViewHolder.englishName.setText(yogaModels.get(position).getEnglishName());

        Glide.with(mContext).load(yogaModels.get(position).getImage()).into(currentViewHolder.yogaImage);

        // The lock is hidden when the entry is redeemed or its access point is "0" ignoring case;
        // for example, redeemed true with access point "20" is hidden, and redeemed false with
        // "20" is shown. The access point must be non-null whenever the entry is not redeemed,
        // because it is then dereferenced.
        if (yogaModels.get(position).isRedeemed() ||
                yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")
                || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") ||
                yogaModels.get(position).isRedeemed()) {

            // Both branches set the visibility so that a recycled row never keeps the lock state
            // of its previous entry.
            currentViewHolder.lockLayout.setVisibility(View.GONE);
        } else {
            currentViewHolder.lockLayout.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time, and the model and its access point are read from
        // the list when the card is tapped.
        currentViewHolder.cardView.setOnClickListener(view -> {
            mListener.onMeditationsItemClick(yogaModels.get(position), yogaModels.get(position).getAccess_point());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
        return new YogaList(view);
    }

    /**
     * Swaps in the given list by reference. notifyDataSetChanged then rebinds all visible rows and
     * getItemCount reports the new size, so an empty filtered list shows no rows.
     */
    public void setFilteredList(ArrayList<YogaModel> filteredList) {
        this.yogaModels = filteredList;
        notifyDataSetChanged();
    }

    public interface MeditationsTapListener {
        void onMeditationsItemClick(YogaModel yogaModel, String type);
    }
}
