package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for the app's servers: the home screens (the app's RemoteHomeDao) and the online-now server
 * (RemoteOnlineNowDao).
 *
 * A student's home is the {@code student_homes} record of the student (for a guardian, of the
 * child named by {@code Child-Id}), a teacher's the {@code teacher_homes} record; an app older
 * than a version that forces the update is answered 426. The admin dashboard reads the admin's
 * school: its users ranked by {@code user_scores} (by role; for the school group, the school and
 * the schools whose {@code parent_id} is it), its {@code section_scores}, {@code absences},
 * {@code content_statistics} and {@code sms_usage}. Online now counts the signed-in users (those
 * with a session) of the schools asked for, or of the admin's school.
 */
public final class HomeRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.API + "home/student", request -> {
            JsonObject user = upToDateUser(request);
            String student = "guardian".equals(Store.text(user.get("role_id"))) ? request.header("Child-Id") : id(user);
            return home(request.store().first("student_homes", "user_id", student));
        });
        router.get(Router.API + "home/teacher", request ->
                home(request.store().first("teacher_homes", "user_id", id(upToDateUser(request)))));
        router.get(Router.API + "dashboard/top-scores-school", request -> {
            String school = schoolId(request.requireUser());
            return Response.ok(activeUsers(request, role(request), user -> Store.matches(user, "school_id", school), false));
        });
        router.get(Router.API + "dashboard/top-scores-school-group", request -> {
            Set<String> group = schoolGroup(request.store(), schoolId(request.requireUser()));
            return Response.ok(activeUsers(request, role(request), user -> group.contains(schoolId(user)), true));
        });
        router.get(Router.API + "dashboard/top-scores-all-schools", request -> {
            request.requireUser();
            return Response.ok(activeUsers(request, role(request), user -> true, true));
        });
        router.get(Router.API + "dashboard/ambassadors", request -> {
            String school = schoolId(request.requireUser());
            return Response.ok(activeUsers(request, null, user -> Store.matches(user, "school_id", school)
                    && request.store().where("user_scores", "user_id", id(user)).stream()
                    .anyMatch(score -> score.has("ambassador") && score.get("ambassador").getAsBoolean()), false));
        });
        router.get(Router.API + "dashboard/top-sections-scores", request -> {
            String school = request.param("school_id", schoolId(request.requireUser()));
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject section : request.store().where("section_scores", "school_id", school)) {
                JsonObject item = new JsonObject();
                item.add("section_name", section.get("name"));
                item.add("score", section.get("score"));
                sections.add(item);
            }
            sections.sort(Comparator.comparingInt((JsonObject item) -> item.get("score").getAsInt()).reversed());
            return Response.ok(sections);
        });
        router.get(Router.API + "dashboard/content-statistics", request -> {
            List<JsonObject> statistics = new ArrayList<>();
            for (JsonObject statistic : request.store().where("content_statistics", "school_id", schoolId(request.requireUser()))) {
                JsonObject item = statistic.deepCopy();
                item.remove("id");
                item.remove("school_id");
                statistics.add(item);
            }
            return Response.ok(statistics);
        });
        router.get(Router.API + "dashboard/total-absences", request ->
                Response.ok(request.store().where("absences", "school_id", schoolId(request.requireUser())).size()));
        router.get(Router.API + "dashboard/sms-usage", request -> {
            JsonObject usage = request.store().first("sms_usage", "school_id", schoolId(request.requireUser()));
            if (usage == null) {
                return Response.fail("Not found", 404);
            }
            JsonObject item = new JsonObject();
            item.add("used", usage.get("used"));
            item.add("limit", usage.get("limit"));
            return Response.ok(item);
        });
        router.get(Router.ONLINE + "online-now", request -> {
            Set<String> schools = new LinkedHashSet<>();
            for (Map.Entry<String, List<String>> param : request.params().entrySet()) {
                if (param.getKey().startsWith("school_id")) {
                    schools.addAll(param.getValue());
                }
            }
            if (schools.isEmpty()) {
                schools.add(schoolId(request.requireUser()));
            }
            Set<String> online = new LinkedHashSet<>();
            request.store().all("sessions").forEach(session -> online.add(Store.text(session.get("user_id"))));
            JsonObject counts = new JsonObject();
            int total = 0;
            for (String role : new String[] {"student", "teacher", "guardian", "admin"}) {
                int count = 0;
                for (String userId : online) {
                    JsonObject user = request.store().get("users", userId);
                    if (user != null && schools.contains(schoolId(user)) && Store.matches(user, "role_id", role)) {
                        count++;
                    }
                }
                counts.addProperty(role + "s", count);
                total += count;
            }
            counts.addProperty("total", total);
            return Response.ok(counts);
        });
    }

    /** The signed-in user, when the app is not older than a version whose update is forced (else 426). */
    private static JsonObject upToDateUser(Request request) {
        JsonObject user = request.requireUser();
        String version = request.header("App-Version");
        for (JsonObject latest : request.store().where("app_versions", "app_id", request.header("Bundle-Id"))) {
            if (version != null && latest.get("force").getAsBoolean()
                    && SettingsRoutes.compareVersions(version, Store.text(latest.get("version"))) < 0) {
                throw new HttpError(426, "Upgrade Required");
            }
        }
        return user;
    }

    private static Response home(JsonObject record) {
        if (record == null) {
            return Response.fail("Not found", 404);
        }
        JsonObject home = record.deepCopy();
        home.remove("id");
        home.remove("user_id");
        return Response.ok(home);
    }

    /** The users with a score (of the role, when one is given) that the filter keeps, by score (highest first). */
    private static List<JsonObject> activeUsers(Request request, String role, Predicate<JsonObject> filter, boolean withSchool) {
        Store store = request.store();
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : role == null ? store.all("users") : store.where("users", "role_id", role)) {
            JsonObject score = store.first("user_scores", "user_id", id(user));
            if (score == null || !filter.test(user)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("user_id", user.get("id"));
            item.addProperty("full_name", Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name")));
            item.add("image_url", user.get("image_url"));
            item.add("score", score.get("score"));
            if (withSchool) {
                JsonObject school = store.get("schools", schoolId(user));
                item.add("school_name", school == null ? null : school.get("name"));
            }
            users.add(item);
        }
        users.sort(Comparator.comparingInt((JsonObject item) -> item.get("score").getAsInt()).reversed());
        return users;
    }

    /** The role asked for; students when none is. */
    private static String role(Request request) {
        return request.param("role_id", "student");
    }

    /** The school and the schools under it. */
    private static Set<String> schoolGroup(Store store, String school) {
        Set<String> group = new LinkedHashSet<>();
        group.add(school);
        store.where("schools", "parent_id", school).forEach(sub -> group.add(id(sub)));
        return group;
    }

    private static String id(JsonObject record) {
        return Store.text(record.get("id"));
    }

    private static String schoolId(JsonObject user) {
        return Store.text(user.get("school_id"));
    }
}
