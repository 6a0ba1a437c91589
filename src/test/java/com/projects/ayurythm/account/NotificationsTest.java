/*
 * Tests notifications in two places: the list in ProfileActivity, reached from the hub's
 * notifications row, and pushes delivered to MessagingService through Robolectric-built service
 * intents. The list test checks ordering, relative times, unread and read row backgrounds, and
 * mark-all-read against the Store. The push tests feed a new token and messaging events to the
 * service, then read the posted notifications from the shadow NotificationManager. They replay
 * each notification's content intent into SplashScreenActivity and follow the started activities
 * on to DashBoardActivity and ProfileActivity. The Store is checked for read status, the token and
 * the device id.
 */
package com.projects.ayurythm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.MessagingService;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.activities.SplashScreenActivity;
import com.projects.ayurythm.activities.fragments.HistoryPageFragment;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The notifications: their list in the profile hub, and pushed ones. */
public class NotificationsTest extends BackendTest {

    /**
     * Looks the list up by id on every call, so callers get whichever RecyclerView the hub holds
     * at that moment.
     */
    private static RecyclerView laidOut(ProfileActivity hub) {
        return laidOut((RecyclerView) hub.findViewById(R.id.recycleNotifications));
    }

    /**
     * Returns the drawable resource the row's background was created from, so read and unread rows
     * are told apart by resource id rather than by pixels.
     */
    private static int background(View row) {
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theListShowsNewestFirstAndAllAreMarkedRead() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // The first notification is backdated by 86,400,000 ms (one day) in the yyyy-MM-dd
        // HH:mm:ss form, so it reads "1 day ago" and sorts below the second one.
        STORE.notify(user, "Welcome", "Take the Prakriti test").addProperty("timestamp",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 86_400_000L)));
        STORE.notify(user, "New plan", "Your plan for this week is ready");

        // Store.unread(user) is 2 here, and the hub shows that count as " (2)" in the row title.
        ProfileActivity hub = ProfileHubTest.openHub(Store.unread(user));
        ProfileHubTest.tapRow(hub, hub.getString(R.string.notifications) + " (2)");
        // The list and its adapter appear only after the backend answers, so the test waits for
        // both.
        waitFor(() -> hub.findViewById(R.id.recycleNotifications) != null
                && ((RecyclerView) hub.findViewById(R.id.recycleNotifications)).getAdapter() != null);
        RecyclerView rows = laidOut(hub);
        assertEquals(2, rows.getChildCount());
        assertEquals("New plan", text(rows.getChildAt(0), R.id.txtTitle));
        assertEquals("Your plan for this week is ready", text(rows.getChildAt(0), R.id.txtMessage));
        // The second notification carries no backdated timestamp and is shown as today.
        assertEquals(hub.getString(R.string.today), text(rows.getChildAt(0), R.id.txtTime));
        assertEquals("Welcome", text(rows.getChildAt(1), R.id.txtTitle));
        assertEquals("1 " + hub.getString(R.string.day_ago), text(rows.getChildAt(1), R.id.txtTime));
        assertEquals(R.drawable.unread_notification, background(rows.getChildAt(0)));

        // The adapter is kept because marking all as read sets a new one; waiting for that change
        // shows the list has been refreshed.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        hub.findViewById(R.id.txtMark).performClick();
        waitFor(() -> ((RecyclerView) hub.findViewById(R.id.recycleNotifications)).getAdapter() != before);
        // The toast reports the count marked, here 2.
        assertEquals("2 notifications marked as read", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Store.unread(user));
        rows = laidOut(hub);
        assertEquals(R.drawable.read_notification, background(rows.getChildAt(0)));
        assertEquals(R.drawable.read_notification, background(rows.getChildAt(1)));

        // Back returns to the More list, with main-looper work idled before the next tap.
        hub.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is now found by its plain title with no count suffix, since nothing is unread.
        ProfileHubTest.tapRow(hub, hub.getString(R.string.notifications));
    }

    @Test
    public void aPushIsShownItsTokenKeptAndOpeningItMarksItReadAndOpensItsScreen() {
        Store.User user = signIn("Asha Rao", "9876543210");
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager users = new SharedPreferenceManager(app, Constants.LoginDetails);
        // The stored user model is given a prashna prakriti value before any push arrives, ahead
        // of the dashboard being built later.
        UserModel model = users.getUserData();
        model.setPrashna_prakriti("[\"30\",\"40\",\"30\"]");
        users.saveUserData(model);
        // A phone has an id, which the dashboard sends with the token.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");

        // An ACTION_NEW_TOKEN intent carrying EXTRA_TOKEN starts the service the way Firebase
        // delivers a new token. startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(MessagingService.class, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-1")).create().startCommand(0, 1);
        // The token is first kept locally under NEW_USER_TOKEN. The backend copy is checked only
        // at the end, after the dashboard has run.
        waitFor(() -> "token-1".equals(new SharedPrefUtil(app).getString("NEW_USER_TOKEN", "")));

        // The push carries the Store's own id for this notification, and opening the push uses
        // that id to mark it read.
        String id = STORE.notify(user, "Your results", "See how your balance has changed").get("id").getAsString();
        push("Your results", "See how your balance has changed", "Result History", id);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted after the service handles the event, so the test waits for
        // the manager to hold exactly one.
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your results", shadowOf(shown).getContentTitle().toString());
        assertEquals("See how your balance has changed", shadowOf(shown).getContentText().toString());

        // The user taps it: the splash screen marks it read and opens the dashboard on its event.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        waitFor(splash::isFinishing);
        assertEquals(0, Store.unread(user));
        Intent dashboard = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());

        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        // Opened for the Result History event, the dashboard at once starts ProfileActivity, which
        // shows HistoryPageFragment.
        Intent history = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), history.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, history).setup().get();
        assertTrue(profile.getSupportFragmentManager().findFragmentById(R.id.fl_profile_fragment) instanceof HistoryPageFragment);
        // The token reaches the backend user only after the dashboard has run, together with the
        // device id set earlier.
        waitFor(() -> "token-1".equals(user.fcm));
        assertEquals("5f3a9c2e7b1d4a60", user.deviceId);
    }

    @Test
    public void withTwoPushesInTheTrayTheSecondOpensItsOwnScreenAndIsMarkedRead() {
        Store.User user = signInWithResults("[\"30\",\"40\",\"30\"]", null);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        JsonObject first = STORE.notify(user, "Offers", "New offers for you");
        push("Offers", "New offers for you", "Offers", first.get("id").getAsString());
        waitFor(() -> shadowOf(manager).size() == 1);
        JsonObject second = STORE.notify(user, "Your results", "See how your balance has changed");
        push("Your results", "See how your balance has changed", "Result History", second.get("id").getAsString());
        waitFor(() -> shadowOf(manager).size() == 2);

        // The notifications are picked by title rather than by position, so the test does not
        // depend on the order the manager returns them.
        Notification shown = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "Your results".equals(shadowOf(n).getContentTitle().toString())).findFirst().get();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        waitFor(splash::isFinishing);
        // Only the tapped push's Store entry turns readstatus to "1" while the first stays "0",
        // which shows each notification's intent carries its own id.
        assertEquals("1", second.get("readstatus").getAsString());
        assertEquals("0", first.get("readstatus").getAsString());
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts MessagingService with a messaging-event intent. Its extras are the data fields a push
     * carries: title and message, a non-image normal type, the event naming the screen to open,
     * and the Store notification id.
     */
    private static void push(String title, String message, String event, String id) {
        Robolectric.buildService(MessagingService.class, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", title).putExtra("message", message)
                .putExtra("isImage", "0").putExtra("image", "").putExtra("type", "normal")
                .putExtra("event", event).putExtra("notification_id", id)).create().startCommand(0, 1);
    }
}
