/*
 * Binds the raw_market_brand layout: a LinearLayout root with a linearSelected layout and a
 * txtAddToCart text view. inflate builds the view tree and hands its root to bind. bind resolves
 * linearSelected, then txtAddToCart, and throws naming the first that is missing.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSelected;

  @NonNull
  public final TextView txtAddToCart;

  /**
   * Reached only from bind, which supplies both children non-null.
   */
  private RawMarketBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSelected, @NonNull TextView txtAddToCart) {
    this.rootView = rootView;
    this.linearSelected = linearSelected;
    this.txtAddToCart = txtAddToCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.raw_market_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketBrandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Because linearSelected is checked first, a layout lacking both children reports
    // linearSelected, and txtAddToCart is searched only once linearSelected was found.
    missingId: {
      id = R.id.linearSelected;
      LinearLayout linearSelected = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected == null) {
        break missingId;
      }

      id = R.id.txtAddToCart;
      TextView txtAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToCart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new RawMarketBrandBinding((LinearLayout) rootView, linearSelected, txtAddToCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
