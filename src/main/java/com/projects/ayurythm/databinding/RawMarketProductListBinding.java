/*
 * Gives typed access to the views of the raw_market_product_list layout, including the same cart
 * quantity and action views found in the cart row binding. inflate reads the layout and hands its
 * root to bind. bind resolves sixteen child lookups one after another and builds the holder only
 * when all of them are present. The first missing id ends the lookup with a NullPointerException
 * naming that resource, and no partial holder is returned.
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

public final class RawMarketProductListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as llGenericRemedyContainer.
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
  public final ImageView imgProductThumb;

  @NonNull
  public final LinearLayout linearActions;

  @NonNull
  public final LinearLayout linearAddedToCart;

  @NonNull
  public final LinearLayout linerOutOfStock;

  /**
   * Taken from the root itself in bind, not found by id, so it can never cause a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtItemQuantity;

  @NonNull
  public final TextView txtMRP;

  @NonNull
  public final TextView txtNotifyMe;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtOutOfStock;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private RawMarketProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgFav, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull ImageView imgProductThumb,
      @NonNull LinearLayout linearActions, @NonNull LinearLayout linearAddedToCart,
      @NonNull LinearLayout linerOutOfStock, @NonNull LinearLayout llGenericRemedyContainer,
      @NonNull TextView txtAddToCart, @NonNull TextView txtItemQuantity, @NonNull TextView txtMRP,
      @NonNull TextView txtNotifyMe, @NonNull TextView txtOffer, @NonNull TextView txtOutOfStock,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgFav = imgFav;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProductThumb = imgProductThumb;
    this.linearActions = linearActions;
    this.linearAddedToCart = linearAddedToCart;
    this.linerOutOfStock = linerOutOfStock;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
    this.txtAddToCart = txtAddToCart;
    this.txtItemQuantity = txtItemQuantity;
    this.txtMRP = txtMRP;
    this.txtNotifyMe = txtNotifyMe;
    this.txtOffer = txtOffer;
    this.txtOutOfStock = txtOutOfStock;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so with attachToParent true a null parent throws
    // NullPointerException there, after inflation has already happened.
    View root = inflater.inflate(R.layout.raw_market_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, a failing bind leaves the root already added to parent even though the call
    // throws.
    return bind(root);
  }

  @NonNull
  public static RawMarketProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eighteen constructor values come from sixteen lookups plus the root passed twice, once
    // as rootView and once as llGenericRemedyContainer.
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

      id = R.id.imgProductThumb;
      ImageView imgProductThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgProductThumb == null) {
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

      id = R.id.linerOutOfStock;
      LinearLayout linerOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (linerOutOfStock == null) {
        break missingId;
      }

      // No null check is needed because the cast either succeeds on the non-null root or throws
      // ClassCastException; that happens before the remaining text views are checked, so a wrong
      // root type wins over a missing txtAddToCart.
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

      id = R.id.txtMRP;
      TextView txtMRP = ViewBindings.findChildViewById(rootView, id);
      if (txtMRP == null) {
        break missingId;
      }

      id = R.id.txtNotifyMe;
      TextView txtNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifyMe == null) {
        break missingId;
      }

      id = R.id.txtOffer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txtOutOfStock;
      TextView txtOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RawMarketProductListBinding((LinearLayout) rootView, imgDelete, imgFav, imgMinus,
          imgPlus, imgProductThumb, linearActions, linearAddedToCart, linerOutOfStock,
          llGenericRemedyContainer, txtAddToCart, txtItemQuantity, txtMRP, txtNotifyMe, txtOffer,
          txtOutOfStock, txtPrice, txtTitle);
    }
    // id still holds the lookup that failed, for example R.id.txtNotifyMe if only that view is
    // absent, and getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
