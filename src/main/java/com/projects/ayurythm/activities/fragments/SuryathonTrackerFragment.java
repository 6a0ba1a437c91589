/*
 * Keeps every fetched record in two parallel lists and redraws the chart from them whenever the
 * period changes. onCreateView sets up the chart and the buttons, selects the day tab and then
 * starts one request. selectPeriod resets period and periodStart, and the arrow buttons move
 * periodStart by whole periods. showPeriod is the single drawing path: it reads period,
 * periodStart and both lists, so it runs after each of those changes. getTracker fetches
 * asynchronously, parseTracker replaces the lists, and showPeriod then redraws.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.FragmentSuryathonTrackerBinding;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Suryathon tracker of the result history: the Surya Namaskar rounds the server holds for the
 * user ("get_surya_thon_tracker/", records {"timestamp": "yyyy-MM-dd HH:mm:ss", "count": n}),
 * drawn as a line for one day (each record), week or month (rounds per day) or year (rounds per
 * month). The tabs choose the period, starting from the current one; previous and next step
 * through periods, next only up to the current one.
 */
public class SuryathonTrackerFragment extends Fragment {

    /**
     * Set in onCreateView; the network callbacks use it only after checking isFragmentUIActive.
     */
    private FragmentSuryathonTrackerBinding binding;
    /**
     * Read once per onCreateView from the app's shared preferences, and an empty string when no
     * token is saved; it is sent with the tracker request.
     */
    private String authToken;
    /**
     * Parallel with recordCounts: index i of both lists describes the same record, and
     * parseTracker always adds to both together.
     */
    private final List<Date> recordTimes = new ArrayList<>();
    private final List<Integer> recordCounts = new ArrayList<>();
    /**
     * The length of a period as a Calendar field: DATE, WEEK_OF_YEAR, MONTH or YEAR.
     */
    private int period = Calendar.DATE;
    /**
     * Midnight at the start of the period shown, aligned by selectPeriod to a day, a Sunday, the
     * first of a month or the first of a year.
     */
    private Calendar periodStart;

    public static SuryathonTrackerFragment newInstance() {
        return new SuryathonTrackerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        binding = FragmentSuryathonTrackerBinding.inflate(inflater, container, false);
        authToken = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");

        // The left axis starts at 0 so that a period of zero rounds sits on the baseline, and the
        // right axis is hidden because the data set plots against the left one.
        binding.chart1.setBackgroundColor(Color.WHITE);
        binding.chart1.getDescription().setEnabled(false);
        binding.chart1.getLegend().setEnabled(false);
        binding.chart1.setDrawGridBackground(false);
        binding.chart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.chart1.getXAxis().setDrawGridLines(false);
        binding.chart1.getAxisLeft().setDrawGridLines(false);
        binding.chart1.getAxisLeft().setAxisMinimum(0f);
        binding.chart1.getAxisRight().setEnabled(false);

        binding.txtDay.setOnClickListener(view -> selectPeriod(binding.txtDay, Calendar.DATE));
        binding.txtWeek.setOnClickListener(view -> selectPeriod(binding.txtWeek, Calendar.WEEK_OF_YEAR));
        binding.txtMonth.setOnClickListener(view -> selectPeriod(binding.txtMonth, Calendar.MONTH));
        binding.txtYear.setOnClickListener(view -> selectPeriod(binding.txtYear, Calendar.YEAR));
        // There is no lower bound here: each press moves back one whole period of the current
        // length, for example from the first of a month to the first of the month before.
        binding.imgPrevious.setOnClickListener(view -> {
            periodStart.add(period, -1);
            showPeriod();
        });
        binding.imgNext.setOnClickListener(view -> {
            // Next is ignored while the period shown is the current one, so no future period can
            // be reached.
            if (!isCurrentPeriod()) {
                periodStart.add(period, 1);
                showPeriod();
            }
        });

        // This first draw happens while the lists are still empty, so the no-data view shows until
        // the reply arrives and getTracker redraws.
        selectPeriod(binding.txtDay, Calendar.DATE);
        getTracker();
        return binding.getRoot();
    }

    /**
     * Marks the tab and shows the current period of that length.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void selectPeriod(TextView tab, int period) {
        // Stored before showPeriod runs, because showPeriod and isCurrentPeriod both read it.
        this.period = period;
        for (TextView each : new TextView[]{binding.txtDay, binding.txtWeek, binding.txtMonth, binding.txtYear}) {
            each.setBackground(each == tab ? getResources().getDrawable(R.drawable.selected_tab_bg) : null);
        }
        // A fresh Calendar set to now, so switching tabs always returns to the current period of
        // the new length.
        periodStart = Calendar.getInstance();
        // Weeks run from Sunday, as in the other history screens.
        periodStart.setFirstDayOfWeek(Calendar.SUNDAY);
        periodStart.set(Calendar.HOUR_OF_DAY, 0);
        periodStart.set(Calendar.MINUTE, 0);
        periodStart.set(Calendar.SECOND, 0);
        periodStart.set(Calendar.MILLISECOND, 0);
        if (period == Calendar.WEEK_OF_YEAR) {
            // This moves back to the Sunday of the same week; a Wednesday becomes the Sunday three
            // days earlier.
            periodStart.set(Calendar.DAY_OF_WEEK, periodStart.getFirstDayOfWeek());
        } else if (period == Calendar.MONTH) {
            periodStart.set(Calendar.DAY_OF_MONTH, 1);
        } else if (period == Calendar.YEAR) {
            // The first day of the current year, at midnight.
            periodStart.set(Calendar.DAY_OF_YEAR, 1);
        }
        showPeriod();
    }

    /**
     * True when the period shown ends at or after now. For example, if today is shown, next is
     * tomorrow's midnight, which is not before now, so the result is true.
     */
    private boolean isCurrentPeriod() {
        Calendar next = (Calendar) periodStart.clone();
        next.add(period, 1);
        return !next.getTime().before(new Date());
    }

    /**
     * Draws the records of the period shown, or the no-data view when it has none.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPeriod() {
        // This is an exclusive end: a record belongs to the period when periodStart <= time <
        // periodEnd.
        Calendar periodEnd = (Calendar) periodStart.clone();
        periodEnd.add(period, 1);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        binding.txtYearInfo.setVisibility(View.GONE);
        if (period == Calendar.DATE) {
            binding.txtDateInfo.setText(dayFormat.format(periodStart.getTime()));
        } else if (period == Calendar.WEEK_OF_YEAR) {
            // The week label shows its last included day, which is the day before periodEnd: a
            // week from Sunday is labelled through the Saturday.
            Calendar lastDay = (Calendar) periodEnd.clone();
            lastDay.add(Calendar.DATE, -1);
            binding.txtDateInfo.setText(String.format("%s - %s", dayFormat.format(periodStart.getTime()), dayFormat.format(lastDay.getTime())));
        } else if (period == Calendar.MONTH) {
            binding.txtDateInfo.setText(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(periodStart.getTime()));
            binding.txtYearInfo.setText(String.valueOf(periodStart.get(Calendar.YEAR)));
            binding.txtYearInfo.setVisibility(View.VISIBLE);
        } else {
            binding.txtDateInfo.setText(String.valueOf(periodStart.get(Calendar.YEAR)));
        }
        // The next arrow looks inactive exactly when the imgNext handler would ignore a press.
        binding.imgNext.setImageDrawable(getResources().getDrawable(isCurrentPeriod() ? R.drawable.ic_next_inactive : R.drawable.ic_next_active));

        // A day shows each record; longer periods add up the rounds per day, or per month in a year.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        boolean hasRecords = false;
        if (period == Calendar.DATE) {
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            for (int i = 0; i < recordTimes.size(); i++) {
                if (!recordTimes.get(i).before(periodStart.getTime()) && recordTimes.get(i).before(periodEnd.getTime())) {
                    // The x value is the running index rather than the time; the HH:mm labels
                    // added alongside carry the time of each point.
                    entries.add(new Entry(entries.size(), recordCounts.get(i)));
                    labels.add(timeFormat.format(recordTimes.get(i)));
                    hasRecords = true;
                }
            }
        } else {
            // A year is split into 12 monthly buckets, a week into 7 days, and a month into 28 to
            // 31 days.
            int step = period == Calendar.YEAR ? Calendar.MONTH : Calendar.DATE;
            // Labels are short month names for a year, the day of the month for a month, and short
            // weekday names for a week.
            SimpleDateFormat labelFormat = new SimpleDateFormat(period == Calendar.YEAR ? "MMM" : period == Calendar.MONTH ? "d" : "EEE", Locale.ENGLISH);
            Calendar from = (Calendar) periodStart.clone();
            while (from.before(periodEnd)) {
                Calendar to = (Calendar) from.clone();
                to.add(step, 1);
                int rounds = 0;
                for (int i = 0; i < recordTimes.size(); i++) {
                    if (!recordTimes.get(i).before(from.getTime()) && recordTimes.get(i).before(to.getTime())) {
                        rounds += recordCounts.get(i);
                        // This flag depends only on whether some record falls in the period, so
                        // records with a count of 0 still show the chart.
                        hasRecords = true;
                    }
                }
                // Empty buckets still get a point at 0, so every day or month of the period
                // appears on the axis.
                entries.add(new Entry(entries.size(), rounds));
                labels.add(labelFormat.format(from.getTime()));
                from = to;
            }
        }

        // With no records the chart is hidden and left holding whatever it drew before.
        if (!hasRecords) {
            binding.chart1.setVisibility(View.GONE);
            binding.linearNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.linearNoData.setVisibility(View.GONE);
        binding.chart1.setVisibility(View.VISIBLE);
        LineDataSet set = new LineDataSet(entries, getString(R.string.suryathon));
        set.setLineWidth(2.5f);
        set.setCircleRadius(4.5f);
        set.setColor(Color.rgb(240, 99, 99));
        set.setCircleColor(Color.rgb(240, 99, 99));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setValueTextSize(10f);
        LineData data = new LineData();
        data.addDataSet(set);
        // Point values are shown as whole numbers: 12.0 becomes "12".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + ((int) value);
            }
        });
        // The label count matches the number of entries, so each point gets its own label from the
        // list built above.
        binding.chart1.getXAxis().setLabelCount(labels.size());
        binding.chart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        binding.chart1.setData(data);
        // The data was replaced, so the chart is told of the change and redrawn.
        binding.chart1.notifyDataSetChanged();
        binding.chart1.invalidate();
    }

    private void getTracker() {
        // Without a connection, no request is made and the lists keep what they held, so the chart
        // stays as it was.
        if (!CheckInternetConnection.checkInternetConnection(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progressBarYogas.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // "2" is sent when the saved language is "hi", and "1" for any other language.
        params.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.resultHistorySuryathon(params, authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The reply can arrive after the fragment has left its activity, so nothing on
                // screen is touched in that case.
                if (!isFragmentUIActive()) {
                    return;
                }
                binding.progressBarYogas.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        parseTracker(response.body().string());
                        // Redraws whichever period the user is viewing when the reply arrives, not
                        // necessarily the day tab.
                        showPeriod();
                        return;
                    }
                } catch (IOException | JSONException | ParseException e) {
                    e.printStackTrace();
                }
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (isFragmentUIActive()) {
                    binding.progressBarYogas.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void parseTracker(String response) throws JSONException, ParseException {
        // The lists are cleared first, so each reply replaces the earlier records; if the status
        // is not "success" they stay empty.
        recordTimes.clear();
        recordCounts.clear();
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getString("status").equals("success")) {
            JSONArray data = jsonObject.getJSONArray("data");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            for (int i = 0; i < data.length(); i++) {
                JSONObject record = data.getJSONObject(i);
                // The timestamp is parsed in the device's default time zone. A ParseException ends
                // the loop, leaving the records already added in the lists.
                recordTimes.add(formatter.parse(record.getString("timestamp")));
                recordCounts.add(record.getInt("count"));
            }
        }
    }

    /**
     * Checked by both callbacks before they use binding or getString.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }
}
