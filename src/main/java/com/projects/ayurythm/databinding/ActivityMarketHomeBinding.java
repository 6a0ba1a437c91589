/*
 * Binds the market home screen layout, whose root is a LinearLayout, to typed references for
 * fifteen child views: four ImageViews, two LinearLayouts, five RecyclerViews and four TextViews.
 * Callers either use an inflate overload, which inflates the layout and hands the root to bind, or
 * call bind directly on a view that is already inflated. bind looks up every child id in a fixed
 * order and builds the object only when all of them are found, so each public field is set once
 * and is never null. A missing id ends in a NullPointerException that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketHomeBinding implements ViewBinding {
  /**
   * Holds the inflated layout root. It is private and reachable only through getRoot, whose
   * LinearLayout return type matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgWishlist;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearRecommended;

  @NonNull
  public final RecyclerView recycleBrand;

  @NonNull
  public final RecyclerView recycleCategory;

  @NonNull
  public final RecyclerView recyclePopularProducts;

  @NonNull
  public final RecyclerView recycleRecommended;

  @NonNull
  public final RecyclerView recycleTrending;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtAllBrands;

  @NonNull
  public final TextView txtAllCategories;

  @NonNull
  public final TextView viewAllPopularProduct;

  /**
   * Private, so bind is the only path that creates an instance. bind calls it only after every
   * lookup has returned a view, and the constructor just stores the references in the order they
   * are passed.
   */
  private ActivityMarketHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgCart, @NonNull ImageView imgSearch,
      @NonNull ImageView imgWishlist, @NonNull LinearLayout linearLocation,
      @NonNull LinearLayout linearRecommended, @NonNull RecyclerView recycleBrand,
      @NonNull RecyclerView recycleCategory, @NonNull RecyclerView recyclePopularProducts,
      @NonNull RecyclerView recycleRecommended, @NonNull RecyclerView recycleTrending,
      @NonNull TextView textViewHeading, @NonNull TextView txtAllBrands,
      @NonNull TextView txtAllCategories, @NonNull TextView viewAllPopularProduct) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgCart = imgCart;
    this.imgSearch = imgSearch;
    this.imgWishlist = imgWishlist;
    this.linearLocation = linearLocation;
    this.linearRecommended = linearRecommended;
    this.recycleBrand = recycleBrand;
    this.recycleCategory = recycleCategory;
    this.recyclePopularProducts = recyclePopularProducts;
    this.recycleRecommended = recycleRecommended;
    this.recycleTrending = recycleTrending;
    this.textViewHeading = textViewHeading;
    this.txtAllBrands = txtAllBrands;
    this.txtAllCategories = txtAllCategories;
    this.viewAllPopularProduct = viewAllPopularProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone root. With no parent, the inflated root gets no layout
   * params from a container and is not attached to anything.
   */
  @NonNull
  public static ActivityMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach set to true
    // would return the parent rather than the layout root. The parent is still passed so the
    // root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.activity_market_home, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
      // is the view bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, such as a root inflated elsewhere. The
   * root must be a LinearLayout, or the cast at the end throws a ClassCastException.
   */
  @NonNull
  public static ActivityMarketHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right view.
      // The check order also decides which id is reported when several are missing; for example,
      // with imgCart and imgSearch both absent, the message names imgCart.
      id = R.id.imageViewClose;
      // The lookup searches the views under rootView for the id. A null result means no view with
      // that id was found, which sends control past the block.
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgWishlist;
      ImageView imgWishlist = ViewBindings.findChildViewById(rootView, id);
      if (imgWishlist == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearRecommended;
      LinearLayout linearRecommended = ViewBindings.findChildViewById(rootView, id);
      if (linearRecommended == null) {
        break missingId;
      }

      id = R.id.recycleBrand;
      RecyclerView recycleBrand = ViewBindings.findChildViewById(rootView, id);
      if (recycleBrand == null) {
        break missingId;
      }

      id = R.id.recycleCategory;
      RecyclerView recycleCategory = ViewBindings.findChildViewById(rootView, id);
      if (recycleCategory == null) {
        break missingId;
      }

      id = R.id.recyclePopularProducts;
      RecyclerView recyclePopularProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclePopularProducts == null) {
        break missingId;
      }

      id = R.id.recycleRecommended;
      RecyclerView recycleRecommended = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecommended == null) {
        break missingId;
      }

      id = R.id.recycleTrending;
      RecyclerView recycleTrending = ViewBindings.findChildViewById(rootView, id);
      if (recycleTrending == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtAllBrands;
      TextView txtAllBrands = ViewBindings.findChildViewById(rootView, id);
      if (txtAllBrands == null) {
        break missingId;
      }

      id = R.id.txtAllCategories;
      TextView txtAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (txtAllCategories == null) {
        break missingId;
      }

      id = R.id.viewAllPopularProduct;
      TextView viewAllPopularProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPopularProduct == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityMarketHomeBinding((LinearLayout) rootView, imageViewClose, imgCart,
          imgSearch, imgWishlist, linearLocation, linearRecommended, recycleBrand, recycleCategory,
          recyclePopularProducts, recycleRecommended, recycleTrending, textViewHeading, txtAllBrands,
          txtAllCategories, viewAllPopularProduct);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable, for example ending in id/imgCart.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, not that a null argument
    // was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
