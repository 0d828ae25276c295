package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's servers: homeworks and exams (the app's RemoteAssignmentsDao).
 *
 * A teacher lists, adds, edits and deletes their assignments and the questions of them. A student
 * lists the assignments given to them (a guardian those of the child in {@code Child-Id}), opens
 * one, which starts their submission, saves answers as a draft (told whether each is correct) and
 * submits: the draft and the answers sent are merged, every required question must be answered,
 * and the submission is graded by the answers that can be checked.
 */
public final class AssignmentsRoutes implements Routes {

    private static final Pattern ANSWER_KEY = Pattern.compile("answers\\[(\\d+)]\\[question_id]");

    @Override
    public void register(Router router) {
        router.get(Router.API + "assignments", request -> {
            JsonObject user = request.requireUser();
            String studentId = studentId(request, user);
            String type = request.param("type");
            List<JsonObject> assignments = request.store().find("assignments", assignment ->
                    (type == null || Store.matches(assignment, "type", type))
                            && (studentId == null ? Store.matches(assignment, "teacher_id", user.get("id"))
                            : Store.matches(assignment, "student_ids", studentId)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject assignment : assignments) {
                rows.add(row(request.store(), assignment, studentId));
            }
            return Response.page(request, rows);
        });
        router.post(Router.API + "assignments", request -> {
            JsonObject teacher = requireTeacher(request);
            String title = request.param("title", "").trim();
            if (title.isEmpty()) {
                return Response.fail("The title is required.", 422);
            }
            JsonObject assignment = fields(request);
            assignment.addProperty("title", title);
            assignment.add("teacher_id", teacher.get("id"));
            assignment.add("course_name", null);
            JsonArray students = new JsonArray();
            request.store().find("users", user -> Store.matches(user, "role_id", "student")
                    && Store.matches(user, "school_id", teacher.get("school_id"))).forEach(user -> students.add(user.get("id")));
            assignment.add("student_ids", students);
            assignment.add("settings", JsonParser.parseString(
                    "{\"navigate_between_questions\":true,\"show_responses\":false,\"question_time\":0,\"show_hints\":false}"));
            return Response.ok(row(request.store(), request.store().add("assignments", assignment), null));
        });
        router.put(Router.API + "assignments/{id}", request -> {
            JsonObject assignment = ownAssignment(request, request.param("id"));
            if (request.param("title", "").isBlank()) {
                return Response.fail("The title is required.", 422);
            }
            request.store().update("assignments", assignment.get("id"), fields(request));
            return Response.ok(row(request.store(), assignment, null));
        });
        router.delete(Router.API + "assignments/{id}", request -> {
            JsonObject assignment = ownAssignment(request, request.param("id"));
            request.store().all("questions").removeIf(question -> Store.matches(question, "assignment_id", assignment.get("id")));
            request.store().delete("assignments", assignment.get("id"));
            return Response.ok(null, "Deleted.");
        });
        router.get(Router.API + "assignments/{id}/questions", request -> {
            JsonObject user = request.requireUser();
            JsonObject assignment = studentAssignment(request, user);
            JsonObject submission = submission(request.store(), assignment, user, true);
            List<JsonObject> questions = questions(request.store(), assignment);
            JsonObject settings = assignment.getAsJsonObject("settings").deepCopy();
            settings.add("submission_id", submission.get("id"));
            settings.addProperty("questions_number", questions.size());
            JsonArray studentQuestions = new JsonArray();
            for (JsonObject question : questions) {
                JsonObject shown = question.deepCopy();
                shown.remove("assignment_id");
                shown.remove("correct_answer");
                if (shown.has("sub_questions")) {
                    // The app reads the sub-questions as JSON text.
                    JsonObject subQuestions = shown.getAsJsonObject("sub_questions");
                    subQuestions.getAsJsonArray("all_questions").forEach(sub -> sub.getAsJsonObject().remove("correct_answer"));
                    shown.addProperty("sub_questions", subQuestions.toString());
                }
                studentQuestions.add(shown);
            }
            JsonObject data = new JsonObject();
            data.add("assignment_settings", settings);
            data.add("assignment_questions", studentQuestions);
            return Response.ok(data);
        });
        router.get(Router.API + "assignments/{id}/draft", request -> {
            JsonObject user = request.requireUser();
            JsonObject assignment = studentAssignment(request, user);
            String submissionId = request.param("submission_id", null);
            JsonObject submission = submissionId == null ? submission(request.store(), assignment, user, false)
                    : request.store().find("submissions", s -> Store.matches(s, "id", submissionId)
                    && Store.matches(s, "user_id", user.get("id"))).stream().findFirst().orElse(null);
            JsonArray drafts = new JsonArray();
            if (submission != null) {
                submission.getAsJsonObject("draft").entrySet().forEach(entry -> {
                    JsonObject draft = new JsonObject();
                    draft.addProperty("question_id", entry.getKey());
                    draft.add("answer", entry.getValue());
                    drafts.add(draft);
                });
            }
            return Response.ok(drafts);
        });
        router.post(Router.API + "assignments/answers/save", request -> {
            JsonObject user = request.requireUser();
            JsonObject assignment = studentAssignment(request, user);
            JsonObject submission = submission(request.store(), assignment, user, true);
            if (Store.matches(submission, "status", "submitted")) {
                return Response.fail("This assignment is already submitted.", 409);
            }
            Map<String, String> answers = answers(request);
            JsonObject draft = submission.getAsJsonObject("draft");
            answers.forEach(draft::addProperty);
            submission.addProperty("question_number", request.intParam("question_number", 0));
            Boolean correct = null;
            for (JsonObject question : questions(request.store(), assignment)) {
                if (answers.keySet().stream().anyMatch(id -> answerIds(question).contains(id))) {
                    correct = isCorrect(question, draft);
                }
            }
            return Response.ok(correct, "Saved.");
        });
        router.post(Router.API + "assignments/answers/submit", request -> {
            JsonObject user = request.requireUser();
            JsonObject assignment = studentAssignment(request, user);
            JsonObject submission = submission(request.store(), assignment, user, true);
            if (Store.matches(submission, "status", "submitted")) {
                return Response.fail("This assignment is already submitted.", 409);
            }
            JsonObject answers = submission.getAsJsonObject("draft").deepCopy();
            answers(request).forEach(answers::addProperty);
            List<JsonObject> questions = questions(request.store(), assignment);
            double grade = 0;
            for (int i = 0; i < questions.size(); i++) {
                JsonObject question = questions.get(i);
                boolean answered = answerIds(question).stream().allMatch(id -> {
                    String answer = Store.text(answers.get(id));
                    return answer != null && !answer.isBlank();
                });
                if (Store.matches(question, "required", true) && !answered) {
                    return Response.fail("Answer question " + (i + 1) + " before submitting.", 422);
                }
                if (Boolean.TRUE.equals(isCorrect(question, answers))) {
                    grade += question.get("grade").getAsDouble();
                }
            }
            submission.add("answers", answers);
            submission.addProperty("status", "submitted");
            submission.addProperty("grade", grade);
            return Response.ok(null, "Submitted.");
        });
        router.get(Router.API + "teacher/assignments/{id}/questions", request -> {
            JsonObject assignment = ownAssignment(request, request.param("id"));
            JsonArray rows = new JsonArray();
            for (JsonObject question : questions(request.store(), assignment)) {
                JsonObject row = new JsonObject();
                for (String field : List.of("id", "title", "type", "grade")) {
                    row.add(field, question.get(field));
                }
                rows.add(row);
            }
            return Response.ok(rows);
        });
        router.delete(Router.API + "teacher/questions/{id}", request -> {
            JsonObject question = request.store().get("questions", request.param("id"));
            if (question == null) {
                return Response.fail("Not found", 404);
            }
            ownAssignment(request, Store.text(question.get("assignment_id")));
            request.store().delete("questions", question.get("id"));
            return Response.ok(null, "Deleted.");
        });
    }

    /** The student whose assignments are asked for: the user, a guardian's child, or null for a teacher. */
    private static String studentId(Request request, JsonObject user) {
        if (Store.matches(user, "role_id", "guardian")) {
            String childId = request.header("Child-Id");
            if (childId == null || !Store.matches(user, "children", childId)) {
                throw new HttpError(403, "Choose one of your children.");
            }
            return childId;
        }
        return Store.matches(user, "role_id", "teacher") ? null : Store.text(user.get("id"));
    }

    private static JsonObject requireTeacher(Request request) {
        JsonObject user = request.requireUser();
        if (!Store.matches(user, "role_id", "teacher")) {
            throw new HttpError(403, "You are not allowed to do this.");
        }
        return user;
    }

    /** An assignment of the signed-in teacher. */
    private static JsonObject ownAssignment(Request request, String id) {
        JsonObject teacher = requireTeacher(request);
        JsonObject assignment = request.store().get("assignments", id);
        if (assignment == null || !Store.matches(assignment, "teacher_id", teacher.get("id"))) {
            throw new HttpError(404, "Not found");
        }
        return assignment;
    }

    /** The assignment named by the path or by assignment_id, given to the signed-in student. */
    private static JsonObject studentAssignment(Request request, JsonObject user) {
        JsonObject assignment = request.store().get("assignments", request.param("id", request.param("assignment_id")));
        if (assignment == null || !Store.matches(assignment, "student_ids", user.get("id"))) {
            throw new HttpError(404, "Not found");
        }
        return assignment;
    }

    /** The fields of an assignment the teacher's form sends. */
    private static JsonObject fields(Request request) {
        JsonObject fields = new JsonObject();
        for (String field : List.of("title", "description", "type", "end_date", "total_grade")) {
            fields.addProperty(field, request.param(field));
        }
        return fields;
    }

    /** An assignment as the lists show it, with the student's status and grade. */
    static JsonObject row(Store store, JsonObject assignment, String studentId) {
        JsonObject row = new JsonObject();
        for (String field : List.of("id", "title", "description", "type", "course_name", "end_date", "total_grade")) {
            row.add(field, assignment.get(field));
        }
        row.addProperty("questions_count", questions(store, assignment).size());
        if (studentId != null) {
            JsonObject submitted = store.find("submissions", s -> Store.matches(s, "assignment_id", assignment.get("id"))
                    && Store.matches(s, "user_id", studentId) && Store.matches(s, "status", "submitted"))
                    .stream().findFirst().orElse(null);
            JsonObject statuses = assignment.getAsJsonObject("statuses");
            row.add("status", submitted != null ? new JsonPrimitive("submission_grade")
                    : statuses == null ? null : statuses.get(studentId));
            row.add("grade", submitted == null ? null : submitted.get("grade"));
        }
        return row;
    }

    private static List<JsonObject> questions(Store store, JsonObject assignment) {
        return store.where("questions", "assignment_id", assignment.get("id"));
    }

    /** The student's submission of an assignment, started when asked for and there is none. */
    private static JsonObject submission(Store store, JsonObject assignment, JsonObject user, boolean start) {
        JsonObject submission = store.find("submissions", s -> Store.matches(s, "assignment_id", assignment.get("id"))
                && Store.matches(s, "user_id", user.get("id"))).stream().findFirst().orElse(null);
        if (submission == null && start) {
            submission = new JsonObject();
            submission.add("assignment_id", assignment.get("id"));
            submission.add("user_id", user.get("id"));
            submission.addProperty("status", "in_progress");
            submission.add("draft", new JsonObject());
            store.add("submissions", submission);
        }
        return submission;
    }

    /** The answers sent, question (or sub-question) id to answer, from answers[n][question_id] and answers[n][answer]. */
    private static Map<String, String> answers(Request request) {
        Map<String, String> answers = new LinkedHashMap<>();
        for (String key : request.params().keySet()) {
            Matcher matcher = ANSWER_KEY.matcher(key);
            if (matcher.matches()) {
                answers.put(request.param(key), request.param("answers[" + matcher.group(1) + "][answer]"));
            }
        }
        return answers;
    }

    /** The ids a question is answered under: its sub-questions', or its own. */
    private static List<String> answerIds(JsonObject question) {
        List<String> ids = new ArrayList<>();
        if (question.has("sub_questions")) {
            question.getAsJsonObject("sub_questions").getAsJsonArray("all_questions")
                    .forEach(sub -> ids.add(Store.text(sub.getAsJsonObject().get("id"))));
        } else {
            ids.add(Store.text(question.get("id")));
        }
        return ids;
    }

    /**
     * Whether the answers hold the right answer to a question; null for an essay, which the teacher
     * grades. A multiple select answer is the ticked ids in any order; a hotspot answer is a point
     * "x,y" inside the correct area [left, top, right, bottom].
     */
    private static Boolean isCorrect(JsonObject question, JsonObject answers) {
        String type = Store.text(question.get("type"));
        if ("essay".equals(type)) {
            return null;
        }
        if (question.has("sub_questions")) {
            for (JsonElement sub : question.getAsJsonObject("sub_questions").getAsJsonArray("all_questions")) {
                JsonObject subQuestion = sub.getAsJsonObject();
                String answer = Store.text(answers.get(Store.text(subQuestion.get("id"))));
                if (answer == null || !answer.trim().equalsIgnoreCase(Store.text(subQuestion.get("correct_answer")))) {
                    return false;
                }
            }
            return true;
        }
        String answer = Store.text(answers.get(Store.text(question.get("id"))));
        if (answer == null) {
            return false;
        }
        JsonElement correct = question.get("correct_answer");
        if ("multiple_select".equals(type)) {
            return Arrays.stream(answer.split(",")).sorted().toList()
                    .equals(Arrays.stream(Store.text(correct).split(",")).sorted().toList());
        }
        if ("hotspot".equals(type)) {
            String[] point = answer.split(",");
            JsonArray area = correct.getAsJsonArray();
            double x = Double.parseDouble(point[0]);
            double y = Double.parseDouble(point[1]);
            return x >= area.get(0).getAsDouble() && y >= area.get(1).getAsDouble()
                    && x <= area.get(2).getAsDouble() && y <= area.get(3).getAsDouble();
        }
        return answer.equals(Store.text(correct));
    }
}
