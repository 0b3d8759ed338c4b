/*
 * Keeps each user's tests in memory, one creation-ordered map per user. A test exists only after
 * GenerateNewTest, which takes questions in seed order from those whose last answer fits the
 * question modes and whose divisions match, or after GetExam makes a mock exam's testlets from
 * consecutive slices of the bank; getting, saving, renaming or changing the mode of any other test
 * id throws. Test.record scores saved answers, and latestAnswers lays tests over one another
 * oldest first, so the newest test to answer a question decides the dashboard, division, overall
 * and SmartPath counts, while exam and form scores take every ended test's answers.
 */
package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * The stand-in server's practice-test endpoints: dashboard content, generating and fetching tests,
 * saving answers and tests, test records, mock exams with their time accommodation, performance
 * and test dates. Each user's tests and answers are kept in memory; questions come from the seed's
 * "questionBank" (per qbank id, each with its text, choices, right answer, subjectId and
 * systemId), a qbank's subjects and systems (the Create Test and performance divisions) from its
 * "divisions", mock exams from its "mockExams" (one with a formId is that assessment form's exam:
 * its records and score report) and the dashboard's study plan from the planner's endpoints. Answers are scored
 * here, from the stored right answer, not from the client's flags. StubServer registers these
 * routes with one line.
 */
final class TestEndpoints {

    /** Test modes as the app's QbankEnumsKotlin.TestMode names them, by testModeId. */
    private static final String[] TEST_MODES = {"TIMED", "UNTIMED", "TUTOR", "REVIEW", "TIMEDTUTOR"};
    /** Question modes (QbankEnumsKotlin.QuestionMode) by questionModeId. */
    private static final String[] QUESTION_MODES = {"ALL", "UNUSED", "INCORRECT", "MARKED", "CUSTOM", "OMITTED", "CORRECT"};

    private final JsonObject seed;
    private final Map<Integer, JsonObject> courses;
    private final AtomicInteger nextTestId = new AtomicInteger(9001);
    /** Each user's tests, by user id, then test id, in creation order. */
    private final Map<Integer, Map<Integer, Test>> tests = new ConcurrentHashMap<>();
    /** Each user's chosen test date, by user id. */
    private final Map<Integer, String> testDates = new ConcurrentHashMap<>();
    /** What each user saved of the AAMC exams, by user id, then exam name. */
    private final Map<Integer, Map<String, JsonObject>> aamcExams = new ConcurrentHashMap<>();
    /** The user's study plan and tasks, as the planner's endpoints keep them. */
    private final Plans plans;
    /** The dashboard's sections of a course the seed gives no dashboard syllabusList. */
    private final FlashcardQuizEndpoints flashcardQuizzes;

    /** How the planner's endpoints hand over a user's plan: {userPlan, userTasks}, without userPlan when there is none. */
    interface Plans {
        JsonObject planAndTasks(int userId, int subscriptionId);

        /** A test of the plan's task was made or saved: the task keeps the test id and the time spent, and is completed when the test ended. */
        void taskTest(int userId, int subscriptionId, int subscriptionTaskUniqueId, int testId, long timeSpentInSeconds, boolean ended);
    }

    /** How StubServer adds a signed-in, subscribed route that answers with the endpoint's JSON (null: empty). */
    interface Routes {
        void add(String method, String path, Endpoint endpoint);
    }

    /** One endpoint: the caller's user and subscription, the path parameters and the JSON body. */
    interface Endpoint {
        JsonElement answer(int userId, int subscriptionId, Map<String, String> path, JsonObject body);
    }

    TestEndpoints(JsonObject seed, Map<Integer, JsonObject> courses, Plans plans, FlashcardQuizEndpoints flashcardQuizzes) {
        this.seed = seed;
        this.courses = courses;
        this.plans = plans;
        this.flashcardQuizzes = flashcardQuizzes;
    }

    void register(Routes routes) {
        routes.add("POST", "/api/Qbank/GetEnhancedDashboardContent", this::getDashboardContent);
        routes.add("POST", "/api/Qbank/GenerateNewTest", this::generateNewTest);
        routes.add("GET", "/api/Qbank/GetTest/{testId}", this::getTest);
        routes.add("GET", "/api/Qbank/GetTest/{testId}/{allotedTimeTypeId}/{qbankId}/{formId}", this::getTest);
        routes.add("POST", "/api/Qbank/saveQuestion", this::saveQuestion);
        routes.add("POST", "/api/Qbank/saveTest", this::saveTest);
        routes.add("GET", "/api/Qbank/GetTestRecords/{qbankId}/{formId}", this::getTestRecords);
        routes.add("GET", "/api/Qbank/GetExam/{parentTestRecordId}", this::getExam);
        routes.add("GET", "/api/Qbank/GetExam/{parentTestRecordId}/{allottedTimeTypeId}", this::getExam);
        routes.add("GET", "/api/Qbank/GetCumulativePerformance/{qbankId}/{formId}", this::getCumulativePerformance);
        routes.add("GET", "/api/Qbank/GetExamPerformance/{testId}", this::getExamPerformance);
        routes.add("GET", "/api/Qbank/GetOverallPerformance/{qbankId}/{formId}", this::getOverallPerformance);
        routes.add("GET", "/api/Qbank/getSimPerformance/{qbankId}/{formId}", this::getSimPerformance);
        routes.add("GET", "/api/Qbank/getSmartpathStats", this::getSmartPathStats);
        routes.add("GET", "/api/qbank/getSyllabusAssessmentList", this::getSyllabusAssessmentList);
        routes.add("POST", "/api/Qbank/saveAssessmentInfo", this::saveAssessmentInfo);
        routes.add("GET", "/api/Qbank/GetTestDates/{qbankId}", this::getTestDates);
        routes.add("POST", "/api/Qbank/submitTestDate", this::submitTestDate);
        routes.add("GET", "/api/Qbank/Divisions", this::getDivisions);
        routes.add("POST", "/api/Qbank/UpdateTestName", this::updateTestName);
        routes.add("POST", "/api/Qbank/updateTestMode", this::updateTestMode);
    }

    // ---- rules ---------------------------------------------------------------------------------

    /** The share of the test's questions answered right, in whole percent (0 for no questions). */
    static int scorePercent(int correct, int total) {
        return total == 0 ? 0 : Math.round(correct * 100f / total);
    }

    /** The time a mock exam gives for an allotted time type: standard x1, extended x1.5, double x2, extra x1.25. */
    static long accommodatedSeconds(long standardSeconds, int allottedTimeTypeId) {
        switch (allottedTimeTypeId) {
            case 2:
                return standardSeconds * 3 / 2;
            case 3:
                return standardSeconds * 2;
            case 4:
                return standardSeconds * 5 / 4;
            default:
                return standardSeconds;
        }
    }

    /** The chance of passing a score gives: Low under 50%, Border Line under 65%, High under 80%, else Very High. */
    static String passingChance(int scorePercent) {
        return scorePercent < 50 ? "Low" : scorePercent < 65 ? "Border Line" : scorePercent < 80 ? "High" : "Very High";
    }

    /** How many questions a new test gets: the count asked for (0 or less: all), at most what the pool holds. */
    static int questionCount(int asked, int available) {
        return asked <= 0 ? available : Math.min(asked, available);
    }

    // ---- handlers ------------------------------------------------------------------------------

    private JsonElement getDashboardContent(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        int qbankId = qbankId(subscriptionId);
        List<Test> userTests = testsOf(userId, qbankId);
        JsonObject usedQuestions = new JsonObject();
        int correct = 0;
        int answered = 0;
        Map<Integer, Answer> latest = latestAnswers(userTests);
        int[] counts = tally(latest.values());
        correct = counts[0];
        answered = counts[0] + counts[1];
        usedQuestions.addProperty("Correct", counts[0]);
        usedQuestions.addProperty("Incorrect", counts[1]);
        usedQuestions.addProperty("Omitted", counts[2]);
        int completed = 0;
        for (Test test : userTests) {
            if (test.ended) {
                completed++;
            }
        }
        JsonObject performanceSummary = new JsonObject();
        performanceSummary.addProperty("correctPercent", scorePercent(correct, answered));
        performanceSummary.add("usedQuestions", usedQuestions);
        performanceSummary.addProperty("totalNoOfQuestions", questionBank(qbankId).size());
        performanceSummary.addProperty("createdTests", userTests.size());
        performanceSummary.addProperty("completedTests", completed);
        JsonObject summary = courseDashboard(qbankId);
        summary.addProperty("firstName", firstName(userId));
        summary.add("performanceSummary", performanceSummary);
        JsonObject plan = plans.planAndTasks(userId, subscriptionId);
        if (plan.has("userPlan")) {
            summary.add("enhancedStudyPlanInfo", studyPlanInfo(plan));
        }
        if (!summary.has("syllabusList")) {
            summary.add("syllabusList", flashcardQuizzes.dashboardSections(subscriptionId, String.valueOf(qbankId)));
        }
        return summary;
    }

    /**
     * The dashboard's plan as the app's EnhancedStudyPlanInfo reads it: tasks of days before today
     * not completed are overdue, the rest from today on upcoming; the plan's days counted from its
     * start to its end, those before today as done. "Today" is the clock's own day (the stand-in
     * runs beside the app).
     */
    static JsonObject studyPlanInfo(JsonObject planAndTasks) {
        LocalDate today = LocalDate.now();
        JsonArray upcoming = new JsonArray();
        JsonArray overdue = new JsonArray();
        int completed = 0;
        int all = 0;
        for (JsonElement element : planAndTasks.getAsJsonArray("userTasks")) {
            JsonObject task = element.getAsJsonObject();
            boolean done = task.get("taskStatus").getAsInt() == 2;
            LocalDate day = LocalDateTime.parse(task.get("plannedStartDate").getAsString()).toLocalDate();
            all++;
            if (done) {
                completed++;
            }
            if (!day.isBefore(today)) {
                upcoming.add(task);
            } else if (!done) {
                overdue.add(task);
            }
        }
        JsonObject userPlan = planAndTasks.getAsJsonObject("userPlan");
        LocalDate start = LocalDateTime.parse(userPlan.get("startDate").getAsString()).toLocalDate();
        LocalDate end = LocalDateTime.parse(userPlan.get("endDate").getAsString()).toLocalDate();
        int totalDays = (int) ChronoUnit.DAYS.between(start, end) + 1;
        int completedDays = (int) Math.max(0, Math.min(totalDays, ChronoUnit.DAYS.between(start, today)));
        JsonObject info = new JsonObject();
        info.add("upcomingTasks", upcoming);
        info.add("overdueTasks", overdue);
        info.addProperty("noOfCompletedTasks", completed);
        info.addProperty("noOfAllTasks", all);
        info.addProperty("remainingDays", totalDays - completedDays);
        info.addProperty("completedDays", completedDays);
        info.addProperty("totalDays", totalDays);
        info.addProperty("needUpgrade", false);
        info.addProperty("isMandatoryRelease", false);
        info.add("settings", userPlan.get("settings"));
        return info;
    }

    private JsonElement generateNewTest(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        int qbankId = qbankId(subscriptionId);
        String modes = body.has("questionModes") && !body.get("questionModes").isJsonNull()
                ? body.get("questionModes").getAsString() : "1";
        Map<Integer, Answer> latest = latestAnswers(testsOf(userId, qbankId));
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject question : questionBank(qbankId)) {
            int questionIndex = question.get("questionIndex").getAsInt();
            if (matchesModes(latest.get(questionIndex), modes) && inDivisions(question, body)) {
                pool.add(question);
            }
        }
        int asked = body.has("maxQuestionCount") ? body.get("maxQuestionCount").getAsInt() : 0;
        Test test = new Test();
        test.qbankId = qbankId;
        test.testMode = body.has("testMode") && !body.get("testMode").isJsonNull() ? body.get("testMode").getAsInt() : 2;
        test.questionMode = modes.contains(",") ? 4 : Integer.parseInt(modes.trim());
        if (pool.isEmpty()) {
            // No question fits: a planner task reads testId 0 as "no unused questions"; other tests
            // are refused with the error code and text the app shows.
            JsonObject none = test.toJson(false);
            if (!body.has("testSource") || body.get("testSource").getAsInt() != 4) {
                none.addProperty("errCode", 1);
                none.addProperty("errText", "No questions match the chosen criteria.");
            }
            return none;
        }
        test.testId = nextTestId.getAndIncrement();
        test.testName = body.has("testName") && !body.get("testName").isJsonNull()
                ? body.get("testName").getAsString() : "Test " + test.testId;
        test.questions.addAll(pool.subList(0, questionCount(asked, pool.size())));
        tests.computeIfAbsent(userId, id -> new LinkedHashMap<>()).put(test.testId, test);
        if (body.has("subscriptionTaskUniqueId")) {
            plans.taskTest(userId, subscriptionId, body.get("subscriptionTaskUniqueId").getAsInt(), test.testId, 0, false);
        } else if (body.has("updateStudyTaskRequest")) {
            // A task's test made on the Create Test screen.
            plans.taskTest(userId, subscriptionId, body.getAsJsonObject("updateStudyTaskRequest").get("subscriptionTaskUniqueId").getAsInt(), test.testId, 0, false);
        }
        return test.toJson(true);
    }

    private JsonElement getTest(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        Test test = test(userId, Integer.parseInt(path.get("testId")));
        return existing(test).toJson(true);
    }

    private JsonElement saveQuestion(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        Test test = test(userId, body.get("testRecordId").getAsInt());
        existing(test);
        if (body.has("question") && body.get("question").isJsonObject()) {
            test.record(body.getAsJsonObject("question"));
        }
        if (body.has("totalTimeSpent")) {
            test.timeInSeconds = body.get("totalTimeSpent").getAsLong();
        }
        return new JsonPrimitive("saved");
    }

    private JsonElement saveTest(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        Test test = test(userId, body.get("testId").getAsInt());
        existing(test);
        if (body.has("testDetails")) {
            for (JsonElement question : body.getAsJsonArray("testDetails")) {
                test.record(question.getAsJsonObject());
            }
        }
        test.ended = test.ended || body.get("isEnded").getAsBoolean();
        test.lastQuestion = body.has("lastQuestionVisited") ? body.get("lastQuestionVisited").getAsInt() : 0;
        test.timeInSeconds = body.has("timeInSeconds") ? body.get("timeInSeconds").getAsLong() : test.timeInSeconds;
        if (body.has("updateStudyTaskRequest")) {
            JsonObject task = body.getAsJsonObject("updateStudyTaskRequest");
            plans.taskTest(userId, subscriptionId, task.get("subscriptionTaskUniqueId").getAsInt(), test.testId,
                    task.get("timeSpentInSeconds").getAsLong(), body.get("isEnded").getAsBoolean());
        }
        return null;
    }

    private JsonElement getTestRecords(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        int qbankId = Integer.parseInt(path.get("qbankId"));
        JsonObject mockExam = mockExamOfForm(qbankId, Integer.parseInt(path.get("formId")));
        if (mockExam != null) {
            return mockExamRecords(userId, mockExam);
        }
        JsonArray records = new JsonArray();
        for (Test test : testsOf(userId, qbankId)) {
            records.add(record(test));
        }
        return records;
    }

    /** Renames one of the user's tests. */
    private JsonElement updateTestName(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        Test test = existing(test(userId, body.get("testId").getAsInt()));
        test.testName = body.get("testName").getAsString();
        return null;
    }

    /** Changes a test's mode; answers with the time the test has had, in seconds. */
    private JsonElement updateTestMode(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        Test test = existing(test(userId, body.get("testRecordId").getAsInt()));
        test.testMode = body.get("testModeId").getAsInt();
        JsonObject time = new JsonObject();
        time.addProperty("timeInSeconds", test.timeInSeconds);
        return time;
    }

    /**
     * The qbank's subjects (the seed's "divisions") with each one's questions (those with its
     * subjectId) counted by the user's last answers: all, unused, incorrect, marked, omitted and correct.
     */
    private JsonElement getDivisions(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        int qbankId = qbankId(subscriptionId);
        Map<Integer, Answer> latest = latestAnswers(testsOf(userId, qbankId));
        JsonArray subjects = new JsonArray();
        JsonObject all = seed.getAsJsonObject("divisions");
        if (all != null && all.has(String.valueOf(qbankId))) {
            List<JsonObject> bank = questionBank(qbankId);
            for (JsonElement element : all.getAsJsonObject(String.valueOf(qbankId)).getAsJsonArray("subjects")) {
                JsonObject subject = element.getAsJsonObject();
                List<Integer> questions = new ArrayList<>();
                for (JsonObject question : bank) {
                    if (question.has("subjectId") && question.get("subjectId").getAsInt() == subject.get("divId").getAsInt()) {
                        questions.add(question.get("questionIndex").getAsInt());
                    }
                }
                JsonObject division = new JsonObject();
                division.addProperty("id", subject.get("divId").getAsInt());
                division.addProperty("divId", subject.get("divId").getAsInt());
                division.addProperty("divName", subject.get("divName").getAsString());
                String[] modes = {"unusedCount", "incorrectCount", "markCount", "omittedCount", "correctCount"};
                String[] modeIds = {"1", "2", "3", "5", "6"};
                division.addProperty("questionCount", questions.size());
                for (int i = 0; i < modes.length; i++) {
                    int count = 0;
                    for (int question : questions) {
                        if (matchesModes(latest.get(question), modeIds[i])) count++;
                    }
                    division.addProperty(modes[i], count);
                }
                subjects.add(division);
            }
        }
        JsonObject divisions = new JsonObject();
        divisions.add("subjectsList", subjects);
        return divisions;
    }

    private static JsonObject record(Test test) {
        JsonObject record = new JsonObject();
        record.addProperty("testIndex", test.testId);
        record.addProperty("testName", test.testName);
        record.addProperty("testModeId", test.testMode);
        record.addProperty("canResume", !test.ended);
        record.addProperty("isEnded", test.ended);
        if (test.parentTestRecordId != 0) {
            record.addProperty("parentTestRecordId", test.parentTestRecordId);
        }
        return record;
    }

    /**
     * A mock exam form's records: the exam itself (resumable once its testlets are made) until
     * every testlet has ended, then the ended testlets.
     */
    private JsonArray mockExamRecords(int userId, JsonObject mockExam) {
        int parentId = mockExam.get("parentTestRecordId").getAsInt();
        List<Test> testlets = new ArrayList<>();
        boolean allEnded = true;
        for (Test test : testsOf(userId, mockExam.get("qbankId").getAsInt())) {
            if (test.parentTestRecordId == parentId) {
                testlets.add(test);
                allEnded &= test.ended;
            }
        }
        JsonArray records = new JsonArray();
        if (!testlets.isEmpty() && allEnded) {
            for (Test test : testlets) {
                records.add(record(test));
            }
            return records;
        }
        JsonObject record = new JsonObject();
        record.addProperty("testIndex", parentId);
        record.addProperty("testName", mockExam.get("name").getAsString());
        // The time left: the standard time (scaled by the time type the exam was started with)
        // less what the testlets have spent.
        long total = accommodatedSeconds(mockExam.get("standardMinutes").getAsLong() * 60, testlets.isEmpty() ? 1 : testlets.get(0).allottedTimeType);
        for (Test test : testlets) {
            total -= test.timeInSeconds;
        }
        record.addProperty("timeRemainingInSeconds", Math.max(0, total));
        record.addProperty("canResume", !testlets.isEmpty());
        record.addProperty("isEnded", false);
        records.add(record);
        return records;
    }

    /**
     * The mock exam of the given record: its testlets (made for the user on first call) and the
     * time left, standard time scaled by the allotted time type, less the time already spent.
     */
    private JsonElement getExam(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        int parentId = Integer.parseInt(path.get("parentTestRecordId"));
        int timeType = path.containsKey("allottedTimeTypeId") ? Integer.parseInt(path.get("allottedTimeTypeId")) : 1;
        JsonObject mockExam = mockExam(parentId);
        if (mockExam == null) {
            throw new IllegalArgumentException("No such exam");
        }
        int qbankId = mockExam.get("qbankId").getAsInt();
        List<Test> testlets = new ArrayList<>();
        for (Test test : testsOf(userId, qbankId)) {
            if (test.parentTestRecordId == parentId) {
                testlets.add(test);
            }
        }
        if (testlets.isEmpty()) {
            List<JsonObject> bank = questionBank(qbankId);
            int from = 0;
            for (JsonElement element : mockExam.getAsJsonArray("testlets")) {
                JsonObject testlet = element.getAsJsonObject();
                Test test = new Test();
                test.testId = nextTestId.getAndIncrement();
                test.testName = testlet.get("name").getAsString();
                test.qbankId = qbankId;
                test.testMode = 0;
                test.parentTestRecordId = parentId;
                test.allottedTimeType = timeType;
                int count = questionCount(testlet.get("questionCount").getAsInt(), bank.size() - from);
                test.questions.addAll(bank.subList(from, from + count));
                from += count;
                tests.computeIfAbsent(userId, id -> new LinkedHashMap<>()).put(test.testId, test);
                testlets.add(test);
            }
        }
        long spent = 0;
        JsonArray testletsJson = new JsonArray();
        for (Test test : testlets) {
            spent += test.timeInSeconds;
            testletsJson.add(test.toJson(true));
        }
        // A resume that names no time type (0) keeps the one the exam was started with.
        long total = accommodatedSeconds(mockExam.get("standardMinutes").getAsLong() * 60, timeType > 0 ? timeType : testlets.get(0).allottedTimeType);
        JsonObject exam = new JsonObject();
        exam.add("tests", testletsJson);
        exam.addProperty("timeInMilliSeconds", Math.max(0, total - spent) * 1000);
        return exam;
    }

    private JsonElement getCumulativePerformance(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        return performance(testsOfForm(userId, Integer.parseInt(path.get("qbankId")), Integer.parseInt(path.get("formId"))));
    }

    /** The user's tests of a qbank's form: the testlets of the form's mock exam, or all the qbank's tests when it has none. */
    private List<Test> testsOfForm(int userId, int qbankId, int formId) {
        JsonObject mockExam = mockExamOfForm(qbankId, formId);
        List<Test> ofTests = testsOf(userId, qbankId);
        if (mockExam != null) {
            ofTests.removeIf(test -> test.parentTestRecordId != mockExam.get("parentTestRecordId").getAsInt());
        }
        return ofTests;
    }

    /**
     * A self-assessment form's scores: the whole form's (sectionId 0) over its ended tests, as the
     * score report rates it; none before any of its questions was answered in an ended test.
     */
    private JsonElement getSimPerformance(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        JsonObject result = performance(testsOfForm(userId, Integer.parseInt(path.get("qbankId")), Integer.parseInt(path.get("formId"))))
                .get(0).getAsJsonObject();
        JsonArray scores = new JsonArray();
        if (result.get("correctCount").getAsInt() + result.get("incorrectCount").getAsInt() + result.get("omittedCount").getAsInt() > 0) {
            JsonObject score = result.getAsJsonObject("simScore");
            score.addProperty("sectionId", 0);
            scores.add(score);
        }
        JsonObject simPerformance = new JsonObject();
        simPerformance.add("simScores", scores);
        return simPerformance;
    }

    private JsonElement getExamPerformance(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        Test parent = test(userId, Integer.parseInt(path.get("testId")));
        List<Test> exam = new ArrayList<>();
        for (Test test : testsOf(userId, 0)) {
            if (test.parentTestRecordId == Integer.parseInt(path.get("testId")) || test == parent) {
                exam.add(test);
            }
        }
        return performance(exam);
    }

    /** One performance result: the score over the ended tests' answers, and their counts. */
    private JsonArray performance(List<Test> ofTests) {
        List<Answer> answers = new ArrayList<>();
        for (Test test : ofTests) {
            if (test.ended) {
                answers.addAll(test.answers.values());
            }
        }
        int[] tally = tally(answers);
        int correct = tally[0];
        int incorrect = tally[1];
        int omitted = tally[2];
        JsonObject result = new JsonObject();
        result.addProperty("correctCount", correct);
        result.addProperty("incorrectCount", incorrect);
        result.addProperty("omittedCount", omitted);
        int score = scorePercent(correct, correct + incorrect + omitted);
        result.addProperty("score", score);
        result.addProperty("averagePercentage", score);
        // The seeded questions are all multiple choice: the MCQs carry the whole weight and score.
        result.addProperty("weightScored", score);
        result.addProperty("weightScoredPercent", score);
        result.addProperty("mcqPercent", 100);
        result.addProperty("mcqWeightScoredPercent", score);
        result.addProperty("tbsPercent", 0);
        result.addProperty("tbsWeightScoredPercent", 0);
        result.add("simScore", simScore(score));
        result.add("contentAreas", new JsonArray());
        JsonArray results = new JsonArray();
        results.add(result);
        return results;
    }

    /** The chance of passing a score gives; with no cohort here its percentile is the score. */
    private static JsonObject simScore(int score) {
        JsonObject simScore = new JsonObject();
        simScore.addProperty("assessmentScore", score);
        simScore.addProperty("rankTrailingLetters", score % 10 == 1 && score != 11 ? "st" : score % 10 == 2 && score != 12 ? "nd" : score % 10 == 3 && score != 13 ? "rd" : "th");
        simScore.addProperty("description", passingChance(score));
        return simScore;
    }

    /**
     * The user's overall performance in a qbank, over the last answer to each question of all
     * their tests: right, wrong and omitted with their shares of the used questions, the questions
     * used and unused, the tests made, ended and not ended, the chance of passing, and the same
     * counts for each of the seed's subjects (with their systems) and systems (with their subjects).
     */
    private JsonElement getOverallPerformance(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        int qbankId = Integer.parseInt(path.get("qbankId"));
        List<Test> userTests = testsOf(userId, qbankId);
        Map<Integer, Answer> latest = latestAnswers(userTests);
        List<JsonObject> bank = questionBank(qbankId);
        JsonObject result = divisionCounts(bank, latest);
        int used = result.get("usedQuestionCount").getAsInt();
        int correctPercent = scorePercent(result.get("correctCount").getAsInt(), used);
        result.addProperty("correctPercent", correctPercent);
        result.addProperty("incorrectPercent", scorePercent(result.get("incorrectCount").getAsInt(), used));
        result.addProperty("omittedPercent", scorePercent(result.get("omittedCount").getAsInt(), used));
        result.addProperty("unUsedQuestionCount", bank.size() - used);
        result.addProperty("totalQuestionCount", bank.size());
        int completed = 0;
        for (Test test : userTests) {
            if (test.ended) {
                completed++;
            }
        }
        result.addProperty("totalTestsCreated", userTests.size());
        result.addProperty("totalTestsCompleted", completed);
        result.addProperty("totalTestsSuspended", userTests.size() - completed);
        result.add("simScore", simScore(correctPercent));
        JsonObject divisions = seed.has("divisions") && seed.getAsJsonObject("divisions").has(String.valueOf(qbankId))
                ? seed.getAsJsonObject("divisions").getAsJsonObject(String.valueOf(qbankId)) : null;
        if (divisions != null) {
            result.add("subjects", divisions(bank, latest, divisions, "subjects", "subjectId", "systems", "systemId", "divList"));
            result.add("systems", divisions(bank, latest, divisions, "systems", "systemId", "subjects", "subjectId", "superDivList"));
        }
        JsonArray results = new JsonArray();
        results.add(result);
        return results;
    }

    /**
     * SmartPath of the course's qbank: each of the seed's chapters (its subjects with targets) with
     * its questions, those answered and the share of them right, by the last answers of all the
     * user's tests. Status: 1 (awaiting activity) with none answered, 5 (targets met) when both
     * the score and the questions answered reach their targets, else 3 (making progress).
     */
    private JsonElement getSmartPathStats(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        int qbankId = qbankId(subscriptionId);
        Map<Integer, Answer> latest = latestAnswers(testsOf(userId, qbankId));
        List<JsonObject> bank = questionBank(qbankId);
        JsonArray stats = new JsonArray();
        JsonObject divisions = seed.getAsJsonObject("divisions").getAsJsonObject(String.valueOf(qbankId));
        if (divisions == null) {
            return stats;
        }
        for (JsonElement element : divisions.getAsJsonArray("subjects")) {
            JsonObject chapter = element.getAsJsonObject();
            if (!chapter.has("targetScore")) {
                continue;
            }
            List<JsonObject> questions = new ArrayList<>();
            for (JsonObject question : bank) {
                if (question.has("subjectId") && question.get("subjectId").getAsInt() == chapter.get("divId").getAsInt()) {
                    questions.add(question);
                }
            }
            JsonObject counts = divisionCounts(questions, latest);
            int attempted = counts.get("usedQuestionCount").getAsInt();
            int score = counts.get("averagePercentage").getAsInt();
            int targetScore = chapter.get("targetScore").getAsInt();
            int targetQuestions = chapter.get("targetQuestions").getAsInt();
            JsonObject stat = new JsonObject();
            stat.addProperty("fullChapterName", chapter.get("divName").getAsString());
            stat.addProperty("totalQuestions", questions.size());
            stat.addProperty("questionsAttempted", attempted);
            stat.addProperty("userScore", score);
            stat.addProperty("targetScore", targetScore);
            stat.addProperty("targetQuestions", targetQuestions);
            stat.addProperty("statusTypeId", attempted == 0 ? 1 : score >= targetScore && attempted >= targetQuestions ? 5 : 3);
            stats.add(stat);
        }
        return stats;
    }

    /**
     * Each division of one kind with its questions' counts, and under childList the divisions of
     * the other kind that share questions with it, counted over those shared questions.
     */
    private static JsonArray divisions(List<JsonObject> bank, Map<Integer, Answer> latest, JsonObject divisions,
                                       String kind, String key, String otherKind, String otherKey, String childList) {
        JsonArray list = new JsonArray();
        for (JsonElement element : divisions.getAsJsonArray(kind)) {
            int divId = element.getAsJsonObject().get("divId").getAsInt();
            List<JsonObject> ofDivision = new ArrayList<>();
            for (JsonObject question : bank) {
                if (question.has(key) && question.get(key).getAsInt() == divId) {
                    ofDivision.add(question);
                }
            }
            JsonObject division = divisionCounts(ofDivision, latest);
            division.addProperty("divId", divId);
            division.addProperty("divName", element.getAsJsonObject().get("divName").getAsString());
            JsonArray children = new JsonArray();
            for (JsonElement other : divisions.getAsJsonArray(otherKind)) {
                int otherId = other.getAsJsonObject().get("divId").getAsInt();
                List<JsonObject> shared = new ArrayList<>();
                for (JsonObject question : ofDivision) {
                    if (question.has(otherKey) && question.get(otherKey).getAsInt() == otherId) {
                        shared.add(question);
                    }
                }
                if (!shared.isEmpty()) {
                    JsonObject child = divisionCounts(shared, latest);
                    child.addProperty("divId", otherId);
                    child.addProperty("divName", other.getAsJsonObject().get("divName").getAsString());
                    children.add(child);
                }
            }
            division.add(childList, children);
            list.add(division);
        }
        return list;
    }

    /** The answers counted as {right, wrong, omitted}. */
    private static int[] tally(Iterable<Answer> answers) {
        int[] counts = new int[3];
        for (Answer answer : answers) {
            if (answer.omitted) {
                counts[2]++;
            } else if (answer.correct) {
                counts[0]++;
            } else {
                counts[1]++;
            }
        }
        return counts;
    }

    /** The last answers to these questions: right, wrong and omitted (each question once), the used count and the share right of them. */
    private static JsonObject divisionCounts(List<JsonObject> questions, Map<Integer, Answer> latest) {
        List<Answer> answers = new ArrayList<>();
        for (JsonObject question : questions) {
            Answer answer = latest.get(question.get("questionIndex").getAsInt());
            if (answer != null) {
                answers.add(answer);
            }
        }
        int[] tally = tally(answers);
        int correct = tally[0];
        int incorrect = tally[1];
        int omitted = tally[2];
        JsonObject counts = new JsonObject();
        counts.addProperty("correctCount", correct);
        counts.addProperty("incorrectCount", incorrect);
        counts.addProperty("omittedCount", omitted);
        counts.addProperty("distinctCorrectCount", correct);
        counts.addProperty("distinctIncorrectCount", incorrect);
        counts.addProperty("distinctOmittedCount", omitted);
        counts.addProperty("usedQuestionCount", correct + incorrect + omitted);
        counts.addProperty("averagePercentage", scorePercent(correct, correct + incorrect + omitted));
        return counts;
    }

    /**
     * The AAMC exams of the course's qbank (the seed's "aamcExams"), each as the user last saved it,
     * else not finished with a score of 0 (none entered) for each of its sections.
     */
    private JsonElement getSyllabusAssessmentList(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        JsonArray list = new JsonArray();
        JsonElement exams = seed.has("aamcExams") ? seed.getAsJsonObject("aamcExams").get(String.valueOf(qbankId(subscriptionId))) : null;
        if (exams == null) {
            return list;
        }
        Map<String, JsonObject> saved = aamcExams.getOrDefault(userId, new ConcurrentHashMap<>());
        for (JsonElement element : exams.getAsJsonArray()) {
            String name = element.getAsJsonObject().get("assesmentName").getAsString();
            JsonObject exam = saved.get(name);
            if (exam == null) {
                exam = new JsonObject();
                exam.addProperty("assesmentName", name);
                exam.addProperty("isFinished", false);
                JsonArray scores = new JsonArray();
                for (JsonElement section : element.getAsJsonObject().getAsJsonArray("sections")) {
                    JsonObject score = new JsonObject();
                    score.addProperty("groupName", section.getAsString());
                    score.addProperty("groupScore", 0);
                    scores.add(score);
                }
                exam.add("scores", scores);
            }
            list.add(exam);
        }
        return list;
    }

    /** Keeps what the user saved of an AAMC exam: whether it is finished, and its section scores. */
    private JsonElement saveAssessmentInfo(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        String name = body.get("assesmentName").getAsString();
        JsonObject exam = new JsonObject();
        exam.addProperty("assesmentName", name);
        exam.addProperty("isFinished", body.has("isFinished") && body.get("isFinished").getAsBoolean());
        exam.add("scores", body.has("scores") ? body.get("scores") : new JsonArray());
        aamcExams.computeIfAbsent(userId, id -> new ConcurrentHashMap<>()).put(name, exam);
        return null;
    }

    private JsonElement getTestDates(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        JsonArray dates = new JsonArray();
        JsonElement seeded = seed.has("testDates") ? seed.getAsJsonObject("testDates").get(path.get("qbankId")) : null;
        if (seeded != null) {
            for (JsonElement date : seeded.getAsJsonArray()) {
                JsonObject testDate = new JsonObject();
                testDate.addProperty("testDate", date.getAsString());
                dates.add(testDate);
            }
        }
        return dates;
    }

    private JsonElement submitTestDate(int userId, int subscriptionId, Map<String, String> path, JsonObject body) {
        String date = body.has("testDate") ? body.get("testDate").getAsString() : "";
        testDates.put(userId, date);
        return null;
    }

    // ---- data ----------------------------------------------------------------------------------

    /** The date the user last submitted, or null. */
    String testDateOf(int userId) {
        return testDates.get(userId);
    }

    /** The course's own dashboard content from the seed's "courseContent" (a copy; empty when it has none). */
    private JsonObject courseDashboard(int qbankId) {
        JsonObject all = seed.getAsJsonObject("courseContent");
        JsonElement content = all == null ? null : all.get(String.valueOf(qbankId));
        JsonElement dashboard = content == null ? null : content.getAsJsonObject().get("dashboard");
        return dashboard == null ? new JsonObject() : dashboard.getAsJsonObject().deepCopy();
    }

    private String firstName(int userId) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsInt() == userId) {
                return user.getAsJsonObject().get("firstName").getAsString();
            }
        }
        return null;
    }

    private int qbankId(int subscriptionId) {
        JsonObject course = courses.get(subscriptionId);
        return course == null ? 0 : course.get("qBankId").getAsInt();
    }

    private List<JsonObject> questionBank(int qbankId) {
        List<JsonObject> questions = new ArrayList<>();
        JsonObject banks = seed.getAsJsonObject("questionBank");
        if (banks != null && banks.has(String.valueOf(qbankId))) {
            for (JsonElement question : banks.getAsJsonArray(String.valueOf(qbankId))) {
                questions.add(question.getAsJsonObject());
            }
        }
        return questions;
    }

    private JsonObject mockExam(int parentTestRecordId) {
        return mockExamWhere(exam -> exam.get("parentTestRecordId").getAsInt() == parentTestRecordId);
    }

    /** The seeded mock exam of a qbank's assessment form, or null. */
    private JsonObject mockExamOfForm(int qbankId, int formId) {
        return mockExamWhere(exam -> exam.get("qbankId").getAsInt() == qbankId && exam.has("formId") && exam.get("formId").getAsInt() == formId);
    }

    /** The first seeded mock exam that matches, or null. */
    private JsonObject mockExamWhere(Predicate<JsonObject> matches) {
        JsonArray exams = seed.getAsJsonArray("mockExams");
        if (exams != null) {
            for (JsonElement exam : exams) {
                if (matches.test(exam.getAsJsonObject())) {
                    return exam.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The user's tests of one qbank (0: all), oldest first. */
    private List<Test> testsOf(int userId, int qbankId) {
        List<Test> list = new ArrayList<>();
        for (Test test : tests.getOrDefault(userId, new LinkedHashMap<>()).values()) {
            if (qbankId == 0 || test.qbankId == qbankId) {
                list.add(test);
            }
        }
        return list;
    }

    private Test test(int userId, int testId) {
        return tests.getOrDefault(userId, new LinkedHashMap<>()).get(testId);
    }

    /** The test, or an error answer (500) when the user has no such test. */
    private static Test existing(Test test) {
        if (test == null) {
            throw new IllegalArgumentException("No such test");
        }
        return test;
    }

    /** The last answer to each question across the tests, by question index. */
    private static Map<Integer, Answer> latestAnswers(List<Test> ofTests) {
        Map<Integer, Answer> latest = new LinkedHashMap<>();
        for (Test test : ofTests) {
            latest.putAll(test.answers);
        }
        return latest;
    }

    /** Whether a question with this last answer (null: never seen) is in the given question modes. */
    private static boolean matchesModes(Answer answer, String modes) {
        for (String mode : modes.split(",")) {
            switch (mode.trim()) {
                case "0":
                    return true;
                case "1":
                    if (answer == null) return true;
                    break;
                case "2":
                    if (answer != null && !answer.omitted && !answer.correct) return true;
                    break;
                case "3":
                    if (answer != null && answer.marked) return true;
                    break;
                case "5":
                    if (answer != null && answer.omitted) return true;
                    break;
                case "6":
                    if (answer != null && !answer.omitted && answer.correct) return true;
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Whether a question is in the divisions a new test asks for: its subject among
     * superDivisioIds and its system among divisionIds, each when the request names some and the
     * question has one, and the syllabus node asked for (a lesson's or an exam's syllabusId) among
     * the question's syllabusIds when it has them; a question of a type of its own (an essay's
     * testTypeId) only in a test that asks for that type.
     */
    private static boolean inDivisions(JsonObject question, JsonObject body) {
        return inIds(question, "subjectId", body.get("superDivisioIds")) && inIds(question, "systemId", body.get("divisionIds"))
                && (!question.has("syllabusIds") || !body.has("syllabusId") || question.getAsJsonArray("syllabusIds").contains(body.get("syllabusId")))
                && (!question.has("testTypeId") || question.get("testTypeId").equals(body.get("testTypeId")));
    }

    private static boolean inIds(JsonObject question, String key, JsonElement ids) {
        if (!question.has(key) || ids == null || !ids.isJsonArray()) {
            return true;
        }
        boolean named = false;
        for (JsonElement id : ids.getAsJsonArray()) {
            String value = id.isJsonNull() ? "" : id.getAsString().trim();
            if (value.equals(question.get(key).getAsString())) {
                return true;
            }
            named |= !value.isEmpty() && !value.equals("null");
        }
        return !named;
    }

    /** One answer as saved, scored against the stored right answer. */
    private static final class Answer {
        String userAnswer;
        boolean correct;
        boolean omitted;
        boolean marked;
        int timeSpent;
    }

    private static final class Test {
        int testId;
        String testName;
        int qbankId;
        int testMode;
        int questionMode = 1;
        int parentTestRecordId;
        int allottedTimeType;
        boolean ended;
        int lastQuestion;
        long timeInSeconds;
        final List<JsonObject> questions = new ArrayList<>();
        final Map<Integer, Answer> answers = new LinkedHashMap<>();

        /** Stores a question of a save request, if it is one of this test's. */
        void record(JsonObject saved) {
            int questionIndex = saved.get("questionIndex").getAsInt();
            for (JsonObject question : questions) {
                if (question.get("questionIndex").getAsInt() != questionIndex) {
                    continue;
                }
                Answer answer = new Answer();
                answer.userAnswer = saved.has("userAnswer") && !saved.get("userAnswer").isJsonNull() ? saved.get("userAnswer").getAsString() : null;
                answer.omitted = answer.userAnswer == null || answer.userAnswer.isEmpty();
                answer.correct = !answer.omitted && answer.userAnswer.equals(question.get("correctAnswer").getAsString());
                answer.marked = saved.has("isMarked") && saved.get("isMarked").getAsBoolean();
                answer.timeSpent = saved.has("timeSpent") ? saved.get("timeSpent").getAsInt() : 0;
                answers.put(questionIndex, answer);
            }
        }

        /** The test as the app's GeneratedTest reads it; withQuestions false gives only its header. */
        JsonObject toJson(boolean withQuestions) {
            JsonObject json = new JsonObject();
            json.addProperty("testId", testId);
            json.addProperty("testName", testName);
            json.addProperty("status", ended ? 1 : 0);
            json.addProperty("isStarted", !answers.isEmpty());
            json.addProperty("testMode", TEST_MODES[testMode]);
            json.addProperty("questionMode", QUESTION_MODES[questionMode]);
            json.addProperty("testType", "Practice");
            json.addProperty("lastQuestion", lastQuestion);
            json.addProperty("timeInMilliSec", timeInSeconds * 1000);
            int correct = 0;
            for (Answer answer : answers.values()) {
                if (answer.correct) correct++;
            }
            json.addProperty("testPercent", scorePercent(correct, questions.size()));
            JsonArray list = new JsonArray();
            if (withQuestions) {
                int sequence = 1;
                for (JsonObject question : questions) {
                    JsonObject q = new JsonObject();
                    int questionIndex = question.get("questionIndex").getAsInt();
                    q.addProperty("questionId", questionIndex);
                    q.addProperty("questionIndex", questionIndex);
                    q.addProperty("questionSequence", sequence++);
                    q.addProperty("questionText", question.get("questionText").getAsString());
                    q.add("answerChoices", question.get("answerChoices"));
                    q.addProperty("correctAnswer", question.get("correctAnswer").getAsString());
                    Answer answer = answers.get(questionIndex);
                    if (answer != null) {
                        q.addProperty("userAnswer", answer.userAnswer);
                        q.addProperty("submitted", answer.omitted ? 0 : 1);
                        q.addProperty("omitted", answer.omitted ? 1 : 0);
                        q.addProperty("incorrect", !answer.omitted && !answer.correct ? 1 : 0);
                        q.addProperty("mark", answer.marked ? 1 : 0);
                        q.addProperty("timeSpent", answer.timeSpent);
                    }
                    list.add(q);
                }
            }
            json.add("questionList", list);
            return json;
        }
    }
}
