package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's notification server: the count of a user's unseen notifications and the
 * notifications page by page, newest first, which are then seen (the app's RemoteNotificationDao).
 * The notification server knows users by the id the app sends.
 */
public final class NotificationRoutes implements Routes {

    private static final int PAGE_SIZE = Response.DEFAULT_LIMIT;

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
        router.get(Router.NOTIFY + "notifications", request -> {
            String userId = request.param("user_id");
            List<JsonObject> notifications = request.store().where("notifications", "user_id", userId).stream()
                    .sorted(Comparator.comparing((JsonObject notification) -> Store.text(notification.get("created"))).reversed())
                    .toList();
            int page = Math.max(1, request.intParam("page", 1));
            JsonArray items = new JsonArray();
            for (JsonObject notification : notifications.subList(Math.min(notifications.size(), (page - 1) * PAGE_SIZE),
                    Math.min(notifications.size(), page * PAGE_SIZE))) {
                items.add(notification.deepCopy());
                notification.addProperty("seen", true);
            }
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("unseen_count", notifications.stream().filter(n -> !Store.matches(n, "seen", true)).count());
            wrapper.add("notifications", items);
            return Response.json(200, wrapper);
        });
    }
}
