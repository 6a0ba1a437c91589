/*
 * Shows one tabbed page listing herbs for a dosha and a recommended food type passed in the
 * launching intent. onCreate applies the stored language, inflates the layout and reads the
 * extras. It then calls initView to bind the views before setUI fills the title and hooks a
 * single-tab pager to the tab strip. The dosha and the food-type model go unchanged to the herb
 * list fragment, which builds the list.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.EatAvoidAdapter;
import com.projects.ayurythm.activities.fragments.HerbListFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class GenericHerbActivity extends AppCompatActivity implements BaseFragment {

    Context context = this;

    private ViewPager mViewPager;
    private TextView mGenericFoodTitleTextView;
    private TabLayout mTabLayout;
    private String mDosha;
    private FoodTypesRecomended foodTypesRecomended;
    private boolean isHerb = false;

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mGenericFoodTitleTextView = findViewById(R.id.tv_generic_wellness);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewpager_generic_food);
        findViewById(R.id.imageViewBack).setOnClickListener(v -> finish());

    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * Needs initView to have run first, because it uses the title view, the pager and the tab
     * layout. With no model the title keeps its layout text, but the pager is still built.
     */
    private void setUI(){
        try {
            if (foodTypesRecomended != null) {
                mGenericFoodTitleTextView.setText(foodTypesRecomended.getFoodTypes());
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Builds an adapter holding one fragment under the herbs title, so the tab strip shows a
     * single tab.
     */
    private void setupViewPager(ViewPager viewPager) {
        EatAvoidAdapter adapter = new EatAvoidAdapter(getSupportFragmentManager());

        //Add all fragments you want to be shown in the ViewPager here.
        adapter.addFragment(HerbListFragment.newInstance(mDosha,foodTypesRecomended), getString(R.string.herbs));
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String AppLanguage = sharedPrefUtil.getString("LANGUAGE", "en");

        // The stored language, English by default, is applied before setContentView so the layout
        // is inflated after the change.
        AppConstants.setApplicationLanguage(context, AppLanguage);
        setContentView(R.layout.activity_generic_herb);
        // Both extras must be present. If either is missing, none are read, and the dosha and
        // model stay null when passed to the fragment.
        if (getIntent().hasExtra("dosha") && getIntent().hasExtra("foodTypeRecommended")) {
            mDosha = getIntent().getStringExtra("dosha");
            isHerb = getIntent().getBooleanExtra("isHerb",false);
            foodTypesRecomended = (FoodTypesRecomended) getIntent().getSerializableExtra("foodTypeRecommended");
        }

                // Order matters: views are bound before setUI reads them.
                initView();
                setEventClickListener();
                setUI();
    }

}
