/*
 * Shows one pranayama entry, handed over in the launching intent, inside a generic fragment placed
 * in the detail container. onCreate applies the saved language, reads the model and calling flag
 * from the extras, and adds the fragment through initView only on a fresh start. Back presses and
 * configuration changes are passed to the shared GiraffePlayer manager instance, which gets the
 * first chance to handle them.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.GenericPranayamaFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.PranayamDetailsFragmentCallback;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import tcking.github.com.giraffeplayer2.PlayerManager;

public class PranayamDetailsActivity extends AppCompatActivity implements BaseFragment, PranayamDetailsFragmentCallback {

    private String calledFlag;
    private YogaModel yogaModel;

    Context context = this;

    @Override
    public void loadGenericPranayamaFragment(YogaModel model, String calledFlag) {
        // The fragment receives whatever initView passes, including nulls when the extras were
        // absent.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), GenericPranayamaFragment.newInstance(model, calledFlag), R.id.fl_pranayam_detail_fragment_container);
    }

    @Override
    public void onBackPressed() {
        // let the player consume the back press first
        if (!PlayerManager.getInstance().onBackPressed()) {
            finish();
        }
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on after the super call so the shared player instance sees the new configuration
        // too.
        PlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(context,new SharedPrefUtil(context).getString("LANGUAGE","en"));
        setContentView(R.layout.activity_pranayam_details);
        // Both extras must be present. If either is missing, both fields stay null and the
        // fragment is still created with nulls.
        if (getIntent().hasExtra("yogaModel") && getIntent().hasExtra("calledFlag")) {
            yogaModel = (YogaModel) getIntent().getSerializableExtra("yogaModel");
            calledFlag = getIntent().getStringExtra("calledFlag");
        }
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            initView();
        }
        setEventClickListener();
    }

    @Override
    public void initView() {
        loadGenericPranayamaFragment(yogaModel, calledFlag);
    }
}
