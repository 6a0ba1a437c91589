/*
 * Wraps the raw_market_filter_cat layout. inflate builds the view tree and passes it to bind,
 * which finds the linearCategory and txtCategory children and stores them, with the LinearLayout
 * root, in final fields. Callers inflate or bind once and then read the public fields instead of
 * looking views up again.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketFilterCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCategory;

  @NonNull
  public final TextView txtCategory;

  private RawMarketFilterCatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCategory, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.linearCategory = linearCategory;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketFilterCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketFilterCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; the view is attached
    // by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_market_filter_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketFilterCatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a child is missing, id names that child; if
    // txtCategory is absent, id is R.id.txtCategory and the exception reports its name.
    missingId: {
      id = R.id.linearCategory;
      LinearLayout linearCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearCategory == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RawMarketFilterCatBinding((LinearLayout) rootView, linearCategory, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
