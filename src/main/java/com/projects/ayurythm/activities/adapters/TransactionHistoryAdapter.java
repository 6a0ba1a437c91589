/*
 * Turns a list of transaction responses into RecyclerView rows, each showing a date, a points
 * value, an activity message and an icon picked by transaction type. The caller's list is kept by
 * reference and read on every count and bind, so its current size and contents decide what is
 * shown.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in, not copied; getItemCount and every bind read this same list.
     */
    private List<TransactionHistoryModel.Response> yogaModels;
    private Context mContext;

    public TransactionHistoryAdapter(Context mContext, List<TransactionHistoryModel.Response> yogaModels) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The same row layout is inflated whatever viewType is, so every row, including ones
            // typed "blank", binds through YogaList.
            View view = LayoutInflater.from(mContext).inflate(R.layout.raw_transaction_history, parent, false);
            return new YogaList(view);

    }


    @Override
    public int getItemCount() {
        return yogaModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type "blank" in any case maps to view type 1, and every other type to the default 0;
        // getType must be non-null for every item.
        if (yogaModels.get(position).getType().equalsIgnoreCase("blank")) return 1;

        return super.getItemViewType(position);
    }

    /**
     * The lint suppression covers the Resources.getDrawable calls below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            YogaList viewHolder = (YogaList) holder;

            viewHolder.dateText.setText(yogaModels.get(position).getCreatedDate());
            viewHolder.pointsText.setText(yogaModels.get(position).getPoints());
            viewHolder.activityMessageText.setText(yogaModels.get(position).getActivityMessage());

            // Only type "earn" in any case gets the almond icon; every other type, "blank"
            // included, gets the spent-seed icon.
            if (yogaModels.get(position).getType().equalsIgnoreCase("earn")) {
                viewHolder.seedImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_ayuseeds_single_almond));
            }
            else {
                viewHolder.seedImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.seed_spent));
            }


    }





    public static class YogaList extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView pointsText;
        TextView activityMessageText;
        ImageView seedImageView;

        public YogaList(View itemView) {
            super(itemView);
            seedImageView = itemView.findViewById(R.id.imgSeedImage);
            dateText = itemView.findViewById(R.id.txt_date);
            pointsText = itemView.findViewById(R.id.txt_total_seeds);
            activityMessageText = itemView.findViewById(R.id.txt_hisotory_detail);
        }
    }


}
