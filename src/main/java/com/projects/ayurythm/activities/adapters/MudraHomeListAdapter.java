/*
 * Shows mudra entries as home rows, binding each model's name, English name and Glide-loaded image
 * into a home_yoga_items view. A tap on the row's card hands that model to the MudraTapListener
 * given at construction. getItemViewType returns 1 for entries whose type is "blank" ignoring
 * case. onCreateViewHolder builds the same YogaList holder for every view type.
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

public class MudraHomeListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    private MudraTapListener mListener;

    public MudraHomeListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, MudraTapListener mListener) {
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
        // Every model needs a non-null type, since equalsIgnoreCase is called on it; "blank"
        // yields 1, and any other value yields the default 0.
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

        // The lambda captures the position of this bind and looks the model up when the card is
        // tapped.
        currentViewHolder.cardView.setOnClickListener(view -> {
            mListener.onMudraItemClick(yogaModels.get(position));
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
     * Callback that receives the model of the tapped mudra row.
     */
    public interface MudraTapListener {
        void onMudraItemClick(YogaModel yogaModel);
    }
}
