/*
 * Shows the order summary. onCreate binds the layout, applies the saved language and stores the
 * token and dosha in fields. The close icon acts like back, and Proceed opens
 * MarketOrderSuccessActivity. A vertical list gets an OrderReviewAdapter that takes only a context
 * and this activity as its listener, so this class passes it no order data. orderReviewClick is
 * empty, so any click the adapter reports through it has no effect here.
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

import com.projects.ayurythm.activities.market.adapters.OrderReviewAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketOrderSummaryBinding;

public class MarketOrderSummaryActivity extends AppCompatActivity implements OrderReviewAdapter.OrderReviewInterface {

    private ActivityMarketOrderSummaryBinding binding;
    private Context context = this;
    private ProgressDialog mProgressDialog;
    private String authToken, mDosha;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketOrderSummaryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mProgressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        // Defaults are "" for the token and "kapha" for the dosha.
        mDosha = preferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(view1 -> {
            onBackPressed();
        });

        // This screen stays on the back stack beneath the success screen, since it is not finished
        // before the next activity starts.
        binding.txtProceed.setOnClickListener(view1 -> {
            startActivity(new Intent(context, MarketOrderSuccessActivity.class));
        });

        LinearLayoutManager categoryLayoutDirectionsManager = new LinearLayoutManager(context);
        // The list's size does not depend on its contents, and nested scrolling is disabled so it
        // moves with the surrounding scroll container.
        binding.recycleSummary.setHasFixedSize(true);
        binding.recycleSummary.setLayoutManager(categoryLayoutDirectionsManager);
        binding.recycleSummary.setItemAnimator(new DefaultItemAnimator());
        binding.recycleSummary.setNestedScrollingEnabled(false);
        // The activity passes itself as the adapter's OrderReviewInterface, which is why it
        // implements orderReviewClick.
        OrderReviewAdapter directionsAdapter = new OrderReviewAdapter(context, this);
        binding.recycleSummary.setAdapter(directionsAdapter);

    }

    @Override
    public void orderReviewClick() {
    }
}
