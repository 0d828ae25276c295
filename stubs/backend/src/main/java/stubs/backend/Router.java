package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers (main API, chat, notification, online-now) and what3words.
 *
 * Routes by method and path. The first path segment is the original host (the app's base URL
 * {@code https://HOST/PATH/} becomes {@code ${dratelin.backend}/HOST/PATH/}), so a pattern starts
 * with one of the base paths below, e.g. {@code router.get(Router.API + "users/{id}", ...)}.
 * A segment {@code {name}} matches any one segment and is handed on as parameter {@code name}.
 */
public final class Router {

    public static final String API = "/api.school-app.example/v2/";
    public static final String CHAT = "/chat.school-app.example/api/";
    public static final String NOTIFY = "/notify.school-app.example/api/";
    public static final String ONLINE = "/online.school-app.example/";
    public static final String W3W = "/api.what3words.com/v3/";

    /** Answers one request. */
    @FunctionalInterface
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    record Route(String method, String[] segments, Handler handler) {}

    record Match(Handler handler, Map<String, String> pathParams) {}

    private final List<Route> routes = new ArrayList<>();

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void put(String path, Handler handler) {
        add("PUT", path, handler);
    }

    public void patch(String path, Handler handler) {
        add("PATCH", path, handler);
    }

    public void delete(String path, Handler handler) {
        add("DELETE", path, handler);
    }

    public void add(String method, String path, Handler handler) {
        String[] segments = segments(path);
        for (Route route : routes) {
            if (route.method.equals(method) && String.join("/", route.segments).equals(String.join("/", segments))) {
                throw new IllegalStateException("Route registered twice: " + method + " " + path);
            }
        }
        routes.add(new Route(method, segments, handler));
    }

    /** The route for a request, preferring literal segments over parameters; null when none. */
    Match match(String method, String path) {
        String[] actual = segments(path);
        Match best = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != actual.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            int literals = 0;
            boolean matches = true;
            for (int i = 0; i < actual.length && matches; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), actual[i]);
                } else if (segment.equals(actual[i])) {
                    literals++;
                } else {
                    matches = false;
                }
            }
            if (matches && literals > bestLiterals) {
                best = new Match(route.handler, params);
                bestLiterals = literals;
            }
        }
        return best;
    }

    private static String[] segments(String path) {
        return List.of(path.split("/")).stream().filter(s -> !s.isEmpty()).toArray(String[]::new);
    }
}
