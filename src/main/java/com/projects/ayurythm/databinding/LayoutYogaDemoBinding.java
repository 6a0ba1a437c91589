/*
 * Binds the layout_yoga_demo layout, keeping its LinearLayout root together with one ImageView and
 * one TextView child. inflate creates the view tree and passes it to bind. bind looks up
 * row_item_image, then tv_see_all_yoga, and stops at the first one that is absent, throwing with
 * that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class LayoutYogaDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowItemImage;

  @NonNull
  public final TextView tvSeeAllYoga;

  private LayoutYogaDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView rowItemImage,
      @NonNull TextView tvSeeAllYoga) {
    this.rootView = rootView;
    this.rowItemImage = rowItemImage;
    this.tvSeeAllYoga = tvSeeAllYoga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYogaDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYogaDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_yoga_demo, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYogaDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If row_item_image is missing, the break leaves id at R.id.row_item_image and tv_see_all_yoga
    // is never looked up, so only that first name is reported.
    missingId: {
      id = R.id.row_item_image;
      ImageView rowItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rowItemImage == null) {
        break missingId;
      }

      id = R.id.tv_see_all_yoga;
      TextView tvSeeAllYoga = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllYoga == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here after both lookups pass.
      return new LayoutYogaDemoBinding((LinearLayout) rootView, rowItemImage, tvSeeAllYoga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
