/*
 * Builds a subscription-plan screen. onCreateView applies the saved language, inflates the layout,
 * fills two fixed in-memory string lists (benefit points and plan prices) and binds each to its
 * own vertical RecyclerView adapter. Tapping the subscribe text asks the host activity, captured
 * in onAttach as SubscribeDetailsFragmentCallback, to load the subscribe-detail fragment with the
 * argument "2". onActivityCreated reads the auth token from shared preferences. getYogaList checks
 * connectivity and attachment before getYogas sends an asynchronous history request, whose
 * callbacks touch views only while isFragmentUIActive holds. Two helpers reformat "yyyy-MM-dd
 * HH:mm:ss" timestamps.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.ChoosePlanListAdapter;
import com.projects.ayurythm.activities.adapters.SubscribePointListAdapter;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SubscribeDetailsFragmentCallback;
import com.projects.ayurythm.activities.models.HistoryModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoosePlanFragment extends Fragment {
    private static final String TAG = "ChoosePlanFragment";
    /**
     * Labels for the benefit list, appended in onCreateView and passed to
     * SubscribePointListAdapter; planPrices feeds ChoosePlanListAdapter in the same way.
     */
    ArrayList<String> subscribePoints=new ArrayList<>();
    ArrayList<String> planPrices=new ArrayList<>();
    private LinearLayout linearNoData;
    private ImageView imgPrevious, imgNext;
    /**
     * Set in onActivityCreated from the "auth_token" preference, or to an empty string when that
     * key is missing; getYogas sends it as is.
     */
    private String authToken;
    private ProgressBar progressBarYogas;
    /**
     * Stays null when the host activity does not implement SubscribeDetailsFragmentCallback; the
     * subscribe click handler calls it without a null check.
     */
    private SubscribeDetailsFragmentCallback mFragmentCallBack;
    RecyclerView subscribePointRecycler,choosePlanRecycler;
    private ArrayList<HistoryModel> historyModel = new ArrayList<>();
    TextView subscribeText;

    public ChoosePlanFragment() {
    }

    /**
     * Parses with the full date-time pattern in an English locale, then re-formats to keep only
     * the year-month-day part. Input that does not match the pattern is logged, and null is
     * returned.
     */
    private String formateDate(String date) {
        String new_date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH);
        Date d = null;
        try {
            d = sdf.parse(date);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            new_date = sdf1.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new_date;
    }

    /**
     * Same parsing as formateDate, but only the four-digit year is kept; unparseable input is
     * logged and null is returned.
     */
    private String formateYear(String date) {
        String new_date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH);
        Date d = null;
        try {
            d = sdf.parse(date);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            new_date = sdf1.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new_date;
    }

    /**
     * Offline, the progress bar is hidden and a no-internet toast is shown. Online, the request
     * starts only while the fragment is attached, so getActivity() is not null here.
     */
    private void getYogaList() {
        if (CheckInternetConnection.checkInternetConnection(getActivity())) {
            if (isFragmentUIActive()) {
                progressBarYogas.setVisibility(View.VISIBLE);
                getYogas();
            }
        } else {
            if (isFragmentUIActive()) {
                progressBarYogas.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getYogas() {
        // Builds the Retrofit service and enqueues resultHistory with the stored token; enqueue is
        // asynchronous, so the callbacks run after this method has returned.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).resultHistory(authToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Network failures, like HTTP errors below, reuse the no-internet message.
                if (isFragmentUIActive()) {
                    progressBarYogas.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (isFragmentUIActive()) {
                        // Any exception while reading the body is logged and hides the progress
                        // bar.
                        try {
                            // The response body is read but not parsed
                            response.body().string();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBarYogas.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-2xx status also hides the bar and shows the no-internet string, the
                    // same as a network failure.
                    if (isFragmentUIActive()) {
                        progressBarYogas.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public static ChoosePlanFragment newInstance() {
        return new ChoosePlanFragment();
    }

    /**
     * True only while the fragment is added to an activity, not detached and not being removed;
     * callbacks use it before calling getActivity() or touching views.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads from the app's private preference file, the same one the contact screen uses for
        // its token and user data.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");

        isFragmentUIActive();

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast is stored only when the host implements the interface, so a host without it
        // leaves the callback null.
        if (context instanceof SubscribeDetailsFragmentCallback) {
            mFragmentCallBack = (SubscribeDetailsFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Applies the stored language, defaulting to "en", before inflating so the layout's
        // strings resolve in that locale.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View rootView = inflater.inflate(R.layout.fragment_choose_plan, container, false);
        linearNoData = rootView.findViewById(R.id.linearNoData);
        imgPrevious = rootView.findViewById(R.id.imgPrevious);
        imgNext = rootView.findViewById(R.id.imgNext);
        progressBarYogas = rootView.findViewById(R.id.progressBarYogas);
        subscribePointRecycler = rootView.findViewById(R.id.recyclerViewSubscribePoint);
        choosePlanRecycler = rootView.findViewById(R.id.recyclerViewChoosePlan);
        subscribeText = rootView.findViewById(R.id.txtSubscribe);

        subscribeText.setOnClickListener(view -> {
            mFragmentCallBack.loadSubscribeDetailFragment("2");
        });
        subscribePoints.add("Exclusive rewards");
        subscribePoints.add("Exciting offers");
        subscribePoints.add("1 MONTH EXTRA!");
        planPrices.add("₹299/ Month");
        planPrices.add("₹599/ 3 Months");
        planPrices.add("₹899/ 6 Months");
        planPrices.add("₹1499/ 12 Months");
        // Both lists scroll vertically in normal, non-reversed order.
        subscribePointRecycler.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        choosePlanRecycler.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // The benefit adapter also receives the host callback; the price adapter gets only the
        // strings.
        SubscribePointListAdapter subscribePointListAdapter=new SubscribePointListAdapter(getContext(),subscribePoints,mFragmentCallBack);
        subscribePointRecycler.setAdapter(subscribePointListAdapter);
        ChoosePlanListAdapter choosePlanListAdapter=new ChoosePlanListAdapter(getContext(),planPrices);
        choosePlanRecycler.setAdapter(choosePlanListAdapter);

        // The bar starts hidden; only getYogaList makes it visible.
        progressBarYogas.setVisibility(View.GONE);
        return rootView;
    }


}
