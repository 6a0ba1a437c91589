/*
 * Binds the order details screen layout, rooted in a LinearLayout, to eleven typed child views:
 * three ImageViews, two LinearLayouts, two RecyclerViews and four TextViews. Callers inflate the
 * layout through either inflate overload or pass an existing root to bind. bind resolves the ids
 * one after another in declaration order, stops at the first one not found and throws a
 * NullPointerException naming it. Only when all eleven are present does it build the object, so
 * each public field is non-null and fixed for the life of the binding.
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

public final class ActivityMarketOrderDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It must be the same LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout linearTrack;

  @NonNull
  public final RecyclerView recycleSummary;

  @NonNull
  public final RecyclerView recycleTrack;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; only bind calls it, and only with views it has already checked for null.
   */
  private ActivityMarketOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgExpand, @NonNull ImageView imgFav,
      @NonNull LinearLayout linearTrack, @NonNull RecyclerView recycleSummary,
      @NonNull RecyclerView recycleTrack, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar, @NonNull TextView txtCancel, @NonNull TextView txtHelp,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgExpand = imgExpand;
    this.imgFav = imgFav;
    this.linearTrack = linearTrack;
    this.recycleSummary = recycleSummary;
    this.recycleTrack = recycleTrack;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtHelp = txtHelp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, giving an unattached root without container
   * layout params.
   */
  @NonNull
  public static ActivityMarketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root rather than the parent. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_market_order_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Calling with attachToParent true and a null parent fails here
      // with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds this layout's ids. Any other root type makes the
   * final cast throw a ClassCastException.
   */
  @NonNull
  public static ActivityMarketOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.linearTrack;
      LinearLayout linearTrack = ViewBindings.findChildViewById(rootView, id);
      if (linearTrack == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately. If recycleSummary is missing, recycleTrack
      // is never checked and the message names recycleSummary.
      id = R.id.recycleSummary;
      RecyclerView recycleSummary = ViewBindings.findChildViewById(rootView, id);
      if (recycleSummary == null) {
        break missingId;
      }

      id = R.id.recycleTrack;
      RecyclerView recycleTrack = ViewBindings.findChildViewById(rootView, id);
      if (recycleTrack == null) {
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

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ActivityMarketOrderDetailsBinding((LinearLayout) rootView, imageViewClose,
          imgExpand, imgFav, linearTrack, recycleSummary, recycleTrack, textViewHeading, toolbar,
          txtCancel, txtHelp, txtTitle);
    }
    // getResourceName turns the numeric id left by the failed step into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
