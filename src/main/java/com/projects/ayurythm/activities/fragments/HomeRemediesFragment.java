/*
 * Shows a grid of home-remedy categories fetched from the server and lets the user search them by
 * keyword. onCreateView inflates the layout, then initView finds the views and reads the stored
 * auth token, and getRemedies shows a blocking progress dialog and requests the full list.
 * onActivityCreated then attaches the search listeners, which either run a keyword search or
 * reload the full list when the box is empty. Both requests run on an IO thread and deliver
 * results on the main thread, where the list is sorted by name and a new adapter is swapped into
 * the same RecyclerView. Item taps go to the hosting dashboard through its callback or open a
 * details screen.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.RemedyDetailsActivity;
import com.projects.ayurythm.activities.adapters.RemedieItemAdapter;
import com.projects.ayurythm.activities.adapters.RemedieSearchItemAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.HomeRemediesModel;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;
import com.projects.ayurythm.activities.models.SearchDetailModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.AutoFitGridLayoutManager;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class HomeRemediesFragment extends Fragment implements BaseFragment, RemedieItemAdapter.RemedieItemClickListener, RemedieSearchItemAdapter.RemedieSearchItemClickListener {
    /**
     * Sets the cell width rather than a fixed column count: the screen width is divided by 3, so a
     * 1080 px wide screen gives 360 px cells.
     */
    private static final int NUM_COLUMN = 3;
    private View view;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private RecyclerView mRemediesRecyclerView;
    /**
     * Replaced by each full-list response rather than added to, so the grid only ever shows the
     * latest result.
     */
    private ArrayList<HomeRemediesModel> mHomeRemediesModels = new ArrayList<>();
    private ArrayList<SearchDetailModel> homeRemediesSearchModels = new ArrayList<>();
    private ImageView imgViewProfile;
    private RemedieItemAdapter mRemedieItemAdapter;
    private EditText editSearch;
    private ProgressDialog mProgressDialog;
    private int imageWidth;
    /**
     * Read from private preferences in initView and sent with every request; it is an empty string
     * when nothing is stored.
     */
    private String authToken;
    private RemedieSearchItemAdapter remedieSearchItemAdapter;
    private ImageView imageSearch;

    public static HomeRemediesFragment newInstance() {
        return new HomeRemediesFragment();
    }

    /**
     * Reads from the inflated view, so it must run after the layout has been inflated in
     * onCreateView.
     */
    @Override
    public void initView() {
        // The light-status-bar flag switches the status bar icons to a dark colour for a light
        // background.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        editSearch = view.findViewById(R.id.editSearch);
        imageSearch = view.findViewById(R.id.imageSearch);
        mRemediesRecyclerView = view.findViewById(R.id.rv_remedie_item);
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        // Integer division, so the width is rounded down; the same width is passed to the layout
        // manager and to both adapters.
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels / NUM_COLUMN;
        mRemediesRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        mRemediesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRemediesRecyclerView.setHasFixedSize(true);
        // Created here but shown only by setApiLoader, so getRemedies depends on initView having
        // run first.
        mProgressDialog = new ProgressDialog(getContext());
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");

    }

    /**
     * function to get the list of Remedies to be displayed on screen
     */
    @SuppressLint("CheckResult")
    private void callServer() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The request body carries only the language id, and results are observed on the main
        // thread so that setAdapter may touch the views.
        apiService.getHomeRemedies(prepareFruitsRequestBody(), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ArrayList<HomeRemediesModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ArrayList<HomeRemediesModel> mResponse) {
                // The loader from setApiLoader cannot be dismissed by the user, so each outcome
                // closes it here.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.cancel();
                }
                mHomeRemediesModels = mResponse;
                setAdapter();

            }

            // A failure only closes the dialog; the grid keeps whatever adapter it had before.
            @Override
            public void onError(@NonNull Throwable e) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.cancel();
                }

            }

            @Override
            public void onComplete() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.cancel();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void callServerSearch(String fruits) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The search body carries the trimmed keyword plus the same language id as the full-list
        // request.
        apiService.getSearchHomeRemedies(prepareSearchRemedyRequestBody(fruits), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ArrayList<SearchDetailModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ArrayList<SearchDetailModel> mResponse) {
                // getSearchRemedies does not open the loader, so a search runs without a progress
                // dialog.
                homeRemediesSearchModels = mResponse;
                setSearchAdapter();

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.cancel();

                }

            }

            @Override
            public void onComplete() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.cancel();
                }
                mProgressDialog.cancel();

            }
        });
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host is kept as the callback target only if it implements the dashboard callback;
        // otherwise the field stays null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting Language
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        // Order matters here: initView needs the inflated view, setEventClickListener needs the
        // profile image found by initView, and getRemedies needs the dialog that initView creates.
        view = inflater.inflate(R.layout.fragment_home_remedies, container, false);
        initView();
        setEventClickListener();
        getRemedies();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here, after onCreateView has already assigned editSearch.
        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence,
                                          int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box, for example by deleting its last character, reloads the full
                // list; typing alone never starts a search, which runs only from the keyboard
                // action or the search icon.
                if (TextUtils.isEmpty(editable.toString())) {
                    getRemedies();
                }
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves every
                // other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so a box holding only spaces counts as empty: the
                    // full list is reloaded and focus stays on the field.
                    if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                        getRemedies();
                        editSearch.requestFocus();
                    } else {
                        getSearchRemedies(editSearch.getText().toString().trim());
                        hideKeyboard(getActivity());
                    }
                    return true;
                }
                return false;
            }
        });
        // The search icon repeats the keyboard-action logic exactly.
        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    getRemedies();
                    editSearch.requestFocus();
                } else {
                    getSearchRemedies(editSearch.getText().toString().trim());
                    hideKeyboard(getActivity());
                }
            }
        });
    }

    /**
     * Static so that it can be called with any activity; it hides the soft keyboard through the
     * window token of the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void setEventClickListener() {
        // Asks the host to show its more-info screen, passing 0.
        imgViewProfile.setOnClickListener(v -> mFragmentCallBack.selectMoreInfoNewFragment(0));
    }

    @Override
    public void onRemedieItemClick(ArrayList<HomeRemedySubCategory> remedySubCategories, String item, int adapterPosition) {
        // The keyboard is hidden before the host swaps in the category screen, so it does not stay
        // open over the new content.
        hideKeyboard(getActivity());
        mFragmentCallBack.loadRemedyCategoryFragment(remedySubCategories, item);
    }


    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.getting_remedies));
        // Neither the back key nor a tap outside closes the dialog, so it stays up until a
        // response callback cancels it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }


    private HashMap<String, String> prepareFruitsRequestBody() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        HashMap<String, String> map = new HashMap<>();
        // A stored language of "hi" maps to id 2, and any other value, including the default "en",
        // maps to id 1.
        map.put("language_id", String.valueOf(sharedPrefUtil.getString("LANGUAGE","en").equals("hi") ? 2 : 1));

        return map;
    }
    private HashMap<String, String> prepareSearchRemedyRequestBody(String searchString) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword",searchString);
        map.put("language_id", String.valueOf(sharedPrefUtil.getString("LANGUAGE","en").equals("hi") ? 2 : 1));

        return map;
    }
    private void getRemedies() {
        // Each reload of the full list makes the dashboard's shared bottom navigation bar visible.
        DashBoardActivity.bottomNavigationView.setVisibility(View.VISIBLE);
        // When the device is offline, only a toast is shown: no request is sent and no loader
        // appears.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            callServer();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }


    private void getSearchRemedies(String searchText) {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            callServerSearch(searchText);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }

    private void setAdapter() {
        // Sorts in place with String.compareTo, which is case-sensitive, so "Zinc" sorts before
        // "acne".
        Collections.sort(mHomeRemediesModels, (o1, o2) -> o1.getItem().compareTo(o2.getItem()));
        // A new adapter is built on every response instead of the existing one being updated.
        mRemedieItemAdapter = new RemedieItemAdapter(getContext(), this.mHomeRemediesModels, this, imageWidth);
        mRemediesRecyclerView.setAdapter(mRemedieItemAdapter);
    }

    private void setSearchAdapter() {
        // Search results are ordered by category name, using the same case-sensitive comparison.
        Collections.sort(homeRemediesSearchModels, (o1, o2) -> o1.getCategoryname().compareTo(o2.getCategoryname()));
        remedieSearchItemAdapter = new RemedieSearchItemAdapter(getContext(), this.homeRemediesSearchModels, this, imageWidth);
        mRemediesRecyclerView.setAdapter(remedieSearchItemAdapter);
    }

    private void filterList(String text) {
        ArrayList<HomeRemediesModel> filteredNameList = new ArrayList<>();
        for (HomeRemediesModel s : mHomeRemediesModels) {
            if (s.getItem().toLowerCase().contains(text.toLowerCase())) {
                filteredNameList.add(s);
            }
        }
        mRemedieItemAdapter.filteredList(filteredNameList);
    }

    @Override
    public void onRemedieSearchItemClick(SearchDetailModel homeRemediesSearchModel, int adapterPosition) {
        // Opens the details screen with the category name under "category_name" and that
        // category's remedies under "data".
        startActivity(new Intent(getActivity(), RemedyDetailsActivity.class).putExtra("category_name",homeRemediesSearchModel.getCategoryname()).putExtra("data",(Serializable) homeRemediesSearchModel.getRemedies()));
    }
}
