/*
 * Shows yoga entries as home rows. Each row binds a model's name, English name and image, loaded
 * with Glide, into a home_yoga_items view. A tap on the row's card hands that model to the
 * KriyaTapListener given at construction. getItemViewType reports 1 for entries whose type is
 * "blank", ignoring case, while onCreateViewHolder builds the same YogaList holder whatever the
 * view type.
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

public class KriyaHomeListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    private KriyaTapListener mListener;

    public KriyaHomeListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, KriyaTapListener mListener) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        return yogaModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every model needs a non-null type because equalsIgnoreCase is called on it; for example
        // "BLANK" gives 1, and "yoga" falls through to the default type 0.
        if (yogaModels.get(position).getType().equalsIgnoreCase("blank"))
            return 1;
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns YogaList.
        YogaList currentViewHolder = (YogaList) holder;

        currentViewHolder.localName.setText(yogaModels.get(position).getName());
        currentViewHolder.englishName.setText(yogaModels.get(position).getEnglishName());

        Glide.with(mContext).load(yogaModels.get(position).getImage()).into(currentViewHolder.yogaImage);

        // The lambda captures the position of this bind and looks the model up in the list when
        // the card is tapped.
        currentViewHolder.cardView.setOnClickListener(view -> {
            mListener.onKriyaItemClick(yogaModels.get(position));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // The same row layout and holder are used for every view type.
        view = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false);
        return new YogaList(view);
    }

    public static class YogaList extends RecyclerView.ViewHolder {

        TextView localName, englishName;
        ImageView yogaImage;
        RelativeLayout lockLayout;
        ConstraintLayout cardView;

        public YogaList(View itemView) {
            super(itemView);

            localName = itemView.findViewById(R.id.tv_yoga_name_local);
            englishName = itemView.findViewById(R.id.tv_yoga_name_english);
            yogaImage = itemView.findViewById(R.id.yoga_image);
            cardView = itemView.findViewById(R.id.cardView_yoga_item);
            lockLayout = itemView.findViewById(R.id.ll_lock);
        }
    }

    /**
     * Callback that receives the model of the tapped row.
     */
    public interface KriyaTapListener {
        void onKriyaItemClick(YogaModel yogaModel);
    }
}
