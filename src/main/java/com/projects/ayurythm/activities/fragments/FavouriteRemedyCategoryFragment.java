/*
 * Shows a grid of remedy categories drawn from a list of favourite remedies, and hands all
 * remedies of the tapped category to the hosting activity. The list arrives through the fragment
 * arguments and is read back in onCreate. onCreateView then inflates the layout and builds the
 * grid, one tile per distinct category. A category tap filters the same stored list again and
 * forwards the matches through the activity callback captured in onAttach.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.FavouriteRemedyCategoryAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.AutoFitGridLayoutManager;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FavouriteRemedyCategoryFragment extends Fragment implements BaseFragment, FavouriteRemedyCategoryAdapter.OnFavouriteRemedyCategoryClickListener {

    private static final int NUM_COLUMN = 3;
    private View view;
    private RecyclerView mRemedyCategoryRecyclerView;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private ArrayList<GenericRemedyModel> mGenericRemedyModels;
    private int imageWidth;

    // Keeps only the first remedy of each category (case-insensitive).
    private ArrayList<GenericRemedyModel> filterRemedies() {
        // The result is built in input order, so each category is shown by the remedy that first
        // used it.
        ArrayList<GenericRemedyModel> filteredRemedies = new ArrayList<>();
        boolean canAdd = false;
        for (int i = 0; i < mGenericRemedyModels.size(); i++) {
            // An empty result takes the first remedy directly, because the inner loop would not
            // run and canAdd would stay false.
            if (filteredRemedies.size() > 0) {
                for (int j = 0; j < filteredRemedies.size(); j++) {
                    if (filteredRemedies.get(j).getCategory().equalsIgnoreCase(mGenericRemedyModels.get(i).getCategory())) {
                        canAdd = false;
                        break;
                    } else {
                        // canAdd ends true only when the loop finishes without a match, since any
                        // match sets it false and breaks. For example, categories "Cold", "cold",
                        // "Skin" give "Cold" (first), skip "cold" (matches), then add "Skin".
                        canAdd = true;
                    }
                }
                if (canAdd) {
                    filteredRemedies.add(mGenericRemedyModels.get(i));
                    // Reset so the next outer pass starts from false.
                    canAdd = false;
                }
            } else {
                filteredRemedies.add(mGenericRemedyModels.get(i));
            }
        }
        return filteredRemedies;
    }

    public FavouriteRemedyCategoryFragment() {
        // Required empty public constructor
    }

    public static FavouriteRemedyCategoryFragment newInstance(ArrayList<GenericRemedyModel> genericRemedyModels) {
        FavouriteRemedyCategoryFragment fragment = new FavouriteRemedyCategoryFragment();
        Bundle args = new Bundle();
        // Stored under "fav_hr", the same key onCreate reads, so the list survives fragment
        // re-creation with the arguments.
        args.putSerializable("fav_hr", genericRemedyModels);
        fragment.setArguments(args);
        return fragment;
    }

    private void setAdapter() {
        // The grid gets one entry per category, not the full remedy list.
        ArrayList<GenericRemedyModel> categoryList = filterRemedies();
        FavouriteRemedyCategoryAdapter adapter = new FavouriteRemedyCategoryAdapter(getContext(), categoryList, this, imageWidth);
        mRemedyCategoryRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Sets the light status bar flag so status bar icons are drawn dark.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView title = view.findViewById(R.id.txtTitle);
        title.setText(getString(R.string.home_remedies));

        // Needs view, which onCreateView assigns before calling initView.
        mRemedyCategoryRecyclerView = view.findViewById(R.id.rv_remedy_category);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int screeenWidth = displayMetrics.widthPixels;
        // Integer division gives each tile a third of the screen width; for example, 1080 px gives
        // 360 px. This value also sizes the adapter's images.
        imageWidth = screeenWidth / NUM_COLUMN;

        mRemedyCategoryRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), imageWidth));
        mRemedyCategoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRemedyCategoryRecyclerView.setHasFixedSize(true);

        ImageView back = view.findViewById(R.id.imageViewBack);
        back.setOnClickListener(v -> getActivity().onBackPressed());
        // Runs last because the adapter needs both imageWidth and the RecyclerView set above.
        setAdapter();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host activity must implement the callback interface; any other host makes attach
        // fail with a RuntimeException.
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
            mGenericRemedyModels = (ArrayList<GenericRemedyModel>) getArguments().getSerializable("fav_hr");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved language, "en" by default, is applied before inflating so the layout and
        // getString in initView resolve in that language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_favourite_remedy_category, container, false);
        initView();
        setEventClickListener();
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment drops its reference to the activity once detached.
        mFragmentCallBack = null;
    }

    @Override
    public void onFavouriteRemedyCategoryClick(String category) {
        ArrayList<GenericRemedyModel> filteredRemedies = new ArrayList<>();
        // Matches categories case-insensitively, as filterRemedies does, so the tapped category
        // brings every remedy grouped under it, in original order.
        for (GenericRemedyModel model : mGenericRemedyModels) {
            if (model.getCategory().equalsIgnoreCase(category)) {
                filteredRemedies.add(model);
            }
        }
        mFragmentCallBack.loadRemedyFavouriteFragment(filteredRemedies);
    }

    @Override
    public void setEventClickListener() {
    }
}
