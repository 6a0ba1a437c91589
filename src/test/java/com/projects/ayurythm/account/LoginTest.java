/*
 * Exercises phone-number login in LoginActivity against the test backend that BackendTest
 * provides. askCode types a number, clicks login and returns the intent of the OTP screen;
 * SignUpTest.enterCode then completes the code step. A registered number leads to
 * DashBoardActivity, and the auth token, user id and e-mail are stored along the way. The
 * dashboard's home screen then shows the aggravated dosha taken from that user's stored results.
 * An unknown number is refused with the server's toast, and nothing is stored or started.
 */
package com.projects.ayurythm.account;

import static com.projects.ayurythm.account.SignUpTest.enterCode;
import static com.projects.ayurythm.account.SignUpTest.getPrefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.EditText;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.fragments.HomeFragmentNew;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login with a phone number and its code, on the screen a logged-out start opens, and the dashboard it opens. */
public class LoginTest extends BackendTest {

    @Test
    public void phoneNumberAndCodeOpenTheDashboardOnTheUsersHome() {
        Store.User asha = signIn("Asha Rao", "9000000001");
        // Prakriti and vikriti differ mainly in their middle value, 45 against 55; the home alert
        // asserted at the end expects pitta aggravated from this data.
        Store.addResult(asha, "prakriti", "[\"30.0\",\"45.0\",\"25.0\"]");
        Store.addResult(asha, "vikriti", "[\"30.0\",\"55.0\",\"15.0\"]").addProperty("source", "prashna");
        // Clearing both stores makes login start as if logged out, so the token and user id
        // checked later can only come from this login.
        getPrefs().edit().clear().commit();
        new SharedPreferenceManager(RuntimeEnvironment.getApplication(), Constants.LoginDetails).clearData();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent otp = askCode(login, "9000000001");
        // The ten digits typed reach the OTP screen with the +91 prefix added.
        assertEquals("+919000000001", otp.getStringExtra("mobile"));
        enterCode(otp, login, false);
        // The dashboard starts only after the backend answers, so the test waits until a started
        // intent exists before taking it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The == comparison requires the stored token to resolve to this very Store user object,
        // not just to an equal one.
        assertTrue(STORE.byToken(getPrefs().getString("auth_token", "")) == asha);
        assertEquals(asha.id, getPrefs().getString("user_id", ""));
        assertEquals(asha.email, new SharedPrefUtil(login).getString("email", ""));

        // The dashboard opens on Home with what the backend holds for her: pitta aggravated.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The dashboard is built from the intent that login started, the same way the app would
        // open it.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container) instanceof HomeFragmentNew);
        TextView alert = dash.findViewById(R.id.mDoshaAlertTextView);
        // The alert text arrives after a backend call, so the test waits for it to be non-empty
        // before comparing.
        waitFor(() -> alert.getText().length() > 0);
        assertEquals(dash.getString(R.string.your_pitta_aggrivated), alert.getText().toString());
    }

    @Test
    public void anUnknownNumberIsRefusedWithTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        enterCode(askCode(login, "9111111111"), login, false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account is registered with these details. Please sign up.", ShadowToast.getTextOfLatestToast());
        // No next activity and an empty auth_token show that the refusal leaves the user on the
        // login screen with nothing saved.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", getPrefs().getString("auth_token", ""));
    }

    /**
     * Types the number into the userName field and clicks login. Returns the intent of the screen
     * that login started for a result; if nothing was started, Robolectric returns null and
     * .intent throws a NullPointerException.
     */
    private static Intent askCode(LoginActivity login, String number) {
        ((EditText) login.findViewById(R.id.userName)).setText(number);
        login.findViewById(R.id.login).performClick();
        return shadowOf(login).getNextStartedActivityForResult().intent;
    }
}
