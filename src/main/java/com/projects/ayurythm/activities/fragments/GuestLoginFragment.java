/*
 * Collects a new user's registration details (name, a locked or editable email, birth date,
 * gender, height in cm or in feet and inches, weight in kg or lb, and an optional referral code),
 * checks them, and posts them to the registerV3/ endpoint. The Google and Facebook rows sign in
 * through Firebase first and prefill the name. Mobile number, country and social type come from
 * SharedPrefUtil keys prefixed NEW_USER_. onCreateView inflates the layout, then initView binds
 * views and sign-in clients, then setEventClickListener wires the form. Submission runs
 * getUserInput, doRegister, registerMethod and parseRegisterResponse in that order, and a
 * successful reply is stored in two preference stores before the host is asked to show the
 * diagnosis screen.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.helpers.ProgressBarHelper;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.LoginActivityFragmentCallBack;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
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

public class GuestLoginFragment extends Fragment implements BaseFragment {
    /**
     * Request code matched in onActivityResult; its branch only queries the overlay permission.
     */
    private static final int Overlay_Detected_REQUEST_CODE = 101;
    /**
     * Request code for the Google sign-in intent started by the Google row. onActivityResult
     * routes results carrying it to the Google branch, and every other code except the overlay one
     * goes to the Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Order matters: onRequestPermissionsResult reads grant results at positions 0, 1 and 2 as
     * camera, write storage and read storage. That matches when this whole array is requested, as
     * the re-request in that handler does.
     */
    String[] requiredPermissions =
            {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Activity saved in onCreate; showInfoDialog builds its dialog with it, so onCreate must have
     * run before initView.
     */
    private Context context;
    /**
     * Host activity cast in onAttach. It stays null when the activity does not implement the
     * interface, and the terms, privacy, login and diagnosis navigation all go through it.
     */
    private LoginActivityFragmentCallBack mFragmentCallBack;
    private EditText mNameEditText;
    private EditText email;
    private Button RedeemButton;
    private EditText Referral;
    /**
     * Holds "Male", "Female" or "Other" and is set only by the three highlight methods.
     * setEventClickListener clicks the male row at start, so it is "Male" until the user picks
     * another.
     */
    private String gender;
    private EditText mDateofBirthEditText;
    private Button mSubmitButton;
    private EditText mWeightEditText;
    private EditText heightInCmEditText;
    private LinearLayout LinearSocialLogin;
    private EditText spinnerFeet;
    private EditText spinnerInch;
    /**
     * Whole years computed by getAge each time a date is picked; getUserInput turns it into a
     * string but does not send it.
     */
    private int age;
    private LinearLayout linearLayoutFemale, linearLayoutMale, linearLayoutOther;
    /**
     * Created in initView after the Facebook SDK is initialised. onActivityResult forwards to it
     * every result that is neither the overlay nor the Google request, which is how the
     * LoginButton callback gets its result.
     */
    private CallbackManager mCallbackManager;
    TextView loginTextView;
    /**
     * Editor over the "AyuRythm_sharedPreference" file opened in initView;
     * prepareMeasurementsArray and parseRegisterResponse write through it and apply each batch.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences sharedPreferences;
    private String authToken;
    private boolean isPrakritiTestTaken,isVikritiTestTaken;
    /**
     * Copied from registerMethod's arguments only after a successful registration reply.
     */
    private String social_type, socialEmail,social_uid;
    /**
     * Either "Kilogram", set in initView and showWeightInKg, or "Pound", set in showWeightInPound.
     * prepareMeasurementsArray uses it to decide whether to convert, and sends it as the fourth
     * array element.
     */
    private String weightUnit;
    RadioGroup heightRadioGroup;
    TextView heightTypeLabel;
    TextView weightTypeLabel;
    TextView heightLabel;
    TextView weightLabel;
    TextView dobLabel;
    private LinearLayout linearFacebook, linearGoogle;
    private TextView textViewFemale, textViewMale, textViewOther;
    private ProgressDialog progressBar;
    private RelativeLayout mWeightUnitContainer;
    private RelativeLayout mHeightUnitContainer;
    /**
     * Turns true the first time a feet value is entered, so the jump to the inch field happens
     * once; later feet edits leave focus alone.
     */
    private boolean isHeightInFtSelected = false;
    private boolean isHeightInInchSelected = false;
    LinearLayout heightFtInchContainer;
    LinearLayout heightCmsContainer;
    /**
     * Mirror the feet and inch fields through their watchers. They are null until the first entry,
     * and getUserInput validates against them rather than against the fields.
     */
    private String mHeightFt;
    private String mHeightInch;
    /**
     * Inflated in onCreateView. Every lookup in initView and setEventClickListener searches this
     * view, so both must run after inflation.
     */
    View rootView;
    TextInputLayout nameInputLayout;
    TextInputLayout emailInputLayout;
    LinearLayout weightContainer;
    RadioGroup weightRadioGroup;
    private RelativeLayout relativeLayoutBirthDate;
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TextInputLayout textInputLayoutReferral;
    private ImageView imageViewMaleTickMark, imageViewFemaleTickMark;
    /**
     * True only after CheckDetails gets a "success" status. Removing the code, emptying it, or
     * editing it to a length other than six resets it. It decides whether the code is sent with
     * the registration and stored under REF_CODE.
     */
    private boolean isReff = false;
    /**
     * Server id taken from a successful registration reply and also written to the preferences
     * file as user_id.
     */
    private String userId;

    /**
     * Checks the typed referral code against referralcodeValidationV2/, sending the code and the
     * language id. The blocking dialog cannot be cancelled and is dismissed at the start of both
     * callbacks, before any toast. Only the Redeem click calls this, and only when the trimmed
     * code has six characters.
     */
    private void CheckDetails() {
        ProgressDialog pDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);

        ApiInterface api = ApiClient.getClient("referralcodeValidationV2/", "").create(ApiInterface.class);
        // The request body is the two-field map from prepareHasMapForReff, built from the trimmed
        // field text.
        Call<ResponseBody> call = api.getResponse(prepareHasMapForReff(Referral.getText().toString().trim()));

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // A 2xx reply with status "success" marks the code accepted: isReff turns true,
                // the button label becomes Remove so the next click clears the code, and the field
                // shows the valid icon. Any other status sets isReff to false and shows the
                // invalid icon with the server's message.
                if (response.isSuccessful()) {

                    try
                    {
                        // The body can be read only once. An unreadable body, or JSON without
                        // status or message, is only printed, and isReff and the icon stay as they
                        // were.
                        String value = response.body().string();

                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            if (jsonObject.getString("status").equals("success")) {

                                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                isReff = true;
                                RedeemButton.setText("Remove");
                                Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.valid_code, 0);
                            } else {
                                isReff = false;
                                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.invalid_code, 0);

                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }


                } else {
                    // A non-2xx reply shows the HTTP reason phrase and leaves isReff unchanged.
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * @param context : activity context
     * @param permission : permission
     * @return whether permission is granted or not.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Collects the permissions from requiredPermissions that are not yet granted and requests only
     * those, with request code 10. Nothing is requested when all three are already granted.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        for (String permission : requiredPermissions) {
            // The static overload returns PERMISSION_GRANTED or PERMISSION_DENIED as an int, and
            // that int is compared here.
            int isPermissionGranted = checkPermission(getActivity(), permission);
            if (isPermissionGranted != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.size() != 0) requestPermission(permissionList.toArray(new String[0]));
    }

    /**
     * Checks connectivity before any network call; offline, only a toast appears and the form is
     * left as it is. Email comes before phone number here, and the two are swapped into
     * registerMethod's order.
     */
    private void doRegister(String name, String password, String email, String phoneNumber, String gender, String dob, String social_type, String social_uid) {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            registerMethod(name, password, phoneNumber, email, gender, dob, social_type, social_uid);
        } else {
            Toast.makeText(getContext(),
                    getResources().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Exchanges a Google ID token for a Firebase credential. The token is present because initView
     * requested it with default_web_client_id.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    // On success the Firebase display name fills the name field, and the login
                    // type, Firebase uid and email are saved through SharedPrefUtil. The email
                    // field is not filled, and the user still has to complete and submit the form.
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        FirebaseUser user = mAuth.getCurrentUser();
                        mNameEditText.setText(user.getDisplayName());

                        new SharedPrefUtil(getActivity()).saveString("USER_LOGIN_TYPE", "google");


                        new SharedPrefUtil(getActivity()).saveString("USER_TOKEN", user.getUid());
                        new SharedPrefUtil(getActivity()).saveString("USER_EMAIL", user.getEmail());

                        Toast.makeText(getActivity(), getString(R.string.provide_other_information), Toast.LENGTH_SHORT).show();
                    } else {
                        // If sign in fails, display a message to the user.
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed) + task.getException(), Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Parses a dd-MM-yyyy string, the format the date picker callbacks write, and returns the
     * whole years elapsed, subtracting one when this year's birthday has not yet come. A string
     * that fails to parse yields 25, and a date after now throws IllegalArgumentException.
     */
    public static int getAge(String birthdate) {

        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Calendar today = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(sdf1.parse(birthdate));

            if (dob.after(today)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }

            // Example: with a birthday on the 20th of the current month and today the 10th, the
            // equal-month branch reduces the plain year difference by one. A birth month later
            // than the current month reduces it without comparing days.
            int year1 = today.get(Calendar.YEAR);
            int year2 = dob.get(Calendar.YEAR);
            int age = year1 - year2;

            int month1 = today.get(Calendar.MONTH);
            int month2 = dob.get(Calendar.MONTH);
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = today.get(Calendar.DAY_OF_MONTH);
                int day2 = dob.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    age--;
                }
            }
            return age;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 25;

    }

    /**
     * Reads the form and checks fields one at a time in a fixed order: name, birth date, weight,
     * height, inches, gender, then email. It stops at the first failure with a toast, and only
     * when every check passes does it gather stored registration data and call doRegister.
     */
    private void getUserInput() {

        String name = mNameEditText.getText().toString();
        String dob = mDateofBirthEditText.getText().toString();
        String emailId = email.getText().toString();
        String ageString = String.valueOf(age);
        String registeredGender = "";
        String heightInch = "";
        String weight = "";
        String height = "";
        String social_id = "", social_type = "0";

        // Weight stays empty while the weight field is hidden, so the weight check fails until a
        // unit has been chosen.
        if (mWeightEditText.getVisibility() == View.VISIBLE) {
            weight = mWeightEditText.getText().toString();
        }

        // In feet mode, height comes from mHeightFt and mHeightInch, which start null, hence the
        // null checks below. In cm mode it is the field text.
        if (heightFtInchContainer.getVisibility() == View.VISIBLE) {
            height = mHeightFt;
            heightInch = mHeightInch;
        } else if (heightInCmEditText.getVisibility() == View.VISIBLE) {
            height = heightInCmEditText.getText().toString();
        }

        final String emailPattern = "\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(emailId);

        if (name.isEmpty()) {

            Toast.makeText(getActivity(), getString(R.string.enter_username), Toast.LENGTH_SHORT).show();

        } else if (dob.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.enter_dateofbirth), Toast.LENGTH_SHORT).show();

        } else if (weight.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.enter_weight), Toast.LENGTH_SHORT).show();
        } else if (height == null || height.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), getString(R.string.select_height_in_feet), Toast.LENGTH_SHORT).show();
        } else if (heightFtInchContainer.getVisibility() == View.VISIBLE &&
                (heightInch == null || heightInch.equalsIgnoreCase(""))) {
            Toast.makeText(getActivity(), getString(R.string.select_height_in_inch), Toast.LENGTH_SHORT).show();
        } else if (gender == null || gender.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.select_gender), Toast.LENGTH_SHORT).show();
        } else if (emailId.equals("") || !matcher.find()) {
            Toast.makeText(getContext(), getResources().getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();

        } else {
            // The code is saved under REF_CODE only when it was validated; otherwise an empty
            // string replaces any earlier value.
            String Referral = "";
            SharedPrefUtil sharedPrefUtil;
            if (isReff) {
                sharedPrefUtil = new SharedPrefUtil(getActivity());
                Referral = this.Referral.getText().toString().trim();
            } else {
                sharedPrefUtil = new SharedPrefUtil(getActivity());
            }
            sharedPrefUtil.saveString("REF_CODE", Referral);

            String mobileNumber = "";

            SharedPrefUtil prefUtil = new SharedPrefUtil(getActivity());
            // "0", which is also the default when the key is absent, means a mobile registration:
            // the stored mobile number is sent, and social type and id stay "0" and "". Any other
            // value is sent as the social type together with the stored social uid, and the mobile
            // number stays empty.
            String registerationBy = prefUtil.getString("NEW_USER_SOCIAL_TYPE", "0");
            if(registerationBy.equalsIgnoreCase("0")) {
                SharedPrefUtil prefUtilVal = new SharedPrefUtil(getActivity());
                mobileNumber = prefUtilVal.getString("NEW_USER_MOBILE");
                registeredGender = gender;
            }
            else
            {
                registeredGender = gender;
                SharedPrefUtil prefUtilVal = new SharedPrefUtil(getActivity());
                social_type = prefUtilVal.getString("NEW_USER_SOCIAL_TYPE");
                SharedPrefUtil prefUtilVal1 = new SharedPrefUtil(getActivity());
                social_id = prefUtilVal1.getString("NEW_USER_SOCIAL_UID");
            }
            // The password is always empty in this flow.
            doRegister(name, "", emailId, mobileNumber, registeredGender, dob,social_type,social_id);
        }

    }

    /**
     * @param token : Facebook access token received from the login result
     */
    private void handleFacebookAccessToken(AccessToken token) {
        // Same Firebase exchange as firebaseAuthWithGoogle, but with a Facebook access token; on
        // success it fills the name and saves login type "facebook", the uid and the email. The
        // social row is already hidden by onSuccess before this result arrives.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        mNameEditText.setText(user.getDisplayName());
                        new SharedPrefUtil(getActivity()).saveString("USER_LOGIN_TYPE", "facebook");
                        new SharedPrefUtil(getActivity()).saveString("USER_TOKEN", user.getUid());
                        new SharedPrefUtil(getActivity()).saveString("USER_EMAIL", user.getEmail());
                        Toast.makeText(getActivity(), getString(R.string.provide_other_information), Toast.LENGTH_SHORT).show();
                    } else {
                        // If sign in fails, display a message to the user.

                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed), Toast.LENGTH_SHORT).show();

                    }

                });
    }

    /**
     * Marks Female as the only selected gender by swapping backgrounds and text colours on all
     * three rows and hiding both tick marks. Unlike the male and other handlers, it also moves
     * focus to the height unit container and gives it a border.
     */
    private void highlightFemaleGenderButton() {
        linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
        linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
        linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);

        textViewMale.setTextColor(getResources().getColor(R.color.font_grey));
        textViewFemale.setTextColor(getResources().getColor(R.color.white_color));
        textViewOther.setTextColor(getResources().getColor(R.color.font_grey));


        imageViewMaleTickMark.setVisibility(View.GONE);
        imageViewFemaleTickMark.setVisibility(View.GONE);

        gender = "Female";
        mHeightUnitContainer.requestFocus();
        mHeightUnitContainer.setBackgroundResource(R.drawable.button_border);
    }

    /**
     * This method is used to initialise view, click listener etc in this class.
     */
    @Override
    public void initView() {
        // dark status bar icons on a light background
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // This button is driven indirectly: a click on the linearFacebook row calls performClick
        // on it.
        LoginButton loginButton = rootView.findViewById(R.id.buttonFacebookLogin);
        LinearSocialLogin = rootView.findViewById(R.id.LinearSocialLogin);
        linearFacebook = rootView.findViewById(R.id.linearFacebook);
        linearGoogle = rootView.findViewById(R.id.linearGoogle);
        mNameEditText = rootView.findViewById(R.id.fname);
        email = rootView.findViewById(R.id.email);
        emailInputLayout = rootView.findViewById(R.id.textInputLayoutEmail);
        emailInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        // An email saved under NEW_USER_EMAIL is shown and the field is locked against edits;
        // otherwise the field starts empty and editable.
        if(!TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("NEW_USER_EMAIL")))
        {
            email.setText(new SharedPrefUtil(getActivity()).getString("NEW_USER_EMAIL"));
            email.setEnabled(false);
            email.setClickable(false);
            email.setFocusable(false);
        }
        else {
            email.setText("");
            email.setEnabled(true);
            email.setClickable(true);
            email.setFocusable(true);
        }
        // Applies the same hint colouring the email watcher uses: dark when filled, grey when
        // empty. It is needed here because the watcher is attached later, in
        // setEventClickListener, so the setText above does not reach it.
        if(!email.getText().toString().equals("")){
            email.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
            emailInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        }
        else{
            email.setHintTextColor(getResources().getColor(R.color.font_grey));
            emailInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        }


        // Prefills the name from NEW_USER_NAME when present; a later social sign-in overwrites it
        // with the account's display name.
        if(!TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("NEW_USER_NAME")))
        {
            mNameEditText.setText(new SharedPrefUtil(getActivity()).getString("NEW_USER_NAME"));
        }

        nameInputLayout = rootView.findViewById(R.id.textInputLayoutName);
        dobLabel = rootView.findViewById(R.id.textViewLabelDOB);
        nameInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        mDateofBirthEditText = rootView.findViewById(R.id.dob);
        linearLayoutMale = rootView.findViewById(R.id.rl_male_button);
        linearLayoutOther = rootView.findViewById(R.id.linearLayoutOther);
        linearLayoutFemale = rootView.findViewById(R.id.rl_female_button);


        Referral = rootView.findViewById(R.id.Referral);
        RedeemButton = rootView.findViewById(R.id.Redeem);
        textInputLayoutReferral = rootView.findViewById(R.id.textInputLayoutReferral);
        textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));

        spinnerFeet = rootView.findViewById(R.id.spinner_height_ft);
        spinnerInch = rootView.findViewById(R.id.spinner_height_in);
        spinnerFeet.setFocusable(true);
        spinnerInch.setFocusable(true);

        imageViewMaleTickMark = rootView.findViewById(R.id.imageViewMaleTickMark);
        imageViewFemaleTickMark = rootView.findViewById(R.id.imageViewFemaleTickMark);
        loginTextView = rootView.findViewById(R.id.btnLogin);
        textViewMale = rootView.findViewById(R.id.textViewMale);
        textViewFemale = rootView.findViewById(R.id.textViewFemale);
        textViewOther = rootView.findViewById(R.id.textViewOther);
        relativeLayoutBirthDate = rootView.findViewById(R.id.relativeLayoutBirthDate);

        heightCmsContainer = rootView.findViewById(R.id.linearLayoutHeightCms);

        mWeightEditText = rootView.findViewById(R.id.weight);
        weightLabel = rootView.findViewById(R.id.textViewLabelWeight);
        heightLabel = rootView.findViewById(R.id.textViewLabelHeight);
        mSubmitButton = rootView.findViewById(R.id.register);
        heightInCmEditText = rootView.findViewById(R.id.height_in_cm);
        heightFtInchContainer = rootView.findViewById(R.id.ll_height_ft_inch_container);
        mHeightUnitContainer = rootView.findViewById(R.id.ll_height_unit_container);
        mWeightUnitContainer = rootView.findViewById(R.id.ll_weight_unit_container);
        weightContainer = rootView.findViewById(R.id.linearLayoutWeight);

        // These preferences are separate from the ones SharedPrefUtil
        // writes.
        sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = sharedPreferences.edit();

        // Builds the progress dialog that registerMethod shows before its request and dismisses in
        // both callbacks.
        progressBar = ProgressBarHelper.setUpProgressBar(progressBar, getContext(), getString(R.string.please_wait));

        //set default weight system to Kg
        weightUnit = "Kilogram";

        TextView termCondition = rootView.findViewById(R.id.textViewTermConditions);
        TextView privacyPolicy = rootView.findViewById(R.id.textViewPrivacyPolicy);
        termCondition.setOnClickListener(v -> mFragmentCallBack.loadTermsAndConditionsFragment());
        privacyPolicy.setOnClickListener(v -> mFragmentCallBack.loadPrivacyPolicyV2Fragment());

        // Requests an ID token for the web client id, which firebaseAuthWithGoogle needs, together
        // with the email scope.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Signs out of Google and launches the sign-in intent only after that sign-out completes.
        // If sign-out fails, access is revoked without waiting for the result, and the intent
        // still starts.
        linearGoogle.setOnClickListener(view -> {

            // Sign out from google
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                // sign out fail
                                mGoogleSignInClient.revokeAccess();

                            }

                            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                            startActivityForResult(signInIntent, RC_SIGN_IN);

                        }
                    });
        });

        // The SDK is initialised before the CallbackManager is created and before the button
        // callback is registered.
        FacebookSdk.sdkInitialize(getActivity());

        mCallbackManager = CallbackManager.Factory.create();
        // Asks Facebook for the email permission. setFragment makes the button start login from
        // this fragment, so the result returns to this fragment's onActivityResult.
        loginButton.setReadPermissions("email");
        loginButton.setFragment(this);

        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getActivity(), "Error " + error.toString(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                // Hides the social login row as soon as Facebook login returns, before the
                // Firebase exchange finishes.
                LinearSocialLogin.setVisibility(View.GONE);

                handleFacebookAccessToken(loginResult.getAccessToken());

            }
        });

        linearFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginButton.performClick();
            }
        });
        // The info dialog appears every time the view is created, after all sign-in wiring is
        // done.
        showInfoDialog();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three result paths: the overlay check, Google sign-in, and everything else
        // going to Facebook. The API level annotation matches Settings.canDrawOverlays, which
        // needs Android M.
        if (requestCode == Overlay_Detected_REQUEST_CODE) {
            Settings.canDrawOverlays(getActivity());
        } else if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // getResult throws ApiException when sign-in failed or was cancelled. The token
                // exchange and hiding of the social row therefore happen only when an account was
                // returned.
                firebaseAuthWithGoogle(account.getIdToken());
                LinearSocialLogin.setVisibility(View.GONE);
            } catch (ApiException e) {
                // Google Sign In failed, display a message to user
                Toast.makeText(getActivity(), getString(R.string.google_sing_in_failed) + e.toString(), Toast.LENGTH_SHORT).show();
            }

        } else {
            // Facebook results are forwarded only once the SDK reports itself initialised, which
            // initView ensures.
            if (FacebookSdk.isInitialized()) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Casts only when the host implements the callback interface; otherwise mFragmentCallBack
        // stays null.
        if (context instanceof LoginActivityFragmentCallBack) {
            mFragmentCallBack = (LoginActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showInfoDialog, called at the end of initView, reads this field, and onCreate runs
        // before onCreateView.
        context = getActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stored language code, "en" by default, is passed to AppConstants before inflation.
        // initView must run before setEventClickListener because the listeners use views that
        // initView looks up.
        String applicationLanguage = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), applicationLanguage);
        rootView = inflater.inflate(R.layout.form_fragment_v2, container, false);
        initView();
        setEventClickListener();
        return rootView;
    }

    public static GuestLoginFragment newInstance() {
        return new GuestLoginFragment();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NotNull String[] permissions,
            @NotNull int[] grantResults) {
        // Handles only request code 10. It reads three results by position, matching
        // requiredPermissions. If any is denied, a dialog appears whose OK button requests the
        // whole array again on Android M and later, so the prompt repeats until all three are
        // granted.
        if (requestCode == 10) {
            if (grantResults.length > 0) {
                boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean readExternalStorage =
                        grantResults[2] == PackageManager.PERMISSION_GRANTED;
                if (!cameraPermission || !writeExternalStorage || !readExternalStorage) {
                    // The dialog cannot be closed with Back or by touching outside, so the user
                    // must press OK, which triggers the re-request.
                    SweetAlertDialog pDialog = new SweetAlertDialog(getActivity());
                    pDialog.setTitleText(getString(R.string.app_name))
                            .setContentText(getString(R.string.allow_the_permission_message))
                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(requiredPermissions, 10);
                                }
                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    pDialog.setCancelable(false);
                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.show();

                }

            }
        }
    }

    /**
     * Selects Male: green background and white text on the male row, white backgrounds and grey
     * text on the others. It sets gender without moving focus.
     */
    private void highlightMaleGenderButton() {
        linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
        linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
        linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);

        textViewMale.setTextColor(getResources().getColor(R.color.white_color));
        textViewFemale.setTextColor(getResources().getColor(R.color.font_grey));
        textViewOther.setTextColor(getResources().getColor(R.color.font_grey));

        imageViewMaleTickMark.setVisibility(View.GONE);
        imageViewFemaleTickMark.setVisibility(View.GONE);
        gender = "Male";
    }

    /**
     * Selects Other with the same colour swap as the male handler, leaving focus where it is.
     */
    private void highlightOtherGenderButton() {
        linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
        linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
        linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_green_v2);

        textViewMale.setTextColor(getResources().getColor(R.color.font_grey));
        textViewFemale.setTextColor(getResources().getColor(R.color.font_grey));
        textViewOther.setTextColor(getResources().getColor(R.color.white_color));


        imageViewMaleTickMark.setVisibility(View.GONE);
        imageViewFemaleTickMark.setVisibility(View.GONE);
        gender = "Other";
    }

    /**
     * Turns the registration reply into stored session data. A status of "Sucess", in any letter
     * case, saves the name, gender and email through SharedPrefUtil and the token, id, name, birth
     * date and login flags in the preferences file, then asks the host for the diagnosis screen if
     * still online. Any other status, and any missing key or malformed JSON, signs out of Facebook
     * and Firebase.
     */
    private void parseRegisterResponse(String response, String socialtype, String socialuid, String socialemail) {
        try {
            if (response.equals("null") && response.equals("")) {
                LoginManager.getInstance().logOut();
                FirebaseAuth.getInstance().signOut();
                JSONObject jsonObject1 = new JSONObject(response);
                Toast.makeText(getContext(), jsonObject1.getString("Message"), Toast.LENGTH_SHORT).show();

            } else {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                // Message is read before status is checked, so a reply without Message goes
                // straight to the catch block and its sign-out.
                String message = jsonObject.getString("Message");
                if (status.equalsIgnoreCase("Sucess")) {

                    userId = jsonObject.getString("id");

                    /*  Store user detail in preferences */

                    String userName = jsonObject.getString("name");
                    String userMobile = jsonObject.getString("mobile");
                    String userEmail = jsonObject.getString("email");
                    String userGender = jsonObject.getString("gender");
                    String userDob = jsonObject.getString("dob");
                    String userAge = jsonObject.getString("measurements");
                    authToken = jsonObject.getString("token");

                    int sDuration = Toast.LENGTH_SHORT;
                    Toast.makeText(getContext(), jsonObject.getString("Message"), sDuration).show();

                    // Storing user name and gender in shared pref
                    new SharedPrefUtil(getActivity()).saveString("MY_NAME", userName);
                    new SharedPrefUtil(getActivity()).saveString("MY_GENDER", userGender);
                    new SharedPrefUtil(getActivity()).saveString("email", userEmail);


                    // These keys go to the separate preferences file, not SharedPrefUtil, and the
                    // batch is applied once at the end.
                    mEditor.putString("auth_token", authToken);
                    mEditor.putBoolean("FROM_LOGIN", false);
                    mEditor.putBoolean("first_time_user", false);
                    mEditor.putString("user_id", userId);
                    mEditor.putString("username", userName);
                    mEditor.putString("user_dob", userDob);
                    mEditor.putBoolean("user_guest", false);
                    mEditor.putBoolean("logged_user", true);
                    mEditor.apply();
                    // The social fields and the prakriti and vikriti test flags are loaded only
                    // after a successful reply.
                    this.social_type = socialtype;
                    socialEmail =socialemail;
                    social_uid = socialuid;

                    // Get Prakriti Test flag
                    isPrakritiTestTaken = sharedPreferences.getBoolean("prakriti_test_taken", false);

                    // Get Vikriti Test flag
                    isVikritiTestTaken = sharedPreferences.getBoolean("vikriti_test_taken", false);

                    // Connectivity is checked again before navigating. Offline, the user is
                    // already stored as logged in but stays on this screen with a toast.
                    if (CheckInternetConnection.checkInternetConnection(getContext())) {

                        mFragmentCallBack.loadDiagnosisFragment();

                    } else {
                        Toast.makeText(getContext(),
                                getResources().getString(R.string.no_internet),
                                Toast.LENGTH_SHORT).show();
                    }


                } else {
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                    // A non-success status signs out of both providers and shows the server's
                    // Message text.
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
            e.printStackTrace();


        }
    }

    /**
     * Builds the form fields for registerV3/. login_type and social_type carry the same value: "0"
     * for mobile, otherwise the stored social type. user_measurements is the JSON array string
     * from prepareMeasurementsArray, and country and country code come from stored NEW_USER_
     * values that default to empty.
     */
    private HashMap<String, String> prepareHasMap(String name, String password, String phonenumber, String email, String gender, String dob,String social_type,String social_uid) {
        HashMap<String, String> data = new HashMap<>();
        data.put("user_name", name);
        data.put("user_mobile", phonenumber);
        data.put("user_pass", password);
        data.put("user_email", email);
        data.put("user_gender", gender);
        data.put("user_dob", dob);
        data.put("country", new SharedPrefUtil(getActivity()).getString("NEW_USER_COUNTRY",""));
        data.put("countrycode", new SharedPrefUtil(getActivity()).getString("NEW_USER_COUNTRY_CODE",""));
        // Calling this also writes user_height and user_weight to the preferences file as a side
        // effect.
        data.put("user_measurements", prepareMeasurementsArray());
        data.put("login_type", social_type);
        data.put("social_type", social_type);
        data.put("social_id", social_uid);
        // The referral code is sent only when it was validated; otherwise the key is still present
        // with an empty value.
        if(isReff) {
            data.put("referral_code", Referral.getText().toString().trim());
        }else {
            data.put("referral_code", "");
        }
        // Language id is "2" for Hindi ("hi") and "1" for every other stored language, the same
        // mapping the referral request uses.
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            data.put("language_id", "2");
        } else {
            data.put("language_id", "1");
        }
        return data;
    }
    /**
     * Body for the referral check: the code and the same language id mapping as the registration
     * map.
     */
    private HashMap<String, String> prepareHasMapForReff( String referral_code) {
        HashMap<String, String> data = new HashMap<>();
        data.put("referral_code", referral_code);
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            data.put("language_id", "2");
        } else {
            data.put("language_id", "1");
        }
        return data;
    }

    /**
     * This method is used to parse user detail into JSONArray.
     *
     * @return stringify array
     */
    private String prepareMeasurementsArray() {
        String mHeight = "";
        String weight = "";
        String measurement_height = "";
        String measurement_weight = "";

        // Feet mode converts to centimetres at 30.48 cm per foot and 2.54 cm per inch, so 5 ft 8
        // in gives 152.4 + 20.32, a value near 172.72 sent as a decimal string. The unit label
        // still says "feet".
        if (heightFtInchContainer.getVisibility() == View.VISIBLE) { // e.g 5ft 8in to cms
            // convert feet to cm
            double mFeet, mCMs, mInches;
            mFeet = 0.0;
            mInches = 0.0;
            // The fields are parsed again here instead of reading mHeightFt and mHeightInch. If
            // the inch text does not parse, only the feet count: 5 ft with blank inches gives
            // 152.4. If the feet fail, both parts stay 0.0 because the inch parse is never
            // reached.
            try {
                String feetStr = spinnerFeet.getText().toString().trim();
                int feet = Integer.parseInt(feetStr);
                mFeet = feet * 30.48;

                String inchStr = spinnerInch.getText().toString().trim();
                int inch = Integer.parseInt(inchStr);
                mInches = inch * 2.54;
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
            mCMs = mFeet + mInches;
            mHeight = String.valueOf(mCMs);
            mEditor.putString("user_height", mHeight);
            mEditor.apply();
            measurement_height = "feet";
        } else if (heightInCmEditText.getVisibility() == View.VISIBLE) {
            mHeight = heightInCmEditText.getText().toString();
            mEditor.putString("user_height", mHeight);
            mEditor.apply();
            measurement_height = "Centimeter";
        }

        // Kilograms are sent as typed. Pounds are converted and rounded to whole kilograms: 150 lb
        // times 0.453592 is 68.0388, sent as "68". The text goes through Double.parseDouble, which
        // throws on non-numeric input.
        if (weightUnit.equalsIgnoreCase("Kilogram")) {
            weight = mWeightEditText.getText().toString();
            mEditor.putString("user_weight", weight);
            mEditor.apply();
        } else if (weightUnit.equalsIgnoreCase("Pound")) {
            String mPounds = mWeightEditText.getText().toString();
            double mWeightInPounds = Double.parseDouble(mPounds);
            // convert to kgs
            long convertedKgs = Math.round(mWeightInPounds * 0.453592);
            weight = String.valueOf(convertedKgs);
            mEditor.putString("user_weight", weight);
            mEditor.apply();
        }
        measurement_weight = weightUnit;
        // The array order is height, weight, height unit, weight unit. For example, a user at 170
        // cm and 70 kg sends ["170","70","Centimeter","Kilogram"].
        JSONArray ja = new JSONArray();
        ja.put(mHeight);
        ja.put(weight);
        ja.put(measurement_height);
        ja.put(measurement_weight);
        String s = ja.toString();

        return s;
    }

    /**
     * Shows the progress dialog and posts the registration map to registerV3/. The dialog is
     * dismissed first in both callbacks.
     */
    private void registerMethod(String name, String password, String phonenumber, String email, String gender, String dob, String type, String id) {

        progressBar.show();

        ApiInterface api = ApiClient.getClient("registerV3/", "").create(ApiInterface.class);
        Call<ResponseBody> call = api.getResponse(prepareHasMap(name, password, phonenumber, email, gender, dob,type,id));

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(@NotNull  Call<ResponseBody> call, @NotNull Throwable t) {
                progressBar.dismiss();
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull  Response<ResponseBody> response) {

                progressBar.dismiss();
                if (response.isSuccessful()) {

                    try
                    {
                        String loginType = "normal";
                        // Type "1" is logged as facebook, "2" as google, and anything else,
                        // including "0", as normal.
                        if (type.equalsIgnoreCase("1") ){ //social_type: (1:facebook, 2: google,)
                            loginType = "facebook";

                        } else if (type.equalsIgnoreCase("2") ){
                            loginType = "google";
                        }

                        // The sign_up analytics event with number, email and login type is logged
                        // for every 2xx reply, before the body is parsed, so it also fires when
                        // the body reports a failure status.
                        Bundle firebaseAnalyticsBundle = new Bundle();
                        firebaseAnalyticsBundle.putString("mobile_number", phonenumber);
                        firebaseAnalyticsBundle.putString("email", email);
                        firebaseAnalyticsBundle.putString("login_type", loginType);
                        mFirebaseAnalytics.logEvent("sign_up", firebaseAnalyticsBundle);

                        // The body is read once and passed on with the social type, social id and
                        // email so they can be stored on success.
                        String value = response.body().string();
                        parseRegisterResponse(value,type,id,email);

                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } else {

                    // Any non-2xx reply signs out of Facebook and Firebase and shows the
                    // user_already_exists message. The error body is read but not displayed, and
                    // the sign-out also happens when reading it fails.
                    try {

                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();
                        String error_msg = response.errorBody().string();
                        Toast.makeText(getContext(), getString(R.string.user_already_exists), Toast.LENGTH_SHORT).show();

                    } catch (IOException ex) {
                        ex.printStackTrace();
                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();
                    }
                }

            }
        });
    }

    private void requestPermission(String[] permissions) {
        // Requests through the activity with code 10, the same code onRequestPermissionsResult
        // checks.
        ActivityCompat.requestPermissions(getActivity(), permissions, 10);
    }

    /**
     * Moves focus from the unit container to the feet field and clicks it, as happens when feet
     * mode is chosen.
     */
    private void setHeightUnitSpinnerInFocus() {
        mHeightUnitContainer.clearFocus();

        spinnerFeet.requestFocus();
        spinnerFeet.performClick();
    }
    /**
     * Shows the feet and inches inputs, hides centimetres, labels the unit with the radio text and
     * focuses the feet field. Values typed in the hidden mode stay in their fields, and
     * getUserInput decides by visibility which one counts.
     */
    private void showHeightInImperialSystem(String measurementType){
        heightFtInchContainer.setVisibility(View.VISIBLE);
        heightCmsContainer.setVisibility(View.GONE);
        heightTypeLabel.setText(measurementType);
        setHeightUnitSpinnerInFocus();
    }
    /**
     * The reverse switch: shows centimetres, hides feet and inches, and focuses and clicks the
     * centimetre field.
     */
    private void showHeightInMetricSystem(String measurementType){
        heightCmsContainer.setVisibility(View.VISIBLE);
        heightFtInchContainer.setVisibility(View.GONE);
        heightInCmEditText.requestFocus();
        heightInCmEditText.performClick();
        heightTypeLabel.setText(measurementType);
    }
    /**
     * Uses the context stored in onCreate, reapplies the stored language, then shows a full-screen
     * translucent dialog that Back cannot close; only the Agree button dismisses it.
     */
    private void showInfoDialog(){
        String applicationLanguage = new SharedPrefUtil(context).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, applicationLanguage);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_info_register);
        Button btnAgree=dialog.findViewById(R.id.btnAgree);
       btnAgree.setOnClickListener(v -> {
           dialog.dismiss();
       });
        dialog.setCancelable(false);
       dialog.show();

    }
    /**
     * Switching to kilograms sets weightUnit, shows the field with the upper-cased unit label and
     * clears the previous number, so a value typed in pounds is never read as kilograms.
     */
    private void showWeightInKg(String measurementType){
        weightUnit = "Kilogram";
        mWeightEditText.setVisibility(View.VISIBLE);

        weightTypeLabel.setText(measurementType.toUpperCase());
        mWeightEditText.setText("");

        mWeightUnitContainer.clearFocus();
        mWeightEditText.requestFocus();
        mWeightEditText.performClick();
    }
    /**
     * Works like showWeightInKg but for pounds; the field is focused but not clicked.
     */
    private void showWeightInPound(String measurementType){
        weightUnit = "Pound";
        mWeightEditText.setVisibility(View.VISIBLE);
        weightTypeLabel.setText(measurementType.toUpperCase());

        mWeightEditText.setText("");
        mWeightUnitContainer.clearFocus();

        mWeightEditText.requestFocus();

    }
    @Override
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void setEventClickListener() {

// Recolours the email hint on every change: dark when the field has text, grey when empty, the
// same rule initView applies at start.
email.addTextChangedListener(new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(!email.getText().toString().equals("")){
            email.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
            emailInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        }
        else{
            email.setHintTextColor(getResources().getColor(R.color.font_grey));
            emailInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        }

    }
});

        Referral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit removes the valid or invalid icon, since that result applied to the
                // previous text. A non-empty code of exactly six trimmed characters turns Redeem
                // green and returns early. Any other non-empty length, or empty text, greys the
                // button, resets its label to Redeem and clears isReff.
                Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if(!Referral.getText().toString().equals(""))
                {
                    Referral.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                    if(Referral.getText().toString().trim().length() == 6)
                    {
                        RedeemButton.setTextColor(getResources().getColor(R.color.dark_green));
                        return;
                    }
                    else
                    {
                        RedeemButton.setTextColor(getResources().getColor(R.color.dark_grey));
                        isReff = false;
                        RedeemButton.setText("Redeem");
                    }
                }
                else
                {
                    RedeemButton.setText("Redeem");
                    isReff = false;
                    RedeemButton.setTextColor(getResources().getColor(R.color.dark_grey));
                }
                Referral.setHintTextColor(getResources().getColor(R.color.font_grey));
                textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));


            }
        });


        RedeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a successful check the button acts as Remove: it clears isReff and the
                // field and restores the Redeem label. With six characters it runs CheckDetails
                // and hides the keyboard, returning before the icon reset; otherwise a toast asks
                // for six characters.
                if (RedeemButton.getText().toString().equals("Remove")) {
                    isReff = false;
                    RedeemButton.setText("Redeem");

                    RedeemButton.setTextColor(getResources().getColor(R.color.dark_grey));
                    Referral.setText("");
                    // Clearing the text also fires the referral watcher, which resets the button
                    // the same way.
                    Referral.requestFocus();
                    Referral.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                } else if (Referral.getText().toString().trim().length() == 6) {
                    CheckDetails();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(Referral.getWindowToken(), 0);
                    return;
                } else {
                    Toast.makeText(getActivity(), R.string.six_digit_ref, Toast.LENGTH_SHORT).show();
                    Referral.requestFocus();

                }
                Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }

        });

        heightInCmEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The height label turns dark when centimetres are entered and grey when the field
                // is empty.
                if (!heightInCmEditText.getText().toString().equals(""))
                    heightLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                else
                    heightLabel.setTextColor(getResources().getColor(R.color.font_grey));
            }
        });
        mWeightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The weight hint and label follow the same filled or empty colour rule.
                if(!mWeightEditText.getText().toString().equals("")){
                    mWeightEditText.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    weightLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
                else{
                    mWeightEditText.setHintTextColor(getResources().getColor(R.color.font_grey));
                    weightLabel.setTextColor(getResources().getColor(R.color.font_grey));
                }
            }
        });

        mNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name hint and its input layout are coloured by the same rule.
                if (!mNameEditText.getText().toString().equals(""))
                {
                    mNameEditText.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    nameInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                }
                else
                {
                    mNameEditText.setHintTextColor(getResources().getColor(R.color.font_grey));
                    nameInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                }
            }
        });

        loginTextView.setOnClickListener(v -> {
            // The login link asks the host to switch to the login screen, which needs the callback
            // set in onAttach.
            mFragmentCallBack.loadLoginFragment();
        });

        // These views are looked up here rather than in initView, so the height and weight display
        // methods depend on this method having run.
        heightRadioGroup = rootView.findViewById(R.id.radioGroupHeight);
        heightTypeLabel = rootView.findViewById(R.id.textViewHeightType);
        // The unit is chosen by the radio button's lower-cased text, "cm" or "ft", and any other
        // label does nothing. The -1 check guards the use of the looked-up button.
        heightRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = rootView.findViewById(checkedId);
            if (checkedId != -1) {
                switch (radioButton.getText().toString().toLowerCase()) {
                    case "cm":
                        showHeightInMetricSystem(radioButton.getText().toString());
                        break;

                    case "ft":
                        showHeightInImperialSystem(radioButton.getText().toString());
                        break;
                }
            }

        });

        weightContainer = rootView.findViewById(R.id.linearLayoutWeight);
        weightRadioGroup = rootView.findViewById(R.id.radioGroupWeight);
        weightTypeLabel = rootView.findViewById(R.id.textViewWeightType);
        weightRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = rootView.findViewById(checkedId);
            // When the weight group is cleared (id -1), the weight row is hidden; otherwise it is
            // shown, and "kgs" or "lbs" selects the unit.
            if (checkedId == -1) {
                weightContainer.setVisibility(View.GONE);
            } else {
                weightContainer.setVisibility(View.VISIBLE);

                switch (radioButton.getText().toString().toLowerCase()) {
                    case "kgs":
                        showWeightInKg(radioButton.getText().toString());
                        break;

                    case "lbs":
                        showWeightInPound(radioButton.getText().toString());
                        break;
                }
            }

        });
        spinnerFeet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // New feet text is stored in mHeightFt. The first time only, focus moves to the
                // inch field, which is then clicked. Clearing the text empties mHeightFt and
                // colours the label dark before any feet value was chosen, grey after.
                if (!TextUtils.isEmpty(s.toString())) {
                    heightLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mHeightFt = s.toString();
                    spinnerFeet.clearFocus();
                    if(!isHeightInFtSelected) {
                        spinnerInch.requestFocus();
                        isHeightInFtSelected = true;
                        spinnerInch.performClick();
                    }

                } else {
                    if(!isHeightInFtSelected){
                        heightLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                    else{
                        heightLabel.setTextColor(getResources().getColor(R.color.font_grey));
                    }
                    mHeightFt = "";
                }
            }
        });
        spinnerInch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mHeightInch mirrors the inch text and is empty when cleared, while the label
                // follows the filled or empty state.
                if (!TextUtils.isEmpty(s.toString())) {
                    heightLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mHeightInch = s.toString();
                } else {
                    mHeightInch = "";
                    heightLabel.setTextColor(getResources().getColor(R.color.font_grey));
                    isHeightInInchSelected = false;
                }

                if(!isHeightInInchSelected){
                    isHeightInInchSelected = true;
                }
            }
        });


        heightInCmEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Next on the centimetre field moves focus to the weight unit container and borders
            // it; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                heightInCmEditText.clearFocus();
                mWeightUnitContainer.requestFocus();
                mWeightUnitContainer.setBackgroundResource(R.drawable.button_border);
                return true;
            }
            return false;
        });

        mWeightEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Next on the weight field only drops focus and consumes the action.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mWeightEditText.clearFocus();
                return true;
            }
            return false;
        });

        mNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Next on the name field drops focus and recolours the hint according to whether a
            // name is present.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mNameEditText.clearFocus();
                if(!mNameEditText.getText().toString().equals("")){
           mNameEditText.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
       }
                else{
                    mNameEditText.setHintTextColor(getResources().getColor(R.color.font_grey));
                }
                return true;
            }
            return false;
        });

        linearLayoutMale.setOnClickListener(v -> {
            highlightMaleGenderButton();
        });

        linearLayoutFemale.setOnClickListener(v -> {
            highlightFemaleGenderButton();
        });

        linearLayoutOther.setOnClickListener(v -> {
            highlightOtherGenderButton();
        });
        // Clicking the male row here sets the default gender to "Male" before any user input.
        linearLayoutMale.performClick();


        // Submit runs the whole validation and registration chain through getUserInput.
        mSubmitButton.setOnClickListener(view -> getUserInput());
        // Three triggers open the same birth date picker: tapping the row, tapping the field, and
        // the field gaining focus. Each one defaults to and caps the date at twelve years before
        // today, so the chosen date is never in the future.
        relativeLayoutBirthDate.setOnClickListener(v -> {
            dobLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            Calendar dateToShow = Calendar.getInstance();
            final int currentYear = dateToShow.get(Calendar.YEAR);
            final int currentMonth = dateToShow.get(Calendar.MONTH);
            final int currentDate = dateToShow.get(Calendar.DAY_OF_MONTH);
            SpinnerDatePickerDialogBuilder spinnerDatePickerDialogBuilder = new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback((view, year, monthOfYear, dayOfMonth) -> {
                        // Builds dd-MM-yyyy with zero padding. The picker's month is zero-based,
                        // so day 5 with month index 2 becomes "05-03-" followed by the year, the
                        // pattern getAge parses.
                        String mDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        int intMonthOfYear = monthOfYear + 1;
                        String mMonth = intMonthOfYear < 10 ? "0" + intMonthOfYear : String.valueOf(intMonthOfYear);
                        mDateofBirthEditText.setText(String.format("%s-%s-%d", mDay, mMonth, year));
                        age = getAge(mDateofBirthEditText.getText().toString());
                        mSubmitButton.requestFocus();

                    })
                    .showTitle(true);
            spinnerDatePickerDialogBuilder.defaultDate(currentYear - 12, currentMonth, currentDate)
                    .maxDate(currentYear - 12, currentMonth, currentDate)
                    .build()
                    .show();
        });

        mDateofBirthEditText.setOnClickListener(view -> {
            dobLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            Calendar dateToShow = Calendar.getInstance();
            final int currentYear = dateToShow.get(Calendar.YEAR);
            final int currentMonth = dateToShow.get(Calendar.MONTH);
            final int currentDate = dateToShow.get(Calendar.DAY_OF_MONTH);
            SpinnerDatePickerDialogBuilder spinnerDatePickerDialogBuilder = new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback((view1, year, monthOfYear, dayOfMonth) -> {
                        String mDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        int intMonthOfYear = monthOfYear + 1;
                        String mMonth = intMonthOfYear < 10 ? "0" + intMonthOfYear : String.valueOf(intMonthOfYear);
                        // Gives the same dd-MM-yyyy result as the row handler, built by string
                        // concatenation.
                        mDateofBirthEditText.setText(mDay + "-" + mMonth + "-" + year);
                        age = getAge(mDateofBirthEditText.getText().toString());
                        mSubmitButton.requestFocus();

                    })
                    .showTitle(true);
            spinnerDatePickerDialogBuilder.defaultDate(currentYear - 12, currentMonth, currentDate)
                    .maxDate(currentYear - 12, currentMonth, currentDate)
                    .build()
                    .show();
        });

        mDateofBirthEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                dobLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                Calendar dateToShow = Calendar.getInstance();
                final int currentYear = dateToShow.get(Calendar.YEAR);
                final int currentMonth = dateToShow.get(Calendar.MONTH);
                final int currentDate = dateToShow.get(Calendar.DAY_OF_MONTH);
                SpinnerDatePickerDialogBuilder spinnerDatePickerDialogBuilder = new SpinnerDatePickerDialogBuilder()
                        .context(getContext())
                        .callback((view, year, monthOfYear, dayOfMonth) -> {
                            String mDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                            int intMonthOfYear = monthOfYear + 1;
                            String mMonth = intMonthOfYear < 10 ? "0" + intMonthOfYear : String.valueOf(intMonthOfYear);
                            mDateofBirthEditText.setText(mDay + "-" + mMonth + "-" + year);
                            age = getAge(mDateofBirthEditText.getText().toString());
                            mSubmitButton.requestFocus();

                        })
                        .showTitle(true);
                spinnerDatePickerDialogBuilder.defaultDate(currentYear - 12, currentMonth, currentDate)
                        .maxDate(currentYear - 12, currentMonth, currentDate)
                        .build()
                        .show();
            }
        });
        // The birth date label starts grey when no date is shown and dark when one is.
        if(mDateofBirthEditText.getText().toString().equals(""))
        {
            dobLabel.setTextColor(getResources().getColor(R.color.font_grey));
        }
        else
        {
            dobLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

}
