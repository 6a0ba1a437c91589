/*
 * Wraps the streak-info screen's layout: it either inflates that layout or takes an already
 * inflated view, looks up eleven child views by id, and keeps them as final fields beside the root
 * LinearLayout. Both inflate methods end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only after all eleven lookups succeed. Callers use getRoot as
 * the content view and the fields to reach the heading, seek bar, level list and other children.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityGamificationStreakInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the LinearLayout that getRoot returns; every other field is a
   * view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout linearBadges;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final RecyclerView recycleLevels;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSeeds;

  @NonNull
  public final TextView txtStart;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private ActivityGamificationStreakInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgNext, @NonNull ImageView imgStart,
      @NonNull LinearLayout linearBadges, @NonNull LinearLayout linearStart,
      @NonNull RecyclerView recycleLevels, @NonNull SeekBar seekProgress,
      @NonNull TextView textViewHeading, @NonNull TextView txtNext, @NonNull TextView txtSeeds,
      @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgNext = imgNext;
    this.imgStart = imgStart;
    this.linearBadges = linearBadges;
    this.linearStart = linearStart;
    this.recycleLevels = recycleLevels;
    this.seekProgress = seekProgress;
    this.textViewHeading = textViewHeading;
    this.txtNext = txtNext;
    this.txtSeeds = txtSeeds;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamificationStreakInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationStreakInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so a given parent only
    // supplies layout params during inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gamification_streak_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamificationStreakInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and reaching the
    // return inside it means all eleven views were found. Lookups stop at the first miss: if
    // imgStart is absent, id still holds R.id.imgStart, imageViewClose and imgNext were found, and
    // no later view is searched.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.linearBadges;
      LinearLayout linearBadges = ViewBindings.findChildViewById(rootView, id);
      if (linearBadges == null) {
        break missingId;
      }

      id = R.id.linearStart;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.recycleLevels;
      RecyclerView recycleLevels = ViewBindings.findChildViewById(rootView, id);
      if (recycleLevels == null) {
        break missingId;
      }

      id = R.id.seekProgress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSeeds;
      TextView txtSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeds == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose root is another view type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityGamificationStreakInfoBinding((LinearLayout) rootView, imageViewClose,
          imgNext, imgStart, linearBadges, linearStart, recycleLevels, seekProgress, textViewHeading,
          txtNext, txtSeeds, txtStart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
