package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: virtual classrooms (the app's RemoteVcrDao and
 * RemoteLecturesDao). A VCR is stored with the ids of its vendor, teacher and lectures and answered
 * with those records filled in; it is upcoming until its start plus its duration has passed.
 */
public final class VcrRoutes implements Routes {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    @Override
    public void register(Router router) {
        String vcr = Router.API + "vcr/";
        router.get(vcr + "student-rooms", request -> rooms(request, studentVcrs(request)));
        router.get(vcr + "teacher-rooms", request -> rooms(request, teacherVcrs(request)));
        router.get(vcr + "upcoming", request -> {
            JsonArray upcoming = new JsonArray();
            boolean teacher = "teacher".equals(Store.text(request.requireUser().get("role_id")));
            (teacher ? teacherVcrs(request) : studentVcrs(request)).stream().filter(VcrRoutes::upcoming).limit(PAGE_SIZE)
                    .forEach(record -> upcoming.add(answer(request.store(), record)));
            return Response.ok(upcoming);
        });
        router.get(vcr + "upcoming-url", request -> {
            JsonObject record = visible(request, "id", request.param("id"));
            String passcode = Store.text(record.get("passcode"));
            return Response.ok(session(link(record), passcode));
        });
        router.get(vcr + "passed-url", request -> {
            JsonObject record = visible(request, "session_code", request.param("session_code"));
            return Response.ok(session(Store.text(record.get("recording_url")), null));
        });
        router.get(vcr + "details", request -> {
            JsonObject record = owned(request, request.param("id"));
            JsonObject answer = answer(request.store(), record);
            answer.getAsJsonObject("vendor").add("setup", status(request.store().get("vendors", record.get("vendor_id"))));
            return Response.ok(answer);
        });
        router.post(vcr + "delete", request -> {
            JsonObject record = owned(request, request.param("id"));
            request.store().delete("vcrs", record.get("id"));
            return Response.ok(null, "The VCR was deleted");
        });
        router.post(vcr + "add", request -> {
            JsonObject user = request.requireUser();
            JsonObject record = new JsonObject();
            String teacher = "admin".equals(Store.text(user.get("role_id"))) ? request.param("tuid", Store.text(user.get("id"))) : Store.text(user.get("id"));
            if (teacher == null || request.store().get("users", teacher) == null) {
                return Response.fail("Select a teacher", 422);
            }
            record.addProperty("teacher_id", teacher);
            String refusal = fill(request, record);
            if (refusal != null) {
                return Response.fail(refusal, 422);
            }
            request.store().add("vcrs", record);
            record.addProperty("session_code", "VCR-" + Store.text(record.get("id")));
            return Response.ok(null, "The VCR was created");
        });
        router.post(vcr + "edit", request -> {
            JsonObject record = owned(request, request.param("id"));
            JsonObject changes = new JsonObject();
            String refusal = fill(request, changes);
            if (refusal != null) {
                return Response.fail(refusal, 422);
            }
            request.store().update("vcrs", record.get("id"), changes);
            return Response.ok(null, "The VCR was saved");
        });
        router.get(vcr + "vendors", request -> {
            request.requireUser();
            JsonObject answer = new JsonObject();
            JsonArray vendors = new JsonArray();
            JsonArray durations = new JsonArray();
            for (JsonObject vendor : request.store().all("vendors")) {
                vendors.add(vendor(vendor));
                vendor.getAsJsonObject("settings").getAsJsonArray("durations").forEach(duration -> {
                    if (!durations.contains(duration)) {
                        durations.add(duration);
                    }
                });
            }
            answer.add("durations", durations);
            answer.add("vendors", vendors);
            return Response.ok(answer);
        });
        router.get(vcr + "status", request -> {
            request.requireUser();
            JsonObject vendor = request.store().get("vendors", request.param("vendor"));
            if (vendor == null) {
                return Response.fail("Not found", 404);
            }
            return Response.ok(status(vendor));
        });
        router.get(vcr + "lecture-timeslots-preparations", request -> {
            request.requireUser();
            JsonArray answer = new JsonArray();
            for (int i = 0; request.param("lecture_ids[" + i + "]") != null; i++) {
                JsonObject lecture = request.store().get("lectures", request.param("lecture_ids[" + i + "]"));
                if (lecture != null) {
                    JsonObject choices = new JsonObject();
                    choices.add("lecture_id", lecture.get("id"));
                    choices.add("timeslots", lecture.get("timeslots"));
                    choices.add("preparations", lecture.get("preparations"));
                    answer.add(choices);
                }
            }
            return Response.ok(answer);
        });
        router.get(vcr + "teachers", request -> {
            JsonObject user = request.requireUser();
            JsonArray teachers = new JsonArray();
            request.store().find("users", other -> Store.matches(other, "role_id", "teacher")
                    && Store.matches(other, "school_id", user.get("school_id"))).forEach(teacher -> teachers.add(teacher(teacher)));
            return Response.ok(teachers);
        });
        router.get(Router.API + "lectures", request -> {
            JsonObject user = request.requireUser();
            String role = Store.text(user.get("role_id"));
            JsonArray lectures = new JsonArray();
            for (JsonObject lecture : request.store().all("lectures")) {
                if ("admin".equals(role) || Store.matches(lecture, "teacher_id", user.get("id"))) {
                    lectures.add(lecture(lecture));
                }
            }
            return Response.ok(lectures);
        });
    }

    /** One page ("p", from 1) of the VCRs, upcoming ("old" 0) or passed (1), whose title holds "q". */
    private static Response rooms(Request request, List<JsonObject> vcrs) {
        boolean passed = "1".equals(request.param("old"));
        String query = request.param("q", "").toLowerCase(Locale.ROOT);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject record : vcrs) {
            if (upcoming(record) != passed && Store.text(record.get("title")).toLowerCase(Locale.ROOT).contains(query)) {
                matching.add(record);
            }
        }
        matching.sort((a, b) -> passed ? start(b).compareTo(start(a)) : start(a).compareTo(start(b)));
        int from = (Math.max(1, request.intParam("p", 1)) - 1) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(matching.size(), from + PAGE_SIZE); i++) {
            page.add(answer(request.store(), matching.get(i)));
        }
        return Response.ok(page);
    }

    /** The VCRs of the lectures the student (or the guardian's child) attends. */
    private static List<JsonObject> studentVcrs(Request request) {
        JsonObject user = request.requireUser();
        String student = "guardian".equals(Store.text(user.get("role_id"))) ? request.header("Child-Id") : Store.text(user.get("id"));
        return request.store().find("vcrs", record -> {
            for (JsonElement lecture : record.getAsJsonArray("lectures")) {
                JsonObject stored = request.store().get("lectures", lecture.getAsJsonObject().get("lecture_id"));
                if (stored != null && Store.matches(stored, "students", student)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** A teacher's own VCRs; every VCR of the school for an admin. */
    private static List<JsonObject> teacherVcrs(Request request) {
        JsonObject user = request.requireUser();
        if ("admin".equals(Store.text(user.get("role_id")))) {
            return request.store().all("vcrs");
        }
        return request.store().where("vcrs", "teacher_id", user.get("id"));
    }

    /** A VCR the user may join: among their lectures' VCRs, or their own. */
    private static JsonObject visible(Request request, String field, String value) {
        for (JsonObject record : studentVcrs(request)) {
            if (Store.matches(record, field, value)) {
                return record;
            }
        }
        for (JsonObject record : teacherVcrs(request)) {
            if (Store.matches(record, field, value)) {
                return record;
            }
        }
        throw new HttpError(404, "Not found");
    }

    /** A VCR the user may change: their own, or any for an admin. */
    private static JsonObject owned(Request request, String id) {
        for (JsonObject record : teacherVcrs(request)) {
            if (Store.matches(record, "id", id)) {
                return record;
            }
        }
        throw new HttpError(404, "Not found");
    }

    /** Copies the form's fields to a VCR record; the refusal message when one is missing or wrong. */
    private static String fill(Request request, JsonObject record) {
        String title = request.param("title", "").trim();
        if (title.isEmpty()) {
            return "The title is required";
        }
        JsonObject vendor = request.store().get("vendors", request.param("vendor"));
        if (vendor == null || !status(vendor).get("can_proceed").getAsBoolean()) {
            return "Select a vendor";
        }
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(request.param("starting_time", "") + ":00", DATE_TIME);
        } catch (RuntimeException e) {
            return "Select the date and time";
        }
        JsonArray lectures = new JsonArray();
        for (int i = 0; request.param("lectures_ids[" + i + "][lecture_id]") != null; i++) {
            JsonObject lecture = new JsonObject();
            for (String key : new String[] {"lecture_id", "timeslot_id", "preparation_id"}) {
                lecture.addProperty(key, request.param("lectures_ids[" + i + "][" + key + "]"));
            }
            lectures.add(lecture);
        }
        if (lectures.isEmpty()) {
            return "Select the lectures";
        }
        if (request.intParam("duration", 0) <= 0) {
            return "Select the duration";
        }
        record.addProperty("title", title);
        record.add("vendor_id", vendor.get("id"));
        record.addProperty("starting_time", DATE_TIME.format(start));
        record.add("lectures", lectures);
        for (String key : new String[] {"zoom_link", "external_link", "passcode", "duration", "sharing_status", "repeat_until"}) {
            record.addProperty(key, request.param(key));
        }
        for (String key : new String[] {"allow_student_start_vcr", "weekly_repeat", "recurring"}) {
            record.addProperty(key, "1".equals(request.param(key)));
        }
        return null;
    }

    /** A stored VCR as the app reads it (VcrResponse). */
    static JsonObject answer(Store store, JsonObject record) {
        JsonObject answer = record.deepCopy();
        answer.add("vendor", vendor(store.get("vendors", record.get("vendor_id"))));
        answer.add("teacher", teacher(store.get("users", record.get("teacher_id"))));
        answer.addProperty("link", link(record));
        String repeatUntil = Store.text(record.get("repeat_until"));
        answer.addProperty("repeat_until", repeatUntil == null || repeatUntil.isEmpty() ? null
                : repeatUntil.length() == 10 ? repeatUntil + " 00:00:00" : repeatUntil);
        JsonArray lectures = new JsonArray();
        for (JsonElement element : record.getAsJsonArray("lectures")) {
            JsonObject chosen = element.getAsJsonObject();
            JsonObject stored = store.get("lectures", chosen.get("lecture_id"));
            if (stored != null) {
                JsonObject lecture = lecture(stored);
                lecture.add("timeslot", choice(stored, "timeslots", chosen.get("timeslot_id")));
                lecture.add("preparation", choice(stored, "preparations", chosen.get("preparation_id")));
                lectures.add(lecture);
            }
        }
        answer.add("lectures", lectures);
        return answer;
    }

    private static JsonElement choice(JsonObject lecture, String list, JsonElement id) {
        for (JsonElement option : lecture.getAsJsonArray(list)) {
            if (Store.matches(option.getAsJsonObject(), "id", id)) {
                return option;
            }
        }
        return null;
    }

    private static String link(JsonObject record) {
        for (String key : new String[] {"zoom_link", "external_link"}) {
            String link = Store.text(record.get(key));
            if (link != null && !link.isEmpty()) {
                return link;
            }
        }
        return "https://vcr.school-app.example/session/" + Store.text(record.get("session_code"));
    }

    private static JsonObject session(String url, String passcode) {
        JsonObject session = new JsonObject();
        session.addProperty("session_url", url);
        session.addProperty("passcode", passcode);
        return session;
    }

    /** Whether the user may create a VCR with the vendor, and the vendor's settings. */
    private static JsonObject status(JsonObject vendor) {
        boolean enabled = vendor.get("enabled").getAsBoolean();
        JsonObject status = new JsonObject();
        status.addProperty("can_proceed", enabled);
        status.addProperty("message", enabled ? "" : vendor.get("name").getAsString() + " is not set up for your school");
        status.add("settings", vendor.get("settings"));
        return status;
    }

    private static boolean upcoming(JsonObject record) {
        long minutes = (long) Double.parseDouble(Store.text(record.get("duration")));
        return start(record).plusMinutes(minutes).isAfter(LocalDateTime.now());
    }

    private static LocalDateTime start(JsonObject record) {
        return LocalDateTime.parse(Store.text(record.get("starting_time")), DATE_TIME);
    }

    private static JsonObject vendor(JsonObject vendor) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "name", "color"}) {
            answer.add(key, vendor.get(key));
        }
        return answer;
    }

    private static JsonObject teacher(JsonObject user) {
        JsonObject teacher = new JsonObject();
        teacher.add("id", user.get("id"));
        teacher.addProperty("title", Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name")));
        return teacher;
    }

    private static JsonObject lecture(JsonObject stored) {
        JsonObject lecture = new JsonObject();
        for (String key : new String[] {"id", "name", "title"}) {
            lecture.add(key, stored.get(key));
        }
        return lecture;
    }
}
