/*
 * Gives typed access to the views of the activity_gamification_contest_leaderboard layout. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind requires
 * four children by id and a LinearLayout root, and returns a holder whose fields never change.
 * Otherwise it throws, naming the first absent id.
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

/**
 * Only four children are held here. Any other view in the layout stays reachable only through
 * getRoot.
 */
public final class ActivityGamificationContestLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtContestName;

  @NonNull
  public final TextView txtEnter;

  private ActivityGamificationContestLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull TextView textViewHeading,
      @NonNull TextView txtContestName, @NonNull TextView txtEnter) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewHeading = textViewHeading;
    this.txtContestName = txtContestName;
    this.txtEnter = txtEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamificationContestLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationContestLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root instead of parent, and the optional
    // addView below does the attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gamification_contest_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is imageViewClose, textViewHeading, txtContestName, then txtEnter. If both
   * textViewHeading and txtEnter are absent, only textViewHeading is reported.
   */
  @NonNull
  public static ActivityGamificationContestLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtContestName;
      TextView txtContestName = ViewBindings.findChildViewById(rootView, id);
      if (txtContestName == null) {
        break missingId;
      }

      id = R.id.txtEnter;
      TextView txtEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtEnter == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed. A different root type
      // therefore surfaces as ClassCastException, not as the missing-view message.
      return new ActivityGamificationContestLeaderboardBinding((LinearLayout) rootView,
          imageViewClose, textViewHeading, txtContestName, txtEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
