/*
 * Stand-in for Firebase Analytics (Firebase is not served here; nothing is sent anywhere): logEvent
 * takes each event and keeps nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    /**
     * A new object on each call; Firebase's returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
    }
}
