/*
 * Gives the fragment_home_new layout one typed, non-null field per referenced view, so code that
 * shows this layout can reach its cards, lists, pie charts, progress bars and labels without its
 * own id lookups. Both inflate methods end in bind, and bind can also be called directly with a
 * root that was inflated elsewhere. bind looks up every id under the root in a fixed order, wraps
 * the included yoga demo section in a LayoutYogaDemoBinding, and only after all lookups succeed
 * calls the private constructor, which stores each reference in a final field. The first missing
 * view aborts binding with a NullPointerException naming its resource, so a partly filled instance
 * is never returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.PieChartView;

/**
 * Instances are created only inside bind, because the constructor is private; each field is
 * therefore assigned once, from a lookup that has already been checked, and stays fixed for the
 * life of the object.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, typed as LinearLayout rather
   * than View, so callers can use LinearLayout methods on it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCCRYN;

  @NonNull
  public final CardView cardViewOxygen;

  @NonNull
  public final CardView cardViewRegisterNow;

  @NonNull
  public final ConstraintLayout clVikritiPrashnaAlertContainer;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final CardView cvPrashnaTestAlert;

  /**
   * The three Guideline fields are bound like visible views, so deleting one from the layout makes
   * bind throw even when no code reads the field.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  /**
   * A field's declared type must be the layout's view class or a superclass of it;
   * findChildViewById returns a generic type, so a mismatch surfaces as ClassCastException at the
   * assignment inside bind, not as a null and not as the missing-view message.
   */
  @NonNull
  public final AppCompatImageView imageSpO2Info;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgGlobalSearch;

  /**
   * imgOffers is declared as plain ImageView while the neighbouring image fields are
   * AppCompatImageView, so only the ImageView API is available through it without a cast.
   */
  @NonNull
  public final ImageView imgOffers;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final TextView ivSparshnaTest;

  /**
   * The layout* containers are LinearLayout except layoutPrakritiUnlock and layoutVikritiUnlock,
   * which are RelativeLayout; changing a container's class in the layout means changing both its
   * field type here and its local variable type in bind.
   */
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
  public final RelativeLayout layoutPrakritiUnlock;

  @NonNull
  public final LinearLayout layoutPranayama;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutRecommended;

  @NonNull
  public final LinearLayout layoutUnlockRecommended;

  @NonNull
  public final RelativeLayout layoutVikritiUnlock;

  @NonNull
  public final LinearLayout layoutYoga;

  /**
   * Holds the binding object built from the included view rather than the view itself, so that
   * section's contents are reached through LayoutYogaDemoBinding and not through this class.
   */
  @NonNull
  public final LayoutYogaDemoBinding layoutYogaDemoItemList;

  @NonNull
  public final LinearLayout linearAyurSeeds;

  @NonNull
  public final LinearLayout linearHighlight;

  @NonNull
  public final LinearLayout linearKapha;

  @NonNull
  public final LinearLayout linearLayoutFoodTab;

  @NonNull
  public final LinearLayout linearLayoutHerbsTab;

  @NonNull
  public final LinearLayout linearLayoutYogaTab;

  @NonNull
  public final LinearLayout linearPitta;

  @NonNull
  public final LinearLayout linearSubscribe;

  @NonNull
  public final LinearLayout linearVatta;

  @NonNull
  public final LinearLayout llKriyaRedeem;

  @NonNull
  public final LinearLayout llMudraRedeem;

  @NonNull
  public final TextView mDoshaAlertTextView;

  /**
   * Both pie charts are the app's own PieChartView; binding only stores the references and passes
   * no data to them.
   */
  @NonNull
  public final PieChartView pieCharPrakriti;

  @NonNull
  public final PieChartView pieCharVikriti;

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
  public final ProgressBar progressBarYogas;

  /**
   * Like every other field, these are found by id anywhere under the root, so their nesting depth
   * in the layout can change without touching this class.
   */
  @NonNull
  public final RelativeLayout relativeHighlight;

  @NonNull
  public final RelativeLayout relativeLayoutPlaceHolder;

  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * No adapter is attached to any RecyclerView during binding; the code that uses this binding
   * must supply one before items can appear.
   */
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
  public final TextView textView3;

  @NonNull
  public final TextView textViewRegisterLabel;

  @NonNull
  public final TextView textViewRegisterNow;

  @NonNull
  public final TextView textViewSpO2;

  @NonNull
  public final TextView tvCompleteNowBtn;

  @NonNull
  public final TextView tvLastAssessment;

  @NonNull
  public final TextView tvLastTestDate;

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
  public final TextView txtCompletePrakriti;

  @NonNull
  public final TextView txtCompleteVikriti;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtSeeds;

  @NonNull
  public final TextView txtSubscribe;

  @NonNull
  public final TextView txtUnlockRecommended;

  @NonNull
  public final TextView txtViewDetailsWellness;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * The field list, the constructor's parameter list and the argument list in bind all follow one
   * order ending in viewPager; adding or removing a view means editing all three in step.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardCCRYN,
      @NonNull CardView cardViewOxygen, @NonNull CardView cardViewRegisterNow,
      @NonNull ConstraintLayout clVikritiPrashnaAlertContainer, @NonNull CardView cvPittaStat,
      @NonNull CardView cvPrashnaTestAlert, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20,
      @NonNull AppCompatImageView imageSpO2Info, @NonNull AppCompatImageView imgFilter,
      @NonNull AppCompatImageView imgGlobalSearch, @NonNull ImageView imgOffers,
      @NonNull AppCompatImageView imgViewProfile, @NonNull TextView ivSparshnaTest,
      @NonNull LinearLayout layoutFoods, @NonNull LinearLayout layoutHerbs,
      @NonNull LinearLayout layoutKriya, @NonNull LinearLayout layoutMeditation,
      @NonNull LinearLayout layoutMudra, @NonNull RelativeLayout layoutPrakritiUnlock,
      @NonNull LinearLayout layoutPranayama, @NonNull LinearLayout layoutProduct,
      @NonNull LinearLayout layoutRecommended, @NonNull LinearLayout layoutUnlockRecommended,
      @NonNull RelativeLayout layoutVikritiUnlock, @NonNull LinearLayout layoutYoga,
      @NonNull LayoutYogaDemoBinding layoutYogaDemoItemList, @NonNull LinearLayout linearAyurSeeds,
      @NonNull LinearLayout linearHighlight, @NonNull LinearLayout linearKapha,
      @NonNull LinearLayout linearLayoutFoodTab, @NonNull LinearLayout linearLayoutHerbsTab,
      @NonNull LinearLayout linearLayoutYogaTab, @NonNull LinearLayout linearPitta,
      @NonNull LinearLayout linearSubscribe, @NonNull LinearLayout linearVatta,
      @NonNull LinearLayout llKriyaRedeem, @NonNull LinearLayout llMudraRedeem,
      @NonNull TextView mDoshaAlertTextView, @NonNull PieChartView pieCharPrakriti,
      @NonNull PieChartView pieCharVikriti, @NonNull ProgressBar progressBarFoods,
      @NonNull ProgressBar progressBarHerbs, @NonNull ProgressBar progressBarKriya,
      @NonNull ProgressBar progressBarMeditation, @NonNull ProgressBar progressBarMudra,
      @NonNull ProgressBar progressBarPranayams, @NonNull ProgressBar progressBarYogas,
      @NonNull RelativeLayout relativeHighlight, @NonNull RelativeLayout relativeLayoutPlaceHolder,
      @NonNull RelativeLayout relativeMain, @NonNull RecyclerView rvFavourableFoods,
      @NonNull RecyclerView rvFavourableHerbs, @NonNull RecyclerView rvTopKriya,
      @NonNull RecyclerView rvTopMeditation, @NonNull RecyclerView rvTopMudra,
      @NonNull RecyclerView rvTopPranayams, @NonNull RecyclerView rvTopProduct,
      @NonNull RecyclerView rvTopYogas, @NonNull TextView textView3,
      @NonNull TextView textViewRegisterLabel, @NonNull TextView textViewRegisterNow,
      @NonNull TextView textViewSpO2, @NonNull TextView tvCompleteNowBtn,
      @NonNull TextView tvLastAssessment, @NonNull TextView tvLastTestDate,
      @NonNull TextView tvSeeAllFruits, @NonNull TextView tvSeeAllHerbs,
      @NonNull TextView tvSeeAllKriya, @NonNull TextView tvSeeAllMeditation,
      @NonNull TextView tvSeeAllMudra, @NonNull TextView tvSeeAllPranayam,
      @NonNull TextView tvSeeAllProduct, @NonNull TextView tvSeeAllYogaa,
      @NonNull TextView txtCompletePrakriti, @NonNull TextView txtCompleteVikriti,
      @NonNull TextView txtRecommended, @NonNull TextView txtSeeds, @NonNull TextView txtSubscribe,
      @NonNull TextView txtUnlockRecommended, @NonNull TextView txtViewDetailsWellness,
      @NonNull TextView txtWelcomeBack, @NonNull ViewPager viewPager) {
    // Each assignment stores the very object found in the view tree, so changes made through a
    // field, such as text or visibility, show directly on screen.
    this.rootView = rootView;
    this.cardCCRYN = cardCCRYN;
    this.cardViewOxygen = cardViewOxygen;
    this.cardViewRegisterNow = cardViewRegisterNow;
    this.clVikritiPrashnaAlertContainer = clVikritiPrashnaAlertContainer;
    this.cvPittaStat = cvPittaStat;
    this.cvPrashnaTestAlert = cvPrashnaTestAlert;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.imageSpO2Info = imageSpO2Info;
    this.imgFilter = imgFilter;
    this.imgGlobalSearch = imgGlobalSearch;
    this.imgOffers = imgOffers;
    this.imgViewProfile = imgViewProfile;
    this.ivSparshnaTest = ivSparshnaTest;
    this.layoutFoods = layoutFoods;
    this.layoutHerbs = layoutHerbs;
    this.layoutKriya = layoutKriya;
    this.layoutMeditation = layoutMeditation;
    this.layoutMudra = layoutMudra;
    this.layoutPrakritiUnlock = layoutPrakritiUnlock;
    this.layoutPranayama = layoutPranayama;
    this.layoutProduct = layoutProduct;
    this.layoutRecommended = layoutRecommended;
    this.layoutUnlockRecommended = layoutUnlockRecommended;
    this.layoutVikritiUnlock = layoutVikritiUnlock;
    this.layoutYoga = layoutYoga;
    // Stores the nested binding passed in, not the include's View, matching the field's
    // LayoutYogaDemoBinding type.
    this.layoutYogaDemoItemList = layoutYogaDemoItemList;
    this.linearAyurSeeds = linearAyurSeeds;
    this.linearHighlight = linearHighlight;
    this.linearKapha = linearKapha;
    this.linearLayoutFoodTab = linearLayoutFoodTab;
    this.linearLayoutHerbsTab = linearLayoutHerbsTab;
    this.linearLayoutYogaTab = linearLayoutYogaTab;
    this.linearPitta = linearPitta;
    this.linearSubscribe = linearSubscribe;
    this.linearVatta = linearVatta;
    this.llKriyaRedeem = llKriyaRedeem;
    this.llMudraRedeem = llMudraRedeem;
    this.mDoshaAlertTextView = mDoshaAlertTextView;
    this.pieCharPrakriti = pieCharPrakriti;
    this.pieCharVikriti = pieCharVikriti;
    this.progressBarFoods = progressBarFoods;
    this.progressBarHerbs = progressBarHerbs;
    this.progressBarKriya = progressBarKriya;
    this.progressBarMeditation = progressBarMeditation;
    this.progressBarMudra = progressBarMudra;
    this.progressBarPranayams = progressBarPranayams;
    this.progressBarYogas = progressBarYogas;
    this.relativeHighlight = relativeHighlight;
    this.relativeLayoutPlaceHolder = relativeLayoutPlaceHolder;
    this.relativeMain = relativeMain;
    this.rvFavourableFoods = rvFavourableFoods;
    this.rvFavourableHerbs = rvFavourableHerbs;
    this.rvTopKriya = rvTopKriya;
    this.rvTopMeditation = rvTopMeditation;
    this.rvTopMudra = rvTopMudra;
    this.rvTopPranayams = rvTopPranayams;
    this.rvTopProduct = rvTopProduct;
    this.rvTopYogas = rvTopYogas;
    this.textView3 = textView3;
    this.textViewRegisterLabel = textViewRegisterLabel;
    this.textViewRegisterNow = textViewRegisterNow;
    this.textViewSpO2 = textViewSpO2;
    this.tvCompleteNowBtn = tvCompleteNowBtn;
    this.tvLastAssessment = tvLastAssessment;
    this.tvLastTestDate = tvLastTestDate;
    this.tvSeeAllFruits = tvSeeAllFruits;
    this.tvSeeAllHerbs = tvSeeAllHerbs;
    this.tvSeeAllKriya = tvSeeAllKriya;
    this.tvSeeAllMeditation = tvSeeAllMeditation;
    this.tvSeeAllMudra = tvSeeAllMudra;
    this.tvSeeAllPranayam = tvSeeAllPranayam;
    this.tvSeeAllProduct = tvSeeAllProduct;
    this.tvSeeAllYogaa = tvSeeAllYogaa;
    this.txtCompletePrakriti = txtCompletePrakriti;
    this.txtCompleteVikriti = txtCompleteVikriti;
    this.txtRecommended = txtRecommended;
    this.txtSeeds = txtSeeds;
    this.txtSubscribe = txtSubscribe;
    this.txtUnlockRecommended = txtUnlockRecommended;
    this.txtViewDetailsWellness = txtViewDetailsWellness;
    this.txtWelcomeBack = txtWelcomeBack;
    // After this last assignment the instance is complete; the fields are final, so nothing in
    // this class can later point them at other views.
    this.viewPager = viewPager;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower return type LinearLayout, which Java permits
   * for an overriding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For bindings made by inflate this is the freshly inflated tree; for a direct bind call it is
    // the same view that was passed in, now seen as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to build layout params from, so
    // layout_* attributes on the layout's root element are dropped until the view is added to a
    // container that supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: passing the parent still lets it create layout
    // params fitting that parent for the root, and because attaching is done by hand below, the
    // value handed to bind is the inflated root itself rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // attachToParent true requires a non-null parent, since the next line calls parent.addView
    // with no check.
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params created
      // during inflation.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the exception is thrown
    // after the root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every id checked below; that view becomes the root and
   * must itself be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id still set, so the error can name it.
    int id;
    // Reaching the end of this block without a break means every lookup succeeded, and the method
    // returns from inside it; the code after the block runs only on failure.
    missingId: {
      // Example: if cardCCRYN and cardViewOxygen are found but cardViewRegisterNow is not, id
      // still equals R.id.cardViewRegisterNow when control leaves the block, and no later id is
      // ever looked up.
      id = R.id.cardCCRYN;
      // findChildViewById returns null when no view under rootView carries the id; a null here is
      // the only condition that leads to the break.
      CardView cardCCRYN = ViewBindings.findChildViewById(rootView, id);
      if (cardCCRYN == null) {
        break missingId;
      }

      id = R.id.cardViewOxygen;
      CardView cardViewOxygen = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOxygen == null) {
        break missingId;
      }

      id = R.id.cardViewRegisterNow;
      CardView cardViewRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRegisterNow == null) {
        break missingId;
      }

      // The R.id names follow the layout's spelling, with underscores here, while the fields use
      // camelCase; lookups go only by the R.id constant, so renaming a field or local alone does
      // not change which view is found.
      id = R.id.cl_vikriti_prashna_alert_container;
      ConstraintLayout clVikritiPrashnaAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVikritiPrashnaAlertContainer == null) {
        break missingId;
      }

      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.cv_prashna_test_alert;
      CardView cvPrashnaTestAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvPrashnaTestAlert == null) {
        break missingId;
      }

      // No lookup in this method is optional: guides, containers and labels are all required in
      // the same way.
      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.imageSpO2Info;
      AppCompatImageView imageSpO2Info = ViewBindings.findChildViewById(rootView, id);
      if (imageSpO2Info == null) {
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

      id = R.id.iv_sparshna_test;
      TextView ivSparshnaTest = ViewBindings.findChildViewById(rootView, id);
      if (ivSparshnaTest == null) {
        break missingId;
      }

      id = R.id.layoutFoods;
      LinearLayout layoutFoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoods == null) {
        break missingId;
      }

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

      id = R.id.layoutPrakritiUnlock;
      RelativeLayout layoutPrakritiUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrakritiUnlock == null) {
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

      id = R.id.layoutUnlockRecommended;
      LinearLayout layoutUnlockRecommended = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlockRecommended == null) {
        break missingId;
      }

      id = R.id.layoutVikritiUnlock;
      RelativeLayout layoutVikritiUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutVikritiUnlock == null) {
        break missingId;
      }

      id = R.id.layoutYoga;
      LinearLayout layoutYoga = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoga == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its presence is checked here; its
      // contents are bound by LayoutYogaDemoBinding on the next step.
      id = R.id.layoutYogaDemoItemList;
      View layoutYogaDemoItemList = ViewBindings.findChildViewById(rootView, id);
      if (layoutYogaDemoItemList == null) {
        break missingId;
      }
      // If LayoutYogaDemoBinding.bind throws, the exception leaves this method from here, with its
      // own message, and the ids after this point are never checked.
      LayoutYogaDemoBinding binding_layoutYogaDemoItemList = LayoutYogaDemoBinding.bind(layoutYogaDemoItemList);

      id = R.id.linearAyurSeeds;
      LinearLayout linearAyurSeeds = ViewBindings.findChildViewById(rootView, id);
      if (linearAyurSeeds == null) {
        break missingId;
      }

      id = R.id.linearHighlight;
      LinearLayout linearHighlight = ViewBindings.findChildViewById(rootView, id);
      if (linearHighlight == null) {
        break missingId;
      }

      id = R.id.linearKapha;
      LinearLayout linearKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearKapha == null) {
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

      id = R.id.linearLayoutYogaTab;
      LinearLayout linearLayoutYogaTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutYogaTab == null) {
        break missingId;
      }

      id = R.id.linearPitta;
      LinearLayout linearPitta = ViewBindings.findChildViewById(rootView, id);
      if (linearPitta == null) {
        break missingId;
      }

      id = R.id.linearSubscribe;
      LinearLayout linearSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (linearSubscribe == null) {
        break missingId;
      }

      id = R.id.linearVatta;
      LinearLayout linearVatta = ViewBindings.findChildViewById(rootView, id);
      if (linearVatta == null) {
        break missingId;
      }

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

      id = R.id.mDoshaAlertTextView;
      TextView mDoshaAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (mDoshaAlertTextView == null) {
        break missingId;
      }

      id = R.id.pieCharPrakriti;
      PieChartView pieCharPrakriti = ViewBindings.findChildViewById(rootView, id);
      if (pieCharPrakriti == null) {
        break missingId;
      }

      id = R.id.pieCharVikriti;
      PieChartView pieCharVikriti = ViewBindings.findChildViewById(rootView, id);
      if (pieCharVikriti == null) {
        break missingId;
      }

      // The progress bars are checked as a group, then the RecyclerViews, then the labels; order
      // matters only for which id is reported when several are missing, so if progressBarHerbs and
      // rvTopYogas are both absent the message names progressBarHerbs.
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

      id = R.id.progressBarYogas;
      ProgressBar progressBarYogas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYogas == null) {
        break missingId;
      }

      id = R.id.relativeHighlight;
      RelativeLayout relativeHighlight = ViewBindings.findChildViewById(rootView, id);
      if (relativeHighlight == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPlaceHolder;
      RelativeLayout relativeLayoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPlaceHolder == null) {
        break missingId;
      }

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

      // Some ids mix letter case, such as rv_top_Kriya and rv_top_Mudra; the R.id constant has to
      // match the layout's spelling exactly, case included.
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewRegisterLabel;
      TextView textViewRegisterLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterLabel == null) {
        break missingId;
      }

      id = R.id.textViewRegisterNow;
      TextView textViewRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterNow == null) {
        break missingId;
      }

      id = R.id.textViewSpO2;
      TextView textViewSpO2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpO2 == null) {
        break missingId;
      }

      id = R.id.tv_complete_now_btn;
      TextView tvCompleteNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNowBtn == null) {
        break missingId;
      }

      id = R.id.tv_last_assessment;
      TextView tvLastAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAssessment == null) {
        break missingId;
      }

      id = R.id.tv_last_test_date;
      TextView tvLastTestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTestDate == null) {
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

      // These lookups near the end are reached only when everything before them exists, so a
      // layout lacking several views reports just the earliest one per run, and supplying it may
      // then expose the next.
      id = R.id.txt_completePrakriti;
      TextView txtCompletePrakriti = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletePrakriti == null) {
        break missingId;
      }

      id = R.id.txt_completeVikriti;
      TextView txtCompleteVikriti = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteVikriti == null) {
        break missingId;
      }

      id = R.id.txt_recommended;
      TextView txtRecommended = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommended == null) {
        break missingId;
      }

      id = R.id.txtSeeds;
      TextView txtSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeds == null) {
        break missingId;
      }

      id = R.id.txtSubscribe;
      TextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      id = R.id.txtUnlockRecommended;
      TextView txtUnlockRecommended = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockRecommended == null) {
        break missingId;
      }

      id = R.id.txtViewDetailsWellness;
      TextView txtViewDetailsWellness = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetailsWellness == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // This is the final lookup; passing its check means every required view exists in the tree.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child was found, so a root of
      // another type passes all lookups and then fails with ClassCastException rather than the
      // missing-view message. Arguments must stay in constructor order: many neighbouring
      // parameters share a type, so swapping two of them still compiles but binds the wrong view
      // to a field.
      return new FragmentHomeNewBinding((LinearLayout) rootView, cardCCRYN, cardViewOxygen,
          cardViewRegisterNow, clVikritiPrashnaAlertContainer, cvPittaStat, cvPrashnaTestAlert,
          guideline18, guideline19, guideline20, imageSpO2Info, imgFilter, imgGlobalSearch,
          imgOffers, imgViewProfile, ivSparshnaTest, layoutFoods, layoutHerbs, layoutKriya,
          layoutMeditation, layoutMudra, layoutPrakritiUnlock, layoutPranayama, layoutProduct,
          layoutRecommended, layoutUnlockRecommended, layoutVikritiUnlock, layoutYoga,
          binding_layoutYogaDemoItemList, linearAyurSeeds, linearHighlight, linearKapha,
          linearLayoutFoodTab, linearLayoutHerbsTab, linearLayoutYogaTab, linearPitta, linearSubscribe,
          linearVatta, llKriyaRedeem, llMudraRedeem, mDoshaAlertTextView, pieCharPrakriti,
          pieCharVikriti, progressBarFoods, progressBarHerbs, progressBarKriya, progressBarMeditation,
          progressBarMudra, progressBarPranayams, progressBarYogas, relativeHighlight,
          relativeLayoutPlaceHolder, relativeMain, rvFavourableFoods, rvFavourableHerbs, rvTopKriya,
          rvTopMeditation, rvTopMudra, rvTopPranayams, rvTopProduct, rvTopYogas, textView3,
          textViewRegisterLabel, textViewRegisterNow, textViewSpO2, tvCompleteNowBtn,
          tvLastAssessment, tvLastTestDate, tvSeeAllFruits, tvSeeAllHerbs, tvSeeAllKriya,
          tvSeeAllMeditation, tvSeeAllMudra, tvSeeAllPranayam, tvSeeAllProduct, tvSeeAllYogaa,
          txtCompletePrakriti, txtCompleteVikriti, txtRecommended, txtSeeds, txtSubscribe,
          txtUnlockRecommended, txtViewDetailsWellness, txtWelcomeBack, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing guideline19, for example, yields a message ending in
    // id/guideline19.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception rather than returned as null, so neither bind nor
    // the inflate methods that call it ever give back a null binding or one with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
