/*
 * Exercises the user's own lists from the More tab. onMyLists seeds a backend user with two lists
 * and their items, sets the device's unlock flags and opens the tab. Each test then drives naming
 * and message dialogs, popup menus, touch drags and the catalogue activity, and checks both the
 * screen and the backend's list items through held(). user, controller and dashboard are set only
 * by onMyLists, which every test calls first. The helpers read the fragment shown when they are
 * called, so they follow navigation.
 */
package com.projects.ayurythm.practices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.AllDataListActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.YogaDetailsActivity;
import com.projects.ayurythm.activities.fragments.ListInfoFragment;
import com.projects.ayurythm.activities.fragments.MyListFragment;
import com.projects.ayurythm.activities.fragments.OrderListFragment;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's own lists, from the dashboard's "More" tab: the lists and a new
 * one, one list opened, renamed, shared, emptied by swipes and deleted, reordered, and filled from
 * the catalogue.
 */
public class ListsTest extends BackendTest {

    private Store.User user;
    /**
     * Kept so the catalogue test can pause and resume the dashboard after the catalogue closes.
     */
    private ActivityController<DashBoardActivity> controller;
    private DashBoardActivity dashboard;

    /**
     * A signed-in user with a kapha vikriti, who has unlocked the own lists or not, with lists 1 and 11:
     * Tadasana and Shwas Dhyan in list 1, Bhujangasana in list 11. On the dashboard's "More" tab.
     */
    private void onMyLists(boolean unlocked) {
        user = signIn("Asha Rao", "9876543210");
        Context context = RuntimeEnvironment.getApplication();
        // Assessment results go into the saved login data, not the backend. Kapha at 50 leads the
        // vikriti and vata at 50 leads the prakriti, which matches the dosha and prakriti_dosha
        // flags below.
        SharedPreferenceManager login = new SharedPreferenceManager(context, Constants.LoginDetails);
        UserModel model = login.getUserData();
        model.setPrashna_prakriti("[\"30.0\",\"20.0\",\"50.0\"]");
        model.setVikriti("[\"50.0\",\"30.0\",\"20.0\"]");
        login.saveUserData(model);
        context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putString("dosha", "kapha").putString("prakriti_dosha", "vatta")
                .putBoolean("prakriti_test_taken", true).putBoolean("vikriti_test_taken", true).commit();
        // Unlocked on the backend, and so on the device (userinfoResult/ leaves the flag there).
        if (unlocked) {
            user.unlocks.add(Routes.obj("favorite_type", "user_defined_list", "favorite_id", "0"));
        }
        // The device flag follows the argument either way. When locked, the unlock costs 50
        // points; the unlock test pays it from 60 coins and expects 10 left.
        new SharedPrefUtil(context).saveBoolean("User_Defined_List_redeemed", unlocked);
        new SharedPrefUtil(context).saveInt("User_Defined_List_points", unlocked ? 0 : 50);
        // Mornings takes the first list id, which hold("1", …) and held("1") expect to be 1.
        user.lists.add(Routes.obj("id", STORE.nextId("list"), "list_name", "Mornings", "image", "", "userid", user.id));
        // Lists 2 to 10 were made and deleted since.
        for (int id = 2; id <= 10; id++) {
            // Burning these nine ids gives Evenings id 11.
            STORE.nextId("list");
        }
        user.lists.add(Routes.obj("id", STORE.nextId("list"), "list_name", "Evenings", "image", "", "userid", user.id));
        // Insertion order is list order: list 1 holds yoga 101 then meditation 301 (Tadasana,
        // Shwas Dhyan), and list 11 holds yoga 103 (Bhujangasana).
        hold("1", "yoga", "101");
        hold("11", "yoga", "103");
        hold("1", "meditation", "301");
        controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dashboard = controller.get();
        dashboard.findViewById(R.id.navigation_more).performClick();
        assertTrue(shown() instanceof MyListFragment);
    }

    private void hold(String listId, String type, String favoriteId) {
        // Each item takes its own listitem id, counted apart from the list ids.
        user.listItems.add(Routes.obj("id", STORE.nextId("listitem"), "listid", listId, "favourite_id", favoriteId,
                "favourite_type", type));
    }

    private Fragment shown() {
        return shownOnDashboard(dashboard);
    }

    /** The list, laid out as on a phone's screen once the adapter has rows. */
    private static RecyclerView laidOut(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // This waits for the list to be visible rather than non-empty, so it also serves lists
        // expected to have no rows.
        waitFor(() -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE);
        return laidOut(list);
    }

    /** The texts of view `textId` in each row of the shown fragment's list. */
    private List<String> rows(int listId, int textId) {
        return texts(laidOutRows(laidOut(shown().requireView(), listId)), textId);
    }

    private View row(int listId, int index) {
        // The list is looked up and laid out on every call, so a row taken after a change comes
        // from the current contents.
        return laidOut(shown().requireView(), listId).getChildAt(index);
    }

    /** Types a list name into the naming dialog on screen and confirms it. */
    private static void name(String listName) {
        // The dialog holding editListName is used both to create a list and to rename one.
        Dialog naming = dialogWith(R.id.editListName);
        ((EditText) naming.findViewById(R.id.editListName)).setText(listName);
        naming.findViewById(R.id.txtOkay).performClick();
    }

    /** Waits for the message dialog that says `message`, and confirms it. */
    private static void confirm(String message) {
        // Matching the message, not just any message dialog, keeps confirm from clicking an
        // earlier dialog still on screen, such as sure_to_delete while list_deleted_successfully
        // is awaited.
        waitFor(() -> {
            Dialog d = dialogWith(R.id.txtDiscription);
            return d != null && message.equals(((TextView) d.findViewById(R.id.txtDiscription)).getText().toString());
        });
        ((SweetAlertDialog) dialogWith(R.id.txtDiscription)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    /** Opens the list's menu (the "more" icon) and picks the item. */
    private void menu(int itemId) {
        shown().requireView().findViewById(R.id.imgMore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not tapped on screen; its click listener is called directly with the item,
        // so the item id must exist in that menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** The names of a list's practices, in its order, as the backend holds it. */
    private List<String> held(String listId) {
        // After setup, list 1 gives ["yoga 101", "meditation 301"]. The order is the backend's
        // item order, which the reorder test relies on.
        List<String> ids = new ArrayList<>();
        for (JsonObject item : user.listItems) {
            if (item.get("listid").getAsString().equals(listId)) {
                ids.add(item.get("favourite_type").getAsString() + " " + item.get("favourite_id").getAsString());
            }
        }
        return ids;
    }

    private static JsonObject list(Store.User user, String name) {
        // Names are compared exactly; null comes back when no list has the name, as the delete
        // test expects.
        return user.lists.stream().filter(l -> l.get("list_name").getAsString().equals(name)).findFirst().orElse(null);
    }

    /** A finger on the row: down, then moves by (dx, dy) in steps, then up; the screen runs meanwhile. */
    private static void drag(RecyclerView list, View row, float dx, float dy, boolean longPress) {
        // The touch starts at the row's centre, in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Every event shares downTime t, so together they form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // A second of looper time lets the long-press timeout pass before any move, so the
            // drag starts as a hold rather than a swipe.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Ten equal steps: with dx of -900 each move adds -90, ending at x - 900. Each step lays
        // the list out and runs 20 ms of looper time so the moving row follows the finger.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
            laidOut(list);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // A second after release lets the swipe or drop finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void myListsShowFavouritesAndTheUsersListsAndANewListOpensOnceMade() {
        onMyLists(true);
        assertEquals(View.VISIBLE, shown().requireView().findViewById(R.id.linearAddNew).getVisibility());
        assertEquals(View.GONE, shown().requireView().findViewById(R.id.linearLocked).getVisibility());
        waitFor(() -> ((RecyclerView) shown().requireView().findViewById(R.id.recycle_Curated_lists)).getAdapter() != null);
        // Favourites comes first, then the user's lists in backend order.
        assertEquals(List.of("Favourites", "Mornings", "Evenings"), rows(R.id.recycle_Curated_lists, R.id.txtTitle));

        shown().requireView().findViewById(R.id.linearAddNew).performClick();
        name("Weekend calm");
        confirm(dashboard.getString(R.string.list_created_successfully));
        assertTrue(shown() instanceof ListInfoFragment);
        assertEquals("Weekend calm", ((TextView) shown().requireView().findViewById(R.id.textViewHeading)).getText().toString());
        waitFor(() -> shown().requireView().findViewById(R.id.linearEmpty).getVisibility() == View.VISIBLE);
        assertNotNull(list(user, "Weekend calm"));
        // Making a list earns its AyuSeeds, once.
        waitFor(() -> ShadowToast.showedToast("You earned 10 AyuSeeds for creating a personal list"));
        // The balance goes from 0 to 10. It is still 10 after the refused second attempt, showing
        // the reward is not paid again.
        assertEquals(10, Store.balance(user));

        // A name in use is refused.
        dashboard.findViewById(R.id.navigation_more).performClick();
        shown().requireView().findViewById(R.id.linearAddNew).performClick();
        // Lowercase "mornings" is expected to be refused against "Mornings", so the name check
        // ignores case. Three lists remain: Mornings, Evenings and Weekend calm.
        name("mornings");
        confirm(dashboard.getString(R.string.list_exist));
        assertEquals(3, user.lists.size());
        assertEquals(10, Store.balance(user));
    }

    @Test
    public void theOwnListsAreUnlockedWithAyuSeedsBeforeOneIsMade() {
        onMyLists(false);
        // 60 coins against the 50-point price set in onMyLists.
        STORE.addCoins(user, "earn", 60, "Referral", "A friend joined");
        View locked = shown().requireView().findViewById(R.id.linearLocked);
        assertEquals(View.GONE, shown().requireView().findViewById(R.id.linearAddNew).getVisibility());
        locked.performClick();
        assertEquals(dashboard.getString(R.string.redeem_and_unlock),
                ((TextView) waitForDialog(R.id.txtRedeem).findViewById(R.id.txtRedeem)).getText().toString());
        dialogWith(R.id.txtRedeem).findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dashboard.getString(R.string.userdefine_unlock_successfully)));
        assertEquals(View.GONE, locked.getVisibility());
        assertEquals(View.VISIBLE, shown().requireView().findViewById(R.id.linearAddNew).getVisibility());
        assertTrue(Store.isUnlocked(user, "user_defined_list", "0"));
        // 60 − 50 leaves 10 after the unlock.
        assertEquals(10, Store.balance(user));
    }

    @Test
    public void aListOpensIsRenamedSharedEmptiedAndDeleted() {
        onMyLists(true);
        // The referral code is put on the device so the shared text can be checked for it.
        new SharedPrefUtil(dashboard).saveString("referralcode", user.referralCode);
        // Row 1 is Mornings, since row 0 is Favourites.
        row(R.id.recycle_Curated_lists, 1).performClick();
        assertTrue(shown() instanceof ListInfoFragment);
        assertEquals(List.of("Tadasana", "Shwas Dhyan"), rows(R.id.recycle_Curated_lists, R.id.tv_yoga_name_local));

        // Inside the list, row 0 is the first practice, Tadasana.
        row(R.id.recycle_Curated_lists, 0).performClick();
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(YogaDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Tadasana", ((YogaModel) detail.getSerializableExtra("yogaModel")).getName());

        menu(R.id.rename);
        name("Sunrise");
        confirm(dashboard.getString(R.string.rename_list_successfully));
        assertEquals("Sunrise", ((TextView) shown().requireView().findViewById(R.id.textViewHeading)).getText().toString());
        // lists.get(0) is Mornings, the first list added.
        assertEquals("Sunrise", user.lists.get(0).get("list_name").getAsString());

        menu(R.id.share);
        // The started activity is a chooser, and the send intent travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("*" + user.referralCode + "*"));

        // Held, one practice is picked (the click that ends a long press picks it), then removed.
        View picked = row(R.id.recycle_Curated_lists, 1);
        picked.performLongClick();
        picked.performClick();
        assertEquals(View.VISIBLE, shown().requireView().findViewById(R.id.txtDelete).getVisibility());
        shown().requireView().findViewById(R.id.txtDelete).performClick();
        waitFor(() -> ShadowToast.showedToast("Removed from your list"));
        // Shwas Dhyan (meditation 301) is gone, and yoga 101 remains.
        assertEquals(List.of("yoga 101"), held("1"));
        assertEquals(List.of("Tadasana"), rows(R.id.recycle_Curated_lists, R.id.tv_yoga_name_local));
        // The last one swiped away.
        RecyclerView items = laidOut(shown().requireView(), R.id.recycle_Curated_lists);
        // A 900-pixel drag to the left with no hold swipes the last practice away and leaves list
        // 1 empty.
        drag(items, items.getChildAt(0), -900, 0, false);
        waitFor(() -> shown().requireView().findViewById(R.id.linearEmpty).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), held("1"));

        menu(R.id.delete);
        // Two dialogs in turn: the question, then the result.
        confirm(dashboard.getString(R.string.sure_to_delete));
        confirm(dashboard.getString(R.string.list_deleted_successfully));
        assertTrue(shown() instanceof MyListFragment);
        assertNull(list(user, "Sunrise"));
        // List 11's item is untouched, so deleting a list removes only that list's items.
        assertEquals(List.of("yoga 103"), held("11"));
        waitFor(() -> rows(R.id.recycle_Curated_lists, R.id.txtTitle).equals(List.of("Favourites", "Evenings")));
    }

    @Test
    public void aListIsReorderedFromItsMenu() {
        onMyLists(true);
        // A third item, pranayama 201 (Anulom Vilom), is held before the list opens.
        hold("1", "pranayama", "201");
        row(R.id.recycle_Curated_lists, 1).performClick();
        assertEquals(List.of("Tadasana", "Shwas Dhyan", "Anulom Vilom"), rows(R.id.recycle_Curated_lists, R.id.tv_yoga_name_local));

        menu(R.id.edit);
        assertTrue(shown() instanceof OrderListFragment);
        assertEquals("Mornings", ((TextView) shown().requireView().findViewById(R.id.textViewHeading)).getText().toString());
        RecyclerView items = laidOut(shown().requireView(), R.id.recycle_Curated_lists);
        assertEquals(3, items.getChildCount());
        // The first practice held and dragged below the last.
        drag(items, items.getChildAt(0), 0, items.getChildAt(2).getBottom() - items.getChildAt(0).getTop(), true);
        // In the ordering screen, txtDelete acts as the save button, as the "List order saved"
        // toast shows.
        shown().requireView().findViewById(R.id.txtDelete).performClick();
        waitFor(() -> ShadowToast.showedToast("List order saved"));
        // Moving yoga 101 from first to last turns [yoga 101, meditation 301, pranayama 201] into
        // [meditation 301, pranayama 201, yoga 101], that is Shwas Dhyan, Anulom Vilom, Tadasana.
        assertEquals(List.of("meditation 301", "pranayama 201", "yoga 101"), held("1"));
        assertTrue(shown() instanceof ListInfoFragment);
        waitFor(() -> rows(R.id.recycle_Curated_lists, R.id.tv_yoga_name_local)
                .equals(List.of("Shwas Dhyan", "Anulom Vilom", "Tadasana")));
    }

    private static int drawable(View row) {
        // The resource the add icon was created from gives the row's state: added, addable or
        // locked.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_add_to_playlist)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void practicesAreAddedToAListFromTheCatalogue() {
        onMyLists(true);
        row(R.id.recycle_Curated_lists, 1).performClick();
        shown().requireView().findViewById(R.id.txtAddToList).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AllDataListActivity.class.getName(), intent.getComponent().getClassName());
        // The catalogue is built from the intent the list started, which is how it opens for
        // Mornings.
        AllDataListActivity catalogue = Robolectric.buildActivity(AllDataListActivity.class, intent).setup().get();
        assertEquals("Mornings", ((TextView) catalogue.findViewById(R.id.textViewHeading)).getText().toString());

        // Kapha's yoga, open ones first: in this list, not in it (only in list 11), locked.
        RecyclerView rows = laidOut(catalogue.getWindow().getDecorView(), R.id.recycle_Curated_lists);
        List<String> names = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_yoga_name_local)).getText().toString());
            icons.add(drawable(rows.getChildAt(i)));
        }
        assertEquals(List.of("Tadasana", "Bhujangasana", "Surya Namaskar"), names);
        assertEquals(List.of(R.drawable.ic_green_playlist_added, R.drawable.playlist, R.drawable.img_lock), icons);

        // Adding Bhujangasana appends yoga 103 after list 1's two existing items.
        rows.getChildAt(1).findViewById(R.id.iv_add_to_playlist).performClick();
        waitFor(() -> ShadowToast.showedToast("Added to your list"));
        assertEquals(R.drawable.ic_green_playlist_added,
                drawable(laidOut(catalogue.getWindow().getDecorView(), R.id.recycle_Curated_lists).getChildAt(1)));
        assertEquals(List.of("yoga 101", "meditation 301", "yoga 103"), held("1"));

        // The kriyas are sold as one section: unlocked from its bar with the AyuSeeds the user has.
        STORE.addCoins(user, "earn", 40, "Referral", "A friend joined");
        catalogue.findViewById(R.id.txtKriya).performClick();
        // For the locked kriyas the redeem bar appears in place of the list until the unlock.
        waitFor(() -> catalogue.findViewById(R.id.ll_redeem).getVisibility() == View.VISIBLE);
        catalogue.findViewById(R.id.ll_redeem).performClick();
        waitForDialog(R.id.txtRedeem).findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(catalogue.getString(R.string.kriya_unlock_successfully)));
        waitFor(() -> catalogue.findViewById(R.id.recycle_Curated_lists).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, catalogue.findViewById(R.id.ll_redeem).getVisibility());
        // Once unlocked, the first kriya shows the addable icon instead of a lock.
        assertEquals(R.drawable.playlist,
                drawable(laidOut(catalogue.getWindow().getDecorView(), R.id.recycle_Curated_lists).getChildAt(0)));
        assertTrue(Store.isUnlocked(user, "kriya", "0"));

        catalogue.findViewById(R.id.txtDone).performClick();
        assertTrue(catalogue.isFinishing());
        // The dashboard is paused and resumed as on coming back from the catalogue, after which
        // the list should show Bhujangasana appended.
        controller.pause().resume();
        waitFor(() -> rows(R.id.recycle_Curated_lists, R.id.tv_yoga_name_local)
                .equals(List.of("Tadasana", "Shwas Dhyan", "Bhujangasana")));
    }
}
