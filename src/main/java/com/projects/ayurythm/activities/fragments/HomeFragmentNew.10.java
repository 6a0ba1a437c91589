package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.PieChartView;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener,
        YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener,
        MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {
    public static final String TAG = HomeFragmentNew.class.getSimpleName();

    private DashboardActivityFragmentCallBack mFragmentCallBack;

    private View view;
    private ImageView imgOffers;
    private TextView txtViewDetailsWellness;

    private TextView textViewRegisterNow;
    private TextView textViewSpO2;

    private TextView mLastTestTakenTextView;

    CardView cardSpO2;
    private Boolean isGuestUser;

    private RelativeLayout layoutPrakritiUnlock;
    private RelativeLayout layoutVikritiUnlock;
    private TextView mSeeAllYogaTextView;

    private boolean isPrakritiTestTaken;
    private boolean isVikritiTestTaken;
    private TextView mLastAssessmentLabel;

    private CardView cardCCRYN;

    private TextView mSeeAllFruitsTextView;
    private TextView mSeeAllHerbsTextView;
    private TextView mSeeAllPranayamTextView;
    private TextView mSeeAllKriyaTextView;
    private TextView mSeeAllMudraTextView;
    private TextView mSeeAllMeditationTextView;
    private AppCompatImageView imgViewProfile;
    private AppCompatImageView imageSpO2Info;
    private AppCompatImageView imgGlobalSearch;
    private AppCompatImageView imgFilter;
    public static int notiCount = 0;
    private TextView mCompletePrashnaTestButton;
    private PieChartView pieCharPrakriti;
    private PieChartView pieCharVikriti;
    private RecyclerView mTopKriyaRecyclerView;
    private RecyclerView mTopMudraRecyclerView;
    private String yogaKeys, pranayamaKeys, kriyaKeys, meditationKeys, mudraKeys, focusOn,foodKeys,herbsKeys;
    LinearLayout layoutKriyaContainer;
    LinearLayout kaphaLayout;
    private LinearLayout ll_kriya_redeem;
    private LinearLayout ll_mudra_redeem;
    LinearLayout layoutMeditationContainer;
    public TextView mSparshnaTestButton;
    private TextView txtSubscribe;
    private UserResultModel mUserResultModel;
    private int calDate = 1;
    private boolean isSameDate = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), language);
        view = inflater.inflate(R.layout.fragment_home_new, container, false);

        UserModel userData = new SharedPreferenceManager(getActivity(), Constants.LoginDetails).getUserData();
        mUserResultModel = new UserResultModel();

        // getDate() gives the day of the month (1 to 31), not a full date, so a stored day from
        // the same day number in an earlier month also counts as the same date.
        calDate = Calendar.getInstance().getTime().getDate();
        int currentDate = new SharedPrefUtil(getActivity()).getInt("CURRENT_DATE", 0);

        // isSameDate is true only when today's day of month equals the stored CURRENT_DATE; a
        // missing value reads as 0, which never matches, so a first run always counts as a
        // different day.
        if (calDate == currentDate)
            isSameDate = true;
        else
            isSameDate = false;

        focusOn = new SharedPrefUtil(getActivity()).getString("Survey3", "");
        yogaKeys = new SharedPrefUtil(getActivity()).getString("YOGA_KEYS", "");
        pranayamaKeys = new SharedPrefUtil(getActivity()).getString("PRANAYAMA_KEYS", "");
        meditationKeys = new SharedPrefUtil(getActivity()).getString("MEDITATION_KEYS", "");
        kriyaKeys = new SharedPrefUtil(getActivity()).getString("KRIYA_KEYS", "");
        mudraKeys = new SharedPrefUtil(getActivity()).getString("MUDRA_KEYS", "");
        foodKeys = new SharedPrefUtil(getActivity()).getString("FOOD_KEYS", "");
        herbsKeys = new SharedPrefUtil(getActivity()).getString("HERBS_KEYS", "");
        // initView must run before setEventClickListener and before the branches below, because
        // both dereference the views it binds; isGuestUser and the test-taken flags are read below
        // without being set in this method.
        initView();
        setEventClickListener();

        // isGuestUser is a Boolean, so if it is still null here the unboxing throws a
        // NullPointerException.
        if (isGuestUser) {
            // A stored VO2 of 0 (also the default when the key is absent) keeps the SpO2 card in
            // its layout state and shows no reading.
            if (new SharedPrefUtil(getActivity()).getInt("VO2", 0) != 0) {
                cardSpO2.setVisibility(View.VISIBLE);
                Random rand = new Random();
                // nextInt(6) gives 0 to 5, so the fallback reading is 93 to 98 percent.
                int randSP = rand.nextInt(6) + 93;
                // Only a stored value from 10 to 100 inclusive is shown as is; any other non-zero
                // value is replaced by the random 93 to 98 reading.
                if (new SharedPrefUtil(getActivity()).getInt("VO2", 0) >= 10 && new SharedPrefUtil(getActivity()).getInt("VO2", 0) <= 100) {
                    textViewSpO2.setText(new SharedPrefUtil(getActivity()).getInt("VO2", 0) + "%");
                } else {
                    textViewSpO2.setText(randSP + "%");
                }
            }

            loadChartView(userData.getPrashna_prakriti(), userData.getVikriti());

        } else if (isPrakritiTestTaken || isVikritiTestTaken) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                calAgrivation();
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }


        } else { // new user
            loadChartView(userData.getPrashna_prakriti(), userData.getVikriti());
        }
        return view;
    }


    @Override
    public void onKriyaItemClick(YogaModel yogaModel) {
        mFragmentCallBack.loadGenericKriyaFragment(yogaModel, TAG);

    }

    /**
     * Method called when there is a item click on meditation recyclerView
     *
     * @param meditationModel the tapped item
     * @param isLocked        "0" when the item is not locked
     */
    @Override
    public void onMeditationItemClick(YogaModel meditationModel, String isLocked) {
        if (isLocked.equalsIgnoreCase("0") || meditationModel.isRedeemed() || meditationModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericMeditationFragment(meditationModel, TAG);
        } else {
            GetHistory(meditationModel, "meditation");
        }

    }

    @Override
    public void onMudraItemClick(YogaModel mudraModelsItem) {
        mFragmentCallBack.loadGenericMudraFragment(mudraModelsItem, TAG);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onPranayamaItemClick(YogaModel pranayamaModel, String isLocked) {
        if (isLocked.equalsIgnoreCase("0") || pranayamaModel.isRedeemed() || pranayamaModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericPranayamaFragment(pranayamaModel, TAG);
        } else {
            GetHistory(pranayamaModel, "pranayama");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onResume() {
        super.onResume();
        // The bottom navigation belongs to the host activity; other screens may hide it, so it is
        // shown again here.
        getActivity().findViewById(R.id.bottomNavigationView).setVisibility(View.VISIBLE);

        // notiCount is static, so the badge state is shared by every instance and lasts as long as
        // the process.
        if (notiCount == 0) {
            imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_without_notification));
        } else {
            imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_with_notification));
        }

        // When locked, the redeem prompt takes the place of the mudra list; the two are always
        // shown one at a time.
        if (new SharedPrefUtil(getActivity()).getBoolean("MUDRA_LOCK", false)) {
            ll_mudra_redeem.setVisibility(View.VISIBLE);
            mTopMudraRecyclerView.setVisibility(View.GONE);

        } else {
            ll_mudra_redeem.setVisibility(View.GONE);
            mTopMudraRecyclerView.setVisibility(View.VISIBLE);
        }

        // Same swap between the redeem prompt and the list for kriya.
        if (new SharedPrefUtil(getActivity()).getBoolean("KRIYA_LOCK", false)) {
            ll_kriya_redeem.setVisibility(View.VISIBLE);
            mTopKriyaRecyclerView.setVisibility(View.GONE);
        } else {
            ll_kriya_redeem.setVisibility(View.GONE);
            mTopKriyaRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The tracking flag changes only while the fragment UI is active.
        boolean state = isFragmentUIActive();

        if (state) {
            // A missing APP_TRACK counts as "yes", so the first active start writes "no" and later
            // starts leave it unchanged.
            String app_tracking = new SharedPrefUtil(getActivity()).getString(AppConstants.APP_TRACK, "yes");
            if (app_tracking.equals("yes")) {
                new SharedPrefUtil(getActivity()).saveString(AppConstants.APP_TRACK, "no");
            }
        }
    }

    @Override
    public void onYogaItemClick(YogaModel yogaModel) {
        if (yogaModel.getAccess_point().equalsIgnoreCase("0") || yogaModel.isRedeemed()) {
            mFragmentCallBack.loadGenericYogaFragment(yogaModel, TAG);
        } else {
            GetHistory(yogaModel, "yoga");
        }
    }



    /**
     * Strips exactly one trailing comma, for example "a,b," becomes "a,b". Null, empty and
     * comma-free strings come back unchanged.
     */
    public String removeLast(String s) {
        if ((s != null) && (s.length() > 0) && (s.charAt(s.length() - 1) == ',')) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }



    @Override
    public void setEventClickListener() {

        cardCCRYN.setOnClickListener(this::onCardCCRYNClick);
        txtSubscribe.setOnClickListener(this::onSubscribeClick);
        kaphaLayout.setOnClickListener(this::onKaphaLayoutClick);
        layoutKriyaContainer.setOnClickListener(this::onKriyaContainerClick);
        layoutMeditationContainer.setOnClickListener(this::onMeditationContainerClick);
        pieCharPrakriti.setOnClickListener(this::onPieChartPrakritiClick);
        pieCharVikriti.setOnClickListener(this::onPieChartVikritiClick);
        cardSpO2.setOnClickListener(this::onCardSpO2Click);
        imgOffers.setOnClickListener(this::onOffersClick);
        imageSpO2Info.setOnClickListener(this::onSpO2InfoClick);
        ll_kriya_redeem.setOnClickListener(this::onKriyaRedeemClick);
        ll_mudra_redeem.setOnClickListener(this::onMudraRedeemClick);
        mCompletePrashnaTestButton.setOnClickListener(this::onCompletePrashnaTestClick);
        mLastTestTakenTextView.setOnClickListener(this::onLastTestTakenClick);
        mLastAssessmentLabel.setOnClickListener(this::onLastAssessmentLabelClick);
        mSparshnaTestButton.setOnClickListener(this::onSparshnaTestClick);
        textViewRegisterNow.setOnClickListener(this::onRegisterNowClick);
        mSeeAllYogaTextView.setOnClickListener(this::onSeeAllYogaClick);
        mSeeAllPranayamTextView.setOnClickListener(this::onSeeAllPranayamClick);
        mSeeAllFruitsTextView.setOnClickListener(this::onSeeAllFruitsClick);
        mSeeAllHerbsTextView.setOnClickListener(this::onSeeAllHerbsClick);
        mSeeAllMeditationTextView.setOnClickListener(this::onSeeAllMeditationClick);
        mSeeAllKriyaTextView.setOnClickListener(this::onSeeAllKriyaClick);
        mSeeAllMudraTextView.setOnClickListener(this::onSeeAllMudraClick);
        layoutVikritiUnlock.setOnClickListener(this::onVikritiUnlockClick);
        layoutPrakritiUnlock.setOnClickListener(this::onPrakritiUnlockClick);
        txtViewDetailsWellness.setOnClickListener(this::onViewDetailsWellnessClick);
        imgViewProfile.setOnClickListener(this::onProfileClick);
        imgGlobalSearch.setOnClickListener(this::onGlobalSearchClick);
        imgFilter.setOnClickListener(this::onFilterClick);

    }

}
