/*
 * Navigation contract the dashboard fragments call to ask their host to switch screens or tabs.
 * Every method returns void, so results come back only through later calls. loadWellnessFragment
 * and loadMyListFragment each have two overloads. Foods and herbs share GenericFoodModel and
 * remedies use GenericRemedyModel. Yoga, pranayama, mudra, meditation and kriya all share
 * YogaModel, so their load methods differ only by name.
 */
package com.projects.ayurythm.activities.interfaces.fragmentCallbacks;

import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.YogaModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface DashboardActivityFragmentCallBack
{
    void loadPrashnaVikritiTestFragment(String title);
    /**
     * Overloaded by the next method, which also takes a title string.
     */
    void loadWellnessFragment(boolean loadExploreTab);
    void loadWellnessFragment(String title, boolean loadExploreTab);
    void loadWellnessFragmentNew(String title);
    void loadWellnessIndexFragment(UserResultModel result);
    void loadHomeFragment();
    void loadBodyBalanceFragment();
    void loadMyListFragment();
    void loadLoginActivity();

    void loadGenericFoodTypeFragment(String title, FoodTypesRecomended recomendedFoodType);

    void loadGenericHerbTypeFragment(String title, FoodTypesRecomended recomendedFoodType);

    void loadGenericRemediesFragment(HomeRemedySubCategory homeRemedySubCategory,String title);

    /**
     * Results come as a map from String keys to Double values, typed as HashMap rather than Map,
     * so callers must pass that concrete class.
     */
    void loadLastTestAssessmentFragment(HashMap<String, Double> userTestResult,String fragmentTitle);

    void loadVikritiListFragment();

    void loadPrakritiListFragment();
    void loadGenericMudraFragment(YogaModel yogaModel, String title);

    /**
     * Takes a concrete ArrayList, so a caller holding another List type must copy into one first;
     * the same holds for the favourite loaders below.
     */
    void loadFoodFavouriteFragment(ArrayList<GenericFoodModel> foodList);
    void loadHerbFavouriteFragment(ArrayList<GenericFoodModel> herbList);

    void loadGenericKriyaFragment(YogaModel yogaModel, String title);

    void loadFavouritesFragment();

    void loadDiagnosisFragment();
    void loadPrakritiTestFragment();

    void loadRemedyFavouriteFragment(ArrayList<GenericRemedyModel> remedyList);


    void loadFavouriteYogaFragment(ArrayList<YogaModel> yogaList);

    void loadFavouritePranayamaFragment(ArrayList<YogaModel> pranayamaList);

    void loadFavouriteMudraFragment(ArrayList<YogaModel> mudraList);

    void loadFavouriteMeditationFragment(ArrayList<YogaModel> meditationList);

    void loadFavouriteKriyaFragment(ArrayList<YogaModel> kriyaList);

    void loadFavouriteHerbsCategoryFragment(ArrayList<GenericFoodModel> genericFoodModelList);

    void loadFavouriteFoodCategoryFragment(ArrayList<GenericFoodModel> foodModelList);

    void loadFavouriteRemedyCategoryFragment(ArrayList<GenericRemedyModel> genericRemedyModelList);

    void loadGenericYogaFragment(YogaModel yogaModel, String title);

    void loadGenericPranayamaFragment(YogaModel yogaModel, String title);

    void loadGenericMeditationFragment(YogaModel yogaModel, String title);

    void loadSparshnaTestFragment(String title);

    void showTestInstruction(String testInstruction, String testType);

    /**
     * The element type is TrainerListModel's nested Response class, not the model itself.
     */
    void loadTrainerList(List<TrainerListModel.Response> trainerList);

    void selectMyPlanTab();

    void loadMyListFragment(boolean loadMyListTab);
    void loadRemediesFragment(boolean loadRemediesTab);

    void selectMyListTab();

    /**
     * Six arguments in a fixed order: the result map, then the title, subtitle, description, note
     * and test type strings. Swapping two Strings still compiles, so callers must keep the
     * declared order.
     */
    void loadSparshnaTestResultFragment(HashMap<String, Double> userTestResult,String resultTitle,String resultSubtitle,String resultDescription,String resultNote,String testType);

    /**
     * Takes a whole ArrayList of subcategories plus a title, unlike loadGenericRemediesFragment,
     * which takes a single subcategory.
     */
    void loadRemedyCategoryFragment(ArrayList<HomeRemedySubCategory> homeRemedySubCategoryList, String title);

    /**
     * The parameter holds the list of curated items.
     */
    void loadCuratedList(List<ExpBenefitsModel> model);

    void loadKnowMoreVattaFragment();

    void loadKnowMorePittaFragment();

    void loadKnowMoreKaphaFragment();

    void loadHomeFragmentFromOtherPlace();

    /**
     * This method and the next both take a title and then an order id, as Strings.
     */
    void loadListOrderFragment(String title, String orderId);

    void loadListInfoFragment(String title, String orderId);

    void  loadAyuSeeds(boolean loadWellnessFragment);

    void navigateToProfileActivity();

    /**
     * Picks the tab by an int, unlike navigateToProfileActivity, which takes no argument.
     */
    void navigateToProfileNewActivity(int selectedTab);

    void selectMoreInfoNewFragment(int type);
}
