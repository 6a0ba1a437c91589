/*
 * Handles Firebase Cloud Messaging events. A new registration token is stored in shared
 * preferences, and a data message becomes a system notification that opens SplashScreenActivity.
 * onMessageReceived parses the data map and either downloads an image first or goes straight to
 * sendNotification. title, message and trainer_id are written to fields during parsing and read by
 * sendNotification, so they must be set before it runs. A silent message with no image produces no
 * notification.
 */
package com.projects.ayurythm.activities.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = "MessagingService";
    /**
     * Shared between onMessageReceived and sendNotification; each message overwrites the values
     * left by the previous one.
     */
    private String title, message, trainer_id;
    /**
     * Filled by downloadImage and read only when building the big-picture style.
     */
    private Bitmap imageBitmap = null;

    @Override
    public void onNewToken(@NonNull String s) {
        sendRegistrationToServer(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String isImage, image, type, event, notification_id;
        // Messages with an empty data map are ignored.
        if (remoteMessage.getData().size() > 0) {
            try {
                JSONObject json = new JSONObject(remoteMessage.getData());
                // getString throws JSONException when a key is missing, so a message without any
                // one of these seven keys lands in the catch below and shows nothing.
                title = json.getString("title");
                message = json.getString("message");
                isImage = json.getString("isImage");
                image = json.getString("image");
                type = json.getString("type");
                event = json.getString("event");
                notification_id = json.getString("notification_id");
                try {
                    // optString returns an empty string instead of throwing when "trainer_id" is
                    // absent.
                    trainer_id = json.optString("trainer_id");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An image message is downloaded even when its type is "silent"; a message without
                // an image is shown only when its type is not "silent" (compared ignoring case).
                if (isImage.equals("1")) {
                    downloadImage(image, event, notification_id);
                } else if (!type.equalsIgnoreCase("silent")) {
                    sendNotification(0, event, notification_id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void downloadImage(String imageUrl, String event, String notification_id) {
        URL url;
        try {
            url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            InputStream input = connection.getInputStream();
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            int bufferSize = 1024 * 2;
            byte[] buffer = new byte[bufferSize];

            int len;
            // The body is copied in 2048-byte chunks until read returns -1 at the end of the
            // stream, and the whole array is then decoded at once.
            while ((len = input.read(buffer, 0, buffer.length)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            byte[] bytes = byteBuffer.toByteArray();
            imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // Reached only when the connection, the read and the decode did not throw; any
            // exception skips the notification.
            sendNotification(1, event, notification_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendRegistrationToServer(String token) {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        sharedPrefUtil.saveString("NEW_USER_TOKEN", token);
        // Stores the token and sets the "IS_NEW_TOKEN_SAVE" flag to false, marking the token as
        // not yet saved.
        sharedPrefUtil.saveBoolean("IS_NEW_TOKEN_SAVE", false);
    }

    private void sendNotification(int notificationType, String event, String notification_id) {
        // The millisecond clock truncated to int usually differs from one notification to the
        // next, so a new notification is added rather than replacing an earlier one.
        int notificationId = (int) System.currentTimeMillis();
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.putExtra("fromNotification", true);
        intent.putExtra("event", event);
        intent.putExtra("notification_id", notification_id);
        intent.putExtra("trainer_id", trainer_id);
        // With CLEAR_TOP, if SplashScreenActivity is already in the task, the activities above it
        // are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The notification's id is its request code, so each PendingIntent keeps its own extras;
        // FLAG_ONE_SHOT lets each fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId,
                intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = getString(R.string.default_notification_channel_id);
        String channelName = getString(R.string.default_notification_channel_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder;
        NotificationCompat.Style style;

        // Type 0 shows the message as expandable text; any other type shows the downloaded bitmap
        // as a big picture under the title.
        if (notificationType == 0) {
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_big_logo_app_v2)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_big_logo_app_v2))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setColor(ContextCompat.getColor(this, R.color.colorAccent));
            style = new NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(message);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_big_logo_app_v2)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_big_logo_app_v2))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setColor(ContextCompat.getColor(this, R.color.colorAccent));

            style = new NotificationCompat.BigPictureStyle()
                    .bigPicture(imageBitmap)
                    .setBigContentTitle(title);
        }

        notificationBuilder.setStyle(style);
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setAutoCancel(true).setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist from API 26 onward; creating a channel with an id that
        // already exists does not add a second one, so repeating this for every notification is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(notificationId, notificationBuilder.build());
    }
}
