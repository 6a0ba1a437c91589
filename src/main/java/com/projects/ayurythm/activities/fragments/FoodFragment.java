/*
 * Loads the list of food types from the "getFoodTypesV2/" endpoint and shows them sorted by name
 * in a grid whose cells are half the screen width. Picking a food type opens GenericFoodActivity.
 * onCreateView inflates the layout and runs initView, which sets up the grid, dialog, empty list
 * and token. It then calls getRecommendedFoods, so everything the response handling uses already
 * exists. The request body carries only a language id. The JSON array reply is turned into
 * FoodTypesRecomended objects by parseResponse, which then sorts and attaches them through
 * setAdapter. The dosha given to newInstance is not sent with the request; it is forwarded to the
 * next screen.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.GenericFoodActivity;
import com.projects.ayurythm.activities.adapters.FoodAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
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

public class FoodFragment extends Fragment implements BaseFragment, FoodAdapter.FoodTypeSelectListener {
    private String TAG = FoodFragment.class.getSimpleName();
    private RecyclerView mFoodRecyclerView;
    /**
     * Set in onAttach only when the host implements the callback; otherwise it stays null.
     */
    private DashboardActivityFragmentCallBack mFragmentCallback;
    private ProgressDialog mProgressDialog;
    private String authToken;
    private static final int NUM_COLUMN = 2;
    private View view;
    private Toolbar mToolbar;
    /**
     * Filled by parseResponse and sorted in place by setAdapter. It is created fresh in initView,
     * so each new view starts with an empty list.
     */
    private ArrayList<FoodTypesRecomended> foodTypes;
    private String dosha;
    /**
     * Half the screen width in pixels. It is given both to the grid's layout manager and to the
     * adapter; for example, a 1080-pixel-wide screen gives 540.
     */
    private int imageWidth;

    public FoodFragment() {
        // Requires empty public constructor
    }

    /**
     * Stores both values as strings in the arguments that onCreate reads.
     */
    public static FoodFragment newInstance(String dosha, String calledFlag) {
        FoodFragment fragment = new FoodFragment();
        Bundle args = new Bundle();
        args.putString("dosha", dosha);
        args.putString("calledFlag", calledFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallback = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dosha = getArguments().getString("dosha");
            getArguments().getString("calledFlag");
        }
    }

    /**
     * Posts the language map. Each callback cancels the dialog that getRecommendedFoods opened
     * before handling the result.
     */
    private void getFoodTypes() {
        ApiInterface mApiClient = ApiClient.getClient("getFoodTypesV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> mResponse = mApiClient.getPostResponse(prepareFoodRequestBody());
        mResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    String responseString = null;
                    try {
                        responseString = response.body().string();
                        parseResponse(responseString);
                    } catch (IOException | JSONException e) {
                        // On a read or parse error no adapter is attached, so the grid shows no
                        // items.
                        e.printStackTrace();
                    }
                } else {
                    // The toast is shown only while the fragment is still attached.
                    if (getActivity() != null && isAdded())
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows the loader and starts the request only when connected. When offline it just shows a
     * toast.
     */
    private void getRecommendedFoods() {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            getFoodTypes();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects a JSON array whose objects each have "id", "favorite_id", "food_types" and "image"
     * strings. A missing key makes getString throw, which stops the parse before setAdapter runs.
     */
    private void parseResponse(String response) throws JSONException {

        if (response != null || !response.equals("")) {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject explrObject = jsonArray.getJSONObject(i);
                FoodTypesRecomended featuredRecommendations = new FoodTypesRecomended();
                featuredRecommendations.setId(explrObject.getString("id"));
                featuredRecommendations.setFavorite_id(explrObject.getString("favorite_id"));
                featuredRecommendations.setFoodTypes(explrObject.getString("food_types"));
                featuredRecommendations.setImage(explrObject.getString("image"));
                foodTypes.add(featuredRecommendations);
            }
            setAdapter();
        }
    }

    /**
     * Builds a map with "user_select" fixed to "yoga" and "user_kpv" set to the dosha.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> hashTypePromoCode = new HashMap<>();
        hashTypePromoCode.put("user_select", "yoga");
        hashTypePromoCode.put("user_kpv", dosha);
        return hashTypePromoCode;
    }

    /**
     * Maps the stored language to the numeric id the server expects. "hi" gives "2"; any other
     * code, including the default "en", gives "1".
     */
    private HashMap<String, String> prepareFoodRequestBody() {
        HashMap<String, String> hashTypePromoCode = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String languageCode = sharedPrefUtil.getString("LANGUAGE", "en");
        hashTypePromoCode.put("language_id", languageCode.equals("hi") ? "2" : "1");
        return hashTypePromoCode;
    }

    private void setAdapter() {
        // Sorts by food type name using String.compareTo, which is case-sensitive, so uppercase
        // names come first. For example, "Zucchini" comes before "apple".
        Collections.sort(foodTypes, (lhs, rhs) -> {

            return lhs.getFoodTypes().compareTo(rhs.getFoodTypes());
        });
        // Creates a new adapter on each call, with this fragment as the selection listener and
        // imageWidth as the cell size.
        FoodAdapter mFoodAdapter = new FoodAdapter(getActivity(), foodTypes, this, imageWidth);
        mFoodRecyclerView.setAdapter(mFoodAdapter);

    }

    @Override
    public void initView() {
        getActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mFoodRecyclerView = view.findViewById(R.id.gridView_food);
        // Integer division, so an odd width rounds down. For example, 1081 pixels gives 540.
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels/2;
        mProgressDialog = new ProgressDialog(getContext());
        foodTypes = new ArrayList<>();
        mFoodRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        mFoodRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFoodRecyclerView.setHasFixedSize(true);
        // An empty token is used when no login value is stored.
        SharedPreferences pref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = pref.getString("auth_token", "");
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(),
                new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_food, container, false);
        initView();
        setEventClickListener();
        // Runs after initView because the request's callbacks use the dialog, the list and the
        // recycler view that initView prepares.
        getRecommendedFoods();
        return view;
    }

    @Override
    public void onFoodTypeSelect(FoodTypesRecomended foodTypesRecomended) {
        // Sends the dosha from the arguments and the chosen item to GenericFoodActivity.
        Intent intent = new Intent(getActivity(), GenericFoodActivity.class);
        intent.putExtra("dosha", dosha);
        intent.putExtra("foodTypeRecommended", foodTypesRecomended);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows a dialog with a fixed message that the user cannot dismiss by back or outside touch;
     * only the request's callbacks cancel it.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.getting_recommendations));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
