package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's servers: switching school, role and semester, the user's card, the
 * notifications setting and the home location (the app's RemoteSwitchSchoolsDao,
 * RemoteSwitchRolesDao, RemoteSwitchSemesterDao, RemoteMyCardDao, the notifications part of
 * RemoteSettingsDao and RemoteHomeLocationDao).
 *
 * An admin may switch to any school naming the admin in {@code admins}, or under one that does
 * (sub-schools are the schools whose {@code parent_id} is the school's id). A user's roles are
 * those of the user's {@code user_roles} record, or else the user's own role; switching opens a
 * session in the new role. The semester is the one whose token the app sends, or else the
 * school's current one.
 */
public final class SchoolsRoutes implements Routes {

    /** The server's code for "nothing saved yet", which the app tells apart. */
    static final int NO_DATA_FOUND = 1002;

    private static final Pattern THREE_WORDS = Pattern.compile("[a-z]+\\.[a-z]+\\.[a-z]+");

    @Override
    public void register(Router router) {
        router.get(Router.API + "switch-schools", request -> {
            String userId = Store.text(request.requireUser().get("id"));
            JsonArray schools = new JsonArray();
            request.store().where("schools", "admins", userId).forEach(school -> schools.add(tree(request.store(), school, true)));
            return Response.ok(schools);
        });
        router.post(Router.API + "switch-schools/change", request -> {
            JsonObject user = request.requireUser();
            JsonObject school = request.store().get("schools", request.param("school_id"));
            if (school == null || !mayAdminister(request.store(), school, Store.text(user.get("id")))) {
                return Response.fail("You cannot switch to this school.", 403);
            }
            user.add("school_id", school.get("id"));
            JsonObject auth = new JsonObject();
            auth.add("token", school.get("token"));
            return Response.ok(auth);
        });
        router.get(Router.API + "user/roles", request -> {
            JsonArray roles = new JsonArray();
            for (String roleId : roleIds(request.store(), request.requireUser())) {
                JsonObject role = new JsonObject();
                role.addProperty("id", roleId);
                role.addProperty("title", roleTitle(request.store(), roleId));
                roles.add(role);
            }
            return Response.ok(roles);
        });
        router.post(Router.API + "user/switch-role", request -> {
            JsonObject user = request.requireUser();
            String roleId = request.param("role_id");
            if (!roleIds(request.store(), user).contains(roleId)) {
                return Response.fail("This role is not yours.", 403);
            }
            String token = request.store().startSession(user);
            request.store().first("sessions", "token", token).addProperty("role_id", roleId);
            JsonObject auth = new JsonObject();
            auth.addProperty("token", token);
            return Response.ok(auth);
        });
        router.get(Router.API + "semesters", request -> {
            JsonArray semesters = new JsonArray();
            request.store().where("semesters", "school_id", request.requireUser().get("school_id")).forEach(semesters::add);
            return Response.ok(semesters);
        });
        router.get(Router.API + "user/card", request -> {
            JsonObject user = request.requireUser();
            Store store = request.store();
            JsonObject school = store.get("schools", user.get("school_id"));
            JsonObject semester = store.find("semesters", s -> Store.matches(s, "school_id", user.get("school_id"))
                    && (Store.matches(s, "token", request.header("Semester-Token")) || request.header("Semester-Token") == null
                    && Store.matches(s, "current", true))).stream().findFirst().orElse(null);
            JsonObject session = store.first("sessions", "token", request.token());
            String roleId = session.has("role_id") ? Store.text(session.get("role_id")) : Store.text(user.get("role_id"));
            boolean arabic = "ar".equals(request.header("Accept-Language"));
            JsonObject card = new JsonObject();
            card.addProperty("number", String.format("DRT-%s-%06d", Store.text(user.get("school_id")), user.get("id").getAsInt()));
            card.addProperty("name", arabic ? Store.text(user.get("name_ar"))
                    : Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name")));
            card.addProperty("role", roleTitle(store, roleId));
            card.add("school_name", school == null ? null : school.get(arabic ? "name_ar" : "name"));
            card.add("semester", semester == null ? null : semester.get("title"));
            return Response.ok(card);
        });
        router.get(Router.API + "settings/notifications", request ->
                Response.ok(notificationStatus(notificationSetting(request.store(), request.requireUser()))));
        router.post(Router.API + "settings/notifications", request -> {
            JsonObject setting = notificationSetting(request.store(), request.requireUser());
            setting.addProperty("enabled", Boolean.parseBoolean(request.param("enabled")));
            return Response.ok(notificationStatus(setting));
        });
        router.get(Router.API + "user/home-location", request -> {
            JsonObject home = request.store().first("home_locations", "user_id", request.requireUser().get("id"));
            if (home == null) {
                return Response.fail("No home location is saved.", NO_DATA_FOUND);
            }
            JsonObject threeWord = new JsonObject();
            threeWord.add("w3w", home.get("w3w"));
            JsonObject data = new JsonObject();
            data.add("three_word", threeWord);
            return Response.ok(data);
        });
        router.post(Router.API + "user/home-location", request -> {
            JsonObject user = request.requireUser();
            String words = request.param("w3w", "");
            if (!THREE_WORDS.matcher(words).matches()) {
                return Response.fail("A home location is three words.", 422);
            }
            JsonObject home = request.store().first("home_locations", "user_id", user.get("id"));
            if (home == null) {
                home = new JsonObject();
                home.add("user_id", user.get("id"));
                request.store().add("home_locations", home);
            }
            home.addProperty("w3w", words);
            return Response.ok(null, "Home location saved.");
        });
    }

    /**
     * A school with the schools under it, as {@code sub_schools}. The app switches only to a school
     * with none under it, so a top-level school, or one with schools under it, lists itself first
     * among them as such a school.
     */
    private static JsonObject tree(Store store, JsonObject school, boolean topLevel) {
        JsonArray under = new JsonArray();
        store.where("schools", "parent_id", school.get("id")).forEach(sub -> under.add(tree(store, sub, false)));
        JsonArray subSchools = new JsonArray();
        if (topLevel || under.size() > 0) {
            JsonObject itself = node(school);
            itself.add("sub_schools", new JsonArray());
            subSchools.add(itself);
        }
        subSchools.addAll(under);
        JsonObject node = node(school);
        node.add("sub_schools", subSchools);
        return node;
    }

    private static JsonObject node(JsonObject school) {
        JsonObject node = new JsonObject();
        node.add("id", school.get("id"));
        node.add("name", school.get("name"));
        node.add("name_ar", school.get("name_ar"));
        return node;
    }

    /** Whether the school, or one above it, names the user among its admins. */
    private static boolean mayAdminister(Store store, JsonObject school, String userId) {
        for (JsonObject s = school; s != null; s = s.has("parent_id") ? store.get("schools", s.get("parent_id")) : null) {
            if (Store.matches(s, "admins", userId)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> roleIds(Store store, JsonObject user) {
        JsonObject userRoles = store.first("user_roles", "user_id", user.get("id"));
        List<String> roles = new ArrayList<>();
        if (userRoles == null) {
            roles.add(Store.text(user.get("role_id")));
        } else {
            userRoles.getAsJsonArray("roles").forEach(role -> roles.add(Store.text(role)));
        }
        return roles;
    }

    private static String roleTitle(Store store, String roleId) {
        JsonObject role = store.get("roles", roleId);
        return role == null ? roleId : Store.text(role.get("title"));
    }

    /** The user's notifications setting, on until the user turns it off. */
    private static JsonObject notificationSetting(Store store, JsonObject user) {
        JsonObject setting = store.first("notification_settings", "user_id", user.get("id"));
        if (setting == null) {
            setting = new JsonObject();
            setting.add("user_id", user.get("id"));
            setting.addProperty("enabled", true);
            store.add("notification_settings", setting);
        }
        return setting;
    }

    private static JsonObject notificationStatus(JsonObject setting) {
        JsonObject status = new JsonObject();
        status.add("enabled", setting.get("enabled"));
        return status;
    }
}
