/*
 * Gives typed access to the activity_pranayam_details layout, which has a LinearLayout root and a
 * single required FrameLayout. Both inflate overloads create the views detached and pass the root
 * to bind. bind throws a NullPointerException naming the id if that FrameLayout is absent.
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

public final class ActivityPranayamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPranayamDetailFragmentContainer;

  private ActivityPranayamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPranayamDetailFragmentContainer) {
    this.rootView = rootView;
    this.flPranayamDetailFragmentContainer = flPranayamDetailFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPranayamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPranayamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with attachToRoot false, root is the layout itself. Attaching
    // happens afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pranayam_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPranayamDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl_pranayam_detail_fragment_container;
      FrameLayout flPranayamDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPranayamDetailFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPranayamDetailsBinding((LinearLayout) rootView,
          flPranayamDetailFragmentContainer);
    }
    // The message names the container's full resource name, such as
    // com.projects.ayurythm:id/fl_pranayam_detail_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
