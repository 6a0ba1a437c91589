/*
 * Shows the cancel-order screen. onCreate binds the layout, applies the stored language and reads
 * the auth token and dosha from private preferences. It then wires two taps: the close icon goes
 * back, and the cancel-order button starts MarketRefundDetailsActivity with the default
 * transition.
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
import com.projects.ayurythm.databinding.ActivityMarketCancelOrderBinding;

    public class MarketCancelOrderActivity extends AppCompatActivity {
      ActivityMarketCancelOrderBinding viewBinding;
      /**
       * Holds the activity itself from construction on; it is first used in onCreate, after the
       * platform has attached the activity's base context.
       */
      private Context context = this;
      private ProgressDialog mProgressDialog;
      private String authToken;
      private String mDosha;


      @SuppressLint("UseCompatLoadingForDrawables")
      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding=ActivityMarketCancelOrderBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        mProgressDialog = new ProgressDialog(context);
        // light status bar with dark icons
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(MarketCancelOrderActivity.this, new SharedPrefUtil(MarketCancelOrderActivity.this).getString("LANGUAGE", "en"));
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        // Falls back to an empty token and "kapha" when the preferences lack these keys.
        mDosha = mSharedPreferences.getString("dosha", "kapha");

        viewBinding.imageViewClose.setOnClickListener(view -> onBackPressed());

        viewBinding.txtCancelOrder.setOnClickListener(view -> startActivity(new Intent(context, MarketRefundDetailsActivity.class)));

      }
    }
