/*
 * Plays one contest as a four-option quiz. On creation it reads the auth token and the contest
 * passed in the intent, fetches that contest's questions, and shows them one at a time through
 * setNextQuestion. Each option listener scores a tap at once: it colours the chosen option green
 * or red, has showWrongAnswer reveal the right one, bumps an on-screen counter and appends an
 * AnswerModel. The Next button advances only after the shown question has an answer. On the last
 * question it submits the collected answers instead, and a successful submit opens the score
 * screen and closes this one. The handlers share currentQuestion, contestsModel and
 * answerModelList.
 */
package com.projects.ayurythm.activities.gamifications;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.gamifications.models.AnswerModel;
import com.projects.ayurythm.activities.gamifications.models.ContestDetailsModel;
import com.projects.ayurythm.activities.gamifications.models.ContestQuestionsModel;
import com.projects.ayurythm.activities.gamifications.models.ContestSubmitModel;
import com.projects.ayurythm.activities.gamifications.models.QuestionsItem;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityGamificationContestQuestionsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamificationContestQuestionsActivity extends AppCompatActivity {

    Context context;
    ActivityGamificationContestQuestionsBinding binding;
    private ProgressDialog mProgressDialog;
    private String mDosha;
    private String authToken;
    /**
     * Stays null until the questions request returns a body with a question list, and every option
     * listener checks it before touching a question.
     */
    private ContestQuestionsModel contestsModel;
    /**
     * Taken from the "contest" intent extra. Both the load and the submit read its description id,
     * so the activity must be started with this extra.
     */
    private ContestDetailsModel contest;
    /**
     * Zero-based index into contestsModel's question list; setNextQuestion renders whatever
     * question it points at.
     */
    private int currentQuestion = 0;
    /**
     * Gets one entry per answered question, in answer order. The isAnswered guard blocks a second
     * entry for the same question, so after answering question index i the list holds i + 1
     * entries.
     */
    private List<AnswerModel> answerModelList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamificationContestQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        mProgressDialog = new ProgressDialog(context);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The saved language (default "en") is applied before any string resource is read, so
        // getString calls below resolve in that language.
        AppConstants.setApplicationLanguage(GamificationContestQuestionsActivity.this, new SharedPrefUtil(GamificationContestQuestionsActivity.this).getString("LANGUAGE", "en"));

        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");
        mDosha = sharedPreferences.getString("dosha", "kapha");

        contest = (ContestDetailsModel) getIntent().getSerializableExtra("contest");

        binding.imageViewClose.setOnClickListener(v -> onBackPressed());

        binding.textViewHeading.setText(getString(R.string.contests));


        // The request is asynchronous, so the first question only appears once the response
        // arrives; until then the option buttons do nothing.
        getContestsQuestions();

        // The button's label picks the branch. setNextQuestion switches it to the "done" string on
        // the last question, and from then on a tap submits instead of advancing.
        binding.btnNext.setOnClickListener(v -> {

            if (binding.btnNext.getText().toString().trim().equals(getString(R.string.done))){
                // currentQuestion < answerModelList.size() holds only when the shown question has
                // been answered. For example, on index 2 the list has 2 entries before a tap and 3
                // after, so 2 < 3 lets the user go on.
                if (currentQuestion<answerModelList.size()){
                    submitContest();
                } else {
                    Toast.makeText(context, "Please select your answer", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (currentQuestion<answerModelList.size()){

                    currentQuestion++;
                    setNextQuestion();

                } else {
                    Toast.makeText(context, "Please select your answer", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The four option listeners share one pattern. The null check covers taps before the
        // questions load, and isAnswered makes only the first tap per question count.
        binding.otp1.setOnClickListener(v -> {
            if (contestsModel != null && !contestsModel.getQuestions().get(currentQuestion).isAnswered()){
                // A match is checked against the literal key "option_a". Options B, C and D
                // compare with "option_b", "option_c" and "option_d".
                if (contestsModel.getQuestions().get(currentQuestion).getCorrectOption().equals("option_a")){
                    binding.otp1.setBackgroundResource(R.drawable.green_trans_bkg);
                    binding.txtOptionA.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                    binding.linearInfo1.setVisibility(View.VISIBLE);
                    binding.linearLineA.setBackgroundColor(Color.parseColor("#6CC068"));
                    // The correct counter is kept only as view text: it is parsed, incremented and
                    // re-padded, so "04" becomes 4, then 5, then "05". This relies on the view
                    // holding a decimal integer.
                    binding.txtCorrectQuestions.setText(numberWithTwoDigit(String.valueOf(Integer.parseInt(binding.txtCorrectQuestions.getText().toString().trim())+1)));
                } else {
                    binding.otp1.setBackgroundResource(R.drawable.red_trans_bkg);
                    binding.txtOptionA.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_wrong, 0);
                    // On a wrong pick the tapped option stays red while showWrongAnswer turns the
                    // correct option green and increments the wrong counter.
                    showWrongAnswer(contestsModel.getQuestions().get(currentQuestion));
                }

                // Marking the question answered before recording it is what keeps answerModelList
                // at one entry per question.
                contestsModel.getQuestions().get(currentQuestion).setAnswered(true);
                answerModelList.add(new AnswerModel(contestsModel.getQuestions().get(currentQuestion).getId(), "option_a"));
            }
        });

        binding.otp2.setOnClickListener(v -> {
            if (contestsModel != null && !contestsModel.getQuestions().get(currentQuestion).isAnswered()){
                if (contestsModel.getQuestions().get(currentQuestion).getCorrectOption().equals("option_b")){
                    binding.otp2.setBackgroundResource(R.drawable.green_trans_bkg);
                    binding.txtOptionB.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                    binding.linearInfo2.setVisibility(View.VISIBLE);
                    binding.linearLineB.setBackgroundColor(Color.parseColor("#6CC068"));
                    binding.txtCorrectQuestions.setText(numberWithTwoDigit(String.valueOf(Integer.parseInt(binding.txtCorrectQuestions.getText().toString().trim())+1)));
                } else {
                    binding.otp2.setBackgroundResource(R.drawable.red_trans_bkg);
                    binding.txtOptionB.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_wrong, 0);
                    showWrongAnswer(contestsModel.getQuestions().get(currentQuestion));
                }

                contestsModel.getQuestions().get(currentQuestion).setAnswered(true);
                answerModelList.add(new AnswerModel(contestsModel.getQuestions().get(currentQuestion).getId(), "option_b"));
            }
        });

        binding.otp3.setOnClickListener(v -> {
            if (contestsModel != null && !contestsModel.getQuestions().get(currentQuestion).isAnswered()){
                if (contestsModel.getQuestions().get(currentQuestion).getCorrectOption().equals("option_c")){
                    binding.otp3.setBackgroundResource(R.drawable.green_trans_bkg);
                    binding.txtOptionC.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                    binding.linearInfo3.setVisibility(View.VISIBLE);
                    binding.linearLineC.setBackgroundColor(Color.parseColor("#6CC068"));
                    binding.txtCorrectQuestions.setText(numberWithTwoDigit(String.valueOf(Integer.parseInt(binding.txtCorrectQuestions.getText().toString().trim())+1)));
                } else {
                    binding.otp3.setBackgroundResource(R.drawable.red_trans_bkg);
                    binding.txtOptionC.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_wrong, 0);
                    showWrongAnswer(contestsModel.getQuestions().get(currentQuestion));
                }

                contestsModel.getQuestions().get(currentQuestion).setAnswered(true);
                answerModelList.add(new AnswerModel(contestsModel.getQuestions().get(currentQuestion).getId(), "option_c"));
            }
        });

        binding.otp4.setOnClickListener(v -> {
            if (contestsModel != null && !contestsModel.getQuestions().get(currentQuestion).isAnswered()){
                if (contestsModel.getQuestions().get(currentQuestion).getCorrectOption().equals("option_d")){
                    binding.otp4.setBackgroundResource(R.drawable.green_trans_bkg);
                    binding.txtOptionD.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                    binding.linearInfo4.setVisibility(View.VISIBLE);
                    binding.linearLineD.setBackgroundColor(Color.parseColor("#6CC068"));
                    binding.txtCorrectQuestions.setText(numberWithTwoDigit(String.valueOf(Integer.parseInt(binding.txtCorrectQuestions.getText().toString().trim())+1)));
                } else {
                    binding.otp4.setBackgroundResource(R.drawable.red_trans_bkg);
                    binding.txtOptionD.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_wrong, 0);
                    showWrongAnswer(contestsModel.getQuestions().get(currentQuestion));
                }

                contestsModel.getQuestions().get(currentQuestion).setAnswered(true);
                answerModelList.add(new AnswerModel(contestsModel.getQuestions().get(currentQuestion).getId(), "option_d"));
            }
        });

    }

    /**
     * Loads the contest's questions in the saved app language and shows the first one; on failure
     * or an empty body, contestsModel stays null and the option buttons ignore taps.
     */
    private void getContestsQuestions() {

        // Language ids sent to the server are "en" → "1" and "hi" → "2". Any other saved language
        // keeps the default "1".
        String mLangID="1";
        String language = new SharedPrefUtil(GamificationContestQuestionsActivity.this).getString("LANGUAGE", "en");
        if (language.equals("en")){
            mLangID =  "1";
        } else if (language.equals("hi")){
            mLangID = "2";
        }

        CustomDialog.showLoader(GamificationContestQuestionsActivity.this);

        ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ContestQuestionsModel> mGetList = mApiService.getContestsQuestions(contest.getContestDescription().getId(),mLangID,authToken);
        mGetList.enqueue(new Callback<ContestQuestionsModel>() {
            @Override
            public void onResponse(@NonNull Call<ContestQuestionsModel> call, @NonNull Response<ContestQuestionsModel> response) {
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();

                // A failed call or a missing body or list leaves contestsModel untouched, and the
                // screen stays empty after the loader closes.
                if (response.body() != null && response.body().getQuestions() != null){
                    contestsModel = response.body();
                    // The index is reset to 0 so the first question is rendered, whatever earlier
                    // state existed.
                    currentQuestion = 0;
                    setNextQuestion();
                }
            }
            @Override
            public void onFailure(@NonNull Call<ContestQuestionsModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();
            }
        });
    }

    /**
     * Renders the question at currentQuestion and puts all four option rows back to their
     * unanswered look (grey background, radio icon, hidden info, transparent line). The views are
     * reused, so the colours from the previous question must be cleared here.
     */
    private void setNextQuestion() {

        // Shows a one-based position, so index 0 of 5 questions reads "Question 1/5".
        // Locale.ENGLISH keeps the digits Western whatever the app language.
        binding.txtTotalQuestions.setText(String.format(Locale.ENGLISH, "Question %d/%d", (currentQuestion+1), contestsModel.getQuestions().size()));

        // The label reads "done" on the last question (the first, when there is only one).
        if (currentQuestion == contestsModel.getQuestions().size() - 1){
            binding.btnNext.setText(getString(R.string.done));
        }

        binding.txtQuestion.setText(contestsModel.getQuestions().get(currentQuestion).getQuestion());

        binding.txtOptionA.setText(contestsModel.getQuestions().get(currentQuestion).getOptionA());
        binding.txtOptionB.setText(contestsModel.getQuestions().get(currentQuestion).getOptionB());
        binding.txtOptionC.setText(contestsModel.getQuestions().get(currentQuestion).getOptionC());
        binding.txtOptionD.setText(contestsModel.getQuestions().get(currentQuestion).getOptionD());

        // All four detail texts get the same explanation. Only the info row under the correct
        // option is ever made visible, so the explanation appears beside the right answer.
        binding.txtOptionADetails.setText(contestsModel.getQuestions().get(currentQuestion).getCorrectDescription());
        binding.txtOptionBDetails.setText(contestsModel.getQuestions().get(currentQuestion).getCorrectDescription());
        binding.txtOptionCDetails.setText(contestsModel.getQuestions().get(currentQuestion).getCorrectDescription());
        binding.txtOptionDDetails.setText(contestsModel.getQuestions().get(currentQuestion).getCorrectDescription());

        binding.otp1.setBackgroundResource(R.drawable.grey_trans_bkg);
        binding.txtOptionA.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_radio, 0);
        binding.linearInfo1.setVisibility(View.GONE);
        binding.linearLineA.setBackgroundColor(Color.TRANSPARENT);

        binding.otp2.setBackgroundResource(R.drawable.grey_trans_bkg);
        binding.txtOptionB.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_radio, 0);
        binding.linearInfo2.setVisibility(View.GONE);
        binding.linearLineB.setBackgroundColor(Color.TRANSPARENT);

        binding.otp3.setBackgroundResource(R.drawable.grey_trans_bkg);
        binding.txtOptionC.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_radio, 0);
        binding.linearInfo3.setVisibility(View.GONE);
        binding.linearLineC.setBackgroundColor(Color.TRANSPARENT);

        binding.otp4.setBackgroundResource(R.drawable.grey_trans_bkg);
        binding.txtOptionD.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_radio, 0);
        binding.linearInfo4.setVisibility(View.GONE);
        binding.linearLineD.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Highlights the correct option of the given question in green with its explanation, then
     * increments the wrong counter in the same padded way as the correct counter.
     */
    public void showWrongAnswer(QuestionsItem questionsItem) {
        switch (questionsItem.getCorrectOption()){
            case "option_a":
                binding.otp1.setBackgroundResource(R.drawable.green_trans_bkg);
                binding.txtOptionA.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                binding.linearInfo1.setVisibility(View.VISIBLE);
                binding.linearLineA.setBackgroundColor(Color.parseColor("#6CC068"));
                break;
            case "option_b":
                binding.otp2.setBackgroundResource(R.drawable.green_trans_bkg);
                binding.txtOptionB.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                binding.linearInfo2.setVisibility(View.VISIBLE);
                binding.linearLineB.setBackgroundColor(Color.parseColor("#6CC068"));
                break;
            case "option_c":
                binding.otp3.setBackgroundResource(R.drawable.green_trans_bkg);
                binding.txtOptionC.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                binding.linearInfo3.setVisibility(View.VISIBLE);
                binding.linearLineC.setBackgroundColor(Color.parseColor("#6CC068"));
                break;
            case "option_d":
                binding.otp4.setBackgroundResource(R.drawable.green_trans_bkg);
                binding.txtOptionD.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
                binding.linearInfo4.setVisibility(View.VISIBLE);
                binding.linearLineD.setBackgroundColor(Color.parseColor("#6CC068"));
                break;
            default:
                // If the correct option is not one of the four known keys, nothing is highlighted
                // and the wrong counter is not incremented.
                return;
        }

        binding.txtWrongQuestions.setText(numberWithTwoDigit(String.valueOf(Integer.parseInt(binding.txtWrongQuestions.getText().toString().trim())+1)));
    }

    private void submitContest() {

        String mLangID="1";
        String language = new SharedPrefUtil(context).getString("LANGUAGE", "en");
        if (language.equals("en")){
            mLangID =  "1";
        } else if (language.equals("hi")){
            mLangID = "2";
        }


        String josn = new Gson().toJson(answerModelList);

        // Each answer becomes a single-key object mapping question id to chosen option. For
        // example, two answers give [{"12":"option_b"},{"13":"option_a"}], and this array's string
        // is what the request sends.
        JSONArray array = new JSONArray();
        for (int i=0; i < answerModelList.size(); i++){
            try {
                JSONObject object = new JSONObject();
                object.put(answerModelList.get(i).getQuestion_id(), answerModelList.get(i).getUser_answer());
                array.put(object);
            } catch (JSONException e) {
                // If one answer fails to serialise, it is logged and left out of the array, and
                // the remaining answers are still sent.
                e.printStackTrace();
            }
        }

        String jsonString = array.toString();

        CustomDialog.showLoader(GamificationContestQuestionsActivity.this);

        //Creating an object of our api interface
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

        // The answers go in as a JSON string, together with the same contest id, language id and
        // token used when the questions were loaded.
        Call<ContestSubmitModel> contestSubmitModelCall = api.submitContest(contest.getContestDescription().getId(), jsonString, mLangID, authToken);

        contestSubmitModelCall.enqueue(new Callback<ContestSubmitModel>() {
            @Override
            public void onResponse(@NonNull Call<ContestSubmitModel> call, @NonNull Response<ContestSubmitModel> response) {
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();

                ContestSubmitModel model = response.body();
                // Only the exact status "success" moves on. Any other status, a null body or a
                // network failure just hides the loader and leaves the user on the last question.
                if (model!=null && model.getStatus()!= null && model.getStatus().equals("success")){
                    startActivity(new Intent(context, GamificationContestScoreActivity.class)
                            .putExtra("model", model.getData())
                            .putExtra("contestsModel", contestsModel));
                    // Finishing removes the quiz from the back stack, so leaving the score screen
                    // does not return to an already-submitted contest.
                    finish();
                }
            }
            @Override
            public void onFailure(@NonNull Call<ContestSubmitModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();
            }
        });

    }

    //single(0,1,2) to double(0,1,2) digit number
    public String numberWithTwoDigit(String s) {
        // Pads only one-character strings: "7" gives "07", while "12" and null come back
        // unchanged.
        return s != null && s.length()==1 ?"0"+s:s;
    }
}
