/*
 * Fetches the user's favourite items from the server, grouped by category, and shows them in a
 * grid or a list; when a category is tapped, its items go to the hosting dashboard activity.
 * onAttach stores the activity callback. onCreateView then applies the saved language, inflates
 * the layout, runs initView and setEventClickListener, and, if online, shows the blocking progress
 * dialog and calls getFavourites. Each response replaces mFavouritesCategory, and filterCategories
 * copies the categories with a non-zero count into mFilteredFavouritesCategories, which backs both
 * the grid and the list adapter. onFavouriteItemClick converts the tapped category's
 * FavouriteItems into the model type each destination screen takes and passes that list through
 * the callback.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.FavouriteAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.FavouriteCategory;
import com.projects.ayurythm.activities.models.FavouriteItems;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.AutoFitGridLayoutManager;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This Fragment Is Responsible To Show Favourite Listing.
 */
public class FavouritesFragment extends Fragment implements BaseFragment, FavouriteAdapter.OnFavouriteItemClickListener {

    //Hold Current Fragment View Reference
    private View view;

    //Hold Parent Activity Callback Reference
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    /**
     * Every category from the latest server response, replaced as a whole on each onNext; only
     * filterCategories reads it.
     */
    private ArrayList<FavouriteCategory> mFavouritesCategory;
    /**
     * Categories with a non-zero count, rebuilt by filterCategories; both the grid and the list
     * adapter are built from this one list, so the two toggles show the same categories.
     */
    private ArrayList<FavouriteCategory> mFilteredFavouritesCategories;

    //RecyclerView Object
    private RecyclerView mFavouritesRecyclerView;

    //ImageView Object
    private ImageView imgViewProfile;
    /**
     * The list and grid toggle icons; the selected mode's icon shows the blue drawable, and both
     * are hidden when the server returns no categories.
     */
    private ImageView mListViewIcon;
    private ImageView mGridViewIcon;

    //TextView Object
    private TextView mFavouriteEmptyMessageTextView;

    // Auth Token object
    private String authToken;

    //Progress Dialog reference
    private ProgressDialog mProgressDialog;

    //Set number of column
    private final static int NUM_COLUMN = 2;

    //Hold Size Of the Image
    private int imageWidth;

    //Hold Whether List View Is Shown
    private boolean isList = false;

    /**
     * Every lookup here goes through view, so onCreateView must inflate it first; this method also
     * creates the progress dialog, so it must run before setApiLoader shows it.
     */
    @Override
    public void initView() {

        //Show Dark Status Bar Icons
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        imgViewProfile = (ImageView) view.findViewById(R.id.imgViewProfile);
        mFavouritesRecyclerView = (RecyclerView) view.findViewById(R.id.rv_favourites);
        mGridViewIcon = (ImageView) view.findViewById(R.id.iv_grid_view_ic);
        mListViewIcon = (ImageView) view.findViewById(R.id.iv_list_view_ic);
        mFavouriteEmptyMessageTextView = (TextView) view.findViewById(R.id.tv_favourite_empty_alert);

        // The cell width is half the screen width in pixels, for example 1080 px wide gives 540;
        // the same value goes to both layout managers and to the adapter.
        DisplayMetrics displaymetrics = getContext().getResources().getDisplayMetrics();
        imageWidth = displaymetrics.widthPixels / NUM_COLUMN;

        /*Set Number Of Column Dynamically In Grid View*/
        mFavouritesRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        // The grid layout manager is set here and again in setGridAdapter, so the RecyclerView
        // already has a layout before any adapter exists.
        mFavouritesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFavouritesRecyclerView.setHasFixedSize(true);

        /*Get Auth Token */
        SharedPreferences mPrefs = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // With no stored token the empty default is used, and getFavourites sends whatever value
        // is here along with the request.
        authToken = mPrefs.getString("auth_token", "");

        // One dialog per created view, shared by setApiLoader and every callback of the favourites
        // observer.
        mProgressDialog = new ProgressDialog(getContext());

        // Grid is the starting mode, so its icon starts blue, matching isList false and the grid
        // layout manager set above.
        mGridViewIcon.setImageResource(R.drawable.ic_grid_blue);

    }

    /**
     * Takes no arguments; everything the fragment needs comes from shared preferences and the
     * server response.
     */
    public static FavouritesFragment newInstance() {
        FavouritesFragment fragment = new FavouritesFragment();
        return fragment;
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so the callback is in place before any
     * category can be tapped.
     */
    @Override
    public void onAttach(@NotNull final Context context) {
        super.onAttach(context);
        //Set Parent Activity As Callback To Communicate With Each Other
        if (context instanceof DashboardActivityFragmentCallBack) {
            // The callback is kept only when the host activity implements the interface;
            // onFavouriteItemClick calls it for each category name it recognises.
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    /**
     * Order matters here: the language is applied before inflation so strings resolve in it,
     * initView must follow inflation, and the listeners need the views that initView found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Set Application Language
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).
                getString("LANGUAGE", "en"));

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_favourites, container, false);

        /*Initialize Its View*/
        initView();

        /*Handle Click Events*/
        setEventClickListener();

        /*Call Favourite Api*/
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            //Show Api Loader
            setApiLoader();
            // The request starts only after the dialog is showing; onNext, onError and onComplete
            // each cancel it.
            getFavourites();
        } else {
            // When offline, no request is made and no dialog is shown, so the icons keep their
            // starting state and the RecyclerView has no adapter.
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // The returned view is also the one stored in the field, which initView and the observer
        // callbacks keep using.
        return view;
    }

    /**
     * Get Favourite Categories Of The User
     */
    @SuppressLint("CheckResult")
    private void getFavourites() {
        //Get Api Object And Call Api Using Retrofit And RxAndroid Library
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The request carries the language map from prepareRequestBody plus the stored auth token.
        Observable<ArrayList<FavouriteCategory>> getFavouriteData = apiService.fetchFavourites(prepareRequestBody(), authToken);

        // Subscribing on the io scheduler keeps the network call off the main thread, while
        // observing on the main thread lets onNext change views directly.
        getFavouriteData.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ArrayList<FavouriteCategory>>() {

                    //Method Override When Subscription Is Call To Api Server
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    //Method Override When Any Error Occurs While Calling API
                    @Override
                    public void onError(Throwable e) {
                        // Hide api loader
                        mProgressDialog.cancel();
                        // After an error, the dialog is dismissed and the stack trace printed, and
                        // the screen stays in the state initView left it.
                        e.printStackTrace();
                    }

                    //Method Override When Api Successfully Response Back After Calling It
                    @Override
                    public void onNext(ArrayList<FavouriteCategory> result) {
                        // Hide api loader
                        mProgressDialog.cancel();

                        // An empty response hides both toggles and the RecyclerView and shows the
                        // empty message; a response whose categories all have count 0 is not
                        // empty, so it takes the other branch and shows no cells.
                        mFavouritesCategory = result;
                        if (mFavouritesCategory.size() == 0) {
                            mListViewIcon.setVisibility(View.INVISIBLE);
                            mGridViewIcon.setVisibility(View.INVISIBLE);
                            mFavouritesRecyclerView.setVisibility(View.GONE);
                            mFavouriteEmptyMessageTextView.setVisibility(View.VISIBLE);
                        } else {
                            // Visibility is set in both directions because a later response can
                            // follow an empty one.
                            mListViewIcon.setVisibility(View.VISIBLE);
                            mGridViewIcon.setVisibility(View.VISIBLE);
                            mFavouritesRecyclerView.setVisibility(View.VISIBLE);
                            mFavouriteEmptyMessageTextView.setVisibility(View.GONE);
                            filterCategories();
                        }
                    }

                    //Method Override When The Api Call Is Complete
                    @Override
                    public void onComplete() {
                        // Hide api loader
                        mProgressDialog.cancel();
                    }
                });
    }

    /**
     * Builds a fresh filtered list on each call, so categories from an older response never
     * linger.
     */
    private void filterCategories() {
        mFilteredFavouritesCategories = new ArrayList<>();
        for (FavouriteCategory category : mFavouritesCategory) {
            // For categories with counts 3, 0 and 5, only the first and third are kept, and they
            // keep their server order.
            if (category.getCount() != 0) {
                mFilteredFavouritesCategories.add(category);
            }
        }
        // A new response is always shown in grid mode, whatever mode the toggles were in before.
        setGridAdapter(mFilteredFavouritesCategories);
    }

    /**
     * Prepare Api Params And Put It In HashMap
     *
     * @return objectHashMap
     */
    private HashMap<String, String> prepareRequestBody() {

        // A new map per request, holding just the language_id entry.
        HashMap<String, String> objectHashMap = new HashMap<>();
        final SharedPrefUtil sharedPref = new SharedPrefUtil(getActivity());
        // A saved language of "hi" sends "2"; any other value, such as the default "en", sends
        // "1".
        objectHashMap.put("language_id", sharedPref.getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return objectHashMap;
    }

    /**
     * Each call replaces both the layout manager and the adapter rather than reusing them, and
     * passes "gridview" as the adapter's mode string.
     */
    private void setGridAdapter(ArrayList<FavouriteCategory> categories) {
        /*Set Number Of Column Dynamically In Grid View*/
        mFavouritesRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        mFavouritesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFavouritesRecyclerView.setHasFixedSize(true);

        // The fragment itself is passed as the click listener, so taps on a category arrive at
        // onFavouriteItemClick.
        FavouriteAdapter favouriteAdapter = new FavouriteAdapter(getContext(), categories, FavouritesFragment.this, imageWidth, "gridview");
        mFavouritesRecyclerView.setAdapter(favouriteAdapter);
    }

    /**
     * The list counterpart of setGridAdapter: a vertical LinearLayoutManager, the "listview" mode
     * string, and the same imageWidth.
     */
    private void setListAdapter(ArrayList<FavouriteCategory> categories) {
        /*Show Items In A Vertical List*/
        mFavouritesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFavouritesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFavouritesRecyclerView.setHasFixedSize(true);

        FavouriteAdapter favouriteAdapter = new FavouriteAdapter(getContext(), categories, FavouritesFragment.this, imageWidth, "listview");
        mFavouritesRecyclerView.setAdapter(favouriteAdapter);
    }

    /**
     * Chooses a branch by category name, ignoring case; a name that matches no branch does
     * nothing.
     */
    @Override
    public void onFavouriteItemClick(ArrayList<FavouriteItems> categories, String categoryName) {

        // Yoga items become YogaModel objects, with the item's video link stored as the video URL.
        if (categoryName.equalsIgnoreCase("Yoga")) {
            ArrayList<YogaModel> yogaList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                YogaModel model = new YogaModel();
                model.setId(categories.get(i).getId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                model.setType(categories.get(i).getType());
                model.setName(categories.get(i).getName());
                model.setEnglishName(categories.get(i).getEnglishName());
                model.setImage(categories.get(i).getImage());
                model.setVideoDuration(categories.get(i).getVideoDuration());
                model.setVideoUrl(categories.get(i).getVideoLink());
                model.setStar(categories.get(i).getStar());
                model.setSteps(categories.get(i).getSteps());
                model.setListids(categories.get(i).getListids());
                model.setShortDescription(categories.get(i).getShortdescription());
                model.setBenefit_description(categories.get(i).getBenefitDescription());
                model.setPrecautions(categories.get(i).getPrecautions());
                model.setRedeemed(categories.get(i).isRedeemed());
                model.setAccess_point(categories.get(i).getAccess_point());
                model.setExperiencelevel(categories.get(i).getExperiencelevel());

                // Each model gets its own benefits list, so later changes to the model's list
                // leave the FavouriteItems list untouched; an empty source gives an empty new
                // list.
                List<BenefitsModel> arrayList = categories.get(i).getBenefitsArray();
                List<BenefitsModel> arrayList1 = new ArrayList<>();
                if (arrayList.size() != 0) {
                    arrayList1.addAll(arrayList);
                }
                model.setBenefits(arrayList1);

                yogaList.add(model);
            }
            // The whole converted list goes to the activity in one call, in the same order as the
            // tapped category's items.
            mFragmentCallBack.loadFavouriteYogaFragment(yogaList);
        } else if (categoryName.equalsIgnoreCase("Pranayama")) {
            // Pranayama uses the same YogaModel mapping as Yoga and also copies the preparation
            // field.
            ArrayList<YogaModel> pranayamaList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                YogaModel model = new YogaModel();
                model.setId(categories.get(i).getId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                model.setType(categories.get(i).getType());
                model.setName(categories.get(i).getName());
                model.setEnglishName(categories.get(i).getEnglishName());
                model.setImage(categories.get(i).getImage());
                model.setVideoDuration(categories.get(i).getVideoDuration());
                model.setVideoUrl(categories.get(i).getVideoLink());
                model.setStar(categories.get(i).getStar());
                model.setSteps(categories.get(i).getSteps());
                model.setListids(categories.get(i).getListids());
                model.setShortDescription(categories.get(i).getShortdescription());
                model.setBenefit_description(categories.get(i).getBenefitDescription());
                model.setPrecautions(categories.get(i).getPrecautions());
                // Of the five YogaModel branches, only this one copies preparation.
                model.setPreparation(categories.get(i).getPreparation());
                model.setRedeemed(categories.get(i).isRedeemed());
                model.setAccess_point(categories.get(i).getAccess_point());
                model.setExperiencelevel(categories.get(i).getExperiencelevel());
                List<BenefitsModel> arrayList = categories.get(i).getBenefitsArray();
                List<BenefitsModel> arrayList1 = new ArrayList<>();
                if (arrayList.size() != 0) {
                    arrayList1.addAll(arrayList);
                }
                model.setBenefits(arrayList1);
                pranayamaList.add(model);
            }
            mFragmentCallBack.loadFavouritePranayamaFragment(pranayamaList);
        } else if (categoryName.equalsIgnoreCase("Meditation")) {
            // Meditation copies the same YogaModel fields as Yoga; only the destination callback
            // differs.
            ArrayList<YogaModel> meditationList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                YogaModel model = new YogaModel();
                model.setId(categories.get(i).getId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                model.setType(categories.get(i).getType());
                model.setName(categories.get(i).getName());
                model.setEnglishName(categories.get(i).getEnglishName());
                model.setImage(categories.get(i).getImage());
                model.setVideoDuration(categories.get(i).getVideoDuration());
                model.setVideoUrl(categories.get(i).getVideoLink());
                model.setStar(categories.get(i).getStar());
                model.setSteps(categories.get(i).getSteps());
                model.setListids(categories.get(i).getListids());
                model.setShortDescription(categories.get(i).getShortdescription());
                model.setBenefit_description(categories.get(i).getBenefitDescription());
                model.setPrecautions(categories.get(i).getPrecautions());
                model.setRedeemed(categories.get(i).isRedeemed());
                model.setAccess_point(categories.get(i).getAccess_point());
                model.setExperiencelevel(categories.get(i).getExperiencelevel());
                List<BenefitsModel> arrayList = categories.get(i).getBenefitsArray();
                List<BenefitsModel> arrayList1 = new ArrayList<>();
                if (arrayList.size() != 0) {
                    arrayList1.addAll(arrayList);
                }
                model.setBenefits(arrayList1);
                meditationList.add(model);
            }
            mFragmentCallBack.loadFavouriteMeditationFragment(meditationList);
        } else if (categoryName.equalsIgnoreCase("Kriyas")) {
            // Kriyas use the Yoga field set and go to the kriya callback.
            ArrayList<YogaModel> kriyaList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                YogaModel model = new YogaModel();
                model.setId(categories.get(i).getId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                model.setType(categories.get(i).getType());
                model.setName(categories.get(i).getName());
                model.setEnglishName(categories.get(i).getEnglishName());
                model.setImage(categories.get(i).getImage());
                model.setVideoDuration(categories.get(i).getVideoDuration());
                model.setVideoUrl(categories.get(i).getVideoLink());
                model.setStar(categories.get(i).getStar());
                model.setSteps(categories.get(i).getSteps());
                model.setListids(categories.get(i).getListids());
                model.setShortDescription(categories.get(i).getShortdescription());
                model.setBenefit_description(categories.get(i).getBenefitDescription());
                model.setPrecautions(categories.get(i).getPrecautions());
                model.setRedeemed(categories.get(i).isRedeemed());
                model.setAccess_point(categories.get(i).getAccess_point());
                model.setExperiencelevel(categories.get(i).getExperiencelevel());
                List<BenefitsModel> arrayList = categories.get(i).getBenefitsArray();
                List<BenefitsModel> arrayList1 = new ArrayList<>();
                if (arrayList.size() != 0) {
                    arrayList1.addAll(arrayList);
                }
                model.setBenefits(arrayList1);
                kriyaList.add(model);
            }
            mFragmentCallBack.loadFavouriteKriyaFragment(kriyaList);
        } else if (categoryName.equalsIgnoreCase("Mudras")) {
            // Mudras use the Yoga field set and go to the mudra callback.
            ArrayList<YogaModel> mudraList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                YogaModel model = new YogaModel();
                model.setId(categories.get(i).getId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                model.setType(categories.get(i).getType());
                model.setName(categories.get(i).getName());
                model.setEnglishName(categories.get(i).getEnglishName());
                model.setImage(categories.get(i).getImage());
                model.setVideoDuration(categories.get(i).getVideoDuration());
                model.setVideoUrl(categories.get(i).getVideoLink());
                model.setStar(categories.get(i).getStar());
                model.setSteps(categories.get(i).getSteps());
                model.setListids(categories.get(i).getListids());
                model.setShortDescription(categories.get(i).getShortdescription());
                model.setBenefit_description(categories.get(i).getBenefitDescription());
                model.setPrecautions(categories.get(i).getPrecautions());
                model.setRedeemed(categories.get(i).isRedeemed());
                model.setAccess_point(categories.get(i).getAccess_point());
                model.setExperiencelevel(categories.get(i).getExperiencelevel());
                List<BenefitsModel> arrayList = categories.get(i).getBenefitsArray();
                List<BenefitsModel> arrayList1 = new ArrayList<>();
                if (arrayList.size() != 0) {
                    arrayList1.addAll(arrayList);
                }
                model.setBenefits(arrayList1);
                mudraList.add(model);
            }
            mFragmentCallBack.loadFavouriteMudraFragment(mudraList);
        } else if (categoryName.equalsIgnoreCase("Home Remedies")) {
            // Home remedies become GenericRemedyModel objects instead of YogaModel.
            ArrayList<GenericRemedyModel> remedyList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                GenericRemedyModel model = new GenericRemedyModel();
                // The remedy model's id comes from the item's descId, not from getId as in the
                // other branches.
                model.setId(categories.get(i).getDescId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                model.setRemediesId(categories.get(i).getRemediesId());
                model.setOptionName(categories.get(i).getOptionName());
                model.setDescription(categories.get(i).getDescription());
                model.setCreateddate(categories.get(i).getCreatedate());
                model.setUpdatedate(categories.get(i).getUpdatedate());
                model.setCategory(categories.get(i).getCategory());
                model.setCategoryImage(categories.get(i).getCategoryImage());
                model.setSubCategory(categories.get(i).getSubCategory());
                model.setColour(categories.get(i).getColour());
                remedyList.add(model);
            }
            mFragmentCallBack.loadFavouriteRemedyCategoryFragment(remedyList);
        } else if (categoryName.equalsIgnoreCase("Food")) {
            // Food items become GenericFoodModel objects, copying the food fields one to one.
            ArrayList<GenericFoodModel> foodList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                GenericFoodModel model = new GenericFoodModel();
                model.setId(categories.get(i).getId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                model.setFoodName(categories.get(i).getFoodName());
                model.setFoodTypeId(categories.get(i).getFoodTypeId());
                model.setItemType(categories.get(i).getItemType());
                model.setUrl(categories.get(i).getUrl());
                model.setImage(categories.get(i).getImage());
                model.setVerticalImage(categories.get(i).getVerticalImage());
                model.setBenefits(categories.get(i).getBenefits());
                model.setFood_properties(categories.get(i).getFood_properties());
                model.setSeasons(categories.get(i).getSeasons());
                model.setWhenToEat(categories.get(i).getWhenToEat());
                model.setFoodStatus(categories.get(i).getFoodStatus());
                model.setStatus(categories.get(i).getStatus());
                model.setStar(categories.get(i).getStar());
                model.setCategory(categories.get(i).getCategory());
                model.setCategoryimage(categories.get(i).getCategoryImage());
                foodList.add(model);
            }
            mFragmentCallBack.loadFavouriteFoodCategoryFragment(foodList);
        } else if (categoryName.equalsIgnoreCase("Herbs")) {
            // Herbs reuse GenericFoodModel, so herb fields are put into the food fields.
            ArrayList<GenericFoodModel> herbsList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                GenericFoodModel model = new GenericFoodModel();
                model.setId(categories.get(i).getId());
                model.setFavorite_id(categories.get(i).getFavorite_id());
                // The herb's name fills the food name, and on the next line the herb id fills the
                // food type id.
                model.setFoodName(categories.get(i).getHerbs_name());
                model.setFoodTypeId(categories.get(i).getHerbs_id());
                model.setItemType(categories.get(i).getItemType());
                // The herb image is stored as both the URL and the image, and the herb description
                // fills benefits; food properties, seasons, when-to-eat and food status stay
                // unset.
                model.setUrl(categories.get(i).getImage());
                model.setImage(categories.get(i).getImage());
                model.setVerticalImage(categories.get(i).getVerticalImage());
                model.setBenefits(categories.get(i).getDescription());
                model.setStatus(categories.get(i).getStatus());
                model.setStar(categories.get(i).getStar());
                model.setCategory(categories.get(i).getCategory());
                model.setCategoryimage(categories.get(i).getCategoryImage());
                herbsList.add(model);
            }
            mFragmentCallBack.loadFavouriteHerbsCategoryFragment(herbsList);
        }
    }

    /**
     * Show Progress Dialog
     */
    public void setApiLoader() {
        // Both cancel options are turned off, so neither the back key nor an outside touch can
        // close the dialog; only the observer's cancel calls dismiss it.
        mProgressDialog.setMessage(getString(R.string.getting_favourites));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void setEventClickListener() {
        // The profile image works as a back button that hands control to the activity's back
        // handling.
        imgViewProfile.setOnClickListener(v -> getActivity().onBackPressed());

        mGridViewIcon.setOnClickListener(view -> {
            // Selecting grid clears isList, highlights the grid icon, resets the list icon, and
            // rebuilds the grid from the filtered categories.
            isList = false;
            mGridViewIcon.setImageResource(R.drawable.ic_grid_blue);
            mListViewIcon.setImageResource(R.drawable.ic_list_view);

            setGridAdapter(mFilteredFavouritesCategories);
        });

        mListViewIcon.setOnClickListener(view -> {
            // Selecting list sets isList, swaps which icon is blue, and rebuilds the view as a
            // vertical list from the same filtered categories.
            isList = true;
            mGridViewIcon.setImageResource(R.drawable.ic_grid_view);
            mListViewIcon.setImageResource(R.drawable.ic_list_blue);

            setListAdapter(mFilteredFavouritesCategories);
        });
    }

}
