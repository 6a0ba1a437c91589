/*
 * Lists subscription points as text rows and sends any row tap to the fragment callback.
 * onCreateViewHolder inflates raw_subscribe_point into a SubscribePointList holder.
 * onBindViewHolder sets each row's text, colours the last row red and every other row white, and
 * attaches a click that calls loadSubscribeDetailFragment. All rows share the default view type.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SubscribeDetailsFragmentCallback;

import java.util.ArrayList;

public class SubscribePointListAdapter extends RecyclerView.Adapter {


    private Context mContext;
    private ArrayList<String> arrayListSubscribePoint;
    SubscribeDetailsFragmentCallback subscribeCallback;

    public SubscribePointListAdapter(Context mContext, ArrayList<String> arrayListSubscribePoint, SubscribeDetailsFragmentCallback subscribeCallback) {

        this.mContext = mContext;
        this.arrayListSubscribePoint = arrayListSubscribePoint;
        this.subscribeCallback = subscribeCallback;
    }


    @Override
    public int getItemCount() {
        return arrayListSubscribePoint.size();
    }

    /**
     * Returns the default type for every position, so any recycled holder can serve any row.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubscribePointList subscribePointList = (SubscribePointList) holder;
        subscribePointList.pointText.setText(arrayListSubscribePoint.get(position));

        TextView pointText;
        Resources resources;
        int colorId;
        // The last index is size minus one, so with 4 points index 3 is red. Both branches set a
        // colour, so a holder recycled from the last row does not keep its red.
        if (position == arrayListSubscribePoint.size()-1)
        {
            pointText = subscribePointList.pointText;
            resources = mContext.getResources();
            colorId = R.color.red;


        }else {

            pointText = subscribePointList.pointText;
            resources = mContext.getResources();
            colorId = R.color.white;

        }
        pointText.setTextColor(resources.getColor(colorId));

        subscribePointList.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every row passes the same argument "2", so the result does not depend on which
                // point was tapped. The callback must be non-null by the time a row is clicked.
                subscribeCallback.loadSubscribeDetailFragment("2");

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(mContext).inflate(R.layout.raw_subscribe_point, parent, false);
       return new SubscribePointList(view);
    }

    public static class SubscribePointList extends RecyclerView.ViewHolder {

        TextView pointText;
        ConstraintLayout layoutMain;

        public SubscribePointList(View view) {
            super(view);
            pointText=view.findViewById(R.id.txt_subscribe_point);
            layoutMain=view.findViewById(R.id.constraintViewLayoutMain);
        }
    }
}
