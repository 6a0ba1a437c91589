/*
 * Runs the screen where a user books a trainer's session package: it shows the package's price,
 * discount, session count and day limit, then walks the user through a start date, a time slot,
 * weekdays and a location before opening ReviewOrderActivity. onCreate finds the first weekday
 * from today that the package offers and calls getSlotByDateStart, whose response builds the date
 * picker and its minimum date. Picking a date runs updateLabel and then getSlotByDate, which
 * replaces the time slot grid; tapping a slot stores startTime and endTime and calls
 * getBookedDate, whose response makes setDays rebuild the weekday row. The confirm button runs
 * bookToContinue, which checks every choice and works out the session dates. The steps share state
 * through fields such as myCalendar, passStartDate, startTime, endTime, dayModelList and
 * isKarnataka, so a slot can only be taken after a date sets passStartDate.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.BookDayModel;
import com.projects.ayurythm.activities.models.TimeSlot;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookNowActivity extends AppCompatActivity {

    private Context context;
    private String authToken;
    private String trainerId;
    /**
     * Package passed in the "Package" extra; onCreate reads it with no null check, so the
     * launching screen must supply it.
     */
    private TrainerListModel.Response.Package model;
    private RecyclerView recycleDays;
    /**
     * Its adapter is replaced each time getSlotByDate loads slots for a new date.
     */
    private RecyclerView recycleTimeSlot;
    /**
     * Holds the seven weekday entries, Monday at index 0 through Sunday at index 6, built by
     * setDays; stays empty until a slot is tapped and the booked-days call succeeds, so
     * bookToContinue finds no selected days before then.
     */
    private List<BookDayModel> dayModelList = new ArrayList<>();
    private LinearLayout linearDays;
    /**
     * Stays null until a getSlotByDateStart response succeeds; the date field's click handler
     * treats null as "fetch again" rather than "show picker".
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Set only by dateSetListener; month is zero-based as in Calendar, and bookToContinue uses
     * these three as the first day of the session search.
     */
    private int day, month, year;
    private EditText editDate, editInfo;
    /**
     * Shared by getSlotByDateStart, which moves it to the earliest bookable day, and
     * dateSetListener/updateLabel, which move it to the picked day.
     */
    private Calendar myCalendar;
    /**
     * The picked start date as yyyy-MM-dd, set in updateLabel; while it is empty, slot taps only
     * ask for a date, and getBookedDate sends it as start_date.
     */
    private String passStartDate;
    private TextView txtKarnataka, txtOther;
    /**
     * "0" means no location chosen yet and makes bookToContinue stop; "1" comes from txtKarnataka
     * and "2" from txtOther or from a device outside Asia/Kolkata. The value is sent on as
     * "location".
     */
    private String isKarnataka = "0";
    /**
     * Raw start and end times of the chosen slot; cleared to empty whenever a new slot list loads,
     * so an older choice cannot carry over to another date.
     */
    private String startTime, endTime;
    private String strCurrency, strTimeZone, trainerName;

    /**
     * Sets up the package summary, the date field, both lists and the location toggle, then starts
     * the first slot fetch; the package extra must be present or the first model call throws.
     */
    @Override
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Applies the saved language, defaulting to "en", before the layout is inflated so its
        // strings come out in that language.
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_book_now);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(BookNowActivity.this, new SharedPrefUtil(BookNowActivity.this).getString("LANGUAGE", "en"));
        // The token comes back as an empty string when none was saved; it is handed to every
        // ApiClient built in this screen.
        authToken = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE)
                .getString("auth_token", "");
        linearDays = findViewById(R.id.linearDays);
        LinearLayout linearLocation = findViewById(R.id.linearLocation);
        txtKarnataka = findViewById(R.id.txtKarnataka);
        txtOther = findViewById(R.id.txtOther);
        TimeZone tz = TimeZone.getDefault();
        // Holds the device's current offset in pattern ZZZZ; StoryAdapter later passes it to
        // TimeZone.getTimeZone to show slot times in local time.
        strTimeZone = new SimpleDateFormat("ZZZZ", Locale.ENGLISH).format(System.currentTimeMillis());
        // Devices set to Asia/Kolkata get INR prices and the location chooser starting unset
        // ("0"), which forces a choice; any other zone gets USD and location "2", so the chooser
        // is hidden and the location check passes.
        if (tz.getID().equals("Asia/Kolkata")) {
            strCurrency = "INR";
            isKarnataka = "0";
            linearLocation.setVisibility(View.VISIBLE);
        } else {
            strCurrency = "USD";
            isKarnataka = "2";
            linearLocation.setVisibility(View.GONE);
        }
        trainerId = getIntent().getStringExtra("trainerId");
        trainerName = getIntent().getStringExtra("trainerName");
        model = (TrainerListModel.Response.Package) getIntent().getSerializableExtra("Package");
        findViewById(R.id.imageViewClose).setOnClickListener(view -> {
            onBackPressed();
        });
        TextView txtMaxDay = findViewById(R.id.txtMaxDay);
        TextView txtPackageName = findViewById(R.id.txt_package_name);
        TextView txtPriceSession = findViewById(R.id.txt_price_session);
        TextView txtDisc = findViewById(R.id.txt_disc);
        TextView txtTotalSession = findViewById(R.id.txt_total_session);
        TextView txtSessionTime = findViewById(R.id.txt_session_time);
        editDate = findViewById(R.id.editDate);
        editInfo = findViewById(R.id.editInfo);
        editDate.setClickable(true);
        editDate.setFocusable(false); // prevent the keyboard from showing
        editDate.setInputType(InputType.TYPE_NULL);
        myCalendar = Calendar.getInstance();
        // If the picker exists it is shown; otherwise the first fetch has not succeeded yet, so
        // the earliest-day search below runs again and the picker only opens on a later tap.
        editDate.setOnClickListener(v -> {
            if (datePickerDialog != null) {
                datePickerDialog.show();
            } else {
                boolean isNeedDate = true;
                SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                Calendar now = Calendar.getInstance();
                // Steps one day at a time from today until the English weekday name (pattern EEEE)
                // is found in the package's available days; with Monday and Thursday offered and
                // today a Tuesday, it stops two days later on Thursday.
                while (isNeedDate) {
                    String day = simpledateformat.format(now.getTime());
                    if (model.getAvailableWeekDays().contains(day)) {
                        isNeedDate = false;
                        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                        getSlotByDateStart(trainerId, model.getFavoriteId(), server.format(now.getTime()));
                        // Leaves the click handler once the fetch is started.
                        return;
                    } else {
                        now.add(Calendar.DATE, 1);
                    }
                }
            }
        });
        txtPackageName.setText("" + model.getName());
        txtSessionTime.setText(model.getTimePerSession() + " " + context.getString(R.string.min_each));
        // Shows a discount only when the INR field is non-empty, not the text "null", and the
        // discount percent is non-zero; the percent is truncated, so 1000 and 800 give (1000 -
        // 800) / 1000 = 0.2, shown as "20% off".
        if (!TextUtils.isEmpty(model.getDis_per_session_price()) && !model.getDis_per_session_price().equalsIgnoreCase("null")
                && Double.parseDouble(model.getDiscount_per()) != 0) {
            int per = (int) (100 * ((Double.parseDouble(model.getDis_per_session_price()) - Double.parseDouble(model.getPricePerSession())) / Double.parseDouble(model.getDis_per_session_price())));
            txtDisc.setText(per + "% off");
            txtDisc.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(model.getDis_per_session_price_usd()) && !model.getDis_per_session_price_usd().equalsIgnoreCase("null")
                && Double.parseDouble(model.getDiscount_per_usd()) != 0) {
            int per = (int) (100 * ((Double.parseDouble(model.getDis_per_session_price_usd()) - Double.parseDouble(model.getPricePerSessionUsd())) / Double.parseDouble(model.getDis_per_session_price_usd())));
            txtDisc.setText(per + "% off");
            txtDisc.setVisibility(View.VISIBLE);
        } else {
            txtDisc.setVisibility(View.GONE);
        }
        // INR shows the dis_per_session_price figure when it is present and non-zero, otherwise
        // the per-session price, cast to int so 799.9 shows as 799.
        if (strCurrency.equalsIgnoreCase("INR")) {
            double ctc;
            if (!TextUtils.isEmpty(model.getDis_per_session_price()) && !model.getDis_per_session_price().equalsIgnoreCase("null")
                    && Double.parseDouble(model.getDis_per_session_price()) != 0) {
                ctc = Double.parseDouble(model.getDis_per_session_price());
            } else {
                ctc = Double.parseDouble(model.getPricePerSession());
            }
            txtPriceSession.setText(getCurrency(strCurrency) + (int) ctc + "/" + context.getString(R.string.session));
        } else {
            // USD shows the chosen string exactly as received, with only a null check before it is
            // parsed.
            String ctc;
            if (model.getDis_per_session_price_usd() != null && Double.parseDouble(model.getDis_per_session_price_usd()) != 0) {
                ctc = model.getDis_per_session_price_usd();
            } else {
                ctc = model.getPricePerSessionUsd();
            }
            txtPriceSession.setText(getCurrency(strCurrency) + ctc + "/" + context.getString(R.string.session));
        }


        // Picks the plural label when there is more than one session; a non-numeric total throws
        // NumberFormatException here.
        if (Integer.parseInt(model.getTotalSession()) > 1) {
            txtTotalSession.setText(model.getTotalSession() + " " + context.getString(R.string.sesses));
        } else {
            txtTotalSession.setText(model.getTotalSession() + " " + context.getString(R.string.sess));
        }

        Button btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(view -> {

            bookToContinue();
        });
        recycleDays = findViewById(R.id.recycleDays);
        recycleDays.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        recycleTimeSlot = findViewById(R.id.recycleTimeSlot);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2); //the number of columns
        recycleTimeSlot.setHasFixedSize(true);
        recycleTimeSlot.setLayoutManager(gridLayoutManager);
        recycleTimeSlot.setItemAnimator(new DefaultItemAnimator());
        recycleTimeSlot.setNestedScrollingEnabled(false);
        // The package's own slots are shown before any date is picked; tapping one then only
        // prompts for a start date, since passStartDate is still empty.
        List<TimeSlot> result = model.getTimeSlot();
        StoryAdapter rvAdapter = new StoryAdapter(context, result);
        recycleTimeSlot.setAdapter(rvAdapter);

        // Choosing a location sets isKarnataka and swaps the two backgrounds so that only the
        // chosen option is highlighted.
        txtKarnataka.setOnClickListener(v -> {
            isKarnataka = "1";
            txtKarnataka.setBackground(getResources().getDrawable(R.drawable.time_slot_bg));
            txtOther.setBackground(getResources().getDrawable(R.drawable.time_slot_bg_normal));
        });

        txtOther.setOnClickListener(v -> {
            isKarnataka = "2";
            txtKarnataka.setBackground(getResources().getDrawable(R.drawable.time_slot_bg_normal));
            txtOther.setBackground(getResources().getDrawable(R.drawable.time_slot_bg));
        });

        // The hint tells the user how many days to choose: recurring packages use the consecutive
        // wording, all others the non-consecutive one, and a limit of exactly 1 takes the singular
        // day label.
        if (model.getSessionType().equalsIgnoreCase("recurring")) {
            if (!TextUtils.isEmpty(model.getMaxSessionWeek())) {

                String strDay;

                if (Integer.parseInt(model.getMaxSessionWeek()) == 1) {
                    strDay = getResources().getString(R.string.str_day);
                } else {
                    strDay = getResources().getString(R.string.str_days);
                }

                txtMaxDay.setText("" + getString(R.string.please_choose_any) + " " + model.getMaxSessionWeek() + " " + strDay + " " + getString(R.string.consecutive_days));
            }
        } else {
            if (!TextUtils.isEmpty(model.getMaxSessionWeek())) {
                String strDay;

                if (Integer.parseInt(model.getMaxSessionWeek()) == 1) {
                    strDay = getResources().getString(R.string.str_day);
                } else {
                    strDay = getResources().getString(R.string.str_days);
                }
                txtMaxDay.setText("" + getString(R.string.please_choose_any) + " " + model.getMaxSessionWeek() + " " + strDay + " " + getString(R.string.non_consecutive_days));
            }
        }

        // Same earliest-day search as the click handler, run once at startup so the picker is
        // usually ready before the first tap.
        boolean isNeedDate = true;
        SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Calendar now = Calendar.getInstance();
        while (isNeedDate) {
            String day = simpledateformat.format(now.getTime());
            if (model.getAvailableWeekDays().contains(day)) {
                isNeedDate = false;
                SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                getSlotByDateStart(trainerId, model.getFavoriteId(), server.format(now.getTime()));
                // Ends onCreate once the fetch is started; nothing follows the loop.
                return;
            } else {
                now.add(Calendar.DATE, 1);
            }
        }

    }

    /**
     * Calls get_trainer_free_slots/ for the earliest offered day only to set up the date picker;
     * the slots in this response are not read. A progress dialog blocks the screen until the call
     * ends either way.
     */
    private void getSlotByDateStart(String trainerId, String favoriteId, String startDate) {
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient("get_trainer_free_slots/", authToken).create(ApiInterface.class);
        HashMap<String, String> dataHashMap = prepareRequestBody(trainerId, favoriteId, startDate);
        apiInterface.getResponse(dataHashMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                progressDialog.cancel();
                if (response.isSuccessful()) {

                    try {
                        String result = response.body().string();

                        // After this check the body is parsed as JSON; text that is not JSON
                        // throws JSONException and is handled in the catch below.
                        if (result == null && result.equals("")) {
                            return;
                        }
                        JSONObject object = new JSONObject(result);
                        String status = object.getString("status");
                        if (status.equalsIgnoreCase("Success")) {
                            // The server's date under response.time_slotes is yyyy-MM-dd; the
                            // month is reduced by one because Calendar months are zero-based, so
                            // "03" becomes index 2.
                            JSONObject jsonobj = object.getJSONObject("response").getJSONObject("time_slotes");
                            String strDate = jsonobj.getString("date");
                            String[] parts = strDate.split("-");
                            myCalendar.set(Calendar.YEAR, Integer.parseInt(parts[0]));
                            myCalendar.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
                            myCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2]));
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                            boolean isNeedDate = true;
                            // Moves forward from the server's date until it falls on a weekday the
                            // package offers.
                            while (isNeedDate) {
                                String day = simpleDateFormat.format(myCalendar.getTime());
                                if (model.getAvailableWeekDays().contains(day)) {
                                    isNeedDate = false;
                                } else {
                                    myCalendar.add(Calendar.DATE, 1);
                                }
                            }

                            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                            String pass_start_date = simpledateformat.format(myCalendar.getTime());
                            String today_date = simpledateformat.format(Calendar.getInstance().getTime());
                            // If that day is today, the start moves to tomorrow; the extra day is
                            // not checked again here, but updateLabel rejects a picked day that is
                            // not offered.
                            if (pass_start_date.equalsIgnoreCase(today_date)) {
                                myCalendar.add(Calendar.DATE, 1);
                            }
                            // The picker opens on myCalendar's day, and setMinDate disables every
                            // earlier day.
                            datePickerDialog = new DatePickerDialog(BookNowActivity.this, dateSetListener, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH));
                            datePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
                        } else {
                            // A non-success status is shown to the user as the raw status text.
                            Toast.makeText(BookNowActivity.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        }


                    } catch (IOException | JSONException e) {
                        // Read or parse errors are only logged; datePickerDialog stays null, so
                        // the next tap on the date field fetches again.
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx reply shows the no-internet message, as does a network failure
                    // below.
                    Toast.makeText(BookNowActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                progressDialog.cancel();
                Toast.makeText(BookNowActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Parameter names shadow the fields, hence the this. prefixes; the picked date goes into both
     * the day/month/year fields and myCalendar before updateLabel checks it.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        this.day = dayOfMonth;
        this.month = monthOfYear;
        this.year = year;
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();

    };

    /**
     * Accepts the picked day only if its English weekday name is offered; it then stores
     * passStartDate, shows the date as dd-MM-yyyy, hides the weekday row until a slot is chosen
     * again and loads that date's slots. Otherwise a dialog names the weekday.
     */
    private void updateLabel() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String selectedUserIDs = simpleDateFormat.format(myCalendar.getTime());
        if (model.getAvailableWeekDays().contains(selectedUserIDs)) {
            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            passStartDate = server.format(myCalendar.getTime());
            editDate.setText(simpledateformat.format(myCalendar.getTime()));
            linearDays.setVisibility(View.GONE);
            getSlotByDate(trainerId, model.getFavoriteId(), passStartDate);
        } else {
            showDialog(getResources().getString(R.string.app_name), getString(R.string.trainer_not_available_on) + " " + selectedUserIDs);
        }

    }

    /**
     * Checks the choices in this order: start date, time slot, weekdays, location, medical info;
     * the first missing one shows a toast and stops.
     */
    private void bookToContinue() {
        int selectedDays = 0;
        StringBuilder strBookDay = new StringBuilder();
        StringBuilder strShowDays = new StringBuilder();
        // Builds both day strings from the selected entries, e.g. Monday and Thursday give
        // "Monday,Thursday," and "Mon, Thu, ".
        for (int i = 0; i < dayModelList.size(); i++) {
            if (dayModelList.get(i).isSelected()) {
                selectedDays++;
                strBookDay.append(dayModelList.get(i).getFullDay());
                strBookDay.append(",");
                strShowDays.append(dayModelList.get(i).getHalfDay());
                strShowDays.append(", ");
            }
        }

        if (TextUtils.isEmpty(editDate.getText().toString().trim())) {
            Toast.makeText(context, getResources().getString(R.string.select_start_date), Toast.LENGTH_SHORT).show();
            editDate.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            Toast.makeText(context, getResources().getString(R.string.select_time_slot), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(strBookDay.toString())) {
            Toast.makeText(context, getResources().getString(R.string.select_days), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isKarnataka.equalsIgnoreCase("0")) {
            Toast.makeText(context, getResources().getString(R.string.select_location), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(editInfo.getText().toString().trim())) {
            Toast.makeText(context, getResources().getString(R.string.enter_medical_conditaion), Toast.LENGTH_SHORT).show();
            editInfo.requestFocus();
            return;
        }
        // Lists the session dates by walking forward from the picked day and taking each day whose
        // weekday name is in strBookDay until totalSession dates are found; starting on a Monday
        // with Monday and Thursday selected and 4 sessions gives Mon, Thu, Mon, Thu.
        int totalSession = Integer.parseInt(model.getTotalSession());
        ArrayList<String> dates = new ArrayList<>();
        int sessionCount = 0;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        while (true) {
            SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            if (strBookDay.toString().contains(simpledateformat.format(c.getTime()))) {
                sessionCount++;
                // Dates are stored with Date.toString(), not in the yyyy-MM-dd form used
                // elsewhere.
                dates.add(c.getTime().toString());
                if (sessionCount == totalSession) {
                    break;
                }
            }
            c.add(Calendar.DATE, 1);
            if (sessionCount == totalSession) {
                break;
            }
        }
        // The inner break comes before c.add, so c is left on the last session date; it is
        // formatted twice, as pass_end_date (yyyy-MM-dd) and endDate (dd-MM-yyyy).
        SimpleDateFormat ser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String baseDate = ser.format(c.getTime());
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String endDate = simpledateformat.format(c.getTime());
        // Goes on when the total session count equals max weeks times the days selected (4 weeks
        // with 2 days gives 8), or when the days selected equal the per-week limit.
        int crectSession = Integer.parseInt(model.getMaxWeek()) * selectedDays;
        if (Integer.parseInt(model.getTotalSession()) == crectSession || selectedDays == Integer.parseInt(model.getMaxSessionWeek())) {
            // Sends the booking to the review screen; the day strings lose their trailing comma
            // through removeLast, and the display string is trimmed first so "Mon, Thu, " ends as
            // "Mon, Thu".
            startActivity(new Intent(context, ReviewOrderActivity.class)
                    .putExtra("trainerId", trainerId)
                    .putExtra("FavoriteId", model.getFavoriteId())
                    .putExtra("pass_start_date", passStartDate)
                    .putExtra("TimePerSession", model.getTimePerSession())
                    .putExtra("endDate", endDate)
                    .putExtra("startDate", editDate.getText().toString().trim())
                    .putExtra("startDate", editDate.getText().toString().trim())
                    .putExtra("startDate", editDate.getText().toString().trim())
                    .putExtra("pass_end_date", baseDate)
                    .putExtra("total_session", model.getTotalSession())
                    .putExtra("total_cost", model.getTotalCost())
                    .putExtra("medical_info", editInfo.getText().toString().trim())
                    .putExtra("trainerName", trainerName)
                    .putExtra("Package", model)
                    .putExtra("per_session", model.getPricePerSession())
                    .putExtra("per_session_usd", model.getPricePerSessionUsd())
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("location", isKarnataka)
                    .putExtra("currency", strCurrency)
                    .putStringArrayListExtra("bookDates", dates)
                    .putExtra("selecteDays", removeLast(strBookDay.toString()))
                    .putExtra("showSelecteDays", removeLast(strShowDays.toString().trim())));
        } else {
            // When neither rule holds, the toast names the per-week limit, in singular or plural
            // wording.
            String strDay;
            if (Integer.parseInt(model.getMaxSessionWeek()) == 1) {
                strDay = getResources().getString(R.string.str_day);
            } else {
                strDay = getResources().getString(R.string.str_days);
            }

            Toast.makeText(context, getString(R.string.please_choose) + " " + model.getMaxSessionWeek() + " " + strDay, Toast.LENGTH_SHORT).show();
        }
    }

    //remove last comma
    public String removeLast(String string) {
        // Removes at most one comma, and only when it is the very last character; null and empty
        // input come back as they are, and "a, " keeps its comma unless trimmed first.
        if (string != null && string.length() > 0 && string.charAt(string.length() - 1) == ',') {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    /**
     * Loads the free slots for the picked date from get_trainer_free_slots/ and replaces the slot
     * grid; today's slots that have already started are marked blocked.
     */
    private void getSlotByDate(String trainerId, String packageId, String startDate) {
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient("get_trainer_free_slots/", authToken).create(ApiInterface.class);
        HashMap<String, String> dataHashMap = prepareRequestBody(trainerId, packageId, startDate);
        apiInterface.getResponse(dataHashMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                progressDialog.cancel();
                if (response.isSuccessful()) {

                    try {
                        String result = response.body().string();

                        if (result == null && result.equals("")) {
                            return;
                        }
                        JSONObject object = new JSONObject(result);
                        String status = object.getString("status");
                        if (status.equalsIgnoreCase("Success")) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            JSONObject jsonobj = jsonObject.getJSONObject("time_slotes");
                            // Each entry in response.time_slotes.slots must have start_time,
                            // end_time and week_days, or getString throws and the whole list is
                            // dropped in the catch.
                            JSONArray jsonArray = jsonobj.getJSONArray("slots");
                            List<TimeSlot> result1 = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject mainObj = jsonArray.getJSONObject(i);
                                boolean isBlocked = false;
                                TimeSlot timeSlot = new TimeSlot();
                                timeSlot.setStartTime(mainObj.getString("start_time"));
                                timeSlot.setEndTime(mainObj.getString("end_time"));
                                timeSlot.setWeekDays(mainObj.getString("week_days"));
                                timeSlot.setSlotSelected(false);
                                Date date = Calendar.getInstance().getTime();
                                System.out.println("Current time => " + date);
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                String formattedDate = sdf.format(date);
                                // The past-time check runs only when the date in editDate, set by
                                // updateLabel before this call, is today's dd-MM-yyyy.
                                if (formattedDate.equalsIgnoreCase(editDate.getText().toString().trim())) {
                                    String cTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());

                                    String str = mainObj.getString("start_time");
                                    String[] parts = str.split(":");
                                    // Hours and minutes are compared, seconds ignored: at 10:30 a
                                    // slot starting 10:30 or 09:00 is blocked and one starting
                                    // 10:45 is not.
                                    int cHour = Integer.parseInt(parts[0]);
                                    int cMinute = Integer.parseInt(parts[1]);
                                    String[] arrTime = cTime.split(":");
                                    int aHour = Integer.parseInt(arrTime[0]);
                                    int aMinute = Integer.parseInt(arrTime[1]);

                                    // a slot of today whose start time has already passed is blocked
                                    if (aHour == cHour) {
                                        if (aMinute == cMinute || aMinute > cMinute) {
                                            isBlocked = true;
                                        } else {
                                            isBlocked = false;
                                        }
                                    } else if (aHour > cHour) {
                                        isBlocked = true;
                                    } else {
                                        isBlocked = false;
                                    }
                                }

                                // A slot with empty week_days is blocked as well, so it cannot be
                                // tapped.
                                if (TextUtils.isEmpty(mainObj.getString("week_days")) || isBlocked) {
                                    timeSlot.setSlotBlocked(true);
                                } else {
                                    timeSlot.setSlotBlocked(false);
                                }
                                result1.add(timeSlot);
                            }
                            // startTime and endTime are cleared in both branches, so the confirm
                            // check asks for a slot again after any reload.
                            if (result1.size() != 0) {
                                startTime = "";
                                endTime = "";
                                recycleTimeSlot.setAdapter(null);
                                StoryAdapter rvAdapter = new StoryAdapter(context, result1);
                                recycleTimeSlot.setAdapter(rvAdapter);
                            } else {
                                startTime = "";
                                endTime = "";
                                recycleTimeSlot.setAdapter(null);
                                // With no slots the grid is left empty and a no-records toast is
                                // shown.
                                Toast.makeText(BookNowActivity.this, "" + getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BookNowActivity.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        }


                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(BookNowActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                progressDialog.cancel();
                Toast.makeText(BookNowActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The language id is "2" when the saved language is "hi" and "1" for anything else, including
     * the "en" default.
     */
    private HashMap<String, String> prepareRequestBody(String trainerId, String packageId, String startDate) {
        HashMap<String, String> dataHashMap = new HashMap<>();
        dataHashMap.put("trainer_id", trainerId);
        dataHashMap.put("package_id", packageId);
        dataHashMap.put("start_date", startDate);
        dataHashMap.put("language_id", new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return dataHashMap;
    }

    /**
     * Same body plus the chosen slot's times, used for the get_package_weeks/ call.
     */
    private HashMap<String, String> prepareRequestBody(String trainerId, String packageId, String startDate, String startTime, String endTime) {
        HashMap<String, String> dataHashMap = new HashMap<>();
        dataHashMap.put("trainer_id", trainerId);
        dataHashMap.put("package_id", packageId);
        dataHashMap.put("start_date", startDate);
        dataHashMap.put("start_time", startTime);
        dataHashMap.put("end_time", endTime);
        dataHashMap.put("language_id", new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return dataHashMap;
    }

    /**
     * Asks get_package_weeks/ which weekdays are already booked for the picked date and slot; on
     * success it shows the weekday row and rebuilds it with the slot's own week_days.
     */
    private void getBookedDate(String startTime, String endTime, String weekDays) {
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient("get_package_weeks/", authToken).create(ApiInterface.class);
        HashMap<String, String> dataHashMap = prepareRequestBody(trainerId, model.getFavoriteId(), passStartDate, startTime, endTime);
        apiInterface.getPostResponse(dataHashMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                progressDialog.cancel();
                if (response.isSuccessful()) {

                    try {
                        String result = response.body().string();

                        if (result == null && result.equals("")) {
                            return;
                        }
                        JSONObject object = new JSONObject(result);
                        String status = object.getString("status");
                        if (status.equalsIgnoreCase("Success")) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            // response.booked_days must be a JSON array of weekday names; any
                            // other shape throws and the row stays as it was.
                            JSONArray jsonArray = jsonObject.getJSONArray("booked_days");
                            linearDays.setVisibility(View.VISIBLE);
                            setDays(jsonArray, weekDays);
                        } else {
                            Toast.makeText(BookNowActivity.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        }


                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(BookNowActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                progressDialog.cancel();
                Toast.makeText(BookNowActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds the weekday row from scratch, so earlier day selections are lost whenever a slot is
     * tapped.
     */
    private void setDays(JSONArray jsonArray, String weekDays) {
        dayModelList.clear();
        dayModelList = new ArrayList<>();
        // The order Monday to Sunday at positions 0 to 6 must stay fixed: the booked-day mapping
        // below and the adjacency checks in DaysAdapter use these indexes.
        BookDayModel m = new BookDayModel();
        m.setSortDay("M");
        m.setFullDay("Monday");
        m.setHalfDay("Mon");
        m.setPosition(0);
        m.setSelected(false);
        // Each day starts disabled when the package does not offer it.
        m.setDisable(!model.getAvailableWeekDays().contains("Monday"));
        dayModelList.add(m);

        BookDayModel t = new BookDayModel();
        t.setSortDay("T");
        t.setFullDay("Tuesday");
        t.setHalfDay("Tue");
        t.setPosition(1);
        t.setSelected(false);
        t.setDisable(!model.getAvailableWeekDays().contains("Tuesday"));
        dayModelList.add(t);

        BookDayModel w = new BookDayModel();
        w.setSortDay("W");
        w.setFullDay("Wednesday");
        w.setHalfDay("Wed");
        w.setPosition(2);
        w.setSelected(false);
        w.setDisable(!model.getAvailableWeekDays().contains("Wednesday"));
        dayModelList.add(w);

        BookDayModel th = new BookDayModel();
        th.setSortDay("Th");
        th.setFullDay("Thursday");
        th.setHalfDay("Thu");
        th.setPosition(3);
        th.setSelected(false);
        th.setDisable(!model.getAvailableWeekDays().contains("Thursday"));
        dayModelList.add(th);

        BookDayModel f = new BookDayModel();
        f.setSortDay("F");
        f.setFullDay("Friday");
        f.setHalfDay("Fri");
        f.setPosition(4);
        f.setSelected(false);
        f.setDisable(!model.getAvailableWeekDays().contains("Friday"));
        dayModelList.add(f);

        BookDayModel sa = new BookDayModel();
        sa.setSortDay("Sa");
        sa.setFullDay("Saturday");
        sa.setHalfDay("Sat");
        sa.setPosition(5);
        sa.setSelected(false);
        sa.setDisable(!model.getAvailableWeekDays().contains("Saturday"));
        dayModelList.add(sa);

        BookDayModel su = new BookDayModel();
        su.setSortDay("Su");
        su.setFullDay("Sunday");
        su.setHalfDay("Sun");
        su.setPosition(6);
        su.setSelected(false);
        su.setDisable(!model.getAvailableWeekDays().contains("Sunday"));
        dayModelList.add(su);

        List<String> result1 = new ArrayList<>();
        // If reading an entry fails, the names read before it are still applied.
        try {
            if (jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    result1.add(jsonArray.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Booked names are matched ignoring case, and each disables its day; names that are not
        // English weekdays are ignored.
        if (result1.size() != 0) {
            for (int i = 0; i < result1.size(); i++) {
                if (result1.get(i).equalsIgnoreCase("Monday")) {
                    dayModelList.get(0).setDisable(true);
                } else if (result1.get(i).equalsIgnoreCase("Tuesday")) {
                    dayModelList.get(1).setDisable(true);
                } else if (result1.get(i).equalsIgnoreCase("Wednesday")) {
                    dayModelList.get(2).setDisable(true);
                } else if (result1.get(i).equalsIgnoreCase("Thursday")) {
                    dayModelList.get(3).setDisable(true);
                } else if (result1.get(i).equalsIgnoreCase("Friday")) {
                    dayModelList.get(4).setDisable(true);
                } else if (result1.get(i).equalsIgnoreCase("Saturday")) {
                    dayModelList.get(5).setDisable(true);
                } else if (result1.get(i).equalsIgnoreCase("Sunday")) {
                    dayModelList.get(6).setDisable(true);
                }
            }
        }
        // A non-empty slot week_days also disables every weekday it does not name; an empty one
        // leaves this step out.
        if (!TextUtils.isEmpty(weekDays)) {
            if (!weekDays.contains("Monday")) {
                dayModelList.get(0).setDisable(true);
            }
            if (!weekDays.contains("Tuesday")) {
                dayModelList.get(1).setDisable(true);
            }
            if (!weekDays.contains("Wednesday")) {
                dayModelList.get(2).setDisable(true);
            }
            if (!weekDays.contains("Thursday")) {
                dayModelList.get(3).setDisable(true);
            }
            if (!weekDays.contains("Friday")) {
                dayModelList.get(4).setDisable(true);
            }
            if (!weekDays.contains("Saturday")) {
                dayModelList.get(5).setDisable(true);
            }
            if (!weekDays.contains("Sunday")) {
                dayModelList.get(6).setDisable(true);
            }
        }
        // The adapter reads dayModelList straight from the activity, so it sees the list just
        // built.
        DaysAdapter rvAdapter = new DaysAdapter(context);
        recycleDays.setAdapter(rvAdapter);
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Draws the weekday row from the activity's dayModelList and enforces the limits on which days
     * can be selected.
     */
    private class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DaysHolder> {
        Context context;

        DaysAdapter(Context context) {
            this.context = context;
        }

        // Returns total number of children in the data set
        @Override
        public int getItemCount() {
            return dayModelList.size();
        }

        // Returns the view type of the item at position for the purposes of view recycling.
        @Override
        public int getItemViewType(int position) {
            // Using the position as the view type gives each day its own view type, so holders are
            // not reused across positions.
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull DaysHolder postViewHolder, @SuppressLint("RecyclerView") final int position) {
            BookDayModel d = dayModelList.get(position);
            postViewHolder.dayText.setText(d.getSortDay());

            // A selected day shows the selected background even if it is also disabled.
            if (d.isSelected()) {
                postViewHolder.dayText.setBackground(context.getResources().getDrawable(R.drawable.textview_bg));
            } else {
                if (d.isDisable()) {
                    postViewHolder.dayText.setBackground(context.getResources().getDrawable(R.drawable.textview_bg_disable));
                } else {
                    postViewHolder.dayText.setBackground(context.getResources().getDrawable(R.drawable.textview_bg_normal));
                }
            }


            postViewHolder.dayText.setOnClickListener(v -> {

                // Counts the days already selected at the moment of the tap.
                int booked = 0;
                for (int i = 0; i < dayModelList.size(); i++) {
                    if (dayModelList.get(i).isSelected()) {
                        booked++;
                    }
                }

                if (!d.isSelected()) {
                    // The per-week limit is checked before availability, so a full selection
                    // reports the limit even for a disabled day.
                    if (Integer.parseInt(model.getMaxSessionWeek()) == booked) {
                        showDialog(getResources().getString(R.string.app_name), getString(R.string.you_can_choose_maximum) + " " + model.getMaxSessionWeek() + " " + getString(R.string.for_you_sessions));
                        return;
                    }
                    if (d.isDisable()) {
                        showDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.trainer_not_availale));
                        return;
                    }
                    // non-recurring sessions may not be booked on neighbouring days (Sunday wraps to Monday)
                    if (!model.getSessionType().equals("recurring")) {
                        // Only the days before and after are checked, with the week wrapping:
                        // Wednesday (2) is refused if Tuesday (1) or Thursday (3) is selected, and
                        // Monday (0) if Tuesday (1) or Sunday (6) is.
                        if (position == 0 || position == 6) {
                            if (position == 0) {
                                if (dayModelList.get(1).isSelected() || dayModelList.get(6).isSelected()) {
                                    Toast.makeText(context, getResources().getString(R.string.can_not_select_this), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (position == 6) {
                                if (dayModelList.get(0).isSelected() || dayModelList.get(5).isSelected()) {
                                    Toast.makeText(context, getResources().getString(R.string.can_not_select_this), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (dayModelList.get(position - 1).isSelected() || dayModelList.get(position + 1).isSelected()) {
                            Toast.makeText(context, getResources().getString(R.string.can_not_select_this), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Only this holder's background is changed; no notify call is made because no
                    // other row changes.
                    d.setSelected(true);
                    postViewHolder.dayText.setBackground(context.getResources().getDrawable(R.drawable.textview_bg));

                } else {
                    // Deselecting is always allowed and brings back the normal background.
                    d.setSelected(false);
                    postViewHolder.dayText.setBackground(context.getResources().getDrawable(R.drawable.textview_bg_normal));
                }
            });


        }

        @NonNull
        @Override
        public DaysHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Create a new view, which defines the UI of the list item
            View postLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.raw_trainer_days, parent, false);

            return new DaysHolder(postLayoutView);

        }



        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        class DaysHolder extends RecyclerView.ViewHolder {
            TextView dayText;

            DaysHolder(View itemView) {
                super(itemView);
                dayText = itemView.findViewById(R.id.txtDays);
            }
        }

    }

    /**
     * Draws the time slot grid for the list it was given and, on a tap, makes that slot the single
     * choice and starts the booked-days request.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        Context context;
        List<TimeSlot> slots;

        StoryAdapter(Context context, List<TimeSlot> mProject) {
            this.context = context;
            this.slots = mProject;
        }


        /**
         * The string must have three colon-separated parts, or reading the seconds throws before
         * parsing. When parsing succeeds, the result is the time read as Asia/Kolkata on the epoch
         * day and replaces the date built above.
         */
        private Date CovertToDate(String time) {
            Date date = new Date();
            String[] arrTime = time.split(":");
            date.setHours(Integer.parseInt(arrTime[0]));
            date.setMinutes(Integer.parseInt(arrTime[1]));
            date.setSeconds(Integer.parseInt(arrTime[2]));

            try {
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                df.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                date = df.parse(time);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }

        /**
         * Returns null for a null date; a null or blank zone falls back to the device's zone.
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

        // Returns total number of children in the data set
        @Override
        public int getItemCount() {
            return slots.size();
        }

        // Returns the view type of the item at position for the purposes of view recycling.
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder postViewHolder, @SuppressLint("RecyclerView") final int position) {
            TimeSlot d = slots.get(position);

            // Slot times are read as Asia/Kolkata times and shown in the device's offset:
            // "09:00:00" on a device at offset zero shows as "03:30 AM".
            String strStartTime = formatDateToString(CovertToDate(d.getStartTime()), "hh:mm a", strTimeZone);
            String strEndTime = formatDateToString(CovertToDate(d.getEndTime()), "hh:mm a", strTimeZone);

            postViewHolder.timeText.setText(strStartTime + "-" + strEndTime);

            // The background shows selected first, then blocked, then normal.
            if (d.isSlotSelected()) {
                postViewHolder.timeText.setBackground(context.getResources().getDrawable(R.drawable.time_slot_bg));
            } else {
                if (d.isSlotBlocked()) {
                    postViewHolder.timeText.setBackground(context.getResources().getDrawable(R.drawable.time_slot_booked));
                } else {
                    postViewHolder.timeText.setBackground(context.getResources().getDrawable(R.drawable.time_slot_bg_normal));
                }
            }


            postViewHolder.timeText.setOnClickListener(v -> {
                // Taps on a slot that is already selected or blocked do nothing.
                if (d.isSlotSelected() || d.isSlotBlocked())
                    return;

                // A slot can only be taken after a date has been picked, since passStartDate is
                // needed for the booked-days request.
                if (TextUtils.isEmpty(passStartDate)) {
                    Toast.makeText(context, getResources().getString(R.string.select_start_date), Toast.LENGTH_SHORT).show();
                    editDate.requestFocus();
                } else {
                    // Makes this the only selected slot and redraws the grid with
                    // notifyDataSetChanged.
                    d.setSlotSelected(true);
                    for (int i = 0; i < slots.size(); i++) {
                        TimeSlot model2 = slots.get(i);
                        if (i != position) {
                            model2.setSlotSelected(false);
                        }
                    }
                    postViewHolder.timeText.setBackground(context.getResources().getDrawable(R.drawable.time_slot_bg));
                    // The raw slot times are kept on the activity for bookToContinue and the
                    // review screen.
                    BookNowActivity.this.startTime = d.getStartTime();
                    BookNowActivity.this.endTime = d.getEndTime();
                    notifyDataSetChanged();
                    if (!TextUtils.isEmpty(passStartDate)) {
                        // Reloads the weekday row for this slot, which also clears any days picked
                        // before.
                        getBookedDate(d.getStartTime(), d.getEndTime(), d.getWeekDays());
                    }

                }


            });

        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Create a new view, which defines the UI of the list item
            View postLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.raw_trainer_slot, parent, false);

            return new PhotosHolder(postLayoutView);

        }


        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView timeText;

            PhotosHolder(View itemView) {
                super(itemView);
                timeText = itemView.findViewById(R.id.txt_time_slot);
            }
        }

    }

    /**
     * Shows a full-screen translucent info dialog. Agree saves the checkbox state as
     * "TRAINER_INFO", runs bookToContinue and closes the dialog; tapping linearTop only closes it.
     */
    private void showInfoDialog() {
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_info_trainer);

        LinearLayout linearTop = dialog.findViewById(R.id.linearTop);
        CheckBox checkShow = dialog.findViewById(R.id.checkShow);
        Button btnAgree = dialog.findViewById(R.id.btnAgree);

        btnAgree.setOnClickListener(v -> {
            new SharedPrefUtil(context).saveBoolean("TRAINER_INFO", checkShow.isChecked());
            bookToContinue();
            dialog.dismiss();
        });

        linearTop.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows msg in the raw_sweet_custom layout with an empty title and a green OK button; the
     * dialog can also be closed with back or by tapping outside it.
     */
    public void showDialog(String title, String msg) {
        SweetAlertDialog alert_dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText("");
        alert_dialog.setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }

        });
        alert_dialog.setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"));
        alert_dialog.setConfirmButtonTextColor(Color.parseColor("#ffffff"));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View shareView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
        TextView txtDiscription = shareView.findViewById(R.id.txtDiscription);
        txtDiscription.setText(msg);
        alert_dialog.setCustomView(shareView);
        alert_dialog.setCancelable(true);
        alert_dialog.setCanceledOnTouchOutside(true);
        alert_dialog.show();
    }

    /**
     * Returns the rupee sign for INR and for any unknown code, and "$" for USD.
     */
    private String getCurrency(String preferences) {
        String strCurrency;
        if (preferences.equals("INR")) {
            strCurrency = "\u20B9";
        } else if (preferences.equals("USD")) {
            strCurrency = "$";
        } else {
            strCurrency = "\u20B9";
        }
        return strCurrency;
    }
}
