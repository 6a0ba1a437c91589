/*
 * Wraps the inflated raw_survey4 layout, again exposing a root LinearLayout, an ImageView, the
 * linerBack container and a title TextView. The inflate overloads produce the tree and delegate to
 * bind. bind checks the three children in a fixed order and either builds the binding or throws
 * naming the first missing id. Views are held by final fields, so later access does no lookups.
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

public final class RawSurvey4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImage;

  /**
   * Found by id as a child view; it is not the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linerBack;

  @NonNull
  public final TextView txtTitle;

  private RawSurvey4Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgImage,
      @NonNull LinearLayout linerBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.linerBack = linerBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSurvey4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSurvey4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is this layout's own top view; when attachToParent is
    // true it is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_survey4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSurvey4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Checks imgImage, then linerBack, then txtTitle; if several are missing, only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.linerBack;
      LinearLayout linerBack = ViewBindings.findChildViewById(rootView, id);
      if (linerBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RawSurvey4Binding((LinearLayout) rootView, imgImage, linerBack, txtTitle);
    }
    // The numeric id is resolved to its resource name, so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
