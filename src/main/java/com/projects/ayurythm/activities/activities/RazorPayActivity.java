/*
 * Runs a Razorpay checkout for an order id passed in the launching intent and, once payment
 * succeeds, confirms it with the backend through one of two API calls, a session booking or a
 * seeds purchase, chosen by the fromSeeds extra. onCreate reads the extras, preloads Checkout and
 * opens it, and Razorpay answers through onPaymentSuccess or onPaymentError. For a booking, a
 * confirmation dialog lets the user copy each booked date into the device calendar or download the
 * invoice with DownloadManager. The download id and file name stay in fields so the completion
 * receiver, registered in onResume and removed in onPause, can match the finished download and
 * offer to view or share it.
 */
package com.projects.ayurythm.activities.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.PaymentModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PaymentResultWithDataListener so the Checkout opened from this activity delivers its
 * result straight to onPaymentSuccess or onPaymentError here.
 */
public class RazorPayActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    private static final String TAG = "RazorPayActivity";
    private AlertDialog adialog;
    /**
     * Starts as an empty list and is replaced by the intent extra only in the booking flow, so the
     * seeds flow never reads intent data into it.
     */
    ArrayList<String> bookDates = new ArrayList<>();
    private String TimePerSession;
    private Context context;
    private String orderId, currency;
    private String Pname;
    private String trainerName;
    private String startTime;
    private String TotalSeeds;
    private String authToken;
    /**
     * Id returned by DownloadData for the invoice download. The download receiver compares each
     * completion broadcast against it, so only the invoice started here triggers the view/share
     * dialog.
     */
    private long Video_DownloadId;
    private DownloadManager downloadManager;
    /**
     * Invoice file name, set when the invoice link is tapped. The receiver rebuilds the Downloads
     * path from this same value, so the two must stay in step.
     */
    private String filename;
    /**
     * Request codes passed to requestPermissions for storage (invoice download) and calendar
     * (event sync) respectively.
     */
    private int PERMISSION_ALL = 1213;
    private String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private int PERMISSION_CAl = 1212;
    private String[] PERMISSIONC = {Manifest.permission.WRITE_CALENDAR};
    private boolean fromSeeds = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        // fromSeeds decides which extras are read here, which description the checkout shows and
        // which backend call confirms the payment. It defaults to the booking flow when the extra
        // is absent.
        fromSeeds = getIntent().getBooleanExtra("fromSeeds", false);
        orderId = getIntent().getStringExtra("orderId");
        if (!fromSeeds) {
            bookDates = getIntent().getStringArrayListExtra("bookDates");
            TimePerSession = getIntent().getStringExtra("TimePerSession");
            Pname = getIntent().getStringExtra("Pname");
            trainerName = getIntent().getStringExtra("trainerName");
            startTime = getIntent().getStringExtra("startTime");
            currency = getIntent().getStringExtra("currency");
        } else {
            TotalSeeds = getIntent().getStringExtra("TotalSeeds");
        }
        SharedPreferences sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        // Token sent with both confirmation calls. An empty string is used when none is stored.
        authToken = sharedPreferences.getString("auth_token", "");
        // Preload must run before startPayment opens the checkout so the Razorpay resources are
        // warmed up for this activity.
        Checkout.preload(RazorPayActivity.this);
        startPayment();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the user data Checkout cached for this activity once it is destroyed.
        Checkout.clearUserData(RazorPayActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not currently registered throws, so the exception is
        // caught and only logged.
        try {
            if (downloadReceiver != null) {
                context.unregisterReceiver(downloadReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Any payment failure or cancellation shows the message Razorpay returned and closes the
        // activity, so no order call is made.
        try {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            // The three values from PaymentData are forwarded unchanged to the backend, which
            // receives the payment id, the signature and the order id.
            if (fromSeeds) {
                getSeedsOrder(paymentData.getPaymentId(), paymentData.getSignature(), paymentData.getOrderId());
            } else {
                PlaceOrder(paymentData.getPaymentId(), paymentData.getSignature(), paymentData.getOrderId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so download completions are only
        // handled while this screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(downloadReceiver, intentFilter);
    }


    /**
     * Builds the checkout options JSON and opens Razorpay. Prefill uses the stored email and
     * mobile, or empty strings when they are missing, and the order_id must be the one created
     * earlier for this payment.
     */
    public void startPayment() {

        final Activity activity = this;

        final Checkout co = new Checkout();
        co.setKeyID(getResources().getString(R.string.razorpay_api_key));

        try {

            co.setImage(R.mipmap.ic_launcher);
            JSONObject prefill = new JSONObject().put("email", new SharedPrefUtil(context).getString("email", ""))
                    .put("contact", new SharedPrefUtil(context).getString("mobile", ""));
            JSONObject theme = new JSONObject().put("color", "#81C784");

            String description;
            if (!fromSeeds) {
                description = getString(R.string.book_now_trainer);
            } else {
                description = getString(R.string.buy_ayuseeds);
            }
            JSONObject data = new JSONObject()
                    .put("order_id", orderId)
                    .put("name", getResources().getString(R.string.app_name))
                    .put("description", description)
                    .put("prefill", prefill)
                    .put("theme", theme);

            // Opening hands control to Razorpay. The outcome arrives later through the listener
            // callbacks, not as a return value.
            co.open(activity, data);
        } catch (JSONException e) {
            // A JSONException here means the checkout never opened, so no payment callback will
            // follow and the activity stays open.
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void PlaceOrder(String _payment_id, String _signature, String _order_id) {
        ProgressDialog progressDialog = ProgressDialog.show(RazorPayActivity.this, null, getString(R.string.please_wait));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<PaymentModel> call = apiInterface.placeOrder(_payment_id, _order_id, _signature, authToken);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentModel paymentModel) {
                        // The progress dialog is dismissed before the status is inspected, so it
                        // closes on both the success and the failure branch.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        try {
                            if (paymentModel.getStatus().equalsIgnoreCase("Success")) {
                                // Re-applies the saved app language before the confirmation dialog
                                // is inflated, so its strings use that locale.
                                AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));

                                Dialog alertDialog1 = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                                alertDialog1.setContentView(R.layout.dialog_trainer_order); // Set the Custom layout in the Dialog

                                ImageView img_close = alertDialog1.findViewById(R.id.img_close);
                                Button btn_default_calendar = alertDialog1.findViewById(R.id.btn_default_calendar);
                                TextView txt_view_invoice = alertDialog1.findViewById(R.id.txt_view_invoice);

                                // Closing the confirmation leads to the bookings screen with
                                // fromPay set and finishes this activity.
                                img_close.setOnClickListener(v -> {
                                    Intent intent = new Intent(context, MyBookingActivity.class);
                                    intent.putExtra("fromPay", true);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                    alertDialog1.dismiss();
                                });


                                btn_default_calendar.setOnClickListener(v -> {
                                    // hasPermissions returns true when WRITE_CALENDAR is still
                                    // missing. In that case an explanation is shown first, and the
                                    // request is only made when the user confirms it.
                                    if (hasPermissions(context, PERMISSIONC)) {
                                        SweetAlertDialog pDialog = new SweetAlertDialog(context);
                                        pDialog.setTitleText(getResources().getString(R.string.please_wait))
                                                .setContentText(getString(R.string.request_for_sorage))
                                                .setConfirmButton(getString(R.string.okay),
                                                        sweetAlertDialog -> {
                                                            if (sweetAlertDialog.isShowing()) {
                                                                sweetAlertDialog.dismiss();
                                                            }
                                                            ActivityCompat.requestPermissions(
                                                                    RazorPayActivity.this, PERMISSIONC,
                                                                    PERMISSION_CAl);
                                                        })
                                                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                                .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                        pDialog.setCancelable(false);
                                        pDialog.setCanceledOnTouchOutside(false);
                                        pDialog.show();
                                    } else {
                                        // Adds one calendar event per booked date. The same string
                                        // is passed as both date arguments, the title is the
                                        // program name and the description reads "<program> with
                                        // <trainer>".
                                        for (int i = 0; i < bookDates.size(); i++) {
                                            addToDeviceCalendar(bookDates.get(i), bookDates.get(i), Pname,
                                                    Pname + " with " + trainerName, "");
                                        }
                                        // The success toast is shown after the loop even if
                                        // individual inserts failed, because addToDeviceCalendar
                                        // catches and only logs its own errors.
                                        Toast.makeText(context, getResources().getString(R.string.sync_success), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                txt_view_invoice.setOnClickListener(view -> {

                                    // An empty or missing invoice link only shows a "file not
                                    // found" toast, and nothing is downloaded.
                                    if (TextUtils.isEmpty(paymentModel.getResponse().getInvoiceLink())) {
                                        Toast.makeText(context, "" + getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Takes the text after the last '/', so a link ending in
                                        // "invoices/inv_42.pdf" gives "inv_42.pdf". A link without
                                        // '/' gives lastIndexOf = -1, start index 0, and the whole
                                        // link.
                                        filename = paymentModel.getResponse().getInvoiceLink().substring(paymentModel.getResponse().getInvoiceLink().lastIndexOf('/') + 1);
                                        // hasPermissions is true when storage write access is
                                        // missing. The user is then asked for it, and the invoice
                                        // is downloaded only on a later tap once access is
                                        // granted.
                                        if (hasPermissions(context, PERMISSIONS)) {
                                            SweetAlertDialog pDialog = new SweetAlertDialog(context);
                                            pDialog.setTitleText(getResources().getString(R.string.please_wait))
                                                    .setContentText(getString(R.string.request_for_sorage))
                                                    .setConfirmButton(getString(R.string.okay),
                                                            sweetAlertDialog -> {
                                                                if (sweetAlertDialog.isShowing()) {
                                                                    sweetAlertDialog.dismiss();
                                                                }
                                                                ActivityCompat.requestPermissions(
                                                                        RazorPayActivity.this, PERMISSIONS,
                                                                        PERMISSION_ALL);
                                                            })
                                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                            pDialog.setCancelable(false);
                                            pDialog.setCanceledOnTouchOutside(false);
                                            pDialog.show();
                                        } else {
                                            Uri downloadUri = Uri.parse(paymentModel.getResponse().getInvoiceLink());
                                            // Stores the enqueue id so downloadReceiver can
                                            // recognise this download when its completion
                                            // broadcast arrives. A failed enqueue stores 0.
                                            Video_DownloadId = DownloadData(downloadUri, filename);
                                        }
                                    }
                                });
                                // Not cancelable, so the user must leave through the close icon,
                                // which is the path to the bookings screen.
                                alertDialog1.setCancelable(false);
                                alertDialog1.show();

                            } else {
                                // A non-success status shows the server message and closes the
                                // activity.
                                Toast.makeText(context, paymentModel.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, getString(R.string.something_sent_wrong) + " - " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and completion only close the progress dialog. After an error, no
                        // message is shown and the activity stays open.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });

    }

    /**
     * Deletes any existing file of the same name in the public Downloads folder, then enqueues the
     * download there under exactly that name. Keeping the name lets the receiver find the file by
     * rebuilding the path from filename. Returns the DownloadManager id, or 0 when enqueueing
     * throws.
     */
    private long DownloadData(Uri uri, String filename) {
        long downloadReference = 0;
        try {
            // The folder is created up front so setDestinationInExternalPublicDir has an existing
            // Downloads directory to write into.
            File direct = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS);
            if (!direct.exists()) {
                direct.mkdirs();
            }
            File root = Environment.getExternalStorageDirectory();
            File f = new File(root.getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + filename);
            if (f.exists()) {
                f.delete();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Request request = new DownloadManager.Request(uri);

            // Allows Wi-Fi and mobile data but not roaming. The notification title is the app name
            // and the description is the file name.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false).setTitle(getResources().getString(R.string.app_name))
                    .setDescription(filename)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

            downloadReference = downloadManager.enqueue(request);
            Toast.makeText(context, getString(R.string.download_progress), Toast.LENGTH_LONG).show();
        } catch (Resources.NotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return downloadReference;
    }

    /**
     * Reacts to DownloadManager completion broadcasts while registered. For the invoice download
     * it queries the final status and, on success, offers to view the PDF or share it through the
     * app's FileProvider.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {       // Monitor download completion
        @Override
        public void onReceive(Context context, Intent intent) {

            // Defaults to -1 when the extra is missing. The enqueue id is compared here, so
            // broadcasts for other downloads are ignored.
            long intExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            try {
                if (intExtra == Video_DownloadId) {

                    Bundle extras = intent.getExtras();
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
                    Cursor c = downloadManager.query(q);

                    // A missing row leaves the cursor empty and shows nothing. Only
                    // STATUS_SUCCESSFUL opens the dialog, so failed downloads end silently.
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {

                            String filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            new AlertDialog.Builder(context).setTitle(R.string.download_complate)
                                    .setMessage("File Path : " + filePath + "\n" + "\n" + "Just Tap on VIEW button to view.").setNegativeButton("SHARE", (dialog, which) -> {
                                        // Shares the file rebuilt from the Downloads folder and
                                        // filename rather than the COLUMN_LOCAL_URI shown in the
                                        // message. The file is exposed through the FileProvider
                                        // authority with a read grant so the receiving app can
                                        // open it.
                                        File filenew = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                                + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + filename);
                                        if (filenew.exists()) {
                                            Uri path = FileProvider.getUriForFile(context, "com.projects.ayurythm.provider", filenew);
                                            Intent share = new Intent(Intent.ACTION_SEND);
                                            share.setType("text/plain");
                                            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                                            share.putExtra(Intent.EXTRA_TEXT, "");
                                            // The stream and read grant are attached only when the
                                            // file can be read. Otherwise the chooser still opens
                                            // with just the subject and empty text.
                                            if (filenew.exists() && filenew.canRead()) {
                                                share.putExtra(Intent.EXTRA_STREAM, path);
                                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            }
                                            try {
                                                startActivity(Intent.createChooser(share, "Share via"));
                                            } catch (ActivityNotFoundException anf) {
                                                Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(context, R.string.something_sent_wrong, Toast.LENGTH_LONG).show();
                                        }
                                        dialog.dismiss();
                                    })
                                    .setPositiveButton("VIEW", (dialog, which) -> {
                                        // Opens the same rebuilt file as a PDF through a chooser.
                                        // If no installed app handles PDFs, a toast is shown
                                        // instead.
                                        File filenew = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                                + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + filename);
                                        if (filenew.exists()) {
                                            Uri path = FileProvider.getUriForFile(context, "com.projects.ayurythm.provider", filenew);
                                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                                            intent1.setDataAndType(path, "application/pdf");
                                            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            Intent viewer = Intent.createChooser(intent1, "Open File");
                                            try {
                                                context.startActivity(viewer);
                                            } catch (ActivityNotFoundException anf) {
                                                Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(context, R.string.something_sent_wrong, Toast.LENGTH_LONG).show();
                                        }
                                        dialog.dismiss();
                                    }).setIcon(R.mipmap.ic_launcher).setCancelable(true).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Creates one calendar event for a booked day. The date comes from bookedTime, which is
     * expected in Date.toString style such as "EEE MMM dd HH:mm:ss zzzz yyyy" and is reformatted
     * to "yyyy,MM,dd,HH,mm" then split into fields. The start hour and minute come from startTime,
     * and the length is TimePerSession minutes.
     */
    private void addToDeviceCalendar(String bookedTime, String selectedTimes, String title, String description, String location) {
        GregorianCalendar calDate = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy,MM,dd,HH,mm", Locale.ENGLISH);
        try {
            bookedTime = outputFormat.format(sdf.parse(bookedTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String[] dates = bookedTime.split(",");
        String[] selectedTime = new String[3];
        String letSelectedTime = "";
        // For INR, startTime is taken as local wall-clock time. For USD, startTime is read as
        // Asia/Kolkata time and converted to the device's current GMT offset, for example
        // "18:30:00" at device offset GMT-05:00 becomes "08:00:00".
        if (currency.equalsIgnoreCase("INR")) {
            letSelectedTime = startTime;
            selectedTime = letSelectedTime.split(":");
        } else if (currency.equalsIgnoreCase("USD")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ZZZZ", Locale.ENGLISH);
            String gmtOffset = simpleDateFormat.format(System.currentTimeMillis());
            letSelectedTime = formatDateToString(CovertToDate(startTime), "HH:mm:ss", gmtOffset);
            selectedTime = letSelectedTime.split(":");
        }

        // GregorianCalendar months are zero-based, so the parsed month is reduced by one. Seconds
        // are not set here, so they keep the value from the moment calDate was created.
        calDate.set(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]), Integer.parseInt(selectedTime[0]), Integer.parseInt(selectedTime[1]));
        long startTime = calDate.getTimeInMillis();

        try {
            ContentResolver cr = getContentResolver();
            ContentValues cv = new ContentValues();
            cv.put(CalendarContract.Events.DTSTART, startTime);
            // The end time adds TimePerSession minutes in milliseconds, for example 45 × 60 × 1000
            // = 2,700,000 ms after the start.
            cv.put(CalendarContract.Events.DTEND, (calDate.getTimeInMillis()) + (Integer.parseInt(TimePerSession) * 60 * 1000));
            cv.put(CalendarContract.Events.TITLE, title);
            cv.put(CalendarContract.Events.DESCRIPTION, description);
            cv.put(CalendarContract.Events.EVENT_LOCATION, location);
            cv.put(CalendarContract.Events.HAS_ALARM, 1);
            // Writes to calendar id 1 with an alarm flag and the device's current time zone id as
            // the event zone.
            cv.put(CalendarContract.Events.CALENDAR_ID, 1);
            cv.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            // Checks the permission again right before the insert and returns without writing if
            // it is denied, since the provider rejects inserts without WRITE_CALENDAR.
            if (ActivityCompat.checkSelfPermission(RazorPayActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, cv);
            // A null result from insert makes this line throw, which the surrounding catch only
            // logs.
            long eventID = Long.parseLong(newEvent.getLastPathSegment());
            Log.d("Calendar_Event_Id", String.valueOf(eventID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void getSeedsOrder(String _payment_id, String _signature, String _order_id) {

        String LangId = "1";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(RazorPayActivity.this);
        String lang = sharedPrefUtil.getString("LANGUAGE", "en");
        if (lang.equals("hi")) {
            LangId = "2";
        }

        ProgressDialog progressDialog = ProgressDialog.show(RazorPayActivity.this, null, getResources().getString(R.string.please_wait));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Observable<SeedsInfoModel> call = apiInterface.getSeedsPlaceOrder(_order_id, TotalSeeds, "1", _payment_id, _signature, LangId,
                authToken);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SeedsInfoModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel paymentModel) {
                        progressDialog.cancel();
                        // On success, a non-cancelable dialog shows the server's title and
                        // message, and its OK button closes the activity. Any other status shows a
                        // toast and closes the activity right away.
                        if (paymentModel.getStatus().equalsIgnoreCase("success")) {
                            SweetAlertDialog pDialog = new SweetAlertDialog(context)
                                    .setTitleText(paymentModel.getTitle())
                                    .setContentText(paymentModel.getMessage());
                            pDialog.setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                finish();
                            });
                            pDialog.setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            pDialog.setCancelable(false);
                            pDialog.setCanceledOnTouchOutside(false);
                            pDialog.show();
                        } else {
                            Toast.makeText(RazorPayActivity.this, "" + paymentModel.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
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

    // Returns true when at least one of the given permissions is not yet granted
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, permissions are granted at install time, so this returns false without
        // checking. It also returns false for a null context or a null permission list.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Expects "HH:mm:ss" with three colon-separated parts. The parsed result replaces d and is a
     * Date on the epoch day at that time in Asia/Kolkata. If parsing fails, today's date with the
     * fields set in the device zone is returned instead.
     */
    private Date CovertToDate(String timeE) {
        Date d = new Date();
        String[] s = timeE.split(":");
        d.setHours(Integer.parseInt(s[0]));
        d.setMinutes(Integer.parseInt(s[1]));
        d.setSeconds(Integer.parseInt(s[2]));
        // create your own date format
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            d = (sdf.parse(timeE));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Formats date with the given pattern in the given zone. A null or blank zone falls back to
     * the device zone. Offsets such as "GMT+05:30" are accepted, and TimeZone.getTimeZone maps an
     * unrecognised id to GMT.
     */
    public String formatDateToString(Date date, String format,
                                     String zoneOffset) {
        // null check
        if (date == null) return null;
        // create SimpleDateFormat object with input format
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        // default system timezone if passed null or empty
        if (zoneOffset == null || "".equalsIgnoreCase(zoneOffset.trim())) {
            sdf.setTimeZone(TimeZone.getTimeZone(Calendar.getInstance().getTimeZone().getID()));
        } else { // use the given zone offset
            sdf.setTimeZone(TimeZone.getTimeZone(zoneOffset));
        }
        // return the formatted date string
        return sdf.format(date);
    }
}
