/*
 * Gives typed access to the views of the activity_gamification_contest_details layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and stops at the
 * first one that is absent. If all are present, it wraps them in one holder whose fields never
 * change. bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * LinearLayout that holds every listed id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Every public field is final and non-null and is set once by the private constructor, so an
 * instance only exists after all thirteen views were found; renaming or removing any of these ids
 * in the layout makes bind throw.
 */
public final class ActivityGamificationContestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Declared as a TextView, so the view carrying this id in the layout must be a TextView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView imgContestStatus;

  @NonNull
  public final LinearLayout linearHowToPlay;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtContestDetails;

  @NonNull
  public final TextView txtContestName;

  /**
   * txtDays, txtHours, txtMinutes and txtSeconds are separate TextViews, each looked up and
   * null-checked on its own in bind.
   */
  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtEnter;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView txtSeconds;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned a view.
   */
  private ActivityGamificationContestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardTime, @NonNull ImageView imageViewClose,
      @NonNull TextView imgContestStatus, @NonNull LinearLayout linearHowToPlay,
      @NonNull LinearLayout linearInfo, @NonNull TextView textViewHeading,
      @NonNull TextView txtContestDetails, @NonNull TextView txtContestName,
      @NonNull TextView txtDays, @NonNull TextView txtEnter, @NonNull TextView txtHours,
      @NonNull TextView txtMinutes, @NonNull TextView txtSeconds) {
    this.rootView = rootView;
    this.cardTime = cardTime;
    this.imageViewClose = imageViewClose;
    this.imgContestStatus = imgContestStatus;
    this.linearHowToPlay = linearHowToPlay;
    this.linearInfo = linearInfo;
    this.textViewHeading = textViewHeading;
    this.txtContestDetails = txtContestDetails;
    this.txtContestName = txtContestName;
    this.txtDays = txtDays;
    this.txtEnter = txtEnter;
    this.txtHours = txtHours;
    this.txtMinutes = txtMinutes;
    this.txtSeconds = txtSeconds;
  }

  /**
   * Returns the same LinearLayout on every call, which is the view the caller shows or adds to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes are not resolved against any
   * container, and the returned tree is left detached.
   */
  @NonNull
  public static ActivityGamificationContestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGamificationContestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root rather than
    // parent, which is the view bind must receive. parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.activity_gamification_contest_details, parent, false);
    // Attaching is done here after inflation instead of by the inflater, so the binding returned
    // is built on the same root whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every lookup succeeds up to txtContestName but txtDays is absent, then id holds
   * R.id.txtDays when the block is left. txtEnter and the views after it are never looked up, and
   * the thrown message ends with id/txtDays.
   */
  @NonNull
  public static ActivityGamificationContestDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardTime;
      // findChildViewById searches below rootView, so rootView itself never satisfies one of these
      // ids, and the result is cast to the declared type on assignment.
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgContestStatus;
      TextView imgContestStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgContestStatus == null) {
        break missingId;
      }

      id = R.id.linearHowToPlay;
      LinearLayout linearHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (linearHowToPlay == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtContestDetails;
      TextView txtContestDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContestDetails == null) {
        break missingId;
      }

      id = R.id.txtContestName;
      TextView txtContestName = ViewBindings.findChildViewById(rootView, id);
      if (txtContestName == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtEnter;
      TextView txtEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtEnter == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtMinutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.txtSeconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. If the layout's root is not a LinearLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      return new ActivityGamificationContestDetailsBinding((LinearLayout) rootView, cardTime,
          imageViewClose, imgContestStatus, linearHowToPlay, linearInfo, textViewHeading,
          txtContestDetails, txtContestName, txtDays, txtEnter, txtHours, txtMinutes, txtSeconds);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
