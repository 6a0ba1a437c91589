/*
 * Shows the cart as a vertical list and leads the user on to the wallet or to address selection.
 * onCreate binds the layout, applies the stored language and reads the auth token and dosha from
 * private preferences. It then sets up a RecyclerView backed by ProductCartAdapter, handing it
 * this activity as its ProductCartInterface callback. The wallet row starts MarketWalletActivity
 * and the proceed button starts MarketAddressActivity, which continues toward the order summary.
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

import com.projects.ayurythm.activities.market.adapters.ProductCartAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketCartBinding;

    public class MarketCartActivity extends AppCompatActivity implements ProductCartAdapter.ProductCartInterface {

      ActivityMarketCartBinding viewBinding;
      /**
       * Refers to the activity itself from construction; it is first used in onCreate, after the
       * platform attaches the base context.
       */
      private Context context  = this;
      private ProgressDialog mProgressDialog;
      private String authToken;
      private String mDosha;

      @SuppressLint("UseCompatLoadingForDrawables")
      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding=ActivityMarketCartBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        mProgressDialog = new ProgressDialog(context);
        // light status bar with dark icons
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(MarketCartActivity.this, new SharedPrefUtil(MarketCartActivity.this).getString("LANGUAGE", "en"));
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        mDosha = mSharedPreferences.getString("dosha", "kapha");

        viewBinding.imageViewClose.setOnClickListener(view -> onBackPressed());

        viewBinding.txtWallet.setOnClickListener(view -> startActivity(new Intent(context, MarketWalletActivity.class)));

        // Proceed moves on to address selection and, unlike the navigation inside
        // MarketAddressActivity, keeps the default transition animation.
        viewBinding.txtProceed.setOnClickListener(view -> startActivity(new Intent(context, MarketAddressActivity.class)));



        LinearLayoutManager mLinearManager = new LinearLayoutManager(context);
        // Fixed size lets the list skip remeasuring itself when adapter items change.
        viewBinding.recycleCart.setHasFixedSize(true);
        viewBinding.recycleCart.setLayoutManager(mLinearManager);
        viewBinding.recycleCart.setItemAnimator(new DefaultItemAnimator());
        viewBinding.recycleCart.setNestedScrollingEnabled(false);
        ProductCartAdapter mAdapter = new ProductCartAdapter(context, this);
        viewBinding.recycleCart.setAdapter(mAdapter);

      }

      @Override
      public void productCartClick() {

      }
    }
