/*
 * Binds the fragment_favourite_remedy_category layout to a back ImageView, a RecyclerView and a
 * title TextView under a LinearLayout root. inflate produces the root view and passes it to bind,
 * which fetches the three children by id in a fixed order. The immutable binding is constructed
 * only when all three exist. Otherwise bind throws a NullPointerException carrying the resource
 * name of the first id that was not found.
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

public final class FragmentFavouriteRemedyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView rvRemedyCategory;

  @NonNull
  public final TextView txtTitle;

  private FragmentFavouriteRemedyCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView rvRemedyCategory,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rvRemedyCategory = rvRemedyCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteRemedyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteRemedyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens afterwards via addView,
    // so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_favourite_remedy_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteRemedyCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run imageViewBack, then rv_remedy_category, then txtTitle. If, say, only txtTitle is
    // absent, the first two succeed and the message names txtTitle.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rv_remedy_category;
      RecyclerView rvRemedyCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvRemedyCategory == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentFavouriteRemedyCategoryBinding((LinearLayout) rootView, imageViewBack,
          rvRemedyCategory, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
