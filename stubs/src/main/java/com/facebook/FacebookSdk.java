/*
 * Stand-in for the Facebook SDK's FacebookSdk (the Facebook login SDK is not served here; a
 * sign-in service gets a plain stand-in): it only notes that the SDK was initialised.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile boolean initialized;

    public static void sdkInitialize(Context context) {
        // Only sets a flag; the context goes unused.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
