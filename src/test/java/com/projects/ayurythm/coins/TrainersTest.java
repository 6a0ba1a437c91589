/*
 * Exercises trainer browsing, package booking and payment, the bookings list and the subscription
 * plans under Robolectric against the seeded store. Before each test the user is set up in India
 * and signed in with both test results, so the dashboard's wellness tab opens the plan screen.
 * Each test clicks through the screens, rebuilding every started activity from its intent, and
 * waits on asynchronous loads and loading dialogs. It checks both the text shown and the records
 * the backend writes into the user's orders, coins and extra lists. row() lays a list out very
 * large so that any position asked for has a bound view.
 */
package com.projects.ayurythm.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.BookNowActivity;
import com.projects.ayurythm.activities.activities.CustomPackageActivity;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.MyBookingActivity;
import com.projects.ayurythm.activities.activities.ProfileActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.activities.ReviewOrderActivity;
import com.projects.ayurythm.activities.activities.SubscribeChoosePlanActivity;
import com.projects.ayurythm.activities.activities.TrainerDetailActivity;
import com.projects.ayurythm.activities.fragments.ChoosePlanDetailFragment;
import com.projects.ayurythm.activities.fragments.ChoosePlanFragment;
import com.projects.ayurythm.activities.fragments.TrainerListFragment;
import com.projects.ayurythm.testing.BackendTest;
import com.razorpay.Checkout;

import backend.Data;
import backend.Routes;
import backend.Store;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trainers and their packages, booking and paying for one, my bookings, and the subscription plans. */
public class TrainersTest extends BackendTest {

    /**
     * The signed-in user; orders, coins and contact messages written by the screens are read back
     * from this object.
     */
    private Store.User user;

    @Before
    public void signedInInIndia() {
        inIndia();
        // Both tests taken, as the login screen leaves them: the wellness tab opens the plan screen.
        String result = "[\"30.0\",\"45.0\",\"25.0\"]";
        // The same result string serves for both tests; only their being present matters to the
        // dashboard.
        user = signInWithResults(result, result);
    }

    @Test
    public void trainersFromThePlanScreenAndACustomPackageRequested() {
        DashBoardActivity dash = planScreen();
        // "See more" swaps the dashboard's fragment for the trainer list, which arrives
        // asynchronously, hence the wait.
        dash.findViewById(R.id.tv_trainer_see_more).performClick();
        waitFor(() -> dash.getSupportFragmentManager().findFragmentById(R.id.fl_dashboard_fragment_container) instanceof TrainerListFragment);
        RecyclerView trainers = dash.findViewById(R.id.recycle_Curated_lists);
        assertEquals(4, trainers.getAdapter().getItemCount());
        View rohan = row(trainers, 3);
        assertEquals("Rohan Das", text(rohan, R.id.txtTitle));
        assertEquals("Strength and mobility through yoga for desk workers.", text(rohan, R.id.txtInfo));
        rohan.performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(TrainerDetailActivity.class.getName(), open.getComponent().getClassName());

        TrainerDetailActivity detail = Robolectric.buildActivity(TrainerDetailActivity.class, open).setup().get();
        assertEquals("Rohan Das", text(detail.getWindow().getDecorView(), R.id.textViewHeading));
        View desk = row(detail.findViewById(R.id.recycle_trainer_lists), 0);
        assertEquals("Desk relief", text(desk, R.id.txt_package_name));
        // The price line joins the currency amount with the "session" string; a package without a
        // discount hides its discount label.
        assertEquals("₹250/" + detail.getString(R.string.session), text(desk, R.id.txt_price_session));
        assertEquals("4 " + detail.getString(R.string.sesses), text(desk, R.id.txt_total_session));
        assertEquals(View.GONE, desk.findViewById(R.id.txt_discount).getVisibility());
        // Tapping the expand image reveals the package description.
        desk.findViewById(R.id.img_expand).performClick();
        assertEquals(View.VISIBLE, desk.findViewById(R.id.ll_expand).getVisibility());
        assertEquals("Four short sessions for the back and neck, one a week.", text(desk, R.id.txt_expand_desc));

        // Requesting a package opens the contact form rather than a booking.
        detail.findViewById(R.id.txt_request_package).performClick();
        Intent request = shadowOf(detail).getNextStartedActivity();
        assertEquals(CustomPackageActivity.class.getName(), request.getComponent().getClassName());
        CustomPackageActivity contact = Robolectric.buildActivity(CustomPackageActivity.class, request).setup().get();
        assertEquals(contact.getString(R.string.contact_us), text(contact.getWindow().getDecorView(), R.id.txtTitle));
        // Waits for the form and for its loading dialog to close before typing.
        waitFor(() -> contact.findViewById(R.id.et_subject) != null && !ShadowDialog.getLatestDialog().isShowing());
        EditText subject = contact.findViewById(R.id.et_subject);
        subject.setText("Custom package");
        ((EditText) contact.findViewById(R.id.et_message)).setText("Rohan Das, eight evening sessions for my back?");
        contact.findViewById(R.id.submit).performClick();
        // The form clears the subject once the message is sent, so an empty subject signals
        // completion; the store then holds the first contact message.
        waitFor(() -> subject.getText().length() == 0);
        @SuppressWarnings("unchecked")
        JsonObject sent = ((List<JsonObject>) user.extra.get("contact_messages")).get(0);
        assertEquals("Custom package", sent.get("subject").getAsString());
        assertEquals("Rohan Das, eight evening sessions for my back?", sent.get("message").getAsString());
    }

    @Test
    public void aPackageBookedWithItsAyuSeedsDiscountUnpaidThenPaid() {
        // 150 seeds let the 100-seed discount asserted on the review screen apply, with 50 left
        // afterwards.
        STORE.addCoins(user, "earn", 150, "Referral", "Joined");
        DashBoardActivity dash = planScreen();
        row(dash.findViewById(R.id.recycle_trainer_lists), 0).performClick();
        TrainerDetailActivity detail = Robolectric.buildActivity(TrainerDetailActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        View hatha = row(detail.findViewById(R.id.recycle_trainer_lists), 0);
        assertEquals("20% off", text(hatha, R.id.txt_discount));
        // Booking first shows an info dialog; the checkbox is ticked before Agree starts the
        // booking screen.
        hatha.findViewById(R.id.btn_confirm).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        ((CheckBox) info.findViewById(R.id.checkShow)).setChecked(true);
        info.findViewById(R.id.btnAgree).performClick();
        Intent book = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookNowActivity.class.getName(), book.getComponent().getClassName());

        BookNowActivity booking = Robolectric.buildActivity(BookNowActivity.class, book).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("Hatha for beginners", text(booking.getWindow().getDecorView(), R.id.txt_package_name));
        // Picks the first Monday at least two days ahead; for example, from a Saturday, today plus
        // two is already Monday and the loop does not run.
        LocalDate monday = LocalDate.now().plusDays(2);
        while (monday.getDayOfWeek() != DayOfWeek.MONDAY) {
            monday = monday.plusDays(1);
        }
        booking.findViewById(R.id.editDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence the minus one.
        picker.updateDate(monday.getYear(), monday.getMonthValue() - 1, monday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView slots = booking.findViewById(R.id.recycleTimeSlot);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        View morning = row(slots, 0);
        morning.findViewById(R.id.txt_time_slot).performClick();
        RecyclerView days = booking.findViewById(R.id.recycleDays);
        waitFor(() -> days.getAdapter() != null);
        // Days 0 and 2 are accepted, giving "Mon, Wed" later, while day 1 is refused with the "can
        // not select" toast.
        row(days, 0).findViewById(R.id.txtDays).performClick();
        row(days, 1).findViewById(R.id.txtDays).performClick();
        assertEquals(booking.getString(R.string.can_not_select_this), ShadowToast.getTextOfLatestToast());
        row(days, 2).findViewById(R.id.txtDays).performClick();
        booking.findViewById(R.id.txtKarnataka).performClick();
        ((EditText) booking.findViewById(R.id.editInfo)).setText("A stiff lower back");
        booking.findViewById(R.id.btn_confirm).performClick();
        Intent review = shadowOf(booking).getNextStartedActivity();
        assertEquals(ReviewOrderActivity.class.getName(), review.getComponent().getClassName());

        ReviewOrderActivity order = Robolectric.buildActivity(ReviewOrderActivity.class, review).setup().get();
        View screen = order.getWindow().getDecorView();
        assertEquals(order.getString(R.string.every) + " Mon, Wed", text(screen, R.id.txt_days));
        // 100 AyuSeeds become a ₹100 discount, and the button reading "Remove" shows the discount
        // is applied.
        assertEquals("100 AyuSeeds", text(screen, R.id.txt_discount_seeds));
        assertEquals("-₹100", text(screen, R.id.txt_discount));
        assertEquals("Remove", text(screen, R.id.txt_apply_remove));
        order.findViewById(R.id.btn_confirm_pay).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is recorded as soon as payment starts; the end date is the Wednesday of the
        // fourth week: Monday plus 21 days is that week's Monday, and plus 2 more is 23.
        JsonObject first = user.orders.get(0);
        assertEquals(monday.toString(), first.get("start_date").getAsString());
        assertEquals(monday.plusDays(23).toString(), first.get("end_date").getAsString());
        assertEquals("Monday,Wednesday", first.get("selected_days").getAsString());
        assertEquals("07:00:00", first.get("start_time").getAsString());
        assertEquals("karnataka", first.get("location").getAsString());
        assertEquals(3658.0, first.get("amount").getAsDouble(), 0.001);

        // Without a test outcome set, checkout is cancelled: the activity finishes with a toast,
        // the order stays "created" and no seeds are spent.
        RazorPayActivity unpaid = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        waitFor(unpaid::isFinishing);
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("created", first.get("status").getAsString());
        assertEquals(150, Store.balance(user));

        // Paying again creates a second order, so the paid status is read from orders index 1.
        order.findViewById(R.id.btn_confirm_pay).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        // The outcome must be set before the second payment activity is built, so that it
        // completes as paid and shows the invoice dialog.
        Checkout.setTestOutcome(Data.string("coins", "payment_key_secret", ""));
        RazorPayActivity paid = Robolectric.buildActivity(RazorPayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_invoice) != null);
        assertEquals("paid", user.orders.get(1).get("status").getAsString());
        // 150 minus the 100 used leaves 50, and the spend is logged as the second coin entry.
        assertEquals(50, Store.balance(user));
        assertEquals("Used 100 AyuSeeds for Hatha for beginners", user.coins.get(1).get("activity_message").getAsString());
        // Closing the invoice leads to my bookings, and closing that returns to the dashboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        Intent bookings = shadowOf(paid).getNextStartedActivity();
        assertEquals(MyBookingActivity.class.getName(), bookings.getComponent().getClassName());
        MyBookingActivity mine = Robolectric.buildActivity(MyBookingActivity.class, bookings).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycleOrder);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hatha for beginners", text(row(list, 0), R.id.txt_coaching_name));
        assertEquals("Mon, Wed", text(row(list, 0), R.id.txt_days));
        mine.findViewById(R.id.imageViewClose).performClick();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myBookingsFromTheMoreMenuUpcomingAndPast() {
        // One booking starts in three days and the other started forty days ago, so one falls in
        // the upcoming tab and one in the past tab.
        booking("Hatha for beginners", "Meera Iyer", LocalDate.now().plusDays(3), "Monday,Wednesday");
        booking("Breathe and sleep", "Arjun Nair", LocalDate.now().minusDays(40), "Friday");
        ProfileActivity more = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView rows = more.findViewById(R.id.rv_more_items);
        // The more menu is searched by title, so the test does not depend on the position of the
        // bookings entry.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (text(row(rows, i), R.id.title).equals(more.getString(R.string.my_bookings))) {
                row(rows, i).performClick();
            }
        }
        MyBookingActivity mine = Robolectric.buildActivity(MyBookingActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycleOrder);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hatha for beginners", text(row(list, 0), R.id.txt_coaching_name));
        mine.findViewById(R.id.txt_past).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Arjun Nair", text(row(list, 0), R.id.txt_trainer_name));
        // Selected days are shown shortened, so "Friday" becomes "Fri".
        assertEquals("Fri", text(row(list, 0), R.id.txt_days));
        mine.findViewById(R.id.imageViewClose).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void pastBookingsShowWithoutUpcomingOnes() {
        booking("Breathe and sleep", "Arjun Nair", LocalDate.now().minusDays(40), "Friday");
        MyBookingActivity mine = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycleOrder);
        waitFor(() -> list.getAdapter() != null);
        // With only a past booking, the default upcoming tab is empty until Past is chosen.
        assertEquals(0, list.getAdapter().getItemCount());
        mine.findViewById(R.id.txt_past).performClick();
        assertEquals("Breathe and sleep", text(row(list, 0), R.id.txt_coaching_name));
    }

    @Test
    public void subscriptionPlansTheDetailAndBackLeavingTheList() {
        // The "calledFlag" extra is set as callers of the plan screen set it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeChoosePlanActivity.class).putExtra("calledFlag", "1");
        SubscribeChoosePlanActivity plans = Robolectric.buildActivity(SubscribeChoosePlanActivity.class, intent).setup().get();
        waitFor(() -> shown(plans) instanceof ChoosePlanFragment);
        assertEquals(plans.getString(R.string.subscribe_choose_plan_disc), text(plans.getWindow().getDecorView(), R.id.txtTitle));
        RecyclerView prices = plans.findViewById(R.id.recyclerViewChoosePlan);
        assertEquals(4, prices.getAdapter().getItemCount());
        assertEquals("₹599/ 3 Months", text(row(prices, 1), R.id.txt_subscribe_point));
        // Choosing plan 1 must check its radio button, and the benefits list must show its
        // extra-month line.
        row(prices, 1).findViewById(R.id.radioButtonPlan).performClick();
        assertTrue(((android.widget.RadioButton) row(prices, 1).findViewById(R.id.radioButtonPlan)).isChecked());
        assertEquals("1 MONTH EXTRA!", text(row(plans.findViewById(R.id.recyclerViewSubscribePoint), 2), R.id.txt_subscribe_point));

        plans.findViewById(R.id.txtSubscribe).performClick();
        waitFor(() -> shown(plans) instanceof ChoosePlanDetailFragment);
        assertEquals(plans.getString(R.string.monthly_plan), text(plans.getWindow().getDecorView(), R.id.txtMonthlyPLan));
        // The first back pops the detail fragment without finishing; the second finishes the
        // activity.
        plans.onBackPressed();
        waitFor(() -> shown(plans) instanceof ChoosePlanFragment);
        assertTrue(!plans.isFinishing());
        plans.onBackPressed();
        assertTrue(plans.isFinishing());
    }

    /** A paid booking of the user, its sessions over four weeks from the start. */
    private void booking(String pack, String trainer, LocalDate start, String days) {
        // Order ids come from the store's counter, so every booking is unique; start plus 27 days
        // spans exactly four weeks, counting the start day.
        user.orders.add(Routes.obj("order_id", "order_" + STORE.nextId("trainer_order"), "order_type", "trainer", "status", "paid",
                "package_name", pack, "trainer_name", trainer, "start_date", start.toString(), "end_date", start.plusDays(27).toString(),
                "start_time", "07:00:00", "end_time", "07:45:00", "selected_days", days));
    }

    /** The plan screen (the dashboard's wellness tab) once its trainers are in. */
    private static DashBoardActivity planScreen() {
        // The wellness tab loads its trainer list asynchronously; both the list view and its
        // adapter must exist before rows are read.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dash.findViewById(R.id.navigation_wellness).performClick();
        waitFor(() -> dash.findViewById(R.id.recycle_trainer_lists) != null
                && ((RecyclerView) dash.findViewById(R.id.recycle_trainer_lists)).getAdapter() != null);
        return dash;
    }

    private static Fragment shown(AppCompatActivity activity) {
        // The plan screen keeps both the choose and detail fragments in this one container, so
        // whichever is shown tells which step is on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_subscribe_detail_fragment_container);
    }

    /** The row at the position, the list laid out large enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // A 20000-pixel exact measure and layout makes the RecyclerView bind every row up to that
        // size; findViewHolderForAdapterPosition returns null for positions that were not laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
