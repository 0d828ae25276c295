package stubs.backend;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ServiceLoader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers (main API, chat, notification, online-now) and what3words,
 * which cannot be had here.
 *
 * An HTTP server on 127.0.0.1 over a fresh {@link Store} of the seed data. The routes are those
 * of every {@link Routes} listed in {@code META-INF/services/stubs.backend.Routes}. The app reaches
 * it through the system property {@code dratelin.backend} set to {@link #url()}.
 */
public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stubs-backend");
        thread.setDaemon(true);
        return thread;
    });
    private final Store store = Store.fromSeed();
    private final Router router = new Router();

    private BackendServer(int port) throws IOException {
        for (Routes routes : ServiceLoader.load(Routes.class, BackendServer.class.getClassLoader())) {
            routes.register(router);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** {@code http://127.0.0.1:PORT}, the value for {@code dratelin.backend}. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The data, to read what the app added, edited or deleted. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Response response;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            Router.Match match = router.match(method, path);
            if (match == null) {
                response = Response.error(404, "No route for " + method + " " + path);
            } else {
                Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders(), body, match.pathParams(), store);
                synchronized (store) {
                    response = match.handler().handle(request);
                }
            }
        } catch (JsonParseException e) {
            response = Response.error(400, e.getMessage());
        } catch (HttpError e) {
            response = Response.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, e.toString());
        }
        System.err.println("stubs-backend: " + method + " " + path + " -> " + response.status);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /** Runs until killed, on the port given as the first argument (default 8089). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
    }
}
