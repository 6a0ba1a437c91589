/*
 * Connects the main app bar layout to typed references under a CoordinatorLayout root. inflate
 * builds the tree and gives its root to bind. bind resolves three image views, a toolbar and a
 * welcome text in a fixed order and stores them in final public fields. If any id is missing,
 * binding stops at the first one and throws with its name, so no partly filled holder is returned.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * A view binding class for the layout file {@code app_bar_main.xml}.
 */
@SuppressWarnings("unused")
public final class AppBarMainBinding implements ViewBinding {
  /**
   * This root is a CoordinatorLayout because bind casts to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgGlobalSearch;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  /**
   * This is the AndroidX Toolbar, the androidx.appcompat.widget class rather than the platform
   * one. A caller that installs it as the action bar therefore needs the AppCompat API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * The constructor is private and takes three AppCompatImageView parameters in a row. The call in
   * bind must keep them in this order, or the views get silently swapped.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgGlobalSearch,
      @NonNull AppCompatImageView imgViewProfile, @NonNull Toolbar toolbar,
      @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgGlobalSearch = imgGlobalSearch;
    this.imgViewProfile = imgViewProfile;
    this.toolbar = toolbar;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so inflate returns the new root and not the parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgFilter;
      // The lookups are ordered filter, search, profile, toolbar, welcome text. The earliest
      // missing one is the one reported.
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgGlobalSearch;
      AppCompatImageView imgGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobalSearch == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      AppCompatImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is generic, so a view with this id that is not an androidx Toolbar throws
      // ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Binding a root that is not a CoordinatorLayout fails here with ClassCastException.
      return new AppBarMainBinding((CoordinatorLayout) rootView, imgFilter, imgGlobalSearch,
          imgViewProfile, toolbar, txtWelcomeBack);
    }
    // Example: if imgViewProfile is absent, id holds R.id.imgViewProfile and the message ends with
    // id/imgViewProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
