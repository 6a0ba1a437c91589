/*
 * Holds references to the fifteen child views and the RelativeLayout root of the
 * activity_market_wishlist layout, found once by id and kept in final fields. inflate creates the
 * tree and forwards its root to bind, and bind alone serves callers that already have the tree.
 * bind checks each child in a fixed order before building anything, so the result either has every
 * reference set or bind throws NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketWishlistBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; bind casts the incoming view to
   * RelativeLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearBorder;

  @NonNull
  public final LinearLayout linearCategory;

  @NonNull
  public final LinearLayout linearCategoryWise;

  @NonNull
  public final LinearLayout linearYouMean;

  @NonNull
  public final RecyclerView recycleCategory;

  @NonNull
  public final RecyclerView recyclePopularHerbs;

  @NonNull
  public final RecyclerView recyclePopularProducts;

  @NonNull
  public final RecyclerView recycleTrending;

  @NonNull
  public final RecyclerView recycleWishlistProduct;

  @NonNull
  public final RecyclerView recycleYouMean;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Only bind calls this, after checking every view for null; argument order must match the field
   * list, since several parameters share a type and a swap would still compile.
   */
  private ActivityMarketWishlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearBorder,
      @NonNull LinearLayout linearCategory, @NonNull LinearLayout linearCategoryWise,
      @NonNull LinearLayout linearYouMean, @NonNull RecyclerView recycleCategory,
      @NonNull RecyclerView recyclePopularHerbs, @NonNull RecyclerView recyclePopularProducts,
      @NonNull RecyclerView recycleTrending, @NonNull RecyclerView recycleWishlistProduct,
      @NonNull RecyclerView recycleYouMean, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar, @NonNull TextView txtMonth, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearBorder = linearBorder;
    this.linearCategory = linearCategory;
    this.linearCategoryWise = linearCategoryWise;
    this.linearYouMean = linearYouMean;
    this.recycleCategory = recycleCategory;
    this.recyclePopularHerbs = recyclePopularHerbs;
    this.recyclePopularProducts = recyclePopularProducts;
    this.recycleTrending = recycleTrending;
    this.recycleWishlistProduct = recycleWishlistProduct;
    this.recycleYouMean = recycleYouMean;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtMonth = txtMonth;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false, so the root is not placed in
   * any container.
   */
  @NonNull
  public static ActivityMarketWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call; parent only supplies layout parameters there.
   * With attachToParent true the root is added by addView afterwards, which needs a non-null
   * parent, and the binding still wraps the inflated root.
   */
  @NonNull
  public static ActivityMarketWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and constructs the binding only
   * when all fifteen are present.
   */
  @NonNull
  public static ActivityMarketWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so at a break it holds the id that failed. For example,
    // if only txtSubmit is missing, all fourteen earlier lookups succeed and the block breaks at
    // the last check with id = R.id.txtSubmit.
    missingId: {
      id = R.id.imageViewClose;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; that null is the only condition that ends the chain early.
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearBorder;
      LinearLayout linearBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearBorder == null) {
        break missingId;
      }

      id = R.id.linearCategory;
      LinearLayout linearCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearCategory == null) {
        break missingId;
      }

      id = R.id.linearCategoryWise;
      LinearLayout linearCategoryWise = ViewBindings.findChildViewById(rootView, id);
      if (linearCategoryWise == null) {
        break missingId;
      }

      id = R.id.linearYouMean;
      LinearLayout linearYouMean = ViewBindings.findChildViewById(rootView, id);
      if (linearYouMean == null) {
        break missingId;
      }

      id = R.id.recycleCategory;
      RecyclerView recycleCategory = ViewBindings.findChildViewById(rootView, id);
      if (recycleCategory == null) {
        break missingId;
      }

      id = R.id.recyclePopularHerbs;
      RecyclerView recyclePopularHerbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclePopularHerbs == null) {
        break missingId;
      }

      id = R.id.recyclePopularProducts;
      RecyclerView recyclePopularProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclePopularProducts == null) {
        break missingId;
      }

      id = R.id.recycleTrending;
      RecyclerView recycleTrending = ViewBindings.findChildViewById(rootView, id);
      if (recycleTrending == null) {
        break missingId;
      }

      id = R.id.recycleWishlistProduct;
      RecyclerView recycleWishlistProduct = ViewBindings.findChildViewById(rootView, id);
      if (recycleWishlistProduct == null) {
        break missingId;
      }

      id = R.id.recycleYouMean;
      RecyclerView recycleYouMean = ViewBindings.findChildViewById(rootView, id);
      if (recycleYouMean == null) {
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

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the RelativeLayout cast is the last step
      // that can still fail.
      return new ActivityMarketWishlistBinding((RelativeLayout) rootView, imageViewClose,
          linearBorder, linearCategory, linearCategoryWise, linearYouMean, recycleCategory,
          recyclePopularHerbs, recyclePopularProducts, recycleTrending, recycleWishlistProduct,
          recycleYouMean, textViewHeading, toolbar, txtMonth, txtSubmit);
    }
    // Turns the failing id into its resource name for the message. The String shares the label's
    // name, which Java allows because labels have their own namespace. When several views are
    // missing, only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
