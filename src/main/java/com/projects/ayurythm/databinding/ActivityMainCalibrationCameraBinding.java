/*
 * Binds the calibration camera screen: thirteen views under a ConstraintLayout root, among them a
 * TextureView, a progress bar, a DecoView arc and ten text views. inflate builds the view tree,
 * and bind resolves every child by id in a fixed order. If any one of them is dropped or renamed
 * in the layout, bind throws instead of returning a partly filled binding. Callers then use the
 * public final fields, which are all non-null on any instance bind returns.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hookedonplay.decoviewlib.DecoView;
import com.projects.ayurythm.R;

public final class ActivityMainCalibrationCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar HorizProgBar;

  /**
   * DecoView comes from the decoviewlib library; the binding only holds the reference and
   * configures nothing about it.
   */
  @NonNull
  public final DecoView dynamicArcView;

  @NonNull
  public final ImageView imageGif;

  /**
   * The layout must declare a TextureView under this id. Because the generic lookup result is
   * assigned to this type, a different view class there fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextureView preView;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textViewCalibrate;

  @NonNull
  public final TextView textViewCalibrateFailed;

  @NonNull
  public final TextView textViewCalibrateFailedTextDesc;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvRgb;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTestNow;

  @NonNull
  public final TextView txtTryAgain;

  /**
   * The constructor is private, so instances only come from bind, after every argument has been
   * found.
   */
  private ActivityMainCalibrationCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar HorizProgBar, @NonNull DecoView dynamicArcView,
      @NonNull ImageView imageGif, @NonNull TextureView preView, @NonNull TextView textPercentage,
      @NonNull TextView textViewCalibrate, @NonNull TextView textViewCalibrateFailed,
      @NonNull TextView textViewCalibrateFailedTextDesc, @NonNull TextView tvAlert,
      @NonNull TextView tvRgb, @NonNull TextView txtCancel, @NonNull TextView txtTestNow,
      @NonNull TextView txtTryAgain) {
    this.rootView = rootView;
    this.HorizProgBar = HorizProgBar;
    this.dynamicArcView = dynamicArcView;
    this.imageGif = imageGif;
    this.preView = preView;
    this.textPercentage = textPercentage;
    this.textViewCalibrate = textViewCalibrate;
    this.textViewCalibrateFailed = textViewCalibrateFailed;
    this.textViewCalibrateFailedTextDesc = textViewCalibrateFailedTextDesc;
    this.tvAlert = tvAlert;
    this.tvRgb = tvRgb;
    this.txtCancel = txtCancel;
    this.txtTestNow = txtTestNow;
    this.txtTryAgain = txtTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCalibrationCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCalibrationCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_calibration_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCalibrationCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, with both tv_alert
      // and txtCancel absent, the message names tv_alert and txtCancel is never searched.
      id = R.id.HorizProgBar;
      ProgressBar HorizProgBar = ViewBindings.findChildViewById(rootView, id);
      if (HorizProgBar == null) {
        break missingId;
      }

      id = R.id.dynamicArcView;
      DecoView dynamicArcView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView == null) {
        break missingId;
      }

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

      // Several views on this screen are text views, so swapping two of their ids in the layout
      // would still bind without error, just to the wrong views.
      id = R.id.textPercentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.textViewCalibrate;
      TextView textViewCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalibrate == null) {
        break missingId;
      }

      id = R.id.textViewCalibrateFailed;
      TextView textViewCalibrateFailed = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalibrateFailed == null) {
        break missingId;
      }

      id = R.id.textViewCalibrateFailedTextDesc;
      TextView textViewCalibrateFailedTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalibrateFailedTextDesc == null) {
        break missingId;
      }

      // The field name is the camel-cased id, so tv_alert becomes tvAlert and tv_rgb becomes
      // tvRgb. A Java reference to either breaks if the layout id is renamed.
      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_rgb;
      TextView tvRgb = ViewBindings.findChildViewById(rootView, id);
      if (tvRgb == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTestNow;
      TextView txtTestNow = ViewBindings.findChildViewById(rootView, id);
      if (txtTestNow == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all thirteen lookups succeeded.
      id = R.id.txtTryAgain;
      TextView txtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTryAgain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a root of another type is
      // only detected once every child has been found.
      return new ActivityMainCalibrationCameraBinding((ConstraintLayout) rootView, HorizProgBar,
          dynamicArcView, imageGif, preView, textPercentage, textViewCalibrate,
          textViewCalibrateFailed, textViewCalibrateFailedTextDesc, tvAlert, tvRgb, txtCancel,
          txtTestNow, txtTryAgain);
    }
    // Only the id of the first missing view is reported; any later gaps surface one at a time on
    // following runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
