// Server stand-in: a small working replacement for the app's REST backend (JDK HttpServer + Gson), state kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend. Serves the OAuth token endpoint, the CMS item API, the user API
 * and the Pacesetter health API on 127.0.0.1. Every instance loads the data file (system property
 * "stubserver.data", default "stubs/server/data.json") and then keeps all state in memory.
 *
 * <p>Run: java -cp gson-2.8.5.jar:classes stubserver.StubServer [port] (port 8750 by default).
 * In tests: new StubServer(0), start(), getPort(), stop().
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Who may call a route: anyone, anyone (user attached when the token is valid), or only a valid bearer token. */
    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler {
        /** Returns a Res, a JsonElement (sent as 200 JSON) or null (sent as 204 No Content). */
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Auth auth;
        final Handler handler;

        Route(String method, Pattern pattern, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final int requestedPort;
    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private HttpServer server;
    private ExecutorService executor;
    private volatile boolean logRequests;

    public StubServer(int port) {
        this.requestedPort = port;
        this.store = Store.load(System.getProperty("stubserver.data", "stubs/server/data.json"));
        new UserHandlers(this, store);
        new ItemHandlers(this, store);
        new MedicationHandlers(this, store);
        route("GET", "Images/{*}", Auth.NONE, this::image);
        route("GET", "Videos/{*}", Auth.NONE, req -> Res.bytes(200, "video/mp4", Util.mp4()));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8750;
        StubServer stub = new StubServer(port);
        stub.logRequests = true;
        stub.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + stub.getPort() + "/");
        Thread.currentThread().join();
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 50);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public int getPort() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    /** Makes every access token issued so far expire now; refresh tokens stay valid. */
    public void expireTokens() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    /**
     * A copy of what the server has recorded under one kind: "crashReports", "navigationLogs",
     * "loginInfo", "loginInformation", "deviceTokens", "passwordResets", "registrations", "emails",
     * "formResults", "agreementResponses", "quizResults", "surveyAnswers", "surveyImages",
     * "bloodPressureBreaches", "bloodPressureReadings" (new readings as posted), "refills". Unknown
     * kinds give an empty array.
     */
    public JsonArray getRecords(String kind) {
        synchronized (store) {
            return store.records(kind).deepCopy();
        }
    }

    // ------------------------------------------------------------------ routing

    /** {n} matches a number, {s} one path segment, {*} the rest of the path. Matching ignores case. */
    void route(String method, String template, Auth auth, Handler handler) {
        StringBuilder regex = new StringBuilder();
        for (String seg : template.split("/")) {
            if (regex.length() > 0) regex.append('/');
            if (seg.equals("{n}")) regex.append("(\\d+)");
            else if (seg.equals("{s}")) regex.append("([^/]+)");
            else if (seg.equals("{*}")) regex.append("(.+)");
            else regex.append(Pattern.quote(seg));
        }
        routes.add(new Route(method, Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE), auth, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Res res;
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        try {
            res = handle(ex, path);
        } catch (ApiException e) {
            res = e.toRes();
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, Util.obj("Message", "An error has occurred.", "ExceptionMessage", String.valueOf(e)));
        }
        if (logRequests) {
            System.out.println(ex.getRequestMethod() + " /" + path + " -> " + res.status);
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (res.body == null || res.body.length == 0 || res.status == 204) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.status, res.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    private Res handle(HttpExchange ex, String path) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(ex.getRequestMethod())) continue;

            Req req = new Req(ex, path, m, readAll(ex.getRequestBody()));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (route.auth != Auth.NONE) {
                synchronized (store) {
                    req.user = store.authenticate(auth);
                }
                if (route.auth == Auth.REQUIRED && req.user == null) {
                    Res denied = Res.json(401, Util.obj("Message", "Authorization has been denied for this request."));
                    denied.headers.put("WWW-Authenticate", "Bearer");
                    return denied;
                }
            }
            Object out;
            synchronized (store) {
                out = route.handler.handle(req);
            }
            if (out == null) return Res.empty(204);
            if (out instanceof Res) return (Res) out;
            return Res.json(200, (JsonElement) out);
        }
        if (pathKnown) return Res.json(405, Util.obj("Message", "The requested resource does not support http method '" + ex.getRequestMethod() + "'."));
        return Res.json(404, Util.obj("Message", "No HTTP resource was found that matches the request URI '/" + path + "'."));
    }

    private Object image(Req req) {
        String name = req.param(0);
        byte[] upload = store.uploads.get(name);
        if (upload != null) {
            return Res.bytes(200, store.uploadTypes.getOrDefault(name, "application/octet-stream"), upload);
        }
        boolean big = name.toLowerCase(Locale.US).contains("map") || name.toLowerCase(Locale.US).contains("bg");
        return Res.bytes(200, "image/png", Util.png(name, big ? 320 : 48, big ? 320 : 48));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ request / response

    static final class Req {
        final HttpExchange exchange;
        final String path;
        final String[] params;
        final byte[] body;
        final Map<String, String> query;
        Store.User user;

        Req(HttpExchange exchange, String path, Matcher m, byte[] body) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
            this.params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) {
                params[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            }
            String q = exchange.getRequestURI().getRawQuery();
            this.query = Util.parseForm(q);
        }

        String param(int i) {
            return params[i];
        }

        int id(int i) {
            try {
                return Integer.parseInt(params[i]);
            } catch (NumberFormatException e) {
                throw new ApiException(404, "Not found.");
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String t = text().trim();
            if (t.isEmpty()) return JsonNull.INSTANCE;
            try {
                return new JsonParser().parse(t);
            } catch (JsonSyntaxException e) {
                throw new ApiException(400, "The request body is not valid JSON.");
            }
        }

        JsonObject object() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new ApiException(400, "A JSON object is required in the request body.");
            return e.getAsJsonObject();
        }

        JsonArray array() {
            JsonElement e = json();
            if (e.isJsonNull()) return new JsonArray();
            if (e.isJsonObject()) {
                JsonArray a = new JsonArray();
                a.add(e);
                return a;
            }
            if (!e.isJsonArray()) throw new ApiException(400, "A JSON array is required in the request body.");
            return e.getAsJsonArray();
        }

        String remote() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, JsonElement e) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Res empty(int status) {
            return new Res(status, null, status == 204 ? null : new byte[0]);
        }

        static Res bytes(int status, String type, byte[] body) {
            return new Res(status, type, body);
        }
    }

    /** Ends a handler with an error status; the body has the ApiError fields the app reads (Message, ModelState). */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject modelState;
        final JsonObject rawBody;

        ApiException(int status, String message) {
            this(status, message, null);
        }

        ApiException(int status, String message, JsonObject modelState) {
            super(message);
            this.status = status;
            this.modelState = modelState;
            this.rawBody = null;
        }

        /** For OAuth errors, whose body is {"error": ..., "error_description": ...}. */
        ApiException(int status, JsonObject rawBody) {
            super(String.valueOf(rawBody));
            this.status = status;
            this.modelState = null;
            this.rawBody = rawBody;
        }

        Res toRes() {
            if (rawBody != null) return Res.json(status, rawBody);
            JsonObject o = Util.obj("Message", getMessage());
            if (modelState != null) o.add("ModelState", modelState);
            return Res.json(status, o);
        }
    }
}
