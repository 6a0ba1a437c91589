/*
 * Holds typed references to the views of the activity_gamification_earn_ayurseeds layout, whose
 * LinearLayout root contains a FrameLayout, four ImageViews, three LinearLayouts, three
 * RecyclerViews, a SeekBar and seven TextViews under fixed IDs. Either inflate overload builds the
 * tree from the layout resource, may add it to a parent, and passes the root to bind. bind is the
 * only caller of the private constructor and checks all nineteen views in declaration order,
 * throwing at the first one it cannot find, so no instance ever has a missing view. The fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityGamificationEarnAyurseedsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one field whose lookup ID is written in snake case, fl_seeds_fragment_container, so
   * searching the layout for the field name will not find it; every other field here shares its
   * ID's name.
   */
  @NonNull
  public final FrameLayout flSeedsFragmentContainer;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgStreakInfo;

  @NonNull
  public final LinearLayout linearAyurSeeds;

  @NonNull
  public final LinearLayout linearBadges;

  @NonNull
  public final LinearLayout linearStart;

  /**
   * The three RecyclerViews are bound bare; nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView recycleContest;

  @NonNull
  public final RecyclerView recycleDailyTask;

  @NonNull
  public final RecyclerView recycleScratch;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtBenefits;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSeeds;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView viewAllContest;

  @NonNull
  public final TextView viewAllCoupons;

  /**
   * Private, so instances come only from bind; it just stores the nineteen views and performs no
   * lookups of its own.
   */
  private ActivityGamificationEarnAyurseedsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSeedsFragmentContainer, @NonNull ImageView imageViewClose,
      @NonNull ImageView imgNext, @NonNull ImageView imgStart, @NonNull ImageView imgStreakInfo,
      @NonNull LinearLayout linearAyurSeeds, @NonNull LinearLayout linearBadges,
      @NonNull LinearLayout linearStart, @NonNull RecyclerView recycleContest,
      @NonNull RecyclerView recycleDailyTask, @NonNull RecyclerView recycleScratch,
      @NonNull SeekBar seekProgress, @NonNull TextView textViewHeading, @NonNull TextView txtBenefits,
      @NonNull TextView txtNext, @NonNull TextView txtSeeds, @NonNull TextView txtStart,
      @NonNull TextView viewAllContest, @NonNull TextView viewAllCoupons) {
    this.rootView = rootView;
    this.flSeedsFragmentContainer = flSeedsFragmentContainer;
    this.imageViewClose = imageViewClose;
    this.imgNext = imgNext;
    this.imgStart = imgStart;
    this.imgStreakInfo = imgStreakInfo;
    this.linearAyurSeeds = linearAyurSeeds;
    this.linearBadges = linearBadges;
    this.linearStart = linearStart;
    this.recycleContest = recycleContest;
    this.recycleDailyTask = recycleDailyTask;
    this.recycleScratch = recycleScratch;
    this.seekProgress = seekProgress;
    this.textViewHeading = textViewHeading;
    this.txtBenefits = txtBenefits;
    this.txtNext = txtNext;
    this.txtSeeds = txtSeeds;
    this.txtStart = txtStart;
    this.viewAllContest = viewAllContest;
    this.viewAllCoupons = viewAllCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes yield no layout params and the view is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivityGamificationEarnAyurseedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationEarnAyurseedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate would otherwise
    // return parent instead of the inflated view and bind would search the wrong tree; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_gamification_earn_ayurseeds, parent, false);
    // When attachToParent is true, parent must be non-null; it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere; the root must be a
   * LinearLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityGamificationEarnAyurseedsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fl_seeds_fragment_container;
      // The lookup result is cast to the assigned type, so a view carrying this ID but of another
      // class throws ClassCastException rather than being reported as missing.
      FrameLayout flSeedsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSeedsFragmentContainer == null) {
        break missingId;
      }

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

      id = R.id.imgStreakInfo;
      ImageView imgStreakInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgStreakInfo == null) {
        break missingId;
      }

      id = R.id.linearAyurSeeds;
      LinearLayout linearAyurSeeds = ViewBindings.findChildViewById(rootView, id);
      if (linearAyurSeeds == null) {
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

      id = R.id.recycleContest;
      RecyclerView recycleContest = ViewBindings.findChildViewById(rootView, id);
      if (recycleContest == null) {
        break missingId;
      }

      id = R.id.recycleDailyTask;
      RecyclerView recycleDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (recycleDailyTask == null) {
        break missingId;
      }

      id = R.id.recycleScratch;
      RecyclerView recycleScratch = ViewBindings.findChildViewById(rootView, id);
      if (recycleScratch == null) {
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

      id = R.id.txtBenefits;
      TextView txtBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefits == null) {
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

      id = R.id.viewAllContest;
      TextView viewAllContest = ViewBindings.findChildViewById(rootView, id);
      if (viewAllContest == null) {
        break missingId;
      }

      id = R.id.viewAllCoupons;
      TextView viewAllCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCoupons == null) {
        break missingId;
      }

      return new ActivityGamificationEarnAyurseedsBinding((LinearLayout) rootView,
          flSeedsFragmentContainer, imageViewClose, imgNext, imgStart, imgStreakInfo, linearAyurSeeds,
          linearBadges, linearStart, recycleContest, recycleDailyTask, recycleScratch, seekProgress,
          textViewHeading, txtBenefits, txtNext, txtSeeds, txtStart, viewAllContest, viewAllCoupons);
    }
    // Reached only by a break, with id set to the first absent view: if the first eight views are
    // found but recycleContest is not, the message names it in the form package:id/recycleContest
    // and the ten views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
