/*
 * Searches the content catalogue for a typed phrase and shows the hits as horizontal rows grouped
 * by kind: yoga, pranayama, meditation, kriya, mudra, food and home remedies. It also runs the
 * point-based unlock flow for paid entries. getSearch stores the response in searchResult. The
 * inner adapters read their rows from it, and the Kriya and Mudra redeem banners and
 * RedeemandUnlock read it again later. Tapping a locked entry or banner fetches the transaction
 * history to compute a point balance, then offers to redeem points, enter a promo code, or buy
 * seeds through getSeedsInfo, BuySeeds and getSeedsOrder. Every server request sends a language id
 * of 2 when the stored LANGUAGE is "hi" and 1 otherwise, together with the auth token read in
 * onCreate.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.GenericHomeFoodAdapter;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.SearchDetailModel;
import com.projects.ayurythm.activities.models.SearchModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.SerachResponseModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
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
 * UI references are kept as fields so the asynchronous callbacks can switch section visibility
 * after a request returns. The item adapters are non-static inner classes, so their click handlers
 * can call GetHistory and startActivity on this activity directly.
 */
public class GlobalSearchActivity extends AppCompatActivity {

    private NestedScrollView nestedScroll;
    private TextView tv_see_all_yoga, tv_see_all_paranayama, tv_see_all_meditations, tv_see_all_kriya, tv_see_all_mudra,
            tv_see_all_foods, tv_see_all_remedies;
    private RecyclerView rv_top_yogas, rv_top_pranayama, rv_top_meditations, rv_top_kriya, rv_top_mudra, rv_top_foods, rv_top_remedies;
    private YogaListAdapter yogaListAdapter;
    private PranayamaListAdapter pranayamaListAdapter;
    private MeditationListAdapter meditationListAdapter;
    private KriyaListAdapter kriyaListAdapter;
    private MudraListAdapter mudraListAdapter;
    /**
     * Each layoutX wraps one result section and is shown or hidden per search. ll_kriya_redeem and
     * ll_mudra_redeem are banners shown in place of the Kriya and Mudra rows while those kinds are
     * locked. Clicking a banner leads to unlockKriyaMudra for the whole kind.
     */
    private LinearLayout layoutYoga, layoutPranayama, layoutMeditations, layoutKriya, layoutMudra, layoutFoods, layoutRemedies,
            ll_mudra_redeem, ll_kriya_redeem;
    private ImageView imageSearch;
    private Context context;
    private EditText editSearch;
    /**
     * Holds the last search response and stays null until the first onNext in getSearch. getSearch
     * reorders its detail lists in place, and RedeemandUnlock flips the redeemed flag of the first
     * Kriya or Mudra entry. Because the adapters hold these same lists, they see those changes.
     */
    private SearchModel searchResult;
    /**
     * Both values are read once in onCreate from the AyuRythm_sharedPreference store. mDosha falls
     * back to kapha and is sent with every search; authToken goes with every request.
     */
    private String mDosha, authToken;
    private ProgressDialog mProgressDialog;
    /**
     * Running totals rebuilt from zero in each transaction-history response by GetHistory and
     * unlockKriyaMudra. Their difference, earned minus spent, is the balance shown in the lock
     * dialog.
     */
    private int count_spent, count_earn;
    /**
     * Both flags start true. The first banner click for a kind sets its flag to false and stores
     * the first entry's access point in kriyaPoint or mudraPoint. Every later banner click in this
     * activity reuses that stored value instead of reading it again.
     */
    private boolean mudraFlag = true, kriyaFlag = true;
    /**
     * These stay "0" when no unredeemed first entry was found at click time. That "0" is then
     * passed as the cost to unlockKriyaMudra.
     */
    private String mudraPoint = "0", kriyaPoint = "0";
    /**
     * Set from the isListSearch intent extra in onCreate. It decides which search endpoint
     * getSearch calls.
     */
    private boolean isListSearch = false;

    /**
     * Checks a promo code with the referralcodeValidationV2 endpoint. Only when the JSON status is
     * exactly success does it call RedeemandUnlock with the same item, passing the code on as the
     * promocode field. Any other status shows the server message in a dismissible dialog.
     */
    private void Promocode(String ReferralCode, String favorite_type, String favorite_id, String access_point) {
        // The request body carries only referral_code and language_id, built by the one-argument
        // prepareHashTypePromoCode.
        Call<ResponseBody> call = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(ReferralCode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Only non-2xx HTTP responses reach the no-internet toast. An exception while
                // reading or parsing the body is caught and printed, and nothing is shown to the
                // user.
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            // string() consumes the body stream, so the JSON must be parsed from
                            // this jsonData rather than by reading the body again.
                            String jsonData = response.body().string();
                            JSONObject jsonObject = new JSONObject(jsonData);
                            // matches treats success as a regular expression; for plain letters it
                            // accepts only the exact string. For example, Success or success!
                            // falls through to the error dialog.
                            if (jsonObject.getString("status").matches("success")) {
                                RedeemandUnlock(favorite_type, favorite_id, access_point, ReferralCode);
                            } else {
                                // The error dialog has an empty title and puts the server message
                                // into the raw_sweet_custom layout. Its OK button only dismisses
                                // it.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText("").
                                        setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                            if (sweetAlertDialog1.isShowing()) {
                                                sweetAlertDialog1.dismiss();
                                            }
                                        }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).
                                        setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View customView1 = inflater1.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription1 = customView1.findViewById(R.id.txtDiscription);
                                txtDiscription1.setText(jsonObject.getString("message"));
                                sweetAlertDialog.setCustomView(customView1);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Shows a dialog with a promo-code field that the back key and outside taps cannot close, so
     * Okay or Cancel must end it. While the trimmed text is empty, Okay only shows a toast and the
     * dialog stays open. Otherwise the dialog closes and the code goes to Promocode for the given
     * item.
     */
    private void PromocodeDialog(String favorite_type, String favorite_id, String access_point) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        EditText editPromocode = customView.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(editPromocode.getText().toString().trim())) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
                // The text sent is taken without trimming, although the emptiness check above used
                // the trimmed text. So "  ABC " passes the check and is sent with its spaces.
                Promocode(editPromocode.getText().toString(), favorite_type, favorite_id, access_point);
            } else {
                Toast.makeText(context, R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });
        txtCancel.setOnClickListener(view -> {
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
     * Asks IndividualDataUnlockV2 to unlock one item, or a whole Kriya or Mudra kind when
     * favorite_id is "0". Callers pass the item's access points and either an empty promo code or
     * a validated one. On success it shows a toast and refreshes the affected sections. On any
     * other status it shows the server message in a dialog.
     */
    private void RedeemandUnlock(String favorite_type, String favorite_id, String access_point, String Promocode) {
        Call<ResponseBody> call = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(favorite_type,
                favorite_id, access_point, Promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String jsonData = response.body().string();
                            JSONObject jsonObject = new JSONObject(jsonData);
                            if (jsonObject.getString("status").matches("success")) {
                                // isSubscribe is read only after a success status. If the key is
                                // missing, getString throws a JSONException; the catch absorbs it,
                                // so no toast or refresh happens.
                                if (jsonObject.getString("isSubscribe").equals("1")) {
                                    Toast toast = Toast.makeText(context, jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                                    toast.show();
                                } else {
                                    // Kinds are compared without regard to case. A favorite_type
                                    // outside these five shows no toast but still goes through the
                                    // refresh below.
                                    if (favorite_type.equalsIgnoreCase("yoga")) {
                                        Toast toast = Toast.makeText(context, getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                        Toast toast = Toast.makeText(context, getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                        Toast toast = Toast.makeText(context, getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("kriya")) {
                                        Toast toast = Toast.makeText(context, getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favorite_type.equalsIgnoreCase("mudra")) {
                                        Toast toast = Toast.makeText(context, getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                }
                                // After an unlock, the Kriya and Mudra sections are re-evaluated
                                // and rebound here; for the other kinds the search runs again, so
                                // the unlocked item opens.
                                if (!favorite_type.equalsIgnoreCase("kriya") && !favorite_type.equalsIgnoreCase("mudra")) {
                                    // getSearch is asynchronous, so the loop below still works on
                                    // the current searchResult. The new response replaces it and
                                    // rebinds every section when it arrives.
                                    getSearch(editSearch.getText().toString().trim());
                                }
                                // Only the Kriya and Mudra groups are rebound here; the other
                                // groups in the stored result are skipped by the type checks.
                                for (int i = 0; i < searchResult.getResponse().size(); i++) {
                                    if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Kriya")) {
                                        if (searchResult.getResponse().get(i).getCount() != 0) {
                                            layoutKriya.setVisibility(View.VISIBLE);
                                            if (searchResult.getResponse().get(i).getDetails().size() != 0) {
                                                // Marking the first Kriya entry redeemed makes the
                                                // lock test below take its unlocked branch. That
                                                // branch hides the banner, shows the row and stores
                                                // KRIYA_LOCK as false.
                                                if (favorite_type.equalsIgnoreCase("kriya")) {
                                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                                    sharedPrefUtil.saveBoolean("KRIYA_LOCK", false);
                                                    searchResult.getResponse().get(i).getDetails().get(0).setRedeemed(true);
                                                }
                                                // The kind counts as locked only if its first entry
                                                // is unredeemed and has an access point other than
                                                // "0". Example: redeemed false with access point 25
                                                // shows the banner; access point 0 shows the list
                                                // even when unredeemed.
                                                if (!searchResult.getResponse().get(i).getDetails().get(0).isRedeemed() && !searchResult.getResponse().get(i).
                                                        getDetails().get(0).getAccessPoint().equalsIgnoreCase("0")) {
                                                    ll_kriya_redeem.setVisibility(View.VISIBLE);
                                                    rv_top_kriya.setVisibility(View.GONE);
                                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                                    sharedPrefUtil.saveBoolean("KRIYA_LOCK", true);
                                                } else {
                                                    ll_kriya_redeem.setVisibility(View.GONE);
                                                    rv_top_kriya.setVisibility(View.VISIBLE);
                                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                                    sharedPrefUtil.saveBoolean("KRIYA_LOCK", false);
                                                }
                                            }
                                            // A fresh adapter over the same details list is bound
                                            // even when the banner hides the row, so the row is
                                            // already filled when it becomes visible.
                                            kriyaListAdapter = new KriyaListAdapter(context, searchResult.getResponse().get(i).getDetails());
                                            rv_top_kriya.setAdapter(kriyaListAdapter);
                                            kriyaListAdapter.notifyDataSetChanged();
                                        } else {
                                            layoutKriya.setVisibility(View.GONE);
                                        }
                                    } else if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Mudra")) {
                                        if (searchResult.getResponse().get(i).getCount() != 0) {
                                            layoutMudra.setVisibility(View.VISIBLE);
                                            if (searchResult.getResponse().get(i).getDetails().size() != 0) {
                                                // Unlike the Kriya branch, only the redeemed flag is
                                                // set here. MUDRA_LOCK is then written by the shared
                                                // lock test that follows.
                                                if (favorite_type.equalsIgnoreCase("mudra")) {
                                                    searchResult.getResponse().get(i).getDetails().get(0).setRedeemed(true);
                                                }
                                                if (!searchResult.getResponse().get(i).getDetails().get(0).isRedeemed() && !searchResult.getResponse().get(i).getDetails().get(0).
                                                        getAccessPoint().equalsIgnoreCase("0")) {
                                                    ll_mudra_redeem.setVisibility(View.VISIBLE);
                                                    rv_top_mudra.setVisibility(View.GONE);
                                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                                    sharedPrefUtil.saveBoolean("MUDRA_LOCK", true);
                                                } else {
                                                    ll_mudra_redeem.setVisibility(View.GONE);
                                                    rv_top_mudra.setVisibility(View.VISIBLE);
                                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                                    sharedPrefUtil.saveBoolean("MUDRA_LOCK", false);
                                                }
                                            }
                                            mudraListAdapter = new MudraListAdapter(context, searchResult.getResponse().get(i).getDetails());
                                            rv_top_mudra.setAdapter(mudraListAdapter);
                                            mudraListAdapter.notifyDataSetChanged();
                                        } else {
                                            layoutMudra.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText("").
                                        setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                            if (sweetAlertDialog1.isShowing()) {
                                                sweetAlertDialog1.dismiss();
                                            }
                                        }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).
                                        setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View customView1 = inflater1.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription1 = customView1.findViewById(R.id.txtDiscription);
                                txtDiscription1.setText(jsonObject.getString("message"));
                                sweetAlertDialog.setCustomView(customView1);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Pack count shared between the BuySeeds dialog and its button listeners. It lives in a field
     * because the anonymous listeners change it after BuySeeds returns.
     */
    private int currentCounter = 0;
    /**
     * Currency code chosen by getSeedsInfo before BuySeeds runs. getCurrency and getSeedsOrder
     * both read it.
     */
    private String strCurrency;

    /**
     * Shows a full-window dialog for buying seeds in whole packs, starting at one pack. The back
     * key cannot close it, so close or confirm must end it. Plus and minus change currentCounter
     * and redraw the seed count and price. Example with a pack of 100 seeds for 50: three taps on
     * plus give counter 4, 400 seeds and a total due of 200.
     */
    private void BuySeeds(SeedsDataModel seedsDataModel) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView seeds = dialog.findViewById(R.id.txtSeeds);
        TextView total = dialog.findViewById(R.id.txtTotal);
        TextView bonusDetail = dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);
        TextView tv_Msg = dialog.findViewById(R.id.txtMsg);
        tv_Msg.setText(seedsDataModel.getMultiplesMessage());

        // The first display shows one pack: getMultiplesAmount as the seed count and getAmount as
        // the price. The price is parsed to int, so a non-numeric amount throws here before the
        // dialog is shown.
        seeds.setText(seedsDataModel.getMultiplesAmount());
        total.setText(getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(seedsDataModel.getAmount()));
        bonusDetail.setText(seedsDataModel.getBonusTitle() + "\n" + seedsDataModel.getBonusMessage());

        // Reset every time because the counter is a shared field. Without this, a second purchase
        // would start at the previous dialog's count.
        currentCounter = 1;

        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentCounter++;
                seeds.setText(Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter + "");
                total.setText(GlobalSearchActivity.this.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + currentCounter *
                        Integer.parseInt(seedsDataModel.getAmount()));
            }
        });

        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never drops below one pack, so minus at 1 does nothing.
                if (currentCounter != 1) {
                    currentCounter--;
                    seeds.setText(Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter + "");
                    total.setText(GlobalSearchActivity.this.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + currentCounter *
                            Integer.parseInt(seedsDataModel.getAmount()));
                }
            }
        });

        btn_confirm.setOnClickListener(v -> {
            dialog.dismiss();

            // The bonus applies only when the total price reaches getMinimumBonusAmount. Example:
            // minimum 100 with a price of 50; counter 2 gives 100, which is not below 100, so the
            // bonus applies, while counter 1 gives 50 and no bonus.
            if (Integer.parseInt(seedsDataModel.getMinimumBonusAmount()) <= currentCounter * Integer.parseInt(seedsDataModel.getAmount())) {
                // Bonus seeds are a percentage of the bought seeds, computed in int with the
                // division last, so fractions are dropped. Example: counter 3, pack 100,
                // percentage 10 gives 3*100*10/100 = 30. Counter 1, pack 25, percentage 10 gives
                // 250/100 = 2.
                int bonusSeeds = currentCounter * Integer.parseInt(seedsDataModel.getMultiplesAmount()) * Integer.parseInt(seedsDataModel.getBonusPercentage()) / 100;
                // Arguments are, in order, pack size, pack price, pack count, total price, total
                // seeds and bonus percentage, with the computed bonus seeds last. The two branches
                // differ only in that last value.
                getSeedsOrder(seedsDataModel.getMultiplesAmount(),
                        seedsDataModel.getAmount(),
                        currentCounter,
                        currentCounter * Integer.parseInt(seedsDataModel.getAmount()),
                        Integer.parseInt(seedsDataModel.getMultiplesAmount())
                                * currentCounter,
                        seedsDataModel.getBonusPercentage(),
                        bonusSeeds
                );
            } else {
                getSeedsOrder(seedsDataModel.getMultiplesAmount(),
                        seedsDataModel.getAmount(),
                        currentCounter,
                        currentCounter * Integer.parseInt(seedsDataModel.getAmount()),
                        Integer.parseInt(seedsDataModel.getMultiplesAmount())
                                * currentCounter,
                        seedsDataModel.getBonusPercentage(),
                        0
                );
            }

        });

        // Closing only dismisses the dialog; no order is placed, and currentCounter keeps its
        // value until the next dialog resets it.
        img_close.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Returns "$" only when code is exactly USD; INR and any other code keep the default symbol.
     * The code is the strCurrency set by getSeedsInfo before it calls BuySeeds, so it is not null
     * on this path.
     */
    private String getCurrency(String code) {
        String currencySymbol = "\u20B9";
        if (!code.equals("INR") && code.equals("USD")) {
            currencySymbol = "$";
        }
        return currencySymbol;
    }

    /**
     * Fetches the transaction history, works out the point balance and shows the content-locked
     * dialog for one Yoga, Pranayama or Meditation item. The redeem button buys seeds via
     * getSeedsInfo when the balance is below the item's access point. Otherwise it redeems points
     * through RedeemandUnlock with an empty promo code. The promo button opens PromocodeDialog for
     * the same item.
     */
    private void GetHistory(String favorite_type, YogaModel yogaModel) {
        Call<TransactionHistoryModel> call = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).
                getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            count_earn = 0;
                            count_spent = 0;
                            // Every entry whose type is not exactly earn counts as spent. Example:
                            // earn 50, earn 30 and one other entry of 20 give a balance of 60, so
                            // an item costing 75 gets the buy option.
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    // Points are parsed as int. A non-numeric value throws, the
                                    // catch absorbs it and no lock dialog appears.
                                    count_earn = count_earn + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    count_spent = count_spent + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            int finalCount = count_earn - count_spent;

                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
                            LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View customView1 = inflater1.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = customView1.findViewById(R.id.txtTitle);
                            TextView txtDiscription1 = customView1.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = customView1.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = customView1.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = customView1.findViewById(R.id.txtCancel);
                            txtTitle.setText(context.getResources().getString(R.string.content_locked));
                            txtDiscription1.setText(getString(R.string.content_locked_desc_1) + " " + finalCount + " " + getString(R.string.content_locked_desc_2) + " " +
                                    yogaModel.getAccess_point());
                            // The label test and the click test compare the same captured balance
                            // and access point, so the button text always matches what a click
                            // does.
                            if (finalCount < Integer.parseInt(yogaModel.getAccess_point())) {
                                txtRedeem.setText(getResources().getString(R.string.buy_and_unlock));
                            } else {
                                txtRedeem.setText(getResources().getString(R.string.redeem_and_unlock));
                            }
                            // Each button dismisses the lock dialog before starting the next step,
                            // so only one dialog is on screen at a time.
                            txtRedeem.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                if (finalCount < Integer.parseInt(yogaModel.getAccess_point())) {
                                    getSeedsInfo();
                                } else {
                                    RedeemandUnlock(favorite_type, yogaModel.getFavorite_id(), yogaModel.getAccess_point(), "");
                                }
                            });
                            txtPromoCode.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                PromocodeDialog(favorite_type, yogaModel.getFavorite_id(), yogaModel.getAccess_point());
                            });
                            txtCancel.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                            sweetAlertDialog.setCustomView(customView1);
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }


    /**
     * Binds views, reads the saved language, token and dosha, and wires the search triggers and
     * both redeem banners. No search runs until the user submits text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);
        context = this;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The LANGUAGE value, defaulting to en, is the same key the request builders later map to
        // language id 1 or 2.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        isListSearch = getIntent().getBooleanExtra("isListSearch", false);

        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        mDosha = preferences.getString("dosha", "kapha");

        // The close icon only finishes the activity; pending requests are not cancelled here.
        findViewById(R.id.imageViewClose).setOnClickListener(view -> finish());
        imageSearch = findViewById(R.id.imageSearch);
        editSearch = findViewById(R.id.editSearch);

        nestedScroll = findViewById(R.id.nestedScroll);
        ll_mudra_redeem = findViewById(R.id.ll_mudra_redeem);
        ll_kriya_redeem = findViewById(R.id.ll_kriya_redeem);
        layoutYoga = findViewById(R.id.layoutYoga);
        layoutPranayama = findViewById(R.id.layoutPranayama);
        layoutMeditations = findViewById(R.id.layoutMeditation);
        layoutKriya = findViewById(R.id.layoutKriya);
        layoutMudra = findViewById(R.id.layoutMudra);
        layoutFoods = findViewById(R.id.layoutFoods);
        layoutRemedies = findViewById(R.id.layoutRemedies);
        tv_see_all_yoga = findViewById(R.id.tv_see_all_yoga);
        tv_see_all_paranayama = findViewById(R.id.tv_see_all_pranayam);
        tv_see_all_meditations = findViewById(R.id.tv_see_all_meditation);
        tv_see_all_kriya = findViewById(R.id.tv_see_all_Kriya);
        tv_see_all_mudra = findViewById(R.id.tv_see_all_Mudra);
        tv_see_all_foods = findViewById(R.id.tv_see_all_foods);
        tv_see_all_remedies = findViewById(R.id.tv_see_all_remedies);
        // See-all links use INVISIBLE rather than GONE, so they keep their space in the section
        // headers.
        tv_see_all_yoga.setVisibility(View.INVISIBLE);
        tv_see_all_paranayama.setVisibility(View.INVISIBLE);
        tv_see_all_meditations.setVisibility(View.INVISIBLE);
        tv_see_all_kriya.setVisibility(View.INVISIBLE);
        tv_see_all_mudra.setVisibility(View.INVISIBLE);
        tv_see_all_foods.setVisibility(View.INVISIBLE);
        tv_see_all_remedies.setVisibility(View.INVISIBLE);
        rv_top_yogas = findViewById(R.id.rv_top_yogas);
        rv_top_pranayama = findViewById(R.id.rv_top_pranayams);
        rv_top_meditations = findViewById(R.id.rv_top_meditation);
        rv_top_kriya = findViewById(R.id.rv_top_Kriya);
        rv_top_mudra = findViewById(R.id.rv_top_Mudra);
        rv_top_foods = findViewById(R.id.rv_top_foods);
        rv_top_remedies = findViewById(R.id.rv_top_remedies);
        // Every result row scrolls horizontally. A RecyclerView lays out nothing without a layout
        // manager, so these are set before any adapter is bound in getSearch.
        rv_top_yogas.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_top_pranayama.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_top_meditations.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_top_kriya.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_top_mudra.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_top_foods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_top_remedies.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to the system. Empty or blank input shows a toast and keeps focus on the field
        // instead of searching.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    Toast.makeText(context, getString(R.string.enter_search_text), Toast.LENGTH_SHORT).show();
                    editSearch.requestFocus();
                } else {
                    getSearch(editSearch.getText().toString().trim());
                    hideKeyboard(this);
                }
                handled = true;
            }
            return handled;
        });

        // The search icon applies the same blank check and sends the same trimmed text as the
        // keyboard action.
        imageSearch.setOnClickListener(view -> {
            if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                Toast.makeText(context, getString(R.string.enter_search_text), Toast.LENGTH_SHORT).show();
                editSearch.requestFocus();
            } else {
                getSearch(editSearch.getText().toString().trim());
                hideKeyboard(this);
            }
        });

        // Reads the first Kriya entry's access point, but only on the first click while kriyaFlag
        // is true and that entry is unredeemed. A Kriya group with count 0 hides the section
        // instead. The lock dialog for the whole kind then comes from unlockKriyaMudra.
        ll_kriya_redeem.setOnClickListener(v -> {
            for (int i = 0; i < searchResult.getResponse().size(); i++) {
                if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Kriya")) {
                    if (searchResult.getResponse().get(i).getCount() != 0) {
                        if (searchResult.getResponse().get(i).getDetails().size() != 0) {
                            if (!searchResult.getResponse().get(i).getDetails().get(0).isRedeemed() && kriyaFlag) {
                                kriyaFlag = false;
                                kriyaPoint = searchResult.getResponse().get(i).getDetails().get(0).getAccessPoint();
                            }
                        }
                    } else {
                        layoutKriya.setVisibility(View.GONE);
                    }
                }
            }
            // If nothing was captured, kriyaPoint is still "0", which unlockKriyaMudra parses as a
            // cost of 0. With any balance of zero or more, the dialog then offers redeem rather
            // than buy.
            unlockKriyaMudra(kriyaPoint, "kriya");
        });

        // The same lookup as the Kriya banner, using mudraFlag and mudraPoint for the Mudra group.
        ll_mudra_redeem.setOnClickListener(v -> {
            for (int i = 0; i < searchResult.getResponse().size(); i++) {
                if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Mudra")) {
                    if (searchResult.getResponse().get(i).getCount() != 0) {
                        if (searchResult.getResponse().get(i).getDetails().size() != 0) {
                            if (!searchResult.getResponse().get(i).getDetails().get(0).isRedeemed() && mudraFlag) {
                                mudraFlag = false;
                                mudraPoint = searchResult.getResponse().get(i).getDetails().get(0).getAccessPoint();
                            }
                        }
                    } else {
                        layoutMudra.setVisibility(View.GONE);
                    }
                }
            }
            unlockKriyaMudra(mudraPoint, "mudra");
        });

    }

    /**
     * Works out the balance and shows the lock dialog the same way GetHistory does, but for a
     * whole Kriya or Mudra kind. The cost is the access_point passed in, and the unlock is
     * requested with favorite_id "0". Redeem goes to RedeemandUnlock, buy to getSeedsInfo, and the
     * promo button to PromocodeDialog with the same "0" id.
     */
    private void unlockKriyaMudra(String access_point, String favorite_type) {
        Call<TransactionHistoryModel> call = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).
                getTransactionHistory(prepareHashTypePromoCode());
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
                                    count_earn = count_earn + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    count_spent = count_spent + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            int finalCount = count_earn - count_spent;

                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
                            LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View customView1 = inflater1.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = customView1.findViewById(R.id.txtTitle);
                            TextView txtDiscription1 = customView1.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = customView1.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = customView1.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = customView1.findViewById(R.id.txtCancel);
                            txtTitle.setText(context.getResources().getString(R.string.content_locked));
                            txtDiscription1.setText(context.getString(R.string.content_locked_desc_1) + " " + finalCount + " " + context.getString(R.string.content_locked_desc_2) + " " +
                                    access_point);
                            // access_point is parsed as int. A non-numeric value throws inside the
                            // try, so the catch leaves no dialog on screen.
                            if (finalCount < Integer.parseInt(access_point)) {
                                txtRedeem.setText(getResources().getString(R.string.buy_and_unlock));
                            } else {
                                txtRedeem.setText(getResources().getString(R.string.redeem_and_unlock));
                            }
                            txtRedeem.setOnClickListener(view -> {

                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                if (finalCount < Integer.parseInt(access_point)) {
                                    getSeedsInfo();
                                } else {
                                    RedeemandUnlock(favorite_type, "0", access_point, "");
                                }
                            });
                            txtPromoCode.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                PromocodeDialog(favorite_type, "0", access_point);
                            });
                            txtCancel.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                            sweetAlertDialog.setCustomView(customView1);
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Sends the request on the io scheduler and handles the result on the main thread, replacing
     * searchResult and rebuilding each section from its group type. Types match without regard to
     * case, and unknown types are ignored. A group with count 0 hides its section. The progress
     * dialog is cancelled in onNext, onError and onComplete alike.
     */
    @SuppressLint("CheckResult")
    private void getSearch(String searchTxt) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String Language_id;
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            Language_id = "2";
        } else {
            Language_id = "1";
        }

        // Shown non-cancelable, so the screen stays blocked until one of the observer callbacks
        // cancels it.
        ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // isListSearch selects the list search call instead of the global search call
        Observable<SearchModel> observable;
        if (isListSearch) {
            observable = apiInterface.listSearch(searchTxt, mDosha, Language_id, authToken);
        } else {
            observable = apiInterface.globalSearch(searchTxt, mDosha, Language_id, authToken);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SearchModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SearchModel searchModel) {
                progressDialog.cancel();
                // Only sections whose group type is in this response are touched. A section from
                // an earlier search stays as it was if the new response has no group of that type.
                searchResult = searchModel;
                nestedScroll.setVisibility(View.VISIBLE);
                for (int i = 0; i < searchResult.getResponse().size(); i++) {
                    if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Yoga")) {
                        if (searchResult.getResponse().get(i).getCount() != 0) {
                            layoutYoga.setVisibility(View.VISIBLE);
                            /* Unlocked items first, locked ones last */
                            List<SearchDetailModel> unLockedList = new ArrayList<>();
                            List<SearchDetailModel> lockedList = new ArrayList<>();

                            // Lock test: an entry is locked when it is not redeemed and its access
                            // point is not "0". The split keeps server order within each part.
                            // Example: [A locked, B free, C locked] becomes [B, A, C].
                            for (int j = 0; j < searchResult.getResponse().get(i).getDetails().size(); j++) {
                                SearchDetailModel searchDetailModel = searchResult.getResponse().get(i).getDetails().get(j);
                                if (!searchDetailModel.isRedeemed() && !searchDetailModel.getAccessPoint().equalsIgnoreCase("0")) {
                                    lockedList.add(searchDetailModel);
                                } else {
                                    unLockedList.add(searchDetailModel);
                                }
                            }
                            // The details list is rewritten in place, so the adapter and any later
                            // read of searchResult both see the new order.
                            searchResult.getResponse().get(i).getDetails().clear();
                            searchResult.getResponse().get(i).getDetails().addAll(unLockedList);
                            searchResult.getResponse().get(i).getDetails().addAll(lockedList);

                            yogaListAdapter = new YogaListAdapter(context, searchResult.getResponse().get(i).getDetails());
                            rv_top_yogas.setAdapter(yogaListAdapter);
                            yogaListAdapter.notifyDataSetChanged();
                        } else {
                            layoutYoga.setVisibility(View.GONE);
                        }
                    } else if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Pranayama")) {
                        if (searchResult.getResponse().get(i).getCount() != 0) {
                            layoutPranayama.setVisibility(View.VISIBLE);
                            // Same ordering as the Yoga group: unlocked entries first, locked ones
                            // last, each in server order.
                            List<SearchDetailModel> unLockedList = new ArrayList<>();
                            List<SearchDetailModel> lockedList = new ArrayList<>();

                            for (int j = 0; j < searchResult.getResponse().get(i).getDetails().size(); j++) {
                                SearchDetailModel searchDetailModel = searchResult.getResponse().get(i).getDetails().get(j);
                                if (!searchDetailModel.isRedeemed() && !searchDetailModel.getAccessPoint().equalsIgnoreCase("0")) {
                                    lockedList.add(searchDetailModel);
                                } else {
                                    unLockedList.add(searchDetailModel);
                                }
                            }
                            searchResult.getResponse().get(i).getDetails().clear();
                            searchResult.getResponse().get(i).getDetails().addAll(unLockedList);
                            searchResult.getResponse().get(i).getDetails().addAll(lockedList);

                            pranayamaListAdapter = new PranayamaListAdapter(context, searchResult.getResponse().get(i).getDetails());
                            rv_top_pranayama.setAdapter(pranayamaListAdapter);
                            pranayamaListAdapter.notifyDataSetChanged();
                        } else {
                            layoutPranayama.setVisibility(View.GONE);
                        }
                    } else if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Meditation")) {
                        if (searchResult.getResponse().get(i).getCount() != 0) {
                            layoutMeditations.setVisibility(View.VISIBLE);

                            // Same ordering again for Meditation. The adapter's lock overlay then
                            // marks the entries placed at the end.
                            List<SearchDetailModel> unLockedList = new ArrayList<>();
                            List<SearchDetailModel> lockedList = new ArrayList<>();

                            for (int j = 0; j < searchResult.getResponse().get(i).getDetails().size(); j++) {
                                SearchDetailModel searchDetailModel = searchResult.getResponse().get(i).getDetails().get(j);
                                if (!searchDetailModel.isRedeemed() && !searchDetailModel.getAccessPoint().equalsIgnoreCase("0")) {
                                    lockedList.add(searchDetailModel);
                                } else {
                                    unLockedList.add(searchDetailModel);
                                }
                            }
                            searchResult.getResponse().get(i).getDetails().clear();
                            searchResult.getResponse().get(i).getDetails().addAll(unLockedList);
                            searchResult.getResponse().get(i).getDetails().addAll(lockedList);

                            meditationListAdapter = new MeditationListAdapter(context, searchResult.getResponse().get(i).getDetails());
                            rv_top_meditations.setAdapter(meditationListAdapter);
                            meditationListAdapter.notifyDataSetChanged();
                        } else {
                            layoutMeditations.setVisibility(View.GONE);
                        }
                    } else if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Kriya")) {
                        // Kriya entries are not reordered. The whole section is locked or shown by
                        // the first entry's redeemed flag alone, and KRIYA_LOCK in SharedPrefUtil
                        // stores that state. An empty details list leaves banner and row
                        // visibility unchanged.
                        if (searchResult.getResponse().get(i).getCount() != 0) {
                            if (searchResult.getResponse().get(i).getDetails().size() != 0) {
                                if (!searchResult.getResponse().get(i).getDetails().get(0).isRedeemed()) {
                                    ll_kriya_redeem.setVisibility(View.VISIBLE);
                                    rv_top_kriya.setVisibility(View.GONE);
                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                    sharedPrefUtil.saveBoolean("KRIYA_LOCK", true);
                                } else {
                                    ll_kriya_redeem.setVisibility(View.GONE);
                                    rv_top_kriya.setVisibility(View.VISIBLE);
                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                    sharedPrefUtil.saveBoolean("KRIYA_LOCK", false);
                                }
                            }
                            layoutKriya.setVisibility(View.VISIBLE);
                            kriyaListAdapter = new KriyaListAdapter(context, searchResult.getResponse().get(i).getDetails());
                            rv_top_kriya.setAdapter(kriyaListAdapter);
                            kriyaListAdapter.notifyDataSetChanged();
                        } else {
                            layoutKriya.setVisibility(View.GONE);
                        }
                    } else if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Mudra")) {
                        // Mudra follows the same first-entry rule and stores its state as
                        // MUDRA_LOCK.
                        if (searchResult.getResponse().get(i).getCount() != 0) {
                            if (searchResult.getResponse().get(i).getDetails().size() != 0) {
                                if (!searchResult.getResponse().get(i).getDetails().get(0).isRedeemed()) {
                                    ll_mudra_redeem.setVisibility(View.VISIBLE);
                                    rv_top_mudra.setVisibility(View.GONE);
                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                    sharedPrefUtil.saveBoolean("MUDRA_LOCK", true);
                                } else {
                                    ll_mudra_redeem.setVisibility(View.GONE);
                                    rv_top_mudra.setVisibility(View.VISIBLE);
                                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(GlobalSearchActivity.this);
                                    sharedPrefUtil.saveBoolean("MUDRA_LOCK", false);
                                }
                            }
                            layoutMudra.setVisibility(View.VISIBLE);
                            mudraListAdapter = new MudraListAdapter(context, searchResult.getResponse().get(i).getDetails());
                            rv_top_mudra.setAdapter(mudraListAdapter);
                            mudraListAdapter.notifyDataSetChanged();
                        } else {
                            layoutMudra.setVisibility(View.GONE);
                        }
                    } else if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("Food")) {
                        // Food entries are copied field by field into GenericFoodModel, the type
                        // GenericHomeFoodAdapter takes. Category and category image are both
                        // filled with "-".
                        if (searchResult.getResponse().get(i).getCount() != 0) {
                            ArrayList<GenericFoodModel> genericFoodModelList = new ArrayList<>();
                            List<SearchDetailModel> searchDetailModelList = searchResult.getResponse().get(i).getDetails();
                            for (int j = 0; j < searchDetailModelList.size(); j++) {
                                GenericFoodModel genericFoodModel = new GenericFoodModel();
                                genericFoodModel.setId(searchDetailModelList.get(j).getId());
                                genericFoodModel.setFavorite_id(searchDetailModelList.get(j).getFavoriteId());
                                genericFoodModel.setFoodName(searchDetailModelList.get(j).getFoodName());
                                genericFoodModel.setFoodTypeId(searchDetailModelList.get(j).getFoodTypeId());
                                genericFoodModel.setItemType(searchDetailModelList.get(j).getItemType());
                                genericFoodModel.setUrl(searchDetailModelList.get(j).getUrl());
                                genericFoodModel.setImage(searchDetailModelList.get(j).getImage());
                                genericFoodModel.setVerticalImage(searchDetailModelList.get(j).getVerticalImage());
                                genericFoodModel.setBenefits(searchDetailModelList.get(j).getBenefits());
                                genericFoodModel.setFood_properties(searchDetailModelList.get(j).getFoodProperties());
                                genericFoodModel.setSeasons(searchDetailModelList.get(j).getSeasons());
                                genericFoodModel.setWhenToEat(searchDetailModelList.get(j).getWhenToEat());
                                genericFoodModel.setFoodStatus(searchDetailModelList.get(j).getFoodStatus());
                                genericFoodModel.setStatus(searchDetailModelList.get(j).getStatus());
                                genericFoodModel.setStar(searchDetailModelList.get(j).getStar());
                                genericFoodModel.setCategory("-");
                                genericFoodModel.setCategoryimage("-");
                                genericFoodModelList.add(genericFoodModel);
                            }
                            layoutFoods.setVisibility(View.VISIBLE);
                            // This adapter gets its own freshly built list, so later changes to
                            // searchResult do not reach it.
                            RecyclerView.Adapter adapter = new GenericHomeFoodAdapter(context, genericFoodModelList);
                            rv_top_foods.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            layoutFoods.setVisibility(View.GONE);
                        }
                    } else if (searchResult.getResponse().get(i).getType().equalsIgnoreCase("homeremedies")) {
                        if (searchResult.getResponse().get(i).getCount() != 0) {
                            layoutRemedies.setVisibility(View.VISIBLE);
                            // The remedy adapter receives the whole group; each of its details is
                            // one remedy category tile.
                            FavouriteRemedyCategoryAdapter adapter =
                                    new FavouriteRemedyCategoryAdapter(context, searchResult.getResponse().get(i));
                            rv_top_remedies.setAdapter(adapter);
                        } else {
                            layoutRemedies.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error only closes the progress dialog; results from any earlier search stay
                // on screen.
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // INR is used only when the device time zone id is exactly Asia/Kolkata; any other zone
        // gives USD. The value stays in strCurrency for BuySeeds, getCurrency and getSeedsOrder.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        String Language_id;
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            Language_id = "2";
        } else {
            Language_id = "1";
        }
        final ProgressDialog progressDoalog = ProgressDialog.show(this, null, getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getSeedsInfo(strCurrency, Language_id, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoModel) {
                progressDoalog.cancel();
                // Only the first pack of a success response is offered. An empty data list shows
                // nothing, and any other status is shown as a toast.
                if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                    if (seedsInfoModel.getData().size() != 0) {
                        BuySeeds(seedsInfoModel.getData().get(0));
                    }
                } else {
                    Toast.makeText(GlobalSearchActivity.this, seedsInfoModel.getStatus() + "", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                progressDoalog.cancel();

            }

            @Override
            public void onComplete() {
                progressDoalog.cancel();
            }
        });
    }

    /**
     * Creates an order for the chosen packs, sending every amount as a string together with
     * strCurrency from getSeedsInfo. On success it opens RazorPayActivity with the order id and
     * fromSeeds set to true. TotalSeeds is the bought seeds plus the bonus, so 300 bought with a
     * bonus of 30 sends "330".
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String amount, String txn_amount, int quantity, int total_amount, int totalSeeds,
            String bonusPercentage, int bonusAmount) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        String Language_id;
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            Language_id = "2";
        } else {
            Language_id = "1";
        }
        final ProgressDialog progressDoalog = ProgressDialog.show(this, null, getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getSeedsInfoOrderID(amount, txn_amount, String.valueOf(quantity), String.valueOf(total_amount), strCurrency, String.valueOf(totalSeeds),
                bonusPercentage, String.valueOf(bonusAmount), Language_id, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoModel) {
                progressDoalog.cancel();
                if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                    startActivity(new Intent(GlobalSearchActivity.this, RazorPayActivity.class).putExtra("orderId", seedsInfoModel.getOrder_id()).putExtra("TotalSeeds", String.valueOf(totalSeeds + bonusAmount)).putExtra("fromSeeds",
                    true));
                } else {
                    // A failure shows the server message here, whereas getSeedsInfo shows the
                    // status text.
                    Toast.makeText(GlobalSearchActivity.this, seedsInfoModel.getMessage() + "", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                progressDoalog.cancel();

            }

            @Override
            public void onComplete() {
                progressDoalog.cancel();
            }
        });
    }

    /**
     * Body for the transaction history request: only language_id, 2 when the stored language is
     * "hi" and 1 for any other value.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);

        String Language_id;
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            Language_id = "2";
        } else {
            Language_id = "1";
        }
        HashMap<String, String> jsonHashType = new HashMap<>();
        jsonHashType.put("language_id", Language_id);
        return jsonHashType;
    }

    /**
     * Overload used for promo validation. It adds the entered code as referral_code next to the
     * same language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String ReferralCode) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);

        String Language_id;
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            Language_id = "2";
        } else {
            Language_id = "1";
        }
        HashMap<String, String> jsonHashType = new HashMap<>();
        jsonHashType.put("referral_code", ReferralCode);
        jsonHashType.put("language_id", Language_id);
        return jsonHashType;
    }

    /**
     * Body for the unlock request. Callers pass an empty Promocode on the redeem path, the
     * validated code on the promo path, and favorite_id "0" for whole Kriya or Mudra unlocks.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_points, String Promocode) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);

        String Language_id;
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            Language_id = "2";
        } else {
            Language_id = "1";
        }
        HashMap<String, String> jsonHashType = new HashMap<>();
        jsonHashType.put("favorite_type", favorite_type);
        jsonHashType.put("favorite_id", favorite_id);
        jsonHashType.put("access_points", access_points);
        jsonHashType.put("promocode", Promocode);
        jsonHashType.put("language_id", Language_id);
        return jsonHashType;
    }

    /**
     * Row adapter for Mudra results with no lock overlay per item, since locking is handled for
     * the whole section by the banner. A tap always copies the entry into a YogaModel and opens
     * MudraDetailsActivity with calledFlag GlobalSearch.
     */
    public class MudraListAdapter extends RecyclerView.Adapter {

        private Context mContext;
        List<SearchDetailModel> details;

        public MudraListAdapter() {

        }

        public MudraListAdapter(Context mContext, List<SearchDetailModel> details) {
            this.mContext = mContext;
            this.details = details;
        }

        @Override
        public int getItemCount() {
            // Backed by the same list held in searchResult. Changes made through RedeemandUnlock
            // show after the adapter is rebound there.
            return details.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns YogaList.
            YogaList yogaList = (YogaList) holder;

            yogaList.localName.setText(details.get(position).getName());
            yogaList.englishName.setText(details.get(position).getEnglishName());
            Glide.with(mContext).load((details.get(position).getImage())).into(yogaList.image);

            // The listener captures the position at bind time. The YogaModel is built at tap time
            // from details, so it reflects whatever entry is at that index then.
            yogaList.cardView.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(details.get(position).getId());
                yogaModel.setFavorite_id(details.get(position).getFavoriteId());
                yogaModel.setType(details.get(position).getType());
                yogaModel.setName(details.get(position).getName());
                yogaModel.setEnglishName(details.get(position).getEnglishName());
                yogaModel.setImage(details.get(position).getImage());
                yogaModel.setVideoDuration(details.get(position).getVideoDuration());
                yogaModel.setVideoUrl(details.get(position).getVideoLink());
                yogaModel.setStar(details.get(position).getStar());
                yogaModel.setSteps(details.get(position).getSteps());
                yogaModel.setListids(details.get(position).getListids());
                yogaModel.setShortDescription(details.get(position).getShortdescription());
                yogaModel.setBenefit_description(details.get(position).getBenefitDescription());
                yogaModel.setPrecautions(details.get(position).getPrecautions());
                yogaModel.setAccess_point(details.get(position).getAccessPoint());
                yogaModel.setRedeemed(details.get(position).isRedeemed());
                yogaModel.setExperiencelevel(details.get(position).getExperiencelevel());
                // Benefits are copied into a new list, so the YogaModel put into the intent does
                // not share the search result's list.
                List<BenefitsModel> benefitsModels = details.get(position).getBenefits_array();
                List<BenefitsModel> benefitsModels12 = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    benefitsModels12.addAll(benefitsModels);
                }
                yogaModel.setBenefits(benefitsModels12);

                // Uses the activity's context field and the enclosing activity's startActivity,
                // which this inner adapter can reach because it is not static.
                Intent intent = new Intent(context, MudraDetailsActivity.class);
                intent.putExtra("yogaModel", yogaModel);
                intent.putExtra("calledFlag", "GlobalSearch");
                startActivity(intent);

            });

        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All four item adapters inflate home_yoga_items. Only the Meditation, Pranayama and
            // Yoga holders look up the ll_lock overlay.
            View v = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false);
            return new YogaList(v);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localName;
            TextView englishName;
            ImageView image;
            ConstraintLayout cardView;

            public YogaList(@NonNull View itemView) {
                super(itemView);
                localName = (TextView) itemView.findViewById(R.id.tv_yoga_name_local);
                englishName = (TextView) itemView.findViewById(R.id.tv_yoga_name_english);
                image = (ImageView) itemView.findViewById(R.id.yoga_image);
                cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /**
     * Works like the Mudra adapter, with no lock overlay per item, but opens KriyaDetailActivity
     * and also copies the preparation text.
     */
    public class KriyaListAdapter extends RecyclerView.Adapter {

        private Context mContext;
        List<SearchDetailModel> details;

        public KriyaListAdapter() {

        }

        public KriyaListAdapter(Context mContext, List<SearchDetailModel> details) {
            this.mContext = mContext;
            this.details = details;
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.localName.setText(details.get(position).getName());
            yogaList.englishName.setText(details.get(position).getEnglishName());
            Glide.with(mContext).load((details.get(position).getImage())).into(yogaList.image);

            yogaList.cardView.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(details.get(position).getId());
                yogaModel.setFavorite_id(details.get(position).getFavoriteId());
                yogaModel.setType(details.get(position).getType());
                yogaModel.setName(details.get(position).getName());
                yogaModel.setEnglishName(details.get(position).getEnglishName());
                yogaModel.setImage(details.get(position).getImage());
                yogaModel.setVideoDuration(details.get(position).getVideoDuration());
                yogaModel.setVideoUrl(details.get(position).getVideoLink());
                yogaModel.setStar(details.get(position).getStar());
                yogaModel.setSteps(details.get(position).getSteps());
                yogaModel.setListids(details.get(position).getListids());
                yogaModel.setShortDescription(details.get(position).getShortdescription());
                yogaModel.setBenefit_description(details.get(position).getBenefitDescription());
                yogaModel.setPrecautions(details.get(position).getPrecautions());
                // Preparation is copied here and in the Pranayama adapter; the Yoga, Meditation
                // and Mudra adapters leave it unset.
                yogaModel.setPreparation(details.get(position).getPreparation());
                yogaModel.setAccess_point(details.get(position).getAccessPoint());
                yogaModel.setRedeemed(details.get(position).isRedeemed());
                yogaModel.setExperiencelevel(details.get(position).getExperiencelevel());
                List<BenefitsModel> benefitsModels = details.get(position).getBenefits_array();
                List<BenefitsModel> benefitsModels12 = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    benefitsModels12.addAll(benefitsModels);
                }
                yogaModel.setBenefits(benefitsModels12);

                Intent intent = new Intent(context, KriyaDetailActivity.class);
                intent.putExtra("yogaModel", yogaModel);
                intent.putExtra("calledFlag", "GlobalSearch");
                startActivity(intent);
            });

        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false);
            return new YogaList(v);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localName;
            TextView englishName;
            ImageView image;
            ConstraintLayout cardView;

            public YogaList(@NonNull View itemView) {
                super(itemView);
                localName = (TextView) itemView.findViewById(R.id.tv_yoga_name_local);
                englishName = (TextView) itemView.findViewById(R.id.tv_yoga_name_english);
                image = (ImageView) itemView.findViewById(R.id.yoga_image);
                cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);
            }
        }
    }

    /**
     * Row adapter for Meditation results that marks locked entries with an overlay and sends taps
     * on them to GetHistory. Free or redeemed entries open MeditationDetailsActivity directly.
     */
    public class MeditationListAdapter extends RecyclerView.Adapter {

        private Context mContext;
        List<SearchDetailModel> details;

        public MeditationListAdapter() {

        }

        public MeditationListAdapter(Context mContext, List<SearchDetailModel> details) {
            this.mContext = mContext;
            this.details = details;
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.localName.setText(details.get(position).getName());
            yogaList.englishName.setText(details.get(position).getEnglishName());
            Glide.with(mContext).load((details.get(position).getImage())).into(yogaList.image);
            // Net effect: the overlay shows only when the entry is unredeemed and its access point
            // is not "0", and every other case hides it. Both branches set visibility explicitly
            // because recycled holders keep their last state.
            if (!details.get(position).isRedeemed() && !details.get(position).getAccessPoint().equalsIgnoreCase("0")) {
                if (details.get(position).isRedeemed()) {
                    yogaList.lockLayout.setVisibility(View.GONE);
                } else {
                    yogaList.lockLayout.setVisibility(View.VISIBLE);
                }
            } else {
                yogaList.lockLayout.setVisibility(View.GONE);
            }

            yogaList.cardView.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(details.get(position).getId());
                yogaModel.setFavorite_id(details.get(position).getFavoriteId());
                yogaModel.setType(details.get(position).getType());
                yogaModel.setName(details.get(position).getName());
                yogaModel.setEnglishName(details.get(position).getEnglishName());
                yogaModel.setImage(details.get(position).getImage());
                yogaModel.setVideoDuration(details.get(position).getVideoDuration());
                yogaModel.setVideoUrl(details.get(position).getVideoLink());
                yogaModel.setStar(details.get(position).getStar());
                yogaModel.setSteps(details.get(position).getSteps());
                yogaModel.setListids(details.get(position).getListids());
                yogaModel.setShortDescription(details.get(position).getShortdescription());
                yogaModel.setBenefit_description(details.get(position).getBenefitDescription());
                yogaModel.setPrecautions(details.get(position).getPrecautions());
                yogaModel.setAccess_point(details.get(position).getAccessPoint());
                yogaModel.setRedeemed(details.get(position).isRedeemed());
                yogaModel.setExperiencelevel(details.get(position).getExperiencelevel());
                List<BenefitsModel> benefitsModels = details.get(position).getBenefits_array();
                List<BenefitsModel> benefitsModels12 = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    benefitsModels12.addAll(benefitsModels);
                }
                yogaModel.setBenefits(benefitsModels12);
                // Uses the same lock test as the overlay, so tapping a locked card opens the lock
                // dialog instead of the detail screen.
                if (!yogaModel.getAccess_point().equalsIgnoreCase("0") && !yogaModel.isRedeemed()) {
                    GetHistory("meditation", yogaModel);
                } else {
                    Intent intent = new Intent(context, MeditationDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModel);
                    intent.putExtra("calledFlag", "GlobalSearch");
                    startActivity(intent);
                }
            });

        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false);
            return new YogaList(v);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localName;
            TextView englishName;
            ImageView image;
            ConstraintLayout cardView;
            RelativeLayout lockLayout;

            public YogaList(@NonNull View itemView) {
                super(itemView);
                localName = (TextView) itemView.findViewById(R.id.tv_yoga_name_local);
                englishName = (TextView) itemView.findViewById(R.id.tv_yoga_name_english);
                image = (ImageView) itemView.findViewById(R.id.yoga_image);
                cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = (RelativeLayout) itemView.findViewById(R.id.ll_lock);
            }
        }
    }

    /**
     * Works like the Meditation adapter, with the kind pranayama and PranayamDetailsActivity, and
     * also copies the preparation text.
     */
    public class PranayamaListAdapter extends RecyclerView.Adapter {

        private Context mContext;
        List<SearchDetailModel> details;

        public PranayamaListAdapter() {

        }

        public PranayamaListAdapter(Context mContext, List<SearchDetailModel> details) {
            this.mContext = mContext;
            this.details = details;
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.localName.setText(details.get(position).getName());
            yogaList.englishName.setText(details.get(position).getEnglishName());
            Glide.with(mContext).load((details.get(position).getImage())).into(yogaList.image);
            // The overlay is hidden when the entry is redeemed or free (access point "0"). This is
            // the Meditation adapter's rule stated the other way round.
            if (details.get(position).isRedeemed() || details.get(position).getAccessPoint().equalsIgnoreCase("0") || details.get(position).
                    getAccessPoint().equalsIgnoreCase("0") || details.get(position).isRedeemed()) {
                yogaList.lockLayout.setVisibility(View.GONE);
            } else {
                yogaList.lockLayout.setVisibility(View.VISIBLE);
            }
            yogaList.cardView.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(details.get(position).getId());
                yogaModel.setFavorite_id(details.get(position).getFavoriteId());
                yogaModel.setType(details.get(position).getType());
                yogaModel.setName(details.get(position).getName());
                yogaModel.setEnglishName(details.get(position).getEnglishName());
                yogaModel.setImage(details.get(position).getImage());
                yogaModel.setVideoDuration(details.get(position).getVideoDuration());
                yogaModel.setVideoUrl(details.get(position).getVideoLink());
                yogaModel.setStar(details.get(position).getStar());
                yogaModel.setSteps(details.get(position).getSteps());
                yogaModel.setListids(details.get(position).getListids());
                yogaModel.setShortDescription(details.get(position).getShortdescription());
                yogaModel.setBenefit_description(details.get(position).getBenefitDescription());
                yogaModel.setPrecautions(details.get(position).getPrecautions());
                yogaModel.setPreparation(details.get(position).getPreparation());
                yogaModel.setAccess_point(details.get(position).getAccessPoint());
                yogaModel.setRedeemed(details.get(position).isRedeemed());
                yogaModel.setExperiencelevel(details.get(position).getExperiencelevel());

                List<BenefitsModel> benefitsModels = details.get(position).getBenefits_array();
                List<BenefitsModel> benefitsModels12 = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    benefitsModels12.addAll(benefitsModels);
                }
                yogaModel.setBenefits(benefitsModels12);

                if (!yogaModel.getAccess_point().equalsIgnoreCase("0") && !yogaModel.isRedeemed()) {
                    GetHistory("pranayama", yogaModel);

                } else {
                    Intent intent = new Intent(context, PranayamDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModel);
                    intent.putExtra("calledFlag", "GlobalSearch");
                    startActivity(intent);
                }

            });

        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false);
            return new YogaList(v);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localName;
            TextView englishName;
            ImageView image;
            ConstraintLayout cardView;
            RelativeLayout lockLayout;

            public YogaList(@NonNull View itemView) {
                super(itemView);
                localName = (TextView) itemView.findViewById(R.id.tv_yoga_name_local);
                englishName = (TextView) itemView.findViewById(R.id.tv_yoga_name_english);
                image = (ImageView) itemView.findViewById(R.id.yoga_image);
                cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = (RelativeLayout) itemView.findViewById(R.id.ll_lock);
            }
        }
    }

    /**
     * Works like the Pranayama adapter but sends the kind yoga to GetHistory and opens
     * YogaDetailsActivity.
     */
    public class YogaListAdapter extends RecyclerView.Adapter {

        private Context mContext;
        List<SearchDetailModel> details;

        public YogaListAdapter() {

        }

        public YogaListAdapter(Context mContext, List<SearchDetailModel> details) {
            this.mContext = mContext;
            this.details = details;
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.localName.setText(details.get(position).getName());
            yogaList.englishName.setText(details.get(position).getEnglishName());
            Glide.with(mContext).load((details.get(position).getImage())).into(yogaList.image);
            if (details.get(position).isRedeemed() || details.get(position).getAccessPoint().
                    equalsIgnoreCase("0") || details.get(position).getAccessPoint().equalsIgnoreCase("0") || details.get(position).isRedeemed()) {
                yogaList.lockLayout.setVisibility(View.GONE);
            } else {
                yogaList.lockLayout.setVisibility(View.VISIBLE);
            }
            yogaList.cardView.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(details.get(position).getId());
                yogaModel.setFavorite_id(details.get(position).getFavoriteId());
                yogaModel.setType(details.get(position).getType());
                yogaModel.setName(details.get(position).getName());
                yogaModel.setEnglishName(details.get(position).getEnglishName());
                yogaModel.setImage(details.get(position).getImage());
                yogaModel.setVideoDuration(details.get(position).getVideoDuration());
                yogaModel.setVideoUrl(details.get(position).getVideoLink());
                yogaModel.setStar(details.get(position).getStar());
                yogaModel.setSteps(details.get(position).getSteps());
                yogaModel.setListids(details.get(position).getListids());
                yogaModel.setShortDescription(details.get(position).getShortdescription());
                yogaModel.setBenefit_description(details.get(position).getBenefitDescription());
                yogaModel.setPrecautions(details.get(position).getPrecautions());
                yogaModel.setAccess_point(details.get(position).getAccessPoint());
                yogaModel.setRedeemed(details.get(position).isRedeemed());
                yogaModel.setExperiencelevel(details.get(position).getExperiencelevel());
                List<BenefitsModel> benefitsModels = details.get(position).getBenefits_array();
                List<BenefitsModel> benefitsModels12 = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    benefitsModels12.addAll(benefitsModels);
                }
                yogaModel.setBenefits(benefitsModels12);
                // The string yoga becomes favorite_type in the unlock request and selects the yoga
                // success toast in RedeemandUnlock.
                if (!yogaModel.getAccess_point().equalsIgnoreCase("0") && !yogaModel.isRedeemed()) {
                    GetHistory("yoga", yogaModel);

                } else {
                    Intent intent = new Intent(context, YogaDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModel);
                    intent.putExtra("calledFlag", "GlobalSearch");
                    startActivity(intent);
                }

            });

        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items, parent, false);
            return new YogaList(v);
        }

        public class YogaList extends RecyclerView.ViewHolder {
            TextView localName;
            TextView englishName;
            ImageView image;
            ConstraintLayout cardView;
            RelativeLayout lockLayout;

            public YogaList(@NonNull View itemView) {
                super(itemView);
                localName = (TextView) itemView.findViewById(R.id.tv_yoga_name_local);
                englishName = (TextView) itemView.findViewById(R.id.tv_yoga_name_english);
                image = (ImageView) itemView.findViewById(R.id.yoga_image);
                cardView = (ConstraintLayout) itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = (RelativeLayout) itemView.findViewById(R.id.ll_lock);
            }
        }
    }


    /**
     * Static adapter showing one tile per remedy category from a search group. Tapping a tile
     * opens RemedyDetailsActivity with the category name and its remedies as a Serializable extra.
     * Being static, it starts the activity through the context it was given rather than through
     * the enclosing activity.
     */
    public static class FavouriteRemedyCategoryAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private SerachResponseModel mGenericRemedyModels;

        public FavouriteRemedyCategoryAdapter(Context context, SerachResponseModel genericRemedyModels) {
            mContext = context;
            mGenericRemedyModels = genericRemedyModels;
        }

        @Override
        public int getItemCount() {
            // One tile per detail entry in the group.
            return mGenericRemedyModels.getDetails().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FavouriteRemedyCategory favouriteRemedyCategory = (FavouriteRemedyCategory) holder;
            final SearchDetailModel model = mGenericRemedyModels.getDetails().get(position);
            favouriteRemedyCategory.categoryNameView.setText(model.getCategoryname());
            // model is fixed for each bind, so the listener opens the category shown in that row.
            favouriteRemedyCategory.container.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, RemedyDetailsActivity.class).
                    putExtra("category_name", model.getCategoryname()).putExtra("data", (Serializable) model.getRemedies())));
            // Glide caches both the source and the transformed image on disk
            // (DiskCacheStrategy.ALL) and fits the image inside the view.
            RequestOptions requestOptions = new RequestOptions().fitCenter().override(0, 0).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(model.getCategoryimage()).apply(requestOptions).into(favouriteRemedyCategory.image);
        }

        @SuppressLint("InflateParams")
        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.remedies_items_search, parent, false);
            return new FavouriteRemedyCategory(view);
        }

        public class FavouriteRemedyCategory extends RecyclerView.ViewHolder {
            ImageView image;
            TextView categoryNameView;
            LinearLayout container;

            public FavouriteRemedyCategory(@NonNull View itemView) {
                super(itemView);
                categoryNameView = (TextView) itemView.findViewById(R.id.tv_generic_remedy_name);
                container = (LinearLayout) itemView.findViewById(R.id.ll_generic_remedy_container);
                image = (ImageView) itemView.findViewById(R.id.iv_generic_remedy);
            }
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus it
     * creates a new View, so there is always a view to ask for a token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
