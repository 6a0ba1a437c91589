/*
 * Binds the my-order screen layout, rooted in a LinearLayout, to seven typed child views: two
 * ImageViews, two LinearLayouts, one RecyclerView and two TextViews. inflate builds the view tree
 * and passes its root to bind. bind resolves each id in a fixed order and builds the object only
 * if all seven are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketMyOrderBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its type must match the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout linearRecentView;

  @NonNull
  public final RecyclerView recycleMyOrders;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtProceed;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityMarketMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgFilter,
      @NonNull LinearLayout linearRecentView, @NonNull RecyclerView recycleMyOrders,
      @NonNull TextView textViewHeading, @NonNull LinearLayout toolbar,
      @NonNull TextView txtProceed) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgFilter = imgFilter;
    this.linearRecentView = linearRecentView;
    this.recycleMyOrders = recycleMyOrders;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtProceed = txtProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityMarketMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Attaching is done on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains all seven ids.
   */
  @NonNull
  public static ActivityMarketMyOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // If both imageViewClose and imgFilter are missing, the error names imageViewClose, because
      // it is checked first.
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.linearRecentView;
      LinearLayout linearRecentView = ViewBindings.findChildViewById(rootView, id);
      if (linearRecentView == null) {
        break missingId;
      }

      id = R.id.recycleMyOrders;
      RecyclerView recycleMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (recycleMyOrders == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      // The result is assigned as a LinearLayout, so a view of another type under this id would
      // fail with a ClassCastException rather than the missing-view error.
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

      // Reached only when all seven views were found.
      return new ActivityMarketMyOrderBinding((LinearLayout) rootView, imageViewClose, imgFilter,
          linearRecentView, recycleMyOrders, textViewHeading, toolbar, txtProceed);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
