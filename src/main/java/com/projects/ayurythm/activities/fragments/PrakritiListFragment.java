/*
 * Shows a screen whose submit and skip buttons both ask the hosting dashboard activity to open the
 * Prakriti test, and whose back icon hands over to the activity's back handling. onAttach stores
 * the host as the callback when it implements the dashboard callback interface. onCreateView then
 * applies the saved language, inflates the layout, binds the views and attaches the listeners, in
 * that order, because the listeners need the bound views.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import org.jetbrains.annotations.NotNull;

public class PrakritiListFragment extends Fragment {

    private Button btnSubmit;
    private ImageView textViewBack;
    private TextView textViewSkip;
    /**
     * Set only in onAttach, and only when the host implements the interface; otherwise it stays
     * null and a submit or skip tap would throw a NullPointerException.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    /**
     * Root of the inflated layout; initView looks its children up, so this must be assigned before
     * initView runs.
     */
    private View view;

    /**
     * Initialising the UI elements
     */
    private void initView() {

        btnSubmit = view.findViewById(R.id.btnSubmit);
        textViewBack = view.findViewById(R.id.textViewBack);
        textViewSkip = view.findViewById(R.id.textViewSkip);
    }

    public PrakritiListFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so no Bundle is set and the result is the same as calling the empty
     * constructor.
     */
    public static PrakritiListFragment newInstance() {
        PrakritiListFragment fragment = new PrakritiListFragment();
        return fragment;
    }

    /**
     * To handle the click listeners of UI elements
     */
    private void setEventClickListener(){

        btnSubmit.setOnClickListener(v -> {

            mFragmentCallBack.loadPrakritiTestFragment();
        });
        // Leaves navigation to the activity's own back handling instead of managing the fragment
        // stack here.
        textViewBack.setOnClickListener(v -> getActivity().onBackPressed());
        textViewSkip.setOnClickListener(v -> {

            mFragmentCallBack.loadPrakritiTestFragment();
        });
    }

    /**
     * This is to assign the calling activity as the listener to the fragment
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack){

            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Runs before inflation so that any locale change it makes, from the LANGUAGE preference
        // or "en" by default, is in effect when the layout's strings are resolved.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        view = inflater.inflate(R.layout.fragment_prakriti_list_v2, container, false);
        initView();
        setEventClickListener();
        return view;
    }
}
