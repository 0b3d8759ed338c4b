/*
 * Checks RoomDatabaseViewModelKotlin's offline subscription check against courses stored in the
 * app's Room database. The test stores one course row with a future expiry date and one with a
 * past date. For each user name, check builds a new view model, signs the user in, loads the
 * available courses, waits for them, and returns the validity result. A name with no stored course
 * must also come out as not valid.
 */
package com.garritec.viewmodel

import android.os.Looper
import com.garritec.bean.Course
import com.garritec.config.QbankApplication
import com.garritec.retrofit.RetrofitClient
import com.garritec.roomdb.UworldRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Offline, the downloads open only for the saved user whose stored course holds a subscription
 * that has not expired.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadsCheckTest {

    private val app = RuntimeEnvironment.getApplication() as QbankApplication
    /**
     * The database comes from the app's context, so the rows inserted in the test are the ones the
     * view model reads.
     */
    private val database = UworldRoomDatabase.getDatabase(app)

    private fun check(userName: String): Boolean {
        val viewModel = RoomDatabaseViewModelKotlin()
        viewModel.initializeApiService(RetrofitClient.getInstance(app), app, database.downloadDaoKotlin())
        // The sign-in is asserted to succeed even for the name with no stored course, so the
        // difference between users comes only from the subscription check.
        assertTrue(viewModel.isValidUser(false, null, null, userName, "secret"))
        var loaded = false
        viewModel.downloadCoursesAvailableEvent.observeForever { loaded = true }
        viewModel.getAvailableCoursesCount()
        // Waits at most 5 seconds for the courses to load and carries on without failing if they
        // do not.
        val deadline = System.currentTimeMillis() + 5_000
        while (!loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.checkValidityOfSubscription()
    }

    @Test
    fun onlyAnUnexpiredStoredSubscriptionOpensTheDownloads() {
        runBlocking {
            database.courseDao().insertCourse(Course().apply {
                userId = 1; userName = "current"
                // courseDetails is a JSON array, and its expirationDt is the date the check
                // compares with the current time.
                courseDetails = """[{"subscriptionId":7,"expirationDt":"12/31/2099 11:59:59 PM"}]"""
            })
            database.courseDao().insertCourse(Course().apply {
                userId = 2; userName = "lapsed"
                courseDetails = """[{"subscriptionId":8,"expirationDt":"01/01/2020 10:00:00 AM"}]"""
            })
        }

        assertTrue(check("current"))
        assertFalse(check("lapsed"))
        // A user with no stored row has no subscription to check and must be refused.
        assertFalse(check("stranger"))
    }
}
