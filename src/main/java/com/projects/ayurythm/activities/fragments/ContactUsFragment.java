/*
 * Runs a contact form screen. onCreateView inflates the layout and calls initViews, which reads
 * the stored token and user name, builds the progress dialog, and either labels a guest user or
 * fetches name and email from the "userinfo/" endpoint. Submit goes through validateDetails,
 * SendContact and CheckDetails, which posts name, email, subject and message to "contactus/". On a
 * "Success" status it shows the server's message and clears the fields. Each time the view is
 * created it also requests any missing camera and storage permissions. A denial brings up a dialog
 * that asks for all three again.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.helpers.ProgressBarHelper;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.LoginActivityFragmentCallBack;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends Fragment implements View.OnClickListener {
    /**
     * Only this request code makes onActivityResult re-run the permission check, and only once
     * overlay drawing is allowed.
     */
    private static final int Overlay_Detected_REQUEST_CODE = 101;
    /**
     * The same array is requested in full from the denial dialog in onRequestPermissionsResult.
     */
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * strUserName and email first come from preferences in initViews. The user-info response then
     * overwrites them, or email becomes "Guest user" for guests. prepareHasMap reads both.
     */
    private String authToken,email,strUserName;
    private EditText et_subject, et_message;
    /**
     * Created in initViews; getDetails and CheckDetails call show() on it, so initViews must run
     * before either.
     */
    private ProgressDialog progressBar;
    public ContactUsFragment() {
    }

    /**
     * Shows the dialog, then posts the form to "contactus/" with the token on an asynchronous
     * call. Every callback branch dismisses the dialog only if it exists and is still showing.
     */
    private void CheckDetails(final String subject, final String message) {
        progressBar.show();
        Call<ResponseBody> call = ApiClient.getClient("contactus/",authToken).create(ApiInterface.class)
                .getResponse(prepareHasMap(subject, message));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Once the user has left the screen the fragment is detached, getContext() is null
                // and getResources() throws, so the toast is skipped then.
                try {
                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }
                    if (getActivity() != null && isAdded()) {
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                    t.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (progressBar != null && progressBar.isShowing()) {
                            progressBar.dismiss();
                        }
                        String strResponse = null;
                        // The body can be read only once; an I/O failure here is only logged, and
                        // the fields keep their text.
                        strResponse = response.body().string();
                        try {
                            // parseJsonResponse uses getContext(), getResources() and the
                            // EditTexts, so it runs only while the fragment is attached.
                            if (getActivity() != null && isAdded()) {
                                parseJsonResponse(strResponse);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (progressBar != null && progressBar.isShowing()) {
                            progressBar.dismiss();
                        }
                        // Shows the HTTP reason phrase for a non-2xx reply; any exception, for
                        // example from a detached fragment, is logged and swallowed.
                        Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void SendContact(String subject, String message) {
        CheckDetails(subject, message);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for one permission.
     */
    public static int checkPermission(Context _c, String manifestpermission) {
        return ContextCompat.checkSelfPermission(_c, manifestpermission);
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request with code 10;
     * when all are granted, nothing is requested.
     */
    private void checkPermission() {
        ArrayList<String> permission = new ArrayList<>();
        for (String perm : perms) {
            if (checkPermission(getContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                permission.add(perm);
            }
        }
        if (permission.size() != 0) {
            requestPermission(permission.toArray(new String[0]));
        }
    }

    /**
     * Without connectivity, nothing is fetched and no message is shown, so the preference values
     * stay in the form data.
     */
    private void getDetails() {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            progressBar.show();
            getUserDetails();
        }
    }

    private void getUserDetails() {
        // Same client factory as the contact post, here pointed at "userinfo/" with the stored
        // token.
        Call<ResponseBody> call = ApiClient.getClient("userinfo/", authToken).create(ApiInterface.class).getPostResponse();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
                if (progressBar != null && progressBar.isShowing()) {
                    progressBar.dismiss();
                }
                if (getActivity() != null && isAdded()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Dismissed before the status check, so the dialog closes on success and on HTTP
                // errors alike.
                if (progressBar != null && progressBar.isShowing()) {
                    progressBar.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        String strResponse = response.body().string();
                        // Parsing only assigns fields and touches no views, so unlike the contact
                        // reply it runs without an attachment check.
                        parseGetUserDetailsResponse(strResponse);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else if (getActivity() != null && isAdded()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initViews(View view) {
        // A light status bar makes the system draw dark status-bar icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getContext(), Constants.LoginDetails);
        // The helper receives the current field, which is null on the first call, and its result
        // replaces the field.
        progressBar = ProgressBarHelper.setUpProgressBar(progressBar, getContext(), getString(R.string.validating_your_detail));
        SharedPreferences mPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        String UserId = mPreferences.getString("user_id", "");
        authToken = mPreferences.getString("auth_token", "");
        strUserName=mPreferences.getString("username","");
        // Both name and email start from the "username" preference; getDetails later replaces them
        // with the server's name and email.
        email=mPreferences.getString("username","");
        // A missing flag reads as false, so the user is treated as registered and getDetails is
        // called.
        Boolean boolGuestUser=mPreferences.getBoolean("user_guest",false);
        if (boolGuestUser){
            strUserName=mPreferences.getString("username","");
            email="Guest user";
        }else {
            getDetails();
        }
        et_subject = view.findViewById(R.id.et_subject);
        et_message = view.findViewById(R.id.et_message);
        Button submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(this);
    }

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    /**
     * A null or empty body is ignored, and a false "status" leaves the fields unchanged. A missing
     * "data", "name" or "email" key throws JSONException, which the caller logs.
     */
    private void parseGetUserDetailsResponse(String strResponse) throws JSONException {
        if (strResponse != null && !strResponse.equals("")) {
            JSONObject mainObject = new JSONObject(strResponse);
            if (mainObject.getBoolean("status")) {
                JSONObject mainChild = (JSONObject) mainObject.get("data");
                strUserName = mainChild.getString("name");
                email = mainChild.getString("email");
            }
        }
    }

    /**
     * Success requires "status" to equal "Success" exactly, case included, and reads the text from
     * the capitalised "Message" key. Any other status shows the no-internet string.
     */
    private void parseJsonResponse(String strResponse) throws JSONException {
        JSONObject jsonobject = null;
        jsonobject = new JSONObject(strResponse);
        if (strResponse != null || !strResponse.equals("")) {
            String status = jsonobject.getString("status");
            if (status.equals("Success")) {
                String message = jsonobject.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                et_subject.setText("");
                et_message.setText("");
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These four keys form the request body for "contactus/"; name and email are whatever the
     * fields hold when submit is pressed.
     */
    private HashMap<String, String> prepareHasMap(String subject, String message) {
        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("name", strUserName);
        postData.put("email", email);
        postData.put("subject",subject);
        postData.put("message", message);
        return postData;
    }

    /**
     * Uses request code 10, the code onRequestPermissionsResult checks.
     */
    private void requestPermission(String[] permissions) {
        ActivityCompat.requestPermissions(getActivity(), permissions, 10);
    }

    private void setEventClickListener() {
    }

    /**
     * Subject is checked before message, so an empty subject hides a missing message. Only an
     * exactly empty string is rejected: a subject of a single space passes and is sent.
     */
    private void validateDetails() {
        String subject = et_subject.getText().toString();
        String message = et_message.getText().toString();
        if (subject.equals("")) {
            Toast.makeText(getContext(), getString(R.string.enter_subject), Toast.LENGTH_SHORT).show();
        } else if (message.equals("")) {
            Toast.makeText(getContext(), getString(R.string.enter_message), Toast.LENGTH_SHORT).show();
        } else {
            SendContact(subject, message);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Overlay_Detected_REQUEST_CODE) {
            // Settings.canDrawOverlays needs API 23, which is why the method carries @RequiresApi.
            if (Settings.canDrawOverlays(getActivity())) {
                checkPermission();
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof LoginActivityFragmentCallBack) {
            LoginActivityFragmentCallBack fragmentCallBack = (LoginActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            validateDetails();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        initViews(rootView);
        setEventClickListener();
        // Runs on every view creation, so returning to this screen asks again for anything still
        // missing.
        checkPermission();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        if (requestCode == 10) {
            // Any single denial shows the dialog. Its OK button asks for all three permissions
            // again with code 10, so the prompt comes back after each further denial.
            if (grantResults.length > 0) {
                boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean WriteExternalPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean ReadExternalPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                if (!CameraPermission || !WriteExternalPermission || !ReadExternalPermission) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(getActivity());
                    pDialog.setTitleText(getString(R.string.app_name))
                            .setContentText(getString(R.string.allow_the_permission_message))
                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                // Runtime permission requests only apply from API 23; on older
                                // versions OK just closes the dialog.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(perms, 10);
                                }
                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    // With cancel and outside-touch disabled, the OK button is the only way to
                    // close the dialog.
                    pDialog.setCancelable(false);
                    pDialog.setCanceledOnTouchOutside(false);

                    pDialog.show();
                }
            }
        }
    }
}
