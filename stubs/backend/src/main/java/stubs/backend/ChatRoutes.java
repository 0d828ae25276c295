package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: the chat server (the app's RemoteChatDao and
 * RemoteChatServiceDao). The chat client sends no token, so every call names its user in
 * {@code user_id}. Conversations are {@code chat_threads} ({@code users}: member ids; a group
 * has a {@code name} and a {@code creator_id}), messages {@code chat_messages} (the body is
 * JSON in a string, as the app reads it), blocks {@code chat_blocks}, online status
 * {@code chat_status} (ONLINE unless set) and the roles to filter by {@code chat_roles}.
 */
public final class ChatRoutes implements Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router) {
        router.get(Router.CHAT + "threads", request -> {
            JsonObject user = chatUser(request);
            String search = request.param("search", "").toLowerCase(Locale.ROOT);
            String role = request.param("role_id");
            List<JsonObject> threads = new ArrayList<>();
            for (JsonObject thread : request.store().where("chat_threads", "users", id(user))) {
                JsonObject item = thread(request.store(), thread, user);
                if (Store.text(item.get("title")).toLowerCase(Locale.ROOT).contains(search)
                        && (role == null || others(request.store(), thread, user).stream()
                        .anyMatch(other -> Store.matches(other, "role_id", role)))) {
                    threads.add(item);
                }
            }
            threads.sort(Comparator.comparing((JsonObject item) -> Store.text(item.get("created"))).reversed());
            return Response.page(request, threads);
        });
        router.get(Router.CHAT + "users", request -> {
            JsonObject user = chatUser(request);
            String search = request.param("search", "").toLowerCase(Locale.ROOT);
            String role = request.param("role_id");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject other : request.store().all("users")) {
                if (!Store.matches(other, "id", id(user)) && name(other).toLowerCase(Locale.ROOT).contains(search)
                        && (role == null || Store.matches(other, "role_id", role))) {
                    users.add(threadUser(other));
                }
            }
            return Response.page(request, users);
        });
        router.get(Router.CHAT + "roles", request -> {
            chatUser(request);
            return Response.ok(request.store().all("chat_roles"));
        });
        router.post(Router.CHAT + "threads", request -> {
            JsonObject user = chatUser(request);
            JsonObject receiver = request.store().get("users", request.param("receiver_id"));
            if (receiver == null || Store.matches(receiver, "id", id(user))) {
                return Response.fail("User not found", 404);
            }
            for (JsonObject thread : request.store().where("chat_threads", "users", id(user))) {
                if (!thread.get("is_group").getAsBoolean() && Store.matches(thread, "users", id(receiver))) {
                    return Response.ok(group(thread, false));
                }
            }
            return Response.ok(group(newThread(request.store(), user, null, List.of(id(receiver))), true));
        });
        router.post(Router.CHAT + "groups", request -> {
            JsonObject user = chatUser(request);
            String name = request.param("name", "").trim();
            List<String> members = memberIds(request);
            if (name.isEmpty()) {
                return Response.fail("Enter the group's name", 422);
            }
            if (members.isEmpty()) {
                return Response.fail("Choose at least one user", 422);
            }
            return Response.ok(group(newThread(request.store(), user, name, members), true));
        });
        router.get(Router.CHAT + "threads/{thread_id}/messages", request -> {
            JsonObject thread = memberThread(request, chatUser(request));
            List<JsonObject> messages = new ArrayList<>(request.store().where("chat_messages", "thread_id", id(thread)));
            messages.sort(Comparator.comparingLong(message -> message.get("id").getAsLong()));
            return Response.page(request, messages);
        });
        router.post(Router.CHAT + "threads/{thread_id}/messages", request -> {
            JsonObject user = chatUser(request);
            JsonObject thread = memberThread(request, user);
            String text = request.param("text", "").trim();
            if (text.isEmpty()) {
                return Response.fail("Write a message", 422);
            }
            if (!thread.get("is_group").getAsBoolean()) {
                for (JsonObject other : others(request.store(), thread, user)) {
                    if (blocked(request.store(), other, user) || blocked(request.store(), user, other)) {
                        return Response.fail("This conversation is blocked", 403);
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("text", text);
            JsonObject message = new JsonObject();
            message.add("thread_id", thread.get("id"));
            message.add("user_id", user.get("id"));
            message.addProperty("mime_type", "text/plain");
            message.addProperty("body", body.toString());
            message.addProperty("created", LocalDateTime.now().format(TIME));
            request.store().add("chat_messages", message);
            JsonObject details = new JsonObject();
            details.add("Message", message);
            return Response.ok(details);
        });
        router.get(Router.CHAT + "threads/{thread_id}/users", request -> {
            JsonObject user = chatUser(request);
            JsonArray users = new JsonArray();
            others(request.store(), memberThread(request, user), user).forEach(other -> users.add(threadUser(other)));
            return Response.ok(users);
        });
        router.post(Router.CHAT + "threads/{thread_id}/users", request -> {
            JsonObject thread = creatorThread(request);
            JsonArray users = thread.getAsJsonArray("users");
            for (String member : memberIds(request)) {
                if (request.store().get("users", member) != null && !Store.matches(thread, "users", member)) {
                    users.add(Long.parseLong(member));
                }
            }
            return Response.ok(null);
        });
        router.delete(Router.CHAT + "threads/{thread_id}/users/{member_id}", request -> {
            JsonObject thread = creatorThread(request);
            String member = request.param("member_id");
            if (Store.matches(thread, "creator_id", member) || !Store.matches(thread, "users", member)) {
                return Response.fail("Not a member of the group", 404);
            }
            JsonArray users = thread.getAsJsonArray("users");
            for (int i = users.size() - 1; i >= 0; i--) {
                if (Store.text(users.get(i)).equals(member)) {
                    users.remove(i);
                }
            }
            return Response.ok(null);
        });
        router.get(Router.CHAT + "threads/{thread_id}/block", request -> {
            JsonObject user = chatUser(request);
            JsonObject block = new JsonObject();
            block.addProperty("is_block_me", others(request.store(), memberThread(request, user), user).stream()
                    .anyMatch(other -> blocked(request.store(), other, user)));
            return Response.ok(block);
        });
        router.get(Router.CHAT + "blocks", request -> {
            JsonObject user = chatUser(request);
            JsonArray users = new JsonArray();
            for (JsonObject block : request.store().where("chat_blocks", "user_id", id(user))) {
                JsonObject blocked = request.store().get("users", Store.text(block.get("blocked_id")));
                if (blocked != null) {
                    users.add(threadUser(blocked));
                }
            }
            return Response.ok(users);
        });
        router.post(Router.CHAT + "blocks", request -> {
            JsonObject user = chatUser(request);
            JsonObject blocked = request.store().get("users", request.param("blocked_id"));
            if (blocked == null) {
                return Response.fail("User not found", 404);
            }
            if (!blocked(request.store(), user, blocked)) {
                JsonObject block = new JsonObject();
                block.add("user_id", user.get("id"));
                block.add("blocked_id", blocked.get("id"));
                request.store().add("chat_blocks", block);
            }
            return Response.ok(null);
        });
        router.delete(Router.CHAT + "blocks/{blocked_id}", request -> {
            JsonObject user = chatUser(request);
            request.store().all("chat_blocks").removeIf(block -> Store.matches(block, "user_id", id(user))
                    && Store.matches(block, "blocked_id", request.param("blocked_id")));
            return Response.ok(null);
        });
        router.get(Router.CHAT + "status", request -> {
            JsonObject status = request.store().first("chat_status", "user_id", id(chatUser(request)));
            return Response.ok(status == null ? "ONLINE" : Store.text(status.get("status")));
        });
        router.post(Router.CHAT + "status", request -> {
            JsonObject user = chatUser(request);
            String value = request.param("status", "").toUpperCase(Locale.ROOT);
            if (!value.equals("ONLINE") && !value.equals("OFFLINE")) {
                return Response.fail("Unknown status", 422);
            }
            JsonObject status = request.store().first("chat_status", "user_id", id(user));
            if (status == null) {
                status = new JsonObject();
                status.add("user_id", user.get("id"));
                request.store().add("chat_status", status);
            }
            status.addProperty("status", value);
            return Response.ok(null);
        });
    }

    /** The user the call names; answers 401 when there is none. */
    private static JsonObject chatUser(Request request) {
        JsonObject user = request.param("user_id") == null ? null : request.store().get("users", request.param("user_id"));
        if (user == null) {
            throw new HttpError(401, "Unauthenticated");
        }
        return user;
    }

    /** The conversation of the path, of which the user must be a member. */
    private static JsonObject memberThread(Request request, JsonObject user) {
        JsonObject thread = request.store().get("chat_threads", request.param("thread_id"));
        if (thread == null || !Store.matches(thread, "users", id(user))) {
            throw new HttpError(404, "Conversation not found");
        }
        return thread;
    }

    /** The group of the path, which the user must have made. */
    private static JsonObject creatorThread(Request request) {
        JsonObject user = chatUser(request);
        JsonObject thread = memberThread(request, user);
        if (!thread.get("is_group").getAsBoolean() || !Store.matches(thread, "creator_id", id(user))) {
            throw new HttpError(403, "Only the group's creator can change its members");
        }
        return thread;
    }

    private static JsonObject newThread(Store store, JsonObject creator, String name, List<String> members) {
        JsonObject thread = new JsonObject();
        thread.addProperty("is_group", name != null);
        thread.addProperty("name", name);
        thread.add("creator_id", creator.get("id"));
        JsonArray users = new JsonArray();
        users.add(creator.get("id"));
        members.stream().filter(member -> !member.equals(id(creator)) && store.get("users", member) != null)
                .distinct().forEach(member -> users.add(Long.parseLong(member)));
        thread.add("users", users);
        thread.addProperty("created", LocalDateTime.now().format(TIME));
        return store.add("chat_threads", thread);
    }

    /** A conversation as the user's list shows it. */
    private static JsonObject thread(Store store, JsonObject thread, JsonObject user) {
        boolean isGroup = thread.get("is_group").getAsBoolean();
        List<JsonObject> others = others(store, thread, user);
        JsonObject other = others.isEmpty() ? null : others.get(0);
        JsonObject item = new JsonObject();
        item.add("thread_id", thread.get("id"));
        item.addProperty("title", isGroup ? Store.text(thread.get("name")) : other == null ? "" : name(other));
        item.add("user_id", isGroup || other == null ? thread.get("creator_id") : other.get("id"));
        item.addProperty("is_group", isGroup);
        item.add("image_url", isGroup || other == null ? null : other.get("image_url"));
        JsonObject last = store.where("chat_messages", "thread_id", id(thread)).stream()
                .max(Comparator.comparingLong(message -> message.get("id").getAsLong())).orElse(null);
        JsonObject body = last == null ? null : JsonParser.parseString(Store.text(last.get("body"))).getAsJsonObject();
        item.add("last_message", body == null ? null : body.has("text") ? body.get("text") : body.get("url"));
        item.add("created", last == null ? thread.get("created") : last.get("created"));
        return item;
    }

    /** The members of a conversation besides the user. */
    private static List<JsonObject> others(Store store, JsonObject thread, JsonObject user) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement member : thread.getAsJsonArray("users")) {
            JsonObject other = store.get("users", Store.text(member));
            if (other != null && !Store.matches(other, "id", id(user))) {
                others.add(other);
            }
        }
        return others;
    }

    private static boolean blocked(Store store, JsonObject user, JsonObject other) {
        return store.find("chat_blocks", block -> Store.matches(block, "user_id", id(user))
                && Store.matches(block, "blocked_id", id(other))).size() > 0;
    }

    /** The ids sent as {@code users[0]}, {@code users[1]}... */
    private static List<String> memberIds(Request request) {
        List<String> ids = new ArrayList<>();
        request.params().forEach((name, values) -> {
            if (name.startsWith("users[")) {
                ids.addAll(values);
            }
        });
        return ids;
    }

    private static JsonObject group(JsonObject thread, boolean isNew) {
        JsonObject group = new JsonObject();
        group.addProperty("success", true);
        group.addProperty("thread_id", Store.text(thread.get("id")));
        group.addProperty("creator_id", Store.text(thread.get("creator_id")));
        group.addProperty("new", isNew);
        return group;
    }

    private static JsonObject threadUser(JsonObject user) {
        JsonObject item = new JsonObject();
        item.add("user_id", user.get("id"));
        item.addProperty("name", name(user));
        item.add("image_url", user.get("image_url"));
        item.add("role_id", user.get("role_id"));
        return item;
    }

    private static String name(JsonObject user) {
        return (Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name"))).trim();
    }

    private static String id(JsonObject record) {
        return Store.text(record.get("id"));
    }
}
