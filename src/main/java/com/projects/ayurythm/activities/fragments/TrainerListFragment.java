/*
 * Shows a scrolling list of trainers passed in as arguments and opens a detail screen for the
 * tapped one. newInstance stores the list in the argument bundle, onCreate reads it back into
 * mExpBenefitsModel, onCreateView inflates the screen and finds the RecyclerView, and
 * onActivityCreated then attaches a StoryAdapter that reads the same list. The lifecycle order
 * matters: adapter setup needs the RecyclerView field set in onCreateView, and every adapter call
 * reads the list field set in onCreate.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.TrainerDetailActivity;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.UserListModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TrainerListFragment extends Fragment implements BaseFragment {
    /**
     * Trainer rows shown by the adapter, filled from the "TrainerList" argument in onCreate and
     * read by position when binding.
     */
    private List<TrainerListModel.Response> mExpBenefitsModel;
    private UserListModel userListModel;
    private RecyclerView recycle_Curated_lists;
    private StoryAdapter adapter;

    public static TrainerListFragment newInstance(List<TrainerListModel.Response> mExpBenefitsModel) {
        TrainerListFragment fragment = new TrainerListFragment();
        Bundle bundle = new Bundle();
        // Copied into a new ArrayList because putSerializable needs a Serializable value while the
        // parameter is only a List; the key must match the one read in onCreate.
        bundle.putSerializable("TrainerList", new ArrayList<>(mExpBenefitsModel));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initView() {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so recycle_Curated_lists is already bound; the list is vertical
        // and does not take part in a parent's nested scrolling.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle_Curated_lists.setHasFixedSize(true);
        recycle_Curated_lists.setLayoutManager(layoutManager);
        recycle_Curated_lists.setItemAnimator(new DefaultItemAnimator());
        recycle_Curated_lists.setNestedScrollingEnabled(false);
        adapter = new StoryAdapter(getActivity());
        recycle_Curated_lists.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            DashboardActivityFragmentCallBack mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Raw cast of the value stored under the same "TrainerList" key; without arguments the
            // field stays null.
            mExpBenefitsModel = (ArrayList) getArguments().getSerializable("TrainerList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requests dark status bar icons; the flag value replaces any other system UI visibility
        // flags on the decor view rather than being combined with them.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Applies the language stored under "LANGUAGE", falling back to "en", before the layout
        // and heading text are loaded.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", ("en")));
        View view = inflater.inflate(R.layout.activity_trainer_list, container, false);

        // The close icon hands off to the activity's back handling rather than removing this
        // fragment itself.
        view.findViewById(R.id.imageViewClose).setOnClickListener(view1 -> {
            getActivity().onBackPressed();
        });
        ((TextView) view.findViewById(R.id.textViewHeading)).setText(getActivity().getResources().getString(R.string.txt_trainer));

        recycle_Curated_lists = view.findViewById(R.id.recycle_Curated_lists);

        return view;
    }

    @Override
    public void setEventClickListener() {
    }

    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        Context context;

        StoryAdapter(Context ctx) {
            this.context = ctx;
        }

        @Override
        public int getItemCount() {
            // Rows exist only for trainers that were passed to newInstance.
            return mExpBenefitsModel.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position reports its own view type, so a holder created for one row is never
            // reused for another; onCreateViewHolder ignores the type and inflates the same layout
            // every time.
            return position;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull final PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            TrainerListModel.Response mModel = mExpBenefitsModel.get(position);
            holder.title.setText(mModel.getName());
            holder.info.setText(mModel.getAbout());

            // Shows the profile drawable both while the trainer's image loads and when loading
            // fails.
            Picasso.get()
                    .load(mModel.getImage())
                    .placeholder(R.drawable.profile_without_notification)
                    .error(R.drawable.profile_without_notification)
                    .into(holder.image);

            // The tapped row's model goes to TrainerDetailActivity under the "Trainer" key;
            // startActivity is the fragment's own method, so the fragment must still be attached
            // when the row is tapped.
            holder.listItem.setOnClickListener(view -> {
                Intent myIntent = new Intent(context, TrainerDetailActivity.class);
                myIntent.putExtra("Trainer", mModel);
                startActivity(myIntent);
            });
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_exp_benefits_list, parent, false);
            return new PhotosHolder(view);
        }

        /**
         * Holds the four views of one raw_exp_benefits_list row, looked up once when the holder is
         * created.
         */
        class PhotosHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView info, title;
            LinearLayout listItem;

            PhotosHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgExpBenefits);
                info = itemView.findViewById(R.id.txtInfo);
                title = itemView.findViewById(R.id.txtTitle);
                listItem = itemView.findViewById(R.id.linearList);
            }
        }
    }
}
