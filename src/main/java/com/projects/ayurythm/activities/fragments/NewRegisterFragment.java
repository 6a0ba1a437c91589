/*
 * Runs the first step of sign-up, where the user starts with a phone number, a Google account or a
 * Facebook account. On the phone path, the login button leads through validateDetails, doLogin and
 * CheckDetails to a server check; when that check succeeds, the host activity is asked to verify
 * the number and later calls onOTPVerificationSuccess. On the social paths, the provider's result
 * is exchanged for a Firebase sign-in, and the Firebase user's email, name and uid go into the
 * same doLogin and server check. On success, parseLoginResponse either asks the host to verify the
 * number (phone path) or saves the social details and opens the registration screen. Every failure
 * inside the server check shows the social buttons again and signs out of both Facebook and
 * Firebase.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.google.android.gms.tasks.Task;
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
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that handles its own clicks and receives the phone-verification outcome from the host
 * through OnOTPVerification.
 */
public class NewRegisterFragment extends Fragment implements View.OnClickListener, OnOTPVerification {
    View rootView;
    Button loginButton;
    private EditText user_name;
    TextView signupTextView;
    private CountryCodePicker codePicker;
    /**
     * cc holds the dial code with a plus and is put in front of the number sent for verification;
     * countryCode starts as, for example, "+91" in initViews, but onOTPVerificationSuccess
     * overwrites it with the bare "91".
     */
    private String cc, countryCode, country;
    /**
     * onRequestPermissionsResult reads grant results by index 0, 1 and 2, so the order of this
     * array has to match those reads.
     */
    String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Compared in onActivityResult next to RC_SIGN_IN; any other request code is handed to the
     * Facebook callback manager.
     */
    private static final int Overlay_Detected_REQUEST_CODE = 101;
    ProgressDialog progressDialog;
    private SharedPreferenceManager sharedPreferenceManager;
    private CallbackManager mCallbackManager;
    private FirebaseAuth mAuth;
    /**
     * socialLoginLayout is hidden while a social sign-in is in progress, and the server-check
     * failure paths show it again.
     */
    LinearLayout socialLoginLayout, facebookLoginLayout, googleLoginLayout;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Set only in onAttach when the host implements the interface; clicks, server responses and
     * verification callbacks all call through it.
     */
    private LoginActivityFragmentCallBack mFragmentCallBack;

//region Constructors

    public NewRegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; all state comes from the views and saved preferences.
     */
    public static NewRegisterFragment newInstance() {
        return new NewRegisterFragment();
    }
//endregion

//region Override methods

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Overlay_Detected_REQUEST_CODE) {
            if (Settings.canDrawOverlays(getActivity())) {
            }
        } else if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when the Google sign-in was cancelled or failed, and
            // the catch turns that into a toast that includes the error.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The ID token is present because initViews asks for it with requestIdToken;
                // hiding the social layout stops a second social sign-in from starting while this
                // one is pending.
                firebaseAuthWithGoogle(account.getIdToken());
                socialLoginLayout.setVisibility(View.GONE);
            } catch (ApiException e) {
                // Google Sign In failed, show exception
                Toast.makeText(getActivity(), getString(R.string.google_sing_in_failed) + e.toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Pass the activity result back to the Facebook SDK
            if (FacebookSdk.isInitialized()) {
                // The callback manager sends the result to the FacebookCallback registered in
                // initViews; the check matters because the manager is only created after the SDK
                // is initialised.
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof LoginActivityFragmentCallBack) {
            mFragmentCallBack = (LoginActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        // The switch handles only the two ids that initViews registers: login checks the phone
        // number, and signup asks the host to switch to the login fragment.
        switch (itemId) {
            case R.id.login:
                validateDetails();
                break;
            case R.id.signup:
                mFragmentCallBack.loadLoginFragment();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The saved language, or "en" when none is saved, is applied before inflating, so the
        // layout's strings come out in that language.
        AppConstants.setApplicationLanguage(getActivity(),
                (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en")));
        rootView = inflater.inflate(R.layout.fragment_new_register,
                container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onOTPVerificationFailure() {
    }

    @Override
    public void onOTPVerificationSuccess() {
        // Reads the field again at the moment verification succeeds; an empty entry shows a
        // generic error instead of going on.
        if (TextUtils.isEmpty(user_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.something_sent_wrong) + "", Toast.LENGTH_SHORT).show();
        } else {
            countryCode = codePicker.getSelectedCountryCode();
            country = codePicker.getSelectedCountryEnglishName();
            new SharedPrefUtil(getActivity()).saveString("NEW_USER_MOBILE", user_name.getText().toString().trim());
            // "0" marks the phone path, the same social type that validateDetails sends; the
            // social paths save "1" or "2" in parseLoginResponse instead.
            new SharedPrefUtil(getActivity()).saveString("NEW_USER_SOCIAL_TYPE", "0");
            new SharedPrefUtil(getActivity()).saveString("NEW_USER_COUNTRY_CODE", countryCode);
            new SharedPrefUtil(getActivity()).saveString("NEW_USER_COUNTRY", country);
            mFragmentCallBack.loadRegistrationFragment(user_name.getText().toString().trim());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        // Only request code 10 is handled, the same code used by requestPermission and by the
        // re-request in the dialog below.
        switch (requestCode) {
            case 10:
                // An empty result array, as when the request was interrupted, leads to no action.
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writingExternalPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean readingExternalPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    // If any of the three permissions is denied, a dialog that cannot be cancelled
                    // appears, and its confirm button asks for all three again; this can repeat
                    // until all are granted.
                    if (!cameraPermission || !writingExternalPermission || !readingExternalPermission) {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity());
                        sweetAlertDialog.setTitleText(getString(R.string.app_name))
                                .setContentText(getString(R.string.allow_the_permission_message))
                                .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                    if (sweetAlertDialog1.isShowing()) {
                                        sweetAlertDialog1.dismiss();
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // Runtime permissions exist only from API 23, so the
                                        // fragment's own request is made only on those versions.
                                        requestPermissions(requiredPermissions, 10);
                                    }
                                })
                                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();
                    }
                }
                break;
        }
    }
//endregion

//region Private methods

    private void initViews(View view) {
        // The light-status-bar flag makes the status bar icons dark.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        sharedPreferenceManager = new SharedPreferenceManager(getContext(), Constants.LoginDetails);
        // The progress dialog is built once here and reused for every server check in
        // CheckDetails.
        progressDialog = ProgressBarHelper.setUpProgressBar(progressDialog, getContext(), getString(R.string.validating_your_detail));
        codePicker = view.findViewById(R.id.ccp);
        codePicker.detectSIMCountry(true);
        cc = codePicker.getDefaultCountryCodeWithPlus();
        // Adds the plus sign to the default code, so "91" becomes "+91".
        countryCode = codePicker.getDefaultCountryCode();
        countryCode = "+" + countryCode;
        country = codePicker.getSelectedCountryEnglishName();
        // This local LoginButton is the Facebook button and hides the field of the same name; the
        // phone submit button is reached through this.loginButton.
        LoginButton loginButton = view.findViewById(R.id.buttonFacebookLogin);
        facebookLoginLayout = view.findViewById(R.id.linearFacebook);
        socialLoginLayout = view.findViewById(R.id.LinearSocialLogin);
        googleLoginLayout = view.findViewById(R.id.linearGoogle);
        user_name = view.findViewById(R.id.userName);
        this.loginButton = view.findViewById(R.id.login);
        signupTextView = view.findViewById(R.id.signup);
        this.loginButton.setOnClickListener(this);
        signupTextView.setOnClickListener(this);

        TextView txtTermsAndConditions = view.findViewById(R.id.textViewTermConditions);
        TextView txtPrivacyPolicy = view.findViewById(R.id.textViewPrivacyPolicy);

        // The terms and privacy links only hand navigation to the host activity.
        txtTermsAndConditions.setOnClickListener(v -> mFragmentCallBack.loadTermsAndConditionsFragment());
        txtPrivacyPolicy.setOnClickListener(v -> mFragmentCallBack.loadPrivacyPolicyV2Fragment());

        // setup google sign in
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // The client asks for an ID token because firebaseAuthWithGoogle needs one to build the
        // Firebase credential.
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        // Signing out first makes the account picker appear again instead of reusing the last
        // account; if sign-out fails, access is revoked, and in either case the sign-in intent is
        // launched.
        googleLoginLayout.setOnClickListener(view1 -> mGoogleSignInClient.signOut().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                mGoogleSignInClient.revokeAccess();
            }
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }));

        //setup facebook sign in
        FacebookSdk.sdkInitialize(getActivity());
        // The callback manager is created after the SDK is initialised and is fed by the last
        // branch of onActivityResult.
        mCallbackManager = CallbackManager.Factory.create();
        // Set permissions
        loginButton.setReadPermissions("email");
        // Binding the button to the fragment sends its result to this fragment's onActivityResult.
        loginButton.setFragment(this);
        // Callback registration
        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The social buttons are hidden before the token is exchanged with Firebase.
                socialLoginLayout.setVisibility(View.GONE);
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                // A cancelled Facebook login leaves the social layout visible, since it was never
                // hidden.
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(getActivity(), "Error " + exception.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // The custom Facebook row works by clicking the SDK's LoginButton for the user.
        facebookLoginLayout.setOnClickListener(view1 -> {
            loginButton.performClick();
        });

        user_name.addTextChangedListener(new TextWatcher() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void afterTextChanged(Editable s) {
                // Only changes how the button looks: 8 or more trimmed characters use the primary
                // style, so "1234567" stays grey and "12345678" turns primary; validateDetails
                // still accepts any non-empty text.
                if (s.toString().trim().length() >= 8) {
                    NewRegisterFragment.this.loginButton.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_rect_button_primary_v2));
                } else {
                    NewRegisterFragment.this.loginButton.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_rect_button_grey));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Logs the app's signing-key hash each time the view is built.
        printHashKey(getActivity());
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for one permission.
     */
    public static int checkPermission(final Context context, final String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // Requests those of the required permissions that are not granted yet
    private void checkPermission() {
        // Collects only the permissions not yet granted; when all are granted, no request is made.
        ArrayList<String> missingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (checkPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (missingPermissions.size() != 0) {
            // Only the missing subset is requested.
            requestPermission(missingPermissions.toArray(new String[0]));
        }
    }

    public static void printHashKey(Context pContext) {
        try {
            // Reads the app's signing certificates, hashes each with SHA and logs it
            // Base64-encoded; flag 0 is Base64.DEFAULT, which adds a trailing newline.
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("TAG", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (Exception e) {
            // Any failure, such as a missing package or algorithm, is only logged.
            Log.e("TAG", "printHashKey()", e);
        }
    }

    private void requestPermission(String[] permissions) {
        // Uses request code 10, the code that onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(getActivity(), permissions, 10);
    }

    private void validateDetails() {
        // Only an exactly empty string is refused, so "  123" passes, and the untrimmed text goes
        // on; it is trimmed later in password() and onOTPVerificationSuccess.
        String phoneNo = user_name.getText().toString();
        if (phoneNo.equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.enter_phone_no), Toast.LENGTH_SHORT).show();
        } else {
            // On the phone path, the number goes in the email slot, with an empty password and
            // social type "0".
            doLogin(phoneNo, "", "0",  "", "");
        }
    }

    private void doLogin(String email, String password, String socialType,String userName, String socialUID ) {
        // Without a connection, only a toast is shown; no dialog opens and no request is sent.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            CheckDetails(email,password,socialType, userName, socialUID);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    // The number typed on the phone path, as the phone-code check is sent it after the country code.
    private String password(String mobileNumber) {
        return mobileNumber.trim();
    }

    /**
     * Builds the request body; type is fixed at "1", and language_id is "2" only when the saved
     * language is "hi", so "en" or no saved value gives "1".
     */
    private HashMap<String, String> prepareHasMap(String email, String password, String socialType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", email);
        hashMap.put("user_pass", password);
        hashMap.put("social_type", socialType);
        hashMap.put("type", "1");
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            hashMap.put("language_id", "2");
        } else {
            hashMap.put("language_id", "1");
        }
        return hashMap;
    }

    private void CheckDetails(String email, String password, String socialType, String userName, String socialUID) {
        // The dialog is shown before the request is queued, and each callback closes it only while
        // the fragment is still attached.
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient("checkEmailMobileNoexist/","").create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareHasMap(email,password,socialType));
        // Retrofit's enqueue runs the callbacks on the Android main thread, so the UI calls inside
        // them are made on that thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String jsonData;
                    try {
                        // A response can arrive after the fragment is removed, when getContext and
                        // the views are no longer usable, so the handling is skipped then.
                        if (isFragmentUIActive()) {
                            if (progressDialog.isShowing() && progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Reading the body can throw IOException, which is only printed; the
                            // dialog has already been closed at that point.
                            jsonData = response.body().string();
                            parseLoginResponse(jsonData,email,socialType, userName, socialUID);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (isFragmentUIActive()) {
                        if (progressDialog.isShowing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A non-2xx reply shows the HTTP message and signs out of Facebook and
                        // Firebase, so the next attempt starts with no provider session.
                        Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                        socialLoginLayout.setVisibility(View.VISIBLE);
                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (isFragmentUIActive()) {
                    if (progressDialog.isShowing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Any transport or conversion failure is shown as "no internet", whatever its
                    // cause.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    socialLoginLayout.setVisibility(View.VISIBLE);
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                    t.printStackTrace();
                }
            }
        });
    }

    // handles the response of the email / mobile number check
    private void parseLoginResponse(String jsonData,String email,String socialType, String userName, String socialUID) {
        String status;
        JSONObject jsonObject;
        try {
            if (jsonData != null) {
                jsonObject = new JSONObject(jsonData);
                status = jsonObject.getString("status");
                // Success means the status equals "sucess", ignoring case; any other status shows
                // the server's own message.
                if (status.equalsIgnoreCase("sucess")) {
                    if (socialType.equalsIgnoreCase("0")) {
                        // The dial code is re-read from the picker in case the user changed it;
                        // with "+91" and "12345678", verification is asked for "+9112345678".
                        cc = codePicker.getSelectedCountryCodeWithPlus();
                        mFragmentCallBack.verifyPhoneNumberLogin(cc + password(email));
                    } else {
                        // On a social path, the name, email, type and uid are saved for the
                        // registration screen, which is then opened with the fixed string
                        // "0000000000".
                        new SharedPrefUtil(getActivity()).saveString("NEW_USER_NAME", userName);
                        new SharedPrefUtil(getActivity()).saveString("NEW_USER_EMAIL", email);
                        new SharedPrefUtil(getActivity()).saveString("NEW_USER_SOCIAL_TYPE", socialType);
                        new SharedPrefUtil(getActivity()).saveString("NEW_USER_SOCIAL_UID", socialUID);
                        mFragmentCallBack.loadRegistrationFragment("0000000000");
                    }
                } else {
                    socialLoginLayout.setVisibility(View.VISIBLE);
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                    Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } else {
                socialLoginLayout.setVisibility(View.VISIBLE);
                LoginManager.getInstance().logOut();
                FirebaseAuth.getInstance().signOut();
                Toast.makeText(getContext(), getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Thrown when the body is not JSON or lacks "status" or "message"; it gets the same
            // cleanup as a failed status.
            e.printStackTrace();
            socialLoginLayout.setVisibility(View.VISIBLE);
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
            Toast.makeText(getContext(), getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    private static final int RC_SIGN_IN = 9001;

    private void firebaseAuthWithGoogle(String idToken) {
        // The Google ID token alone makes the Firebase credential; the access-token argument is
        // null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                // Sign in success, update UI with the signed-in user's information
                FirebaseUser user = mAuth.getCurrentUser();
                // The email comes from the first provider entry, else the second, else an empty
                // string, which still goes to the server check.
                if (null != user.getProviderData() && user.getProviderData().size() != 0) {
                    String email;
                    if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                        email = user.getProviderData().get(0).getEmail();
                    } else if (!TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                        email = user.getProviderData().get(1).getEmail();
                    } else {
                        email = "";
                    }
                    // Social type "2" marks Google, and the Firebase display name and uid travel
                    // with it.
                    doLogin(email, "", "2", user.getDisplayName(), user.getUid());
                }
            } else {
                // If sign in fails, display a message to the user.
                Toast.makeText(getActivity(), getString(R.string.authenticate_failed) + task.getException(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void handleFacebookAccessToken(AccessToken token) {
        // The Facebook access-token string is turned into a Firebase credential.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (null != user.getProviderData() && user.getProviderData().size() != 0) {
                            String email;
                            if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                email = user.getProviderData().get(0).getEmail();
                            } else if (!TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                email = user.getProviderData().get(1).getEmail();
                            } else {
                                email = "";
                            }
                            // Social type "1" marks Facebook; the other values are chosen in the
                            // same way as on the Google path.
                            doLogin(email, "", "1", user.getDisplayName(), user.getUid());
                        }
                    } else {
                        // If sign in fails, display result failure message to the user.
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * True only while the fragment is added, not detached and not being removed; the network
     * callbacks use it before touching the UI.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

//endregion

}
