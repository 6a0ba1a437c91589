/*
 * Shows a list of pranayama exercises for a dosha and handles unlocking the locked ones. On view
 * creation it posts a request built from the dosha and the language, parses the JSON array reply
 * into YogaModel items, and shows them unlocked-first. Tapping an unlocked item hands it to the
 * host callback. Tapping a locked one fetches the transaction history to work out the seed
 * balance, then offers one of three paths: redeem seeds, enter a promo code, or buy seeds through
 * an order that opens RazorPayActivity. A successful unlock reloads the list. All requests share
 * the auth token read in initView, and most share the single mProgressDialog.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.adapters.PranayamaListAdapter;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.BenefitsModel;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's tap listener, so every row tap in the list arrives at
 * onPranayamaItemClick.
 */
public class PranayamaFavourableFragment extends Fragment implements PranayamaListAdapter.PranayamaTapListener {
    private View view;

    private ArrayList<YogaModel> mYogaModel;
    private RecyclerView mYogaRecyclerView;
    private LinearLayout ll_no_record;
    /**
     * Used as the log tag and also passed as the caller tag to the host callback and the adapter.
     */
    private String TAG = PranayamaFavourableFragment.class.getSimpleName();
    private ProgressDialog mProgressDialog;
    /**
     * Stays null unless the host activity implements the callback interface (see onAttach).
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Read from the "dosha" argument in onCreate and sent as both "type" and "typetwo" in the list
     * request.
     */
    private String dosha;
    /**
     * Read in initView from shared preferences and passed to every ApiClient call; it is empty
     * when no token was saved.
     */
    private String authToken;


    /**
     * Opens the item directly when the passed access point is "0", when the item is already
     * redeemed, or when its own access_point is "0". The last two checks are the same test
     * setAdapter uses to put rows in the unlocked group. Any other item starts the unlock flow
     * through GetHistory.
     */
    @Override
    public void onPranayamaItemClick(YogaModel yogaModel, String accessPoint) {
        if (accessPoint.equalsIgnoreCase("0") || yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericPranayamaFragment(yogaModel, TAG);
        } else {
            GetHistory(yogaModel);
        }
    }

    /**
     * True only while the fragment is attached and not being removed; async callbacks check it
     * before touching the UI.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Validates a promo code on the server. On a "success" status it goes straight on to
     * RedeemandUnlock with the same code, so a valid code unlocks the item in one step.
     */
    private void Promocode(String PromocodeStr, String favoriteType, String favoriteId, String accessPoints) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        Call<ResponseBody> call = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(PromocodeStr));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The loader is dismissed before the response is examined, so it closes whatever
                // the outcome.
                mProgressDialog.cancel();

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && (!TextUtils.isEmpty(response.body().toString()))) {
                            String responseStr = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // String.matches is a whole-string regex match here, so only the exact
                            // status "success" counts.
                            if (jsonObject.getString("status").matches("success")) {
                                RedeemandUnlock(favoriteType, favoriteId, accessPoints, PromocodeStr);
                            } else {
                                // Any other status shows the server's "message" text in a
                                // dismissable dialog, for example for an invalid or expired code.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog12 -> {
                                    if (sweetAlertDialog12.isShowing()) {
                                        sweetAlertDialog12.dismiss();
                                    }
                                }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View contentView = mInflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = contentView.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(jsonObject.getString("message"));
                                sweetAlertDialog.setCustomView(contentView);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        // A malformed body or a missing "status"/"message" key ends here, with no
                        // message shown to the user.
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx HTTP status is reported with the no-internet text.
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
     * Builds the promo-validation body. language_id is "2" when the saved LANGUAGE is "hi" and "1"
     * for anything else, including the default "en".
     */
    private HashMap<String, String> prepareHashTypePromoCode(String PromocodeStr) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("referral_code", PromocodeStr);
        stringStringHashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return stringStringHashMap;
    }


    /**
     * Shows a non-cancelable promo entry dialog; only the two buttons close it.
     */
    final void PromocodeDialog(String favoriteType, String favoriteId, String accessPoints) {
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mInflater.inflate(R.layout.raw_sweet_promo, null, false);
        TextView txtOkay = contentView.findViewById(R.id.txtOkay);
        TextView txtCancel = contentView.findViewById(R.id.txtCancel);
        EditText editListName = contentView.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(v -> {
            // The emptiness check trims whitespace, but the untrimmed text is what gets sent. A
            // code of only spaces shows the reminder toast.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // Skips the network call if the fragment was detached while the dialog was open,
                // because Promocode needs getString and the activity.
                if (isFragmentUIActive()) {
                    Promocode(editListName.getText().toString(), favoriteType, favoriteId, accessPoints);
                }
            } else {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });
        txtCancel.setOnClickListener(v -> {
            if (getActivity() != null && isAdded()) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
        pDialog.setCustomView(contentView);
        pDialog.setCancelable(false);

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    /**
     * Asks the server to unlock one item. It is used with an empty promo code for the seed-redeem
     * path and with the entered code for the promo path.
     */
    final void RedeemandUnlock(String favoriteType, String favoriteId, String accessPoints, String promoCode) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        Call<ResponseBody> call = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(favoriteType, favoriteId, accessPoints, promoCode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && (!TextUtils.isEmpty(response.body().toString()))) {
                            String responseStr = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // On success the toast text depends on "isSubscribe". When it is "1"
                            // the server's "Message" (capital M) is shown; otherwise a local
                            // unlock string is shown.
                            if (jsonObject.getString("status").matches("success")) {
                                Toast toast = jsonObject.getString("isSubscribe").equals("1") ? Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT) : Toast.makeText(getActivity(), getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT);
                                toast.show();
                                // Reloads the list so the item now comes back as redeemed and
                                // moves into the unlocked group at the top.
                                getYogaList();
                            } else {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog12 -> {
                                    if (sweetAlertDialog12.isShowing()) {
                                        sweetAlertDialog12.dismiss();
                                    }
                                }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View contentView = mInflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = contentView.findViewById(R.id.txtDiscription);
                                // The failure dialog reads the lowercase "message" key, unlike the
                                // capitalised "Message" used on success.
                                txtDiscription.setText(jsonObject.getString("message"));
                                sweetAlertDialog.setCustomView(contentView);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();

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
     * Request body for the unlock call. favorite_type is always "pranayama" from this fragment,
     * and access_points carries the item's price in seeds.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favoriteType, String favoriteId, String accessPoints, String promoCode) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("favorite_type", favoriteType);
        stringStringHashMap.put("favorite_id", favoriteId);
        stringStringHashMap.put("access_points", accessPoints);
        stringStringHashMap.put("promocode", promoCode);
        stringStringHashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return stringStringHashMap;
    }

    /**
     * Overload carrying only language_id; it is used as the body of the transaction-history
     * request.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return stringStringHashMap;
    }

    /**
     * Shows the seed purchase dialog for one pack. The pack quantity is held in currentCounter,
     * which the plus and minus handlers and the confirm handler all share. strCurrency must
     * already be set by getSeedsInfo, because the total line formats it through getCurrency.
     */
    private void BuySeeds(SeedsDataModel seedsDataModel) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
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
        txtMsg.setText(seedsDataModel.getMultiplesMessage());
        txtSeeds.setText(String.valueOf(seedsDataModel.getMultiplesAmount()));
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (Integer.parseInt(seedsDataModel.getAmount())));
        txtBonus.setText(seedsDataModel.getBonusTitle() + "\n" + seedsDataModel.getBonusMessage());
        // Reset on every opening so a new dialog starts at one pack, whatever the last dialog left
        // behind.
        currentCounter = 1;
        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds one pack. The seed count becomes multiplesAmount × packs and the
                // total becomes amount × packs; for example, with 100 seeds per pack at 50 each,
                // three packs show 300 seeds and 150 due.
                currentCounter = currentCounter + 1;
                int multipleAmount = Integer.parseInt(seedsDataModel.getMultiplesAmount());
                txtSeeds.setText(String.valueOf(multipleAmount * currentCounter));
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
            }
        });

        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below one, so a tap at one pack does nothing.
                if (currentCounter != 1) {
                    currentCounter = currentCounter - 1;
                    int multipleAmount = Integer.parseInt(seedsDataModel.getMultiplesAmount());
                    txtSeeds.setText(String.valueOf(multipleAmount * currentCounter));
                    txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
                }
            }
        });

        btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            int totalSeeds;
            int bonusAmount;
            // A bonus applies only when the total due reaches getMinimumBonusAmount. For example,
            // with 3 packs at 50 each the total is 150, which meets a minimum of 100. With 100
            // seeds per pack and a 10 percent bonus, the bonus is 300 × 10 / 100 = 30. The
            // division is integer division, so fractions are dropped.
            if (Integer.parseInt(seedsDataModel.getMinimumBonusAmount()) <= currentCounter * Integer.parseInt(seedsDataModel.getAmount())) {
                bonusAmount = ((Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter)) * Integer.parseInt(seedsDataModel.getBonusPercentage()) / 100;
                getSeedsOrder(seedsDataModel.getMultiplesAmount(), seedsDataModel.getAmount(), currentCounter, currentCounter * Integer.parseInt(seedsDataModel.getAmount()), (Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter), seedsDataModel.getBonusPercentage(), bonusAmount);
            } else {
                // Below the minimum the order is placed with a bonus of zero, but the bonus
                // percentage string is still sent.
                bonusAmount = 0;
                getSeedsOrder(seedsDataModel.getMultiplesAmount(), seedsDataModel.getAmount(), currentCounter, currentCounter * Integer.parseInt(seedsDataModel.getAmount()), (Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter), seedsDataModel.getBonusPercentage(), bonusAmount);
            }

        });

        imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Set by getSeedsInfo ("INR" or "USD") and read later by BuySeeds and getSeedsOrder, so a
     * purchase dialog must come after a getSeedsInfo call.
     */
    private String strCurrency;
    /**
     * Running totals from the last history response; both are reset to zero before each recount.
     */
    int earnedPoints;
    int spentPoints;
    /**
     * Pack count for the open purchase dialog; it stays at 1 or more while the dialog is showing.
     */
    private int currentCounter = 0;

    /**
     * Works out the user's seed balance from the full transaction history, then shows the
     * locked-content dialog for the tapped item. No loader is shown during this request.
     */
    private void GetHistory(YogaModel yogaModel) {
        //History Counting
        Call<TransactionHistoryModel> call = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            earnedPoints = 0;
                            spentPoints = 0;
                            // Entries whose type is exactly "earn" add to the balance, and every
                            // other type counts as spent. For example, earn 50 and earn 30 against
                            // a spend of 20 gives a balance of 60.
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else
                                    spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                            }
                            int AyuSeed = earnedPoints - spentPoints;
                            SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .hideConfirmButton();
                            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View contentView = mInflater.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = contentView.findViewById(R.id.txtTitle);
                            TextView txtDiscription = contentView.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = contentView.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = contentView.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = contentView.findViewById(R.id.txtCancel);
                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1) + " " + AyuSeed + " " + getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + yogaModel.getAccess_point());
                            // The button label and its action follow the same comparison. A
                            // balance below the item's access_point leads to buying seeds, and an
                            // equal or higher balance redeems. With a balance of 60 and a price of
                            // 100, the buy path is chosen.
                            txtRedeem.setText(AyuSeed < Integer.parseInt(yogaModel.getAccess_point()) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));
                            txtRedeem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (sd.isShowing()) {
                                        sd.dismiss();
                                    }

                                    if (AyuSeed < Integer.parseInt(yogaModel.getAccess_point())) {
                                        // getSeedsInfo sets the currency and then opens BuySeeds
                                        // with the first pack the server returns.
                                        getSeedsInfo();
                                    } else {
                                        // Redeems with an empty promo code, so the server deducts
                                        // the item's access_point seeds.
                                        RedeemandUnlock("pranayama", yogaModel.getFavorite_id(), yogaModel.getAccess_point(), "");
                                    }

                                }
                            });
                            txtPromoCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (sd.isShowing()) {
                                        sd.dismiss();
                                    }
                                    // The promo path passes the item's access_point too, so the
                                    // unlock call names the item's seed price either way.
                                    PromocodeDialog("pranayama", yogaModel.getFavorite_id(), yogaModel.getAccess_point());
                                }
                            });
                            txtCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (sd.isShowing()) {
                                        sd.dismiss();
                                    }
                                }
                            });
                            sd.setCustomView(contentView);
                            sd.setCancelable(true);
                            sd.setCanceledOnTouchOutside(true);
                            sd.show();
                        }
                    } catch (Exception e) {
                        // A missing response list or a non-numeric points or access_point value
                        // aborts the dialog silently.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Chooses the currency from the device time zone: "INR" when the zone ID is "Asia/Kolkata",
     * otherwise "USD". It stores the choice in strCurrency for the purchase flow that follows.
     */
    @SuppressLint("CheckResult")
    final void getSeedsInfo() {
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        final ProgressDialog pg = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        // Runs the request on the io scheduler and delivers results on the main thread, so the
        // handlers below can touch views directly.
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfo(strCurrency, languageId, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoModel) {
                pg.cancel();
                if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                    // Only the first pack in the reply is offered. An empty list closes the loader
                    // and shows nothing.
                    if (seedsInfoModel.getData().size() != 0)
                        BuySeeds(seedsInfoModel.getData().get(0));
                } else {
                    // On a non-success reply the raw status string is shown as the toast text.
                    Toast.makeText(getActivity(), "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                pg.cancel();
            }

            @Override
            public void onComplete() {
                pg.cancel();
            }
        });
    }


    /**
     * Creates a payment order for the chosen packs. On success it opens RazorPayActivity with the
     * order id and the total seeds to credit, which is the purchased seeds plus the bonus; for
     * example, 300 + 30 = 330.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int quantity, int total, int seeds, String bonus, int bonusAmount) {
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        final ProgressDialog pg = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfoOrderID(multiplesAmount, amount, String.valueOf(quantity), String.valueOf(total), strCurrency, String.valueOf(seeds), bonus, String.valueOf(bonusAmount), languageId, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoModel) {
                pg.cancel();
                // The loader is cancelled first, so it never outlives a detached fragment; the
                // activity start is then skipped if the fragment is gone.
                if (!isFragmentUIActive()) return;
                if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                    startActivity(new Intent(getActivity(), RazorPayActivity.class).putExtra("orderId", seedsInfoModel.getOrder_id()).putExtra("TotalSeeds", String.valueOf(seeds + bonusAmount)).putExtra("fromSeeds", true));
                } else {
                    Toast.makeText(getActivity(), "" + seedsInfoModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                pg.cancel();
            }

            @Override
            public void onComplete() {
                pg.cancel();
            }
        });
    }

    /**
     * Maps "USD" to "$". "INR" and any other code get "₹", because that is also the default.
     */
    private String getCurrency(String currency) {
        String firstActiveCurrency = "₹";
        if (currency.equals("INR")) {
            firstActiveCurrency = "₹";
        } else if (currency.equals("USD")) {
            firstActiveCurrency = "$";
        }
        return firstActiveCurrency;
    }

    /**
     * The arguments are stored in the Bundle so they survive fragment recreation. "dosha" selects
     * the list; "calledFlag" is stored but not kept by onCreate.
     */
    public static PranayamaFavourableFragment newInstance(String type, String from) {
        PranayamaFavourableFragment youTabFragment = new PranayamaFavourableFragment();
        Bundle arg = new Bundle();
        arg.putString("dosha", type);
        arg.putString("calledFlag", from);
        youTabFragment.setArguments(arg);
        return youTabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dosha = getArguments().getString("dosha");
            getArguments().getString("calledFlag");
        }
    }

    /**
     * The application language is applied before inflating, so the layout and the later getString
     * calls resolve in the saved locale.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_all_favourable, container, false);
        // initView must run before getYogaList because it creates mProgressDialog and reads
        // authToken, which the request uses.
        this.initView();
        this.setEventClickListeners();
        getYogaList();
        return view;
    }

    /**
     * When offline, the no-internet toast is shown and the current list stays as it is.
     */
    private void getYogaList() {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            callServer();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void initView() {
        ll_no_record = view.findViewById(R.id.ll_no_record);
        mYogaRecyclerView = view.findViewById(R.id.rv_pranayam_steps);
        mProgressDialog = new ProgressDialog(getContext());
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaModel = new ArrayList<>();
        // Falls back to an empty token when none is saved, and every later request sends that
        // value.
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
    }

    /**
     * Reuses the shared mProgressDialog, so it must not be called before initView.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.getting_recommendations));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    private void setEventClickListeners() {

    }

    /**
     * Fetches the list. Parse errors are only printed, so a bad payload leaves the loader closed
     * and the previous list unchanged.
     */
    private void callServer() {

        Call<ResponseBody> call = ApiClient.getClient("getPranayamaiosV4/", authToken).create(ApiInterface.class).getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        String responseStr = response.body().string();
                        parseResponse(responseStr);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else if (isFragmentUIActive()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                t.printStackTrace();
            }
        });
    }

    /**
     * Expects a top-level JSON array. getString and getBoolean throw when a key is missing or has
     * the wrong type, so one malformed item aborts the whole parse before any adapter update. A
     * null or empty body changes nothing.
     */
    private void parseResponse(String responseStr) throws JSONException {
        if (responseStr != null && !responseStr.equals("")) {
            mYogaModel.clear();
            mYogaModel = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(responseStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject eachItemObj = jsonArray.getJSONObject(i);
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(eachItemObj.getString("id"));
                yogaModel.setFavorite_id(eachItemObj.getString("favorite_id"));
                yogaModel.setType(eachItemObj.getString("type"));
                yogaModel.setName(eachItemObj.getString("name"));
                yogaModel.setEnglishName(eachItemObj.getString("english_name"));
                yogaModel.setImage(eachItemObj.getString("image"));
                yogaModel.setVideoDuration(eachItemObj.getString("video_duration"));
                yogaModel.setVideoUrl(eachItemObj.getString("video_link"));
                yogaModel.setStar(eachItemObj.getString("star"));
                // The steps value is set again from "steps" below, so the "steps" key is what the
                // model keeps.
                yogaModel.setSteps(eachItemObj.getString("status"));
                yogaModel.setShortDescription(eachItemObj.getString("shortdescription"));
                yogaModel.setBenefit_description(eachItemObj.getString("benefit_description"));
                yogaModel.setPrecautions(eachItemObj.getString("precautions"));
                yogaModel.setPreparation(eachItemObj.getString("preparation"));
                yogaModel.setSteps(eachItemObj.getString("steps"));
                yogaModel.setListids(eachItemObj.getString("listids"));
                yogaModel.setAccess_point(eachItemObj.getString("access_point"));
                yogaModel.setRedeemed(eachItemObj.getBoolean("redeemed"));
                yogaModel.setExperiencelevel(eachItemObj.getString("experiencelevel"));
                //Benefits
                JSONArray jsonArray2 = eachItemObj.getJSONArray("benefits");
                List<BenefitsModel> benefitsModels = new ArrayList<>();
                // An empty benefits array still leaves the model with an empty list rather than
                // null.
                if (jsonArray2.length() != 0) {
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject object = jsonArray2.getJSONObject(j);
                        BenefitsModel benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(object.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(object.getString("benefitsimage"));
                        benefitsModels.add(benefitsModel);
                    }
                }
                yogaModel.setBenefits(benefitsModels);
                mYogaModel.add(yogaModel);
            }
            // An empty array hides the list and shows the no-record layout instead of attaching an
            // empty adapter.
            if (mYogaModel.size() != 0) {
                setAdapter();
            } else {
                mYogaRecyclerView.setVisibility(View.GONE);
                ll_no_record.setVisibility(View.VISIBLE);
            }
        }
    }

    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("type", dosha);
        stringStringHashMap.put("typetwo", dosha);
        stringStringHashMap.put("from", "foryou");
        stringStringHashMap.put("today_keys", "");
        stringStringHashMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return stringStringHashMap;
    }


    /**
     * Sorts by name with String.compareTo, which is case-sensitive and orders by character code.
     * It then splits the list into unlocked and locked items while keeping the sorted order inside
     * each group. For example, locked "A" and unlocked "B" are shown as B then A.
     */
    private void setAdapter() {
        mYogaRecyclerView.setAdapter(null);
        Collections.sort(mYogaModel, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        ArrayList<YogaModel> tempListUnlock = new ArrayList<>();
        ArrayList<YogaModel> tempListLock = new ArrayList<>();
        // Unlocked items first, locked ones after
        for (int i = 0; i < mYogaModel.size(); i++) {
            YogaModel model = mYogaModel.get(i);
            if (model.isRedeemed() || model.getAccess_point().equalsIgnoreCase("0")) {
                tempListUnlock.add(model);
            } else {
                tempListLock.add(model);
            }
        }
        // The list is refilled in place so the adapter receives the reordered instance held in
        // mYogaModel.
        mYogaModel.clear();
        mYogaModel.addAll(tempListUnlock);
        mYogaModel.addAll(tempListLock);
        PranayamaListAdapter adapter = new PranayamaListAdapter(getActivity(), mYogaModel, PranayamaFavourableFragment.this, TAG);
        mYogaRecyclerView.setAdapter(adapter);
    }

    /**
     * Stores the host as the navigation callback only when it implements the interface. Otherwise
     * onPranayamaItemClick has no callback to use for opening unlocked items.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }
}
