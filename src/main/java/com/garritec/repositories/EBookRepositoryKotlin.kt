/*
 * Wraps two RetrofitService calls in cold Flows that each emit a single Result and run on the
 * injected dispatcher, which is IO unless another is passed. Nothing is requested until a
 * collector subscribes, and each new collection makes a new request. Both calls pass the same
 * fixed gateway base address as their first argument.
 */
package com.garritec.repositories

import com.google.gson.JsonObject
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.Result

class EBookRepositoryKotlin(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO // Default to IO dispatcher
) {

    /**
     * flowOn moves the upstream emit to the dispatcher, so the network call runs off the
     * collector's thread.
     */
    fun getLectureListUnsigned(lectureOrCramCourse: Int): Flow<Result<List<LectureSuperDivisionKotlin>>> =
        flow {
            // Ensure the result of retrofitService.getLectureListUnsigned is directly emitted
            emit(
                retrofitService.getLectureListUnsigned(
                    "https://gateway-api.example/",
                    lectureOrCramCourse
                )
            )
        }
            .flowOn(dispatcher) // Use the injected dispatcher (IO by default)

    fun outlineMarkAsCompleted(fileStorageId: Int, isFinished: Boolean, lectureId: Int, subscriptionId: Int): Flow<Result<Unit>> =
        flow {
            // The JSON body carries all four arguments unchanged, with isFinished as a JSON
            // boolean.
            val jsonObject = JsonObject().apply {
                addProperty("fileStorageId", fileStorageId)
                addProperty("isFinished", isFinished)
                addProperty("lectureId", lectureId)
                addProperty("subscriptionId", subscriptionId)
            }
            emit(
                retrofitService.outlineMarkAsCompleted("https://gateway-api.example/", jsonObject)
            )
        }
            .flowOn(dispatcher) // Use the injected dispatcher (IO by default)


}
