/*
 * Walks the Prashna questionnaire through its pager. answerAll builds the activity, waits until
 * all twelve question pages have loaded, checks the first page, then clicks the answers in ANSWERS
 * one page at a time, advancing the looper after each, until the activity finishes. The tests then
 * check where the result went: for a signed-in user the backend store (vikriti, answers, reward),
 * the shared preferences and the dashboard start; for a guest only the login preferences, with
 * nothing sent. page() finds the fragment for the pager's current position, since several pages'
 * fragments exist at once.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.VikritiPrashnaActivity;
import com.projects.ayurythm.activities.fragments.VikritiPrashnaFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Vikriti (Prashna) questionnaire, computed on the device, uploaded and kept. */
public class VikritiQuestionnaireTest extends BackendTest {

    /** Six pitta, four vata and two kapha answers: 50.0, 33.3 and 16.7 percent. */
    private static final int[] ANSWERS = {R.id.textViewPitta, R.id.textViewPitta, R.id.textViewVatta, R.id.textViewPitta,
            R.id.textViewKapha, R.id.textViewVatta, R.id.textViewPitta, R.id.textViewVatta, R.id.textViewPitta,
            R.id.textViewKapha, R.id.textViewVatta, R.id.textViewPitta};
    /**
     * Kapha, pitta, vata order: 2, 6 and 4 of the 12 answers give 16.7, 50.0 and 33.3, as
     * one-decimal strings.
     */
    private static final String VIKRITI = "[\"16.7\",\"50.0\",\"33.3\"]";

    @Test
    public void answeredComputedUploadedAndRewarded() {
        Store.User user = signIn("Asha Rao", "9876543210");
        VikritiPrashnaActivity a = answerAll();

        assertEquals(VIKRITI, Store.latest(user, "vikriti").get("value").getAsString());
        assertEquals("prashna", Store.latest(user, "vikriti").get("source").getAsString());
        // Answers are stored as a JSON string of one-entry objects keyed by question number, with
        // the option spelt "vatta".
        assertTrue(user.answers.get(0).get("answers").getAsString().startsWith("[{\"1\":\"pitta\"},{\"2\":\"pitta\"},{\"3\":\"vatta\"}"));
        // The reward lands in the store's balance, and a toast tells the user.
        assertEquals(10, Store.balance(user));
        assertEquals("You earned 10 AyuSeeds for taking the Prashna test", ShadowToast.getTextOfLatestToast());
        assertEquals(DashBoardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences app = RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // Kapha, pitta, vata again, here twelve times each count: 2, 6, 4 become 24, 72, 48.
        assertEquals("[24,72,48]", app.getString("prashna_result", ""));
        assertTrue(app.getBoolean("isprashnatesttaken", false));
        // The wellness hub reads the last assessment from the user's own preferences file.
        assertEquals("prashna", RuntimeEnvironment.getApplication().getSharedPreferences(user.id, Context.MODE_PRIVATE)
                .getString("lastAssessmentTaken", ""));
    }

    @Test
    public void aGuestKeepsTheResultOnTheDevice() {
        // commit() writes the guest flag synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("user_guest", true).commit();
        VikritiPrashnaActivity a = answerAll();

        // The guest gets the same vikriti string a signed-in user uploads, kept in the login
        // preferences.
        assertEquals(VIKRITI, new SharedPreferenceManager(a, Constants.LoginDetails).getUserData().getVikriti());
        assertEquals(DashBoardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // An empty store shows the guest's answers never reached the backend.
        assertTrue(STORE.users.isEmpty());
    }

    @Test
    public void finishingOpensTheDashboardOnce() {
        signIn("Asha Rao", "9876543210");
        VikritiPrashnaActivity a = answerAll();
        // Idling first lets any late second start be recorded before the queue is checked empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Started activities are taken one at a time; null means no second dashboard was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aPauseBeforeTheQuestionsLoadedStillOpensTheTest() {
        // Leaving before the questions arrived saved no answers but marked the test as paused.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveBoolean("PAUSE_VIKRITI", true);
        signIn("Asha Rao", "9876543210");
        // No assertions of its own: answerAll's checks that the questions load and the activity
        // finishes are the test.
        answerAll();
    }

    private static VikritiPrashnaActivity answerAll() {
        VikritiPrashnaActivity a = Robolectric.buildActivity(VikritiPrashnaActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_prashna_questions);
        // Questions arrive asynchronously; all twelve pages must be in the pager before answering
        // starts.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == ANSWERS.length);
        // Lets delayed work posted on the main looper run before the first page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("1/4", ((TextView) a.findViewById(R.id.tv_question_counter)).getText().toString());
        assertEquals("How is your appetite these days?", ((TextView) page(a).findViewById(R.id.tv_prashna_questions)).getText().toString());
        for (int option : ANSWERS) {
            // Each click answers the page now shown, so the page is looked up again every time.
            page(a).findViewById(option).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // Waits for finish(), after which the tests read the stored results.
        waitFor(a::isFinishing);
        return a;
    }

    private static View page(VikritiPrashnaActivity a) {
        int current = ((ViewPager) a.findViewById(R.id.vp_prashna_questions)).getCurrentItem();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments for neighbouring pages exist too, so the position argument picks the one
            // on screen.
            if (f instanceof VikritiPrashnaFragment.PrashnaPager.QuestionsFragment && f.getArguments().getInt("position") == current) {
                return f.getView();
            }
        }
        // Fails the test when no fragment matches the current position.
        throw new AssertionError("no page " + current);
    }
}
