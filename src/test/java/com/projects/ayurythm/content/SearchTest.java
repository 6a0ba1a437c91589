/*
 * Drives the global search screen and the practice list's filter screen through the shared backend
 * fixture, and checks what each result section shows. Search is opened from Home's search icon or
 * from the more tab's list search. Each test signs a user in and builds the dashboard or list
 * activity. It follows each started intent with opened, types keywords through search and reads
 * rows with shown. Rows with a visible lock are marked " (locked)". AyuSeed balances carry from
 * step to step within a test, so the unlocks must run in the written order.
 */
package com.projects.ayurythm.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.FilterActivity;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.KriyaDetailActivity;
import com.projects.ayurythm.activities.activities.PranayamDetailsActivity;
import com.projects.ayurythm.activities.activities.RemedyDetailsActivity;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The search over practices, foods and remedies, the search in the user's lists, and the practice-list filter. */
public class SearchTest extends BackendTest {

    /** A signed-in user who took both assessments. */
    private static Store.User signedIn() {
        // The same three-value result is passed as both assessments, so the prakriti and vikriti
        // agree.
        String result = "[\"30.0\",\"45.0\",\"25.0\"]";
        return signInWithResults(result, result);
    }

    /** The dashboard's Home tab. */
    private static DashBoardActivity dashboard() {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // setup() runs create, start and resume; idling the main looper then runs the work those
        // posted, so Home's lists are bound before a test taps them.
        shadowOf(Looper.getMainLooper()).idle();
        return dash;
    }

    /** The screen the activity started last, set up. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started; if nothing was started, the call on a null intent fails before the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the started intent itself, so it reads the same extras the tap
        // put there.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void search(GlobalSearchActivity screen, String keyword) {
        EditText field = screen.findViewById(R.id.editSearch);
        field.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action handling as the
        // keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The latest dialog is taken right after the action as the progress shown while the search
        // runs; once it hides, the results are in.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        // The results container must be visible after every search, even one that hides some
        // sections.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nestedScroll).getVisibility());
    }

    /** The names a list shows, or null when its section is hidden. */
    private static List<String> shown(Activity screen, int sectionId, int listId, int nameId) {
        // A hidden section returns null rather than an empty list, so assertEquals(null, ...)
        // tells a hidden kind apart from a shown one.
        if (screen.findViewById(sectionId).getVisibility() != View.VISIBLE) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (View row : boundRows(screen.findViewById(listId))) {
            // Rows with no ll_lock view, such as foods and remedies, always count as open; the
            // suffix is added only when that view exists and is visible.
            boolean locked = row.findViewById(R.id.ll_lock) != null && row.findViewById(R.id.ll_lock).getVisibility() == View.VISIBLE;
            names.add(text(row, nameId) + (locked ? " (locked)" : ""));
        }
        return names;
    }

    /** Taps the first row of a list, as its adapter binds it. */
    private static void tapFirst(Activity screen, int listId, int controlId) {
        // get(0) throws if the adapter bound no rows; the click goes to the named control inside
        // the row, not the row itself.
        boundRows(screen.findViewById(listId)).get(0).findViewById(controlId).performClick();
    }

    @Test
    public void aKeywordFindsPracticesFoodsAndRemediesAndALockedRowIsUnlockedFromTheResults() {
        Store.User user = signedIn();
        // 100 AyuSeeds: 60 pay for the pranayama and the remaining 40 for the kriya row, ending at
        // the zero balance asserted below.
        STORE.addCoins(user, "earn", 100, "Referral", "A friend joined");
        DashBoardActivity dash = dashboard();
        dash.findViewById(R.id.imgGlobalSearch).performClick();
        GlobalSearchActivity screen = opened(dash, GlobalSearchActivity.class);

        search(screen, "digestion");
        assertEquals(Arrays.asList("Bhujangasana"), shown(screen, R.id.layoutYoga, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
        assertEquals(Arrays.asList("Sheetali (locked)"), shown(screen, R.id.layoutPranayama, R.id.rv_top_pranayams, R.id.tv_yoga_name_local));
        // Meditation has no match for this keyword, so its whole section is hidden.
        assertEquals(null, shown(screen, R.id.layoutMeditation, R.id.rv_top_meditation, R.id.tv_yoga_name_local));
        assertEquals(Arrays.asList("Vayu Mudra"), shown(screen, R.id.layoutMudra, R.id.rv_top_Mudra, R.id.tv_yoga_name_local));
        assertEquals(Arrays.asList("Apple", "Papaya", "Carrot"), shown(screen, R.id.layoutFoods, R.id.rv_top_foods, R.id.tv_food_name));
        assertEquals(Arrays.asList("Digestion"), shown(screen, R.id.layoutRemedies, R.id.rv_top_remedies, R.id.tv_generic_remedy_name));
        tapFirst(screen, R.id.rv_top_remedies, R.id.ll_generic_remedy_container);
        // Tapping the remedy consumes its started intent and builds the details screen, whose list
        // must hold four entries.
        assertEquals(4, opened(screen, RemedyDetailsActivity.class).<RecyclerView>findViewById(R.id.rv_generic_remedy).getAdapter().getItemCount());

        // A locked pranayama (60 AyuSeeds), unlocked with the user's AyuSeeds: the search shows it open.
        tapFirst(screen, R.id.rv_top_pranayams, R.id.cardView_yoga_item);
        // The lock dialog is found by its redeem control; the user holds enough AyuSeeds, so the
        // tap spends them.
        waitForDialog(R.id.txtRedeem).findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.pranayama_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "pranayama", "203"));
        // The row is bound again after the unlock, so the check polls until the lock mark is gone.
        waitFor(() -> Arrays.asList("Sheetali").equals(shown(screen, R.id.layoutPranayama, R.id.rv_top_pranayams, R.id.tv_yoga_name_local)));
        tapFirst(screen, R.id.rv_top_pranayams, R.id.cardView_yoga_item);
        // Only the started screen's class is checked; the details screen is not built, but its
        // intent is consumed.
        assertEquals(PranayamDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The kriyas are locked as a row (40 AyuSeeds): unlocked with the AyuSeeds left, they open.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_kriya_redeem).getVisibility());
        // While the kriyas are locked, the redeem panel shows and their list is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_top_Kriya).getVisibility());
        screen.findViewById(R.id.ll_kriya_redeem).performClick();
        Dialog locked = waitForDialog(R.id.txtRedeem);
        assertEquals(screen.getString(R.string.redeem_and_unlock), ((TextView) locked.findViewById(R.id.txtRedeem)).getText().toString());
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.kriya_unlock_successfully)));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_kriya_redeem).getVisibility());
        // The row-wide kriya unlock is recorded under id "0", not under one kriya's id.
        assertTrue(Store.isUnlocked(user, "kriya", "0"));
        // 100 - 60 - 40 = 0.
        assertEquals(0, Store.balance(user));
        assertEquals(Arrays.asList("Kapalbhati"), shown(screen, R.id.layoutKriya, R.id.rv_top_Kriya, R.id.tv_yoga_name_local));
        tapFirst(screen, R.id.rv_top_Kriya, R.id.cardView_yoga_item);
        assertEquals(KriyaDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A search that finds nothing of a kind hides that kind's earlier results.
        search(screen, "ginger");
        // The yoga section shown for "digestion" must hide when this keyword finds no poses.
        assertEquals(null, shown(screen, R.id.layoutYoga, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
        assertEquals(null, shown(screen, R.id.layoutFoods, R.id.rv_top_foods, R.id.tv_food_name));
        assertEquals(Arrays.asList("Digestion", "Cold and cough"), shown(screen, R.id.layoutRemedies, R.id.rv_top_remedies, R.id.tv_generic_remedy_name));
    }

    @Test
    public void theListSearchFindsOnlyWhatTheUsersListsHold() {
        Store.User user = signedIn();
        // The list and its two items are added to the user record before the dashboard is built:
        // one yoga item and one meditation item in a single list.
        user.lists.add(Routes.obj("id", "1", "list_name", "Mornings", "image", "", "userid", user.id));
        user.listItems.add(Routes.obj("id", "1", "listid", "1", "favourite_id", "102", "favourite_type", "yoga"));
        user.listItems.add(Routes.obj("id", "2", "listid", "1", "favourite_id", "301", "favourite_type", "meditation"));
        DashBoardActivity dash = dashboard();
        dash.findViewById(R.id.navigation_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list search icon is on the more tab, so that tab is opened and the looper idled
        // before the icon is tapped.
        dash.findViewById(R.id.imgListSearch).performClick();
        GlobalSearchActivity screen = opened(dash, GlobalSearchActivity.class);

        search(screen, "balance");
        assertEquals(Arrays.asList("Vrikshasana"), shown(screen, R.id.layoutYoga, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
        assertEquals(Arrays.asList("Shwas Dhyan"), shown(screen, R.id.layoutMeditation, R.id.rv_top_meditation, R.id.tv_yoga_name_local));
        // Kinds with no saved item show no section.
        assertEquals(null, shown(screen, R.id.layoutPranayama, R.id.rv_top_pranayams, R.id.tv_yoga_name_local));
        assertEquals(null, shown(screen, R.id.layoutMudra, R.id.rv_top_Mudra, R.id.tv_yoga_name_local));
        assertEquals(null, shown(screen, R.id.layoutRemedies, R.id.rv_top_remedies, R.id.tv_generic_remedy_name));
    }

    @Test
    public void theChosenFiltersNarrowThePracticesThatOpenedThem() {
        signIn("Asha Rao", "9876543210");
        // The stored dosha is kapha and the prakriti's dosha is pitta; the filter's vikriti and
        // prakriti choices switch between these two.
        RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putString("dosha", "kapha").putString("prakriti_dosha", "pitta").commit();
        // As Home's "see all" of the poses opens it.
        ActivityController<SeeMoreActivity> seeAll = Robolectric.buildActivity(SeeMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeeMoreActivity.class).putExtra("type", "yoga")).setup();
        SeeMoreActivity poses = seeAll.get();
        // The list loads asynchronously; once an adapter is set, the rows are bound.
        waitFor(() -> poses.<RecyclerView>findViewById(R.id.rv_top_yogas).getAdapter() != null);
        assertEquals(Arrays.asList("Tadasana", "Bhujangasana", "Surya Namaskar (locked)"),
                shown(poses, R.id.layoutYoga, R.id.rv_top_yogas, R.id.tv_yoga_name_local));

        poses.findViewById(R.id.imgFilter).performClick();
        FilterActivity filter = opened(poses, FilterActivity.class);
        // The vikriti choice is marked when the filter opens.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.imgvikriti).getVisibility());
        filter.findViewById(R.id.titleprakriti).performClick();
        filter.findViewById(R.id.titleStrength).performClick();
        // Choosing prakriti clears the vikriti mark, so only one dosha source is chosen at a time.
        assertEquals(View.GONE, filter.findViewById(R.id.imgvikriti).getVisibility());
        assertEquals(View.VISIBLE, filter.findViewById(R.id.imgStrength).getVisibility());
        filter.findViewById(R.id.textdone).performClick();
        // Done finishes the filter screen.
        assertTrue(filter.isFinishing());

        // Back on the poses: those for the prakriti's dosha (pitta) that build strength.
        seeAll.pause().resume();
        // Pausing and resuming the list activity plays the return from the filter, and the list is
        // checked right after, with no wait.
        assertEquals(Arrays.asList("Surya Namaskar (locked)"), shown(poses, R.id.layoutYoga, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
        poses.findViewById(R.id.imgFilter).performClick();
        filter = opened(poses, FilterActivity.class);
        filter.findViewById(R.id.titleBeginner).performClick();
        filter.findViewById(R.id.titleBalance).performClick();
        // Tapping vikriti again moves the dosha back to kapha, with beginner and balance chosen.
        filter.findViewById(R.id.titlevikriti).performClick();
        filter.findViewById(R.id.textdone).performClick();
        seeAll.pause().resume();
        assertEquals(Arrays.asList("Tadasana"), shown(poses, R.id.layoutYoga, R.id.rv_top_yogas, R.id.tv_yoga_name_local));
    }
}
