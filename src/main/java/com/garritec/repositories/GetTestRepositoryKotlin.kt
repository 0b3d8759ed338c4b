/*
 * Wraps calls on the injected RetrofitService in cold flows so that callers can collect test,
 * exam, performance and survey data off their own thread. Each method returns a flow that makes
 * one service call when collected, passing the same gateway address string first, and then emits
 * the call's result once. If the call throws, nothing is emitted and the exception reaches the
 * collector. Some methods first build a Gson JsonObject or JsonArray body from their arguments.
 * The class holds no state beyond its two constructor values, so its methods can be called in any
 * order.
 */
package com.garritec.repositories

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garritec.bean.AssessmentInfoReq
import com.garritec.bean.Question
import com.garritec.retrofit.RetrofitService
import com.garritec.util.QbankEnums
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher defaults to Dispatchers.IO, and every flowOn here uses it. This moves the body
 * building and the service call onto that dispatcher, while the collector keeps its own context.
 */
class GetTestRepositoryKotlin(
  private val retrofitService: RetrofitService,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
  /**
   * Nothing runs until the returned flow is collected, and each new collection repeats the
   * request. Only the enum's allotedTimeTypeId is sent, not the enum value itself.
   */
  fun getTest(
    testId: Int, testAllotedTimeType: QbankEnums.TestAllotedTimeType, qbankId: Int, formId: Int
  )  = flow {
    emit(
      retrofitService.getTestCustomTime(
        "https://gateway-api.example/",
        testId,
        testAllotedTimeType.allotedTimeTypeId,
        qbankId,
        formId
      )
    )
  }.flowOn(dispatcher)

  fun getExam(parentTestRecordId: Int) = flow {
    emit(
      retrofitService.getExam(
        "https://gateway-api.example/",
        parentTestRecordId
      )
    )
  }.flowOn(dispatcher)

  fun getCPAMockExam(parentTestRecordId: Int, allottedTimeType: Int) = flow {
    emit(
      retrofitService.getCPAMockExam(
        "https://gateway-api.example/",
        parentTestRecordId,
        allottedTimeType
      )
    )
  }.flowOn(dispatcher)

  fun getTestByQuestionIndex(
    questionList: List<Question>?,
    qBankId: Int,
    testRecordId: Int
  ) = flow {
    emit(
      retrofitService.getTestByQuestionIndexes(
        "https://gateway-api.example/",
        JsonObject().apply {
          // The question indexes are sent as one comma-separated string, so indexes 3, 7 and 12
          // become "3,7,12". An empty list gives "", and a null list makes Gson store JSON null
          // for the property.
          addProperty("questionIndexes", questionList?.joinToString(",") { it.questionIndex.toString() })
          addProperty("qbankId", qBankId)
          addProperty("testRecordId", testRecordId)
        }
      )
    )
  }.flowOn(dispatcher)

  fun getRemainingTimeForEditTestMode(testRecordId: Int) = flow {
    emit(
      retrofitService.getRemainingTimeForEditTestMode(
        "https://gateway-api.example/",
        testRecordId
      )
    )
  }.flowOn(dispatcher)

  fun updateTestMode(testModeId: Int, testRecordId: Int) = flow {
    // The body is built inside the flow block, so it is rebuilt on the dispatcher at each
    // collection rather than when updateTestMode is called.
    val jsonObject = JsonObject()
    jsonObject.addProperty("testModeId", testModeId)
    jsonObject.addProperty("testRecordId", testRecordId)

    emit(
      retrofitService.updateTestMode(
        "https://gateway-api.example/",
        jsonObject
      )
    )
  }.flowOn(dispatcher)

  fun updateTestName(testId: Int, testName: String) = flow {
    val jsonObject = JsonObject()
    jsonObject.addProperty("testId", testId)
    jsonObject.addProperty("testName", testName)

    emit(
      retrofitService.updateTestName(
        "https://gateway-api.example/",
        jsonObject
      )
    )
  }.flowOn(dispatcher)

  fun getTestDates(qbankId: Int) = flow {
    emit(
      retrofitService.getTestDates(
        "https://gateway-api.example/",
        qbankId
      )
    )
  }.flowOn(dispatcher)

  fun saveSurvey(surveyFormAnswers: HashMap<Int, List<String>>) = flow {
    val array = JsonArray()

    // Each map entry becomes one object in the array, in HashMap iteration order rather than
    // insertion order.
    surveyFormAnswers.forEach {(questionId,userAnswer) ->
      val jsonObject = JsonObject()
      jsonObject.addProperty("questionId", questionId)
      // The answers are joined with a comma and a space, so answers ["A","C"] for question 5 give
      // {"questionId":5,"userAnswer":"A, C"}. An empty answer list gives "".
      jsonObject.addProperty("userAnswer", userAnswer.joinToString(", "))
      array.add(jsonObject)
    }

    emit(
      retrofitService.saveSurvey(
        "https://gateway-api.example/",
        array
      )
    )
  }.flowOn(dispatcher)

  fun submitTestDate(testDate: String?) = flow {
    emit(
      retrofitService.submitTestDate(
        "https://gateway-api.example/",
        JsonObject().apply { addProperty("testDate", testDate) }
      )
    )
  }.flowOn(dispatcher)

  fun getSyllabusAssessmentList() = flow {
    emit(
      retrofitService.getSyllabusAssessmentList(
        "https://gateway-api.example/",
      )
    )
  }.flowOn(dispatcher)

  fun saveAssessmentInfo(scores: AssessmentInfoReq) = flow {
    emit(
      retrofitService.saveAssessmentInfo(
        "https://gateway-api.example/",
        scores
      )
    )
  }.flowOn(dispatcher)

  fun getTestRecords(qbankId: Int, formId: Int) = flow {
    emit(
      retrofitService.getTestRecords(
        "https://gateway-api.example/",
        qbankId,
        formId
      )
    )
  }.flowOn(dispatcher)

  fun getCumulativePerformance(qbankId: Int, formId: Int) = flow {
    emit(
      retrofitService.getCumulativePerformance(
        "https://gateway-api.example/",
        qbankId,
        formId
      )
    )
  }.flowOn(dispatcher)

  /**
   * This method takes no parameters, so the gateway address is the only argument the service call
   * receives.
   */
  fun getSmartPathStats() = flow {
    emit(retrofitService.getSmartPathStats("https://gateway-api.example/"))
  }.flowOn(dispatcher)

  fun getSimPerformance(qbankId: Int, formId: Int) = flow {
    emit(
      retrofitService.getSimPerformance(
        "https://gateway-api.example/",
        qbankId,
        formId
      )
    )
  }.flowOn(dispatcher)

  fun getOverallPerformance(qbankId: Int, formId: Int) = flow {
    emit(
      retrofitService.getOverallPerformance(
        "https://gateway-api.example/",
        qbankId,
        formId
      )
    )
  }.flowOn(dispatcher)
}
