/*
 * Shows yoga entries as cards with local and English names, a Glide-loaded image and a lock
 * overlay, and reports card taps to a YogaTapListener given at construction. The model list is
 * kept by reference, so getItemCount and each bind reflect the caller's list as it stands. Each
 * bind decides the lock's visibility and wires the tap, which is the only way a row talks back to
 * the caller.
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

public class YogaHomeListAdapter extends RecyclerView.Adapter {

    private ArrayList<YogaModel> yogaModels;
    private Context mContext;
    private YogaTapListener mListener;

    public YogaHomeListAdapter(Context mContext, ArrayList<YogaModel> yogaModels, YogaTapListener mListener) {
        this.mContext = mContext;
        this.yogaModels = yogaModels;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // One layout is inflated whatever viewType is, so all rows bind through YogaList.
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false);
            return new YogaList(view);

    }


    @Override
    public int getItemCount() {
        return yogaModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type "blank" in any case gives view type 1, any other type the default 0; getType must
        // be non-null.
        if (yogaModels.get(position).getType().equalsIgnoreCase("blank")) return 1;

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            YogaList viewHolder = (YogaList) holder;

            viewHolder.localNameText.setText(yogaModels.get(position).getName());
            viewHolder.englishNameText.setText(yogaModels.get(position).getEnglishName());


            // The lock is hidden when the entry is redeemed or its access point is the string "0",
            // and shown otherwise; an unredeemed entry with access point "5" keeps the lock
            // visible. Because || short-circuits, getAccess_point is only read when isRedeemed is
            // false, and then it must be non-null.
            if (yogaModels
                    .get(position)
                    .isRedeemed() ||
                    yogaModels.get(position)
                            .getAccess_point()
                            .equalsIgnoreCase("0") ||
                    yogaModels.get(position)
                            .getAccess_point()
                            .equalsIgnoreCase("0") ||
                    yogaModels.get(position).isRedeemed()) {

                viewHolder.lockLayout.setVisibility(View.GONE);
            }
            else {
                viewHolder.lockLayout.setVisibility(View.VISIBLE);
            }


            // Glide loads asynchronously into the recycled ImageView, and a new request on the
            // same view replaces the one left from its previous binding.
            Glide.with(mContext).load(yogaModels.get(position).getImage()).into(viewHolder.yogaImageView);

            // The lambda captures the position given to this bind and looks the item up in the
            // list when the card is tapped.
            viewHolder
                    .cardView
                    .setOnClickListener(v -> {
                mListener.onYogaItemClick(yogaModels.get(position));
            });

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
            yogaImageView = itemView.findViewById(R.id.yoga_image);
            cardView = itemView.findViewById(R.id.cardView_yoga_item);
            lockLayout = itemView.findViewById(R.id.ll_lock);
        }
    }


    /**
     * Implemented by the caller to act on a tapped card; it receives that row's model.
     */
    public interface YogaTapListener {
        void onYogaItemClick(YogaModel yogaModel);
    }

}
