/*
 * Stand-in for Firebase Auth's PhoneAuthOptions (Firebase is not served here): what
 * PhoneAuthProvider.verifyPhoneNumber needs, gathered by its Builder.
 */
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {

    final String phoneNumber;
    final long timeoutMillis;
    final Activity activity;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder builder) {
        phoneNumber = builder.phoneNumber;
        timeoutMillis = builder.timeoutMillis;
        activity = builder.activity;
        callbacks = builder.callbacks;
    }

    /**
     * The auth argument is ignored in this stub, whereas Firebase's builder keeps that
     * FirebaseAuth instance for the verification request.
     */
    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder();
    }

    public static class Builder {
        private String phoneNumber;
        private long timeoutMillis;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** Every request sends a new code here, so the token only has to be accepted. */
        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            return this;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(this);
        }
    }
}
