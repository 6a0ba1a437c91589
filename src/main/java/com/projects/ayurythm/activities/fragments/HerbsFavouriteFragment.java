/*
 * Shows a list of favourite herbs that was handed in at creation and lets the user remove entries
 * through the server. newInstance stores the list as an argument and onCreate reads it back.
 * initView sets the title from the first item's category, sets up a three-column grid, reads the
 * token and guest flag, and attaches a GenericHerbAdapter with this fragment as its listener. When
 * the adapter calls onRemoveFavourites, a blocking dialog appears and a delete request is posted.
 * A "sucess" status removes the entry at the given position and refreshes the adapter.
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
import com.projects.ayurythm.activities.adapters.GenericHerbAdapter;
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

public class HerbsFavouriteFragment extends Fragment implements BaseFragment,
        GenericFoodsAdapter.OnSaveFavouriteListener {

    /**
     * Read from the arguments and passed to the adapter. parseRemoveFavouritesResponse shortens it
     * after each successful delete.
     */
    private ArrayList<GenericFoodModel> mGenericRemedyModels;
    private View view;
    private RecyclerView mHomeRemedyRecyclerView;
    /**
     * Read from preferences in initView, with false as the default.
     */
    private boolean isGuestUser;
    private ProgressDialog mProgressDialog;
    private GenericHerbAdapter genericRemedyAdapter;
    private static final int NUM_COLUMN = 3;
    private int imageWidth;
    private String authToken;

    /**
     * The list is stored as a Serializable under "fav_hr". initView reads it without a null check,
     * so the fragment needs to be created here.
     */
    public static HerbsFavouriteFragment newInstance(ArrayList<GenericFoodModel> genericRemedyModels) {
        HerbsFavouriteFragment fragment = new HerbsFavouriteFragment();
        Bundle args = new Bundle();
        args.putSerializable("fav_hr", genericRemedyModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast: the Bundle returns a plain Serializable that is assumed to be this
            // list type.
            mGenericRemedyModels = (ArrayList<GenericFoodModel>) (getArguments().getSerializable("fav_hr"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString(
                "LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_remedy_favourite, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void initView() {
        // setSystemUiVisibility replaces the whole flag set with just the light-status-bar flag,
        // so any other system UI flags on the decor view are cleared.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Cell width passed to the adapter: one third of the screen width, for example 1080 / 3 =
        // 360.
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels / NUM_COLUMN;
        ((TextView) view.findViewById(R.id.txtTitle)).setText(mGenericRemedyModels.isEmpty() ? "" : mGenericRemedyModels.get(0).getCategory());
        // The title is the first item's category. An empty list gives an empty title instead of
        // failing.
        mHomeRemedyRecyclerView = (RecyclerView) view.findViewById(R.id.rv_home_remedies_fav);
        mHomeRemedyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), NUM_COLUMN));
        mHomeRemedyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHomeRemedyRecyclerView.setHasFixedSize(true);
        // The back arrow hands off to the activity's own back handling.
        view.findViewById(R.id.imageViewBack).setOnClickListener(v -> getActivity().onBackPressed());
        mProgressDialog = new ProgressDialog(getContext());
        SharedPreferences pref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = pref.getString("auth_token", "");
        isGuestUser = pref.getBoolean("user_guest", false);
        // The adapter is built last, once the list and the cell width are ready.
        setAdapter();
    }

    @Override
    public void onFavouriteAction(int favouriteIndicatorValue) {

    }

    @Override
    public void onRemoveFavourites(String favouriteTypeId, int position) {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader(getString(R.string.remove_from_favorites));
            removeFromFavourites(favouriteTypeId, position);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void removeFromFavourites(String favouriteTypeId, int position) {
        ApiInterface service =
                ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);
        // Posts the map from prepareFavRequestMap to the "deletefavourite/" path, using the stored
        // token.
        Call<ResponseBody> removeFromFavResponseBodyCall = service.getResponse(prepareFavRequestMap(favouriteTypeId));
        removeFromFavResponseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Both callbacks cancel the dialog before checking fragment state; toasts appear
                // only while the activity exists and the fragment is added.
                mProgressDialog.cancel();
                if (!response.isSuccessful()) {
                    mProgressDialog.cancel();
                    if (getActivity() != null && isAdded())
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    String responseString = null;
                    try {
                        // Read or parse errors are only logged and the list stays as it was.
                        responseString = response.body().string();
                        parseRemoveFavouritesResponse(responseString, position);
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
            }
        });
    }

    private void parseRemoveFavouritesResponse(String responseString, int position) throws JSONException {
        if (responseString != null || !responseString.equals("")) {
            JSONObject obj = new JSONObject(responseString);
            // The item is removed only when status equals "sucess", ignoring case. Any other
            // status leaves the list unchanged and shows nothing.
            if (obj.getString("status").equalsIgnoreCase("sucess")) {
                // Removes the entry at the position captured when the request began. For example,
                // removing index 2 of 5 leaves 4 entries, and the old index 3 becomes index 2.
                mGenericRemedyModels.remove(position);
                // notifyDataSetChanged redraws the whole grid, and the scroll keeps the view near
                // the slot that was removed.
                genericRemedyAdapter.notifyDataSetChanged();
                mHomeRemedyRecyclerView.getLayoutManager().scrollToPosition(position);
                String message;
                // "Message" is required. A missing key throws JSONException after the item has
                // already been removed, so the list changes but no toast appears.
                message = obj.getString("Message");
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private Map<String, String> prepareFavRequestMap(String favouriteTypeId) {
        Map<String, String> requestBodyMap = new HashMap<>();
        // Herbs are saved as favourites of type "herbs" (HerbsDetailsActivity).
        requestBodyMap.put("favourite_type", "herbs");
        // The id comes from the adapter through onRemoveFavourites.
        requestBodyMap.put("favourite_type_id", favouriteTypeId);
        return requestBodyMap;
    }

    @Override
    public void onSaveFavourite(String favouriteTypeId, int favouriteIndicatorValue) {

    }

    @Override
    public void setEventClickListener() {

    }

    private void setAdapter() {
        // Passing this fragment as the listener is what routes the adapter's remove clicks to
        // onRemoveFavourites.
        genericRemedyAdapter = new GenericHerbAdapter(getContext(), mGenericRemedyModels, imageWidth, this);
        mHomeRemedyRecyclerView.setAdapter(genericRemedyAdapter);
    }

    /**
     * The caller supplies the message. The dialog ignores back presses and outside touches until a
     * callback cancels it.
     */
    public void setApiLoader(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
