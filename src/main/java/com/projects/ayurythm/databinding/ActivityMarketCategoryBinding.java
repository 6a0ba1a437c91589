/*
 * Connects the market category screen's layout to typed view references. Either inflate method
 * builds the tree from R.layout.activity_market_category and passes it to bind. bind looks up ten
 * required child views by id and hands them, with the root, to the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming that id, so a binding object exists only
 * when every view was found. The fields are final and set once, and getRoot returns the top
 * RelativeLayout.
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

public final class ActivityMarketCategoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. bind casts it to RelativeLayout, so
   * a layout with a different root type fails there with a ClassCastException.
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
  public final RecyclerView recycleCategory;

  @NonNull
  public final RecyclerView recyclePopularHerbs;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityMarketCategoryBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMarketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached. The caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false here and attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_market_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same tree goes through bind whether it was attached or not, so the id checks run in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each found view is kept in a local until all ten are in hand. A break skips the return and
    // lands on the throw, with id still holding the id being looked up. Example: if bottomBar and
    // imageViewClose are found but imgCart is not, id is R.id.imgCart when the throw runs.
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

      // Reached only when every lookup returned a view, which is why each public field can carry
      // @NonNull.
      return new ActivityMarketCategoryBinding((RelativeLayout) rootView, bottomBar, imageViewClose,
          imgCart, linearBorder, linearFilter, linearSort, recycleCategory, recyclePopularHerbs,
          textViewHeading, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
