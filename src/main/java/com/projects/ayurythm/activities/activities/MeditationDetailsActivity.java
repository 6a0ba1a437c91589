/*
 * Hosts the detail screen for one meditation item by placing a GenericMeditationFragment in the
 * layout's container. onCreate applies the stored language and takes a YogaModel and a flag from
 * the Intent; on first creation only, initView passes them to the fragment. The same loader also
 * serves as the MeditationFragmentCallback implementation. Back presses and configuration changes
 * go to the shared giraffeplayer2 PlayerManager first.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.GenericMeditationFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.MeditationFragmentCallback;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import tcking.github.com.giraffeplayer2.PlayerManager;

public class MeditationDetailsActivity extends AppCompatActivity implements BaseFragment, MeditationFragmentCallback {

    Context context = this;
    /**
     * Null unless the Intent carries both the "yogaModel" and "calledFlag" extras.
     */
    private YogaModel yogaModel;
    private String calledFlag;

    @Override
    public void initView() {
        loadGenericMeditationFragment(yogaModel, calledFlag);
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void loadGenericMeditationFragment(YogaModel yogaModel, String calledFlag) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                GenericMeditationFragment.newInstance(yogaModel, calledFlag), R.id.fl_meditation_detail_fragment_container);
    }

    @Override
    public void onBackPressed() {
        // The player manager handles back first; when it returns false the activity finishes
        // directly without calling super.
        if (!PlayerManager.getInstance().onBackPressed()) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the shared player sees each configuration change the activity receives.
        PlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the language setting applies when the layout is inflated,
        // with "en" as the fallback.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_meditation_details);

        if (getIntent().hasExtra("yogaModel") && getIntent().hasExtra("calledFlag")) {
            yogaModel = (YogaModel) getIntent().getSerializableExtra("yogaModel");
            calledFlag = getIntent().getStringExtra("calledFlag");
        }
        // On re-creation the fragment manager restores the fragment that was already placed, so
        // initView adds one only when there is no saved state.
        if (savedInstanceState == null) {
            initView();
        }
        setEventClickListener();
    }
}
