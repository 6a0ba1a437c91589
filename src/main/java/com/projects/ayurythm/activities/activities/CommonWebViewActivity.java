/*
 * Applies the saved app language, then inflates the layout and builds a WebView that keeps every
 * navigation inside itself and hides its progress bar once a page finishes loading.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityCommonWebViewBinding;

/**
 * Shows the web page given in the "url" extra (subscription, offers, coupon shops). Links open in
 * the same view; close and done leave the screen.
 */
public class CommonWebViewActivity extends AppCompatActivity {

    private ActivityCommonWebViewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is set before inflating, so the layout is built after it; "en" is used when
        // no language has been saved.
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));
        binding = ActivityCommonWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageViewClose.setOnClickListener(view -> finish());
        binding.txtDone.setOnClickListener(view -> finish());

        // JavaScript is enabled for the loaded pages, which is why onCreate suppresses the lint
        // warning.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps links inside this WebView rather
                // than handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is only made visible for the first load below, so later link navigations
                // run without it.
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        String url = getIntent().getStringExtra("url");
        // With no url extra, nothing loads and the progress bar keeps whatever visibility the
        // layout gives it.
        if (url != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(url);
        }
    }
}
