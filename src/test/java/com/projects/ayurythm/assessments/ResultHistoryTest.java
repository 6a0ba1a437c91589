/*
 * Opens ProfileActivity as the result-history notification does and checks its tiles: the Prakriti
 * result, a PDF report downloaded through DownloadManager, the dosha-variation bar chart, the SpO2
 * line chart and the Suryathon tracker. The setup gives the user one earlier vikriti result and
 * two from today, so the charts can tell today from other days. The report test plays
 * DownloadManager's part by fetching the URI, writing the file and sending the completion
 * broadcast to the receivers the app registered. marker and tap help check the value shown over
 * the reading selected on a chart.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.fragments.HistoryFragment;
import com.projects.ayurythm.activities.fragments.OxygenHistoryFragment;
import com.projects.ayurythm.activities.fragments.SuryathonTrackerFragment;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

/** The result-history hub, its PDF report, and the dosha-variation and SpO2 charts. */
public class ResultHistoryTest extends BackendTest {

    /**
     * Kept across the setup and the tests, so a test can add data to the same user before opening
     * the hub.
     */
    private Store.User user;

    @Before
    public void userWithTwoTestsToday() {
        user = signIn("Asha Rao", "9876543210");
        // The prakriti result carries the dosha name that the PDF prints after the percentages.
        Store.addResult(user, "prakriti", "[\"30.0\",\"45.0\",\"25.0\"]").addProperty("prakriti_dosha", "pitta");
        // This vikriti result is given an earlier timestamp, so today's day view leaves it out.
        Store.addResult(user, "vikriti", "[\"20.0\",\"30.0\",\"50.0\"]").addProperty("timestamp", "2020-01-06 09:30:00");
        Store.addResult(user, "vikriti", "[\"25.0\",\"35.0\",\"40.0\"]").addProperty("source", "prashna");
        Store.addResult(user, "vikriti", "[\"40.5\",\"31.5\",\"28.0\"]").addProperty("source", "sparshna");
        // The Sparshna reading gives the SpO2 chart its one point and the PDF its o2r line.
        Store.addResult(user, "sparshna", "{\"o2r\":96.6,\"bpm\":72.0,\"gati\":\"Pitta\"}").addProperty("percentage", "[\"40.5\",\"31.5\",\"28.0\"]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a phone, the public folders (Download) lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void theHubOpensThePrakritiAndTheReportIsAPdfOfTheUsersResultsThatDownloadsAndOpens() throws Exception {
        ProfileActivity hub = resultHistory();
        hub.findViewById(R.id.titlePrakriti).performClick();
        Intent prakriti = shadowOf(hub).getNextStartedActivity();
        assertEquals(PrakritiResultActivity.class.getName(), prakriti.getComponent().getClassName());
        // The hub opens the Prakriti result with the flag extra set to true.
        assertTrue(prakriti.getBooleanExtra("flag", false));

        hub.findViewById(R.id.titleReport).performClick();
        DownloadManager manager = (DownloadManager) hub.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        waitFor(() -> downloads.getRequestCount() == 1);
        long id;
        try (Cursor enqueued = manager.query(new DownloadManager.Query())) {
            enqueued.moveToFirst();
            // Only one download was enqueued, so the first row of the query is that request.
            id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = downloads.getRequest(id);
        String pdf;
        // The request's URI is fetched directly, as DownloadManager would fetch it.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            byte[] bytes = in.readAllBytes();
            // ISO-8859-1 maps each byte to one character, so the PDF's binary parts cannot break
            // the text checks.
            pdf = new String(bytes, StandardCharsets.ISO_8859_1);
            // As DownloadManager does: the file lands where the app asked, and the download completes.
            Files.write(new File(shadowOf(request).getDestination().getPath()).toPath(), bytes);
        }
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.trim().endsWith("%%EOF"));
        assertTrue(pdf.contains("(Name: Asha Rao) Tj"));
        // Inside a PDF string the parentheses are escaped with backslashes.
        assertTrue(pdf.contains("(Prakriti \\(your nature\\): Kapha 30.0 %  Pitta 45.0 %  Vata 25.0 %  pitta) Tj"));
        assertTrue(pdf.contains("o2r: 96.6"));

        // Marked as successful so the app's completion handling finds the download finished.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Android hands a receiver that an activity registered that activity as its context.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        // Every receiver registered for the completion action gets the broadcast, with the hub as
        // its context.
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.getIntentFilter().hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                registered.getBroadcastReceiver().onReceive(hub, complete);
            }
        }
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the download-complete dialog opens the PDF through a chooser.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.projects.ayurythm.provider", view.getData().getAuthority());
    }

    @Test
    public void theVariationChartStacksEachOfTodaysTestsOnceAndTheSpO2ChartMarksItsReading() throws Exception {
        ProfileActivity hub = resultHistory();
        hub.findViewById(R.id.titleVariation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment variation = shown(hub);
        assertTrue(variation instanceof HistoryFragment);
        BarChart bars = hub.findViewById(R.id.chart1);
        waitFor(() -> bars.getData() != null);
        // Loaded again, as when the screen comes back: the chart holds each test once.
        hub.getSupportFragmentManager().beginTransaction().detach(variation).commitNow();
        hub.getSupportFragmentManager().beginTransaction().attach(variation).commitNow();
        BarChart reloaded = hub.findViewById(R.id.chart1);
        waitFor(() -> reloaded.getData() != null);
        // Two bars for today: the Prashna and Sparshna tests; the earlier result falls outside the
        // day.
        assertEquals(2, reloaded.getData().getEntryCount());
        assertArrayEquals(new float[]{25f, 35f, 40f}, reloaded.getData().getDataSetByIndex(0).getEntryForIndex(0).getYVals(), 0);
        assertArrayEquals(new float[]{40.5f, 31.5f, 28f}, reloaded.getData().getDataSetByIndex(0).getEntryForIndex(1).getYVals(), 0);
        // The week: one bar a day, the mean of that day's tests; the week before has none.
        hub.findViewById(R.id.txtWeek).performClick();
        assertEquals(1, reloaded.getData().getEntryCount());
        // Each value is the mean of today's two tests: (25 + 40.5) / 2 = 32.75, (35 + 31.5) / 2 =
        // 33.25 and (40 + 28) / 2 = 34.
        assertArrayEquals(new float[]{32.75f, 33.25f, 34f}, reloaded.getData().getDataSetByIndex(0).getEntryForIndex(0).getYVals(), 0.001f);
        // The only bar is labelled with today's day and month.
        assertEquals(new java.text.SimpleDateFormat("dd/MM", java.util.Locale.ENGLISH).format(new java.util.Date()), reloaded.getXAxis().getFormattedLabel(0));
        hub.findViewById(R.id.imgPrevious).performClick();
        // The previous week holds no tests, so the no-data view is shown.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.linearNoData).getVisibility());

        hub = resultHistory();
        hub.findViewById(R.id.titleOxygen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(hub) instanceof OxygenHistoryFragment);
        LineChart line = hub.findViewById(R.id.chart1);
        waitFor(() -> line.getData() != null);
        assertEquals(1, line.getData().getEntryCount());
        // The reading of 96.6 is plotted as 97.
        assertEquals(97f, line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        // Laid out as on a phone's screen, then tapped in the middle: the reading nearest is selected.
        line.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        line.layout(0, 0, 1080, 900);
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888));
        line.draw(screen);
        tap(line, 540, 450);
        // The chart draws its marker during draw, so it is drawn again after the tap to refresh
        // the marker's text.
        line.draw(screen);
        assertEquals("97", ((TextView) marker(line).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void theSuryathonTrackerChartsTheRoundsReportedInTheChallenge() {
        // The challenge code and two rounds reported today are what the tracker charts.
        user.extra.put("ccryn", Routes.obj("ccryn_code", "CCRYN21"));
        user.extra.put("ccryn_track", new ArrayList<>(Arrays.asList(
                Routes.obj("counter", 11, "timestamp", Store.now()), Routes.obj("counter", 21, "timestamp", Store.now()))));
        ProfileActivity hub = resultHistory();
        hub.findViewById(R.id.titleSuryathon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(hub) instanceof SuryathonTrackerFragment);
        LineChart rounds = hub.findViewById(R.id.chart1);
        waitFor(() -> rounds.getData() != null);
        ILineDataSet today = rounds.getData().getDataSetByIndex(0);
        assertEquals(2, today.getEntryCount());
        assertEquals(11f, today.getEntryForIndex(0).getY(), 0f);
        // The rounds appear in the order they were reported.
        assertEquals(21f, today.getEntryForIndex(1).getY(), 0f);
    }

    /** The hub as the "Result History" notification opens it (the dashboard's extras). */
    private static ProfileActivity resultHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("fromNoti", true).putExtra("count", 0);
        // Idling lets the hub finish its startup work before any tile is tapped.
        ProfileActivity hub = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    private static Fragment shown(ProfileActivity hub) {
        return hub.getSupportFragmentManager().findFragmentById(R.id.fl_profile_fragment);
    }

    /** The marker the chart shows over the selected point (the chart keeps it to itself). */
    private static View marker(LineChart chart) throws ReflectiveOperationException {
        // The field is private, so reflection is used to reach the marker view.
        java.lang.reflect.Field marker = com.github.mikephil.charting.charts.Chart.class.getDeclaredField("marker");
        marker.setAccessible(true);
        return (View) marker.get(chart);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up event at the same point, 50 ms apart, make a tap; idling afterwards
        // runs what the tap posts.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
