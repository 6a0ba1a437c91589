/*
 * Implements the Vimeo networking library's LogProvider by forwarding debug, error and verbose
 * messages to Android logcat under one tag. The error overload also keeps the exception's stack
 * trace.
 */
package com.projects.ayurythm.activities.utils;

import android.util.Log;

import com.vimeo.networking.logging.LogProvider;

/**
 * This is a basic implementation that will redirect logs to logcat.
 */
public class NetworkingLogger implements LogProvider {

    /**
     * Filtering logcat on this tag shows every message from this provider.
     */
    private static final String TEST_APP = "~NET TEST APP~";

    @Override
    public void d(String message) {
        Log.d(TEST_APP, message);
    }

    @Override
    public void e(String message) {
        Log.e(TEST_APP, message);
    }

    @Override
    public void e(String message, Exception e) {
        Log.e(TEST_APP, message, e);
    }

    @Override
    public void v(String message) {
        Log.v(TEST_APP, message);
    }
}
