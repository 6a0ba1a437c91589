/*
 * Fetches foods for one dosha and recommended food type from the backend, keeps those marked
 * "avoid" and shows them alphabetically in a grid. onCreate reads the arguments set by
 * newInstance; onCreateView then inflates the layout, builds the views, dialog and model list in
 * initView, and starts the request. The Retrofit callback parses the JSON array into
 * GenericFoodModel objects, which filterFoods narrows and setAdapter sorts and hands to
 * GenericFoodAdapter. Both callbacks check that the fragment is still added before touching views
 * or resources.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.GenericFoodAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.Season;
import com.projects.ayurythm.activities.models.WhenToEat;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.AutoFitGridLayoutManager;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AvoidableFoodFragment extends Fragment implements BaseFragment {



    private static final int NUM_COLUMN = 3;

    private String TAG = AvoidableFoodFragment.class.getSimpleName();
    private String mDosha;
    private String authToken;
    private FoodTypesRecomended foodTypesRecomended;

    /**
     * Collects every parsed food; parseResponse appends to it, and initView creates it anew each
     * time the view is built.
     */
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    /**
     * Rebuilt from mGenericFoodModels on each filterFoods call and passed to the adapter.
     */
    private ArrayList<GenericFoodModel> avoidableFoodModels;

    private RecyclerView mAvoidableFoods;
    private DashboardActivityFragmentCallBack mFragmentCallback;
    private ProgressDialog mProgressDialog;

    private View view;
    private int imageWidth;


    /**
     * Keeps items whose food_status equals "avoid" ignoring case, in parse order, then sorts and
     * shows them; getFoodStatus must be non-null for every item.
     */
    private void filterFoods() {
        avoidableFoodModels = new ArrayList<>();
        for (int i = 0; i < mGenericFoodModels.size(); i++) {
            if (mGenericFoodModels.get(i).getFoodStatus().equalsIgnoreCase("avoid")) {
                avoidableFoodModels.add(mGenericFoodModels.get(i));
            }
        }

        setAdapter();
    }

    private void getAvoidableFoods() {
        // Without a connection only the no-internet toast appears and no request is made; the
        // loader is shown right before the call so the callbacks can close it.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            if (isFragmentUIActive()) {
                setApiLoader();
                getFoods();
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void getFoods() {
        // The endpoint path and stored token go to ApiClient, and the body comes from
        // prepareRequestBody, which needs the food type read in onCreate.
        Retrofit retrofit = ApiClient.getClient("getFoodByTypeV2/", authToken);
        ApiInterface apiService = retrofit.create(ApiInterface.class);

        Call<ResponseBody> call = apiService.getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // The response can arrive after the fragment has left the screen, so UI work runs
                // only while isFragmentUIActive holds.
                if (isFragmentUIActive()) {
                    if (mProgressDialog.isShowing() && mProgressDialog != null)
                        mProgressDialog.cancel();

                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                    t.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (isFragmentUIActive()) {
                    try {
                        if (mProgressDialog.isShowing() && mProgressDialog != null) mProgressDialog.cancel();

                        // A non-successful HTTP status shows the same no-internet toast as a
                        // network failure, while a body read or JSON error is only logged and
                        // nothing is displayed.
                        if (response.isSuccessful()) {
                            try {
                                String responseString = response.body().string();
                                parseResponse(responseString);

                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Resources.NotFoundException e) {

                        e.printStackTrace();

                    }

                }
            }
        });
    }

    /**
     * Puts the dosha and food type in the arguments bundle, which the framework keeps across
     * re-creation; onCreate reads both back under the same keys.
     */
    public static AvoidableFoodFragment newInstance(String dosha, FoodTypesRecomended foodTypesRecomended) {
        AvoidableFoodFragment fragment = new AvoidableFoodFragment();
        Bundle args = new Bundle();
        args.putString("dosha", dosha);
        args.putSerializable("foodTypeRecommended", foodTypesRecomended);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and prepareRequestBody needs
        // foodTypesRecomended.
        if (getArguments() != null) {
            mDosha = getArguments().getString("dosha");
            foodTypesRecomended = (FoodTypesRecomended) getArguments().getSerializable("foodTypeRecommended");
        }
    }


    private void parseResponse(String responseString) throws JSONException {
        // A null or empty body is skipped and no adapter is set. A missing key or wrong type
        // throws JSONException to onResponse, which logs it; objects parsed before that point stay
        // in mGenericFoodModels, but filterFoods is not reached.
        if (responseString != null && !responseString.equals("")) {
            JSONArray jsonArray = new JSONArray(responseString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                GenericFoodModel model = new GenericFoodModel();
                model.setId(object.getString("id"));
                model.setFavorite_id(object.getString("favorite_id"));
                model.setFoodName(object.getString("food_name"));
                model.setFoodTypeId(object.getString("food_type_id"));
                model.setItemType(object.getString("item_type"));
                model.setImage(object.getString("image"));
                model.setUrl(object.getString("image"));
                model.setFoodStatus(object.getString("food_status"));
                model.setStatus(object.getString("status"));
                model.setStar(object.getString("star"));
                model.setVerticalImage(object.getString("vertical_image"));
                model.setBenefits(object.getString("benefits"));
                model.setFood_properties(object.getString("food_properties"));
                model.setSeason(object.getString("season"));
                model.setFoodStatus(object.getString("food_status"));

                List<Season> seasons = new ArrayList<>();
                // Each seasons entry becomes a Season with id, name and image; an empty array
                // gives an empty list, and a missing seasons key throws.
                for (int seasonCount = 0; seasonCount < object.getJSONArray("seasons").length(); seasonCount++) {
                    JSONObject seasonObj = object.getJSONArray("seasons").getJSONObject(seasonCount);
                    Season season = new Season();
                    season.setId(seasonObj.getString("id"));
                    season.setSeasonName(seasonObj.getString("season_name"));
                    season.setImage(seasonObj.getString("image"));
                    seasons.add(season);
                }

                model.setSeasons(seasons);

                List<WhenToEat> when_to_eat = new ArrayList<>();
                // when_to_eat entries map the same way onto WhenToEat objects.
                for (int when_to_eatCount = 0; when_to_eatCount < object.getJSONArray("when_to_eat").length(); when_to_eatCount++) {
                    JSONObject when_to_eatObj = object.getJSONArray("when_to_eat").getJSONObject(when_to_eatCount);
                    WhenToEat dropdownItem = new WhenToEat();
                    dropdownItem.setId(when_to_eatObj.getString("id"));
                    dropdownItem.setBesttime(when_to_eatObj.getString("besttime"));
                    dropdownItem.setImage(when_to_eatObj.getString("image"));
                    when_to_eat.add(dropdownItem);
                }

                model.setWhenToEat(when_to_eat);
                mGenericFoodModels.add(model);
            }

            //set the adapter
            filterFoods();
        }
    }

    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", foodTypesRecomended.getFavorite_id());
        params.put("item_type", mDosha);
        // A stored language of "hi" sends language_id "2"; any other value, including the default
        // "en", sends "1".
        params.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return params;
    }

    private void setAdapter() {
        // compareTo is case-sensitive, so uppercase names sort first: "Zucchini" comes before
        // "apple". Every food name must be non-null.
        Collections.sort(avoidableFoodModels, (o1, o2) -> o1.getFoodName().compareTo(o2.getFoodName()));
        GenericFoodAdapter genericFoodAdapter = new GenericFoodAdapter(getContext(), avoidableFoodModels, imageWidth);
        mAvoidableFoods.setAdapter(genericFoodAdapter);

    }

    @Override
    public void initView() {
        mAvoidableFoods = view.findViewById(R.id.rv_avoidable_foods);
        // Cell width is the screen width in pixels divided by NUM_COLUMN; on a 1080-pixel-wide
        // screen that is 360, and the same value is passed to GenericFoodAdapter.
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels / NUM_COLUMN;
        mAvoidableFoods.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        mAvoidableFoods.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        mAvoidableFoods.setHasFixedSize(true);

        // The auth token is read from the app's private preferences file and sent with the food
        // request.
        SharedPreferences preferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");

        // Created here, before getAvoidableFoods runs, because setApiLoader and both callbacks use
        // it.
        mProgressDialog = new ProgressDialog(getContext());

        mGenericFoodModels = new ArrayList<>();
    }


    public boolean isFragmentUIActive() {
        // True only while added to an activity and neither detached nor being removed.
        return this.isAdded() && !this.isDetached() && !this.isRemoving();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is kept as the callback only if it implements the interface; otherwise the
        // field stays null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallback = (DashboardActivityFragmentCallBack) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String applicationLanguage = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), applicationLanguage);
        view = inflater.inflate(R.layout.fragment_avoidable_food, container, false);
        // initView must run before getAvoidableFoods, which uses the dialog and list it creates.
        initView();
        setEventClickListener();
        getAvoidableFoods();
        return view;
    }

    @Override
    public void setEventClickListener() {

    }

    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.deciding_your_favourable_foods));
        // Back press and outside touches cannot dismiss it, so in this class only the network
        // callbacks close it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
