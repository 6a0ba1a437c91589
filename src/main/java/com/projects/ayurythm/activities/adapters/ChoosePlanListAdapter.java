/*
 * Shows a list of plan strings as single-choice rows, each with a radio button. The selected index
 * lives in one adapter field. Every click updates that field and rebinds all rows, so exactly one
 * row at most shows as checked and highlighted. The last row's text is always drawn in red and the
 * others in black.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;

import java.util.ArrayList;

public class ChoosePlanListAdapter extends RecyclerView.Adapter {


    private ArrayList<String> arrayListSubscribePoint;
    private Context mContext;
    /**
     * Holds the index of the chosen row, where -1 means nothing is chosen yet; with -1 no row
     * matches, so every row binds unchecked and without a highlight.
     */
    private int lastSelectedPosition = -1;

    public ChoosePlanListAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.arrayListSubscribePoint = list;
    }

    @Override
    public int getItemCount() {
        // The item count comes straight from the list passed in, so that list must not be null,
        // and any later change to it needs a notify call to show up.
        return arrayListSubscribePoint.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubscribePointList subscribePoint;
        // The cast always succeeds because onCreateViewHolder only ever creates SubscribePointList
        // holders.
        subscribePoint = (SubscribePointList) holder;
        subscribePoint.subscribePointText.setText(arrayListSubscribePoint.get(position));


        // For a list of 4 plans only position 3 matches size minus 1 and turns red; the explicit
        // black branch resets recycled views that previously showed the last row.
        if (position == (arrayListSubscribePoint.size() - 1)) {
            subscribePoint.subscribePointText.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            subscribePoint.subscribePointText.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        subscribePoint.radioButton.setChecked(lastSelectedPosition == position);
        // Passing null clears the highlight on recycled rows that were once selected; without it a
        // reused view could keep the purple background.
        subscribePoint.planLayout.setBackground(position == lastSelectedPosition ? mContext.getDrawable(R.drawable.shape_rect_button_transparent_purple) : null);
        subscribePoint.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the holder's current position rather than the position
                // captured at bind time. notifyDataSetChanged then rebinds every row, which
                // unchecks the old choice. For example, choosing row 1 and then row 3 leaves only
                // row 3 checked.
                lastSelectedPosition = subscribePoint.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;

        v = LayoutInflater.from(mContext).inflate(R.layout.raw_choose_plan, parent, false);
        holder = new SubscribePointList(v);
        return holder;
    }

    public static class SubscribePointList extends RecyclerView.ViewHolder {
        TextView subscribePointText;
        RadioButton radioButton;
        LinearLayout planLayout;

        public SubscribePointList(View itemView) {
            super(itemView);
            subscribePointText = itemView.findViewById(R.id.txt_subscribe_point);
            radioButton = itemView.findViewById(R.id.radioButtonPlan);
            planLayout = itemView.findViewById(R.id.constraintViewLayout);

        }
    }

}
