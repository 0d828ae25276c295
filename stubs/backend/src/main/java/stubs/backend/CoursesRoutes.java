package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the main API's courses and digital library: a user's courses, a course's content
 * by kind (attachments, assignments, discussion rooms, VCRs) with the preparation filter, the
 * paged digital library; liking and rating an attachment are AttachmentsRoutes'.
 */
public final class CoursesRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.API + "courses", request -> {
            JsonObject user = request.requireUser();
            String id = "guardian".equals(Store.text(user.get("role_id"))) ? request.header("Child-Id") : Store.text(user.get("id"));
            List<JsonObject> courses = "student".equals(request.param("type"))
                    ? request.store().where("courses", "student_ids", id)
                    : request.store().where("courses", "teacher_user_id", id);
            JsonArray answer = new JsonArray();
            courses.forEach(answer::add);
            return Response.ok(answer);
        });
        router.get(Router.API + "courses/details", request -> {
            JsonObject user = request.requireUser();
            JsonObject course = course(request);
            String preparation = request.param("preparation_id", "");
            String student = "student".equals(Store.text(user.get("role_id"))) ? Store.text(user.get("id")) : null;
            JsonObject attachments = new JsonObject();
            for (String type : new String[] {"materials", "videos", "others"}) {
                JsonArray items = new JsonArray();
                request.store().find("attachments", record -> Store.matches(record, "course_id", course.get("id"))
                        && Store.matches(record, "type", type)
                        && (preparation.isEmpty() || Store.matches(record, "preparation_id", preparation)))
                        .forEach(record -> items.add(AttachmentsRoutes.details(request, record, user)));
                attachments.add("videos".equals(type) ? "all_videos" : type, items);
            }
            attachments.addProperty("video_count", attachments.getAsJsonArray("all_videos").size());
            attachments.addProperty("others_count", attachments.getAsJsonArray("others").size());
            JsonObject assignments = new JsonObject();
            assignments.add("exams", new JsonArray());
            assignments.add("homeworks", new JsonArray());
            for (JsonObject record : request.store().where("assignments", "course_id", course.get("id"))) {
                assignments.getAsJsonArray("Exam".equals(Store.text(record.get("type"))) ? "exams" : "homeworks")
                        .add(AssignmentsRoutes.row(request.store(), record, student));
            }
            JsonArray rooms = new JsonArray();
            request.store().where("discussion_rooms", "course_id", course.get("id")).forEach(rooms::add);
            JsonArray vcrs = new JsonArray();
            request.store().where("vcrs", "course_id", course.get("id"))
                    .forEach(record -> vcrs.add(VcrRoutes.answer(request.store(), record)));
            JsonObject details = new JsonObject();
            details.add("assignments", assignments);
            details.add("attachments", attachments);
            details.add("discussion_rooms", rooms);
            details.add("vcrs", vcrs);
            return Response.ok(details);
        });
        router.get(Router.API + "courses/preparations", request -> {
            request.requireUser();
            JsonArray answer = new JsonArray();
            request.store().where("course_preparations", "course_id", course(request).get("id")).forEach(answer::add);
            return Response.ok(answer);
        });
        router.get(Router.API + "digital-library", request -> {
            JsonObject user = request.requireUser();
            String type = request.param("type");
            List<JsonElement> items = request.store().find("attachments", record -> Store.matches(record, "library", true)
                    && (type == null || type.isEmpty() || Store.matches(record, "content_type", type.toLowerCase(Locale.ROOT))))
                    .stream().map(record -> (JsonElement) AttachmentsRoutes.details(request, record, user)).toList();
            return Response.page(request, items);
        });
    }

    private static JsonObject course(Request request) {
        JsonObject course = request.store().get("courses", request.param("course_id"));
        if (course == null) {
            throw new HttpError(404, "Not found");
        }
        return course;
    }
}
