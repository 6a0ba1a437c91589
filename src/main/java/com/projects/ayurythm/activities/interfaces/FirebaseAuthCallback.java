/*
 * Firebase auth listener: one success method receives the FirebaseUser, and three failure paths
 * each receive only a message.
 */
package com.projects.ayurythm.activities.interfaces;

import com.google.firebase.auth.FirebaseUser;

public interface FirebaseAuthCallback
{
    void onVerificationSuccess(FirebaseUser user);
    void onVerificationFailure(String message);
    void onVerificationTimedOut(String message);
    void onAutoSignInFailure(String message);
}
