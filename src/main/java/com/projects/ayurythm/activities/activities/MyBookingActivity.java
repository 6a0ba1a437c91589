/*
 * Shows the user's bookings in one list that switches between upcoming and past entries. onCreate
 * reads the saved auth token and language, wires the two tab labels, then calls getTrainerList.
 * That method fetches the orders on an IO thread and fills the upcoming and past lists on the main
 * thread. The adapter reads the shared response list, so a tab click only swaps that list's
 * contents and notifies the adapter. Each row formats the date range, weekday names and start and
 * end times through the helper methods below.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.MyOrderModel;
import com.projects.ayurythm.activities.models.UpcomingBooking;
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
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MyBookingActivity extends AppCompatActivity {

    private RecyclerView recycleOrder;
    private String authToken;
    private StoryAdapter1 logoAdapter;
    Context context;
    private TextView txt_past;
    private TextView txt_upcoming;

    /**
     * Backing list for the adapter, holding a copy of either upComming or pastBook depending on
     * the selected tab. The tab handlers clear and refill it instead of replacing the reference,
     * because the adapter reads this field directly.
     */
    private List<UpcomingBooking> response = new ArrayList<>();
    /**
     * Filled from the server response by getTrainerList, in the reverse of the order the server
     * sends.
     */
    private List<UpcomingBooking> upComming = new ArrayList<>();
    private List<UpcomingBooking> pastBook = new ArrayList<>();
    /**
     * True when the caller passed the fromPay extra; closing or going back then also launches the
     * dashboard.
     */
    private boolean fromPay = false;
    /**
     * The device's current UTC offset as text (pattern ZZZZ), used as the zone in which each row's
     * times are formatted.
     */
    private String strTimeZone;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Applied before setContentView so the inflated layout uses the saved language, with "en"
        // when none is saved.
        AppConstants.setApplicationLanguage(MyBookingActivity.this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_my_booking);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));
        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // Empty string when no token is saved; it is still sent to getMyOrder as is.
        authToken = preferences.getString("auth_token", "");

        fromPay = getIntent().getBooleanExtra("fromPay", false);
        TimeZone timezone = TimeZone.getDefault();
        strTimeZone = new SimpleDateFormat("ZZZZ", Locale.ENGLISH).format(System.currentTimeMillis());
        String timezoneID = timezone.getID();
        TimeZone timeZoneInst = TimeZone.getDefault();
        int currentOffsetFromUTC = timeZoneInst.getOffset(GregorianCalendar.getInstance(timeZoneInst).getTimeInMillis());


        // Close always finishes this screen; with fromPay it first starts DashBoardActivity with
        // task-clearing flags.
        findViewById(R.id.imageViewClose).setOnClickListener(view -> {
            if (fromPay) {
                Intent intent = new Intent(MyBookingActivity.this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        });
        recycleOrder = findViewById(R.id.recycleOrder);
        recycleOrder.setLayoutManager(new LinearLayoutManager(context));
        txt_upcoming = findViewById(R.id.txt_upcoming);
        txt_past = findViewById(R.id.txt_past);
        // Upcoming starts highlighted, matching the list getTrainerList shows first.
        txt_upcoming.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
        txt_past.setBackground(null);
        // Swaps the backing list to the upcoming entries. The null check covers a click before the
        // fetch has created the adapter.
        txt_upcoming.setOnClickListener(view -> {
            txt_upcoming.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txt_past.setBackground(null);
            response.clear();
            response.addAll(upComming);
            if (logoAdapter != null) {
                logoAdapter.notifyDataSetChanged();
            }
        });
        // Same swap for past entries; the two handlers differ only in which source list and which
        // tab get the highlight.
        txt_past.setOnClickListener(view -> {
            txt_past.setBackground(getResources().getDrawable(R.drawable.selected_tab_bg));
            txt_upcoming.setBackground(null);
            response.clear();
            response.addAll(pastBook);
            if (logoAdapter != null) {
                logoAdapter.notifyDataSetChanged();
            }
        });
        getTrainerList();


    }

    /**
     * Reorders a yyyy-MM-dd string into dd/MM/yyyy. On a parse failure it logs and returns null,
     * which the row's string concatenation then shows as the text "null".
     */
    private String CovertDate(String date) {
        Date d = null;
        String formatted = null;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            formatted = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Turns an HH:mm:ss string into a Date by parsing it as a time of day in the Asia/Kolkata zone
     * on the epoch day. The setHours/setMinutes/setSeconds values survive only if the parse
     * throws. Input needs at least three colon-separated integer parts, or the split and parseInt
     * steps throw.
     */
    private Date CovertToDate(String time) {
        Date date = new Date();
        String[] time1 = time.split(":");
        date.setHours(Integer.parseInt(time1[0]));
        date.setMinutes(Integer.parseInt(time1[1]));
        date.setSeconds(Integer.parseInt(time1[2]));
        try {
            SimpleDateFormat localDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            localDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            date = localDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Abbreviates each full weekday name found anywhere in the text, in Monday-to-Sunday order
     * whatever the input order. For example "Friday,Monday" builds "Mon, Fri, ", trim gives "Mon,
     * Fri," and removeLast gives "Mon, Fri". With no match the result is an empty string.
     */
    private String Covertday(String date) {
        StringBuilder stringBuilder=new StringBuilder();
        if (date.contains("Monday")){
            stringBuilder.append("Mon");
            stringBuilder.append(", ");
        }
        if (date.contains("Tuesday")){
            stringBuilder.append("Tue");
            stringBuilder.append(", ");
        }
        if (date.contains("Wednesday")){
            stringBuilder.append("Wed");
            stringBuilder.append(", ");
        }
        if (date.contains("Thursday")){
            stringBuilder.append("Thu");
            stringBuilder.append(", ");
        }
        if (date.contains("Friday")){
            stringBuilder.append("Fri");
            stringBuilder.append(", ");
        }
        if (date.contains("Saturday")){
            stringBuilder.append("Sat");
            stringBuilder.append(", ");
        }
        if (date.contains("Sunday")){
            stringBuilder.append("Sun");
            stringBuilder.append(", ");
        }
        return removeLast(stringBuilder.toString().trim());
    }

    /**
     * Removes only one trailing comma, and only when it is the very last character; this is why
     * Covertday trims the trailing space first.
     */
    public String removeLast(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }
    @SuppressLint("CheckResult")
    private void getTrainerList() {

        // Language code sent to the API: "2" for Hindi, "1" for any other saved language.
        String STR_LANGUAGE = "1";

        String str_language = new SharedPrefUtil(this).getString("LANGUAGE", "en");
        if (str_language.equals("hi")) {
            STR_LANGUAGE = "2";
        } else {
            STR_LANGUAGE = "1";
        }
        // The user cannot cancel the dialog; onNext, onError and onComplete each cancel it.
        ProgressDialog progressDialog = ProgressDialog.show(context, null, getResources().getString(R.string.please_wait), false, false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The request runs on the IO scheduler and results arrive on the main thread, so onNext
        // may touch the views and lists directly.
        apiInterface.getMyOrder(STR_LANGUAGE, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<MyOrderModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyOrderModel response) {
                progressDialog.cancel();
                // Any other status is shown as a toast and leaves the list empty.
                if (response.getStatus().equalsIgnoreCase("Success")) {
                    // The adapter is created only when at least one list has entries. With both
                    // empty the RecyclerView has no adapter, and the tab handlers skip the notify.
                    if (response.getResponse().getUpcomingBooking().size() != 0 || response.getResponse().getPastBooking().size() != 0) {
                        upComming.addAll(response.getResponse().getUpcomingBooking());
                        pastBook.addAll(response.getResponse().getPastBooking());
                        // Reversing puts the entries the server sends last at the top.
                        Collections.reverse(upComming);
                        Collections.reverse(pastBook);
                        // Starts on the upcoming entries, matching the tab highlighted in
                        // onCreate.
                        MyBookingActivity.this.response.addAll(upComming);
                        logoAdapter = new StoryAdapter1(context);
                        recycleOrder.setAdapter(logoAdapter);
                        if (logoAdapter != null) {
                            logoAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    Toast.makeText(context, "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only dismiss the dialog; no message is shown and the list stays empty.
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();

            }
        });
    }

    /**
     * TimeZone.getTimeZone turns an unrecognised ID into GMT, so with such a zone the times are
     * shown in UTC.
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
    /**
     * Reads the activity's response list directly, so clearing and refilling that list and calling
     * notifyDataSetChanged is all a tab change needs; the constructor argument is not stored.
     */
    private class StoryAdapter1 extends RecyclerView.Adapter<StoryAdapter1.PhotosHolder> {

        StoryAdapter1(Context context) {
        }

        @Override
        public int getItemViewType(int position) {
            // Using the position as the view type gives every row its own type, so holders are not
            // reused between different positions.
            return position;
        }

        @Override
        public int getItemCount() {
            return response.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            UpcomingBooking historyModel = response.get(position);
            holder.coachingName.setText(historyModel.getPackageName());
            holder.trainerName.setText(historyModel.getTrainerName());
            holder.dateText.setText(CovertDate(historyModel.getStartDate()) + " - " + CovertDate(historyModel.getEndDate()));
            holder.daysText.setText(Covertday(historyModel.getSelectedDays()));

            // Both times are read as Kolkata time by CovertToDate and shown in 12-hour form in the
            // strTimeZone offset. For example, 18:30:00 shows as 06:30 PM on a device five and a
            // half hours ahead of UTC, and as 01:00 PM on a device at UTC.
            holder.timeText.setText(formatDateToString(CovertToDate(historyModel.getStartTime()), "hh:mm a", strTimeZone)
                    + "-" + formatDateToString(CovertToDate(historyModel.getEndTime()), "hh:mm a", strTimeZone));

        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // infalte the item Layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_my_bookings, parent, false);
            PhotosHolder dirTypeImg = new PhotosHolder(v);
            return dirTypeImg;
        }

        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView coachingName, timeText, trainerName, dateText, daysText;

            PhotosHolder(@NonNull View itemView) {
                super(itemView);
                coachingName = itemView.findViewById(R.id.txt_coaching_name);
                timeText = itemView.findViewById(R.id.txtTime);
                trainerName = itemView.findViewById(R.id.txt_trainer_name);
                dateText = itemView.findViewById(R.id.txt_date);
                daysText = itemView.findViewById(R.id.txt_days);
                LinearLayout linearOrder = itemView.findViewById(R.id.linearOrder);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same dashboard launch as the close button, run after the default back handling.
        if (fromPay) {
            Intent intent = new Intent(MyBookingActivity.this, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}
