/*
 * Binds the raw_coupon_company layout: a RelativeLayout root with an image, a RecyclerView and two
 * text views. inflate creates the views from the layout and always ends in bind. bind checks the
 * four children in order, img_coupon_down, rv_coupon, txt_company and then txt_tap. It stops at
 * the first one it cannot find and reports that id in a NullPointerException.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawCouponCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCouponDown;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtTap;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private RawCouponCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCouponDown, @NonNull RecyclerView rvCoupon,
      @NonNull TextView txtCompany, @NonNull TextView txtTap) {
    this.rootView = rootView;
    this.imgCouponDown = imgCouponDown;
    this.rvCoupon = rvCoupon;
    this.txtCompany = txtCompany;
    this.txtTap = txtTap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCouponCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawCouponCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than parent because attach is false here. Manual
    // attachment follows only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_coupon_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawCouponCompanyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // The lookups search the root's descendants. If both txt_company and txt_tap are missing, only
    // txt_company is reported, because the first failure ends the block.
    missingId: {
      id = R.id.img_coupon_down;
      ImageView imgCouponDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponDown == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_tap;
      TextView txtTap = ViewBindings.findChildViewById(rootView, id);
      if (txtTap == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RawCouponCompanyBinding((RelativeLayout) rootView, imgCouponDown, rvCoupon,
          txtCompany, txtTap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
