/*
 * Wraps a layout whose root LinearLayout is itself the container a caller fills. bind does no
 * child lookups, so it cannot fail with a missing id; it only checks for null and casts the root.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.projects.ayurythm.R;

public final class RawContestsWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  private RawContestsWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGenericRemedyContainer) {
    this.rootView = rootView;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawContestsWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawContestsWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_contests_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawContestsWinnerBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" when it is passed a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container, so adding views through either field changes the same
    // LinearLayout. A root of any other type throws ClassCastException here.
    LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

    return new RawContestsWinnerBinding((LinearLayout) rootView, llGenericRemedyContainer);
  }
}
