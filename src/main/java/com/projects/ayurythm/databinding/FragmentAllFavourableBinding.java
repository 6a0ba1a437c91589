/*
 * Binds the fragment_all_favourable layout: a ConstraintLayout root holding two LinearLayouts and
 * a RecyclerView. Both inflate overloads end in bind, which looks up the three children in order
 * and builds the object only when all are found. A missing child ends in a NullPointerException
 * naming the first id that failed.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentAllFavourableBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final RecyclerView rvPranayamSteps;

  private FragmentAllFavourableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoRecord, @NonNull LinearLayout llRedeem,
      @NonNull RecyclerView rvPranayamSteps) {
    this.rootView = rootView;
    this.llNoRecord = llNoRecord;
    this.llRedeem = llRedeem;
    this.rvPranayamSteps = rvPranayamSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFavourableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFavourableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_all_favourable, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllFavourableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order ll_no_record, ll_redeem, rv_pranayam_steps; if the first two were both
      // absent, only ll_no_record would be named.
      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.ll_redeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.rv_pranayam_steps;
      RecyclerView rvPranayamSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvPranayamSteps == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after all three children were
      // found.
      return new FragmentAllFavourableBinding((ConstraintLayout) rootView, llNoRecord, llRedeem,
          rvPranayamSteps);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
