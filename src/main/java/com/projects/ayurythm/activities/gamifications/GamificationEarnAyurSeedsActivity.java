/*
 * Shows the user's seed balance, contests and daily tasks, and hosts the Sparshna test flow and
 * its result screens. onCreate reads the saved language and auth token, sets up three lists and
 * starts three independent requests; each request's callback fills its own view, so the order in
 * which they return does not matter. A daily task or hosted fragment leads to the instruction
 * dialog, then the permission check, then SparshnaFrontFace. Results come back through
 * onActivityResult, which either shows a result fragment, fetches the last stored result from the
 * server, or offers calibration and retry through showExitAlert. Result fragments replace the main
 * content in a container, and onBackPressed reverses that swap.
 */
package com.projects.ayurythm.activities.gamifications;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.MainCalibrationCameraActivity;
import com.projects.ayurythm.activities.activities.SparshnaFrontFace;
import com.projects.ayurythm.activities.fragments.LastTestAssessmentFragment;
import com.projects.ayurythm.activities.fragments.SparshnaTestResultFragment;
import com.projects.ayurythm.activities.gamifications.adapters.ContestAdapter;
import com.projects.ayurythm.activities.gamifications.adapters.DailyTaskAdapter;
import com.projects.ayurythm.activities.gamifications.adapters.ScratchAdapter;
import com.projects.ayurythm.activities.gamifications.models.ContestsModel;
import com.projects.ayurythm.activities.gamifications.models.DailyTaskModel;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationEarnAyurseedsBinding;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements three callback interfaces. The daily task adapter and the hosted result fragments are
 * given this activity as their listener, and EasyPermissions reports permission outcomes to it.
 */
public class GamificationEarnAyurSeedsActivity extends AppCompatActivity
        implements DailyTaskAdapter.TaskInterface, EasyPermissions.PermissionCallbacks, DashboardActivityFragmentCallBack {
    private static final int RC_ACCOUNT_PERM = 123;
    /**
     * Set in onCreate before any request is enqueued. All view access, including access from
     * network callbacks, goes through this binding.
     */
    private ActivityGamificationEarnAyurseedsBinding binding;
    /**
     * Points to this activity from construction onward. Listeners, dialogs and SharedPrefUtil use
     * it wherever a lambda or anonymous class needs the activity.
     */
    Context context = this;
    /**
     * Read once in onCreate, defaulting to an empty string when no token is stored. Each server
     * call in this class takes it, either as a getClient argument or as a call parameter.
     */
    String authToken;
    /**
     * The test starts only when both of these are held. has_ALL_PERMISSIONS checks them together,
     * and requestPermissions asks for any that are missing.
     */
    private static final String[] ALL_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Rebuilt by parseJsonResponse from the server's last stored test and handed to
     * LastTestAssessmentFragment.
     */
    private HashMap<String, Double> mAssessmentResults;
    /**
     * Stays null until a response carries a "gati" value. If a later response lacks that key, the
     * previous value is kept.
     */
    private String mGati;
    /**
     * Running totals for the balance. GetHistory resets both before each sum, so a repeated call
     * does not add to an earlier result.
     */
    int earnedPoints, spentPoints;
    /**
     * Null until the contest callback stores a body. A non-2xx response sets it back to null.
     */
    private ContestsModel contestsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the content view before any listener or callback
        // below touches binding views.
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationEarnAyurseedsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ProgressDialog(context);

        // Asks the system bar to draw dark icons, for a light status bar background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Applies the saved language, or "en" if none is stored, before any string resource is
        // read for the heading and dialogs.
        String mLanguage = new SharedPrefUtil(GamificationEarnAyurSeedsActivity.this).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(GamificationEarnAyurSeedsActivity.this, mLanguage);

        // The auth token comes from the app's private preference file and is stored in the field
        // for later requests.
        SharedPreferences sharedPreferences =
                getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");
        sharedPreferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(view -> onBackPressed());

        binding.textViewHeading.setText(getString(R.string.earn_ayuseeds));

        // Passes whatever contestsModel holds at tap time. Before getContest's callback has stored
        // a body, the extra is null.
        binding.viewAllContest.setOnClickListener(view ->
                startActivity(new Intent(context, GamificationContestListActivity.class)
                        .putExtra("contests", contestsModel)));


        binding.viewAllCoupons.setOnClickListener(view ->
                startActivity(new Intent(context, GamificationMyRewardsActivity.class)));


        binding.imgStreakInfo.setOnClickListener(view -> showStreakInfo());


        binding.txtBenefits.setOnClickListener(view ->
                startActivity(new Intent(context, GamificationStreakInfoActivity.class)));


        // Contests scroll horizontally in one row. Nested scrolling is off so the outer layout
        // handles scrolling for all three lists.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.recycleContest.setHasFixedSize(true);
        binding.recycleContest.setLayoutManager(layoutManager1);
        binding.recycleContest.setItemAnimator(new DefaultItemAnimator());
        binding.recycleContest.setNestedScrollingEnabled(false);

        // Daily tasks use a vertical list. Its adapter is attached only in getDailyTask's
        // callback.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        binding.recycleDailyTask.setHasFixedSize(true);
        binding.recycleDailyTask.setLayoutManager(layoutManager2);
        binding.recycleDailyTask.setItemAnimator(new DefaultItemAnimator());
        binding.recycleDailyTask.setNestedScrollingEnabled(false);

        // Scratch cards use a two-column grid. Unlike the other two lists, this adapter is
        // attached here, before any network response.
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 2);
        binding.recycleScratch.setHasFixedSize(true);
        binding.recycleScratch.setLayoutManager(layoutManager3);
        binding.recycleScratch.setItemAnimator(new DefaultItemAnimator());
        binding.recycleScratch.setNestedScrollingEnabled(false);
        ScratchAdapter scratchAdapter = new ScratchAdapter(this);
        binding.recycleScratch.setAdapter(scratchAdapter);


        // The three calls run in parallel. getContest and getDailyTask each call
        // CustomDialog.showLoader, and each callback hides it only if isShowing reports it is
        // shown.
        GetHistory();
        getContest();
        getDailyTask();

    }

    /**
     * Fetches the user's transactions and shows earned minus spent points. For example, entries
     * earn 50, earn 20 and spend 30 give 70 − 30 = 40.
     */
    private void GetHistory() {
        // This client gets its endpoint path and the token through getClient. getContest and
        // getDailyTask instead pass the token as a call argument.
        ApiInterface apiService = ApiClient.getClient("transactionhistoryV2/", authToken)
                .create(ApiInterface.class);

        // The request body carries only the language id built by prepareHashTypePromoCode.
        apiService.getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            // Resetting here keeps a second response from adding to the totals of
                            // an earlier one.
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {

                                // matches is a whole-string regex test, so only a type equal to
                                // exactly "earn" counts as earned. Any other type, including
                                // "Earn", is subtracted as spent.
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    // Non-numeric points make Integer.parseInt throw
                                    // NumberFormatException. A null type or list throws
                                    // NullPointerException. The catch below logs either one, and
                                    // txtSeeds keeps its previous text.
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }

                            // Can be negative when spent points exceed earned ones. The value is
                            // shown as is, with no clamping.
                            int seeds = earnedPoints - spentPoints;
                            binding.txtSeeds.setText(String.valueOf(seeds));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any non-2xx status is reported with the no-internet message, whatever the
                    // actual status code.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure shows nothing and leaves the balance text as it was.
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Builds a request body with a single language_id entry. Saved language "hi" maps to "2"; any
     * other value, including the default "en", maps to "1".
     */
    private HashMap<String, String> prepareHashTypePromoCode() {

        String language = new SharedPrefUtil(context).getString("LANGUAGE", "en");
        String languageId;
        if (language.equals("hi"))
            languageId = "2";
        else
            languageId = "1";

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("language_id", languageId);
        return hashMap;
    }

    /**
     * Loads the contest list. The language id and token are passed directly as call arguments, and
     * the body is kept in contestsModel for the View all button.
     */
    private void getContest() {
        String language = new SharedPrefUtil(GamificationEarnAyurSeedsActivity.this).getString("LANGUAGE", "en");
        String languageId;
        if (language.equals("hi"))
            languageId = "2";
        else
            languageId = "1";

        // The loader is shown before the call is enqueued. Both the success and failure callbacks
        // hide it.
        CustomDialog.showLoader(this);

        ApiInterface apiService = ApiClient.getClient()
                .create(ApiInterface.class);

        apiService.getContestsList(languageId, authToken).enqueue(new Callback<ContestsModel>() {
            @Override
            public void onResponse(@NonNull Call<ContestsModel> call, @NonNull Response<ContestsModel> response) {
                // The loader is hidden before the body is checked, so it also closes on a non-2xx
                // response, where body() is null.
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
                // On a non-2xx response this stores null, so View all then sends a null extra.
                contestsModel = response.body();
                // A null body or null list leaves any earlier adapter in place. An empty but
                // non-null list still gets an adapter, which shows no rows.
                if (contestsModel != null && contestsModel.getContestList() != null) {

                    ContestAdapter contestAdapter =
                            new ContestAdapter(GamificationEarnAyurSeedsActivity.this,
                                    contestsModel.getContestList());
                    binding.recycleContest.setAdapter(contestAdapter);

                }
            }

            @Override
            public void onFailure(@NonNull Call<ContestsModel> call, @NonNull Throwable t) {
                // Only logs the error. The contest row stays empty or keeps its earlier adapter.
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    /**
     * Loads the daily task list the same way as getContest. The third adapter argument makes this
     * activity the TaskInterface listener, so task taps call back here.
     */
    private void getDailyTask() {
        String language = new SharedPrefUtil(GamificationEarnAyurSeedsActivity.this).getString("LANGUAGE", "en");
        String languageId;
        if (language.equals("hi"))
            languageId = "2";
        else
            languageId = "1";

        CustomDialog.showLoader(this);

        ApiInterface apiService = ApiClient.getClient()
                .create(ApiInterface.class);

        apiService.getDailyTaskList(languageId, authToken).enqueue(new Callback<DailyTaskModel>() {
            @Override
            public void onResponse(@NonNull Call<DailyTaskModel> call, @NonNull Response<DailyTaskModel> response) {
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
                DailyTaskModel taskModel = response.body();
                // A null body or null data list leaves the list without a new adapter.
                if (taskModel != null && taskModel.getData() != null) {

                    DailyTaskAdapter dailyTaskAdapter =
                            new DailyTaskAdapter(GamificationEarnAyurSeedsActivity.this,
                                    taskModel.getData(), GamificationEarnAyurSeedsActivity.this);
                    binding.recycleDailyTask.setAdapter(dailyTaskAdapter);

                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyTaskModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    /**
     * Request code for calibration started from the bypass variant of showExitAlert. It is handled
     * together with REQUEST_CAPTURE_RESULT in onActivityResult.
     */
    private static final int REQUEST_GET_IS_CALIBRATED = 31;

    /**
     * When a permission is missing, this requests it and returns. Once all are granted, the
     * annotation calls this method again, which then reaches the else branch and starts the test.
     */
    @AfterPermissionGranted(RC_ACCOUNT_PERM)
    private void get_ALL_PERMISSIONS() {
        if (!has_ALL_PERMISSIONS()) {
            EasyPermissions.requestPermissions(this, getString(R.string.get_account_permission),
                    RC_ACCOUNT_PERM, ALL_PERMISSIONS);
        } else {
            // Reached only when the camera and storage permissions are both held.
            SparshnaFrontFace.start(this);
        }
    }

    private boolean has_ALL_PERMISSIONS() {
        return EasyPermissions.hasPermissions(this, ALL_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call comes first so the framework's own handling still runs before
        // EasyPermissions dispatches.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Expects a top-level "sparshna" entry whose value is JSON text. A missing key, or a missing
     * or non-numeric value for any of the eleven metrics, throws JSONException to the caller, and
     * then no fragment is loaded.
     */
    private void parseJsonResponse(String jsonResponse) throws JSONException {

        if (jsonResponse != null && !jsonResponse.equals("")) {

            JSONObject jObj = new JSONObject(jsonResponse);

            // An empty "sparshna" string is treated as no stored result, and nothing is shown.
            if (!jObj.getString("sparshna").equals("")) {
                // The value is a string holding JSON, so it is parsed a second time.
                JSONObject sparshnaObject = new JSONObject(jObj.getString("sparshna"));

                // A new map is built each time, so no metric from an earlier parse carries over.
                mAssessmentResults = new HashMap<>();
                mAssessmentResults.put("o2r", sparshnaObject.getDouble("o2r"));
                mAssessmentResults.put("pbreath", sparshnaObject.getDouble("pbreath"));
                mAssessmentResults.put("bpm", sparshnaObject.getDouble("bpm"));
                mAssessmentResults.put("tbpm", sparshnaObject.getDouble("tbpm"));
                mAssessmentResults.put("sp", sparshnaObject.getDouble("sp"));
                mAssessmentResults.put("dp", sparshnaObject.getDouble("dp"));
                mAssessmentResults.put("bmi", sparshnaObject.getDouble("bmi"));
                mAssessmentResults.put("bmr", sparshnaObject.getDouble("bmr"));
                mAssessmentResults.put("rythm", sparshnaObject.getDouble("rythm"));
                mAssessmentResults.put("kath", sparshnaObject.getDouble("kath"));
                mAssessmentResults.put("bala", sparshnaObject.getDouble("bala"));


                // "gati" is optional. A missing key is only logged, and mGati keeps its earlier
                // value, which is null the first time.
                try {
                    mGati = sparshnaObject.getString("gati");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reached only after all eleven metrics were read. This replaces the main content
                // with the last-result fragment.
                loadLastTestAssessmentFragment(mAssessmentResults, mGati);

            }
        }
    }

    /**
     * Builds the same language_id body as prepareHashTypePromoCode ("hi" → "2", anything else →
     * "1"), here for the userinfoResult request.
     */
    private HashMap<String, String> prepareRequestBody() {
        String language = new SharedPrefUtil(GamificationEarnAyurSeedsActivity.this).getString("LANGUAGE", "en");
        String languageId;
        if (language.equals("hi"))
            languageId = "2";
        else
            languageId = "1";

        HashMap<String, String> hm = new HashMap<>();
        hm.put("language_id", languageId);
        return hm;
    }

    /**
     * Shows the streak explanation in a custom layout inside a SweetAlertDialog with its confirm
     * button hidden. Done, back or an outside tap closes it.
     */
    private void showStreakInfo() {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater1.inflate(R.layout.sweet_streak_info, null, false);

        TextView txtDone = dialogLayout.findViewById(R.id.txtDone);

        txtDone.setOnClickListener(view -> {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        });
        pDialog.setCustomView(dialogLayout);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();
    }

    /**
     * Hides the seeds content and shows the fragment container before adding the fragment.
     * onBackPressed restores the content only when the top back stack entry is named after this
     * fragment class or SparshnaTestResultFragment.
     */
    public void loadLastTestAssessmentFragment(HashMap<String, Double> results, String gati) {
        binding.linearAyurSeeds.setVisibility(View.GONE);
        binding.flSeedsFragmentContainer.setVisibility(View.VISIBLE);
        LastTestAssessmentFragment mLastTestAssessmentFragment = LastTestAssessmentFragment.newInstance(results, gati);

        FragmentManager fm = getSupportFragmentManager();
        ActivityUtils.addFragmentToActivity(fm, mLastTestAssessmentFragment, R.id.fl_seeds_fragment_container);
    }

    /**
     * Request code for calibration launched by the retry variant of showExitAlert.
     * onActivityResult handles it like REQUEST_GET_IS_CALIBRATED.
     */
    private static final int REQUEST_CAPTURE_RESULT = 157;
    /**
     * Request code whose result in onActivityResult carries the test outcome extras.
     */
    private static final int REQUEST_BYPASS_RULE_RESULT = 1380;

    /**
     * Performs the same view swap as loadLastTestAssessmentFragment, then adds the fresh test
     * result fragment. The final true argument is fixed for every call from this activity.
     */
    public void loadSparshnaTestResultFragment(HashMap<String, Double> results, String gati, String remSr_id, String fft_result, String ppg_result, String graph_param) {

        binding.linearAyurSeeds.setVisibility(View.GONE);
        binding.flSeedsFragmentContainer.setVisibility(View.VISIBLE);

        SparshnaTestResultFragment mSparshnaTestResultFragment = SparshnaTestResultFragment.newInstance(results, gati, remSr_id, fft_result, ppg_result, graph_param, true);

        FragmentManager fm = getSupportFragmentManager();
        ActivityUtils.addFragmentToActivity(fm, mSparshnaTestResultFragment, R.id.fl_seeds_fragment_container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled calibration, is ignored.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            // Both calibration codes lead back to the instruction dialog, whose OK button restarts
            // the permission check and the test.
            case REQUEST_GET_IS_CALIBRATED:
            case REQUEST_CAPTURE_RESULT:
                showTestInstruction(getResources().getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));
                break;
            case REQUEST_BYPASS_RULE_RESULT:

                // Without data or a has_result extra, control falls through to showExitAlert.
                if (data != null && data.hasExtra("has_result")) {
                    Bundle bundle = data.getExtras();
                    // has_result true means the test produced values, so the result fragment is
                    // shown directly. remSr_id is passed as an empty string.
                    if (bundle.getBoolean("has_result")) {
                        loadSparshnaTestResultFragment(
                                (HashMap<String, Double>) bundle.getSerializable("result_values"),
                                bundle.getString("gati"), "", bundle.getString("fft_result"), bundle.getString("ppf_result"), bundle.getString("graph_param"));
                        return;
                    } else {
                        // Bundle.getBoolean returns false for a missing key, so an absent
                        // LAST_SPARSHNA_TIME also triggers the server fetch.
                        if (!bundle.getBoolean("LAST_SPARSHNA_TIME")) {
                            // Fetches the user's last stored result. parseJsonResponse then shows
                            // it if a "sparshna" entry is present.
                            ApiClient.getClient("userinfoResult/", authToken)
                                    .create(ApiInterface.class)
                                    .getPostResponse(prepareRequestBody())
                                    .enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                                            if (response.isSuccessful()) {
                                                try {
                                                    // ResponseBody.string() consumes the body stream, so
                                                    // it is read once and the text is handed to the
                                                    // parser.
                                                    if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                                                        String jsonResponse = response.body().string();
                                                        parseJsonResponse(jsonResponse);
                                                    }
                                                } catch (IOException | JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                                            t.printStackTrace();
                                        }
                                    });
                            // Returning here keeps the exit alert from appearing while the
                            // last-result request is pending.
                            return;
                        }
                    }
                }
                // Reached when there is no result extra, or when has_result is false and
                // LAST_SPARSHNA_TIME is true.
                showExitAlert();
                break;
            default:
                break;
        }

    }


    /**
     * Pops a hosted result fragment and restores the seeds content; otherwise it closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // With an empty back stack this looks up index −1 and throws. A null entry name throws
            // too. Either way the catch below finishes the activity, so back closes the screen.
            if (fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName()
                    .equalsIgnoreCase(SparshnaTestResultFragment.class.getName())) {
                getSupportFragmentManager().popBackStack();
                binding.linearAyurSeeds.setVisibility(View.VISIBLE);
                binding.flSeedsFragmentContainer.setVisibility(View.GONE);

            } else if (fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName()
                    .equalsIgnoreCase(LastTestAssessmentFragment.class.getName())) {

                getSupportFragmentManager().popBackStack();
                binding.linearAyurSeeds.setVisibility(View.VISIBLE);
                binding.flSeedsFragmentContainer.setVisibility(View.GONE);

            } else {

                // Any other top entry finishes the activity instead of popping it.
                finish();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }


    /**
     * Chooses between two dialog variants by the stored SPARSHNA_FAILED value. Only a value of
     * exactly 2 selects the bypass texts; any other value, including the default 0, gives the
     * try-again variant.
     */
    public void showExitAlert() {

        SweetAlertDialog pDialog;
        View dialogLayout;

        SharedPrefUtil preferences = new SharedPrefUtil(GamificationEarnAyurSeedsActivity.this);
        if (preferences.getInt("SPARSHNA_FAILED", 0) == 2) {

            // Bypass variant: Calibrate returns with REQUEST_GET_IS_CALIBRATED, Okay reopens the
            // instructions, and Cancel resets the counter.
            pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("")
                    .hideConfirmButton();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialogLayout = inflater.inflate(R.layout.raw_sweet_calibration, null, false);

            TextView txtTitle = dialogLayout.findViewById(R.id.txtTitle);
            TextView txtDiscription = dialogLayout.findViewById(R.id.txtDiscription);
            EditText editListName = dialogLayout.findViewById(R.id.editListName);
            LinearLayout linearBox = dialogLayout.findViewById(R.id.linearBox);
            // The shared calibration layout also holds a text input and a box. Neither is used in
            // this dialog.
            editListName.setVisibility(View.GONE);
            linearBox.setVisibility(View.GONE);

            txtTitle.setText((getResources().getString(R.string.msgErrorColorNotCorrectTitle_Bypass)));
            txtDiscription.setText(getResources().getString(R.string.msgErrorColorNotCorrect_Bypass));

            TextView txtOkay = dialogLayout.findViewById(R.id.txtOkay);
            TextView txtCancel = dialogLayout.findViewById(R.id.txtCancel);
            TextView txtCalibrate = dialogLayout.findViewById(R.id.txtCalibrate);

            txtCalibrate.setOnClickListener(view -> {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                startActivityForResult(new Intent(this,
                        MainCalibrationCameraActivity.class), REQUEST_GET_IS_CALIBRATED);

            });

            txtOkay.setText(getResources().getString(R.string.okay));

            txtOkay.setOnClickListener(view -> {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();

                }
                showTestInstruction(getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));

            });

            txtCancel.setOnClickListener(view -> {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();

                }
                SharedPrefUtil mPreferences = new SharedPrefUtil(GamificationEarnAyurSeedsActivity.this);
                // Resetting the counter to 0 makes the next showExitAlert use the try-again
                // variant.
                mPreferences.saveInt("SPARSHNA_FAILED", 0);
            });
        } else {

            // Try-again variant: Calibrate returns with REQUEST_CAPTURE_RESULT, Try again reopens
            // the instructions, and Cancel only closes.
            pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("")
                    .hideConfirmButton();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialogLayout = inflater.inflate(R.layout.raw_sweet_calibration, null, false);

            TextView txtTitle = dialogLayout.findViewById(R.id.txtTitle);
            TextView txtDiscription = dialogLayout.findViewById(R.id.txtDiscription);
            EditText editListName = dialogLayout.findViewById(R.id.editListName);
            LinearLayout linearBox = dialogLayout.findViewById(R.id.linearBox);
            editListName.setVisibility(View.GONE);
            linearBox.setVisibility(View.GONE);
            txtTitle.setText((getString(R.string.msgErrorColorNotCorrectTitle)));
            txtDiscription.setText(getResources().getString(R.string.msgErrorColorNotCorrect));

            TextView txtOkay = dialogLayout.findViewById(R.id.txtOkay);
            TextView txtCancel = dialogLayout.findViewById(R.id.txtCancel);
            TextView txtCalibrate = dialogLayout.findViewById(R.id.txtCalibrate);

            txtCalibrate.setOnClickListener(view -> {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // The result is handled in onActivityResult the same way as the bypass variant's
                // calibration.
                startActivityForResult(new Intent(this,
                        MainCalibrationCameraActivity.class), REQUEST_CAPTURE_RESULT);

            });

            txtOkay.setText(getResources().getString(R.string.try_again));

            txtOkay.setOnClickListener(view -> {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();

                }
                showTestInstruction(getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));

            });

            txtCancel.setOnClickListener(view -> {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();

                }
            });
        }

        // Shared setup for both variants. The dialog cannot be dismissed by back or an outside
        // tap, so the user must pick one of its buttons.
        pDialog.setCustomView(dialogLayout);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }


    /**
     * Reapplies the saved language, then builds a dialog with the title, HTML instructions in a
     * WebView and an animated image loaded by Glide.
     */
    public void showTestInstruction(String testName, String instruction) {
        String mLanguage = new SharedPrefUtil(this).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, mLanguage);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View shadowLayout = inflater.inflate(R.layout.vikriti_test_dialog, null);
        final TextView tvTestTitle = shadowLayout.findViewById(R.id.tv_test_title);

        final WebView tvTestInstruction = shadowLayout.findViewById(R.id.tv_test_instruction);

        final TextView tvOk = shadowLayout.findViewById(R.id.tv_ok);

        tvTestTitle.setText(testName);

        tvTestInstruction.setBackgroundColor(Color.TRANSPARENT);

        // The instruction text is inserted into the HTML as is, with justified grey 14px styling
        // and no base URL.
        tvTestInstruction.loadDataWithBaseURL(null,
                "<p style=\"text-align: justify; color: #808080; font-size: 14px\">" + instruction + "</p>",
                "text/html", "UTF-8", null);


        ImageView gifImageView = shadowLayout.findViewById(R.id.iv_gif);

        RequestOptions options = new RequestOptions().fitCenter().override(gifImageView.getWidth(), gifImageView.getHeight());

        Glide.with(this).load(R.raw.sparshna_test_instruction).apply(options).into(gifImageView);

        builder.setView(shadowLayout);


        final AlertDialog dialog = builder.create();


        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }

        // Clearing the window background lets the inflated layout's own background show around the
        // dialog content.
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // OK always closes the dialog. It continues to the permission check only when the title
        // equals "Sparshna" or its Hindi spelling, ignoring case, so a different translation of
        // R.string.sparshna stops here.
        tvOk.setOnClickListener(view -> {

            dialog.dismiss();
            if (testName.equalsIgnoreCase("Sparshna") || testName.equalsIgnoreCase("स्पर्शन"))
                get_ALL_PERMISSIONS();
        });
    }


    /**
     * Called back from the daily task list. It starts the same path as a calibration retry:
     * instruction dialog, then permissions, then the test.
     */
    @Override
    public void sparshnaClick() {

        showTestInstruction(getResources().getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Only a permanent denial opens the settings dialog. Other denials return silently, and the
     * user can try again from the instruction dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Shows a full-screen translucent dialog built from the scratch card layout. The first-time
     * and badge sections are hidden, and the card shows the congratulations text.
     */
    public void stageOne() {
        final Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(R.layout.dialog_scratch_card);
        LinearLayout linearFirstTime, linearBadges, linearStart;
        linearFirstTime = mDialog.findViewById(R.id.linearFirstTime);
        linearBadges = mDialog.findViewById(R.id.linearBadges);
        linearFirstTime.setVisibility(View.GONE);
        linearBadges.setVisibility(View.GONE);

        linearStart = mDialog.findViewById(R.id.linearStart);

        ImageView imgStart, imgNext;
        TextView txtStart, txtNext;
        imgStart = mDialog.findViewById(R.id.imgStart);
        imgNext = mDialog.findViewById(R.id.imgNext);
        txtStart = mDialog.findViewById(R.id.txtStart);
        txtNext = mDialog.findViewById(R.id.txtNext);

        SeekBar seekProgress = mDialog.findViewById(R.id.seekProgress);
        TextView txtStreakMsg = mDialog.findViewById(R.id.txtStreakMsg);
        ScratchCardLayout scatchCard = mDialog.findViewById(R.id.scratchCard);

        String txtRewardsEarned = context.getString(R.string.congratulations);

        txtStreakMsg.setText(txtRewardsEarned);
        // Only the progress callback acts. The start and complete callbacks are empty, so opening
        // the card triggers no server call or other side effect.
        scatchCard.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchStarted() {
            }

            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int i) {
                // Reveal the whole card once most of it has been scratched
                if (i >= 80) {
                    scratchCardLayout.revealScratch();
                    // Disabling scratching after the reveal keeps further touches from changing
                    // the revealed card.
                    scratchCardLayout.setScratchEnabled(false);
                }
            }

            @Override
            public void onScratchComplete() {
            }
        });
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * The result fragments hosted here (LastTestAssessmentFragment, SparshnaTestResultFragment)
     * call their host through DashboardActivityFragmentCallBack. Their Suggestions button opens
     * wellness content, which lives on the dashboard: it is opened there as a notification's event
     * opens it. The screens the hosted fragments never ask for are not opened from here.
     */
    @Override
    public void loadWellnessFragment(String event, boolean loadExploreTab) {
        // loadExploreTab is not put into the intent, so both overloads open the dashboard the same
        // way for a given event string.
        startActivity(new Intent(this, DashBoardActivity.class).putExtra("fromNotification", true).putExtra("event", event));
    }

    @Override
    public void loadWellnessFragment(boolean loadExploreTab) {
        // Always uses the "Myplan" event when no event is given.
        loadWellnessFragment("Myplan", loadExploreTab);
    }

    /**
     * Skips the instruction dialog and goes straight to the permission check. The event argument
     * is not used.
     */
    @Override
    public void loadSparshnaTestFragment(String event) {
        get_ALL_PERMISSIONS();
    }

    /**
     * Each callback from here to the end of the class returns without effect, leaving this screen
     * and its back stack unchanged.
     */
    @Override public void loadPrashnaVikritiTestFragment(String title) { }
    @Override public void loadWellnessFragmentNew(String title) { }
    @Override public void loadWellnessIndexFragment(UserResultModel result) { }
    @Override public void loadHomeFragment() { }
    @Override public void loadBodyBalanceFragment() { }
    @Override public void loadMyListFragment() { }
    @Override public void loadLoginActivity() { }
    @Override public void loadGenericFoodTypeFragment(String title, FoodTypesRecomended recomendedFoodType) { }
    @Override public void loadGenericHerbTypeFragment(String title, FoodTypesRecomended recomendedFoodType) { }
    @Override public void loadGenericRemediesFragment(HomeRemedySubCategory homeRemedySubCategory, String title) { }
    @Override public void loadVikritiListFragment() { }
    @Override public void loadPrakritiListFragment() { }
    @Override public void loadGenericMudraFragment(YogaModel yogaModel, String title) { }
    @Override public void loadFoodFavouriteFragment(ArrayList<GenericFoodModel> foodList) { }
    @Override public void loadHerbFavouriteFragment(ArrayList<GenericFoodModel> herbList) { }
    @Override public void loadGenericKriyaFragment(YogaModel yogaModel, String title) { }
    @Override public void loadFavouritesFragment() { }
    @Override public void loadDiagnosisFragment() { }
    @Override public void loadPrakritiTestFragment() { }
    @Override public void loadRemedyFavouriteFragment(ArrayList<GenericRemedyModel> remedyList) { }
    @Override public void loadFavouriteYogaFragment(ArrayList<YogaModel> yogaList) { }
    @Override public void loadFavouritePranayamaFragment(ArrayList<YogaModel> pranayamaList) { }
    @Override public void loadFavouriteMudraFragment(ArrayList<YogaModel> mudraList) { }
    @Override public void loadFavouriteMeditationFragment(ArrayList<YogaModel> meditationList) { }
    @Override public void loadFavouriteKriyaFragment(ArrayList<YogaModel> kriyaList) { }
    @Override public void loadFavouriteHerbsCategoryFragment(ArrayList<GenericFoodModel> genericFoodModelList) { }
    @Override public void loadFavouriteFoodCategoryFragment(ArrayList<GenericFoodModel> foodModelList) { }
    @Override public void loadFavouriteRemedyCategoryFragment(ArrayList<GenericRemedyModel> genericRemedyModelList) { }
    @Override public void loadGenericYogaFragment(YogaModel yogaModel, String title) { }
    @Override public void loadGenericPranayamaFragment(YogaModel yogaModel, String title) { }
    @Override public void loadGenericMeditationFragment(YogaModel yogaModel, String title) { }
    @Override public void loadTrainerList(List<TrainerListModel.Response> trainerList) { }
    @Override public void selectMyPlanTab() { }
    @Override public void loadMyListFragment(boolean loadMyListTab) { }
    @Override public void loadRemediesFragment(boolean loadRemediesTab) { }
    @Override public void selectMyListTab() { }
    @Override public void loadRemedyCategoryFragment(ArrayList<HomeRemedySubCategory> homeRemedySubCategoryList, String title) { }
    @Override public void loadCuratedList(List<ExpBenefitsModel> title) { }
    @Override public void loadKnowMoreVattaFragment() { }
    @Override public void loadKnowMorePittaFragment() { }
    @Override public void loadKnowMoreKaphaFragment() { }
    @Override public void loadHomeFragmentFromOtherPlace() { }
    @Override public void loadListOrderFragment(String title, String orderId) { }
    @Override public void loadListInfoFragment(String title, String orderId) { }
    @Override public void loadAyuSeeds(boolean loadWellnessFragment) { }
    @Override public void navigateToProfileActivity() { }
    @Override public void navigateToProfileNewActivity(int selectedTab) { }
    @Override public void selectMoreInfoNewFragment(int type) { }
}
