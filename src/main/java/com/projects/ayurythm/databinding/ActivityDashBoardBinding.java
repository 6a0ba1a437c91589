/*
 * Binds the activity_dash_board layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up a bottom navigation view and a frame layout by id. bind then
 * stores both, with the root LinearLayout, in final fields that only the private constructor sets.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.projects.ayurythm.R;

public final class ActivityDashBoardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout flDashboardFragmentContainer;

  private ActivityDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout flDashboardFragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.flDashboardFragmentContainer = flDashboardFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. The add happens below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_fragment_container;
      FrameLayout flDashboardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardFragmentContainer == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views, so the constructor never receives
      // a null.
      return new ActivityDashBoardBinding((LinearLayout) rootView, bottomNavigationView,
          flDashboardFragmentContainer);
    }
    // Reached only through a break. id still holds the failing lookup's id, and getResourceName
    // expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
