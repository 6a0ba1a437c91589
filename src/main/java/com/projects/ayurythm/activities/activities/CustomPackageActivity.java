/*
 * Shows the contact-us screen inside the yoga-details layout. It applies the saved app language,
 * shows the toolbar with a back button and a contact-us title, and adds a ContactUsFragment to the
 * fragment container. initView and loadYogaDetailFragment come from the implemented interfaces,
 * and the fragment is added only on a fresh start, not on recreation.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.ContactUsFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.YogaDetailsFragmentCallback;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class CustomPackageActivity extends AppCompatActivity implements BaseFragment, YogaDetailsFragmentCallback {


    private String calledFlag;

    LinearLayout toolbarLayout;
    TextView titleView;
    private YogaModel yogaModel;
    Context activityContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout and the title string below resolve in the
        // chosen language; "en" is used when no language has been saved.
        AppConstants.setApplicationLanguage(activityContext, new SharedPrefUtil(activityContext).getString("LANGUAGE","en"));
        setContentView(R.layout.activity_yoga_details);

        titleView = (TextView)findViewById(R.id.txtTitle);

        toolbarLayout = (LinearLayout)findViewById(R.id.linearToolbar);
        toolbarLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.imageViewBack).setOnClickListener((v)->{ finish(); });
        titleView.setText(getResources().getString(R.string.contact_us));

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            initView();
        }
        setEventClickListener();
    }

    @Override
    public void onBackPressed() {
        // Closes the activity at once instead of letting the default back handling pop a fragment
        // back stack entry first.
        finish();
    }

    @Override
    public void initView() {
        loadYogaDetailFragment(yogaModel, calledFlag);
    }

    @Override
    public void setEventClickListener() {

    }


    @Override
    public void loadYogaDetailFragment(YogaModel yogaModel, String calledFlag) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), ContactUsFragment.newInstance(), R.id.fl_yoga_detail_fragment_container);
    }

}
