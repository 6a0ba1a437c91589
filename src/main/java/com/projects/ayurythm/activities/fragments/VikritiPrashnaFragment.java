/*
 * Runs a paged questionnaire. It fetches questions from a server, shows one per page in a pager
 * that ignores swipes, and records the chosen option for each. On the last answer it counts the
 * options picked and merges those counts with two other stored results into percentages. It then
 * uploads the result, or stores it locally for guest users. Static fields hold the question list,
 * the pager, the counter views, the preference editors and the DB helper, so the nested page
 * fragments read and write the same list the host loaded. Answers are copied to a local table with
 * a "PAUSE_VIKRITI" flag whenever the screen pauses, and they are restored the next time the
 * questions arrive.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.VikritiQuestionsModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.CustomScroller;
import com.projects.ayurythm.activities.utils.DBHelper;
import com.projects.ayurythm.activities.utils.KpvCalculation;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host fragment. Its lifecycle order matters: onCreate sets the static context, DB helper and
 * preferences; onCreateView binds the static views; onActivityCreated creates the loader, requests
 * questions and wires the buttons. Each of these steps relies on the one before it.
 */
public class VikritiPrashnaFragment extends Fragment {

    private static final String TAG = "AyurythmFragment";
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Editor on the "AyuRythm_sharedPreference" file. finishAssessment writes the per-run scores
     * through it.
     */
    static SharedPreferences.Editor prefsEditor;
    /**
     * Read once in onCreate, with an empty default. It is sent with the result upload and with the
     * earnHistory request.
     */
    private static String authToken;
    private static SharedPreferences sharedPreferences;
    /**
     * Second editor on the same preference file. cumulateKPV uses it to set the test-taken flags.
     */
    private static SharedPreferences.Editor mEditor;
    /**
     * The one list every page reads and writes by index. callServer replaces it with the server
     * response, getCount reports its size, and answers are stored on its elements.
     */
    private static List<VikritiQuestionsModel> questionsModelList = new ArrayList<>();
    private static boolean isGuestUser;
    /**
     * Holds the overall 1-based "position/size" text, such as "7/30". getQuestionPosition parses
     * this text, so it must be updated whenever the page changes.
     */
    private static TextView tv_question_counter_hide;
    private static PrashnaPager prashnaPager;
    private static boolean giftView1 = false, giftView2 = false;
    private static boolean giftView1Given = false;
    @SuppressLint("StaticFieldLeak")
    private static TextView tv_question_counter;
    private static ViewPager vp_prashna_questions;
    /**
     * Shows the current section number, "1" to "3".
     */
    private static TextView tv_section;
    private static DBHelper dbHelper;
    @SuppressLint("StaticFieldLeak")
    private static UserModel userModel;
    private static SharedPreferences preferences;
    /**
     * Becomes true once results are computed, which stops onPause from saving answers again.
     * onActivityCreated resets it, and so does any path where the upload cannot happen.
     */
    private static boolean isDone = false;
    private TextView btn_pause;
    /**
     * Created in onActivityCreated before getQuestions runs, because setApiLoader calls show on
     * it. Both server callbacks dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private TextView btn_close;

    @SuppressLint("CheckResult")
    private void callServer() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "prashna");
        // Maps the stored language: "hi" gives "2", and any other value, including the default
        // "en", gives "1".
        hashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        ApiClient.getClient().create(ApiInterface.class).getPrashnaVikritiQuestionsNew(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribeWith(new Observer<ArrayList<VikritiQuestionsModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArrayList<VikritiQuestionsModel> questionsModels) {
                        // If the fragment has been detached, the reply is dropped: getActivity
                        // would return null and the views are no longer shown.
                        if (isFragmentUIActive()) {
                            try {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.cancel();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // A null or empty reply leaves the previous list and pager as they
                                // were. The loader has already been closed above, so the screen
                                // stays blank without a message.
                                if (questionsModels != null) {
                                    if (questionsModels.size() != 0) {
                                        questionsModelList = questionsModels;
                                        // Counts the restored answered rows. The pager opens at
                                        // this index, which is the page after the answered ones.
                                        int c = 0;
                                        if (questionsModelList.size() != 0) {
                                            giftView1 = false;
                                            giftView2 = false;
                                            giftView1Given = false;
                                            // Numeric sort by question id, so ids "10", "2" and
                                            // "1" end up as 1, 2, 10 (a string sort would place 10
                                            // before 2). A non-numeric id throws
                                            // NumberFormatException, and the outer catch shows
                                            // that message in a toast.
                                            Collections.sort(questionsModelList, (vikritiQuestionsModel, t1) ->
                                                    Integer.parseInt(vikritiQuestionsModel.getQuestion_id()) - Integer.parseInt(t1.getQuestion_id()));
                                            // Resuming relies on saved rows in the same order and
                                            // count as the sorted list. The cursor is read row by
                                            // row alongside the list index and reading stops after
                                            // its last row, so a shorter cursor restores only the
                                            // rows it holds.
                                            if (new SharedPrefUtil(context).getBoolean("PAUSE_VIKRITI", false)) {
                                                // Columns 2 and 3 of each saved row are read as
                                                // answer points and selected position. This matches
                                                // the argument order the pause handlers pass to
                                                // insertVikriti.
                                                Cursor cur = dbHelper.getVikriti();
                                                cur.moveToFirst();
                                                for (int i = 0; i < questionsModelList.size() && !cur.isAfterLast(); i++) {

                                                    String answerPoints = cur.getString(2);
                                                    String selectedPosition = cur.getString(3);
                                                    // Only rows with non-empty points are applied and
                                                    // counted. For example, 5 answered rows followed by
                                                    // blank ones give c = 5, so the pager opens at index
                                                    // 5, the sixth question.
                                                    if (!TextUtils.isEmpty(answerPoints)) {
                                                        try {
                                                            questionsModelList.get(i).setAnswerPoints(answerPoints);
                                                            // If the stored position cannot be parsed, the
                                                            // points stay set but the selected position keeps
                                                            // its prior value. The row is still counted in c.
                                                            questionsModelList.get(i).setSelectedPosition(Integer.parseInt(selectedPosition));
                                                        } catch (NumberFormatException e) {
                                                            e.printStackTrace();
                                                        }
                                                        c++;
                                                    }
                                                    cur.moveToNext();
                                                }
                                                // Clears the flag so a later load does not restore
                                                // the same rows again, unless another pause saves
                                                // them first.
                                                new SharedPrefUtil(context).saveBoolean("PAUSE_VIKRITI", false);
                                            }

                                            // The pager uses the activity's fragment manager.
                                            // Every page is a QuestionsFragment built from the
                                            // static list.
                                            FragmentManager fm = getActivity().getSupportFragmentManager();
                                            prashnaPager = new PrashnaPager(fm);
                                            vp_prashna_questions.setAdapter(prashnaPager);
                                            prashnaPager.notifyDataSetChanged();
                                            /*Scroll to last seen item*/
                                            try {
                                                // c is a 0-based page index, so the counter gets c +
                                                // 1. With 30 questions and c = 4, the pager shows
                                                // index 4, the hidden counter reads "5/30" and
                                                // section 1 shows "5/10".
                                                final int finalI = c;
                                                final Runnable r = () -> {
                                                    try {
                                                        vp_prashna_questions.setCurrentItem(finalI);
                                                        prashnaPager.notifyDataSetChanged();
                                                        setQuestionCounterText(finalI + 1, questionsModelList.size(), getActivity().getSupportFragmentManager());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                };
                                                Handler handler = new Handler();
                                                handler.removeCallbacks(r);
                                                // Runs the page jump and counter update on the main
                                                // looper 500 ms after the adapter is attached. Any
                                                // failure inside is only logged.
                                                handler.postDelayed(r, 500);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            Toast.makeText(context, getActivity().getResources().getString(R.string.no_question_found), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while processing the reply, including a bad id
                                // during sorting, is shown to the user as a long toast with its
                                // message.
                                e.printStackTrace();
                                try {
                                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try
                        {
                            if (isFragmentUIActive())
                            {
                                if (mProgressDialog != null && mProgressDialog.isShowing())
                                {
                                    mProgressDialog.cancel();
                                }
                            }

                        }
                        catch (Exception e2)
                        {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Converts the hidden counter into a 0-based list index by parsing the text before "/" and
     * subtracting 1; "7/30" gives 6. An empty or non-numeric counter throws, and every caller
     * catches and logs this.
     */
    private static int getQuestionPosition() {
        return Integer.parseInt(tv_question_counter_hide.getText().toString().trim().split("/")[0]) - 1;
    }

    /**
     * Checks connectivity before showing the loader. With no connection it shows a toast and makes
     * no request.
     */
    private void getQuestions() {
        if (!CheckInternetConnection.checkInternetConnection(getActivity())) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFragmentUIActive()) {
            setApiLoader();
            callServer();
        }
    }

    public static VikritiPrashnaFragment newInstance() {
        return new VikritiPrashnaFragment();
    }

    /**
     * Splits the questions into three sections of size/3 using integer division, and writes both
     * counters. For size 30, i = 10 and i2 = 20: position 15 shows "5/10" in section 2, and
     * position 25 shows "5/10" in section 3.
     */
    private static void setQuestionCounterText(int position, int size, FragmentManager fm) {
        int i = size / 3;
        int i2 = i * 2;
        // The hidden counter always gets the overall position, whichever section branch runs
        // below.
        tv_question_counter_hide.setText(position + "/" + size);
        if (position <= i) {
            tv_question_counter.setText(position + "/" + i);
            tv_section.setText("1");
            return;
        }
        if (position <= i2) {
            tv_question_counter.setText((position - i) + "/" + i);
            tv_section.setText("2");
            return;
        }
        tv_question_counter.setText((position - i2) + "/" + i);
        tv_section.setText("3");
    }

    /**
     * Builds a full-screen translucent scratch-card dialog on the static context. It hides the
     * first-time and badge sections and sets the congratulations text. It needs onCreate to have
     * run first, because context is null before that.
     */
    public static void stageOne() {
        Dialog dialogStageOne = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialogStageOne.setContentView(R.layout.dialog_scratch_card);
        LinearLayout linearFirstTime = (LinearLayout) dialogStageOne.findViewById(R.id.linearFirstTime);
        LinearLayout linearBadges = (LinearLayout) dialogStageOne.findViewById(R.id.linearBadges);
        linearFirstTime.setVisibility(View.GONE);
        linearBadges.setVisibility(View.GONE);
        LinearLayout linearStart = dialogStageOne.findViewById(R.id.linearStart);
        ImageView imgStart = dialogStageOne.findViewById(R.id.imgStart);
        ImageView imgNext = dialogStageOne.findViewById(R.id.imgNext);
        TextView txtStart = dialogStageOne.findViewById(R.id.txtStart);
        TextView txtNext = dialogStageOne.findViewById(R.id.txtNext);
        SeekBar seekProgress = dialogStageOne.findViewById(R.id.seekProgress);
        TextView txtStreakMsg = dialogStageOne.findViewById(R.id.txtStreakMsg);
        txtStreakMsg.setText(context.getString(R.string.congratulations));
        ScratchCardLayout scratchcardlayout = dialogStageOne.findViewById(R.id.scratchCard);

        scratchcardlayout.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchStarted() {
            }

            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int i) {
                // Once the reported scratch progress reaches 80 or more, the whole card is
                // revealed and further scratching is turned off. This stops repeated reveals.
                if (i >= 80) {
                    scratchCardLayout.revealScratch();
                    scratchCardLayout.setScratchEnabled(false);
                }
            }

            @Override
            public void onScratchComplete() {
            }
        });

        dialogStageOne.setCancelable(true);
        dialogStageOne.show();
    }

    /**
     * True only while the fragment is added, not detached and not being removed. Callbacks check
     * it before touching getActivity or the views.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The host activity must exist here: the window, the progress dialog and the buttons below
        // all reach it through getActivity.
        super.onActivityCreated(savedInstanceState);
        // Use dark status bar icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The loader must exist before getQuestions, because setApiLoader shows this instance.
        mProgressDialog = new ProgressDialog(getActivity());
        // Resets completion for this run, so onPause saves answers again until results are
        // computed.
        isDone = false;
        getQuestions();
        // Uses reflection to replace ViewPager's private mScroller with a CustomScroller built
        // with a linear interpolator and 200. If the field is missing or inaccessible, the
        // exception is logged and the default scroller stays.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(vp_prashna_questions, new CustomScroller(getActivity(), new LinearInterpolator(), 200));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // The listener consumes every touch, so swiping does nothing. Pages change only through
        // setCurrentItem calls in the page buttons and option handlers.
        vp_prashna_questions.setOnTouchListener((v, event) -> true);

        // Keeps one page on each side of the current one alive.
        vp_prashna_questions.setOffscreenPageLimit(1);
        // Close asks for confirmation and then finishes the activity. No save happens here, but
        // the onPause that follows still saves the answers while isDone is false.
        btn_close.setOnClickListener(view -> new SweetAlertDialog(getActivity())
                .setTitleText(getResources().getString(R.string.vikriti_questions))
                .setContentText(getResources().getString(R.string.pr_close_test))
                .setConfirmButton(getString(R.string.yes), sweetAlertDialog -> {
                    if (sweetAlertDialog.isShowing()) {
                        sweetAlertDialog.dismiss();
                    }
                    getActivity().finish();
                })
                .setCancelButton(getResources().getString(R.string.str_exit), sweetAlertDialog -> {
                    if (sweetAlertDialog.isShowing()) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                .setCancelButtonTextColor(Color.parseColor("#ffffff"))
                .show());
        // Pause saves every question's answer to the local table, sets the resume flag, and shows
        // a dialog that cannot be dismissed by tapping outside. Its only button finishes the
        // activity.
        btn_pause.setOnClickListener(view -> {
            // Clears the table first, so the saved rows match the current list exactly, in the
            // same sorted order that callServer's restore expects.
            dbHelper.deleteVikriti();
            for (int i = 0; i < questionsModelList.size(); i++) {
                try {
                    String questionId = questionsModelList.get(i).getQuestion_id();
                    String question = questionsModelList.get(i).getQuestion();
                    int selectedPosition = questionsModelList.get(i).getSelectedPosition();
                    String answerPoints = questionsModelList.get(i).getAnswerPoints();
                    // The selected position is stored as text. A value of -1 is what the page
                    // setup treats as unanswered.
                    dbHelper.insertVikriti(questionId, question, answerPoints, String.valueOf(selectedPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            new SharedPrefUtil(context).saveBoolean("PAUSE_VIKRITI", true);
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity());
            sweetAlertDialog.setTitleText(getResources().getString(R.string.vikriti_questions))
                    .setContentText(getResources().getString(R.string.pr_all_question_saved))
                    .setConfirmButton(getString(R.string.exit_test), sweetAlertDialog12 -> {
                        if (sweetAlertDialog12.isShowing()) {
                            sweetAlertDialog12.dismiss();
                        }
                        getActivity().finish();
                    })
                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setCanceledOnTouchOutside(false);
            sweetAlertDialog.show();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before onActivityCreated, which relies on the static DB helper and preferences
        // set up here.
        super.onCreate(savedInstanceState);
        context = getActivity();
        dbHelper = new DBHelper(context);

        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(getActivity(), Constants.LoginDetails);
        userModel = preferenceManager.getUserData();
        // sharedPreferences and preferences both open the same file, "AyuRythm_sharedPreference".
        // Each holds a separate editor.
        sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();
        // This guest flag decides, in cumulateKPV, whether the result is stored locally or
        // uploaded.
        isGuestUser = sharedPreferences.getBoolean("user_guest", false);
        authToken = sharedPreferences.getString("auth_token", "");
        mEditor = sharedPreferences.edit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The language is applied before inflating, so strings in the layout use the chosen
        // locale.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.prakriti_prashna_fragment, container, false);//create view for fragment
        btn_pause = view.findViewById(R.id.btn_pause);
        tv_question_counter = view.findViewById(R.id.tv_question_counter);
        tv_question_counter_hide = view.findViewById(R.id.tv_question_counter_hide);
        tv_section = view.findViewById(R.id.tv_section);
        btn_close = view.findViewById(R.id.btn_close);
        vp_prashna_questions = view.findViewById(R.id.vp_prashna_questions);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (!isDone) {
                dbHelper.deleteVikriti();
                for (int i = 0; i < questionsModelList.size(); i++) {
                    try {
                        String questionId = questionsModelList.get(i).getQuestion_id();
                        String question = questionsModelList.get(i).getQuestion();
                        int selectedPosition = questionsModelList.get(i).getSelectedPosition();
                        String answerPoints = questionsModelList.get(i).getAnswerPoints();
                        dbHelper.insertVikriti(questionId, question, answerPoints, String.valueOf(selectedPosition));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The flag is set even when the list is empty, in which case the table is left
                // empty.
                new SharedPrefUtil(context).saveBoolean("PAUSE_VIKRITI", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader as non-cancelable, both by back press and by outside touch. It requires
     * mProgressDialog, which is created in onActivityCreated.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getActivity().getResources().getString(R.string.getting_ready_short_test));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * The page count comes from the static list. Each page is a new QuestionsFragment given its
     * question and index through arguments.
     */
    public static class PrashnaPager extends FragmentStatePagerAdapter {
        PrashnaPager(FragmentManager childFm) {
            super(childFm);
        }

        /**
         * Computes value*100/total in floating point and formats it to one decimal with an English
         * locale, so the decimal mark is always '.'. For example, 3 of 8 gives "37.5". A total of
         * 0 makes the division give NaN or Infinity.
         */
        private static String calculatePercentage(int value, int total) {
            double val = Double.parseDouble(String.valueOf(value)) * 100;
            val = val / total;
            return String.format(Locale.ENGLISH,"%.1f", Double.parseDouble(String.valueOf(val)));
        }

        /**
         * Builds the upload body. The answers array holds one single-key object per question, id
         * mapped to a label, such as [{"1":"kapha"},{"2":"vatta"}]. The computed result string is
         * included alongside.
         */
        private static HashMap<String, String> prepareHashMap(String result) {
            JSONArray jsonArrayAns = new JSONArray();
            for (int i = 0; i < questionsModelList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                String answers = "kapha";
                try {
                    // Points other than "0", "1" and "2" keep the default label "kapha".
                    switch (questionsModelList.get(i).getAnswerPoints()) {
                        case "0":
                            answers = "kapha";
                            break;
                        case "1":
                            answers = "pitta";
                            break;
                        case "2":
                            answers = "vatta";
                            break;
                    }
                    jsonObject.put(questionsModelList.get(i).getQuestion_id(), answers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArrayAns.put(jsonObject);
            }
            String vikritiPrashna = jsonArrayAns.toString();
            Log.d(TAG, vikritiPrashna + "");
            HashMap<String, String> hashMap = new HashMap<>();
            // The same result string is sent both as user_vikriti and as score.
            hashMap.put("user_vikriti", result);
            hashMap.put("vikriti_prashna", "true");
            hashMap.put("answers", vikritiPrashna);
            hashMap.put("score", result);
            return hashMap;
        }

        @Override
        public int getCount() {
            // Returns 0 until callServer fills the list, so the pager shows no pages before then.
            return questionsModelList.size();
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new QuestionsFragment();
            try {
                Bundle bundle = new Bundle();
                // Answers are written to the shared list, not to this argument object. Pages
                // therefore read their selection back from questionsModelList.
                bundle.putSerializable("question", questionsModelList.get(position));
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        /**
         * One question page. It shows the text and three options. Choosing an option highlights
         * it, records the answer in the shared list, and either advances after 500 ms or, on the
         * last question, computes and submits the results.
         */
        public static class QuestionsFragment extends Fragment {
            TextView questionText;
            TextView btnPrevious, btnNext;
            TextView kaphaView, pittaView, vattaView;
            LinearLayout kaphaLayout, pittaLayout, vattaLayout;
            VikritiQuestionsModel questionsModel;
            int position;
            /**
             * Per-page option counts. finishAssessment resets them before it tallies the answers.
             */
            int kapha = 0, pitta = 0, vatta = 0, totalScore = 0;

            /**
             * Highlights the layout matching a saved selection and shows Next. A value of 3 clears
             * all highlights but still shows Next, and any other value changes nothing.
             */
            private void checkAlreadyAnsweredQuestion(int selectedPosition) {
                if (selectedPosition == 0) {
                    btnNext.setVisibility(View.VISIBLE);
                    kaphaLayout.setBackgroundResource(R.drawable.border_bg_green);
                    pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                } else if (selectedPosition == 1) {
                    btnNext.setVisibility(View.VISIBLE);
                    kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    pittaLayout.setBackgroundResource(R.drawable.border_bg_green);
                    vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                } else if (selectedPosition == 2) {
                    btnNext.setVisibility(View.VISIBLE);
                    kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    vattaLayout.setBackgroundResource(R.drawable.border_bg_green);
                } else if (selectedPosition == 3) {
                    btnNext.setVisibility(View.VISIBLE);
                    kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                }
            }

            /**
             * Reads three stored result strings and runs each through KpvCalculation.getkpv. It
             * sums items 1, 2 and 3 of each returned list as the three totals, then turns the sums
             * into percentages. For example, sums 6, 3 and 1 give total 10 and the values "60.0",
             * "30.0" and "10.0".
             */
            private void cumulateKPV() throws JSONException {
                String darshnaPrakriti = preferences.getString("darshna_result", "");
                String prashnaPrakriti = preferences.getString("prashna_result", "");
                String sparshnaPrakriti = preferences.getString("sparshna_result", "");
                String[] prakritiList = new String[3];
                // prashna_result was written by finishAssessment just before this call. apply
                // updates the in-memory preferences at once, so this read sees it.
                prakritiList[0] = prashnaPrakriti;
                prakritiList[1] = darshnaPrakriti;
                prakritiList[2] = sparshnaPrakriti;
                ArrayList<String> kapaList = new ArrayList<>();
                int kaphaKPV = 0, pittaKPV = 0, vattaKPV = 0;

                for (int i = 0; i < prakritiList.length; i++) {
                    String prakriti = prakritiList[i];
                    if (prakriti != null) {
                        kapaList = KpvCalculation.getkpv(prakriti, "Vikriti");
                    }
                    if (kapaList != null & kapaList.size() > 0) {
                        try {
                            // Items are parsed in order, so if a later item fails to parse, the
                            // earlier ones from that source have already been added.
                            kaphaKPV = kaphaKPV + Integer.parseInt(kapaList.get(1));
                            pittaKPV = pittaKPV + Integer.parseInt(kapaList.get(2));
                            vattaKPV = vattaKPV + Integer.parseInt(kapaList.get(3));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }

                int total = kaphaKPV + pittaKPV + vattaKPV;
                Log.e("kapha", kaphaKPV + " pitta " + pittaKPV + "vatta " + vattaKPV + " total " + total);
                String kaphaValue = calculatePercentage(kaphaKPV, total);
                String pittaValue = calculatePercentage(pittaKPV, total);
                String vattaValue = calculatePercentage(vattaKPV, total);
                JSONArray jsonArrayResult = new JSONArray();
                jsonArrayResult.put(kaphaValue);
                jsonArrayResult.put(pittaValue);
                jsonArrayResult.put(vattaValue);

                // The test-taken flags are written before either the guest or the upload branch
                // runs, so they are set even if the upload later fails.
                mEditor.putBoolean("isprashnatesttaken", true);
                mEditor.putBoolean("vikriti_test_taken", true);
                mEditor.apply();
                // Completion is marked and the saved answers are cleared before the result is
                // uploaded. A failed upload lets the next pause save the answers again.
                isDone = true;
                dbHelper.deleteVikriti();
                new SharedPrefUtil(getActivity()).saveBoolean("PAUSE_VIKRITI", false);
                // Guests get no upload. The percentages and two of the source results are saved
                // into the stored user data, the progress key is removed, and the dashboard opens.
                if (isGuestUser) {
                    userModel.setVikriti(jsonArrayResult.toString());
                    userModel.setSparshna(sparshnaPrakriti);
                    userModel.setPrashnaVirkti(prashnaPrakriti);
                    new SharedPreferenceManager(getActivity(), Constants.LoginDetails).saveUserData(userModel);
                    sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
                    // isGuestUser is true here, so this line and the next both remove
                    // "prashnaguest".
                    sharedPreferences.edit().remove(isGuestUser ? "prashnaguest" : "prashnaloggedin").apply();
                    getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit().remove(!isGuestUser ? "prashnaloggedin" : "prashnaguest").apply();
                    Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // With no connection the result is not uploaded; the user stays on this
                    // screen with a message and the answers are saved again on the next pause.
                    if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                        // Posts the percentage array to the "usergraphspar/" client with the auth
                        // token. The body comes from prepareHashMap.
                        ApiClient.getClient("usergraphspar/", authToken).create(ApiInterface.class).getResponse(prepareHashMap(jsonArrayResult.toString())).
                                enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                        try {
                                            // A successful response is parsed only while this page
                                            // is still attached. Any other status shows the
                                            // no-internet toast.
                                            if (response.isSuccessful()) {
                                                if (isFragmentUIActive()) {
                                                    try {
                                                        String responseObject = response.body().string();
                                                        parseResponse(responseObject);
                                                    } catch (IOException | JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                        // On upload failure the user stays on the last question
                                        // and the answers are saved again on the next pause.
                                        t.printStackTrace();
                                        isDone = false;
                                        if (isFragmentUIActive()) {
                                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                });

                    } else {
                        isDone = false;
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @SuppressLint({"CheckResult"})
            private void parseResponse(String response) throws JSONException {
                JSONObject resObject = new JSONObject(response);
                if (resObject.getString("status").equals("Sucess")) {
                    if (isFragmentUIActive() && isFragmentUIActive()) {
                        sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
                        // Removes the key chosen by the guest flag. Here that is
                        // "prashnaloggedin", because this branch runs only for non-guests.
                        sharedPreferences.edit().remove(isGuestUser ? "prashnaguest" : "prashnaloggedin").apply();
                        getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                                .remove(!isGuestUser ? "prashnaloggedin" : "prashnaguest").apply();
                        // Uses the same language mapping as callServer: "hi" gives "2", anything
                        // else gives "1".
                        String language_id = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
                        // Shows a blocking dialog that cannot be cancelled. Each earnHistory
                        // callback closes it.
                        ProgressDialog progress = ProgressDialog.show(getActivity(), null,
                                getActivity().getResources().getString(R.string.please_wait), false, false);
                        // After the upload succeeds, the earnHistory request runs. Its reply, its
                        // error and its completion all lead to opening the dashboard.
                        ApiClient.getClient().create(ApiInterface.class)
                                .earnHistory("4", language_id, authToken)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .unsubscribeOn(Schedulers.io())
                                .subscribeWith(new Observer<ResponseModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(ResponseModel responseModel) {
                                        try
                                        {
                                            if (isFragmentUIActive())
                                            {
                                                try {
                                                    if (progress != null && progress.isShowing()) {
                                                        progress.cancel();
                                                    }
                                                }
                                                catch (Exception e)
                                                {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    // The server message is shown only when the reply
                                                    // status is "success". The dashboard opens either
                                                    // way.
                                                    if (responseModel.getStatus().equals("success")) {
                                                        Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_LONG).show();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                    getActivity().finish();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }catch (Exception e){
                                            try
                                            {
                                                e.printStackTrace();
                                            }
                                            catch (Exception e2)
                                            {
                                                e2.printStackTrace();
                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        try
                                        {
                                            if (isFragmentUIActive())
                                            {
                                                try {
                                                    if (progress != null && progress.isShowing()) {
                                                        progress.cancel();
                                                    }
                                                }
                                                catch (Exception e2)
                                                {
                                                    e2.printStackTrace();
                                                }
                                                try {
                                                    Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                    getActivity().finish();
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                }
                                            }
                                        }catch (Exception e2){
                                            try
                                            {
                                                e2.printStackTrace();
                                            }
                                            catch (Exception e3)
                                            {
                                                e3.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        // onNext has already finished the activity, so isFinishing
                                        // is true here and a second dashboard start is skipped.
                                        // The branch runs only if onNext did not get that far.
                                        if (isFragmentUIActive() && !getActivity().isFinishing()) {
                                            if (progress != null && progress.isShowing()) {
                                                progress.cancel();
                                            }
                                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            getActivity().finish();
                                        }
                                    }
                                });

                    }
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * Same attachment check as the host's, applied to this page.
             */
            public boolean isFragmentUIActive() {
                return isAdded() && !isDetached() && !isRemoving();
            }

            @Override
            public void onActivityCreated(@Nullable Bundle savedInstanceState) {
                // Sets the enabled state of Previous and Next from this page's index, fills the
                // texts, restores any saved selection, then wires the click handlers.
                super.onActivityCreated(savedInstanceState);
                try {
                    // On the first page, Previous is shown greyed out and cannot be clicked.
                    if (position < 1) {
                        btnPrevious.setVisibility(View.VISIBLE);
                        btnPrevious.setTextColor(Color.parseColor("#8F8F8F"));
                        btnPrevious.setClickable(false);
                        btnPrevious.setEnabled(false);
                        btnPrevious.setFocusable(false);
                    } else {
                        btnPrevious.setVisibility(View.VISIBLE);
                        btnPrevious.setTextColor(Color.parseColor("#000000"));
                        btnPrevious.setClickable(true);
                        btnPrevious.setEnabled(true);
                        btnPrevious.setFocusable(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // On the last page, Next is disabled. Finishing there happens only by choosing
                    // an option.
                    if (position == questionsModelList.size() - 1) {
                        btnNext.setVisibility(View.VISIBLE);
                        btnNext.setTextColor(Color.parseColor("#8F8F8F"));
                        btnNext.setClickable(false);
                        btnNext.setEnabled(false);
                        btnNext.setFocusable(false);
                    } else {
                        btnNext.setVisibility(View.VISIBLE);
                        btnNext.setTextColor(Color.parseColor("#000000"));
                        btnNext.setClickable(true);
                        btnNext.setEnabled(true);
                        btnNext.setFocusable(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    questionText.setText(questionsModel.getQuestion());
                    kaphaView.setText(questionsModel.getKapha());
                    pittaView.setText(questionsModel.getPitta());
                    vattaView.setText(questionsModel.getVatta());
                    try {
                        // Reads the selection from the shared list, so answers restored after a
                        // pause are highlighted. A value of -1 hides Next until an option is
                        // chosen.
                        if (questionsModelList.get(position).getSelectedPosition() != -1) {
                            checkAlreadyAnsweredQuestion(questionsModelList.get(position).getSelectedPosition());
                        } else {
                            btnNext.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                btnNext.setOnClickListener(view -> {
                    try {
                        // Next moves on only when the shared list holds points for this page;
                        // otherwise it shows a prompt.
                        if (TextUtils.isEmpty(questionsModelList.get(position).getAnswerPoints())) {
                            Toast.makeText(getActivity(),
                                    getActivity().getResources().getString(R.string.please_select_any_option), Toast.LENGTH_SHORT).
                                    show();
                        } else {
                            // The counter is set from question_id + 1, not from position. When ids
                            // run 1..n in order, the id equals position + 1, so page index 4 with
                            // id 5 sets the counter to 6, the 1-based number of the next page.
                            setQuestionCounterText(Integer.parseInt(questionsModel.getQuestion_id()) + 1, questionsModelList.size(), getActivity().getSupportFragmentManager());
                            vp_prashna_questions.setCurrentItem(position + 1);
                        }
                    } catch (Resources.NotFoundException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
                btnPrevious.setOnClickListener(view -> {
                    // Sets the counter to question_id - 1. With id 5 on page index 4 this gives 4,
                    // the 1-based number of page index 3.
                    setQuestionCounterText(Integer.parseInt(questionsModel.getQuestion_id()) - 1, questionsModelList.size(), getActivity().getSupportFragmentManager());
                    vp_prashna_questions.setCurrentItem(position - 1);
                });

                // Kapha option: highlights its layout, records points "0" and position 0, then
                // either finishes or advances after half a second.
                kaphaView.setOnClickListener(view -> {
                    kaphaLayout.setBackgroundResource(R.drawable.border_bg_green);
                    pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    try {
                        // The index comes from the hidden counter, not this page's position, so
                        // the counter updates on each page change must keep the two in step.
                        int pos = getQuestionPosition();
                        questionsModelList.get(pos).setAnswerPoints("0");
                        questionsModelList.get(pos).setSelectedPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The last question is detected when id + 1 exceeds the list size. With 30
                    // questions, id 30 gives 31 > 30 and finishes; every earlier id advances.
                    if ((Integer.parseInt(questionsModel.getQuestion_id()) + 1) > questionsModelList.size()) {
                        /*Assessment completed*/
                        finishAssessment();
                    } else {
                        /*Automatically go to next question after wait for 0.5 second*/
                        new Handler().postDelayed(() -> {
                            // Next is shown because this page now has an answer, so it stays
                            // usable if the user comes back.
                            btnNext.setVisibility(View.VISIBLE);
                            setQuestionCounterText(Integer.parseInt(questionsModel.getQuestion_id()) + 1, questionsModelList.size(), getActivity().getSupportFragmentManager());
                            vp_prashna_questions.setCurrentItem(position + 1);
                        }, 500);
                    }
                });
                // Pitta option: same flow as kapha, but it records points "1" and position 1 and
                // highlights the middle layout.
                pittaView.setOnClickListener(view -> {
                    kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    pittaLayout.setBackgroundResource(R.drawable.border_bg_green);
                    vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    try {
                        int pos = getQuestionPosition();
                        questionsModelList.get(pos).setAnswerPoints("1");
                        questionsModelList.get(pos).setSelectedPosition(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if ((Integer.parseInt(questionsModel.getQuestion_id()) + 1) > questionsModelList.size()) {
                        /*Assessment completed*/
                        finishAssessment();
                    } else {
                        /*Automatically go to next question after wait for 0.5 second*/
                        new Handler().postDelayed(() -> {
                            btnNext.setVisibility(View.VISIBLE);
                            setQuestionCounterText(Integer.parseInt(questionsModel.getQuestion_id()) + 1, questionsModelList.size(), getActivity().getSupportFragmentManager());
                            vp_prashna_questions.setCurrentItem(position + 1);
                        }, 500);
                    }
                });
                // Vatta option: same flow again, recording points "2" and position 2 and
                // highlighting the third layout.
                vattaView.setOnClickListener(view -> {
                    kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                    vattaLayout.setBackgroundResource(R.drawable.border_bg_green);
                    try {
                        int pos = getQuestionPosition();
                        questionsModelList.get(pos).setAnswerPoints("2");
                        questionsModelList.get(pos).setSelectedPosition(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if ((Integer.parseInt(questionsModel.getQuestion_id()) + 1) > questionsModelList.size()) {
                        /*Assessment completed*/
                        finishAssessment();
                    } else {
                        /*Automatically go to next question after wait for 0.5 second*/
                        new Handler().postDelayed(() -> {
                            btnNext.setVisibility(View.VISIBLE);
                            setQuestionCounterText(Integer.parseInt(questionsModel.getQuestion_id()) + 1, questionsModelList.size(), getActivity().getSupportFragmentManager());
                            vp_prashna_questions.setCurrentItem(position + 1);
                        }, 500);
                    }
                });
            }

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                // Without arguments, questionsModel stays null and position stays 0. The null text
                // calls in onActivityCreated then throw, and the exception is only logged.
                super.onCreate(savedInstanceState);
                Bundle bundle = getArguments();
                if (bundle != null) {
                    questionsModel = (VikritiQuestionsModel) bundle.getSerializable("question");
                    position = bundle.getInt("position");
                }
            }

            @Nullable
            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                // Binds the page views. onActivityCreated relies on all of them being non-null.
                View rootView = inflater.inflate(R.layout.prashna_vikriti_questions_layout_v2, container, false);
                questionText = rootView.findViewById(R.id.tv_prashna_questions);
                btnPrevious = rootView.findViewById(R.id.btn_previous);
                btnNext = rootView.findViewById(R.id.btnNext);
                kaphaView = rootView.findViewById(R.id.textViewKapha);
                pittaView = rootView.findViewById(R.id.textViewPitta);
                vattaView = rootView.findViewById(R.id.textViewVatta);
                pittaLayout = rootView.findViewById(R.id.linearLayoutPitta);
                kaphaLayout = rootView.findViewById(R.id.linearLayoutKapha);
                vattaLayout = rootView.findViewById(R.id.linearLayoutVatta);
                return rootView;
            }

            /*Assessment completed*/
            void finishAssessment() {
                // Counts the answers by points value, then multiplies each count by the list size.
                // With 30 questions and 12, 10 and 8 answers it gives 360, 300 and 240, so the
                // total 900 is saved as "prashna_vikriti".
                kapha = 0;
                pitta = 0;
                vatta = 0;
                totalScore = 0;
                ArrayList<String> kaphaList = new ArrayList<>();
                ArrayList<String> pittaList = new ArrayList<>();
                ArrayList<String> vattaList = new ArrayList<>();

                /*Calculate final score*/
                for (int i = 0; i < questionsModelList.size(); i++) {
                    try {
                        int k = -1;
                        // Points other than "0" to "2" leave k at -1 and are not counted. Null
                        // points throw, and the exception is logged for that question only.
                        switch (questionsModelList.get(i).getAnswerPoints()) {
                            case "0":
                                k = 0;
                                break;
                            case "1":
                                k = 1;
                                break;
                            case "2":
                                k = 2;
                                break;
                        }
                        switch (k) {
                            case 0:
                                kapha++;
                                break;
                            case 1:
                                pitta++;
                                break;
                            case 2:
                                vatta++;
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                kapha = kapha * questionsModelList.size();
                pitta = pitta * questionsModelList.size();
                vatta = vatta * questionsModelList.size();
                totalScore = kapha + pitta + vatta;
                /*Save score for further use*/
                prefsEditor.putString("prashna_vikriti", String.valueOf(totalScore));
                prefsEditor.apply();

                // The array holds the scaled counts in the order kapha, pitta, vatta, such as
                // [360,300,240]. It is stored below as prashna_result.
                JSONArray mValues = new JSONArray();
                mValues.put(kapha);
                mValues.put(pitta);
                mValues.put(vatta);
                /*Mark last assessment taken*/
                context.getSharedPreferences(preferences.getString("user_id", ""), Context.MODE_PRIVATE).edit().putString("lastAssessmentTaken", "prashna").apply();
                // Overwrites prashna_result with this run's counts before cumulateKPV reads it
                // back as one of its three sources.
                prefsEditor.putString("prashna_result", mValues.toString());
                prefsEditor.apply();
                try {
                    // Combines the results and submits them. A JSON failure is only logged, which
                    // leaves the user on the last question.
                    cumulateKPV();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
