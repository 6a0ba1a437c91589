/*
 * Shows a splash screen, then after 3 seconds asks the host activity to open either the language
 * screen (no language saved) or the intro slider. onCreateView calls initView, which builds the
 * pending navigation Runnable; onStart posts it delayed, and onStop removes it. Navigation
 * therefore never fires while the fragment is stopped, and a return restarts the full delay. The
 * Runnable clears itself when it runs, so a later onStart does not post it again.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SplashScreenActivityFragmentCallback;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import org.jetbrains.annotations.NotNull;

public class SplashScreenFragment extends Fragment implements BaseFragment {

    /**
     * Set in onAttach only when the host activity implements the callback interface; the Runnable
     * reads it when it fires.
     */
    private SplashScreenActivityFragmentCallback mFragmentCallBack;

    private final Handler mHandler = new Handler();
    /**
     * Navigation waiting to run; it becomes null once it has run, which stops onStart from
     * reposting it.
     */
    private Runnable mPendingNavigation;

    private void loadSliderIntroScreen() {
        /**
         * Showing splash screen with a timer, then the language screen
         * if no language is chosen yet, else the intro slider.
         */
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        // A missing or empty saved language leads to the language screen, and any saved value
        // leads to the intro slider.
        if (TextUtils.isEmpty(sharedPrefUtil.getString("LANGUAGE", ""))) {
            // The delayed call reads mFragmentCallBack when it fires. It stays null if the host
            // activity does not implement the callback interface. The call is posted in onStart
            // and cancelled in onStop.
            mPendingNavigation = () -> {
                mPendingNavigation = null;
                mFragmentCallBack.loadLanguageScreen();
            };
        } else {
            mPendingNavigation = () -> {
                mPendingNavigation = null;
                mFragmentCallBack.loadSliderIntroFragment();
            };
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPendingNavigation != null) {
            // Removing before posting keeps repeated onStart calls from queueing two navigations;
            // each post restarts the 3000 ms delay.
            mHandler.removeCallbacks(mPendingNavigation);
            mHandler.postDelayed(mPendingNavigation, 3000L);
        }
    }

    @Override
    public void onStop() {
        if (mPendingNavigation != null) {
            mHandler.removeCallbacks(mPendingNavigation);
        }
        super.onStop();
    }

    public static SplashScreenFragment newInstance() {
        return new SplashScreenFragment();
    }

    /**
     * Called from onCreateView, which comes before onStart, so the pending navigation is ready for
     * onStart to post.
     */
    @Override
    public void initView() {
        // dark status bar icons
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        loadSliderIntroScreen();
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof SplashScreenActivityFragmentCallback) {
            mFragmentCallBack = (SplashScreenActivityFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_screen_fragment, container, false);
        initView();
        return view;
    }
}
