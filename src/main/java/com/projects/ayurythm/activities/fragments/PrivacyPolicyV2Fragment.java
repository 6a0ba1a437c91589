/*
 * Shows the privacy policy web page in a WebView with built-in zoom controls and keeps a loading
 * dialog on screen until a page finishes loading. onCreateView applies the saved language,
 * inflates the layout and calls initViews. initViews starts the load, shows the dialog and
 * installs a WebViewClient that dismisses the dialog and keeps followed links inside the same
 * WebView.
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

public class PrivacyPolicyV2Fragment extends Fragment {

    /**
     * Holds the dialog shown during loading; the WebViewClient below reads this field to dismiss
     * it.
     */
    private ProgressDialog progressBar;

    /**
     * Initialise the UI Elements
     */
    private void initViews(View view) {

        // Asks for dark status bar icons, replacing the window's whole system UI flag set.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        progressBar = ProgressBarHelper.setUpProgressBar(progressBar, getContext(), getString(R.string.validating_your_detail));
        WebView webView = (WebView) view.findViewById(R.id.webViewMain);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("https://www.wellness-portal.example/privacypolicy.html");
        // From here on the field refers to this new dialog, so it is this instance that is shown
        // and later dismissed in onPageFinished.
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage("Loading...");
        progressBar.show();
        webView.setWebViewClient(new WebViewClient() {
            // Called for each page that finishes, including later navigations; the isShowing check
            // skips the dismiss once the dialog is already gone.
            public void onPageFinished(WebView view, String url) {
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }

            }

            // Loads each followed link in this same WebView and returns true to mark the URL as
            // handled, so no other app is asked to open it.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    public static PrivacyPolicyV2Fragment newInstance() {
        PrivacyPolicyV2Fragment fragment = new PrivacyPolicyV2Fragment();

        return fragment;
    }

    /**
     * To handle the click listeners of UI elements
     */

    private void setEventClickListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation so that any locale change from the LANGUAGE preference, "en" by
        // default, applies to the layout's strings.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        View view = inflater.inflate(R.layout.fragment_privacy_policy_v2, container, false);
        initViews(view);
        setEventClickListener();
        return view;
    }
}
