/*
 * Binds the raw_market_product_image_slider layout, whose root is a FrameLayout, to four required
 * child references. inflate reads the layout and passes its root to bind. bind looks each child up
 * by id in field order and throws on the first that is absent; otherwise it returns a holder whose
 * fields stay fixed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketProductImageSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flShadowContainer;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewBackgroundLogo;

  @NonNull
  public final TextView textViewDescription;

  private RawMarketProductImageSliderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flShadowContainer, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewBackgroundLogo, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.flShadowContainer = flShadowContainer;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBackgroundLogo = imageViewBackgroundLogo;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketProductImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketProductImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_market_product_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketProductImageSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id's resource name uses underscores while the field is camel case, so a missing view
      // reports fl_shadow_container, not flShadowContainer.
      id = R.id.fl_shadow_container;
      FrameLayout flShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShadowContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewBackgroundLogo;
      ImageView imageViewBackgroundLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackgroundLogo == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // FrameLayout throws ClassCastException here and not the missing-view error.
      return new RawMarketProductImageSliderBinding((FrameLayout) rootView, flShadowContainer,
          imageViewBackground, imageViewBackgroundLogo, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
