/*
 * Shows a list of favourite yoga entries passed in when the fragment is created, sorted by English
 * name, and hands a tapped entry to the hosting activity. newInstance stores the list as a
 * serializable argument under "fav_yoga", and onCreate reads it back into mYogaModels.
 * onCreateView applies the saved language, inflates the layout and calls initView, which sets up
 * the RecyclerView and then builds the adapter. Taps come back through onYogaItemClick, which
 * passes the model to the callback captured in onAttach.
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

public class YogaFavouritesFragment extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener {

    private View view;
    private RecyclerView mYogaRecyclerView;
    private ArrayList<YogaModel> mYogaModels;
    /**
     * Simple class name, passed as the source tag to both the adapter and the host callback.
     */
    private String TAG = YogaFavouritesFragment.class.getSimpleName();
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    /**
     * The list travels in the arguments Bundle rather than a field, so it comes back through
     * onCreate when the system recreates the fragment.
     */
    public static YogaFavouritesFragment newInstance(ArrayList<YogaModel> models) {
        YogaFavouritesFragment yogaFavouritesFragment = new YogaFavouritesFragment();
        Bundle args = new Bundle();
        args.putSerializable("fav_yoga", models);
        yogaFavouritesFragment.setArguments(args);
        return yogaFavouritesFragment;
    }

    /**
     * Sorts mYogaModels in place with String.compareTo, which is case-sensitive: "Cobra" sorts
     * before "bridge" because uppercase letters come first. A new adapter is built on each call.
     */
    private void setAdapter() {
        Collections.sort(mYogaModels, (yogaModel, other) -> yogaModel.getEnglishName().compareTo(other.getEnglishName()));
        YogaListAdapter mAdapter = new YogaListAdapter(getActivity(), mYogaModels, this,TAG);
        mYogaRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(getString(R.string.yoga));
        mYogaRecyclerView = view.findViewById(R.id.rv_yoga);
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Item changes do not resize the RecyclerView itself, so it can skip re-measuring its own
        // bounds.
        mYogaRecyclerView.setHasFixedSize(true);
        view.findViewById(R.id.imageViewBack).setOnClickListener(view -> getActivity().onBackPressed());
        // Runs last because setAdapter uses mYogaRecyclerView, which is looked up just above.
        setAdapter();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback is kept only when the host implements the interface; otherwise
        // mFragmentCallBack stays null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYogaModels = (ArrayList<YogaModel>) getArguments().getSerializable("fav_yoga");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The language is applied before inflating, so the layout's text and the getString call in
        // initView use the saved locale. The default is "en".
        String language =  new SharedPrefUtil(getActivity()).getString("LANGUAGE","en");
        AppConstants.setApplicationLanguage(getActivity(),language);
        view = inflater.inflate(R.layout.fragment_yoga_favourites, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onYogaItemClick(YogaModel model) {
        mFragmentCallBack.loadGenericYogaFragment(model,TAG);
    }
}
