/*
 * Reports whether the device has a usable network by asking ConnectivityManager for its active
 * network.
 */
package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {

    /**
     * True when the device has an active network that is connected or connecting.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as offline instead of throwing.
        if (connectivityManager == null) {
            return false;
        }
        // Null when there is no default network, which also counts as offline.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
