/*
 * Binds the fragment_favourable_food layout, whose root is a ConstraintLayout, to a binding
 * holding its single RecyclerView. inflate loads and optionally attaches the layout, and bind
 * resolves the RecyclerView by id or throws naming that id.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentFavourableFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFavourableFoods;

  private FragmentFavourableFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFavourableFoods) {
    this.rootView = rootView;
    this.rvFavourableFoods = rvFavourableFoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavourableFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavourableFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's own root. parent, if given,
    // only shapes its layout params until addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourable_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavourableFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only error this block can report is rv_favourable_foods. The root is
    // cast to ConstraintLayout only after that lookup succeeds.
    missingId: {
      id = R.id.rv_favourable_foods;
      RecyclerView rvFavourableFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourableFoods == null) {
        break missingId;
      }

      return new FragmentFavourableFoodBinding((ConstraintLayout) rootView, rvFavourableFoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
