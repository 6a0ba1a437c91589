/*
 * Runs Firebase phone-number sign-in for one screen and reports the result through a
 * FirebaseAuthCallback. verifyPhone starts verification, and mCallbacks then receives Firebase's
 * events. onCodeSent stores the verification id and resend token, so verifyCode and
 * resendVerificationCode only work after a code has been sent. Both automatic verification and a
 * typed code end in signInWithPhoneAuthCredential, which turns the task result into
 * onVerificationSuccess or onVerificationFailure. The context is cast to Activity wherever
 * Firebase needs one, so passing any other Context throws ClassCastException.
 */
package com.projects.ayurythm.activities.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.projects.ayurythm.activities.interfaces.FirebaseAuthCallback;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class FirebaseAuthentication {

    private FirebaseAuth auth;
    private Context context;
    private FirebaseAuthCallback firebaseAuthCallback;

    /**
     * Holds the verification id from the latest onCodeSent, not the SMS code. It is null until a
     * code is sent and is replaced on every resend.
     */
    public String verificationCode;
    /**
     * Token from the latest onCodeSent that lets resendVerificationCode request a new SMS for the
     * same number.
     */
    private PhoneAuthProvider.ForceResendingToken mResendingToken;


    public FirebaseAuthentication(FirebaseAuthCallback firebaseAuthCallback, Context context) {
        this.firebaseAuthCallback = firebaseAuthCallback;
        this.context = context;
        auth = FirebaseAuth.getInstance();

    }

    /**
     * One callback object serves both verifyPhone and resendVerificationCode, so every request
     * writes into the same verificationCode and mResendingToken.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                @Override
                public void onVerificationCompleted(@NotNull PhoneAuthCredential credential) {
                    // Firebase verified the number without the user typing a code, through instant
                    // verification or SMS auto-retrieval, so sign-in starts at once.
                    signInWithPhoneAuthCredential(credential);
                }

                @Override
                public void onVerificationFailed(@NotNull FirebaseException e) {
                    // Invalid-credential failures get a phone number message. Any other
                    // FirebaseException gets a general failure message.
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        // Invalid request
                        firebaseAuthCallback.onVerificationFailure("Please enter a valid phone number");
                    } else {
                        firebaseAuthCallback.onVerificationFailure("Verification failed, please try again");
                    }

                }

                @Override
                public void onCodeSent(@NotNull String verificationId,
                                       @NotNull PhoneAuthProvider.ForceResendingToken token) {
                    // The SMS verification code has been sent to the provided phone number, we
                    // now need to ask the user to enter the code and then construct a credential
                    // by combining the code with a verification ID.
                    super.onCodeSent(verificationId, token);
                    // Kept so that verifyCode can pair it with the code the user types.
                    verificationCode = verificationId;
                    mResendingToken = token;

                }

                @Override
                public void onCodeAutoRetrievalTimeOut(@NotNull String s) {
                    super.onCodeAutoRetrievalTimeOut(s);
                    // Auto-retrieval has stopped, but the user can still type the code manually
                    // against this verification id.
                    firebaseAuthCallback.onVerificationTimedOut(s);
                }
            };

    /**
     * Passes phone to Firebase unchanged with a 60-second auto-retrieval timeout; the results
     * arrive later on mCallbacks.
     */
    public void verifyPhone(String phone) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setPhoneNumber(phone)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity((Activity) (context))
                        .setCallbacks(mCallbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Makes the same request as verifyPhone plus the stored token, so it depends on an earlier
     * onCodeSent.
     */
    public void resendVerificationCode(String phone) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity((Activity) context)                 // Activity (for callback binding)
                        .setPhoneNumber(phone)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mResendingToken)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Any exception thrown while building the credential or starting sign-in shows a centred toast
     * and never reaches firebaseAuthCallback. A code that Firebase rejects during sign-in comes
     * back through onVerificationFailure instead.
     */
    public void verifyCode(String code) {
        try {
            PhoneAuthCredential phoneAuthCredential = PhoneAuthProvider.getCredential(verificationCode, code);
            signInWithPhoneAuthCredential(phoneAuthCredential);
        } catch (Exception e) {
            Toast toast = Toast.makeText(context, "Verification Code is wrong, try again", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {

        // Scoping the listener to the Activity detaches it if that Activity stops before the task
        // finishes.
        auth.signInWithCredential(credential)
                .addOnCompleteListener((Activity) (context), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = task.getResult().getUser();
                            firebaseAuthCallback.onVerificationSuccess(user);
                        } else {
                            // Other sign-in failures, such as network errors, get a general message.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // Invalid credentials at this stage mean the typed code did not
                                // match the stored verification id.
                                firebaseAuthCallback.onVerificationFailure("Invalid Code");
                            } else {
                                firebaseAuthCallback.onVerificationFailure("Sign-in failed, please try again");
                            }
                        }
                    }
                });
    }

}
