package com.projects.ayurythm.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import com.squareup.picasso.PicassoProvider;

import backend.Main;
import backend.Store;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the Robolectric tests: starts the backend replacement (stubs/backend) in-process once,
 * points the app at it through System property api.url (read by ApiClient) and the Vimeo
 * extractor stand-in through vimeo.url (the backend answers a practice video's player config),
 * and gives each test an empty backend and empty SharedPreferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    /** Quiets the app's request and answer logging (OkHttp's, through java.util.logging). */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3");

    static {
        HTTP_LOG.setLevel(Level.WARNING);
    }

    /** The backend's base URL, "http://127.0.0.1:port/". */
    protected static final String BACKEND = start();
    /** What the backend holds (accounts, results, coins ...), for a test to set up and check. */
    protected static final Store STORE = Main.STORE;

    private static String start() {
        // Retrofit delivers its callbacks on the main looper only when it sees Android's VM, as
        // on a phone; it decides once, when its Platform class loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, BackendTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        try {
            String base = Main.start();
            System.setProperty("api.url", base + "api/v3/apiv2/");
            System.setProperty("vimeo.url", base);
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void emptyBackendAndPreferences() {
        // Picasso finds its context through its provider, which a phone starts from the manifest.
        Robolectric.setupContentProvider(PicassoProvider.class);
        STORE.clear();
        Context context = RuntimeEnvironment.getApplication();
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        for (String file : files == null ? new String[0] : files) {
            if (file.endsWith(".xml")) {
                context.getSharedPreferences(file.substring(0, file.length() - 4), Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
        // FileProvider keeps the folders it shares in a static cache, as for the life of an app's
        // process; each test has storage folders of its own.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's time zone as the test found it: inIndia (or a test) changes it, zoneBack sets it back. */
    private final TimeZone zone = TimeZone.getDefault();

    /** The device in India's time zone, in which the app asks for prices in rupees (INR). */
    protected static void inIndia() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void zoneBack() {
        TimeZone.setDefault(zone);
    }

    /** How the JVM finds its way to a host as the test found it: offline changes it, online sets it back. */
    private final ProxySelector network = ProxySelector.getDefault();

    /**
     * The phone without a network from here to the test's end: each request the app makes goes
     * through a proxy at a closed local port, so it fails to connect, as when offline.
     */
    protected static void offline() {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Proxy nowhere = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", closedPort));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(nowhere);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void online() {
        ProxySelector.setDefault(network);
    }

    /**
     * Waits until an answer (or a failure) that another thread hands to the main looper is on it,
     * and runs the looper 300 ms more: for a screen the user has left without the looper running
     * since the request went, where the answer shows nothing (10 s at most).
     */
    protected static void waitForDelivery() {
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for an answer");
            }
            pause();
        }
        for (long settled = System.currentTimeMillis() + 300; System.currentTimeMillis() < settled; pause()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs send (which asks the backend, or opens a screen that does), leaves the screen shown
     * (back) before the main looper runs, and lets the answer (or the failure) arrive.
     */
    protected static void leaveRightAfter(FragmentActivity activity, Runnable send) {
        send.run();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        waitForDelivery();
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the answers to this test's requests arrive while it lasts: the host clears the main
     * looper between tests, and an answer arriving later would run in the next test.
     */
    @After
    public void letAnswersArrive() throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (Main.busyWithin(200) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /**
     * A registered user, signed in on the device as the login screen leaves one
     * (LoginFragment.parseLoginResponse): the backend holds the account and its token, the app's
     * preferences hold the token, the id and the user.
     */
    protected static Store.User signIn(String name, String mobile) {
        Store.User user = STORE.addUser();
        user.name = name;
        user.mobile = mobile;
        user.email = name.toLowerCase().replace(' ', '.') + "@example.com";
        user.gender = "Male";
        user.dob = "01-01-1990";
        user.measurements = "[\"170\",\"70\"]";
        String token = STORE.newToken(user);
        Context context = RuntimeEnvironment.getApplication();
        new SharedPreferenceManager(context, Constants.LoginDetails).saveUserData(new UserModel(
                user.id, user.name, user.mobile, user.email, "", user.gender, user.dob, user.status, user.image));
        context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putString("user_id", user.id).putString("username", user.name).putString("user_dob", user.dob)
                .putString("auth_token", token).putString("user_height", "170").putString("user_weight", "70")
                .putBoolean("first_time_user", false).putBoolean("user_guest", false).putString("image", "")
                .commit();
        new SharedPrefUtil(context).saveString("MY_NAME", user.name);
        new SharedPrefUtil(context).saveString("LANGUAGE", "en");
        return user;
    }

    /**
     * A signed-in user (signIn) whose assessments the backend holds, as the login screen leaves one
     * (LoginFragment.parseLoginResponse): each result given (null: not taken) stands in the backend's
     * results (the vikriti from the questionnaire), in the saved user and in the test-taken flags.
     */
    protected static Store.User signInWithResults(String prakriti, String vikriti) {
        Store.User user = signIn("Asha Rao", "9876543210");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceManager login = new SharedPreferenceManager(context, Constants.LoginDetails);
        UserModel model = login.getUserData();
        SharedPreferences.Editor prefs = context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit();
        if (prakriti != null) {
            Store.addResult(user, "prakriti", prakriti);
            model.setPrashna_prakriti(prakriti);
            prefs.putBoolean("prakriti_test_taken", true);
        }
        if (vikriti != null) {
            Store.addResult(user, "vikriti", vikriti).addProperty("source", "prashna");
            model.setVikriti(vikriti);
            prefs.putBoolean("vikriti_test_taken", true).putBoolean("isprashnatesttaken", true);
        }
        login.saveUserData(model);
        prefs.commit();
        return user;
    }

    /** The fragment the dashboard shows, once the main looper has run. */
    protected static Fragment shownOnDashboard(DashBoardActivity dash) {
        shadowOf(Looper.getMainLooper()).idle();
        return dash.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container);
    }

    /** The text of the TextView with the id in the view. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id on the screen. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with the id in the dialog. */
    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Each row of the list, as its adapter binds it. */
    protected static List<View> boundRows(RecyclerView list) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The list laid out as on a phone's screen: 1080 pixels wide, as tall as its rows (5000 at most). */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The rows the list shows, laid out as on a phone's screen. */
    protected static List<View> laidOutRows(RecyclerView list) {
        laidOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of view `textId` in each row. */
    protected static List<String> texts(List<View> rows, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            texts.add(text(row, textId));
        }
        return texts;
    }

    /** The row whose view `textId` shows the text. */
    protected static View rowWithText(List<View> rows, int textId, String text) {
        for (View row : rows) {
            if (text(row, textId).equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The latest dialog on screen that holds the view, or null. */
    protected static Dialog dialogWith(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The latest dialog on screen that holds the view, once one shows. */
    protected static Dialog waitForDialog(int viewId) {
        waitFor(() -> dialogWith(viewId) != null);
        return dialogWith(viewId);
    }

    /**
     * What the pulse test (SparshnaFrontFace) hands back for a reading: pulse 72 (pitta); pressure
     * 125/85, bala 40 and a swan's gati (kapha); kathinya 320 (vata).
     */
    protected static Intent pulseReading(Context context) {
        HashMap<String, Double> values = new HashMap<>();
        double[] readings = {72, 72, 125, 85, 40, 320, 1, 97, 15, 24.2, 1600, 50, 30, 20};
        String[] keys = {"bpm", "tbpm", "sp", "dp", "bala", "kath", "rythm", "o2r", "pbreath", "bmi", "bmr", "kapha2", "pitta2", "vata2"};
        for (int i = 0; i < keys.length; i++) {
            values.put(keys[i], readings[i]);
        }
        return new Intent().putExtra("has_result", true)
                .putExtra("result_values", values).putExtra("gati", context.getString(R.string.kapha))
                .putExtra("fft_result", "[0.1,0.4]").putExtra("ppf_result", "[833,829]").putExtra("graph_param", "[200.1,199.8]");
    }

    /** Runs the main looper, where the backend's answers are delivered, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
