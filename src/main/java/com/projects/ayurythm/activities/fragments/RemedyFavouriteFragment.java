/*
 * Lists favourite home remedies passed in as a serialized list and lets the user remove one, which
 * is deleted on the server before it leaves the screen. initView binds the views, reads the auth
 * token and guest flag from shared preferences and installs an adapter that calls back into this
 * fragment. A removal goes through onRemoveFavourites, which checks connectivity, shows a blocking
 * dialog and sends the delete call. The asynchronous response closes the dialog and, when the
 * server reports success, removes the entry at that position from the local list, passes the list
 * to the adapter again and refreshes the view.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.GenericRemedyAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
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

public class RemedyFavouriteFragment extends Fragment implements BaseFragment, GenericRemedyAdapter.OnSaveFavouriteListener {

    /**
     * Set only from the "fav_hr" argument in onCreate; initView and setAdapter call isEmpty and
     * get on it, so the fragment needs arguments holding a non-null list.
     */
    private ArrayList<GenericRemedyModel> mGenericRemedyModels;
    private RecyclerView mHomeRemedyRecyclerView;
    private TextView txtTitle;
    private View view;
    private ProgressDialog mProgressDialog;
    /**
     * Preferences file the token and guest flag are read from, using the same name and private
     * mode as the rest of the app.
     */
    private SharedPreferences sharedPreferences;
    private String authToken;
    private GenericRemedyAdapter genericRemedyAdapter;
    /**
     * Read from "user_guest" with false as the default, and only passed on to the adapter.
     */
    private boolean isGuestUser;

    public RemedyFavouriteFragment() {
        // Required empty public constructor
    }

    public static RemedyFavouriteFragment newInstance(ArrayList<GenericRemedyModel> genericRemedyModels) {
        RemedyFavouriteFragment fragment = new RemedyFavouriteFragment();
        Bundle args = new Bundle();
        args.putSerializable("fav_hr", genericRemedyModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            mGenericRemedyModels = (ArrayList<GenericRemedyModel>) getArguments().getSerializable("fav_hr");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        view = inflater.inflate(R.layout.fragment_remedy_favourite, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void initView() {
        // Asks for dark status bar icons, replacing the window's whole system UI flag set.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        txtTitle = view.findViewById(R.id.txtTitle);
        // The title is the category of the first entry, or empty when the list is empty.
        txtTitle.setText(mGenericRemedyModels.isEmpty() ? "" : mGenericRemedyModels.get(0).getCategory());
        mHomeRemedyRecyclerView = view.findViewById(R.id.rv_home_remedies_fav);
        mHomeRemedyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHomeRemedyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHomeRemedyRecyclerView.setHasFixedSize(true);
        View imageViewBack = view.findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(view -> getActivity().onBackPressed());


        mProgressDialog = new ProgressDialog(getContext());
        sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // Read once per view creation and sent to ApiClient with every delete request.
        authToken = sharedPreferences.getString("auth_token", "");
        isGuestUser = sharedPreferences.getBoolean("user_guest", false);
        setAdapter();
    }

    private void setAdapter() {
        // Besides the list and listener, the adapter gets a fixed mode string, the guest flag and
        // the first entry's category, which is empty when there are no favourites.
        genericRemedyAdapter = new GenericRemedyAdapter(getContext(), mGenericRemedyModels, this, "fhr", isGuestUser, mGenericRemedyModels.isEmpty() ? "" : mGenericRemedyModels.get(0).getCategory());
        mHomeRemedyRecyclerView.setAdapter(genericRemedyAdapter);
    }

    @Override
    public void onRemoveFavourites(String favouriteId, int position) {
        // Without a connection no request is sent and only a toast is shown, so the list stays
        // unchanged.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader(getString(R.string.remove_from_favorites));
            removeFromFavourites(favouriteId, position);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void removeFromFavourites(String favouriteId, int position) {
        // Builds a client for the "deletefavourite/" path with the saved token and the id map;
        // enqueue sends it asynchronously, so the callback runs after this method has returned.
        Call<ResponseBody> call = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class).getResponse(prepareFavRequestMap(favouriteId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The dialog is closed on every HTTP response, successful or not, before the body
                // is read.
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once, so it is turned into a string here and
                        // parsed with the position captured when the request was made.
                        String responseString = response.body().string();
                        parseRemoveFavouritesResponse(responseString ,position);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    // The fragment may have been detached while the request was pending, and the
                    // check keeps getResources from running without an attached activity.
                    if (getActivity() != null && isAdded())
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // A network failure shows the same no-internet message as an unsuccessful HTTP
                // status.
                mProgressDialog.cancel();
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The server gets a favourite type plus an id, and the type is fixed, so this map only ever
     * targets home remedies.
     */
    private Map<String, String> prepareFavRequestMap(String favouritesId) {

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("favourite_type", "homeremedies");
        hashMap.put("favourite_type_id", favouritesId);

        return hashMap;
    }

    private void parseRemoveFavouritesResponse(String responseString, int position) throws JSONException {

        // A null or empty body is ignored; any other text must be a JSON object, or the
        // JSONException goes to the caller's catch.
        if (responseString != null && !responseString.equals("")) {

            JSONObject responseJsonObject = new JSONObject(responseString);
            // Only a status equal to this literal, ignoring case, counts as success; any other
            // status leaves both list and screen unchanged.
            if (responseJsonObject.getString("status").equalsIgnoreCase("sucess")) {

                // position must still point at the same entry: removing index 2 from 5 entries
                // leaves 4, and the entry that was at index 3 moves to index 2. If the list
                // changed while the request was pending, a different entry is removed or an
                // IndexOutOfBoundsException is thrown.
                mGenericRemedyModels.remove(position);
                genericRemedyAdapter.setRemedyList(mGenericRemedyModels,position);
                genericRemedyAdapter.notifyDataSetChanged();
                // Scrolls to the removed index, so the entry that moved up into that slot stays in
                // view.
                mHomeRemedyRecyclerView.getLayoutManager().scrollToPosition(position);
                // "Message" must be present; without it a JSONException is thrown after the list
                // has already been updated.
                String message = responseJsonObject.getString("Message");
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * This method shows the API call is in progress and disables the screen
     */
    public void setApiLoader(String message) {

        // Because neither back nor outside touches close it, only the cancel calls in the response
        // callbacks dismiss it.
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Adapter callback with no effect on this screen; only removal is handled here.
     */
    @Override
    public void onSaveFavourite(String isDailyRemedy, int position) {

    }

    /**
     * Adapter callback with no effect on this screen.
     */
    @Override
    public void onFavouriteAction(int position) {

    }
}
