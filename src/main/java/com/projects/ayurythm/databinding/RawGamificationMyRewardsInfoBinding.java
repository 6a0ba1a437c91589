/*
 * Inflates raw_gamification_my_rewards_info and exposes fifteen references beside its LinearLayout
 * root. These are a CardView, four ImageViews, four LinearLayouts found by id, two RecyclerViews,
 * three TextViews, and llGenericRemedyContainer, which is the root itself. Both inflate methods
 * finish in bind. bind resolves fourteen children by id in a fixed order and stops at the first
 * absent one with an exception naming it. Otherwise it passes all of them to the private
 * constructor, so a returned binding has no null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawGamificationMyRewardsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final ImageView imageViewBalanceKapha;

  @NonNull
  public final ImageView imageViewBalanceKaphaIcon;

  @NonNull
  public final ImageView imageViewGovernKapha;

  @NonNull
  public final ImageView imageViewIconGovern;

  @NonNull
  public final LinearLayout linearLayoutBalanceKapha;

  @NonNull
  public final LinearLayout linearLayoutBalanceKaphaContent;

  @NonNull
  public final LinearLayout linearLayoutGovernKapha;

  @NonNull
  public final LinearLayout linearLayoutGovernKaphaContent;

  /**
   * Not a child: bind assigns the root view here, so this field and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  /**
   * bind looks these up by ids recycle_1 and recycle_2 and does not configure them.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView textViewLabelGovern;

  @NonNull
  public final TextView textViewLabelKapha;

  @NonNull
  public final TextView txtSubscribe;

  /**
   * Argument order must match bind's call below: neighbouring parameters share a type, so swapping
   * two LinearLayouts or two ImageViews would still compile but put views in the wrong fields.
   */
  private RawGamificationMyRewardsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPittaStat, @NonNull ImageView imageViewBalanceKapha,
      @NonNull ImageView imageViewBalanceKaphaIcon, @NonNull ImageView imageViewGovernKapha,
      @NonNull ImageView imageViewIconGovern, @NonNull LinearLayout linearLayoutBalanceKapha,
      @NonNull LinearLayout linearLayoutBalanceKaphaContent,
      @NonNull LinearLayout linearLayoutGovernKapha,
      @NonNull LinearLayout linearLayoutGovernKaphaContent,
      @NonNull LinearLayout llGenericRemedyContainer, @NonNull RecyclerView recycle1,
      @NonNull RecyclerView recycle2, @NonNull TextView textViewLabelGovern,
      @NonNull TextView textViewLabelKapha, @NonNull TextView txtSubscribe) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.imageViewBalanceKapha = imageViewBalanceKapha;
    this.imageViewBalanceKaphaIcon = imageViewBalanceKaphaIcon;
    this.imageViewGovernKapha = imageViewGovernKapha;
    this.imageViewIconGovern = imageViewIconGovern;
    this.linearLayoutBalanceKapha = linearLayoutBalanceKapha;
    this.linearLayoutBalanceKaphaContent = linearLayoutBalanceKaphaContent;
    this.linearLayoutGovernKapha = linearLayoutGovernKapha;
    this.linearLayoutGovernKaphaContent = linearLayoutGovernKaphaContent;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.textViewLabelGovern = textViewLabelGovern;
    this.textViewLabelKapha = textViewLabelKapha;
    this.txtSubscribe = txtSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGamificationMyRewardsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationMyRewardsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView runs only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.raw_gamification_my_rewards_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGamificationMyRewardsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, cv_pitta_stat first and txtSubscribe last; with both
      // imageViewGovernKapha and txtSubscribe absent, the exception names imageViewGovernKapha,
      // the earlier one.
      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.imageViewBalanceKapha;
      ImageView imageViewBalanceKapha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBalanceKapha == null) {
        break missingId;
      }

      id = R.id.imageViewBalanceKaphaIcon;
      ImageView imageViewBalanceKaphaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBalanceKaphaIcon == null) {
        break missingId;
      }

      id = R.id.imageViewGovernKapha;
      ImageView imageViewGovernKapha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGovernKapha == null) {
        break missingId;
      }

      id = R.id.imageViewIconGovern;
      ImageView imageViewIconGovern = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconGovern == null) {
        break missingId;
      }

      // Lookups search the whole subtree below the root, not only its direct children, so a view
      // nested inside another container is still found.
      id = R.id.linearLayoutBalanceKapha;
      LinearLayout linearLayoutBalanceKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceKapha == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceKaphaContent;
      LinearLayout linearLayoutBalanceKaphaContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceKaphaContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutGovernKapha;
      LinearLayout linearLayoutGovernKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGovernKapha == null) {
        break missingId;
      }

      id = R.id.linearLayoutGovernKaphaContent;
      LinearLayout linearLayoutGovernKaphaContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGovernKaphaContent == null) {
        break missingId;
      }

      // A cast rather than a lookup: this step can't break out of the block, and a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

      id = R.id.recycle_1;
      RecyclerView recycle1 = ViewBindings.findChildViewById(rootView, id);
      if (recycle1 == null) {
        break missingId;
      }

      id = R.id.recycle_2;
      RecyclerView recycle2 = ViewBindings.findChildViewById(rootView, id);
      if (recycle2 == null) {
        break missingId;
      }

      id = R.id.textViewLabelGovern;
      TextView textViewLabelGovern = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelGovern == null) {
        break missingId;
      }

      id = R.id.textViewLabelKapha;
      TextView textViewLabelKapha = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelKapha == null) {
        break missingId;
      }

      // This is the last check; passing it means all fourteen lookups found a view.
      id = R.id.txtSubscribe;
      TextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as llGenericRemedyContainer.
      return new RawGamificationMyRewardsInfoBinding((LinearLayout) rootView, cvPittaStat,
          imageViewBalanceKapha, imageViewBalanceKaphaIcon, imageViewGovernKapha,
          imageViewIconGovern, linearLayoutBalanceKapha, linearLayoutBalanceKaphaContent,
          linearLayoutGovernKapha, linearLayoutGovernKaphaContent, llGenericRemedyContainer,
          recycle1, recycle2, textViewLabelGovern, textViewLabelKapha, txtSubscribe);
    }
    // id holds the failed lookup's id, and getResourceName expands it to the full package:id/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
