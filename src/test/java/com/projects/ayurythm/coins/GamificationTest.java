/*
 * Robolectric tests drive the gamification hub and the contest, leaderboard, reward and level
 * screens it opens, against the in-memory backend of BackendTest. The backend is seeded through
 * STORE and the signed-in Store.User's coins and extra map. Each test builds a screen, taps its
 * views and follows the intent it started with next(), which checks the target class and builds
 * that screen from the same intent. Views that fill from a backend answer are read only after
 * waitFor sees them filled. rows() waits for a list's adapter and lays the list out, so its rows
 * exist as views.
 */
package com.projects.ayurythm.coins;

import static com.projects.ayurythm.account.SignUpTest.getPrefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.activities.SparshnaFrontFace;
import com.projects.ayurythm.activities.fragments.SparshnaTestResultFragment;
import com.projects.ayurythm.activities.gamifications.GamificationContestDetailsActivity;
import com.projects.ayurythm.activities.gamifications.GamificationContestLeaderboardActivity;
import com.projects.ayurythm.activities.gamifications.GamificationContestListActivity;
import com.projects.ayurythm.activities.gamifications.GamificationContestQuestionsActivity;
import com.projects.ayurythm.activities.gamifications.GamificationContestScoreActivity;
import com.projects.ayurythm.activities.gamifications.GamificationEarnAyurSeedsActivity;
import com.projects.ayurythm.activities.gamifications.GamificationLevelRewardsInfoActivity;
import com.projects.ayurythm.activities.gamifications.GamificationMyRewardsActivity;
import com.projects.ayurythm.activities.gamifications.GamificationMyRewardsInfoActivity;
import com.projects.ayurythm.activities.gamifications.GamificationStreakInfoActivity;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gamification hub (started by the host: nothing in the app starts it), its
 * contests and its rewards, against the backend's daily tasks, contests and leaderboards
 * (coins.json "gamification").
 */
public class GamificationTest extends BackendTest {

    /**
     * The user signed in before each test; taskDone writes to this object and doneToday reads it,
     * so the backend and the test see the same daily tasks, coins and submissions.
     */
    private Store.User user;

    @Before
    public void signedIn() {
        // The JUnit rule runs this before every test, so each test starts signed in as a fresh
        // user.
        user = signIn("Asha Rao", "9876543210");
    }

    @Test
    public void theHubShowsTheBalanceTodaysTasksAndContestsAndThePulseTestCompletesItsTask() {
        // The hub's balance is earned minus redeemed: 50 earned less 20 redeemed leaves the 30
        // that txtSeeds is expected to show.
        STORE.addCoins(user, "earn", 50, "Prashna test", "You earned 50 AyuSeeds");
        STORE.addCoins(user, "redeem", 20, "Unlock", "You unlocked a pose");
        // Yoga is done today and meditation yesterday, so only the yoga row should show the green
        // check; the day-old entry must not count.
        taskDone("yoga", LocalDate.now());
        taskDone("meditation", LocalDate.now().minusDays(1));
        // The prakriti result is stored both in the backend and in local preferences before the
        // pulse-test flow below runs.
        Store.addResult(user, "prakriti", "[\"30.0\",\"45.0\",\"25.0\"]");
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("prakriti", "[\"30.0\",\"45.0\",\"25.0\"]");
        // Camera and storage are granted up front so that starting the pulse test is not held up
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GamificationEarnAyurSeedsActivity hub = hub();

        assertEquals("30", text(hub.findViewById(android.R.id.content), R.id.txtSeeds));
        List<View> tasks = rows(hub.findViewById(R.id.recycleDailyTask));
        // The hub lists seven daily tasks; row 0 is the pulse test, row 1 the yoga pose and row 2
        // opens the pranayama practices.
        assertEquals(7, tasks.size());
        assertEquals("Practise a yoga pose", text(tasks.get(1), R.id.txtTaskTitle));
        assertEquals(R.drawable.gamification_uncheck_green, check(tasks.get(0)));
        assertEquals(R.drawable.gamification_check_green, check(tasks.get(1)));
        assertEquals(R.drawable.gamification_uncheck_green, check(tasks.get(3)));
        RecyclerView contests = hub.findViewById(R.id.recycleContest);
        assertEquals(3, contests.getAdapter().getItemCount());
        assertEquals("Know your doshas", text(rows(contests).get(0), R.id.txtContestTitle));
        // The user has no submission yet, so the rank shows a dash instead of a number.
        assertEquals("My rank: -", text(rows(contests).get(0), R.id.txtMyRank));
        assertEquals(4, ((RecyclerView) hub.findViewById(R.id.recycleScratch)).getAdapter().getItemCount());

        // A task row that is not the pulse test opens the practices list, filtered by the task's
        // type in the "type" extra.
        tasks.get(2).findViewById(R.id.txtTaskTitle).performClick();
        Intent practices = shadowOf(hub).getNextStartedActivity();
        assertEquals(SeeMoreActivity.class.getName(), practices.getComponent().getClassName());
        assertEquals("pranayama", practices.getStringExtra("type"));

        // The pulse-test task first shows a dialog; only its OK button starts the test.
        tasks.get(0).findViewById(R.id.txtTaskTitle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowActivity.IntentForResult test = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(SparshnaFrontFace.class.getName(), test.intent.getComponent().getClassName());
        // The test is started for a result, and the hub handles the answer only under this request
        // code.
        assertEquals(1380, test.requestCode);
        // pulseReading (from BackendTest) builds the reading the test screen would return; it is
        // delivered as RESULT_OK on the same intent.
        shadowOf(hub).receiveResult(test.intent, Activity.RESULT_OK, pulseReading(hub));
        // Idling the main looper lets the fragment transaction that shows the result commit before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.fl_seeds_fragment_container) instanceof SparshnaTestResultFragment);
        assertEquals(View.GONE, hub.findViewById(R.id.linearAyurSeeds).getVisibility());
        // Marking the task done reaches the backend asynchronously, so the test polls the user's
        // tasks for today until "sparshna" appears.
        waitFor(() -> doneToday().contains("sparshna"));

        // Back removes the result fragment and brings the hub's own content back; a newly built
        // hub then shows row 0 as checked.
        hub.onBackPressed();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.linearAyurSeeds).getVisibility());
        assertEquals(R.drawable.gamification_check_green, check(rows(hub().findViewById(R.id.recycleDailyTask)).get(0)));
    }

    @Test
    public void aContestIsPlayedFromTheHubScoredEarnedAndRanked() {
        // A rival has already played contest "1" for 30 points. The user's 20 points later are
        // lower, so the user's rank becomes 2.
        Store.User rival = STORE.addUser();
        List<JsonObject> played = new ArrayList<>();
        played.add(Routes.obj("contest_id", "1", "points", 30, "correct_count", 3, "timestamp", "2000-01-01 00:00:00"));
        rival.extra.put("contest_submissions", played);
        GamificationEarnAyurSeedsActivity hub = hub();

        hub.findViewById(R.id.viewAllContest).performClick();
        // The list opened from "view all" shows the contests in the same order as the hub, so row
        // 0 is again "Know your doshas".
        Activity list = next(hub, GamificationContestListActivity.class);
        View first = rows(list.findViewById(R.id.recycleContest)).get(0);
        assertEquals("Know your doshas", text(first, R.id.txtContestTitle));
        first.findViewById(R.id.linearEnter).performClick();
        Activity details = next(list, GamificationContestDetailsActivity.class);
        View screen = details.findViewById(android.R.id.content);
        // The details come from the backend after the screen is built, so the name is polled
        // before other fields are read.
        waitFor(() -> text(screen, R.id.txtContestName).equals("Know your doshas"));
        assertEquals("Three questions on Vata, Pitta and Kapha.", text(screen, R.id.txtContestDetails));
        assertEquals("Ends Soon", text(screen, R.id.imgContestStatus));
        assertEquals("4", text(screen, R.id.txtDays)); // it ends at the start of the fifth day from today

        details.findViewById(R.id.txtEnter).performClick();
        Activity quiz = next(details, GamificationContestQuestionsActivity.class);
        View q = quiz.findViewById(android.R.id.content);
        waitFor(() -> text(q, R.id.txtQuestion).equals("Which dosha is made of air and space?"));
        assertEquals("Question 1/3", text(q, R.id.txtTotalQuestions));
        // Next with no option chosen only shows a toast and stays on question 1.
        q.findViewById(R.id.btnNext).performClick();
        assertEquals("Please select your answer", ShadowToast.getTextOfLatestToast());
        // Option 2 is correct here: the correct counter becomes "01" and that option's explanation
        // is shown.
        q.findViewById(R.id.otp2).performClick();
        assertEquals("01", text(q, R.id.txtCorrectQuestions));
        assertEquals(View.VISIBLE, q.findViewById(R.id.linearInfo2).getVisibility());
        q.findViewById(R.id.btnNext).performClick();
        assertEquals("Question 2/3", text(q, R.id.txtTotalQuestions));
        // Moving on hides the previous question's explanation.
        assertEquals(View.GONE, q.findViewById(R.id.linearInfo2).getVisibility());
        q.findViewById(R.id.otp3).performClick();
        q.findViewById(R.id.otp1).performClick(); // the first tap is final
        assertEquals("01", text(q, R.id.txtCorrectQuestions));
        assertEquals("01", text(q, R.id.txtWrongQuestions));
        // A wrong answer shows the explanation of option A, the correct one, so the user learns
        // the right answer.
        assertEquals(View.VISIBLE, q.findViewById(R.id.linearInfo1).getVisibility());
        assertEquals("Pitta is fire and water: it governs digestion and metabolism.", text(q, R.id.txtOptionADetails));
        q.findViewById(R.id.btnNext).performClick();
        // On the last question the Next button is relabelled to the "done" string.
        assertEquals(quiz.getString(R.string.done), text(q, R.id.btnNext));
        q.findViewById(R.id.otp3).performClick();
        q.findViewById(R.id.btnNext).performClick();
        // The answers are submitted asynchronously; the quiz starts the score screen only once the
        // submission is answered, and it finishes itself.
        waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        assertTrue(quiz.isFinishing());

        Activity score = next(quiz, GamificationContestScoreActivity.class);
        View s = score.findViewById(android.R.id.content);
        // Two right and one wrong out of three gives a score of 20. All three questions were
        // answered, so completion reads 100%.
        assertEquals("2", text(s, R.id.txtCorrectAnswer));
        assertEquals("1", text(s, R.id.txtWrongAnswer));
        assertEquals("3", text(s, R.id.txtTotalQuestions));
        assertEquals("20", text(s, R.id.txtScore));
        assertEquals("100%", text(s, R.id.txtCompletition));
        // The balance was 0 before the contest, so a balance of 20 means the whole score was
        // earned as coins. The newest coin entry, at index 0, is typed "Contest".
        assertEquals(20, Store.balance(user));
        assertEquals("Contest", user.coins.get(0).get("activity_type").getAsString());

        score.findViewById(R.id.linearLeaderBoard).performClick();
        Activity board = next(score, GamificationContestLeaderboardActivity.class);
        assertEquals(board.getString(R.string.leaderboard), text(board.findViewById(android.R.id.content), R.id.textViewHeading));
        // Play again asks for confirmation in a dialog, and confirming finishes the score screen.
        score.findViewById(R.id.linearPlayAgain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtPlayAgain).performClick();
        assertTrue(score.isFinishing());
        // A newly built hub asks the backend again, so the rank now reflects both the rival's 30
        // points and the user's 20.
        assertEquals("My rank: 2", text(rows(hub().findViewById(R.id.recycleContest)).get(0), R.id.txtMyRank));
    }

    @Test
    public void aOneQuestionContestEndsOnItsFirstQuestionAndEarnsOnce() {
        // The same one-question contest is played twice. The balance must stay at 5 after the
        // second round, so only the first play earns.
        for (int round = 0; round < 2; round++) {
            // The details screen is built directly with contest id "2", as the list would open it.
            Activity details = Robolectric.buildActivity(GamificationContestDetailsActivity.class,
                    new Intent().putExtra("id", "2")).setup().get();
            waitFor(() -> text(details.findViewById(android.R.id.content), R.id.txtContestName).equals("Herb of the day"));
            details.findViewById(R.id.txtEnter).performClick();
            Activity quiz = next(details, GamificationContestQuestionsActivity.class);
            View q = quiz.findViewById(android.R.id.content);
            waitFor(() -> text(q, R.id.txtTotalQuestions).equals("Question 1/1"));
            // With a single question, the first question is already the last, so the button reads
            // "done" from the start.
            assertEquals(quiz.getString(R.string.done), text(q, R.id.btnNext));
            q.findViewById(R.id.otp4).performClick();
            q.findViewById(R.id.btnNext).performClick();
            waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null);
            Activity score = next(quiz, GamificationContestScoreActivity.class);
            assertEquals("5", text(score.findViewById(android.R.id.content), R.id.txtScore));
            assertEquals(5, Store.balance(user)); // played again: scored, not earned again
        }
    }

    @Test
    public void theCountdownStopsAtZeroWhenItsDateComes() {
        Activity details = Robolectric.buildActivity(GamificationContestDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        View screen = details.findViewById(android.R.id.content);
        waitFor(() -> text(screen, R.id.txtContestName).equals("Herb of the day"));
        // Contest "2" ends within the current day, so the day count already reads 0.
        assertEquals("0", text(screen, R.id.txtDays));
        // Advancing the main looper 24 hours runs every countdown tick past the end date. Each
        // field must then stay at 0 and not go negative.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        for (int id : new int[]{R.id.txtDays, R.id.txtHours, R.id.txtMinutes, R.id.txtSeconds}) {
            assertEquals("0", text(screen, id));
        }
    }

    @Test
    public void aContestThatDoesNotComeLeavesItsScreenEmptyAndOpensNoQuiz() {
        // Id "99" matches no contest in the backend.
        Activity unknown = Robolectric.buildActivity(GamificationContestDetailsActivity.class,
                new Intent().putExtra("id", "99")).setup().get();
        // The progress dialog closing marks the end of the request. Because no contest arrived,
        // the name stays empty and Enter does nothing.
        waitFor(() -> !CustomDialog.isShowing()); // "No such contest", without a contest
        assertEquals("", text(unknown.findViewById(android.R.id.content), R.id.txtContestName));
        unknown.findViewById(R.id.txtEnter).performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity()); // the quiz needs the contest

        // An expired token makes the backend refuse contest "1" with a 401, and the screen must
        // also stay empty.
        getPrefs().edit().putString("auth_token", "expired").commit();
        Activity refused = Robolectric.buildActivity(GamificationContestDetailsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> !CustomDialog.isShowing()); // 401, without a body
        assertEquals("", text(refused.findViewById(android.R.id.content), R.id.txtContestName));
    }

    @Test
    public void theCountdownStopsWithItsScreen() {
        ActivityController<GamificationContestDetailsActivity> left = Robolectric.buildActivity(
                GamificationContestDetailsActivity.class, new Intent().putExtra("id", "1")).setup();
        View screen = left.get().findViewById(android.R.id.content);
        waitFor(() -> text(screen, R.id.txtContestName).equals("Know your doshas"));
        // The screen is torn down after the countdown started. Five more seconds of looper time
        // must leave the seconds field unchanged, so the countdown was stopped with it.
        left.pause().stop().destroy();
        String seconds = text(screen, R.id.txtSeconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(seconds, text(screen, R.id.txtSeconds));

        // Gone (e.g. turned) before the contest came: its answer starts no countdown.
        ActivityController<GamificationContestDetailsActivity> gone = Robolectric.buildActivity(
                GamificationContestDetailsActivity.class, new Intent().putExtra("id", "1")).create();
        // The screen is only created, not resumed, and is destroyed before the contest's answer is
        // delivered.
        View goneScreen = gone.get().findViewById(android.R.id.content);
        gone.destroy();
        // waitForDelivery lets the pending answer arrive after destruction. The frozen seconds
        // below show it started no countdown.
        waitForDelivery();
        seconds = text(goneScreen, R.id.txtSeconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(seconds, text(goneScreen, R.id.txtSeconds));
    }

    @Test
    public void rewardsTheirInfoStreakLevelsAndAScratchCardThatReveals() {
        GamificationEarnAyurSeedsActivity hub = hub();
        // The streak info dialog is closed by its Done button.
        hub.findViewById(R.id.imgStreakInfo).performClick();
        Dialog streak = ShadowDialog.getLatestDialog();
        streak.findViewById(R.id.txtDone).performClick();
        assertFalse(streak.isShowing());

        hub.findViewById(R.id.viewAllCoupons).performClick();
        GamificationMyRewardsActivity rewards = (GamificationMyRewardsActivity) next(hub, GamificationMyRewardsActivity.class);
        assertEquals(rewards.getString(R.string.my_rewards), text(rewards.findViewById(android.R.id.content), R.id.textViewHeading));
        List<View> cards = rows(rewards.findViewById(R.id.recycleScratch));
        // The rewards screen lists eight cards, twice the four scratch cards the hub previewed in
        // the first test.
        assertEquals(8, cards.size());
        // Card 0 opens nothing, while card 3 opens the reward's info screen.
        cards.get(0).findViewById(R.id.linearMain).performClick();
        assertNull(shadowOf(rewards).getNextStartedActivity());
        cards.get(3).findViewById(R.id.linearMain).performClick();
        Activity info = next(rewards, GamificationMyRewardsInfoActivity.class);
        View section = rows(info.findViewById(R.id.recycleScratch)).get(0);
        View offers = section.findViewById(R.id.linearLayoutBalanceKaphaContent);
        // The offers section starts collapsed; tapping its image toggles it open with three
        // offers, and tapping again collapses it.
        assertEquals(View.GONE, offers.getVisibility());
        section.findViewById(R.id.imageViewBalanceKapha).performClick();
        assertEquals(View.VISIBLE, offers.getVisibility());
        assertEquals(3, ((RecyclerView) section.findViewById(R.id.recycle_1)).getAdapter().getItemCount());
        section.findViewById(R.id.imageViewBalanceKapha).performClick();
        assertEquals(View.GONE, offers.getVisibility());

        // stageOne is called directly to show the scratch-card dialog.
        rewards.stageOne();
        ScratchCardLayout card = ShadowDialog.getLatestDialog().findViewById(R.id.scratchCard);
        // Pending main-looper work runs before the card is touched, since scratch() strokes over
        // the card's width and height.
        shadowOf(Looper.getMainLooper()).idle();
        // While still covered, the card takes every touch for itself.
        assertTrue(card.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1)));
        scratch(card);
        assertFalse(card.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1))); // revealed: taps reach the reward

        hub.findViewById(R.id.txtBenefits).performClick();
        // The benefits link opens the level list with four levels; the first level's info screen
        // is headed "Bronze".
        Activity levels = next(hub, GamificationStreakInfoActivity.class);
        List<View> rows = rows(levels.findViewById(R.id.recycleLevels));
        assertEquals(4, rows.size());
        rows.get(0).findViewById(R.id.levelRewardInfo).performClick();
        Activity level = next(levels, GamificationLevelRewardsInfoActivity.class);
        assertEquals("Bronze", text(level.findViewById(android.R.id.content), R.id.textViewHeading));
    }

    /** The hub as the host starts it, once its balance, tasks and contests came. */
    private static GamificationEarnAyurSeedsActivity hub() {
        // The hub is built with no extras, the same way the host starts it.
        GamificationEarnAyurSeedsActivity hub = Robolectric.buildActivity(GamificationEarnAyurSeedsActivity.class).setup().get();
        RecyclerView tasks = hub.findViewById(R.id.recycleDailyTask), contests = hub.findViewById(R.id.recycleContest);
        TextView seeds = hub.findViewById(R.id.txtSeeds);
        // The balance, task list and contest list all load asynchronously. The hub is returned
        // only once all three are filled, so callers can read any of them.
        waitFor(() -> tasks.getAdapter() != null && contests.getAdapter() != null && seeds.length() > 0);
        return hub;
    }

    /** The activity the screen started last, started as the app asked. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the one
        // after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the returned screen has already sent its first
        // requests.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private void taskDone(String type, LocalDate day) {
        @SuppressWarnings("unchecked")
        List<JsonObject> done = (List<JsonObject>) user.extra.computeIfAbsent("daily_tasks", k -> new ArrayList<JsonObject>());
        // The date uses LocalDate's ISO form, so it matches the comparison in doneToday. The
        // timestamp is 07:00 on that day.
        done.add(Routes.obj("task_type", type, "favorite_id", "1", "date", day.toString(), "timestamp", day + " 07:00:00"));
    }

    @SuppressWarnings("unchecked")
    private List<String> doneToday() {
        List<String> types = new ArrayList<>();
        // A user with no tasks yields an empty list rather than null.
        for (JsonObject t : (List<JsonObject>) user.extra.getOrDefault("daily_tasks", new ArrayList<JsonObject>())) {
            // Only entries dated today count, so yesterday's meditation is left out.
            if (t.get("date").getAsString().equals(LocalDate.now().toString())) {
                types.add(t.get("task_type").getAsString());
            }
        }
        return types;
    }

    /** The rows of a list that show, laid out as on a phone's screen. */
    private static List<View> rows(RecyclerView list) {
        waitFor(() -> list.getAdapter() != null);
        // laidOutRows (from BackendTest) measures and lays out the list, so only the rows that fit
        // on screen come back.
        return laidOutRows(list);
    }

    private static int check(View taskRow) {
        // Returns the drawable resource the check image was created from, to compare with the
        // green check and uncheck drawables.
        return shadowOf(((ImageView) taskRow.findViewById(R.id.checkShow)).getDrawable()).getCreatedFromResId();
    }

    /** Strokes a finger across the card, row after row, until it is scratched all over. */
    private static void scratch(ScratchCardLayout card) {
        // Rows are 20 dp apart, in pixels. At density 1 a 300-pixel-wide card gets moves at x = 0,
        // 20 … 300, sixteen per row.
        float step = 20 * card.getResources().getDisplayMetrics().density;
        for (float y = 0; y <= card.getHeight(); y += step) {
            // Each row is its own stroke: down at the left edge, moves across, and up at the right
            // edge.
            card.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, y));
            for (float x = 0; x <= card.getWidth(); x += step) {
                card.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y));
            }
            card.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, card.getWidth(), y));
        }
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both "now", and metaState 0 means no modifier keys.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

}
