package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: the mailbox (the app's RemoteMailboxDao). A message is one
 * record of {@code mailbox_messages} ({@code sender_id}, {@code recipient_ids}, {@code subject},
 * {@code body}, {@code attachments}, {@code reply_to}); it is in its sender's outbox and in each
 * recipient's inbox until that user moves it to the trash ({@code trashed_by}).
 */
public final class MailboxRoutes implements Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router) {
        router.get(Router.API + "mailbox/recipients", request -> {
            JsonObject user = request.requireUser();
            JsonArray recipients = new JsonArray();
            request.store().where("users", "school_id", user.get("school_id")).forEach(other -> recipients.add(person(other)));
            return Response.ok(recipients);
        });
        router.get(Router.API + "mailbox/{type}", request -> {
            JsonObject user = request.requireUser();
            String type = folder(request);
            String query = request.param("q", "").toLowerCase(Locale.ROOT);
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject message : request.store().all("mailbox_messages")) {
                JsonObject view = view(request.store(), message);
                if (in(message, user, type) && text(view).contains(query)) {
                    messages.add(view);
                }
            }
            messages.sort(Comparator.comparingLong((JsonObject message) -> message.get("id").getAsLong()).reversed());
            return Response.page(request, messages);
        });
        router.get(Router.API + "mailbox/{type}/{message_id}", request ->
                Response.ok(view(request.store(), message(request, request.requireUser()))));
        router.delete(Router.API + "mailbox/{type}/{message_id}", request -> {
            JsonObject user = request.requireUser();
            if (folder(request).equals("trash")) {
                return Response.fail("The message is already in the trash", 422);
            }
            message(request, user).getAsJsonArray("trashed_by").add(user.get("id"));
            return Response.ok(null);
        });
        router.post(Router.API + "mailbox/send", request -> {
            JsonObject user = request.requireUser();
            JsonArray recipients = new JsonArray();
            for (String id : request.params("recipient_ids")) {
                JsonObject recipient = request.store().get("users", id);
                if (recipient != null) {
                    recipients.add(recipient.get("id"));
                }
            }
            String subject = request.param("subject", "").trim();
            if (recipients.isEmpty()) {
                return Response.fail("Choose at least one recipient", 422);
            }
            if (subject.isEmpty()) {
                return Response.fail("Write the subject", 422);
            }
            JsonObject message = new JsonObject();
            message.add("sender_id", user.get("id"));
            message.add("recipient_ids", recipients);
            message.addProperty("subject", subject);
            message.addProperty("body", request.param("body", ""));
            message.add("attachments", new JsonArray());
            message.addProperty("reply_to", request.param("reply_to"));
            message.addProperty("created_at", LocalDateTime.now().format(TIME));
            message.add("trashed_by", new JsonArray());
            return Response.ok(view(request.store(), request.store().add("mailbox_messages", message)));
        });
    }

    /** The folder named in the path: inbox, outbox or trash. */
    private static String folder(Request request) {
        String type = request.param("type");
        if (!List.of("inbox", "outbox", "trash").contains(type)) {
            throw new HttpError(404, "Unknown folder");
        }
        return type;
    }

    /** Whether the message is in the user's folder. */
    private static boolean in(JsonObject message, JsonObject user, String type) {
        boolean sent = Store.matches(message, "sender_id", user.get("id"));
        boolean received = Store.matches(message, "recipient_ids", user.get("id"));
        boolean trashed = Store.matches(message, "trashed_by", user.get("id"));
        return switch (type) {
            case "inbox" -> received && !trashed;
            case "outbox" -> sent && !trashed;
            default -> (sent || received) && trashed;
        };
    }

    /** The message of the path, if it is in the user's folder of the path. */
    private static JsonObject message(Request request, JsonObject user) {
        JsonObject message = request.store().get("mailbox_messages", request.param("message_id"));
        if (message == null || !in(message, user, folder(request))) {
            throw new HttpError(404, "Message not found");
        }
        return message;
    }

    /** A message as the app reads it: its sender and recipients as people. */
    private static JsonObject view(Store store, JsonObject message) {
        JsonObject view = new JsonObject();
        view.add("id", message.get("id"));
        view.add("subject", message.get("subject"));
        view.add("body", message.get("body"));
        view.add("sender", person(store.get("users", Store.text(message.get("sender_id")))));
        JsonArray recipients = new JsonArray();
        for (JsonElement id : message.getAsJsonArray("recipient_ids")) {
            recipients.add(person(store.get("users", Store.text(id))));
        }
        view.add("recipients", recipients);
        view.add("attachments", message.get("attachments"));
        view.add("created_at", message.get("created_at"));
        return view;
    }

    /** What a search looks in: the subject, the body and the people's names, in lower case. */
    private static String text(JsonObject view) {
        StringBuilder text = new StringBuilder(Store.text(view.get("subject")) + "\n" + Store.text(view.get("body")));
        text.append("\n").append(Store.text(view.getAsJsonObject("sender").get("name")));
        view.getAsJsonArray("recipients").forEach(person -> text.append("\n").append(Store.text(person.getAsJsonObject().get("name"))));
        return text.toString().toLowerCase(Locale.ROOT);
    }

    private static JsonObject person(JsonObject user) {
        JsonObject person = new JsonObject();
        person.add("id", user.get("id"));
        person.addProperty("name", Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name")));
        person.add("image_url", user.get("image_url"));
        return person;
    }
}
