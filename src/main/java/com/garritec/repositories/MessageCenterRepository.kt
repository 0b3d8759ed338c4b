/*
 * Sends message-center requests as cold flows that each emit one Result, run through flowOn on the
 * dispatcher, which is IO by default. The Result comes straight from the RetrofitService calls,
 * and nothing here catches exceptions.
 */
package com.garritec.repositories

import com.garritec.bean.ComposeMessageRequest
import com.garritec.bean.Messages
import com.garritec.bean.ReplyMessageRequest
import com.garritec.bean.SubjectAttribute
import com.garritec.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MessageCenterRepository(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    fun composeNewMessage(request: ComposeMessageRequest): Flow<Result<Messages>> = flow {
        emit(retrofitService.composeMessage("https://gateway-api.example/", request))
    }.flowOn(dispatcher)

    fun replyMessage(request: ReplyMessageRequest): Flow<Result<Messages>> = flow {
        emit(retrofitService.replyMessage("https://gateway-api.example/", request))
    }.flowOn(dispatcher)

    // The subjects a message to the department can be filed under
    fun getCompositeMessageAttributes(departmentId: String): Flow<Result<List<SubjectAttribute>>> = flow {
        // map replaces a successful reply with its attributes list, and a null attributes field
        // becomes an empty list. A failure passes through unchanged.
        emit(retrofitService.getCompositeMessageAttributes("https://gateway-api.example/", departmentId)
            .map { it.attributes.orEmpty() })
    }.flowOn(dispatcher)
}
