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
import android.os.Build;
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
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.models.OptionModel;
import com.projects.ayurythm.activities.models.QuestionsModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.CustomScroller;
import com.projects.ayurythm.activities.utils.DBHelper;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrakritiPrashanaFragment extends Fragment {
    private static final String TAG = "PrakritiPrashana";
    /**
     * Both are read from preferences in onActivityCreated. userId names the preferences file that
     * receives the total score in showResult, and authToken is handed to ApiClient for the result
     * upload. They are static so the nested static page fragments can read them.
     */
    private static String userId, authToken;
    /**
     * isDone turns true in showResult once a result has been stored (guest, or logged-in with a
     * connection), which stops onPause from writing the answers back to the database. It is reset
     * to false each time onActivityCreated runs.
     */
    private static boolean isGuestUser, isDone = false;
    private static DBHelper dbHelper;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor mEditor;
    /**
     * Static so each QuestionsFragment page can call setCurrentItem on it, since user swipes are
     * swallowed and the pages do all the navigation.
     */
    private static ViewPager vp_prashna_questions;
    private ProgressDialog mProgressDialog;
    /**
     * The one shared answer sheet. onNext replaces it wholesale, PrashnaPager counts and reads it,
     * page fragments write answer points and selected positions into its entries by index, and the
     * pause routines copy it to the database in index order.
     */
    private static ArrayList<QuestionsModel> questionModelList = new ArrayList<>();
    private static int queno;
    @SuppressLint("StaticFieldLeak")
    private static SharedPreferenceManager sharedPreferenceManager;
    private static UserModel userModel;
    private TextView btn_close, btn_pause;
    private TabLayout tabLayout;
    @SuppressLint("StaticFieldLeak")
    private static TextView tv_question_counter, tv_question_counter_hide, tv_section;
    /**
     * Set to the host activity in onCreate and used by the static dialog builders, DBHelper and
     * the SharedPrefUtil calls that have no fragment to ask.
     */
    public static Context context;
    /**
     * These flags are all reset to false whenever a fresh question list arrives, just before the
     * pages are built.
     */
    private static boolean giftView1 = false;
    private static boolean giftView2 = false;
    private static boolean giftView3 = false;
    private static boolean giftView1Given = false;
    private static boolean giftView2Given = false;

    /**
     * Fetches the question list and hands it to setQuestions. The work is done by an RxJava
     * subscription rather than a return value: it runs on the io scheduler and delivers to the
     * main thread, so onNext and onError can touch views directly.
     */
    @SuppressLint("CheckResult")
    private void callServer(final int method, String serverUrl, String service, final String functionCalled, String messageToDisplay) {
        // The request body comes from prepareRequestBody, so the only thing the server is told is
        // the language id.
        Observable<ArrayList<QuestionsModel>> observable = ApiClient.getClient().create(ApiInterface.class).getPrakritiQuestionss(prepareRequestBody());
        // Results arrive on the Android main thread; unsubscribing also happens on io. The
        // Disposable is not kept, so the request cannot be cancelled from here.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribeWith(new Observer<ArrayList<QuestionsModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ArrayList<QuestionsModel> questionsModels) {
                // The response can arrive after the fragment has been removed; without this guard,
                // getActivity() would be null for the toasts and the page building below.
                if (isFragmentUIActive()) {
                    if (mProgressDialog != null && mProgressDialog.isShowing())
                        mProgressDialog.cancel();

                    // A null or empty answer shows "no record found" and leaves the previous list
                    // in place; the loader has already been dismissed either way.
                    if (questionsModels == null || questionsModels.size() == 0)
                        Toast.makeText(context, getActivity().getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                    else {
                        // Replaces the shared static list, so the new pager built in setQuestions
                        // counts and serves these entries.
                        questionModelList = questionsModels;
                        if (questionModelList.size() == 0)
                            Toast.makeText(context, "" + getActivity().getResources().getString(R.string.something_sent_wrong), Toast.LENGTH_SHORT).show();
                        else {
                            try {
                                // Reward flags start fresh for every newly loaded question set.
                                giftView1Given = false;
                                giftView2Given = false;
                                giftView1 = false;
                                giftView2 = false;
                                giftView3 = false;
                                // Sorting, restoring and building the pager happen in
                                // setQuestions. Any failure there is only logged, so the user sees
                                // a dismissed loader and an empty pager.
                                setQuestions();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures dismiss the loader and show a generic toast; there is
                // no retry, and the pager stays without an adapter.
                if (isFragmentUIActive()) {
                    if (mProgressDialog != null && mProgressDialog.isShowing())
                        mProgressDialog.cancel();
                    
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.something_sent_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Return position of question.
     */
    private static int getQuestionPosition() {
        // Takes the part before the slash in the hidden overall counter and turns it into a
        // zero-based index; for example "7/30" gives 6. It depends on setQuestionCounterText
        // having run first, and it throws NumberFormatException if the text is empty or not
        // numeric, which the option listeners catch.
        String tv_question_num = tv_question_counter_hide.getText().toString().trim();
        String split_Ques_NUM[] = tv_question_num.split("/");
        int pos = Integer.parseInt(split_Ques_NUM[0]) - 1;
        return pos;
    }

    /**
     * Api call for getting the questions
     */
    private void getQuestions() {
        // Connectivity is checked before any loader is shown, so an offline start only shows a
        // toast and leaves the pager empty.
        if (CheckInternetConnection.checkInternetConnection(context)) {
            if (isFragmentUIActive()) {
                // The loader must be showing before the request starts so that onNext or onError
                // can cancel it.
                setApiLoader();
                callServer(0, "", "getprakrutiquestionswithoptionsV2/", TAG + "", "Get Prashna questions");
            }
        } else {
            Toast.makeText(context, getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though it does nothing.
     */
    public PrakritiPrashanaFragment() {
        // required empty constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return a new PrakritiPrashanaFragment.
     */
    public static PrakritiPrashanaFragment newInstance() {
        // No arguments are set; all state comes from preferences and the server once the fragment
        // is attached.
        return new PrakritiPrashanaFragment();
    }

    /**
     * Return the request body.
     *
     * @return request body.
     */
    private HashMap<String, String> prepareRequestBody() {
        // The stored language code picks the id sent to the server: "hi" maps to "2", and every
        // other value, including the "en" default when nothing is stored, maps to "1".
        HashMap<String, String> map = new HashMap<>();
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        if (language.equals("hi")) {
            map.put("language_id", "2");
        } else {
            map.put("language_id", "1");
        }
        return map;
    }

    /**
     * Updates the question fraction as per Stage.
     */
    private static void setQuestionCounterText(int position, int total, FragmentManager fragmentManager) {
        // Splits the overall position into three equal sections using integer division. With total
        // 30 the section size is 10 and the second boundary 20, so position 7 shows "7/10" in
        // section 1, 15 shows "5/10" in section 2, and 25 shows "5/10" in section 3. Any remainder
        // left by the division falls into section 3. The fragmentManager argument is not read
        // here.
        int totalSize = total;
        String size_of_q = position + "/" + totalSize;
        // The hidden view keeps the unsplit 1-based position, which getQuestionPosition later
        // parses to find the list entry to answer.
        tv_question_counter_hide.setText(size_of_q);

        int firstStageSize = total / 3;
        int firstStage = firstStageSize * 2;
        if (position <= firstStageSize) {
            // First section
            String question_counter = position + "/" + firstStageSize;
            tv_question_counter.setText(question_counter);
            tv_section.setText("1");
        } else if (position <= firstStage) {
            // Second section
            String question_counter = (position - firstStageSize) + "/" + firstStageSize;
            tv_question_counter.setText(question_counter);
            tv_section.setText("2");
        } else {
            // Third section
            String question_counter = (position - firstStage) + "/" + firstStageSize;
            tv_question_counter.setText(question_counter);
            tv_section.setText("3");
        }
    }

    /**
     * Set questions and options in the lists.
     */
    private void setQuestions() {
        // Orders questions by numeric question_id. A non-numeric id makes parseInt throw; this is
        // logged and processing goes on with the list in whatever order it was left.
        try {
            Collections.sort(questionModelList, (s1, s2) -> Integer.parseInt(s1.getQuestion_id()) - Integer.parseInt(s2.getQuestion_id()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // An empty list shows a toast and builds no pager.
            if (questionModelList.size() == 0) {
                Toast.makeText(context, getActivity().getResources().getString(R.string.no_question_found), Toast.LENGTH_SHORT).show();
            } else {
                Collections.sort(questionModelList, (s1, s2) -> Integer.parseInt(s1.getQuestion_id()) - Integer.parseInt(s2.getQuestion_id()));
                for (int i = 0; i < questionModelList.size(); i++) {
                    try {
                        // Each question's options are sorted ascending by points, so slot 0 holds
                        // the fewest points and slot 3 the most. The page fragment maps its four
                        // option views to indexes 0 to 3, so this sort decides which text appears
                        // in which box. A failure affects only that question.
                        Collections.sort(questionModelList.get(i).getOptions(), (s1, s2) -> Integer.parseInt(s1.getPoints()) - Integer.parseInt(s2.getPoints()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Counts restored answers; the total becomes the page the pager opens on.
                int prevQuestions = 0;

                // Restore saved answers if the test was paused
                SharedPrefUtil prefUtil = new SharedPrefUtil(context);
                // PAUSE is set by the pause button and by onPause when the test was not finished.
                if (prefUtil.getBoolean("PAUSE", false)) {
                    // Rows are matched to questions by order, not by id: column 2 holds the answer
                    // points and column 3 the selected option index, both as strings. This works
                    // because both pause routines insert rows in list index order after the same
                    // sort.
                    Cursor cur = dbHelper.getPrakriti();
                    cur.moveToFirst();
                    for (int i = 0; i < questionModelList.size() && !cur.isAfterLast(); i++) {
                        String selectedOption = cur.getString(2);
                        String selectedPosition = cur.getString(3);

                        // A row with no answer is skipped, but the cursor still advances below, so
                        // later rows stay aligned with their questions.
                        if (!TextUtils.isEmpty(selectedOption)) {
                            try {
                                questionModelList.get(i).setAnswerPoints(selectedOption);
                                questionModelList.get(i).setSelectedPosition(Integer.parseInt(selectedPosition));
                                prevQuestions++;
                            } catch (NumberFormatException n) {
                                n.printStackTrace();
                            }
                        }

                        cur.moveToNext();
                    }

                    // The flag is cleared right after restoring, so the next load starts blank
                    // unless the test is paused again.
                    new SharedPrefUtil(context).saveBoolean("PAUSE", false);
                }

                // A fresh adapter is built over the just-replaced list; the tab dots follow it
                // because setupWithViewPager was called with auto refresh.
                PrashnaPager adadpter = new PrashnaPager(getActivity().getSupportFragmentManager());
                vp_prashna_questions.setAdapter(adadpter);
                adadpter.notifyDataSetChanged();

                try {
                    int finalPrevQuestions = prevQuestions;
                    // Jumps to the first page after the restored answers and writes the 1-based
                    // counter. Answers are given front to back, so with 3 answers restored the
                    // pager opens on index 3 and the counter reads "4/total".
                    Runnable myRunnable = () -> {
                        try {
                            vp_prashna_questions.setCurrentItem(finalPrevQuestions);
                            adadpter.notifyDataSetChanged();
                            setQuestionCounterText(finalPrevQuestions + 1, questionModelList.size(), getActivity().getSupportFragmentManager());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    };

                    // The Handler is created on the main thread here, so the jump runs there 500
                    // ms after the adapter is set, when the pager has had time to take in the new
                    // adapter.
                    Handler handler = new Handler();
                    handler.removeCallbacks(myRunnable);
                    handler.postDelayed(myRunnable, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (NumberFormatException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method used for showing dialog.
     */
    public static void stageOne() {
        // Builds a full-screen translucent scratch-card dialog on the static context, so context
        // must already be set by onCreate. The first-time and badges sections are hidden; the
        // other views it looks up are left as the layout defines them.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_scratch_card);
        LinearLayout linearLayoutFirstTime = (LinearLayout) dialog.findViewById(R.id.linearFirstTime);
        LinearLayout linearLayoutBadges = (LinearLayout) dialog.findViewById(R.id.linearBadges);
        linearLayoutFirstTime.setVisibility(View.GONE);
        linearLayoutBadges.setVisibility(View.GONE);

        LinearLayout linearLayoutStart = (LinearLayout) dialog.findViewById(R.id.linearStart);
        ImageView imgViewStart = (ImageView) dialog.findViewById(R.id.imgStart);
        ImageView imgViewNext = (ImageView) dialog.findViewById(R.id.imgNext);
        TextView textViewStart = (TextView) dialog.findViewById(R.id.txtStart);
        TextView textViewNext = (TextView) dialog.findViewById(R.id.txtNext);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekProgress);

        TextView textViewMsg = (TextView) dialog.findViewById(R.id.txtStreakMsg);
        textViewMsg.setText(context.getString(R.string.congratulations));

        ScratchCardLayout scLayout = dialog.findViewById(R.id.scratchCard);
        // Once 80 percent or more of the card is uncovered, the listener reveals the rest and
        // turns further scratching off, so later progress events do nothing more.
        scLayout.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int visiblePercent) {
                if (visiblePercent >= 80) {
                    scratchCardLayout.revealScratch();
                    scratchCardLayout.setScratchEnabled(false);
                }
            }

            @Override
            public void onScratchComplete() {

            }

            @Override
            public void onScratchStarted() {

            }

        });

        // Back press or an outside tap closes the dialog; nothing is recorded when it closes.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Method used for showing dialog.
     */
    public static void stageTwo() {
        // Same scratch-card dialog as stageOne, but the next-level slot shows the bronze image and
        // label and the progress bar is set to 25.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_scratch_card);

        LinearLayout linearLayoutFirstTime = (LinearLayout) dialog.findViewById(R.id.linearFirstTime);
        LinearLayout linearLayoutBadges = (LinearLayout) dialog.findViewById(R.id.linearBadges);
        LinearLayout linearLayoutStart = (LinearLayout) dialog.findViewById(R.id.linearStart);
        ImageView imgViewStart = (ImageView) dialog.findViewById(R.id.imgStart);
        ImageView imgViewNext = (ImageView) dialog.findViewById(R.id.imgNext);
        TextView textViewStart = (TextView) dialog.findViewById(R.id.txtStart);
        TextView textViewNext = (TextView) dialog.findViewById(R.id.txtNext);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekProgress);

        linearLayoutFirstTime.setVisibility(View.GONE);
        linearLayoutBadges.setVisibility(View.GONE);
        imgViewNext.setImageResource(R.drawable.ic_bronze);
        textViewNext.setText("Bronze");
        seekBar.setProgress(25);

        TextView textViewMsg = (TextView) dialog.findViewById(R.id.txtStreakMsg);
        textViewMsg.setText(context.getString(R.string.congratulations));

        ScratchCardLayout scLayout = dialog.findViewById(R.id.scratchCard);
        // Reveals the whole card at 80 percent or more uncovered and then disables scratching,
        // exactly as in stageOne.
        scLayout.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int visiblePercent) {
                if (visiblePercent >= 80) {
                    scratchCardLayout.revealScratch();
                    scratchCardLayout.setScratchEnabled(false);
                }
            }

            @Override
            public void onScratchComplete() {

            }

            @Override
            public void onScratchStarted() {

            }

        });

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Creates one QuestionsFragment per entry of the static list. Because it reads that list on
     * every call, its count and its pages follow whichever list onNext last assigned.
     */
    public static class PrashnaPager extends FragmentStatePagerAdapter {
        PrashnaPager(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return questionModelList.size();
        }

        @Override
        public @NotNull
        Fragment getItem(int position) {
            // Each page gets its question in the arguments and its zero-based index. Answers,
            // however, are written into the shared list entries, not into this argument copy. If
            // building the page fails, null is returned.
            Fragment fragment = null;
            try {
                fragment = new QuestionsFragment();
                Bundle args = new Bundle();
                args.putSerializable("question", questionModelList.get(position));
                args.putInt("position", position);
                fragment.setArguments(args);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        /**
         * One page per question. It shows four options, records the tapped one into the shared
         * list, moves the pager, and on the last question scores the whole test, classifies it and
         * stores or uploads the result.
         */
        public static class QuestionsFragment extends Fragment {
            TextView questionTextView, previousButton, nextButton, kaphaOptionView, pittaOptionView, vattaOptionView,
                    alwaysOptionView;
            LinearLayout pittaLayout, kaphaLayout, vattaLayout, alwaysLayout;
            QuestionsModel currentQuestion;
            /**
             * The score fields are rebuilt from zero in showResult and read afterwards by
             * getKPVJSONArray and by the upload callback, which needs them still set when the
             * server replies.
             */
            int questionPosition, kaphaScore = 0, pittaScore = 0, vattaScore = 0, totalScore = 0;
            ArrayList<Integer> kaphaAnswers, pittaAnswers, vattaAnswers;

            /**
             * Returns the score as a percentage of the total, formatted with one decimal place.
             */
            private String calculatePercentage(int score, int total) {
                // Returns score times 100 over total, formatted with one decimal and an English
                // locale so the decimal mark is always a dot; 12 out of 40 gives "30.0". A zero
                // total would give a non-numeric result, which is why showResult only gets here
                // when the total is not zero.
                String percent = "";
                double percentage = Double.parseDouble(String.valueOf(score)) * (double) 100 / (double) total;
                percent = String.format(Locale.ENGLISH, "%.1f", Double.parseDouble(String.valueOf(percentage)));
                return percent;
            }

            /**
             * Used for calculating Prakriti type based on K, P, V.
             */
            private void calculateDosha() {
                // Reads back the percentages that showResult saved just before calling this, with
                // "0" when missing. Commas are turned into dots so that a comma decimal mark still
                // parses.
                SharedPrefUtil prefUtil = new SharedPrefUtil(context);
                double k = Double.parseDouble(prefUtil.getString("kapha", "0").replaceAll(",", "."));
                double p = Double.parseDouble(prefUtil.getString("pitta", "0").replaceAll(",", "."));
                double v = Double.parseDouble(prefUtil.getString("vatta", "0").replaceAll(",", "."));

                String prakritiType = "tridoshic";
                // All three readings equal means no dosha leads, so the type is tridoshic.
                if (k == v && v == p && p == k) {
                    prakritiType = "tridoshic";
                } else if (k == v || v == p || p == k) {
                    // Two numbers are same.
                    if (k == v) {
                        // K = V
                        if (p > k && p > v) {
                            // With K and V tied below P, each gap to P is checked against the
                            // 5-point threshold. For k = v = 30 and p = 40 both gaps are 10, so
                            // the result is "pitta".
                            double candidate1 = p - k;
                            double candidate2 = p - v;

                            if (candidate1 <= 5 && candidate2 <= 5) {
                                prakritiType = "tridoshic";
                            } else if (candidate1 <= 5) {
                                prakritiType = "pitta-kapha";
                            } else if (candidate2 <= 5) {
                                prakritiType = "vata-pitta";
                            } else {
                                prakritiType = "pitta";
                            }
                        } else {
                            // P is below the tied K and V here, since all three equal was handled
                            // above. For k = v = 35 and p = 30 the gap is 5, which gives
                            // tridoshic; with p = 20 the gap is 15 and gives kapha-vata.
                            double candd2 = k - p;
                            if (candd2 <= 5) {
                                prakritiType = "tridoshic";
                            } else {
                                prakritiType = "kapha-vata";
                            }
                        }
                    } else if (v == p) {
                        // V = P
                        if (k > v && k > p) {
                            // K leads over tied V and P; gaps of 5 or less pull the close dosha
                            // into a pair type, and two such gaps make it tridoshic.
                            double candidate1 = k - v;
                            double candidate2 = k - p;

                            if (candidate1 <= 5 && candidate2 <= 5) {
                                prakritiType = "tridoshic";
                            } else if (candidate1 <= 5) {
                                prakritiType = "kapha-vata";
                            } else if (candidate2 <= 5) {
                                prakritiType = "pitta-kapha";
                            } else {
                                prakritiType = "kapha";
                            }
                        } else {
                            // K is below the tied V and P, and only a gap larger than 5 gives the
                            // vata-pitta pair.
                            double candd2 = v - k;
                            if (candd2 <= 5) {
                                prakritiType = "tridoshic";
                            } else {
                                prakritiType = "vata-pitta";
                            }
                        }
                    } else if (p == k) {
                        // P = K
                        if (v > p && v > k) {
                            // V leads over tied P and K; the same 5-point rule picks vata alone, a
                            // pair, or tridoshic.
                            double candidate1 = v - p;
                            double candidate2 = v - k;

                            if (candidate1 <= 5 && candidate2 <= 5) {
                                prakritiType = "tridoshic";
                            } else if (candidate1 <= 5) {
                                prakritiType = "kapha-vata";
                            } else if (candidate2 <= 5) {
                                prakritiType = "vata-pitta";
                            } else {
                                prakritiType = "vata";
                            }
                        } else {
                            // V is below the tied P and K; a gap larger than 5 gives pitta-kapha,
                            // otherwise the type is tridoshic.
                            double candd2 = k - v;
                            if (candd2 <= 5) {
                                prakritiType = "tridoshic";
                            } else {
                                prakritiType = "pitta-kapha";
                            }
                        }
                    }
                } else if (k != v && v != p && p != k) {
                    // All numbers are not same.
                    if (k > v && k > p) {
                        // All values differ and K is highest. For k = 40, p = 35 and v = 25 the
                        // gap to P is 5 and the gap to V is 15, so the result is "pitta-kapha".
                        double candidate1 = k - p;
                        double candidate2 = k - v;

                        if (candidate1 <= 5 && candidate2 <= 5) {
                            prakritiType = "tridoshic";
                        } else if (candidate1 <= 5) {
                            prakritiType = "pitta-kapha";
                        } else if (candidate2 <= 5) {
                            prakritiType = "kapha-vata";
                        } else {
                            prakritiType = "kapha";
                        }
                    } else if (v > k && v > p) {
                        double candidate1 = v - p;
                        double candidate2 = v - k;

                        if (candidate1 <= 5 && candidate2 <= 5) {
                            prakritiType = "tridoshic";
                        } else if (candidate1 <= 5) {
                            prakritiType = "vata-pitta";
                        } else if (candidate2 <= 5) {
                            prakritiType = "kapha-vata";
                        } else {
                            prakritiType = "vata";
                        }
                    } else if (p > k && p > v) {
                        double candidate1 = p - k;
                        double candidate2 = p - v;

                        if (candidate1 <= 5 && candidate2 <= 5) {
                            prakritiType = "tridoshic";
                        } else if (candidate1 <= 5) {
                            prakritiType = "pitta-kapha";
                        } else if (candidate2 <= 5) {
                            prakritiType = "vata-pitta";
                        } else {
                            prakritiType = "pitta";
                        }
                    } else {
                        // Reached only when no reading compares strictly greater than the other
                        // two; the upload then sends an empty type.
                        prakritiType = "";
                    }
                }

                // The chosen type goes into the upload request; no local copy of it is stored
                // here.
                updatePrakritiTest(prakritiType);
            }

            /**
             * Used for displaying the result.
             */
            void showResult() {
                // The totals are reset so that calling this again cannot add to an earlier result.
                kaphaScore = 0;
                pittaScore = 0;
                vattaScore = 0;
                totalScore = 0;

                kaphaAnswers = new ArrayList<>();
                pittaAnswers = new ArrayList<>();
                vattaAnswers = new ArrayList<>();

                // Answers are bucketed purely by list index: the first 10 count toward kapha, the
                // next 10 toward pitta, and the rest toward vatta. This relies on the id sort in
                // setQuestions. Unanswered entries make Integer.valueOf throw
                // NumberFormatException and add nothing.
                for (int i = 0; i < questionModelList.size(); i++) {
                    try {
                        if (i < 10) {
                            kaphaAnswers.add(Integer.valueOf(questionModelList.get(i).getAnswerPoints()));
                        } else if (i < 20) {
                            pittaAnswers.add(Integer.valueOf(questionModelList.get(i).getAnswerPoints()));
                        } else {
                            vattaAnswers.add(Integer.valueOf(questionModelList.get(i).getAnswerPoints()));
                        }
                    } catch (NumberFormatException n) {
                        n.printStackTrace();
                    }
                }

                // For example, bucket sums of 12, 18 and 10 make a total of 40 and percentages of
                // 30.0, 45.0 and 25.0.
                for (int i = 0; i < kaphaAnswers.size(); i++) {
                    try {
                        kaphaScore = kaphaScore + kaphaAnswers.get(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                for (int i = 0; i < pittaAnswers.size(); i++) {
                    try {
                        pittaScore = pittaScore + pittaAnswers.get(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                for (int i = 0; i < vattaAnswers.size(); i++) {
                    try {
                        vattaScore = vattaScore + vattaAnswers.get(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                totalScore = kaphaScore + pittaScore + vattaScore;

                // A zero total, meaning nothing scored, shows a non-cancelable alert whose button
                // closes the activity, so percentages are never computed over zero.
                if (totalScore == 0) {
                    SweetAlertDialog sDialog = new SweetAlertDialog(getActivity());
                    sDialog.setContentText(getActivity().getResources().getString(R.string.app_name))
                            .setContentText(getActivity().getResources().getString(R.string.pr_retake_test_answer))
                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing())
                                    sweetAlertDialog.dismiss();

                                getActivity().finish();
                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    sDialog.setCancelable(false);
                    sDialog.setCanceledOnTouchOutside(false);
                    sDialog.show();
                } else {
                    // Save calculation data
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences(userId, Context.MODE_PRIVATE).edit();
                    editor.putString("prakriti_test", totalScore + "");
                    editor.apply();

                    // The percentage array in kapha, pitta, vatta order is stored in the saved
                    // user model before any upload, so it is kept even if the upload fails.
                    userModel.setPrashna_prakriti(getKPVJSONArray().toString());
                    sharedPreferenceManager.saveUserData(userModel);

                    // A guest, or a logged-in user with a connection, counts as finished. The test
                    // is marked taken, isDone stops onPause from saving again, the saved rows are
                    // deleted and PAUSE is cleared. An offline logged-in user keeps the saved
                    // progress instead.
                    if (isGuestUser || CheckInternetConnection.checkInternetConnection(getActivity())) {
                        mEditor.putBoolean("prakriti_test_taken", true);
                        mEditor.apply();

                        isDone = true;
                        dbHelper.deletePrakriti();
                        SharedPrefUtil prefUtil = new SharedPrefUtil(getActivity());
                        prefUtil.saveBoolean("PAUSE", false);
                    }
                    // Guests stop here: the percentages are saved locally and the result screen
                    // opens at once, with no classification or upload.
                    if (isGuestUser) {
                        SharedPrefUtil prefUtil1 = new SharedPrefUtil(getActivity());
                        prefUtil1.saveString("kapha", calculatePercentage(kaphaScore, totalScore));
                        prefUtil1 = new SharedPrefUtil(getActivity());
                        prefUtil1.saveString("pitta", calculatePercentage(pittaScore, totalScore));
                        prefUtil1 = new SharedPrefUtil(getActivity());
                        prefUtil1.saveString("vatta", calculatePercentage(vattaScore, totalScore));

                        Intent intent = new Intent(getActivity(), PrakritiResultActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    } else {
                        // Logged-in users need a connection. The percentages are saved first
                        // because calculateDosha reads them back from preferences, and the result
                        // screen opens only after the server accepts the upload.
                        if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                            SharedPrefUtil prefUtil1 = new SharedPrefUtil(getActivity());
                            prefUtil1.saveString("kapha", calculatePercentage(kaphaScore, totalScore));
                            prefUtil1 = new SharedPrefUtil(getActivity());
                            prefUtil1.saveString("pitta", calculatePercentage(pittaScore, totalScore));
                            prefUtil1 = new SharedPrefUtil(getActivity());
                            prefUtil1.saveString("vatta", calculatePercentage(vattaScore, totalScore));
                            calculateDosha();
                        } else {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            /**
             * Used for updating selected options
             */
            private void checkAlreadyAnsweredQuestion(int selectedItem) {
                // Highlights the previously chosen option box and shows the next button. Indexes 0
                // to 2 fall through to un-highlight the fourth box after the switch; index 3
                // highlights the fourth box and returns early. Any other value changes nothing.
                switch (selectedItem) {
                    case 0:
                        nextButton.setVisibility(View.VISIBLE);
                        kaphaLayout.setBackgroundResource(R.drawable.border_bg_green);
                        pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        break;
                    case 1:
                        nextButton.setVisibility(View.VISIBLE);
                        kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        pittaLayout.setBackgroundResource(R.drawable.border_bg_green);
                        vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        break;
                    case 2:
                        nextButton.setVisibility(View.VISIBLE);
                        kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        vattaLayout.setBackgroundResource(R.drawable.border_bg_green);
                        break;
                    case 3:
                        nextButton.setVisibility(View.VISIBLE);
                        kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        alwaysLayout.setBackgroundResource(R.drawable.border_bg_green);
                        return;
                    default:
                        return;
                }
                alwaysLayout.setBackgroundResource(R.drawable.border_green_round_white);
            }

            /**
             * Returns JSONArray containing % of K, P, V in correct order.
             *
             * @return JSONArray containing % of K, P, V.
             */
            private JSONArray getKPVJSONArray() {
                // The order is fixed at kapha, pitta, vatta, matching what is saved locally and
                // sent to the server. It needs a non-zero totalScore, which showResult guarantees
                // before this is reached.
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(calculatePercentage(kaphaScore, totalScore));
                jsonArray.put(calculatePercentage(pittaScore, totalScore));
                jsonArray.put(calculatePercentage(vattaScore, totalScore));
                return jsonArray;
            }

            /**
             * Preparing the request parameters for uploading the K, P, V values.
             *
             * @return HashMap containing request parameters.
             */
            private HashMap<String, String> prepareHashMap(String prakritiType) {
                // Builds one single-key object per question, mapping question_id to answer points.
                // With org.json, a null answer removes the key, so an unanswered question becomes
                // an empty object.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < questionModelList.size(); i++) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put(questionModelList.get(i).getQuestion_id(), questionModelList.get(i).getAnswerPoints());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String answers = jsonArray.toString();
                Log.d(TAG, answers + "");

                // user_prakriti and score both carry the same percentage array, and prakriti_dosha
                // carries the type string from calculateDosha.
                HashMap<String, String> map = new HashMap<>();
                map.put("user_prakriti", getKPVJSONArray().toString());
                map.put("answers", answers);
                map.put("prakriti_dosha", prakritiType);
                map.put("score", getKPVJSONArray().toString());
                return map;
            }

            /**
             * Api call for updating the prakriti type to server.
             */
            private void updatePrakritiTest(String prakritiType) {
                // The call is queued asynchronously through Retrofit, and its callback runs on the
                // main thread, so it can update preferences and start the result screen directly.
                Retrofit retrofit = ApiClient.getClient("updateparkriti/", authToken);
                ApiInterface apiService = retrofit.create(ApiInterface.class);
                Call<ResponseBody> call = apiService.getResponse(prepareHashMap(prakritiType));
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                        try {
                            // The page may have been detached by the time the reply comes back;
                            // without it getActivity() would be null.
                            if (isFragmentUIActive() && (response != null && response.isSuccessful())) {
                                String res = response.body().string();
                                JSONObject object = new JSONObject(res);
                                String status = object.getString("status");
                                // The status is matched case-insensitively against the exact
                                // literal the server is expected to send. Any other status shows
                                // the no-internet toast and leaves the user on the last question.
                                if (status.equalsIgnoreCase("Sucess")) {
                                    if (isFragmentUIActive()) {
                                        // Drops the stored prashna entry for the current kind of
                                        // user, guest or logged-in, from the shared preferences
                                        // file.
                                        sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
                                        sharedPreferences.edit().remove(isGuestUser ? "prashnaguest" : "prashnaloggedin").apply();
                                        getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit().remove(!isGuestUser ? "prashnaloggedin" : "prashnaguest").apply();

                                        // Percentages are saved again and prakriti_dosha_updated
                                        // is set before the result screen opens and this activity
                                        // finishes.
                                        SharedPrefUtil prefUtil = new SharedPrefUtil(getActivity());
                                        prefUtil.saveString("kapha", calculatePercentage(kaphaScore, totalScore));
                                        prefUtil = new SharedPrefUtil(getActivity());
                                        prefUtil.saveString("pitta", calculatePercentage(pittaScore, totalScore));
                                        prefUtil = new SharedPrefUtil(getActivity());
                                        prefUtil.saveString("vatta", calculatePercentage(vattaScore, totalScore));
                                        new SharedPrefUtil(getActivity()).saveBoolean("prakriti_dosha_updated", true);

                                        Intent intent = new Intent(getActivity(), PrakritiResultActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (IOException | JSONException | NullPointerException i) {
                            i.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                        t.printStackTrace();
                    }
                });
            }

            /**
             * True only while the page is attached and not being removed; the upload callback
             * checks it before using getActivity().
             */
            public boolean isFragmentUIActive() {
                return isAdded() && !isDetached() && !isRemoving();
            }

            @Override
            public void onActivityCreated(@Nullable Bundle savedInstanceState) {
                super.onActivityCreated(savedInstanceState);
                // The first page greys out and disables its previous button but keeps it visible.
                if (questionPosition < 1) {
                    previousButton.setVisibility(View.VISIBLE);
                    previousButton.setTextColor(Color.parseColor("#8F8F8F"));
                    previousButton.setClickable(false);
                    previousButton.setEnabled(false);
                    previousButton.setFocusable(false);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                    previousButton.setTextColor(Color.parseColor("#000000"));
                    previousButton.setClickable(true);
                    previousButton.setEnabled(true);
                    previousButton.setFocusable(true);
                }

                // The last page disables next, so the test can only end through an option tap,
                // which runs showResult.
                if (questionPosition == questionModelList.size() - 1) {
                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.setTextColor(Color.parseColor("#8F8F8F"));
                    nextButton.setClickable(false);
                    nextButton.setEnabled(false);
                    nextButton.setFocusable(false);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.setTextColor(Color.parseColor("#000000"));
                    nextButton.setClickable(true);
                    nextButton.setEnabled(true);
                    nextButton.setFocusable(true);
                }

                // QUESTIONS
                questionTextView.setText(currentQuestion.getQuestion());
                try {
                    kaphaOptionView.setText(currentQuestion.getOptions().get(0).getQoption());
                    pittaOptionView.setText(currentQuestion.getOptions().get(1).getQoption());
                    vattaOptionView.setText(currentQuestion.getOptions().get(2).getQoption());
                    alwaysOptionView.setText(currentQuestion.getOptions().get(3).getQoption());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Check Previous Choices
                try {
                    // A selected position of -1 is treated as no answer yet, so next stays hidden
                    // until an option is tapped.
                    int selectedOption = questionModelList.get(questionPosition).getSelectedPosition();
                    if (selectedOption != -1) {
                        checkAlreadyAnsweredQuestion(selectedOption);
                    } else {
                        nextButton.setVisibility(View.GONE);
                    }
                } catch (IndexOutOfBoundsException i) {
                    i.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Next works only once the shared list holds an answer for this page. The counter
                // uses question_id + 1, which matches the pager index only when ids run 1 to n in
                // list order; for example id 7 at index 6 sets the counter to 8 and moves to index
                // 7.
                nextButton.setOnClickListener(v -> {
                    try {
                        if (TextUtils.isEmpty(questionModelList.get(questionPosition).getAnswerPoints())) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_select_any_option), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                setQuestionCounterText(Integer.parseInt(currentQuestion.getQuestion_id()) + 1, questionModelList.size(), getActivity().getSupportFragmentManager());
                                vp_prashna_questions.setCurrentItem(questionPosition + 1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Resources.NotFoundException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                });

                // Previous does not require an answer; it sets the counter from question_id - 1
                // and moves back one page.
                previousButton.setOnClickListener(v -> {
                    try {
                        setQuestionCounterText(Integer.parseInt(currentQuestion.getQuestion_id()) - 1, questionModelList.size(), getActivity().getSupportFragmentManager());
                        vp_prashna_questions.setCurrentItem(questionPosition - 1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });

                // Tapping the first option highlights it and stores its points and index 0 in the
                // list entry found from the hidden counter. That counter must therefore match the
                // visible page.
                kaphaOptionView.setOnClickListener(v -> {
                    try {
                        kaphaLayout.setBackgroundResource(R.drawable.border_bg_green);
                        pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        alwaysLayout.setBackgroundResource(R.drawable.border_green_round_white);

                        try {
                            String points = currentQuestion.getOptions().get(0).getPoints();
                            questionModelList.get(getQuestionPosition()).setAnswerPoints(points);
                            questionModelList.get(getQuestionPosition()).setSelectedPosition(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // question_id + 1 beyond the list size marks the last question; with
                            // 30 questions, id 30 gives 31, so scoring starts at once. Otherwise
                            // the page advances after 500 ms, which leaves the highlight visible
                            // briefly.
                            int nextPosition = Integer.parseInt(currentQuestion.getQuestion_id()) + 1;
                            if (nextPosition > questionModelList.size()) {
                                showResult();
                            } else {
                                Handler handler = new Handler();
                                Runnable r = () -> {
                                    try {
                                        nextButton.setVisibility(View.VISIBLE);
                                        setQuestionCounterText(Integer.parseInt(currentQuestion.getQuestion_id()) + 1, questionModelList.size(), getActivity().getSupportFragmentManager());
                                        vp_prashna_questions.setCurrentItem(questionPosition + 1);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                };
                                handler.postDelayed(r, 500);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                });

                // Same flow as the first option, using option 1's points and index 1; a
                // non-numeric id is caught by the outer handler, which skips both scoring and
                // advancing.
                pittaOptionView.setOnClickListener(v -> {
                    try {
                        kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        pittaLayout.setBackgroundResource(R.drawable.border_bg_green);
                        vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        alwaysLayout.setBackgroundResource(R.drawable.border_green_round_white);

                        try {
                            String points = currentQuestion.getOptions().get(1).getPoints();
                            questionModelList.get(getQuestionPosition()).setAnswerPoints(points);
                            questionModelList.get(getQuestionPosition()).setSelectedPosition(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int nextPosition = Integer.parseInt(currentQuestion.getQuestion_id()) + 1;
                        if (nextPosition > questionModelList.size()) {
                            showResult();
                        } else {
                            Handler handler = new Handler();
                            Runnable r = () -> {
                                try {
                                    nextButton.setVisibility(View.VISIBLE);
                                    setQuestionCounterText(Integer.parseInt(currentQuestion.getQuestion_id()) + 1, questionModelList.size(), getActivity().getSupportFragmentManager());
                                    vp_prashna_questions.setCurrentItem(questionPosition + 1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            };
                            handler.postDelayed(r, 500);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                });

                // Same flow, using option 2's points and selected index 2.
                vattaOptionView.setOnClickListener(v -> {
                    try {
                        kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        vattaLayout.setBackgroundResource(R.drawable.border_bg_green);
                        alwaysLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        try {
                            String points = currentQuestion.getOptions().get(2).getPoints();
                            questionModelList.get(getQuestionPosition()).setAnswerPoints(points);
                            questionModelList.get(getQuestionPosition()).setSelectedPosition(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int nextPosition = Integer.parseInt(currentQuestion.getQuestion_id()) + 1;
                        if (nextPosition > questionModelList.size()) {
                            showResult();
                        } else {
                            Handler handler = new Handler();
                            Runnable r = () -> {
                                try {
                                    nextButton.setVisibility(View.VISIBLE);
                                    setQuestionCounterText(Integer.parseInt(currentQuestion.getQuestion_id()) + 1, questionModelList.size(), getActivity().getSupportFragmentManager());
                                    vp_prashna_questions.setCurrentItem(questionPosition + 1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            };
                            handler.postDelayed(r, 500);
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                });

                // Same flow for the fourth box, storing option 3's points and selected index 3,
                // the highest-scoring option after the ascending sort.
                alwaysOptionView.setOnClickListener(v -> {
                    try {
                        kaphaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        pittaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        vattaLayout.setBackgroundResource(R.drawable.border_green_round_white);
                        alwaysLayout.setBackgroundResource(R.drawable.border_bg_green);
                        try {
                            String points = currentQuestion.getOptions().get(3).getPoints();
                            questionModelList.get(getQuestionPosition()).setAnswerPoints(points);
                            questionModelList.get(getQuestionPosition()).setSelectedPosition(3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int nextPosition = Integer.parseInt(currentQuestion.getQuestion_id()) + 1;
                        if (nextPosition > questionModelList.size()) {
                            showResult();
                        } else {
                            Handler handler = new Handler();
                            Runnable r = () -> {
                                try {
                                    nextButton.setVisibility(View.VISIBLE);
                                    setQuestionCounterText(Integer.parseInt(currentQuestion.getQuestion_id()) + 1, questionModelList.size(), getActivity().getSupportFragmentManager());
                                    vp_prashna_questions.setCurrentItem(questionPosition + 1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            };
                            handler.postDelayed(r, 500);
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The page's question and index come only from the arguments set in
                // PrashnaPager.getItem; without arguments both stay unset.
                if (getArguments() != null) {
                    currentQuestion = (QuestionsModel) getArguments().getSerializable("question");
                    questionPosition = getArguments().getInt("position");
                }

            }

            @Nullable
            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                // Only binds the views; the texts, highlights and listeners are set in
                // onActivityCreated, after the arguments have been read.
                View view = inflater.inflate(R.layout.prashna_prakriti_options_questions_layout_v2, container, false);
                questionTextView = view.findViewById(R.id.tv_prashna_questions);
                previousButton = view.findViewById(R.id.btn_previous);
                nextButton = view.findViewById(R.id.btnNext);

                kaphaOptionView = view.findViewById(R.id.textViewKapha);
                pittaOptionView = view.findViewById(R.id.textViewPitta);
                vattaOptionView = view.findViewById(R.id.textViewVatta);
                alwaysOptionView = view.findViewById(R.id.textViewAlways);

                pittaLayout = view.findViewById(R.id.linearLayoutPitta);
                kaphaLayout = view.findViewById(R.id.linearLayoutKapha);
                vattaLayout = view.findViewById(R.id.linearLayoutVatta);
                alwaysLayout = view.findViewById(R.id.linearLayoutAlways);
                return view;
            }
        }
    }

    /**
     * Guards the fetch callbacks and getQuestions against running after the fragment has left its
     * activity.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * mProgressDialog is created in onActivityCreated, so this must not run before that method.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getActivity().getResources().getString(R.string.getting_ready_short_test));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the light status bar flag so the bar shows dark icons; this call replaces the whole
        // flag set, so any other flags set earlier are cleared.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The user id, guest flag and token are read before fetching, because the answer pages and
        // the upload depend on them.
        sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("user_id", "");
        isGuestUser = sharedPreferences.getBoolean("user_guest", false);
        authToken = sharedPreferences.getString("auth_token", "");
        mEditor = sharedPreferences.edit();

        mProgressDialog = new ProgressDialog(getActivity());

        // The dot indicator is linked now, but the pager has no adapter until setQuestions runs;
        // auto refresh makes the dots follow it later.
        tabLayout.setupWithViewPager(vp_prashna_questions, true);
        isDone = false;
        getQuestions();

        // Reflection swaps the ViewPager's private scroller for a CustomScroller built with a
        // linear interpolator and the value 200. If the field is missing or not accessible, the
        // default scroller stays in place.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(vp_prashna_questions, new CustomScroller(context, new LinearInterpolator(), 200));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // Every touch is consumed, so the user cannot swipe; pages change only through
        // setCurrentItem calls from the page buttons and option taps.
        vp_prashna_questions.setOnTouchListener((v, event) -> true);
        vp_prashna_questions.setOffscreenPageLimit(1);

        // Close asks for confirmation and then finishes the activity. Unless the test is done,
        // onPause still saves the answers as the activity goes away.
        btn_close.setOnClickListener(v -> {
            SweetAlertDialog ad = new SweetAlertDialog(getActivity());

            ad.setTitleText(getResources().getString(R.string.prakruti_questions))
                    .setContentText(getResources().getString(R.string.pr_close_test))
                    .setConfirmButton(getString(R.string.yes), sweetAlertDialog -> {
                        if (sweetAlertDialog.isShowing())
                            sweetAlertDialog.dismiss();

                        getActivity().finish();
                    })
                    .setCancelButton(getResources().getString(R.string.str_exit), sweetAlertDialog -> {
                        if (sweetAlertDialog.isShowing())
                            sweetAlertDialog.dismiss();
                    })
                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                    .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                    .setCancelButtonTextColor(Color.parseColor("#ffffff"));
            ad.show();
        });

        // Pause rewrites the saved table from the list in index order, the order setQuestions
        // relies on when restoring, then sets PAUSE and shows a dialog that can only be left
        // through its exit button.
        btn_pause.setOnClickListener(v -> {
            dbHelper.deletePrakriti();

            for (int i = 0; i < questionModelList.size(); i++) {
                try {
                    String question_id = questionModelList.get(i).getQuestion_id();
                    String question = questionModelList.get(i).getQuestion();
                    int pos = questionModelList.get(i).getSelectedPosition();
                    String selectedOption = questionModelList.get(i).getAnswerPoints();
                    dbHelper.insertPrakriti(question_id, question, selectedOption, String.valueOf(pos));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            SharedPrefUtil prefUtil = new SharedPrefUtil(context);
            prefUtil.saveBoolean("PAUSE", true);

            SweetAlertDialog sDialog = new SweetAlertDialog(getActivity());
            sDialog.setTitleText(getResources().getString(R.string.pr_prakriti_question))
                    .setContentText(getResources().getString(R.string.pr_all_question_saved))
                    .setConfirmButton(getString(R.string.exit_test), sweetAlertDialog -> {
                        if (sweetAlertDialog.isShowing())
                            sweetAlertDialog.dismiss();
                        getActivity().finish();
                    })
                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
            sDialog.setCancelable(false);
            sDialog.setCanceledOnTouchOutside(false);
            sDialog.show();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static context and database helper are set here, before any view or dialog code uses
        // them.
        context = getActivity();
        dbHelper = new DBHelper(context);

        sharedPreferenceManager = new SharedPreferenceManager(context, Constants.LoginDetails);
        userModel = sharedPreferenceManager.getUserData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The stored language is applied before inflating, so the layout and its strings load in
        // that language.
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), language);
        View view = inflater.inflate(R.layout.prakriti_prashna_fragment, container, false);
        btn_pause = view.findViewById(R.id.btn_pause);
        tv_question_counter = view.findViewById(R.id.tv_question_counter);
        tv_question_counter_hide = view.findViewById(R.id.tv_question_counter_hide);
        tv_section = view.findViewById(R.id.tv_section);
        btn_close = view.findViewById(R.id.btn_close);
        vp_prashna_questions = view.findViewById(R.id.vp_prashna_questions);
        tabLayout = view.findViewById(R.id.tabDots);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unless a result was already stored, all answers are written to the table in list
            // order and PAUSE is set, so leaving the screen in any way keeps progress for the next
            // load.
            if (!isDone) {
                dbHelper.deletePrakriti();
                for (int i = 0; i < questionModelList.size(); i++) {
                    try {
                        String question_id = questionModelList.get(i).getQuestion_id();
                        String question = questionModelList.get(i).getQuestion();
                        int selectedPos = questionModelList.get(i).getSelectedPosition();
                        String selectedOption = questionModelList.get(i).getAnswerPoints();
                        dbHelper.insertPrakriti(question_id, question, selectedOption, String.valueOf(selectedPos));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SharedPrefUtil prefUtil = new SharedPrefUtil(context);
                prefUtil.saveBoolean("PAUSE", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
