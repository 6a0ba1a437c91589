/*
 * Shows a screen that compares a user's ideal (Prakriti) and current (Vikriti) kapha, pitta and
 * vata levels as three pairs of bars, each with a percentage label. newInstance stores a
 * UserResultModel in the arguments, onCreate reads it back along with the saved login user, and
 * onCreateView inflates the layout and then calls initView, setEventClickListener and setUI in
 * that order. initView binds the views and reads the guest flag, dosha name and balance flag from
 * shared preferences, and loadChartView needs all of these. Guest users are charted from the
 * stored UserModel, signed-in users from the passed UserResultModel. Every navigation step goes
 * through the host's DashboardActivityFragmentCallBack.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.BarViewCurrent;
import com.projects.ayurythm.activities.utils.BarViewIdeal;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fragment for the ideal-versus-current dosha chart; it also implements BaseFragment's initView
 * and setEventClickListener hooks.
 */
public class WellnessIndexFragment extends Fragment implements BaseFragment {
    private View view;
    private TextView textViewRegister;
    /**
     * Navigation callback taken from the host in onAttach; it stays null when the host does not
     * implement the interface.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Results passed in through newInstance; loadChartView charts these for signed-in users.
     */
    private UserResultModel mUserResultModel;
    private BarViewIdeal bar_kapha_ideal, bar_pitta_ideal, bar_vata_ideal;
    private BarViewCurrent bar_kapha_current, bar_pitta_current, bar_vata_current;
    private TextView txt_kapha_ideal_lable, txt_kapha_current_lable;
    private TextView txt_pitta_ideal_lable, txt_pitta_current_lable;
    private TextView txt_vata_ideal_lable, txt_vata_current_lable;
    private TextView txt_kapha_ideal_value, txt_kapha_current_value;
    private TextView txt_pitta_ideal_value, txt_pitta_current_value;
    private TextView txt_vata_ideal_value, txt_vata_current_value;
    private TextView txt_kapha_ideal_unlock, txt_kapha_current_unlock;
    private TextView txt_pitta_ideal_unlock, txt_pitta_current_unlock;
    private TextView txt_vata_ideal_unlock, txt_vata_current_unlock;
    private TextView txt_complete_test;
    private ImageView imgViewBack;
    private TextView mDoshaAlertTextView;
    /**
     * Starts as false and is replaced in initView by the "user_guest" preference, which decides
     * whether userModel or mUserResultModel feeds the chart.
     */
    private Boolean isGuestUser = false;
    private UserModel userModel;
    /**
     * Dosha name read from preferences in initView; calculateDifferential lowercases it to pick
     * the alert text.
     */
    private String mDosha;
    /**
     * When true, every dosha case in calculateDifferential shows the "reached balance" message
     * instead of the dosha-specific one.
     */
    private boolean isDoshaPrakriti;
    private String TAG = WellnessIndexFragment.class.getSimpleName();

    /**
     * Puts the result model in the arguments bundle under "mUserResultModel", which is the key
     * onCreate reads, so the fragment must be created through this method.
     */
    public static Fragment newInstance(UserResultModel userResultModel) {
        WellnessIndexFragment wellnessIndexFragment = new WellnessIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mUserResultModel", userResultModel);
        wellnessIndexFragment.setArguments(bundle);
        return wellnessIndexFragment;
    }

    /**
     * Makes the alert line visible and sets its text. The text is the only thing shown, so each
     * later call replaces what an earlier call wrote.
     */
    private void setDoshaAlert(String message, double diff) {
        mDoshaAlertTextView.setVisibility(View.VISIBLE);
        mDoshaAlertTextView.setText(message);
    }

    /**
     * Parses both JSON arrays, each holding string values in kapha, pitta, vata order, and takes
     * current minus ideal for each. For example, prakriti ["30","40","30"] and vikriti
     * ["35","40","25"] give kapha +5, pitta 0 and vata -5. Any element that is not a JSON string
     * fails the cast.
     */
    private void calculateDifferential(String prakritiobj, String vikritiobj) throws JSONException {
        JSONArray prakrityobj = new JSONArray(prakritiobj);
        JSONArray vikrityobj = new JSONArray(vikritiobj);
        double kaphadiff = Double.parseDouble((String) vikrityobj.get(0)) - Double.parseDouble((String) prakrityobj.get(0));
        double pittadiff = Double.parseDouble((String) vikrityobj.get(1)) - Double.parseDouble((String) prakrityobj.get(1));
        double vattadiff = Double.parseDouble((String) vikrityobj.get(2)) - Double.parseDouble((String) prakrityobj.get(2));

        // Only "vatta", "kapha" and "pitta" match after lowercasing. An empty or unknown dosha
        // matches no case, so no alert is shown.
        switch (mDosha.toLowerCase()) {
            case "vatta":
                setDoshaAlert(getString(isDoshaPrakriti ? R.string.congra_you_reached_balance : R.string.your_vata_ideal_level), vattadiff);
                break;

            case "kapha":
                setDoshaAlert(getString(isDoshaPrakriti ? R.string.congra_you_reached_balance : R.string.your_kapha_imbalance_vitality), kaphadiff);
                break;

            case "pitta":
                setDoshaAlert(getString(isDoshaPrakriti ? R.string.congra_you_reached_balance : R.string.your_pitta_aggravated_metabolism), pittadiff);
                break;

        }
    }

    /**
     * Delegates to loadChartView, which relies on the views and preference values that initView
     * has already set.
     */
    private void setUI() {
        loadChartView();
    }

    /**
     * Appends a percent sign to the float's default text, so 30f becomes "30.0%".
     */
    private String getPercentage(float val) {
        return val + "%";
    }

    // Returns the title followed by the kapha, pitta and vata percentages
    private ArrayList<String> parseDoshaValues(String data, String title) {
        // Example: data "[\"30 %\",\"40 %\",\"30 %\"]" with title "Prikriti" gives
        // ["Prikriti","30","40","30"], so callers read the values at indexes 1 to 3.
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray dosha = new JSONArray(data);

            list.add(title);
            for (int i = 0; i < dosha.length(); i++) {
                // Removes only the exact " %" suffix form. Other formats are passed through for
                // the caller to normalise.
                list.add(dosha.getString(i).replace(" %", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Clearing the list on a parse failure, such as an empty string, returns an empty
            // list, which callers treat as "no result" and answer by showing the unlock labels.
            list.clear();
        }
        return list;
    }

    /**
     * Fills the alert, the register prompt, the complete-test prompt and both sets of bars from
     * whichever model matches the user type.
     */
    private void loadChartView() {
        // Runs for guests and signed-in users alike whenever the stored user has both results. For
        // signed-in users, a later call with the result model overwrites this alert text.
        if (!userModel.getPrashna_prakriti().equals("") && !userModel.getVikriti().equals("")) {
            try {
                // JSON and number errors are caught and only logged, so a malformed stored result
                // leaves the alert hidden and does not stop the chart from loading.
                calculateDifferential(userModel.getPrashna_prakriti(), userModel.getVikriti());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Guests see a register link that opens LoginActivity with "Guestregistration" as the
        // activity_name extra.
        if (isGuestUser) {
            textViewRegister.setVisibility(View.VISIBLE);
            textViewRegister.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("activity_name", "Guestregistration");
                getActivity().startActivity(intent);
            });
        } else {
            textViewRegister.setVisibility(View.GONE);
        }
        // Holds the Prakriti string at index 0 and the Vikriti string at index 1. Both are always
        // added together, so a non-empty list has two entries.
        ArrayList<String> list_attributes = new ArrayList<>();
        // Titles passed to parseDoshaValues. They fill index 0 of the parsed list, and only the
        // values after that index are charted.
        String[] parameters = {"Prakriti", "Vikriti"};
        float kaphaIdeal = 0;
        float pittaIdeal = 0;
        float vataIdeal = 0;

        if (isGuestUser) {
            if (userModel != null) {
                list_attributes.add(userModel.getPrashna_prakriti());
                list_attributes.add(userModel.getVikriti());
            }

            // Three prompt states: no Prakriti asks the user to complete Prakriti, both present
            // hides the prompt, and Prakriti without Vikriti asks for Vikriti.
            if (userModel.getPrashna_prakriti().equals("")) {
                txt_complete_test.setVisibility(View.VISIBLE);
                txt_complete_test.setText(getString(R.string.complete_prakriti_now));
                txt_complete_test.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragmentCallBack.loadPrakritiListFragment();
                    }
                });
            } else if (!userModel.getVikriti().equals("")) {
                txt_complete_test.setVisibility(View.GONE);
            } else {
                txt_complete_test.setVisibility(View.VISIBLE);
                txt_complete_test.setText(getString(R.string.complete_vikriti_now));
                txt_complete_test.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the Sparshna instructions dialog. Its OK button routes to the test
                        // chosen by the title text.
                        showTestInstruction(getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));
                    }
                });
            }
        } else {
            // Same three-state prompt logic as the guest branch, but it reads the passed result
            // model and recomputes the alert from it.
            if (!mUserResultModel.getPrashnaPrakriti().equals("") && !mUserResultModel.getVikriti().equals("")) {
                try {
                    calculateDifferential(mUserResultModel.getPrashnaPrakriti(), mUserResultModel.getVikriti());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mUserResultModel != null) {
                list_attributes.add(mUserResultModel.getPrashnaPrakriti());
                list_attributes.add(mUserResultModel.getVikriti());
            }

            if (mUserResultModel.getPrashnaPrakriti().equals("")) {
                txt_complete_test.setVisibility(View.VISIBLE);
                txt_complete_test.setText(getString(R.string.complete_prakriti_now));
                txt_complete_test.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragmentCallBack.loadPrakritiListFragment();
                    }
                });
            } else if (!mUserResultModel.getVikriti().equals("")) {
                txt_complete_test.setVisibility(View.GONE);
            } else {
                txt_complete_test.setVisibility(View.VISIBLE);
                txt_complete_test.setText(getString(R.string.complete_vikriti_now));
                txt_complete_test.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTestInstruction(getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));
                    }
                });
            }
        }

        // Ideal bars come from the Prakriti string. An empty or unparsable string gives an empty
        // list, and the labels are then greyed out with the unlock text shown.
        if (list_attributes.size() > 0) {
            ArrayList<String> list_ideal = parseDoshaValues(list_attributes.get(0), parameters[0]);
            if (list_ideal.size() > 0) {
                // Replacing commas with dots lets decimal-comma values parse, so "33,5" becomes
                // 33.5.
                kaphaIdeal = Float.parseFloat(list_ideal.get(1).replaceAll(",", "."));
                pittaIdeal = Float.parseFloat(list_ideal.get(2).replaceAll(",", "."));
                vataIdeal = Float.parseFloat(list_ideal.get(3).replaceAll(",", "."));
                // Each ideal bar gets the ideal colour and its raw percentage. The value text
                // shows the same float through getPercentage.
                bar_kapha_ideal.set(ContextCompat.getColor(getActivity(), R.color.color_graph_ideal), kaphaIdeal);
                bar_pitta_ideal.set(ContextCompat.getColor(getActivity(), R.color.color_graph_ideal), pittaIdeal);
                bar_vata_ideal.set(ContextCompat.getColor(getActivity(), R.color.color_graph_ideal), vataIdeal);
                txt_kapha_ideal_value.setText(getPercentage(kaphaIdeal));
                txt_pitta_ideal_value.setText(getPercentage(pittaIdeal));
                txt_vata_ideal_value.setText(getPercentage(vataIdeal));
            } else {
                // No usable Prakriti values: show the unlock hints and grey the three ideal
                // labels.
                txt_kapha_ideal_unlock.setVisibility(View.VISIBLE);
                txt_pitta_ideal_unlock.setVisibility(View.VISIBLE);
                txt_vata_ideal_unlock.setVisibility(View.VISIBLE);
                txt_pitta_ideal_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
                txt_kapha_ideal_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
                txt_vata_ideal_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
            }
        } else {
            txt_kapha_ideal_unlock.setVisibility(View.VISIBLE);
            txt_pitta_ideal_unlock.setVisibility(View.VISIBLE);
            txt_vata_ideal_unlock.setVisibility(View.VISIBLE);
            txt_pitta_ideal_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
            txt_kapha_ideal_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
            txt_vata_ideal_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
        }

        // Current bars follow the same pattern from the Vikriti string at index 1, using the
        // current-graph colour.
        if (list_attributes.size() > 0) {
            ArrayList<String> list_current = parseDoshaValues(list_attributes.get(1), parameters[1]);
            if (list_current.size() > 0) {
                float kaphaCurrent = Float.parseFloat(list_current.get(1).replaceAll(",", "."));
                float pittaCurrent = Float.parseFloat(list_current.get(2).replaceAll(",", "."));
                float vataCurrent = Float.parseFloat(list_current.get(3).replaceAll(",", "."));
                bar_kapha_current.set(ContextCompat.getColor(getActivity(), R.color.color_graph_current), kaphaCurrent);
                bar_pitta_current.set(ContextCompat.getColor(getActivity(), R.color.color_graph_current), pittaCurrent);
                bar_vata_current.set(ContextCompat.getColor(getActivity(), R.color.color_graph_current), vataCurrent);
                txt_kapha_current_value.setText(getPercentage(kaphaCurrent));
                txt_pitta_current_value.setText(getPercentage(pittaCurrent));
                txt_vata_current_value.setText(getPercentage(vataCurrent));
            } else {
                txt_kapha_current_unlock.setVisibility(View.VISIBLE);
                txt_pitta_current_unlock.setVisibility(View.VISIBLE);
                txt_vata_current_unlock.setVisibility(View.VISIBLE);
                txt_pitta_current_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
                txt_kapha_current_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
                txt_vata_current_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
            }
        } else {
            txt_kapha_current_unlock.setVisibility(View.VISIBLE);
            txt_pitta_current_unlock.setVisibility(View.VISIBLE);
            txt_vata_current_unlock.setVisibility(View.VISIBLE);
            txt_pitta_current_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
            txt_kapha_current_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
            txt_vata_current_lable.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_graph_none));
        }
    }

    /**
     * Builds a custom dialog with a title and a WebView for the instructions. The text is wrapped
     * in a justified grey paragraph and inserted as HTML without escaping.
     */
    private void showTestInstruction(String title, String info) {
        // Re-applies the saved language (default "en") so the dialog's strings and layout use the
        // chosen locale.
        String applicationLanguage = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), applicationLanguage);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.vikriti_test_dialog, null);
        TextView title_textview = dialogLayout.findViewById(R.id.tv_test_title);
        WebView information_textview = dialogLayout.findViewById(R.id.tv_test_instruction);
        TextView okButton = dialogLayout.findViewById(R.id.tv_ok);

        title_textview.setText(title);
        String html_value = "<p style=\"text-align: justify; color: #808080; font-size: 15px\">" + info + "</p>";
        information_textview.loadDataWithBaseURL(null, html_value, "text/html", "UTF-8", null);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Clearing the window background lets only the inflated layout's own drawing show around
        // the dialog content.
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(true);
        // Closes the dialog and then picks the next test by comparing the title,
        // case-insensitively, with its English or Devanagari label. A title that matches none of
        // them only closes the dialog.
        okButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (title.equalsIgnoreCase("Prashna") || title.equalsIgnoreCase("प्रश्न")) {
                mFragmentCallBack.loadPrashnaVikritiTestFragment(getString(R.string.prashna));
            } else if (title.equalsIgnoreCase("Darshna") || title.equalsIgnoreCase("दर्शन")) {

                mFragmentCallBack.loadPrashnaVikritiTestFragment(getString(R.string.darshna));

            } else if (title.equalsIgnoreCase("Sparshna") || title.equalsIgnoreCase("स्पर्शन")) {
                mFragmentCallBack.loadSparshnaTestFragment("VikritiTestPage");
            } else if (title.equalsIgnoreCase("Prakriti") || title.equalsIgnoreCase("प्रकृति")) {
                mFragmentCallBack.loadPrakritiTestFragment();
            }
        });
    }

    /**
     * Binds every chart view and reads the preference values that loadChartView needs, so it must
     * run before setUI.
     */
    @Override
    public void initView() {
        // Sets the light-status-bar flag on the whole window decor, so status bar icons are drawn
        // dark on this screen.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        imgViewBack = view.findViewById(R.id.imgViewBack);
        ((LinearLayout) view.findViewById(R.id.imageViewFingerPrint)).setOnClickListener(v -> mFragmentCallBack.loadBodyBalanceFragment());
        mDoshaAlertTextView = view.findViewById(R.id.mDoshaAlertTextView);
        txt_kapha_ideal_lable = view.findViewById(R.id.txt_kapha_ideal_lable);
        txt_kapha_current_lable = view.findViewById(R.id.txt_kapha_current_lable);
        txt_pitta_ideal_lable = view.findViewById(R.id.txt_pitta_ideal_lable);
        txt_pitta_current_lable = view.findViewById(R.id.txt_pitta_current_lable);
        txt_vata_ideal_lable = view.findViewById(R.id.txt_vata_ideal_lable);
        txt_vata_current_lable = view.findViewById(R.id.txt_vata_current_lable);
        bar_kapha_ideal = view.findViewById(R.id.bar_kapha_ideal);
        bar_kapha_current = view.findViewById(R.id.bar_kapha_current);
        bar_pitta_ideal = view.findViewById(R.id.bar_pitta_ideal);
        bar_pitta_current = view.findViewById(R.id.bar_pitta_current);
        bar_vata_ideal = view.findViewById(R.id.bar_vata_ideal);
        bar_vata_current = view.findViewById(R.id.bar_vata_current);
        txt_kapha_ideal_value = view.findViewById(R.id.txt_kapha_ideal_value);
        txt_kapha_current_value = view.findViewById(R.id.txt_kapha_current_value);
        txt_pitta_ideal_value = view.findViewById(R.id.txt_pitta_ideal_value);
        txt_pitta_current_value = view.findViewById(R.id.txt_pitta_current_value);
        txt_vata_ideal_value = view.findViewById(R.id.txt_vata_ideal_value);
        txt_vata_current_value = view.findViewById(R.id.txt_vata_current_value);
        txt_kapha_ideal_unlock = view.findViewById(R.id.txt_kapha_ideal_unlock);
        txt_pitta_ideal_unlock = view.findViewById(R.id.txt_pitta_ideal_unlock);
        txt_vata_ideal_unlock = view.findViewById(R.id.txt_vata_ideal_unlock);
        txt_kapha_current_unlock = view.findViewById(R.id.txt_kapha_current_unlock);
        txt_pitta_current_unlock = view.findViewById(R.id.txt_pitta_current_unlock);
        txt_vata_current_unlock = view.findViewById(R.id.txt_vata_current_unlock);
        txt_complete_test = view.findViewById(R.id.txt_complete_test);
        textViewRegister = view.findViewById(R.id.textViewRegister);
        // Asks the six bar views to redraw after binding.
        bar_kapha_ideal.invalidate();
        bar_pitta_ideal.invalidate();
        bar_vata_ideal.invalidate();
        bar_pitta_current.invalidate();
        bar_vata_current.invalidate();
        bar_kapha_current.invalidate();
        ((AppCompatImageView) view.findViewById(R.id.imageViewKaphaInfo)).setOnClickListener(v -> mFragmentCallBack.loadKnowMoreKaphaFragment());
        ((AppCompatImageView) view.findViewById(R.id.imageViewVataInfo)).setOnClickListener(v -> mFragmentCallBack.loadKnowMoreVattaFragment());
        ((AppCompatImageView) view.findViewById(R.id.imageViewPittaInfo)).setOnClickListener(v -> mFragmentCallBack.loadKnowMorePittaFragment());
        // Reads the guest flag, the dosha name and the balance flag from the same private
        // preferences file. Missing keys fall back to false, "" and false.
        SharedPreferences sharedPref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        isGuestUser = sharedPref.getBoolean("user_guest", false);
        mDosha = sharedPref.getString("dosha", "");
        isDoshaPrakriti = sharedPref.getBoolean("isDoshaPrakriti", false);
    }

    /**
     * Keeps the host as the navigation callback only when it implements the dashboard callback
     * interface.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    /**
     * Restores the result model stored by newInstance and loads the saved login user. Both are
     * read before onCreateView uses them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserResultModel = new UserResultModel();
        // This replaces the empty model created just above with the one from the arguments.
        mUserResultModel = (UserResultModel) getArguments().getSerializable("mUserResultModel");
        userModel = new SharedPreferenceManager(getContext(), Constants.LoginDetails).getUserData();
    }

    /**
     * Applies the saved language before inflating so the layout picks up localized resources, then
     * runs initView, setEventClickListener and setUI in the order their shared state needs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String applicationLanguage = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), applicationLanguage);
        view = inflater.inflate(R.layout.fragment_wellnessindex, container, false);
        initView();
        setEventClickListener();
        setUI();
        return view;
    }

    /**
     * Makes the root view focusable in touch mode and gives it focus so it receives key events.
     * The back key is then handed to the activity and consumed, while other keys pass through.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                return true;
            }
            return false;
        });
    }

    /**
     * The back arrow returns to the home screen through the dashboard callback.
     */
    @Override
    public void setEventClickListener() {
        imgViewBack.setOnClickListener(v -> mFragmentCallBack.loadHomeFragment());
    }
}
