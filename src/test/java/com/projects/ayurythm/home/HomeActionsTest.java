/*
 * Exercises Home's controls on the dashboard against the shared backend fixture. It covers
 * unlocking kriyas, poses and pranayamas with AyuSeeds, a promo code or a purchase through the
 * payment screen, and joining and tracking the CCRYN challenge. It also covers the shortcuts to
 * screens and fragments, the guest prompts, and the coach marks. Tests tap views, wait for dialogs
 * found by a control they contain, and read the backend Store for balances, unlocks, orders and
 * stored challenge data. started checks a launched screen and consumes its intent, one at a time;
 * opened checks a fragment shortcut and returns to Home after each. Balances carry from step to
 * step, so the order of taps matters.
 */
package com.projects.ayurythm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.CommonWebViewActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.HistoryClickActivity;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.activities.OffersActivity;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.activities.SeeMoreFoodsHerbsActivity;
import com.projects.ayurythm.activities.activities.SurveyActivity;
import com.projects.ayurythm.activities.activities.VikritiPrashnaActivity;
import com.projects.ayurythm.activities.fragments.HomeFragmentNew;
import com.projects.ayurythm.activities.fragments.KnowMoreKaphaFragment;
import com.projects.ayurythm.activities.fragments.KnowMorePittaFragment;
import com.projects.ayurythm.activities.fragments.KnowMoreVattaFragment;
import com.projects.ayurythm.activities.fragments.LastTestAssessmentFragment;
import com.projects.ayurythm.activities.fragments.PrakritiListFragment;
import com.projects.ayurythm.activities.fragments.VikritiListFragment;
import com.projects.ayurythm.activities.fragments.WellnessIndexFragment;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;
import com.razorpay.Checkout;

import backend.Data;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import me.toptas.fancyshowcase.FancyShowCaseView;

/** What Home's controls do: unlocking, the CCRYN challenge, the shortcuts and coach marks. */
public class HomeActionsTest extends BackendTest {

    /** A signed-in user whose prakriti and vikriti (kapha, pitta, vata) the backend holds: pitta aggravated. */
    private static Store.User signInWithResults() {
        // The two results differ only in pitta and vata: 45 against 55, and 25 against 15.
        return signInWithResults("[\"30.0\",\"45.0\",\"25.0\"]", "[\"30.0\",\"55.0\",\"15.0\"]");
    }

    private static DashBoardActivity dashboard() {
        // No looper idle follows setup here, so callers wait for the views they need.
        return Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    private static boolean visible(DashBoardActivity dash, int id) {
        View view = dash.findViewById(id);
        // A missing view counts as not visible, so ids absent from the current layout don't throw.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Taps the row of a list on Home that shows the practice, as its adapter binds it. */
    private static void tapRow(DashBoardActivity dash, int listId, String name) {
        // The row is picked by its shown name, not its position, and the click goes to the card
        // inside it.
        rowWithText(boundRows(dash.findViewById(listId)), R.id.tv_yoga_name_local, name).findViewById(R.id.cardView_yoga_item).performClick();
    }

    @Test
    public void lockedContentIsUnlockedWithAyuSeedsOrAPromoCode() {
        Store.User user = signInWithResults();
        // 150 AyuSeeds: the kriya row takes 40, leaving 110, and the promo-code unlock leaves that
        // amount untouched.
        STORE.addCoins(user, "earn", 150, "Referral", "A friend joined");
        DashBoardActivity dash = dashboard();
        // Both the kriya panel and the yoga list must be ready, since this test taps each.
        waitFor(() -> visible(dash, R.id.ll_kriya_redeem) && dash.<RecyclerView>findViewById(R.id.rv_top_yogas).getAdapter() != null);

        // The kriyas are locked as a row, for 40 AyuSeeds.
        dash.findViewById(R.id.ll_kriya_redeem).performClick();
        Dialog locked = waitForDialog(R.id.txtRedeem);
        // The description must contain the balance and the price as separate words, here 150 and
        // then 40; the text itself is the failure message.
        assertTrue(text(locked, R.id.txtDiscription), text(locked, R.id.txtDiscription).matches(".* 150 .* 40"));
        // With enough AyuSeeds, the button reads redeem rather than buy.
        assertEquals(dash.getString(R.string.redeem_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dash.getString(R.string.kriya_unlock_successfully)));
        assertEquals(View.GONE, dash.findViewById(R.id.ll_kriya_redeem).getVisibility());
        assertTrue(visible(dash, R.id.rv_top_Kriya));
        assertTrue(Store.isUnlocked(user, "kriya", "0"));
        // 150 - 40 = 110.
        assertEquals(110, Store.balance(user));

        // A locked pose, with a promo code: Home opens again with the pose unlocked.
        tapRow(dash, R.id.rv_top_yogas, "Surya Namaskar");
        waitForDialog(R.id.txtPromoCode).findViewById(R.id.txtPromoCode).performClick();
        // The promo dialog takes the code in its editListName field.
        Dialog promo = waitForDialog(R.id.editListName);
        ((EditText) promo.findViewById(R.id.editListName)).setText("AYUFREE");
        promo.findViewById(R.id.txtOkay).performClick();
        waitFor(() -> ShadowToast.showedToast(dash.getString(R.string.yoga_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "yoga", "104"));
        // A promo unlock spends no AyuSeeds.
        assertEquals(110, Store.balance(user));
        // Home opens again after the promo unlock, so the list is awaited before the second tap.
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_yogas).getAdapter() != null);
        tapRow(dash, R.id.rv_top_yogas, "Surya Namaskar");
        // With the pose unlocked, the same tap starts its details screen instead of the lock
        // dialog.
        assertEquals("com.projects.ayurythm.activities.activities.YogaDetailsActivity",
                shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ayuSeedsBoughtToUnlockArePaidOnlyWhenThePaymentGoesThrough() {
        Store.User user = signInWithResults();
        DashBoardActivity dash = dashboard();
        // No AyuSeeds are added, so the balance starts at zero.
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_pranayams).getAdapter() != null);

        // No AyuSeeds for Sheetali (60): buy two packages of 100.
        tapRow(dash, R.id.rv_top_pranayams, "Sheetali");
        Dialog locked = waitForDialog(R.id.txtRedeem);
        // A zero balance turns the button into buy.
        assertEquals(dash.getString(R.string.buy_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        Dialog buy = waitForDialog(R.id.btn_confirm);
        // One plus tap raises the count from one package to two, at 100 AyuSeeds each: 200.
        buy.findViewById(R.id.txtPlus).performClick();
        assertEquals("200", text(buy, R.id.txtSeeds));
        buy.findViewById(R.id.btn_confirm).performClick();
        // The order is created at the backend before the payment screen starts, so the test polls
        // for the intent.
        waitFor(() -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent pay = shadowOf(dash).getNextStartedActivity();
        assertEquals(RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("200", pay.getStringExtra("TotalSeeds"));
        JsonObject order = user.orders.get(0);
        // The payment screen carries the order id recorded in user.orders, which ties the payment
        // to that order.
        assertEquals(order.get("order_id").getAsString(), pay.getStringExtra("orderId"));

        // The payment service answers unpaid: nothing is credited.
        RazorPayActivity cancelled = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        // This screen is built before any test outcome is set, so the checkout answers unpaid and
        // the screen finishes.
        waitFor(cancelled::isFinishing);
        assertTrue(ShadowToast.showedToast("Payment cancelled"));
        // An unpaid answer leaves the order in its created state and credits nothing.
        assertEquals("created", order.get("status").getAsString());
        assertEquals(0, Store.balance(user));

        // Paid: the AyuSeeds are credited once the backend checks the payment's signature.
        Checkout.setTestOutcome(Data.string("coins", "payment_key_secret", ""));
        // The same intent and order are reused; this time the checkout has a test outcome built
        // from the backend's coins data, set before the screen is built.
        RazorPayActivity paid = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        // The wait ends only once the 200 AyuSeeds are credited and a success dialog is showing.
        waitFor(() -> Store.balance(user) == 200 && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("paid", order.get("status").getAsString());
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming the success dialog finishes the payment screen.
        assertTrue(paid.isFinishing());

        // Back on Home, the AyuSeeds unlock Sheetali.
        tapRow(dash, R.id.rv_top_pranayams, "Sheetali");
        locked = waitForDialog(R.id.txtRedeem);
        // The 200 AyuSeeds now cover the 60, so the button reads redeem.
        assertEquals(dash.getString(R.string.redeem_and_unlock), text(locked, R.id.txtRedeem));
        locked.findViewById(R.id.txtRedeem).performClick();
        waitFor(() -> ShadowToast.showedToast(dash.getString(R.string.pranayama_unlock_successfully)));
        assertTrue(Store.isUnlocked(user, "pranayama", "203"));
        // 200 - 60 = 140.
        assertEquals(140, Store.balance(user));
    }

    @Test
    public void theCcrynChallengeIsJoinedWithItsCodeAndItsProgressTracked() {
        Store.User user = signInWithResults();
        DashBoardActivity dash = dashboard();
        // The challenge card appears only after Home loads, so the test waits for it.
        waitFor(() -> visible(dash, R.id.cardCCRYN));

        // A wrong code first, then the right one in lower case; after the wrong code, the user
        // must not count as joined.
        for (String code : new String[]{"NOSUCHCODE", "ccryn21"}) {
            dash.findViewById(R.id.cardCCRYN).performClick();
            Dialog join = waitForDialog(R.id.check1);
            ((EditText) join.findViewById(R.id.editListName)).setText(code);
            for (int box : new int[]{R.id.check1, R.id.check2, R.id.check3}) {
                ((CheckBox) join.findViewById(box)).setChecked(true);
            }
            join.findViewById(R.id.txtOkay).performClick();
            // The answer dialog must be showing and the join dialog, found by its first checkbox,
            // must be gone, so the answer is read from the right dialog.
            waitFor(() -> dialogWith(R.id.txtDiscription) != null && dialogWith(R.id.check1) == null);
            SweetAlertDialog answer = (SweetAlertDialog) dialogWith(R.id.txtDiscription);
            assertEquals(dash.getString(code.equals("ccryn21") ? R.string.ccrny_unlocked : R.string.incorrect_ccrny_code),
                    text(answer, R.id.txtDiscription));
            answer.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
            // The joined flag in the device preferences is true only after the right code.
            assertEquals(code.equals("ccryn21"), new SharedPrefUtil(dash).getBoolean("CCRYN_CHALLENGE"));
        }
        // The backend keeps the code in upper case, though it was typed in lower case.
        assertEquals("CCRYN21", ((JsonObject) user.extra.get("ccryn")).get("ccryn_code").getAsString());

        // Joined, the card tracks the progress, then offers the pulse test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Once joined, the card opens the tracking dialog instead of the join dialog; camera and
        // storage were granted first so that the pulse test can follow.
        dash.findViewById(R.id.cardCCRYN).performClick();
        Dialog track = waitForDialog(R.id.txtPlus);
        track.findViewById(R.id.txtPlus).performClick();
        // One plus tap takes the counter to 2.
        assertEquals("2", ((EditText) track.findViewById(R.id.editListName)).getText().toString());
        track.findViewById(R.id.txtOkay).performClick();
        Dialog test = waitForDialog(R.id.tv_test_title);
        assertEquals(dash.getString(R.string.sparshna), text(test, R.id.tv_test_title));
        @SuppressWarnings("unchecked")
        List<JsonObject> progress = (List<JsonObject>) user.extra.get("ccryn_track");
        // The submitted count is kept in the first tracking entry.
        assertEquals(2, progress.get(0).get("counter").getAsInt());
    }

    /** Taps the control on Home and returns the screen it starts. */
    private static Intent started(DashBoardActivity dash, int id) {
        dash.findViewById(id).performClick();
        // getNextStartedActivity removes the intent, so later calls never see this launch again; a
        // tap that starts nothing fails with the message below.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return next;
    }

    /** Taps the control on Home, returns the fragment it shows, and goes back to Home. */
    private static Fragment opened(DashBoardActivity dash, int id) {
        dash.findViewById(id).performClick();
        // Idling lets the fragment transaction commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = dash.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container);
        // The shortcut must have put its fragment on the back stack for this pop to bring Home
        // back, which the next line checks.
        dash.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container) instanceof HomeFragmentNew);
        return shown;
    }

    /** A guest whose one result (prakriti or vikriti) is kept on the device, on the dashboard. */
    private static DashBoardActivity guestDashboard(String prakriti, String vikriti) {
        Context context = RuntimeEnvironment.getApplication();
        // All nine constructor fields are empty; only the two results are set afterwards.
        UserModel guest = new UserModel("", "", "", "", "", "", "", "", "");
        guest.setPrashna_prakriti(prakriti);
        guest.setVikriti(vikriti);
        new SharedPreferenceManager(context, Constants.LoginDetails).saveUserData(guest);
        // Each test-taken flag follows whether its result string is empty, so the dashboard sees
        // exactly the one test the guest took.
        context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("user_guest", true).putBoolean("prakriti_test_taken", !prakriti.isEmpty())
                .putBoolean("vikriti_test_taken", !vikriti.isEmpty()).commit();
        return dashboard();
    }

    @Test
    public void homeShortcutsOpenTheScreensTheyName() {
        Store.User user = signInWithResults();
        // The vikriti came from the pulse test: the question test is still offered.
        Store.addResult(user, "sparshna", "{\"o2r\":97,\"pbreath\":16,\"bpm\":72,\"tbpm\":70,\"sp\":118,\"dp\":78,"
                + "\"bmi\":24.2,\"bmr\":1500,\"rythm\":1,\"kath\":2,\"bala\":3,\"gati\":\"hamsa\"}");
        // With isprashnatesttaken false, Home keeps the question-test card showing, which this
        // test taps near its end.
        RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("isprashnatesttaken", false).commit();
        // Camera and storage are granted so that the pulse-test button opens its dialogs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        DashBoardActivity dash = dashboard();
        // The test waits for the views it taps first: the last test date, the filter icon and the
        // mudra list.
        waitFor(() -> visible(dash, R.id.tv_last_test_date) && visible(dash, R.id.imgFilter)
                && dash.<RecyclerView>findViewById(R.id.rv_top_Mudra).getAdapter() != null);

        // Each pair is a see-all list type and the id name of its link; the name is resolved to an
        // id with getIdentifier at run time.
        String[][] seeAll = {{"yoga", "tv_see_all_yogaa"}, {"pranayama", "tv_see_all_pranayam"},
                {"meditation", "tv_see_all_meditation"}, {"kriya", "tv_see_all_Kriya"}, {"mudra", "tv_see_all_Mudra"}};
        for (String[] s : seeAll) {
            Intent list = started(dash, dash.getResources().getIdentifier(s[1], "id", dash.getPackageName()));
            assertEquals(SeeMoreActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(s[0], list.getStringExtra("type"));
        }
        for (String type : new String[]{"food", "herbs"}) {
            Intent list = started(dash, type.equals("food") ? R.id.tv_see_all_fruits : R.id.tv_see_all_herbs);
            assertEquals(SeeMoreFoodsHerbsActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(type, list.getStringExtra("type"));
        }
        assertEquals(PrakritiResultActivity.class.getName(), started(dash, R.id.pieCharPrakriti).getComponent().getClassName());
        Intent vikritiHistory = started(dash, R.id.pieCharVikriti);
        assertEquals(HistoryClickActivity.class.getName(), vikritiHistory.getComponent().getClassName());
        // The history screen is told which control opened it: "1" for the vikriti chart, "2" for
        // the oxygen card.
        assertEquals("1", vikritiHistory.getStringExtra("calledFlag"));
        assertEquals("2", started(dash, R.id.cardViewOxygen).getStringExtra("calledFlag"));
        assertEquals(OffersActivity.class.getName(), started(dash, R.id.imgOffers).getComponent().getClassName());
        assertEquals(CommonWebViewActivity.class.getName(), started(dash, R.id.txtSubscribe).getComponent().getClassName());
        assertEquals(ProfileActivity.class.getName(), started(dash, R.id.imgViewProfile).getComponent().getClassName());
        assertEquals(GlobalSearchActivity.class.getName(), started(dash, R.id.imgGlobalSearch).getComponent().getClassName());
        assertEquals(SurveyActivity.class.getName(), started(dash, R.id.imgFilter).getComponent().getClassName());

        // Each shortcut swaps Home's fragment, and opened returns to Home between them.
        assertTrue(opened(dash, R.id.linearKapha) instanceof KnowMoreKaphaFragment);
        assertTrue(opened(dash, R.id.linearPitta) instanceof KnowMorePittaFragment);
        assertTrue(opened(dash, R.id.linearVatta) instanceof KnowMoreVattaFragment);
        assertTrue(opened(dash, R.id.tv_last_test_date) instanceof LastTestAssessmentFragment);
        assertTrue(opened(dash, R.id.tv_last_assessment) instanceof LastTestAssessmentFragment);
        assertTrue(opened(dash, R.id.txtViewDetailsWellness) instanceof WellnessIndexFragment);

        // The kriya and mudra rows are locked: their panels offer the unlock, once Home has them again.
        waitFor(() -> dash.<RecyclerView>findViewById(R.id.rv_top_Kriya).getAdapter() != null
                && dash.<RecyclerView>findViewById(R.id.rv_top_Mudra).getAdapter() != null);
        // Home opens again after each fragment is popped, so its lists are awaited again; each
        // lock dialog is only dismissed, so no AyuSeeds are spent.
        for (int panel : new int[]{R.id.ll_kriya_redeem, R.id.ll_mudra_redeem}) {
            assertTrue(visible(dash, panel));
            dash.findViewById(panel).performClick();
            waitForDialog(R.id.txtRedeem).dismiss();
        }
        // The SpO2 card's info.
        dash.findViewById(R.id.imageSpO2Info).performClick();
        // The SpO2 info shows at once, so it is the latest dialog right after the tap, with no
        // wait.
        SweetAlertDialog disclaimer = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The question test, through its instructions.
        assertTrue(visible(dash, R.id.cv_prashna_test_alert));
        // Complete now shows the question test's instructions, and their ok button starts the
        // question screen.
        dash.findViewById(R.id.tv_complete_now_btn).performClick();
        Dialog prashna = waitForDialog(R.id.tv_test_title);
        assertEquals(dash.getString(R.string.prashna), text(prashna, R.id.tv_test_title));
        prashna.findViewById(R.id.tv_ok).performClick();
        assertEquals(VikritiPrashnaActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        // The pulse test, through its information and then its instructions.
        dash.findViewById(R.id.iv_sparshna_test).performClick();
        // The pulse test shows an agreement first; its instructions appear only after agreeing.
        waitForDialog(R.id.btnAgree).findViewById(R.id.btnAgree).performClick();
        assertEquals(dash.getString(R.string.sparshna), text(waitForDialog(R.id.tv_test_title), R.id.tv_test_title));

        // A guest with a prakriti only is asked for the vikriti, and offered to register.
        STORE.clear();
        // With the store cleared, the guest's results come from the device preferences that
        // guestDashboard writes.
        DashBoardActivity guest = guestDashboard("[\"30.0\",\"45.0\",\"25.0\"]", "");
        assertTrue(visible(guest, R.id.layoutVikritiUnlock) && visible(guest, R.id.textViewRegisterNow));
        assertTrue(opened(guest, R.id.layoutVikritiUnlock) instanceof VikritiListFragment);
        Intent register = started(guest, R.id.textViewRegisterNow);
        assertEquals(LoginActivity.class.getName(), register.getComponent().getClassName());
        // The activity_name extra tells the login screen it was reached from guest registration.
        assertEquals("Guestregistration", register.getStringExtra("activity_name"));
        // One with a vikriti only is asked for the prakriti.
        DashBoardActivity other = guestDashboard("", "[\"30.0\",\"55.0\",\"15.0\"]");
        assertTrue(visible(other, R.id.layoutPrakritiUnlock));
        assertTrue(opened(other, R.id.layoutPrakritiUnlock) instanceof PrakritiListFragment);
    }

    /** The coach marks over the dashboard. */
    private static List<String> coachMarks(DashBoardActivity dash) {
        List<String> titles = new ArrayList<>();
        ViewGroup decor = (ViewGroup) dash.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            // Showcase views sit as direct children of the window's decor view; each one's first
            // child is read as its title TextView and trimmed.
            if (decor.getChildAt(i) instanceof FancyShowCaseView) {
                titles.add(((TextView) ((ViewGroup) decor.getChildAt(i)).getChildAt(0)).getText().toString().trim());
            }
        }
        return titles;
    }

    @Test
    public void homeShowsEachCoachMarkOnce() {
        signInWithResults();
        // As the splash leaves it at each start.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveBoolean("IS_TRACKED", false);
        // With IS_TRACKED false, Home starts its coach-mark sequence.
        DashBoardActivity dash = dashboard();
        // First the pulse-test highlight, once Home has the user's results; a tap puts it away.
        waitFor(() -> !coachMarks(dash).isEmpty());
        // Exactly one mark is shown at this point.
        assertEquals(Arrays.asList(dash.getString(R.string.tap_here_to_get_sparshna_result)), coachMarks(dash));
        ViewGroup decor = (ViewGroup) dash.getWindow().getDecorView();
        // The showcase is the decor view's last child, drawn on top; tapping it dismisses it.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        assertTrue(coachMarks(dash).isEmpty());

        // Home opened again: the preferences filter, once.
        for (String expected : new String[]{dash.getString(R.string.set_preferences), null}) {
            // Switching to remedies and back shows Home again, which then checks for marks to
            // show.
            dash.findViewById(R.id.navigation_remedies).performClick();
            dash.findViewById(R.id.navigation_home).performClick();
            // When no mark is expected, the wait ends once the filter icon is visible, and the
            // next line checks that none appeared.
            waitFor(() -> visible(dash, R.id.imgFilter) && (expected == null || !coachMarks(dash).isEmpty()));
            assertEquals(expected == null ? Arrays.asList() : Arrays.asList(expected), coachMarks(dash));
            // One tap on the top child for each shown mark dismisses them before the next round.
            coachMarks(dash).forEach(t -> decor.getChildAt(decor.getChildCount() - 1).performClick());
        }
    }
}
