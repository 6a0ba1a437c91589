/*
 * Gives typed access to the views of the yoga favourites layout: a back image, a RecyclerView and
 * a title text. inflate builds the layout detached, optionally adds it to the parent, and passes
 * the root to bind. bind finds each child by id in the order written and throws, naming the first
 * id it cannot find.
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

public final class FragmentYogaFavouritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * must be set by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView rvYoga;

  @NonNull
  public final TextView txtTitle;

  private FragmentYogaFavouritesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView rvYoga, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rvYoga = rvYoga;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogaFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYogaFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose: the parent only supplies layout params, and a true flag would
    // make inflate return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_yoga_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogaFavouritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rv_yoga;
      RecyclerView rvYoga = ViewBindings.findChildViewById(rootView, id);
      if (rvYoga == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; any other root
      // type throws ClassCastException.
      return new FragmentYogaFavouritesBinding((LinearLayout) rootView, imageViewBack, rvYoga,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
