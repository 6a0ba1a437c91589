/*
 * Part of the backend stand-in (see Main): the gamification hub of the coins area. Daily tasks with
 * today's completion, contests with their questions, the scoring of a submission (its points
 * earned as AyuSeeds) and each player's rank in a contest's leaderboard.
 * Content: data/coins.json, under "gamification":
 *   daily_tasks  [{id, task_label, task_type (sparshna|yoga|pranayam|kriya|mudra|meditation|
 *                suryanamaskaar, as the practice and test screens report them), favorite_id}]
 *   contests     [{id, name, description, starts_in_days, ends_in_days (days from the day the
 *                server started; a contest runs from its start_date to its end_date, both read as
 *                the start of that day), points_per_answer, questions: [{id, question, option_a ..
 *                option_d, correct_option "option_a".."option_d", correct_description}]}]
 * A daily task is completed when Store extra "daily_tasks" (written by PracticeRoutes from
 * getDailyTaskUpdateV3) holds one of its type dated today. A player's first submission of a
 * contest (Store extra "contest_submissions": [{contest_id, points, correct_count, timestamp}])
 * earns its points ("earn", activity "Contest") and stands in the leaderboard: ranked by points,
 * then by who submitted first. Later submissions are scored but earn nothing.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class GamificationRoutes extends Routes {

    /** The day the contests' schedule counts from. */
    private static final LocalDate OPENED = LocalDate.now();

    @Override
    void register(Router r) {
        r.post("getDailyTaskListV3", this::dailyTasks);
        r.post("getContestsListV3", this::contests);
        r.post("getContestDetailsV3", this::contestDetails);
        r.post("getContestQuestionsV3", this::contestQuestions);
        r.post("getContestSubmissionV3", this::submitContest);
    }

    private static List<JsonObject> content(String key) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement e = Data.get("coins").getAsJsonObject("gamification").get(key);
        e.getAsJsonArray().forEach(item -> items.add(item.getAsJsonObject()));
        return items;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> records(Store.User u, String key) {
        return (List<JsonObject>) u.extra.computeIfAbsent(key, k -> new ArrayList<JsonObject>());
    }

    /** Today's tasks; completed 1 when the user reported one of its type today. */
    private Object dailyTasks(Request req) {
        Store.User u = req.login();
        String today = LocalDate.now().toString();
        JsonArray rows = new JsonArray();
        for (JsonObject task : content("daily_tasks")) {
            boolean done = records(u, "daily_tasks").stream().anyMatch(t -> str(t, "date").equals(today)
                    && str(t, "task_type").equalsIgnoreCase(str(task, "task_type")));
            task.addProperty("completed", done ? 1 : 0);
            rows.add(task);
        }
        return obj("status", "success", "message", "Daily tasks", "data", rows);
    }

    private static LocalDate start(JsonObject contest) {
        return OPENED.plusDays(contest.get("starts_in_days").getAsLong());
    }

    private static LocalDate end(JsonObject contest) {
        return OPENED.plusDays(contest.get("ends_in_days").getAsLong());
    }

    private static JsonObject contest(String id) {
        return content("contests").stream().filter(c -> str(c, "id").equals(id)).findFirst().orElse(null);
    }

    /** The contests not yet over, with the user's rank in each ("-" before playing it). */
    private Object contests(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject c : content("contests")) {
            if (LocalDate.now().isBefore(end(c))) {
                rows.add(obj("id", str(c, "id"), "name", str(c, "name"), "description", str(c, "description"),
                        "start_date", start(c).toString(), "end_date", end(c).toString(), "rank", rank(req.store, u, str(c, "id"))));
            }
        }
        return obj("status", "success", "message", rows.size() == 0 ? "No contests now" : "Contests", "contest_list", rows);
    }

    /** The user's place among the first submissions of the contest. */
    private static String rank(Store store, Store.User user, String contestId) {
        List<Map.Entry<Store.User, JsonObject>> board = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            records(u, "contest_submissions").stream().filter(s -> str(s, "contest_id").equals(contestId))
                    .findFirst().ifPresent(s -> board.add(Map.entry(u, s)));
        }
        board.sort(Comparator.comparingInt((Map.Entry<Store.User, JsonObject> e) -> -e.getValue().get("points").getAsInt())
                .thenComparing(e -> str(e.getValue(), "timestamp")));
        for (int i = 0; i < board.size(); i++) {
            if (board.get(i).getKey() == user) {
                return String.valueOf(i + 1);
            }
        }
        return "-";
    }

    private Object contestDetails(Request req) {
        req.login();
        JsonObject c = contest(req.param("id"));
        if (c == null) {
            return obj("status", "failure", "message", "No such contest");
        }
        return obj("status", "success", "message", "Contest details", "contest_description", obj("id", str(c, "id"),
                "name", str(c, "name"), "description", str(c, "description"),
                "start_date", start(c).toString(), "end_date", end(c).toString()));
    }

    private Object contestQuestions(Request req) {
        req.login();
        JsonObject c = contest(req.param("id"));
        if (c == null) {
            return obj("status", "failure", "message", "No such contest");
        }
        return obj("status", "success", "message", "Contest questions", "questions", c.get("questions"));
    }

    /**
     * Scores the answers, [{"<question id>": "option_x"}, ...], against the contest's questions;
     * only while the contest runs.
     */
    private Object submitContest(Request req) {
        Store.User u = req.login();
        JsonObject c = contest(req.param("id"));
        LocalDate today = LocalDate.now();
        if (c == null || today.isBefore(start(c)) || !today.isBefore(end(c))) {
            return obj("status", "failure", "message", c == null ? "No such contest" : "This contest is not running");
        }
        JsonObject answers = new JsonObject();
        try {
            for (JsonElement a : JsonParser.parseString(req.param("answers")).getAsJsonArray()) {
                a.getAsJsonObject().entrySet().forEach(e -> answers.add(e.getKey(), e.getValue()));
            }
        } catch (RuntimeException e) {
            return obj("status", "failure", "message", "The answers could not be read");
        }
        JsonArray questions = c.getAsJsonArray("questions");
        int correct = 0, wrong = 0;
        for (JsonElement q : questions) {
            String answer = str(answers, str(q.getAsJsonObject(), "id"));
            if (!answer.isEmpty()) {
                if (answer.equals(str(q.getAsJsonObject(), "correct_option"))) {
                    correct++;
                } else {
                    wrong++;
                }
            }
        }
        int points = correct * c.get("points_per_answer").getAsInt();
        List<JsonObject> played = records(u, "contest_submissions");
        if (played.stream().noneMatch(s -> str(s, "contest_id").equals(str(c, "id")))) {
            played.add(obj("contest_id", str(c, "id"), "points", points, "correct_count", correct, "timestamp", Store.now()));
            if (points > 0) {
                JsonObject earned = req.store.addCoins(u, "earn", points, "Contest",
                        "You earned " + points + " AyuSeeds in the contest " + str(c, "name"));
                earned.addProperty("favorite_id", str(c, "id"));
                earned.addProperty("favorite_type", "contest");
            }
        }
        return obj("status", "success", "message", "Contest submitted", "data", obj("completion",
                questions.size() == 0 ? 0 : (correct + wrong) * 100 / questions.size(), "correct_count", correct,
                "wrong_count", wrong, "points", points, "total_question", String.valueOf(questions.size()),
                "answers", req.param("answers")));
    }
}
