/*
 * Hosts the profile and settings area. One container swaps among the starting fragment, the
 * profile, history, policy and info sections, while the header above it shows either the username
 * with a round profile picture or the current section title. Fragments call back through the
 * interface methods to open sections, ask for phone OTP verification or log out, and back presses
 * pop the container's stack until one entry is left. A picture change runs from crop, through
 * decoding to the view's size, a base64 upload and a saved URL in shared preferences, to a Glide
 * reload, with a blocking progress dialog open across the decode and the upload. The static
 * AppConstants.RESULT_HISTORY flag, set from the launching intent, sends both opening and back
 * toward result history and the dashboard.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.AboutUsFragment;
import com.projects.ayurythm.activities.fragments.CertificatesFragment;
import com.projects.ayurythm.activities.fragments.CertificatesImageFragment;
import com.projects.ayurythm.activities.fragments.ContactUsFragment;
import com.projects.ayurythm.activities.fragments.HistoryFragment;
import com.projects.ayurythm.activities.fragments.HistoryPageFragment;
import com.projects.ayurythm.activities.fragments.HowItWorksFragment;
import com.projects.ayurythm.activities.fragments.LanguageFragment;
import com.projects.ayurythm.activities.fragments.MoreFragment;
import com.projects.ayurythm.activities.fragments.NotificationsFragment;
import com.projects.ayurythm.activities.fragments.OxygenHistoryFragment;
import com.projects.ayurythm.activities.fragments.PrivacyPolicyV2Fragment;
import com.projects.ayurythm.activities.fragments.ProfileFragment;
import com.projects.ayurythm.activities.fragments.SocialFragment;
import com.projects.ayurythm.activities.fragments.SuryathonTrackerFragment;
import com.projects.ayurythm.activities.fragments.TermConditionFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.BitmapImageLoadCallback;
import com.projects.ayurythm.activities.interfaces.OnOTPVerification;
import com.projects.ayurythm.activities.interfaces.ProfileActivityFragmentCallback;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.BitmapImageLoader;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements ProfileActivityFragmentCallback, BaseFragment {
    private AppBarLayout appBarLayout;
    public ImageView mProfileImageView, mEditProfilePicImageView;
    private Toolbar mToolbar;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Set by the decode callback and read by prepareRequestBody when the upload body is built.
     */
    private Bitmap profilePicBitmap;
    private String authToken;
    private boolean isGuestUser;
    private TextView tv_edit_profile;
    /**
     * Request code for the OTP screen; onActivityResult checks it together with RESULT_OK.
     */
    private static final int OTP_RESULT = 100;
    /**
     * Replaced on every setApiLoader call, so the callbacks always cancel the latest dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Receives the success call after OTP verification; held from loadProfileFragment or found
     * again in the container.
     */
    private OnOTPVerification onOTPVerification;
    private String username;
    private File mAppFolder;
    /**
     * Defaults to 0 and is passed only to the starting fragment.
     */
    private int notiCount = 0;

    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(context,new SharedPrefUtil(context).getString("LANGUAGE","en"));
        // Without the "count" extra, notiCount keeps its initial 0.
        if (getIntent().hasExtra("count")) {
            notiCount = getIntent().getIntExtra("count", 0);
        }
        
        // This static flag is overwritten on every creation and is true only when the intent
        // carries "fromNoti" as true. Back and the toolbar icon clear it.
        AppConstants.RESULT_HISTORY = getIntent().getBooleanExtra("fromNoti", false);
        setContentView(R.layout.activity_profile);
        initView();
        setEventClickListener();
    }

    @Override
    public void initView() {
        // Sets the whole system UI mask to the light status bar flag, which gives dark status bar
        // icons over a light bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        tv_edit_profile = (TextView) findViewById(R.id.tv_edit_profile);
        mProfileImageView = (ImageView) findViewById(R.id.iv_profile_image);
        mEditProfilePicImageView = (ImageView) findViewById(R.id.iv_edit_profile_pic);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_profile);

        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_back_arraow_blue_icon);

        mToolbar.setTitle(getString(R.string.back));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.blue_nav_item_color));
        mEditProfilePicImageView.setVisibility(View.GONE);


        // The same preference file is read again by loadProfileFragment and onBackPressed for the
        // username. "auth_token" is passed to the API client for the upload, and "image" holds the
        // last uploaded picture URL.
        mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        authToken = mSharedPreferences.getString("auth_token", "");
        isGuestUser = mSharedPreferences.getBoolean("user_guest", false);
        String imageurl = mSharedPreferences.getString("image", "");
        username = mSharedPreferences.getString("username", "");
        tv_edit_profile.setText(username);
        setUserImage(imageurl);
        mProfileImageView.setVisibility(View.VISIBLE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        tv_edit_profile.setText(username);
        // Skips the starting fragment when the container already holds one, for example after the
        // fragment manager restored it on recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_profile_fragment) == null) {
            loadMoreInfoFragment();
        }
    }

    @Override
    public void loadAboutUsFragment() {
        // Each section loader follows this pattern: the header text becomes the section title,
        // both header images are hidden, then the fragment is added to the shared container.
        // onBackPressed shows the picture and username again.
        tv_edit_profile.setText(getString(R.string.about_us));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), AboutUsFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadCertificatesFragment() {
        tv_edit_profile.setText(getString(R.string.certificates));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), CertificatesFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadCertificatesImageFragment(String imageName) {
        // The header shows the passed image name itself rather than a string resource.
        tv_edit_profile.setText(imageName);
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), CertificatesImageFragment.newInstance(imageName), R.id.fl_profile_fragment);
    }

    @Override
    public void loadContactUsFragment() {
        tv_edit_profile.setText(getString(R.string.contact_us));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), ContactUsFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadHistoryFragment() {
        tv_edit_profile.setText(getString(R.string.variation_history));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), HistoryFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadHistoryPageFragment() {
        tv_edit_profile.setText(getString(R.string.result_history));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), HistoryPageFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadHowItWorksFragment() {
        tv_edit_profile.setText(getString(R.string.how_it_works));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), HowItWorksFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadLanguageFragment() {
        tv_edit_profile.setText(getString(R.string.change_language));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), LanguageFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadMoreInfoFragment() {
        // When opened from a notification, the result history page loads in place of the starting
        // fragment. Its loader sets the header title, replacing the username that initView just
        // wrote.
        if(AppConstants.RESULT_HISTORY){
            loadHistoryPageFragment();
        }else{
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), MoreFragment.newInstance(notiCount), R.id.fl_profile_fragment);
        }
    }

    @Override
    public void loadNotifications() {
        tv_edit_profile.setText(getString(R.string.title_notifications));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), NotificationsFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadOxygenHistoryFragment() {
        tv_edit_profile.setText(getString(R.string.oxygen_history_title));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), OxygenHistoryFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadPrivacyPolicyV2Fragment() {
        tv_edit_profile.setText(getString(R.string.company_policies));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), PrivacyPolicyV2Fragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadProfileFragment() {
        // Guests get INVISIBLE rather than GONE, so the picture area keeps its space but the edit
        // icon cannot be tapped to start a crop.
        if (isGuestUser) {
            mProfileImageView.setVisibility(View.INVISIBLE);
            mEditProfilePicImageView.setVisibility(View.INVISIBLE);
        } else {
            mProfileImageView.setVisibility(View.VISIBLE);
            mEditProfilePicImageView.setVisibility(View.VISIBLE);
        }
        // Read again so the header shows the latest saved username.
        mSharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        username = mSharedPreferences.getString("username", "");
        tv_edit_profile.setText(username);
        ProfileFragment profileFragment = ProfileFragment.newInstance();
        // The fragment is kept as the OTP listener so a successful verification result can be
        // forwarded to it. After a recreation, onActivityResult looks it up in the container.
        onOTPVerification = profileFragment;
        // Added to the same container as every other section, so back returns to whatever was
        // shown before.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), profileFragment, R.id.fl_profile_fragment);
    }

    @Override
    public void loadSocialFragment() {
        tv_edit_profile.setText(getString(R.string.social_media));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), SocialFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadSuryathonHistoryFragment() {
        tv_edit_profile.setText(getString(R.string.suryathon));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), SuryathonTrackerFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void loadTermsAndConditionsFragment() {
        tv_edit_profile.setText(getString(R.string.pro_terms_condition));
        mProfileImageView.setVisibility(View.GONE);
        mEditProfilePicImageView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), TermConditionFragment.newInstance(), R.id.fl_profile_fragment);
    }

    @Override
    public void logout() {
        // Only reports RESULT_OK to the activity that started this one for a result, then closes.
        // Nothing is cleared here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop result shows at once from its local URI, then is decoded to the view's size and
        // uploaded. The loader opened here is dismissed only by the decode and upload callbacks.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                ImageView finalImageView = (ImageView) findViewById(R.id.iv_profile_image);
                finalImageView.setImageURI(result.getUri());
                setApiLoader(getString(R.string.uploading_images));
                // The target size is the profile view's current pixel size, and getPath turns the
                // cropped file's URI into the path the loader reads.
                new BitmapImageLoader(new Size(mProfileImageView.getWidth(), mProfileImageView.getHeight()), mBitmapImageLoadCallback).execute(result.getUri().getPath());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The toast text is the resource message followed directly by the error's string
                // form. No loader is opened on this path.
                Toast.makeText(this, getString(R.string.cropping_failed) + result.getError(), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == OTP_RESULT && resultCode == RESULT_OK) {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_profile_fragment);
            // A held listener is kept; the container's fragment is used only when the field is
            // null and that fragment implements the interface.
            if (onOTPVerification == null && shown instanceof OnOTPVerification) {
                onOTPVerification = (OnOTPVerification) shown;
            }
            if (onOTPVerification != null) {
                onOTPVerification.onOTPVerificationSuccess();
            }
        }
    }


    @SuppressLint("CheckResult")
    private BitmapImageLoadCallback mBitmapImageLoadCallback = new BitmapImageLoadCallback() {
        @SuppressLint("CheckResult")
        @Override
        public void onBitmapLoadFinished(@Nullable Bitmap bitmap) {
            // Kept in a field because the upload reads it when the request body is built.
            profilePicBitmap = bitmap;

            // Without a connection this branch cancels the dialog, since no upload callback will
            // run to do it.
            if (CheckInternetConnection.checkInternetConnection(ProfileActivity.this)) {
                uploadProfilePic();
            } else {
                progressDialog.cancel();
                Toast.makeText(ProfileActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void uploadProfilePic() {
        // Each upload builds a client for the upload endpoint with the stored token; the
        // single-field body comes from prepareRequestBody.
        ApiInterface retrofitService = ApiClient.getClient("uploadprofilepicture/", authToken).create(ApiInterface.class);
        retrofitService.getResponse(prepareRequestBody()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Any transport failure, whatever its cause, shows the no-internet message and
                // closes the dialog.
                progressDialog.cancel();
                Toast.makeText(ProfileActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Cancelled before the success check, so the dialog closes on every response,
                // including error codes.
                progressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // Any exception from reading the body or from parseImageUploadResponse
                        // ends in the catch below. The cropped image then stays on screen and no
                        // URL is saved.
                        String responseString = response.body().string();
                        parseImageUploadResponse(responseString);
                    } catch (Exception e) {
                    }
                } else {
                    // A non-success HTTP code also shows the no-internet message.
                    Toast.makeText(ProfileActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> engageStatisticsBody = new HashMap<>();
        // The decoded bitmap is sent as a base64 string under the single key "image".
        String base64Image = ActivityUtils.convertImageToBase64(profilePicBitmap);
        engageStatisticsBody.put("image", base64Image);
        return engageStatisticsBody;
    }

    private void parseImageUploadResponse(String responseString) throws JSONException {
        // An empty or null body only shows a toast; preferences and the picture stay as they are.
        if (responseString == null || responseString.isEmpty()) {
            Toast.makeText(this, R.string.something_sent_wrong, Toast.LENGTH_SHORT).show();
        } else {
            JSONObject jsonObject = new JSONObject(responseString);
            String status = jsonObject.getString("status");
            // The status is compared, ignoring case, with the literal "sucess". Any other status
            // leaves preferences and the header unchanged.
            if (status.equalsIgnoreCase("sucess")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                String image = jsonObject1.getString("image");
                // The saved URL is what initView loads the next time this screen opens.
                mEditor.putString("image", image);
                mEditor.apply();
                // Reloads the header from the server URL, replacing the local crop shown in
                // onActivityResult.
                setUserImage(image);
            }
        }
    }

    /**
     * The dialog cannot be dismissed by the user; only the decode and upload callbacks cancel it.
     */
    private void setApiLoader(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    
    @Override
    public void verifyPhoneNumber(String phone) {
        // The phone number goes to the OTP screen as "mobile". Its result returns to
        // onActivityResult under OTP_RESULT.
        Intent intent = new Intent(ProfileActivity.this, OTPVerificationActivity.class);
        intent.putExtra("mobile", phone);
        startActivityForResult(intent, OTP_RESULT);
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back starts the dashboard and finishes this screen
        // instead of popping fragments. The static flag is reset to false first.
        if(AppConstants.RESULT_HISTORY){
            AppConstants.RESULT_HISTORY = false;
            Intent intent = new Intent(context, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else{
            // With one back stack entry left, back closes the screen. Otherwise the header is
            // reset to the username, as the profile may have just saved it, before the fragment
            // pops.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                mProfileImageView.setVisibility(View.VISIBLE);
                mEditProfilePicImageView.setVisibility(View.GONE);
                username = mSharedPreferences.getString("username", "");
                tv_edit_profile.setText(username);
                super.onBackPressed();
            }
            // Runs after both branches, so the picture is visible and the edit icon hidden even
            // when the screen is finishing.
            mProfileImageView.setVisibility(View.VISIBLE);
            mEditProfilePicImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEventClickListener() {
        // The toolbar icon repeats the notification check and otherwise behaves exactly like the
        // back key.
        mToolbar.setNavigationOnClickListener(view -> {
            if(AppConstants.RESULT_HISTORY){
                AppConstants.RESULT_HISTORY = false;
                Intent intent = new Intent(context, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }else{
                onBackPressed();
            }
        });
        // The edit icon becomes visible only in loadProfileFragment for non-guests, so cropping
        // can start only from the profile section.
        mEditProfilePicImageView.setOnClickListener(view -> takePhoto());
    }

    @SuppressLint("CheckResult")
    private void setUserImage(String imageUrl) {
        RequestOptions options = new RequestOptions();
        // The placeholder shows until loading ends. The override uses the view's current size, and
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        options.placeholder(R.drawable.ic_profile_placeholder).override(mProfileImageView.getWidth(), mProfileImageView.getHeight()).diskCacheStrategy(DiskCacheStrategy.ALL);
        // CircleCrop makes the picture round, and it cross-fades in over the placeholder.
        Glide.with(this).load(imageUrl).apply(options).apply(RequestOptions.bitmapTransform(new CircleCrop())).transition(DrawableTransitionOptions.withCrossFade()).into(mProfileImageView);
    }

    private void takePhoto() {
        // Opens the crop screen with guidelines, a rectangular shape and a tick done button. The
        // result arrives in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setActivityTitle(getString(R.string.crop_image)).setCropShape(CropImageView.CropShape.RECTANGLE).setCropMenuCropButtonTitle(getString(R.string.done)).setCropMenuCropButtonIcon(R.drawable.ic_tick).start(this);
    }
}
