/*
 * Loads the list of herb types from the server, shows it in an auto-fit grid and opens
 * GenericHerbActivity for the type the user picks. onCreate reads the dosha from the arguments.
 * onCreateView applies the stored language and calls initView to create the grid, the dialog, the
 * list and the token. If the device is online, it then shows a blocking dialog and posts a request
 * that carries only a language id. The reply is parsed into FoodTypesRecomended items and sorted
 * by type name. A HerbsAdapter shows them and calls onFoodTypeSelect on this fragment.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.projects.ayurythm.activities.activities.GenericHerbActivity;
import com.projects.ayurythm.activities.adapters.HerbsAdapter;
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

public class HerbsFragment extends Fragment implements BaseFragment,
        HerbsAdapter.FoodTypeSelectListener {

    /**
     * Filled by parseResponse and created in initView, so it must exist before the reply arrives.
     */
    private ArrayList<FoodTypesRecomended> foodTypes;
    private RecyclerView mFoodRecyclerView;
    private View view;
    /**
     * Read from the arguments and passed on unchanged to GenericHerbActivity.
     */
    private String dosha;
    private ProgressDialog mProgressDialog;
    private DashboardActivityFragmentCallBack mFragmentCallback;
    private Toolbar mToolbar;
    /**
     * Only used to derive the cell width; the layout manager decides the actual column count.
     */
    private static final int NUM_COLUMN = 2;
    private String TAG = HerbsFragment.class.getSimpleName();
    private int imageWidth;
    private String authToken;

    /**
     * Stores the dosha and a flag string in the arguments Bundle.
     */
    public static HerbsFragment newInstance(String dosha, String foodActivity) {
        HerbsFragment fragment = new HerbsFragment();
        Bundle args = new Bundle();
        args.putString("dosha", dosha);
        args.putString("calledFlag", foodActivity);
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
            dosha = getArguments().getString("dosha");
            getArguments().getString("calledFlag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The language is set before inflation so the layout and later string lookups use the
        // stored preference.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString(
                "LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_food, container, false);
        // initView must run before getRecommendedFoods, because it creates the dialog, the list
        // and the token that the request uses.
        initView();
        setEventClickListener();
        getRecommendedFoods();
        return view;
    }

    private void getRecommendedFoods() {
        // When offline, only a toast is shown and the grid stays empty.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            getFoodTypes();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void getFoodTypes() {
        // Posts the language map through getPostResponse to the "getHerbsTypesV2/" path.
        Call<ResponseBody> responseBodyCall =
                ApiClient.getClient("getHerbsTypesV2/", authToken).create(ApiInterface.class)
                        .getPostResponse(prepareFoodRequestBody());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The dialog is cancelled before any state check; toasts appear only while the
                // activity exists and the fragment is added.
                mProgressDialog.cancel();
                if (!response.isSuccessful()) {
                    if (getActivity() != null && isAdded())
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    String responseString = null;
                    try {
                        // Read or parse errors are only logged, leaving the grid empty.
                        responseString = response.body().string();
                        parseResponse(responseString);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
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

    private void parseResponse(String responseString) throws JSONException {
        if (responseString != null || !responseString.equals("")) {
            // The body must be a top-level JSON array; any other shape throws JSONException, which
            // the caller catches.
            JSONArray jsonObject = new JSONArray(responseString);
            for (int i = 0; i < jsonObject.length(); i++) {
                JSONObject object = jsonObject.getJSONObject(i);
                FoodTypesRecomended foodTypesRecomended = new FoodTypesRecomended();
                // Each key is required. A missing one throws, ending the loop before setAdapter,
                // so nothing is shown even though earlier items stay in foodTypes.
                foodTypesRecomended.setId(object.getString("id"));
                foodTypesRecomended.setFavorite_id(object.getString("favorite_id"));
                foodTypesRecomended.setFoodTypes(object.getString("herbs_types"));
                foodTypesRecomended.setImage(object.getString("image"));
                foodTypes.add(foodTypesRecomended);
            }
            setAdapter();
        }
    }

    private HashMap<String, String> prepareFoodRequestBody() {
        HashMap<String, String> requestBodyMap = new HashMap<>();
        // "2" when the stored language is "hi", otherwise "1", including the default "en".
        requestBodyMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return requestBodyMap;
    }

    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("user_select", "yoga");
        requestBodyMap.put("user_kpv", dosha);
        return requestBodyMap;
    }

    private void setAdapter() {
        // Case-sensitive ordering, so names with uppercase initials come before lowercase ones.
        Collections.sort(foodTypes,
                (o1, o2) -> o1.getFoodTypes().compareTo(o2.getFoodTypes()));
        // The adapter gets this fragment as its select listener, plus the cell width.
        HerbsAdapter mFoodAdapter = new HerbsAdapter(getActivity(), foodTypes, this, imageWidth);
        mFoodRecyclerView.setAdapter(mFoodAdapter);
    }

    @Override
    public void initView() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mFoodRecyclerView = (RecyclerView) view.findViewById(R.id.gridView_food);
        // Half the screen width, for example 1080 / 2 = 540 pixels per cell.
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels / NUM_COLUMN;
        mProgressDialog = new ProgressDialog(getContext());
        foodTypes = new ArrayList<>();
        mFoodRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        mFoodRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFoodRecyclerView.setHasFixedSize(true);
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString(
                "auth_token", "");
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onFoodTypeSelect(FoodTypesRecomended foodTypesRecomended) {
        // The type goes in as a Serializable extra, under the same key
        // HerbListFragment.newInstance uses for its argument.
        Intent intent = new Intent(getActivity(), GenericHerbActivity.class);
        intent.putExtra("dosha", dosha);
        intent.putExtra("foodTypeRecommended", foodTypesRecomended);
        // setFlags overwrites any flags already on the Intent instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void setApiLoader() {
        // The dialog ignores back presses and outside touches until a network callback cancels it.
        mProgressDialog.setMessage(getString(R.string.getting_recommendations));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
