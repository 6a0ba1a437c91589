/*
 * Part of the backend stand-in (see Main): the coins and trainers area. The AyuSeeds history the
 * balance is summed from (transactionhistoryV2/), the seeds packages on sale (getAyuseedsInfo/),
 * what an activity earns (AddEarnhistoryV2/) and the coupons redeemed (getCouponsRedeemHistory/:
 * the user's orders with "order_type": "coupon", {category_name, company_name, couponcode,
 * message, url, favorite_id, thirdparty_id, created_date}).
 * Content: data/coins.json
 *   seed_packages  [{id, favorite_id, amount, multiples_amount, multiples_message, bonus_title,
 *                  bonus_message, bonus_percentage, minimum_bonus_amount, currency ("INR"|"USD")}]
 *   promo_codes    [{code, message}]: codes that unlock content (checked by referralcodeValidationV2/)
 *   earn_activities [{activity_favorite_id, points, activity_type, message}]: what an activity the
 *                  app reports through AddEarnhistoryV2/ earns (4 = the Vikriti Prashna test); with
 *                  "requires", only as often as the store shows it done: "list" once per own list,
 *                  "facebook" / "google" once, the account linked (5, 7 and 8)
 *   payment_key_secret  the key the payment service signs a paid order with ("<order_id>|<payment_id>",
 *                  HMAC-SHA256, hex): updateAyuseedsOrderDetails/ credits an order only with that signature
 * Buying AyuSeeds: AddAyuseedsOrderDetails/ makes an order (Store orders, "order_type": "ayuseeds",
 * status "created") for qty times the package of the currency, with its bonus; the payment answer
 * updateAyuseedsOrderDetails/ marks it "paid" and credits its AyuSeeds ("earn", "Bought AyuSeeds").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class CoinRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("transactionhistoryV2", this::history);
        r.post("getAyuseedsInfo", this::seedsInfo);
        r.post("AddEarnhistoryV2", this::earn);
        r.post("AddAyuseedsOrderDetails", this::seedsOrder);
        r.post("updateAyuseedsOrderDetails", this::seedsPaid);
        r.post("getCouponsRedeemHistory", this::couponHistory);
    }

    /** An order for qty packages of the currency's AyuSeeds; the bonus when the total reaches the package's minimum. */
    private Object seedsOrder(Request req) {
        Store.User u = req.login();
        JsonObject pack = null;
        for (JsonObject p : Data.list("coins", "seed_packages")) {
            if (str(p, "currency").equalsIgnoreCase(req.param("currency"))) {
                pack = p;
            }
        }
        int qty;
        try {
            qty = Integer.parseInt(req.param("qty").trim());
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (pack == null || qty < 1) {
            return obj("status", "failure", "message", pack == null ? "AyuSeeds are not sold in this currency" : "Choose how many to buy");
        }
        int total = qty * Integer.parseInt(str(pack, "amount"));
        int seeds = qty * Integer.parseInt(str(pack, "multiples_amount"));
        int bonus = total >= Integer.parseInt(str(pack, "minimum_bonus_amount"))
                ? seeds * Integer.parseInt(str(pack, "bonus_percentage")) / 100 : 0;
        String orderId = "order_" + req.store.nextId("ayuseeds_order");
        u.orders.add(obj("order_id", orderId, "order_type", "ayuseeds", "qty", qty, "total_amount", total,
                "currency", str(pack, "currency"), "ayuseeds", seeds, "bonus_amount", bonus, "status", "created",
                "created_date", Store.now()));
        return obj("status", "success", "order_id", orderId, "message", "Order created");
    }

    /** The payment of an order: credited once, when the payment service's signature holds. */
    private Object seedsPaid(Request req) throws GeneralSecurityException {
        Store.User u = req.login();
        JsonObject order = u.orders.stream().filter(o -> str(o, "order_type").equals("ayuseeds")
                && str(o, "order_id").equals(req.param("order_id"))).findFirst().orElse(null);
        if (order == null || !str(order, "status").equals("created")) {
            return obj("status", "failure", "message", order == null ? "No such order" : "This order is already paid");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Data.string("coins", "payment_key_secret", "")
                .getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder signature = new StringBuilder();
        for (byte b : mac.doFinal((str(order, "order_id") + "|" + req.param("payment_id"))
                .getBytes(StandardCharsets.UTF_8))) {
            signature.append(String.format("%02x", b));
        }
        if (!req.param("transaction_status").equals("1") || !signature.toString().equals(req.param("signature"))) {
            return obj("status", "failure", "message", "The payment could not be verified");
        }
        int seeds = order.get("ayuseeds").getAsInt() + order.get("bonus_amount").getAsInt();
        order.addProperty("status", "paid");
        order.addProperty("payment_id", req.param("payment_id"));
        req.store.addCoins(u, "earn", seeds, "Bought AyuSeeds", "You bought " + seeds + " AyuSeeds");
        return obj("status", "success", "title", "Payment successful", "message", seeds + " AyuSeeds were added to your wallet");
    }

    /** Credits the AyuSeeds an activity earns (activity_favorite_id) and says so in the message. */
    private Object earn(Request req) {
        Store.User u = req.login();
        for (JsonObject a : Data.list("coins", "earn_activities")) {
            if (str(a, "activity_favorite_id").equals(req.param("activity_favorite_id"))) {
                if (a.has("requires") && u.coins.stream().filter(t -> str(t, "activity_type").equals(str(a, "activity_type")))
                        .count() >= allowed(u, str(a, "requires"))) {
                    return obj("status", "failure", "message", "Nothing more to earn for this yet");
                }
                req.store.addCoins(u, "earn", Integer.parseInt(str(a, "points")), str(a, "activity_type"), str(a, "message"));
                return obj("status", "success", "message", str(a, "message"));
            }
        }
        return obj("status", "failure", "message", "Nothing to earn for this activity");
    }

    /** How many times the user may have earned an activity with this requirement by now. */
    private static int allowed(Store.User u, String requires) {
        switch (requires) {
            case "list":
                return u.lists.size();
            case "facebook":
                return u.fbEmail.isEmpty() ? 0 : 1;
            case "google":
                return u.gmEmail.isEmpty() ? 0 : 1;
            default:
                return 0;
        }
    }

    /** The coupons the user redeemed, newest first. */
    private Object couponHistory(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            if (str(u.orders.get(i), "order_type").equals("coupon")) {
                rows.add(u.orders.get(i));
            }
        }
        return obj("status", "success", "message", rows.size() == 0 ? "No coupons redeemed yet" : "Redeemed coupons",
                "data", rows);
    }

    /** The user's AyuSeeds transactions, newest first. */
    private Object history(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (int i = u.coins.size() - 1; i >= 0; i--) {
            rows.add(u.coins.get(i));
        }
        return obj("status", "success", "message", rows.size() == 0 ? "No transactions yet" : "Transaction history",
                "response", rows);
    }

    /** The packages sold in the currency asked for. */
    private Object seedsInfo(Request req) {
        req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject p : Data.list("coins", "seed_packages")) {
            if (str(p, "currency").equalsIgnoreCase(req.param("currency"))) {
                p.addProperty("language_id", req.lang());
                rows.add(p);
            }
        }
        return obj("status", "success", "data", rows);
    }
}
