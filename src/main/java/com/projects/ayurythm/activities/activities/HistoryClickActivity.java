/*
 * Hosts one history screen chosen by the "calledFlag" intent extra: "1" shows the variation
 * history and "2" the oxygen history. onCreate applies the stored language and sets the title to
 * match the flag. On first creation it then calls initView, which adds the matching fragment
 * through ActivityUtils. Any other or missing flag leaves the layout's title and an empty
 * container.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.HistoryFragment;
import com.projects.ayurythm.activities.fragments.OxygenHistoryFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.YogaDetailsFragmentCallback;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class HistoryClickActivity extends AppCompatActivity implements BaseFragment, YogaDetailsFragmentCallback {

    Context context = this;

    private String calledFlag;

    /**
     * Passed to loadYogaDetailFragment, whose choice of fragment depends only on calledFlag.
     */
    private YogaModel yogaModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //get Language Set Preference from shared preferences and initialize with that language
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String AppLanguage = sharedPrefUtil.getString("LANGUAGE", "en");

        // The language is applied before setContentView so the layout inflates after the change.
        AppConstants.setApplicationLanguage(context, AppLanguage);
        setContentView(R.layout.activity_history_click);

        // Without the extra, calledFlag stays null and neither the title nor a fragment is set.
        if(getIntent().hasExtra("calledFlag")){
            calledFlag=getIntent().getStringExtra("calledFlag");
        }

        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        final TextView txtTitle = (TextView) findViewById(R.id.txtTitle);

        try {
            // Flags are compared ignoring case, matching the fragment choice in
            // loadYogaDetailFragment.
            if (!TextUtils.isEmpty(calledFlag)) {
                if (calledFlag.equalsIgnoreCase("1")) {
                    txtTitle.setText(getResources().getString(R.string.variation_history));
                } else if (calledFlag.equalsIgnoreCase("2")) {
                    txtTitle.setText(getResources().getString(R.string.oxygen_history_disc));
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // On recreation the fragment manager restores the existing fragment, so adding it again is
        // skipped to avoid a duplicate.
        if (savedInstanceState == null) {
            initView();
        }
        setEventClickListener();
    }

    @Override
    public void initView() {
        loadYogaDetailFragment(yogaModel, calledFlag);
    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * Adds HistoryFragment for "1" or OxygenHistoryFragment for "2" into the same container; any
     * other value adds nothing.
     */
    @Override
    public void loadYogaDetailFragment(YogaModel yogaItem, String calledFlag) {
        try{
            if (!TextUtils.isEmpty(calledFlag)) {
                if (calledFlag.equalsIgnoreCase("1")) {
                    ActivityUtils.addFragmentToActivityWithoutBackstack(
                            getSupportFragmentManager(), HistoryFragment.newInstance(),
                            R.id.fl_yoga_detail_fragment_container);
                } else if (calledFlag.equalsIgnoreCase("2")) {
                    ActivityUtils.addFragmentToActivityWithoutBackstack(
                            getSupportFragmentManager(), OxygenHistoryFragment.newInstance(),
                            R.id.fl_yoga_detail_fragment_container);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
