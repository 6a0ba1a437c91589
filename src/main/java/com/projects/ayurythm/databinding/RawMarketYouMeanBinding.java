/*
 * Wraps the inflated raw_market_you_mean layout, giving typed access to its root LinearLayout, an
 * ImageView and a month TextView. Both inflate overloads end in bind, which looks up each child by
 * id in turn. It returns the binding only when every child is present, and otherwise throws naming
 * the first id that was missing.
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

public final class RawMarketYouMeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final TextView txtMonth;

  private RawMarketYouMeanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpDown,
      @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.imgUpDown = imgUpDown;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketYouMeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketYouMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own top view; when attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_market_you_mean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketYouMeanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // The ids are checked in field order, so if both children were missing the error names
    // img_up_down.
    missingId: {
      id = R.id.img_up_down;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RawMarketYouMeanBinding((LinearLayout) rootView, imgUpDown, txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
