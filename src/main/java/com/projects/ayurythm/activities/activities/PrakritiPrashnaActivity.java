/*
 * Hosts the Prakriti question screen. It applies the language saved under "LANGUAGE" (default
 * "en") before inflating the layout, then puts the question fragment into the container.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.PrakritiPrashanaFragment;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.DBHelper;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class PrakritiPrashnaActivity extends AppCompatActivity {

    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(context,new SharedPrefUtil(context).getString("LANGUAGE","en"));
        setContentView(R.layout.prakriti_prashna_activity);
        DBHelper dbHelper = new DBHelper(this);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PrakritiPrashanaFragment.newInstance())
                    .commitNow();
        }
    }
}
