/*
 * Applies the saved UI language and then hosts a VikritiPrashnaFragment in the container of the
 * prakriti_prashna_activity layout.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.VikritiPrashnaFragment;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.DBHelper;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class VikritiPrashnaActivity extends AppCompatActivity {

    Context context=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String strLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(context, strLanguage);


        setContentView(R.layout.prakriti_prashna_activity);
        new DBHelper(this);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it. commitNow applies the replace synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container,
                    VikritiPrashnaFragment.newInstance()).commitNow();
        }
    }
}
