package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's servers: attendance (the app's RemoteAttendanceDao). A teacher lists the
 * records of the courses they teach, the students of a course, saves a student's status in a
 * course for a day (one record a student, course and day), edits a record's status, and records
 * that a student left with permission (multipart: a reason, the time of leaving, SMS or not, an
 * optional file kept in attendance_attachments). A student or guardian lists their own records.
 */
public final class AttendanceRoutes implements Routes {

    private static final Set<String> STATUSES = Set.of("present", "absent", "late", "excused", "left_with_permission");
    private static final String LEFT_WITH_PERMISSION = "left_with_permission";

    @Override
    public void register(Router router) {
        String base = Router.API + "attendance";
        router.get(base, request -> {
            JsonObject user = request.requireUser();
            String courseId = request.param("course_id");
            Set<String> courses = teacherCourses(request).stream().map(c -> Store.text(c.get("id"))).collect(Collectors.toSet());
            JsonArray answer = new JsonArray();
            List<JsonObject> records = request.store().find("attendance", r -> courses.contains(Store.text(r.get("course_id")))
                    || Store.matches(r, "student_user_id", user.get("id")) || Store.matches(user, "children", r.get("student_user_id")));
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i);
                if (courseId == null || courseId.isEmpty() || Store.matches(record, "course_id", courseId)) {
                    JsonObject row = record.deepCopy();
                    row.addProperty("student_name", fullName(request.store().get("users", Store.text(record.get("student_user_id")))));
                    answer.add(row);
                }
            }
            return Response.ok(answer);
        });
        router.get(base + "/courses", request -> Response.ok(toArray(teacherCourses(request))));
        router.get(base + "/students", request -> {
            JsonObject course = ownCourse(request, request.param("course_id"));
            List<JsonElement> students = new java.util.ArrayList<>();
            course.getAsJsonArray("student_ids").forEach(id -> {
                JsonObject student = request.store().get("users", Store.text(id)).deepCopy();
                student.remove("password");
                students.add(student);
            });
            return Response.page(request, students);
        });
        router.post(base, request -> {
            JsonObject course = ownCourse(request, request.param("course_id"));
            String student = request.param("student_user_id");
            String type = request.param("type");
            String date = request.param("date");
            if (student == null || !Store.matches(course, "student_ids", student)) {
                return Response.fail("The student is not in this course", 422);
            }
            if (!STATUSES.contains(type) || date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return Response.fail("The status or the date is not valid", 422);
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("type", type);
            JsonObject record = request.store().find("attendance", r -> Store.matches(r, "student_user_id", student)
                    && Store.matches(r, "course_id", course.get("id")) && Store.matches(r, "date", date)).stream().findFirst().orElse(null);
            if (record != null) {
                request.store().update("attendance", record.get("id"), changes);
            } else {
                changes.addProperty("student_user_id", student);
                changes.add("course_id", course.get("id"));
                changes.add("section_id", course.get("section_id"));
                changes.addProperty("date", date);
                request.store().add("attendance", changes);
            }
            return Response.ok(null, "The attendance is saved");
        });
        router.put(base + "/{id}", request -> {
            JsonObject record = request.store().get("attendance", request.param("id"));
            if (record == null) {
                throw new HttpError(404, "Not found");
            }
            ownCourse(request, Store.text(record.get("course_id")));
            String type = request.param("type");
            if (!STATUSES.contains(type)) {
                return Response.fail("The status is not valid", 422);
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("type", type);
            request.store().update("attendance", record.get("id"), changes);
            return Response.ok(null, "The attendance is saved");
        });
        router.post(base + "/leave-with-permission", request -> {
            String student = request.param("student_user_id");
            String section = request.param("section_id");
            String leaveDate = request.param("leave_date", "");
            JsonObject course = teacherCourses(request).stream().filter(c -> Store.matches(c, "section_id", section)
                    && Store.matches(c, "student_ids", student)).findFirst().orElse(null);
            if (course == null) {
                return Response.fail("The student is not in your sections", 403);
            }
            if (request.param("reason", "").isBlank()) {
                return Response.fail("The reason field is required.", 422);
            }
            if (!leaveDate.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:\\d{1,2}")) {
                return Response.fail("The time of leaving is required.", 422);
            }
            String day = leaveDate.substring(0, 10);
            JsonObject changes = new JsonObject();
            changes.addProperty("type", LEFT_WITH_PERMISSION);
            changes.addProperty("reason", request.param("reason"));
            changes.addProperty("leave_date", leaveDate);
            changes.addProperty("notify_by_sms", Boolean.parseBoolean(request.param("notify_by_sms")));
            JsonObject record = request.store().find("attendance", r -> Store.matches(r, "student_user_id", student)
                    && Store.matches(r, "section_id", section) && Store.matches(r, "date", day)).stream().findFirst().orElse(null);
            if (record != null) {
                record = request.store().update("attendance", record.get("id"), changes);
            } else {
                changes.addProperty("student_user_id", student);
                changes.add("course_id", course.get("id"));
                changes.addProperty("section_id", section);
                changes.addProperty("date", day);
                record = request.store().add("attendance", changes);
            }
            Request.Upload file = request.file("file");
            if (file != null) {
                JsonObject attachment = new JsonObject();
                attachment.add("attendance_id", record.get("id"));
                attachment.addProperty("file_name", file.fileName());
                attachment.addProperty("content_type", file.contentType());
                attachment.addProperty("size", file.size());
                attachment.addProperty("content", Base64.getEncoder().encodeToString(file.bytes()));
                request.store().add("attendance_attachments", attachment);
            }
            return Response.ok(null, "The student left with permission");
        });
    }

    /** The courses the signed-in user teaches (none for other roles). */
    private static List<JsonObject> teacherCourses(Request request) {
        JsonObject user = request.requireUser();
        return request.store().where("courses", "teacher_user_id", user.get("id"));
    }

    /** The signed-in teacher's course of that id; 404 for any other. */
    private static JsonObject ownCourse(Request request, String id) {
        return teacherCourses(request).stream().filter(c -> Store.matches(c, "id", id)).findFirst()
                .orElseThrow(() -> new HttpError(404, "Not found"));
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static String fullName(JsonObject user) {
        return user == null ? null : Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name"));
    }
}
