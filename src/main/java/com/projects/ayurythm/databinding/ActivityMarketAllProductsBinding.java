/*
 * Wraps the layout activity_market_all_products so its views can be used as typed fields instead
 * of repeated id lookups. The inflate methods build the view tree and hand its root to bind. bind
 * looks up each required child by id in a fixed order, then passes them all to the private
 * constructor. If any child is absent, bind throws at once, naming the first id it could not find,
 * so a binding object only ever exists with every field filled. getRoot returns the top view,
 * which the caller attaches or sets as content.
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

public final class ActivityMarketAllProductsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the view
   * it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once from a lookup that bind has already checked against
   * null, so callers may use these without null checks.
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
   * Private, so instances come only from bind, which the inflate overloads also reach.
   */
  private ActivityMarketAllProductsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMarketAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout parameters for the root,
    // and the root's layout size attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the inflater returns the new root rather than parent;
    // attaching is then done by hand, and passing parent still gives the root layout parameters
    // that suit it.
    View root = inflater.inflate(R.layout.activity_market_all_products, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketAllProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBar;
      // Each lookup sets id first, so a null result leaves id pointing at exactly the view that
      // failed; the views after it are not searched.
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

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all nine children
      // are present.
      return new ActivityMarketAllProductsBinding((RelativeLayout) rootView, bottomBar,
          imageViewClose, imgCart, linearBorder, linearFilter, linearSort, recyclePopularHerbs,
          textViewHeading, toolbar);
    }
    // Reached only by a break. Example: if bottomBar and imageViewClose are found but imgCart is
    // not, id holds R.id.imgCart and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
