/*
 * Holds typed references to the five text views of the sweet redeem custom layout under its
 * LinearLayout root. A caller gets an instance from either inflate method, which inflates the
 * layout and passes it to bind, or calls bind directly on a tree inflated elsewhere. bind checks
 * the five ids in declaration order and stops at the first one not found, so only that view is
 * named in the error even if several are absent.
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

public final class SweetRedeemCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDiscription;

  @NonNull
  public final TextView txtPromoCode;

  @NonNull
  public final TextView txtRedeem;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so every instance comes from bind, which has already checked that all five arguments
   * are non-null.
   */
  private SweetRedeemCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtDiscription, @NonNull TextView txtPromoCode, @NonNull TextView txtRedeem,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDiscription = txtDiscription;
    this.txtPromoCode = txtPromoCode;
    this.txtRedeem = txtRedeem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SweetRedeemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SweetRedeemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // addView below. This keeps the returned view pointing at this layout's root rather than at
    // parent.
    View root = inflater.inflate(R.layout.sweet_redeem_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SweetRedeemCustomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDiscription;
      TextView txtDiscription = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscription == null) {
        break missingId;
      }

      id = R.id.txtPromoCode;
      TextView txtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCode == null) {
        break missingId;
      }

      id = R.id.txtRedeem;
      TextView txtRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SweetRedeemCustomBinding((LinearLayout) rootView, txtCancel, txtDiscription,
          txtPromoCode, txtRedeem, txtTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; for
    // example, a missing txtRedeem yields a message ending in :id/txtRedeem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
