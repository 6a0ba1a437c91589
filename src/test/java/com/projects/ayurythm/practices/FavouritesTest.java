/*
 * Walks the Favourites screens reached from the dashboard's More tab. The test seeds favourites
 * and unlocks on a backend user and opens the first curated row, Favourites, then checks the
 * category rows and their counts. For each category it opens the fragment, opens its first
 * practice's detail, and comes back. The helpers rely on the dashboard field, which the test sets
 * before calling any of them.
 */
package com.projects.ayurythm.practices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.KriyaDetailActivity;
import com.projects.ayurythm.activities.activities.MeditationDetailsActivity;
import com.projects.ayurythm.activities.activities.MudraDetailsActivity;
import com.projects.ayurythm.activities.activities.PranayamDetailsActivity;
import com.projects.ayurythm.activities.activities.YogaDetailsActivity;
import com.projects.ayurythm.activities.fragments.FavouritesFragment;
import com.projects.ayurythm.activities.fragments.KriyaFavouritesFragment;
import com.projects.ayurythm.activities.fragments.MeditationFavouritesFragment;
import com.projects.ayurythm.activities.fragments.MudraFavouritesFragment;
import com.projects.ayurythm.activities.fragments.PranayamaFavouritesFragment;
import com.projects.ayurythm.activities.fragments.YogaFavouritesFragment;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Favourites by category: from the dashboard's "More" tab, the Favourites row,
 * the categories that hold favourites, and each category's practices opening their detail.
 */
public class FavouritesTest extends BackendTest {

    /**
     * Set inside the test; shown() and list() read it, so they must not run before it is set.
     */
    private DashBoardActivity dashboard;

    private Fragment shown() {
        return shownOnDashboard(dashboard);
    }

    /** The shown fragment's list, laid out as on a phone's screen once it has rows. */
    private RecyclerView list(int listId) {
        // Looks in the fragment shown at call time, so after a navigation click it finds the new
        // fragment's list.
        RecyclerView list = shown().requireView().findViewById(listId);
        // Waiting for at least one item keeps getChildAt from returning null on a list that is
        // still empty.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView has child views only after a layout pass, which is why it is laid out
        // before rows are taken by index.
        return laidOut(list);
    }

    private List<String> texts(int listId, int textId) {
        return texts(laidOutRows(list(listId)), textId);
    }

    @Test
    public void favouritesAreShownByCategoryAndEachCategoryOpensItsPracticesAndTheirDetails() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // commit() writes before the dashboard is built. The device gets kapha as dosha and vatta
        // as prakriti dosha directly, with no assessment results on the backend.
        RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE)
                .edit().putString("dosha", "kapha").putString("prakriti_dosha", "vatta").commit();
        // Favourites as the detail screens save them; the kriyas and mudras are unlocked.
        String[][] favourites = {{"yoga", "102"}, {"yoga", "101"}, {"pranayama", "201"}, {"meditation", "302"},
                {"kriya", "401"}, {"mudra", "503"}};
        // The two yogas are stored as 102 then 101; the expected yoga order comes from the
        // practices' names, not from this order.
        for (String[] f : favourites) {
            user.favourites.add(Routes.obj("favourite_type", f[0], "favourite_type_id", f[1]));
        }
        // favorite_id "0" unlocks a whole kind, as in HomeTest. The favourite rows use the
        // favourite_type_id spelling and the unlock rows use favorite_id.
        user.unlocks.add(Routes.obj("favorite_type", "kriya", "favorite_id", "0"));
        user.unlocks.add(Routes.obj("favorite_type", "mudra", "favorite_id", "0"));
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.navigation_more).performClick();
        // Favourites must be the first curated row, because child 0 is clicked next to open it.
        assertEquals("Favourites", texts(R.id.recycle_Curated_lists, R.id.txtTitle).get(0));
        list(R.id.recycle_Curated_lists).getChildAt(0).performClick();
        assertTrue(shown() instanceof FavouritesFragment);

        // Categories come in a fixed order that differs from the order the favourites were added.
        // Counts use "item" for one and "items" otherwise: the two yogas give "2 items".
        assertEquals(List.of("Yoga", "Pranayama", "Meditation", "Kriyas", "Mudras"),
                texts(R.id.rv_favourites, R.id.tv_favourite_category));
        assertEquals(List.of("2 items", "1 item", "1 item", "1 item", "1 item"),
                texts(R.id.rv_favourites, R.id.tv_fav_item_count));

        // Each entry holds the fragment the category opens, its title, its practices in display
        // order, and the detail activity its first practice opens.
        Object[][] categories = {
                {YogaFavouritesFragment.class, "Yoga", List.of("Tadasana", "Vrikshasana"), YogaDetailsActivity.class},
                {PranayamaFavouritesFragment.class, "Pranayama", List.of("Anulom Vilom"), PranayamDetailsActivity.class},
                {MeditationFavouritesFragment.class, "Meditation", List.of("Yoga Nidra"), MeditationDetailsActivity.class},
                {KriyaFavouritesFragment.class, "Kriyas", List.of("Kapalbhati"), KriyaDetailActivity.class},
                {MudraFavouritesFragment.class, "Mudras", List.of("Vayu Mudra"), MudraDetailsActivity.class},
        };
        for (int i = 0; i < categories.length; i++) {
            Object[] category = categories[i];
            // The Favourites list is looked up again on each pass, since the previous pass
            // navigated away and back.
            list(R.id.rv_favourites).getChildAt(i).performClick();
            assertEquals(category[0], shown().getClass());
            assertEquals(category[1], ((TextView) shown().requireView().findViewById(R.id.txtTitle)).getText().toString());
            // Sorted by their English names.
            assertEquals(category[2], texts(R.id.rv_yoga, R.id.tv_yoga_name_local));

            list(R.id.rv_yoga).getChildAt(0).performClick();
            Intent detail = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(((Class<?>) category[3]).getName(), detail.getComponent().getClassName());
            assertEquals(((List<?>) category[2]).get(0), ((YogaModel) detail.getSerializableExtra("yogaModel")).getName());
            // calledFlag carries the simple name of the favourites fragment that opened the
            // detail, for example YogaFavouritesFragment.
            assertEquals(((Class<?>) category[0]).getSimpleName(), detail.getStringExtra("calledFlag"));
            // The back arrow must return to FavouritesFragment, so the next pass can click
            // category i + 1 in the same list.
            shown().requireView().findViewById(R.id.imageViewBack).performClick();
            assertTrue(shown() instanceof FavouritesFragment);
        }
    }
}
