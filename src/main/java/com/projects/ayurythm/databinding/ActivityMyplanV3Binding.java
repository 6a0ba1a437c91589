/*
 * Binds the layout R.layout.activity_myplan_v3, whose root must be a LinearLayout, to typed
 * references for its image views, section layouts, progress bars, lists, labels and a ViewPager.
 * Callers either inflate the layout through one of the two inflate methods or hand an existing
 * view tree to bind; both routes end in bind. bind looks up every child ID in a fixed order and
 * passes the results to the private constructor. Any missing ID stops the process with a
 * NullPointerException, so a binding object exists only when every reference it holds was found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.projects.ayurythm.R;

/**
 * Holds one final reference per bound view. It is immutable after construction and can be obtained
 * only through the static factories, because the constructor is private.
 */
public final class ActivityMyplanV3Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is kept private and exposed only through
   * getRoot, while the children are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on comes from a lookup in bind by the matching R.id under the
   * root. Because bind throws before construction when a lookup returns null, none of these fields
   * is null in a built binding.
   */
  @NonNull
  public final AppCompatImageView imgGlobalSearch;

  /**
   * Declared as ImageView, while the other two images are AppCompatImageView. The class used in
   * the layout must be this type or a subclass; otherwise the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgOffers;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final LinearLayout layoutCurated;

  @NonNull
  public final LinearLayout layoutFoods;

  @NonNull
  public final LinearLayout layoutHerbs;

  @NonNull
  public final LinearLayout layoutKriya;

  @NonNull
  public final LinearLayout layoutMeditation;

  @NonNull
  public final LinearLayout layoutMudra;

  @NonNull
  public final LinearLayout layoutPranayama;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutRecommended;

  @NonNull
  public final LinearLayout layoutTrainer;

  @NonNull
  public final LinearLayout layoutYoga;

  @NonNull
  public final LinearLayout linearLayoutCuratedTab;

  @NonNull
  public final LinearLayout linearLayoutFoodTab;

  @NonNull
  public final LinearLayout linearLayoutHerbsTab;

  @NonNull
  public final LinearLayout linearLayoutTrainerTab;

  @NonNull
  public final LinearLayout linearLayoutYogaTab;

  /**
   * Bound from the underscore ID ll_kriya_redeem. Field names are the camel-case form of the IDs
   * used in bind, so renaming an ID in the layout changes both the R.id constant and this name.
   */
  @NonNull
  public final LinearLayout llKriyaRedeem;

  @NonNull
  public final LinearLayout llMudraRedeem;

  @NonNull
  public final ProgressBar progressBarCurated;

  @NonNull
  public final ProgressBar progressBarFoods;

  @NonNull
  public final ProgressBar progressBarHerbs;

  @NonNull
  public final ProgressBar progressBarKriya;

  @NonNull
  public final ProgressBar progressBarMeditation;

  @NonNull
  public final ProgressBar progressBarMudra;

  @NonNull
  public final ProgressBar progressBarPranayams;

  @NonNull
  public final ProgressBar progressBarTrainer;

  @NonNull
  public final ProgressBar progressBarYogas;

  /**
   * Bound from recycle_Curated_lists. The mixed case in the ID is kept in the R.id constant, so
   * lookups must use that exact spelling.
   */
  @NonNull
  public final RecyclerView recycleCuratedLists;

  @NonNull
  public final RecyclerView recycleTrainerLists;

  /**
   * The only RelativeLayout bound here. If the layout changes this element to another container
   * type, this field's type must change with it.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RecyclerView rvFavourableFoods;

  @NonNull
  public final RecyclerView rvFavourableHerbs;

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

  @NonNull
  public final TextView tvCuratedSeeMore;

  @NonNull
  public final TextView tvSeeAllFruits;

  @NonNull
  public final TextView tvSeeAllHerbs;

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
  public final TextView tvSeeAllYogaa;

  @NonNull
  public final TextView tvTrainerSeeMore;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * An androidx.viewpager ViewPager. It is the last view looked up in bind, so it is reported as
   * missing only after every earlier lookup has succeeded.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind. The parameter order must match the argument order in bind's return
   * statement exactly, since many parameters share a type and a swap would still compile but bind
   * the wrong views.
   */
  private ActivityMyplanV3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGlobalSearch, @NonNull ImageView imgOffers,
      @NonNull AppCompatImageView imgViewProfile, @NonNull LinearLayout layoutCurated,
      @NonNull LinearLayout layoutFoods, @NonNull LinearLayout layoutHerbs,
      @NonNull LinearLayout layoutKriya, @NonNull LinearLayout layoutMeditation,
      @NonNull LinearLayout layoutMudra, @NonNull LinearLayout layoutPranayama,
      @NonNull LinearLayout layoutProduct, @NonNull LinearLayout layoutRecommended,
      @NonNull LinearLayout layoutTrainer, @NonNull LinearLayout layoutYoga,
      @NonNull LinearLayout linearLayoutCuratedTab, @NonNull LinearLayout linearLayoutFoodTab,
      @NonNull LinearLayout linearLayoutHerbsTab, @NonNull LinearLayout linearLayoutTrainerTab,
      @NonNull LinearLayout linearLayoutYogaTab, @NonNull LinearLayout llKriyaRedeem,
      @NonNull LinearLayout llMudraRedeem, @NonNull ProgressBar progressBarCurated,
      @NonNull ProgressBar progressBarFoods, @NonNull ProgressBar progressBarHerbs,
      @NonNull ProgressBar progressBarKriya, @NonNull ProgressBar progressBarMeditation,
      @NonNull ProgressBar progressBarMudra, @NonNull ProgressBar progressBarPranayams,
      @NonNull ProgressBar progressBarTrainer, @NonNull ProgressBar progressBarYogas,
      @NonNull RecyclerView recycleCuratedLists, @NonNull RecyclerView recycleTrainerLists,
      @NonNull RelativeLayout relativeMain, @NonNull RecyclerView rvFavourableFoods,
      @NonNull RecyclerView rvFavourableHerbs, @NonNull RecyclerView rvTopKriya,
      @NonNull RecyclerView rvTopMeditation, @NonNull RecyclerView rvTopMudra,
      @NonNull RecyclerView rvTopPranayams, @NonNull RecyclerView rvTopProduct,
      @NonNull RecyclerView rvTopYogas, @NonNull TextView tvCuratedSeeMore,
      @NonNull TextView tvSeeAllFruits, @NonNull TextView tvSeeAllHerbs,
      @NonNull TextView tvSeeAllKriya, @NonNull TextView tvSeeAllMeditation,
      @NonNull TextView tvSeeAllMudra, @NonNull TextView tvSeeAllPranayam,
      @NonNull TextView tvSeeAllProduct, @NonNull TextView tvSeeAllYogaa,
      @NonNull TextView tvTrainerSeeMore, @NonNull TextView txtWelcomeBack,
      @NonNull ViewPager viewPager) {
    // Stores the root as passed. The cast to LinearLayout has already happened in bind before this
    // call.
    this.rootView = rootView;
    this.imgGlobalSearch = imgGlobalSearch;
    this.imgOffers = imgOffers;
    this.imgViewProfile = imgViewProfile;
    this.layoutCurated = layoutCurated;
    this.layoutFoods = layoutFoods;
    this.layoutHerbs = layoutHerbs;
    this.layoutKriya = layoutKriya;
    this.layoutMeditation = layoutMeditation;
    this.layoutMudra = layoutMudra;
    this.layoutPranayama = layoutPranayama;
    this.layoutProduct = layoutProduct;
    this.layoutRecommended = layoutRecommended;
    this.layoutTrainer = layoutTrainer;
    this.layoutYoga = layoutYoga;
    this.linearLayoutCuratedTab = linearLayoutCuratedTab;
    this.linearLayoutFoodTab = linearLayoutFoodTab;
    this.linearLayoutHerbsTab = linearLayoutHerbsTab;
    this.linearLayoutTrainerTab = linearLayoutTrainerTab;
    this.linearLayoutYogaTab = linearLayoutYogaTab;
    this.llKriyaRedeem = llKriyaRedeem;
    this.llMudraRedeem = llMudraRedeem;
    this.progressBarCurated = progressBarCurated;
    this.progressBarFoods = progressBarFoods;
    this.progressBarHerbs = progressBarHerbs;
    this.progressBarKriya = progressBarKriya;
    this.progressBarMeditation = progressBarMeditation;
    this.progressBarMudra = progressBarMudra;
    this.progressBarPranayams = progressBarPranayams;
    this.progressBarTrainer = progressBarTrainer;
    this.progressBarYogas = progressBarYogas;
    this.recycleCuratedLists = recycleCuratedLists;
    this.recycleTrainerLists = recycleTrainerLists;
    this.relativeMain = relativeMain;
    this.rvFavourableFoods = rvFavourableFoods;
    this.rvFavourableHerbs = rvFavourableHerbs;
    this.rvTopKriya = rvTopKriya;
    this.rvTopMeditation = rvTopMeditation;
    this.rvTopMudra = rvTopMudra;
    this.rvTopPranayams = rvTopPranayams;
    this.rvTopProduct = rvTopProduct;
    this.rvTopYogas = rvTopYogas;
    this.tvCuratedSeeMore = tvCuratedSeeMore;
    this.tvSeeAllFruits = tvSeeAllFruits;
    this.tvSeeAllHerbs = tvSeeAllHerbs;
    this.tvSeeAllKriya = tvSeeAllKriya;
    this.tvSeeAllMeditation = tvSeeAllMeditation;
    this.tvSeeAllMudra = tvSeeAllMudra;
    this.tvSeeAllPranayam = tvSeeAllPranayam;
    this.tvSeeAllProduct = tvSeeAllProduct;
    this.tvSeeAllYogaa = tvSeeAllYogaa;
    this.tvTrainerSeeMore = tvTrainerSeeMore;
    this.txtWelcomeBack = txtWelcomeBack;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout. Callers usually pass this to
   * setContentView or return it from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes then have no parent
   * ViewGroup to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityMyplanV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build the root's LayoutParams. attachToParent only decides
   * whether the new root is also added to that parent.
   */
  @NonNull
  public static ActivityMyplanV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. With true it would return the parent
    // rather than the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_myplan_v3, parent, false);
    // The view is added by hand after inflation so that root stays the inflated layout. Passing
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be an instance of this layout, or at least a LinearLayout holding
   * all the listed IDs. A non-LinearLayout root passes every lookup and then fails at the cast in
   * the return statement.
   */
  @NonNull
  public static ActivityMyplanV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block replaces nested ifs. Each break skips straight past the return to the error
    // path, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view that was not
      // found rather than the last one that was.
      id = R.id.imgGlobalSearch;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself. The generic result is cast to the local variable's type at this assignment.
      AppCompatImageView imgGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobalSearch == null) {
        break missingId;
      }

      id = R.id.imgOffers;
      ImageView imgOffers = ViewBindings.findChildViewById(rootView, id);
      if (imgOffers == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      AppCompatImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.layoutCurated;
      LinearLayout layoutCurated = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurated == null) {
        break missingId;
      }

      id = R.id.layoutFoods;
      LinearLayout layoutFoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoods == null) {
        break missingId;
      }

      // Example of the failure path: if layoutHerbs is absent, the lookups for imgGlobalSearch
      // through layoutFoods succeed, id is R.id.layoutHerbs, and the exception names that
      // resource.
      id = R.id.layoutHerbs;
      LinearLayout layoutHerbs = ViewBindings.findChildViewById(rootView, id);
      if (layoutHerbs == null) {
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

      id = R.id.layoutTrainer;
      LinearLayout layoutTrainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainer == null) {
        break missingId;
      }

      id = R.id.layoutYoga;
      LinearLayout layoutYoga = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoga == null) {
        break missingId;
      }

      id = R.id.linearLayoutCuratedTab;
      LinearLayout linearLayoutCuratedTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCuratedTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutFoodTab;
      LinearLayout linearLayoutFoodTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFoodTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutHerbsTab;
      LinearLayout linearLayoutHerbsTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHerbsTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutTrainerTab;
      LinearLayout linearLayoutTrainerTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTrainerTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutYogaTab;
      LinearLayout linearLayoutYogaTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutYogaTab == null) {
        break missingId;
      }

      // Lookups follow the order of the fields, which sorts by ID name. Adding a view means adding
      // a field, a constructor parameter, an assignment, a lookup here and an argument in the
      // return, all in the same position.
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

      id = R.id.progressBarCurated;
      ProgressBar progressBarCurated = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCurated == null) {
        break missingId;
      }

      id = R.id.progressBarFoods;
      ProgressBar progressBarFoods = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFoods == null) {
        break missingId;
      }

      id = R.id.progressBarHerbs;
      ProgressBar progressBarHerbs = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHerbs == null) {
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

      id = R.id.progressBarTrainer;
      ProgressBar progressBarTrainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTrainer == null) {
        break missingId;
      }

      id = R.id.progressBarYogas;
      ProgressBar progressBarYogas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYogas == null) {
        break missingId;
      }

      // Underscored and mixed-case IDs such as recycle_Curated_lists and rv_top_Kriya are used
      // verbatim. Only the field and local names are camel-cased.
      id = R.id.recycle_Curated_lists;
      RecyclerView recycleCuratedLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleCuratedLists == null) {
        break missingId;
      }

      id = R.id.recycle_trainer_lists;
      RecyclerView recycleTrainerLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleTrainerLists == null) {
        break missingId;
      }

      // Looked up like every other child, so relativeMain cannot be the root itself. The root is
      // never matched by findChildViewById.
      id = R.id.relativeMain;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.rv_favourable_foods;
      RecyclerView rvFavourableFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourableFoods == null) {
        break missingId;
      }

      id = R.id.rv_favourable_herbs;
      RecyclerView rvFavourableHerbs = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourableHerbs == null) {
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

      id = R.id.tv_Curated_see_more;
      TextView tvCuratedSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCuratedSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_see_all_fruits;
      TextView tvSeeAllFruits = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllFruits == null) {
        break missingId;
      }

      id = R.id.tv_see_all_herbs;
      TextView tvSeeAllHerbs = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllHerbs == null) {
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

      id = R.id.tv_see_all_yogaa;
      TextView tvSeeAllYogaa = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllYogaa == null) {
        break missingId;
      }

      id = R.id.tv_trainer_see_more;
      TextView tvTrainerSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerSeeMore == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // The final lookup. Passing it means every required view was found and construction can
      // proceed.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast of rootView to LinearLayout happens
      // here, after all lookups, so a wrong root type shows up as ClassCastException, not as a
      // missing-view error.
      return new ActivityMyplanV3Binding((LinearLayout) rootView, imgGlobalSearch, imgOffers,
          imgViewProfile, layoutCurated, layoutFoods, layoutHerbs, layoutKriya, layoutMeditation,
          layoutMudra, layoutPranayama, layoutProduct, layoutRecommended, layoutTrainer, layoutYoga,
          linearLayoutCuratedTab, linearLayoutFoodTab, linearLayoutHerbsTab,
          linearLayoutTrainerTab, linearLayoutYogaTab, llKriyaRedeem, llMudraRedeem,
          progressBarCurated, progressBarFoods, progressBarHerbs, progressBarKriya,
          progressBarMeditation, progressBarMudra, progressBarPranayams, progressBarTrainer,
          progressBarYogas, recycleCuratedLists, recycleTrainerLists, relativeMain,
          rvFavourableFoods, rvFavourableHerbs, rvTopKriya, rvTopMeditation, rvTopMudra,
          rvTopPranayams, rvTopProduct, rvTopYogas, tvCuratedSeeMore, tvSeeAllFruits,
          tvSeeAllHerbs, tvSeeAllKriya, tvSeeAllMeditation, tvSeeAllMudra, tvSeeAllPranayam,
          tvSeeAllProduct, tvSeeAllYogaa, tvTrainerSeeMore, txtWelcomeBack, viewPager);
    }
    // Reached only through a break, so id is the R.id of the first missing view in lookup order.
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partially bound object. Because the first missing ID stops the search, the message names
    // only that one even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
