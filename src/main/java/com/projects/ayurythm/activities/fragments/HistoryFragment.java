/*
 * Shows a user's stored kapha, pitta and vata readings as a stacked bar chart that can be viewed
 * per day, week, month or year and stepped back and forth in time. onCreateView binds the views,
 * then onActivityCreated reads the auth token, styles the chart, starts the history request and
 * wires the tab and arrow listeners. The request's callback turns the JSON reply into HistoryModel
 * records in historyModel and draws today's day view. Every later tab or arrow click calls ShowMap
 * again on that same list with a new mode and period, and ShowMap filters, averages and charts the
 * matching readings. The shown period lives between clicks in the header text views, type,
 * weekDates, currentYear, currentMonth and the week helper's calendar, and the arrows read the
 * header back to work out the next period.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.HistoryModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View fields are bound in onCreateView; the rest hold the loaded records and the shown period,
 * read and written both by ShowMap and by the click listeners, so a change to how one of them
 * stores a period must be matched in the others.
 */
public class HistoryFragment extends Fragment {
    /**
     * Week cursor; created in onActivityCreated. Its getCurrentWeek must run before getNextWeek or
     * getPreviousWeek, because that call creates the calendar they move.
     */
    Test weekHelper;
    /**
     * Read from shared preferences in onActivityCreated, empty when nothing is stored, and sent
     * with the history request.
     */
    private String authToken;
    private BarChart chart;
    private ImageView imgNext, imgPrevious;
    private LinearLayout linearNoData;
    private ProgressBar progressBarYogas;
    private TextView txtDateInfo, txtYearInfo, txtDay, txtWeek, txtMonth, txtYear;
    private static final String TAG = "HistoryFragment";
    /**
     * The seven "yyyy-MM-dd" dates of the shown week, Sunday first. ShowMap's week mode filters by
     * this list rather than by its selectedDate argument, so it has to be assigned before each
     * week-mode call.
     */
    ArrayList<String> weekDates = new ArrayList<>();
    /**
     * Every parsed record, kept across mode changes; ShowMap only reads it, and only
     * parseYogaResponse clears and refills it.
     */
    private ArrayList<HistoryModel> historyModel = new ArrayList<>();
    /**
     * Current mode, one of "day", "week", "month" or "year"; both arrow listeners switch on it,
     * and a value outside these four makes them do nothing.
     */
    private String type = "day";
    /**
     * Full English month names, index 0 for January. The arrows look the month header up here and
     * use the index found on monthNumber, so both arrays must keep the same order.
     */
    private String[] monthName = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * One-based month numbers as strings, the form ShowMap's month mode parses with
     * Integer.parseInt.
     */
    private String[] monthNumber = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    /**
     * currentYear is the year month mode draws. currentMonth starts as today's one-based month on
     * a month tab click, and the arrows step it by one without bounds (to 0 or 13, say), relying
     * on Calendar's lenient handling to wrap it. todayYear is set when the reply is parsed and is
     * 0 until then.
     */
    int currentYear = 0, currentMonth = 0, todayYear = 0;
    /**
     * Full English name of today's month, set when the reply is parsed and empty before that; with
     * todayYear it tells when month mode is showing the present month, so the next arrow can turn
     * inactive.
     */
    String todayMonthName = "";

    /**
     * Public no-argument constructor, which the fragment framework calls when it recreates the
     * fragment.
     */
    public HistoryFragment() {
    }

    /**
     * Draws one period of tabelJsonArr. selectedDate is a "yyyy-MM-dd" day in day mode, the header
     * text "first - last" in week mode (the dates come from weekDates), a month number "1" to "12"
     * in month mode (the year comes from currentYear) and a four-digit year in year mode. Each
     * case fills values with one BarEntry per bar, x equal to its index and stacked kapha, pitta,
     * vata, and fills uniqueMonthDates with one label per bar in the same order, so
     * IndexAxisValueFormatter puts label i under bar i.
     */
    @SuppressLint("SetTextI18n")
    private void ShowMap(ArrayList<HistoryModel> tabelJsonArr, String type, String selectedDate) {

        // An empty selectedDate returns at once, leaving the chart and header as they are.
        if (!TextUtils.isEmpty(selectedDate)) {

            // One averaged record per month with data; only year mode fills it.
            ArrayList<HistoryModel> tempArrForYear = new ArrayList<>();
            ArrayList<HistoryModel> tempMonthArr = new ArrayList<HistoryModel>();
            ArrayList<BarEntry> values = new ArrayList<>();
            // Axis labels. If it is still empty after the switch, the no-data branch at the end
            // runs; that is also what happens when tabelJsonArr has no records, and then no case
            // updates the header text either.
            ArrayList<String> uniqueMonthDates = new ArrayList();

            switch (type) {
                // Day mode: one bar per reading taken on selectedDate, not averaged, in the order
                // the records arrived.
                case "day":

                    if (tabelJsonArr.size() != 0) {
                        tempMonthArr = new ArrayList<HistoryModel>();
                        txtDateInfo.setText(selectedDate);
                        txtYearInfo.setVisibility(View.GONE);
                        for (int j = 0; j < tabelJsonArr.size(); j++) {

                            // formateDate cuts the "yyyy-MM-dd HH:mm:ss" timestamp down to its
                            // day, so this matches every reading taken on selectedDate whatever
                            // its time.
                            if (formateDate(tabelJsonArr.get(j).getTimestamp()).equals(selectedDate)) {
                                tempMonthArr.add(tabelJsonArr.get(j));
                            }
                        }

                        if (tempMonthArr.size() != 0) {
                            for (int j = 0; j < tempMonthArr.size(); j++) {

                                // Stack order kapha, pitta, vata must match the colour list and
                                // stack labels set when the data set is first created at the end
                                // of this method.
                                float[] dataToStack = {(float) tempMonthArr.get(j).getKapha(), (float) tempMonthArr.get(j).getPitta(), (float) tempMonthArr.get(j).getVata()};
                                values.add(new BarEntry(j, dataToStack));
                            }
                        }

                        if ((tempMonthArr != null) && (tempMonthArr.size() != 0)) {

                            uniqueMonthDates = new ArrayList<>();

                            for (int j = 0; j < tempMonthArr.size(); j++) {
                                // Each reading's time becomes its label. "HH:mm a" keeps the
                                // 24-hour hour and adds the AM/PM marker, so a timestamp ending
                                // 14:05:00 gives "14:05 PM".
                                String oldDateString = tempMonthArr.get(j).getTimestamp();
                                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                Date d = null;
                                try {
                                    d = inputFormat.parse(oldDateString);
                                    SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm a", Locale.ENGLISH);
                                    String formattedDate = outputFormat.format(d);
                                    uniqueMonthDates.add(formattedDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        if (uniqueMonthDates.size() != 0) {
                            // One axis label per bar; the label list and the bar list share their
                            // indexes.
                            chart.getXAxis().setLabelCount(uniqueMonthDates.size());
                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(uniqueMonthDates));
                        }
                    }

                    break;

                // Week mode: one bar per day of weekDates that has readings, each the mean of that
                // day's readings. Days without readings get no bar, so bars sit next to each other
                // rather than being spaced by date.
                case "week":

                    if (tabelJsonArr.size() != 0) {
                        tempMonthArr = new ArrayList<HistoryModel>();
                        txtDateInfo.setText(selectedDate);
                        txtYearInfo.setVisibility(View.GONE);

                        // Keeps only readings whose day is one of the seven dates in weekDates.
                        for (int j = 0; j < tabelJsonArr.size(); j++) {

                            String getvalue = formateDate(tabelJsonArr.get(j).getTimestamp());
                            if (weekDates.contains("" + getvalue)) {
                                tempMonthArr.add(tabelJsonArr.get(j));
                            }
                        }

                        ArrayList<HistoryModel> arr = new ArrayList<HistoryModel>();

                        ArrayList<String> uniqueDates = new ArrayList();

                        if (tempMonthArr.size() != 0) {
                            // Collects each week day with at least one reading, once, in weekDates
                            // order (Sunday first) rather than in the order of the records.
                            for (int j = 0; j < weekDates.size(); j++) {
                                for (int k = 0; k < tempMonthArr.size(); k++) {
                                    if (weekDates.get(j).equals(formateDate(tempMonthArr.get(k).getTimestamp()))) {
                                        if (!uniqueDates.contains("" + weekDates.get(j))) {
                                            uniqueDates.add(weekDates.get(j));
                                        }
                                    }
                                }
                            }
                        }
                        // For each such day the three values are summed over its readings and
                        // divided by their count. counter is at least one, as the day was taken
                        // from those readings. Example: kapha readings of 10 and 20 on one day
                        // give a kapha segment of 15.
                        if ((uniqueDates.size() != 0) && (tempMonthArr.size() != 0)) {
                            for (int l = 0; l < uniqueDates.size(); l++) {
                                HistoryModel mode_updated = new HistoryModel();

                                int counter = 0;
                                float kaphaSum = 0;
                                float vataSum = 0;
                                float pittaSum = 0;

                                for (int m = 0; m < tempMonthArr.size(); m++) {
                                    if (uniqueDates.get(l).equals(formateDate(tempMonthArr.get(m).getTimestamp()))) {
                                        counter++;
                                        kaphaSum = kaphaSum + (float) tempMonthArr.get(m).getKapha();
                                        vataSum = vataSum + (float) tempMonthArr.get(m).getVata();
                                        pittaSum += (float) tempMonthArr.get(m).getPitta();
                                        // Ends up as the last matching reading's timestamp; it is
                                        // used only to build the day's label below.
                                        mode_updated.setTimestamp(tempMonthArr.get(m).getTimestamp());
                                    }
                                }
                                mode_updated.setKapha(kaphaSum / counter);
                                mode_updated.setVata(vataSum / counter);
                                mode_updated.setPitta(pittaSum / counter);

                                arr.add(mode_updated);
                            }
                        }

                        values.clear();
                        values = new ArrayList<>();
                        if (arr != null) {
                            for (int l = 0; l < arr.size(); l++) {
                                float[] dataToStack = {(float) arr.get(l).getKapha(), (float) arr.get(l).getPitta(), (float) arr.get(l).getVata()}; //setting the data for stacks
                                values.add(new BarEntry(l, dataToStack));
                            }
                        }

                        if ((arr != null) && (arr.size() != 0)) {

                            uniqueMonthDates = new ArrayList<>();

                            // Labels are the day and month of each averaged day, so day 5 of month
                            // 3 gives "05/03".
                            for (int l = 0; l < arr.size(); l++) {
                                String oldDateString = arr.get(l).getTimestamp();
                                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                Date d = null;
                                try {
                                    d = inputFormat.parse(oldDateString);
                                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM", Locale.ENGLISH);
                                    String formattedDate = outputFormat.format(d);
                                    uniqueMonthDates.add(formattedDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (uniqueMonthDates.size() != 0) {
                            chart.getXAxis().setLabelCount(uniqueMonthDates.size());
                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(uniqueMonthDates));
                        }
                    }

                    break;

                // Year mode: one bar per month of the selected year with readings. Each bar is the
                // mean of that month's daily means, so every day weighs the same whatever its
                // number of readings: a day of three kapha readings of 10 and a day with one
                // reading of 20 give the month 15, not 12.5.
                case "year":

                    if (tabelJsonArr.size() != 0) {
                        ArrayList<String> uniqueMonthDates3 = new ArrayList();
                        txtDateInfo.setText(selectedDate);
                        txtYearInfo.setVisibility(View.GONE);
                        // The year text must be numeric; Integer.parseInt below throws
                        // NumberFormatException otherwise.
                        String yearNumber = selectedDate;

                        // Once per calendar month, 0 to 11 in Calendar's zero-based numbering.
                        for (int i = 0; i < 12; i++) {
                            // Day 1 of month i in the selected year; the time of day stays at the
                            // current time, which the "yyyy-MM-dd" formatting drops.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, Integer.parseInt(yearNumber));
                            calendar.set(Calendar.MONTH, i);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);

                            int month = calendar.get(Calendar.MONTH);
                            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            uniqueMonthDates3.clear();
                            uniqueMonthDates3 = new ArrayList<>();
                            // Adds one day at a time until the month field changes, listing every
                            // date of the month, such as 29 entries for February in a leap year.
                            while (month == calendar.get(Calendar.MONTH)) {
                                uniqueMonthDates3.add(f.format(calendar.getTime()));
                                calendar.add(Calendar.DAY_OF_MONTH, 1);//add one day
                            }

                            // Readings of month i only; the list is rebuilt for each month.
                            tempMonthArr.clear();
                            tempMonthArr = new ArrayList<HistoryModel>();

                            for (int j = 0; j < tabelJsonArr.size(); j++) {

                                String getvalue = formateDate(tabelJsonArr.get(j).getTimestamp());
                                if (uniqueMonthDates3.contains("" + getvalue)) {
                                    tempMonthArr.add(tabelJsonArr.get(j));
                                }
                            }

                            ArrayList<HistoryModel> arr = new ArrayList<HistoryModel>();

                            ArrayList<String> uniqueDates = new ArrayList();

                            // Days of this month with readings, each once, in calendar order.
                            if (tempMonthArr.size() != 0) {
                                for (int j = 0; j < uniqueMonthDates3.size(); j++) {
                                    for (int k = 0; k < tempMonthArr.size(); k++) {
                                        if (uniqueMonthDates3.get(j).equals(formateDate(tempMonthArr.get(k).getTimestamp()))) {
                                            if (!uniqueDates.contains("" + uniqueMonthDates3.get(j))) {
                                                uniqueDates.add(uniqueMonthDates3.get(j));
                                            }
                                        }
                                    }
                                }
                            }

                            arr.clear();
                            arr = new ArrayList<HistoryModel>();

                            // Per-day means for the month, worked out the same way as in week
                            // mode.
                            if ((uniqueDates.size() != 0) && (tempMonthArr.size() != 0)) {
                                for (int l = 0; l < uniqueDates.size(); l++) {
                                    HistoryModel mode_updated = new HistoryModel();

                                    int counter = 0;
                                    float kaphaSum = 0;
                                    float vataSum = 0;
                                    float pittaSum = 0;

                                    for (int m = 0; m < tempMonthArr.size(); m++) {
                                        if (uniqueDates.get(l).equals(formateDate(tempMonthArr.get(m).getTimestamp()))) {
                                            counter++;
                                            kaphaSum = kaphaSum + (float) tempMonthArr.get(m).getKapha();
                                            vataSum = vataSum + (float) tempMonthArr.get(m).getVata();
                                            pittaSum += (float) tempMonthArr.get(m).getPitta();
                                            mode_updated.setTimestamp(tempMonthArr.get(m).getTimestamp());
                                        }
                                    }
                                    mode_updated.setKapha(kaphaSum / counter);
                                    mode_updated.setVata(vataSum / counter);
                                    mode_updated.setPitta(pittaSum / counter);

                                    arr.add(mode_updated);
                                }
                            }

                            // Averages the daily means into one record for the month; months
                            // without readings add nothing, so the bars skip them. The record
                            // keeps the timestamp of the month's last day with data, used only for
                            // its label.
                            if ((arr != null) && (arr.size() != 0)) {
                                int counter = 0;
                                float kaphaSum = 0;
                                float vataSum = 0;
                                float pittaSum = 0;

                                HistoryModel mode_updated = new HistoryModel();

                                for (int m = 0; m < arr.size(); m++) {
                                    counter++;
                                    kaphaSum = kaphaSum + (float) arr.get(m).getKapha();
                                    vataSum = vataSum + (float) arr.get(m).getVata();
                                    pittaSum += (float) arr.get(m).getPitta();
                                    mode_updated.setTimestamp(arr.get(m).getTimestamp());
                                }

                                mode_updated.setKapha(kaphaSum / counter);
                                mode_updated.setVata(vataSum / counter);
                                mode_updated.setPitta(pittaSum / counter);
                                tempArrForYear.add(mode_updated);
                            }
                        }

                        // One bar per month with data, January first.
                        if (tempArrForYear.size() != 0) {
                            values.clear();
                            values = new ArrayList<>();
                            for (int l = 0; l < tempArrForYear.size(); l++) {
                                float[] dataToStack = {(float) tempArrForYear.get(l).getKapha(), (float) tempArrForYear.get(l).getPitta(), (float) tempArrForYear.get(l).getVata()}; //setting the data for stacks
                                values.add(new BarEntry(l, dataToStack));
                            }
                        }

                        if ((tempArrForYear != null) && (tempArrForYear.size() != 0)) {

                            uniqueMonthDates = new ArrayList<>();
                            for (int l = 0; l < tempArrForYear.size(); l++) {
                                String oldDateString = tempArrForYear.get(l).getTimestamp();
                                // Parsing with "yyyy-MM-dd" reads just the start of the full
                                // timestamp, as DateFormat.parse(String) need not use all of its
                                // text; "MM" then gives the two-digit month, such as "03" for
                                // March.
                                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                Date d = null;
                                try {
                                    d = inputFormat.parse(oldDateString);
                                    SimpleDateFormat outputFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
                                    String formattedDate = outputFormat.format(d);
                                    uniqueMonthDates.add(formattedDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (uniqueMonthDates.size() != 0) {
                            chart.getXAxis().setLabelCount(uniqueMonthDates.size());
                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(uniqueMonthDates));
                        }

                    }
                    break;

                // Month mode: one bar per day of the month with readings, each the mean of that
                // day's readings, labelled with the two-digit day.
                case "month":

                    if (tabelJsonArr.size() != 0) {

                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat monthDate = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                        ArrayList<String> uniqueMonthDates2 = new ArrayList();

                        // The one-based month number; the year always comes from currentYear,
                        // which the month tab and the arrows keep.
                        int selectedMonth = Integer.parseInt(selectedDate);

                        calendar.set(Calendar.YEAR, currentYear);
                        calendar.set(Calendar.MONTH, selectedMonth - 1);

                        // Month mode is the only mode that shows the year line; index number - 1
                        // turns "3" into "March" for the header.
                        txtYearInfo.setVisibility(View.VISIBLE);
                        txtYearInfo.setText(String.valueOf(currentYear));
                        txtDateInfo.setText(monthName[Integer.parseInt(selectedDate) - 1]);

                        // When the header now shows today's month and year, the next arrow is
                        // greyed, as the next-arrow listener will not move past it.
                        if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName)) {
                            if (txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))) {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                            }
                        }

                        // Lists every "yyyy-MM-dd" date of the selected month, starting on day 1
                        // and stopping once the month field changes.
                        Calendar cal1 = Calendar.getInstance();
                        Calendar c = Calendar.getInstance();
                        c.setTime(cal1.getTime());
                        c.set(Calendar.YEAR, currentYear);
                        c.set(Calendar.MONTH, Integer.parseInt(selectedDate) - 1);
                        c.set(Calendar.DAY_OF_MONTH, 1);

                        int month = c.get(Calendar.MONTH);
                        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        while (month == c.get(Calendar.MONTH)) {
                            uniqueMonthDates2.add(f.format(c.getTime()));
                            c.add(Calendar.DAY_OF_MONTH, 1);//add one day
                        }

                        // Keeps the readings whose day falls in that month.
                        for (int j = 0; j < tabelJsonArr.size(); j++) {

                            String getvalue = formateDate(tabelJsonArr.get(j).getTimestamp());
                            if (uniqueMonthDates2.contains("" + getvalue)) {
                                tempMonthArr.add(tabelJsonArr.get(j));
                            }
                        }

                        ArrayList<HistoryModel> arr = new ArrayList<HistoryModel>();

                        ArrayList<String> uniqueDates = new ArrayList();

                        if (tempMonthArr.size() != 0) {
                            for (int j = 0; j < uniqueMonthDates2.size(); j++) {
                                for (int k = 0; k < tempMonthArr.size(); k++) {
                                    if (uniqueMonthDates2.get(j).equals(formateDate(tempMonthArr.get(k).getTimestamp()))) {
                                        if (!uniqueDates.contains("" + uniqueMonthDates2.get(j))) {
                                            uniqueDates.add(uniqueMonthDates2.get(j));
                                        }
                                    }
                                }
                            }
                        }

                        // Per-day means, computed as in week mode; counter is at least one for
                        // each listed day.
                        if ((uniqueDates.size() != 0) && (tempMonthArr.size() != 0)) {
                            for (int l = 0; l < uniqueDates.size(); l++) {
                                HistoryModel mode_updated = new HistoryModel();

                                int counter = 0;
                                float kaphaSum = 0;
                                float vataSum = 0;
                                float pittaSum = 0;

                                for (int m = 0; m < tempMonthArr.size(); m++) {
                                    if (uniqueDates.get(l).equals(formateDate(tempMonthArr.get(m).getTimestamp()))) {
                                        counter++;
                                        kaphaSum = kaphaSum + (float) tempMonthArr.get(m).getKapha();
                                        vataSum = vataSum + (float) tempMonthArr.get(m).getVata();
                                        pittaSum += (float) tempMonthArr.get(m).getPitta();
                                        mode_updated.setTimestamp(tempMonthArr.get(m).getTimestamp());
                                    }
                                }
                                mode_updated.setKapha(kaphaSum / counter);
                                mode_updated.setVata(vataSum / counter);
                                mode_updated.setPitta(pittaSum / counter);

                                arr.add(mode_updated);
                            }
                        }

                        values.clear();
                        values = new ArrayList<>();

                        if (arr != null) {
                            for (int l = 0; l < arr.size(); l++) {
                                float[] dataToStack = {(float) arr.get(l).getKapha(), (float) arr.get(l).getPitta(), (float) arr.get(l).getVata()}; //setting the data for stacks
                                values.add(new BarEntry(l, dataToStack));
                            }
                        }

                        // Labels come from uniqueDates, which has the same day order as arr, so
                        // label i stays under bar i.
                        if ((uniqueDates != null) && (uniqueDates.size() != 0)) {

                            uniqueMonthDates = new ArrayList<>();

                            for (int l = 0; l < uniqueDates.size(); l++) {
                                String oldDateString = uniqueDates.get(l);
                                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                Date d = null;
                                try {
                                    d = inputFormat.parse(oldDateString);
                                    // "dd" gives the two-digit day of the month, such as "07".
                                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
                                    String formattedDateSet = outputFormat.format(d);
                                    uniqueMonthDates.add(formattedDateSet);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (uniqueMonthDates.size() != 0) {
                            chart.getXAxis().setLabelCount(uniqueMonthDates.size());
                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(uniqueMonthDates));
                        }
                    }
                    break;
            }

            // The chart is shown only when some label was produced; otherwise the else branch puts
            // the no-data panel in its place.
            if ((uniqueMonthDates != null) && (uniqueMonthDates.size() != 0)) {
                chart.setVisibility(View.VISIBLE);
                BarDataSet set1;

                // Once the chart holds a data set, later calls only swap its entries and tell the
                // data and the chart to recompute; colours and stack labels set on creation are
                // kept.
                if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                    set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
                    set1.setValues(values);
                    chart.getData().notifyDataChanged();
                    chart.notifyDataSetChanged();
                } else {
                    // First draw: a single stacked data set with an empty label of its own.
                    set1 = new BarDataSet(values, "");
                    set1.setDrawIcons(false);
                    // Colours are matched by index to the kapha, pitta and vata values inside each
                    // stacked entry, and so are the stack labels below.
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(ContextCompat.getColor(getActivity(), R.color.color_kapha_bk));
                    list.add(ContextCompat.getColor(getActivity(), R.color.color_pitta_bk));
                    list.add(ContextCompat.getColor(getActivity(), R.color.color_vata_bk));
                    set1.setColors(list);
                    set1.setStackLabels(new String[]{"KAPHA", "PITTA", "VATA"});
                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);
                    BarData data = new BarData(dataSets);
                    chart.setData(data);
                }
                // Pads the x range by half a bar on each side, so the first and last bars are
                // fully drawn.
                chart.setFitBars(true);
                chart.invalidate();
                chart.setVisibility(View.VISIBLE);
                linearNoData.setVisibility(View.GONE);
                chart.invalidate();
            } else {
                // No labels: the chart is hidden and the no-data panel shown.
                chart.setVisibility(View.GONE);
                linearNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into its "yyyy-MM-dd" day, the key all ShowMap modes
     * filter and group by; returns null when the text does not parse. A new SimpleDateFormat is
     * built on each call, so no formatter is shared.
     */
    private String formateDate(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date d = null;
        String formattedDate = null;
        try {
            d = inputFormat.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            formattedDate = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Parses like formateDate but keeps only the four-digit year; null when the text does not
     * parse.
     */
    private String formateYear(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date d = null;
        String formattedDate = null;
        try {
            d = inputFormat.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            formattedDate = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Starts loading only when a connection is reported and the fragment is attached, with the
     * progress bar shown until the reply is handled; without a connection it hides the bar and
     * shows the no-internet message.
     */
    private void getYogaList() {
        if (CheckInternetConnection.checkInternetConnection(getActivity())) {
            if (isFragmentUIActive()) {
                progressBarYogas.setVisibility(View.VISIBLE);
                getYogas();
            }
        } else {
            if (isFragmentUIActive()) {
                progressBarYogas.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the history request with authToken and handles the reply asynchronously. A successful
     * reply's body goes to parseYogaResponse, which hides the progress bar and draws the day view;
     * an HTTP error and a network failure both get the no-internet message. Each path checks
     * isFragmentUIActive first, since the fragment may be gone by the time the reply arrives.
     */
    private void getYogas() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.resultHistory(authToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                String jsonResponse = null;
                // Only 2xx replies are parsed; any other status is treated like a lost connection.
                if (response.isSuccessful()) {
                    if (isFragmentUIActive()) {
                        try {
                            // The body can be read only once. The catch below also receives a
                            // NumberFormatException from parsing deviation values, or a null body,
                            // and hides the progress bar.
                            jsonResponse = response.body().string();
                            parseYogaResponse(jsonResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBarYogas.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (isFragmentUIActive()) {
                        progressBarYogas.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Network failure or cancellation: same message as an unsuccessful reply.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (isFragmentUIActive()) {
                    progressBarYogas.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Factory with no arguments; all data is fetched later from the server.
     */
    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    /**
     * Expects a JSON array of records. Records with an empty "deviation" are left out. A JSON
     * error stops parsing, and records already added stay in historyModel. Each parse replaces
     * what an earlier fetch loaded.
     */
    private void parseYogaResponse(String responseString) {
        try {
            // A null or empty reply is ignored, leaving the progress bar and any earlier records
            // as they were.
            if ((responseString != null) && (!responseString.equals(""))) {
                JSONArray jsonArray = new JSONArray(responseString);
                // Cleared only once the reply has parsed as an array, so a reply that is not an
                // array keeps the previous records.
                historyModel.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String deviation = "";

                    // ayurid, userid, vikriti, sparshna and timestamp must be present as well,
                    // because getString throws on an absent key.
                    if (!TextUtils.isEmpty(jsonObject.getString("deviation"))) {

                        HistoryModel dashModel = new HistoryModel();
                        dashModel.setAyurid(jsonObject.getString("ayurid"));
                        dashModel.setUserid(jsonObject.getString("userid"));
                        dashModel.setVikriti(jsonObject.getString("vikriti"));
                        dashModel.setSparshna(jsonObject.getString("sparshna"));

                        dashModel.setDeviation(jsonObject.getString("deviation"));
                        dashModel.setTimestamp(jsonObject.getString("timestamp"));

                        deviation = jsonObject.getString("deviation");

                        try {
                            // The deviation field holds a JSON array as text; positions 0, 1 and 2
                            // become kapha, pitta and vata and later positions are ignored. If the
                            // text is not an array, the inner handler keeps the record without
                            // these values; a non-numeric entry throws NumberFormatException,
                            // which this method does not catch.
                            JSONArray jsonArrayDeviations = new JSONArray(deviation);
                            for (int j = 0; j < jsonArrayDeviations.length(); j++) {
                                deviation = jsonArrayDeviations.getString(j);
                                if (j == 0) {
                                    dashModel.setKapha(Float.parseFloat(deviation));
                                } else if (j == 1) {
                                    dashModel.setPitta(Float.parseFloat(deviation));
                                } else if (j == 2) {
                                    dashModel.setVata(Float.parseFloat(deviation));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        historyModel.add(dashModel);
                    }

                }
                // Reached only when the whole reply parsed without a JSON error.
                progressBarYogas.setVisibility(View.GONE);

                // Today's date as "yyyy-MM-dd", which is what
                // "day" mode expects.
                Date currentDate = Calendar.getInstance().getTime();
                String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(currentDate);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                // todayYear and todayMonthName are filled here, after data arrives; the month-mode
                // arrow checks compare the header against them.
                todayYear = Integer.parseInt(formatter.format(currentDate));

                formatter = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                todayMonthName = formatter.format(currentDate);

                // Resets to day mode and draws today's readings whatever mode was picked before
                // the reply arrived; the tab highlights and arrow images are not changed here.
                type = "day";
                ShowMap(historyModel, "day", todayDate);
                ShowMap(historyModel, type, todayDate);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only while the fragment is attached to its activity and is not being detached or
     * removed; checked before touching views or getActivity() from the asynchronous callbacks.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Runs after onCreateView, so the view fields are bound. Reads the token, creates the week
     * helper, sets the chart's look once, starts the fetch and installs the listeners; the
     * listeners all redraw from historyModel and none of them fetches again.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An absent token becomes an empty string and is still sent with the request.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPref.getString("auth_token", "");

        weekHelper = new Test();

        chart.getDescription().setEnabled(false);
        // Value text on bars is drawn only while fewer than 40 entries are visible.
        chart.setMaxVisibleValueCount(40);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        // Value text, when drawn, goes inside the bars.
        chart.setDrawValueAboveBar(false);
        // A tap highlights one stack segment rather than the whole bar.
        chart.setHighlightFullBarEnabled(false);
        // Only the left y axis is kept.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Legend sits below the chart, centred and horizontal, outside the plot area; its entries
        // come from the stack labels.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(12f);
        l.setFormToTextSpace(16f);
        l.setXEntrySpace(10f);
        // Extra space in pixels around the chart on all four sides.
        chart.setExtraOffsets(10, 10, 10, 10);

        // Loads the history once per activity creation; the result arrives later in
        // parseYogaResponse.
        if (isFragmentUIActive()) {
            getYogaList();
        }

        // Day tab: shows today and greys the next arrow, since the next-arrow listener never moves
        // past today in day mode.
        txtDay.setOnClickListener(view -> {
            type = "day";
            txtDay.setBackground(getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
            txtWeek.setBackground(null);
            txtMonth.setBackground(null);
            txtYear.setBackground(null);
            Date date = Calendar.getInstance().getTime();
            String dateNow = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);

            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
            imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));

            ShowMap(historyModel, type, dateNow);
        });

        // Week tab: resets the helper to the week that contains today, Sunday to Saturday.
        txtWeek.setOnClickListener(view -> {
            type = "week";
            txtWeek.setBackground(getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
            txtDay.setBackground(null);
            txtMonth.setBackground(null);
            txtYear.setBackground(null);

            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
            imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));

            // The header passed to ShowMap reads "yyyy-MM-dd - yyyy-MM-dd" from the first and
            // seventh dates; ShowMap filters by weekDates itself.
            weekDates = new ArrayList<String>(Arrays.asList(weekHelper.getCurrentWeek()));
            String selectedWeekDate = String.format("%s - %s", weekDates.get(0), weekDates.get(6));
            ShowMap(historyModel, type, selectedWeekDate);
        });

        // Month tab: sets currentYear and currentMonth to today's and shows the current month.
        txtMonth.setOnClickListener(view -> {
            type = "month";
            txtMonth.setBackground(getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
            txtDay.setBackground(null);
            txtWeek.setBackground(null);
            txtYear.setBackground(null);

            Date m = Calendar.getInstance().getTime();
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(m);
            cal2.set(Calendar.DAY_OF_MONTH, 1);

            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(m);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            currentYear = Integer.parseInt(formatter.format(m));

            formatter = new SimpleDateFormat("MM", Locale.ENGLISH);
            currentMonth = Integer.parseInt(formatter.format(m));

            // Lit first, then greyed below if the header already shows today's month.
            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
            imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));

            // Reads the header before ShowMap rewrites it, so this tests the period shown before
            // the click; ShowMap repeats the check on the new header.
            if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName)) {
                if (txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))) {
                    imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                }
            }

            // Calendar months are zero-based, so one is added to get the number ShowMap expects:
            // index 2 becomes "3", March.
            int currentmonth = cal2.get(Calendar.MONTH);
            currentmonth = currentmonth + 1;

            ShowMap(historyModel, type, String.valueOf(currentmonth));
        });

        // Year tab: shows the current year; the next arrow is greyed, as the next-arrow listener
        // stops at the current year.
        txtYear.setOnClickListener(view -> {
            type = "year";
            txtYear.setBackground(getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
            txtDay.setBackground(null);
            txtWeek.setBackground(null);
            txtMonth.setBackground(null);

            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
            imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);

            ShowMap(historyModel, type, String.valueOf(year));
        });

        // Steps the shown period back one unit of the current mode, reading where it stands from
        // the header text or the week helper, and lights the next arrow. A period without readings
        // just shows the no-data panel.
        imgPrevious.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(type)) {
                Date date;
                String dateNow, convertedDate;
                SimpleDateFormat dateFormatPrevious;
                switch (type) {
                    case "day":
                        // The header holds the shown day as "yyyy-MM-dd"; any other text ends in
                        // the caught ParseException and nothing changes.
                        dateNow = txtDateInfo.getText().toString().trim();
                        dateFormatPrevious = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                        try {
                            date = dateFormatPrevious.parse(dateNow);

                            final Calendar calendarCurrent = Calendar.getInstance();

                            calendarCurrent.setTime(date);

                            // One day back; Calendar carries across month and year ends, so day 1
                            // of a month becomes the last day of the month before.
                            calendarCurrent.add(Calendar.DATE, -1);
                            convertedDate = dateFormatPrevious.format(calendarCurrent.getTime());

                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            ShowMap(historyModel, type, convertedDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "week":
                        weekDates.clear();

                        // The helper's cursor sits on the Sunday after the shown week;
                        // getPreviousWeek moves it back 14 days and reads 7 forward, so for a
                        // shown week starting on Sunday S the result is S-7 to S-1 and the cursor
                        // ends on S.
                        weekDates = new ArrayList<String>(Arrays.asList(weekHelper.getPreviousWeek()));

                        dateFormatPrevious = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                        try {
                            date = dateFormatPrevious.parse(weekDates.get(0));

                            final Calendar calendarCurrent = Calendar.getInstance();

                            calendarCurrent.setTime(date);

                            calendarCurrent.add(Calendar.DATE, -1);
                            convertedDate = dateFormatPrevious.format(calendarCurrent.getTime());

                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            // Same "first - last" header form as the week tab.
                            String selectedWeekDate = String.format("%s - %s", weekDates.get(0), weekDates.get(6));
                            ShowMap(historyModel, type, selectedWeekDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "month":
                        // The header must hold a full English month name; the loop finds its
                        // index, and text matching no name leaves index 0, January.
                        dateNow = txtDateInfo.getText().toString().trim();

                        int selectedMonthPosition = 0;
                        for (int i = 0; i < monthName.length; i++) {
                            if (monthName[i].equals(dateNow)) {
                                selectedMonthPosition = i;
                            }
                        }


                        // The month number ("1" to "12") of the shown
                        // month, taken from monthNumber.
                        String shownMonthNumber = monthNumber[selectedMonthPosition];

                        // cal2 only tests whether currentMonth stands for January. Calendar is
                        // lenient by default, so a currentMonth of 1, 13 or -11 each lands on
                        // January here and passes.
                        Date m = Calendar.getInstance().getTime();
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(m);
                        cal2.set(Calendar.YEAR, currentYear);
                        cal2.set(Calendar.MONTH, currentMonth - 1);
                        cal2.set(Calendar.DAY_OF_MONTH, 1);

                        // January: currentYear goes back one and December is shown. currentMonth
                        // drops to 0, which the lenient Calendar reads as December on the next
                        // click, sending that click to the other branch.
                        if ((cal2.get(Calendar.MONTH) + 1) == 1) {
                            cal2.set(Calendar.YEAR, --currentYear);
                            currentMonth--;
                            cal2.set(Calendar.MONTH, currentMonth);

                            if (TextUtils.isEmpty("13")) {
                                break;
                            }

                            // "13" - 1 gives 12, so monthNumber[11], "12", is passed and December
                            // of the already decremented currentYear is drawn.
                            int monthPrevious = Integer.parseInt("13") - 1;

                            if (monthPrevious > 0) {
                                ShowMap(historyModel, type, monthNumber[monthPrevious - 1]);
                            }

                            if ((Integer.parseInt("13") - 2) == 0) {
                                break;
                            }
                        } else {
                            // Other months: currentMonth follows the header down and the month
                            // before the header's is drawn.
                            if (TextUtils.isEmpty(shownMonthNumber)) {
                                break;
                            }

                            currentMonth--;
                            // Example: header "March" gives "3", monthPrevious 2 and
                            // monthNumber[1], "2", February.
                            int monthPrevious = Integer.parseInt(shownMonthNumber) - 1;

                            if (monthPrevious > 0) {
                                ShowMap(historyModel, type, monthNumber[monthPrevious - 1]);
                            }

                            // When the header showed February, January has just been drawn and the
                            // handler returns before changing the next arrow.
                            if ((Integer.parseInt(shownMonthNumber) - 2) == 0) {
                                break;
                            }
                        }
                        imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                        break;
                    case "year":
                        // Header year minus one; the header must be a number here, or
                        // Integer.parseInt throws.
                        dateNow = txtDateInfo.getText().toString().trim();

                        if (!TextUtils.isEmpty(dateNow)) {
                            int year = Integer.parseInt(dateNow) - 1;
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            ShowMap(historyModel, type, String.valueOf(year));
                        }
                        break;
                }
            }
        });

        // Steps the shown period forward one unit, checking the present first: day and year
        // compare with today, week with the current time, month with todayMonthName and todayYear.
        // After a move the next arrow is greyed when one more step would pass the present.
        imgNext.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(type)) {
                Date date;
                String dateNow, convertedDate;
                SimpleDateFormat dateFormatPrevious;
                switch (type) {
                    case "day":
                        // Parsed like the previous arrow's day case; text that is not "yyyy-MM-dd"
                        // is caught and ignored.
                        dateNow = txtDateInfo.getText().toString().trim();
                        dateFormatPrevious = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                        try {
                            date = dateFormatPrevious.parse(dateNow);

                            final Calendar calendarCurrent = Calendar.getInstance();
                            final Calendar calendarPrevious = Calendar.getInstance();

                            calendarCurrent.setTime(date);
                            calendarPrevious.setTime(date);

                            // calendarCurrent is the day to show and calendarPrevious the day
                            // after it, both at midnight because the header carries no time.
                            calendarCurrent.add(Calendar.DATE, 1);
                            calendarPrevious.add(Calendar.DATE, 2);

                            convertedDate = dateFormatPrevious.format(calendarCurrent.getTime());

                            // Drawn only if the new day's midnight is not after now, meaning it is
                            // today or earlier; from today's header nothing happens.
                            if (!calendarCurrent.getTime().after(new Date())) {
                                ShowMap(historyModel, type, convertedDate);
                            }

                            // Stays active only if the day after the new one has begun too: from a
                            // header two days back, yesterday is drawn and the arrow stays lit;
                            // from yesterday, today is drawn and it greys.
                            if (!calendarPrevious.getTime().after(new Date())) {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            } else {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "week":
                        weekDates.clear();
                        // getNextWeek returns the 7 days starting at the cursor, the Sunday after
                        // the shown week, and moves the cursor 7 days further on.
                        weekDates = new ArrayList<String>(Arrays.asList(weekHelper.getNextWeek()));
                        dateFormatPrevious = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                        try {
                            date = dateFormatPrevious.parse(weekDates.get(0));

                            final Calendar calendarCurrent = Calendar.getInstance();
                            final Calendar calendarPrevious = Calendar.getInstance();

                            calendarCurrent.setTime(date);
                            calendarPrevious.setTime(date);

                            // calendarCurrent is the new week's Monday at midnight and
                            // calendarPrevious the Sunday after the new week.
                            calendarCurrent.add(Calendar.DATE, 1);
                            calendarPrevious.add(Calendar.DATE, 7);

                            convertedDate = dateFormatPrevious.format(calendarCurrent.getTime());

                            // The new week is drawn once its Monday has begun; on a Sunday, the
                            // week starting that day is not drawn yet.
                            if (!calendarCurrent.getTime().after(new Date())) {
                                String selectedWeekDate = String.format("%s - %s", weekDates.get(0), weekDates.get(6));
                                ShowMap(historyModel, type, selectedWeekDate);
                            } else {
                                // Undoes the advance: getPreviousWeek goes back 14 days and
                                // forward 7, a net 7 back, so the cursor again sits just after the
                                // shown week. Its returned dates are not used, and weekDates keeps
                                // the undrawn week until the next week click replaces it.
                                weekHelper.getPreviousWeek();
                            }

                            // Stays lit only if the Sunday after the new week has begun.
                            if (!calendarPrevious.getTime().after(new Date())) {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            } else {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "month":
                        // The header month name is looked up as in the previous arrow, index 0
                        // when it matches none.
                        dateNow = txtDateInfo.getText().toString().trim();

                        int selectedMonthPosition = 0;
                        for (int i = 0; i < monthName.length; i++) {
                            if (monthName[i].equals(dateNow)) {
                                selectedMonthPosition = i;
                            }
                        }

                        // The number of the shown month. "12" is
                        // changed to "0" below so that the next month wraps to January and
                        // currentYear increases, unless the shown December is today's month.
                        String shownMonthNumber = monthNumber[selectedMonthPosition];
                        Date d = Calendar.getInstance().getTime();

                        // cal2 holds currentYear with currentMonth + 1 as a zero-based month,
                        // rolled over by the lenient Calendar; currentmonth + 1 is then compared
                        // with the shown month number. Example: currentMonth 5 sets index 6, so
                        // currentmonth + 1 is 7.
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(d);
                        cal2.set(Calendar.YEAR, currentYear);
                        cal2.set(Calendar.MONTH, currentMonth + 1);
                        cal2.set(Calendar.DAY_OF_MONTH, 1);

                        int currentmonth = cal2.get(Calendar.MONTH);
                        if (!TextUtils.isEmpty(shownMonthNumber)) {
                            // From December: unless it is today's month and year, currentYear
                            // moves on first, and the shown number becomes "0" so monthNext below
                            // is 1, January.
                            if (shownMonthNumber.equalsIgnoreCase("12")) {
                                if (!(dateNow.equalsIgnoreCase(todayMonthName) && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))))
                                    currentYear++;
                                shownMonthNumber = "0";
                            }

                            // Both branches draw monthNext unless the header is today's month and
                            // year; this one also increments currentYear again before drawing.
                            if ((currentmonth + 1) == (Integer.parseInt(shownMonthNumber))) {
                                int monthNext = Integer.parseInt(shownMonthNumber) + 1;
                                if (monthNext <= 12) {
                                    // Header is today's month and year: nothing is drawn and the
                                    // arrow greys.
                                    if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName)
                                            && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))) {
                                        imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                                    } else {
                                        cal2.set(Calendar.YEAR, ++currentYear);
                                        currentMonth++;
                                        cal2.set(Calendar.MONTH, currentMonth);
                                        ShowMap(historyModel, type, monthNumber[(monthNext) - 1]);
                                    }
                                }

                                // (n + 2) == 13 holds only for "11", November, whose step leads to
                                // December; the handler then returns without lighting the previous
                                // arrow.
                                if ((Integer.parseInt(shownMonthNumber) + 2) == 13) {
                                    break;
                                }
                            } else {
                                // Usual path: currentMonth follows the header up and the following
                                // month is drawn, so "3" gives monthNext 4 and monthNumber[3],
                                // "4", April.
                                int monthNext = Integer.parseInt(shownMonthNumber) + 1;
                                if (monthNext <= 12) {
                                    if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName)
                                            && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))) {
                                        imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                                    } else {
                                        currentMonth++;
                                        ShowMap(historyModel, type, monthNumber[(monthNext) - 1]);
                                    }
                                }

                                if ((Integer.parseInt(shownMonthNumber) + 2) == 13) {
                                    break;
                                }
                            }

                            // A forward step leaves an earlier month to go back to, so the
                            // previous arrow is lit.
                            imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));
                        }
                        break;
                    case "year":
                        dateNow = txtDateInfo.getText().toString().trim();
                        if (!TextUtils.isEmpty(dateNow)) {

                            // Header year plus one; the header must be numeric or Integer.parseInt
                            // throws.
                            int year = Integer.parseInt(dateNow) + 1;

                            // Drawn only if the new year is not after the current year.
                            if (year <= Calendar.getInstance().get(Calendar.YEAR)) {
                                ShowMap(historyModel, type, String.valueOf(year));
                            }

                            // Stays lit only if one more step would still not pass the current
                            // year: with current year Y, stepping from Y-2 draws Y-1 and keeps it
                            // lit, while stepping from Y-1 draws Y and greys it.
                            if ((Integer.parseInt(dateNow) + 2) <= Calendar.getInstance().get(Calendar.YEAR)) {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            } else {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Inflates the history layout and binds every view field the other methods use; those fields
     * are assigned only here, so ShowMap, the listeners and onActivityCreated's chart setup all
     * rely on this having run.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The stored language, "en" by default, is applied before inflating, so any locale change
        // it makes reaches this layout's strings.
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), language);

        View view = inflater.inflate(R.layout.fragment_history, container, false);
        txtDateInfo = view.findViewById(R.id.txtDateInfo);
        txtYearInfo = view.findViewById(R.id.txtYearInfo);
        txtDay = view.findViewById(R.id.txtDay);
        txtWeek = view.findViewById(R.id.txtWeek);
        txtMonth = view.findViewById(R.id.txtMonth);
        txtYear = view.findViewById(R.id.txtYear);
        linearNoData = view.findViewById(R.id.linearNoData);
        chart = view.findViewById(R.id.chart1);
        imgPrevious = (ImageView) view.findViewById(R.id.imgPrevious);
        imgNext = (ImageView) view.findViewById(R.id.imgNext);
        progressBarYogas = view.findViewById(R.id.progressBarYogas);
        return view;
    }

    /**
     * Week cursor over one Calendar: getCurrentWeek puts it on the Sunday of the current week, and
     * each method returns seven "yyyy-MM-dd" strings, Sunday to Saturday, leaving the cursor on
     * the Sunday after them. As a non-static inner class it keeps a reference to its fragment.
     */
    public class Test {

        /**
         * Null until getCurrentWeek runs; getNextWeek and getPreviousWeek need it set.
         */
        private Calendar calendar;

        public Test() {
        }

        /**
         * With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves to the
         * Sunday on or before today.
         */
        public String[] getCurrentWeek() {
            calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            return getNextWeek();
        }

        /**
         * Formats the cursor's day and the six after it, moving the cursor 7 days in all, so two
         * calls in a row give consecutive weeks.
         */
        public String[] getNextWeek() {
            String format = "yyyy-MM-dd";
            String[] strWeek = new String[7];
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);

            for (int i = 0; i < 7; i++) {
                strWeek[i] = sdf.format(calendar.getTime());
                // Adding to DAY_OF_MONTH carries into the month and year, so a week can span a
                // month or year end.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            return strWeek;
        }

        /**
         * Two weeks back from the cursor, then one week read forward: from the Sunday after a week
         * starting on S, the result is the week starting on S-7, with the cursor left on S.
         */
        public String[] getPreviousWeek() {
            calendar.add(Calendar.DAY_OF_MONTH, -14);
            return getNextWeek();
        }
    }
}
