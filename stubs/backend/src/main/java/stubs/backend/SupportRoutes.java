package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: the user's support tickets and their replies (the app's
 * RemoteSupportDao), and the files attached to replies. A file is named in a reply's
 * {@code attachments}; the answer gives its address on this server, where its bytes are served.
 * Tickets are listed newest first.
 */
public final class SupportRoutes implements Routes {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router) {
        String base = Router.API + "support/";
        router.get(base + "tickets", request -> {
            JsonObject user = request.requireUser();
            String search = request.param("search", "").toLowerCase(Locale.ROOT);
            String status = request.param("status", "all");
            List<JsonObject> tickets = request.store().find("support_tickets", ticket ->
                    Store.matches(ticket, "user_id", user.get("id"))
                            && Store.text(ticket.get("subject")).toLowerCase(Locale.ROOT).contains(search)
                            && ("all".equals(status) || Store.matches(ticket, "status", status)));
            return Response.page(request, tickets.stream()
                    .sorted(Comparator.comparing((JsonObject ticket) -> Store.text(ticket.get("created"))).reversed())
                    .map(SupportRoutes::ticket).toList());
        });
        router.get(base + "tickets/{id}", request -> {
            JsonObject answer = ticket(own(request));
            JsonArray comments = new JsonArray();
            request.store().where("support_comments", "ticket_id", request.param("id"))
                    .forEach(comment -> comments.add(comment(request, comment)));
            answer.add("comments", comments);
            return Response.ok(answer);
        });
        router.post(base + "tickets", request -> {
            JsonObject user = request.requireUser();
            String subject = request.param("subject", "").trim();
            String message = request.param("message", "").trim();
            if (subject.isEmpty() || message.isEmpty()) {
                return Response.fail("The subject and the message are required", 422);
            }
            JsonObject record = new JsonObject();
            record.add("user_id", user.get("id"));
            record.addProperty("subject", subject);
            record.addProperty("message", message);
            record.addProperty("status", "open");
            record.addProperty("created", LocalDateTime.now().format(DATE));
            return Response.ok(ticket(request.store().add("support_tickets", record)), "The ticket is sent");
        });
        router.post(base + "tickets/{id}/comments", request -> {
            JsonObject ticket = own(request);
            String text = request.param("comment", "").trim();
            if (text.isEmpty()) {
                return Response.fail("The reply is empty", 422);
            }
            JsonObject record = new JsonObject();
            record.add("ticket_id", ticket.get("id"));
            record.add("user_id", request.user().get("id"));
            record.addProperty("comment", text);
            record.addProperty("created", LocalDateTime.now().format(DATE));
            record.add("attachments", new JsonArray());
            return Response.ok(comment(request, request.store().add("support_comments", record)));
        });
        router.get(base + "files/{name}", request -> {
            JsonObject file = request.store().first("support_files", "name", request.param("name"));
            if (file == null) {
                throw new HttpError(404, "Not found");
            }
            return Response.file(Store.text(file.get("content_type")),
                    Store.text(file.get("content")).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The signed-in user's ticket named by id; 404 for any other. */
    private static JsonObject own(Request request) {
        JsonObject user = request.requireUser();
        JsonObject ticket = request.store().get("support_tickets", request.param("id"));
        if (ticket == null || !Store.matches(ticket, "user_id", user.get("id"))) {
            throw new HttpError(404, "Not found");
        }
        return ticket;
    }

    private static JsonObject ticket(JsonObject record) {
        JsonObject answer = new JsonObject();
        for (String field : List.of("id", "subject", "message", "status", "created")) {
            answer.add(field, record.get(field));
        }
        return answer;
    }

    /** A reply with its author (a user, or the support team) and its files' addresses here. */
    private static JsonObject comment(Request request, JsonObject record) {
        JsonObject author = request.store().get("users", Store.text(record.get("user_id")));
        JsonObject answer = new JsonObject();
        answer.add("id", record.get("id"));
        answer.add("comment", record.get("comment"));
        answer.addProperty("author_name", author == null ? Store.text(record.get("author_name"))
                : Store.text(author.get("first_name")) + " " + Store.text(author.get("last_name")));
        answer.add("author_image_url", author == null ? null : author.get("image_url"));
        answer.add("created", record.get("created"));
        JsonArray files = new JsonArray();
        record.getAsJsonArray("attachments").forEach(name ->
                files.add("http://" + request.header("Host") + Router.API + "support/files/" + name.getAsString()));
        answer.add("attachments", files);
        return answer;
    }
}
