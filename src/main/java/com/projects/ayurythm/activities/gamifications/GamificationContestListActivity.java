/*
 * Lists the contests handed over in the launching intent, a serialized ContestsModel under
 * "contests", in a RecyclerView through ContestListAdapter. onCreate does all the work: it applies
 * the saved language, reads the token and dosha from shared preferences, and sets the heading and
 * close button. It then configures the list and attaches the adapter with the model's contest
 * list. No network call is made, so the list shows exactly what the caller passed in.
 */
package com.projects.ayurythm.activities.gamifications;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.adapters.ContestListAdapter;
import com.projects.ayurythm.activities.gamifications.models.ContestsModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationContestListBinding;

public class GamificationContestListActivity extends AppCompatActivity {

    private ActivityGamificationContestListBinding binding;
    private ProgressDialog mProgressDialog;
    private Context context = this;
    private String authToken, mDosha;
    private ContestsModel contestsModel;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationContestListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        SharedPrefUtil mSharedPrefUtil = new SharedPrefUtil(this);
        String language = mSharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, language);

        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");

        mDosha = sharedPreferences.getString("dosha", "kapha");
        // Precondition: the launching intent must carry "contests". Without it, contestsModel is
        // null, and the adapter setup below calls getContestList on it without a check.
        contestsModel = (ContestsModel) getIntent().getSerializableExtra("contests");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        binding.textViewHeading.setText(getString(R.string.contests));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recycleContest.setHasFixedSize(true);
        binding.recycleContest.setLayoutManager(mLayoutManager);
        binding.recycleContest.setItemAnimator(new DefaultItemAnimator());
        // The RecyclerView does not take part in nested scrolling with a scrolling parent.
        binding.recycleContest.setNestedScrollingEnabled(false);

        // The adapter receives the contest list in the caller's order; nothing here sorts or
        // filters it.
        ContestListAdapter mAdapter = new ContestListAdapter(this, contestsModel.getContestList());
        binding.recycleContest.setAdapter(mAdapter);

    }
}
