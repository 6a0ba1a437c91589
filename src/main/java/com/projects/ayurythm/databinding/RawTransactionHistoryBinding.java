/*
 * Inflates or wraps the R.layout.raw_transaction_history view tree, whose root is a
 * ConstraintLayout, and exposes that root plus an ImageView and three TextViews. The inflate
 * overloads feed bind, which searches for the four children in a fixed order and throws a
 * NullPointerException naming the first missing one. cardViewYogaItem is the root itself, not a
 * child, so it is always the same object as getRoot().
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the cast root in bind, not found by id, so no missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout cardViewYogaItem;

  @NonNull
  public final ImageView imgSeedImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHisotoryDetail;

  @NonNull
  public final TextView txtTotalSeeds;

  private RawTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewYogaItem, @NonNull ImageView imgSeedImage,
      @NonNull TextView txtDate, @NonNull TextView txtHisotoryDetail,
      @NonNull TextView txtTotalSeeds) {
    this.rootView = rootView;
    this.cardViewYogaItem = cardViewYogaItem;
    this.imgSeedImage = imgSeedImage;
    this.txtDate = txtDate;
    this.txtHisotoryDetail = txtHisotoryDetail;
    this.txtTotalSeeds = txtTotalSeeds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. When it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.raw_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Comes before any id is set. If the root is not a ConstraintLayout, this throws
      // ClassCastException before any lookup runs, instead of the missing-view error.
      ConstraintLayout cardViewYogaItem = (ConstraintLayout) rootView;

      id = R.id.imgSeedImage;
      ImageView imgSeedImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSeedImage == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The order of these checks decides which id the error names when several children are
      // absent.
      id = R.id.txt_hisotory_detail;
      TextView txtHisotoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtHisotoryDetail == null) {
        break missingId;
      }

      id = R.id.txt_total_seeds;
      TextView txtTotalSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSeeds == null) {
        break missingId;
      }

      return new RawTransactionHistoryBinding((ConstraintLayout) rootView, cardViewYogaItem,
          imgSeedImage, txtDate, txtHisotoryDetail, txtTotalSeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
