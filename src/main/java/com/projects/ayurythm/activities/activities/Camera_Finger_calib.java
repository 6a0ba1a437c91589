/*
 * Sets up a finger-on-camera calibration screen. It hides the title bar, keeps the screen on and
 * raises this window to full brightness. It asks for camera permission when that is not yet
 * granted, then plays an animated guide image, loaded with Glide, in the layout's image view.
 */
package com.projects.ayurythm.activities.activities;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;

import java.util.ArrayList;

public class Camera_Finger_calib extends AppCompatActivity {

    private static final String TAG = "Camera_Finger_calib";

    private ImageView mGifImage;

    public float[] hsv_values = new float[50];
    public float[] temp;

    private TextView fin_msg;

    ArrayList<Integer> red_pixels = new ArrayList<Integer>();
    ArrayList<Integer> green_pixels = new ArrayList<Integer>();
    ArrayList<Integer> blue_pixels = new ArrayList<Integer>();

    public Camera_Finger_calib()
    {
        Log.i(TAG, "Instantiated new "+ this.getClass());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // -1 is PackageManager.PERMISSION_DENIED. The request uses code 0 and the user's answer
        // arrives asynchronously, so the layout below is set up whatever the outcome.
        if (ContextCompat.checkSelfPermission(Camera_Finger_calib.this, Manifest.permission.CAMERA) == -1){
            ActivityCompat.requestPermissions(this,new String[]{ Manifest.permission.CAMERA },0);

        }
        setContentView(R.layout.activity_camera_finger_calib);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1F is the maximum value. It applies only while this window is shown and overrides the
        // system brightness setting.
        lp.screenBrightness = 1F;
        getWindow().setAttributes(lp);

        mGifImage = (ImageView) findViewById(R.id.image_gif);
        Glide.with(this).load(R.raw.ic_calibrate_second).into(mGifImage);
        fin_msg = (TextView) findViewById(R.id.fin_msg);

    }

}
