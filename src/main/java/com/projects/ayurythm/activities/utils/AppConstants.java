/*
 * Holds string constants used as storage keys, labels and URLs, plus a few mutable static flags, a
 * language switch and two enums. Most members are plain values. The non-final statics
 * (REFER_FRIEND, APP_TRACK, TRAINER_ID, FILTER_CHANGED, RESULT_HISTORY and SHOW_DIALOG) are
 * process-wide state: any code that writes one changes it for every reader until the process ends.
 * setApplicationLanguage is the only method with behaviour. It changes the locale of both the
 * passed context and the application context.
 */
package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.projects.ayurythm.activities.server.ApiClient;

import java.util.Locale;

public class AppConstants {
    /**
     * Same three labels as TAKE_PHOTO, CHOOSE_FROM_LIBRARY and CANCEL, in that order, so an index
     * into this array can be matched against those strings.
     */
    public static final CharSequence[] IMAGE_OPTIONS = {"Take Photo", "Choose from Gallery", "Cancel"};
    public static final String ADD_PHOTO = "Add Photo";
    public static final String TAKE_PHOTO = "Take Photo";
    public static final String CHOOSE_FROM_LIBRARY = "Choose from Gallery";
    public static final String CANCEL = "Cancel";
    /**
     * Has the same value as FIRST_TIME_USER_KEY, so both names read and write one and the same
     * key.
     */
    public static final String APP_INSTALLED_FOR_FIRST_TIME = "first_time_user";
    /**
     * APPLICATION_SP and AYURYTHM_SP hold different strings, so data stored under one name is not
     * found under the other.
     */
    public static final String APPLICATION_SP = "application";
    public static final String AUTH_TOKEN = "auth_token";
    public final static String CATEGORY_NAME = "category_name";
    public final static String YOGA_LIST = "yoga_list";

    public final static String IS_LOGGED_USER = "logged_user";
    public final static String USERNAME_SP = "username";
    public final static String USER_ID_SP = "user_id";
    public final static String USER_AGE_SP = "user_age";
    public final static String USER_DOB_SP = "user_dob";
    public final static String USER_GENDER = "user_gender";
    public final static String USER_HEIGHT = "user_height";
    public final static String USER_HEIGHT_FEET = "user_height_feet";
    public final static String USER_HEIGHT_INCH = "user_height_inch";
    public final static String USER_HEIGHT_UNIT = "user_height_unit";
    public final static String USER_WEIGHT = "user_weight";
    public final static String USER_WEIGHT_UNIT = "user_weight_unit";
    public final static String USER_PROFILE_PIC_URL_SP = "user_profile_pic_url";
    public final static String IS_PRASHNA_TEST_TAKEN = "isprashnatesttaken";
    public final static String IS_SPARSHNA_TEST_TAKEN = "issparshnatesttaken";
    public final static String CCRYN_CHALLENGE = "CCRYN_CHALLENGE";
    public final static String CCRYN_CHALLENGE_CODE = "CCRYN_CHALLENGE_CODE";
    public final static String CCRYN_CHALLENGE_COUNT = "CCRYN_CHALLENGE_COUNT";
    public final static String CCRYN_CHALLENGE_NEW = "CCRYN_CHALLENGE_NEW";

    /**
     * The plain TAG_SKIPPED_* keys and the TAG_PRASHNA_* keys below all have distinct values, so
     * the two sets of skipped-question data never overwrite each other.
     */
    public static final String TAG_SKIPPED_QUESTION_ARRAY = "skipped_question_array";
    public static final String TAG_SKIPPED_QUESTION_ID_ARRAY = "skipped_array";
    public static final String TAG_SKIPPED_ANSWERED_QUESTION_ID_ARRAY = "answered_question_array";
    public static final String TAG_SKIPPED_ANSWERED_ARRAY = "answer_array";

    public static final String TAG_PRASHNA_SKIPPED_QUESTION_ARRAY = "prashna_skipped_question_array";
    public static final String TAG_PRASHNA_SKIPPED_QUESTION_ID_ARRAY = "prashna_skipped_array";

    public static final String TAG_SKIPPED_COUNT_OBJECT = "skipped_count";
    public static final String TAG_PRASHNA_SKIPPED_COUNT_OBJECT = "prashna_skipped_count";
    public static final String TAG_SKIPPED_ANSWERED_COUNT_OBJECT = "ansered_skipped_count";

    public static final String TAG_SKIPPED_QUESTION_OBJECT = "skipped_question_object";
    public static final String TAG_PRASHNA_SKIPPED_QUESTION_OBJECT = "prashna_skipped_question_object";

    public static final String TAG_SKIPPED_ANSWERED_OBJECT = "skipped_answered_object";

    /**
     * Three distinct keys keep the plain, Facebook-style and Gmail-style email values apart
     * instead of sharing one slot.
     */
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_FB_EMAIL = "USER_FB_EMAIL";
    public static final String USER_GM_EMAIL = "USER_GM_EMAIL";

    public final static String USER_LOGIN_TYPE = "USER_LOGIN_TYPE";

    /**
     * The values for IS_GUEST_USER, IS_LOGGED_USER and IS_PRAKRITI_TEST_TAKEN differ from one
     * another, so each flag is stored on its own.
     */
    public final static String IS_GUEST_USER = "user_guest";
    public final static String PRAKRITI_TEST_SP = "prakriti_test";
    public final static String SPARSHNA_TEST_SP = "sparshna_test";
    public final static String PRASHNA_VIKRITI_SP = "prashna_vikriti";
    public final static String PRASHNA_DARSHNA_SP = "darshna_vikriti";

    public final static String TEST_RESULTS = "test_results";
    public final static String USER_PRAKRITI_DOSHA = "prakriti_dosha";
    public final static String USER_DOSHA_LAST = "last_dosha";

    public final static String SPARSHNA_RESULT_SP = "sparshna_result";
    public final static String AYUSEEDS_INTRO = "false";
    public final static String LIST_VIEW = "listview";
    public final static String GRID_VIEW = "gridview";
    public final static String USER_DOSHA = "dosha";
    public final static String DOB = "dob";
    public final static String EMAIL = "email";
    public final static String AYURYTHM_SP = "AyuRythm_sharedPreference";
    public final static String TOKEN = "token";
    public final static String USER_TOKEN = "USER_TOKEN";
    public final static String USER_LANGUAGE = "LANGUAGE";
    /**
     * Language code passed to the Locale constructor when no other language has been chosen; see
     * setApplicationLanguage.
     */
    public final static String DEFAULT_LANGUAGE = "en";
    public final static String REF_CODE = "REF_CODE";
    public final static String PRASHNA_VIKRITI_RESULT_SP = "prashna_result";
    public final static String PRASHNA_DARSHNA_RESUTL_SP = "darshna_result";

    public final static String LAST_SPARSHNA_TIME = "LAST_SPARSHNA_TIME";
    public final static String IS_PRAKRITI_TEST_TAKEN = "prakriti_test_taken";
    public final static String LAST_ASSESSMENT_SP = "lastAssessmentTaken";
    public final static String IS_DOSHA_PRAKRITI = "isDoshaPrakriti";
    public final static String IS_VATA_IRREGULAR = "isVataIrregular";
    public final static String IS_VIKRITI_TEST_TAKEN = "vikriti_test_taken";
    public final static String S_MAX = "S_max";
    public final static String V_MAX = "V_max";
    public final static String H_MAX = "H_max";

    /**
     * Built once when the class is initialised, by joining ApiClient.URL with "api/"; a later
     * change to ApiClient.URL does not update it.
     */
    public final static String IMAGE_BASE_URL = ApiClient.URL + "api/";
    public final static String FIRST_TIME_USER_KEY = "first_time_user";
    /**
     * Not final: this and the other non-final statics are global switches that reset to their
     * initial values only when the process restarts.
     */
    public static boolean REFER_FRIEND = false;
    public final static String NAME = "name";
    public final static String MOBILE = "mobile";
    public final static String GENDER = "gender";
    public final static String USER_IMAGE = "image";
    public final static String FAV_YOGA = "fav_yoga";
    public final static String FAV_HR = "fav_hr";
    /**
     * APP_TRACK and TRAINER_ID are mutable strings, unlike the final keys around them, and start
     * as "yes" and "0".
     */
    public static String APP_TRACK = "yes";
    public static String TRAINER_ID = "0";
    public static boolean FILTER_CHANGED = false;
    public final static String FILTER_DOSHA = "FILTER_DOSHA";
    public final static String FILTER_LEVEL = "FILTER_LEVEL";
    public final static String FILTER_TAGS = "FILTER_TAGS";
    public final static String PLAN_CATEGORY = "plan_category";
    public final static String REMEDY_CATEGORY = "remedy_category";
    public final static String BLANK_FLAG = "blank";
    public final static int CALIBRATION_CODE = 157;
    public final static int LOGOUT_CODE = 100;
    public final static String MEASUREMENTS = "measurements";
    public final static String DATA_SERIALIZABLE = "data_serializable";
    public static boolean RESULT_HISTORY = false;
    public static boolean SHOW_DIALOG = false;
    public final static String PRIVACY_POLICY_URL = "https://www.app.example/privacy-policy/";
    public final static String TERMS_USAGE_URL = "https://www.app.example/terms-conditions/";


    /**
     * Updates two Resources objects because the passed context (often an Activity) and the
     * application context each hold their own Configuration. Strings loaded through either then
     * use the new locale.
     */
    public static void setApplicationLanguage(Context context, String languageCode) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        android.content.res.Configuration configuration = resources.getConfiguration();
        // languageCode is used as a bare language code, for example DEFAULT_LANGUAGE "en", with no
        // country part.
        Locale locale = new Locale(languageCode);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        // Without this second update, anything resolved through the application context would keep
        // the previous language.
        Resources appResources = context.getApplicationContext().getResources();
        android.content.res.Configuration appConfiguration = appResources.getConfiguration();
        appConfiguration.setLocale(locale);
        appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());
    }

    /**
     * Pairs each constant with a display label; getGati returns that label, for example PITTA2
     * gives "Pitta2".
     */
    public enum Gati {
        KAPHA("Kapha"),
        PITTA("Pitta"),
        VATA("Vata"),
        KAPHA2("Kapha2"),
        PITTA2("Pitta2"),
        VATA2("Vata2");

        String label;

        Gati(String label) {
            this.label = label;
        }

        public String getGati() {
            return this.label;
        }
    }

    /**
     * Durations in whole seconds; for example DURATION_1_MIN.getVal() returns 60 and
     * DURATION_2_MIN.getVal() returns 120.
     */
    public enum CalDuration {
        DURATION_5_SEC(5),
        DURATION_15_SEC(15),
        DURATION_25_SEC(25),
        DURATION_30_SEC(30),
        DURATION_35_SEC(35),
        DURATION_45_SEC(45),
        DURATION_1_MIN(60),
        DURATION_2_MIN(120);

        /**
         * Kept as a long, so callers can multiply by 1000 for milliseconds without int overflow.
         */
        long seconds;

        private CalDuration(long value) {
            this.seconds = value;
        }

        public long getVal() {
            return this.seconds;
        }
    }
}
