/*
 * Part of the backend stand-in (see Main): the trainers of the coins and trainers area. Trainers
 * and their packages (get_trainer/), a package's free time slots from a date
 * (get_trainer_free_slots/) and the weekdays already taken at a slot (get_package_weeks/), a
 * booking's order (place_trainer_order_v2/), its payment (payment_response_v2/, with an invoice
 * served at invoices/<user>/<order>.pdf) and the user's bookings (get_training_booking/).
 * Content: data/coins.json
 *   trainers  [{id, name, about, image, packages: [{favorite_id, name, description,
 *             available_week_days ("Monday,Tuesday,..."), session_type ("recurring": days in a
 *             row, else days apart), max_session_week, max_week, total_session, time_per_session
 *             (minutes), price_per_session(_usd) (what a session costs), dis_per_session_price(_usd)
 *             (the price before the discount, "0" for none), discount_per(_usd), total_cost(_usd)
 *             (all sessions with 18% tax), seeds_used(_usd) and seed_discount_price(_usd) (the
 *             AyuSeeds a booking may spend and what they take off before tax; offered only to a
 *             user who holds them), time_slot: [{start_time, end_time ("HH:mm:ss", India time),
 *             week_days}]}]}]
 * A booking is an order in the Store ("order_type": "trainer", status "created", then "paid" once
 * the payment's signature holds: hex HMAC-SHA256 of "<order_id>|<payment_id>" keyed with
 * coins.json's payment_key_secret). A paid booking takes its weekdays at its slot from the
 * trainer for its dates, and spends the AyuSeeds it used ("redeem" in the coin history).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class TrainerRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("get_trainer", this::trainers);
        r.post("get_trainer_free_slots", this::freeSlots);
        r.post("get_package_weeks", this::bookedWeekdays);
        r.post("place_trainer_order_v2", this::order);
        r.post("payment_response_v2", this::paid);
        r.post("get_training_booking", this::bookings);
        r.get("invoices/{user}/{name}", this::invoice);
    }

    /** The trainers and their packages; the AyuSeeds discount only where the user holds the seeds it spends. */
    private Object trainers(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject t : Data.list("coins", "trainers")) {
            for (int i = 0; i < t.getAsJsonArray("packages").size(); i++) {
                JsonObject p = t.getAsJsonArray("packages").get(i).getAsJsonObject();
                for (String c : new String[]{"", "_usd"}) {
                    if (Store.balance(u) < p.get("seeds_used" + c).getAsInt()) {
                        p.addProperty("seeds_used" + c, 0);
                        p.addProperty("seed_discount_price" + c, 0);
                    }
                }
            }
            rows.add(req.withUrls(t));
        }
        return obj("status", "Success", "message", rows.size() == 0 ? "No trainers yet" : "Trainers", "response", rows);
    }

    /** The first day from start_date (today at the earliest) the package is given on, with its slots and the weekdays still free at each. */
    private Object freeSlots(Request req) {
        JsonObject p = pack(req);
        if (p == null) {
            return obj("status", "No such package");
        }
        LocalDate date = LocalDate.parse(req.param("start_date"));
        date = date.isBefore(LocalDate.now()) ? LocalDate.now() : date;
        while (!str(p, "available_week_days").contains(weekday(date))) {
            date = date.plusDays(1);
        }
        JsonArray slots = new JsonArray();
        for (int i = 0; i < p.getAsJsonArray("time_slot").size(); i++) {
            JsonObject s = p.getAsJsonArray("time_slot").get(i).getAsJsonObject();
            List<String> free = new ArrayList<>(Arrays.asList(str(s, "week_days").split(",")));
            free.removeAll(booked(req.store, req.param("trainer_id"), str(s, "start_time"), date));
            slots.add(obj("start_time", str(s, "start_time"), "end_time", str(s, "end_time"), "week_days", String.join(",", free)));
        }
        return obj("status", "Success", "response", obj("time_slotes", obj("date", date.toString(), "slots", slots)));
    }

    /** The weekdays the trainer is booked on at the slot from start_date on. */
    private Object bookedWeekdays(Request req) {
        JsonArray days = new JsonArray();
        booked(req.store, req.param("trainer_id"), req.param("start_time"), LocalDate.parse(req.param("start_date"))).forEach(days::add);
        return obj("status", "Success", "response", obj("booked_days", days));
    }

    /** An order for the package on the chosen days and slot, less the AyuSeeds discount when it is used. */
    private Object order(Request req) {
        Store.User u = req.login();
        JsonObject p = pack(req);
        String c = req.param("currency").equalsIgnoreCase("USD") ? "_usd" : "";
        if (p == null) {
            return obj("status", "failure", "Message", "No such package");
        }
        List<String> taken = booked(req.store, req.param("trainer_id"), req.param("start_time"), LocalDate.parse(req.param("start_date")));
        for (String day : req.param("selected_days").split(",")) {
            if (taken.contains(day)) {
                return obj("status", "failure", "Message", "The trainer is already booked on " + day + " at this time");
            }
        }
        boolean seeds = req.param("is_seeds_used").equals("1");
        int seedsUsed = seeds ? p.get("seeds_used" + c).getAsInt() : 0;
        if (seedsUsed > Store.balance(u)) {
            return obj("status", "failure", "Message", "You do not have " + seedsUsed + " AyuSeeds");
        }
        double discount = seeds ? p.get("seed_discount_price" + c).getAsDouble() : 0;
        double amount = Math.round((Double.parseDouble(str(p, "total_cost" + c)) - discount * 1.18) * 100) / 100.0;
        String orderId = "order_" + req.store.nextId("trainer_order");
        u.orders.add(obj("order_id", orderId, "order_type", "trainer", "trainer_id", req.param("trainer_id"),
                "trainer_name", str(trainer(req.param("trainer_id")), "name"), "package_id", str(p, "favorite_id"),
                "package_name", str(p, "name"), "start_date", req.param("start_date"), "end_date", req.param("end_date"),
                "start_time", req.param("start_time"), "end_time", req.param("end_time"), "selected_days", req.param("selected_days"),
                "location", req.param("location"), "currency", c.isEmpty() ? "INR" : "USD", "amount", amount,
                "seeds_used", seedsUsed, "information_for_trainer", req.param("information_for_trainer"),
                "status", "created", "created_date", Store.now()));
        return obj("status", "Success", "Message", "Order created", "response", obj("order_id", orderId));
    }

    /** The payment of a booking: paid once its signature holds; then its AyuSeeds are spent and its invoice written. */
    private Object paid(Request req) throws GeneralSecurityException {
        Store.User u = req.login();
        JsonObject order = u.orders.stream().filter(o -> str(o, "order_type").equals("trainer")
                && str(o, "order_id").equals(req.param("razorpay_order_id"))).findFirst().orElse(null);
        if (order == null || !str(order, "status").equals("created")) {
            return obj("status", "failure", "Message", order == null ? "No such order" : "This order is already paid");
        }
        if (!paymentSignature(str(order, "order_id"), req.param("razorpay_payment_id")).equals(req.param("razorpay_signature"))) {
            return obj("status", "failure", "Message", "The payment could not be verified");
        }
        order.addProperty("status", "paid");
        order.addProperty("payment_id", req.param("razorpay_payment_id"));
        if (order.get("seeds_used").getAsInt() > 0) {
            req.store.addCoins(u, "redeem", order.get("seeds_used").getAsInt(), "Trainer booking",
                    "Used " + str(order, "seeds_used") + " AyuSeeds for " + str(order, "package_name"));
        }
        String invoice = "invoices/" + u.id + "/" + str(order, "order_id") + ".pdf";
        req.store.files.put(invoice, Pdf.write(List.of("Invoice " + str(order, "order_id"), "", u.name,
                str(order, "package_name") + " with " + str(order, "trainer_name"),
                str(order, "start_date") + " to " + str(order, "end_date") + ", " + str(order, "selected_days") + " at " + str(order, "start_time"),
                "AyuSeeds used: " + str(order, "seeds_used"), "Paid: " + str(order, "amount") + " " + str(order, "currency") + " (18% tax included)",
                "Payment " + str(order, "payment_id"))));
        return obj("status", "Success", "Message", "Your booking is confirmed", "response",
                obj("invoice_link", req.url(invoice), "payment_status", 1, "order_dates", new JsonArray()));
    }

    /** The user's paid bookings, those not yet over and those over, each in the order they were booked. */
    private Object bookings(Request req) {
        Store.User u = req.login();
        JsonArray upcoming = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonObject o : u.orders) {
            if (str(o, "order_type").equals("trainer") && str(o, "status").equals("paid")) {
                (LocalDate.parse(str(o, "end_date")).isBefore(LocalDate.now()) ? past : upcoming).add(o);
            }
        }
        return obj("status", "Success", "response", obj("upcoming_booking", upcoming, "past_booking", past));
    }

    private Object invoice(Request req) {
        byte[] pdf = req.store.files.get(req.path);
        return pdf == null ? null : Main.Reply.bytes("application/pdf", pdf);
    }

    /** The weekdays paid bookings of the trainer hold at the slot on or after the date. */
    private static List<String> booked(Store store, String trainerId, String startTime, LocalDate from) {
        List<String> days = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            for (JsonObject o : u.orders) {
                if (str(o, "order_type").equals("trainer") && str(o, "status").equals("paid") && str(o, "trainer_id").equals(trainerId)
                        && str(o, "start_time").equals(startTime) && !LocalDate.parse(str(o, "end_date")).isBefore(from)) {
                    days.addAll(Arrays.asList(str(o, "selected_days").split(",")));
                }
            }
        }
        return days;
    }

    private static JsonObject trainer(String id) {
        return Data.list("coins", "trainers").stream().filter(t -> str(t, "id").equals(id)).findFirst().orElse(null);
    }

    /** The package (package_id) of the trainer (trainer_id), or null. */
    private static JsonObject pack(Request req) {
        JsonObject t = trainer(req.param("trainer_id"));
        if (t != null) {
            for (int i = 0; i < t.getAsJsonArray("packages").size(); i++) {
                JsonObject p = t.getAsJsonArray("packages").get(i).getAsJsonObject();
                if (str(p, "favorite_id").equals(req.param("package_id"))) {
                    return p;
                }
            }
        }
        return null;
    }

    private static String weekday(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }
}
