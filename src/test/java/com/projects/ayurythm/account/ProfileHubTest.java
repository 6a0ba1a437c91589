/*
 * Tests ProfileActivity as the profile hub. Its header shows the user's name, and each row of its
 * More list opens a fragment, another activity or a store page. openHub and tapRow are shared by
 * the notification and profile tests. openHub builds the activity with the unread count in the
 * "count" extra. tapRow finds a row by its title in the laid-out list, clicks it, and idles the
 * main looper so the click's transaction or activity start is applied before the caller checks
 * anything.
 */
package com.projects.ayurythm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.MyBookingActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.fragments.AboutUsFragment;
import com.projects.ayurythm.activities.fragments.CertificatesFragment;
import com.projects.ayurythm.activities.fragments.ContactUsFragment;
import com.projects.ayurythm.activities.fragments.HistoryPageFragment;
import com.projects.ayurythm.activities.fragments.HowItWorksFragment;
import com.projects.ayurythm.activities.fragments.LanguageFragment;
import com.projects.ayurythm.activities.fragments.PrivacyPolicyV2Fragment;
import com.projects.ayurythm.activities.fragments.SocialFragment;
import com.projects.ayurythm.activities.fragments.TermConditionFragment;
import com.projects.ayurythm.testing.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The profile hub: ProfileActivity as the dashboard opens it, and its "More" rows. */
public class ProfileHubTest extends BackendTest {

    /** Opens ProfileActivity as DashBoardActivity.navigateToProfileNewActivity does. */
    static ProfileActivity openHub(int unread) {
        // The count extra is the unread number the hub appends to the notifications row title;
        // openHub(2) yields " (2)".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("count", unread);
        // setup() takes the activity through create, start, resume and visible, so the More list
        // exists when the activity is returned.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        return controller.get();
    }

    /** Taps the row of the More list that shows the title. */
    static void tapRow(ProfileActivity activity, String title) {
        // The title must equal the row's R.id.title text exactly, so the notifications row has to
        // be sought with its count suffix when one is shown.
        rowWithText(laidOutRows(activity.findViewById(R.id.rv_more_items)), R.id.title, title).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The hub's sub-screens replace each other in fl_profile_fragment, so the fragment found there
     * is the one opened last.
     */
    private static Fragment shown(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_profile_fragment);
    }

    @Test
    public void eachRowOpensWhatItNames() {
        signIn("Asha Rao", "9876543210");
        ProfileActivity hub = openHub(2);
        TextView header = hub.findViewById(R.id.tv_edit_profile);
        assertEquals("Asha Rao", header.getText().toString());

        // Each pair maps a row's title resource to the fragment class that the row must put into
        // the container.
        Object[][] rows = {
                {R.string.about_us, AboutUsFragment.class},
                {R.string.company_policies, PrivacyPolicyV2Fragment.class},
                {R.string.pro_terms_condition, TermConditionFragment.class},
                {R.string.result_history, HistoryPageFragment.class},
                {R.string.change_language, LanguageFragment.class},
                {R.string.social_media, SocialFragment.class},
                {R.string.contact_us, ContactUsFragment.class},
                {R.string.certificates, CertificatesFragment.class},
                {R.string.how_it_works, HowItWorksFragment.class},
        };
        for (Object[] row : rows) {
            String title = hub.getString((Integer) row[0]);
            tapRow(hub, title);
            // The row title is passed as the assertion message, so a failure names the row.
            assertEquals(title, row[1], shown(hub).getClass());
            hub.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The same header view is checked after each back press, and it must revert to the
            // user's name each time.
            assertEquals("Asha Rao", header.getText().toString());
        }

        tapRow(hub, hub.getString(R.string.notifications) + " (2)");
        // The notifications row replaces the header text with the notifications title rather than
        // the user's name.
        assertEquals(hub.getString(R.string.title_notifications), header.getText().toString());
        hub.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // My bookings starts MyBookingActivity instead of opening a fragment.
        tapRow(hub, hub.getString(R.string.my_bookings));
        assertEquals(MyBookingActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        tapRow(hub, hub.getString(R.string.rate_app));
        Intent rate = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate app opens an ACTION_VIEW link that ends in details?id= plus the app's package name;
        // the link itself is the failure message.
        assertTrue(rate.getDataString(), rate.getDataString().endsWith("details?id=" + hub.getPackageName()));
    }
}
