/*
 * Lists favourite pranayama entries, passed in as a serialized list, in a vertical RecyclerView
 * sorted by English name, and forwards a tapped entry to the hosting dashboard activity.
 * newInstance stores the list in the arguments and onCreate reads it back. onCreateView inflates
 * the layout and calls initView, which sets up the list and then installs the adapter. The
 * fragment is the adapter's tap listener and passes its class name to the host along with the
 * tapped entry.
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

public class PranayamaFavouritesFragment extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener {

    private TextView txtTitle;
    private View view;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Comes only from the "fav_yoga" argument; setAdapter sorts it, so it must be non-null by the
     * time the view is created.
     */
    private ArrayList<YogaModel> mYogaModels;
    private RecyclerView mYogaRecyclerView;
    /**
     * Class simple name, given both to the adapter and to the host on each tap.
     */
    private String TAG = PranayamaFavouritesFragment.class.getSimpleName();

    public static PranayamaFavouritesFragment newInstance(ArrayList<YogaModel> yogaModels) {
        PranayamaFavouritesFragment fragment = new PranayamaFavouritesFragment();
        Bundle args = new Bundle();
        args.putSerializable("fav_yoga", yogaModels);

        fragment.setArguments(args);
        return fragment;
    }

    private void setAdapter() {

        // Sorts the argument list in place with case-sensitive String.compareTo, so "Bhramari"
        // sorts before "anulom" because uppercase letters come first; a null English name would
        // throw here.
        Collections.sort(mYogaModels, (o1, o2) -> o1.getEnglishName().compareTo(o2.getEnglishName()));
        // The adapter gets this same list and this fragment as listener, so taps come back through
        // onYogaItemClick.
        YogaListAdapter yogaListAdapter = new YogaListAdapter(getActivity(), mYogaModels,this, this.TAG);
        mYogaRecyclerView.setAdapter(yogaListAdapter);
    }

    /**
     * Left empty because the back icon listener is set in initView and item taps arrive through
     * the adapter callback.
     */
    @Override
    public void setEventClickListener() {

    }

    public PranayamaFavouritesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack){

            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and the sort in setAdapter would throw;
        // newInstance is the path that sets them.
        if (getArguments() != null) {
            mYogaModels = (ArrayList<YogaModel>) getArguments().getSerializable("fav_yoga");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        view = inflater.inflate(R.layout.fragment_yoga_favourites, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void initView() {

        // Asks for dark status bar icons; setSystemUiVisibility replaces the whole flag set, so
        // any other system UI flags on the window are cleared.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.pranayama));
        mYogaRecyclerView = view.findViewById(R.id.rv_yoga);
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mYogaRecyclerView.setHasFixedSize(true);

        View imageViewBack = view.findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(view -> getActivity().onBackPressed());
        // Must run after the RecyclerView lookup above, because setAdapter attaches the adapter to
        // it.
        setAdapter();
    }

    @Override
    public void onYogaItemClick(YogaModel yogaModel) {

        // Forwards the entry together with TAG; mFragmentCallBack is null when the host does not
        // implement the callback interface.
        mFragmentCallBack.loadGenericPranayamaFragment(yogaModel, TAG);
    }
}
