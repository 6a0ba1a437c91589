/*
 * Fetches the herbs of one herb type for a given dosha and shows them in a grid sorted by name.
 * newInstance stores the dosha and the chosen FoodTypesRecomended as arguments, and onCreate reads
 * them back. onCreateView applies the stored language and runs initView, which builds the grid and
 * creates the dialog, the item list and the token. If the device is online, it then shows a
 * blocking progress dialog and posts a request. The asynchronous reply is parsed into
 * GenericFoodModel items, copied into favouredFoodModels, sorted and handed to a new
 * GenericHerbAdapter.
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
import com.projects.ayurythm.activities.adapters.GenericHerbAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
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

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HerbListFragment extends Fragment implements BaseFragment {
    /**
     * Holds the parsed items. initView creates it and parseResponse appends to it, so it must
     * exist before any reply arrives.
     */
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private RecyclerView mFavourableFoods;
    private View view;
    private FoodTypesRecomended foodTypesRecomended;
    /**
     * This is the list the adapter shows and setAdapter sorts. filterFoods rebuilds it as a fresh
     * copy on every parse.
     */
    private ArrayList<GenericFoodModel> favouredFoodModels;
    private String mDosha;
    private ProgressDialog mProgressDialog;
    private DashboardActivityFragmentCallBack mFragmentCallback;
    private static final int NUM_COLUMN = 3;
    private String TAG = HerbListFragment.class.getSimpleName();
    /**
     * Width in pixels of one grid cell, the screen width divided by NUM_COLUMN; for example, 1080
     * / 3 = 360.
     */
    private int imageWidth;
    /**
     * Read from shared preferences in initView and given to ApiClient with the request. It is an
     * empty string when no token is stored.
     */
    private String authToken;

    /**
     * Puts the dosha and the chosen type into the arguments Bundle so they survive re-creation of
     * the fragment. prepareRequestBody dereferences the type, so the fragment needs to be built
     * through this factory.
     */
    public static HerbListFragment newInstance(String dosha, FoodTypesRecomended foodTypesRecomended) {
        HerbListFragment fragment = new HerbListFragment();
        Bundle args = new Bundle();
        args.putString("dosha", dosha);
        args.putSerializable("foodTypeRecommended", foodTypesRecomended);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback is kept only when the host implements the interface; otherwise the field
        // stays null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallback = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDosha = getArguments().getString("dosha");
            foodTypesRecomended = (FoodTypesRecomended) getArguments().getSerializable("foodTypeRecommended");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The language is set before inflation so that the layout and later string lookups use the
        // stored preference, which defaults to "en".
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString(
                "LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_favourable_food, container, false);
        // Order matters: initView creates the dialog, the list and the token that
        // getFavourableFoods and its callback read.
        initView();
        setEventClickListener();
        getFavourableFoods();
        return view;
    }

    private void filterFoods() {
        // Copies every parsed item unchanged into a new list, then rebuilds the adapter from it.
        favouredFoodModels = new ArrayList<>();
        favouredFoodModels.addAll(mGenericFoodModels);
        setAdapter();
    }

    private void getFavourableFoods() {
        // When offline, only a toast is shown: no dialog and no request, so the grid stays empty.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            getFavFoods();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void getFavFoods() {
        // Sends the map from prepareRequestBody to the "getHerbsByTypeV2/" path, using the stored
        // token.
        Call<ResponseBody> responseBodyCall =
                ApiClient.getClient("getHerbsByTypeV2/", authToken).create(ApiInterface.class)
                        .getResponse(prepareRequestBody());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The reply arrives after the call finishes, so the UI is touched only while the
                // fragment is added, not detached and not being removed. Otherwise the result is
                // dropped.
                if (isFragmentUIActive()) {
                    try {
                        if (mProgressDialog.isShowing() && mProgressDialog != null)
                            mProgressDialog.cancel();
                        // A non-successful HTTP status shows the same no-internet message as a
                        // network failure.
                        if (!response.isSuccessful()) {
                            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        } else {
                            String responseString = null;
                            try {
                                // The body string is read once. IOException and JSONException are
                                // only logged, which leaves the grid as it was.
                                responseString = response.body().string();
                                parseResponse(responseString);
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (isFragmentUIActive()) {
                    if (mProgressDialog.isShowing() && mProgressDialog != null)
                        mProgressDialog.cancel();
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                }
            }
        });
    }

    private void parseResponse(String responseString) throws JSONException {
        if (responseString != null || !responseString.equals("")) {
            // Expects an object with a "data" array. A missing array throws JSONException, which
            // propagates to the catch in onResponse.
            JSONObject obj = new JSONObject(responseString);
            JSONArray jsonObject = obj.getJSONArray("data");
            try {
                for (int i = 0; i < jsonObject.length(); i++) {
                    JSONObject object = jsonObject.getJSONObject(i);
                    GenericFoodModel genericFoodModel = new GenericFoodModel();
                    // Every key read here is required, since getString throws when a key is
                    // missing. In that case the loop stops and filterFoods is skipped, so items
                    // already added stay in mGenericFoodModels but are not shown.
                    genericFoodModel.setId(object.getString("id"));
                    genericFoodModel.setFavorite_id(object.getString("favorite_id"));
                    genericFoodModel.setFoodName(object.getString("herbs_name"));
                    genericFoodModel.setFoodTypeId(object.getString("herbs_id"));
                    genericFoodModel.setItemType(object.getString("item_type"));
                    genericFoodModel.setImage(object.getString("image"));
                    // The same "image" value fills both the image and the url.
                    genericFoodModel.setUrl(object.getString("image"));
                    genericFoodModel.setVerticalImage(object.getString("vertical_image"));
                    genericFoodModel.setBenefits(object.getString("description"));
                    genericFoodModel.setStatus(object.getString("status"));
                    genericFoodModel.setStar(object.getString("star"));
                    mGenericFoodModels.add(genericFoodModel);
                }
                filterFoods();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> requestMap = new HashMap<>();
        // "type" is the selected type's favorite id and "item_type" is the dosha. "language_id" is
        // "2" when the stored language is "hi" and "1" for anything else, including the default
        // "en".
        requestMap.put("type", foodTypesRecomended.getFavorite_id());
        requestMap.put("item_type", mDosha);
        requestMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return requestMap;
    }

    private void setAdapter() {
        // String.compareTo is case-sensitive, so uppercase initials sort first; for example,
        // "Tulsi" comes before "amla".
        Collections.sort(favouredFoodModels,
                (o1, o2) -> o1.getFoodName().compareTo(o2.getFoodName()));
        // Each time results arrive, a new adapter replaces any previous one.
        GenericHerbAdapter mAdapter = new GenericHerbAdapter(getActivity(), favouredFoodModels, imageWidth);
        mFavourableFoods.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        mFavourableFoods = (RecyclerView) view.findViewById(R.id.rv_favourable_foods);
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels / NUM_COLUMN;
        // The cell width, not a fixed column count, is passed to AutoFitGridLayoutManager.
        mFavourableFoods.setLayoutManager(new AutoFitGridLayoutManager(getActivity(), imageWidth));
        mFavourableFoods.setItemAnimator(new DefaultItemAnimator());
        mFavourableFoods.setHasFixedSize(true);
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString(
                "auth_token", "");
        // One dialog is created here and reused for the request, so it must exist before
        // setApiLoader runs.
        mProgressDialog = new ProgressDialog(getContext());
        mGenericFoodModels = new ArrayList<>();
    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * True only while the fragment is added, not detached and not being removed; the network
     * callbacks check this before touching views or resources.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Back presses and outside touches cannot dismiss the dialog; it stays up until a network
     * callback cancels it.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.deciding_your_favourable_foods));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
