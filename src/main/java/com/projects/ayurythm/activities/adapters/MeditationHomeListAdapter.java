/*
 * Renders meditation entries as home rows in home_yoga_items, each with a name, an English name
 * and a Glide-loaded image. Each row also has a lock overlay whose visibility depends on whether
 * the entry is redeemed or has access point "0". A tap on a card sends the model and its access
 * point string to the MeditationTapListener. getItemViewType reports 1 for "blank" entries, but
 * every row is created with the same YogaList holder.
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

public class MeditationHomeListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;
    private MeditationTapListener mListener;

    public MeditationHomeListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, MeditationTapListener mListener) {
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
        // Each model's type must be non-null, since equalsIgnoreCase is called on it; "Blank"
        // gives 1 and any other type gives the default 0.
        if (yogaModels.get(position).getType().equalsIgnoreCase("blank"))
            return 1;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        YogaList currentViewHolder = (YogaList) holder;

        currentViewHolder.localName.setText(yogaModels.get(position).getName());
        currentViewHolder.englishName.setText(yogaModels.get(position).getEnglishName());

        // The lock is hidden when the entry is redeemed or its access point equals "0" ignoring
        // case, and shown otherwise. For example, not redeemed with access point "0" is hidden,
        // and not redeemed with "50" is shown. The access point is read only when the entry is not
        // redeemed, and then it must be non-null.
        if (yogaModels.get(position).isRedeemed() ||
                yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")
                || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") ||
                yogaModels.get(position).isRedeemed()) {

            // Both branches set the visibility explicitly because a recycled holder keeps the lock
            // state of the row it showed before.
            currentViewHolder.lockLayout.setVisibility(View.GONE);
        } else {
            currentViewHolder.lockLayout.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(yogaModels.get(position).getImage()).into(currentViewHolder.yogaImage);

        currentViewHolder.cardView.setOnClickListener(view -> {
            // The second argument is the access point string, although the interface calls that
            // parameter type.
            mListener.onMeditationItemClick(yogaModels.get(position), yogaModels.get(position).getAccess_point());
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

    public interface MeditationTapListener {
        void onMeditationItemClick(YogaModel yogaModel, String type);
    }
}
