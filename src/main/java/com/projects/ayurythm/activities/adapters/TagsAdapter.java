/*
 * Shows each BenefitsModel's benefit name as a tag row. onCreateViewHolder inflates raw_tags into
 * a MyViewHolder, which looks up txt_tag once, and onBindViewHolder copies getBenefitsName at that
 * position into it.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.BenefitsModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.MyViewHolder> {

    private List<BenefitsModel> offerList;

    /**
     * The context argument is not stored; onCreateViewHolder inflates with the parent view's
     * context instead. The list is kept by reference, so changes to it appear only after the
     * adapter is notified.
     */
    public TagsAdapter(Context context, List<BenefitsModel> offerList) {
        this.offerList = offerList;
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TagsAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tagText.setText(offerList.get(position).getBenefitsName());

    }

    @NotNull
    @Override
    public TagsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_tags, parent, false);

        return new TagsAdapter.MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tagText;

        MyViewHolder(View view) {
            super(view);

            tagText=view.findViewById(R.id.txt_tag);

        }
    }
}
