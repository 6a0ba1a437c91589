/*
 * Shows a two-column grid of products handed over by the launching screen, with sort, filter, cart
 * and price actions. The caller must put a ProductModel under the "products" extra. onCreate casts
 * and reads it, and builds AllProductAdapter only when its data list is non-null, leaving the grid
 * empty otherwise. A product tap comes back through productClick via
 * AllProductAdapter.ProductInterface and opens the price dialog. The sort row opens the sort
 * dialog, while filter and cart start MarketFiltersActivity and MarketEmptyCartActivity.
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
import com.projects.ayurythm.activities.market.adapters.AllProductAdapter;
import com.projects.ayurythm.activities.market.models.products.ProductModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketAllProductsBinding;

    public class MarketAllProductsActivity extends AppCompatActivity implements AllProductAdapter.ProductInterface {

      ActivityMarketAllProductsBinding viewBinding;
      private Context context;
      private ProgressDialog mProgressDialog;
      private String authToken;
      private String mDosha;
      /**
       * Product data taken from the intent in onCreate; it stays null until then.
       */
      private ProductModel model;


      @SuppressLint("UseCompatLoadingForDrawables")
      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding=ActivityMarketAllProductsBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        context = this;
        mProgressDialog = new ProgressDialog(context);

        // light status bar with dark icons
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(MarketAllProductsActivity.this, new SharedPrefUtil(MarketAllProductsActivity.this).getString("LANGUAGE", "en"));
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = mSharedPreferences.getString("auth_token", "");
        mDosha = mSharedPreferences.getString("dosha", "kapha");

        // getSerializableExtra returns null when the extra is absent, and the cast throws
        // ClassCastException if another Serializable type was stored, so callers must supply a
        // ProductModel.
        model= (ProductModel) getIntent().getSerializableExtra("products");


        // Close and heading are reached through findViewById on the inflated content rather than
        // through the binding; the heading is always set to the herbs string resource.
        findViewById(R.id.imageViewClose).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.textViewHeading)).setText(getString(R.string.herbs));



        viewBinding.linearSort.setOnClickListener(view -> {
          sortDialog();
        });

        viewBinding.linearFilter.setOnClickListener(view -> {
          startActivity(new Intent(context, MarketFiltersActivity.class));

        });


        viewBinding.imgCart.setOnClickListener(view -> {
          startActivity(new Intent(context, MarketEmptyCartActivity.class));
        });



        GridLayoutManager mLinearManager = new GridLayoutManager(context, 2);
        viewBinding.recyclePopularHerbs.setHasFixedSize(true);
        viewBinding.recyclePopularHerbs.setLayoutManager(mLinearManager);
        viewBinding.recyclePopularHerbs.setItemAnimator(new DefaultItemAnimator());
        viewBinding.recyclePopularHerbs.setNestedScrollingEnabled(false);
        // Example: with a data list of 6 items the adapter gets a count of 6 and the grid shows
        // three rows of two; a null list attaches no adapter at all.
        if(model.getData()!=null){
          AllProductAdapter mAdapter = new AllProductAdapter(context, this, model.getData().size(),model.getData());
          viewBinding.recyclePopularHerbs.setAdapter(mAdapter);

        }


      }



      public void pricesDialog() {
        // Re-applies the language stored under "LANGUAGE" (default "en") just before the dialog
        // layout is inflated.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        // The translucent no-title theme draws the dialog content over the activity without a
        // title bar.
        Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(R.layout.market_prices_dialog);

        ImageView dialogImgClose = mDialog.findViewById(R.id.imgClose);
        TextView dialogBtnSave = mDialog.findViewById(R.id.txtSubmit);


        dialogImgClose.setOnClickListener(view -> mDialog.dismiss());

        // Cancelable lets the back key dismiss the dialog in addition to the close icon.
        mDialog.setCancelable(true);
        mDialog.show();
      }


      public void sortDialog() {
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(R.layout.market_sort_dialog);

        ImageView dialogImgClose = mDialog.findViewById(R.id.imgClose);

        dialogImgClose.setOnClickListener(view -> mDialog.dismiss());

        mDialog.setCancelable(true);
        mDialog.show();
      }

      @Override
      public void productClick() {
        pricesDialog();
      }
    }
