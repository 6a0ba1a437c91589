/*
 * Binds the list_bottom_space layout, whose ConstraintLayout root holds a single View with the id
 * view_blank. inflate builds the tree, and bind resolves that one child or throws.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ListBottomSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever widget the layout uses under view_blank is accepted
   * without a type check.
   */
  @NonNull
  public final View viewBlank;

  private ListBottomSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBottomSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_bottom_space, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomSpaceBinding bind(@NonNull View rootView) {
    // There is only one lookup, so when the throw is reached id is always R.id.view_blank.
    int id;
    missingId: {
      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns; a root of a different
      // class fails here.
      return new ListBottomSpaceBinding((ConstraintLayout) rootView, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
