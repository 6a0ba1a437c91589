package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.AyuSeedsFragment;
import com.projects.ayurythm.activities.fragments.AyuSeedsIntroFragment;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class AyurSeedsActivity extends AppCompatActivity {


    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.ayur_seeds_activity);
        String fromWallet = new SharedPrefUtil(context).getString("false");
        if (!(fromWallet != null && !TextUtils.isEmpty(fromWallet)) || fromWallet.matches("false")) {
            AyuseedsInroFragment(savedInstanceState);

        } else {
            loadAyuSeeds(savedInstanceState);

        }

    }

    public void loadAyuSeeds(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, AyuSeedsFragment.newInstance())
                    .commitNow();
        }
    }

    public void AyuseedsInroFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, AyuSeedsIntroFragment.newInstance())
                    .commitNow();
        }
    }



}
