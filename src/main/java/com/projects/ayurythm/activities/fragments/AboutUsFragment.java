package com.projects.ayurythm.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.BuildConfig;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.FragmentAboutUsBinding;

import java.util.Calendar;

/**
 * About us: the app's name and version, and a copyright row for the current year.
 */
public class AboutUsFragment extends Fragment {

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and before any getString call below, with "en" when no language
        // has been saved.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        FragmentAboutUsBinding binding = FragmentAboutUsBinding.inflate(inflater, container, false);

        // For a version name of 1.2 this reads "<app name> v1.2".
        binding.txtVersion.setText(String.format("%s v%s", getString(R.string.app_name), BuildConfig.VERSION_NAME));

        TextView copyright = new TextView(getContext());
        // The year is read from the device clock each time the view is built, giving "© <year>
        // <app name>".
        copyright.setText(String.format("\u00a9 %d %s", Calendar.getInstance().get(Calendar.YEAR), getString(R.string.app_name)));
        binding.txtCopyright.addView(copyright);

        return binding.getRoot();
    }
}
