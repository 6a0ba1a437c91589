/*
 * Gives typed access to the four views of the activity_gamification_my_rewards_info layout, whose
 * root must be a LinearLayout. Inflation passes the new root to bind, which searches for each
 * required view in a fixed order, throws at the first one absent, and otherwise calls the private
 * constructor with all four. Its field set is the same as in
 * ActivityGamificationLevelRewardsInfoBinding and ActivityGamificationMyRewardsBinding.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityGamificationMyRewardsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recycleScratch;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtSeeds;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityGamificationMyRewardsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recycleScratch,
      @NonNull TextView textViewHeading, @NonNull TextView txtSeeds) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recycleScratch = recycleScratch;
    this.textViewHeading = textViewHeading;
    this.txtSeeds = txtSeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamificationMyRewardsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a container and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationMyRewardsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root for bind; attaching
    // happens below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gamification_my_rewards_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamificationMyRewardsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recycleScratch;
      RecyclerView recycleScratch = ViewBindings.findChildViewById(rootView, id);
      if (recycleScratch == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtSeeds;
      TextView txtSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeds == null) {
        break missingId;
      }

      return new ActivityGamificationMyRewardsInfoBinding((LinearLayout) rootView, imageViewClose,
          recycleScratch, textViewHeading, txtSeeds);
    }
    // id is the view that was not found: if only imageViewClose and recycleScratch are found, the
    // message names package:id/textViewHeading and txtSeeds is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
