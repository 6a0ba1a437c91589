/*
 * Binds the fragment_food layout, a LinearLayout root holding one RecyclerView, to a binding that
 * exposes that RecyclerView. inflate loads and optionally attaches the layout, and bind resolves
 * the child by id or throws naming it.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.gridView_food; bind fails if that id is absent from the layout.
   */
  @NonNull
  public final RecyclerView gridViewFood;

  private FragmentFoodBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gridViewFood) {
    this.rootView = rootView;
    this.gridViewFood = gridViewFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done by addView after inflating, never by the inflater, so a
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gridView_food;
      RecyclerView gridViewFood = ViewBindings.findChildViewById(rootView, id);
      if (gridViewFood == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds.
      return new FragmentFoodBinding((LinearLayout) rootView, gridViewFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
