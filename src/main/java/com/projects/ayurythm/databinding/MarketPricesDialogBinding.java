/*
 * Binds the market_prices_dialog layout, exposing its LinearLayout root and one imgClose
 * ImageView. inflate and bind follow the same path as the other dialog bindings: inflate without
 * attaching, optionally add the root to the parent, then resolve imgClose or throw.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class MarketPricesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  private MarketPricesDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPricesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPricesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it yet.
    View root = inflater.inflate(R.layout.market_prices_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPricesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the inflated root to be one.
      return new MarketPricesDialogBinding((LinearLayout) rootView, imgClose);
    }
    // With a single lookup, id here is always R.id.imgClose, so the message always names imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
