/*
 * Binds the activity_myplan_v2 layout to 30 typed fields: cards, image views, lists, a pager, a
 * switch, a tab strip and text views. inflate builds the view tree, optionally adds it to a
 * parent, and passes its root to bind. bind looks up each child by id in a fixed order and builds
 * the object only once all 30 are found. One missing id aborts the whole bind with a
 * NullPointerException naming that id, so no partly filled binding can exist. The fields are final
 * and set once by the private constructor.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;

public final class ActivityMyplanV2Binding implements ViewBinding {
  /**
   * This root is the view passed to bind, cast to RelativeLayout, and is never looked up by id. A
   * root of another class passes the 30 lookups and then fails with ClassCastException at the
   * return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewPrakriti;

  @NonNull
  public final CardView cardViewVikriti;

  /**
   * Declared as AppCompatImageView, while imgOffers is a plain ImageView. findChildViewById
   * returns whatever type the assignment asks for, so the layout's view must be this class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgGlobalSearch;

  @NonNull
  public final ImageView imgOffers;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final ImageView ivFruit;

  @NonNull
  public final ImageView ivPranayam;

  @NonNull
  public final ImageView ivVegetables;

  @NonNull
  public final ImageView ivYoga;

  @NonNull
  public final LinearLayout llRecommendationsContainer;

  /**
   * Field names follow the ids with underscores dropped and the next letter upper-cased. For
   * example, R.id.ll_switch_dosha_container is held in llSwitchDoshaContainer and
   * R.id.tv_Curated_see_more in tvCuratedSeeMore.
   */
  @NonNull
  public final LinearLayout llSwitchDoshaContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recycleCuratedLists;

  @NonNull
  public final RecyclerView recycleTrainerLists;

  /**
   * A separate child RelativeLayout, distinct from the root even though it has the same class.
   * bind finds it by its own id.
   */
  @NonNull
  public final RelativeLayout rlYogaRecommendationContainer;

  @NonNull
  public final RecyclerView rvPranayamSteps;

  @NonNull
  public final Switch switchPrakritiVikriti;

  @NonNull
  public final TabLayout tabLayoutWellness;

  @NonNull
  public final TextView textViewPrakriti;

  @NonNull
  public final TextView textViewVikriti;

  @NonNull
  public final TextView tvCuratedSeeMore;

  @NonNull
  public final TextView tvFruitName;

  @NonNull
  public final TextView tvPranayamText;

  @NonNull
  public final TextView tvTodayRecommendationLabel;

  @NonNull
  public final TextView tvTrainer;

  @NonNull
  public final TextView tvTrainerSeeMore;

  @NonNull
  public final TextView tvVegetableName;

  @NonNull
  public final TextView tvYogaName;

  /**
   * The last field and the last lookup in bind. It is reported as missing only when every earlier
   * view was found.
   */
  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Takes the root plus the 30 children in the same order as the fields, and bind passes them by
   * position. Adding or removing a view means keeping the parameter list, the assignments and
   * bind's call in step.
   */
  private ActivityMyplanV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewPrakriti, @NonNull CardView cardViewVikriti,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgGlobalSearch,
      @NonNull ImageView imgOffers, @NonNull AppCompatImageView imgViewProfile,
      @NonNull ImageView ivFruit, @NonNull ImageView ivPranayam, @NonNull ImageView ivVegetables,
      @NonNull ImageView ivYoga, @NonNull LinearLayout llRecommendationsContainer,
      @NonNull LinearLayout llSwitchDoshaContainer, @NonNull ViewPager pager,
      @NonNull RecyclerView recycleCuratedLists, @NonNull RecyclerView recycleTrainerLists,
      @NonNull RelativeLayout rlYogaRecommendationContainer, @NonNull RecyclerView rvPranayamSteps,
      @NonNull Switch switchPrakritiVikriti, @NonNull TabLayout tabLayoutWellness,
      @NonNull TextView textViewPrakriti, @NonNull TextView textViewVikriti,
      @NonNull TextView tvCuratedSeeMore, @NonNull TextView tvFruitName,
      @NonNull TextView tvPranayamText, @NonNull TextView tvTodayRecommendationLabel,
      @NonNull TextView tvTrainer, @NonNull TextView tvTrainerSeeMore,
      @NonNull TextView tvVegetableName, @NonNull TextView tvYogaName,
      @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.cardViewPrakriti = cardViewPrakriti;
    this.cardViewVikriti = cardViewVikriti;
    this.imgFilter = imgFilter;
    this.imgGlobalSearch = imgGlobalSearch;
    this.imgOffers = imgOffers;
    this.imgViewProfile = imgViewProfile;
    this.ivFruit = ivFruit;
    this.ivPranayam = ivPranayam;
    this.ivVegetables = ivVegetables;
    this.ivYoga = ivYoga;
    this.llRecommendationsContainer = llRecommendationsContainer;
    this.llSwitchDoshaContainer = llSwitchDoshaContainer;
    this.pager = pager;
    this.recycleCuratedLists = recycleCuratedLists;
    this.recycleTrainerLists = recycleTrainerLists;
    this.rlYogaRecommendationContainer = rlYogaRecommendationContainer;
    this.rvPranayamSteps = rvPranayamSteps;
    this.switchPrakritiVikriti = switchPrakritiVikriti;
    this.tabLayoutWellness = tabLayoutWellness;
    this.textViewPrakriti = textViewPrakriti;
    this.textViewVikriti = textViewVikriti;
    this.tvCuratedSeeMore = tvCuratedSeeMore;
    this.tvFruitName = tvFruitName;
    this.tvPranayamText = tvPranayamText;
    this.tvTodayRecommendationLabel = tvTodayRecommendationLabel;
    this.tvTrainer = tvTrainer;
    this.tvTrainerSeeMore = tvTrainerSeeMore;
    this.tvVegetableName = tvVegetableName;
    this.tvYogaName = tvYogaName;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root itself, the view an activity would pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMyplanV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyplanV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to create layout parameters for the root. Adding the root is
    // left to the next step, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_myplan_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyplanV2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each check either stores the child in a local or breaks out of this block. Reaching the
    // return means all 30 lookups succeeded.
    missingId: {
      id = R.id.cardViewPrakriti;
      CardView cardViewPrakriti = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrakriti == null) {
        break missingId;
      }

      id = R.id.cardViewVikriti;
      CardView cardViewVikriti = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVikriti == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgGlobalSearch;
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

      id = R.id.iv_fruit;
      ImageView ivFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivFruit == null) {
        break missingId;
      }

      id = R.id.iv_pranayam;
      ImageView ivPranayam = ViewBindings.findChildViewById(rootView, id);
      if (ivPranayam == null) {
        break missingId;
      }

      id = R.id.iv_vegetables;
      ImageView ivVegetables = ViewBindings.findChildViewById(rootView, id);
      if (ivVegetables == null) {
        break missingId;
      }

      id = R.id.iv_yoga;
      ImageView ivYoga = ViewBindings.findChildViewById(rootView, id);
      if (ivYoga == null) {
        break missingId;
      }

      id = R.id.ll_recommendations_container;
      LinearLayout llRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.ll_switch_dosha_container;
      LinearLayout llSwitchDoshaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDoshaContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order. If both pager and recycle_Curated_lists are
      // missing, the exception names pager, because it is checked first.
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

      id = R.id.rl_yoga_recommendation_container;
      RelativeLayout rlYogaRecommendationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlYogaRecommendationContainer == null) {
        break missingId;
      }

      id = R.id.rv_pranayam_steps;
      RecyclerView rvPranayamSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvPranayamSteps == null) {
        break missingId;
      }

      id = R.id.switch_prakriti_vikriti;
      // This is android.widget.Switch, so the layout element must be that class or a subclass for
      // this typed assignment to succeed.
      Switch switchPrakritiVikriti = ViewBindings.findChildViewById(rootView, id);
      if (switchPrakritiVikriti == null) {
        break missingId;
      }

      id = R.id.tabLayout_wellness;
      // TabLayout comes from the Material Components library. It is the only view type here
      // outside the platform and androidx packages.
      TabLayout tabLayoutWellness = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWellness == null) {
        break missingId;
      }

      id = R.id.textViewPrakriti;
      TextView textViewPrakriti = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrakriti == null) {
        break missingId;
      }

      id = R.id.textViewVikriti;
      TextView textViewVikriti = ViewBindings.findChildViewById(rootView, id);
      if (textViewVikriti == null) {
        break missingId;
      }

      id = R.id.tv_Curated_see_more;
      TextView tvCuratedSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCuratedSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_fruit_name;
      TextView tvFruitName = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitName == null) {
        break missingId;
      }

      id = R.id.tv_pranayam_text;
      TextView tvPranayamText = ViewBindings.findChildViewById(rootView, id);
      if (tvPranayamText == null) {
        break missingId;
      }

      id = R.id.tv_today_recommendation_label;
      TextView tvTodayRecommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRecommendationLabel == null) {
        break missingId;
      }

      id = R.id.tv_trainer;
      TextView tvTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainer == null) {
        break missingId;
      }

      id = R.id.tv_trainer_see_more;
      TextView tvTrainerSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_vegetable_name;
      TextView tvVegetableName = ViewBindings.findChildViewById(rootView, id);
      if (tvVegetableName == null) {
        break missingId;
      }

      id = R.id.tv_yoga_name;
      TextView tvYogaName = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaName == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. Swapping two views of the same type
      // here, such as textViewPrakriti and textViewVikriti, would still compile but bind each
      // field to the other's view.
      return new ActivityMyplanV2Binding((RelativeLayout) rootView, cardViewPrakriti,
          cardViewVikriti, imgFilter, imgGlobalSearch, imgOffers, imgViewProfile, ivFruit,
          ivPranayam, ivVegetables, ivYoga, llRecommendationsContainer, llSwitchDoshaContainer,
          pager, recycleCuratedLists, recycleTrainerLists, rlYogaRecommendationContainer,
          rvPranayamSteps, switchPrakritiVikriti, tabLayoutWellness, textViewPrakriti,
          textViewVikriti, tvCuratedSeeMore, tvFruitName, tvPranayamText,
          tvTodayRecommendationLabel, tvTrainer, tvTrainerSeeMore, tvVegetableName, tvYogaName,
          txtWelcomeBack);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // something ending in, for example, id/iv_yoga.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. It surfaces at runtime when the layout and this class disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
