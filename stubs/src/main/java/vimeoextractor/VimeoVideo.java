/*
 * Stand-in for the Vimeo extractor's VimeoVideo (the extractor is not served here): a video's
 * streams, each quality ("720p", "360p" ...) with its URL.
 */
package vimeoextractor;

import java.util.Collections;
import java.util.Map;

public class VimeoVideo {

    private final Map<String, String> streams;

    /**
     * This stub holds only the streams. The library's VimeoVideo also carries the title and other
     * details.
     */
    VimeoVideo(Map<String, String> streams) {
        this.streams = Collections.unmodifiableMap(streams);
    }

    public Map<String, String> getStreams() {
        return streams;
    }
}
