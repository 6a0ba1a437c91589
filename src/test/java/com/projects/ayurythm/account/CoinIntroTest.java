/*
 * Drives the AyuSeeds intro screen through Robolectric in two hosts: the dashboard's
 * bottom-navigation tab, and AyurSeedsActivity opened from a view on the dashboard. Each test
 * builds an activity, clicks views by id and checks which fragment fills the container. The order
 * of clicks matters, because the intro's checkbox, "let's go" and profile views exist only while
 * the intro is showing. The "don't show again" choice is read back through SharedPrefUtil under
 * the key "false". That stored value decides whether a later open skips the intro.
 */
package com.projects.ayurythm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.AyurSeedsActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.fragments.AyuSeedsFragment;
import com.projects.ayurythm.activities.fragments.AyuSeedsIntroFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The AyuSeeds intro before the wallet: "don't show again" kept, and on to the wallet. */
public class CoinIntroTest extends BackendTest {
    @Test
    public void introFromTheDashboardLeadsToTheWalletAndIsSkippedOnceDismissed() {
        MoreScreensTest.signInTested();
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The same tab view is kept for the whole test and clicked again after other tabs have
        // been selected.
        View coinsTab = dashboard.findViewById(R.id.navigation_ayuseeds);

        // Let's go without the tick: on to the wallet, and the intro comes again next time.
        coinsTab.performClick();
        assertTrue(shownOnDashboard(dashboard) instanceof AyuSeedsIntroFragment);
        // The intro takes the whole screen: the bottom navigation is hidden while the intro shows
        // and becomes visible again once the wallet replaces it.
        assertEquals(View.GONE, dashboard.findViewById(R.id.bottomNavigationView).getVisibility());
        dashboard.findViewById(R.id.rl_lets_go).performClick();
        assertTrue(shownOnDashboard(dashboard) instanceof AyuSeedsFragment);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.bottomNavigationView).getVisibility());
        // With the box left unticked, the value stored under the key "false" reads "false", and
        // the next tab click shows the intro again.
        assertEquals("false", new SharedPrefUtil(dashboard).getString("false"));

        // Selecting Home first means the next click on coinsTab selects the AyuSeeds tab anew.
        dashboard.findViewById(R.id.navigation_home).performClick();
        coinsTab.performClick();
        assertTrue(shownOnDashboard(dashboard) instanceof AyuSeedsIntroFragment);
        // From the intro, the profile image leads to ProfileActivity, which is started for a
        // result rather than plainly.
        dashboard.findViewById(R.id.imgViewProfile).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // With "don't show again" ticked, the tab opens the wallet itself from then on.
        dashboard.findViewById(R.id.chk_do_not_show).performClick();
        dashboard.findViewById(R.id.rl_lets_go).performClick();
        assertTrue(shownOnDashboard(dashboard) instanceof AyuSeedsFragment);
        assertEquals("true", new SharedPrefUtil(dashboard).getString("false"));
        dashboard.findViewById(R.id.navigation_home).performClick();
        coinsTab.performClick();
        // The intro is now skipped, and the tab shows the wallet fragment straight away.
        assertTrue(shownOnDashboard(dashboard) instanceof AyuSeedsFragment);
    }

    @Test
    public void introAboveTheDashboardLeadsToTheWalletOrToTheHub() {
        MoreScreensTest.signInTested();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // This view on the dashboard starts AyurSeedsActivity. Its intent is kept as chip and
        // reused to build three separate instances, and all three read the same stored flag.
        dashboard.findViewById(R.id.linearAyurSeeds).performClick();
        Intent chip = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AyurSeedsActivity.class.getName(), chip.getComponent().getClassName());

        AyurSeedsActivity coins = Robolectric.buildActivity(AyurSeedsActivity.class, chip).setup().get();
        assertTrue(coins.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AyuSeedsIntroFragment);
        coins.findViewById(R.id.imgViewProfile).performClick();
        // Tapping the profile image finishes the coins screen.
        assertTrue(coins.isFinishing());
        Intent hub = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(ProfileActivity.class.getName(), hub.getComponent().getClassName());
        // The default of -1 would show up if the extra were absent, so 0 proves the count was
        // sent.
        assertEquals(0, hub.getIntExtra("count", -1));

        // With "don't show again" ticked, let's go opens the wallet, and the chip opens it itself from then on.
        AyurSeedsActivity again = Robolectric.buildActivity(AyurSeedsActivity.class, chip).setup().get();
        // A second instance still shows the intro, because the first one never ticked the box.
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AyuSeedsIntroFragment);
        again.findViewById(R.id.chk_do_not_show).performClick();
        again.findViewById(R.id.rl_lets_go).performClick();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AyuSeedsFragment);
        // The flag read through this activity's context is the same stored value, which is now
        // "true".
        assertEquals("true", new SharedPrefUtil(again).getString("false"));

        AyurSeedsActivity wallet = Robolectric.buildActivity(AyurSeedsActivity.class, chip).setup().get();
        // A third instance built from the same intent skips the intro and opens the wallet
        // directly.
        assertTrue(wallet.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AyuSeedsFragment);
    }
}
