package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.MyBookingActivity;
import com.projects.ayurythm.activities.adapters.MoreAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.ProfileActivityFragmentCallback;
import com.projects.ayurythm.activities.models.MoreInfoModel;
import com.projects.ayurythm.activities.server.Api;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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
 * Settings-style menu of profile, history, notifications, bookings, legal pages, rating and
 * logout; most taps are forwarded to the profile activity callback.
 */
public class MoreFragment extends Fragment implements BaseFragment, MoreAdapter.MoreItemClickListener {
    private RecyclerView mMoreItemsRecyclerView;
    /**
     * Same value as Activity.RESULT_OK, kept locally so result codes can be compared inside the
     * fragment.
     */
    private static final int RESULT_OK = -1;
    private View view;
    private SharedPreferences.Editor mEditor;
    private ProfileActivityFragmentCallback mFragmentCallBack;
    /**
     * Static, so the unread count is shared by every instance and survives until another
     * newInstance call overwrites it.
     */
    public static int count;
    private ProgressDialog progressDialog;
    private String TAG = MoreFragment.class.getSimpleName();
    private boolean isGuestUser;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Menu title for the notifications row; onMoreItemClick matches taps against this exact text,
     * so both must come from the same value.
     */
    private String notiCount = "Notifications";


    public MoreFragment() {

    }

    public static MoreFragment newInstance(int mCount) {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        args.putInt("count", mCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        mMoreItemsRecyclerView = view.findViewById(R.id.rv_more_items);
        mMoreItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        sharedPreferenceManager = new SharedPreferenceManager(getContext(), Constants.LoginDetails);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = sharedPreferences.edit();
        // The returned token is discarded; only the editor and the guest flag are kept from this
        // read.
        sharedPreferences.getString("auth_token", "");
        isGuestUser = sharedPreferences.getBoolean("user_guest", false);

    }

    private void initializeUtilities() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = sharedPreferences.edit();
        // userId is sent both as "user_id" and "name" in the image upload body; it is empty when
        // nothing is stored.
        userId = sharedPreferences.getString("user_id", "");
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof ProfileActivityFragmentCallback)
            mFragmentCallBack = (ProfileActivityFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            count = getArguments().getInt("count", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Set up the user interface for this fragment
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        // initView and initializeUtilities use view and the context, so they run after inflation
        // and before the view is returned.
        view = inflater.inflate(R.layout.fragment_more, container, false);
        initView();
        initializeUtilities();
        setEventClickListener();
        return view;

    }

    /**
     * Rows are matched by title text in onMoreItemClick, so a new row needs a title branch there
     * as well.
     */
    private void setAdapter() {

        ArrayList<MoreInfoModel> moreInfoModels = new ArrayList<>();
        moreInfoModels.add(new MoreInfoModel(R.drawable.assessment, getString(R.string.my_profile), "wellness"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_how_it_works, getString(R.string.result_history), "result_history"));
        // Uses notiCount rather than a string resource so the row can show the unread count, as
        // built in onResume.
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_how_it_works, notiCount, "notifications"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_terms_policy, getString(R.string.my_bookings), "my_bookings"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_terms_policy, getString(R.string.social_media), "social_media"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_terms_policy, getString(R.string.change_language), "change_language"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_rate_us, getString(R.string.rate_app), "rate_the_app"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_how_it_works, getString(R.string.how_it_works), "how_it_works"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_terms_policy, getString(R.string.about_us), "about_us"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_how_it_works, getString(R.string.certificates), "certificates"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_terms_policy, getString(R.string.pro_terms_condition), "terms_of_usage"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_terms_policy, getString(R.string.company_policies), "privacy policy"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_contact, getString(R.string.contact_us), "contact_us"));
        moreInfoModels.add(new MoreInfoModel(R.drawable.ic_logout, getString(R.string.logout), "logout"));

        MoreAdapter adapter = new MoreAdapter(getContext(), moreInfoModels, this);
        mMoreItemsRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onMoreItemClick(MoreInfoModel model) {
        // Matching is by displayed title, case-insensitive; two rows with equal titles would
        // always take the first matching branch.
        if (model.getTitle().equalsIgnoreCase(getString(R.string.logout))) {
            showLogoutConfirmPopup();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.my_progress))) {
            // no action
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.how_it_works))) {
            mFragmentCallBack.loadHowItWorksFragment();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.blog))) {
            // no action
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.result_history))) {
            mFragmentCallBack.loadHistoryPageFragment();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.company_policies))) {
            mFragmentCallBack.loadPrivacyPolicyV2Fragment();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.about_us))) {
            mFragmentCallBack.loadAboutUsFragment();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.change_language))) {
            mFragmentCallBack.loadLanguageFragment();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.my_bookings))) {
            startActivity(new Intent(getActivity(), MyBookingActivity.class));
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.social_media))) {
            mFragmentCallBack.loadSocialFragment();
        } else if (model.getTitle().equalsIgnoreCase(notiCount)) {
            mFragmentCallBack.loadNotifications();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.certificates))) {
            mFragmentCallBack.loadCertificatesFragment();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.pro_terms_condition))) {
            mFragmentCallBack.loadTermsAndConditionsFragment();
        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.my_profile))) {

            mFragmentCallBack.loadProfileFragment();

        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.rate_app))) {
            // The market URI is tried only if the web store link cannot be opened.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                // Opens the store page over http first; the market intent is only the fallback
                // when no activity handles the link.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket);
            }

        } else if (model.getTitle().equalsIgnoreCase(getString(R.string.contact_us))) {
            mFragmentCallBack.loadContactUsFragment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String encodedImage;
        switch (requestCode) {
            case 1:
                // Request code 1 is the result from the first image source; resultCode must match
                // RESULT_OK or nothing is uploaded.
                if (requestCode == 1 && resultCode == RESULT_OK) {

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    copyPickedImage(data, stream);

                    encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                    mEncodedImage = encodedImage;
                    uploadImage();
                }

                break;
        }

        switch (requestCode) {
            case 2:
                if (requestCode == 2 && resultCode == RESULT_OK) {

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    if (data != null) {
                        // Treats the returned URI path as a file path to look up or register the
                        // image in the media store.
                        File file = new File(data.getData().getPath());

                        Uri imageUri = getImageContentUri(getContext(), file);

                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        Cursor cursor;
                        // Falls back to querying the returned URI directly when the file is not
                        // known to the media store and does not exist.
                        if (imageUri != null) {
                            cursor = getActivity().getContentResolver().query(imageUri,
                                    filePathColumn, null, null, null);
                        } else {
                            cursor = getActivity().getContentResolver().query(data.getData(),
                                    filePathColumn, null, null, null);
                        }
                        // The cursor is null when the provider cannot resolve the URI, and then
                        // this call throws.
                        cursor.moveToFirst();
                        cursor.close();
                        copyPickedImage(data, stream);

                        encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                        mEncodedImage = encodedImage;
                        uploadImage();
                    }

                }


                break;
        }
    }

    private void uploadImage() {
        // Without a connection nothing is uploaded and no loader is shown.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader(getString(R.string.saving_image));
            String url = Api.SAVE_USER_IMAGE_URL;
            uploadImageToServer(url, TAG, "Save User Image");
        }
    }

    private void copyPickedImage(Intent data, ByteArrayOutputStream stream) {
        if (data == null || data.getData() == null) return;
        try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
            if (in == null) return;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                stream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void uploadImageToServer(String url, String TAG, String title) {
        ApiClient.getClient(url, TAG, title).create(ApiInterface.class).getResponse(getRequestBody()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Cancels the loader before anything else so it never stays on screen, whatever
                // the response.
                progressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().string();

                        try {
                            getImageFromResponse(responseString);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx response shows the no-internet message, even though the network
                    // was reached.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
                progressDialog.cancel();
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private HashMap<String, String> getRequestBody() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", userId);
        hashMap.put("image", mEncodedImage);
        hashMap.put("name", userId);
        return hashMap;
    }

    private void getImageFromResponse(String response) throws JSONException {

        if (response != null && !response.equals("")) {
            JSONObject responseObject = new JSONObject(response);
            String status = responseObject.getString("status");
            // Compares against "Sucess" exactly as spelled; any other status leaves the stored
            // picture URL unchanged.
            if (status.equalsIgnoreCase("Sucess")) {

                String mURL = responseObject.getString("url");
                setProfileImage(mURL);
            }
        }
    }

    private String mEncodedImage;
    private String userId;


    /**
     * Returns the media store URI for the file: the existing row by path, a newly inserted row
     * when the file exists, or null otherwise.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private void setApiLoader(String msg) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither back nor outside taps dismiss the loader; only the upload callbacks cancel it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void setProfileImage(String mURL) {
        mEditor.putString("user_profile_pic_url", mURL);
        mEditor.apply();
    }

    private void deleteUserdata() {
        sharedPreferenceManager.saveSplashDone(false);
        sharedPreferenceManager.clearData();

        mEditor.remove("user_id");
        mEditor.remove("user_height");
        mEditor.remove("user_weight");
        mEditor.remove("user_dob");
        mEditor.remove("user_profile_pic_url");
        mEditor.remove("prakriti_test_taken");
        mEditor.remove("vikriti_test_taken");
        mEditor.remove("sparshna_test");
        mEditor.remove("logged_user");
        mEditor.remove("user_guest");
        mEditor.remove("auth_token");
        // FROM_LOGIN is set to true while the session keys are removed, in the same apply.
        mEditor.putBoolean("FROM_LOGIN", true);

        mEditor.apply();
        try {
            // Keeps the chosen language across logout by reading it before the clear and writing
            // it back after.
            String currentLang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
            new SharedPrefUtil(getActivity()).clear();

            new SharedPrefUtil(getActivity()).saveString("LANGUAGE", currentLang);

            FirebaseAuth.getInstance().signOut();
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
            // On an error during sign-out the host is still told to log out and the activity
            // finished here; execution then reaches the calls below as well.
            mFragmentCallBack.logout();
            getActivity().finish();
        }
        mFragmentCallBack.logout();
        getActivity().finish();

    }

    private void showLogoutConfirmPopup() {

        new SweetAlertDialog(getActivity())
                .setTitleText(getString(R.string.logout) + "!")
                .setContentText(getActivity().getResources().getString(R.string.are_you_sre_to_logout))
                .setConfirmButton(getString(R.string.yes), sweetAlertDialog -> {

                    // Dismiss only if still showing, so a second tap does not dismiss an already
                    // closed dialog.
                    if (sweetAlertDialog.isShowing()) {
                        sweetAlertDialog.dismiss();

                    }
                    deleteUserdata();

                })
                .setCancelButton(getActivity().getResources().getString(R.string.str_exit), sweetAlertDialog -> {

                    if (sweetAlertDialog.isShowing()) {
                        sweetAlertDialog.dismiss();
                    }


                })
                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                .setCancelButtonTextColor(Color.parseColor("#ffffff"))
                .show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so the row shows the current count, e.g. count 3 gives
        // "Notifications (3)", and no suffix when count is 0.
        notiCount = count > 0 ? getString(R.string.notifications) + " (" + count + ")" : getString(R.string.notifications);
        setAdapter();
    }
}
