/*
 * Runs the editable profile screen: name, mobile with country code, read-only email, date of
 * birth, gender, height in centimetres or feet and inches, weight in kilograms or pounds, and the
 * profile photo. onCreateView applies the saved language, inflates the layout, binds views in
 * initView and then attaches watchers in setEventClickListener. Guests get the form filled from
 * local preferences, while other users get it from the server through getDetails, getUserDetails,
 * parseGetUserDetailsResponse, getHeightWeight and setUI. Saving goes through validateDetails,
 * then either a phone check or updateUserProfile and updateProfile, which sends prepareHashMap and
 * prepareMeasurementsArray. Form fields, the preference editor and one progress dialog are shared
 * state across these steps and the network callbacks.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hbb20.CountryCodePicker;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.OnOTPVerification;
import com.projects.ayurythm.activities.interfaces.ProfileActivityFragmentCallback;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.UserDetailsModel;
import com.projects.ayurythm.activities.server.Api;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements BaseFragment, View.OnClickListener, OnOTPVerification {

    /**
     * Holds the same value as Activity.RESULT_OK and is compared with resultCode in
     * onActivityResult.
     */
    private static final int RESULT_OK = -1;
    /**
     * Set to Male, Female or Other by onClick. initView resets it to empty, and validateDetails
     * rejects an empty value.
     */
    private String                      gender;
    private EditText                    email;
    /**
     * Holds Kilogram or Pound, as set by showWeightInKg, showWeightInPound and setUI.
     * prepareMeasurementsArray matches it case-insensitively and sends it as the fourth
     * measurement.
     */
    private String                      weightUnit;
    private EditText                    weight;
    private boolean                     isHeightInInchSelected = false;
    private EditText                    spinnerInch;
    /**
     * Mirrors the inch field's text through its watcher. It becomes empty when the field is
     * cleared.
     */
    private String                      heightInch;
    private EditText                    spinnerFeet;
    /**
     * Once true, the feet watcher no longer moves focus to the inch field. setUI sets it before
     * writing the feet value, so loading data does not open the inch field.
     */
    private boolean                     isHeightinFtSelected = false;
    private EditText                    heightInCmEditText;
    /**
     * Holds the feet text from spinnerFeet, not centimetres. The local variable of the same name
     * in prepareMeasurementsArray shadows it.
     */
    private String                      height;
    private String                      heightIn;
    private String                      heightft;
    private EditText                    name, mobile;
    private CountryCodePicker           spinnerCountryCode;
    private RadioButton radioButtonCms,             radioButtonPound,             radioButtonKg;
    private RadioButton                 radioButtonFeet;
    private View                        view;
    private SharedPreferences           sharedPreferencesUserDetail;
    private RelativeLayout              select_date_of_birth_layout;
    private TextView                    dateOfBirth;
    private TextView                    textViewMale, textViewFemale, textViewOther;
    private LinearLayout                linearLayoutWeight;
    private LinearLayout                linearLayoutMale, linearLayoutFemale, linearLayoutOther;
    private ImageView                   imageViewOtherTickMark;
    private TextView                    textViewWeightType, textViewHeightType;
    private ImageView                   imageViewMaleTickMark;
    private ImageView                   imageViewFemaleTickMark;
    private TextView                    textViewLabelDOB;
    private TextView                    textViewLabelWeight;
    private TextView                    textViewLabelHeight;
    private LinearLayout                linearLayoutHeightCms;
    private LinearLayout                heightInFtInchContainerLinearLayout;
    private ImageView                   mProfileImageView;
    /**
     * These are the request codes that onActivityResult switches on: 1 for a camera capture and 2
     * for a gallery pick.
     */
    private static int                  sCameraRequest = 1;
    private static int                  sGalleryRequest = 2;
    /**
     * Holds the scaled photo as Base64 PNG with no line wraps, built in onActivityResult and
     * posted as the image field by getRequestBody.
     */
    private String                      mEncodedImage;
    /**
     * Points to the current loader created by setApiLoader. Every network callback dismisses
     * whatever dialog this field points to at that moment.
     */
    private ProgressDialog              progressDialog;
    private String                      userId;
    private String                      authToken;
    /**
     * Holds the form values captured by validateDetails. They are kept as fields so
     * onOTPVerificationSuccess can send the same values once the phone check has passed.
     */
    private String                      getName = "", getHeightInch = "",
            getEmail = "", getMobile = "", getDate = "", getHeight = "", hetWeight = "", getGender = "";
    private boolean                     isGuestUser;
    /**
     * Assigned first in initializeUtilities and then again in initView, both times on the same
     * preference file.
     */
    private SharedPreferences.Editor   mEditor;
    private boolean isInitialUnitImperial = false;
    private String heightUnit;
    /**
     * Holds the last profile parsed from the server. It stays null for guests and until the fetch
     * returns, and while it is null validateDetails skips the phone check.
     */
    private UserDetailsModel            mUserDetailModel;
    /**
     * Holds email_verify_status from the server. A value of 0 with a non-empty email shows the
     * verify button, and a value of 1 shows a tick.
     */
    private String                      emailStatus;
    private Button                      emailVerify;
    /**
     * Country code and country are sent with every update. They start from the SIM-detected
     * picker, are overwritten by the server values and are then taken from the picker again just
     * before saving.
     */
    private String countryCode;
    private String country;
    String gettableTag = ProfileFragment.class.getSimpleName();

    /**
     * Converts centimetres to whole feet and inches. The value is divided by 2.54 to get total
     * inches, feet are the floor of a twelfth of that, and inches are the rounded remainder. For
     * 170 cm that gives 66.93 in, so 5 ft and 7 in, returned as "5.7". Rounding can reach 12:
     * 182.8 cm gives 71.97 in and returns "5.12".
     */
    public static String convertCentimeterToHeight( double cm ) {
        int foot = 0;
        int inch = 0;
        // convert centimeter to feet and inches;
        if ( (String.valueOf( cm ) != null) && (String.valueOf( cm ).trim().length() != 0) ) {
            double totalInches = cm / 2.54;

            // Feet are floored and inches rounded separately, so the two parts are computed from
            // the same total.
            foot = (int) Math.floor( totalInches / 12 );
            inch = (int) Math.round( totalInches - (foot * 12) );

        }
        // The dot only separates two integers, so 5 ft 10 in becomes "5.10" and 5 ft 1 in becomes
        // "5.1". Callers must split the string on the dot rather than read it as a decimal.
        return String.format( "%d.%d", foot, inch );
    }

    /**
     * Returns feet × 30.48 plus inches × 2.54. For example, "5" and "7" give 152.4 + 17.78 =
     * 170.18 cm. Null or blank input counts as 0 for feet, and null or blank inches are left out.
     */
    public static double convertFeetandInchesToCentimeter(String foot, String inch) {
        double feet = 0;
        try {
            // convert feet to cm and then add the cm value of inches to feet cm
            // value to get total cm
            if ((foot != null) && (foot.trim().length() != 0))
                feet = Double.parseDouble(foot);
            if ((inch != null) && (inch.trim().length() != 0))
                return (feet * 30.48) + (Double.parseDouble(inch) * 2.54);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached when the inch value is blank or when either parse failed. If the feet value
        // fails to parse, feet stays 0 and so does the result.
        return feet * 30.48;

    }

    /**
     * Asks the server to send a verification mail to the given address, passing a language id and
     * the auth token. A local non-cancelable dialog covers the request and is dismissed in every
     * terminal callback. The server's message is shown on success, while errors only close the
     * dialog.
     */
    @SuppressLint("CheckResult")
    private void emailVerifed(String email) {
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        // Maps the saved language to the numeric id the request expects: "hi" becomes "2" and
        // anything else becomes "1".
        if (language.equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }

        final ProgressDialog loadingDialog;
        // The last two arguments make this dialog determinate-free and non-cancelable. It is a
        // local dialog, separate from the progressDialog field.
        loadingDialog = ProgressDialog.show(getActivity(), null,
                getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<ResponseModel> response = apiService.sendVarificationMail(email, language, authToken);
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // dialog and toast calls below run on the UI thread.
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        try {
                            // On success both onNext and onComplete run. The isShowing check turns
                            // the second dismiss into a no-op.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                        if (responseModel.getStatus().equalsIgnoreCase("success")) {

                        } else if (responseModel.getStatus().equalsIgnoreCase("Sucess")) {

                        } else {

                        }
                        // The message is toasted whatever the status text is.
                        Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_LONG).show();

                    }

                    // Errors only close the dialog and give the user no message.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Computes whole years from a date of birth to today. It subtracts the years and then takes
     * one off if this year's birthday has not yet come, comparing month first and then day. For
     * example, a birthday in the seventh month with today in the third month, thirty years later,
     * gives 29. Text that does not match the pattern throws ParseException, which is caught and
     * leaves the default of 25.
     */
    public static int getAge(String eventDate) {
        int age = 25;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/mm/yyyy", Locale.ENGLISH);
            Calendar today = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(dateFormat.parse(eventDate));

            if (dob.after(today)) {
                // Only ParseException is caught below, so this exception reaches the caller.
                throw new IllegalArgumentException("Can't be born in the future");
            }

            int year1 = today.get(Calendar.YEAR);
            int year2 = dob.get(Calendar.YEAR);
            age = year1 - year2;

            int month1 = today.get(Calendar.MONTH);
            int month2 = dob.get(Calendar.MONTH);
            // A later birth month, or the same month with a later day, means the birthday is still
            // ahead this year.
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = today.get(Calendar.DAY_OF_MONTH);
                int day2 = dob.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    age--;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return age;
    }

    /**
     * Works only when there is a connection and the fragment is attached. It shows the shared
     * loader before the request so that getUserDetails' callbacks can dismiss it. Without a
     * connection nothing happens and no message is shown.
     */
    private void getDetails() {
        if (CheckInternetConnection.checkInternetConnection(getActivity()) && isFragmentUIActive()) {
            setApiLoader(getActivity().getResources().getString(R.string
                    .getting_your_details));
            getUserDetails();
        }
    }

    private void getHeightWeight() {
        try {

            // The measurements string is a JSON array laid out as [height cm, weight kg, height
            // unit, weight unit], the same order prepareMeasurementsArray builds. A shorter array
            // makes get throw JSONException, which is caught below and leaves the form unfilled.
            JSONArray measureJson = new JSONArray(mUserDetailModel.getMeasurements());
            //Height
            if (measureJson.get(2).toString().equalsIgnoreCase("feet")) {
                // Index 0 is always centimetres, so feet and inches are derived here. For 170 cm,
                // 170 / 30.48 = 5.58 gives 5 ft, and 170 % 30.48 = 17.6 cm, which divided by 2.54
                // and rounded gives 7 in.
                heightUnit = measureJson.get(2).toString();
                isInitialUnitImperial = true;

                // get height in cm
                double valueCm = Float.parseFloat((String) measureJson.get(0));

                // Converting cms to feet
                heightft = String.valueOf((int) (float) (valueCm / 30.48));

                // Converting cms to inches
                float value2 = (float) (valueCm % 30.48);

                // Any inch count outside 0 to 11 after rounding is replaced with 0.
                int mBaseInchPosition = Math.round((float)(value2 / 2.54));
                if(mBaseInchPosition > 11 || mBaseInchPosition < 0){
                    mBaseInchPosition = 0;
                }
                heightIn =  String.valueOf(mBaseInchPosition);



            } else if (measureJson.get(2).toString().equalsIgnoreCase("Centimeter")) {
                // A unit that matches neither feet nor Centimeter leaves heightUnit as it was.
                heightUnit = measureJson.get(2).toString();
                isInitialUnitImperial = false;
            }

            //weight
            if (measureJson.get(3).toString().equalsIgnoreCase("Pound")) {
                // Takes the localized resource text for the unit. setUI then sets this.weightUnit
                // to Kilogram or Pound itself.
                weightUnit = getActivity().getResources().getString(R.string.pound);
            } else if (measureJson.get(3).toString().equalsIgnoreCase("kilogram")) {
                weightUnit = getActivity().getResources().getString(R.string.kilogram);
            }
            // Height and weight are passed in centimetres and kilograms whatever the unit. setUI
            // converts them for display.
            setUI(mUserDetailModel.getName(), mUserDetailModel.getGender(), weightUnit, measureJson.get(1).toString(), heightUnit, measureJson.get(0).toString(), mUserDetailModel.getDob());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the MediaStore images row whose DATA column equals the file's absolute path and
     * returns a content URI ending in its id. If there is no such row but the file exists, a row
     * is inserted and its URI returned. If neither holds, the method returns null.
     */
    public static Uri getImageContentUri( Context context, File imageFile ) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID },
                MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath },
                null );
        // moveToFirst returning false means no row matched, so the else branch handles both a null
        // cursor and an empty one.
        if ( cursor != null && cursor.moveToFirst() ) {
            int id = cursor.getInt( cursor.getColumnIndex( MediaStore.MediaColumns._ID ) );
            return Uri.withAppendedPath( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id );
        } else {
            if ( imageFile.exists() ) {
                ContentValues values = new ContentValues();
                values.put( MediaStore.Images.Media.DATA, filePath );
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values );
            } else {
                return null;
            }
        }
    }

    /**
     * Parses the upload reply. Only a status equal, ignoring case, to the literal checked here
     * updates the image, using the url field. Other statuses and empty text do nothing.
     */
    private void getImageFromResponse(String response) throws JSONException {
        if (response != null && !response.equals("")) {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("Sucess")) {
                setProfileImage(jsonObject.getString("url"));
            }
        }
    }

    /**
     * Builds the form fields posted to the image upload endpoint. The image value is the Base64
     * string prepared in onActivityResult.
     */
    private HashMap<String, String> getRequestBody() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", userId);
        hashMap.put("image", mEncodedImage);
        hashMap.put("name", userId);
        return hashMap;
    }

    /**
     * Enqueues an asynchronous request to userinfo/ with the auth token. The callbacks run on the
     * main thread, and the loader is dismissed before anything else.
     */
    private void getUserDetails() {
        ApiInterface apiService = null;
        apiService = ApiClient.getClient("userinfo/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getPostResponse();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                // A 2xx reply is parsed. Read or JSON failures are only logged, so the form stays
                // empty.
                if (response.isSuccessful()) {
                    try {
                        // string() reads and consumes the whole body, so the body can be read this
                        // way only once.
                        String stringResponse = response.body().string();
                        parseGetUserDetailsResponse(stringResponse);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx reply shows the same no-connection message as a network failure.
                    Toast.makeText(getActivity(),
                            getActivity().getResources().getString(R.string.no_internet), Toast
                                    .LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string
                        .no_internet), Toast.LENGTH_SHORT).show();
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });

    }

    /**
     * Creates the preference editor before initView runs. initView later replaces it with an
     * editor on the same file.
     */
    private void initializeUtilities() {
        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences
                ("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Expects {"status": boolean, "data": {...}}. The model is assigned before its fields are set,
     * and each getString throws JSONException when its key is absent. A missing key therefore
     * leaves a partly filled model and skips the email and form steps below.
     */
    private void parseGetUserDetailsResponse(String response) throws JSONException {
        if (response != null && !response.equals("")) {
            JSONObject jsonObject = new JSONObject(response);

            // First check if status is success
            if (jsonObject.getBoolean("status")) {
                JSONObject dataJson = (JSONObject) jsonObject.get("data");

                mUserDetailModel = new UserDetailsModel();
                mUserDetailModel.setId(dataJson.getString("id"));
                mUserDetailModel.setCreatedOn(dataJson.getString("created_on"));
                mUserDetailModel.setModifiedOn(dataJson.getString("modified_on"));
                mUserDetailModel.setOtp(dataJson.getString("otp"));
                mUserDetailModel.setName(dataJson.getString("name"));
                mUserDetailModel.setMeasurements(dataJson.getString("measurements"));
                mUserDetailModel.setMobile(dataJson.getString("mobile"));
                mUserDetailModel.setImage(dataJson.getString("image"));
                mUserDetailModel.setEmail(dataJson.getString("email"));
                mUserDetailModel.setGender(dataJson.getString("gender"));
                mUserDetailModel.setDob(dataJson.getString("dob"));
                mUserDetailModel.setStatus(dataJson.getString("status"));
                // These three values are kept outside the model. Country values feed
                // prepareHashMap, and emailStatus drives the verify button.
                countryCode = dataJson.getString("countrycode");
                country = dataJson.getString("country");
                emailStatus = dataJson.getString("email_verify_status");

                // The verify button appears only for an unverified, non-empty email. A verified
                // email gets a tick drawable at the end of the field, and any other status clears
                // it.
                if (this.emailStatus.equalsIgnoreCase("0") && !TextUtils.isEmpty(dataJson.getString("email"))) {
                    emailVerify.setVisibility(View.VISIBLE);
                } else if (this.emailStatus.equalsIgnoreCase("1")) {
                    emailVerify.setVisibility(View.GONE);
                    email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick, 0);
                } else {
                    emailVerify.setVisibility(View.GONE);
                    email.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // The form is filled only while the fragment is attached, because getHeightWeight
                // and setUI use the activity and its resources.
                if (isFragmentUIActive()) {
                    getHeightWeight();
                }
            }
        }
    }

    /**
     * Handles the update reply. On "success" it saves the name and gender locally, toasts the
     * server's Message and closes the screen. Any other status only toasts the Message.
     */
    private void parseJsonResponse(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        if (response != null || !response.equals("")) {

             // The key read here is "Message" with a capital M, unlike the lowercase status key.
             if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                 new SharedPrefUtil(getActivity()).saveString("MY_NAME", getName);
                 new SharedPrefUtil(getActivity()).saveString("MY_GENDER", getGender);
                 mEditor.putString("username", getName).apply();
                Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast
                        .LENGTH_SHORT).show();
                // Closes this screen through the host activity's back handling once the save
                // succeeds.
                getActivity().onBackPressed();
            } else {
                 Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast
                         .LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.no_internet), Toast
                            .LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the fields for updateuserdataV2/. countryCode and country come from the fields that
     * validateDetails or onOTPVerificationSuccess set just before the call.
     */
    private HashMap<String, String> prepareHashMap(String name, String gender, String
            mobile, String email, String dob) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", name);
        hashMap.put("user_dob", dob);
        hashMap.put("gender", gender);
        hashMap.put("user_mobile", mobile);
        // The measurements are sent as one JSON-array string rather than as separate fields.
        hashMap.put("countrycode", countryCode);
        hashMap.put("country", country);
        hashMap.put("user_measurements", prepareMeasurementsArray());
        return hashMap;
    }

    /**
     * Builds the measurement array [height in cm, weight in kg, height unit, weight unit] from
     * whichever height layout is visible, and also saves height and weight to preferences. The
     * local height and heightUnit shadow the fields, so this.height below is the feet text. If
     * neither height layout is visible, height and its unit are sent empty.
     */
    private String prepareMeasurementsArray() {
        String height = "";
        String heightUnit = "";

        String weight = "";
        // The centimetre text is sent exactly as typed.
        if (linearLayoutHeightCms.getVisibility() == View.VISIBLE) {
            height = this.heightInCmEditText.getText().toString();
            heightUnit = "Centimeter";
            mEditor.putString("user_height", height);
            mEditor.apply();
        } else if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE) {
            // Feet and inches must be whole numbers. A part that fails to parse adds 0, so 5 ft
            // with bad inches becomes 152.4 cm.
            double height_in_ft = 0, getHeightInch = 0;
            try {
                height_in_ft = Integer.parseInt(this.height) * 30.48;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                getHeightInch = Integer.parseInt(this.heightInch) * 2.54;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // For example, 5 ft 7 in gives about 170.18 cm. Feet are always sent in centimetres,
            // with "feet" only as the unit label.
            height = String.valueOf(height_in_ft + getHeightInch);
            heightUnit = "feet";
            mEditor.putString("user_height", height);
            mEditor.apply();
        }
        // Kilograms are sent as typed, while pounds are converted to kilograms and rounded. A
        // weightUnit that matches neither sends an empty weight.
        if (weightUnit.equalsIgnoreCase("Kilogram")) {
            weight = this.weight.getText().toString();
            mEditor.putString("user_weight", weight);
            mEditor.apply();
        } else if (weightUnit.equalsIgnoreCase("Pound")) {

            double weightLbs = Double.parseDouble(this.weight.getText().toString());
            double weightKgs = weightLbs * 0.453592;
            // For example, 150 lb × 0.453592 = 68.04, which rounds to "68".
            weight = String.valueOf(Math.round(weightKgs));
            mEditor.putString("user_weight", weight);
            mEditor.apply();
        }
        // The order must match the indexes getHeightWeight reads: 0 height, 1 weight, 2 height
        // unit, 3 weight unit.
        JSONArray measureJson = new JSONArray();
        measureJson.put(height);
        measureJson.put(weight);
        measureJson.put(heightUnit);
        measureJson.put(weightUnit);
        return measureJson.toString();
    }

    /**
     * Creates a new dialog each time and replaces the field, so callbacks dismiss only the latest
     * one. It cannot be cancelled, so the user waits for a callback to close it.
     */
    private void setApiLoader(String message) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Focuses and clicks the feet field so that whatever click handling the field has starts at
     * once.
     */
    private void setHeightUnitSpinnerInFocus(){

        spinnerFeet.requestFocus();
        spinnerFeet.performClick();
    }

    /**
     * Saves the new URL to preferences and reloads it with Glide. Memory and disk caching are
     * turned off so a new photo at the same URL is fetched again, and the default image shows
     * while loading and on error.
     */
    private void setProfileImage(String imageUrl) {
        mEditor.putString("user_profile_pic_url", imageUrl);
        mEditor.apply();
        // Clears the current drawable before the new load starts.
        mProfileImageView.setImageResource(0);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.fitCenter().placeholder(R.drawable
                .default_profile_image).error(R.drawable.default_profile_image).diskCacheStrategy(DiskCacheStrategy
                .NONE).skipMemoryCache(true);

        Glide.with(getActivity()).load(imageUrl).apply(requestOptions).into(mProfileImageView);

    }

    /**
     * Populates the form. Order matters. Clicking a weight radio button runs showWeightInKg or
     * showWeightInPound, which clear the weight text, so the weight is set only after the unit
     * click. The height value is in centimetres and the weight in kilograms.
     */
    private void setUI(String name, String gender, String
            weightUnit, String weight, String heightUnit, String height, String dob) {
        // The date is shown exactly as received, and its label is greyed when the date is empty.
        dateOfBirth.setText(dob);

        if (dateOfBirth.getText().toString().equals("")) {
            textViewLabelDOB.setTextColor(getResources().getColor(R.color.font_grey));
        } else {
            textViewLabelDOB.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        this.name.setText(name);

        // Feet and inches saved earlier by validateDetails win over values derived from the
        // centimetre height. A saved value that is not an integer empties its field.
        if (heightUnit.equalsIgnoreCase("feet")) {
            String feet = sharedPreferencesUserDetail.getString("user_height_feet", "");
            String inch = sharedPreferencesUserDetail.getString("user_height_inch", "");

            // Clicking the radio fires the height group's listener, which shows the feet and inch
            // layout and focuses the feet field.
            radioButtonFeet.performClick();
            double num = Float.parseFloat(height);

            // This first estimate is a fallback. Feet come from the first character and inches
            // from the first decimal digit of the decimal feet, so 170 cm gives 5.57 ft, read as 5
            // and 5.
            double feetValue = num * 0.0328084;
            heightInFtInchContainerLinearLayout.setVisibility(View.VISIBLE);
            String strFeet = String.valueOf(feetValue);

            strFeet = strFeet.substring(0, strFeet.indexOf(".") + 2);

            int mFeetPosition = 0;
            try {
                mFeetPosition = Integer.parseInt(strFeet.substring(0, 1));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            int mInchePosition = 0;
            try {

                mInchePosition = Integer.parseInt(strFeet.substring(strFeet.indexOf(".") + 1, strFeet.indexOf(".") + 2));

                double mInchesValue = Double.parseDouble(String.valueOf(strFeet.indexOf(".") + 2));
                // This normally overrides the fallback. For 170 cm it returns "5.7", which splits
                // into 5 ft and 7 in. If a parse throws, the fallback values from above remain.
                String feetHeightStr = convertCentimeterToHeight(Float.parseFloat(height));
                double mFeetHeightValue = Double.parseDouble(feetHeightStr);
                String[] parts = feetHeightStr.split("\\.");
                mFeetPosition = Integer.parseInt(parts[0]);
                mInchePosition = Integer.parseInt(parts[1]);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The flag is set before the feet field is written, so its watcher does not move focus
            // to the inch field.
            isHeightinFtSelected = true;
            if (!feet.equals("")) {
                try {
                    int feetVal = Integer.parseInt(feet);
                    spinnerFeet.setText("" + feetVal);
                } catch (NumberFormatException e) {
                    spinnerFeet.setText("");
                }
            } else {
                spinnerFeet.setText("" + mFeetPosition);
            }

            if (!inch.equals("")) {
                try {
                    int inchVal = Integer.parseInt(inch);
                    spinnerInch.setText("" + inchVal);
                } catch (NumberFormatException e) {
                    spinnerInch.setText("");
                }
            } else {
                spinnerInch.setText("" + mInchePosition);
            }

        } else {
            // The click shows the centimetre layout through the height group listener before the
            // value is written.
            radioButtonCms.performClick();
            heightInCmEditText.setText(height);
        }
        if (weightUnit.equalsIgnoreCase("Kilogram")) {
            radioButtonKg.performClick();
            // The listener may already have set the same unit. Setting it here also covers a click
            // that does not change the checked button and so fires no listener.
            this.weightUnit = "Kilogram";
            textViewWeightType.setText(getActivity().getResources().getString(R.string.kgs));
        } else {
            this.weightUnit = "Pound";
            radioButtonPound.performClick();
            textViewWeightType.setText(getActivity().getResources().getString(R.string.lbs));
            if (!weight.isEmpty()) {
                // Stored kilograms are converted for display. For example, 68 / 0.453592 = 149.9,
                // which shows as "150".
                weight = String.valueOf(Math.round(Double.parseDouble(weight) / 0.453592));
            }
        }

        this.weight.setText(weight);
        textViewLabelWeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        // The click goes to onClick, which sets the gender field and highlights the matching
        // button. An unknown gender leaves none selected.
        if (gender.equalsIgnoreCase("Male")) {
            linearLayoutMale.performClick();
        } else if (gender.equalsIgnoreCase("female")) {
            linearLayoutFemale.performClick();
        } else if (gender.equalsIgnoreCase("other")) {
            linearLayoutOther.performClick();
        }
        // A mobile number from the server locks the field. A changed number can then only come
        // from a guest or a profile without one.
        if (mUserDetailModel != null) {
            if (!TextUtils.isEmpty(mUserDetailModel.getMobile()) && mUserDetailModel.getMobile() != null) {
                mobile.setText(mUserDetailModel.getMobile());
                mobile.setClickable(false);
                mobile.setEnabled(false);
                mobile.setFocusable(false);
            } else {
                mobile.setText("");
            }
        }
        // For non-guests, setUI runs only from getHeightWeight, after the model is set. The stored
        // login email is used when a login type and email were saved, and the server email
        // otherwise.
        if (!isGuestUser) {
            String email = new SharedPrefUtil(getActivity()).getString("USER_EMAIL", "");
            if (!TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("USER_LOGIN_TYPE", ""))) {
                if (!TextUtils.isEmpty(email)) {
                    this.email.setText(email);
                } else {
                    this.email.setText(mUserDetailModel.getEmail());
                }
            } else {
                this.email.setText(mUserDetailModel.getEmail());
            }

            // The email stays read-only, and changes go through the verify flow.
            this.email.setEnabled(false);
            this.email.setClickable(false);
            this.email.setFocusable(false);
        }

    }

    /**
     * Shows the feet and inch layout, hides the centimetre one and moves focus to the feet field.
     */
    private void showHeightInImperialSystem(String unit) {
        heightInFtInchContainerLinearLayout.setVisibility(View.VISIBLE);
        linearLayoutHeightCms.setVisibility(View.GONE);
        textViewHeightType.setText((unit));
        setHeightUnitSpinnerInFocus();
    }

    /**
     * The mirror of showHeightInImperialSystem, except that focus goes to the centimetre field.
     */
    private void showHeightInMetricSystem(String unit) {
        linearLayoutHeightCms.setVisibility(View.VISIBLE);
        heightInFtInchContainerLinearLayout.setVisibility(View.GONE);
        heightInCmEditText.requestFocus();
        heightInCmEditText.performClick();
        textViewHeightType.setText(unit);
    }

    /**
     * Switching unit clears the weight, because the number typed is not converted between units.
     */
    private void showWeightInKg(String unit) {
        weightUnit = "Kilogram";
        weight.setVisibility(View.VISIBLE);
        textViewWeightType.setText((unit).toUpperCase());
        // The cleared text fires the weight watcher, which greys the hint and label again.
        weight.setText("");
        weight.requestFocus();
        weight.performClick();
    }

    /**
     * Works like showWeightInKg but leaves out the click on the weight field.
     */
    private void showWeightInPound(String unit) {
        weightUnit = "Pound";
        weight.setVisibility(View.VISIBLE);
        textViewWeightType.setText((unit).toUpperCase());
        weight.setText("");
        weight.requestFocus();
    }

    /**
     * Posts the profile fields to updateuserdataV2/ with the auth token. A 2xx reply is handled by
     * parseJsonResponse. A non-2xx reply or a network failure only closes the loader, without a
     * message.
     */
    private void updateProfile(String name, String gender, String mobile, String
            email, String dob) {
        ApiInterface apiService = null;
        apiService = ApiClient.getClient("updateuserdataV2/", authToken).create(ApiInterface
                .class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashMap(name, gender, mobile, email, dob));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }

                // Read or JSON errors in the reply are only logged.
                if (response.isSuccessful()) {
                    try {
                        String stringResponse = response.body().string();
                        parseJsonResponse(stringResponse);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends the update only when there is a connection and the fragment is attached. The loader is
     * shown first so the callbacks can dismiss it.
     */
    private void updateUserProfile(String name, String gender, String mobile, String
            email, String dob) {
        if (CheckInternetConnection.checkInternetConnection(getActivity()) && isFragmentUIActive()) {

            setApiLoader(getActivity().getResources().getString(R.string.updating_details));
            updateProfile(name, gender, mobile, email, dob);
        }
    }

    /**
     * Starts the upload under the same connection and attachment guard, showing the saving loader.
     */
    private void uploadImage() {
        if (CheckInternetConnection.checkInternetConnection(getActivity()) && isFragmentUIActive()) {
            setApiLoader(getActivity().getResources().getString(R.string.saving_image));
            uploadImageToServer(Api.SAVE_USER_IMAGE_URL, gettableTag,
                    "Save User Image");
        }
    }

    private void uploadImageToServer(String urlLink, String tags, String action) {
        ApiInterface apiService = null;
        // The client gets the endpoint, this class's tag and an action label. The body comes from
        // getRequestBody.
        apiService = ApiClient.getClient(urlLink, gettableTag, action).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(getRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                // A 2xx reply is passed to getImageFromResponse, while non-2xx replies show the
                // no-connection toast.
                if (response.isSuccessful()) {
                    try {
                        String stringResponse = response.body().string();
                        try {
                            getImageFromResponse(stringResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(),
                            getActivity().getResources().getString(R.string.no_internet), Toast
                                    .LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();

                // Only Resources.NotFoundException is caught around the toast and the dismiss.
                try {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string
                            .no_internet), Toast.LENGTH_SHORT).show();
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the form into the get* fields and checks them in a fixed order: gender, name, mobile,
     * email, date, height, inches when feet is shown, then weight. The first failure shows its
     * toast and stops. When all checks pass, it saves units and height locally and starts either
     * the phone check or the update.
     */
    private void validateDetails() {
        getName = name.getText().toString();
        getEmail = email.getText().toString();
        getMobile = mobile.getText().toString();
        getDate = dateOfBirth.getText().toString();
        // Only the visible height layout is read. In feet mode getHeight holds the feet text.
        if (linearLayoutHeightCms.getVisibility() == View.VISIBLE) {
            getHeight = heightInCmEditText.getText().toString();
        } else if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE) {
            getHeight = height;
            getHeightInch = heightInch;
        }

        // A hidden weight field keeps the previous captured value, which starts as "".
        if (weight.getVisibility() == View.VISIBLE) {
            hetWeight = weight.getText().toString();
        }

        String emailPattern = "\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b";
        Pattern emailMatcher = Pattern.compile(emailPattern);
        Matcher matcher = emailMatcher.matcher(getEmail);
        getGender = gender;

        // Gender is checked first, so an empty form reports the missing gender before anything
        // else.
        if (getGender.equals("")) {
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.enter_gender),
                    Toast.LENGTH_SHORT).show();
        } else if (getName.equals("")) {
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.enter_username),
                    Toast.LENGTH_SHORT).show();
        } else if (getMobile.equals("")) {
            Toast.makeText(getActivity(), getActivity().getResources()
                    .getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
        } else if (getEmail.equals("") || !matcher.find()) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string
                    .enter_valid_email), Toast.LENGTH_SHORT).show();
        } else if (getDate.equals("")) {
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.select_date),
                    Toast.LENGTH_SHORT).show();
        }  else if (getHeight == null || getHeight.equalsIgnoreCase("")) {
            // In centimetre mode the typed text is checked. In feet mode the feet text from the
            // watcher is checked.
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string
                    .enter_height), Toast.LENGTH_SHORT).show();
        }  else if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE &&
                (getHeightInch == null || getHeightInch.equalsIgnoreCase(""))) {
            // Feet mode also needs the inch text, which may be "0".
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.select_height_inch),
                    Toast.LENGTH_SHORT).show();
        } else if (hetWeight == null || hetWeight.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string
                    .enter_weight), Toast.LENGTH_SHORT).show();
        } else {

            // Edits queued here without apply are committed when prepareMeasurementsArray later
            // calls apply on the same editor.
            mEditor.putString("user_gender", gender);
            String unitType;
            // Saving feet and inches separately lets setUI restore them exactly, not from the
            // rounded centimetre value.
            if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE) {
                mEditor.putString("user_height_feet", height);
                mEditor.putString("user_height_inch", heightInch);
                unitType = "feet";
            } else {
                String heightCm = heightInCmEditText.getText().toString();
                mEditor.putString("user_height", heightCm);
                mEditor.apply();
                unitType = "cm";
            }
            // The picker's current choice replaces the values loaded from the server or the SIM.
            this.countryCode = spinnerCountryCode.getSelectedCountryCode();
            this.country = spinnerCountryCode.getSelectedCountryEnglishName();
            // Stores "feet" or "cm" as the height unit for later screens.
            mEditor.putString("user_height_unit", unitType);
            // A changed mobile number is saved only once its phone code is verified
            // (onOTPVerificationSuccess).
            if (mUserDetailModel != null && !getMobile.equals(mUserDetailModel.getMobile())) {
                ((ProfileActivityFragmentCallback) getActivity()).verifyPhoneNumber(
                        spinnerCountryCode.getSelectedCountryCodeWithPlus() + getMobile);
            } else {
                // Reached when the mobile number is unchanged, or when there is no server profile,
                // as for guests.
                updateUserProfile(getName, getGender, getMobile, getEmail, getDate);
            }
        }
    }

    /**
     * Initialize Views used in this fragment.
     **/
    @Override
    public void initView() {
        // With pan mode the window shifts to keep the focused field visible above the keyboard
        // instead of resizing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        spinnerCountryCode = view.findViewById(R.id.spinner_country_code);
        // Preselects the picker from the SIM's country. These values act only as defaults until
        // the server reply or the picker replaces them.
        spinnerCountryCode.detectSIMCountry(true);
        countryCode = this.spinnerCountryCode.getSelectedCountryCode();
        country = this.spinnerCountryCode.getSelectedCountryEnglishName();
        emailVerify = view.findViewById(R.id.emailVerify);

        // The profile image and its edit icon are looked up in the host activity's layout, not in
        // this fragment's view.
        mProfileImageView = getActivity().findViewById(R.id.iv_profile_image);
        TextView textViewShowPassword = view.findViewById(R.id.textViewShowPassword);
        TextView textViewShowConfirmPassword = view.findViewById(R.id
                .textViewShowConfirmPassword);
        textViewShowPassword.setOnClickListener(this);
        textViewShowConfirmPassword.setOnClickListener(this);

        linearLayoutWeight = view.findViewById(R.id.linearLayoutWeight);
        textViewLabelHeight = view.findViewById(R.id.textViewLabelHeight);
        textViewLabelDOB = view.findViewById(R.id.textViewLabelDOB);
        linearLayoutWeight.setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.iv_edit_profile_pic).setVisibility(View.VISIBLE);
        RadioGroup radioGroupWeight = view.findViewById(R.id.radioGroupWeight);
        textViewWeightType = view.findViewById(R.id.textViewWeightType);

        // The weight unit is chosen by the checked button's lowercase text, "kgs" or "lbs". An id
        // of -1 means the group was cleared and hides the weight row. Any other text returns early
        // without recolouring the label.
        radioGroupWeight.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = view.findViewById(checkedId);
            if (checkedId == -1) {
                linearLayoutWeight.setVisibility(View.GONE);
            } else {
                linearLayoutWeight.setVisibility(View.VISIBLE);
                switch (radioButton.getText().toString().toLowerCase()) {
                    case "kgs":
                        showWeightInKg(radioButton.getText().toString());
                        break;
                    case "lbs":
                        showWeightInPound(radioButton.getText().toString());
                        break;
                    default:
                        return;
                }
                textViewLabelWeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }

        });
        RadioGroup radioGroupHeight = view.findViewById(R.id.radioGroupHeight);
        textViewHeightType = view.findViewById(R.id.textViewHeightType);
        textViewLabelWeight = view.findViewById(R.id.textViewLabelWeight);

        // The height unit is chosen the same way, by the text "cm" or "ft". A cleared group
        // changes nothing here.
        radioGroupHeight.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = view.findViewById(checkedId);
            if (checkedId != -1) {
                switch (radioButton.getText().toString().toLowerCase()) {
                    case "cm":
                        showHeightInMetricSystem(radioButton.getText().toString());
                        break;
                    case "ft":
                        showHeightInImperialSystem(radioButton.getText().toString());
                        break;
                    default:
                        return;
                }
                textViewLabelHeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }

        });
        // Opens the same preference file as initializeUtilities and replaces mEditor with a new
        // editor on it.
        sharedPreferencesUserDetail = getActivity().getSharedPreferences(
                "AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = sharedPreferencesUserDetail.edit();
        // The guest flag decides at the end of this method whether the form is filled locally or
        // from the server.
        isGuestUser = sharedPreferencesUserDetail.getBoolean("user_guest", false);
        dateOfBirth = view.findViewById(R.id.dob);
        ImageView imageViewCalender = view.findViewById(R.id.imageViewCalender);
        select_date_of_birth_layout = view.findViewById(R.id.select_date_of_birth_layout);

        // Tapping the date field opens a spinner picker whose default and latest date is today's
        // day and month twelve years back. This keeps the chosen age at twelve or older.
        dateOfBirth.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDayOdMonth = calendar.get(Calendar.DAY_OF_MONTH);
            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getActivity())
                    .callback((view, year, monthOfYear, dayOfMonth) -> {

                        // The date is written as dd-MM-yyyy with zero padding. The month index
                        // starts at 0, so day 5 of index 2 gives "05-03-" followed by the year.
                        String days = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                        dateOfBirth.setText(days + "-" + (month) + "-" + year);
                        getAge(dateOfBirth.getText().toString());
                        select_date_of_birth_layout.clearFocus();

                    })
                    .showTitle(true);
            int maxYear = currentYear - 12;
            int maxMonth = currentMonth;
            int maxDayOdMonth = currentDayOdMonth;
            builder.defaultDate(maxYear, maxMonth, maxDayOdMonth);
            builder.maxDate(maxYear, maxMonth, maxDayOdMonth);
            builder.build().show();
        });
        // Gaining focus also opens the picker and turns the label primary. The click and focus
        // handlers here and the icon handler below share the same logic.
        dateOfBirth.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) {
                textViewLabelDOB.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH);
                int currentDayOdMonth = calendar.get(Calendar.DAY_OF_MONTH);
                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(getActivity())
                        .callback((view1, year, monthOfYear, dayOfMonth) -> {
                            String days = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                            String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                            dateOfBirth.setText(days + "-" + (month) + "-" + year);
                            getAge(dateOfBirth.getText().toString());
                        })
                        .showTitle(true);
                int maxYear = currentYear - 12;
                int maxMonth = currentMonth;
                int maxDayOdMonth = currentDayOdMonth;
                builder.defaultDate(maxYear, maxMonth, maxDayOdMonth);
                builder.maxDate(maxYear, maxMonth, maxDayOdMonth);
                builder.build().show();
            }
        });
        // The calendar icon opens the same picker as the date field.
        imageViewCalender.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDayOdMonth = calendar.get(Calendar.DAY_OF_MONTH);
            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getActivity())
                    .callback((view, year, monthOfYear, dayOfMonth) -> {

                        String days = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                        dateOfBirth.setText(days + "-" + (month) + "-" + year);
                        getAge(dateOfBirth.getText().toString());
                        select_date_of_birth_layout.clearFocus();

                    })
                    .showTitle(true);
            int maxYear = currentYear - 12;
            int maxMonth = currentMonth;
            int maxDayOdMonth = currentDayOdMonth;
            builder.defaultDate(maxYear, maxMonth, maxDayOdMonth);
            builder.maxDate(maxYear, maxMonth, maxDayOdMonth);
            builder.build().show();
        });

        name = view.findViewById(R.id.fname);
        mobile = view.findViewById(R.id.mobile);
        email = view.findViewById(R.id.email);
        // Email is read-only from the start. setUI repeats this after filling it.
        email.setClickable(false);
        email.setEnabled(false);
        email.setFocusable(false);
        // The feet and inch values are typed into these text fields, and their text watchers copy
        // them into the height and heightInch fields.
        spinnerFeet = view.findViewById(R.id.spinner_height_ft);
        spinnerInch = view.findViewById(R.id.spinner_height_in);
        spinnerFeet.setFocusable(true);
        spinnerInch.setFocusable(true);

        weight = view.findViewById(R.id.weight);
        heightInCmEditText = view.findViewById(R.id.height_in_cm);
        linearLayoutHeightCms = view.findViewById(R.id.linearLayoutHeightCms);
        heightInFtInchContainerLinearLayout = view.findViewById(R.id.ll_height_ft_inch_container);
        linearLayoutMale = view.findViewById(R.id.rl_male_button);
        linearLayoutOther = view.findViewById(R.id.linearLayoutOther);
        linearLayoutFemale = view.findViewById(R.id.rl_female_button);
        imageViewMaleTickMark = view.findViewById(R.id.imageViewMaleTickMark);
        imageViewFemaleTickMark = view.findViewById(R.id.imageViewFemaleTickMark);
        imageViewOtherTickMark = view.findViewById(R.id.imageViewOtherTickMark);
        textViewMale = view.findViewById(R.id.textViewMale);
        textViewFemale = view.findViewById(R.id.textViewFemale);
        textViewOther = view.findViewById(R.id.textViewOther);
        linearLayoutMale.setOnClickListener(this);
        linearLayoutFemale.setOnClickListener(this);
        linearLayoutOther.setOnClickListener(this);
        radioButtonCms = view.findViewById(R.id.radioButtonCms);
        radioButtonFeet = view.findViewById(R.id.radioButtonFeet);
        radioButtonPound = view.findViewById(R.id.radioButtonLbs);
        radioButtonKg = view.findViewById(R.id.radioButtonKgs);
        TextView register = view.findViewById(R.id.register);
        register.setOnClickListener(this);
        // Each new view starts with no gender, so one must be chosen or loaded before saving.
        gender = "";
        ArrayAdapter unitsAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.weight_unit, android.R.layout.simple_spinner_item);
        unitsAdapter.setDropDownViewResource(R.layout
                .spinner_view_resource_layout);

        ArrayAdapter heightUnitAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.height_unit_type, android.R.layout.simple_spinner_item);
        heightUnitAdapter.setDropDownViewResource(R.layout
                .spinner_view_resource_layout);

        // The auth token is read from preferences, defaulting to empty, and is used by every
        // server request on this screen.
        authToken = sharedPreferencesUserDetail.getString("auth_token", "");
        // A guest is filled from values saved locally, while other users are filled from the
        // server asynchronously.
        if (isGuestUser) {
            setUI(sharedPreferencesUserDetail.getString("username", ""),
                    sharedPreferencesUserDetail.getString("user_gender", ""),
                    sharedPreferencesUserDetail.getString("user_weight_unit", ""),
                    sharedPreferencesUserDetail.getString("user_weight", ""),
                    sharedPreferencesUserDetail.getString("user_height_unit", ""),
                    sharedPreferencesUserDetail.getString("user_height", ""),
                    sharedPreferencesUserDetail.getString("user_dob", ""));
        } else {
            getDetails();
        }
    }

    /**
     * True only while the fragment is added and neither detached nor being removed. Callers check
     * it before using getActivity().
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Handles the photo result. The image is scaled to the image view's current size, compressed
     * to PNG, shown at once, encoded to mEncodedImage and then uploaded. A cancelled result
     * uploads nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (requestCode == sCameraRequest) {
                    if (resultCode == RESULT_OK) {
                        // A camera capture returns a small bitmap in the "data" extra.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        photo = Bitmap.createScaledBitmap(photo, mProfileImageView.getWidth(),
                                mProfileImageView.getHeight(), true);
                        // PNG is lossless, so the quality value of 60 has no effect on the output.
                        photo.compress(Bitmap.CompressFormat.PNG, 60, stream);
                        mProfileImageView.setImageBitmap(photo);
                        mEncodedImage = Base64.encodeToString(stream.toByteArray(), Base64
                                .NO_WRAP);
                        uploadImage();
                    }
                }
                break;
            // For a gallery pick, the URI is mapped to a MediaStore row through
            // getImageContentUri, or the original URI is queried when that returns null. The file
            // path is then read from the DATA column.
            case 2:
                if (requestCode == sGalleryRequest && resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    File fImage = new File(selectedImage.getPath());
                    Uri uri = getImageContentUri(getActivity(), fImage);
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor;
                    if (uri != null) {
                        cursor = getActivity().getContentResolver().query(uri, filePathColumn,
                                null, null, null);
                    } else {
                        cursor = getActivity().getContentResolver().query(selectedImage,
                                filePathColumn, null, null, null);
                    }
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Decoding by file path is tried first. If that returns null, the URI's own
                    // stream is decoded instead.
                    Bitmap photo = BitmapFactory.decodeFile(picturePath);
                    if (photo == null) {
                        try (InputStream in = getActivity().getContentResolver().openInputStream(selectedImage)) {
                            photo = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // If both decodes fail, the method stops here and nothing is shown or
                    // uploaded.
                    if (photo == null) {
                        break;
                    }
                    photo = Bitmap.createScaledBitmap(photo, mProfileImageView.getWidth(),
                            mProfileImageView.getHeight(), true);
                    photo.compress(Bitmap.CompressFormat.PNG, 60, stream);
                    mProfileImageView.setImageBitmap(photo);
                    mEncodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                    uploadImage();
                }
                break;
        }
    }

    /**
     * Each gender button sets the gender field, gives the chosen button a green background with
     * white text and greys the others. Every case hides all three tick marks. The register button
     * starts validation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_male_button:
                gender = "Male";
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                textViewMale.setTextColor(getResources().getColor(R.color.white_color));
                textViewFemale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewOther.setTextColor(getResources().getColor(R.color.font_grey));
                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                break;
            case R.id.rl_female_button:
                gender = "Female";
                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                textViewMale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewFemale.setTextColor(getResources().getColor(R.color.white_color));
                textViewOther.setTextColor(getResources().getColor(R.color.font_grey));
                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                break;
            case R.id.linearLayoutOther:
                gender = "Other";
                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
                textViewMale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewFemale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewOther.setTextColor(getResources().getColor(R.color.white_color));

                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                break;
            // Saving always passes through validateDetails, which decides between the phone check
            // and a direct update.
            case R.id.register:
                validateDetails();
                break;
        }
    }

    /**
     * Applies the saved language before inflating, so the layout's strings load in that language.
     * The order is inflate, create the editor, bind views in initView, then attach listeners.
     * setEventClickListener uses views that initView finds, so it must come after initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String currentlanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), currentlanguage);
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        initializeUtilities();
        initView();
        // The watchers are attached only now, so text that initView writes through setUI on the
        // guest path reaches no watcher. Text written after the server reply does reach them.
        setEventClickListener();
        return view;
    }

    @Override
    public void onOTPVerificationFailure() {

    }

    /**
     * Called after the host activity has checked the new number. It re-reads the picker and sends
     * the values captured earlier by validateDetails.
     */
    @Override
    public void onOTPVerificationSuccess() {
        this.countryCode = this.spinnerCountryCode.getSelectedCountryCode();
        this.country = this.spinnerCountryCode.getSelectedCountryEnglishName();
        updateUserProfile(getName, getGender, getMobile, getEmail, getDate);
    }

    /**
     * Attaches the verify button handler and the watchers that copy the feet and inch text into
     * height and heightInch and recolour labels.
     */
    @Override
    public void setEventClickListener() {
        // Sends the trimmed email, and only while the fragment is attached.
        emailVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFragmentUIActive())
                    emailVerifed(email.getText().toString().trim());
            }
        });
        // Copies the feet text into the height field. The first non-empty feet value moves focus
        // to the inch field once. Clearing the field empties height, which validateDetails reports
        // as a missing height.
        spinnerFeet.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!TextUtils.isEmpty(editable.toString())) {
                    textViewLabelHeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    height = editable.toString();
                    spinnerFeet.clearFocus();
                    // The flag makes this jump to the inch field happen only once, unless setUI
                    // has already set it.
                    if (!isHeightinFtSelected) {
                        spinnerInch.requestFocus();
                        isHeightinFtSelected = true;
                        spinnerInch.performClick();
                    }
                } else {
                    height = "";

                }
            }
        });
        // Copies the inch text into heightInch, which becomes "" when the field is cleared.
        spinnerInch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!TextUtils.isEmpty(editable.toString())) {
                    heightInch = editable.toString();
                } else {
                    heightInch = "";
                    isHeightInInchSelected = false;
                }

                if (!isHeightInInchSelected) {
                    isHeightInInchSelected = true;
                }
            }
        });
        // Recolours the weight hint and label to show whether a weight is entered.
        weight.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                boolean isFormatValid;
                if (editable.toString().trim().length() > 0) {
                    isFormatValid = !weight.getText().toString().equals("");
                } else {
                    isFormatValid = !weight.getText().toString().equals("");
                }


                // The colour depends only on whether the field text is empty. Any text, even
                // spaces, turns the hint and label primary.
                if (isFormatValid) {
                    weight.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textViewLabelWeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    weight.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textViewLabelWeight.setTextColor(getResources().getColor(R.color.font_grey));
                }
            }
        });
    }
}
