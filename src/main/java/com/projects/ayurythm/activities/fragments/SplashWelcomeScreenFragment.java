/*
 * Shows a welcome screen whose Continue button asks the host activity to open login with the
 * source "splash". onCreateView applies the saved language, inflates the layout and stores it in
 * the view field, then calls initView, which finds the button in that stored view. The order
 * matters: initView needs the view field set first.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SplashScreenActivityFragmentCallback;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import org.jetbrains.annotations.NotNull;

public class SplashWelcomeScreenFragment extends Fragment implements BaseFragment {

    private SplashScreenActivityFragmentCallback mFragmentCallBack;
    /**
     * Root view kept so initView can find the button; assigned in onCreateView just before
     * initView runs.
     */
    private View view;

    public static SplashWelcomeScreenFragment newInstance() {
        return new SplashWelcomeScreenFragment();
    }

    @Override
    public void initView() {
        // dark status bar icons
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Button btnContinue = (Button) view.findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback stays null when the host activity does not implement the interface;
                // a tap then does nothing.
                if (mFragmentCallBack != null) {
                    mFragmentCallBack.loadLoginActivity("splash");
                }
            }
        });
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Only a host implementing the callback interface is kept; any other host leaves the
        // button without an action.
        if (context instanceof SplashScreenActivityFragmentCallback) {
            mFragmentCallBack = (SplashScreenActivityFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Applies the saved language, defaulting to "en", before inflating so the layout's strings
        // use the chosen locale.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.splash_welcome_screen_fragment, container, false);
        initView();
        return view;
    }
}
