/*
 * Holds typed references to a LinearLayout root and the close image and two text views of the
 * market_recommended_dialog layout. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so a binding exists only once all three children have been
 * found.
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

public final class MarketRecommendedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtLater;

  private MarketRecommendedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtContinue, @NonNull TextView txtLater) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtContinue = txtContinue;
    this.txtLater = txtLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketRecommendedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketRecommendedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.market_recommended_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketRecommendedDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    // Lookups run img_close, txtContinue, txtLater, and the first absent view ends the block; for
    // example, with txtContinue missing, id stays R.id.txtContinue and txtLater is never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtLater;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout and throws ClassCastException
      // otherwise.
      return new MarketRecommendedDialogBinding((LinearLayout) rootView, imgClose, txtContinue,
          txtLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
