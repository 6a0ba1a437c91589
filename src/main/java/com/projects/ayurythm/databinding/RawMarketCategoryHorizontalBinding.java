/*
 * Binds the raw_market_category_horizontal layout, exposing its LinearLayout root and one child,
 * linearSelected. Both inflate overloads end in bind, which throws naming linearSelected if the
 * child is not found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSelected;

  /**
   * Called only from bind once linearSelected is known to be non-null.
   */
  private RawMarketCategoryHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSelected) {
    this.rootView = rootView;
    this.linearSelected = linearSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.raw_market_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketCategoryHorizontalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A single lookup: a missing linearSelected breaks straight to the throw, and a found one
    // leads to the cast and the new instance.
    missingId: {
      id = R.id.linearSelected;
      LinearLayout linearSelected = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RawMarketCategoryHorizontalBinding((LinearLayout) rootView, linearSelected);
    }
    // With one lookup, the reported name is always that of linearSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
