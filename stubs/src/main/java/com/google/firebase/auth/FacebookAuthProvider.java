/*
 * Stand-in for Firebase Auth's FacebookAuthProvider (Firebase is not served here). Facebook's
 * servers can't be asked who owns an access token, so the token itself names the account: the
 * same token signs in to the same user, with the name and email its Facebook login shared
 * (com.facebook.AccessToken.profileOf; none if it shared none). An empty token is refused.
 */
package com.google.firebase.auth;

import android.text.TextUtils;

public class FacebookAuthProvider {

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential() {
            @Override
            FirebaseUser signIn(FirebaseAuth auth) throws FirebaseAuthInvalidCredentialsException {
                if (TextUtils.isEmpty(accessToken)) {
                    throw new FirebaseAuthInvalidCredentialsException("The Facebook access token is empty");
                }
                String[] profile = com.facebook.AccessToken.profileOf(accessToken);
                return auth.user("facebook.com", accessToken, profile[0], profile[1], null);
            }
        };
    }
}
