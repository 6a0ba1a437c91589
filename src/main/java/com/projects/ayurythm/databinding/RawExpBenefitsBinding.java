/*
 * Binds the raw_exp_benefits layout: a RelativeLayout root holding an image and a nested
 * RelativeLayout. inflate creates the views and passes the root to bind. bind looks up
 * imgExpBenefits and then rl_lock, and throws a NullPointerException naming whichever it cannot
 * find first.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawExpBenefitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExpBenefits;

  @NonNull
  public final RelativeLayout rlLock;

  /**
   * Called only from bind after both lookups have succeeded.
   */
  private RawExpBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgExpBenefits, @NonNull RelativeLayout rlLock) {
    this.rootView = rootView;
    this.imgExpBenefits = imgExpBenefits;
    this.rlLock = rlLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawExpBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawExpBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach off during inflation so the inflated root, not parent, is returned and bound.
    // Explicit attachment follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_exp_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawExpBenefitsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // If imgExpBenefits is absent, rl_lock is never looked up and id stays R.id.imgExpBenefits.
    missingId: {
      id = R.id.imgExpBenefits;
      ImageView imgExpBenefits = ViewBindings.findChildViewById(rootView, id);
      if (imgExpBenefits == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new RawExpBenefitsBinding((RelativeLayout) rootView, imgExpBenefits, rlLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
