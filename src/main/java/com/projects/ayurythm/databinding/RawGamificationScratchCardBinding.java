/*
 * Inflates raw_gamification_scratch_card and holds typed references to its RelativeLayout root and
 * six children found by id: four LinearLayouts and two TextViews. Both inflate methods finish in
 * bind. bind looks each child up in turn and builds the instance through the private constructor
 * only once all six are found.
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

public final class RawGamificationScratchCardBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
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

  private RawGamificationScratchCardBinding(@NonNull RelativeLayout rootView,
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
  public static RawGamificationScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is inflated detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_gamification_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGamificationScratchCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search every descendant of the root in the order linearCoupons, linearCouponsBg,
      // linearMain, linearValidity, txt_total_seeds, txtValidity; the first absent one ends the
      // block.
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

      // If both txt_total_seeds and txtValidity are absent, the thrown message names
      // txt_total_seeds, since it is checked first.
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

      // Throws ClassCastException when bind receives a view that is not a RelativeLayout.
      return new RawGamificationScratchCardBinding((RelativeLayout) rootView, linearCoupons,
          linearCouponsBg, linearMain, linearValidity, txtTotalSeeds, txtValidity);
    }
    // getResourceName maps the int id to its full name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
