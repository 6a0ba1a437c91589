/*
 * Shows a reward information list: it applies the saved language, sets a fixed heading, and puts a
 * MyRewardInfoAdapter into a vertical RecyclerView. It reads the auth token and dosha from the
 * app's shared preferences, but nothing shown here passes them to the list. No request is made
 * from this screen, and whatever the list shows comes from the adapter.
 */
package com.projects.ayurythm.activities.gamifications;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.activities.gamifications.adapters.MyRewardInfoAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationLevelRewardsInfoBinding;

public class GamificationLevelRewardsInfoActivity extends AppCompatActivity {

    /**
     * Assigned when the activity is constructed. It is only used from onCreate onward, after
     * super.onCreate has run.
     */
    private Context context  = this;

    private ProgressDialog mProgressDialog;
    private String authToken;
    private String mDosha;
    private ActivityGamificationLevelRewardsInfoBinding binding;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationLevelRewardsInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(GamificationLevelRewardsInfoActivity.this, new SharedPrefUtil(GamificationLevelRewardsInfoActivity.this).getString("LANGUAGE", "en"));

        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");
        mDosha = sharedPreferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());
        // The heading is a literal string, not a resource, so it stays the same whatever language
        // was applied above.
        binding.textViewHeading.setText("Bronze");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter content changes.
        binding.recycleScratch.setHasFixedSize(true);
        binding.recycleScratch.setLayoutManager(linearLayoutManager);
        binding.recycleScratch.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the list does not hand its scroll events to a
        // nested-scrolling parent.
        binding.recycleScratch.setNestedScrollingEnabled(false);
        // The adapter is given only the activity. No data list or token is passed to it here.
        MyRewardInfoAdapter myRewardInfoAdapter = new MyRewardInfoAdapter(this);
        binding.recycleScratch.setAdapter(myRewardInfoAdapter);
    }

}
