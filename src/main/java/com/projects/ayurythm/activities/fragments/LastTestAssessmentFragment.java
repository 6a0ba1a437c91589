/*
 * Shows the latest pulse assessment result: vikriti percentages, a headline naming the aggravated
 * or balanced dosha, and grids of per-parameter cards built from measured values passed as
 * arguments. onCreateView applies the saved language and calls initView, which picks a dosha and
 * starts getMaster; its success chains to getMyLists and then setUI, each delivered on the main
 * thread. setUI tallies the cards matching the chosen dosha and sets one of four pending flags
 * read by the suggestions button, whose pranayama and meditation requests may reset those flags
 * and click again. A share button captures the results as an image and sends it with a referral
 * message.
 */
package com.projects.ayurythm.activities.fragments;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.projects.ayurythm.activities.adapters.SparshnaResultAdapterVnew;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.SpResultDataModel;
import com.projects.ayurythm.activities.models.SpResultModel;
import com.projects.ayurythm.activities.models.SparshnaResultModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements BaseFragment's initView and setEventClickListener; onCreateView calls them in that
 * order, so every view field is looked up before any listener is attached to it.
 */
public class LastTestAssessmentFragment extends Fragment implements BaseFragment {

    /**
     * Root of the inflated layout, set in onCreateView; initView and TakeScreenshot look views up
     * from it, so neither may run before inflation.
     */
    private View view;
    /**
     * One blocking wait dialog shared by getMaster, getMyLists, the three wellness calls and the
     * suggestions button; every completion path checks for null and isShowing before cancelling or
     * dismissing it, so whichever path finishes first closes it and the others do nothing.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Measured values keyed by pbreath, bpm, sp, dp, o2r, tbpm, bmi, bmr, rythm, kath and bala,
     * read from the fragment arguments in onCreate; setUI unboxes each one into a double, so all
     * eleven keys must be present whenever the map is non-null.
     */
    private HashMap<String, Double> resultValues;
    /**
     * Fixed file in the public Downloads directory, resolved when the fragment object is
     * constructed; every share overwrites it, and onEmailButtonClicked attaches it through the
     * FileProvider.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/sparshna_share.png";
    /**
     * Host activity cast in onAttach; it stays null if the host does not implement the callback
     * interface, and it is what switches the app to a wellness screen.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Sent with the master and parameter requests and used to build the wellness clients; read in
     * initView, empty when no token was saved.
     */
    private String authToken;

    private TextView txtDoLable, txtDoInfo, txtDetails, txtDetailsLable, txtDosha,
            txtPittaPer, txtMeanLable, txtDoshaInfo, txtVataPer, txtKaphaPer;
    /**
     * Hidden in initView when no prakriti baseline is saved; otherwise its click dispatches on the
     * four pending flags.
     */
    private Button suggestionsButton;
    private LinearLayout linearDoshaBg, linearDetails;
    private ImageView imgDoshaImage, imgShare;
    private NestedScrollView nestedScrollView;
    /**
     * mRecyclerView shows every card, or only shareModel while sharing; mRecyclerViewShow shows
     * the cards whose dosha label matches the aggravated dosha.
     */
    private RecyclerView mRecyclerView, mRecyclerViewShow;
    /**
     * focusOn holds the saved survey answer and limits which suggestion categories may be chosen;
     * VGAT is the gati label from the arguments, replaced by the Kapha label in setUI when empty.
     */
    private String focusOn, VGAT;
    private SparshnaResultAdapterVnew sparshnaResultAdapter;
    private SparshnaResultAdapterVnew sparshnaResultAdapterShow;
    /**
     * Only the SpO2 and vega cards, in that order, added by setUI; the share tap shows just these
     * in the main grid before the screenshot is taken.
     */
    private ArrayList<SparshnaResultModel> shareModel = new ArrayList<>();
    /**
     * Last master response from getMaster; its status and first record are read in the same
     * callback.
     */
    private SpResultModel spResultModel;

    /**
     * Receives a copy of resultModels on each share tap; onResume treats a non-empty list as the
     * sign that the main grid was switched to shareModel and puts the full list back.
     */
    private ArrayList<SparshnaResultModel> fullModel = new ArrayList<>();
    /**
     * resultModels holds every card built by setUI, in build order, and feeds the main grid;
     * resultModelsShow holds only the cards whose dosha label matches and feeds the second grid.
     */
    private ArrayList<SparshnaResultModel> resultModels = new ArrayList<>();
    private ArrayList<SparshnaResultModel> resultModelsShow = new ArrayList<>();
    /**
     * Per-parameter texts from getMyLists; setUI looks up each card's title and descriptions here
     * by parameter name.
     */
    private List<SpResultDataModel> spDataList = new ArrayList<>();
    /**
     * Saved dosha name, defaulting to kapha, sent as both type and typetwo by the no-argument
     * prepareRequestBody used for the wellness calls.
     */
    private String dosha;
    /**
     * Tallies of the dosha each card in setUI falls into; a regular rhythm, SpO2, BMI and BMR add
     * to none of them.
     */
    private int vatta;
    private int kapha;
    private int pitta;

    /**
     * Writes the bitmap as JPEG at full quality to the given path. Any exception is only printed,
     * so the caller learns of a failed write only through its own exists and canRead check on the
     * file.
     */
    private void SaveBitmap(Bitmap bitmap, String path) {
        try {
            FileOutputStream out = new FileOutputStream(new File(path));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the scroll view's first child into a bitmap of that child's full size, so content
     * scrolled out of sight is captured too. At four bytes per ARGB_8888 pixel, a 1080 by 4000
     * child needs 17,280,000 bytes. It reads the child's current width and height, which is why it
     * runs after the 500 ms delay set in the share listener, once the switched adapter has had
     * time to lay out.
     */
    private Bitmap TakeScreenshot() {
        NestedScrollView z = (NestedScrollView) view.findViewById(R.id.nestedScroll);
        Bitmap b = Bitmap.createBitmap(z.getChildAt(0).getWidth(), z.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        z.getChildAt(0).draw(new Canvas(b));
        return b;
    }

    /**
     * Captures and saves the screenshot, then builds a plain-text send intent with the app name as
     * subject and a referral message carrying the saved referral code and point count, the count
     * defaulting to 100. The image travels as EXTRA_STREAM through a content URI from the provider
     * authority. The chooser opens only if the saved file exists and is readable; otherwise the
     * tap ends with nothing shown.
     */
    private void onEmailButtonClicked() {
        Bitmap b = TakeScreenshot();
        SaveBitmap(b, screenshotpath1);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        String tempStr = "";
        // Only the exact saved value hi selects the Hindi message; any other value, or none, falls
        // back to English.
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            tempStr = "PulseVeda ऍप पर मैंने नाड़ी परीक्षा द्वारा अपनी वर्तमान स्वस्थता स्थिति और अन्य स्वास्थ्य मापदंडों का आंकलन सिर्फ 30 सेकंड में किया है। "
                    + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds प्राप्त करने और अनन्य कन्टेंट को अनलॉक करने के लिए मेरे कोड *"
                    + new SharedPrefUtil(getActivity()).getString("referralcode") + "* का उपयोग करें।\n" +
                    "AppStore से डाउनलोड करें : https://links.example/app-apple\n" +
                    "PlayStore से डाउनलोड करें: https://links.example/app-android";
        } else {
            tempStr = "I just did Naadi Pariksha to assess my current wellness state and various health parameters using PulseVeda app, in 30 seconds. Personalized holistic wellness assessment, recommendations and home remedies at your fingertips! Download PulseVeda now!\n" +
                    "Use my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* to get " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds and unlock exclusive content.\n" +
                    "Download on the App Store: https://links.example/app-apple\n" +
                    "Download on the Play Store: https://links.example/app-android";
        }

        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, tempStr);

        File attachment = new File(screenshotpath1);
        if (attachment.exists() && attachment.canRead()) {
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for this authority.
            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), "com.projects.ayurythm.provider", attachment));
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        }
    }

    /**
     * Checks only write access to external storage, which SaveBitmap needs for the Downloads path.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The request goes through the host activity, so the answer is delivered there; the share
        // only proceeds on a later tap, once checkPermission passes. 159 is the request code the
        // result will carry.
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * True while the fragment is attached and not being removed; checked before starting requests
     * and inside callbacks, because responses can arrive after the user has left, when getActivity
     * returns null.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Matching-card counts per suggestion category: bpm and rhythm for pranayama, dp for
     * meditation, bala and kath for yogasana, gati and sp for food. setUI resets them to zero;
     * getPranayama and getMeditation set their own count to -1 so that category loses comparisons
     * against counts of zero or more.
     */
    int bpmRhythmCount = 0, dpCount = 0, balaKathCount = 0, gatiSpCount = 0;
    /**
     * The choice tree in setUI clears all four and then sets exactly one; the suggestions button
     * reads them in the order pranayama, meditation, yogasana, food.
     */
    boolean pranayamaPending = false, meditationPending = false, yogasanaPending = false, foodPending = false;

    /**
     * Both arguments are JSON arrays of numeric strings ordered Kapha, Pitta, Vata. Each delta is
     * the current share minus the baseline share; a rise above 5 counts as aggravated, checked
     * Vata first, then Pitta, then Kapha, so a Vata rise wins even when another is larger.
     * Example: vikriti [30, 45, 25] and prakriti [35, 35, 30] give deltas -5, 10 and -5, so Pitta
     * is shown. With no rise above 5 the balanced image is shown and getMaster uses the dominant
     * baseline dosha.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void calculateDifferential(String prakritiStr, String vikritiStr) throws JSONException {
        JSONArray jsonArrayPrakriti = new JSONArray(prakritiStr);
        JSONArray jsonArrayVikriti = new JSONArray(vikritiStr);
        // Commas become dots so values saved with a comma decimal separator still parse.
        double deltaKP = Double.parseDouble(((String) jsonArrayVikriti.get(0)).replaceAll(",", ".")) - Double.parseDouble(((String) jsonArrayPrakriti.get(0)).replaceAll(",", "."));
        double deltaPP = Double.parseDouble(((String) jsonArrayVikriti.get(1)).replaceAll(",", ".")) - Double.parseDouble(((String) jsonArrayPrakriti.get(1)).replaceAll(",", "."));
        double deltaVP = Double.parseDouble(((String) jsonArrayVikriti.get(2)).replaceAll(",", ".")) - Double.parseDouble(((String) jsonArrayPrakriti.get(2)).replaceAll(",", "."));
        double delta = 5;
        // Double.compare acts as a plain comparison here: <= 0 means deltaVP is at most 5, so a
        // rise of exactly 5 is not aggravated.
        if (Double.compare((double) deltaVP, delta) <= 0) {
            if (Double.compare((double) deltaPP, delta) > 0) {
                txtDetails.setVisibility(View.GONE);
                linearDoshaBg.setVisibility(View.VISIBLE);
                imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.result_pitta));
                txtDosha.setText(getString(R.string.your_pitta_aggrivated));

                // The headline is set first; the request is skipped if the fragment has left,
                // because getMaster needs an attached activity for its dialog and resources.
                if (!isFragmentUIActive()) {
                    return;
                }
                getMaster("Pitta", "पित्त");
            } else if (Double.compare((double) deltaKP, delta) > 0) {
                txtDetails.setVisibility(View.GONE);
                linearDoshaBg.setVisibility(View.VISIBLE);
                imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.result_kapha));
                txtDosha.setText(getString(R.string.your_kapha_aggrivated));
                if (!isFragmentUIActive()) {
                    return;
                }
                getMaster("Kapha", "कफ");
            } else {
                txtDetails.setVisibility(View.GONE);
                linearDoshaBg.setVisibility(View.VISIBLE);
                imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_balanced));
                txtDosha.setText(getString(R.string.congratulation_you_reached_balance));

                // balanced: fall back to the dominant prakriti dosha
                double prakritiK = Double.parseDouble(((String) jsonArrayPrakriti.get(0)).replaceAll(",", "."));
                double prakritiP = Double.parseDouble(((String) jsonArrayPrakriti.get(1)).replaceAll(",", "."));
                double prakritiV = Double.parseDouble(((String) jsonArrayPrakriti.get(2)).replaceAll(",", "."));
                // Balanced case, largest baseline share: with Kapha above Vata, Pitta wins when at
                // least Kapha, else Kapha; otherwise Pitta wins when above Vata, else Vata. So
                // K=40, P=40, V=20 gives Pitta, K=30, P=30, V=40 gives Vata, and a three-way tie
                // gives Vata.
                if (prakritiK > prakritiV) {
                    if (prakritiP >= prakritiK) {
                        if (!isFragmentUIActive()) {
                            return;
                        }
                        getMaster("Pitta", "पित्त");
                    } else {
                        if (!isFragmentUIActive()) {
                            return;
                        }
                        getMaster("Kapha", "कफ");
                    }
                } else {
                    if (prakritiP > prakritiV) {
                        if (!isFragmentUIActive()) {
                            return;
                        }
                        getMaster("Pitta", "पित्त");
                    } else {
                        if (!isFragmentUIActive()) {
                            return;
                        }
                        getMaster("Vata", "वात");
                    }
                }

            }
        } else {
            // Vata branch: deltaVP above 5 decides on its own, whatever the other two deltas are.
            txtDetails.setVisibility(View.GONE);
            linearDoshaBg.setVisibility(View.VISIBLE);
            imgDoshaImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.result_vata));
            txtDosha.setText(getString(R.string.your_vata_aggrivated));

            if (!isFragmentUIActive()) {
                return;
            }
            getMaster("Vata", "वात");

        }
    }

    /**
     * Shows a non-cancelable wait dialog and fetches the explanation for the dosha whose English
     * name is type; typetwo is only carried on to getMyLists and setUI for matching card labels.
     * The request runs on the io scheduler and its callbacks on the main thread. A success status
     * puts the first record's meaning and advice into the two text views and then chains
     * getMyLists; error and completion only close the dialog, and any other status ends the chain.
     */
    @SuppressLint("CheckResult")
    private void getMaster(String type, String typetwo) {
        mProgressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getMasterSpResult(prepareRequestBody(type), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SpResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SpResultModel spResultModel) {

                        // When the fragment is no longer active, nothing but the dialog is
                        // touched, since the views and getActivity may be gone.
                        if (isFragmentUIActive()) {
                            try {
                                LastTestAssessmentFragment.this.spResultModel = spResultModel;
                                if (LastTestAssessmentFragment.this.spResultModel.getStatus().equalsIgnoreCase("success")) {
                                    try {
                                        // An empty data list leaves both text views unchanged but
                                        // still proceeds to getMyLists.
                                        if (LastTestAssessmentFragment.this.spResultModel.getData().size() != 0) {
                                            txtDoshaInfo.setText(LastTestAssessmentFragment.this.spResultModel.getData().get(0).getWhatItMeans());
                                            txtDoInfo.setText(LastTestAssessmentFragment.this.spResultModel.getData().get(0).getWhatToDo());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (!isFragmentUIActive()) {
                                        return;
                                    }
                                    getMyLists(type, typetwo);
                                }
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                        } else {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.cancel();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error ends the chain here; no message is shown and
                        // the card grids stay empty.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // For a single-response call this follows onNext, so the dialog can close
                        // while getMyLists is still in flight.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.cancel();
                        }
                    }
                });
    }


    /**
     * Second request of the chain, with the same body as getMaster, fetching one text record per
     * measured parameter. It closes the dialog first, then, if the fragment is active and the
     * status is success with a non-empty list, stores the list in spDataList and builds the cards
     * through setUI. Any exception in the handler, including one from a null status, is caught and
     * printed, leaving the grids empty.
     */
    @SuppressLint("CheckResult")
    private void getMyLists(String type, String typetwo) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getSpResult(prepareRequestBody(type), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SpResultModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SpResultModel spResultModel) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.cancel();
                        }

                        if (isFragmentUIActive()) {
                            try {
                                if (spResultModel.getStatus().equalsIgnoreCase("success") && spResultModel.getData().size() != 0) {
                                    spDataList = spResultModel.getData();
                                    setUI(type, typetwo);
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

                    @Override
                    public void onError(Throwable e) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.cancel();
                        }
                    }
                });
    }


    /**
     * Runs from the suggestions button when pranayamaPending is set, with the dialog already
     * showing. A non-empty JSON array opens the pranayama screen. An empty one takes pranayama out
     * of the running by setting its count to -1, reruns the choice tree and clicks the button
     * again, which sends the request for the newly chosen category while reusing the dialog that
     * is still up.
     */
    private void getPranayama() {
        Call<ResponseBody> call = ApiClient.getClient("getPranayamaiosV4/", authToken).create(ApiInterface.class)
                .getResponse(prepareRequestBody());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body; a read or JSON parse failure lands in the
                        // catch below, which closes the dialog.
                        String responseString = response.body().string();
                        if (responseString != null || !responseString.equals("")) {
                            JSONArray jsonArray = new JSONArray(responseString);
                            if (jsonArray.length() != 0) {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                                mFragmentCallBack.loadWellnessFragment("pranayama", true);

                            } else {
                                // no pranayama content: choose the next suggestion category
                                pranayamaPending = false;
                                // -1 lies below every count of zero or more, so pranayama loses
                                // each comparison it meets. With dp 0, bala 2, gati 1 and no
                                // survey answer: bpm is below dp, dp is below bala, bala is not
                                // below gati, so yogasana is chosen.
                                bpmRhythmCount = -1;
                                // Mirrors the choice tree at the end of setUI, now with the
                                // lowered pranayama count.
                                if (!TextUtils.isEmpty(focusOn)) {
                                    if (bpmRhythmCount < dpCount || !focusOn.contains("Pranayama")) {
                                        if (dpCount < balaKathCount || !focusOn.contains("Meditation")) {
                                            if (balaKathCount < gatiSpCount || !focusOn.contains("Yogasana")) {
                                                foodPending = true;
                                            } else {
                                                yogasanaPending = true;
                                            }
                                        } else {
                                            if (dpCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                meditationPending = true;
                                            }
                                        }
                                    } else if (bpmRhythmCount < balaKathCount) {
                                        if (balaKathCount < gatiSpCount || !focusOn.contains("Yogasana")) {
                                            foodPending = true;
                                        } else {
                                            yogasanaPending = true;
                                        }
                                    } else {
                                        if (bpmRhythmCount < gatiSpCount) {
                                            foodPending = true;
                                        } else {
                                            pranayamaPending = true;
                                        }
                                    }
                                } else {
                                    if (bpmRhythmCount < dpCount) {
                                        if (dpCount < balaKathCount) {
                                            if (balaKathCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                yogasanaPending = true;
                                            }
                                        } else {
                                            if (dpCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                meditationPending = true;
                                            }
                                        }
                                    } else {
                                        if (bpmRhythmCount < balaKathCount) {
                                            if (balaKathCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                yogasanaPending = true;
                                            }
                                        } else {
                                            if (bpmRhythmCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                pranayamaPending = true;
                                            }
                                        }
                                    }
                                }

                                // Re-enters the click listener synchronously; with
                                // pranayamaPending now false it dispatches to whichever flag the
                                // tree set, which may open the food screen directly.
                                suggestionsButton.performClick();
                            }
                        }
                    } catch (IOException | JSONException e) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx response closes the dialog and, while the fragment is active, is
                    // reported with the same no-internet toast as a transport failure.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Transport failure: close the dialog, toast only while the fragment is active,
                // and print the cause.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (isFragmentUIActive()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
            }
        });
    }


    /**
     * Same flow as getPranayama for the meditation list: a non-empty array opens the meditation
     * screen, while an empty one lowers dpCount to -1, reruns the choice tree and clicks the
     * button again.
     */
    private void getMeditation() {
        Call<ResponseBody> call = ApiClient.getClient("getMeditationiosV4/", authToken).create(ApiInterface.class)
                .getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().string();
                        if (responseString != null || !responseString.equals("")) {
                            JSONArray jsonArray = new JSONArray(responseString);
                            if (jsonArray.length() != 0) {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }

                                mFragmentCallBack.loadWellnessFragment("meditation", true);
                            } else {
                                // no meditation content: choose the next suggestion category
                                meditationPending = false;
                                // With dpCount at -1, below balaKathCount and gatiSpCount, which
                                // never drop under zero, no path of the tree below ends at
                                // meditationPending; a pranayama count already at -1 also cannot
                                // win here, so the rerun moves on to yogasana or food.
                                dpCount = -1;

                                if (!TextUtils.isEmpty(focusOn)) {
                                    if (bpmRhythmCount < dpCount || !focusOn.contains("Pranayama")) {
                                        if (dpCount < balaKathCount || !focusOn.contains("Meditation")) {
                                            if (balaKathCount < gatiSpCount || !focusOn.contains("Yogasana")) {
                                                foodPending = true;
                                            } else {
                                                yogasanaPending = true;
                                            }
                                        } else {
                                            if (dpCount <= gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                meditationPending = true;
                                            }
                                        }
                                    } else if (bpmRhythmCount < balaKathCount) {
                                        if (balaKathCount < gatiSpCount || !focusOn.contains("Yogasana")) {
                                            foodPending = true;
                                        } else {
                                            yogasanaPending = true;
                                        }
                                    } else {
                                        if (bpmRhythmCount < gatiSpCount) {
                                            foodPending = true;
                                        } else {
                                            pranayamaPending = true;
                                        }
                                    }
                                } else {
                                    if (bpmRhythmCount < dpCount) {
                                        if (dpCount < balaKathCount) {
                                            if (balaKathCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                yogasanaPending = true;
                                            }
                                        } else {
                                            if (dpCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                meditationPending = true;
                                            }
                                        }
                                    } else {
                                        if (bpmRhythmCount < balaKathCount) {
                                            if (balaKathCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                yogasanaPending = true;
                                            }
                                        } else {
                                            if (bpmRhythmCount < gatiSpCount) {
                                                foodPending = true;
                                            } else {
                                                pranayamaPending = true;
                                            }
                                        }
                                    }
                                }

                                // Re-dispatches through the click listener, which reuses the
                                // dialog still showing.
                                suggestionsButton.performClick();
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
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (isFragmentUIActive()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Last content check: a non-empty list opens the yogasana screen and an empty one opens the
     * food screen, with no rerun of the choice tree. The dialog is closed before either screen
     * loads.
     */
    private void getYogasana() {
        Call<ResponseBody> call = ApiClient.getClient("getMyPlansYogaIOSV4/", authToken).create(ApiInterface.class)
                .getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().string();
                        if (responseString != null || !responseString.equals("")) {
                            JSONArray jsonArray = new JSONArray(responseString);
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            if (jsonArray.length() != 0) {
                                mFragmentCallBack.loadWellnessFragment("yogasana", true);
                            } else {
                                mFragmentCallBack.loadWellnessFragment("food", true);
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
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (isFragmentUIActive()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
            }

        });
    }

    /**
     * Body for the three wellness list calls: the saved dosha as both type and typetwo, the fixed
     * from value foryou, empty today_keys, and language_id 2 for Hindi or 1 for anything else.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> apiHashMap = new HashMap<>();
        apiHashMap.put("type", dosha);
        apiHashMap.put("typetwo", dosha);
        apiHashMap.put("from", "foryou");
        apiHashMap.put("today_keys", "");
        apiHashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return apiHashMap;
    }

    /**
     * Body for the master and parameter-list calls: language_id as above plus the English dosha
     * name as aggravation_type.
     */
    private HashMap<String, String> prepareRequestBody(String type) {
        HashMap<String, String> apiHashMap = new HashMap<>();
        apiHashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        apiHashMap.put("aggravation_type", type);
        return apiHashMap;
    }

    /**
     * Reads the token, survey answer and saved dosha, finds the views, fills the three vikriti
     * percentages and decides which dosha's explanation to request. With both prakriti and vikriti
     * saved the choice comes from calculateDifferential; otherwise the suggestions button is
     * hidden and the highest shown percentage decides. The grids are configured after the request
     * starts, which holds because its results reach setUI through the main thread only after this
     * method returns.
     */
    @Override
    public void initView() {
        // The token and dosha come straight from the named preferences file, while the survey
        // answer, language and assessment arrays are read through SharedPrefUtil.
        authToken = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
        focusOn = new SharedPrefUtil(getActivity()).getString("Survey3", "");
        dosha = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("dosha", "kapha");
        txtDoLable = view.findViewById(R.id.txtDoLable);
        txtDoInfo = view.findViewById(R.id.txtDoInfo);
        suggestionsButton = view.findViewById(R.id.txtSuggestions);
        nestedScrollView = view.findViewById(R.id.nestedScroll);
        imgShare = view.findViewById(R.id.imgShare);
        linearDoshaBg = view.findViewById(R.id.linearDoshaBg);
        linearDetails = view.findViewById(R.id.linearDetails);
        imgDoshaImage = view.findViewById(R.id.imgDoshaImage);
        txtDosha = view.findViewById(R.id.txtDosha);
        txtDetails = view.findViewById(R.id.txtDetails);
        txtKaphaPer = view.findViewById(R.id.txtKaphaPer);
        txtPittaPer = view.findViewById(R.id.txtPittaPer);
        txtVataPer = view.findViewById(R.id.txtVataPer);
        txtDoshaInfo = view.findViewById(R.id.txtDoshaInfo);
        txtDetailsLable = view.findViewById(R.id.txtDetailsLable);
        txtMeanLable = view.findViewById(R.id.txtMeanLable);

        String vikritiStr = new SharedPrefUtil(getActivity()).getString("vikriti", "");
        String prakritiStr = new SharedPrefUtil(getActivity()).getString("prakriti", "");
        // Elements are ordered Kapha, Pitta, Vata, and any beyond the third are ignored; each is
        // rounded to a whole percent, so 33,6 becomes 33.6 and shows as 34%.
        if (!TextUtils.isEmpty(vikritiStr)) {
            try {
                JSONArray jsonArray = new JSONArray(vikritiStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.getString(i).replaceAll(",", ".");
                    if (i == 0) {
                        txtKaphaPer.setText(Math.round(Float.parseFloat(value)) + "%");
                    } else if (i == 1) {
                        txtPittaPer.setText(Math.round(Float.parseFloat(value)) + "%");
                    } else if (i == 2) {
                        txtVataPer.setText(Math.round(Float.parseFloat(value)) + "%");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both stored arrays are needed for the delta comparison.
        if (!TextUtils.isEmpty(vikritiStr) && !TextUtils.isEmpty(prakritiStr)) {
            try {
                calculateDifferential(prakritiStr, vikritiStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without a baseline no suggestions are offered, and the shown percentages are parsed
            // back. Kapha wins only when strictly above both others; Vata wins when at least Kapha
            // and strictly above Pitta; every other case, ties included, gives Pitta. So 34, 33,
            // 33 gives Kapha and 40, 40, 20 gives Pitta. If the texts do not hold integers,
            // parseInt throws and no request is made.
            suggestionsButton.setVisibility(View.GONE);
            try {
                if (Integer.parseInt(txtKaphaPer.getText().toString().replaceAll("%", "")) > Integer.parseInt(txtVataPer.getText().toString().replaceAll("%", ""))) {
                    if (Integer.parseInt(txtKaphaPer.getText().toString().replaceAll("%", "")) > Integer.parseInt(txtPittaPer.getText().toString().replaceAll("%", ""))) {
                        if (isFragmentUIActive()) {
                            getMaster("Kapha", "कफ");
                        }
                    } else {
                        if (isFragmentUIActive()) {
                            getMaster("Pitta", "पित्त");
                        }
                    }
                } else {
                    if (Integer.parseInt(txtVataPer.getText().toString().replaceAll("%", "")) > Integer.parseInt(txtPittaPer.getText().toString().replaceAll("%", ""))) {
                        if (isFragmentUIActive()) {
                            getMaster("Vata", "वात");
                        }
                    } else {
                        if (isFragmentUIActive()) {
                            getMaster("Pitta", "पित्त");
                        }
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        // The back arrow hands off to the activity's own back handling.
        view.findViewById(R.id.imageViewBack).setOnClickListener(view -> getActivity().onBackPressed());

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_sparshna_results);
        mRecyclerViewShow = (RecyclerView) view.findViewById(R.id.rv_sparshna_results_show);

        // Both grids use two columns; setHasFixedSize tells RecyclerView that adapter changes do
        // not alter the list's own size.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        mRecyclerViewShow.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerViewShow.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewShow.setHasFixedSize(true);
    }

    /**
     * Wires the suggestions, details and share controls; it must run after initView, which finds
     * the views used here.
     */
    @Override
    public void setEventClickListener() {
        suggestionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Priority follows the flag order. A dialog is created only if none is showing,
                // because getPranayama and getMeditation click again while theirs is still up. The
                // food case needs no request, so any dialog is closed and the food screen opens
                // whether or not foodPending is set, which is also what happens when no flag is
                // set.
                if (pranayamaPending) {
                    if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                        mProgressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
                    }
                    getPranayama();
                } else if (meditationPending) {
                    if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                        mProgressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
                    }
                    getMeditation();
                } else if (yogasanaPending) {
                    if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                        mProgressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
                    }
                    getYogasana();
                } else {
                    if (foodPending) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                    } else {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                    }
                    mFragmentCallBack.loadWellnessFragment("food", true);
                }
            }
        });

        txtDetailsLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the full details block and the filtered grid, so after each tap
                // one of them is visible, and relabels the control to match.
                if (linearDetails.getVisibility() == View.GONE) {
                    linearDetails.setVisibility(View.VISIBLE);
                    mRecyclerViewShow.setVisibility(View.GONE);
                    txtDetailsLable.setText(getActivity().getResources().getString(R.string.hide_detailed_results));
                } else {
                    linearDetails.setVisibility(View.GONE);
                    mRecyclerViewShow.setVisibility(View.VISIBLE);
                    txtDetailsLable.setText(getActivity().getResources().getString(R.string.view_detailed_results));
                }
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With permission, the full list is copied into fullModel so onResume can restore
                // it, the main grid is switched to the two share cards, and after 500 ms the
                // screenshot is taken and shared. Without permission only the request is made.
                if (checkPermission()) {
                    fullModel.addAll(resultModels);
                    sparshnaResultAdapter = new SparshnaResultAdapterVnew(shareModel, getActivity());
                    mRecyclerView.setAdapter(sparshnaResultAdapter);
                    sparshnaResultAdapter.notifyDataSetChanged();
                    // new Handler() binds to the looper of the click thread, the main thread, so
                    // onEmailButtonClicked runs there after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onEmailButtonClicked();
                        }
                    }, 500);
                } else {
                    requestPermission();
                }
            }
        });
    }

    /**
     * Builds ten cards in a fixed order: vega, sp, dp, bala, kath, gati, rhythm, SpO2, BMI, BMR.
     * Each takes its texts from the record with the matching parameter, or from local string
     * resources with - as its meaning when none matches, and its value picks a band that sets the
     * dosha label and selected option. The cards are then shown, the ones matching type or typetwo
     * are filtered and counted per suggestion category, and the choice tree sets one pending flag.
     */
    private void setUI(String type, String typetwo) {
        double pBreath = 0.0;
        double bmr = 0.0;
        double tbpm = 0.0;
        double sp = 0.0;
        double dp = 0.0;
        double o2r = 0.0;
        double bmi = 0.0;
        double bpmDouble = 0.0;
        double rhythm = 0;
        double k = 0.0;
        double bala = 0.0;

        // Without argument values every measure stays 0.0, placing vega in Kapha, sp, dp, bala and
        // rhythm in Vata, kath in Pitta, SpO2 at low and BMI at underweight.
        if (resultValues != null) {
            pBreath = resultValues.get("pbreath"); //pratinadhiBreathCount
            bpmDouble = resultValues.get("bpm");  //vega_BPM
            sp = resultValues.get("sp");        //sp
            dp = resultValues.get("dp");        //dp
            o2r = resultValues.get("o2r");        //o2r
            tbpm = resultValues.get("tbpm");        //tbpm
            bmi = resultValues.get("bmi");        //bmi
            bmr = resultValues.get("bmr");        //bmr
            rhythm = resultValues.get("rythm");
            k = resultValues.get("kath");  //kathinya
            bala = resultValues.get("bala");  //bala
        }

        int vegaPos = -1;
        // No break, so when several records share a parameter name the last one wins; matching
        // ignores case.
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("bpm")) {
                vegaPos = i;
            }
        }
        SparshnaResultModel sparshnaResultModelVega = new SparshnaResultModel();
        if (vegaPos != -1) {
            sparshnaResultModelVega.setSortDisc(spDataList.get(vegaPos).getTitle());
            sparshnaResultModelVega.setLongDisc(spDataList.get(vegaPos).getShortDescription());
            sparshnaResultModelVega.setItMeans(spDataList.get(vegaPos).getWhatDoesMeans());
            sparshnaResultModelVega.setParameter(spDataList.get(vegaPos).getParameter());
        } else {
            sparshnaResultModelVega.setSortDisc(getString(R.string.vega_sort_disc));
            sparshnaResultModelVega.setLongDisc(getString(R.string.vega_info));
            sparshnaResultModelVega.setItMeans("-");
            sparshnaResultModelVega.setParameter("bpm");
        }
        // Titles and option labels always come from local resources; only the descriptions and the
        // parameter name can come from the server record.
        sparshnaResultModelVega.setTitle(getString(R.string.vega));
        sparshnaResultModelVega.setOpt1(getString(R.string.less_than_70));
        sparshnaResultModelVega.setOpt2(getString(R.string._70_to_80));
        sparshnaResultModelVega.setOpt3(getString(R.string.more_than_80));
        sparshnaResultModelVega.setOpt4("");
        sparshnaResultModelVega.setValue(String.valueOf(bpmDouble));
        // 70 or less is Kapha, above 70 and below 80 Pitta, 80 and up Vata; so 72.5 is Pitta and
        // exactly 80 is Vata.
        if (bpmDouble <= 70) {
            sparshnaResultModelVega.setDosha(getString(R.string.kapha));
            sparshnaResultModelVega.setOptSelected(getString(R.string.less_than_70));
            kapha++;
        } else if (bpmDouble > 70 && bpmDouble < 80) {
            sparshnaResultModelVega.setDosha(getString(R.string.pitta));
            sparshnaResultModelVega.setOptSelected(getString(R.string._70_to_80));
            pitta++;
        } else {
            vatta++;
            sparshnaResultModelVega.setDosha(getString(R.string.vata));
            sparshnaResultModelVega.setOptSelected(getString(R.string.more_than_80));
        }
        resultModels.add(sparshnaResultModelVega);

        int spPos = -1;
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("sp")) {
                spPos = i;
            }
        }
        SparshnaResultModel sparshnaResultModelSp = new SparshnaResultModel();
        if (spPos != -1) {
            sparshnaResultModelSp.setSortDisc(spDataList.get(spPos).getTitle());
            sparshnaResultModelSp.setLongDisc(spDataList.get(spPos).getShortDescription());
            sparshnaResultModelSp.setItMeans(spDataList.get(spPos).getWhatDoesMeans());
            sparshnaResultModelSp.setParameter(spDataList.get(spPos).getParameter());
        } else {
            sparshnaResultModelSp.setSortDisc(getString(R.string.akruti_matra_sort_disc));
            sparshnaResultModelSp.setLongDisc(getString(R.string.akruti_matra_info));
            sparshnaResultModelSp.setItMeans("-");
            sparshnaResultModelSp.setParameter("sp");
        }
        sparshnaResultModelSp.setTitle(getString(R.string.akruti_matra));
        sparshnaResultModelSp.setOpt1(getString(R.string.more_than_120));
        sparshnaResultModelSp.setOpt2(getString(R.string._90_to_120));
        sparshnaResultModelSp.setOpt3(getString(R.string.less_than_90));
        sparshnaResultModelSp.setOpt4("");
        sparshnaResultModelSp.setValue(String.valueOf(sp));
        // 90 or less is Vata, above 90 through 120 Pitta, above 120 Kapha; so 120.0 is Pitta and
        // 120.1 Kapha.
        if (sp <= 90) {
            vatta++;
            sparshnaResultModelSp.setDosha(getString(R.string.vata));
            sparshnaResultModelSp.setOptSelected(getString(R.string.less_than_90));
        } else if (sp > 90 && sp <= 120) {
            pitta++;
            sparshnaResultModelSp.setDosha(getString(R.string.pitta));
            sparshnaResultModelSp.setOptSelected(getString(R.string._90_to_120));
        } else {
            kapha++;
            sparshnaResultModelSp.setDosha(getString(R.string.kapha));
            sparshnaResultModelSp.setOptSelected(getString(R.string.more_than_120));
        }
        resultModels.add(sparshnaResultModelSp);

        int dpPos = -1;
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("dp")) {
                dpPos = i;
            }
        }
        SparshnaResultModel sparshnaResultModelDp = new SparshnaResultModel();
        if (dpPos != -1) {
            sparshnaResultModelDp.setSortDisc(spDataList.get(dpPos).getTitle());
            sparshnaResultModelDp.setLongDisc(spDataList.get(dpPos).getShortDescription());
            sparshnaResultModelDp.setItMeans(spDataList.get(dpPos).getWhatDoesMeans());
            sparshnaResultModelDp.setParameter(spDataList.get(dpPos).getParameter());
        } else {
            sparshnaResultModelDp.setSortDisc(getString(R.string.akruti_tanaav_sort_disc));
            sparshnaResultModelDp.setLongDisc(getString(R.string.akruti_tanaav_info));
            sparshnaResultModelDp.setItMeans("-");
            sparshnaResultModelDp.setParameter("dp");
        }
        sparshnaResultModelDp.setTitle(getString(R.string.akruti_tanaav));
        sparshnaResultModelDp.setOpt1(getString(R.string.more_than_80));
        sparshnaResultModelDp.setOpt2(getString(R.string._60_to_80));
        sparshnaResultModelDp.setOpt3(getString(R.string.less_than_60));
        sparshnaResultModelDp.setOpt4("");
        sparshnaResultModelDp.setValue(String.valueOf(dp));
        // 60 or less is Vata, above 60 through 80 Pitta, above 80 Kapha.
        if (dp <= 60) {
            vatta++;
            sparshnaResultModelDp.setDosha(getString(R.string.vata));
            sparshnaResultModelDp.setOptSelected(getString(R.string.less_than_60));
        } else if (dp > 60 && dp <= 80) {
            pitta++;
            sparshnaResultModelDp.setDosha(getString(R.string.pitta));
            sparshnaResultModelDp.setOptSelected(getString(R.string._60_to_80));
        } else {
            kapha++;
            sparshnaResultModelDp.setDosha(getString(R.string.kapha));
            sparshnaResultModelDp.setOptSelected(getString(R.string.more_than_80));
        }
        resultModels.add(sparshnaResultModelDp);

        int balaPos = -1;
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("bala")) {
                balaPos = i;
            }
        }
        SparshnaResultModel sparshnaResultModelBala = new SparshnaResultModel();
        if (balaPos != -1) {
            sparshnaResultModelBala.setSortDisc(spDataList.get(balaPos).getTitle());
            sparshnaResultModelBala.setLongDisc(spDataList.get(balaPos).getShortDescription());
            sparshnaResultModelBala.setItMeans(spDataList.get(balaPos).getWhatDoesMeans());
            sparshnaResultModelBala.setParameter(spDataList.get(balaPos).getParameter());
        } else {
            sparshnaResultModelBala.setSortDisc(getString(R.string.bala_sort_disc));
            sparshnaResultModelBala.setLongDisc(getString(R.string.bala_info));
            sparshnaResultModelBala.setItMeans("-");
            sparshnaResultModelBala.setParameter("bala");
        }
        sparshnaResultModelBala.setTitle(getString(R.string.bala));
        sparshnaResultModelBala.setOpt1(getString(R.string._30_to_40));
        sparshnaResultModelBala.setOpt2(getString(R.string.more_than_40));
        sparshnaResultModelBala.setOpt3(getString(R.string.less_than_30));
        sparshnaResultModelBala.setOpt4("");
        sparshnaResultModelBala.setValue(String.valueOf(bala));
        // Here the middle band maps to Kapha and the top band to Pitta: 30 is Vata, 35 is Kapha,
        // 45 is Pitta.
        if (bala <= 30) {
            vatta++;
            sparshnaResultModelBala.setDosha(getString(R.string.vata));
            sparshnaResultModelBala.setOptSelected(getString(R.string.less_than_30));
        } else if (bala > 30 && bala <= 40) {
            kapha++;
            sparshnaResultModelBala.setDosha(getString(R.string.kapha));
            sparshnaResultModelBala.setOptSelected(getString(R.string._30_to_40));
        } else {
            pitta++;
            sparshnaResultModelBala.setDosha(getString(R.string.pitta));
            sparshnaResultModelBala.setOptSelected(getString(R.string.more_than_40));
        }

        resultModels.add(sparshnaResultModelBala);

        int kathPos = -1;
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("kath")) {
                kathPos = i;
            }
        }
        SparshnaResultModel sparshnaResultModelKath = new SparshnaResultModel();
        if (kathPos != -1) {
            sparshnaResultModelKath.setSortDisc(spDataList.get(kathPos).getTitle());
            sparshnaResultModelKath.setLongDisc(spDataList.get(kathPos).getShortDescription());
            sparshnaResultModelKath.setItMeans(spDataList.get(kathPos).getWhatDoesMeans());
            sparshnaResultModelKath.setParameter(spDataList.get(kathPos).getParameter());
        } else {
            sparshnaResultModelKath.setSortDisc(getString(R.string.kathinya_sort_disc));
            sparshnaResultModelKath.setLongDisc(getString(R.string.kathinya_info));
            sparshnaResultModelKath.setItMeans("-");
            sparshnaResultModelKath.setParameter("kath");
        }
        sparshnaResultModelKath.setTitle(getString(R.string.kathinya));
        sparshnaResultModelKath.setOpt1(getString(R.string._210_to_310));
        sparshnaResultModelKath.setOpt2(getString(R.string.less_than_210));
        sparshnaResultModelKath.setOpt3(getString(R.string.more_than_310));
        sparshnaResultModelKath.setOpt4("");
        sparshnaResultModelKath.setValue(String.valueOf(k));
        // Lower bounds are inclusive here: below 210 is Pitta, 210 up to but not including 310
        // Kapha, 310 and above Vata.
        if (k < 210) {
            pitta++;
            sparshnaResultModelKath.setDosha(getString(R.string.pitta));
            sparshnaResultModelKath.setOptSelected(getString(R.string.less_than_210));
        } else if (k >= 210 && k < 310) {
            kapha++;
            sparshnaResultModelKath.setDosha(getString(R.string.kapha));
            sparshnaResultModelKath.setOptSelected(getString(R.string._210_to_310));
        } else {
            vatta++;
            sparshnaResultModelKath.setDosha(getString(R.string.vata));
            sparshnaResultModelKath.setOptSelected(getString(R.string.more_than_310));
        }

        resultModels.add(sparshnaResultModelKath);

        int gatiPos = -1;
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("gati")) {
                gatiPos = i;
            }
        }

        // A missing or empty gati label counts as Kapha, so the card always has a value.
        if (TextUtils.isEmpty(VGAT)) {
            VGAT = getString(R.string.kapha);
        }

        SparshnaResultModel sparshnaResultModelGati = new SparshnaResultModel();
        if (gatiPos != -1) {
            sparshnaResultModelGati.setSortDisc(spDataList.get(gatiPos).getTitle());
            sparshnaResultModelGati.setLongDisc(spDataList.get(gatiPos).getShortDescription());
            sparshnaResultModelGati.setItMeans(spDataList.get(gatiPos).getWhatDoesMeans());
            sparshnaResultModelGati.setParameter(spDataList.get(gatiPos).getParameter());
        } else {
            sparshnaResultModelGati.setSortDisc(getString(R.string.gati_sort_disc));
            sparshnaResultModelGati.setLongDisc(getString(R.string.gati_info_2));
            sparshnaResultModelGati.setItMeans("-");
            sparshnaResultModelGati.setParameter("gati");
        }
        sparshnaResultModelGati.setTitle(getString(R.string.gati));
        sparshnaResultModelGati.setOpt1(getString(R.string.gati_info_1));
        sparshnaResultModelGati.setOpt2(getString(R.string.gati_info_3));
        sparshnaResultModelGati.setOpt3(getString(R.string.gati_info_4));
        sparshnaResultModelGati.setOpt4("");
        sparshnaResultModelGati.setValue(VGAT);
        // The label is compared with the localized vata and pitta strings ignoring case; any other
        // text falls through to Kapha.
        if (VGAT.equalsIgnoreCase(getString(R.string.vata))) {
            vatta++;
            sparshnaResultModelGati.setDosha(getString(R.string.vata));
            sparshnaResultModelGati.setOptSelected(getString(R.string.gati_info_4));

        } else if (VGAT.equalsIgnoreCase(getString(R.string.pitta))) {
            pitta++;
            sparshnaResultModelGati.setDosha(getString(R.string.pitta));
            sparshnaResultModelGati.setOptSelected(getString(R.string.gati_info_3));

        } else {
            kapha++;
            sparshnaResultModelGati.setDosha(getString(R.string.kapha));
            sparshnaResultModelGati.setOptSelected(getString(R.string.gati_info_1));
        }

        resultModels.add(sparshnaResultModelGati);

        int rhythmPos = -1;
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("rhythm")) {
                rhythmPos = i;
            }
        }
        SparshnaResultModel sparshnaResultModelRhythm = new SparshnaResultModel();
        if (rhythmPos != -1) {
            sparshnaResultModelRhythm.setSortDisc(spDataList.get(rhythmPos).getTitle());
            sparshnaResultModelRhythm.setLongDisc(spDataList.get(rhythmPos).getShortDescription());
            sparshnaResultModelRhythm.setItMeans(spDataList.get(rhythmPos).getWhatDoesMeans());
            sparshnaResultModelRhythm.setParameter(spDataList.get(rhythmPos).getParameter());
        } else {
            sparshnaResultModelRhythm.setSortDisc(getString(R.string.tala_sort_disc));
            sparshnaResultModelRhythm.setLongDisc(getString(R.string.tala_info));
            sparshnaResultModelRhythm.setItMeans("-");
            sparshnaResultModelRhythm.setParameter("rhythm");
        }
        sparshnaResultModelRhythm.setTitle(getString(R.string.tala));
        sparshnaResultModelRhythm.setOpt1(getString(R.string.regular));
        sparshnaResultModelRhythm.setOpt2(getString(R.string.vata_irreg));
        sparshnaResultModelRhythm.setOpt3("");
        sparshnaResultModelRhythm.setOpt4("");
        sparshnaResultModelRhythm.setValue(String.valueOf(rhythm));

        // Exactly 0.0 marks an irregular rhythm and adds a Vata vote; any other value is regular,
        // labelled with both Kapha and Pitta, and adds no vote.
        if (rhythm == 0) {
            vatta++;
            sparshnaResultModelRhythm.setDosha(getString(R.string.vata));
            sparshnaResultModelRhythm.setOptSelected(getString(R.string.vata_irreg));
        } else {
            sparshnaResultModelRhythm.setDosha(getString(R.string.kapha) + "-" + getString(R.string.pitta));
            sparshnaResultModelRhythm.setOptSelected(getString(R.string.regular));
        }

        resultModels.add(sparshnaResultModelRhythm);

        int o2RPos = -1;
        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("o2r")) {
                o2RPos = i;
            }
        }
        SparshnaResultModel sparshnaResultModelO2R = new SparshnaResultModel();
        if (o2RPos != -1) {
            sparshnaResultModelO2R.setSortDisc(spDataList.get(o2RPos).getTitle());
            sparshnaResultModelO2R.setLongDisc(spDataList.get(o2RPos).getShortDescription());
            sparshnaResultModelO2R.setItMeans(spDataList.get(o2RPos).getWhatDoesMeans());
            sparshnaResultModelO2R.setParameter(spDataList.get(o2RPos).getParameter());
        } else {
            sparshnaResultModelO2R.setSortDisc(getString(R.string.spo2_sort_disc));
            sparshnaResultModelO2R.setLongDisc(getString(R.string.spo2_info));
            sparshnaResultModelO2R.setItMeans("-");
            sparshnaResultModelO2R.setParameter("o2r");
        }
        sparshnaResultModelO2R.setTitle(getString(R.string.spo2));
        sparshnaResultModelO2R.setOpt1(getString(R.string.less_than_90));
        sparshnaResultModelO2R.setOpt2(getString(R.string._90_to_95));
        sparshnaResultModelO2R.setOpt3(getString(R.string.more_than_95));
        sparshnaResultModelO2R.setOpt4("");
        sparshnaResultModelO2R.setValue(String.valueOf(o2r));
        // SpO2 bands give a status rather than a dosha: below 90 low, 90 up to 95 normal, 95 and
        // above good.
        if (o2r < 90) {
            sparshnaResultModelO2R.setDosha(getString(R.string.low));
            sparshnaResultModelO2R.setOptSelected(getString(R.string.less_than_90));
        } else if (o2r >= 90 && o2r < 95) {
            sparshnaResultModelO2R.setDosha(getString(R.string.normal));
            sparshnaResultModelO2R.setOptSelected(getString(R.string._90_to_95));
        } else {
            sparshnaResultModelO2R.setDosha(getString(R.string.good));
            sparshnaResultModelO2R.setOptSelected(getString(R.string.more_than_95));
        }
        // nextInt(6) yields 0 to 5, so vo2 ranges from 93 to 98. A reading below 10 or above 100
        // is not stored and vo2 is saved under VO2 instead; an accepted reading is truncated, so
        // 97.8 is saved as 97.
        int vo2 = new Random().nextInt(6) + 93;
        if (o2r < 10 || o2r > 100) {
            //Not Valid
            new SharedPrefUtil(getActivity()).saveInt("VO2", vo2);
        } else {
            //Valid
            new SharedPrefUtil(getActivity()).saveInt("VO2", ((int) o2r));
        }

        resultModels.add(sparshnaResultModelO2R);
        // The share list gets SpO2 then vega; only these two appear in the shared screenshot.
        shareModel.add(sparshnaResultModelO2R);
        shareModel.add(sparshnaResultModelVega);

        int bmiPos = -1;

        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("bmi")) {
                bmiPos = i;
            }

        }
        SparshnaResultModel sparshnaResultModelBmi = new SparshnaResultModel();
        if (bmiPos != -1) {
            sparshnaResultModelBmi.setSortDisc(spDataList.get(bmiPos).getTitle());
            sparshnaResultModelBmi.setLongDisc(spDataList.get(bmiPos).getShortDescription());
            sparshnaResultModelBmi.setItMeans(spDataList.get(bmiPos).getWhatDoesMeans());
            sparshnaResultModelBmi.setParameter(spDataList.get(bmiPos).getParameter());
        } else {
            sparshnaResultModelBmi.setSortDisc(getString(R.string.bmi_sort_disc));
            sparshnaResultModelBmi.setLongDisc(getString(R.string.bmi_info));
            sparshnaResultModelBmi.setItMeans("-");
            sparshnaResultModelBmi.setParameter("bmi");
        }
        sparshnaResultModelBmi.setTitle(getString(R.string.bmi));
        sparshnaResultModelBmi.setOpt1(getString(R.string.below_18_5));
        sparshnaResultModelBmi.setOpt2(getString(R.string._18_5_to_25));
        sparshnaResultModelBmi.setOpt3(getString(R.string.above_25));
        sparshnaResultModelBmi.setOpt4(getString(R.string.above_30));
        sparshnaResultModelBmi.setValue(String.valueOf(bmi));
        // BMI bands: below 18.5 underweight, 18.5 up to 25 normal, 25 up to 30 overweight, 30 and
        // above obese; this is the only card that fills opt4.
        if (bmi < 18.5) {
            sparshnaResultModelBmi.setDosha(getString(R.string.underweight));
            sparshnaResultModelBmi.setOptSelected(getString(R.string.below_18_5));
        } else if (bmi >= 18.5 && bmi < 25) {
            sparshnaResultModelBmi.setDosha(getString(R.string.normal));
            sparshnaResultModelBmi.setOptSelected(getString(R.string._18_5_to_25));
        } else if (bmi >= 25 && bmi < 30) {
            sparshnaResultModelBmi.setDosha(getString(R.string.overweight));
            sparshnaResultModelBmi.setOptSelected(getString(R.string.above_25));
        } else {
            sparshnaResultModelBmi.setDosha(getString(R.string.obese));
            sparshnaResultModelBmi.setOptSelected(getString(R.string.above_30));
        }
        resultModels.add(sparshnaResultModelBmi);

        int bmrPos = -1;

        for (int i = 0; i < spDataList.size(); i++) {
            if (spDataList.get(i).getParameter().equalsIgnoreCase("bmr")) {
                bmrPos = i;
            }

        }
        SparshnaResultModel sparshnaResultModelBmr = new SparshnaResultModel();
        if (bmrPos != -1) {
            sparshnaResultModelBmr.setSortDisc(spDataList.get(bmrPos).getTitle());
            sparshnaResultModelBmr.setLongDisc(spDataList.get(bmrPos).getShortDescription());
            sparshnaResultModelBmr.setItMeans(spDataList.get(bmrPos).getWhatDoesMeans());
            sparshnaResultModelBmr.setParameter(spDataList.get(bmrPos).getParameter());
        } else {
            sparshnaResultModelBmr.setSortDisc(getString(R.string.bmr_sort_disc));
            sparshnaResultModelBmr.setLongDisc(getString(R.string.bmr_info));
            sparshnaResultModelBmr.setItMeans("-");
            sparshnaResultModelBmr.setParameter("bmr");
        }
        sparshnaResultModelBmr.setTitle(getString(R.string.bmr));
        // BMR is shown as a value only, with no options, dosha or selection.
        sparshnaResultModelBmr.setOpt1("");
        sparshnaResultModelBmr.setOpt2("");
        sparshnaResultModelBmr.setOpt3("");
        sparshnaResultModelBmr.setOpt4("");
        sparshnaResultModelBmr.setValue(String.valueOf(bmr));
        sparshnaResultModelBmr.setDosha("-");
        sparshnaResultModelBmr.setOptSelected("");
        resultModels.add(sparshnaResultModelBmr);

        // Counters and flags are reset before the new tally, so a repeat call does not build on
        // the previous counts.
        bpmRhythmCount = 0;
        dpCount = 0;
        balaKathCount = 0;
        gatiSpCount = 0;
        pranayamaPending = false;
        meditationPending = false;
        yogasanaPending = false;
        foodPending = false;

        if (resultModels.size() != 0) {
            sparshnaResultAdapter = new SparshnaResultAdapterVnew(resultModels, getContext());
            mRecyclerView.setAdapter(sparshnaResultAdapter);

            // A card counts only if its dosha label equals type or typetwo, ignoring case. Matches
            // are copied into the second grid and tallied by parameter: gati and sp for food, bala
            // and kath for yogasana, bpm and rhythm for pranayama, dp for meditation; other
            // matches are shown but not counted. Example with type Vata and vega, sp and gati
            // labelled Vata: pranayama 1, food 2.
            for (int j = 0; j < resultModels.size(); j++) {
                if (resultModels.get(j).getDosha().equalsIgnoreCase(type) || resultModels.get(j).getDosha().equalsIgnoreCase(typetwo)) {
                    resultModelsShow.add(resultModels.get(j));
                    if (resultModels.get(j).getParameter().equalsIgnoreCase("gati") || resultModels.get(j).getParameter().equalsIgnoreCase("sp")) {
                        gatiSpCount++;
                    } else if (resultModels.get(j).getParameter().equalsIgnoreCase("bala") || resultModels.get(j).getParameter().equalsIgnoreCase("kath")) {
                        balaKathCount++;
                    } else if (resultModels.get(j).getParameter().equalsIgnoreCase("bpm") || resultModels.get(j).getParameter().equalsIgnoreCase("rhythm")) {
                        bpmRhythmCount++;
                    } else if (resultModels.get(j).getParameter().equalsIgnoreCase("dp")) {
                        dpCount++;
                    }
                }
            }

            if (resultModelsShow.size() != 0) {
                sparshnaResultAdapterShow = new SparshnaResultAdapterVnew(resultModelsShow, getContext());
                mRecyclerViewShow.setAdapter(sparshnaResultAdapterShow);
            } else {
                // With no matching card the second grid is hidden, though the details toggle can
                // make it visible again.
                mRecyclerViewShow.setVisibility(View.GONE);
            }


        }

        // pick the suggestion category with the most aggravated parameters
        if (!TextUtils.isEmpty(focusOn)) {
            // With a survey answer, pranayama, meditation and yogasana are each dropped when the
            // answer text does not contain their name or when their count is strictly below the
            // count they are compared with, and food is the fallback. Ties keep the earlier
            // category. Example: counts 1, 0, 0, 1 with Pranayama named: 1 is not below 0, 0 or 1,
            // so pranayama is chosen.
            if (bpmRhythmCount < dpCount || !focusOn.contains("Pranayama")) {
                if (dpCount < balaKathCount || !focusOn.contains("Meditation")) {
                    if (balaKathCount < gatiSpCount || !focusOn.contains("Yogasana")) {
                        foodPending = true;
                    } else {
                        yogasanaPending = true;
                    }
                } else {
                    if (dpCount < gatiSpCount) {
                        foodPending = true;
                    } else {
                        meditationPending = true;
                    }
                }
            } else if (bpmRhythmCount < balaKathCount) {
                if (balaKathCount < gatiSpCount || !focusOn.contains("Yogasana")) {
                    foodPending = true;
                } else {
                    yogasanaPending = true;
                }
            } else {
                if (bpmRhythmCount < gatiSpCount) {
                    foodPending = true;
                } else {
                    pranayamaPending = true;
                }
            }
        } else {
            // Without a survey answer every category is eligible and the highest count wins, ties
            // going to the earlier of pranayama, meditation, yogasana, food. From counts 0, 2, 2,
            // 1: pranayama loses to meditation, meditation ties yogasana and stays, then beats
            // food, so meditation is chosen.
            if (bpmRhythmCount < dpCount) {
                if (dpCount < balaKathCount) {
                    if (balaKathCount < gatiSpCount) {
                        foodPending = true;
                    } else {
                        yogasanaPending = true;
                    }
                } else {
                    if (dpCount < gatiSpCount) {
                        foodPending = true;
                    } else {
                        meditationPending = true;
                    }
                }
            } else {
                if (bpmRhythmCount < balaKathCount) {
                    if (balaKathCount < gatiSpCount) {
                        foodPending = true;
                    } else {
                        yogasanaPending = true;
                    }
                } else {
                    if (bpmRhythmCount < gatiSpCount) {
                        foodPending = true;
                    } else {
                        pranayamaPending = true;
                    }
                }
            }
        }
    }

    /**
     * A non-empty fullModel means a share tap switched the main grid to the two share cards; on
     * return the full card list is restored. On the first resume fullModel is empty and setUI sets
     * the grid itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fullModel.size() != 0) {
            sparshnaResultAdapter = new SparshnaResultAdapterVnew(resultModels, getActivity());
            mRecyclerView.setAdapter(sparshnaResultAdapter);
            sparshnaResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the host as the callback only when it implements the interface.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    /**
     * Packs the measured values and gati label into the arguments, which the framework keeps
     * across recreation; HashMap is Serializable, so the map can travel in the Bundle.
     */
    public static LastTestAssessmentFragment newInstance(HashMap<String, Double> resultValues, String vgat) {
        LastTestAssessmentFragment f = new LastTestAssessmentFragment();
        Bundle args = new Bundle();
        args.putString("Gati", vgat);
        args.putSerializable("resultValues", resultValues);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast back to the map stored by newInstance. Both fields stay null when no
            // arguments were set, and setUI then uses zero values and the Kapha gati.
            resultValues = (HashMap<String, Double>) getArguments().getSerializable("resultValues");
            VGAT = getArguments().getString("Gati");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved language, en by default, is applied before the layout is inflated.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_last_test_assessment, container, false);
        // initView must come before setEventClickListener, which attaches listeners to the views
        // it found; the master request started in initView reports back only after this method
        // returns, so the listeners are in place by then.
        initView();
        setEventClickListener();
        return view;
    }


}
