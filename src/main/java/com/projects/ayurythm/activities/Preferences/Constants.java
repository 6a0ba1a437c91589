package com.projects.ayurythm.activities.Preferences;

/**
 * Names used with SharedPreferenceManager. LoginDetails is the file that holds the signed-in
 * user's details (UserModel) and the last Sparshna results; logout clears it whole, so it is a file
 * of its own, apart from "AyuRythm_sharedPreference".
 */
public class Constants {
    /**
     * This is used as a preference file name, so renaming it leaves data saved under the old name
     * unread.
     */
    public static final String LoginDetails = "LoginDetails";
}
