/*
 * Binds the fragment_ayuseeds_redeem layout, rooted at a ScrollView, to an ImageView and five
 * RelativeLayout rows. inflate builds the tree, and bind checks all six children in a fixed order.
 * bind returns a populated instance or throws with the resource name of the first missing child.
 * The fields are final and never reassigned after construction.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentAyuseedsRedeemBinding implements ViewBinding {
  /**
   * Root ScrollView, exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final RelativeLayout rlBuyCoin;

  @NonNull
  public final RelativeLayout rlKriyas;

  @NonNull
  public final RelativeLayout rlMeditation;

  @NonNull
  public final RelativeLayout rlMudras;

  @NonNull
  public final RelativeLayout rlUserList;

  /**
   * Private; instances come only from bind, after each of the six lookups has returned non-null.
   */
  private FragmentAyuseedsRedeemBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgCoupon, @NonNull RelativeLayout rlBuyCoin,
      @NonNull RelativeLayout rlKriyas, @NonNull RelativeLayout rlMeditation,
      @NonNull RelativeLayout rlMudras, @NonNull RelativeLayout rlUserList) {
    this.rootView = rootView;
    this.imgCoupon = imgCoupon;
    this.rlBuyCoin = rlBuyCoin;
    this.rlKriyas = rlKriyas;
    this.rlMeditation = rlMeditation;
    this.rlMudras = rlMudras;
    this.rlUserList = rlUserList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyuseedsRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyuseedsRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false guarantees the returned view is this layout's root; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_ayuseeds_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyuseedsRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing required view breaks out to the error below.
    int id;
    // Example: if imgCoupon and rl_buy_coin exist but rl_kriyas does not, the block breaks with id
    // equal to R.id.rl_kriyas. rl_meditation, rl_mudras and rl_user_list are then never looked up.
    missingId: {
      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.rl_buy_coin;
      RelativeLayout rlBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyCoin == null) {
        break missingId;
      }

      id = R.id.rl_kriyas;
      RelativeLayout rlKriyas = ViewBindings.findChildViewById(rootView, id);
      if (rlKriyas == null) {
        break missingId;
      }

      id = R.id.rl_meditation;
      RelativeLayout rlMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rlMeditation == null) {
        break missingId;
      }

      id = R.id.rl_mudras;
      RelativeLayout rlMudras = ViewBindings.findChildViewById(rootView, id);
      if (rlMudras == null) {
        break missingId;
      }

      id = R.id.rl_user_list;
      RelativeLayout rlUserList = ViewBindings.findChildViewById(rootView, id);
      if (rlUserList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentAyuseedsRedeemBinding((ScrollView) rootView, imgCoupon, rlBuyCoin,
          rlKriyas, rlMeditation, rlMudras, rlUserList);
    }
    // The message is the fixed prefix followed by the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
