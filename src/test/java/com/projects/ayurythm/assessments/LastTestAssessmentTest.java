/*
 * Checks the screen shown when a pulse test reports no reading and the user has an earlier
 * Sparshna result, reached from both the dashboard and the gamification host. The setup stores
 * earlier results in the backend and copies the prakriti and vikriti values into local
 * preferences. noReading accepts the instruction dialog, answers the started test with a result
 * that has no reading, and waits until LastTestAssessmentFragment fills its container and its
 * cards adapter is set. The tests then read the dosha texts and card counts, or follow the
 * suggestions link to the dashboard.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.fragments.LastTestAssessmentFragment;
import com.projects.ayurythm.activities.gamifications.GamificationEarnAyurSeedsActivity;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The last test's assessment, shown when a pulse test gives no reading and the backend
 * holds an earlier one; from the dashboard and from the gamification host.
 */
public class LastTestAssessmentTest extends BackendTest {

    /**
     * Runs before each test: backend results, matching local copies and the permissions the test
     * screen asks for.
     */
    @Before
    public void userWithAnEarlierVataTest() {
        Store.User user = signIn("Asha Rao", "9876543210");
        Store.addResult(user, "prakriti", "[\"30.0\",\"45.0\",\"25.0\"]");
        // Vata is highest at 50 in the vikriti result, which the dashboard test reads back as 50%
        // and vata aggravated.
        Store.addResult(user, "vikriti", "[\"20.0\",\"30.0\",\"50.0\"]");
        // Quick pulse, low pressure, weak, hard vessels, irregular and a snake's gati: all vata.
        Store.addResult(user, "sparshna", "{\"o2r\":96,\"pbreath\":16,\"bpm\":85,\"tbpm\":84,\"sp\":85,\"dp\":55,"
                + "\"bmi\":22.1,\"bmr\":1450,\"rythm\":0,\"kath\":320,\"bala\":30,\"gati\":\""
                + RuntimeEnvironment.getApplication().getString(R.string.vata) + "\"}");
        // The same prakriti and vikriti values are kept locally, as the app keeps them after a
        // login.
        SharedPrefUtil prefs = new SharedPrefUtil(RuntimeEnvironment.getApplication());
        prefs.saveString("prakriti", "[\"30.0\",\"45.0\",\"25.0\"]");
        prefs.saveString("vikriti", "[\"20.0\",\"30.0\",\"50.0\"]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theDashboardShowsTheLastTestWhenTheNewOneGivesNoReading() {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the Sparshna instruction dialog directly; noReading taps its OK.
        dash.showTestInstruction(dash.getString(R.string.sparshna), dash.getString(R.string.sparshna_test_intro));
        View screen = noReading(dash, R.id.fl_dashboard_fragment_container);

        assertEquals("50%", text(screen, R.id.txtVataPer));
        assertEquals(dash.getString(R.string.your_vata_aggrivated), text(screen, R.id.txtDosha));
        assertTrue(text(screen, R.id.txtDoshaInfo).startsWith("Vata, the air and space in you"));
        // The full list holds 10 cards, while the shown list keeps only the readings that point to
        // a dosha.
        assertEquals(10, ((RecyclerView) screen.findViewById(R.id.rv_sparshna_results)).getAdapter().getItemCount());
        // Pulse, pressure, bala, kathinya, gati and rhythm point to vata; SpO2, BMI and BMR to none.
        assertEquals(7, ((RecyclerView) screen.findViewById(R.id.rv_sparshna_results_show)).getAdapter().getItemCount());
    }

    @Test
    public void inTheGamificationHostSuggestionsOpenTheContentOnTheDashboard() {
        GamificationEarnAyurSeedsActivity host = Robolectric.buildActivity(GamificationEarnAyurSeedsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // sparshnaClick opens the same instruction dialog from the gamification host.
        host.sparshnaClick();
        View screen = noReading(host, R.id.fl_seeds_fragment_container);

        // Pulse and rhythm point to pranayama, which wins its ties; the backend has pranayama for kapha.
        screen.findViewById(R.id.txtSuggestions).performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent dashboard = shadowOf(host).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The dashboard is opened with the same event and fromNotification extras that a
        // notification uses.
        assertEquals("pranayama", dashboard.getStringExtra("event"));
        assertTrue(dashboard.getBooleanExtra("fromNotification", false));
    }

    /** OK on the test's instructions, the test hands back no reading; the last test's assessment once its cards show. */
    private static View noReading(AppCompatActivity host, int container) {
        // OK starts the pulse test for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowActivity.IntentForResult test = shadowOf(host).getNextStartedActivityForResult();
        // The same start is also queued among plain started activities; dropping it lets later
        // peeks see only the dashboard.
        shadowOf(host).getNextStartedActivity();
        // has_result false means the test gave no reading, so the host falls back to the stored
        // earlier test.
        shadowOf(host).receiveResult(test.intent, Activity.RESULT_OK,
                new Intent().putExtra("has_result", false).putExtra("LAST_SPARSHNA_TIME", false));
        // The fragment swap happens asynchronously after the result, hence the wait.
        waitFor(() -> host.getSupportFragmentManager().findFragmentById(container) instanceof LastTestAssessmentFragment);
        Fragment shown = host.getSupportFragmentManager().findFragmentById(container);
        RecyclerView cards = shown.getView().findViewById(R.id.rv_sparshna_results_show);
        // The cards' adapter is set only after the earlier result has loaded; returning before
        // then would make item counts fail.
        waitFor(() -> cards.getAdapter() != null);
        return shown.getView();
    }

}
