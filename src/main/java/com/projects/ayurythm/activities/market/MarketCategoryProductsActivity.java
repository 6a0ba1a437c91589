/*
 * Lists the products of one category, received as the DataItem extra "category" from
 * MarketCategoryActivity, in a two-column grid. onCreate reapplies the saved language, reads the
 * extra, sets the heading and wires the close, sort, filter and cart controls. It attaches the
 * product adapter only when the category carries a product list. A product tap opens the prices
 * dialog and the sort control opens the sort dialog, both built the same way as on the category
 * screen.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.models.categories.DataItem;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketCategoryProductsBinding;

public class MarketCategoryProductsActivity extends AppCompatActivity implements ProductAdapter.ProductInterface {

    /**
     * Valid only after onCreate inflates it and sets it as the content view.
     */
    private ActivityMarketCategoryProductsBinding binding;
    /**
     * This activity itself; assigned in onCreate before any dialog can be built from it.
     */
    private Context context;
    /**
     * The category whose products are shown; it is read once in onCreate and not replaced
     * afterwards.
     */
    DataItem category;

    /*--------------------- Override methods ---------------------*/
    /*--------------------- On Create Method ---------------------*/

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketCategoryProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = MarketCategoryProductsActivity.this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        // Asks for dark status-bar icons over a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        // Uses "en" when no language is saved and applies it before any strings are loaded.
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, mApplicationLanguage);
        SharedPreferences mSharedPreference = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String authToken = mSharedPreference.getString("auth_token", "");
        String mDosha = mSharedPreference.getString("dosha", "kapha");
        // The extra is null if the launcher omitted it, and category.getProducts() below would
        // then throw, so every launcher must put a DataItem under "category".
        category = (DataItem) getIntent().getSerializableExtra("category");

        /*--------------------- Click listeners ---------------------*/
        findViewById(R.id.imageViewClose).setOnClickListener(v -> onBackPressed());

        // Looked up with findViewById rather than the binding; the heading is always the herbs
        // string, whatever category was passed.
        TextView heading = findViewById(R.id.textViewHeading);
        heading.setText(getString(R.string.herbs));

        binding.linearSort.setOnClickListener(v -> sortDialog());
        binding.linearFilter.setOnClickListener(v ->
                startActivity(new Intent(context, MarketFiltersActivity.class))
        );
        binding.imgCart.setOnClickListener(v ->
                startActivity(new Intent(context, MarketEmptyCartActivity.class))
        );

        // A two-column grid, matching the product grid on the category screen.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        binding.recyclePopularHerbs.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        binding.recyclePopularHerbs.setLayoutManager(layoutManager);
        binding.recyclePopularHerbs.setItemAnimator(new DefaultItemAnimator());
        binding.recyclePopularHerbs.setNestedScrollingEnabled(false);
        // With a null product list no adapter is set, and the grid stays empty instead of failing.
        if (category.getProducts() != null) {
            // Receives the product count and the whole category, so the adapter reads items from
            // category.getProducts().
            ProductAdapter mAdapter = new ProductAdapter(context, this,
                    category.getProducts().size(), category);
            binding.recyclePopularHerbs.setAdapter(mAdapter);
        }
    }

    /*--------------------- PRICES DIALOG ---------------------*/

    public void pricesDialog() {
        // The language is reapplied before inflating so the dialog's strings follow the saved
        // setting.
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, mApplicationLanguage);
        // A full-screen translucent theme with no title bar; the layout provides its own close
        // icon.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_prices_dialog);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        TextView txtSubmit = dialog.findViewById(R.id.txtSubmit);

        /*--------------------- Click listeners ---------------------*/
        imgClose.setOnClickListener(v -> dialog.dismiss());
        // Cancelable also lets the back key close the dialog.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Any product opens the same dialog; the tapped ProductsItem is not passed on.
     */
    @Override
    public void productClick(ProductsItem productsItem) {
        pricesDialog();
    }

    /*--------------------- SORT DIALOG ---------------------*/

    public void sortDialog() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, mApplicationLanguage);
        // Same construction as pricesDialog, differing only in the layout.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_sort_dialog);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);

        /*--------------------- Click listeners ---------------------*/
        imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.show();
    }
}
