/*
 * Shows the market filter screen as two vertical lists: filter categories and filters, each fed by
 * its own adapter with this activity as listener. Both adapter callbacks are empty, and Proceed
 * and Close both just go back. No selection is recorded here or returned to the screen that opened
 * it.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.market.adapters.FilterAdapter;
import com.projects.ayurythm.activities.market.adapters.FilterCatAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketFiltersBinding;

public class MarketFiltersActivity extends AppCompatActivity implements FilterAdapter.FilterInterface,
        FilterCatAdapter.FilterCatInterface {

    private ActivityMarketFiltersBinding binding;
    /**
     * Set at field initialisation to the activity itself; only a reference is stored, and it is
     * first used in onCreate.
     */
    private Context context = this;
    /**
     * Both values are loaded from the shared preferences in onCreate, with "" and "kapha" as
     * fallbacks.
     */
    private String mDosha, authToken;
    private ProgressDialog mProgressDialog;

    /**
     * Called by FilterAdapter; it has no body, so a tap changes nothing here.
     */
    @Override
    public void filterClick() {

    }

    /**
     * Called by FilterCatAdapter; it is also empty.
     */
    @Override
    public void filterCatClicked() {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketFiltersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(context);
        // Requests dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        // Applies the saved language, or "en", before the lists are built.
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, mApplicationLanguage);
        SharedPreferences mSharedPreference = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = mSharedPreference.getString("auth_token", "");
        mDosha = mSharedPreference.getString("dosha", "kapha");

        /*--------------------- Click listeners ---------------------*/

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());
        // Proceed does the same as Close: it finishes via back navigation and returns no result.
        binding.txtProceed.setOnClickListener(v -> onBackPressed());

        // The default LinearLayoutManager constructor gives a vertical list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.recycleFilterCat.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        binding.recycleFilterCat.setLayoutManager(layoutManager);
        binding.recycleFilterCat.setItemAnimator(new DefaultItemAnimator());
        binding.recycleFilterCat.setNestedScrollingEnabled(false);
        FilterCatAdapter mAdapter = new FilterCatAdapter(context, this);
        binding.recycleFilterCat.setAdapter(mAdapter);

        // The filters list uses the same vertical setup as the category list above.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(context);
        binding.recycleFilters.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager1 = mLayoutManager1;
        binding.recycleFilters.setLayoutManager(layoutManager1);
        binding.recycleFilters.setItemAnimator(new DefaultItemAnimator());
        binding.recycleFilters.setNestedScrollingEnabled(false);
        FilterAdapter mAdapter1 = new FilterAdapter(context, this);
        binding.recycleFilters.setAdapter(mAdapter1);
    }
}
