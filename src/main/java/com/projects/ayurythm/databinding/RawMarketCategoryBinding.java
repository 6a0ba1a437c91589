/*
 * Binds the raw_market_category layout: an image, a linearSelected layout and a text view under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children in turn and throws naming the first missing one. Otherwise it
 * returns an instance whose fields are all non-null and final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final LinearLayout linearSelected;

  @NonNull
  public final TextView txtCategory;

  /**
   * Private so that every instance comes from bind with all three children already checked.
   */
  private RawMarketCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCategory,
      @NonNull LinearLayout linearSelected, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.linearSelected = linearSelected;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; a true attachToParent needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.raw_market_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is imgCategory, linearSelected, txtCategory; if only txtCategory is absent, the
    // first two lookups succeed and the message names txtCategory.
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.linearSelected;
      LinearLayout linearSelected = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // class.
      return new RawMarketCategoryBinding((LinearLayout) rootView, imgCategory, linearSelected,
          txtCategory);
    }
    // id holds the last value set before the break, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
