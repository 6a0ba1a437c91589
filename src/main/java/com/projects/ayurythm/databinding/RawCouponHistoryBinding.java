/*
 * Binds the raw_coupon_history layout, whose root is a LinearLayout holding a nested LinearLayout
 * and five text views. The inflate overloads inflate that layout and always return through bind.
 * bind resolves each child by id, one after another, and keeps the id of the current lookup in a
 * shared local. That local lets the single code path after the block name whichever view was
 * missing. The holder is built only when all six lookups succeed.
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

public final class RawCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtShopNow;

  /**
   * Takes views that bind has already found and checked for null; the constructor does no checking
   * of its own.
   */
  private RawCouponHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCoupon,
      @NonNull TextView txtCompany, @NonNull TextView txtCoupon, @NonNull TextView txtMessage,
      @NonNull TextView txtOff, @NonNull TextView txtShopNow) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.txtCompany = txtCompany;
    this.txtCoupon = txtCoupon;
    this.txtMessage = txtMessage;
    this.txtOff = txtOff;
    this.txtShopNow = txtShopNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the layout's own root,
    // which bind needs. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.raw_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawCouponHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // The order here decides which id is reported when several are absent. For example, a layout
    // lacking both txt_coupon and txt_shop_now reports txt_coupon.
    missingId: {
      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_coupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_off;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      id = R.id.txt_shop_now;
      TextView txtShopNow = ViewBindings.findChildViewById(rootView, id);
      if (txtShopNow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RawCouponHistoryBinding((LinearLayout) rootView, llCoupon, txtCompany, txtCoupon,
          txtMessage, txtOff, txtShopNow);
    }
    // Only a break reaches this point, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
