package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's servers: the signed-in user, the settings of the user's school and a
 * guardian's children (the app's RemoteUserDao).
 */
public final class UserRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.API + "user/info", request -> Response.ok(withoutPassword(request.requireUser())));
        router.get(Router.API + "user/school-settings", request -> {
            JsonObject school = request.store().get("schools", Store.text(request.requireUser().get("school_id")));
            if (school == null) {
                return Response.fail("Not found", 404);
            }
            return Response.ok(school.get("settings"));
        });
        router.get(Router.API + "user/children", request -> {
            JsonObject guardian = request.requireUser();
            JsonArray children = new JsonArray();
            if (guardian.has("children")) {
                guardian.getAsJsonArray("children").forEach(id ->
                        children.add(withoutPassword(request.store().get("users", Store.text(id)))));
            }
            return Response.ok(children);
        });
    }

    /** A copy of a user record without the password, as the servers answer it. */
    static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
