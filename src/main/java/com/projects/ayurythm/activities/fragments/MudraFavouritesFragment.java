/*
 * Shows a favourites list of mudra items, ordered by English name, and hands a tapped item to the
 * host activity. newInstance puts the list into the arguments, onCreate reads it back, and
 * onCreateView applies the saved language, inflates the layout and calls initView. initView sets
 * the title, the RecyclerView and the back arrow, then calls setAdapter to sort the list and bind
 * it. onAttach keeps the host as the callback that onYogaItemClick uses later.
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

public class MudraFavouritesFragment extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener {
    private RecyclerView mYogaRecyclerView;
    private View view;
    private ArrayList<YogaModel> mYogaModels;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private String TAG = MudraFavouritesFragment.class.getSimpleName();

    /**
     * The list is stored as a Serializable under "fav_yoga", the same key onCreate reads, so it is
     * still there when the fragment is re-created from its arguments.
     */
    public static MudraFavouritesFragment newInstance(ArrayList<YogaModel> favList) {
        MudraFavouritesFragment mudraFavouritesFragment = new MudraFavouritesFragment();
        Bundle args = new Bundle();
        args.putSerializable("fav_yoga",favList);
        mudraFavouritesFragment.setArguments(args);
        return mudraFavouritesFragment;
    }

    private void setAdapter() {
        // Sorts mYogaModels in place with String.compareTo, which is case-sensitive, so "Zen"
        // comes before "apple". It needs a non-null list and a non-null English name on every
        // item.
        Collections.sort(mYogaModels, (item1, item2) -> item1.getEnglishName().compareTo(item2.getEnglishName()));
        // Passing this makes the adapter report taps back through onYogaItemClick.
        YogaListAdapter yogaListAdapter = new YogaListAdapter(getActivity(),mYogaModels,this,TAG);
        mYogaRecyclerView.setAdapter(yogaListAdapter);
    }

    @Override
    public void initView() {
        // setSystemUiVisibility replaces every current flag with this one rather than adding to
        // them.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.mudras));
        mYogaRecyclerView = view.findViewById(R.id.rv_yoga);
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that changes to its items never change its own size.
        mYogaRecyclerView.setHasFixedSize(true);
        view.findViewById(R.id.imageViewBack).setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
        // Runs last, so the layout manager and animator are in place before the adapter binds.
        setAdapter();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback is set only when the host implements the interface, and otherwise stays
        // null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment was built through newInstance, and without
        // them the list stays null.
        if(getArguments()!=null) {
            mYogaModels = (ArrayList<YogaModel>) getArguments().getSerializable("fav_yoga");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and initView, both of which read string resources, using the
        // "LANGUAGE" preference with "en" as its default.
        AppConstants.setApplicationLanguage(getActivity(),new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        // The view is kept in a field because initView finds its children through it. attachToRoot
        // is false because the fragment manager attaches the view itself.
        view = inflater.inflate(R.layout.fragment_yoga_favourites, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    /**
     * BaseFragment requires this method, and the only click handling here is the back arrow set in
     * initView.
     */
    @Override
    public void setEventClickListener() {

    }

    @Override
    public void onYogaItemClick(YogaModel yogaModel) {
        mFragmentCallBack.loadGenericMudraFragment(yogaModel,TAG);
    }
}
