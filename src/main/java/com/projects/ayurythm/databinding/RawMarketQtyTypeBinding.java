/*
 * Wraps the raw_market_qty_type layout: a LinearLayout root holding one required TextView,
 * txtQuantity. inflate creates the tree and passes the root to bind. bind looks that view up by id
 * and either returns the holder or throws a NullPointerException naming the missing resource.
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

public final class RawMarketQtyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtQuantity;

  private RawMarketQtyTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketQtyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketQtyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, and the
    // root is added before bind runs.
    View root = inflater.inflate(R.layout.raw_market_qty_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketQtyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The root cast happens only after txtQuantity is found, so a missing child is reported
      // before a wrong root type is.
      return new RawMarketQtyTypeBinding((LinearLayout) rootView, txtQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
