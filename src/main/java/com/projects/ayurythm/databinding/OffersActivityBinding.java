/*
 * Binds the offers_activity layout: a LinearLayout root with a banner image, a close image and a
 * RecyclerView. Each inflate overload ends in bind, which resolves the three children by id and
 * alone reaches the private constructor, so a built binding holds all of them.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class OffersActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycleNotification;

  private OffersActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner,
      @NonNull ImageView imgClose, @NonNull RecyclerView recycleNotification) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.recycleNotification = recycleNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attachment happens only
    // through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.offers_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    // The three lookups run banner, close, list; the first one missing decides which name goes
    // into the exception, and later ones are not attempted.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // This close image uses R.id.img_close, as in the recommended dialog, not the R.id.imgClose
      // of the two sort dialogs.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycle_notification;
      RecyclerView recycleNotification = ViewBindings.findChildViewById(rootView, id);
      if (recycleNotification == null) {
        break missingId;
      }

      return new OffersActivityBinding((LinearLayout) rootView, imgBanner, imgClose,
          recycleNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
