/*
 * Helpers that give the server an answered history. generate asks the repository for a tutor-mode
 * practice test of the given size and takes the flow's first result. end generates such a test and
 * builds one testDetails entry per question in list order. It then saves the test as ended through
 * ApiService. Both block the calling thread until the server answers and throw if it fails.
 */
package com.garritec.tests

import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.GeneratedTest
import com.garritec.config.QbankApplication
import com.garritec.repositories.CreateTestRepositoryKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Test set-up: a practice test of course 5001 (qbank 1) generated through the app's repository and
 * ended through its ApiService with the first question right, the second wrong and the rest
 * omitted, so the server holds an answered history.
 */
object EndedTest {

    /** The seed's right answers of qbank 1, by question index. */
    private val RIGHT_ANSWERS = mapOf(101 to "2", 102 to "3", 103 to "1", 104 to "4", 105 to "2", 106 to "3")

    /**
     * runBlocking waits for the flow's first result, and getOrThrow rethrows a failed request.
     */
    fun generate(app: QbankApplication, questions: Int): GeneratedTest = runBlocking {
        CreateTestRepositoryKotlin(app.retrofitApiService).generateNewTest(
            CreateTestCriteria(QbankEnumsKotlin.TestSource.Practice.testSourceId).apply {
                testMode = QbankEnumsKotlin.TestMode.TUTOR
                noOfQuestions = questions
            }, QbankEnums.TopLevelProduct.USMLE, false, false, 1).first().getOrThrow()
    }

    fun end(app: QbankApplication, questions: Int): GeneratedTest {
        val test = generate(app, questions)
        val details = JsonArray()
        test.questionList.forEachIndexed { i, question ->
            details.add(JsonObject().apply {
                addProperty("questionIndex", question.questionIndex)
                // "9" is none of the right answers, so the second question counts as wrong. An
                // empty answer leaves the rest omitted.
                addProperty("userAnswer", when (i) { 0 -> RIGHT_ANSWERS[question.questionIndex]; 1 -> "9"; else -> "" })
            })
        }
        // blockingAwait waits for the save to finish and throws on error, so callers see the
        // history before they continue.
        app.apiService.saveTest("https://gateway-api.example/", JsonObject().apply {
            addProperty("testId", test.testId)
            addProperty("isEnded", true)
            add("testDetails", details)
        }).blockingAwait()
        // Returned so callers can reach the test's id and questions.
        return test
    }
}
