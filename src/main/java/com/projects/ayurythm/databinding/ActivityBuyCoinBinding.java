/*
 * Binds the activity_buy_coin layout, a LinearLayout root with five required children including
 * one RecyclerView, to final typed fields. The inflate overloads load the layout and delegate to
 * bind. bind checks the ids in declaration order and either builds the binding with all five views
 * or throws, naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityBuyCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textdone;

  @NonNull
  public final TextView txtTotalSeeds;

  private ActivityBuyCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
      @NonNull RecyclerView rvCoupon, @NonNull TextView textViewHeading, @NonNull TextView textdone,
      @NonNull TextView txtTotalSeeds) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.rvCoupon = rvCoupon;
    this.textViewHeading = textViewHeading;
    this.textdone = textdone;
    this.txtTotalSeeds = txtTotalSeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent and must be attached by the
   * caller.
   */
  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is this layout's root and not
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With five lookups, a missing txt_total_seeds is detected only after the first four succeed; id
   * then holds R.id.txt_total_seeds for the message below.
   */
  @NonNull
  public static ActivityBuyCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textdone;
      TextView textdone = ViewBindings.findChildViewById(rootView, id);
      if (textdone == null) {
        break missingId;
      }

      id = R.id.txt_total_seeds;
      TextView txtTotalSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSeeds == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top view has another
      // type.
      return new ActivityBuyCoinBinding((LinearLayout) rootView, imageViewClose, rvCoupon,
          textViewHeading, textdone, txtTotalSeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
