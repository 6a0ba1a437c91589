/*
 * Drives the Sparshna camera screens from the dashboard with Robolectric's camera. openDashboard
 * signs in, grants camera and storage and sets the dashboard up. Each test then builds
 * SparshnaFrontFace or the calibration screen from the intent the dashboard recorded, hands the
 * preview its surface, and feeds synthetic NV21 frames while advancing the main looper 33 ms at a
 * time. The finished activity's result intent is passed back to the dashboard to check what it
 * shows next. RecordingCamera links the screen to the feeder: feed always reads the camera last
 * opened, so it follows surfaceReady in every test.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.MainCalibrationCameraActivity;
import com.projects.ayurythm.activities.activities.SparshnaFrontFace;
import com.projects.ayurythm.activities.fragments.SparshnaTestResultFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.LongFunction;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Sparshna pulse test and the camera calibration, started from the dashboard as the app starts
 * them. The camera is Robolectric's; the test hands it NV21 frames of a fingertip (or of none),
 * one every 33 ms of the looper's clock.
 */
@Config(shadows = SparshnaTest.RecordingCamera.class)
public class SparshnaTest extends BackendTest {

    /** Robolectric's camera, remembering the one last opened so that the test can hand it frames. */
    @Implements(Camera.class)
    public static class RecordingCamera extends ShadowCamera {
        /**
         * Static, so it outlives each activity; it only ever holds the camera from the most recent
         * open() call.
         */
        static Camera last;

        @Implementation
        protected static Camera open() {
            // Delegates to Robolectric's own open so the camera keeps shadow behaviour such as
            // preview callbacks and release tracking.
            last = ShadowCamera.open();
            return last;
        }
    }

    /**
     * About 30 frames a second; also the step by which the looper's clock moves per frame.
     */
    private static final long FRAME_MS = 33;

    private DashBoardActivity dashboard;

    @Before
    public void openDashboard() {
        signIn("Asha Rao", "9876543210");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPulseAt72GivesThatHeartRateAndOpensTheResult() {
        ShadowActivity.IntentForResult started = startTestFromInstructions();
        assertEquals(1380, started.requestCode);

        // 30_100 ms caps the feed; frames stop earlier if the screen releases the camera when it
        // is done.
        Activity test = runCamera(SparshnaFrontFace.class, started.intent, 30_100, this::fingerAt72);
        Intent result = finished(test);
        assertTrue(result.getBooleanExtra("has_result", false));
        HashMap<String, Double> values = values(result);
        // fingerAt72 pulses at 1.2 Hz, i.e. 72 a minute; the tolerance of 3 leaves room for the 33
        // ms frame spacing.
        assertEquals(72, values.get("bpm"), 3);
        assertEquals(72, values.get("tbpm"), 3);
        assertEquals(1.0, values.get("rythm"), 0);
        assertEquals(dashboard.getString(R.string.pitta), result.getStringExtra("gati"));
        // 70 / 1.70² = 24.22.
        assertEquals(24.2, values.get("bmi"), 0.1); // 70 kg, 170 cm
        // The default of -1 proves the key was written: a successful test stores the failure count
        // as 0.
        assertEquals(0, new SharedPrefUtil(dashboard).getInt("SPARSHNA_FAILED", -1));

        // The finished activity's result intent is handed back by hand, as the system would after
        // finish().
        shadowOf(dashboard).receiveResult(started.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container);
        assertTrue(shown instanceof SparshnaTestResultFragment);
        // The map the test returned reaches the fragment unchanged as its resultValues argument.
        assertEquals(values, shown.getArguments().getSerializable("resultValues"));
        assertFalse(((TextView) shown.getView().findViewById(R.id.txtKaphaPer)).getText().toString().isEmpty());
    }

    @Test
    public void withoutAFingerThereIsNoResultAndCalibrationIsOffered() {
        ShadowActivity.IntentForResult started = startTestFromInstructions();
        // Room frames carry no pulse; 15_100 ms is the most that is fed before the screen gives
        // up.
        Activity test = runCamera(SparshnaFrontFace.class, started.intent, 15_100, t -> room());
        Intent result = finished(test);
        assertFalse(result.getBooleanExtra("has_result", true));
        // The default here is 0, so reading 1 shows the counter was written on this failure.
        assertEquals(1, new SharedPrefUtil(dashboard).getInt("SPARSHNA_FAILED", 0));

        shadowOf(dashboard).receiveResult(started.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        // With no result the dashboard shows a dialog that offers calibration.
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        failure.findViewById(R.id.txtCalibrate).performClick();
        ShadowActivity.IntentForResult calibration = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(MainCalibrationCameraActivity.class.getName(), calibration.intent.getComponent().getClassName());
        assertEquals(157, calibration.requestCode);
    }

    /** Camera refused for good, then allowed in the app's settings screen, which comes back cancelled. */
    @Test
    public void aCameraAllowedInTheSettingsScreenStartsTheTest() {
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(both);
        dashboard.showTestInstruction(dashboard.getString(R.string.sparshna), dashboard.getString(R.string.sparshna_test_intro));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The permission request is picked up as the next started activity for result; its request
        // code is answered below.
        ShadowActivity.IntentForResult asked = shadowOf(dashboard).getNextStartedActivityForResult();
        // Denying both leads the dashboard to open the app's settings screen, recorded as the next
        // started activity.
        dashboard.onRequestPermissionsResult(asked.requestCode, both, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowActivity.IntentForResult settings = shadowOf(dashboard).getNextStartedActivityForResult();

        // Granted before the settings screen returns, so the test starts even though the result
        // code is RESULT_CANCELED; the dashboard must check the grant itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        shadowOf(dashboard).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(SparshnaFrontFace.class.getName(), shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * A finger whose colour (hue 328°) the backend's thresholds reject: calibration fails while the
     * camera sees the room, then keeps the finger's colour; the test then takes that finger.
     */
    @Test
    public void calibrationKeepsTheFingersColourForTheTest() {
        // The exit alert also carries txtCalibrate, the route into calibration used here.
        dashboard.showExitAlert();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCalibrate).performClick();
        ShadowActivity.IntentForResult calibrate = shadowOf(dashboard).getNextStartedActivityForResult();
        // Built straight from the recorded intent, as the system would start it.
        Activity calibration = Robolectric.buildActivity(MainCalibrationCameraActivity.class, calibrate.intent).setup().get();
        surfaceReady(calibration);
        // 5_100 ms of the plain room ends in the retry button and failure text, not in Test now.
        feed(5_100, t -> room());
        View tryAgain = calibration.findViewById(R.id.txtTryAgain);
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        assertEquals(View.VISIBLE, calibration.findViewById(R.id.textViewCalibrateFailed).getVisibility());
        assertEquals(View.GONE, calibration.findViewById(R.id.txtTestNow).getVisibility());

        tryAgain.performClick();
        // The retry is handed the surface again before frames are fed, as on first start.
        surfaceReady(calibration);
        feed(5_100, t -> purpleFinger());
        View testNow = calibration.findViewById(R.id.txtTestNow);
        assertEquals(View.VISIBLE, testNow.getVisibility());
        testNow.performClick();
        assertEquals(Activity.RESULT_OK, finishedWith(calibration));

        // The dashboard gets a null data intent, so whatever calibration kept for the later test
        // is not carried in this result.
        shadowOf(dashboard).receiveResult(calibrate.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Calibration's return leads back to the test instructions dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        Activity test = runCamera(SparshnaFrontFace.class, started.intent, 30_100, t -> purpleFinger());
        assertTrue(finished(test).getBooleanExtra("has_result", false));
    }

    private ShadowActivity.IntentForResult startTestFromInstructions() {
        dashboard.showTestInstruction(dashboard.getString(R.string.sparshna), dashboard.getString(R.string.sparshna_test_intro));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        // Guards every caller: the instruction dialog's OK must start the pulse screen, not a
        // permission request.
        assertEquals(SparshnaFrontFace.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /**
     * Builds the screen through its full lifecycle with the dashboard's intent so its extras are
     * present; the returned activity may already be finishing.
     */
    private Activity runCamera(Class<? extends AppCompatActivity> screen, Intent intent, long ms, LongFunction<int[]> frameAt) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        surfaceReady(activity);
        feed(ms, frameAt);
        return activity;
    }

    /** The window hands the preview its surface, as a phone does once the view is drawn. */
    private static void surfaceReady(Activity activity) {
        TextureView preview = activity.findViewById(R.id.preView);
        // The 160 × 160 size given here does not size the frames; feed takes the camera's preview
        // size.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 160, 160);
    }

    /** Hands the camera a frame every 33 ms for ms milliseconds, the colour (R, G, B ×100) given by the looper's clock. */
    private static void feed(long ms, LongFunction<int[]> frameAt) {
        Camera camera = RecordingCamera.last;
        // Frames are sized to the camera's reported preview size so the byte count matches an NV21
        // preview of that size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Stops as soon as the screen releases the camera, so durations are upper bounds; 30_100
        // ms gives at most 913 frames (t = 0, 33, …, 30096).
        for (long t = 0; t < ms && !shadowOf(camera).isReleased(); t += FRAME_MS) {
            // The colour is computed from the looper clock at delivery, so the pulse phase follows
            // simulated time, not the loop counter.
            shadowOf(camera).invokePreviewCallback(nv21(size.width, size.height, frameAt.apply(SystemClock.elapsedRealtime())));
            // Advancing the main looper runs the screen's posted work and moves SystemClock on by
            // one frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
        }
    }

    /** A fingertip lit by the torch whose red falls by 4 as blood comes in, 72 times a minute. */
    private int[] fingerAt72(long now) {
        // Period 1/1.2 s; red swings between 196 and 204 while green and blue stay at 35 and 30,
        // all scaled ×100 for nv21.
        double red = 200 - 4 * Math.sin(2 * Math.PI * 1.2 * now / 1000.0);
        return new int[]{(int) (red * 100), 3500, 3000};
    }

    /** A fingertip whose colour comes out purplish (hue about 328°) on this camera, with a pulse too. */
    private static int[] purpleFinger() {
        double red = 200 - 4 * Math.sin(2 * Math.PI * 1.2 * SystemClock.elapsedRealtime() / 1000.0);
        // Blue is kept at 0.6 of red, so the hue stays near 328° as red pulses: 60 × (30 − 120) /
        // (200 − 30) = −31.8°, i.e. 328.2°.
        return new int[]{(int) (red * 100), 3000, (int) (red * 60)};
    }

    /** The uncovered camera: a dim grey room. */
    private static int[] room() {
        // Near-equal channels (40, 45, 50) that never change, so there is no pulse to find.
        return new int[]{4000, 4500, 5000};
    }

    /**
     * An NV21 frame whose mean colour is rgb (hundredths of a unit): BT.601 Y, U and V, with Y
     * spread over two neighbouring values across the frame so that its mean carries the fraction.
     */
    private static byte[] nv21(int width, int height, int[] rgb) {
        // Channels arrive as hundredths so fractional colour survives the int array.
        double r = rgb[0] / 100.0, g = rgb[1] / 100.0, b = rgb[2] / 100.0;
        // Kept unrounded; fingerAt72's (200, 35, 30) gives 16 + 51.4 + 17.64 + 2.94 = 87.98.
        double y = 16 + 0.257 * r + 0.504 * g + 0.098 * b;
        // U and V are rounded to whole values; the same colour gives u = round(101.385) = 101 and
        // v = round(200.79) = 201.
        int u = (int) Math.round(128 - 0.148 * r - 0.291 * g + 0.439 * b);
        int v = (int) Math.round(128 + 0.439 * r - 0.368 * g - 0.071 * b);
        int pixels = width * height;
        // A full-size Y plane followed by interleaved V/U pairs covering a quarter of the pixels
        // each, so pixels × 3 / 2 bytes.
        byte[] frame = new byte[pixels * 3 / 2];
        // Share of pixels raised to the next Y value: for 87.98, 98 % get 88 and the rest 87, so
        // the mean is 87.98; without this, red's ±4 swing (about ±1 in Y) would move Y only in
        // whole steps.
        int high = (int) Math.round((y - Math.floor(y)) * pixels);
        // The byte cast keeps the low eight bits, so values above 127 read back correctly as
        // unsigned.
        for (int i = 0; i < pixels; i++) frame[i] = (byte) ((int) Math.floor(y) + (i < high ? 1 : 0));
        for (int i = pixels; i < frame.length; i += 2) {
            // NV21 puts V before U in each pair.
            frame[i] = (byte) v;
            frame[i + 1] = (byte) u;
        }
        return frame;
    }

    private static Intent finished(Activity activity) {
        assertEquals(Activity.RESULT_OK, finishedWith(activity));
        assertNotNull(shadowOf(activity).getResultIntent());
        return shadowOf(activity).getResultIntent();
    }

    private static int finishedWith(Activity activity) {
        // isFinishing is true once finish() was called, by which point the result code and intent
        // are set.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultCode();
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Double> values(Intent result) {
        return (HashMap<String, Double>) result.getSerializableExtra("result_values");
    }
}
