/*
 * Drives the More menu's screens inside a ProfileActivity opened with ProfileHubTest.openHub,
 * choosing each screen by tapping the list row whose title holds its text with tapRow. Each test
 * signs a user in through the BackendTest helpers and acts on views found by id in the hub or in
 * its latest dialog. It then checks both what the screen shows and what the backend Store kept in
 * the user record, such as contact messages, the device language or linked account emails. The
 * main looper is run by hand with idle, so work that clicks post, such as fragment transactions,
 * is drained before the next assertion.
 */
package com.projects.ayurythm.account;

import static com.projects.ayurythm.account.ProfileHubTest.openHub;
import static com.projects.ayurythm.account.ProfileHubTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.activities.SplashScreenActivity;
import com.projects.ayurythm.activities.fragments.CertificatesFragment;
import com.projects.ayurythm.activities.fragments.CertificatesImageFragment;
import com.projects.ayurythm.activities.fragments.LoginFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens of the More menu that ProfileActivity opens: language, contact, certificates, how it works, logout. */
public class MoreScreensTest extends BackendTest {

    /**
     * Returns the fragment that now sits in the hub's fl_profile_fragment container, or null if
     * none has been added; the certificate test uses it to see which screen a tap put there.
     */
    private static Fragment shown(ProfileActivity hub) {
        return hub.getSupportFragmentManager().findFragmentById(R.id.fl_profile_fragment);
    }

    /**
     * Runs the tasks already queued on the main looper without moving its clock forward; fragment
     * transactions posted by clicks only take effect after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contactMessageIsSentAndAcknowledged() {
        // The user record is kept so the message the backend stored under its extra map can be
        // read back once the form is sent.
        Store.User user = signIn("Asha Rao", "9876543210");
        ProfileActivity hub = openHub(0);
        tapRow(hub, hub.getString(R.string.contact_us));
        assertEquals(hub.getString(R.string.contact_us), text(hub, R.id.tv_edit_profile));
        // The contact screen shows a loading dialog while its lookup runs; the form is used only
        // after that dialog is hidden, once the lookup's answer has come.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        EditText subject = hub.findViewById(R.id.et_subject);
        EditText message = hub.findViewById(R.id.et_message);
        // Only the subject is filled, so the first submit is refused with the enter-message toast
        // and the message field stays empty for the next step.
        subject.setText("Pulse test");
        hub.findViewById(R.id.submit).performClick();
        assertEquals(hub.getString(R.string.enter_message), ShadowToast.getTextOfLatestToast());

        message.setText("The camera test stops after ten seconds.");
        hub.findViewById(R.id.submit).performClick();
        // The emptied subject field marks that the send has finished; the acknowledgement toast
        // carries the user's email, the same value the stored message holds, not anything typed
        // into the form.
        waitFor(() -> subject.getText().length() == 0);
        assertEquals("Thank you for writing to us. We will reply to asha.rao@example.com soon.", ShadowToast.getTextOfLatestToast());
        assertEquals("", message.getText().toString());
        @SuppressWarnings("unchecked")
        JsonObject sent = ((List<JsonObject>) user.extra.get("contact_messages")).get(0);
        assertEquals("Asha Rao", sent.get("name").getAsString());
        assertEquals("asha.rao@example.com", sent.get("email").getAsString());
        assertEquals("Pulse test", sent.get("subject").getAsString());
        assertEquals("The camera test stops after ten seconds.", sent.get("message").getAsString());
    }

    @Test
    public void contactAnswersThatComeAfterTheUserLeftAreDropped() {
        Store.User user = signIn("Asha Rao", "9876543210");
        ProfileActivity hub = openHub(0);
        String contact = hub.getString(R.string.contact_us);
        // Sent, then left at once: the reply comes to a screen that is gone; the message is kept.
        tapRow(hub, contact);
        // The dialog is captured before waitFor so the lambda watches this loading dialog and not
        // one shown later.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // One stored message after the answer reached a screen that was gone shows the send still
        // got to the backend and was not repeated.
        sendAndLeave(hub);
        assertEquals(1, ((List<?>) user.extra.get("contact_messages")).size());

        // Left before the lookup is refused (a session the server no longer knows), or fails offline.
        SharedPreferences prefs = hub.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // The current token is saved and written back after the refused run; commit writes
        // synchronously, so the screen's next request already reads the swapped token.
        String token = prefs.getString("auth_token", "");
        prefs.edit().putString("auth_token", "expired").commit();
        openAndLeave(hub, contact);
        prefs.edit().putString("auth_token", token).commit();
        // The test stays offline from here, so the last send below fails as well, and the stored
        // count is still one.
        offline();
        openAndLeave(hub, contact);

        // Offline, sent, then left at once: the failure comes to a screen that is gone.
        tapRow(hub, contact);
        // The latest dialog is read on each poll, since tapping the row again shows a new loading
        // dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        sendAndLeave(hub);
        assertEquals(1, ((List<?>) user.extra.get("contact_messages")).size());
    }

    /** Opens the contact screen and leaves it (back) before the main looper runs, then lets the lookup's answer come. */
    private static void openAndLeave(ProfileActivity hub, String contact) {
        // laidOutRows and rowWithText find the More list row whose title view holds the given
        // text; its performClick is passed unrun so leaveRightAfter can call it and then go back.
        leaveRightAfter(hub, rowWithText(laidOutRows(hub.findViewById(R.id.rv_more_items)), R.id.title, contact)::performClick);
    }

    /** Fills in and sends the contact form, and leaves it (back) before the answer comes. */
    private static void sendAndLeave(ProfileActivity hub) {
        ((EditText) hub.findViewById(R.id.et_subject)).setText("Pulse test");
        ((EditText) hub.findViewById(R.id.et_message)).setText("The camera test stops after ten seconds.");
        // The submit click is handed over unrun, so the back press follows it before the main
        // looper delivers the send's answer.
        leaveRightAfter(hub, hub.findViewById(R.id.submit)::performClick);
    }

    @Test
    public void certificatesShowTheirImagesWhichZoom() {
        signIn("Asha Rao", "9876543210");
        ProfileActivity hub = openHub(0);
        tapRow(hub, hub.getString(R.string.certificates));
        assertTrue(shown(hub) instanceof CertificatesFragment);
        hub.findViewById(R.id.titledrVaidya).performClick();
        // The click posts a fragment transaction; idle commits it so the image screen is in the
        // container before it is checked.
        idle();
        assertTrue(shown(hub) instanceof CertificatesImageFragment);
        assertEquals("DR. VAIDYA's", text(hub, R.id.tv_edit_profile));
        ImageView first = hub.findViewById(R.id.img1);
        assertEquals(R.drawable.vaidya_1, shadowOf(first.getDrawable()).getCreatedFromResId());
        // This certificate has a single image, so the second ImageView and the Prakriti text are
        // hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.img2).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.txtPrakriti).getVisibility());

        // A double tap zooms the certificate to twice its fitted size, and another fits it again.
        first.layout(0, 0, 600, 400);
        // The 600 by 400 frame gives the image matrix a fitted scale; the zoom is then checked
        // against that value rather than a fixed number.
        float fitted = scale(first);
        doubleTap(first, 300, 200);
        // The 0.001 tolerance absorbs float rounding; a fitted scale of 0.5, for example, must
        // read 1.0 after the first double tap and 0.5 after the second.
        assertEquals(2 * fitted, scale(first), 0.001f);
        doubleTap(first, 300, 200);
        assertEquals(fitted, scale(first), 0.001f);

        // Back pops the image screen to the certificate list, and idle commits that before the
        // next row is clicked.
        hub.onBackPressed();
        idle();
        hub.findViewById(R.id.titlesvyasa).performClick();
        idle();
        assertEquals(hub.getString(R.string.svyasa_and_hospital), text(hub, R.id.tv_edit_profile));
        ImageView second = hub.findViewById(R.id.img2);
        // This certificate has two images, so img2 is shown with the second drawable.
        assertEquals(R.drawable.s_vyasa_1, shadowOf(((ImageView) hub.findViewById(R.id.img1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.s_vyasa_2, shadowOf(second.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    /**
     * Reads the horizontal scale from the nine values of the view's 3x3 image matrix; the vertical
     * scale is not checked.
     */
    private static float scale(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Sends two down-up pairs at the same point, with downs 0 and 150 ms and ups 50 and 200 ms
     * after the current uptime, so the second tap follows the first within the platform's
     * double-tap timeout.
     */
    private static void doubleTap(View view, float x, float y) {
        long start = SystemClock.uptimeMillis();
        long[] times = {0, 50, 150, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // Each event's down time is that of the down that opened its tap: events 0 and 1 use
            // offset 0, events 2 and 3 use offset 150.
            long down = start + times[i < 2 ? 0 : 2];
            MotionEvent event = MotionEvent.obtain(down, start + times[i], actions[i], x, y, 0);
            view.dispatchTouchEvent(event);
            // MotionEvent.obtain takes events from a pool, so each is recycled once it has been
            // dispatched.
            event.recycle();
        }
        // Moving the looper clock 400 ms forward, past the 200 ms the taps span, lets any delayed
        // work they posted run before the scale is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    @Test
    public void howItWorksPagesThroughTheSlides() {
        signIn("Asha Rao", "9876543210");
        ProfileActivity hub = openHub(0);
        // The screen is opened twice, so the second visit must again show four tabs and start on
        // page 0 after the first visit ended on page 3.
        for (int visit = 0; visit < 2; visit++) {
            tapRow(hub, hub.getString(R.string.how_it_works));
            assertEquals(hub.getString(R.string.how_it_works), text(hub, R.id.tv_edit_profile));
            assertEquals(View.GONE, hub.findViewById(R.id.btn_slider_intro_start).getVisibility());
            ViewPager pager = hub.findViewById(R.id.slider_promo_pager);
            String[] headers = hub.getResources().getStringArray(R.array.intro_header);
            assertEquals(4, ((TabLayout) hub.findViewById(R.id.tb_pager_indicator)).getTabCount());
            assertEquals(headers[0], pageHeader(pager));
            // Jumping to index 3, the last of four pages, checks that the header and content
            // arrays line up with the pager's position.
            pager.setCurrentItem(3);
            idle();
            assertEquals(headers[3], pageHeader(pager));
            assertEquals(hub.getResources().getStringArray(R.array.intro_content)[3], pageText(pager, R.id.txtContent));
            hub.onBackPressed();
            idle();
        }
    }

    /** The header of the page the pager shows. */
    private static String pageHeader(ViewPager pager) {
        return pageText(pager, R.id.tv_header);
    }

    private static String pageText(ViewPager pager, int id) {
        // Asks the adapter for the page at the current position and casts it to a Fragment, so
        // this works only with fragment pages; requireView throws if that page has no view yet.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return text(page.requireView(), id);
    }

    /** A signed-in user who has taken the assessments, so that the dashboard opens on Home. */
    static Store.User signInTested() {
        // The same three-value array, summing to 100, is passed as both results.
        String result = "[\"30.0\",\"45.0\",\"25.0\"]";
        return signInWithResults(result, result);
    }

    @Test
    public void languageChoiceIsKeptAndTheDashboardComesBackInIt() {
        Store.User user = signInTested();
        ProfileActivity hub = openHub(0);
        tapRow(hub, hub.getString(R.string.change_language));
        // English starts as the chosen language: its tick is visible while Hindi's is invisible,
        // still taking its space.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.imgEnglish).getVisibility());
        assertEquals(View.INVISIBLE, hub.findViewById(R.id.imgHindi).getVisibility());
        // Tapping the language already chosen shows no confirmation; the check also passes if no
        // dialog was ever shown.
        hub.findViewById(R.id.titleVariation).performClick();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Choosing the other language asks first; the dialog's content text is read from its
        // window's decor view.
        hub.findViewById(R.id.titleOxygen).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(hub.getString(R.string.are_you_sre_to_change_language), text(confirm.getWindow().getDecorView(), R.id.content_text));
        confirm.findViewById(R.id.confirm_button).performClick();
        // Confirming writes hi under LANGUAGE, finishes the hub and starts DashBoardActivity; idle
        // runs the posted work before those are checked.
        idle();
        assertEquals("hi", new SharedPrefUtil(hub).getString("LANGUAGE"));
        assertTrue(hub.isFinishing());
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());

        // The started intent builds a new dashboard, whose resources then come up in the saved
        // language, as the locale check shows.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        assertEquals("hi", dashboard.getResources().getConfiguration().getLocales().get(0).getLanguage());
        waitFor(() -> user.device.has("language_id"));
        // The dashboard reports the language to the backend, which stores language_id 2 for hi on
        // the device record.
        assertEquals("2", user.device.get("language_id").getAsString());

        // A fresh hub reads the kept choice, so the two ticks are now swapped.
        ProfileActivity again = openHub(0);
        tapRow(again, again.getString(R.string.change_language));
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgHindi).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.imgEnglish).getVisibility());
    }

    @Test
    public void logoutEndsTheSessionAndTheNextStartShowsLogin() {
        signInTested();
        // Hindi is saved before the dashboard opens so the test can check that logout clears the
        // session but keeps the language.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("LANGUAGE", "hi");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.navigateToProfileNewActivity(0);
        // The dashboard opens the hub for a result; the hub is built from that same intent so its
        // result can be handed back below.
        Intent opened = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        ProfileActivity hub = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        tapRow(hub, hub.getString(R.string.logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(hub.getString(R.string.are_you_sre_to_logout), text(confirm.getWindow().getDecorView(), R.id.content_text));
        confirm.findViewById(R.id.confirm_button).performClick();
        idle();
        assertTrue(hub.isFinishing());
        // The hub finishes with RESULT_OK, the token is cleared to empty and LANGUAGE still holds
        // hi.
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        SharedPreferences prefs = hub.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        assertEquals("", prefs.getString("auth_token", ""));
        assertEquals("hi", new SharedPrefUtil(hub).getString("LANGUAGE"));

        // Activities built separately with Robolectric do not pass results to one another, so the
        // hub's result is delivered to the dashboard by hand.
        shadowOf(dashboard).receiveResult(opened, Activity.RESULT_OK, null);
        assertTrue(dashboard.isFinishing());
        Intent restart = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // Both the dashboard's restart intent and a plain MAIN start must show the login fragment,
        // since no token is left.
        for (Intent start : new Intent[]{restart, new Intent(Intent.ACTION_MAIN).setClass(hub, SplashScreenActivity.class)}) {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, start).setup().get();
            idle();
            assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.rl_container) instanceof LoginFragment);
        }
    }

    @Test
    public void googleAndFacebookAreLinkedToTheAccount() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // What Home keeps of userinfoResult/ when the dashboard opens.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("email", user.email);
        ProfileActivity hub = openHub(0);
        tapRow(hub, hub.getString(R.string.social_media));
        assertEquals(hub.getString(R.string.social_media), text(hub, R.id.tv_edit_profile));

        // The social screen uses the language layout's ids: imgEnglish and titleVariation are the
        // Google row, imgHindi and titleOxygen the Facebook row, and the Google tick starts
        // hidden.
        assertEquals(View.INVISIBLE, hub.findViewById(R.id.imgEnglish).getVisibility());
        hub.findViewById(R.id.titleVariation).performClick();
        SocialSignInTest.answerGoogle(hub, "g-42", "Asha Rao", "asha.g@example.com");
        // Linking earns 50 AyuSeeds; the toast is awaited because the link request is answered
        // later through the looper.
        waitFor(() -> "You earned 50 AyuSeeds for linking your Google account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("asha.g@example.com", user.gmEmail);
        waitFor(() -> text(hub, R.id.txtGmLink).endsWith("asha.g@example.com"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.imgEnglish).getVisibility());
        // Once linked, the row shows the tick drawable and its label gains a second line holding
        // the linked email.
        assertEquals(R.drawable.ic_tick, shadowOf(((ImageView) hub.findViewById(R.id.imgEnglish)).getDrawable()).getCreatedFromResId());
        assertEquals(hub.getString(R.string.link_with_google) + "\nasha.g@example.com", text(hub, R.id.txtGmLink));
        hub.findViewById(R.id.titleVariation).performClick();
        idle();
        // Tapping Google again once linked starts no sign-in activity for a result.
        assertEquals(null, shadowOf(hub).peekNextStartedActivityForResult());

        hub.findViewById(R.id.titleOxygen).performClick();
        SocialSignInTest.answerFacebook(hub, "fb-token-1", "Asha Rao", "asha.fb@example.com");
        waitFor(() -> "You earned 50 AyuSeeds for linking your Facebook account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("asha.fb@example.com", user.fbEmail);
        // Two links at 50 each make the balance 100.
        assertEquals(100, Store.balance(user));
        waitFor(() -> text(hub, R.id.txtFbLink).endsWith("asha.fb@example.com"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.imgHindi).getVisibility());
        assertEquals(R.drawable.ic_tick, shadowOf(((ImageView) hub.findViewById(R.id.imgHindi)).getDrawable()).getCreatedFromResId());
        assertEquals(hub.getString(R.string.link_with_facebook) + "\nasha.fb@example.com", text(hub, R.id.txtFbLink));
        // Linking leaves the account's own email unchanged.
        assertEquals("asha.rao@example.com", user.email);

        // Reopened, the screen shows both links as kept.
        hub.onBackPressed();
        // idle commits the back press before the row is tapped again, so the reopened screen reads
        // the links afresh.
        idle();
        tapRow(hub, hub.getString(R.string.social_media));
        assertEquals(hub.getString(R.string.link_with_google) + "\nasha.g@example.com", text(hub, R.id.txtGmLink));
        assertEquals(hub.getString(R.string.link_with_facebook) + "\nasha.fb@example.com", text(hub, R.id.txtFbLink));
    }
}
