/*
 * Connects the market category products layout to typed view references. inflate builds the tree
 * from R.layout.activity_market_category_products and sends it to bind. bind finds nine required
 * child views by id, in a fixed order, and passes them with the root to the private constructor.
 * It throws a NullPointerException naming the first id it cannot find. Unlike the category
 * binding, it has no recycleCategory; the one list here is recyclePopularHerbs.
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

public final class ActivityMarketCategoryProductsBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot. bind casts the root to RelativeLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final LinearLayout linearBorder;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearSort;

  @NonNull
  public final RecyclerView recyclePopularHerbs;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityMarketCategoryProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView imageViewClose,
      @NonNull ImageView imgCart, @NonNull LinearLayout linearBorder,
      @NonNull LinearLayout linearFilter, @NonNull LinearLayout linearSort,
      @NonNull RecyclerView recyclePopularHerbs, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.imageViewClose = imageViewClose;
    this.imgCart = imgCart;
    this.linearBorder = linearBorder;
    this.linearFilter = linearFilter;
    this.linearSort = linearSort;
    this.recyclePopularHerbs = recyclePopularHerbs;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attachToRoot is false. When
    // attachToParent is true, the root is added by addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_market_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view checks run on the new tree before any caller can use it.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCategoryProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A break out of this block jumps past the return to the throw, and id then names the lookup
    // that failed. Example: with bottomBar through linearSort present but recyclePopularHerbs
    // absent, the throw reports R.id.recyclePopularHerbs.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.linearBorder;
      LinearLayout linearBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearBorder == null) {
        break missingId;
      }

      id = R.id.linearFilter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.linearSort;
      LinearLayout linearSort = ViewBindings.findChildViewById(rootView, id);
      if (linearSort == null) {
        break missingId;
      }

      id = R.id.recyclePopularHerbs;
      RecyclerView recyclePopularHerbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclePopularHerbs == null) {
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

      // Only reached after all nine views were found non-null, so the constructor never receives a
      // missing view.
      return new ActivityMarketCategoryProductsBinding((RelativeLayout) rootView, bottomBar,
          imageViewClose, imgCart, linearBorder, linearFilter, linearSort, recyclePopularHerbs,
          textViewHeading, toolbar);
    }
    // The id is converted to its resource name (package:type/entry) so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
