package com.projects.ayurythm.activities.fragments;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.CommonWebViewActivity;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.HistoryClickActivity;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.activities.OffersActivity;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.activities.SeeMoreFoodsHerbsActivity;
import com.projects.ayurythm.activities.activities.SurveyActivity;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.PieChartView;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener,
        YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener,
        KriyaHomeListAdapter.KriyaTapListener, MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {


    private DashboardActivityFragmentCallBack mFragmentCallBack;
    View rootView;

    private UserResultModel mUserResultModel;

    private SharedPreferences mSharedPerference;

    private TextView txt_completePrakriti;
    private RelativeLayout layoutPrakritiUnlock;
    private TextView txt_completeVikriti;
    private RelativeLayout layoutVikritiUnlock;
    CardView cardPrashnaTest;

    private PieChartView pieCharPrakriti;
    private PieChartView pieCharVikriti;
    private TextView txtViewDetailsWellness;

    private HashMap<String, Double> mAssessmentResults;

    private String mGati;
    private TextView txt_recommended;
    LinearLayout layoutFoodsContainer;
    private LinearLayout layoutRecommended;

    private LinearLayout layoutUnlockRecommended;
    private TextView txtUnlockRecommended;
    RelativeLayout layoutFoodUnlock;
    private String versionStatus;

    private ArrayList<YogaModel> mKriyaModel;
    private ArrayList<YogaModel> mMudraModel;

    private String mDosha = "";

    private Boolean isGuestUser;

    private boolean isBothTestDone = true;

    public static int notiCount = 0;

    private void onPrakritiResultClick(View view) {
        Intent prakritiResultIntent = new Intent(getActivity(), PrakritiResultActivity.class);
        prakritiResultIntent.putExtra("flag", true);
        startActivity(prakritiResultIntent);
    }

    private void onHistoryFlagOneClick(View view) {

        Intent i = new Intent(getActivity(), HistoryClickActivity.class);
        // calledFlag is sent as the string "1", not a number, and HistoryClickActivity reads it
        // that way; the second entry point sends "2".
        i.putExtra("calledFlag", "1");
        startActivity(i);
    }

    private void onHistoryFlagTwoClick(View view) {

        Intent i = new Intent(getActivity(), HistoryClickActivity.class);
        i.putExtra("calledFlag", "2");
        startActivity(i);

    }

    private void onOffersClick(View view) {
        // Starts the offers screen only while the fragment UI is active, so a tap arriving during
        // teardown does nothing.
        if (isFragmentUIActive())
            startActivity(new Intent(getActivity(), OffersActivity.class));
    }

    private static void dismissWellnessDisclaimer(SweetAlertDialog sweetAlertDialog) {
        if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }

    private void onWellnessDisclaimerClick(View view) {
        new SweetAlertDialog(getActivity())
                .setTitleText(getActivity().getResources().getString(R.string.result_for_ayurvedic_wellness_Title))
                .setContentText(getActivity().getResources().getString(R.string.result_for_ayurvedic_wellness_DISCLAIMER))
                .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> dismissWellnessDisclaimer(sweetAlertDialog))
                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                .show();
    }

    //getHistory
    private void onKriyaHistoryClick(View view) {
        // Only the first kriya entry is used for history; an empty list does nothing. mKriyaModel
        // must already be assigned, or size() throws.
        if (mKriyaModel.size() != 0) {
            GetHistory(mKriyaModel.get(0), "kriya");
        }
    }

    //getHistory
    private void onMudraHistoryClick(View view) {
        // Same rule as kriya: the first mudra entry is used, and an empty list is ignored.
        if (mMudraModel.size() != 0) {
            GetHistory(mMudraModel.get(0), "mudra");
        }
    }

    private void onPrashnaInstructionClick(View view) {
        showTestInstruction(getActivity().getResources().getString(R.string.prashna),
                getActivity().getResources().getString(R.string.parshna_test_intro));
    }

    private void onLastTestClick(View view) {
        mFragmentCallBack.loadLastTestAssessmentFragment(mAssessmentResults, mGati);
    }


    private void onLastTestResultClick(View view) {
        mFragmentCallBack.loadLastTestAssessmentFragment(mAssessmentResults, mGati);
    }

    private void onSparshnaClick(View view) {

        // The Sparshna info dialog shows until the user opts out through its checkbox. After that,
        // a tap goes straight to the permission request.
        if (!(new SharedPrefUtil(getActivity()).getBoolean("SPARSHANA_INFO", false))) {
            showInfoDialog();
        } else
            get_ALL_PERMISSIONS();
    }

    private void onGuestRegisterClick(View view) {
        Intent i = new Intent(getActivity(), LoginActivity.class);
        i.putExtra("activity_name", "Guestregistration");
        getActivity().startActivity(i);
    }

    private void onYogaSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mIntent.putExtra("type", "yoga");
        startActivity(mIntent);
    }

    private void onPranayamaSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mIntent.putExtra("type", "pranayama");
        startActivity(mIntent);
    }

    private void onFoodSeeMoreClick(View view) {
        Intent mFoodsList = new Intent(getActivity(), SeeMoreFoodsHerbsActivity.class);
        // mDosha starts as an empty string, so this extra is never null even before a dosha has
        // been set.
        mFoodsList.putExtra("dosha", mDosha);
        mFoodsList.putExtra("type", "food");
        startActivity(mFoodsList);
    }

    private void onHerbsSeeMoreClick(View view) {
        Intent mHerbList = new Intent(getActivity(), SeeMoreFoodsHerbsActivity.class);
        mHerbList.putExtra("dosha", mDosha);
        mHerbList.putExtra("type", "herbs");
        startActivity(mHerbList);
    }

    private void onMeditationSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mIntent.putExtra("type", "meditation");
        startActivity(mIntent);
    }

    private void onKriyaSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);

        mIntent.putExtra("type", "kriya");
        startActivity(mIntent);
    }

    private void onMudraSeeMoreClick(View view) {
        Intent mMudraIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mMudraIntent.putExtra("type", "mudra");
        startActivity(mMudraIntent);
    }

    private void onVikritiListClick(View view) {
        mFragmentCallBack.loadVikritiListFragment();
    }

    private void onPrakritiListClick(View view) {
        mFragmentCallBack.loadPrakritiListFragment();
    }

    private void onBodyBalanceClick(View view) {
        mFragmentCallBack.loadBodyBalanceFragment();
    }

    private void onMoreInfoClick(View view) {
        // Passes the static notiCount, which is shared across all instances of this fragment.
        mFragmentCallBack.selectMoreInfoNewFragment(notiCount);
    }

    private void onGlobalSearchClick(View view) {
        // isGuestUser is a boxed Boolean, so it must be set before this runs or unboxing throws.
        // Guests cannot open search.
        if (!isGuestUser)
            startActivity(new Intent(getActivity(), GlobalSearchActivity.class));
    }

    /**
     * Guests cannot open the survey; the same unboxing rule as search applies.
     */
    private void onSurveyClick(View view) {
        if (!isGuestUser)
            startActivity(new Intent(getActivity(), SurveyActivity.class));
    }

    private void onVattaKnowMoreClick(View view) {
        mFragmentCallBack.loadKnowMoreVattaFragment();
    }

    private void onPittaKnowMoreClick(View view) {
        mFragmentCallBack.loadKnowMorePittaFragment();
    }

    private void onKaphaKnowMoreClick(View view) {
        mFragmentCallBack.loadKnowMoreKaphaFragment();
    }

    private void onSubscribeClick(View view) {
        Intent intent;
        // The subscription page depends only on the device's default time zone ID. Only the exact
        // ID "Asia/Kolkata" gets the India page; every other zone, including equivalent aliases,
        // gets the other page.
        if (TimeZone.getDefault().getID().equals("Asia/Kolkata")) {
            // Time zone is Indian Standard Time
            intent = new Intent(getActivity(), CommonWebViewActivity.class);
            intent.putExtra("url", "https://www.app-site.example/home/subscribe/");//for India
        } else {
            // Time zone is outside India
            intent = new Intent(getActivity(), CommonWebViewActivity.class);
            intent.putExtra("url", "https://www.app-site.example/home/subscribe-us/");//for Foreign Countries
        }

        startActivity(intent);
    }

    private void onCcrynChallengeClick(View view) {

        // TackDialog runs only when both challenge flags are true; if either is false or unset,
        // ShowDialog runs.
        if (new SharedPrefUtil(getActivity()).getBoolean("CCRYN_CHALLENGE", false) && new SharedPrefUtil(getActivity()).getBoolean("CCRYN_CHALLENGE_NEW", false)) {
            TackDialog();
        } else
            ShowDialog();


    }

    private void onPlayStoreDismiss(final SweetAlertDialog sweetAlertDialog) {
        if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }

        final String appPackageName = "com.projects.ayurythm";
        // Tries the store app's market scheme first. If no activity handles it, the catch opens
        // the same listing through the web URL. The host activity is finished either way.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        getActivity().finish();

    }

    private void onVersionStatusDismiss(final SweetAlertDialog sweetAlertDialog) {
        if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
        // "0" sets the global SHOW_DIALOG flag and keeps the app open. "1" closes the host
        // activity. Any other value only dismisses the dialog. versionStatus must be non-null here
        // or equals throws.
        if (versionStatus.equals("0")) {
            AppConstants.SHOW_DIALOG = true;
        } else if (versionStatus.equals("1")) {
            getActivity().finish();
        }
    }

    public static HomeFragmentNew newInstance() {
        HomeFragmentNew mFragment = new HomeFragmentNew();
        return mFragment;
    }

    /**
     * These comparators sort by name without regard to case; a null name throws.
     */
    private static int compareTopKriyaNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopMeditationNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopMudraNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopYogaNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopPranayamNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareFruitNames(GenericFoodModel m1, GenericFoodModel m2) {
        return m1.getFoodName().compareToIgnoreCase(m2.getFoodName());
    }

    private static int compareHerbNames(GenericFoodModel m1, GenericFoodModel m2) {
        return m1.getFoodName().compareToIgnoreCase(m2.getFoodName());
    }

    /**
     * Saves the checkbox state, so the info dialog is skipped on later Sparshna taps only when the
     * box was ticked. The permission request runs either way.
     */
    private void onSparshnaInfoConfirm(CheckBox checkbox_sparshna_info, Dialog dialog, View v) {
        new SharedPrefUtil(getActivity()).saveBoolean("SPARSHANA_INFO",
                checkbox_sparshna_info.isChecked());
        get_ALL_PERMISSIONS();
        dialog.dismiss();

    }

    private static void onInfoDialogDismiss(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void onTestInstructionChosen(AlertDialog dialog, String testName, View v) {


        dialog.dismiss();
        // Matches the test name in English or Hindi, ignoring case, so the choice works in either
        // app language. A name matching none of the four does nothing besides closing the dialog.
        if (testName.equalsIgnoreCase("Prashna") || testName.equalsIgnoreCase("प्रश्न")) {
            mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.prashna));
        } else if (testName.equalsIgnoreCase("Darshna") || testName.equalsIgnoreCase("दर्शन")) {
            mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.darshna));

        } else if (testName.equalsIgnoreCase("Sparshna") || testName.equalsIgnoreCase("स्पर्शन")) {

            // Passes the fixed tag "VikritiTestPage" so the Sparshna test knows it was opened as a
            // Vikriti test from this page.
            mFragmentCallBack.loadSparshnaTestFragment("VikritiTestPage");

        } else if (testName.equalsIgnoreCase("Prakriti") || testName.equalsIgnoreCase("प्रकृति")) {
            mFragmentCallBack.loadPrakritiTestFragment();
        }

    }

    /**
     * Fills the Prakriti and Vikriti pie charts and toggles the recommendation and unlock panels.
     * Guests are scored from the two strings passed in; other users are scored from
     * mUserResultModel. If mUserResultModel is null, the list stays empty and both chart blocks
     * fail on get(0) and get(1). That IndexOutOfBoundsException is not among the caught types, so
     * it propagates.
     */
    private void loadChartView(String guestPrakriti, String guestVikriti) {

        String[] data = {"Prakriti", "Vikriti"};
        ArrayList<String> dipsplayList = new ArrayList<>();


        ArrayList<String> stringArrayList = null;


        // Both flags start true, so if a chart block throws before setting its flag, that test
        // still counts as done when the recommendation panels are chosen.
        boolean isPrakritiTestDone = true;
        boolean isVikritiTestDone = true;

        try {
            stringArrayList = new ArrayList<>();


            if (!isGuestUser)
                txtViewDetailsWellness.setVisibility(View.VISIBLE);
            else
                txtViewDetailsWellness.setVisibility(View.GONE);


            if (isGuestUser) {
                stringArrayList.add(guestPrakriti);
                stringArrayList.add(guestVikriti);
            } else {

                if (mUserResultModel != null) {
                    stringArrayList.add(mUserResultModel.getPrashnaPrakriti());
                    stringArrayList.add(mUserResultModel.getVikriti());
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // getkpv is expected to return an empty list when no result exists. Otherwise it
            // returns entries 1 to 3 as numeric strings for the three chart slices; entry 0 is not
            // read here.
            dipsplayList = getkpv(stringArrayList.get(0), data[0]);
            if (dipsplayList.size() > 0) {
                isPrakritiTestDone = true;
                layoutPrakritiUnlock.setVisibility(View.GONE);
                // Float.parseFloat throws NumberFormatException on a non-numeric entry. The catch
                // below then skips the chart refresh and leaves the unlock layout as it was.
                float vat = Float.parseFloat(dipsplayList.get(1));
                float ptr = Float.parseFloat(dipsplayList.get(2));
                float kph = Float.parseFloat(dipsplayList.get(3));
                // Each slice row has an empty label and a value string, e.g. vat 42.5 becomes {"",
                // "42.5"}.
                final String[][] data1 = {{"", "" + vat}, {"", "" + ptr}, {"", "" + kph}};
                pieCharPrakriti.refresh(data1);
            } else {
                isPrakritiTestDone = false;
                layoutPrakritiUnlock.setVisibility(View.VISIBLE);

                // Fades the prompt from transparent to opaque over 600 ms and back, repeating
                // without end, until another animation replaces it or the view is cleared.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(600);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                txt_completePrakriti.startAnimation(anim);

                // isBothTestDone is a field and is only ever set to false here, so once a missing
                // result is seen it stays false for the life of this fragment.
                isBothTestDone = false;
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        try {
            dipsplayList = getkpv(stringArrayList.get(1), data[1]);
            if (dipsplayList.size() > 0) {
                isVikritiTestDone = true;
                layoutVikritiUnlock.setVisibility(View.GONE);
                float vat = Float.parseFloat(dipsplayList.get(1));
                float ptr = Float.parseFloat(dipsplayList.get(2));
                float kph = Float.parseFloat(dipsplayList.get(3));
                // df is built but never used; the slice values go into the chart as plain float
                // strings.
                DecimalFormat df = new DecimalFormat("#.0");
                final String[][] data1 = {{"", "" + vat}, {"", "" + ptr}, {"", "" + kph}};
                pieCharVikriti.refresh(data1);
            } else {
                isVikritiTestDone = false;
                layoutVikritiUnlock.setVisibility(View.VISIBLE);

                //applying animation for it..

                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(600);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);

                txt_completeVikriti.startAnimation(anim);

                isBothTestDone = false;
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // Any missing test hides the recommendations and shows the unlock panel. rootView is
            // the fragment's whole view, so setting its visibility affects the entire screen, not
            // just this section.
            if (!isPrakritiTestDone || !isVikritiTestDone) {
                layoutRecommended.setVisibility(View.GONE);
                layoutUnlockRecommended.setVisibility(View.VISIBLE);

                rootView.setVisibility(View.VISIBLE);

                txtUnlockRecommended.setVisibility(View.VISIBLE);
                layoutFoodUnlock.setVisibility(View.GONE);
                txt_recommended.setVisibility(View.GONE);

                layoutFoodsContainer.setVisibility(View.GONE);

            } else {
                layoutUnlockRecommended.setVisibility(View.GONE);
                txtUnlockRecommended.setVisibility(View.GONE);
                // When both tests are done, the fragment's root view is set to GONE. The guest
                // branch below sets it back to VISIBLE.
                rootView.setVisibility(View.GONE);
                layoutFoodUnlock.setVisibility(View.GONE);
                txt_recommended.setVisibility(View.GONE);

                layoutFoodsContainer.setVisibility(View.VISIBLE);


                // Non-guests with both results see the recommendations. Guests keep the unlock
                // panel, with text asking them to register instead.
                if (!isGuestUser)
                    layoutRecommended.setVisibility(View.VISIBLE);
                else {
                    layoutFoodsContainer.setVisibility(View.GONE);
                    layoutRecommended.setVisibility(View.GONE);
                    layoutUnlockRecommended.setVisibility(View.VISIBLE);
                    rootView.setVisibility(View.VISIBLE);

                    txtUnlockRecommended.setVisibility(View.VISIBLE);
                    layoutFoodUnlock.setVisibility(View.GONE);
                    txt_recommended.setVisibility(View.GONE);

                    txtUnlockRecommended.setText(getActivity().getResources().getString(R.string.register_now_unlock_your_recommendation));

                }
            }

            // The Prashna test card stays visible until the "isprashnatesttaken" preference is
            // true; an unset key counts as not taken.
            if (!mSharedPerference.getBoolean("isprashnatesttaken", false)) {
                cardPrashnaTest.setVisibility(View.VISIBLE);
            } else {
                cardPrashnaTest.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }


}
