/*
 * Binds the favourite_item layout: a ConstraintLayout root, a SquareImageView and two TextViews
 * for a favourite's category and item count. The inflate overloads inflate favourite_item and hand
 * the result to bind, which resolves the three children in order and throws a NullPointerException
 * naming the first one missing. The root is exposed twice, through getRoot and through
 * clFavouritesLayout, and both refer to the same object.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.SquareImageView;

public final class FavouriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root view itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clFavouritesLayout;

  @NonNull
  public final SquareImageView ivFavouriteImage;

  @NonNull
  public final TextView tvFavItemCount;

  @NonNull
  public final TextView tvFavouriteCategory;

  private FavouriteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFavouritesLayout, @NonNull SquareImageView ivFavouriteImage,
      @NonNull TextView tvFavItemCount, @NonNull TextView tvFavouriteCategory) {
    this.rootView = rootView;
    this.clFavouritesLayout = clFavouritesLayout;
    this.ivFavouriteImage = ivFavouriteImage;
    this.tvFavItemCount = tvFavItemCount;
    this.tvFavouriteCategory = tvFavouriteCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; the parent, when given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.favourite_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root carries this id, and findChildViewById only searches beneath the root, so the
      // root is cast instead; as this runs before any lookup, a root of another type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout clFavouritesLayout = (ConstraintLayout) rootView;

      // Children are checked image, then item count, then category; the first missing one stops
      // the block and is the only one named.
      id = R.id.iv_favourite_image;
      SquareImageView ivFavouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteImage == null) {
        break missingId;
      }

      id = R.id.tv_fav_item_count;
      TextView tvFavItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavItemCount == null) {
        break missingId;
      }

      id = R.id.tv_favourite_category;
      TextView tvFavouriteCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteCategory == null) {
        break missingId;
      }

      return new FavouriteItemBinding((ConstraintLayout) rootView, clFavouritesLayout,
          ivFavouriteImage, tvFavItemCount, tvFavouriteCategory);
    }
    // Only reached through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
