/*
 * Binds the views of the raw_gamification_scratch_card_list layout to typed fields, so callers
 * reach six child views without their own id lookups. Both inflate methods end in bind. bind
 * resolves every child id in a fixed order. It then either builds an instance holding the
 * RelativeLayout root and all six children, or throws naming the first id it could not find.
 * Fields are final and the constructor is private, so every instance has passed bind's checks and
 * holds no null child.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawGamificationScratchCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCoupons;

  @NonNull
  public final LinearLayout linearCouponsBg;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearValidity;

  @NonNull
  public final TextView txtTotalSeeds;

  @NonNull
  public final TextView txtValidity;

  /**
   * Only bind calls this, after each of the six lookups has returned a non-null view; each field
   * is assigned once here and never changes.
   */
  private RawGamificationScratchCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCoupons, @NonNull LinearLayout linearCouponsBg,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout linearValidity,
      @NonNull TextView txtTotalSeeds, @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.linearCoupons = linearCoupons;
    this.linearCouponsBg = linearCouponsBg;
    this.linearMain = linearMain;
    this.linearValidity = linearValidity;
    this.txtTotalSeeds = txtTotalSeeds;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGamificationScratchCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationScratchCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, with attaching left to the check
    // below; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.raw_gamification_scratch_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first null ends the labeled block, so if linearMain
   * and txtValidity are both absent the message names only linearMain.
   */
  @NonNull
  public static RawGamificationScratchCardListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.linearCoupons;
      LinearLayout linearCoupons = ViewBindings.findChildViewById(rootView, id);
      if (linearCoupons == null) {
        break missingId;
      }

      id = R.id.linearCouponsBg;
      LinearLayout linearCouponsBg = ViewBindings.findChildViewById(rootView, id);
      if (linearCouponsBg == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linearValidity;
      LinearLayout linearValidity = ViewBindings.findChildViewById(rootView, id);
      if (linearValidity == null) {
        break missingId;
      }

      id = R.id.txt_total_seeds;
      TextView txtTotalSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSeeds == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new RawGamificationScratchCardListBinding((RelativeLayout) rootView, linearCoupons,
          linearCouponsBg, linearMain, linearValidity, txtTotalSeeds, txtValidity);
    }
    // Reached only through a break, so id still holds the resource whose lookup returned null;
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
