/*
 * Binds the market_play_again_dialog layout: a LinearLayout root plus a close ImageView and two
 * TextViews, txtCancel and txtPlayAgain. inflate builds the tree and delegates to bind. bind
 * resolves the three children in order and throws with the resource name of the first one it
 * cannot find.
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

public final class MarketPlayAgainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtPlayAgain;

  private MarketPlayAgainDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView txtCancel, @NonNull TextView txtPlayAgain) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtCancel = txtCancel;
    this.txtPlayAgain = txtPlayAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPlayAgainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPlayAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_play_again_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPlayAgainDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup; for instance, a layout lacking txtPlayAgain
    // produces a message naming that id after the other two succeed.
    missingId: {
      // The close icon is looked up under R.id.img_close, while the other dialog bindings here use
      // R.id.imgClose, so this layout must declare the underscored id.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtPlayAgain;
      TextView txtPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayAgain == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new MarketPlayAgainDialogBinding((LinearLayout) rootView, imgClose, txtCancel,
          txtPlayAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
