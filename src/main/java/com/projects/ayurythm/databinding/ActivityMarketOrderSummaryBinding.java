/*
 * Binds the activity_market_order_summary layout, whose root is a RelativeLayout, to eight child
 * views: an ImageView, three LinearLayouts, a NestedScrollView, a RecyclerView and two TextViews.
 * The one-argument inflate forwards to the three-argument one, which inflates, optionally attaches
 * and always ends in bind. bind searches for each child in a fixed order and builds an instance
 * only when all eight are found; otherwise it throws. No view is configured here, and the class
 * only holds references.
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

public final class ActivityMarketOrderSummaryBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearTrack;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only found and stored; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleSummary;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtProceed;

  /**
   * Three parameters are LinearLayouts and two are TextViews, so the argument order in bind must
   * match this list, or views would land in the wrong fields without a compile error.
   */
  private ActivityMarketOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearLocation,
      @NonNull LinearLayout linearTrack, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recycleSummary, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar, @NonNull TextView txtProceed) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearLocation = linearLocation;
    this.linearTrack = linearTrack;
    this.nestedScroll = nestedScroll;
    this.recycleSummary = recycleSummary;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtProceed = txtProceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_market_order_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketOrderSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      // The variable's declared type fixes the generic result of findChildViewById, so a view with
      // this id but another class fails here with ClassCastException rather than returning null.
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearTrack;
      LinearLayout linearTrack = ViewBindings.findChildViewById(rootView, id);
      if (linearTrack == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycleSummary;
      RecyclerView recycleSummary = ViewBindings.findChildViewById(rootView, id);
      if (recycleSummary == null) {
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

      id = R.id.txtProceed;
      TextView txtProceed = ViewBindings.findChildViewById(rootView, id);
      if (txtProceed == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of any other class throws ClassCastException after all
      // lookups pass.
      return new ActivityMarketOrderSummaryBinding((RelativeLayout) rootView, imageViewClose,
          linearLocation, linearTrack, nestedScroll, recycleSummary, textViewHeading, toolbar,
          txtProceed);
    }
    // Example: with both linearTrack and recycleSummary absent, the search stops at linearTrack,
    // so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
