/*
 * Binds the fragment_favourites layout, rooted in a CoordinatorLayout, to seven typed child views,
 * among them two icon ImageViews and the favourites RecyclerView. inflate loads the layout
 * unattached, adds it to the parent when asked, and delegates to bind. bind resolves each child by
 * id, keeping the current id in one local so the failure path can name it. It returns a binding
 * whose fields never change afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a CoordinatorLayout. bind's cast makes any other
   * root type fail with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgViewProfile;

  @NonNull
  public final ImageView ivGridViewIc;

  @NonNull
  public final ImageView ivListViewIc;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final TextView tvFavouriteEmptyAlert;

  @NonNull
  public final TextView txtWelcomeBack;

  private FragmentFavouritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgViewProfile, @NonNull ImageView ivGridViewIc,
      @NonNull ImageView ivListViewIc, @NonNull LinearLayout linearTop,
      @NonNull RecyclerView rvFavourites, @NonNull TextView tvFavouriteEmptyAlert,
      @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.imgViewProfile = imgViewProfile;
    this.ivGridViewIc = ivGridViewIc;
    this.ivListViewIc = ivListViewIc;
    this.linearTop = linearTop;
    this.rvFavourites = rvFavourites;
    this.tvFavouriteEmptyAlert = tvFavouriteEmptyAlert;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created with no container-derived layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root. With
    // true, the inflater would return parent instead, and bind would then be handed the parent
    // rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in declaration order, and the first null one breaks out with id set to its
    // id. For example, if iv_list_view_ic and rv_favourites were both missing, the first two
    // lookups pass and the third breaks. Only iv_list_view_ic then appears in the message.
    missingId: {
      id = R.id.imgViewProfile;
      ImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.iv_grid_view_ic;
      ImageView ivGridViewIc = ViewBindings.findChildViewById(rootView, id);
      if (ivGridViewIc == null) {
        break missingId;
      }

      id = R.id.iv_list_view_ic;
      ImageView ivListViewIc = ViewBindings.findChildViewById(rootView, id);
      if (ivListViewIc == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.rv_favourites;
      RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourites == null) {
        break missingId;
      }

      id = R.id.tv_favourite_empty_alert;
      TextView tvFavouriteEmptyAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteEmptyAlert == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      return new FragmentFavouritesBinding((CoordinatorLayout) rootView, imgViewProfile,
          ivGridViewIc, ivListViewIc, linearTop, rvFavourites, tvFavouriteEmptyAlert,
          txtWelcomeBack);
    }
    // getResourceName resolves id through the root's resources, giving the qualified name that the
    // exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
