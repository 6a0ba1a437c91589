/*
 * Binds the f_sparshna_front_face layout, whose ConstraintLayout root holds a horizontal
 * ProgressBar, a DecoView arc, an ImageView, a TextureView and three TextViews. Both inflate
 * overloads end in bind, which checks seven child ids in a fixed order and constructs the object
 * only when every one resolves. A missing view aborts with a NullPointerException that names the
 * first id that failed. After binding, each field points straight at its child inside the tree
 * that getRoot returns.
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

public final class FSparshnaFrontFaceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar HorizProgBar;

  @NonNull
  public final DecoView dynamicArcView;

  @NonNull
  public final ImageView imageGif;

  /**
   * Binding only provides the reference; a TextureView's surface becomes available later, once the
   * view is attached to a window.
   */
  @NonNull
  public final TextureView preView;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvRgb;

  private FSparshnaFrontFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar HorizProgBar, @NonNull DecoView dynamicArcView,
      @NonNull ImageView imageGif, @NonNull TextureView preView, @NonNull TextView textPercentage,
      @NonNull TextView tvAlert, @NonNull TextView tvRgb) {
    this.rootView = rootView;
    this.HorizProgBar = HorizProgBar;
    this.dynamicArcView = dynamicArcView;
    this.imageGif = imageGif;
    this.preView = preView;
    this.textPercentage = textPercentage;
    this.tvAlert = tvAlert;
    this.tvRgb = tvRgb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSparshnaFrontFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSparshnaFrontFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater; a given parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.f_sparshna_front_face, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached before bind runs, so a bind failure leaves it in parent.
    return bind(root);
  }

  @NonNull
  public static FSparshnaFrontFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: HorizProgBar, dynamicArcView, image_gif, preView,
      // textPercentage, tv_alert, tv_rgb; if both preView and tv_rgb were absent, only preView
      // would be reported, since the block is left at the first failure.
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

      id = R.id.textPercentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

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

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FSparshnaFrontFaceBinding((ConstraintLayout) rootView, HorizProgBar, dynamicArcView,
          imageGif, preView, textPercentage, tvAlert, tvRgb);
    }
    // Converts the failing id into its resource name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
