/*
 * Part of the backend stand-in (see Main): the coins and trainers area. The AyuSeeds history the
 * balance is summed from (transactionhistoryV2/) and the seeds packages on sale (getAyuseedsInfo/).
 * Content: data/coins.json
 *   seed_packages  [{id, favorite_id, amount, multiples_amount, multiples_message, bonus_title,
 *                  bonus_message, bonus_percentage, minimum_bonus_amount, currency ("INR"|"USD")}]
 *   promo_codes    [{code, message}]: codes that unlock content (checked by referralcodeValidationV2/)
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CoinRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("transactionhistoryV2", this::history);
        r.post("getAyuseedsInfo", this::seedsInfo);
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
