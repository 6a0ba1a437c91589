/*
 * Inflates raw_gamification_contests_list and holds its LinearLayout root with a CardView, one
 * nested LinearLayout and two TextViews, plus llGenericRemedyContainer, which bind sets to the
 * root view itself. The inflate methods go through bind, which finds four children by id and
 * builds the instance with the private constructor. Any absent child stops construction with an
 * exception.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawGamificationContestsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final LinearLayout linearEnter;

  /**
   * Refers to the same view object as rootView, so changes made through either name affect one
   * view.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  @NonNull
  public final TextView txtContestDetails;

  @NonNull
  public final TextView txtContestTitle;

  private RawGamificationContestsListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPittaStat, @NonNull LinearLayout linearEnter,
      @NonNull LinearLayout llGenericRemedyContainer, @NonNull TextView txtContestDetails,
      @NonNull TextView txtContestTitle) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.linearEnter = linearEnter;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
    this.txtContestDetails = txtContestDetails;
    this.txtContestTitle = txtContestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGamificationContestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationContestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get the parent's layout params; addView below
    // runs only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.raw_gamification_contests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGamificationContestsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.linearEnter;
      LinearLayout linearEnter = ViewBindings.findChildViewById(rootView, id);
      if (linearEnter == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast to LinearLayout, so this step can't end
      // the block, and a root of another type throws ClassCastException.
      LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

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

      return new RawGamificationContestsListBinding((LinearLayout) rootView, cvPittaStat,
          linearEnter, llGenericRemedyContainer, txtContestDetails, txtContestTitle);
    }
    // If cv_pitta_stat and txtContestTitle are both absent, id still holds cv_pitta_stat here,
    // because the first failed lookup breaks out before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
