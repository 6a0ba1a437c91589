/*
 * Shows one grid tile per distinct category from the favourite herb items passed in at creation.
 * Tapping a tile gives the host activity every item of that category. The list comes from the
 * arguments in onCreate. onCreateView inflates the shared category layout, and initView sets the
 * herbs title, back button, grid and adapter. The host must implement
 * DashboardActivityFragmentCallBack, or onAttach throws; the reference is cleared in onDetach.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.FavouriteHerbsCategoryAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.AutoFitGridLayoutManager;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FavouriteHerbsCategoryFragment extends Fragment implements BaseFragment, FavouriteHerbsCategoryAdapter.OnFavouriteFoodCategoryClickListener {

    private static final int NUM_COLUMN = 3;
    private RecyclerView mRemedyCategoryRecyclerView;
    /**
     * Full item list from the arguments: it supplies the distinct tiles and is searched again on
     * each tap.
     */
    private ArrayList<GenericFoodModel> mGenericRemedyModels;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private View view;
    private int imageWidth;

    /**
     * Keeps the first item of each category, in input order, comparing categories ignoring case.
     * For example, categories [Root, Leaf, root] give two tiles, Root and Leaf, each represented
     * by its first item.
     */
    private ArrayList<GenericFoodModel> filterRemedies() {
        ArrayList<GenericFoodModel> mGenericFoodModels = new ArrayList<>();
        boolean isRemedyAdded = false;
        for (int i = 0; i < mGenericRemedyModels.size(); i++) {
            // The first item goes straight in, since there is nothing yet to compare it with.
            if (mGenericFoodModels.size() > 0) {
                isRemedyAdded = false;
                for (int j = 0; j < mGenericFoodModels.size(); j++) {
                    if (mGenericFoodModels.get(j).getCategory().equalsIgnoreCase(mGenericRemedyModels.get(i).getCategory())) {
                        isRemedyAdded = true;
                        break;
                    }
                }
                if (!isRemedyAdded) {
                    mGenericFoodModels.add(mGenericRemedyModels.get(i));
                    isRemedyAdded = false;
                }
            } else {
                mGenericFoodModels.add(mGenericRemedyModels.get(i));
            }
        }
        return mGenericFoodModels;
    }

    public static FavouriteHerbsCategoryFragment newInstance(ArrayList<GenericFoodModel> genericRemedyModels) {
        FavouriteHerbsCategoryFragment mFavouriteFoodCategoryFragment = new FavouriteHerbsCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("fav_hr", genericRemedyModels);
        mFavouriteFoodCategoryFragment.setArguments(args);
        return mFavouriteFoodCategoryFragment;
    }

    /**
     * The adapter gets the distinct-category list and this fragment as its tap listener.
     */
    private void setAdapter() {
        ArrayList<GenericFoodModel> mGenericFoodModels = filterRemedies();
        FavouriteHerbsCategoryAdapter mAdapter = new FavouriteHerbsCategoryAdapter(getContext(), mGenericFoodModels, this, imageWidth);
        mRemedyCategoryRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        // The light-status-bar flag switches the status bar icons to a dark colour.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView title = view.findViewById(R.id.txtTitle);
        ImageView imageViewBack = view.findViewById(R.id.imageViewBack);
        title.setText(getString(R.string.herbs));
        imageViewBack.setOnClickListener(view -> getActivity().onBackPressed());
        mRemedyCategoryRecyclerView = view.findViewById(R.id.rv_remedy_category);
        // Screen width divided by three gives each tile's width in pixels; integer division drops
        // any remainder.
        imageWidth = getContext().getResources().getDisplayMetrics().widthPixels / NUM_COLUMN;
        mRemedyCategoryRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        mRemedyCategoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRemedyCategoryRecyclerView.setHasFixedSize(true);

        setAdapter();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The tap handler calls back into the host, so a host without this interface is rejected
        // at attach time.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast: the argument must be the ArrayList of GenericFoodModel that
            // newInstance stored.
            mGenericRemedyModels = (ArrayList<GenericFoodModel>) getArguments().getSerializable("fav_hr");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_favourite_remedy_category, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment does not keep it after detaching.
        mFragmentCallBack = null;
    }

    @Override
    public void onFavouriteFoodCategoryClick(String category) {
        ArrayList<GenericFoodModel> genericFoodModels = new ArrayList<>();
        for(GenericFoodModel genericRemedyModel: mGenericRemedyModels){
            if(genericRemedyModel.getCategory().equalsIgnoreCase(category)){
                genericFoodModels.add(genericRemedyModel);
            }
        }
        mFragmentCallBack.loadHerbFavouriteFragment(genericFoodModels);
    }

    @Override
    public void setEventClickListener() {
    }
}
