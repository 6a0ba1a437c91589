/*
 * Shows the screen opened from the cart icon on the market screens: three horizontal product rows,
 * each with its own ProductAdapter built from just the context and this listener. onCreate
 * reapplies the saved language, reads the stored preferences and wires the close button to go
 * back. Product taps arrive at productClick, which does nothing, so tapping a product leaves this
 * screen unchanged.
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

import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketEmptyCartBinding;

public class MarketEmptyCartActivity extends AppCompatActivity implements ProductAdapter.ProductInterface {

    /**
     * Must be inflated in onCreate before any binding view is touched.
     */
    private ActivityMarketEmptyCartBinding binding;
    /**
     * Holds this activity; it is the context for the layout managers and adapters below.
     */
    Context context;

    /*--------------------- On Create Method ---------------------*/

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketEmptyCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = MarketEmptyCartActivity.this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        // Requests dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        // The language defaults to "en" and is applied before the layouts use any strings.
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, mApplicationLanguage);
        SharedPreferences mSharedPreference = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String authToken = mSharedPreference.getString("auth_token", "");
        String mDosha = mSharedPreference.getString("dosha", "kapha");

        /*--------------------- Click listeners ---------------------*/
        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        // Horizontal and not reversed, so each row scrolls sideways from left to right.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL,
                false);
        binding.recyclePopularHerbs.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        binding.recyclePopularHerbs.setLayoutManager(layoutManager);
        binding.recyclePopularHerbs.setItemAnimator(new DefaultItemAnimator());
        binding.recyclePopularHerbs.setNestedScrollingEnabled(false);
        // Each row gets a separate adapter instance, so the rows do not share adapter state.
        ProductAdapter mAdapter = new ProductAdapter(context, this);
        binding.recyclePopularHerbs.setAdapter(mAdapter);

        // Same setup as the first row, repeated for the trending row.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL,
                false);
        binding.recycleTrending.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager1 = mLayoutManager1;
        binding.recycleTrending.setLayoutManager(layoutManager1);
        binding.recycleTrending.setItemAnimator(new DefaultItemAnimator());
        binding.recycleTrending.setNestedScrollingEnabled(false);
        ProductAdapter mAdapter1 = new ProductAdapter(context, this);
        binding.recycleTrending.setAdapter(mAdapter1);

        // Same setup again for the popular-products row.
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL,
                false);
        binding.recyclePopularProducts.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager2 = mLayoutManager2;
        binding.recyclePopularProducts.setLayoutManager(layoutManager2);
        binding.recyclePopularProducts.setItemAnimator(new DefaultItemAnimator());
        binding.recyclePopularProducts.setNestedScrollingEnabled(false);
        ProductAdapter mAdapter2 = new ProductAdapter(context, this);
        binding.recyclePopularProducts.setAdapter(mAdapter2);
    }

    /*--------------------- Product Click Listener ---------------------*/

    @Override
    public void productClick(ProductsItem productsItem) {

    }
}
