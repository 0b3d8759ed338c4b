package com.garritec.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.garritec.bean.Course
import com.garritec.bean.Subscription
import com.garritec.dao.DownloadDao
import com.garritec.repositories.CourseRepositoryKotlin
import com.garritec.repositories.LectureRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.service.jsonparsers.SubscriptionListParserKotlin
import com.garritec.util.DateTimeUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel to provide data from Room Database
 */
class RoomDatabaseViewModelKotlin : BaseViewModelKotlin() {
    private var userName: String? = ""
    private var password: String? = ""
    private lateinit var lectureRepository: LectureRepositoryKotlin
    private lateinit var courseRepository: CourseRepositoryKotlin
    private var downloadLectureCount = 0
    private var courseList: List<Course> = listOf()
    private var subscriptionList: List<Subscription> = listOf()
    private var userSubscription = Course()

    val downloadLecturesAvailableEvent = SingleLiveEvent<Void>()
    val downloadCoursesAvailableEvent = SingleLiveEvent<Void>()
    val errorEvent = SingleLiveEvent<Void>()

    /**
     * Initialize api service
     */
    fun initializeApiService(
        retrofitService: RetrofitService,
        application: Application,
        downloadDao: DownloadDao
    ) {
        lectureRepository = LectureRepositoryKotlin(retrofitService, downloadDao)
        courseRepository = CourseRepositoryKotlin(application)
    }

    /**
     * Check if the user is valid user
     *
     * @return True if both the user name and the password are not blank
     */
    fun isValidUser(
        fingerprintSetup: Boolean,
        fingerprintUserName: String?,
        fingerprintPassword: String?,
        defaultUserName: String?,
        defaultPassword: String?
    ): Boolean {
        // The chosen pair is stored and later used to match a downloaded course in
        // checkValidityOfSubscription, so this call should run first.
        if (fingerprintSetup) {
            userName = fingerprintUserName
            password = fingerprintPassword
        } else {
            userName = defaultUserName
            password = defaultPassword
        }

        // Blank counts as missing, so a user name of only spaces makes the user invalid.
        return !(userName.isNullOrBlank() || password.isNullOrBlank())
    }

    /**
     * Function to get count of downloaded contents
     */
    fun getDownloadedLectureCount() {
        // Database reads run on the IO dispatcher, so events are sent with postCall instead of a
        // main-thread call.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Retrieve count directly from database
                downloadLectureCount = lectureRepository.getLectureCount()
                downloadLecturesAvailableEvent.postCall()
            }.onFailure {
                // Any failure, including repositories not yet set through initializeApiService,
                // ends up as an errorEvent and leaves the previous count.
                errorEvent.postCall()
            }
        }
    }

    /**
     * Get list of downloaded courses
     */
    fun getAvailableCoursesCount() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Retrieve course list from database
                courseList = courseRepository.getAllCourses()
                downloadCoursesAvailableEvent.postCall()
            }.onFailure {
                errorEvent.postCall()
            }
        }
    }

    /**
     * Check if subscription is valid or not
     *
     * @return True if subscription is valid and false if invalid
     */
    fun checkValidityOfSubscription(): Boolean {
        // Use the stored course of the current user, if there is one
        userSubscription = getDownloadedCourseList().firstOrNull {
            // Matching is by exact user name; if no stored course matches, the previously held
            // userSubscription is reused, which starts as an empty Course.
            userName == it.userName
        } ?: userSubscription

        // Any parse or date failure, including a malformed expirationDt, makes the whole check
        // false rather than propagating.
        return try {
            // Parse subscription details
            subscriptionList = SubscriptionListParserKotlin.parse(userSubscription.courseDetails)

            // Check if any subscription is currently active
            subscriptionList.any { isUserAllowedToWatchDownloads(it.expirationDt) }
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Function to check if user is allowed to watch downloads or not
     *
     * @param expirationDate : Expiration date of subscription
     * @return True if user allowed to see downloads else false
     */
    private fun isUserAllowedToWatchDownloads(expirationDate: String): Boolean {
        // The expiry string must follow the 12-hour pattern with an AM/PM marker, such as
        // "03/15/2030 11:30:00 PM"; the current device time is compared against it.
        return DateTimeUtils.isNotExpired(
            Calendar.getInstance().timeInMillis,
            DateTimeUtils.convertStringToDate(expirationDate, "MM/dd/yyyy hh:mm:ss a")
        )
    }

    /** Getters **/
    fun getDownloadedCourseList() = courseList

    /**
     * getter for lecture count
     *
     * @return Number of downloaded lectures
     */
    fun getLectureCount() = downloadLectureCount

    fun getUserName() = userName

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    fun getPassword() = password

    fun setPassword(password: String?) {
        this.password = password
    }

    fun getSubscriptionList() = subscriptionList

    fun setSubscriptionList(subscriptionList: List<Subscription>) {
        this.subscriptionList = subscriptionList
    }
}
