/*
 * Connects the seeds layout, whose root frame is also the only bound view. bind does no id
 * lookups. It casts the root to FrameLayout and stores that one object as both getRoot's result
 * and container.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.projects.ayurythm.R;

/**
 * A view binding class for the layout file {@code ayur_seeds_activity.xml}.
 */
@SuppressWarnings("unused")
public final class AyurSeedsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, so views added here go directly under the root.
   */
  @NonNull
  public final FrameLayout container;

  private AyurSeedsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyurSeedsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyurSeedsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the inflated FrameLayout itself.
    View root = inflater.inflate(R.layout.ayur_seeds_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyurSeedsActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored quietly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new AyurSeedsActivityBinding((FrameLayout) rootView, container);
  }
}
