package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's endpoints of the content screens, part of {@link StubServer}: the course's
 * events (webinars), the question search, the user's lecture notes and question notes, the
 * notebook's notes of the qbanks asked for, and a medical library's articles and their texts.
 * Content comes from the seed's "webinars", "questionBank", "lectures", "lectureNotes",
 * "questionNotes" and "notebook", keyed by qbank id, and "medicalLibrary", keyed by library id;
 * every call needs the user's valid subscription (the api-uwsub-key header).
 *
 * Each user's notes start as the seed's notes of the course and change with saveLectureNotes and
 * DeleteNotes; only events that have not ended are listed, by start. The seed's lectures have no
 * cram-course lectures, so getLectureNotes answers the same whether the cram course is on or off.
 */
final class ContentEndpoints {

    private final StubServer server;
    /** Per user and subscription ("userId:subscriptionId"): lecture id to the lecture's notes. */
    private final Map<String, Map<Integer, String>> lectureNotes = new ConcurrentHashMap<>();
    /** Per user and subscription: question index to the question's note, in the seed's order. */
    private final Map<String, Map<Integer, String>> questionNotes = new ConcurrentHashMap<>();

    ContentEndpoints(StubServer server) {
        this.server = server;
        server.route("GET", "/api/qbank/GetUserWebinarInfo", true, call -> answer(call, this::getUserWebinarInfo));
        server.route("POST", "/api/Qbank/GetQuestionAttributesByIndexOrText", true, call -> answer(call, this::searchQuestions));
        server.route("GET", "/api/Qbank/getLectureNotes/{qbankId}/{isCramCourseEnabled}", true, call -> answer(call, this::getLectureNotes));
        server.route("POST", "/api/Qbank/saveLectureNotes", true, call -> answer(call, this::saveLectureNotes));
        server.route("GET", "/api/Qbank/getNotes", true, call -> answer(call, this::getNotes));
        server.route("POST", "/api/Qbank/DeleteNotes", true, call -> answer(call, this::deleteNotes));
        server.route("POST", "/api/notebook/getNotes", true, call -> answer(call, this::getNotebookNotes));
        server.route("POST", "/api/Articles/GetArticles", true, call -> answer(call, this::getArticles));
        server.route("POST", "/api/Articles/GetArticleDetails", true, call -> {
            StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
            if (refused != null) {
                return refused;
            }
            JsonElement article = getArticleDetails(call);
            return article == null ? StubServer.Reply.error(404, 404, "No such article.") : StubServer.Reply.json(article);
        });
    }

    private interface Answer {
        JsonElement answer(StubServer.Call call, StubServer.Grant grant);
    }

    private StubServer.Reply answer(StubServer.Call call, Answer answer) {
        StubServer.Grant grant = call.subscription();
        StubServer.Reply refused = server.refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        JsonElement body = answer.answer(call, grant);
        return body == null ? StubServer.Reply.empty() : StubServer.Reply.json(body);
    }

    private JsonElement getUserWebinarInfo(StubServer.Call call, StubServer.Grant grant) {
        String now = LocalDateTime.now(ZoneId.of("America/New_York")).toString();
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement element : seeded("webinars", grant)) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("endDate").getAsString().compareTo(now) > 0) {
                events.add(event);
            }
        }
        events.sort(Comparator.comparing(event -> event.get("startDate").getAsString()));
        JsonArray answer = new JsonArray();
        events.forEach(answer::add);
        return answer;
    }

    /** A question matches by its index when the search text is a number, else by its text. */
    private JsonElement searchQuestions(StubServer.Call call, StubServer.Grant grant) {
        String text = call.body.has("searchText") ? call.body.get("searchText").getAsString().trim().toLowerCase(Locale.US) : "";
        JsonArray questionList = new JsonArray();
        for (JsonElement element : seeded("questionBank", grant)) {
            JsonObject question = element.getAsJsonObject();
            boolean matches = text.matches("\\d+")
                    ? question.get("questionIndex").getAsString().equals(text)
                    : !text.isEmpty() && question.get("questionText").getAsString().toLowerCase(Locale.US).contains(text);
            if (matches) {
                JsonObject found = new JsonObject();
                found.add("questionIndex", question.get("questionIndex"));
                found.add("questionText", question.get("questionText"));
                questionList.add(found);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("questionList", questionList);
        return answer;
    }

    /** The notes of the seed's lectures that have notes, in the lectures' order, with their chapter. */
    private JsonElement getLectureNotes(StubServer.Call call, StubServer.Grant grant) {
        Map<Integer, String> notes = notes(lectureNotes, "lectureNotes", "lectureId", "userNotes", call, grant);
        JsonArray answer = new JsonArray();
        JsonObject lectures = server.seed.getAsJsonObject("lectures");
        for (JsonElement chapter : lectures.getAsJsonArray("lectureListUnsigned")) {
            for (JsonElement element : chapter.getAsJsonObject().getAsJsonArray("lectureList")) {
                JsonObject lecture = element.getAsJsonObject();
                String userNotes = notes.get(lecture.get("lectureId").getAsInt());
                if (userNotes != null && !userNotes.isBlank()) {
                    JsonObject lectureNotes = new JsonObject();
                    lectureNotes.add("lectureId", lecture.get("lectureId"));
                    lectureNotes.add("superDivisionName", lecture.get("superDivisionName"));
                    lectureNotes.add("subDivisionName", lecture.get("subDivisionName"));
                    lectureNotes.addProperty("userNotes", userNotes);
                    answer.add(lectureNotes);
                }
            }
        }
        return answer;
    }

    private JsonElement saveLectureNotes(StubServer.Call call, StubServer.Grant grant) {
        notes(lectureNotes, "lectureNotes", "lectureId", "userNotes", call, grant)
                .put(call.body.get("lectureId").getAsInt(), call.body.get("userNotes").getAsString());
        return null;
    }

    private JsonElement getNotes(StubServer.Call call, StubServer.Grant grant) {
        JsonArray answer = new JsonArray();
        notes(questionNotes, "questionNotes", "questionIndex", "notes", call, grant).forEach((questionIndex, note) -> {
            JsonObject notes = new JsonObject();
            notes.addProperty("questionIndex", questionIndex);
            notes.addProperty("notes", note);
            answer.add(notes);
        });
        return answer;
    }

    private JsonElement deleteNotes(StubServer.Call call, StubServer.Grant grant) {
        notes(questionNotes, "questionNotes", "questionIndex", "notes", call, grant)
                .remove(call.body.get("questionIndex").getAsInt());
        return null;
    }

    /** The notebook's notes of the qbank ids the request's array names. */
    private JsonElement getNotebookNotes(StubServer.Call call, StubServer.Grant grant) {
        JsonArray notes = new JsonArray();
        JsonObject notebook = server.seed.getAsJsonObject("notebook");
        for (JsonElement qbankId : call.body.getAsJsonArray("items")) {
            if (notebook.has(qbankId.getAsString())) {
                notes.addAll(notebook.getAsJsonArray(qbankId.getAsString()));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("notes", notes);
        return answer;
    }

    /** The articles of the library the request names, by title, without their texts. */
    private JsonElement getArticles(StubServer.Call call, StubServer.Grant grant) {
        JsonObject libraries = server.seed.getAsJsonObject("medicalLibrary");
        String libraryId = call.body.get("libraryId").getAsString();
        List<JsonObject> articles = new ArrayList<>();
        if (libraries.has(libraryId)) {
            libraries.getAsJsonArray(libraryId).forEach(article -> articles.add(article.getAsJsonObject()));
        }
        articles.sort(Comparator.comparing(article -> article.get("articleTitle").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject article : articles) {
            JsonObject listed = new JsonObject();
            listed.add("articleId", article.get("articleId"));
            listed.add("articleTitle", article.get("articleTitle"));
            list.add(listed);
        }
        JsonObject answer = new JsonObject();
        answer.add("articles", list);
        return answer;
    }

    /** The article the request names, from any library, or null. */
    private JsonElement getArticleDetails(StubServer.Call call) {
        int articleId = call.body.get("articleId").getAsInt();
        for (Map.Entry<String, JsonElement> library : server.seed.getAsJsonObject("medicalLibrary").entrySet()) {
            for (JsonElement article : library.getValue().getAsJsonArray()) {
                if (article.getAsJsonObject().get("articleId").getAsInt() == articleId) {
                    return article;
                }
            }
        }
        return null;
    }

    /** The user's notes in this subscription, first copied from the seed's entries of the course. */
    private Map<Integer, String> notes(Map<String, Map<Integer, String>> all, String seedKey, String idKey, String textKey,
                                       StubServer.Call call, StubServer.Grant grant) {
        return all.computeIfAbsent(call.user.userId + ":" + grant.subscriptionId, key -> {
            Map<Integer, String> notes = Collections.synchronizedMap(new LinkedHashMap<>());
            for (JsonElement element : seeded(seedKey, grant)) {
                JsonObject entry = element.getAsJsonObject();
                notes.put(entry.get(idKey).getAsInt(), entry.get(textKey).getAsString());
            }
            return notes;
        });
    }

    /** The seed's entries under key for the subscription's course (its qbank id). */
    private JsonArray seeded(String key, StubServer.Grant grant) {
        String qbankId = server.courses.get(grant.subscriptionId).get("qBankId").getAsString();
        JsonObject byQbank = server.seed.getAsJsonObject(key);
        return byQbank != null && byQbank.has(qbankId) ? byQbank.getAsJsonArray(qbankId) : new JsonArray();
    }
}
