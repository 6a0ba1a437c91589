/*
 * Verifies a phone number by SMS code through the FirebaseAuthentication helper and reports the
 * outcome to the caller as the activity result. onCreate reads the mobile extra, then initView
 * starts verification and setEventClickListener wires resend and code entry. Both listeners depend
 * on the helper that initView creates. The helper calls back into the FirebaseAuthCallback
 * methods: success returns RESULT_OK, a timeout returns RESULT_CANCELED, and other failures keep
 * the screen open with a toast.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseUser;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.FirebaseAuthCallback;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.FirebaseAuthentication;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import me.philio.pinentry.PinEntryView;

public class OTPVerificationActivity extends AppCompatActivity implements BaseFragment, FirebaseAuthCallback {

    private String phoneNumber;
    private FirebaseAuthentication firebaseAuthentication;
    private PinEntryView pinEntryView;
    private TextView mResendCodeTextView;
    private ProgressBar progressBar;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(OTPVerificationActivity.this, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_o_t_p_verification);
        // Without the mobile extra, phoneNumber stays null and initView shows an error toast
        // instead of starting verification.
        if (getIntent().hasExtra("mobile")) {
            phoneNumber = getIntent().getStringExtra("mobile");
        }

        initView();
        setEventClickListener();
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        pinEntryView = findViewById(R.id.pinEntryView);
        mResendCodeTextView = findViewById(R.id.tv_resend_code);
        progressBar = findViewById(R.id.progress_bar);

        pinEntryView.requestFocus();
        // The spinner shows while the code is requested and each callback hides it; with no number
        // it stays visible, since no callback arrives.
        progressBar.setVisibility(View.VISIBLE);

        // firebaseAuthentication is created only when a number was passed. Without one, the resend
        // click and code entry do nothing.
        if (!TextUtils.isEmpty(phoneNumber)) {
            firebaseAuthentication = new FirebaseAuthentication(this, this);
            firebaseAuthentication.verifyPhone(phoneNumber);
        } else {
            Toast.makeText(context, getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setEventClickListener() {
        mResendCodeTextView.setOnClickListener(view -> {
            if (firebaseAuthentication == null) {
                return;
            }
            firebaseAuthentication.resendVerificationCode(phoneNumber);
            progressBar.setVisibility(View.VISIBLE);
        });

        pinEntryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Verification starts as soon as exactly six characters are present. Deleting and
                // retyping back to six characters triggers another attempt.
                if (editable.toString().length() == 6 && firebaseAuthentication != null) {

                    firebaseAuthentication.verifyCode(editable.toString());
                }

            }
        });



    }

    @Override
    public void onVerificationSuccess(FirebaseUser firebaseUser) {
        progressBar.setVisibility(View.GONE);

        // RESULT_OK tells the caller the number was verified.
        setResult(RESULT_OK);

        finish();

    }

    @Override
    public void onVerificationFailure(String error) {
        // The screen stays open so the user can retype the code or request a resend.
        progressBar.setVisibility(View.GONE);

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onVerificationTimedOut(String msg) {
        progressBar.setVisibility(View.GONE);

        Toast.makeText(this, getString(R.string.otp_timed_out), Toast.LENGTH_SHORT).show();

        // RESULT_CANCELED lets the caller tell a timeout apart from success.
        setResult(RESULT_CANCELED);

        finish();
    }


    @Override
    public void onAutoSignInFailure(String msg) {
        progressBar.setVisibility(View.GONE);

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
