/*
 * Shows a diagnosis menu with two tappable sections that hand navigation to the host activity.
 * onAttach keeps the host as DashboardActivityFragmentCallBack. onCreateView applies the saved
 * language, inflates into the view field, and then calls initView to find the sections before
 * setEventClickListener wires them. That order matters: the listeners need the layouts found
 * first. The Prakriti and Vikriti sections call loadPrakritiListFragment and
 * loadVikritiListFragment respectively.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import org.jetbrains.annotations.NotNull;

public class DiagnosisFragment extends Fragment {
    private LinearLayout linearLayoutVikriti, linearLayoutPrakriti;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Set in onCreateView before initView runs, because initView looks up its children through
     * this field.
     */
    private View view;

    public DiagnosisFragment() {
    }

    private void initView() {
        // Dark status-bar icons on a light bar, the same flag the contact screen sets.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        linearLayoutPrakriti = view.findViewById(R.id.linearLayoutPrakriti);
        linearLayoutVikriti = view.findViewById(R.id.linearLayoutVikriti);
    }

    public static DiagnosisFragment newInstance() {
        return new DiagnosisFragment();
    }

    private void setEventClickListener() {
        // Both listeners call the callback without a null check, so they assume the host
        // implements DashboardActivityFragmentCallBack.
        linearLayoutPrakriti.setOnClickListener(view -> mFragmentCallBack.loadPrakritiListFragment());
        linearLayoutVikriti.setOnClickListener(view -> mFragmentCallBack.loadVikritiListFragment());
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_diagnosis, container, false);
        initView();
        setEventClickListener();
        return view;
    }
}
