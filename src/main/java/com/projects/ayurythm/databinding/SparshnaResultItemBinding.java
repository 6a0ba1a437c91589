/*
 * Connects the views of the sparshna_result_item layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each child by id and passes all of them to the private constructor,
 * and callers that already hold an inflated root can call bind directly. The resulting object
 * holds only these final references, and getRoot returns the top-level ConstraintLayout that the
 * caller places on screen.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an object is returned.
 */
public final class SparshnaResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind casts the root itself
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clResultLayout;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView imageViewExpandArrow;

  @NonNull
  public final ImageView imageViewTestType;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView tvDosha;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangeValue;

  @NonNull
  public final TextView tvResultField;

  private SparshnaResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResultLayout, @NonNull Guideline guideline22,
      @NonNull Guideline guideline23, @NonNull Guideline guideline30,
      @NonNull ImageView imageViewExpandArrow, @NonNull ImageView imageViewTestType,
      @NonNull TextView textViewDescription, @NonNull TextView tvDosha, @NonNull TextView tvRange,
      @NonNull TextView tvRangeValue, @NonNull TextView tvResultField) {
    this.rootView = rootView;
    this.clResultLayout = clResultLayout;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline30 = guideline30;
    this.imageViewExpandArrow = imageViewExpandArrow;
    this.imageViewTestType = imageViewTestType;
    this.textViewDescription = textViewDescription;
    this.tvDosha = tvDosha;
    this.tvRange = tvRange;
    this.tvRangeValue = tvRangeValue;
    this.tvResultField = tvResultField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparshnaResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparshnaResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets the inflater build the root's layout
    // params from parent; attaching is left to the next step.
    View root = inflater.inflate(R.layout.sparshna_result_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparshnaResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below and skips the
    // constructor; success returns from inside it.
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child is checked.
      ConstraintLayout clResultLayout = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null, so if both tv_range and
      // tv_result_field are absent, only tv_range is named.
      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.imageViewExpandArrow;
      ImageView imageViewExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandArrow == null) {
        break missingId;
      }

      id = R.id.imageViewTestType;
      ImageView imageViewTestType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTestType == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.tv_dosha;
      TextView tvDosha = ViewBindings.findChildViewById(rootView, id);
      if (tvDosha == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_value;
      TextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue == null) {
        break missingId;
      }

      id = R.id.tv_result_field;
      TextView tvResultField = ViewBindings.findChildViewById(rootView, id);
      if (tvResultField == null) {
        break missingId;
      }

      return new SparshnaResultItemBinding((ConstraintLayout) rootView, clResultLayout,
          guideline22, guideline23, guideline30, imageViewExpandArrow, imageViewTestType,
          textViewDescription, tvDosha, tvRange, tvRangeValue, tvResultField);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
