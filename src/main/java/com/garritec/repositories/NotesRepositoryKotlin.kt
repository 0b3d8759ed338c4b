/*
 * Saves a lecture's notes by posting lectureId and userNotes as a JSON body inside a cold flow run
 * on the dispatcher.
 */
package com.garritec.repositories

import com.google.gson.JsonObject
import com.garritec.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The notes the user keeps on a lecture, saved as a flow of one result.
 */
class NotesRepositoryKotlin(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun updateLectureNotes(lectureId: Int, userNotes: String): Flow<Result<Unit>> = flow {
        // The body is built inside the flow, so each collection builds and sends a fresh request.
        val request = JsonObject().apply {
            addProperty("lectureId", lectureId)
            addProperty("userNotes", userNotes)
        }
        emit(retrofitService.saveLectureNotes("https://gateway-api.example/", request))
    }.flowOn(dispatcher)
}
