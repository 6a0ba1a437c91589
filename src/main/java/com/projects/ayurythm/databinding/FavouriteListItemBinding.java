/*
 * Binds the favourite_list_item layout: a RelativeLayout root with an arrow ImageView and two
 * TextViews for a favourite's category and item count. The inflate overloads inflate the layout
 * and pass it to bind, which looks up the children in order and fails with a NullPointerException
 * naming the first missing id. rlFavouritesLayout and the value of getRoot are the same
 * RelativeLayout.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FavouriteListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlFavouritesLayout;

  @NonNull
  public final TextView tvFavItemCount;

  @NonNull
  public final TextView tvFavouriteCategory;

  private FavouriteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull RelativeLayout rlFavouritesLayout,
      @NonNull TextView tvFavItemCount, @NonNull TextView tvFavouriteCategory) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.rlFavouritesLayout = rlFavouritesLayout;
    this.tvFavItemCount = tvFavItemCount;
    this.tvFavouriteCategory = tvFavouriteCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.favourite_list_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // arrow_image is checked first, so when it is missing the NullPointerException is thrown
      // before the root is ever cast.
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root itself carries this id and the child lookup does not match the root, so it is
      // cast; a non-RelativeLayout root throws ClassCastException here, after arrow_image was
      // found.
      RelativeLayout rlFavouritesLayout = (RelativeLayout) rootView;

      // Count is checked before category, so if both are absent the message names
      // tv_fav_item_count.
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

      return new FavouriteListItemBinding((RelativeLayout) rootView, arrowImage, rlFavouritesLayout,
          tvFavItemCount, tvFavouriteCategory);
    }
    // Resolves the int id that failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
