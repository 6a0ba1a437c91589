/*
 * Fetches the foods for one dosha and recommended food type from the server, keeps the ones whose
 * status is "favor", and shows them alphabetically in a grid. onCreateView applies the saved
 * language and inflates the layout. initView then sets up the grid, reads the auth token, and
 * creates the progress dialog and an empty item list. getFavourableFoods checks connectivity,
 * shows a blocking loader and enqueues a Retrofit call. A successful body goes through
 * parseResponse into mGenericFoodModels, then filterFoods picks the favoured items and setAdapter
 * sorts and binds them. initView must run before the request, because both callbacks use the
 * dialog and list it creates.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

public class FavourableFoodFragment extends Fragment implements BaseFragment {
    /**
     * Number of columns the screen width is divided by to get each tile's width.
     */
    private static final int NUM_COLUMN = 3;
    private DashboardActivityFragmentCallBack mFragmentCallback;
    private View view;
    /**
     * Read from the arguments in onCreate and sent as item_type in the request body.
     */
    private String mDosha;
    private FoodTypesRecomended foodTypesRecomended;
    /**
     * Favoured subset, rebuilt from scratch on each filterFoods call.
     */
    private ArrayList<GenericFoodModel> favouredFoodModels;
    /**
     * Created empty in each initView; parseResponse only appends to it.
     */
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private RecyclerView mFavourableFoods;
    /**
     * Tile width in pixels, shared by the grid layout manager and the adapter.
     */
    private int imageWidth;
    private ProgressDialog mProgressDialog;
    private String authToken;
    private String TAG = FavourableFoodFragment.class.getSimpleName();

    /**
     * Keeps items whose food_status equals "favor" ignoring case, so "Favor" and "FAVOR" are kept
     * and "avoid" is dropped.
     */
    private void filterFoods() {
        favouredFoodModels = new ArrayList<>();
        for (int i = 0; i < mGenericFoodModels.size(); i++) {
            if (mGenericFoodModels.get(i).getFoodStatus().equalsIgnoreCase("favor")) {
                favouredFoodModels.add(mGenericFoodModels.get(i));
            }
        }
        // Binding happens only here, so the adapter only ever receives the filtered list.
        setAdapter();
    }

    /**
     * Posts the prepareRequestBody fields to the getFoodByTypeV2/ endpoint with the stored auth
     * token. The answer arrives later on the callback below.
     */
    private void getFavFoods() {
//        Create retrofit client
        Retrofit retrofit = ApiClient.getClient("getFoodByTypeV2/", authToken);

        //Create our interface that connects to server transaction
        ApiInterface service = retrofit.create(ApiInterface.class);

        //Create call object
        Call<ResponseBody> call = service.getResponse(prepareRequestBody());

        //Call Request
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The callback can fire after the fragment has left its activity, and getResources
                // or getContext would then fail; in that case the result is dropped.
                if (isFragmentUIActive()) {
                    try {
                        // The loader from setApiLoader cannot be dismissed by the user, so each
                        // outcome has to cancel it here.
                        if (mProgressDialog.isShowing() && mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        if (response.isSuccessful()) {
                            try {
                                // The body is read once into a string, since an OkHttp
                                // ResponseBody can be consumed only once.
                                String responseBod = response.body().string();
                                parseResponse(responseBod);
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-2xx status shows the same no-internet message as a transport
                            // failure.
                            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Covers transport errors such as no connection or a timeout, where no HTTP
                // response exists.
                if (isFragmentUIActive()) {
                    if (mProgressDialog.isShowing() && mProgressDialog != null) {
                        mProgressDialog.cancel();
                    }
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts loading only when the device reports a connection. Otherwise it shows a toast, shows
     * no loader and sends no request, so the grid stays empty.
     */
    private void getFavourableFoods() {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            getFavFoods();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the arguments through a Bundle so they are still available when the system recreates
     * the fragment; onCreate reads them back by the same keys.
     */
    public static FavourableFoodFragment newInstance(String dosha, FoodTypesRecomended foodTypesRecomended) {
        FavourableFoodFragment favourableFoodFragment = new FavourableFoodFragment();
        Bundle args = new Bundle();
        args.putString("dosha", dosha);
        args.putSerializable("foodTypeRecommended", foodTypesRecomended);
        favourableFoodFragment.setArguments(args);
        return favourableFoodFragment;
    }

    /**
     * Expects a top-level JSON array of food objects, and ignores a null or empty body. Every key
     * read must be present, or getString and getJSONArray throw. That exception ends the loop with
     * earlier items already appended, and filterFoods is skipped, so nothing is displayed.
     */
    private void parseResponse(String responseBod) throws JSONException {
        if (responseBod != null && !responseBod.equals("")) {
            // A body that is not a JSON array throws here, before the inner try, and the error
            // goes up to the catch in onResponse.
            JSONArray jsonArray = new JSONArray(responseBod);
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    GenericFoodModel mGenericFoodModel = new GenericFoodModel();
                    mGenericFoodModel.setId(jsonObject.getString("id"));
                    mGenericFoodModel.setFavorite_id(jsonObject.getString("favorite_id"));
                    mGenericFoodModel.setFoodName(jsonObject.getString("food_name"));
                    mGenericFoodModel.setFoodTypeId(jsonObject.getString("food_type_id"));
                    mGenericFoodModel.setItemType(jsonObject.getString("item_type"));
                    mGenericFoodModel.setImage(jsonObject.getString("image"));
                    // The same image string is stored as the url as well.
                    mGenericFoodModel.setUrl(jsonObject.getString("image"));
                    mGenericFoodModel.setFoodStatus(jsonObject.getString("food_status"));
                    mGenericFoodModel.setStatus(jsonObject.getString("status"));
                    mGenericFoodModel.setStar(jsonObject.getString("star"));
                    mGenericFoodModel.setVerticalImage(jsonObject.getString("vertical_image"));
                    mGenericFoodModel.setBenefits(jsonObject.getString("benefits"));
                    mGenericFoodModel.setFood_properties(jsonObject.getString("food_properties"));
                    mGenericFoodModel.setSeason(jsonObject.getString("season"));
                    mGenericFoodModel.setFoodStatus(jsonObject.getString("food_status"));

                    // parsing seasons
                    List<Season> seasonList = new ArrayList<>();
                    // Each entry of the seasons array becomes a Season with its id, name and
                    // image; an empty array gives an empty list.
                    for (int j = 0; j < jsonObject.getJSONArray("seasons").length(); j++) {
                        JSONObject jsonObjectSeason = jsonObject.getJSONArray("seasons").getJSONObject(j);
                        Season season = new Season();
                        season.setId(jsonObjectSeason.getString("id"));
                        season.setSeasonName(jsonObjectSeason.getString("season_name"));
                        season.setImage(jsonObjectSeason.getString("image"));
                        seasonList.add(season);
                    }
                    mGenericFoodModel.setSeasons(seasonList);

                    //parsing whenToEat
                    List<WhenToEat> whenToEatList = new ArrayList<>();
                    // Each entry of when_to_eat becomes a WhenToEat in the same way.
                    for (int j = 0; j < jsonObject.getJSONArray("when_to_eat").length(); j++) {
                        JSONObject json = jsonObject.getJSONArray("when_to_eat").getJSONObject(j);
                        WhenToEat whenToEat = new WhenToEat();
                        whenToEat.setId(json.getString("id"));
                        whenToEat.setBesttime(json.getString("besttime"));
                        whenToEat.setImage(json.getString("image"));
                        whenToEatList.add(whenToEat);
                    }
                    mGenericFoodModel.setWhenToEat(whenToEatList);

                    mGenericFoodModels.add(mGenericFoodModel);
                }
                // Filtering runs once, after the whole array has been parsed.
                filterFoods();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends type as the recommended food type's favorite_id and item_type as the dosha.
     * language_id is "2" when the saved language is "hi" and "1" otherwise, including the default
     * "en".
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", foodTypesRecomended.getFavorite_id());
        hashMap.put("item_type", mDosha);
        hashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return hashMap;
    }

    private void setAdapter() {
        //sorting item
        Collections.sort(favouredFoodModels, (one, two) -> one.getFoodName().compareTo(two.getFoodName()));
        // A new adapter is built on each call, using the same tile width as the layout manager.
        GenericFoodAdapter mAdapter = new GenericFoodAdapter(getActivity(), favouredFoodModels, imageWidth);
        mFavourableFoods.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        mFavourableFoods = view.findViewById(R.id.rv_favourable_foods);
        // For example, a 1080 px wide screen gives 1080 / 3 = 360 px per tile; integer division
        // drops any remainder.
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels / NUM_COLUMN;
        mFavourableFoods.setLayoutManager(new AutoFitGridLayoutManager(getActivity(), imageWidth));
        mFavourableFoods.setItemAnimator(new DefaultItemAnimator());
        mFavourableFoods.setHasFixedSize(true);

        // Gives an empty string when no token has been stored.
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference",
                Context.MODE_PRIVATE).getString("auth_token", "");

        // The dialog and list are created here, before getFavourableFoods runs, because the loader
        // and parseResponse rely on them.
        mProgressDialog = new ProgressDialog(getContext());
        mGenericFoodModels = new ArrayList<>();
    }

    /**
     * True only while the fragment is attached and is not being removed; both network callbacks
     * check it before touching the UI.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the callback stays null and no exception
        // is thrown.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallback = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, foodTypesRecomended stays null, and prepareRequestBody dereferences
        // it when the request is built.
        if (getArguments() != null) {
            mDosha = getArguments().getString("dosha");
            foodTypesRecomended = (FoodTypesRecomended) getArguments().getSerializable("foodTypeRecommended");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved language is applied before inflating, so the layout's strings resolve in that
        // language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_favourable_food, container, false);
        initView();
        setEventClickListener();
        // A request is sent each time the view is created. Since initView has just made a fresh
        // list, items from an earlier view do not pile up.
        getFavourableFoods();
        return view;
    }

    /**
     * The dialog cannot be cancelled by the back key or an outside touch, so only the network
     * callbacks close it.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.deciding_your_favourable_foods));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void setEventClickListener() {
    }
}
