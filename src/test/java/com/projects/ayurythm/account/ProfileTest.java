/*
 * Tests the My profile screen, reached from the hub through openProfile, against the backend Store
 * user. It covers loading details, validating and saving them, and verifying the e-mail by calling
 * the backend's verify URL. It also covers changing an empty mobile number through
 * OTPVerificationActivity, and replacing the picture through the image cropper. Robolectric
 * records started activities instead of running them, so each test builds the started screen
 * itself, drives it, and hands its result back to the hub with receiveResult.
 */
package com.projects.ayurythm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.OTPVerificationActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.testing.BackendTest;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import backend.Store;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** My profile (ProfileFragment in ProfileActivity): details, edits, e-mail and number checks, the picture. */
public class ProfileTest extends BackendTest {

    /**
     * Robolectric's ImageDecoder (legacy graphics) lacks SDK 35's file-descriptor decoder, which
     * ImageView.setImageURI reaches for a file: decode the descriptor as a stream, as the platform
     * does where it can't seek.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * The descriptor is wrapped in a FileInputStream and passed to the stream-based nCreate
         * with a 16 KiB transfer buffer; preferAnimation and the source are passed on as given.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // ReflectionHelpers finds the stream overload by its exact parameter types, so these
            // four types must match ImageDecoder's declaration.
            return ReflectionHelpers.callStaticMethod(ImageDecoder.class, "nCreate",
                    ReflectionHelpers.ClassParameter.from(InputStream.class, new FileInputStream(fd)),
                    ReflectionHelpers.ClassParameter.from(byte[].class, new byte[16 * 1024]),
                    ReflectionHelpers.ClassParameter.from(boolean.class, preferAnimation),
                    ReflectionHelpers.ClassParameter.from(ImageDecoder.Source.class, src));
        }
    }

    private static Store.User registered(String name, String mobile) {
        Store.User user = signIn(name, mobile);
        // As registration keeps them: [height cm, weight, height unit, weight unit].
        user.measurements = "[\"170\",\"70\",\"Centimeter\",\"Kilogram\"]";
        // The Store user is returned so tests can read its fields directly to see what saving
        // changed.
        return user;
    }

    /** The hub, then "My profile", once its details have arrived. */
    private static ProfileActivity openProfile() {
        // openHub(0) is used, so the notifications row carries no count; only the My profile row
        // is tapped.
        ProfileActivity hub = ProfileHubTest.openHub(0);
        ProfileHubTest.tapRow(hub, hub.getString(R.string.my_profile));
        // Details load from the backend after the fragment appears, so the form counts as ready
        // only once fname holds text.
        waitFor(() -> hub.findViewById(R.id.fname) != null
                && !((EditText) hub.findViewById(R.id.fname)).getText().toString().isEmpty());
        return hub;
    }

    @Test
    public void detailsAreLoadedCheckedAndSavedAndTheEmailVerified() throws IOException {
        Store.User user = registered("Asha Rao", "9876543210");
        ProfileActivity hub = openProfile();
        assertEquals("Asha Rao", text(hub, R.id.fname));
        assertEquals("9876543210", text(hub, R.id.mobile));
        // The mobile field is disabled while a number is known; with an empty number, as in the
        // mobile test, it is enabled.
        assertFalse(hub.findViewById(R.id.mobile).isEnabled());
        assertEquals("asha.rao@example.com", text(hub, R.id.email));
        assertEquals("170", text(hub, R.id.height_in_cm));
        assertEquals("70", text(hub, R.id.weight));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.emailVerify).getVisibility());

        hub.findViewById(R.id.emailVerify).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("A verification link has been sent to asha.rao@example.com"));
        // The user opens the link of the mail.
        String code = user.extra.keySet().stream().filter(k -> k.startsWith("verify:")).findFirst().get().substring(7);
        // Opening the URL makes the GET request the mail link would; the effect shows only when
        // the profile is reopened at the end.
        new URL(BACKEND + "api/v3/apiv2/verifyEmail/" + code).openStream().close();

        ((EditText) hub.findViewById(R.id.weight)).setText("");
        hub.findViewById(R.id.register).performClick();
        // An empty weight stops the save with the enter_weight toast.
        assertEquals(hub.getString(R.string.enter_weight), ShadowToast.getTextOfLatestToast());

        ((EditText) hub.findViewById(R.id.fname)).setText("Asha R Rao");
        ((EditText) hub.findViewById(R.id.weight)).setText("72");
        hub.findViewById(R.id.register).performClick();
        waitFor(() -> "Your profile has been updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha R Rao", user.name);
        // Only the weight in the stored array changes, from 70 to 72; the height and both units
        // stay as they were.
        assertEquals("[\"170\",\"72\",\"Centimeter\",\"Kilogram\"]", user.measurements);
        // After saving, the screen is back on the hub's More list, and its header shows the new
        // name.
        assertNotNull(hub.findViewById(R.id.rv_more_items));
        assertEquals("Asha R Rao", text(hub, R.id.tv_edit_profile));

        ProfileActivity verified = openProfile();
        assertEquals(View.GONE, verified.findViewById(R.id.emailVerify).getVisibility());
        // Reopening fetches fresh details. With the e-mail verified, the verify button is gone and
        // a right-hand drawable (index 2 of left, top, right, bottom) appears on the e-mail field.
        assertNotNull(((TextView) verified.findViewById(R.id.email)).getCompoundDrawables()[2]);
    }

    @Test
    public void aWeightGivenInPoundsIsShownInPoundsAndKeptWhenSaved() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // Registration keeps 150 lbs as 68 kg, with the unit the user chose.
        user.measurements = "[\"170\",\"68\",\"Centimeter\",\"Pound\"]";
        ProfileActivity hub = openProfile();
        // 68 kg is about 149.9 lb, and it is shown as 150 with the lbs label.
        assertEquals("150", text(hub, R.id.weight));
        assertEquals(hub.getString(R.string.lbs), text(hub, R.id.textViewWeightType));

        hub.findViewById(R.id.register).performClick();
        waitFor(() -> "Your profile has been updated".equals(ShadowToast.getTextOfLatestToast()));
        // Saving without edits leaves the stored array exactly as it was, so showing 150 lb and
        // saving keeps 68 and Pound.
        assertEquals("[\"170\",\"68\",\"Centimeter\",\"Pound\"]", user.measurements);
    }

    @Test
    public void aNewMobileNumberIsSavedOnceItsCodeIsVerified() {
        // The user is registered with an empty mobile number, which leaves the field editable.
        Store.User user = registered("Ravi Kumar", "");
        ProfileActivity hub = openProfile();
        assertTrue(hub.findViewById(R.id.mobile).isEnabled());
        ((EditText) hub.findViewById(R.id.mobile)).setText("9123456789");
        hub.findViewById(R.id.register).performClick();

        // Saving a changed number starts OTP verification for a result with request code 100
        // instead of saving, so the Store number stays empty for now.
        ShadowActivity.IntentForResult otp = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(OTPVerificationActivity.class.getName(), otp.intent.getComponent().getClassName());
        assertEquals(100, otp.requestCode);
        // endsWith is used because the number may arrive with a prefix added.
        assertTrue(otp.intent.getStringExtra("mobile").endsWith("9123456789"));
        assertEquals("", user.mobile);

        OTPVerificationActivity verify = Robolectric.buildActivity(OTPVerificationActivity.class, otp.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first PhoneAuthProvider log message holds the sent code; substring(5, 11) takes six
        // characters from it and types them into the pin view.
        String sent = ShadowLog.getLogsForTag("PhoneAuthProvider").get(0).msg;
        ((me.philio.pinentry.PinEntryView) verify.findViewById(R.id.pinEntryView)).setText(sent.substring(5, 11));
        waitFor(verify::isFinishing);
        // A correct pin finishes the OTP screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // The hub receives the result under the OTP request, and only then saves the new number
        // while keeping the name.
        shadowOf(hub).receiveResult(otp.intent, Activity.RESULT_OK, null);
        waitFor(() -> "9123456789".equals(user.mobile));
        assertEquals("Ravi Kumar", user.name);
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void aPickedAndCroppedPictureIsUploadedAndShown() throws IOException {
        Store.User user = registered("Asha Rao", "9876543210");
        ProfileActivity hub = openProfile();
        ImageView edit = hub.findViewById(R.id.iv_edit_profile_pic);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(hub).getNextStartedActivityForResult();
        // The edit icon starts the cropper for a result under CropImage's own request code.
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);

        // The cropper asks for a picture; the gallery hands one back.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // pick is the picker intent the cropper started, and the test answers it with a file URI.
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        File photo = new File(hub.getCacheDir(), "photo.jpg");
        // A 200 by 160 single-colour bitmap is written to the cache directory as a JPEG at quality
        // 90, to be handed back as the picked photo.
        Bitmap picture = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 140, 80));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Uri.fromFile gives a file: URI, which is the path that reaches the descriptor decoder
        // shadowed above.
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        clickButton(cropper);
        assertTrue(cropper.isFinishing());

        // The cropper's own result code and intent are handed to the hub unchanged.
        shadowOf(hub).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The upload is finished once the image URL appears in AyuRythm_sharedPreference.
        waitFor(() -> !hub.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("image", "").isEmpty());
        assertTrue(STORE.files.get(user.image).length > 0);
        String shown = hub.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("image", "");
        // The saved preference is BACKEND followed by the Store's image path, under which
        // non-empty bytes were stored.
        assertEquals(BACKEND + user.image, shown);
        assertNotNull(((ImageView) hub.findViewById(R.id.iv_profile_image)).getDrawable());
    }

    /** The cropper's crop button, the one Button on its screen. */
    private static void clickButton(Activity cropper) {
        // The first child of android.R.id.content is the cropper's root layout, and its child at
        // index 1 is clicked as the crop button, so this depends on the cropper's layout order.
        android.view.ViewGroup layout = (android.view.ViewGroup) ((android.view.ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
        // Idling lets the crop and the activity's finishing run before the caller checks
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
