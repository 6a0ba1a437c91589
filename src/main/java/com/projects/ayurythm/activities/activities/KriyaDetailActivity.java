/*
 * Hosts the detail screen for one kriya item by placing a single GenericKriyaFragment in the
 * layout's container. onCreate applies the stored language and reads a YogaModel and a flag from
 * the launching Intent, then calls initView, which passes both values to the fragment. Back
 * presses and configuration changes go to the shared giraffeplayer2 PlayerManager first, so the
 * video player can respond before the activity does.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.GenericKriyaFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import tcking.github.com.giraffeplayer2.PlayerManager;

public class KriyaDetailActivity extends AppCompatActivity implements BaseFragment {

    Context context = this;
    /**
     * Both fields stay null unless the Intent carries both the "yogaModel" and "calledFlag"
     * extras; in that case the fragment receives nulls.
     */
    private YogaModel yogaModel;
    private String calledFlag;

    @Override
    public void initView() {
        loadGenericKriyaFragment(yogaModel, calledFlag);
    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * Load generic Kriya fragment
     * @param yogaModel yogaModel
     * @param calledFlag calledFlag
     */
    public void loadGenericKriyaFragment(YogaModel yogaModel, String calledFlag) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                GenericKriyaFragment.newInstance(yogaModel, calledFlag), R.id.fl_kriya_detail_fragment_container);
    }


    @Override
    public void onBackPressed() {
        // The player manager gets the first chance to handle back, and the activity finishes only
        // when it returns false. super is never called here, so the fragment back stack is not
        // popped.
        if (!PlayerManager.getInstance().onBackPressed()) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change is forwarded after super so the shared player sees every
        // change the activity receives.
        PlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so the language setting is in effect when the layout is
        // inflated; "en" is used when no "LANGUAGE" value is stored.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_kriya_detail);
        if (getIntent().hasExtra("yogaModel") && getIntent().hasExtra("calledFlag")) {
            yogaModel = (YogaModel) getIntent().getSerializableExtra("yogaModel");
            calledFlag = getIntent().getStringExtra("calledFlag");
        }

        // initView runs on every creation here, including re-creation from saved state, unlike the
        // meditation and mudra screens.
        initView();
        setEventClickListener();
    }
}
