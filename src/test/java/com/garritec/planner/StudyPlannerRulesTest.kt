/*
 * Tests of the study planner that skip the screens. signIn sets up what login leaves behind: it
 * calls the token and subscription endpoints on StubServer with OkHttp, stores the results on the
 * application, and builds a StudyPlannerViewModel on the app's Retrofit service. createPlan fills
 * a plan from the server's plan type options and creates it, and fetchTasks reloads the plan and
 * its tasks. await pumps the main looper until a view model result arrives, failing on the view
 * model's exception or after ten seconds. Each test runs against its own server with a freshly
 * granted subscription.
 */
package com.garritec.planner

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.garritec.adapters.StudyPlannerTasksListAdapter
import com.garritec.bean.AddTask
import com.garritec.bean.CatchUpDay
import com.garritec.bean.OffDay
import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.Subscription
import com.garritec.bean.UserInfo
import com.garritec.bean.UserTask
import com.garritec.config.QbankApplication
import com.garritec.repositories.StudyPlannerRepository
import com.garritec.stubserver.StubServer
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.StudyPlannerViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The rules the planner's jobs rest on, run through the app's view model and repository against
 * the stand-in server: a plan's tasks stay inside its dates and off its off days, a recurring
 * custom task falls on its chosen weekdays and is seen as recurring, a move or a delete is
 * undone, and the calendar list shows a day per plan day and filters by task type and status.
 */
@RunWith(RobolectricTestRunner::class)
class StudyPlannerRulesTest {

    private lateinit var server: StubServer
    private lateinit var app: QbankApplication
    private lateinit var viewModel: StudyPlannerViewModel
    /**
     * Plan dates are sent as start of day in this pattern, with no zone and no fraction, so a day
     * is sent as its date followed by T00:00:00.
     */
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    @Before
    fun signIn() {
        server = StubServer.start()
        // The subscription is granted with an expiry six months out, well past the few weeks the
        // plans here span.
        server.grantSubscription("student@example.com", 5001, LocalDateTime.now().plusMonths(6))
        app = RuntimeEnvironment.getApplication() as QbankApplication
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given internet capability so the app sees itself as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The state the login screen leaves: the user's tokens and the launched subscription.
        val userInfo = Gson().fromJson(post("api/authentication/getToken", JsonObject().apply {
            addProperty("username", "student@example.com")
            // The password is sent hashed with CommonUtilsKotlin.generateMD5Hash.
            addProperty("password", CommonUtilsKotlin.generateMD5Hash("Study#2024"))
            addProperty("action", "launch")
            addProperty("captchaToken", "test")
        }, null), UserInfo::class.java)
        app.setUserInfo(userInfo)
        val validSubscription = Gson().fromJson(post("api/subscription/GetValidSubscription",
            JsonObject().apply { addProperty("subscriptionId", 5001) }, userInfo.accessToken), JsonObject::class.java)
        // Only authKey is taken from the answer; the rest of the Subscription keeps its defaults.
        app.setSubscription(Subscription().apply { authKey = validSubscription.get("authKey").asString })
        viewModel = StudyPlannerViewModel()
        // The view model gets the service before any of its calls, and only after the user info
        // and subscription have been set.
        viewModel.initializeService(app.retrofitApiService)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun planTasksStayWithinThePlanDatesAndOffTheOffDaysCatchUpDaysAndDaysWithoutHours() {
        // Starting tomorrow keeps every plan day in the future.
        val start = LocalDate.now().plusDays(1)
        // A 14-day plan; the off day is its third day and the day without hours its fourth.
        val end = start.plusDays(13)
        val offDay = start.plusDays(2)
        val noHoursDay = start.plusDays(3)
        // Every other week on the weekday of the plan's fifth day.
        val catchUpDay = CatchUpDay(2, mutableSetOf(start.plusDays(4).dayOfWeek.value % 7))
        createPlan(start, end, listOf(OffDay(offDay.atStartOfDay().format(iso), offDay.atStartOfDay().format(iso)))) {
            catchUpDays = listOf(catchUpDay)
            // Hours are keyed by weekday, 0 to 6, with the same numbering: 2 hours each day,
            // except 0 on the weekday of the day without hours.
            hours = HashMap((0..6).associate { it.toString() to if (it == noHoursDay.dayOfWeek.value % 7) "0" else "2" })
        }

        val tasks = fetchTasks()
        assertTrue(tasks.isNotEmpty())
        val plan = viewModel.studyPlanAndTasks!!.userPlan!!
        val offDays = plan.settings.offDays!!
        // getCatchUpDays returns epoch milliseconds, which are turned into local dates in the
        // default zone so they can be compared with the task days.
        val catchUpDays = StudyPlannerViewModel.getCatchUpDays(plan).map { java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneId.systemDefault()).toLocalDate() }
        // Only one catch-up date falls within the 14 days: the fifth day. The twelfth day, one
        // week later on the same weekday, is skipped by the every-other-week rule.
        assertEquals(listOf(start.plusDays(4)), catchUpDays)
        tasks.forEach {
            val day = StudyPlannerViewModel.parseDateWithISOFormat(it.plannedStartDate).toLocalDate()
            assertFalse(day.isBefore(start) || day.isAfter(end))
            assertFalse(StudyPlannerViewModel.isDateWithinOffDays(it.plannedStartDate, offDays))
            // No task may fall on a catch-up date or on the weekday without hours; the day is the
            // failure message.
            assertFalse("$day", day in catchUpDays || day.dayOfWeek == noHoursDay.dayOfWeek)
        }
        // Checks the off-day helper itself, so the per-task check above cannot pass by always
        // being false.
        assertTrue(StudyPlannerViewModel.isDateWithinOffDays(offDay.atStartOfDay().format(iso), offDays))
        // The catch-up weekday of the week in between is a study day.
        assertTrue(tasks.any { StudyPlannerViewModel.parseDateWithISOFormat(it.plannedStartDate).toLocalDate() == start.plusDays(11) })
    }

    @Test
    fun recurringCustomTaskFallsOnItsWeekdaysAndCarriesItsEndDate() {
        val start = LocalDate.now().plusDays(1)
        // A 28-day plan with no off days has room for the custom task's three weeks.
        createPlan(start, start.plusDays(27), emptyList())
        val repository = StudyPlannerRepository(app.retrofitApiService)
        // Task dates for adding are given in this month-name format, unlike the plan's ISO dates.
        val fmt = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        // Every week on Monday (1) and Wednesday (3) for three weeks.
        val added = runBlocking {
            // first() takes the flow's first emission, which runBlocking waits for.
            repository.addTask(AddTask(
                plannedStartDate = start.format(fmt), plannedEndDate = start.plusDays(20).format(fmt),
                taskTypeId = -1, totalUnits = 30, taskName = "Read notes", paceTypeId = 1,
                taskFrequency = mutableListOf(CatchUpDay(1, mutableSetOf(1, 3)))
            )).first()
        }
        assertTrue(added.isSuccess)

        val custom = fetchTasks().filter { it.taskId == null }
        // The 21 days from the start through the twentieth day after hold each weekday exactly
        // three times, so Monday and Wednesday give six tasks whatever weekday the plan starts on.
        assertEquals(6, custom.size)
        custom.forEach {
            val day = StudyPlannerViewModel.parseDateWithISOFormat(it.plannedStartDate).dayOfWeek
            assertTrue(day == DayOfWeek.MONDAY || day == DayOfWeek.WEDNESDAY)
            // The task operation handler asks "this / this and following / all" for such a task.
            assertTrue(it.customTaskSettings?.endDate.orEmpty().isNotBlank())
        }
        // All six tasks share one settings id.
        assertEquals(1, custom.map { it.customTaskSettingsId }.distinct().size)
    }

    @Test
    fun movedAndDeletedTasksComeBackOnUndo() {
        val start = LocalDate.now().plusDays(1)
        createPlan(start, start.plusDays(6), emptyList())
        val task = fetchTasks().first()
        val oldDate = StudyPlannerViewModel.parseDateWithISOFormat(task.plannedStartDate).toLocalDate()
        // Move dates are given in month/day/year form.
        val slashed = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        viewModel.moveTasks(listOf(task.subscriptionTaskUniqueId), oldDate.plusDays(3).format(slashed))
        await { viewModel.moveTasksResult.value != null }
        assertEquals(oldDate.plusDays(3), dateOf(task.subscriptionTaskUniqueId))
        // Passing true undoes the move; the wait is for a result whose third part is true, since
        // the move's result is already set.
        viewModel.moveTasks(listOf(task.subscriptionTaskUniqueId), oldDate.format(slashed), true)
        await { viewModel.moveTasksResult.value?.third == true }
        assertEquals(oldDate, dateOf(task.subscriptionTaskUniqueId))

        viewModel.deleteTasks(listOf(task.subscriptionTaskUniqueId), listOf(0))
        await { viewModel.deleteTasksResult.value != null }
        assertTrue(fetchTasks().none { it.subscriptionTaskUniqueId == task.subscriptionTaskUniqueId })
        // The delete is undone the same way, and the task comes back on its old date.
        viewModel.deleteTasks(listOf(task.subscriptionTaskUniqueId), listOf(0), true)
        await { viewModel.deleteTasksResult.value?.second == true }
        assertEquals(oldDate, dateOf(task.subscriptionTaskUniqueId))
    }

    @Test
    fun markingATaskDoneAndUndone() {
        createPlan(LocalDate.now(), LocalDate.now().plusDays(6), emptyList())
        val id = fetchTasks().first().subscriptionTaskUniqueId
        // Marking with 1 leaves the task at status 2; unmarking with 0 brings it back to status 0.
        viewModel.toggleMarkAsCompleteTasks(listOf(id), 1)
        await { viewModel.toggleMarkAsCompleteTasksResult.value != null }
        assertEquals(2, fetchTasks().first { it.subscriptionTaskUniqueId == id }.taskStatus)
        viewModel.toggleMarkAsCompleteTasks(listOf(id), 0)
        // The wait is for a result carrying 0, because the result of the first call is already
        // set.
        await { viewModel.toggleMarkAsCompleteTasksResult.value?.second == 0 }
        assertEquals(0, fetchTasks().first { it.subscriptionTaskUniqueId == id }.taskStatus)
    }

    @Test
    fun calendarListHasADayPerPlanDayAndFiltersByTypeAndStatus() {
        val start = LocalDate.now().plusDays(1)
        createPlan(start, start.plusDays(6), emptyList())
        // A task of type 2 is marked done so the status filter below has something to find.
        val first = fetchTasks().first { it.taskTypeId == 2 }
        viewModel.toggleMarkAsCompleteTasks(listOf(first.subscriptionTaskUniqueId), 1)
        await { viewModel.toggleMarkAsCompleteTasksResult.value != null }
        // Reloads so that studyPlanAndTasks holds the completed status before the adapter reads
        // it.
        fetchTasks()
        val adapter = StudyPlannerTasksListAdapter(qBankId = 1)
        adapter.updateActiveUserPlanAndTasks(viewModel.studyPlanAndTasks!!)
        // Seven headers, one for each day from the start through the sixth day after.
        assertEquals(7, adapter.items.count { it is StudyPlannerDateHeader })

        // Practice questions only, then completed ones only.
        adapter.applyFilters(Pair(setOf(2), emptySet()))
        val practice = adapter.items.filterIsInstance<UserTask>()
        assertTrue(practice.isNotEmpty() && practice.all { it.taskTypeId == 2 })
        adapter.applyFilters(Pair(setOf(2), setOf(2)))
        // Type 2 together with status 2 leaves only the task marked done.
        assertEquals(listOf(first.subscriptionTaskUniqueId), adapter.items.filterIsInstance<UserTask>().map { it.subscriptionTaskUniqueId })
    }

    /**
     * more runs last on the plan settings, so it can override anything set before it.
     */
    private fun createPlan(start: LocalDate, end: LocalDate, offDays: List<OffDay>, more: com.garritec.bean.UserPlanSettings.() -> Unit = {}) {
        viewModel.getPlanTypeOptions()
        await { viewModel.studyPlanTypeOptionsList.isNotEmpty() }
        // first throws if the server offers no option with plan type 2.
        val option = viewModel.studyPlanTypeOptionsList.first { it.planTypeId == 2 }
        viewModel.userPlan = option.userStudyPlan.apply {
            startDate = start.atStartOfDay().format(iso)
            endDate = end.atStartOfDay().format(iso)
            settings.taskTypeIds = listOf(1, 2)
            settings.pace = option.defaultPace
            settings.offDays = offDays
            settings.more()
        }
        viewModel.createEnhancedStudyPlan(QbankEnums.TopLevelProduct.USMLE, 1)
        await { viewModel.onCreatePlanResult.value != null }
    }

    private fun fetchTasks(): List<UserTask> {
        // Cleared first so the wait sees the new answer rather than the previous one.
        viewModel.studyPlanAndTasks = null
        viewModel.getDefaultPlanAndTasks()
        await { viewModel.studyPlanAndTasks != null }
        // A plan without tasks gives an empty list.
        return viewModel.studyPlanAndTasks!!.userTasks.orEmpty()
    }

    private fun dateOf(id: Int): LocalDate =
        StudyPlannerViewModel.parseDateWithISOFormat(fetchTasks().first { it.subscriptionTaskUniqueId == id }.plannedStartDate).toLocalDate()

    /** Runs the main looper until the view model's call has come back from the stand-in. */
    private fun await(done: () -> Boolean) {
        // Ten-second limit; the view model's exception is checked on each pass, so a failed call
        // ends the wait at once with its error.
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(viewModel.exception.value == null) { "the call failed: ${viewModel.exception.value}" }
            check(System.currentTimeMillis() < until) { "no answer from the stand-in" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background calls time to answer between looper passes.
            Thread.sleep(10)
        }
    }

    private fun post(path: String, body: JsonObject, token: String?): String {
        val request = Request.Builder().url(server.url + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        // use closes the response after its body is read as a string.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
