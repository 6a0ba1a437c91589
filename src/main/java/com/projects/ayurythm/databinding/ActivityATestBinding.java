/*
 * Gives typed access to the views of the activity_a_test layout, so callers need no id lookups of
 * their own. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind looks up 32 child ids under that root and hands the results, with the root cast to
 * CoordinatorLayout, to the private constructor. bind throws on the first id it cannot find, so
 * every public field of a returned instance is non-null. All fields are final, so an instance
 * stays tied to the one tree it was bound to.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Implementing ViewBinding lets code that handles any binding call getRoot without knowing this
 * concrete layout type.
 */
public final class ActivityATestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed CoordinatorLayout because bind casts the
   * bound root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The seven layout* containers are the LinearLayouts that bind finds under ids of the same
   * names.
   */
  @NonNull
  public final LinearLayout layoutFoods;

  @NonNull
  public final LinearLayout layoutKriya;

  @NonNull
  public final LinearLayout layoutMudra;

  @NonNull
  public final LinearLayout layoutPranayama;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutRecommended;

  @NonNull
  public final LinearLayout layoutYoga;

  /**
   * The five tab rows are looked up as LinearLayouts, so the views at those ids must be
   * LinearLayouts or subclasses of it.
   */
  @NonNull
  public final LinearLayout linearLayoutFoodTab;

  @NonNull
  public final LinearLayout linearLayoutKriyaTab;

  @NonNull
  public final LinearLayout linearLayoutMeditationTab;

  @NonNull
  public final LinearLayout linearLayoutMudraTab;

  @NonNull
  public final LinearLayout linearLayoutYogaTab;

  /**
   * Six progress bars, one per id from progressBarFoods to progressBarYogas in bind.
   */
  @NonNull
  public final ProgressBar progressBarFoods;

  @NonNull
  public final ProgressBar progressBarKriya;

  @NonNull
  public final ProgressBar progressBarMeditation;

  @NonNull
  public final ProgressBar progressBarMudra;

  @NonNull
  public final ProgressBar progressBarPranayams;

  @NonNull
  public final ProgressBar progressBarYogas;

  /**
   * These RecyclerViews are filled from ids spelled with underscores and mixed case, such as
   * rv_favourable_foods and rv_top_Kriya, so the field name and the id spelling differ.
   */
  @NonNull
  public final RecyclerView rvFavourableFoods;

  @NonNull
  public final RecyclerView rvTopKriya;

  @NonNull
  public final RecyclerView rvTopMeditation;

  @NonNull
  public final RecyclerView rvTopMudra;

  @NonNull
  public final RecyclerView rvTopPranayams;

  @NonNull
  public final RecyclerView rvTopProduct;

  @NonNull
  public final RecyclerView rvTopYogas;

  /**
   * The "see all" TextViews follow the same pattern; for example, tvSeeAllFruits comes from
   * tv_see_all_fruits.
   */
  @NonNull
  public final TextView tvSeeAllFruits;

  @NonNull
  public final TextView tvSeeAllKriya;

  @NonNull
  public final TextView tvSeeAllMeditation;

  @NonNull
  public final TextView tvSeeAllMudra;

  @NonNull
  public final TextView tvSeeAllPranayam;

  @NonNull
  public final TextView tvSeeAllProduct;

  @NonNull
  public final TextView tvSeeAllYoga;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so
   * swapping two LinearLayout arguments in bind's call would still compile but would put views in
   * the wrong fields.
   */
  private ActivityATestBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout layoutFoods,
      @NonNull LinearLayout layoutKriya, @NonNull LinearLayout layoutMudra,
      @NonNull LinearLayout layoutPranayama, @NonNull LinearLayout layoutProduct,
      @NonNull LinearLayout layoutRecommended, @NonNull LinearLayout layoutYoga,
      @NonNull LinearLayout linearLayoutFoodTab, @NonNull LinearLayout linearLayoutKriyaTab,
      @NonNull LinearLayout linearLayoutMeditationTab,
      @NonNull LinearLayout linearLayoutMudraTab, @NonNull LinearLayout linearLayoutYogaTab,
      @NonNull ProgressBar progressBarFoods, @NonNull ProgressBar progressBarKriya,
      @NonNull ProgressBar progressBarMeditation, @NonNull ProgressBar progressBarMudra,
      @NonNull ProgressBar progressBarPranayams, @NonNull ProgressBar progressBarYogas,
      @NonNull RecyclerView rvFavourableFoods, @NonNull RecyclerView rvTopKriya,
      @NonNull RecyclerView rvTopMeditation, @NonNull RecyclerView rvTopMudra,
      @NonNull RecyclerView rvTopPranayams, @NonNull RecyclerView rvTopProduct,
      @NonNull RecyclerView rvTopYogas, @NonNull TextView tvSeeAllFruits,
      @NonNull TextView tvSeeAllKriya, @NonNull TextView tvSeeAllMeditation,
      @NonNull TextView tvSeeAllMudra, @NonNull TextView tvSeeAllPranayam,
      @NonNull TextView tvSeeAllProduct, @NonNull TextView tvSeeAllYoga) {
    this.rootView = rootView;
    this.layoutFoods = layoutFoods;
    this.layoutKriya = layoutKriya;
    this.layoutMudra = layoutMudra;
    this.layoutPranayama = layoutPranayama;
    this.layoutProduct = layoutProduct;
    this.layoutRecommended = layoutRecommended;
    this.layoutYoga = layoutYoga;
    this.linearLayoutFoodTab = linearLayoutFoodTab;
    this.linearLayoutKriyaTab = linearLayoutKriyaTab;
    this.linearLayoutMeditationTab = linearLayoutMeditationTab;
    this.linearLayoutMudraTab = linearLayoutMudraTab;
    this.linearLayoutYogaTab = linearLayoutYogaTab;
    this.progressBarFoods = progressBarFoods;
    this.progressBarKriya = progressBarKriya;
    this.progressBarMeditation = progressBarMeditation;
    this.progressBarMudra = progressBarMudra;
    this.progressBarPranayams = progressBarPranayams;
    this.progressBarYogas = progressBarYogas;
    this.rvFavourableFoods = rvFavourableFoods;
    this.rvTopKriya = rvTopKriya;
    this.rvTopMeditation = rvTopMeditation;
    this.rvTopMudra = rvTopMudra;
    this.rvTopPranayams = rvTopPranayams;
    this.rvTopProduct = rvTopProduct;
    this.rvTopYogas = rvTopYogas;
    this.tvSeeAllFruits = tvSeeAllFruits;
    this.tvSeeAllKriya = tvSeeAllKriya;
    this.tvSeeAllMeditation = tvSeeAllMeditation;
    this.tvSeeAllMudra = tvSeeAllMudra;
    this.tvSeeAllPranayam = tvSeeAllPranayam;
    this.tvSeeAllProduct = tvSeeAllProduct;
    this.tvSeeAllYoga = tvSeeAllYoga;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityATestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityATestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's root rather than the parent. The
    // parent, if given, still supplies LayoutParams, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_a_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityATestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup and declared outside the block, so after a break it still holds
    // the id that failed. For example, if layoutFoods is present but layoutKriya is absent, the
    // break leaves id equal to R.id.layoutKriya, and the message names that id.
    missingId: {
      id = R.id.layoutFoods;
      // Searches for the id below rootView. Lookups run in declaration order, so when several
      // views are missing, only the earliest one is reported.
      LinearLayout layoutFoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoods == null) {
        break missingId;
      }

      id = R.id.layoutKriya;
      LinearLayout layoutKriya = ViewBindings.findChildViewById(rootView, id);
      if (layoutKriya == null) {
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

      id = R.id.layoutProduct;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layoutRecommended;
      LinearLayout layoutRecommended = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommended == null) {
        break missingId;
      }

      id = R.id.layoutYoga;
      LinearLayout layoutYoga = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoga == null) {
        break missingId;
      }

      id = R.id.linearLayoutFoodTab;
      LinearLayout linearLayoutFoodTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFoodTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutKriyaTab;
      LinearLayout linearLayoutKriyaTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKriyaTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutMeditationTab;
      LinearLayout linearLayoutMeditationTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMeditationTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutMudraTab;
      LinearLayout linearLayoutMudraTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMudraTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutYogaTab;
      LinearLayout linearLayoutYogaTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutYogaTab == null) {
        break missingId;
      }

      id = R.id.progressBarFoods;
      ProgressBar progressBarFoods = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFoods == null) {
        break missingId;
      }

      id = R.id.progressBarKriya;
      ProgressBar progressBarKriya = ViewBindings.findChildViewById(rootView, id);
      if (progressBarKriya == null) {
        break missingId;
      }

      id = R.id.progressBarMeditation;
      ProgressBar progressBarMeditation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMeditation == null) {
        break missingId;
      }

      id = R.id.progressBarMudra;
      ProgressBar progressBarMudra = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMudra == null) {
        break missingId;
      }

      id = R.id.progressBarPranayams;
      ProgressBar progressBarPranayams = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPranayams == null) {
        break missingId;
      }

      id = R.id.progressBarYogas;
      ProgressBar progressBarYogas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYogas == null) {
        break missingId;
      }

      id = R.id.rv_favourable_foods;
      RecyclerView rvFavourableFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourableFoods == null) {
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

      id = R.id.rv_top_product;
      RecyclerView rvTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvTopProduct == null) {
        break missingId;
      }

      id = R.id.rv_top_yogas;
      RecyclerView rvTopYogas = ViewBindings.findChildViewById(rootView, id);
      if (rvTopYogas == null) {
        break missingId;
      }

      id = R.id.tv_see_all_fruits;
      TextView tvSeeAllFruits = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllFruits == null) {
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

      id = R.id.tv_see_all_product;
      TextView tvSeeAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllProduct == null) {
        break missingId;
      }

      id = R.id.tv_see_all_yoga;
      TextView tvSeeAllYoga = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllYoga == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null.
      return new ActivityATestBinding((CoordinatorLayout) rootView, layoutFoods, layoutKriya,
          layoutMudra, layoutPranayama, layoutProduct, layoutRecommended, layoutYoga,
          linearLayoutFoodTab, linearLayoutKriyaTab, linearLayoutMeditationTab, linearLayoutMudraTab,
          linearLayoutYogaTab, progressBarFoods, progressBarKriya, progressBarMeditation,
          progressBarMudra, progressBarPranayams, progressBarYogas, rvFavourableFoods, rvTopKriya,
          rvTopMeditation, rvTopMudra, rvTopPranayams, rvTopProduct, rvTopYogas, tvSeeAllFruits,
          tvSeeAllKriya, tvSeeAllMeditation, tvSeeAllMudra, tvSeeAllPranayam, tvSeeAllProduct,
          tvSeeAllYoga);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
