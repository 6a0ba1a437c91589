/*
 * Stand-in for the Facebook SDK's LoginResult (the Facebook login SDK is not served here): a
 * successful Facebook login, holding its access token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
