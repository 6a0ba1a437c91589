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
 * Third-party coupons (coins.json "coupons": [{company_name, logo, categories[{id, favorite_id,
 * category_name, message, ayuseeds, color_code, about, description, url, code_prefix}]}]) are listed
 * by getAllThirdPartyCouponsList/; IndividualDataUnlockV2/ with favorite_type "Buy Coupons"
 * (PracticeRoutes hands it to redeemCoupon) spends the coupon's AyuSeeds ("redeem", "Coupon") and
 * keeps the coupon with a new code in Store orders ("order_type": "coupon", {order_id,
 * category_name, company_name, couponcode, message, url, favorite_id, thirdparty_id, ayuseeds,
 * created_date}); getCouponsRedeemDetails/ answers the last one redeemed of a favourite_id.
 * Offers (coins.json "offers": [{activity_favorite_id, image, click_url, points, message}]) are the
 * banners of getBannerInfo/; a tapped banner is reported to AddEarnhistoryV2/ with a banner_id and
 * earns its points once per user.
 * Trainers, their packages, bookings and their payments: TrainerRoutes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

final class CoinRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("transactionhistoryV2", this::history);
        r.post("getAyuseedsInfo", this::seedsInfo);
        r.post("AddEarnhistoryV2", this::earn);
        r.post("AddAyuseedsOrderDetails", this::seedsOrder);
        r.post("updateAyuseedsOrderDetails", this::seedsPaid);
        r.post("getCouponsRedeemHistory", this::couponHistory);
        r.post("getAllThirdPartyCouponsList", this::coupons);
        r.post("getCouponsRedeemDetails", this::couponRedeemed);
        r.post("getBannerInfo", this::banners);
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
        if (!req.param("transaction_status").equals("1")
                || !paymentSignature(str(order, "order_id"), req.param("payment_id")).equals(req.param("signature"))) {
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
        if (!req.param("banner_id").isEmpty()) {
            return bannerEarning(req, u);
        }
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

    private static final SecureRandom CODES = new SecureRandom();

    /** The coupons on offer, by company; logos as this server serves them. */
    private Object coupons(Request req) {
        req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject company : Data.list("coins", "coupons")) {
            company.addProperty("logo", req.url(str(company, "logo")));
            rows.add(company);
        }
        return obj("status", "success", "message", rows.size() == 0 ? "No coupons yet" : "Coupons", "data", rows);
    }

    /** A coupon bought with AyuSeeds: its price spent and the coupon kept with a new code. */
    static Object redeemCoupon(Request req) {
        Store.User u = req.login();
        JsonObject coupon = null;
        for (JsonObject company : Data.list("coins", "coupons")) {
            for (JsonElement c : company.getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject();
                if (str(category, "id").equals(req.param("thirdparty_id").trim())
                        && str(category, "favorite_id").equals(req.param("favorite_id").trim())) {
                    coupon = category;
                    coupon.addProperty("company_name", str(company, "company_name"));
                }
            }
        }
        if (coupon == null) {
            return obj("status", "failure", "message", "No such coupon");
        }
        int points = Integer.parseInt(str(coupon, "ayuseeds"));
        if (Store.balance(u) < points) {
            return obj("status", "failure", "message", "You need " + points + " AyuSeeds for this coupon; you have "
                    + Store.balance(u));
        }
        StringBuilder code = new StringBuilder(str(coupon, "code_prefix"));
        for (int i = 0; i < 6; i++) {
            code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(CODES.nextInt(32)));
        }
        String orderId = "coupon_" + req.store.nextId("coupon_order");
        JsonObject spent = req.store.addCoins(u, "redeem", points, "Coupon",
                "Redeemed " + str(coupon, "category_name") + " at " + str(coupon, "company_name"));
        spent.addProperty("favorite_id", str(coupon, "favorite_id"));
        spent.addProperty("favorite_type", "Buy Coupons");
        spent.addProperty("coupon_code_id", orderId);
        u.orders.add(obj("order_id", orderId, "order_type", "coupon", "category_name", str(coupon, "category_name"),
                "company_name", str(coupon, "company_name"), "couponcode", code.toString(), "message", str(coupon, "message"),
                "url", str(coupon, "url"), "favorite_id", str(coupon, "favorite_id"), "thirdparty_id", str(coupon, "id"),
                "ayuseeds", points, "created_date", Store.now()));
        return obj("status", "success", "message", "Coupon redeemed");
    }

    /** The coupon of that favourite_id the user redeemed last, with its code. */
    private Object couponRedeemed(Request req) {
        Store.User u = req.login();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            JsonObject o = u.orders.get(i);
            if (str(o, "order_type").equals("coupon") && str(o, "favorite_id").equals(req.param("favourite_id").trim())) {
                JsonArray rows = new JsonArray();
                rows.add(o);
                return obj("status", "success", "message", "Coupon redeemed", "data", rows);
            }
        }
        return obj("status", "failure", "message", "You have not redeemed this coupon", "data", new JsonArray());
    }

    /** The offer banners, images as this server serves them. */
    private Object banners(Request req) {
        req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject offer : Data.list("coins", "offers")) {
            rows.add(obj("image", req.url(str(offer, "image")), "click_url", str(offer, "click_url"),
                    "activity_favorite_id", offer.get("activity_favorite_id").getAsInt()));
        }
        return obj("status", "success", "data", rows);
    }

    /** What a tapped banner earns: its points, once per user. */
    private Object bannerEarning(Request req, Store.User u) {
        String id = req.param("activity_favorite_id").trim();
        JsonObject offer = Data.list("coins", "offers").stream().filter(o -> str(o, "activity_favorite_id").equals(id))
                .findFirst().orElse(null);
        if (offer == null || Integer.parseInt(str(offer, "points")) == 0) {
            return obj("status", "failure", "message", "Nothing to earn for this banner");
        }
        if (u.coins.stream().anyMatch(t -> str(t, "activity_type").equals("Offer") && str(t, "favorite_id").equals(id))) {
            return obj("status", "failure", "message", "This offer has already earned its AyuSeeds");
        }
        JsonObject earned = req.store.addCoins(u, "earn", Integer.parseInt(str(offer, "points")), "Offer", str(offer, "message"));
        earned.addProperty("favorite_id", id);
        earned.addProperty("favorite_type", "banner");
        return obj("status", "success", "message", str(offer, "message"));
    }
}
