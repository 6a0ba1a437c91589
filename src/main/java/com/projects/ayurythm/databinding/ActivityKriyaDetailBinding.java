/*
 * Wraps the activity_kriya_detail layout, whose ConstraintLayout root must contain a FrameLayout
 * with the fl_kriya_detail_fragment_container id. If that view is absent, bind fails with a
 * NullPointerException naming the id.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityKriyaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flKriyaDetailFragmentContainer;

  private ActivityKriyaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flKriyaDetailFragmentContainer) {
    this.rootView = rootView;
    this.flKriyaDetailFragmentContainer = flKriyaDetailFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKriyaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKriyaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself. When
    // attachToParent is true, the next step adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kriya_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKriyaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With only one lookup, this is the only id the error message can ever name.
      id = R.id.fl_kriya_detail_fragment_container;
      FrameLayout flKriyaDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flKriyaDetailFragmentContainer == null) {
        break missingId;
      }

      // getRoot later returns this cast ConstraintLayout, so a layout with another root type fails
      // here with ClassCastException.
      return new ActivityKriyaDetailBinding((ConstraintLayout) rootView,
          flKriyaDetailFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
