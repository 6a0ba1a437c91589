/*
 * Wraps the redeem coupon dialog layout, giving callers its close image, coupon container and six
 * text views as typed, non-null fields. Inflation funnels through the three-argument inflate into
 * bind, which looks up the eight children in a fixed order and builds the binding only when all
 * are found. The constructor is private and every field is final, so instances come only from bind
 * and never change which views they point to.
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

public final class DialogRedeemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtShopNow;

  private DialogRedeemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llCoupon, @NonNull TextView txtCompany, @NonNull TextView txtCoupon,
      @NonNull TextView txtMessage, @NonNull TextView txtMsg, @NonNull TextView txtOff,
      @NonNull TextView txtShopNow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llCoupon = llCoupon;
    this.txtCompany = txtCompany;
    this.txtCoupon = txtCoupon;
    this.txtMessage = txtMessage;
    this.txtMsg = txtMsg;
    this.txtOff = txtOff;
    this.txtShopNow = txtShopNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redeem_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so when a search fails and breaks out,
      // id still names the view that was missing.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.txt_company;
      // Example: if img_close and ll_coupon are found but txt_company is not, control leaves the
      // block here with id equal to R.id.txt_company; the remaining five views are never searched
      // and the exception names only txt_company.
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

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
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

      // Succeeds only when the root is a LinearLayout; another root type throws ClassCastException
      // from this cast.
      return new DialogRedeemCouponBinding((LinearLayout) rootView, imgClose, llCoupon, txtCompany,
          txtCoupon, txtMessage, txtMsg, txtOff, txtShopNow);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
