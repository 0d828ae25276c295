package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: behaviours (the app's RemoteBehavioursDao). A teacher writes
 * behaviours for the students of their school and changes only their own; a student sees the
 * behaviours written for them. Lists are paged, newest first, filtered by type ("all" or blank
 * for every type) and searched in the title, description and student's name.
 */
public final class BehavioursRoutes implements Routes {

    private static final String[] TYPES = {"positive", "negative"};

    @Override
    public void register(Router router) {
        String behaviours = Router.API + "behaviours/";
        router.get(behaviours + "teacher", request -> {
            JsonObject teacher = teacher(request);
            return list(request, "teacher_id", teacher.get("id"));
        });
        router.get(behaviours + "student", request -> list(request, "student_id", request.requireUser().get("id")));
        router.get(behaviours + "students", request -> {
            JsonObject teacher = teacher(request);
            JsonArray students = new JsonArray();
            for (JsonObject record : students(request.store(), teacher)) {
                JsonObject student = new JsonObject();
                for (String key : new String[] {"id", "first_name", "name_ar", "image_url", "role_id"}) {
                    student.add(key, record.get(key));
                }
                students.add(student);
            }
            return Response.ok(students);
        });
        router.post(behaviours + "add", request -> {
            JsonObject teacher = teacher(request);
            JsonObject record = new JsonObject();
            String refusal = fill(request, teacher, record);
            if (refusal != null) {
                return Response.fail(refusal, 422);
            }
            record.add("teacher_id", teacher.get("id"));
            record.addProperty("date", LocalDate.now().toString());
            request.store().add("behaviours", record);
            return Response.ok(null, "The behaviour was added");
        });
        router.post(behaviours + "edit", request -> {
            JsonObject teacher = teacher(request);
            JsonObject behaviour = owned(request, teacher, request.param("behaviour_id"));
            JsonObject changes = new JsonObject();
            String refusal = fill(request, teacher, changes);
            if (refusal != null) {
                return Response.fail(refusal, 422);
            }
            request.store().update("behaviours", behaviour.get("id"), changes);
            return Response.ok(null, "The behaviour was saved");
        });
        router.post(behaviours + "delete", request -> {
            JsonObject teacher = teacher(request);
            JsonObject behaviour = owned(request, teacher, request.param("behaviour_id"));
            if (!Store.matches(behaviour, "student_id", request.param("student_id"))) {
                throw new HttpError(404, "Not found");
            }
            request.store().delete("behaviours", behaviour.get("id"));
            return Response.ok(null, "The behaviour was deleted");
        });
    }

    private static JsonObject teacher(Request request) {
        JsonObject user = request.requireUser();
        if (!Store.matches(user, "role_id", "teacher")) {
            throw new HttpError(403, "Only teachers manage behaviours");
        }
        return user;
    }

    private static List<JsonObject> students(Store store, JsonObject teacher) {
        return store.find("users", user -> Store.matches(user, "role_id", "student")
                && Store.matches(user, "school_id", teacher.get("school_id")));
    }

    /** A behaviour the teacher wrote. */
    private static JsonObject owned(Request request, JsonObject teacher, String id) {
        JsonObject behaviour = request.store().get("behaviours", id);
        if (behaviour == null || !Store.matches(behaviour, "teacher_id", teacher.get("id"))) {
            throw new HttpError(404, "Not found");
        }
        return behaviour;
    }

    /** Copies the form to a behaviour; the refusal message when a value is missing or wrong. */
    private static String fill(Request request, JsonObject teacher, JsonObject record) {
        String studentId = request.param("student_id", "");
        String title = request.param("title", "").trim();
        String type = request.param("type", "");
        if (students(request.store(), teacher).stream().noneMatch(student -> Store.matches(student, "id", studentId))) {
            return "Choose a student of your school";
        }
        if (title.isEmpty()) {
            return "The title is required";
        }
        if (!List.of(TYPES).contains(type)) {
            return "The type is positive or negative";
        }
        record.add("student_id", request.store().get("users", studentId).get("id"));
        record.addProperty("title", title);
        record.addProperty("description", request.param("description", "").trim());
        record.addProperty("type", type);
        return null;
    }

    private static Response list(Request request, String field, JsonElement userId) {
        String filter = request.param("filter", "");
        String search = request.param("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> records = new ArrayList<>(request.store().find("behaviours", record -> Store.matches(record, field, userId)
                && (filter.isEmpty() || filter.equals("all") || Store.matches(record, "type", filter))));
        records.sort(Comparator.comparing((JsonObject record) -> Store.text(record.get("date")))
                .thenComparing(record -> Long.parseLong(Store.text(record.get("id")))).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject behaviour = behaviour(request.store(), record);
            String text = (Store.text(behaviour.get("title")) + " " + Store.text(behaviour.get("description")) + " "
                    + Store.text(behaviour.get("student_name"))).toLowerCase(Locale.ROOT);
            if (text.contains(search)) {
                items.add(behaviour);
            }
        }
        return Response.page(request, items);
    }

    /** A behaviour as the app reads it, with the student's and the teacher's names. */
    private static JsonObject behaviour(Store store, JsonObject record) {
        JsonObject behaviour = new JsonObject();
        for (String key : new String[] {"id", "student_id", "title", "description", "type", "date"}) {
            behaviour.add(key, record.get(key));
        }
        behaviour.addProperty("student_name", name(store.get("users", record.get("student_id"))));
        behaviour.addProperty("teacher_name", name(store.get("users", record.get("teacher_id"))));
        return behaviour;
    }

    private static String name(JsonObject user) {
        return user == null ? null : Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name"));
    }
}
