/*
 * Shows the wishlist screen: a horizontal wishlist row, three horizontal product rows, a
 * three-column category grid and a vertical suggestion list. The category grid is filled from a
 * CategoriesModel taken from the launching Intent under "categoriesModel", so the caller must add
 * that serializable extra before starting this activity. This activity is the click listener for
 * each adapter it builds, through the three interfaces it implements. The token and dosha are read
 * from shared preferences with the same keys and fallbacks as the other market screens.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.activities.market.adapters.CategoryAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.adapters.WishlistAdapter;
import com.projects.ayurythm.activities.market.adapters.YouMeanAdapter;
import com.projects.ayurythm.activities.market.models.categories.CategoriesModel;
import com.projects.ayurythm.activities.market.models.categories.DataItem;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketWishlistBinding;

public class MarketWishlistActivity extends AppCompatActivity implements CategoryAdapter.CategoryInterface,
        ProductAdapter.ProductInterface,
        WishlistAdapter.WishlistInterface {

    /**
     * Set once in onCreate from the Intent extra; its getData() list is the only data handed to
     * the category grid.
     */
    private CategoriesModel categoriesModel;
    private String authToken, mDosha;
    private Context context = this;
    private ActivityMarketWishlistBinding binding;
    private ProgressDialog mProgressDialog;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketWishlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString(
                "LANGUAGE", "en"));

        //user token
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        mDosha = mSharedPreferences.getString("dosha", "kapha");
        // getSerializableExtra returns a Serializable. The cast throws ClassCastException if the
        // extra holds another type, and a missing extra leaves this field null, which makes the
        // later getData() call throw.
        categoriesModel = (CategoriesModel) getIntent().getSerializableExtra("categoriesModel");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        // The wishlist row gets its own WishlistAdapter, with this activity as its
        // WishlistInterface.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleWishlistProduct.setHasFixedSize(true);
        binding.recycleWishlistProduct.setLayoutManager(layoutManager);
        binding.recycleWishlistProduct.setItemAnimator(new DefaultItemAnimator());
        binding.recycleWishlistProduct.setNestedScrollingEnabled(false);
        WishlistAdapter wishlistAdapter = new WishlistAdapter( context,this);
        binding.recycleWishlistProduct.setAdapter(wishlistAdapter);

        // The three product rows share one setup: horizontal scrolling, fixed size, nested
        // scrolling off, and a separate ProductAdapter each, with this activity as its
        // ProductInterface.
        LinearLayoutManager layoutManagerPopular = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclePopularHerbs.setHasFixedSize(true);
        binding.recyclePopularHerbs.setLayoutManager(layoutManagerPopular);
        binding.recyclePopularHerbs.setItemAnimator(new DefaultItemAnimator());
        binding.recyclePopularHerbs.setNestedScrollingEnabled(false);
        ProductAdapter productAdapterPopular = new ProductAdapter( context,this);
        binding.recyclePopularHerbs.setAdapter(productAdapterPopular);

        LinearLayoutManager layoutManagerTrending = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleTrending.setHasFixedSize(true);
        binding.recycleTrending.setLayoutManager(layoutManagerTrending);
        binding.recycleTrending.setItemAnimator(new DefaultItemAnimator());
        binding.recycleTrending.setNestedScrollingEnabled(false);
        ProductAdapter productAdapterTrending = new ProductAdapter( context,this);
        binding.recycleTrending.setAdapter(productAdapterTrending);

        LinearLayoutManager layoutManagerPopularProducts = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclePopularProducts.setHasFixedSize(true);
        binding.recyclePopularProducts.setLayoutManager(layoutManagerPopularProducts);
        binding.recyclePopularProducts.setItemAnimator(new DefaultItemAnimator());
        binding.recyclePopularProducts.setNestedScrollingEnabled(false);
        ProductAdapter productAdapterPopularProducts = new ProductAdapter( context,this);
        binding.recyclePopularProducts.setAdapter(productAdapterPopularProducts);

        // With three spans, items fill rows of three. For example, seven categories give two full
        // rows and one item in a third row.
        GridLayoutManager layoutManagerCategory = new GridLayoutManager(context, 3);
        binding.recycleCategory.setHasFixedSize(true);
        binding.recycleCategory.setLayoutManager(layoutManagerCategory);
        binding.recycleCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recycleCategory.setNestedScrollingEnabled(false);
        // CategoryAdapter receives the list from the Intent's model along with the value 6, and
        // this activity as its CategoryInterface.
        CategoryAdapter categoryAdapter = new CategoryAdapter(context, this, 6, categoriesModel.getData());
        binding.recycleCategory.setAdapter(categoryAdapter);

        // The manager is given no orientation, so the suggestion list scrolls vertically.
        LinearLayoutManager layoutManagerYouMean = new LinearLayoutManager(context);
        binding.recycleYouMean.setHasFixedSize(true);
        binding.recycleYouMean.setLayoutManager(layoutManagerYouMean);
        binding.recycleYouMean.setItemAnimator(new DefaultItemAnimator());
        binding.recycleYouMean.setNestedScrollingEnabled(false);
        YouMeanAdapter youMeanAdapter = new YouMeanAdapter(context);
        binding.recycleYouMean.setAdapter(youMeanAdapter);
    }

    /**
     * CategoryAdapter passes the tapped DataItem here; no action is taken.
     */
    @Override
    public void categoryClick(DataItem dataItem) {

    }

    /**
     * The three product adapters all report taps here with the tapped ProductsItem; no action is
     * taken.
     */
    @Override
    public void productClick(ProductsItem productsItem) {

    }

    /**
     * WishlistAdapter calls this as its listener; no action is taken.
     */
    @Override
    public void wishlistClick() {

    }
}
