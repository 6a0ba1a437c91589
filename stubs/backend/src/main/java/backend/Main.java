/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server on the JDK's
 * com.sun.net.httpserver and Gson that answers the paths the app calls, in the shape and spelling
 * its callers read, computed from the request, what it holds in memory (Store) and the content
 * files in stubs/backend/data (Data).
 *
 * Starting it:
 *   - alone:      java -cp <classes>:gson.jar backend.Main <port>   (README, "Backend replacement");
 *   - in-process: String base = backend.Main.start();  // a free port; returns "http://127.0.0.1:<port>/"
 *     and the app is pointed at it with System property api.url = base + "api/v3/apiv2/".
 *   Content files are read from the folder named by System property backend.data (default
 *   stubs/backend/data, relative to the working directory: run from the repository root).
 *
 * Requests: the path after "/api/v3/apiv2/" (or after "/" for other paths), without its trailing
 * "/", names the route: ".../api/v3/apiv2/loginV2/" is "loginV2". Form, query and JSON fields
 * all land in Request.params; the "Authorization" header carries the raw token (Request.user()).
 * Every request that no route answers is logged with its method and path ("backend: no route").
 * A GET that no route answers serves an uploaded file (Store.files) or, for an image path, a
 * placeholder picture. Handlers run one at a time (one worker thread).
 *
 * Areas: one Routes class per area of the app (account, assessments, home and content, practices
 * and lists, coins and trainers, market). To add an area, write `class XRoutes extends Routes`
 * whose register(Router) calls r.post("pathName", this::method) / r.get(...), and add
 * `new XRoutes()` to AREAS below. Its content goes in data/<area>.json, read with Data.get("<area>").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class Main {

    /** What every route shares: the accounts and per-user records, kept while the process runs. */
    public static final Store STORE = new Store();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Router ROUTER = new Router();

    /** The area classes; one line each. */
    static final Routes[] AREAS = {
            new AccountRoutes(),
            new HomeRoutes(),
            new PracticeRoutes(),
            new CoinRoutes(),
            new MarketRoutes(),
            new AssessmentRoutes(),
            new GamificationRoutes(),
            new TrainerRoutes(),
    };

    static {
        for (Routes area : AREAS) {
            area.register(ROUTER);
        }
    }

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("backend: listening on " + start(port));
    }

    /** Starts a server on a free port and returns its base URL, "http://127.0.0.1:<port>/". */
    public static String start() throws IOException {
        return start(0);
    }

    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Main::handle);
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static volatile boolean answering;
    private static volatile long lastAnswered;

    /** Whether a request is being answered or was answered within the last given milliseconds. */
    public static boolean busyWithin(long millis) {
        return answering || System.currentTimeMillis() - lastAnswered < millis;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        answering = true;
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            answering = false;
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request req = new Request(exchange, STORE);
            Router.Handler handler = ROUTER.find(req);
            if (handler == null && req.method.equals("GET")) {
                handler = ServedFiles::serve;
            }
            if (handler == null) {
                System.err.println("backend: no route for " + req.method + " " + exchange.getRequestURI());
                reply = Reply.json(404, Routes.obj("status", "failure", "message", "Unknown path " + req.path));
            } else {
                Object result = handler.handle(req);
                if (result == null) {
                    System.err.println("backend: no route for " + req.method + " " + exchange.getRequestURI());
                    reply = Reply.json(404, Routes.obj("status", "failure", "message", "Not found"));
                } else {
                    reply = result instanceof Reply ? (Reply) result : Reply.json(200, result);
                }
            }
        } catch (Reply r) {
            reply = r;
        } catch (Exception e) {
            System.err.println("backend: error in " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            e.printStackTrace();
            reply = Reply.json(500, Routes.obj("status", "failure", "message", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** An answer other than a 200 JSON body; thrown or returned by a handler. */
    public static final class Reply extends RuntimeException {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            super(null, null, false, false);
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }
}
