/*
 * Shows a scratch card screen: the view is inflated under the stored app language, and the close
 * icon exits through the host activity's back handling. Once the scratch listener reports progress
 * of 50 or more, the card is fully revealed, further scratching is turned off, and an animated
 * gift image is loaded over it with Glide. Views are looked up in onCreateView and wired in
 * onViewCreated, so the listeners rely on those fields already being set.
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

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public class ScratchCardFragment extends Fragment {

    private ImageView imageBack;
    private ImageView imageTop;
    ScratchCardLayout scratchCardLayout;
    ImageView imageClose;

    public static ScratchCardFragment newInstance() {
        return new ScratchCardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The saved "LANGUAGE" value, or "en" when none is stored, is applied before the layout is
        // inflated.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_scratch_card_info, container, false);

        imageClose = view.findViewById(R.id.imgClose);
        imageBack = view.findViewById(R.id.imageBack);
        imageTop = view.findViewById(R.id.imageTop);
        scratchCardLayout = view.findViewById(R.id.scratchCard);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageClose.setOnClickListener(v->{
            getActivity().onBackPressed();
        });

        scratchCardLayout.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int i) {
                // Example: a report of 49 leaves the card scratchable, while 50 or any higher
                // value triggers the reveal and loads the gift image.
                if(i>=50){
                    scratchCardLayout.revealScratch();
                    scratchCardLayout.setScratchEnabled(false);
                    Glide.with(getActivity()).load(R.raw.gift_top).into(imageTop);
                }
            }

            @Override
            public void onScratchStarted() {

            }

            @Override
            public void onScratchComplete() {

            }
        });


    }
}
