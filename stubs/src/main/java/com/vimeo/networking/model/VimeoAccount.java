/*
 * Stand-in for Vimeo networking's VimeoAccount (Vimeo's networking library is not served here):
 * the account the client acts as, with its access token (null when it has none).
 */
package com.vimeo.networking.model;

public class VimeoAccount {

    private final String accessToken;

    public VimeoAccount(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
