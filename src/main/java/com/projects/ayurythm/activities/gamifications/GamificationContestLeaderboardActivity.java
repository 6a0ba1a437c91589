/*
 * Sets up the leaderboard screen's frame. It applies the saved language, reads the auth token and
 * dosha from the app's shared preferences, sets the heading and makes the close icon go back. No
 * leaderboard data is fetched here, and the token and dosha are only stored in fields.
 */
package com.projects.ayurythm.activities.gamifications;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationContestLeaderboardBinding;

public class GamificationContestLeaderboardActivity extends AppCompatActivity {

    private ActivityGamificationContestLeaderboardBinding binding;
    private Context context = this;
    private ProgressDialog mProgressDialog;
    private String authToken, mDosha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationContestLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        SharedPrefUtil mSharedPrefUtil = new SharedPrefUtil(this);
        String language = mSharedPrefUtil.getString("LANGUAGE", "en");
        // The language is applied before getString is called for the heading, so the heading
        // appears in the saved locale.
        AppConstants.setApplicationLanguage(this, language);

        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // When the keys are absent, the token defaults to "" and the dosha to "kapha".
        authToken = sharedPreferences.getString("auth_token", "");

        mDosha = sharedPreferences.getString("dosha", "kapha");

        // The close icon behaves the same as the system Back action.
        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        binding.textViewHeading.setText(getString(R.string.leaderboard));

    }
}
