/*
 * Drives the dashboard's plan screen under Robolectric, and the screens it starts, against the
 * test backend that BackendTest supplies, all for one signed-in user. Every test first runs
 * signedIn, which signs in and then overwrites the dosha results in both the login store and the
 * app's preferences, so sign-in must come before those writes. Started screens are not launched by
 * Robolectric, so each test takes the recorded intent and builds the next activity from it. The
 * user field lets tests credit coins and add unlocks straight into the backend record, then check
 * balances and unlocks there after the UI acts.
 */
package com.projects.ayurythm.practices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.CuratedLevelListActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.FilterActivity;
import com.projects.ayurythm.activities.activities.KriyaDetailActivity;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.activities.TrainerDetailActivity;
import com.projects.ayurythm.activities.activities.YogaDetailsActivity;
import com.projects.ayurythm.activities.fragments.CuratedListFragment;
import com.projects.ayurythm.activities.fragments.MyPlanV3Fragment;
import com.projects.ayurythm.activities.fragments.TrainerListFragment;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The wellness plan, "see all" of one kind of practice with its filter
 * and the curated lists with a curated list's practices, for a signed-in user with a
 * kapha vikriti and a vata prakriti.
 */
public class PlanTest extends BackendTest {

    /**
     * The backend's record of the signed-in user, set by signedIn; tests seed coins and unlocks on
     * it and read results back through Store.
     */
    private Store.User user;

    /**
     * Runs the sign-in first, then replaces the dosha data, so the plan's choices rest on these
     * values and not on whatever the sign-in saved.
     */
    private void signedIn() {
        user = signIn("Asha Rao", "9876543210");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceManager login = new SharedPreferenceManager(context, Constants.LoginDetails);
        // The model saved at sign-in is changed in place and saved back rather than built fresh,
        // so only the prakriti and vikriti arrays differ.
        UserModel model = login.getUserData();
        model.setPrashna_prakriti("[\"30.0\",\"20.0\",\"50.0\"]");
        model.setVikriti("[\"50.0\",\"30.0\",\"20.0\"]");
        login.saveUserData(model);
        // The file name, keys and the spelling "vatta" are used as they stand; both test-taken
        // flags are set, and commit writes synchronously so the values are in place before any
        // activity is built.
        context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putString("dosha", "kapha").putString("prakriti_dosha", "vatta")
                .putBoolean("prakriti_test_taken", true).putBoolean("vikriti_test_taken", true).commit();
    }

    /** The dashboard as a notification opens it with an event, or as the launcher does (null). */
    private static DashBoardActivity dashboard(String event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class);
        // With no event the intent carries no extras at all; with one, both fromNotification and
        // the event name are set.
        if (event != null) {
            intent.putExtra("fromNotification", true).putExtra("event", event);
        }
        // setup drives the activity through create, start, resume and visible, so its first
        // fragment is already attached when it is returned.
        return Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
    }

    /** The plan screen from the dashboard's wellness tab, once its last row (mudras) has loaded. */
    private DashBoardActivity plan() {
        signedIn();
        DashBoardActivity dash = dashboard(null);
        // The tab click swaps in the plan fragment at once, which is why the next line asserts
        // without waiting.
        dash.findViewById(R.id.navigation_wellness).performClick();
        assertTrue(shownOnDashboard(dash) instanceof MyPlanV3Fragment);
        // Rows are read only after this condition holds, since the plan's lists get adapters as
        // their data arrives; reading earlier would find them empty.
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_Mudra).getAdapter() != null);
        return dash;
    }

    /** The rows a list shows, each bound by its adapter as the list binds it on screen. */
    private static List<View> rows(Activity activity, int listId) {
        return boundRows(activity.findViewById(listId));
    }

    /** The text of a view in each row. */
    private static List<String> texts(Activity activity, int listId, int textId) {
        return texts(rows(activity, listId), textId);
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The id must exist in the activity; a missing view makes findViewById return null and
     * getVisibility throw NullPointerException rather than give false.
     */
    private static boolean visible(Activity activity, int id) {
        return visible(activity.findViewById(id));
    }

    @Test
    public void thePlanShowsTrainersCuratedListsFoodsHerbsAndTheDayspracticesForTheUsersDosha() {
        DashBoardActivity dash = plan();
        // Compared as an ordered list, so the order the backend returns trainers in is part of the
        // expectation.
        assertEquals(List.of("Meera Iyer", "Arjun Nair", "Kavya Menon", "Rohan Das"), texts(dash, R.id.recycle_trainer_lists, R.id.txt_trainer_name));
        assertTrue(visible(dash, R.id.tv_trainer_see_more));
        // Four of the five curated lists for kapha; the fourth is locked.
        List<View> curated = rows(dash, R.id.recycle_Curated_lists);
        assertEquals(4, curated.size());
        // i == 3 makes the expected lock visibility true only for the fourth row and false for the
        // first three.
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 3, visible(curated.get(i).findViewById(R.id.rl_lock)));
        }
        assertEquals(3, rows(dash, R.id.rv_favourable_foods).size());
        assertEquals(3, rows(dash, R.id.rv_favourable_herbs).size());
        // The practices for kapha, by name; the kriyas are locked as a whole kind, behind their bar.
        assertEquals(List.of("Bhujangasana", "Surya Namaskar", "Tadasana"), texts(dash, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
        assertEquals(List.of("Anulom Vilom"), texts(dash, R.id.rv_top_pranayams, R.id.tv_yoga_name_local));
        assertEquals(List.of("Om Dhyan", "Shwas Dhyan"), texts(dash, R.id.rv_top_meditation, R.id.tv_yoga_name_local));
        assertTrue(visible(dash, R.id.ll_kriya_redeem) && !visible(dash, R.id.rv_top_Kriya));
        // The locked state is also recorded in the app's preferences under KRIYA_LOCK.
        assertTrue(new SharedPrefUtil(dash).getBoolean("KRIYA_LOCK"));
        // Today's picks are kept for the next opening of the plan the same day.
        assertEquals(Set.of("101", "103", "104"), Set.of(new SharedPrefUtil(dash).getString("YOGA_KEYS").split(",")));

        // A trainer, an open curated list and an open practice open their screens.
        rows(dash, R.id.recycle_trainer_lists).get(1).performClick();
        // getNextStartedActivity removes the intent it returns, so each later click is checked
        // against its own intent, not an earlier one.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(TrainerDetailActivity.class.getName(), next.getComponent().getClassName());
        // The trainer is passed as a Serializable extra, so the detail screen receives the whole
        // model.
        assertEquals("Arjun Nair", ((TrainerListModel.Response) next.getSerializableExtra("Trainer")).getName());
        // On a curated row the click goes to its imgExpBenefits view rather than to the row
        // itself.
        rows(dash, R.id.recycle_Curated_lists).get(0).findViewById(R.id.imgExpBenefits).performClick();
        next = shadowOf(dash).getNextStartedActivity();
        assertEquals(CuratedLevelListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("First steps", next.getStringExtra("title"));
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("experience", next.getStringExtra("type"));
        // Index 2 is Tadasana, the third name in the order asserted above.
        rows(dash, R.id.rv_top_yogas).get(2).performClick();
        next = shadowOf(dash).getNextStartedActivity();
        assertEquals(YogaDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Tadasana", ((YogaModel) next.getSerializableExtra("yogaModel")).getName());
    }

    /**
     * The plan categories the app opens the plan with (a notification's event): curated lists and
     * trainers go on to their screens once the plan has them; the others stay on the plan.
     */
    @Test
    public void aPlanCategoryOpensItsScreenFromThePlan() {
        // Each dashboard below is a fresh activity built with a different event, all for the same
        // signed-in user.
        signedIn();
        DashBoardActivity dash = dashboard("Curated Lists");
        // For this event the fragment changes after creation, so the test waits instead of
        // asserting; the full screen then lists all five curated lists, where the plan showed
        // four.
        waitFor(() -> shownOnDashboard(dash) instanceof CuratedListFragment);
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.recycle_Curated_lists).getAdapter() != null);
        assertEquals(5, rows(dash, R.id.recycle_Curated_lists).size());

        // "Trainer" stays on the trainer list, while "Trainers" below goes on to one trainer's
        // detail.
        DashBoardActivity trainers = dashboard("Trainer");
        waitFor(() -> shownOnDashboard(trainers) instanceof TrainerListFragment);

        // TRAINER_ID is static state; set before the dashboard is built it picks the trainer, and
        // the later assertion shows it is put back to "0" once used.
        AppConstants.TRAINER_ID = "3";
        DashBoardActivity trainer = dashboard("Trainers");
        // peek leaves the intent queued, so the next line's getNextStartedActivity still returns
        // it.
        waitFor(() -> shadowOf(trainer).peekNextStartedActivity() != null);
        Intent next = shadowOf(trainer).getNextStartedActivity();
        assertEquals(TrainerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Kavya Menon", ((TrainerListModel.Response) next.getSerializableExtra("Trainer")).getName());
        assertEquals("0", AppConstants.TRAINER_ID);

        // A kriya event keeps the plan shown, and its redeem bar is visible because the kind is
        // still locked for this user.
        DashBoardActivity kriyas = dashboard("Kriyas");
        waitFor(() -> kriyas.<RecyclerView>findViewById(R.id.rv_top_Mudra).getAdapter() != null);
        assertTrue(shownOnDashboard(kriyas) instanceof MyPlanV3Fragment);
        assertTrue(visible(kriyas, R.id.ll_kriya_redeem));
    }

    @Test
    public void seeAllShowsEveryPracticeOfTheKindOpenOnesFirstAndItsFilterNarrowsThem() {
        DashBoardActivity dash = plan();
        dash.findViewById(R.id.tv_see_all_yogaa).performClick();
        Intent intent = shadowOf(dash).getNextStartedActivity();
        assertEquals(SeeMoreActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is replayed into a new SeeMoreActivity; the controller is kept so
        // the screen can be paused and resumed around the filter.
        ActivityController<SeeMoreActivity> controller = Robolectric.buildActivity(SeeMoreActivity.class, intent).setup();
        SeeMoreActivity more = controller.get();
        waitFor(() -> more.<RecyclerView>findViewById(R.id.rv_top_yogas).getAdapter() != null);
        assertEquals("Yoga", ((TextView) more.findViewById(R.id.txtName)).getText().toString());
        assertTrue(visible(more, R.id.layoutYoga) && !visible(more, R.id.layoutKriya));
        // Open practices come first here, unlike the plan's order, so the locked Surya Namaskar
        // sits at index 2 and the lock checks below use rows 2 and 0.
        assertEquals(List.of("Tadasana", "Bhujangasana", "Surya Namaskar"), texts(more, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
        List<View> grid = rows(more, R.id.rv_top_yogas);
        assertTrue(visible(grid.get(2).findViewById(R.id.ll_lock)) && !visible(grid.get(0).findViewById(R.id.ll_lock)));
        grid.get(1).performClick();
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals(YogaDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Bhujangasana", ((YogaModel) detail.getSerializableExtra("yogaModel")).getName());

        // The filter: the practices for the vikriti that build strength.
        more.findViewById(R.id.imgFilter).performClick();
        Intent filterIntent = shadowOf(more).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        // Pausing before the filter and resuming after it mirrors the user leaving for the filter
        // and coming back; the narrowed list is expected only after resume.
        controller.pause();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.titlevikriti).performClick();
        filter.findViewById(R.id.titleStrength).performClick();
        filter.findViewById(R.id.textdone).performClick();
        // Done finishes the filter activity; choosing vikriti and strength drops Bhujangasana and
        // keeps the other two in their order.
        assertTrue(filter.isFinishing());
        controller.resume();
        assertEquals(List.of("Tadasana", "Surya Namaskar"), texts(more, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
    }

    @Test
    public void curatedListsOpenTheirPracticesAndALockedOneIsUnlockedWithAyuSeeds() {
        DashBoardActivity dash = plan();
        // 100 coins are credited directly in the backend so the unlock can be paid for; the mudra
        // unlock uses favorite_id "0", the same form the kriya unlock is checked with later.
        STORE.addCoins(user, "earn", 100, "Test", "Earned for the test");
        user.unlocks.add(backend.Routes.obj("favorite_type", "mudra", "favorite_id", "0"));
        dash.findViewById(R.id.tv_Curated_see_more).performClick();
        assertTrue(shownOnDashboard(dash) instanceof CuratedListFragment);
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.recycle_Curated_lists).getAdapter() != null);
        assertEquals("Redeem seeds to unlock", ((TextView) dash.findViewById(R.id.txtInfo)).getText().toString());
        assertEquals(List.of("First steps", "Going deeper", "Calm mind", "Stronger immunity", "Advanced practice"),
                texts(dash, R.id.recycle_Curated_lists, R.id.txtTitle));
        assertEquals(List.of("6 items", "3 items", "4 items", "3 items", "2 items"),
                texts(dash, R.id.recycle_Curated_lists, R.id.txtInfo));

        // "Stronger immunity" is locked: 30 of the user's 100 AyuSeeds unlock it.
        rows(dash, R.id.recycle_Curated_lists).get(3).performClick();
        Dialog locked = waitForDialog(R.id.txtRedeem);
        // The pattern only needs the balance 100 as a whole word somewhere before the text ends in
        // the price 30.
        assertTrue(((TextView) locked.findViewById(R.id.txtDiscription)).getText().toString().matches(".*\\b100\\b.*\\b30$"));
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(dash.getString(R.string.unlock_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(Store.isUnlocked(user, "curated_list", "4"));
        // 100 − 30 = 70 after the unlock.
        assertEquals(70, Store.balance(user));
        rows(dash, R.id.recycle_Curated_lists).get(3).performClick();
        Intent intent = shadowOf(dash).getNextStartedActivity();
        assertEquals(CuratedLevelListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("id"));
        // This list's type is "benefit", whereas the first list opened from the plan carried
        // "experience".
        assertEquals("benefit", intent.getStringExtra("type"));

        // Its practices for kapha by kind: no pranayama or meditation; the kriyas locked as a kind, the mudras unlocked.
        CuratedLevelListActivity list = Robolectric.buildActivity(CuratedLevelListActivity.class, intent).setup().get();
        // The level list counts as loaded once linearTab is visible.
        waitFor(() -> visible(list, R.id.linearTab));
        assertEquals("Stronger immunity", ((TextView) list.findViewById(R.id.textViewHeading)).getText().toString());
        assertFalse(visible(list, R.id.txtPranayama) || visible(list, R.id.txtMeditation));
        assertEquals(List.of("Surya Namaskar"), texts(list, R.id.recycle_Curated_lists, R.id.tv_yoga_name_local));
        // The one yoga is shown but locked; the mudra tab opens freely because of the mudra unlock
        // seeded earlier.
        assertTrue(visible(rows(list, R.id.recycle_Curated_lists).get(0).findViewById(R.id.ll_lock)));
        list.findViewById(R.id.txtMudra).performClick();
        assertEquals(List.of("Prana Mudra"), texts(list, R.id.recycle_Curated_lists, R.id.tv_yoga_name_local));
        list.findViewById(R.id.txtKriya).performClick();
        assertTrue(visible(list, R.id.ll_redeem) && !visible(list, R.id.recycle_Curated_lists));

        // The kriyas' 40 AyuSeeds unlock the kind here too, and the tab shows them.
        list.findViewById(R.id.ll_redeem).performClick();
        // The redeem button of the second dialog is clicked as soon as that dialog appears.
        waitForDialog(R.id.txtRedeem).findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> visible(list, R.id.recycle_Curated_lists));
        assertTrue(Store.isUnlocked(user, "kriya", "0"));
        // 70 − 40 = 30 after the kriyas are unlocked.
        assertEquals(30, Store.balance(user));
        assertEquals(List.of("Jala Neti"), texts(list, R.id.recycle_Curated_lists, R.id.tv_yoga_name_local));
        rows(list, R.id.recycle_Curated_lists).get(0).performClick();
        // A kriya row starts KriyaDetailActivity, not the yoga detail.
        assertEquals(KriyaDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
