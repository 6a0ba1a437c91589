/*
 * Requests the user's result history from the server with the saved auth token. onCreateView finds
 * the views and hides the progress bar, and onActivityCreated reads the token. getYogaList checks
 * connectivity before getYogas sends the Retrofit request asynchronously. Each network callback
 * first checks isFragmentUIActive, so a response that arrives after the fragment has left its
 * activity touches no views and shows no toast.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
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

public class ChoosePlanDetailFragment extends Fragment {
    private static final String TAG = "ChoosePlanDetailFragment";

    private LinearLayout linearNoData;
    private ProgressBar progressBarYogas;
    private ImageView imgPrevious, imgNext;
    private String authToken;
    private ArrayList<HistoryModel> historyModel = new ArrayList<>();


    /**
     * Parses a full timestamp and returns only its day part. The English locale keeps parsing and
     * digits independent of the device language. If parsing fails, the stack trace is printed and
     * null is returned.
     */
    private String formateDate(String dateString) {
        String reformattedStr = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateString);
            reformattedStr = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return reformattedStr;
    }

    /**
     * Takes the same timestamp input as formateDate but keeps only the four-digit year, and also
     * returns null when the text cannot be parsed.
     */
    private String formateYear(String dateString) {
        String reformattedStr = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date;
        try {
            date = simpleDateFormat.parse(dateString);
            reformattedStr = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return reformattedStr;
    }

    private void getYogaList() {
        // Without a connection no request is sent; the progress bar is hidden and the no-internet
        // message is shown instead.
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
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers its
        // callbacks on the main thread, which is why they can update views directly.
        Call<ResponseBody> call = apiInterface.resultHistory(authToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (isFragmentUIActive()) {
                        try {
                            response.body().string();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBarYogas.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any non-2xx status is reported with the same no-internet message as a
                    // transport failure.
                    if (isFragmentUIActive()) {
                        progressBarYogas.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // onFailure covers transport problems such as no connection or a timeout, not HTTP
                // error statuses.
                if (isFragmentUIActive()) {
                    progressBarYogas.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them after a
     * configuration change or process restart.
     */
    public ChoosePlanDetailFragment() {
    }


    public static ChoosePlanDetailFragment newInstance() {
        return new ChoosePlanDetailFragment();
    }

    /**
     * True only while the fragment is attached to an activity and not being removed. The callbacks
     * check it before touching views or getActivity().
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // The token defaults to empty when none is stored.
        authToken = sharedPreferences.getString("auth_token", "");
        isFragmentUIActive();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_choose_plan_detail, container, false);
        linearNoData = view.findViewById(R.id.linearNoData);
        imgPrevious = view.findViewById(R.id.imgPrevious);
        imgNext = view.findViewById(R.id.imgNext);
        progressBarYogas = view.findViewById(R.id.progressBarYogas);
        // The bar stays hidden until getYogaList starts a request.
        progressBarYogas.setVisibility(View.GONE);

        return view;
    }
}
