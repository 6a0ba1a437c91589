/*
 * Hosts the subscription plan screens in one container, starting with the screen chosen by the
 * calledFlag intent extra: "1" shows the plan list and "2" the plan detail. The toolbar back
 * button and the system back key share the same rule: from the detail screen they load the list
 * screen, and from anything else they finish the activity.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.ChoosePlanDetailFragment;
import com.projects.ayurythm.activities.fragments.ChoosePlanFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SubscribeDetailsFragmentCallback;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class SubscribeChoosePlanActivity extends AppCompatActivity implements BaseFragment, SubscribeDetailsFragmentCallback {
    Context context = this;

    private String calledFlag;
    private YogaModel yogaModel;
    String logTag = "SubscribeChoosePlanActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The stored language, defaulting to "en", is applied before setContentView, so the layout
        // is inflated after the language is set.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_choose_plan_subscribe);

        // Without the extra, calledFlag stays null; the title keeps its layout text and initView
        // loads no fragment.
        if (getIntent().hasExtra("calledFlag")) {
            calledFlag = getIntent().getStringExtra("calledFlag");
        }
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.d(logTag,"robin the getSupportFragmentManager back stack back is : "+getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
                    Log.d(logTag,"robin the getSupportFragmentManager back ChoosePlanDetailFragment.class.getName() back is : "+ChoosePlanDetailFragment.class.getName());
                    // Matches only when the top entry's name equals ChoosePlanDetailFragment's
                    // class name. An empty back stack makes getBackStackEntryAt throw, and the
                    // exception is caught and printed, so the click does nothing.
                    if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(ChoosePlanDetailFragment.class.getName())) {
                        loadSubscribeDetailFragment("1");
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        TextView txtTitleTxt = findViewById(R.id.txtTitle);

        String strTimeSlot = "";
        try {
            if (!TextUtils.isEmpty(calledFlag)) {
                // Both flags "1" and "2" set the same title string; any other non-empty value
                // leaves the layout's title unchanged.
                if (calledFlag.equalsIgnoreCase("1")) {
                    strTimeSlot = getResources().getString(R.string.subscribe_choose_plan_disc);
                    txtTitleTxt.setText(strTimeSlot);
                } else if (calledFlag.equalsIgnoreCase("2")) {
                    strTimeSlot = getResources().getString(R.string.subscribe_choose_plan_disc);
                    txtTitleTxt.setText(strTimeSlot);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        initView();
        setEventClickListener();
    }

    @Override
    public void initView() {
        loadSubscribeDetailFragment(calledFlag);
    }

    @Override
    public void setEventClickListener() {

    }


    @Override
    public void loadSubscribeDetailFragment(String step) {
        try {
            if (!TextUtils.isEmpty(step)) {
                if (step.equalsIgnoreCase("1")) {
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), ChoosePlanFragment.newInstance(), R.id.fl_subscribe_detail_fragment_container);
                } else if (step.equalsIgnoreCase("2")) {
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), ChoosePlanDetailFragment.newInstance(), R.id.fl_subscribe_detail_fragment_container);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        try {
            // From a plan's detail back to the plan list; from the list (or any other entry) the
            // activity finishes. An empty back stack throws, is caught, and the press has no effect.
            if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(ChoosePlanDetailFragment.class.getName())) {
                loadSubscribeDetailFragment("1");
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
