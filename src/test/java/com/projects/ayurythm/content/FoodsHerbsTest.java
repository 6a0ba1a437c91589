/*
 * Robolectric tests of the food and herb browsing screens. They cover the see-all grid of types
 * for a dosha, the to-eat and to-avoid lists of one type, and the detail screen with its favourite
 * star and share. Each hop is followed by taking the intent the current screen started, checking
 * its extras, and building the screen it names with open(). favouriteAndShare checks the star's
 * drawable and the backend's favourites together, then follows the share through the storage
 * permission request to a chooser. The last test goes offline and destroys the screen before the
 * failure arrives.
 */
package com.projects.ayurythm.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.FoodDetailsActivity;
import com.projects.ayurythm.activities.activities.GenericFoodActivity;
import com.projects.ayurythm.activities.activities.GenericHerbActivity;
import com.projects.ayurythm.activities.activities.HerbsDetailsActivity;
import com.projects.ayurythm.activities.activities.SeeMoreFoodsHerbsActivity;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Foods and herbs by type for the dosha, and their detail screens. */
public class FoodsHerbsTest extends BackendTest {

    /** The see-all screen as Home's "see all" opens it: the user's dosha and "food" or "herbs". */
    private static Activity seeAll(String type, String dosha) {
        // setup() creates, starts and resumes the screen, which then asks the backend for its
        // types.
        return seeAllScreen(type, dosha).setup().get();
    }

    /** The see-all screen's controller, before the screen is created. */
    private static ActivityController<SeeMoreFoodsHerbsActivity> seeAllScreen(String type, String dosha) {
        // The dosha and the "food" or "herbs" type travel as extras, as Home passes them.
        return Robolectric.buildActivity(SeeMoreFoodsHerbsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeeMoreFoodsHerbsActivity.class)
                        .putExtra("dosha", dosha).putExtra("type", type));
    }

    /** The rows of a list as its adapter binds them, once the backend answered. */
    static List<View> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Rows are read only once an adapter is set, which happens when the backend's answer
        // arrives.
        waitFor(() -> list.getAdapter() != null);
        return boundRows(list);
    }

    private static int drawable(ImageView view) {
        // Gives the drawable resource the image was created from, so the star's filled and
        // unfilled states can be compared.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The screen the intent opens, set up. */
    private static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A name that names no class fails the test instead of being handled.
            throw new AssertionError(e);
        }
    }

    @Test
    public void foodTypesThenTheFruitsToEatAndToAvoidForPitta() {
        signIn("Asha Rao", "9876543210");
        Activity seeAll = seeAll("food", "pitta");
        assertEquals("Food", text(seeAll, R.id.txtName));
        List<View> types = rows(seeAll, R.id.gridView_food);
        // The food types come back sorted by name.
        assertEquals(Arrays.asList("Fruits", "Grains", "Vegetables"), texts(types, R.id.tv_generic_food_name));

        types.get(0).findViewById(R.id.rl_generic_food_container).performClick();
        Intent opened = shadowOf(seeAll).getNextStartedActivity();
        assertEquals(GenericFoodActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("pitta", opened.getStringExtra("dosha"));
        // The chosen type goes to the type screen as a serialized FoodTypesRecomended, together
        // with the dosha.
        assertEquals("Fruits", ((FoodTypesRecomended) opened.getSerializableExtra("foodTypeRecommended")).getFoodTypes());

        Activity fruits = open(opened);
        assertEquals("Fruits", text(fruits, R.id.tv_generic_wellness));
        TabLayout tabs = fruits.findViewById(R.id.tabLayout);
        assertEquals("To eat", tabs.getTabAt(0).getText().toString());
        assertEquals("To avoid", tabs.getTabAt(1).getText().toString());
        // The to-eat list is alphabetical: nine fruits that suit pitta.
        assertEquals(Arrays.asList("Apple", "Banana", "Coconut", "Dates", "Grapes", "Mango", "Melon", "Pear", "Pomegranate"),
                texts(rows(fruits, R.id.rv_favourable_foods), R.id.tv_generic_food_name));
        List<View> avoid = rows(fruits, R.id.rv_avoidable_foods);
        assertEquals(Arrays.asList("Apricot", "Cranberry", "Papaya"), texts(avoid, R.id.tv_generic_food_name));

        // Papaya is opened from the to-avoid list, so the details get "avoid" set to true.
        avoid.get(2).findViewById(R.id.rl_generic_food_container).performClick();
        Intent details = shadowOf(fruits).getNextStartedActivity();
        assertEquals(FoodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Papaya", ((GenericFoodModel) details.getSerializableExtra("data")).getFoodName());
        assertTrue(details.getBooleanExtra("avoid", false));
    }

    @Test
    public void herbTypesThenTheLeavesThatSuitKapha() {
        signIn("Asha Rao", "9876543210");
        Activity seeAll = seeAll("herbs", "kapha");
        assertEquals("Herbs", text(seeAll, R.id.txtName));
        List<View> types = rows(seeAll, R.id.gridView_food);
        // The tiles show the types' pictures only, sorted by name: Fruits and seeds, Leaves, Roots, Stems and barks.
        assertEquals(4, types.size());
        // The herb tiles hide their names, so the type is told by its row: row 1 is Leaves.
        assertEquals(View.GONE, types.get(1).findViewById(R.id.tv_generic_food_name).getVisibility());

        types.get(1).findViewById(R.id.rl_generic_food_container).performClick();
        Intent opened = shadowOf(seeAll).getNextStartedActivity();
        assertEquals(GenericHerbActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("kapha", opened.getStringExtra("dosha"));

        Activity leaves = open(opened);
        assertEquals("Leaves", text(leaves, R.id.tv_generic_wellness));
        // The herb screen's first tab is titled "Herbs", not "To eat".
        assertEquals("Herbs", ((TabLayout) leaves.findViewById(R.id.tabLayout)).getTabAt(0).getText().toString());
        List<View> herbs = rows(leaves, R.id.rv_favourable_foods);
        assertEquals(Arrays.asList("Brahmi", "Neem", "Tulsi"), texts(herbs, R.id.tv_generic_food_name));

        herbs.get(1).findViewById(R.id.rl_generic_food_container).performClick();
        Intent details = shadowOf(leaves).getNextStartedActivity();
        assertEquals(HerbsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Neem", ((GenericFoodModel) details.getSerializableExtra("data")).getFoodName());
    }

    /** The detail screen of a food or herb of a type's list, opened as its row opens it. */
    private static Activity details(String type, String dosha, int typeRow, int listId, String name) {
        // As on a phone, the public Downloads folder (where shared pictures go) is on the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The Downloads folder is created so the share below has a place for the picture it
        // writes.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        Activity seeAll = seeAll(type, dosha);
        // Opens the type at typeRow, then the named item in that type's list, then that item's
        // details. Each screen is built from the intent its predecessor started.
        rows(seeAll, R.id.gridView_food).get(typeRow).findViewById(R.id.rl_generic_food_container).performClick();
        Activity list = open(shadowOf(seeAll).getNextStartedActivity());
        List<View> items = rows(list, listId);
        rowWithText(items, R.id.tv_generic_food_name, name).findViewById(R.id.rl_generic_food_container).performClick();
        return open(shadowOf(list).getNextStartedActivity());
    }

    /** Stars, unstars and shares the detail's item; the backend keeps the favourite under `kind`. */
    private static void favouriteAndShare(Activity detail, Store.User user, String kind, String id, String name) {
        ImageView star = detail.findViewById(R.id.imgFav);
        // The star starts empty because the new user has no favourites.
        assertEquals(R.drawable.ionic_ios_star, drawable(star));
        star.performClick();
        // The star changes only after the backend answers, so the test polls its drawable before
        // reading the toast and the backend.
        waitFor(() -> drawable(star) == R.drawable.ionic_ios_star_filled);
        assertEquals("Added to your favourites", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.isFavourite(user, kind, id));
        star.performClick();
        waitFor(() -> drawable(star) == R.drawable.ionic_ios_star);
        assertEquals("Removed from your favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(Store.isFavourite(user, kind, id));

        // The share text includes the referral code, which the screen reads from local
        // preferences.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("referralcode", user.referralCode);
        // Without storage permission, the first tap only requests WRITE_EXTERNAL_STORAGE.
        detail.findViewById(R.id.iv_share).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // Whatever the first tap started is discarded, so the next read gets the intent started
        // after permission is granted.
        shadowOf(detail).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent. Its text names the item and the referral code
        // between asterisks, and its picture is served by the app's file provider.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Check out " + name) && text.contains("*" + user.referralCode + "*"));
        assertEquals("com.projects.ayurythm.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void foodDetailsShowTheFoodAndItIsFavouritedUnfavouritedAndShared() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // Row 0 of pitta's food types is Fruits, which lists Apple as something to eat.
        Activity apple = details("food", "pitta", 0, R.id.rv_favourable_foods, "Apple");
        assertEquals("Apple", text(apple, R.id.tv_generic_wellness));
        // The benefits text is trimmed before comparing, because the screen may add whitespace
        // around the list.
        assertEquals("- Aids digestion\n- Cleanses the tongue\n- Light on the stomach", text(apple, R.id.txtBenefits).trim());
        assertEquals(2, ((RecyclerView) apple.findViewById(R.id.recycleSession)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) apple.findViewById(R.id.recycleEat)).getAdapter().getItemCount());
        favouriteAndShare(apple, user, "food", "1", "Apple");
    }

    @Test
    public void herbDetailsShowTheHerbAndItIsFavouritedUnfavouritedAndShared() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // Row 1 of kapha's herb types is Leaves, which lists Tulsi.
        Activity tulsi = details("herbs", "kapha", 1, R.id.rv_favourable_foods, "Tulsi");
        assertEquals("Tulsi", text(tulsi, R.id.txtTitle));
        favouriteAndShare(tulsi, user, "herbs", "6", "Tulsi");
    }

    @Test
    public void leavingTheFoodOrHerbTypesBeforeTheirRequestFailsShowsNothingAfterwards() {
        signIn("Asha Rao", "9876543210");
        // Offline from here, so both types requests fail.
        offline();
        for (String type : new String[] {"food", "herbs"}) {
            // The types are asked for as the screen is created; it is gone before the failure arrives.
            seeAllScreen(type, "pitta").create().start().resume().pause().stop().destroy();
            // The failure is delivered only after the screen is destroyed, and no toast may
            // result.
            waitForDelivery();
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
