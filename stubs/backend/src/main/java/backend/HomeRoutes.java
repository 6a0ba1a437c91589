/*
 * Part of the backend stand-in (see Main): the home and content area. What Home asks for when it
 * opens: the user's results, counts and settings (userinfoResult/), and the day's recommended
 * foods (fruitsByTypeV3/) and herbs (HerbsByTypeV2/) for the user's dosha.
 * Content: data/home.json
 *   app_version   {versionCode, versionName, versionStatus}: the latest release (update dialog)
 *   home_count    how many foods/herbs Home shows
 *   foods         food objects as the app reads them (id, favorite_id, food_name, food_type_id,
 *                 image, vertical_image, status, benefits, food_properties, season, seasons[],
 *                 when_to_eat[]) plus "favor"/"avoid": the doshas ("kapha", "pitta", "vatta")
 *                 the food suits or not; item_type, food_status and star are computed
 *   herbs         herb objects (id, favorite_id, herbs_name, herbs_id = herb type id, image,
 *                 vertical_image, description, status) plus "favor"/"avoid" likewise
 *   food_types, herb_types
 *                 the types that food_type_id and herbs_id name ({id, favorite_id, food_types |
 *                 herbs_types, image}); id and favorite_id agree, as Home sends the one and the
 *                 food and herb screens the other
 *   ccryn_challenges  [{code, title}]: the challenges a user joins with a code on Home
 *                 (check_ccryn_code/; the user's challenge is kept in Store extra "ccryn", and the
 *                 progress reported through store_ccryn_track/ in extra "ccryn_track":
 *                 [{counter, timestamp}])
 * and data/assessments.json "device_calibration": [{model, HSV_min, HSV_max, Brightness_min,
 * Brightness_max, saturation_min, saturation_max}] for the camera test on that device model.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("userinfoResult", this::userInfoResult);
        r.post("fruitsByTypeV3", req -> recommended(req, "foods", "food"));
        r.post("HerbsByTypeV2", req -> recommended(req, "herbs", "herbs"));
        r.post("check_ccryn_code", this::joinCcryn);
        r.post("store_ccryn_track", this::trackCcryn);
    }

    /** Joins the challenge whose code is sent; data is the challenge joined, null for an unknown code. */
    private Object joinCcryn(Request req) {
        Store.User u = req.login();
        String code = req.param("ccryn_code").trim();
        for (JsonObject challenge : Data.list("home", "ccryn_challenges")) {
            if (!code.isEmpty() && str(challenge, "code").equalsIgnoreCase(code)) {
                JsonObject joined = obj("ccryn_code", str(challenge, "code"), "title", str(challenge, "title"),
                        "joined_on", Store.now());
                u.extra.putIfAbsent("ccryn", joined);
                return obj("status", "success", "message", "You joined " + str(challenge, "title"), "data", u.extra.get("ccryn"));
            }
        }
        return obj("status", "failure", "message", "Incorrect code", "data", JsonNull.INSTANCE);
    }

    /** Keeps the progress (counter) a user who joined the challenge reports. */
    @SuppressWarnings("unchecked")
    private Object trackCcryn(Request req) {
        Store.User u = req.login();
        if (!u.extra.containsKey("ccryn")) {
            return obj("status", "failure", "message", "Join the challenge first");
        }
        int counter;
        try {
            counter = Integer.parseInt(req.param("counter").trim());
        } catch (NumberFormatException e) {
            return obj("status", "failure", "message", "Progress must be a number");
        }
        if (counter < 1) {
            return obj("status", "failure", "message", "Progress must be at least 1");
        }
        List<JsonObject> track = (List<JsonObject>) u.extra.computeIfAbsent("ccryn_track", k -> new ArrayList<JsonObject>());
        track.add(obj("counter", counter, "timestamp", Store.now()));
        return obj("status", "success", "message", "Progress saved");
    }

    private Object userInfoResult(Request req) {
        Store.User u = req.login();
        for (String key : new String[]{"appVersion", "deviceVersion", "deviceInfo", "is_tracking", "device_type",
                "aggravation", "prakriti_dosha", "language_id"}) {
            if (req.params.containsKey(key)) {
                u.device.addProperty(key, req.param(key));
            }
        }
        JsonObject sparshna = Store.latest(u, "sparshna");
        String last = u.createdOn;
        for (JsonObject result : u.results) {
            last = str(result, "timestamp");
        }
        JsonArray calibration = new JsonArray();
        for (JsonObject device : Data.list("assessments", "device_calibration")) {
            if (str(device, "model").equalsIgnoreCase(req.param("deviceInfo"))) {
                calibration.add(device);
            }
        }
        JsonArray goals = new JsonArray();
        if (u.goal != null) {
            goals.add(u.goal);
        }
        JsonObject version = Data.get("home").getAsJsonObject("app_version");
        return obj("count", Store.unread(u), "user_id", u.id,
                "prashna_prakriti", str(Store.latest(u, "prakriti"), "value"),
                "vikriti", str(Store.latest(u, "vikriti"), "value"),
                "sparshna", str(sparshna, "value"),
                "graph_params", str(sparshna, "graph_params"), "ffs", str(sparshna, "ffs"), "ppf", str(sparshna, "ppf"),
                "timestamp", last, "deviceInfo", calibration,
                "User_Defined_List_points", Integer.parseInt(Data.string("practices", "user_defined_list_points", "0")),
                "User_Defined_List_redeemed", Store.isUnlocked(u, "user_defined_list", "0"),
                "referral_val", Data.string("account", "referral_points", "0"),
                "Userinfo", obj("referralcode", u.referralCode, "email", u.email, "mobile", u.mobile, "name", u.name,
                        "gender", u.gender, "social_email", u.fbEmail, "social_gmail", u.gmEmail).toString(),
                "UserGoal", goals.toString(),
                "isSubscribe", u.subscribed ? 1 : 0,
                "versionCode", str(version, "versionCode"), "versionName", str(version, "versionName"),
                "versionStatus", str(version, "versionStatus"));
    }

    /** The foods of a food type (`type`), or for Home (from=home) the herbs of any type, that suit `item_type`. */
    private Object recommended(Request req, String key, String favouriteType) {
        String dosha = req.param("item_type", req.param("user_kpv"));
        boolean home = req.param("from").equals("home");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject item : Data.list("home", key)) {
            String typeId = str(item, key.equals("foods") ? "food_type_id" : "herbs_id");
            if ((key.equals("herbs") && home || typeId.equals(req.param("type"))) && forDosha(item.get("favor"), dosha)) {
                candidates.add(item);
            }
        }
        List<JsonObject> chosen = home
                ? dailyPick(req, candidates, Integer.parseInt(Data.string("home", "home_count", "6")))
                : candidates;
        return array(foodOrHerbRows(req, chosen, dosha, favouriteType));
    }

    /** Items as the app reads them: with item_type, star, absolute image URLs and, for foods, food_status ("favor"/"avoid"). */
    static List<JsonObject> foodOrHerbRows(Request req, List<JsonObject> items, String dosha, String favouriteType) {
        Store.User u = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items) {
            JsonElement avoid = item.remove("avoid");
            boolean favour = forDosha(item.remove("favor"), dosha);
            item.addProperty("item_type", dosha);
            if (favouriteType.equals("food")) {
                item.addProperty("food_status", favour || !forDosha(avoid, dosha) ? "favor" : "avoid");
            }
            item.addProperty("star", Store.isFavourite(u, favouriteType, str(item, "favorite_id")) ? "yes" : "no");
            rows.add(req.withUrls(item));
        }
        return rows;
    }
}
