package stubs.backend;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's notification server: the count of a user's unseen notifications (the
 * app's RemoteNotificationDao). The notification server knows users by the id the app sends.
 */
public final class NotificationRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.NOTIFY + "notifications/count", request -> {
            String userId = request.param("user_id");
            long unseen = request.store().find("notifications", notification ->
                    Store.matches(notification, "user_id", userId) && !Store.matches(notification, "seen", true)).size();
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("unseen_count", unseen);
            return Response.json(200, wrapper);
        });
    }
}
