/*
 * Binds the order help screen layout, whose root is a RelativeLayout, to five child views: one
 * ImageView, one NestedScrollView, one RecyclerView, one TextView and one LinearLayout. inflate
 * creates the view tree and forwards the root to bind. bind checks each id in turn and returns a
 * binding only if all five are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketOrderHelpBinding implements ViewBinding {
  /**
   * RelativeLayout-typed root, returned by getRoot as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycleFaqs;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private; reached only from bind, with all five views already checked for null.
   */
  private ActivityMarketOrderHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recycleFaqs, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.nestedScroll = nestedScroll;
    this.recycleFaqs = recycleFaqs;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOrderHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view. Attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_market_order_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end needs rootView to be a RelativeLayout. A missing id ends in a
   * NullPointerException instead.
   */
  @NonNull
  public static ActivityMarketOrderHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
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

      // If recycleFaqs is absent, textViewHeading and toolbar are never checked and the message
      // names recycleFaqs.
      id = R.id.recycleFaqs;
      RecyclerView recycleFaqs = ViewBindings.findChildViewById(rootView, id);
      if (recycleFaqs == null) {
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

      // Reached only when all five lookups succeeded.
      return new ActivityMarketOrderHelpBinding((RelativeLayout) rootView, imageViewClose,
          nestedScroll, recycleFaqs, textViewHeading, toolbar);
    }
    // id here is the last one assigned, which is the failed lookup, rendered as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
