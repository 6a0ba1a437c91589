/*
 * Builds the marketplace home screen: onCreate sets up the layout of each list, then loads
 * categories and products from the market API in two asynchronous calls, one after the other.
 * getCategories fills the category grid and the recommended and trending rows from the first two
 * categories. However its call ends, it then starts getProduct, which fills the popular products
 * list and hides the shared loader. Both responses are kept in fields so the view-all,
 * all-categories and wishlist buttons can pass them to other screens, and those fields stay null
 * until a response arrives. Taps inside the adapters come back through the interface methods here,
 * which open the next screen.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.BrandAdapter;
import com.projects.ayurythm.activities.market.adapters.CategoryAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductListAdapter;
import com.projects.ayurythm.activities.market.adapters.SubCategoryAdapter;
import com.projects.ayurythm.activities.market.connection.MarketApiClient;
import com.projects.ayurythm.activities.market.connection.MarketApiInterface;
import com.projects.ayurythm.activities.market.models.categories.CategoriesModel;
import com.projects.ayurythm.activities.market.models.categories.DataItem;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.market.models.products.ProductModel;
import com.projects.ayurythm.activities.market.models.subcategories.SubCategoriesModel;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketHomeBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketHomeActivity extends AppCompatActivity implements CategoryAdapter.CategoryInterface, SubCategoryAdapter.SubCategoryInterface, BrandAdapter.BrandInterface, ProductAdapter.ProductInterface {

    ActivityMarketHomeBinding binding;
    /**
     * Set to this in onCreate; the adapters, intents and dialogs all use it as their Context.
     */
    Context context;

    /**
     * Last categories response body, assigned on every response even when it is null or its status
     * is false, and passed as an intent extra to the category and wishlist screens.
     */
    private CategoriesModel categoriesModel;
    private SubCategoriesModel subCategoriesModel;
    /**
     * Last products response body, assigned the same way as categoriesModel and passed whole to
     * the all-products screen.
     */
    private ProductModel productModel;
    private ProductModel sliderModel;


    /**
     * Starts the home-screen load by showing the loader unless one is already up, then queuing the
     * categories request. Either outcome goes on to getProduct, so products still load when
     * categories fail, and the loader stays up until getProduct's callback hides it.
     */
    private void getCategories() {
        if (!CustomDialog.isShowing()) {
            CustomDialog.showLoader(this);
        }

        Call<CategoriesModel> homeCall = MarketApiClient.getClient().create(MarketApiInterface.class).getCategories();
        // Retrofit runs the request off the main thread and on Android delivers this callback on
        // the main thread, which is what lets the callback set adapters on views directly.
        homeCall.enqueue(new Callback<CategoriesModel>() {
            @Override
            public void onResponse(@NonNull Call<CategoriesModel> call, @NonNull Response<CategoriesModel> response) {
                categoriesModel = response.body();
                // A null body, as with an unsuccessful HTTP code, or a false status leaves every
                // list as it was.
                if (categoriesModel != null && categoriesModel.isStatus()) {
                    if (categoriesModel.getData() != null) {

                        // The grid shows at most six tiles: 10 categories give min(10, 6) = 6,
                        // which is two rows of the three-column grid, and 4 categories show all 4.
                        CategoryAdapter categoryAdapter = new CategoryAdapter(context, MarketHomeActivity.this, Math.min(categoriesModel.getData().size(), 6), categoriesModel.getData());
                        binding.recycleCategory.setAdapter(categoryAdapter);

                        // Reads index 0 for the recommended row and index 1 for the trending row;
                        // each row is filled only when its category exists and has a non-null
                        // products list.
                        if (categoriesModel.getData().size() > 0 && categoriesModel.getData().get(0).getProducts() != null) {
                            ProductAdapter productAdapter = new ProductAdapter(context, MarketHomeActivity.this, categoriesModel.getData().get(0).getProducts().size(), categoriesModel.getData().get(0));
                            binding.recycleRecommended.setAdapter(productAdapter);
                        }

                        if (categoriesModel.getData().size() > 1 && categoriesModel.getData().get(1).getProducts() != null) {
                            ProductAdapter productAdapter1 = new ProductAdapter(context, MarketHomeActivity.this, categoriesModel.getData().get(1).getProducts().size(), categoriesModel.getData().get(1));
                            binding.recycleTrending.setAdapter(productAdapter1);
                        }
                    }
                }
                // Runs after the response is handled whatever it held, so the products request
                // always follows the categories one and never runs alongside it.
                getProduct();


            }

            @Override
            public void onFailure(@NonNull Call<CategoriesModel> call, @NonNull Throwable t) {

                t.printStackTrace();
                // On a network or parsing failure the products request still runs, and the loader
                // shown above is left for getProduct to hide.
                getProduct();
            }
        });
    }

    /**
     * Loads the popular-products list. It shows the loader without checking first and hides it in
     * both callbacks, so this is where the loader started in getCategories ends.
     */
    private void getProduct() {

        CustomDialog.showLoader(this);
        Call<ProductModel> homeCall = MarketApiClient.getClient().create(MarketApiInterface.class).getProducts();
        homeCall.enqueue(new Callback<ProductModel>() {
            @Override
            public void onResponse(@NonNull Call<ProductModel> call, @NonNull Response<ProductModel> response) {
                // The loader is hidden before the body is inspected, so it goes away even when the
                // body is null or its status is false.
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
                productModel = response.body();
                if (productModel != null && productModel.isStatus()) {
                    if (productModel.getData() != null) {

                        // At most five products are listed: 8 products give min(8, 5) = 5 rows,
                        // while the full list stays in productModel for the view-all screen.
                        ProductListAdapter productListAdapter = new ProductListAdapter(context, Math.min(productModel.getData().size(), 5), productModel.getData());
                        binding.recyclePopularProducts.setAdapter(productListAdapter);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    private void getSubCategories(String categoryId) {
        if (!CustomDialog.isShowing()) {
            CustomDialog.showLoader(this);
        }

        Call<SubCategoriesModel> homeCall = MarketApiClient.getClient().create(MarketApiInterface.class).getSubCategories(categoryId);
        homeCall.enqueue(new Callback<SubCategoriesModel>() {
            @Override
            public void onResponse(@NonNull Call<SubCategoriesModel> call, @NonNull Response<SubCategoriesModel> response) {
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
                subCategoriesModel = response.body();
                if (subCategoriesModel != null && subCategoriesModel.isStatus()) {
                    if (subCategoriesModel.getData() != null) {

                        SubCategoryAdapter subcategoryAdapter = new SubCategoryAdapter(context, MarketHomeActivity.this, Math.min(subCategoriesModel.getData().size(), 6), subCategoriesModel.getData());

                        binding.recycleCategory.setAdapter(subcategoryAdapter);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubCategoriesModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(MarketHomeActivity.this);
        // The stored language defaults to "en" when none is saved, and it is applied here before
        // the heading text is read with getString.
        String language = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(MarketHomeActivity.this, language);


        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String auth_token = mSharedPreferences.getString("auth_token", "");
        String dosha = mSharedPreferences.getString("dosha", "kapha");
        binding.imageViewClose.setOnClickListener(view -> onBackPressed());

        binding.txtAllBrands.setOnClickListener(view -> onBackPressed());
        // Sends categoriesModel as it is at tap time, so a tap before the categories response
        // arrives sends a null extra.
        binding.txtAllCategories.setOnClickListener(view -> context.startActivity(new Intent(context, MarketCategoryActivity.class).putExtra("categoriesModel", categoriesModel)));
        binding.txtAllBrands.setOnClickListener(view -> context.startActivity(new Intent(context, MarketBrandActivity.class)));

        TextView txtHeader = findViewById(R.id.textViewHeading);
        binding.textViewHeading.setText(getString(R.string.wellnes_hub));

        // Sends the whole products response, not only the five rows shown on this screen.
        binding.viewAllPopularProduct.setOnClickListener(view -> startActivity(new Intent(context, MarketAllProductsActivity.class).putExtra("products", productModel)));

        binding.imgWishlist.setOnClickListener(view -> startActivity(new Intent(context, MarketWishlistActivity.class).putExtra("categoriesModel", categoriesModel)));
        binding.imgCart.setOnClickListener(view -> startActivity(new Intent(context, MarketCartActivity.class)));
        binding.imgSearch.setOnClickListener(view -> startActivity(new Intent(context, MarketSearchActivity.class)));

        binding.linearRecommended.setOnClickListener(view -> recommendedDialog());
        binding.linearLocation.setOnClickListener(view -> locationDialog());

        // Recommended and trending are horizontal rows, popular products is a vertical list, and
        // categories and brands are three-column grids.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // A fixed size lets the RecyclerView skip re-measuring itself when adapter contents
        // change. Nested scrolling is turned off so the list does not coordinate its scrolling
        // with an enclosing scrolling parent.
        binding.recycleRecommended.setHasFixedSize(true);
        binding.recycleRecommended.setLayoutManager(mLinearLayoutManager);
        binding.recycleRecommended.setItemAnimator(new DefaultItemAnimator());
        binding.recycleRecommended.setNestedScrollingEnabled(false);

        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleTrending.setHasFixedSize(true);
        binding.recycleTrending.setLayoutManager(mLinearLayoutManager1);
        binding.recycleTrending.setItemAnimator(new DefaultItemAnimator());
        binding.recycleTrending.setNestedScrollingEnabled(false);

        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(context);
        binding.recyclePopularProducts.setHasFixedSize(true);
        binding.recyclePopularProducts.setLayoutManager(mLinearLayoutManager2);
        binding.recyclePopularProducts.setItemAnimator(new DefaultItemAnimator());
        binding.recyclePopularProducts.setNestedScrollingEnabled(false);

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 3);
        binding.recycleCategory.setHasFixedSize(true);
        binding.recycleCategory.setLayoutManager(mGridLayoutManager);
        binding.recycleCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recycleCategory.setNestedScrollingEnabled(false);

        GridLayoutManager mGridLayoutManager1 = new GridLayoutManager(context, 3);
        binding.recycleBrand.setHasFixedSize(true);
        binding.recycleBrand.setLayoutManager(mGridLayoutManager1);
        binding.recycleBrand.setItemAnimator(new DefaultItemAnimator());
        binding.recycleBrand.setNestedScrollingEnabled(false);

        // The brand grid is given a fixed count of six and does not wait for any network response.
        BrandAdapter brandAdapter = new BrandAdapter(context, MarketHomeActivity.this, 6);
        binding.recycleBrand.setAdapter(brandAdapter);

        // Started last, after every RecyclerView has its layout manager.
        getCategories();
    }

    @Override
    public void categoryClick(DataItem category) {
    }

    @Override
    public void subCategoryClick(DataItem subCategory) {
        context.startActivity(new Intent(context, MarketCategoryProductsActivity.class).putExtra("category", subCategory));
    }

    @Override
    public void brandClick() {
        startActivity(new Intent(context, MarketBrandProductsActivity.class).putExtra("brand", "Dabur"));
    }

    @Override
    public void productClick(ProductsItem product) {
        context.startActivity(new Intent(context, MarketProductDetailsActivity.class).putExtra("productId", product.getId()));
    }

    /**
     * Shows the location popup as a full-screen translucent dialog with no title bar. The submit
     * button and the close icon both just dismiss it, and so does back, because it is cancelable.
     */
    public void locationDialog() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        // Reapplies the stored language, defaulting to "en", before the dialog layout is inflated.
        String lStr = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, lStr);

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_locate_dialog);

        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        TextView txtSubmit = dialog.findViewById(R.id.txtSubmit);

        txtSubmit.setOnClickListener(view -> dialog.dismiss());

        imgClose.setOnClickListener(view -> dialog.dismiss());

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows the recommended popup the same way as locationDialog, and its Continue and Later
     * buttons both just dismiss it.
     */
    public void recommendedDialog() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String lStr = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, lStr);

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_recommended_dialog);

        TextView txtSubmit = dialog.findViewById(R.id.txtContinue);
        TextView txtLater = dialog.findViewById(R.id.txtLater);

        txtSubmit.setOnClickListener(view -> dialog.dismiss());

        txtLater.setOnClickListener(view -> dialog.dismiss());

        dialog.setCancelable(true);
        dialog.show();
    }
}
