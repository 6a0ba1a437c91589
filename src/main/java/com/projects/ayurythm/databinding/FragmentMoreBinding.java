/*
 * Binds the fragment_more layout, a RelativeLayout root holding one RecyclerView, to typed fields.
 * inflate builds the tree and passes it to bind, which looks up the list by id and throws if it is
 * absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMoreItems;

  private FragmentMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMoreItems) {
    this.rootView = rootView;
    this.rvMoreItems = rvMoreItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the view is added at most once, by the addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // With a single lookup, id can only be R.id.rv_more_items when the block is left, so the
    // message always names that id.
    missingId: {
      id = R.id.rv_more_items;
      RecyclerView rvMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreItems == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new FragmentMoreBinding((RelativeLayout) rootView, rvMoreItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
