/*
 * Stand-in for Firebase Messaging's FirebaseMessagingService (Firebase Cloud Messaging can't be
 * had here). An Android Service: an intent started at it with the action
 * "com.google.firebase.MESSAGING_EVENT" delivers a message (its extras' string values are the
 * data) to onMessageReceived; one with the action "com.google.firebase.messaging.NEW_TOKEN" and
 * the extra "token" delivers that token to onNewToken. As with Firebase, both run on a background
 * thread of the service, one intent after another, and the service stops once it has handled
 * what it was given.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            try {
                // Other actions, or a token intent without a token, are dropped; Firebase also
                // reports deleted messages and send results.
                if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    String token = intent.getStringExtra(EXTRA_TOKEN);
                    if (token != null) {
                        onNewToken(token);
                    }
                } else if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
