/*
 * Binds the second calibration camera screen: a LinearLayout root with a progress bar, two text
 * views, an image and a TextureView. bind checks the children in a fixed order, casts the root
 * once for the frameLayout field, and returns only when every required view is present; otherwise
 * it throws naming the first missing one. Callers reach the views through public final fields and
 * the root through getRoot.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMainCalibrationV2CameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar HorizProgBar;

  @NonNull
  public final TextView finMsg;

  /**
   * This is the root itself rather than a child, so it refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageGif;

  /**
   * A TextureView type here means the layout must declare exactly that class (or a subclass) under
   * preView.
   */
  @NonNull
  public final TextureView preView;

  @NonNull
  public final TextView textViewCalibrate;

  private ActivityMainCalibrationV2CameraBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar HorizProgBar, @NonNull TextView finMsg,
      @NonNull LinearLayout frameLayout, @NonNull ImageView imageGif,
      @NonNull TextureView preView, @NonNull TextView textViewCalibrate) {
    this.rootView = rootView;
    this.HorizProgBar = HorizProgBar;
    this.finMsg = finMsg;
    this.frameLayout = frameLayout;
    this.imageGif = imageGif;
    this.preView = preView;
    this.textViewCalibrate = textViewCalibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCalibrationV2CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCalibrationV2CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to the parent only below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_calibration_v2_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCalibrationV2CameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; progress bar
      // first, text view for calibrate last.
      id = R.id.HorizProgBar;
      ProgressBar HorizProgBar = ViewBindings.findChildViewById(rootView, id);
      if (HorizProgBar == null) {
        break missingId;
      }

      id = R.id.fin_msg;
      TextView finMsg = ViewBindings.findChildViewById(rootView, id);
      if (finMsg == null) {
        break missingId;
      }

      // This cast sits between lookups but searches nothing, so id still holds R.id.fin_msg here.
      // If the root is not a LinearLayout, this throws ClassCastException, not the missing-view
      // message.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.preView;
      TextureView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      // If this final lookup fails, the message names textViewCalibrate, since id was set just
      // before the search.
      id = R.id.textViewCalibrate;
      TextView textViewCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalibrate == null) {
        break missingId;
      }

      // The root appears both as rootView and as frameLayout in this call.
      return new ActivityMainCalibrationV2CameraBinding((LinearLayout) rootView, HorizProgBar,
          finMsg, frameLayout, imageGif, preView, textViewCalibrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
