/*
 * Builds a typed holder for the 24 child views of the activity_review_order layout, so callers
 * read fields instead of calling findViewById. Either inflate method inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only when every lookup succeeds. A missing view
 * makes bind throw a NullPointerException that names the first absent id. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityReviewOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which already returns the RelativeLayout type,
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once by the constructor from bind's lookups. Because
   * bind returns only after all 24 are found, none of them is null on a returned instance.
   */
  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final Button btnEditOrder;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textdone;

  @NonNull
  public final TextView txtApplyRemove;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountSeeds;

  @NonNull
  public final TextView txtDiscountSeedsPrice;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtPerSession;

  @NonNull
  public final TextView txtSelectCoaching;

  @NonNull
  public final TextView txtSessions;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTaxes;

  @NonNull
  public final TextView txtTimeSlot;

  @NonNull
  public final TextView txtTotalDue;

  @NonNull
  public final TextView txtTrainerName;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed its
   * lookups. Arguments are stored in the same order bind passes them.
   */
  private ActivityReviewOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull Button btnEditOrder, @NonNull ImageView imageViewClose,
      @NonNull ImageView imgRadio, @NonNull LinearLayout linearDiscount,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull TextView textViewHeading, @NonNull TextView textdone,
      @NonNull TextView txtApplyRemove, @NonNull TextView txtDays, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountSeeds, @NonNull TextView txtDiscountSeedsPrice,
      @NonNull TextView txtEndDate, @NonNull TextView txtPerSession,
      @NonNull TextView txtSelectCoaching, @NonNull TextView txtSessions,
      @NonNull TextView txtStartDate, @NonNull TextView txtSubTotal, @NonNull TextView txtTaxes,
      @NonNull TextView txtTimeSlot, @NonNull TextView txtTotalDue,
      @NonNull TextView txtTrainerName) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.btnEditOrder = btnEditOrder;
    this.imageViewClose = imageViewClose;
    this.imgRadio = imgRadio;
    this.linearDiscount = linearDiscount;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.textViewHeading = textViewHeading;
    this.textdone = textdone;
    this.txtApplyRemove = txtApplyRemove;
    this.txtDays = txtDays;
    this.txtDiscount = txtDiscount;
    this.txtDiscountSeeds = txtDiscountSeeds;
    this.txtDiscountSeedsPrice = txtDiscountSeedsPrice;
    this.txtEndDate = txtEndDate;
    this.txtPerSession = txtPerSession;
    this.txtSelectCoaching = txtSelectCoaching;
    this.txtSessions = txtSessions;
    this.txtStartDate = txtStartDate;
    this.txtSubTotal = txtSubTotal;
    this.txtTaxes = txtTaxes;
    this.txtTimeSlot = txtTimeSlot;
    this.txtTotalDue = txtTotalDue;
    this.txtTrainerName = txtTrainerName;
  }

  /**
   * Narrows the return type from View to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a container. Attaching it later is
   * up to the caller.
   */
  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet passing the parent still lets LayoutInflater build
    // the root's layout params for that parent type. Attaching is done separately below, so the
    // returned View is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_review_order, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, for example by setContentView, as long as that root
   * holds every required id.
   */
  @NonNull
  public static ActivityReviewOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block acts as a goto. Any failed lookup breaks out to the error code after the
    // block, and the success path returns from inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. If both
      // btn_edit_order and txt_taxes are absent, only btn_edit_order is reported, because it is
      // checked first.
      id = R.id.btn_confirm_pay;
      // findChildViewById returns null when rootView has no descendant with this id, which is the
      // only condition that ends the lookups early.
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.btn_edit_order;
      Button btnEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEditOrder == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgRadio;
      ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.linearDiscount;
      LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscount == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      id = R.id.txt_apply_remove;
      TextView txtApplyRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyRemove == null) {
        break missingId;
      }

      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_seeds;
      TextView txtDiscountSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountSeeds == null) {
        break missingId;
      }

      id = R.id.txt_discount_seeds_price;
      TextView txtDiscountSeedsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountSeedsPrice == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_per_session;
      TextView txtPerSession = ViewBindings.findChildViewById(rootView, id);
      if (txtPerSession == null) {
        break missingId;
      }

      id = R.id.txt_select_coaching;
      TextView txtSelectCoaching = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCoaching == null) {
        break missingId;
      }

      id = R.id.txt_sessions;
      TextView txtSessions = ViewBindings.findChildViewById(rootView, id);
      if (txtSessions == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_sub_total;
      TextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotal == null) {
        break missingId;
      }

      id = R.id.txt_taxes;
      TextView txtTaxes = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxes == null) {
        break missingId;
      }

      id = R.id.txt_time_slot;
      TextView txtTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSlot == null) {
        break missingId;
      }

      id = R.id.txt_total_due;
      TextView txtTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDue == null) {
        break missingId;
      }

      id = R.id.txt_trainer_name;
      TextView txtTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainerName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all 24 children
      // were found.
      return new ActivityReviewOrderBinding((RelativeLayout) rootView, btnConfirmPay, btnEditOrder,
          imageViewClose, imgRadio, linearDiscount, rlBottom, rlTop, textViewHeading, textdone,
          txtApplyRemove, txtDays, txtDiscount, txtDiscountSeeds, txtDiscountSeedsPrice, txtEndDate,
          txtPerSession, txtSelectCoaching, txtSessions, txtStartDate, txtSubTotal, txtTaxes,
          txtTimeSlot, txtTotalDue, txtTrainerName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, so callers catching by type must expect
    // this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
