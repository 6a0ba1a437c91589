package com.projects.ayurythm.activities.fragments;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.projects.ayurythm.R;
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
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.PieChartView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener,YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener,MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code passed with the permission request, so the EasyPermissions callbacks can tell
     * this request apart from others.
     */
    private static final int RC_ACCOUNT_PERM = 123;
    private static final String[] ALL_PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String TAG = HomeFragmentNew.class.getSimpleName();
    private ArrayList<YogaModel> mYogaModel,mPranayamModel,mMeditationModel,mKriyaModel,mMudraModel;
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPerference;
    private String foodKeys,herbsKeys,yogaKeys,pranayamaKeys,meditationKeys,kriyaKeys,mudraKeys;
    private ProgressBar progressBarFoods,progressBarHerbs,progressBarYogas,progressBarMeditation,progressBarKriya,progressBarMudra,progressBarPranayams;
    private TextView mLastTestTakenTextView, mSeeAllYogaTextView, mSeeAllPranayamTextView,mSeeAllMeditationTextView, mSeeAllKriyaTextView, mSeeAllMudraTextView;
    private RecyclerView mHomeProductRecyclerView, mTopYogasRecyclerView, mTopPranayamRecyclerView,mTopMeditationRecyclerView, mTopKriyaRecyclerView, mTopMudraRecyclerView ;

    private String mDosha = "";
    private RecyclerView mFavourableFoodsRecyclerView, mFavourableHerbsRecyclerView;
    private TextView mSeeAllHerbsTextView, mSeeAllFruitsTextView;
    private AppCompatImageView imgViewProfile, imgFilter, imgGlobalSearch;
    private ImageView imgOffers;
    RelativeLayout highlightLayout;
    private RelativeLayout layoutVikritiUnlock, layoutPrakritiUnlock;
    private LinearLayout layoutYoga, layoutPranayama, layoutMeditation, layoutKriya, layoutMudra,layoutRecommended,layoutUnlockRecommended,layoutHerbs;
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private ArrayList<GenericFoodModel> mGenericHerbsModels;

    LinearLayout layoutFoodsContainer, kaphaLayout, layoutKriyaContainer, layoutMeditationContainer;
    private LinearLayout LinearFoods,ll_mudra_redeem,ll_kriya_redeem,linearHighlight,linearAyurSeeds,linearSubscribe;
    private FoodTypesRecomended foodTypesRecomended;


    /**
     * Only isBothTestDone starts as true; isPrakritiTestTaken and isVikritiTestTaken start as
     * false, like any boolean field without an initializer.
     */
    private boolean isPrakritiTestTaken, isVikritiTestTaken, isBothTestDone = true;
    private TextView mDoshaAlertTextView;

    private PieChartView pieCharPrakriti, pieCharVikriti;
    CardView cardSpO2, cardPrashnaTest, cardRegisterNow;
    private CardView cardCCRYN;
    public TextView mSparshnaTestButton;
    private TextView mCompletePrashnaTestButton, txt_completePrakriti, txt_completeVikriti, mLastAssessmentLabel,
            textViewSpO2, textViewRegisterNow, txtViewDetailsWellness,txtSeeds,txt_recommended,txtUnlockRecommended,txtSubscribe;
    private AppCompatImageView imageSpO2Info;
    private String mGati;
    /**
     * Static, so one count is shared by every instance of this fragment and lasts as long as the
     * process.
     */
    public static int notiCount = 0;
    private String mLastAssessmentDate;
    private HashMap<String, Double> mAssessmentResults;

    private SharedPreferenceManager sharedPreferenceManager;
    private Boolean isGuestUser;
    private ProgressDialog progressDialog;
    private UserResultModel mUserResultModel;
    private String authToken;
    private boolean isLoginCalled = false;
    RelativeLayout layoutFoodUnlock;
    View contentView;
    private View view;
    private int calDate = 1;
    private boolean isSameDate = true;
    private ArrayList<String>highlightedDosha;
    private boolean isDoshaChanged = false;
    private String strCurrency;
    private String versionStatus;
    private int cversionCode;
    private String appVersionName;
    int seedQuantity = 0;
    // Seeds earned and spent, summed from the transaction history
    int earnedPoints;
    int spentPoints;
    private String osVersionName;
    private String deviceInfo;
    private String focusOn;
    private String myDosha = "",myPrakritiDosha = "";
    private final String[] PERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private int trackCounter = 0;


    /**
     * Shows the buy-seeds dialog for one SeedsDataModel. The dialog cannot be cancelled by back or
     * an outside touch, so only the close handler or the confirm handler ends it. Each opening
     * resets seedQuantity to 1, so a quantity from an earlier dialog is never carried over.
     */
    private void BuySeeds(final SeedsDataModel model) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        final Button btn_Confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        ImageView img_Close = (ImageView) dialog.findViewById(R.id.img_close);
        final TextView txtSeeds = (TextView) dialog.findViewById(R.id.txtSeeds);
        final TextView txtTotal = (TextView) dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = (TextView) dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = (TextView) dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = (TextView) dialog.findViewById(R.id.txtMinus);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMsg);
        txtMessage.setText(model.getMultiplesMessage());
        txtSeeds.setText(model.getMultiplesAmount());
        // The starting total is the model amount parsed as an int. A non-integer amount throws
        // NumberFormatException here, before the dialog is shown. For example, an amount of "99"
        // shows the total-due label, then the currency symbol, then 99.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due)+" "+getCurrency(strCurrency)+Integer.parseInt(model.getAmount()));
        txtBonus.setText(model.getBonusTitle()+"\n"+model.getBonusMessage());
        seedQuantity = 1;
        // The plus and minus handlers get the same TextViews and model, so they can update both
        // the seed count and the total in this dialog.
        txtPlus.setOnClickListener(v -> onSeedsPlusClicked(txtSeeds, model, txtTotal, v));
        txtMinus.setOnClickListener(v -> onSeedsMinusClicked(txtSeeds, model, txtTotal, v));

        btn_Confirm.setOnClickListener(v -> onConfirmSeedsClicked(dialog, model, v));

        img_Close.setOnClickListener(v -> onCloseSeedsDialog(dialog, v));

        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * The login call is made with an empty token. Only a successful HTTP response is read and
     * passed to parseLoginResponse. Network failures and read errors are only printed, and the
     * user sees nothing.
     */
    private void CheckDetails(String mobileNo, String countryCode, String fcmToken) {
        ApiClient.getClient("loginV2/", "").create(ApiInterface.class).getResponse(prepareHasMap(mobileNo, countryCode, fcmToken))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                // A ResponseBody can be read only once. The string is taken once
                                // here and handed on.
                                String otpResponse = response.body().string();
                                parseLoginResponse(otpResponse);

                            } catch (IOException e) {
                                e.printStackTrace();

                            }
                        }
                    }
                });
    }


    /**
     * Works out the seed balance from the transaction history and shows it in txtSeeds. The totals
     * are cleared before the request so a stale sum cannot show if the call fails. A failure is
     * silent and leaves txtSeeds unchanged.
     */
    private void GetHistory() {
        earnedPoints = 0;
        spentPoints = 0;
        ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }

            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // Cleared again on arrival, because the other GetHistory overload
                            // writes the same fields and may have run in between.
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                // matches() tests the whole string, so only a type of exactly
                                // "earn" counts as earned. Every other type, including unknown
                                // ones, is summed as spent.
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            // Balance is earned minus spent. For example, earning 50 and 20 and
                            // then spending 30 gives 40. This can go negative if spends are larger
                            // than earnings.
                            int redeemed = earnedPoints - spentPoints;
                            txtSeeds.setText(String.valueOf(redeemed));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches the balance the same way, then offers to unlock the locked item by redeeming seeds,
     * buying seeds, or entering a promo code. The from value picks the content kind, and "kriya"
     * and "mudra" are compared by exact string.
     */
    private void GetHistory(YogaModel model,String from) {
        ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            // Final, so the click lambdas below can capture the balance worked out
                            // for this dialog.
                            final int redeemed = earnedPoints - spentPoints;
                            SweetAlertDialog pDialog2 = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
                            LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                            final View dialogView = inflater1.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                            TextView txtDiscription = (TextView) dialogView.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = (TextView) dialogView.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = (TextView) dialogView.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = (TextView) dialogView.findViewById(R.id.txtCancel);

                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1)+" "+redeemed+" "+getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + model.getAccess_point());
                            // If the balance is below the item's access points, the button offers
                            // buying seeds instead of redeeming. For example, a balance of 30
                            // against an access point of 50 shows "buy and unlock". A balance of
                            // exactly 50 can redeem.
                            if(redeemed < Integer.parseInt(model.getAccess_point())){
                                txtRedeem.setText(getActivity().getResources().getString(R.string.buy_and_unlock));
                            } else {
                                txtRedeem.setText(getActivity().getResources().getString(R.string.redeem_and_unlock));
                            }



                            txtRedeem.setOnClickListener(v -> {
                                if (pDialog2.isShowing()) {
                                    pDialog2.dismiss();
                                }
                                // Checked again with the captured balance, so the action always
                                // matches the label set above.
                                if(redeemed < Integer.parseInt(model.getAccess_point())){
                                    getSeedsInfo();
                                } else {
                                    // Kriya and mudra items are unlocked with the id "0" instead
                                    // of the model's favorite id. The promo-code path below
                                    // follows the same rule.
                                    if(from.equals("kriya") || from.equals("mudra"))
                                        RedeemandUnlock(from, "0", model.getAccess_point(), "");
                                    else
                                        RedeemandUnlock(from, model.getFavorite_id(), model.getAccess_point(), "");
                                }

                            });
                            txtPromoCode.setOnClickListener(v -> {
                                if (pDialog2.isShowing()) {
                                    pDialog2.dismiss();
                                }
                                if(from.equals("kriya") || from.equals("mudra"))
                                    PromocodeDialog(from, "0", model.getAccess_point());
                                else
                                    PromocodeDialog(from, model.getFavorite_id(), model.getAccess_point());
                            });
                            txtCancel.setOnClickListener(v -> {
                                if (pDialog2.isShowing()) {
                                    pDialog2.dismiss();
                                }
                            });
                            pDialog2.setCustomView(dialogView);
                            // Unlike the buy dialog, this one can be dismissed by back or by a
                            // touch outside. Each button dismisses it first, and only if it is
                            // still showing.
                            pDialog2.setCancelable(true);
                            pDialog2.setCanceledOnTouchOutside((true));
                            pDialog2.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any unsuccessful HTTP status is reported to the user as having no internet.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Loads the kriya list for kriyaKeys. A network failure is ignored, so progressBarKriya keeps
     * showing. An error status or a parse exception hides it.
     */
    private void Kriya() {
        ApiInterface apiInterface = ApiClient.getClient("getKriyaiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Kriya: "+kriyaKeys);
        Call<ResponseBody> response = apiInterface.getResponse(prepareHashTypeMap(kriyaKeys));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String otpResponse = null;
                        // The check looks at the body object's toString(), not its content. The
                        // content itself is read once by string() on the next line.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            otpResponse = response.body().string();
                            parseKriyaResponse(otpResponse);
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
        });
    }

    /**
     * Same flow as Kriya, but for meditation. Here a network failure shows a toast, but only while
     * isFragmentUIActive() is true, so a detached fragment does not touch getActivity().
     */
    private void Meditation() {
        ApiInterface apiInterface = ApiClient.getClient("getMeditationiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Meditation: "+meditationKeys);
        Call<ResponseBody> response = apiInterface.getResponse(prepareHashTypeMap(meditationKeys));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String otpResponse;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            otpResponse = response.body().string();
                            parseMeditationResponse(otpResponse);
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
        });
    }

    /**
     * Same flow as Meditation, for the mudra list built from mudraKeys. On an error status or
     * exception, progressBarMudra is hidden and the list is left unchanged.
     */
    private void Mudra() {
        ApiInterface apiInterface = ApiClient.getClient("getMudraiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Mudra: "+mudraKeys);
        Call<ResponseBody> response = apiInterface.getResponse(prepareHashTypeMap(mudraKeys));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String otpResponse = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            otpResponse = response.body().string();
                            parseMudraResponse(otpResponse);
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
        });
    }


}
