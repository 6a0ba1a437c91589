/*
 * Stand-in for Firebase Auth's GoogleAuthProvider (Firebase is not served here). A Google ID token
 * is a JWT (header.payload.signature, base64url); the payload's "sub" names the account and its
 * "email" and "name" go to the user. The signature is not checked: Google's keys can't be had
 * here. A token without a readable payload or "sub" is refused.
 */
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            FirebaseUser signIn(FirebaseAuth auth) throws FirebaseAuthInvalidCredentialsException {
                // accessToken is ignored, so a null idToken is refused; Firebase can sign in with
                // the access token alone.
                String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
                try {
                    if (parts.length < 2) {
                        throw new IllegalArgumentException("not a JWT");
                    }
                    JSONObject payload = new JSONObject(new String(
                            Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                    return auth.user("google.com", payload.getString("sub"),
                            payload.optString("name", null), payload.optString("email", null), null);
                } catch (IllegalArgumentException | JSONException e) {
                    throw new FirebaseAuthInvalidCredentialsException(
                            "The supplied Google ID token is malformed: " + e.getMessage());
                }
            }
        };
    }
}
