/*
 * Shows the order-cancelled screen from its layout, applies the stored language (default "en"),
 * and makes the close icon act as back navigation. It loads no data and starts no other screen.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketOrderCancelledBinding;

public class MarketOrderCancelledActivity extends AppCompatActivity {

    private Context context = this;

    private ActivityMarketOrderCancelledBinding binding;
    private String authToken, mDosha;
    private ProgressDialog mProgressDialog;


    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view before any binding field is used.
        binding = ActivityMarketOrderCancelledBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(MarketOrderCancelledActivity.this);
        String language = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(MarketOrderCancelledActivity.this, language);


        SharedPreferences mSharedPreferences = MarketOrderCancelledActivity.this.getSharedPreferences("AyuRythm_sharedPreference",
                MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        mDosha = mSharedPreferences.getString("dosha", "kapha");
        // The close icon does the same as the system back button, which by default finishes this
        // screen.
        binding.imageViewClose.setOnClickListener(view -> onBackPressed());


    }

}
