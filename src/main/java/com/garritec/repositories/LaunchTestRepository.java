/*
 * Builds JSON request bodies for saving a QBank test, a single answered question, review dates and
 * review times, and for sending an email, and passes each body to the matching ApiService call.
 * saveTest and saveQuestion share getQuestionRequest, so a question is serialized the same way
 * whether it is saved alone or inside a whole test. Both also use the same rule for elapsed
 * seconds, which prefers the exam timer over the test timer. The ApiService is injected through
 * initializeApiService, which has to run before any request method.
 */
package com.garritec.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garritec.bean.AnswerStatisticsKotlin;
import com.garritec.bean.Email;
import com.garritec.bean.GenerateExam;
import com.garritec.bean.GeneratedTest;
import com.garritec.bean.Question;
import com.garritec.bean.UserInfo;
import com.garritec.retrofit.ApiService;
import com.garritec.util.CommonUtils;
import com.garritec.util.QbankEnums;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Handles the information requests to save the test details and questions for QBank.
 */
public class LaunchTestRepository {

    /**
     * Set only by initializeApiService; every request method dereferences it, so calling one
     * before injection throws NullPointerException.
     */
    private ApiService apiService;

    /**
     * Handles information requests to save or end the test.
     */
    public Completable saveTest(@NonNull GeneratedTest generatedTest, @Nullable GenerateExam generateExam, @NonNull QbankEnums.TopLevelProduct topLevelProductEnum,
                                int activeSubscriptionID, boolean isNGNQBank, int qBankId, boolean isAdaptive, int subscriptionTaskUniqueId, boolean isCurrentTaskCompleted,
                                boolean isRequiredCompleteTaskEnabledForRemainingTask, boolean isTaskGrouped, boolean isCPAMockExamActive) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("testId", generatedTest.getTestId());
        jsonObject.addProperty("userId", generatedTest.getUserId());
        jsonObject.addProperty("correctToIncorrect", generatedTest.getCorrectToIncorrect());
        jsonObject.addProperty("incorrectToCorrect", generatedTest.getIncorrectToCorrect());
        jsonObject.addProperty("incorrectToIncorrect", generatedTest.getIncorrectToIncorrect());
        // The exam timer wins only when an exam object exists and the CPA mock exam is not active;
        // integer division truncates, so 125999 ms becomes 125 seconds.
        long totalTimeSpentInSeconds = (generateExam != null && !isCPAMockExamActive) ? generateExam.getTimeInMilliSeconds() / 1000 : generatedTest.getTimeInMilliSec() / 1000;
        jsonObject.addProperty("timeInSeconds", totalTimeSpentInSeconds);
        // Any non-zero status, not only one particular value, marks the test as ended.
        jsonObject.addProperty("isEnded", generatedTest.getStatus() != 0);
        jsonObject.addProperty("lastQuestionVisited", generatedTest.getLastQuestion());
        // The count uses the same rule as isCorrect below: neither omitted nor incorrect.
        int correctQuestionCount = 0;
        // Null entries are skipped here, but the question list itself must be non-null or the loop
        // throws.
        for (Question question : generatedTest.getQuestionList()) {
            // Example: one omitted, one incorrect and one question with both flags zero gives a
            // count of 1.
            if (question != null && question.getOmitted() == 0 && question.getIncorrect() == 0) {
                correctQuestionCount++;
            }
        }
        jsonObject.addProperty("correctQuestionCount", correctQuestionCount);
        // Question mode and test mode are dereferenced without a null check, unlike the test type
        // below.
        jsonObject.addProperty("questionModeId", generatedTest.getQuestionMode().getQuestionModeId());
        jsonObject.addProperty("testModeId", generatedTest.getTestMode().getTestModeId());
        jsonObject.addProperty("parentTestId", generatedTest.getParentTestId());
        jsonObject.addProperty("blockId", generatedTest.getbLockId());
        if (generatedTest.getTestType() != null) {
            jsonObject.addProperty("testTypeId", generatedTest.getTestType().getTestTypeId());
        }
        JsonArray array = new JsonArray();
        // getQuestionRequest returns null for a null question, and such entries are dropped, so
        // testDetails can be shorter than the question list.
        for (Question question : generatedTest.getQuestionList()) {
            JsonObject questionObject = getQuestionRequest(question, generatedTest, topLevelProductEnum, isNGNQBank, qBankId);
            if (questionObject != null) {
                array.add(questionObject);
            }
        }
        jsonObject.add("testDetails", array);
        jsonObject.addProperty("subscriptionId", activeSubscriptionID);
        // The key is omitted entirely for non-adaptive tests rather than being sent with another
        // source id.
        if (isAdaptive) {
            jsonObject.addProperty("testSource", QbankEnums.TestSource.Adaptive.getTestSourceId());
        }
        // A study-task update is attached only for a positive task id; zero or negative ids send
        // no updateStudyTaskRequest.
        if (subscriptionTaskUniqueId > 0) {
            JsonObject updateStudyTaskRequest = new JsonObject();
            if (isTaskGrouped) {
                // Sent only for grouped tasks, and true only when the current task is completed
                // and the remaining-task setting is enabled.
                updateStudyTaskRequest.addProperty("canCompleteGroupedTask", isCurrentTaskCompleted && isRequiredCompleteTaskEnabledForRemainingTask);
            }
            updateStudyTaskRequest.addProperty("subscriptionTaskUniqueId", subscriptionTaskUniqueId);
            // Uses the same truncated seconds value as timeInSeconds, so both fields always agree.
            updateStudyTaskRequest.addProperty("timeSpentInSeconds", totalTimeSpentInSeconds);
            jsonObject.add("updateStudyTaskRequest", updateStudyTaskRequest);
        }
        return apiService.saveTest("https://gateway-api.example/", jsonObject);
    }


    /**
     * Handles the information request to save the user answered question.
     * <p>
     * Responsible for creating a JSON object with the question details, then calling the API to save
     * the question on the user submission.
     */
    public io.reactivex.Observable<String> saveQuestion(int subscriptionID, int testId, int testModeId, Question question,
                                                        @Nullable GenerateExam generateExam, GeneratedTest gObj, QbankEnums.TopLevelProduct topLevelProductEnum,
                                                        boolean isNGNQBank, int qBankId, boolean isGenerateNextQuestion, boolean isCPAMockExamActive) {
        // Wraps one question plus its test context; the whole-test fields such as
        // correctQuestionCount are not sent here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("testRecordId", testId);
        // A null question makes getQuestionRequest return null, which Gson stores as JSON null
        // under "question".
        jsonObject.add("question", getQuestionRequest(question, gObj, topLevelProductEnum, isNGNQBank, qBankId));
        jsonObject.addProperty("testModeId", testModeId);
        jsonObject.addProperty("subscriptionId", subscriptionID);
        // The flag is sent only when true; otherwise the key is absent rather than false.
        if (isGenerateNextQuestion) {
            jsonObject.addProperty("isGenerateNextQuestion", true);
        }
        // Same timer choice and truncation as saveTest, sent here as totalTimeSpent.
        jsonObject.addProperty("totalTimeSpent", (generateExam != null && !isCPAMockExamActive) ? generateExam.getTimeInMilliSeconds() / 1000 : gObj.getTimeInMilliSec() / 1000);
        return apiService.saveQuestion("https://gateway-api.example/", jsonObject);
    }

    /**
     * Turns one question into its request object, or returns null for a null question so callers
     * can skip or null it. Answer and notes are HTML-encoded through CommonUtils, and isCorrect is
     * derived from the omitted and incorrect flags. Hint use and weight scored are added only for
     * particular products.
     */
    @Nullable
    private JsonObject getQuestionRequest(@Nullable Question question, GeneratedTest gObj, QbankEnums.TopLevelProduct topLevelProductEnum, boolean isNGNQBank, int qBankId) {
        JsonObject questionObj = null;
        if (question != null) {
            questionObj = new JsonObject();
            questionObj.addProperty("sequenceId", question.getQuestionSequence());
            questionObj.addProperty("questionIndex", question.getQuestionIndex());
            questionObj.addProperty("userAnswer", CommonUtils.encodeHTML(question.getUserAnswer()));
            questionObj.addProperty("highlights", CommonUtils.getHighlights(question, gObj, topLevelProductEnum));
            questionObj.addProperty("formatTypeId", question.getFormatTypeId());
            questionObj.addProperty("isInCorrect", CommonUtils.isTrueOrFalse(question.getIncorrect()));
            questionObj.addProperty("isMarked", CommonUtils.isTrueOrFalse(question.getMark()));
            questionObj.addProperty("isOmitted", CommonUtils.isTrueOrFalse(question.getOmitted()));
            // Derived rather than read: true only when both the omitted and incorrect values are
            // zero.
            questionObj.addProperty("isCorrect", question.getOmitted() == 0 && question.getIncorrect() == 0);
            questionObj.addProperty("isSubmitted", CommonUtils.isTrueOrFalse(question.getSubmitted()));
            questionObj.addProperty("timeSpent", question.getTimeSpent());
            questionObj.addProperty("dailyTimeSpent", question.getDailyTimeSpent());
            questionObj.addProperty("totalTimeSpentReview", question.getTotalTimeSpentReview());
            questionObj.addProperty("dailyTimeSpentReview", question.getDailyTimeSpentReview());
            // The hint flag is sent only for products that CommonUtils.isAsCollegePrep accepts.
            if (CommonUtils.isAsCollegePrep(topLevelProductEnum)) {
                questionObj.addProperty("isHintUsed", question.isHintUsed());
            }
            // CPA always qualifies for weightScored; other products qualify only through
            // showPointsScored.
            if (topLevelProductEnum == QbankEnums.TopLevelProduct.CPA || CommonUtils.showPointsScored(isNGNQBank, topLevelProductEnum)) {
                // Skips both a null value and the literal text "null", so neither is sent to the
                // server.
                if (question.getWeightScored() != null && !question.getWeightScored().equals("null")) {
                    questionObj.addProperty("weightScored", question.getWeightScored());
                }
            }
            questionObj.addProperty("isUpdateDateAttempted", question.isUpdateDateAttempted());
            questionObj.addProperty("notes", CommonUtils.encodeHTML(question.getNotes()));
            questionObj.addProperty("parentQuestionId", question.getParentQuestionId());
            questionObj.addProperty("questionSetSequenceId", question.getQuestionSet());
            questionObj.addProperty("questionsToAnswerBeforeThis", question.getPreviousQuestion());
            questionObj.addProperty("subParentQuestionId", question.getSubParentQuestionId());
        }
        return questionObj;
    }

    /**
     * Handles the information request to send an email with the given body and subject.
     * <p>
     * Responsible for creating the JSON object with the email details and the user's version info,
     * then calling the API to send the email.
     */
    public Completable sendEmail(Email email, UserInfo userInfo) {
        // Body and subject are HTML-encoded, and the user name is used as the email id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("emailBody", CommonUtils.encodeHTML(email.getEmailBody()));
        jsonObject.addProperty("subject", CommonUtils.encodeHTML(email.getSubject()));
        jsonObject.addProperty("emailId", userInfo.getUsername());
        // Each double quote in the version info becomes a backslash followed by a quote, so a"b is
        // sent as a\"b.
        jsonObject.addProperty("versionInfo", userInfo.getVersionInfo().replaceAll("\"", "\\\\\""));
        return apiService.sendEmail("https://gateway-api.example/", jsonObject);
    }

    /**
     * Handles the information request to get the statistics information for the selected question.
     */
    public Observable<List<AnswerStatisticsKotlin>> getStatistics(int questionId) {
        // Passes the question id straight through with no request body.
        return apiService.getStatistics("https://gateway-api.example/", questionId);
    }

    /**
     * Handles the information request to save the review date for the selected question.
     */
    public Completable saveReviewDate(int questionIndex) {
        // The body carries only the question index.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("questionIndex", questionIndex);
        return apiService.saveReviewDate("https://gateway-api.example/", jsonObject);
    }

    /**
     * Handles the information request to save the review times for the selected question.
     */
    public Completable saveReviewTimes(Question question) {
        // Sends the cumulative and daily review times read from the question.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("questionIndex", question.getQuestionIndex());
        jsonObject.addProperty("totalTimeSpentReview", question.getTotalTimeSpentReview());
        jsonObject.addProperty("dailyTimeSpentReview", question.getDailyTimeSpentReview());
        return apiService.saveReviewTimes("https://gateway-api.example/", jsonObject);
    }

    /**
     * Must be called before any request method so that apiService is set.
     */
    public void initializeApiService(ApiService apiService) {
        this.apiService = apiService;
    }
}
