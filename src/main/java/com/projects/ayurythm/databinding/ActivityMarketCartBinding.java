/*
 * Wraps the layout activity_market_cart in an object with typed fields for its eight required
 * views, among them the RecyclerView for cart rows and the proceed and wallet text views.
 * Inflating runs through the three-argument inflate, which hands the new root to bind. bind finds
 * each child by id in declaration order, then builds the binding in a single constructor call. The
 * first child it cannot find stops the search and raises an error with that id's resource name, so
 * callers never get a binding with a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketCartBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast to RelativeLayout when bind runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set only in the constructor, so each keeps pointing at the
   * same view for as long as the binding lives.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycleCart;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtProceed;

  @NonNull
  public final TextView txtWallet;

  /**
   * Private, so bind is the sole creator and the only place where the views are checked.
   */
  private ActivityMarketCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearLocation,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recycleCart,
      @NonNull TextView textViewHeading, @NonNull LinearLayout toolbar,
      @NonNull TextView txtProceed, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearLocation = linearLocation;
    this.nestedScroll = nestedScroll;
    this.recycleCart = recycleCart;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtProceed = txtProceed;
    this.txtWallet = txtWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off so the inflater returns this layout's root rather than
    // parent; the flag is honoured by the manual addView below.
    View root = inflater.inflate(R.layout.activity_market_cart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent with true fails here.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycleCart;
      RecyclerView recycleCart = ViewBindings.findChildViewById(rootView, id);
      if (recycleCart == null) {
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

      id = R.id.txtProceed;
      TextView txtProceed = ViewBindings.findChildViewById(rootView, id);
      if (txtProceed == null) {
        break missingId;
      }

      id = R.id.txtWallet;
      // Last check; reaching it means the seven views before it were all found.
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a RelativeLayout fails with
      // ClassCastException here.
      return new ActivityMarketCartBinding((RelativeLayout) rootView, imageViewClose,
          linearLocation, nestedScroll, recycleCart, textViewHeading, toolbar, txtProceed, txtWallet);
    }
    // Example: if recycleCart is missing, the block is left at its check, id still holds
    // R.id.recycleCart, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
