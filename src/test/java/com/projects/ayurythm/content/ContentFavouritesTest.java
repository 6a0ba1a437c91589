/*
 * Robolectric tests of the favourites screens reached from the dashboard's More tab. They check
 * which categories and types appear, how an item is removed, and that leaving mid-removal shows
 * nothing later. Each test seeds favourites on a signed-in Store.User, opens the screen through
 * favourites(), then moves on by tapping the row with a given text. Results are checked both in
 * the rows of the fragment now shown and in Store.isFavourite on the backend.
 */
package com.projects.ayurythm.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.fragments.FavouriteFoodCategoryFragment;
import com.projects.ayurythm.activities.fragments.FavouriteHerbsCategoryFragment;
import com.projects.ayurythm.activities.fragments.FavouriteRemedyCategoryFragment;
import com.projects.ayurythm.activities.fragments.FoodFavouriteFragment;
import com.projects.ayurythm.activities.fragments.HerbsFavouriteFragment;
import com.projects.ayurythm.activities.fragments.RemedyFavouriteFragment;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Favourite foods, herbs and remedies by category, from the favourites screen. */
public class ContentFavouritesTest extends BackendTest {

    /**
     * Set by signInWithFavourites, whose favourites the backend then serves.
     */
    private Store.User user;

    /**
     * A signed-in user who took the assessments (the dashboard shows its bottom bar) with these
     * favourites ("food", "1", "herbs", "6", ...), as the detail screens save them.
     */
    private void signInWithFavourites(String... typeIds) {
        // The same doshas result is passed for both assessments, so the dashboard treats the user
        // as assessed.
        String result = "[\"30.0\",\"45.0\",\"25.0\"]";
        user = signInWithResults(result, result);
        // The arguments are read in pairs (type, id); an odd count would index past the end at
        // typeIds[i + 1].
        for (int i = 0; i < typeIds.length; i += 2) {
            user.favourites.add(Routes.obj("favourite_type", typeIds[i], "favourite_type_id", typeIds[i + 1]));
        }
    }

    /** The favourites screen, opened as a user opens it: the dashboard's "More" tab, then My Lists' "Favourites" row. */
    private static DashBoardActivity favourites() {
        // The dashboard opens the More tab first; the curated list's "Favourites" row then swaps
        // in the favourites fragment.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dash.findViewById(R.id.navigation_more).performClick();
        tap(rows(dash, R.id.recycle_Curated_lists), R.id.txtTitle, "Favourites", R.id.linearList);
        return dash;
    }

    private static View shown(DashBoardActivity dash) {
        // shownOnDashboard (from BackendTest) gives the fragment currently shown; its root view is
        // searched for the list.
        return shownOnDashboard(dash).getView();
    }

    /** The rows of a list of the screen shown, as its adapter binds them. */
    private static List<View> rows(DashBoardActivity dash, int listId) {
        RecyclerView list = shown(dash).findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        // boundRows (from BackendTest) returns the rows as the adapter binds them, whether or not
        // they fit on screen.
        return boundRows(list);
    }

    /** Taps the row whose text `textId` is `name`, on its control `controlId`. */
    private static void tap(List<View> rows, int textId, String name, int controlId) {
        rowWithText(rows, textId, name).findViewById(controlId).performClick();
    }

    private static String title(DashBoardActivity dash) {
        return ((TextView) shown(dash).findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void favouriteFoodsAndHerbsByCategoryAndRemovingOne() {
        signInWithFavourites("food", "1", "food", "13", "food", "4", "herbs", "6", "herbs", "8");
        DashBoardActivity dash = favourites();
        // Only food and herb favourites were saved, so only those two categories are listed.
        assertEquals(Arrays.asList("Food", "Herbs"), texts(rows(dash, R.id.rv_favourites), R.id.tv_favourite_category));

        tap(rows(dash, R.id.rv_favourites), R.id.tv_favourite_category, "Food", R.id.cl_favourites_layout);
        assertTrue(shownOnDashboard(dash) instanceof FavouriteFoodCategoryFragment);
        List<View> types = rows(dash, R.id.rv_remedy_category);
        // The three saved foods fall into two types, Fruits and Vegetables, and only those are
        // offered.
        assertEquals(Arrays.asList("Fruits", "Vegetables"), texts(types, R.id.tv_generic_remedy_name));
        tap(types, R.id.tv_generic_remedy_name, "Fruits", R.id.ll_generic_remedy_container);
        assertTrue(shownOnDashboard(dash) instanceof FoodFavouriteFragment);
        assertEquals("Fruits", title(dash));
        List<View> fruits = rows(dash, R.id.rv_home_remedies_fav);
        assertEquals(Arrays.asList("Apple", "Pomegranate"), texts(fruits, R.id.tv_generic_food_name));

        // A long press on a fruit removes it from the favourites.
        fruits.get(0).findViewById(R.id.rl_generic_food_container).performLongClick();
        // The removal is answered asynchronously, so the test polls until the list drops from two
        // items to one.
        waitFor(() -> ((RecyclerView) shown(dash).findViewById(R.id.rv_home_remedies_fav)).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Pomegranate"), texts(rows(dash, R.id.rv_home_remedies_fav), R.id.tv_generic_food_name));
        assertEquals("Removed from your favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(Store.isFavourite(user, "food", "1"));
        assertTrue(Store.isFavourite(user, "food", "4"));

        // Two backs leave the fruit list and the food types, returning to the category list.
        dash.onBackPressed();
        dash.onBackPressed();
        tap(rows(dash, R.id.rv_favourites), R.id.tv_favourite_category, "Herbs", R.id.cl_favourites_layout);
        assertTrue(shownOnDashboard(dash) instanceof FavouriteHerbsCategoryFragment);
        tap(rows(dash, R.id.rv_remedy_category), R.id.tv_generic_remedy_name, "Leaves", R.id.ll_generic_remedy_container);
        assertTrue(shownOnDashboard(dash) instanceof HerbsFavouriteFragment);
        assertEquals("Leaves", title(dash));
        List<View> leaves = rows(dash, R.id.rv_home_remedies_fav);
        assertEquals(Arrays.asList("Tulsi", "Neem"), texts(leaves, R.id.tv_generic_food_name));
        leaves.get(1).findViewById(R.id.rl_generic_food_container).performLongClick();
        waitFor(() -> ((RecyclerView) shown(dash).findViewById(R.id.rv_home_remedies_fav)).getAdapter().getItemCount() == 1);
        assertFalse(Store.isFavourite(user, "herbs", "8"));
        assertTrue(Store.isFavourite(user, "herbs", "6"));
    }

    @Test
    public void favouriteRemediesByCategoryAndRemovingOne() {
        // Remedy ids 104 and 106 are both under "Cold and cough", and their rows show the option
        // name and the sub-category.
        signInWithFavourites("homeremedies", "101", "homeremedies", "104", "homeremedies", "106");
        DashBoardActivity dash = favourites();
        tap(rows(dash, R.id.rv_favourites), R.id.tv_favourite_category, "Home Remedies", R.id.cl_favourites_layout);
        assertTrue(shownOnDashboard(dash) instanceof FavouriteRemedyCategoryFragment);
        List<View> categories = rows(dash, R.id.rv_remedy_category);
        assertEquals(Arrays.asList("Digestion", "Cold and cough"), texts(categories, R.id.tv_generic_remedy_name));

        tap(categories, R.id.tv_generic_remedy_name, "Cold and cough", R.id.ll_generic_remedy_container);
        assertTrue(shownOnDashboard(dash) instanceof RemedyFavouriteFragment);
        assertEquals("Cold and cough", title(dash));
        List<View> remedies = rows(dash, R.id.rv_home_remedies_fav);
        assertEquals(Arrays.asList("Salt water gargle", "Steam"), texts(remedies, R.id.tv_options));
        assertEquals(Arrays.asList("Sore throat", "Blocked nose"), texts(remedies, R.id.tv_subCategory));

        // The filled star of a favourite remedy removes it.
        remedies.get(1).findViewById(R.id.imageViewStar).performClick();
        // Removing Steam, row 1, leaves only the gargle; the backend drops 106 and keeps 104.
        waitFor(() -> ((RecyclerView) shown(dash).findViewById(R.id.rv_home_remedies_fav)).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Salt water gargle"), texts(rows(dash, R.id.rv_home_remedies_fav), R.id.tv_options));
        assertEquals("Removed from your favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(Store.isFavourite(user, "homeremedies", "106"));
        assertTrue(Store.isFavourite(user, "homeremedies", "104"));
    }

    /**
     * Opens the category's favourites of the type and removes the first one (remove taps its row),
     * leaving (back) before the answer arrives; then again offline, leaving before the failure arrives.
     */
    private static void leaveRightAfterRemoving(String category, String type, Consumer<View> remove) {
        DashBoardActivity dash = favourites();
        tap(rows(dash, R.id.rv_favourites), R.id.tv_favourite_category, category, R.id.cl_favourites_layout);
        // Round 0 removes while online and round 1 while offline. Each round reopens the type,
        // because leaving returns to the type list.
        for (int removal = 0; removal < 2; removal++) {
            tap(rows(dash, R.id.rv_remedy_category), R.id.tv_generic_remedy_name, type, R.id.ll_generic_remedy_container);
            List<View> items = rows(dash, R.id.rv_home_remedies_fav);
            if (removal == 1) {
                // From here on, backend calls fail, so the second removal's answer is a failure.
                offline();
            }
            // leaveRightAfter (from BackendTest) runs the removal and leaves the screen before the
            // answer or failure is delivered.
            leaveRightAfter(dash, () -> remove.accept(items.get(0)));
        }
        // No toast at all may appear from either round, since both answers arrive after their
        // screen is gone.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** A favourite food or herb is removed by a long press on its row. */
    private static void longPress(View row) {
        row.findViewById(R.id.rl_generic_food_container).performLongClick();
    }

    @Test
    public void leavingFavouriteFoodsBeforeTheAnswerToARemovalShowsNothingAfterwards() {
        signInWithFavourites("food", "1", "food", "4");
        leaveRightAfterRemoving("Food", "Fruits", ContentFavouritesTest::longPress);
        // The online round still reached the backend, so Apple, the first fruit with id 1, is no
        // longer a favourite.
        assertFalse(Store.isFavourite(user, "food", "1"));
    }

    @Test
    public void leavingFavouriteHerbsBeforeTheAnswerToARemovalShowsNothingAfterwards() {
        signInWithFavourites("herbs", "6", "herbs", "8");
        leaveRightAfterRemoving("Herbs", "Leaves", ContentFavouritesTest::longPress);
        // Tulsi, id 6, is the first leaf listed, so it is the one removed in the online round.
        assertFalse(Store.isFavourite(user, "herbs", "6"));
    }

    @Test
    public void leavingFavouriteRemediesBeforeTheAnswerToARemovalShowsNothingAfterwards() {
        signInWithFavourites("homeremedies", "104", "homeremedies", "106");
        // A favourite remedy is removed by its filled star.
        leaveRightAfterRemoving("Home Remedies", "Cold and cough", row -> row.findViewById(R.id.imageViewStar).performClick());
        // The first remedy listed, id 104, is removed in the online round.
        assertFalse(Store.isFavourite(user, "homeremedies", "104"));
    }
}
