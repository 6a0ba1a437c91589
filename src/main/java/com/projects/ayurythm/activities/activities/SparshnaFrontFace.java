package com.projects.ayurythm.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Math.Fft;
import com.projects.ayurythm.activities.sparshnaUtils.ComputeAlgo;
import com.projects.ayurythm.activities.sparshnaUtils.ImageProcessing;
import com.projects.ayurythm.activities.sparshnaUtils.PulseShaping;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.activities.utils.TimeUtiliserClass;
import com.projects.ayurythm.databinding.FSparshnaFrontFaceBinding;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The Sparshna camera pulse test, started for result 1380. A fingertip covers the back camera with
 * the torch on; each NV21 preview frame is averaged to one red, green and blue value
 * (ImageProcessing), and frames whose colour is not a lit fingertip are rejected by the device
 * thresholds (see {@link #isFinger}). After {@link #TEST_MS} of finger frames in a row the
 * red signal is analysed (see {@link #computeResult}) and returned in the extras that
 * DashBoardActivity and GamificationEarnAyurSeedsActivity read: has_result, result_values, gati,
 * fft_result, ppf_result and graph_param. When no finger is seen for {@link #NO_FINGER_MS} the test
 * ends without a result (has_result false, LAST_SPARSHNA_TIME true, so the caller shows its
 * failure dialog with the calibration offer) and SPARSHNA_FAILED counts one more failure.
 */
public class SparshnaFrontFace extends AppCompatActivity implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    /** The reading lasts 30 seconds of uninterrupted finger frames. */
    static final long TEST_MS = AppConstants.CalDuration.DURATION_30_SEC.getVal() * 1000;
    /** The test fails after this long without a finger. */
    static final long NO_FINGER_MS = AppConstants.CalDuration.DURATION_15_SEC.getVal() * 1000;

    private FSparshnaFrontFaceBinding binding;
    private Camera mCamera;
    private int previewWidth, previewHeight;

    /**
     * The four lists grow together, one entry per finger frame, so index i of each refers to the
     * same frame. restart() clears all four.
     */
    private final List<Double> red = new ArrayList<>();
    private final List<Double> green = new ArrayList<>();
    private final List<Double> blue = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();
    private long lastFingerTime;
    private boolean finished;

    /** The colour limits of a finger frame: hue on either side of red, saturation, brightness. */
    private double hueLow, hueHigh, satMin, satMax, valMin, valMax;
    private boolean calibrated, bypassColour;

    public static void start(Activity activity) {
        // 1380 is the request code the caller matches in onActivityResult.
        activity.startActivityForResult(new Intent(activity, SparshnaFrontFace.class), 1380);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FSparshnaFrontFaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Glide.with(this).load(R.raw.sparshna_test_instruction).into(binding.imageGif);
        binding.HorizProgBar.setMax(100);
        binding.tvAlert.setText(R.string.msgErrorColorNotCorrect);
        readThresholds();
        binding.preView.setSurfaceTextureListener(this);
    }

    /**
     * The thresholds Home saves from the backend's deviceInfo in SharedPrefUtil (HSV_min/max,
     * Brightness_min/max, saturation_min/max, with Home's own defaults when a value is missing).
     * A finger frame's hue lies at or below HSV_min or at or above HSV_max (red wraps round 0°).
     * After a calibration (MainCalibrationCameraActivity) its H_max, S_max and V_max take over:
     * the hue may lie H_max degrees either side of red, and S_max and V_max replace the upper
     * limits of saturation and brightness. When SPARSHNA_FAILED is 2 the failure dialog has asked
     * "continue anyway?", and this test takes every frame whatever its colour.
     */
    private void readThresholds() {
        SharedPrefUtil prefs = new SharedPrefUtil(this);
        // Defaults apply when a key is missing and also when its text does not parse (see
        // threshold).
        hueLow = threshold(prefs, "HSV_min", 60);
        hueHigh = threshold(prefs, "HSV_max", 340);
        valMin = threshold(prefs, "Brightness_min", 0);
        valMax = threshold(prefs, "Brightness_max", 1);
        satMin = threshold(prefs, "saturation_min", 0.04);
        satMax = threshold(prefs, "saturation_max", 1);
        // -1 means never calibrated. Any saved value, even 0, switches to the calibrated limits.
        double hMax = threshold(prefs, AppConstants.H_MAX, -1);
        if (hMax >= 0) {
            calibrated = true;
            hueLow = hMax;
            // For example, an H_max of 22 accepts hues up to 22° and from 338° on.
            hueHigh = 360 - hMax;
            // S_MAX and V_MAX fall back to the limits just read, not to the hard defaults.
            satMax = threshold(prefs, AppConstants.S_MAX, satMax);
            valMax = threshold(prefs, AppConstants.V_MAX, valMax);
        }
        // This is read once, at creation. A count that fail() changes later takes effect only when
        // the activity is created again.
        bypassColour = prefs.getInt("SPARSHNA_FAILED", 0) == 2;
    }

    static double threshold(SharedPrefUtil prefs, String key, double fallback) {
        try {
            // Empty or non-numeric text gives the fallback.
            return Double.parseDouble(prefs.getString(key, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Whether a frame's colour (see frameColour) is a lit fingertip's. */
    private boolean isFinger(double[] colour) {
        double hue = colour[3], saturation = colour[4], brightness = colour[5];
        // The hue bounds are joined with OR because red straddles 0°/360°. The saturation and
        // brightness bounds are inclusive.
        return bypassColour || ((hue <= hueLow || hue >= hueHigh)
                && saturation >= satMin && saturation <= satMax && brightness >= valMin && brightness <= valMax);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the reading and the no-finger timer, so time spent paused counts
        // toward neither.
        restart();
        lastFingerTime = SystemClock.elapsedRealtime();
        if (binding.preView.isAvailable()) openCamera(binding.preView.getSurfaceTexture());
    }

    private void openCamera(SurfaceTexture surface) {
        mCamera = openTorchCamera(surface, this);
        if (mCamera == null) {
            // Without a camera the test fails at once and counts as a failure.
            fail();
        } else {
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopping, so no frame arrives after release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Opens the back camera on the given preview surface with its smallest NV21 preview size and
     * the torch on (where the camera has one), and starts the preview; null when the camera can't
     * be had.
     */
    static Camera openTorchCamera(SurfaceTexture surface, Camera.PreviewCallback callback) {
        Camera camera = null;
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size smallest = null;
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                // The smallest area is enough because each frame is reduced to one mean colour,
                // and fewer pixels make each frame quicker to average.
                if (smallest == null || size.width * size.height < smallest.width * smallest.height)
                    smallest = size;
            }
            if (smallest != null) parameters.setPreviewSize(smallest.width, smallest.height);
            // NV21 is the layout ImageProcessing decodes.
            parameters.setPreviewFormat(ImageFormat.NV21);
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Without torch support the test still runs, on whatever light reaches the camera.
            if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH))
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            camera.setPreviewTexture(surface);
            camera.setPreviewCallback(callback);
            camera.startPreview();
            return camera;
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            // The camera is released here, so a failed setup does not leave it held.
            if (camera != null) camera.release();
            return null;
        }
    }

    /** The mean red, green and blue of an NV21 frame, and its hue (degrees), saturation and brightness (0-1). */
    static double[] frameColour(byte[] data, int width, int height) {
        int[] sum = ImageProcessing.decodeYUV420SPtoRedBlueGreenSum(data, width, height);
        // Dividing the sums by the pixel count gives channel means on the 0–255 scale. They are
        // rounded to whole values only for the HSV conversion.
        double pixels = width * height;
        double r = sum[0] / pixels, g = sum[1] / pixels, b = sum[2] / pixels;
        float[] hsv = new float[3];
        Color.RGBToHSV((int) Math.round(r), (int) Math.round(g), (int) Math.round(b), hsv);
        return new double[]{r, g, b, hsv[0], hsv[1], hsv[2]};
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (finished) return;
        long now = SystemClock.elapsedRealtime();
        double[] colour = frameColour(data, previewWidth, previewHeight);
        binding.tvRgb.setText(String.format(Locale.ENGLISH, "R %.0f  G %.0f  B %.0f", colour[0], colour[1], colour[2]));
        if (!isFinger(colour)) {
            // A lifted finger breaks the signal: the reading starts again with the next finger frame.
            restart();
            binding.tvAlert.setVisibility(View.VISIBLE);
            // The wait is measured from the last finger frame or from onResume, whichever came
            // later.
            if (now - lastFingerTime >= NO_FINGER_MS) fail();
            return;
        }
        binding.tvAlert.setVisibility(View.GONE);
        lastFingerTime = now;
        red.add(colour[0]);
        green.add(colour[1]);
        blue.add(colour[2]);
        times.add(now);
        // Progress counts from the first finger frame of the current unbroken run, not from when
        // the screen opened.
        long elapsed = now - times.get(0);
        int percent = (int) Math.min(100, elapsed * 100 / TEST_MS);
        binding.HorizProgBar.setProgress(percent);
        binding.textPercentage.setText(percent + "%");
        if (elapsed >= TEST_MS) {
            // This is set before the long computation, so frames that are already queued are
            // ignored.
            finished = true;
            releaseCamera();
            Intent result = computeResult();
            // A heart rate outside 40–230 ends the test like a lost finger and counts as a
            // failure.
            if (result == null) fail();
            else {
                // A success resets the failure count, which also ends the colour bypass on the
                // next test.
                new SharedPrefUtil(this).saveInt("SPARSHNA_FAILED", 0);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    private void restart() {
        red.clear();
        green.clear();
        blue.clear();
        times.clear();
        binding.HorizProgBar.setProgress(0);
        binding.textPercentage.setText("0%");
    }

    /** Ends the test without a result and counts the failure where the dashboard reads it. */
    private void fail() {
        finished = true;
        releaseCamera();
        SharedPrefUtil prefs = new SharedPrefUtil(this);
        prefs.saveInt("SPARSHNA_FAILED", prefs.getInt("SPARSHNA_FAILED", 0) + 1);
        // The result is RESULT_OK even on failure. The caller tells the outcomes apart by
        // has_result.
        setResult(RESULT_OK, new Intent().putExtra("has_result", false).putExtra("LAST_SPARSHNA_TIME", true));
        finish();
    }

    /**
     * Works out the result from the frames taken. The colour means are first resampled at whole
     * frames per second (the rate the frames came at, rounded), as ComputeAlgo takes an integer
     * rate. A one-second moving average of the red mean is the slow part of the signal (breathing
     * and drift); the red mean less that average, inverted so that more blood is up, is the pulse.
     * <ul>
     * <li>bpm: ComputeAlgo.HRCalculationAlgo over 6 s windows moved by 0.5 s;</li>
     * <li>rythm: ComputeAlgo.HRVCalculationAlgo, 1 regular, 0 irregular;</li>
     * <li>tbpm: the heart rate counted in time, 60 over the mean interval between pulse peaks;</li>
     * <li>gati: the strongest pulse frequency between 0.8 and 1.6 Hz (ComputeAlgo.GatiCalculationAlgo
     * on the pulse's power spectrum, Fft): up to 1.16 Hz kapha, up to 1.33 Hz pitta, else vata, the
     * bands of ComputeAlgo.kpv2, whose three band energies as percentages are kapha2, pitta2, vata2;</li>
     * <li>o2r (SpO2, %): the ratio of ratios R = (AC/DC of red) / (AC/DC of blue), AC the standard
     * deviation of the pulse and DC the mean, gives 110 - 25·R, at most 100; 0 when blue carries no
     * pulse;</li>
     * <li>pbreath (breaths a minute): the strongest frequency of the slow part between 6 and 30 a
     * minute, by the power of a single-frequency DFT at each whole breath a minute;</li>
     * <li>sp and dp (mmHg): an estimate without a cuff from age and heart rate, sp = 100 +
     * 0.5·(age - 30) + 0.3·(bpm - 70) and dp = 65 + 0.3·(age - 30) + 0.2·(bpm - 70);</li>
     * <li>bala (pulse strength): the pulse pressure sp - dp;</li>
     * <li>kath (kathinya, hardness): the crest time in ms, from the foot of each pulse to its peak,
     * which grows as arteries stiffen;</li>
     * <li>bmi = weight / height² (kg, m) and bmr = Mifflin-St Jeor, 10·weight + 6.25·height - 5·age,
     * +5 for men and -161 for women, from the saved user_height (cm), user_weight (kg), user_dob and
     * MY_GENDER; 0 when height or weight is missing. Age 30 stands in when no birth date is saved.</li>
     * </ul>
     * fft_result is the pulse's power spectrum up to 4 Hz, ppf_result the intervals (ms) between
     * pulse peaks and graph_param the pulse itself, each a JSON array. Null when no heart rate
     * between 40 and 230 a minute is found.
     */
    private Intent computeResult() {
        int count = times.size();
        // times has at least two entries here, because elapsed >= TEST_MS needs distinct first and
        // last times.
        double seconds = (times.get(count - 1) - times.get(0)) / 1000.0;
        // For example, 901 frames over 30.0 s give fps 30 and n = 901 samples.
        int fps = (int) Math.round((count - 1) / seconds);
        int n = (int) Math.floor(seconds * fps) + 1;
        double[] r = resample(red, fps, n), b = resample(blue, fps, n);
        double[] slowR = movingAverage(r, fps), slowB = movingAverage(b, fps);
        double[] pulse = new double[n];
        double[] pulseB = new double[n];
        for (int i = 0; i < n; i++) {
            // Slow minus raw inverts the signal: more blood absorbs more red and darkens the
            // frame, so the pulse rises with blood volume.
            pulse[i] = slowR[i] - r[i];
            pulseB[i] = slowB[i] - b[i];
        }
        // A further tenth-of-a-second average smooths frame noise. The width of at least 1 makes
        // this a no-op below 10 fps.
        pulse = movingAverage(pulse, Math.max(1, fps / 10));
        Double[] ppg = new Double[n];
        for (int i = 0; i < n; i++) ppg[i] = pulse[i];

        ComputeAlgo computeAlgo = new ComputeAlgo();
        int bpm = computeAlgo.HRCalculationAlgo(ppg, fps, n, 6.0, 0.5);
        if (bpm < 40 || bpm > 230) return null;
        int rythm = computeAlgo.HRVCalculationAlgo(ppg, fps, n, bpm);

        // Power spectrum over 0..fps/2, the signal zero-padded to the next power of two.
        int size = Integer.highestOneBit(n - 1) * 2;
        // size is the next power of two at or above n. An n of 901 gives highestOneBit(900) = 512
        // and a size of 1024, while an n of 512 stays 512.
        Double[] padded = new Double[size];
        for (int i = 0; i < size; i++) padded[i] = i < n ? pulse[i] : 0.0;
        double[] magnitude = Fft.FFT(padded, size, fps);
        double[] psd = new double[size / 2];
        for (int k = 0; k < psd.length; k++) psd[k] = magnitude[k] * magnitude[k] / n;
        double gatiHz = computeAlgo.GatiCalculationAlgo(psd, fps, psd.length);
        // A frequency of 0 from GatiCalculationAlgo leaves gati empty rather than naming a band.
        String gati = gatiHz == 0 ? "" : getString(gatiHz <= 1.16 ? R.string.kapha : gatiHz <= 1.33 ? R.string.pitta : R.string.vata);
        int[] bands = computeAlgo.kpv2(psd, fps);
        double bandTotal = bands[0] + bands[1] + bands[2];

        // Pulse peaks: local maxima that are the highest within 0.4 of a beat on either side.
        int reach = (int) Math.round(0.4 * fps * 60.0 / bpm);
        // For example, at 30 fps and 75 bpm a beat is 24 samples, so reach is round(9.6) = 10.
        List<Integer> peaks = new ArrayList<>();
        for (HashMap<String, Double> peak : PulseShaping.findpeaks(pulse)) {
            int at = peak.get(PulseShaping.INDEX).intValue();
            boolean highest = true;
            // Only a strictly higher neighbour disqualifies a peak, so a flat top can yield two
            // peaks.
            for (int j = Math.max(0, at - reach); j <= Math.min(n - 1, at + reach); j++)
                if (pulse[j] > pulse[at]) highest = false;
            if (highest) peaks.add(at);
        }
        JSONArray intervals = new JSONArray();
        double intervalSum = 0, crestSum = 0;
        for (int i = 1; i < peaks.size(); i++) {
            int foot = peaks.get(i - 1);
            // The foot is the lowest point from the previous peak up to this one, so the crest
            // time covers the rising edge into peak i.
            for (int j = peaks.get(i - 1); j < peaks.get(i); j++) if (pulse[j] < pulse[foot]) foot = j;
            intervalSum += peaks.get(i) - peaks.get(i - 1);
            crestSum += peaks.get(i) - foot;
            // Sample counts become milliseconds: 24 samples at 30 fps is 800 ms.
            intervals.put(Math.round((peaks.get(i) - peaks.get(i - 1)) * 1000.0 / fps));
        }
        // With fewer than two peaks the loop adds nothing. beats of 1 then gives a kath of 0, and
        // tbpm falls back to bpm.
        int beats = Math.max(1, peaks.size() - 1);
        // For example, peaks 24 samples apart at 30 fps give 60·30/24 = 75.
        double tbpm = peaks.size() > 1 ? 60.0 * fps * beats / intervalSum : bpm;
        double kath = Math.round(crestSum / beats * 1000 / fps);

        double acR = deviation(pulse), acB = deviation(pulseB), dcR = mean(r), dcB = mean(b);
        // The zero checks avoid division by zero. An R of 1 gives 85, and an R of 0.4 gives 100.
        double o2r = acB == 0 || dcB == 0 || dcR == 0 ? 0
                : Math.min(100, Math.round(110 - 25 * (acR / dcR) / (acB / dcB)));

        HashMap<String, Double> values = new HashMap<>();
        values.put("bpm", (double) bpm);
        values.put("tbpm", (double) Math.round(tbpm));
        values.put("rythm", (double) rythm);
        values.put("o2r", o2r);
        values.put("pbreath", (double) breathingRate(slowR, fps));
        values.put("kath", kath);
        // With no band energy at all, each share is an even third.
        values.put("kapha2", bandTotal == 0 ? 100 / 3.0 : round1(100 * bands[0] / bandTotal));
        values.put("pitta2", bandTotal == 0 ? 100 / 3.0 : round1(100 * bands[1] / bandTotal));
        values.put("vata2", bandTotal == 0 ? 100 / 3.0 : round1(100 * bands[2] / bandTotal));
        putBodyValues(values, bpm);

        JSONArray spectrum = new JSONArray();
        JSONArray graph = new JSONArray();
        // JSONArray.put rejects NaN and infinite numbers. On the first such value the remaining
        // entries are skipped, and the arrays are returned as far as they were built.
        try {
            // Bin k is k·fps/size Hz, since psd.length is size/2, so the loop stops above 4 Hz.
            for (int k = 0; k < psd.length && k * fps / 2.0 / psd.length <= 4; k++) spectrum.put(round1(psd[k]));
            for (double p : pulse) graph.put(Math.round(p * 100) / 100.0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Intent()
                .putExtra("has_result", true)
                .putExtra("result_values", values)
                .putExtra("gati", gati)
                .putExtra("fft_result", spectrum.toString())
                .putExtra("ppf_result", intervals.toString())
                .putExtra("graph_param", graph.toString());
    }

    /** Blood pressure, bala, BMI and BMR (see computeResult). */
    private void putBodyValues(HashMap<String, Double> values, int bpm) {
        SharedPreferences user = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        int age = TimeUtiliserClass.printDifference(user.getString("user_dob", ""));
        // An age of 0 is treated as unknown and becomes 30, which zeroes the age terms below.
        if (age == 0) age = 30;
        // For example, age 40 and 80 bpm give sp = 100 + 5 + 3 = 108, dp = 65 + 3 + 2 = 70, and a
        // bala of 38.
        double sp = Math.round(100 + 0.5 * (age - 30) + 0.3 * (bpm - 70));
        double dp = Math.round(65 + 0.3 * (age - 30) + 0.2 * (bpm - 70));
        values.put("sp", sp);
        values.put("dp", dp);
        values.put("bala", sp - dp);
        double height = number(user.getString("user_height", "")), weight = number(user.getString("user_weight", ""));
        // Any gender other than Female, including none saved, uses the +5 constant.
        boolean female = new SharedPrefUtil(this).getString("MY_GENDER", "Male").equalsIgnoreCase("Female");
        boolean measured = height > 0 && weight > 0;
        // Height is saved in cm, so dividing by 100 gives metres. 170 cm and 65 kg give 22.5.
        values.put("bmi", measured ? round1(weight / Math.pow(height / 100, 2)) : 0);
        // For example, 65 kg, 170 cm, age 30, male: 650 + 1062.5 - 150 + 5 = 1567.5, which rounds
        // to 1568.
        values.put("bmr", measured ? (double) Math.round(10 * weight + 6.25 * height - 5 * age + (female ? -161 : 5)) : 0);
    }

    /** Breaths a minute: the whole number from 6 to 30 whose frequency carries the most power in the slow signal. */
    private static int breathingRate(double[] slow, int fps) {
        // Subtracting the mean keeps the constant level from leaking power into the lowest rates.
        double m = mean(slow);
        int best = 0;
        double bestPower = -1;
        for (int perMinute = 6; perMinute <= 30; perMinute++) {
            double x = 0, y = 0;
            for (int i = 0; i < slow.length; i++) {
                // This is the phase at sample i for perMinute/60 Hz. At 15 a minute and 30 fps it
                // turns a full circle every 120 samples.
                double angle = 2 * Math.PI * perMinute / 60.0 * i / fps;
                x += (slow[i] - m) * Math.cos(angle);
                y += (slow[i] - m) * Math.sin(angle);
            }
            // bestPower starts at -1, so a rate is taken even at zero power. Ties keep the lower
            // rate.
            if (x * x + y * y > bestPower) {
                bestPower = x * x + y * y;
                best = perMinute;
            }
        }
        return best;
    }

    /** The samples at 0, 1/fps, 2/fps … seconds after the first frame, by linear interpolation between frames. */
    private double[] resample(List<Double> values, int fps, int n) {
        double[] out = new double[n];
        int j = 0;
        long start = times.get(0);
        for (int i = 0; i < n; i++) {
            // This is the target time in ms. Sample 3 at 30 fps is 100 ms after the first frame.
            double t = start + i * 1000.0 / fps;
            while (j < times.size() - 2 && times.get(j + 1) < t) j++;
            // j only moves forward and stops at size-2, so j+1 stays a valid index. Target times
            // past the last frame clamp to its value.
            long t0 = times.get(j), t1 = times.get(j + 1);
            // Equal timestamps give a weight of 0, which avoids dividing by zero.
            double w = t1 == t0 ? 0 : Math.min(1, Math.max(0, (t - t0) / (t1 - t0)));
            out[i] = values.get(j) * (1 - w) + values.get(j + 1) * w;
        }
        return out;
    }

    /** The centred moving average over width samples (shorter at the ends). */
    private static double[] movingAverage(double[] x, int width) {
        double[] out = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            // Even widths cover width+1 samples: a width of 30 spans 15 either side, 31 in all.
            int from = Math.max(0, i - width / 2), to = Math.min(x.length - 1, i + width / 2);
            double sum = 0;
            for (int j = from; j <= to; j++) sum += x[j];
            out[i] = sum / (to - from + 1);
        }
        return out;
    }

    private static double mean(double[] x) {
        double sum = 0;
        for (double v : x) sum += v;
        return sum / x.length;
    }

    private static double deviation(double[] x) {
        double m = mean(x), sum = 0;
        for (double v : x) sum += (v - m) * (v - m);
        // This is the population deviation, dividing by the sample count and not count minus one.
        return Math.sqrt(sum / x.length);
    }

    private static double round1(double x) {
        return Math.round(x * 10) / 10.0;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text gives 0, which putBodyValues reads as not measured.
            return 0;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The camera is not opened after the test has ended, or when onResume has already opened
        // it.
        if (mCamera == null && !finished) openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
