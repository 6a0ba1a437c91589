package com.projects.ayurythm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.projects.ayurythm.account.SignUpTest;
import com.projects.ayurythm.activities.activities.OTPVerificationActivity;
import com.projects.ayurythm.activities.activities.SplashScreenActivity;
import com.projects.ayurythm.activities.fragments.LanguageScreenFragment;
import com.projects.ayurythm.activities.fragments.NewRegisterFragment;
import com.projects.ayurythm.activities.fragments.SplashWelcomeScreenFragment;
import com.projects.ayurythm.testing.BackendTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): with the backend replacement running in-process and api.url pointing at it
 * (BackendTest), launches the launcher activity as on a first run and follows the app through its
 * first screens: the splash, the language choice, the intro slides, the sign-up screen, the phone
 * code, the welcome screen and the registration form, to the dashboard of the new user. Each
 * screen's activity and fragments are printed, and a PNG of it is written under target/screens/.
 * Run by `mvn -q -B test -Dtest=StartApp`; not one of the tests (its name matches no test pattern).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends BackendTest {

    /**
     * Relative to the working directory, which under Maven is the module root.
     */
    private static final File SCREENS = new File("target/screens");
    /**
     * Numbers the shots in the order taken, so file names sort in flow order.
     */
    private int shot;

    @Test
    public void start() throws IOException {
        // A folder left from an earlier run is reused; PNGs with the same names are overwritten.
        SCREENS.mkdirs();
        System.out.println("backend replacement at " + BACKEND + ", api.url=" + System.getProperty("api.url"));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        show(splash);
        // Robolectric's main looper is paused, so timed posts run only when its clock is advanced
        // like this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> SignUpTest.shown(splash) instanceof LanguageScreenFragment);
        splash.findViewById(R.id.linearEnglish).performClick();
        show(splash);
        splash.findViewById(R.id.btnContinue).performClick();
        ViewPager slides = waitForView(splash, R.id.slider_promo_pager);
        // Each slide is set without animation and shot before the start button, giving one PNG per
        // slide.
        for (int page = 0; page < slides.getAdapter().getCount(); page++) {
            slides.setCurrentItem(page, false);
            show(splash, "slide " + (page + 1));
        }
        splash.findViewById(R.id.btn_slider_intro_start).performClick();
        waitFor(() -> SignUpTest.shown(splash) instanceof NewRegisterFragment);

        // Sign up with a phone number: its code, the welcome screen, the registration form.
        ((EditText) splash.findViewById(R.id.userName)).setText("9876543210");
        show(splash);
        // Login starts the code screen for a result, so the next step watches for a
        // started-for-result intent.
        splash.findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        Intent otp = shadowOf(splash).getNextStartedActivityForResult().intent;
        // This activity is built from the captured intent only to shoot it; the code is entered
        // through SignUpTest with the same intent.
        show(Robolectric.buildActivity(OTPVerificationActivity.class, otp).setup().get());
        SignUpTest.enterCode(otp, splash, false);
        waitFor(() -> SignUpTest.shown(splash) instanceof SplashWelcomeScreenFragment);
        show(splash);
        splash.findViewById(R.id.btnContinue).performClick();
        FragmentActivity login = next(splash);
        // A dialog has a window of its own, which the activity's decor view does not contain, so
        // it is shot separately.
        Dialog terms = ShadowDialog.getLatestDialog();
        shoot(login.getClass().getSimpleName() + " > GuestLoginFragment > dialog_info_register", terms.getWindow().getDecorView());
        terms.findViewById(R.id.btnAgree).performClick();
        SignUpTest.fillForm(login);
        show(login);
        login.findViewById(R.id.register).performClick();
        // Set after register is clicked and before the next activity is built, so its creation
        // already sees this device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        show(next(login));
    }

    /** The activity the given one started, created and resumed. */
    private static FragmentActivity next(Activity from) {
        // Robolectric does not launch started activities by itself; the intent is taken and the
        // activity built here.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so the run stops at this step.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T waitForView(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null);
        // Unchecked cast: the caller's target type must match the view's class, or a
        // ClassCastException follows at the call site.
        return (T) activity.findViewById(id);
    }

    /** Prints the screen (the activity and the fragments it shows as screens) and writes a PNG of it. */
    private void show(Activity activity, String... note) throws IOException {
        // Runs pending main-thread work first so the shot shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder name = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only fragments added with their class name as tag count as screens; fragments
                // with another tag or none are left out.
                if (f.isVisible() && f.getClass().getName().equals(f.getTag())) {
                    name.append(" > ").append(f.getClass().getSimpleName());
                }
            }
        }
        for (String n : note) {
            name.append(" > ").append(n);
        }
        shoot(name.toString(), activity.getWindow().getDecorView());
    }

    private void shoot(String name, View root) throws IOException {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out at the full display size, since the decor view may not be laid out
        // yet; a dialog's window is drawn at the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Spaces and separators made file-safe: shot 5 named "SplashScreenActivity > slide 2"
        // becomes 05-SplashScreenActivity-slide_2.png. Past 99 shots the names no longer sort in
        // order.
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, name.replace(" > ", "-").replace(' ', '_')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + shot + ": " + name + "  -> " + file);
    }
}
