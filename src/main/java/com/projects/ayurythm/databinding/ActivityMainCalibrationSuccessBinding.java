/*
 * Binds the calibration success screen: a LinearLayout root plus one image and two text views.
 * inflate builds the tree and hands its root to bind. bind takes the root as frameLayout, then
 * looks up the remaining three children in order, throwing on the first that is absent. The
 * returned instance keeps all of them as non-null public fields.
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

public final class ActivityMainCalibrationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, so it and getRoot always return one view.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final TextView textViewCalibrate;

  @NonNull
  public final TextView txtTestNow;

  private ActivityMainCalibrationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull ImageView imageGif,
      @NonNull TextView textViewCalibrate, @NonNull TextView txtTestNow) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageGif = imageGif;
    this.textViewCalibrate = textViewCalibrate;
    this.txtTestNow = txtTestNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, the root gets no layout params from the inflater; the one-argument
    // overload always takes that path.
    View root = inflater.inflate(R.layout.activity_main_calibration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCalibrationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is taken by cast before any lookup. If it is not a LinearLayout, this throws
      // ClassCastException, and no missing-view message is built.
      LinearLayout frameLayout = (LinearLayout) rootView;

      // Example: if image_gif is absent, id stays R.id.image_gif, the break skips the remaining
      // lookups, and the message names image_gif.
      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.textViewCalibrate;
      TextView textViewCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalibrate == null) {
        break missingId;
      }

      id = R.id.txtTestNow;
      TextView txtTestNow = ViewBindings.findChildViewById(rootView, id);
      if (txtTestNow == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as frameLayout, matching the cast above.
      return new ActivityMainCalibrationSuccessBinding((LinearLayout) rootView, frameLayout,
          imageGif, textViewCalibrate, txtTestNow);
    }
    // getResourceName needs the id to exist in the app's resources. That holds here, since id only
    // ever takes R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
