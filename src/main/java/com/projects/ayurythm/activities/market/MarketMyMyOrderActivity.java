/*
 * Shows the user's order list and a sort popup. onCreate binds the layout and sets up a vertical
 * list backed by MyOrderAdapter, with this activity as the adapter's callback. Taps on an order's
 * details or review control come back here and open the matching screen without passing any order
 * data.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.MyOrderAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketMyOrderBinding;

public class MarketMyMyOrderActivity extends AppCompatActivity implements MyOrderAdapter.MyOrderInterface {

    /**
     * Set to this when the instance is constructed, and used only from onCreate onward, once the
     * activity is attached.
     */
    private Context context = this;

    private ActivityMarketMyOrderBinding binding;
    private String authToken, mDosha;
    private ProgressDialog mProgressDialog;


    @Override
    public void myOrderDetailsClick() {
        startActivity(new Intent(context, MarketOrderDetailsActivity.class));
    }

    @Override
    public void myOrderReviewClick() {
        startActivity(new Intent(context, MarketOrderReviewActivity.class));
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(MarketMyMyOrderActivity.this);
        String language = sharedPrefUtil.getString("LANGUAGE", "en");
        // Applies the stored language, defaulting to "en", before the rest of the screen is set
        // up.
        AppConstants.setApplicationLanguage(MarketMyMyOrderActivity.this, language);


        SharedPreferences mSharedPreferences = MarketMyMyOrderActivity.this.getSharedPreferences("AyuRythm_sharedPreference",
                MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        mDosha = mSharedPreferences.getString("dosha", "kapha");
        binding.imageViewClose.setOnClickListener(view -> onBackPressed());

        // The filter icon opens the sort popup built in sortDialog.
        binding.imgFilter.setOnClickListener(view -> sortDialog());

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        binding.recycleMyOrders.setHasFixedSize(true);
        binding.recycleMyOrders.setLayoutManager(mLinearLayoutManager);
        binding.recycleMyOrders.setItemAnimator(new DefaultItemAnimator());
        binding.recycleMyOrders.setNestedScrollingEnabled(false);

        // From here the adapter gets only the context and this activity as its click callback,
        // with no order list.
        MyOrderAdapter documentAdapter = new MyOrderAdapter(context, MarketMyMyOrderActivity.this);
        binding.recycleMyOrders.setAdapter(documentAdapter);
    }

    /**
     * Shows the sort popup as a full-screen translucent dialog with no title bar. The close icon
     * dismisses it, and back does too because it is cancelable.
     */
    public void sortDialog() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String lStr = sharedPrefUtil.getString("LANGUAGE", "en");
        // The language is reapplied before inflating the dialog layout, defaulting to "en" as in
        // onCreate.
        AppConstants.setApplicationLanguage(context, lStr);

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_sort_order_dialog);

        ImageView imgClose = dialog.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(view -> dialog.dismiss());

        dialog.setCancelable(true);
        dialog.show();
    }
}
