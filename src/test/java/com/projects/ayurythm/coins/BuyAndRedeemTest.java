/*
 * Drives the AyuSeeds purchase and coupon-redeem flows through real activities under Robolectric
 * against the test backend, and checks both the screens and what the backend stored for the user.
 * Each test starts from a user signed in from India and seeded with coins through STORE. It
 * reaches the wallet through openWallet and, for coupons, the list through openCouponList. A click
 * that starts an activity does not launch it here: the test takes the next started intent from the
 * shadow and builds the target activity from it, so intent extras carry data between screens.
 * Balances are read from Store after each step, so the backend is checked as well as the screen.
 */
package com.projects.ayurythm.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.BuyCoinActivity;
import com.projects.ayurythm.activities.activities.BuyCoinDetailActivity;
import com.projects.ayurythm.activities.activities.CommonWebViewActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.OffersActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.testing.BackendTest;
import com.razorpay.Checkout;

import backend.Data;
import backend.Store;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** AyuSeeds bought from the wallet, a partner's coupon bought with them, and the offers. */
public class BuyAndRedeemTest extends BackendTest {

    /**
     * The user every test acts on; its orders and coins lists are read directly to see what the
     * backend recorded.
     */
    private Store.User user;

    @Before
    public void signedInInIndia() {
        inIndia();
        String prakriti = "[\"30.0\",\"45.0\",\"25.0\"]";
        // Every test needs a user who already has results stored; the same three-value string is
        // passed for both result arguments.
        user = signInWithResults(prakriti, prakriti);
    }

    @Test
    public void ayuSeedsBoughtFromTheWalletAreCreditedOnlyWhenPaid() {
        // Starting at 40 lets the final total of 590 be told apart from the 550 bought.
        STORE.addCoins(user, "earn", 40, "Referral", "Joined");
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        DashBoardActivity dash = openWallet(controller);
        assertEquals("40", text(dash.getWindow().getDecorView(), R.id.txt_total_seeds));

        // Five packages of 100 for ₹100 each reach the ₹500 bonus: 10% more.
        dash.findViewById(R.id.txtBuySeeds).performClick();
        Dialog buy = waitForDialog(R.id.btn_confirm);
        assertEquals("100", text(buy, R.id.txtSeeds));
        assertEquals(dash.getString(R.string.total_due) + " ₹100", text(buy, R.id.txtTotal));
        // Four plus clicks take the dialog from one package to five: 100 to 500 AyuSeeds and ₹100
        // to ₹500.
        for (int i = 0; i < 4; i++) {
            buy.findViewById(R.id.txtPlus).performClick();
        }
        assertEquals("500", text(buy, R.id.txtSeeds));
        assertEquals(dash.getString(R.string.total_due) + " ₹500", text(buy, R.id.txtTotal));
        buy.findViewById(R.id.btn_confirm).performClick();
        // Confirming creates the order in the backend before RazorPayActivity is started, so the
        // test waits for the intent before reading user.orders.get(0).
        waitFor(() -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent pay = shadowOf(dash).getNextStartedActivity();
        assertEquals(RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        // The seeds passed on are total plus bonus: 500 + 10% of 500 = 550, which matches
        // total_amount 500 and bonus_amount 50 on the order.
        assertEquals("550", pay.getStringExtra("TotalSeeds"));
        JsonObject order = user.orders.get(0);
        // The intent's orderId ties the payment screen to this order, and the backend updates this
        // same JsonObject, which is why its status is read again after each payment.
        assertEquals(order.get("order_id").getAsString(), pay.getStringExtra("orderId"));
        assertEquals(500, order.get("total_amount").getAsInt());
        assertEquals(50, order.get("bonus_amount").getAsInt());

        // Unpaid: the order stays open and the balance as it was.
        controller.pause();
        // No test outcome is set yet, so this checkout comes back cancelled and the activity
        // finishes by itself.
        RazorPayActivity unpaid = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        waitFor(unpaid::isFinishing);
        assertTrue(ShadowToast.showedToast("Payment cancelled"));
        assertEquals("created", order.get("status").getAsString());
        controller.resume();
        // After resuming, the balance is still 40: an order left in "created" credits nothing.
        assertEquals(40, Store.balance(user));

        // Paid: the order is completed and the wallet, shown again, counts the 550 AyuSeeds.
        Checkout.setTestOutcome(Data.string("coins", "payment_key_secret", ""));
        controller.pause();
        RazorPayActivity paid = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        // The success alert appears asynchronously, so the test waits until the newest dialog is a
        // SweetAlertDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("550 AyuSeeds were added to your wallet", text(done, cn.pedant.SweetAlert.R.id.content_text));
        assertEquals("paid", order.get("status").getAsString());
        // Confirming the alert is what finishes the payment activity.
        done.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(paid.isFinishing());
        controller.resume();
        // Resuming the dashboard reloads the wallet: 40 + 550 = 590 for the balance, and also for
        // the lifetime count, since nothing was spent.
        waitFor(() -> "590".equals(text(dash.getWindow().getDecorView(), R.id.txt_total_seeds)));
        assertEquals("590", text(dash.getWindow().getDecorView(), R.id.txt_lifetime_seeds));
    }

    @Test
    public void aCouponIsBoughtWithAyuSeedsAndShowsItsCode() {
        // 150 AyuSeeds cover the 100-seed coupon but fall short of the 500-seed one.
        BuyCoinActivity list = openCouponList(150);
        assertEquals("150", text(list.getWindow().getDecorView(), R.id.txt_total_seeds));

        // Two companies, folded; the first unfolds to its coupons: 100 AyuSeeds to redeem, 500 to buy more for.
        RecyclerView companies = list.findViewById(R.id.rv_coupon);
        // Company rows load asynchronously; two children means the backend's list has arrived.
        waitFor(() -> companies.getChildCount() == 2);
        View herbal = companies.getChildAt(0);
        assertEquals("Herbal Basket", text(herbal, R.id.txt_company));
        RecyclerView coupons = herbal.findViewById(R.id.rv_coupon);
        // Each company row nests its own coupon RecyclerView, which stays hidden until the arrow
        // is tapped.
        assertEquals(View.GONE, coupons.getVisibility());
        herbal.findViewById(R.id.img_coupon_down).performClick();
        waitFor(() -> coupons.getChildCount() == 2);
        View cheap = coupons.getChildAt(0), dear = coupons.getChildAt(1);
        assertEquals("20% off", text(cheap, R.id.txt_off));
        assertEquals("100", text(cheap, R.id.txt_required_seed));
        // Each coupon row shows the balance beside its cost: 150 against 100 here.
        assertEquals("150", text(cheap, R.id.txt_available_seed));
        assertEquals(View.VISIBLE, cheap.findViewById(R.id.btn_redeem).getVisibility());
        // The dearer coupon costs 500 > 150, so its row offers buying seeds in place of redeem.
        assertEquals(View.VISIBLE, dear.findViewById(R.id.btn_buy_seeds).getVisibility());
        dear.findViewById(R.id.btn_buy_seeds).performClick();
        // The row opens the same buy dialog as the wallet; closing it starts no activity.
        waitForDialog(R.id.btn_confirm).findViewById(R.id.img_close).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        // Redeem on the row spends nothing yet; it only opens the detail screen with the coupon in
        // the intent extras.
        cheap.findViewById(R.id.btn_redeem).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("Herbal Basket", open.getStringExtra("company"));
        BuyCoinDetailActivity detail = Robolectric.buildActivity(BuyCoinDetailActivity.class, open).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("20% off", text(screen, R.id.txt_off));
        assertEquals("Herbal Basket", text(screen, R.id.txt_company_name));
        assertEquals("- Valid for 30 days\n- One use per order\n- Not valid on sale items", text(screen, R.id.txt_detail_desc));
        // The buy-seeds strip stays hidden because the balance covers this coupon.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_buy_seeds).getVisibility());

        // Redeemed: 100 AyuSeeds spent, the coupon kept with its code, which the dialog shows, copies and shops with.
        detail.findViewById(R.id.rl_redeem).performClick();
        // Redeeming stores the coupon as the user's first order and opens a dialog with its code.
        Dialog redeemed = waitForDialog(R.id.txt_coupon);
        JsonObject coupon = user.orders.get(0);
        String code = coupon.get("couponcode").getAsString();
        // Only the prefix of the code is fixed; the rest is not asserted.
        assertTrue(code.startsWith("HB20"));
        assertEquals(code, text(redeemed, R.id.txt_coupon));
        assertEquals("On herbal teas and powders", text(redeemed, R.id.txt_message));
        // 150 - 100 = 50; the spending is coins entry 1, right after the 150 credited at entry 0.
        assertEquals(50, Store.balance(user));
        assertEquals("Redeemed 20% off at Herbal Basket", user.coins.get(1).get("activity_message").getAsString());
        // Tapping the code row copies the code to the clipboard.
        redeemed.findViewById(R.id.ll_coupon).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        redeemed.findViewById(R.id.txt_shop_now).performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://herbal-basket.example/redeem", shop.getStringExtra("url"));

        // Again, with 50 AyuSeeds left: the backend refuses and the screen says why.
        detail.findViewById(R.id.rl_redeem).performClick();
        // The refusal is shown in a dialog because 50 < 100, and neither orders nor balance
        // change.
        assertEquals("You need 100 AyuSeeds for this coupon; you have 50", text(waitForDialog(R.id.txtDiscription), R.id.txtDiscription));
        assertEquals(1, user.orders.size());
        assertEquals(50, Store.balance(user));
    }

    @Test
    public void aBalanceEqualToTheCouponsCostRedeemsIt() {
        // A balance of exactly 100 against the 100-seed coupon tests the boundary: the redeem
        // button shows and the backend accepts when balance equals cost.
        BuyCoinActivity list = openCouponList(100);
        RecyclerView companies = list.findViewById(R.id.rv_coupon);
        waitFor(() -> companies.getChildCount() == 2);
        companies.getChildAt(0).findViewById(R.id.img_coupon_down).performClick();
        RecyclerView coupons = companies.getChildAt(0).findViewById(R.id.rv_coupon);
        waitFor(() -> coupons.getChildCount() == 2);
        View cheap = coupons.getChildAt(0);
        assertEquals("100", text(cheap, R.id.txt_required_seed));
        assertEquals(View.VISIBLE, cheap.findViewById(R.id.btn_redeem).getVisibility());
        cheap.findViewById(R.id.btn_redeem).performClick();
        BuyCoinDetailActivity detail = Robolectric.buildActivity(BuyCoinDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_redeem).getVisibility());
        detail.findViewById(R.id.rl_redeem).performClick();
        waitForDialog(R.id.txt_coupon);
        // 100 - 100 = 0, so the balance check allows equality.
        assertEquals(0, Store.balance(user));
    }

    @Test
    public void offersShowTheirBannersAndATappedBannerEarnsOnce() {
        // No coins are seeded here, so the balance starts at zero and the 5 checked below can only
        // come from the banner tap.
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class).setup().get();
        RecyclerView banners = offers.findViewById(R.id.recycle_notification);
        // The adapter is set once the backend's three banners have loaded.
        waitFor(() -> banners.getAdapter() != null && banners.getChildCount() == 3);

        // The same banner is tapped twice; both taps open the web view.
        for (int tap = 0; tap < 2; tap++) {
            banners.getChildAt(0).findViewById(R.id.imgBanner).performClick();
            waitFor(() -> shadowOf(offers).peekNextStartedActivity() != null);
            Intent web = shadowOf(offers).getNextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("https://consult.example/ayurveda", web.getStringExtra("url"));
        }
        // Two taps, one credit: balance 5 and a single coins entry.
        assertEquals(5, Store.balance(user));
        assertEquals(1, user.coins.size());
        assertEquals("You earned 5 AyuSeeds for visiting an offer", user.coins.get(0).get("activity_message").getAsString());

        // A banner without a link only shows.
        banners.getChildAt(2).findViewById(R.id.imgBanner).performClick();
        assertNull(shadowOf(offers).getNextStartedActivity());
    }

    /** The coupon list, opened from the wallet's second tab by a user given `seeds` AyuSeeds. */
    private BuyCoinActivity openCouponList(int seeds) {
        // The seeds are credited before the dashboard is built, so the wallet shows them on first
        // load.
        STORE.addCoins(user, "earn", seeds, "Referral", "Joined");
        DashBoardActivity dash = openWallet(Robolectric.buildActivity(DashBoardActivity.class).setup());
        ((TabLayout) dash.findViewById(R.id.tabLayout_wellness)).getTabAt(1).select();
        waitFor(() -> dash.findViewById(R.id.rl_buy_coin) != null);
        dash.findViewById(R.id.rl_buy_coin).performClick();
        // The tile only starts BuyCoinActivity; the test builds it from that intent.
        return Robolectric.buildActivity(BuyCoinActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
    }

    /** The wallet in the dashboard's coins tab, past the intro. */
    private static DashBoardActivity openWallet(ActivityController<DashBoardActivity> controller) {
        // Takes a controller that is already set up, so a caller can pause and resume the same
        // dashboard around payments.
        DashBoardActivity dash = controller.get();
        ((BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_ayuseeds);
        // The coins tab shows an intro first; rl_lets_go dismisses it.
        waitFor(() -> dash.findViewById(R.id.rl_lets_go) != null);
        dash.findViewById(R.id.rl_lets_go).performClick();
        // The balance text fills only after the backend replies, so the test waits until it is
        // non-empty.
        waitFor(() -> dash.findViewById(R.id.txt_total_seeds) != null && !text(dash.getWindow().getDecorView(), R.id.txt_total_seeds).isEmpty());
        return dash;
    }

}
