/*
 * Shows the final calibration animation, which Glide loads from a raw resource into the image
 * view. A button opens DashBoardActivity with "isCalibrated" set to true.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;

public class MainCalibrationSuccessActivity extends AppCompatActivity {
    private ImageView mGifImage;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    TextView testNowButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_calibration_success);
        mGifImage = (ImageView) findViewById(R.id.image_gif);
        testNowButton = findViewById(R.id.txtTestNow);
        testNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainCalibrationSuccessActivity.this, DashBoardActivity.class);
                // The dashboard receives this as a boolean extra under the key "isCalibrated".
                intent.putExtra("isCalibrated", true);
                MainCalibrationSuccessActivity.this.startActivity(intent);
                // Finishing after the dashboard starts takes this screen off the back stack, so
                // back does not return to it.
                MainCalibrationSuccessActivity.this.finish();
            }
        });

        Glide.with(this)
                .load(R.raw.ic_calibrate_third)
                .into(mGifImage);
    }
}
