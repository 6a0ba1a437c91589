/*
 * Connects the yoga details layout to typed references. inflate builds the tree and forwards its
 * root to bind, which resolves five required descendants. These are a frame container, back and
 * skip images, a toolbar row and a title. Lookups share one id variable, so the first absent view
 * ends binding with an exception naming it. The root must be a LinearLayout, and the finished
 * holder exposes every view through final public fields.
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

/**
 * A view binding class for the layout file {@code activity_yoga_details.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityYogaDetailsBinding implements ViewBinding {
  /**
   * This is the inflated root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound as a plain FrameLayout. Nothing here adds content to it.
   */
  @NonNull
  public final FrameLayout flYogaDetailFragmentContainer;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so a holder exists only after bind has found all five views.
   */
  private ActivityYogaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flYogaDetailFragmentContainer, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgSkip, @NonNull LinearLayout linearToolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flYogaDetailFragmentContainer = flYogaDetailFragmentContainer;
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
  public static ActivityYogaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root itself. The parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_yoga_details, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaDetailsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is looked up first, so if it and a toolbar view are both missing, the
      // container's id is the one reported.
      id = R.id.fl_yoga_detail_fragment_container;
      FrameLayout flYogaDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flYogaDetailFragmentContainer == null) {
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

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new ActivityYogaDetailsBinding((LinearLayout) rootView, flYogaDetailFragmentContainer,
          imageViewBack, imgSkip, linearToolbar, txtTitle);
    }
    // Example: with txtTitle absent, id holds R.id.txtTitle and the message ends with id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
