/*
 * Inflates or wraps the R.layout.raw_trainer_packages view tree and holds its named views as typed
 * fields. Either inflate overload passes the new root to bind. bind looks up each child by id,
 * stops at the first one that is absent and reports its resource name in a NullPointerException.
 * The root itself serves as linearList, so that field and getRoot() return the same LinearLayout.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawTrainerPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgExpand;

  /**
   * Same object as rootView: bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtExpandDesc;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPriceSession;

  @NonNull
  public final TextView txtSessionTime;

  @NonNull
  public final TextView txtTotalSession;

  private RawTrainerPackagesBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imgExpand, @NonNull LinearLayout linearList,
      @NonNull LinearLayout llExpand, @NonNull TextView txtDiscount,
      @NonNull TextView txtExpandDesc, @NonNull TextView txtPackageName,
      @NonNull TextView txtPriceSession, @NonNull TextView txtSessionTime,
      @NonNull TextView txtTotalSession) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgExpand = imgExpand;
    this.linearList = linearList;
    this.llExpand = llExpand;
    this.txtDiscount = txtDiscount;
    this.txtExpandDesc = txtExpandDesc;
    this.txtPackageName = txtPackageName;
    this.txtPriceSession = txtPriceSession;
    this.txtSessionTime = txtSessionTime;
    this.txtTotalSession = txtTotalSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTrainerPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTrainerPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, and the root is added by addView below instead. That call
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.raw_trainer_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTrainerPackagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id still holds the id just
    // searched. For example, if both btn_confirm and img_expand are absent, the message names
    // btn_confirm because it is checked first.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      // This cast needs no null check, but it throws ClassCastException if the inflated root is
      // not a LinearLayout. The same holds for the cast in the constructor call below.
      LinearLayout linearList = (LinearLayout) rootView;

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_expand_desc;
      TextView txtExpandDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExpandDesc == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txt_price_session;
      TextView txtPriceSession = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSession == null) {
        break missingId;
      }

      id = R.id.txt_session_time;
      TextView txtSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTime == null) {
        break missingId;
      }

      id = R.id.txt_total_session;
      TextView txtTotalSession = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSession == null) {
        break missingId;
      }

      return new RawTrainerPackagesBinding((LinearLayout) rootView, btnConfirm, imgExpand,
          linearList, llExpand, txtDiscount, txtExpandDesc, txtPackageName, txtPriceSession,
          txtSessionTime, txtTotalSession);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
