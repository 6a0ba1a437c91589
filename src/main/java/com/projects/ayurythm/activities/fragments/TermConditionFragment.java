/*
 * Shows the terms and conditions page in a zoomable WebView after applying the user's stored
 * language. A loading dialog stays up until the WebViewClient reports the page finished. Links
 * clicked inside the page load in the same WebView.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.helpers.ProgressBarHelper;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class TermConditionFragment extends Fragment {

    private ProgressDialog progressBar;
    private void initViews(View view) {
        // The light status bar flag makes the system draw dark status bar icons over this screen.
        getActivity().getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //getting progress bar
        progressBar = ProgressBarHelper.setUpProgressBar(progressBar, getContext(), "Please wait ... we are validating your details");
        WebView myWebView = (WebView) view.findViewById(R.id.webViewMain);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.loadUrl("https://www.app-site.example/termsandconditions.html");
        // This dialog, with the loading text, is the one onPageFinished dismisses.
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage(getString(R.string.loading));
        progressBar.show();

        // Registered after loadUrl, but it still receives that page's finish event, since loading
        // completes asynchronously.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Takes no arguments, so the fragment needs no bundle.
     */
    public static TermConditionFragment newInstance(){
        return new TermConditionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String language1 = sharedPrefUtil.getString("LANGUAGE", "en");
        // The language is set before inflating, so the layout and the loading text use it.
        AppConstants.setApplicationLanguage(getActivity(), language1);
        View root = inflater.inflate(R.layout.fragment_terms_conditions, container, false);
        initViews(root);
        return root;
    }
}
