package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.PieChartView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener, YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener, MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {

    private DashboardActivityFragmentCallBack mFragmentCallBack;

    private SharedPreferences mSharedPerference;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mTopPranayamRecyclerView;
    private RecyclerView mTopYogasRecyclerView, mTopMeditationRecyclerView, mTopKriyaRecyclerView, mTopMudraRecyclerView;
    private RecyclerView mHomeProductRecyclerView;
    private ArrayList<YogaModel> mYogaModel;
    private ArrayList<YogaModel> mPranayamModel;
    private ArrayList<YogaModel> mMeditationModel;
    private ArrayList<YogaModel> mKriyaModel;
    private ArrayList<YogaModel> mMudraModel;
    private RecyclerView mFavourableFoodsRecyclerView;
    private RecyclerView mFavourableHerbsRecyclerView;

    private TextView mDoshaAlertTextView;
    private TextView mSeeAllMeditationTextView;
    private TextView mSeeAllKriyaTextView;
    private TextView mSeeAllMudraTextView;
    private TextView mSeeAllYogaTextView;
    private TextView mCompletePrashnaTestButton;
    private TextView textViewSpO2;
    private TextView mSeeAllPranayamTextView;
    private TextView mSeeAllFruitsTextView, mSeeAllHerbsTextView;

    private String appVersionName;
    private boolean isPrakritiTestTaken;
    private boolean isVikritiTestTaken;
    private String authToken;
    LinearLayout layoutFoodsContainer;
    LinearLayout kaphaLayout;
    LinearLayout layoutKriyaContainer;
    LinearLayout layoutMeditationContainer;
    private CardView cardCCRYN;
    private ArrayList<String> highlightedDosha;
    private LinearLayout LinearFoods;
    private LinearLayout linearSubscribe;
    private FoodTypesRecomended foodTypesRecomended;
    private ArrayList<GenericFoodModel> mGenericFoodModels
            , mGenericHerbsModels;
    public TextView mSparshnaTestButton;
    private SharedPreferenceManager sharedPreferenceManager;
    private PieChartView pieCharPrakriti;
    private PieChartView pieCharVikriti;
    private Boolean isGuestUser;
    private int cversionCode;
    private TextView mLastAssessmentLabel;
    private View view;
    RelativeLayout highlightLayout;
    private ProgressBar progressBarYogas, progressBarMeditation, progressBarKriya, progressBarMudra, progressBarPranayams, progressBarHerbs, progressBarFoods;
    private LinearLayout linearHighlight;
    private ImageView imgOffers;
    private AppCompatImageView imgFilter;
    private AppCompatImageView imgGlobalSearch;
    private AppCompatImageView imgViewProfile;
    private TextView txtViewDetailsWellness;
    private TextView textViewRegisterNow;
    CardView cardRegisterNow;
    private TextView mLastTestTakenTextView;
    private TextView txt_recommended;
    CardView cardPrashnaTest;
    CardView cardSpO2;
    private TextView txt_completePrakriti, txt_completeVikriti;
    private LinearLayout layoutRecommended, layoutYoga, layoutMeditation,
            layoutKriya, layoutMudra, layoutHerbs, layoutPranayama, layoutUnlockRecommended;
    private RelativeLayout layoutVikritiUnlock, layoutPrakritiUnlock;
    RelativeLayout layoutFoodUnlock;
    private LinearLayout ll_kriya_redeem, ll_mudra_redeem;
    private LinearLayout linearAyurSeeds;
    View layoutRecommendedYoga;
    private TextView txtSeeds;
    private TextView txtSubscribe;
    private AppCompatImageView imageSpO2Info;
    private TextView txtUnlockRecommended;

    public int getCountOfDays(String createdDateString, String expireDateString) {

        // The pattern is fixed to year-month-day with an English locale, so parsing does not
        // depend on the device language. A string such as "2024-01-31" parses; any other shape
        // throws ParseException and is handled below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        long dayCount;
        try {
            // The created date is passed first and the expiry date second. The sign and size of
            // the result come from getUnitBetweenDates measured in days.
            dayCount = getUnitBetweenDates(dateFormat.parse(createdDateString), dateFormat.parse(expireDateString), TimeUnit.DAYS);
        } catch (ParseException e) {
            e.printStackTrace();
            dayCount = 0L;
        }
        // The narrowing cast keeps only the low 32 bits of the long count. A parse failure on
        // either string yields 0, so callers cannot tell an unparseable date from two equal dates.
        return (int) dayCount;

    }

    /**
     * Must run after the fragment view has been inflated into view and while an activity is
     * attached, because every lookup below goes through view and getActivity().
     */
    @SuppressLint({"CommitPrefEdits", "SetTextI18n"})
    @Override
    public void initView() {
        // Both preference stores are read here. Login details come through
        // SharedPreferenceManager, and the flags below come from the private
        // "AyuRythm_sharedPreference" file.
        sharedPreferenceManager = new SharedPreferenceManager(getContext(), Constants.LoginDetails);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        linearAyurSeeds = view.findViewById(R.id.linearAyurSeeds);
        txtSeeds = view.findViewById(R.id.txtSeeds);
        imgOffers = view.findViewById(R.id.imgOffers);
        imageSpO2Info = view.findViewById(R.id.imageSpO2Info);
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        txtViewDetailsWellness = view.findViewById(R.id.txtViewDetailsWellness);
        textViewRegisterNow = view.findViewById(R.id.textViewRegisterNow);
        txt_recommended = view.findViewById(R.id.txt_recommended);
        layoutUnlockRecommended = view.findViewById(R.id.layoutUnlockRecommended);
        txtUnlockRecommended = view.findViewById(R.id.txtUnlockRecommended);

        TextView textViewRegisterLabel = view.findViewById(R.id.textViewRegisterLabel);
        cardRegisterNow=view.findViewById(R.id.cardViewRegisterNow);
        progressBarYogas = view.findViewById(R.id.progressBarYogas);
        progressBarMeditation = view.findViewById(R.id.progressBarMeditation);
        progressBarKriya = view.findViewById(R.id.progressBarKriya);
        progressBarMudra = view.findViewById(R.id.progressBarMudra);
        progressBarPranayams = view.findViewById(R.id.progressBarPranayams);
        progressBarFoods = view.findViewById(R.id.progressBarFoods);
        progressBarHerbs = view.findViewById(R.id.progressBarHerbs);
        txtSubscribe = view.findViewById(R.id.txtSubscribe);

        txt_completePrakriti = view.findViewById(R.id.txt_completePrakriti);
        txt_completeVikriti = view.findViewById(R.id.txt_completeVikriti);
        layoutFoodUnlock = view.findViewById(R.id.relativeLayoutPlaceHolder);
        // The food unlock placeholder starts hidden every time the view is built.
        layoutFoodUnlock.setVisibility(View.GONE);
        ll_kriya_redeem = view.findViewById(R.id.ll_kriya_redeem);
        ll_mudra_redeem = view.findViewById(R.id.ll_mudra_redeem);
        layoutRecommendedYoga=view.findViewById(R.id.layoutYogaDemoItemList);
        TextView textViewWelcomeBack = view.findViewById(R.id.txtWelcomeBack);
        layoutRecommended = view.findViewById(R.id.layoutRecommended);
        layoutYoga = view.findViewById(R.id.layoutYoga);
        layoutMeditation = view.findViewById(R.id.layoutMeditation);
        layoutKriya = view.findViewById(R.id.layoutKriya);
        layoutMudra = view.findViewById(R.id.layoutMudra);
        layoutHerbs = view.findViewById(R.id.layoutHerbs);
        highlightLayout = view.findViewById(R.id.relativeHighlight);
        layoutPranayama = view.findViewById(R.id.layoutPranayama);
        LinearFoods = view.findViewById(R.id.layoutFoods);
        linearHighlight = view.findViewById(R.id.linearHighlight);
        linearSubscribe = view.findViewById(R.id.linearSubscribe);
        cardCCRYN = view.findViewById(R.id.cardCCRYN);
        mDoshaAlertTextView = view.findViewById(R.id.mDoshaAlertTextView);
        layoutVikritiUnlock = view.findViewById(R.id.layoutVikritiUnlock);
        layoutPrakritiUnlock = view.findViewById(R.id.layoutPrakritiUnlock);
        pieCharPrakriti = view.findViewById(R.id.pieCharPrakriti);
        pieCharVikriti = view.findViewById(R.id.pieCharVikriti);

        mTopYogasRecyclerView = view.findViewById(R.id.rv_top_yogas);
        mTopMeditationRecyclerView = view.findViewById(R.id.rv_top_meditation);
        mTopKriyaRecyclerView = view.findViewById(R.id.rv_top_Kriya);
        mTopMudraRecyclerView = view.findViewById(R.id.rv_top_Mudra);
        mHomeProductRecyclerView = view.findViewById(R.id.rv_top_product);
        mTopPranayamRecyclerView = view.findViewById(R.id.rv_top_pranayams);
        mFavourableFoodsRecyclerView = view.findViewById(R.id.rv_favourable_foods);
        mFavourableHerbsRecyclerView = view.findViewById(R.id.rv_favourable_herbs);
        layoutFoodsContainer = view.findViewById(R.id.linearLayoutYogaTab);
        kaphaLayout = view.findViewById(R.id.linearKapha);
        layoutKriyaContainer = view.findViewById(R.id.linearPitta);
        layoutMeditationContainer = view.findViewById(R.id.linearVatta);
        mSeeAllYogaTextView = view.findViewById(R.id.tv_see_all_yogaa);
        mSeeAllMeditationTextView = view.findViewById(R.id.tv_see_all_meditation);
        mSeeAllKriyaTextView = view.findViewById(R.id.tv_see_all_Kriya);
        mSeeAllMudraTextView = view.findViewById(R.id.tv_see_all_Mudra);
        cardPrashnaTest = view.findViewById(R.id.cv_prashna_test_alert);
        mCompletePrashnaTestButton = view.findViewById(R.id.tv_complete_now_btn);
        cardSpO2 = view.findViewById(R.id.cardViewOxygen);
        textViewSpO2 = view.findViewById(R.id.textViewSpO2);
        mSeeAllPranayamTextView = view.findViewById(R.id.tv_see_all_pranayam);
        mSeeAllFruitsTextView = view.findViewById(R.id.tv_see_all_fruits);
        mSeeAllHerbsTextView = view.findViewById(R.id.tv_see_all_herbs);
        imgGlobalSearch = view.findViewById(R.id.imgGlobalSearch);
        imgFilter = view.findViewById(R.id.imgFilter);
        // The filter icon is made non-clickable, non-focusable and disabled as well as invisible.
        // It keeps its layout space but can never receive input from this screen.
        imgFilter.setClickable(false);
        imgFilter.setFocusable(false);
        imgFilter.setEnabled(false);
        imgFilter.setVisibility(View.INVISIBLE);
        mLastTestTakenTextView = view.findViewById(R.id.tv_last_test_date);
        mLastAssessmentLabel = view.findViewById(R.id.tv_last_assessment);
        mSparshnaTestButton = view.findViewById(R.id.iv_sparshna_test);
        // The last test date and its label start invisible. They still occupy space so the layout
        // does not shift when they are shown.
        mLastTestTakenTextView.setVisibility(View.INVISIBLE);
        mLastAssessmentLabel.setVisibility(View.INVISIBLE);
        // The lists are recreated on each call, so data from an earlier view is dropped rather
        // than appended to.
        highlightedDosha = new ArrayList<>();
        mGenericFoodModels = new ArrayList<>();
        mGenericHerbsModels = new ArrayList<>();

        mSharedPerference = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = mSharedPerference.edit();
        // A missing flag counts as a registered user. Guests see the register card and no
        // highlights, and the prashna test card is never changed for them.
        isGuestUser = mSharedPerference.getBoolean("user_guest", false);

        boolean isprashnaTestCompleted = mSharedPerference.getBoolean("isprashnatesttaken",false);
        if (isGuestUser) {

            imgGlobalSearch.setVisibility(View.INVISIBLE);
            textViewRegisterNow.setVisibility(View.VISIBLE);
            textViewRegisterLabel.setVisibility(View.VISIBLE);
            cardRegisterNow.setVisibility(View.VISIBLE);
            highlightLayout.setVisibility(View.GONE);
        } else {
            textViewRegisterNow.setVisibility(View.GONE);
            textViewRegisterLabel.setVisibility(View.GONE);
            cardRegisterNow.setVisibility(View.GONE);
            highlightLayout.setVisibility(View.VISIBLE);
            // The prashna test prompt shows only for signed-in users who have not completed it. A
            // missing flag counts as not completed.
            if(!isprashnaTestCompleted) {
                cardPrashnaTest.setVisibility(View.VISIBLE);
            }else {
                cardPrashnaTest.setVisibility(View.GONE);
            }
        }


        // These four lists scroll horizontally. The yoga, meditation, kriya and mudra lists get no
        // layout manager here.
        mHomeProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTopPranayamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFavourableFoodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFavourableHerbsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mYogaModel = new ArrayList<>();
        mMeditationModel = new ArrayList<>();
        mKriyaModel = new ArrayList<>();
        mMudraModel = new ArrayList<>();
        mPranayamModel = new ArrayList<>();



        // The default food filter is fruit with id "1".
        foodTypesRecomended = new FoodTypesRecomended();
        foodTypesRecomended.setFoodTypes("fruit");
        foodTypesRecomended.setId("1");
        // A missing token becomes an empty string rather than null.
        authToken = mSharedPerference.getString("auth_token", "");


        isPrakritiTestTaken = mSharedPerference.getBoolean("prakriti_test_taken", false);
        isVikritiTestTaken = mSharedPerference.getBoolean("vikriti_test_taken", false);

        try {
            // The package is looked up by its literal name. If it is not found, the exception is
            // only printed, and appVersionName stays null and cversionCode stays 0.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo("com.projects.ayurythm", 0);
            appVersionName = pInfo.versionName;
            cversionCode = pInfo.versionCode;
            Log.d("XXXXX", "App Version Name: " + appVersionName + " (" + cversionCode + ")");
            Log.d("XXXXX", "Android : " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
            Log.d("XXXXX", Build.MODEL);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Called only after the lists, flags and token above are set, since loading history may
        // rely on them.
        GetHistory();
        // The AyurSeeds click is wired last, after every view has been bound.
        linearAyurSeeds.setOnClickListener(v -> onAyurSeedsClick(v));
    }

    public boolean isFragmentUIActive() {
        // Reports true only while the fragment is attached and not being detached or removed.
        // Check it before touching views or the activity from asynchronous results.
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, including a cancelled settings screen. The
        // permission check below runs only when the returning screen reports success.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only this request code leads to the permission check. Results for any other request code
        // are ignored here.
        if (requestCode == 16061) {
            // When every permission is granted, the host is asked to show the sparshna test
            // introduction. Otherwise the user must choose between retrying and exiting.
            if (has_ALL_PERMISSIONS()) {
                // mFragmentCallBack is set only in onAttach when the host implements
                // DashboardActivityFragmentCallBack. With any other host it stays null and this
                // call throws.
                mFragmentCallBack.showTestInstruction(getActivity().getResources().getString(R.string.sparshna), getActivity().getResources().getString(R.string.sparshna_test_intro));
            } else {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity());

                sweetAlertDialog.setTitleText(getActivity().getResources().getString(R.string.app_name))
                        .setContentText(getActivity().getResources().getString(R.string.get_account_permission))
                        .setConfirmButton(getString(R.string.try_again), sweetAlertDialog2 -> this.onPermissionRetryClick(sweetAlertDialog2))
                        .setCancelButton(getActivity().getResources().getString(R.string.str_exit), sweetAlertDialog2 -> onPermissionExitClick(sweetAlertDialog2))
                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                        .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                        .setCancelButtonTextColor(Color.parseColor("#ffffff"));
                // The dialog cannot be dismissed with back or by tapping outside. The user must
                // pick retry or exit, so the flow always continues through one of those handlers.
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setCanceledOnTouchOutside(false);

                sweetAlertDialog.show();
            }
        }
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The callback is kept only when the hosting context implements the dashboard interface.
        // Otherwise the field keeps its previous value.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }
}
