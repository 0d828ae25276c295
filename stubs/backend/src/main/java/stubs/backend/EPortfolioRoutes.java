package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: the e-portfolio (the app's RemoteEPortfolioDao). Each user sees
 * and changes only their own entries, newest first; an entry's details carry its comments with
 * their writers' names and pictures.
 */
public final class EPortfolioRoutes implements Routes {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    @Override
    public void register(Router router) {
        String eportfolio = Router.API + "eportfolio";
        router.get(eportfolio, request -> {
            List<JsonObject> entries = entries(request);
            int from = (Math.max(1, request.intParam("p", 1)) - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(entries.size(), from + PAGE_SIZE); i++) {
                page.add(entries.get(i));
            }
            return Response.ok(page);
        });
        router.get(eportfolio + "/details", request -> {
            JsonObject answer = owned(request).deepCopy();
            JsonArray comments = new JsonArray();
            for (JsonObject comment : request.store().where("eportfolio_comments", "eportfolio_id", answer.get("id"))) {
                JsonObject shown = comment.deepCopy();
                JsonObject writer = request.store().get("users", comment.get("user_id"));
                if (writer != null) {
                    shown.addProperty("full_name", Store.text(writer.get("first_name")) + " " + Store.text(writer.get("last_name")));
                    shown.add("image_url", writer.get("image_url"));
                }
                comments.add(shown);
            }
            answer.add("comments", comments);
            JsonObject wrapper = new JsonObject();
            wrapper.add("post", answer);
            return Response.ok(wrapper);
        });
        router.post(eportfolio + "/add", request -> {
            JsonObject record = new JsonObject();
            record.add("user_id", request.requireUser().get("id"));
            record.addProperty("created", DATE_TIME.format(LocalDateTime.now()));
            if (!fill(request, record)) {
                return Response.fail("The title is required", 422);
            }
            request.store().add("eportfolios", record);
            return Response.ok(null, "The entry was added");
        });
        router.post(eportfolio + "/edit", request -> {
            JsonObject record = owned(request);
            JsonObject changes = new JsonObject();
            if (!fill(request, changes)) {
                return Response.fail("The title is required", 422);
            }
            request.store().update("eportfolios", record.get("id"), changes);
            return Response.ok(null, "The entry was saved");
        });
        router.post(eportfolio + "/delete", request -> {
            JsonObject record = owned(request);
            request.store().delete("eportfolios", record.get("id"));
            request.store().all("eportfolio_comments").removeIf(comment -> Store.matches(comment, "eportfolio_id", record.get("id")));
            return Response.ok(null, "The entry was deleted");
        });
    }

    /** The signed-in user's entries, newest first. */
    static List<JsonObject> entries(Request request) {
        List<JsonObject> entries = new ArrayList<>(request.store().where("eportfolios", "user_id", request.requireUser().get("id")));
        entries.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return entries;
    }

    /** The entry of the "id" parameter, if it is the signed-in user's. */
    private static JsonObject owned(Request request) {
        for (JsonObject record : entries(request)) {
            if (Store.matches(record, "id", request.param("id"))) {
                return record;
            }
        }
        throw new HttpError(404, "Not found");
    }

    /** Copies the form's title and description to a record; false when the title is missing. */
    private static boolean fill(Request request, JsonObject record) {
        String title = request.param("title", "").trim();
        if (title.isEmpty()) {
            return false;
        }
        record.addProperty("title", title);
        record.addProperty("description", request.param("description", "").trim());
        return true;
    }
}
