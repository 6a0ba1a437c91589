/*
 * Part of the backend stand-in (see Main): the assessments area. The questionnaires' questions, and
 * the results the app computes on the device and uploads, kept per user (Store results and answers)
 * and read back by Home through userinfoResult/ (HomeRoutes).
 *   Prakriti: getprakrutiquestionswithoptionsV2/ (questions with options), updateparkriti/ (result)
 *   Vikriti:  prashnavikritiV2/ (questions), usergraphspar/ (result of the Prashna questionnaire,
 *             vikriti_prashna=true, or of the Sparshna test, vikriti_sprashna=true with aggravation)
 * Content: data/assessments.json
 *   prakriti_options    [{qoption, points}]: the four answers every Prakriti question offers; the
 *                       points are the answer's weight. The app sums the points of questions 1-10
 *                       into kapha, 11-20 into pitta and 21 on into vata, so the questions are
 *                       written in that order.
 *   prakriti_questions  [{question_id (1..N), question}]
 *   vikriti_questions   {type: [{question_id (1..N), question, kapha, pitta, vatta, image, tips}]}:
 *                       each option's text under the dosha it counts for
 *   device_calibration  read by HomeRoutes (see there)
 * Questions are kept in English (language_id 1); another language gets them too.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class AssessmentRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("getprakrutiquestionswithoptionsV2", this::prakritiQuestions);
        r.post("updateparkriti", this::updatePrakriti);
        r.post("prashnavikritiV2", this::vikritiQuestions);
        r.post("usergraphspar", this::updateVikriti);
    }

    /** The Prakriti questions, each with the shared options as {id, points, qoption, questionid}. */
    private Object prakritiQuestions(Request req) {
        List<JsonObject> options = Data.list("assessments", "prakriti_options");
        JsonArray rows = new JsonArray();
        for (JsonObject q : Data.list("assessments", "prakriti_questions")) {
            String qid = str(q, "question_id");
            JsonArray opts = new JsonArray();
            for (int i = 0; i < options.size(); i++) {
                JsonObject o = options.get(i).deepCopy();
                o.addProperty("id", String.valueOf((Integer.parseInt(qid) - 1) * options.size() + i + 1));
                o.addProperty("questionid", qid);
                opts.add(o);
            }
            rows.add(obj("id", qid, "language_id", req.lang(), "question", str(q, "question"), "question_id", qid,
                    "options", opts));
        }
        return rows;
    }

    /** The Vikriti questions of a type ("prashna"). */
    private Object vikritiQuestions(Request req) {
        JsonArray rows = new JsonArray();
        JsonElement byType = Data.get("assessments").getAsJsonObject("vikriti_questions").get(req.param("type"));
        for (JsonElement e : byType == null ? new JsonArray() : byType.getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            q.addProperty("id", str(q, "question_id"));
            q.addProperty("language_id", req.lang());
            rows.add(req.withUrls(q));
        }
        return rows;
    }

    /** Keeps the Prakriti result {user_prakriti: ["k%","p%","v%"], prakriti_dosha, answers, score}. */
    private Object updatePrakriti(Request req) {
        Store.User u = req.login();
        if (percentages(req.param("user_prakriti")) == null) {
            return obj("status", "failure", "message", "user_prakriti must hold the three dosha percentages");
        }
        JsonObject result = Store.addResult(u, "prakriti", req.param("user_prakriti"));
        result.addProperty("prakriti_dosha", req.param("prakriti_dosha"));
        result.addProperty("score", req.param("score"));
        u.device.addProperty("prakriti_dosha", req.param("prakriti_dosha"));
        u.answers.add(obj("type", "prakriti", "answers", req.param("answers"), "timestamp", str(result, "timestamp")));
        return obj("status", "Sucess", "message", "Prakriti updated");
    }

    /**
     * Keeps a Vikriti result {user_vikriti: ["k","p","v"]} from the Prashna questionnaire
     * (vikriti_prashna=true, answers, score) or the Sparshna test (vikriti_sprashna=true, aggravation).
     */
    private Object updateVikriti(Request req) {
        Store.User u = req.login();
        boolean prashna = req.param("vikriti_prashna").equals("true");
        if (percentages(req.param("user_vikriti")) == null || !prashna && !req.param("vikriti_sprashna").equals("true")) {
            return obj("status", "failure", "message", "user_vikriti must hold the three dosha values of a Prashna or Sparshna test");
        }
        JsonObject result = Store.addResult(u, "vikriti", req.param("user_vikriti"));
        result.addProperty("source", prashna ? "prashna" : "sparshna");
        if (prashna) {
            result.addProperty("score", req.param("score"));
            u.answers.add(obj("type", "vikriti", "answers", req.param("answers"), "timestamp", str(result, "timestamp")));
        } else {
            result.addProperty("aggravation", req.param("aggravation"));
            u.device.addProperty("aggravation", req.param("aggravation"));
        }
        return obj("status", "Sucess", "message", "Vikriti updated");
    }

    /** The three numbers of a ["k","p","v"] array, or null when it is not one. */
    static List<Double> percentages(String json) {
        try {
            JsonArray a = JsonParser.parseString(json).getAsJsonArray();
            List<Double> values = new ArrayList<>();
            for (JsonElement e : a) {
                values.add(Double.parseDouble(e.getAsString().replace(',', '.')));
            }
            return values.size() == 3 ? values : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
