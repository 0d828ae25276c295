package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: course attachments (the app's RemoteAttachmentDao). Details
 * carry the signed-in user's like, "understood" and rating and count a view; likes and
 * "understood" toggle; comments are paged oldest first; a teacher's upload (multipart, a file or a
 * YouTube or Vimeo address) is stored with its file, whose bytes are then served for download.
 * A file attachment's {@code att_url} is its address on this server.
 */
public final class AttachmentsRoutes implements Routes {

    private static final int COMMENTS_PAGE = 10;

    @Override
    public void register(Router router) {
        String base = Router.API + "attachments";
        router.get(base + "/data", request -> {
            JsonObject teacher = teacher(request);
            JsonObject data = new JsonObject();
            data.add("allowed", values("pdf", "document", "image", "video"));
            data.addProperty("is_premium", false);
            JsonArray lectures = new JsonArray();
            JsonArray preparations = new JsonArray();
            request.store().where("lectures", "teacher_id", teacher.get("id")).forEach(lecture -> {
                lectures.add(item(lecture.get("id"), lecture.get("name")));
                if (lecture.has("preparations")) {
                    preparations.addAll(lecture.getAsJsonArray("preparations"));
                }
            });
            data.add("lectures", lectures);
            data.add("preparations", preparations);
            JsonArray students = new JsonArray();
            request.store().find("users", user -> Store.matches(user, "role_id", "student")
                            && Store.matches(user, "school_id", teacher.get("school_id")))
                    .forEach(user -> students.add(item(user.get("id"), name(user))));
            data.add("students", students);
            JsonArray libraries = new JsonArray();
            request.store().all("libraries").forEach(library -> libraries.add(item(library.get("id"), library.get("title"))));
            data.add("libraries", libraries);
            JsonObject sharing = new JsonObject();
            sharing.addProperty("current_school", true);
            sharing.addProperty("whole_community", false);
            data.add("sharing_status", sharing);
            data.add("upload_from", values(1, 2));
            return Response.ok(data);
        });
        router.post(base, request -> {
            JsonObject teacher = teacher(request);
            String title = request.param("title", "").trim();
            Request.Upload file = request.file("file");
            String youtube = link(request.param("youtube_url"));
            String vimeo = link(request.param("vimeo_url"));
            if (title.isEmpty() || (file == null && youtube == null && vimeo == null)) {
                return Response.fail("The title and a file or a video address are required", 422);
            }
            JsonObject record = new JsonObject();
            record.addProperty("course_id", request.param("course_id"));
            record.addProperty("title", title);
            record.addProperty("description", link(request.param("comments")));
            record.addProperty("type", request.param("type"));
            record.add("user_id", teacher.get("id"));
            record.addProperty("allow_download", request.param("allow_download", "1"));
            record.addProperty("preparation_id", link(request.param("preparation_id")));
            record.addProperty("publish_date", link(request.param("publish_date")));
            record.addProperty("created", LocalDateTime.now().format(SupportRoutes.DATE));
            if (youtube != null || vimeo != null) {
                record.addProperty("content_type", youtube != null ? "youtube" : "vimeo");
                record.addProperty("att_url", youtube != null ? youtube : vimeo);
            } else {
                record.addProperty("content_type", kind(file.contentType()));
                record.addProperty("file", file.fileName());
                JsonObject stored = new JsonObject();
                stored.addProperty("name", file.fileName());
                stored.addProperty("content_type", file.contentType());
                stored.addProperty("content", Base64.getEncoder().encodeToString(file.bytes()));
                request.store().add("attachment_files", stored);
            }
            request.store().add("attachments", record);
            return Response.ok(null, "The attachment is added");
        });
        router.get(base + "/files/{name}", request -> {
            request.requireUser();
            JsonObject file = request.store().first("attachment_files", "name", request.param("name"));
            if (file == null) {
                throw new HttpError(404, "Not found");
            }
            return Response.file(Store.text(file.get("content_type")),
                    Base64.getDecoder().decode(Store.text(file.get("content"))));
        });
        router.get(base + "/{id}", request -> {
            JsonObject user = request.requireUser();
            JsonObject record = attachment(request);
            JsonArray viewers = array(record, "viewers");
            if (!Store.matches(record, "viewers", user.get("id"))) {
                viewers.add(user.get("id"));
            }
            return Response.ok(details(request, record, user));
        });
        router.get(base + "/{id}/comments", request -> {
            request.requireUser();
            attachment(request);
            int page = Math.max(1, request.intParam("page", 1));
            List<JsonObject> all = request.store().where("attachment_comments", "attachment_id", request.param("id"));
            JsonArray comments = new JsonArray();
            all.stream().skip((long) (page - 1) * COMMENTS_PAGE).limit(COMMENTS_PAGE)
                    .forEach(comment -> comments.add(comment(request, comment)));
            JsonObject data = new JsonObject();
            data.add("comments", comments);
            return Response.ok(data);
        });
        router.post(base + "/{id}/comments", request -> {
            JsonObject user = request.requireUser();
            JsonObject record = attachment(request);
            String text = request.param("text", "").trim();
            if (text.isEmpty()) {
                return Response.fail("The comment is empty", 422);
            }
            JsonObject comment = new JsonObject();
            comment.add("attachment_id", record.get("id"));
            comment.add("user_id", user.get("id"));
            comment.addProperty("text", text);
            comment.addProperty("created", LocalDateTime.now().format(SupportRoutes.DATE));
            comment.addProperty("approved", "1");
            return Response.ok(comment(request, request.store().add("attachment_comments", comment)));
        });
        router.post(base + "/{id}/like", request -> toggle(request, "likes"));
        router.post(base + "/{id}/understand", request -> toggle(request, "understands"));
        router.post(base + "/{id}/rate", request -> {
            JsonObject user = request.requireUser();
            JsonObject record = attachment(request);
            double rate;
            try {
                rate = Double.parseDouble(request.param("rate", ""));
            } catch (NumberFormatException e) {
                rate = 0;
            }
            if (rate < 1 || rate > 5) {
                return Response.fail("A rating is from 1 to 5", 422);
            }
            JsonObject rates = record.has("rates") ? record.getAsJsonObject("rates") : new JsonObject();
            rates.addProperty(Store.text(user.get("id")), rate);
            record.add("rates", rates);
            return Response.ok(null, "The rating is saved");
        });
    }

    private static JsonObject teacher(Request request) {
        JsonObject user = request.requireUser();
        if (!Store.matches(user, "role_id", "teacher")) {
            throw new HttpError(403, "Only a teacher adds attachments");
        }
        return user;
    }

    private static JsonObject attachment(Request request) {
        JsonObject record = request.store().get("attachments", request.param("id"));
        if (record == null) {
            throw new HttpError(404, "Not found");
        }
        return record;
    }

    /** Adds the user to the attachment's list of that name, or takes them off it. */
    private static Response toggle(Request request, String list) {
        JsonObject user = request.requireUser();
        JsonArray users = array(attachment(request), list);
        if (!users.remove(user.get("id"))) {
            users.add(user.get("id"));
        }
        return Response.ok(null);
    }

    private static JsonArray array(JsonObject record, String field) {
        if (!record.has(field) || !record.get(field).isJsonArray()) {
            record.add(field, new JsonArray());
        }
        return record.getAsJsonArray(field);
    }

    /** The attachment as the app reads it, with the user's own reactions and its counts. */
    static JsonObject details(Request request, JsonObject record, JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String field : List.of("id", "title", "description", "type", "content_type", "course_id", "user_id",
                "created", "publish_date", "allow_download", "att_url", "cover_img_url", "img_url")) {
            if (record.has(field)) {
                answer.add(field, record.get(field));
            }
        }
        if (record.has("file")) {
            answer.addProperty("original_filename", Store.text(record.get("file")));
            answer.addProperty("att_url", "http://" + request.header("Host") + Router.API + "attachments/files/"
                    + Store.text(record.get("file")));
        }
        JsonObject teacher = request.store().get("users", Store.text(record.get("user_id")));
        if (teacher != null) {
            answer.addProperty("teacher_full_name", name(teacher));
            answer.add("image_url", teacher.get("image_url"));
        }
        answer.addProperty("like_count", array(record, "likes").size());
        answer.addProperty("understand_count", array(record, "understands").size());
        answer.addProperty("total_views", array(record, "viewers").size());
        answer.addProperty("i_likes", Store.matches(record, "likes", user.get("id")));
        answer.addProperty("i_understand", Store.matches(record, "understands", user.get("id")));
        JsonObject rates = record.has("rates") ? record.getAsJsonObject("rates") : new JsonObject();
        answer.addProperty("i_rated", rates.has(Store.text(user.get("id"))));
        answer.addProperty("rate", rates.size() == 0 ? null : String.format(Locale.ROOT, "%.1f",
                rates.entrySet().stream().mapToDouble(entry -> entry.getValue().getAsDouble()).average().orElse(0)));
        return answer;
    }

    private static JsonObject comment(Request request, JsonObject record) {
        JsonObject answer = new JsonObject();
        for (String field : List.of("id", "text", "created", "approved", "user_id")) {
            answer.add(field, record.get(field));
        }
        JsonObject author = request.store().get("users", Store.text(record.get("user_id")));
        if (author != null) {
            answer.addProperty("full_name", name(author));
            answer.add("image_url", author.get("image_url"));
        }
        return answer;
    }

    private static JsonArray values(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(value instanceof Number number ? new com.google.gson.JsonPrimitive(number)
                    : new com.google.gson.JsonPrimitive(value.toString()));
        }
        return array;
    }

    private static JsonObject item(JsonElement id, Object title) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.text(id));
        item.addProperty("title", title instanceof JsonElement element ? Store.text(element) : (String) title);
        return item;
    }

    private static String name(JsonObject user) {
        return Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name"));
    }

    /** A form value, or null when it is blank or the text "null" that the app sends for none. */
    private static String link(String value) {
        return value == null || value.isBlank() || "null".equals(value) ? null : value.trim();
    }

    private static String kind(String contentType) {
        String type = contentType == null ? "" : contentType;
        return type.startsWith("video/") ? "video" : type.startsWith("image/") ? "image"
                : type.equals("application/pdf") ? "pdf" : "document";
    }
}
