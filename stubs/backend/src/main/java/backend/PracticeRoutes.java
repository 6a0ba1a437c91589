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
 *                              star, listids and redeemed are computed per user
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class PracticeRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("getMyPlansYogaIOSV4", req -> practices(req, "yoga"));
        r.post("getPranayamaiosV4", req -> practices(req, "pranayama"));
        r.post("getMeditationiosV4", req -> practices(req, "meditation"));
        r.post("getKriyaiosV4", req -> practices(req, "kriya"));
        r.post("getMudraiosV4", req -> practices(req, "mudra"));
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
}
