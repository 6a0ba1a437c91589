/*
 * Stand-in for the Facebook SDK's AccessToken (the Facebook login SDK is not served here): the
 * token a Facebook login hands back. It also keeps what the profile behind each token shares (its
 * name and e-mail, as the login answered them), which Facebook's servers would tell Firebase.
 */
package com.facebook;

import java.util.HashMap;
import java.util.Map;

public final class AccessToken {

    private static final Map<String, String[]> PROFILES = new HashMap<>();

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    /**
     * The SDK's AccessToken has no profile store or such constructor.
     */
    public AccessToken(String token, String name, String email) {
        this(token);
        synchronized (PROFILES) {
            PROFILES.put(token, new String[]{name, email});
        }
    }

    /** {name, email} shared by the profile behind the token (nulls when it shared none). */
    public static String[] profileOf(String token) {
        synchronized (PROFILES) {
            String[] profile = PROFILES.get(token);
            return profile == null ? new String[2] : profile;
        }
    }

    public String getToken() {
        return token;
    }
}
