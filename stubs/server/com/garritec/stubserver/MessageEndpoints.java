package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's message centre, part of {@link StubServer}: each user has one message centre
 * per course (qbank), which starts with the seed's "messageCenter.messages" of that qbank and keeps
 * the messages the user sends and the read and archived marks in memory. A message names its
 * department (one of the course's "courseContent" departments); a reply names the message it answers
 * and joins its thread. Every call needs the user's valid subscription (the api-uwsub-key header).
 */
public final class MessageEndpoints {

    private final StubServer server;
    /** Per message centre ("mc-userId-qbankId"): its messages, oldest first. */
    private final Map<String, List<JsonObject>> centres = new ConcurrentHashMap<>();

    MessageEndpoints(StubServer server) {
        this.server = server;
        server.route("POST", "/api/MessageCenter/getMessageCenterInfo", true, this::getMessageCenterInfo);
        server.route("POST", "/api/MessageCenter/ComposeMessage", true, this::composeMessage);
        server.route("PUT", "/api/MessageCenter/MarkUnmarkMessagesAsRead", true, call -> mark(call, "messageIds", "id", "isRead"));
        server.route("PUT", "/api/MessageCenter/ArchiveMessages", true, call -> mark(call, "threadIds", "threadId", "isArchived"));
    }

    /** The messages of the user's message centre of a qbank, oldest first. */
    public List<JsonObject> getMessages(int userId, int qbankId) {
        return new ArrayList<>(centre("mc-" + userId + "-" + qbankId, qbankId));
    }

    /** The user's message centre id of the course and its messages that are not archived, newest first. */
    private StubServer.Reply getMessageCenterInfo(StubServer.Call call) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        String id = centreId(call);
        JsonArray messages = new JsonArray();
        List<JsonObject> all = centre(id, qbankId(call));
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).get("isArchived").getAsBoolean()) {
                messages.add(all.get(i).deepCopy());
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("messageCenterId", id);
        reply.add("messages", messages);
        return StubServer.Reply.json(reply);
    }

    /**
     * A new message names its department (departmentId) and may carry the student's subject,
     * lecture, question id and content type (studentAttributes); a reply names the message it
     * answers (replyId) and keeps that message's thread and department.
     */
    private StubServer.Reply composeMessage(StubServer.Call call) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        JsonObject body = call.body;
        String text = text(body, "messageContent");
        String id = text(body, "messageCenterId");
        if (text == null || text.trim().isEmpty() || id == null) {
            return StubServer.Reply.error(400, 400, "A message needs its text and its message center.");
        }
        if (!id.equals(centreId(call))) {
            return StubServer.Reply.error(403, 403, "This is not your message center.");
        }
        List<JsonObject> centre = centre(id, qbankId(call));
        JsonObject message = message(id, call.user.userId, text(body, "senderName"), text(body, "title"), text);
        if (body.has("replyId")) {
            JsonObject original = null;
            for (JsonObject sent : centre) {
                if (sent.get("id").getAsString().equals(text(body, "replyId"))) {
                    original = sent;
                }
            }
            if (original == null) {
                return StubServer.Reply.error(404, 404, "The message to reply to was not found.");
            }
            message.addProperty("threadId", original.get("threadId").getAsString());
            message.addProperty("replyId", text(body, "replyId"));
            message.add("department", original.get("department").deepCopy());
        } else {
            JsonObject department = department(qbankId(call), text(body, "departmentId"));
            if (department == null) {
                return StubServer.Reply.error(400, 400, "No such department.");
            }
            message.addProperty("threadId", UUID.randomUUID().toString());
            message.add("department", department);
            JsonObject student = body.has("studentAttributes") ? body.getAsJsonObject("studentAttributes") : new JsonObject();
            JsonArray attributes = student.has("attributes") ? student.getAsJsonArray("attributes") : new JsonArray();
            if (attributes.size() > 0) {
                message.addProperty("chapterSubject", text(attributes.get(0).getAsJsonObject(), "attributeName"));
            }
            message.addProperty("lectureTitle", text(student, "lectureTitle"));
            String questionId = text(student, "questionId");
            if (questionId != null && questionId.matches("\\d+")) {
                message.addProperty("questionId", Integer.parseInt(questionId));
            }
            for (JsonElement type : list(department, "relevancyContentTypes")) {
                if (student.has("relevancy") && !student.get("relevancy").isJsonNull()
                        && type.getAsJsonObject().get("contentId").getAsInt() == student.get("relevancy").getAsInt()) {
                    message.addProperty("contentType", text(type.getAsJsonObject(), "contentName"));
                }
            }
        }
        message.addProperty("isRead", true);
        centre.add(message);
        return StubServer.Reply.json(message);
    }

    /** Sets flag to the body's value on the messages of the centre whose key is one of the body's ids. */
    private StubServer.Reply mark(StubServer.Call call, String idsField, String key, String flag) {
        StubServer.Reply refused = server.refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        if (!call.body.has(idsField) || !call.body.has(flag) || !centreId(call).equals(text(call.body, "messageCenterId"))) {
            return StubServer.Reply.error(400, 400, "Name the messages of your message center and the mark to set.");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement id : call.body.getAsJsonArray(idsField)) {
            ids.add(id.getAsString());
        }
        int marked = 0;
        for (JsonObject message : centre(centreId(call), qbankId(call))) {
            if (message.has(key) && ids.contains(message.get(key).getAsString())) {
                message.addProperty(flag, call.body.get(flag).getAsBoolean());
                marked++;
            }
        }
        return marked == 0 ? StubServer.Reply.error(404, 404, "No such message.") : StubServer.Reply.empty();
    }

    // ---- data -----------------------------------------------------------------------------------

    private int qbankId(StubServer.Call call) {
        return server.courses.get(call.subscription().subscriptionId).get("qBankId").getAsInt();
    }

    private String centreId(StubServer.Call call) {
        return "mc-" + call.user.userId + "-" + qbankId(call);
    }

    /** The centre's messages, first filled with the seed's messages of the qbank. */
    private List<JsonObject> centre(String id, int qbankId) {
        return centres.computeIfAbsent(id, key -> {
            List<JsonObject> messages = java.util.Collections.synchronizedList(new ArrayList<>());
            for (JsonElement element : list(server.seed.getAsJsonObject("messageCenter"), "messages")) {
                JsonObject seeded = element.getAsJsonObject();
                if (seeded.get("qbankId").getAsInt() == qbankId) {
                    JsonObject message = message(id, 0, text(seeded, "senderName"), text(seeded, "subject"), text(seeded, "message"));
                    message.addProperty("dateCreated", text(seeded, "dateCreated"));
                    message.addProperty("threadId", UUID.randomUUID().toString());
                    message.add("department", department(qbankId, text(seeded, "departmentId")));
                    message.addProperty("isAnnouncement", message.getAsJsonObject("department").get("typeId").getAsInt() == 2);
                    message.addProperty("isRead", false);
                    messages.add(message);
                }
            }
            return messages;
        });
    }

    private static JsonObject message(String centreId, int sentBy, String senderName, String subject, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("messageCenterId", centreId);
        message.addProperty("dateCreated", LocalDateTime.now().withNano(123_000_000).toString());
        message.addProperty("sentBy", sentBy);
        message.addProperty("senderName", senderName);
        message.addProperty("subject", subject);
        message.addProperty("message", text);
        message.addProperty("isArchived", false);
        return message;
    }

    /** The course's department (a copy, without its subjects), or null. */
    private JsonObject department(int qbankId, String departmentId) {
        JsonElement content = server.seed.getAsJsonObject("courseContent").get(String.valueOf(qbankId));
        for (JsonElement department : content == null ? new JsonArray() : list(content.getAsJsonObject(), "departments")) {
            if (department.getAsJsonObject().get("id").getAsString().equals(departmentId)) {
                JsonObject copy = department.getAsJsonObject().deepCopy();
                copy.remove("subjects");
                return copy;
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject parent, String key) {
        JsonElement list = parent == null ? null : parent.get(key);
        return list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
