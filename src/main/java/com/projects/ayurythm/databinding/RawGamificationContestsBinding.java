/*
 * Inflates layout raw_gamification_contests and exposes its LinearLayout root plus one ImageView
 * and three TextViews as final fields. Callers either use one of the two inflate methods, both of
 * which end in bind, or call bind on a view they already have. bind fetches each child by id in a
 * fixed order and hands them to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawGamificationContestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final TextView txtContestDetails;

  @NonNull
  public final TextView txtContestTitle;

  @NonNull
  public final TextView txtMyRank;

  private RawGamificationContestsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEnter, @NonNull TextView txtContestDetails,
      @NonNull TextView txtContestTitle, @NonNull TextView txtMyRank) {
    this.rootView = rootView;
    this.imgEnter = imgEnter;
    this.txtContestDetails = txtContestDetails;
    this.txtContestTitle = txtContestTitle;
    this.txtMyRank = txtMyRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGamificationContestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; the
    // view is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_gamification_contests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGamificationContestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order imgEnter, txtContestDetails, txtContestTitle, txtMyRank, so if
      // both imgEnter and txtMyRank are absent, the exception names imgEnter.
      id = R.id.imgEnter;
      ImageView imgEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.txtContestDetails;
      TextView txtContestDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContestDetails == null) {
        break missingId;
      }

      id = R.id.txtContestTitle;
      TextView txtContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContestTitle == null) {
        break missingId;
      }

      id = R.id.txtMyRank;
      TextView txtMyRank = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRank == null) {
        break missingId;
      }

      return new RawGamificationContestsBinding((LinearLayout) rootView, imgEnter,
          txtContestDetails, txtContestTitle, txtMyRank);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry,
    // which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
