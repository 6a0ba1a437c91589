/*
 * Binds the fragment_avoidable_food layout, a ConstraintLayout root with one RecyclerView. inflate
 * builds the tree and passes it to bind, which throws a NullPointerException naming
 * rv_avoidable_foods if that child is missing.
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

public final class FragmentAvoidableFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes.
   */
  @NonNull
  public final RecyclerView rvAvoidableFoods;

  private FragmentAvoidableFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAvoidableFoods) {
    this.rootView = rootView;
    this.rvAvoidableFoods = rvAvoidableFoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvoidableFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvoidableFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_avoidable_food, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvoidableFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // As the single required child, this is the only id the failure message can name.
      id = R.id.rv_avoidable_foods;
      RecyclerView rvAvoidableFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAvoidableFoods == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentAvoidableFoodBinding((ConstraintLayout) rootView, rvAvoidableFoods);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
