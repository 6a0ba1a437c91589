package com.projects.ayurythm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;
import com.razorpay.Checkout;

import backend.Data;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** What Home's controls do (issue 9, jobs 5, 7 and 8): unlocking, the CCRYN challenge, the shortcuts and coach marks. */
public class HomeActionsTest extends BackendTest {

    /** A signed-in user whose prakriti and vikriti (kapha, pitta, vata) the backend holds: pitta aggravated. */
    private static Store.User signInWithResults() {
        Store.User user = signIn("Asha Rao", "9876543210");
        String prakriti = "[\"30.0\",\"45.0\",\"25.0\"]", vikriti = "[\"30.0\",\"55.0\",\"15.0\"]";
        Store.addResult(user, "prakriti", prakriti);
        Store.addResult(user, "vikriti", vikriti).addProperty("source", "prashna");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceManager login = new SharedPreferenceManager(context, Constants.LoginDetails);
        UserModel model = login.getUserData();
        model.setPrashna_prakriti(prakriti);
        model.setVikriti(vikriti);
        login.saveUserData(model);
        context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("prakriti_test_taken", true).putBoolean("vikriti_test_taken", true)
                .putBoolean("isprashnatesttaken", true).commit();
        return user;
    }

    private static DashBoardActivity dashboard() {
        return Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    private static boolean visible(DashBoardActivity dash, int id) {
        return dash.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The latest dialog on screen that holds the view, or null. */
    private static Dialog shown(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static Dialog waitForDialog(int viewId) {
        waitFor(() -> shown(viewId) != null);
        return shown(viewId);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the row of a list on Home that shows the practice, as its adapter binds it. */
    private static void tapRow(DashBoardActivity dash, int listId, String name) {
        RecyclerView list = dash.findViewById(listId);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.tv_yoga_name_local)).getText().toString().equals(name)) {
                holder.itemView.findViewById(R.id.cardView_yoga_item).performClick();
                return;
            }
        }
        throw new AssertionError(name + " is not on Home");
    }

    @Test
    public void lockedContentIsUnlockedWithAyuSeedsOrAPromoCode() {
        Store.User user = signInWithResults();
        STORE.addCoins(user, "earn", 150, "Referral", "A friend joined");
        DashBoardActivity dash = dashboard();
        waitFor(() -> visible(dash, R.id.ll_kriya_redeem) && dash.<RecyclerView>findViewById(R.id.rv_top_yogas).getAdapter() != null);

        // The kriyas are locked as a row, for 40 AyuSeeds.
        dash.findViewById(R.id.ll_kriya_redeem).performClick();
        Dialog locked = waitForDialog(R.id.txtRedeem);
        assertTrue(text(locked, R.id.txtDiscription), text(locked, R.id.txtDiscription).matches(".* 150 .* 40"));
        assertEquals(dash.getString(R.string.redeem_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dash.getString(R.string.kriya_unlock_successfully)));
        assertEquals(View.GONE, dash.findViewById(R.id.ll_kriya_redeem).getVisibility());
        assertTrue(visible(dash, R.id.rv_top_Kriya));
        assertTrue(Store.isUnlocked(user, "kriya", "0"));
        assertEquals(110, Store.balance(user));

        // A locked pose, with a promo code: Home opens again with the pose unlocked.
        tapRow(dash, R.id.rv_top_yogas, "Surya Namaskar");
        waitForDialog(R.id.txtPromoCode).findViewById(R.id.txtPromoCode).performClick();
        Dialog promo = waitForDialog(R.id.editListName);
        ((EditText) promo.findViewById(R.id.editListName)).setText("AYUFREE");
        promo.findViewById(R.id.txtOkay).performClick();
        waitFor(() -> ShadowToast.showedToast(dash.getString(R.string.yoga_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "yoga", "104"));
        assertEquals(110, Store.balance(user));
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_yogas).getAdapter() != null);
        tapRow(dash, R.id.rv_top_yogas, "Surya Namaskar");
        assertEquals("com.projects.ayurythm.activities.activities.YogaDetailsActivity",
                shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ayuSeedsBoughtToUnlockArePaidOnlyWhenThePaymentGoesThrough() {
        Store.User user = signInWithResults();
        DashBoardActivity dash = dashboard();
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_pranayams).getAdapter() != null);

        // No AyuSeeds for Sheetali (60): buy two packages of 100.
        tapRow(dash, R.id.rv_top_pranayams, "Sheetali");
        Dialog locked = waitForDialog(R.id.txtRedeem);
        assertEquals(dash.getString(R.string.buy_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        Dialog buy = waitForDialog(R.id.btn_confirm);
        buy.findViewById(R.id.txtPlus).performClick();
        assertEquals("200", text(buy, R.id.txtSeeds));
        buy.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent pay = shadowOf(dash).getNextStartedActivity();
        assertEquals(RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("200", pay.getStringExtra("TotalSeeds"));
        JsonObject order = user.orders.get(0);
        assertEquals(order.get("order_id").getAsString(), pay.getStringExtra("orderId"));

        // The payment service answers unpaid: nothing is credited.
        RazorPayActivity cancelled = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        waitFor(cancelled::isFinishing);
        assertTrue(ShadowToast.showedToast("Payment cancelled"));
        assertEquals("created", order.get("status").getAsString());
        assertEquals(0, Store.balance(user));

        // Paid: the AyuSeeds are credited once the backend checks the payment's signature.
        Checkout.setTestOutcome(Data.string("coins", "payment_key_secret", ""));
        RazorPayActivity paid = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        waitFor(() -> Store.balance(user) == 200 && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("paid", order.get("status").getAsString());
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(paid.isFinishing());

        // Back on Home, the AyuSeeds unlock Sheetali.
        tapRow(dash, R.id.rv_top_pranayams, "Sheetali");
        locked = waitForDialog(R.id.txtRedeem);
        assertEquals(dash.getString(R.string.redeem_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dash.getString(R.string.pranayama_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "pranayama", "203"));
        assertEquals(140, Store.balance(user));
    }

    @Test
    public void theCcrynChallengeIsJoinedWithItsCodeAndItsProgressTracked() {
        Store.User user = signInWithResults();
        DashBoardActivity dash = dashboard();
        waitFor(() -> visible(dash, R.id.cardCCRYN));

        for (String code : new String[]{"NOSUCHCODE", "ccryn21"}) {
            dash.findViewById(R.id.cardCCRYN).performClick();
            Dialog join = waitForDialog(R.id.check1);
            ((EditText) join.findViewById(R.id.editListName)).setText(code);
            for (int box : new int[]{R.id.check1, R.id.check2, R.id.check3}) {
                ((CheckBox) join.findViewById(box)).setChecked(true);
            }
            join.findViewById(R.id.txtOkay).performClick();
            waitFor(() -> shown(R.id.txtDiscription) != null && shown(R.id.check1) == null);
            SweetAlertDialog answer = (SweetAlertDialog) shown(R.id.txtDiscription);
            assertEquals(dash.getString(code.equals("ccryn21") ? R.string.ccrny_unlocked : R.string.incorrect_ccrny_code),
                    text(answer, R.id.txtDiscription));
            answer.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
            assertEquals(code.equals("ccryn21"), new SharedPrefUtil(dash).getBoolean("CCRYN_CHALLENGE"));
        }
        assertEquals("CCRYN21", ((JsonObject) user.extra.get("ccryn")).get("ccryn_code").getAsString());

        // Joined, the card tracks the progress, then offers the pulse test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        dash.findViewById(R.id.cardCCRYN).performClick();
        Dialog track = waitForDialog(R.id.txtPlus);
        track.findViewById(R.id.txtPlus).performClick();
        assertEquals("2", ((EditText) track.findViewById(R.id.editListName)).getText().toString());
        track.findViewById(R.id.txtOkay).performClick();
        Dialog test = waitForDialog(R.id.tv_test_title);
        assertEquals(dash.getString(R.string.sparshna), text(test, R.id.tv_test_title));
        @SuppressWarnings("unchecked")
        List<JsonObject> progress = (List<JsonObject>) user.extra.get("ccryn_track");
        assertEquals(2, progress.get(0).get("counter").getAsInt());
    }
}
