/*
 * Binds the activity_gamification_level_rewards_info layout: a LinearLayout root with an
 * ImageView, a RecyclerView and two TextViews. inflate builds the tree and forwards its root to
 * bind, which finds the four views in order, throws at the first missing one, and only then calls
 * the private constructor. The same four IDs are bound by ActivityGamificationMyRewardsBinding and
 * ActivityGamificationMyRewardsInfoBinding, so the classes differ only in the layout resource each
 * inflates.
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

public final class ActivityGamificationLevelRewardsInfoBinding implements ViewBinding {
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

  private ActivityGamificationLevelRewardsInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGamificationLevelRewardsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationLevelRewardsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's own root rather than parent; parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_gamification_level_rewards_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is used here unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamificationLevelRewardsInfoBinding bind(@NonNull View rootView) {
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

      return new ActivityGamificationLevelRewardsInfoBinding((LinearLayout) rootView, imageViewClose,
          recycleScratch, textViewHeading, txtSeeds);
    }
    // id holds the first ID not found: with imageViewClose present and recycleScratch absent, the
    // exception names recycleScratch in the form package:id/recycleScratch, and textViewHeading
    // and txtSeeds are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
