package stubs.backend;

/**
 * Stand-in for the app's servers (main API, chat, notification, online-now) and what3words.
 *
 * Thrown by a route to answer with an HTTP error status and a BaseWrapper body with
 * {@code success: false}.
 */
public class HttpError extends RuntimeException {

    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
