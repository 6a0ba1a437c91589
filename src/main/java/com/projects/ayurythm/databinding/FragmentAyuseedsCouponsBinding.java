/*
 * Binds the fragment_ayuseeds_coupons layout, rooted at a ScrollView, to three typed fields: two
 * LinearLayouts and one RecyclerView. Both inflate overloads route through bind, which checks the
 * three children in order. bind builds the object only if all three exist and otherwise throws,
 * naming the first one that is absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentAyuseedsCouponsBinding implements ViewBinding {
  /**
   * Root ScrollView; getRoot returns it typed as ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * Typed as LinearLayout, not TextView, so only LinearLayout and View methods are available on
   * it.
   */
  @NonNull
  public final LinearLayout txtGetCoupons;

  private FragmentAyuseedsCouponsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearEmpty, @NonNull RecyclerView rvCoupon,
      @NonNull LinearLayout txtGetCoupons) {
    this.rootView = rootView;
    this.linearEmpty = linearEmpty;
    this.rvCoupon = rvCoupon;
    this.txtGetCoupons = txtGetCoupons;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyuseedsCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyuseedsCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching happens below so that bind gets
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_ayuseeds_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyuseedsCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing required view breaks out to the error below.
    int id;
    // Lookups run in field order, and the id left set at a break identifies the first missing
    // view. Example: when linearEmpty exists but the RecyclerView does not, id equals
    // R.id.rv_coupon and txtGetCoupons is never looked up.
    missingId: {
      id = R.id.linearEmpty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.txtGetCoupons;
      LinearLayout txtGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCoupons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentAyuseedsCouponsBinding((ScrollView) rootView, linearEmpty, rvCoupon,
          txtGetCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
