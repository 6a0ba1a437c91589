/*
 * Turns the layout activity_market_brand into an object whose fields hold its views, ten of them
 * here, including two RecyclerViews. Either inflate method builds the view tree and passes its
 * root to bind. bind searches for every required child by id, one after another, and builds the
 * object only when all are found. Otherwise it throws on the first missing id, so no half-filled
 * binding is ever returned. Callers take the root from getRoot and reach the views through the
 * public fields.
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

public final class ActivityMarketBrandBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and handed back unchanged by getRoot.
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

  /**
   * Both recycleCategory and recyclePopularHerbs must be present in the layout; bind fails if
   * either one is absent, not just one of them.
   */
  @NonNull
  public final RecyclerView recycleCategory;

  @NonNull
  public final RecyclerView recyclePopularHerbs;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, after it has checked every argument against null, which is what lets the
   * fields be marked non-null.
   */
  private ActivityMarketBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView imageViewClose,
      @NonNull ImageView imgCart, @NonNull LinearLayout linearBorder,
      @NonNull LinearLayout linearFilter, @NonNull LinearLayout linearSort,
      @NonNull RecyclerView recycleCategory, @NonNull RecyclerView recyclePopularHerbs,
      @NonNull TextView textViewHeading, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.imageViewClose = imageViewClose;
    this.imgCart = imgCart;
    this.linearBorder = linearBorder;
    this.linearFilter = linearFilter;
    this.linearSort = linearSort;
    this.recycleCategory = recycleCategory;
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
  public static ActivityMarketBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // getRoot into a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, whatever attachToParent says, because inflating
    // with attach on would make the inflater return parent instead of the layout's own root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_market_brand, parent, false);
    // A true flag with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      id = R.id.recycleCategory;
      // Checked before recyclePopularHerbs, so when both are missing the error names
      // recycleCategory.
      RecyclerView recycleCategory = ViewBindings.findChildViewById(rootView, id);
      if (recycleCategory == null) {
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

      // The cast happens only after all ten lookups succeed, so a rootView of the wrong type fails
      // here with ClassCastException rather than in the missing-view path.
      return new ActivityMarketBrandBinding((RelativeLayout) rootView, bottomBar, imageViewClose,
          imgCart, linearBorder, linearFilter, linearSort, recycleCategory, recyclePopularHerbs,
          textViewHeading, toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name, instead of
    // letting a null reach a non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
