/*
 * Checks that the login screen's terms and privacy links each replace the login fragment with a
 * web page fragment that loads its page, that a loading dialog stays up until the page reports it
 * has finished, and that back returns to the login fragment.
 */
package com.projects.ayurythm.account;

import static com.projects.ayurythm.account.SignUpTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.fragments.LoginFragment;
import com.projects.ayurythm.activities.fragments.PrivacyPolicyV2Fragment;
import com.projects.ayurythm.activities.fragments.TermConditionFragment;
import com.projects.ayurythm.testing.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The terms and the privacy policy open from the login screen's links, and back returns to it. */
public class TermsTest extends BackendTest {

    @Test
    public void termsAndPrivacyPagesOpenFromTheirLinks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textViewTermConditions).performClick();
        waitFor(() -> shown(login) instanceof TermConditionFragment);
        WebView page = login.findViewById(R.id.webViewMain);
        assertEquals("https://www.app-site.example/termsandconditions.html", shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the test calls the client's onPageFinished
        // itself to reach the point where the loading dialog is dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(loading.isShowing());

        // Back pops the terms fragment, so the login links are on screen again for the privacy
        // link.
        login.onBackPressed();
        waitFor(() -> shown(login) instanceof LoginFragment);
        login.findViewById(R.id.textViewPrivacyPolicy).performClick();
        waitFor(() -> shown(login) instanceof PrivacyPolicyV2Fragment);
        assertEquals("https://www.wellness-portal.example/privacypolicy.html",
                shadowOf((WebView) login.findViewById(R.id.webViewMain)).getLastLoadedUrl());
    }
}
