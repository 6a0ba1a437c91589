/*
 * Drives a login screen with three ways in: a phone number checked by OTP, Google sign-in and
 * Facebook sign-in. Each path ends in doLogin with a social type of "0", "2" or "1", which
 * CheckDetails posts to the "loginV2/" endpoint. parseLoginResponse then stores the returned
 * profile and opens DashBoardActivity. The phone path runs through the host: validateDetails hands
 * it the full number, and onOTPVerificationSuccess brings control back. Social sign-ins first go
 * through FirebaseAuth, and on any later failure both the Facebook and Firebase sessions are
 * signed out so the next attempt starts fresh.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.hbb20.CountryCodePicker;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.helpers.ProgressBarHelper;
import com.projects.ayurythm.activities.interfaces.OnOTPVerification;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.LoginActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener for the login and sign-up views and OnOTPVerification so the host can
 * report the OTP result back here.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, OnOTPVerification {

    Button loginButton;
    TextView signupText;
    LinearLayout facebookLoginLayout, googleLoginLayout;
    LinearLayout socialLoginLayout;
    View rootView;
    /**
     * Built once in initViews; CheckDetails shows it and every response path dismisses it.
     */
    ProgressDialog progressDialog;

    /**
     * Compared in onActivityResult, but no code in this class starts an activity with it.
     */
    private static final int Overlay_Detected_REQUEST_CODE = 101;

    /**
     * Wraps the Constants.LoginDetails store; parseLoginResponse writes the UserModel through it.
     */
    private SharedPreferenceManager sharedPreferenceManager;

    /**
     * Set in onAttach only when the host implements the interface; sign-up, terms, privacy and
     * phone verification all go through it.
     */
    private LoginActivityFragmentCallBack mFragmentCallBack;

    /**
     * Request code used when starting the Google sign-in intent; onActivityResult matches it to
     * send the result to Google handling instead of Facebook.
     */
    private static final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    /**
     * Receives Facebook login results; onActivityResult forwards every request code that is
     * neither the overlay nor the Google one to it.
     */
    private CallbackManager mCallbackManager;
    /**
     * Holds the phone number without its country code; it is read again after OTP success.
     */
    private EditText user_name;

    private CountryCodePicker codePicker;
    /**
     * Starts as the picker's default code and is replaced by the selected code in validateDetails,
     * so a change made after the view loads still counts.
     */
    private String countryCode;

    public LoginFragment() {
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }


    @Override
    public void onOTPVerificationFailure() {

    }

    /**
     * Reuses the number still in the field, so it must not be cleared between validateDetails and
     * this callback; the password is empty and "0" marks a phone login.
     */
    @Override
    public void onOTPVerificationSuccess() {
        // Skips all work when the fragment is no longer attached, since toasts and the login call
        // need the activity.
        if (isFragmentUIActive()) {
            if (!TextUtils.isEmpty(user_name.getText().toString().trim())) {
                doLogin(user_name.getText().toString(), "", "0");
            } else {
                Toast.makeText(getActivity(), "" + getActivity().getResources().getString(R.string.something_sent_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * permission functions
     */

    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for one permission.
     */
    public static int checkPermission(final Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Builds a list of only the denied permissions, so a user who has granted all three sees no
     * prompt.
     */
    private void checkPermission() {
        ArrayList<String> ungrantedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (checkPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                ungrantedPermissions.add(permission);
            }
        }
        if (ungrantedPermissions.size() != 0) {
            //show the dialog/permission popup here
            requestPermission(ungrantedPermissions.toArray(new String[ungrantedPermissions.size()]));
        }
    }

    /**
     * Uses request code 10, the same code onRequestPermissionsResult checks for.
     */
    private void requestPermission(String[] permissions) {
        ActivityCompat.requestPermissions(getActivity(), permissions, 10);
    }


    /**
     * Expects the results in the same order as the permissions array: camera, write, then read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        if (requestCode == 10 && grantResults.length > 0) {
            boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean WriteFilePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean ReadFilePermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            // Any single denial shows the dialog; after OK, all three permissions are requested
            // again, not only the denied ones.
            if (!CameraPermission || !WriteFilePermission || !ReadFilePermission) {

                final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                        .setTitleText(getString(R.string.app_name))
                        .setContentText(getString(R.string.allow_the_permission_message))
                        .setConfirmButton(getString(R.string.okay), sDialog -> {
                            if (sDialog.isShowing()) {
                                sDialog.dismiss();
                            }
                            // Runtime permission requests exist only from Android M, so on older
                            // releases OK just closes the dialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                        this.permissions,
                                        10);
                            }
                        })
                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                // Not cancelable, so OK is the only way out, and it always re-requests.
                pDialog.setCancelable(false);
                pDialog.show();
            }
        }
    }


    /**
     * Runs on every onCreateView, so listeners, the Google client and the Facebook callback are
     * rebuilt each time the view is recreated.
     */
    private void initViews(View view) {

        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Must be set before any login response arrives, because parseLoginResponse saves the user
        // through it.
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), Constants.LoginDetails);

        progressDialog = ProgressBarHelper.setUpProgressBar(progressDialog, getActivity(), getActivity().getResources().getString(R.string.validating_your_detail));

        codePicker = view.findViewById(R.id.ccp);
        // Keeps the default code until validateDetails reads the user's selection.
        countryCode = codePicker.getDefaultCountryCodeWithPlus();


        LoginButton facebookLoginButton = view.findViewById(R.id.buttonFacebookLogin);
        facebookLoginLayout = view.findViewById(R.id.linearFacebook);
        socialLoginLayout = view.findViewById(R.id.LinearSocialLogin);
        googleLoginLayout = view.findViewById(R.id.linearGoogle);

        user_name = view.findViewById(R.id.userName);

        loginButton = view.findViewById(R.id.login);
        signupText = view.findViewById(R.id.signup);
        loginButton.setOnClickListener(this);
        signupText.setOnClickListener(this);

        TextView textTermsConditions = view.findViewById(R.id.textViewTermConditions);
        TextView textPrivacyPolicy = view.findViewById(R.id.textViewPrivacyPolicy);

        // Both links depend on mFragmentCallBack, which onAttach sets only for a host implementing
        // the interface.
        textTermsConditions.setOnClickListener(v -> mFragmentCallBack.loadTermsAndConditionsFragment());
        textPrivacyPolicy.setOnClickListener(v -> mFragmentCallBack.loadPrivacyPolicyV2Fragment());

        // Requests an ID token for the web client id because firebaseAuthWithGoogle needs that
        // token to build a Firebase credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getActivity().getResources().getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        mAuth = FirebaseAuth.getInstance();

        // Signs out first so the last chosen account is cleared and the account picker appears on
        // each tap.
        googleLoginLayout.setOnClickListener(v -> mGoogleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // If sign-out fails, access is revoked as a fallback; the sign-in intent is
                // started either way.
                if (!task.isSuccessful()) {
                    mGoogleSignInClient.revokeAccess();
                }

                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        }));

        // Initialises the Facebook SDK before CallbackManager is created and the button is used.
        FacebookSdk.sdkInitialize(getActivity());
        mCallbackManager = CallbackManager.Factory.create();
        facebookLoginButton.setReadPermissions("email");
        // Ties the button to this fragment so the login result comes to this fragment's
        // onActivityResult.
        facebookLoginButton.setFragment(this);

        facebookLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Hides the social buttons while Firebase and the server check the account; the
                // failure paths in CheckDetails and parseLoginResponse show them again.
                socialLoginLayout.setVisibility(View.GONE);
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

        // The visible Facebook layout only forwards its click to the LoginButton, so the SDK
        // button keeps handling the whole flow.
        facebookLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebookLoginButton.performClick();
            }
        });

        // Changes only the button's look; the button stays clickable, and validateDetails rejects
        // only an empty field.
        user_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed length decides the style: "1234567" (7) stays grey, "12345678" (8) turns
                // primary.
                int lengthOfNumber = s.toString().trim().length();
                if (lengthOfNumber >= 8) {
                    loginButton.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_rect_button_primary_v2));
                } else {
                    loginButton.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_rect_button_grey));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Logs the signing key hashes each time the view is built.
        printHashKey(getActivity());

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // With any other host the callback stays null, so every action that uses it needs a host
        // that implements LoginActivityFragmentCallBack.
        if (context instanceof LoginActivityFragmentCallBack) {
            mFragmentCallBack = (LoginActivityFragmentCallBack) context;
        }
    }

    /**
     * Marked for M because Settings.canDrawOverlays exists only from that API level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Overlay_Detected_REQUEST_CODE) {
            // The overlay check's result is discarded.
            Settings.canDrawOverlays(getActivity());
        } else if (requestCode == RC_SIGN_IN) {
            // Reading the account with getResult throws ApiException on cancel or failure, which
            // the catch turns into a toast.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account.getIdToken());
                // Hidden after the Firebase call is started, because that call finishes later.
                socialLoginLayout.setVisibility(View.GONE);
            } catch (ApiException e) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.google_sing_in_failed) + e.toString(), Toast.LENGTH_SHORT).show();
            }

        } else {
            if (FacebookSdk.isInitialized()) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential; a null access token is passed since
     * only the ID token is used.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    // The listener is bound to the activity, so it is dropped when the activity
                    // stops.
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        String email;
                        // Uses the first provider entry with a non-empty email and falls back to
                        // the second, or "" if neither has one; with no provider data, no server
                        // login runs.
                        if (user.getProviderData() != null && user.getProviderData().size() != 0) {
                            if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                email = user.getProviderData().get(0).getEmail();
                            } else if (!TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                email = user.getProviderData().get(1).getEmail();
                            } else {
                                email = "";
                            }

                            // "2" marks a Google login; it is saved as Login_TYPE when the server
                            // accepts it.
                            doLogin(email, "", "2");

                        }

                    } else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.authenticate_failed) + task.getException(), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Same flow as firebaseAuthWithGoogle, but the credential comes from the Facebook access token
     * string.
     */
    private void handleFacebookAccessToken(AccessToken token) {

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();

                            String email;

                            // Same email choice as the Google path: first non-empty email among
                            // the first two provider entries, else "".
                            if (user.getProviderData() != null && user.getProviderData().size() != 0) {
                                if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                    email = user.getProviderData().get(0).getEmail();
                                } else if (!TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                    email = user.getProviderData().get(1).getEmail();
                                } else {
                                    email = "";
                                }

                                // "1" marks a Facebook login.
                                doLogin(email, "", "1");
                            }
                        } else {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.authenticate_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Dispatches only the login and sign-up views; other views that use this fragment as their
     * listener do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login:

                validateDetails();
                break;
            case R.id.signup:

                mFragmentCallBack.loadNewRegister();

                break;
        }
    }

    /**
     * Starts the phone path without calling the server; the login request is sent only after the
     * host reports OTP success.
     */
    private void validateDetails() {
        String mobileNo = user_name.getText().toString();
        // Checks the raw text, so a field of only spaces passes here, while
        // onOTPVerificationSuccess later trims and rejects it.
        if (mobileNo.equals("")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.enter_phone_no), Toast.LENGTH_SHORT).show();
        } else {
            // Prefix with plus plus number, e.g. "+91" and "9876543210" give "+919876543210".
            countryCode = codePicker.getSelectedCountryCodeWithPlus();
            mFragmentCallBack.verifyPhoneNumberLogin(countryCode + mobileNo);
        }
    }

    /**
     * Shared gate for all three login paths; the third argument is the social type sent as
     * "social_type".
     */
    private void doLogin(String username, String password, String logEventName) {
        if (isFragmentUIActive()) {
            // With no connection only a toast is shown and the social buttons stay as they were.
            if (CheckInternetConnection.checkInternetConnection(getContext())) {
                CheckDetails(username, password, logEventName);
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Sets the language before inflating so the layout's strings load in the saved language.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // "en" is used when no LANGUAGE has been saved.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));

        rootView = inflater.inflate(R.layout.fragment_login_v2, container, false);

        initViews(rootView);

        return rootView;
    }


    /*
        prepare hash map with the request parameters for the USER LOGIN API call
     */
    private HashMap<String, String> prepareHasMap(String username, String password, String type) {
        // Field names must match what the "loginV2/" endpoint reads.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", username);
        // Always "" for all three paths; only the username and social type vary.
        map.put("user_pass", password);
        map.put("social_type", type);
        // "type" is always "1", whatever the login path.
        map.put("type", "1");
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        // Only "hi" maps to language_id "2"; every other saved language, including the "en"
        // default, sends "1".
        if (languageId.equals("hi"))
            map.put("language_id", "2");
        else
            map.put("language_id", "1");
        return map;
    }

    /**
     * Shows the progress dialog and posts the login map on a background call; the callbacks run
     * when the response comes back.
     */
    private void CheckDetails(String username, String password, String type) {

        progressDialog.show();
        // Builds the client for the "loginV2/" path with an empty second argument.
        ApiInterface apiInterface = ApiClient.getClient("loginV2/", "").create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareHasMap(username, password, type));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // A successful HTTP status does not mean a valid login; parseLoginResponse reads
                // the body's "status" to decide.
                if (response.isSuccessful()) {
                    try {
                        // The dialog is dismissed before the body is read, so an IOException
                        // leaves the screen with the dialog gone and only a stack trace.
                        progressDialog.dismiss();
                        parseLoginResponse(response.body().string(), type);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For a non-2xx status, shows the HTTP reason phrase, then resets the social
                    // state so a new provider sign-in can start.
                    Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    socialLoginLayout.setVisibility(View.VISIBLE);
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Dismissed even if the fragment is gone; the UI resets after it run only while
                // the fragment is active.
                progressDialog.dismiss();
                if (isFragmentUIActive()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    socialLoginLayout.setVisibility(View.VISIBLE);
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                }
                t.printStackTrace();
            }
        });

    }

    /**
     * True only while the fragment is attached to an activity and not being removed; guards code
     * that uses getActivity.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Static and safe to call with any Context; every error, including a missing package, is
     * caught and logged, never thrown.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // Hashes each signing certificate's bytes with a new digest and logs the Base64
                // text, one line per signature.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("TAG", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (Exception e) {
            Log.e("TAG", "printHashKey()", e);
        }
    }

    /*
        method to parse LOGIN response and redirect the user to Home page
     */
    private void parseLoginResponse(String resultData, String type) {

        // getString throws JSONException for any missing key, so a reply without "id", "token" or
        // another listed field lands in the catch block and resets the login.
        try {
            if (resultData != null) {
                JSONObject jsonObject = new JSONObject(resultData);
                // Only the string "1" counts as success; any other value shows the server's
                // "Message".
                if (jsonObject.getString("status").equals("1")) {
                    // Saved before the fragment-active check, so these keys are written even when
                    // the dashboard is not opened.
                    new SharedPrefUtil(getActivity()).saveString("Login_TYPE", type);
                    String id = jsonObject.getString("id");
                    String name = jsonObject.getString("name");
                    String measurement = jsonObject.getString("measurements");
                    String number = jsonObject.getString("mobile");
                    String email = jsonObject.getString("email");
                    String image = jsonObject.getString("image");
                    String gender = jsonObject.getString("gender");
                    String dob = jsonObject.getString("dob");
                    String userStatus = jsonObject.getString("status");
                    String authToken = jsonObject.getString("token");
                    String prakriti = jsonObject.getString("prashna_prakriti");
                    String vikriti = jsonObject.getString("vikriti");
                    String vikritePrashna = jsonObject.getString("vikriti_prashna");
                    String vikriteSparshna = jsonObject.getString("vikriti_sprashna");

                    new SharedPrefUtil(getActivity()).saveString("MY_NAME", name);
                    new SharedPrefUtil(getActivity()).saveString("MY_GENDER", gender);
                    new SharedPrefUtil(getActivity()).saveString("email", email);

                    // Both stay "" when "measurements" is empty or not a valid JSON array.
                    String height = "", weight = "";
                    try {
                        if (!measurement.equals("")) {
                            JSONArray jsonArray = new JSONArray(measurement);
                            // Index 0 is height and 1 is weight, e.g. "[\"170\",\"65\"]" gives
                            // height "170" and weight "65".
                            height = (String) jsonArray.get(0);
                            weight = (String) jsonArray.get(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The session keys and the navigation both need a live activity, so a response
                    // that comes back after the fragment is removed saves only the earlier
                    // SharedPrefUtil values.
                    if (isFragmentUIActive()) {
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
                        // Wipes the whole store before writing, so flags from a previous user do
                        // not carry over; the test-taken keys below are then absent rather than
                        // false when empty.
                        sharedPreferences.edit().clear().apply();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The fifth argument is always ""; prakriti and vikriti are added below
                        // only when non-empty.
                        UserModel userModel = new UserModel(id, name, number, email, "", gender, dob, userStatus, image);
                        if (!prakriti.isEmpty()) {
                            userModel.setPrashna_prakriti(prakriti);
                            editor.putBoolean("prakriti_test_taken", true);
                        }
                        if (!vikriti.isEmpty()) {
                            userModel.setVikriti(vikriti);
                            editor.putBoolean("vikriti_test_taken", true);
                        }
                        sharedPreferenceManager.saveUserData(userModel);
                        // Only "true" in any case gives true: "TRUE" is true, "1" or "" is false.
                        Boolean isVikritePrashnaTestTaken = vikritePrashna.equalsIgnoreCase("true");
                        Boolean isVikriteSparshnaTestTaken = vikriteSparshna.equalsIgnoreCase("true");
                        editor.putBoolean("isprashnatesttaken", isVikritePrashnaTestTaken);
                        editor.putBoolean("issparshnatesttaken", isVikriteSparshnaTestTaken);
                        editor.putString("user_id", id);
                        editor.putString("username", name);
                        editor.putString("user_dob", dob);
                        editor.putString("auth_token", authToken);
                        editor.putString("user_height", height);
                        editor.putString("user_weight", weight);
                        // Marks the session as a registered, returning user.
                        editor.putBoolean("first_time_user", false);
                        editor.putBoolean("user_guest", false);
                        editor.putString("image", image);
                        editor.apply();

                        // Finishing the host takes it off the back stack, so Back from the
                        // dashboard does not return to login.
                        startActivity(new Intent(getActivity(), DashBoardActivity.class));
                        getActivity().finish();
                    }
                } else {
                    // A rejected login signs out of Facebook and Firebase so the same provider can
                    // be chosen again.
                    socialLoginLayout.setVisibility(View.VISIBLE);
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                    Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached only for a null body string; it gets the same reset as a rejection, with
                // a generic message.
                socialLoginLayout.setVisibility(View.VISIBLE);
                LoginManager.getInstance().logOut();
                FirebaseAuth.getInstance().signOut();
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Also catches a "status" other than "1" whose reply has no "Message" key, since that
            // getString throws too.
            e.printStackTrace();
            socialLoginLayout.setVisibility(View.VISIBLE);
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
