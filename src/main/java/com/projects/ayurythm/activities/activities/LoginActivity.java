/*
 * Runs the sign-in and onboarding screens as fragments swapped into one container. The first
 * screen comes from the "activity_name" extra; without a recognised value it is LoginFragment.
 * Fragments move the user on through the callback interfaces this activity implements, and each
 * callback either places the next fragment or leaves for DashBoardActivity. Phone verification
 * runs in OTPVerificationActivity, and its result returns through onActivityResult, where the
 * request code decides which OnOTPVerification listener hears of success. At the root screen, back
 * needs a second press within two seconds to exit.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.GuestLoginFragment;
import com.projects.ayurythm.activities.fragments.LanguageScreenFragment;
import com.projects.ayurythm.activities.fragments.LoginFragment;
import com.projects.ayurythm.activities.fragments.NewRegisterFragment;
import com.projects.ayurythm.activities.fragments.PrivacyPolicyV2Fragment;
import com.projects.ayurythm.activities.fragments.SliderIntroFragment;
import com.projects.ayurythm.activities.fragments.SplashScreenFragment;
import com.projects.ayurythm.activities.fragments.SplashWelcomeScreenFragment;
import com.projects.ayurythm.activities.fragments.TermConditionFragment;
import com.projects.ayurythm.activities.interfaces.OnOTPVerification;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.LoginActivityFragmentCallBack;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SplashScreenActivityFragmentCallback;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class LoginActivity extends AppCompatActivity implements LoginActivityFragmentCallBack, SplashScreenActivityFragmentCallback {
    /**
     * Set by the first back press at the root screen and cleared by a delayed task 2000 ms later.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * The two request codes keep the OTP flows apart: a result for 100 goes to onOTPVerification,
     * and a result for 101 goes to onOTPVerificationLogin.
     */
    private static final int OTP_RESULT = 100;
    private OnOTPVerification onOTPVerification;
    /**
     * Points at whichever of LoginFragment or NewRegisterFragment was placed last, so a login OTP
     * result reaches the screen that asked for it.
     */
    private OnOTPVerification onOTPVerificationLogin;
    private static final int OTP_RESULT_LOGIN = 101;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_login);
        // On re-creation the fragment manager restores the screens already shown, so no initial
        // fragment is added again.
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("activity_name")) {
            String activity = extras.getString("activity_name");
            if (activity.equals("splash")) {
                loadGuestLoginFragment();
                return;
            } else if (activity.equals("Guestregistration")) {
                loadRegistrationFragment("Guestregistration");
                return;
            }
        }
        // Reached when there are no extras, no "activity_name" key, or a value other than "splash"
        // and "Guestregistration".
        loadLoginFragment();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only when the back stack holds exactly one entry; with more
        // entries, super pops the top screen as usual.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (doubleBackToExitPressedOnce) {
                finish(); // finish activity
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getString(R.string.back_to_exit), Toast.LENGTH_SHORT).show();
            // The Handler posts to the looper of the calling (main) thread and clears the flag
            // after two seconds; a second press before then finishes the activity.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void loadGuestLoginFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                GuestLoginFragment.newInstance(), R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void loadRegistrationFragment(String mobileNumber) {
        // The all-zero number (a social sign-up) selects the registration form; every other value
        // shows the welcome screen.
        if (mobileNumber.equals("0000000000")) {
            loadGuestLoginFragment();

        } else {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    SplashWelcomeScreenFragment.newInstance(), R.id.rl_login_activity_fragment_container);
        }
    }

    @Override
    public void loadTermsAndConditionsFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                TermConditionFragment.newInstance(), R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void verifyPhoneNumber(String mobileNumber) {
        Intent otpVerify = new Intent(LoginActivity.this, OTPVerificationActivity.class);
        otpVerify.putExtra("mobile", mobileNumber);
        // OTP_RESULT is delivered to onOTPVerification, taken from the fragment shown in the container.
        startActivityForResult(otpVerify, OTP_RESULT);
    }

    @Override
    public void verifyPhoneNumberLogin(String mobileNumber) {
        Intent otpVerify = new Intent(LoginActivity.this, OTPVerificationActivity.class);
        otpVerify.putExtra("mobile", mobileNumber);
        startActivityForResult(otpVerify, OTP_RESULT_LOGIN);
    }

    @Override
    public void loadLoginFragment() {
        LoginFragment loginFragment = LoginFragment.newInstance();
        onOTPVerificationLogin = loginFragment;
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                loginFragment, R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void loadNewRegister() {
        NewRegisterFragment loginFragment = NewRegisterFragment.newInstance();
        // Replaces the login listener, so a later OTP_RESULT_LOGIN result reaches this
        // registration screen instead of an earlier LoginFragment.
        onOTPVerificationLogin = loginFragment;
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                loginFragment, R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void loadLoginActivity(String mobileNumber) {
        // The welcome screen's Continue ("splash") opens the registration form, as the "splash"
        // extra does.
        loadGuestLoginFragment();
    }

    @Override
    public void loadSplashScreen() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                SplashScreenFragment.newInstance(), R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void loadContinueWelcomeScreen() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                SplashWelcomeScreenFragment.newInstance(), R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void loadLanguageScreen() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                LanguageScreenFragment.newInstance(), R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void intentToDashboardActivity() {
        loadDashBoardActivity();
    }

    @Override
    public void loadSliderIntroFragment() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                SliderIntroFragment.newInstance(), R.id.rl_login_activity_fragment_container);
    }

    @Override
    public void loadDiagnosisFragment() {
        // Both this method and intentToDashboardActivity end in loadDashBoardActivity.
        loadDashBoardActivity();
    }

    @Override
    public void loadDashBoardActivity() {
        Intent intent = new Intent(LoginActivity.this, DashBoardActivity.class);
        startActivity(intent);
        // Finishing after starting the dashboard removes this activity, so back from the dashboard
        // does not return to the login screens.
        finish();
    }

    @Override
    public void loadPrivacyPolicyV2Fragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                PrivacyPolicyV2Fragment.newInstance(), R.id.rl_login_activity_fragment_container);
    }

    @Nullable
    private OnOTPVerification currentOtpListener() {
        // Looks up the fragment that currently fills the container and returns it only if it
        // implements OnOTPVerification; otherwise it returns null.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.rl_login_activity_fragment_container);
        return current instanceof OnOTPVerification ? (OnOTPVerification) current : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled verification, are ignored and no
        // listener is called.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OTP_RESULT:
                    // A listener is looked up from the current fragment only while the field is
                    // still null; once found, it is kept and reused for later results.
                    if (onOTPVerification == null) {
                        onOTPVerification = currentOtpListener();
                    }
                    if (onOTPVerification != null) {
                        onOTPVerification.onOTPVerificationSuccess();
                    }
                    break;
                case OTP_RESULT_LOGIN:
                    if (onOTPVerificationLogin == null) {
                        onOTPVerificationLogin = currentOtpListener();
                    }
                    if (onOTPVerificationLogin != null) {
                        onOTPVerificationLogin.onOTPVerificationSuccess();
                    }
                    break;
            }
        }
    }
}
