package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server, which is not to be had here. It listens on loopback
 * (127.0.0.1, any free port), keeps users, subscriptions, tokens and content in memory, seeded
 * from seed.json beside this file (read from the test class path), and computes each answer from
 * that data and the request. The app reaches it through the system property
 * {@value #SERVER_URL_PROPERTY}, which {@link #start()} sets and the app's ServerUrlInterceptor
 * reads. Seeded users start with no subscription: only a test's own call to
 * {@link #grantSubscription} gives one.
 *
 * Errors are answered with a JSON body {"errorCode": int, "message": String}.
 * To serve another endpoint, add a handler method and one route(...) line in the constructor.
 */
public final class StubServer {

    /** The setting that points the app's HTTP clients at this server. */
    public static final String SERVER_URL_PROPERTY = "qbank.server.url";

    /** The format of the subscription dates the app reads (expirationDt, dateActivated). */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    private static final ZoneId SERVER_ZONE = ZoneId.of("America/New_York");
    /** The salt the app puts in front of the password before hashing (CommonUtilsKotlin.generateMD5Hash). */
    private static final String PASSWORD_SALT = "SALT_PLACEHOLDER";
    private static final int EMAIL_NOT_VERIFIED = 413;
    /** The qbankTypeId of a free trial (the app's QbankEnums.QbankTypeId.FREE). */
    private static final int FREE_TRIAL = 1;

    private final HttpServer http;
    final JsonObject seed;
    private final long accessTokenSeconds;
    private final long refreshTokenSeconds;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    /** The course-material, reset, survey, message and feedback endpoints. */
    public final CourseEndpoints courseEndpoints;
    /** The message centre: each user's messages of a course. */
    public final MessageEndpoints messageEndpoints;

    private StubServer(JsonObject seed) throws IOException {
        this.seed = seed;
        accessTokenSeconds = seed.get("accessTokenSeconds").getAsLong();
        refreshTokenSeconds = seed.get("refreshTokenSeconds").getAsLong();
        for (JsonElement element : seed.getAsJsonArray("users")) {
            User user = new User(element.getAsJsonObject());
            users.put(user.username.toLowerCase(Locale.US), user);
        }
        for (JsonElement element : seed.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            courses.put(course.get("subscriptionId").getAsInt(), course);
        }

        // https://api.ipify.org/ is rewritten to this server's root like every other host
        route("GET", "/", false, this::getIpAddress);
        route("POST", "/api/authentication/getToken", false, this::getToken);
        route("POST", "/api/authentication/refreshToken", false, this::refreshToken);
        route("GET", "/api/authentication/sendVerificationEmail", true, this::sendVerificationEmail);
        route("POST", "/api/subscription/subscriptionList", true, this::subscriptionList);
        route("POST", "/api/subscription/GetValidSubscription", true, this::getValidSubscription);
        route("GET", "/api/subscription/getExpirationDate/{subscriptionId}", true, this::getExpirationDate);
        route("GET", "/api/subscription/activateSubscription/{subscriptionId}", true, this::activateSubscription);
        route("POST", "/api/subscription/saveSubscriptionAdditionalInfo", true, this::saveSubscriptionAdditionalInfo);
        route("GET", "/api/Qbank/getNewsAndPromotions/{deviceTypeId}/{productId}", true, this::getNewsAndPromotions);
        route("POST", "/api/misc/getWhatsNew", true, this::getWhatsNew);
        route("GET", "/api/Qbank/getQbankResources", true, this::getQBankResources);
        route("GET", "/api/Qbank/getQbankResources/{version}", true, this::getQBankResources);
        route("POST", "/api/Articles/getArticlesLibraryInfo", true, this::getArticlesLibraryInfo);
        courseEndpoints = new CourseEndpoints(this);
        messageEndpoints = new MessageEndpoints(this);
        new FlashcardEndpoints(this);
        FlashcardQuizEndpoints flashcardQuizzes = new FlashcardQuizEndpoints(this);
        PlannerEndpoints planner = new PlannerEndpoints((method, path, endpoint) -> route(method, path, true, call -> { Reply refused = refuseUnlessValid(call.subscription()); if (refused != null) { return refused; } JsonElement answer = endpoint.answer(call.user.userId, call.subscription().subscriptionId, call.body); return answer == null ? Reply.empty() : Reply.json(answer); }), courses, seed,
                (userId, subscriptionId) -> users.values().stream().anyMatch(user -> user.userId == userId && user.grants.containsKey(subscriptionId) && user.grants.get(subscriptionId).freeTrial));
        new TestEndpoints(seed, courses, planner, flashcardQuizzes).register((method, path, endpoint) -> route(method, path, true, call -> { Reply refused = refuseUnlessValid(call.subscription()); if (refused != null) { return refused; } JsonElement answer = endpoint.answer(call.user.userId, call.subscription().subscriptionId, call.path, call.body); return answer == null ? Reply.empty() : Reply.json(answer); }));
        new ContentEndpoints(this);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.createContext("/assets/", exchange -> send(exchange, siteFile(exchange.getRequestURI().getPath())));
        LectureEndpoints.register(http, seed, exchange -> signedInUser(exchange) != null, this::isFreeTrial, this::qbankIdOf);
    }

    /**
     * Starts a server seeded from seed.json on a free loopback port and sets
     * {@value #SERVER_URL_PROPERTY} to its URL.
     */
    public static StubServer start() throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path");
        }
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        StubServer server = new StubServer(seed);
        server.http.start();
        System.setProperty(SERVER_URL_PROPERTY, server.getUrl());
        routeHttpsUrls();
        return server;
    }

    /**
     * Sends the app's https URL connections (its stylesheet downloads use URL.openStream, which
     * the HTTP client's interceptor does not see) to the server that {@value #SERVER_URL_PROPERTY}
     * names, path and all. The JVM takes one such factory, so it is installed once (marked by a
     * system property, which every test sandbox's copy of this class sees) and reads the setting on
     * each connection.
     */
    private static void routeHttpsUrls() {
        synchronized (System.class) {
            if (System.getProperty("qbank.https.routed") != null) {
                return;
            }
            System.setProperty("qbank.https.routed", "true");
        }
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                String server = System.getProperty(SERVER_URL_PROPERTY);
                if (server == null) {
                    throw new IOException("No stand-in server for " + url);
                }
                return new URL(new URL(server), url.getFile()).openConnection();
            }
        });
    }

    /** The base URL, e.g. http://127.0.0.1:40123/ */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Stops the server and clears {@value #SERVER_URL_PROPERTY}. */
    public void stop() {
        System.clearProperty(SERVER_URL_PROPERTY);
        http.stop(0);
    }

    /**
     * Gives the user the seeded course {@code subscriptionId}, active from now until
     * {@code expiry} (server time, America/New_York).
     */
    public void grantSubscription(String username, int subscriptionId, LocalDateTime expiry) {
        grantSubscription(username, subscriptionId, expiry, true);
    }

    /**
     * Gives the user the seeded course {@code subscriptionId} expiring at {@code expiry}; when
     * {@code activated} is false the user must activate it first (activateSubscription).
     */
    public void grantSubscription(String username, int subscriptionId, LocalDateTime expiry, boolean activated) {
        User user = users.get(username.toLowerCase(Locale.US));
        if (user == null || !courses.containsKey(subscriptionId)) {
            throw new IllegalArgumentException("no such user or course: " + username + ", " + subscriptionId);
        }
        Grant grant = new Grant(subscriptionId, expiry);
        grant.activatedAt = activated ? now() : null;
        user.grants.put(subscriptionId, grant);
    }

    /**
     * Gives the user the seeded course {@code subscriptionId}, activated but startable only from
     * {@code startsAt} (autoLaunch false until then) and expiring at {@code expiry}.
     */
    public void grantFutureSubscription(String username, int subscriptionId, LocalDateTime startsAt, LocalDateTime expiry) {
        grantSubscription(username, subscriptionId, expiry, true);
        Grant grant = users.get(username.toLowerCase(Locale.US)).grants.get(subscriptionId);
        grant.activatedAt = startsAt;
    }

    /**
     * Gives the user the seeded course {@code subscriptionId} as a free trial, active from now
     * until {@code expiry}: the subscription and each of its course features come with the
     * free-trial qbank type ({@value #FREE_TRIAL}), and topics outside the trial are locked.
     */
    public void grantFreeTrial(String username, int subscriptionId, LocalDateTime expiry) {
        grantSubscription(username, subscriptionId, expiry, true);
        users.get(username.toLowerCase(Locale.US)).grants.get(subscriptionId).freeTrial = true;
    }

    /** Makes every access token issued so far stale, as if its lifetime had passed. */
    public void expireAccessTokens() {
        for (Token token : accessTokens.values()) {
            token.expiresAt = Instant.EPOCH;
        }
    }

    /** How many verification emails the user has asked for. */
    public int getVerificationEmailsSent(String username) {
        return users.get(username.toLowerCase(Locale.US)).verificationEmailsSent;
    }

    // ---- endpoints: one method each ------------------------------------------------------------

    private Reply getIpAddress(Call call) {
        return Reply.text(call.exchange.getRemoteAddress().getAddress().getHostAddress());
    }

    private Reply getToken(Call call) {
        if (!"launch".equals(string(call.body, "action")) || isBlank(string(call.body, "captchaToken"))) {
            return Reply.error(400, 400, "The request could not be verified. Please try again.");
        }
        String username = string(call.body, "username");
        User user = username == null ? null : users.get(username.toLowerCase(Locale.US));
        if (user == null || !user.passwordHash.equals(string(call.body, "password"))) {
            return Reply.error(401, 401, "Invalid username-password combination. Please try again.");
        }
        return Reply.json(issueTokens(user));
    }

    private Reply refreshToken(Call call) {
        if (!"refresh".equals(string(call.body, "action")) || isBlank(string(call.body, "captchaToken"))) {
            return Reply.error(400, 400, "The request could not be verified. Please try again.");
        }
        Token refresh = refreshTokens.remove(String.valueOf(string(call.body, "token")));
        if (refresh == null || refresh.isStale()) {
            return Reply.error(401, 401, "Your session has expired. Please sign in again.");
        }
        return Reply.json(issueTokens(refresh.user));
    }

    private Reply sendVerificationEmail(Call call) {
        call.user.verificationEmailsSent++;
        return Reply.empty();
    }

    private Reply subscriptionList(Call call) {
        int topLevelProductId = call.body.has("topLevelProductId") ? call.body.get("topLevelProductId").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (Grant grant : call.user.grants.values()) {
            JsonObject subscription = subscriptionJson(call.user, grant);
            if (subscription.get("topLevelProductId").getAsInt() == topLevelProductId) {
                list.add(subscription);
            }
        }
        return Reply.json(list);
    }

    private Reply getValidSubscription(Call call) {
        Grant grant = call.user.grants.get(call.body.get("subscriptionId").getAsInt());
        Reply refused = refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        JsonObject subscription = subscriptionJson(call.user, grant);
        subscription.addProperty("authKey", grant.authKey);
        if (!call.user.emailVerified) {
            subscription.addProperty("errCode", EMAIL_NOT_VERIFIED);
            subscription.addProperty("errTxt", "Please verify your email address to launch this subscription.");
        }
        return Reply.json(subscription);
    }

    private Reply getExpirationDate(Call call) {
        Grant grant = call.user.grants.get(Integer.parseInt(call.path.get("subscriptionId")));
        if (grant == null) {
            return Reply.error(404, 404, "Subscription not found.");
        }
        return Reply.json(subscriptionJson(call.user, grant));
    }

    private Reply activateSubscription(Call call) {
        Grant grant = call.user.grants.get(Integer.parseInt(call.path.get("subscriptionId")));
        if (grant == null) {
            return Reply.error(404, 404, "Subscription not found.");
        }
        if (!grant.expiry.isAfter(now())) {
            return Reply.error(403, 403, "This subscription has expired.");
        }
        if (grant.activatedAt == null) {
            grant.activatedAt = now();
        }
        return Reply.json(subscriptionJson(call.user, grant));
    }

    private Reply saveSubscriptionAdditionalInfo(Call call) {
        Reply refused = refuseUnlessValid(call.subscription());
        return refused != null ? refused : Reply.empty();
    }

    private Reply getNewsAndPromotions(Call call) {
        JsonObject all = seed.getAsJsonObject("newsAndPromotions");
        JsonElement news = all.get(call.path.get("productId"));
        if (news == null) {
            news = JsonParser.parseString("{\"news\":{\"deviceSpecific\":\"\",\"web\":\"\"},\"promotions\":{\"deviceSpecific\":\"\",\"web\":\"\"}}");
        }
        return Reply.json(news);
    }

    private Reply getWhatsNew(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("whatsNew")) {
            JsonObject item = element.getAsJsonObject();
            if (overlaps(item.getAsJsonArray("qbankIds"), call.body.getAsJsonArray("qbankIds"))
                    && overlaps(item.getAsJsonArray("deviceSubTypeIds"), call.body.getAsJsonArray("deviceSubTypeIds"))) {
                items.add(item);
            }
        }
        return Reply.json(items);
    }

    private Reply getQBankResources(Call call) {
        Grant grant = call.subscription();
        Reply refused = refuseUnlessValid(grant);
        if (refused != null) {
            return refused;
        }
        String qbankId = courses.get(grant.subscriptionId).get("qBankId").getAsString();
        JsonElement resources = seed.getAsJsonObject("qbankResources").get(qbankId);
        return Reply.json(resources != null ? resources : JsonParser.parseString("{\"basePath\":\"\",\"resourcesList\":[]}"));
    }

    private Reply getArticlesLibraryInfo(Call call) {
        Reply refused = refuseUnlessValid(call.subscription());
        return refused != null ? refused : Reply.json(seed.get("articlesLibrary"));
    }

    private Reply getSurveyQuestions(Call call) {
        Reply refused = refuseUnlessValid(call.subscription());
        if (refused != null) {
            return refused;
        }
        JsonElement questions = seed.getAsJsonObject("surveyQuestions").get(call.path.get("courseId"));
        return Reply.json(questions != null ? questions : new JsonArray());
    }

    // ---- data ----------------------------------------------------------------------------------

    private JsonObject issueTokens(User user) {
        Token access = new Token(user, accessTokenSeconds);
        Token refresh = new Token(user, refreshTokenSeconds);
        accessTokens.put(access.value, access);
        refreshTokens.put(refresh.value, refresh);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("accessToken", access.value);
        userInfo.addProperty("refreshToken", refresh.value);
        userInfo.addProperty("tokenType", "bearer");
        userInfo.addProperty("userId", user.userId);
        userInfo.addProperty("username", user.username);
        userInfo.addProperty("firstName", user.firstName);
        userInfo.addProperty("lastName", user.lastName);
        userInfo.addProperty("email", user.email);
        return userInfo;
    }

    /** The course as the user holds it: the seeded course plus the grant's state. */
    private JsonObject subscriptionJson(User user, Grant grant) {
        JsonObject subscription = courses.get(grant.subscriptionId).deepCopy();
        subscription.addProperty("isActive", grant.activatedAt != null && grant.expiry.isAfter(now()));
        subscription.addProperty("autoLaunch", grant.activatedAt == null || !grant.activatedAt.isAfter(now()));
        subscription.addProperty("expirationDt", DATE_FORMAT.format(grant.expiry));
        subscription.addProperty("dateActivated", grant.activatedAt == null ? "" : DATE_FORMAT.format(grant.activatedAt));
        subscription.addProperty("authKey", "");
        subscription.addProperty("errCode", 0);
        subscription.addProperty("errTxt", "");
        // The messages of the user's message centre of the course that are unread and not archived.
        subscription.addProperty("unreadMessageCount", messageEndpoints.getMessages(user.userId, subscription.get("qBankId").getAsInt()).stream()
                .filter(message -> !message.get("isRead").getAsBoolean() && !message.get("isArchived").getAsBoolean()).count());
        if (grant.freeTrial) {
            subscription.addProperty("qbankTypeId", FREE_TRIAL);
            JsonElement features = JsonParser.parseString(subscription.get("courseFeatures").getAsString());
            if (features.isJsonObject()) {
                for (Map.Entry<String, JsonElement> feature : features.getAsJsonObject().entrySet()) {
                    // a feature is one object, or a list of them (assessments)
                    JsonArray parts = new JsonArray();
                    if (feature.getValue().isJsonArray()) {
                        parts = feature.getValue().getAsJsonArray();
                    } else {
                        parts.add(feature.getValue());
                    }
                    for (JsonElement part : parts) {
                        if (part.isJsonObject()) {
                            part.getAsJsonObject().addProperty("qbankTypeId", FREE_TRIAL);
                        }
                    }
                }
                subscription.addProperty("courseFeatures", features.toString());
            }
        }
        return subscription;
    }

    /** Whether the request comes with a free-trial subscription's key (api-uwsub-key). */
    boolean isFreeTrial(HttpExchange exchange) {
        User user = signedInUser(exchange);
        String authKey = exchange.getRequestHeaders().getFirst("api-uwsub-key");
        return user != null && user.grants.values().stream().anyMatch(grant -> grant.freeTrial && grant.authKey.equals(authKey));
    }

    /** The qBankId of the course whose key (api-uwsub-key) the request comes with, or null. */
    String qbankIdOf(HttpExchange exchange) {
        User user = signedInUser(exchange);
        String authKey = exchange.getRequestHeaders().getFirst("api-uwsub-key");
        return user == null ? null : user.grants.values().stream().filter(grant -> grant.authKey.equals(authKey))
                .map(grant -> courses.get(grant.subscriptionId).get("qBankId").getAsString()).findFirst().orElse(null);
    }

    /** Paid access: the subscription must be the user's, activated and not expired. */
    Reply refuseUnlessValid(Grant grant) {
        if (grant == null) {
            return Reply.error(403, 403, "You do not have access to this subscription.");
        }
        if (grant.activatedAt == null) {
            return Reply.error(403, 403, "This subscription has not been activated.");
        }
        if (!grant.expiry.isAfter(now())) {
            return Reply.error(403, 403, "This subscription has expired.");
        }
        if (grant.activatedAt.isAfter(now())) {
            return Reply.error(403, 403, "This subscription cannot be accessed yet.");
        }
        return null;
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(SERVER_ZONE);
    }

    private static boolean overlaps(JsonArray a, JsonArray b) {
        if (a == null || b == null || a.isEmpty() || b.isEmpty()) {
            return true;
        }
        for (JsonElement element : a) {
            if (b.contains(element)) {
                return true;
            }
        }
        return false;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The app's password hash: upper-case hex MD5 of the salt followed by the password. */
    private static String passwordHash(String password) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(PASSWORD_SALT.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    void route(String method, String pattern, boolean signedIn, Handler handler) {
        routes.add(new Route(method, pattern, signedIn, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.error(500, 500, "Server error: " + e);
        }
        send(exchange, reply);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The site's static files (the test interface's stylesheets and configs) from the seed's siteFiles. */
    private Reply siteFile(String path) {
        JsonElement file = seed.getAsJsonObject("siteFiles").get(path.toLowerCase(Locale.US));
        if (file == null) {
            return Reply.error(404, 404, "No such file: " + path);
        }
        return new Reply(200, path.endsWith(".css") ? "text/css; charset=utf-8" : "application/json; charset=utf-8", file.getAsString());
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String[] segments = segments(exchange.getRequestURI().getPath());
        for (Route route : routes) {
            Map<String, String> path = route.match(exchange.getRequestMethod(), segments);
            if (path == null) {
                continue;
            }
            Call call = new Call(exchange, path, readBody(exchange));
            if (route.signedIn) {
                call.user = signedInUser(exchange);
                if (call.user == null) {
                    return Reply.error(401, 401, "Unauthorized");
                }
            }
            return route.handler.handle(call);
        }
        return Reply.error(404, 404, "No such endpoint: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
    }

    private User signedInUser(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Token token = accessTokens.get(authorization.substring("Bearer ".length()));
        return token == null || token.isStale() ? null : token.user;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) {
            return new JsonObject();
        }
        JsonElement body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        if (body.isJsonArray()) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("items", body);
            return wrapped;
        }
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String[] segments(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String pattern, boolean signedIn, Handler handler) {
            this.method = method;
            this.pattern = segments(pattern);
            this.signedIn = signedIn;
            this.handler = handler;
        }

        /** The path parameters when the request matches (paths compare without case), else null. */
        Map<String, String> match(String requestMethod, String[] segments) {
            if (!method.equals(requestMethod) || segments.length != pattern.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else if (!pattern[i].equalsIgnoreCase(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request: its exchange, path parameters, JSON body and, on signed-in routes, its user. */
    final class Call {
        final HttpExchange exchange;
        final Map<String, String> path;
        final JsonObject body;
        User user;

        Call(HttpExchange exchange, Map<String, String> path, JsonObject body) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
        }

        /** The user's subscription named by the api-uwsub-key header, or null. */
        Grant subscription() {
            String authKey = exchange.getRequestHeaders().getFirst("api-uwsub-key");
            for (Grant grant : user.grants.values()) {
                if (grant.authKey.equals(authKey)) {
                    return grant;
                }
            }
            return null;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final String body;

        private Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement body) {
            return new Reply(200, "application/json; charset=utf-8", body.toString());
        }

        static Reply text(String body) {
            return new Reply(200, "text/plain; charset=utf-8", body);
        }

        static Reply empty() {
            return new Reply(200, "application/json; charset=utf-8", "");
        }

        static Reply error(int status, int errorCode, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("errorCode", errorCode);
            body.addProperty("message", message);
            return new Reply(status, "application/json; charset=utf-8", body.toString());
        }
    }

    static final class User {
        final int userId;
        final String username;
        final String passwordHash;
        final String firstName;
        final String lastName;
        final String email;
        final boolean emailVerified;
        final Map<Integer, Grant> grants = new ConcurrentHashMap<>();
        int verificationEmailsSent;

        User(JsonObject seed) {
            userId = seed.get("userId").getAsInt();
            username = seed.get("username").getAsString();
            passwordHash = passwordHash(seed.get("password").getAsString());
            firstName = seed.get("firstName").getAsString();
            lastName = seed.get("lastName").getAsString();
            email = seed.get("email").getAsString();
            emailVerified = seed.get("emailVerified").getAsBoolean();
        }
    }

    static final class Grant {
        final int subscriptionId;
        final LocalDateTime expiry;
        /** The key of paid requests (api-uwsub-key); only GetValidSubscription hands it out. */
        final String authKey = UUID.randomUUID().toString();
        LocalDateTime activatedAt;
        boolean freeTrial;

        Grant(int subscriptionId, LocalDateTime expiry) {
            this.subscriptionId = subscriptionId;
            this.expiry = expiry;
        }
    }

    private static final class Token {
        final String value = UUID.randomUUID().toString();
        final User user;
        volatile Instant expiresAt;

        Token(User user, long seconds) {
            this.user = user;
            this.expiresAt = Instant.now().plusSeconds(seconds);
        }

        boolean isStale() {
            return !Instant.now().isBefore(expiresAt);
        }
    }
}
