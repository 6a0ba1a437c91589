/*
 * Shows a screen whose close icon returns to the previous screen and whose submit control opens
 * MarketOrderCancelledActivity. onCreate first applies the saved language, then reads the stored
 * token and dosha into fields before wiring the two click handlers.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketRefundDetailsBinding;

public class MarketRefundDetailsActivity extends AppCompatActivity{

    /**
     * Both are read from private shared preferences in onCreate; a missing token becomes an empty
     * string and a missing dosha becomes "kapha".
     */
    private String authToken, mDosha;
    private Context context = this;
    private ActivityMarketRefundDetailsBinding binding;
    private ProgressDialog mProgressDialog;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketRefundDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(context);

        // This requests dark status-bar icons, and it replaces any system UI flags already set on
        // the decor view rather than adding to them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString(
                "LANGUAGE", "en"));

        //user token
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        mDosha = mSharedPreferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        binding.txtSubmit.setOnClickListener(v -> {
            // The next screen is started on top of this one without finishing it, so pressing back
            // there returns here.
            startActivity(new Intent(context, MarketOrderCancelledActivity.class));
        });
    }
}
