/*
 * Wraps the raw_market_product layout with 19 public view fields. inflate builds the tree and
 * passes it to bind, which runs 18 child lookups in a fixed order and stops at the first missing
 * one with a NullPointerException naming that ID. linerProduct is not looked up: it is the
 * LinearLayout root itself, the same object getRoot returns. Once built, the binding's fields are
 * final, so a new binding is needed for a different view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.cv_pitta_stat; the resource ID keeps its underscores while the field name is
   * camel case.
   */
  @NonNull
  public final CardView cvPittaStat;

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
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linerOutOfStock;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching.
   */
  @NonNull
  public final LinearLayout linerProduct;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtItemQuantity;

  @NonNull
  public final TextView txtMRP;

  @NonNull
  public final TextView txtNotifyMe;

  @NonNull
  public final TextView txtOutOfStock;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no parameter is ever null here; the
   * order of the 20 arguments must match the call in bind.
   */
  private RawMarketProductBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPittaStat,
      @NonNull ImageView imgDelete, @NonNull ImageView imgFav, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull ImageView imgProductThumb,
      @NonNull LinearLayout linearActions, @NonNull LinearLayout linearAddedToCart,
      @NonNull LinearLayout linearDetails, @NonNull LinearLayout linerOutOfStock,
      @NonNull LinearLayout linerProduct, @NonNull TextView txtAddToCart,
      @NonNull TextView txtItemQuantity, @NonNull TextView txtMRP, @NonNull TextView txtNotifyMe,
      @NonNull TextView txtOutOfStock, @NonNull TextView txtPrice, @NonNull TextView txtRating,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.imgDelete = imgDelete;
    this.imgFav = imgFav;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProductThumb = imgProductThumb;
    this.linearActions = linearActions;
    this.linearAddedToCart = linearAddedToCart;
    this.linearDetails = linearDetails;
    this.linerOutOfStock = linerOutOfStock;
    this.linerProduct = linerProduct;
    this.txtAddToCart = txtAddToCart;
    this.txtItemQuantity = txtItemQuantity;
    this.txtMRP = txtMRP;
    this.txtNotifyMe = txtNotifyMe;
    this.txtOutOfStock = txtOutOfStock;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_market_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out of the block. For example, if
    // txtPrice is missing, the ten lookups from cvPittaStat to linerOutOfStock and the five text
    // views up to txtOutOfStock succeed, id becomes R.id.txtPrice, the break skips txtRating and
    // txtTitle, and the message names txtPrice.
    missingId: {
      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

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

      id = R.id.linearDetails;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.linerOutOfStock;
      LinearLayout linerOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (linerOutOfStock == null) {
        break missingId;
      }

      // The root is reused here without a search, so id still holds R.id.linerOutOfStock until the
      // txtAddToCart lookup updates it.
      LinearLayout linerProduct = (LinearLayout) rootView;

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

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All 18 lookups succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RawMarketProductBinding((LinearLayout) rootView, cvPittaStat, imgDelete, imgFav,
          imgMinus, imgPlus, imgProductThumb, linearActions, linearAddedToCart, linearDetails,
          linerOutOfStock, linerProduct, txtAddToCart, txtItemQuantity, txtMRP, txtNotifyMe,
          txtOutOfStock, txtPrice, txtRating, txtTitle);
    }
    // getResourceName turns the last ID tried into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
