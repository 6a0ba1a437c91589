/*
 * Walks through the 30-question Prakriti questionnaire: it answers five questions, pauses, reopens
 * the questionnaire and finishes the rest, then checks the percentages the device computed, the
 * copy uploaded to the backend Store and the values kept in local preferences. open builds the
 * activity and waits until the pager holds all 30 questions. answer taps an option on the current
 * page and idles 600 ms so the pager can move on. page finds the fragment for the pager's current
 * item through its position argument.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.PrakritiPrashnaActivity;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.fragments.PrakritiPrashanaFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Prakriti questionnaire, paused and resumed, computed on the device and uploaded. */
public class PrakritiQuestionnaireTest extends BackendTest {

    @Test
    public void answeredPausedResumedComputedUploadedAndKept() {
        Store.User user = signIn("Asha Rao", "9876543210");
        PrakritiPrashnaActivity first = open();
        // Checks the first question and the wording of two options before any answer is given.
        View page = page(first);
        assertEquals("My body frame is broad and sturdy.", text(page, R.id.tv_prashna_questions));
        assertEquals("Rarely", text(page, R.id.textViewKapha));
        assertEquals("Always", text(page, R.id.textViewAlways));
        for (int i = 0; i < 5; i++) {
            // Five Always answers for questions 1 to 5, which leaves the counter at question 6.
            answer(first, R.id.textViewAlways);
        }
        assertEquals("6/10", text(first.getWindow().getDecorView(), R.id.tv_question_counter));
        first.findViewById(R.id.btn_pause).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(first.isFinishing());

        // Resumed: the five answers come back and the test goes on at question 6. Kapha questions
        // (1-10) are answered "Always" (4 points), pitta (11-20) "Always" but once "Often" (3),
        // vata (21-30) "Rarely" (1): 40, 39 and 10 of 89.
        PrakritiPrashnaActivity second = open();
        // The counter and the question text show that the questionnaire resumed where it was
        // paused.
        assertEquals("6/10", text(second.getWindow().getDecorView(), R.id.tv_question_counter));
        assertEquals("I am calm and slow to anger.", text(page(second), R.id.tv_prashna_questions));
        for (int q = 6; q <= 30; q++) {
            // Questions 6 to 20 get Always except question 15, which gets the textViewVatta
            // option, and 21 to 30 get the textViewKapha option.
            answer(second, q <= 20 ? (q == 15 ? R.id.textViewVatta : R.id.textViewAlways) : R.id.textViewKapha);
        }
        // The last answer finishes the questionnaire and opens the result screen.
        waitFor(second::isFinishing);
        assertEquals(PrakritiResultActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        // Order is kapha, pitta, vata: 40/89 = 44.94 gives 44.9, 39/89 = 43.82 gives 43.8, and
        // 10/89 = 11.24 gives 11.2, each to one decimal.
        assertEquals("[\"44.9\",\"43.8\",\"11.2\"]", Store.latest(user, "prakriti").get("value").getAsString());
        // The two highest shares, pitta and kapha, name the prakriti dosha.
        assertEquals("pitta-kapha", Store.latest(user, "prakriti").get("prakriti_dosha").getAsString());
        // Each answer is stored as question number to points; the first six are 4, so the answers
        // from before the pause were uploaded together with the later ones.
        assertTrue(user.answers.get(0).get("answers").getAsString().startsWith("[{\"1\":\"4\"},{\"2\":\"4\"},{\"3\":\"4\"},{\"4\":\"4\"},{\"5\":\"4\"},{\"6\":\"4\"}"));
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("43.8", new SharedPrefUtil(c).getString("pitta", ""));
        assertEquals("[\"44.9\",\"43.8\",\"11.2\"]", new SharedPreferenceManager(c, Constants.LoginDetails).getUserData().getPrashna_prakriti());
        assertTrue(c.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getBoolean("prakriti_test_taken", false));
    }

    private static PrakritiPrashnaActivity open() {
        PrakritiPrashnaActivity a = Robolectric.buildActivity(PrakritiPrashnaActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_prashna_questions);
        // The adapter is filled asynchronously; the test waits until it holds all 30 questions.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 30);
        // The extra 600 ms lets the pager's delayed setup finish before the first page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    /** Taps an option on the page shown and lets the pager move on. */
    private static void answer(PrakritiPrashnaActivity a, int option) {
        page(a).findViewById(option).performClick();
        // The pager moves to the next question after a delay, which 600 ms covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static View page(PrakritiPrashnaActivity a) {
        int current = ((ViewPager) a.findViewById(R.id.vp_prashna_questions)).getCurrentItem();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // ViewPager keeps neighbouring pages alive too, so the page is picked by its position
            // argument, not by being the only question fragment.
            if (f instanceof PrakritiPrashanaFragment.PrashnaPager.QuestionsFragment && f.getArguments().getInt("position") == current) {
                return f.getView();
            }
        }
        // Fails loudly if the current item has no page fragment.
        throw new AssertionError("no page " + current);
    }

}
