/*
 * Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (Firebase is not served
 * here): a credential or phone number that the sign-in service refuses.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
