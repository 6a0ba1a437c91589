/*
 * Drives the app's phone-number sign-up under Robolectric by clicking real views, then checks what
 * the backend Store and the app's shared preferences hold afterwards. Each step waits with waitFor
 * until a fragment, toast or started activity appears, so the main looper's posted work has run
 * before the next click. enterCode plays the code screen from the intent the login screen started
 * and returns its result to the host. shown tells which screen fragment is current, fillForm types
 * the registration form, and getPrefs opens the preferences file the assertions read. The steps
 * must run in the app's order: sign-up link, number, code, welcome, agreement, form.
 */
package com.projects.ayurythm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.activities.OTPVerificationActivity;
import com.projects.ayurythm.activities.fragments.GuestLoginFragment;
import com.projects.ayurythm.activities.fragments.NewRegisterFragment;
import com.projects.ayurythm.activities.fragments.SplashWelcomeScreenFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.philio.pinentry.PinEntryView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Sign-up with a phone number, from the login screen's sign-up link to the dashboard. */
public class SignUpTest extends BackendTest {

    @Test
    public void phoneNumberCodeWelcomeFormReferralThenDashboard() {
        // The friend is an existing user; their referralCode is redeemed on the form below, and
        // their balance is checked at the end.
        Store.User friend = signIn("Asha Rao", "9000000001");
        // As after a logout: the next start would show the login screen.
        getPrefs().edit().clear().putBoolean("FROM_LOGIN", true).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signup).performClick();
        // The sign-up link swaps in NewRegisterFragment; shown finds it only once it is added
        // under its class-name tag.
        waitFor(() -> shown(login) instanceof NewRegisterFragment);
        ((EditText) login.findViewById(R.id.userName)).setText("9876543210");
        // On the register fragment this view submits the number; the code screen is started for a
        // result, so the for-result queue is the one to watch.
        login.findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent otp = shadowOf(login).getNextStartedActivityForResult().intent;
        // The ten typed digits reach the code screen with the +91 prefix in front.
        assertEquals("+919876543210", otp.getStringExtra("mobile"));

        // Passing true makes enterCode try a wrong code first, so the refusal path is covered in
        // the same run.
        enterCode(otp, login, true);
        assertTrue(shown(login) instanceof SplashWelcomeScreenFragment);
        login.findViewById(R.id.btnContinue).performClick();
        waitFor(() -> shown(login) instanceof GuestLoginFragment);
        // Accepts the dialog that comes with the guest-login fragment before the form is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();

        login.findViewById(R.id.register).performClick();
        // An empty form is refused, and the toast asks for the user name.
        assertEquals(login.getString(R.string.enter_username), ShadowToast.getTextOfLatestToast());
        fillForm(login);
        ((EditText) login.findViewById(R.id.Referral)).setText("ZZZZZZ");
        login.findViewById(R.id.Redeem).performClick();
        waitFor(() -> "Invalid referral code".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.Referral)).setText(friend.referralCode);
        login.findViewById(R.id.Redeem).performClick();
        // getText returns a CharSequence, so contentEquals compares by content rather than by
        // object.
        waitFor(() -> "Remove".contentEquals(((android.widget.Button) login.findViewById(R.id.Redeem)).getText()));

        login.findViewById(R.id.register).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A successful registration starts the dashboard as a plain activity, not one started for
        // a result.
        assertEquals(DashBoardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        Store.User ravi = STORE.find(u -> u.mobile.equals("9876543210"));
        assertEquals("Ravi Kumar", ravi.name);
        assertEquals("ravi@example.com", ravi.email);
        // Height and weight are stored with the units chosen by the radio buttons in fillForm.
        assertEquals("[\"172\",\"68\",\"Centimeter\",\"Kilogram\"]", ravi.measurements);
        assertEquals(friend.id, ravi.referredBy);
        // Redeeming the friend's code credits the friend 100.
        assertEquals(100, Store.balance(friend));
        // The session is saved on the device: the new user's id, FROM_LOGIN switched off, the
        // email through SharedPrefUtil, and an auth token the store maps back to this very user
        // object.
        assertEquals(ravi.id, getPrefs().getString("user_id", ""));
        assertFalse(getPrefs().getBoolean("FROM_LOGIN", true));
        assertEquals("ravi@example.com", new SharedPrefUtil(login).getString("email", ""));
        assertTrue(STORE.byToken(getPrefs().getString("auth_token", "")) == ravi);
    }

    /**
     * A number that already belongs to a user is turned away before any code is sent.
     */
    @Test
    public void aRegisteredNumberIsRefusedBeforeTheCode() {
        signIn("Asha Rao", "9000000001");
        // Clearing the preferences leaves no session on the device, so the login screen starts
        // fresh.
        getPrefs().edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signup).performClick();
        waitFor(() -> shown(login) instanceof NewRegisterFragment);
        ((EditText) login.findViewById(R.id.userName)).setText("9000000001");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This mobile number is already registered. Please log in.", ShadowToast.getTextOfLatestToast());
        // No code screen was started, so no code went out.
        assertNull(shadowOf(login).peekNextStartedActivityForResult());
    }

    @Test
    public void theCodeLeadsOnWhenTheScreenTurnedWhileItWasTyped() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.get().findViewById(R.id.signup).performClick();
        waitFor(() -> shown(controller.get()) instanceof NewRegisterFragment);
        ((EditText) controller.get().findViewById(R.id.userName)).setText("9876543210");
        controller.get().findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivityForResult() != null);
        Intent otp = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // recreate builds a new LoginActivity, as a rotation would; the code's result is delivered
        // to that new instance, which must still move on to the welcome screen.
        LoginActivity turned = controller.recreate().get();
        // Only the right code is typed here; the wrong-code path is covered by the first test.
        enterCode(otp, turned, false);
        assertTrue(shown(turned) instanceof SplashWelcomeScreenFragment);
    }

    @Test
    public void theOtherGenderIsRegisteredAsOther() {
        // With the number saved and activity_name set to splash, LoginActivity opens straight onto
        // the agreement dialog and the form, skipping the number and code steps.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("NEW_USER_MOBILE", "9876543210");
        Intent form = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("activity_name", "splash");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, form).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        fillForm(login);
        // Choosing Other after fillForm is the only difference from a normal registration.
        login.findViewById(R.id.linearLayoutOther).performClick();
        login.findViewById(R.id.register).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("Other", STORE.find(u -> u.mobile.equals("9876543210")).gender);
    }

    /**
     * Plays the phone-code screen started with `otp`: types the code the stand-in logged (a wrong
     * one first, which is refused, if asked) and hands the screen's answer to the host.
     */
    public static void enterCode(Intent otp, Activity host, boolean wrongFirst) {
        // The screen is built from the same intent the login screen started, so it reads the same
        // mobile extra.
        OTPVerificationActivity screen = Robolectric.buildActivity(OTPVerificationActivity.class, otp).setup().get();
        // Idling runs the posted send-code work, so its log line exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthProvider");
        // Only the newest PhoneAuthProvider log line is read; group 1 is the six-digit code and
        // group 2 the number it was sent to.
        Matcher m = Pattern.compile("Code (\\d{6}) sent to (\\S+)").matcher(logs.get(logs.size() - 1).msg);
        assertTrue(m.find());
        // The code must have been sent to the number the login screen passed along.
        assertEquals(otp.getStringExtra("mobile"), m.group(2));
        PinEntryView pin = screen.findViewById(R.id.pinEntryView);
        if (wrongFirst) {
            // Uses 000000 unless that is the real code, in which case it uses 111111, so the guess
            // is always wrong.
            pin.setText(m.group(1).equals("000000") ? "111111" : "000000");
            waitFor(() -> "Invalid Code".equals(ShadowToast.getTextOfLatestToast()));
            // A wrong code leaves the screen open for another try.
            assertFalse(screen.isFinishing());
        }
        pin.setText(m.group(1));
        // The right code finishes the screen with RESULT_OK.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Clears the host's started-activity queue, so the caller's later peeks see only what the
        // result leads to.
        shadowOf(host).clearNextStartedActivities();
        // receiveResult finds the host's request by matching this intent against the one it
        // started, which is why the original otp intent is passed back.
        shadowOf(host).receiveResult(otp, Activity.RESULT_OK, null);
        // Idling commits the fragment change the result triggers before the caller checks shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the registration form as a new user does: Ravi Kumar, born 15-08-1990, 172 cm, 68 kg, ravi@example.com. */
    public static void fillForm(Activity login) {
        ((EditText) login.findViewById(R.id.fname)).setText("Ravi Kumar");
        ((EditText) login.findViewById(R.id.dob)).setText("15-08-1990");
        // Each unit is chosen before its value is typed; the sign-up test reads these back as
        // Centimeter and Kilogram.
        login.findViewById(R.id.radioButtonCms).performClick();
        ((EditText) login.findViewById(R.id.height_in_cm)).setText("172");
        login.findViewById(R.id.radioButtonKgs).performClick();
        ((EditText) login.findViewById(R.id.weight)).setText("68");
        ((EditText) login.findViewById(R.id.email)).setText("ravi@example.com");
    }

    /** The screen's fragment: the app adds its screens under their class name (ActivityUtils). */
    public static Fragment shown(FragmentActivity activity) {
        // The last fragment whose tag equals its class name wins, so fragments added under other
        // tags are ignored; null if none matches.
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            shown = f.getClass().getName().equals(f.getTag()) ? f : shown;
        }
        return shown;
    }

    /**
     * The file name must match the one the app writes, or every read here falls back to its
     * default.
     */
    public static SharedPreferences getPrefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
    }
}
