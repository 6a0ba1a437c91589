/*
 * Shows one order's details with an expandable tracking section and an order summary list.
 * onCreate binds the layout and links the help and cancel texts to their screens. It then sets up
 * two RecyclerViews: a one-column grid of tracking steps from TrackOrderAdapter and a vertical
 * summary list from OrderReviewAdapter, with this activity as the summary adapter's click
 * callback. Neither the adapters nor the screens started here receive any order data.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.OrderReviewAdapter;
import com.projects.ayurythm.activities.market.adapters.TrackOrderAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketOrderDetailsBinding;

public class MarketOrderDetailsActivity extends AppCompatActivity implements OrderReviewAdapter.OrderReviewInterface {

    private Context context = this;

    private ActivityMarketOrderDetailsBinding binding;
    private String authToken, mDosha;
    private ProgressDialog mProgressDialog;


    @Override
    public void orderReviewClick() {

    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(MarketOrderDetailsActivity.this);
        String language = sharedPrefUtil.getString("LANGUAGE", "en");
        // Applies the stored language, defaulting to "en", before the click handlers and lists are
        // set up.
        AppConstants.setApplicationLanguage(MarketOrderDetailsActivity.this, language);


        SharedPreferences mSharedPreferences = MarketOrderDetailsActivity.this.getSharedPreferences("AyuRythm_sharedPreference",
                MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        mDosha = mSharedPreferences.getString("dosha", "kapha");
        binding.imageViewClose.setOnClickListener(view -> onBackPressed());

        binding.txtHelp.setOnClickListener(view -> {
            startActivity(new Intent(context, MarketOrderHelpActivity.class));
        });

        binding.txtCancel.setOnClickListener(view -> {
            startActivity(new Intent(context, MarketCancelOrderActivity.class));
        });

        // Toggles the tracking section by its current visibility. A visible section is set to
        // GONE, so it takes no space, and the arrow points down. Otherwise the section is shown
        // and the arrow points up.
        binding.imgExpand.setOnClickListener(view -> {
            if (binding.linearTrack.getVisibility() == View.VISIBLE) {
                binding.imgExpand.setImageResource(R.drawable.market_down_black);
                binding.linearTrack.setVisibility(View.GONE);
            } else {
                binding.linearTrack.setVisibility(View.VISIBLE);
                binding.imgExpand.setImageResource(R.drawable.market_up_black);
            }
        });

        // A grid with a span count of 1 puts one tracking step on each row, just like a vertical
        // list.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(MarketOrderDetailsActivity.this, 1);
        binding.recycleTrack.setHasFixedSize(true);
        binding.recycleTrack.setLayoutManager(mGridLayoutManager);
        binding.recycleTrack.setItemAnimator(new DefaultItemAnimator());
        binding.recycleTrack.setNestedScrollingEnabled(false);

        // This adapter gets only a context and no click callback, unlike the summary adapter
        // below.
        TrackOrderAdapter documentAdapter = new TrackOrderAdapter(MarketOrderDetailsActivity.this);
        binding.recycleTrack.setAdapter(documentAdapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        binding.recycleSummary.setHasFixedSize(true);
        binding.recycleSummary.setLayoutManager(mLinearLayoutManager);
        binding.recycleSummary.setItemAnimator(new DefaultItemAnimator());
        binding.recycleSummary.setNestedScrollingEnabled(false);

        // This activity is passed as the summary adapter's OrderReviewInterface, so review taps in
        // the list come back to orderReviewClick.
        OrderReviewAdapter cartProductAdapter = new OrderReviewAdapter(context, MarketOrderDetailsActivity.this);
        binding.recycleSummary.setAdapter(cartProductAdapter);
    }


}
