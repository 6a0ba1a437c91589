/*
 * Binds yoga models into yoga_items rows for a full list, giving each row its name, English name
 * and Glide-loaded image. A tap on a card passes the row's model to the KriyaTapListener.
 * setFilteredList replaces the whole backing list and redraws the rows, so a filter can change
 * what is shown without a new adapter. The origin string given to the constructor is kept in a
 * static field that all instances share.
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

public class KriyaListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    /**
     * Static, so every instance shares one value, and each constructor call overwrites it with its
     * own argument.
     */
    private static String initializedFrom;
    private KriyaTapListener mListener;

    public KriyaListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, KriyaTapListener mListener, String initializedFrom) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
        this.mListener = mListener;
        KriyaListAdapter.initializedFrom = initializedFrom;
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

        // The click handler captures the position of this bind and reads the model from the list
        // at the moment of the tap.
        currentViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onKriyaItemClick(yogaModels.get(position));
            }
        });
    }

    public static class BlankView extends RecyclerView.ViewHolder {

        public BlankView(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.view_blank);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // The same row layout and holder are used for every view type.
        view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
        return new YogaList(view);
    }

    /**
     * Stores the given list by reference in place of the current one. notifyDataSetChanged then
     * makes the RecyclerView recount through getItemCount and rebind every visible row, because no
     * per-item change is reported. An empty list leaves zero rows.
     */
    public void setFilteredList(ArrayList<YogaModel> filteredList) {
        this.yogaModels = filteredList;
        notifyDataSetChanged();
    }

    public interface KriyaTapListener {
        void onKriyaItemClick(YogaModel yogaModel);
    }
}
