/*
 * Binds the add-address screen: a RelativeLayout root with a close icon, a location row, a
 * heading, a LinearLayout used as a toolbar, and a proceed text view. Each inflate overload
 * inflates the layout and calls bind. bind finds the five children in order and throws on the
 * first missing one, so a returned binding always has every field set. Click handling and content
 * are left to whatever holds the binding.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final TextView textViewHeading;

  /**
   * The field is typed LinearLayout, so the layout's toolbar id must stay on a LinearLayout;
   * switching it to a toolbar widget would make bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtProceed;

  /**
   * Arguments arrive in the same order bind looks them up, and none may be null.
   */
  private ActivityMarketAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearLocation,
      @NonNull TextView textViewHeading, @NonNull LinearLayout toolbar,
      @NonNull TextView txtProceed) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearLocation = linearLocation;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtProceed = txtProceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, inflation still succeeds, but the root's own layout params from the XML
    // are not applied through a parent.
    View root = inflater.inflate(R.layout.activity_market_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketAddAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // imageViewClose is checked first, so it is the one reported when the whole content is
      // missing.
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      // This id is shared in name with other screens, but the lookup only searches beneath this
      // rootView, so other layouts do not affect it.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtProceed;
      TextView txtProceed = ViewBindings.findChildViewById(rootView, id);
      if (txtProceed == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at construction, after all five lookups have
      // passed.
      return new ActivityMarketAddAddressBinding((RelativeLayout) rootView, imageViewClose,
          linearLocation, textViewHeading, toolbar, txtProceed);
    }
    // The thrown NullPointerException carries the resource name of the first absent view, for
    // example one ending in id/txtProceed if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
