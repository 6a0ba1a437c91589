/*
 * Binds the raw_gamification_streak_timeline layout under a RelativeLayout root. It exposes seven
 * children: a CardView, two ImageViews, a plain View, a LinearLayout, a TimelineView from the
 * timelineview library and a TextView. Both inflate overloads end in bind, which checks each id in
 * turn and throws naming the first missing one. A returned instance therefore never holds a null
 * child.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.projects.ayurythm.R;

public final class RawGamificationStreakTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ImageView imgBadge;

  /**
   * Typed as plain View, so any view class placed under imgBlur in the layout satisfies bind.
   */
  @NonNull
  public final View imgBlur;

  @NonNull
  public final ImageView levelRewardInfo;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView txtSeeds;

  /**
   * Private so that instances come only from bind, after all seven children passed their null
   * checks.
   */
  private RawGamificationStreakTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInfo, @NonNull ImageView imgBadge, @NonNull View imgBlur,
      @NonNull ImageView levelRewardInfo, @NonNull LinearLayout linearRoot,
      @NonNull TimelineView timeline, @NonNull TextView txtSeeds) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.imgBadge = imgBadge;
    this.imgBlur = imgBlur;
    this.levelRewardInfo = levelRewardInfo;
    this.linearRoot = linearRoot;
    this.timeline = timeline;
    this.txtSeeds = txtSeeds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGamificationStreakTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationStreakTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.raw_gamification_streak_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGamificationStreakTimelineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is cardInfo, imgBadge, imgBlur, levelRewardInfo, linearRoot, timeline, txtSeeds;
    // if imgBlur and txtSeeds are both absent, the break at imgBlur means only imgBlur is
    // reported.
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.imgBlur;
      View imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.levelRewardInfo;
      ImageView levelRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (levelRewardInfo == null) {
        break missingId;
      }

      id = R.id.linearRoot;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.timeline;
      // The generic lookup result is checked against TimelineView on assignment, so a view of
      // another class under this id throws ClassCastException here instead of the missing-view
      // error.
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.txtSeeds;
      TextView txtSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeds == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new RawGamificationStreakTimelineBinding((RelativeLayout) rootView, cardInfo, imgBadge,
          imgBlur, levelRewardInfo, linearRoot, timeline, txtSeeds);
    }
    // id is assigned before each lookup so that it names the failed one when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
