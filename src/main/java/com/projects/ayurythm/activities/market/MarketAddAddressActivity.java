/*
 * Sets up the screen that MarketAddressActivity opens from its add-address row. It inflates the
 * layout through view binding and applies the language stored under "LANGUAGE" (default "en"). It
 * then reads the auth token and dosha from the app's private preferences file and wires the close
 * icon to back navigation.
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
import com.projects.ayurythm.databinding.ActivityMarketAddAddressBinding;

    public class MarketAddAddressActivity extends AppCompatActivity {

      ActivityMarketAddAddressBinding viewBinding;
      Context context;

      @SuppressLint("UseCompatLoadingForDrawables")
      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any of its view fields, such as
        // imageViewClose, are used below.
        viewBinding=ActivityMarketAddAddressBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        context = this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);

        // light status bar with dark icons
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(MarketAddAddressActivity.this, new SharedPrefUtil(MarketAddAddressActivity.this).getString("LANGUAGE", "en"));
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String authToken = mSharedPreferences.getString("auth_token", "");
        // Falls back to "kapha" when no dosha has been saved, and to an empty token above.
        String mDosha = mSharedPreferences.getString("dosha", "kapha");

        viewBinding.imageViewClose.setOnClickListener(view -> onBackPressed());



      }

    }
