/*
 * Lists favourite yoga entries passed in at creation, sorted by English name, and forwards taps to
 * the hosting dashboard. newInstance stores the list in the arguments Bundle, and onCreate reads
 * it back into mYogaModels. onCreateView applies the saved language, inflates the layout and calls
 * initView, which sets up the RecyclerView and then setAdapter. The fragment registers itself with
 * YogaListAdapter as the tap listener, and each tap is passed on through the host's
 * DashboardActivityFragmentCallBack.
 */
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

public class KriyaFavouritesFragment extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener {

    private RecyclerView mYogaRecyclerView;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private View view;
    /**
     * Passed to the adapter and to the host callback to identify which screen the tap came from.
     */
    private String TAG = KriyaFavouritesFragment.class.getSimpleName();
    private ArrayList<YogaModel> mYogaModels;

    public KriyaFavouritesFragment() {
        // Required empty public constructor
    }

    public static KriyaFavouritesFragment newInstance(ArrayList<YogaModel> mYogaModels) {
        KriyaFavouritesFragment fragment = new KriyaFavouritesFragment();
        Bundle args = new Bundle();
        // The list travels as a Serializable under "fav_yoga", the same key onCreate uses to read
        // it back.
        args.putSerializable("fav_yoga", mYogaModels);
        fragment.setArguments(args);
        return fragment;
    }

    private void setAdapter() {
        // Sorts the list in place with case-sensitive String.compareTo, so capital letters sort
        // before lowercase ones; for example, "Zeta" comes before "alpha".
        Collections.sort(mYogaModels, (model1, model2) -> model1.getEnglishName().compareTo(model2.getEnglishName()));
        YogaListAdapter mYogaListAdapter = new YogaListAdapter(getActivity(),
                mYogaModels, this, TAG);
        mYogaRecyclerView.setAdapter(mYogaListAdapter);
    }

    @Override
    public void initView() {
        // Sets only the light-status-bar flag, replacing any other system UI visibility flags the
        // window had.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.kriyas));

        mYogaRecyclerView = view.findViewById(R.id.rv_yoga);
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mYogaRecyclerView.setHasFixedSize(true);
        View imgBack = view.findViewById(R.id.imageViewBack);
        imgBack.setOnClickListener(v -> getActivity().onBackPressed());

        // Called last, once the layout manager is in place, so the sorted list is shown straight
        // away.
        setAdapter();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback is kept only when the host activity implements
        // DashboardActivityFragmentCallBack; otherwise the field stays null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mYogaModels = (ArrayList<YogaModel>)getArguments().getSerializable("fav_yoga");
        }
    }

    @Override
    public void onYogaItemClick(YogaModel yogaModel) {
        // Hands the tapped entry and this screen's TAG to the host, which decides what to load
        // next.
        mFragmentCallBack.loadGenericKriyaFragment(yogaModel, TAG);
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), language);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_yoga_favourites, container, false);
        initView();
        setEventClickListener();
        return view;
    }
}
