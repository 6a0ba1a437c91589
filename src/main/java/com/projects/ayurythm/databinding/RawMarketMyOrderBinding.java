/*
 * Wraps the raw_market_my_order layout. inflate builds the tree, then bind finds imgFav,
 * linearProduct and txtReview under the root and keeps them in final fields alongside the root.
 * llGenericRemedyContainer is not a child lookup but the LinearLayout root itself, so that field
 * and getRoot return the same object.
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

public final class RawMarketMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout linearProduct;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  @NonNull
  public final TextView txtReview;

  private RawMarketMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFav,
      @NonNull LinearLayout linearProduct, @NonNull LinearLayout llGenericRemedyContainer,
      @NonNull TextView txtReview) {
    this.rootView = rootView;
    this.imgFav = imgFav;
    this.linearProduct = linearProduct;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
    this.txtReview = txtReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_market_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgFav, linearProduct, txtReview, and id is updated before each
    // one, so the break leaves the ID of the first missing child for the message.
    missingId: {
      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.linearProduct;
      LinearLayout linearProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearProduct == null) {
        break missingId;
      }

      // No search or null check here because the root is reused, so id still holds
      // R.id.linearProduct until txtReview is looked up.
      LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

      id = R.id.txtReview;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      return new RawMarketMyOrderBinding((LinearLayout) rootView, imgFav, linearProduct,
          llGenericRemedyContainer, txtReview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
