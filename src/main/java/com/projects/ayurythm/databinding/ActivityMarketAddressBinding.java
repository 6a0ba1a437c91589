/*
 * Binds the address list screen: a RelativeLayout root holding a RecyclerView of addresses, a
 * heading, a close icon, a toolbar row, an add-address row and two action text views. inflate
 * builds the tree and passes its root to bind. bind resolves the seven children in a fixed order
 * and either returns a fully populated instance or throws naming the first missing id. The binding
 * only exposes the views; it sets no adapter, layout manager or listeners.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * linearAddAddress and txtAddAddress are separate views with separate ids, so each must exist in
   * the layout on its own.
   */
  @NonNull
  public final LinearLayout linearAddAddress;

  /**
   * Only the RecyclerView reference is held here; it gets no adapter or layout manager, so the
   * list stays empty until a caller provides them.
   */
  @NonNull
  public final RecyclerView recycleAddress;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtDeliverHere;

  /**
   * The constructor is private, so callers cannot build a binding with missing views; bind is the
   * only path here that reaches it.
   */
  private ActivityMarketAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearAddAddress,
      @NonNull RecyclerView recycleAddress, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar, @NonNull TextView txtAddAddress,
      @NonNull TextView txtDeliverHere) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearAddAddress = linearAddAddress;
    this.recycleAddress = recycleAddress;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtAddAddress = txtAddAddress;
    this.txtDeliverHere = txtDeliverHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step, and with
    // attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // A missing close icon is reported before any other gap, because this lookup comes first.
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearAddAddress;
      LinearLayout linearAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddAddress == null) {
        break missingId;
      }

      // The generic lookup is assigned to RecyclerView, so a different class under recycleAddress
      // fails with ClassCastException here rather than with the missing-view message.
      id = R.id.recycleAddress;
      RecyclerView recycleAddress = ViewBindings.findChildViewById(rootView, id);
      if (recycleAddress == null) {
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

      // Example: if txtAddAddress and txtDeliverHere are both absent, id becomes
      // R.id.txtAddAddress, the break happens here, and txtDeliverHere is never searched.
      id = R.id.txtAddAddress;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtDeliverHere;
      TextView txtDeliverHere = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliverHere == null) {
        break missingId;
      }

      // All seven children passed, and the root is now cast to RelativeLayout; a root of another
      // type throws at this point.
      return new ActivityMarketAddressBinding((RelativeLayout) rootView, imageViewClose,
          linearAddAddress, recycleAddress, textViewHeading, toolbar, txtAddAddress,
          txtDeliverHere);
    }
    // The message includes only the first missing id; fixing it and running again may reveal the
    // next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
