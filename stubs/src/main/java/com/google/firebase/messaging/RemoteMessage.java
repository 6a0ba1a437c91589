/*
 * Stand-in for Firebase Messaging's RemoteMessage (Firebase is not served here): a pushed
 * message. It is built from a Bundle (the extras of the intent that delivers it); its data are
 * the Bundle's string values.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Unlike Firebase, reserved keys such as "from" stay in the data.
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}
