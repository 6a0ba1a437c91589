/*
 * Shows the AyuSeeds earning options as tappable rows, each opening a bottom sheet that leads to a
 * reward action: starting the Prashna or Sparshna test, creating a user list, sharing a referral
 * code, or linking a Facebook or Google account. onCreateView binds the rows and the hidden
 * Facebook login button, and onActivityCreated then wires every click handler, so it depends on
 * those views already existing. Social sign-ins go through Firebase credential sign-in, then
 * socialLink reports the link to the server and, on success, earnPoint records the reward. The
 * shared bottomSheetDialog field holds the most recently opened sheet, which later callbacks
 * dismiss, and the auth token and account email are read once and sent with the server calls.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.SparshnaFrontFace;
import com.projects.ayurythm.activities.activities.VikritiPrashnaActivity;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the library can route grant and denial results
 * for the camera and storage request back into this fragment.
 */
public class FragmentEarn extends Fragment  implements EasyPermissions.PermissionCallbacks {
    /**
     * Used both to launch the Google sign-in intent and to recognise its result in
     * onActivityResult, where it is checked before results are handed to the Facebook callback
     * manager.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_ACCOUNT_PERM = 123;
    /**
     * Checked as a group: has_ALL_PERMISSIONS is true only when both are granted, and the Sparshna
     * flow never starts with just one of them.
     */
    private static final String[] ALL_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Bound in onCreateView and given click listeners in onActivityCreated; they are null before
     * the view is inflated.
     */
    private RelativeLayout rl_refer_friend,rl_sociak_link,rl_prakriti_prashna,rl_sparshna_completed,rl_create_list;
    /**
     * Reassigned by every row click, so nested button handlers and showTestInstructionP dismiss
     * whichever sheet was opened last, not necessarily the one they were created in.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Content view of the current bottom sheet, replaced together with bottomSheetDialog on each
     * row click.
     */
    View sheetView;
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;

    /**
     * Receives results forwarded from onActivityResult so the callback registered on loginButton
     * fires after the Facebook login screen returns.
     */
    private CallbackManager mCallbackManager;
    /**
     * Read from preferences in onActivityCreated with an empty default, then sent unchanged with
     * every server call in this fragment.
     */
    private String authToken;
    /**
     * The account's own email, sent to linkToSocial alongside the email taken from the social
     * provider.
     */
    private String userEmail;
    /**
     * Kept in the layout and clicked from code by the social link sheet rather than shown as the
     * main entry point.
     */
    private LoginButton loginButton;

    /**
     * No arguments are stored, so every instance starts from the same state.
     */
    public static FragmentEarn newInstance() {
        FragmentEarn fragment = new FragmentEarn();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requesting an ID token with the web client id is what lets the returned account carry
        // the token that firebaseAuthWithGoogle turns into a Firebase credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        mAuth = FirebaseAuth.getInstance();

        // The SDK is initialised before the callback manager is created and the login button is
        // configured, which both rely on it.
        FacebookSdk.sdkInitialize(getActivity());
        mCallbackManager = CallbackManager.Factory.create();
        // The email read permission lets the Facebook profile supply the address that
        // handleFacebookAccessToken later reads from Firebase provider data.
        loginButton.setReadPermissions("email");
        // If using in a fragment
        loginButton.setFragment(this);
        // Callback registration
        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful Facebook login is not enough on its own; the access token is
                // exchanged for a Firebase sign-in before anything is linked or stored.
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast; nothing is stored and no server call is made.
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getActivity(), "Error " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // Read straight from the named preferences file with an empty-string default, while the
        // other values below go through SharedPrefUtil.
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference"
                , Context.MODE_PRIVATE).getString("auth_token", "");
        userEmail = new SharedPrefUtil(getActivity()).getString("email");

        // Prashna row: the sheet's button opens the instruction dialog, whose OK starts
        // VikritiPrashnaActivity and closes this sheet.
        rl_prakriti_prashna.setOnClickListener(view -> {
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            sheetView = getLayoutInflater().inflate(R.layout.dialog_earn_vikritiprashna, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
            Button btnReferNow = sheetView.findViewById(R.id.btn_refer_now);
            btnReferNow.setOnClickListener(view1 -> {
                // Uses the P variant of the instruction dialog because its OK button both starts
                // the questionnaire and dismisses the sheet still open behind it.
                showTestInstructionP(getString(R.string.prashna),getResources().getString(R.string.parshna_test_intro));
            });
        });

        //Complete sparshna
        rl_sparshna_completed.setOnClickListener(view -> {
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            sheetView = getLayoutInflater().inflate(R.layout.dialog_earn_sparshna, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
            Button btnReferNow = sheetView.findViewById(R.id.btn_refer_now);
            TextView txtDesc = sheetView.findViewById(R.id.txtSparshna);
            // SPARSHNA_TEST_TODAY picks the sheet text: true shows the daily message, while false
            // or a missing key shows the earn_25_seeds_sparshna text.
            boolean completedTest = new SharedPrefUtil(getActivity()).getBoolean("SPARSHNA_TEST_TODAY",false);
            if(completedTest) {
                txtDesc.setText(getString(R.string.sparshna_daily_msg));
            }else {
                txtDesc.setText(getString(R.string.earn_25_seeds_sparshna));
            }
            btnReferNow.setOnClickListener(view1 -> {
                // Either shows the Sparshna instructions right away or starts the permission
                // request; the sheet is dismissed in both cases right after.
                get_ALL_PERMISSIONS();

                bottomSheetDialog.dismiss();
            });
        });

        // The create-list row is shown only when User_Defined_List_redeemed is true; the flag is
        // read once here, so a later change shows up only the next time this method runs.
        if(new SharedPrefUtil(getActivity()).getBoolean("User_Defined_List_redeemed",false)) {
            rl_create_list.setVisibility(View.VISIBLE);
        }else {
            rl_create_list.setVisibility(View.GONE);
        }

        rl_create_list.setOnClickListener(view -> {
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            sheetView = getLayoutInflater().inflate(R.layout.dialog_create_list, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
            Button btnReferNow = sheetView.findViewById(R.id.btn_refer_now);
            btnReferNow.setOnClickListener(view1 -> {
                // The sheet is closed before the naming dialog opens so the two do not stack.
                bottomSheetDialog.dismiss();
                ShowDialog();
            });
        });

        //Refer friend
        rl_refer_friend.setOnClickListener(view -> {
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            sheetView = getLayoutInflater().inflate(R.layout.dialog_bottom_refere_friend, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();

            Button btnReferNow = sheetView.findViewById(R.id.btn_refer_now);
            LinearLayout ll_coupon = sheetView.findViewById(R.id.ll_coupon);
            TextView txt_coupon = sheetView.findViewById(R.id.txt_coupon);
            TextView txtRefferPoint = sheetView.findViewById(R.id.txtRefferPoint);
            // Referral_Point falls back to "100" when not stored; with a stored "50" the text
            // reads refer_friend_desc1 + " 50 " + refer_friend_desc2.
            txt_coupon.setText(new SharedPrefUtil(getActivity()).getString("referralcode"));
            txtRefferPoint.setText(getActivity().getResources().getString(R.string.refer_friend_desc1) +" "+
                    new SharedPrefUtil(getActivity()).getString("Referral_Point","100")+" "+
                    getActivity().getResources().getString(R.string.refer_friend_desc2));

            ll_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below HONEYCOMB the older android.text.ClipboardManager is used and no toast
                    // appears; newer versions copy through ClipData and confirm with a toast.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(txt_coupon.getText());
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The label is only the clip's description; the copied text is the
                        // referral code shown in txt_coupon.
                        ClipData clip = ClipData.newPlainText("text label",txt_coupon.getText());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getActivity(),getString(R.string.copied),Toast.LENGTH_SHORT).show();

                    }
                }
            });
            btnReferNow.setOnClickListener(view1 -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String sAux;
                // LANGUAGE "hi" selects the Hindi message; any other value, including the "en"
                // default, selects English, and both embed the referral code between asterisks
                // plus the Referral_Point value.
                if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
                    sAux = "आइये समग्र स्वस्थता फैलाएँ। AyuRythm ऍप पर मेरे कोड *"+new SharedPrefUtil(getActivity()).getString("referralcode")+"* का उपयोग करके रजिस्टर करें, और अनन्य एवम संगृहीत कंटेंट को अनलॉक करने के लिए " +
                            new SharedPrefUtil(getActivity()).getString("Referral_Point","100")+" AyuSeeds प्राप्त करें।\n" +
                            "AppStore से डाउनलोड करें : https://short.example/app-ios\n" +
                            "PlayStore से डाउनलोड करें: https://short.example/app-android\n" +
                            "व्यैक्तिक समग्र स्वस्थता अब आपकी उँगलियों पर! अभी AyuRythm ऍप डाउनलोड करें!";
                } else {
                    sAux = "Spread the wellness. Register using my code *"+new SharedPrefUtil(getActivity()).getString("referralcode")+"* on the AyuRythm App & get " +
                            new SharedPrefUtil(getActivity()).getString("Referral_Point","100")+" AyuSeeds to unlock exclusive and curated content.\n" +
                            "Download on the App Store: https://short.example/app-ios\n" +
                            "Download on the Play Store: https://short.example/app-android\n" +
                            "Personalized holistic wellness at fingertips! Download the AyuRythm App NOW!";
                }
                 String strSub =  sAux;

                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, strSub);
                // The chooser lists every app that accepts plain-text ACTION_SEND, with the app
                // name as subject and the referral message as body.
                startActivity(Intent.createChooser(sendIntent, "Share via"));

                bottomSheetDialog.dismiss();
            });
        });

        //Social login
        rl_sociak_link.setOnClickListener(view -> {
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            sheetView = getLayoutInflater().inflate(R.layout.dialog_social_link, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();

            Button btnReferNowFacebook = sheetView.findViewById(R.id.btn_refer_now_facebook);
            Button btnReferNowGoogle = sheetView.findViewById(R.id.btn_refer_now_google);
            // Link state is worked out again from preferences each time the sheet opens, so a link
            // stored by socialLink shows as connected next time.
            boolean islinkFacebook = false;
            boolean islinkGoogle = false;

            // An email counts as linked only when non-empty and not "0"; a stored "0" leaves the
            // button text unchanged and the tap starts a Facebook login.
            if (!TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("USER_FB_EMAIL")) && !
                    new SharedPrefUtil(getActivity()).getString("USER_FB_EMAIL").equalsIgnoreCase("0")){
                btnReferNowFacebook.setText(R.string.str_connected);
                islinkFacebook = true;
            }
            if (!TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("USER_GM_EMAIL")) && ! new SharedPrefUtil(getActivity()).getString("USER_GM_EMAIL").equalsIgnoreCase("0")){
               btnReferNowGoogle.setText(R.string.str_connected);
               islinkGoogle = true;
            }
            // Copied into effectively final locals because the click lambdas cannot capture
            // variables that are reassigned.
            boolean finalIslinkFacebook = islinkFacebook;
            btnReferNowFacebook.setOnClickListener (view1 -> {
                    bottomSheetDialog.dismiss();
                    // An already linked account only closes the sheet; otherwise the hidden
                    // LoginButton is clicked and its result comes back through mCallbackManager.
                    if (!finalIslinkFacebook) {
                        bottomSheetDialog.dismiss();
                        loginButton.performClick();
                    }
                });
            boolean finalIslinkGoogle = islinkGoogle;
            btnReferNowGoogle.setOnClickListener (view1 -> {
                    bottomSheetDialog.dismiss();
                    if (!finalIslinkGoogle) {
                        // Sign out first so the account chooser is shown again
                        mGoogleSignInClient.signOut()
                                .addOnCompleteListener(task -> {
                                    // If sign-out fails, revokeAccess is requested, but the
                                    // sign-in intent is launched right after without waiting for
                                    // the revoke to finish.
                                    if (!task.isSuccessful()) {
                                        mGoogleSignInClient.revokeAccess();
                                    }
                                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                                    // The chosen account comes back to onActivityResult under
                                    // RC_SIGN_IN.
                                    startActivityForResult(signInIntent, RC_SIGN_IN);
                                });
                    }
                });
        });
        // The static flag is cleared before the click so the referral sheet opens once per setting
        // of the flag, not on every later recreation.
        if(AppConstants.REFER_FRIEND){
            AppConstants.REFER_FRIEND = false;
            rl_refer_friend.performClick();
        }
    }

    /**
     * Handles three kinds of result: a return from the app settings screen, the Google sign-in
     * result, and everything else, which goes to the Facebook callback manager.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user comes back from app settings, permissions are checked again: if granted
        // the Sparshna instructions open, otherwise a non-cancelable dialog offers another try or
        // exit.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE){
            if (has_ALL_PERMISSIONS()){
                showTestInstruction(getString(R.string.sparshna),getResources().getString(R.string.sparshna_test_intro));
            }else{
                SweetAlertDialog dataSynching;
                dataSynching = new SweetAlertDialog(getActivity());

                dataSynching.setTitleText(getActivity().getResources().getString(R.string.app_name))
                        .setContentText(getActivity().getResources().getString(R.string.get_account_permission))
                        .setConfirmButton(getString(R.string.try_again), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                // Requesting again may end in the settings dialog once more if a
                                // permission is still permanently denied.
                                get_ALL_PERMISSIONS();
                            }
                        })
                        .setCancelButton(getActivity().getResources().getString(R.string.str_exit), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            }
                        })
                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                        .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                        .setCancelButtonTextColor(Color.parseColor("#ffffff"));
                dataSynching.setCancelable(false);
                dataSynching.setCanceledOnTouchOutside(false);
                dataSynching.show();

            }
        }
        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when sign-in failed or was cancelled; the toast then
            // shows the failure text plus the exception.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The ID token is present because the sign-in options requested it in
                // onActivityCreated.
                firebaseAuthWithGoogle(account.getIdToken());

            } catch (ApiException e) {
                Toast.makeText(getActivity(),getString(R.string.google_sing_in_failed)+ e.toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (FacebookSdk.isInitialized()) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // The stored language is applied before inflating so the layout's strings resolve in that
        // locale.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));

        View view = inflater.inflate(R.layout.fragment_ayuseeds_earn, container, false);
        rl_refer_friend = (RelativeLayout) view.findViewById(R.id.rl_refer_friend);
        rl_sociak_link=(RelativeLayout) view. findViewById(R.id.rl_sociak_link);
        rl_prakriti_prashna=(RelativeLayout) view.findViewById(R.id.rl_prakriti_prashna);
        rl_sparshna_completed=(RelativeLayout) view.findViewById(R.id.rl_sparshna_completed);
        rl_create_list = (RelativeLayout) view.findViewById(R.id.rl_create_list);
        // Must be bound here because onActivityCreated configures this button and registers the
        // Facebook callback on it.
        loginButton = (LoginButton) view.findViewById(R.id.buttonFacebookLogin);
        return view;
    }

    /**
     * Signs in to Firebase with the Google ID token, takes the email from the first of the first
     * two provider entries that has one, falling back to an empty string, then calls socialLink
     * with point "8" and type "2", which stores the email under USER_GM_EMAIL.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        String email = "";
                        FirebaseUser user = mAuth.getCurrentUser();
                        // With null or empty provider data, no server call is made and no message
                        // is shown.
                        if (user.getProviderData() != null && user.getProviderData().size() != 0) {
                            if (TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                if (TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                    email = "";
                                } else {
                                    email = user.getProviderData().get(1).getEmail();
                                }
                            } else {
                                email = user.getProviderData().get(0).getEmail();
                            }
                            socialLink("8",email,user.getPhoneNumber(),user.getUid(),"2");

                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed)+task.getException(), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * The annotation makes EasyPermissions call this again once all RC_ACCOUNT_PERM permissions
     * are granted, and that second run takes the else branch.
     */
    @AfterPermissionGranted(RC_ACCOUNT_PERM)
    private void get_ALL_PERMISSIONS() {
        if (!has_ALL_PERMISSIONS()) {
            // The rationale text may be shown before the system prompt; the outcome comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.get_account_permission),RC_ACCOUNT_PERM,ALL_PERMISSIONS);
        }else {
            showTestInstruction(getString(R.string.sparshna),getResources().getString(R.string.sparshna_test_intro));
        }
    }

    /**
     * Facebook counterpart of firebaseAuthWithGoogle: same email choice order, but it sends point
     * "7" and type "1", so a successful link stores the email under USER_FB_EMAIL, and its failure
     * toast omits the exception.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        String email = "";
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (user.getProviderData() != null && user.getProviderData().size() != 0) {
                            if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                email = user.getProviderData().get(0).getEmail();
                            } else {
                                if (TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                    email = "";
                                } else {
                                    email = user.getProviderData().get(1).getEmail();
                                }
                            }
                            socialLink("7", email,
                                    user.getPhoneNumber(), user.getUid(), "1");

                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method when everything is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog, whose return lands in
        // onActivityResult with DEFAULT_SETTINGS_REQ_CODE; an ordinary denial ends the flow
        // silently.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
        {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) { }

    private boolean has_ALL_PERMISSIONS() {
        return EasyPermissions.hasPermissions(getActivity(), ALL_PERMISSIONS);
    }

    /**
     * Builds the test instruction dialog: the message goes into a styled paragraph shown in a
     * WebView, the GIF is hidden for Prakriti and Prashna titles, and OK starts SparshnaFrontFace
     * only for a Sparshna title.
     */
    private void showTestInstruction(String title, String message) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.vikriti_test_dialog, null);

        TextView tvTestTitle = alertLayout.findViewById(R.id.tv_test_title);

        WebView webView = alertLayout.findViewById(R.id.tv_test_instruction);

        TextView tvOk = alertLayout.findViewById(R.id.tv_ok);

        ImageView ivGif = alertLayout.findViewById(R.id.iv_gif);

        tvTestTitle.setText(title);

        // The message is inserted as is, so any HTML markup inside the string resource is rendered
        // rather than shown as text.
        String text = "<p style=\"text-align: justify; color: #808080; font-size: 15px\">" + message + "</p>";

        // A null base URL with UTF-8 encoding keeps non-Latin text such as Devanagari intact in
        // the WebView.
        webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        // Compared against string resources, so the check follows whichever language is active.
        if (title.equalsIgnoreCase(getString(R.string.prakriti)) || title.equalsIgnoreCase(getString(R.string.prashna))){
            ivGif.setVisibility(View.GONE);
        }else {
            ivGif.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.raw.sparshna_test_instruction)
                    .into(ivGif);
        }

        alertBuilder.setView(alertLayout);

        AlertDialog alert = alertBuilder.create();

        alert.show();

        // These calls come after show() because the dialog's window is available to change at that
        // point.
        alert.getWindow().setBackgroundDrawable(null);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);

        tvOk.setOnClickListener(view -> {
            alert.dismiss();

            // The title must match one of these two literals, ignoring case; any other title makes
            // OK just close the dialog.
            if (title.equalsIgnoreCase("Sparshna") || title.equalsIgnoreCase("स्पर्शन")){
                SparshnaFrontFace.start(getActivity());
            }
        });

    }
    /**
     * Same dialog as showTestInstruction except that OK opens VikritiPrashnaActivity and also
     * dismisses the current bottom sheet.
     */
    private void showTestInstructionP(String title, String message) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.vikriti_test_dialog, null);

        TextView tvTestTitle = alertLayout.findViewById(R.id.tv_test_title);

        WebView webView = alertLayout.findViewById(R.id.tv_test_instruction);

        TextView tvOk = alertLayout.findViewById(R.id.tv_ok);

        ImageView ivGif = alertLayout.findViewById(R.id.iv_gif);

        tvTestTitle.setText(title);

        String text = "<p style=\"text-align: justify; color: #808080; font-size: 15px\">" + message + "</p>";

        webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        if (title.equalsIgnoreCase(getString(R.string.prakriti)) || title.equalsIgnoreCase(getString(R.string.prashna))){
            ivGif.setVisibility(View.GONE);
        }else {
            ivGif.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.raw.sparshna_test_instruction)
                    .into(ivGif);
        }

        alertBuilder.setView(alertLayout);

        AlertDialog alert = alertBuilder.create();

        alert.show();

        alert.getWindow().setBackgroundDrawable(null);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);

        tvOk.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), VikritiPrashnaActivity.class));
            // Dismisses whatever sheet bottomSheetDialog holds now, which is the Prashna sheet
            // when this dialog was opened from it.
            bottomSheetDialog.dismiss();
            alert.dismiss();

        });

    }

    /**
     * Asks for a list name; OK passes a name that is non-blank after trimming, but sends the
     * untrimmed text, so "  Morning  " is accepted and sent with its spaces.
     */
    private void ShowDialog() {
        SweetAlertDialog sweetListDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View sd = inflater2.inflate(R.layout.raw_sweet_rename, null, false);

        TextView txtOkay =  sd.findViewById(R.id.txtOkay);
        TextView txtCancel =  sd.findViewById(R.id.txtCancel);
        EditText listName = sd.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(view -> {
            // The naming dialog is closed before validation, so a blank name closes it too and
            // leaves only the toast.
            if (sweetListDialog.isShowing()) {
                sweetListDialog.dismiss();
            }
            if (!TextUtils.isEmpty(listName.getText().toString().trim())) {

                String selected_language = "1";

                String language = new SharedPrefUtil(getActivity()).getString(
                        "LANGUAGE", "en");

                // Language code sent to the server: "2" when LANGUAGE is "hi", "1" for anything
                // else.
                if (language.equals("hi"))
                    selected_language = "2";

                ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait),
                        false, false);

                ApiClient.getClient()
                        .create(ApiInterface.class)
                        .getAddtoList(listName.getText().toString(), selected_language, authToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<ResponseModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(ResponseModel response) {
                                progressDialog.cancel();
                                SweetAlertDialog sd;
                                // Only an exact, case-sensitive "success" records the reward and
                                // opens the success dialog; any other status shows the list_exist
                                // message.
                                if (response.getStatus().equals("success")) {
                                    earnPoint("5");
                                    sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetDialog) {
                                            if (sweetDialog.isShowing()) {
                                                sweetDialog.dismiss();
                                            }
                                            // Opens the new list using the id and name of the
                                            // first entry in the response.
                                            AyuSeedsFragment.mFragmentCallBack.loadListInfoFragment(response.getResponse().get(0).getId(), response.getResponse().get(0).getListName());

                                        }
                                    }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                    View view1 = inflater2.inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView txtDec = view1.findViewById(R.id.txtDiscription);
                                    txtDec.setText(getString(R.string.list_created_successfully));
                                    sd.setCustomView(view1);
                                    // The success dialog cannot be cancelled, so its OK button,
                                    // which also navigates to the list, is the only way out.
                                    sd.setCancelable(false);
                                    sd.setCanceledOnTouchOutside(false);

                                } else {
                                    sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetDialog) {
                                            if (sweetDialog.isShowing()) {
                                                sweetDialog.dismiss();
                                            }
                                        }
                                    }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                    View view1 = inflater2.inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView txtDec = view1.findViewById(R.id.txtDiscription);
                                    txtDec.setText(getString(R.string.list_exist));
                                    sd.setCustomView(view1);
                                    // The failure dialog may be closed by back or an outside tap,
                                    // since it only informs.
                                    sd.setCancelable(true);
                                    sd.setCanceledOnTouchOutside(true);
                                }
                                sd.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network or parsing error only closes the progress dialog; no
                                // message is shown.
                                progressDialog.cancel();
                            }

                            @Override
                            public void onComplete() {
                                progressDialog.cancel();
                            }
                        });

            } else {
                Toast.makeText(getActivity(), R.string.enter_list_name, Toast.LENGTH_SHORT).show();
            }
        });

        txtCancel.setOnClickListener(view -> {
            // Checks that the fragment is still attached before touching the dialog.
            if (getActivity() != null && isAdded()) {
                if (sweetListDialog.isShowing()) {
                    sweetListDialog.dismiss();
                }
            }
        });

        sweetListDialog.setCustomView(sd);
        sweetListDialog.setCancelable(true);
        sweetListDialog.setCanceledOnTouchOutside(true);

        sweetListDialog.show();
    }
    /**
     * Sends the Firebase uid as socialKey, the type, both emails, the language code and the token;
     * on success the email is stored under the key for its type and the reward is recorded, on
     * failure the server message is shown.
     */
    @SuppressLint("CheckResult")
    private void socialLink(String point, String email, String phone, String socialKey,String type) {

        String selected_language = "1";

        String language = new SharedPrefUtil(getActivity()).getString(
                "LANGUAGE", "en");

        if (language.equals("hi"))
            selected_language = "2";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait),
                false, false);

        ApiClient.getClient()
                .create(ApiInterface.class)
                .linkToSocial(socialKey,type,userEmail,email,selected_language,authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseModel jsonResponse) {
                        progressDialog.cancel();
                        // The response arrives asynchronously; if the fragment has lost its
                        // activity, nothing is stored and no toast is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        // Either spelling is accepted, ignoring case, as a successful link.
                        if (jsonResponse.getStatus().equalsIgnoreCase("success") ||
                                jsonResponse.getStatus().equalsIgnoreCase("Sucess")) {
                            if(type.equalsIgnoreCase("1")){
                                new SharedPrefUtil(getActivity()).saveString("USER_FB_EMAIL", email);
                            }else if (type.equalsIgnoreCase("2")){
                                new SharedPrefUtil(getActivity()).saveString("USER_GM_EMAIL", email);
                            }
                            earnPoint(point);

                        } else {
                            Toast.makeText(getActivity(), jsonResponse.getMessage(), Toast.LENGTH_LONG).show();
                            // Both callers pass "1" or "2", so every failed link signs out of
                            // Facebook and Firebase, and the next attempt starts from a fresh
                            // login.
                            if(type.equalsIgnoreCase("1")||type.equalsIgnoreCase("2") ) {
                                LoginManager.getInstance().logOut();
                                FirebaseAuth.getInstance().signOut();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
    }
    /**
     * Records an earned reward for the given point value and language; it shows no progress dialog
     * and reports only success.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String point) {
        String selected_language = "1";

        String language = new SharedPrefUtil(getActivity()).getString(
                "LANGUAGE", "en");

        if (language.equals("hi"))
            selected_language = "2";

        ApiClient.getClient()
                .create(ApiInterface.class)
                .earnHistory(point,selected_language,authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseModel jsonResponse) {
                        // Unlike socialLink, only an exact case-sensitive "success" shows the
                        // server message; other statuses and errors pass silently.
                        if (jsonResponse.getStatus().equals("success")) {
                         Toast.makeText(getActivity(),jsonResponse.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
