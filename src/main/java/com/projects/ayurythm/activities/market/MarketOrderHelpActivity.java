/*
 * Fetches the market FAQ list from the API and shows it in a vertical list. onCreate inflates the
 * view binding and applies the saved language. It also reads the token and dosha, makes the close
 * icon act like back, and configures the list's layout. Only after that does it call getFAQs.
 * getFAQs shows the shared loader and sends the request asynchronously. Both outcomes hide the
 * loader, and only a body with status true and non-null data puts a FaqsAdapter on the list. The
 * binding field is what lets the callback reach the list after onCreate has returned.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.FaqsAdapter;
import com.projects.ayurythm.activities.market.connection.MarketApiClient;
import com.projects.ayurythm.activities.market.connection.MarketApiInterface;
import com.projects.ayurythm.activities.market.models.faqs.FAQsModel;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketOrderHelpBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketOrderHelpActivity extends AppCompatActivity {

    private ActivityMarketOrderHelpBinding binding;
    /**
     * Initialized to the activity itself when the instance is built, so it is usable in onCreate
     * and later in the callback that creates the adapter.
     */
    Context context = this;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketOrderHelpBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        ProgressDialog progressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Applies the language stored under "LANGUAGE", using "en" when nothing has been saved.
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        // Token and dosha fall back to "" and "kapha" when absent.
        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        String token = preferences.getString("auth_token", "");
        String dosha = preferences.getString("dosha", "kapha");

        // Looked up with findViewById instead of the binding; this works because setContentView
        // above installed the binding's root view.
        findViewById(R.id.imageViewClose).setOnClickListener(view1 -> {
            onBackPressed();
        });

        LinearLayoutManager categoryLayoutDirectionsManager = new LinearLayoutManager(context);
        // The list's own size does not change with its contents, and nested scrolling is off so it
        // scrolls together with its enclosing layout.
        binding.recycleFaqs.setHasFixedSize(true);
        binding.recycleFaqs.setLayoutManager(categoryLayoutDirectionsManager);
        binding.recycleFaqs.setItemAnimator(new DefaultItemAnimator());
        binding.recycleFaqs.setNestedScrollingEnabled(false);

        getFAQs();
    }


    /**
     * The callback runs on the main thread, so it can touch binding directly.
     */
    private void getFAQs() {
        CustomDialog.showLoader(this);
        MarketApiInterface apiInterface = MarketApiClient.getClient().create(MarketApiInterface.class);
        Call<FAQsModel> reviewResultCall = apiInterface.getFAQs();
        reviewResultCall.enqueue(new Callback<FAQsModel>() {
            public void onResponse(@NonNull Call<FAQsModel> call, @NonNull Response<FAQsModel> response) {
                // Hides the loader only while it is visible, avoiding a second hide call.
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
                FAQsModel result = response.body();
                // Retrofit gives a null body for non-2xx responses, so a server error or a false
                // status just leaves the list empty.
                if (result != null && result.isStatus()) {
                    if (result.getData() != null) {
                        FaqsAdapter faqsAdapter = new FaqsAdapter(context, result.getData());
                        binding.recycleFaqs.setAdapter(faqsAdapter);
                    }
                }
            }

            public void onFailure(@NonNull Call<FAQsModel> call, @NonNull Throwable t) {
                // Network or parsing failures are only logged, and the list keeps no adapter.
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }


}
