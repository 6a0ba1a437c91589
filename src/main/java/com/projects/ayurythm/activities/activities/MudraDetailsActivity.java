/*
 * Hosts the detail screen for one mudra item by placing a GenericMudraFragment in the layout's
 * container. onCreate applies the stored language and reads a YogaModel and a flag from the
 * launching Intent. On first creation only, initView passes them to the fragment. Back presses and
 * configuration changes go to the shared giraffeplayer2 PlayerManager before the activity reacts.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.GenericMudraFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import tcking.github.com.giraffeplayer2.PlayerManager;

public class MudraDetailsActivity extends AppCompatActivity implements BaseFragment {

    Context context = this;
    /**
     * Both fields stay null unless the Intent has both the "yogaModel" and "calledFlag" extras;
     * the fragment then receives nulls.
     */
    private YogaModel yogaModel;
    private String calledFlag;

    @Override
    public void initView() {
        loadGenericMudraFragment(yogaModel, calledFlag);
    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * Load generic Mudra fragment
     * @param yogaModel yogaModel
     * @param calledFlag calledFlag
     */
    public void loadGenericMudraFragment(YogaModel yogaModel, String calledFlag) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                GenericMudraFragment.newInstance(yogaModel, calledFlag), R.id.fl_mudra_detail_fragment_container);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the player manager first; only when it returns false does the activity
        // finish, and super is not called.
        if (!PlayerManager.getInstance().onBackPressed()) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded after super so the shared player sees every configuration change.
        PlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with the language setting already
        // applied; "en" is used when "LANGUAGE" is not stored.
        AppConstants.setApplicationLanguage(context,new SharedPrefUtil(context).getString("LANGUAGE","en"));
        setContentView(R.layout.activity_mudra_details);
        if (getIntent().hasExtra("yogaModel") && getIntent().hasExtra("calledFlag")) {
            yogaModel = (YogaModel) getIntent().getSerializableExtra("yogaModel");
            calledFlag = getIntent().getStringExtra("calledFlag");
        }

        // When the activity is re-created from saved state, the fragment manager restores the
        // existing fragment, so initView runs only on first creation.
        if (savedInstanceState == null) {
            initView();
        }
        setEventClickListener();
    }
}
