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
 *   sparshna_advice     {Vata|Pitta|Kapha: {what_it_means, what_to_do}}: the advice for the dosha
 *                       the Sparshna result finds aggravated (get_sparshna_master_result/)
 *   sparshna_parameters [{parameter, favorite_id, title, short_description, what_does_means:
 *                       {Vata|Pitta|Kapha: text}}]: the result's cards (get_sparshna_result/)
 * Questions and advice are kept in English (language_id 1); another language gets them too.
 *
 * Sparshna, history and report: savesparshnatest/ keeps the test's values (a "sparshna" result
 * whose value is user_result, the JSON object of the readings with gati, plus graph_params, ffs,
 * ppf and percentage = user_percentage) and joins them to the vikriti the same test uploaded just
 * before. history/ answers every vikriti with its split as "deviation"; SpO2HistoryV2/ every
 * Sparshna test with its readings, the app's o2r answered as SPO2 (the name that screen reads).
 * fetchResultsPDF/ writes a PDF of the user's results (Pdf) and answers its address, served by
 * GET reports/<user>/<name>.pdf.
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
        r.post("get_sparshna_master_result", this::sparshnaAdvice);
        r.post("get_sparshna_result", this::sparshnaCards);
        r.post("savesparshnatest", this::saveSparshna);
        r.post("history", this::history);
        r.post("SpO2HistoryV2", this::spo2History);
        r.post("fetchResultsPDF", this::report);
        r.get("reports/{user}/{name}", this::reportFile);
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

    /** The advice for the aggravated dosha (aggravation_type Vata, Pitta or Kapha): [{what_it_means, what_to_do}]. */
    private Object sparshnaAdvice(Request req) {
        String type = aggravation(req);
        JsonObject advice = Data.get("assessments").getAsJsonObject("sparshna_advice");
        if (type == null) {
            return obj("status", "failure", "message", "aggravation_type must be Vata, Pitta or Kapha", "data", new JsonArray());
        }
        JsonObject row = advice.getAsJsonObject(type);
        row.addProperty("aggravation_type", type);
        JsonArray data = new JsonArray();
        data.add(row);
        return obj("status", "success", "data", data);
    }

    /** One card per Sparshna parameter, its meaning the one for the aggravated dosha. */
    private Object sparshnaCards(Request req) {
        String type = aggravation(req);
        if (type == null) {
            return obj("status", "failure", "message", "aggravation_type must be Vata, Pitta or Kapha", "data", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (JsonObject p : Data.list("assessments", "sparshna_parameters")) {
            p.addProperty("what_does_means", str(p.getAsJsonObject("what_does_means"), type));
            p.addProperty("aggravation_type", type);
            data.add(p);
        }
        return obj("status", "success", "data", data);
    }

    /** "Vata", "Pitta" or "Kapha" as the data file spells it, or null. */
    private static String aggravation(Request req) {
        for (String type : new String[]{"Vata", "Pitta", "Kapha"}) {
            if (type.equalsIgnoreCase(req.param("aggravation_type"))) {
                return type;
            }
        }
        return null;
    }

    /** Keeps a Sparshna test: user_result {bpm, o2r, sp, dp, ..., gati}, user_percentage, graph_params, user_ffs, user_ppf. */
    private Object saveSparshna(Request req) {
        Store.User u = req.login();
        JsonObject values;
        try {
            values = JsonParser.parseString(req.param("user_result")).getAsJsonObject();
            values.get("o2r").getAsDouble();
        } catch (RuntimeException e) {
            return obj("status", "failure", "message", "user_result must hold the test's readings");
        }
        JsonObject result = Store.addResult(u, "sparshna", values.toString());
        result.addProperty("percentage", req.param("user_percentage"));
        result.addProperty("graph_params", req.param("graph_params"));
        result.addProperty("ffs", req.param("user_ffs"));
        result.addProperty("ppf", req.param("user_ppf"));
        result.addProperty("date", req.param("user_date"));
        for (int i = u.results.size() - 1; i >= 0; i--) {
            JsonObject r = u.results.get(i);
            if (str(r, "type").equals("vikriti")) {
                if (str(r, "source").equals("sparshna") && str(r, "sparshna").isEmpty()) {
                    r.addProperty("sparshna", values.toString());
                }
                break;
            }
        }
        return obj("status", "Sucess", "message", "Sparshna test saved");
    }

    /** Every vikriti the user has, oldest first, its split [k,p,v] as numbers under "deviation". */
    private Object history(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (int i = 0; i < u.results.size(); i++) {
            JsonObject r = u.results.get(i);
            if (str(r, "type").equals("vikriti")) {
                rows.add(historyRow(u, i, str(r, "value"), str(r, "sparshna")));
            }
        }
        return rows;
    }

    /** Every Sparshna test, oldest first, its readings with SPO2 (the o2r it was sent with, whole). */
    private Object spo2History(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (int i = 0; i < u.results.size(); i++) {
            JsonObject r = u.results.get(i);
            if (str(r, "type").equals("sparshna")) {
                JsonObject values = JsonParser.parseString(str(r, "value")).getAsJsonObject();
                values.addProperty("SPO2", Math.round(values.get("o2r").getAsDouble()));
                rows.add(historyRow(u, i, str(r, "percentage"), values.toString()));
            }
        }
        return obj("status", "success", "data", rows);
    }

    private static JsonObject historyRow(Store.User u, int index, String vikriti, String sparshna) {
        List<Double> split = percentages(vikriti);
        JsonArray deviation = new JsonArray();
        if (split != null) {
            split.forEach(deviation::add);
        }
        return obj("ayurid", String.valueOf(index + 1), "userid", u.id, "vikriti", vikriti, "sparshna", sparshna,
                "deviation", split == null ? "" : deviation.toString(), "timestamp", str(u.results.get(index), "timestamp"));
    }

    /** Writes the user's report (type = the user's dosha) and answers where to download it. */
    private Object report(Request req) {
        Store.User u = req.login();
        if (u.results.isEmpty()) {
            return obj("status", "failure", "message", "Take an assessment first: there is nothing to report yet.");
        }
        String name = "reports/" + u.id + "/AyuRythm_Report_" + req.store.nextId("report") + ".pdf";
        req.store.files.put(name, Pdf.report(u, req.param("type")));
        return obj("status", "success", "pdf_url", req.url(name), "message", "Your report is ready");
    }

    private Object reportFile(Request req) {
        byte[] pdf = req.store.files.get(req.path);
        return pdf == null ? null : Main.Reply.bytes("application/pdf", pdf);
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
