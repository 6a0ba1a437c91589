/*
 * Connects the market empty cart layout to typed view references. Either inflate method builds the
 * tree from R.layout.activity_market_empty_cart and passes it to bind. bind checks eleven required
 * child views by id, among them four RecyclerViews, and passes them with the root to the private
 * constructor. The first id that cannot be found stops binding with a NullPointerException naming
 * it. The field txtMonth is filled from the id txt_month, while every other field shares its id's
 * name.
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

public final class ActivityMarketEmptyCartBinding implements ViewBinding {
  /**
   * Private root of the tree, handed out by getRoot. bind casts the root to RelativeLayout, so a
   * layout with another root type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearBorder;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclePopularHerbs;

  @NonNull
  public final RecyclerView recyclePopularProducts;

  @NonNull
  public final RecyclerView recycleTrending;

  @NonNull
  public final RecyclerView recycleYouMean;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Looked up by R.id.txt_month, so renaming that id in the layout breaks bind, not a field named
   * alike.
   */
  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSubmit;

  private ActivityMarketEmptyCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearBorder,
      @NonNull LinearLayout linearEmpty, @NonNull RecyclerView recyclePopularHerbs,
      @NonNull RecyclerView recyclePopularProducts, @NonNull RecyclerView recycleTrending,
      @NonNull RecyclerView recycleYouMean, @NonNull TextView textViewHeading,
      @NonNull LinearLayout toolbar, @NonNull TextView txtMonth, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearBorder = linearBorder;
    this.linearEmpty = linearEmpty;
    this.recyclePopularHerbs = recyclePopularHerbs;
    this.recyclePopularProducts = recyclePopularProducts;
    this.recycleTrending = recycleTrending;
    this.recycleYouMean = recycleYouMean;
    this.textViewHeading = textViewHeading;
    this.toolbar = toolbar;
    this.txtMonth = txtMonth;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params without attaching it.
    // The explicit addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_market_empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths run the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketEmptyCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is set before each lookup so that, after a break, the throw below reports exactly the
    // view that was missing. Example: if everything through recycleTrending is found but
    // recycleYouMean is not, the message names recycleYouMean and the later views are never looked
    // up.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearBorder;
      LinearLayout linearBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearBorder == null) {
        break missingId;
      }

      id = R.id.linearEmpty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.recyclePopularHerbs;
      RecyclerView recyclePopularHerbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclePopularHerbs == null) {
        break missingId;
      }

      id = R.id.recyclePopularProducts;
      RecyclerView recyclePopularProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclePopularProducts == null) {
        break missingId;
      }

      id = R.id.recycleTrending;
      RecyclerView recycleTrending = ViewBindings.findChildViewById(rootView, id);
      if (recycleTrending == null) {
        break missingId;
      }

      id = R.id.recycleYouMean;
      RecyclerView recycleYouMean = ViewBindings.findChildViewById(rootView, id);
      if (recycleYouMean == null) {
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

      // The id name txt_month differs from the field name txtMonth; the lookup goes by the id.
      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Every one of the eleven lookups succeeded to get here, so no field of the new binding is
      // null.
      return new ActivityMarketEmptyCartBinding((RelativeLayout) rootView, imageViewClose,
          linearBorder, linearEmpty, recyclePopularHerbs, recyclePopularProducts, recycleTrending,
          recycleYouMean, textViewHeading, toolbar, txtMonth, txtSubmit);
    }
    // getResourceName gives the id's package:type/entry name for the message, rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
