package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the stand-in server (see StubServer): the lecture endpoints and the files
 * they name, from the "lectures" section of seed.json. Lectures keep the time and positions that
 * saveLecture sends. File paths in the answers are absolute URLs of this server, so a plain
 * URLConnection (the app's lecture download) reaches it too. Files are served without sign-in,
 * like a storage host; every API call needs a signed-in user.
 *
 * Files under lecture-files/{lectureId}/: video_N.mp4 (the seeded number of bytes of a fixed
 * pattern), subtitle.vtt, document.html and document.zip (the document's bundle), and any *.pdf (a
 * one-page PDF with the lecture's name: its handout). A lecture's
 * answer lists its videos and subtitles also apart (videoFiles, subTitleFileList). ebook/{name}.html
 * serves an e-book volume with its pages (llm/outlines/{name}.html an outline, the same way);
 * getLectureListUnsigned the chapters and topics of its table of contents (a topic starts on the page holding the element with id "topic-{subDivisionId}"; for a
 * free trial the topics without the seed's "freeTrial" mark come locked), which are also the
 * course's lecture list: a lecture that lectureList holds comes with its files, a chapter with its
 * lectureCounts (its lectures, and those whose saveLecture recorded time spent). A course whose qBankId
 * lectureListUnsignedByQbank names gets that list instead.
 */
final class LectureEndpoints {

    private final JsonObject seed;
    private final Predicate<HttpExchange> signedIn;
    private final Predicate<HttpExchange> freeTrial;
    private final Function<HttpExchange, String> qbankId;
    private final String baseUrl;
    private final Map<Integer, JsonObject> saved = new ConcurrentHashMap<>();

    private LectureEndpoints(JsonObject seed, Predicate<HttpExchange> signedIn, Predicate<HttpExchange> freeTrial, Function<HttpExchange, String> qbankId, String baseUrl) {
        this.seed = seed;
        this.signedIn = signedIn;
        this.freeTrial = freeTrial;
        this.qbankId = qbankId;
        this.baseUrl = baseUrl;
    }

    /** Adds this area's routes to the server; called once from StubServer. */
    static void register(HttpServer http, JsonObject serverSeed, Predicate<HttpExchange> signedIn, Predicate<HttpExchange> freeTrial, Function<HttpExchange, String> qbankId) {
        JsonObject seed = serverSeed.has("lectures") ? serverSeed.getAsJsonObject("lectures") : new JsonObject();
        LectureEndpoints endpoints = new LectureEndpoints(seed, signedIn, freeTrial, qbankId,
                "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/api/Qbank/getLecture/", endpoints::getLecture);
        http.createContext("/api/Qbank/saveLecture", endpoints::saveLecture);
        http.createContext("/lecture-files/", endpoints::lectureFile);
        http.createContext("/ebook/", endpoints::ebook);
        http.createContext("/llm/outlines/", endpoints::ebook);
        http.createContext("/api/Qbank/getLectureListUnsigned/", endpoints::getLectureListUnsigned);
        http.createContext("/handouts/", exchange -> endpoints.document(exchange, serverSeed));
        http.createContext("/llm/", exchange -> endpoints.document(exchange, serverSeed));
    }

    /** A PDF that the seed names (a resource's folderPath and fileName, or a file's path): one page with its fileTitle. */
    private void document(HttpExchange exchange, JsonObject serverSeed) throws IOException {
        String title = fileTitle(serverSeed, exchange.getRequestURI().getPath());
        if (title == null) {
            error(exchange, 404, "No such file");
        } else {
            send(exchange, 200, "application/pdf", pdf(title));
        }
    }

    private static String fileTitle(JsonElement element, String path) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                String title = fileTitle(child, path);
                if (title != null) return title;
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("fileTitle") && path.endsWith(".pdf")
                    && (text(object, "path").endsWith(path) || path.equals("/" + text(object, "folderPath") + text(object, "fileName")))) {
                return object.get("fileTitle").getAsString();
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                String title = fileTitle(entry.getValue(), path);
                if (title != null) return title;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonPrimitive() ? object.get(name).getAsString() : "";
    }

    private void getLectureListUnsigned(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) return;
        JsonArray chapters = seed.has("lectureListUnsigned") ? seed.getAsJsonArray("lectureListUnsigned").deepCopy() : new JsonArray();
        String course = qbankId.apply(exchange);
        if (course != null && seed.has("lectureListUnsignedByQbank") && seed.getAsJsonObject("lectureListUnsignedByQbank").has(course)) {
            chapters = seed.getAsJsonObject("lectureListUnsignedByQbank").getAsJsonArray(course).deepCopy();
        }
        // A lecture that lectureList also holds comes with its files, as the lecture list's downloads need;
        // a free trial reaches only the topics the seed marks "freeTrial", the others come locked.
        boolean trial = freeTrial.test(exchange);
        for (JsonElement chapter : chapters) {
            // The chapter's progress: its lectures, and those the user has watched some of.
            JsonObject counts = new JsonObject();
            counts.addProperty("totalCount", chapter.getAsJsonObject().getAsJsonArray("lectureList").size());
            int viewed = 0;
            for (JsonElement element : chapter.getAsJsonObject().getAsJsonArray("lectureList")) {
                JsonObject topic = element.getAsJsonObject();
                JsonObject save = saved.get(topic.get("lectureId").getAsInt());
                if (save != null && save.has("totalTimeSpentInSeconds") && save.get("totalTimeSpentInSeconds").getAsDouble() > 0) viewed++;
                JsonObject lecture = lecture(topic.get("lectureId").getAsInt());
                if (lecture != null) topic.add("lectureFileList", lecture.get("lectureFileList"));
                if (trial) topic.addProperty("locked", !topic.has("freeTrial"));
            }
            counts.addProperty("viewedCount", viewed);
            chapter.getAsJsonObject().add("lectureCounts", counts);
        }
        json(exchange, chapters);
    }

    private void getLecture(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) return;
        JsonObject lecture = lecture(Integer.parseInt(segments(exchange)[3]));
        if (lecture == null) {
            error(exchange, 404, "No such lecture");
            return;
        }
        json(exchange, lecture);
    }

    private void saveLecture(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) return;
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        int lectureId = body.get("lectureId").getAsInt();
        if (lecture(lectureId) == null) {
            error(exchange, 404, "No such lecture");
            return;
        }
        saved.put(lectureId, body);
        send(exchange, 200, "application/json; charset=utf-8", new byte[0]);
    }

    private void lectureFile(HttpExchange exchange) throws IOException {
        String[] segments = segments(exchange);
        JsonObject lecture = segments.length == 3 ? lecture(Integer.parseInt(segments[1])) : null;
        String name = segments.length == 3 ? segments[2] : "";
        if (lecture == null) {
            error(exchange, 404, "No such file");
        } else if (name.startsWith("video_")) {
            byte[] bytes = new byte[lecture.get("videoBytes").getAsInt()];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i % 251);
            send(exchange, 200, "video/mp4", bytes);
        } else if (name.equals("subtitle.vtt")) {
            send(exchange, 200, "text/vtt", ("WEBVTT\n\n00:00.000 --> 00:02.000\n" + lecture.get("topicName").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("document.html")) {
            send(exchange, 200, "text/html", document(lecture).getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".pdf")) {
            send(exchange, 200, "application/pdf", pdf(lecture.get("topicName").getAsString()));
        } else if (name.equals("document.zip")) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("document.css"));
                out.write("body { font-family: sans-serif; }\n".getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            send(exchange, 200, "application/zip", zip.toByteArray());
        } else {
            error(exchange, 404, "No such file");
        }
    }

    private void ebook(HttpExchange exchange) throws IOException {
        String[] segments = segments(exchange);
        JsonObject ebook = seed.has("ebooks") && segments.length >= 2 ? seed.getAsJsonObject("ebooks").getAsJsonObject(segments[segments.length - 1].replace(".html", "")) : null;
        if (ebook == null) {
            error(exchange, 404, "No such e-book");
            return;
        }
        StringBuilder html = new StringBuilder();
        for (JsonElement page : ebook.getAsJsonArray("pages")) {
            html.append("<div class=\"page\">").append(page.getAsString()).append("</div>\n");
        }
        send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- data ----------------------------------------------------------------------------------

    private JsonArray lectures() {
        return seed.has("lectureList") ? seed.getAsJsonArray("lectureList") : new JsonArray();
    }

    /** The lecture with its files' URLs and what saveLecture stored, or null. */
    private JsonObject lecture(int lectureId) {
        for (JsonElement element : lectures()) {
            JsonObject lecture = element.getAsJsonObject();
            if (lecture.get("lectureId").getAsInt() == lectureId) {
                JsonObject answer = withUrls(lecture);
                JsonObject save = saved.get(lectureId);
                if (save != null && save.has("totalTimeSpentInSeconds")) {
                    answer.add("totalTimeSpentInSeconds", save.get("totalTimeSpentInSeconds"));
                }
                return answer;
            }
        }
        return null;
    }

    private JsonObject withUrls(JsonObject lecture) {
        JsonObject copy = lecture.deepCopy();
        int lectureId = copy.get("lectureId").getAsInt();
        JsonObject save = saved.get(lectureId);
        for (JsonElement element : copy.getAsJsonArray("lectureFileList")) {
            JsonObject file = element.getAsJsonObject();
            file.addProperty("path", baseUrl + "lecture-files/" + lectureId + "/" + file.get("name").getAsString());
            if (save != null && save.has("fileList")) {
                for (JsonElement position : save.getAsJsonArray("fileList")) {
                    if (position.getAsJsonObject().get("id").getAsInt() == file.get("id").getAsInt()) {
                        file.add("position", position.getAsJsonObject().get("position"));
                    }
                }
            }
        }
        // The answer also lists the videos and subtitles apart, as videoFiles and subTitleFileList.
        JsonArray videos = new JsonArray();
        JsonArray subtitles = new JsonArray();
        for (JsonElement element : copy.getAsJsonArray("lectureFileList")) {
            int typeId = element.getAsJsonObject().get("typeId").getAsInt();
            if (typeId == 1 || typeId == 2) videos.add(element);
            if (typeId == 5) subtitles.add(element);
        }
        copy.add("videoFiles", videos);
        copy.add("subTitleFileList", subtitles);
        return copy;
    }

    private static String document(JsonObject lecture) {
        return "<html><head><link rel=\"stylesheet\" href=\"document.css\"></head><body><h1>"
                + lecture.get("topicName").getAsString() + "</h1></body></html>";
    }

    /** A one-page PDF whose page shows the title. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 36 100 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 144]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + text.length() + ">>stream\n" + text + "\nendstream",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private boolean signedIn(HttpExchange exchange) throws IOException {
        if (signedIn.test(exchange)) return true;
        error(exchange, 401, "Unauthorized");
        return false;
    }

    private static String[] segments(HttpExchange exchange) {
        String trimmed = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private static void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", status);
        body.addProperty("message", message);
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0 && !head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
