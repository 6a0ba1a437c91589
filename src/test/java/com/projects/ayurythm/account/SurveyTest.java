/*
 * Walks the personalisation survey step by step and checks what the app stores and schedules. The
 * tap helper clicks either a view by id in the current step, or the row of the step's list whose
 * title matches a string resource. It idles the main looper after each click so the next step is
 * in place. One test answers goals, focus, level, time slot and time, then checks the user's goal
 * fields in Store, the local preferences, a daily repeating alarm and the notification its
 * broadcast posts. The other test clears saved answers and checks that both copies are gone.
 */
package com.projects.ayurythm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;


import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.SurveyActivity;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.testing.BackendTest;

import backend.Store;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The personalisation survey, as Home's survey card opens it. */
public class SurveyTest extends BackendTest {

    /**
     * Runs every task already queued on the main looper, such as fragment changes a click posted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the survey card (or the button) that shows the text, in the step on screen. */
    private static void tap(SurveyActivity survey, int id, String title) {
        View step = survey.findViewById(R.id.survey_container);
        // A null title means a plain view by id; with a title, id is ignored, which is why callers
        // pass 0.
        if (title == null) {
            step.findViewById(id).performClick();
            idle();
            return;
        }
        // Rows are found by their visible title, so the test does not depend on the list's order;
        // the click goes to the row's linerBack view.
        rowWithText(laidOutRows(step.findViewById(R.id.recycle_notification)), R.id.txtTitle, title).findViewById(R.id.linerBack).performClick();
        idle();
    }

    @Test
    public void answersAreStoredAndTheDailyReminderIsSet() {
        Store.User user = signIn("Asha Rao", "9876543210");
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        assertEquals("Hi Asha Rao", ((TextView) survey.findViewById(R.id.txt_username)).getText().toString());

        tap(survey, R.id.txtStart, null);
        // Two goals are picked in one step, and their ids are stored later as "7,1" in this
        // selection order.
        tap(survey, 0, survey.getString(R.string.str_immunity));
        tap(survey, 0, survey.getString(R.string.str_stress_relief));
        tap(survey, R.id.linearButton, null);
        tap(survey, 0, survey.getString(R.string.pranayama));
        tap(survey, 0, survey.getString(R.string.meditation));
        tap(survey, R.id.linearButton, null);
        tap(survey, 0, survey.getString(R.string.str_intermediate));
        tap(survey, R.id.linearButton, null);

        Spinner slots = survey.findViewById(R.id.spTimes);
        // Spinner position 1 is saved as time slot "2", as asserted below.
        slots.setSelection(1);
        idle();
        tap(survey, R.id.TxtTimePicker, null);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        // Only the positive button applies the picked time; 7 and 30 are then shown in twelve-hour
        // form as "07:30 AM".
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("07:30 AM", ((TextView) survey.findViewById(R.id.TxtTimePicker)).getText().toString());

        tap(survey, R.id.linearButton, null);
        // Submitting shows the success dialog, which stays open until after the stored values are
        // checked.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog);

        assertEquals("7,1", user.goal.get("goad_ids").getAsString());
        assertEquals("Pranayama,Meditation", user.goal.get("focus_on").getAsString());
        // The intermediate level is stored as the code "102".
        assertEquals("102", user.goal.get("experience_level").getAsString());
        assertEquals("2", user.goal.get("time_slot").getAsString());
        SharedPrefUtil prefs = new SharedPrefUtil(survey);
        assertEquals("7,1", prefs.getString("Survey2", ""));
        assertEquals("2", prefs.getString("Survey_slot", ""));
        assertEquals(7, prefs.getInt("Survey_time_hh", 0));

        // The reminder repeats once a day at the chosen 07:30 and lies in the future, so it is the
        // next 07:30, either today or tomorrow.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) survey.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.getNextScheduledAlarm();
        assertNotNull(reminder);
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(reminder.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(reminder.getTriggerAtMs() > System.currentTimeMillis());

        // The alarm's broadcast posts the reminder.
        survey.sendBroadcast(shadowOf(reminder.operation).getSavedIntent());
        idle();
        // The reminder is posted under notification id 1.
        Notification shown = shadowOf((NotificationManager) survey.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals(survey.getString(R.string.notification_title), shadowOf(shown).getContentTitle().toString());

        // Confirming the success dialog starts the dashboard and finishes the survey.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
        assertTrue(survey.isFinishing());
    }

    @Test
    public void clearingForgetsTheAnswersHereAndOnTheBackend() {
        Store.User user = signIn("Asha Rao", "9876543210");
        // Giving the user a goal and saving both preference keys sets up answers on both sides, so
        // the clear can be seen to remove each of them.
        user.goal = new com.google.gson.JsonObject();
        SharedPrefUtil prefs = new SharedPrefUtil(RuntimeEnvironment.getApplication());
        prefs.saveString("Survey2", "7,1");
        prefs.saveString("Survey_slot", "2");
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class).setup().get();

        tap(survey, R.id.txtClear, null);
        // Clearing goes through the backend, so the test waits until the activity finishes before
        // checking anything.
        waitFor(survey::isFinishing);
        assertNull(user.goal);
        // The default "x" shows that the keys remain with empty values rather than being removed.
        assertEquals("", prefs.getString("Survey2", "x"));
        assertEquals("", prefs.getString("Survey_slot", "x"));
        assertEquals(survey.getString(R.string.pref_reset_success), ShadowToast.getTextOfLatestToast());
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
    }
}
