/*
 * Shows a two-column product grid, reached from MarketBrandActivity when BrandAdapter reports a
 * brand click. onCreate binds the layout, applies the stored language and reads the auth token and
 * dosha from private preferences. It wires the close, sort, filter and cart actions and attaches a
 * ProductAdapter, which gets only the context and this activity as its ProductInterface callback.
 * A product tap comes back through productClick and opens the price dialog; the sort row opens the
 * sort dialog. Filter and cart start MarketFiltersActivity and MarketEmptyCartActivity.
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

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketBrandProductsBinding;

    public class MarketBrandProductsActivity extends AppCompatActivity implements ProductAdapter.ProductInterface {

      ActivityMarketBrandProductsBinding viewBinding;
      /**
       * Set to this activity in onCreate and used later by the click lambdas and the dialog
       * builders, all of which run after onCreate.
       */
      private Context context;

      @SuppressLint("UseCompatLoadingForDrawables")
      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding=ActivityMarketBrandProductsBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        context = this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);

        // light status bar with dark icons
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(MarketBrandProductsActivity.this, new SharedPrefUtil(MarketBrandProductsActivity.this).getString("LANGUAGE", "en"));
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String authToken = mSharedPreferences.getString("auth_token", "");
        // Default values apply when the keys are missing: an empty token and "kapha" as the dosha.
        String mDosha = mSharedPreferences.getString("dosha", "kapha");

        viewBinding.imageViewClose.setOnClickListener(view -> onBackPressed());

        viewBinding.linearSort.setOnClickListener(view -> sortDialog());

        viewBinding.linearFilter.setOnClickListener(view -> {
          startActivity(new Intent(context, MarketFiltersActivity.class));

        });


        viewBinding.imgCart.setOnClickListener(view -> {
          startActivity(new Intent(context, MarketEmptyCartActivity.class));
        });



        // Span count 2 puts two products per row; for example, 5 items fill rows of 2, 2 and 1.
        GridLayoutManager mLinearManager = new GridLayoutManager(context, 2);
        viewBinding.recyclePopularHerbs.setHasFixedSize(true);
        viewBinding.recyclePopularHerbs.setLayoutManager(mLinearManager);
        viewBinding.recyclePopularHerbs.setItemAnimator(new DefaultItemAnimator());
        viewBinding.recyclePopularHerbs.setNestedScrollingEnabled(false);
        ProductAdapter mAdapter = new ProductAdapter(context, this);
        viewBinding.recyclePopularHerbs.setAdapter(mAdapter);


      }



      public void pricesDialog() {
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        // The dialog is built on the activity context, so it attaches to this activity's window.
        Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(R.layout.market_prices_dialog);

        ImageView dialogImgClose = mDialog.findViewById(R.id.imgClose);
        TextView dialogBtnSave = mDialog.findViewById(R.id.txtSubmit);


        dialogImgClose.setOnClickListener(view -> mDialog.dismiss());

        // With cancelable on, the back key dismisses the dialog as well as the close icon.
        mDialog.setCancelable(true);
        mDialog.show();
      }


      public void sortDialog() {
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The sort layout is inflated fresh on every call, and only its close icon gets a listener
        // here.
        mDialog.setContentView(R.layout.market_sort_dialog);

        ImageView dialogImgClose = mDialog.findViewById(R.id.imgClose);

        dialogImgClose.setOnClickListener(view -> mDialog.dismiss());

        mDialog.setCancelable(true);
        mDialog.show();
      }

      @Override
      public void productClick(ProductsItem item) {
        // Any product tap in the grid lands here and opens the price dialog.
        pricesDialog();
      }
    }
