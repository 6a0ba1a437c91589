/*
 * Opens DashBoardActivity for a signed-in user, clicks its tiles and checks where each click
 * leads: the fragment now in the dashboard container, or the activity it started. The main looper
 * is idled after every click so that fragment transactions and posted work finish before the
 * checks. top finds the newest fragment in the dashboard container. okInDialog covers tiles that
 * show an instruction dialog first and start their test only after OK is tapped.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.PrakritiPrashnaActivity;
import com.projects.ayurythm.activities.activities.SparshnaFrontFace;
import com.projects.ayurythm.activities.activities.VikritiPrashnaActivity;
import com.projects.ayurythm.activities.fragments.Body_BalanceFragment;
import com.projects.ayurythm.activities.fragments.DiagnosisFragment;
import com.projects.ayurythm.activities.fragments.PrakritiListFragment;
import com.projects.ayurythm.activities.fragments.VikritiListFragment;
import com.projects.ayurythm.testing.BackendTest;


import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Choosing an assessment, on the dashboard's first screen and on the wellness-assessment hub. */
public class ChooseAssessmentTest extends BackendTest {

    @Test
    public void withoutResultsTheDashboardOpensDiagnosisWhoseTilesOpenTheTests() {
        // A user with no results gets DiagnosisFragment first, with the bottom navigation hidden.
        signIn("Asha Rao", "9876543210");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idle();
        assertTrue(top(a) instanceof DiagnosisFragment);
        assertEquals(View.GONE, a.findViewById(R.id.bottomNavigationView).getVisibility());

        a.findViewById(R.id.linearLayoutVikriti).performClick();
        idle();
        assertTrue(top(a) instanceof VikritiListFragment);
        // Back pops the Vikriti list and returns to Diagnosis, whose Prakriti tile is tapped next.
        a.onBackPressed();
        idle();
        a.findViewById(R.id.linearLayoutPrakriti).performClick();
        idle();
        assertTrue(top(a) instanceof PrakritiListFragment);
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals(PrakritiPrashnaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWellnessHubShowsTicksAndEachTileOpensItsTest() {
        // Only a prakriti result is given, so only the prakriti tick should show on the hub.
        signInWithResults("[\"30.0\",\"45.0\",\"25.0\"]", null);
        Context c = RuntimeEnvironment.getApplication();
        // The "Retest" notification opens the dashboard on the hub (MessagingService's extras).
        Intent retest = new Intent(c, DashBoardActivity.class).putExtra("fromNotification", true).putExtra("event", "Retest");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class, retest).setup().get();
        idle();
        assertTrue(top(a) instanceof Body_BalanceFragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_tick_prakriti).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_tick_prashna_vikriti).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_tick_sparshna).getVisibility());

        // The Prashna and Darshna tiles both start VikritiPrashnaActivity; only the dialog titles
        // differ.
        assertEquals(VikritiPrashnaActivity.class.getName(), okInDialog(a, R.id.rl_prashna, "Prashna"));
        assertEquals(VikritiPrashnaActivity.class.getName(), okInDialog(a, R.id.rl_darshna, "Darshna"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(SparshnaFrontFace.class.getName(), okInDialog(a, R.id.rl_sparshna, "Sparshna"));

        a.findViewById(R.id.linearLayoutPrakritiIdeaYou).performClick();
        idle();
        assertTrue(top(a) instanceof PrakritiListFragment);
    }

    /** Taps the tile, checks the instruction dialog's title, taps OK; the activity it starts. */
    private static String okInDialog(DashBoardActivity a, int tile, String title) {
        a.findViewById(tile).performClick();
        idle();
        // The dialog has its own window, so its views are found through its decor view and not
        // through the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_test_title)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        // getNextStartedActivity removes the entry from the queue, so each call sees only the
        // activity this tile started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static Fragment top(DashBoardActivity a) {
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        // Walks from the end so that the most recently added fragment in the container wins;
        // fragments in other containers are skipped, and null is returned when the container is
        // empty.
        for (int i = f.size() - 1; i >= 0; i--) {
            if (f.get(i).getId() == R.id.fl_dashboard_fragment_container) {
                return f.get(i);
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
