/*
 * Binds the layout activity_market_cancel_order to an object with six typed view fields, including
 * a NestedScrollView and a TextView for cancelling. The inflate methods create the view tree and
 * pass its root to bind. bind checks each required child in turn and creates the binding only when
 * none is missing. On the first missing child it throws, with that child's resource name in the
 * message.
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

public final class ActivityMarketCancelOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the exact view passed to bind, cast to
   * RelativeLayout.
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
  public final TextView txtCancelOrder;

  /**
   * Called only from bind once all six lookups have succeeded, which is what makes every field
   * non-null.
   */
  private ActivityMarketCancelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgFav,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar, @NonNull TextView txtCancelOrder) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgFav = imgFav;
    this.nestedScroll = nestedScroll;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtCancelOrder = txtCancelOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; inflating with attach on would return parent in
    // place of the root bind needs.
    View root = inflater.inflate(R.layout.activity_market_cancel_order, parent, false);
    // Passing true with a null parent fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCancelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // If the view with this id is not a NestedScrollView, the assignment fails with
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.txtCancelOrder;
      TextView txtCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelOrder == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast fails after all six lookups have
      // passed.
      return new ActivityMarketCancelOrderBinding((RelativeLayout) rootView, imageViewClose, imgFav,
          nestedScroll, textViewHeading, toolbar, txtCancelOrder);
    }
    // Example: with imageViewClose and imgFav present but nestedScroll absent, the block is left
    // at that check, id still holds R.id.nestedScroll, and that name goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
