/*
 * Builds the AyuSeeds screen and relays fragment navigation requests to the dashboard. onCreate
 * applies the stored app language, inflates the layout, then reads a stored flag to pick which of
 * two fragments fills the container: the intro or the AyuSeeds wallet. The hosted fragments talk
 * back through the dashboard callback interface. Only loadAyuSeeds(boolean) is handled here, by
 * swapping the container to the wallet fragment. Every other callback goes through dashboard(),
 * which finishes this activity and forwards the same call, with unchanged arguments, to the
 * activity behind DashBoardActivity's static bottom navigation view.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.AyuSeedsFragment;
import com.projects.ayurythm.activities.fragments.AyuSeedsIntroFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The AyuSeeds intro and wallet opened from Home's coins chip, above the dashboard. Its fragments
 * get the dashboard callback from it: "let's go" shows the wallet here, and every other
 * navigation closes this screen and goes to the dashboard beneath.
 */
public class AyurSeedsActivity extends AppCompatActivity implements DashboardActivityFragmentCallBack {


    /**
     * The activity itself, used as the Context for the language setup and both SharedPrefUtil
     * reads in onCreate.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the language stored under "LANGUAGE", or "en" when none is stored, before
        // setContentView so the layout is inflated after the language is set.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.ayur_seeds_activity);
        // The value read with the one-argument getString overload decides between the intro and
        // the wallet below.
        String fromWallet = new SharedPrefUtil(context).getString("false");
        // The intro is chosen when the value is null, empty or exactly "false"; any other value,
        // e.g. "true", shows the wallet. Short-circuiting means matches() is reached only when
        // fromWallet is non-null. On a null value the left operand is already true, so no
        // NullPointerException occurs.
        if (!(fromWallet != null && !TextUtils.isEmpty(fromWallet)) || fromWallet.matches("false")) {
            // Passing the real savedInstanceState lets the loader skip the transaction on
            // recreation, when the fragment manager restores the previous fragment itself.
            AyuseedsInroFragment(savedInstanceState);

        } else {
            loadAyuSeeds(savedInstanceState);

        }

    }

    /**
     * Replaces whatever is in R.id.container with a new AyuSeedsFragment, but only on a first
     * creation (null bundle). On restore this would otherwise stack a second copy over the
     * restored one. commitNow runs the transaction synchronously, so the fragment is attached
     * before this method returns.
     */
    public void loadAyuSeeds(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, AyuSeedsFragment.newInstance())
                    .commitNow();
        }
    }

    /**
     * Same pattern as loadAyuSeeds(Bundle) but installs AyuSeedsIntroFragment. It is used when the
     * stored flag in onCreate is missing, empty or "false".
     */
    public void AyuseedsInroFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, AyuSeedsIntroFragment.newInstance())
                    .commitNow();
        }
    }

    /**
     * Callback from the hosted fragments that switches this screen to the wallet. The boolean
     * argument is ignored.
     */
    @Override
    public void loadAyuSeeds(boolean isAyuseed) {
        // The cast picks the Bundle overload, and the null makes its guard pass. So the wallet
        // fragment always replaces the current one here, even after a restore.
        loadAyuSeeds((Bundle) null);
    }

    /**
     * Shared step for every forwarded callback. It requests that this activity close, then returns
     * the dashboard as the callback target. finish() only schedules the close, so the caller still
     * runs the forwarded call on the returned object. Requires
     * DashBoardActivity.bottomNavigationView to be set (otherwise a NullPointerException) and its
     * context to implement the callback interface (otherwise a ClassCastException).
     */
    private DashboardActivityFragmentCallBack dashboard() {
        finish();
        return (DashboardActivityFragmentCallBack) DashBoardActivity.bottomNavigationView.getContext();
    }

    @Override
    public void loadPrashnaVikritiTestFragment(String title) {
        // Forwards the title unchanged; the dashboard decides how the test screen uses it.
        dashboard().loadPrashnaVikritiTestFragment(title);
    }

    @Override
    public void loadWellnessFragment(boolean loadExploreTab) {
        dashboard().loadWellnessFragment(loadExploreTab);
    }

    @Override
    public void loadWellnessFragment(String title, boolean loadExploreTab) {
        // Both the title and the explore-tab flag pass straight through; this overload differs
        // from the one above only by the extra title.
        dashboard().loadWellnessFragment(title, loadExploreTab);
    }

    @Override
    public void loadWellnessFragmentNew(String title) {
        dashboard().loadWellnessFragmentNew(title);
    }

    @Override
    public void loadWellnessIndexFragment(UserResultModel result) {
        dashboard().loadWellnessIndexFragment(result);
    }

    @Override
    public void loadHomeFragment() {
        dashboard().loadHomeFragment();
    }

    @Override
    public void loadBodyBalanceFragment() {
        dashboard().loadBodyBalanceFragment();
    }

    @Override
    public void loadMyListFragment() {
        dashboard().loadMyListFragment();
    }

    @Override
    public void loadLoginActivity() {
        // Even login navigation closes this screen first, leaving the dashboard to start the login
        // activity.
        dashboard().loadLoginActivity();
    }

    @Override
    public void loadGenericFoodTypeFragment(String title, FoodTypesRecomended recomendedFoodType) {
        dashboard().loadGenericFoodTypeFragment(title, recomendedFoodType);
    }

    @Override
    public void loadGenericHerbTypeFragment(String title, FoodTypesRecomended recomendedFoodType) {
        dashboard().loadGenericHerbTypeFragment(title, recomendedFoodType);
    }

    @Override
    public void loadGenericRemediesFragment(HomeRemedySubCategory homeRemedySubCategory, String title) {
        dashboard().loadGenericRemediesFragment(homeRemedySubCategory, title);
    }

    @Override
    public void loadLastTestAssessmentFragment(HashMap<String, Double> userTestResult, String fragmentTitle) {
        // The same map reference is handed over, so the dashboard sees exactly the result object
        // the fragment built.
        dashboard().loadLastTestAssessmentFragment(userTestResult, fragmentTitle);
    }

    @Override
    public void loadVikritiListFragment() {
        dashboard().loadVikritiListFragment();
    }

    @Override
    public void loadPrakritiListFragment() {
        dashboard().loadPrakritiListFragment();
    }

    @Override
    public void loadGenericMudraFragment(YogaModel yogaModel, String title) {
        dashboard().loadGenericMudraFragment(yogaModel, title);
    }

    @Override
    public void loadFoodFavouriteFragment(ArrayList<GenericFoodModel> foodList) {
        // The list is passed as-is; no copy is made here before the dashboard receives it.
        dashboard().loadFoodFavouriteFragment(foodList);
    }

    @Override
    public void loadHerbFavouriteFragment(ArrayList<GenericFoodModel> herbList) {
        dashboard().loadHerbFavouriteFragment(herbList);
    }

    @Override
    public void loadGenericKriyaFragment(YogaModel yogaModel, String title) {
        dashboard().loadGenericKriyaFragment(yogaModel, title);
    }

    @Override
    public void loadFavouritesFragment() {
        dashboard().loadFavouritesFragment();
    }

    @Override
    public void loadDiagnosisFragment() {
        dashboard().loadDiagnosisFragment();
    }

    @Override
    public void loadPrakritiTestFragment() {
        dashboard().loadPrakritiTestFragment();
    }

    @Override
    public void loadRemedyFavouriteFragment(ArrayList<GenericRemedyModel> remedyList) {
        dashboard().loadRemedyFavouriteFragment(remedyList);
    }

    @Override
    public void loadFavouriteYogaFragment(ArrayList<YogaModel> yogaList) {
        dashboard().loadFavouriteYogaFragment(yogaList);
    }

    @Override
    public void loadFavouritePranayamaFragment(ArrayList<YogaModel> pranayamaList) {
        dashboard().loadFavouritePranayamaFragment(pranayamaList);
    }

    @Override
    public void loadFavouriteMudraFragment(ArrayList<YogaModel> mudraList) {
        dashboard().loadFavouriteMudraFragment(mudraList);
    }

    @Override
    public void loadFavouriteMeditationFragment(ArrayList<YogaModel> meditationList) {
        dashboard().loadFavouriteMeditationFragment(meditationList);
    }

    @Override
    public void loadFavouriteKriyaFragment(ArrayList<YogaModel> kriyaList) {
        dashboard().loadFavouriteKriyaFragment(kriyaList);
    }

    @Override
    public void loadFavouriteHerbsCategoryFragment(ArrayList<GenericFoodModel> genericFoodModelList) {
        dashboard().loadFavouriteHerbsCategoryFragment(genericFoodModelList);
    }

    @Override
    public void loadFavouriteFoodCategoryFragment(ArrayList<GenericFoodModel> foodModelList) {
        dashboard().loadFavouriteFoodCategoryFragment(foodModelList);
    }

    @Override
    public void loadFavouriteRemedyCategoryFragment(ArrayList<GenericRemedyModel> genericRemedyModelList) {
        dashboard().loadFavouriteRemedyCategoryFragment(genericRemedyModelList);
    }

    @Override
    public void loadGenericYogaFragment(YogaModel yogaModel, String title) {
        dashboard().loadGenericYogaFragment(yogaModel, title);
    }

    @Override
    public void loadGenericPranayamaFragment(YogaModel yogaModel, String title) {
        dashboard().loadGenericPranayamaFragment(yogaModel, title);
    }

    @Override
    public void loadGenericMeditationFragment(YogaModel yogaModel, String title) {
        dashboard().loadGenericMeditationFragment(yogaModel, title);
    }

    @Override
    public void loadSparshnaTestFragment(String title) {
        dashboard().loadSparshnaTestFragment(title);
    }

    @Override
    public void showTestInstruction(String testInstruction, String testType) {
        dashboard().showTestInstruction(testInstruction, testType);
    }

    @Override
    public void loadTrainerList(List<TrainerListModel.Response> trainerList) {
        // The trainer list keeps its TrainerListModel.Response element type through the hand-off.
        dashboard().loadTrainerList(trainerList);
    }

    @Override
    public void selectMyPlanTab() {
        dashboard().selectMyPlanTab();
    }

    @Override
    public void loadMyListFragment(boolean loadMyListTab) {
        dashboard().loadMyListFragment(loadMyListTab);
    }

    @Override
    public void loadRemediesFragment(boolean loadRemediesTab) {
        dashboard().loadRemediesFragment(loadRemediesTab);
    }

    @Override
    public void selectMyListTab() {
        dashboard().selectMyListTab();
    }

    @Override
    public void loadSparshnaTestResultFragment(HashMap<String, Double> userTestResult, String resultTitle, String resultSubtitle, String resultDescription, String resultNote, String testType) {
        // All six arguments are forwarded in the same order, so the dashboard's parameter order
        // must stay aligned with this interface signature.
        dashboard().loadSparshnaTestResultFragment(userTestResult, resultTitle, resultSubtitle, resultDescription, resultNote, testType);
    }

    @Override
    public void loadRemedyCategoryFragment(ArrayList<HomeRemedySubCategory> homeRemedySubCategoryList, String title) {
        dashboard().loadRemedyCategoryFragment(homeRemedySubCategoryList, title);
    }

    @Override
    public void loadCuratedList(List<ExpBenefitsModel> title) {
        // Despite its name, the parameter carries the list of ExpBenefitsModel items, forwarded
        // unchanged.
        dashboard().loadCuratedList(title);
    }

    @Override
    public void loadKnowMoreVattaFragment() {
        dashboard().loadKnowMoreVattaFragment();
    }

    @Override
    public void loadKnowMorePittaFragment() {
        dashboard().loadKnowMorePittaFragment();
    }

    @Override
    public void loadKnowMoreKaphaFragment() {
        dashboard().loadKnowMoreKaphaFragment();
    }

    @Override
    public void loadHomeFragmentFromOtherPlace() {
        // Separate from loadHomeFragment above; each goes to its matching dashboard method, so the
        // dashboard can treat home requests from elsewhere differently.
        dashboard().loadHomeFragmentFromOtherPlace();
    }

    @Override
    public void loadListOrderFragment(String title, String orderId) {
        dashboard().loadListOrderFragment(title, orderId);
    }

    @Override
    public void loadListInfoFragment(String title, String orderId) {
        dashboard().loadListInfoFragment(title, orderId);
    }

    @Override
    public void navigateToProfileActivity() {
        dashboard().navigateToProfileActivity();
    }

    @Override
    public void navigateToProfileNewActivity(int selectedTab) {
        // The tab index is forwarded untouched; its meaning is defined by the dashboard and the
        // profile screen it opens.
        dashboard().navigateToProfileNewActivity(selectedTab);
    }

    @Override
    public void selectMoreInfoNewFragment(int type) {
        // The int type is passed through as-is; this activity attaches no meaning to it before the
        // dashboard acts.
        dashboard().selectMoreInfoNewFragment(type);
    }
}
