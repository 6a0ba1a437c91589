/*
 * Shows the result of a submitted contest from the "model" extra: correct, wrong and total counts,
 * points and completion percentage. The leaderboard row opens the leaderboard screen. The
 * play-again row asks for confirmation in a dialog and, if confirmed, closes this screen.
 */
package com.projects.ayurythm.activities.gamifications;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.models.ContestQuestionsModel;
import com.projects.ayurythm.activities.gamifications.models.Data;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationContestScoreBinding;

import java.util.Locale;

public class GamificationContestScoreActivity extends AppCompatActivity {

    ActivityGamificationContestScoreBinding binding;
    private Context context;
    private Data model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationContestScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The language is applied before the heading's string resource is read.
        AppConstants.setApplicationLanguage(GamificationContestScoreActivity.this, new SharedPrefUtil(GamificationContestScoreActivity.this).getString("LANGUAGE", "en"));

        // Every text set below dereferences this object, so the screen needs the "model" extra
        // that the questions screen passes on a successful submit.
        model  = (Data) getIntent().getSerializableExtra("model");
        ContestQuestionsModel contestsModel  = (ContestQuestionsModel) getIntent().getSerializableExtra("contestsModel");

        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("auth_token", "");
        String mDosha = sharedPreferences.getString("dosha", "kapha");

        findViewById(R.id.imageViewClose).setOnClickListener(v -> onBackPressed());

        TextView textViewHeading = findViewById(R.id.textViewHeading);
        textViewHeading.setText(getString(R.string.score));


        binding.txtCorrectAnswer.setText(String.valueOf(model.getCorrectCount()));
        binding.txtWrongAnswer.setText(String.valueOf(model.getWrongCount()));
        binding.txtTotalQuestions.setText(String.valueOf(model.getTotalQuestion()));
        binding.txtScore.setText(String.valueOf(model.getPoints()));
        // The completion value is printed as a whole-number percentage, so 75 shows as "75%".
        binding.txtCompletition.setText(String.format(Locale.ENGLISH, "%d%%", model.getCompletion()));

        binding.linearLeaderBoard.setOnClickListener(v -> {
            startActivity(new Intent(context, GamificationContestLeaderboardActivity.class));
        });

        binding.linearPlayAgain.setOnClickListener(v -> {
            showPlayDialog();
        });

    }


    /**
     * Builds the confirmation dialog each time it is called. Cancel only dismisses it. Play again
     * dismisses it and finishes this activity, which returns to whatever screen sits below,
     * because the questions screen already finished itself.
     */
    public void showPlayDialog() {
        // The language is applied again just before inflating the dialog, so its text resolves in
        // the saved language.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        // The translucent, title-less theme lets the dialog layout cover the window with its own
        // background.
        Dialog playAgainOrCancel = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        playAgainOrCancel.setContentView(R.layout.market_play_again_dialog);
        TextView txtCancel = playAgainOrCancel.findViewById(R.id.txtCancel);
        TextView txtPlayAgain = playAgainOrCancel.findViewById(R.id.txtPlayAgain);
        txtCancel.setOnClickListener(view -> {
            playAgainOrCancel.dismiss();
        });

        txtPlayAgain.setOnClickListener(view -> {
            playAgainOrCancel.dismiss();
            finish();
        });

        playAgainOrCancel.setCancelable(true);
        playAgainOrCancel.show();
    }
}
