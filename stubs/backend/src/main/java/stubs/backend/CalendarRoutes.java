package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's servers: the weekly plan, the schedule, the academic calendar and class
 * visits (the app's RemoteWeeklyPlanDao, RemoteScheduleDao, RemoteAcademicCalendarDao and
 * RemoteClassVisitsDao). A user's lectures are those they learn in (student), teach (teacher), or
 * every lecture (admin). School weeks run from Sunday to Thursday.
 */
public final class CalendarRoutes implements Routes {

    private static final int SCHOOL_DAYS = 5;
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    @Override
    public void register(Router router) {
        router.get(Router.API + "weekly-plan", CalendarRoutes::weeklyPlan);
        router.get(Router.API + "schedule", CalendarRoutes::schedule);
        router.get(Router.API + "academic-calendar/events", CalendarRoutes::events);
        router.get(Router.API + "academic-calendar/lectures", request -> lectures(request, false));
        router.post(Router.API + "academic-calendar/events", request -> saveEvent(request, null));
        router.post(Router.API + "academic-calendar/events/{event_id}", request -> {
            JsonObject event = request.store().get("calendar_events", request.param("event_id"));
            if (event == null || !Store.matches(event, "created_by", request.requireUser().get("id"))) {
                return Response.fail("You can edit only the events you added", 403);
            }
            return saveEvent(request, event);
        });
        router.get(Router.API + "class-visits", CalendarRoutes::classVisits);
        router.get(Router.API + "class-visits/lectures", request -> lectures(request, true));
        router.post(Router.API + "class-visits", CalendarRoutes::addClassVisit);
    }

    /**
     * The week that starts on the first Sunday from {@code from_date}, the week that holds
     * {@code to_date}, or else the plan's first week: the one of the earliest preparation.
     */
    private static Response weeklyPlan(Request request) {
        List<String> lectures = lectureIds(request, request.requireUser());
        List<JsonObject> preparations = request.store().find("weekly_plan_preparations",
                preparation -> lectures.contains(Store.text(preparation.get("lecture_id"))));
        LocalDate start;
        if (request.param("from_date") != null) {
            start = date(request, "from_date").with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        } else if (request.param("to_date") != null) {
            start = date(request, "to_date").with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        } else {
            start = preparations.stream().map(preparation -> LocalDate.parse(Store.text(preparation.get("date"))))
                    .min(LocalDate::compareTo).orElse(LocalDate.now()).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        }
        JsonArray plans = new JsonArray();
        for (int i = 0; i < SCHOOL_DAYS; i++) {
            LocalDate day = start.plusDays(i);
            JsonArray dayPreparations = new JsonArray();
            for (JsonObject preparation : preparations) {
                if (day.toString().equals(Store.text(preparation.get("date")))) {
                    JsonObject answer = preparation.deepCopy();
                    answer.addProperty("lecture_name", Store.text(request.store().get("lectures", preparation.get("lecture_id")).get("name")));
                    JsonObject entry = new JsonObject();
                    entry.add("preparation", answer);
                    dayPreparations.add(entry);
                }
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("week_day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            plan.addProperty("day_date", day.toString());
            plan.add("preparations", dayPreparations);
            plans.add(plan);
        }
        JsonObject week = new JsonObject();
        week.addProperty("title", start.format(MONTH));
        week.add("plans", plans);
        return Response.ok(week);
    }

    /** Each school day with the user's schedules that have slots on it, those slots in time order. */
    private static Response schedule(Request request) {
        List<String> lectures = lectureIds(request, request.requireUser());
        JsonArray days = new JsonArray();
        for (int i = 0; i < SCHOOL_DAYS; i++) {
            String dayName = DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            JsonArray schedules = new JsonArray();
            for (JsonObject schedule : request.store().all("schedules")) {
                JsonArray slots = new JsonArray();
                schedule.getAsJsonArray("slots").asList().stream().map(slot -> slot.getAsJsonObject())
                        .filter(slot -> dayName.equals(Store.text(slot.get("day"))) && lectures.contains(Store.text(slot.get("lecture_id"))))
                        .sorted((a, b) -> Store.text(a.get("from")).compareTo(Store.text(b.get("from"))))
                        .forEach(slot -> slots.add(slot(request.store(), slot)));
                if (!slots.isEmpty()) {
                    JsonObject answer = new JsonObject();
                    answer.add("title", schedule.get("title"));
                    answer.add("slots", slots);
                    schedules.add(answer);
                }
            }
            JsonObject day = new JsonObject();
            day.addProperty("day", dayName);
            day.add("schedules", schedules);
            days.add(day);
        }
        return Response.ok(days);
    }

    /** The events the user may see that start between {@code start_date} and {@code end_date}. */
    private static Response events(Request request) {
        JsonObject user = request.requireUser();
        List<String> lectures = lectureIds(request, user);
        LocalDate from = date(request, "start_date");
        LocalDate to = date(request, "end_date");
        JsonArray events = new JsonArray();
        request.store().all("calendar_events").stream()
                .filter(event -> {
                    LocalDate start = LocalDate.parse(Store.text(event.get("start_date")));
                    String lecture = Store.text(event.get("lecture_id"));
                    return !start.isBefore(from) && !start.isAfter(to) && (lecture == null || lectures.contains(lecture)
                            || Store.matches(event, "created_by", user.get("id")));
                })
                .sorted((a, b) -> Store.text(a.get("start_date")).compareTo(Store.text(b.get("start_date"))))
                .forEach(event -> events.add(event(request.store(), event, user)));
        return Response.ok(events);
    }

    /** Adds an event (a teacher's or an admin's), or edits the given one. */
    private static Response saveEvent(Request request, JsonObject event) {
        JsonObject user = request.requireUser();
        String role = Store.text(user.get("role_id"));
        if (!"teacher".equals(role) && !"admin".equals(role)) {
            return Response.fail("Only teachers add events", 403);
        }
        String title = request.param("title", "").trim();
        if (title.isEmpty()) {
            return Response.fail("Write the event's title", 422);
        }
        LocalDate start = date(request, "start_date");
        String end = request.param("end_date");
        if (end != null && date(request, "end_date").isBefore(start)) {
            return Response.fail("The event ends before it starts", 422);
        }
        String lecture = request.param("lecture_id");
        if (lecture != null && !lectureIds(request, user).contains(lecture)) {
            return Response.fail("Choose one of your lectures", 422);
        }
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("description", request.param("description"));
        record.addProperty("start_date", start.toString());
        record.addProperty("end_date", end);
        record.addProperty("lecture_id", lecture);
        if (event == null) {
            record.add("created_by", user.get("id"));
            event = request.store().add("calendar_events", record);
        } else {
            request.store().update("calendar_events", event.get("id"), record);
        }
        return Response.ok(event(request.store(), event, user));
    }

    private static JsonObject event(Store store, JsonObject event, JsonObject user) {
        JsonObject answer = event.deepCopy();
        JsonObject lecture = store.get("lectures", event.get("lecture_id"));
        answer.add("lecture_name", lecture == null ? null : lecture.get("name"));
        answer.addProperty("can_edit", Store.matches(event, "created_by", user.get("id")));
        return answer;
    }

    /** The visits the user made, or that were made to their lectures, the latest first. */
    private static Response classVisits(Request request) {
        JsonObject user = request.requireUser();
        JsonArray visits = new JsonArray();
        request.store().all("class_visits").stream()
                .filter(visit -> Store.matches(visit, "visitor_id", user.get("id"))
                        || Store.matches(request.store().get("lectures", visit.get("lecture_id")), "teacher_id", user.get("id")))
                .sorted((a, b) -> (Store.text(b.get("date")) + Store.text(b.get("time"))).compareTo(Store.text(a.get("date")) + Store.text(a.get("time"))))
                .forEach(visit -> {
                    JsonObject lecture = request.store().get("lectures", visit.get("lecture_id"));
                    JsonObject answer = visit.deepCopy();
                    answer.add("lecture_name", lecture.get("name"));
                    answer.addProperty("teacher_name", name(request.store().get("users", lecture.get("teacher_id"))));
                    answer.addProperty("visitor_name", name(request.store().get("users", visit.get("visitor_id"))));
                    visits.add(answer);
                });
        return Response.ok(visits);
    }

    private static Response addClassVisit(Request request) {
        JsonObject user = request.requireUser();
        String role = Store.text(user.get("role_id"));
        if (!"teacher".equals(role) && !"admin".equals(role)) {
            return Response.fail("Only teachers and admins visit classes", 403);
        }
        String lecture = request.param("lecture_id", "");
        if (!lectureIds(request, user).contains(lecture)) {
            return Response.fail("Choose the lecture", 422);
        }
        String time = request.param("time", "");
        if (!time.matches("\\d{2}:\\d{2}")) {
            return Response.fail("Choose the time", 422);
        }
        JsonObject visit = new JsonObject();
        visit.add("visitor_id", user.get("id"));
        visit.addProperty("lecture_id", lecture);
        visit.addProperty("date", date(request, "date").toString());
        visit.addProperty("time", time);
        visit.addProperty("notes", request.param("notes"));
        return Response.ok(request.store().add("class_visits", visit));
    }

    /** The user's lectures as {@code id} and {@code title}, the title naming the teacher when asked. */
    private static Response lectures(Request request, boolean withTeacher) {
        List<String> ids = lectureIds(request, request.requireUser());
        JsonArray lectures = new JsonArray();
        for (String id : ids) {
            JsonObject lecture = request.store().get("lectures", id);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("title", Store.text(lecture.get("name"))
                    + (withTeacher ? " - " + name(request.store().get("users", lecture.get("teacher_id"))) : ""));
            lectures.add(answer);
        }
        return Response.ok(lectures);
    }

    private static String name(JsonObject user) {
        return Store.text(user.get("first_name")) + " " + Store.text(user.get("last_name"));
    }

    private static JsonObject slot(Store store, JsonObject slot) {
        JsonObject lecture = store.get("lectures", slot.get("lecture_id"));
        JsonObject teacher = store.get("users", lecture.get("teacher_id"));
        JsonObject answer = new JsonObject();
        answer.add("title", lecture.get("name"));
        answer.addProperty("teacher", name(teacher));
        answer.add("from", slot.get("from"));
        answer.add("to", slot.get("to"));
        return answer;
    }

    private static List<String> lectureIds(Request request, JsonObject user) {
        String role = Store.text(user.get("role_id"));
        return request.store().find("lectures", lecture -> "admin".equals(role)
                        || "teacher".equals(role) && Store.matches(lecture, "teacher_id", user.get("id"))
                        || "student".equals(role) && Store.matches(lecture, "students", user.get("id")))
                .stream().map(lecture -> Store.text(lecture.get("id"))).toList();
    }

    private static LocalDate date(Request request, String name) {
        try {
            return LocalDate.parse(request.param(name));
        } catch (RuntimeException e) {
            throw new HttpError(400, "Bad date: " + name);
        }
    }
}
