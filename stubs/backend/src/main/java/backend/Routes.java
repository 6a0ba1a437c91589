/*
 * Part of the backend stand-in (see Main): the base of the area classes, and what they share to
 * build answers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class Routes {

    /** Registers this area's routes, e.g. r.post("loginV2", this::login). */
    abstract void register(Router r);

    /** A JSON object from key, value pairs; values may be strings, numbers, booleans or JsonElements. */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(key, (Boolean) v);
            } else {
                o.addProperty(key, v == null ? "" : v.toString());
            }
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The app writes vata as "vatta"; data may use either. */
    static String dosha(String d) {
        String s = d == null ? "" : d.trim().toLowerCase();
        return s.equals("vata") ? "vatta" : s;
    }

    /** Whether a comma list of doshas (or a JSON array of them) names the dosha; an empty dosha matches all. */
    static boolean forDosha(JsonElement doshas, String dosha) {
        if (dosha(dosha).isEmpty()) {
            return true;
        }
        if (doshas == null || doshas.isJsonNull()) {
            return false;
        }
        List<String> names = new ArrayList<>();
        if (doshas.isJsonArray()) {
            doshas.getAsJsonArray().forEach(e -> names.add(e.getAsString()));
        } else {
            names.addAll(Arrays.asList(doshas.getAsString().split(",")));
        }
        return names.stream().anyMatch(n -> dosha(n).equals(dosha(dosha)));
    }

    /**
     * Home's daily picks: the items named in today_keys (the favorite_ids the app kept from
     * today's earlier answer) when they are all still candidates, else `count` candidates in an
     * order that changes each day and differs between users.
     */
    static List<JsonObject> dailyPick(Request req, List<JsonObject> candidates, int count) {
        List<String> keys = new ArrayList<>();
        for (String k : req.param("today_keys").split(",")) {
            if (!k.trim().isEmpty()) {
                keys.add(k.trim());
            }
        }
        List<JsonObject> kept = new ArrayList<>();
        for (String k : keys) {
            candidates.stream().filter(c -> str(c, "favorite_id").equals(k)).findFirst().ifPresent(kept::add);
        }
        if (!keys.isEmpty() && kept.size() == keys.size()) {
            return kept;
        }
        Store.User u = req.user();
        String seed = LocalDate.now() + "/" + (u == null ? "" : u.id) + "/";
        List<JsonObject> sorted = new ArrayList<>(candidates);
        sorted.sort(Comparator.comparingInt(c -> (seed + str(c, "favorite_id")).hashCode()));
        return sorted.subList(0, Math.min(count, sorted.size()));
    }

    /** The payment service's signature of an order's payment: hex HMAC-SHA256 of "<order_id>|<payment_id>" keyed with coins.json payment_key_secret. */
    static String paymentSignature(String orderId, String paymentId) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Data.string("coins", "payment_key_secret", "").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder signature = new StringBuilder();
        for (byte b : mac.doFinal((orderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8))) {
            signature.append(String.format("%02x", b));
        }
        return signature.toString();
    }

    static JsonArray array(List<JsonObject> items) {
        return Store.array(items);
    }
}
