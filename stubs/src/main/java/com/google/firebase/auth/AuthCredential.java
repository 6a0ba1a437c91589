/*
 * Stand-in for Firebase Auth's AuthCredential (Firebase is not served here): what a provider
 * hands over to sign in with. Each kind checks itself and names the account it stands for.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {

    /** Checks the credential and returns the account it signs in to. */
    abstract FirebaseUser signIn(FirebaseAuth auth) throws FirebaseAuthInvalidCredentialsException;
}
