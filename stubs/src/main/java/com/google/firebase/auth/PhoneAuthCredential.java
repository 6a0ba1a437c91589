/*
 * Stand-in for Firebase Auth's PhoneAuthCredential (Firebase is not served here): a verification
 * id with the code the user typed. It signs in only when the code is the one PhoneAuthProvider
 * sent for that id, and then to the account of the phone number the code was sent to.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    private final String verificationId;
    private final String code;

    PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }

    @Override
    FirebaseUser signIn(FirebaseAuth auth) throws FirebaseAuthInvalidCredentialsException {
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(verificationId, code);
        if (phoneNumber == null) {
            throw new FirebaseAuthInvalidCredentialsException(
                    "The verification code is invalid for this verification id");
        }
        return auth.user("phone", phoneNumber, null, null, phoneNumber);
    }
}
