/*
 * Binds the activity_market_refund_details layout, whose root is a RelativeLayout, to five child
 * views: an ImageView, a NestedScrollView, a LinearLayout and two TextViews. Inflation passes
 * through the three-argument inflate into bind, which either finds all five children and builds
 * the instance or throws for the first absent one. getRoot then returns the same root that bind
 * received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketRefundDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the RelativeLayout bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Two parameters are TextViews, so bind must pass textViewHeading before txtSubmit, as listed
   * here.
   */
  private ActivityMarketRefundDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView textViewHeading, @NonNull LinearLayout toolbar, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.nestedScroll = nestedScroll;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_market_refund_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketRefundDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the code after this block, with id left on that child's id.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another class throws ClassCastException here even though
      // every lookup passed.
      return new ActivityMarketRefundDetailsBinding((RelativeLayout) rootView, imageViewClose,
          nestedScroll, textViewHeading, toolbar, txtSubmit);
    }
    // Example: a layout lacking nestedScroll stops the search at the second lookup, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
