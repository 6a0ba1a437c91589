/*
 * Runs the account signup screen: it collects profile, height, weight and referral details, then
 * registers the user either after phone verification or directly after a Google or Facebook
 * sign-in through Firebase Auth. onCreateView applies the saved language, inflates the layout and
 * calls initViews, setUpToolBar and setEventClickListener in that order, because the later two use
 * views and fields bound in initViews. The register button leads to validateDetails, which either
 * calls doRegister at once or hands the number to the host for verification and resumes in
 * onOTPVerificationSuccess; social sign-ins reach doRegister through validateSocialDetails. A
 * successful registration response stores the token and user details in shared preferences, then
 * may upload earlier test results through a chain of calls before the host opens the dashboard.
 * Form state moves between these steps in fields such as gender, weightUnit, isReff and the
 * get-prefixed snapshots.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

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
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.hbb20.CountryCodePicker;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.helpers.ProgressBarHelper;
import com.projects.ayurythm.activities.interfaces.OnOTPVerification;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.LoginActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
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

/**
 * The fragment is its own click listener for the register, login, password-toggle, gender and
 * close views. It also implements OnOTPVerification, so the result of a phone verification can be
 * delivered back to it, and registration continues from there.
 */
public class SignupFragment extends Fragment implements View.OnClickListener, OnOTPVerification {

    /**
     * spinnerFeet and spinnerInch are plain text fields despite their names. When the feet/inch
     * row is visible, prepareMeasurementsArray parses both as integers, so they must hold whole
     * numbers by the time registration runs.
     */
    private EditText name, Referral, email, password, password2, weight, spinnerFeet, spinnerInch, heightInCmEditText;
    private EditText mobile;
    private TextView date, textViewShowPassword, textViewShowConfirmPassword, textViewMale, textViewFemale, textViewWeightType, textViewHeightType, textViewLabelDOB;
    private TextView textViewLabelWeight;
    private TextView textViewLabelHeight;
    private TextView textViewOther;
    private Button registerButton;
    private Button RedeemButton;
    /**
     * country and countryCode are first filled from the picker's default in initViews and
     * refreshed from its current selection in validateDetails. validateSocialDetails sets both to
     * empty before registering. prepareHasMap sends whatever they hold at that moment.
     */
    private String country;
    private String countryCode;
    private CountryCodePicker spinnerCountryCode;
    private LinearLayout linearLayoutMale, linearLayoutFemale, linearFacebook, linearGoogle;
    private LinearLayout LinearSocialLogin, linearLayoutWeight, linearLayoutHeightCms;
    private LinearLayout heightInFtInchContainerLinearLayout;
    private RadioGroup radioGroupWeight, radioGroupHeight;
    private ImageView imageViewFemaleTickMark;
    private ImageView imageViewMaleTickMark;
    private View view;
    /**
     * Assigned in onAttach only when the host activity implements the callback interface. Every
     * navigation step goes through it: dashboard, login screen, phone verification and the legal
     * pages.
     */
    private LoginActivityFragmentCallBack mFragmentCallBack;
    /**
     * Empty until one of the three gender views is tapped, or until the guest prefill picks one.
     * validateDetails refuses to continue while it is empty and shows a gender prompt instead.
     */
    private String gender;
    /**
     * Holds either "Kilogram" or "Pound". It starts as "Kilogram" in initViews and is switched by
     * showWeightInKg and showWeightInPound. prepareMeasurementsArray reads it to decide whether
     * the typed weight must be converted, and it is also sent as the fourth measurements entry.
     */
    private String weightUnit;
    private String height;
    private String heightInch;
    /**
     * Weight text captured by validateDetails or validateSocialDetails, but only while the weight
     * field is visible. If the field is hidden, the value from the previous call is kept.
     */
    private String hetWeight;
    /**
     * Request code passed when starting the Google sign-in activity. onActivityResult uses it to
     * tell that result apart from everything else, and any other code is forwarded to the Facebook
     * callback manager.
     */
    private final static int RC_SIGN_IN = 9001;
    private SharedPreferenceManager sharedPreferenceManager;
    private UserModel userModel;
    /**
     * phoneNumber comes from the fragment arguments. The value "Guestregistration" marks an
     * upgrade from a guest profile, and initViews then prefills the form from stored data. userId
     * is written as an empty string into preferences after registration.
     */
    private String userId, phoneNumber;
    /**
     * Built once in initViews through ProgressBarHelper. registerMethod shows it, and both
     * Retrofit callbacks dismiss it.
     */
    private ProgressDialog progressBar;
    private FirebaseAuth mAuth;
    private CallbackManager mCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Both fields point at the "AyuRythm_sharedPreference" file. Registration results and computed
     * height and weight are written through mEditor with apply(), which saves in the background
     * and does not block the UI thread.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Read once in initViews. After a successful registration they decide which follow-up uploads
     * run before the dashboard opens: prakriti first if taken, otherwise vikriti, otherwise
     * straight to the dashboard.
     */
    private boolean isPrakritiTestTaken;
    private boolean isVikritiTestTaken;
    /**
     * Snapshots of the form taken in validateDetails. onOTPVerificationSuccess registers with
     * these stored values rather than re-reading the views, so they must already be filled before
     * verifyPhoneNumber is called.
     */
    private String getName;
    private String getPassword;
    private String getEmail;
    private String getMobile;
    private String getDate;
    private String getHeight;
    private String getHeightInch;
    private String getGender;

    /**
     * Assigned in onCreate only for a guest registration. initViews reads it only inside the same
     * guest branch, so other paths never touch it.
     */
    private SharedPreferences sharedPreferencesUserDetail;
    private ImageView imageViewOtherTickMark;
    private ImageView imageViewCalender;
    /**
     * Copied from the arguments of parseRegisterResponse once registration succeeds, keeping the
     * social type, email and uid of that registration on the fragment.
     */
    private String social_type;
    private String socialEmail;
    private String social_uid;
    private TextInputLayout textInputLayoutReferral;
    private TextInputLayout textInputLayoutConfirmPassword;
    private TextInputLayout textInputLayoutPassword;
    private TextInputLayout textInputLayoutEmail;
    private TextInputLayout textInputLayoutName;
    private TextInputLayout textInputLayoutMobileNumber;
    /**
     * True only after the server accepted the referral code, or when a stored code is restored for
     * a guest. prepareHasMap sends the code only while this flag is true and sends an empty string
     * otherwise.
     */
    private boolean isReff = false;
    /**
     * Keeps the automatic jump from the feet field to the inch field to a single time. The guest
     * prefill sets it to true, so prefilled heights never trigger the jump.
     */
    private boolean isHeightinFtSelected = false;
    private boolean isHeightInInchSelected = false;
    private boolean isGuestRegister = false;

    private RelativeLayout select_date_of_birth_layout;
    private LinearLayout linearLayoutOther;
    /**
     * Token returned by the registration response. It is passed to every later call that acts for
     * the new account: test uploads, earn points and social linking.
     */
    private String authToken;


    private void doRegister(String name, String password, String email, String mobile, String gender, String dob,
                            String loginType, String socialId) {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            registerMethod(name, password, mobile, email, gender, dob, loginType, socialId);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reports earn type "3" for the account in authToken, behind a progress dialog the user cannot
     * cancel. A "success" status shows the server message. Every observer outcome cancels the
     * dialog and asks the host to open the dashboard.
     */
    @SuppressLint("CheckResult")
    private void earnPoint() {
        // The language id is "2" when the saved language is "hi" and "1" for anything else,
        // including the default "en". The same mapping is repeated in socialLink and in both map
        // builders.
        String lang = "1";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());

        String currentLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        if (currentLanguage.equals("hi")) {
            lang = "2";
        } else {
            lang = "1";
        }
        // Created with cancelable false, so only the observer callbacks can close it.
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);

        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The request runs on the io scheduler and its results are delivered on the Android main
        // thread. This lets the callbacks show toasts and start navigation directly.
        apiService.earnHistory("3", lang, authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel value) {
                        progressDialog.cancel();

                        if (value.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        mFragmentCallBack.loadDashBoardActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.cancel();
                        mFragmentCallBack.loadDashBoardActivity();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                        mFragmentCallBack.loadDashBoardActivity();
                    }
                });
    }

    /**
     * Same earn request as the no-argument version, but with a type chosen by the caller and no
     * progress dialog. socialLink calls it after a successful link. All outcomes end by asking the
     * host to open the dashboard.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String type) {
        String lang = "1";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());

        String currentLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        if (currentLanguage.equals("hi")) {
            lang = "2";
        } else {
            lang = "1";
        }

        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.earnHistory(type, lang, authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel value) {
                        mFragmentCallBack.loadDashBoardActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mFragmentCallBack.loadDashBoardActivity();
                    }

                    @Override
                    public void onComplete() {
                        mFragmentCallBack.loadDashBoardActivity();
                    }
                });
    }

    /**
     * Exchanges a Google ID token for a Firebase credential and signs in with it. On success, it
     * takes the email of the first provider entry whose email is not empty and passes it, with
     * social type "2" and the Firebase uid, to validateSocialDetails. On failure, it shows a toast
     * that includes the exception.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        // Only the ID token is needed to build the credential, so the access-token argument is
        // null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        /*If user has email associated to google account*/
                        if (user.getProviderData() != null) {
                            if (user.getProviderData().size() != 0) {
                                String email = "";
                                if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                    email = user.getProviderData().get(0).getEmail();
                                } else if (!TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                    email = user.getProviderData().get(1).getEmail();
                                }
                                // "2" is the code used for Google throughout this class.
                                // validateDetails maps a stored "google" login type to it, and
                                // socialLink uses it to choose the Gmail email key.
                                validateSocialDetails(email, "2", user.getUid());
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed) + task.getException(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Computes whole years between the parsed birth date and now. It subtracts the years, then
     * takes one off if this year's birthday has not been reached yet. Example: born month 8 day
     * 20, today month 8 day 10, years differ by 30 → 29. A date in the future throws
     * IllegalArgumentException, which is not caught here. A string that cannot be parsed prints
     * the error and returns 25.
     */
    public static int getAge(String dobString) {

        int age;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/mm/yyyy", Locale.ENGLISH);
        Calendar today = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();

        try {

            dob.setTime(sdf.parse(dobString));
/*
 * Check to see if the person is in the future.
 */
            if (dob.after(today)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }
            // This first gives the raw year difference. The checks below lower it by one when the
            // current month is earlier than the birth month, or when the month is the same and the
            // current day is earlier.
            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

/*
 * If the current month is before the birth month, then they
 * haven't had their birthday yet this year so subtract 1.
 */

            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--;
            } else {
                if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                        && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                    age--;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            age = 25;
        }
        return age;
    }

    /**
     * Pops the top back-stack entry synchronously, so the previous fragment is shown before this
     * method returns.
     */
    private void goBack() {
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * The Facebook counterpart of firebaseAuthWithGoogle. It turns the Facebook access token into
     * a Firebase credential and signs in. It then picks the email from the first provider entry
     * that has one and calls validateSocialDetails with social type "1" and the Firebase uid.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        /*If user has email associated to facebook account*/
                        if (user.getProviderData() != null) {
                            if (user.getProviderData().size() != 0) {
                                String email = "";
                                if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                    email = user.getProviderData().get(0).getEmail();
                                } else if (!TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                    email = user.getProviderData().get(1).getEmail();
                                }
                                validateSocialDetails(email, "1", user.getUid());
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Uses reflection to call the Spinner's onDetachedFromWindow, because that method is not
     * public. Any reflection failure is printed and otherwise ignored, so callers get no sign of
     * whether it ran.
     */
    public static void hideSpinnerDropDown(Spinner spinner) {
        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views, sets initial colours and the default weight unit, prefills the form for a
     * guest upgrade, and wires the Google and Facebook sign-in buttons. It depends on view having
     * been inflated and on phoneNumber having been set by onCreate.
     */
    @SuppressLint("CommitPrefEdits")
    private void initViews() {

        // The light status bar flag asks the system to draw dark status bar icons over a light
        // background.
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        LoginButton buttonFacebookLogin = view.findViewById(R.id.buttonFacebookLogin);

        LinearSocialLogin = view.findViewById(R.id.LinearSocialLogin);
        linearFacebook = view.findViewById(R.id.linearFacebook);
        linearGoogle = view.findViewById(R.id.linearGoogle);
        // Pan mode moves the window so the focused field stays above the keyboard, instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        progressBar = ProgressBarHelper.setUpProgressBar(progressBar, getContext(), getString(R.string.please_wait));
        textViewLabelDOB = view.findViewById(R.id.textViewLabelDOB);
        spinnerCountryCode = view.findViewById(R.id.spinner_country_code);
        // With SIM detection on, the picker's default follows the SIM country when one is found.
        // The code is stored with a plus sign, so a default of "44" becomes "+44".
        spinnerCountryCode.detectSIMCountry(true);
        countryCode = spinnerCountryCode.getDefaultCountryCode();
        countryCode = "+" + countryCode;
        country = spinnerCountryCode.getSelectedCountryEnglishName();

        ImageView imageViewClose = view.findViewById(R.id.imageViewClose);
        textViewShowPassword = view.findViewById(R.id.textViewShowPassword);
        textViewShowConfirmPassword = view.findViewById(R.id.textViewShowConfirmPassword);

        textViewShowPassword.setOnClickListener(this);
        textViewShowConfirmPassword.setOnClickListener(this);
        imageViewClose.setOnClickListener(this);

        linearLayoutWeight = view.findViewById(R.id.linearLayoutWeight);
        radioGroupWeight = view.findViewById(R.id.radioGroupWeight);
        textViewLabelWeight = view.findViewById(R.id.textViewLabelWeight);
        textViewWeightType = view.findViewById(R.id.textViewWeightType);
        radioGroupHeight = view.findViewById(R.id.radioGroupHeight);
        textViewHeightType = view.findViewById(R.id.textViewHeightType);
        // The same preference file also holds the guest profile that onCreate opens, and the
        // results written after registration.
        sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = sharedPreferences.edit();
        isPrakritiTestTaken = sharedPreferences.getBoolean("prakriti_test_taken", false);
        isVikritiTestTaken = sharedPreferences.getBoolean("vikriti_test_taken", false);
        // This default matches the kilogram button until one of the weight radio buttons calls
        // showWeightInKg or showWeightInPound.
        weightUnit = "Kilogram";
        date = view.findViewById(R.id.dob);
        imageViewCalender = view.findViewById(R.id.imageViewCalender);
        select_date_of_birth_layout = (RelativeLayout) view.findViewById(R.id.select_date_of_birth_layout);

        //set initial color

        if (date.getText().toString().equals("")) {
            // The DOB label is grey while no date has been chosen, and turns to the primary dark
            // colour once the date view has text.
            textViewLabelDOB.setTextColor(getResources().getColor(R.color.font_grey));
        } else {
            textViewLabelDOB.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        name = view.findViewById(R.id.fname);
        textInputLayoutName = view.findViewById(R.id.textInputLayoutName);
        textInputLayoutName.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        textInputLayoutEmail = view.findViewById(R.id.textInputLayoutEmail);
        textInputLayoutEmail.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        textInputLayoutConfirmPassword = view.findViewById(R.id.textInputLayoutConfirmPassword);
        textInputLayoutConfirmPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        textInputLayoutPassword = view.findViewById(R.id.textInputLayoutPassword);
        textInputLayoutPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        textInputLayoutMobileNumber = view.findViewById(R.id.textInputLayoutMobileNumber);
        textInputLayoutMobileNumber.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        textInputLayoutReferral = view.findViewById(R.id.textInputLayoutReferral);
        textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));

        mobile = view.findViewById(R.id.mobile);
        email = view.findViewById(R.id.email);
        password = view.findViewById(R.id.password);
        password2 = view.findViewById(R.id.password2);
        Referral = view.findViewById(R.id.Referral);
        RedeemButton = view.findViewById(R.id.Redeem);
        spinnerFeet = view.findViewById(R.id.spinner_height_ft);
        spinnerInch = view.findViewById(R.id.spinner_height_in);
        spinnerFeet.setFocusable(true);
        spinnerInch.setFocusable(true);
        weight = view.findViewById(R.id.weight);
        textViewLabelWeight = view.findViewById(R.id.textViewLabelWeight);
        textViewLabelHeight = view.findViewById(R.id.textViewLabelHeight);
        heightInCmEditText = view.findViewById(R.id.height_in_cm);
        TextView login = view.findViewById(R.id.login);
        linearLayoutHeightCms = view.findViewById(R.id.linearLayoutHeightCms);
        heightInFtInchContainerLinearLayout = view.findViewById(R.id.ll_height_ft_inch_container);
        linearLayoutMale = view.findViewById(R.id.rl_male_button);
        linearLayoutOther = view.findViewById(R.id.linearLayoutOther);
        linearLayoutFemale = view.findViewById(R.id.rl_female_button);
        TextView textViewTermConditions = view.findViewById(R.id.textViewTermConditions);
        TextView textViewPrivacyPolicy = view.findViewById(R.id.textViewPrivacyPolicy);

        // The terms and privacy links do not navigate themselves; they ask the host activity to
        // load the matching fragment.
        textViewTermConditions.setOnClickListener(v -> mFragmentCallBack.loadTermsAndConditionsFragment());
        textViewPrivacyPolicy.setOnClickListener(v -> mFragmentCallBack.loadPrivacyPolicyV2Fragment());

        imageViewMaleTickMark = view.findViewById(R.id.imageViewMaleTickMark);
        imageViewFemaleTickMark = view.findViewById(R.id.imageViewFemaleTickMark);
        imageViewOtherTickMark = view.findViewById(R.id.imageViewOtherTickMark);
        textViewMale = view.findViewById(R.id.textViewMale);
        textViewFemale = view.findViewById(R.id.textViewFemale);
        textViewOther = view.findViewById(R.id.textViewOther);
        linearLayoutMale.setOnClickListener(this);
        linearLayoutFemale.setOnClickListener(this);
        linearLayoutOther.setOnClickListener(this);

        RadioButton radioButtonCms = view.findViewById(R.id.radioButtonCms);
        RadioButton radioButtonFeet = view.findViewById(R.id.radioButtonFeet);
        RadioButton radioButtonLbs = view.findViewById(R.id.radioButtonLbs);
        RadioButton radioButtonKgs = view.findViewById(R.id.radioButtonKgs);

        login.setOnClickListener(this);
        registerButton = view.findViewById(R.id.register);
        registerButton.setOnClickListener(this);

        // The reset to empty means a gender must be chosen, or restored from a guest profile just
        // below, before validateDetails lets registration continue.
        gender = "";
        // Guest upgrade path: name, DOB, height, weight, gender, email and any referral code are
        // copied from the stored guest profile into the form, and stored social sign-in values are
        // used as well.
        if (phoneNumber.equals("Guestregistration")) {
            String guest_gender = "";
            String weightunit = "";
            String uWeight = "";
            String username = sharedPreferencesUserDetail.getString("username", "");
            guest_gender = sharedPreferencesUserDetail.getString("user_gender", "");
            weightunit = sharedPreferencesUserDetail.getString("user_weight_unit", "");
            uWeight = sharedPreferencesUserDetail.getString("user_weight", "");
            String heightunit = sharedPreferencesUserDetail.getString("user_height_unit", "");
            String uHeight = sharedPreferencesUserDetail.getString("user_height", "");
            String dob = sharedPreferencesUserDetail.getString("user_dob", "");
            String email = new SharedPrefUtil(getActivity()).getString("USER_EMAIL", "");
            String loginType = new SharedPrefUtil(getActivity()).getString("USER_LOGIN_TYPE", "");

            // A stored referral code is put back in the field, marked as applied, and sent to the
            // server again through CheckDetails, which shows its own progress dialog. With no
            // stored code, the field and the Redeem button are reset to their neutral state.
            String ref_code = new SharedPrefUtil(getActivity()).getString("REF_CODE");
            if (!TextUtils.isEmpty(ref_code)) {
                Referral.setText(ref_code);
                isReff = true;
                RedeemButton.setText(getString(R.string.remove));
                CheckDetails();
            } else {
                Referral.setText("");
                RedeemButton.setTextColor(getResources().getColor(R.color.dark_grey));
                isReff = false;
                RedeemButton.setText(getString(R.string.redeem));
                Referral.setHintTextColor(getResources().getColor(R.color.font_grey));
                textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
            }

            // When a social login left both a login type and an email, the email field is filled
            // and locked so it cannot be changed. Otherwise the stored email, which may be empty,
            // is shown and stays editable.
            if (!TextUtils.isEmpty(loginType) && !TextUtils.isEmpty(email)) {
                this.email.setText(email);
                this.email.setEnabled(false);
                this.email.setClickable(false);
                this.email.setFocusable(false);
            } else {
                this.email.setText(email);
                this.email.setEnabled(true);
                this.email.setClickable(true);
                this.email.setFocusable(true);
            }
            date.setText(dob);
            textViewLabelDOB.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            name.setText(username);
            textViewLabelHeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            // The radio group listeners are attached later in setEventClickListener, so
            // performClick here only checks the button. For that reason the height rows are shown
            // and hidden by hand in both branches. Stored feet and inches are parsed as integers,
            // so "05" is shown as "5".
            if (heightunit.equalsIgnoreCase("feet")) {
                String uHeightInfoot = sharedPreferencesUserDetail.getString("user_height_feet", "");
                String uHeightinInch = sharedPreferencesUserDetail.getString("user_height_inch", "");
                radioButtonFeet.performClick();

                heightInFtInchContainerLinearLayout.setVisibility(View.VISIBLE);
                spinnerFeet.setText("" + Integer.parseInt(uHeightInfoot));
                spinnerInch.setText("" + Integer.parseInt(uHeightinInch));
                isHeightinFtSelected = true;
            } else {
                radioButtonCms.performClick();
                linearLayoutHeightCms.setVisibility(View.VISIBLE);
                heightInCmEditText.setVisibility(View.VISIBLE);
                heightInCmEditText.setText(uHeight);
                textViewHeightType.setVisibility(View.VISIBLE);
                textViewHeightType.setText(getString(R.string.cm));
                heightInFtInchContainerLinearLayout.setVisibility(View.GONE);
            }
            // Only the unit label text is set here to match the stored unit. The weight value
            // itself is written just below.
            if (weightunit.equalsIgnoreCase("Kilogram")) {
                radioButtonKgs.performClick();

                textViewWeightType.setText(getString(R.string.kgs));
            } else {
                radioButtonLbs.performClick();
                textViewWeightType.setText(getString(R.string.lbs));
            }
            weight.setText(uWeight);
            textViewLabelWeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            // Male and Female copy the highlight styling used in onClick and set gender directly.
            // For "other" (matched in any case), the row already has this fragment as its click
            // listener, so performClick runs the Other branch of onClick.
            if (guest_gender.equals("Male")) {
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                textViewMale.setTextColor(getResources().getColor(R.color.white_color));
                textViewFemale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewOther.setTextColor(getResources().getColor(R.color.font_grey));
                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                gender = "Male";
            } else if (guest_gender.equals("Female")) {
                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                textViewMale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewFemale.setTextColor(getResources().getColor(R.color.white_color));
                textViewOther.setTextColor(getResources().getColor(R.color.font_grey));
                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                gender = "Female";
            } else if (guest_gender.equalsIgnoreCase("other")) {
                linearLayoutOther.performClick();
            }
        }

        // The ID token is requested for the web client id because firebaseAuthWithGoogle needs it
        // to build the Firebase credential. The email scope is also requested so the account's
        // email is available.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        mAuth = FirebaseAuth.getInstance();
        // Signs out the cached Google account before every attempt so the user picks an account
        // again. If sign-out fails, access is revoked. In both cases the sign-in intent is then
        // started.
        linearGoogle.setOnClickListener(v -> mGoogleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (!task.isSuccessful()) {
                    mGoogleSignInClient.revokeAccess();
                }

                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // The intent is started from the fragment, so the result arrives in this
                // fragment's onActivityResult under RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        }));
        // The Facebook SDK is initialised before the CallbackManager is created and before the
        // button is configured.
        FacebookSdk.sdkInitialize(getActivity());
        mCallbackManager = CallbackManager.Factory.create();

        /*Facebook sign in implementation*/
        String EMAIL = "email";
        buttonFacebookLogin.setReadPermissions(EMAIL);
        // Binding the LoginButton to this fragment routes the Facebook activity result to this
        // fragment's onActivityResult. From there it is forwarded to mCallbackManager, which calls
        // the callback registered below.
        buttonFacebookLogin.setFragment(this);

        // Callback registration
        buttonFacebookLogin.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(getActivity(), "Error " + exception.toString(), Toast.LENGTH_SHORT).show();
            }
        });


        // The styled Facebook row does not log in itself; it delegates by clicking the SDK's
        // LoginButton, so the permissions and callback set above apply.
        linearFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonFacebookLogin.performClick();
            }
        });
    }


    /**
     * Attaches every input listener: referral redeem and remove, hint colours, unit switching,
     * date pickers, focus chaining between fields, and the IME actions. It must run after
     * initViews, because it uses the fields bound there.
     */
    private void setEventClickListener() {
        RedeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button's text doubles as state. While it reads "remove", a code is applied.
                // Tapping it then clears the code, resets isReff and the icon, and moves focus
                // back to the referral field.
                if (RedeemButton.getText().toString().equals(getString(R.string.remove))) {
                    isReff = false;

                    RedeemButton.setText(getString(R.string.redeem));
                    RedeemButton.setTextColor(getResources().getColor(R.color.dark_grey));
                    Referral.setText("");
                    Referral.requestFocus();
                    Referral.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                    Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {

                    // Only codes that are exactly six characters after trimming are sent for
                    // validation; for example " AB12CD " becomes "AB12CD". The keyboard is then
                    // hidden. Shorter or longer codes get a toast and the field is focused again.
                    if (Referral.getText().toString().trim().length() == 6) {

                        CheckDetails();
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(Referral.getWindowToken(), 0);
                    } else {
                        Toast.makeText(getActivity(), R.string.six_digit_ref, Toast.LENGTH_SHORT).show();
                        Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        Referral.requestFocus();
                    }

                }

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


                // Both arms of the conditional test the same thing, so the label turns the primary
                // colour whenever the field holds any text, including only spaces. The name,
                // password, confirm-password, mobile and weight watchers follow the same pattern.
                if (s.toString().trim().length() > 0 ? !heightInCmEditText.getText().toString().equals("") : !heightInCmEditText.getText().toString().equals("")) {
                    textViewLabelHeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    textViewLabelHeight.setTextColor(getResources().getColor(R.color.font_grey));
                }
            }
        });
        // The initial colour is set before the watcher is attached, so any text already in the
        // field shows the active colour from the start.
        if (!(password2.getText().toString().equals(""))) {
            password2.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
            textInputLayoutConfirmPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        } else {
            password2.setHintTextColor(getResources().getColor(R.color.font_grey));
            textInputLayoutConfirmPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        }
        password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 ? !password2.getText().toString().equals("") : !password2.getText().toString().equals("")) {
                    password2.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textInputLayoutConfirmPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                } else {
                    password2.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textInputLayoutConfirmPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                }
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 ? !password.getText().toString().equals("") : !password.getText().toString().equals("")) {
                    password.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textInputLayoutPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                } else {
                    password.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textInputLayoutPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                }
            }
        });
        if (!(email.getText().toString().equals(""))) {
            email.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
            textInputLayoutEmail.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        } else {
            email.setHintTextColor(getResources().getColor(R.color.font_grey));
            textInputLayoutEmail.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        }
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!email.getText().toString().equals("")) {
                    email.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textInputLayoutEmail.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                } else {
                    email.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textInputLayoutEmail.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                }
            }
        });
        // Any edit removes the valid or invalid icon. With exactly six characters, Redeem turns
        // green and the method returns early, which leaves isReff and the active hint colour as
        // they are. Any other non-empty length, or an empty field, resets isReff and the button
        // label, then greys the hint. Typing the fifth character of a code therefore leaves the
        // grey "redeem" state.
        Referral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (!Referral.getText().toString().equals("")) {
                    Referral.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                    if (Referral.getText().toString().trim().length() == 6) {
                        RedeemButton.setTextColor(getResources().getColor(R.color.dark_green));
                        return;
                    } else {
                        RedeemButton.setTextColor(getResources().getColor(R.color.dark_grey));

                        isReff = false;
                        RedeemButton.setText(getString(R.string.redeem));
                    }
                } else {
                    RedeemButton.setText(getString(R.string.redeem));
                    isReff = false;
                    RedeemButton.setTextColor(getResources().getColor(R.color.dark_grey));
                }

                Referral.setHintTextColor(getResources().getColor(R.color.font_grey));
                textInputLayoutReferral.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
            }
        });
        // On key release, a mobile field holding ten characters sends focus to the password field.
        // Returning false lets the key event continue to the default handling.
        mobile.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (mobile.getText().length() == 10) {
                    password.requestFocus();
                }
            }

            return false;
        });
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 ? !mobile.getText().toString().equals("") : !mobile.getText().toString().equals("")) {
                    mobile.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textInputLayoutMobileNumber.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                } else {
                    mobile.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textInputLayoutMobileNumber.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                }
            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 ? !name.getText().toString().equals("") : !name.getText().toString().equals("")) {
                    name.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textInputLayoutName.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                } else {
                    name.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textInputLayoutName.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
                }
            }
        });
        if (!(name.getText().toString().equals(""))) {
            name.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
            textInputLayoutName.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        } else {
            name.setHintTextColor(getResources().getColor(R.color.font_grey));
            textInputLayoutName.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.font_grey)));
        }
        // The branch is chosen from the checked button's visible text in lower case, so a label
        // reading "cm" or "ft" switches the height rows. A label with any other text changes
        // nothing. An id of -1 means the group was cleared.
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
                }
            }
        });
        // Clearing the weight group hides the weight row. Otherwise the row is shown and the
        // lower-cased button text "kgs" or "lbs" picks the unit, and each switch also empties the
        // weight field.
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
                }
            }
        });
        // The picker opens on the date 12 years before today, and that date is also its latest
        // selectable date, so users must be at least 12 years old. The chosen date is written as
        // day-month-year with two-digit day and month, adding one because monthOfYear counts from
        // 0. Example: day 5, monthOfYear 0 → "05-01-" plus the year. Focus then moves to the
        // password field.
        imageViewCalender.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String day_1, month_1;
                            if (dayOfMonth < 10) {
                                day_1 = "0" + dayOfMonth;
                            } else {
                                day_1 = String.valueOf(dayOfMonth);
                            }
                            if ((monthOfYear + 1) < 10) {
                                month_1 = "0" + (monthOfYear + 1);
                            } else {
                                month_1 = String.valueOf((monthOfYear + 1));
                            }

                            date.setText(day_1 + "-" + month_1 + "-" + year);
                            getAge(date.getText().toString());
                            select_date_of_birth_layout.clearFocus();
                            password.requestFocus();
                            password.performClick();
                        }
                    })
                    .showTitle(true);
            builder.defaultDate(year - 12, month, day).maxDate(year - 12, month, day).build().show();
        });

        // Tapping the date text opens the same picker, with the same 12-year limit and formatting
        // as the calendar icon.
        date.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String day_1, month_1;
                            if (dayOfMonth < 10) {
                                day_1 = "0" + dayOfMonth;
                            } else {
                                day_1 = String.valueOf(dayOfMonth);
                            }
                            if ((monthOfYear + 1) < 10) {
                                month_1 = "0" + (monthOfYear + 1);
                            } else {
                                month_1 = String.valueOf((monthOfYear + 1));
                            }


                            date.setText(day_1 + "-" + month_1 + "-" + year);
                            getAge(date.getText().toString());
                            select_date_of_birth_layout.clearFocus();
                            password.requestFocus();
                            password.performClick();
                        }
                    })
                    .showTitle(true);
            builder.defaultDate(year - 12, month, day).maxDate(year - 12, month, day).build().show();
        });


        // The picker also opens whenever the date view gains focus. This version only writes the
        // formatted date and does not move focus to the password field.
        date.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                textViewLabelDOB.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);


                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(getContext())
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String day_1, month_1;
                                if (dayOfMonth < 10) {
                                    day_1 = "0" + dayOfMonth;
                                } else {
                                    day_1 = String.valueOf(dayOfMonth);
                                }
                                if ((monthOfYear + 1) < 10) {
                                    month_1 = "0" + (monthOfYear + 1);
                                } else {
                                    month_1 = String.valueOf((monthOfYear + 1));
                                }
                                date.setText(day_1 + "-" + month_1 + "-" + year);
                            }
                        })
                        .showTitle(true);

                builder.defaultDate(year - 12, month, day).maxDate(year - 12, month, day).build().show();
            }
        });

        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 ? !weight.getText().toString().equals("") : !weight.getText().toString().equals("")) {
                    weight.setHintTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    textViewLabelWeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    weight.setHintTextColor(getResources().getColor(R.color.font_grey));
                    textViewLabelWeight.setTextColor(getResources().getColor(R.color.font_grey));
                }
            }
        });

        email.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                email.clearFocus();
                mobile.requestFocus();
                return true;
            }
            return false;
        });
        // Returning true consumes the next action, so the mobile field only loses focus and the
        // platform does not move focus on to another view by default.
        mobile.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mobile.clearFocus();
                return true;
            }
            return false;
        });
        // A non-empty feet value highlights the height label and leaves the feet field. The first
        // time only, while isHeightinFtSelected is still false, focus jumps to the inch field.
        // Clearing the field greys the label unless that first jump has not happened yet.
        spinnerFeet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    textViewLabelHeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    height = s.toString();
                    spinnerFeet.clearFocus();
                    if (!isHeightinFtSelected) {
                        spinnerInch.requestFocus();
                        isHeightinFtSelected = true;
                        spinnerInch.performClick();
                    }
                } else {
                    if (!isHeightinFtSelected) {
                        textViewLabelHeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    } else {
                        textViewLabelHeight.setTextColor(getResources().getColor(R.color.font_grey));
                    }
                    height = "";
                }
            }
        });

        // The inch value is kept in heightInch and the label colour follows whether the field is
        // empty. Focus is cleared from the inch field after every change.
        spinnerInch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    textViewLabelHeight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    heightInch = s.toString();
                } else {
                    heightInch = "";
                    textViewLabelHeight.setTextColor(getResources().getColor(R.color.font_grey));
                }
                spinnerInch.clearFocus();
                if (!isHeightInInchSelected) {
                    isHeightInInchSelected = true;
                }
            }
        });

        heightInCmEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                heightInCmEditText.clearFocus();
                return true;
            }
            return false;
        });

        // The next action from weight moves on to date-of-birth entry by focusing and clicking its
        // layout.
        weight.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                weight.clearFocus();
                select_date_of_birth_layout.requestFocus();
                select_date_of_birth_layout.performClick();
                return true;
            }
            return false;
        });


        // Moving from the date to the password also forces the soft keyboard open through
        // showKeyboard, because that focus change does not come from typing.
        date.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                date.clearFocus();
                password.requestFocus();
                showKeyboard();
                return true;
            }
            return false;
        });

        password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                password.clearFocus();
                password2.requestFocus();
                return true;
            }
            return false;
        });

        // The done action on the confirm-password field submits the form by clicking the register
        // button, which runs validateDetails.
        password2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                password2.clearFocus();
                registerButton.requestFocus();
                registerButton.performClick();
                return true;
            }
            return false;
        });

    }

    /**
     * Focusing and clicking the feet field puts the user straight into feet entry after switching
     * to feet/inch units.
     */
    private void setHeightUnitSpinnerInFocus() {
        spinnerFeet.requestFocus();
        spinnerFeet.performClick();
    }

    /**
     * Navigation from the toolbar's back arrow pops the back stack through goBack.
     */
    private void setUpToolBar() {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setBackgroundResource(R.drawable.gradient_green);

        toolbar.setNavigationOnClickListener(v -> goBack());
    }

    /**
     * Shows the feet/inch row and hides the centimetre row. Which row is visible decides how
     * validateDetails and prepareMeasurementsArray read the height.
     */
    private void showHeightInImperialSystem(String text) {
        heightInFtInchContainerLinearLayout.setVisibility(View.VISIBLE);
        linearLayoutHeightCms.setVisibility(View.GONE);
        textViewHeightType.setText(text);
        setHeightUnitSpinnerInFocus();
    }

    /**
     * The reverse of showHeightInImperialSystem: only the centimetre row stays visible, and it
     * takes focus so the user can type at once.
     */
    private void showHeightInMetricSystem(String text) {


        linearLayoutHeightCms.setVisibility(View.VISIBLE);
        heightInFtInchContainerLinearLayout.setVisibility(View.GONE);
        heightInCmEditText.requestFocus();
        heightInCmEditText.performClick();
        textViewHeightType.setText(text);
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED using this fragment's window token. getView()
     * must still return the inflated view when this is called.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(getView().getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Sets the unit that prepareMeasurementsArray uses and empties the weight field. This way a
     * number typed for one unit is never read as the other; for example 150 typed in pounds does
     * not stay as 150 kg.
     */
    private void showWeightInKg(String text) {
        weightUnit = "Kilogram";
        weight.setVisibility(View.VISIBLE);
        textViewWeightType.setText(text.toUpperCase());
        weight.setText("");
        weight.requestFocus();
        weight.performClick();

    }

    /**
     * Same as showWeightInKg for pounds, except that it does not also click the weight field.
     */
    private void showWeightInPound(String text) {
        weightUnit = "Pound";
        weight.setVisibility(View.VISIBLE);
        textViewWeightType.setText(text.toUpperCase());
        weight.setText("");
        weight.requestFocus();
    }

    /**
     * Links a social id and email to the account in authToken, behind a dialog the user cannot
     * cancel. On a success status, social type "1" saves the email under the Facebook key and "2"
     * under the Gmail key, then earnPoint(type) opens the dashboard. Every other outcome opens the
     * dashboard directly.
     */
    @SuppressLint("CheckResult")
    private void socialLink(String type, String email, String lang2, String socialId, String socialtype) {
        String lang = "1";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());

        String currentLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        if (currentLanguage.equals("hi")) {
            lang = "2";
        } else {
            lang = "1";
        }
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);

        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        apiService.linkToSocial(socialId, socialtype, email, email, lang, authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel value) {
                        progressDialog.cancel();

                        // Either of the two status spellings counts as success here.
                        if (value.getStatus().equalsIgnoreCase("success") || value.getStatus().equalsIgnoreCase("Sucess")) {
                            if (socialtype.equalsIgnoreCase("1")) {
                                new SharedPrefUtil(getActivity()).saveString("USER_FB_EMAIL", email);
                                earnPoint(type);
                                return;
                            } else if (socialtype.equalsIgnoreCase("2")) {
                                new SharedPrefUtil(getActivity()).saveString("USER_GM_EMAIL", email);
                                earnPoint(type);
                                return;
                            }
                        }
                        mFragmentCallBack.loadDashBoardActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.cancel();
                        mFragmentCallBack.loadDashBoardActivity();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                        mFragmentCallBack.loadDashBoardActivity();
                    }
                });
    }

    /**
     * Reads the registration JSON. On the success status it stores the token, name, DOB and
     * logged-in flags, keeps the social details, and starts the follow-up uploads. Any other
     * status, and any JSON error, signs out of both Facebook and Firebase so the next social
     * attempt starts fresh, and for a status failure shows the server message.
     */
    private void parseRegisterResponse(String response, String social_type, String social_id, String socialEemail) {
        try {
            if (!response.equals("null") || !response.equals("")) {
                JSONObject obj = new JSONObject(response);


                String status = obj.getString("status");
                String msg = obj.getString("Message");


                // The registration endpoint's success status is matched by this exact spelling,
                // ignoring case.
                if (status.equalsIgnoreCase("Sucess")) {
                    this.userId = "";
                    String user_name = obj.getString("name");
                    String mobile = obj.getString("mobile");
                    String email = obj.getString("email");
                    String gender = obj.getString("gender");
                    String dob = obj.getString("dob");
                    String measurements = obj.getString("measurements");
                    this.authToken = obj.getString("token");

                    Toast.makeText(getContext(), obj.getString("Message"), Toast.LENGTH_SHORT).show();


                    // These keys mark the device as holding a logged-in, non-guest user. apply()
                    // writes them in the background before the next step begins.
                    mEditor.putString("auth_token", authToken);
                    mEditor.putBoolean("first_time_user", false);
                    mEditor.putString("user_id", userId);
                    mEditor.putString("username", user_name);
                    mEditor.putString("user_dob", dob);
                    mEditor.putBoolean("user_guest", false);
                    mEditor.putBoolean("logged_user", true);
                    mEditor.apply();
                    this.social_type = social_type;
                    this.socialEmail = socialEemail;
                    this.social_uid = social_id;
                    // Order of follow-ups: if a prakriti result exists, updatePrakritiTest runs
                    // first and then continues to vikriti. Otherwise a vikriti result goes through
                    // uploadVikritiToServer. With neither, the dashboard opens at once. Without
                    // connectivity only a toast is shown, and the user stays on this screen even
                    // though the account already exists.
                    if (CheckInternetConnection.checkInternetConnection(getContext())) {
                        if (isPrakritiTestTaken) {
                            updatePrakritiTest();
                        } else if (isVikritiTestTaken) {
                            uploadVikritiToServer(getContext());
                        } else {
                            mFragmentCallBack.loadDashBoardActivity();
                        }
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            } else {
                LoginManager.getInstance().logOut();
                FirebaseAuth.getInstance().signOut();
                JSONObject obj = new JSONObject(response);
                Toast.makeText(getContext(), obj.getString("Message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
            e.printStackTrace();
        }
    }

    /**
     * Builds the form body for the registration endpoint. The measurements entry comes from
     * prepareMeasurementsArray, which also stores the height and weight in preferences. The
     * referral code is included only when isReff is true. The language id is mapped from the saved
     * language.
     */
    private HashMap<String, String> prepareHasMap(String name, String pass, String mobile, String email, String gender,
                                                  String dob, String loginType, String socialID) {
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("user_name", name);
        hashMap.put("user_mobile", mobile);
        hashMap.put("user_pass", pass);
        hashMap.put("user_email", email);
        hashMap.put("user_gender", gender);
        hashMap.put("user_dob", dob);
        hashMap.put("country", country);
        hashMap.put("countrycode", countryCode);
        hashMap.put("user_measurements", prepareMeasurementsArray());
        hashMap.put("login_type", loginType);
        // login_type and social_type always carry the same value. A Google registration sends "2"
        // for both, Facebook sends "1", and a phone registration sends "0".
        hashMap.put("social_type", loginType);
        hashMap.put("social_id", socialID);
        if(isReff)
            hashMap.put("referral_code", Referral.getText().toString().trim());
        else hashMap.put("referral_code", "");

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String currentLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        if (currentLanguage.equals("hi")) {
            hashMap.put("language_id", "2");
        } else {
            hashMap.put("language_id", "1");
        }
        return hashMap;
    }

    /**
     * Body for referral validation: the code plus the same language id mapping, "2" for Hindi and
     * "1" otherwise.
     */
    private HashMap<String, String> prepareHasMapForReff(String code) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referral_code", code);
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String currentLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        if (currentLanguage.equals("hi")) {
            hashMap.put("language_id", "2");
        } else {
            hashMap.put("language_id", "1");
        }
        return hashMap;
    }

    /**
     * Returns a JSON array with four entries in fixed order: height, weight, height unit, weight
     * unit. Visible centimetres are sent as typed with unit "Centimeter". Feet and inches are
     * converted to centimetres but labelled "feet": 5 ft 7 in → 152.4 + 17.78 ≈ 170.18, as
     * Double's string form, so floating-point digits may appear. If neither height row is visible,
     * both height entries are empty.
     */
    private String prepareMeasurementsArray() {
        String height = "";
        String heightUnit = "";
        String weight = "";

        if (linearLayoutHeightCms.getVisibility() == View.VISIBLE) {
            height = heightInCmEditText.getText().toString();
            mEditor.putString("user_height", height);
            mEditor.apply();

            heightUnit = "Centimeter";

        } else if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE) {
            // Integer.parseInt throws on empty or non-numeric text, so both fields must hold whole
            // numbers when the feet row is visible. validateSocialDetails checks this before
            // registering.
            double feet_to_cm = Integer.parseInt(spinnerFeet.getText().toString().trim()) * 30.48;
            double inches_to_cm = Integer.parseInt(spinnerInch.getText().toString().trim()) * 2.54;
            double totalInCm = feet_to_cm + inches_to_cm;
            String feetTocms = totalInCm + "";

            mEditor.putString("user_height", feetTocms);
            mEditor.apply();

            heightUnit = "feet";
            height = feetTocms;
        }
        // Kilograms are sent as typed. Pounds are converted and rounded to whole kilograms, e.g.
        // 150 × 0.453592 = 68.0388 → "68". The weight unit entry keeps the chosen label "Pound"
        // even though the value is now in kilograms. Each branch also saves the resulting weight
        // under "user_weight".
        if (weightUnit.equalsIgnoreCase("Kilogram")) {
            weight = this.weight.getText().toString();
            mEditor.putString("user_weight", weight);
            mEditor.apply();
        } else if (weightUnit.equalsIgnoreCase("Pound")) {
            double weight_pound_to_kg = 0.453592;
            double weight_lb = Double.parseDouble(this.weight.getText().toString());
            long lbsToKg = Math.round(weight_lb * weight_pound_to_kg);
            weight = String.valueOf(lbsToKg);

            mEditor.putString("user_weight", weight);
            mEditor.apply();
        }

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(height);
        jsonArray.put(weight);
        jsonArray.put(heightUnit);
        jsonArray.put(weightUnit);
        return jsonArray.toString();
    }


    /**
     * Wraps the stored sparshna results string as the "sparshna" field for saveSparshnaResults.
     */
    private HashMap<String, String> prepareSparshnaHashmap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sparshna", sharedPreferenceManager.getSparshnaResults().getSparshnaResults());
        return hashMap;
    }

    /**
     * Wraps the stored prakriti answer from userModel as the "user_prakriti" field. userModel is
     * set in onCreate only when arguments were supplied.
     */
    private HashMap<String, String> prepareUserPrakritiHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_prakriti", userModel.getPrashna_prakriti());
        return hashMap;
    }

    /**
     * Posts the registration form and shows progressBar until either callback runs. A 2xx body is
     * handed to parseRegisterResponse along with the login type, social id and email. Any other
     * status signs out of Facebook and Firebase and shows the already-exists message. A transport
     * failure shows the no-internet message.
     */
    private void registerMethod(String name, String password, String mobile, String email, String gender, String dob,
                                String loginType, String socialID) {
        progressBar.show();
        ApiInterface apiInterface = ApiClient.getClient("registerV3/", "").create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareHasMap(name, password, mobile, email, gender, dob, loginType, socialID));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                progressBar.dismiss();
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        parseRegisterResponse(result, loginType, socialID, email);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();

                        String result = response.errorBody().string();

                        Toast.makeText(getContext(), getString(R.string.user_already_exists), Toast.LENGTH_SHORT).show();

                    } catch (IOException e) {
                        e.printStackTrace();
                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                progressBar.dismiss();
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Validates the typed referral code with the server behind a dialog the user cannot cancel. A
     * "success" status sets isReff, switches the button to "remove" and shows the valid icon. Any
     * other status clears isReff and shows the invalid icon. Both cases toast the server's
     * message.
     */
    private void CheckDetails() {


        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient("referralcodeValidationV2/", "").create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareHasMapForReff(Referral.getText().toString().trim()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response.isSuccessful()) {

                    try {
                        String result = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("status").equals("success")) {
                                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                isReff = true;
                                RedeemButton.setText(getString(R.string.remove));
                                Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.valid_code, 0);
                            } else {

                                isReff = false;

                                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                Referral.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.invalid_code, 0);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    progressBar.dismiss();
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });

    }

    /**
     * Final step of the upload chain: posts the stored sparshna results with the account token.
     * The dashboard opens only on a 2xx response; a failed or rejected call leaves the user on
     * this screen.
     */
    private void saveSparshnaResults() {
        ApiInterface apiInterface = ApiClient.getClient("usergraphspar/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareSparshnaHashmap());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        mFragmentCallBack.loadDashBoardActivity();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * Sends the prakriti result with the new token. A 2xx body goes to parseResponse, which
     * decides whether vikriti follows. A transport failure shows a retry toast.
     */
    private void updatePrakritiTest() {
        ApiInterface apiInterface = ApiClient.getClient("updateparkriti/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareUserPrakritiHashMap());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        parseResponse(result);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Continues the chain only on the success status. With a vikriti result it uploads that next,
     * otherwise it opens the dashboard. Any other status ends the chain with no message.
     */
    private void parseResponse(String response) throws JSONException {
        JSONObject jsonObj = new JSONObject(response);

        String status = jsonObj.getString("status");
        if (status.equals("Sucess")) {
            if (isVikritiTestTaken) {
                uploadVikritiToServer(getContext());
            } else {
                mFragmentCallBack.loadDashBoardActivity();
            }
        }
    }

    /**
     * Connectivity gate in front of updateVikritiResult; with no connection, only the no-internet
     * toast is shown.
     */
    private void updateSparshnaTestResult(String url, HashMap<String, String> hashMap) {
        if (CheckInternetConnection.checkInternetConnection(getContext()))
            updateVikritiResult(url, hashMap);
        else Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts the given map to the given endpoint with the account token. On a 2xx response it moves
     * on to saveSparshnaResults, which opens the dashboard.
     */
    private void updateVikritiResult(String url, HashMap<String, String> hashMap) {
        ApiInterface apiInterface = ApiClient.getClient(url, authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(hashMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        saveSparshnaResults();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds the vikriti upload from the stored result and two stored flags sent as "true" or
     * "false" strings. It goes through updateSparshnaTestResult to "usergraphspar/", the same
     * endpoint that saveSparshnaResults then posts to.
     */
    private void uploadVikritiToServer(Context context) {

        boolean isvikriti = sharedPreferences.getBoolean("isprashnatesttaken", false);
        boolean isvikritiSparshna = sharedPreferences.getBoolean("issparshnatesttaken", false);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_vikriti", userModel.getVikriti());
        hashMap.put("vikriti_prashna", String.valueOf(isvikriti));
        hashMap.put("vikriti_sprashna", String.valueOf(isvikritiSparshna));
        updateSparshnaTestResult("usergraphspar/", hashMap);
    }


    /**
     * Copies the form into the get-prefixed fields, then checks them in a fixed order: gender,
     * name, email, mobile, date, height, inches (feet mode only), weight. The first failing check
     * shows its toast and stops. If all pass, a stored social login registers at once; otherwise
     * the number goes to the host for verification.
     */
    private void validateDetails() {
        getName = name.getText().toString();
        getPassword = password.getText().toString();
        getEmail = email.getText().toString();
        getMobile = mobile.getText().toString();
        getDate = date.getText().toString();

        if (linearLayoutHeightCms.getVisibility() == View.VISIBLE) {
            getHeight = heightInCmEditText.getText().toString();
        } else if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE) {
            getHeight = spinnerFeet.getText().toString().trim();
            getHeightInch = spinnerInch.getText().toString().trim();
        }

        if (weight.getVisibility() == View.VISIBLE) {
            hetWeight = weight.getText().toString();
        }
        Pattern pattern = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b");
        Matcher matcher = pattern.matcher(getEmail);
        getGender = gender;
        if (getGender.equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.enter_gender), Toast.LENGTH_SHORT).show();
        } else if (getName.equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.enter_username), Toast.LENGTH_SHORT).show();
        } else if (getEmail.equals("") || !matcher.find()) {
            Toast.makeText(getContext(), getResources().getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
        } else if (getMobile.equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
        } else if (getDate.equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.select_date), Toast.LENGTH_SHORT).show();
        } else if (getHeight == null || getHeight.equalsIgnoreCase("")) {
            Toast.makeText(getContext(), getString(R.string.enter_height), Toast.LENGTH_SHORT).show();
        } else if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE && (getHeightInch == null || getHeightInch.equalsIgnoreCase(""))) {
            Toast.makeText(getContext(), getString(R.string.select_height_inch), Toast.LENGTH_SHORT).show();
        } else if (hetWeight == null || hetWeight.equalsIgnoreCase("")) {
            Toast.makeText(getContext(), getString(R.string.enter_weight), Toast.LENGTH_SHORT).show();
        } else {

            String email2 = new SharedPrefUtil(getActivity()).getString("USER_EMAIL", "");
            String login_type = new SharedPrefUtil(getActivity()).getString("USER_LOGIN_TYPE", "");
            // A stored social login type with an email skips phone verification. "google" maps to
            // "2", "facebook" to "1" and any other type to "0", then doRegister runs with no
            // social id.
            if (!TextUtils.isEmpty(login_type) && !TextUtils.isEmpty(email2)) {

                if (login_type.equals("google")) {
                    login_type = "2";
                } else if (login_type.equals("facebook")) {
                    login_type = "1";
                } else {
                    login_type = "0";
                }
                // The code is read from the picker's current selection here, not its default, so a
                // country changed by the user is what gets sent.
                countryCode = spinnerCountryCode.getSelectedCountryCode();
                countryCode = "+" + countryCode;
                country = spinnerCountryCode.getSelectedCountryEnglishName();

                doRegister(getName, getPassword, getEmail, getMobile, getGender, getDate, login_type, "");


            } else {
                // Verification gets the full number, plus sign and country code followed by the
                // typed digits. Registration resumes in onOTPVerificationSuccess using the
                // snapshots taken above.
                countryCode = spinnerCountryCode.getSelectedCountryCode();
                countryCode = "+" + countryCode;
                country = spinnerCountryCode.getSelectedCountryEnglishName();
                //verify mobile number first

                mFragmentCallBack.verifyPhoneNumber(countryCode + getMobile);
            }
        }

    }

    /**
     * Called after a Firebase social sign-in succeeds. It reads name, password, DOB, height,
     * weight and gender from the form, but checks only the values that measurement building
     * parses. It then registers with the social email and uid, an empty mobile, and empty country
     * fields.
     */
    private void validateSocialDetails(String emailid, String socialType, String social_uid_temp) {
        getName = name.getText().toString();
        getPassword = password.getText().toString();

        getDate = date.getText().toString();

        if (linearLayoutHeightCms.getVisibility() == View.VISIBLE) {
            getHeight = heightInCmEditText.getText().toString();
        } else if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE) {
            getHeight = spinnerFeet.getText().toString().trim();
            getHeightInch = spinnerInch.getText().toString().trim();
        }

        if (weight.getVisibility() == View.VISIBLE) {
            hetWeight = weight.getText().toString();
        }
        getGender = gender;

        // Feet/inch and pound values are parsed when the measurements are built, so they must be
        // filled in.
        if (heightInFtInchContainerLinearLayout.getVisibility() == View.VISIBLE
                && (TextUtils.isEmpty(getHeight) || TextUtils.isEmpty(getHeightInch))) {
            // Both sign-outs run before returning, so a failed attempt does not leave a Firebase
            // or Facebook session active without a matching account.
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
            Toast.makeText(getContext(), getString(R.string.enter_height), Toast.LENGTH_SHORT).show();
            return;
        }
        if (weightUnit.equalsIgnoreCase("Pound") && TextUtils.isEmpty(weight.getText().toString().trim())) {
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
            Toast.makeText(getContext(), getString(R.string.enter_weight), Toast.LENGTH_SHORT).show();
            return;
        }

        countryCode = "";
        country = "";
        doRegister(getName, getPassword, emailid, "", getGender, getDate, socialType, social_uid_temp);

    }

    /**
     * Google results are recognised by RC_SIGN_IN. A failed sign-in surfaces as ApiException and
     * is shown in a toast. Every other result goes to the Facebook callback manager, but only once
     * the SDK reports it is initialised.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                Toast.makeText(getActivity(), getString(R.string.google_sing_in_failed) + e.toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (FacebookSdk.isInitialized()) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The host activity must implement LoginActivityFragmentCallBack for any navigation to work,
     * because this is the only place the callback is assigned.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof LoginActivityFragmentCallBack) {
            this.mFragmentCallBack = (LoginActivityFragmentCallBack) context;
        }
    }

    /**
     * Dispatches clicks by view id: register validates the form, login asks the host for the login
     * screen, the show/hide labels toggle password masking, the three gender rows set gender, and
     * close leaves the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register:
                validateDetails();
                break;
            case R.id.login:
                mFragmentCallBack.loadLoginFragment();
                break;
            // The toggle works only when the field has text, and the label's current text ("show"
            // or "hide") decides which way it switches. The confirm-password toggle works the same
            // way.
            case R.id.textViewShowPassword:
                if (!(password.getText().toString().equals(""))) {
                    if (textViewShowPassword.getText().toString().equals(getString(R.string.show))) {
                        password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        textViewShowPassword.setText(getString(R.string.hide));
                    } else {
                        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        textViewShowPassword.setText(getString(R.string.show));
                    }
                }
                break;
            case R.id.textViewShowConfirmPassword:
                if (!(password2.getText().toString().equals(""))) {
                    if (textViewShowConfirmPassword.getText().toString().equals(getString(R.string.show))) {
                        password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        textViewShowConfirmPassword.setText(getString(R.string.hide));
                    } else {
                        password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        textViewShowConfirmPassword.setText(getString(R.string.show));
                    }
                }
                break;
            // Each gender row gives itself the green background and white text and resets the
            // other two. All three tick marks stay hidden in every case. Only gender holds the
            // choice that validation and registration read.
            case R.id.rl_male_button:
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);

                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);

                textViewMale.setTextColor(getResources().getColor(R.color.white_color));
                textViewFemale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewOther.setTextColor(getResources().getColor(R.color.font_grey));
                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                gender = "Male";
                break;
            case R.id.rl_female_button:


                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                textViewMale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewFemale.setTextColor(getResources().getColor(R.color.white_color));
                textViewOther.setTextColor(getResources().getColor(R.color.font_grey));
                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                gender = "Female";


                break;
            case R.id.linearLayoutOther:

                linearLayoutFemale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutMale.setBackgroundResource(R.drawable.shape_rect_button_white_v2);
                linearLayoutOther.setBackgroundResource(R.drawable.shape_rect_button_green_v2);
                textViewMale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewFemale.setTextColor(getResources().getColor(R.color.font_grey));
                textViewOther.setTextColor(getResources().getColor(R.color.white_color));
                imageViewMaleTickMark.setVisibility(View.GONE);
                imageViewFemaleTickMark.setVisibility(View.GONE);
                imageViewOtherTickMark.setVisibility(View.GONE);
                gender = "Other";


                break;
            // If this is the only back-stack entry, the whole activity finishes. Otherwise just
            // this fragment is popped.
            case R.id.imageViewClose:
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    getActivity().finish();
                } else {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Reads the phoneNumber argument and the stored user data. For a guest registration it also
     * opens the preference file that initViews prefills from. Without arguments none of these
     * fields are set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("phoneNumber");
            sharedPreferenceManager = new SharedPreferenceManager(getContext(), Constants.LoginDetails);
            userModel = sharedPreferenceManager.getUserData();
            SharedPreferences shared = getContext().getSharedPreferences(userId, Context.MODE_PRIVATE);
            if (phoneNumber.equals("Guestregistration")) {
                sharedPreferencesUserDetail = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
            }
        }
    }

    /**
     * The saved language is applied before inflation so the layout's strings resolve in that
     * language. The view must be assigned before initViews runs, because every helper looks views
     * up through it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.register_fragment_v2, container, false);

        initViews();
        setUpToolBar();
        setEventClickListener();
        return view;
    }

    /**
     * Completes a phone-verified registration using the snapshots from validateDetails. The stored
     * login type maps to "2", "1" or "0" as in validateDetails, and "0" is sent when nothing is
     * stored.
     */
    @Override
    public void onOTPVerificationSuccess() {

        // These keys are read from the preferences where the social sign-in saves them; a prior
        // social login skips nothing here but decides the login type sent.
        String email2 = new SharedPrefUtil(getActivity()).getString("USER_EMAIL", "");
        String login_type = new SharedPrefUtil(getActivity()).getString("USER_LOGIN_TYPE", "");
        if (!TextUtils.isEmpty(login_type) && !TextUtils.isEmpty(email2)) {

            if (login_type.equals("google")) {
                login_type = "2";
            } else if (login_type.equals("facebook")) {
                login_type = "1";
            } else {
                login_type = "0";
            }

            doRegister(getName, getPassword, getEmail, getMobile, getGender, getDate, login_type, "");


        } else {

            doRegister(getName, getPassword, getEmail, getMobile, getGender, getDate, "0", "");
        }
    }

    /**
     * A failed verification changes nothing here, so the form stays as filled and the user can
     * submit again.
     */
    @Override
    public void onOTPVerificationFailure() {

    }

}
