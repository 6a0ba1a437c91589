/*
 * Binds the raw_market_product_review layout, exposing its LinearLayout root through getRoot and
 * also as linerProduct, plus one required child, txtLong. inflate builds the tree and passes it to
 * bind. bind checks that one child and either builds the holder or throws, naming the missing id.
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

public final class RawMarketProductReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerProduct;

  @NonNull
  public final TextView txtLong;

  private RawMarketProductReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerProduct, @NonNull TextView txtLong) {
    this.rootView = rootView;
    this.linerProduct = linerProduct;
    this.txtLong = txtLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws NullPointerException at addView, after
    // inflation.
    View root = inflater.inflate(R.layout.raw_market_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketProductReviewBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup block, so a root of another type throws ClassCastException
    // whether or not txtLong is present.
    LinearLayout linerProduct = (LinearLayout) rootView;

    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.txtLong;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      // rootView and linerProduct receive the same object.
      return new RawMarketProductReviewBinding((LinearLayout) rootView, linerProduct, txtLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
