/*
 * Wraps the calibration camera content layout, which has no bound child views. inflate builds the
 * tree and hands its root to bind. bind only checks it for null and casts it to ConstraintLayout.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.projects.ayurythm.R;

/**
 * A view binding class for the layout file {@code content_main_calibration_camera.xml}.
 */
@SuppressWarnings("unused")
public final class ContentMainCalibrationCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ContentMainCalibrationCameraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainCalibrationCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCalibrationCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the inflated ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.content_main_calibration_camera, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainCalibrationCameraBinding bind(@NonNull View rootView) {
    // With no lookups, this check is the only thing stopping a null root, because casting null
    // would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout throws ClassCastException.
    return new ContentMainCalibrationCameraBinding((ConstraintLayout) rootView);
  }
}
