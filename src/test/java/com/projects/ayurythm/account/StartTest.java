/*
 * Checks where the launch activity sends each kind of user. On a first run the splash fragment
 * gives way, after three seconds of main-looper time, to the language choice, then to the intro
 * slides, then to sign-up. With a saved session the launch activity starts the dashboard and
 * finishes. Without one it starts LoginActivity, unless FROM_LOGIN is set, in which case it shows
 * the login fragment inside itself and stays open.
 */
package com.projects.ayurythm.account;

import static com.projects.ayurythm.account.SignUpTest.getPrefs;
import static com.projects.ayurythm.account.SignUpTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.activities.SplashScreenActivity;
import com.projects.ayurythm.activities.fragments.LanguageScreenFragment;
import com.projects.ayurythm.activities.fragments.LoginFragment;
import com.projects.ayurythm.activities.fragments.NewRegisterFragment;
import com.projects.ayurythm.activities.fragments.SliderIntroFragment;
import com.projects.ayurythm.activities.fragments.SplashScreenFragment;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher's routing (SplashScreenActivity.setUI) and the first run's onboarding. */
public class StartTest extends BackendTest {

    @Test
    public void firstRunSplashLanguageSlidesThenSignUp() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(shown(splash) instanceof SplashScreenFragment);
        // Advancing the paused main looper by three seconds runs the splash's delayed switch;
        // without it the language screen never appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> shown(splash) instanceof LanguageScreenFragment);
        splash.findViewById(R.id.linearHindi).performClick();
        splash.findViewById(R.id.btnContinue).performClick();
        waitFor(() -> shown(splash) instanceof SliderIntroFragment);
        // Choosing Hindi saves the code "hi" under LANGUAGE before the slides open.
        assertEquals("hi", new SharedPrefUtil(splash).getString("LANGUAGE", ""));

        ViewPager slides = splash.findViewById(R.id.slider_promo_pager);
        View start = splash.findViewById(R.id.btn_slider_intro_start);
        assertEquals(4, slides.getAdapter().getCount());
        // The start button stays invisible until the last of the four slides, index 3, is the
        // current one.
        assertEquals(View.INVISIBLE, start.getVisibility());
        // Passing false for smooth scrolling changes the page at once, so the visibility can be
        // asserted on the very next line.
        slides.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        waitFor(() -> shown(splash) instanceof NewRegisterFragment);
    }

    @Test
    public void aSignedInUserGoesToTheDashboardOthersToLogin() {
        // signIn leaves an auth token in preferences, and that token is what sends the splash to
        // the dashboard.
        signIn("Asha Rao", "9000000001");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing, so the assertion checks
        // that fromNotification is present and false.
        assertFalse(next.getBooleanExtra("fromNotification", true));
        assertTrue(splash.isFinishing());

        // Only the auth token is removed, so the rest of the preferences stay; that alone is
        // enough to route to LoginActivity.
        getPrefs().edit().remove("auth_token").commit();
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("activity_name"));

        // With FROM_LOGIN true the splash keeps itself open and shows the login fragment instead
        // of starting another activity.
        getPrefs().edit().putBoolean("FROM_LOGIN", true).commit();
        SplashScreenActivity afterLogout = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(shown(afterLogout) instanceof LoginFragment);
        assertFalse(afterLogout.isFinishing());
    }
}
