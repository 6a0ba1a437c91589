/*
 * Exercises the AyuSeeds wallet for a user signed in before each test, reached either through the
 * dashboard's bottom navigation or by starting AyurSeedsActivity directly. openWallet selects the
 * coins item, clicks past the intro and waits until the balance text is filled, so each dashboard
 * test starts on a loaded wallet. Coins, orders and list flags are put in place before the wallet
 * opens, and the tests then check its texts, dialogs, clipboard, started intents and the user
 * record in the backend Store. shownPage searches fragment managers recursively, because the
 * wallet's pages are child fragments of another fragment.
 */
package com.projects.ayurythm.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.AyurSeedsActivity;
import com.projects.ayurythm.activities.activities.BuyCoinActivity;
import com.projects.ayurythm.activities.activities.CommonWebViewActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.SparshnaFrontFace;
import com.projects.ayurythm.activities.activities.VikritiPrashnaActivity;
import com.projects.ayurythm.activities.fragments.FragmentHistory;
import com.projects.ayurythm.activities.fragments.ListInfoFragment;
import com.projects.ayurythm.activities.fragments.MyListFragment;
import com.projects.ayurythm.activities.fragments.MyPlanV3Fragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The AyuSeeds wallet and its tabs (earn, redeem, coupons, history), from the dashboard's coins tab and from AyurSeedsActivity. */
public class CoinsTest extends BackendTest {

    /**
     * The user signed in before each test; tests add coins or orders to this record and read
     * balances and lists back from it.
     */
    private Store.User user;

    @Before
    public void signedInInIndia() {
        // Runs before each test, so the region, the sign-in with both results and the kept
        // preference values are all in place before any activity is built.
        inIndia();
        String prakriti = "[\"30.0\",\"45.0\",\"25.0\"]";
        user = signInWithResults(prakriti, prakriti);
        // What Home keeps of userinfoResult/ when the dashboard opens.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("referralcode", user.referralCode);
        // Referral_Point is kept as the string 100, which the refer sheet shows with a space on
        // each side.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("Referral_Point", "100");
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("email", user.email);
    }

    @Test
    public void walletOnTheDashboardShowsBalanceAndTabs() {
        // 100 earned and 30 spent give a balance of 70, a lifetime total of 100 and 30 spent.
        STORE.addCoins(user, "earn", 100, "Referral", "Joined");
        STORE.addCoins(user, "spent", 30, "Unlock", "Unlocked a list");
        DashBoardActivity dashboard = openWallet();
        assertEquals("70", text(dashboard, R.id.txt_total_seeds));
        assertEquals("100", text(dashboard, R.id.txt_lifetime_seeds));
        assertEquals("30", text(dashboard, R.id.txt_seeds_spent));
        TabLayout tabs = dashboard.findViewById(R.id.tabLayout_wellness);
        // On the dashboard the wallet has four tabs; index 2 is Coupons and index 3 the history.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Coupons", String.valueOf(tabs.getTabAt(2).getText()));
        tabs.getTabAt(3).select();
        // Selecting the tab moves the pager to it, and the wait ends once the history page is
        // resumed.
        waitFor(() -> shown(dashboard, FragmentHistory.class));
        assertEquals(3, ((ViewPager) dashboard.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void walletAboveTheDashboardShowsTheBalanceAndHandsOtherScreensToTheDashboard() {
        // Only 40 is earned, so the balance wait ends when the text reads 40.
        STORE.addCoins(user, "earn", 40, "Referral", "Joined");
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // "Don't show again" was ticked on the intro: Home's chip (HomeFragmentNew.onSeedsClick) opens the wallet itself.
        new SharedPrefUtil(dashboard).saveString("false", "true");
        AyurSeedsActivity activity = Robolectric.buildActivity(AyurSeedsActivity.class,
                new Intent(dashboard, AyurSeedsActivity.class)).setup().get();
        waitFor(() -> "40".equals(text(activity, R.id.txt_total_seeds)));
        TabLayout tabs = activity.findViewById(R.id.tabLayout_wellness);
        // Started on its own, the wallet shows three tabs, one fewer than inside the dashboard.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        waitFor(() -> activity.findViewById(R.id.rl_buy_coin) != null);
        activity.findViewById(R.id.rl_buy_coin).performClick();
        // Buying coins here is refused with the Feature Unavailable dialog, whose title is read by
        // the SweetAlert library's title id, and no activity is started.
        assertEquals(activity.getString(R.string.Feature_Unavailable),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.title_text));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The user-list tile finishes this activity, and the dashboard then shows MyListFragment.
        activity.findViewById(R.id.rl_user_list).performClick();
        assertTrue(activity.isFinishing());
        waitFor(() -> shown(dashboard, MyListFragment.class));
    }

    @Test
    public void referAFriendShowsCopiesAndSharesTheCode() {
        DashBoardActivity dashboard = openWallet();
        dashboard.findViewById(R.id.rl_refer_friend).performClick();
        // getRootView of a view found in the dialog gives the sheet's root, from which its other
        // views are looked up.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.ll_coupon).getRootView();
        assertEquals(user.referralCode, text(sheet, R.id.txt_coupon));
        // The kept referral points value must appear with a space on each side.
        assertTrue(text(sheet, R.id.txtRefferPoint).contains(" 100 "));
        // Clicking the code copies it, so the clipboard's first item then holds the referral code.
        sheet.findViewById(R.id.ll_coupon).performClick();
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.referralCode, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        sheet.findViewById(R.id.btn_refer_now).performClick();
        // Refer now starts a chooser; the ACTION_SEND intent sits in its EXTRA_INTENT, and its
        // text wraps the code in asterisks.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("*" + user.referralCode + "*"));
    }

    @Test
    public void linkingGoogleEarnsItsPoints() throws Exception {
        DashBoardActivity dashboard = openWallet();
        dashboard.findViewById(R.id.rl_sociak_link).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refer_now_google).performClick();
        // The sign-in intent is taken only once it has been started, after the dialog click's work
        // has run.
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivityForResult() != null);
        Intent signIn = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        String payload = "{\"sub\":\"g-42\",\"email\":\"asha.g@example.com\"}";
        // The payload JSON is Base64 encoded URL-safe without wrapping or padding and placed as
        // the middle of a three-part dot-separated token, whose sub and email match the account.
        String idToken = "e30." + Base64.encodeToString(payload.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // expirationTime is an hour after now, counted in seconds.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-42\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"asha.g@example.com\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g-42\"}");
        // The sign-in result is delivered by hand, with the account under the googleSignInAccount
        // extra.
        shadowOf(dashboard).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        waitFor(() -> "You earned 50 AyuSeeds for linking your Google account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("asha.g@example.com", user.gmEmail);
        // With no earlier coins, the balance is just the 50 for linking.
        assertEquals(50, Store.balance(user));

        dashboard.findViewById(R.id.rl_sociak_link).performClick();
        // Opening the sheet again shows the Google button as connected.
        assertEquals(dashboard.getString(R.string.str_connected),
                text(ShadowDialog.getLatestDialog().findViewById(R.id.btn_refer_now_google).getRootView(), R.id.btn_refer_now_google));
    }

    @Test
    public void takeATestOpensTheQuestionnaireOrTheCameraTestOnceAllowed() {
        DashBoardActivity dashboard = openWallet();
        // Each tile opens an info dialog; btn_refer_now goes on and tv_ok confirms, after which
        // the questionnaire is started.
        dashboard.findViewById(R.id.rl_prakriti_prashna).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refer_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(VikritiPrashnaActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        dashboard.findViewById(R.id.rl_sparshna_completed).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refer_now).performClick();
        // The camera test first requests permissions; the last request's code is reused so
        // onRequestPermissionsResult matches that request.
        waitFor(() -> shadowOf(dashboard).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the permissions are granted on the shadow
        // application and the result is passed in by hand.
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard.onRequestPermissionsResult(shadowOf(dashboard).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The camera test is started for a result, unlike the questionnaire.
        assertEquals(SparshnaFrontFace.class.getName(),
                shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void creatingAListEarnsItsPointsAndOpensIt() {
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveBoolean("User_Defined_List_redeemed", true);
        DashBoardActivity dashboard = openWallet();
        dashboard.findViewById(R.id.rl_create_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refer_now).performClick();
        View name = ShadowDialog.getLatestDialog().findViewById(R.id.editListName);
        ((EditText) name).setText("Morning");
        // txtOkay is found from the root of the name field's dialog, so it belongs to that same
        // dialog.
        name.getRootView().findViewById(R.id.txtOkay).performClick();
        waitFor(() -> "You earned 10 AyuSeeds for creating a personal list".equals(ShadowToast.getTextOfLatestToast()));
        // The first list, named Morning, is stored and earns 10.
        assertEquals("Morning", user.lists.get(0).get("list_name").getAsString());
        assertEquals(10, Store.balance(user));
        // Confirming the success dialog opens the new list in ListInfoFragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> shown(dashboard, ListInfoFragment.class));

        DashBoardActivity again = openWallet();
        again.findViewById(R.id.rl_create_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refer_now).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editListName)).setText("morning");
        // The second name differs from the first only in case, yet it is refused as an existing
        // list: one list remains and the balance stays 10.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOkay).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtDiscription) != null);
        assertEquals(again.getString(R.string.list_exist), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtDiscription));
        assertEquals(1, user.lists.size());
        assertEquals(10, Store.balance(user));
    }

    @Test
    public void redeemTilesOpenWhatTheyName() {
        DashBoardActivity dashboard = openWallet();
        ((TabLayout) dashboard.findViewById(R.id.tabLayout_wellness)).getTabAt(1).select();
        // On the redeem tab of the dashboard, buying coins starts BuyCoinActivity, unlike the
        // standalone wallet.
        dashboard.findViewById(R.id.rl_buy_coin).performClick();
        assertEquals(BuyCoinActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.rl_meditation).performClick();
        waitFor(() -> shown(dashboard, MyPlanV3Fragment.class));
        // The meditation tile opens MyPlanV3Fragment in the dashboard container with plan_category
        // set to meditation.
        assertEquals("meditation", shownFragment(dashboard).getArguments().getString("plan_category"));

        // A fresh dashboard is used because the first one's container now holds the plan screen.
        DashBoardActivity again = openWallet();
        ((TabLayout) again.findViewById(R.id.tabLayout_wellness)).getTabAt(1).select();
        again.findViewById(R.id.rl_user_list).performClick();
        waitFor(() -> shown(again, MyListFragment.class));
    }

    @Test
    public void myCouponsListCopyAndShopNow() {
        // A coupon order in the user record becomes the coupons tab's single row, showing its code
        // and company.
        user.orders.add(Routes.obj("order_type", "coupon", "category_name", "20% off", "company_name", "Herbal Store",
                "couponcode", "HERB20", "message", "On orders above 500", "url", "https://shop.example/herbs"));
        DashBoardActivity dashboard = openWallet();
        ((TabLayout) dashboard.findViewById(R.id.tabLayout_wellness)).getTabAt(2).select();
        RecyclerView list = dashboard.findViewById(R.id.rv_coupon);
        // Polls until the adapter is set and exactly one row is laid out.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("HERB20", text(row, R.id.txt_coupon));
        assertEquals("Herbal Store", text(row, R.id.txt_company));
        row.findViewById(R.id.ll_coupon).performClick();
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HERB20", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // Shop now opens the coupon's url in CommonWebViewActivity.
        row.findViewById(R.id.txt_shop_now).performClick();
        Intent web = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/herbs", web.getStringExtra("url"));
    }

    @Test
    public void couponsRefusedAfterTheUserLeftAreDropped() {
        // The controller is kept so the dashboard can later be taken through pause, stop and
        // destroy.
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        DashBoardActivity dashboard = openWallet(controller);
        // A session the server no longer knows: the coupons tab's request is refused, and the
        // refusal comes after the user has left the dashboard.
        dashboard.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).edit()
                .putString("auth_token", "expired").commit();
        ((TabLayout) dashboard.findViewById(R.id.tabLayout_wellness)).getTabAt(2).select();
        // The dashboard is destroyed before the refusal arrives; with no assertion, the test
        // checks only that delivering that late answer raises nothing.
        controller.pause().stop().destroy();
        waitForDelivery();
    }

    @Test
    public void historyListsEachEarningAndSpending() {
        STORE.addCoins(user, "earn", 100, "Referral", "Joined with a code");
        STORE.addCoins(user, "spent", 30, "Unlock", "Unlocked a list");
        DashBoardActivity dashboard = openWallet();
        ((TabLayout) dashboard.findViewById(R.id.tabLayout_wellness)).getTabAt(3).select();
        // The history list is looked up in the resumed FragmentHistory's own view rather than in
        // the dashboard's.
        RecyclerView list = ((Fragment) shownPage(dashboard, FragmentHistory.class)).getView().findViewById(R.id.rv_top_yogas);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Two coin entries give two rows, and row 0 shows the 30 spent, the entry added last.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("30", text(list.getChildAt(0), R.id.txt_total_seeds));
        assertEquals("Unlocked a list", text(list.getChildAt(0), R.id.txt_hisotory_detail));
    }

    /** The dashboard of the signed-in user, then its coins tab past the intro. */
    private DashBoardActivity openWallet() {
        return openWallet(Robolectric.buildActivity(DashBoardActivity.class).setup());
    }

    /** The controller's dashboard, then its coins tab past the intro. */
    private static DashBoardActivity openWallet(ActivityController<DashBoardActivity> controller) {
        // The controller's activity must already be set up; this only switches the bottom
        // navigation to the coins item.
        DashBoardActivity dashboard = controller.get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_ayuseeds);
        // The intro's button is clicked once it exists; the wait after it ends when the wallet's
        // tiles exist and the balance text is non-empty, so its numbers have loaded.
        waitFor(() -> dashboard.findViewById(R.id.rl_lets_go) != null);
        dashboard.findViewById(R.id.rl_lets_go).performClick();
        waitFor(() -> dashboard.findViewById(R.id.rl_refer_friend) != null && dashboard.findViewById(R.id.txt_total_seeds) != null
                && !text(dashboard, R.id.txt_total_seeds).isEmpty());
        return dashboard;
    }

    /**
     * True when a resumed fragment of the type is found anywhere under the activity's managers.
     */
    private static boolean shown(AppCompatActivity activity, Class<?> type) {
        return shownPage(activity, type) != null;
    }

    private static Object shownPage(AppCompatActivity activity, Class<?> type) {
        return shownPage(activity.getSupportFragmentManager(), type);
    }

    /** Looks in child managers too: the wallet's pages belong to AyuSeedsFragment. */
    private static Fragment shownPage(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            // A fragment counts only if it is of the type and resumed, otherwise its child manager
            // is searched; the first match in manager order wins, and null means none was found.
            Fragment page = type.isInstance(f) && f.isResumed() ? f : shownPage(f.getChildFragmentManager(), type);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /**
     * Reads the dashboard's main container directly, without searching child managers.
     */
    private static Fragment shownFragment(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container);
    }

}
