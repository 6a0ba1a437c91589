package com.projects.ayurythm.practices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.testing.BackendTest;
import com.razorpay.Checkout;

import backend.Data;
import backend.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Unlocking a locked practice (issue 10, job 7), from its row in a list of the dashboard: with
 * AyuSeeds, a promo code, or by buying AyuSeeds.
 */
public class PracticeUnlockTest extends BackendTest {

    private Store.User user;
    private DashBoardActivity dashboard;

    /** A signed-in user with a kapha vikriti and a vata prakriti, on the dashboard. */
    private void onDashboard() {
        user = signIn("Asha Rao", "9876543210");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceManager login = new SharedPreferenceManager(context, Constants.LoginDetails);
        UserModel model = login.getUserData();
        model.setPrashna_prakriti("[\"30.0\",\"20.0\",\"50.0\"]");
        model.setVikriti("[\"50.0\",\"30.0\",\"20.0\"]");
        login.saveUserData(model);
        context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putString("dosha", "kapha").putString("prakriti_dosha", "vatta")
                .putBoolean("prakriti_test_taken", true).putBoolean("vikriti_test_taken", true).commit();
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    private static YogaModel yoga(String name) {
        return PracticeDetailTest.catalogue("yoga").stream().filter(p -> p.getName().equals(name)).findFirst().get();
    }

    /** Taps the first row of a favourites list of the dashboard, a locked practice, and waits for the dialog it opens. */
    private Dialog tapLocked(String kind, ArrayList<YogaModel> list) {
        if (kind.equals("yoga")) {
            dashboard.loadFavouriteYogaFragment(list);
        } else {
            dashboard.loadFavouriteKriyaFragment(list);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View row = laidOutRows(dashboard.findViewById(R.id.rv_yoga)).get(0);
        assertEquals(list.get(0).getName(), ((TextView) row.findViewById(R.id.tv_yoga_name_local)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_lock).getVisibility());
        row.performClick();
        return waitForDialog(R.id.txtRedeem);
    }

    private Dialog tapLocked(String yogaName) {
        return tapLocked("yoga", new ArrayList<>(List.of(yoga(yogaName))));
    }

    @Test
    public void aLockedPoseIsUnlockedWithTheAyuSeedsTheUserHas() {
        onDashboard();
        STORE.addCoins(user, "earn", 150, "Referral", "A friend joined");
        Dialog locked = tapLocked("Surya Namaskar");
        assertTrue(text(locked, R.id.txtDiscription), text(locked, R.id.txtDiscription).matches(".* 150 .* 100"));
        assertEquals(dashboard.getString(R.string.redeem_and_unlock), text(locked, R.id.txtRedeem));

        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dashboard.getString(R.string.yoga_unlock_successfully)));
        assertEquals(50, Store.balance(user));
        assertTrue(Store.isUnlocked(user, "yoga", "104"));
        assertTrue(yoga("Surya Namaskar").isRedeemed());

        // Kriyas are sold as one section: unlocking one opens them all.
        Dialog kriya = tapLocked("kriya", new ArrayList<>(PracticeDetailTest.catalogue("kriya").subList(0, 1)));
        kriya.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dashboard.getString(R.string.kriya_unlock_successfully)));
        assertEquals(10, Store.balance(user));
        assertTrue(PracticeDetailTest.catalogue("kriya").stream().allMatch(YogaModel::isRedeemed));
    }

    @Test
    public void aLockedPoseIsUnlockedWithAPromoCodeAndAWrongCodeIsRefused() {
        onDashboard();
        for (String code : new String[]{"NOSUCHCODE", "AYUFREE"}) {
            Dialog locked = tapLocked("Surya Namaskar");
            // No AyuSeeds: the offer is to buy them.
            assertEquals(dashboard.getString(R.string.buy_and_unlock), text(locked, R.id.txtRedeem));
            locked.findViewById(R.id.txtPromoCode).performClick();
            Dialog promo = dialogWith(R.id.editListName);
            ((EditText) promo.findViewById(R.id.editListName)).setText(code);
            promo.findViewById(R.id.txtOkay).performClick();
            if (code.equals("NOSUCHCODE")) {
                assertEquals("Invalid promo code", text(waitForDialog(R.id.txtDiscription), R.id.txtDiscription));
                assertFalse(Store.isUnlocked(user, "yoga", "104"));
                dialogWith(R.id.txtDiscription).dismiss();
            }
        }
        waitFor(() -> ShadowToast.showedToast(dashboard.getString(R.string.yoga_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "yoga", "104"));
        assertEquals(0, Store.balance(user));
    }

    @Test
    public void withTooFewAyuSeedsTheyAreBoughtAndThePoseUnlockedWithThem() {
        onDashboard();
        Dialog locked = tapLocked("Surya Namaskar");
        assertEquals(dashboard.getString(R.string.buy_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        Dialog buy = waitForDialog(R.id.btn_confirm);
        assertEquals("100", text(buy, R.id.txtSeeds));
        buy.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent pay = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(user.orders.get(0).get("order_id").getAsString(), pay.getStringExtra("orderId"));

        // Unpaid (the payment service's answer unless a test sets it): nothing is credited.
        waitFor(Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get()::isFinishing);
        assertEquals(0, Store.balance(user));

        Checkout.setTestOutcome(Data.string("coins", "payment_key_secret", ""));
        Robolectric.buildActivity(RazorPayActivity.class, pay).setup();
        waitFor(() -> Store.balance(user) == 100);
        locked = tapLocked("Surya Namaskar");
        assertEquals(dashboard.getString(R.string.redeem_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dashboard.getString(R.string.yoga_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "yoga", "104"));
        assertEquals(0, Store.balance(user));
    }
}
