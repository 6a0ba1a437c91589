/*
 * Shows one coupon's details and lets the user either redeem it with their seed balance or buy
 * more seeds. onCreate fills the screen from the intent extras and shows exactly one of the redeem
 * and buy-seeds layouts. Buy-seeds runs getSeedsInfo, then the BuySeeds quantity dialog, then
 * getSeedsOrder, which opens RazorPayActivity with the order id. Redeem runs RedeemandUnlock and,
 * when the server reports success, RedeemCouponDetail, which shows the coupon code with copy and
 * shop-now actions. Currency is stored in strCurrency by getSeedsInfo and read by the later
 * purchase steps, so that call must come first.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.AyuSeedsFragment;
import com.projects.ayurythm.activities.models.CouponDetailModel;
import com.projects.ayurythm.activities.models.CouponModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects the intent extras "coupon" (a serialized CouponModel.Datum.Category), "company" and
 * "image". A missing coupon or image makes onCreate throw when it first dereferences them.
 */
public class BuyCoinDetailActivity extends AppCompatActivity {

    SharedPreferences prefs;
    private String authToken;
    private ProgressDialog mProgressDialog;
    Context context = this;
    CouponModel.Datum.Category coupon;
    String companyName,imageUrl;
    TextView offText,companyNameText,messageText,descText,detailDescText,requiredSeedText,availableSeedText;
    ImageView thumbImage;
    RelativeLayout buySeedsLayout,redeemLayout;
    LinearLayout bannerLayout;


    /**
     * The API M requirement matches the light-status-bar flag used below, which needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved language code, defaulting to "en", and applies it before the layout is
        // inflated.
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_buy_coin_detail);

        coupon = (CouponModel.Datum.Category) getIntent().getSerializableExtra("coupon");
        companyName = getIntent().getStringExtra("company");
        imageUrl = getIntent().getStringExtra("image");

        mProgressDialog = new ProgressDialog(context);
        // The auth token defaults to an empty string when none has been saved, and every request
        // below sends it unchanged.
        prefs = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = prefs.getString("auth_token", "");


        View v = getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so only the light-status-bar flag
        // stays active and the status bar icons are drawn dark.
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));
        findViewById(R.id.imageViewClose).setOnClickListener(view -> onBackPressed());

        bannerLayout = findViewById(R.id.ll_banner_image);
        redeemLayout = findViewById(R.id.rl_redeem);
        buySeedsLayout = findViewById(R.id.rl_buy_seeds);
        offText = findViewById(R.id.txt_off);
        companyNameText = findViewById(R.id.txt_company_name);
        messageText = findViewById(R.id.txt_message);
        descText = findViewById(R.id.txt_desc);
        detailDescText = findViewById(R.id.txt_detail_desc);
        requiredSeedText = findViewById(R.id.txt_required_seed);
        availableSeedText = findViewById(R.id.txt_available_seed);
        thumbImage = findViewById(R.id.img_thumb);


        offText.setText(""+coupon.getCategoryName());
        companyNameText.setText(companyName);
        messageText.setText(coupon.getMessage());
        descText.setText(coupon.getAbout());
        // Turns each line of the description into a dash bullet, for example "a\nb" becomes "-
        // a\n- b".
        detailDescText.setText("- "+coupon.getDescription().replace("\n", "\n- "));
        requiredSeedText.setText(coupon.getAyuseeds());
        // The available balance is read from the static field on AyuSeedsFragment, so it shows
        // whatever that fragment last stored.
        availableSeedText.setText(""+ AyuSeedsFragment.total_ayuseeds);




        RequestOptions options = new RequestOptions()
                .fitCenter()
                .override(0, 0)
                .placeholder(R.drawable.img_logo_coupon)
                .error(R.drawable.img_logo_coupon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Absolute URLs are loaded as given. Anything else is treated as a server-relative path
        // and prefixed with ApiClient.URL, so "img/x.png" loads ApiClient.URL + "img/x.png".
        if (imageUrl.startsWith("http")) {
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.img_logo_coupon)
                    .error(R.drawable.img_logo_coupon)
                    .into(thumbImage);
        } else {
            Picasso.get()
                    .load(ApiClient.URL + imageUrl)
                    .placeholder(R.drawable.img_logo_coupon)
                    .error(R.drawable.img_logo_coupon)
                    .into(thumbImage);
        }


        // Redeem is offered when the balance is at least the coupon cost. A
        // smaller balance shows the buy-seeds option instead. parseInt throws if
        // the cost string is not a plain integer.
        if(AyuSeedsFragment.total_ayuseeds >= Integer.parseInt(coupon.getAyuseeds())){
            redeemLayout.setVisibility(View.VISIBLE);
            buySeedsLayout.setVisibility(View.GONE);
        }else{
            redeemLayout.setVisibility(View.GONE);
            buySeedsLayout.setVisibility(View.VISIBLE);
        }

        // Colour codes "1", "2" and "3" select the yellow, green and blue banner. Any other code
        // leaves the layout's own background in place.
        if(coupon.getColorCode().equalsIgnoreCase("1")){
            bannerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.img_coupon_yellow));
        }else if(coupon.getColorCode().equalsIgnoreCase("2")){
            bannerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.img_coupon_green));
        }else if(coupon.getColorCode().equalsIgnoreCase("3")){
            bannerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.img_coupon_blue));
        }


        buySeedsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSeedsInfo();
            }
        });


        redeemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the fixed type "Buy Coupons", the coupon's favorite id, its seed cost as
                // the access points, an empty promo code and the coupon id as the third-party id.
                RedeemandUnlock("Buy Coupons", coupon.getFavoriteId(), coupon.getAyuseeds(), "", coupon.getId());
            }
        });



    }

    /**
     * Number of seed packs chosen in the purchase dialog. It is shared by the plus, minus and
     * confirm listeners and is reset to 1 each time the dialog opens.
     */
    private int currentCounter = 0;

    /**
     * Builds the quantity dialog for one seed pack returned by getSeedsInfo. Each step multiplies
     * the pack's seed count and price by currentCounter. It relies on strCurrency already being
     * set.
     */
    private void BuySeeds(final SeedsDataModel data) {



        // A translucent full-screen dialog that cannot be cancelled, so only the confirm and close
        // controls dismiss it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        final Button btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
        final ImageView btnClose = (ImageView) dialog.findViewById(R.id.img_close);
        final TextView txtPlus = (TextView) dialog.findViewById(R.id.txtPlus);
        final TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
        final TextView txtSeeds = (TextView) dialog.findViewById(R.id.txtSeeds);
        final TextView txtTotal = (TextView) dialog.findViewById(R.id.txtTotal);
        final TextView txtBonus = (TextView) dialog.findViewById(R.id.txtBonus);
        final TextView txtMinus = (TextView) dialog.findViewById(R.id.txtMinus);

        txtMsg.setText(data.getMultiplesMessage());
        txtSeeds.setText(data.getMultiplesAmount());
        // The first total shows the price of a single pack, matching the counter value of 1 set
        // below.
        txtTotal.setText(context.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(data.getAmount()));
        txtBonus.setText(data.getBonusTitle() + "\n" + data.getBonusMessage());


        currentCounter = 1;

        //Plus Button
        txtPlus.setOnClickListener(view -> {
            currentCounter++;
            txtSeeds.setText("" + Integer.parseInt(data.getMultiplesAmount()) * currentCounter);
            txtTotal.setText(context.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + currentCounter * Integer.parseInt(data.getAmount()));
        });

        //Minus Button
        txtMinus.setOnClickListener(view -> {
            // Minus stops at 1, so the order always covers at least one pack.
            if (currentCounter != 1) {
                currentCounter--;
                txtSeeds.setText("" + Integer.parseInt(data.getMultiplesAmount()) * currentCounter);
                txtTotal.setText(context.getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + currentCounter * Integer.parseInt(data.getAmount()));
            }
        });


        //Confirm Button
        btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            int totalSeeds, totalPrice, bonusSeeds;
            String multiplesAmount, amount;
            // The bonus applies only when the total price reaches the minimum bonus amount. For 3
            // packs of 100 seeds at 50 each, a minimum of 100 and 10 percent: 150 >= 100, so the
            // bonus is 100*3*10/100 = 30, with integer division dropping any fraction.
            if (Integer.parseInt(data.getMinimumBonusAmount()) <= currentCounter * Integer.parseInt(data.getAmount())) {
                bonusSeeds = (Integer.parseInt(data.getMultiplesAmount()) * currentCounter * Integer.parseInt(data.getBonusPercentage())) / 100;
                multiplesAmount = data.getMultiplesAmount();
                amount = data.getAmount();
                totalPrice = currentCounter * Integer.parseInt(data.getAmount());
                totalSeeds = Integer.parseInt(data.getMultiplesAmount()) * currentCounter;
            } else {
                bonusSeeds = 0;
                multiplesAmount = data.getMultiplesAmount();
                amount = data.getAmount();
                totalPrice = currentCounter * Integer.parseInt(data.getAmount());
                totalSeeds = Integer.parseInt(data.getMultiplesAmount()) * currentCounter;
            }

            // Passes the activity's currentCounter into getSeedsOrder, whose parameter of the same
            // name shadows the field from then on.
            getSeedsOrder(multiplesAmount, amount, currentCounter, totalPrice, totalSeeds, data.getBonusPercentage(), bonusSeeds);

        });
        //Close Button
        btnClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);

        dialog.show();

    }

    /**
     * Posts the favourite id and language id to the "getCouponsRedeemDetails/" endpoint while a
     * non-cancellable progress dialog blocks the screen. It then shows either the coupon dialog or
     * the server's message.
     */
    private void RedeemCouponDetail(String favoriteId) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        ApiInterface apiInterface =
                ApiClient.getClient("getCouponsRedeemDetails/",authToken).create(ApiInterface.class);


        Call<CouponDetailModel> call = apiInterface.getRedeemDetail(prepareHashTypeRedeem(favoriteId));
        call.enqueue(new Callback<CouponDetailModel>() {
            @Override
            public void onResponse(@NotNull Call<CouponDetailModel> call, @NotNull Response<CouponDetailModel> response) {
                // The progress dialog is closed before the response is examined, so it disappears
                // on every response path.
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {

                        Dialog dialog;
                        // Both branches assign the shared dialog variable, and a single show()
                        // after the if/else displays whichever one was built.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {

                            dialog = new Dialog(BuyCoinDetailActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                            dialog.setContentView(R.layout.dialog_redeem_coupon);
                            dialog.setCancelable(false);
                            final LinearLayout llCoupon = (LinearLayout) dialog.findViewById(R.id.ll_coupon);
                            final TextView txtOff = (TextView) dialog.findViewById(R.id.txt_off);
                            final TextView txtCompany = (TextView) dialog.findViewById(R.id.txt_company);
                            final TextView txtCoupon = (TextView) dialog.findViewById(R.id.txt_coupon);
                            final TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
                            final TextView txtShopNow = (TextView) dialog.findViewById(R.id.txt_shop_now);
                            final ImageView btnClose = (ImageView) dialog.findViewById(R.id.img_close);


                            // Only the first data entry is used. An empty list throws inside the
                            // try, the exception is printed, and no dialog appears.
                            txtOff.setText("" + response.body().getData().get(0).getCategoryName());
                            txtCompany.setText(companyName);
                            txtCoupon.setText(response.body().getData().get(0).getCouponcode());
                            txtMessage.setText(response.body().getData().get(0).getMessage());

                            llCoupon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Devices below Honeycomb copy through the legacy text
                                    // clipboard without a toast. Newer devices set a plain-text
                                    // ClipData and confirm with a toast.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        clipboard.setText(txtCoupon.getText());

                                    } else {
                                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        android.content.ClipData clip = android.content.ClipData.newPlainText("text label", txtCoupon.getText());
                                        clipboard.setPrimaryClip(clip);
                                        Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                            // The dialog variable is reassigned in the else branch, so it is not
                            // effectively final. This final copy is what the listeners below can
                            // capture.
                            final Dialog redeemDialog = dialog;
                            txtShopNow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    redeemDialog.dismiss();
                                    // Opens CommonWebViewActivity with the first entry's URL under
                                    // the "url" extra, after dismissing the coupon dialog.
                                    startActivity(new Intent(BuyCoinDetailActivity.this, CommonWebViewActivity.class).putExtra("url",response.body().getData().get(0).getUrl()));
                                }
                            });


                            btnClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    redeemDialog.dismiss();
                                }
                            });
                            // Unlike the message dialog in the else branch, the coupon dialog
                            // stays non-cancellable and closes only through its close icon or
                            // shop-now.
                            dialog.setCancelable(false);


                        } else {
                            // A non-success status is shown in a SweetAlertDialog whose custom
                            // view carries the server's message. Its OK button dismisses it only
                            // while it is showing.
                            SweetAlertDialog sweetAlertDialog;
                            sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .setConfirmButton(getString(R.string.okay), sDialog -> {
                                        if (sDialog.isShowing()) {
                                            sDialog.dismiss();
                                        }
                                    }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));


                            LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = factory.inflate(R.layout.raw_sweet_custom, null, false);

                            final TextView txtDiscription = view.findViewById(R.id.txtDiscription);

                            txtDiscription.setText(response.body().getMessage());

                            sweetAlertDialog.setCustomView(view);


                            // SweetAlertDialog is assigned to the Dialog variable so the shared
                            // show() below displays it. This one can be dismissed by back or by an
                            // outside touch.
                            dialog = sweetAlertDialog;
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                        dialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any non-2xx HTTP response is reported with the no-internet message, whatever
                    // the actual status code.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(@NotNull Call<CouponDetailModel> call, @NotNull Throwable t) {
                // A transport failure only closes the progress dialog and tells the user nothing.
                mProgressDialog.cancel();
            }
        });

    }


    /**
     * Currency code chosen by getSeedsInfo and read later by BuySeeds and getSeedsOrder. It stays
     * null until getSeedsInfo has run.
     */
    private String strCurrency;

    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // The device's default time-zone id decides the currency: "Asia/Kolkata" gives INR, and
        // every other zone gives USD.
        if (TimeZone.getDefault().getID().equals("Asia/Kolkata")) {
            strCurrency = "INR";
        } else {
            strCurrency = "USD";
        }

        boolean isLink = false;
        String localeChoosen = new SharedPrefUtil(context).getString("LANGUAGE", "en");
        String type;
        // The server's language id is "2" when the saved language is "hi" and "1" for any other
        // value. The order and redeem requests use the same mapping.
        if (localeChoosen.equals("hi")) {
            type = "2";
        } else {
            type = "1";
        }
        // Shows a non-indeterminate progress dialog with no title. isLink is false, so the user
        // cannot cancel it.
        ProgressDialog progressDialog = ProgressDialog.show(context, null, getResources().getString(R.string.please_wait), false, isLink);
        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);
        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // which lets onNext touch views and start dialogs.
        apiInterface.getSeedsInfo(strCurrency, type, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                // A success status with at least one pack opens the dialog for the first pack. A
                // success status with an empty list closes the progress dialog and does nothing
                // else.
                if (response.getStatus().equalsIgnoreCase("success")) {
                    if (response.getData().size() != 0) {
                        BuySeeds(response.getData().get(0));
                    }

                } else {
                    // A failed status shows the status string itself rather than a message field.
                    Toast.makeText(context, "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                }


            }

            // The progress dialog is cancelled in onNext, onError and onComplete, so whichever of
            // these runs closes it.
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
     * Maps the currency code to a display symbol. "USD" gives a dollar sign, and "INR" and any
     * unrecognised code give the same symbol.
     */
    private String getCurrency(String amount) {
        String currency;
        if (amount.equals("INR")) {
            currency = "\u20b9";
        } else if (amount.equals("USD")) {
            currency = "$";
        } else {
            currency = "\u20b9";
        }
        return currency;

    }

    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int currentCounter, int totalPrice, int totalSeeds, String percentage, int bonusSeeds) {
        boolean isLink = false;
        String type;
        String localeChoosen = new SharedPrefUtil(context).getString("LANGUAGE", "en");
        if (localeChoosen.equals("hi")) {
            type = "2";
        } else {
            type = "1";
        }
        ProgressDialog progressDialog = ProgressDialog.show(context, null, getResources().getString(R.string.please_wait), false, isLink);
        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getSeedsInfoOrderID(multiplesAmount, amount, String.valueOf(currentCounter), String.valueOf(totalPrice), strCurrency, String.valueOf(totalSeeds), percentage, String.valueOf(bonusSeeds), type, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                if (response.getStatus().equalsIgnoreCase("success")) {

                    // The seed count passed on includes the bonus, so in the 3-pack example above
                    // "TotalSeeds" is "330". "fromSeeds" is always true here.
                    startActivity(new Intent(context, RazorPayActivity.class).putExtra("orderId", response.getOrder_id()).putExtra("TotalSeeds",String.valueOf(totalSeeds+bonusSeeds)).putExtra("fromSeeds", true));

                } else {
                    // Unlike getSeedsInfo, a failed order shows the response's message field.
                    Toast.makeText(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Request body for the redeem-detail call. Its key is spelled "favourite_id", while the unlock
     * body below uses "favorite_id", so each key must stay matched to its own endpoint.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favourite_id) {

        HashMap<String, String> hashType = new HashMap<>();
        hashType.put("favourite_id", favourite_id);
        String type;
        String localeChoosen = new SharedPrefUtil(context).getString("LANGUAGE", "en");
        if (localeChoosen.equals("hi")) {
            type = "2";
        } else {
            type = "1";
        }
        hashType.put("language_id", type);

        return hashType;
    }

    /**
     * Request body for the unlock call. The five arguments go under fixed keys, and a language id
     * derived from the saved language is added, as in the other overload.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_points, String promo_code, String thirdparty_id) {

        HashMap<String, String> hashType = new HashMap<>();
        hashType.put("favorite_type", favorite_type);
        hashType.put("favorite_id", favorite_id);
        hashType.put("access_points", access_points);
        hashType.put("promocode", promo_code);
        hashType.put("thirdparty_id", thirdparty_id);
        String type;
        String localeChoosen = new SharedPrefUtil(context).getString("LANGUAGE", "en");
        if (localeChoosen.equals("hi")) {
            type = "2";
        } else {
            type = "1";
        }
        hashType.put("language_id", type);

        return hashType;
    }

    /**
     * Posts the unlock request to the "IndividualDataUnlockV2/" endpoint and parses the raw body
     * as JSON. A success status chains straight into RedeemCouponDetail, and any other status
     * shows the server's message.
     */
    private void RedeemandUnlock(String favorite_type, String favorite_id, String access_points, String promo_code, String thirdparty_id) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        ApiInterface apiInterface =
                ApiClient.getClient("IndividualDataUnlockV2/",authToken).create(ApiInterface.class);

        Call<ResponseBody> call = apiInterface.getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, promo_code, thirdparty_id));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {

                    try {
                        // The body is read once with string(), which consumes the stream, so the
                        // parsed responseData is what every later check uses.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                           String responseData = response.body().string();
                            JSONObject object = new JSONObject(responseData);

                            // matches treats "success" as a regular expression that must cover the
                            // whole status, so the check is exact and case-sensitive, unlike the
                            // equalsIgnoreCase checks elsewhere.
                            if (object.getString("status").matches("success")) {
                                // Redeem details are fetched with the same favorite id that was
                                // just unlocked.
                                RedeemCouponDetail(coupon.getFavoriteId());
                            } else {

                                // The failure dialog is built the same way as the one in
                                // RedeemCouponDetail but takes its text from the JSON "message"
                                // field. A missing "status" or "message" key throws into the catch
                                // below.
                                SweetAlertDialog sweetAlertDialog;
                                sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sDialog -> {
                                            if (sDialog.isShowing()) {
                                                sDialog.dismiss();
                                            }
                                        }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));


                                LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View view = factory.inflate(R.layout.raw_sweet_custom, null, false);

                                final TextView txtDiscription = view.findViewById(R.id.txtDiscription);

                                txtDiscription.setText(object.getString("message"));

                                sweetAlertDialog.setCustomView(view);


                                Dialog dialog = sweetAlertDialog;
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // As in RedeemCouponDetail, a non-2xx response is reported as no internet.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // A transport failure only cancels the progress dialog.
                mProgressDialog.cancel();
            }
        });

    }
}
