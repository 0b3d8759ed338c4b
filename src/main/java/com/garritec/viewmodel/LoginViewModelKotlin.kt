/*
 * Runs a login screen's background work. It builds a user record from the typed credentials, gets
 * a reCAPTCHA client and token, asks the login repository for an authentication token and the
 * course subscriptions, and stores those subscriptions through the course repository. Results
 * reach observers through single-shot events. Failures are published on the inherited exception
 * holder and end the inherited loading flag. initializeApiService must run before any repository
 * call. getAuthenticationToken does nothing until setUserInfo has run, and it sends whatever token
 * fetchRecaptchaToken last stored, which may still be null. A separate path reads a what's-new
 * JSON asset on the IO dispatcher into an in-memory list.
 */
package com.garritec.viewmodel

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.garritec.bean.AuthUserSubscription
import com.garritec.bean.Course
import com.garritec.bean.Subscription
import com.garritec.bean.UserInfo
import com.garritec.bean.WhatsNewBeanKotlin
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.extensions.foldResult
import com.garritec.repositories.CourseRepositoryKotlin
import com.garritec.repositories.LoginRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.RecaptchaManager
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginViewModelKotlin : BaseViewModelKotlin() {

    /**
     * Assigned only in initializeApiService, so any repository call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginRepository: LoginRepositoryKotlin
    lateinit var courseRepository: CourseRepositoryKotlin

    var userInfo: UserInfo? = null
    var authUserSubscription: AuthUserSubscription? = null
    /**
     * createWhatsNewList only appends here and this class never clears it, so two calls leave both
     * results in the list. Readers get it read-only through getWhatsNewBeanArrayList.
     */
    private val whatsNewBeanArrayList: MutableList<WhatsNewBeanKotlin> = ArrayList()
    fun getWhatsNewBeanArrayList(): List<WhatsNewBeanKotlin> = whatsNewBeanArrayList
    var rememberLoginCredentials = false

    /**
     * Stays null until the success listener in fetchRecaptchaToken stores a token. It is then sent
     * with every authentication request.
     */
    private var recaptchaToken: String? = null

    var isPasswordVisible = false
    var isRegistrationWindowShown = false
    var openedDialogId = 0
    var dialogErrorMessage: String? = null

    // SingleLiveEvents
    val recaptchaTokenSuccess = SingleLiveEvent<Void?>()
    val authUserSubsSuccessEvent = SingleLiveEvent<Void?>()
    val whatsNewListGenerationSuccessEvent = SingleLiveEvent<Void?>()
    val ipAddressSingleEventData = SingleLiveEvent<String>()
    val userInfoSingleEventData = SingleLiveEvent<UserInfo>()
    val subscriptionListSingleEventData = SingleLiveEvent<List<Subscription>>()
    val recaptchaInitializationSuccessEvent = SingleLiveEvent<Boolean>()

    var recaptchaTasksClient: RecaptchaTasksClient? = null

    private val dispatcher = Dispatchers.IO


    /**
     * Calling this again replaces both repositories.
     */
    fun initializeApiService(
        retrofitService: RetrofitService,
        application: Application
    ) {
        loginRepository = LoginRepositoryKotlin(retrofitService)
        courseRepository = CourseRepositoryKotlin(application)
    }


    fun getIpAddress(connectivityManager: ConnectivityManager) {
        viewModelScope.launch {
            // On a server error the event still fires, carrying the device's own Wi-Fi IPv4
            // address or an empty string.
            loginRepository.getIPAddress().withLoading().foldResult(
                onSuccess = { result ->
                    ipAddressSingleEventData.value = result
                },
                onServerError = {
                    ipAddressSingleEventData.value = getDeviceIpAddress(connectivityManager)
                }
            ).collect()
        }
    }

    fun getAuthenticationToken(topLevelProductId: Int) {
        viewModelScope.launch {
            // When userInfo is null, nothing is requested and no event or error is emitted.
            userInfo?.let { user ->
                loginRepository.getAuthentication(user, topLevelProductId, recaptchaToken)
                    .withLoading()
                    .foldResult(
                        onSuccess = { result ->
                            userInfoSingleEventData.value = result
                        },
                        onServerError = { error ->
                            runCatching { error.validateResponse() }
                                .onFailure { th -> exception.value = ExceptionHandler.handleException(th) }
                        }
                    ).collect()
            }
        }
    }

    fun getSubscriptionList(topLevelProductId: Int) {
        viewModelScope.launch {
            // validateResponse decides whether a server error counts as a failure. Only when it
            // throws is the throwable converted by ExceptionHandler and published. Otherwise the
            // error passes silently.
            loginRepository.getCourses(topLevelProductId).withLoading()
                .foldResult(
                    onSuccess = { result ->
                        subscriptionListSingleEventData.value = result
                    },
                    onServerError = { error ->
                        runCatching { error.validateResponse() }
                            .onFailure { exception.value = ExceptionHandler.handleException(it) }
                    }
                ).collect()
        }
    }

    /**
     * Copies only the token and identity fields from the server result into the existing userInfo.
     * The username, password and versionInfo set by setUserInfo are kept. If userInfo is null,
     * nothing is copied.
     */
    fun setTokenAndUserInfo(userinfo: UserInfo) {
        this.userInfo?.run {
            accessToken = userinfo.accessToken
            refreshToken = userinfo.refreshToken
            tokenType = userinfo.tokenType
            firstName = userinfo.firstName
            lastName = userinfo.lastName
            userId = userinfo.userId
            email = userinfo.email
        }
        setAuthenticationData(this.userInfo)
    }

    /**
     * Gson turns the list into a JSON string (a null list becomes "null"). That string, the raw
     * list and the current userInfo are kept together. The success event fires and loading ends
     * straight away, before the background insert has finished.
     */
    fun setAuthUserSubscription(subscriptionList: List<Subscription>?) {

        authUserSubscription = AuthUserSubscription().also { authUserSubscription ->

            val getAllCoursesOfUser = Gson().toJson(subscriptionList)

            authUserSubscription.getCoursesResponse = getAllCoursesOfUser
            authUserSubscription.subscriptionList = subscriptionList
            authUserSubscription.userInfo = userInfo

            // Depends on userInfo having been set, because its username and userId label the
            // stored course row.
            insertCourses(
                authUserSubscription.userInfo.username,
                authUserSubscription.userInfo.userId,
                authUserSubscription.getCoursesResponse
            )
        }

        authUserSubsSuccessEvent.call()
        isLoading.set(false)
    }

    /**
     * Runs on the IO dispatcher. An insert failure is only printed, so callers never learn of it.
     */
    private fun insertCourses(userName: String, userId: Int, response: String) {
        viewModelScope.launch(dispatcher) {
            val course = Course().apply {
                this.userId = userId
                this.userName = userName
                this.courseDetails = response
            }
            runCatching {
                courseRepository.insertCourse(course)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun createWhatsNewList(
        context: Context,
        filename: String,
        topLevelProduct: String,
        isTablet: Boolean,
        assetManager: AssetManager
    ) {
        // Loading is switched on here on the calling thread. Both outcomes switch it off from the
        // IO coroutine.
        isLoading.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val whatsNewList =
                    generateWhatsNewList(context, filename, topLevelProduct, isTablet, assetManager)
                isLoading.set(false)
                // The items are added before the event is posted, so an observer reacting to the
                // event sees the new list.
                whatsNewBeanArrayList.addAll(whatsNewList)
                whatsNewListGenerationSuccessEvent.postCall()
            }.onFailure {
                isLoading.set(false)
                it.printStackTrace()
            }
        }
    }

    /**
     * Reads the whole asset, takes the object keyed by the lowercased product name, then that
     * object's "tablet" or "mobile" array. For example, product "ABC" on a phone reads
     * root["abc"]["mobile"]. A missing key makes a call on null throw, and createWhatsNewList
     * catches that and only prints it.
     */
    private fun generateWhatsNewList(
        context: Context,
        fileName: String,
        topLevelProduct: String,
        isTablet: Boolean,
        assetManager: AssetManager
    ): List<WhatsNewBeanKotlin> {
        val whatsNewBeans = mutableListOf<WhatsNewBeanKotlin>()
        val input = assetManager.open(fileName)
        val buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()
        // Decodes the bytes with the platform default charset.
        val jsonString = String(buffer)

        val device = if (isTablet) "tablet" else "mobile"
        val gson = Gson()
        val jsonObject = JsonParser.parseString(jsonString).asJsonObject
        val whatsNewListArray =
            jsonObject.getAsJsonObject(topLevelProduct.lowercase(Locale.getDefault())).getAsJsonArray(device)

        for (whatsNewBeanElement in whatsNewListArray.takeIf { it.size() > 0 } ?: JsonArray()) {
            // Each array element is turned back into text and parsed into a bean. Entries whose
            // name is null or blank are dropped.
            gson.fromJson(whatsNewBeanElement.toString(), WhatsNewBeanKotlin::class.java)
                .takeIf { !it.name.isNullOrBlank() }?.apply {
                    // The type is matched case-insensitively. A null or unrecognised type skips
                    // both branches, but the bean is still added.
                    when (type?.lowercase()) {
                        "image" -> {
                            imageDrawable = getDrawableByName(context)
                        }

                        "gif" -> {
                            setGifBytes(this, assetManager)
                        }
                    }
                    whatsNewBeans.add(this)
                }
        }
        return whatsNewBeans
    }

    /**
     * The asset name comes from the bean name, so the name "intro" opens "intro.gif". On any
     * failure the error is printed, gifBytes stays unset, and the caller still adds the bean.
     */
    private fun setGifBytes(whatsNewBean: WhatsNewBeanKotlin, assetManager: AssetManager) {
        runCatching {
            val fileName = whatsNewBean.name + ".gif"
            val inputStream = assetManager.open(fileName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            whatsNewBean.gifBytes = buffer.toList()
        }.onFailure {
            it.printStackTrace()
        }
    }


    /**
     * Replaces any earlier userInfo, which drops tokens copied in by setTokenAndUserInfo.
     */
    fun setUserInfo(userNameToLogin: String?, passwordToLogin: String?) {
        userInfo = UserInfo().apply {
            username = userNameToLogin
            password = passwordToLogin
            versionInfo = CommonUtilsKotlin.getVersionInfo()
        }
    }

    /**
     * Loading is switched off here only on failure, so after a success the flag stays on for the
     * calls that follow.
     */
    fun initializeRecaptchaClient(application: QbankApplication?) {
        isLoading.set(true)
        RecaptchaManager.initializeRecaptchaClient(application)
            .addOnSuccessListener { recaptchaTasksClient ->
                this.recaptchaTasksClient = recaptchaTasksClient
                recaptchaInitializationSuccessEvent.value = true
            }.addOnFailureListener { error ->
                runCatching {
                    isLoading.set(false)
                    error.validateResponse()
                }.onFailure {
                    exception.value = ExceptionHandler.handleException(it)
                }
            }
    }

    /**
     * Uses the client stored by initializeRecaptchaClient, which is null if that has not
     * succeeded. The token is stored before the event fires, so a listener that then calls
     * getAuthenticationToken sends it.
     */
    fun fetchRecaptchaToken() {
        RecaptchaManager.getRecaptchaToken(recaptchaTasksClient)
            .addOnSuccessListener { token ->
                recaptchaToken = token
                recaptchaTokenSuccess.call()
            }
            .addOnFailureListener { error ->
                isLoading.set(false)
                runCatching { error.validateResponse() }
                    .onFailure { exception.value = ExceptionHandler.handleException(it) }
            }
    }

    /**
     * Returns an empty string when there is no active network, no capabilities, a non-Wi-Fi
     * transport, no IPv4 address, or any exception. The bare returns inside the inline runCatching
     * leave the whole function. For example, a Wi-Fi link holding one IPv6 and one IPv4 address
     * yields the text of the IPv4 one, because only it is 4 bytes long.
     */
    fun getDeviceIpAddress(connectivityManager: ConnectivityManager): String {
        return runCatching {
            val activeNetwork = connectivityManager.activeNetwork ?: return ""
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return ""

            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // first IPv4 address of the Wi-Fi link
                connectivityManager.getLinkProperties(activeNetwork)
                    ?.linkAddresses?.mapNotNull { it.address }
                    ?.firstOrNull { it.address.size == 4 }
                    ?.hostAddress
            } else {
                ""
            }
        }.getOrElse {
            it.printStackTrace()
            ""
        } ?: ""
    }

    /**
     * Launched on the IO dispatcher with no result or error event, so callers cannot tell when the
     * download ends or whether it worked.
     */
    fun downloadFile(outputFile: File, inputFilePath: String) {
        viewModelScope.launch(dispatcher) {
            loginRepository.downloadFile(outputFile, inputFilePath)
        }
    }

    private fun setAuthenticationData(userinfo: UserInfo?) {
        this.userInfo = userinfo
    }
}
