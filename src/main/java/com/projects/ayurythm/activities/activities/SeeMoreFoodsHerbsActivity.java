/*
 * Shows a list of foods or herbs for one dosha inside this activity's container. The "type" extra
 * chooses which fragment is created and which header text appears, and the "dosha" extra is handed
 * to that fragment. The fragment is added only on first creation, because after recreation the
 * fragment manager restores it.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.FoodFragment;
import com.projects.ayurythm.activities.fragments.HerbsFragment;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.DBHelper;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class SeeMoreFoodsHerbsActivity extends AppCompatActivity {
    Context context=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppConstants.setApplicationLanguage(context,new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.food_herbs_activity);

        new DBHelper(this);

        findViewById(R.id.imageViewClose).setOnClickListener(view -> finish());

        TextView header=findViewById(R.id.txtName);

        // A missing type throws. A value other than "food" or "herbs", in any case, leaves the
        // container empty and the header unchanged.
        String dosha = getIntent().getStringExtra("dosha");
        String type = getIntent().getStringExtra("type");

        FragmentManager fragmentManager;

        if (savedInstanceState == null) {

            if (type.equalsIgnoreCase("food")) {
                header.setText(getString(R.string.food));

                fragmentManager = getSupportFragmentManager();
                // commitNow applies the replacement at once rather than queuing it. The fragment
                // is tagged with the localized food string.
                fragmentManager.beginTransaction()
                        .replace(
                                R.id.container,
                                FoodFragment.newInstance(dosha, FoodFragment.class.getSimpleName()),
                                getString(R.string.food))
                        .commitNow();
            } else if (type.equalsIgnoreCase("herbs")) {
                header.setText(getString(R.string.herbs));

                fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(
                                R.id.container,
                                HerbsFragment.newInstance(dosha,FoodFragment.class.getSimpleName()),
                                getString(R.string.herbs))
                        .commitNow();
            }
        }
    }
}
