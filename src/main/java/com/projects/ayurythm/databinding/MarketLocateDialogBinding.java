/*
 * Binds the market_locate_dialog layout: a LinearLayout root with an imgClose ImageView, a
 * linearLocation LinearLayout and a txtSubmit TextView. Instances come only from bind, reached
 * directly or through either inflate overload. bind checks the three ids in order and throws for
 * the first one missing, so callers get either a fully populated binding or an exception.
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

public final class MarketLocateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final TextView txtSubmit;

  private MarketLocateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearLocation, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearLocation = linearLocation;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLocateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLocateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_locate_dialog, parent, false);
    // Attaching after inflation requires parent to be non-null; with the single-argument inflate
    // this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLocateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Example: if imgClose is present but linearLocation is not, the break exits with id equal to
    // R.id.linearLocation and txtSubmit is never checked.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      // A TextView lookup also accepts subclasses such as Button, so the layout may use either
      // under txtSubmit.
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new MarketLocateDialogBinding((LinearLayout) rootView, imgClose, linearLocation,
          txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
