package com.projects.ayurythm.activities.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;

/**
 * Camera calibration for the Sparshna test. Started for result 31 or 157.
 */
public class MainCalibrationCameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_calibration_camera);
    }
}
