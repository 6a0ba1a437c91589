/*
 * Shows an intro screen with a checkbox and a continue control. Each checkbox tap stores the
 * checked state in doNotShow. On continue, that state is written to shared preferences and the
 * host callback is asked to load the seeds screen. Both click handlers call the callback captured
 * in onAttach, so the host must implement it.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class AyuSeedsIntroFragment extends Fragment implements BaseFragment {
    private ImageView imgViewProfile;
    private View view;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private CheckBox chk_do_not_show;
    private RelativeLayout rl_lets_go;
    /**
     * Kept as the text "true" or "false" rather than a boolean, and it starts as "false" to match
     * an unchecked box.
     */
    String doNotShow = "false";
    private String TAG = AyuSeedsIntroFragment.class.getSimpleName();

    public AyuSeedsIntroFragment() {
        // Required empty public constructor
    }

    public static AyuSeedsIntroFragment newInstance() {
        return new AyuSeedsIntroFragment();
    }

    private HashMap<String, String> prepareExpRequestBody() {
        HashMap<String, String> params = new HashMap<>();
        String languageId = (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) ? "2" : "1";
        params.put("language_id", languageId);
        return params;
    }

    @Override
    public void initView() {

        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // initView must run before setEventClickListener, which attaches handlers to these views.
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        rl_lets_go = view.findViewById(R.id.rl_lets_go);
        chk_do_not_show = view.findViewById(R.id.chk_do_not_show);
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // If the host does not implement the callback the field stays null, and the click handlers
        // that call it would fail.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_ayuseeds_intro, container, false);

        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setEventClickListener() {
        imgViewProfile.setOnClickListener(view -> {
            // The profile icon asks the host to show its more-info screen at index 0.
            mFragmentCallBack.selectMoreInfoNewFragment(0);
        });
        rl_lets_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // matches("false") is true only for the exact text "false", so the preference
                // saved under the key "false" mirrors the checkbox: "true" when checked and
                // "false" otherwise.
                if (doNotShow.matches("false")) {
                    new SharedPrefUtil(getActivity()).saveString("false", "false");
                } else {
                    new SharedPrefUtil(getActivity()).saveString("false", "true");
                }
                mFragmentCallBack.loadAyuSeeds(false);
            }
        });

        chk_do_not_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read on each click rather than when continuing, so doNotShow always
                // reflects the last toggle.
                if (chk_do_not_show.isChecked())
                    doNotShow = "true";
                else
                    doNotShow = "false";
            }
        });
    }
}
