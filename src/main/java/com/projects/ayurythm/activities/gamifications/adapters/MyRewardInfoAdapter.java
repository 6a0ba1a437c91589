/*
 * Shows a single reward-info card that holds two nested lists and two collapsible sections. On
 * bind, it sets up recycle1 and recycle2, each with its own LinearLayoutManager. It fills them
 * through KnowMoreInfoAdapter, using hard-coded offer lines and redemption steps. Tapping either
 * arrow image toggles its content section between GONE and VISIBLE, and the current state is read
 * from the arrow drawable itself rather than from a stored flag.
 */
package com.projects.ayurythm.activities.gamifications.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.databinding.RawGamificationMyRewardsInfoBinding;

import java.util.ArrayList;

public class MyRewardInfoAdapter extends RecyclerView.Adapter<MyRewardInfoAdapter.RewardInfoHolder> {

    private Context mContext;
    private ArrayList<YogaModel> yogaModels;


    public MyRewardInfoAdapter(Context mContext) {
        this.mContext = mContext;
        yogaModels = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row because the card's content comes from constants, not from
        // a list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardInfoHolder holder, int position) {

        // Each RecyclerView needs its own layout manager, because a LinearLayoutManager already
        // attached to one RecyclerView throws IllegalArgumentException when set on a second.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);

        // Declaring a fixed size lets the RecyclerView skip re-measuring itself when only the
        // adapter's contents change.
        holder.binding.recycle1.setHasFixedSize(true);
        holder.binding.recycle1.setLayoutManager(layoutManager);
        holder.binding.recycle1.setItemAnimator(new DefaultItemAnimator());
        holder.binding.recycle1.setNestedScrollingEnabled(true);

        holder.binding.recycle2.setHasFixedSize(true);
        holder.binding.recycle2.setLayoutManager(layoutManager2);
        holder.binding.recycle2.setItemAnimator(new DefaultItemAnimator());
        holder.binding.recycle2.setNestedScrollingEnabled(true);

        // Each entry becomes one row of recycle1, shown in array order.
        String[] strings = {"Flat 25% off on all the Greenleaf Naturals products" ,"Flat 25% off on all the Greenleaf Naturals products",
                "Flat 25% off on all the Greenleaf Naturals products, and more exciting offers.",
        };

        // These are the redemption steps shown in recycle2, in order: copy the code, choose a
        // product, then apply the code.
        String[] strings2 = {"Copy the coupon code" ,"Go to marketplace and choose any product you want",
                "Apply the coupon code and redeem your offer.",
        };

        // A new inner adapter is created on every bind, so rebinding this card replaces the nested
        // lists rather than updating them.
        RecyclerView.Adapter adapter = new KnowMoreInfoAdapter(mContext,strings);
        holder.binding.recycle1.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        RecyclerView.Adapter adapter2 = new KnowMoreInfoAdapter(mContext,strings2);
        holder.binding.recycle2.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();


        // The arrow image holds the section's state. If it currently shows the up arrow, the
        // section is open, so it collapses and the arrow flips to down. Otherwise the section
        // opens and the arrow flips to up.
        holder.binding.imageViewBalanceKapha.setOnClickListener(v -> {

            // Comparing ConstantState values matches drawables loaded from the same resource, even
            // though they are separate Drawable instances. Context.getDrawable(int) requires API
            // 21.
            if (holder.binding.imageViewBalanceKapha.getDrawable().getConstantState().equals(
                    holder.binding.imageViewBalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_dropdown_up).getConstantState())) {

                holder.binding.linearLayoutBalanceKaphaContent.setVisibility(View.GONE);

                holder.binding.imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown_down);

            } else {
                holder.binding. linearLayoutBalanceKaphaContent.setVisibility(View.VISIBLE);
                holder.binding. imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown_up);
            }

        });

        // This is the same toggle for the govern section, and it is independent of the balance
        // section.
        holder.binding.imageViewGovernKapha.setOnClickListener(v -> {

            if (holder.binding.imageViewGovernKapha.getDrawable().getConstantState().equals(
                    holder.binding.imageViewGovernKapha.getContext().getDrawable(R.drawable.ios_arrow_dropdown_up).getConstantState())) {

                holder.binding.linearLayoutGovernKaphaContent.setVisibility(View.GONE);

                holder.binding.imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_dropdown_down);

            } else {
                holder.binding. linearLayoutGovernKaphaContent.setVisibility(View.VISIBLE);
                holder.binding. imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_dropdown_up);
            }

        });

    }

    @NonNull
    @Override
    public RewardInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RawGamificationMyRewardsInfoBinding rawGamificationMyRewardsBinding = RawGamificationMyRewardsInfoBinding.inflate(layoutInflater, parent, false);
        return new RewardInfoHolder(rawGamificationMyRewardsBinding);
    }

    public class RewardInfoHolder extends RecyclerView.ViewHolder  {
        RawGamificationMyRewardsInfoBinding binding;


        RewardInfoHolder(RawGamificationMyRewardsInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }
}
