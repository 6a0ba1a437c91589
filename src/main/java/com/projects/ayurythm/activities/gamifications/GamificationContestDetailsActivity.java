/*
 * Shows one contest fetched from the server by the id in the launching intent, with a live
 * countdown, and opens the quiz for it. onCreate reads the saved language and auth token, wires
 * the buttons and then calls getContestDetails. Its asynchronous callback stores the reply in
 * contestsModel, fills the text views and calls getDifferent. getDifferent starts a one-second
 * CountDownTimer towards the contest start, or towards the end once the contest has begun. The
 * timer field is shared with onDestroy, which cancels it, and the Enter button depends on
 * contestsModel having been set by the callback.
 */
package com.projects.ayurythm.activities.gamifications;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.models.ContestDetailsModel;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationContestDetailsBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamificationContestDetailsActivity extends AppCompatActivity {

    ActivityGamificationContestDetailsBinding binding;

    /**
     * authToken is read in onCreate before the fetch starts, and contestId comes from the intent
     * extra "id".
     */
    String authToken, contestId;
    Context context = this;
    private ContestDetailsModel contestsModel;
    private CountDownTimer countDownTimer;

    /**
     * The server takes a numeric language code: "hi" maps to "2", and any other saved value,
     * including the default "en", maps to "1". The loader shown here is hidden again in both
     * onResponse and onFailure.
     */
    private void getContestDetails(String contest_id) {
        SharedPrefUtil sharedPreferences = new SharedPrefUtil(this);
        String mLanguage = sharedPreferences.getString("LANGUAGE", "en");
        String language = "1";
        if (mLanguage.equals("hi")) {
            language = "2";
        }

        CustomDialog.showLoader(this);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch the views directly.
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<ContestDetailsModel> call = request.getContestsDetails(contest_id, language, authToken);
        call.enqueue(new Callback<ContestDetailsModel>() {
            @Override
            public void onResponse(@NonNull Call<ContestDetailsModel> call, @NonNull Response<ContestDetailsModel> response) {
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
                // A reply without a contest (an error status, or an unknown id) leaves the screen
                // as it is, and so does one that comes after the screen is gone, which would start
                // a countdown that nothing cancels.
                if (isDestroyed() || response.body() == null || response.body().getContestDescription() == null) {
                    return;
                }
                contestsModel = response.body();
                binding.txtContestName.setText(contestsModel.getContestDescription().getName());
                binding.txtContestDetails.setText(contestsModel.getContestDescription().getDescription());

                String startDate = contestsModel.getContestDescription().getStartDate();
                String endDate = contestsModel.getContestDescription().getEndDate();

                // The pattern has no time part, so each date parses to midnight at the start of
                // that day in the device's time zone. The countdown to the end date therefore
                // reaches zero as that day begins.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date startingDate = null, endingDate = null;
                try {
                    startingDate = dateFormat.parse(startDate);
                    endingDate = dateFormat.parse(endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                Date currentDate = calendar.getTime();

                // If the start is still in the future, the timer counts to the start and the
                // status label is left as it is. Otherwise the label reads "Ends Soon" and the
                // timer counts to the end. If the end has already passed, the span is negative and
                // CountDownTimer finishes at once, which shows zeros.
                if (startingDate.after(currentDate)) {
                    getDifferent(startingDate, currentDate);
                } else {
                    binding.imgContestStatus.setText("Ends Soon");
                    getDifferent(endingDate, currentDate);

                }
            }

            @Override
            public void onFailure(@NonNull Call<ContestDetailsModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    /**
     * date1 is the target and date2 is the current time. The timer length is their difference in
     * milliseconds.
     */
    public void getDifferent(Date date1, Date date2) {
        // The timer runs for the gap between the two dates, so onFinish comes at the target date;
        // it is kept so that onDestroy can cancel it.
        countDownTimer = new CountDownTimer(date1.getTime() - date2.getTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Splits the remaining time into days, hours, minutes and seconds. For example,
                // 93,784,000 ms gives 93,784 s, which leaves 4 seconds and 1,563 minutes. That
                // leaves 3 minutes and 26 hours, which gives 2 hours and 1 day. toSeconds
                // truncates, so any leftover milliseconds are dropped.
                long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long seconds = remainingSeconds % 60;
                remainingSeconds /= 60;
                long minutes = remainingSeconds % 60;
                remainingSeconds /= 60;
                long hours = remainingSeconds % 24;
                remainingSeconds /= 24;
                long days = remainingSeconds;
                binding.txtDays.setText(days + "");
                binding.txtHours.setText(hours + "");
                binding.txtMinutes.setText(minutes + "");
                binding.txtSeconds.setText(seconds + "");
            }

            @Override
            public void onFinish() {
                // CountDownTimer does not call onTick at zero, so onFinish sets the final zeros
                // explicitly.
                binding.txtDays.setText("0");
                binding.txtHours.setText("0");
                binding.txtMinutes.setText("0");
                binding.txtSeconds.setText("0");
            }
        }.start();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationContestDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        SharedPrefUtil mSharedPrefUtil = new SharedPrefUtil(this);
        String language = mSharedPrefUtil.getString("LANGUAGE", "en");
        // The language is applied before the getString call for the heading, so the heading uses
        // the saved locale.
        AppConstants.setApplicationLanguage(this, language);

        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // If no token is saved it is "", and it is sent with the request unchanged.
        authToken = sharedPreferences.getString("auth_token", "");

        String mDosha = sharedPreferences.getString("dosha", "kapha");
        contestId = getIntent().getStringExtra("id");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        binding.textViewHeading.setText(getString(R.string.contests));


        // The quiz reads the loaded contest, so a tap before one has loaded does nothing.
        binding.txtEnter.setOnClickListener(view -> {
            if (contestsModel != null) {
                // The loaded contest goes to the quiz screen as the extra "contest".
                startActivity(new Intent(context, GamificationContestQuestionsActivity.class).putExtra("contest",contestsModel));
            }
        });
        // The fetch is started last, after every listener is in place.
        getContestDetails(contestId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null when no usable contest arrived, because only getDifferent
        // assigns it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
