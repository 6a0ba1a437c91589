/*
 * Lists three certificate issuers and, when one is tapped, asks the host activity to open the
 * certificate image screen for it, passing that issuer's localized title string. Views are looked
 * up in onCreateView, and listeners are attached in onActivityCreated, which runs afterward, so
 * the view fields are set by then. The host is stored in onAttach only when it implements the
 * profile callback interface.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.ProfileActivityFragmentCallback;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import org.jetbrains.annotations.NotNull;

public class CertificatesFragment extends Fragment {

    private RelativeLayout titledrVaidya, titleNiramaya, titlesvyasa;

    public static CertificatesFragment newInstance() {
        return new CertificatesFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each row passes its issuer's title string resource, so the text the host receives
        // changes with the current language.
        titledrVaidya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentCallBack.loadCertificatesImageFragment(getString(R.string.dr_vaidya));
            }
        });
        titlesvyasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentCallBack.loadCertificatesImageFragment(getString(R.string.svyasa_and_hospital));
            }
        });
        titleNiramaya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentCallBack.loadCertificatesImageFragment(getString(R.string.niraamaya));
            }
        });
    }

    /*
     * Implementing fragment to activity interaction using fragment callback reference
     * */
    private ProfileActivityFragmentCallback mFragmentCallBack;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // When the host lacks the interface, the field stays null.
        if (context instanceof ProfileActivityFragmentCallback) {
            mFragmentCallBack = (ProfileActivityFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The language is applied before inflation so the layout text uses the saved setting,
        // which defaults to English.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_certificates, container, false);

        titledrVaidya = view.findViewById(R.id.titledrVaidya);
        titleNiramaya = view.findViewById(R.id.titleNiramaya);
        titlesvyasa = view.findViewById(R.id.titlesvyasa);

        return view;
    }
}
