/*
 * Hosts an AddressAdapter-backed vertical list and routes the user onward in checkout. onCreate
 * binds the layout, applies the stored language and reads the auth token and dosha from private
 * preferences. It then builds the list, passing this activity to the adapter as its
 * AddressInterface callback. The add-address row opens MarketAddAddressActivity and the
 * deliver-here button opens MarketOrderSummaryActivity, both with the transition animation
 * switched off. MarketCartActivity reaches this screen through its proceed button.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.activities.market.adapters.AddressAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketAddressBinding;

    public class MarketAddressActivity extends AppCompatActivity implements AddressAdapter.AddressInterface {

      ActivityMarketAddressBinding viewBinding;
      Context context;

      @SuppressLint("UseCompatLoadingForDrawables")
      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding=ActivityMarketAddressBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        context = this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);

        // light status bar with dark icons
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(MarketAddressActivity.this, new SharedPrefUtil(MarketAddressActivity.this).getString("LANGUAGE", "en"));
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String authToken = mSharedPreferences.getString("auth_token", "");
        String mDosha = mSharedPreferences.getString("dosha", "kapha");

        viewBinding.imageViewClose.setOnClickListener(view -> onBackPressed());


        LinearLayoutManager mLinearManager = new LinearLayoutManager(context);
        // Fixed size lets the RecyclerView skip a full relayout when adapter contents change,
        // which holds only while the list's own dimensions don't depend on its items.
        viewBinding.recycleAddress.setHasFixedSize(true);
        viewBinding.recycleAddress.setLayoutManager(mLinearManager);
        viewBinding.recycleAddress.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        viewBinding.recycleAddress.setNestedScrollingEnabled(false);
        AddressAdapter mAdapter = new AddressAdapter(context, this);
        viewBinding.recycleAddress.setAdapter(mAdapter);


        viewBinding.linearAddAddress.setOnClickListener(view -> {
          startActivity(new Intent(context, MarketAddAddressActivity.class));
          // Passing 0 for both the enter and exit animations makes the switch to the next screen
          // instant.
          overridePendingTransition(0, 0); });

        viewBinding.txtDeliverHere.setOnClickListener(view -> {
          startActivity(new Intent(context, MarketOrderSummaryActivity.class));
          overridePendingTransition(0, 0); });


      }

      @Override
      public void addressClick() {

      }
    }
