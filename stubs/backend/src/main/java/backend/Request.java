/*
 * Part of the backend stand-in (see Main): one request as the app sends it, with its fields
 * parsed (query string, application/x-www-form-urlencoded body, or the top-level fields of a JSON
 * body) and its user looked up from the raw token in the "Authorization" header.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {

    /** The prefix of the app's BASE_URL path; routes are named by what follows it. */
    static final String API_PREFIX = "api/v3/apiv2/";

    public final String method;
    /** The route name: the path without leading "/", API_PREFIX and trailing "/". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new HashMap<>();
    /** The parsed body when it was sent as JSON, else null. */
    public final JsonElement json;
    public final byte[] body;
    public final Store store;
    private final HttpExchange exchange;

    Request(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        method = exchange.getRequestMethod().toUpperCase();
        path = normalize(exchange.getRequestURI().getRawPath());
        body = exchange.getRequestBody().readAllBytes();
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement parsed = null;
        if (type.contains("json") && !text.isBlank()) {
            parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(text);
        }
        json = parsed;
    }

    static String normalize(String rawPath) {
        String p = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.startsWith(API_PREFIX)) {
            p = p.substring(API_PREFIX.length());
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    /** The field, or "" when the request has none. */
    public String param(String name) {
        return param(name, "");
    }

    public String param(String name, String otherwise) {
        String v = params.get(name);
        return v == null ? otherwise : v;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String token() {
        String t = header("Authorization");
        return t == null ? "" : t.trim();
    }

    /** The user whose token came with the request, or null. */
    public Store.User user() {
        return store.byToken(token());
    }

    /** The user whose token came with the request; answers 401 when there is none. */
    public Store.User login() {
        Store.User u = user();
        if (u == null) {
            throw Main.Reply.json(401, Routes.obj("status", "failure", "message", "Invalid token", "Message", "Invalid token"));
        }
        return u;
    }

    /** language_id as the app sends it: "2" Hindi, "1" English (the default). */
    public String lang() {
        return param("language_id", "1");
    }

    /** The absolute URL of a path this server serves (as reached by the caller); URLs pass as they are. */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        String host = header("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The same record with its image fields (any key containing "image") made absolute. */
    public JsonObject withUrls(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (e.getKey().toLowerCase().contains("image") && v.isJsonPrimitive()) {
                e.setValue(new com.google.gson.JsonPrimitive(url(v.getAsString())));
            } else if (v.isJsonObject()) {
                withUrls(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        withUrls(item.getAsJsonObject());
                    }
                }
            }
        }
        return o;
    }
}
