package stubs.backend;

/**
 * Stand-in for the app's servers (main API, chat, notification, online-now) and what3words.
 *
 * One feature's endpoints. An implementation registers its routes on the {@link Router} and is
 * listed, one line, in {@code META-INF/services/stubs.backend.Routes}.
 */
public interface Routes {

    void register(Router router);
}
