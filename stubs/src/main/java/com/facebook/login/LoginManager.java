/*
 * Stand-in for the Facebook SDK's LoginManager (the Facebook login SDK is not served here; a
 * sign-in service gets a plain stand-in). A login starts, for a result, the activity that answers
 * the intent action "com.facebook.LOGIN" (extra "permissions": the read permissions asked for)
 * under the request code REQUEST_CODE; no such activity ships, so a test plays Facebook's part by
 * answering that request. The answer reaches the registered FacebookCallback through the host's
 * onActivityResult and its CallbackManager:
 *   RESULT_OK with the extra "access_token"  -> onSuccess(LoginResult with that AccessToken);
 *                                               the extras "name" and "email", if any, are what
 *                                               the profile shares (see AccessToken)
 *   RESULT_OK with the extra "error"         -> onError(FacebookException(error))
 *   any other answer                         -> onCancel()
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_ERROR = "error";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";
    public static final int REQUEST_CODE = 0xface;

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Starts the login from the fragment if there is one, else from the activity. */
    public void logInWithReadPermissions(Fragment fragment, Activity activity,
                                         Collection<String> permissions) {
        // Unlike the SDK, which opens its own login screen or a browser, this only sends an intent
        // for ACTION_LOGIN, so the start throws ActivityNotFoundException when nothing answers it.
        Intent intent = new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public void registerCallback(CallbackManager callbackManager,
                                 FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_ERROR)) {
                callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else if (resultCode == Activity.RESULT_OK && data != null
                    && data.getStringExtra(EXTRA_ACCESS_TOKEN) != null) {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN),
                        data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL))));
            } else {
                callback.onCancel();
            }
        });
    }

    /** No login is kept here. */
    public void logOut() {
    }
}
