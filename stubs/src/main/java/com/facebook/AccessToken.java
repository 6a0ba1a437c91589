/*
 * Stand-in for the Facebook SDK's AccessToken (the Facebook login SDK is not served here): the
 * token a Facebook login hands back.
 */
package com.facebook;

public final class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
