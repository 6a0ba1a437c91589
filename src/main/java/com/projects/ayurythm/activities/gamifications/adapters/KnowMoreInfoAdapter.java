/*
 * Shows each string of a fixed array as one text row in a RawGamificationKnowMoreBinding layout.
 * MyRewardInfoAdapter uses it to fill both of its nested lists. The context argument is accepted
 * but not stored.
 */
package com.projects.ayurythm.activities.gamifications.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.databinding.RawGamificationKnowMoreBinding;

public class KnowMoreInfoAdapter extends RecyclerView.Adapter<KnowMoreInfoAdapter.KnowMoreInfoHolder> {
    /**
     * The array is kept by reference, and its length is the row count.
     */
    String[] infoItems;


    public KnowMoreInfoAdapter(Context context, String[] infoItems) {
        this.infoItems = infoItems;
    }

    @Override
    public int getItemCount() {
        return infoItems.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView pools holders by
        // view type, so a holder bound for one position is never reused for another position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull KnowMoreInfoHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry in the array shows as an empty text view.
        holder.binding.txtTitle.setText(infoItems[position]);


    }

    @NonNull
    @Override
    public KnowMoreInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RawGamificationKnowMoreBinding rawGamificationMyRewardsBinding = RawGamificationKnowMoreBinding.inflate(layoutInflater, parent, false);
        return new KnowMoreInfoHolder(rawGamificationMyRewardsBinding);
    }

    class KnowMoreInfoHolder extends RecyclerView.ViewHolder {
        RawGamificationKnowMoreBinding binding;


        KnowMoreInfoHolder(RawGamificationKnowMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }
}
