/*
 * Shows third-party coupons that can be redeemed with AyuSeeds and lets the user buy more seeds
 * when their balance is too low. onCreate reads the auth token and loads the coupon list. Tapping
 * a coupon opens BuyCoinDetailActivity, or, when AyuSeedsFragment.total_ayuseeds is below the
 * coupon's price, fetches a seed package through getSeedsInfo. That response opens the BuySeeds
 * dialog, where the user picks a multiple. Confirming computes the totals and bonus and calls
 * getSeedsOrder, whose order id goes to RazorPayActivity. The fields strCurrency and
 * currentCounter carry state across these steps.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.CouponAdapter;
import com.projects.ayurythm.activities.fragments.AyuSeedsFragment;
import com.projects.ayurythm.activities.models.CouponModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyCoinActivity extends AppCompatActivity {

    SharedPreferences sharedPreferences;
    TextView totalSeedsText;
    Context buyCoinContext = this;
    /**
     * The number of package multiples chosen in the buy dialog. It is reset to 1 whenever the
     * dialog opens and read by the confirm handler.
     */
    private int currentCounter = 0;
    private RecyclerView rv_coupon;
    private String authToken;
    /**
     * Set only in getSeedsInfo, which always runs before BuySeeds and getSeedsOrder read it.
     */
    private String strCurrency;


    /**
     * Builds a non-cancelable dialog for one seed package, where plus and minus change
     * currentCounter. All package amounts are strings parsed with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException.
     */
    private void BuySeeds(final SeedsDataModel dataModel) {
        final Dialog dialog = new Dialog(buyCoinContext, android.R.style.Theme_Translucent_NoTitleBar);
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
        txtMsg.setText(dataModel.getMultiplesMessage());
        txtSeeds.setText(dataModel.getMultiplesAmount());
        // The starting total is the price of a single multiple, matching the counter set just
        // below.
        txtTotal.setText(buyCoinContext.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(dataModel.getAmount()));
        txtBonus.setText(dataModel.getBonusTitle() + "\n" + dataModel.getBonusMessage());
        currentCounter = 1;

        txtPlus.setOnClickListener(view -> {

            currentCounter = currentCounter + 1;
            // Seeds shown scale with the counter: a multiples amount of "100" at counter 3 shows
            // 300.
            txtSeeds.setText("" + (Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter));
            txtTotal.setText(buyCoinContext.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(dataModel.getAmount())));
        });

        txtMinus.setOnClickListener(view -> {
            // The counter never drops below 1, so the total due is never zero.
            if (currentCounter != 1) {
                currentCounter = currentCounter - 1;
                txtSeeds.setText("" + (Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter));
                txtTotal.setText(buyCoinContext.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(dataModel.getAmount())));
            }
        });


        btnConfirm.setOnClickListener(view -> {

            // The dialog closes first so that getSeedsOrder's progress dialog appears in its
            // place.
            dialog.dismiss();
            int multiplesTotal;

            int bonusAmount;

            String multiplesAmount, amount, bonusPercentage;
            int totalDue;

            // The bonus applies only when the total due reaches the minimum bonus amount. Example:
            // amount "50" at counter 3 gives 150, which meets a minimum of "100". With multiples
            // "100" and bonus "10", the bonus is (300*10)/100 = 30. Integer division drops any
            // fraction.
            if (Integer.parseInt(dataModel.getMinimumBonusAmount()) <= (currentCounter * Integer.parseInt(dataModel.getAmount()))) {

                bonusAmount = ((Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter) * Integer.parseInt(dataModel.getBonusPercentage())) / 100;
                multiplesAmount = dataModel.getMultiplesAmount();

                amount = dataModel.getAmount();
                totalDue = currentCounter * Integer.parseInt(dataModel.getAmount());
                multiplesTotal = Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter;
                bonusPercentage = dataModel.getBonusPercentage();

            } else {
                // Below the threshold the bonus is zero, but the bonus percentage is still sent
                // with the order.
                bonusAmount = 0;
                multiplesAmount = dataModel.getMultiplesAmount();
                amount = dataModel.getAmount();
                totalDue = currentCounter * Integer.parseInt(dataModel.getAmount());
                multiplesTotal = Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter;
                bonusPercentage = dataModel.getBonusPercentage();
            }

          // Passes the field currentCounter, which holds the value as of the confirm click.
          getSeedsOrder(multiplesAmount, amount, currentCounter, totalDue, multiplesTotal, bonusPercentage, bonusAmount);


        });

        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR below needs API 23, hence the M requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "LANGUAGE" preference defaults to "en" when unset.
        AppConstants.setApplicationLanguage(BuyCoinActivity.this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        setContentView(R.layout.activity_buy_coin);

        sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // The token is empty when absent and is sent unchanged with every request made from this
        // screen.
        authToken = sharedPreferences.getString("auth_token", "");


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        AppConstants.setApplicationLanguage(BuyCoinActivity.this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        findViewById(R.id.imageViewClose).setOnClickListener(view -> onBackPressed());

        totalSeedsText = (TextView) findViewById(R.id.txt_total_seeds);
        // Shows the static balance from AyuSeedsFragment once. Nothing in this activity updates
        // the text later.
        totalSeedsText.setText(String.valueOf(AyuSeedsFragment.total_ayuseeds));

        rv_coupon = (RecyclerView) findViewById(R.id.rv_coupon);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_coupon.setLayoutManager(mLayoutManager);
        rv_coupon.setItemAnimator(new DefaultItemAnimator());
        rv_coupon.setHasFixedSize(true);

        // The request is asynchronous, so the list stays empty until the response arrives.
        GetCouponList();

    }


    /**
     * Retrofit runs the call off the main thread and delivers the callbacks on it. A
     * non-successful HTTP response shows the no_internet toast. onFailure does nothing, so a
     * network error leaves the list empty without any message.
     */
    private void GetCouponList() {
        ApiInterface apiInterface = ApiClient.getClient("getAllThirdPartyCouponsList/", authToken).create(ApiInterface.class);

        Call<CouponModel> call = apiInterface.getCouponList();
        call.enqueue(new Callback<CouponModel>() {
            @Override
            public void onResponse(@NotNull Call<CouponModel> call, @NotNull Response<CouponModel> response) {
                if (response.isSuccessful()) {

                    try {
                        if (response.body() != null) {
                            CouponAdapter adapter = new CouponAdapter(buyCoinContext, response.body().getData(), new CouponAdapter.OnCouponClickListener() {
                                @Override
                                public void OnCouponClickListener(CouponModel.Datum.Category couponModel, String company_logo, String company_name) {
                                    // The coupon's price string is parsed and compared with the
                                    // current balance. If the balance covers it, the detail screen
                                    // opens with the coupon, logo and name; otherwise the seed
                                    // purchase flow starts.
                                    if (AyuSeedsFragment.total_ayuseeds >= Integer.parseInt(couponModel.getAyuseeds())) {
                                        startActivity(new Intent(buyCoinContext, BuyCoinDetailActivity.class).putExtra("coupon", couponModel)
                                                .putExtra("company", company_logo).putExtra("image", company_name));
                                    } else {
                                        getSeedsInfo();
                                    }
                                }
                            });
                            rv_coupon.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        // Any exception while building the adapter, such as a failed parse, is
                        // only printed.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(buyCoinContext, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<CouponModel> call, @NotNull Throwable t) {

            }

        });
    }


    /**
     * "USD" maps to "$"; every other code, including "INR", gets "₹".
     */
    private String getCurrency(String currency) {
        String currSymbol = "₹";
        if (currency.equals("INR"))
            currSymbol = "₹";
        else if (currency.equals("USD"))
            currSymbol = "$";
        return currSymbol;
    }


    @SuppressLint("CheckResult")
    private void getSeedsInfo() {

        // The currency comes from the device time zone: "Asia/Kolkata" gives INR and any other
        // zone gives USD. It is kept in the field for the dialog and the order.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";

        // Language "hi" is sent as "2"; every other language is sent as "1".
        String languageType = new SharedPrefUtil(buyCoinContext).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        // The progress dialog is non-cancelable, so it is closed in onNext, onError and onComplete
        // to cover every way the stream can end.
        final ProgressDialog progress = ProgressDialog.show(buyCoinContext, null, getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        apiInterface.getSeedsInfo(strCurrency, languageType, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel value) {
                progress.cancel();
                if (value.getStatus().equalsIgnoreCase("success")) {

                    // Only the first package is offered. An empty list opens no dialog and shows
                    // no message.
                    if (value.getData().size() != 0) {

                        BuySeeds(value.getData().get(0));
                    }

                } else {
                    // On failure the toast shows the status text itself.
                    Toast.makeText(buyCoinContext, "" + value.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the progress dialog; the user sees no message.
                progress.cancel();
            }

            @Override
            public void onComplete() {
                progress.cancel();
            }
        });

    }


    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int currentCounter, int totalDue, int multiplesTotal, String bonusPercentage, int bonusAmount) {

        // Uses the same "hi" to "2", otherwise "1", mapping as getSeedsInfo.
        String languageType = new SharedPrefUtil(buyCoinContext).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        final ProgressDialog progress = ProgressDialog.show(buyCoinContext, null, getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);


        // Every number goes to the server as a string, and strCurrency is the value chosen earlier
        // in getSeedsInfo.
        apiInterface.getSeedsInfoOrderID(multiplesAmount, amount, String.valueOf(currentCounter), String.valueOf(totalDue), strCurrency, String.valueOf(multiplesTotal),
                bonusPercentage, String.valueOf(bonusAmount), languageType, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel value) {
                progress.cancel();
                if (value.getStatus().equalsIgnoreCase("success")) {

                    // TotalSeeds is the seeds bought plus the bonus; in the earlier example, 300 +
                    // 30 gives "330".
                    Intent intent = new Intent(buyCoinContext, RazorPayActivity.class).putExtra("orderId", value.getOrder_id())
                            .putExtra("TotalSeeds", String.valueOf(multiplesTotal + bonusAmount)).putExtra("fromSeeds", true);

                    startActivity(intent);

                } else {
                    // On failure this toast shows the server's message, unlike getSeedsInfo, which
                    // shows the status.
                    Toast.makeText(buyCoinContext, "" + value.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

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


}
