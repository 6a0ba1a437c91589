/*
 * Final survey step: shows three experience levels as a selectable three-column grid, plus a daily
 * reminder time picker and a time-slot spinner, then sends the earlier steps' answers with the
 * chosen level and slot to the server. Answers from earlier steps arrive as fragment arguments in
 * onCreateView, which also binds the views. onActivityCreated then restores any stored slot and
 * reminder time, builds the grid items and wires the listeners. The fields selectedItem, hh, mm,
 * isTimeSelected and strSlotPosition are written by the grid, picker, clear link and spinner, and
 * read by the save button. On a successful save the answers go to shared preferences, a repeating
 * daily alarm is set if a time was chosen, and a dialog leads to the dashboard.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.models.NotificationStatus;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.sql.Time;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Survey5Fragment extends Fragment {
    private LinearLayout linearButton;
    private TextView TxtTimePicker, txt_clear_reminder;
    private Spinner spTimes;
    private String strSlotPosition = "", authToken;
    private Context context;
    /**
     * Parallel arrays indexed by level: entry i of each array describes the i-th grid item, and
     * the arrayIds value is what is sent to the server and compared with the restored selection.
     */
    private String[] arrayIds = new String[]{"101", "102", "103"};
    private int[] arrayImage = new int[]{R.drawable.ic_survey_beginner, R.drawable.ic_survey_intermediate, R.drawable.ic_survey_advanced
    };
    private int[] arrayDefault = new int[]{R.drawable.survey_exp_default, R.drawable.survey_exp_default, R.drawable.survey_exp_default
    };
    private int[] arraySelected = new int[]{R.drawable.survey_beginner, R.drawable.survey_intermediate, R.drawable.survey_advanced
    };

    /**
     * Text colours for the unselected and selected states of each level, in the same order as
     * arrayIds.
     */
    private int[] arrayDefaultColor = new int[]{R.color.black, R.color.black, R.color.black
    };
    private int[] arrayTextColor = new int[]{R.color.black, R.color.black, R.color.black
    };

    private RecyclerView recycle_notification;
    private StoryAdapter adapter;
    private List<ItemModel> listItems = new ArrayList<>();
    /**
     * Id of the chosen level. It is empty until a grid item is clicked or a value arrives in the
     * arguments, and the save button refuses to proceed while it is empty.
     */
    private String selectedItem = "";
    /**
     * Earlier survey answers, passed through unchanged to the save call and to shared preferences.
     */
    private String goalIds = "";
    private String focusOn = "";
    private String Survey2;
    private String Survey3;
    private String Survey4;
    /**
     * Reminder time in 24-hour form; an hour of 0 is also the value written when the reminder is
     * cleared.
     */
    private int hh, mm;
    private boolean isTimeSelected = false;

    public Survey5Fragment() {
    }

    /**
     * Formats a 24-hour time as 12-hour text, e.g. hour 21 and minute 5 give "09:05 PM"; the
     * seconds are always zero and the pattern does not show them.
     */
    private String getTime(int hour, int min) {
        Time tme = new Time(hour, min, 0);//seconds by default set to zero
        Format formatter;
        formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        return formatter.format(tme);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Token sent with the save request; it is empty when nothing is stored.
        authToken = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
        String[] arrTitle = new String[]{getString(R.string.str_beginner),getString(R.string.str_intermediate),getString(R.string.str_advanced)
        };

        //getting slot position
        strSlotPosition = new SharedPrefUtil(context).getString("Survey_slot", "");

        //getting time
        hh = new SharedPrefUtil(context).getInt("Survey_time_hh", 0);
        mm = new SharedPrefUtil(context).getInt("Survey_time_mm", 0);
        // Only a nonzero stored hour counts as a saved reminder, so the time text and the clear
        // link are restored just in that case.
        if (hh != 0) {
            TxtTimePicker.setText(getTime(hh, mm));
            isTimeSelected = true;
            txt_clear_reminder.setVisibility(View.VISIBLE);
        } else {
            txt_clear_reminder.setVisibility(View.GONE);
        }

        // One item per title. An item starts selected only when its id matches selectedItem from
        // the arguments, so returning to this step shows the earlier choice.
        for (int i = 0; i < arrTitle.length; i++) {
            if (!TextUtils.isEmpty(selectedItem)) {
                if (arrayIds[i].equalsIgnoreCase(selectedItem)) {
                    listItems.add(new ItemModel(arrayIds[i], arrTitle[i], true,
                            arrayImage[i], arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
                } else {
                    listItems.add(new ItemModel(arrayIds[i], arrTitle[i], false,
                            arrayImage[i], arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
                }
            } else {
                listItems.add(new ItemModel(arrayIds[i], arrTitle[i], false, arrayImage[i],
                        arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
            }
        }

        /*setting stories adapter*/
        GridLayoutManager verticalLayoutManager;
        // Three columns, so the three levels sit on one row.
        verticalLayoutManager = new GridLayoutManager(context, 3);
        recycle_notification.setHasFixedSize(true);
        recycle_notification.setLayoutManager(verticalLayoutManager);
        recycle_notification.setItemAnimator(new DefaultItemAnimator());
        recycle_notification.setNestedScrollingEnabled(false);

        adapter = new StoryAdapter(context);
        recycle_notification.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        txt_clear_reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing resets both the fields and the stored values, so the next visit does
                // not restore the old time, and cancels an alarm that was already scheduled.
                hh = 0;
                mm = 0;
                isTimeSelected = false;
                TxtTimePicker.setText(getActivity().getResources().getString(R.string.select_time));
                new SharedPrefUtil(context).saveInt("Survey_time_hh", 0);
                new SharedPrefUtil(context).saveInt("Survey_time_mm", 0);
                txt_clear_reminder.setVisibility(View.GONE);
                // This is the same receiver class with the same request code 0 used when
                // scheduling, so the PendingIntent matches the scheduled alarm and cancel removes
                // it.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, new Intent(getActivity(), ShowNotification.class), PendingIntent.FLAG_UPDATE_CURRENT);
                ((AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            }
        });
        //Button
        linearButton.setOnClickListener(v -> {

            // Saving needs a level; without one, only a toast is shown.
            if (TextUtils.isEmpty(selectedItem)) {
                Toast.makeText(context, getActivity().getResources().getString(R.string.select_any_one), Toast.LENGTH_SHORT).show();
                return;
            }

            // A non-cancelable dialog blocks the screen until onNext, onError or onComplete
            // cancels it.
            final ProgressDialog progressBar = ProgressDialog.show(context, null,
                    getActivity().getResources().getString(R.string.please_wait), false, false);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The slot is sent as spinner position plus one, so the first entry becomes "1". The
            // request runs on the io scheduler and its result is handled on the main thread.
            apiInterface.saveMyGoal(goalIds, focusOn, selectedItem, String.valueOf(Integer.parseInt(strSlotPosition) + 1), authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<NotificationStatus>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NotificationStatus response) {
                            progressBar.cancel();
                            // Answers are stored only on a "Success" status; any other status just
                            // shows the server's message.
                            if (response.getStatus().equalsIgnoreCase("Success")) {
                                new SharedPrefUtil(context).saveString("Survey2", goalIds);
                                new SharedPrefUtil(context).saveString("Survey3", focusOn);
                                new SharedPrefUtil(context).saveString("Survey4", selectedItem);
                                // Stored one-based, matching the minus one applied when the
                                // spinner is restored.
                                new SharedPrefUtil(context).saveString("Survey_slot", String.valueOf(Integer.parseInt(strSlotPosition) + 1));
                                new SharedPrefUtil(context).saveInt("Survey_time_hh", hh);
                                new SharedPrefUtil(context).saveInt("Survey_time_mm", mm);
                                // Marks the survey as done and updated for other screens that read
                                // these flags.
                                new SharedPrefUtil(context).saveBoolean("Survey_done", true);
                                new SharedPrefUtil(context).saveBoolean("Survey_updated", true);
                                // No alarm is scheduled unless a time was picked or restored in
                                // this session; a cleared reminder leaves none.
                                if (isTimeSelected) {
                                    int currntHour, currentMin;
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                                    Date currentTime = new Date();
                                    String strCurrentTime = sdf.format(currentTime);
                                    // The current time is split into hour and minute so it can be
                                    // compared with the chosen hh and mm.
                                    String[] arr = strCurrentTime.split(":");
                                    currntHour = Integer.parseInt(arr[0]);
                                    currentMin = Integer.parseInt(arr[1]);

                                    // If the chosen time has already been reached or has passed
                                    // today, the first alarm goes to tomorrow. For example, at
                                    // 14:30 a choice of 14:30 or 09:00 fires tomorrow, while 15:00
                                    // fires today.
                                    boolean isNeedToIncrease = false;
                                    //first check hr
                                    if (currntHour == hh) {
                                        if (currentMin == mm) {
                                            isNeedToIncrease = true;
                                        } else if (currentMin > mm) {
                                            isNeedToIncrease = true;
                                        }
                                    } else if (currntHour > hh) {
                                        isNeedToIncrease = true;
                                    }
                                    Calendar calendar = Calendar.getInstance();
                                    if (isNeedToIncrease) {
                                        calendar.add(Calendar.DATE, 1);
                                    }
                                    // The hour, minute and second are set after the day shift, so
                                    // the date moved by add is kept and the alarm lands exactly on
                                    // the minute.
                                    calendar.set(Calendar.HOUR_OF_DAY, hh);
                                    calendar.set(Calendar.MINUTE, mm);
                                    calendar.set(Calendar.SECOND, 0);

                                    Intent alarmIntent;

                                    alarmIntent = new Intent(getActivity(), ShowNotification.class);
                                    // Lets the broadcast reach the app even when it is in the
                                    // stopped state.
                                    alarmIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                    // The request code and receiver are the same as the clear link
                                    // uses, so a new save replaces any earlier reminder instead of
                                    // adding a second one.
                                    PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);


                                    AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

                                    // 24 hours in milliseconds: 86,400,000, which fits in an int.
                                    long interval = 1000 * 60 * 60 * 24;
                                    // RTC_WAKEUP uses wall-clock time and wakes the device when
                                    // the reminder fires.
                                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval, pendingIntent);
                                }
                                new SweetAlertDialog(context)
                                        .setTitleText(getActivity().getResources().getString(R.string.enjoy_your_journey_title))
                                        .setContentText(getActivity().getResources().getString(R.string.thank_you_survey)
                                        )
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                            // Confirming opens the dashboard and finishes the
                                            // hosting activity, so the survey is not left on the
                                            // back stack.
                                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            getActivity().finish();
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                                        .show();
                            } else {
                                // On a failed status the preferences and any alarm stay unchanged.
                                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressBar.cancel();
                        }

                        @Override
                        public void onComplete() {
                            progressBar.cancel();
                        }
                    });
        });

        // The stored slot is one-based, so one is subtracted for the zero-based spinner index. A
        // non-numeric value is logged and the spinner keeps its default.
        if (!TextUtils.isEmpty(strSlotPosition)) {
            try {
                spTimes.setSelection(Integer.parseInt(strSlotPosition) - 1);
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }
        spTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the zero-based position; one is added only when the slot is sent and
                // stored.
                strSlotPosition = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The picker opens at the current time in 12-hour mode. A picked time stays in memory only
        // until a successful save stores it.
        TxtTimePicker.setOnClickListener(v -> {
            // Get Current Time
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Launch Time Picker Dialog
            TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                    (view1, hourOfDay, minuteNow) -> {
                        hh = hourOfDay;
                        mm = minuteNow;
                        TxtTimePicker.setText(getTime(hourOfDay, minuteNow));
                        isTimeSelected = true;
                        txt_clear_reminder.setVisibility(View.VISIBLE);
                    }, hour, minute, false);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured here because onCreateView and onActivityCreated both use it, and
        // onCreate runs before either of them.
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String language1 = sharedPrefUtil.getString("LANGUAGE", "en");
        // The stored language is applied before inflating, so the layout's strings resolve in that
        // language.
        AppConstants.setApplicationLanguage(context, language1);
        View view = inflater.inflate(R.layout.fragment_survey5, null);
        Bundle bundle = this.getArguments();
        // Arguments carry the earlier answers. Without a bundle the fields stay empty, and a
        // bundle missing a key sets that field to null.
        if (bundle != null) {
            goalIds = bundle.getString("Survey2");
            focusOn = bundle.getString("Survey3");
            selectedItem = bundle.getString("Survey4");
        }
        linearButton = (LinearLayout) view.findViewById(R.id.linearButton);
        TxtTimePicker = (TextView) view.findViewById(R.id.TxtTimePicker);
        txt_clear_reminder = (TextView) view.findViewById(R.id.txt_clear_reminder);
        spTimes = (Spinner) view.findViewById(R.id.spTimes);
        recycle_notification = (RecyclerView) view.findViewById(R.id.recycle_notification);
        return view;
    }

    /**
     * One grid cell: its id, its title, an icon, backgrounds and text colours for the default and
     * selected states, and the selection flag that the adapter reads and changes.
     */
    public static class ItemModel {
        String id, title;
        int image, defaultBack, selectedBack, defaultColor, selectedColor;
        boolean selected;

        public ItemModel(String id, String title, boolean selected, int image, int defaultBack,
                         int selectedBack, int defaultColor, int selectedColor) {
            this.id = id;
            this.title = title;
            this.selected = selected;
            this.image = image;
            this.defaultBack = defaultBack;
            this.selectedBack = selectedBack;
            this.defaultColor = defaultColor;
            this.selectedColor = selectedColor;
        }

        public int getDefaultBack() {
            return defaultBack;
        }

        public int getDefaultColor() {
            return defaultColor;
        }

        public int getImage() {
            return image;
        }

        public int getSelectedBack() {
            return selectedBack;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDefaultBack(int defaultBack) {
            this.defaultBack = defaultBack;
        }

        public void setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSelectedBack(int selectedBack) {
            this.selectedBack = selectedBack;
        }

        public void setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void set_id(String id) {
            this.id = id;
        }
    }

    /**
     * Binds the fragment's listItems directly and changes their selection flags on click, so the
     * list and selectedItem stay in step.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        Context context;

        StoryAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_survey4, parent, false);
            return new PhotosHolder(view);
        }

        /**
         * Each position has its own view type, so a holder is never reused for a different
         * position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.title.setText(listItems.get(position).getTitle());
            holder.image.setImageDrawable(context.getResources().getDrawable(listItems.get(position).getImage()));
            // The selected flag decides which background and text colour pair is drawn.
            if (listItems.get(position).isSelected()) {
                holder.background.setBackground(
                        context.getResources().getDrawable(listItems.get(position).getSelectedBack()));
                holder.title.setTextColor(context.getResources().getColor(listItems.get(position).getSelectedColor()));

            } else {
                holder.background.setBackground(
                        context.getResources().getDrawable(listItems.get(position).getDefaultBack()));
                holder.title.setTextColor(context.getResources().getColor(listItems.get(position).getDefaultColor()));

            }
            // Clicking an unselected item records its id, selects it and deselects all others.
            // Clicking the selected item keeps it selected, and either way the whole grid is
            // rebound.
            holder.background.setOnClickListener(view -> {
                if (!listItems.get(position).isSelected()) {
                    selectedItem = listItems.get(position).get_id();
                    listItems.get(position).setSelected(true);
                    for (int i = 0; i < listItems.size(); i++) {
                        if (i != position) {
                            listItems.get(i).setSelected(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return listItems.size();
        }

        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView image;
            LinearLayout background;

            PhotosHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.txtTitle);
                image = itemView.findViewById(R.id.imgImage);
                background = itemView.findViewById(R.id.linerBack);
            }
        }
    }
}
