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
 *                 [{counter, timestamp}], the Surya Namaskar rounds that get_surya_thon_tracker/
 *                 hands the Suryathon tracker as {timestamp, count})
 *   remedy_categories
 *                 home remedy categories as getRemediesCategoryV2 gives them ({id, favorite_id,
 *                 item, image, status, sub: [{id, favorite_id, item}]}: sub-categories)
 *   remedies      remedy texts ({desc_id, remedies_id = the sub-category's favorite_id, option_name,
 *                 description (HTML), favorite_id, createdate, updatedate, colour "#rrggbb"});
 *                 star is computed
 * and data/assessments.json "device_calibration": [{model, HSV_min, HSV_max, Brightness_min,
 * Brightness_max, saturation_min, saturation_max}] for the camera test on that device model.
 * Also here: the food and herb types (getFoodTypesV2/, getHerbsTypesV2/), the foods of a type to
 * eat and to avoid for a dosha (getFoodByTypeV2/) and the herbs of a type that suit it
 * (getHerbsByTypeV2/), and the favourite foods, herbs and remedies as the favourites screen lists
 * them (favouriteCategories, called by PracticeRoutes' getfetchFavouriteIOSV2/; they are saved
 * and removed there, as "food", "herbs" and "homeremedies").
 * And the home remedies: their categories with sub-categories (getRemediesCategoryV2/), the
 * remedies of a sub-category (getRemediesDescV2/, cat_type = its favorite_id) and those a keyword
 * finds, grouped by category (allHomeRemediesNewV2/); the search over practices, foods and remedies
 * (globalSearchForAllV2/), or over the practices in the user's lists (listSearchForAllV2/), as
 * {response: [{type, count, details}]} with every type the search screen shows, count 0 when none.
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
        r.post("get_surya_thon_tracker", this::suryathonTracker);
        r.post("getFoodTypesV2", req -> types(req, "food_types"));
        r.post("getHerbsTypesV2", req -> types(req, "herb_types"));
        r.post("getFoodByTypeV2", this::foodsByType);
        r.post("getHerbsByTypeV2", this::herbsByType);
        r.post("getRemediesCategoryV2", this::remedyCategories);
        r.post("getRemediesDescV2", this::remediesOf);
        r.post("allHomeRemediesNewV2", this::searchRemedies);
        r.post("globalSearchForAllV2", req -> search(req, false));
        r.post("listSearchForAllV2", req -> search(req, true));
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

    /** The rounds the user reported in the challenge, as the Suryathon tracker charts them. */
    @SuppressWarnings("unchecked")
    private Object suryathonTracker(Request req) {
        Store.User u = req.login();
        JsonArray data = new JsonArray();
        for (JsonObject report : (List<JsonObject>) u.extra.getOrDefault("ccryn_track", new ArrayList<JsonObject>())) {
            data.add(obj("timestamp", str(report, "timestamp"), "count", report.get("counter").getAsInt()));
        }
        return obj("status", "success", "data", data);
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

    /** The food or herb types, a bare array of {id, favorite_id, food_types | herbs_types, image}. */
    private Object types(Request req, String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : Data.list("home", key)) {
            rows.add(req.withUrls(type));
        }
        return array(rows);
    }

    /** The type (of food_types or herb_types) whose `field` (id or favorite_id) has the value, or null. */
    private static JsonObject type(String key, String field, String value) {
        for (JsonObject type : Data.list("home", key)) {
            if (str(type, field).equals(value)) {
                return type;
            }
        }
        return null;
    }

    /** Every food of the type (`type` = the type's favorite_id), each with food_status for the dosha `item_type`. */
    private Object foodsByType(Request req) {
        JsonObject type = type("food_types", "favorite_id", req.param("type"));
        List<JsonObject> foods = new ArrayList<>();
        for (JsonObject food : Data.list("home", "foods")) {
            if (type != null && str(food, "food_type_id").equals(str(type, "id"))) {
                foods.add(food);
            }
        }
        return array(foodOrHerbRows(req, foods, dosha(req.param("item_type")), "food"));
    }

    /** The herbs of the type (`type` = the type's favorite_id) that suit the dosha `item_type`, as {data: [...]}. */
    private Object herbsByType(Request req) {
        JsonObject type = type("herb_types", "favorite_id", req.param("type"));
        String dosha = dosha(req.param("item_type"));
        List<JsonObject> herbs = new ArrayList<>();
        for (JsonObject herb : Data.list("home", "herbs")) {
            if (type != null && str(herb, "herbs_id").equals(str(type, "id")) && forDosha(herb.get("favor"), dosha)) {
                herbs.add(herb);
            }
        }
        return obj("data", array(foodOrHerbRows(req, herbs, dosha, "herbs")));
    }

    /**
     * Adds the user's favourite foods ("Food"), herbs ("Herbs") and remedies ("Home Remedies") to
     * the favourites categories, in the order they were saved, each item as the catalogue gives it
     * with the category its screens group it by (category, categoryimage: the food or herb type,
     * or the remedy's category) and, for foods, "season" as the list of seasons (FavouriteItems).
     */
    static void favouriteCategories(Request req, Store.User u, JsonArray categories) {
        String dosha = dosha(str(u.device, "aggravation"));
        List<JsonObject> foods = new ArrayList<>();
        List<JsonObject> herbs = new ArrayList<>();
        List<JsonObject> remedies = new ArrayList<>();
        for (JsonObject f : u.favourites) {
            String kind = str(f, "favourite_type");
            String id = str(f, "favourite_type_id");
            boolean food = kind.equals("food");
            if (food || kind.equals("herbs")) {
                for (JsonObject item : Data.list("home", food ? "foods" : "herbs")) {
                    JsonObject type = type(food ? "food_types" : "herb_types", "id", str(item, food ? "food_type_id" : "herbs_id"));
                    if (str(item, "favorite_id").equals(id) && type != null) {
                        item.addProperty("category", str(type, food ? "food_types" : "herbs_types"));
                        item.addProperty("categoryimage", str(type, "image"));
                        if (food) {
                            item.addProperty("url", str(item, "image"));
                            item.add("season", item.remove("seasons"));
                        }
                        (food ? foods : herbs).addAll(foodOrHerbRows(req, List.of(item), dosha, kind));
                    }
                }
            } else if (kind.equals("homeremedies") && remedy(id) != null) {
                JsonObject remedy = remedy(id);
                remedy.addProperty("star", "yes");
                remedies.add(req.withUrls(remedy));
            }
        }
        String[] names = {"Food", "Herbs", "Home Remedies"};
        List<List<JsonObject>> lists = List.of(foods, herbs, remedies);
        for (int i = 0; i < names.length; i++) {
            if (!lists.get(i).isEmpty()) {
                categories.add(obj("favourite_type", names[i], "count", lists.get(i).size(), "user_id", u.id,
                        "details", array(lists.get(i))));
            }
        }
    }

    /** The remedy with that favorite_id, with its category (name, categoryimage) and sub-category names; or null. */
    static JsonObject remedy(String favoriteId) {
        for (JsonObject remedy : Data.list("home", "remedies")) {
            if (!str(remedy, "favorite_id").equals(favoriteId)) {
                continue;
            }
            for (JsonObject category : Data.list("home", "remedy_categories")) {
                for (JsonElement sub : category.getAsJsonArray("sub")) {
                    if (str(sub.getAsJsonObject(), "favorite_id").equals(str(remedy, "remedies_id"))) {
                        remedy.addProperty("category", str(category, "item"));
                        remedy.addProperty("categoryimage", str(category, "image"));
                        remedy.addProperty("subcategory", str(sub.getAsJsonObject(), "item"));
                        return remedy;
                    }
                }
            }
        }
        return null;
    }

    /** The remedy categories, each with its sub-categories (sub), as the remedies tab lists them. */
    private Object remedyCategories(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject category : Data.list("home", "remedy_categories")) {
            category.addProperty("language_id", req.lang());
            rows.add(req.withUrls(category));
        }
        return array(rows);
    }

    /** The remedies of the sub-category whose favorite_id is cat_type, starred when the user keeps them. */
    private Object remediesOf(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject remedy : Data.list("home", "remedies")) {
            if (str(remedy, "remedies_id").equals(req.param("cat_type"))) {
                remedy.addProperty("star", Store.isFavourite(req.user(), "homeremedies", str(remedy, "favorite_id")) ? "yes" : "no");
                rows.add(remedy);
            }
        }
        return array(rows);
    }

    private Object searchRemedies(Request req) {
        return array(remediesFound(req, req.param("keyword")));
    }

    /** Whether the keyword (trimmed, any case) is part of one of the texts; an empty keyword finds nothing. */
    private static boolean finds(String keyword, String... texts) {
        String k = keyword.trim().toLowerCase();
        for (String text : texts) {
            if (!k.isEmpty() && text.replaceAll("<[^>]*>", "").toLowerCase().contains(k)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The remedies whose name, text, sub-category or category the keyword finds, grouped by
     * category: [{categoryname, categoryimage, remedies: [{desc_id, remedies_id, option_name,
     * description, favorite_id, star, subcategoryname, subcategoryid, parent_id, colour}]}].
     */
    private static List<JsonObject> remediesFound(Request req, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject category : Data.list("home", "remedy_categories")) {
            JsonArray remedies = new JsonArray();
            for (JsonElement s : category.getAsJsonArray("sub")) {
                JsonObject sub = s.getAsJsonObject();
                for (JsonObject remedy : Data.list("home", "remedies")) {
                    if (str(remedy, "remedies_id").equals(str(sub, "favorite_id")) && finds(keyword, str(remedy, "option_name"),
                            str(remedy, "description"), str(sub, "item"), str(category, "item"))) {
                        remedy.addProperty("star", Store.isFavourite(req.user(), "homeremedies", str(remedy, "favorite_id")) ? "yes" : "no");
                        remedy.addProperty("subcategoryname", str(sub, "item"));
                        remedy.addProperty("subcategoryid", str(sub, "favorite_id"));
                        remedy.addProperty("parent_id", str(category, "id"));
                        remedies.add(remedy);
                    }
                }
            }
            if (remedies.size() > 0) {
                found.add(req.withUrls(obj("categoryname", str(category, "item"), "categoryimage", str(category, "image"),
                        "categoryid", str(category, "id"), "remedies", remedies)));
            }
        }
        return found;
    }

    /**
     * What a keyword finds by name or benefit: the practices of each kind (in the user's lists
     * only, for the list search), the foods with their status for the dosha sent as `type`, and
     * the remedies by category. Practices carry their benefits as names (benefits) and as objects
     * (benefits_array).
     */
    private Object search(Request req, boolean inLists) {
        String keyword = req.param("keyword");
        Store.User u = req.login();
        JsonArray response = new JsonArray();
        String[] sections = {"Yoga", "Pranayama", "Meditation", "Kriya", "Mudra"};
        for (int i = 0; i < sections.length; i++) {
            String kind = PracticeRoutes.KINDS[i];
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : Data.list("practices", kind)) {
                List<String> texts = new ArrayList<>(List.of(str(item, "name"), str(item, "english_name")));
                item.getAsJsonArray("benefits").forEach(b -> texts.add(str(b.getAsJsonObject(), "benefitsname")));
                if (finds(keyword, texts.toArray(new String[0]))
                        && (!inLists || !Store.listIds(u, kind, str(item, "favorite_id")).isEmpty())) {
                    item.add("benefits_array", item.get("benefits"));
                    item.addProperty("benefits", String.join(", ", texts.subList(2, texts.size())));
                    items.add(item);
                }
            }
            response.add(section(sections[i], PracticeRoutes.rows(req, items, kind)));
        }
        List<JsonObject> foods = new ArrayList<>();
        for (JsonObject food : inLists ? new ArrayList<JsonObject>() : Data.list("home", "foods")) {
            if (finds(keyword, str(food, "food_name"), str(food, "benefits"))) {
                foods.add(food);
            }
        }
        response.add(section("Food", foodOrHerbRows(req, foods, dosha(req.param("type")), "food")));
        response.add(section("homeremedies", inLists ? new ArrayList<>() : remediesFound(req, keyword)));
        return obj("response", response);
    }

    private static JsonObject section(String type, List<JsonObject> details) {
        return obj("type", type, "count", details.size(), "details", array(details));
    }
}
