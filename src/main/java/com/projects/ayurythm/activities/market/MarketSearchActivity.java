/*
 * Builds a search screen from a text field and six RecyclerViews: four horizontal product rows, a
 * horizontal category row and a vertical suggestion list. Typing more than two characters hides
 * the recent-view and category sections and shows the suggestion section, and shortening the text
 * switches them back. Every adapter reports clicks to this activity through the two interfaces it
 * implements. getSearch requests search data through Retrofit and shows a shared CustomDialog
 * loader while the request runs.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.activities.market.adapters.CategoryHorizontalAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductAdapter;
import com.projects.ayurythm.activities.market.adapters.YouMeanAdapter;
import com.projects.ayurythm.activities.market.connection.MarketApiClient;
import com.projects.ayurythm.activities.market.connection.MarketApiInterface;
import com.projects.ayurythm.activities.market.models.categories.ProductsItem;
import com.projects.ayurythm.activities.market.models.search.SearchModel;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketSearchBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity is passed as the listener to each ProductAdapter and to the
 * CategoryHorizontalAdapter created in onCreate.
 */
public class MarketSearchActivity extends AppCompatActivity implements
        CategoryHorizontalAdapter.CategoryHorizontalInterface,
        ProductAdapter.ProductInterface{

    /**
     * Assigned at the start of onCreate, before any adapter, layout manager or dialog is built,
     * because all of them take this reference.
     */
    Context context;
    private ActivityMarketSearchBinding binding;

    @Override
    public void categoryHorizontalClick() {

    }

    @Override
    public void productClick(ProductsItem productsItem) {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString(
                "LANGUAGE", "en"));

        //user token
        SharedPreferences mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // Read with the same keys and fallbacks as the other market screens, so a missing token
        // gives an empty string and a missing dosha gives "kapha".
        String authToken = mSharedPreferences.getString("auth_token", "");
        String mDosha = mSharedPreferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        // All four product rows are set up the same way: horizontal scrolling, fixed size so that
        // adapter changes don't trigger a relayout of the RecyclerView itself, and nested
        // scrolling turned off so their scroll gestures are not passed on to a parent as nested
        // scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleRecentViewProduct.setHasFixedSize(true);
        binding.recycleRecentViewProduct.setLayoutManager(layoutManager);
        binding.recycleRecentViewProduct.setItemAnimator(new DefaultItemAnimator());
        binding.recycleRecentViewProduct.setNestedScrollingEnabled(false);
        // Each row gets its own ProductAdapter instance, so the contents of one row can change
        // without affecting the others.
        ProductAdapter productAdapter = new ProductAdapter( context,this);
        binding.recycleRecentViewProduct.setAdapter(productAdapter);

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

        // The category row uses the same horizontal setup but a different adapter, which reports
        // taps through categoryHorizontalClick.
        LinearLayoutManager layoutManagerCategory = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleCategory.setHasFixedSize(true);
        binding.recycleCategory.setLayoutManager(layoutManagerCategory);
        binding.recycleCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recycleCategory.setNestedScrollingEnabled(false);
        CategoryHorizontalAdapter categoryHorizontalAdapter = new CategoryHorizontalAdapter(context, this, 6);
        binding.recycleCategory.setAdapter(categoryHorizontalAdapter);

        // The suggestion list is the only vertical list on this screen, because this manager is
        // given no orientation.
        LinearLayoutManager layoutManagerYouMean = new LinearLayoutManager(context);
        binding.recycleYouMean.setHasFixedSize(true);
        binding.recycleYouMean.setLayoutManager(layoutManagerYouMean);
        binding.recycleYouMean.setItemAnimator(new DefaultItemAnimator());
        binding.recycleYouMean.setNestedScrollingEnabled(false);
        YouMeanAdapter youMeanAdapter = new YouMeanAdapter(context);
        binding.recycleYouMean.setAdapter(youMeanAdapter);

        // Only afterTextChanged acts; the other two callbacks are empty because TextWatcher
        // requires them.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // The text length decides which sections are shown. For example, "ab" (2
                // characters) keeps the recent-view and category sections, "abc" (3) swaps them
                // for the suggestion section, and deleting back to "ab" restores them. Spaces
                // count toward the length.
                if(!TextUtils.isEmpty(editable.toString()) && editable.toString().length() > 2) {
                    binding.linearRecentView.setVisibility(View.GONE);
                    binding.linearCategory.setVisibility(View.GONE);
                    binding.linearYouMean.setVisibility(View.VISIBLE);
                }else {
                    binding.linearRecentView.setVisibility(View.VISIBLE);
                    binding.linearCategory.setVisibility(View.VISIBLE);
                    binding.linearYouMean.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the loader and then enqueues the call, so the request runs off the main thread and one
     * of the two callbacks later runs on it. Both callbacks hide the loader only while it is still
     * showing, so a loader already closed elsewhere is not hidden a second time.
     */
    private void getSearch() {
        CustomDialog.showLoader(this);
        MarketApiInterface apiInterface = MarketApiClient.getClient().create(MarketApiInterface.class);
        Call<SearchModel> call = apiInterface.getSearch();
        call.enqueue(new Callback<SearchModel>() {
            @Override
            public void onResponse(@NonNull Call<SearchModel> call, @NonNull Response<SearchModel> response) {
                // onResponse runs for any HTTP reply, error codes included, so the loader is
                // closed before the body is examined.
                if(CustomDialog.isShowing())  { CustomDialog.hideLoader(); }

                SearchModel searchModel = response.body();
                // The data is only read when the status flag in the body is true.
                if(searchModel.isStatus()) {
                    searchModel.getData();
                }

            }

            @Override
            public void onFailure(@NonNull Call<SearchModel> call, @NonNull Throwable t) {
                // Network and conversion errors arrive here. The stack trace is printed and the
                // loader closed, and the user is shown nothing.
                t.printStackTrace();
                if(CustomDialog.isShowing())  { CustomDialog.hideLoader(); }
            }
        });
    }
}
