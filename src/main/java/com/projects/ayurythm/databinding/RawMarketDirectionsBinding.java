/*
 * Binds the raw_market_directions layout under a ConstraintLayout root. It exposes six children:
 * an expand image, two LinearLayouts and three text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the six ids in a fixed order and throws naming
 * the first one missing. Fields are final and the constructor private, so a returned instance
 * holds every child non-null.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketDirectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout linearLayoutBalanceKapha;

  @NonNull
  public final LinearLayout linearLong;

  @NonNull
  public final TextView txtLong;

  @NonNull
  public final TextView txtShort;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind invokes this, after all six lookups succeeded.
   */
  private RawMarketDirectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExpand, @NonNull LinearLayout linearLayoutBalanceKapha,
      @NonNull LinearLayout linearLong, @NonNull TextView txtLong, @NonNull TextView txtShort,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.linearLayoutBalanceKapha = linearLayoutBalanceKapha;
    this.linearLong = linearLong;
    this.txtLong = txtLong;
    this.txtShort = txtShort;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; the explicit addView below
    // attaches, and it throws a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.raw_market_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketDirectionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is imgExpand, linearLayoutBalanceKapha, linearLong, txtLong, txtShort, txtTitle;
    // if txtLong and txtTitle are both absent, the break at txtLong means only txtLong is named.
    missingId: {
      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceKapha;
      LinearLayout linearLayoutBalanceKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceKapha == null) {
        break missingId;
      }

      id = R.id.linearLong;
      LinearLayout linearLong = ViewBindings.findChildViewById(rootView, id);
      if (linearLong == null) {
        break missingId;
      }

      id = R.id.txtLong;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      id = R.id.txtShort;
      TextView txtShort = ViewBindings.findChildViewById(rootView, id);
      if (txtShort == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another class throws ClassCastException here even
      // when every child was found.
      return new RawMarketDirectionsBinding((ConstraintLayout) rootView, imgExpand,
          linearLayoutBalanceKapha, linearLong, txtLong, txtShort, txtTitle);
    }
    // Control reaches this line only through a break, and id names the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
