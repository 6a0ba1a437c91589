/*
 * Connects the survey screen layout to typed references. The inflate methods build the tree and
 * hand its root to bind. bind looks up five required descendants in a fixed order and stores them,
 * with the root, in final public fields. The first lookup that fails stops binding with an
 * exception naming that id, so a caller gets either a fully populated holder or none at all.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * A view binding class for the layout file {@code activity_survey.xml}.
 */
@SuppressWarnings("unused")
public final class ActivitySurveyBinding implements ViewBinding {
  /**
   * This is the inflated root itself, reachable only through getRoot. Its type is fixed by the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final FrameLayout surveyContainer;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every argument was found.
   */
  private ActivitySurveyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgSkip,
      @NonNull LinearLayout linearToolbar, @NonNull FrameLayout surveyContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgSkip = imgSkip;
    this.linearToolbar = linearToolbar;
    this.surveyContainer = surveyContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root rather than the parent. The parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups run top to bottom and stop at the first miss. If several views are absent, only
      // the earliest one in this order is reported.
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgSkip;
      ImageView imgSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgSkip == null) {
        break missingId;
      }

      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.survey_container;
      FrameLayout surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySurveyBinding((LinearLayout) rootView, imageViewBack, imgSkip,
          linearToolbar, surveyContainer, txtTitle);
    }
    // Example: if imgSkip is absent, id still holds R.id.imgSkip here, and the message ends with
    // id/imgSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
