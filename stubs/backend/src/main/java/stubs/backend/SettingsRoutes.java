package stubs.backend;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's servers: the version check and a notification marked as opened (the
 * app's RemoteSettingsDao).
 *
 * The version check compares the version the app sends with the latest one recorded for its app
 * id; an older app is told to update, and forced to when the record says so.
 */
public final class SettingsRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.API + "settings/app-version", request -> {
            JsonObject latest = request.store().first("app_versions", "app_id", request.param("app_id"));
            if (latest == null) {
                return Response.fail("Not found", 404);
            }
            boolean updated = compareVersions(request.param("version", "0"), Store.text(latest.get("version"))) >= 0;
            JsonObject appVersion = new JsonObject();
            appVersion.addProperty("force", !updated && latest.get("force").getAsBoolean());
            appVersion.add("store", latest.get("store"));
            appVersion.addProperty("Updated", updated);
            appVersion.add("version", latest.get("version_code"));
            return Response.ok(appVersion);
        });
        router.post(Router.API + "settings/notification-status", request -> {
            request.requireUser();
            JsonObject notification = request.store().first("notifications", "uuid", request.param("uuid"));
            if (notification == null) {
                return Response.fail("Not found", 404);
            }
            notification.addProperty("seen", true);
            JsonObject status = new JsonObject();
            status.addProperty("enabled", true);
            return Response.ok(status);
        });
    }

    /** Compares dotted versions number by number ("6.0.10" is after "6.0.9"). */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = number(left, i) - number(right, i);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int index) {
        try {
            return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
