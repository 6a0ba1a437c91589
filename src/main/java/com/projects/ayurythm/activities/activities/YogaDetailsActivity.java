/*
 * Hosts a GenericYogaFragment for one yoga item and forwards back presses and configuration
 * changes to the shared GiraffePlayer PlayerManager. onCreate applies the saved language and reads
 * the intent extras, then initView adds the fragment only when the container is empty.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.GenericYogaFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.YogaDetailsFragmentCallback;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import tcking.github.com.giraffeplayer2.PlayerManager;

public class YogaDetailsActivity extends AppCompatActivity implements BaseFragment, YogaDetailsFragmentCallback {
    private YogaModel yogaModel;
    private String calledFlag;

    Context context=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String strLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, strLanguage);

        setContentView(R.layout.activity_yoga_details);
        // Both extras must be present; if either is missing, both fields stay null and are still
        // passed to the fragment.
        if(getIntent().hasExtra("yogaModel") && getIntent().hasExtra("calledFlag")){
            yogaModel = (YogaModel) getIntent().getSerializableExtra("yogaModel");
            calledFlag = getIntent().getStringExtra("calledFlag");
        }
        initView();
        setEventClickListener();
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_yoga_detail_fragment_container) == null) {
            loadYogaDetailFragment(yogaModel, calledFlag);
        }
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void loadYogaDetailFragment(YogaModel yogaModel, String calledFlag) {
        Fragment fragment = GenericYogaFragment.newInstance(yogaModel, calledFlag);
        // initView calls this only when the container has no fragment yet, so a fragment
        // restored after recreation is kept.
        ActivityUtils.addFragmentToActivity (getSupportFragmentManager(), fragment,R.id.fl_yoga_detail_fragment_container);
    }

    /**
     * The player manager gets the back press first; the activity finishes only when it reports it
     * did not handle the event, and super.onBackPressed is never called.
     */
    @Override public void onBackPressed() {
        if (!PlayerManager.getInstance().onBackPressed()){
            finish();
        }
    }

    /**
     * The new configuration is passed on to the player manager after the normal handling.
     */
    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PlayerManager.getInstance().onConfigurationChanged(newConfig);
    }
}
