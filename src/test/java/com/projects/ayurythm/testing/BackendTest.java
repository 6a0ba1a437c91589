package com.projects.ayurythm.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.Main;
import backend.Store;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the Robolectric tests: starts the backend replacement (stubs/backend) in-process once,
 * points the app at it through System property api.url (read by ApiClient), and gives each test
 * an empty backend and empty SharedPreferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    /** The backend's base URL, "http://127.0.0.1:port/". */
    protected static final String BACKEND = start();
    /** What the backend holds (accounts, results, coins ...), for a test to set up and check. */
    protected static final Store STORE = Main.STORE;

    private static String start() {
        try {
            String base = Main.start();
            System.setProperty("api.url", base + "api/v3/apiv2/");
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void emptyBackendAndPreferences() {
        STORE.clear();
        Context context = RuntimeEnvironment.getApplication();
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        for (String file : files == null ? new String[0] : files) {
            if (file.endsWith(".xml")) {
                context.getSharedPreferences(file.substring(0, file.length() - 4), Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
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
