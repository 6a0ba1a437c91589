/*
 * Binds the views of the activity_camera_finger_calib layout. inflate delegates to bind, which
 * finds fin_msg, image_gif and textViewCalibrate under the root and throws with the name of the
 * first one that is absent. frameLayout is not looked up; it is the root itself cast to
 * LinearLayout, so it is the same object that getRoot returns.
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

public final class ActivityCameraFingerCalibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finMsg;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final TextView textViewCalibrate;

  private ActivityCameraFingerCalibBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finMsg, @NonNull LinearLayout frameLayout, @NonNull ImageView imageGif,
      @NonNull TextView textViewCalibrate) {
    this.rootView = rootView;
    this.finMsg = finMsg;
    this.frameLayout = frameLayout;
    this.imageGif = imageGif;
    this.textViewCalibrate = textViewCalibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraFingerCalibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFingerCalibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_finger_calib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraFingerCalibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fin_msg;
      TextView finMsg = ViewBindings.findChildViewById(rootView, id);
      if (finMsg == null) {
        break missingId;
      }

      // The root is used as frameLayout instead of being searched for, because findChildViewById
      // only examines descendants of rootView and would never return the root. A root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout frameLayout = (LinearLayout) rootView;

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

      return new ActivityCameraFingerCalibBinding((LinearLayout) rootView, finMsg, frameLayout,
          imageGif, textViewCalibrate);
    }
    // Reports the resource name of whichever ID was last assigned, which is the ID of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
