package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Stand-in for the app's servers: the profile (the app's RemoteProfileDao). A user reads their
 * personal details and public profile, and adds or edits their own skills, languages and interests
 * (each a name and a description); the public profile also lists their e-portfolio.
 */
public final class ProfileRoutes implements Routes {

    /** The lists a user changes, by the name the app sends, and their collections. */
    private static final List<String> EDITABLE = List.of("skills", "languages", "interests");

    @Override
    public void register(Router router) {
        String profile = Router.API + "profile/";
        router.get(profile + "personal", request -> {
            JsonObject user = request.requireUser();
            JsonObject personal = request.store().first("profile_personal", "user_id", user.get("id"));
            JsonObject details = personal == null ? new JsonObject() : personal.deepCopy();
            details.remove("id");
            details.remove("user_id");
            details.add("email", user.get("email"));
            for (String list : EDITABLE) {
                details.add(list, owned(request, list));
            }
            return Response.ok(details);
        });
        router.get(profile + "public", request -> {
            JsonObject user = request.requireUser();
            JsonObject lists = new JsonObject();
            for (String list : new String[] {"badges", "educations", "skills", "languages", "interests", "work_experience", "experiences"}) {
                lists.add(list, owned(request, list));
            }
            JsonArray ePortfolio = new JsonArray();
            EPortfolioRoutes.entries(request).forEach(ePortfolio::add);
            lists.add("e_portfolio", ePortfolio);
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("full_name", Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name")));
            wrapper.add("image_url", user.get("image_url"));
            wrapper.add("profile", lists);
            return Response.ok(wrapper);
        });
        router.post(profile + "{list}/add", request -> {
            JsonObject record = new JsonObject();
            record.add("user_id", request.requireUser().get("id"));
            if (!fill(request, record)) {
                return Response.fail("The name is required", 422);
            }
            request.store().add(collection(request), record);
            return Response.ok(null, "Added to your profile");
        });
        router.post(profile + "{list}/edit", request -> {
            String collection = collection(request);
            JsonObject record = request.store().get(collection, request.param("id"));
            if (record == null || !Store.matches(record, "user_id", request.requireUser().get("id"))) {
                throw new HttpError(404, "Not found");
            }
            JsonObject changes = new JsonObject();
            if (!fill(request, changes)) {
                return Response.fail("The name is required", 422);
            }
            request.store().update(collection, record.get("id"), changes);
            return Response.ok(null, "Your profile was saved");
        });
    }

    /** The signed-in user's items of a profile list, stored in the collection "profile_" + list. */
    private static JsonArray owned(Request request, String list) {
        JsonArray items = new JsonArray();
        for (JsonObject record : request.store().where("profile_" + list, "user_id", request.requireUser().get("id"))) {
            JsonObject item = record.deepCopy();
            item.remove("user_id");
            items.add(item);
        }
        return items;
    }

    /** The collection of the list a request changes; only skills, languages and interests are changed. */
    private static String collection(Request request) {
        if (!EDITABLE.contains(request.param("list"))) {
            throw new HttpError(404, "Not found");
        }
        return "profile_" + request.param("list");
    }

    /** Copies the form's name and description to a record; false when the name is missing. */
    private static boolean fill(Request request, JsonObject record) {
        String name = request.param("name", "").trim();
        if (name.isEmpty()) {
            return false;
        }
        record.addProperty("name", name);
        record.addProperty("description", request.param("description", "").trim());
        return true;
    }
}
