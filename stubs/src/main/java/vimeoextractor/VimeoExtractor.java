/*
 * Stand-in for the Vimeo extractor (not served here). fetchVideoWithURL reads the video id from
 * the link (the last all-digit part of its path: "https://vimeo.com/123456",
 * "https://player.vimeo.com/video/123456" or just "123456"), then asks, on a background thread,
 * the player-config address of that id:
 *     GET <base>/video/<id>/config
 * where <base> is https://player.vimeo.com unless the system property "vimeo.url" points
 * elsewhere (the backend replacement answers it). The answer is JSON of this shape:
 *     {"request": {"files": {"progressive": [{"quality": "720p", "url": "https://..."}, ...]}},
 *      "video": {"title": "..."}}
 * Each progressive entry becomes a stream (quality -> url). The listener is called on that
 * background thread: onSuccess with the video, or onFailure when the link has no id, the answer is
 * not 200 or not that shape. The password is not sent: the app's videos need none.
 */
package vimeoextractor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VimeoExtractor {

    private static final Pattern ID = Pattern.compile("(?:^|/)(\\d+)(?=$|[/?#])");
    private static VimeoExtractor instance;

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "VimeoExtractor");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized VimeoExtractor getInstance() {
        if (instance == null) {
            instance = new VimeoExtractor();
        }
        return instance;
    }

    public void fetchVideoWithURL(String videoUrl, String password, OnVimeoExtractionListener listener) {
        executor.execute(() -> {
            VimeoVideo video;
            try {
                video = fetch(videoUrl);
            } catch (IOException | JSONException | IllegalArgumentException e) {
                listener.onFailure(e);
                return;
            }
            listener.onSuccess(video);
        });
    }

    private static VimeoVideo fetch(String videoUrl) throws IOException, JSONException {
        String id = null;
        Matcher matcher = ID.matcher(videoUrl == null ? "" : videoUrl.split("[?#]")[0]);
        while (matcher.find()) {
            id = matcher.group(1);
        }
        if (id == null) {
            throw new IllegalArgumentException("No Vimeo video id in " + videoUrl);
        }
        String base = System.getProperty("vimeo.url", "https://player.vimeo.com").replaceAll("/+$", "");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/video/" + id + "/config").openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(15_000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Video " + id + ": HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONArray progressive = new JSONObject(body.toString(StandardCharsets.UTF_8.name()))
                    .getJSONObject("request").getJSONObject("files").getJSONArray("progressive");
            Map<String, String> streams = new HashMap<>();
            for (int i = 0; i < progressive.length(); i++) {
                JSONObject file = progressive.getJSONObject(i);
                streams.put(file.getString("quality"), file.getString("url"));
            }
            return new VimeoVideo(streams);
        } finally {
            connection.disconnect();
        }
    }
}
