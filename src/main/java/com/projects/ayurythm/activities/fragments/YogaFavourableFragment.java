/*
 * Loads a list of yoga entries for the dosha passed in the arguments, shows them with unlocked
 * entries first, and runs the flow for unlocking a locked entry. onCreate reads the dosha, then
 * onCreateView applies the saved language, calls initView and only then getYogaList, because
 * initView creates the shared progress dialog, the list and the auth token that the network calls
 * use. Tapping a locked entry fetches the transaction history to work out the point balance, then
 * offers three routes: redeem points, enter a promo code, or buy seeds. Buying seeds runs
 * getSeedsInfo, which sets strCurrency, then the BuySeeds dialog, then getSeedsOrder, which opens
 * RazorPayActivity. A successful unlock reloads the whole list through getYogaList.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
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
 * The adapter built in setAdapter gets this fragment as its YogaTapListener, so list taps come
 * back through onYogaItemClick.
 */
public class YogaFavourableFragment extends Fragment implements YogaListAdapter.YogaTapListener {

    /**
     * Root view inflated in onCreateView; initView looks up the child views in it.
     */
    private View view;
    private RecyclerView mYogaRecyclerView;
    /**
     * Shown in place of the RecyclerView when the server returns an empty array.
     */
    private LinearLayout ll_no_record;
    /**
     * A single dialog shared by list loading, promo validation and unlocking. It is created in
     * initView, so none of those calls can run before onCreateView.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Assigned in onAttach only when the host activity implements the callback interface.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * The list the adapter displays. parseResponse replaces it and setAdapter reorders it in place
     * before handing it to the adapter.
     */
    private ArrayList<YogaModel> mYogaModel;
    /**
     * Taken from the "dosha" argument in onCreate and sent as both type and typetwo in
     * prepareRequestBody.
     */
    private String dosha;
    /**
     * count_earn and count_spent are reset and summed again on every GetHistory response.
     * currentCounter is the number of seed packs chosen in the BuySeeds dialog and is reset to 1
     * each time that dialog opens.
     */
    private int count_earn, count_spent, currentCounter = 0;

    /**
     * authToken is read once in initView, with an empty string when none is stored. strCurrency is
     * set only by getSeedsInfo and read by BuySeeds and getSeedsOrder, so those two must run after
     * it.
     */
    private String authToken, strCurrency;
    /**
     * Also passed to the adapter and to loadGenericYogaFragment to identify this fragment as the
     * source.
     */
    private String TAG = YogaFavourableFragment.class.getSimpleName();

    /**
     * Shows a modal purchase dialog for one seeds package, with plus and minus controls that scale
     * the seed count and the amount due by currentCounter. Confirm works out the order figures and
     * hands them to getSeedsOrder. Every numeric field of SeedsDataModel arrives as a String and
     * goes through Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    private void BuySeeds(final SeedsDataModel seedsData) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        // Not cancelable, so the dialog closes only through the close icon or confirm.
        dialog.setCancelable(false);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView txtSeeds = dialog.findViewById(R.id.txtSeeds);
        TextView txtTotal = dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);
        txtMsg.setText(seedsData.getMultiplesMessage());

        txtSeeds.setText(seedsData.getMultiplesAmount());
        // The first total is the price of one pack, which matches the counter being set to 1 just
        // below.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(seedsData.getAmount()));
        txtBonus.setText(seedsData.getBonusTitle() + "\n" + seedsData.getBonusMessage());
        // Resets the quantity so a count left from an earlier dialog does not carry over.
        currentCounter = 1;

        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a pack of 100 seeds costing 50, three taps from 1 give counter 4, which
                // shows 400 seeds and a total due of 200.
                currentCounter = currentCounter + 1;
                txtSeeds.setText("" + Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter);
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " +
                        getCurrency(strCurrency) + currentCounter * Integer.parseInt(seedsData.getAmount()));
            }
        });
        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never drops below one pack.
                if (currentCounter == 1) {
                    return;
                }
                currentCounter = currentCounter - 1;
                txtSeeds.setText("" + Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter);
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " +
                        getCurrency(strCurrency) + currentCounter * Integer.parseInt(seedsData.getAmount()));
            }
        });
        btn_confirm.setOnClickListener(view -> {
            dialog.dismiss();
            int bonusAmount, total, seeds, quantity;
            String multiplesAmount, amount, bonusPercentage;
            // The bonus applies only when the total due reaches the package's minimum bonus
            // amount. With minimum 500, amount 50, pack 100 and bonus 10%: a counter of 10 gives
            // 500 >= 500, so seeds = 1000 and bonus = 1000*10/100 = 100; a counter of 9 gives 450,
            // so the bonus is 0.
            if (Integer.parseInt(seedsData.getMinimumBonusAmount()) <= (currentCounter * Integer.parseInt(seedsData.getAmount()))) {
                // Integer division drops the fraction, so 150 seeds at 15% gives a bonus of 22,
                // not 22.5.
                bonusAmount = ((Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter) * Integer.parseInt(seedsData.getBonusPercentage())) / 100;
                multiplesAmount = seedsData.getMultiplesAmount();
                amount = seedsData.getAmount();
                quantity = currentCounter;
                total = currentCounter * Integer.parseInt(seedsData.getAmount());
                seeds = (currentCounter * Integer.parseInt(seedsData.getMultiplesAmount()));
                bonusPercentage = seedsData.getBonusPercentage();
            } else {
                multiplesAmount = seedsData.getMultiplesAmount();
                amount = seedsData.getAmount();
                quantity = currentCounter;
                total = currentCounter * Integer.parseInt(seedsData.getAmount());
                seeds = (currentCounter * Integer.parseInt(seedsData.getMultiplesAmount()));
                bonusPercentage = seedsData.getBonusPercentage();
                // Below the threshold the bonus percentage is still sent, but the bonus amount is
                // zero.
                bonusAmount = 0;
            }
            getSeedsOrder(multiplesAmount, amount, quantity, total, seeds, bonusPercentage, bonusAmount);
        });
        img_close.setOnClickListener(view -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fetches the user's transactions and sums their points into earned and spent to get the
     * current balance. It then shows a locked-content dialog that compares the balance with the
     * entry's access_point cost.
     */
    private void GetHistory(final YogaModel model) {
        Call<TransactionHistoryModel> call = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                // A failed call is only logged and the user sees no dialog.
                t.printStackTrace();
            }

            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            count_earn = 0;
                            count_spent = 0;
                            for (int i = 0; i < (response.body()).getResponse().size(); i++) {
                                // String.matches needs the whole type to equal "earn"; any other
                                // type counts as spent. Example: earn 50, earn 30, spend 20 gives
                                // a balance of 60.
                                if ((response.body()).getResponse().get(i).getType().matches("earn")) {
                                    count_earn = count_earn + Integer.parseInt((response.body()).getResponse().get(i).getPoints());
                                } else {
                                    count_spent = count_spent + Integer.parseInt((response.body()).getResponse().get(i).getPoints());
                                }
                            }
                            // Declared final so the click lambdas below can capture it.
                            final int BalanceAmount = count_earn - count_spent;
                            SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                                    .hideConfirmButton();
                            View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
                            TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = dialogView.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = dialogView.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1) + " " + BalanceAmount + " " + getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + model.getAccess_point());
                            // A balance of 60 against a cost of 100 shows the buy label. A balance
                            // equal to the cost counts as enough and shows the redeem label.
                            txtRedeem.setText(BalanceAmount < Integer.parseInt(model.getAccess_point()) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));
                            txtRedeem.setOnClickListener(v -> {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // Uses the same comparison as the label: a short balance starts
                                // the seed purchase, and otherwise the points are redeemed with an
                                // empty promo code.
                                if (BalanceAmount < Integer.parseInt(model.getAccess_point())) {
                                    getSeedsInfo();
                                } else {
                                    RedeemandUnlock("yoga", model.getFavorite_id(), model.getAccess_point(), "");
                                }
                            });
                            // The promo route is offered whatever the balance.
                            txtPromoCode.setOnClickListener(v -> {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                PromocodeDialog("yoga", model.getFavorite_id(), model.getAccess_point());
                            });
                            txtCancel.setOnClickListener(v -> {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCustomView(dialogView);
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                        }
                    } catch (Exception e) {
                        // Any exception while parsing points or building the dialog is only
                        // logged, and no dialog appears.
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx response is reported with the no-internet message.
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the entered code for validation. If the server answers "success", the entry is
     * unlocked through RedeemandUnlock with the same code; otherwise the server's message is shown
     * in a dialog.
     */
    private void Promocode(final String promotext, final String favorite_type, final String favorite_id, final String access_points) {
        mProgressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        Call<ResponseBody> call = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(promotext));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // The fragment may have been detached while the request was in flight, so the
                // dialog is touched only while it is still attached.
                if (isFragmentUIActive()) {
                    mProgressDialog.cancel();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                // The body can be read only once, so it is stored as a string
                                // before parsing.
                                String mData = response.body().string();
                                JSONObject json = new JSONObject(mData);
                                // matches is a whole-string regex test, so the status must be
                                // exactly "success".
                                if (json.getString("status").matches("success")) {
                                    RedeemandUnlock(favorite_type, favorite_id, access_points, promotext);
                                } else {
                                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                                if (sweetAlertDialog.isShowing()) {
                                                    sweetAlertDialog.dismiss();
                                                }
                                            }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    // The failure dialog shows the server's "message" field inside
                                    // a custom layout.
                                    View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                                    txtDiscription.setText(json.getString("message"));
                                    dialog.setCustomView(dialogView);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks for a promo code in a dialog that cannot be cancelled by touch or back; only OK with
     * text, or Cancel, closes it.
     */
    private void PromocodeDialog(final String favorite_type, final String favorite_id, final String access_points) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("").hideConfirmButton();
        View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.raw_sweet_promo, null, false);
        TextView txtOkay = dialogView.findViewById(R.id.txtOkay);
        TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
        EditText editListName = dialogView.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(v -> {
            // Blank or whitespace-only input keeps the dialog open and shows a prompt instead.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (isFragmentUIActive()) {
                    // Sends the text as typed; only the emptiness check uses the trimmed value.
                    Promocode(editListName.getText().toString(), favorite_type, favorite_id, access_points);
                }
            } else {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });
        txtCancel.setOnClickListener(v -> {
            if (getActivity() != null && isAdded() && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.setCustomView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Asks the server to unlock one entry, with the point cost and an optional promo code (an
     * empty string when redeeming points). On success it shows a toast and reloads the list, so
     * the entry's redeemed flag updates and setAdapter moves it into the unlocked group.
     */
    private void RedeemandUnlock(final String favorite_type, final String favorite_id, final String access_points, final String promocode) {
        mProgressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        Call<ResponseBody> call = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, promocode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (isFragmentUIActive()) {
                    mProgressDialog.cancel();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                String mData = response.body().string();
                                JSONObject json = new JSONObject(mData);
                                if (json.getString("status").matches("success")) {
                                    // When isSubscribe is "1", the toast shows the server's
                                    // "Message" field (capital M); otherwise it shows the local
                                    // success text. The failure branch reads the lowercase
                                    // "message" field.
                                    if (json.getString("isSubscribe").equals("1")) {
                                        Toast.makeText(getActivity(), json.getString("Message"), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    }
                                    getYogaList();
                                } else {
                                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                                if (sweetAlertDialog.isShowing()) {
                                                    sweetAlertDialog.dismiss();
                                                }
                                            }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                                    txtDiscription.setText(json.getString("message"));
                                    dialog.setCustomView(dialogView);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the request from prepareRequestBody to load the list. Both callbacks cancel the loader
     * that setApiLoader showed.
     */
    private void callServer() {
        Call<ResponseBody> call = ApiClient.getClient("getMyPlansYogaIOSV4/", authToken).create(ApiInterface.class).getResponse(prepareRequestBody());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (isFragmentUIActive()) {
                    mProgressDialog.cancel();
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // If the body cannot be read or parsed, the error is only logged, the list
                        // keeps its previous contents and no error is shown.
                        String mData = response.body().string();
                        parseResponse(mData);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else if (isFragmentUIActive()) {
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Maps "INR" to the rupee sign and "USD" to a dollar sign. Any other code falls back to the
     * rupee sign, and a null code throws NullPointerException.
     */
    private String getCurrency(String currency) {
        String strRupee = "\u20B9";
        String strDollor = "$";
        String mCurrency = strRupee;
        if (currency.equals("INR"))
            mCurrency = strRupee;
        else if (currency.equals("USD"))
            mCurrency = strDollor;
        return mCurrency;
    }

    /**
     * Picks the currency from the device time zone: only "Asia/Kolkata" gives INR, and every other
     * zone gives USD. It stores the choice in strCurrency for BuySeeds and getSeedsOrder, then
     * fetches the seeds packages and opens the purchase dialog for the first one. It uses its own
     * blocking progress dialog, not the shared one.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        String mTimezone = TimeZone.getDefault().getID();
        strCurrency = "USD";
        if (mTimezone.equals("Asia/Kolkata")) {
            strCurrency = "INR";
        }
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        Object strLang = sharedPrefUtil.getString("LANGUAGE", "en");
        // The stored language code becomes the server's numeric id: "hi" gives "2" and anything
        // else gives "1". The same mapping repeats in every request builder below.
        strLang = strLang.equals("hi") ? "2" : "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        // This client is built without a path, and the auth token travels as a call argument
        // instead.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getSeedsInfo(strCurrency, (String) strLang, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel response) {
                        progressDialog.cancel();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // An empty data list closes the loader and shows nothing.
                            if (response.getData().size() != 0)
                                BuySeeds(response.getData().get(0));
                        } else {
                            // A non-success reply shows the raw status text as a toast.
                            Toast.makeText(getActivity(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only dismiss the loader, with no message to the user.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
    }

    /**
     * Creates a payment order from the figures worked out in BuySeeds, sending every number as a
     * string along with strCurrency. On success it opens RazorPayActivity with the order id and
     * the total seeds including the bonus: 1000 seeds plus a 100 bonus passes "1100".
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int quantity, int total,
                               int seeds, String bonusPercentage, int bonusAmount) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String strLang = sharedPrefUtil.getString("LANGUAGE", "en");
        strLang = strLang.equals("hi") ? "2" : "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getSeedsInfoOrderID(multiplesAmount, amount,
                String.valueOf(quantity), String.valueOf(total), strCurrency, String.valueOf(seeds),
                bonusPercentage, String.valueOf(bonusAmount), strLang, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel response) {
                        progressDialog.cancel();
                        // The loader is cancelled before this check, so it closes even if the
                        // fragment is gone; no activity starts in that case.
                        if (!isFragmentUIActive()) return;
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            startActivity(new Intent(getActivity(), RazorPayActivity.class)
                                    .putExtra("orderId", response.getOrder_id())
                                    .putExtra("TotalSeeds", String.valueOf((seeds + bonusAmount)))
                                    .putExtra("fromSeeds", true)
                            );
                        } else {
                            Toast.makeText(getActivity(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Reloads the list only when a connection is available and the fragment is attached. When
     * offline it shows a toast and leaves the current list as it is.
     */
    private void getYogaList() {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            if (isFragmentUIActive()) {
                setApiLoader();
                callServer();
            }
        } else {
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after the root view is inflated, because it looks up children in view and builds
     * the shared progress dialog and the empty list used by the network callbacks.
     */
    private void initView() {
        ll_no_record = view.findViewById(R.id.ll_no_record);
        mYogaRecyclerView = view.findViewById(R.id.rv_pranayam_steps);
        mProgressDialog = new ProgressDialog(getContext());
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaModel = new ArrayList<>();
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
    }

    /**
     * True only while the fragment is added, not detached and not being removed. The network
     * callbacks check it before touching the UI.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Stores the dosha and calledFlag as arguments so they survive re-creation; onCreate reads the
     * dosha back.
     */
    public static YogaFavourableFragment newInstance(String param1, String param2) {
        YogaFavourableFragment fragment = new YogaFavourableFragment();
        Bundle args = new Bundle();
        args.putString("dosha", param1);
        args.putString("calledFlag", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    /**
     * Expects a top-level JSON array with one object per entry. Every listed key is read with a
     * getter that throws JSONException when the key is missing, which aborts the whole parse and
     * leaves the list empty. A null or empty response changes nothing.
     */
    private void parseResponse(String response) throws JSONException {
        if (response != null && !response.equals("")) {
            mYogaModel.clear();
            mYogaModel = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObject = jsonArray.getJSONObject(i);
                YogaModel model = new YogaModel();
                model.setId(jObject.getString("id"));
                model.setFavorite_id(jObject.getString("favorite_id"));
                model.setType(jObject.getString("type"));
                model.setName(jObject.getString("name"));
                model.setEnglishName(jObject.getString("english_name"));
                model.setImage(jObject.getString("image"));
                model.setVideoDuration(jObject.getString("video_duration"));
                model.setVideoUrl(jObject.getString("video_link"));
                model.setStar(jObject.getString("star"));
                model.setSteps(jObject.getString("status"));
                model.setShortDescription(jObject.getString("shortdescription"));
                model.setBenefit_description(jObject.getString("benefit_description"));
                model.setPrecautions(jObject.getString("precautions"));
                model.setSteps(jObject.getString("steps"));
                model.setListids(jObject.getString("listids"));
                model.setAccess_point(jObject.getString("access_point"));
                model.setRedeemed(jObject.getBoolean("redeemed"));
                model.setExperiencelevel(jObject.getString("experiencelevel"));
                JSONArray jBenefitArray = jObject.getJSONArray("benefits");
                List<BenefitsModel> benefitsModelList = new ArrayList<>();
                // An empty benefits array gives an empty list rather than null.
                if(jBenefitArray.length() != 0) {
                    for (int j = 0; j < jBenefitArray.length(); j++) {
                        JSONObject jBenefitsObject = jBenefitArray.getJSONObject(j);
                        BenefitsModel benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(jBenefitsObject.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(jBenefitsObject.getString("benefitsimage"));
                        benefitsModelList.add(benefitsModel);
                    }
                }
                model.setBenefits(benefitsModelList);

                mYogaModel.add(model);
            }
            // A non-empty result goes to setAdapter. An empty array hides the RecyclerView and
            // shows the no-record layout.
            if (mYogaModel.size() != 0) {
                setAdapter();
            } else {
                mYogaRecyclerView.setVisibility(View.GONE);
                ll_no_record.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the body for the transaction history request, which carries only the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> map = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        Object strLang = sharedPrefUtil.getString("LANGUAGE", "en");
        strLang = strLang.equals("hi") ? "2" : "1";
        map.put("language_id", (String) strLang);
        return map;
    }

    /**
     * Overload that adds the code being validated to the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String referral_code) {
        HashMap<String, String> map = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        Object strLang = sharedPrefUtil.getString("LANGUAGE", "en");
        strLang = strLang.equals("hi") ? "2" : "1";
        map.put("referral_code", referral_code);
        map.put("language_id", (String) strLang);
        return map;
    }

    /**
     * Builds the body for the unlock request. promocode is an empty string when points are
     * redeemed directly.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_points, String promocode) {
        HashMap<String, String> map = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        Object strLang = sharedPrefUtil.getString("LANGUAGE", "en");
        strLang = strLang.equals("hi") ? "2" : "1";
        map.put("favorite_type", favorite_type);
        map.put("favorite_id", favorite_id);
        map.put("access_points", access_points);
        map.put("promocode", promocode);
        map.put("language_id", (String) strLang);
        return map;
    }

    /**
     * Sends the dosha under both type keys, with "foryou" as the source and an empty today_keys.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> map = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        Object strLang = sharedPrefUtil.getString("LANGUAGE", "en");
        strLang = strLang.equals("hi") ? "2" : "1";
        map.put("type", dosha);
        map.put("typetwo", dosha);
        map.put("from", "foryou");
        map.put("today_keys", "");
        map.put("language_id", (String) strLang);
        return map;
    }

    /**
     * Reads the dosha from the arguments before onCreateView needs it for the first request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dosha = getArguments().getString("dosha");
            getArguments().getString("calledFlag");
        }
    }

    /**
     * Applies the saved language before inflating so the layout and the strings built later use
     * it. initView must come before getYogaList, which needs the shared dialog and the auth token.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String strLang = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), strLang);
        view = inflater.inflate(R.layout.fragment_all_favourable, container, false);
        initView();
        getYogaList();
        return view;
    }

    /**
     * Sorts by name with String.compareTo, which is case-sensitive. It then splits the list into
     * unlocked entries (redeemed, or access_point "0") followed by locked ones, and each group
     * keeps the name order. Example: A locked, B free, C redeemed becomes B, C, A.
     */
    private void setAdapter() {
        // Detaches the old adapter before the list it holds is reordered in place.
        mYogaRecyclerView.setAdapter(null);
        Collections.sort(mYogaModel, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        ArrayList<YogaModel> unlockedYoga = new ArrayList<>();
        ArrayList<YogaModel> lockedYoga = new ArrayList<>();
        for (int i = 0; i < mYogaModel.size(); i++) {
            YogaModel model = mYogaModel.get(i);
            if (model.isRedeemed() || model.getAccess_point().equalsIgnoreCase("0")) {
                unlockedYoga.add(model);
            } else {
                lockedYoga.add(model);
            }
        }
        // Refills the same list object, so mYogaModel and the adapter share the new order.
        mYogaModel.clear();
        mYogaModel.addAll(unlockedYoga);
        mYogaModel.addAll(lockedYoga);
        YogaListAdapter dashboardAdapter = new YogaListAdapter(getActivity(), mYogaModel,
                this, TAG);
        mYogaRecyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Uses the same unlock test as setAdapter: unlocked entries open through the host callback,
     * and locked ones start the balance check in GetHistory.
     */
    @Override
    public void onYogaItemClick(YogaModel model) {
        if (model.getAccess_point().equalsIgnoreCase("0") || model.isRedeemed()) {
            mFragmentCallBack.loadGenericYogaFragment(model, TAG);
        } else {
            GetHistory(model);
        }
    }

    /**
     * Shows the shared dialog with the recommendations message; callServer's callbacks cancel it.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getActivity().getResources().getString(R.string.getting_recommendations));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
