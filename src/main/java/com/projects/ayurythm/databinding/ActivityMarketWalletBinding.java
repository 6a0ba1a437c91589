/*
 * Binds the activity_market_wallet layout: six child views and a LinearLayout root are resolved by
 * id once and held in final fields. inflate builds the tree and passes its root to bind, and bind
 * can also be called on a tree that already exists. Either path returns a fully populated binding
 * or throws.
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

public final class ActivityMarketWalletBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final RecyclerView recycleHistory;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityMarketWalletBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPittaStat, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout linearLocation, @NonNull RecyclerView recycleHistory,
      @NonNull TextView textViewHeading, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.imageViewClose = imageViewClose;
    this.linearLocation = linearLocation;
    this.recycleHistory = recycleHistory;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent afterwards when attachToParent is true,
   * so a true flag with a null parent throws at addView. The binding's root is the inflated
   * LinearLayout in both cases.
   */
  @NonNull
  public static ActivityMarketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run cv_pitta_stat, imageViewClose, linearLocation, recycleHistory, textViewHeading,
    // then toolbar. A tree lacking both linearLocation and toolbar reports only linearLocation,
    // because the block breaks at the first null.
    missingId: {
      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.recycleHistory;
      RecyclerView recycleHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleHistory == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six children are found, so a tree with the
      // right ids but another root type throws ClassCastException here.
      return new ActivityMarketWalletBinding((LinearLayout) rootView, cvPittaStat, imageViewClose,
          linearLocation, recycleHistory, textViewHeading, toolbar);
    }
    // Resolves the id still held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
