/*
 * Presents a three-column brand grid and a two-column product grid, and handles taps from both
 * adapters. This activity serves as both BrandAdapter.BrandInterface and
 * ProductAdapter.ProductInterface. A brand click opens MarketBrandProductsActivity with a constant
 * value under the "brand" extra, and any product click opens the price dialog. The sort row opens
 * a sort dialog, while filter and cart start MarketFiltersActivity and MarketEmptyCartActivity.
 * Neither adapter gets data from this activity: each receives only the context and this callback,
 * and BrandAdapter also gets a count.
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
import com.projects.ayurythm.activities.market.adapters.BrandAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketBrandBinding;

public class MarketBrandActivity extends AppCompatActivity implements
        BrandAdapter.BrandInterface, ProductAdapter.ProductInterface {

  ActivityMarketBrandBinding viewBinding;
  private Context context;
  private ProgressDialog mProgressDialog;
  /**
   * Auth token and dosha are read from the private preferences file in onCreate; before that they
   * are null.
   */
  private String authToken;
  private String mDosha;

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewBinding=ActivityMarketBrandBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    context = this;
    mProgressDialog = new ProgressDialog(context);

    // light status bar with dark icons
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    AppConstants.setApplicationLanguage(MarketBrandActivity.this, new SharedPrefUtil(MarketBrandActivity.this).getString("LANGUAGE", "en"));
    SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
    authToken = mSharedPreferences.getString("auth_token", "");
    mDosha = mSharedPreferences.getString("dosha", "kapha");

    viewBinding.imageViewClose.setOnClickListener(view -> onBackPressed());

    viewBinding.linearSort.setOnClickListener(view -> sortDialog());

    viewBinding.linearFilter.setOnClickListener(view -> {
      startActivity(new Intent(context, MarketFiltersActivity.class));

    });


    viewBinding.imgCart.setOnClickListener(view -> {
      startActivity(new Intent(context, MarketEmptyCartActivity.class));
    });



    // Products use a GridLayoutManager with span count 2, which lays items out two per row,
    // filling rows left to right.
    GridLayoutManager mLinearManager = new GridLayoutManager(context, 2);
    viewBinding.recyclePopularHerbs.setHasFixedSize(true);
    viewBinding.recyclePopularHerbs.setLayoutManager(mLinearManager);
    viewBinding.recyclePopularHerbs.setItemAnimator(new DefaultItemAnimator());
    viewBinding.recyclePopularHerbs.setNestedScrollingEnabled(false);
    ProductAdapter mAdapter = new ProductAdapter(context, this);
    viewBinding.recyclePopularHerbs.setAdapter(mAdapter);

    // Brands use a separate manager with span count 3, because a LayoutManager can be attached to
    // only one RecyclerView, so each grid needs its own instance.
    GridLayoutManager mLinearManager1 = new GridLayoutManager(context, 3);
    viewBinding.recycleCategory.setHasFixedSize(true);
    viewBinding.recycleCategory.setLayoutManager(mLinearManager1);
    viewBinding.recycleCategory.setItemAnimator(new DefaultItemAnimator());
    viewBinding.recycleCategory.setNestedScrollingEnabled(false);
    BrandAdapter mAdapter1 = new BrandAdapter(context, this, 9);
    viewBinding.recycleCategory.setAdapter(mAdapter1);


  }



  public void pricesDialog() {
    // Language is re-applied from "LANGUAGE" (default "en") before the dialog layout is inflated.
    AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
    Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
    mDialog.setContentView(R.layout.market_prices_dialog);

    ImageView dialogImgClose = mDialog.findViewById(R.id.imgClose);
    TextView dialogBtnSave = mDialog.findViewById(R.id.txtSubmit);


    dialogImgClose.setOnClickListener(view -> mDialog.dismiss());

    mDialog.setCancelable(true);
    mDialog.show();
  }


  @Override
  public void brandClick() {
    // Every brand click passes the same constant under the "brand" extra, whichever brand was
    // tapped.
    startActivity(new Intent(context, MarketBrandProductsActivity.class).putExtra("brand","Dabur"));
  }

  @Override
  public void productClick(ProductsItem item) {
    // Any product click opens the same price dialog layout.
    pricesDialog();
  }


  public void sortDialog() {
    // Each call builds and shows a fresh Dialog; no reference to it is kept after the close icon
    // dismisses it.
    AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
    Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
    mDialog.setContentView(R.layout.market_sort_dialog);

    ImageView dialogImgClose = mDialog.findViewById(R.id.imgClose);

    dialogImgClose.setOnClickListener(view -> mDialog.dismiss());

    mDialog.setCancelable(true);
    mDialog.show();
  }


}
