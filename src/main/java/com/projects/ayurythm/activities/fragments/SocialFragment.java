/*
 * Lets the signed-in app account be linked to a Google or Facebook identity. A tap on one of two
 * rows starts the provider's sign-in: Google returns through onActivityResult, and Facebook
 * through the login button's callback. The provider token is exchanged with Firebase Auth and an
 * email is picked from the provider data. socialLink then sends that email to the backend; on
 * success it stores the email in shared preferences, shows a tick and the email, and calls
 * earnPoint. Views bound in onCreateView must exist before onActivityCreated restores the linked
 * state into them.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SocialFragment extends Fragment {

    /**
     * Request code for the Google sign-in intent; onActivityResult uses it to tell the Google
     * result apart, and every other code is handed to the Facebook callback manager.
     */
    private final static int RC_SIGN_IN = 9001;

    private RelativeLayout titleVariation, titleOxygen;
    private ImageView imgHindi, imgEnglish;
    private TextView txtGmLink, txtFbLink;
    private LoginButton loginButton;

    /**
     * Set true after a successful link, or when a stored email is found in onActivityCreated;
     * while true, a tap on that provider's row does nothing.
     */
    boolean facebookLinked = false, googleLinked = false;

    //Social sign-in
    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager mCallbackManager;

    /**
     * userEmail is the app account email read from preference "email", and authToken is
     * "auth_token"; both are filled in onActivityCreated and sent with every backend call.
     */
    private String userEmail, authToken;

    /**
     * Reports an earn event id to the backend; only an exact, case-sensitive "success" status
     * shows the server message, and any other status, error or completion shows nothing.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String earnId) {
        // Language code sent to the API: stored "hi" gives "2", and anything else gives "1",
        // including a missing value, which defaults to "en".
        String lang = "";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            lang = "2";
        } else {
            lang = "1";
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // The request runs on the io scheduler, and the response is delivered on the main thread
        // so the Toast can be shown.
        apiInterface.earnHistory(earnId, lang, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.getStatus().equals("success")) {
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Exchanges a Google ID token for a Firebase credential; on success socialLink is called with
     * earn id "8" and social type "2".
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        String email = "";
                        // Email choice takes the first provider entry's email if non-empty,
                        // otherwise the second entry's (empty stays ""); with a null or empty
                        // provider list socialLink is not called and nothing is shown.
                        if (user.getProviderData() != null && user.getProviderData().size() != 0) {
                            if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                email = user.getProviderData().get(0).getEmail();
                            } else if (TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                email = "";
                            } else {
                                email = user.getProviderData().get(1).getEmail();
                            }
                            socialLink("8", email, user.getPhoneNumber(), user.getUid(), "2");
                        }

                    } else {
                        // If sign in fails, display a message to the user.
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed) + task.getException(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same flow as the Google path, but starting from a Facebook access token; it uses earn id "7"
     * and social type "1", and its failure toast omits the exception text.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        String email = "";
                        if (user.getProviderData() != null && user.getProviderData().size() != 0) {
                            if (!TextUtils.isEmpty(user.getProviderData().get(0).getEmail())) {
                                email = user.getProviderData().get(0).getEmail();
                            } else if (TextUtils.isEmpty(user.getProviderData().get(1).getEmail())) {
                                email = "";
                            } else {
                                email = user.getProviderData().get(1).getEmail();
                            }

                            socialLink("7", email, user.getPhoneNumber(), user.getUid(), "1");
                        }

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.authenticate_failed),
                                Toast.LENGTH_SHORT).show();

                    }
                });
    }


    public static SocialFragment newInstance() {
        return new SocialFragment();
    }

    /**
     * The parameter userEmail shadows the field: the request sends this.userEmail (the app
     * account) and the social email parameter side by side, together with the social uid, type,
     * language code and auth token.
     */
    @SuppressLint("CheckResult")
    private void socialLink(String earnId, String userEmail, String phoneNumber, String socialLoginId, String socialType) {
        String lang = "";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            lang = "2";
        } else {
            lang = "1";
        }

        // A non-cancelable dialog blocks the screen until the request ends; it is cancelled in
        // onNext, onError and onComplete, so whichever callback arrives first closes it.
        ProgressDialog mProgress = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.linkToSocial(socialLoginId, socialType, this.userEmail, userEmail, lang, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
            @Override
            public void onNext(ResponseModel responseModel) {
                mProgress.cancel();
                // The fragment may be detached by the time the response arrives, and every UI
                // update below needs getActivity(), so the handler stops here.
                if (getActivity() == null) {
                    return;
                }
                // Both "success" and the spelling "Sucess" count as success, compared ignoring
                // case.
                if (responseModel.getStatus().equalsIgnoreCase("success") || responseModel.getStatus().equalsIgnoreCase("Sucess")) {
                    // Type "1" is Facebook: its email is saved under USER_FB_EMAIL, and the label
                    // shows it read back from preferences; type "2" does the same for Google under
                    // USER_GM_EMAIL on the imgEnglish row.
                    if (socialType.equalsIgnoreCase("1")) {
                        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
                        sharedPrefUtil.saveString("USER_FB_EMAIL", userEmail);
                        facebookLinked = true;
                        imgHindi.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_tick));
                        imgHindi.setVisibility(View.VISIBLE);
                        txtFbLink.setText(getActivity().getResources().getString(R.string.link_with_facebook) + "\n" + new SharedPrefUtil(getActivity()).getString("USER_FB_EMAIL"));
                    } else if (socialType.equalsIgnoreCase("2")) {
                        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
                        sharedPrefUtil.saveString("USER_GM_EMAIL", userEmail);
                        googleLinked = true;
                        imgEnglish.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_tick));
                        imgEnglish.setVisibility(View.VISIBLE);
                        txtGmLink.setText(getActivity().getResources().getString(R.string.link_with_google) + "\n" + new SharedPrefUtil(getActivity()).getString("USER_GM_EMAIL"));
                    }

                    // Points are requested only after a successful link, using the earn id passed
                    // in ("7" for Facebook, "8" for Google).
                    earnPoint(earnId);

                } else {
                    // On a rejected link, both types log out of Facebook and sign out of Firebase,
                    // so the next tap starts a fresh sign-in instead of reusing the rejected
                    // identity.
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_LONG).show();
                    if (socialType.equalsIgnoreCase("1") || socialType.equalsIgnoreCase("2")) {
                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parse error only closes the dialog; the user gets no message and
                // the linked flags stay unchanged.
                mProgress.cancel();
            }

            @Override
            public void onComplete() {
                mProgress.cancel();
            }
        });

    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
        userEmail = new SharedPrefUtil(getActivity()).getString("email");

        // A stored email counts as linked only when it is non-empty and not "0"; a stored "0"
        // leaves the flag false so the row still starts a sign-in.
        if (!TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("USER_FB_EMAIL")) && !new SharedPrefUtil(getActivity()).getString("USER_FB_EMAIL").equalsIgnoreCase("0")) {
            facebookLinked = true;
            imgHindi.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_tick));
            imgHindi.setVisibility(View.VISIBLE);
            txtFbLink.setText(getActivity().getResources().getString(R.string.link_with_facebook) + "\n" + new SharedPrefUtil(getActivity()).getString("USER_FB_EMAIL"));
        }

        if (!TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("USER_GM_EMAIL")) && !new SharedPrefUtil(getActivity()).getString("USER_GM_EMAIL").equalsIgnoreCase("0")) {
            googleLinked = true;
            imgEnglish.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_tick));
            imgEnglish.setVisibility(View.VISIBLE);
            txtGmLink.setText(getActivity().getResources().getString(R.string.link_with_google) + "\n" + new SharedPrefUtil(getActivity()).getString("USER_GM_EMAIL"));
        }

        // GOOGLE SIGN IN
        // Configure Google Sign In
        GoogleSignInOptions mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        //Now use mGoogleSignInOption to get a `GoogleSignInClient` object to start log in
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), mGoogleSignInOptions);

        // Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // FACEBOOK SIGN IN
        //Initialize the SDK before executing any other operations,
        FacebookSdk.sdkInitialize(getActivity());

        //Create a callbackManager to handle the login response.
        mCallbackManager = CallbackManager.Factory.create();

        // Asks for the email permission, and setFragment routes the login result to this
        // fragment's onActivityResult, where it reaches mCallbackManager.
        loginButton.setReadPermissions("email");
        // If using in a fragment
        loginButton.setFragment(this);

        //Register a callback with LoginManager
        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful Facebook login passes its access token on to the Firebase exchange.
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getActivity(), "Error " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // The Google row signs out first so the account chooser appears again. If sign-out fails,
        // revokeAccess is started without waiting for it, and the sign-in intent is launched
        // either way.
        titleVariation.setOnClickListener(v -> {

            if (!googleLinked) {
                //Log out previous account and show all available account
                mGoogleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (!task.isSuccessful())
                            mGoogleSignInClient.revokeAccess();

                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        startActivityForResult(signInIntent, RC_SIGN_IN);
                    }
                });

            }

        });

        // The Facebook row starts the login by clicking the login button from code, which runs the
        // callback registered above.
        titleOxygen.setOnClickListener(v -> {
            if (!facebookLinked) {
                loginButton.performClick();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Google Login

        // Result returned from launching the Intent  from GoogleSignInClient.getSignInIntent(...)
        if (requestCode == RC_SIGN_IN) {
            //The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);

                //Google sign in is successful. Authenticate with firebase
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException ex) {
                // Google sign in failed
                Toast.makeText(getActivity(), getString(R.string.google_sing_in_failed) + ex.toString(),
                        Toast.LENGTH_SHORT).show();
            }
        }
        //Facebook Login

        else if (FacebookSdk.isInitialized())
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_social, container, false);

        titleVariation = view.findViewById(R.id.titleVariation);
        imgHindi = view.findViewById(R.id.imgHindi);
        imgEnglish = view.findViewById(R.id.imgEnglish);
        titleOxygen = view.findViewById(R.id.titleOxygen);
        loginButton = view.findViewById(R.id.buttonFacebookLogin);
        txtGmLink = view.findViewById(R.id.txtGmLink);
        txtFbLink = view.findViewById(R.id.txtFbLink);
        return view;
    }


}
