/*
 * Drives the dashboard as a signed-in user through Robolectric to the Favourites lists, then
 * covers each way a locked practice opens: buying AyuSeeds, which must start RazorPayActivity with
 * the order id the backend stored; a promo code; and redeeming AyuSeeds the user holds. The
 * helpers wait for list rows and dialogs because they appear asynchronously after a tap. All steps
 * share the dashboard field and the user's backend state, so their order matters: the purchase
 * offer is checked while the balance is zero, and coins are added only after the yoga unlock.
 */
package com.projects.ayurythm.practices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.fragments.FavouritesFragment;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Unlocking a locked practice from the dashboard's Favourites: their lists hand
 * a locked practice to the dashboard's own unlock (Home's rows have theirs, in HomeActionsTest).
 */
public class PracticeUnlockTest extends BackendTest {

    /**
     * Assigned inside the test before any helper runs; list and tapLocked read it, so calling them
     * earlier fails on null.
     */
    private DashBoardActivity dashboard;

    /** The shown fragment's list, laid out as on a phone's screen once it has rows. */
    private RecyclerView list(int listId) {
        RecyclerView list = shownOnDashboard(dashboard).requireView().findViewById(listId);
        // Rows arrive after the fragment is shown, so this waits for an adapter with at least one
        // item; laying out an empty list would leave no row to find.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return laidOut(list);
    }

    /** Taps the practice's row, locked, in the Favourites category shown, and waits for the dialog it opens. */
    private Dialog tapLocked(String name) {
        // Both the yoga and meditation categories list their practices in rv_yoga, which is why Om
        // Dhyan is also tapped through here.
        View row = rowWithText(laidOutRows(list(R.id.rv_yoga)), R.id.tv_yoga_name_local, name);
        // Checking the lock icon first proves the dialog comes from the locked path rather than
        // from an already unlocked row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_lock).getVisibility());
        row.performClick();
        return waitForDialog(R.id.txtRedeem);
    }

    @Test
    public void aLockedFavouriteIsUnlockedWithAPromoCodeOrAyuSeedsOrTheAyuSeedsAreBought() {
        Store.User user = signInWithResults("[\"30.0\",\"20.0\",\"50.0\"]", "[\"50.0\",\"30.0\",\"20.0\"]");
        // commit() writes synchronously, so the dosha values exist before the activity below is
        // built and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE)
                .edit().putString("dosha", "kapha").putString("prakriti_dosha", "vatta").commit();
        // Favourites as the detail screens save them: Surya Namaskar (100 AyuSeeds) and Om Dhyan (80), locked.
        user.favourites.add(Routes.obj("favourite_type", "yoga", "favourite_type_id", "104"));
        user.favourites.add(Routes.obj("favourite_type", "meditation", "favourite_type_id", "303"));
        // Built only after the favourites and preferences are in place, so the dashboard's first
        // load sees them.
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.navigation_more).performClick();
        rowWithText(laidOutRows(list(R.id.recycle_Curated_lists)), R.id.txtTitle, "Favourites").performClick();
        rowWithText(laidOutRows(list(R.id.rv_favourites)), R.id.tv_favourite_category, "Yoga").performClick();

        // No AyuSeeds: the offer is to buy them, and the payment starts for the order the backend made.
        Dialog locked = tapLocked("Surya Namaskar");
        assertEquals(dashboard.getString(R.string.buy_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        Dialog buy = waitForDialog(R.id.btn_confirm);
        // Matches Surya Namaskar's price of 100 AyuSeeds.
        assertEquals("100", text(buy, R.id.txtSeeds));
        buy.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent pay = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        // Confirming the purchase created this user's first order; the payment screen must carry
        // that same id.
        assertEquals(user.orders.get(0).get("order_id").getAsString(), pay.getStringExtra("orderId"));

        // A promo code: a wrong one is refused, a right one unlocks.
        for (String code : new String[]{"NOSUCHCODE", "AYUFREE"}) {
            tapLocked("Surya Namaskar").findViewById(R.id.txtPromoCode).performClick();
            Dialog promo = waitForDialog(R.id.editListName);
            ((EditText) promo.findViewById(R.id.editListName)).setText(code);
            promo.findViewById(R.id.txtOkay).performClick();
            if (code.equals("NOSUCHCODE")) {
                assertEquals("Invalid promo code", text(waitForDialog(R.id.txtDiscription), R.id.txtDiscription));
                assertFalse(Store.isUnlocked(user, "yoga", "104"));
                // Dismissed so the error dialog does not cover the dialogs opened on the next
                // pass.
                dialogWith(R.id.txtDiscription).dismiss();
            }
        }
        waitFor(() -> ShadowToast.showedToast(dashboard.getString(R.string.yoga_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "yoga", "104"));
        // Unlocking keeps the user on Favourites instead of navigating away.
        assertTrue(shownOnDashboard(dashboard) instanceof FavouritesFragment);

        // The AyuSeeds the user has.
        STORE.addCoins(user, "earn", 150, "Referral", "A friend joined");
        rowWithText(laidOutRows(list(R.id.rv_favourites)), R.id.tv_favourite_category, "Meditation").performClick();
        locked = tapLocked("Om Dhyan");
        // The description must show the balance, 150, followed by the price, 80.
        assertTrue(text(locked, R.id.txtDiscription), text(locked, R.id.txtDiscription).matches(".* 150 .* 80"));
        assertEquals(dashboard.getString(R.string.redeem_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dashboard.getString(R.string.meditation_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "meditation", "303"));
        // 150 − 80 = 70; the promo unlock spent nothing, and the started payment never returns a
        // result here, so it adds nothing.
        assertEquals(70, Store.balance(user));
    }
}
