/*
 * Wraps the sign-in and course-lookup requests as cold flows that each emit one Result from
 * RetrofitService, and adds a suspending helper that copies a URL's contents into a local file.
 * Every request runs on the injected dispatcher (IO by default) through flowOn or withContext, so
 * callers may collect from the main thread. The methods share nothing but the service and the
 * dispatcher, so they need no particular call order.
 */
package com.garritec.repositories

import com.google.gson.JsonObject
import com.garritec.bean.Subscription
import com.garritec.bean.UserInfo
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankConstants
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginRepositoryKotlin(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {

    fun getIPAddress(): Flow<Result<String>> {
        // The request is made again each time the flow is collected, and flowOn moves only this
        // upstream block onto the dispatcher.
        return flow {
            emit(retrofitService.getIpAddress())
        }.flowOn(dispatcher)
    }
    fun getAuthentication(userInfo: UserInfo, topLevelProductId: Int, captchaToken: String?): Flow<Result<UserInfo>> {
        return flow {
            // The password is passed through CommonUtilsKotlin.generateMD5Hash rather than sent as
            // given, and a null captchaToken is added as a JSON null by Gson's addProperty.
            val jsonObject = JsonObject().apply {
                addProperty("action", "launch")
                addProperty("captchaToken", captchaToken)
                addProperty("username", userInfo.username)
                addProperty("password", CommonUtilsKotlin.generateMD5Hash(userInfo.password))
                addProperty("topLevelProductId", topLevelProductId)
                addProperty("ipAddress", QbankConstants.IP_ADDRESS)
                addProperty("versionInfo", userInfo.versionInfo)
                addProperty("requestSource", QbankConstants.REQUEST_SOURCE_ID)
            }
            emit(retrofitService.getToken("https://gateway-api.example/", jsonObject))
        }.flowOn(dispatcher)
    }

    fun getCourses(topLevelProductId: Int): Flow<Result<List<Subscription>>> {
        return flow {
            val json = JsonObject().apply {
                addProperty("topLevelProductId", topLevelProductId)
            }
            emit(retrofitService.getCourses("https://gateway-api.example/", json))
        }.flowOn(dispatcher)
    }

    suspend fun downloadFile(outputFile: File, inputFilePath: String) {
        withContext(dispatcher) {
            val url = URL(inputFilePath)
            // use closes both streams even if the copy fails, and the output file is created or
            // overwritten; a malformed URL or I/O error propagates to the caller.
            url.openStream().use { input ->
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }
}
