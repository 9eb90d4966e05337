// Stand-in for the app's remote services (the Overture commerce API, the remote-configuration file, the
// diagnostic endpoint and the Prismic CMS; the notification and meal-planner services come with the jobs that call
// them): one JDK HTTP server on 127.0.0.1, port chosen at start, state in memory seeded from seed.json. Not the real
// services: each answer is computed from the state and the request. The endpoints are tables in the *Endpoints classes.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The server: a table of routes (method + path pattern with {variables}) over one {@link State}. */
public final class StandInServer {
    /** The one setting through which the app finds the server. */
    public static final String URL_PROPERTY = "pelranex.server.url";
    /** Read when the server is made: "true" starts it with the maintenance flag on. */
    public static final String MAINTENANCE_PROPERTY = "standin.maintenance";

    private final List<Route> routes = new ArrayList<>();
    private final State state;
    private HttpServer http;
    private ExecutorService executor;

    public StandInServer() {
        state = State.load();
        state.maintenance = Boolean.getBoolean(MAINTENANCE_PROPERTY);
        StartupEndpoints.register(this);
        AccountEndpoints.register(this);
        ListEndpoints.register(this);
        CartEndpoints.register(this);
        FlyerEndpoints.register(this);
        RecipeEndpoints.register(this);
        ProductEndpoints.register(this);
        CategoryEndpoints.register(this);
        CmsEndpoints.register(this);
        SubscriptionEndpoints.register(this);
        StoreEndpoints.register(this);
        MealPlannerEndpoints.register(this);
        StampsEndpoints.register(this);
        NotificationEndpoints.register(this);
        OrderEndpoints.register(this);
    }

    /** Starts listening on a free port; returns the base URL and puts it in {@link #URL_PROPERTY}. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort();
        synchronized (state) {
            state.baseUrl = url;
        }
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** The maintenance flag that the remote configuration reports; may be switched while running. */
    public void setMaintenance(boolean on) {
        state.maintenance = on;
    }

    /** Adds a route; pattern segments written {name} match any one segment and are read with {@link Request#var}. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = read(exchange);
            response = dispatch(request);
        } catch (Exception e) {
            response = Response.error(500, 500, e.toString());
        }
        System.out.println("[stand-in server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " -> " + response.status);
        byte[] body = response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
        if (body.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
        }
        exchange.sendResponseHeaders(response.status, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response dispatch(Request request) throws Exception {
        String[] segments = request.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(request.method) || route.segments.length != segments.length) {
                continue;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String part = route.segments[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    vars.put(part.substring(1, part.length() - 1), decode(segments[i]));
                } else {
                    match = part.equals(segments[i]);
                }
            }
            if (match) {
                request.vars.putAll(vars);
                synchronized (state) {
                    return route.handler.handle(request, state);
                }
            }
        }
        return Response.error(404, 404, "No endpoint " + request.method + " " + request.path);
    }

    private static Request read(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                exchange.getRequestHeaders(), body);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    request.query.put(decode(pair), "");
                } else {
                    request.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return request;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** Computes one answer; runs holding the state's lock. */
    interface Handler {
        Response handle(Request request, State state) throws Exception;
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
}
