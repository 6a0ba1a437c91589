/*
 * Binds the raw_food_details layout, a LinearLayout root containing an image and a name text view.
 * inflate creates the views from the layout and passes the root to bind. bind looks up imgImage
 * and then txtName, and builds the holder only when both exist. Otherwise the first missing id is
 * named in a NullPointerException.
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

public final class RawFoodDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, with both children already checked for null.
   */
  private RawFoodDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImage,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. parent only supplies layout parameters,
    // and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_food_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFoodDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // If both children are missing, only imgImage is reported, since it is looked up first.
    missingId: {
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RawFoodDetailsBinding((LinearLayout) rootView, imgImage, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
