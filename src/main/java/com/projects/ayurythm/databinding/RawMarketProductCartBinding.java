/*
 * Holds typed references to the views of the raw_market_product_cart layout, so callers reach them
 * without their own lookups. Either inflate overload reads the layout and hands its root to bind.
 * bind finds each required child by id and stops at the first one that is absent; otherwise it
 * builds the holder through the private constructor. getRoot returns the inflated tree so it can
 * be placed or returned, and every field is fixed once construction finishes.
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

public final class RawMarketProductCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the supplied view to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView itemLeftOutOfStock;

  @NonNull
  public final LinearLayout linearActions;

  @NonNull
  public final LinearLayout linearAddedToCart;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Points at the same object as rootView, since bind assigns it from the root cast rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtItemQuantity;

  @NonNull
  public final TextView txtMoveToWishlist;

  @NonNull
  public final TextView txtRemove;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private RawMarketProductCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgFav, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull TextView itemLeftOutOfStock,
      @NonNull LinearLayout linearActions, @NonNull LinearLayout linearAddedToCart,
      @NonNull LinearLayout linearTop, @NonNull LinearLayout llGenericRemedyContainer,
      @NonNull TextView txtAddToCart, @NonNull TextView txtItemQuantity,
      @NonNull TextView txtMoveToWishlist, @NonNull TextView txtRemove) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgFav = imgFav;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.itemLeftOutOfStock = itemLeftOutOfStock;
    this.linearActions = linearActions;
    this.linearAddedToCart = linearAddedToCart;
    this.linearTop = linearTop;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
    this.txtAddToCart = txtAddToCart;
    this.txtItemQuantity = txtItemQuantity;
    this.txtMoveToWishlist = txtMoveToWishlist;
    this.txtRemove = txtRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type without adding the view; attaching happens in the next step instead, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.raw_market_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws while the root already sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static RawMarketProductCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest:
    // with imgFav and txtRemove both missing it reports imgFav.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.itemLeftOutOfStock;
      TextView itemLeftOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftOutOfStock == null) {
        break missingId;
      }

      id = R.id.linearActions;
      LinearLayout linearActions = ViewBindings.findChildViewById(rootView, id);
      if (linearActions == null) {
        break missingId;
      }

      id = R.id.linearAddedToCart;
      LinearLayout linearAddedToCart = ViewBindings.findChildViewById(rootView, id);
      if (linearAddedToCart == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check applies; this cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

      id = R.id.txtAddToCart;
      TextView txtAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToCart == null) {
        break missingId;
      }

      id = R.id.txtItemQuantity;
      TextView txtItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtItemQuantity == null) {
        break missingId;
      }

      id = R.id.txtMoveToWishlist;
      TextView txtMoveToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveToWishlist == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      return new RawMarketProductCartBinding((LinearLayout) rootView, imgDelete, imgFav, imgMinus,
          imgPlus, itemLeftOutOfStock, linearActions, linearAddedToCart, linearTop,
          llGenericRemedyContainer, txtAddToCart, txtItemQuantity, txtMoveToWishlist, txtRemove);
    }
    // Only reached through a break, when id still holds the failed lookup; getResourceName turns
    // it into a name such as com.projects.ayurythm:id/imgDelete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
