package com.projects.ayurythm.activities.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.databinding.FSparshnaFrontFaceBinding;

/**
 * The Sparshna camera pulse test. Started for result 1380.
 */
public class SparshnaFrontFace extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SparshnaFrontFace.class), 1380);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FSparshnaFrontFaceBinding.inflate(getLayoutInflater()).getRoot());
    }
}
