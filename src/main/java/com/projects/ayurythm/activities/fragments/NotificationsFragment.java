/*
 * Shows the user's notifications in a list and lets them mark all of them through a second
 * request. onActivityCreated sets up the RecyclerView, reads the auth token, creates the progress
 * dialog and then calls getRemedies(0). Tapping txtMark calls getRemedies(1). getRemedies checks
 * connectivity, shows the dialog through setApiLoader and calls callServer, whose tag picks both
 * the API call and the observer that handles its reply. The inner StoryAdapter draws each row with
 * a relative age and a read or unread background, and every subscription goes into one
 * CompositeDisposable that onDestroyView clears.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.NotificationListModel;
import com.projects.ayurythm.activities.models.NotificationStatus;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class NotificationsFragment extends Fragment {
    private RecyclerView recycle_notification;
    /**
     * One dialog is reused by both requests. It is created in onActivityCreated, so setApiLoader
     * must not run before that point or it would hit a null field.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read once in onActivityCreated and sent with both requests. It is an empty string when
     * nothing is stored under the key.
     */
    private String authToken;
    private TextView txtMark;
    /**
     * Replaced by a fresh adapter on each non-empty fetch. An empty fetch leaves the previous
     * adapter and its rows in place.
     */
    private StoryAdapter adapter;
    /**
     * Lives as long as the fragment. clear() disposes the pending calls but leaves the container
     * usable, so a later view can subscribe again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("CheckResult")
    private void callServer(int tag) {

        Observable observable;
        if (tag == 0) {
            // The request runs on the io scheduler and the callbacks come back on the main thread.
            // That is why they can touch views, toasts and the dialog directly.
            observable = ApiClient.getClient().create(ApiInterface.class)
                    .getNotifications(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            observable = ApiClient.getClient().create(ApiInterface.class).changeNotificationsStatus(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        Observer observer;
        if (tag == 0) {
            observer = new Observer<ArrayList<NotificationListModel>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull ArrayList<NotificationListModel> notificationDataModels) {

                    // onNext, onError and onComplete all try to close the dialog. The isShowing
                    // guard makes the second attempt after onNext harmless.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }
                    if (notificationDataModels.size() != 0) {
                        // Reversed in place, so rows appear in the opposite of the order the
                        // server sent them.
                        Collections.reverse(notificationDataModels);
                        adapter = new StoryAdapter(notificationDataModels);
                        recycle_notification.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On an empty result the user only sees a toast, and the RecyclerView
                        // keeps whatever it showed before.
                        Toast.makeText(getActivity(), getString(R.string.no_notification_found), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }
                }

                @Override
                public void onComplete() {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }
                }
            };
        } else {

            observer = new Observer<NotificationStatus>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull NotificationStatus notificationStatus) {

                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }


                    // Success is matched against this exact, case-sensitive literal. On a match
                    // the list is fetched again with tag 0, which shows the dialog again, and the
                    // static counters on HomeFragmentNew and MoreFragment are set to 0.
                    if (notificationStatus.getStatus().equals("Sucess")) {
                        Toast.makeText(getActivity(), notificationStatus.getMessage(), Toast.LENGTH_SHORT).show();
                        getRemedies(0);
                        HomeFragmentNew.notiCount = 0;
                        MoreFragment.count = 0;
                    } else {
                        // For any other status the server's message is shown and the list is not
                        // refreshed.
                        Toast.makeText(getActivity(), notificationStatus.getMessage(), Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }
                }

                @Override
                public void onComplete() {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }
                }
            };
        }
        // Each Disposable is kept in disposables and cleared in onDestroyView, so a reply that
        // arrives after the view is gone does not run these callbacks.
        observable.subscribeWith(observer);
    }

    /**
     * When offline the user gets only a toast: no dialog and no request. When online the dialog is
     * shown before the request starts, so the observer callbacks always find it showing and can
     * cancel it.
     */
    private void getRemedies(int tag) {
        if (CheckInternetConnection.checkInternetConnection(getActivity())) {
            setApiLoader(tag);
            callServer(tag);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle_notification.setHasFixedSize(true);
        recycle_notification.setLayoutManager(layoutManager);
        recycle_notification.setItemAnimator(new DefaultItemAnimator());
        recycle_notification.setNestedScrollingEnabled(false);
        // Same preferences file and key that OrderListFragment reads; the default is the empty
        // string.
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
        mProgressDialog = new ProgressDialog(getActivity());
        // The first load runs every time onActivityCreated runs, so it repeats whenever the view
        // is recreated.
        getRemedies(0);
        txtMark.setOnClickListener(v -> {
            getRemedies(1);
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Applies the stored language (default "en") before inflating, so the layout's strings are
        // resolved in that language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        recycle_notification = (RecyclerView) rootView.findViewById(R.id.recycleNotifications);
        txtMark = (TextView) rootView.findViewById(R.id.txtMark);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops any late reply from reaching the callbacks. Since none of them
        // will close the dialog after that, it is cancelled here directly.
        disposables.clear();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        super.onDestroyView();
    }

    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {
        ArrayList<NotificationListModel> notifications;

        StoryAdapter(ArrayList<NotificationListModel> notifications) {
            this.notifications = notifications;

        }

        /**
         * Parses a timestamp in "yyyy-MM-dd HH:mm:ss" form, reduces both it and the current time
         * to date-only strings, and counts whole days with getCountOfDays. Because the time of day
         * is dropped, 23:59 yesterday against 00:01 today gives 1, not 0. It throws ParseException
         * when the timestamp does not match the pattern.
         */
        private String getLastAssessmentDate(String time) throws ParseException {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = inputFormat.parse(time);
            Date currentDate = new Date();
            return String.valueOf(Math.round(getCountOfDays(dateFormat.format(date), dateFormat.format(currentDate))));

        }

        /**
         * TimeUnit.convert truncates toward zero, so 36 hours gives 1 day. A start after the end
         * gives a negative count.
         */
        private long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit) {
            long timeDiff = endDate.getTime() - startDate.getTime();
            return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
        }

        @SuppressLint("SimpleDateFormat")
        public int getCountOfDays(String fromDate, String toDate) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            long diff = 0;
            try {
                diff = getUnitBetweenDates(dateFormat.parse(fromDate), dateFormat.parse(toDate), TimeUnit.DAYS);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return (int) diff;
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        /**
         * Every position is its own view type. RecyclerView therefore never reuses a holder across
         * different rows, and onCreateViewHolder runs once for each position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @Override
        public void onBindViewHolder(@NonNull StoryAdapter.PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            NotificationListModel rowItem = notifications.get(position);
            holder.titleView.setText(rowItem.getTitle());
            holder.messageView.setText(rowItem.getMessage());
            try {
                // A count of 0 shows the "today" text, 1 uses the singular suffix, and any other
                // value uses the plural suffix. A timestamp in the future gives a negative count,
                // which falls into the plural branch.
                String days = getLastAssessmentDate(rowItem.getTimestamp());
                if (Integer.parseInt(days) == 0) {
                    holder.timeView.setText(getString(R.string.today));
                } else {
                    if (Integer.parseInt(days) == 1) {
                        holder.timeView.setText(days + " " + getString(R.string.day_ago));
                    } else {
                        holder.timeView.setText(days + " " + getString(R.string.days_ago));
                    }
                }

            } catch (ParseException e) {
                // If the timestamp cannot be parsed, timeView keeps whatever text the row layout
                // gave it.
                e.printStackTrace();
            }

            // A read status of "0" gets the unread background, and any other value gets the read
            // one.
            if (rowItem.getReadstatus().equals("0")) {
                holder.layout.setBackground(getActivity().getResources().getDrawable(R.drawable.unread_notification));

            } else {
                holder.layout.setBackground(getActivity().getResources().getDrawable(R.drawable.read_notification));
            }
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_notification, parent, false);
            return new PhotosHolder(rootView);
        }


        /**
         * Looks up the row's views once, when the holder is created, so binding only sets their
         * content.
         */
        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView titleView, messageView, timeView;
            LinearLayout layout;

            PhotosHolder(View rootView) {
                super(rootView);

                titleView = rootView.findViewById(R.id.txtTitle);
                messageView = rootView.findViewById(R.id.txtMessage);
                timeView = rootView.findViewById(R.id.txtTime);
                layout = (LinearLayout) rootView.findViewById(R.id.linearNoti);

            }


        }
    }

    /**
     * The message is chosen by tag. The dialog cannot be dismissed by back or by an outside touch,
     * so only the observer callbacks or onDestroyView close it.
     */
    public void setApiLoader(int tag) {
        if (tag == 0) {
            mProgressDialog.setMessage(getString(R.string.getting_notification));
        } else {
            mProgressDialog.setMessage(getString(R.string.please_wait));
        }
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
