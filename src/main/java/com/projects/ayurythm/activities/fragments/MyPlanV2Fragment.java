/*
 * Builds a plan screen that loads curated recommendation playlists and a trainer list, then lays
 * out a tab pager of per-category plan fragments chosen by the user's survey focus and dosha.
 * Creating the view reads the language, dosha, auth token and survey answer from preferences, and
 * then starts both network loads at once behind a single progress dialog. The recommendation
 * result decides whether to hand off to a curated list or to build the pager. Tapping a locked
 * curated card starts a chain of calls: transaction history works out the seed balance, then the
 * user can redeem, enter a promo code or buy seeds, and buying runs through seeds info, a quantity
 * dialog and order creation before opening the payment screen. State is shared through fields such
 * as mExpBenefitsModel, adapter, authToken, strCurrency and mPlanCategory, and mPlanCategory is
 * cleared once a hand-off has used it.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.CuratedLevelListActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.FilterActivity;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.OffersActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.activities.TrainerDetailActivity;
import com.projects.ayurythm.activities.adapters.PagerAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host activities are expected to implement DashboardActivityFragmentCallBack, which this fragment
 * uses for navigation. onYogaItemClick forwards the tapped item to that callback with the source
 * tag "myplan", and onCheckedChanged is empty.
 */
public class MyPlanV2Fragment extends Fragment implements BaseFragment, CompoundButton.OnCheckedChangeListener, YogaListAdapter.YogaTapListener {

    /**
     * Root of the inflated layout. initView and setEventClickListener look up every child view
     * through it, so it must be assigned before either of them runs.
     */
    private View view;

    private TextView tv_Curated_see_more, tv_trainer_see_more;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Latest curated playlist from getRecommendations. It stays null until the first emission and
     * is then replaced on each load. StoryAdapter binds straight from this list, and
     * RedeemandUnlock changes items in it by adapter position.
     */
    private List<ExpBenefitsModel> mExpBenefitsModel;

    /**
     * Raw "Survey3" preference value. setViewPager only checks it with contains() for category
     * keywords, so any separator or order of keywords works.
     */
    private String focusOn;
    private String dosha;
    /**
     * Token read from preferences. Every API call in this fragment sends it, either as a request
     * argument or through ApiClient.getClient(path, token).
     */
    private String authToken;
    private String mPrakritiDosha;
    private String TAG = MyPlanV2Fragment.class.getSimpleName();
    private ProgressDialog mProgressDialog;
    /**
     * Category requested through newInstance. It triggers a one-time hand-off ("Trainer",
     * "Trainers", "Curated") and is then set to "" so later reloads do not repeat it; any other
     * value picks the pager tab to open.
     */
    private String mPlanCategory;
    private String mDosha;
    /**
     * Set only in getSeedsInfo. BuySeeds and getSeedsOrder read it, so those two depend on
     * getSeedsInfo having run first in the same purchase flow.
     */
    private String strCurrency;
    /**
     * Running totals that GetHistory resets and refills on each response. The seed balance shown
     * in the locked dialog is earned minus spent.
     */
    int count_earn, count_spent;
    /**
     * When true, getRecommendations uses the prakriti dosha in place of the vikriti one, and
     * setEventClickListener clicks the prakriti card. The value is written to saved state under
     * "DOSHA_SWITCH".
     */
    boolean doshaSwitch = false;
    private TabLayout mTabLayout;
    private ViewPager viewPager;
    private CardView cardViewVikriti, cardViewPrakriti;
    private ImageView imgViewProfile;

    /**
     * Tab indexes that setViewPager assigns and the category jump reads. They start at -1; a
     * category that gets no tab in a given build keeps its previous value, which is -1 before the
     * first build.
     */
    private int yogaPosition = -1;
    private int pranayamPosition = -1;
    private int meditationPosition = -1;
    private int kriyaPosition = -1;
    private int mudraPosition = -1;
    private int foodPosition = -1;
    private int herbPosition = -1;
    private RecyclerView recycle_Curated_lists, recycle_trainer_lists;
    /**
     * Trainer list from the most recent getTrainerList emission. It starts empty, so tapping
     * trainer see-more before the load finishes shows the no-record toast.
     */
    private List<TrainerListModel.Response> response = new ArrayList<>();
    private ImageView imgOffers;

    /**
     * Quantity multiplier for the buy-seeds dialog. BuySeeds resets it to 1, and the plus/minus
     * listeners change it.
     */
    private int currentCounter = 0;

    public MyPlanV2Fragment() {
        // Required empty public constructor
    }

    public static MyPlanV2Fragment newInstance() {
        return new MyPlanV2Fragment();
    }

    /**
     * Puts the category under "plan_category", which onCreate reads back into mPlanCategory.
     */
    public static MyPlanV2Fragment newInstance(String mPlanCategory) {
        MyPlanV2Fragment fragment = new MyPlanV2Fragment();
        Bundle args = new Bundle();
        args.putString("plan_category", mPlanCategory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback is only captured when the host implements the interface; otherwise
     * mFragmentCallBack stays null for the life of the fragment.
     */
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
        if (getArguments() != null) {
            mPlanCategory = getArguments().getString("plan_category");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the stored language (default "en") before inflating, so the strings resolved
        // from this layout and in later getString calls follow the user's choice.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.activity_myplan_v2, container, false);
        // initView has to run before setEventClickListener, because the listeners are attached to
        // views and fields that initView assigns.
        initView();
        setEventClickListener();
        return view;
    }

    /**
     * Requests the trainer list on an IO thread and handles the result on the main thread. It
     * fills the horizontal trainer row, toggles see-more, and can act on a pending
     * "Trainer"/"Trainers" category.
     */
    @SuppressLint("CheckResult")
    private void getTrainerList() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<TrainerListModel> trainerListModelObservable = apiService
                .getTrainerList(prepareTrainerList(), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        trainerListModelObservable.subscribeWith(new Observer<TrainerListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TrainerListModel mTrainerListModel) {
                // The result can arrive after the fragment has left its activity, so the UI is
                // only touched while the fragment is still added and not being removed.
                if (isFragmentUIActive()) {
                    mProgressDialog.cancel();
                    response = mTrainerListModel.getResponse();
                    if (response != null) {
                        if (response.size() != 0) {
                            // The row adapter shows at most four trainers; see-more appears only
                            // when there are more than three. For example, 3 trainers hide it and
                            // 5 show it.
                            if (response.size() <= 3) {
                                tv_trainer_see_more.setVisibility(View.GONE);
                            } else {
                                tv_trainer_see_more.setVisibility(View.VISIBLE);
                            }

                            StoryAdapter1 adapter = new StoryAdapter1(getActivity(), response);
                            recycle_trainer_lists.setAdapter(adapter);
                            adapter.notifyDataSetChanged();


                            // Deep-link handling. "Trainer" opens the full list through the host
                            // callback. "Trainers" opens the detail screen for the trainer whose
                            // id equals AppConstants.TRAINER_ID, and does nothing when that id is
                            // empty or "0".
                            if (!TextUtils.isEmpty(mPlanCategory)) {
                                if (mPlanCategory.equalsIgnoreCase("Trainer")) {
                                    if (response != null && response.size() != 0) {
                                        // The category is cleared before navigating so that a
                                        // later reload, such as from onResume, does not open the
                                        // list again.
                                        mPlanCategory = "";
                                        mFragmentCallBack.loadTrainerList(response);
                                    }
                                } else if (mPlanCategory.equalsIgnoreCase("Trainers")) {
                                    if (response != null && response.size() != 0) {
                                        mPlanCategory = "";
                                        if (!TextUtils.isEmpty(AppConstants.TRAINER_ID) && !AppConstants.TRAINER_ID.equalsIgnoreCase("0")) {
                                            TrainerListModel.Response mResponse = null;
                                            // The whole list is scanned with no early exit, so if
                                            // several trainers share the id, the last matching one
                                            // is opened.
                                            for (int i = 0; i < response.size(); i++) {
                                                TrainerListModel.Response model = response.get(i);
                                                if (model.getId().equalsIgnoreCase(AppConstants.TRAINER_ID)) {
                                                    mResponse = model;
                                                }
                                            }
                                            if (mResponse != null) {
                                                // The global id is reset to "0" so the detail screen
                                                // is not reopened on the next load.
                                                AppConstants.TRAINER_ID = "0";
                                                Intent intent = new Intent(getActivity(), TrainerDetailActivity.class);
                                                intent.putExtra("Trainer", mResponse);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            }

                        } else
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only dismiss the loader; the user sees no message, and the trainer row
                // keeps whatever it showed before.
                mProgressDialog.cancel();
            }

            @Override
            public void onComplete() {
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Fetches the curated playlists for the stored vikriti dosha. It then either hands them to the
     * host, when the category is "Curated", or builds the plan pager.
     */
    @SuppressLint("CheckResult")
    private void getRecommendations() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<List<ExpBenefitsModel>> expBenefitsPlaylist = apiService
                .getExpBenefitsPlaylist(prepareExpRequestBody(), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        expBenefitsPlaylist.subscribeWith(new Observer<List<ExpBenefitsModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ExpBenefitsModel> model) {
                if (isFragmentUIActive()) {
                    mProgressDialog.cancel();
                    mExpBenefitsModel = new ArrayList<>();
                    // The field adapter is cleared and only recreated for a non-empty list. For an
                    // empty list the recycler keeps whatever adapter it had already, and no new
                    // one is set.
                    adapter = null;
                    mExpBenefitsModel = model;
                    if (mExpBenefitsModel != null) {
                        if (mExpBenefitsModel.size() != 0) {
                            adapter = new StoryAdapter(getActivity());
                            recycle_Curated_lists.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        // A pending "Curated" category with a non-empty list opens the full
                        // curated list and skips the pager for this load. An empty list falls
                        // through and builds nothing.
                        if (!TextUtils.isEmpty(mPlanCategory) && mPlanCategory.equalsIgnoreCase("Curated")) {
                            if (mExpBenefitsModel != null && mExpBenefitsModel.size() != 0) {
                                mPlanCategory = "";
                                mFragmentCallBack.loadCuratedList(mExpBenefitsModel);
                            }
                        } else {
                            // The FILTER_DOSHA preference (default "vikriti") has the last word.
                            // With "vikriti" the pager uses mDosha, which depends on doshaSwitch;
                            // with any other value, such as "prakriti", it always uses
                            // mPrakritiDosha.
                            mDosha = doshaSwitch ? mPrakritiDosha : dosha;
                            setViewPager(new SharedPrefUtil(getActivity()).getString("FILTER_DOSHA", "vikriti").equalsIgnoreCase("vikriti") ? mDosha : mPrakritiDosha);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mProgressDialog.cancel();
            }

            @Override
            public void onComplete() {
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Body for the playlist request. "type" is always the stored vikriti dosha, and language_id is
     * "2" for Hindi ("hi") and "1" for anything else.
     */
    private HashMap<String, String> prepareExpRequestBody() {
        HashMap<String, String> input = new HashMap<>();
        input.put("type", dosha);
        input.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return input;
    }

    /**
     * Creates a new PagerAdapter on every call and replaces the pager's adapter, so each reload
     * rebuilds all tab fragments for the given dosha.
     */
    private void setViewPager(String dosha) {
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        // With no survey focus, all seven tabs are built in a fixed order with indexes 0 to 6;
        // herbs is added after this branch as index 6.
        if (TextUtils.isEmpty(focusOn)) {
            yogaPosition = 0;
            pranayamPosition = 1;
            meditationPosition = 2;
            kriyaPosition = 3;
            mudraPosition = 4;
            foodPosition = 5;
            herbPosition = 6;
            adapter.addFragment(YogaFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.yoga));
            adapter.addFragment(PranayamaFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.pranayama));
            adapter.addFragment(MeditationsFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.meditation));
            adapter.addFragment(KriyaFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.kriyas));
            adapter.addFragment(MudraFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.mudras));
            adapter.addFragment(FoodFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.food));
        } else {
            // Only the focused categories get tabs, packed in a fixed order. For example, focusOn
            // "Pranayama, Mudras" gives pranayama 0 and mudra 1, then food 2 and herbs 3.
            int position = 0;

            if (focusOn.contains("Yogasana")) {
                yogaPosition = position;
                adapter.addFragment(YogaFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.yoga));
                position++;
            }
            if (focusOn.contains("Pranayama")) {
                pranayamPosition = position;
                adapter.addFragment(PranayamaFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.pranayama));
                position++;
            }
            if (focusOn.contains("Meditation")) {
                meditationPosition = position;
                adapter.addFragment(MeditationsFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.meditation));
                position++;
            }
            if (focusOn.contains("Kriyas")) {
                kriyaPosition = position;
                adapter.addFragment(KriyaFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.kriyas));
                position++;
            }
            if (focusOn.contains("Mudras")) {
                mudraPosition = position;
                adapter.addFragment(MudraFavourableFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.mudras));
                position++;
            }
            // Food is added whatever the focus is, and herbs always follows it. That is why
            // herbPosition is food's index plus one.
            foodPosition = position;
            adapter.addFragment(FoodFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.food));
            herbPosition = position + 1;
        }
        // Herbs is appended last in both branches, so every build ends with the herbs tab.
        adapter.addFragment(HerbsFragment.newInstance(dosha, MyPlanV2Fragment.class.getSimpleName()), getString(R.string.herbs));
        viewPager.setAdapter(adapter);
        // The jump is posted so it runs after the TabLayout has handled the new adapter. The
        // switch matches only the exact spellings listed; any other category leaves the pager on
        // its first tab. A category with no tab in this build jumps to -1 or to a stale index.
        if (mPlanCategory != null && !mPlanCategory.isEmpty()) {
            // Jump to the tab that matches the requested plan category
            mTabLayout.post(() -> {
                switch (mPlanCategory) {
                    case "yoga":
                    case "Yoga":
                    case "Yogasana":
                    case "yogasana":
                        mTabLayout.setScrollPosition(yogaPosition, 0f, true);
                        viewPager.setCurrentItem(yogaPosition);
                        break;
                    case "pranayama":
                    case "Pranayama":
                        mTabLayout.setScrollPosition(pranayamPosition, 0f, true);
                        viewPager.setCurrentItem(pranayamPosition);
                        break;
                    case "meditation":
                    case "Meditation":
                        mTabLayout.setScrollPosition(meditationPosition, 0f, true);
                        viewPager.setCurrentItem(meditationPosition);
                        break;
                    case "kriya":
                    case "kriyas":
                    case "Kriya":
                    case "Kriyas":
                        mTabLayout.setScrollPosition(kriyaPosition, 0f, true);
                        viewPager.setCurrentItem(kriyaPosition);
                        break;
                    case "mudra":
                    case "mudras":
                    case "Mudra":
                    case "Mudras":
                        mTabLayout.setScrollPosition(mudraPosition, 0f, true);
                        viewPager.setCurrentItem(mudraPosition);
                        break;
                    case "food":
                    case "Food":
                        mTabLayout.setScrollPosition(foodPosition, 0f, true);
                        viewPager.setCurrentItem(foodPosition);
                        break;
                    case "herbs":
                    case "Herbs":
                        mTabLayout.setScrollPosition(herbPosition, 0f, true);
                        viewPager.setCurrentItem(herbPosition);
                        break;
                }
            });
        }
    }

    @Override
    public void initView() {
        // Requests dark status-bar icons on the host window; this replaces any other system UI
        // visibility flags already set.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        imgOffers = view.findViewById(R.id.imgOffers);
        viewPager = view.findViewById(R.id.pager);
        tv_Curated_see_more = view.findViewById(R.id.tv_Curated_see_more);
        tv_trainer_see_more = view.findViewById(R.id.tv_trainer_see_more);
        cardViewVikriti = view.findViewById(R.id.cardViewVikriti);
        // Only the prakriti card is shown, with the vikriti text label visible inside the header.
        cardViewVikriti.setVisibility(View.GONE);
        cardViewPrakriti = view.findViewById(R.id.cardViewPrakriti);
        cardViewPrakriti.setVisibility(View.VISIBLE);
        TextView textViewPrakriti = view.findViewById(R.id.textViewPrakriti);
        textViewPrakriti.setVisibility(View.GONE);
        TextView textViewVikriti = view.findViewById(R.id.textViewVikriti);
        textViewVikriti.setVisibility(View.VISIBLE);
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        // Survey answer that controls which pager tabs are built; an empty value means all
        // categories.
        focusOn = new SharedPrefUtil(getActivity()).getString("Survey3", "");

        // Dosha, token and prakriti dosha come from a named preferences file, not from
        // SharedPrefUtil. The fallbacks are "kapha", "" and "vatta" when the keys are missing.
        SharedPreferences prefs = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        dosha = prefs.getString("dosha", "kapha");
        authToken = prefs.getString("auth_token", "");
        mPrakritiDosha = prefs.getString("prakriti_dosha", "vatta");
        mTabLayout = view.findViewById(R.id.tabLayout_wellness);
        // Linked before any adapter exists. The tabs fill in later, when setViewPager sets the
        // pager's adapter.
        mTabLayout.setupWithViewPager(viewPager);

        // One dialog instance is shared by the initial loads, Promocode and RedeemandUnlock; each
        // of them shows it and cancels it.
        mProgressDialog = new ProgressDialog(getContext());
        recycle_Curated_lists = view.findViewById(R.id.recycle_Curated_lists);
        recycle_Curated_lists.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recycle_trainer_lists = view.findViewById(R.id.recycle_trainer_lists);
        recycle_trainer_lists.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Only its layout manager, animator and fixed-size flag are configured here; no adapter is
        // attached in this class.
        RecyclerView rv_pranayam_steps = (RecyclerView) view.findViewById(R.id.rv_pranayam_steps);
        rv_pranayam_steps.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_pranayam_steps.setItemAnimator(new DefaultItemAnimator());
        rv_pranayam_steps.setHasFixedSize(true);

        // Runs as the last step of initView, so the loads start only after all views and
        // preference values are in place.
        populateHeader();
    }

    /**
     * Entry point for loading the page, called from initView and from onResume after a filter
     * change. It reveals the dashboard's static bottom navigation. When offline, it only shows a
     * toast and nothing is fetched.
     */
    public void populateHeader() {
        DashBoardActivity.bottomNavigationView.setVisibility(View.VISIBLE);
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getContext())) {
                // A single loader covers both requests, which run in parallel; the first stream to
                // emit or finish cancels it.
                setApiLoader();
                getRecommendations();
                getTrainerList();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setEventClickListener() {
        imgOffers.setOnClickListener(v -> {
            if (isFragmentUIActive()) {
                startActivity(new Intent(getActivity(), OffersActivity.class));
            }
        });

        // Reuses the cached playlist without a new request. While the first load is still pending
        // (list null), a tap does nothing.
        tv_Curated_see_more.setOnClickListener(view -> {
            if (mExpBenefitsModel != null) {
                if (mExpBenefitsModel.size() != 0) {
                    mFragmentCallBack.loadCuratedList(mExpBenefitsModel);
                } else
                    Toast.makeText(getActivity(), getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
            }

        });

        // Opens the full trainer list from the cached response; an empty list shows a toast.
        tv_trainer_see_more.setOnClickListener(view -> {
            if (response != null) {
                if (response.size() != 0) {
                    mFragmentCallBack.loadTrainerList(response);
                } else
                    Toast.makeText(getActivity(), getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
            }

        });

        imgViewProfile.setOnClickListener(view -> {
            mFragmentCallBack.selectMoreInfoNewFragment(0);
        });

        // Programmatic taps run whatever click handlers the dosha cards carry; this code picks the
        // card that matches doshaSwitch.
        if (doshaSwitch) {
            cardViewPrakriti.performClick();
        } else {
            cardViewVikriti.performClick();
        }

        ImageView imgGlobalSearch = view.findViewById(R.id.imgGlobalSearch);
        imgGlobalSearch.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), GlobalSearchActivity.class));
        });

        ImageView imgFilter = view.findViewById(R.id.imgFilter);
        imgFilter.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), FilterActivity.class));
        });
    }

    /**
     * Shows the shared loader as non-dismissable, so only a network callback's cancel() closes it.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.please_wait));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void onYogaItemClick(YogaModel model) {
        mFragmentCallBack.loadGenericYogaFragment(model, "myplan");
    }

    /**
     * True only while the fragment is attached and not being removed. Async callbacks use it
     * before touching views or starting activities.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    /**
     * Stores doshaSwitch in the saved state so it survives recreation under the "DOSHA_SWITCH"
     * key.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("DOSHA_SWITCH", doshaSwitch);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is cleared before reloading, so one filter change leads to exactly one
        // reload on the next resume.
        if (AppConstants.FILTER_CHANGED) {
            AppConstants.FILTER_CHANGED = false;
            populateHeader();
        }
    }

    /**
     * Fetches the user's transactions and adds up the points to get the seed balance, then opens a
     * locked-content dialog. For example, earnings of 50 and 30 with a spend of 20 give 60; with
     * access_point "100", the button reads buy-and-unlock because 60 < 100.
     */
    private void GetHistory(String favourite_type, String favorite_id, String access_point, int position) {
        ApiInterface apiService = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        Call<TransactionHistoryModel> call = apiService.getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull final Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            if (response.body().getResponse() != null) {

                                count_earn = 0;
                                count_spent = 0;
                                for (int i = 0; i < response.body().getResponse().size(); i++) {

                                    // matches() treats "earn" as a regex over the whole string, so
                                    // only type exactly "earn" counts as earned. Every other type,
                                    // including null-safe unknown labels, is added to spent.
                                    if (response.body().getResponse().get(i).getType().matches("earn")) {
                                        count_earn = count_earn + (Integer.parseInt(response.body().getResponse().get(i).getPoints()));
                                    } else {
                                        count_spent = count_spent + (Integer.parseInt(response.body().getResponse().get(i).getPoints()));
                                    }
                                }

                                // The balance can be negative when more was spent than earned; it
                                // is only compared and displayed, never used as an index.
                                int total_seeds = count_earn - count_spent;


                                SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).

                                        setTitleText("").

                                        hideConfirmButton();

                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View view = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                                TextView txtTitle = view.findViewById(R.id.txtTitle);
                                TextView txtDiscription = view.findViewById(R.id.txtDiscription);

                                TextView txtRedeem = view.findViewById(R.id.txtRedeem);
                                TextView txtPromoCode = view.findViewById(R.id.txtPromoCode);
                                TextView txtCancel = view.findViewById(R.id.txtCancel);

                                txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                                txtDiscription.setText(getActivity().getString(R.string.content_locked_desc_1) + " " + total_seeds + " " + getActivity().getString(R.string.content_locked_desc_2) + " " + access_point);
                                // access_point must parse as an integer. If it does not, a
                                // NumberFormatException leaves the try block, and the surrounding
                                // catch prints it without showing the dialog.
                                if (total_seeds < Integer.parseInt(access_point)) {
                                    txtRedeem.setText(getResources().getString(R.string.buy_and_unlock));
                                } else {
                                    txtRedeem.setText(getResources().getString(R.string.redeem_and_unlock));
                                }

                                txtRedeem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (alertDialog.isShowing()) {
                                            alertDialog.dismiss();
                                        }
                                        // The same comparison is repeated on tap. If there are not
                                        // enough seeds, the buy flow starts; otherwise the content
                                        // is redeemed straight away with an empty promo code.
                                        if (total_seeds < Integer.parseInt(access_point)) {
                                            getSeedsInfo();
                                        } else {
                                            RedeemandUnlock(favourite_type, favorite_id, access_point, "", position);
                                        }
                                    }
                                });

                                txtPromoCode.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (alertDialog.isShowing()) {
                                            alertDialog.dismiss();
                                        }
                                        // The locked dialog closes first, so only the promo dialog
                                        // stays on screen while a code is typed.
                                        PromocodeDialog(favourite_type, favorite_id, access_point, position);
                                    }
                                });

                                txtCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (alertDialog.isShowing()) {
                                            alertDialog.dismiss();
                                        }
                                    }
                                });

                                alertDialog.setCustomView(view);
                                alertDialog.setCancelable(true);
                                alertDialog.setCanceledOnTouchOutside(true);
                                alertDialog.show();
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx HTTP status is reported with the no-internet message, even though
                    // the request did reach the server.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Non-cancelable promo-code prompt. Blank or whitespace-only input shows a toast and keeps the
     * dialog open. Valid input is passed on untrimmed to Promocode, and only while the fragment is
     * still active.
     */
    final void PromocodeDialog(String favourite_type, String favorite_id, String access_point, int position) {


        SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).

                setTitleText("").

                hideConfirmButton();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.raw_sweet_promo, null, false);

        TextView txtOkay = view.findViewById(R.id.txtOkay);
        TextView txtCancel = view.findViewById(R.id.txtCancel);


        EditText editListName = view.findViewById(R.id.editListName);


        txtOkay.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                if (isFragmentUIActive())
                    Promocode(editListName.getText().toString(), favourite_type, favorite_id, access_point, position);
            } else
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
        });

        txtCancel.setOnClickListener(v -> {
            // Dismissal is guarded on the fragment still having an activity, so a cancel tap after
            // detachment leaves the dialog untouched.
            if ((getActivity() != null) && (isAdded())) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.setCustomView(view);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Body for the transaction-history call, which carries only the language id; the overload
     * below adds the promo code.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return hashMap;
    }

    private HashMap<String, String> prepareHashTypePromoCode(String promocode) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referral_code", promocode);
        hashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return hashMap;
    }

    /**
     * Checks the promo code against the referral validation endpoint. When the "status" is
     * "success", it goes on to RedeemandUnlock with the same code; otherwise it shows the server's
     * "message" in a dismissable dialog.
     */
    private void Promocode(String promocode, String favourite_type, String favorite_id, String access_point, int position) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        ApiInterface apiService = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypePromoCode(promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull final Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // The body is read once with string(), because a response body stream
                        // cannot be consumed twice.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String json = response.body().string();

                            JSONObject jsonObject = new JSONObject(json);

                            // Only the exact status "success" counts as valid; getString throws
                            // when "status" is missing, and that case ends in the catch.
                            if (jsonObject.getString("status").matches("success")) {
                                RedeemandUnlock(favourite_type, favorite_id, access_point, promocode, position);
                            } else {

                                SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), (dialog -> {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                })).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                View view = inflater.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView txtDialog = view.findViewById(R.id.txtDiscription);

                                txtDialog.setText(jsonObject.getString("message"));

                                alertDialog.setCustomView(view);
                                alertDialog.setCancelable(true);
                                alertDialog.setCanceledOnTouchOutside(true);
                                alertDialog.show();


                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Asks the unlock endpoint to unlock one item, with an optional promo code. On success it
     * shows a type-specific toast and marks the cached card as unlocked; on any other status it
     * shows the server's message.
     */
    final void RedeemandUnlock(String favourite_type, String favorite_id, String access_point, String promocode, int position) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        ApiInterface apiService = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypeRedeem(favourite_type, favorite_id, access_point, promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull final Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String json = response.body().string();

                            JSONObject jsonObject = new JSONObject(json);

                            if (jsonObject.getString("status").matches("success")) {
                                // When "isSubscribe" is "1", the server's text under "Message"
                                // (capital M) is shown instead of the per-type unlock toast. A
                                // missing key throws and skips the local update below.
                                if (jsonObject.getString("isSubscribe").equals("1")) {
                                    Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                                } else if (favourite_type.equalsIgnoreCase("yoga")) {
                                    Toast.makeText(getActivity(), getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favourite_type.equalsIgnoreCase("pranayama")) {
                                    Toast.makeText(getActivity(), getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favourite_type.equalsIgnoreCase("meditation")) {
                                    Toast.makeText(getActivity(), getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favourite_type.equalsIgnoreCase("kriya")) {
                                    Toast.makeText(getActivity(), getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favourite_type.equalsIgnoreCase("mudra")) {
                                    Toast.makeText(getActivity(), getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favourite_type.equalsIgnoreCase("User Defined List")) {
                                    Toast.makeText(getActivity(), getString(R.string.userdefine_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.unlock_successfully), Toast.LENGTH_SHORT).show();
                                }

                                // position is the adapter index captured when the card was bound,
                                // so it must still point into mExpBenefitsModel. Setting access
                                // point "0" and redeemed hides the lock overlay, and the next tap
                                // opens the list directly.
                                mExpBenefitsModel.get(position).setRedeemed(true);
                                mExpBenefitsModel.get(position).setAccess_point("0");
                                adapter.notifyDataSetChanged();
                                // This confirmation appears after every successful unlock, on top
                                // of the toast chosen above.
                                Toast.makeText(getActivity(), getString(R.string.list_unlock_success), Toast.LENGTH_SHORT).show();

                            } else {

                                SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), (dialog -> {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                })).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                View view = inflater.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView txtDialog = view.findViewById(R.id.txtDiscription);

                                txtDialog.setText(jsonObject.getString("message"));

                                alertDialog.setCustomView(view);
                                alertDialog.setCancelable(true);
                                alertDialog.setCanceledOnTouchOutside(true);
                                alertDialog.show();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Unlock request body. promocode is "" for a direct redemption and holds the entered code
     * after a successful validation.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favourite_type, String favorite_id, String access_point, String promocode) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("favorite_type", favourite_type);
        hashMap.put("favorite_id", favorite_id);
        hashMap.put("access_points", access_point);
        hashMap.put("promocode", promocode);
        hashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return hashMap;
    }

    /**
     * Curated row adapter, rebuilt by getRecommendations and refreshed by RedeemandUnlock after an
     * unlock.
     */
    private StoryAdapter adapter;

    /**
     * Binds the curated cards straight from the outer mExpBenefitsModel field; the Context
     * argument is not stored.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {
        StoryAdapter(Context context) {
        }

        /**
         * Returning the position gives every row its own view type, so a row's view holder is
         * never reused for another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        @NonNull
        public StoryAdapter.PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())

                    .inflate(R.layout.raw_exp_benefits, parent, false);

            return new PhotosHolder(itemView);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull StoryAdapter.PhotosHolder holder, @SuppressLint("RecyclerView") int position) {

            final ExpBenefitsModel model = mExpBenefitsModel.get(position);
            final RequestOptions options = new RequestOptions().
                    fitCenter().
                    override(0, 0).
                    diskCacheStrategy(DiskCacheStrategy.ALL);

            // A card is locked when its access point is anything but "0" and it has not been
            // redeemed in this session. For example, "25" and not redeemed shows the overlay,
            // while "0" never does.
            if (!model.getAccess_point().matches("0") && !model.isRedeemed()) {
                holder.lockOverlay.setVisibility(View.VISIBLE);
            } else {
                holder.lockOverlay.setVisibility(View.GONE);
            }

            Glide.with(getActivity()).
                    load(model.getImage()).
                    apply(options).
                    into(holder.imageView);

            holder.imageView.setOnClickListener(view -> {
                if (!model.getAccess_point().matches("0") && !model.isRedeemed()) {
                    // A locked tap starts the balance check and unlock dialog. An open tap
                    // launches the level list with the item's favorite id, type and name as
                    // extras.
                    GetHistory(model.getFavourite_type(), model.getFavorite_id(), model.getAccess_point(), position);
                } else {
                    startActivity(new Intent(getActivity(), CuratedLevelListActivity.class).putExtra("id", mExpBenefitsModel.get(position).getFavorite_id()).putExtra("type", mExpBenefitsModel.get(position).getType()).putExtra("title", mExpBenefitsModel.get(position).getName()));
                }
            });
        }

        @Override
        public int getItemCount() {
            if (mExpBenefitsModel != null) {
                // The row is capped at four cards whatever the list size; the full list is reached
                // through see-more.
                return Math.min(mExpBenefitsModel.size(), 4);
            } else {
                return 0;
            }
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;
            RelativeLayout lockOverlay;

            PhotosHolder(View itemView) {

                super(itemView);

                imageView = itemView.findViewById(R.id.imgExpBenefits);

                lockOverlay = itemView.findViewById(R.id.rl_lock);
            }
        }
    }

    /**
     * Starts the seed purchase flow. It fixes the currency from the device time zone, fetches the
     * seed packs, and passes the first pack to BuySeeds. An empty data list ends the flow without
     * feedback.
     */
    @SuppressLint("CheckResult")
    final void getSeedsInfo() {

        // Devices set to the "Asia/Kolkata" time zone are charged in INR and all others in USD;
        // this string is sent to the server and later turned into a symbol by getCurrency.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";

        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null,
                getResources().getString(R.string.please_wait), false, false);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<SeedsInfoModel> observable = apiService
                .getSeedsInfo(strCurrency, language, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observable.subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel model) {
                progressDialog.cancel();
                // A non-success status is shown raw in a toast. A success with no pack items only
                // closes the loader.
                if (model.getStatus().equalsIgnoreCase("success")) {
                    if (model.getData().size() != 0) {
                        SeedsDataModel seedsInfo1 = model.getData().get(0);
                        BuySeeds(seedsInfo1);
                    }
                } else {
                    Toast.makeText(getActivity(), "" + model.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Shows a full-screen, non-cancelable quantity dialog for one seed pack. Plus and minus scale
     * the seed count and the price by currentCounter, and confirm sends the chosen quantity to
     * getSeedsOrder.
     */
    private void BuySeeds(SeedsDataModel seedsInfo) {

        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView txtSeeds = dialog.findViewById(R.id.txtSeeds);
        TextView txtTotal = dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog.findViewById(R.id.txtBonus);

        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);

        TextView txtMsg = dialog.findViewById(R.id.txtMsg);

        txtMsg.setText(seedsInfo.getMultiplesMessage());

        // The initial seed count is the pack's multiples text for quantity 1, and the total shows
        // the parsed pack amount with its currency symbol.
        txtSeeds.setText(seedsInfo.getMultiplesAmount());
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(seedsInfo.getAmount()));
        txtBonus.setText(seedsInfo.getBonusTitle() + "\n" + seedsInfo.getBonusMessage());

        currentCounter = 1;

        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                currentCounter = currentCounter + 1;
                // Seeds and price grow linearly. For example, multiples "100" and amount "99" at
                // counter 3 show 300 seeds and a total due of 297.
                txtSeeds.setText("" + (Integer.parseInt(seedsInfo.getMultiplesAmount()) * currentCounter));
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsInfo.getAmount())));
            }
        });

        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter never goes below 1, so a minus tap at quantity 1 changes nothing.
                if (currentCounter != 1) {
                    currentCounter = currentCounter - 1;
                    txtSeeds.setText("" + (Integer.parseInt(seedsInfo.getMultiplesAmount()) * currentCounter));
                    txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsInfo.getAmount())));
                }
            }
        });

        btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            // The bonus applies only when the total price reaches the pack's minimum bonus amount.
            // For example, amount 199 × 3 = 597 ≥ 500; with multiples 1000 and 10 percent, the
            // bonus is 3000 × 10 / 100 = 300, and integer division drops any fraction.
            if (Integer.parseInt(seedsInfo.getMinimumBonusAmount()) <= (currentCounter * Integer.parseInt(seedsInfo.getAmount()))) {
                int calBonus = Integer.parseInt(seedsInfo.getMultiplesAmount()) * currentCounter * Integer.parseInt(seedsInfo.getBonusPercentage()) / 100;
                getSeedsOrder(seedsInfo.getMultiplesAmount(), seedsInfo.getAmount(), currentCounter, (currentCounter * Integer.parseInt(seedsInfo.getAmount())), (currentCounter * Integer.parseInt(seedsInfo.getMultiplesAmount())), seedsInfo.getBonusPercentage(), calBonus);
            } else
                getSeedsOrder(seedsInfo.getMultiplesAmount(), seedsInfo.getAmount(), currentCounter, (currentCounter * Integer.parseInt(seedsInfo.getAmount())), (currentCounter * Integer.parseInt(seedsInfo.getMultiplesAmount())), seedsInfo.getBonusPercentage(), 0);

        });
        imgClose.setOnClickListener(view -> {

            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiples, String amount, int quantity, int total_amount, int totalSeeds, String bonusPercentage, int bonus) {
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null,
                getResources().getString(R.string.please_wait), false, false);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<SeedsInfoModel> observable = apiService
                .getSeedsInfoOrderID(multiples, amount, String.valueOf(quantity), String.valueOf(total_amount), strCurrency, String.valueOf(totalSeeds), bonusPercentage, String.valueOf(bonus), language, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observable.subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel model) {
                progressDialog.cancel();
                // The loader is cancelled first so it never outlives the request, and navigation
                // is skipped when the fragment has already gone.
                if (!isFragmentUIActive()) return;
                if (model.getStatus().equalsIgnoreCase("success")) {
                    startActivity(new Intent(getActivity(), RazorPayActivity.class)
                            .putExtra("orderId", model.getOrder_id())
                            .putExtra("TotalSeeds", String.valueOf(totalSeeds + bonus))
                            .putExtra("fromSeeds", true));
                } else {
                    Toast.makeText(getActivity(), "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Maps the currency code to a display symbol: "INR" gives the rupee sign and "USD" the dollar
     * sign, and any other code also falls back to the rupee sign.
     */
    private String getCurrency(String strCurrency) {
        String rupee = "₹";
        String dolar = "$";
        if (strCurrency.equals("INR")) {
            return rupee;
        } else {
            if (strCurrency.equals("USD")) {
                return dolar;
            } else {
                return rupee;
            }
        }
    }

    /**
     * Trainer-list request body, which carries only the language id ("2" for Hindi, "1"
     * otherwise).
     */
    private HashMap<String, String> prepareTrainerList() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return hashMap;
    }


    /**
     * Trainer row adapter. Unlike StoryAdapter, it keeps its own reference to the list it was
     * built with, so a later reassignment of the outer response field does not change the rows it
     * shows.
     */
    private class StoryAdapter1 extends RecyclerView.Adapter<StoryAdapter1.PhotosHolder> {
        Context context;
        List<TrainerListModel.Response> responses;

        StoryAdapter1(Context context, List<TrainerListModel.Response> responses) {
            this.context = context;
            this.responses = responses;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        @NonNull
        public StoryAdapter1.PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())

                    .inflate(R.layout.raw_exp_trainer_list, parent, false);

            return new PhotosHolder(itemView);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull StoryAdapter1.PhotosHolder holder, @SuppressLint("RecyclerView") int position) {

            final TrainerListModel.Response model = responses.get(position);

            holder.txtTrainerName.setText(model.getName());

            // Picasso shows the same default profile drawable while the image loads and when
            // loading fails.
            Picasso.get().load(model.getImage()).placeholder(R.drawable.profile_without_notification).error(R.drawable.profile_without_notification).into(holder.thumbnail);

            // Tapping a trainer opens the detail screen with the trainer model as the "Trainer"
            // extra, the same key the deep-link path uses.
            holder.linearList.setOnClickListener(view -> {
                Intent intent = new Intent(context, TrainerDetailActivity.class);
                intent.putExtra("Trainer", model);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            if (responses != null) {
                // Shows at most four trainers, to match the see-more threshold used in
                // getTrainerList.
                return Math.min(responses.size(), 4);
            } else {
                return 0;
            }
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            private ImageView thumbnail;
            TextView txtTrainerName;
            LinearLayout linearList;

            PhotosHolder(View itemView) {

                super(itemView);

                thumbnail = itemView.findViewById(R.id.img_thumb);
                txtTrainerName = itemView.findViewById(R.id.txt_trainer_name);
                linearList = itemView.findViewById(R.id.linearList);
            }
        }
    }
}
