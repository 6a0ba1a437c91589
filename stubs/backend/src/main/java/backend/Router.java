/*
 * Part of the backend stand-in (see Main): maps a route name such as "loginV2" or
 * "market/{id}/subcategories" and an HTTP method to the handler of an area class.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

public final class Router {

    /** Returns what goes back: a JsonElement, Map, List or model object (sent as JSON), or a Main.Reply. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    /** Answers every method. */
    public void any(String path, Handler handler) {
        add("*", path, handler);
    }

    private void add(String method, String path, Handler handler) {
        String[] segments = Request.normalize(path).split("/");
        for (Route r : routes) {
            if (String.join("/", r.segments).equals(String.join("/", segments))
                    && (r.method.equals(method) || r.method.equals("*") || method.equals("*"))) {
                System.err.println("backend: route registered twice: " + method + " " + path);
            }
        }
        routes.add(new Route(method, segments, handler));
    }

    /** The handler for the request, with {name} segments put into req.pathParams; null if none. */
    Handler find(Request req) {
        String[] segments = req.path.split("/");
        for (Route r : routes) {
            if ((r.method.equals("*") || r.method.equals(req.method)) && r.segments.length == segments.length) {
                boolean match = true;
                for (int i = 0; i < segments.length && match; i++) {
                    match = r.segments[i].startsWith("{") || r.segments[i].equals(segments[i]);
                }
                if (match) {
                    for (int i = 0; i < segments.length; i++) {
                        if (r.segments[i].startsWith("{")) {
                            req.pathParams.put(r.segments[i].substring(1, r.segments[i].length() - 1), segments[i]);
                        }
                    }
                    return r.handler;
                }
            }
        }
        return null;
    }
}
