/*
 * Builds the personalised plan home screen. A chain of network calls fills horizontal lists of
 * trainers, curated playlists, food types, herb types, and yoga, pranayama, meditation, kriya and
 * mudra items. The user can then open, unlock or buy access to those items. Loading runs strictly
 * in sequence: populateHeader starts the trainer request, its result starts the curated request,
 * whose result starts food types and then herb types. After that come the practice lists picked by
 * the saved focus preference, with each practice parser except the mudra one requesting the next
 * list. The dosha, auth token, guest flag and per-category keys are read from shared preferences
 * in onCreateView and initView, and every request builder reads them. Locked content goes through
 * a wallet balance computed from the transaction history, then through a redeem, promo-code or
 * seed-purchase dialog, and a seed purchase ends in a payment activity.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.CuratedLevelListActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.GenericFoodActivity;
import com.projects.ayurythm.activities.activities.GenericHerbActivity;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.OffersActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.activities.SeeMoreFoodsHerbsActivity;
import com.projects.ayurythm.activities.activities.TrainerDetailActivity;
import com.projects.ayurythm.activities.adapters.FoodTypeAdapter;
import com.projects.ayurythm.activities.adapters.GenericHomeFoodAdapter;
import com.projects.ayurythm.activities.adapters.GenericHomeHerbsAdapter;
import com.projects.ayurythm.activities.adapters.HerbsTypeAdapter;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.Season;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.WhenToEat;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPlanV3Fragment extends Fragment implements BaseFragment,
        YogaListAdapter.YogaTapListener,
        PranayamaHomeListAdapter.PranayamaTapListener,
        YogaHomeListAdapter.YogaTapListener,
        MeditationHomeListAdapter.MeditationTapListener,
        KriyaHomeListAdapter.KriyaTapListener,
        MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks, FoodTypeAdapter.FoodTypeSelectListener, HerbsTypeAdapter.HerbTypeSelectListener {

    public static final String TAG = MyPlanV3Fragment.class.getSimpleName();
    /**
     * Read in onResume to choose between the two profile icons, and passed along when the profile
     * image is tapped. Because it is static, every instance of this fragment sees the same value.
     */
    public static int notiCount = 0;

    /**
     * Camera and storage permissions are requested together by get_ALL_PERMISSIONS. Only when both
     * are held does the dashboard get asked to show the instruction for the test titled by
     * R.string.sparshna.
     */
    private static final String[] ALL_PERMISSIONS =
            {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int RC_ACCOUNT_PERM = 123;
    private final String[] PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private View view;
    private AppCompatImageView imgViewProfile;
    private AppCompatImageView imgGlobalSearch;
    private ProgressDialog progressDialog;
    /**
     * Dosha sent as "type", "typetwo", "user_kpv" and "item_type" by the request builders, and
     * passed to the food and herb screens. initView loads it from preferences with "kapha" as the
     * default, and getPrakritiDosha can replace it.
     */
    private String mDosha = "";
    private UserResultModel mUserResultModel;
    private HashMap<String, Double> mAssessmentResults;
    /**
     * Flag defaulting to true; no shown code reads or changes it.
     */
    private boolean isBothTestDone = true;
    private boolean isLoginCalled = false;
    private String mGati;
    private TextView mSeeAllYogaTextView, mSeeAllMeditationTextView, mSeeAllKriyaTextView, mSeeAllMudraTextView, mSeeAllPranayamTextView;
    private TextView mSeeAllFruitsTextView, mSeeAllHerbsTextView, tv_Curated_see_more, tv_trainer_see_more;
    private RecyclerView mHomeProductRecyclerView;
    private RecyclerView mTopYogasRecyclerView, mTopMeditationRecyclerView, mTopKriyaRecyclerView, mTopMudraRecyclerView;
    private RecyclerView recycle_Curated_lists, recycle_trainer_lists;
    private RecyclerView mTopPranayamRecyclerView;
    private RecyclerView mFavourableHerbsRecyclerView;
    private LinearLayout layoutYoga, layoutMeditation, layoutKriya, layoutMudra, layoutPranayama, layoutRecommended, LinearFoods, layoutHerbs;
    private RecyclerView mFavourableFoodsRecyclerView;
    private ArrayList<YogaModel> mYogaModel;
    private ArrayList<YogaModel> mMeditationModel;
    private ArrayList<YogaModel> mKriyaModel;
    private ArrayList<YogaModel> mMudraModel;
    private ArrayList<YogaModel> mPranayamModel;
    private ArrayList<GenericFoodModel> mGenericFoodModels, mGenericHerbsModels;
    private LinearLayout ll_kriya_redeem, ll_mudra_redeem;
    private ImageView imgOffers;
    /**
     * Loaded once in initView from "user_guest". When true, every list section and the recommended
     * header are hidden after loading, and the global search icon ignores taps.
     */
    private Boolean isGuestUser;
    /**
     * Bearer for every request made by this fragment. initView reads it from preferences with an
     * empty default.
     */
    private String authToken;
    private ProgressBar progressBarYogas, progressBarMeditation, progressBarKriya, progressBarMudra, progressBarPranayams, progressBarFoods, progressBarHerbs, progressBarCurated, progressBarTrainer;
    private FoodTypesRecomended foodTypesRecomended;
    private String mLastAssessmentDate;
    private boolean isPrakritiTestTaken, isVikritiTestTaken;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private SharedPreferences mSharedPerference;
    private SharedPreferences.Editor mEditor;
    private ArrayList<String> highlightedDosha;
    /**
     * Adapter for the curated playlist row. It stays null until a curated response arrives with at
     * least one item. The pose-based RedeemandUnlock calls notifyDataSetChanged on it, and that
     * path is reached only from a click inside this adapter.
     */
    private StoryAdapter adapter;
    /**
     * Taken from the "plan_category" argument in onCreate. "Curated", "Trainer" and "Trainers"
     * trigger an automatic jump once the matching data arrives. The field is then set to "" so the
     * jump happens at most once per instance.
     */
    private String mPlanCategory;
    /**
     * focusOn holds the saved "Survey3" text. Substring checks on it decide which practice
     * sections are requested, and an empty value requests them all. Each *Keys field holds the
     * comma-separated favourite ids saved by the previous load of that category, sent back as
     * "today_keys".
     */
    private String focusOn, yogaKeys, pranayamaKeys, meditationKeys, kriyaKeys, mudraKeys, foodKeys, herbsKeys;
    /**
     * Multiplier used by the seed purchase dialog. BuySeeds resets it to 1 each time the dialog
     * opens, and the minus label never takes it below 1.
     */
    int seedQuantity = 0;
    /**
     * earnedPoints and spentPoints are recomputed from scratch by both GetHistory variants. Their
     * difference is the wallet balance compared against an item's access points.
     */
    int earnedPoints;
    int spentPoints;
    /**
     * When true, the request builders send an empty "today_keys" instead of the saved ids.
     */
    private boolean isDoshaChanged = false;
    private SharedPreferenceManager sharedPreferenceManager;
    private String myPrakritiDosha = "";
    private int trackCounter = 0;
    /**
     * Day of the month captured in onCreateView. Every parser that saves keys also stores this
     * value as "CURRENT_DATE", so the next launch can tell whether the saved keys belong to today.
     */
    private int calDate = 1;
    /**
     * True when the stored "CURRENT_DATE" equals today's day of month. It is one of three
     * conditions that let the saved keys be sent again.
     */
    private boolean isSameDate = true;
    /**
     * Currency code, either "INR" or "USD", set by getSeedsInfo from the device time zone.
     * BuySeeds and getSeedsOrder read it afterwards, and it is null before getSeedsInfo first
     * runs.
     */
    private String strCurrency;
    /**
     * Progress dialog created in onCreateView. The curated-playlist promo and redeem calls show
     * it, and their callbacks cancel it on both success and failure.
     */
    ProgressDialog loadingDialog;
    /**
     * Curated playlists from getCuratedList. StoryAdapter reads this outer field directly rather
     * than holding its own copy. The pose passed to the redeem methods is an index into it.
     */
    private List<ExpBenefitsModel> mExpBenefitsModel = new ArrayList<>();
    /**
     * Trainer list from getTrainerList. It backs the trainer row and is handed to the dashboard
     * when "see more" is tapped.
     */
    private List<TrainerListModel.Response> response = new ArrayList<>();

    /**
     * foodTypes and herbType are rebuilt from scratch by parseResponse and parseHerbResponse on
     * every response, then sorted by type name before being bound.
     */
    private ArrayList<FoodTypesRecomended> foodTypes = new ArrayList<>();
    private ArrayList<FoodTypesRecomended> herbType = new ArrayList<>();

    /**
     * Shows the seed purchase dialog for the first pack returned by getSeedsInfo. The plus and
     * minus labels scale both the seed count and the amount due by seedQuantity. Example: with
     * amount "100" and multiples amount "50", three plus taps from quantity 1 reach quantity 4 and
     * show 200 seeds and a total of the currency symbol followed by 400.
     */
    private void BuySeeds(SeedsDataModel seedsDataModel) {
        Dialog dialog1 = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog1.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog1.setCancelable(false);
        Button button = dialog1.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog1.findViewById(R.id.img_close);
        TextView txtSeeds = dialog1.findViewById(R.id.txtSeeds);
        TextView txtTotal = dialog1.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog1.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog1.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog1.findViewById(R.id.txtMinus);
        TextView txtMsg = dialog1.findViewById(R.id.txtMsg);
        txtMsg.setText(seedsDataModel.getMultiplesMessage());
        txtSeeds.setText(seedsDataModel.getMultiplesAmount());
        // The amount is parsed as an int, so a non-integer amount from the server throws
        // NumberFormatException here, before the dialog appears.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(seedsDataModel.getAmount()));
        txtBonus.setText(seedsDataModel.getBonusTitle() + "\n" + seedsDataModel.getBonusMessage());
        seedQuantity = 1;
        // The unit price is parsed once and captured by the click lambdas. The running total is
        // always unit price times seedQuantity, with no floating point involved.
        int tempAmount = Integer.parseInt(seedsDataModel.getAmount());
        txtPlus.setOnClickListener(view -> {
            seedQuantity++;
            txtSeeds.setText("" + Integer.parseInt(seedsDataModel.getMultiplesAmount()) * seedQuantity);
            txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + tempAmount * seedQuantity);
        });

        txtMinus.setOnClickListener(view -> {
            // Minus stops at a quantity of 1, so the order can never reach zero or a negative
            // quantity.
            if (seedQuantity != 1) {
                seedQuantity--;
                txtSeeds.setText("" + Integer.parseInt(seedsDataModel.getMultiplesAmount()) * seedQuantity);
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + tempAmount * seedQuantity);
            }
        });

        button.setOnClickListener(view -> {
            dialog1.dismiss();

            int totalAmount = 0;
            int totalSeeds = 0;
            String bonusPercentage = "";
            int bonusSeeds = 0;
            // A bonus applies only when the order total reaches the pack's minimum bonus amount.
            // Integer division truncates it. Example: multiples 50, quantity 3 and bonus
            // percentage 15 give 50*3*15/100 = 22 bonus seeds, not 22.5. Below the minimum, both
            // branches set the same totals and the bonus stays 0.
            if (Integer.parseInt(seedsDataModel.getMinimumBonusAmount()) <= tempAmount * seedQuantity) {
                bonusSeeds = Integer.parseInt(seedsDataModel.getMultiplesAmount()) * seedQuantity * Integer.parseInt(seedsDataModel.getBonusPercentage()) / 100;
                totalAmount = tempAmount * seedQuantity;
                totalSeeds = Integer.parseInt(seedsDataModel.getMultiplesAmount()) * seedQuantity;
                bonusPercentage = seedsDataModel.getBonusPercentage();
            } else {
                totalAmount = tempAmount * seedQuantity;
                totalSeeds = Integer.parseInt(seedsDataModel.getMultiplesAmount()) * seedQuantity;
                bonusPercentage = seedsDataModel.getBonusPercentage();
            }
            // Seeds and bonus are passed separately. getSeedsOrder adds them to get the seed total
            // it reports to the server and to the payment screen.
            getSeedsOrder(seedsDataModel.getMultiplesAmount(), seedsDataModel.getAmount(), seedQuantity, totalAmount, totalSeeds, bonusPercentage, bonusSeeds);
        });
        img_close.setOnClickListener(view -> dialog1.dismiss());
        dialog1.setCancelable(false);
        dialog1.show();
    }

    /**
     * Fetches the transaction history, works out the wallet balance, and shows the locked-content
     * dialog for a single practice item. Example: entries earn 100, earn 50 and spend 30 give a
     * balance of 120. Against an access cost of 150, the dialog offers buy-and-unlock. Against
     * 100, it offers redeem-and-unlock.
     */
    private void GetHistory(YogaModel yogaModel, String type) {
        ApiInterface apiInterface = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        Call<TransactionHistoryModel> call = apiInterface.getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                // String.matches needs the whole type to match the pattern "earn".
                                // Any other type, including a different letter case, is counted as
                                // spent.
                                if (response.body().getResponse().get(i).getType().matches("earn"))
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                else
                                    spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                            }
                            int walletBalance = earnedPoints - spentPoints;

                            SweetAlertDialog dialogPopup =
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .hideConfirmButton();
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View inflatedLayout = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = inflatedLayout.findViewById(R.id.txtTitle);
                            TextView txtDiscription = inflatedLayout.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = inflatedLayout.findViewById(R.id.txtRedeem);
                            TextView txtOr = inflatedLayout.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = inflatedLayout.findViewById(R.id.txtCancel);
                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1) + " " + walletBalance + " " + getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + yogaModel.getAccess_point());
                            // The button label and the later click test use the same comparison,
                            // so the text always matches the action the tap will take.
                            txtRedeem.setText(walletBalance < Integer.parseInt(yogaModel.getAccess_point()) ? getActivity().getResources().getString(R.string.buy_and_unlock) : getActivity().getResources().getString(R.string.redeem_and_unlock));
                            txtRedeem.setOnClickListener(view -> {

                                if (dialogPopup.isShowing())
                                    dialogPopup.dismiss();
                                // When the balance is short, the seed purchase flow runs instead
                                // of the redeem call.
                                if (walletBalance < Integer.parseInt(yogaModel.getAccess_point())) {
                                    getSeedsInfo();
                                } else {
                                    // Kriya and mudra unlock requests send "0" as the favourite
                                    // id. All other types send the item's own favourite id.
                                    if (type.equals("kriya") || type.equals("mudra")) {
                                        RedeemandUnlock(type, "0", yogaModel.getAccess_point(), "");
                                    } else {
                                        RedeemandUnlock(type, yogaModel.getFavorite_id(), yogaModel.getAccess_point(), "");
                                    }
                                }
                            });
                            txtOr.setOnClickListener(view -> {
                                if (dialogPopup.isShowing())
                                    dialogPopup.dismiss();
                                if (type.equals("kriya") || type.equals("mudra")) {
                                    PromocodeDialog(type, "0", yogaModel.getAccess_point());
                                } else {
                                    PromocodeDialog(type, yogaModel.getFavorite_id(), yogaModel.getAccess_point());
                                }

                            });
                            txtCancel.setOnClickListener(view -> {
                                if (dialogPopup.isShowing())
                                    dialogPopup.dismiss();
                            });
                            dialogPopup.setCustomView(inflatedLayout);
                            dialogPopup.setCancelable(true);
                            dialogPopup.setCanceledOnTouchOutside(true);
                            dialogPopup.show();

                        }
                    } catch (Exception e) {
                        // Any exception, including a NumberFormatException from a points or access
                        // value, is only logged, and no dialog appears.
                        e.printStackTrace();
                    }
                } else {
                    // An unsuccessful HTTP status is shown to the user with the same no-internet
                    // message as a connection failure.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Posts the language id to the food types endpoint. On success, parseResponse binds the food
     * type grid and starts the herb type request. A failure shows a toast, and the loading chain
     * stops here.
     */
    private void getFoodTypes() {
        ApiInterface apiService =
                ApiClient.getClient("getFoodTypesV2/", authToken).create(ApiInterface.class);
        final Call<ResponseBody> call =
                apiService.getPostResponse(prepareFoodRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                // The food spinner is hidden before the body is read, so it disappears whether
                // parsing succeeds or not.
                progressBarFoods.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        // ResponseBody.string() consumes the stream, so the body can be read only
                        // once per response.
                        String jsondata = response.body().string();
                        parseResponse(jsondata);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                progressBarFoods.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });


    }

    /**
     * Entry point for the food step of the chain. It runs only while the fragment is attached.
     * With no connection it shows a toast, and the later steps are never requested.
     */
    private void getFruitRecommendations() {
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarFoods.setVisibility(View.VISIBLE);
                getFoodTypes();
            } else {
                progressBarFoods.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Requests fruit items for the fixed food type in foodTypesRecomended, sending the saved
     * FOOD_KEYS as today's keys when prepareFruitsRequestBody allows it. parseFruitsResponse then
     * binds them and moves on to the herb step.
     */
    private void getFruits() {
        ApiInterface apiService =
                ApiClient.getClient("fruitsByTypeV3/", authToken).create(ApiInterface.class);
        Log.d(TAG, "getFruits: " + foodKeys);
        final Call<ResponseBody> call = apiService.getResponse(prepareFruitsRequestBody(foodKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                progressBarFoods.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        String jsondata = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString()) && isFragmentUIActive()) {
                            jsondata = response.body().string();
                            // Parsing happens only while the fragment is attached, because the
                            // parser touches views and calls getActivity.
                            parseFruitsResponse(jsondata);
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                // Failure callbacks can arrive after the fragment has left its activity. The
                // attached check and the catch keep the toast's resource lookup from crashing in
                // that case.
                try {
                    if (isFragmentUIActive()) {
                        progressBarFoods.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests herb items with the saved HERBS_KEYS. parseHerbsResponse binds them and then starts
     * the practice lists chosen by focusOn.
     */
    private void getHerbs() {
        ApiInterface apiService =
                ApiClient.getClient("HerbsByTypeV2/", authToken).create(ApiInterface.class);
        Log.d(TAG, "getHerbs: " + herbsKeys);
        final Call<ResponseBody> call = apiService.getResponse(prepareFruitsRequestBody(herbsKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                progressBarHerbs.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        String jsondata = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsondata = response.body().string();
                            parseHerbsResponse(jsondata);
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                try {
                    if (isFragmentUIActive()) {
                        progressBarHerbs.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Entry point for the herb step of the chain. It shows the herb spinner and requests herb
     * types only while attached and online.
     */
    private void getHerbsRecommendations() {
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarHerbs.setVisibility(View.VISIBLE);
                getHerbsTypes();
            } else {
                progressBarHerbs.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the language id to the herb types endpoint. parseHerbResponse binds the herb type grid
     * and decides which practice list to request first.
     */
    private void getHerbsTypes() {
        ApiInterface apiService =
                ApiClient.getClient("getHerbsTypesV2/", authToken).create(ApiInterface.class);
        final Call<ResponseBody> call =
                apiService.getPostResponse(prepareFoodRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                progressBarHerbs.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        String jsondata = response.body().string();
                        parseHerbResponse(jsondata);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                progressBarHerbs.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });


    }

    /**
     * Shows the yoga spinner and starts the yoga request when the fragment is attached and online.
     * Otherwise it hides the spinner and shows a toast.
     */
    private void getYogaList() {
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarYogas.setVisibility(View.VISIBLE);
                getYogas();
            } else {
                progressBarYogas.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the dosha and saved YOGA_KEYS to the yoga plan endpoint. parseYogaResponse fills the
     * yoga row and continues with the next focused category.
     */
    private void getYogas() {
        ApiInterface apiService =
                ApiClient.getClient("getMyPlansYogaIOSV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "getYogas: " + yogaKeys);
        final Call<ResponseBody> call = apiService.getResponse(prepareHashTypeMap(yogaKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsondata = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsondata = response.body().string();
                            parseYogaResponse(jsondata);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarYogas.setVisibility(View.GONE);
                    }
                } else {
                    progressBarYogas.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the dosha and saved KRIYA_KEYS. parseKriyaResponse replaces the kriya list and may
     * continue with mudras.
     */
    private void Kriya() {
        ApiInterface apiService =
                ApiClient.getClient("getKriyaiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Kriya: " + kriyaKeys);
        final Call<ResponseBody> call = apiService.getResponse(prepareHashTypeMap(kriyaKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsondata = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsondata = response.body().string();
                            parseKriyaResponse(jsondata);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarKriya.setVisibility(View.GONE);
                    }
                } else {
                    progressBarKriya.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
            }
        });
    }

    /**
     * Posts the dosha and saved MUDRA_KEYS. parseMudraResponse fills the last row in the chain.
     */
    private void Mudra() {
        ApiInterface apiService =
                ApiClient.getClient("getMudraiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Mudra: " + mudraKeys);
        final Call<ResponseBody> call = apiService.getResponse(prepareHashTypeMap(mudraKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsondata = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsondata = response.body().string();
                            parseMudraResponse(jsondata);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarMudra.setVisibility(View.GONE);
                    }
                } else {
                    progressBarMudra.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the mudra spinner before requesting mudras. When offline it hides the spinner and
     * shows a toast.
     */
    private void getMudraList() {
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarMudra.setVisibility(View.VISIBLE);
                Mudra();
            } else {
                progressBarMudra.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the kriya spinner before requesting kriyas. When offline it hides the spinner and
     * shows a toast.
     */
    private void getKriyaList() {
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarKriya.setVisibility(View.VISIBLE);
                Kriya();
            } else {
                progressBarKriya.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the dosha and saved PRANAYAMA_KEYS. parsePranayamaResponse binds the pranayama row and
     * continues with meditation or a later category.
     */
    private void getPranayam() {
        ApiInterface apiService =
                ApiClient.getClient("getPranayamaiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "getPranayam: " + pranayamaKeys);
        final Call<ResponseBody> call = apiService.getResponse(prepareHashTypeMap(pranayamaKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsonData = response.body().string();
                            parsePranayamaResponse(jsonData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarPranayams.setVisibility(View.GONE);
                    }

                } else {
                    progressBarPranayams.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the meditation spinner and requests meditations while attached and online.
     */
    private void getMeditationList() {
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarMeditation.setVisibility(View.VISIBLE);
                Meditation();
            } else {
                progressBarMeditation.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the dosha and saved MEDITATION_KEYS. parseMeditationResponse binds the row and may
     * continue with kriyas or mudras.
     */
    private void Meditation() {
        ApiInterface apiService =
                ApiClient.getClient("getMeditationiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Meditation: " + meditationKeys);
        final Call<ResponseBody> call =
                apiService.getResponse(prepareHashTypeMap(meditationKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsondata = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsondata = response.body().string();
                            parseMeditationResponse(jsondata);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarMeditation.setVisibility(View.GONE);
                    }
                } else {
                    progressBarMeditation.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Expects a JSON array of three numeric strings in the order kapha, pitta, vatta. The highest
     * score becomes mDosha and is saved as "prakriti_dosha". Ties go to the first in that order,
     * so ["4.0","4.0","2.5"] yields "kapha". A non-string element makes the cast throw
     * ClassCastException.
     */
    private void getPrakritiDosha(JSONArray doshaJsonArray) throws JSONException {
        Float kaphaScore = Float.parseFloat((String) doshaJsonArray.get(0));
        Float pittaScore = Float.parseFloat((String) doshaJsonArray.get(1));
        Float vattaScore = Float.parseFloat((String) doshaJsonArray.get(2));
        String prakritiDosha;

        // Float.compareTo returning 0 means exact equality, so the branch chosen is the first
        // dosha whose score equals the maximum.
        Float maxScore = Math.max(Math.max(kaphaScore, pittaScore), vattaScore);
        if (maxScore.compareTo(kaphaScore) == 0) {
            prakritiDosha = "kapha";
        } else if (maxScore.compareTo(pittaScore) == 0) {
            prakritiDosha = "pitta";
        } else {
            prakritiDosha = "vatta";
        }

        mDosha = prakritiDosha;

        // apply() writes asynchronously, but the new value is already visible to readers of the
        // same preferences.
        mEditor.putString("prakriti_dosha", prakritiDosha);
        mEditor.apply();
    }

    /**
     * Turns the yoga JSON array into YogaModel objects appended to mYogaModel and saves their
     * favourite ids as YOGA_KEYS. It then binds the row and starts the next category chosen by
     * focusOn. Example: items with favourite ids 12 and 40 build "12,40,", which is saved as
     * "12,40".
     */
    private void parseYogaResponse(String jsonResponse) {
        try {
            // A null or empty body ends the method here, so no later category is requested.
            if (jsonResponse == null || jsonResponse.equals("")) {
                return;
            }
            JSONArray jsonArray = new JSONArray(jsonResponse);
            YogaModel model;
            JSONObject jsonObject;
            JSONArray benefitsarray;
            BenefitsModel benefitsModel;
            StringBuilder favorite_id = new StringBuilder();

            // getString and getBoolean throw JSONException on any missing key. The catch at the
            // end then aborts the whole parse, and the chain stops.
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                favorite_id.append(jsonObject.getString("favorite_id")).append(",");
                model = new YogaModel();
                model.setId(jsonObject.getString("id"));
                model.setFavorite_id(jsonObject.getString("favorite_id"));
                model.setType(jsonObject.getString("type"));
                model.setName(jsonObject.getString("name"));
                model.setEnglishName(jsonObject.getString("english_name"));
                model.setImage(jsonObject.getString("image"));
                model.setVideoDuration(jsonObject.getString("video_duration"));
                model.setVideoUrl(jsonObject.getString("video_link"));
                model.setSteps(jsonObject.getString("status"));
                model.setStar(jsonObject.getString("star"));
                model.setShortDescription(jsonObject.getString("shortdescription"));
                model.setBenefit_description(jsonObject.getString("benefit_description"));
                model.setPrecautions(jsonObject.getString("precautions"));
                model.setSteps(jsonObject.getString("steps"));
                model.setListids(jsonObject.getString("listids"));
                model.setAccess_point(jsonObject.getString("access_point"));
                model.setRedeemed(jsonObject.getBoolean("redeemed"));
                model.setExperiencelevel(jsonObject.getString("experiencelevel"));

                benefitsarray = jsonObject.getJSONArray("benefits");
                List<BenefitsModel> benefitsModels = new ArrayList<>();

                if (benefitsarray.length() != 0) {
                    for (int j = 0; j < benefitsarray.length(); j++) {
                        JSONObject object = benefitsarray.getJSONObject(j);
                        benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(object.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(object.getString("benefitsimage"));
                        benefitsModels.add(benefitsModel);
                    }
                }
                model.setBenefits(benefitsModels);

                mYogaModel.add(model);
            }

            // Keys and today's day are saved only when at least one item arrived, so an empty
            // array leaves the previous keys in place.
            if (!TextUtils.isEmpty(favorite_id.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                new SharedPrefUtil(getActivity()).saveString("YOGA_KEYS", removeLast(favorite_id.toString()));
            }
            progressBarYogas.setVisibility(View.GONE);
            // Guests still download the data, but the section and the recommended header stay
            // hidden.
            if (!isGuestUser) {
                layoutRecommended.setVisibility(View.VISIBLE);
                layoutYoga.setVisibility(View.VISIBLE);
            } else {
                layoutRecommended.setVisibility(View.GONE);
                layoutYoga.setVisibility(View.GONE);
            }
            // The next request and the view binding happen only while attached, because both reach
            // getActivity and views.
            if (isFragmentUIActive()) {
                setTopYogaAdapter();
                // Categories are tried in the order Pranayama, Meditation, Kriyas, Mudras. The
                // first one contained in focusOn is loaded and the sections before it are hidden.
                // Example: focusOn "Kriyas,Mudras" hides pranayama and meditation and loads
                // kriyas. parseKriyaResponse then loads mudras because "Mudras" is also present.
                if (TextUtils.isEmpty(focusOn) || focusOn.contains("Pranayama")) {
                    getPranayam();

                } else if (focusOn.contains("Meditation")) {
                    layoutPranayama.setVisibility(View.GONE);
                    getMeditationList();

                } else if (focusOn.contains("Kriyas")) {
                    layoutPranayama.setVisibility(View.GONE);
                    layoutMeditation.setVisibility(View.GONE);
                    getKriyaList();

                } else if (focusOn.contains("Mudras")) {
                    layoutPranayama.setVisibility(View.GONE);
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);

                    getMudraList();

                } else {
                    // No later category is in focus, so the chain ends here. Clearing
                    // "Survey_updated" lets the next load send the saved keys again.
                    new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);

                    layoutPranayama.setVisibility(View.GONE);
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);
                    layoutMudra.setVisibility(View.GONE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as the yoga step, appending to mMeditationModel and saving MEDITATION_KEYS.
     * Afterwards it continues with Kriyas, or Mudras if only those remain in focus, or ends the
     * chain.
     */
    private void parseMeditationResponse(String jsonResponse) {
        try {
            if (jsonResponse == null || jsonResponse.equals("")) {
                return;
            }
            JSONArray jsonArray = new JSONArray(jsonResponse);
            YogaModel model;
            JSONObject jsonObject;
            JSONArray benefitsarray;
            BenefitsModel benefitsModel;
            StringBuilder favorite_id = new StringBuilder();

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                favorite_id.append(jsonObject.getString("favorite_id")).append(",");
                model = new YogaModel();
                model.setId(jsonObject.getString("id"));
                model.setFavorite_id(jsonObject.getString("favorite_id"));
                model.setType(jsonObject.getString("type"));
                model.setName(jsonObject.getString("name"));
                model.setEnglishName(jsonObject.getString("english_name"));
                model.setImage(jsonObject.getString("image"));
                model.setVideoDuration(jsonObject.getString("video_duration"));
                model.setVideoUrl(jsonObject.getString("video_link"));
                model.setSteps(jsonObject.getString("status"));
                model.setStar(jsonObject.getString("star"));
                model.setShortDescription(jsonObject.getString("shortdescription"));
                model.setBenefit_description(jsonObject.getString("benefit_description"));
                model.setPrecautions(jsonObject.getString("precautions"));
                model.setSteps(jsonObject.getString("steps"));
                model.setListids(jsonObject.getString("listids"));
                model.setRedeemed(jsonObject.getBoolean("redeemed"));
                model.setAccess_point(jsonObject.getString("access_point"));
                model.setExperiencelevel(jsonObject.getString("experiencelevel"));

                benefitsarray = jsonObject.getJSONArray("benefits");
                List<BenefitsModel> benefitsModels = new ArrayList<>();

                if (benefitsarray.length() != 0) {
                    for (int j = 0; j < benefitsarray.length(); j++) {
                        JSONObject object = benefitsarray.getJSONObject(j);
                        benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(object.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(object.getString("benefitsimage"));
                        benefitsModels.add(benefitsModel);
                    }
                }
                model.setBenefits(benefitsModels);
                mMeditationModel.add(model);
            }
            if (!TextUtils.isEmpty(favorite_id.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                new SharedPrefUtil(getActivity()).saveString("MEDITATION_KEYS", removeLast(favorite_id.toString()));
            }
            progressBarMeditation.setVisibility(View.GONE);
            if (!isGuestUser) {
                layoutMeditation.setVisibility(View.VISIBLE);
            } else {
                layoutMeditation.setVisibility(View.GONE);
            }
            setTopMeditationAdapter();
            // An empty focusOn requests every category, so meditation is followed by kriyas and,
            // through the kriya parser, mudras.
            if (TextUtils.isEmpty(focusOn) || focusOn.contains("Kriyas")) {
                getKriyaList();

            } else if (focusOn.contains("Mudras")) {
                layoutKriya.setVisibility(View.GONE);
                getMudraList();

            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);

                layoutKriya.setVisibility(View.GONE);
                layoutMudra.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the kriya list. Unlike the yoga and meditation parsers, it starts from a new list, so
     * a repeated load replaces the items instead of adding to them. It saves KRIYA_KEYS, and
     * mudras follow only when focusOn is empty or contains "Mudras".
     */
    private void parseKriyaResponse(String jsonResponse) {
        try {
            if (jsonResponse == null || jsonResponse.equals("")) {
                return;
            }
            JSONArray jsonArray = new JSONArray(jsonResponse);
            YogaModel model;
            JSONObject jsonObject;
            JSONArray benefitsarray;
            BenefitsModel benefitsModel;
            mKriyaModel.clear();
            mKriyaModel = new ArrayList<>();
            StringBuilder favorite_id = new StringBuilder();

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                favorite_id.append(jsonObject.getString("favorite_id")).append(",");
                model = new YogaModel();
                model.setId(jsonObject.getString("id"));
                model.setFavorite_id(jsonObject.getString("favorite_id"));
                model.setType(jsonObject.getString("type"));
                model.setName(jsonObject.getString("name"));
                model.setEnglishName(jsonObject.getString("english_name"));
                model.setImage(jsonObject.getString("image"));
                model.setVideoDuration(jsonObject.getString("video_duration"));
                model.setVideoUrl(jsonObject.getString("video_link"));
                model.setSteps(jsonObject.getString("status"));
                model.setStar(jsonObject.getString("star"));
                model.setShortDescription(jsonObject.getString("shortdescription"));
                model.setBenefit_description(jsonObject.getString("benefit_description"));
                model.setPrecautions(jsonObject.getString("precautions"));
                model.setSteps(jsonObject.getString("steps"));
                model.setListids(jsonObject.getString("listids"));
                model.setRedeemed(jsonObject.getBoolean("redeemed"));
                model.setAccess_point(jsonObject.getString("access_point"));
                model.setExperiencelevel(jsonObject.getString("experiencelevel"));

                benefitsarray = jsonObject.getJSONArray("benefits");
                List<BenefitsModel> benefitsModels = new ArrayList<>();

                if (benefitsarray.length() != 0) {
                    for (int j = 0; j < benefitsarray.length(); j++) {
                        JSONObject object = benefitsarray.getJSONObject(j);
                        benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(object.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(object.getString("benefitsimage"));
                        benefitsModels.add(benefitsModel);
                    }
                }
                model.setBenefits(benefitsModels);
                mKriyaModel.add(model);
            }
            if (!TextUtils.isEmpty(favorite_id.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                new SharedPrefUtil(getActivity()).saveString("KRIYA_KEYS", removeLast(favorite_id.toString()));
            }
            progressBarKriya.setVisibility(View.GONE);
            if (!isGuestUser) {
                layoutKriya.setVisibility(View.VISIBLE);
            } else {
                layoutKriya.setVisibility(View.GONE);
            }
            // setTopKriyaAdapter also sets the kriya lock overlay from the first item's redeemed
            // flag.
            setTopKriyaAdapter();
            if (TextUtils.isEmpty(focusOn) || focusOn.contains("Mudras")) {
                getMudraList();

            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);

                layoutMudra.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the practice chain. It rebuilds mMudraModel, saves MUDRA_KEYS and binds the row
     * with its lock overlay. It always clears "Survey_updated" once parsing succeeds.
     */
    private void parseMudraResponse(String jsonResponse) {
        try {
            if (jsonResponse == null || jsonResponse.equals("")) {
                return;
            }
            JSONArray jsonArray = new JSONArray(jsonResponse);
            YogaModel model;
            JSONObject jsonObject;
            JSONArray benefitsarray;
            BenefitsModel benefitsModel;
            mMudraModel.clear();
            mMudraModel = new ArrayList<>();
            StringBuilder favorite_id = new StringBuilder();

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                favorite_id.append(jsonObject.getString("favorite_id")).append(",");
                model = new YogaModel();
                model.setId(jsonObject.getString("id"));
                model.setFavorite_id(jsonObject.getString("favorite_id"));
                model.setType(jsonObject.getString("type"));
                model.setName(jsonObject.getString("name"));
                model.setEnglishName(jsonObject.getString("english_name"));
                model.setImage(jsonObject.getString("image"));
                model.setVideoDuration(jsonObject.getString("video_duration"));
                model.setVideoUrl(jsonObject.getString("video_link"));
                model.setSteps(jsonObject.getString("status"));
                model.setStar(jsonObject.getString("star"));
                model.setShortDescription(jsonObject.getString("shortdescription"));
                model.setBenefit_description(jsonObject.getString("benefit_description"));
                model.setPrecautions(jsonObject.getString("precautions"));
                model.setSteps(jsonObject.getString("steps"));
                model.setListids(jsonObject.getString("listids"));
                model.setRedeemed(jsonObject.getBoolean("redeemed"));
                model.setAccess_point(jsonObject.getString("access_point"));
                model.setExperiencelevel(jsonObject.getString("experiencelevel"));

                benefitsarray = jsonObject.getJSONArray("benefits");
                List<BenefitsModel> benefitsModels = new ArrayList<>();

                if (benefitsarray.length() != 0) {
                    for (int j = 0; j < benefitsarray.length(); j++) {
                        JSONObject object = benefitsarray.getJSONObject(j);
                        benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(object.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(object.getString("benefitsimage"));
                        benefitsModels.add(benefitsModel);
                    }
                }
                model.setBenefits(benefitsModels);
                mMudraModel.add(model);
            }
            if (!TextUtils.isEmpty(favorite_id.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                new SharedPrefUtil(getActivity()).saveString("MUDRA_KEYS", removeLast(favorite_id.toString()));
            }
            progressBarMudra.setVisibility(View.GONE);
            if (!isGuestUser) {
                layoutMudra.setVisibility(View.VISIBLE);

            } else {
                layoutMudra.setVisibility(View.GONE);
            }
            setTopMudraAdapter();
            new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as the yoga step, with an extra "preparation" field, appending to
     * mPranayamModel and saving PRANAYAMA_KEYS. It then continues with Meditation, Kriyas or
     * Mudras depending on focusOn.
     */
    private void parsePranayamaResponse(String jsonResponse) {
        try {
            if (jsonResponse == null || jsonResponse.equals("")) {
                return;
            }
            JSONArray jsonArray = new JSONArray(jsonResponse);
            YogaModel model;
            JSONObject jsonObject;
            JSONArray benefitsarray;
            BenefitsModel benefitsModel;
            StringBuilder favorite_id = new StringBuilder();
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                favorite_id.append(jsonObject.getString("favorite_id")).append(",");
                model = new YogaModel();
                model.setId(jsonObject.getString("id"));
                model.setFavorite_id(jsonObject.getString("favorite_id"));
                model.setType(jsonObject.getString("type"));
                model.setName(jsonObject.getString("name"));
                model.setEnglishName(jsonObject.getString("english_name"));
                model.setImage(jsonObject.getString("image"));
                model.setVideoDuration(jsonObject.getString("video_duration"));
                model.setVideoUrl(jsonObject.getString("video_link"));
                model.setSteps(jsonObject.getString("status"));
                model.setStar(jsonObject.getString("star"));
                model.setShortDescription(jsonObject.getString("shortdescription"));
                model.setBenefit_description(jsonObject.getString("benefit_description"));
                model.setPrecautions(jsonObject.getString("precautions"));
                model.setPreparation(jsonObject.getString("preparation"));
                model.setSteps(jsonObject.getString("steps"));
                model.setListids(jsonObject.getString("listids"));
                model.setAccess_point(jsonObject.getString("access_point"));
                model.setRedeemed(jsonObject.getBoolean("redeemed"));
                model.setExperiencelevel(jsonObject.getString("experiencelevel"));
                benefitsarray = jsonObject.getJSONArray("benefits");
                List<BenefitsModel> benefitsModels = new ArrayList<>();

                if (benefitsarray.length() != 0) {
                    for (int j = 0; j < benefitsarray.length(); j++) {
                        JSONObject object = benefitsarray.getJSONObject(j);
                        benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(object.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(object.getString("benefitsimage"));
                        benefitsModels.add(benefitsModel);
                    }
                }
                model.setBenefits(benefitsModels);
                mPranayamModel.add(model);
            }
            if (!TextUtils.isEmpty(favorite_id.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                new SharedPrefUtil(getActivity()).saveString("PRANAYAMA_KEYS", removeLast(favorite_id.toString()));
            }
            progressBarPranayams.setVisibility(View.GONE);
            if (!isGuestUser) {
                layoutRecommended.setVisibility(View.VISIBLE);
                layoutPranayama.setVisibility(View.VISIBLE);
            } else {
                layoutRecommended.setVisibility(View.GONE);
                layoutPranayama.setVisibility(View.GONE);
            }
            setTopPranayamAdapter();
            // The earlier sections are hidden only for the categories skipped on the way to the
            // first one still in focus. Example: focusOn "Mudras" hides meditation and kriya and
            // loads mudras directly.
            if (TextUtils.isEmpty(focusOn) || focusOn.contains("Meditation")) {
                getMeditationList();

            } else if (focusOn.contains("Kriyas")) {
                layoutMeditation.setVisibility(View.GONE);
                getKriyaList();

            } else if (focusOn.contains("Mudras")) {
                layoutMeditation.setVisibility(View.GONE);
                layoutKriya.setVisibility(View.GONE);

                getMudraList();

            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);

                layoutMeditation.setVisibility(View.GONE);
                layoutKriya.setVisibility(View.GONE);
                layoutMudra.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds GenericFoodModel objects, each with its own lists of seasons and best eating times.
     * It appends them to mGenericFoodModels and saves FOOD_KEYS. It then binds the fruit adapter
     * and starts the herb step. JSONException propagates to the calling callback, which only logs
     * it.
     */
    private void parseFruitsResponse(String jsonResponse) throws JSONException {
        if (jsonResponse == null || jsonResponse.equals("")) {
            return;
        }
        JSONArray jsonArray = new JSONArray(jsonResponse);
        GenericFoodModel model;
        JSONObject jsonObject;
        StringBuilder favorite_id = new StringBuilder();

        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);

            model = new GenericFoodModel();
            favorite_id.append(jsonObject.getString("favorite_id")).append(",");
            model.setId(jsonObject.getString("id"));
            model.setFavorite_id(jsonObject.getString("favorite_id"));
            model.setFoodName(jsonObject.getString("food_name"));
            model.setFoodTypeId(jsonObject.getString("food_type_id"));
            model.setItemType(jsonObject.getString("item_type"));
            model.setImage(jsonObject.getString("image"));
            // The same "image" value fills both the image and the url fields.
            model.setUrl(jsonObject.getString("image"));
            model.setVerticalImage(jsonObject.getString("vertical_image"));
            model.setFoodStatus(jsonObject.getString("food_status"));
            model.setStatus(jsonObject.getString("status"));
            model.setStar(jsonObject.getString("star"));
            model.setBenefits(jsonObject.getString("benefits"));
            model.setFood_properties(jsonObject.getString("food_properties"));
            model.setSeason(jsonObject.getString("season"));
            model.setFoodStatus(jsonObject.getString("food_status"));

            List<Season> seasonsList = new ArrayList<>();
            Season seasonModel;
            JSONObject jsonObject2;

            // A missing "seasons" or "when_to_eat" array throws and abandons the whole response,
            // including the items already parsed.
            for (int j = 0; j < jsonObject.getJSONArray("seasons").length(); j++) {
                jsonObject2 = jsonObject.getJSONArray("seasons").getJSONObject(j);
                seasonModel = new Season();
                seasonModel.setId(jsonObject2.getString("id"));
                seasonModel.setSeasonName(jsonObject2.getString("season_name"));
                seasonModel.setImage(jsonObject2.getString("image"));
                seasonsList.add(seasonModel);
            }
            model.setSeasons(seasonsList);

            List<WhenToEat> whenToEatList = new ArrayList<>();
            WhenToEat whenToEatModel;
            JSONObject jsonObject3;

            for (int j = 0; j < jsonObject.getJSONArray("when_to_eat").length(); j++) {
                jsonObject3 = jsonObject.getJSONArray("when_to_eat").getJSONObject(j);
                whenToEatModel = new WhenToEat();
                whenToEatModel.setId(jsonObject3.getString("id"));
                whenToEatModel.setBesttime(jsonObject3.getString("besttime"));
                whenToEatModel.setImage(jsonObject3.getString("image"));
                whenToEatList.add(whenToEatModel);
            }
            model.setWhenToEat(whenToEatList);
            mGenericFoodModels.add(model);

        }

        if (!TextUtils.isEmpty(favorite_id.toString())) {
            new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
            new SharedPrefUtil(getActivity()).saveString("FOOD_KEYS", removeLast(favorite_id.toString()));
        }
        if (!isGuestUser) {
            layoutRecommended.setVisibility(View.VISIBLE);
            LinearFoods.setVisibility(View.VISIBLE);
        } else {
            layoutRecommended.setVisibility(View.GONE);
            LinearFoods.setVisibility(View.GONE);
        }
        // setFruitsAdapter puts its adapter on the same recycler the food type grid uses,
        // replacing whatever adapter was there.
        setFruitsAdapter();

        getHerbsRecommendations();
    }

    /**
     * Maps herb JSON into GenericFoodModel, using "herbs_name" as the food name, "herbs_id" as the
     * type id and "description" as the benefits text. It saves HERBS_KEYS, binds the herb row,
     * then starts the practice chain from the first category in focus.
     */
    private void parseHerbsResponse(String jsonResponse) throws JSONException {
        if (jsonResponse == null || jsonResponse.equals("")) {
            return;
        }
        JSONArray jsonArray = new JSONArray(jsonResponse);
        GenericFoodModel model;
        JSONObject jsonObject;
        StringBuilder favorite_id = new StringBuilder();

        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            model = new GenericFoodModel();
            favorite_id.append(jsonObject.getString("favorite_id")).append(",");
            model.setId(jsonObject.getString("id"));
            model.setFavorite_id(jsonObject.getString("favorite_id"));
            model.setFoodName(jsonObject.getString("herbs_name"));
            model.setFoodTypeId(jsonObject.getString("herbs_id"));
            model.setItemType(jsonObject.getString("item_type"));
            model.setImage(jsonObject.getString("image"));
            model.setUrl(jsonObject.getString("image"));
            model.setVerticalImage(jsonObject.getString("vertical_image"));
            model.setBenefits(jsonObject.getString("description"));
            model.setStatus(jsonObject.getString("status"));
            model.setStar(jsonObject.getString("star"));
            mGenericHerbsModels.add(model);
        }
        if (!TextUtils.isEmpty(favorite_id.toString())) {
            new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
            new SharedPrefUtil(getActivity()).saveString("HERBS_KEYS", removeLast(favorite_id.toString()));
        }
        if (!isGuestUser) {
            layoutRecommended.setVisibility(View.VISIBLE);
            layoutHerbs.setVisibility(View.VISIBLE);
        } else {
            layoutRecommended.setVisibility(View.GONE);
            layoutHerbs.setVisibility(View.GONE);
        }
        setHerbsAdapter();

        // Category order for the chain is Yogasana, Pranayama, Meditation, Kriyas, Mudras, and
        // every section before the chosen one is hidden. Example: focusOn "Meditation" hides yoga
        // and pranayama and requests meditation. If no category matches, all five sections are
        // hidden.
        if (TextUtils.isEmpty(focusOn) || focusOn.contains("Yogasana")) {
            getYogaList();

        } else if (focusOn.contains("Pranayama")) {
            layoutYoga.setVisibility(View.GONE);
            getPranayam();

        } else if (focusOn.contains("Meditation")) {
            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            getMeditationList();

        } else if (focusOn.contains("Kriyas")) {
            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            layoutMeditation.setVisibility(View.GONE);
            getKriyaList();

        } else if (focusOn.contains("Mudras")) {
            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            layoutMeditation.setVisibility(View.GONE);
            layoutKriya.setVisibility(View.GONE);

            getMudraList();

        } else {
            new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);

            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            layoutMeditation.setVisibility(View.GONE);
            layoutKriya.setVisibility(View.GONE);
            layoutMudra.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds herbType from the response, sorts it by type name and binds the herb type grid. It
     * then starts the practice chain with the same focus rules as parseHerbsResponse. Resetting
     * herbType before the empty check means an empty body leaves an empty list and requests no
     * practice list.
     */
    private void parseHerbResponse(String jsonResponse) throws JSONException {
        herbType = new ArrayList<>();
        if (jsonResponse == null || jsonResponse.equals("")) {
            return;
        }
        JSONArray jsonArray = new JSONArray(jsonResponse);
        FoodTypesRecomended foodTypesRecomended;
        JSONObject jsonObject;
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            foodTypesRecomended = new FoodTypesRecomended();
            foodTypesRecomended.setId(jsonObject.getString("id"));
            foodTypesRecomended.setFavorite_id(jsonObject.getString("favorite_id"));
            foodTypesRecomended.setFoodTypes(jsonObject.getString("herbs_types"));
            foodTypesRecomended.setImage(jsonObject.getString("image"));
            herbType.add(foodTypesRecomended);
        }

        if (isFragmentUIActive()) {
            // The grid receives half the screen width in pixels, for example 540 on a
            // 1080-pixel-wide display.
            int width = getActivity().getResources().getDisplayMetrics().widthPixels;
            int width2 = width / 2;

            // String.compareTo is case-sensitive, so any name starting with an uppercase letter
            // sorts before every lowercase one: "Tulsi" comes before "ashwagandha".
            Collections.sort(herbType, (o1, o2) -> o1.getFoodTypes().compareTo(o2.getFoodTypes()));

            HerbsTypeAdapter homeFoodAdapter = new HerbsTypeAdapter(getActivity(), herbType, this, width2);
            mFavourableHerbsRecyclerView.setAdapter(homeFoodAdapter);
        }

        if (TextUtils.isEmpty(focusOn) || focusOn.contains("Yogasana")) {
            getYogaList();

        } else if (focusOn.contains("Pranayama")) {
            layoutYoga.setVisibility(View.GONE);
            getPranayam();

        } else if (focusOn.contains("Meditation")) {
            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            getMeditationList();

        } else if (focusOn.contains("Kriyas")) {
            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            layoutMeditation.setVisibility(View.GONE);
            getKriyaList();

        } else if (focusOn.contains("Mudras")) {
            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            layoutMeditation.setVisibility(View.GONE);
            layoutKriya.setVisibility(View.GONE);

            getMudraList();

        } else {
            new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);

            layoutYoga.setVisibility(View.GONE);
            layoutPranayama.setVisibility(View.GONE);
            layoutMeditation.setVisibility(View.GONE);
            layoutKriya.setVisibility(View.GONE);
            layoutMudra.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds foodTypes, sorts it by type name and binds the food type grid with
     * half-screen-width items. It then starts the herb step. If the activity is already gone, the
     * list is parsed but nothing is bound and the chain stops.
     */
    private void parseResponse(String jsonResponse) throws JSONException {
        foodTypes = new ArrayList<>();
        if (jsonResponse == null || jsonResponse.equals("")) {
            return;
        }
        JSONArray jsonArray = new JSONArray(jsonResponse);
        FoodTypesRecomended foodTypesRecomended;
        JSONObject jsonObject;
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            foodTypesRecomended = new FoodTypesRecomended();
            foodTypesRecomended.setId(jsonObject.getString("id"));
            foodTypesRecomended.setFavorite_id(jsonObject.getString("favorite_id"));
            foodTypesRecomended.setFoodTypes(jsonObject.getString("food_types"));
            foodTypesRecomended.setImage(jsonObject.getString("image"));
            foodTypes.add(foodTypesRecomended);
        }
        if (getActivity() != null) {
            int width = getActivity().getResources().getDisplayMetrics().widthPixels;
            int width2 = width / 2;

            // Case-sensitive ordering, the same as the herb type grid.
            Collections.sort(foodTypes, (o1, o2) -> o1.getFoodTypes().compareTo(o2.getFoodTypes()));

            FoodTypeAdapter homeFoodAdapter = new FoodTypeAdapter(getActivity(), foodTypes, this, width2);
            mFavourableFoodsRecyclerView.setAdapter(homeFoodAdapter);
            getHerbsRecommendations();
        }
    }

    /**
     * Parses two yyyy-MM-dd strings in the default time zone and returns the whole days from the
     * first to the second. An end nine days after the start gives 9, and an end before the start
     * gives a negative count. Either string failing to parse leaves the result at 0.
     */
    public int getCountOfDays(String createdDateString, String expireDateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date createdConvertedDate, expireCovertedDate;
        int dateDifference = 0;

        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateString);
            dateDifference = (int) getUnitBetweenDates(createdConvertedDate, expireCovertedDate, TimeUnit.DAYS);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateDifference;
    }

    /**
     * TimeUnit.convert truncates toward zero. For example, 47 hours between two midnights counts
     * as 1 day.
     */
    private static long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit) {
        long timeDiff = endDate.getTime() - startDate.getTime();
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    /**
     * Maps "INR" to the rupee sign and "USD" to the dollar sign, and any other code also to the
     * rupee sign. The argument must not be null; getSeedsInfo sets it before BuySeeds can call
     * this.
     */
    private String getCurrency(String strCurrency) {
        String currencySymbol;
        if (strCurrency.equals("INR"))
            currencySymbol = "₹";
        else if (strCurrency.equals("USD"))
            currencySymbol = "$";
        else
            currencySymbol = "₹";
        return currencySymbol;
    }

    /**
     * Prompts for a promo code to unlock a practice item. The dialog cannot be dismissed by back
     * or an outside tap, only by its two labels. An empty or whitespace-only entry shows a toast
     * and keeps the dialog open.
     */
    private void PromocodeDialog(String favorite_type, String favorite_id, String access_points) {
        SweetAlertDialog sweetAlertDialog =
                new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("")
                        .hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflatedLayout = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        TextView txtOkay = inflatedLayout.findViewById(R.id.txtOkay);
        TextView txtCancel = inflatedLayout.findViewById(R.id.txtCancel);
        EditText editListName = inflatedLayout.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(view -> {
            if (TextUtils.isEmpty(editListName.getText().toString().trim())) {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            } else {
                if (sweetAlertDialog.isShowing())
                    sweetAlertDialog.dismiss();
                if (isFragmentUIActive())
                    Promocode(editListName.getText().toString(), favorite_type, favorite_id, access_points);
            }
        });
        txtCancel.setOnClickListener(view -> {
            if (getActivity() != null && isAdded() && sweetAlertDialog.isShowing())
                sweetAlertDialog.dismiss();
        });
        sweetAlertDialog.setCustomView(inflatedLayout);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * Validates a referral code with the server. On a "success" status the code is forwarded as
     * the promo code to RedeemandUnlock. Any other status shows the server's "message" in a dialog
     * with a single okay button.
     */
    private void Promocode(String referral_code, String favorite_type, String favorite_id, String access_points) {
        ApiInterface apiService = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypePromoCode(referral_code));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsonResponse = response.body().string();
                            JSONObject object = new JSONObject(jsonResponse);
                            // String.matches needs the whole status to be "success", so "Success"
                            // takes the failure branch.
                            if (object.getString("status").matches("success")) {
                                RedeemandUnlock(favorite_type, favorite_id, access_points, referral_code);
                            } else {
                                SweetAlertDialog sweetAlertDialog =
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                                .setTitleText("")
                                                .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                                    if (sweetAlertDialog1.isShowing()) {
                                                        sweetAlertDialog1.dismiss();
                                                    }
                                                })
                                                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                                .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View inflatedLayout = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = inflatedLayout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(object.getString("message"));
                                sweetAlertDialog.setCustomView(inflatedLayout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarKriya.setVisibility(View.GONE);
                    }
                } else {
                    progressBarKriya.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Unlocks one practice item by spending access points or applying a promo code. On success it
     * shows a toast chosen by the subscription flag or the item type. Kriya and mudra rows are
     * then redrawn unlocked in place, while other types ask the dashboard to reload the wellness
     * fragment.
     */
    private void RedeemandUnlock(String favorite_type, String favorite_id, String access_points, String promocode) {
        ApiInterface apiService = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsonResponse = response.body().string();

                            JSONObject object = new JSONObject(jsonResponse);

                            if (object.getString("status").matches("success")) {
                                Toast toast = null;
                                // When the server reports a subscription ("isSubscribe" equal to
                                // "1"), its own "Message" text is shown instead of the per-type
                                // confirmation.
                                if (object.getString("isSubscribe").equals("1")) {
                                    toast = Toast.makeText(getActivity(), object.getString("Message"), Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (favorite_type.equalsIgnoreCase("yoga")) {
                                    toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                    toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                    toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (favorite_type.equalsIgnoreCase("kriya")) {
                                    toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (favorite_type.equalsIgnoreCase("mudra")) {
                                    toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                                if (favorite_type.equalsIgnoreCase("kriya")) {
                                    // Kriya and mudra sections unlock as a block. Only the first
                                    // item's redeemed flag drives the lock overlay in the adapter
                                    // setters, so marking index 0 and rebuilding is enough.
                                    mKriyaModel.get(0).setRedeemed(true);
                                    setTopKriyaAdapter();
                                } else if (favorite_type.equalsIgnoreCase("mudra")) {
                                    mMudraModel.get(0).setRedeemed(true);
                                    setTopMudraAdapter();
                                } else {
                                    mFragmentCallBack.loadWellnessFragment(false);
                                }
                            } else {
                                // On failure the text comes from the lowercase "message" key,
                                // while the subscription text on success comes from "Message".
                                SweetAlertDialog sweetAlertDialog =
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                                .setTitleText("")
                                                .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                                    if (sweetAlertDialog1.isShowing()) {
                                                        sweetAlertDialog1.dismiss();
                                                    }
                                                })
                                                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                                .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View inflatedLayout = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = inflatedLayout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(object.getString("message"));
                                sweetAlertDialog.setCustomView(inflatedLayout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarKriya.setVisibility(View.GONE);
                    }
                } else {
                    progressBarKriya.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * Curated-playlist variant of the referral code check. It shows loadingDialog while the call
     * runs and forwards the adapter position pose to the five-argument RedeemandUnlock so the
     * right playlist can be updated.
     */
    private void Promocode(String referral_code, String favorite_type, String favorite_id, String access_points, int pose) {
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        ApiInterface apiService = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypePromoCode(referral_code));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                loadingDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsonResponse = response.body().string();
                            JSONObject object = new JSONObject(jsonResponse);

                            // A validated code moves straight to the unlock call, with the code
                            // sent as the promo code.
                            if (object.getString("status").matches("success")) {
                                RedeemandUnlock(favorite_type, favorite_id, access_points, referral_code, pose);
                            } else {
                                SweetAlertDialog sweetAlertDialog =
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                                .setTitleText("")
                                                .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                                    if (sweetAlertDialog1.isShowing()) {
                                                        sweetAlertDialog1.dismiss();
                                                    }
                                                })
                                                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                                .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View inflatedLayout = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = inflatedLayout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(object.getString("message"));
                                sweetAlertDialog.setCustomView(inflatedLayout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                loadingDialog.cancel();
            }
        });
    }

    /**
     * Curated-playlist variant of the promo code prompt. It carries the adapter position through
     * to the validation call.
     */
    final void PromocodeDialog(String favorite_type, String favorite_id, String access_points, int pose) {
        SweetAlertDialog sweetAlertDialog =
                new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("")
                        .hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflatedLayout = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        TextView txtOkay = inflatedLayout.findViewById(R.id.txtOkay);
        TextView txtCancel = inflatedLayout.findViewById(R.id.txtCancel);
        EditText editListName = inflatedLayout.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(view -> {
            if (TextUtils.isEmpty(editListName.getText().toString().trim())) {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            } else {
                if (sweetAlertDialog.isShowing())
                    sweetAlertDialog.dismiss();
                if (isFragmentUIActive())
                    Promocode(editListName.getText().toString(), favorite_type, favorite_id, access_points, pose);
            }
        });
        txtCancel.setOnClickListener(view -> {
            if (getActivity() != null && isAdded() && sweetAlertDialog.isShowing())
                sweetAlertDialog.dismiss();
        });
        sweetAlertDialog.setCustomView(inflatedLayout);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * Unlocks a curated playlist. On success it marks the playlist at pose as redeemed with access
     * "0", so StoryAdapter hides its lock and opens it directly on the next tap. The type-specific
     * toast is followed by a second toast confirming the list unlock.
     */
    final void RedeemandUnlock(String favorite_type, String favorite_id, String access_points, String promocode, int pose) {
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        ApiInterface apiService = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                loadingDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            jsonResponse = response.body().string();
                            JSONObject object = new JSONObject(jsonResponse);
                            if (object.getString("status").matches("success")) {
                                if (object.getString("isSubscribe").equals("1")) {
                                    Toast.makeText(getActivity(), object.getString("Message"), Toast.LENGTH_SHORT).show();
                                } else if (favorite_type.equalsIgnoreCase("yoga")) {
                                    Toast.makeText(getActivity(), getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                    Toast.makeText(getActivity(), getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                    Toast.makeText(getActivity(), getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favorite_type.equalsIgnoreCase("kriya")) {
                                    Toast.makeText(getActivity(), getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favorite_type.equalsIgnoreCase("mudra")) {
                                    Toast.makeText(getActivity(), getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else if (favorite_type.equalsIgnoreCase("User Defined List")) {
                                    Toast.makeText(getActivity(), getString(R.string.userdefine_unlock_successfully), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.unlock_successfully), Toast.LENGTH_SHORT).show();
                                }

                                // pose is the adapter position captured at click time, so it
                                // indexes the same mExpBenefitsModel the adapter is showing. Rows
                                // go only up to index three, because the adapter shows at most
                                // four items.
                                mExpBenefitsModel.get(pose).setRedeemed(true);
                                mExpBenefitsModel.get(pose).setAccess_point("0");
                                adapter.notifyDataSetChanged();
                                Toast.makeText(getActivity(), getString(R.string.list_unlock_success), Toast.LENGTH_SHORT).show();

                            } else {
                                SweetAlertDialog sweetAlertDialog =
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                                .setTitleText("")
                                                .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                                    if (sweetAlertDialog1.isShowing()) {
                                                        sweetAlertDialog1.dismiss();
                                                    }
                                                })
                                                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                                .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View inflatedLayout = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = inflatedLayout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(object.getString("message"));
                                sweetAlertDialog.setCustomView(inflatedLayout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                loadingDialog.cancel();
            }
        });

    }


    /**
     * Curated-playlist variant of the balance check. When the balance is below the access points,
     * only a low-balance toast appears and no purchase is offered. Otherwise the locked dialog
     * appears, and because the balance covers the cost in that branch, its button reads redeem and
     * redeems.
     */
    private void GetHistory(String favorite_type, String favorite_id, String access_points, int pose) {
        ApiInterface apiInterface = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        Call<TransactionHistoryModel> call = apiInterface.getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                loadingDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            earnedPoints = 0;
                            spentPoints = 0;

                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn"))
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                else
                                    spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                            }

                            int walletBalance = earnedPoints - spentPoints;

                            // Example: a balance of 80 against access points "100" shows the
                            // toast. A balance of 120 opens the dialog.
                            if (walletBalance < Integer.parseInt(access_points)) {
                                if (isFragmentUIActive())
                                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.low_balance_60900), Toast.LENGTH_SHORT).show();
                            } else {
                                SweetAlertDialog dialogPopup =
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                                .setTitleText("")
                                                .hideConfirmButton();
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View inflatedLayout = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                                TextView txtTitle = inflatedLayout.findViewById(R.id.txtTitle);
                                TextView txtDiscription = inflatedLayout.findViewById(R.id.txtDiscription);
                                TextView txtRedeem = inflatedLayout.findViewById(R.id.txtRedeem);
                                TextView txtOr = inflatedLayout.findViewById(R.id.txtPromoCode);
                                TextView txtCancel = inflatedLayout.findViewById(R.id.txtCancel);

                                txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                                txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1) + " " + walletBalance + " " + getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + access_points);
                                txtRedeem.setText(walletBalance < Integer.parseInt(access_points) ? getActivity().getResources().getString(R.string.buy_and_unlock) : getActivity().getResources().getString(R.string.redeem_and_unlock));

                                txtRedeem.setOnClickListener(view -> {
                                    if (dialogPopup.isShowing())
                                        dialogPopup.dismiss();

                                    if (walletBalance < Integer.parseInt(access_points))
                                        getSeedsInfo();
                                    else
                                        RedeemandUnlock(favorite_type, favorite_id, access_points, "", pose);

                                });

                                txtOr.setOnClickListener(view -> {
                                    if (dialogPopup.isShowing())
                                        dialogPopup.dismiss();

                                    PromocodeDialog(favorite_type, favorite_id, access_points, pose);
                                });
                                txtCancel.setOnClickListener(view -> {
                                    if (dialogPopup.isShowing())
                                        dialogPopup.dismiss();
                                });
                                dialogPopup.setCustomView(inflatedLayout);
                                dialogPopup.setCancelable(true);
                                dialogPopup.setCanceledOnTouchOutside(true);
                                dialogPopup.show();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                loadingDialog.cancel();
                t.printStackTrace();
            }
        });
    }

    /**
     * Requests camera and storage together with a rationale string when either is missing. Once
     * both are held, whether already or after a grant that reruns this method through the
     * annotation, the dashboard is asked to show the touch-test instruction.
     */
    @AfterPermissionGranted(RC_ACCOUNT_PERM)
    private void get_ALL_PERMISSIONS() {
        if (!has_ALL_PERMISSIONS()) {
            EasyPermissions.requestPermissions(this,
                    getActivity().getResources().getString(R.string.get_account_permission),
                    RC_ACCOUNT_PERM, ALL_PERMISSIONS);
        } else {
            mFragmentCallBack.showTestInstruction(getActivity().getResources().getString(R.string.sparshna), getActivity().getResources().getString(R.string.sparshna_test_intro));
        }
    }

    /**
     * Returns true as soon as one of the given permissions is not granted. It returns false when
     * all are granted, when running below API 23, or when context or permissions is null.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean has_ALL_PERMISSIONS() {
        return EasyPermissions.hasPermissions(getActivity(), ALL_PERMISSIONS);
    }

    /**
     * Creates the fragment with no arguments, so mPlanCategory stays null and no automatic
     * navigation happens.
     */
    public static MyPlanV3Fragment newInstance() {
        return new MyPlanV3Fragment();
    }

    /**
     * The category is stored under "plan_category" and read back in onCreate. "Curated", "Trainer"
     * and "Trainers" make the fragment jump to the matching list or trainer once that data has
     * loaded.
     */
    public static MyPlanV3Fragment newInstance(String planCategory) {
        MyPlanV3Fragment myPlanFragment = new MyPlanV3Fragment();
        Bundle args = new Bundle();
        args.putString("plan_category", planCategory);
        myPlanFragment.setArguments(args);
        return myPlanFragment;
    }

    /**
     * Binds every view from the inflated layout and creates the empty model lists. It reads the
     * guest flag, token, dosha (default "kapha") and prakriti dosha (default "vatta") from
     * preferences, then starts the loading chain through populateHeader. The lists must exist
     * before any parser runs, because parsers only add to them.
     */
    @Override
    @SuppressLint({"CommitPrefEdits", "SetTextI18n"})
    public void initView() {
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), Constants.LoginDetails);
        // Sets the light status bar flag on the activity's decor view, so status bar icons are
        // drawn dark.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        imgOffers = view.findViewById(R.id.imgOffers);
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        progressBarYogas = view.findViewById(R.id.progressBarYogas);
        progressBarMeditation = view.findViewById(R.id.progressBarMeditation);
        progressBarKriya = view.findViewById(R.id.progressBarKriya);
        progressBarMudra = view.findViewById(R.id.progressBarMudra);
        progressBarPranayams = view.findViewById(R.id.progressBarPranayams);
        progressBarFoods = view.findViewById(R.id.progressBarFoods);
        progressBarHerbs = view.findViewById(R.id.progressBarHerbs);
        progressBarCurated = view.findViewById(R.id.progressBarCurated);
        progressBarTrainer = view.findViewById(R.id.progressBarTrainer);
        ll_kriya_redeem = view.findViewById(R.id.ll_kriya_redeem);
        ll_mudra_redeem = view.findViewById(R.id.ll_mudra_redeem);
        layoutRecommended = view.findViewById(R.id.layoutRecommended);
        layoutYoga = view.findViewById(R.id.layoutYoga);
        layoutMeditation = view.findViewById(R.id.layoutMeditation);
        layoutKriya = view.findViewById(R.id.layoutKriya);
        layoutMudra = view.findViewById(R.id.layoutMudra);
        layoutHerbs = view.findViewById(R.id.layoutHerbs);
        layoutPranayama = view.findViewById(R.id.layoutPranayama);
        LinearFoods = view.findViewById(R.id.layoutFoods);
        tv_trainer_see_more = view.findViewById(R.id.tv_trainer_see_more);
        recycle_Curated_lists = view.findViewById(R.id.recycle_Curated_lists);
        recycle_trainer_lists = view.findViewById(R.id.recycle_trainer_lists);
        mTopYogasRecyclerView = view.findViewById(R.id.rv_top_yogas);
        mTopMeditationRecyclerView = view.findViewById(R.id.rv_top_meditation);
        mTopKriyaRecyclerView = view.findViewById(R.id.rv_top_Kriya);
        mTopMudraRecyclerView = view.findViewById(R.id.rv_top_Mudra);
        mHomeProductRecyclerView = view.findViewById(R.id.rv_top_product);
        mTopPranayamRecyclerView = view.findViewById(R.id.rv_top_pranayams);
        mFavourableFoodsRecyclerView = view.findViewById(R.id.rv_favourable_foods);
        mFavourableHerbsRecyclerView = view.findViewById(R.id.rv_favourable_herbs);
        LinearLayout linearLayoutMyDosha = view.findViewById(R.id.linearLayoutYogaTab);
        mSeeAllYogaTextView = view.findViewById(R.id.tv_see_all_yogaa);
        mSeeAllMeditationTextView = view.findViewById(R.id.tv_see_all_meditation);
        mSeeAllKriyaTextView = view.findViewById(R.id.tv_see_all_Kriya);
        mSeeAllMudraTextView = view.findViewById(R.id.tv_see_all_Mudra);
        tv_Curated_see_more = view.findViewById(R.id.tv_Curated_see_more);
        tv_trainer_see_more = view.findViewById(R.id.tv_trainer_see_more);
        mSeeAllPranayamTextView = view.findViewById(R.id.tv_see_all_pranayam);
        mSeeAllFruitsTextView = view.findViewById(R.id.tv_see_all_fruits);
        mSeeAllHerbsTextView = view.findViewById(R.id.tv_see_all_herbs);
        imgGlobalSearch = view.findViewById(R.id.imgGlobalSearch);
        highlightedDosha = new ArrayList<>();
        mGenericFoodModels = new ArrayList<>();
        mGenericHerbsModels = new ArrayList<>();
        mSharedPerference = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = mSharedPerference.edit();
        isGuestUser = mSharedPerference.getBoolean("user_guest", false);
        mSharedPerference.getBoolean("isprashnatesttaken", false);
        // The product, pranayama, food, herb, curated and trainer rows get their horizontal layout
        // managers here. The yoga, meditation, kriya and mudra rows get theirs when their adapters
        // are set.
        mHomeProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTopPranayamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFavourableFoodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFavourableHerbsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycle_Curated_lists.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycle_trainer_lists.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mYogaModel = new ArrayList<>();
        mMeditationModel = new ArrayList<>();
        mKriyaModel = new ArrayList<>();
        mMudraModel = new ArrayList<>();
        mPranayamModel = new ArrayList<>();
        // This fixed food type, id "1", is what prepareFruitsRequestBody sends as both
        // "user_select" and "type".
        foodTypesRecomended = new FoodTypesRecomended();
        foodTypesRecomended.setFoodTypes("fruit");
        foodTypesRecomended.setId("1");
        authToken = mSharedPerference.getString("auth_token", "");
        mDosha = mSharedPerference.getString("dosha", "kapha");
        myPrakritiDosha = mSharedPerference.getString("prakriti_dosha", "vatta");
        isPrakritiTestTaken = mSharedPerference.getBoolean("prakriti_test_taken", false);
        isVikritiTestTaken = mSharedPerference.getBoolean("vikriti_test_taken", false);
        // populateHeader is the first link of the load chain: trainers, curated, food types, herb
        // types, then the practice lists.
        if (isFragmentUIActive()) {
            populateHeader();
        }
    }

    /**
     * Second link of the chain. It fetches curated playlists for the current dosha on an IO thread
     * and handles the result on the main thread. A non-empty list gets a fresh StoryAdapter. With
     * category "Curated", the dashboard opens the full list. The food step always follows a
     * delivered result, but an error stops the chain.
     */
    @SuppressLint("CheckResult")
    private void getCuratedList() {
        progressBarCurated.setVisibility(View.VISIBLE);
        ApiClient.getClient().create(ApiInterface.class).getExpBenefitsPlaylist(prepareExpRequestBody(), authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<List<ExpBenefitsModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ExpBenefitsModel> expBenefitsModels) {
                        // A result arriving after the fragment has left is dropped, and the food
                        // step is not started.
                        if (!isFragmentUIActive()) {
                            return;
                        }
                        progressBarCurated.setVisibility(View.GONE);
                        mExpBenefitsModel = new ArrayList<>();
                        // The adapter is reset so it stays null when the new list is empty,
                        // leaving the previous adapter's data out of the picture.
                        adapter = null;
                        mExpBenefitsModel = expBenefitsModels;
                        if (mExpBenefitsModel != null) {
                            if (mExpBenefitsModel.size() != 0) {
                                adapter = new StoryAdapter(getActivity());
                                recycle_Curated_lists.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            if (!TextUtils.isEmpty(mPlanCategory)) {
                                if (mPlanCategory.equalsIgnoreCase("Curated")) {
                                    if (mExpBenefitsModel != null && mExpBenefitsModel.size() != 0) {
                                        // The category is cleared before the callback so the
                                        // automatic jump happens only once, even if the list is
                                        // loaded again.
                                        mPlanCategory = "";
                                        mFragmentCallBack.loadCuratedList(mExpBenefitsModel);
                                    }
                                }
                            }
                        }
                        getFruitRecommendations();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarCurated.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progressBarCurated.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Wires the header and section buttons. "See more" labels open list screens with a "type"
     * extra. The trainer and curated labels hand their loaded lists to the dashboard, with a
     * no-record toast when empty. The kriya and mudra lock panels start the balance check using
     * the first item of their section.
     */
    @Override
    public void setEventClickListener() {
        tv_Curated_see_more.setOnClickListener(view -> {
            if (mExpBenefitsModel != null) {
                if (mExpBenefitsModel.size() != 0)
                    mFragmentCallBack.loadCuratedList(mExpBenefitsModel);
                else
                    Toast.makeText(getActivity(), getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
            }
        });
        tv_trainer_see_more.setOnClickListener(view -> {
            if (response != null) {
                if (response.size() != 0)
                    mFragmentCallBack.loadTrainerList(response);
                else
                    Toast.makeText(getActivity(), getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
            }
        });
        imgOffers.setOnClickListener(view -> {
            if (isFragmentUIActive())
                startActivity(new Intent(getActivity(), OffersActivity.class));
        });
        // Only the first kriya item is used, matching the block unlock in which index 0 carries
        // the redeemed flag.
        ll_kriya_redeem.setOnClickListener(v -> {
            if (mKriyaModel.size() != 0)
                GetHistory(mKriyaModel.get(0), "kriya");
        });
        ll_mudra_redeem.setOnClickListener(v -> {
            if (mMudraModel.size() != 0)
                GetHistory(mMudraModel.get(0), "mudra");
        });
        mSeeAllYogaTextView.setOnClickListener(view -> startActivity(new Intent(getActivity(), SeeMoreActivity.class).putExtra("type", "yoga")));
        mSeeAllPranayamTextView.setOnClickListener(v -> startActivity(new Intent(getActivity(), SeeMoreActivity.class).putExtra("type", "pranayama")));
        // The food and herb "see more" screens also receive the current dosha.
        mSeeAllFruitsTextView.setOnClickListener(v -> startActivity(new Intent(getActivity(), SeeMoreFoodsHerbsActivity.class).putExtra("dosha", mDosha).putExtra("type", "food")));
        mSeeAllHerbsTextView.setOnClickListener(v -> startActivity(new Intent(getActivity(), SeeMoreFoodsHerbsActivity.class).putExtra("dosha", mDosha).putExtra("type", "herbs")));
        mSeeAllMeditationTextView.setOnClickListener(view -> startActivity(new Intent(getActivity(), SeeMoreActivity.class).putExtra("type", "meditation")));
        mSeeAllKriyaTextView.setOnClickListener(view -> startActivity(new Intent(getActivity(), SeeMoreActivity.class).putExtra("type", "kriya")));
        mSeeAllMudraTextView.setOnClickListener(view -> startActivity(new Intent(getActivity(), SeeMoreActivity.class).putExtra("type", "mudra")));
        imgViewProfile.setOnClickListener(view -> {
            mFragmentCallBack.selectMoreInfoNewFragment(notiCount);
        });
        imgGlobalSearch.setOnClickListener(v -> {
            if (!isGuestUser)
                startActivity(new Intent(getActivity(), GlobalSearchActivity.class));
        });
    }

    /**
     * True only while the fragment is added, not detached and not being removed. Network callbacks
     * check this because they can arrive after the user has left, when getActivity and the views
     * can no longer be relied on.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * The dashboard callback is kept only when the host activity implements it. Otherwise
     * mFragmentCallBack stays null, and any later call through it throws NullPointerException.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack)
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPlanCategory = getArguments().getString("plan_category");
        }
    }

    /**
     * Applies the saved language before inflating so the layout's strings use it. It reads today's
     * day and every saved key before initView, because initView starts the request chain that uses
     * them. The click listeners are attached after the views are bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));

        view = inflater.inflate(R.layout.activity_myplan_v3, container, false);
        SharedPreferenceManager mSharedPreferenceManager = new SharedPreferenceManager(getActivity(), Constants.LoginDetails);
        mSharedPreferenceManager.getUserData();
        mUserResultModel = new UserResultModel();
        loadingDialog = new ProgressDialog(getActivity());

        // Date.getDate() returns the day of the month, 1 to 31. Only that number is compared, so
        // the 5th of one month and the 5th of another count as the same date.
        calDate = Calendar.getInstance().getTime().getDate();
        int date = new SharedPrefUtil(getActivity()).getInt("CURRENT_DATE", 0);
        if (calDate == date)
            isSameDate = true;
        else
            isSameDate = false;

        // "Survey3" holds the focus categories. An empty value makes every practice section load.
        focusOn = new SharedPrefUtil(getActivity()).getString("Survey3", "");
        yogaKeys = new SharedPrefUtil(getActivity()).getString("YOGA_KEYS", "");
        pranayamaKeys = new SharedPrefUtil(getActivity()).getString("PRANAYAMA_KEYS", "");
        meditationKeys = new SharedPrefUtil(getActivity()).getString("MEDITATION_KEYS", "");
        kriyaKeys = new SharedPrefUtil(getActivity()).getString("KRIYA_KEYS", "");
        mudraKeys = new SharedPrefUtil(getActivity()).getString("MUDRA_KEYS", "");
        foodKeys = new SharedPrefUtil(getActivity()).getString("FOOD_KEYS", "");
        herbsKeys = new SharedPrefUtil(getActivity()).getString("HERBS_KEYS", "");

        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
    }

    /**
     * Ignores cancelled results except the return from the app settings screen opened by
     * onPermissionsDenied. On that return it either proceeds to the touch-test instruction or
     * offers to ask again. The "try again" button reruns get_ALL_PERMISSIONS, while the exit
     * button only closes the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled settings screen still reaches the check below, because the request code test
        // overrides the result code.
        if (resultCode != Activity.RESULT_OK && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            return;
        }
        // The request code of the EasyPermissions AppSettingsDialog opened from
        // onPermissionsDenied. When the user comes back from the settings screen, the permissions
        // are checked again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (has_ALL_PERMISSIONS()) {
                mFragmentCallBack.showTestInstruction(getActivity().getResources().getString(R.string.sparshna),
                        getActivity().getResources().getString(R.string.sparshna_test_intro));
            } else {
                SweetAlertDialog sweetAlertDialog =
                        new SweetAlertDialog(getActivity());
                sweetAlertDialog.setTitleText(getActivity().getResources().getString(R.string.app_name))
                        .setContentText(getActivity().getResources().getString(R.string.get_account_permission))
                        .setConfirmButton(getString(R.string.try_again), sweetAlertDialog1 -> {
                            if (sweetAlertDialog1.isShowing()) {
                                sweetAlertDialog1.dismiss();
                            }
                            get_ALL_PERMISSIONS();
                        })
                        .setCancelButton(getActivity().getResources().getString(R.string.str_exit), sweetAlertDialog1 -> {
                            if (sweetAlertDialog1.isShowing()) {
                                sweetAlertDialog1.dismiss();
                            }
                        })
                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                        .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                        .setCancelButtonTextColor(Color.parseColor("#ffffff"));
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setCanceledOnTouchOutside(false);
                sweetAlertDialog.show();
            }
        }

    }

    /**
     * Each time the fragment resumes, it shows the bottom navigation and picks the profile icon by
     * notiCount. It also restores the kriya and mudra lock panels from the flags saved by their
     * adapter setters, so the lock state appears before the lists reload.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResume() {
        super.onResume();
        getActivity().findViewById(R.id.bottomNavigationView).setVisibility(View.VISIBLE);
        if (notiCount == 0) {
            imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_without_notification));
        } else {
            imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_with_notification));
        }
        if (new SharedPrefUtil(getActivity()).getBoolean("MUDRA_LOCK", false)) {
            ll_mudra_redeem.setVisibility(View.VISIBLE);
            mTopMudraRecyclerView.setVisibility(View.GONE);
        } else {
            ll_mudra_redeem.setVisibility(View.GONE);
            mTopMudraRecyclerView.setVisibility(View.VISIBLE);
        }
        if (new SharedPrefUtil(getActivity()).getBoolean("KRIYA_LOCK", false)) {
            ll_kriya_redeem.setVisibility(View.VISIBLE);
            mTopKriyaRecyclerView.setVisibility(View.GONE);
        } else {
            ll_kriya_redeem.setVisibility(View.GONE);
            mTopKriyaRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On each start, the app track flag is switched from "yes" to "no" if it is still "yes".
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isFragmentUIActive()) {
            String appTrack = new SharedPrefUtil(getActivity()).getString(AppConstants.APP_TRACK, "yes");
            if (appTrack.equals("yes")) {
                new SharedPrefUtil(getActivity()).saveString(AppConstants.APP_TRACK, "no");
            }
        }
    }

    /**
     * Makes the dashboard's static bottom navigation visible and, when online, starts the trainer
     * request that begins the loading chain. When offline, no section is requested at all.
     */
    public void populateHeader() {
        DashBoardActivity.bottomNavigationView.setVisibility(View.VISIBLE);
        if (isFragmentUIActive()) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarTrainer.setVisibility(View.VISIBLE);
                getTrainerList();
            } else {
                progressBarTrainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Strips exactly one trailing comma. "12,40," becomes "12,40", ",," becomes ",", and null or
     * empty input is returned unchanged.
     */
    public String removeLast(String removeLast) {
        if (removeLast != null && removeLast.length() > 0 && removeLast.charAt(removeLast.length() - 1) == ',') {
            removeLast = removeLast.substring(0, removeLast.length() - 1);
        }
        return removeLast;
    }

    /**
     * A yoga item opens directly when its access points are "0" or it is already redeemed.
     * Otherwise the balance check decides between redeem, buy and promo code.
     */
    @Override
    public void onYogaItemClick(YogaModel yogaModel) {
        if (yogaModel.getAccess_point().equalsIgnoreCase("0") || yogaModel.isRedeemed())
            mFragmentCallBack.loadGenericYogaFragment(yogaModel, TAG);
        else {
            GetHistory(yogaModel, "yoga");
        }
    }

    @Override
    public void onPranayamaItemClick(YogaModel pranayamaModel, String mAccess_point) {
        // Three conditions open the item: the access value passed by the adapter being "0", the
        // item being redeemed, or the item's own access points being "0".
        if (mAccess_point.equalsIgnoreCase("0") || pranayamaModel.isRedeemed() || pranayamaModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericPranayamaFragment(pranayamaModel, TAG);
        } else {
            GetHistory(pranayamaModel, "pranayama");
        }
    }

    @Override
    public void onMeditationItemClick(YogaModel meditationModel, String mAccess_point) {
        if (mAccess_point.equalsIgnoreCase("0") || meditationModel.isRedeemed() || meditationModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericMeditationFragment(meditationModel, TAG);
        } else {
            GetHistory(meditationModel, "meditation");
        }
    }

    /**
     * Kriya and mudra items open without a balance check, because their whole section is hidden
     * behind the lock panel while locked.
     */
    @Override
    public void onKriyaItemClick(YogaModel kriyaModel) {
        mFragmentCallBack.loadGenericKriyaFragment(kriyaModel, TAG);
    }

    @Override
    public void onMudraItemClick(YogaModel mudraModel) {
        mFragmentCallBack.loadGenericMudraFragment(mudraModel, TAG);
    }

    /**
     * Creates a fresh blocking progress dialog with the given message. Any exception while showing
     * it is only logged.
     */
    private void setApiLoader(String message) {
        try {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(message);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts mYogaModel by name ignoring case and gives the adapter a separate list filled from it.
     * An empty result hides the yoga section. Guests get the yoga row and the product row hidden
     * even when items exist.
     */
    private void setTopYogaAdapter() {
        ArrayList<YogaModel> copyOfList = new ArrayList<>();
        YogaHomeListAdapter mYogaAdapter = new YogaHomeListAdapter(getActivity(), copyOfList, this);
        // The adapter is constructed with copyOfList, which is filled afterwards. mYogaModel
        // itself is never passed to the adapter.
        Collections.sort(mYogaModel, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));

        copyOfList.addAll(mYogaModel);
        if (copyOfList.size() != 0) {
            mTopYogasRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mTopYogasRecyclerView.setAdapter(mYogaAdapter);

        } else {
            layoutYoga.setVisibility(View.GONE);
        }
        if (!isGuestUser)
            mTopYogasRecyclerView.setVisibility(View.VISIBLE);
        else
            mTopYogasRecyclerView.setVisibility(View.GONE);
        if (!isGuestUser)
            mHomeProductRecyclerView.setVisibility(View.VISIBLE);
        else
            mHomeProductRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Sorts mMeditationModel by name ignoring case and binds a separate list to the meditation
     * row. The section is hidden when nothing arrived, and the row is hidden for guests.
     */
    private void setTopMeditationAdapter() {
        ArrayList<YogaModel> copyOfList = new ArrayList<>();
        MeditationHomeListAdapter mMeditationAdapter = new MeditationHomeListAdapter(getActivity(), copyOfList, this);
        Collections.sort(mMeditationModel, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));

        copyOfList.addAll(mMeditationModel);
        if (copyOfList.size() != 0) {
            mTopMeditationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mTopMeditationRecyclerView.setAdapter(mMeditationAdapter);
        } else {
            layoutMeditation.setVisibility(View.GONE);
        }
        if (!isGuestUser) {
            mTopMeditationRecyclerView.setVisibility(View.VISIBLE);
        } else
            mTopMeditationRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Binds the kriya row like the other sections, then derives the lock state from the first
     * item. If it is unredeemed, the lock panel replaces the row, and the state is saved as
     * "KRIYA_LOCK" so onResume can restore it. With an empty list, the lock flag and panel are
     * left as they were.
     */
    private void setTopKriyaAdapter() {
        ArrayList<YogaModel> copyOfList = new ArrayList<>();
        KriyaHomeListAdapter mKriyaAdapter = new KriyaHomeListAdapter(getActivity(), copyOfList, this);
        Collections.sort(mKriyaModel, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));

        copyOfList.addAll(mKriyaModel);
        if (copyOfList.size() != 0) {
            mTopKriyaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mTopKriyaRecyclerView.setAdapter(mKriyaAdapter);
        } else {
            layoutKriya.setVisibility(View.GONE);
        }
        if (!isGuestUser)
            mTopKriyaRecyclerView.setVisibility(View.VISIBLE);
        else
            mTopKriyaRecyclerView.setVisibility(View.GONE);
        if (mKriyaModel.size() != 0) {
            if (!mKriyaModel.get(0).isRedeemed()) {
                new SharedPrefUtil(getActivity()).saveBoolean("KRIYA_LOCK", true);
                ll_kriya_redeem.setVisibility(View.VISIBLE);
                mTopKriyaRecyclerView.setVisibility(View.GONE);
            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("KRIYA_LOCK", false);
                ll_kriya_redeem.setVisibility(View.GONE);
                mTopKriyaRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mudra counterpart of the kriya setter. The first item's redeemed flag decides between the
     * lock panel and the row, and the state is saved as "MUDRA_LOCK" for onResume.
     */
    private void setTopMudraAdapter() {
        ArrayList<YogaModel> copyOfList = new ArrayList<>();
        MudraHomeListAdapter mMudraAdapter = new MudraHomeListAdapter(getActivity(), copyOfList, this);
        Collections.sort(mMudraModel, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));

        copyOfList.addAll(mMudraModel);
        if (copyOfList.size() != 0) {
            mTopMudraRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mTopMudraRecyclerView.setAdapter(mMudraAdapter);
        } else {
            layoutMudra.setVisibility(View.GONE);
        }
        if (!isGuestUser) {
            mTopMudraRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTopMudraRecyclerView.setVisibility(View.GONE);
        }
        if (mMudraModel.size() != 0) {
            if (!mMudraModel.get(0).isRedeemed()) {
                new SharedPrefUtil(getActivity()).saveBoolean("MUDRA_LOCK", true);
                ll_mudra_redeem.setVisibility(View.VISIBLE);
                mTopMudraRecyclerView.setVisibility(View.GONE);
            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("MUDRA_LOCK", false);
                ll_mudra_redeem.setVisibility(View.GONE);
                mTopMudraRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the other setters, this one passes mPranayamModel itself to the adapter. The
     * horizontal layout manager for this row was set in initView.
     */
    private void setTopPranayamAdapter() {
        Collections.sort(mPranayamModel, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));

        if (mPranayamModel.size() != 0) {
            PranayamaHomeListAdapter mPranayamAdapter = new PranayamaHomeListAdapter(getActivity(), mPranayamModel, this);
            mTopPranayamRecyclerView.setAdapter(mPranayamAdapter);
        } else {
            layoutPranayama.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts the fruit items by name ignoring case and binds them to the favourable foods recycler,
     * replacing the food type grid there.
     */
    private void setFruitsAdapter() {
        Collections.sort(mGenericFoodModels, (o1, o2) -> o1.getFoodName().compareToIgnoreCase(o2.getFoodName()));

        GenericHomeFoodAdapter mFruitsAdapter = new GenericHomeFoodAdapter(getActivity(), mGenericFoodModels);
        mFavourableFoodsRecyclerView.setAdapter(mFruitsAdapter);
    }

    /**
     * Sorts the herb items by name ignoring case and binds them to the favourable herbs recycler,
     * replacing the herb type grid there.
     */
    private void setHerbsAdapter() {
        Collections.sort(mGenericHerbsModels, (o1, o2) -> o1.getFoodName().compareToIgnoreCase(o2.getFoodName()));

        GenericHomeHerbsAdapter mHerbsAdapter = new GenericHomeHerbsAdapter(getActivity(), mGenericHerbsModels);
        mFavourableHerbsRecyclerView.setAdapter(mHerbsAdapter);
    }

    /**
     * Only a permanent denial opens the app settings dialog. Its result returns through
     * onActivityResult under DEFAULT_SETTINGS_REQ_CODE.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Shows a test's title and its HTML instruction text in a dialog. The animated guide is shown
     * except for the prakriti and prashna tests. The OK label asks the dashboard to load the test
     * screen whose English or Hindi title matches.
     */
    private void showTestInstruction(String testTitle, String testInstruction) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = this.getLayoutInflater();
        final View view = inflater.inflate(R.layout.vikriti_test_dialog, null);
        TextView tv_test_title = view.findViewById(R.id.tv_test_title);
        WebView tv_test_instruction = view.findViewById(R.id.tv_test_instruction);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        ImageView iv_gif = view.findViewById(R.id.iv_gif);

        tv_test_title.setText(testTitle);
        // The instruction is wrapped in a justified grey paragraph and rendered from data with no
        // base URL.
        tv_test_instruction.loadDataWithBaseURL(null, "<p style=\"text-align: justify; color: #808080; font-size: 15px\">" + testInstruction + "</p>", "text/html", "UTF-8", null);

        // Titles are compared with the localised strings, so the guide is hidden in either
        // language.
        if (testTitle.equalsIgnoreCase(getActivity().getResources().getString(R.string.prakriti)) || testTitle.equalsIgnoreCase(getActivity().getResources().getString(R.string.prashna))) {
            iv_gif.setVisibility(View.GONE);
        } else {
            iv_gif.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.sparshna_test_instruction).into(iv_gif);

        }
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(true);
        tv_ok.setOnClickListener(view1 -> {

            alertDialog.dismiss();
            if (testTitle.equalsIgnoreCase("Prashna") || testTitle.equalsIgnoreCase("प्रश्न")) {
                mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.prashna));
            } else if (testTitle.equalsIgnoreCase("Darshna") || testTitle.equalsIgnoreCase("दर्शन")) {
                mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.darshna));
            } else if (testTitle.equalsIgnoreCase("Sparshna") || testTitle.equalsIgnoreCase("स्पर्शन")) {
                mFragmentCallBack.loadSparshnaTestFragment("VikritiTestPage");
            } else if (testTitle.equalsIgnoreCase("Prakriti") || testTitle.equalsIgnoreCase("प्रकृति")) {
                mFragmentCallBack.loadPrakritiTestFragment();
            }
        });
    }

    /**
     * Opens the food list for the tapped food type, passing the current dosha and the selected
     * type object as extras.
     */
    @Override
    public void onFoodTypeSelect(FoodTypesRecomended item) {
        Intent intent = new Intent(getActivity(), GenericFoodActivity.class);
        intent.putExtra("dosha", mDosha);
        intent.putExtra("foodTypeRecommended", item);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the herb list for the tapped herb type, passing the current dosha and the selected
     * type object as extras.
     */
    @Override
    public void onHerbTypeSelect(FoodTypesRecomended item) {
        Intent intent = new Intent(getActivity(), GenericHerbActivity.class);
        intent.putExtra("dosha", mDosha);
        intent.putExtra("foodTypeRecommended", item);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * First link of the loading chain. It fetches trainers, binds up to four, and shows "see more"
     * only when there are more than three. With category "Trainer" it opens the full list. With
     * "Trainers" it opens the detail screen of the trainer whose id is AppConstants.TRAINER_ID.
     * The curated request always follows a delivered result.
     */
    @SuppressLint("CheckResult")
    private void getTrainerList() {
        ApiClient.getClient().create(ApiInterface.class).getTrainerList(prepareTrainerList(), authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TrainerListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TrainerListModel trainerListModel) {
                        if (isFragmentUIActive()) {
                            progressBarTrainer.setVisibility(View.GONE);
                            response = trainerListModel.getResponse();
                            if (response != null && response.size() != 0) {
                                int count = response.size();
                                // Example: three trainers hide "see more", while four or more show
                                // it. The row itself never shows more than four.
                                if (count <= 3) {
                                    tv_trainer_see_more.setVisibility(View.GONE);
                                } else {
                                    tv_trainer_see_more.setVisibility(View.VISIBLE);
                                }
                                StoryAdapter1 adapter2 = new StoryAdapter1(getActivity(), response);
                                recycle_trainer_lists.setAdapter(adapter2);
                                adapter2.notifyDataSetChanged();

                                if (!TextUtils.isEmpty(mPlanCategory)) {
                                    if (mPlanCategory.equalsIgnoreCase("Trainer")) {
                                        if (response != null && response.size() != 0) {
                                            mPlanCategory = "";
                                            mFragmentCallBack.loadTrainerList(response);
                                        }

                                    } else if (mPlanCategory.equalsIgnoreCase("Trainers")) {
                                        if (response != null && response.size() != 0) {
                                            mPlanCategory = "";
                                            // A TRAINER_ID that is empty or "0" means no trainer
                                            // is waiting to be opened.
                                            if (!TextUtils.isEmpty(AppConstants.TRAINER_ID) && !AppConstants.TRAINER_ID.equalsIgnoreCase("0")) {
                                                TrainerListModel.Response trainerList = null;
                                                // The loop does not stop at a match, so when ids
                                                // repeat, the last matching trainer wins.
                                                for (int i = 0; i < response.size(); i++) {
                                                    TrainerListModel.Response trainerListModel1 = response.get(i);
                                                    if (trainerListModel1.getId().equalsIgnoreCase(AppConstants.TRAINER_ID)) {
                                                        trainerList = trainerListModel1;
                                                    }
                                                }
                                                if (trainerList != null) {
                                                    // The id is reset to "0" before opening, so
                                                    // returning to this fragment does not open the same
                                                    // trainer again.
                                                    AppConstants.TRAINER_ID = "0";
                                                    Intent intent = new Intent(getActivity(), TrainerDetailActivity.class);
                                                    intent.putExtra("Trainer", trainerList);
                                                    startActivity(intent);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        // The curated request runs even when the fragment is no longer attached.
                        // Only onError skips it, which ends the chain.
                        getCuratedList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarTrainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progressBarTrainer.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to EasyPermissions, which calls the permission callbacks and
        // any @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Decides the currency from the default time zone id: "Asia/Kolkata" gives "INR" and any other
     * zone gives "USD". It then fetches seed pack info in the user's language while a
     * non-cancelable dialog is shown. A successful response with at least one pack opens the
     * purchase dialog for the first pack. Otherwise the status text is shown.
     */
    @SuppressLint("CheckResult")
    final void getSeedsInfo() {
        strCurrency = TimeZone.getDefault().getID();
        strCurrency = (strCurrency.equals("Asia/Kolkata")) ? "INR" : "USD";
        String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        // Language ids used in every request: "hi" maps to "2" and every other language to "1".
        String languid = lang.equals("hi") ? "2" : "1";
        ProgressDialog Dialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfo(strCurrency, languid, authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel seedsInfoModel) {
                        Dialog.cancel();
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            if (seedsInfoModel.getData().size() != 0)
                                BuySeeds(seedsInfoModel.getData().get(0));
                        } else
                            Toast.makeText(getActivity(), "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Dialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        Dialog.cancel();
                    }
                });
    }

    /**
     * Creates a payment order for the chosen seed quantity. The seed count sent is grand_total
     * plus bonus, for example 200 seeds and 20 bonus give "220". On success it starts the payment
     * activity with the order id and that same total.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String Seeds, String Price, int quantity, int total, int grand_total, String percentage, int bonus) {
        String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languid = lang.equals("hi") ? "2" : "1";
        ProgressDialog Dialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfoOrderID(Seeds, Price, String.valueOf(quantity), String.valueOf(total), strCurrency, String.valueOf(grand_total + bonus), percentage, String.valueOf(bonus), languid, authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel seedsInfoModel) {
                        Dialog.cancel();
                        // The blocking dialog is cancelled first so it never lingers. The result
                        // is ignored once the fragment has left.
                        if (!isFragmentUIActive()) return;
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            startActivity(new Intent(getActivity(), RazorPayActivity.class).putExtra("orderId", seedsInfoModel.getOrder_id()).putExtra("TotalSeeds", String.valueOf(grand_total + bonus)).putExtra("fromSeeds", true));
                        } else
                            Toast.makeText(getActivity(), "" + seedsInfoModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Dialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        Dialog.cancel();
                    }
                });
    }

    /**
     * Request body for curated playlists: the current dosha as "type" plus the language id.
     */
    private HashMap<String, String> prepareExpRequestBody() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", mDosha);
        String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languid = lang.equals("hi") ? "2" : "1";
        hashMap.put("language_id", languid);
        return hashMap;
    }

    /**
     * Request body for the food and herb type endpoints, which need only the language id.
     */
    private HashMap<String, String> prepareFoodRequestBody() {
        String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languid = lang.equals("hi") ? "2" : "1";
        HashMap<String, String> descriptions = new HashMap<>();
        descriptions.put("language_id", languid);
        return descriptions;
    }

    /**
     * Builds the item request for foods and herbs. The saved ids go out as "today_keys" only when
     * the stored day matches today, the dosha has not changed and "Survey_updated" is false.
     * Otherwise an empty value is sent. Example: a load on the same day with no survey change
     * sends "12,40".
     */
    private HashMap<String, String> prepareFruitsRequestBody(String favoriteIDs) {
        HashMap<String, String> descriptions = new HashMap<>();
        descriptions.put("user_select", foodTypesRecomended.getId());
        descriptions.put("user_kpv", mDosha);
        descriptions.put("type", foodTypesRecomended.getId());
        descriptions.put("item_type", mDosha);
        descriptions.put("from", "home");

        boolean isPreferenceAdded = new SharedPrefUtil(getActivity()).getBoolean("Survey_updated", false);
        if (isSameDate && !isDoshaChanged && !isPreferenceAdded) {
            descriptions.put("today_keys", favoriteIDs);
        } else {
            descriptions.put("today_keys", "");
        }
        String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languid = lang.equals("hi") ? "2" : "1";
        descriptions.put("language_id", languid);
        return descriptions;
    }

    /**
     * Shared body for the five practice endpoints, with the same today_keys rule as the food
     * request. When the fragment is detached, the map is returned empty.
     */
    private HashMap<String, String> prepareHashTypeMap(String favoriteIDs) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (isFragmentUIActive()) {
            hashMap.put("type", mDosha);
            hashMap.put("typetwo", mDosha);
            hashMap.put("from", "home");

            boolean isPreferenceAdded = new SharedPrefUtil(getActivity()).getBoolean("Survey_updated", false);

            if (isSameDate && !isDoshaChanged && !isPreferenceAdded) {
                hashMap.put("today_keys", favoriteIDs);
            } else {
                hashMap.put("today_keys", "");
            }
            String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
            String languid = lang.equals("hi") ? "2" : "1";
            hashMap.put("language_id", languid);
        }
        return hashMap;
    }

    /**
     * The referral code is always included, but the language id is added only while attached.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String refer_code) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referral_code", refer_code);
        if (isFragmentUIActive()) {
            String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
            String languid = lang.equals("hi") ? "2" : "1";
            hashMap.put("language_id", languid);
        }
        return hashMap;
    }

    /**
     * Body for the transaction history request, which carries only the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> hashMap = new HashMap<>();
        String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languid = lang.equals("hi") ? "2" : "1";
        hashMap.put("language_id", languid);
        return hashMap;
    }

    /**
     * Body for the unlock endpoint. An empty promo code means the unlock is paid with access
     * points.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_points, String promocode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("favorite_type", favorite_type);
        hashMap.put("favorite_id", favorite_id);
        hashMap.put("access_points", access_points);
        hashMap.put("promocode", promocode);
        if (isFragmentUIActive()) {
            String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
            String languid = lang.equals("hi") ? "2" : "1";
            hashMap.put("language_id", languid);
        }
        return hashMap;
    }

    /**
     * Trainer list request body, which carries only the language id.
     */
    private HashMap<String, String> prepareTrainerList() {
        HashMap<String, String> hashMap = new HashMap<>();
        String lang = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languid = lang.equals("hi") ? "2" : "1";
        hashMap.put("language_id", languid);
        return hashMap;
    }

    /**
     * Adapter for the curated playlist row. It reads the outer mExpBenefitsModel directly and
     * shows at most the first four entries. Free or redeemed playlists open their level list when
     * tapped. Locked ones show an overlay and start the pose-based balance check.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {


        StoryAdapter(Context context) {
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            ImageView image;
            RelativeLayout lockLayout;

            PhotosHolder(View view) {
                super(view);

                image = view.findViewById(R.id.imgExpBenefits);
                lockLayout = view.findViewById(R.id.rl_lock);
            }
        }

        /**
         * Returning the position makes every row its own view type, so a holder is never reused
         * for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            if (mExpBenefitsModel != null)
                return Math.min(mExpBenefitsModel.size(), 4);
            else
                return 0;
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new PhotosHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.raw_exp_benefits, viewGroup, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            final ExpBenefitsModel expBenefitsModel = mExpBenefitsModel.get(position);

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.fitCenter();
            requestOptions.override(0, 0);
            // Glide's ALL strategy caches both the downloaded image and the resized result on
            // disk.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

            // An access value of exactly "0" or a redeemed flag hides the lock overlay. The click
            // handler below applies the same test.
            if (expBenefitsModel.getAccess_point().matches("0") || expBenefitsModel.isRedeemed()) {
                holder.lockLayout.setVisibility(View.GONE);
            } else {
                holder.lockLayout.setVisibility(View.VISIBLE);
            }
            Glide.with(getActivity()).load(expBenefitsModel.getImage()).apply(requestOptions).into(holder.image);
            holder.image.setOnClickListener(view -> {
                if (expBenefitsModel.getAccess_point().matches("0") || expBenefitsModel.isRedeemed()) {
                    startActivity(new Intent(getActivity(), CuratedLevelListActivity.class)
                            .putExtra("id", mExpBenefitsModel.get(position).getFavorite_id())
                            .putExtra("type", mExpBenefitsModel.get(position).getType())
                            .putExtra("title", mExpBenefitsModel.get(position).getName()));
                } else {
                    // The playlist's favourite type, favourite id and access points are passed
                    // along with the position, so a later unlock can update this row.
                    GetHistory(expBenefitsModel.getFavourite_type(), expBenefitsModel.getFavorite_id(), expBenefitsModel.getAccess_point(), position);
                }
            });


        }
    }

    /**
     * Adapter for the trainer row. Unlike StoryAdapter, it keeps its own reference to the list it
     * was given and shows at most four trainers. Each card opens the trainer's detail screen.
     */
    private class StoryAdapter1 extends RecyclerView.Adapter<StoryAdapter1.PhotosHolder> {
        Context context;
        List<TrainerListModel.Response> response;

        StoryAdapter1(Context context, List<TrainerListModel.Response> response) {
            this.context = context;
            this.response = response;
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            ImageView image;
            TextView name;
            LinearLayout listLayout;

            PhotosHolder(View view) {
                super(view);

                image = view.findViewById(R.id.img_thumb);
                name = view.findViewById(R.id.txt_trainer_name);
                listLayout = view.findViewById(R.id.linearList);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            if (response != null)
                return Math.min(response.size(), 4);
            else
                return 0;
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new PhotosHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.raw_exp_trainer_list, viewGroup, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            final TrainerListModel.Response trainerList = response.get(position);
            holder.name.setText(trainerList.getName());
            // The profile placeholder is used both while the image loads and when loading fails.
            Picasso.get().load(trainerList.getImage()).placeholder(R.drawable.profile_without_notification).error(R.drawable.profile_without_notification).into(holder.image);
            holder.listLayout.setOnClickListener(view -> {
                Intent intent = new Intent(context, TrainerDetailActivity.class);
                intent.putExtra("Trainer", trainerList);
                startActivity(intent);
            });


        }
    }
}
