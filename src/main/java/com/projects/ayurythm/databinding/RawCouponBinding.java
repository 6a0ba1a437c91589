/*
 * Holds typed references to the views of the raw_coupon layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up the nine
 * required children by id in a fixed order and builds the holder only when it finds all of them.
 * If any id is absent, its resource name is thrown in a NullPointerException, so a caller gets
 * either a full holder or an exception.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuySeeds;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout llBannerImage;

  @NonNull
  public final TextView txtAvailableSeed;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtRequiredSeed;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private RawCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuySeeds,
      @NonNull TextView btnRedeem, @NonNull ImageView imgThumb,
      @NonNull LinearLayout llBannerImage, @NonNull TextView txtAvailableSeed,
      @NonNull TextView txtCompanyName, @NonNull TextView txtMessage, @NonNull TextView txtOff,
      @NonNull TextView txtRequiredSeed) {
    this.rootView = rootView;
    this.btnBuySeeds = btnBuySeeds;
    this.btnRedeem = btnRedeem;
    this.imgThumb = imgThumb;
    this.llBannerImage = llBannerImage;
    this.txtAvailableSeed = txtAvailableSeed;
    this.txtCompanyName = txtCompanyName;
    this.txtMessage = txtMessage;
    this.txtOff = txtOff;
    this.txtRequiredSeed = txtRequiredSeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent but still
    // return the inflated root. With true it would return parent, and bind would search below the
    // wrong view. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.raw_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id that failed.
    // For example, if btn_redeem is absent, btn_buy_seeds has already passed and id equals
    // R.id.btn_redeem.
    missingId: {
      id = R.id.btn_buy_seeds;
      TextView btnBuySeeds = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySeeds == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.ll_banner_image;
      LinearLayout llBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (llBannerImage == null) {
        break missingId;
      }

      id = R.id.txt_available_seed;
      TextView txtAvailableSeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableSeed == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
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

      id = R.id.txt_required_seed;
      TextView txtRequiredSeed = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredSeed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type would throw
      // ClassCastException, not the missing-view error.
      return new RawCouponBinding((RelativeLayout) rootView, btnBuySeeds, btnRedeem, imgThumb,
          llBannerImage, txtAvailableSeed, txtCompanyName, txtMessage, txtOff, txtRequiredSeed);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
