package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Stand-in for the app's servers: a student's assessments and report cards (the app's
 * RemoteAssessmentsDao and RemoteReportCardsDao). Each record of {@code assessments} and
 * {@code report_cards} belongs to one student ({@code student_id}); a student reads their own, a
 * guardian those of the child in {@code Child-Id}. A report card's details are read from the
 * address of its type ({@code report-cards/<type>/<id>}), so asking under another type finds none.
 */
public final class AssessmentsRoutes implements Routes {

    private static final List<String> LIST_FIELDS = List.of("id", "title", "subject_name", "date", "percentage");

    @Override
    public void register(Router router) {
        router.get(Router.API + "assessments", request -> {
            String student = studentId(request);
            JsonArray answer = new JsonArray();
            request.store().where("assessments", "student_id", student).forEach(record -> {
                JsonObject row = new JsonObject();
                LIST_FIELDS.forEach(field -> row.add(field, record.get(field)));
                answer.add(row);
            });
            return Response.ok(answer);
        });
        router.get(Router.API + "assessments/{id}", request -> {
            JsonObject record = own(request, "assessments", request.param("id"));
            if (record == null) {
                return Response.fail("Assessment not found", 404);
            }
            JsonObject answer = record.deepCopy();
            answer.remove("student_id");
            return Response.ok(answer);
        });
        router.get(Router.API + "report-cards", request -> {
            String student = studentId(request);
            JsonArray answer = new JsonArray();
            request.store().where("report_cards", "student_id", student).forEach(record -> {
                JsonObject row = new JsonObject();
                List.of("id", "title", "date", "type").forEach(field -> row.add(field, record.get(field)));
                answer.add(row);
            });
            return Response.ok(answer);
        });
        router.get(Router.API + "report-cards/{type}/{id}", request -> {
            JsonObject record = own(request, "report_cards", request.param("id"));
            if (record == null || !Store.matches(record, "type", request.param("type"))) {
                return Response.fail("Report card not found", 404);
            }
            JsonObject student = request.store().get("users", Store.text(record.get("student_id")));
            JsonObject answer = new JsonObject();
            answer.addProperty("student_name", Store.text(student.get("first_name")) + " " + Store.text(student.get("last_name")));
            List.of("class_name", "semester", "average", "result", "notes").forEach(field -> answer.add(field, record.get(field)));
            return Response.ok(answer);
        });
    }

    /** The student whose records are asked for: the signed-in student, or a guardian's child. */
    private static String studentId(Request request) {
        JsonObject user = request.requireUser();
        if (Store.matches(user, "role_id", "guardian")) {
            String childId = request.header("Child-Id");
            if (childId == null || !Store.matches(user, "children", childId)) {
                throw new HttpError(403, "Choose one of your children.");
            }
            return childId;
        }
        if (!Store.matches(user, "role_id", "student")) {
            throw new HttpError(403, "You are not allowed to do this.");
        }
        return Store.text(user.get("id"));
    }

    /** The record of the collection with that id when it is the asked-for student's; else null. */
    private static JsonObject own(Request request, String collection, String id) {
        JsonObject record = request.store().get(collection, id);
        return record != null && Store.matches(record, "student_id", studentId(request)) ? record : null;
    }
}
