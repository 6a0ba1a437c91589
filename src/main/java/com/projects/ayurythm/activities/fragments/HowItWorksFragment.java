/*
 * Builds a swipeable introduction from string-array resources and per-language images, shown in a
 * ViewPager with a TabLayout as its page indicator. onCreateView inflates the layout and calls
 * initView, which finds the views and fills one model per page. Once all the pages are built, the
 * pager adapter is attached through the child fragment manager and the tabs are linked to it.
 */
package com.projects.ayurythm.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.IntroPagerAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.IntroContentModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class HowItWorksFragment extends Fragment implements BaseFragment {
    private View view;

    private ViewPager mIntroViewPager;
    private TabLayout mPageIndicatorTabLayout;
    /**
     * Holds one entry per intro page, in resource order; it is filled only by setIntroContents.
     */
    private ArrayList<IntroContentModel> mIntroContents;

    public static HowItWorksFragment newInstance() {
        return new HowItWorksFragment();
    }

    @Override
    public void initView() {
        mIntroViewPager = view.findViewById(R.id.slider_promo_pager);
        mPageIndicatorTabLayout = view.findViewById(R.id.tb_pager_indicator);
        mIntroContents = new ArrayList<>();
        setIntroContents();
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting Language
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_how_it_works, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    private void setIntroContents() {
        String[] mIntroHeader = getResources().getStringArray(R.array.intro_header);
        String[] mIntroContent = getResources().getStringArray(R.array.intro_content);
        // Each image array has four entries and is indexed by page, so the header array must have
        // at most four items and the content array at least as many items as the headers.
        int[] mIntroEnglishImage = new int[]{R.drawable.eng1, R.drawable.eng2, R.drawable.eng3, R.drawable.eng4};
        int[] mIntroHindiImage = new int[]{R.drawable.hindi1, R.drawable.hindi2, R.drawable.hindi3, R.drawable.hindi4};

        for (int index = 0; index < mIntroHeader.length; index++) {
            IntroContentModel introContentModel = new IntroContentModel();
            introContentModel.setIntroHeader(mIntroHeader[index]);
            introContentModel.setIntroContent(mIntroContent[index]);
            // Only a stored value of exactly "en" picks the English images; any other language
            // setting gets the Hindi set.
            introContentModel.setIntroGif(new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("en") ? mIntroEnglishImage[index] : mIntroHindiImage[index]);
            mIntroContents.add(introContentModel);
        }
        setviewPagerAdapter();
    }

    private void setviewPagerAdapter() {
        // The child fragment manager is used, so the pages belong to this fragment rather than
        // to the activity.
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(getChildFragmentManager(), getContext(), mIntroContents);
        mIntroViewPager.setAdapter(introPagerAdapter);
        // Passing true ties the tabs to the adapter, so they are rebuilt whenever the adapter's
        // data changes.
        mPageIndicatorTabLayout.setupWithViewPager(mIntroViewPager, true);

    }
}
