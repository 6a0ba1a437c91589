/*
 * Lists the meditations recommended for the dosha passed in the fragment arguments and handles
 * unlocking the locked ones with points, a promo code or a seed purchase. Loading runs
 * onCreateView → initView → getYogaList → callServer → parseResponse → setAdapter, which puts free
 * and redeemed items ahead of locked ones. Tapping a locked row runs GetHistory, which sums the
 * point history into a balance and offers redeem (RedeemandUnlock), promo code (PromocodeDialog →
 * Promocode → RedeemandUnlock) or buy (getSeedsInfo → BuySeeds → getSeedsOrder →
 * RazorPayActivity). The callbacks share authToken, the single mProgressDialog, strCurrency and
 * currentCounter. initView must run before any request because it creates the dialog and reads the
 * token.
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
import com.projects.ayurythm.activities.adapters.MeditationListAdapter;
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
 * Implements the adapter's tap listener so that each row tap comes back to onMeditationsItemClick
 * with the tapped model.
 */
public class MeditationsFavourableFragment extends Fragment implements MeditationListAdapter.MeditationsTapListener {

    /**
     * Inflated in onCreateView; initView looks up every child view inside it, so it must be set
     * before initView runs.
     */
    View rootView;
    /**
     * Running totals from the point history; GetHistory resets both to zero before summing each
     * response, so earlier taps never add to them.
     */
    int earnedPoints;
    int spentPoints;
    private RecyclerView mYogaRecyclerView;
    /**
     * Holds the rows on screen; parseResponse replaces it, and setAdapter reorders it in place and
     * then hands this same list object to the adapter.
     */
    private ArrayList<YogaModel> mYogaModel;
    /**
     * One dialog is shared by the list load, promo validation and redeem requests; each of those
     * requests cancels it in both its response and failure callbacks.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read from the "dosha" argument in onCreate and sent as both type keys by prepareRequestBody.
     */
    private String dosha;
    /**
     * Create an instance of DashboardActivityFragmentCallBack Interface...
     **/
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Made visible only when the parsed list is empty, with the RecyclerView hidden at the same
     * time.
     */
    private LinearLayout ll_no_record;
    /**
     * Passed to the adapter and to loadGenericMeditationFragment to identify this screen as the
     * caller.
     */
    private String TAG = MeditationsFavourableFragment.class.getSimpleName();
    /**
     * Filled by initView from private preferences, with an empty string when no token is stored,
     * and sent with every request.
     */
    private String authToken;
    /**
     * Set only by getSeedsInfo from the default time zone; BuySeeds and getSeedsOrder read it, and
     * getCurrency calls equals on it, so it must be set first, which the getSeedsInfo → BuySeeds
     * path does.
     */
    private String strCurrency;
    /**
     * The number of seed packs chosen in the purchase dialog. BuySeeds sets it back to 1 each
     * time, and the minus button keeps it at 1 or more.
     */
    private int currentCounter = 0;

    /**
     * Builds the purchase dialog for one seed pack. The plus and minus buttons change the pack
     * count and redraw the seed and price totals. Confirm works out the bonus and passes every
     * value to getSeedsOrder.
     */
    private void BuySeeds(SeedsDataModel yoga) {

        // Uses a translucent full-screen theme and cannot be cancelled, so only the close icon or
        // the confirm button dismisses it.
        Dialog mDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(R.layout.dialog_buy_ayurseeds);
        mDialog.setCancelable(false);

        Button btn_confirm = mDialog.findViewById(R.id.btn_confirm);
        ImageView img_close = mDialog.findViewById(R.id.img_close);
        TextView txtSeeds = mDialog.findViewById(R.id.txtSeeds);
        TextView txtTotal = mDialog.findViewById(R.id.txtTotal);
        TextView txtBonus = mDialog.findViewById(R.id.txtBonus);
        TextView txtPlus = mDialog.findViewById(R.id.txtPlus);
        TextView txtMinus = mDialog.findViewById(R.id.txtMinus);
        TextView txtMsg = mDialog.findViewById(R.id.txtMsg);

        txtMsg.setText(yoga.getMultiplesMessage());
        // Starts at one pack; the later lines multiply the pack count by this string value after
        // parseInt.
        txtSeeds.setText(yoga.getMultiplesAmount());
        // Total for one pack, with the symbol from getCurrency. A non-numeric amount makes
        // parseInt throw NumberFormatException here, before the dialog is shown.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (Integer.parseInt(yoga.getAmount())));

        txtBonus.setText(yoga.getBonusTitle() + "\n" + yoga.getBonusMessage());

        // The counter is a field, so it is reset here to stop an earlier dialog's count from
        // carrying over.
        currentCounter = 1;

        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentCounter = currentCounter + 1;
                // Seeds = pack size × count. For example, with a pack of 100 and count 3 this
                // shows 300, and with an amount of 50 the next line shows a total of 150.
                txtSeeds.setText("" + (Integer.parseInt(yoga.getMultiplesAmount()) * (currentCounter)));
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter) * (Integer.parseInt(yoga.getAmount())));
            }
        });

        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the count going below one pack. At 1, a tap does nothing.
                if (currentCounter != 1) {
                    currentCounter = currentCounter - 1;
                    txtSeeds.setText("" + (Integer.parseInt(yoga.getMultiplesAmount()) * (currentCounter)));
                    txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter) * (Integer.parseInt(yoga.getAmount())));
                }
            }
        });

        btn_confirm.setOnClickListener(view -> {

            mDialog.dismiss();

            String MultiplesAmount;
            String Amount;
            int counter;
            int TotalDue;
            int TotalSeeds;
            String BonusPercentage;
            int Bonus;

            // The bonus applies only when the total due reaches the minimum bonus amount. For
            // example, with an amount of 50 and a minimum of 200, a count of 4 gives 200 ≥ 200, so
            // the bonus applies, and a count of 3 gives 150, so it does not.
            if (Integer.parseInt(yoga.getMinimumBonusAmount()) <= (currentCounter) * (Integer.parseInt(yoga.getAmount()))) {
                // Integer math truncates the bonus. For example, 400 seeds at 5 percent gives
                // 2000/100 = 20, and 150 seeds at 3 percent gives 450/100 = 4, not 4.5.
                Bonus = ((Integer.parseInt(yoga.getMultiplesAmount()) * (currentCounter)) * Integer.parseInt(yoga.getBonusPercentage())) / 100;
                MultiplesAmount = yoga.getMultiplesAmount();
                Amount = yoga.getAmount();
                counter = (currentCounter) * 1;
                TotalDue = (currentCounter) * (Integer.parseInt(yoga.getAmount()));
                TotalSeeds = Integer.parseInt(yoga.getMultiplesAmount()) * (currentCounter);
                BonusPercentage = yoga.getBonusPercentage();
            } else {
                MultiplesAmount = yoga.getMultiplesAmount();
                Amount = yoga.getAmount();
                counter = (currentCounter) * 1;
                TotalDue = (currentCounter) * (Integer.parseInt(yoga.getAmount()));
                TotalSeeds = Integer.parseInt(yoga.getMultiplesAmount()) * (currentCounter);
                BonusPercentage = yoga.getBonusPercentage();
                // Same values as the bonus branch except that the bonus is zero; the bonus
                // percentage is still sent to the order call.
                Bonus = 0;
            }

            // The dialog has already been dismissed, so the order request's own progress dialog
            // takes its place.
            getSeedsOrder(MultiplesAmount, Amount, counter, TotalDue, TotalSeeds, BonusPercentage, Bonus);

        });

        // Closing discards the chosen count without creating an order.
        img_close.setOnClickListener(view -> mDialog.dismiss());

        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * Gets the user's point transactions and turns them into a balance. It then shows a
     * locked-content dialog whose main button either redeems the meditation with points or starts
     * a seed purchase when the balance is below the access cost.
     */
    private void GetHistory(YogaModel yoga) {
        final ApiInterface apiInterface = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);

        // The history request carries only the language id.
        Call<TransactionHistoryModel> call = apiInterface.getTransactionHistory(prepareHashTypePromoCode());

        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            earnedPoints = 0;
                            spentPoints = 0;

                            // Entries whose type matches "earn" add to earned, and any other type
                            // counts as spent. matches needs the whole string to match, and "earn"
                            // has no regex metacharacters, so only an exact "earn" counts.
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }

                            // For example, 120 earned and 30 spent gives a balance of 90.
                            int balance = earnedPoints - spentPoints;

                            // The built-in confirm button is hidden; the buttons in the custom
                            // view handle every action.
                            SweetAlertDialog boss = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .hideConfirmButton();


                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View i = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = i.findViewById(R.id.txtTitle);
                            TextView txtDesc = i.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = i.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = i.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = i.findViewById(R.id.txtCancel);

                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            // The text shows the current balance and the meditation's access point
                            // cost.
                            txtDesc.setText(getActivity().getResources().getString(R.string.content_locked_desc_1) + " " + balance + " " + getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + yoga.getAccess_point());

                            // Uses the same comparison as the click handler below. For example, a
                            // balance of 90 against a cost of 100 shows the buy label, and against
                            // a cost of 80 it shows the redeem label.
                            txtRedeem.setText(balance < Integer.parseInt(yoga.getAccess_point()) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                            txtRedeem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (boss.isShowing()) {
                                        boss.dismiss();
                                    }

                                    // Too few points leads to the seed purchase. Otherwise the
                                    // points are redeemed with an empty promo code.
                                    if (balance < Integer.parseInt(yoga.getAccess_point())) {
                                        getSeedsInfo();
                                    } else {
                                        RedeemandUnlock("meditation", yoga.getFavorite_id(), yoga.getAccess_point(), "");
                                    }
                                }
                            });


                            txtPromoCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (boss.isShowing()) {
                                        boss.dismiss();
                                    }
                                    // The promo path is offered whatever the balance is.
                                    PromocodeDialog("meditation", yoga.getFavorite_id(), yoga.getAccess_point());
                                }
                            });

                            txtCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (boss.isShowing()) {
                                        boss.dismiss();
                                    }
                                }
                            });


                            boss.setCustomView(i);
                            boss.setCancelable(true);
                            boss.setCanceledOnTouchOutside(true);
                            boss.show();
                        }

                    } catch (Exception e) {
                        // Any exception here, such as NumberFormatException from a non-numeric
                        // points or access value, is only printed, and no dialog appears.
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx reply is reported with the no-internet message.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Sends the promo code to the server for checking. On success it unlocks the item through
     * RedeemandUnlock with that code; otherwise it shows the server's message in a dialog.
     */
    private void Promocode(String promoCode, String favorite_type, String favorite_id, String mAccessPoints) {

        mProgressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // The shared progress dialog cannot be dismissed by the user; both callbacks below cancel
        // it.
        mProgressDialog.show();

        final ApiInterface apiInterface = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareHashTypePromoCode(promoCode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            // string() reads the body stream, so the body can be read only once
                            // per response.
                            String json = response.body().string();
                            JSONObject object = new JSONObject(json);
                            if (object.getString("status").matches("success")) {
                                // Passes the type, id and access cost through unchanged, together
                                // with the accepted code.
                                RedeemandUnlock(favorite_type, favorite_id, mAccessPoints, promoCode);
                            } else {
                                SweetAlertDialog boss = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing())
                                                sweetAlertDialog.dismiss();
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View i = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = i.findViewById(R.id.txtDiscription);
                                // A missing "message" key throws JSONException, which the catch
                                // below prints, and no dialog is shown.
                                txtDiscription.setText(object.getString("message"));
                                boss.setCustomView(i);
                                boss.setCancelable(true);
                                boss.setCanceledOnTouchOutside(true);
                                boss.show();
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
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Unlock via PromoCode
     **/
    final void PromocodeDialog(String type, String favorite_id, String mAccessPoints) {

        // Not cancellable, so the dialog closes only through Okay with a non-blank code or through
        // Cancel.
        SweetAlertDialog boss1 = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View i = inflater.inflate(R.layout.raw_sweet_promo, null, false);

        TextView txtOkay = i.findViewById(R.id.txtOkay);
        TextView txtCancel = i.findViewById(R.id.txtCancel);

        final EditText editListName = i.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(view -> {
            // Blank or whitespace-only input shows a toast and leaves the dialog open.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (boss1.isShowing()) {
                    boss1.dismiss();
                }
                // Sends the request only while the fragment is attached, because Promocode uses
                // getActivity for its dialog and resources.
                if (isFragmentUIActive()) {
                    // The untrimmed text is sent, so spaces around the code reach the server.
                    Promocode(editListName.getText().toString(), type, favorite_id, mAccessPoints);
                }

            } else {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });

        txtCancel.setOnClickListener(view -> {
            // Dismisses only while the fragment is still attached to its activity.
            if (getActivity() != null && isAdded()) {
                if (boss1.isShowing()) {
                    boss1.dismiss();
                }
            }
        });

        boss1.setCustomView(i);
        boss1.setCancelable(false);
        boss1.setCanceledOnTouchOutside(false);
        boss1.show();
    }

    /**
     * Asks the server to unlock one item of the given type by spending its access points, or with
     * the given promo code. On success it reloads the list, so the item's redeemed flag and its
     * position change.
     */
    final void RedeemandUnlock(String type, String favorite_id, String mAccessPoints, String promoCode) {

        mProgressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();

        final ApiInterface apiInterface = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareHashTypeRedeem(type, favorite_id, mAccessPoints, promoCode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String json = response.body().string();
                            JSONObject object = new JSONObject(json);
                            if (object.getString("status").matches("success")) {
                                // When isSubscribe is "1", the toast shows the server's "Message"
                                // (capital M); otherwise it shows the local unlock-success string.
                                if (object.getString("isSubscribe").equals("1"))
                                    Toast.makeText(getActivity(), object.getString("Message"), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT).show();
                                // The reload shows the shared dialog again through setApiLoader
                                // and replaces the whole list.
                                getYogaList();
                            } else {
                                SweetAlertDialog boss = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing())
                                                sweetAlertDialog.dismiss();
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View i = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = i.findViewById(R.id.txtDiscription);
                                // Failure replies are read from the lower-case "message" key.
                                txtDiscription.setText(object.getString("message"));
                                boss.setCustomView(i);
                                boss.setCancelable(true);
                                boss.setCanceledOnTouchOutside(true);
                                boss.show();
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
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Call to Server...
     **/
    private void callServer() {
        // Posts the dosha and language parameters; a successful reply body must be a JSON array,
        // which parseResponse turns into rows.
        final ApiInterface apiInterface = ApiClient.getClient("getMeditationiosV4/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareRequestBody());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The loader was shown by setApiLoader in getYogaList and is cancelled here
                // whatever the outcome.
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // IO or JSON errors are only printed, and the list on screen stays as it
                        // was.
                        String json = response.body().string();
                        parseResponse(json);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else if (isFragmentUIActive()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                if (isFragmentUIActive()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Maps a currency code to a symbol: "USD" gives "$", and "INR" or any other code gives the
     * rupee sign. The argument is dereferenced, so a null code throws.
     */
    private String getCurrency(String strCurrency) {
        String currency;
        if (strCurrency.equals("INR"))
            currency = "\u20B9";
        else if (strCurrency.equals("USD"))
            currency = "$";
        else
            currency = "\u20B9";

        return currency;
    }

    @SuppressLint("CheckResult")
    final void getSeedsInfo() {


        // The device's default time zone ID decides the currency: "Asia/Kolkata" gives INR, and
        // any other zone gives USD. The field keeps the result for BuySeeds and getSeedsOrder.
        if (TimeZone.getDefault().getID().equals("Asia/Kolkata"))
            strCurrency = "INR";
        else
            strCurrency = "USD";

        SharedPrefUtil util = new SharedPrefUtil(getActivity());
        String languageCode = util.getString("LANGUAGE", "en");
        String strLanguage;
        // Language code "hi" maps to id "2", and every other code to "1". Each request builder in
        // this class repeats the same mapping.
        if (languageCode.equals("hi")) {
            strLanguage = "2";
        } else {
            strLanguage = "1";
        }

        // A non-cancellable dialog that is local to this request; onNext, onError and onComplete
        // each cancel it.
        ProgressDialog pDialog = ProgressDialog.show(getActivity(),
                null, getResources().getString(R.string.please_wait),
                false, false);

        // The request runs on the IO scheduler, and the observer's callbacks run on the main
        // thread so that they can touch views.
        ApiClient.getClient()
                .create(ApiInterface.class)
                .getSeedsInfo(strCurrency, strLanguage, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel model) {
                        pDialog.cancel();
                        // Only the first data entry becomes the purchase offer; an empty data list
                        // only closes the progress dialog.
                        if (model.getStatus().equalsIgnoreCase("success")) {
                            if (model.getData().size() != 0) {
                                BuySeeds(model.getData().get(0));
                            }
                        } else {
                            // A non-success reply shows the raw status text.
                            Toast.makeText(getActivity(), "" + model.getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        pDialog.cancel();
                    }
                });
    }

    /**
     * Creates a payment order from the values chosen in BuySeeds, sending each number as a string
     * with the stored currency and language. Success opens RazorPayActivity with the order id.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int counter, int totalDue, int totalSeeds, String bonusPercentage, int bonus) {

        SharedPrefUtil util = new SharedPrefUtil(getActivity());
        String languageCode = util.getString("LANGUAGE", "en");
        String strLanguage;
        if (languageCode.equals("hi")) {
            strLanguage = "2";
        } else {
            strLanguage = "1";
        }

        ProgressDialog pDialog = ProgressDialog.show(getActivity(),
                null, getResources().getString(R.string.please_wait),
                false, false);

        // strCurrency is the value set earlier by getSeedsInfo, since this call is reached only
        // through the BuySeeds confirm button.
        ApiClient.getClient()
                .create(ApiInterface.class)
                .getSeedsInfoOrderID(multiplesAmount, amount, String.valueOf(counter), String.valueOf(totalDue), strCurrency, String.valueOf(totalSeeds), bonusPercentage, String.valueOf(bonus), strLanguage, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel model) {
                        pDialog.cancel();
                        // Stops here when detached, because startActivity and getActivity need an
                        // attached fragment.
                        if (!isFragmentUIActive()) return;
                        if (model.getStatus().equalsIgnoreCase("success")) {
                            // The TotalSeeds extra includes the bonus. For example, 400 seeds with
                            // a bonus of 20 is sent as "420".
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
                        pDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        pDialog.cancel();
                    }
                });
    }


    /**
     * Fetch List from server...
     **/
    private void getYogaList() {
        // Checks connectivity first. When offline it shows a toast and never shows the loader, so
        // no request runs.
        if (CheckInternetConnection.checkInternetConnection(getActivity())) {
            setApiLoader();
            callServer();
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Initialize Views...
     **/
    private void initView() {
        // Must run before any request: it creates mProgressDialog, the empty list and the token
        // that the request methods depend on.
        ll_no_record = rootView.findViewById(R.id.ll_no_record);
        mYogaRecyclerView = rootView.findViewById(R.id.rv_pranayam_steps);
        mProgressDialog = new ProgressDialog(getActivity());
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so that the clear call in parseResponse has something to act
        // on.
        mYogaModel = new ArrayList<>();
        // The token comes from the private preferences file; when no token is stored it is an
        // empty string.
        SharedPreferences authPref = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = authPref.getString("auth_token", "");

    }

    /**
     * Create new Instance...
     **/
    public static MeditationsFavourableFragment newInstance(String name, String called_flag) {
        // Stores the dosha and flag as arguments; onCreate reads both, but only the dosha is kept
        // in a field.
        MeditationsFavourableFragment yogaFragment = new MeditationsFavourableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dosha", name);
        bundle.putString("calledFlag", called_flag);
        yogaFragment.setArguments(bundle);
        return yogaFragment;
    }

    /**
     * Parse JSON Response...
     **/
    private void parseResponse(String response) throws JSONException {
        if (response != null || !response.equals("")) {
            // Clears the old rows and then replaces the list with a new one, so each load starts
            // empty.
            mYogaModel.clear();
            mYogaModel = new ArrayList<>();
            // The top level must be an array. Each element needs every key read below, because
            // getString and getBoolean throw JSONException when a key is missing, which abandons
            // the whole parse and is caught in callServer.
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                YogaModel yogaModel = new YogaModel();
                yogaModel.setId(object.getString("id"));
                yogaModel.setFavorite_id(object.getString("favorite_id"));
                yogaModel.setType(object.getString("type"));
                yogaModel.setName(object.getString("name"));
                yogaModel.setEnglishName(object.getString("english_name"));
                yogaModel.setImage(object.getString("image"));
                yogaModel.setVideoDuration(object.getString("video_duration"));
                yogaModel.setVideoUrl(object.getString("video_link"));
                yogaModel.setStar(object.getString("star"));
                yogaModel.setSteps(object.getString("status"));
                yogaModel.setShortDescription(object.getString("shortdescription"));
                yogaModel.setBenefit_description(object.getString("benefit_description"));
                yogaModel.setPrecautions(object.getString("precautions"));
                yogaModel.setSteps(object.getString("steps"));
                yogaModel.setListids(object.getString("listids"));
                yogaModel.setAccess_point(object.getString("access_point"));
                // The redeemed flag, together with access_point, decides whether a row counts as
                // locked in setAdapter and onMeditationsItemClick.
                yogaModel.setRedeemed(object.getBoolean("redeemed"));
                yogaModel.setExperiencelevel(object.getString("experiencelevel"));

                // Every element must have a "benefits" array, which may be empty and then gives an
                // empty benefit list.
                JSONArray array1 = object.getJSONArray("benefits");
                List<BenefitsModel> benefitList = new ArrayList<>();
                if (array1.length() != 0) {
                    for (int j = 0; j < array1.length(); j++) {
                        JSONObject benefitObject = array1.getJSONObject(j);
                        BenefitsModel benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(benefitObject.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(benefitObject.getString("benefitsimage"));
                        benefitList.add(benefitsModel);
                    }
                }
                yogaModel.setBenefits(benefitList);
                mYogaModel.add(yogaModel);
            }

            // A non-empty result goes to the adapter; an empty one hides the RecyclerView and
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
     * Create request parameters...
     **/
    private HashMap<String, String> prepareHashTypePromoCode() {
        // Builds the parameters for the transaction history request, which carry only the language
        // id.
        HashMap<String, String> params = new HashMap<>();
        SharedPrefUtil util = new SharedPrefUtil(getActivity());
        String languageCode = util.getString("LANGUAGE", "en");
        String strLanguage;
        if (languageCode.equals("hi")) {
            strLanguage = "2";
        } else {
            strLanguage = "1";
        }
        params.put("language_id", strLanguage);
        return params;
    }

    /**
     * Create request parameters...
     **/
    private HashMap<String, String> prepareHashTypePromoCode(String promoCode) {
        HashMap<String, String> params = new HashMap<>();
        // The code is sent exactly as passed in, together with the language id.
        params.put("referral_code", promoCode);
        SharedPrefUtil util = new SharedPrefUtil(getActivity());
        String languageCode = util.getString("LANGUAGE", "en");
        String strLanguage;
        if (languageCode.equals("hi")) {
            strLanguage = "2";
        } else {
            strLanguage = "1";
        }
        params.put("language_id", strLanguage);
        return params;
    }

    /**
     * Create request parameters...
     **/
    private HashMap<String, String> prepareHashTypeRedeem(String type, String favorite_id, String mAccessPoints, String promoCode) {
        // Sends the item type, its id, its access point cost and the promo code, which is empty
        // when points are spent.
        HashMap<String, String> params = new HashMap<>();
        params.put("favorite_type", type);
        params.put("favorite_id", favorite_id);
        params.put("access_points", mAccessPoints);
        params.put("promocode", promoCode);
        SharedPrefUtil util = new SharedPrefUtil(getActivity());
        String languageCode = util.getString("LANGUAGE", "en");
        String strLanguage;
        if (languageCode.equals("hi")) {
            strLanguage = "2";
        } else {
            strLanguage = "1";
        }
        params.put("language_id", strLanguage);
        return params;
    }


    /**
     * Create request parameters...
     **/
    private HashMap<String, String> prepareRequestBody() {
        // The dosha is sent under both type keys, with "foryou" as the source and an empty
        // today_keys value.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", dosha);
        params.put("typetwo", dosha);
        params.put("from", "foryou");
        params.put("today_keys", "");
        SharedPrefUtil util = new SharedPrefUtil(getActivity());
        String languageCode = util.getString("LANGUAGE", "en");
        String strLanguage;
        if (languageCode.equals("hi")) {
            strLanguage = "2";
        } else {
            strLanguage = "1";
        }
        params.put("language_id", strLanguage);
        return params;
    }

    /**
     * Set Adapter...
     **/
    private void setAdapter() {
        // Detaches the old adapter before the shared list is reordered underneath it.
        mYogaRecyclerView.setAdapter(null);
        // Sorts by name with String.compareTo, which is case-sensitive, so upper-case names come
        // before lower-case ones. A null name throws.
        Collections.sort(mYogaModel,(o1, o2) -> o1.getName().compareTo(o2.getName()));
        ArrayList<YogaModel> yogaModels = new ArrayList<>();
        ArrayList<YogaModel> temp_models = new ArrayList<>();

        for (int i = 0; i < mYogaModel.size(); i++) {

            YogaModel model = mYogaModel.get(i);
            // A row is locked when it is not redeemed and its access_point is not "0". Locked rows
            // go after the others, and each group keeps its alphabetical order; for example,
            // [Alpha locked, Beta free, Gamma redeemed] becomes [Beta, Gamma, Alpha].
            if (!model.isRedeemed() && !model.getAccess_point().equalsIgnoreCase("0")) {
                temp_models.add(model);
            } else {
                yogaModels.add(model);
            }
        }

        mYogaModel.clear();
        mYogaModel.addAll(yogaModels);
        mYogaModel.addAll(temp_models);

        // The adapter receives the same list object that the field holds.
        MeditationListAdapter pAdapter = new MeditationListAdapter(getActivity(), mYogaModel, this, TAG);
        mYogaRecyclerView.setAdapter(pAdapter);
    }

    /**
     * Set Event Click Listeners...
     **/
    private void setEventClickListeners() {

    }


    /**
     * Check isAdded()...
     **/
    public boolean isFragmentUIActive() {
        // True only while the fragment is added, not detached and not being removed. Callbacks
        // check it before they use the activity.
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Lifecycle methods...
     **/
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        /**
         * initalize the local callbacks of contextual activity...
         * **/
        if (context instanceof DashboardActivityFragmentCallBack) {
            // The callback is kept only when the host implements it. onMeditationsItemClick calls
            // it without a null check, so the host must implement it.
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The dosha is sent in the list request; the called flag is read into a local only.
            dosha = getArguments().getString("dosha");
            String mCalledFlag = getArguments().getString("calledFlag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Applies the saved language before inflating, so the layout and strings load in that
        // language.
        SharedPrefUtil util = new SharedPrefUtil(getActivity());
        String languageCode = util.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), languageCode);

        rootView = inflater.inflate(R.layout.fragment_all_favourable, container, false);
        initView();
        setEventClickListeners();
        // Starts loading the list at once, so the loader appears while the view is being created.
        getYogaList();
        return rootView;
    }

    @Override
    public void onMeditationsItemClick(YogaModel yogaModel, String type) {
        // Opens the meditation when the adapter passes type "0", or the item is redeemed, or its
        // access_point is "0". Any other tap goes to the point-balance unlock flow.
        if (type.equalsIgnoreCase("0") || yogaModel.isRedeemed() || yogaModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericMeditationFragment(yogaModel, TAG);
        } else {
            GetHistory(yogaModel);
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
