/*
 * Displays a calibration-success animation with a tappable text. The tap opens the dashboard with
 * a calibrated flag set and closes this screen.
 */
package com.projects.ayurythm.activities.activities.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;

public class MainCalibrationv1SuccessActivity extends AppCompatActivity {

    private ImageView mGifImage;
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    TextView testNowText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_calibration_success);

        mGifImage = findViewById(R.id.image_gif);
        testNowText = findViewById(R.id.txtTestNow);
        testNowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainCalibrationv1SuccessActivity.this, DashBoardActivity.class);
                // The boolean is stored under the literal key isCalibrated, so any screen reading
                // it must use exactly the same key string.
                intent.putExtra("isCalibrated", true);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so pressing Back on the
                // dashboard does not return to the success page.
                finish();
            }
        });
        // The animation loads after the listener is attached; the text is tappable even before the
        // image finishes loading.
        Glide.with(this)
                .load(R.raw.ic_calibrate_third)
                .into(mGifImage);
    }
}
