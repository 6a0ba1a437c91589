/*
 * Part of the backend stand-in (see Main): the practices and lists area. The five practice
 * catalogues (yoga, pranayama, meditation, kriya, mudra) for a dosha: Home's daily picks
 * (from=home, with today_keys) or all of them (from=foryou, list).
 * Content: data/practices.json
 *   home_count                 how many of each kind Home shows
 *   user_defined_list_points   AyuSeeds that unlock making own lists (userinfoResult/)
 *   yoga, pranayama, meditation, kriya, mudra
 *                              practice objects as the app reads them (id, favorite_id, type = the
 *                              doshas it suits, comma-separated, name, english_name, image,
 *                              video_duration, video_link, status, shortdescription,
 *                              benefit_description, precautions, preparation, steps, access_point
 *                              = AyuSeeds to unlock, "0" free, experiencelevel, benefits[]);
 *                              star, listids and redeemed are computed per user;
 *                              video_link a Vimeo link "https://vimeo.com/<id>" whose player
 *                              config (video/<id>/config) this server answers
 *
 * Also here: favourites (Store favourites {favourite_type lowercase as sent, favourite_type_id},
 * fetched under the category names the app shows: "yoga" comes back under "Yoga"), the user's
 * lists and what they hold (Store lists, listItems; a list's practices in the order of its
 * listItems, which reordering rewrites), unlocking content with AyuSeeds or a promo
 * code (Store unlocks; the AyuSeeds spent go into Store coins as type "redeem"), the daily tasks
 * done (Store extra "daily_tasks": [{task_type, favorite_id, date yyyy-MM-dd, timestamp}]) and the
 * Vimeo player config of a practice's video.
 *
 * Curated lists (getExpBenefitsPlayListV2/, getExpLevelPlayListV2/): practices.json curated_lists
 * [{id, favorite_id, favourite_type, name, image, type "experience" | "benefit", experiencelevel
 * (an experience list) or benefitsname (a benefit list), access_point, status}]; a list holds the
 * practices of the five catalogues at that level or with that benefit, for the request's dosha;
 * redeemed per user (Store unlocks, under its favourite_type as unlock() keeps it).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PracticeRoutes extends Routes {

    static final String[] KINDS = {"yoga", "pranayama", "meditation", "kriya", "mudra"};

    /** The favourite types the app sends, and the category names its favourites screen opens. */
    private static final Map<String, String> FAVOURITE_CATEGORIES = new LinkedHashMap<>();

    static {
        FAVOURITE_CATEGORIES.put("yoga", "Yoga");
        FAVOURITE_CATEGORIES.put("pranayama", "Pranayama");
        FAVOURITE_CATEGORIES.put("meditation", "Meditation");
        FAVOURITE_CATEGORIES.put("kriya", "Kriyas");
        FAVOURITE_CATEGORIES.put("mudra", "Mudras");
    }

    @Override
    void register(Router r) {
        r.post("getMyPlansYogaIOSV4", req -> practices(req, "yoga"));
        r.post("getPranayamaiosV4", req -> practices(req, "pranayama"));
        r.post("getMeditationiosV4", req -> practices(req, "meditation"));
        r.post("getKriyaiosV4", req -> practices(req, "kriya"));
        r.post("getMudraiosV4", req -> practices(req, "mudra"));
        r.get("video/{id}/config", this::videoConfig);
        r.post("getDailyTaskUpdateV3", this::dailyTaskDone);
        r.post("getsavefourite", this::saveFavourite);
        r.post("deletefavourite", this::deleteFavourite);
        r.post("getfetchFavouriteIOSV2", this::favourites);
        r.post("GetListV2", this::lists);
        r.post("AddListV2", this::addList);
        r.post("AddListDetailsV2", this::addToLists);
        r.post("IndividualDataUnlockV2", this::unlock);
        r.post("GetListDetailsV2", this::listDetails);
        r.post("UpdateListByIdV2", this::renameList);
        r.post("DeleteListV2", this::deleteList);
        r.post("DeleteListDetailsV2", this::removeFromList);
        r.post("DeleteMultipleListDetailsV2", this::removeFromList);
        r.post("AddListReOrderV2", this::reorderList);
        r.post("getExpBenefitsPlayListV2", this::curatedLists);
        r.post("getExpLevelPlayListV2", this::curatedListContents);
    }

    private Object practices(Request req, String kind) {
        String dosha = req.param("type", req.param("typetwo"));
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject item : Data.list("practices", kind)) {
            if (forDosha(item.get("type"), dosha)) {
                candidates.add(item);
            }
        }
        List<JsonObject> chosen = req.param("from").equals("home")
                ? dailyPick(req, candidates, Integer.parseInt(Data.string("practices", "home_count", "6")))
                : candidates;
        return array(rows(req, chosen, kind));
    }

    /** Practice objects with the user's star ("yes"/"no"), listids and redeemed (a JSON boolean). */
    static List<JsonObject> rows(Request req, List<JsonObject> items, String kind) {
        Store.User u = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items) {
            String id = str(item, "favorite_id");
            item.addProperty("star", Store.isFavourite(u, kind, id) ? "yes" : "no");
            item.addProperty("listids", Store.listIds(u, kind, id));
            item.addProperty("redeemed", Store.isUnlocked(u, kind, id));
            rows.add(req.withUrls(item));
        }
        return rows;
    }

    /** The practice of a kind with that favorite_id, or null. */
    static JsonObject practice(String kind, String favoriteId) {
        for (JsonObject item : Data.list("practices", kind)) {
            if (str(item, "favorite_id").equals(favoriteId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The Vimeo player config of a practice's video, in the shape the extractor reads: one
     * progressive MP4 stream per quality, served from here.
     */
    private Object videoConfig(Request req) {
        String id = req.pathParams.get("id");
        for (String kind : KINDS) {
            for (JsonObject item : Data.list("practices", kind)) {
                if (str(item, "video_link").endsWith("/" + id)) {
                    JsonArray progressive = new JsonArray();
                    for (String quality : new String[]{"360p", "720p"}) {
                        progressive.add(obj("quality", quality, "url", req.url("video/" + id + "/" + quality + ".mp4"),
                                "mime", "video/mp4"));
                    }
                    return obj("request", obj("files", obj("progressive", progressive)),
                            "video", obj("id", id, "title", str(item, "english_name")));
                }
            }
        }
        return null;
    }

    /** A practice (or test) done today: the daily task of its type counts as completed. */
    @SuppressWarnings("unchecked")
    private Object dailyTaskDone(Request req) {
        Store.User u = req.login();
        List<JsonObject> done = (List<JsonObject>) u.extra.computeIfAbsent("daily_tasks", k -> new ArrayList<JsonObject>());
        String type = req.param("type").trim().toLowerCase();
        String today = LocalDate.now().toString();
        if (type.isEmpty()) {
            return obj("status", "failure", "message", "Task type missing");
        }
        if (done.stream().noneMatch(t -> str(t, "task_type").equals(type) && str(t, "date").equals(today))) {
            done.add(obj("task_type", type, "favorite_id", req.param("favorite_id"), "date", today,
                    "timestamp", Store.now()));
        }
        return obj("status", "success", "message", "Daily task completed");
    }

    private Object saveFavourite(Request req) {
        Store.User u = req.login();
        String type = req.param("favourite_type").trim().toLowerCase();
        String id = req.param("favourite_type_id").trim();
        if (type.isEmpty() || id.isEmpty()) {
            return obj("status", "failure", "Message", "Nothing to add", "message", "Nothing to add");
        }
        if (!Store.isFavourite(u, type, id)) {
            u.favourites.add(obj("favourite_type", type, "favourite_type_id", id, "createdat", Store.now()));
        }
        return obj("status", "sucess", "Message", "Added to your favourites");
    }

    private Object deleteFavourite(Request req) {
        Store.User u = req.login();
        String type = req.param("favourite_type").trim();
        String id = req.param("favourite_type_id").trim();
        boolean removed = u.favourites.removeIf(f -> str(f, "favourite_type").equalsIgnoreCase(type)
                && str(f, "favourite_type_id").equals(id));
        return removed ? obj("status", "sucess", "Message", "Removed from your favourites")
                : obj("status", "failure", "Message", "Not in your favourites", "message", "Not in your favourites");
    }

    /**
     * The categories of the user's favourite practices, each with its practices as the catalogue
     * gives them, but "benefits" as the names in one string (as FavouriteItems reads it; the list
     * is in "benefits_array"); then the favourite foods, herbs and remedies (HomeRoutes).
     */
    private Object favourites(Request req) {
        Store.User u = req.login();
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, String> category : FAVOURITE_CATEGORIES.entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : u.favourites) {
                JsonObject item = str(f, "favourite_type").equals(category.getKey())
                        ? practice(category.getKey(), str(f, "favourite_type_id")) : null;
                if (item != null) {
                    List<String> names = new ArrayList<>();
                    item.getAsJsonArray("benefits").forEach(b -> names.add(str(b.getAsJsonObject(), "benefitsname")));
                    item.addProperty("benefits", String.join(", ", names));
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                categories.add(obj("favourite_type", category.getValue(), "count", items.size(), "user_id", u.id,
                        "details", array(rows(req, items, category.getKey()))));
            }
        }
        HomeRoutes.favouriteCategories(req, u, categories);
        return categories;
    }

    /** The user's lists, each with the image of its first practice. */
    private Object lists(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject list : u.lists) {
            JsonObject row = list.deepCopy();
            row.addProperty("image", "");
            for (JsonObject item : u.listItems) {
                JsonObject p = str(item, "listid").equals(str(list, "id"))
                        ? practice(str(item, "favourite_type"), str(item, "favourite_id")) : null;
                if (p != null) {
                    row.addProperty("image", req.url(str(p, "image")));
                    break;
                }
            }
            rows.add(row);
        }
        return obj("status", "success", "message", rows.size() == 0 ? "No lists yet" : "Your lists", "data", rows);
    }

    private Object addList(Request req) {
        Store.User u = req.login();
        String name = req.param("list_name").trim();
        if (name.isEmpty()) {
            return obj("status", "failure", "message", "Please enter a list name");
        }
        for (JsonObject list : u.lists) {
            if (str(list, "list_name").equalsIgnoreCase(name)) {
                return obj("status", "failure", "message", "A list with this name already exists");
            }
        }
        JsonObject list = obj("id", req.store.nextId("list"), "list_name", name, "image", "", "userid", u.id,
                "createdat", Store.now(), "modifiedat", Store.now());
        u.lists.add(list);
        JsonArray response = new JsonArray();
        response.add(list);
        return obj("status", "success", "message", "List created successfully", "response", response);
    }

    /** Adds one practice to each of the user's lists named in listid ("[4,9]"). */
    private Object addToLists(Request req) {
        Store.User u = req.login();
        String type = req.param("favourite_type").trim().toLowerCase();
        String id = req.param("favourite_id").trim();
        int added = 0;
        for (String listId : req.param("listid").replaceAll("[\\[\\]\\s]", "").split(",")) {
            boolean mine = u.lists.stream().anyMatch(l -> str(l, "id").equals(listId));
            if (!mine || practice(type, id) == null) {
                continue;
            }
            if (u.listItems.stream().noneMatch(i -> str(i, "listid").equals(listId)
                    && str(i, "favourite_type").equals(type) && str(i, "favourite_id").equals(id))) {
                u.listItems.add(obj("id", req.store.nextId("listitem"), "listid", listId, "favourite_id", id,
                        "favourite_type", type, "createdat", Store.now()));
            }
            added++;
        }
        return added == 0 ? obj("status", "failure", "message", "No such list")
                : obj("status", "success", "message", added == 1 ? "Added to your list" : "Added to your lists");
    }

    /**
     * Unlocks a practice ("0": the whole kind, as kriyas and mudras are sold), the own lists
     * ("User Defined List") or another piece of content: free with a valid promo code or for a
     * subscriber, else for its AyuSeeds (a practice's own access_point, the lists' price from the
     * data, otherwise access_points as sent) when the balance holds them.
     */
    private Object unlock(Request req) {
        Store.User u = req.login();
        String type = req.param("favorite_type").trim().toLowerCase().replace(' ', '_');
        String id = req.param("favorite_id").trim();
        String code = req.param("promocode").trim();
        String subscribed = u.subscribed ? "1" : "0";
        if (type.equals("buy_coupons")) {
            return CoinRoutes.redeemCoupon(req);
        }
        if (type.isEmpty() || id.isEmpty()) {
            return obj("status", "failure", "message", "Nothing to unlock");
        }
        if (Store.isUnlocked(u, type, id)) {
            return obj("status", "success", "isSubscribe", subscribed, "Message", "Already unlocked", "message", "Already unlocked");
        }
        JsonObject item = practice(type, id);
        item = item != null ? item : curatedList(type, id);
        String price = item != null ? str(item, "access_point")
                : type.equals("user_defined_list") ? Data.string("practices", "user_defined_list_points", "0")
                : req.param("access_points", "0");
        int points = Integer.parseInt(price.isEmpty() ? "0" : price);
        String what = item != null ? str(item, item.has("english_name") ? "english_name" : "name") : type.replace('_', ' ');
        if (!code.isEmpty()) {
            if (Data.list("coins", "promo_codes").stream().noneMatch(p -> str(p, "code").equalsIgnoreCase(code))) {
                return obj("status", "failure", "message", "Invalid promo code");
            }
        } else if (!u.subscribed && points > 0) {
            if (Store.balance(u) < points) {
                return obj("status", "failure", "message", "You need " + points + " AyuSeeds to unlock this; you have "
                        + Store.balance(u));
            }
            JsonObject spent = req.store.addCoins(u, "redeem", points, "Unlock", "Unlocked " + what);
            spent.addProperty("favorite_id", id);
            spent.addProperty("favorite_type", type);
        }
        u.unlocks.add(obj("favorite_type", type, "favorite_id", id, "promocode", code, "createdat", Store.now()));
        return obj("status", "success", "isSubscribe", subscribed, "Message", "Unlocked for your subscription",
                "message", "Unlocked " + what);
    }

    /** The user's list with that id, or null. */
    private static JsonObject list(Store.User u, String id) {
        return u.lists.stream().filter(l -> str(l, "id").equals(id)).findFirst().orElse(null);
    }

    /** The list's practices in their order, each with its practice (as the catalogue gives it) under "details". */
    private Object listDetails(Request req) {
        Store.User u = req.login();
        String listId = req.param("listid").trim();
        JsonArray rows = new JsonArray();
        if (list(u, listId) == null) {
            return obj("status", "failure", "message", "No such list", "data", rows);
        }
        for (JsonObject item : u.listItems) {
            JsonObject p = str(item, "listid").equals(listId)
                    ? practice(str(item, "favourite_type"), str(item, "favourite_id")) : null;
            if (p != null) {
                JsonObject row = item.deepCopy();
                row.add("details", rows(req, List.of(p), str(item, "favourite_type")).get(0));
                rows.add(row);
            }
        }
        return obj("status", "success", "message", rows.size() == 0 ? "This list is empty" : "List details", "data", rows);
    }

    private Object renameList(Request req) {
        Store.User u = req.login();
        String id = req.param("id").trim();
        String name = req.param("list_name").trim();
        JsonObject list = list(u, id);
        if (list == null || name.isEmpty()) {
            return obj("status", "failure", "message", list == null ? "No such list" : "Please enter a list name");
        }
        if (u.lists.stream().anyMatch(l -> l != list && str(l, "list_name").equalsIgnoreCase(name))) {
            return obj("status", "failure", "message", "A list with this name already exists");
        }
        list.addProperty("list_name", name);
        list.addProperty("modifiedat", Store.now());
        return obj("status", "success", "message", "List renamed successfully");
    }

    /** Deletes the list and what it holds. */
    private Object deleteList(Request req) {
        Store.User u = req.login();
        String id = req.param("id").trim();
        if (!u.lists.removeIf(l -> str(l, "id").equals(id))) {
            return obj("status", "failure", "message", "No such list");
        }
        u.listItems.removeIf(i -> str(i, "listid").equals(id));
        return obj("status", "success", "message", "List deleted successfully");
    }

    /** Removes entries of the user's lists by their ids: one ("7") or several ("[7,12]"). */
    private Object removeFromList(Request req) {
        Store.User u = req.login();
        List<String> ids = List.of(req.param("id").replaceAll("[\\[\\]\\s]", "").split(","));
        int before = u.listItems.size();
        u.listItems.removeIf(i -> ids.contains(str(i, "id")));
        int removed = before - u.listItems.size();
        return removed == 0 ? obj("status", "failure", "message", "Not in your list")
                : obj("status", "success", "message", removed == 1 ? "Removed from your list" : removed + " items removed from your list");
    }

    /**
     * Puts the list's entries in the order of favourite_id (their ids, "3,5,9"); entries it leaves
     * out follow in their old order. The other lists' entries keep their places.
     */
    private Object reorderList(Request req) {
        Store.User u = req.login();
        String listId = req.param("listid").trim();
        if (list(u, listId) == null) {
            return obj("status", "failure", "message", "No such list");
        }
        List<String> order = List.of(req.param("favourite_id").replaceAll("[\\[\\]\\s]", "").split(","));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : u.listItems) {
            if (str(item, "listid").equals(listId)) {
                items.add(item);
            }
        }
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt(i -> order.contains(str(i, "id")) ? order.indexOf(str(i, "id")) : order.size()));
        for (int i = 0, next = 0; i < u.listItems.size(); i++) {
            if (str(u.listItems.get(i), "listid").equals(listId)) {
                u.listItems.set(i, sorted.get(next++));
            }
        }
        return obj("status", "success", "message", "List order saved");
    }

    /** The group names the curated list's contents come under, by kind. */
    private static final String[] CURATED_GROUPS = {"Yoga", "Pranayama", "Meditation", "Kriyas", "Mudras"};

    /** The curated list of that favourite_type (as unlock() keeps it: "curated_list") and favorite_id, or null. */
    static JsonObject curatedList(String type, String favoriteId) {
        for (JsonObject list : Data.list("practices", "curated_lists")) {
            if (str(list, "favourite_type").toLowerCase().replace(' ', '_').equals(type)
                    && str(list, "favorite_id").equals(favoriteId)) {
                return list;
            }
        }
        return null;
    }

    /** The practices of a kind that the curated list holds for the dosha. */
    private static List<JsonObject> curatedPractices(JsonObject list, String kind, String dosha) {
        boolean experience = str(list, "type").equals("experience");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : Data.list("practices", kind)) {
            boolean holds = experience && str(item, "experiencelevel").equalsIgnoreCase(str(list, "experiencelevel"));
            for (JsonElement b : experience ? new JsonArray() : item.getAsJsonArray("benefits")) {
                holds |= str(b.getAsJsonObject(), "benefitsname").equalsIgnoreCase(str(list, "benefitsname"));
            }
            if (holds && forDosha(item.get("type"), dosha)) {
                items.add(item);
            }
        }
        return items;
    }

    /** The curated lists that hold practices for the dosha (type), each with its count and the user's redeemed. */
    private Object curatedLists(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject list : Data.list("practices", "curated_lists")) {
            int count = 0;
            for (String kind : KINDS) {
                count += curatedPractices(list, kind, req.param("type")).size();
            }
            if (count > 0) {
                list.addProperty("count", count);
                list.addProperty("redeemed", Store.isUnlocked(u, str(list, "favourite_type").toLowerCase()
                        .replace(' ', '_'), str(list, "favorite_id")));
                rows.add(req.withUrls(list));
            }
        }
        return rows;
    }

    /**
     * A curated list's practices for the dosha (type), grouped by kind (Yoga, Pranayama,
     * Meditation, Kriyas, Mudras; each with its count): the experience list expid or the benefit
     * list benid. A locked list the user hasn't unlocked answers no practices.
     */
    private Object curatedListContents(Request req) {
        Store.User u = req.login();
        boolean experience = !req.param("expid").isEmpty();
        String id = experience ? req.param("expid") : req.param("benid");
        JsonObject list = Data.list("practices", "curated_lists").stream()
                .filter(l -> str(l, "type").equals(experience ? "experience" : "benefit") && str(l, "favorite_id").equals(id))
                .findFirst().orElse(null);
        boolean open = list != null && (str(list, "access_point").equals("0") || u.subscribed
                || Store.isUnlocked(u, str(list, "favourite_type").toLowerCase().replace(' ', '_'), id));
        JsonArray groups = new JsonArray();
        for (int i = 0; i < KINDS.length; i++) {
            List<JsonObject> items = open ? curatedPractices(list, KINDS[i], req.param("type")) : new ArrayList<>();
            groups.add(obj("type", CURATED_GROUPS[i], "count", items.size(), "details", array(rows(req, items, KINDS[i]))));
        }
        return groups;
    }
}
