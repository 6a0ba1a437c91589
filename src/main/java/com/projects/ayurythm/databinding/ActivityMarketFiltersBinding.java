/*
 * Connects the market filters layout to typed view references. inflate builds the tree from
 * R.layout.activity_market_filters and passes it to bind. bind checks eight required child views
 * by id and passes them, with the root, to the private constructor. Unlike the other market
 * bindings, this root is a LinearLayout. A missing view stops binding with a NullPointerException
 * naming its id.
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

public final class ActivityMarketFiltersBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearRecentView;

  @NonNull
  public final RecyclerView recycleFilterCat;

  @NonNull
  public final RecyclerView recycleFilters;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtProceed;

  private ActivityMarketFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearRecentView,
      @NonNull RecyclerView recycleFilterCat, @NonNull RecyclerView recycleFilters,
      @NonNull TextView textViewHeading, @NonNull LinearLayout toolbar, @NonNull TextView txtDone,
      @NonNull TextView txtProceed) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearRecentView = linearRecentView;
    this.recycleFilterCat = recycleFilterCat;
    this.recycleFilters = recycleFilters;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtDone = txtDone;
    this.txtProceed = txtProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The checks in bind run before the caller gets any references.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketFiltersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A failed lookup breaks out to the throw, with id still set to the view being sought.
    // Example: if imageViewClose through toolbar are found but txtDone is not, R.id.txtDone is
    // reported and txtProceed is never checked.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearRecentView;
      LinearLayout linearRecentView = ViewBindings.findChildViewById(rootView, id);
      if (linearRecentView == null) {
        break missingId;
      }

      id = R.id.recycleFilterCat;
      RecyclerView recycleFilterCat = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilterCat == null) {
        break missingId;
      }

      id = R.id.recycleFilters;
      RecyclerView recycleFilters = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilters == null) {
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

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtProceed;
      TextView txtProceed = ViewBindings.findChildViewById(rootView, id);
      if (txtProceed == null) {
        break missingId;
      }

      // Reached only after all eight views were found, so every field passed to the constructor is
      // non-null.
      return new ActivityMarketFiltersBinding((LinearLayout) rootView, imageViewClose,
          linearRecentView, recycleFilterCat, recycleFilters, textViewHeading, toolbar, txtDone,
          txtProceed);
    }
    // Converts the id to its package:type/entry resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
