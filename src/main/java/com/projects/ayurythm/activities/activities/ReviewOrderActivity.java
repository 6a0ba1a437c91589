/*
 * Shows a review of a coaching package booking that arrives through the launching Intent, lets the
 * user toggle a seed discount, and on confirmation requests an order id from the server before
 * opening RazorPayActivity. onCreate reads the extras into fields, formats the date range and the
 * time slot, and fills the price breakdown for INR or USD. The Apply/Remove control rewrites that
 * breakdown and flips is_seeds_used. getOrderId sends the fields, including the current
 * is_seeds_used, and works out the payable amount from the same Package model. onCreate must run
 * first, because getOrderId and the listener rely on the fields it sets.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.OrderModel;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ReviewOrderActivity extends AppCompatActivity {
    /**
     * All of these start as null except is_seeds_used. It holds "0" or "1" and is the one flag
     * read by both the displayed breakdown toggle and the order request.
     */
    private String startTime, endTime, medical_info, trainerName, FavoriteId, trainerId, TimePerSession, selecteDays, authToken, currency,
            pass_StartDate, pass_EndDate, location, is_seeds_used = "0";
    private ArrayList<String> bookDates = new ArrayList<>();
    private TrainerListModel.Response.Package model;
    private Context context;

    /**
     * Parses an "HH:mm:ss" string as a time of day in the Asia/Kolkata zone, so a successful parse
     * gives that time on the formatter's epoch day. If parsing fails, the result is the current
     * date with the hour, minute and second set from the split fields in the device zone. A string
     * with fewer than three colon-separated parts throws before any parsing is tried.
     */
    private Date CovertToDate(String time) {
        Date d = new Date();
        String[] sp = time.split(":");
        int hour = Integer.parseInt(sp[0]);
        int minutes = Integer.parseInt(sp[1]);
        int seconds = Integer.parseInt(sp[2]);
        d.setHours(hour);
        d.setMinutes(minutes);
        d.setSeconds(seconds);

        String dateInString = time;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        try {

            d = formatter.parse(dateInString);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Returns "$" only for "USD"; "INR" and every other currency code get the default symbol.
     */
    private String getCurrency() {
        String symbol = "\u20B9";
        if (!currency.equals("INR")) {
            if (currency.equals("USD")) {
                symbol = "$";
            }
        }
        return symbol;
    }

    @SuppressLint("CheckResult")
    private void getOrderId() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        String appLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        String locationType = "other";

        // Maps the stored app language to the server's code: "hi" becomes "2" and anything else
        // becomes "1".
        if (appLanguage.equals("hi")) {
            appLanguage = "2";
        } else {
            appLanguage = "1";
        }
        // A location extra of "1", in any case, is sent as "karnataka"; every other value is sent
        // as "other".
        if (location.equalsIgnoreCase("1")) {
            locationType = "karnataka";
        }

        // The user cannot dismiss this dialog. onNext, onError and onComplete each cancel it, so
        // it closes whichever way the request ends.
        final ProgressDialog loading = ProgressDialog.show(this, null, getString(R.string.please_wait), false, false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // the dialog and startActivity may be touched. is_seeds_used is read when the button is
        // pressed, so it matches the last Apply/Remove toggle.
        apiService.getOrderId(trainerId, FavoriteId, pass_StartDate, pass_EndDate, startTime, endTime, appLanguage, selecteDays, locationType, currency, is_seeds_used, medical_info, authToken
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<OrderModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderModel body) {
                        loading.cancel();
                        if (body.getStatus().equalsIgnoreCase("Success")) {
                            // Stays 0 when currency is neither "INR" nor "USD", and that zero is
                            // then passed on as total_cost.
                            double totalAmount = 0;
                            // The INR amount is the gross total minus the seed discount. The
                            // discount is only subtracted when seeds are in use.
                            if(currency.equals("INR")) {
                                double total = Double.parseDouble(model.getTotalCost());
                                // For example, a total cost of "1180" and a seed discount of 100
                                // give 1080 with seeds in use and 1180 without.
                                int discount = is_seeds_used.equals("1") ? model.getSeedDiscountPrice() : 0;

                                totalAmount = total - discount;
                            }
                            else if (currency.equals("USD")) {
                                 // The USD total is price per session times sessions times 100.
                                 // For example, 10.00 × 4 × 100 gives 4000. The USD seed discount
                                 // is scaled the same way and subtracted only when seeds are in use.
                                 double  total = Double.parseDouble(model.getPricePerSessionUsd()) * Integer.parseInt(model.getTotalSession()) * (double) 100;
                                 double discount = is_seeds_used.equals("1") ? model.getSeedDiscountPriceUsd() * (double) 100 : 0;

                                totalAmount = total - discount;
                            }

                            // Hands the server's order id and the amount worked out above to
                            // RazorPayActivity, along with the booking details. This activity is
                            // not finished, so it stays on the back stack.
                            startActivity(new Intent(context, RazorPayActivity.class)
                                    .putExtra("orderId", body.getResponse().getOrderId())
                                    .putExtra("total_cost", totalAmount)
                                    .putExtra("TimePerSession", TimePerSession)
                                    .putExtra("trainerName", trainerName)
                                    .putExtra("startTime", startTime)
                                    .putExtra("currency", currency)
                                    .putStringArrayListExtra("bookDates", bookDates)
                                    .putExtra("Pname", model.getName() + ""));
                        } else {
                            // Any status other than "Success" only shows the server message. The
                            // user stays on this screen and can press confirm again.
                            Toast.makeText(context, body.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog; no message is shown.
                        loading.cancel();
                    }

                    @Override
                    public void onComplete() {
                        loading.cancel();
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // context is kept for the observer callbacks and toasts, which run inside anonymous
        // classes where this is not the activity.
        context = this;

        // Applies the saved language before the layout is inflated, so the layout's strings
        // resolve in that language. It is applied again after the status bar flag is set.
        AppConstants.setApplicationLanguage(this,new SharedPrefUtil(this).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_review_order);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this,new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        // The Intent must carry a Package, a non-empty bookDates list, startTime and endTime as
        // colon-separated time strings, and a currency. onCreate uses each of these without a null
        // check.
        model = (TrainerListModel.Response.Package) getIntent().getSerializableExtra("Package");
        bookDates = getIntent().getStringArrayListExtra("bookDates");
        TimePerSession = getIntent().getStringExtra("TimePerSession");
        medical_info = getIntent().getStringExtra("medical_info");
        trainerName = getIntent().getStringExtra("trainerName");
        trainerId = getIntent().getStringExtra("trainerId");
        FavoriteId = getIntent().getStringExtra("FavoriteId");
        String endDate = getIntent().getStringExtra("endDate");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        currency = getIntent().getStringExtra("currency");
        selecteDays = getIntent().getStringExtra("selecteDays");
        String showSelecteDays = getIntent().getStringExtra("showSelecteDays");
        String total_session = getIntent().getStringExtra("total_session");
        location = getIntent().getStringExtra("location");
        // The auth token defaults to an empty string when none is stored, and it is sent unchanged
        // with the order request.
        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");

        findViewById(R.id.imageViewClose).setOnClickListener(v -> onBackPressed());

        TextView txt_coaching_selected = findViewById(R.id.txt_select_coaching);
        txt_coaching_selected.setText(model.getName() + "");

        TextView txt_trainer_name = findViewById(R.id.txt_trainer_name);
        txt_trainer_name.setText(getString(R.string._with)+ " " + trainerName);

        TextView txt_start_date = findViewById(R.id.txt_start_date);
        TextView txt_end_date = findViewById(R.id.txt_end_date);

        // This pattern matches the Date.toString layout, which is the form the bookDates entries
        // are parsed from.
        SimpleDateFormat formatApp = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);

        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        SimpleDateFormat dt_end = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Date parsed_date_first = null;
        Date model1 = null;
        Date d1 = null;

        String first = null;
        String end = null;
        try {
            // The first and last entries of bookDates bound the range, so the list is read as
            // being in booking order. Each bound is shown as dd-MM-yyyy and sent to the server as
            // yyyy-MM-dd. If either entry fails to parse, the range text reads "null" at both ends
            // and pass_StartDate and pass_EndDate stay null.
            d1 = formatApp.parse(bookDates.get(0));
            model1 = formatApp.parse(bookDates.get(bookDates.size() - 1));
            parsed_date_first = d1;

            first = dt1.format(parsed_date_first);
            end = dt1.format(model1);

            pass_StartDate = dt_end.format(d1);
            pass_EndDate = dt_end.format(model1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txt_start_date.setText(first + " " + getString(R.string._to) + " " + end);
        // The endDate extra is shown exactly as received.
        txt_end_date.setText(endDate);

        // Formats the device's current zone offset as text. formatDateToString then uses it as the
        // display zone, so slot times parsed in Asia/Kolkata appear in local time. For example,
        // "18:30:00" shown in a zone with the same offset reads "06:30 PM".
        SimpleDateFormat timezoneFormatter = new SimpleDateFormat("ZZZZ", Locale.ENGLISH);
        String timezoneString = timezoneFormatter.format(System.currentTimeMillis());

        String start = formatDateToString(CovertToDate(startTime), "hh:mm a", timezoneString);
        String end_time = formatDateToString(CovertToDate(endTime), "hh:mm a", timezoneString);

        TextView txt_time_slot = findViewById(R.id.txt_time_slot);
        txt_time_slot.setText(start + " - " + end_time);

        TextView txt_days = findViewById(R.id.txt_days);

        txt_days.setText(getString(R.string.every) + " " + showSelecteDays);

        TextView txt_per_session_value = findViewById(R.id.txt_per_session);
        TextView txt_sessions_value = findViewById(R.id.txt_sessions);
        TextView txt_total_due = findViewById(R.id.txt_total_due);
        txt_sessions_value.setText(total_session);

        TextView txt_taxes_value = findViewById(R.id.txt_taxes);
        TextView txt_sub_total_value = findViewById(R.id.txt_sub_total);

        TextView txt_discount_value = findViewById(R.id.txt_discount);
        TextView txt_discount_seeds_value = findViewById(R.id.txt_discount_seeds);
        TextView txt_discount_seeds_price_value = findViewById(R.id.txt_discount_seeds_price);
        TextView txt_apply_remove = findViewById(R.id.txt_apply_remove);

        LinearLayout linearDiscount=findViewById(R.id.linearDiscount);
        ImageView imgRadio=findViewById(R.id.imgRadio);

        // The INR seed discount price decides the starting state for both currencies. Above 0, the
        // discount row is shown and the discount is applied. Otherwise the row is hidden together
        // with the Apply/Remove control, so the toggle can only be used when a discount exists.
        if (model.getSeedDiscountPrice() > 0) {
            linearDiscount.setVisibility(View.VISIBLE);
            txt_apply_remove.setVisibility(View.VISIBLE);
            imgRadio.setImageResource(R.drawable.radio_selected);
            txt_apply_remove.setText("Remove");
            is_seeds_used = "1";

            if (currency.equals("INR")) {
                txt_discount_seeds_value.setText(model.getSeedsUsed() + " AyuSeeds");
                txt_discount_seeds_price_value.setText("(\u20B9"+model.getSeedDiscountPrice()+")");
                txt_discount_value.setText("-\u20B9" + model.getSeedDiscountPrice() + "");

                // The stored total is treated as including tax. Dividing by 1.18 gives the
                // subtotal, the seed discount is taken off that, and 0.18 of the remainder is
                // added back as taxes. For example, a total of "1180" and a discount of 100 give a
                // subtotal of 1000, taxes of 162 and a total due of 1062, each floored for
                // display.
                double subTotal = Double.parseDouble(model.getTotalCost()) / 1.18;

                double toPayAfterDiscount = subTotal - Double.parseDouble(String.valueOf(model.getSeedDiscountPrice()));
                double taxes = 0.18 * toPayAfterDiscount;


                txt_total_due.setText(""+getCurrency() + (int) (Math.floor(toPayAfterDiscount + taxes)));
                txt_taxes_value.setText(""+getCurrency() + (int) (Math.floor(taxes)));
                txt_sub_total_value.setText(""+getCurrency() + (int) (Math.floor(subTotal)));
            } else if (currency.equals("USD")) {
                txt_discount_seeds_value.setText(model.getSeedsUsedUsd() + " AyuSeeds");
                txt_discount_seeds_price_value.setText("($"+model.getSeedDiscountPriceUsd()+")");
                txt_discount_value.setText("-$" + model.getSeedDiscountPriceUsd() + "");

                // Applies the same steps to the USD total and USD discount, but shows each figure
                // with two decimals instead of flooring it.
                double subTotal = Double.parseDouble(model.getTotalCostUsd()) / 1.18;
                double toPayAfterDiscount = subTotal - Double.parseDouble(String.valueOf(model.getSeedDiscountPriceUsd()));
                double taxes = 0.18 * toPayAfterDiscount;

                txt_total_due.setText(""+getCurrency() + String.format("%.2f", (double) (toPayAfterDiscount + taxes)));
                txt_taxes_value.setText(""+getCurrency() + String.format("%.2f", (double) (taxes)));
                txt_sub_total_value.setText(""+getCurrency() + String.format("%.2f", (double) (subTotal)));
            }

        } else {
            imgRadio.setImageResource(R.drawable.radio_normal);
            linearDiscount.setVisibility(View.GONE);
            txt_apply_remove.setVisibility(View.GONE);
            is_seeds_used = "0";

            if (currency.equals("INR")) {
                txt_discount_seeds_value.setText(model.getSeedsUsed() + " AyuSeeds");
                txt_discount_seeds_price_value.setText("(\u20B9"+model.getSeedDiscountPrice()+")");
                txt_discount_value.setText("\u20B90" + "");

                // Without a discount, the total due is the stored total cut to a whole number, and
                // the taxes come from integer division. For example, a total of "1000" gives a
                // price of 847.45…, (int) 15254.2 is 15254, and 15254 / 100 is 152.
                txt_total_due.setText(getCurrency() + (int) Double.parseDouble(model.getTotalCost()));

                double price = Double.parseDouble(model.getTotalCost()) / 1.18;

                txt_taxes_value.setText(getCurrency()  + ((int) (price * 18) / 100));
                txt_sub_total_value.setText(getCurrency() + (int) (Math.floor(price)));
            } else if (currency.equals("USD")) {
                txt_discount_seeds_value.setText(model.getSeedsUsedUsd() + " AyuSeeds");
                txt_discount_seeds_price_value.setText("($"+model.getSeedDiscountPriceUsd()+")");
                txt_discount_value.setText("$0");

                // The USD total is shown in Double.toString form, so "49" appears as "49.0".
                txt_total_due.setText(getCurrency() + Double.parseDouble(model.getTotalCostUsd()));

                double price = Double.parseDouble(model.getTotalCostUsd()) / 1.18;

                txt_taxes_value.setText(getCurrency() + String.format("%.2f", ((price * 18) / 100)));
                txt_sub_total_value.setText(getCurrency() + String.format("%.2f", (price)));
            }

        }

        // The control's own text holds the toggle state. "Apply" turns the discount on and
        // "Remove" turns it off, matched ignoring case and surrounding spaces; any other text does
        // nothing. Each branch repeats the onCreate arithmetic for the chosen state.
        txt_apply_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(txt_apply_remove.getText().toString().trim().equalsIgnoreCase("Apply")) {
                    txt_apply_remove.setText("Remove");
                    imgRadio.setImageResource(R.drawable.radio_selected);
                    is_seeds_used = "1";

                    if(currency.equals("INR")){
                        double price = 0;
                        double Price = 0;
                        double toPayAFterDiscuont = 0;
                        double discount = 0;
                        double subtotal = 0;

                        txt_discount_seeds_value.setText(model.getSeedsUsed() + " AyuSeeds");
                        txt_discount_seeds_price_value.setText("(\u20B9"+model.getSeedDiscountPrice()+")");
                        txt_discount_value.setText("-\u20B9" + model.getSeedDiscountPrice() + "");

                        price = Double.parseDouble(model.getTotalCost());
                        Price = price / 1.18;
                        // Follows the same tax-inclusive steps as onCreate, except that here
                        // discount holds the taxes and subtotal holds the total due.
                        toPayAFterDiscuont = Price - Double.parseDouble(String.valueOf(model.getSeedDiscountPrice()));
                        discount = 0.18 * toPayAFterDiscuont;
                        subtotal = toPayAFterDiscuont + discount;

                        txt_total_due.setText("" + getCurrency() + (int) (Math.floor(subtotal)));
                        txt_taxes_value.setText("" + getCurrency()  + ((int) (Math.floor(discount))));
                        txt_sub_total_value.setText("" + getCurrency() + (int) (Math.floor(Price)));
                    }
                    else if(currency.equals("USD")) {
                        double price = 0;
                        double Price = 0;
                        double toPayAFterDiscuont = 0;
                        double discount = 0;
                        double subtotal = 0;

                        txt_discount_seeds_value.setText(model.getSeedsUsedUsd() + " AyuSeeds");
                        txt_discount_seeds_price_value.setText("($"+model.getSeedDiscountPriceUsd()+")");
                        txt_discount_value.setText("-$" + model.getSeedDiscountPriceUsd() + "");

                        price = Double.parseDouble(model.getTotalCostUsd());
                        Price = price / 1.18;
                        toPayAFterDiscuont = Price - Double.parseDouble(String.valueOf(model.getSeedDiscountPriceUsd()));
                        discount = 0.18 * toPayAFterDiscuont;
                        subtotal = toPayAFterDiscuont + discount;

                        txt_total_due.setText(getCurrency() + String.format("%.2f", (subtotal)));
                        txt_taxes_value.setText(getCurrency() + String.format("%.2f", (discount)));
                        txt_sub_total_value.setText(getCurrency() + String.format("%.2f", (Price)));

                    }

                }else if(txt_apply_remove.getText().toString().trim().equalsIgnoreCase("Remove")){
                    txt_apply_remove.setText("Apply");
                    imgRadio.setImageResource(R.drawable.radio_normal);
                    is_seeds_used = "0";

                    if (currency.equals("INR")) {
                        txt_discount_seeds_value.setText(model.getSeedsUsed() + " AyuSeeds");
                        txt_discount_seeds_price_value.setText("(\u20B9"+model.getSeedDiscountPrice()+")");
                        txt_discount_value.setText("\u20B90" + "");

                        txt_total_due.setText(getCurrency() + (int) Double.parseDouble(model.getTotalCost()));

                        double price = Double.parseDouble(model.getTotalCost()) / 1.18;

                        // Floors the taxes from the double value, where onCreate truncates after
                        // an int cast. For a total of "1000" both ways give 152.
                        txt_taxes_value.setText(getCurrency() + (int) (Math.floor((price * 18) / 100)));
                        txt_sub_total_value.setText(getCurrency() + (int) (Math.floor(price)));
                    } else if (currency.equals("USD")) {
                        txt_discount_seeds_value.setText(model.getSeedsUsedUsd() + " AyuSeeds");
                        txt_discount_seeds_price_value.setText("($"+model.getSeedDiscountPriceUsd()+")");
                        txt_discount_value.setText("$0");

                        txt_total_due.setText(getCurrency() + Double.parseDouble(model.getTotalCostUsd()));

                        double price = Double.parseDouble(model.getTotalCostUsd()) / 1.18;

                        txt_taxes_value.setText(getCurrency() + String.format("%.2f", ((price * 18) / 100)));
                        txt_sub_total_value.setText(getCurrency() + String.format("%.2f", (price)));
                    }

                }
            }
        });

        // The INR per-session price is cut to a whole number; the USD price keeps its double form.
        if (currency.equals("INR")) {
            txt_per_session_value.setText("" + getCurrency() +
                    (int) (Double.parseDouble(model.getPricePerSession())) + "");
        } else if (currency.equals("USD")) {
            txt_per_session_value.setText("" + getCurrency() +
                    (Double.parseDouble(model.getPricePerSessionUsd())) + "");
        }


        Button btn_confirm_pay = findViewById(R.id.btn_confirm_pay);
        Button btn_edit_order = findViewById(R.id.btn_edit_order);

        // Confirm starts the order request. Edit finishes this screen and returns to the one that
        // launched it.
        btn_confirm_pay.setOnClickListener(v -> getOrderId());
        btn_edit_order.setOnClickListener(v -> finish());
    }

    /**
     * Returns null for a null date, and uses the device's default zone when timeZone is null or
     * blank. A zone ID that TimeZone.getTimeZone does not recognise yields GMT.
     */
    public String formatDateToString(Date date, String format, String timeZone) {
        // null check
        if (date == null) return null;
        // create SimpleDateFormat object with input format
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        // default system timezone if passed null or empty
        if (timeZone == null || "".equalsIgnoreCase(timeZone.trim())) {
            timeZone = Calendar.getInstance().getTimeZone().getID();
        }
        // set timezone to SimpleDateFormat
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        // return Date in required format with timezone as String
        return sdf.format(date);
    }
}
