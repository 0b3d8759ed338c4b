/*
 * Builds the dashboard summary request body and posts it inside a flow, so each collection builds
 * and sends a new request.
 */
package com.garritec.repositories

import com.google.gson.JsonObject
import com.garritec.bean.DashboardSummary
import com.garritec.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The subscription's dashboard content, as a cold flow run on the dispatcher (IO by default).
 */
class SubscriptionRepositoryKotlin(
  private val retrofitService: RetrofitService,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
  /** The contentGroupId is sent only when given. */
  fun getDashboardSummary(qBankId: Int, formId: Int, contentGroupId: Int?): Flow<Result<DashboardSummary>> = flow {
    val request = JsonObject()
    request.addProperty("qbankId", qBankId)
    request.addProperty("formId", formId)
    // contentGroupId 5 adds "contentGroupId": 5 next to qbankId and formId. A null value leaves
    // the key out instead of sending null.
    contentGroupId?.let { request.addProperty("contentGroupId", it) }
    emit(retrofitService.getDashboardSummary("https://gateway-api.example/", request))
  }.flowOn(dispatcher)
}
