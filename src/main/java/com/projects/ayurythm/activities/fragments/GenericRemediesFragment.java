/*
 * Lists home-remedy descriptions for one sub-category and lets the user search them and mark or
 * unmark favourites. newInstance stores the sub-category and its title as arguments, and onCreate
 * reads them back. onCreateView then sets the language, builds the views, shows the title and
 * starts the remedy request. Each request goes through Retrofit with the stored auth token; the
 * shared progress dialog is shown first and cancelled in every callback. Parsed remedies are kept
 * in mGenericRemedyModels, which the search filter reads and the favourite handlers update by
 * position after the server confirms.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.GenericRemedyAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also the listener the adapter calls for favourite actions, so onSaveFavourite and
 * onRemoveFavourites arrive here with the row position.
 */
public class GenericRemediesFragment extends Fragment implements BaseFragment, GenericRemedyAdapter.OnSaveFavouriteListener {
    /**
     * One dialog shared by every request; setApiLoader shows it and each callback cancels it.
     */
    private ProgressDialog mProgressDialog;
    private View view;
    private TextView mGenericRemedyTextView;
    private RecyclerView mGenericRemedyRecyclerView;
    private GenericRemedyAdapter mGenericRemedyAdapter;
    /**
     * Full list as parsed from the server; filtering hands the adapter a new list and leaves this
     * one whole, and favourite updates index into it by position.
     */
    private ArrayList<GenericRemedyModel> mGenericRemedyModels;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Sub-category taken from the arguments; its favorite_id is sent as cat_type.
     */
    private HomeRemedySubCategory mRemedieSubListModel;
    private String mCategoryName;
    /**
     * authToken is read from shared preferences in initView and passed to every
     * ApiClient.getClient call; it is empty when none was saved.
     */
    private String TAG = GenericRemediesFragment.class.getSimpleName(), authToken;
    /**
     * Read from user_guest in preferences, default false, and passed to the adapter.
     */
    private boolean isGuestUser;

    /**
     * Posts the request map to getRemediesDescV2/ asynchronously. On a 2xx reply the body text
     * goes to parseResponse, and a read or JSON error is only printed.
     */
    private void callServer() {
        ApiInterface apiInterface = ApiClient.getClient("getRemediesDescV2/", authToken).create(ApiInterface.class);

        apiInterface.getResponse(prepareRequestBody()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    String body;
                    try {
                        body = response.body().string();
                        parseResponse(body);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx status is shown as the same no-internet message, while the screen is
                    // still there.
                    if (getActivity() != null && isAdded())
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // The toast is shown only while the fragment is still attached, because the reply
                // may arrive after the user has left the screen.
                mProgressDialog.cancel();
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Case-insensitive substring match on option name; an empty query matches every item.
     */
    private void filterList(String text) {
        // For example the query COLD keeps an item named Common cold, since both sides are
        // lower-cased before comparing.
        ArrayList<GenericRemedyModel> filteredList = new ArrayList<>();
        for (GenericRemedyModel item : mGenericRemedyModels) {
            if (item.getOptionName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        // Only the adapter's list changes; mGenericRemedyModels keeps every item, so clearing the
        // query brings all rows back.
        mGenericRemedyAdapter.filteredList(filteredList);
    }

    /**
     * Connectivity is checked before the loader is shown, so with no connection only a toast
     * appears and no request is made.
     */
    private void getRemedyAdvice() {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader(getString(R.string.getting_remedy_advice_recommendations));
            callServer();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both values go through the arguments Bundle so they are still there if the fragment is
     * recreated; putSerializable needs the sub-category to be Serializable.
     */
    public static GenericRemediesFragment newInstance(HomeRemedySubCategory mRemediesSubListModel, String categoryName) {
        GenericRemediesFragment genericRemediesFragment = new GenericRemediesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_name", categoryName);
        bundle.putSerializable("remedieSubList", mRemediesSubListModel);
        genericRemediesFragment.setArguments(bundle);
        return genericRemediesFragment;
    }

    /**
     * Handles the delete reply. Only a status equal to sucess, ignoring case, clears the star at
     * pos, refreshes the adapter entry and its selection, and shows the server's Message; any
     * other status does nothing. A missing status or Message key throws JSONException back to the
     * caller.
     */
    private void parseRemoveFavouritesResponse(String body, int pos) throws JSONException {

        if (body != null && !body.equals("")) {
            JSONObject jsonObject = new JSONObject(body);

            if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {

                // get the view from adapterposition...
                mGenericRemedyModels.get(pos).setStar("no");
                mGenericRemedyAdapter.setRemedyList(mGenericRemedyModels, pos);
                mGenericRemedyAdapter.toggleSelection(pos);
                // Returns null when the row is scrolled off screen; the row is then drawn when it
                // is bound again.
                GenericRemedyAdapter.GenericRemedy genericRemedy = (GenericRemedyAdapter.GenericRemedy) mGenericRemedyRecyclerView.findViewHolderForAdapterPosition(pos);
                if (genericRemedy != null) mGenericRemedyAdapter.toggleSelectionView(genericRemedy, pos);

                String msg = jsonObject.getString("Message");
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Expects a JSON array of remedy objects, and every key read must be present, or getString
     * throws and the rest of the array is skipped. Items are appended to mGenericRemedyModels
     * without clearing it, and a new adapter is built once after the loop; an empty body leaves
     * both untouched.
     */
    private void parseResponse(String body) throws JSONException {
        GenericRemedyModel genericRemedyModel;
        if (body != null && !body.equals("")) {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                genericRemedyModel = new GenericRemedyModel();
                genericRemedyModel.setId(jsonObject.getString("desc_id"));
                genericRemedyModel.setRemediesId(jsonObject.getString("remedies_id"));
                genericRemedyModel.setOptionName(jsonObject.getString("option_name"));
                genericRemedyModel.setDescription(jsonObject.getString("description"));
                genericRemedyModel.setFavorite_id(jsonObject.getString("favorite_id"));
                genericRemedyModel.setCreateddate(jsonObject.getString("createdate"));
                genericRemedyModel.setUpdatedate(jsonObject.getString("updatedate"));
                genericRemedyModel.setStar(jsonObject.getString("star"));
                genericRemedyModel.setColour(jsonObject.getString("colour"));
                mGenericRemedyModels.add(genericRemedyModel);
            }
            setAdapter();
        }
    }

    /**
     * Handles the save reply the same way as parseRemoveFavouritesResponse: a sucess status sets
     * the star at pos to yes, refreshes the row if it is on screen, and shows Message.
     */
    private void parseSaveFavouritesResponse(String body, int pos) throws JSONException {

        if (body != null && !body.equals("")) {
            JSONObject jsonObject = new JSONObject(body);

            if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {

                // get the view from adapterposition...
                mGenericRemedyModels.get(pos).setStar("yes");
                mGenericRemedyAdapter.setRemedyList(mGenericRemedyModels, pos);
                mGenericRemedyAdapter.toggleSelection(pos);
                GenericRemedyAdapter.GenericRemedy genericRemedy = (GenericRemedyAdapter.GenericRemedy) mGenericRemedyRecyclerView.findViewHolderForAdapterPosition(pos);
                if (genericRemedy != null) mGenericRemedyAdapter.toggleSelectionView(genericRemedy, pos);

                String msg = jsonObject.getString("Message");
                if (getActivity() != null && isAdded())
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The same map serves saving and deleting; the id is sent as favourite_type_id with the fixed
     * type homeremedies.
     */
    private Map<String, String> prepareFavRequestMap(String remededId) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("favourite_type", "homeremedies");
        hashMap.put("favourite_type_id", remededId);
        return hashMap;
    }

    /**
     * cat_type is the sub-category's favorite_id. language_id is 2 when the saved LANGUAGE is hi
     * and 1 otherwise, so en or no saved value both send 1.
     */
    private HashMap<String, String> prepareRequestBody() {
        String language;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cat_type", mRemedieSubListModel.getFavorite_id());
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }
        hashMap.put("language_id",
                language);
        return hashMap;
    }

    /**
     * Posts to deletefavourite/ and passes a successful body, with the row position, to
     * parseRemoveFavouritesResponse; a failure shows the no-internet toast.
     */
    private void removeFromFavourites(String favouriteId, int position) {


        ApiInterface apiInterface = ApiClient.getClient("deletefavourite/", authToken).
                create(ApiInterface.class);

        apiInterface.getResponse(prepareFavRequestMap(favouriteId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    String body;
                    try {
                        body = response.body().string();

                        parseRemoveFavouritesResponse(body, position);

                    } catch (IOException | JSONException e) {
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
                t.printStackTrace();
            }
        });
    }

    /**
     * Follows the same flow as removeFromFavourites but posts to getsavefourite/ and ends in
     * parseSaveFavouritesResponse.
     */
    private void saveFav(String favouriteId, int position) {

        ApiInterface apiInterface = ApiClient.getClient("getsavefourite/", authToken).
                create(ApiInterface.class);
        apiInterface.getResponse(prepareFavRequestMap(favouriteId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    String body;
                    try {
                        body = response.body().string();

                        parseSaveFavouritesResponse(body, position);

                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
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
     * Checks connectivity first, as getRemedyAdvice does; with no connection the dialog is not
     * shown and no request is sent.
     */
    private void saveFavourites(String favouriteId, int position) {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader(getString(R.string.saving_to_favourites));
            saveFav(favouriteId, position);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the adapter on each call; filterList and the favourite handlers use whichever
     * adapter this field last held.
     */
    private void setAdapter() {
        mGenericRemedyAdapter = new GenericRemedyAdapter(getContext(), mGenericRemedyModels, GenericRemediesFragment.this,
                "hr", isGuestUser, mCategoryName);

        mGenericRemedyRecyclerView.setAdapter(mGenericRemedyAdapter);
    }

    private void setUI() {
        mGenericRemedyTextView.setText(mCategoryName);
    }

    /**
     * Called from onCreateView right after inflation; it must run before setUI and
     * getRemedyAdvice, which use the views, dialog, list and token set here.
     */
    @Override
    public void initView() {
        mGenericRemedyTextView = view.findViewById(R.id.tv_generic_remedy);
        mGenericRemedyRecyclerView = view.findViewById(R.id.rv_generic_remedy);
        mGenericRemedyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProgressDialog = new ProgressDialog(getContext());
        mGenericRemedyModels = new ArrayList<>();
        // The token and guest flag come from the app's private preference file, defaulting to an
        // empty token and a non-guest user.
        SharedPreferences preferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        isGuestUser = preferences.getBoolean("user_guest", false);
        // An empty list until the remedies arrive, for the toolbar search that may filter before.
        setAdapter();

        // Back closes this screen through the activity's back handling.
        view.findViewById(R.id.imageViewBack).setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields stay null when the fragment was created without newInstance.
        if (getArguments() != null) {

            mRemedieSubListModel = (HomeRemedySubCategory) getArguments().getSerializable("remedieSubList");
            mCategoryName = getArguments().getString("category_name");
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Runs because onCreateView calls setHasOptionsMenu(true). The search box filters on every
        // keystroke and on submit, so both callbacks call filterList.
        inflater.inflate(R.menu.toolbar_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.ic_action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(getString(R.string.search_aliments));
        // Clicking the collapsed search view expands it for typing.
        searchView.setOnClickListener(v -> {
            searchView.onActionViewExpanded();
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterList(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_generic_remedies, container, false);
        initView();
        setUI();
        setEventClickListener();
        // Needs initView first, since it uses the progress dialog, the list and the auth token set
        // there.
        getRemedyAdvice();
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Only toggles the adapter's selection at position; no request is sent.
     */
    @Override
    public void onFavouriteAction(int position) {
        mGenericRemedyAdapter.toggleSelection(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the profile icon is handled here; other items, including search, go to the default
        // handling.
        if (id == R.id.ic_profile_icon) {
            mFragmentCallBack.navigateToProfileActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the same connectivity gate as saveFavourites; position is carried through to
     * parseRemoveFavouritesResponse so that row is updated.
     */
    @Override
    public void onRemoveFavourites(String favouriteId, int position) {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader(getString(R.string.remove_from_favourites));
            removeFromFavourites(favouriteId, position);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveFavourite(String id, int position) {
        saveFavourites(id, position);
    }

    /**
     * Required by BaseFragment; the one click handler on this screen, the back button, is set in
     * initView.
     */
    @Override
    public void setEventClickListener() {

    }

    /**
     * Reuses the single dialog with a new message. Back presses and outside taps cannot dismiss
     * it, so it stays until a request callback cancels it.
     */
    public void setApiLoader(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
