/*
 * Shows a fixed number of scratch-card rows with no backing data, so each row's look depends only
 * on its position. Positions up to 3 get the scratch-card foreground. Positions 4 to 6 hide the
 * coupon and validity areas on the coupons background. Higher positions hide the coupon area and
 * show "Expired" on the expired background.
 */
package com.projects.ayurythm.activities.gamifications.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.databinding.RawGamificationScratchCardBinding;

import java.util.ArrayList;

public class ScratchAdapter extends RecyclerView.Adapter<ScratchAdapter.ScratchHolder> {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;


    public ScratchAdapter(Context mContext) {
        this.mContext = mContext;
        yogaModels = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // The count is a constant, not derived from yogaModels or from any other data.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ScratchHolder holder, int position) {


        // The ranges are checked in order: position 2 takes the first branch, 5 takes the second
        // and 7 takes the third.
        if (position <= 3){
            holder.binding.linearCouponsBg.setBackgroundResource(R.drawable.scratch_card_forground);
        }else if (position > 3 && position <=6){
            holder.binding.linearCoupons.setVisibility(View.GONE);
            holder.binding.linearValidity.setVisibility(View.GONE);
            holder.binding.linearCouponsBg.setBackgroundResource(R.drawable.ic_coupons_bg);
        }else {
            holder.binding.linearCoupons.setVisibility(View.GONE);
            // This literal replaces whatever validity text the layout holds.
            holder.binding.txtValidity.setText("Expired");
            holder.binding.linearCouponsBg.setBackgroundResource(R.drawable.ic_coupons_expired_bg);
        }

        holder.binding.linearMain.setOnClickListener(v -> {
        });
    }

    @NonNull
    @Override
    public ScratchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RawGamificationScratchCardBinding rawGamificationYogaBinding = RawGamificationScratchCardBinding.inflate(layoutInflater, parent, false);
        return new ScratchHolder(rawGamificationYogaBinding);
    }

    public class ScratchHolder extends RecyclerView.ViewHolder  {
        RawGamificationScratchCardBinding binding;


        ScratchHolder(RawGamificationScratchCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }
}
