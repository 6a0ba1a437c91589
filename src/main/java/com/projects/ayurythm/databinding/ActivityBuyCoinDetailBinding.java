/*
 * Holds typed references to the views of the activity_buy_coin_detail layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up each of the nineteen child views by ID, stops at the first one that is absent, and throws
 * with that ID's resource name. Only when every view is found does it build the binding, whose
 * fields are set once in the private constructor. The root must be a LinearLayout, and getRoot
 * returns it so callers can place the whole tree.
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

public final class ActivityBuyCoinDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuySeeds;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout llBannerImage;

  @NonNull
  public final RelativeLayout rlBuySeeds;

  @NonNull
  public final RelativeLayout rlRedeem;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textdone;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAvailableSeed;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDetailDesc;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtRequiredSeed;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * checked for null.
   */
  private ActivityBuyCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuySeeds, @NonNull TextView btnRedeem,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgThumb,
      @NonNull LinearLayout llBannerImage, @NonNull RelativeLayout rlBuySeeds,
      @NonNull RelativeLayout rlRedeem, @NonNull TextView textViewHeading,
      @NonNull TextView textdone, @NonNull TextView txtAbout, @NonNull TextView txtAvailableSeed,
      @NonNull TextView txtCompany, @NonNull TextView txtCompanyName, @NonNull TextView txtDesc,
      @NonNull TextView txtDetail, @NonNull TextView txtDetailDesc, @NonNull TextView txtMessage,
      @NonNull TextView txtOff, @NonNull TextView txtRequiredSeed) {
    this.rootView = rootView;
    this.btnBuySeeds = btnBuySeeds;
    this.btnRedeem = btnRedeem;
    this.imageViewClose = imageViewClose;
    this.imgThumb = imgThumb;
    this.llBannerImage = llBannerImage;
    this.rlBuySeeds = rlBuySeeds;
    this.rlRedeem = rlRedeem;
    this.textViewHeading = textViewHeading;
    this.textdone = textdone;
    this.txtAbout = txtAbout;
    this.txtAvailableSeed = txtAvailableSeed;
    this.txtCompany = txtCompany;
    this.txtCompanyName = txtCompanyName;
    this.txtDesc = txtDesc;
    this.txtDetail = txtDetail;
    this.txtDetailDesc = txtDetailDesc;
    this.txtMessage = txtMessage;
    this.txtOff = txtOff;
    this.txtRequiredSeed = txtRequiredSeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no container for the root's layout attributes to generate
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityBuyCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches, but parent is still used to build the
    // root's LayoutParams. Attaching is done below by hand so that bind receives the layout root;
    // inflate returns the parent instead when it attaches the view itself.
    View root = inflater.inflate(R.layout.activity_buy_coin_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs. ViewBindings.findChildViewById searches
   * the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityBuyCoinDetailBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path below.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported. For example, if both btn_redeem and txt_off are absent, the
      // message names btn_redeem.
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

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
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

      id = R.id.rl_buy_seeds;
      RelativeLayout rlBuySeeds = ViewBindings.findChildViewById(rootView, id);
      if (rlBuySeeds == null) {
        break missingId;
      }

      id = R.id.rl_redeem;
      RelativeLayout rlRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rlRedeem == null) {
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

      id = R.id.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_available_seed;
      TextView txtAvailableSeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableSeed == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_detail_desc;
      TextView txtDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailDesc == null) {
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

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBuyCoinDetailBinding((LinearLayout) rootView, btnBuySeeds, btnRedeem,
          imageViewClose, imgThumb, llBannerImage, rlBuySeeds, rlRedeem, textViewHeading, textdone,
          txtAbout, txtAvailableSeed, txtCompany, txtCompanyName, txtDesc, txtDetail, txtDetailDesc,
          txtMessage, txtOff, txtRequiredSeed);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view. It throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
