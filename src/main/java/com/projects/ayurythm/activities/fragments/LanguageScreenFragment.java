/*
 * First-run language picker inside the splash flow. Tapping the English or Hindi card highlights
 * that card and records the choice in selectedLang. Continue saves the choice under "LANGUAGE" and
 * asks the host activity to load the intro slider. onCreateView applies the stored language,
 * inflates the layout into view and then calls initView, which depends on view already being set.
 * The fragment hands control back to the host only through the
 * SplashScreenActivityFragmentCallback captured in onAttach.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SplashScreenActivityFragmentCallback;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import org.jetbrains.annotations.NotNull;

public class LanguageScreenFragment extends Fragment implements BaseFragment {

    private View view;
    private SplashScreenActivityFragmentCallback mFragmentCallBack;
    /**
     * Starts at "en" whatever is stored, so pressing Continue without tapping a card saves
     * English.
     */
    private String selectedLang = "en";

    public static LanguageScreenFragment newInstance() {
        return new LanguageScreenFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.language_screen_fragment, container, false);
        initView();
        return view;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initView() {

        // Asks for dark status-bar icons. Because setSystemUiVisibility replaces the whole flag
        // value, any other system UI flags on the decor view are cleared.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Button btnContinue = view.findViewById(R.id.btnContinue);
        LinearLayout linearEnglish = view.findViewById(R.id.linearEnglish);

        LinearLayout linearHindi = view.findViewById(R.id.linearHindi);

        // Each card tap swaps the two backgrounds: the chosen card gets back_like_card_kapha and
        // the other reverts to back_like_card. Nothing is saved until Continue is pressed.
        linearEnglish.setOnClickListener(view -> {
            selectedLang = "en";
            linearEnglish.setBackground(getActivity().getResources().getDrawable(R.drawable.back_like_card_kapha));
            linearHindi.setBackground(getActivity().getResources().getDrawable(R.drawable.back_like_card));
        });

        linearHindi.setOnClickListener(view -> {
            selectedLang = "hi";
            linearHindi.setBackground(getActivity().getResources().getDrawable(R.drawable.back_like_card_kapha));
            linearEnglish.setBackground(getActivity().getResources().getDrawable(R.drawable.back_like_card));
        });

        btnContinue.setOnClickListener(view -> {
            // Saves the choice before control goes to the host, so the next screen reads the new
            // language.
            new SharedPrefUtil(getActivity()).saveString("LANGUAGE", selectedLang);
            mFragmentCallBack.loadSliderIntroFragment();
        });
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback is kept only when the host activity implements the interface; the Continue
        // handler calls it.
        if (context instanceof SplashScreenActivityFragmentCallback)
            mFragmentCallBack = (SplashScreenActivityFragmentCallback) context;
    }
}
