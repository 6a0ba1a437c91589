/*
 * Binds the views of the activity_choose_plan_subscribe layout, whose root is a LinearLayout. Both
 * inflate overloads funnel into bind. bind resolves the five child views in a fixed order and
 * throws a NullPointerException carrying the resource name of the first one that is absent. Only a
 * complete set of views reaches the private constructor.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityChoosePlanSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this ID must be a FrameLayout or a subclass. Otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout flSubscribeDetailFragmentContainer;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityChoosePlanSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubscribeDetailFragmentContainer, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgSkip, @NonNull LinearLayout linearToolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flSubscribeDetailFragmentContainer = flSubscribeDetailFragmentContainer;
    this.imageViewBack = imageViewBack;
    this.imgSkip = imgSkip;
    this.linearToolbar = linearToolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePlanSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlanSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so the binding's root is the layout root even when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_choose_plan_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlanSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the
    // missing view. For example, with imgSkip absent, the lookups of
    // fl_subscribe_detail_fragment_container and imageViewBack succeed, id becomes imgSkip, and
    // the exception names that ID.
    missingId: {
      id = R.id.fl_subscribe_detail_fragment_container;
      FrameLayout flSubscribeDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubscribeDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgSkip;
      ImageView imgSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgSkip == null) {
        break missingId;
      }

      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityChoosePlanSubscribeBinding((LinearLayout) rootView,
          flSubscribeDetailFragmentContainer, imageViewBack, imgSkip, linearToolbar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
