/*
 * Sets up the my-rewards information screen: it applies the saved language, reads the auth token
 * and dosha from private preferences, and shows MyRewardInfoAdapter's rows in a single vertical
 * list. onCreate does all of the work. The close icon acts as back.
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

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.adapters.MyRewardInfoAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationMyRewardsInfoBinding;

public class GamificationMyRewardsInfoActivity extends AppCompatActivity {

    private ActivityGamificationMyRewardsInfoBinding binding;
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
        binding = ActivityGamificationMyRewardsInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keeps a local reference to the activity for the language and layout-manager calls below.
        final AppCompatActivity mainPage = GamificationMyRewardsInfoActivity.this;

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

        // The heading reuses the my_rewards string.
        binding.textViewHeading.setText(getString(R.string.my_rewards));

        // A LinearLayoutManager with no orientation argument lays the rows out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainPage);
        binding.recycleScratch.setHasFixedSize(true);
        binding.recycleScratch.setLayoutManager(linearLayoutManager);
        binding.recycleScratch.setItemAnimator(new DefaultItemAnimator());
        binding.recycleScratch.setNestedScrollingEnabled(false);

        // The adapter gets only this activity.
        MyRewardInfoAdapter myRewardInfoAdapter = new MyRewardInfoAdapter(this);
        binding.recycleScratch.setAdapter(myRewardInfoAdapter);
    }

}
