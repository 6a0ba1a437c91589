/*
 * Prepares a full-screen calibration screen with the camera in mind. It hides the window title and
 * installs the layout's toolbar as the action bar. It keeps the screen awake at full brightness,
 * asks for camera permission when it is currently denied, and plays an animated image into the
 * layout's image view through Glide.
 */
package com.projects.ayurythm.activities.activities.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.ui.AppBarConfiguration;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;

import java.util.ArrayList;

public class MainCalibrationCameraV1Activity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    public float[] temp;
    public float[] hsv_values = new float[50];
    private AppBarConfiguration appBarConfiguration;
    private ImageView mGifImage;
    private TextView fin_msg;

    {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        Log.i(TAG, "Instantiated new " + getClass());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of setContentView; moved after it, the framework throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_calibration_camera);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The keep-screen-on flag holds only while this window is visible, so the device will not
        // dim or lock partway through calibration.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The permission is requested only when checkSelfPermission reports it as denied. When it
        // is already granted, no dialog appears. The request code 0 identifies this request in any
        // permission-result callback.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {
            // Permission is not granted; request it
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    0);
        }

        // Setting screenBrightness to 1F overrides the user's brightness for this window only, at
        // the maximum of the 0 to 1 range; other apps and the system setting are unaffected.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);

        mGifImage = findViewById(R.id.image_gif);
        Glide.with(this)
                .load(R.raw.ic_calibrate_first_new)
                .into(mGifImage);
        fin_msg = findViewById(R.id.fin_msg);

        Handler handler = new Handler();
        Handler h2 = new Handler(Looper.getMainLooper());
        h2.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
