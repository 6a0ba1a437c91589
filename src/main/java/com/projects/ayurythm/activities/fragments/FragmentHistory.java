/*
 * Shows the user's transaction history from the "transactionhistoryV2/" endpoint in a vertical
 * list. onCreateView inflates the layout and finds the list. onActivityCreated then reads the auth
 * token and starts the request, so the recycler view exists before the callback uses it. The
 * request carries only the language id built by prepareHashTypePromoCode, and a successful reply
 * is passed straight to a new TransactionHistoryAdapter.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.TransactionHistoryAdapter;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHistory extends Fragment {
    RecyclerView historyRecyclerView;
    private String authToken;

    /**
     * Runs asynchronously. A non-2xx reply or a null body leaves the list without an adapter, and
     * a network failure is only printed.
     */
    private void GetHistory() {
        ApiInterface mInterface = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        Call<TransactionHistoryModel> call = mInterface.getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // The adapter receives the reply's response data exactly as the server
                            // sent it.
                            TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(getContext(), response.body().getResponse());
                            // The layout manager is set here together with the adapter, not when
                            // the view is created.
                            historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            historyRecyclerView.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public static FragmentHistory newInstance() {
        FragmentHistory fragment = new FragmentHistory();
        return fragment;
    }

    /**
     * Maps the stored language to the numeric id the server expects. "hi" gives "2"; any other
     * code, including the default "en", gives "1".
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> hashTypePromoCode = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String languageCode = sharedPrefUtil.getString("LANGUAGE", "en");
        hashTypePromoCode.put("language_id", languageCode.equals("hi") ? "2" : "1");
        return hashTypePromoCode;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SharedPreferences pref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // An empty token is used when no login value is stored. The request starts right after the
        // token is read.
        authToken = pref.getString("auth_token", "");
        GetHistory();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(),
                new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_ayuseeds_history, container, false);
        historyRecyclerView = view.findViewById(R.id.rv_top_yogas);
        return view;
    }
}
