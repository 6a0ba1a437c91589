/*
 * Broadcast receiver that posts one fixed notification on every broadcast it receives, without
 * reading the incoming intent. The notification's text comes from string resources, and tapping it
 * opens the splash screen marked as coming from a local notification. On Android O and later the
 * notification channel is created before posting, because a notification sent to a channel that
 * does not exist is not shown.
 */
package com.projects.ayurythm.activities.fragments;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.SplashScreenActivity;

public class ShowNotification extends BroadcastReceiver {
    private void sendNotification(Context context) {
        long when = System.currentTimeMillis();

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent myClickIntent = new Intent(context, SplashScreenActivity.class);
        myClickIntent.putExtra("fromNotification",true);
        myClickIntent.putExtra("event","local");
        // The tap carries the "fromNotification" and "event" extras. Clear-top with single-top
        // reuses an existing splash instance in the task instead of stacking a new one.
        myClickIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse the same pending intent
        // and refresh its extras, rather than create another.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, myClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = context.getResources().getString(R.string.default_notification_channel_id);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_MAX;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Notification", importance);
            notificationChannel.setDescription("Ayurythm Notifications");
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{200});
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_big_logo_app_v2)
                .setContentTitle(context.getResources().getString(R.string.notification_title))
                .setContentText(context.getResources().getString(R.string.notification_msg))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // The fixed id 1 makes each new notification replace the previous one instead of adding a
        // second entry.
        notificationManager.notify(1, notificationBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sendNotification(context);
    }
}
