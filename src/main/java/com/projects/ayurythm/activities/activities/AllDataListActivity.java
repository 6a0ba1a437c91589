/*
 * Shows a tabbed list of yoga, pranayama, meditation, kriya and mudra items that the user can add
 * to the list whose id arrives in the launching intent, and runs the points, promo-code and
 * seed-purchase steps that unlock locked items. A tab click sets the shared type field and calls
 * populateHeader, which calls getRecommendations; its result replaces the shared yogaModels list
 * that every adapter reads. Tapping a locked item, or the redeem bar for kriya and mudra, calls
 * GetHistory, whose dialog leads to RedeemandUnlock, to PromocodeDialog and then Promocode, or to
 * getSeedsInfo, BuySeeds and getSeedsOrder. RxJava results are observed on the main thread,
 * Retrofit calls use enqueue callbacks, and each success path refreshes the adapter that matches
 * the item's type.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that owns all list state; the nested adapters are inner classes, so they read the
 * activity's yogaModels and id fields directly instead of receiving their own copy of the data.
 */
public class AllDataListActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used for dialogs, inflaters and the SharedPrefUtil
     * lookups in the request-building helpers, so those helpers must not run before onCreate.
     */
    Context activityContext;
    private RecyclerView recycle_Curated_lists;
    /**
     * Shared spinner used only by Promocode and RedeemandUnlock; the other requests each create
     * their own ProgressDialog, so two overlapping calls of those two methods show and cancel the
     * same dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The five tab labels; a tab click gives the tapped label the selected background and clears
     * the other four.
     */
    private TextView txtYoga, txtPranayama, txtMeditation, txtKriya, txtMudra;
    /**
     * ll_redeem is the bar shown instead of the list when a kriya or mudra category is locked;
     * linearNoData is shown when the server returns an empty list.
     */
    private LinearLayout ll_redeem, linearNoData;
    /**
     * Each adapter field is replaced with a new instance every time its tab loads, and stays null
     * until that tab has loaded once; addtolist and RedeemandUnlock call notifyDataSetChanged on
     * the one matching the item's type.
     */
    private YogaListAdapter yogaListAdapter;
    private PranayamaListAdapter pranayamaListAdapter;
    private MeditationListAdapter meditationListAdapter;
    private KriyaListAdapter kriyaListAdapter;
    private MudraListAdapter mudraListAdapter;
    /**
     * The single list every adapter reads by position; it stays null until the first
     * getRecommendations result and is replaced by each later load, so an adapter always shows
     * whatever list was loaded last.
     */
    private ArrayList<YogaModel> yogaModels;
    /**
     * type starts as "yoga", so the first load fetches yoga; id is the intent's "id" extra,
     * authToken and mDosha come from shared preferences in onCreate.
     */
    private String type = "yoga", id, authToken, mDosha;
    private HorizontalScrollView linearTab;
    /**
     * Set by getSeedsInfo from the device time zone and read by BuySeeds and getSeedsOrder, which
     * only run after getSeedsInfo has returned, so it is set by then.
     */
    private String strCurrency;
    /**
     * Number of seed packs chosen in the BuySeeds dialog; reset to 1 when the dialog opens and
     * never lowered below 1 by the minus button.
     */
    private int currentCounter = 0;
    /**
     * Point totals summed from the latest transaction-history response; both GetHistory overloads
     * reset them to zero before summing.
     */
    private int count_earn, count_spent;

    /**
     * Shows the seed-purchase dialog for one pack definition, lets the user choose how many packs
     * with plus and minus, and on confirm works out any bonus and passes the order values to
     * getSeedsOrder. All amounts are parsed from the model's strings with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException inside the click handler.
     */
    private void BuySeeds(final SeedsDataModel seedsDataModel) {
        final Dialog mDialog = new Dialog(AllDataListActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(R.layout.dialog_buy_ayurseeds);
        mDialog.setCancelable(false);
        final Button btnConfirm = mDialog.findViewById(R.id.btn_confirm);
        final ImageView imgClose = mDialog.findViewById(R.id.img_close);
        final TextView textViewSeeds = mDialog.findViewById(R.id.txtSeeds);
        final TextView textViewTotal = mDialog.findViewById(R.id.txtTotal);
        final TextView textViewBonus = mDialog.findViewById(R.id.txtBonus);
        final TextView txtAdd = mDialog.findViewById(R.id.txtPlus);
        final TextView txtMinus = mDialog.findViewById(R.id.txtMinus);
        TextView txtMsg = mDialog.findViewById(R.id.txtMsg);
        txtMsg.setText(seedsDataModel.getMultiplesMessage());
        textViewSeeds.setText(seedsDataModel.getMultiplesAmount());
        // The first total shows the price of one pack, e.g. amount "50" with INR gives the
        // total_due text followed by "₹50".
        textViewTotal.setText(getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (Integer.parseInt(seedsDataModel.getAmount())));
        textViewBonus.setText(seedsDataModel.getBonusTitle() + "\n" + seedsDataModel.getBonusMessage());
        // currentCounter is a field that outlives each dialog, so it is reset here; otherwise a
        // second dialog would start from the count left by the first.
        currentCounter = 1;
        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seeds and total both scale with the counter: with a multiples amount of 100 and
                // an amount of 50, going from 2 to 3 packs shows 300 seeds and a total of 150.
                currentCounter += 1;
                textViewSeeds.setText(Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter + "");
                textViewTotal.setText(getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
            }
        });
        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Holds the counter at a minimum of 1; at 1 the tap does nothing and the texts
                // stay unchanged.
                if (currentCounter != 1) {
                    currentCounter -= 1;
                    textViewSeeds.setText(Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter + "");
                    textViewTotal.setText(getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
                }
            }
        });
        // Dismisses the dialog first, then builds the order; bonus stays 0 unless the total price
        // reaches the pack's minimum bonus amount.
        btnConfirm.setOnClickListener(view -> {
            mDialog.dismiss();
            int bonus = 0;
            String multiplesAmount;
            String amount;
            int counter;
            int totalAmunt;
            int multiplesAmoundCounter;
            String bonusPercentage;
            // Compares the total price, not the seed count, with the minimum: minimum "100",
            // amount "50" and 3 packs gives 150 >= 100, so a bonus applies; with 1 pack 50 < 100
            // and there is no bonus.
            if (Integer.parseInt(seedsDataModel.getMinimumBonusAmount()) <= (currentCounter * Integer.parseInt(seedsDataModel.getAmount()))) {
                // Bonus is a percentage of the total seeds with integer division: 100 seeds x 3
                // packs x 10 percent / 100 = 30, while 25 seeds x 1 pack x 10 percent = 250 / 100
                // = 2, the fraction being dropped.
                bonus = (Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter * Integer.parseInt(seedsDataModel.getBonusPercentage())) / 100;
                multiplesAmount = seedsDataModel.getMultiplesAmount();
                amount = seedsDataModel.getAmount();
                counter = currentCounter;
                totalAmunt = (currentCounter * Integer.parseInt(seedsDataModel.getAmount()));
                multiplesAmoundCounter = Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter;
                bonusPercentage = seedsDataModel.getBonusPercentage();
            } else {
                multiplesAmount = seedsDataModel.getMultiplesAmount();
                amount = seedsDataModel.getAmount();
                counter = currentCounter;
                totalAmunt = (currentCounter * Integer.parseInt(seedsDataModel.getAmount()));
                multiplesAmoundCounter = Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter;
                bonusPercentage = seedsDataModel.getBonusPercentage();
            }
            // Passes the pack size, unit price, pack count, total price, total seeds, bonus
            // percentage and bonus; getSeedsOrder adds total seeds and bonus for the payment
            // screen.
            getSeedsOrder(multiplesAmount, amount, counter, totalAmunt, multiplesAmoundCounter, bonusPercentage, bonus);
        });
        // Closing the dialog sends no order; currentCounter keeps its value until the next
        // BuySeeds call resets it.
        imgClose.setOnClickListener(view -> {
            mDialog.dismiss();
        });
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * Reads the intent extras and stored preferences, wires the close buttons, list, tabs and
     * redeem bar, and starts the first load with the default "yoga" type.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_data_list);
        activityContext = AllDataListActivity.this;
        mProgressDialog = new ProgressDialog(activityContext);
        // Asks for dark status-bar icons, which needs API 23, matching the RequiresApi annotation
        // on this method.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Passes the stored LANGUAGE preference, "en" when none is saved, to
        // AppConstants.setApplicationLanguage.
        AppConstants.setApplicationLanguage(AllDataListActivity.this, new SharedPrefUtil(AllDataListActivity.this).getString("LANGUAGE", "en"));
        // id is the list that items are added to: adapters compare it with each item's listids and
        // addtolist sends it as "[" + id + "]".
        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        // authToken defaults to an empty string and mDosha to "kapha" when not stored; mDosha is
        // sent as both type fields of every list request.
        SharedPreferences sp = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = sp.getString("auth_token", "");
        mDosha = sp.getString("dosha", "kapha");
        TextView bDone = findViewById(R.id.txtDone);
        // Click listener
        bDone.setOnClickListener(v -> {
            onBackPressed();
        });
        ImageView imageViewClose = findViewById(R.id.imageViewClose);
        // Click listener
        imageViewClose.setOnClickListener(v -> {
            onBackPressed();
        });
        TextView textViewHeading = findViewById(R.id.textViewHeading);
        textViewHeading.setText(title);
        recycle_Curated_lists = findViewById(R.id.recycle_Curated_lists);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        // The list has a fixed size, a vertical linear layout and nested scrolling disabled;
        // adapters are attached later, per tab, in getRecommendations.
        recycle_Curated_lists.setHasFixedSize(true);
        recycle_Curated_lists.setLayoutManager(mLayoutManager1);
        recycle_Curated_lists.setItemAnimator(new DefaultItemAnimator());
        recycle_Curated_lists.setNestedScrollingEnabled(false);
        linearNoData = findViewById(R.id.linearNoData);

        txtYoga = findViewById(R.id.txtYoga);
        txtPranayama = findViewById(R.id.txtPranayama);
        txtMeditation = findViewById(R.id.txtMeditation);
        txtKriya = findViewById(R.id.txtKriya);
        txtMudra = findViewById(R.id.txtMudra);
        TextView txtDone = findViewById(R.id.txtDone);

        linearTab = findViewById(R.id.linearTab);
        LinearLayout linearP = findViewById(R.id.linearP);
        LinearLayout linearM = findViewById(R.id.linearM);
        LinearLayout linearK = findViewById(R.id.linearK);
        LinearLayout linearMu = findViewById(R.id.linearMu);

        ll_redeem = findViewById(R.id.ll_redeem);

        // First load; type is still "yoga" here, so the yoga endpoint and adapter are used.
        populateHeader();

        // The redeem bar unlocks a whole kriya or mudra category: it uses the first item's access
        // point and GetHistory's category overload, which sends favorite_id "0". For other types
        // it does nothing, and an empty list skips the call.
        ll_redeem.setOnClickListener(view -> {
            try {
                if (type.equalsIgnoreCase("kriya")) {
                    if (yogaModels.size() != 0) {
                        GetHistory(yogaModels.get(0), "kriya");
                    }
                } else if (type.equalsIgnoreCase("mudra")) {
                    if (yogaModels.size() != 0) {
                        GetHistory(yogaModels.get(0), "mudra");
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });

        // Each tab click highlights its own label, clears the other four, sets type and reloads;
        // the order matters because populateHeader reads type to pick the endpoint.
        txtYoga.setOnClickListener(view -> {
            txtYoga.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtPranayama.setBackground(null);
            txtMeditation.setBackground(null);
            txtKriya.setBackground(null);
            txtMudra.setBackground(null);
            type = "yoga";
            populateHeader();
        });

        txtPranayama.setOnClickListener(view -> {
            txtPranayama.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtMeditation.setBackground(null);
            txtKriya.setBackground(null);
            txtMudra.setBackground(null);
            type = "pranayama";
            populateHeader();
        });

        txtMeditation.setOnClickListener(view -> {
            txtMeditation.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtPranayama.setBackground(null);
            txtKriya.setBackground(null);
            txtMudra.setBackground(null);
            type = "meditation";
            populateHeader();
        });

        txtKriya.setOnClickListener(view -> {
            txtKriya.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtMeditation.setBackground(null);
            txtPranayama.setBackground(null);
            txtMudra.setBackground(null);
            type = "kriya";
            populateHeader();
        });

        txtMudra.setOnClickListener(view -> {
            txtMudra.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txtYoga.setBackground(null);
            txtMeditation.setBackground(null);
            txtKriya.setBackground(null);
            txtPranayama.setBackground(null);
            type = "mudra";
            populateHeader();
        });


    }

    /**
     * Loads the current type when online; offline it only shows a toast and leaves the list and
     * the previous data as they are.
     */
    public void populateHeader() {
        if (CheckInternetConnection.checkInternetConnection(this)) {
            // Hides the list before the request so the previous tab's rows are not shown under the
            // new tab; getRecommendations makes it visible again when data arrives.
            recycle_Curated_lists.setVisibility(View.GONE);
            getRecommendations();
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /*Yoga Adapter*/
    public class YogaListAdapter extends RecyclerView.Adapter {

        /**
         * Used to inflate rows, load images through Glide and fetch the lock and playlist
         * drawables.
         */
        private Context mContext;

        public YogaListAdapter(final Context context) {
            mContext = context;
        }

        /**
         * Reads the shared activity list at call time, so replacing yogaModels changes what this
         * adapter reports.
         */
        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        /**
         * Returns the default view type, so every row uses the single layout from
         * onCreateViewHolder.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Binds one yoga row and picks one of three icon states: locked when the item is not
         * redeemed and its access point is not "0", already in the list when listids contains this
         * activity's id, and addable otherwise.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final YogaList yogaHolder = (YogaList) holder;
            yogaHolder.localNameView.setText(yogaModels.get(position).getName());
            yogaHolder.englishNameView.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext)
                    .load(yogaModels.get(position).getImage())
                    .into(yogaHolder.imageView);
            if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                yogaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_lock));
            } else if (!TextUtils.isEmpty(yogaModels.get(position).getListids()) && Arrays.asList(yogaModels.get(position).getListids().split(",")).contains(id)) {
                // Storing the state on the model lets the click handler skip items that are
                // already in the list without parsing listids again.
                yogaModels.get(position).setSelected(true);
                yogaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_green_playlist_added));
            } else {
                yogaModels.get(position).setSelected(false);
                yogaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.playlist));
            }

            // Tapping a locked item opens the unlock dialog for that item; tapping an unlocked
            // item adds it to the list unless it is already selected, in which case nothing
            // happens. The position captured at bind time is used.
            yogaHolder.playlistView.setOnClickListener(view -> {
                if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    GetHistory(position, "yoga", yogaModels.get(position).getFavorite_id(), yogaModels.get(position).getAccess_point());
                } else if (!yogaModels.get(position).isSelected()) {
                    // The list id is wrapped in brackets, e.g. id "7" is sent as "[7]".
                    addtolist("[" + id + "]", yogaModels.get(position).getFavorite_id(), "yoga", position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            // All five adapters inflate the same row layout and use a holder of the same shape.
            final View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items_playlist, parent, false);
            return new YogaList(view);
        }

        /**
         * Holds the row views looked up once per inflated row, so binding does not search the view
         * tree again.
         */
        public class YogaList extends RecyclerView.ViewHolder {
            TextView localNameView, englishNameView, descriptionView;
            ImageView imageView, playlistView;
            LinearLayout cardView;

            public YogaList(final View itemView) {
                super(itemView);
                localNameView = itemView.findViewById(R.id.tv_yoga_name_local);
                englishNameView = itemView.findViewById(R.id.tv_yoga_name_english);
                descriptionView = itemView.findViewById(R.id.textViewYogaDescription);
                imageView = itemView.findViewById(R.id.yoga_image);
                playlistView = itemView.findViewById(R.id.iv_add_to_playlist);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /*Pranayama Adapter*/
    public class PranayamaListAdapter extends RecyclerView.Adapter {

        private Context mContext;

        public PranayamaListAdapter(final Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Same three icon states as the yoga adapter, applied to pranayama items.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final YogaList pranayamaHolder = (YogaList) holder;
            pranayamaHolder.localNameView.setText(yogaModels.get(position).getName());
            pranayamaHolder.englishNameView.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext)
                    .load(yogaModels.get(position).getImage())
                    .into(pranayamaHolder.imageView);
            if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                pranayamaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_lock));
            } else if (!TextUtils.isEmpty(yogaModels.get(position).getListids()) && Arrays.asList(yogaModels.get(position).getListids().split(",")).contains(id)) {
                yogaModels.get(position).setSelected(true);
                pranayamaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_green_playlist_added));
            } else {
                yogaModels.get(position).setSelected(false);
                pranayamaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.playlist));
            }
            // Same click rules as the yoga adapter, but the unlock request and the add request
            // carry the type "pranayama".
            pranayamaHolder.playlistView.setOnClickListener(view -> {
                if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    GetHistory(position, "pranayama", yogaModels.get(position).getFavorite_id(), yogaModels.get(position).getAccess_point());
                } else if (!yogaModels.get(position).isSelected()) {
                    addtolist("[" + id + "]", yogaModels.get(position).getFavorite_id(), "pranayama", position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items_playlist, parent, false);
            return new YogaList(view);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localNameView, englishNameView, descriptionView;
            ImageView imageView, playlistView;
            LinearLayout cardView;

            public YogaList(final View itemView) {
                super(itemView);
                localNameView = itemView.findViewById(R.id.tv_yoga_name_local);
                englishNameView = itemView.findViewById(R.id.tv_yoga_name_english);
                descriptionView = itemView.findViewById(R.id.textViewYogaDescription);
                imageView = itemView.findViewById(R.id.yoga_image);
                playlistView = itemView.findViewById(R.id.iv_add_to_playlist);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /*Meditation Adapter*/
    public class MeditationListAdapter extends RecyclerView.Adapter {

        private Context mContext;

        public MeditationListAdapter(final Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Same three icon states as the yoga adapter, applied to meditation items.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final YogaList meditationHolder = (YogaList) holder;
            meditationHolder.localNameView.setText(yogaModels.get(position).getName());
            meditationHolder.englishNameView.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext)
                    .load(yogaModels.get(position).getImage())
                    .into(meditationHolder.imageView);
            if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                meditationHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_lock));
            } else if (!TextUtils.isEmpty(yogaModels.get(position).getListids()) && Arrays.asList(yogaModels.get(position).getListids().split(",")).contains(id)) {
                yogaModels.get(position).setSelected(true);
                meditationHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_green_playlist_added));
            } else {
                yogaModels.get(position).setSelected(false);
                meditationHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.playlist));
            }

            // Same click rules as the yoga adapter with the type "meditation".
            meditationHolder.playlistView.setOnClickListener(view -> {
                if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    GetHistory(position, "meditation", yogaModels.get(position).getFavorite_id(), yogaModels.get(position).getAccess_point());
                } else if (!yogaModels.get(position).isSelected()) {
                    addtolist("[" + id + "]", yogaModels.get(position).getFavorite_id(), "meditation", position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items_playlist, parent, false);
            return new YogaList(view);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localNameView, englishNameView, descriptionView;
            ImageView imageView, playlistView;
            LinearLayout cardView;

            public YogaList(final View itemView) {
                super(itemView);
                localNameView = itemView.findViewById(R.id.tv_yoga_name_local);
                englishNameView = itemView.findViewById(R.id.tv_yoga_name_english);
                descriptionView = itemView.findViewById(R.id.textViewYogaDescription);
                imageView = itemView.findViewById(R.id.yoga_image);
                playlistView = itemView.findViewById(R.id.iv_add_to_playlist);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /*Kriya Adapter*/
    public class KriyaListAdapter extends RecyclerView.Adapter {

        private Context mContext;

        public KriyaListAdapter(final Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Binds a kriya row with the same three icon states; unlike the first three adapters, a
         * locked row has no unlock action of its own.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final YogaList kriyaHolder = (YogaList) holder;
            kriyaHolder.localNameView.setText(yogaModels.get(position).getName());
            kriyaHolder.englishNameView.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext)
                    .load(yogaModels.get(position).getImage())
                    .into(kriyaHolder.imageView);
            if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                kriyaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_lock));
            } else if (!TextUtils.isEmpty(yogaModels.get(position).getListids()) && Arrays.asList(yogaModels.get(position).getListids().split(",")).contains(id)) {
                yogaModels.get(position).setSelected(true);
                kriyaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_green_playlist_added));
            } else {
                yogaModels.get(position).setSelected(false);
                kriyaHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.playlist));
            }
            // Only unlocked, unselected items react: they are added with type "kriya". Locked
            // items are unlocked as a whole category through the redeem bar set up in onCreate.
            kriyaHolder.playlistView.setOnClickListener(view -> {
                if (yogaModels.get(position).isRedeemed() || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    if (!yogaModels.get(position).isSelected()) {
                        addtolist("[" + id + "]", yogaModels.get(position).getFavorite_id(), "kriya", position);
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items_playlist, parent, false);
            return new YogaList(view);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localNameView, englishNameView, descriptionView;
            ImageView imageView, playlistView;
            LinearLayout cardView;

            public YogaList(final View itemView) {
                super(itemView);
                localNameView = itemView.findViewById(R.id.tv_yoga_name_local);
                englishNameView = itemView.findViewById(R.id.tv_yoga_name_english);
                descriptionView = itemView.findViewById(R.id.textViewYogaDescription);
                imageView = itemView.findViewById(R.id.yoga_image);
                playlistView = itemView.findViewById(R.id.iv_add_to_playlist);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /*Mudra Adapter*/
    public class MudraListAdapter extends RecyclerView.Adapter {

        private Context mContext;

        public MudraListAdapter(final Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Binds a mudra row with the same three icon states as the other adapters.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final YogaList mudraHolder = (YogaList) holder;
            mudraHolder.localNameView.setText(yogaModels.get(position).getName());
            mudraHolder.englishNameView.setText(yogaModels.get(position).getEnglishName());
            Glide.with(mContext)
                    .load(yogaModels.get(position).getImage())
                    .into(mudraHolder.imageView);
            if (!yogaModels.get(position).isRedeemed() && !yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                mudraHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_lock));
            } else if (!TextUtils.isEmpty(yogaModels.get(position).getListids()) && Arrays.asList(yogaModels.get(position).getListids().split(",")).contains(id)) {
                yogaModels.get(position).setSelected(true);
                mudraHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_green_playlist_added));
            } else {
                yogaModels.get(position).setSelected(false);
                mudraHolder.playlistView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.playlist));
            }
            // Same rule as the kriya adapter: only unlocked, unselected items are added, here with
            // type "mudra".
            mudraHolder.playlistView.setOnClickListener(view -> {
                if (yogaModels.get(position).isRedeemed() || yogaModels.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    if (!yogaModels.get(position).isSelected()) {
                        addtolist("[" + id + "]", yogaModels.get(position).getFavorite_id(), "mudra", position);
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items_playlist, parent, false);
            return new YogaList(view);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localNameView, englishNameView, descriptionView;
            ImageView imageView, playlistView;
            LinearLayout cardView;

            public YogaList(final View itemView) {
                super(itemView);
                localNameView = itemView.findViewById(R.id.tv_yoga_name_local);
                englishNameView = itemView.findViewById(R.id.tv_yoga_name_english);
                descriptionView = itemView.findViewById(R.id.textViewYogaDescription);
                imageView = itemView.findViewById(R.id.yoga_image);
                playlistView = itemView.findViewById(R.id.iv_add_to_playlist);
                cardView = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /**
     * Checks a promo code with the server and, when the status is "success", unlocks the item
     * through RedeemandUnlock with that code; otherwise it shows the server's message in a dialog.
     */
    private void Promocode(final int position, final String promocode, final String favorite_type, final String favorite_id, final String access_point) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        // The request body holds referral_code and language_id, built by the one-argument
        // prepareHashTypePromoCode.
        Call<ResponseBody> call = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            // matches takes a regex, but "success" has no special characters, so
                            // this succeeds only for the exact text "success".
                            if (jsonObject.getString("status").matches("success")) {
                                RedeemandUnlock(position, favorite_type, favorite_id, access_point, promocode);
                            } else {
                                // A rejected code shows the server's "message" field in a custom
                                // view with a green OK button.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activityContext, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog12 -> {
                                            if (sweetAlertDialog12.isShowing()) {
                                                sweetAlertDialog12.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                // custom dialog
                                LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = alertLayout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(jsonObject.getString("message"));
                                sweetAlertDialog.setCustomView(alertLayout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);

                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        // JSON parse errors, including a missing status or message key, are only
                        // printed; the spinner was already cancelled above.
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx response shows the no_internet text, whatever the actual status
                    // code.
                    Toast.makeText(activityContext, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // A network failure only closes the spinner; the user sees no message.
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Asks the user for a promo code; OK with a non-empty code closes the dialog and calls
     * Promocode, cancel just closes it.
     */
    private void PromocodeDialog(final int position, final String favorite_type, final String favorite_id, final String access_point) {
        // custom dialog
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activityContext, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();

        // custom dialog
        LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        TextView txtCancel = alertLayout.findViewById(R.id.txtCancel);
        TextView txtOkay = alertLayout.findViewById(R.id.txtOkay);
        EditText editListName = alertLayout.findViewById(R.id.editListName);

        // Click listener
        txtOkay.setOnClickListener(view -> {
            // The emptiness check uses the trimmed text, but the code is sent as typed, so leading
            // or trailing spaces reach the server.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
                Promocode(position, editListName.getText().toString(), favorite_type, favorite_id, access_point);
            } else {
                Toast.makeText(activityContext, R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });

        // Click listener
        txtCancel.setOnClickListener(view1 -> {
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }
        });

        sweetAlertDialog.setCustomView(alertLayout);
        // Not cancelable by back or outside touch, so only the two buttons close it.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * Fetches the transaction history, sums the points, and shows the locked-content dialog for
     * one item; its buttons lead to redeeming with points, buying seeds, or entering a promo code.
     */
    private void GetHistory(final int position, final String favorite_type, final String favorite_id, final String access_point) {
        Call<TransactionHistoryModel> call = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // Counters are fields, so they are cleared before each sum; without
                            // this a second call would add to the previous totals.
                            count_earn = 0;
                            count_spent = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                // Any entry whose type is not exactly "earn" counts as spent.
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    count_earn += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    count_spent += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            // Available points are earned minus spent, e.g. 500 earned and 200
                            // spent gives 300; the result may be negative.
                            int total_points_avail = (count_earn - count_spent);
                            // custom dialog
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activityContext, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .hideConfirmButton();

                            // custom dialog
                            LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                            TextView txtTitle = alertLayout.findViewById(R.id.txtTitle);
                            TextView txtDiscription = alertLayout.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = alertLayout.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = alertLayout.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = alertLayout.findViewById(R.id.txtCancel);

                            txtTitle.setText(activityContext.getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getString(R.string.content_locked_desc_1) + " " + total_points_avail + " " + getString(R.string.content_locked_desc_2) + " " + access_point);
                            // Chooses the button label: with 300 points and an access point of
                            // "400", 300 < 400 shows buy_and_unlock; with "250" it shows
                            // redeem_and_unlock.
                            txtRedeem.setText((total_points_avail < Integer.parseInt(access_point)) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                            // Click listener
                            txtRedeem.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }

                                // The same comparison as the label: too few points opens the seed
                                // purchase, otherwise the item is redeemed with points and an
                                // empty promo code.
                                if (total_points_avail < Integer.parseInt(access_point)) {
                                    getSeedsInfo();
                                } else {
                                    RedeemandUnlock(position, favorite_type, favorite_id, access_point, "");
                                }

                            });

                            // Click listener
                            txtPromoCode.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                // The promo route carries the same item details so Promocode can
                                // pass them on to RedeemandUnlock.
                                PromocodeDialog(position, favorite_type, favorite_id, access_point);
                            });

                            // Click listener
                            txtCancel.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            });

                            sweetAlertDialog.setCustomView(alertLayout);
                            // Unlike the promo entry dialog, this one can be closed by back or an
                            // outside touch.
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activityContext, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Same flow as the per-item overload, for a whole kriya or mudra category; it takes the access
     * point from the given model and unlocks with position 0 and favorite_id "0".
     */
    private void GetHistory(final YogaModel yogaModel, final String Type) {
        Call<TransactionHistoryModel> call = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            count_earn = 0;
                            count_spent = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    count_earn += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    count_spent += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            int total_points_avail = (count_earn - count_spent);
                            // custom dialog
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activityContext, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .hideConfirmButton();

                            // custom dialog
                            LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                            TextView txtTitle = alertLayout.findViewById(R.id.txtTitle);
                            TextView txtDiscription = alertLayout.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = alertLayout.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = alertLayout.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = alertLayout.findViewById(R.id.txtCancel);

                            txtTitle.setText(activityContext.getResources().getString(R.string.content_locked));
                            // The message reads the available points and the category's access
                            // point from yogaModel, the first item of the current list.
                            txtDiscription.setText(activityContext.getString(R.string.content_locked_desc_1) + " " + total_points_avail + " " + activityContext.getString(R.string.content_locked_desc_2) + " " + yogaModel.getAccess_point());
                            txtRedeem.setText((total_points_avail < Integer.parseInt(yogaModel.getAccess_point())) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                            // Click listener
                            txtRedeem.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }

                                if (total_points_avail < Integer.parseInt(yogaModel.getAccess_point())) {
                                    getSeedsInfo();
                                } else {
                                    // favorite_id "0" is the category unlock; position 0 is not
                                    // used by RedeemandUnlock for kriya and mudra, which reload
                                    // the list instead.
                                    RedeemandUnlock(0, Type, "0", yogaModel.getAccess_point(), "");
                                }

                            });

                            // Click listener
                            txtPromoCode.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                // Passes the same category values on to the promo flow.
                                PromocodeDialog(0, Type, "0", yogaModel.getAccess_point());
                            });

                            // Click listener
                            txtCancel.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            });

                            sweetAlertDialog.setCustomView(alertLayout);
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activityContext, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Sends the unlock request with points or a promo code, shows a success toast, and refreshes
     * the screen: kriya and mudra reload from the server, the other types mark the item redeemed
     * locally.
     */
    private void RedeemandUnlock(final int position, final String favorite_type, final String favorite_id, final String access_point, final String promocode) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        // favorite_type, favorite_id, access_points, promocode and language_id come from
        // prepareHashTypeRedeem; promocode is an empty string on the points route.
        Call<ResponseBody> call = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_point, promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("status").matches("success")) {
                                // When isSubscribe is "1" the server's "Message" field (capital M)
                                // is shown instead of the type-specific success text.
                                if (jsonObject.getString("isSubscribe").equals("1")) {
                                    Toast.makeText(activityContext, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    if (favorite_type.equalsIgnoreCase("yoga")) {
                                        Toast.makeText(activityContext, getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                        Toast.makeText(activityContext, getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                        Toast.makeText(activityContext, getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    } else if (favorite_type.equalsIgnoreCase("kriya")) {
                                        Toast.makeText(activityContext, getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    } else if (favorite_type.equalsIgnoreCase("mudra")) {
                                        Toast.makeText(activityContext, getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // Kriya and mudra unlock as a category, so the stored lock flag is
                                // cleared, the redeem bar hidden, and the list reloaded from the
                                // server.
                                if (favorite_type.equalsIgnoreCase("kriya")) {
                                    new SharedPrefUtil(AllDataListActivity.this).saveBoolean("KRIYA_LOCK", false);
                                    ll_redeem.setVisibility(View.GONE);
                                    populateHeader();
                                } else if (favorite_type.equalsIgnoreCase("mudra")) {
                                    new SharedPrefUtil(AllDataListActivity.this).saveBoolean("MUDRA_LOCK", false);
                                    ll_redeem.setVisibility(View.GONE);
                                    populateHeader();
                                } else {
                                    // For yoga, pranayama and meditation the item at position is
                                    // updated in place and the matching adapter is refreshed, so
                                    // no reload is needed.
                                    if (favorite_type.equalsIgnoreCase("yoga")) {
                                        yogaListAdapter.notifyDataSetChanged();
                                    } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                        pranayamaListAdapter.notifyDataSetChanged();
                                    } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                        meditationListAdapter.notifyDataSetChanged();
                                    }
                                    // Marking the item redeemed with access point "0" makes the
                                    // next bind show it as unlocked and lets taps add it to the
                                    // list.
                                    yogaModels.get(position).setRedeemed(true);
                                    yogaModels.get(position).setAccess_point("0");
                                    if (favorite_type.equalsIgnoreCase("yoga")) {
                                        yogaListAdapter.notifyDataSetChanged();
                                    } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                        pranayamaListAdapter.notifyDataSetChanged();
                                    } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                        meditationListAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A failed unlock shows the server's lowercase "message" field in
                                // a dialog with a green OK button.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activityContext, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog12 -> {
                                            if (sweetAlertDialog12.isShowing()) {
                                                sweetAlertDialog12.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                // custom dialog
                                LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = alertLayout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(jsonObject.getString("message"));
                                sweetAlertDialog.setCustomView(alertLayout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);

                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx response shows the no_internet text.
                    Toast.makeText(activityContext, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // A network failure only closes the spinner.
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Adds one item to the list identified by the activity's id and, on success, updates the model
     * at position so its icon turns to "added" without a reload. The id parameter is the item's
     * favorite_id and shadows the activity field, so the field is read as
     * AllDataListActivity.this.id.
     */
    @SuppressLint("CheckResult")
    private void addtolist(String listids, String id, final String type, final int position) {
        String s;
        // Language id "2" is sent for Hindi and "1" for every other language, the same rule the
        // request helpers use.
        if (new SharedPrefUtil(AllDataListActivity.this).getString("LANGUAGE", "en").equals("hi")) {
            s = "2";
        } else {
            s = "1";
        }
        // The dialog is neither indeterminate-cancelable nor cancelable, so it stays until onNext,
        // onError or onComplete cancels it.
        final ProgressDialog dialog = ProgressDialog.show(AllDataListActivity.this, null,
                getString(R.string.please_wait), false, false);
        // Sends the bracketed list id, the item id, the type, the language id and the auth token,
        // runs the call on the io scheduler and handles the result on the main thread.
        ApiClient.getClient().create(ApiInterface.class).adddatatoList(listids, id, type, s, authToken).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseModel responseModel) {
                dialog.cancel();
                // Any status other than "success" leaves the model unchanged and shows nothing.
                if (responseModel.getStatus().equals("success")) {
                    Toast.makeText(AllDataListActivity.this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    yogaModels.get(position).setSelected(true);
                    // Appends the list id to listids so the bind check finds it: an empty value
                    // becomes "7", while "3" becomes "3,7".
                    if (TextUtils.isEmpty(yogaModels.get(position).getListids())) {
                        yogaModels.get(position).setListids(AllDataListActivity.this.id);
                    } else {
                        yogaModels.get(position).setListids(yogaModels.get(position).getListids() + "," + AllDataListActivity.this.id);
                    }
                    // Refreshes only the adapter for this type; that adapter is the one attached,
                    // because the tapped row came from it.
                    if (type.equalsIgnoreCase("yoga")) {
                        yogaListAdapter.notifyDataSetChanged();
                    } else if (type.equalsIgnoreCase("pranayama")) {
                        pranayamaListAdapter.notifyDataSetChanged();
                    } else if (type.equalsIgnoreCase("meditation")) {
                        meditationListAdapter.notifyDataSetChanged();
                    } else if (type.equalsIgnoreCase("kriya")) {
                        kriyaListAdapter.notifyDataSetChanged();
                    } else if (type.equalsIgnoreCase("mudra")) {
                        mudraListAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Errors only close the dialog, with no message.
            @Override
            public void onError(Throwable e) {
                dialog.cancel();
            }

            @Override
            public void onComplete() {
                dialog.cancel();
            }
        });
    }

    /**
     * Fetches the item list for the current type, reorders it with unlocked items first, and
     * attaches a new adapter; for kriya and mudra it either shows the list or shows the redeem bar
     * when the category is locked.
     */
    @SuppressLint("CheckResult")
    private void getRecommendations() {
        final ProgressDialog dialog = ProgressDialog.show(AllDataListActivity.this, null,
                getString(R.string.please_wait), false, false);
        // The observable is chosen by type; the five known types each set it, and every request
        // carries the same map from prepareHashTypeMap plus the auth token.
        Observable<ArrayList<YogaModel>> observable = null;
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        if (type.equalsIgnoreCase("yoga")) {
            observable = apiInterface.getYoga(prepareHashTypeMap(), authToken);
        } else if (type.equalsIgnoreCase("pranayama")) {
            observable = apiInterface.getPranayama(prepareHashTypeMap(), authToken);
        } else if (type.equalsIgnoreCase("meditation")) {
            observable = apiInterface.getMeditation(prepareHashTypeMap(), authToken);
        } else if (type.equalsIgnoreCase("kriya")) {
            observable = apiInterface.getKriya(prepareHashTypeMap(), authToken);
        } else if (type.equalsIgnoreCase("mudra")) {
            observable = apiInterface.getMudra(prepareHashTypeMap(), authToken);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ArrayList<YogaModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<YogaModel> arr) {
                dialog.cancel();
                // The received list becomes the shared list that every adapter reads, so it is
                // reordered in place below.
                yogaModels = arr;

                // The tab strip is made visible after any successful response, empty or not.
                linearTab.setVisibility(View.VISIBLE);
                if (yogaModels.size() != 0) {
                    linearNoData.setVisibility(View.GONE);
                    recycle_Curated_lists.setVisibility(View.VISIBLE);
                    // unlocked items first, locked ones after
                    ArrayList<YogaModel> listitems = new ArrayList<>();
                    ArrayList<YogaModel> notlistitems = new ArrayList<>();
                    // The split keeps the server's order within each group: [A locked, B free, C
                    // redeemed] becomes [B, C, A].
                    for (int i = 0, n = yogaModels.size(); i < n; i++) {
                        YogaModel model = yogaModels.get(i);
                        if (model.isRedeemed() || model.getAccess_point().equalsIgnoreCase("0")) {
                            listitems.add(model);
                        } else {
                            notlistitems.add(model);
                        }
                    }
                    // yogaModels is the received list itself, so it is cleared only after both
                    // groups were copied out, then refilled with unlocked items followed by locked
                    // ones.
                    yogaModels.clear();
                    yogaModels.addAll(listitems);
                    yogaModels.addAll(notlistitems);
                    // Yoga, pranayama and meditation always show their list and hide the redeem
                    // bar; locked items are handled row by row.
                    if (type.equalsIgnoreCase("yoga")) {
                        ll_redeem.setVisibility(View.GONE);
                        yogaListAdapter = new YogaListAdapter(AllDataListActivity.this);
                        recycle_Curated_lists.setAdapter(yogaListAdapter);
                        yogaListAdapter.notifyDataSetChanged();
                    } else if (type.equalsIgnoreCase("pranayama")) {
                        ll_redeem.setVisibility(View.GONE);
                        pranayamaListAdapter = new PranayamaListAdapter(AllDataListActivity.this);
                        recycle_Curated_lists.setAdapter(pranayamaListAdapter);
                        pranayamaListAdapter.notifyDataSetChanged();
                    } else if (type.equalsIgnoreCase("meditation")) {
                        ll_redeem.setVisibility(View.GONE);
                        meditationListAdapter = new MeditationListAdapter(AllDataListActivity.this);
                        recycle_Curated_lists.setAdapter(meditationListAdapter);
                        meditationListAdapter.notifyDataSetChanged();
                    } else if (type.equalsIgnoreCase("kriya")) {
                        // Because unlocked items were moved to the front, a locked first item
                        // means every item is locked, so checking index 0 decides for the whole
                        // category.
                        if (yogaModels.get(0).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(0).isRedeemed()) {
                            new SharedPrefUtil(AllDataListActivity.this).saveBoolean("KRIYA_LOCK", false);
                            ll_redeem.setVisibility(View.GONE);
                            recycle_Curated_lists.setVisibility(View.VISIBLE);
                            kriyaListAdapter = new KriyaListAdapter(AllDataListActivity.this);
                            recycle_Curated_lists.setAdapter(kriyaListAdapter);
                            kriyaListAdapter.notifyDataSetChanged();
                        } else {
                            // Records the locked state under KRIYA_LOCK, shows the redeem bar and
                            // keeps the list hidden; the kriya adapter is not created.
                            new SharedPrefUtil(AllDataListActivity.this).saveBoolean("KRIYA_LOCK", true);
                            ll_redeem.setVisibility(View.VISIBLE);
                            recycle_Curated_lists.setVisibility(View.GONE);
                        }
                    } else if (type.equalsIgnoreCase("mudra")) {
                        // Same first-item test for mudra, recorded under MUDRA_LOCK.
                        if (yogaModels.get(0).getAccess_point().equalsIgnoreCase("0") || yogaModels.get(0).isRedeemed()) {
                            new SharedPrefUtil(AllDataListActivity.this).saveBoolean("MUDRA_LOCK", false);
                            ll_redeem.setVisibility(View.GONE);
                            recycle_Curated_lists.setVisibility(View.VISIBLE);
                            mudraListAdapter = new MudraListAdapter(AllDataListActivity.this);
                            recycle_Curated_lists.setAdapter(mudraListAdapter);
                            mudraListAdapter.notifyDataSetChanged();
                        } else {
                            new SharedPrefUtil(AllDataListActivity.this).saveBoolean("MUDRA_LOCK", true);
                            ll_redeem.setVisibility(View.VISIBLE);
                            recycle_Curated_lists.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An empty response shows the no-data view; the redeem bar keeps whatever
                    // visibility the previous tab left.
                    linearNoData.setVisibility(View.VISIBLE);
                    recycle_Curated_lists.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the dialog; the list stays hidden, as populateHeader left it.
                dialog.cancel();
            }

            @Override
            public void onComplete() {
                dialog.cancel();
            }
        });
    }

    /**
     * Builds the list request map: both type and typetwo carry the stored dosha, from is "list",
     * and language_id is "2" for Hindi, "1" otherwise.
     */
    private HashMap<String, String> prepareHashTypeMap() {
        String strLid;
        if (new SharedPrefUtil(AllDataListActivity.this).getString("LANGUAGE", "en").equals("hi"))
            strLid = "2";
        else
            strLid = "1";


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", mDosha);
        hashMap.put("typetwo", mDosha);
        hashMap.put("from", "list");
        hashMap.put("language_id", strLid);
        return hashMap;
    }

    /**
     * Map with only language_id, used by both GetHistory overloads for the transaction-history
     * request.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        String strLid;
        if (new SharedPrefUtil(activityContext).getString("LANGUAGE", "en").equals("hi"))
            strLid = "2";
        else
            strLid = "1";


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("language_id", strLid);
        return hashMap;
    }

    /**
     * Map for promo-code validation: the code as entered, plus language_id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String promocde) {
        String strLid;
        if (new SharedPrefUtil(activityContext).getString("LANGUAGE", "en").equals("hi"))
            strLid = "2";
        else
            strLid = "1";


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referral_code", promocde);
        hashMap.put("language_id", strLid);
        return hashMap;
    }

    /**
     * Map for the unlock request: the item type, its id ("0" for a category), its cost in points
     * as access_points, the promo code ("" when using points) and language_id.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String type, String typeID, String costPoint, String promocode) {
        String strLid;
        if (new SharedPrefUtil(activityContext).getString("LANGUAGE", "en").equals("hi"))
            strLid = "2";
        else
            strLid = "1";

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("favorite_type", type);
        hashMap.put("favorite_id", typeID);
        hashMap.put("access_points", costPoint);
        hashMap.put("promocode", promocode);
        hashMap.put("language_id", strLid);
        return hashMap;
    }


    /**
     * Picks the currency, fetches the seed pack definitions, and opens BuySeeds with the first
     * pack; an empty data list opens nothing.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // Devices whose default time zone id is exactly "Asia/Kolkata" get INR; every other zone
        // gets USD. This field is read later by BuySeeds and getSeedsOrder.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        String strLid;
        if (new SharedPrefUtil(AllDataListActivity.this).getString("LANGUAGE", "en").equals("hi"))
            strLid = "2";
        else
            strLid = "1";

        final ProgressDialog dialog = ProgressDialog.show(AllDataListActivity.this, null,
                getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfo(strCurrency, strLid, authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoModel) {
                dialog.cancel();
                if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                    if (seedsInfoModel.getData().size() != 0) {
                        // Only the first pack is offered; any further entries in the response are
                        // ignored.
                        SeedsDataModel seedsDataModel = seedsInfoModel.getData().get(0);
                        BuySeeds(seedsDataModel);
                    }
                } else {
                    // A non-success reply shows the raw status string as a toast.
                    Toast.makeText(AllDataListActivity.this, "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the dialog.
                dialog.cancel();
            }

            @Override
            public void onComplete() {
                dialog.cancel();
            }
        });
    }

    /**
     * Requests an order id for the chosen seed purchase and, on success, opens the payment
     * activity with that order id and the total seeds to credit.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String seedsMultiplesAmount, String seedsAmount, int seedsCounter, int totalSeeds, int totalSeedsCounter, String seedsPercentage, int bonus) {
        String strLid;
        if (new SharedPrefUtil(AllDataListActivity.this).getString("LANGUAGE", "en").equals("hi"))
            strLid = "2";
        else
            strLid = "1";

        final ProgressDialog dialog = ProgressDialog.show(AllDataListActivity.this, null,
                getResources().getString(R.string.please_wait), false, false);
        // The int values are sent as strings, along with the currency from getSeedsInfo, the
        // language id and the auth token.
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfoOrderID(seedsMultiplesAmount, seedsAmount, String.valueOf(seedsCounter), String.valueOf(totalSeeds), strCurrency, String.valueOf(totalSeedsCounter), seedsPercentage, String.valueOf(bonus), strLid, authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoOrderModel) {
                dialog.cancel();
                if (seedsInfoOrderModel.getStatus().equalsIgnoreCase("success")) {
                    // The seeds passed on include the bonus: 300 seeds plus a bonus of 30 is sent
                    // as "330"; fromSeeds is set to true.
                    startActivity(new Intent(AllDataListActivity.this, RazorPayActivity.class).putExtra("orderId", seedsInfoOrderModel.getOrder_id()).putExtra("TotalSeeds", String.valueOf(totalSeedsCounter + bonus)).putExtra("fromSeeds", true));
                } else {
                    // A non-success reply shows the server message as a toast and opens nothing.
                    Toast.makeText(AllDataListActivity.this, "" + seedsInfoOrderModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the dialog.
                dialog.cancel();
            }

            @Override
            public void onComplete() {
                dialog.cancel();
            }
        });
    }

    /**
     * Maps the currency code to its symbol for the totals in BuySeeds: "INR" gives ₹, "USD" gives
     * $, and any other value falls back to ₹. currency must be non-null because equals is called
     * on it; getSeedsInfo sets it before BuySeeds can run.
     */
    private String getCurrency(String currency) {
        String val;
        if (currency.equals("INR")) {
            val = "₹";
        } else if (currency.equals("USD")) {
            val = "$";
        } else {
            val = "₹";
        }
        return val;
    }

}
