/*
 * Shows the first survey fragment and turns every back press into a confirmation dialog.
 * Confirming closes the survey; when the activity was opened from a notification (the fromNoti
 * extra), it first starts the dashboard so the user does not land outside the app.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.Survey1Fragment;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class SurveyActivity extends AppCompatActivity {

    private boolean fromNoti = false;
    Context context;

    /**
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR used below exists only from API 23, which the annotation
     * requires.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        fromNoti = getIntent().getBooleanExtra("fromNoti",false);
        Window window = getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_survey);

        Fragment newFragment = new Survey1Fragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace puts a new Survey1Fragment in the container on every creation, including
        // recreation, in place of any fragment already there.
        transaction.replace(R.id.survey_container, newFragment);
        Bundle newBundleUp = new Bundle();
        String blogList="";
        // The fragment receives an empty string under the "text" key.
        newBundleUp.putSerializable("text", blogList);
        newFragment.setArguments(newBundleUp);
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SurveyActivity.this);

        sweetAlertDialog.setTitleText(getResources().getString(R.string.cancel_customisation))
                .setContentText(getResources().getString(R.string.pr_close_survey))
                .setConfirmButton(getString(R.string.yes), sweetAlertDialog1 -> {
                    if (sweetAlertDialog1.isShowing()) {
                        sweetAlertDialog1.dismiss();
                    }
                    // Starts the dashboard only for a notification launch; otherwise finish
                    // returns to whatever screen started the survey.
                    if (fromNoti) {
                        Intent intent = new Intent(context, DashBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    finish();
                })
                .setCancelButton(getResources().getString(R.string.str_exit), sweetAlertDialog12 -> {
                    if (sweetAlertDialog12.isShowing()) {
                        sweetAlertDialog12.dismiss();
                    }
                })
                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                .setCancelButtonTextColor(Color.parseColor("#ffffff"));
        sweetAlertDialog.setCancelable(true);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
    }

}
