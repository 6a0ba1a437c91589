/*
 * Holds direct references to the views of the activity_market_search layout, so callers can reach
 * sixteen child views and the RelativeLayout root without repeated lookups. An instance comes from
 * inflate, which builds the layout and hands the new root to bind, or from bind on a view tree
 * that already exists. bind resolves every child by id before the constructor runs, so a returned
 * instance has all seventeen references set, and because the fields are final they never change
 * afterwards. A tree missing any required id makes bind throw instead of returning a partial
 * object.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMarketSearchBinding implements ViewBinding {
  /**
   * Root of the tree the other fields live in, exposed only through getRoot. bind casts the view
   * it receives to RelativeLayout only after every child lookup succeeds, so a tree with the right
   * ids but a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearBorder;

  @NonNull
  public final LinearLayout linearCategory;

  @NonNull
  public final LinearLayout linearRecentView;

  @NonNull
  public final LinearLayout linearYouMean;

  @NonNull
  public final RecyclerView recycleCategory;

  @NonNull
  public final RecyclerView recyclePopularHerbs;

  @NonNull
  public final RecyclerView recyclePopularProducts;

  @NonNull
  public final RecyclerView recycleRecentViewProduct;

  @NonNull
  public final RecyclerView recycleTrending;

  @NonNull
  public final RecyclerView recycleYouMean;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtMonth;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private ActivityMarketSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvPittaStat, @NonNull EditText editSearch, @NonNull ImageView imageSearch,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearBorder,
      @NonNull LinearLayout linearCategory, @NonNull LinearLayout linearRecentView,
      @NonNull LinearLayout linearYouMean, @NonNull RecyclerView recycleCategory,
      @NonNull RecyclerView recyclePopularHerbs, @NonNull RecyclerView recyclePopularProducts,
      @NonNull RecyclerView recycleRecentViewProduct, @NonNull RecyclerView recycleTrending,
      @NonNull RecyclerView recycleYouMean, @NonNull LinearLayout toolbar,
      @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.editSearch = editSearch;
    this.imageSearch = imageSearch;
    this.imageViewClose = imageViewClose;
    this.linearBorder = linearBorder;
    this.linearCategory = linearCategory;
    this.linearRecentView = linearRecentView;
    this.linearYouMean = linearYouMean;
    this.recycleCategory = recycleCategory;
    this.recyclePopularHerbs = recyclePopularHerbs;
    this.recyclePopularProducts = recyclePopularProducts;
    this.recycleRecentViewProduct = recycleRecentViewProduct;
    this.recycleTrending = recycleTrending;
    this.recycleYouMean = recycleYouMean;
    this.toolbar = toolbar;
    this.txtMonth = txtMonth;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the one bind received, not a copy or a
   * new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout parameters from the XML
   * are not applied against any container.
   */
  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are built from it; attach
   * is always passed as false, and when attachToParent is true the root is added here with addView
   * instead. In that case parent must be non-null or addView throws NullPointerException. Either
   * way the binding wraps the inflated root, not parent.
   */
  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and builds the binding only when
   * all of them are found; rootView must be the root of a tree that carries all sixteen ids.
   */
  @NonNull
  public static ActivityMarketSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found. For example, if cv_pitta_stat is present but editSearch is absent, the block
    // exits with id = R.id.editSearch and none of the later lookups run.
    missingId: {
      id = R.id.cv_pitta_stat;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; a null result is the only failure this chain reacts to.
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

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

      id = R.id.linearCategory;
      LinearLayout linearCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearCategory == null) {
        break missingId;
      }

      id = R.id.linearRecentView;
      LinearLayout linearRecentView = ViewBindings.findChildViewById(rootView, id);
      if (linearRecentView == null) {
        break missingId;
      }

      id = R.id.linearYouMean;
      LinearLayout linearYouMean = ViewBindings.findChildViewById(rootView, id);
      if (linearYouMean == null) {
        break missingId;
      }

      id = R.id.recycleCategory;
      RecyclerView recycleCategory = ViewBindings.findChildViewById(rootView, id);
      if (recycleCategory == null) {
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

      id = R.id.recycleRecentViewProduct;
      RecyclerView recycleRecentViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecentViewProduct == null) {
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

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the arguments follow the constructor's
      // order, not the lookup order's meaning.
      return new ActivityMarketSearchBinding((RelativeLayout) rootView, cvPittaStat, editSearch,
          imageSearch, imageViewClose, linearBorder, linearCategory, linearRecentView,
          linearYouMean, recycleCategory, recyclePopularHerbs, recyclePopularProducts,
          recycleRecentViewProduct, recycleTrending, recycleYouMean, toolbar, txtMonth);
    }
    // Turns the numeric id into its resource name so the message names the layout id. The local
    // String reuses the label's name, which Java allows because labels have their own namespace.
    // When several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
