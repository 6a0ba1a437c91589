/*
 * Shows the gift information layout in the saved app language and closes it through the activity's
 * back handling when the close image is tapped. The image is found in onCreateView and its
 * listener is set in onViewCreated, which runs afterwards, so the field is set by then.
 */
package com.projects.ayurythm.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class GiftInfoFragment extends Fragment {

    ImageView closeImage;

    public static GiftInfoFragment newInstance() {
        return new GiftInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_gift_info, container, false);
        closeImage = (ImageView) view.findViewById(R.id.imgClose);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Closing goes through onBackPressed, so the activity decides what is shown next.
        closeImage.setOnClickListener(view1 -> {

            getActivity().onBackPressed();
        });

    }
}
