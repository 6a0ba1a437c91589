/*
 * Binds the refer-a-friend bottom dialog layout, a ConstraintLayout root with two LinearLayouts,
 * one Button and two TextViews. inflate builds the view tree from dialog_bottom_refere_friend and
 * hands it to bind. bind must find all five children before the private constructor stores them in
 * final fields. As a result, the five child fields of a returned binding are never null.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogBottomRefereFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final Button btnReferNow;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtRefferPoint;

  private DialogBottomRefereFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomsheet, @NonNull Button btnReferNow,
      @NonNull LinearLayout llCoupon, @NonNull TextView txtCoupon,
      @NonNull TextView txtRefferPoint) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.btnReferNow = btnReferNow;
    this.llCoupon = llCoupon;
    this.txtCoupon = txtCoupon;
    this.txtRefferPoint = txtRefferPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRefereFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRefereFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and adding the root is done
    // separately so that attachToParent decides it. A null parent with attachToParent true fails
    // in addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_refere_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRefereFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported. For
    // example, if both ll_coupon and txtRefferPoint are missing, bottomsheet and btn_refer_now are
    // found, ll_coupon breaks out, and the message names ll_coupon.
    missingId: {
      id = R.id.bottomsheet;
      LinearLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_refer_now;
      Button btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.txt_coupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txtRefferPoint;
      TextView txtRefferPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferPoint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogBottomRefereFriendBinding((ConstraintLayout) rootView, bottomsheet,
          btnReferNow, llCoupon, txtCoupon, txtRefferPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
