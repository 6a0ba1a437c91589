/*
 * Binds the fragment_home layout, whose ConstraintLayout root holds a BottomNavigationView, a
 * FrameLayout and a LinearLayout. inflate builds the view tree and hands it to bind. bind resolves
 * the three children by id in field order and throws, naming the first id it cannot find. The
 * binding is constructed only after all three have been found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.projects.ayurythm.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout flDashboardFragmentContainer;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout flDashboardFragmentContainer, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.flDashboardFragmentContainer = flDashboardFragmentContainer;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true; bind
    // then receives the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several views are missing the exception reports this one.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bottomNavigationView,
          flDashboardFragmentContainer, linearLayout);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
