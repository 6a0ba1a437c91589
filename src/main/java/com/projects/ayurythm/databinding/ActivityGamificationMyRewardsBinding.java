/*
 * Keeps typed references to the four views of the activity_gamification_my_rewards layout under
 * its LinearLayout root. The inflate overloads create the tree, optionally attach it, and defer to
 * bind, which is the sole caller of the private constructor and throws at the first view it cannot
 * find. Its fields and lookups match ActivityGamificationLevelRewardsInfoBinding; only the layout
 * resource differs.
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

public final class ActivityGamificationMyRewardsBinding implements ViewBinding {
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

  private ActivityGamificationMyRewardsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGamificationMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching so that the inflated view, not parent, is returned
    // to bind.
    View root = inflater.inflate(R.layout.activity_gamification_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamificationMyRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      // Assigning the lookup to ImageView casts it, so an element with this ID but another view
      // class throws ClassCastException instead of counting as missing.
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

      return new ActivityGamificationMyRewardsBinding((LinearLayout) rootView, imageViewClose,
          recycleScratch, textViewHeading, txtSeeds);
    }
    // Runs only after a break; if all views but txtSeeds are found, id is R.id.txtSeeds and the
    // message ends with its full resource name, of the form package:id/txtSeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
