/*
 * Shows the market's category screen: a three-column grid of categories built from the
 * CategoriesModel passed in the launching intent, plus a two-column product grid. onCreate
 * reapplies the saved language, reads the intent extra, wires the header buttons and attaches both
 * adapters. The adapters call back through categoryClick and productClick. A category tap opens
 * MarketCategoryProductsActivity with the tapped DataItem, while a product tap opens the prices
 * dialog. The sort button opens the sort dialog, and the filter and cart buttons start their own
 * activities.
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
import com.projects.ayurythm.activities.market.adapters.CategoryAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.models.categories.CategoriesModel;
import com.projects.ayurythm.activities.market.models.categories.DataItem;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketCategoryBinding;

public class MarketCategoryActivity extends AppCompatActivity implements
        CategoryAdapter.CategoryInterface, ProductAdapter.ProductInterface {

    /**
     * Only valid after onCreate has inflated it; every view reached as binding.x depends on that
     * order.
     */
    ActivityMarketCategoryBinding binding;
    /**
     * Set to this activity in onCreate; the dialog builders use it, so they must not run before
     * onCreate.
     */
    private Context context;
    /**
     * Comes from the intent extra "categoriesModel"; its data list is the sole source of the
     * category grid.
     */
    CategoriesModel categoriesModel;

    /**
     * Called by CategoryAdapter when a category is tapped.
     */
    @Override
    public void categoryClick(DataItem dataItem) {
        // The DataItem travels as a Serializable extra under "category", the same key
        // MarketCategoryProductsActivity reads back, so the two keys must stay identical.
        startActivity(new Intent(context, MarketCategoryProductsActivity.class)
                .putExtra("category", dataItem));
    }

    /*--------------------- Override methods ---------------------*/
    /*--------------------- On Create Method ---------------------*/

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate first and then setContentView, so the binding's views are the ones actually on
        // screen.
        binding = ActivityMarketCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = MarketCategoryActivity.this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        // Requests dark status-bar icons to suit a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        // Falls back to "en" when no language has been saved, then applies it before the rest of
        // the screen is set up.
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, mApplicationLanguage);
        // This preferences file name must match wherever the token and dosha values are written,
        // or the defaults are returned.
        SharedPreferences mSharedPreference = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String authToken = mSharedPreference.getString("auth_token", "");
        String mDosha = mSharedPreference.getString("dosha", "kapha");
        // getSerializableExtra returns null when the extra is missing, and categoriesModel is then
        // dereferenced at the category adapter below, so launchers must always supply it.
        categoriesModel = (CategoriesModel) getIntent().getSerializableExtra("categoriesModel");

        /*--------------------- Click listeners ---------------------*/
        findViewById(R.id.imageViewClose).setOnClickListener(v -> onBackPressed());
        // Sort only opens a dialog on this screen; it starts no new activity.
        binding.linearSort.setOnClickListener(v -> sortDialog());
        binding.linearFilter.setOnClickListener(v ->
                startActivity(new Intent(context, MarketFiltersActivity.class))
        );
        binding.imgCart.setOnClickListener(v ->
                startActivity(new Intent(context, MarketEmptyCartActivity.class))
        );

        // Products use two columns; the category grid below uses three.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        binding.recyclePopularHerbs.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        binding.recyclePopularHerbs.setLayoutManager(layoutManager);
        binding.recyclePopularHerbs.setItemAnimator(new DefaultItemAnimator());
        binding.recyclePopularHerbs.setNestedScrollingEnabled(false);
        // This adapter gets only the context and the listener, with no product list from
        // categoriesModel.
        ProductAdapter mAdapter = new ProductAdapter(context, this);
        binding.recyclePopularHerbs.setAdapter(mAdapter);

        GridLayoutManager mLayoutManager1 = new GridLayoutManager(context, 3);
        binding.recycleCategory.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager1 = mLayoutManager1;
        binding.recycleCategory.setLayoutManager(layoutManager1);
        binding.recycleCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recycleCategory.setNestedScrollingEnabled(false);
        // The item count is taken from the same list that is handed over, so count and data cannot
        // disagree; a null getData() throws here.
        CategoryAdapter mAdapter1 = new CategoryAdapter(context, this,
                categoriesModel.getData().size(), categoriesModel.getData());
        binding.recycleCategory.setAdapter(mAdapter1);
    }

    /*--------------------- PRICES DIALOG ---------------------*/

    public void pricesDialog() {
        // The language is reapplied before the dialog layout is inflated so that its strings
        // resolve in the saved language.
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, mApplicationLanguage);
        // A full-screen translucent theme without a title bar, so the layout draws its own close
        // button.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_prices_dialog);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        TextView txtSubmit = dialog.findViewById(R.id.txtSubmit);

        /*--------------------- Click listeners ---------------------*/
        imgClose.setOnClickListener(v -> dialog.dismiss());
        // Cancelable lets the back key dismiss the dialog as well as the close icon.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The tapped product is ignored; every product opens the same prices dialog.
     */
    @Override
    public void productClick(ProductsItem productsItem) {
        pricesDialog();
    }

    /*--------------------- SORT DIALOG ---------------------*/

    public void sortDialog() {
        // Same language step as pricesDialog, for the same reason.
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String mApplicationLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, mApplicationLanguage);
        // Built on the same theme as the prices dialog; only the layout differs.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_sort_dialog);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);

        /*--------------------- Click listeners ---------------------*/
        imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.show();
    }
}
