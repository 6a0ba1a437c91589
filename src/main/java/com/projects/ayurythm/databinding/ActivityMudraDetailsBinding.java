/*
 * Wraps the activity_mudra_details layout: a LinearLayout root and one FrameLayout with id
 * fl_mudra_detail_fragment_container. inflate creates the tree and calls bind on its root, and
 * bind either returns a binding holding both views or throws NullPointerException when the
 * FrameLayout cannot be found among the root's children.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMudraDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMudraDetailFragmentContainer;

  private ActivityMudraDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMudraDetailFragmentContainer) {
    this.rootView = rootView;
    this.flMudraDetailFragmentContainer = flMudraDetailFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMudraDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed to the inflater as false; with attachToParent true the root is added to
   * parent by addView here, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityMudraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mudra_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMudraDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one lookup runs, so a break always leaves id at fl_mudra_detail_fragment_container and
    // the message names that id.
    missingId: {
      id = R.id.fl_mudra_detail_fragment_container;
      FrameLayout flMudraDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMudraDetailFragmentContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a tree whose top element is another type throws
      // ClassCastException even though the FrameLayout was found.
      return new ActivityMudraDetailsBinding((LinearLayout) rootView, flMudraDetailFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
