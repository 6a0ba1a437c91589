/*
 * Stand-in for Vimeo networking's VimeoClient (Vimeo's API server can't be had here). The client
 * keeps the configuration it was initialised with and acts as the account of its access token (an
 * empty token is none). A client-credentials grant would ask Vimeo's server for a new token, so it
 * fails: the callback gets failure(VimeoError) on the main looper, and the error goes to the
 * configured logger.
 */
package com.vimeo.networking;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vimeo.networking.callbacks.AuthCallback;
import com.vimeo.networking.model.VimeoAccount;
import com.vimeo.networking.model.error.VimeoError;

public class VimeoClient {

    private static VimeoClient instance;

    private final Configuration configuration;
    private final VimeoAccount account;

    private VimeoClient(Configuration configuration) {
        this.configuration = configuration;
        this.account = new VimeoAccount(
                TextUtils.isEmpty(configuration.accessToken) ? null : configuration.accessToken);
        if (configuration.logger != null && configuration.logLevel == Vimeo.LogLevel.VERBOSE) {
            configuration.logger.v("VimeoClient initialised, user agent " + configuration.userAgent);
        }
    }

    public static synchronized void initialize(Configuration configuration) {
        instance = new VimeoClient(configuration);
    }

    public static synchronized VimeoClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("VimeoClient.initialize has not been called");
        }
        return instance;
    }

    public VimeoAccount getVimeoAccount() {
        return account;
    }

    /**
     * Always fails here; the library asks Vimeo's API for a token and calls success() once it gets
     * one.
     */
    public void authorizeWithClientCredentialsGrant(AuthCallback callback) {
        VimeoError error = new VimeoError("Vimeo's server can't be reached for a client-credentials grant");
        if (configuration.logger != null) {
            configuration.logger.e(error.getMessage(), error);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.failure(error));
    }
}
