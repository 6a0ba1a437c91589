/*
 * Shows a wallet screen whose only list is a vertical history list backed by HistoryAdapter, with
 * this activity set as its click listener. onCreate applies the saved language, reads the stored
 * token and dosha, makes the close icon navigate back and then builds the list.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.activities.market.adapters.HistoryAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketWalletBinding;

/**
 * Implements HistoryAdapter.HistoryInterface so that the adapter built in onCreate can call back
 * through historyClick.
 */
public class MarketWalletActivity extends AppCompatActivity implements HistoryAdapter.HistoryInterface {

    private String authToken, mDosha;
    /**
     * The field holds the activity itself from construction onward, but it only works as a Context
     * after onCreate has begun and the base context is attached.
     */
    private Context context = this;
    private ActivityMarketWalletBinding binding;
    private ProgressDialog mProgressDialog;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString(
                "LANGUAGE", "en"));

        //user token
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        // Fallbacks match the other market screens: an empty token and "kapha".
        mDosha = mSharedPreferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        // With no orientation given, it lays the list out vertically.
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(context);
        // A fixed size lets the RecyclerView skip measuring itself again when the adapter's items
        // change, and turning off nested scrolling stops the list from passing scroll gestures to
        // a parent.
        binding.recycleHistory.setHasFixedSize(true);
        binding.recycleHistory.setLayoutManager(historyLayoutManager);
        binding.recycleHistory.setItemAnimator(new DefaultItemAnimator());
        binding.recycleHistory.setNestedScrollingEnabled(false);
        HistoryAdapter historyAdapter = new HistoryAdapter(context, this);
        binding.recycleHistory.setAdapter(historyAdapter);
    }

    /**
     * HistoryAdapter calls this as its listener; no action is taken here.
     */
    @Override
    public void historyClick() {

    }
}
