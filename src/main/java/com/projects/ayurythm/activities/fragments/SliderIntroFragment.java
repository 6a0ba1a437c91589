/*
 * Onboarding pager: onCreateView applies the stored language and inflates the layout, then
 * initView finds the views and builds one page model per intro header. That list is handed to a
 * pager adapter linked to a tab indicator. The start button stays hidden until the pager reaches
 * its fourth page. Tapping it asks the host activity, through the callback stored in onAttach, to
 * load the registration screen. The view field and the views must be set before
 * setEventClickListener runs, which the call order in onCreateView ensures.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.IntroPagerAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.SplashScreenActivityFragmentCallback;
import com.projects.ayurythm.activities.models.IntroContentModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SliderIntroFragment extends Fragment implements BaseFragment {

    private View view;
    private Button mLetsStartButton;
    private ViewPager mIntroViewPager;
    private TabLayout mPageIndicatorTabLayout;
    private ArrayList<IntroContentModel> mIntroContents;

    private SplashScreenActivityFragmentCallback mFragmentCallback;

    public static SliderIntroFragment newInstance() {

        return new SliderIntroFragment();
    }

    private void setIntroContents() {

        //Get intro headers
        String[] arrayHeaders = getResources().getStringArray(R.array.intro_header);

        //Get intro custom contents
        String[] arrayContents = getResources().getStringArray(R.array.intro_content);

        // Page images for the "en" language, in the same order as the headers; j holds the
        // matching pages for any other stored language.
        int[] i = {
                R.drawable.eng1,
                R.drawable.eng2,
                R.drawable.eng3,
                R.drawable.eng4
        };

        int[] j = {
                R.drawable.hindi1,
                R.drawable.hindi2,
                R.drawable.hindi3,
                R.drawable.hindi4
        };

        IntroContentModel introContentModel;

        // Each header index must also exist in the content array and in the four-entry image
        // arrays, since all of them are read with the same index.
        for (int index = 0; index < arrayHeaders.length; index++) {

            introContentModel = new IntroContentModel();
            introContentModel.setIntroHeader(arrayHeaders[index]);
            introContentModel.setIntroContent(arrayContents[index]);
            // Any stored language other than "en" selects the images from j.
            if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("en")) {
                introContentModel.setIntroGif(i[index]);
            } else {
                introContentModel.setIntroGif(j[index]);
            }

            //Add data set to intro array object
            mIntroContents.add(introContentModel);
        }

        setviewPagerAdapter();

    }

    private void setviewPagerAdapter() {

        //Set ViewPager Adapter
        IntroPagerAdapter mViewPagerAdapter = new IntroPagerAdapter(getChildFragmentManager(), getContext(), mIntroContents);
        // The tab indicator is linked after the adapter is set, and with auto refresh turned on it
        // follows later changes to the adapter.
        mIntroViewPager.setAdapter(mViewPagerAdapter);

        //Initialize page indicator
        mPageIndicatorTabLayout.setupWithViewPager(mIntroViewPager, true);

    }

    @Override
    public void initView() {

        /*Use dark status bar icons*/
        getActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //initialization
        mIntroViewPager = view.findViewById(R.id.slider_promo_pager);
        mLetsStartButton = view.findViewById(R.id.btn_slider_intro_start);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so showing it later
        // does not shift other views.
        mLetsStartButton.setVisibility(View.INVISIBLE);
        mPageIndicatorTabLayout = view.findViewById(R.id.tb_pager_indicator);
        // The list must exist before setIntroContents runs, because that method only appends to
        // it.
        mIntroContents = new ArrayList<>();
        //Set onboard images,headers and contents
        setIntroContents();

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback is stored only when the host activity implements the interface; otherwise
        // it stays null.
        if (context instanceof SplashScreenActivityFragmentCallback) {
            mFragmentCallback = (SplashScreenActivityFragmentCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_slider_intro_v2, container, false);
        initView();
        setEventClickListener();

        return view;
    }

    @Override
    public void setEventClickListener() {
        mLetsStartButton.setOnClickListener(v->mFragmentCallback.loadNewRegister());

        mIntroViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the leftmost page on screen. Dragging from page 2 toward 3 keeps
                // reporting 2, so the button appears only once page 3 settles. Dragging back from
                // 3 reports 2 at once, which hides it.
                mLetsStartButton.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
