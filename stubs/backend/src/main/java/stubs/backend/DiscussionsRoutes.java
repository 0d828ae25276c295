package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: discussion rooms (the app's RemoteDiscussionRoomsDao). A teacher
 * keeps their own rooms; everyone of the school sees them. A room's posts and their comments are
 * one collection: a comment is a post that names the post it answers (parent_id). A student may
 * write at most {@link #MAX_REPLIES} comments on one post; teachers approve posts and comments.
 */
public final class DiscussionsRoutes implements Routes {

    static final int MAX_REPLIES = 3;
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    @Override
    public void register(Router router) {
        String discussions = Router.API + "discussions/";
        router.get(discussions + "rooms", request -> {
            JsonObject user = request.requireUser();
            JsonArray rooms = new JsonArray();
            List<JsonObject> records = teacher(user) ? request.store().where("discussion_rooms", "teacher_id", user.get("id"))
                    : request.store().where("discussion_rooms", "school_id", user.get("school_id"));
            records.forEach(record -> rooms.add(room(record)));
            return Response.ok(rooms);
        });
        router.post(discussions + "rooms/add", request -> {
            JsonObject user = request.requireUser();
            if (!teacher(user)) {
                throw new HttpError(403, "Only teachers add rooms");
            }
            JsonObject record = new JsonObject();
            String refusal = fill(request, record);
            if (refusal != null) {
                return Response.fail(refusal, 422);
            }
            record.add("teacher_id", user.get("id"));
            record.add("school_id", user.get("school_id"));
            request.store().add("discussion_rooms", record);
            return Response.ok(null, "The room was added");
        });
        router.post(discussions + "rooms/edit", request -> {
            JsonObject room = owned(request, request.param("room_id"));
            JsonObject changes = new JsonObject();
            String refusal = fill(request, changes);
            if (refusal != null) {
                return Response.fail(refusal, 422);
            }
            request.store().update("discussion_rooms", room.get("id"), changes);
            return Response.ok(null, "The room was saved");
        });
        router.post(discussions + "rooms/delete", request -> {
            JsonObject room = owned(request, request.param("room_id"));
            request.store().delete("discussion_rooms", room.get("id"));
            request.store().all("discussion_posts").removeIf(post -> Store.matches(post, "room_id", room.get("id")));
            return Response.ok(null, "The room was deleted");
        });
        router.get(discussions + "posts", request -> {
            JsonObject room = visible(request, request.param("room_id"));
            JsonArray posts = new JsonArray();
            newestFirst(request.store().find("discussion_posts", post -> Store.matches(post, "room_id", room.get("id"))
                    && Store.matches(post, "parent_id", null))).forEach(post -> {
                JsonObject answer = post(request.store(), post);
                answer.addProperty("comments_count", request.store().where("discussion_posts", "parent_id", post.get("id")).size());
                posts.add(answer);
            });
            return Response.ok(posts);
        });
        router.post(discussions + "posts/add", request -> {
            JsonObject room = visible(request, request.param("room_id"));
            return write(request, room, null, "The post was added");
        });
        router.get(discussions + "comments", request -> {
            JsonObject topic = topic(request);
            List<JsonObject> comments = newestFirst(request.store().where("discussion_posts", "parent_id", topic.get("id")));
            int from = (Math.max(1, request.intParam("page", 1)) - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(comments.size(), from + PAGE_SIZE); i++) {
                JsonObject comment = post(request.store(), comments.get(i));
                comment.add("creator_id", comments.get(i).get("creator_id"));
                comment.add("approved", comments.get(i).get("approved"));
                page.add(comment);
            }
            JsonObject answer = new JsonObject();
            answer.add("comments", page);
            return Response.ok(answer);
        });
        router.post(discussions + "comments/add", request -> {
            JsonObject topic = topic(request);
            JsonObject user = request.requireUser();
            if (!teacher(user) && request.store().find("discussion_posts", post -> Store.matches(post, "parent_id", topic.get("id"))
                    && Store.matches(post, "creator_id", user.get("id"))).size() >= MAX_REPLIES) {
                return Response.fail("You've reached the maximum number of replies on this post", 422);
            }
            return write(request, request.store().get("discussion_rooms", topic.get("room_id")), topic, "The comment was added");
        });
        router.post(discussions + "posts/delete", request -> {
            JsonObject user = request.requireUser();
            JsonObject post = request.store().get("discussion_posts", request.param("post_id"));
            if (post == null || "1".equals(request.param("is_comment")) == Store.matches(post, "parent_id", null)) {
                throw new HttpError(404, "Not found");
            }
            JsonObject room = visible(request, Store.text(post.get("room_id")));
            if (!Store.matches(post, "creator_id", user.get("id")) && !Store.matches(room, "teacher_id", user.get("id"))) {
                throw new HttpError(403, "Only the author or the room's teacher deletes a post");
            }
            request.store().all("discussion_posts").removeIf(other -> Store.matches(other, "id", post.get("id"))
                    || Store.matches(other, "parent_id", post.get("id")));
            return Response.ok(null, "The post was deleted");
        });
        router.post(discussions + "posts/approve", request -> {
            JsonObject post = request.store().get("discussion_posts", request.param("post_id"));
            if (post == null) {
                throw new HttpError(404, "Not found");
            }
            owned(request, Store.text(post.get("room_id")));
            JsonObject changes = new JsonObject();
            changes.addProperty("approved", "1".equals(request.param("approve")));
            request.store().update("discussion_posts", post.get("id"), changes);
            return Response.ok(null, "The post was approved");
        });
    }

    private static boolean teacher(JsonObject user) {
        return Store.matches(user, "role_id", "teacher");
    }

    /** A room of the user's school. */
    private static JsonObject visible(Request request, String roomId) {
        JsonObject user = request.requireUser();
        JsonObject room = request.store().get("discussion_rooms", roomId);
        if (room == null || !Store.matches(room, "school_id", user.get("school_id"))) {
            throw new HttpError(404, "Not found");
        }
        return room;
    }

    /** A room of the signed-in teacher. */
    private static JsonObject owned(Request request, String roomId) {
        JsonObject room = visible(request, roomId);
        if (!Store.matches(room, "teacher_id", request.requireUser().get("id"))) {
            throw new HttpError(403, "Only the room's teacher changes it");
        }
        return room;
    }

    /** The post (not a comment) named by post_id, in a room of the user's school. */
    private static JsonObject topic(Request request) {
        JsonObject post = request.store().get("discussion_posts", request.param("post_id"));
        if (post == null || !Store.matches(post, "parent_id", null)) {
            throw new HttpError(404, "Not found");
        }
        visible(request, Store.text(post.get("room_id")));
        return post;
    }

    /** Copies the form's title and instruction to a room; the refusal message when one is missing. */
    private static String fill(Request request, JsonObject record) {
        String title = request.param("title", "").trim();
        String instruction = request.param("instruction", "").trim();
        if (title.isEmpty()) {
            return "The title is required";
        }
        if (instruction.isEmpty()) {
            return "The instruction is required";
        }
        record.addProperty("title", title);
        record.addProperty("instruction", instruction);
        return null;
    }

    /** Stores the signed-in user's post in the room, or their comment on the parent post. */
    private static Response write(Request request, JsonObject room, JsonObject parent, String message) {
        String content = request.param("post_content", "").trim();
        if (content.isEmpty()) {
            return Response.fail("Write something first", 422);
        }
        JsonObject record = new JsonObject();
        record.add("room_id", room.get("id"));
        record.add("parent_id", parent == null ? null : parent.get("id"));
        record.add("creator_id", request.requireUser().get("id"));
        record.addProperty("post_content", content);
        record.addProperty("created", DATE_TIME.format(LocalDateTime.now()));
        record.addProperty("approved", false);
        request.store().add("discussion_posts", record);
        return Response.ok(null, message);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> posts) {
        List<JsonObject> sorted = new ArrayList<>(posts);
        sorted.sort(Comparator.comparing((JsonObject post) -> Store.text(post.get("created")))
                .thenComparing(post -> Long.parseLong(Store.text(post.get("id")))).reversed());
        return sorted;
    }

    private static JsonObject room(JsonObject record) {
        JsonObject room = new JsonObject();
        for (String key : new String[] {"id", "title", "instruction"}) {
            room.add(key, record.get(key));
        }
        return room;
    }

    /** A post or comment as the app reads it, with its author's name and picture. */
    private static JsonObject post(Store store, JsonObject record) {
        JsonObject author = store.get("users", record.get("creator_id"));
        JsonObject post = new JsonObject();
        post.add("id", record.get("id"));
        post.add("post_content", record.get("post_content"));
        post.addProperty("post_author", author == null ? null
                : Store.text(author.get("first_name")) + " " + Store.text(author.get("last_name")));
        post.add("author_image_url", author == null ? null : author.get("image_url"));
        post.add("date", record.get("created"));
        return post;
    }
}
