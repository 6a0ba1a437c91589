/*
 * Part of the backend stand-in (see Main): the coins and trainers area. The AyuSeeds history the
 * balance is summed from (transactionhistoryV2/) and the seeds packages on sale (getAyuseedsInfo/).
 * Content: data/coins.json
 *   seed_packages  [{id, favorite_id, amount, multiples_amount, multiples_message, bonus_title,
 *                  bonus_message, bonus_percentage, minimum_bonus_amount, currency ("INR"|"USD")}]
 *   promo_codes    [{code, message}]: codes that unlock content (checked by referralcodeValidationV2/)
 *   earn_activities [{activity_favorite_id, points, activity_type, message}]: what an activity the
 *                  app reports through AddEarnhistoryV2/ earns (4 = the Vikriti Prashna test)
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CoinRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("transactionhistoryV2", this::history);
        r.post("getAyuseedsInfo", this::seedsInfo);
        r.post("AddEarnhistoryV2", this::earn);
    }

    /** Credits the AyuSeeds an activity earns (activity_favorite_id) and says so in the message. */
    private Object earn(Request req) {
        Store.User u = req.login();
        for (JsonObject a : Data.list("coins", "earn_activities")) {
            if (str(a, "activity_favorite_id").equals(req.param("activity_favorite_id"))) {
                req.store.addCoins(u, "earn", Integer.parseInt(str(a, "points")), str(a, "activity_type"), str(a, "message"));
                return obj("status", "success", "message", str(a, "message"));
            }
        }
        return obj("status", "failure", "message", "Nothing to earn for this activity");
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
