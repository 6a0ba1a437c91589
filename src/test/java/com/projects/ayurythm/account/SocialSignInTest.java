/*
 * Drives the login screen through Google and Facebook sign-up and sign-in under Robolectric, with
 * the test playing each provider's own screen. Every test starts LoginActivity and clicks a social
 * button. It then calls answerGoogle or answerFacebook, which wait for the activity-for-result the
 * screen launched and return a RESULT_OK intent carrying a token, a name and an email. The
 * assertions then read what the app did with that answer: the fragment shown, the form's fields,
 * the next activity started, the Store user found or created, and the values written to shared
 * preferences.
 */
package com.projects.ayurythm.account;

import static com.projects.ayurythm.account.SignUpTest.getPrefs;
import static com.projects.ayurythm.account.SignUpTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.fragments.GuestLoginFragment;
import com.projects.ayurythm.activities.fragments.NewRegisterFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-up and login with a Google or Facebook account; the test plays the sign-in host's part. */
public class SocialSignInTest extends BackendTest {

    @Test
    public void googleSignUpThenTheForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signup).performClick();
        // The sign-up fragment must be on screen before its Google button is in the view tree;
        // clicking earlier would get null from findViewById.
        waitFor(() -> shown(login) instanceof NewRegisterFragment);
        login.findViewById(R.id.linearGoogle).performClick();
        // The subject "108" is used both as the account's id and as the sub field inside the ID
        // token built by answerGoogle.
        answerGoogle(login, "108", "Meera Iyer", "meera@example.com");

        // A Google account with no user behind it leads to the guest form instead of the
        // dashboard. The latest dialog is then the agreement, whose accept button must be clicked
        // before the form is filled.
        waitFor(() -> shown(login) instanceof GuestLoginFragment);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        EditText email = login.findViewById(R.id.email);
        assertEquals("meera@example.com", email.getText().toString());
        // The email comes from the Google account and is shown disabled, so the user cannot
        // register under a different address.
        assertFalse(email.isEnabled());
        assertEquals("Meera Iyer", ((EditText) login.findViewById(R.id.fname)).getText().toString());
        ((EditText) login.findViewById(R.id.dob)).setText("02-03-1988");
        login.findViewById(R.id.radioButtonCms).performClick();
        ((EditText) login.findViewById(R.id.height_in_cm)).setText("160");
        login.findViewById(R.id.radioButtonKgs).performClick();
        ((EditText) login.findViewById(R.id.weight)).setText("55");
        login.findViewById(R.id.rl_female_button).performClick();
        login.findViewById(R.id.register).performClick();
        // Registration goes through the backend, so the test waits for a started activity before
        // reading it. getNextStartedActivity also removes that intent from the queue.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        Store.User meera = STORE.find(u -> u.email.equals("meera@example.com"));
        // Social type "2" is the Google value here, as the Google login test expects for
        // Login_TYPE, while the Facebook tests expect "1".
        assertEquals("2", meera.socialType);
        assertEquals("meera@example.com", meera.gmEmail);
        assertEquals("Female", meera.gender);
        assertEquals(meera.id, getPrefs().getString("user_id", ""));
    }

    @Test
    public void googleLoginOpensTheDashboard() {
        // signIn creates a backend user with a session. The email is then set on that same
        // Store.User object, so the lookup by Google email can match it.
        Store.User meera = signIn("Meera Iyer", "9000000002");
        meera.email = "meera@example.com";
        // Clearing the preferences drops the session signIn saved, so only the Google answer below
        // can produce a new one.
        getPrefs().edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.linearGoogle).performClick();
        answerGoogle(login, "108", "Meera Iyer", "meera@example.com");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Reference equality checks that the saved auth token belongs to this very user object,
        // not to a newly created account.
        assertTrue(STORE.byToken(getPrefs().getString("auth_token", "")) == meera);
        assertEquals("2", new SharedPrefUtil(login).getString("Login_TYPE", ""));
    }

    @Test
    public void facebookSignUpFillsTheForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signup).performClick();
        waitFor(() -> shown(login) instanceof NewRegisterFragment);
        login.findViewById(R.id.linearFacebook).performClick();
        // With the sign-up fragment on screen, a Facebook answer fills the guest form instead of
        // logging in. NEW_USER_SOCIAL_TYPE "1" records that the pending registration came from
        // Facebook.
        answerFacebook(login, "fb-token-7", "Kiran Das", "kiran@example.com");
        waitFor(() -> shown(login) instanceof GuestLoginFragment);
        assertEquals("kiran@example.com", ((EditText) login.findViewById(R.id.email)).getText().toString());
        assertEquals("Kiran Das", ((EditText) login.findViewById(R.id.fname)).getText().toString());
        assertEquals("1", new SharedPrefUtil(login).getString("NEW_USER_SOCIAL_TYPE", ""));
    }

    @Test
    public void facebookLoginOpensTheDashboardAndAnUnknownAccountIsRefused() {
        Store.User kiran = signIn("Kiran Das", "9000000003");
        // Only fbEmail is set, so the first answer below, which carries a different email, finds
        // no account and must be refused.
        kiran.fbEmail = "kiran@example.com";
        getPrefs().edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.linearFacebook).performClick();
        answerFacebook(login, "fb-token-9", "Someone Else", "someone@example.com");
        // A refused account shows a toast and leaves the social buttons visible, so the same
        // screen can start a second Facebook login.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account is registered with these details. Please sign up.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.LinearSocialLogin).getVisibility());

        // The second attempt works because answerFacebook cleared the first started intent;
        // otherwise the wait inside it would see the stale request.
        login.findViewById(R.id.linearFacebook).performClick();
        answerFacebook(login, "fb-token-7", "Kiran Das", "kiran@example.com");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(STORE.byToken(getPrefs().getString("auth_token", "")) == kiran);
        assertEquals("1", new SharedPrefUtil(login).getString("Login_TYPE", ""));
    }

    /** Answers the Facebook login the screen started, as Facebook's login screen would. */
    static void answerFacebook(Activity host, String token, String name, String email) {
        // The Facebook button starts an activity for result; the helper waits for that request so
        // it can answer exactly it.
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // Fails at once if the button started anything other than a LoginManager login action.
        assertEquals(LoginManager.ACTION_LOGIN, asked.intent.getAction());
        // Clearing the queue means later peeks in the test see only activities started after this
        // answer.
        shadowOf(host).clearNextStartedActivities();
        // receiveResult is given the original request intent so Robolectric can match it to the
        // request code the screen used, and then delivers the result to the activity's
        // onActivityResult.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token)
                .putExtra(LoginManager.EXTRA_NAME, name)
                .putExtra(LoginManager.EXTRA_EMAIL, email));
    }

    /** Answers the Google sign-in intent the screen started with an account whose ID token names it. */
    static void answerGoogle(Activity host, String subject, String name, String email) {
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // Values are spliced into the JSON text unescaped, so they must not contain quotes or
        // backslashes.
        String payload = "{\"sub\":\"" + subject + "\",\"name\":\"" + name + "\",\"email\":\"" + email + "\"}";
        // The token has three dot-separated parts in the JWT layout. Only the middle part carries
        // the payload, encoded in URL-safe Base64 with no padding or line breaks, which is how JWT
        // segments are encoded.
        String idToken = "e30." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        GoogleSignInAccount account = GoogleSignInAccount.zaa(subject, idToken, email, name, null, null, null,
                Long.MAX_VALUE / 1000, subject, new HashSet<>());
        shadowOf(host).clearNextStartedActivities();
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }
}
