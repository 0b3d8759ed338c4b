/*
 * Fetches qbank resources as a single-emission flow on the injected dispatcher, picking the API
 * version string from the qbank id before the request is sent.
 */
package com.garritec.repositories

import com.garritec.bean.QbankResourcesKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnums
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QBankResourcesRepository(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun getQBankResources(qBankId: Int): Flow<Result<QbankResourcesKotlin>> {
        return flow {
            val typeOfResources: String = getQBankResourcesVersion(qBankId)
            emit(retrofitService.getQBankResources("https://gateway-api.example/", typeOfResources))
        }.flowOn(dispatcher)
    }

    // Picks the resources API version for the given qbank
    private fun getQBankResourcesVersion(qBankId: Int): String {
        // The v2 list is checked first, so an id that isThemisLLM also accepts still gets "v2"; an
        // id matching neither yields an empty string, which is passed to the request unchanged.
        return when {
            listOf(QbankEnums.QBANK_ID.CMT_LEVEL_2.qbankId, QbankEnums.QBANK_ID.CFA_LEVEL_2.qbankId).contains(qBankId) -> "v2"
            CommonUtils.isThemisLLM(qBankId) -> "v1"
            else -> ""
        }
    }
}
