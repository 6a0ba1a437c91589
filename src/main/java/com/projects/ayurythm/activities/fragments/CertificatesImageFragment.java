/*
 * Shows the one or two certificate images for the issuer named by the string given to newInstance.
 * The name is stored both in the arguments bundle and in a static field. onCreateView finds the
 * views, and onActivityCreated fills them by matching the name against fixed labels.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.activities.utils.TouchImageView;

public class CertificatesImageFragment extends Fragment {
    /**
     * Static, so the chosen page is shared by every instance; each instance reads its own page
     * from its arguments, which survive process recreation.
     */
    private static String page;
    private TouchImageView img1, img2;
    private TextView txtPrakriti;

    public static CertificatesImageFragment newInstance(String type) {
        page = type;
        CertificatesImageFragment fragment = new CertificatesImageFragment();
        Bundle args = new Bundle();
        args.putString("page", type);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments take priority. The static value is used only when there are no arguments
        // or the bundle lacks a "page" entry.
        String type = getArguments() != null ? getArguments().getString("page", page) : page;
        // Labels match only the exact, case-sensitive English text, and the third includes a
        // newline. Any other name matches no case, so the images keep their layout defaults.
        switch (type) {
            // This issuer has a single image, so the second image and the caption are hidden.
            case "DR. VAIDYA's":
                img1.setImageDrawable(getResources().getDrawable(R.drawable.vaidya_1));
                img2.setVisibility(View.GONE);
                txtPrakriti.setVisibility(View.GONE);

                break;
            // The two-image cases leave the caption at its layout visibility.
            case "NIRAAMAYA":

                img1.setImageDrawable(getResources().getDrawable(R.drawable.niraamaya_1));
                img2.setImageDrawable(getResources().getDrawable(R.drawable.niraamaya_2));

                break;

            case "SVYASA and\nHealthCare Global Hospitals":

                img1.setImageDrawable(getResources().getDrawable(R.drawable.s_vyasa_1));
                img2.setImageDrawable(getResources().getDrawable(R.drawable.s_vyasa_2));

                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_certificates_image, container, false);

        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        txtPrakriti = view.findViewById(R.id.txtPrakriti);


        return view;
    }
}
