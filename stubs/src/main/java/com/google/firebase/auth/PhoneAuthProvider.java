/*
 * Stand-in for Firebase Auth's PhoneAuthProvider (Firebase is not served here; no SMS can be
 * sent). verifyPhoneNumber checks that the number is in international form (+ and 7 to 15
 * digits), makes a new random six-digit code and "sends" it by writing it to the log:
 *     Log.i("PhoneAuthProvider", "Code 123456 sent to +911234567890 for verification id <id>")
 * (tests read it from there), then calls onCodeSent with a new verification id and a resend
 * token, and onCodeAutoRetrievalTimeOut once the timeout has passed, on the main looper. As with
 * Firebase, callbacks bound to an activity are dropped once it is finishing or destroyed. A number
 * that is not in that form gets onVerificationFailed(FirebaseAuthInvalidCredentialsException).
 * getCredential pairs a verification id with the code typed; it signs in only with the code sent
 * for that id.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Phone number and code sent, under each verification id. */
    private static final Map<String, String[]> SENT = new HashMap<>();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String phoneNumber = options.phoneNumber;
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> {
                if (bound(options)) {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "The format of the phone number provided is incorrect: " + phoneNumber));
                }
            });
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (SENT) {
            // Entries are never removed, so an id and its code work for the life of the process;
            // Firebase codes expire.
            SENT.put(verificationId, new String[]{phoneNumber, code});
        }
        Log.i(TAG, "Code " + code + " sent to " + phoneNumber + " for verification id " + verificationId);
        main.post(() -> {
            if (bound(options)) {
                // onVerificationCompleted is never called here; Firebase calls it on instant
                // verification or when it reads the SMS itself.
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
        main.postDelayed(() -> {
            if (bound(options)) {
                callbacks.onCodeAutoRetrievalTimeOut(verificationId);
            }
        }, options.timeoutMillis);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        if (TextUtils.isEmpty(verificationId) || TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException("A verification id and a code are both needed");
        }
        return new PhoneAuthCredential(verificationId, code);
    }

    /** The phone number the code was sent to for that id, or null if it is not that code. */
    static String phoneNumberFor(String verificationId, String code) {
        synchronized (SENT) {
            String[] sent = SENT.get(verificationId);
            return sent != null && sent[1].equals(code) ? sent[0] : null;
        }
    }

    private static boolean bound(PhoneAuthOptions options) {
        Activity activity = options.activity;
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
