package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A utility class to manage application preferences
 */
public class SharedPrefUtil {
    Context context;
    /**
     * All keys share this one preferences file in private mode (0). clear() wipes every key in it.
     */
    private static final String APP_PREFS = "AyurythmB";
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * A constructor to define application context
     *
     * @param context Application context
     */
    public SharedPrefUtil(Context context) {
        this.context = context;
    }

    /**
     * Store boolean value in application shared preferences
     *
     * @param key     Parameter key name
     * @param boolVal Parameter value
     */
    public void saveBoolean(String key, boolean boolVal) {
        try {
            mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            mEditor = mSharedPreferences.edit();
            mEditor.putBoolean(key, boolVal);
            // apply() writes asynchronously, and the commit() after it writes the same edit again
            // synchronously on the calling thread.
            mEditor.apply();

            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Store integer value in application shared preferences
     *
     * @param key    Parameter key name
     * @param intVal Parameter value
     */
    public void saveInt(String key, int intVal) {
        try {
            mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            mEditor = mSharedPreferences.edit();
            mEditor.putInt(key, intVal);
            // Same double write as saveBoolean: apply() followed by a blocking commit().
            mEditor.apply();

            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Store string value in application shared preferences
     *
     * @param key       Parameter key name
     * @param stringVal Parameter value
     */
    public void saveString(String key, String stringVal) {
        try {
            mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            mEditor = mSharedPreferences.edit();
            mEditor.putString(key, stringVal);
            // A null stringVal passed to putString removes the key.
            mEditor.apply();

            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Gets the preference value as a "boolean"
     *
     * @param key Parameter key name
     * @return Boolean value of the parameter
     */
    public boolean getBoolean(String key) {
        mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Gets the preference value as a "boolean" with a "default value"
     *
     * @param key          Parameter key name
     * @param defaultValue Default value for the parameter
     * @return Boolean value of the parameter
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Gets the preference value as a "integer"
     *
     * @param key Parameter key name
     * @return Integer value of the parameter
     */
    public int getInt(String key) {
        mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(key, 0);
    }

    /**
     * Gets the preference value as a "integer" with a "default value"
     *
     * @param key          Parameter key name
     * @param defaultValue Default value for the parameter
     * @return Integer value of the parameter
     */
    public int getInt(String key, int defaultValue) {
        mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Gets the preference value as a "string"
     *
     * @param key Parameter key name
     * @return String value of the parameter
     */
    public String getString(String key) {
        mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        // Returns null when the key is missing.
        return mSharedPreferences.getString(key, null);
    }

    /**
     * Gets the preference value as a "string" with a "default value"
     *
     * @param key          Parameter key name
     * @param defaultValue Default value for the parameter
     * @return String value of the parameter
     */
    public String getString(String key, String defaultValue) {
        mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Clear the application preferences
     */
    public void clear() {
        mSharedPreferences = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        // Removes every key in APP_PREFS, not just those this class wrote.
        mSharedPreferences.edit().clear().apply();
    }
}
