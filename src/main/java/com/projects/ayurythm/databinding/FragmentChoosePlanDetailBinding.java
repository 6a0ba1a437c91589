/*
 * Gives typed access to thirteen views of the fragment_choose_plan_detail layout under a
 * LinearLayout root: a card, two linear layouts, a relative layout, a progress bar and eight text
 * views. inflate produces the tree and passes it to bind, which resolves every id in the order the
 * fields are declared. Only when all thirteen lookups succeed is the private constructor called,
 * so an instance never carries a null view; otherwise bind throws with the name of the first id
 * not found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentChoosePlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  /**
   * The linear_layout_top element is bound here as a RelativeLayout, whereas
   * FragmentChoosePlanBinding binds the same id as a LinearLayout; each binding follows its own
   * layout's element type.
   */
  @NonNull
  public final RelativeLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final ProgressBar progressBarYogas;

  @NonNull
  public final TextView txtAboutPlan;

  @NonNull
  public final TextView txtDiscountPercentage;

  @NonNull
  public final TextView txtEverything;

  @NonNull
  public final TextView txtMonthlyPLan;

  @NonNull
  public final TextView txtMonthlyPrice;

  @NonNull
  public final TextView txtPleaseNote;

  @NonNull
  public final TextView txtStrikePrice;

  @NonNull
  public final TextView txtUnlock;

  /**
   * Private; bind passes the thirteen found views in declaration order.
   */
  private FragmentChoosePlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPittaStat, @NonNull LinearLayout linearLayoutBottom,
      @NonNull RelativeLayout linearLayoutTop, @NonNull LinearLayout linearNoData,
      @NonNull ProgressBar progressBarYogas, @NonNull TextView txtAboutPlan,
      @NonNull TextView txtDiscountPercentage, @NonNull TextView txtEverything,
      @NonNull TextView txtMonthlyPLan, @NonNull TextView txtMonthlyPrice,
      @NonNull TextView txtPleaseNote, @NonNull TextView txtStrikePrice,
      @NonNull TextView txtUnlock) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutTop = linearLayoutTop;
    this.linearNoData = linearNoData;
    this.progressBarYogas = progressBarYogas;
    this.txtAboutPlan = txtAboutPlan;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtEverything = txtEverything;
    this.txtMonthlyPLan = txtMonthlyPLan;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtPleaseNote = txtPleaseNote;
    this.txtStrikePrice = txtStrikePrice;
    this.txtUnlock = txtUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_choose_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id holding the view that failed; for example a layout
    // lacking txtStrikePrice exits after twelve lookups and txtUnlock is never searched.
    missingId: {
      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.linear_layout_bottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      // The lookup's generic result is cast to RelativeLayout on assignment, so a different
      // element type under this id throws ClassCastException here rather than reaching the
      // missing-view message.
      id = R.id.linear_layout_top;
      RelativeLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.linearNoData;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.progressBarYogas;
      ProgressBar progressBarYogas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYogas == null) {
        break missingId;
      }

      id = R.id.txtAboutPlan;
      TextView txtAboutPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPlan == null) {
        break missingId;
      }

      id = R.id.txtDiscountPercentage;
      TextView txtDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.txtEverything;
      TextView txtEverything = ViewBindings.findChildViewById(rootView, id);
      if (txtEverything == null) {
        break missingId;
      }

      id = R.id.txtMonthlyPLan;
      TextView txtMonthlyPLan = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPLan == null) {
        break missingId;
      }

      id = R.id.txtMonthlyPrice;
      TextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.txtPleaseNote;
      TextView txtPleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (txtPleaseNote == null) {
        break missingId;
      }

      id = R.id.txtStrikePrice;
      TextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      id = R.id.txtUnlock;
      TextView txtUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlock == null) {
        break missingId;
      }

      // All thirteen were found; the root must be a LinearLayout for this cast to succeed.
      return new FragmentChoosePlanDetailBinding((LinearLayout) rootView, cvPittaStat,
          linearLayoutBottom, linearLayoutTop, linearNoData, progressBarYogas, txtAboutPlan,
          txtDiscountPercentage, txtEverything, txtMonthlyPLan, txtMonthlyPrice, txtPleaseNote,
          txtStrikePrice, txtUnlock);
    }
    // Yields the id's resource name, such as one ending in id/txtUnlock when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
