package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers: calling a child out of school (the app's RemoteCallChildDao). A
 * guardian calls one of their children, a driver one of their students. A call request is calling
 * (status 0) until its caller cancels it (2) or the school dismisses the child (1) or checks the
 * request out (3); the caller marks a dismissed child arrived (4). The school side, a teacher or
 * admin of the child's school, moves a request through {@code call-child/school/change-status}.
 */
public final class CallChildRoutes implements Routes {

    private static final String CALLING = "0";
    private static final String DISMISSED = "1";
    private static final String CANCELED = "2";
    private static final String CHECKED_OUT = "3";
    private static final String ARRIVED = "4";
    private static final Map<String, String> STATUS_NAMES = Map.of(CALLING, "Calling", DISMISSED, "Dismissed",
            CANCELED, "Canceled", CHECKED_OUT, "Checked out", ARRIVED, "Arrived");

    @Override
    public void register(Router router) {
        String base = Router.API + "call-child/";
        router.get(base + "guardian-children", request -> Response.ok(students(request, "children", "name", "profile_picture")));
        router.get(base + "driver-students", request -> Response.ok(students(request, "students", "full_name", "avatar")));
        router.post(base + "call", request -> {
            JsonObject caller = request.requireUser();
            String student = request.param("student_id");
            if (student == null || !(Store.matches(caller, "children", student) || Store.matches(caller, "students", student))) {
                return Response.fail("This child is not on your list", 403);
            }
            JsonObject school = request.store().get("schools", Store.text(caller.get("school_id")));
            if (school != null && "0".equals(Store.text(school.getAsJsonObject("settings").get("allow_students_requests")))) {
                return Response.fail("The school takes no call requests now", 403);
            }
            JsonObject last = lastRequest(request.store(), caller, student);
            if (last != null && List.of(CALLING, DISMISSED).contains(Store.text(last.get("status")))) {
                return Response.fail("The child is already called", 409);
            }
            JsonObject record = new JsonObject();
            record.addProperty("student_id", student);
            record.add("caller_id", caller.get("id"));
            record.addProperty("status", CALLING);
            request.store().add("call_requests", record);
            JsonObject answer = new JsonObject();
            answer.addProperty("requestId", Store.text(record.get("id")));
            return Response.ok(answer, "The child is called");
        });
        router.get(base + "status", request -> {
            JsonObject record = own(request);
            JsonObject caller = request.store().get("users", Store.text(record.get("caller_id")));
            String status = Store.text(record.get("status"));
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", STATUS_NAMES.get(status));
            answer.add("sender_avatar", caller.get("image_url"));
            answer.addProperty("sender_name", fullName(caller));
            answer.addProperty("status", status);
            return Response.ok(answer);
        });
        router.post(base + "change-status", request -> {
            JsonObject record = own(request);
            String status = request.param("status");
            String current = Store.text(record.get("status"));
            if (!(CANCELED.equals(status) && CALLING.equals(current) || ARRIVED.equals(status) && DISMISSED.equals(current))) {
                return Response.fail("The request is " + STATUS_NAMES.get(current) + " and cannot change so", 422);
            }
            return change(request.store(), record, status);
        });
        router.post(base + "school/change-status", request -> {
            JsonObject staff = request.requireUser();
            JsonObject record = request.store().get("call_requests", request.param("request_id"));
            JsonObject student = record == null ? null : request.store().get("users", Store.text(record.get("student_id")));
            if (!List.of("teacher", "admin").contains(Store.text(staff.get("role_id")))
                    || student == null || !Store.matches(student, "school_id", staff.get("school_id"))) {
                throw new HttpError(404, "Not found");
            }
            String status = request.param("status");
            String current = Store.text(record.get("status"));
            if (!(DISMISSED.equals(status) && CALLING.equals(current)
                    || CHECKED_OUT.equals(status) && List.of(CALLING, DISMISSED).contains(current))) {
                return Response.fail("The request is " + STATUS_NAMES.get(current) + " and cannot change so", 422);
            }
            return change(request.store(), record, status);
        });
    }

    /**
     * The signed-in user's children or students (the user record's field of ids), each with the
     * status and id of the user's last call request for them, under the names the app reads.
     */
    private static JsonArray students(Request request, String field, String nameKey, String imageKey) {
        JsonObject caller = request.requireUser();
        JsonArray answer = new JsonArray();
        if (caller.has(field)) {
            caller.getAsJsonArray(field).forEach(id -> {
                JsonObject student = request.store().get("users", Store.text(id));
                JsonObject last = lastRequest(request.store(), caller, Store.text(id));
                String status = last == null ? null : Store.text(last.get("status"));
                JsonObject row = new JsonObject();
                row.add("id", student.get("id"));
                row.addProperty(nameKey, fullName(student));
                row.add(imageKey, student.get("image_url"));
                row.addProperty("status", status);
                row.addProperty("status_name", status == null ? null : STATUS_NAMES.get(status));
                row.addProperty("request_id", last == null ? null : Store.text(last.get("id")));
                answer.add(row);
            });
        }
        return answer;
    }

    private static JsonObject lastRequest(Store store, JsonObject caller, String student) {
        List<JsonObject> requests = store.find("call_requests",
                r -> Store.matches(r, "caller_id", caller.get("id")) && Store.matches(r, "student_id", student));
        return requests.isEmpty() ? null : requests.get(requests.size() - 1);
    }

    /** The signed-in user's call request named by request_id; 404 for any other. */
    private static JsonObject own(Request request) {
        JsonObject caller = request.requireUser();
        JsonObject record = request.store().get("call_requests", request.param("request_id"));
        if (record == null || !Store.matches(record, "caller_id", caller.get("id"))) {
            throw new HttpError(404, "Not found");
        }
        return record;
    }

    private static Response change(Store store, JsonObject record, String status) {
        JsonObject changes = new JsonObject();
        changes.addProperty("status", status);
        store.update("call_requests", record.get("id"), changes);
        return Response.ok(null, "The request is " + STATUS_NAMES.get(status));
    }

    private static String fullName(JsonObject user) {
        return Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name"));
    }
}
