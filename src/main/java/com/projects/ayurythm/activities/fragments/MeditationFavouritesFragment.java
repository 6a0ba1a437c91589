package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the favourite meditation entries passed in through the arguments, sorted by English name,
 * and hands taps to the dashboard activity.
 */
public class MeditationFavouritesFragment extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener {

    private ArrayList<YogaModel> mYogaModels;

    private RecyclerView mYogaRecyclerView;

    private View view;

    private String TAG = MeditationFavouritesFragment.class.getSimpleName();

    private DashboardActivityFragmentCallBack mFragmentCallBack;

    public MeditationFavouritesFragment() {
        // Required empty public constructor
    }

    /**
     * The list travels as a Serializable under "fav_yoga", so onCreate must read it back with the
     * same key.
     */
    public static MeditationFavouritesFragment newInstance(ArrayList<YogaModel> data) {
        MeditationFavouritesFragment fragment = new MeditationFavouritesFragment();
        Bundle args = new Bundle();
        args.putSerializable("fav_yoga", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Sets only the light status bar flag, which replaces any other system UI flags already
        // set on the decor view.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView textViewTitle = view.findViewById(R.id.txtTitle);
        textViewTitle.setText(getString(R.string.meditation));
        mYogaRecyclerView = view.findViewById(R.id.rv_yoga);
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mYogaRecyclerView.setHasFixedSize(true);
        // Back is handled by the hosting activity's back handling rather than by popping this
        // fragment directly.
        view.findViewById(R.id.imageViewBack).setOnClickListener(view -> getActivity().onBackPressed());
        setAdapter();
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback stays null when the host does not implement
        // DashboardActivityFragmentCallBack, and onYogaItemClick would then throw.
        if (context instanceof DashboardActivityFragmentCallBack)
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the list stays null and the sort in setAdapter throws.
        if (getArguments() != null)
            mYogaModels = (ArrayList<YogaModel>) getArguments().getSerializable("fav_yoga");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Set up the user interface for this fragment
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        // initView reads from view, so it can only run after inflation has assigned it.
        view = inflater.inflate(R.layout.fragment_yoga_favourites, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    private void setAdapter() {
        // Sorts the argument list in place, so the caller's list is reordered too; a null English
        // name throws here.
        Collections.sort(mYogaModels, (yogaModel, yogaModel1) -> yogaModel.getEnglishName().compareTo(yogaModel1.getEnglishName()));
        YogaListAdapter adapter = new YogaListAdapter(getActivity(), mYogaModels, this, TAG);
        mYogaRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onYogaItemClick(YogaModel model) {
        // TAG is passed so the opened meditation screen knows it was reached from this list.
        mFragmentCallBack.loadGenericMeditationFragment(model, TAG);
    }
}
