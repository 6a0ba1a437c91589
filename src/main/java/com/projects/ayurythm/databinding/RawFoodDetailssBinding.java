/*
 * Inflates layout R.layout.raw_food_detailss and wraps it in an object holding typed references to
 * its LinearLayout root, one ImageView and one TextView. Either inflate overload leads to bind,
 * which looks up each child by id and passes them to the private constructor, so every instance
 * comes out of bind with all fields non-null.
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

public final class RawFoodDetailssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView txtName;

  private RawFoodDetailssBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImage,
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

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static RawFoodDetailssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFoodDetailssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root, while
    // adding the view is left to the step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_food_detailss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFoodDetailssBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new RawFoodDetailssBinding((LinearLayout) rootView, imgImage, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
