/*
 * Shows the Vikriti information screen in the saved language, with links to three "know more"
 * pages and a button that opens a test-instruction dialog. onAttach keeps the host as
 * DashboardActivityFragmentCallBack, and onCreateView inflates the layout, then wires views in
 * initView before setEventClickListener. Every navigation goes through that callback. The dialog's
 * OK handler picks which test fragment to load by comparing the dialog title against fixed test
 * names.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import org.jetbrains.annotations.NotNull;

public class VikritiListFragment extends Fragment {
    private Button btnSubmit;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Root view kept from onCreateView; initView and setEventClickListener find children through
     * it, so both must run after the inflate.
     */
    private View view;

    /**
     * Html.fromHtml turns markup in the vikriti_list_details resource into styled text for the
     * content view.
     */
    private void initView() {
        btnSubmit = view.findViewById(R.id.btnSubmit);

        ((TextView) view.findViewById(R.id.textViewKaphaKnowMore)).setOnClickListener(view -> mFragmentCallBack.loadKnowMoreKaphaFragment());
        ((TextView) view.findViewById(R.id.textViewPittaKnowMore)).setOnClickListener(view -> mFragmentCallBack.loadKnowMorePittaFragment());
        ((TextView) view.findViewById(R.id.textViewVattaKnowMore)).setOnClickListener(view -> mFragmentCallBack.loadKnowMoreVattaFragment());
        ((TextView) view.findViewById(R.id.textViewVikritiContent)).setText(Html.fromHtml(getActivity().getResources().getString(R.string.vikriti_list_details)));
    }

    public static VikritiListFragment newInstance() {
        return new VikritiListFragment();
    }

    private void setEventClickListener() {
        // Only the Sparshna test is offered from this button; its title and intro text come from
        // string resources in the current language.
        btnSubmit.setOnClickListener(view -> {
            showTestInstruction(getActivity().getResources().getString(R.string.sparshna),
                    getActivity().getResources().getString(R.string.sparshna_test_intro));
        });
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            // Set only when the host implements the callback interface; every click handler in
            // this class navigates through it.
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", ("en")));
        view = inflater.inflate(R.layout.fragment_vikriti_list_v2, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    /**
     * Builds a custom dialog with a title, HTML instructions in a WebView and an animated
     * instruction image, then routes the OK tap to a test fragment.
     */
    public void showTestInstruction(String testName, String description) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", ("en")));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.vikriti_test_dialog, null);
        TextView title = dialogView.findViewById(R.id.tv_test_title);
        WebView instruction = dialogView.findViewById(R.id.tv_test_instruction);
        TextView okBtn = dialogView.findViewById(R.id.tv_ok);
        ImageView gif = dialogView.findViewById(R.id.iv_gif);

        title.setText(testName);
        // Wraps the description in a paragraph of justified grey 15px text before handing it to
        // the WebView as UTF-8 HTML with no base URL.
        instruction.loadDataWithBaseURL(null, "<p style=\"text-align: justify; color: #808080; font-size: 15px\">" + description + "</p>", "text/html", "UTF-8", null);
        gif.setVisibility(View.VISIBLE);

        // The same raw sparshna_test_instruction animation is loaded whatever testName is.
        Glide.with(VikritiListFragment.this).load(R.raw.sparshna_test_instruction).into(gif);

        builder.setView(dialogView);
        AlertDialog mAlertDialog1 = builder.create();

        mAlertDialog1.show();
        mAlertDialog1.getWindow().setBackgroundDrawable(null);
        mAlertDialog1.setCancelable(false);
        mAlertDialog1.setCanceledOnTouchOutside(true);

        okBtn.setOnClickListener(view -> {
            // Dismisses only while the activity is not finishing, but the navigation below runs
            // either way.
            if (!getActivity().isFinishing()) {
                mAlertDialog1.dismiss();
            }

            // Each name is matched case-insensitively against an English spelling and a Devanagari
            // spelling, so the branch taken depends on what the string resource yields in the
            // current language. For example, a title of "SPARSHNA" loads the Sparshna test with
            // the "VikritiTestPage" tag. A title matching none of the four pairs loads nothing.
            if (testName.equalsIgnoreCase("Prashna") || (testName.equalsIgnoreCase("प्रश्न"))) {
                mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.prashna));
            } else if (testName.equalsIgnoreCase("Darshna") || (testName.equalsIgnoreCase("दर्शन"))) {
                mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.darshna));
            } else if (testName.equalsIgnoreCase("Sparshna") || (testName.equalsIgnoreCase("स्पर्शन"))) {
                mFragmentCallBack.loadSparshnaTestFragment("VikritiTestPage");
            }else if (testName.equalsIgnoreCase("Prakriti") || (testName.equalsIgnoreCase("प्रकृति"))) {
                mFragmentCallBack.loadPrakritiTestFragment();
            }
        });
    }
}
