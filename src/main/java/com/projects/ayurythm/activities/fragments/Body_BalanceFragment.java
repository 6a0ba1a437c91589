/*
 * Shows the wellness assessment menu, marks each test the user has finished, and opens an
 * instruction dialog when a test row is tapped. onAttach stores the host activity as the
 * navigation callback. onCreateView then applies the saved language, inflates the layout, reads
 * the completion flags, shows the tick marks and wires the row clicks. The dialog's OK button
 * picks the next screen from the dialog title and hands that choice to the host callback. The
 * Sparshna row first asks EasyPermissions for camera and storage access, and its dialog opens only
 * once both are granted.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class Body_BalanceFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    private View view;
    private LinearLayout mPrashnaLayout;
    private LinearLayout mSparshnaLayout;
    private RelativeLayout mDarshnaLayout;
    private String lastAssessmentTaken;
    /**
     * These are requested as a set. hasPermissions is true only when every entry is granted, so
     * one missing permission triggers a request for the whole set.
     */
    private static final String[] ALL_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int RC_ACCOUNT_PERM = 123;

    /**
     * Entry point for the Sparshna row. When permissions are missing it requests them and returns.
     * Once the user grants all of them, EasyPermissions calls this method again through the
     * annotation, and that second pass takes the else branch and opens the Sparshna instructions.
     */
    @AfterPermissionGranted(RC_ACCOUNT_PERM)
    private void get_ALL_PERMISSIONS() {

        if (!has_ALL_PERMISSIONS()) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.get_account_permission),
                    RC_ACCOUNT_PERM, ALL_PERMISSIONS);
        } else {
            showTestInstruction(getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));
        }
    }

    private boolean has_ALL_PERMISSIONS() {
        return EasyPermissions.hasPermissions(getActivity(), ALL_PERMISSIONS);
    }

    private boolean isPrakritiTestTaken, isPrashnaVikritiTestTaken, isSparshnaTestTaken;
    private LinearLayout linearLayoutPrakritiIdeaYou;

    private void initUtilities() {
        // The user id and the three completion flags come from the app-wide preferences file. The
        // last-assessment marker is read from a separate per-user file named after that id.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        String user_id = sharedPreferences.getString("user_id", "");
        SharedPreferences sharedPreferences1 = getContext().getSharedPreferences(user_id, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences1.edit();
        lastAssessmentTaken = sharedPreferences1.getString("lastAssessmentTaken","");
        isPrakritiTestTaken = sharedPreferences.getBoolean("prakriti_test_taken",false);
        isPrashnaVikritiTestTaken = sharedPreferences.getBoolean("isprashnatesttaken",false);
        isSparshnaTestTaken = sharedPreferences.getBoolean("issparshnatesttaken",false);

        // The marker is read once and then deleted, so the next build of this screen reads it as
        // empty and removes nothing.
        if (!lastAssessmentTaken.equalsIgnoreCase("") ){
            editor.remove("lastAssessmentTaken");
            editor.apply();
        }
    }

    private void initView() {
        // Switches the whole window's status bar to dark icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mPrashnaLayout = view.findViewById(R.id.rl_prashna);
        mDarshnaLayout = view.findViewById(R.id.rl_darshna);
        mSparshnaLayout = view.findViewById(R.id.rl_sparshna);
        ImageView iv_tik_prashna_vikriti = view.findViewById(R.id.iv_tick_prashna_vikriti);
        ImageView iv_tik_prakriti = view.findViewById(R.id.iv_tick_prakriti);
        ImageView iv_tic_sparshna = view.findViewById(R.id.iv_tick_sparshna);
        linearLayoutPrakritiIdeaYou = view.findViewById(R.id.linearLayoutPrakritiIdeaYou);

        ImageView imageViewClose = view.findViewById(R.id.imageViewClose);

        // Ticks are only ever turned on here; when a flag is false, the icon keeps the visibility
        // the layout gives it.
        if (isPrashnaVikritiTestTaken)
            iv_tik_prashna_vikriti.setVisibility(View.VISIBLE);

        if (isPrakritiTestTaken)
            iv_tik_prakriti.setVisibility(View.VISIBLE);

        if (isSparshnaTestTaken)
            iv_tic_sparshna.setVisibility(View.VISIBLE);

        TextView textViewHeading = view.findViewById(R.id.textViewHeading);
        textViewHeading.setText(getString(R.string.wellness_assessment));
        // Close is handed to the activity's back handling rather than removing this fragment
        // directly.
        imageViewClose.setOnClickListener(v -> getActivity().onBackPressed());
    }

    public static Body_BalanceFragment newInstance() {
        return new Body_BalanceFragment();
    }

    private void setEventClickListener() {
        // Each listener goes through mFragmentCallBack, so the host activity decides which screen
        // every tap opens.
        linearLayoutPrakritiIdeaYou.setOnClickListener(v -> mFragmentCallBack.loadPrakritiListFragment());

        mPrashnaLayout.setOnClickListener(v -> showTestInstruction(getString(R.string.prashna), getResources().getString(R.string.parshna_test_intro)));

        mDarshnaLayout.setOnClickListener(v -> showTestInstruction(getString(R.string.darshna), getResources().getString(R.string.darshna_test_intro)));

        // Sparshna passes through the permission check instead of opening its dialog directly.
        mSparshnaLayout.setOnClickListener(v -> {
            get_ALL_PERMISSIONS();
        });

    }

    private void showTestInstruction(String testTitleText, String testInstructionWV) {

        // The language is reapplied before inflating the dialog, so its strings follow the saved
        // setting, which defaults to English.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View vikritiTestInstructionDialog = getLayoutInflater().inflate(R.layout.vikriti_test_dialog, null);

        TextView tvTestTitle = vikritiTestInstructionDialog.findViewById(R.id.tv_test_title);
        WebView tvTestInstruction = vikritiTestInstructionDialog.findViewById(R.id.tv_test_instruction);
        TextView okBtn = vikritiTestInstructionDialog.findViewById(R.id.tv_ok);
        ImageView iv_gif = vikritiTestInstructionDialog.findViewById(R.id.iv_gif);

        tvTestTitle.setText(testTitleText);

        String mimeType = "text/html";
        String encoding = "UTF-8";

        // The instructions are wrapped in a justified grey 15px paragraph and loaded as HTML, so
        // markup inside the string resource is rendered rather than shown as raw text.
        String text = "<p style=\"text-align: justify; color: " + "#808080" + "; " + "font-size: 15px\">" + testInstructionWV + "</p>";

        tvTestInstruction.loadDataWithBaseURL(null, text, mimeType, encoding, null);

        // The animation shows for every title other than the Prakriti and Prashna ones, so among
        // the titles passed here it appears for Darshna and Sparshna.
        if (!(testTitleText.equalsIgnoreCase(getString(R.string.prakriti)) || testTitleText.equalsIgnoreCase(getString(R.string.prashna)))) {
            iv_gif.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.sparshna_test_instruction).into(iv_gif);
        } else {
            iv_gif.setVisibility(View.GONE);
        }
        builder.setView(vikritiTestInstructionDialog);
        final AlertDialog testInstructionDialog = builder.create();
        testInstructionDialog.show();
        // Clearing the window background after show, once the window exists, leaves only the
        // inflated layout's own background visible.
        testInstructionDialog.getWindow().setBackgroundDrawable(null);
        testInstructionDialog.setCancelable(false);
        // Taps outside the dialog dismiss it. A dismissal that way skips the OK handler, so no
        // test opens.
        testInstructionDialog.setCanceledOnTouchOutside(true);
        okBtn.setOnClickListener(v -> {
            testInstructionDialog.dismiss();
            // Routing compares the shown title with fixed English and Hindi words, ignoring case,
            // so it depends on the string resources holding exactly these words. For example, the
            // title "Darshna" opens the vikriti test with the Darshna string. A title that matches
            // no branch just closes the dialog.
            if (testTitleText.equalsIgnoreCase("Prashna") || testTitleText.equalsIgnoreCase("प्रश्न")) {
                mFragmentCallBack.loadPrashnaVikritiTestFragment(getString(R.string.prashna));
            } else if (testTitleText.equalsIgnoreCase("Darshna") || testTitleText.equalsIgnoreCase("दर्शन")) {
                mFragmentCallBack.loadPrashnaVikritiTestFragment(getString(R.string.darshna));
            } else  if (testTitleText.equalsIgnoreCase("Sparshna") || testTitleText.equalsIgnoreCase("स्पर्शन")) {
                mFragmentCallBack.loadSparshnaTestFragment("VikritiTestPage");
            } else if (testTitleText.equalsIgnoreCase("Prakriti") || testTitleText.equalsIgnoreCase("प्रकृति")) {
                mFragmentCallBack.loadPrakritiTestFragment();
            }
        });
    }


    /*
     * Implementing fragment to activity interaction using fragment callback reference
     * */
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, the field stays null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));

        view = inflater.inflate(R.layout.activity_body_balance_v2, container, false);
        // The flags must be read before initView uses them, and the views must be found before
        // setEventClickListener attaches listeners to them.
        initUtilities();
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial, after which the system no longer shows the prompt, sends the
        // user to the app settings screen. An ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call the granted or denied callback and rerun
        // the annotated method for RC_ACCOUNT_PERM.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the host's bottom navigation is visible again whenever
        // this screen returns to the front.
        getActivity().findViewById(R.id.bottomNavigationView).setVisibility(View.VISIBLE);
    }
}
