/*
 * Sets up the streak information screen: it applies the saved language, reads the auth token and
 * dosha from private preferences, and lists StreakLevelAdapter's levels under a streak heading.
 * All of the setup runs in onCreate, and the close icon acts as back.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.adapters.StreakLevelAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationStreakInfoBinding;

public class GamificationStreakInfoActivity extends AppCompatActivity {

    private ActivityGamificationStreakInfoBinding binding;
    /**
     * Points at the activity itself, so the progress dialog gets this activity as its Context.
     */
    private Context context = this;
    private String authToken;
    private ProgressDialog mProgressDialog;
    private String mDosha;
    /**
     * Despite the blank line after it, this annotation applies to the onCreate method that
     * follows.
     */
    @SuppressLint("UseCompatLoadingForDrawables")

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationStreakInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keeps a local reference to the activity for the language call below.
        final AppCompatActivity mainPage = GamificationStreakInfoActivity.this;

        mProgressDialog = new ProgressDialog(context);

        View decorView1 = getWindow().getDecorView();
        decorView1.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Applies the stored language code, falling back to "en".
        AppConstants.setApplicationLanguage(mainPage, new SharedPrefUtil(mainPage).getString("LANGUAGE", "en"));

        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference",
                Context.MODE_PRIVATE);
        // Falls back to an empty token and to the "kapha" dosha when nothing has been saved.
        authToken = preferences.getString("auth_token", "");
        mDosha = preferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(view -> {
            onBackPressed();
        });

        // The heading uses the streak string.
        binding.textViewHeading.setText(getString(R.string.streak));

        // A grid with a span count of 1 puts one level on each row, so it behaves like a vertical
        // list.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(GamificationStreakInfoActivity.this, 1);
        binding.recycleLevels.setHasFixedSize(true);
        binding.recycleLevels.setLayoutManager(gridlayoutManager);
        binding.recycleLevels.setItemAnimator(new DefaultItemAnimator());
        binding.recycleLevels.setNestedScrollingEnabled(false);

        // The adapter gets only this activity.
        StreakLevelAdapter streakLevelAdapter = new StreakLevelAdapter(this);
        binding.recycleLevels.setAdapter(streakLevelAdapter);
    }

}
