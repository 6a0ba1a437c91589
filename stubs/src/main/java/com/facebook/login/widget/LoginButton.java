/*
 * Stand-in for the Facebook SDK's LoginButton (the Facebook login SDK is not served here): a
 * Button that a layout can hold. A click starts a Facebook login through LoginManager, from the
 * fragment set with setFragment (so the answer comes back to that fragment's onActivityResult),
 * else from its activity, asking for the read permissions set; registerCallback names the
 * callback that gets the answer. If the device has nothing that answers the login, the callback
 * gets onError.
 */
package com.facebook.login.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {

    private final List<String> permissions = new ArrayList<>();
    private Fragment fragment;
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Unlike the SDK's button, a click always starts a login and never offers to log out once
        // logged in.
        super.setOnClickListener(v -> {
            try {
                LoginManager.getInstance().logInWithReadPermissions(fragment, activity(), permissions);
            } catch (ActivityNotFoundException e) {
                if (callback != null) {
                    callback.onError(new FacebookException("Facebook login is not available: " + e.getMessage()));
                }
            }
        });
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void setReadPermissions(String... permissions) {
        this.permissions.clear();
        this.permissions.addAll(Arrays.asList(permissions));
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }
}
