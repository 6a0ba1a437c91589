/*
 * Wraps the raw_market_order_review layout. inflate builds the tree and bind finds imgFav and
 * linearTop under the root, storing them with the root in final fields. llGenericRemedyContainer
 * is the LinearLayout root itself, not a separate child, so it is the same object getRoot returns.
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

public final class RawMarketOrderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Holds the root view, assigned in bind without any lookup.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  private RawMarketOrderReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFav,
      @NonNull LinearLayout linearTop, @NonNull LinearLayout llGenericRemedyContainer) {
    this.rootView = rootView;
    this.imgFav = imgFav;
    this.linearTop = linearTop;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; addView attaches when asked, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.raw_market_order_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketOrderReviewBinding bind(@NonNull View rootView) {
    int id;
    // imgFav is searched first and linearTop second; id tracks the current search, so a missing
    // linearTop yields R.id.linearTop in the message.
    missingId: {
      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      // The root is reused here, so no child can be missing at this step and id is not changed.
      LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

      return new RawMarketOrderReviewBinding((LinearLayout) rootView, imgFav, linearTop,
          llGenericRemedyContainer);
    }
    // Any failed lookup ends here, naming the resource by package:type/entry in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
