/*
 * Lets the user switch the app between English ("en") and Hindi ("hi"), stored under the
 * "LANGUAGE" key through SharedPrefUtil. onCreateView applies the stored language and binds the
 * views. onActivityCreated then shows a check image on the current choice and wires the two rows.
 * Tapping the row of the language not in use calls changeAppLang, which asks for confirmation;
 * only on confirm is the new code saved, DashBoardActivity launched and the host activity
 * finished. The views must be bound in onCreateView before onActivityCreated uses them.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class LanguageFragment extends Fragment {

    public static LanguageFragment newInstance(){
        return new LanguageFragment();
    }

    /**
     * titleVariation is the English row and titleOxygen the Hindi row, as wired in
     * onActivityCreated.
     */
    private RelativeLayout titleVariation, titleOxygen;
    /**
     * The check images; exactly one of them is visible, marking the language in use.
     */
    private ImageView imgHindi, imgEnglish;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      Bundle savedInstanceState) {
        // Applies the stored language before the layout is inflated, falling back to "en" when
        // nothing is saved yet.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View rootView = inflater.inflate(R.layout.fragment_language, container, false);
        titleVariation = rootView.findViewById(R.id.titleVariation);
        imgHindi = rootView.findViewById(R.id.imgHindi);
        imgEnglish = rootView.findViewById(R.id.imgEnglish);
        titleOxygen = rootView.findViewById(R.id.titleOxygen);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any stored value other than "en" is treated as Hindi and rewritten as "hi". For example,
        // a stored "fr" is saved back as "hi" and the Hindi mark is shown, so later reads only see
        // the two supported codes.
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en")
                .equals("en")) {
            new SharedPrefUtil(getActivity()).saveString("LANGUAGE", "en");
            imgEnglish.setVisibility(View.VISIBLE);
            imgHindi.setVisibility(View.INVISIBLE);
        } else {
            new SharedPrefUtil(getActivity()).saveString("LANGUAGE", "hi");
            imgHindi.setVisibility(View.VISIBLE);
            imgEnglish.setVisibility(View.INVISIBLE);
        }

        titleVariation.setOnClickListener(view -> {
            // Tapping the row of the language already active does nothing, so the dialog opens
            // only for a real change.
            if (!new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("en"))
                changeAppLang("en");
        });

        titleOxygen.setOnClickListener(view -> {
            if (!new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi"))
                changeAppLang("hi");
        });

    }

    // Asks for confirmation, then stores the chosen language and restarts the dashboard
    private void changeAppLang(String language) {

        new SweetAlertDialog(getActivity())
                .setTitleText(getString(R.string.change_language))
                .setContentText(getString(R.string.are_you_sre_to_change_language))
                .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                    if (sweetAlertDialog.isShowing())
                        sweetAlertDialog.dismiss();
                    // The preference is written only on confirm; the cancel button just closes the
                    // dialog and leaves the stored language unchanged.
                    new SharedPrefUtil(getActivity()).saveString("LANGUAGE", language);
                    Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // The host activity is finished after the dashboard is launched, so it does
                    // not stay behind the new screen.
                    getActivity().finish();
                })
                .setCancelButton(getActivity().getResources().getString(R.string.str_exit), sweetAlertDialog -> {
                    if (sweetAlertDialog.isShowing())
                        sweetAlertDialog.dismiss();
                })
                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                .setCancelButtonTextColor(Color.parseColor("#ffffff"))
                .show();
    }


}
