/*
 * Shows the subcategories of one home-remedy category in a vertical list sorted by item name, with
 * a toolbar search that narrows the list and a profile action. newInstance puts the list and
 * category name in the arguments, onCreate reads them, and onCreateView binds views, builds the
 * adapter and then asks for an options menu. The menu's SearchView sends each query to filterList,
 * which builds a matching subset from the full list and hands it to the adapter. Taps on items and
 * on the profile icon are forwarded to the hosting dashboard activity.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.RemedieListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class RemedyCategoryFragment extends Fragment implements BaseFragment, RemedieListAdapter.RemedieListItemClickListener {

    /**
     * Full list from the arguments; filterList only reads it, so clearing the query can bring
     * every entry back.
     */
    private ArrayList<HomeRemedySubCategory> mRemedySubCategory;
    private RecyclerView mRemedyCategoryRecyclerView;
    private View view;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Kept as a field so filterList can push filtered results into the adapter that is already
     * attached.
     */
    private RemedieListAdapter mRemedieListAdapter;
    private String mCategoryName;
    /**
     * Shown only through setApiLoader.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Case-insensitive substring match: for the query "GIN", an item "Ginger tea" matches because
     * "ginger tea" contains "gin". An empty query matches every item, and a null item name would
     * throw.
     */
    private void filterList(String text) {
        ArrayList<HomeRemedySubCategory> filterList = new ArrayList<>();
        for (HomeRemedySubCategory category : mRemedySubCategory) {

            if (category.getItem().toLowerCase().contains(text.toLowerCase())) {
                filterList.add(category);
            }
        }
        // The adapter gets a new list each time, so mRemedySubCategory keeps all entries for the
        // next query.
        mRemedieListAdapter.filteredList(filterList);
    }

    public RemedyCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments so that onCreate can read them back when the fragment is
     * created.
     */
    public static RemedyCategoryFragment newInstance(ArrayList<HomeRemedySubCategory> mHomeRemedySubCategoryList, String categoryName) {

        RemedyCategoryFragment fragment = new RemedyCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("remedy_category", mHomeRemedySubCategoryList);
        args.putString("category_name", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setEventClickListener() {

    }

    @Override
    public void initView() {
        TextView remedyCategoryTextView = view.findViewById(R.id.tv_remedy_category);
        mRemedyCategoryRecyclerView = view.findViewById(R.id.rv_remedy_category);
        mRemedyCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size lets RecyclerView skip re-measuring itself when the filtered list replaces
        // the old one.
        mRemedyCategoryRecyclerView.setHasFixedSize(true);

        mProgressDialog = new ProgressDialog(getContext());

        // onCreate runs before onCreateView, so mCategoryName is already read here whenever
        // arguments were given.
        remedyCategoryTextView.setText(mCategoryName);
        View imageViewBack = view.findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(view -> getActivity().onBackPressed());
    }

    private void setUI() {

        setRemedieListAdapter();

    }

    private void setRemedieListAdapter() {

        // Sorts the argument list in place with case-sensitive compareTo; filterList walks this
        // sorted list, so filtered results keep the same order.
        Collections.sort(mRemedySubCategory, (o1, o2) -> o1.getItem().compareTo(o2.getItem()));
        mRemedieListAdapter = new RemedieListAdapter(getContext(), mRemedySubCategory, this);
        mRemedyCategoryRecyclerView.setAdapter(mRemedieListAdapter);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {

            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read only when arguments exist; otherwise the list stays null and the
        // sort in setRemedieListAdapter throws.
        if (getArguments() != null) {

            mRemedySubCategory = (ArrayList<HomeRemedySubCategory>) getArguments().getSerializable("remedy_category");
            mCategoryName = getArguments().getString("category_name");
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.ic_action_search);
        // The action view comes from the toolbar menu just inflated and is cast to the SearchView
        // class imported here, so the menu item must declare that class.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(getString(R.string.search_aliments));
        // A click on the collapsed search view expands it so the user can type.
        searchView.setOnClickListener(view1 -> searchView.onActionViewExpanded());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                filterList(newText);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE","en"));
        view = inflater.inflate(R.layout.fragment_remedy_category, container, false);
        initView();
        setEventClickListener();

        setUI();
        // Requested after the view is built; the framework then calls onCreateOptionsMenu, which
        // installs the search view.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so a menu or item callback arriving after this point would hit a null
        // reference.
        mFragmentCallBack = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the profile icon is handled here; every other item, including search, goes to the
        // superclass.
        if (id == R.id.ic_profile_icon) {

            mFragmentCallBack.navigateToProfileActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRemedieListItemClick(HomeRemedySubCategory homeRemedySubCategory, String item) {

        // Passes on the tapped subcategory together with the item string that the adapter
        // supplies.
        mFragmentCallBack.loadGenericRemediesFragment(homeRemedySubCategory, item);
    }

    /**
     * Shows a dialog that neither back nor outside touches can close; mProgressDialog exists only
     * after initView, so this must not be called before onCreateView.
     */
    public void setApiLoader() {

        mProgressDialog.setMessage(getString(R.string.getting_remedies));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
