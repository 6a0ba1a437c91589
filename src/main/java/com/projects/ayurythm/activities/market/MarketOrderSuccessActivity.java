/*
 * Shows the order-success screen. onCreate binds the layout, applies the saved language and stores
 * the token and dosha in fields. The close icon acts like back, and Proceed opens
 * MarketMyMyOrderActivity. orderReviewClick does nothing.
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

import com.projects.ayurythm.activities.market.adapters.OrderReviewAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketOrderSuceessBinding;

public class MarketOrderSuccessActivity extends AppCompatActivity implements OrderReviewAdapter.OrderReviewInterface {

    private ActivityMarketOrderSuceessBinding binding;
    private Context context = this;
    private ProgressDialog mProgressDialog;
    private String authToken, mDosha;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketOrderSuceessBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mProgressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        // Falls back to "kapha" when no dosha has been saved.
        mDosha = preferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(view1 -> {
            onBackPressed();
        });

        // This activity is not finished before the next one starts, so pressing back from the
        // orders screen returns here.
        binding.txtProceed.setOnClickListener(view1 -> {
            startActivity(new Intent(context, MarketMyMyOrderActivity.class));
        });

    }

    @Override
    public void orderReviewClick() {
    }
}
