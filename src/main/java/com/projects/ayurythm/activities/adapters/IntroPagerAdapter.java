/*
 * Builds an intro pager in which every entry of the list becomes a new IntroFragment, and the
 * fragment's arguments carry that entry as a Serializable under the key "introContentModels". The
 * fragment reads the entry back in onCreate and inflates intro_content_v2 in onCreateView.
 * initView then finds the header, content and image views, and setUI fills them, loading the
 * picture through Glide. The key written in getItem and the key read in onCreate must stay
 * identical, and the view field must be set before initView runs.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.IntroContentModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Source of the pages, held by reference as passed in; the page count and each page's content
     * are read from it by position.
     */
    private ArrayList<IntroContentModel> mIntroContentModels;

    public IntroPagerAdapter(@NonNull FragmentManager fm, Context context, ArrayList<IntroContentModel> introContentModels) {
        super(fm);
        mIntroContentModels = introContentModels;
    }

    @Override
    public int getCount() {
        return mIntroContentModels.size();
    }

    @NonNull
    @NotNull
    @Override
    public Fragment getItem(int position) {

        // A fresh fragment is made on every call and its content travels in the arguments bundle,
        // so the pager can recreate the page through the empty constructor and still find its
        // model.
        Fragment fragment = new IntroFragment();
        Bundle bundle = new Bundle();
        IntroContentModel introContentModel = mIntroContentModels.get(position);
        bundle.putSerializable("introContentModels", introContentModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static class IntroFragment extends Fragment implements BaseFragment {

        /**
         * Starts as an empty model so setUI always has an object to read when no arguments were
         * supplied; onCreate replaces it when they are.
         */
        private IntroContentModel mIntroContentModel = new IntroContentModel();
        private TextView txtContent;
        private ImageView mImageGif;
        private TextView mHeaderTextView;
        private View view;

        public IntroFragment() {
            //Required empty constructor
        }

        /**
         * Fills the header, the content text and the intro image from the model
         */
        @SuppressLint("SetJavaScriptEnabled")
        private void setUI() {

            mHeaderTextView.setText(mIntroContentModel.getIntroHeader());
            txtContent.setText(mIntroContentModel.getIntroContent());

            // The image is scaled to fit inside the view, with the target size taken from the
            // view's width and height at the moment setUI runs.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .override(mImageGif.getWidth(), mImageGif.getHeight());

            Glide.with(this).load(mIntroContentModel.getIntroGif())
                    .apply(options)
                    .into(mImageGif);
        }

        @Override
        public void initView() {
            txtContent = (TextView) view.findViewById(R.id.txtContent);
            mHeaderTextView = (TextView) view.findViewById(R.id.tv_header);
            mImageGif = (ImageView) view.findViewById(R.id.iv_intro_image);

            setUI();
        }

        @Override
        public void setEventClickListener() {
            //Empty body to set the click listeners for the view
            // not applicable in this case
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments the default empty model stays in place and the page shows its
            // values.
            if (getArguments() != null) {
                mIntroContentModel = (IntroContentModel) getArguments().getSerializable("introContentModels");
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Assigned to the field before initView, because initView looks up its child views
            // through this field.
            view = inflater.inflate(R.layout.intro_content_v2, container, false);

            initView();
            setEventClickListener();

            return view;
        }
    }
}
