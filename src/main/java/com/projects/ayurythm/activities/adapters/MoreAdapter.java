/*
 * Lists MoreInfoModel entries, each row showing a title and a drawable-resource image in
 * moreinfo_row_layout. A tap on the row container passes that row's model to the
 * MoreItemClickListener. Because the adapter is typed on MoreItems, binding and creating holders
 * need no casts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.MoreInfoModel;

import java.util.ArrayList;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreItems> {

    private Context mContext;
    private ArrayList<MoreInfoModel> mMoreInfoModels;
    private MoreItemClickListener mMoreItemClickListener;

    /**
     * The callback is kept for the adapter's lifetime and invoked on every row tap, so it must be
     * non-null by the time rows are tapped.
     */
    public MoreAdapter(Context mContext, ArrayList<MoreInfoModel> moreInfoModels, MoreItemClickListener callback) {
        this.mContext = mContext;
        this.mMoreInfoModels = moreInfoModels;
        this.mMoreItemClickListener = callback;
    }

    @Override
    public int getItemCount() {
        return mMoreInfoModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAdapter.MoreItems holder, int position) {
        holder.titleText.setText(mMoreInfoModels.get(position).getTitle());
        // The value from getDrawable is passed as a drawable resource id, not as a URL or file.
        holder.infoImage.setImageResource(mMoreInfoModels.get(position).getDrawable());
        // The lambda captures this bind's position and reads the model from the list when the
        // container is tapped.
        holder.container.setOnClickListener(v -> {
            mMoreItemClickListener.onMoreItemClick(mMoreInfoModels.get(position));
        });
    }

    @NonNull
    @Override
    public MoreAdapter.MoreItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        view = LayoutInflater.from(mContext).inflate(R.layout.moreinfo_row_layout, parent, false);
        return new MoreAdapter.MoreItems(view);
    }

    public static class MoreItems extends RecyclerView.ViewHolder {

        TextView titleText;
        ImageView infoImage;
        RelativeLayout container;

        public MoreItems(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.title);
            infoImage = itemView.findViewById(R.id.moreInfoImage);
            container = itemView.findViewById(R.id.rl_more_item_container);
        }
    }

    public interface MoreItemClickListener {
        void onMoreItemClick(MoreInfoModel moreInfoModel);
    }
}
