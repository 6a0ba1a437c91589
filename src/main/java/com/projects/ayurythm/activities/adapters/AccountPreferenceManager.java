package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application-wide holder of the account preferences, set up once by MyApp before the Vimeo
 * client is configured. The Vimeo access token itself comes from the string resource, so nothing
 * else in the app reads these preferences yet.
 */
public class AccountPreferenceManager {
    private static final String PREFERENCES_NAME = "account_preferences";
    /**
     * Set only by initializeInstance, and stays null until that has run.
     */
    private static AccountPreferenceManager sInstance;

    private final SharedPreferences mPreferences;

    private AccountPreferenceManager(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the single instance on the application context; later calls keep the first one.
     */
    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept, not the caller's, so an activity passed in is not
            // held for the life of the process.
            sInstance = new AccountPreferenceManager(context.getApplicationContext());
        }
    }
}
