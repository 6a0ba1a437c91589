/*
 * Drives the dashboard and its Home tab through Robolectric against the backend kept by
 * BackendTest. Each test seeds a backend user (assessment results, readings, notifications, coins,
 * unlocks, goals) and device preferences before building DashBoardActivity with a fixed device id.
 * It then waits for Home to fill and checks views, saved preferences, backend state and the
 * intents Home starts. PRAKRITI and VIKRITI are shared by most tests, so pitta is the dosha Home
 * works with.
 */
package com.projects.ayurythm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.AyurSeedsActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.activities.FoodDetailsActivity;
import com.projects.ayurythm.activities.activities.SeeMoreFoodsHerbsActivity;
import com.projects.ayurythm.activities.activities.SplashScreenActivity;
import com.projects.ayurythm.activities.activities.YogaDetailsActivity;
import com.projects.ayurythm.activities.fragments.AyuSeedsIntroFragment;
import com.projects.ayurythm.activities.fragments.DiagnosisFragment;
import com.projects.ayurythm.activities.fragments.HomeFragmentNew;
import com.projects.ayurythm.activities.fragments.HomeRemediesFragment;
import com.projects.ayurythm.activities.fragments.MyListFragment;
import com.projects.ayurythm.activities.fragments.MyPlanV3Fragment;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The dashboard and its Home tab. */
public class HomeTest extends BackendTest {

    /** Kapha, pitta, vata as the assessments store them: pitta rules the prakriti and is aggravated in the vikriti. */
    private static final String PRAKRITI = "[\"30.0\",\"45.0\",\"25.0\"]";
    /**
     * Pitta goes from 45 in the prakriti to 55 here while vata falls from 25 to 15. The pitta
     * alert and the stored "pitta" dosha that the tests expect follow from these numbers, and both
     * arrays still sum to 100.
     */
    private static final String VIKRITI = "[\"30.0\",\"55.0\",\"15.0\"]";

    private static DashBoardActivity dashboard() {
        // ANDROID_ID is written to Settings.Secure before the activity is built, so any read of
        // the device id during setup sees the same value in every test.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views can be clicked as soon as it returns.
        return Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    private static boolean visible(DashBoardActivity dash, int id) {
        // Throws a NullPointerException when the id is not in the current view tree, so a missing
        // view fails the test rather than reading as hidden.
        return dash.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The rows of a list as its adapter binds them. */
    private static List<View> rows(DashBoardActivity dash, int listId) {
        return boundRows(dash.findViewById(listId));
    }

    @Test
    public void bottomNavigationOpensEachTab() {
        Store.User user = signInWithResults(PRAKRITI, VIKRITI);
        // The messaging service keeps a new token for the dashboard to register.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("NEW_USER_TOKEN", "token-of-this-device");

        DashBoardActivity dash = dashboard();
        assertTrue(shownOnDashboard(dash) instanceof HomeFragmentNew);
        // The flag is waited on first, so user.fcm is compared only once the dashboard reports the
        // token stored.
        waitFor(() -> new SharedPrefUtil(dash).getBoolean("IS_NEW_TOKEN_SAVE"));
        assertEquals("token-of-this-device", user.fcm);

        // AyuSeeds is tapped last because it is the one tab expected to hide the bottom bar; Home
        // is left and then reselected before it.
        dash.findViewById(R.id.navigation_remedies).performClick();
        assertTrue(shownOnDashboard(dash) instanceof HomeRemediesFragment);
        dash.findViewById(R.id.navigation_wellness).performClick();
        assertTrue(shownOnDashboard(dash) instanceof MyPlanV3Fragment);
        dash.findViewById(R.id.navigation_more).performClick();
        assertTrue(shownOnDashboard(dash) instanceof MyListFragment);
        dash.findViewById(R.id.navigation_home).performClick();
        assertTrue(shownOnDashboard(dash) instanceof HomeFragmentNew);
        dash.findViewById(R.id.navigation_ayuseeds).performClick();
        assertTrue(shownOnDashboard(dash) instanceof AyuSeedsIntroFragment);
        assertEquals(View.GONE, dash.findViewById(R.id.bottomNavigationView).getVisibility());
    }

    @Test
    public void aNotificationOpensTheScreenItNames() {
        Store.User user = signInWithResults(PRAKRITI, VIKRITI);
        // notify returns the stored notification as JSON. Its id goes into the tap intent, which
        // lets the unread count of 0 below show that this notification was marked read.
        String id = STORE.notify(user, "Remedies", "New home remedies for the season").get("id").getAsString();
        // What MessagingService puts in the notification's intent.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("fromNotification", true).putExtra("event", "Home Remedies").putExtra("notification_id", id);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tapped).setup().get();
        // peek leaves the started intent queued, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(0, Store.unread(user));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());

        // The intent the splash started is reused to build the dashboard, so whatever it carries
        // decides the opening tab: Home Remedies here, with its bottom-bar item selected.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        assertTrue(shownOnDashboard(dash) instanceof HomeRemediesFragment);
        assertEquals(R.id.navigation_remedies,
                ((com.google.android.material.bottomnavigation.BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void dashboardGatesByTheAssessmentsTaken() {
        // No assessment yet: the assessments' entry screen, without the bottom bar.
        signIn("Ravi Kumar", "9876500000");
        DashBoardActivity fresh = dashboard();
        assertTrue(shownOnDashboard(fresh) instanceof DiagnosisFragment);
        assertEquals(View.GONE, fresh.findViewById(R.id.bottomNavigationView).getVisibility());

        // Prakriti only: Wellness asks for the Vikriti assessment and goes back to Home.
        STORE.clear();
        signInWithResults(PRAKRITI, null);
        DashBoardActivity dash = dashboard();
        // With no vikriti stored, tapping Wellness is expected to keep Home shown and raise a
        // SweetAlertDialog instead of opening the plan.
        dash.findViewById(R.id.navigation_wellness).performClick();
        assertTrue(shownOnDashboard(dash) instanceof HomeFragmentNew);
        cn.pedant.SweetAlert.SweetAlertDialog alert = (cn.pedant.SweetAlert.SweetAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // Confirming must leave the bar's selection on Home, not on the Wellness item that was
        // tapped.
        alert.getButton(cn.pedant.SweetAlert.SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertEquals(R.id.navigation_home,
                ((com.google.android.material.bottomnavigation.BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void homeShowsTheResultsTheBackendHoldsForTheUser() {
        Store.User user = signInWithResults(PRAKRITI, VIKRITI);
        // The name is set on the backend user, not on the device, so the MY_NAME check shows Home
        // copies the backend's name.
        user.name = "Asha R. Rao";
        // The o2r of 97 is what the SpO2 view is expected to show as "97%". Because the reading is
        // added during the run, its date is expected to read as today.
        Store.addResult(user, "sparshna", "{\"o2r\":97,\"pbreath\":16,\"bpm\":72,\"tbpm\":70,\"sp\":118,\"dp\":78,"
                + "\"bmi\":24.2,\"bmr\":1500,\"rythm\":1,\"kath\":2,\"bala\":3,\"gati\":\"hamsa\"}");
        // An unread notification is what should switch the profile picture to
        // profile_with_notification.
        STORE.notify(user, "Your weekly summary", "See how your week went");

        DashBoardActivity dash = dashboard();
        assertTrue(shownOnDashboard(dash) instanceof HomeFragmentNew);
        // The last-test date becomes visible only once Home has its results, so the checks below
        // start after it.
        waitFor(() -> visible(dash, R.id.tv_last_test_date));

        String today = dash.getString(R.string.today);
        assertEquals(today, text(dash, R.id.tv_last_test_date));
        assertTrue(visible(dash, R.id.tv_last_assessment));
        assertEquals("97%", text(dash, R.id.textViewSpO2));
        assertEquals(dash.getString(R.string.your_pitta_aggrivated), text(dash, R.id.mDoshaAlertTextView));
        // With both assessments taken, the prakriti and vikriti unlock prompts and the prashna
        // alert are all expected gone.
        assertEquals(View.GONE, dash.findViewById(R.id.layoutPrakritiUnlock).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.layoutVikritiUnlock).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.cv_prashna_test_alert).getVisibility());
        assertTrue(visible(dash, R.id.linearSubscribe));
        assertEquals(R.drawable.profile_with_notification,
                shadowOf(((android.widget.ImageView) dash.findViewById(R.id.imgViewProfile)).getDrawable()).getCreatedFromResId());
        assertEquals("Asha R. Rao", new SharedPrefUtil(dash).getString("MY_NAME"));
        // Read straight from the AyuRythm_sharedPreference file, where Home is expected to store
        // the dominant dosha.
        assertEquals("pitta", dash.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("dosha", ""));
        // What Home reported of the app and the device.
        assertEquals(android.os.Build.MODEL, user.device.get("deviceInfo").getAsString());
    }

    @Test
    public void homeSignsInAgainWhenTheBackendNoLongerKnowsTheToken() {
        Store.User user = signInWithResults(PRAKRITI, VIKRITI);
        Context context = RuntimeEnvironment.getApplication();
        // Home keeps the e-mail from an earlier visit; since then the backend forgot the token.
        new SharedPrefUtil(context).saveString("email", user.email);
        // commit() writes synchronously, so the stale token is stored before the activity is
        // built.
        context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putString("auth_token", "forgotten-token").commit();

        DashBoardActivity dash = dashboard();
        // A non-empty dosha alert marks that Home got past the refused token, so the stored token
        // is read only after that.
        waitFor(() -> !text(dash, R.id.mDoshaAlertTextView).isEmpty());

        String token = context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
        // byToken maps the newly stored token back to the same user, which shows the forgotten
        // token was replaced through a fresh sign-in with the kept e-mail.
        assertEquals(user, STORE.byToken(token));
        assertEquals(dash.getString(R.string.your_pitta_aggrivated), text(dash, R.id.mDoshaAlertTextView));
    }

    @Test
    public void homeAsksForTheTestNotTakenAndHoldsBackTheRecommendations() {
        // The vikriti is left null: only the prakriti assessment has a result.
        signInWithResults(PRAKRITI, null);

        DashBoardActivity dash = dashboard();
        // The prakriti prompt going away marks that Home has applied the prakriti result. The
        // vikriti prompt, the locked recommendations and the prashna alert are then expected to
        // stay.
        waitFor(() -> dash.findViewById(R.id.layoutPrakritiUnlock).getVisibility() == View.GONE);

        assertTrue(visible(dash, R.id.layoutVikritiUnlock));
        assertTrue(visible(dash, R.id.layoutUnlockRecommended));
        assertEquals(View.GONE, dash.findViewById(R.id.layoutRecommended).getVisibility());
        assertTrue(visible(dash, R.id.cv_prashna_test_alert));
    }

    @Test
    public void homeRecommendsFoodsAndHerbsForTheDosha() {
        signInWithResults(PRAKRITI, VIKRITI);
        // Nine candidates of each kind, of which Home is expected to show six. The test checks
        // membership rather than which six, and then that the fruits come in alphabetical order.
        List<String> pittaFruits = Arrays.asList("Apple", "Banana", "Coconut", "Dates", "Grapes", "Mango", "Melon", "Pear", "Pomegranate");
        List<String> pittaHerbs = Arrays.asList("Amalaki", "Arjuna", "Brahmi", "Fennel", "Guduchi", "Licorice", "Neem", "Shatavari", "Turmeric");

        DashBoardActivity dash = dashboard();
        // Only the herbs adapter is waited on; the foods list is read with no separate wait.
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_favourable_herbs).getAdapter() != null);

        List<View> fruitRows = rows(dash, R.id.rv_favourable_foods);
        List<String> fruits = texts(fruitRows, R.id.tv_food_name);
        List<String> herbs = texts(rows(dash, R.id.rv_favourable_herbs), R.id.tv_food_name);
        assertEquals(6, fruits.size());
        assertEquals(6, herbs.size());
        assertTrue(pittaFruits.containsAll(fruits));
        assertTrue(pittaHerbs.containsAll(herbs));
        // A sorted copy is compared, so the order is checked without changing the list under test.
        List<String> sorted = new ArrayList<>(fruits);
        java.util.Collections.sort(sorted);
        assertEquals(sorted, fruits);
        assertTrue(visible(dash, R.id.layoutFoods) && visible(dash, R.id.layoutHerbs));

        fruitRows.get(0).findViewById(R.id.rl_foodType_container).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the see-all click
        // below reads its own intent.
        Intent details = shadowOf(dash).getNextStartedActivity();
        assertEquals(FoodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(fruits.get(0), ((GenericFoodModel) details.getSerializableExtra("data")).getFoodName());

        dash.findViewById(R.id.tv_see_all_herbs).performClick();
        Intent seeAll = shadowOf(dash).getNextStartedActivity();
        assertEquals(SeeMoreFoodsHerbsActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("herbs", seeAll.getStringExtra("type"));
        // The dosha extra is pitta, from the seeded results.
        assertEquals("pitta", seeAll.getStringExtra("dosha"));
    }

    @Test
    public void homeRecommendsPracticesForTheDoshaWithTheirLocks() {
        Store.User user = signInWithResults(PRAKRITI, VIKRITI);
        // Kriyas are unlocked as a whole kind; mudras are not.
        user.unlocks.add(backend.Routes.obj("favorite_type", "kriya", "favorite_id", "0"));

        DashBoardActivity dash = dashboard();
        // Only the mudra adapter is waited on; the other practice lists are read straight after.
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_Mudra).getAdapter() != null);

        List<View> yoga = rows(dash, R.id.rv_top_yogas);
        assertEquals(Arrays.asList("Bhujangasana", "Surya Namaskar", "Vrikshasana"), texts(yoga, R.id.tv_yoga_name_local));
        // The first yoga is expected open and the second locked, so ll_lock visibility differs row
        // by row within one list.
        assertEquals(View.GONE, yoga.get(0).findViewById(R.id.ll_lock).getVisibility());
        assertTrue(yoga.get(1).findViewById(R.id.ll_lock).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Anulom Vilom", "Bhramari", "Sheetali"), texts(rows(dash, R.id.rv_top_pranayams), R.id.tv_yoga_name_local));
        assertEquals(Arrays.asList("Om Dhyan", "Shwas Dhyan", "Yoga Nidra"), texts(rows(dash, R.id.rv_top_meditation), R.id.tv_yoga_name_local));
        // The kind-wide kriya unlock shows the kriya list and hides its redeem bar. Mudras, with
        // no unlock, show only their redeem bar and leave MUDRA_LOCK set.
        assertTrue(visible(dash, R.id.rv_top_Kriya));
        assertEquals(View.GONE, dash.findViewById(R.id.ll_kriya_redeem).getVisibility());
        assertEquals(Arrays.asList("Trataka"), texts(rows(dash, R.id.rv_top_Kriya), R.id.tv_yoga_name_local));
        assertTrue(visible(dash, R.id.ll_mudra_redeem));
        assertEquals(View.GONE, dash.findViewById(R.id.rv_top_Mudra).getVisibility());
        assertTrue(new SharedPrefUtil(dash).getBoolean("MUDRA_LOCK"));

        yoga.get(0).findViewById(R.id.cardView_yoga_item).performClick();
        Intent details = shadowOf(dash).getNextStartedActivity();
        assertEquals(YogaDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The practice goes to the detail as a YogaModel under "yogaModel", the same extra the
        // favourites and lists tests read.
        assertEquals("Bhujangasana", ((YogaModel) details.getSerializableExtra("yogaModel")).getName());

        dash.findViewById(R.id.tv_see_all_yogaa).performClick();
        Intent seeAll = shadowOf(dash).getNextStartedActivity();
        assertEquals(SeeMoreActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("yoga", seeAll.getStringExtra("type"));
    }

    @Test
    public void homeShowsOnlyThePracticesTheUserFocusesOn() {
        Store.User user = signInWithResults(PRAKRITI, VIKRITI);
        // The backend goal and the device's Survey3 both name Meditation and Mudras, so the check
        // does not depend on which one Home reads.
        user.goal = backend.Routes.obj("goad_ids", "1,2", "focus_on", "Meditation,Mudras", "experience_level", "Beginner", "time_slot", "Morning");
        // As the survey leaves it.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("Survey3", "Meditation,Mudras");

        DashBoardActivity dash = dashboard();
        // Mudras are among the focused kinds, so their adapter being set is the sign that Home has
        // applied the focus.
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_Mudra).getAdapter() != null);

        assertEquals(View.GONE, dash.findViewById(R.id.layoutYoga).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.layoutPranayama).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.layoutKriya).getVisibility());
        assertTrue(visible(dash, R.id.layoutMeditation) && visible(dash, R.id.layoutMudra));
        // A kind outside the focus is expected to get no adapter at all, not just a hidden list.
        assertEquals(null, dash.<RecyclerView>findViewById(R.id.rv_top_yogas).getAdapter());
        // Survey3 must come through the dashboard's load unchanged.
        assertEquals("Meditation,Mudras", new SharedPrefUtil(dash).getString("Survey3"));
    }

    @Test
    public void coinChipShowsTheBalanceAndOpensAyuSeeds() {
        Store.User user = signInWithResults(PRAKRITI, VIKRITI);
        // 150 earned less 40 spent leaves a balance of 110, the text the coin chip is waited on to
        // show.
        STORE.addCoins(user, "earn", 150, "referral", "Joined with a referral code");
        STORE.addCoins(user, "spent", 40, "unlock", "Unlocked a yoga");

        DashBoardActivity dash = dashboard();
        waitFor(() -> text(dash, R.id.txtSeeds).equals("110"));

        dash.findViewById(R.id.linearAyurSeeds).performClick();
        assertEquals(AyurSeedsActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }
}
