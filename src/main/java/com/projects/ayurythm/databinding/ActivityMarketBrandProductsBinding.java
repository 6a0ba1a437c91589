/*
 * Gives typed access to the views of the layout activity_market_brand_products. A caller inflates
 * the layout, or passes an already built view to bind, and receives an object holding nine views
 * plus the root. bind finds each required child by id in the order the fields are declared and
 * calls the private constructor only when all are found. The first lookup that returns null stops
 * the process and throws, naming that id.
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

public final class ActivityMarketBrandProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view bind was given, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and filled once in the constructor, so the same view objects are
   * returned for the whole life of the binding.
   */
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

  /**
   * Private, leaving bind as the single place that checks the views before an instance exists.
   */
  private ActivityMarketBrandProductsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMarketBrandProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent; the root is left detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBrandProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off during inflation so the returned view is the layout root, which bind
    // searches; when attaching is wanted it is done by the addView below.
    View root = inflater.inflate(R.layout.activity_market_brand_products, parent, false);
    // attachToParent set to true needs a non-null parent, because parent is used here without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBrandProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBar;
      // If bottomBar is absent, this is the first and only lookup made, and the error names
      // bottomBar.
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

      // Reached only when all nine lookups returned non-null, so every constructor argument is a
      // real view; the cast to RelativeLayout can still fail here.
      return new ActivityMarketBrandProductsBinding((RelativeLayout) rootView, bottomBar,
          imageViewClose, imgCart, linearBorder, linearFilter, linearSort, recyclePopularHerbs,
          textViewHeading, toolbar);
    }
    // The block is left only by a break, so this line always runs with id set to the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
