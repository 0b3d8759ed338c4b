package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's endpoints of the course-material screens, part of {@link StubServer}:
 * syllabus lists, media files, survey questions and answers, the reset and undo
 * calls, the message centre's departments and feedback. Content comes from the "courseContent" part of seed.json, keyed by
 * qbank id; every call needs the user's valid subscription (the api-uwsub-key header).
 *
 * Reset and undo change the course's feature counts (resetsDone of the new-format course features,
 * which GetValidSubscription then returns); a reset is refused when no resets are left, an undo
 * when there is no reset of that kind to undo.
 */
public final class CourseEndpoints {

    private final StubServer server;
    /** Per subscription: the reset kinds ("testData:formId", "userDecks" …) that an undo can still revert. */
    private final Map<Integer, List<String>> undoable = new ConcurrentHashMap<>();
    /** Per subscription: the saved survey answers, question id to answer. */
    private final Map<Integer, Map<Integer, String>> surveyAnswers = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());

    CourseEndpoints(StubServer server) {
        this.server = server;
        server.route("GET", "/api/Qbank/getSyllabusList/{syllabusTypeId}/{qbankId}", true, this::getSyllabusList);
        server.route("GET", "/api/qbank/getSyllabusMediaFiles/{syllabusTypeId}/{mediaFileTypeId}", true, this::getSyllabusMediaFiles);
        server.route("GET", "/api/qbank/GetSurveyQuestions/{courseId}", true, this::getSurveyQuestions);
        server.route("POST", "/api/qbank/SaveSurvey", true, this::saveSurvey);
        server.route("GET", "/api/Qbank/checkIfResetDone", true, this::checkIfResetDone);
        server.route("GET", "/api/Qbank/resetSubscription/{qbankId}/{formIds}", true, call -> resetTestData(call, false));
        server.route("GET", "/api/Qbank/undoTestDataSubscription/true/{formIds}", true, call -> resetTestData(call, true));
        server.route("GET", "/api/Qbank/resetFlashCardSubscription/{qbankId}/{flashCardTypeId}", true, call -> resetFlashcards(call, false));
        server.route("GET", "/api/Qbank/undoFlashCardSubscription/{qbankId}/{flashCardTypeId}", true, call -> resetFlashcards(call, true));
        server.route("DELETE", "/api/notebook/reset", true, call -> reset(call, List.of("notebook"), false));
        server.route("DELETE", "/api/notebook/undo", true, call -> reset(call, List.of("notebook"), true));
        server.route("GET", "/api/qbank/ResetLectureSubscription/{qbankId}", true, call -> reset(call, List.of("syllabus"), false));
        server.route("GET", "/api/qbank/UndoLectureSubscription/{qbankId}", true, call -> reset(call, List.of("syllabus"), true));
        server.route("GET", "/api/qbank/resetStudyPlanner/{qbankId}", true, call -> reset(call, List.of("studyPlan"), false));
        server.route("GET", "/api/qbank/undoStudyPlanner/{qbankId}", true, call -> reset(call, List.of("studyPlan"), true));
        server.route("GET", "/api/MessageCenter/getDepartments/{qbankId}", true, this::getDepartments);
        server.route("GET", "/api/qbank/getAttributes/{departmentId}", true, this::getAttributes);
        server.route("POST", "/api/Qbank/sendFeedback", true, call -> saveFeedback(call, "contentId", "feedbackText"));
        server.route("POST", "/api/Qbank/sendcomment", true, call -> saveFeedback(call, "questionIndex", "comment"));
    }

    /** The feedback and question comments received so far, as sent. */
    public List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    /** The survey answers saved for the subscription, question id to answer. */
    public Map<Integer, String> getSurveyAnswers(int subscriptionId) {
        return surveyAnswers.getOrDefault(subscriptionId, Collections.emptyMap());
    }

    // ---- content --------------------------------------------------------------------------------

    private StubServer.Reply getSyllabusList(StubServer.Call call) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        if (!call.path.get("qbankId").equals(qbankId(call))) {
            return StubServer.Reply.error(403, 403, "You do not have access to this course.");
        }
        return StubServer.Reply.json(listOf(content(call), "syllabusLists", call.path.get("syllabusTypeId")));
    }

    private StubServer.Reply getSyllabusMediaFiles(StubServer.Call call) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        return StubServer.Reply.json(mediaFiles(server.seed, qbankId(call), call.path.get("syllabusTypeId"), call.path.get("mediaFileTypeId")));
    }

    private StubServer.Reply getSurveyQuestions(StubServer.Call call) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        return StubServer.Reply.json(listOf(content(call), null, "surveyQuestions"));
    }

    /** Answers come as [{questionId, userAnswer}]; every required question needs a non-blank answer. */
    private StubServer.Reply saveSurvey(StubServer.Call call) {
        StubServer.Grant grant = call.subscription();
        StubServer.Reply refused = server.refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        Map<Integer, String> answers = new ConcurrentHashMap<>();
        JsonArray items = call.body.has("items") ? call.body.getAsJsonArray("items") : new JsonArray();
        for (JsonElement item : items) {
            JsonObject answer = item.getAsJsonObject();
            JsonElement text = answer.get("userAnswer");
            answers.put(answer.get("questionId").getAsInt(), text == null || text.isJsonNull() ? "" : text.getAsString());
        }
        for (JsonElement element : listOf(content(call), null, "surveyQuestions")) {
            JsonObject question = element.getAsJsonObject();
            String answer = answers.get(question.get("questionId").getAsInt());
            if (question.get("required").getAsBoolean() && (answer == null || answer.trim().isEmpty())) {
                return StubServer.Reply.error(400, 400, "Please answer every required question.");
            }
        }
        surveyAnswers.put(grant.subscriptionId, answers);
        return StubServer.Reply.empty();
    }

    // ---- reset and undo -------------------------------------------------------------------------

    /** Legacy course features: whether the QBank's test data was reset (and not undone). */
    private StubServer.Reply checkIfResetDone(StubServer.Call call) {
        StubServer.Grant grant = call.subscription();
        StubServer.Reply refused = server.refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        boolean done = undoable.getOrDefault(grant.subscriptionId, List.of()).stream().anyMatch(kind -> kind.startsWith("testData:"));
        return StubServer.Reply.json(new com.google.gson.JsonPrimitive(done));
    }

    /** formIds "0" is the QBank's test bank; other ids name assessments. */
    private StubServer.Reply resetTestData(StubServer.Call call, boolean undo) {
        List<String> kinds = new ArrayList<>();
        for (String formId : call.path.get("formIds").split(",")) {
            kinds.add("testData:" + formId.trim());
        }
        return reset(call, kinds, undo);
    }

    /** flashCardTypeId 1 ready decks, 2 user decks, 3 both. */
    private StubServer.Reply resetFlashcards(StubServer.Call call, boolean undo) {
        int type = Integer.parseInt(call.path.get("flashCardTypeId"));
        List<String> kinds = new ArrayList<>();
        if (type == 1 || type == 3) {
            kinds.add("readyDecks");
        }
        if (type == 2 || type == 3) {
            kinds.add("userDecks");
        }
        return reset(call, kinds, undo);
    }

    private synchronized StubServer.Reply reset(StubServer.Call call, List<String> kinds, boolean undo) {
        StubServer.Grant grant = call.subscription();
        StubServer.Reply refused = server.refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        if (kinds.isEmpty()) {
            return StubServer.Reply.error(400, 400, "Nothing to reset.");
        }
        JsonObject course = server.courses.get(grant.subscriptionId);
        String courseFeatures = course.get("courseFeatures").getAsString();
        JsonElement parsed = JsonParser.parseString(courseFeatures);
        List<String> pending = undoable.computeIfAbsent(grant.subscriptionId, id -> Collections.synchronizedList(new ArrayList<>()));
        List<JsonObject> features = new ArrayList<>();
        for (String kind : kinds) {
            if (undo && !pending.contains(kind)) {
                return StubServer.Reply.error(400, 400, "There is no reset to undo.");
            }
            JsonObject feature = parsed.isJsonObject() ? feature(parsed.getAsJsonObject(), kind) : null;
            if (!undo && feature != null && feature.get("resetsDone").getAsInt() >= feature.get("maxResets").getAsInt()) {
                return StubServer.Reply.error(403, 403, "You have used all the resets allowed.");
            }
            features.add(feature);
        }
        for (int i = 0; i < kinds.size(); i++) {
            JsonObject feature = features.get(i);
            if (feature != null) {
                feature.addProperty("resetsDone", feature.get("resetsDone").getAsInt() + (undo ? -1 : 1));
            } else if (parsed.isJsonArray() && kinds.get(i).startsWith("testData:")) {
                // legacy course features: the product of that form is marked reset (or not, on undo)
                for (JsonElement product : parsed.getAsJsonArray()) {
                    if (product.getAsJsonObject().get("formId").getAsString().equals(kinds.get(i).substring("testData:".length()))) {
                        product.getAsJsonObject().addProperty("isResetDone", !undo);
                    }
                }
            }
            if (undo) {
                pending.remove(kinds.get(i));
            } else if (!pending.contains(kinds.get(i))) {
                pending.add(kinds.get(i));
            }
        }
        course.addProperty("courseFeatures", parsed.toString());
        return StubServer.Reply.empty();
    }

    /** The new-format course feature a reset kind counts against, or null when the course has none. */
    private static JsonObject feature(JsonObject productNew, String kind) {
        if (kind.startsWith("testData:")) {
            String formId = kind.substring("testData:".length());
            if (formId.equals("0")) {
                return object(productNew, "testBank");
            }
            JsonArray assessments = productNew.getAsJsonArray("assessments");
            if (assessments != null) {
                for (JsonElement assessment : assessments) {
                    if (assessment.getAsJsonObject().get("formId").getAsString().equals(formId)) {
                        return assessment.getAsJsonObject();
                    }
                }
            }
            return null;
        }
        return object(productNew, kind);
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement value = parent.get(name);
        if (value == null || !value.isJsonObject()) {
            return null;
        }
        JsonObject feature = value.getAsJsonObject();
        if (!feature.has("resetsDone")) {
            feature.addProperty("resetsDone", 0);
        }
        if (!feature.has("maxResets")) {
            feature.addProperty("maxResets", 0);
        }
        return feature;
    }

    // ---- departments and feedback ---------------------------------------------------------------

    private StubServer.Reply getDepartments(StubServer.Call call) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        JsonArray departments = new JsonArray();
        for (JsonElement department : listOf(content(call), null, "departments")) {
            JsonObject copy = department.getAsJsonObject().deepCopy();
            copy.remove("subjects");
            departments.add(copy);
        }
        return StubServer.Reply.json(departments);
    }

    private StubServer.Reply getAttributes(StubServer.Call call) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        JsonObject department = department(call, call.path.get("departmentId"));
        if (department == null) {
            return StubServer.Reply.error(404, 404, "No such department.");
        }
        JsonObject reply = new JsonObject();
        reply.add("attributes", department.has("subjects") ? department.get("subjects") : new JsonArray());
        return StubServer.Reply.json(reply);
    }

    private StubServer.Reply saveFeedback(StubServer.Call call, String subjectField, String textField) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        String text = text(call.body, textField);
        if (!call.body.has(subjectField) || text == null || text.trim().isEmpty()) {
            return StubServer.Reply.error(400, 400, "Please enter your feedback.");
        }
        feedback.add(call.body.deepCopy());
        return StubServer.Reply.empty();
    }

    // ---- data -----------------------------------------------------------------------------------

    private String qbankId(StubServer.Call call) {
        return server.courses.get(call.subscription().subscriptionId).get("qBankId").getAsString();
    }

    /** The seeded content of the course of the call's subscription. */
    private JsonObject content(StubServer.Call call) {
        return content(server.seed, qbankId(call));
    }

    /** The seeded content of a qbank's course (empty when it has none). */
    private static JsonObject content(JsonObject seed, String qbankId) {
        JsonElement all = seed.get("courseContent");
        JsonElement content = all == null ? null : all.getAsJsonObject().get(qbankId);
        return content == null ? new JsonObject() : content.getAsJsonObject();
    }

    /** A qbank's seeded media files of one syllabus type and file type, as getSyllabusMediaFiles lists them (a copy). */
    static JsonArray mediaFiles(JsonObject seed, String qbankId, String syllabusTypeId, String mediaFileTypeId) {
        JsonElement byType = content(seed, qbankId).get("mediaFiles");
        return byType == null ? new JsonArray() : listOf(byType.getAsJsonObject(), syllabusTypeId, mediaFileTypeId);
    }

    private JsonObject department(StubServer.Call call, String departmentId) {
        for (JsonElement department : listOf(content(call), null, "departments")) {
            if (department.getAsJsonObject().get("id").getAsString().equals(departmentId)) {
                return department.getAsJsonObject();
            }
        }
        return null;
    }

    /** parent[group][key] (or parent[key] without a group) as an array, empty when absent. */
    private static JsonArray listOf(JsonObject parent, String group, String key) {
        JsonElement holder = group == null ? parent : parent.get(group);
        JsonElement list = holder == null || !holder.isJsonObject() ? null : holder.getAsJsonObject().get(key);
        return list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
