/*
 * Shows two tabs, foods to eat and foods to avoid, for a dosha string and a FoodTypesRecomended
 * object taken from the launching intent. Each tab fragment receives the same two values. onCreate
 * applies the saved language and inflates the layout, then runs initView, setEventClickListener
 * and setUI in that order, because setUI uses the views that initView looks up.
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
import com.projects.ayurythm.activities.fragments.AvoidableFoodFragment;
import com.projects.ayurythm.activities.fragments.FavourableFoodFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class GenericFoodActivity extends AppCompatActivity implements BaseFragment {

    private TextView mGenericFoodTitleTextView;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private String mDosha;
    private FoodTypesRecomended foodTypesRecomended;
    Context activityContext=this;
    private boolean isHerb = false;

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout; the back
     * button finishes the activity.
     */
    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mGenericFoodTitleTextView = findViewById(R.id.tv_generic_wellness);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewpager_generic_food);
        findViewById(R.id.imageViewBack).setOnClickListener(view -> finish());
    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * The title is set only when the model is present, but the pager and tabs are always built.
     * Without the extras, both fragments receive null values.
     */
    private void setUI() {
        try {
            if (foodTypesRecomended != null) {
                mGenericFoodTitleTextView.setText(foodTypesRecomended.getFoodTypes());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * The tabs appear in the order they are added: "to eat" first, then "to avoid".
     */
    private void setupViewPager(ViewPager viewpagerGenericFood) {
        EatAvoidAdapter adapter = new EatAvoidAdapter(getSupportFragmentManager());
        adapter.addFragment(FavourableFoodFragment.newInstance(mDosha, foodTypesRecomended), getString(R.string.to_eat));
        adapter.addFragment(AvoidableFoodFragment.newInstance(mDosha, foodTypesRecomended), getString(R.string.to_avoid));
        viewpagerGenericFood.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(activityContext,new SharedPrefUtil(GenericFoodActivity.this).getString(
                "LANGUAGE","en"));
        setContentView(R.layout.activity_generic_food);
        // Both extras must be present; if either is missing, mDosha and foodTypesRecomended stay
        // null and isHerb stays false.
        if (getIntent().hasExtra("dosha") && getIntent().hasExtra("foodTypeRecommended")) {
            mDosha = getIntent().getStringExtra("dosha");
            isHerb = getIntent().getBooleanExtra("isHerb", false);
            foodTypesRecomended = (FoodTypesRecomended) getIntent().getSerializableExtra("foodTypeRecommended");

        }
        initView();
        setEventClickListener();
        setUI();
    }
}
