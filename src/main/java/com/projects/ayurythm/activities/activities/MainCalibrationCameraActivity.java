package com.projects.ayurythm.activities.activities;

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
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMainCalibrationCameraBinding;

import java.util.Locale;

/**
 * Camera calibration for the Sparshna test, started for result 31 or 157 from the test's failure
 * dialog. With a fingertip on the back camera and the torch on, it measures each preview frame's
 * colour for {@link #CALIBRATION_MS}. When at least nine frames in ten look like a covered camera
 * (red the strongest channel, not dark) it keeps, in SharedPrefUtil, the largest hue distance from
 * red plus 10° (H_max) and the largest saturation and brightness plus 0.1 (S_max, V_max, at most 1)
 * as the thresholds SparshnaFrontFace uses from then on, and offers txtTestNow, which finishes
 * with RESULT_OK so that the caller opens the test instructions again. Otherwise it shows the
 * failure and txtTryAgain, which measures again; txtCancel gives up.
 */
public class MainCalibrationCameraActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    /**
     * Multiplying by 1000 gives milliseconds, the unit of SystemClock.elapsedRealtime() that this
     * is compared against.
     */
    static final long CALIBRATION_MS = AppConstants.CalDuration.DURATION_5_SEC.getVal() * 1000;

    private ActivityMainCalibrationCameraBinding binding;
    private Camera mCamera;
    private int previewWidth, previewHeight;
    private long startTime;
    private int frames, covered;
    private double hueMax, satMax, valMax;
    private boolean measuring;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainCalibrationCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Glide.with(this).load(R.raw.ic_calibrate_first_new).into(binding.imageGif);
        binding.HorizProgBar.setMax(100);
        binding.preView.setSurfaceTextureListener(this);
        // The counts are reset first, so frames from the reopened camera start a fresh
        // measurement. If the surface is not ready yet, onSurfaceTextureAvailable opens the camera
        // instead.
        binding.txtTryAgain.setOnClickListener(v -> {
            measure();
            if (binding.preView.isAvailable()) openCamera(binding.preView.getSurfaceTexture());
        });
        binding.txtCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.txtTestNow.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        measure();
    }

    /** Starts a new measurement: the counts go back to zero and only the progress shows. */
    private void measure() {
        measuring = true;
        // Zero means not started. The first preview frame sets the start time, so camera start-up
        // does not eat into the measurement.
        startTime = 0;
        frames = covered = 0;
        hueMax = satMax = valMax = 0;
        binding.HorizProgBar.setProgress(0);
        binding.textPercentage.setText("0%");
        binding.textViewCalibrate.setVisibility(View.VISIBLE);
        binding.textViewCalibrateFailed.setVisibility(View.GONE);
        binding.textViewCalibrateFailedTextDesc.setVisibility(View.GONE);
        binding.txtTryAgain.setVisibility(View.GONE);
        binding.txtTestNow.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (measuring && binding.preView.isAvailable()) openCamera(binding.preView.getSurfaceTexture());
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
        // A measurement cut short by leaving the screen is thrown away and runs again on resume. A
        // finished result stays on screen.
        if (measuring) measure();
    }

    private void openCamera(SurfaceTexture surface) {
        mCamera = SparshnaFrontFace.openTorchCamera(surface, this);
        if (mCamera == null) {
            // Without a camera the measurement ends at once as a failure, offering Try Again.
            done(false);
        } else {
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames already queued when done() ran are ignored.
        if (!measuring) return;
        long now = SystemClock.elapsedRealtime();
        if (startTime == 0) startTime = now;
        double[] colour = SparshnaFrontFace.frameColour(data, previewWidth, previewHeight);
        binding.tvRgb.setText(String.format(Locale.ENGLISH, "R %.0f  G %.0f  B %.0f", colour[0], colour[1], colour[2]));
        frames++;
        // Only frames where red dominates and brightness is at least 0.1 count as covered and
        // widen the maxima. All other frames only add to the total.
        if (colour[0] > colour[1] && colour[0] > colour[2] && colour[5] >= 0.1) {
            covered++;
            // Distance from red with both sides of 0° folded together: a hue of 350° gives 10, and
            // 15° gives 15.
            hueMax = Math.max(hueMax, Math.min(colour[3], 360 - colour[3]));
            satMax = Math.max(satMax, colour[4]);
            valMax = Math.max(valMax, colour[5]);
        }
        // Halfway through CALIBRATION_MS this shows 50%. The value is capped at 100 in case frames
        // arrive late.
        int percent = (int) Math.min(100, (now - startTime) * 100 / CALIBRATION_MS);
        binding.HorizProgBar.setProgress(percent);
        binding.textPercentage.setText(percent + "%");
        // This is an integer test for at least 90% covered. 45 of 50 frames pass (450 >= 450), 44
        // do not.
        if (now - startTime >= CALIBRATION_MS) done(covered * 10 >= frames * 9);
    }

    private void done(boolean success) {
        measuring = false;
        releaseCamera();
        binding.textViewCalibrate.setVisibility(View.GONE);
        if (success) {
            SharedPrefUtil prefs = new SharedPrefUtil(this);
            // The margins widen the observed maxima. A largest hue distance of 12° saves 22, and a
            // saturation of 0.95 saves 1 after the cap. Values are saved as strings, which
            // SparshnaFrontFace parses back.
            prefs.saveString(AppConstants.H_MAX, String.valueOf(Math.min(180, hueMax + 10)));
            prefs.saveString(AppConstants.S_MAX, String.valueOf(Math.min(1, satMax + 0.1)));
            prefs.saveString(AppConstants.V_MAX, String.valueOf(Math.min(1, valMax + 0.1)));
            Glide.with(this).load(R.raw.ic_calibrate_third).into(binding.imageGif);
            binding.txtTestNow.setVisibility(View.VISIBLE);
        } else {
            binding.textViewCalibrateFailed.setVisibility(View.VISIBLE);
            binding.textViewCalibrateFailedTextDesc.setVisibility(View.VISIBLE);
            binding.txtTryAgain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The camera opens only while measuring and when none is open, so a surface that appears
        // after a result, or after Try Again opened the camera, does not open a second one.
        if (mCamera == null && measuring) openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface itself.
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
