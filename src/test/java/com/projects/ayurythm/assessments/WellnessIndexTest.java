/*
 * Checks Home's two donut charts, the wellness index and the know-more screen against a user whose
 * prakriti, and sometimes vikriti, sit on the backend and the device. home() signs that user in,
 * sets a device id and waits until the prakriti unlock disappears, the sign that Home has the
 * backend's answer. arcs() draws a chart onto a Canvas that records each arc, so a chart is
 * checked as colour and sweep. wellnessIndex() opens the index fragment from Home's details link
 * for the later tests.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.fragments.KnowMorePittaFragment;
import com.projects.ayurythm.activities.fragments.WellnessIndexFragment;
import com.projects.ayurythm.activities.utils.PieChartView;
import com.projects.ayurythm.testing.BackendTest;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home's dosha donuts, the wellness index behind them, and knowing more about a dosha. */
public class WellnessIndexTest extends BackendTest {

    private static final String PRAKRITI = "[\"30.0\",\"45.0\",\"25.0\"]";
    /**
     * Both arrays list kapha, pitta, vata, as the index's ideal values show.
     */
    private static final String VIKRITI = "[\"20.0\",\"30.0\",\"50.0\"]";

    @Test
    public void homeDrawsTheIdealAndCurrentDonutsFromTheResultsTheBackendHolds() {
        DashBoardActivity dash = home(VIKRITI);
        // Each share times 360°: 30 %, 45 %, 25 % give 108, 162, 90; the colours come in the same
        // order on both charts.
        assertEquals(List.of("#69CA85 108", "#FB9E6E 162", "#7FB9EC 90"), arcs(dash.findViewById(R.id.pieCharPrakriti)));
        // Vikriti 20, 30, 50 give 72, 108, 180.
        assertEquals(List.of("#69CA85 72", "#FB9E6E 108", "#7FB9EC 180"), arcs(dash.findViewById(R.id.pieCharVikriti)));
    }

    @Test
    public void theWellnessIndexSetsIdealAgainstCurrentAndOffersTheMissingTest() {
        // No vikriti, so the current side stays locked and the index offers the test that fills
        // it.
        DashBoardActivity dash = home(null);
        View index = wellnessIndex(dash);

        assertEquals("30.0%", text(index, R.id.txt_kapha_ideal_value));
        assertEquals("45.0%", text(index, R.id.txt_pitta_ideal_value));
        assertEquals("25.0%", text(index, R.id.txt_vata_ideal_value));
        // The ideal side is unlocked because a prakriti exists.
        assertEquals(View.GONE, index.findViewById(R.id.txt_kapha_ideal_unlock).getVisibility());
        for (int unlock : new int[]{R.id.txt_kapha_current_unlock, R.id.txt_pitta_current_unlock, R.id.txt_vata_current_unlock}) {
            assertEquals(View.VISIBLE, index.findViewById(unlock).getVisibility());
        }
        assertEquals(dash.getString(R.string.complete_vikriti_now), text(index, R.id.txt_complete_test));
        index.findViewById(R.id.txt_complete_test).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Completing the vikriti opens the Sparshna instruction dialog, the same one the pulse
        // tests start from.
        assertEquals(dash.getString(R.string.sparshna), text(dialog, R.id.tv_test_title));
    }

    @Test
    public void knowMoreOpensFromTheWellnessIndexWithEachSectionFolded() {
        DashBoardActivity dash = home(VIKRITI);
        wellnessIndex(dash).findViewById(R.id.imageViewPittaInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownOnDashboard(dash) instanceof KnowMorePittaFragment);
        View balance = dash.findViewById(R.id.linearLayoutBalanceKaphaContent);
        // Sections start folded.
        assertEquals(View.GONE, balance.getVisibility());

        // The header toggles its content; the second click below folds it again.
        dash.findViewById(R.id.linearLayoutBalanceKapha).performClick();
        assertEquals(View.VISIBLE, balance.getVisibility());
        // Rows are read only once the section is shown, as the adapter has bound them.
        List<String> rows = rows(dash.findViewById(R.id.recycle_1));
        assertEquals(List.of("Pitta balance 1", "Pitta balance 2", "Pitta balance 3", "Pitta balance 4",
                "Pitta balance 5", "Pitta balance 6"), rows);
        dash.findViewById(R.id.linearLayoutBalanceKapha).performClick();
        assertEquals(View.GONE, balance.getVisibility());
    }

    /** A user with a prakriti (and the vikriti, if given) on the backend and the device; Home once it has the backend's answer. */
    private static DashBoardActivity home(String vikriti) {
        signInWithResults(PRAKRITI, vikriti);
        Context context = RuntimeEnvironment.getApplication();
        // Every phone has a device id; Home sends it.
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Home has applied the backend's prakriti once its unlock overlay is gone; the charts are
        // read from that state.
        waitFor(() -> dash.findViewById(R.id.layoutPrakritiUnlock).getVisibility() == View.GONE);
        return dash;
    }

    private static View wellnessIndex(DashBoardActivity dash) {
        dash.findViewById(R.id.txtViewDetailsWellness).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment index = shownOnDashboard(dash);
        assertTrue(index instanceof WellnessIndexFragment);
        return index.getView();
    }

    /** The slices the donut draws: colour and sweep in degrees. */
    private static List<String> arcs(PieChartView pie) {
        List<String> arcs = new ArrayList<>();
        // Only drawArc is overridden, to record rather than draw, so slices come out in draw
        // order.
        pie.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                // The mask drops alpha so the colour prints as six hex digits; the sweep is
                // rounded to whole degrees.
                arcs.add(String.format("#%06X %d", paint.getColor() & 0xFFFFFF, Math.round(sweepAngle)));
            }
        });
        return arcs;
    }

    /** The texts of a list's rows as its adapter binds them. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        // Reads txtTitle from each row the adapter has bound.
        return texts(boundRows(list), R.id.txtTitle);
    }
}
