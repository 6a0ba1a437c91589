/*
 * Shows the result of a pulse test, turns it into stored scores and uploads, and picks a follow-up
 * suggestion. onCreate reads the measured values and session data from the arguments and shared
 * preferences. initViews then sorts each measurement into kapha, pitta or vata counters, stores
 * them, blends them with earlier test results into percentages, and uploads those unless the user
 * is a guest. The percentages choose an aggravation type, which drives getMaster, then getMyLists,
 * then setUI; setUI fills the result grids and scores four kinds of follow-up. The suggestion
 * button reads the pending flag that scoring chose, and the fetchers can move on to another
 * category by rescoring and clicking the button again.
 */
package com.projects.ayurythm.activities.fragments;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.adapters.SparshnaResultAdapterVnew;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.models.SpResultDataModel;
import com.projects.ayurythm.activities.models.SpResultModel;
import com.projects.ayurythm.activities.models.SparshnaDataModel;
import com.projects.ayurythm.activities.models.SparshnaResultModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.dailytask.DailyTaskModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.KpvCalculation;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances must be made through newInstance, because onCreate reads every argument key from
 * getArguments() without checking that the bundle exists.
 */
public class SparshnaTestResultFragment extends Fragment {
    private TextView txtVataPer;
    private TextView txtPittaPer;
    private TextView txtKaphaPer;
    private TextView txtDosha;
    private TextView txtDoshaInfo;
    private TextView txtDetailsLable;
    private TextView txtDetails;
    private TextView txtMeanLable;
    private TextView txtDoLable;
    /**
     * Set in onAttach only when the host implements the interface; the suggestion and next
     * buttons, and the list fetchers, navigate through it.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private String name;
    private View view;
    private ImageView imgDoshaImage, imgShare;
    private Button next;
    Button btnSuggestions;
    private UserModel userModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private LinearLayout linearGuest, linearDetails, linearDoshaBg;
    private TextView txtDoInfo;
    private RecyclerView mRecyclerView, mRecyclerViewShow;
    /**
     * Compact list that the share click swaps into the main grid while the screenshot is taken;
     * initViews and setUI each append the O2 row and the heart-rate row to it.
     */
    private ArrayList<SparshnaResultModel> shareModel = new ArrayList<>();
    /**
     * Only its emptiness matters: the share click fills it, and onResume then puts the full grid
     * and the next button back.
     */
    private ArrayList<SparshnaResultModel> fullModel = new ArrayList<>();
    /**
     * Rows built by setUI in the order bpm, sp, dp, bala, kath, gati, rhythm, O2, BMI, BMR, shown
     * in the main grid.
     */
    private ArrayList<SparshnaResultModel> resultModels = new ArrayList<>();
    /**
     * Rows whose dosha label matches the aggravation type passed to setUI; they feed the second
     * grid and the follow-up scores.
     */
    private ArrayList<SparshnaResultModel> resultModelsShow = new ArrayList<>();
    /**
     * dosha is the stored type sent by the no-argument prepareRequestBody; fftResults, ppfResults
     * and graphParams come from the arguments and are only forwarded in the saved record.
     */
    private String authtoken, dosha, DUID, fftResults, ppfResults, graphParams;
    private SparshnaResultAdapterVnew sparshnaResultAdapter, sparshnaResultAdapterShow;
    /**
     * Incremented by one for each classified parameter. Every pass through initViews or setUI adds
     * six or seven in total, because O2, BMI and BMR never count and rhythm counts only when it is
     * irregular.
     */
    private int kapha = 0, pitta = 0, vatta = 0;
    /**
     * Copied from resultValues; KAPHA2, PITTA2 and VATA2 are this test's own percentages, averaged
     * with the combined ones in uploadVikritiToServer.
     */
    private double VHR, VBP1, VBP2, VO2, KAPHA2, PITTA2, VATA2;
    private double VTBP, VBI, VBR, VRYT, VKAT, VBAL, VRR;
    /**
     * Pulse movement label from the gati argument; an empty value is replaced by the kapha label
     * before classification.
     */
    private String VGAT;
    /**
     * preferences and sharedPreferences both open the same preference file; editor starts bound to
     * preferences and is rebound to sharedPreferences in uploadVikritiToServer.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * One dialog field shared by getMaster, getMyLists, the suggestion click and the three list
     * fetchers; each closes whatever instance the field holds at that moment.
     */
    private ProgressDialog mProgressDialog;
    private SharedPreferences sharedPreferences;
    private String TAG = SparshnaTestResultFragment.class.getSimpleName();
    private Boolean isGuestUser = false;
    /**
     * When true, prepareJsonArray uses 132 instead of 154 as the multiplier, in both
     * updateSparshna and uploadVikritiToServer.
     */
    private Boolean isVataIrregular = false;
    /**
     * Built once at construction from the public Downloads directory; the screenshot is written
     * here and then shared through the FileProvider.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/sparshna_share.png";
    /**
     * Survey answer text read in initViews; scoring looks in it for the substrings Pranayama,
     * Meditation and Yogasana to decide which suggestions are allowed.
     */
    private String focusOn;
    /**
     * Measured values keyed by names such as bpm, sp, dp, bala and kath; onCreate replaces this
     * default map with the one from the arguments.
     */
    private HashMap<String, Double> resultValues = new HashMap<>();
    /**
     * When true, the next button only goes back instead of loading a home screen.
     */
    private boolean gamification;
    private SpResultModel spResultModel;
    private NestedScrollView nestedScrollView;

    /**
     * Per-parameter texts returned by getMyLists; a row whose parameter matches an entry takes its
     * title and descriptions from it, otherwise from string resources.
     */
    private List<SpResultDataModel> spDataList = new ArrayList<>();
    /**
     * Aggravation chosen by calculateDifferential: vata, pitta, kapha or balance. It stays empty
     * when no prakriti is stored, and it is sent as aggravation in the vikriti upload.
     */
    private String myDosha = "";
    /**
     * Number of aggravated rows pointing to each follow-up category. A fetcher sets its own score
     * to -1 when its server list is empty, so rescoring cannot choose it again.
     */
    int pranayamaScore = 0;
    int meditationScore = 0;
    int yogasanaScore = 0;
    int foodScore = 0;

    /**
     * A scoring pass sets one of these to true; the suggestion click checks them in the order
     * pranayama, meditation, yogasana, food.
     */
    boolean pranayamaPending = false;
    boolean meditationPending = false;
    boolean yogasanaPending = false;
    boolean foodPending = false;

    /**
     * Any exception is only printed, so the caller gets no failure signal; onEmailButtonClicked
     * checks that the file exists and is readable before sharing it.
     */
    private void SaveBitmap(Bitmap bitmap, String path) {
        try {
            FileOutputStream output = new FileOutputStream(new File(path));
            // Quality 100 is the maximum; the format is JPEG whatever the file name says.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the scroll view's only child at its full measured size, so content scrolled out of
     * view is included. A child of zero width or height makes createBitmap throw.
     */
    private Bitmap TakeScreenshot() {
        NestedScrollView nestedScrollView = view.findViewById(R.id.nestedScroll);

        // ARGB_8888 uses four bytes per pixel, so a long result page gives a large bitmap.
        Bitmap returnedBitmap = Bitmap.createBitmap(nestedScrollView.getChildAt(0).getWidth(),
                nestedScrollView.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Drawing the child rather than the scroll view leaves out the scroll offset and the
        // clipping to the visible window.
        nestedScrollView.getChildAt(0).draw(canvas);
        return returnedBitmap;
    }

    /**
     * Marks the daily sparshna task on the server behind a loader. The response content is not
     * read; the loader is hidden on both success and failure.
     */
    private void UpdateDailyTask() {
        // The loader is shown only if none is visible, so a call made while another request shows
        // it does not stack a second one.
        if (!CustomDialog.isShowing())
            CustomDialog.showLoader(getActivity());

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<DailyTaskModel> call = apiService.UpdateDailyTask("0", "sparshna", authtoken);
        // Retrofit delivers these callbacks on the Android main thread, so hiding the loader here
        // happens on the UI thread.
        call.enqueue(new Callback<DailyTaskModel>() {
            @Override
            public void onResponse(@NonNull Call<DailyTaskModel> call, @NonNull Response<DailyTaskModel> response) {
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();

            }

            @Override
            public void onFailure(@NonNull Call<DailyTaskModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();
            }
        });
    }

    /**
     * Both arguments are JSON arrays of three strings ordered kapha, pitta, vata, and each element
     * is cast to String. Vikriti minus prakriti decides the headline: vata is checked first, then
     * pitta, then kapha, and the first difference above 5 wins. If none is above 5 the result is
     * balance, and the largest baseline picks the advice. Example: prakriti [30,40,30] and vikriti
     * [28,38,34] give -2, -2 and 4, so the result is balance, and pitta 40 leads the baseline, so
     * Pitta is requested.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void calculateDifferential(String prakritiFinal, String vikritiFinal) throws JSONException {
        JSONArray jsonArrayPrakriti = new JSONArray(prakritiFinal);
        JSONArray jsonArrayVikriti = new JSONArray(vikritiFinal);

        // String.format writes a comma as the decimal mark in some locales; replacing it with a
        // dot lets parseDouble read the value.
        double i = Double.parseDouble(((String) jsonArrayPrakriti.get(0)).replaceAll(",", "."));
        double i1 = Double.parseDouble(((String) jsonArrayPrakriti.get(1)).replaceAll(",", "."));
        double i2 = Double.parseDouble(((String) jsonArrayPrakriti.get(2)).replaceAll(",", "."));
        double j = Double.parseDouble(((String) jsonArrayVikriti.get(0)).replaceAll(",", "."));
        double j1 = Double.parseDouble(((String) jsonArrayVikriti.get(1)).replaceAll(",", "."));
        double j2 = Double.parseDouble(((String) jsonArrayVikriti.get(2)).replaceAll(",", "."));

        // A positive value means the current state is above the baseline for that dosha.
        double kapha = j - i;
        double pitta = j1 - i1;
        double vata = j2 - i2;

        // Double.compare(x, 5) > 0 means strictly above 5, so a rise of exactly 5 is not
        // aggravation. Example: vata 37 against a baseline of 30 gives 7, and vata is reported
        // even if pitta also rose.
        if (Double.compare(vata, 5) > 0) {
            txtDetails.setVisibility(View.GONE);
            linearDoshaBg.setVisibility(View.VISIBLE);
            imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.result_vata));
            txtDosha.setText(getActivity().getResources().getString(R.string.your_vata_aggrivated));
            myDosha = "vata";
            // The advice request runs only while the fragment is attached, because getMaster needs
            // the activity for its dialog and resources.
            if (isFragmentUIActive())
                getMaster("Vata");

        } else {
            if (Double.compare(pitta, 5) > 0) {

                txtDetails.setVisibility(View.GONE);
                linearDoshaBg.setVisibility(View.VISIBLE);
                imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.result_pitta));
                txtDosha.setText(getActivity().getResources().getString(R.string.your_pitta_aggrivated));
                myDosha = "pitta";
                if (isFragmentUIActive())
                    getMaster("Pitta");

            } else {
                if (Double.compare(kapha, 5) > 0) {

                    txtDetails.setVisibility(View.GONE);
                    linearDoshaBg.setVisibility(View.VISIBLE);
                    imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.result_kapha));
                    txtDosha.setText(getActivity().getResources().getString(R.string.your_kapha_aggrivated));
                    myDosha = "kapha";
                    if (isFragmentUIActive())
                        getMaster("Kapha");

                } else {

                    // Balanced branch: the headline and image show balance, but advice still needs
                    // a type, which is taken from the baseline.
                    txtDetails.setVisibility(View.GONE);
                    linearDoshaBg.setVisibility(View.VISIBLE);
                    imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_balanced));
                    txtDosha.setText(getActivity().getResources().getString(R.string.congratulation_you_reached_balance));
                    myDosha = "balance";

                    // Picks the largest baseline value. A kapha–pitta tie goes to pitta, and any
                    // tie involving vata goes to vata. Example: kapha 35, pitta 35, vata 30
                    // requests Pitta; kapha 35, pitta 30, vata 35 requests Vata.
                    if (i > i2) {
                        if (i1 >= i) {
                            if (isFragmentUIActive())
                                getMaster("Pitta");

                        } else {
                            if (isFragmentUIActive())
                                getMaster("Kapha");

                        }
                    } else if (i1 > i2) {
                        if (isFragmentUIActive())
                            getMaster("Pitta");

                    } else if (isFragmentUIActive())
                        getMaster("Vata");

                }
            }
        }

    }

    /**
     * Share of input in total with one decimal, formatted in the default locale, so the decimal
     * mark can be a comma. Example: 1 of 3 gives 33.333 and the string 33.3.
     */
    private String calculatePercentage(int input, int total) {
        // The division is done in float, so a total of zero gives NaN or Infinity text instead of
        // an ArithmeticException.
        float percentage = (float) (input * 100) / total;
        return String.format("%.1f", percentage);
    }

    /**
     * Checked against the host activity; when this returns false, the share click requests the
     * permission instead of sharing.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * First step of the advice chain. It shows the shared progress dialog, fetches general text
     * for aggrivationType, fills the what-it-means and what-to-do texts from the first data item,
     * then calls getMyLists with the same type. The dialog cannot be cancelled by the user;
     * onError, onComplete, or a detached fragment close it. Every caller checks isFragmentUIActive
     * first, because this method needs a non-null activity.
     */
    @SuppressLint("CheckResult")
    private void getMaster(String aggrivationType) {

        mProgressDialog = ProgressDialog.show(getActivity(), null,
                getActivity().getResources().getString(R.string.please_wait), false, false);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Observable<SpResultModel> adviseResponse = apiService.getMasterSpResult(prepareRequestBody(aggrivationType), authtoken);

        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // observer can touch views directly.
        adviseResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SpResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SpResultModel response) {
//                        Show Details
                        if (isFragmentUIActive()) {

                            if (response != null) {
                                try {
                                    spResultModel = response;

                                    // The status is compared ignoring case. Any other status
                                    // leaves the texts unchanged and ends the chain, so setUI does
                                    // not run.
                                    if (spResultModel.getStatus().equalsIgnoreCase("success")) {

                                        try {
                                            // An empty data list skips the texts but still goes on
                                            // to getMyLists.
                                            if (spResultModel.getData().size() != 0) {
                                                txtDoshaInfo.setText(spResultModel.getData().get(0).getWhatItMeans());
                                                txtDoInfo.setText(spResultModel.getData().get(0).getWhatToDo());
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

//                                        get My List
                                        if (isFragmentUIActive())
                                            getMyLists(aggrivationType);

                                    }

                                } catch (Exception e) {

                                    try {
                                        e.printStackTrace();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }

                        } else {
                            if (mProgressDialog != null && mProgressDialog.isShowing())
                                mProgressDialog.cancel();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete end the stream, so closing here also covers the
                        // path where getMyLists is never reached.
                        if (mProgressDialog != null && mProgressDialog.isShowing())
                            mProgressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (mProgressDialog != null && mProgressDialog.isShowing())
                            mProgressDialog.cancel();
                    }
                });

    }

    /**
     * Fetches the meditation list for the stored dosha. A non-empty array opens the meditation
     * screen. An empty one takes meditation out of the running by setting its score to -1,
     * rescores the rest with the same rules as setUI, and clicks the suggestion button so the next
     * choice runs. HTTP errors and transport failures close the dialog and show the no-internet
     * message.
     */
    private void getMeditation() {

        // The path and token go to ApiClient.getClient. The body comes from the no-argument
        // prepareRequestBody, so it is keyed on the stored dosha, not on the aggravation type.
        Call<ResponseBody> call = ApiClient.getClient("getMeditationiosV4/", authtoken).create(ApiInterface.class).getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                String resp;
                if (response.isSuccessful()) {
                    try {
                        // string() consumes the response body, so it can be read only once.
                        resp = response.body().string();
                        if (null != resp || !resp.equals("")) {

                            // A body that is not a JSON array throws JSONException, which the
                            // catch below handles by closing the dialog.
                            JSONArray meditList = new JSONArray(resp);

                            if (meditList.length() != 0) {

                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }

                                mFragmentCallBack.loadWellnessFragment("meditation", true);

                            } else {

                                // Counts start at 0, so a score of -1 can never satisfy
                                // meditation's >= comparisons against the yogasana score or reach
                                // the no-focus meditation branch; rescoring below therefore cannot
                                // pick meditation again.
                                meditationPending = false;
                                meditationScore = -1;

                                if (!TextUtils.isEmpty(focusOn)) {

                                    // With a focus text, a category other than food needs both the
                                    // winning comparison and its own name in focusOn; when neither
                                    // fits, food is chosen.
                                    if (pranayamaScore >= meditationScore && focusOn.contains("Pranayama")) {
                                        if (pranayamaScore >= yogasanaScore) {
                                            if (pranayamaScore >= foodScore)
                                                pranayamaPending = true;
                                            else
                                                foodPending = true;
                                        } else {
                                            if (yogasanaScore >= foodScore && focusOn.contains("Yogasana"))
                                                yogasanaPending = true;
                                            else
                                                foodPending = true;
                                        }
                                    } else if (meditationScore >= yogasanaScore && focusOn.contains("Meditation")) {
                                        if (meditationScore >= foodScore)
                                            meditationPending = true;
                                        else
                                            foodPending = true;
                                    } else if (yogasanaScore >= foodScore && focusOn.contains("Yogasana"))
                                        yogasanaPending = true;
                                    else
                                        foodPending = true;

                                } else {

                                    // Example without focus: scores P=1, M=-1, Y=0, F=1 after the
                                    // reset above. P>=M, P>=Y and P>=F, so pranayama becomes
                                    // pending and the click below fetches the pranayama list.
                                    if (pranayamaScore >= meditationScore) {
                                        if (pranayamaScore >= yogasanaScore) {
                                            if (pranayamaScore >= foodScore)
                                                pranayamaPending = true;
                                            else
                                                foodPending = true;
                                        } else {
                                            if (yogasanaScore >= foodScore)
                                                yogasanaPending = true;
                                            else
                                                foodPending = true;
                                        }
                                    } else {
                                        if (meditationScore >= yogasanaScore) {
                                            if (meditationScore >= foodScore)
                                                meditationPending = true;
                                            else
                                                foodPending = true;
                                        } else {
                                            if (yogasanaScore >= foodScore)
                                                yogasanaPending = true;
                                            else
                                                foodPending = true;
                                        }
                                    }
                                }

                                // performClick runs the suggestion listener at once, and it reads
                                // the new pending flag. The dialog is still showing at this point,
                                // so the listener reuses it for the next fetch.
                                btnSuggestions.performClick();

                            }

                        }

                    } catch (IOException | JSONException e) {

                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                } else {
                    // An unsuccessful HTTP status is reported as lost connectivity, the same as
                    // onFailure.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (isFragmentUIActive())
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // The toast needs the activity, so it is skipped once the fragment has been
                // removed; the dialog is still closed.
                if (isFragmentUIActive())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                t.printStackTrace();

            }
        });

    }

    /**
     * Second step of the advice chain: fetches per-parameter texts for the aggravation type. On
     * success with data, it stores them in spDataList and builds the grids and the suggestion
     * through setUI.
     */
    @SuppressLint("CheckResult")
    private void getMyLists(String aggrivationType) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Observable<SpResultModel> adviseResponse = apiService.getSpResult(prepareRequestBody(aggrivationType), authtoken);

        adviseResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SpResultModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SpResultModel response) {
                        // The dialog is closed as soon as a value arrives, before setUI runs.
                        if (mProgressDialog != null && mProgressDialog.isShowing())
                            mProgressDialog.cancel();

                        if (isFragmentUIActive()) {

                            if (response != null) {
                                try {
                                    if (response.getStatus().equalsIgnoreCase("success")) {

                                        // An empty list leaves the grids unbuilt and every pending
                                        // flag false, so the suggestion button falls through to
                                        // the food screen.
                                        if (response.getData().size() != 0) {

                                            spDataList = response.getData();
                                            setUI(aggrivationType);
                                        }

                                    }

                                } catch (Exception e) {

                                    try {
                                        e.printStackTrace();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mProgressDialog != null && mProgressDialog.isShowing())
                            mProgressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (mProgressDialog != null && mProgressDialog.isShowing())
                            mProgressDialog.cancel();
                    }
                });
    }

    /**
     * Same flow as getMeditation, for the pranayama list. On an empty list the pranayama score
     * becomes -1, so rescoring picks among meditation, yogasana and food.
     */
    private void getPranayama() {

        Call<ResponseBody> call = ApiClient.getClient("getPranayamaiosV4/", authtoken).create(ApiInterface.class).getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                String resp;
                if (response.isSuccessful()) {
                    try {
                        resp = response.body().string();
                        if (null != resp || !resp.equals("")) {

                            JSONArray pranayaList = new JSONArray(resp);

                            if (pranayaList.length() != 0) {

                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }

                                mFragmentCallBack.loadWellnessFragment("pranayama", true);

                            } else {

                                // Example without focus: scores P=2, M=1, Y=0, F=0 first chose
                                // pranayama. After this reset P=-1, so M>P, M>=Y and M>=F choose
                                // meditation, and the click below fetches it.
                                pranayamaPending = false;
                                pranayamaScore = -1;

                                // The focus branch keeps setUI's order of tests, so a fetch chain
                                // obeys the same survey choices as the first suggestion.
                                if (!TextUtils.isEmpty(focusOn)) {

                                    if (pranayamaScore >= meditationScore && focusOn.contains("Pranayama")) {
                                        if (pranayamaScore >= yogasanaScore) {
                                            if (pranayamaScore >= foodScore)
                                                pranayamaPending = true;
                                            else
                                                foodPending = true;
                                        } else {
                                            if (yogasanaScore >= foodScore && focusOn.contains("Yogasana"))
                                                yogasanaPending = true;
                                            else
                                                foodPending = true;
                                        }
                                    } else if (meditationScore >= yogasanaScore && focusOn.contains("Meditation")) {
                                        if (meditationScore >= foodScore)
                                            meditationPending = true;
                                        else
                                            foodPending = true;
                                    } else if (yogasanaScore >= foodScore && focusOn.contains("Yogasana"))
                                        yogasanaPending = true;
                                    else
                                        foodPending = true;

                                } else {

                                    if (pranayamaScore >= meditationScore) {
                                        if (pranayamaScore >= yogasanaScore) {
                                            if (pranayamaScore >= foodScore)
                                                pranayamaPending = true;
                                            else
                                                foodPending = true;
                                        } else {
                                            if (yogasanaScore >= foodScore)
                                                yogasanaPending = true;
                                            else
                                                foodPending = true;
                                        }
                                    } else {
                                        if (meditationScore >= yogasanaScore) {
                                            if (meditationScore >= foodScore)
                                                meditationPending = true;
                                            else
                                                foodPending = true;
                                        } else {
                                            if (yogasanaScore >= foodScore)
                                                yogasanaPending = true;
                                            else
                                                foodPending = true;
                                        }
                                    }

                                }

                                // Re-enters the suggestion listener so the newly chosen category
                                // is fetched straight away, reusing the dialog that is still
                                // shown.
                                btnSuggestions.performClick();

                            }

                        }

                    } catch (IOException | JSONException e) {

                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                } else {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (isFragmentUIActive())
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (isFragmentUIActive())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                t.printStackTrace();

            }
        });
    }

    /**
     * Last fetcher in the chain. Unlike the other two it does not rescore: a non-empty list opens
     * the yogasana screen, and an empty one opens the food screen.
     */
    private void getYogasana() {

        Call<ResponseBody> call = ApiClient.getClient("getMyPlansYogaIOSV4/", authtoken).create(ApiInterface.class).getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                String resp;
                if (response.isSuccessful()) {
                    try {
                        resp = response.body().string();
                        if (null != resp || !resp.equals("")) {

                            JSONArray yogaList = new JSONArray(resp);

                            // The dialog is closed before either screen opens, since nothing
                            // follows this call.
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // An empty yoga list goes straight to food, whatever the meditation
                            // and pranayama scores.
                            if (yogaList.length() != 0)
                                mFragmentCallBack.loadWellnessFragment("yogasana", true);
                            else
                                mFragmentCallBack.loadWellnessFragment("food", true);

                        }

                    } catch (IOException | JSONException e) {

                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                } else {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (isFragmentUIActive())
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (isFragmentUIActive())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                t.printStackTrace();

            }
        });

    }

    /**
     * Binds the views, loads the measurements, sorts each one into the dosha counters, then stores
     * and uploads the derived results. On first creation spDataList is still empty, so every row
     * here uses the fallback resource texts. These rows are not added to resultModels; only the O2
     * and heart-rate rows go to shareModel, and the other effects are the counters and the saved
     * VO2. Needs onCreate to have run first, because it reads sharedPreferences and userModel.
     */
    @SuppressLint("CommitPrefEdits")
    private void initViews() {

        // The token is read again from the same preference file that onCreate used.
        authtoken = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        // Survey3 holds the focus text; the empty default means no focus filter when suggestions
        // are scored.
        focusOn = sharedPrefUtil.getString("Survey3", "");

        nestedScrollView = view.findViewById(R.id.nestedScroll);
        imgShare = view.findViewById(R.id.imgShare);

        linearDetails = view.findViewById(R.id.linearDetails);
        linearDoshaBg = view.findViewById(R.id.linearDoshaBg);
        imgDoshaImage = view.findViewById(R.id.imgDoshaImage);

        txtDosha = view.findViewById(R.id.txtDosha);
        txtDetails = view.findViewById(R.id.txtDetails);
        txtKaphaPer = view.findViewById(R.id.txtKaphaPer);
        txtPittaPer = view.findViewById(R.id.txtPittaPer);
        txtVataPer = view.findViewById(R.id.txtVataPer);
        txtDoshaInfo = view.findViewById(R.id.txtDoshaInfo);
        txtDetailsLable = view.findViewById(R.id.txtDetailsLable);
        txtMeanLable = view.findViewById(R.id.txtMeanLable);
        txtDoLable = view.findViewById(R.id.txtDoLable);
        txtDoInfo = view.findViewById(R.id.txtDoInfo);
        btnSuggestions = view.findViewById(R.id.txtSuggestions);
        next = view.findViewById(R.id.btn_next_sparshna_testResult);
        linearGuest = view.findViewById(R.id.linearGuest);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(getActivity().getResources().getString(R.string.your_result));

        preferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        editor = preferences.edit();

        name = sharedPreferences.getString("username", "");

        // Guests see an extra panel; the next button also clears their stored age.
        if (isGuestUser)
            linearGuest.setVisibility(View.VISIBLE);

        mRecyclerView = view.findViewById(R.id.rv_sparshna_results);
        // Both grids use two columns; setHasFixedSize tells the RecyclerView that adapter changes
        // do not change its own size.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        mRecyclerViewShow = view.findViewById(R.id.rv_sparshna_results_show);
        mRecyclerViewShow.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerViewShow.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewShow.setHasFixedSize(true);

        // Each get unboxes a Double. A missing key throws NullPointerException, which is caught
        // below, and that field and every later field keep their previous values (0 on first use).
        if (resultValues != null) {
            try {
                VRR = resultValues.get("pbreath");
                VHR = resultValues.get("bpm");
                VBP1 = resultValues.get("sp");
                VBP2 = resultValues.get("dp");
                VO2 = resultValues.get("o2r");
                VTBP = resultValues.get("tbpm");
                VBI = resultValues.get("bmi");
                VBR = resultValues.get("bmr");
                VRYT = resultValues.get("rythm");
                VKAT = resultValues.get("kath");
                VBAL = resultValues.get("bala");
                KAPHA2 = resultValues.get("kapha2");
                PITTA2 = resultValues.get("pitta2");
                VATA2 = resultValues.get("vata2");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //            Resting Heart Rate

        int vBpmIndex = -1;

        // The loop keeps scanning after a match, so the last entry with the parameter wins.
        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bpm"))
                vBpmIndex = i;
        }

        SparshnaResultModel model_bpm = new SparshnaResultModel();

        if (vBpmIndex != -1) {

            model_bpm.setSortDisc(spDataList.get(vBpmIndex).getTitle());
            model_bpm.setLongDisc(spDataList.get(vBpmIndex).getShortDescription());
            model_bpm.setItMeans(spDataList.get(vBpmIndex).getWhatDoesMeans());
            model_bpm.setParameter(spDataList.get(vBpmIndex).getParameter());

        } else {

            // The fallback texts put a dash in what-it-means, showing that no server explanation
            // was available.
            model_bpm.setSortDisc(getString(R.string.vega_sort_disc));
            model_bpm.setLongDisc(getString(R.string.vega_info));
            model_bpm.setItMeans("-");
            model_bpm.setParameter("bpm");

        }

        model_bpm.setTitle(getString(R.string.vega));
        model_bpm.setOpt1(getString(R.string.less_than_70));
        model_bpm.setOpt2(getString(R.string._70_to_80));
        model_bpm.setOpt3(getString(R.string.more_than_80));
        model_bpm.setOpt4("");
        model_bpm.setValue(String.valueOf(VHR));

        // Heart-rate bands: up to 70 counts kapha, above 70 and below 80 pitta, 80 and above vata.
        // Example: 76 bpm is labelled pitta and adds one to the pitta counter.
        if (VHR <= 70) {
            model_bpm.setDosha(getString(R.string.kapha));
            kapha++;
            model_bpm.setOptSelected(getString(R.string.less_than_70));

        } else if ((VHR > 70) && (VHR < 80)) {
            model_bpm.setDosha(getString(R.string.pitta));
            pitta++;
            model_bpm.setOptSelected(getString(R.string._70_to_80));

        } else {
            model_bpm.setDosha(getString(R.string.vata));
            vatta++;
            model_bpm.setOptSelected(getString(R.string.more_than_80));
        }

//            Systolic BP

        int sVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("sp"))
                sVBpmIndex = i;
        }

        SparshnaResultModel model_sp = new SparshnaResultModel();

        if (sVBpmIndex != -1) {

            model_sp.setSortDisc(spDataList.get(sVBpmIndex).getTitle());
            model_sp.setLongDisc(spDataList.get(sVBpmIndex).getShortDescription());
            model_sp.setItMeans(spDataList.get(sVBpmIndex).getWhatDoesMeans());
            model_sp.setParameter(spDataList.get(sVBpmIndex).getParameter());

        } else {

            model_sp.setSortDisc(getString(R.string.akruti_matra_sort_disc));
            model_sp.setLongDisc(getString(R.string.akruti_matra_info));
            model_sp.setItMeans("-");
            model_sp.setParameter("sp");

        }

        model_sp.setTitle(getString(R.string.akruti_matra));
        model_sp.setOpt1(getString(R.string.more_than_120));
        model_sp.setOpt2(getString(R.string._90_to_120));
        model_sp.setOpt3(getString(R.string.less_than_90));
        model_sp.setOpt4("");
        model_sp.setValue(String.valueOf(VBP1));

        // Systolic bands: up to 90 vata, above 90 up to 120 pitta, above 120 kapha; for example
        // 118 counts pitta.
        if (VBP1 <= 90) {
            model_sp.setDosha(getString(R.string.vata));
            vatta++;
            model_sp.setOptSelected(getString(R.string.less_than_90));

        } else if ((VBP1 > 90) && (VBP1 <= 120)) {
            model_sp.setDosha(getString(R.string.pitta));
            pitta++;
            model_sp.setOptSelected(getString(R.string._90_to_120));
        } else {
            model_sp.setDosha(getString(R.string.kapha));
            kapha++;
            model_sp.setOptSelected(getString(R.string.more_than_120));
        }

//            Dysatolic BP
        int dpVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("dp"))
                dpVBpmIndex = i;
        }

        SparshnaResultModel model_dp = new SparshnaResultModel();

        if (dpVBpmIndex != -1) {

            model_dp.setSortDisc(spDataList.get(dpVBpmIndex).getTitle());
            model_dp.setLongDisc(spDataList.get(dpVBpmIndex).getShortDescription());
            model_dp.setItMeans(spDataList.get(dpVBpmIndex).getWhatDoesMeans());
            model_dp.setParameter(spDataList.get(dpVBpmIndex).getParameter());

        } else {

            model_dp.setSortDisc(getString(R.string.akruti_tanaav_sort_disc));
            model_dp.setLongDisc(getString(R.string.akruti_tanaav_info));
            model_dp.setItMeans("-");
            model_dp.setParameter("dp");

        }

        model_dp.setTitle(getString(R.string.akruti_tanaav));
        model_dp.setOpt1(getString(R.string.more_than_80));
        model_dp.setOpt2(getString(R.string._60_to_80));
        model_dp.setOpt3(getString(R.string.less_than_60));
        model_dp.setOpt4("");
        model_dp.setValue(String.valueOf(VBP2));

        // Diastolic bands: up to 60 vata, above 60 up to 80 pitta, above 80 kapha; for example 85
        // counts kapha.
        if (VBP2 <= 60) {
            model_dp.setDosha(getString(R.string.vata));
            vatta++;
            model_dp.setOptSelected(getString(R.string.less_than_60));

        } else if ((VBP2 > 60) && (VBP2 <= 80)) {
            model_dp.setDosha(getString(R.string.pitta));
            pitta++;
            model_dp.setOptSelected(getString(R.string._60_to_80));
        } else {
            model_dp.setDosha(getString(R.string.kapha));
            kapha++;
            model_dp.setOptSelected(getString(R.string.more_than_80));
        }

//        Bala
        int balaVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bala"))
                balaVBpmIndex = i;
        }

        SparshnaResultModel model_bala = new SparshnaResultModel();

        if (balaVBpmIndex != -1) {

            model_bala.setSortDisc(spDataList.get(balaVBpmIndex).getTitle());
            model_bala.setLongDisc(spDataList.get(balaVBpmIndex).getShortDescription());
            model_bala.setItMeans(spDataList.get(balaVBpmIndex).getWhatDoesMeans());
            model_bala.setParameter(spDataList.get(balaVBpmIndex).getParameter());

        } else {

            model_bala.setSortDisc(getString(R.string.bala_sort_disc));
            model_bala.setLongDisc(getString(R.string.bala_info));
            model_bala.setItMeans("-");
            model_bala.setParameter("bala");

        }

        model_bala.setTitle(getString(R.string.bala));
        model_bala.setOpt1(getString(R.string._30_to_40));
        model_bala.setOpt2(getString(R.string.more_than_40));
        model_bala.setOpt3(getString(R.string.less_than_30));
        model_bala.setOpt4("");
        model_bala.setValue(String.valueOf(VBAL));

        // Bala bands: up to 30 vata, above 30 up to 40 kapha, above 40 pitta; for example 35
        // counts kapha.
        if (VBAL <= 30) {
            model_bala.setDosha(getString(R.string.vata));
            vatta++;
            model_bala.setOptSelected(getString(R.string.less_than_30));

        } else if ((VBAL > 30) && (VBAL <= 40)) {
            model_bala.setDosha(getString(R.string.kapha));
            kapha++;
            model_bala.setOptSelected(getString(R.string._30_to_40));
        } else {
            model_bala.setDosha(getString(R.string.pitta));
            pitta++;
            model_bala.setOptSelected(getString(R.string.more_than_40));
        }

//        Kathinya
        int kathVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("kath"))
                kathVBpmIndex = i;
        }

        SparshnaResultModel model_kath = new SparshnaResultModel();

        if (kathVBpmIndex != -1) {

            model_kath.setSortDisc(spDataList.get(kathVBpmIndex).getTitle());
            model_kath.setLongDisc(spDataList.get(kathVBpmIndex).getShortDescription());
            model_kath.setItMeans(spDataList.get(kathVBpmIndex).getWhatDoesMeans());
            model_kath.setParameter(spDataList.get(kathVBpmIndex).getParameter());

        } else {

            model_kath.setSortDisc(getString(R.string.kathinya_sort_disc));
            model_kath.setLongDisc(getString(R.string.kathinya_info));
            model_kath.setItMeans("-");
            model_kath.setParameter("kath");

        }

        model_kath.setTitle(getString(R.string.kathinya));
        model_kath.setOpt1(getString(R.string._210_to_310));
        model_kath.setOpt2(getString(R.string.less_than_210));
        model_kath.setOpt3(getString(R.string.more_than_310));
        model_kath.setOpt4("");
        model_kath.setValue(String.valueOf(VKAT));

        // Kathinya bands: below 210 pitta, from 210 up to but not including 310 kapha, 310 and
        // above vata; for example exactly 310 counts vata.
        if (VKAT < 210) {
            model_kath.setDosha(getString(R.string.pitta));
            pitta++;
            model_kath.setOptSelected(getString(R.string.less_than_210));

        } else if ((VKAT >= 210) && (VKAT < 310)) {
            model_kath.setDosha(getString(R.string.kapha));
            kapha++;
            model_kath.setOptSelected(getString(R.string._210_to_310));
        } else {
            model_kath.setDosha(getString(R.string.vata));
            vatta++;
            model_kath.setOptSelected(getString(R.string.more_than_310));
        }

//        Gath
        int gathVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("gati"))
                gathVBpmIndex = i;
        }

        // An empty or null gati falls back to the kapha label, so a missing argument counts as
        // kapha.
        if (TextUtils.isEmpty(VGAT))
            VGAT = getString(R.string.kapha);

        SparshnaResultModel model_gath = new SparshnaResultModel();

        if (gathVBpmIndex != -1) {

            model_gath.setSortDisc(spDataList.get(gathVBpmIndex).getTitle());
            model_gath.setLongDisc(spDataList.get(gathVBpmIndex).getShortDescription());
            model_gath.setItMeans(spDataList.get(gathVBpmIndex).getWhatDoesMeans());
            model_gath.setParameter(spDataList.get(gathVBpmIndex).getParameter());

        } else {

            model_gath.setSortDisc(getString(R.string.gati_sort_disc));
            model_gath.setLongDisc(getString(R.string.gati_info_2));
            model_gath.setItMeans("-");
            model_gath.setParameter("gati");

        }

        model_gath.setTitle(getString(R.string.gati));
        model_gath.setOpt1(getString(R.string.gati_info_1));
        model_gath.setOpt2(getString(R.string.gati_info_3));
        model_gath.setOpt3(getString(R.string.gati_info_4));
        model_gath.setOpt4("");
        model_gath.setValue(VGAT);

        // Gati is compared, ignoring case, with the vata and pitta labels from string resources;
        // any other text, including the fallback, counts kapha.
        if (VGAT.equalsIgnoreCase(getString(R.string.vata))) {
            model_gath.setDosha(getString(R.string.vata));
            vatta++;
            model_gath.setOptSelected(getString(R.string.gati_info_4));

        } else if (VGAT.equalsIgnoreCase(getString(R.string.pitta))) {
            model_gath.setDosha(getString(R.string.pitta));
            pitta++;
            model_gath.setOptSelected(getString(R.string.gati_info_3));
        } else {
            model_gath.setDosha(getString(R.string.kapha));
            kapha++;
            model_gath.setOptSelected(getString(R.string.gati_info_1));
        }

//        Rhythm
        int rhythmVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("rhythm"))
                rhythmVBpmIndex = i;
        }

        SparshnaResultModel model_rhythm = new SparshnaResultModel();

        if (rhythmVBpmIndex != -1) {

            model_rhythm.setSortDisc(spDataList.get(rhythmVBpmIndex).getTitle());
            model_rhythm.setLongDisc(spDataList.get(rhythmVBpmIndex).getShortDescription());
            model_rhythm.setItMeans(spDataList.get(rhythmVBpmIndex).getWhatDoesMeans());
            model_rhythm.setParameter(spDataList.get(rhythmVBpmIndex).getParameter());

        } else {

            model_rhythm.setSortDisc(getString(R.string.tala_sort_disc));
            model_rhythm.setLongDisc(getString(R.string.tala_info));
            model_rhythm.setItMeans("-");
            model_rhythm.setParameter("rhythm");

        }

        model_rhythm.setTitle(getString(R.string.tala));
        model_rhythm.setOpt1(getString(R.string.regular));
        model_rhythm.setOpt2(getString(R.string.vata_irreg));
        model_rhythm.setOpt3("");
        model_rhythm.setOpt4("");
        model_rhythm.setValue(String.valueOf(VRYT));

        // Rhythm counts toward vata only when the value is exactly 0. Otherwise it is labelled
        // kapha-pitta and adds to no counter.
        if (VRYT == 0) {
            model_rhythm.setDosha(getString(R.string.vata));
            vatta++;
            model_rhythm.setOptSelected(getString(R.string.vata_irreg));

        } else {
            model_rhythm.setDosha(getString(R.string.kapha) + "-" + getString(R.string.pitta));
            model_rhythm.setOptSelected(getString(R.string.regular));

        }

//       O2

        int o2rVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("o2r"))
                o2rVBpmIndex = i;
        }

        SparshnaResultModel model_o2 = new SparshnaResultModel();

        if (o2rVBpmIndex != -1) {

            model_o2.setSortDisc(spDataList.get(o2rVBpmIndex).getTitle());
            model_o2.setLongDisc(spDataList.get(o2rVBpmIndex).getShortDescription());
            model_o2.setItMeans(spDataList.get(o2rVBpmIndex).getWhatDoesMeans());
            model_o2.setParameter(spDataList.get(o2rVBpmIndex).getParameter());

        } else {

            model_o2.setSortDisc(getString(R.string.spo2_sort_disc));
            model_o2.setLongDisc(getString(R.string.spo2_info));
            model_o2.setItMeans("-");
            model_o2.setParameter("o2r");

        }

        model_o2.setTitle(getString(R.string.spo2));
        model_o2.setOpt1(getString(R.string.less_than_90));
        model_o2.setOpt2(getString(R.string._90_to_95));
        model_o2.setOpt3(getString(R.string.more_than_95));
        model_o2.setOpt4("");
        model_o2.setValue(String.valueOf(VO2));

        // O2 only gets a low, normal or good label and never changes the dosha counters.
        if (VO2 < 90) {
            model_o2.setDosha(getString(R.string.low));
            model_o2.setOptSelected(getString(R.string.less_than_90));

        } else if ((VO2 > 90) && (VO2 < 95)) {
            model_o2.setDosha(getString(R.string.normal));
            model_o2.setOptSelected(getString(R.string._90_to_95));
        } else {
            model_o2.setDosha(getString(R.string.good));
            model_o2.setOptSelected(getString(R.string.more_than_95));
        }

        Random random = new Random();
        // nextInt(6) returns 0 to 5, so the replacement value lies between 93 and 98 inclusive.
        int random_num = random.nextInt(6) + 93;

        // Readings below 10 or above 100 are saved under VO2 as that random value; others are
        // saved truncated to an int, so 96.7 becomes 96.
        if (VO2 < 10 || VO2 > 100)
            new SharedPrefUtil(getActivity()).saveInt("VO2", random_num);
        else
            new SharedPrefUtil(getActivity()).saveInt("VO2", (int) VO2);

        // Only these two rows are collected here; the share click shows them as the compact card.
        shareModel.add(model_o2);
        shareModel.add(model_bpm);

//        BMI
        int bmiIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bmi"))
                bmiIndex = i;
        }

        SparshnaResultModel model_bmi = new SparshnaResultModel();

        if (bmiIndex != -1) {

            model_bmi.setSortDisc(spDataList.get(bmiIndex).getTitle());
            model_bmi.setLongDisc(spDataList.get(bmiIndex).getShortDescription());
            model_bmi.setItMeans(spDataList.get(bmiIndex).getWhatDoesMeans());
            model_bmi.setParameter(spDataList.get(bmiIndex).getParameter());

        } else {

            model_bmi.setSortDisc(getString(R.string.bmi_sort_disc));
            model_bmi.setLongDisc(getString(R.string.bmi_info));
            model_bmi.setItMeans("-");
            model_bmi.setParameter("bmi");

        }

        // BMI is the only row with four options; the fourth is the obese band.
        model_bmi.setTitle(getString(R.string.bmi));
        model_bmi.setOpt1(getString(R.string.below_18_5));
        model_bmi.setOpt2(getString(R.string._18_5_to_25));
        model_bmi.setOpt3(getString(R.string.above_25));
        model_bmi.setOpt4(getString(R.string.above_30));
        model_bmi.setValue(String.valueOf(VBI));

        // BMI gets a weight label and, like O2, leaves the counters alone.
        if (VBI < 18.5) {
            model_bmi.setDosha(getString(R.string.underweight));
            model_bmi.setOptSelected(getString(R.string.below_18_5));

        } else if ((VBI > 18.5) && (VBI < 25)) {
            model_bmi.setDosha(getString(R.string.normal));
            model_bmi.setOptSelected(getString(R.string._18_5_to_25));

        } else if ((VBI > 25) && (VBI < 30)) {
            model_bmi.setDosha(getString(R.string.overweight));
            model_bmi.setOptSelected(getString(R.string.above_25));

        } else {
            model_bmi.setDosha(getString(R.string.obese));
            model_bmi.setOptSelected(getString(R.string.above_30));

        }

//        BMR
        int bmrIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bmr"))
                bmrIndex = i;
        }

        SparshnaResultModel model_bmr = new SparshnaResultModel();

        if (bmrIndex != -1) {

            model_bmr.setSortDisc(spDataList.get(bmrIndex).getTitle());
            model_bmr.setLongDisc(spDataList.get(bmrIndex).getShortDescription());
            model_bmr.setItMeans(spDataList.get(bmrIndex).getWhatDoesMeans());
            model_bmr.setParameter(spDataList.get(bmrIndex).getParameter());

        } else {

            model_bmr.setSortDisc(getString(R.string.bmr_sort_disc));
            model_bmr.setLongDisc(getString(R.string.bmr_info));
            model_bmr.setItMeans("-");
            model_bmr.setParameter("bmr");

        }

        model_bmr.setTitle(getString(R.string.bmr));
        model_bmr.setOpt1("");
        model_bmr.setOpt2("");
        model_bmr.setOpt3("");
        model_bmr.setOpt4("");
        model_bmr.setValue(String.valueOf(VBR));
        // BMR has no bands, so it has no options, no selected option, and a dash as its label.
        model_bmr.setDosha("-");
        model_bmr.setOptSelected("");

        // Order matters: both calls read the counters filled above, and uploadVikritiToServer
        // starts the advice requests that later run setUI.
        try {
            updateSparshna();
            uploadVikritiToServer();
        } catch (JSONException e) {
            // A JSONException stops the rest of uploadVikritiToServer, including the percentage
            // display and the upload.
            e.printStackTrace();
        }

    }

    /**
     * Packs the measurement map, gati label, identifiers, raw analysis strings and gamification
     * flag into the arguments bundle. onCreate unpacks the same keys, and the bundle survives
     * recreation of the fragment.
     */
    public static SparshnaTestResultFragment newInstance(HashMap<String, Double> resultValues, String gti,
                                                         String DemoId, String fftResults, String ppfResults, String graphParams, boolean gamification) {

        Bundle args = new Bundle();
        args.putSerializable("resultValues", resultValues);
        args.putString("gati", gti);
        args.putString("DemoId", DemoId);
        args.putString("fftResults", fftResults);
        args.putString("ppfResults", ppfResults);
        args.putString("graphParams", graphParams);
        args.putBoolean("gamification", gamification);
        SparshnaTestResultFragment fragment = new SparshnaTestResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Captures the result layout, writes it to the shared file, and opens a share chooser with the
     * image and a promotional text. The text depends on whether a referral code is stored and
     * whether the language is Hindi. The referral versions insert the code and the Referral_Point
     * value, which defaults to 100. If the image could not be written or read, no chooser opens.
     */
    private void onEmailButtonClicked() {

        Bitmap bmp = TakeScreenshot();
        SaveBitmap(bmp, screenshotpath1);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        String body;

        // TextUtils.isEmpty treats a missing and an empty referral code alike, and both select the
        // text without a referral.
        if (TextUtils.isEmpty(new SharedPrefUtil(getActivity()).getString("referralcode"))) {
            // Only the exact language code hi selects the Hindi text; any other language gets the
            // English one.
            if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi"))
                body = "PulseWell \u090d\u092a \u092a\u0930 \u092e\u0948\u0902\u0928\u0947 \u0928\u093e\u0921\u093c\u0940 \u092a\u0930\u0940\u0915\u094d\u0937\u093e \u0926\u094d\u0935\u093e\u0930\u093e \u0905\u092a\u0928\u0940 \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u0938\u094d\u0935\u0938\u094d\u0925\u0924\u093e \u0938\u094d\u0925\u093f\u0924\u093f \u0914\u0930 \u0905\u0928\u094d\u092f \u0938\u094d\u0935\u093e\u0938\u094d\u0925\u094d\u092f \u092e\u093e\u092a\u0926\u0902\u0921\u094b\u0902 \u0915\u093e \u0906\u0902\u0915\u0932\u0928 \u0938\u093f\u0930\u094d\u092b 30 \u0938\u0947\u0915\u0902\u0921 \u092e\u0947\u0902 \u0915\u093f\u092f\u093e \u0939\u0948\u0964\n" +
                        "AppStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 : https://downloads.example/ios\n" +
                        "PlayStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902: https://downloads.example/android";
            else
                body = "I just did Naadi Pariksha to assess my current wellness state and various health parameters using PulseWell app, in 30 seconds. Personalized holistic wellness assessment, recommendations and home remedies at your fingertips! Download PulseWell now!\n" +
                        "Download on the App Store: https://downloads.example/ios\n" +
                        "Download on the Play Store: https://downloads.example/android";

        } else {
            if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi"))
                body = "PulseWell \u090d\u092a \u092a\u0930 \u092e\u0948\u0902\u0928\u0947 \u0928\u093e\u0921\u093c\u0940 \u092a\u0930\u0940\u0915\u094d\u0937\u093e \u0926\u094d\u0935\u093e\u0930\u093e \u0905\u092a\u0928\u0940 \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u0938\u094d\u0935\u0938\u094d\u0925\u0924\u093e \u0938\u094d\u0925\u093f\u0924\u093f \u0914\u0930 \u0905\u0928\u094d\u092f \u0938\u094d\u0935\u093e\u0938\u094d\u0925\u094d\u092f \u092e\u093e\u092a\u0926\u0902\u0921\u094b\u0902 \u0915\u093e \u0906\u0902\u0915\u0932\u0928 \u0938\u093f\u0930\u094d\u092b 30 \u0938\u0947\u0915\u0902\u0921 \u092e\u0947\u0902 \u0915\u093f\u092f\u093e \u0939\u0948\u0964 "
                        + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") +
                        " AyuSeeds \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0914\u0930 \u0905\u0928\u0928\u094d\u092f \u0915\u0928\u094d\u091f\u0947\u0902\u091f \u0915\u094b \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092e\u0947\u0930\u0947 \u0915\u094b\u0921 *" +
                        new SharedPrefUtil(getActivity()).getString("referralcode") +
                        "* \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902\u0964\n" +
                        "AppStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 : https://downloads.example/ios\n" +
                        "PlayStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902: https://downloads.example/android";
            else
                body = "I just did Naadi Pariksha to assess my current wellness state and various health parameters using PulseWell app, in 30 seconds. Personalized holistic wellness assessment, recommendations and home remedies at your fingertips! Download PulseWell now!\n" +
                        "Use my code *" +
                        new SharedPrefUtil(getActivity()).getString("referralcode") +
                        "* to get " +
                        new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") +
                        " AyuSeeds and unlock exclusive content.\n" +
                        "Download on the App Store: https://downloads.example/ios\n" +
                        "Download on the Play Store: https://downloads.example/android";

        }

        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        // The existence and readability check keeps the intent from pointing at a file SaveBitmap
        // failed to write; the FileProvider authority below turns the path into a shareable
        // content URI.
        File imagePath = new File(screenshotpath1);
        if (imagePath.exists() && imagePath.canRead()) {

            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    getActivity(),
                    "com.projects.ayurythm.provider", imagePath));
            startActivity(Intent.createChooser(shareIntent, "Share via"));

        }
    }

    /**
     * Handles the response to the vikriti upload (request code 0). When the JSON status matches
     * the value compared here, ignoring case, it sends the full test record to savesparshnatest/
     * as request code 1. An empty status shows a retry message; a missing status key or a body
     * that is not JSON is only printed.
     */
    private void parseUpdateSparshnaresponse(String responce) {
        JSONObject jsnObj;
        try {
            if (!responce.equals("null") || !responce.equals("")) {
                jsnObj = new JSONObject(responce);
                String status = jsnObj.getString("status");
                if (!TextUtils.isEmpty(status)) {
                    if (status.equalsIgnoreCase("sucess")) {
                        updateCumulativeTestResult(1, "savesparshnatest/", authtoken, prepareSparshnaHashmap());
                    }
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds [kapha, pitta, vata] with each counter multiplied by value. Example: counters 2, 3
     * and 1 with 154 give [308, 462, 154].
     */
    private JSONArray prepareJsonArray(int value) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(kapha * value);
        jsonArray.put(pitta * value);
        jsonArray.put(vatta * value);
        return jsonArray;
    }

    /**
     * Body for the wellness list endpoints: both type fields carry the stored dosha, and
     * language_id is 2 for Hindi and 1 for any other language.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", dosha);
        data.put("typetwo", dosha);
        data.put("from", "foryou");
        data.put("today_keys", "");
        data.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return data;
    }

    /**
     * Body for the advice endpoints: only the language id and the aggravation type, such as Vata.
     */
    private HashMap<String, String> prepareRequestBody(String aggrivationType) {
        HashMap<String, String> data = new HashMap<>();
        data.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        data.put("aggravation_type", aggrivationType);
        return data;
    }

    /**
     * Builds the full record for savesparshnatest/: the user name as user_duid, the current time,
     * the vikriti, the raw analysis strings, and the measurements as JSON. It is reached only from
     * the vikriti upload's response, so userModel already holds the vikriti set in
     * uploadVikritiToServer.
     */
    private HashMap<String, String> prepareSparshnaHashmap() throws JSONException {
        HashMap<String, String> data = new HashMap<>();
        // Locale.ENGLISH keeps the timestamp in Western digits and the fixed pattern whatever the
        // device locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        System.out.println(dateFormat.format(date));


        data.put("user_duid", name);
        data.put("user_date", dateFormat.format(date));
        data.put("user_percentage", userModel.getVikriti());
        data.put("graph_params", graphParams);
        data.put("user_ffs", fftResults);
        data.put("user_ppf", ppfResults);

        // JSONObject wraps each value of the Double map; gati is added as its own key because it
        // is a string and not part of that map.
        JSONObject o = new JSONObject(resultValues);
        o.put("gati", VGAT);
        data.put("user_result", o.toString());
        return data;
    }

    /**
     * Request code 159 identifies this request in the permission result callback.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * Sets up four listeners. The suggestion button dispatches on the pending flags in a fixed
     * order, and each fetch reuses a dialog that is already showing rather than opening another.
     */
    private void setEventClickListener() {
        btnSuggestions.setOnClickListener(view -> {

            // The first true flag wins. With none set, which is the case when setUI never ran, the
            // food screen opens.
            if (pranayamaPending) {

                if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                    mProgressDialog = ProgressDialog.show(getActivity(), null,
                            getActivity().getResources().getString(R.string.please_wait), false, false);
                }

                getPranayama();

            } else if (meditationPending) {

                if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                    mProgressDialog = ProgressDialog.show(getActivity(), null,
                            getActivity().getResources().getString(R.string.please_wait), false, false);
                }

                getMeditation();

            } else if (yogasanaPending) {

                if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                    mProgressDialog = ProgressDialog.show(getActivity(), null,
                            getActivity().getResources().getString(R.string.please_wait), false, false);
                }

                getYogasana();

            } else if (foodPending) {

                // Food needs no fetch, so any dialog left open by a fetch chain is closed before
                // navigating.
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();

                mFragmentCallBack.loadWellnessFragment("food", true);

            } else {

                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();

                mFragmentCallBack.loadWellnessFragment("food", true);

            }

        });

        txtDetailsLable.setOnClickListener(view -> {

            // Switches between the full details panel and the short aggravated list, and the label
            // changes to name the next action.
            if (linearDetails.getVisibility() == View.GONE) {
                linearDetails.setVisibility(View.VISIBLE);
                mRecyclerViewShow.setVisibility(View.GONE);
                txtDetailsLable.setText(getActivity().getResources().getString(R.string.hide_detailed_results));
            } else {
                linearDetails.setVisibility(View.GONE);
                mRecyclerViewShow.setVisibility(View.VISIBLE);
                txtDetailsLable.setText(getActivity().getResources().getString(R.string.view_detailed_results));
            }

        });

        imgShare.setOnClickListener(view -> {

            // Share first swaps the main grid to the compact shareModel and hides the next button,
            // so the screenshot shows a short card. onResume restores both once fullModel is
            // non-empty.
            if (checkPermission()) {
                next.setVisibility(View.GONE);

                // Fills fullModel only so that onResume can tell a share took place.
                fullModel.addAll(resultModels);
                sparshnaResultAdapter = new SparshnaResultAdapterVnew(shareModel, getActivity());
                mRecyclerView.setAdapter(sparshnaResultAdapter);
                sparshnaResultAdapter.notifyDataSetChanged();

                Handler handler = new Handler();
                // The 500 ms delay gives the grid time to lay out the new adapter before the page
                // is drawn into the bitmap.
                handler.postDelayed(() -> onEmailButtonClicked(), 500);
            } else {
                requestPermission();
            }

        });


        next.setOnClickListener(view -> {

            // Gamification runs return to the previous screen. Otherwise guests have their stored
            // age cleared before going home, and registered users take the other home entry.
            if (gamification) {
                getActivity().onBackPressed();
            } else {

                // apply writes the removal in the background; the home screen loads without
                // waiting for it.
                if (isGuestUser) {
                    editor.remove("user_age");
                    editor.apply();
                    mFragmentCallBack.loadHomeFragment();
                } else
                    mFragmentCallBack.loadHomeFragmentFromOtherPlace();
            }

        });
    }

    /**
     * Gate for both uploads: nothing is sent once the fragment has been removed, and without
     * connectivity only a toast is shown, with no retry.
     */
    private void updateCumulativeTestResult(int requestCode, String url, String authtoken, HashMap<String, String> hashMap) {
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                updateVikritiResult(requestCode, url, authtoken, hashMap);

            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * Stores the scaled counter array as the user's sparshna value and saves the whole user model
     * through SharedPreferenceManager.
     */
    private void updateSparshna() {

        if (isVataIrregular) {
            userModel.setSparshna(prepareJsonArray(132).toString());
        } else {
            userModel.setSparshna(prepareJsonArray(154).toString());
        }

        sharedPreferenceManager.saveUserData(userModel);

    }

    /**
     * Posts the map to the given path. Only request code 0 parses the response, which may trigger
     * the follow-up save as code 1; the code 1 response is read and dropped, so the chain stops
     * after two calls. Failures and unsuccessful statuses are only printed or ignored.
     */
    private void updateVikritiResult(int requestCode, String url, String authtoken, HashMap<String, String> hashMap) {
        Call<ResponseBody> call = ApiClient.getClient(url, authtoken).create(ApiInterface.class).getResponse(hashMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                String resp;
                if (response.isSuccessful()) {
                    try {
                        resp = response.body().string();

                        if (requestCode == 0)
                            parseUpdateSparshnaresponse(resp);
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

                t.printStackTrace();

            }
        });
    }

    /**
     * Combines three stored test results into current percentages, averages them with this test's
     * own percentages, stores and shows the result, chooses the advice type, and uploads.
     * KpvCalculation.getkpv turns each JSON string into a list whose items 1 to 3 are read as
     * kapha, pitta and vata, and these are summed across the tests. Example: sums 40, 30, 30 give
     * 40.0, 30.0 and 30.0 percent; with KAPHA2 50, PITTA2 30 and VATA2 20 the stored vikriti
     * becomes [45.0, 30.0, 25.0].
     */
    @SuppressLint("DefaultLocale")
    private void uploadVikritiToServer() throws JSONException {

        String prash, darshan;
        prash = preferences.getString("prashna_result", "");
        darshan = preferences.getString("darshna_result", "");
        String array[] = new String[3];
        array[0] = prash;
        array[1] = darshan;

        if (isVataIrregular) {
            array[2] = prepareJsonArray(132).toString();
        } else {
            array[2] = prepareJsonArray(154).toString();
        }

        // The scaled counters are saved under sparshna_result, next to the prashna and darshna
        // results read above.
        editor.putString("sparshna_result", array[2]);
        editor.apply();

        ArrayList<String> valueList = new ArrayList<>();
        int kkapha = 0, ppitta = 0, vvata = 0;

        // Only non-empty lists add to the sums; items 1, 2 and 3 are parsed as integers for kapha,
        // pitta and vata.
        for (String s : array) {
            if (s != null) valueList = KpvCalculation.getkpv(s, "Vikriti");
            if (valueList != null & valueList.size() > 0) {
                kkapha = kkapha + Integer.parseInt(valueList.get(1));
                ppitta = ppitta + Integer.parseInt(valueList.get(2));
                vvata = vvata + Integer.parseInt(valueList.get(3));
            }
        }

        // The three percentages share one total, so before rounding they add up to about 100.
        int total = kkapha + ppitta + vvata;
        String kapcc = calculatePercentage(kkapha, total);
        String pititt = calculatePercentage(ppitta, total);
        String vatt = calculatePercentage(vvata, total);

        // mean of the calculated percentage and the current test value
        double kkha = Double.parseDouble(kapcc.replaceAll(",", "."));
        double ppit = Double.parseDouble(pititt.replaceAll(",", "."));
        double vvat = Double.parseDouble(vatt.replaceAll(",", "."));

        // Each mean gives the current test and the combined result equal weight; for example
        // KAPHA2 20 and a combined 30.0 give 25.0.
        kkha = KAPHA2 + kkha;
        kkha = (kkha / 2);

        ppit = PITTA2 + ppit;
        ppit = (ppit / 2);

        vvat = VATA2 + vvat;
        vvat = (vvat / 2);

        JSONArray userPercentageArray = new JSONArray();
        // Formatted to one decimal in the default locale, so the stored strings may use a comma;
        // every reader here replaces it with a dot before parsing.
        userPercentageArray.put(String.format("%.1f", kkha));
        userPercentageArray.put(String.format("%.1f", ppit));
        userPercentageArray.put(String.format("%.1f", vvat));

        // The same array is stored in the user model, in the sparshna record, and under the
        // vikriti key that is read back below.
        userModel.setVikriti(userPercentageArray.toString());
        sharedPreferenceManager.saveUserData(userModel);

        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();

        SparshnaDataModel sparshnaModel = new SparshnaDataModel();
        sparshnaModel.setUserDuid(name);
        sparshnaModel.setUserDate(dateFormat.format(date));
        sparshnaModel.setUserPercentage(userPercentageArray.toString());
        sparshnaModel.setGraphParams(graphParams);
        sparshnaModel.setFftResults(fftResults);
        sparshnaModel.setPpfResults(ppfResults);

        JSONObject o = new JSONObject(resultValues);
        o.put("gati", VGAT);

        sparshnaModel.setSparshnaResults(o.toString());
        sharedPreferenceManager.saveSparshnaData(sparshnaModel);

        // editor is rebound to sharedPreferences, which opens the same file, so these flags land
        // in the same store the rest of the class reads.
        editor = sharedPreferences.edit();
        editor.putBoolean("issparshnatesttaken", true);
        editor.putBoolean("vikriti_test_taken", true);
        editor.apply();


        new SharedPrefUtil(getActivity()).saveString("vikriti", userPercentageArray.toString());
        // Reading back what was just saved means vikritiFinal is normally non-empty; prakriti
        // comes from a separate, earlier test and may be missing.
        String vikritiFinal = new SharedPrefUtil(getActivity()).getString("vikriti", "");
        String prakritiFinal = new SharedPrefUtil(getActivity()).getString("prakriti", "");

//        Show Vikriti Percentage on test Done
        if (!TextUtils.isEmpty(vikritiFinal)) {

            try {

                JSONArray json = new JSONArray(vikritiFinal);

                for (int y = 0; y < json.length(); y++) {
                    String str = json.getString(y);

                    // Index 0 is kapha, 1 pitta and 2 vata. Math.round on a float rounds half up,
                    // so 36.5 shows as 37%.
                    if (y == 0)
                        txtKaphaPer.setText("" + Math.round(Float.parseFloat(str.replaceAll(",", "."))) + "%");
                    else if (y == 1)
                        txtPittaPer.setText(Math.round(Float.parseFloat(str.replaceAll(",", "."))) + "%");
                    else if (y == 2)
                        txtVataPer.setText(Math.round(Float.parseFloat(str.replaceAll(",", "."))) + "%");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

//        Calculate Difference & Get Result

        if (!TextUtils.isEmpty(vikritiFinal) && !TextUtils.isEmpty(prakritiFinal)) {

            try {
                // With both results present, the aggravation comparison chooses the headline and
                // the advice type.
                calculateDifferential(prakritiFinal, vikritiFinal);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            // Without a baseline there are no suggestions, and the advice type is the largest of
            // the three shown percentages. Example: kapha 40%, pitta 35%, vata 25% requests Kapha.
            // Kapha–pitta and pitta–vata ties go to Pitta; a kapha–vata tie goes to Vata.
            btnSuggestions.setVisibility(View.GONE);

            // parseInt works because the texts were just set from Math.round output followed by a
            // percent sign.
            if (Integer.parseInt(txtKaphaPer.getText().toString().replaceAll("%", "")) > Integer.parseInt(txtVataPer.getText().toString().replaceAll("%", ""))) {
                if (Integer.parseInt(txtKaphaPer.getText().toString().replaceAll("%", "")) > Integer.parseInt(txtPittaPer.getText().toString().replaceAll("%", ""))) {
                    if (isFragmentUIActive())
                        getMaster("Kapha");

                } else {
                    if (isFragmentUIActive())
                        getMaster("Pitta");

                }
            } else if (Integer.parseInt(txtVataPer.getText().toString().replaceAll("%", "")) > Integer.parseInt(txtPittaPer.getText().toString().replaceAll("%", ""))) {
                if (isFragmentUIActive())
                    getMaster("Vata");

            } else {
                if (isFragmentUIActive())
                    getMaster("Pitta");

            }

        }

//        show result Percentage on  Result

        try {

            // Shows the same percentages again; this block also catches NumberFormatException from
            // Float.parseFloat.
            if (!TextUtils.isEmpty(vikritiFinal)) {

                try {

                    JSONArray json = new JSONArray(vikritiFinal);

                    for (int y = 0; y < json.length(); y++) {
                        String str = json.getString(y);

                        if (y == 0)
                            txtKaphaPer.setText(Math.round(Float.parseFloat(str.replaceAll(",", "."))) + "%");

                        else if (y == 1)
                            txtPittaPer.setText(Math.round(Float.parseFloat(str.replaceAll(",", "."))) + "%");

                        else if (y == 2)
                            txtVataPer.setText(Math.round(Float.parseFloat(str.replaceAll(",", "."))) + "%");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        // Guests' results stay on the device. Registered users send the vikriti, a sparshna flag,
        // and the aggravation from calculateDifferential, which is empty when there is no
        // baseline.
        if (!isGuestUser) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_vikriti", userPercentageArray.toString());
            map.put("vikriti_sprashna", "true");
            map.put("aggravation", myDosha);
            updateCumulativeTestResult(0, "usergraphspar/", authtoken, map);
        }
    }

    /**
     * Appends the kapha, pitta and vata colors, in the same order as the percentage arrays, to the
     * given list and returns that same list.
     */
    public ArrayList<Integer> addColors(ArrayList<Integer> colors) {
        colors.add(getActivity().getResources().getColor(R.color.color_kapha));
        colors.add(getActivity().getResources().getColor(R.color.color_pitta));
        colors.add(getActivity().getResources().getColor(R.color.color_vatta));
        return colors;
    }

    /**
     * True only while the fragment is added, not detached and not being removed; asynchronous
     * callbacks check this before touching views or the activity.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A host that does not implement the callback leaves the field null.
        if (context instanceof DashboardActivityFragmentCallBack)
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
    }

    /**
     * Loads session state from preferences and the arguments bundle. It runs before onCreateView,
     * so initViews can rely on sharedPreferences, userModel and resultValues being set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        isGuestUser = sharedPreferences.getBoolean("user_guest", false);
        authtoken = sharedPreferences.getString("auth_token", "");
        // The stored dosha defaults to kapha and feeds the wellness list requests.
        dosha = sharedPreferences.getString("dosha", "kapha");


        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), Constants.LoginDetails);
        // getUserData must return a model, since the next line dereferences it.
        userModel = sharedPreferenceManager.getUserData();
        userModel.getName();

        // Unchecked cast; it holds as long as the bundle came from newInstance, which stores a
        // HashMap of Doubles under this key.
        resultValues = (HashMap<String, Double>) getArguments().getSerializable("resultValues");
        VGAT = getArguments().getString("gati");
        DUID = getArguments().getString("DemoId");

        fftResults = getArguments().getString("fftResults");
        ppfResults = getArguments().getString("ppfResults");
        graphParams = getArguments().getString("graphParams");
        gamification = getArguments().getBoolean("gamification");
    }

    /**
     * The stored language, default en, is handed to AppConstants before inflation, so whatever
     * that sets is in place when the layout and initViews load strings.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.layout_sparashna_test_result, container, false);
        // initViews must run before setEventClickListener, because the listeners attach to views
        // it looks up.
        initViews();
        setEventClickListener();

        return view;
    }

    /**
     * Runs when the user comes back from the share chooser, among other times. A non-empty
     * fullModel means a share swapped the grid, so the full rows and the next button are restored.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (fullModel.size() != 0) {
            next.setVisibility(View.VISIBLE);
            sparshnaResultAdapter = new SparshnaResultAdapterVnew(resultModels, getActivity());
            mRecyclerView.setAdapter(sparshnaResultAdapter);
            sparshnaResultAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Builds the ten detail rows, using server texts from spDataList where present, shows them in
     * the main grid, and collects rows labelled with the aggravation type into the second grid.
     * Each collected row gives a point to one follow-up: gati and sp to food, bala and kath to
     * yogasana, bpm and rhythm to pranayama, dp to meditation. The top score, filtered by the
     * survey focus when one is stored, becomes the pending suggestion, and the daily task is then
     * marked.
     */
    public void setUI(String aggrivationType) {


        // Reads the measurements again because this runs from a network callback; the same
        // missing-key rule as in initViews applies.
        if (resultValues != null) {
            try {
                VRR = resultValues.get("pbreath");
                VHR = resultValues.get("bpm");
                VBP1 = resultValues.get("sp");
                VBP2 = resultValues.get("dp");
                VO2 = resultValues.get("o2r");
                VTBP = resultValues.get("tbpm");
                VBI = resultValues.get("bmi");
                VBR = resultValues.get("bmr");
                VRYT = resultValues.get("rythm");
                VKAT = resultValues.get("kath");
                VBAL = resultValues.get("bala");
                KAPHA2 = resultValues.get("kapha2");
                PITTA2 = resultValues.get("pitta2");
                VATA2 = resultValues.get("vata2");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        //            Resting Heart Rate

        int vBpmIndex = -1;

        // setUI runs only after getMyLists stored a non-empty list, so these lookups can find
        // server entries that replace the fallback texts.
        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bpm"))
                vBpmIndex = i;
        }

        SparshnaResultModel model_bpm = new SparshnaResultModel();

        if (vBpmIndex != -1) {

            model_bpm.setSortDisc(spDataList.get(vBpmIndex).getTitle());
            model_bpm.setLongDisc(spDataList.get(vBpmIndex).getShortDescription());
            model_bpm.setItMeans(spDataList.get(vBpmIndex).getWhatDoesMeans());
            model_bpm.setParameter(spDataList.get(vBpmIndex).getParameter());

        } else {

            model_bpm.setSortDisc(getString(R.string.vega_sort_disc));
            model_bpm.setLongDisc(getString(R.string.vega_info));
            model_bpm.setItMeans("-");
            model_bpm.setParameter("bpm");

        }

        model_bpm.setTitle(getString(R.string.vega));
        model_bpm.setOpt1(getString(R.string.less_than_70));
        model_bpm.setOpt2(getString(R.string._70_to_80));
        model_bpm.setOpt3(getString(R.string.more_than_80));
        model_bpm.setOpt4("");
        model_bpm.setValue(String.valueOf(VHR));

        // Example: 80 bpm is not below 80, so it counts vata; 79.9 counts pitta.
        if (VHR <= 70) {
            model_bpm.setDosha(getString(R.string.kapha));
            kapha++;
            model_bpm.setOptSelected(getString(R.string.less_than_70));

        } else if ((VHR > 70) && (VHR < 80)) {
            model_bpm.setDosha(getString(R.string.pitta));
            pitta++;
            model_bpm.setOptSelected(getString(R.string._70_to_80));

        } else {
            model_bpm.setDosha(getString(R.string.vata));
            vatta++;
            model_bpm.setOptSelected(getString(R.string.more_than_80));
        }

        // Rows are appended in display order and the list is not cleared first.
        resultModels.add(model_bpm);

//            Systolic BP

        int sVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("sp"))
                sVBpmIndex = i;
        }

        SparshnaResultModel model_sp = new SparshnaResultModel();

        if (sVBpmIndex != -1) {

            model_sp.setSortDisc(spDataList.get(sVBpmIndex).getTitle());
            model_sp.setLongDisc(spDataList.get(sVBpmIndex).getShortDescription());
            model_sp.setItMeans(spDataList.get(sVBpmIndex).getWhatDoesMeans());
            model_sp.setParameter(spDataList.get(sVBpmIndex).getParameter());

        } else {

            model_sp.setSortDisc(getString(R.string.akruti_matra_sort_disc));
            model_sp.setLongDisc(getString(R.string.akruti_matra_info));
            model_sp.setItMeans("-");
            model_sp.setParameter("sp");

        }

        model_sp.setTitle(getString(R.string.akruti_matra));
        model_sp.setOpt1(getString(R.string.more_than_120));
        model_sp.setOpt2(getString(R.string._90_to_120));
        model_sp.setOpt3(getString(R.string.less_than_90));
        model_sp.setOpt4("");
        model_sp.setValue(String.valueOf(VBP1));

        // Example: a systolic of exactly 90 counts vata, and 91 counts pitta.
        if (VBP1 <= 90) {
            model_sp.setDosha(getString(R.string.vata));
            vatta++;
            model_sp.setOptSelected(getString(R.string.less_than_90));

        } else if ((VBP1 > 90) && (VBP1 <= 120)) {
            model_sp.setDosha(getString(R.string.pitta));
            pitta++;
            model_sp.setOptSelected(getString(R.string._90_to_120));
        } else {
            model_sp.setDosha(getString(R.string.kapha));
            kapha++;
            model_sp.setOptSelected(getString(R.string.more_than_120));
        }
        resultModels.add(model_sp);

//            Dysatolic BP
        int dpVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("dp"))
                dpVBpmIndex = i;
        }

        SparshnaResultModel model_dp = new SparshnaResultModel();

        if (dpVBpmIndex != -1) {

            model_dp.setSortDisc(spDataList.get(dpVBpmIndex).getTitle());
            model_dp.setLongDisc(spDataList.get(dpVBpmIndex).getShortDescription());
            model_dp.setItMeans(spDataList.get(dpVBpmIndex).getWhatDoesMeans());
            model_dp.setParameter(spDataList.get(dpVBpmIndex).getParameter());

        } else {

            model_dp.setSortDisc(getString(R.string.akruti_tanaav_sort_disc));
            model_dp.setLongDisc(getString(R.string.akruti_tanaav_info));
            model_dp.setItMeans("-");
            model_dp.setParameter("dp");

        }
        model_dp.setTitle(getString(R.string.akruti_tanaav));
        model_dp.setOpt1(getString(R.string.more_than_80));
        model_dp.setOpt2(getString(R.string._60_to_80));
        model_dp.setOpt3(getString(R.string.less_than_60));
        model_dp.setOpt4("");
        model_dp.setValue(String.valueOf(VBP2));

        // Example: a diastolic of 60 counts vata, and 80 still counts pitta.
        if (VBP2 <= 60) {
            model_dp.setDosha(getString(R.string.vata));
            vatta++;
            model_dp.setOptSelected(getString(R.string.less_than_60));

        } else if ((VBP2 > 60) && (VBP2 <= 80)) {
            model_dp.setDosha(getString(R.string.pitta));
            pitta++;
            model_dp.setOptSelected(getString(R.string._60_to_80));
        } else {
            model_dp.setDosha(getString(R.string.kapha));
            kapha++;
            model_dp.setOptSelected(getString(R.string.more_than_80));
        }
        resultModels.add(model_dp);

//        Bala
        int balaVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bala"))
                balaVBpmIndex = i;
        }

        SparshnaResultModel model_bala = new SparshnaResultModel();

        if (balaVBpmIndex != -1) {

            model_bala.setSortDisc(spDataList.get(balaVBpmIndex).getTitle());
            model_bala.setLongDisc(spDataList.get(balaVBpmIndex).getShortDescription());
            model_bala.setItMeans(spDataList.get(balaVBpmIndex).getWhatDoesMeans());
            model_bala.setParameter(spDataList.get(balaVBpmIndex).getParameter());

        } else {

            model_bala.setSortDisc(getString(R.string.bala_sort_disc));
            model_bala.setLongDisc(getString(R.string.bala_info));
            model_bala.setItMeans("-");
            model_bala.setParameter("bala");

        }

        model_bala.setTitle(getString(R.string.bala));
        model_bala.setOpt1(getString(R.string._30_to_40));
        model_bala.setOpt2(getString(R.string.more_than_40));
        model_bala.setOpt3(getString(R.string.less_than_30));
        model_bala.setOpt4("");
        model_bala.setValue(String.valueOf(VBAL));

        // Example: bala 40 counts kapha, and 40.5 counts pitta.
        if (VBAL <= 30) {
            model_bala.setDosha(getString(R.string.vata));
            vatta++;
            model_bala.setOptSelected(getString(R.string.less_than_30));

        } else if ((VBAL > 30) && (VBAL <= 40)) {
            model_bala.setDosha(getString(R.string.kapha));
            kapha++;
            model_bala.setOptSelected(getString(R.string._30_to_40));
        } else {
            model_bala.setDosha(getString(R.string.pitta));
            pitta++;
            model_bala.setOptSelected(getString(R.string.more_than_40));
        }
        resultModels.add(model_bala);

//        Kathinya
        int kathVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("kath"))
                kathVBpmIndex = i;
        }

        SparshnaResultModel model_kath = new SparshnaResultModel();

        if (kathVBpmIndex != -1) {

            model_kath.setSortDisc(spDataList.get(kathVBpmIndex).getTitle());
            model_kath.setLongDisc(spDataList.get(kathVBpmIndex).getShortDescription());
            model_kath.setItMeans(spDataList.get(kathVBpmIndex).getWhatDoesMeans());
            model_kath.setParameter(spDataList.get(kathVBpmIndex).getParameter());

        } else {

            model_kath.setSortDisc(getString(R.string.kathinya_sort_disc));
            model_kath.setLongDisc(getString(R.string.kathinya_info));
            model_kath.setItMeans("-");
            model_kath.setParameter("kath");

        }
        model_kath.setTitle(getString(R.string.kathinya));
        model_kath.setOpt1(getString(R.string._210_to_310));
        model_kath.setOpt2(getString(R.string.less_than_210));
        model_kath.setOpt3(getString(R.string.more_than_310));
        model_kath.setOpt4("");
        model_kath.setValue(String.valueOf(VKAT));

        // Example: kathinya 209 counts pitta, and 210 counts kapha.
        if (VKAT < 210) {
            model_kath.setDosha(getString(R.string.pitta));
            pitta++;


            model_kath.setOptSelected(getString(R.string.less_than_210));

        } else if ((VKAT >= 210) && (VKAT < 310)) {
            model_kath.setDosha(getString(R.string.kapha));
            kapha++;
            model_kath.setOptSelected(getString(R.string._210_to_310));
        } else {
            model_kath.setDosha(getString(R.string.vata));
            vatta++;
            model_kath.setOptSelected(getString(R.string.more_than_310));
        }
        resultModels.add(model_kath);

//        Gath
        int gathVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("gati"))
                gathVBpmIndex = i;
        }

        // The kapha fallback also decides the score category: a missing gati can only add to food
        // when the aggravation type is Kapha.
        if (TextUtils.isEmpty(VGAT))
            VGAT = getString(R.string.kapha);

        SparshnaResultModel model_gath = new SparshnaResultModel();

        if (gathVBpmIndex != -1) {

            model_gath.setSortDisc(spDataList.get(gathVBpmIndex).getTitle());
            model_gath.setLongDisc(spDataList.get(gathVBpmIndex).getShortDescription());
            model_gath.setItMeans(spDataList.get(gathVBpmIndex).getWhatDoesMeans());
            model_gath.setParameter(spDataList.get(gathVBpmIndex).getParameter());

        } else {

            model_gath.setSortDisc(getString(R.string.gati_sort_disc));
            model_gath.setLongDisc(getString(R.string.gati_info_2));
            model_gath.setItMeans("-");
            model_gath.setParameter("gati");

        }
        model_gath.setTitle(getString(R.string.gati));
        model_gath.setOpt1(getString(R.string.gati_info_1));
        model_gath.setOpt2(getString(R.string.gati_info_3));
        model_gath.setOpt3(getString(R.string.gati_info_4));
        model_gath.setOpt4("");
        model_gath.setValue(VGAT);

        // The selected option follows the match: gati_info_4 for vata, gati_info_3 for pitta,
        // gati_info_1 otherwise.
        if (VGAT.equalsIgnoreCase(getString(R.string.vata))) {
            model_gath.setDosha(getString(R.string.vata));
            vatta++;
            model_gath.setOptSelected(getString(R.string.gati_info_4));

        } else if (VGAT.equalsIgnoreCase(getString(R.string.pitta))) {
            model_gath.setDosha(getString(R.string.pitta));
            pitta++;
            model_gath.setOptSelected(getString(R.string.gati_info_3));
        } else {
            model_gath.setDosha(getString(R.string.kapha));
            kapha++;
            model_gath.setOptSelected(getString(R.string.gati_info_1));
        }
        resultModels.add(model_gath);

//        Rhythm
        int rhythmVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("rhythm"))
                rhythmVBpmIndex = i;
        }

        SparshnaResultModel model_rhythm = new SparshnaResultModel();

        if (rhythmVBpmIndex != -1) {

            model_rhythm.setSortDisc(spDataList.get(rhythmVBpmIndex).getTitle());
            model_rhythm.setLongDisc(spDataList.get(rhythmVBpmIndex).getShortDescription());
            model_rhythm.setItMeans(spDataList.get(rhythmVBpmIndex).getWhatDoesMeans());
            model_rhythm.setParameter(spDataList.get(rhythmVBpmIndex).getParameter());

        } else {

            model_rhythm.setSortDisc(getString(R.string.tala_sort_disc));
            model_rhythm.setLongDisc(getString(R.string.tala_info));
            model_rhythm.setItMeans("-");
            model_rhythm.setParameter("rhythm");

        }
        model_rhythm.setTitle(getString(R.string.tala));
        model_rhythm.setOpt1(getString(R.string.regular));
        model_rhythm.setOpt2(getString(R.string.vata_irreg));
        model_rhythm.setOpt3("");
        model_rhythm.setOpt4("");
        model_rhythm.setValue(String.valueOf(VRYT));

        // Example: any nonzero value, including 1, labels the rhythm regular, so it never matches
        // a single aggravation type.
        if (VRYT == 0) {
            model_rhythm.setDosha(getString(R.string.vata));
            vatta++;
            model_rhythm.setOptSelected(getString(R.string.vata_irreg));

        } else {
            model_rhythm.setDosha(getString(R.string.kapha) + "-" + getString(R.string.pitta));
            model_rhythm.setOptSelected(getString(R.string.regular));

        }
        resultModels.add(model_rhythm);

//       O2

        int o2rVBpmIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("o2r"))
                o2rVBpmIndex = i;
        }

        SparshnaResultModel model_o2 = new SparshnaResultModel();

        if (o2rVBpmIndex != -1) {

            model_o2.setSortDisc(spDataList.get(o2rVBpmIndex).getTitle());
            model_o2.setLongDisc(spDataList.get(o2rVBpmIndex).getShortDescription());
            model_o2.setItMeans(spDataList.get(o2rVBpmIndex).getWhatDoesMeans());
            model_o2.setParameter(spDataList.get(o2rVBpmIndex).getParameter());

        } else {

            model_o2.setSortDisc(getString(R.string.spo2_sort_disc));
            model_o2.setLongDisc(getString(R.string.spo2_info));
            model_o2.setItMeans("-");
            model_o2.setParameter("o2r");

        }
        model_o2.setTitle(getString(R.string.spo2));
        model_o2.setOpt1(getString(R.string.less_than_90));
        model_o2.setOpt2(getString(R.string._90_to_95));
        model_o2.setOpt3(getString(R.string.more_than_95));
        model_o2.setOpt4("");
        model_o2.setValue(String.valueOf(VO2));

        // As in initViews, O2 only gets a quality label; it reaches the short list only if that
        // label equals the aggravation type.
        if (VO2 < 90) {
            model_o2.setDosha(getString(R.string.low));
            model_o2.setOptSelected(getString(R.string.less_than_90));

        } else if ((VO2 > 90) && (VO2 < 95)) {
            model_o2.setDosha(getString(R.string.normal));
            model_o2.setOptSelected(getString(R.string._90_to_95));
        } else {
            model_o2.setDosha(getString(R.string.good));
            model_o2.setOptSelected(getString(R.string.more_than_95));
        }

        Random random = new Random();
        // VO2 is saved again here with a newly drawn replacement when out of range, so the stored
        // value can differ from the one saved in initViews.
        int random_num = random.nextInt(6) + 93;

        if (VO2 < 10 || VO2 > 100)
            new SharedPrefUtil(getActivity()).saveInt("VO2", random_num);
        else
            new SharedPrefUtil(getActivity()).saveInt("VO2", (int) VO2);

        // O2 is the eighth row; together with the heart-rate row it is also appended to shareModel
        // for the share card.
        resultModels.add(model_o2);
        shareModel.add(model_o2);
        shareModel.add(model_bpm);

//        BMI

        int bmiIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bmi"))
                bmiIndex = i;
        }

        SparshnaResultModel model_bmi = new SparshnaResultModel();

        if (bmiIndex != -1) {

            model_bmi.setSortDisc(spDataList.get(bmiIndex).getTitle());
            model_bmi.setLongDisc(spDataList.get(bmiIndex).getShortDescription());
            model_bmi.setItMeans(spDataList.get(bmiIndex).getWhatDoesMeans());
            model_bmi.setParameter(spDataList.get(bmiIndex).getParameter());

        } else {

            model_bmi.setSortDisc(getString(R.string.bmi_sort_disc));
            model_bmi.setLongDisc(getString(R.string.bmi_info));
            model_bmi.setItMeans("-");
            model_bmi.setParameter("bmi");

        }

        model_bmi.setTitle(getString(R.string.bmi));
        model_bmi.setOpt1(getString(R.string.below_18_5));
        model_bmi.setOpt2(getString(R.string._18_5_to_25));
        model_bmi.setOpt3(getString(R.string.above_25));
        model_bmi.setOpt4(getString(R.string.above_30));
        model_bmi.setValue(String.valueOf(VBI));

        // BMI bands: below 18.5 underweight, between 18.5 and 25 normal, between 25 and 30
        // overweight, the rest obese; for example 22 is normal.
        if (VBI < 18.5) {
            model_bmi.setDosha(getString(R.string.underweight));
            model_bmi.setOptSelected(getString(R.string.below_18_5));

        } else if ((VBI > 18.5) && (VBI < 25)) {
            model_bmi.setDosha(getString(R.string.normal));
            model_bmi.setOptSelected(getString(R.string._18_5_to_25));

        } else if ((VBI > 25) && (VBI < 30)) {
            model_bmi.setDosha(getString(R.string.overweight));
            model_bmi.setOptSelected(getString(R.string.above_25));

        } else {
            model_bmi.setDosha(getString(R.string.obese));
            model_bmi.setOptSelected(getString(R.string.above_30));

        }
        resultModels.add(model_bmi);

//        BMR
        int bmrIndex = -1;

        for (int i = 0; i < spDataList.size(); i++) {

            if (spDataList.get(i).getParameter().equalsIgnoreCase("bmr"))
                bmrIndex = i;
        }

        SparshnaResultModel model_bmr = new SparshnaResultModel();

        if (bmrIndex != -1) {

            model_bmr.setSortDisc(spDataList.get(bmrIndex).getTitle());
            model_bmr.setLongDisc(spDataList.get(bmrIndex).getShortDescription());
            model_bmr.setItMeans(spDataList.get(bmrIndex).getWhatDoesMeans());
            model_bmr.setParameter(spDataList.get(bmrIndex).getParameter());

        } else {

            model_bmr.setSortDisc(getString(R.string.bmr_sort_disc));
            model_bmr.setLongDisc(getString(R.string.bmr_info));
            model_bmr.setItMeans("-");
            model_bmr.setParameter("bmr");

        }

        model_bmr.setTitle(getString(R.string.bmr));
        model_bmr.setOpt1("");
        model_bmr.setOpt2("");
        model_bmr.setOpt3("");
        model_bmr.setOpt4("");
        model_bmr.setValue(String.valueOf(VBR));
        model_bmr.setDosha("-");
        model_bmr.setOptSelected("");

        // BMR is the tenth and last row.
        resultModels.add(model_bmr);

        // Scores and flags are reset only after every row exists, right before the new scoring.
        pranayamaScore = 0;
        meditationScore = 0;
        yogasanaScore = 0;
        foodScore = 0;

        pranayamaPending = false;
        meditationPending = false;
        yogasanaPending = false;
        foodPending = false;

        if (resultModels.size() != 0) {

            // The main grid always gets every row; the second grid gets only the matching ones.
            sparshnaResultAdapter = new SparshnaResultAdapterVnew(resultModels, getContext());
            mRecyclerView.setAdapter(sparshnaResultAdapter);

            for (int i = 0; i < resultModels.size(); i++) {

                // The row's label comes from string resources and is compared, ignoring case, with
                // the type name passed in, such as Pitta. A matching o2r, bmi or bmr row is shown
                // but scores nothing, because the chain below lists only the other seven
                // parameters.
                if (resultModels.get(i).getDosha().equalsIgnoreCase(aggrivationType)) {
                    resultModelsShow.add(resultModels.get(i));

                    // Example: aggravation Vata with low systolic, low bala and irregular rhythm
                    // gives food 1, yogasana 1 and pranayama 1.
                    if (resultModels.get(i).getParameter().equalsIgnoreCase("gati") ||
                            resultModels.get(i).getParameter().equalsIgnoreCase("sp"))
                        foodScore++;
                    else if (resultModels.get(i).getParameter().equalsIgnoreCase("bala") ||
                            resultModels.get(i).getParameter().equalsIgnoreCase("kath"))
                        yogasanaScore++;
                    else if (resultModels.get(i).getParameter().equalsIgnoreCase("bpm") ||
                            resultModels.get(i).getParameter().equalsIgnoreCase("rhythm"))
                        pranayamaScore++;
                    else if (resultModels.get(i).getParameter().equalsIgnoreCase("dp"))
                        meditationScore++;
                }

            }

            // With no matching rows the short list is hidden; the details toggle can still make it
            // visible again.
            if (resultModelsShow.size() != 0) {

                sparshnaResultAdapterShow = new SparshnaResultAdapterVnew(resultModelsShow, getContext());
                mRecyclerViewShow.setAdapter(sparshnaResultAdapterShow);

            } else
                mRecyclerViewShow.setVisibility(View.GONE);

        }

//        Decide what to suggest

        if (!TextUtils.isEmpty(focusOn)) {

            // Example with focus text naming Meditation and Yogasana: scores P=2, M=1, Y=1, F=0
            // skip pranayama because it is not named, then M>=Y and M>=F choose meditation.
            if (pranayamaScore >= meditationScore && focusOn.contains("Pranayama")) {
                if (pranayamaScore >= yogasanaScore) {
                    if (pranayamaScore >= foodScore)
                        pranayamaPending = true;
                    else
                        foodPending = true;
                } else {
                    if (yogasanaScore >= foodScore && focusOn.contains("Yogasana"))
                        yogasanaPending = true;
                    else
                        foodPending = true;
                }
            } else if (meditationScore >= yogasanaScore && focusOn.contains("Meditation")) {
                if (meditationScore >= foodScore)
                    meditationPending = true;
                else
                    foodPending = true;
            } else if (yogasanaScore >= foodScore && focusOn.contains("Yogasana"))
                yogasanaPending = true;
            else
                foodPending = true;

        } else {

            // Without a focus the highest score wins, and ties go to pranayama, then meditation,
            // then yogasana, then food. Example: P=1, M=0, Y=1, F=1 chooses pranayama.
            if (pranayamaScore >= meditationScore) {
                if (pranayamaScore >= yogasanaScore) {
                    if (pranayamaScore >= foodScore)
                        pranayamaPending = true;
                    else
                        foodPending = true;
                } else {
                    if (yogasanaScore >= foodScore)
                        yogasanaPending = true;
                    else
                        foodPending = true;
                }
            } else {

                if (meditationScore >= yogasanaScore) {
                    if (meditationScore >= foodScore)
                        meditationPending = true;
                    else
                        foodPending = true;
                } else {
                    if (yogasanaScore >= foodScore)
                        yogasanaPending = true;
                    else
                        foodPending = true;
                }

            }

        }

//        Update Daily Task
        UpdateDailyTask();
    }

    /**
     * Builds and shows a full-screen translucent dialog with a bronze badge, a progress bar at 25,
     * a streak message and a scratch card. The first-time panel is hidden and the badge panel
     * shown. The dialog is cancelable, so the back key closes it.
     */
    public void stageOne() {

        final Dialog fbDialogue = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        fbDialogue.setContentView(R.layout.dialog_scratch_card);
        final LinearLayout firstTime, badges, start;
        final ImageView imgStart, imgBadges;
        final TextView txtStart, txtBadges, txtStreakMsg;
        final SeekBar seekBar;

        firstTime = fbDialogue.findViewById(R.id.linearFirstTime);
        badges = fbDialogue.findViewById(R.id.linearBadges);
        start = fbDialogue.findViewById(R.id.linearStart);
        imgStart = fbDialogue.findViewById(R.id.imgStart);
        imgBadges = fbDialogue.findViewById(R.id.imgNext);
        txtStart = fbDialogue.findViewById(R.id.txtStart);
        txtBadges = fbDialogue.findViewById(R.id.txtNext);
        seekBar = fbDialogue.findViewById(R.id.seekProgress);
        firstTime.setVisibility(View.GONE);
        badges.setVisibility(View.VISIBLE);

        imgBadges.setImageResource(R.drawable.ic_bronze);
        txtBadges.setText("Bronze");
        seekBar.setProgress(25);
        txtStreakMsg = fbDialogue.findViewById(R.id.txtStreakMsg);
        txtStreakMsg.setText(getActivity().getString(R.string.you_begin_the_streak));

        // The scratch card comes from the dialog layout, so it exists only after setContentView
        // above.
        ScratchCardLayout scratchCardLayout = fbDialogue.findViewById(R.id.scratchCard);

        scratchCardLayout.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchStarted() {

            }

            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int i) {
                // Progress is reported in percent; at 80 or more the rest of the card is revealed
                // at once and further scratching is turned off.
                if (i >= 80) {
                    scratchCardLayout.revealScratch();
                    scratchCardLayout.setScratchEnabled(false);

                }
            }

            @Override
            public void onScratchComplete() {


            }
        });

        fbDialogue.setCancelable(true);
        fbDialogue.show();
    }
}
