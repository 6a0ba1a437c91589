/*
 * Stand-in for Firebase Auth's FirebaseAuth (Firebase is not served here; a sign-in service gets a
 * plain stand-in). It keeps the accounts signed in during this run, each under a uid of its own,
 * and the current user. signInWithCredential checks the credential and answers through a real
 * play-services Task, completed on the main looper, whose listeners run there too.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final String UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    /** uid of each account, under "provider:subject". */
    private final Map<String, String> uids = new HashMap<>();
    /**
     * Kept in memory only; Firebase Auth keeps the signed-in user across app restarts.
     */
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                FirebaseUser user = credential.signIn(this);
                synchronized (this) {
                    currentUser = user;
                }
                source.setResult(new AuthResult(user));
            } catch (FirebaseAuthInvalidCredentialsException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The account of that provider's subject: the same uid each time it signs in. */
    synchronized FirebaseUser user(String provider, String subject, String displayName,
                                   String email, String phoneNumber) {
        String key = provider + ":" + subject;
        String uid = uids.get(key);
        if (uid == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                sb.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
            }
            uid = sb.toString();
            uids.put(key, uid);
        }
        return new FirebaseUser(uid, displayName, email, phoneNumber);
    }
}
