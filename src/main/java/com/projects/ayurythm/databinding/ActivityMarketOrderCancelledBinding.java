/*
 * Binds the order-cancelled screen layout, whose root is a RelativeLayout, to six child views: two
 * ImageViews, one NestedScrollView, one LinearLayout and two TextViews. Both inflate overloads end
 * in bind. bind looks up each id in a fixed order and either builds the object with every field
 * non-null or throws a NullPointerException naming the first id not found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketOrderCancelledBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, and getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private; bind creates an instance only after each of the six lookups has succeeded.
   */
  private ActivityMarketOrderCancelledBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgFav,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgFav = imgFav;
    this.nestedScroll = nestedScroll;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOrderCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so root is the layout's own
    // top view, and the manual addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_market_order_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a RelativeLayout, and a NullPointerException if
   * any of the six ids is absent under it.
   */
  @NonNull
  public static ActivityMarketOrderCancelledBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // imgFav is checked second, so if it and any later view are missing, the message names
      // imgFav.
      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityMarketOrderCancelledBinding((RelativeLayout) rootView, imageViewClose,
          imgFav, nestedScroll, textViewHeading, toolbar, txtSubmit);
    }
    // Reached only through a break, so id is the failed lookup's resource id, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
