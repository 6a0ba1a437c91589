/*
 * Holds typed references to the back ImageView, the RecyclerView and the title TextView of the
 * fragment_remedy_favourite layout. Either inflate method builds the layout and delegates to bind,
 * which checks the three ids in order and wraps the found views, with the LinearLayout root, in a
 * new instance. Nothing in an instance changes after construction, and bind throws on the first
 * absent view rather than returning a partly filled object.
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

/**
 * Uses the same imageViewBack id as the remedy category binding; each binding resolves it only
 * inside its own layout root.
 */
public final class FragmentRemedyFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView rvHomeRemediesFav;

  @NonNull
  public final TextView txtTitle;

  private FragmentRemedyFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView rvHomeRemediesFav,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rvHomeRemediesFav = rvHomeRemediesFav;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemedyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemedyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so the inflater returns the layout root itself, which
    // bind requires; attaching happens by hand just after.
    View root = inflater.inflate(R.layout.fragment_remedy_favourite, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemedyFavouriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent view. If only
    // txtTitle is missing, two lookups succeed and the third leaves id as R.id.txtTitle.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rv_home_remedies_fav;
      RecyclerView rvHomeRemediesFav = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRemediesFav == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRemedyFavouriteBinding((LinearLayout) rootView, imageViewBack,
          rvHomeRemediesFav, txtTitle);
    }
    // Converts the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
