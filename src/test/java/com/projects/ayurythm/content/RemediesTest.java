/*
 * Robolectric tests for the dashboard's Remedies tab, run against the test backend that
 * BackendTest provides. They browse from categories to sub-categories to remedies, star and share
 * a remedy, filter lists through the action-bar search and the keyword box, and leave a screen
 * before its answers arrive. remediesTab builds the signed-in dashboard that each test starts
 * from. rows waits until a list has bound all of its items and then returns their views, and
 * favouriteAndShare checks one row's star round trip and its share intent. Each result is checked
 * both on screen and in the backend's Store, through STORE and Store.isFavourite.
 */
package com.projects.ayurythm.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.activities.RemedyDetailsActivity;
import com.projects.ayurythm.activities.adapters.RemedieItemAdapter;
import com.projects.ayurythm.activities.adapters.RemedieSearchItemAdapter;
import com.projects.ayurythm.activities.fragments.GenericRemediesFragment;
import com.projects.ayurythm.activities.fragments.HomeRemediesFragment;
import com.projects.ayurythm.activities.fragments.RemedyCategoryFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home remedies from the dashboard's Remedies tab: browsing, favourites, share and search. */
public class RemediesTest extends BackendTest {

    /** A signed-in user who took both assessments (the dashboard shows its tabs), on the Remedies tab. */
    private static DashBoardActivity remediesTab() {
        // As on a phone, the public Downloads folder (where shared pictures go) is on the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The folder is created up front so that a share's picture has an existing Downloads
        // directory to be saved into; the shadowed directory is set on the line above.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Both assessments get the same three-value result (30, 45 and 25, summing to 100); the
        // tests only need both assessments to exist so that the dashboard shows its tabs.
        String result = "[\"30.0\",\"45.0\",\"25.0\"]";
        signInWithResults(result, result);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dash.findViewById(R.id.navigation_remedies).performClick();
        // Idling the main looper runs the work posted by the tab click, so the remedies fragment
        // is attached before the dashboard is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return dash;
    }

    /** The rows the list shows on screen, once the backend answered. */
    private static List<View> rows(android.app.Activity root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // The wait ends only once an adapter is set and every one of its items has a child view,
        // so callers get the whole list rather than a partial layout.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static int drawable(ImageView view) {
        // A drawable is identified by the resource id it was created from, read from its shadow;
        // the star icons are compared this way.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Stars and unstars a remedy's row, then shares it; the backend keeps the favourite meanwhile. */
    private static void favouriteAndShare(android.app.Activity activity, RecyclerView list, int row, Store.User user, String id, String about) {
        ImageView star = list.getChildAt(row).findViewById(R.id.imageViewStar);
        // Precondition: the row starts unstarred.
        assertEquals(R.drawable.ionic_ios_star, drawable(star));
        star.performClick();
        // The star is looked up again through the list on each poll, so the check reads whatever
        // view holds that row after the backend's answer.
        waitFor(() -> drawable((ImageView) list.getChildAt(row).findViewById(R.id.imageViewStar)) == R.drawable.ionic_ios_star_filled);
        assertEquals("Added to your favourites", ShadowToast.getTextOfLatestToast());
        // The icon and the backend must agree: a favourite is keyed by the type "homeremedies" and
        // the remedy's id.
        assertTrue(Store.isFavourite(user, "homeremedies", id));
        list.getChildAt(row).findViewById(R.id.imageViewStar).performClick();
        waitFor(() -> drawable((ImageView) list.getChildAt(row).findViewById(R.id.imageViewStar)) == R.drawable.ionic_ios_star);
        assertEquals("Removed from your favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(Store.isFavourite(user, "homeremedies", id));

        // With the storage permission already granted, the share tap goes straight to the chooser
        // instead of a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The referral code saved here is expected in the share text, wrapped in asterisks.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("referralcode", user.referralCode);
        list.getChildAt(row).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the assertion message, so a failure shows what was actually
        // shared.
        assertTrue(text, text.contains("home remedy for " + about) && text.contains("*" + user.referralCode + "*"));
        // The picture is attached through the app's content provider authority, not as a raw file
        // path.
        assertEquals("com.projects.ayurythm.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void categoriesThenSubCategoriesThenRemediesFavouritedAndShared() {
        DashBoardActivity dash = remediesTab();
        // This is the user that remediesTab signed in, taken as the first user in the backend's
        // store.
        Store.User user = STORE.users.values().iterator().next();
        assertTrue(shownOnDashboard(dash) instanceof HomeRemediesFragment);
        List<View> categories = rows(dash, R.id.rv_remedie_item);
        // Category names are expected in the order the backend returns them.
        assertEquals(Arrays.asList("Cold and cough", "Digestion"), texts(categories, R.id.tv_generic_remedy_name));

        // Row 1 is Digestion.
        categories.get(1).findViewById(R.id.ll_generic_remedy_container).performClick();
        assertTrue(shownOnDashboard(dash) instanceof RemedyCategoryFragment);
        assertEquals("Digestion", ((TextView) dash.findViewById(R.id.tv_remedy_category)).getText().toString());
        List<View> subs = rows(dash, R.id.rv_remedy_category);
        // Sub-category names are read from the view id rv_category_item.
        assertEquals(Arrays.asList("Acidity", "Constipation"), texts(subs, R.id.rv_category_item));

        subs.get(0).findViewById(R.id.rl_remedy_category_item).performClick();
        assertTrue(shownOnDashboard(dash) instanceof GenericRemediesFragment);
        assertEquals("Acidity", ((TextView) dash.findViewById(R.id.tv_generic_remedy)).getText().toString());
        List<View> remedies = rows(dash, R.id.rv_generic_remedy);
        assertEquals(Arrays.asList("Cold milk", "Fennel seeds"), texts(remedies, R.id.tv_options));

        // Row 1 is Fennel seeds, remedy id 102, listed under Acidity.
        favouriteAndShare(dash, dash.findViewById(R.id.rv_generic_remedy), 1, user, "102", "Acidity");
    }

    /** The dashboard's action bar, where the remedy screens put their menu (search, profile). */
    private static Toolbar actionBar(DashBoardActivity dash) {
        // The looper is idled first, so that any menu work posted by the fragment has run before
        // the toolbar is read.
        shadowOf(Looper.getMainLooper()).idle();
        return dash.findViewById(androidx.appcompat.R.id.action_bar);
    }

    @Test
    public void theRemedyScreensMenuSearchesTheirListAndOpensTheProfile() {
        DashBoardActivity dash = remediesTab();
        rows(dash, R.id.rv_remedie_item).get(1).findViewById(R.id.ll_generic_remedy_container).performClick();
        assertTrue(shownOnDashboard(dash) instanceof RemedyCategoryFragment);
        Toolbar bar = actionBar(dash);
        assertTrue(bar.isShown() && bar.getHeight() > 0);
        int[] barAt = new int[2];
        int[] contentAt = new int[2];
        bar.getLocationInWindow(barAt);
        dash.findViewById(R.id.fl_dashboard_fragment_container).getLocationInWindow(contentAt);
        // The content's window y must be at or below the bar's bottom edge; for example, a bar at
        // y 0 with height 56 requires the content to start at y 56 or lower.
        assertTrue("content below the bar", contentAt[1] >= barAt[1] + bar.getHeight());

        SearchView search = (SearchView) bar.getMenu().findItem(R.id.ic_action_search).getActionView();
        assertTrue(bar.getMenu().findItem(R.id.ic_profile_icon).isVisible());
        // Matching ignores case: "CONST" finds Constipation. The true argument submits the query.
        search.setQuery("CONST", true);
        assertEquals(Arrays.asList("Constipation"), texts(rows(dash, R.id.rv_remedy_category), R.id.rv_category_item));
        // Clearing the query without submitting it brings back both sub-categories.
        search.setQuery("", false);
        List<View> subs = rows(dash, R.id.rv_remedy_category);
        assertEquals(2, subs.size());

        subs.get(1).findViewById(R.id.rl_remedy_category_item).performClick();
        assertTrue(shownOnDashboard(dash) instanceof GenericRemediesFragment);
        assertEquals(Arrays.asList("Warm water", "Ginger and lemon"), texts(rows(dash, R.id.rv_generic_remedy), R.id.tv_options));
        // The search view is looked up again, on the menu of the screen now shown.
        search = (SearchView) actionBar(dash).getMenu().findItem(R.id.ic_action_search).getActionView();
        search.setQuery("ginger", true);
        assertEquals(Arrays.asList("Ginger and lemon"), texts(rows(dash, R.id.rv_generic_remedy), R.id.tv_options));

        // performIdentifierAction fires the profile item as a tap would.
        actionBar(dash).getMenu().performIdentifierAction(R.id.ic_profile_icon, 0);
        assertEquals(ProfileActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRemedyFoundAfterStarringAnotherShowsItsOwnStar() {
        DashBoardActivity dash = remediesTab();
        rows(dash, R.id.rv_remedie_item).get(1).findViewById(R.id.ll_generic_remedy_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows(dash, R.id.rv_remedy_category).get(1).findViewById(R.id.rl_remedy_category_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dash.findViewById(R.id.rv_generic_remedy);
        rows(dash, R.id.rv_generic_remedy).get(0).findViewById(R.id.imageViewStar).performClick();
        // Row 0, Warm water, is starred first.
        waitFor(() -> drawable(list.getChildAt(0).findViewById(R.id.imageViewStar)) == R.drawable.ionic_ios_star_filled);

        ((SearchView) actionBar(dash).getMenu().findItem(R.id.ic_action_search).getActionView()).setQuery("ginger", true);
        List<View> found = rows(dash, R.id.rv_generic_remedy);
        assertEquals(Arrays.asList("Ginger and lemon"), texts(found, R.id.tv_options));
        // The filtered row now sits at position 0, where the starred remedy was, and must show
        // Ginger and lemon's own empty star.
        assertEquals(R.drawable.ionic_ios_star, drawable(found.get(0).findViewById(R.id.imageViewStar)));
    }

    @Test
    public void aKeywordFindsRemediesByCategoryAndOneIsFavouritedAndShared() {
        DashBoardActivity dash = remediesTab();
        Store.User user = STORE.users.values().iterator().next();
        // The category list must have loaded before the keyword search replaces it.
        rows(dash, R.id.rv_remedie_item);
        EditText keyword = dash.findViewById(R.id.editSearch);
        // The trailing space is deliberate; the search must still find the remedy.
        keyword.setText("Ginger ");
        // Submitting through the IME search action is what triggers the keyword search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = dash.findViewById(R.id.rv_remedie_item);
        // Keyword results come through RemedieSearchItemAdapter and are grouped by category.
        waitFor(() -> list.getAdapter() instanceof RemedieSearchItemAdapter);
        List<View> found = rows(dash, R.id.rv_remedie_item);
        assertEquals(Arrays.asList("Cold and cough", "Digestion"), texts(found, R.id.tv_generic_remedy_name));

        // A search result opens RemedyDetailsActivity as a new activity rather than a fragment, so
        // the test builds that activity from the captured intent.
        found.get(1).findViewById(R.id.ll_generic_remedy_container).performClick();
        Intent opened = shadowOf(dash).getNextStartedActivity();
        assertEquals(RemedyDetailsActivity.class.getName(), opened.getComponent().getClassName());
        RemedyDetailsActivity details = Robolectric.buildActivity(RemedyDetailsActivity.class, opened).setup().get();
        assertEquals("Digestion", ((TextView) details.findViewById(R.id.tv_generic_remedy)).getText().toString());
        List<View> remedies = rows(details, R.id.rv_generic_remedy);
        assertEquals(Arrays.asList("Ginger and lemon"), texts(remedies, R.id.tv_options));
        // Each result row also names its sub-category.
        assertEquals(Arrays.asList("Constipation"), texts(remedies, R.id.tv_subCategory));
        // Row 0 is Ginger and lemon, remedy id 107.
        favouriteAndShare(details, details.findViewById(R.id.rv_generic_remedy), 0, user, "107", "Constipation");

        // Clearing the text, with no submit, brings back the browsing adapter and both categories.
        keyword.setText("");
        waitFor(() -> list.getAdapter() instanceof RemedieItemAdapter);
        assertEquals(2, rows(dash, R.id.rv_remedie_item).size());
    }

    @Test
    public void leavingTheRemediesBeforeTheirAnswersShowsNothingAfterwards() {
        DashBoardActivity dash = remediesTab();
        Store.User user = STORE.users.values().iterator().next();
        // Fennel seeds (102) is seeded as a favourite before the remedies load.
        user.favourites.add(Routes.obj("favourite_type", "homeremedies", "favourite_type_id", "102"));
        rows(dash, R.id.rv_remedie_item).get(1).findViewById(R.id.ll_generic_remedy_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cold milk's star saves it and Fennel seeds' (a favourite) removes it; then, offline, the other way round.
        for (int tap = 0; tap < 4; tap++) {
            online();
            rows(dash, R.id.rv_remedy_category).get(0).findViewById(R.id.rl_remedy_category_item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // tap % 2 alternates between row 0 (Cold milk) and row 1 (Fennel seeds).
            View star = rows(dash, R.id.rv_generic_remedy).get(tap % 2).findViewById(R.id.imageViewStar);
            if (tap >= 2) {
                offline();
            }
            // The screen is left right after the tap, before its answer is handled.
            leaveRightAfter(dash, star::performClick);
        }
        // Only the two online taps take effect: 101 is saved and 102 is removed, and the offline
        // taps change nothing.
        assertTrue(Store.isFavourite(user, "homeremedies", "101"));
        assertFalse(Store.isFavourite(user, "homeremedies", "102"));
        // Offline, Acidity's remedies are asked for as it opens.
        leaveRightAfter(dash, () -> rows(dash, R.id.rv_remedy_category).get(0).findViewById(R.id.rl_remedy_category_item).performClick());
        assertTrue(shownOnDashboard(dash) instanceof RemedyCategoryFragment);
        // Answers that arrive after the screen is left must not show a toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
