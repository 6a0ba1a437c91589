/*
 * Holds typed references to the views of the activity_global_search layout, so callers never look
 * views up by id themselves. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up each required id in a fixed order and constructs the binding
 * only when all 28 views are found; otherwise it throws, naming the first id that was not found.
 * The result cannot change afterwards: getRoot returns the LinearLayout root, and every public
 * field is final and non-null.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private and bind is the only place that calls it.
 */
public final class ActivityGlobalSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout. bind casts the root to this type, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * The seven layout fields, the seven rvTop RecyclerViews and the seven tvSeeAll TextViews form
   * groups of the same size. Each field is filled from its own id in bind, so adding a view to the
   * layout means adding a field, a constructor parameter, a lookup and a constructor argument.
   */
  @NonNull
  public final LinearLayout layoutFoods;

  @NonNull
  public final LinearLayout layoutKriya;

  @NonNull
  public final LinearLayout layoutMeditation;

  @NonNull
  public final LinearLayout layoutMudra;

  @NonNull
  public final LinearLayout layoutPranayama;

  @NonNull
  public final LinearLayout layoutRemedies;

  @NonNull
  public final LinearLayout layoutYoga;

  @NonNull
  public final LinearLayout llKriyaRedeem;

  @NonNull
  public final LinearLayout llMudraRedeem;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The RecyclerViews are bound here with no adapter or layout manager, because this class sets
   * nothing on any view. Configuring them is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvTopFoods;

  @NonNull
  public final RecyclerView rvTopKriya;

  @NonNull
  public final RecyclerView rvTopMeditation;

  @NonNull
  public final RecyclerView rvTopMudra;

  @NonNull
  public final RecyclerView rvTopPranayams;

  @NonNull
  public final RecyclerView rvTopRemedies;

  @NonNull
  public final RecyclerView rvTopYogas;

  @NonNull
  public final TextView tvSeeAllFoods;

  @NonNull
  public final TextView tvSeeAllKriya;

  @NonNull
  public final TextView tvSeeAllMeditation;

  @NonNull
  public final TextView tvSeeAllMudra;

  @NonNull
  public final TextView tvSeeAllPranayam;

  @NonNull
  public final TextView tvSeeAllRemedies;

  @NonNull
  public final TextView tvSeeAllYoga;

  @NonNull
  public final TextView txtDone;

  private ActivityGlobalSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageSearch, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout layoutFoods, @NonNull LinearLayout layoutKriya,
      @NonNull LinearLayout layoutMeditation, @NonNull LinearLayout layoutMudra,
      @NonNull LinearLayout layoutPranayama, @NonNull LinearLayout layoutRemedies,
      @NonNull LinearLayout layoutYoga, @NonNull LinearLayout llKriyaRedeem,
      @NonNull LinearLayout llMudraRedeem, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvTopFoods, @NonNull RecyclerView rvTopKriya,
      @NonNull RecyclerView rvTopMeditation, @NonNull RecyclerView rvTopMudra,
      @NonNull RecyclerView rvTopPranayams, @NonNull RecyclerView rvTopRemedies,
      @NonNull RecyclerView rvTopYogas, @NonNull TextView tvSeeAllFoods,
      @NonNull TextView tvSeeAllKriya, @NonNull TextView tvSeeAllMeditation,
      @NonNull TextView tvSeeAllMudra, @NonNull TextView tvSeeAllPranayam,
      @NonNull TextView tvSeeAllRemedies, @NonNull TextView tvSeeAllYoga, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageSearch = imageSearch;
    this.imageViewClose = imageViewClose;
    this.layoutFoods = layoutFoods;
    this.layoutKriya = layoutKriya;
    this.layoutMeditation = layoutMeditation;
    this.layoutMudra = layoutMudra;
    this.layoutPranayama = layoutPranayama;
    this.layoutRemedies = layoutRemedies;
    this.layoutYoga = layoutYoga;
    this.llKriyaRedeem = llKriyaRedeem;
    this.llMudraRedeem = llMudraRedeem;
    this.nestedScroll = nestedScroll;
    this.rvTopFoods = rvTopFoods;
    this.rvTopKriya = rvTopKriya;
    this.rvTopMeditation = rvTopMeditation;
    this.rvTopMudra = rvTopMudra;
    this.rvTopPranayams = rvTopPranayams;
    this.rvTopRemedies = rvTopRemedies;
    this.rvTopYogas = rvTopYogas;
    this.tvSeeAllFoods = tvSeeAllFoods;
    this.tvSeeAllKriya = tvSeeAllKriya;
    this.tvSeeAllMeditation = tvSeeAllMeditation;
    this.tvSeeAllMudra = tvSeeAllMudra;
    this.tvSeeAllPranayam = tvSeeAllPranayam;
    this.tvSeeAllRemedies = tvSeeAllRemedies;
    this.tvSeeAllYoga = tvSeeAllYoga;
    this.txtDone = txtDone;
  }

  /**
   * Returns the same root instance on every call; no view is created or looked up here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root therefore gets no
   * layout params generated from a parent and is added to nothing.
   */
  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. That way inflate returns the layout's
    // own root rather than the parent, while a non-null parent is still used to build the root's
    // layout params. The manual addView that follows then attaches the same view that bind
    // receives.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as its hierarchy carries all the
   * ids. rootView itself must be a LinearLayout, or the cast in the return statement throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. The order of these steps is therefore the order in which missing views are
      // reported. For example, if both editSearch and txtDone were absent, the message would name
      // editSearch only.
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

      id = R.id.layoutFoods;
      LinearLayout layoutFoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoods == null) {
        break missingId;
      }

      id = R.id.layoutKriya;
      LinearLayout layoutKriya = ViewBindings.findChildViewById(rootView, id);
      if (layoutKriya == null) {
        break missingId;
      }

      id = R.id.layoutMeditation;
      LinearLayout layoutMeditation = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeditation == null) {
        break missingId;
      }

      id = R.id.layoutMudra;
      LinearLayout layoutMudra = ViewBindings.findChildViewById(rootView, id);
      if (layoutMudra == null) {
        break missingId;
      }

      id = R.id.layoutPranayama;
      LinearLayout layoutPranayama = ViewBindings.findChildViewById(rootView, id);
      if (layoutPranayama == null) {
        break missingId;
      }

      id = R.id.layoutRemedies;
      LinearLayout layoutRemedies = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemedies == null) {
        break missingId;
      }

      id = R.id.layoutYoga;
      LinearLayout layoutYoga = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoga == null) {
        break missingId;
      }

      // Underscore ids such as this one map to camelCase fields, so llKriyaRedeem is filled from
      // ll_kriya_redeem. Renaming an id in the layout breaks this constant reference at compile
      // time.
      id = R.id.ll_kriya_redeem;
      LinearLayout llKriyaRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llKriyaRedeem == null) {
        break missingId;
      }

      id = R.id.ll_mudra_redeem;
      LinearLayout llMudraRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llMudraRedeem == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_top_foods;
      RecyclerView rvTopFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvTopFoods == null) {
        break missingId;
      }

      id = R.id.rv_top_Kriya;
      RecyclerView rvTopKriya = ViewBindings.findChildViewById(rootView, id);
      if (rvTopKriya == null) {
        break missingId;
      }

      id = R.id.rv_top_meditation;
      RecyclerView rvTopMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMeditation == null) {
        break missingId;
      }

      id = R.id.rv_top_Mudra;
      RecyclerView rvTopMudra = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMudra == null) {
        break missingId;
      }

      id = R.id.rv_top_pranayams;
      RecyclerView rvTopPranayams = ViewBindings.findChildViewById(rootView, id);
      if (rvTopPranayams == null) {
        break missingId;
      }

      id = R.id.rv_top_remedies;
      RecyclerView rvTopRemedies = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRemedies == null) {
        break missingId;
      }

      id = R.id.rv_top_yogas;
      RecyclerView rvTopYogas = ViewBindings.findChildViewById(rootView, id);
      if (rvTopYogas == null) {
        break missingId;
      }

      id = R.id.tv_see_all_foods;
      TextView tvSeeAllFoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllFoods == null) {
        break missingId;
      }

      id = R.id.tv_see_all_Kriya;
      TextView tvSeeAllKriya = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllKriya == null) {
        break missingId;
      }

      id = R.id.tv_see_all_meditation;
      TextView tvSeeAllMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllMeditation == null) {
        break missingId;
      }

      id = R.id.tv_see_all_Mudra;
      TextView tvSeeAllMudra = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllMudra == null) {
        break missingId;
      }

      id = R.id.tv_see_all_pranayam;
      TextView tvSeeAllPranayam = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPranayam == null) {
        break missingId;
      }

      id = R.id.tv_see_all_remedies;
      TextView tvSeeAllRemedies = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRemedies == null) {
        break missingId;
      }

      id = R.id.tv_see_all_yoga;
      TextView tvSeeAllYoga = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllYoga == null) {
        break missingId;
      }

      // Last of the 28 lookups. Once this passes, every local is non-null.
      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // arguments share a type, such as seven RecyclerViews in a row, so swapping two would still
      // compile yet bind the wrong views.
      return new ActivityGlobalSearchBinding((LinearLayout) rootView, editSearch, imageSearch,
          imageViewClose, layoutFoods, layoutKriya, layoutMeditation, layoutMudra, layoutPranayama,
          layoutRemedies, layoutYoga, llKriyaRedeem, llMudraRedeem, nestedScroll, rvTopFoods,
          rvTopKriya, rvTopMeditation, rvTopMudra, rvTopPranayams, rvTopRemedies, rvTopYogas,
          tvSeeAllFoods, tvSeeAllKriya, tvSeeAllMeditation, tvSeeAllMudra, tvSeeAllPranayam,
          tvSeeAllRemedies, tvSeeAllYoga, txtDone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
