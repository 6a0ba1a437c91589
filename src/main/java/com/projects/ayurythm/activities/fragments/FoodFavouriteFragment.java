/*
 * Shows a three-column grid of favourite food items passed in through the fragment arguments, and
 * lets the user remove one of them on the server. newInstance stores the list under "fav_hr" and
 * onCreate reads it back. onCreateView inflates the layout and runs initView, which creates the
 * progress dialog, reads the auth token and guest flag, and builds the adapter; all of this must
 * exist before any removal starts. A removal enters through onRemoveFavourites, goes through
 * removeFromFavourites to the "deletefavourite/" endpoint, and ends in
 * parseRemoveFavouritesResponse, which drops the item from the shared list and refreshes the
 * adapter.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.GenericFoodsAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodFavouriteFragment extends Fragment implements BaseFragment,
        GenericFoodsAdapter.OnSaveFavouriteListener {
    private GenericFoodsAdapter genericRemedyAdapter;
    private RecyclerView mHomeRemedyRecyclerView;
    private View view;
    private ProgressDialog mProgressDialog;
    private String authToken;
    /**
     * The list comes from the arguments and is handed to the adapter in setAdapter. A removal
     * edits this list in place and then passes it back to the adapter through setRemedyList.
     */
    private ArrayList<GenericFoodModel> mGenericRemedyModels;
    /**
     * Read from the "user_guest" preference in initView before setAdapter runs, so the adapter is
     * built with the stored value and not with the field's default of false.
     */
    private boolean isGuestUser;

    public FoodFavouriteFragment() {
    }

    /**
     * The list is stored as a Serializable under "fav_hr", the key onCreate reads. onCreate casts
     * the value back to ArrayList, so that is the type this method accepts.
     */
    public static FoodFavouriteFragment newInstance(ArrayList<GenericFoodModel> mGenericRemedyModels) {
        FoodFavouriteFragment fragment = new FoodFavouriteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fav_hr", mGenericRemedyModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFavouriteAction(int selected) {

    }

    @Override
    public void onSaveFavourite(String f_id, int index) {

    }

    /**
     * Runs after a successful removal reply. Only when "status" equals "sucess", compared ignoring
     * case, is the item at position removed, the adapter given the new list, the grid scrolled and
     * the "Message" text shown. getString throws JSONException if a key is missing, and the caller
     * catches it.
     */
    private void parseRemoveFavouritesResponse(String response, int position) throws JSONException {
        if (response != null || !response.equals("")) {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {
                mGenericRemedyModels.remove(position);
                genericRemedyAdapter.setRemedyList(mGenericRemedyModels, position);
                genericRemedyAdapter.notifyDataSetChanged();
                // Keeps the grid near the removed item after the full refresh. For example,
                // removing index 4 scrolls to index 4, which now holds the item that came after
                // it.
                mHomeRemedyRecyclerView.getLayoutManager().scrollToPosition(position);
                String message = jsonObject.getString("Message");
                // The toast is skipped if the fragment was detached while the request was in
                // flight.
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Foods are saved as favourites of type "food" (FoodDetailsActivity).
     */
    private Map<String, String> prepareRequestMap(String fId) {
        // Builds the delete body from a fixed type and the given id. For example, fId "12" gives
        // favourite_type=food and favourite_type_id=12.
        Map<String, String> favouritesMap = new HashMap<>();
        favouritesMap.put("favourite_type", "food");
        favouritesMap.put("favourite_type_id", fId);
        return favouritesMap;
    }

    /**
     * Sends the delete request asynchronously. The dialog shown by setApiLoader is cancelled in
     * every callback branch. position is carried through to the parser so the correct row is
     * removed.
     */
    private void removeFromFavourites(String fId, int position) {
        ApiInterface mApiInterface = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);
        Call<ResponseBody> mResponse = mApiInterface.getResponse(prepareRequestMap(fId));
        mResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                // A non-2xx reply gets the same no-internet toast as a network failure.
                if (response.isSuccessful()) {
                    String responseBody = null;
                    try {
                        responseBody = response.body().string();
                        parseRemoveFavouritesResponse(responseBody, position);
                    } catch (IOException | JSONException e) {
                        // Read or parse errors are only printed, and the list and grid stay
                        // unchanged.
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    if (getActivity() != null && isAdded())
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter() {

        // This fragment is passed in as the adapter's listener, along with the "fhr" flag and the
        // guest flag.
        genericRemedyAdapter = new GenericFoodsAdapter(getContext(), mGenericRemedyModels, this
                , "fhr", isGuestUser);
        mHomeRemedyRecyclerView.setAdapter(genericRemedyAdapter);
    }

    @Override
    public void initView() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView title = view.findViewById(R.id.txtTitle);
        // The title comes from the first model's category, or is empty when the list is empty.
        title.setText(mGenericRemedyModels.isEmpty() ? "" : mGenericRemedyModels.get(0).getCategory());
        mHomeRemedyRecyclerView = view.findViewById(R.id.rv_home_remedies_fav);
        // Fixed three-column grid.
        mHomeRemedyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mHomeRemedyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHomeRemedyRecyclerView.setHasFixedSize(true);
        View imageViewBack = view.findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
        // Created here because setApiLoader and all of the network callbacks use it, so
        // onRemoveFavourites depends on initView having run first.
        mProgressDialog = new ProgressDialog(getContext());
        // An empty token is used when no login value is stored.
        SharedPreferences pref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = pref.getString("auth_token", "");
        isGuestUser = pref.getBoolean("user_guest", false);
        // Runs last so that isGuestUser has already been loaded from preferences.
        setAdapter();
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment has to be created through newInstance. Without arguments the list stays
        // null and the isEmpty call in initView throws.
        if (getArguments() != null) {
            mGenericRemedyModels = (ArrayList<GenericFoodModel>) getArguments().getSerializable("fav_hr");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Applies the stored language, defaulting to "en", before the layout is inflated.
        AppConstants.setApplicationLanguage(getActivity(),
                new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_remedy_favourite, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void onRemoveFavourites(String favId, int position) {
        // Checks connectivity first. When offline, only a toast is shown and no request is sent.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader(getString(R.string.remove_from_favorites));
            removeFromFavourites(favId, position);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows a dialog with the given message that the user cannot dismiss by back or outside touch;
     * only a network callback cancels it.
     */
    public void setApiLoader(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
