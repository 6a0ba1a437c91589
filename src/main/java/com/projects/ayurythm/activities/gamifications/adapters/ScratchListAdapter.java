/*
 * Shows eight scratch-card rows whose look and tap behaviour depend only on position, in three
 * bands. Positions 0–2 are unscratched cards with the foreground and the layout's own validity
 * text. Positions 3–5 are revealed coupons on the coupons background that open
 * GamificationMyRewardsInfoActivity when tapped. Positions 6–7 are expired cards showing
 * "Expired". Every branch sets the visibility of both the coupon and validity areas as well as the
 * background.
 */
package com.projects.ayurythm.activities.gamifications.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.GamificationMyRewardsInfoActivity;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.databinding.RawGamificationScratchCardListBinding;

import java.util.ArrayList;

public class ScratchListAdapter extends RecyclerView.Adapter<ScratchListAdapter.ScratchListHolder> {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;


    public ScratchListAdapter(Context mContext) {
        this.mContext = mContext;
        yogaModels = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // With 8 rows, the three bands hold 3, 3 and 2 rows.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ScratchListHolder holder, int position) {


        if (position <= 2){
            holder.binding.linearCoupons.setVisibility(View.VISIBLE);
            holder.binding.linearValidity.setVisibility(View.VISIBLE);
            // This restores the text captured when the holder was created, undoing an "Expired"
            // left on a recycled holder from an earlier position.
            holder.binding.txtValidity.setText(holder.defaultValidityText);
            holder.binding.linearCouponsBg.setBackgroundResource(R.drawable.scratch_card_forground);
        }else if (position > 2 && position <=5){
            // Views hidden here are made visible again in the other branches, so a recycled
            // holder shows the right coupon and validity areas.
            holder.binding.linearCoupons.setVisibility(View.GONE);
            holder.binding.linearValidity.setVisibility(View.GONE);
            holder.binding.linearCouponsBg.setBackgroundResource(R.drawable.ic_coupons_bg);
        }else {
            holder.binding.linearCoupons.setVisibility(View.GONE);
            holder.binding.linearValidity.setVisibility(View.VISIBLE);
            holder.binding.txtValidity.setText("Expired");
            holder.binding.linearCouponsBg.setBackgroundResource(R.drawable.ic_coupons_expired_bg);
        }

        // The listener captures the bound position, and each rebind replaces it, so it always
        // matches the row shown because the row count never changes.
        holder.binding.linearMain.setOnClickListener(v -> {

            // Only positions 3 to 5 react to a tap; unscratched and expired cards ignore it.
            // mContext must be an Activity, because no new-task flag is set.
            if (position > 2) {
                if (position > 2 && position <= 5) {
                    mContext.startActivity(new Intent(mContext, GamificationMyRewardsInfoActivity.class));
                }
            }
        });

    }

    @NonNull
    @Override
    public ScratchListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RawGamificationScratchCardListBinding rawGamificationYogaBinding = RawGamificationScratchCardListBinding.inflate(layoutInflater, parent, false);
        return new ScratchListHolder(rawGamificationYogaBinding);
    }

    public class ScratchListHolder extends RecyclerView.ViewHolder  {
        RawGamificationScratchCardListBinding binding;
        private final CharSequence defaultValidityText;


        ScratchListHolder(RawGamificationScratchCardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The text is read once from the freshly inflated layout, before any bind can
            // overwrite it with "Expired".
            this.defaultValidityText = binding.txtValidity.getText();

        }


    }
}
