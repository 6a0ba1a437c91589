/*
 * Robolectric tests for each practice's detail screen (yoga, pranayama, meditation, kriya and
 * mudra). Each screen opens with a YogaModel fetched through the same API call a list uses. The
 * tests check texts, tags and cards; video playback that reports a daily task; the favourite star;
 * sharing; and the playlist sheet. signInWithDoshas must run first, since it sets the user field
 * and the dosha preferences that later calls read. practice and catalogue fetch synchronously
 * through ApiClient, open starts a screen with the model's extras, and video, sheet and
 * openPlaylistSheet wait for asynchronous work before returning. Assertions then read the
 * backend's record through user.
 */
package com.projects.ayurythm.practices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.KriyaDetailActivity;
import com.projects.ayurythm.activities.activities.MeditationDetailsActivity;
import com.projects.ayurythm.activities.activities.MudraDetailsActivity;
import com.projects.ayurythm.activities.activities.PranayamDetailsActivity;
import com.projects.ayurythm.activities.activities.YogaDetailsActivity;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.VideoView;

/** A practice's detail screen, opened as a row opens it. */
public class PracticeDetailTest extends BackendTest {

    /**
     * This is set by signInWithDoshas; later asserts read this backend record's extra, lists,
     * listItems and unlocks.
     */
    private Store.User user;

    /** A signed-in user whose vikriti is kapha and prakriti vata, as the assessments leave them. */
    private void signInWithDoshas() {
        user = signIn("Asha Rao", "9876543210");
        // commit() writes synchronously, so the values are in place before any detail screen is
        // created. The "vatta" spelling is kept as it stands.
        RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE)
                .edit().putString("dosha", "kapha").putString("prakriti_dosha", "vatta").commit();
    }

    /** The practice of a kind as its row holds it: the list the "see all" screen fetches for the user's dosha. */
    private static YogaModel practice(String kind, String name) {
        // Linear search by exact name; a missing name fails the test with an AssertionError.
        for (YogaModel item : catalogue(kind)) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        throw new AssertionError(name + " not in " + kind);
    }

    /** The user's practices of a kind as a list shows them: the catalogue for the user's dosha (kapha). */
    static List<YogaModel> catalogue(String kind) {
        // Both type and typetwo are "kapha", with from "foryou" and language_id "1", so the
        // request matches the one for the user's vikriti.
        Map<String, String> body = new HashMap<>();
        body.put("type", "kapha");
        body.put("typetwo", "kapha");
        body.put("from", "foryou");
        body.put("language_id", "1");
        // The token comes from the same preferences file; it is an empty string when nothing is
        // stored.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("AyuRythm_sharedPreference",
                Context.MODE_PRIVATE).getString("auth_token", "");
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Any kind other than the four named ones falls through to getMudra. blockingFirst waits
        // on the calling thread for the first emission.
        return (kind.equals("yoga") ? api.getYoga(body, token)
                : kind.equals("pranayama") ? api.getPranayama(body, token)
                : kind.equals("meditation") ? api.getMeditation(body, token)
                : kind.equals("kriya") ? api.getKriya(body, token) : api.getMudra(body, token)).blockingFirst();
    }

    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen, YogaModel model) {
        // The screen receives the model as "yogaModel" and "calledFlag" set to "GlobalSearch";
        // setup() runs it through create, start and resume.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("yogaModel", model).putExtra("calledFlag", "GlobalSearch")).setup();
    }

    /** The texts of a list's rows: view `textId` of each. */
    private static List<String> rows(Activity activity, int listId, int textId) {
        // laidOutRows supplies the bound row views, and texts reads view textId from each.
        return texts(laidOutRows(activity.findViewById(listId)), textId);
    }

    /** The video the detail resolved from its Vimeo link, registered with the platform player, and its player. */
    private static GiraffePlayer video(Activity activity, String vimeoId, int lengthMs) {
        // This is the stream URL the backend serves for the Vimeo id. Registering its media info,
        // with lengthMs as the duration, lets ShadowMediaPlayer prepare and play it.
        String stream = BACKEND + "video/" + vimeoId + "/720p.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(lengthMs, 0));
        VideoView view = activity.findViewById(R.id.video_view);
        // The wait ends once the player has a path; the assert then pins that path to the expected
        // stream.
        waitFor(() -> view.getPlayer().getVideoPath() != null);
        assertEquals(stream, view.getPlayer().getVideoPath());
        return view.getPlayer();
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> dailyTasksDone() {
        // getOrDefault gives a fresh empty list when no task has been recorded, so isEmpty checks
        // work before the first report.
        return (List<JsonObject>) user.extra.getOrDefault("daily_tasks", new ArrayList<JsonObject>());
    }

    @Test
    public void yogaDetailShowsThePoseAndItsVideoReportsTheDailyTaskWhenPlayedThrough() {
        signInWithDoshas();
        ActivityController<? extends Activity> screen = open(YogaDetailsActivity.class, practice("yoga", "Tadasana"));
        Activity detail = screen.get();

        assertEquals("Tadasana", text(detail, R.id.tv_generic_wellness));
        assertEquals("Mountain Pose", text(detail, R.id.tv_generic_english_name));
        // The detail cards are expected in this order: Precautions, Benefits, Steps.
        assertEquals(List.of("Precautions", "Benefits", "Steps"), rows(detail, R.id.recycle_details, R.id.txt_month));
        // Suits vata and kapha: both the user's prakriti and vikriti.
        assertEquals(List.of("Prakriti vikriti", "Beginner", "Balance", "Strength"),
                rows(detail, R.id.recycle_tags, R.id.txt_tag));

        GiraffePlayer player = video(detail, "5000101", 60_000);
        // Clicking the video view starts playback.
        detail.findViewById(R.id.video_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        TextView skip = detail.findViewById(R.id.tv_skip);
        // The skip control shows while the video plays.
        assertEquals(View.VISIBLE, skip.getVisibility());

        skip.performClick();
        // After skip, the control becomes invisible, yet no daily task has been reported so far.
        waitFor(() -> skip.getVisibility() == View.INVISIBLE);
        assertTrue(dailyTasksDone().isEmpty());

        // Advancing the main looper's clock by 40 seconds lets playback run on, and only then is
        // the yoga task expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        waitFor(() -> !dailyTasksDone().isEmpty());
        assertEquals("yoga", dailyTasksDone().get(0).get("task_type").getAsString());
        // 101 is Tadasana's favourite id.
        assertEquals("101", dailyTasksDone().get(0).get("favorite_id").getAsString());
        // The screen is destroyed so that its player does not carry over into later tests.
        screen.destroy();
    }

    @Test
    public void eachKindOfPracticeOpensInItsOwnDetailAndReportsItsOwnDailyTask() {
        signInWithDoshas();
        // The kriyas are sold as one section; this user has it.
        user.unlocks.add(Routes.obj("favorite_type", "kriya", "favorite_id", "0"));
        // Each row holds: kind, practice name, detail screen, Vimeo id, and the task_type it
        // reports. Pranayama reports "pranayam".
        Object[][] kinds = {
                {"pranayama", "Anulom Vilom", PranayamDetailsActivity.class, "5000201", "pranayam"},
                {"meditation", "Shwas Dhyan", MeditationDetailsActivity.class, "5000301", "meditation"},
                {"kriya", "Kapalbhati", KriyaDetailActivity.class, "5000401", "kriya"},
                {"mudra", "Prana Mudra", MudraDetailsActivity.class, "5000502", "mudra"},
        };
        for (Object[] kind : kinds) {
            YogaModel model = practice((String) kind[0], (String) kind[1]);
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> screen = open((Class<? extends Activity>) kind[2], model);
            Activity detail = screen.get();
            assertEquals(kind[1], text(detail, R.id.tv_generic_wellness));
            List<String> cards = rows(detail, R.id.recycle_details, R.id.txt_month);
            // Only pranayama has the extra Preparation card.
            assertEquals(kind[0].equals("pranayama") ? List.of("Precautions", "Benefits", "Preparation", "Steps")
                    : List.of("Precautions", "Benefits", "Steps"), cards);

            // Each video is 5 seconds long, so idling for 6 seconds runs it to completion.
            GiraffePlayer player = video(detail, (String) kind[3], 5_000);
            detail.findViewById(R.id.video_view).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals(GiraffePlayer.STATE_PLAYBACK_COMPLETED, player.getCurrentState());
            // anyMatch is used because tasks accumulate across iterations; each kind must add one
            // with its own type and its model's favourite id.
            waitFor(() -> dailyTasksDone().stream().anyMatch(t -> t.get("task_type").getAsString().equals(kind[4])
                    && t.get("favorite_id").getAsString().equals(model.getFavorite_id())));
            screen.destroy();
        }
    }

    /**
     * A drawable is identified by the resource id it was created from.
     */
    private static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aFavouritedPracticeKeepsItsFilledStarWhenItsDetailOpensAgainUntilItIsRemoved() {
        signInWithDoshas();
        ActivityController<? extends Activity> first = open(MeditationDetailsActivity.class, practice("meditation", "Shwas Dhyan"));
        ImageView star = first.get().findViewById(R.id.iv_favourite);
        // The star starts empty.
        assertEquals(R.drawable.ionic_ios_star, drawable(star));
        star.performClick();
        waitFor(() -> drawable(star) == R.drawable.ionic_ios_star_filled);
        assertEquals("Added to your favourites", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.isFavourite(user, "meditation", "301"));
        // The first screen is destroyed, and the second screen gets a freshly fetched model, so
        // its filled star must come from the backend's state.
        first.destroy();

        Activity again = open(MeditationDetailsActivity.class, practice("meditation", "Shwas Dhyan")).get();
        ImageView starAgain = again.findViewById(R.id.iv_favourite);
        assertEquals(R.drawable.ionic_ios_star_filled, drawable(starAgain));
        starAgain.performClick();
        waitFor(() -> drawable(starAgain) == R.drawable.ionic_ios_star);
        assertEquals("Removed from your favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(Store.isFavourite(user, "meditation", "301"));
    }

    @Test
    public void sharingAPracticeAsksToSaveItsPictureThenSharesItWithTheReferralText() {
        signInWithDoshas();
        // The referral code must be saved before the share, because the share text includes it.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveString("referralcode", user.referralCode);
        // As on a phone, the public Downloads folder is on the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The Downloads folder must exist before the picture is saved.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        Activity detail = open(PranayamDetailsActivity.class, practice("pranayama", "Anulom Vilom")).get();
        // The first tap happens without the storage permission.
        detail.findViewById(R.id.iv_share).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // Only the permission prompt opens.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());

        // After the permission is granted, the same tap goes on to the share chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Anulom Vilom") && text.contains("*" + user.referralCode + "*"));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.projects.ayurythm.provider", picture.getAuthority());
    }

    /** The playlist sheet's rows: each list's name and whether it shows the practice as added. */
    private static Map<String, Boolean> sheet(BottomSheetDialog sheet) {
        // A LinkedHashMap keeps the rows in display order; a repeated list name would overwrite
        // the earlier entry.
        Map<String, Boolean> rows = new LinkedHashMap<>();
        for (View row : laidOutRows(sheet.findViewById(R.id.recycle_lists))) {
            // A row counts as added when its imgAdd shows ic_dialog_added_playlist.
            rows.put(text(row, R.id.txtTitle), drawable(row.findViewById(R.id.imgAdd)) == R.drawable.ic_dialog_added_playlist);
        }
        return rows;
    }

    /** Taps the detail's playlist icon and waits for the sheet it opens (a new one, not one shown before). */
    private static BottomSheetDialog openPlaylistSheet(Activity detail) {
        // The dialog before the tap is recorded so that the wait skips a sheet that was already
        // the latest one.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.iv_add_to_playlist).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog() != before);
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    private static View sheetRow(BottomSheetDialog sheet, int index) {
        // getChildAt counts laid-out children, so index 0 is the first row shown.
        return ((RecyclerView) sheet.findViewById(R.id.recycle_lists)).getChildAt(index);
    }

    private void withLists() {
        // Lists 1 and 11; the pose is already in list 11.
        user.lists.add(Routes.obj("id", "1", "list_name", "Mornings", "image", "", "userid", user.id));
        user.lists.add(Routes.obj("id", "11", "list_name", "Evenings", "image", "", "userid", user.id));
        user.listItems.add(Routes.obj("id", "7", "listid", "11", "favourite_id", "101", "favourite_type", "yoga"));
        // The own lists are unlocked (userinfoResult/ leaves this on the device).
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveBoolean("User_Defined_List_redeemed", true);
    }

    @Test
    public void aPracticeIsAddedToOneOfMyListsFromItsDetail() {
        signInWithDoshas();
        withLists();
        Activity detail = open(YogaDetailsActivity.class, practice("yoga", "Tadasana")).get();
        ImageView playlist = detail.findViewById(R.id.iv_add_to_playlist);
        // The playlist icon shows because own lists were unlocked in the preferences.
        assertEquals(View.VISIBLE, playlist.getVisibility());
        BottomSheetDialog sheet = openPlaylistSheet(detail);
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put("Mornings", false);
        expected.put("Evenings", true);
        // Mornings starts unticked and Evenings ticked, because the pose is already in list 11.
        assertEquals(expected, sheet(sheet));

        // Mornings is ticked, and Done sends the addition.
        sheetRow(sheet, 0).findViewById(R.id.imgAdd).performClick();
        sheet.findViewById(R.id.tv_done).performClick();
        waitFor(() -> "Added to your list".equals(ShadowToast.getTextOfLatestToast()));
        // listIds joins the list ids with commas: 11 existed, and 1 was just added, giving "11,1".
        assertEquals("11,1", Store.listIds(user, "yoga", "101"));
        // Once added, the detail's playlist icon turns green.
        assertEquals(R.drawable.ic_green_playlist_added, drawable(playlist));
    }

    @Test
    public void aListTickedInThePlaylistSheetIsAddedEvenAfterItsRowIsBoundAgain() {
        signInWithDoshas();
        withLists();
        Activity detail = open(MeditationDetailsActivity.class, practice("meditation", "Shwas Dhyan")).get();
        BottomSheetDialog sheet = openPlaylistSheet(detail);
        assertEquals(false, sheet(sheet).get("Mornings"));
        sheetRow(sheet, 0).findViewById(R.id.imgAdd).performClick();
        // The sheet binds its rows again, as when the row scrolls off and back.
        ((RecyclerView) sheet.findViewById(R.id.recycle_lists)).getAdapter().notifyDataSetChanged();
        // The tick must survive the rebind.
        assertEquals(true, sheet(sheet).get("Mornings"));
        sheet.findViewById(R.id.tv_done).performClick();
        // Shwas Dhyan (301) ends up in list 1 only.
        waitFor(() -> "1".equals(Store.listIds(user, "meditation", "301")));
    }

    @Test
    public void aListThePracticeWasJustAddedToShowsAsAddedWhenTheSheetOpensAgainAndIsNotSentAgain() {
        signInWithDoshas();
        withLists();
        Activity detail = open(MudraDetailsActivity.class, practice("mudra", "Prana Mudra")).get();
        BottomSheetDialog first = openPlaylistSheet(detail);
        sheetRow(first, 0).findViewById(R.id.imgAdd).performClick();
        first.findViewById(R.id.tv_done).performClick();
        waitFor(() -> "Added to your list".equals(ShadowToast.getTextOfLatestToast()));
        // Prana Mudra (502) is now in list 1.
        assertEquals("1", Store.listIds(user, "mudra", "502"));

        BottomSheetDialog again = openPlaylistSheet(detail);
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put("Mornings", true);
        expected.put("Evenings", false);
        // On reopening, the sheet shows Mornings as added, from the addition just made.
        assertEquals(expected, sheet(again));
        // The user taps Mornings again and Done: nothing is sent (no loader opens) and the sheet closes.
        sheetRow(again, 0).findViewById(R.id.imgAdd).performClick();
        again.findViewById(R.id.tv_done).performClick();
        // No loader opened: the latest dialog is still this sheet, and it has closed.
        assertSame(again, ShadowDialog.getLatestDialog());
        assertFalse(again.isShowing());
    }

    @Test
    public void leavingAPracticeBeforeItsFavouriteRequestFailsClosesItsLoaderAndNothingBreaks() {
        signInWithDoshas();
        // Kriya is unlocked so that its detail screen can be opened.
        user.unlocks.add(Routes.obj("favorite_type", "kriya", "favorite_id", "0"));
        Object[][] kinds = {
                {YogaDetailsActivity.class, practice("yoga", "Tadasana")},
                {PranayamDetailsActivity.class, practice("pranayama", "Anulom Vilom")},
                {MeditationDetailsActivity.class, practice("meditation", "Shwas Dhyan")},
                {KriyaDetailActivity.class, practice("kriya", "Kapalbhati")},
                {MudraDetailsActivity.class, practice("mudra", "Prana Mudra")},
        };
        // Going offline before any screen opens makes every favourite request fail.
        offline();
        for (Object[] kind : kinds) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> screen = open((Class<? extends Activity>) kind[0], (YogaModel) kind[1]);
            screen.get().findViewById(R.id.iv_favourite).performClick();   // request sent, looper not run
            Dialog loader = ShadowDialog.getLatestDialog();
            assertTrue(loader.isShowing());
            screen.pause().stop().destroy();                                // the user leaves
            waitForDelivery();                                              // the failure arrives
            // The class name in the message tells which screen left its loader showing.
            assertFalse(kind[0].toString(), loader.isShowing());
        }
    }

    @Test
    public void aNewListIsMadeFromTheDetailsPlaylistSheetAndANameInUseIsRefused() {
        signInWithDoshas();
        withLists();
        Activity detail = open(YogaDetailsActivity.class, practice("yoga", "Tadasana")).get();
        // "evenings" differs from the existing Evenings only in case, and it must still be
        // refused.
        for (String name : new String[]{"Weekend calm", "evenings"}) {
            detail.findViewById(R.id.iv_add_to_playlist).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.linearAddNew).performClick();
            // The naming dialog is the shown dialog that has a list-name field.
            Dialog naming = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                    .filter(d -> d.findViewById(R.id.editListName) != null).findFirst().get();
            ((EditText) naming.findViewById(R.id.editListName)).setText(name);
            naming.findViewById(R.id.txtOkay).performClick();
            if (name.equals("Weekend calm")) {
                // A new name succeeds with this toast.
                waitFor(() -> ShadowToast.showedToast("List created successfully"));
            } else {
                // A name in use opens a different dialog whose description holds the refusal text.
                waitFor(() -> ShadowDialog.getLatestDialog() != naming && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(R.id.txtDiscription) != null);
                assertEquals(detail.getString(R.string.list_exist),
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtDiscription)).getText().toString());
            }
        }
        // Two seeded lists plus Weekend calm make three; "evenings" added nothing.
        assertEquals(3, user.lists.size());
        // The new list is appended after the seeded ones.
        assertEquals("Weekend calm", user.lists.get(2).get("list_name").getAsString());
    }
}
