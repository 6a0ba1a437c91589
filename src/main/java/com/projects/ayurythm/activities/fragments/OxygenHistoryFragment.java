/*
 * Fetches the user's SpO2 history from the server and draws it as a line chart for one day, week,
 * month or year, with tabs to pick the period and arrows to step through it. onCreateView binds
 * the views and onActivityCreated sets up the chart. It then starts the fetch: getYogaList checks
 * connectivity, getYogas sends the request, and parseYogaResponse fills historyList and draws
 * today. Each tab and arrow sets type and calls ShowMap with a period string whose format depends
 * on type. State shared between these calls includes historyList, type, weekDates, the weekHelper
 * cursor, currentYear and currentMonth, and the text of txtDateInfo, which the arrows read back as
 * the period now shown. Week and month views plot one averaged value per day; the year view plots
 * one value per month, built from those daily averages.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.HistoryModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.MyMarkerView;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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
 * Registered as the chart's value-selection listener in onActivityCreated; its two callbacks only
 * write to the log.
 */
public class OxygenHistoryFragment extends Fragment implements OnChartValueSelectedListener{

    private final static String TAG = "HistoryFragment";
    /**
     * txtDateInfo shows the period being drawn: a day string, a week range, a month name or a
     * year. The previous and next handlers parse it back for day, month and year modes, so its
     * format must match what ShowMap writes.
     */
    private TextView txtDateInfo,txtYearInfo,
            txtDay,txtWeek,txtMonth,txtYear;

    private LinearLayout linearNoData;
    private ImageView imgPrevious, imgNext;
    private ProgressBar progressBarYogas;
    private String authToken;
    /**
     * Holds "day", "week", "month" or "year". ShowMap and both arrow handlers switch on it, so it
     * must be set before either is used. It is null until the first response is parsed or a tab is
     * clicked.
     */
    private String type;
    /**
     * Inner helper that keeps one calendar cursor for week navigation; created in
     * onActivityCreated before any tab listener can use it.
     */
    Test weekHelper;

    /**
     * Every reading returned by the last successful fetch. parseYogaResponse clears and refills
     * it, and all views filter from this one list.
     */
    ArrayList<HistoryModel> historyList=new ArrayList<>();

    /**
     * Parallel to monthNumber: index i holds the English name of the month whose number is
     * monthNumber[i], so "May" at index 4 pairs with "5".
     */
    private final String[] monthName = {"January", "February",
            "March", "April", "May", "June", "July",
            "August", "September", "October", "November",
            "December"};

    /**
     * Strings passed to ShowMap in month mode. The arrow handlers pick the neighbour month by
     * indexing this array, so monthNumber[m] is the month after m and monthNumber[m - 2] the month
     * before.
     */
    private final String[] monthNumber = { "1", "2",
            "3", "4", "5", "6", "7",
            "8", "9", "10", "11",
            "12"};

    /**
     * Year and month number the month view is on. Both are 0 until the month tab is clicked. The
     * arrows change currentMonth without wrapping it, so it can drift below 1 or above 12; it is
     * only used after normalising through Calendar.
     */
    int currentYear=0;
    int currentMonth=0;

    /**
     * Today's year and English month name, set when a response is parsed; compared with the labels
     * to decide when the next arrow is greyed.
     */
    int todayYear=0;
    String todayMonthName="";
    private LineChart chart;

    /**
     * Rebuilds the chart for the period in date, read per type: "day" wants yyyy-MM-dd, "week"
     * uses the weekDates field for filtering and date only as a label, "month" wants a number 1 to
     * 12 with the year taken from currentYear, and "year" wants a four-digit year. Each drawing
     * call creates a new LineData with one set, so earlier points are replaced rather than
     * appended. When readings exist but none fall in the period, the chart is hidden and
     * linearNoData shown.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void ShowMap(ArrayList<HistoryModel> listYoga, String type, String date) {
        // A null or empty period string returns at once, leaving the chart and labels as they
        // were.
        if (!TextUtils.isEmpty(date)){
            // yearEntry collects the raw readings inside the period in every mode. weekEntries
            // holds one averaged reading per day, and monthEntries holds one averaged reading per
            // month in year mode.
            ArrayList<HistoryModel> monthEntries = new ArrayList<>();
            ArrayList<HistoryModel> weekEntries = new ArrayList<>();
            ArrayList<HistoryModel> yearEntry = new ArrayList<>();
            ArrayList<Entry> dataVals = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            // Created only when the first point is added, so a period with nothing to plot never
            // calls chart.setData.
            LineData data = null;
            switch (type){
                case "day":
                    if (listYoga.size()!=0){
                        txtDateInfo.setText(date);
                        // The year label is only visible in month mode, where the month name alone
                        // does not name the year.
                        txtYearInfo.setVisibility(View.GONE);
                        // Keeps only readings whose calendar day equals the requested day, in
                        // server order.
                        for (int i=0;i<listYoga.size();i++){
                            String tempDate=formateDate(listYoga.get(i).getTimestamp());
                            if (tempDate.equals(date)){
                                yearEntry.add(listYoga.get(i));
                            }
                        }
                        if (yearEntry.size()!=0){
                            for (int i = 0; i < yearEntry.size(); i++) {
                                dataVals.add(new Entry(i, yearEntry.get(i).getSPO2(),
                                        getActivity().getResources().getDrawable(R.drawable.ionic_ios_star)));
                            }
                        }

                        dates = new ArrayList<>();
                        if (yearEntry.size()!=0){
                            // X labels are the time of each reading. With "HH:mm a" the hour stays
                            // 24-hour and an AM/PM marker is appended, so a reading at 14:05 reads
                            // "14:05 PM". Timestamps that fail to parse get no label.
                            for (int i=0;i<yearEntry.size();i++){
                                String dateTime = yearEntry.get(i).getTimestamp();

                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                Date value=null;
                                try {
                                    value = formatter.parse(dateTime);
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm a", Locale.ENGLISH);
                                    dateTime = dateFormatter.format(value);
                                    dates.add(dateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (dates.size()!=0){
                            // IndexAxisValueFormatter maps x value i to dates.get(i), which lines
                            // up because points are given x = 0, 1, 2 in the same order.
                            chart.getXAxis().setLabelCount(dates.size());

                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));
                        }

                    }

                    // The chart is drawn only if at least one time label was produced; otherwise
                    // the no-data view replaces it.
                    if (dates.size()!=0){
                        chart.setVisibility(View.VISIBLE);
                        for (int i=0;i<yearEntry.size();i++){
                            if (data == null) {

                                data = new LineData();
                                chart.setData(data);
                            }
                            ILineDataSet set = data.getDataSetByIndex(0);

                            if (set == null) {
                                set = createSet();
                                data.addDataSet(set);
                            }
                            // Only one data set is ever added, so the count is 1, Math.random()
                            // times 1 is below 1, and r is 0.
                            int r = (int) (Math.random() * (data.getDataSetCount()));
                            set = data.getDataSetByIndex(r);
                            // The x value is the set's current entry count, so successive readings
                            // land at 0, 1, 2 and match the label indexes.
                            data.addEntry(new Entry(set.getEntryCount(), yearEntry.get(i).getSPO2()), r);
                            // Point labels show the SpO2 as a whole number, so 97.0 prints as
                            // "97".
                            data.setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    return "" + ((int) value);
                                }
                            });
                            data.notifyDataChanged();
                            // let the chart know it's data has changed

                            chart.notifyDataSetChanged();
                            // limit the number of visible entries

                            chart.setVisibleXRangeMaximum(30);
                            // The view shows at most 30 x units and scrolls so its left edge sits
                            // 7 units before the entry count. With 10 entries the left edge is at
                            // x = 3, keeping the latest points in sight.
                            chart.moveViewTo(data.getEntryCount() - 7, 10f, YAxis.AxisDependency.LEFT);

                            chart.setVisibility(View.VISIBLE);
                            linearNoData.setVisibility(View.GONE);
                            chart.getXAxis().setLabelCount(yearEntry.size());
                            chart.invalidate();
                        }
                    }else {
                        chart.setVisibility(View.GONE);
                        linearNoData.setVisibility(View.VISIBLE);
                    }
                    break;
                case "week":
                    if (listYoga.size()!=0){
                        txtDateInfo.setText(date);
                        txtYearInfo.setVisibility(View.GONE);

                        // Filters by membership in weekDates, the seven day strings set by the
                        // week tab or arrows. If those have not run, the list is empty and nothing
                        // matches.
                        for (int i=0;i<listYoga.size();i++){

                            String tempDate=formateDate(listYoga.get(i).getTimestamp());

                            if (weekDates.contains(tempDate)){
                                yearEntry.add(listYoga.get(i));
                            }

                        }
                        // Lists the week's days that have readings, in weekDates order (Sunday
                        // first). The contains check stops a day with several readings being
                        // listed twice.
                        ArrayList<String> dateString = new ArrayList<>();
                        if (yearEntry.size()!=0){
                            for (int i=0;i<weekDates.size();i++){
                                for (int j=0;j<yearEntry.size();j++){

                                    if (weekDates.get(i).equals(formateDate(yearEntry.get(j).getTimestamp())) && !dateString.contains(weekDates.get(i))){
                                        dateString.add(weekDates.get(i));
                                        Log.d("XXXXXX",weekDates.get(i));
                                    }
                                }
                            }
                        }
                        // Averages each listed day's readings and truncates to int: 96, 97 and 99
                        // sum to 292, divide to 97.33 and store 97. Every listed day came from a
                        // matching reading, so count is at least 1 and there is no division by
                        // zero.
                        if (dateString.size()!=0){
                            if (yearEntry.size()!=0){
                                for (int i=0;i<dateString.size();i++){
                                    HistoryModel yoga=new HistoryModel();
                                    float spo2=0;
                                    int count=0;
                                    for (int j=0;j<yearEntry.size();j++){
                                        if (dateString.get(i).equals(formateDate(yearEntry.get(j).getTimestamp()))){
                                            count++;
                                            spo2=spo2+yearEntry.get(j).getSPO2();
                                            // The day's stored timestamp ends as its last matching
                                            // reading; it is only used for the day/month label
                                            // below.
                                            yoga.setTimestamp(yearEntry.get(j).getTimestamp());
                                        }
                                    }
                                    yoga.setSPO2((int)(spo2/count));
                                    weekEntries.add(yoga);
                                }
                            }
                        }

                        dataVals.clear();
                        ArrayList<Entry> dataVals1 = new ArrayList<>();
                        for (int i = 0; i < weekEntries.size(); i++) {
                            dataVals1.add(new Entry(i, yearEntry.get(i).getSPO2(),
                                    getActivity().getResources().getDrawable(R.drawable.ionic_ios_star)));
                        }

                        ArrayList<String> xDates = new ArrayList<>();
                        if (weekEntries.size()!=0){
                            for (int i=0;i<weekEntries.size();i++){
                                String dateTime = weekEntries.get(i).getTimestamp();

                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                Date value=null;
                                try {
                                    value = formatter.parse(dateTime);
                                    // Week labels are day and month, such as "07/03", one per
                                    // averaged day, in the same order as the points.
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM", Locale.ENGLISH);
                                    dateTime = dateFormatter.format(value);
                                    xDates.add(dateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (xDates.size()!=0){
                            chart.getXAxis().setLabelCount(xDates.size());
                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xDates));
                        }

                        if (xDates.size()!=0){
                            // Draws one point per day with readings, using the same single-set
                            // build as the day view.
                            chart.setVisibility(View.VISIBLE);
                            for (int i=0;i<weekEntries.size();i++){

                                if (data == null) {

                                    data = new LineData();
                                    chart.setData(data);
                                }
                                ILineDataSet set = data.getDataSetByIndex(0);

                                if (set == null) {
                                    set = createSet();
                                    data.addDataSet(set);
                                }
                                int r = (int) (Math.random() * (data.getDataSetCount()));
                                set = data.getDataSetByIndex(r);
                                data.addEntry(new Entry(set.getEntryCount(), weekEntries.get(i).getSPO2()), r);
                                data.setValueFormatter(new ValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value) {
                                        return "" + ((int) value);
                                    }
                                });
                                data.notifyDataChanged();
                                // let the chart know it's data has changed

                                chart.notifyDataSetChanged();
                                // limit the number of visible entries

                                chart.setVisibleXRangeMaximum(30);
                                chart.moveViewTo(data.getEntryCount() - 7, 10f, YAxis.AxisDependency.LEFT);

                                chart.setVisibility(View.VISIBLE);
                                linearNoData.setVisibility(View.GONE);
                                chart.getXAxis().setLabelCount(weekEntries.size());
                                chart.invalidate();
                            }

                        }else {
                            chart.setVisibility(View.GONE);
                            linearNoData.setVisibility(View.VISIBLE);
                        }

                    }

                    break;

                case "year":
                    // Here date is a year string; each of the twelve months is scanned in turn and
                    // reduces to at most one averaged value.
                    if (listYoga.size()!=0){
                        ArrayList<String> dateString = new ArrayList<>();
                        txtDateInfo.setText(date);
                        txtYearInfo.setVisibility(View.GONE);

                        // average SpO2 per day, then per month
                        for (int j = 0; j < 12; j++) {

                            // A fresh Calendar is pinned to the 1st of month j in the requested
                            // year. Only its day fields matter, because the strings are formatted
                            // as yyyy-MM-dd.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, Integer.parseInt(date));
                            calendar.set(Calendar.MONTH, j);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            int curMonth = calendar.get(Calendar.MONTH);
                            DateFormat m_ISO8601Local = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            dateString.clear();
                            dateString = new ArrayList<>();
                            // Steps a day at a time until the month changes, giving 28 to 31 day
                            // strings depending on the month and leap year.
                            while (curMonth == calendar.get(Calendar.MONTH)) {
                                dateString.add(m_ISO8601Local.format(calendar.getTime()));
                                calendar.add(Calendar.DAY_OF_MONTH, 1);
                            }
                            yearEntry.clear();
                            yearEntry=new ArrayList<>();
                            // Readings whose calendar day falls in month j.
                            for (int i=0;i<listYoga.size();i++){
                                String tempDate=formateDate(listYoga.get(i).getTimestamp());
                                if (dateString.contains(tempDate)){
                                    yearEntry.add(listYoga.get(i));
                                }
                            }

                            // Distinct days of month j that have readings, in calendar order.
                            ArrayList<String> dateString1 = new ArrayList<>();
                            if (yearEntry.size()!=0){
                                for (int i=0;i<dateString.size();i++){
                                    for (int k=0;k<yearEntry.size();k++){

                                        if (dateString.get(i).equals(formateDate(yearEntry.get(k).getTimestamp())) && !dateString1.contains(dateString.get(i))){
                                            dateString1.add(dateString.get(i));
                                            Log.d("XXXXXX",dateString.get(i));
                                        }
                                    }
                                }
                            }
                            weekEntries.clear();

                            weekEntries = new ArrayList<>();
                            // Per-day averages for month j, truncated to int, computed the same
                            // way as in the week view.
                            if (dateString1.size()!=0){
                                if (yearEntry.size()!=0){
                                    for (int i=0;i<dateString1.size();i++){
                                        HistoryModel yoga=new HistoryModel();
                                        float spo2=0;
                                        int count=0;
                                        for (int k=0;k<yearEntry.size();k++){
                                            if (dateString1.get(i).equals(formateDate(yearEntry.get(k).getTimestamp()))){
                                                count++;
                                                spo2=spo2+yearEntry.get(k).getSPO2();
                                                yoga.setTimestamp(yearEntry.get(k).getTimestamp());
                                            }
                                        }
                                        yoga.setSPO2((int)(spo2/count));
                                        weekEntries.add(yoga);
                                    }
                                }
                            }


                            // The month value is the mean of the daily averages, not of the raw
                            // readings. Day A with 90 and 100 averages 95, day B with a single 99
                            // stays 99, and the month gets (95 + 99) / 2 = 97. A month with no
                            // readings adds nothing, so x positions cover only months that have
                            // data.
                            if (weekEntries.size()!=0){
                                HistoryModel yoga=new HistoryModel();
                                float spo2=0;
                                int count=0;
                                for (int k=0;k<weekEntries.size();k++){

                                    count++;
                                    spo2=spo2+weekEntries.get(k).getSPO2();
                                    yoga.setTimestamp(weekEntries.get(k).getTimestamp());
                                }
                                yoga.setSPO2((int) (spo2/count));
                                monthEntries.add(yoga);
                            }
                        }


                        if (monthEntries.size()!=0){
                            dataVals.clear();
                            ArrayList<Entry> dataVals1 = new ArrayList<>();
                            for (int i = 0; i < monthEntries.size(); i++) {
                                dataVals1.add(new Entry(i, monthEntries.get(i).getSPO2(),
                                        getResources().getDrawable(R.drawable.ionic_ios_star)));
                            }
                        }
                        ArrayList<String> xDates = new ArrayList<>();

                        // DateFormat.parse(String) reads from the start of the text and ignores
                        // the time that follows the date, so a full timestamp still yields a Date
                        // here. "MM" then turns it into a label such as "03".
                        if (monthEntries.size()!=0){
                            for (int i=0;i<monthEntries.size();i++){
                                String dateTime = monthEntries.get(i).getTimestamp();

                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                Date value=null;
                                try {
                                    value = formatter.parse(dateTime);
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat("MM", Locale.ENGLISH);
                                    dateTime = dateFormatter.format(value);
                                    xDates.add(dateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (xDates.size()!=0){
                            chart.getXAxis().setLabelCount(xDates.size());

                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xDates));
                        }

                        // Draws one point per month that has data, labelled by the month numbers
                        // built above.
                        if (xDates.size()!=0){
                            chart.setVisibility(View.VISIBLE);
                            for (int i=0;i< monthEntries.size();i++){

                                if (data == null) {

                                    data = new LineData();
                                    chart.setData(data);
                                }
                                ILineDataSet set = data.getDataSetByIndex(0);

                                if (set == null) {
                                    set = createSet();
                                    data.addDataSet(set);
                                }
                                int r = (int) (Math.random() * (data.getDataSetCount()));
                                set = data.getDataSetByIndex(r);
                                data.addEntry(new Entry(set.getEntryCount(), monthEntries.get(i).getSPO2()), r);
                                data.setValueFormatter(new ValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value) {
                                        return "" + ((int) value);
                                    }
                                });
                                data.notifyDataChanged();
                                // let the chart know it's data has changed

                                chart.notifyDataSetChanged();
                                // limit the number of visible entries

                                chart.setVisibleXRangeMaximum(30);
                                chart.moveViewTo(data.getEntryCount() - 7, 10f, YAxis.AxisDependency.LEFT);

                                chart.setVisibility(View.VISIBLE);
                                linearNoData.setVisibility(View.GONE);
                                chart.getXAxis().setLabelCount(monthEntries.size());
                                chart.invalidate();
                            }

                        }else {
                            chart.setVisibility(View.GONE);
                            linearNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    break;

                case "month":
                    // Here date is a month number from "1" to "12"; the year comes from the
                    // currentYear field, which the month tab and arrows keep in step.
                    if (listYoga.size()!=0){
                        ArrayList<String> dateString = new ArrayList<>();

                        Calendar calendar = Calendar.getInstance();

                        SimpleDateFormat parseddate = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                        int selectedMonth= Integer.parseInt(date);

                        calendar.set(Calendar.YEAR, currentYear);
                        calendar.set(Calendar.MONTH, selectedMonth - 1);
                        txtYearInfo.setVisibility(View.VISIBLE);
                        txtYearInfo.setText(String.valueOf(currentYear));
                        // Month name comes from the 1-based number: "5" gives monthName[4], "May".
                        txtDateInfo.setText(monthName[Integer.parseInt(date) - 1]);

                        // When the view is on today's month and year there is nothing later to
                        // show, so the next arrow is greyed.
                        if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName) && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))){
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                        }

                        Calendar calendar1 = Calendar.getInstance();
                        Date currentDate = calendar1.getTime();

                        // calendar2 refers to the same Calendar object as calendar1; it is reset
                        // to the 1st of the chosen month before the day list is built.
                        Calendar calendar2 = calendar1;
                        calendar2.setTime(currentDate);
                        calendar2.set(Calendar.YEAR, currentYear);
                        calendar2
                                .set(Calendar.MONTH, Integer.parseInt(date) - 1);
                        calendar2.set(Calendar.DAY_OF_MONTH, 1);

                        int currentMonth = calendar2.get(Calendar.MONTH);
                        DateFormat df_medium_us = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                        // Collects every day of the chosen month as yyyy-MM-dd, from the 1st until
                        // the month rolls over.
                        while (currentMonth == calendar2.get(Calendar.MONTH)) {
                            dateString.add(df_medium_us.format(calendar2.getTime()));
                            calendar2.add(Calendar.DAY_OF_MONTH, 1);
                        }


                        // Readings whose day falls in the chosen month.
                        for (int i=0;i<listYoga.size();i++){
                            String tempDate=formateDate(listYoga.get(i).getTimestamp());
                            if (dateString.contains(tempDate)){
                                yearEntry.add(listYoga.get(i));
                            }
                        }
                        // Distinct days with readings, in calendar order; the same list drives
                        // both the averages and the labels, so point i and label i refer to the
                        // same day.
                        ArrayList<String> ya = new ArrayList<>();

                        if (yearEntry.size()!=0){
                            for (int i=0;i<dateString.size();i++){
                                for (int k=0;k<yearEntry.size();k++){

                                    if (dateString.get(i).equals(formateDate(yearEntry.get(k).getTimestamp())) && !ya.contains(dateString.get(i))){
                                        ya.add(dateString.get(i));
                                        Log.d("XXXXXX",dateString.get(i));
                                    }
                                }
                            }
                        }
                        weekEntries.clear();

                        weekEntries = new ArrayList<>();
                        // One truncated average per listed day, computed the same way as in the
                        // week view.
                        if (ya.size()!=0){
                            if (yearEntry.size()!=0){
                                for (int i=0;i<ya.size();i++){
                                    HistoryModel yoga=new HistoryModel();
                                    float spo2=0;
                                    int count=0;
                                    for (int k=0;k<yearEntry.size();k++){
                                        if (ya.get(i).equals(formateDate(yearEntry.get(k).getTimestamp()))){
                                            count++;
                                            spo2=spo2+yearEntry.get(k).getSPO2();
                                            yoga.setTimestamp(yearEntry.get(k).getTimestamp());
                                        }
                                    }
                                    yoga.setSPO2((int)(spo2/count));
                                    weekEntries.add(yoga);
                                }
                            }
                        }

                        dataVals.clear();
                        ArrayList<Entry> dataVals1 = new ArrayList<>();
                        for (int i = 0; i < weekEntries.size(); i++) {
                            dataVals1.add(new Entry(i, yearEntry.get(i).getSPO2(),
                                    getActivity().getResources().getDrawable(R.drawable.ionic_ios_star)));
                        }
                        ArrayList<String> xDates = new ArrayList<>();
                        // Labels are the two-digit day of month, so a reading on the 7th shows
                        // "07".
                        if (ya.size()!=0){
                            for (int i=0;i<ya.size();i++){
                                String dateTime = ya.get(i);

                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                Date value=null;
                                try {
                                    value = formatter.parse(dateTime);
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat("dd", Locale.ENGLISH);
                                    dateTime = dateFormatter.format(value);
                                    xDates.add(dateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (xDates.size()!=0){
                            chart.getXAxis().setLabelCount(xDates.size());
                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xDates));
                        }

                        // Draws one point per day with readings, using the same single-set build
                        // as the other views.
                        if (xDates.size()!=0){
                            chart.setVisibility(View.VISIBLE);
                            for (int i=0;i<weekEntries.size();i++){

                                if (data == null) {

                                    data = new LineData();
                                    chart.setData(data);
                                }
                                ILineDataSet set = data.getDataSetByIndex(0);

                                if (set == null) {
                                    set = createSet();
                                    data.addDataSet(set);
                                }
                                int r = (int) (Math.random() * (data.getDataSetCount()));
                                set = data.getDataSetByIndex(r);
                                data.addEntry(new Entry(set.getEntryCount(), weekEntries.get(i).getSPO2()), r);
                                data.setValueFormatter(new ValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value) {
                                        return "" + ((int) value);
                                    }
                                });
                                data.notifyDataChanged();
                                // let the chart know it's data has changed

                                chart.notifyDataSetChanged();
                                // limit the number of visible entries

                                chart.setVisibleXRangeMaximum(30);
                                chart.moveViewTo(data.getEntryCount() - 7, 10f, YAxis.AxisDependency.LEFT);

                                chart.setVisibility(View.VISIBLE);
                                linearNoData.setVisibility(View.GONE);
                                chart.getXAxis().setLabelCount(weekEntries.size());
                                chart.invalidate();
                            }

                        }else {
                            chart.setVisibility(View.GONE);
                            linearNoData.setVisibility(View.VISIBLE);
                        }

                    }
            }

            // Styling applied after every mode, even when the chart is hidden: no legend, no grid
            // lines on the left or x axis, and x padding of one unit before the first point and
            // half a unit after the last.
            chart.getLegend().setEnabled(false);
            chart.getAxisLeft().setDrawGridLines(false);
            chart.getXAxis().setDrawGridLines(false);
            chart.getXAxis().setSpaceMin(1);
            chart.getXAxis().setSpaceMax((float) (0.5));

            chart.invalidate();
        }

    }

    /**
     * Builds the single line set ShowMap plots into: a red line with matching circles, a grey
     * highlight, plotted against the left axis (the only axis enabled), with value text at 10.
     */
    private LineDataSet createSet() {

        LineDataSet set = new LineDataSet(null, "SpO2");
        set.setLineWidth(2.5f);
        set.setCircleRadius(4.5f);
        set.setColor(Color.rgb(240, 99, 99));
        set.setCircleColor(Color.rgb(240, 99, 99));
        set.setHighLightColor(Color.rgb(190, 190, 190));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setValueTextSize(10f);

        return set;
    }

    /**
     * Cuts a "yyyy-MM-dd HH:mm:ss" timestamp down to its yyyy-MM-dd day, the key every filter
     * compares on. Text that does not parse prints a stack trace and returns null.
     */
    private String formateDate(String dateTime) {
        String retDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date value;
        try {
            value = formatter.parse(dateTime);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            dateTime = dateFormatter.format(value);
            retDate = dateTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retDate;
    }
    /**
     * Starts a fetch only when a connection is present and the fragment is attached. The progress
     * bar is shown first, and getYogas or parseYogaResponse hides it when the call ends.
     */
    private void getYogaList(){
        if (CheckInternetConnection.checkInternetConnection(getActivity())){
            if (isFragmentUIActive()){
                progressBarYogas.setVisibility(View.VISIBLE);
                getYogas();
            }
        }else {
            if (isFragmentUIActive()){
                progressBarYogas.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the SpO2 history request asynchronously with the language parameters and the stored
     * authToken. Each callback checks isFragmentUIActive first, because the reply can arrive after
     * the fragment has been removed.
     */
    private void getYogas(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.resultHistorySpO2(prepareRequestBody(),authToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    if (isFragmentUIActive()){
                        try {
                            // The body is read once as a string. Any exception while reading it or
                            // from parseYogaResponse only hides the progress bar.
                            String response1 = response.body().string();
                            parseYogaResponse(response1);

                        } catch (Exception e) {
                            progressBarYogas.setVisibility(View.GONE);
                        }
                    }
                }
                else{
                    // Unsuccessful HTTP replies show the same no-internet message as connection
                    // failures.
                    if (isFragmentUIActive()){
                        progressBarYogas.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (isFragmentUIActive()){
                    progressBarYogas.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates the fragment with no arguments; all state is set up in onCreateView and
     * onActivityCreated.
     */
    public static OxygenHistoryFragment newInstance() {
        return new OxygenHistoryFragment();
    }

    /**
     * Turns the JSON reply into HistoryModel objects, then draws today's day view. Nothing happens
     * for a null or empty reply. If status is not "success", historyList keeps its old contents,
     * but the progress bar is still hidden and today is still drawn.
     */
    private void parseYogaResponse(String response) {
        try {
            if (response != null && !response.equals("")) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("success")){
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Cleared before refilling so that a repeated fetch replaces the readings
                    // instead of doubling them.
                    historyList.clear();
                    for (int i =0;i<jsonArray.length();i++){
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        HistoryModel history=new HistoryModel();
                        history.setAyurid(jsonObject1.getString("ayurid"));
                        history.setUserid(jsonObject1.getString("userid"));
                        history.setVikriti(jsonObject1.getString("vikriti"));
                        history.setSparshna(jsonObject1.getString("sparshna"));
                        history.setDeviation(jsonObject1.getString("deviation"));
                        history.setTimestamp(jsonObject1.getString("timestamp"));
                        // The "sparshna" field is itself a JSON string; its "SPO2" value is the
                        // number the chart plots.
                        String sparshna = jsonObject1.getString("sparshna");
                        JSONObject jObj;
                        {
                            // Parsed in its own try, so a record whose sparshna is not valid JSON
                            // is still added, just without setSPO2 being called, and the loop goes
                            // on.
                            try {
                                jObj = new JSONObject(sparshna);
                                history.setSPO2(jObj.getInt("SPO2"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        historyList.add(history);
                    }
                }
                progressBarYogas.setVisibility(View.GONE);
                // Records today's year and month name for the next-arrow checks, then draws today
                // in day mode.
                Date currentTime = Calendar.getInstance().getTime();

                SimpleDateFormat dateFormatterDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                SimpleDateFormat monthFormatter = new SimpleDateFormat("MMMM", Locale.ENGLISH);

                String date = dateFormatterDate.format(currentTime);
                todayYear = Integer.parseInt(yearFormatter.format(currentTime));
                todayMonthName = monthFormatter.format(currentTime);

                // type is reset to "day" so the arrows act on the view just drawn.
                type = "day";
                ShowMap(historyList,"day", date);
                ShowMap(historyList, type,date);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends language_id "2" when the stored language is "hi" and "1" for anything else, including
     * the default "en".
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> params = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String selectedLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        if (selectedLanguage.equals("hi"))
            params.put("language_id", "2");
        else
            params.put("language_id", "1");
        return params;
    }

    /**
     * True only while the fragment is added, not detached and not being removed; every UI update
     * after an async step is guarded by it.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Seven yyyy-MM-dd strings of the week being drawn, Sunday first. They are replaced by the
     * week tab and by both arrows in week mode, and read by ShowMap's week case.
     */
    ArrayList<String> weekDates=new ArrayList<>();

    /**
     * Runs after onCreateView, so every view field is bound. It reads the auth token, configures
     * the chart once, starts the first fetch and wires up the tab and arrow listeners.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SharedPreferences sp = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // authToken falls back to an empty string when no token has been stored.
        authToken = sp.getString("auth_token", "");

        // Created before any listener is set, because the week tab and arrows call it.
        weekHelper = new Test();

        chart.setBackgroundColor(Color.WHITE);

        // no description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(chart);
        // Points tapped on the chart show the custom marker layout.
        chart.setMarker(mv);

        // enable scaling and dragging

        chart.setDragEnabled(true);
        // Dragging and scaling are needed because ShowMap limits the visible x range to 30 units.
        chart.setScaleEnabled(true);

        // force pinch zoom along both axis
        chart.setPinchZoom(true);

        XAxis xAxis;
        {   // // X-Axis Style // //
            xAxis = chart.getXAxis();

            // X labels are drawn under the plot.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        }

        YAxis yAxis;
        {   // // Y-Axis Style // //
            yAxis = chart.getAxisLeft();

            // disable dual axis (only use LEFT axis)
            chart.getAxisRight().setEnabled(false);
            chart.getAxisRight().setDrawLabels(false);

            // axis range
            yAxis.setAxisMaximum(100f);
            yAxis.setAxisMinimum(70f);
        }

        // The first fetch only starts while the fragment is attached.
        if (isFragmentUIActive()){
            getYogaList();
        }

        // Day tab: highlights itself, clears the other tabs and draws today.
        txtDay.setOnClickListener(view -> {
            try {
                // type is set before ShowMap and before any arrow click, since both branch on it.
                type="day";
                txtDay.setBackground(this.getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
                txtWeek.setBackground(null);
                txtMonth.setBackground(null);
                txtYear.setBackground(null);
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String date = formatter.format(currentTime);
                // Today is the latest day, so next is greyed and previous enabled.
                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));
                ShowMap(historyList, type,date);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        });

        // Week tab: draws the current Sunday-to-Saturday week and resets the helper cursor,
        // discarding any earlier arrow stepping.
        txtWeek.setOnClickListener(view -> {
            try {
                type="week";
                txtWeek.setBackground(this.getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
                txtDay.setBackground(null);
                txtMonth.setBackground(null);
                txtYear.setBackground(null);

                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));

                // getCurrentWeek moves the helper cursor to this week's Sunday, returns the seven
                // days and leaves the cursor on the following Sunday.
                String[] currentWeekDays = weekHelper.getCurrentWeek();
                weekDates.clear();
                weekDates = new ArrayList<>(Arrays.asList(currentWeekDays));
                // The label is the first and last day of weekDates, indexes 0 and 6.
                ShowMap(historyList, type,String.format("%s - %s",weekDates.get(0),weekDates.get(6)));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        });

        // Month tab: resets currentYear and currentMonth to today and draws this month, so arrow
        // stepping restarts from now.
        txtMonth.setOnClickListener(view -> {
            try {
                type="month";
                txtMonth.setBackground(this.getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
                txtDay.setBackground(null);
                txtWeek.setBackground(null);
                txtYear.setBackground(null);
                Date currentTime = Calendar.getInstance().getTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentTime);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                SimpleDateFormat monthFormatter = new SimpleDateFormat("MM", Locale.ENGLISH);

                String date = formatter.format(currentTime);
                currentYear = Integer.parseInt(yearFormatter.format(currentTime));
                currentMonth = Integer.parseInt(monthFormatter.format(currentTime));

                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));
                // This check reads the label before ShowMap updates it; ShowMap's month case
                // repeats the check after setting the new label.
                if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName) && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))){
                    imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                }


                int cMonth = calendar.get(Calendar.MONTH);

                // Calendar months start at 0, so the +1 turns May (4) into the "5" that ShowMap
                // expects.
                ShowMap(historyList, type, String.valueOf(cMonth+1));
            } catch (Resources.NotFoundException | NumberFormatException e) {
                e.printStackTrace();
            }
        });

        // Year tab: draws the current year with next greyed, since no later year exists.
        txtYear.setOnClickListener(view -> {
            try {
                type="year";
                txtYear.setBackground(this.getActivity().getResources().getDrawable(R.drawable.selected_tab_bg));
                txtDay.setBackground(null);
                txtWeek.setBackground(null);
                txtMonth.setBackground(null);
                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));
                ShowMap(historyList, type,String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        });

        // Previous arrow: steps one period back, in the unit chosen by type.
        imgPrevious.setOnClickListener(view -> {
            switch (type){
                case "day":
                    try {
                        // Parses the label written by the day view. Calendar.add rolls over month
                        // and year ends, so going back from the 1st lands on the last day of the
                        // month before.
                        String dateString = txtDateInfo.getText().toString().trim();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = formatter.parse(dateString);
                        Calendar tomorrow = Calendar.getInstance();
                        tomorrow.setTime(date);

                        tomorrow.add(Calendar.DATE, -1);
                        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        String tomorrowAsString = formatter.format(tomorrow.getTime());
                        // After stepping back there is always a newer day, so next is enabled.
                        imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                        ShowMap(historyList,type, tomorrowAsString);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case "week":
                    try {
                        weekDates.clear();
                        // After a week is drawn, the helper cursor sits on the Sunday after it.
                        // getPreviousWeek steps back 14 days to the Sunday before the shown week
                        // and returns that week.
                        weekDates= new ArrayList<>(Arrays.asList(weekHelper.getPreviousWeek()));

                        String dateString = weekDates.get(0);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = formatter.parse(dateString);
                        Calendar tomorrow = Calendar.getInstance();
                        tomorrow.setTime(date);

                        tomorrow.add(Calendar.DATE, -1);
                        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        String tomorrowAsString = formatter.format(tomorrow.getTime());
                        imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                        // Draws the earlier week; its first and last days become the label.
                        ShowMap(historyList, type,String.format("%s - %s",weekDates.get(0),weekDates.get(6)));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case "month":
                    try {
                        // Turns the shown month name back into its number; a name that matches
                        // nothing leaves "1".
                        String monthText = txtDateInfo.getText().toString().trim();
                        String monthNumberString=monthNumber[0];
                        for (int i = 0; i <monthName.length ; i++) {
                            if (monthName[i].equals(monthText)){

                                monthNumberString=monthNumber[i];
                            }
                        }
                        // The currentMonth field is normalised through Calendar, so an
                        // out-of-range field still gives a month from 1 to 12. A field of 0
                        // becomes MONTH -1, which rolls to December, so the local value is 12.
                        Date currentTime = Calendar.getInstance().getTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(currentTime);
                        calendar.set(Calendar.YEAR, currentYear);
                        calendar.set(Calendar.MONTH, currentMonth - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);

                        int currentMonth = calendar.get(Calendar.MONTH) + 1;

                        // When the field stands for January, the view wraps to December of the
                        // year before. currentYear is lowered before ShowMap runs, because the
                        // month case reads it.
                        if (currentMonth == 1) {
                            currentYear -= 1;
                            OxygenHistoryFragment.this.currentMonth -= 1;
                            calendar.set(Calendar.YEAR, currentYear);
                            calendar.set(Calendar.MONTH, OxygenHistoryFragment.this.currentMonth);
                            // With chartMonth "13", 13 - 1 > 0 holds and monthNumber[11] is "12",
                            // so December is drawn. 13 - 2 is 11, not 0, so the next arrow is then
                            // enabled.
                            String chartMonth = "13";
                            if (TextUtils.isEmpty(chartMonth)){
                                return;
                            }
                            if (Integer.parseInt(chartMonth) - 1 > 0) {
                                ShowMap(historyList, type,monthNumber[Integer.parseInt(chartMonth) - 2]);
                            }
                            if (Integer.parseInt(chartMonth) - 2 == 0){
                                return;
                            }
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));

                        } else {
                            if (TextUtils.isEmpty(monthNumberString)){
                                return;
                            }
                            // The field is lowered in step with the label. ShowMap gets
                            // monthNumber[m - 2], so a shown "5" draws monthNumber[3], "4".
                            OxygenHistoryFragment.this.currentMonth -= 1;
                            if (Integer.parseInt(monthNumberString) - 1 > 0) {
                                ShowMap(historyList, type,monthNumber[Integer.parseInt(monthNumberString) - 2]);
                            }
                            // When the shown month was February, this returns before next is
                            // re-enabled.
                            if (Integer.parseInt(monthNumberString) - 2 == 0){
                                return;
                            }
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                        }

                    } catch (NumberFormatException | Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case "year":
                    try {
                        // The shown year minus one is drawn; there is no lower limit.
                        String yearText = txtDateInfo.getText().toString().trim();
                        if (!TextUtils.isEmpty(yearText)) {
                            int currentYear = Integer.parseInt(yearText) - 1;
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            ShowMap(historyList, type, String.valueOf(currentYear));
                        }
                    } catch (NumberFormatException | Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });

        // Next arrow: steps one period forward, in the unit chosen by type, and stops at the
        // present.
        imgNext.setOnClickListener(view -> {
            switch (type){
                case "day":
                    try {
                        String dateString = txtDateInfo.getText().toString().trim();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = formatter.parse(dateString);
                        Calendar tomorrow = Calendar.getInstance();
                        Calendar calendar2 = Calendar.getInstance();
                        tomorrow.setTime(date);
                        calendar2.setTime(date);


                        // tomorrow is the day to draw, and calendar2 is the day after that. Both
                        // are midnight values. If the shown day is two days ago, yesterday is
                        // drawn; calendar2 is today's midnight, not after now, so next stays
                        // active. If the shown day is yesterday, today is drawn and calendar2 is
                        // tomorrow's midnight, so next is greyed.
                        tomorrow.add(Calendar.DATE, 1);
                        calendar2.add(Calendar.DATE, 2);
                        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        String tomorrowAsString = formatter.format(tomorrow.getTime());
                        // A day whose midnight is still ahead is not drawn.
                        if (!tomorrow.getTime().after(new Date())) {
                            ShowMap(historyList, type, tomorrowAsString);
                        }
                        if (calendar2.getTime().after(new Date())) {
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                        } else {
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case "week":
                    try {

                        weekDates.clear();
                        // The helper cursor already sits on the Sunday after the shown week, so
                        // getNextWeek returns the following week and moves the cursor on by seven
                        // days.
                        weekDates= new ArrayList<>(Arrays.asList(weekHelper.getNextWeek()));

                        String dateString = weekDates.get(0);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = formatter.parse(dateString);
                        Calendar tomorrow = Calendar.getInstance();
                        Calendar calendar2 = Calendar.getInstance();
                        tomorrow.setTime(date);
                        calendar2.setTime(date);

                        // tomorrow is the new week's Monday and decides whether it is drawn.
                        // calendar2 is the Sunday after that week and decides whether next stays
                        // active.
                        tomorrow.add(Calendar.DATE, 1);
                        calendar2.add(Calendar.DATE, 7);
                        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        String tomorrowAsString = formatter.format(tomorrow.getTime());
                        if (tomorrow.getTime().after(new Date())) {
                            // step the helper back so it stays on the shown week
                            String[] currentWeekDays1 = weekHelper.getPreviousWeek();

                        } else {
                            ShowMap(historyList, type,String.format("%s - %s",weekDates.get(0),weekDates.get(6)));
                        }
                        if (calendar2.getTime().after(new Date())) {
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                        } else {
                            imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case "month":
                    try {
                        // Turns the shown month name back into its number; a name that matches
                        // nothing leaves "1".
                        String monthText = txtDateInfo.getText().toString().trim();
                        String monthNumberString=monthNumber[0];
                        for (int i = 0; i <monthName.length ; i++) {
                            if (monthName[i].equals(monthText)){

                                monthNumberString=monthNumber[i];
                            }
                        }
                        // The calendar month is set to the field plus 1 in Calendar's 0-based
                        // counting, so the local value is the field plus 2, normalised. A field of
                        // 5 sets MONTH 6, July, and gives 7.
                        Date currentTime = Calendar.getInstance().getTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(currentTime);
                        calendar.set(Calendar.YEAR, currentYear);
                        calendar.set(Calendar.MONTH, currentMonth + 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        int currentMonth = calendar.get(Calendar.MONTH) + 1;
                        if (TextUtils.isEmpty(monthNumberString)){
                            return;
                        }
                        // December wraps: "12" becomes "0" and currentYear moves forward, unless
                        // the shown December is today's month. The month shown next is then
                        // monthNumber[0] = "1", January.
                        if (monthNumberString.equalsIgnoreCase("12")){
                            monthNumberString="0";
                            if (!(monthText.equalsIgnoreCase(todayMonthName) && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear)))){
                                currentYear += 1;
                            }
                        }

                        // When that local value equals the shown month number, this branch
                        // advances both year and month; otherwise the else branch advances only
                        // the month.
                        if (currentMonth == Integer.parseInt(monthNumberString)) {
                            int nextMonthValueString =Integer.parseInt(monthNumberString) + 1;

                            if ( nextMonthValueString<= 12) {
                                // Already on today's month and year: next is greyed and nothing is
                                // drawn.
                                if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName) && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))){
                                    imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                                }else {
                                    currentYear += 1;
                                    OxygenHistoryFragment.this.currentMonth += 1;
                                    calendar.set(Calendar.YEAR, currentYear);
                                    calendar.set(Calendar.MONTH, OxygenHistoryFragment.this.currentMonth);
                                    // nextMonthValueString is the following month number, and
                                    // monthNumber[n - 1] is its string, so a shown "4" draws "5".
                                    ShowMap(historyList, type,monthNumber[nextMonthValueString-1]);
                                }
                            }
                            // A shown month of 11 returns here, before previous is re-enabled.
                            if (Integer.parseInt(monthNumberString) + 2 == 13){
                                return;
                            }
                            imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));
                        } else {
                            if (Integer.parseInt(monthNumberString) + 1 <= 12) {
                                // On today's month only the arrow is greyed. Otherwise the field
                                // moves on and monthNumber[m] is drawn, so a shown "4" draws "5".
                                if (txtDateInfo.getText().toString().trim().equalsIgnoreCase(todayMonthName) && txtYearInfo.getText().toString().trim().equalsIgnoreCase(String.valueOf(todayYear))){
                                    imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                                }else {
                                    OxygenHistoryFragment.this.currentMonth += 1;
                                    ShowMap(historyList, type,monthNumber[Integer.parseInt(monthNumberString) + 1 - 1]);
                                }
                            }
                            // A shown month of 11 returns here, before previous is re-enabled.
                            if (Integer.parseInt(monthNumberString) + 2 == 13){
                                return;
                            }
                            imgPrevious.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_previous_active));
                        }

                    } catch (NumberFormatException | Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case "year":
                    try {
                        String yearText = txtDateInfo.getText().toString().trim();
                        if (!TextUtils.isEmpty(yearText)) {
                            // The next year is drawn only if it is not later than the current
                            // calendar year.
                            int currentYear = Integer.parseInt(yearText) + 1;

                            if (currentYear <= Calendar.getInstance().get(Calendar.YEAR)) {
                                ShowMap(historyList, type, String.valueOf(currentYear));
                            }
                            // Next stays active only while the newly drawn year is earlier than
                            // the current year. If C is the current year, showing C-2 draws C-1
                            // and stays active; showing C-1 draws C and greys the arrow.
                            if (Integer.parseInt(yearText) + 2 <= Calendar.getInstance().get(Calendar.YEAR)) {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_active));
                            } else {
                                imgNext.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_next_inactive));
                            }
                        }
                    } catch (NumberFormatException | Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }

    /**
     * Applies the stored language, defaulting to "en", through AppConstants before inflating. It
     * then binds every view field that onActivityCreated and ShowMap use; those fields stay null
     * until this runs.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String selectedLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), selectedLanguage);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_history_oxygen, container, false);
        txtDateInfo = view.findViewById(R.id.txtDateInfo);
        txtYearInfo = view.findViewById(R.id.txtYearInfo);
        txtDay = view.findViewById(R.id.txtDay);
        txtWeek = view.findViewById(R.id.txtWeek);
        txtMonth = view.findViewById(R.id.txtMonth);
        txtYear = view.findViewById(R.id.txtYear);
        linearNoData = view.findViewById(R.id.linearNoData);
        chart = view.findViewById(R.id.chart1);
        imgPrevious = view.findViewById(R.id.imgPrevious);
        imgNext = view.findViewById(R.id.imgNext);
        progressBarYogas = view.findViewById(R.id.progressBarYogas);
        return view;
    }

    /**
     * Week cursor over one shared Calendar. getCurrentWeek must run first, because it creates the
     * calendar that the other two methods move. Each returned week is seven yyyy-MM-dd strings,
     * Sunday first.
     */
    public class Test {
        private Calendar calendar;

        public  String[] getCurrentWeek() {
            calendar = Calendar.getInstance();
            // With Sunday as first day of the week, setting DAY_OF_WEEK to SUNDAY moves the cursor
            // to the Sunday that starts the current week.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            return getNextWeek();
        }

        /**
         * Formats seven consecutive days from the cursor and leaves the cursor one day past the
         * last, on the next Sunday, ready for the next call.
         */
        public String[] getNextWeek() {
            String[] days = new String[7];
            DateFormat m_ISO8601Local = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            for (int i = 0; i < 7; i++) {
                days[i] = m_ISO8601Local.format(calendar.getTime()).toString();
                calendar.add(Calendar.DATE, 1);
            }
            return days;
        }

        /**
         * Steps back two weeks from the Sunday after the shown week, which lands on the Sunday
         * before it, and then returns that week, leaving the cursor on the shown week's Sunday.
         */
        public String[] getPreviousWeek() {
            calendar.add(Calendar.DATE, -14);
            return getNextWeek();
        }
    }

    /**
     * Only logs the chosen entry, the visible x range and the chart's x and y limits; selection
     * does not change any fragment state.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    /**
     * Called when a selection is cleared; it only writes a log line.
     */
    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }


}
