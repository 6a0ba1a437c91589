package com.projects.ayurythm.activities.gamifications.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.gamifications.GamificationLevelRewardsInfoActivity;
import com.projects.ayurythm.databinding.RawGamificationStreakTimelineBinding;

/**
 * The streak levels as a timeline, shown from the layout alone: four levels, as the first badge,
 * Bronze, is a quarter of the streak bar. The info icon of a level opens its rewards screen.
 */
public class StreakLevelAdapter extends RecyclerView.Adapter<StreakLevelAdapter.StreakLevelHolder> {

    private Context mContext;

    public StreakLevelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Fixed at four levels; nothing but the info click is bound per level.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one level's row for
        // another level.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull StreakLevelHolder holder, int position) {
        // Every level opens the same rewards screen; the Intent carries no extra telling it which
        // level.
        holder.binding.levelRewardInfo.setOnClickListener(v ->
                mContext.startActivity(new Intent(mContext, GamificationLevelRewardsInfoActivity.class)));
    }

    @NonNull
    @Override
    public StreakLevelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new StreakLevelHolder(RawGamificationStreakTimelineBinding.inflate(layoutInflater, parent, false));
    }

    static class StreakLevelHolder extends RecyclerView.ViewHolder {
        RawGamificationStreakTimelineBinding binding;

        StreakLevelHolder(RawGamificationStreakTimelineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
