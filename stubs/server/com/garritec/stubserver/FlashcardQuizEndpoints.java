package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's flashcard quizzes, part of {@link StubServer}: getFlashcardQuizzes answers
 * the course's sections, units and lessons (its "syllabusLists" 1) that have a quiz in the seed's
 * "flashcardQuizzes" of the course, each lesson holding its quiz (content type 3, with its
 * flashcardStats), each section and unit with its total quizzes and those complete (every card in
 * review). syllabusMarkAsComplete keeps, per subscription, the syllabuses marked finished, which
 * the quizzes and their lessons then answer as finished. The dashboard's sections come from here
 * too ({@link #dashboardSections}).
 */
final class FlashcardQuizEndpoints {

    private final StubServer server;
    private final Map<Integer, Set<Integer>> finished = new ConcurrentHashMap<>();

    FlashcardQuizEndpoints(StubServer server) {
        this.server = server;
        server.route("GET", "/api/qbank/getFlashcardQuizzes/{qbankId}", true, this::getFlashcardQuizzes);
        server.route("POST", "/api/Qbank/syllabusMarkAsComplete", true, this::syllabusMarkAsComplete);
    }

    private StubServer.Reply getFlashcardQuizzes(StubServer.Call call) {
        StubServer.Grant grant = call.subscription();
        StubServer.Reply refused = server.refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        String qbankId = server.courses.get(grant.subscriptionId).get("qBankId").getAsString();
        if (!call.path.get("qbankId").equals(qbankId)) {
            return StubServer.Reply.error(403, 403, "You do not have access to this course.");
        }
        JsonObject content = content(qbankId);
        JsonArray quizzes = quizzes(content);
        JsonArray sections = sections(content);
        Set<Integer> done = finished.getOrDefault(grant.subscriptionId, Set.of());
        JsonObject answer = new JsonObject();
        answer.add("syllabusList", withQuizzes(sections, 0, quizzes, done));
        return StubServer.Reply.json(answer);
    }

    /** The syllabuses at this depth (0 sections, 1 units, 2 lessons) that hold a quiz, with their quizzes. */
    private JsonArray withQuizzes(JsonArray syllabuses, int depth, JsonArray quizzes, Set<Integer> done) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : syllabuses) {
            JsonObject syllabus = element.getAsJsonObject();
            JsonArray children = new JsonArray();
            if (depth == 2) {
                for (JsonElement quizElement : quizzes) {
                    JsonObject quiz = quizElement.getAsJsonObject();
                    if (quiz.get("lessonId").getAsInt() != syllabus.get("id").getAsInt()) continue;
                    int id = quiz.get("syllabusId").getAsInt();
                    JsonObject child = new JsonObject();
                    child.addProperty("id", id);
                    child.addProperty("syllabusId", id);
                    child.addProperty("name", quiz.get("name").getAsString());
                    child.addProperty("contentTypeId", 3);
                    child.addProperty("isFinished", done.contains(id));
                    child.add("flashcardStats", quiz.get("flashcardStats").deepCopy());
                    children.add(child);
                }
            } else if (syllabus.has("syllabusList")) {
                children = withQuizzes(syllabus.getAsJsonArray("syllabusList"), depth + 1, quizzes, done);
            }
            if (children.isEmpty()) continue;
            JsonObject copy = new JsonObject();
            for (String key : new String[]{"id", "syllabusId", "name", "contentTypeId", "sequenceId", "isLocked"}) {
                if (syllabus.has(key)) copy.add(key, syllabus.get(key));
            }
            int total = 0;
            int complete = 0;
            boolean allFinished = true;
            for (JsonElement child : children) {
                JsonObject node = child.getAsJsonObject();
                allFinished &= node.get("isFinished").getAsBoolean();
                if (node.has("flashcardStats")) {
                    total++;
                    if (isComplete(node)) complete++;
                } else {
                    total += node.get("totalFlashcardQuizzesCount").getAsInt();
                    complete += node.get("completedFlashcardQuizzesCount").getAsInt();
                }
            }
            copy.addProperty("isFinished", allFinished || done.contains(syllabus.get("id").getAsInt()));
            copy.addProperty("totalFlashcardQuizzesCount", total);
            copy.addProperty("completedFlashcardQuizzesCount", complete);
            copy.add("syllabusList", children);
            answer.add(copy);
        }
        return answer;
    }

    /**
     * The dashboard's syllabusList: the course's sections ("syllabusLists" 1) with their units,
     * lessons and lectures as the seed holds them (lectures with their dateLastViewed), each section
     * with its lessons (the third level, or the second in a course of two) and those finished (by the
     * seed, or marked for the subscription), and its lessons'
     * flashcard quizzes and those complete.
     */
    JsonArray dashboardSections(int subscriptionId, String qbankId) {
        JsonObject content = content(qbankId);
        JsonArray quizzes = quizzes(content);
        JsonArray sections = sections(content).deepCopy();
        Set<Integer> done = finished.getOrDefault(subscriptionId, Set.of());
        for (JsonElement element : sections) {
            JsonObject section = element.getAsJsonObject();
            int lessons = 0;
            int lessonsFinished = 0;
            int total = 0;
            int complete = 0;
            for (JsonElement unit : children(section)) {
                // A course of two levels (units and their topics) has its topics as its lessons.
                JsonArray unitLessons = new JsonArray();
                unitLessons.addAll(children(unit.getAsJsonObject()));
                if (unitLessons.isEmpty()) unitLessons.add(unit);
                for (JsonElement lessonElement : unitLessons) {
                    JsonObject lesson = lessonElement.getAsJsonObject();
                    int id = lesson.get("id").getAsInt();
                    if (done.contains(id)) lesson.addProperty("isFinished", true);
                    for (JsonElement quizElement : quizzes) {
                        JsonObject quiz = quizElement.getAsJsonObject();
                        if (quiz.get("lessonId").getAsInt() != id) continue;
                        total++;
                        if (isComplete(quiz)) complete++;
                    }
                    lessons++;
                    if (lesson.has("isFinished") && lesson.get("isFinished").getAsBoolean()) lessonsFinished++;
                }
            }
            section.addProperty("totalLessonsCount", lessons);
            section.addProperty("completedLessonsCount", lessonsFinished);
            section.addProperty("totalFlashcardQuizzesCount", total);
            section.addProperty("completedFlashcardQuizzesCount", complete);
        }
        return sections;
    }

    private static JsonArray quizzes(JsonObject content) {
        return content.has("flashcardQuizzes") ? content.getAsJsonArray("flashcardQuizzes") : new JsonArray();
    }

    /** The course's sections and what they hold: its "syllabusLists" 1. */
    private static JsonArray sections(JsonObject content) {
        return content.has("syllabusLists") && content.getAsJsonObject("syllabusLists").has("1")
                ? content.getAsJsonObject("syllabusLists").getAsJsonArray("1") : new JsonArray();
    }

    /** A quiz is complete when every card of its flashcardStats is in review. */
    private static boolean isComplete(JsonObject quiz) {
        JsonObject stats = quiz.getAsJsonObject("flashcardStats");
        return stats.get("reviewCount").getAsInt() == stats.get("totalCount").getAsInt();
    }

    private static JsonArray children(JsonObject syllabus) {
        return syllabus.has("syllabusList") ? syllabus.getAsJsonArray("syllabusList") : new JsonArray();
    }

    /** Body {syllabusIds: [...], isFinished}: those syllabuses become finished, or unfinished. */
    private StubServer.Reply syllabusMarkAsComplete(StubServer.Call call) {
        StubServer.Grant grant = call.subscription();
        StubServer.Reply refused = server.refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        Set<Integer> done = finished.computeIfAbsent(grant.subscriptionId, id -> ConcurrentHashMap.newKeySet());
        boolean isFinished = call.body.get("isFinished").getAsBoolean();
        for (JsonElement id : call.body.getAsJsonArray("syllabusIds")) {
            if (isFinished) done.add(id.getAsInt()); else done.remove(id.getAsInt());
        }
        return StubServer.Reply.empty();
    }

    private JsonObject content(String qbankId) {
        JsonElement all = server.seed.get("courseContent");
        JsonElement content = all == null ? null : all.getAsJsonObject().get(qbankId);
        return content == null ? new JsonObject() : content.getAsJsonObject();
    }
}
