/*
 * Part of the backend stand-in (see Main): what the server holds while it runs, shared by the
 * area classes. Accounts and their tokens, and per user the records each area keeps as
 * JsonObjects in the shape it answers with (so a record can be returned as it is):
 *   results        assessment results, {"type": "prakriti"|"vikriti"|"sparshna", "value": <the string
 *                  the app reads>, "timestamp", ...}; vikriti carries "source": "prashna"|"sparshna"
 *                  (addResult, latest)
 *   answers        questionnaire answers as sent
 *   favourites     {"favourite_type": "food"|"herbs"|"homeremedies"|"yoga"|..., "favourite_type_id"}
 *   lists          user lists {"id", "list_name", ...}; listItems {"id", "listid", "favourite_id", "favourite_type", ...}
 *   coins          AyuSeeds transactions in the transactionhistoryV2 shape: "type" "earn" or another
 *                  word (spent), "points" an integer string (addCoins, balance)
 *   unlocks        content unlocked {"favorite_type", "favorite_id"} ("0" = the whole kind)
 *   orders         orders of seeds, trainers, plans, products
 *   notifications  {"id", "title", "message", "timestamp", "readstatus": "0"|"1", ...} (notify, unread)
 * plus a survey goal, what the app last reported of its device, a subscription flag, and a map
 * `extra` for anything else an area keeps. Files uploaded to it are served back by path (files).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    public static final class User {
        public final String id;
        public String name = "", mobile = "", email = "", gender = "", dob = "", measurements = "";
        public String country = "", countrycode = "", image = "", otp = "", status = "1", emailVerified = "0";
        /** "0" phone, "1" Facebook, "2" Google: how the account was made. */
        public String socialType = "0", socialId = "", fbEmail = "", gmEmail = "";
        public String referralCode = "", referredBy = "", fcm = "", deviceId = "";
        public String createdOn, modifiedOn;
        public boolean subscribed;
        /** The survey goal {goad_ids, focus_on, experience_level, time_slot}, or null. */
        public JsonObject goal;
        /** What the app last reported (appVersion, deviceVersion, deviceInfo, aggravation, ...). */
        public final JsonObject device = new JsonObject();
        public final List<JsonObject> results = new ArrayList<>();
        public final List<JsonObject> answers = new ArrayList<>();
        public final List<JsonObject> favourites = new ArrayList<>();
        public final List<JsonObject> lists = new ArrayList<>();
        public final List<JsonObject> listItems = new ArrayList<>();
        public final List<JsonObject> coins = new ArrayList<>();
        public final List<JsonObject> unlocks = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> notifications = new ArrayList<>();
        public final Map<String, Object> extra = new HashMap<>();

        User(String id) {
            this.id = id;
            createdOn = modifiedOn = now();
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** Uploaded files by the path they are served under, e.g. "uploads/profile/1-1.jpg". */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Forgets everything (tests start from an empty server). */
    public synchronized void clear() {
        users.clear();
        files.clear();
        tokens.clear();
        counters.clear();
    }

    /** The next id of a kind of record: "1", "2", ... per kind. */
    public synchronized String nextId(String kind) {
        int n = counters.merge(kind, 1, Integer::sum);
        return String.valueOf(n);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public synchronized User addUser() {
        User u = new User(nextId("user"));
        while (u.referralCode.isEmpty() || users.values().stream().anyMatch(x -> x.referralCode.equals(u.referralCode))) {
            u.referralCode = randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        }
        users.put(u.id, u);
        return u;
    }

    public synchronized User find(Predicate<User> test) {
        for (User u : users.values()) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    /** A new token for the user; earlier tokens stay valid. */
    public synchronized String newToken(User u) {
        String token = randomString("0123456789abcdef", 40);
        tokens.put(token, u.id);
        return token;
    }

    public synchronized User byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private String randomString(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return b.toString();
    }

    public static JsonObject latest(User u, String type) {
        for (int i = u.results.size() - 1; i >= 0; i--) {
            if (u.results.get(i).get("type").getAsString().equals(type)) {
                return u.results.get(i);
            }
        }
        return null;
    }

    /** Records a result; the caller may add more fields to the returned record. */
    public static JsonObject addResult(User u, String type, String value) {
        JsonObject r = Routes.obj("type", type, "value", value, "timestamp", now());
        u.results.add(r);
        return r;
    }

    /** Adds an AyuSeeds transaction ("earn", or e.g. "spend" for points that go out). */
    public JsonObject addCoins(User u, String type, int points, String activityType, String message) {
        JsonObject t = Routes.obj("id", nextId("coins"), "user_id", u.id, "type", type,
                "points", String.valueOf(points), "activity_type", activityType, "activity_message", message,
                "created_date", now(), "favorite_id", "", "favorite_type", "", "coupon_code_id", "",
                "referralcode", u.referralCode, "refer_by_user_id", u.referredBy);
        u.coins.add(t);
        return t;
    }

    public static int balance(User u) {
        int sum = 0;
        for (JsonObject t : u.coins) {
            int points = Integer.parseInt(t.get("points").getAsString());
            sum += t.get("type").getAsString().equals("earn") ? points : -points;
        }
        return sum;
    }

    public JsonObject notify(User u, String title, String message) {
        JsonObject n = Routes.obj("id", nextId("notification"), "title", title, "message", message,
                "timestamp", now(), "readstatus", "0");
        u.notifications.add(n);
        return n;
    }

    public static int unread(User u) {
        int n = 0;
        for (JsonObject o : u.notifications) {
            n += o.get("readstatus").getAsString().equals("0") ? 1 : 0;
        }
        return n;
    }

    public static boolean isFavourite(User u, String type, String id) {
        return u != null && has(u.favourites, "favourite_type", type, "favourite_type_id", id);
    }

    /** Whether the item, or its whole kind (id "0"), is unlocked for the user. */
    public static boolean isUnlocked(User u, String type, String id) {
        return u != null && (has(u.unlocks, "favorite_type", type, "favorite_id", id)
                || has(u.unlocks, "favorite_type", type, "favorite_id", "0"));
    }

    /** The ids of the user's lists that hold the item, comma-separated ("" for none). */
    public static String listIds(User u, String type, String id) {
        List<String> ids = new ArrayList<>();
        if (u != null) {
            for (JsonObject item : u.listItems) {
                if (matches(item, "favourite_type", type) && matches(item, "favourite_id", id)
                        && !ids.contains(item.get("listid").getAsString())) {
                    ids.add(item.get("listid").getAsString());
                }
            }
        }
        return String.join(",", ids);
    }

    private static boolean has(List<JsonObject> records, String typeKey, String type, String idKey, String id) {
        for (JsonObject r : records) {
            if (matches(r, typeKey, type) && matches(r, idKey, id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject r, String key, String value) {
        JsonElement v = r.get(key);
        return v != null && v.isJsonPrimitive() && v.getAsString().equalsIgnoreCase(value);
    }

    /** The records as a JSON array (the same objects, not copies). */
    public static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(a::add);
        return a;
    }
}
