/*
 * Binds the raw_exp_benefits_list layout, whose LinearLayout root is itself exposed as linearList.
 * The root also contains an image and two text views. inflate hands the inflated root to bind.
 * bind looks up the three descendants by id and reuses the root for linearList. The first
 * descendant it cannot find is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawExpBenefitsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpBenefits;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * rootView and linearList receive the same object from bind, so getRoot and linearList refer to
   * one view.
   */
  private RawExpBenefitsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExpBenefits, @NonNull LinearLayout linearList,
      @NonNull TextView txtInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgExpBenefits = imgExpBenefits;
    this.linearList = linearList;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawExpBenefitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawExpBenefitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the new root, which bind needs to find the children.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_exp_benefits_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawExpBenefitsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.imgExpBenefits;
      ImageView imgExpBenefits = ViewBindings.findChildViewById(rootView, id);
      if (imgExpBenefits == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so a view that is the root
      // itself is taken by casting. This step can never fail through the missing-view path.
      LinearLayout linearList = (LinearLayout) rootView;

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts require the layout root to be a
      // LinearLayout.
      return new RawExpBenefitsListBinding((LinearLayout) rootView, imgExpBenefits, linearList,
          txtInfo, txtTitle);
    }
    // id holds the last id tried, imgExpBenefits, txtInfo or txtTitle, never the root's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
