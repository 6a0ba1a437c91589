/*
 * Binds the activity_profile layout, which has a CoordinatorLayout root, to typed fields for its
 * app bar, toolbar, a FrameLayout, two ImageViews and a TextView. Both inflate overloads inflate
 * the layout without attaching it and hand the root to bind. bind resolves the six views in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. As a result, a
 * returned binding never holds a null view field.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.projects.ayurythm.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The root is private; callers get it through getRoot, which narrows the return type from View
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flProfileFragment;

  @NonNull
  public final ImageView ivEditProfilePic;

  @NonNull
  public final ImageView ivProfileImage;

  /**
   * This field is the AppCompat Toolbar, not android.widget.Toolbar, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final TextView tvEditProfile;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flProfileFragment,
      @NonNull ImageView ivEditProfilePic, @NonNull ImageView ivProfileImage,
      @NonNull Toolbar toolbarProfile, @NonNull TextView tvEditProfile) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flProfileFragment = flProfileFragment;
    this.ivEditProfilePic = ivEditProfilePic;
    this.ivProfileImage = ivProfileImage;
    this.toolbarProfile = toolbarProfile;
    this.tvEditProfile = tvEditProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_profile_fragment;
      FrameLayout flProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (flProfileFragment == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_pic;
      ImageView ivEditProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // If the toolbar is missing, the lookup stops here and the thrown message ends in
      // id/toolbar_profile. tv_edit_profile is then never searched.
      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // a ClassCastException here.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          flProfileFragment, ivEditProfilePic, ivProfileImage, toolbarProfile, tvEditProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
