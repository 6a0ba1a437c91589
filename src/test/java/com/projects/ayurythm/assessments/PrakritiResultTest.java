/*
 * Opens PrakritiResultActivity with percentages already saved in local preferences, as the
 * questionnaire leaves them, and checks the rounded figures and texts for a pitta-kapha result.
 * Shared storage is pointed at a folder inside the app's data directory, so the image the share
 * button writes can be read back from disk. Sharing must start a chooser that wraps an ACTION_SEND
 * intent whose stream is the image's FileProvider content URI. Done opens the dashboard and
 * finishes the screen.
 */
package com.projects.ayurythm.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The Prakriti result the questionnaire leaves, shown and shared as an image. */
public class PrakritiResultTest extends BackendTest {

    @Test
    public void resultIsShownAndSharedThroughTheFileProvider() throws Exception {
        signIn("Asha Rao", "9876543210");
        SharedPrefUtil prefs = new SharedPrefUtil(RuntimeEnvironment.getApplication());
        // The shown figures are rounded to whole numbers: 44.9 shows as 45%, 43.8 as 44% and 11.2
        // as 11%.
        prefs.saveString("kapha", "44.9");
        prefs.saveString("pitta", "43.8");
        prefs.saveString("vatta", "11.2");
        // The device's shared storage, with its public Downloads folder inside it.
        Path storage = RuntimeEnvironment.getApplication().getDataDir().toPath().resolve("sdcard");
        // Both the storage root and the public folder use this path, so
        // Download/prakriti_share.png resolves inside it.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PrakritiResultActivity a = Robolectric.buildActivity(PrakritiResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45%", text(a, R.id.txtKaphaPer));
        assertEquals("44%", text(a, R.id.txtPittaPer));
        assertEquals("11%", text(a, R.id.txtVataPer));
        assertEquals(a.getString(R.string.dosha_is_pitta_kapha), text(a, R.id.txtDoshaInfo));
        assertEquals(a.getString(R.string.pitta_kapha_disc), text(a, R.id.txtDiscription));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgSecond).getVisibility());

        a.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI goes through the app's FileProvider authority and its external_files root, not a
        // file path.
        assertEquals("content://com.projects.ayurythm.provider/external_files/Download/prakriti_share.png", image.toString());
        byte[] bytes = Files.readAllBytes(storage.resolve("Download/prakriti_share.png"));
        // The written file is not empty and begins with the bytes 0xFF 0xD8, the JPEG
        // start-of-image marker.
        assertTrue(bytes.length > 0 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8);

        a.findViewById(R.id.txtDone).performClick();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Done also finishes the result screen, so back does not return to it.
        assertTrue(a.isFinishing());
    }

}
