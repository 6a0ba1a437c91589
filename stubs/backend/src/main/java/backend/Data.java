/*
 * Part of the backend stand-in (see Main): the content files, one plain JSON object per area in
 * the folder named by System property backend.data (default stubs/backend/data): account.json,
 * home.json, practices.json, coins.json, ... Each call returns a fresh copy, so a route may change
 * what it got; a file is read again when it changes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Data {

    private static final Map<String, JsonObject> CACHE = new HashMap<>();
    private static final Map<String, Long> READ_AT = new HashMap<>();

    private Data() {
    }

    public static File dir() {
        return new File(System.getProperty("backend.data", "stubs/backend/data"));
    }

    /** The whole file data/<area>.json; an empty object when there is none. */
    public static synchronized JsonObject get(String area) {
        File f = new File(dir(), area + ".json");
        if (!f.isFile()) {
            return new JsonObject();
        }
        if (!CACHE.containsKey(area) || READ_AT.get(area) != f.lastModified()) {
            try {
                CACHE.put(area, JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
                READ_AT.put(area, f.lastModified());
            } catch (IOException e) {
                throw new IllegalStateException("backend: cannot read " + f, e);
            }
        }
        return CACHE.get(area).deepCopy();
    }

    /** The array under the key, as objects; empty when the file or key is missing. */
    public static List<JsonObject> list(String area, String key) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement e = get(area).get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /** A string value under the key, or the default. */
    public static String string(String area, String key, String otherwise) {
        JsonElement e = get(area).get(key);
        return e == null || e.isJsonNull() ? otherwise : e.getAsString();
    }
}
