/*
 * Wraps the inflated raw_market_wallet_history layout, whose only bound view is its root
 * LinearLayout, exposed both through getRoot and as llGenericRemedyContainer. The inflate
 * overloads create the tree and pass it to bind. Because bind needs no child lookups, it can only
 * fail on a null or wrongly typed root.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.projects.ayurythm.R;

public final class RawMarketWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  private RawMarketWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGenericRemedyContainer) {
    this.rootView = rootView;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root that bind casts; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_market_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketWalletHistoryBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds, so without it a binding would be
    // built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

    return new RawMarketWalletHistoryBinding((LinearLayout) rootView, llGenericRemedyContainer);
  }
}
