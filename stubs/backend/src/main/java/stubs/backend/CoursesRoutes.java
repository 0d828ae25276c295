package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the main API's courses and digital library: a user's courses, a course's content
 * by kind (attachments, assignments, discussion rooms, VCRs) with the preparation filter, the
 * paged digital library, and liking and rating an attachment (one like and one rate a user).
 */
public final class CoursesRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.API + "courses", request -> {
            JsonObject user = request.requireUser();
            String id = Store.text(user.get("id"));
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
            for (String category : new String[] {"materials", "all_videos", "others"}) {
                JsonArray items = new JsonArray();
                request.store().find("attachments", record -> Store.matches(record, "course_id", course.get("id"))
                        && Store.matches(record, "category", category)
                        && (preparation.isEmpty() || Store.matches(record, "preparation_id", preparation)))
                        .forEach(record -> items.add(attachment(request.store(), record, user)));
                attachments.add(category, items);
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
                    .stream().map(record -> (JsonElement) attachment(request.store(), record, user)).toList();
            return Response.page(request, items);
        });
        router.post(Router.API + "attachments/like", request -> {
            JsonObject user = request.requireUser();
            JsonObject record = stored(request);
            Object userId = user.get("id");
            JsonObject like = request.store().find("attachment_likes", l -> Store.matches(l, "attachment_id", record.get("id"))
                    && Store.matches(l, "user_id", userId)).stream().findFirst().orElse(null);
            if (like != null) {
                request.store().delete("attachment_likes", like.get("id"));
            } else {
                JsonObject added = new JsonObject();
                added.add("attachment_id", record.get("id"));
                added.add("user_id", user.get("id"));
                request.store().add("attachment_likes", added);
            }
            return Response.ok(attachment(request.store(), record, user));
        });
        router.post(Router.API + "attachments/rate", request -> {
            JsonObject user = request.requireUser();
            JsonObject record = stored(request);
            double rate;
            try {
                rate = Double.parseDouble(request.param("rate", ""));
            } catch (NumberFormatException e) {
                return Response.fail("Choose a rating", 422);
            }
            if (rate < 1 || rate > 5) {
                return Response.fail("Choose a rating", 422);
            }
            request.store().find("attachment_rates", r -> Store.matches(r, "attachment_id", record.get("id"))
                    && Store.matches(r, "user_id", user.get("id"))).forEach(r -> request.store().delete("attachment_rates", r.get("id")));
            JsonObject added = new JsonObject();
            added.add("attachment_id", record.get("id"));
            added.add("user_id", user.get("id"));
            added.addProperty("rate", rate);
            request.store().add("attachment_rates", added);
            return Response.ok(attachment(request.store(), record, user));
        });
    }

    private static JsonObject course(Request request) {
        JsonObject course = request.store().get("courses", request.param("course_id"));
        if (course == null) {
            throw new HttpError(404, "Not found");
        }
        return course;
    }

    private static JsonObject stored(Request request) {
        JsonObject record = request.store().get("attachments", request.param("id"));
        if (record == null) {
            throw new HttpError(404, "Not found");
        }
        return record;
    }

    /** A stored attachment as the app reads it, with its likes and rating as the user sees them. */
    static JsonObject attachment(Store store, JsonObject record, JsonObject user) {
        JsonObject answer = record.deepCopy();
        List<JsonObject> likes = store.where("attachment_likes", "attachment_id", record.get("id"));
        answer.addProperty("like_count", likes.size());
        answer.addProperty("i_likes", likes.stream().anyMatch(l -> Store.matches(l, "user_id", user.get("id"))));
        List<JsonObject> rates = store.where("attachment_rates", "attachment_id", record.get("id"));
        answer.add("rate", rates.isEmpty() ? null
                : new JsonPrimitive(rates.stream().mapToDouble(r -> r.get("rate").getAsDouble()).average().orElse(0)));
        JsonObject mine = rates.stream().filter(r -> Store.matches(r, "user_id", user.get("id"))).findFirst().orElse(null);
        answer.addProperty("i_rated", mine != null);
        answer.add("my_rate", mine == null ? null : mine.get("rate"));
        JsonObject owner = store.get("users", record.get("user_id"));
        if (owner != null) {
            answer.addProperty("teacher_full_name", Store.text(owner.get("first_name")) + " " + Store.text(owner.get("last_name")));
        }
        return answer;
    }
}
