/*
 * Shows one curated playlist, chosen by an experience-level or benefit id, split into yoga,
 * pranayama, meditation, kriya and mudra tabs, and lets the user unlock paid items. onCreate reads
 * the intent extras and the stored token and dosha, wires the tab listeners, and calls
 * populateHeader, whose getRecommendations fills mExpBenefitsModel and re-selects the tab held in
 * tabType. Each tab looks up its group in that shared list, reorders the group so unlocked items
 * come first, and binds it to its own adapter. Tapping a locked item or the redeem bar fetches the
 * transaction history, computes the point balance, and opens a dialog that leads to
 * RedeemandUnlock, to PromocodeDialog and then Promocode, or to getSeedsInfo, BuySeeds and
 * getSeedsOrder. A successful unlock calls getRecommendations again, so the refreshed redeemed
 * flags reach the screen through the same tab logic.
 */
package com.projects.ayurythm.activities.activities;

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
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.ExpLevelModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen's state lives in fields shared by every listener and network callback.
 * mExpBenefitsModel holds the loaded groups, tabType the selected tab, and access_point the cost
 * of the last kriya or mudra group shown. All callbacks here run on the main thread: Rx callbacks
 * through observeOn, Retrofit enqueue callbacks by that library's default on Android.
 */
public class CuratedLevelListActivity extends AppCompatActivity {

    /**
     * Shows one group at a time. Each tab click, and each reload, replaces its adapter rather than
     * updating the old one.
     */
    private RecyclerView recycle_Curated_lists;
    /**
     * The activity itself, used as the context for dialogs, toasts and inflaters in the callbacks
     * below.
     */
    private Context context = this;
    /**
     * Made visible in onNext once a playlist arrives; the shown code never hides it again.
     */
    private HorizontalScrollView linearTab;
    /**
     * linearP, linearM, linearK and linearMu are hidden in onNext when a group has a count of
     * zero; linearP is hidden by an empty Yoga group as well as an empty Pranayama group.
     * ll_redeem is the unlock bar, shown only by the kriya and mudra tabs when the first item of
     * their group is locked.
     */
    private LinearLayout linearP, linearM, linearK, linearMu, ll_redeem;
    /**
     * type decides whether id is sent as the experience or the benefit parameter. strCurrency is
     * set only in getSeedsInfo, and BuySeeds and getSeedsOrder run only after that call, so they
     * always see it set.
     */
    private String type, id, authToken, mDosha, strCurrency;
    /**
     * Starts empty and is replaced, not appended to, by each successful load. Tab handlers reorder
     * the detail lists of its groups in place.
     */
    private ArrayList<ExpLevelModel> mExpBenefitsModel = new ArrayList<>();
    private LinearLayout linearNoData;
    /**
     * The five tab labels. A click gives the chosen label the selected_tab_bg drawable and clears
     * the other four backgrounds.
     */
    private TextView txtYoga, txtPranayama, txtMeditation, txtKriya, txtMudra;
    /**
     * Cost, as a numeric string, of the first item in the kriya or mudra group, set by those tab
     * handlers. The redeem bar passes it to UnlockKryaMudra, and "0" means free.
     */
    private String access_point = "0";
    /**
     * Starts as "yoga" so the first load shows the yoga tab. Each tab click sets it, onNext uses
     * it to restore the selected tab after a reload, and the redeem bar acts only when it is
     * "kriya" or "mudra".
     */
    private String tabType = "yoga";
    /**
     * earnedPoints and spentPoints are reset to zero and summed again in each transaction-history
     * response, so a second unlock dialog does not add to the first one's totals.
     */
    int earnedPoints;
    int spentPoints;
    /**
     * Number of seed packs chosen in BuySeeds. It is reset to 1 each time the dialog opens and the
     * minus button never takes it below 1.
     */
    private int currentCounter = 0;
    /**
     * One progress dialog shared by Promocode and RedeemandUnlock, which run one after the other.
     * getRecommendations and the seeds calls create their own dialogs instead.
     */
    private ProgressDialog mProgressDialog;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_curated_level_list);
        mProgressDialog = new ProgressDialog(context);
        // Asks for dark status-bar icons, which suits a light background behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Change the application language as per the locally stored preferences locale
        SharedPrefUtil sharedPreference = new SharedPrefUtil(this);
        String mLanguage = sharedPreference.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, mLanguage);

        // type "experience" sends id as the experience parameter and "benefit" sends it as the
        // benefit parameter; any other value, or none, sends both empty. The title extra only
        // fills the heading.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        // The token defaults to an empty string and the dosha to "kapha" when nothing is stored;
        // both go with every playlist request.
        SharedPreferences sharedPrefUtil = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = sharedPrefUtil.getString("auth_token", "");
        mDosha = sharedPrefUtil.getString("dosha", "kapha");

        // The close icon behaves like the system back button.
        findViewById(R.id.imageViewClose).setOnClickListener(v -> onBackPressed());

        // A null title extra simply leaves the heading empty.
        TextView textViewHeading = ((TextView) findViewById(R.id.textViewHeading));
        textViewHeading.setText(title);

        ll_redeem = findViewById(R.id.ll_redeem);
        recycle_Curated_lists = findViewById(R.id.recycle_Curated_lists);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycle_Curated_lists.setHasFixedSize(true);
        recycle_Curated_lists.setLayoutManager(mLayoutManager);
        recycle_Curated_lists.setItemAnimator(new DefaultItemAnimator());
        recycle_Curated_lists.setNestedScrollingEnabled(false);
        linearNoData = findViewById(R.id.linearNoData);

        txtYoga = findViewById(R.id.txtYoga);
        txtPranayama = findViewById(R.id.txtPranayama);
        txtMeditation = findViewById(R.id.txtMeditation);
        txtKriya = findViewById(R.id.txtKriya);
        txtMudra = findViewById(R.id.txtMudra);

        linearTab = findViewById(R.id.linearTab);
        linearP = findViewById(R.id.linearP);
        linearM = findViewById(R.id.linearM);
        linearK = findViewById(R.id.linearK);
        linearMu = findViewById(R.id.linearMu);

        // The tabs read mExpBenefitsModel, which is set only when this request returns. A tab
        // tapped before that, or after a failed or offline load, finds the list still empty.
        populateHeader();
        // Acts only on the kriya and mudra tabs, because only those handlers show ll_redeem. It
        // passes the access_point captured by the last tab click and a lowercase category name, so
        // a kriya whose first item costs "50" opens UnlockKryaMudra("50", "kriya").
        ll_redeem.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(tabType)) {
                if (tabType.equalsIgnoreCase("kriya") || tabType.equalsIgnoreCase("mudra")) {
                    UnlockKryaMudra(access_point, tabType.equalsIgnoreCase("kriya") ? "kriya" : "mudra");
                }
            }
        });

        // The yoga, pranayama and meditation handlers share one pattern: mark the tab, hide the
        // redeem bar, find the group with a non-zero count, list its unlocked items first, and
        // bind them. Locked items still appear in the list and are handled per item by the
        // adapter.
        txtYoga.setOnClickListener(v -> {
            tabType = "yoga";
            ll_redeem.setVisibility(View.GONE);
            txtYoga.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtPranayama.setBackground(null);
            txtMeditation.setBackground(null);
            txtKriya.setBackground(null);
            txtMudra.setBackground(null);
            // Before a load succeeds, or after an empty response, the list is empty and only the
            // no-data view shows.
            if (mExpBenefitsModel.size() != 0) {
                // Keeps the last matching group, and groups with a count of zero never match. For
                // [Yoga count 0, Pranayama count 3, Yoga count 5] the loop ends with pos = 2.
                int pos = -1;
                for (int i = 0; i < mExpBenefitsModel.size(); i++) {
                    boolean PLAYLIST_YOGA_ACTIVATED = mExpBenefitsModel.get(i).getType().equals("Yoga") &&
                            mExpBenefitsModel.get(i).getCount() != 0;
                    if (PLAYLIST_YOGA_ACTIVATED) {
                        pos = i;
                    }
                }

                if (pos != -1) {
                    linearNoData.setVisibility(View.GONE);
                    recycle_Curated_lists.setVisibility(View.VISIBLE);
                    ArrayList<YogaModel> mYogaModels = new ArrayList<>();
                    ArrayList<YogaModel> mYogaModels_lock = new ArrayList<>();
                    for (int j = 0; j < mExpBenefitsModel.get(pos).getDetails().size(); j++) {
                        // The cast assumes each group's details hold YogaModel items; the same
                        // model serves all five categories.
                        YogaModel yogaModel = (YogaModel) mExpBenefitsModel.get(pos).getDetails().get(j);
                        // An item counts as unlocked when it is redeemed or its access point is
                        // "0"; every other item is treated as locked.
                        if (yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
                            mYogaModels.add(yogaModel);
                        } else {
                            mYogaModels_lock.add(yogaModel);
                        }
                    }

                    // Stable partition done in place: [locked A, free B, locked C, redeemed D]
                    // becomes [B, D, A, C]. The group's own list is rewritten, so the new adapter
                    // and later clicks see the same reordered list, and a repeat click leaves the
                    // order unchanged.
                    mExpBenefitsModel.get(pos).getDetails().clear();
                    mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels);
                    mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels_lock);

                    // The adapter keeps a reference to the group's list rather than a copy, so
                    // changes to that list show after a rebind.
                    RecyclerView.Adapter mAdapter = new YogaListAdapter(CuratedLevelListActivity.this, mExpBenefitsModel.get(pos).getDetails());
                    recycle_Curated_lists.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    linearNoData.setVisibility(View.VISIBLE);
                    recycle_Curated_lists.setVisibility(View.GONE);
                }
            } else {
                linearNoData.setVisibility(View.VISIBLE);
                recycle_Curated_lists.setVisibility(View.GONE);

            }

        });

        // Same steps as the yoga tab, matching the group type "Pranayama" and binding
        // PranayamaListAdapter, whose locked items report "pranayama" when tapped.
        txtPranayama.setOnClickListener(v -> {
            tabType = "pranayama";
            ll_redeem.setVisibility(View.GONE);
            txtPranayama.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtMeditation.setBackground(null);
            txtKriya.setBackground(null);
            txtMudra.setBackground(null);
            // No data loaded yet, or an empty response, shows the no-data view.
            if (mExpBenefitsModel.size() != 0) {
                int pos = -1;
                // Last group named "Pranayama" with a non-zero count wins.
                for (int i = 0; i < mExpBenefitsModel.size(); i++) {
                    boolean PLAYLIST_PRANAYAM_ACTIVATED = mExpBenefitsModel.get(i).getType().equals("Pranayama") &&
                            mExpBenefitsModel.get(i).getCount() != 0;
                    if (PLAYLIST_PRANAYAM_ACTIVATED) {
                        pos = i;
                    }
                }

                if (pos != -1) {
                    linearNoData.setVisibility(View.GONE);
                    recycle_Curated_lists.setVisibility(View.VISIBLE);
                    // Unlocked items, redeemed or costing "0", go first and locked ones after,
                    // keeping their original order within each part.
                    ArrayList<YogaModel> mYogaModels = new ArrayList<>();
                    ArrayList<YogaModel> mYogaModels_lock = new ArrayList<>();
                    for (int j = 0; j < mExpBenefitsModel.get(pos).getDetails().size(); j++) {
                        YogaModel yogaModel = (YogaModel) mExpBenefitsModel.get(pos).getDetails().get(j);
                        if (yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
                            mYogaModels.add(yogaModel);
                        } else {
                            mYogaModels_lock.add(yogaModel);
                        }
                    }

                    mExpBenefitsModel.get(pos).getDetails().clear();
                    mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels);
                    mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels_lock);

                    // The adapter receives the reordered list itself.
                    RecyclerView.Adapter mAdapter = new PranayamaListAdapter(CuratedLevelListActivity.this, mExpBenefitsModel.get(pos).getDetails());
                    recycle_Curated_lists.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    linearNoData.setVisibility(View.VISIBLE);
                    recycle_Curated_lists.setVisibility(View.GONE);
                }
            } else {
                linearNoData.setVisibility(View.VISIBLE);
                recycle_Curated_lists.setVisibility(View.GONE);

            }
        });

        // Same steps as the yoga tab, matching "Meditation" and binding MeditationListAdapter,
        // which reports "meditation" for locked taps.
        txtMeditation.setOnClickListener(v -> {
            tabType = "meditation";
            ll_redeem.setVisibility(View.GONE);
            txtMeditation.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtPranayama.setBackground(null);
            txtKriya.setBackground(null);
            txtMudra.setBackground(null);
            if (mExpBenefitsModel.size() != 0) {
                int pos = -1;
                // Last group named "Meditation" with a non-zero count wins.
                for (int i = 0; i < mExpBenefitsModel.size(); i++) {
                    boolean PLAYLIST_MEDITATION_ACTIVATED = mExpBenefitsModel.get(i).getType().equals("Meditation") &&
                            mExpBenefitsModel.get(i).getCount() != 0;
                    if (PLAYLIST_MEDITATION_ACTIVATED) {
                        pos = i;
                    }
                }

                if (pos != -1) {
                    linearNoData.setVisibility(View.GONE);
                    recycle_Curated_lists.setVisibility(View.VISIBLE);
                    // Same unlocked-first reorder as the other tabs, written back into the group's
                    // list.
                    ArrayList<YogaModel> mYogaModels = new ArrayList<>();
                    ArrayList<YogaModel> mYogaModels_lock = new ArrayList<>();
                    for (int j = 0; j < mExpBenefitsModel.get(pos).getDetails().size(); j++) {
                        YogaModel yogaModel = (YogaModel) mExpBenefitsModel.get(pos).getDetails().get(j);
                        if (yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
                            mYogaModels.add(yogaModel);
                        } else {
                            mYogaModels_lock.add(yogaModel);
                        }
                    }

                    mExpBenefitsModel.get(pos).getDetails().clear();
                    mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels);
                    mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels_lock);

                    // A fresh adapter per click; the old one is dropped with the setAdapter call.
                    RecyclerView.Adapter mAdapter = new MeditationListAdapter(CuratedLevelListActivity.this, mExpBenefitsModel.get(pos).getDetails());
                    recycle_Curated_lists.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    linearNoData.setVisibility(View.VISIBLE);
                    recycle_Curated_lists.setVisibility(View.GONE);
                }
            } else {
                linearNoData.setVisibility(View.VISIBLE);
                recycle_Curated_lists.setVisibility(View.GONE);

            }
        });

        // Kriya and mudra lock as a whole: the first item of the group decides whether the list or
        // the redeem bar shows. This handler does not hide ll_redeem up front, because both of its
        // branches that find a group set that bar's visibility themselves.
        txtKriya.setOnClickListener(v -> {
            tabType = "kriya";
            txtKriya.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtMeditation.setBackground(null);
            txtPranayama.setBackground(null);
            txtMudra.setBackground(null);
            if (mExpBenefitsModel.size() != 0) {
                int pos = -1;
                for (int i = 0; i < mExpBenefitsModel.size(); i++) {
                    // The server names this group "Kriyas", in the plural, unlike the tab's own
                    // lowercase "kriya".
                    boolean PLAYLIST_KIRYA_ACTIVATED = mExpBenefitsModel.get(i).getType().equals("Kriyas") &&
                            mExpBenefitsModel.get(i).getCount() != 0;
                    if (PLAYLIST_KIRYA_ACTIVATED) {
                        pos = i;
                    }
                }

                if (pos != -1) {
                    // Stored for the redeem bar before the lock check, so the bar always offers
                    // the cost of the group currently shown.
                    access_point = mExpBenefitsModel.get(pos).getDetails().get(0).getAccess_point();
                    // Only the first item is checked. If it is not redeemed and costs "50", the
                    // whole list is hidden behind the redeem bar even when later items are free.
                    if (mExpBenefitsModel.get(pos).getDetails().get(0).isRedeemed() ||
                            mExpBenefitsModel.get(pos).getDetails().get(0).getAccess_point().equalsIgnoreCase("0")) {
                        linearNoData.setVisibility(View.GONE);
                        recycle_Curated_lists.setVisibility(View.VISIBLE);
                        ll_redeem.setVisibility(View.GONE);
                        // Records in the app's preferences whether the kriya group is locked,
                        // updating it on every kriya tab click.
                        sharedPreference.saveBoolean("KRIYA_LOCK", false);

                        ArrayList<YogaModel> mYogaModels = new ArrayList<>();
                        ArrayList<YogaModel> mYogaModels_lock = new ArrayList<>();
                        for (int j = 0; j < mExpBenefitsModel.get(pos).getDetails().size(); j++) {
                            YogaModel yogaModel = (YogaModel) mExpBenefitsModel.get(pos).getDetails().get(j);
                            if (yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
                                mYogaModels.add(yogaModel);
                            } else {
                                mYogaModels_lock.add(yogaModel);
                            }
                        }

                        mExpBenefitsModel.get(pos).getDetails().clear();
                        mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels);
                        mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels_lock);

                        // Shown only when the group is unlocked, which is why KriyaListAdapter has
                        // no per-item lock overlay.
                        RecyclerView.Adapter mAdapter = new KriyaListAdapter(CuratedLevelListActivity.this, mExpBenefitsModel.get(pos).getDetails());
                        recycle_Curated_lists.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The locked state is stored before the list is hidden, so the flag and
                        // the visible screen match.
                        sharedPreference.saveBoolean("KRIYA_LOCK", true);
                        ll_redeem.setVisibility(View.VISIBLE);
                        recycle_Curated_lists.setVisibility(View.GONE);
                    }
                } else {
                    linearNoData.setVisibility(View.VISIBLE);
                    recycle_Curated_lists.setVisibility(View.GONE);
                }
            } else {
                linearNoData.setVisibility(View.VISIBLE);
                recycle_Curated_lists.setVisibility(View.GONE);
            }
        });

        // Mirrors the kriya tab for the "Mudras" group, storing MUDRA_LOCK and binding
        // MudraListAdapter.
        txtMudra.setOnClickListener(v -> {
            tabType = "mudra";
            txtMudra.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtMeditation.setBackground(null);
            txtKriya.setBackground(null);
            txtPranayama.setBackground(null);

            if (mExpBenefitsModel.size() != 0) {
                int pos = -1;
                for (int i = 0; i < mExpBenefitsModel.size(); i++) {
                    // Last group named "Mudras" with a non-zero count wins.
                    boolean PLAYLIST_KIRYA_ACTIVATED = mExpBenefitsModel.get(i).getType().equals("Mudras") &&
                            mExpBenefitsModel.get(i).getCount() != 0;
                    if (PLAYLIST_KIRYA_ACTIVATED) {
                        pos = i;
                    }
                }

                if (pos != -1) {
                    // As with kriya, the cost of the first item is the cost the redeem bar will
                    // offer.
                    access_point = mExpBenefitsModel.get(pos).getDetails().get(0).getAccess_point();
                    // The first item decides the lock state for the whole mudra list.
                    if (mExpBenefitsModel.get(pos).getDetails().get(0).isRedeemed() ||
                            mExpBenefitsModel.get(pos).getDetails().get(0).getAccess_point().equalsIgnoreCase("0")) {
                        linearNoData.setVisibility(View.GONE);
                        recycle_Curated_lists.setVisibility(View.VISIBLE);
                        ll_redeem.setVisibility(View.GONE);

                        // Clears the stored mudra lock flag because the first item is free or
                        // redeemed.
                        sharedPreference.saveBoolean("MUDRA_LOCK", false);

                        ArrayList<YogaModel> mYogaModels = new ArrayList<>();
                        ArrayList<YogaModel> mYogaModels_lock = new ArrayList<>();
                        for (int j = 0; j < mExpBenefitsModel.get(pos).getDetails().size(); j++) {
                            YogaModel yogaModel = (YogaModel) mExpBenefitsModel.get(pos).getDetails().get(j);
                            if (yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
                                mYogaModels.add(yogaModel);
                            } else {
                                mYogaModels_lock.add(yogaModel);
                            }
                        }

                        mExpBenefitsModel.get(pos).getDetails().clear();
                        mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels);
                        mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels_lock);

                        // No per-item lock is needed here; the list shows only when the group is
                        // unlocked.
                        RecyclerView.Adapter mAdapter = new MudraListAdapter(CuratedLevelListActivity.this, mExpBenefitsModel.get(pos).getDetails());
                        recycle_Curated_lists.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Locked: the flag is saved, the redeem bar is shown and the list is
                        // hidden.
                        sharedPreference.saveBoolean("MUDRA_LOCK", true);
                        ll_redeem.setVisibility(View.VISIBLE);
                        recycle_Curated_lists.setVisibility(View.GONE);
                    }
                } else {
                    linearNoData.setVisibility(View.VISIBLE);
                    recycle_Curated_lists.setVisibility(View.GONE);
                }
            } else {
                linearNoData.setVisibility(View.VISIBLE);
                recycle_Curated_lists.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Loads the playlist only when a connection is available. Offline, it shows a toast and leaves
     * mExpBenefitsModel empty.
     */
    public void populateHeader() {
        if (CheckInternetConnection.checkInternetConnection(CuratedLevelListActivity.this)) {
            getRecommendations();
        } else {
            Toast.makeText(CuratedLevelListActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Lists one yoga group, unlocked items first as the tab handler arranged them. A tap on an
     * unlocked item opens YogaDetailsActivity, and a tap on a locked one starts GetHistory with
     * the category "yoga".
     */
    public class YogaListAdapter extends RecyclerView.Adapter {
        private ArrayList<YogaModel> yogaModels;
        private Context mContext;

        public YogaListAdapter(Context context, ArrayList<YogaModel> yogaModels) {
            mContext = context;
            this.yogaModels = yogaModels;
        }

        /**
         * Defers to the base class, which returns 0, so every row uses one view type.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // Counts the shared group list, so its size at bind time is what the adapter shows.
            return yogaModels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always creates this adapter's own YogaList
            // holder.
            final YogaList yoga = (YogaList) holder;
            yoga.nameLocal.setText(yogaModels.get(position).getName());
            yoga.nameEnglish.setText(yogaModels.get(position).getEnglishName());
            // Glide loads the image URL asynchronously into the row's image view.
            Glide.with(mContext).load(yogaModels.get(position).getImage()).into(yoga.image);
            // The lock overlay shows only when the item is neither redeemed nor free (access point
            // "0"); each bind recomputes it, so recycled rows do not keep a stale overlay.
            yoga.lockLayout.setVisibility((!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) &&
                    (!yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") && !yogaModels.get(position).isRedeemed()) ? View.VISIBLE : View.GONE);
            // The listener reads the item at the position given to this bind call.
            yoga.cardView.setOnClickListener(v -> {
                if (yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).isRedeemed()) {
                    Intent intent = new Intent(CuratedLevelListActivity.this, YogaDetailsActivity.class);
                    // The detail screen receives the whole model and a flag naming this activity
                    // as its caller.
                    intent.putExtra("yogaModel", yogaModels.get(position));
                    intent.putExtra("calledFlag", "CuratedLevelListActivity");
                    startActivity(intent);
                } else {
                    // Locked item: the balance is fetched first and the unlock dialog opens in the
                    // response, not here.
                    GetHistory(yogaModels.get(position), "yoga");
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
            // All five adapters inflate the same yoga_items layout.
            return new YogaList(itemView);
        }

        /**
         * Holds the row views of yoga_items. lockLayout is the overlay toggled in
         * onBindViewHolder.
         */
        public class YogaList extends RecyclerView.ViewHolder {
            TextView nameLocal, nameEnglish, des;
            ImageView image;
            ConstraintLayout cardView;
            RelativeLayout lockLayout;

            public YogaList(View itemView) {
                super(itemView);
                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                des = itemView.findViewById(R.id.textViewYogaDescription);
                image = itemView.findViewById(R.id.yoga_image);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = itemView.findViewById(R.id.ll_lock);
            }
        }
    }

    /**
     * Same as YogaListAdapter, but unlocked taps open PranayamDetailsActivity and locked taps pass
     * "pranayama" to GetHistory.
     */
    public class PranayamaListAdapter extends RecyclerView.Adapter {
        private ArrayList<YogaModel> yogaModels;
        private Context mContext;

        public PranayamaListAdapter(Context context, ArrayList<YogaModel> yogaModels) {
            mContext = context;
            this.yogaModels = yogaModels;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast matches the holder built by this adapter's onCreateViewHolder.
            final YogaList yoga = (YogaList) holder;
            yoga.nameLocal.setText(yogaModels.get(position).getName());
            yoga.nameEnglish.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext).load(yogaModels.get(position).getImage()).into(yoga.image);
            // Overlay shown only for items that are neither redeemed nor free.
            yoga.lockLayout.setVisibility((!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) &&
                    (!yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") && !yogaModels.get(position).isRedeemed()) ? View.VISIBLE : View.GONE);

            yoga.cardView.setOnClickListener(v -> {
                if (yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).isRedeemed()) {
                    // Unlocked items open the pranayama detail screen with the model and the
                    // caller flag.
                    Intent intent = new Intent(CuratedLevelListActivity.this, PranayamDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModels.get(position));
                    intent.putExtra("calledFlag", "CuratedLevelListActivity");
                    startActivity(intent);
                } else {
                    // The category string later becomes favorite_type in the unlock request and
                    // selects the success toast.
                    GetHistory(yogaModels.get(position), "pranayama");
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
            return new YogaList(itemView);
        }

        /**
         * Row holder for pranayama items, with the same view ids as the yoga holder.
         */
        public class YogaList extends RecyclerView.ViewHolder {
            TextView nameLocal, nameEnglish, des;
            ImageView image;
            ConstraintLayout cardView;
            RelativeLayout lockLayout;

            public YogaList(View itemView) {
                super(itemView);
                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                des = itemView.findViewById(R.id.textViewYogaDescription);
                image = itemView.findViewById(R.id.yoga_image);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = itemView.findViewById(R.id.ll_lock);
            }
        }
    }

    /**
     * Same as YogaListAdapter, but unlocked taps open MeditationDetailsActivity and locked taps
     * pass "meditation" to GetHistory.
     */
    public class MeditationListAdapter extends RecyclerView.Adapter {
        private ArrayList<YogaModel> yogaModels;
        private Context mContext;

        public MeditationListAdapter(Context context, ArrayList<YogaModel> yogaModels) {
            mContext = context;
            this.yogaModels = yogaModels;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast matches this adapter's own holder type.
            final YogaList yoga = (YogaList) holder;
            yoga.nameLocal.setText(yogaModels.get(position).getName());
            yoga.nameEnglish.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext).load(yogaModels.get(position).getImage()).into(yoga.image);
            // The lock overlay follows the same redeemed or free rule as the other per-item
            // adapters.
            yoga.lockLayout.setVisibility((!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) &&
                    (!yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") && !yogaModels.get(position).isRedeemed()) ? View.VISIBLE : View.GONE);

            yoga.cardView.setOnClickListener(v -> {
                if (yogaModels.get(position).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).isRedeemed()) {
                    // Unlocked meditation items open their detail screen directly.
                    Intent intent = new Intent(CuratedLevelListActivity.this, MeditationDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModels.get(position));
                    intent.putExtra("calledFlag", "CuratedLevelListActivity");
                    startActivity(intent);
                } else {
                    // Locked meditation items go through the balance check and unlock dialog.
                    GetHistory(yogaModels.get(position), "meditation");
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
            return new YogaList(itemView);
        }

        /**
         * Row holder for meditation items.
         */
        public class YogaList extends RecyclerView.ViewHolder {
            TextView nameLocal, nameEnglish, des;
            ImageView image;
            ConstraintLayout cardView;
            RelativeLayout lockLayout;

            public YogaList(View itemView) {
                super(itemView);
                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                des = itemView.findViewById(R.id.textViewYogaDescription);
                image = itemView.findViewById(R.id.yoga_image);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = itemView.findViewById(R.id.ll_lock);
            }
        }
    }

    /**
     * Binds the kriya group without any lock check: every tap opens KriyaDetailActivity, because
     * the kriya tab shows this list only when the group is unlocked.
     */
    public class KriyaListAdapter extends RecyclerView.Adapter {
        private ArrayList<YogaModel> yogaModels;
        private Context mContext;

        public KriyaListAdapter(Context context, ArrayList<YogaModel> yogaModels) {
            mContext = context;
            this.yogaModels = yogaModels;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast matches the holder built below.
            final YogaList yoga = (YogaList) holder;
            yoga.nameLocal.setText(yogaModels.get(position).getName());
            yoga.nameEnglish.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext).load(yogaModels.get(position).getImage()).into(yoga.image);

            // Any tap opens the kriya detail screen with the model and the caller flag.
            yoga.cardView.setOnClickListener(v -> {
                Intent intent = new Intent(CuratedLevelListActivity.this, KriyaDetailActivity.class);
                intent.putExtra("yogaModel", yogaModels.get(position));
                intent.putExtra("calledFlag", "CuratedLevelListActivity");
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
            return new YogaList(itemView);
        }

        /**
         * This holder has no lock overlay field, unlike the yoga, pranayama and meditation
         * holders.
         */
        public class YogaList extends RecyclerView.ViewHolder {
            TextView nameLocal, nameEnglish, des;
            ImageView image;
            ConstraintLayout cardView;

            public YogaList(View itemView) {
                super(itemView);
                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                des = itemView.findViewById(R.id.textViewYogaDescription);
                image = itemView.findViewById(R.id.yoga_image);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /**
     * Binds the mudra group without per-item locks; every tap opens MudraDetailsActivity, because
     * the mudra tab gates the whole list.
     */
    public class MudraListAdapter extends RecyclerView.Adapter {
        private ArrayList<YogaModel> yogaModels;
        private Context mContext;

        public MudraListAdapter(Context context, ArrayList<YogaModel> yogaModels) {
            mContext = context;
            this.yogaModels = yogaModels;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast matches the holder built below.
            final YogaList yoga = (YogaList) holder;
            yoga.nameLocal.setText(yogaModels.get(position).getName());
            yoga.nameEnglish.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext).load(yogaModels.get(position).getImage()).into(yoga.image);

            // Any tap opens the mudra detail screen.
            yoga.cardView.setOnClickListener(v -> {
                Intent intent = new Intent(CuratedLevelListActivity.this, MudraDetailsActivity.class);
                intent.putExtra("yogaModel", yogaModels.get(position));
                intent.putExtra("calledFlag", "CuratedLevelListActivity");
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
            return new YogaList(itemView);
        }

        /**
         * Mudra row holder, with no lock overlay field.
         */
        public class YogaList extends RecyclerView.ViewHolder {
            TextView nameLocal, nameEnglish, des;
            ImageView image;
            ConstraintLayout cardView;

            public YogaList(View itemView) {
                super(itemView);
                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                des = itemView.findViewById(R.id.textViewYogaDescription);
                image = itemView.findViewById(R.id.yoga_image);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /**
     * Loads the playlist on an io thread and handles it on the main thread, behind a progress
     * dialog that cannot be dismissed. It is called at start and again after each successful
     * unlock.
     */
    @SuppressLint("CheckResult")
    private void getRecommendations() {
        String yId = "", bId = "";
        String language_id;
        SharedPrefUtil sharedPreference = new SharedPrefUtil(this);
        String mLanguage = sharedPreference.getString("LANGUAGE", "en");
        // The stored language "hi" maps to language id "2" and any other value to "1"; the same
        // mapping appears in every request builder below.
        if (mLanguage.equals("hi")) {
            language_id = "2";
        } else {
            language_id = "1";
        }

        // For example, type "benefit" with id "7" sends an empty experience id and "7" as the
        // benefit id.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("experience")) {
                yId = id;
            } else if (type.equalsIgnoreCase("benefit")) {
                bId = id;
            }
        }
        // This dialog cannot be cancelled by the user; it closes in onNext, onError or onComplete.
        // onComplete cancels it again after onNext, which has no further effect on a dismissed
        // dialog.
        ProgressDialog progress = ProgressDialog.show(this, null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getExpLevelPlaylist(yId, bId, mDosha, language_id, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ArrayList<ExpLevelModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArrayList<ExpLevelModel> expLevelModels) {
                        progress.cancel();
                        // The reference is replaced, so an adapter already bound keeps pointing at
                        // a detail list from the previous load until the tab logic below rebinds
                        // it.
                        mExpBenefitsModel = expLevelModels;
                        linearTab.setVisibility(View.VISIBLE);

                        // Hides the tab, and its divider, of every group whose count is zero. The
                        // shown code never makes a tab visible again, so a tab hidden once stays
                        // hidden for this activity instance even if a later load has items for it.
                        for (int i = 0; i < mExpBenefitsModel.size(); i++) {
                            if (mExpBenefitsModel.get(i).getType().equals("Yoga") && mExpBenefitsModel.get(i).getCount() == 0) {
                                txtYoga.setVisibility(View.GONE);
                                linearP.setVisibility(View.GONE);
                            } else if (mExpBenefitsModel.get(i).getType().equals("Pranayama") && mExpBenefitsModel.get(i).getCount() == 0) {
                                txtPranayama.setVisibility(View.GONE);
                                linearP.setVisibility(View.GONE);
                            } else if (mExpBenefitsModel.get(i).getType().equals("Meditation") && mExpBenefitsModel.get(i).getCount() == 0) {
                                txtMeditation.setVisibility(View.GONE);
                                linearM.setVisibility(View.GONE);
                            } else if (mExpBenefitsModel.get(i).getType().equals("Kriyas") && mExpBenefitsModel.get(i).getCount() == 0) {
                                txtKriya.setVisibility(View.GONE);
                                linearK.setVisibility(View.GONE);
                            } else if (mExpBenefitsModel.get(i).getType().equals("Mudras") && mExpBenefitsModel.get(i).getCount() == 0) {
                                txtMudra.setVisibility(View.GONE);
                                linearMu.setVisibility(View.GONE);
                            }
                        }

                        // Restores the tab in tabType after each load. Yoga is handled inline with
                        // the same steps as its click handler; the other tabs are reselected by
                        // running their click listeners through performClick.
                        if (!TextUtils.isEmpty(tabType)) {
                            if (tabType.equalsIgnoreCase("yoga")) {
                                if (mExpBenefitsModel.size() != 0) {
                                    // Last group named "Yoga" with a non-zero count wins, as in
                                    // the yoga tab handler.
                                    int pos = -1;
                                    for (int i = 0; i < mExpBenefitsModel.size(); i++) {
                                        boolean PLAYLIST_YOGA_ACTIVATED = mExpBenefitsModel.get(i).getType().equals("Yoga") &&
                                                mExpBenefitsModel.get(i).getCount() != 0;
                                        if (PLAYLIST_YOGA_ACTIVATED) {
                                            pos = i;
                                        }
                                    }

                                    if (pos != -1) {
                                        linearNoData.setVisibility(View.GONE);
                                        recycle_Curated_lists.setVisibility(View.VISIBLE);
                                        ArrayList<YogaModel> mYogaModels = new ArrayList<>();
                                        ArrayList<YogaModel> mYogaModels_lock = new ArrayList<>();
                                        // Unlocked items first, locked after, written back into
                                        // the newly loaded group.
                                        for (int j = 0; j < mExpBenefitsModel.get(pos).getDetails().size(); j++) {
                                            YogaModel yogaModel = (YogaModel) mExpBenefitsModel.get(pos).getDetails().get(j);
                                            if (yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
                                                mYogaModels.add(yogaModel);
                                            } else {
                                                mYogaModels_lock.add(yogaModel);
                                            }
                                        }

                                        mExpBenefitsModel.get(pos).getDetails().clear();
                                        mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels);
                                        mExpBenefitsModel.get(pos).getDetails().addAll(mYogaModels_lock);

                                        // Rebinding here shows the freshly loaded yoga items,
                                        // including any unlocked by the last redeem.
                                        RecyclerView.Adapter mAdapter = new YogaListAdapter(CuratedLevelListActivity.this, mExpBenefitsModel.get(pos).getDetails());
                                        recycle_Curated_lists.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        // No yoga group with items: show the no-data view.
                                        linearNoData.setVisibility(View.VISIBLE);
                                        recycle_Curated_lists.setVisibility(View.GONE);
                                    }
                                } else {
                                    linearNoData.setVisibility(View.VISIBLE);
                                    recycle_Curated_lists.setVisibility(View.GONE);

                                }
                            } else {
                                // Maps tabType to its tab view. After a mudra unlock, for example,
                                // tabType is "mudra", so txtMudra's listener runs again and shows
                                // the list once the first item reports redeemed. An unrecognised
                                // value returns without changing the screen.
                                TextView textViewTab1 = null;
                                if (tabType.equalsIgnoreCase("yoga")) {
                                    textViewTab1 = txtYoga;
                                } else if (tabType.equalsIgnoreCase("pranayama")) {
                                    textViewTab1 = txtPranayama;
                                } else if (tabType.equalsIgnoreCase("meditation")) {
                                    textViewTab1 = txtMeditation;
                                } else if (tabType.equalsIgnoreCase("kriya")) {
                                    textViewTab1 = txtKriya;
                                } else if (tabType.equalsIgnoreCase("mudra")) {
                                    textViewTab1 = txtMudra;
                                } else {
                                    return;
                                }
                                textViewTab1.performClick();
                            }
                        }
                    }

                    // A failed load only closes the progress dialog; the screen keeps whatever it
                    // showed before, or stays empty on the first load.
                    @Override
                    public void onError(Throwable e) {
                        progress.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progress.cancel();
                    }

                });

    }

    /**
     * Fetches the transaction history, turns it into a point balance, and shows the unlock dialog
     * for one locked item. type is the category name reused for the unlock request and its success
     * toast.
     */
    private void GetHistory(YogaModel yogaModel, String type) {

        // The request map carries only the language id.
        ApiClient.getClient("transactionhistoryV2/", authToken)
                .create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode())
                .enqueue(new Callback<TransactionHistoryModel>() {
                    @Override
                    public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {
                                    // The fields are reset before summing, so each response
                                    // computes the balance from scratch.
                                    earnedPoints = 0;
                                    spentPoints = 0;
                                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                                        // matches is a full regular-expression match, so only a
                                        // type of exactly "earn" adds points; every other type
                                        // counts as spent. For entries earn 100, earn 50 and
                                        // redeem 30 the balance is 150 - 30 = 120.
                                        if (response.body().getResponse().get(i).getType().matches("earn")) {
                                            // A points value that is not an integer throws
                                            // NumberFormatException; the catch below swallows it
                                            // and no dialog opens.
                                            earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        } else {
                                            spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        }
                                    }

                                    // The balance can be negative when more points were spent than
                                    // earned.
                                    int remainPoints = (earnedPoints - spentPoints);
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .hideConfirmButton();

                                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View customView = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                                    //lets find our custom view items;
                                    TextView textViewTitle = customView.findViewById(R.id.txtTitle);
                                    TextView textViewSubTitle = customView.findViewById(R.id.txtDiscription);
                                    TextView textViewRedeem = customView.findViewById(R.id.txtRedeem);
                                    TextView txtPromoCode = customView.findViewById(R.id.txtPromoCode);
                                    TextView textViewCancel = customView.findViewById(R.id.txtCancel);

                                    textViewTitle.setText(context.getResources().getString(R.string.content_locked));
                                    // The subtitle puts the balance and the item's cost into the
                                    // two locked-content strings.
                                    textViewSubTitle.setText(getString(R.string.content_locked_desc_1) + " "
                                            + remainPoints + " " +
                                            getString(R.string.content_locked_desc_2) +
                                            " " + yogaModel.getAccess_point());
                                    // The cost must parse as an integer. With a balance of 120 and
                                    // a cost of "150", 120 < 150 and the button reads
                                    // buy-and-unlock; with a cost of "100" it reads
                                    // redeem-and-unlock.
                                    textViewRedeem.setText(remainPoints < Integer.parseInt(yogaModel.getAccess_point()) ?
                                            getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                                    textViewRedeem.setOnClickListener(v -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                        // Repeats the label's comparison, so the button does what
                                        // its label says: too few points leads to the seeds
                                        // purchase flow, otherwise the points are redeemed with an
                                        // empty promo code.
                                        if (remainPoints < Integer.parseInt(yogaModel.getAccess_point())) {
                                            getSeedsInfo();
                                        } else {
                                            // Kriya and mudra unlock a whole category, so they
                                            // send favorite_id "0"; other categories send the
                                            // item's own favorite id.
                                            RedeemandUnlock(type, type.equals("kriya") || type.equals("mudra") ? "0" : yogaModel.getFavorite_id(),
                                                    yogaModel.getAccess_point(), "");
                                        }
                                    });

                                    // The promo path passes on the same category, id and cost as
                                    // the redeem path, and collects the code first.
                                    txtPromoCode.setOnClickListener(v -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                        PromocodeDialog(type, type.equals("kriya") || type.equals("mudra") ? "0" : yogaModel.getFavorite_id(),
                                                yogaModel.getAccess_point());
                                    });

                                    textViewCancel.setOnClickListener(v -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    });

                                    sweetAlertDialog.setCustomView(customView);
                                    // This dialog, unlike the promo-code entry dialog, can be
                                    // dismissed with back or an outside tap.
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                                    sweetAlertDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-2xx response shows the no-internet message even though the
                            // request did reach the server.
                            Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asks for a promo code before unlocking. It cannot be dismissed by back or an outside tap;
     * only Okay with a code, or Cancel, closes it.
     */
    private void PromocodeDialog(String favorite_type, String favorite_id, String access_points) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("");
        sweetAlertDialog.hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        //lets find our custom view items;
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        EditText editTextListName = customView.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(v -> {
            // A blank or whitespace-only entry shows a toast and keeps the dialog open. The code
            // passed on is the text as typed, without trimming.
            if (!TextUtils.isEmpty(editTextListName.getText().toString().trim())) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
                // The dialog is dismissed first, so the validation progress dialog is not shown on
                // top of it.
                Promocode(editTextListName.getText().toString(), favorite_type, favorite_id, access_points);
            } else {
                Toast.makeText(context, R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });

        txtCancel.setOnClickListener(v -> {
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }
        });


        sweetAlertDialog.setCustomView(customView);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * Validates the code and, only when the server accepts it, unlocks the item with that code
     * attached; a rejection shows the server's message.
     */
    private void Promocode(String text, String favorite_type, String favorite_id, String access_points) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // Shown until a response or failure arrives, both of which cancel it.
        mProgressDialog.show();
        ApiClient.getClient("referralcodeValidationV2/", authToken)
                .create(ApiInterface.class).getResponse(prepareHashTypePromoCode(text)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // string() reads and consumes the body, so it is called once and the
                        // result is parsed from the local copy.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String res = response.body().string();
                            JSONObject jsonObject = new JSONObject(res);
                            // The status must be exactly "success"; anything else is treated as a
                            // rejection.
                            if (jsonObject.getString("status").matches("success")) {
                                // The shared progress dialog is already closed, and
                                // RedeemandUnlock reopens it for the unlock request.
                                RedeemandUnlock(favorite_type, favorite_id, access_points, text);
                            } else {
                                // The rejection dialog has a single Okay button that only closes
                                // it.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                            if (sweetAlertDialog1.isShowing()) {
                                                sweetAlertDialog1.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                //lets find our custom view items;
                                TextView textViewSubTitle = customView.findViewById(R.id.txtDiscription);
                                // Shows the server's lowercase "message" field; if it is missing,
                                // getString throws and the catch below drops the dialog.
                                textViewSubTitle.setText(jsonObject.getString("message"));

                                sweetAlertDialog.setCustomView(customView);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        // JSON and IO errors end here without any message to the user.
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx status is reported with the no-internet string.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Request body for the transaction-history calls: only language_id, "2" for Hindi and "1"
     * otherwise.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> hashMap = new HashMap<>();
        SharedPrefUtil sharedPreference = new SharedPrefUtil(this);
        String mLanguage = sharedPreference.getString("LANGUAGE", "en");
        if (mLanguage.equals("hi")) {
            hashMap.put("language_id", "2");
        } else {
            hashMap.put("language_id", "1");
        }
        return hashMap;
    }

    /**
     * Overload used by Promocode: the referral_code key holds the entered code, plus the same
     * language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String promocode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referral_code", promocode);
        SharedPrefUtil sharedPreference = new SharedPrefUtil(this);
        String mLanguage = sharedPreference.getString("LANGUAGE", "en");
        if (mLanguage.equals("hi")) {
            hashMap.put("language_id", "2");
        } else {
            hashMap.put("language_id", "1");
        }
        return hashMap;
    }

    /**
     * Body of the unlock request. From the redeem bar on a kriya costing "50" it holds
     * favorite_type "kriya", favorite_id "0", access_points "50", an empty promocode, and the
     * language id.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_points, String promocode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("favorite_type", favorite_type);
        hashMap.put("favorite_id", favorite_id);
        hashMap.put("access_points", access_points);
        hashMap.put("promocode", promocode);
        SharedPrefUtil sharedPreference = new SharedPrefUtil(this);
        String mLanguage = sharedPreference.getString("LANGUAGE", "en");
        if (mLanguage.equals("hi")) {
            hashMap.put("language_id", "2");
        } else {
            hashMap.put("language_id", "1");
        }
        return hashMap;
    }

    /**
     * Sends the unlock request; on success it shows a toast and reloads the playlist, and on
     * rejection it shows the server's message. It is reached from the redeem buttons with an empty
     * promo code and from Promocode with a validated one.
     */
    private void RedeemandUnlock(String favorite_type, String favorite_id, String access_points, String promocode) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        ApiClient.getClient("IndividualDataUnlockV2/", authToken)
                .create(ApiInterface.class).getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, promocode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }

            @SuppressLint("ShowToast")
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // The body is read once into res, because string() consumes it.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String res = response.body().string();
                            JSONObject jsonObject = new JSONObject(res);
                            // Only a status of exactly "success" counts as an unlock.
                            if (jsonObject.getString("status").matches("success")) {
                                // An empty favorite_type skips the toast but still reloads the
                                // playlist.
                                if (!TextUtils.isEmpty(favorite_type)) {
                                    Toast toast;
                                    // When isSubscribe is "1", the server's capitalised "Message"
                                    // is shown for any category; otherwise a fixed string per
                                    // category is used, and an unknown category shows no toast. A
                                    // missing isSubscribe makes getString throw, and the catch
                                    // then skips both the toast and the reload.
                                    if (jsonObject.getString("isSubscribe").equals("1")) {
                                        toast = Toast.makeText(context, jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("yoga")) {
                                        toast = Toast.makeText(context, getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                        toast = Toast.makeText(context, getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                        toast = Toast.makeText(context, getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("kriya")) {
                                        toast = Toast.makeText(context, getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("mudra")) {
                                        toast = Toast.makeText(context, getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                }
                                // The reload refreshes the redeemed flags, and onNext re-selects
                                // the current tab so the unlocked content appears.
                                getRecommendations();
                            } else {
                                // Rejections read the lowercase "message" key, unlike the success
                                // branch above.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                            if (sweetAlertDialog1.isShowing()) {
                                                sweetAlertDialog1.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                //lets find our custom view items;
                                TextView textViewSubTitle = customView.findViewById(R.id.txtDiscription);
                                textViewSubTitle.setText(jsonObject.getString("message"));

                                sweetAlertDialog.setCustomView(customView);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx response is reported with the no-internet string.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Category-wide version of GetHistory for the kriya and mudra redeem bar. It takes the cost
     * and category directly instead of an item and always unlocks with favorite_id "0".
     */
    private void UnlockKryaMudra(String access_point, String type) {
        ApiClient.getClient("transactionhistoryV2/", authToken)
                .create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode())
                .enqueue(new Callback<TransactionHistoryModel>() {
                    @Override
                    public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {
                                    // Reset before summing so the balance reflects only this
                                    // response.
                                    earnedPoints = 0;
                                    spentPoints = 0;
                                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                                        // Only an exact "earn" type adds; all other types subtract
                                        // through spentPoints.
                                        if (response.body().getResponse().get(i).getType().matches("earn")) {
                                            earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        } else {
                                            spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        }
                                    }

                                    // For earn 200 and spend 80 the balance is 120.
                                    int remainPoints = (earnedPoints - spentPoints);
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .hideConfirmButton();

                                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View customView = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                                    //lets find our custom view items;
                                    TextView textViewTitle = customView.findViewById(R.id.txtTitle);
                                    TextView textViewSubTitle = customView.findViewById(R.id.txtDiscription);
                                    TextView textViewRedeem = customView.findViewById(R.id.txtRedeem);
                                    TextView txtPromoCode = customView.findViewById(R.id.txtPromoCode);
                                    TextView textViewCancel = customView.findViewById(R.id.txtCancel);

                                    textViewTitle.setText(context.getResources().getString(R.string.content_locked));
                                    textViewSubTitle.setText(getString(R.string.content_locked_desc_1) + " "
                                            + remainPoints + " " +
                                            getString(R.string.content_locked_desc_2) +
                                            " " + access_point);
                                    // The cost string must parse as an integer; if it does not,
                                    // the exception is caught below and no dialog appears.
                                    textViewRedeem.setText(remainPoints < Integer.parseInt(access_point) ?
                                            getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                                    textViewRedeem.setOnClickListener(v -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                        // Same comparison as the label: a balance under the cost
                                        // starts the seeds purchase, otherwise the points are
                                        // redeemed.
                                        if (remainPoints < Integer.parseInt(access_point)) {
                                            getSeedsInfo();
                                        } else {
                                            // favorite_id "0" with the category name unlocks the
                                            // whole kriya or mudra group.
                                            RedeemandUnlock(type, "0", access_point, "");
                                        }
                                    });

                                    txtPromoCode.setOnClickListener(v -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                        // The promo path keeps the same category, id and cost.
                                        PromocodeDialog(type, "0", access_point);
                                    });

                                    textViewCancel.setOnClickListener(v -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    });

                                    sweetAlertDialog.setCustomView(customView);
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                                    // Shown only after a successful, parseable history response.
                                    sweetAlertDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Lets the user choose how many seed packs to buy. Seeds shown are packs × the multiples
     * amount, the price is packs × the unit amount, and confirm hands the totals and any bonus to
     * getSeedsOrder.
     */
    @SuppressLint("SetTextI18n")
    private void BuySeeds(SeedsDataModel seedsDataModel) {
        // A full-screen translucent dialog with no title bar; it closes only through the close
        // icon or confirm.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView txtSeeds = dialog.findViewById(R.id.txtSeeds);
        TextView txtTotal = dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);

        txtMsg.setText(seedsDataModel.getMultiplesMessage());
        // Starts at one pack, so the seeds field shows the multiples amount unchanged.
        txtSeeds.setText(seedsDataModel.getMultiplesAmount());
        // Uses strCurrency, set by getSeedsInfo just before this dialog opens. An amount of "99"
        // in INR shows the total-due text followed by ₹99.
        txtTotal.setText(getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) +
                (Integer.parseInt(seedsDataModel.getAmount())));
        txtBonus.setText(seedsDataModel.getBonusTitle() + "\n" + seedsDataModel.getBonusMessage());
        // Reset for each dialog so a previous purchase's count does not carry over.
        currentCounter = 1;

        txtPlus.setOnClickListener(v -> {
            // The plus button has no upper bound. With a multiples amount of "100" and an amount
            // of "99", three presses from 1 give 4 packs: 400 seeds and a total of 396.
            currentCounter = currentCounter + 1;
            txtSeeds.setText((Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter) + "");
            txtTotal.setText(getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) +
                    (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
        });

        txtMinus.setOnClickListener(v -> {
            // Stops at one pack; pressing minus at 1 changes nothing.
            if (currentCounter != 1) {
                currentCounter = currentCounter - 1;
                txtSeeds.setText((Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter) + "");
                txtTotal.setText(getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) +
                        (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
            }
        });

        // The dialog closes before the order request, whose own progress dialog then shows.
        btn_confirm.setOnClickListener(view -> {
            dialog.dismiss();
            int bonus;
            // The bonus applies only when the total price reaches the minimum bonus amount. Seeds
            // 300 at "10" percent gives 3000 / 100 = 30; seeds 110 at "15" gives 1650 / 100 = 16,
            // since integer division drops the fraction.
            if (Integer.parseInt(seedsDataModel.getMinimumBonusAmount()) <= (currentCounter * Integer.parseInt(seedsDataModel.getAmount()))) {
                bonus = (((Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter) *
                        (Integer.parseInt(seedsDataModel.getBonusPercentage()))) / 100);
                // Both branches send the same arguments and differ only in the bonus value.
                getSeedsOrder(seedsDataModel.getMultiplesAmount(), seedsDataModel.getAmount(), currentCounter,
                        currentCounter * Integer.parseInt(seedsDataModel.getAmount()),
                        Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter,
                        seedsDataModel.getBonusPercentage(),
                        bonus);
            } else {
                bonus = 0;
                getSeedsOrder(seedsDataModel.getMultiplesAmount(), seedsDataModel.getAmount(), currentCounter,
                        currentCounter * Integer.parseInt(seedsDataModel.getAmount()),
                        Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter,
                        seedsDataModel.getBonusPercentage(),
                        bonus);
            }
        });

        // Closing discards the chosen count; nothing is ordered.
        imgClose.setOnClickListener(v -> dialog.dismiss());

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * "USD" maps to "$"; "INR" and every other value map to "₹". strCurrency must not be null,
     * which holds because getSeedsInfo sets it before any caller runs.
     */
    private String getCurrency(String strCurrency) {
        String currency;
        if (!strCurrency.equals("INR")) {
            if (strCurrency.equals("USD")) {
                currency = "$";
            } else {
                currency = "₹";
            }
        } else {
            currency = "₹";
        }
        return currency;
    }

    /**
     * Fetches the seed pack offer for the device's currency and opens BuySeeds with the first pack
     * returned.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        TimeZone tz = TimeZone.getDefault();
        // The currency comes from the device time zone: only the id "Asia/Kolkata" gives INR, and
        // every other zone gives USD. getSeedsOrder later reuses this value.
        strCurrency = tz.getID().equals("Asia/Kolkata") ? "INR" : "USD";
        String language_id;
        SharedPrefUtil sharedPreference = new SharedPrefUtil(CuratedLevelListActivity.this);
        String mLanguage = sharedPreference.getString("LANGUAGE", "en");
        if (mLanguage.equals("hi")) {
            language_id = "2";
        } else {
            language_id = "1";
        }

        // This dialog cannot be cancelled by the user and closes in every callback.
        ProgressDialog progress = ProgressDialog.show(CuratedLevelListActivity.this, null, getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient()
                .create(ApiInterface.class).getSeedsInfo(strCurrency, language_id, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel seedsInfoModel) {
                        progress.cancel();
                        // A non-success status is shown as a toast. A success with an empty data
                        // list shows nothing, and only the first entry is used when there are
                        // several.
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            if (seedsInfoModel.getData().size() != 0) {
                                BuySeeds(seedsInfoModel.getData().get(0));
                            }
                        } else {
                            Toast.makeText(CuratedLevelListActivity.this, "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the progress dialog.
                        progress.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progress.cancel();
                    }
                });
    }

    /**
     * Creates an order for the chosen seeds, sending every amount as a string with the currency
     * from getSeedsInfo, and opens the payment screen with the returned order id.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int currentCount, int totalPrice, int totalSeeds, String bonusPercentage, int bonus) {
        String language_id;
        SharedPrefUtil sharedPreference = new SharedPrefUtil(CuratedLevelListActivity.this);
        String mLanguage = sharedPreference.getString("LANGUAGE", "en");
        if (mLanguage.equals("hi")) {
            language_id = "2";
        } else {
            language_id = "1";
        }

        ProgressDialog progress = ProgressDialog.show(CuratedLevelListActivity.this, null, getResources().getString(R.string.please_wait), false, false);
        // Integer totals are converted to strings here; the order request carries the packs,
        // price, seeds, bonus percentage and bonus value.
        ApiClient.getClient()
                .create(ApiInterface.class).getSeedsInfoOrderID(multiplesAmount, amount, String.valueOf(currentCount),
                String.valueOf(totalPrice), strCurrency, String.valueOf(totalSeeds), bonusPercentage, String.valueOf(bonus), language_id, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel seedsInfoModel) {
                        progress.cancel();
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            // The payment screen receives the seeds to credit including the bonus,
                            // so 300 seeds with a 30 bonus are passed as "330"; the fromSeeds flag
                            // marks this purchase as coming from the seeds flow.
                            startActivity(new Intent(CuratedLevelListActivity.this, RazorPayActivity.class)
                                    .putExtra("orderId", seedsInfoModel.getOrder_id())
                                    .putExtra("TotalSeeds", String.valueOf(totalSeeds + bonus))
                                    .putExtra("fromSeeds", true));
                        } else {
                            // A rejected order shows the server's message as a toast.
                            Toast.makeText(CuratedLevelListActivity.this, "" + seedsInfoModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the progress dialog; nothing else is shown.
                        progress.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progress.cancel();
                    }
                });
    }

}
