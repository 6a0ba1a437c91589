/*
 * Sets up the rewards screen: it applies the saved language, reads the auth token and dosha from
 * private preferences, and shows scratch entries in a two-column grid fed by ScratchListAdapter.
 * Three helpers hold the other work. GetHistory posts a transaction-history request and splits the
 * returned points into the earned and spent totals kept in fields. showStreakInfo opens a
 * streak-info alert. stageOne opens a full-screen scratch-card dialog that reveals itself once the
 * card is mostly scratched.
 */
package com.projects.ayurythm.activities.gamifications;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.adapters.ScratchListAdapter;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationMyRewardsBinding;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamificationMyRewardsActivity extends AppCompatActivity {

    private ActivityGamificationMyRewardsBinding binding;
    /**
     * Points at the activity itself, so the dialogs, toasts and preference helpers below all use
     * this activity as their Context.
     */
    private Context context = this;
    private String authToken;
    private ProgressDialog mProgressDialog;
    private String mDosha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationMyRewardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new ProgressDialog(context);

        View decorView1 = getWindow().getDecorView();
        decorView1.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Reads the stored language code, falling back to "en" when none is saved, and applies it
        // to this activity.
        AppConstants.setApplicationLanguage(GamificationMyRewardsActivity.this, new SharedPrefUtil(GamificationMyRewardsActivity.this).getString("LANGUAGE", "en"));

        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference",
                Context.MODE_PRIVATE);
        // Falls back to an empty token when nothing is stored, so later requests still get built
        // but carry an empty token.
        authToken = preferences.getString("auth_token", "");
        // Falls back to "kapha" when no dosha has been saved.
        mDosha = preferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(view -> {
            // The close icon behaves like the system back action.
            onBackPressed();
        });

        binding.textViewHeading.setText(getString(R.string.my_rewards));


        // A span count of 2 lays the scratch entries out two per row.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(GamificationMyRewardsActivity.this, 2);
        binding.recycleScratch.setHasFixedSize(true);
        binding.recycleScratch.setLayoutManager(gridlayoutManager);
        binding.recycleScratch.setItemAnimator(new DefaultItemAnimator());
        // Turning off nested scrolling stops the grid from taking part in nested scroll handling
        // itself.
        binding.recycleScratch.setNestedScrollingEnabled(false);

        ScratchListAdapter scratchListAdapter = new ScratchListAdapter(this);
        binding.recycleScratch.setAdapter(scratchListAdapter);
    }

    /**
     * Running totals that only GetHistory writes; other code can read them once a response has
     * arrived.
     */
    int spentPoints, earnedPoints;

    private void GetHistory() {

        // Runs asynchronously against the "transactionhistoryV2/" endpoint with the auth token,
        // sending the language map built by prepareHashTypePromoCode.
        ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // The totals are reset before summing, so a repeated call recomputes
                            // them instead of adding to old values.
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                // matches is a whole-string regex match, so only a type of exactly
                                // "earn" counts as earned and every other type counts as spent.
                                // For example, entries earn 10, spend 4 and earn 5 give
                                // earnedPoints 15 and spentPoints 4.
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    // Points arrive as strings; a non-numeric value makes parseInt
                                    // throw, which ends the loop early.
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                        }

                    } catch (Exception e) {
                        // A null list or a bad number lands here, and the totals keep whatever was
                        // summed before the failure.
                        e.printStackTrace();
                    }
                } else {
                    // A non-success HTTP status shows the no-internet message and leaves the
                    // totals untouched.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure is ignored, with no message shown and no change to the totals.
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }
        });
    }

    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> data = new HashMap<>();
        // Sends language_id "2" when the saved language is "hi", and "1" for any other language,
        // including the "en" default.
        data.put("language_id", new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return data;
    }

    private void showStreakInfo() {
        // Builds an alert with an empty title and no confirm button, so the custom view's own
        // button has to close it.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflaterCustom = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the root's layout attributes are not applied against
        // a parent.
        View myView = inflaterCustom.inflate(R.layout.sweet_streak_info, null, false);
        TextView textViewConfirm = (TextView) myView.findViewById(R.id.txtDone);

        textViewConfirm.setOnClickListener(view -> {
            // Checking isShowing first avoids dismissing a dialog that is already closed.
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }
        });

        sweetAlertDialog.setCustomView(myView);
        // The alert can also be closed with back or by tapping outside it.
        sweetAlertDialog.setCancelable(true);
        sweetAlertDialog.setCanceledOnTouchOutside(true);

        sweetAlertDialog.show();
    }

    public void stageOne() {
        // A translucent theme with no title bar lets the dialog cover the whole screen.
        Dialog mydialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mydialog.setContentView(R.layout.dialog_scratch_card);
        LinearLayout linearFirst = mydialog.findViewById(R.id.linearFirstTime);
        LinearLayout linearBadgeLayout = mydialog.findViewById(R.id.linearBadges);
        // Both the first-time and badge sections are hidden, leaving only the scratch part of the
        // shared layout visible.
        linearFirst.setVisibility(View.GONE);
        linearBadgeLayout.setVisibility(View.GONE);

        LinearLayout linearStart = mydialog.findViewById(R.id.linearStart);
        ImageView imgStart = mydialog.findViewById(R.id.imgStart);
        ImageView imgNext = mydialog.findViewById(R.id.imgNext);
        TextView txtStart = mydialog.findViewById(R.id.txtStart);
        TextView txtNext = mydialog.findViewById(R.id.txtNext);
        SeekBar mAnimatedSeekBar = mydialog.findViewById(R.id.seekProgress);
        TextView txtStreakMsg = mydialog.findViewById(R.id.txtStreakMsg);
        txtStreakMsg.setText(context.getString(R.string.congratulations));

        ScratchCardLayout scratchCard = mydialog.findViewById(R.id.scratchCard);
        scratchCard.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchStarted() {
            }

            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int i) {
                // Once progress reaches 80 or more, the whole card is revealed and further
                // scratching is switched off. A progress of 79 still leaves the card partly
                // covered.
                if (i >= 80) {
                    scratchCardLayout.revealScratch();
                    scratchCardLayout.setScratchEnabled(false);
                }
            }

            @Override
            public void onScratchComplete() {
            }
        });

        // The dialog can be dismissed with back.
        mydialog.setCancelable(true);
        mydialog.show();

    }

}
