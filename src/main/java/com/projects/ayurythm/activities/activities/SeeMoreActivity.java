/*
 * Shows one category of practice items (yoga, pranayama, meditation, kriya or mudra, picked by the
 * "type" intent extra) as a two-column grid that getSearch fetches and sorts so that unlocked
 * items come first. Tapping a locked item, or the kriya or mudra redeem panel, loads the
 * transaction history, works out the seed balance as earned minus spent, and offers three choices:
 * redeem, enter a promo code, or buy seeds. Redeeming goes through RedeemandUnlock, which reports
 * the result and reloads the list. Buying runs getSeedsInfo, then the BuySeeds quantity dialog,
 * then getSeedsOrder, which opens the payment screen. The shared yogaList holds the last fetched
 * list and feeds the adapters, the redeem panels and the filter that onResume applies.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.SearchDetailModel;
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
import java.util.Arrays;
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
 * Every result handler here runs on the main thread. Retrofit enqueue callbacks on Android and the
 * RxJava chains observed on AndroidSchedulers.mainThread() both deliver there, so the fields below
 * are read and written from one thread only.
 */
public class SeeMoreActivity extends AppCompatActivity {

    /**
     * Replaced by a new instance each time the kriya grid is filled; a list is never swapped into
     * an existing adapter.
     */
    private KriyaListAdapter kriyaListAdapter;
    /**
     * Section containers in the shared layout. Only the section matching moreType is made visible,
     * by getSearch or RedeemandUnlock.
     */
    private LinearLayout layoutYoga, layoutPranayama, layoutMeditations, layoutKriya, layoutMudra, layoutFoods, layoutRemedies;
    /**
     * The "see all" links from the shared layout. onCreate hides every one of them, because this
     * screen already shows the full list.
     */
    private TextView tv_see_all_yoga, tv_see_all_paranayama, tv_see_all_meditations, tv_see_all_kriya, tv_see_all_mudra, tv_see_all_foods, tv_see_all_remedies;
    /**
     * Grids for each section, given layout managers in onCreate before any adapter is set.
     */
    private RecyclerView rv_top_yogas, rv_top_pranayama, rv_top_meditations, rv_top_kriya, rv_top_mudra, rv_top_foods, rv_top_remedies;
    private PranayamaListAdapter pranayamaListAdapter;
    private MeditationListAdapter meditationListAdapter;
    private MudraListAdapter mudraListAdapter;
    private YogaListAdapter yogaListAdapter;

    /**
     * The activity itself, stored in onCreate. The callbacks and adapters use it to build dialogs,
     * toasts and intents.
     */
    private Context context;
    /**
     * Running seed totals, reset to zero at the start of each transaction history response in
     * GetHistory and unlockKriyaMudra before they are summed.
     */
    private int count_earn, count_spent;

    /**
     * Category key from the "type" extra. It is compared case-insensitively against yoga,
     * pranayama, meditation, kriya and mudra to choose the API call, title and grid.
     */
    private String moreType;
    private ProgressDialog mProgressDialog;
    /**
     * Both are read from "AyuRythm_sharedPreference" in onCreate. authToken is sent with every
     * request; mDosha defaults to "kapha" and is sent as both type fields of the list request.
     */
    private String authToken, mDosha;
    private TextView txtName;
    private NestedScrollView nestedScroll;
    /**
     * Locked panels shown in place of the kriya or mudra grid when the first item of the list is
     * neither free nor redeemed. Tapping a panel starts unlockKriyaMudra.
     */
    private LinearLayout ll_mudra_redeem, ll_kriya_redeem;
    /**
     * Each flag lets its panel capture the access points of the list's first item only once. After
     * the first capture the flag stays false for the life of the activity.
     */
    private boolean mudraFlag = true, kriyaFlag = true;
    /**
     * Access points sent by the panel click listeners. They stay "0" until the first click on the
     * panel finds the first item unredeemed.
     */
    private String mudraPoint = "0", kriyaPoint = "0";
    private boolean isListSearch = false;
    private EditText editSearch;
    private ImageView imageSearch;
    /**
     * The most recently fetched and sorted list. getSearch replaces it, and the redeem panels,
     * RedeemandUnlock and the onResume filter all read it.
     */
    ArrayList<YogaModel> yogaList = new ArrayList<>();
    /**
     * Quantity chosen in the BuySeeds dialog. It is reset to 1 each time the dialog opens and
     * never drops below 1.
     */
    private int currentCounter = 0;
    /**
     * "INR" or "USD", set by getSeedsInfo from the default time zone. BuySeeds and getSeedsOrder
     * read it, and both run only after getSeedsInfo has set it.
     */
    private String strCurrency;

    /**
     * Shows the purchase dialog for one seed pack. The plus and minus labels change
     * currentCounter, and Confirm passes the quantity, the amount due, the seed count and the
     * bonus to getSeedsOrder. The numeric fields of data arrive as strings and are parsed with
     * Integer.parseInt on every update.
     */
    private void BuySeeds(SeedsDataModel data) {
        final Dialog BuySeeds = new Dialog(SeeMoreActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        BuySeeds.setContentView(R.layout.dialog_buy_ayurseeds);
        BuySeeds.setCancelable(false);
        final Button btnConfirm = (Button) BuySeeds.findViewById(R.id.btn_confirm);
        final ImageView imgClose = (ImageView) BuySeeds.findViewById(R.id.img_close);
        final TextView txtSeeds =  (TextView) BuySeeds.findViewById(R.id.txtSeeds);
        final TextView txtTotal =  (TextView) BuySeeds.findViewById(R.id.txtTotal);
        final TextView txtBonus =  (TextView) BuySeeds.findViewById(R.id.txtBonus);
        final TextView txtPlus =  (TextView) BuySeeds.findViewById(R.id.txtPlus);
        final TextView txtMinus =  (TextView) BuySeeds.findViewById(R.id.txtMinus);
        final TextView txtMsg =  (TextView) BuySeeds.findViewById(R.id.txtMsg);

        // The message, the per-pack seed count and the bonus text come straight from the pack
        // data; only the seed count and the total change later.
        txtMsg.setText(data.getMultiplesMessage());
        txtSeeds.setText(data.getMultiplesAmount());
        // The initial total is one pack's amount. For an amount of "50", the total shows the
        // total_due text, the currency symbol and 50.
        txtTotal.setText(getResources().getString(R.string.total_due)+" "+getCurrency(strCurrency)+(Integer.parseInt(data.getAmount())));
        txtBonus.setText(data.getBonusTitle()+"\n"+data.getBonusMessage());
        // The quantity starts at one pack every time the dialog opens, whatever was chosen in an
        // earlier dialog.
        currentCounter = 1;

        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raising the quantity rescales both figures. With a pack of "100" seeds at "50",
                // a third tap of plus from 1 reaches 4, showing 400 seeds and a total of 200.
                ++currentCounter;
                txtSeeds.setText(""+(Integer.parseInt(data.getMultiplesAmount())*currentCounter));
                txtTotal.setText(getResources().getString(R.string.total_due)+" "+getCurrency(strCurrency)+(currentCounter*Integer.parseInt(data.getAmount())));
            }
        });

        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity has a floor of 1, so minus does nothing at one pack and the total
                // never reaches zero.
                if (currentCounter != 1) {
                    --currentCounter;
                    txtSeeds.setText(""+(Integer.parseInt(data.getMultiplesAmount())*currentCounter));
                    txtTotal.setText(getResources().getString(R.string.total_due)+" "+ getCurrency(strCurrency)+(currentCounter*Integer.parseInt(data.getAmount())));
                }
            }
        });

        btnConfirm.setOnClickListener(view -> {
            // The dialog is closed before the order request starts, so the progress dialog from
            // getSeedsOrder is not stacked on top of it.
            BuySeeds.dismiss();
            int cBonus = 0;
            // The bonus applies only when the total due reaches the pack's minimum bonus amount.
            // For example, with a minimum of "100", 3 packs at "50" give a due of 150, so the
            // bonus applies; a single pack gives 50 and the bonus stays 0.
            if((Integer.parseInt(data.getMinimumBonusAmount())<=currentCounter*Integer.parseInt(data.getAmount()))){
                // The bonus uses integer division after the multiplication. 100 seeds × 3 packs ×
                // 10 percent = 3000, and 3000 / 100 = 30 bonus seeds. With 7 seeds at 15 percent,
                // 105 / 100 truncates to 1.
                cBonus=((Integer.parseInt(data.getMultiplesAmount())*currentCounter*Integer.parseInt(data.getBonusPercentage()))/100);
                // Both branches send the same values apart from cBonus.
                getSeedsOrder(data.getMultiplesAmount(), data.getAmount(), currentCounter, currentCounter*Integer.parseInt(data.getAmount()), Integer.parseInt(data.getMultiplesAmount())*currentCounter, data.getBonusPercentage(), cBonus);
            }else{
                // Below the minimum the order still goes through, and it still carries the bonus
                // percentage, but with a bonus of zero.
                cBonus=0;
                getSeedsOrder(data.getMultiplesAmount(), data.getAmount(), currentCounter, currentCounter*Integer.parseInt(data.getAmount()), Integer.parseInt(data.getMultiplesAmount())*currentCounter, data.getBonusPercentage(), cBonus);
            }
        });

        // Closing sends no request and leaves currentCounter at its last value until the next
        // dialog resets it.
        imgClose.setOnClickListener(view -> BuySeeds.dismiss());
        BuySeeds.setCancelable(false);
        // The dialog is not cancelable, so it can be closed only with the close image or Confirm.
        BuySeeds.show();
    }

    /**
     * Handles a tap on a locked yoga, pranayama or meditation item. It fetches the transaction
     * history, works out the seed balance and shows the locked-content dialog, whose buttons lead
     * to getSeedsInfo, RedeemandUnlock or PromocodeDialog. favoriteType is passed on unchanged so
     * that a later unlock targets the same category.
     */
    private void GetHistory(String favoriteType, YogaModel yogaModel) {
        ApiInterface apiInterface = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        // The history request body carries only the language id.
        Call<TransactionHistoryModel> listCall = apiInterface.getTransactionHistory(prepareHashTypePromoCode());
        listCall.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                // The dialog appears only for a successful HTTP response with a body. Other
                // statuses show the no-internet toast, and transport failures are ignored.
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // Both totals are shared fields, so they are zeroed here so that an
                            // earlier lookup does not add to this one.
                            count_earn = 0;
                            count_spent = 0;
                            for(int i=0;i<response.body().getResponse().size();i++){
                                // matches is a full regular-expression match, so only the exact
                                // type "earn" counts as earned. Every other type, including an
                                // empty one, counts as spent.
                                if(response.body().getResponse().get(i).getType().matches("earn")){
                                    count_earn=(count_earn+Integer.parseInt(response.body().getResponse().get(i).getPoints()));
                                }else{
                                    count_spent=(count_spent+Integer.parseInt(response.body().getResponse().get(i).getPoints()));
                                }
                            }
                            // The balance can be negative. For example, entries earn 50, earn 30
                            // and spent 20 give 80 − 20 = 60.
                            int Total_Seds=count_earn-count_spent;

                            // The library's confirm button is hidden. The custom view supplies the
                            // Redeem, Promo Code and Cancel actions, and each one closes the
                            // dialog itself.
                            final SweetAlertDialog yourDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .hideConfirmButton();
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                            final TextView txtTitle = view.findViewById(R.id.txtTitle);
                            final TextView txtDiscription = view.findViewById(R.id.txtDiscription);
                            final TextView txtRedeem = view.findViewById(R.id.txtRedeem);
                            final TextView txtPromoCode = view.findViewById(R.id.txtPromoCode);
                            final TextView txtCancel = view.findViewById(R.id.txtCancel);
                            txtTitle.setText(context.getResources().getString(R.string.content_locked));
                            // Shows the balance and the item's cost, for example the desc_1 text,
                            // 60, the desc_2 text and 100.
                            txtDiscription.setText(getString(R.string.content_locked_desc_1)+" "+Total_Seds+" "+getString(R.string.content_locked_desc_2)+" "+yogaModel.getAccess_point());
                            // The label follows the same test the click uses. A balance of 60
                            // against a cost of 100 reads "buy and unlock"; a balance of 120 reads
                            // "redeem and unlock".
                            txtRedeem.setText(Total_Seds<Integer.parseInt(yogaModel.getAccess_point()) ?
                                    getResources().getString(R.string.buy_and_unlock) :  getResources().getString(R.string.redeem_and_unlock));
                            txtRedeem.setOnClickListener(view1 -> {
                                if (yourDialog != null && yourDialog.isShowing()) {
                                    yourDialog.dismiss();
                                }
                                // When the balance is short, the buy flow starts. Otherwise the
                                // item is unlocked with the seeds already held.
                                if(Total_Seds<Integer.parseInt(yogaModel.getAccess_point())){
                                    getSeedsInfo();
                                }else {
                                    // An empty promocode marks this as a plain redemption rather
                                    // than a promo-code unlock.
                                    RedeemandUnlock(favoriteType, yogaModel.getFavorite_id(), yogaModel.getAccess_point(),"");
                                }
                            });
                            txtPromoCode.setOnClickListener(view12 -> {
                                if (yourDialog != null && yourDialog.isShowing()) {
                                    yourDialog.dismiss();
                                }
                                // The promo-code path skips the balance check; the server decides
                                // the code's validity in Promocode.
                                PromocodeDialog(favoriteType, yogaModel.getFavorite_id(), yogaModel.getAccess_point());
                            });
                            txtCancel.setOnClickListener(view13 -> {
                                if (yourDialog != null && yourDialog.isShowing()) {
                                    yourDialog.dismiss();
                                }
                            });

                            // The dialog can be dismissed by back or by touching outside, and then
                            // nothing further is sent.
                            yourDialog.setCustomView(view);
                            yourDialog.setCancelable(true);
                            yourDialog.setCanceledOnTouchOutside(true);
                            yourDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx response counts as a connection problem for the user, whatever
                    // the server's actual error.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            // Transport failures produce no message, so the tap appears to do nothing.
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Checks the entered code with the referral validation endpoint. On status "success" it
     * unlocks the item with that code through RedeemandUnlock. Any other status shows the server's
     * "message" text in a one-button dialog.
     */
    private void Promocode(String edt, String favoriteType, String favoriteId, String accessPoints) {
        ApiInterface apiInterface = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> listCall = apiInterface.getResponse(prepareHashTypePromoCode(edt));
        listCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            // The body is read as a string once, then parsed as JSON. A missing
                            // "status" key throws and lands in the catch, with no message shown.
                            String responseString = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            String status = jsonObject.getString("status");

                            // Status is compared by full regex match, so it must be exactly
                            // "success"; the code string is forwarded as the promocode field.
                            if (status.matches("success")) {
                                RedeemandUnlock(favoriteType, favoriteId, accessPoints, edt);
                            } else {
                                // A rejected code shows the server's reason. The OK button only
                                // closes the dialog, so the user must reopen the promo dialog to
                                // try again.
                                final SweetAlertDialog yourDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                //Inflate the dialog with custom view
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View dialogView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                //inflate view object by id as below
                                final TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                                // Reads the lowercase "message" key; a missing key throws into the
                                // catch and leaves the dialog unshown.
                                txtDiscription.setText(jsonObject.getString("message"));
                                //set custom view to dialog
                                yourDialog.setCustomView(dialogView);
                                yourDialog.setCancelable(true);
                                yourDialog.setCanceledOnTouchOutside(true);
                                yourDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same handling as the other requests: only a non-2xx status gives feedback,
                    // and transport failures stay silent.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Asks for a promo code and hands it, with the item's type, id and access points, to
     * Promocode. The dialog cannot be dismissed by back or by touching outside, only by its two
     * buttons.
     */
    private void PromocodeDialog(String favoriteType, String favoriteId, String accessPoints) {
        final SweetAlertDialog yourDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        final TextView txtOkay = view.findViewById(R.id.txtOkay);
        final TextView txtCancel = view.findViewById(R.id.txtCancel);
        final EditText editListName = view.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(view1 -> {
            // Blank or whitespace-only input keeps the dialog open and shows a toast. Non-blank
            // input is sent as typed, untrimmed.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (yourDialog != null && yourDialog.isShowing()) {
                    yourDialog.dismiss();
                }
                Promocode(editListName.getText().toString(), favoriteType, favoriteId, accessPoints);
            } else {
                Toast.makeText(context, R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel only closes the dialog; nothing is sent.
        txtCancel.setOnClickListener(view13 -> {
            if (yourDialog != null && yourDialog.isShowing()) {
                yourDialog.dismiss();
            }
        });
        yourDialog.setCustomView(view);
        // Not cancelable, so an accidental touch outside does not lose the typed code.
        yourDialog.setCancelable(false);
        yourDialog.setCanceledOnTouchOutside(false);
        yourDialog.show();
    }

    /**
     * Sends the unlock request with the item's type, id, access points and an optional promocode.
     * On status "success" it shows a toast, re-renders the kriya or mudra section as unlocked, and
     * reloads the category through getSearch. Any other status shows the server's "message" in a
     * dialog.
     */
    private void RedeemandUnlock(String favoriteType, String favoriteId, String accessPoints, String promocode) {
        ApiInterface apiInterface = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> listCall = apiInterface.getResponse(prepareHashTypeRedeem(favoriteType, favoriteId, accessPoints, promocode));
        listCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String responseString = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            String status = jsonObject.getString("status");
                            if (status.matches("success")) {
                                Toast toast;
                                // When the server marks the user as subscribed ("isSubscribe"
                                // equal to "1"), its own "Message" text is shown instead of the
                                // per-category success text.
                                if (jsonObject.getString("isSubscribe").equals("1")) {
                                    toast = Toast.makeText(context, jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                                    toast.show();
                                } else {
                                    // Only the five known categories get a success toast; any
                                    // other favoriteType shows none but still reaches the refresh
                                    // below.
                                    if (favoriteType.equalsIgnoreCase("yoga")) {
                                        toast = Toast.makeText(context, getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favoriteType.equalsIgnoreCase("pranayama")) {
                                        toast = Toast.makeText(context, getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favoriteType.equalsIgnoreCase("meditation")) {
                                        toast = Toast.makeText(context, getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favoriteType.equalsIgnoreCase("kriya")) {
                                        toast = Toast.makeText(context, getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else if (favoriteType.equalsIgnoreCase("mudra")) {
                                        toast = Toast.makeText(context, getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                }

                                // The loop runs once per list item, but every pass reads and
                                // changes only the first item, so one pass gives the same result.
                                // With an empty list, nothing in here runs.
                                for(int i=0;i<yogaList.size();i++) {
                                    if (favoriteType.equalsIgnoreCase("Kriya")) {
                                        layoutKriya.setVisibility(View.VISIBLE);

                                        // Inside this branch the inner check always holds. The
                                        // first item is marked redeemed and KRIYA_LOCK is cleared
                                        // before the lock test, which then takes the unlocked
                                        // path.
                                        if (favoriteType.equalsIgnoreCase("kriya")){
                                            new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("KRIYA_LOCK", false);
                                            yogaList.get(0).setRedeemed(true);
                                        }

                                        // An item counts as open when it is redeemed or its access
                                        // points are "0". This is the same test that getSearch and
                                        // the adapters use.
                                        if (yogaList.get(0).isRedeemed() || yogaList.get(0).getAccess_point().equalsIgnoreCase("0")) {
                                            ll_kriya_redeem.setVisibility(View.GONE);
                                            rv_top_kriya.setVisibility(View.VISIBLE);
                                            new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("KRIYA_LOCK", false);
                                        } else {
                                            ll_kriya_redeem.setVisibility(View.VISIBLE);
                                            rv_top_kriya.setVisibility(View.GONE);
                                            new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("KRIYA_LOCK", true);
                                        }
                                        // A fresh adapter over the shared yogaList shows the grid
                                        // at once, before the reload below replaces the list.
                                        kriyaListAdapter = new KriyaListAdapter(context, yogaList);
                                        rv_top_kriya.setAdapter(kriyaListAdapter);
                                        kriyaListAdapter.notifyDataSetChanged();
                                    } else if (favoriteType.equalsIgnoreCase("Mudra")) {
                                        layoutMudra.setVisibility(View.VISIBLE);

                                        // As with kriya, this check always holds here, so the
                                        // first mudra is marked redeemed and the panel gives way
                                        // to the grid.
                                        if (favoriteType.equalsIgnoreCase("mudra")){
                                            yogaList.get(0).setRedeemed(true);
                                        }

                                        if (yogaList.get(0).isRedeemed() || yogaList.get(0).getAccess_point().equalsIgnoreCase("0")) {
                                            ll_mudra_redeem.setVisibility(View.GONE);
                                            rv_top_mudra.setVisibility(View.VISIBLE);
                                            new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("MUDRA_LOCK", false);
                                        } else {
                                            ll_mudra_redeem.setVisibility(View.VISIBLE);
                                            rv_top_mudra.setVisibility(View.GONE);
                                            new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("MUDRA_LOCK", true);
                                        }
                                        mudraListAdapter = new MudraListAdapter(context, yogaList);
                                        rv_top_mudra.setAdapter(mudraListAdapter);
                                        mudraListAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Reloads the current category from the server, so that redeemed
                                // flags and lock overlays reflect the unlock for every type, not
                                // only kriya and mudra.
                                getSearch(moreType);
                            } else {
                                // A failed unlock, for example with too few seeds, shows the
                                // server's reason with an OK button and leaves the list unchanged.
                                final SweetAlertDialog yourDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                //Inflate the dialog with custom view
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View dialogView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                //inflate view object by id as below
                                final TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(jsonObject.getString("message"));
                                //set custom view to dialog
                                yourDialog.setCustomView(dialogView);
                                yourDialog.setCancelable(true);
                                yourDialog.setCanceledOnTouchOutside(true);
                                yourDialog.show();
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
     * Maps the currency code to a symbol. "INR" gives ₹, "USD" gives $, and any other code also
     * gives ₹. A null code throws, so callers must run after getSeedsInfo has set strCurrency.
     */
    private String getCurrency(String strCurrency) {
        if (strCurrency.equals("INR")) {
            return "₹";
        } else if (strCurrency.equals("USD")) {
            return "$";
        } else {
            return "₹";
        }
    }

    /**
     * Loads the items for one category behind a blocking progress dialog. It stores them in
     * yogaList, reordered so that unlocked items come first, and shows that category's section.
     * For kriya and mudra, the first item decides whether the grid or the redeem panel appears.
     */
    @SuppressLint("CheckResult")
    private void getSearch(String type) {
        // With cancelable set to false, the user cannot dismiss the spinner; it closes only in
        // onNext, onError or onComplete.
        ProgressDialog progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait), false, false);

        // This client takes no path or token; the token is passed to each list call as its own
        // argument.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<ArrayList<YogaModel>> listObservable = null;
        // Each category has its own endpoint, and all of them share the same request map from
        // prepareHashTypeMap.
        if (type.equalsIgnoreCase("yoga")) {
            listObservable = apiInterface.getYoga(prepareHashTypeMap(), authToken);
        }else if (type.equalsIgnoreCase("pranayama")) {
            listObservable = apiInterface.getPranayama(prepareHashTypeMap(), authToken);
        }else if (type.equalsIgnoreCase("meditation")) {
            listObservable = apiInterface.getMeditation(prepareHashTypeMap(), authToken);
        }else if (type.equalsIgnoreCase("kriya")) {
            listObservable = apiInterface.getKriya(prepareHashTypeMap(), authToken);
        }else if (type.equalsIgnoreCase("mudra")) {
            listObservable = apiInterface.getMudra(prepareHashTypeMap(), authToken);
        }
        Observable<ArrayList<YogaModel>> finalListObservable = listObservable;
        // The request runs on the io scheduler and the result is observed on the main thread,
        // because onNext changes views and adapters.
        finalListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ArrayList<YogaModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<YogaModel> yogaModels) {
                        // The spinner closes as soon as data arrives, before the list is
                        // processed.
                        progressDialog.cancel();
                        // The response list becomes the shared list, so the redeem panels and the
                        // onResume filter work on this latest fetch.
                        yogaList = yogaModels;
                        // An empty response leaves nestedScroll and every section as they were, so
                        // nothing new is shown.
                        if (yogaList.size() != 0) {

                            nestedScroll.setVisibility(View.VISIBLE);
                            // A stable split that keeps the server's order within each group. For
                            // example, [A locked, B with access "0", C redeemed] becomes unlocked
                            // [B, C] and locked [A], then [B, C, A].
                            ArrayList<YogaModel> tempListWithUnLock = new ArrayList<>();
                            ArrayList<YogaModel> tempListWithLock = new ArrayList<>();
                            for (int i = 0; i < yogaList.size(); i++) {
                                YogaModel unlockRes = yogaList.get(i);
                                if (unlockRes.isRedeemed() || unlockRes.getAccess_point().equalsIgnoreCase("0")) {
                                    tempListWithUnLock.add(unlockRes);
                                } else {
                                    tempListWithLock.add(unlockRes);
                                }
                            }

                            // The split lists already hold every item reference, so clearing and
                            // refilling the same list keeps all items while putting them in the
                            // new order.
                            yogaList.clear();
                            yogaList.addAll(tempListWithUnLock);
                            yogaList.addAll(tempListWithLock);

                            // Each category gets a new adapter over the reordered list, and its
                            // section is made visible.
                            if (type.equalsIgnoreCase("yoga")) {
                                layoutYoga.setVisibility(View.VISIBLE);
                                yogaListAdapter = new YogaListAdapter(SeeMoreActivity.this, yogaList);
                                rv_top_yogas.setAdapter(yogaListAdapter);
                                yogaListAdapter.notifyDataSetChanged();
                            } else if (type.equalsIgnoreCase("pranayama")) {
                                layoutPranayama.setVisibility(View.VISIBLE);
                                pranayamaListAdapter = new PranayamaListAdapter(SeeMoreActivity.this, yogaList);
                                rv_top_pranayama.setAdapter(pranayamaListAdapter);
                                pranayamaListAdapter.notifyDataSetChanged();
                            } else if (type.equalsIgnoreCase("meditation")) {
                                layoutMeditations.setVisibility(View.VISIBLE);
                                meditationListAdapter = new MeditationListAdapter(SeeMoreActivity.this, yogaList);
                                rv_top_meditations.setAdapter(meditationListAdapter);
                                meditationListAdapter.notifyDataSetChanged();
                            } else if (type.equalsIgnoreCase("kriya")) {
                                layoutKriya.setVisibility(View.VISIBLE);
                                // Because unlocked items sort first, the first item is free or
                                // redeemed whenever any item is. The whole kriya section is then
                                // treated as unlocked, and KRIYA_LOCK records the result in shared
                                // preferences.
                                if (yogaList.get(0).getAccess_point().equalsIgnoreCase("0") || yogaList.get(0).isRedeemed()) {
                                    new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("KRIYA_LOCK", false);
                                    ll_kriya_redeem.setVisibility(View.GONE);
                                    rv_top_kriya.setVisibility(View.VISIBLE);
                                    kriyaListAdapter = new KriyaListAdapter(SeeMoreActivity.this, yogaList);
                                    rv_top_kriya.setAdapter(kriyaListAdapter);
                                    kriyaListAdapter.notifyDataSetChanged();
                                } else {
                                    new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("KRIYA_LOCK", true);
                                    ll_kriya_redeem.setVisibility(View.VISIBLE);
                                    rv_top_kriya.setVisibility(View.GONE);
                                }
                            } else if (type.equalsIgnoreCase("mudra")) {
                                layoutMudra.setVisibility(View.VISIBLE);
                                // Mudra follows the same first-item rule as kriya and stores the
                                // result under MUDRA_LOCK.
                                if (yogaList.get(0).getAccess_point().equalsIgnoreCase("0") || yogaList.get(0).isRedeemed()) {
                                    new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("MUDRA_LOCK", false);
                                    ll_mudra_redeem.setVisibility(View.GONE);
                                    rv_top_mudra.setVisibility(View.VISIBLE);
                                    mudraListAdapter = new MudraListAdapter(SeeMoreActivity.this, yogaList);
                                    rv_top_mudra.setAdapter(mudraListAdapter);
                                    mudraListAdapter.notifyDataSetChanged();
                                } else {
                                    new SharedPrefUtil(SeeMoreActivity.this).saveBoolean("MUDRA_LOCK", true);
                                    ll_mudra_redeem.setVisibility(View.VISIBLE);
                                    rv_top_mudra.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the spinner closes and nothing else happens; the sections keep
                        // their current state.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
    }

    /**
     * Fetches the seed pack offer for the user's currency and language, then opens BuySeeds with
     * the first pack returned. It also sets strCurrency, which BuySeeds and getSeedsOrder depend
     * on later.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // The currency comes from the device time zone: "INR" when the default zone id is
        // "Asia/Kolkata", otherwise "USD".
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        String strCurrencyID="1";
        // The language id is "2" when the saved language is "hi", otherwise "1"; the same mapping
        // is used in every request map.
        if(new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi")){
            strCurrencyID="2";
        }
        ProgressDialog progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.please_wait), false, false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getSeedsInfo(strCurrency, strCurrencyID, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel stringBaseResponse) {
                        progressDialog.cancel();
                        // The status check ignores case. On success, an empty data list ends
                        // quietly with no dialog.
                        if (stringBaseResponse.getStatus().equalsIgnoreCase("success")) {
                            if (stringBaseResponse.getData().size() != 0) {
                                // Only the first pack is offered; any later packs in the response
                                // are not shown.
                                SeedsDataModel data=stringBaseResponse.getData().get(0);
                                BuySeeds(data);
                            }
                        } else {
                            // A non-success response shows the raw status text as a toast.
                            Toast.makeText(SeeMoreActivity.this, ""+stringBaseResponse.getStatus(), Toast.LENGTH_SHORT).show();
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
     * Creates a payment order with the chosen quantities and opens RazorPayActivity with the
     * returned order ID. All numbers travel as strings.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int currentCounter, int due, int totalseeds, String bonusPercentage, int cBonus) {
        // The language id follows the same "hi"-gives-"2" rule as getSeedsInfo; strCurrency is
        // reused from that earlier call rather than worked out again.
        String strCurrencyID="1";
        if(new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi")){
            strCurrencyID="2";
        }

        // A blocking spinner, the same as in the other calls, closed by whichever Observer
        // callback arrives.
        ProgressDialog progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.please_wait), false, false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The order of the arguments must match the interface method: multiples amount, pack
        // amount, quantity, due, currency, total seeds, bonus percentage, bonus, language id, then
        // the token.
        apiInterface.getSeedsInfoOrderID(multiplesAmount, amount, String.valueOf(currentCounter), String.valueOf(due), strCurrency, String.valueOf(totalseeds),
                bonusPercentage, String.valueOf(cBonus), strCurrencyID, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel stringBaseResponse) {
                        progressDialog.cancel();
                        // On success the payment screen receives the order id and the seeds to
                        // credit, which include the bonus. With 300 seeds and a 30-seed bonus,
                        // TotalSeeds is "330".
                        if (stringBaseResponse.getStatus().equalsIgnoreCase("success")) {
                            startActivity(new Intent(SeeMoreActivity.this, RazorPayActivity.class)
                                    .putExtra("orderId", stringBaseResponse.getOrder_id())
                                    .putExtra("TotalSeeds", String.valueOf(totalseeds+cBonus))
                                    .putExtra("fromSeeds", true));
                        } else {
                            // A failed order shows the server's message and no payment screen
                            // opens.
                            Toast.makeText(SeeMoreActivity.this, ""+stringBaseResponse.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Hides the soft keyboard for whatever window the activity shows. It can be called from
     * anywhere because it needs only the activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // The flags value 0 puts no extra conditions on hiding the keyboard.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the list request body. mDosha goes in both "type" and "typetwo", "from" is fixed to
     * "foryou", and the language id follows the saved language.
     */
    private HashMap<String, String> prepareHashTypeMap() {

        String language;
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }

        HashMap<String, String> postParam = new HashMap<>();
        // mDosha is never null here, because onCreate reads it with the default "kapha".
        postParam.put("type", mDosha);
        postParam.put("typetwo", mDosha);
        postParam.put("from", "foryou");
        postParam.put("language_id", language);
        return postParam;
    }

    /**
     * Body for the transaction history requests, used by GetHistory and unlockKriyaMudra; it
     * carries only the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {

        String language;
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }

        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("language_id", language);
        return postParam;
    }

    /**
     * Body for promo code validation: the code as typed, plus the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String edt) {

        String language;
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }

        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("referral_code", edt);
        postParam.put("language_id", language);
        return postParam;
    }

    /**
     * Body for the unlock request. The access points and id come from the tapped item or redeem
     * panel, and the promocode is empty for a plain seed redemption.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favoriteType, String favoriteId, String accessPoints, String promocode) {

        String language;
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        if (sharedPrefUtil.getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }

        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("favorite_type", favoriteType);
        postParam.put("favorite_id", favoriteId);
        postParam.put("access_points", accessPoints);
        // An empty promocode is sent as an empty string, not left out of the map.
        postParam.put("promocode", promocode);
        postParam.put("language_id", language);
        return postParam;
    }

    /**
     * The kriya and mudra counterpart of GetHistory, started from the redeem panels. It computes
     * the same earned-minus-spent balance, then offers buy, redeem or promo code. It unlocks with
     * favorite id "0", meaning the category as a whole, and uses the access points captured by the
     * panel listener.
     */
    private void unlockKriyaMudra(String accessPoints, String favoriteType) {
        ApiInterface apiInterface = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        Call<TransactionHistoryModel> listCall = apiInterface.getTransactionHistory(prepareHashTypePromoCode());
        listCall.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            count_earn = 0;
                            count_spent = 0;
                            for(int i=0;i<response.body().getResponse().size();i++){
                                if(response.body().getResponse().get(i).getType().matches("earn")){
                                    count_earn=(count_earn+Integer.parseInt(response.body().getResponse().get(i).getPoints()));
                                }else{
                                    count_spent=(count_spent+Integer.parseInt(response.body().getResponse().get(i).getPoints()));
                                }
                            }
                            // The same balance rule as in GetHistory: only entries typed exactly
                            // "earn" add, and all others subtract.
                            int Total_Seds=count_earn-count_spent;

                            final SweetAlertDialog yourDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .hideConfirmButton();
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                            final TextView txtTitle = view.findViewById(R.id.txtTitle);
                            final TextView txtDiscription = view.findViewById(R.id.txtDiscription);
                            final TextView txtRedeem = view.findViewById(R.id.txtRedeem);
                            final TextView txtPromoCode = view.findViewById(R.id.txtPromoCode);
                            final TextView txtCancel = view.findViewById(R.id.txtCancel);

                            txtTitle.setText(context.getResources().getString(R.string.content_locked));
                            // Shows the balance against the panel's stored access points, which
                            // stay "0" if no unredeemed first item was ever seen.
                            txtDiscription.setText(context.getString(R.string.content_locked_desc_1)+" "+Total_Seds+" "+context.getString(R.string.content_locked_desc_2)+" "+accessPoints);

                            // A balance below the access points offers buying; otherwise it offers
                            // redeeming. With the points still "0", redeeming is offered unless
                            // the balance is negative.
                            txtRedeem.setText(Total_Seds<Integer.parseInt(accessPoints) ?
                                    getResources().getString(R.string.buy_and_unlock) :getResources().getString(R.string.redeem_and_unlock));
                            txtRedeem.setOnClickListener(view1 -> {
                                if (yourDialog != null && yourDialog.isShowing()) {
                                    yourDialog.dismiss();
                                }
                                if(Total_Seds<Integer.parseInt(accessPoints)){
                                    getSeedsInfo();
                                }else {
                                    // Favorite id "0" goes with the category type, so the request
                                    // targets the kriya or mudra set rather than one item.
                                    RedeemandUnlock(favoriteType, "0", accessPoints,"");
                                }
                            });
                            txtPromoCode.setOnClickListener(view12 -> {
                                if (yourDialog != null && yourDialog.isShowing()) {
                                    yourDialog.dismiss();
                                }
                                // The promo path keeps the same "0" id and access points, so a
                                // valid code unlocks the category as a whole.
                                PromocodeDialog(favoriteType, "0", accessPoints);
                            });
                            txtCancel.setOnClickListener(view13 -> {
                                if (yourDialog != null && yourDialog.isShowing()) {
                                    yourDialog.dismiss();
                                }
                            });

                            yourDialog.setCustomView(view);
                            yourDialog.setCancelable(true);
                            yourDialog.setCanceledOnTouchOutside(true);
                            yourDialog.show();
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
     * Sets up the screen in order: it clears the filter state, applies the saved language, reads
     * the intent and preferences, binds views and list layouts, wires the redeem panels, and loads
     * the list last, because getSearch's result handler uses all of these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_more);
        context = SeeMoreActivity.this;

        // Clearing FILTER_CHANGED and the three saved filters means the onResume that follows
        // creation shows the unfiltered list, and no filter is carried over from an earlier visit.
        AppConstants.FILTER_CHANGED = false;
        new SharedPrefUtil(SeeMoreActivity.this).saveString("FILTER_DOSHA", "");
        new SharedPrefUtil(SeeMoreActivity.this).saveString("FILTER_LEVEL", "");
        new SharedPrefUtil(SeeMoreActivity.this).saveString("FILTER_TAGS", "");

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The locale is applied from the saved language, defaulting to "en", before the title and
        // other text are read from resources.
        AppConstants.setApplicationLanguage(context,
                new SharedPrefUtil(context).getString("LANGUAGE", "en"));

        // Read from the intent but not otherwise used by the code in this class.
        isListSearch = getIntent().getBooleanExtra("isListSearch", false);
        // moreType must be one of the five category keys; it drives the title here and the request
        // in getSearch.
        moreType = getIntent().getStringExtra("type");

        // The same preference file supplies the token here and the dosha values that the onResume
        // filter reads.
        SharedPreferences pref = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);

        authToken = pref.getString("auth_token", "");
        mDosha = pref.getString("dosha", "kapha");

        View imageViewClose = findViewById(R.id.imageViewClose);
        imageViewClose.setOnClickListener(v -> finish());

        imageSearch = findViewById(R.id.imageSearch);
        editSearch = findViewById(R.id.editSearch);

        nestedScroll = findViewById(R.id.nestedScroll);
        txtName = findViewById(R.id.txtName);

        ImageView imgFilter = findViewById(R.id.imgFilter);
        // The filter screen is opened without a result callback; its effect is picked up in
        // onResume through AppConstants.FILTER_CHANGED and the saved FILTER_* strings.
        imgFilter.setOnClickListener(view -> startActivity(new Intent(context, FilterActivity.class)));

        // Sets the title from moreType; an unknown type leaves the layout's default text.
        if (moreType.equalsIgnoreCase("yoga")) {
            txtName.setText(getResources().getString(R.string.yoga));
        } else if (moreType.equalsIgnoreCase("pranayama")) {
            txtName.setText(getResources().getString(R.string.pranayama));
        } else if (moreType.equalsIgnoreCase("meditation")) {
            txtName.setText(getResources().getString(R.string.meditation));
        } else if (moreType.equalsIgnoreCase("kriya")) {
            txtName.setText(getResources().getString(R.string.kriyas));
        } else if (moreType.equalsIgnoreCase("mudra")) {
            txtName.setText(getResources().getString(R.string.mudras));
        }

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

        // INVISIBLE rather than GONE, so the links still take up their space in each section
        // header.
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

        // Practice categories use two-column grids; foods and remedies use horizontal single rows.
        rv_top_yogas.setLayoutManager(new GridLayoutManager(context, 2));
        rv_top_pranayama.setLayoutManager(new GridLayoutManager(context, 2));
        rv_top_meditations.setLayoutManager(new GridLayoutManager(context, 2));
        rv_top_kriya.setLayoutManager(new GridLayoutManager(context, 2));
        rv_top_mudra.setLayoutManager(new GridLayoutManager(context, 2));
        rv_top_foods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rv_top_remedies.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // The first tap with the first item unredeemed stores that item's access points. Later
        // taps reuse the stored value because kriyaFlag is then false. An empty or already
        // redeemed list leaves kriyaPoint at "0".
        ll_kriya_redeem.setOnClickListener(view -> {
            for (int i = 0; i < yogaList.size(); i++) {
                if (!yogaList.get(0).isRedeemed()) {
                    if (kriyaFlag) {
                        kriyaFlag = false;
                        kriyaPoint = yogaList.get(0).getAccess_point();
                    }
                }
            }
            // The balance check and the unlock choices run asynchronously in unlockKriyaMudra,
            // with the category key "kriya".
            unlockKriyaMudra(kriyaPoint, "kriya");
        });

        // Mudra follows the same capture-once rule through mudraFlag and mudraPoint.
        ll_mudra_redeem.setOnClickListener(view -> {
            for (int i = 0; i < yogaList.size(); i++) {
                if (!yogaList.get(0).isRedeemed()) {
                    if (mudraFlag) {
                        mudraFlag = false;
                        mudraPoint = yogaList.get(0).getAccess_point();
                    }
                }
            }

            unlockKriyaMudra(mudraPoint, "mudra");
        });

        // The first load runs after every view is bound, so onNext can safely show sections and
        // set adapters.
        getSearch(moreType);
    }

    /**
     * When the filter screen has set AppConstants.FILTER_CHANGED, builds a tag set for each item
     * in yogaList and keeps the items whose tags contain every non-empty saved filter. The result
     * goes into a new adapter for the current category. yogaList itself is left unfiltered, so
     * each new filter starts from the full fetched list.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The flag is not cleared here, so every later resume filters again until onCreate of a
        // new instance resets it.
        if (AppConstants.FILTER_CHANGED) {
            SharedPreferences sharedPreferences = this.getSharedPreferences("AyuRythm_sharedPreference",
                    Context.MODE_PRIVATE);
            // The user's "dosha" and "prakriti_dosha" values decide which dosha label an item
            // gets; the saved FILTER_* strings are what the user chose.
            String filterDosha = sharedPreferences.getString("dosha", "");
            String filterPrakritiDosha = sharedPreferences.getString("prakriti_dosha", "");
            String selectedDosha = new SharedPrefUtil(SeeMoreActivity.this).getString("FILTER_DOSHA", "");
            String selectedLevel = new SharedPrefUtil(SeeMoreActivity.this).getString("FILTER_LEVEL", "");
            String selectedTag = new SharedPrefUtil(SeeMoreActivity.this).getString("FILTER_TAGS", "");

            ArrayList<String> tags;

            ArrayList<YogaModel> tempList = new ArrayList<>();
            for (int i = 0; i < yogaList.size(); i++) {
                YogaModel yoga = yogaList.get(i);
                tags = new ArrayList<>();

                // An item's type is a comma-separated dosha list, and the regex trims spaces
                // around the commas. "vata , pitta" becomes [vata, pitta].
                List<String> doshaList = Arrays.asList(yoga.getType().split("\\s*,\\s*"));
                // An item gets both lowercase labels when its types include both user doshas, only
                // the vikriti label for "dosha" alone, and only the prakriti label for
                // "prakriti_dosha" alone.
                if(doshaList.contains(filterDosha) && doshaList.contains(filterPrakritiDosha)){
                    tags.add(getString(R.string.vikriti).toLowerCase());
                    tags.add(getString(R.string.prakriti).toLowerCase());
                }
                else {
                    if(doshaList.contains(filterDosha)){
                        tags.add(getString(R.string.vikriti).toLowerCase());
                    }else{
                        if(doshaList.contains(filterPrakritiDosha)){
                            tags.add(getString(R.string.prakriti).toLowerCase());
                        }
                    }
                }
                // Level and benefit names are added in lowercase, so that the lowercase filter
                // values can match regardless of case.
                tags.add(yoga.getExperiencelevel().toLowerCase());

                for (int j = 0; j < yoga.getBenefits().size(); j++) {
                    BenefitsModel benefitsModel = yoga.getBenefits().get(j);
                    tags.add(benefitsModel.getBenefitsName().toLowerCase());
                }

                // Each filled-in filter must be present, tested from the most specific case to the
                // least. For example, tags [vikriti label, "beginner", "focus"] with dosha set to
                // the vikriti label and level "Beginner" match the second branch. When all three
                // filters are empty, no branch runs and the list comes out empty.
                if (selectedDosha != null && !TextUtils.isEmpty(selectedDosha) &&
                        selectedLevel != null && !TextUtils.isEmpty(selectedLevel) &&
                        selectedTag != null && !TextUtils.isEmpty(selectedTag)) {

                    if (tags.contains(selectedDosha.toLowerCase()) &&
                            tags.contains(selectedLevel.toLowerCase()) &&
                            tags.contains(selectedTag.toLowerCase())) {
                        tempList.add(yoga);
                    }
                } else if (selectedDosha != null && !TextUtils.isEmpty(selectedDosha) &&
                        selectedLevel != null && !TextUtils.isEmpty(selectedLevel)) {
                    if (tags.contains(selectedDosha.toLowerCase()) &&
                            tags.contains(selectedLevel.toLowerCase())) {
                        tempList.add(yoga);
                    }
                } else if (selectedLevel != null && !TextUtils.isEmpty(selectedLevel) &&
                        selectedTag != null && !TextUtils.isEmpty(selectedTag)) {
                    if (tags.contains(selectedLevel.toLowerCase()) &&
                            tags.contains(selectedTag.toLowerCase())) {
                        tempList.add(yoga);
                    }
                } else if (selectedDosha != null && !TextUtils.isEmpty(selectedDosha) &&
                        selectedTag != null && !TextUtils.isEmpty(selectedTag)) {
                    if (tags.contains(selectedDosha.toLowerCase()) &&
                            tags.contains(selectedTag.toLowerCase())) {
                        tempList.add(yoga);
                    }
                } else if (selectedDosha != null && !TextUtils.isEmpty(selectedDosha)) {
                    if (tags.contains(selectedDosha.toLowerCase())) {
                        tempList.add(yoga);
                    }
                } else if (selectedLevel != null && !TextUtils.isEmpty(selectedLevel)) {
                    if (tags.contains(selectedLevel.toLowerCase())) {
                        tempList.add(yoga);
                    }
                } else if (selectedTag != null && !TextUtils.isEmpty(selectedTag)) {
                    if (tags.contains(selectedTag.toLowerCase())) {
                        tempList.add(yoga);
                    }
                }
            }

            // Only the adapter is swapped. Section visibility and the kriya and mudra lock panels
            // stay as getSearch left them.
            if (moreType.equalsIgnoreCase("yoga")) {
                yogaListAdapter = new YogaListAdapter(SeeMoreActivity.this, tempList);
                rv_top_yogas.setAdapter(yogaListAdapter);
                yogaListAdapter.notifyDataSetChanged();
            } else if (moreType.equalsIgnoreCase("pranayama")) {
                pranayamaListAdapter = new PranayamaListAdapter(SeeMoreActivity.this, tempList);
                rv_top_pranayama.setAdapter(pranayamaListAdapter);
                pranayamaListAdapter.notifyDataSetChanged();
            } else if (moreType.equalsIgnoreCase("meditation")) {
                meditationListAdapter = new MeditationListAdapter(SeeMoreActivity.this, tempList);
                rv_top_meditations.setAdapter(meditationListAdapter);
                meditationListAdapter.notifyDataSetChanged();
            } else if (moreType.equalsIgnoreCase("kriya")) {
                kriyaListAdapter = new KriyaListAdapter(SeeMoreActivity.this, tempList);
                rv_top_kriya.setAdapter(kriyaListAdapter);
                kriyaListAdapter.notifyDataSetChanged();
            } else if (moreType.equalsIgnoreCase("mudra")) {
                mudraListAdapter = new MudraListAdapter(SeeMoreActivity.this, tempList);
                rv_top_mudra.setAdapter(mudraListAdapter);
                mudraListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Grid adapter for yoga items. Each card shows the local name, the English name and the image,
     * with a lock overlay unless the item is redeemed or free. Tapping opens the details screen
     * or, for a locked item, the unlock flow.
     */
    public class YogaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        List<YogaModel> items;

        /**
         * Leaves mContext and items null; in this class only the two-argument constructor is used.
         */
        public YogaListAdapter() {

        }

        public YogaListAdapter(Context mContext, List<YogaModel> items) {
            this.mContext = mContext;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder always returns this adapter's YogaList
            // holder.
            YogaList yogaList = (YogaList) holder;

            yogaList.nameLocal.setText(items.get(position).getName());
            yogaList.nameEnglish.setText(items.get(position).getEnglishName());
            // Glide loads the image URL into the card, tied to the adapter's context.
            Glide.with(mContext).load(items.get(position).getImage()).into(yogaList.image);

            // The nested test repeats the outer one, so the overlay ends up visible exactly when
            // the item is neither redeemed nor free.
            if (items.get(position).isRedeemed() || items.get(position).getAccess_point().equalsIgnoreCase("0")) {
                yogaList.lockLayout.setVisibility(View.GONE);
            } else {
                if (items.get(position).isRedeemed() || items.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    yogaList.lockLayout.setVisibility(View.GONE);
                } else {
                    yogaList.lockLayout.setVisibility(View.VISIBLE);
                }
            }
            // The click copies the listed fields into a new YogaModel, so the details screen
            // receives a separate object rather than the list's instance.
            yogaList.card.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(items.get(position).getId());
                yogaModel.setFavorite_id(items.get(position).getFavorite_id());
                yogaModel.setType(items.get(position).getType());
                yogaModel.setName(items.get(position).getName());
                yogaModel.setEnglishName(items.get(position).getEnglishName());
                yogaModel.setImage(items.get(position).getImage());
                yogaModel.setVideoDuration(items.get(position).getVideoDuration());
                yogaModel.setVideoUrl(items.get(position).getVideoUrl());
                yogaModel.setStar(items.get(position).getStar());
                yogaModel.setSteps(items.get(position).getSteps());
                yogaModel.setListids(items.get(position).getListids());
                yogaModel.setShortDescription(items.get(position).getShortDescription());
                yogaModel.setBenefit_description(items.get(position).getBenefit_description());
                yogaModel.setPrecautions(items.get(position).getPrecautions());
                yogaModel.setAccess_point(items.get(position).getAccess_point());
                yogaModel.setRedeemed(items.get(position).isRedeemed());
                yogaModel.setExperiencelevel(items.get(position).getExperiencelevel());

                // Benefits are copied into a new list; an empty source simply gives an empty list.
                List<BenefitsModel> benefitsModels = items.get(position).getBenefits();
                List<BenefitsModel> models = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    models.addAll(benefitsModels);
                }
                yogaModel.setBenefits(models);

                // A locked item goes to GetHistory under the "yoga" type for the unlock choices;
                // an open item starts YogaDetailsActivity with the copy and calledFlag
                // "GlobalSearch".
                if (!yogaModel.getAccess_point().equalsIgnoreCase("0") && !yogaModel.isRedeemed()) {
                    GetHistory("yoga",yogaModel);
                }else{
                    Intent intent = new Intent(context, YogaDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModel);
                    intent.putExtra("calledFlag", "GlobalSearch");
                    SeeMoreActivity.this.startActivity(intent);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            // Every category adapter here inflates the same home_yoga_items_new card layout.
            itemView = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items_new, parent, false);
            return new YogaList(itemView);
        }

        /**
         * Holds the card's views, looked up once per holder. lockLayout is the overlay that
         * onBindViewHolder toggles.
         */
        public class YogaList extends RecyclerView.ViewHolder {

            TextView nameLocal, nameEnglish;
            ImageView image;
            ConstraintLayout card;
            RelativeLayout lockLayout;

            public YogaList(View itemView) {
                super(itemView);

                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                image = itemView.findViewById(R.id.yoga_image);
                card = itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = itemView.findViewById(R.id.ll_lock);
            }
        }

    }

    /**
     * Grid adapter for pranayama, matching YogaListAdapter in binding and locking. Its click copy
     * also carries preparation, and it opens PranayamDetailsActivity.
     */
    public class PranayamaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        List<YogaModel> items;

        public PranayamaListAdapter() {

        }

        public PranayamaListAdapter(Context mContext, List<YogaModel> items) {
            this.mContext = mContext;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.nameLocal.setText(items.get(position).getName());
            yogaList.nameEnglish.setText(items.get(position).getEnglishName());
            Glide.with(mContext).load(items.get(position).getImage()).into(yogaList.image);

            // The overlay shows only for items that are neither redeemed nor free, by the same
            // rule as the yoga grid.
            if (items.get(position).isRedeemed() || items.get(position).getAccess_point().equalsIgnoreCase("0")) {
                yogaList.lockLayout.setVisibility(View.GONE);
            } else {
                if (items.get(position).isRedeemed() || items.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    yogaList.lockLayout.setVisibility(View.GONE);
                } else {
                    yogaList.lockLayout.setVisibility(View.VISIBLE);
                }
            }

            yogaList.card.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(items.get(position).getId());
                yogaModel.setFavorite_id(items.get(position).getFavorite_id());
                yogaModel.setType(items.get(position).getType());
                yogaModel.setName(items.get(position).getName());
                yogaModel.setEnglishName(items.get(position).getEnglishName());
                yogaModel.setImage(items.get(position).getImage());
                yogaModel.setVideoDuration(items.get(position).getVideoDuration());
                yogaModel.setVideoUrl(items.get(position).getVideoUrl());
                yogaModel.setStar(items.get(position).getStar());
                yogaModel.setSteps(items.get(position).getSteps());
                yogaModel.setListids(items.get(position).getListids());
                yogaModel.setShortDescription(items.get(position).getShortDescription());
                yogaModel.setBenefit_description(items.get(position).getBenefit_description());
                yogaModel.setPrecautions(items.get(position).getPrecautions());
                // Preparation is copied here; the yoga and meditation copies leave it unset.
                yogaModel.setPreparation(items.get(position).getPreparation());
                yogaModel.setAccess_point(items.get(position).getAccess_point());
                yogaModel.setRedeemed(items.get(position).isRedeemed());
                yogaModel.setExperiencelevel(items.get(position).getExperiencelevel());

                List<BenefitsModel> benefitsModels = items.get(position).getBenefits();
                List<BenefitsModel> models = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    models.addAll(benefitsModels);
                }
                yogaModel.setBenefits(models);

                // A locked pranayama item goes to GetHistory under the "pranayama" type, so a
                // later unlock and its toast use that category.
                if (!yogaModel.getAccess_point().equalsIgnoreCase("0") && !yogaModel.isRedeemed()) {
                    GetHistory("pranayama",yogaModel);
                }else{
                    Intent intent = new Intent(context, PranayamDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModel);
                    intent.putExtra("calledFlag", "GlobalSearch");
                    SeeMoreActivity.this.startActivity(intent);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items_new, parent, false);
            return new YogaList(itemView);
        }

        public class YogaList extends RecyclerView.ViewHolder {

            TextView nameLocal, nameEnglish;
            ImageView image;
            ConstraintLayout card;
            RelativeLayout lockLayout;

            public YogaList(View itemView) {
                super(itemView);

                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                image = itemView.findViewById(R.id.yoga_image);
                card = itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = itemView.findViewById(R.id.ll_lock);
            }
        }

    }

    /**
     * Grid adapter for meditation. Its binding, locking and copying follow the yoga adapter, and
     * it opens MeditationDetailsActivity or sends locked items to GetHistory as "meditation".
     */
    public class MeditationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        List<YogaModel> items;

        public MeditationListAdapter() {

        }

        public MeditationListAdapter(Context mContext, List<YogaModel> items) {
            this.mContext = mContext;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.nameLocal.setText(items.get(position).getName());
            yogaList.nameEnglish.setText(items.get(position).getEnglishName());
            Glide.with(mContext).load(items.get(position).getImage()).into(yogaList.image);

            // The same redeemed-or-free test decides the overlay here.
            if (items.get(position).isRedeemed() || items.get(position).getAccess_point().equalsIgnoreCase("0")) {
                yogaList.lockLayout.setVisibility(View.GONE);
            } else {
                if (items.get(position).isRedeemed() || items.get(position).getAccess_point().equalsIgnoreCase("0")) {
                    yogaList.lockLayout.setVisibility(View.GONE);
                } else {
                    yogaList.lockLayout.setVisibility(View.VISIBLE);
                }
            }

            yogaList.card.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(items.get(position).getId());
                yogaModel.setFavorite_id(items.get(position).getFavorite_id());
                yogaModel.setType(items.get(position).getType());
                yogaModel.setName(items.get(position).getName());
                yogaModel.setEnglishName(items.get(position).getEnglishName());
                yogaModel.setImage(items.get(position).getImage());
                yogaModel.setVideoDuration(items.get(position).getVideoDuration());
                yogaModel.setVideoUrl(items.get(position).getVideoUrl());
                yogaModel.setStar(items.get(position).getStar());
                yogaModel.setSteps(items.get(position).getSteps());
                yogaModel.setListids(items.get(position).getListids());
                yogaModel.setShortDescription(items.get(position).getShortDescription());
                yogaModel.setBenefit_description(items.get(position).getBenefit_description());
                yogaModel.setPrecautions(items.get(position).getPrecautions());
                yogaModel.setAccess_point(items.get(position).getAccess_point());
                yogaModel.setRedeemed(items.get(position).isRedeemed());
                yogaModel.setExperiencelevel(items.get(position).getExperiencelevel());

                List<BenefitsModel> benefitsModels = items.get(position).getBenefits();
                List<BenefitsModel> models = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    models.addAll(benefitsModels);
                }
                yogaModel.setBenefits(models);

                // A locked meditation item goes to GetHistory under the "meditation" type; an open
                // one goes straight to details.
                if (!yogaModel.getAccess_point().equalsIgnoreCase("0") && !yogaModel.isRedeemed()) {
                    GetHistory("meditation",yogaModel);
                }else{
                    Intent intent = new Intent(context, MeditationDetailsActivity.class);
                    intent.putExtra("yogaModel", yogaModel);
                    intent.putExtra("calledFlag", "GlobalSearch");
                    SeeMoreActivity.this.startActivity(intent);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items_new, parent, false);
            return new YogaList(itemView);
        }

        public class YogaList extends RecyclerView.ViewHolder {

            TextView nameLocal, nameEnglish;
            ImageView image;
            ConstraintLayout card;
            RelativeLayout lockLayout;

            public YogaList(View itemView) {
                super(itemView);

                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                image = itemView.findViewById(R.id.yoga_image);
                card = itemView.findViewById(R.id.cardView_yoga_item);
                lockLayout = itemView.findViewById(R.id.ll_lock);
            }
        }

    }

    /**
     * Grid adapter for kriya. It has no lock overlay and no lock check: locking for this category
     * is handled by the whole section, which hides this grid behind ll_kriya_redeem.
     */
    public class KriyaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        List<YogaModel> items;

        public KriyaListAdapter() {

        }

        public KriyaListAdapter(Context mContext, List<YogaModel> items) {
            this.mContext = mContext;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.nameLocal.setText(items.get(position).getName());
            yogaList.nameEnglish.setText(items.get(position).getEnglishName());
            Glide.with(mContext).load(items.get(position).getImage()).into(yogaList.image);

            // Every tap opens KriyaDetailActivity, because the grid is shown only after the
            // section is unlocked.
            yogaList.card.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(items.get(position).getId());
                yogaModel.setFavorite_id(items.get(position).getFavorite_id());
                yogaModel.setType(items.get(position).getType());
                yogaModel.setName(items.get(position).getName());
                yogaModel.setEnglishName(items.get(position).getEnglishName());
                yogaModel.setImage(items.get(position).getImage());
                yogaModel.setVideoDuration(items.get(position).getVideoDuration());
                yogaModel.setVideoUrl(items.get(position).getVideoUrl());
                yogaModel.setStar(items.get(position).getStar());
                yogaModel.setSteps(items.get(position).getSteps());
                yogaModel.setListids(items.get(position).getListids());
                yogaModel.setShortDescription(items.get(position).getShortDescription());
                yogaModel.setBenefit_description(items.get(position).getBenefit_description());
                yogaModel.setPrecautions(items.get(position).getPrecautions());
                // Like pranayama, the kriya copy includes preparation.
                yogaModel.setPreparation(items.get(position).getPreparation());
                yogaModel.setAccess_point(items.get(position).getAccess_point());
                yogaModel.setRedeemed(items.get(position).isRedeemed());
                yogaModel.setExperiencelevel(items.get(position).getExperiencelevel());

                List<BenefitsModel> benefitsModels = items.get(position).getBenefits();
                List<BenefitsModel> models = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    models.addAll(benefitsModels);
                }
                yogaModel.setBenefits(models);

                // calledFlag is "GlobalSearch", as it is for every category here.
                Intent intent = new Intent(context, KriyaDetailActivity.class);
                intent.putExtra("yogaModel", yogaModel);
                intent.putExtra("calledFlag", "GlobalSearch");
                SeeMoreActivity.this.startActivity(intent);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items_new, parent, false);
            return new YogaList(itemView);
        }

        /**
         * This holder has no lock view, matching the adapter's lack of per-item locking.
         */
        public class YogaList extends RecyclerView.ViewHolder {

            TextView nameLocal, nameEnglish;
            ImageView image;
            ConstraintLayout card;

            public YogaList(View itemView) {
                super(itemView);

                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                image = itemView.findViewById(R.id.yoga_image);
                card = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }

    }

    /**
     * Grid adapter for mudra. Like the kriya adapter it has no per-item lock; the section-level
     * ll_mudra_redeem panel controls access.
     */
    public class MudraListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        List<YogaModel> items;

        public MudraListAdapter() {

        }

        public MudraListAdapter(Context mContext, List<YogaModel> items) {
            this.mContext = mContext;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            YogaList yogaList = (YogaList) holder;

            yogaList.nameLocal.setText(items.get(position).getName());
            yogaList.nameEnglish.setText(items.get(position).getEnglishName());
            Glide.with(mContext).load(items.get(position).getImage()).into(yogaList.image);

            // Every tap opens MudraDetailsActivity. Preparation is not copied for mudra.
            yogaList.card.setOnClickListener(view -> {
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(items.get(position).getId());
                yogaModel.setFavorite_id(items.get(position).getFavorite_id());
                yogaModel.setType(items.get(position).getType());
                yogaModel.setName(items.get(position).getName());
                yogaModel.setEnglishName(items.get(position).getEnglishName());
                yogaModel.setImage(items.get(position).getImage());
                yogaModel.setVideoDuration(items.get(position).getVideoDuration());
                yogaModel.setVideoUrl(items.get(position).getVideoUrl());
                yogaModel.setStar(items.get(position).getStar());
                yogaModel.setSteps(items.get(position).getSteps());
                yogaModel.setListids(items.get(position).getListids());
                yogaModel.setShortDescription(items.get(position).getShortDescription());
                yogaModel.setBenefit_description(items.get(position).getBenefit_description());
                yogaModel.setPrecautions(items.get(position).getPrecautions());
                yogaModel.setAccess_point(items.get(position).getAccess_point());
                yogaModel.setRedeemed(items.get(position).isRedeemed());
                yogaModel.setExperiencelevel(items.get(position).getExperiencelevel());

                List<BenefitsModel> benefitsModels = items.get(position).getBenefits();
                List<BenefitsModel> models = new ArrayList<>();
                if (benefitsModels.size() != 0) {
                    models.addAll(benefitsModels);
                }
                yogaModel.setBenefits(models);

                // The details screen gets the copied model and the same "GlobalSearch" flag.
                Intent intent = new Intent(context, MudraDetailsActivity.class);
                intent.putExtra("yogaModel", yogaModel);
                intent.putExtra("calledFlag", "GlobalSearch");
                SeeMoreActivity.this.startActivity(intent);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(mContext).inflate(R.layout.home_yoga_items_new, parent, false);
            return new YogaList(itemView);
        }

        public class YogaList extends RecyclerView.ViewHolder {

            TextView nameLocal, nameEnglish;
            ImageView image;
            ConstraintLayout card;

            public YogaList(View itemView) {
                super(itemView);

                nameLocal = itemView.findViewById(R.id.tv_yoga_name_local);
                nameEnglish = itemView.findViewById(R.id.tv_yoga_name_english);
                image = itemView.findViewById(R.id.yoga_image);
                card = itemView.findViewById(R.id.cardView_yoga_item);
            }
        }

    }

    /**
     * Static adapter for remedy categories taken from a search response. Each row shows a category
     * name and image, and tapping it opens RemedyDetailsActivity with that category's remedies.
     */
    public static class FavouriteRemedyCategoryAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private SerachResponseModel mGenericRemedyModels;

        public FavouriteRemedyCategoryAdapter(Context context, SerachResponseModel data) {
            mContext = context;
            mGenericRemedyModels = data;
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the response's details list, read on every call, so the
            // adapter follows the list it was given.
            return mGenericRemedyModels.getDetails().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final FavouriteRemedyCategory remedyCategory = (FavouriteRemedyCategory) holder;
            SearchDetailModel genericRemedyModel = mGenericRemedyModels.getDetails().get(position);

            remedyCategory.nameText.setText(genericRemedyModel.getCategoryname());

            // The remedies list is cast to Serializable so that the intent can carry it under
            // "data", along with the category name.
            remedyCategory.container.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, RemedyDetailsActivity.class)
                    .putExtra("category_name", genericRemedyModel.getCategoryname())
                    .putExtra("data", (Serializable) genericRemedyModel.getRemedies())));

            // Images are fit-centred and cached on disk with DiskCacheStrategy.ALL, so repeat
            // views avoid reloading them.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .override(0, 0)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext).load(genericRemedyModel.getCategoryimage()).apply(options).into(remedyCategory.image);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.remedies_items_search, parent, false);
            return new FavouriteRemedyCategory(view);
        }

        /**
         * Holds the name, the clickable container and the image for one remedy category row.
         */
        public class FavouriteRemedyCategory extends RecyclerView.ViewHolder {

            TextView nameText;
            LinearLayout container;
            ImageView image;

            public FavouriteRemedyCategory(View view) {
                super(view);

                nameText = view.findViewById(R.id.tv_generic_remedy_name);
                container = view.findViewById(R.id.ll_generic_remedy_container);
                image = view.findViewById(R.id.iv_generic_remedy);
            }
        }

    }
}
