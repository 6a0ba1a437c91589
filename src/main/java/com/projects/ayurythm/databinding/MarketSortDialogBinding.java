/*
 * Binds the market_sort_dialog layout, whose LinearLayout root holds one required close image.
 * Both inflate overloads delegate to bind, the only caller of the private constructor, so imgClose
 * is never null on a built instance.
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

public final class MarketSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  private MarketSortDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is controlled solely by attachToParent; when
    // that flag is true the parent must be non-null.
    View root = inflater.inflate(R.layout.market_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSortDialogBinding bind(@NonNull View rootView) {
    // Looks up R.id.imgClose, a different id from the R.id.img_close used by the recommended
    // dialog; if the image is absent, the exception message names this id.
    ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
    if (imgClose == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgClose);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MarketSortDialogBinding((LinearLayout) rootView, imgClose);
  }
}
