/*
 * Checks the Sparshna result screen end to end: a signed-in user with a prakriti on the backend,
 * or a guest with one only on the device, starts the pulse test from the dashboard. The readings
 * from pulseReading come back as the test activity's result, and the result fragment is shown. For
 * the signed-in user the tests then read the backend store: the blended vikriti, the saved test
 * with its o2r, gati and ppf values, and the daily task. For the guest they check that the same
 * vikriti lands in the device's login preferences and that the store stays empty. dashboard() must
 * run before result(), which needs a set-up activity and the saved prakriti.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.fragments.MyPlanV3Fragment;
import com.projects.ayurythm.activities.fragments.SparshnaTestResultFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Sparshna result, opened by the dashboard with what the pulse test hands back. */
public class SparshnaResultTest extends BackendTest {

    @Test
    public void theResultBlendsTheVikritiFindsKaphaAggravatedAndKeepsTheTest() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // Stores the prakriti on the backend as well, in kapha, pitta, vata order (30, 45, 25),
        // matching the copy dashboard() writes to the device.
        Store.addResult(user, "prakriti", "[\"30.0\",\"45.0\",\"25.0\"]");
        DashBoardActivity dash = dashboard();
        View screen = result(dash);
        RecyclerView aggravated = screen.findViewById(R.id.rv_sparshna_results_show);
        // The daily task and the saved test reach the store only after the screen is shown, so the
        // store checks below wait for both, not just for the adapter.
        waitFor(() -> !((List<?>) user.extra.getOrDefault("daily_tasks", List.of())).isEmpty() && Store.latest(user, "sparshna") != null);

        // Four readings of six point to kapha: 66.7 %, blended with the device's 50 % to 58 %.
        assertEquals("58%", text(screen, R.id.txtKaphaPer));
        // Each share is rounded on its own, so the three shown need not add to 100: 58 + 23 + 18 =
        // 99.
        assertEquals("23%", text(screen, R.id.txtPittaPer));
        assertEquals("18%", text(screen, R.id.txtVataPer));
        assertEquals(dash.getString(R.string.your_kapha_aggrivated), text(screen, R.id.txtDosha));
        assertTrue(text(screen, R.id.txtDoshaInfo).startsWith("Kapha, the earth and water in you"));
        assertTrue(text(screen, R.id.txtDoInfo).startsWith("Get moving"));
        assertEquals(10, ((RecyclerView) screen.findViewById(R.id.rv_sparshna_results)).getAdapter().getItemCount());
        assertEquals(4, aggravated.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtSuggestions).getVisibility());

        JsonObject vikriti = Store.latest(user, "vikriti");
        assertEquals("sparshna", vikriti.get("source").getAsString());
        assertEquals("kapha", vikriti.get("aggravation").getAsString());
        // The vikriti value is a JSON array of numeric strings with kapha first, so index 0 is the
        // blended kapha share; a tolerance of 0.11 accepts 58.29 to 58.51.
        List<Double> split = backendSplit(vikriti.get("value").getAsString());
        assertEquals(58.4, split.get(0), 0.11);
        // The sparshna entry's value is itself a JSON string holding an object, so it is parsed a
        // second time to reach its fields.
        JsonObject saved = JsonParser.parseString(Store.latest(user, "sparshna").get("value").getAsString()).getAsJsonObject();
        assertEquals(97, saved.get("o2r").getAsDouble(), 0);
        assertEquals(dash.getString(R.string.kapha), saved.get("gati").getAsString());
        // ppf sits beside value in the stored entry, not inside it.
        assertEquals("[833,829]", Store.latest(user, "sparshna").get("ppf").getAsString());
        assertEquals("sparshna", ((List<JsonObject>) user.extra.get("daily_tasks")).get(0).get("task_type").getAsString());

        // Gati and pressure point to food, which outweighs bala (yogasana) and diastole (meditation).
        screen.findViewById(R.id.txtSuggestions).performClick();
        // The click replaces the fragment through a queued transaction; idling the main looper
        // commits it before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container) instanceof MyPlanV3Fragment);
    }

    @Test
    public void aGuestSeesTheResultAndAdviceKeptOnTheDeviceOnly() {
        // commit() writes the guest flag synchronously, before the dashboard is built and reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("user_guest", true).commit();
        DashBoardActivity dash = dashboard();
        View screen = result(dash);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearGuest).getVisibility());
        assertEquals(dash.getString(R.string.your_kapha_aggrivated), text(screen, R.id.txtDosha));
        assertTrue(text(screen, R.id.txtDoInfo).startsWith("Get moving"));
        assertEquals(58.4, backendSplit(new SharedPreferenceManager(dash, Constants.LoginDetails).getUserData().getVikriti()).get(0), 0.11);
        // An empty store shows the guest's result never reached the backend.
        assertTrue(STORE.users.isEmpty());
    }

    private static DashBoardActivity dashboard() {
        // Saved before the activity is built so the dashboard finds a prakriti on the device when
        // it starts.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("prakriti", "[\"30.0\",\"45.0\",\"25.0\"]");
        // With both permissions granted, confirming the instructions starts the camera screen
        // directly rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dash;
    }

    /** The pulse test started from its instructions hands back its readings; the result screen once its cards show. */
    private static View result(DashBoardActivity dash) {
        dash.showTestInstruction(dash.getString(R.string.sparshna), dash.getString(R.string.sparshna_test_intro));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The test activity is never built; its recorded intent is answered directly with
        // pulseReading's result.
        ShadowActivity.IntentForResult test = shadowOf(dash).getNextStartedActivityForResult();
        shadowOf(dash).receiveResult(test.intent, Activity.RESULT_OK, pulseReading(dash));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment result = dash.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container);
        assertTrue(result instanceof SparshnaTestResultFragment);
        RecyclerView aggravated = result.getView().findViewById(R.id.rv_sparshna_results_show);
        // Waits until the aggravated list has an adapter, which callers take as the screen being
        // filled in.
        waitFor(() -> aggravated.getAdapter() != null);
        return result.getView();
    }

    private static List<Double> backendSplit(String json) {
        List<Double> values = new java.util.ArrayList<>();
        // Each element is a numeric string, parsed to a Double in array order (kapha, pitta,
        // vata).
        JsonParser.parseString(json).getAsJsonArray().forEach(e -> values.add(Double.parseDouble(e.getAsString())));
        return values;
    }

}
