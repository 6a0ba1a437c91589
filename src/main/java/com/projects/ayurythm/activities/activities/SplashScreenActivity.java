/*
 * Decides where the app goes at launch and hosts the pre-login fragments in the rl_container
 * layout. onCreate reads intent extras and stored preferences, then setUI picks one of three
 * paths: a first run shows the splash fragment, a stored FROM_LOGIN flag shows the login fragment,
 * and otherwise checkUserLogin chooses between the login activity and the dashboard. Fragments
 * call back through the two callback interfaces to swap screens, open the dashboard or request OTP
 * checks. OTP results come back through onActivityResult and are passed to whichever fragment is
 * registered for that request code.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.projects.ayurythm.activities.models.MyOrderModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SplashScreenActivity extends AppCompatActivity implements SplashScreenActivityFragmentCallback, LoginActivityFragmentCallBack {

    /**
     * Request codes for the two OTP flows; onActivityResult uses them to choose which listener
     * gets the success call.
     */
    private static final int OTP_RESULT = 100;
    private static final int OTP_RESULT_LOGIN = 101;
    private boolean fromNotification;
    private String event, notification_id, authToken;
    /**
     * Set by the first back press on a single back-stack entry and cleared 2000 ms later by a
     * delayed Handler task.
     */
    private boolean doubleBackToExitPressedOnce = false;

    private OnOTPVerification onOTPVerification;
    /**
     * Set by loadLoginFragment or loadNewRegister, whichever ran last, so an OTP_RESULT_LOGIN
     * result reaches that fragment.
     */
    private OnOTPVerification onOTPVerificationLogin;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        SharedPrefUtil sp = new SharedPrefUtil(this);
        // Runs on every creation, so these two tracking values are reset on each launch of this
        // screen.
        sp.saveBoolean("IS_TRACKED", false);
        sp.saveString(AppConstants.APP_TRACK,"yes");

        event = getIntent().getStringExtra("event");
        notification_id = getIntent().getStringExtra("notification_id");
        AppConstants.TRAINER_ID = getIntent().getStringExtra("trainer_id");
        fromNotification = getIntent().getBooleanExtra("fromNotification",false);
        // The token is read once here and is used later by readNotification. checkUserLogin reads
        // it again on its own.
        authToken = getSharedPreferences("AyuRythm_sharedPreference",MODE_PRIVATE).getString("auth_token", "");
        // When the activity is recreated, the fragment manager restores the fragment in
        // rl_container, so setUI is skipped to avoid adding a second screen on top. In that case
        // the sharedPreferences field stays unset.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_container) == null) {
            setUI();
        }
    }

    private void setUI() {

        sharedPreferences = getApplicationContext().getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install with no stored flag takes the splash
        // path.
        boolean first = sharedPreferences.getBoolean("first_time_user", true);
        boolean fromLogin = sharedPreferences.getBoolean("FROM_LOGIN", false);
        if (first) {
            /* If the app started for the first time from install then the value of first will be true */
            showSplashScreenForNewInstall();
            return;
        } else if (fromLogin) {
            loadLoginFragment();
        } else {
            /* Not a first install: a logged-in or guest user goes to the dashboard, anyone else to the login screen */
            checkUserLogin();
        }
    }

    /**
     * Only a non-guest with an empty token goes to login. For example, isGuest=false with token ""
     * opens LoginActivity, while isGuest=true with an empty token still opens the dashboard.
     */
    private void checkUserLogin() {

        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String token = sharedPreferences.getString("auth_token", "");
        boolean isGuest = sharedPreferences.getBoolean("user_guest", false);
        if (!isGuest   && token.isEmpty()) {
            // "logged_user" does not equal "splash", so LoginActivity is started without the
            // activity_name extra.
            loadLoginActivity("logged_user");

        }
        else{
            intentToDashboardActivity();
        }
    }

    private void showSplashScreenForNewInstall() {
        loadSplashScreen();
    }

    /**
     * When launched from a notification, the notification is first marked as read on the server,
     * and the dashboard opens after that call returns.
     */
    @Override
    public void intentToDashboardActivity() {
        if (fromNotification) {
            readNotification();
        } else {
            loadDashBoardActivity();
        }
    }

    @Override
    public void loadContinueWelcomeScreen() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                SplashWelcomeScreenFragment.newInstance(), R.id.rl_container);
    }

    @Override
    public void loadDashBoardActivity() {
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.putExtra("fromNotification",fromNotification);
        intent.putExtra("event",event);
        startActivity(intent);
        finish();
    }

    @Override
    public void loadDiagnosisFragment() {
        loadDashBoardActivity();
    }

    @Override
    public void loadGuestLoginFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                GuestLoginFragment.newInstance(), R.id.rl_container);
    }

    @Override
    public void loadLanguageScreen() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                LanguageScreenFragment.newInstance(), R.id.rl_container);
    }


    /**
     * Only the value "splash" adds the activity_name extra; any other value starts LoginActivity
     * without it. finish removes this activity from the task.
     */
    @Override
    public void loadLoginActivity(String from) {
        Intent intent = new Intent(this, LoginActivity.class);

        if (from.equals("splash")) {
            intent.putExtra("activity_name", "splash");
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }


    @Override
    public void loadLoginFragment() {
        LoginFragment loginFragment = LoginFragment.newInstance();
        // Registers the login fragment as the receiver of OTP_RESULT_LOGIN results. It is
        // overwritten if loadNewRegister runs later.
        onOTPVerificationLogin = loginFragment;
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                loginFragment, R.id.rl_container);
    }

    @Override
    public void loadNewRegister() {
        NewRegisterFragment registerFragment = NewRegisterFragment.newInstance();
        // Replaces any login fragment as the OTP_RESULT_LOGIN receiver, so only the most recently
        // loaded of the two is notified.
        onOTPVerificationLogin = registerFragment;
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                registerFragment, R.id.rl_container);
    }

    @Override
    public void loadPrivacyPolicyV2Fragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                PrivacyPolicyV2Fragment.newInstance(), R.id.rl_container);
    }

    @Override
    public void loadRegistrationFragment(String difrentiate) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                SplashWelcomeScreenFragment.newInstance(), R.id.rl_container);
    }

    @Override
    public void loadSliderIntroFragment() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                SliderIntroFragment.newInstance(), R.id.rl_container);
    }

    @Override
    public void loadSplashScreen() {
        ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                SplashScreenFragment.newInstance(), R.id.rl_container);
    }

    @Override
    public void loadTermsAndConditionsFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                TermConditionFragment.newInstance(), R.id.rl_container);
    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread, where
     * startActivity is called. The returned Disposable is not kept, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private void readNotification() {
        ApiClient.getClient().create(ApiInterface.class).
                ReadNotification(notification_id, authToken).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new Observer<MyOrderModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MyOrderModel orderModel) {
                        // Success and failure both open the dashboard, so a failed read-receipt
                        // call does not block navigation.
                        loadDashBoardActivity();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadDashBoardActivity();
                    }

                    @Override
                    public void onComplete() {
                        /*Nothing to do*/
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The outer switch is on resultCode. After the RESULT_OK branch there is no break, so
        // control falls into RESULT_CANCELED, whose break ends the switch. Any other result code
        // is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case OTP_RESULT:
                        try {
                            // Nothing registers this listener, so it is taken from the fragment
                            // shown in the container (the one that asked to verify the number).
                            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.rl_container);
                            if (onOTPVerification == null && shown instanceof OnOTPVerification) {
                                onOTPVerification = (OnOTPVerification) shown;
                            }
                            if (onOTPVerification != null) {
                                onOTPVerification.onOTPVerificationSuccess();
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        break;
                    // Same pattern as OTP_RESULT. The fragment stored by loadLoginFragment or
                    // loadNewRegister is used first, and the shown fragment only when that field
                    // is null. Exceptions thrown by the callback are only printed.
                    case OTP_RESULT_LOGIN:
                        try {
                            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.rl_container);
                            if (onOTPVerificationLogin == null && shown instanceof OnOTPVerification) {
                                onOTPVerificationLogin = (OnOTPVerification) shown;
                            }
                            if (onOTPVerificationLogin != null) {
                                onOTPVerificationLogin.onOTPVerificationSuccess();
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        break;

                }
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    @Override
    public void verifyPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(this, OTPVerificationActivity.class);
        intent.putExtra("mobile", phoneNumber);
        startActivityForResult(intent, OTP_RESULT);
    }

    @Override
    public void verifyPhoneNumberLogin(String phoneNumber) {
        Intent intent = new Intent(this, OTPVerificationActivity.class);
        intent.putExtra("mobile", phoneNumber);
        startActivityForResult(intent, OTP_RESULT_LOGIN);
    }

    @Override
    public void onBackPressed() {
        // The exit prompt applies only when exactly one back-stack entry exists, for example the
        // login fragment added on top of the splash. With zero or several entries, the default
        // back handling pops or closes.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 1) {
            if (doubleBackToExitPressedOnce) {
                finish();
                return;
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getString(R.string.back_to_exit), Toast.LENGTH_SHORT).show();
                // A second press within 2000 ms finds the flag still true and finishes the
                // activity; after that the flag resets and a new first press is needed.
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        } else {
            super.onBackPressed();
        }
    }
}
