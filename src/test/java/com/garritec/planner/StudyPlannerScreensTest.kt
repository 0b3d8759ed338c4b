/*
 * Robolectric tests that drive the study planner's screens inside SubscriptionActivity, with the
 * app talking to a StubServer for the course opened in `signIn`. Each test either clicks through
 * the plan-type and getting-started screens, or first seeds a plan and custom tasks on the server
 * through `StudyPlannerRepository` (`createPlan`, `addCustomTask`) and then opens the planner and
 * waits for the calendar's task list. Assertions compare what the screens show with what the
 * server holds, and the server side is read back fresh through the same repository on every call.
 * Results arrive after the UI action returns, so each expectation is polled with
 * `CourseSession.await` before it is asserted. The helpers drain the main looper and force a
 * measure and layout pass so that RecyclerView rows, popups and dialogs exist before they are
 * tapped.
 */
package com.garritec.planner

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.StudyPlannerTasksListAdapter
import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.UserPlanSettings
import com.garritec.bean.UserTask
import com.garritec.config.QbankApplication
import com.garritec.databinding.FragmentStudyPlannerGettingStartedBinding
import com.garritec.repositories.StudyPlannerRepository
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.CalendarPopupActivity
import com.garritec.ui.activity.StudyPlannerAddTaskBottomSheetActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.StudyPlannerCalendarTasksListFragment
import com.garritec.ui.fragment.StudyPlannerChooseYourPlanTypeFragment
import com.garritec.ui.fragment.StudyPlannerGettingStartedFragment
import com.garritec.ui.fragment.StudyPlannerOverdueTasksDialogFragment
import com.garritec.ui.fragment.StudyPlannerTaskTypeSettingsFragment
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.CourseSession
import com.garritec.viewmodel.StudyPlannerViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The planner's screens, hosted in SubscriptionActivity as the app opens them (the planner extra
 * a finished test hands back), against the stand-in server with the signed-in student's course
 * 5001 (USMLE, study planner on).
 */
@RunWith(RobolectricTestRunner::class)
class StudyPlannerScreensTest {

    /**
     * Started fresh for every test in `signIn` and stopped in `stop`, so no plan or task carries
     * over from one test to the next.
     */
    private lateinit var server: StubServer
    /**
     * The session's application; tests that need another course or a free trial reassign it, and
     * `repository()` and `openPlanner()` always read the current value.
     */
    private lateinit var app: QbankApplication
    /**
     * The date-time format of the plan and task dates the server hands back and accepts.
     * `createPlan` writes dates with it, and most tests parse them with it; for example,
     * "2024-05-01T00:00:00" parses to the day 2024-05-01.
     */
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    @Before
    fun signIn() {
        // The server must be running before the session opens, because the session is opened
        // against it.
        server = StubServer.start()
        app = CourseSession.open(server, 5001)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun openingThePlannerShowsThePlanTypesWithoutAPlanAndTheCalendarWithOne() {
        // With no plan on the server yet, the planner has to land on the plan-type chooser.
        val first = openPlanner()
        // The fragment appears before its content has loaded, so the wait also requires the Get
        // Started button to be shown.
        CourseSession.await { fragment(first) is StudyPlannerChooseYourPlanTypeFragment && first.findViewById<View>(R.id.btnGetStarted).isShown }
        assertTrue(fragment(first) is StudyPlannerChooseYourPlanTypeFragment)
        // The first activity is closed so that the second open starts a new instance, which reads
        // the plan created just below.
        first.finish()

        // A plan starting today with an end date 6 days later; once it exists, the planner goes
        // straight to the calendar list.
        createPlan(LocalDate.now(), 6)
        val second = openPlanner()
        awaitTasks(second)
        assertTrue(fragment(second) is StudyPlannerCalendarTasksListFragment)
    }

    @Test
    fun getStartedNeedsATaskTypeAndThenOpensGettingStarted() {
        val activity = openPlanner()
        CourseSession.await { activity.findViewById<View>(R.id.btnGetStarted).isShown }
        activity.findViewById<View>(R.id.btnFlexPlan).performClick()
        // Untick the flex plan's one task type, questions (its check box carries the task type id and the plan type tag).
        activity.findViewById<View>(R.id.taskTypeOptionsLayoutForFlex).findViewById<CheckBox>(2).performClick()
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        idle()
        // With no task type ticked, Get Started only shows an alert and the chooser stays on
        // screen.
        assertEquals(true, (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.isShowing)
        assertTrue(fragment(activity) is StudyPlannerChooseYourPlanTypeFragment)

        // Ticking questions again lets Get Started go through to the settings screen.
        activity.findViewById<View>(R.id.taskTypeOptionsLayoutForFlex).findViewById<CheckBox>(2).performClick()
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        CourseSession.await { fragment(activity) is StudyPlannerGettingStartedFragment }
        // The chosen plan is read from the activity-scoped view model, because nothing has been
        // created on the server yet at this point.
        val plan = viewModel(activity).userPlan!!
        // Plan type 2 is the flex plan, so the flex radio button's choice reached the plan.
        assertEquals(2, plan.planTypeId)
        assertEquals(listOf(2), plan.settings.taskTypeIds)
    }

    @Test
    fun aStudentSeesEachPlansHoursSetsPaceDaysOffAndCatchUpDaysAndFindsTheTasksOffThoseDays() {
        val activity = openPlanner()
        CourseSession.await { activity.findViewById<View>(R.id.btnGetStarted).isShown }
        // Each plan type's hours at the default pace: 300 questions at 1.5 min (8h); the course shows no lectures.
        assertEquals("8h", activity.findViewById<TextView>(R.id.txtCurriculumPlanHours).text.toString())
        assertEquals("8h", activity.findViewById<TextView>(R.id.txtFlexPlanHours).text.toString())
        // Each plan's name shows once, beside its radio button.
        val names = ArrayList<View>().apply { activity.findViewById<View>(R.id.flexPlanTypeCardView).findViewsWithText(this, "Flex Plan", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(listOf(R.id.txtFlexPlan), names.map { it.id })
        // Tapping custom and then flex checks that the two radio buttons exclude each other.
        activity.findViewById<View>(R.id.btnCustomPlan).performClick()
        activity.findViewById<View>(R.id.btnFlexPlan).performClick()
        idle()
        assertTrue(activity.findViewById<RadioButton>(R.id.btnFlexPlan).isChecked)
        assertFalse(activity.findViewById<RadioButton>(R.id.btnCustomPlan).isChecked)
        // The flex card lists its own task type once (no lectures or flashcards: the course has neither).
        val flexRows = activity.findViewById<ViewGroup>(R.id.taskTypeOptionsLayoutForFlex)
        // Only visible rows count, because rows for task types the course lacks may stay in the
        // layout while hidden.
        assertEquals(listOf("Practice Questions"), (0 until flexRows.childCount).map { flexRows.getChildAt(it) }
            .filter { it.visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.txtTaskTypeName).text.toString() })
        flexRows.findViewById<CheckBox>(2).performClick()
        idle()
        // With the only task type unticked, the card's hours fall to zero.
        assertEquals("0h", activity.findViewById<TextView>(R.id.txtFlexPlanHours).text.toString())
        // The box is ticked again so that Get Started is accepted.
        flexRows.findViewById<CheckBox>(2).performClick()
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        CourseSession.await { fragment(activity) is StudyPlannerGettingStartedFragment }

        val binding = gettingStartedBinding(fragment(activity)!!)
        // The settings screen shows the unrounded time: 300 questions × 1.5 min = 450 min = 7h
        // 30m, which the card above showed as 8h.
        assertEquals("Time needed: 7h 30m", binding.timeNeededTV.text.toString())
        // A slower pace for questions: 2.5 min each.
        optionRow(binding.taskTypeOptions, "1.5 min per question").findViewById<View>(R.id.increase_time_btn).performClick()
        // The binding is read again from the current fragment rather than reusing the earlier one.
        assertEquals("Time needed: 12h 30m", gettingStartedBinding(fragment(activity)!!).timeNeededTV.text.toString())

        val today = LocalDate.now()
        // An end date 13 days after today gives a 14-day plan, because both ends are study days;
        // that is the 14 date headers checked later.
        val end = today.plusDays(13)
        val offDay = today.plusDays(2)
        val catchUpDay = today.plusDays(4)
        val noHoursDay = today.plusDays(5)
        pickInCalendar(activity, binding.selectEndDateTV, end)
        pickInCalendar(activity, binding.daysNotAvailableTV, offDay)
        assertEquals("1 Selected", binding.daysNotAvailableTV.text.toString())
        binding.frequencyTV.performClick()
        // In the frequency popup, row ids are frequency ids: 1 gives "Every" here, and 2 gives
        // "Every Other" in the next test.
        popupRow(activity, 1)
        assertEquals("Every", binding.frequencyTV.text.toString())
        binding.weekDayTV.performClick()
        // The weekday popup's row ids run Sunday 0 to Saturday 6, which is the number `weekDay`
        // computes.
        popupRow(activity, weekDay(catchUpDay))
        // The weekday label is compared with the US English full day name, e.g. "Thursday".
        assertEquals(catchUpDay.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, Locale.US), binding.weekDayTV.text.toString())
        // No hours on one weekday: two taps of its minus.
        repeat(2) { binding.daysAvailableDynamicLayout.getChildAt(weekDay(noHoursDay)).findViewById<View>(R.id.decrease_time_btn).performClick() }
        // Each weekday's row sits at the child index `weekDay` gives, so Sunday's hours are child
        // 0.
        assertEquals("0h", binding.daysAvailableDynamicLayout.getChildAt(weekDay(noHoursDay)).findViewById<TextView>(R.id.optionValueTV).text.toString())
        binding.createPlanBtn.performClick()

        val adapter = awaitTasks(activity)
        assertTrue(fragment(activity) is StudyPlannerCalendarTasksListFragment)
        // Exactly one header for each day from today to the end date, 14 in all.
        assertEquals(14, adapter.items.count { it is StudyPlannerDateHeader })
        // Every task the server generated has a row in the list.
        assertEquals(serverTasks().size, adapter.items.count { it is UserTask })
        val taskDays = serverTasks().map { dateOfTask(it) }.toSet()
        assertTrue(taskDays.isNotEmpty())
        // The catch-up and no-hours weekdays come round again a week later inside the 14 days, so
        // those days must also have no tasks.
        listOf(offDay, catchUpDay, catchUpDay.plusWeeks(1), noHoursDay, noHoursDay.plusWeeks(1)).forEach { assertFalse("$it", it in taskDays) }
        // Headers are keyed by their day; `getValue` throws if a header is missing for that day.
        val headers = adapter.items.filterIsInstance<StudyPlannerDateHeader>().associateBy { LocalDateTime.parse(it.plannedStartDate, iso).toLocalDate() }
        assertTrue(headers.getValue(offDay).isOffDay)
        assertTrue(headers.getValue(catchUpDay).isCatchUpDay)

        // Manage Plan Settings shows them again.
        activity.findViewById<View>(R.id.settings).performClick()
        // Manage Plan Settings reopens the getting-started screen, which must show every choice
        // made above exactly as it was saved.
        popupOption(R.id.managePlanSettings)
        CourseSession.await { fragment(activity) is StudyPlannerGettingStartedFragment }
        val again = gettingStartedBinding(fragment(activity)!!)
        assertEquals("Time needed: 12h 30m", again.timeNeededTV.text.toString())
        assertEquals("1 Selected", again.daysNotAvailableTV.text.toString())
        assertEquals("Every", again.frequencyTV.text.toString())
        assertEquals(binding.weekDayTV.text.toString(), again.weekDayTV.text.toString())
        assertEquals("0h", again.daysAvailableDynamicLayout.getChildAt(weekDay(noHoursDay)).findViewById<TextView>(R.id.optionValueTV).text.toString())
    }

    @Test
    fun gettingStartedSettingsKeepToTheirRules() {
        // Replaces the course opened in `signIn`; the planner and the repository both follow this
        // new session.
        app = CourseSession.open(server, CourseSession.LLM_SUBSCRIPTION_ID) // a course with lectures
        val activity = openPlanner()
        CourseSession.await { activity.findViewById<View>(R.id.btnGetStarted).isShown }
        activity.findViewById<View>(R.id.btnFlexPlan).performClick()
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        CourseSession.await { fragment(activity) is StudyPlannerGettingStartedFragment }
        val binding = gettingStartedBinding(fragment(activity)!!)

        // The catch-up weekday waits for a frequency.
        assertFalse(binding.weekDayTV.isEnabled)
        binding.frequencyTV.performClick()
        popupRow(activity, 2)
        assertEquals("Every Other", binding.frequencyTV.text.toString())
        assertTrue(binding.weekDayTV.isEnabled)

        // A day picked again is a study day again.
        val offDay = LocalDate.now().plusDays(1)
        // The end date is picked first, so that the day off picked next falls inside the plan.
        pickInCalendar(activity, binding.selectEndDateTV, LocalDate.now().plusDays(6))
        pickInCalendar(activity, binding.daysNotAvailableTV, offDay)
        assertEquals("1 Selected", binding.daysNotAvailableTV.text.toString())
        // Picking the same day again removes it, so the label goes back to its empty prompt.
        pickInCalendar(activity, binding.daysNotAvailableTV, offDay)
        assertEquals("Select Date(s)", binding.daysNotAvailableTV.text.toString())

        // Lectures run at most at double speed: the plus stops there, and Reset to default brings 1x back.
        val lectures = { optionRow(gettingStartedBinding(fragment(activity)!!).taskTypeOptions, "speed") }
        // Four taps are enough to reach the 2× cap; after that, plus is disabled.
        repeat(4) { lectures().findViewById<View>(R.id.increase_time_btn).performClick() }
        assertEquals("Lectures at 2× speed", lectures().findViewById<TextView>(R.id.optionNameTV).text.toString())
        assertFalse(lectures().findViewById<View>(R.id.increase_time_btn).isEnabled)
        // Reset to default is enabled once a value differs from its default.
        assertTrue(binding.resetToDefault.isEnabled)
        binding.resetToDefault.performClick()
        assertEquals("Lectures at 1× speed", lectures().findViewById<TextView>(R.id.optionNameTV).text.toString())
        assertTrue(lectures().findViewById<View>(R.id.increase_time_btn).isEnabled)
    }

    @Test
    fun markingATaskDoneAndUndoneFromItsRow() {
        createPlan(LocalDate.now(), 6)
        val activity = openPlanner()
        val adapter = awaitTasks(activity)
        // The first task row; rows before it in the list are date headers.
        val position = adapter.items.indexOfFirst { it is UserTask }
        val id = (adapter.items[position] as UserTask).subscriptionTaskUniqueId

        row(activity, position).binding.markAsFinishedIcon.performClick()
        // Status 2 is what the server stores after the finished icon is tapped on an open task.
        CourseSession.await { status(id) == 2 }
        assertEquals(2, status(id))
        // Waits until the row shows the done state, so that the second tap acts on a done task and
        // sets it back to 0.
        CourseSession.await { (adapter.items[position] as UserTask).taskStatus == 2 }
        row(activity, position).binding.markAsFinishedIcon.performClick()
        CourseSession.await { status(id) == 0 }
        assertEquals(0, status(id))
    }

    @Test
    fun movingATaskThroughTheCalendarPopupAndUndoingIt() {
        createPlan(LocalDate.now(), 6)
        val activity = openPlanner()
        val adapter = awaitTasks(activity)
        val position = adapter.items.indexOfFirst { it is UserTask }
        val task = adapter.items[position] as UserTask
        val oldDate = LocalDateTime.parse(task.plannedStartDate, iso).toLocalDate()

        row(activity, position).binding.moreIcon.performClick()
        popupOption(R.id.optionMoveTask)
        // The move option opens CalendarPopupActivity for a result; Robolectric records that start
        // without running the popup.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CalendarPopupActivity::class.java.name, picker.intent.component?.className)
        // The result is handed back the way the popup returns it: the chosen day, three days
        // later, as epoch millis.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("selectedDate", millis(oldDate.plusDays(3))))
        CourseSession.await { dateOf(task.subscriptionTaskUniqueId) == oldDate.plusDays(3) }
        assertEquals(oldDate.plusDays(3), dateOf(task.subscriptionTaskUniqueId))

        // The server moves the task before the app hears of it and offers Undo.
        CourseSession.await { activity.findViewById<View>(R.id.undo) != null }
        activity.findViewById<View>(R.id.undo).performClick()
        // Undo puts the task back on its first date, on the server as well.
        CourseSession.await { dateOf(task.subscriptionTaskUniqueId) == oldDate }
        assertEquals(oldDate, dateOf(task.subscriptionTaskUniqueId))
    }

    @Test
    fun addingACustomTaskFromTheAddTaskSheet() {
        createPlan(LocalDate.now(), 6)
        val activity = openPlanner()
        awaitTasks(activity)

        activity.findViewById<View>(R.id.addTaskBtn).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StudyPlannerAddTaskBottomSheetActivity::class.java.name, started.intent.component?.className)
        // The recorded start is replayed by building the sheet from its intent, because
        // Robolectric does not launch it.
        val sheet = Robolectric.buildActivity(StudyPlannerAddTaskBottomSheetActivity::class.java, started.intent).setup().get()
        sheet.findViewById<EditText>(R.id.taskNameEt).setText("Flash review")
        sheet.findViewById<EditText>(R.id.totalUnitsEt).setText("15")
        sheet.findViewById<View>(R.id.saveButton).performClick()
        CourseSession.await { sheet.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        // The sheet's result code and intent are delivered back to the planner as if the sheet had
        // returned normally.
        shadowOf(activity).receiveResult(started.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)

        CourseSession.await { tasksAdapter(activity)?.items.orEmpty().any { it is UserTask && it.taskName == "Flash review" } }
        // A null `taskId` on the server marks a custom task, as opposed to a task generated from
        // the plan.
        assertTrue(serverTasks().any { it.taskName == "Flash review" && it.taskId == null })
        assertTrue(tasksAdapter(activity)!!.items.any { it is UserTask && it.taskName == "Flash review" })
    }

    @Test
    fun theOverdueSheetListsMissedTasksAndMarksThemAllDone() {
        // Replaces the signed-in course with course 5008 as a free trial; `createPlan` and the
        // planner both use this session.
        app = CourseSession.open(server, 5008, freeTrial = true) // a free trial of a course with lectures: its lecture tasks are locked
        // The plan starts 3 days ago, so the tasks on those 3 days are before today and count as
        // overdue.
        createPlan(LocalDate.now().minusDays(3), 9)
        val activity = openPlanner()
        awaitTasks(activity)
        val overdue = serverTasks().filter { LocalDateTime.parse(it.plannedStartDate, iso).toLocalDate().isBefore(LocalDate.now()) }
        assertTrue(overdue.isNotEmpty())

        activity.findViewById<View>(R.id.overdueTasksCountLayout).performClick()
        idle()
        // The overdue sheet is found by its fragment tag once the looper has run.
        val sheet = activity.supportFragmentManager.findFragmentByTag("StudyPlannerOverdueTasksDialogFragment") as StudyPlannerOverdueTasksDialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        CourseSession.await { (list.adapter as? StudyPlannerTasksListAdapter)?.items.orEmpty().any { it is UserTask } }
        val shown = (list.adapter as StudyPlannerTasksListAdapter).items.filterIsInstance<UserTask>()
        // Compared as sets of ids, so the order of the rows does not matter, but a missing or
        // extra task fails.
        assertEquals(overdue.map { it.subscriptionTaskUniqueId }.toSet(), shown.map { it.subscriptionTaskUniqueId }.toSet())

        // Locked (lecture) tasks are left as they are.
        val open = shown.filterNot { it.isLocked }.map { it.subscriptionTaskUniqueId }
        sheet.requireView().findViewById<View>(R.id.moreIcon).performClick()
        popupOption(R.id.optionMarkAllAsComplete)
        CourseSession.await { serverTasks().filter { it.subscriptionTaskUniqueId in open }.all { it.taskStatus == 2 } }
        assertTrue(open.isNotEmpty() && serverTasks().filter { it.subscriptionTaskUniqueId in open }.all { it.taskStatus == 2 })
        // Locked tasks exist and none of them was marked done.
        assertTrue(serverTasks().filter { it.isLocked }.let { locked -> locked.isNotEmpty() && locked.none { it.taskStatus == 2 } })
    }

    @Test
    fun taskTypeSettingsChangeAColourAndApply() {
        createPlan(LocalDate.now(), 6)
        val activity = openPlanner()
        awaitTasks(activity)
        activity.findViewById<View>(R.id.settings).performClick()
        popupOption(R.id.taskTypeSettings)
        CourseSession.await { fragment(activity) is StudyPlannerTaskTypeSettingsFragment }
        // The task-type settings screen is the current fragment in the body container.
        val settings = fragment(activity)!!.requireView()
        val colours = settings.findViewById<android.view.ViewGroup>(R.id.taskTypeColorsContainer)
        assertTrue(colours.childCount > 0)
        // They list every task type of the plan's tasks, so Apply keeps each task type in its place.
        val listed = (0 until colours.childCount).map { colours.getChildAt(it).findViewById<TextView>(R.id.taskNameTv).text.toString() }
        // Each server task's type name, resolved against this subscription, must appear among the
        // listed colour rows.
        assertTrue(listed.toString(), serverTasks().all { com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskType.getTaskType(it.taskTypeId)!!.getTaskTypeName(activity.resources, app.subscription) in listed })
        colours.getChildAt(0).findViewById<View>(R.id.editIcon).performClick()
        idle()
        // The colour picker is the most recently added dialog fragment that is still attached.
        val popup = activity.supportFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment && it.isAdded }
        val colourList = popup.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The picker's list is given a size so that its rows are bound and can be tapped.
        layout(colourList)
        // The last colour in the picker is chosen.
        val last = colourList.adapter!!.itemCount - 1
        colourList.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        popup.requireView().findViewById<View>(R.id.saveButton).performClick()
        idle()
        settings.findViewById<View>(R.id.applyChanges).performClick()
        CourseSession.await { fragment(activity) is StudyPlannerCalendarTasksListFragment }

        // The expected colour is read from the colour array at the same index as the picked row,
        // which assumes the picker lists that array in order.
        val colour = activity.resources.getIntArray(R.array.study_planner_task_type_colors)[last]
        // Reads the saved plan from the server; Apply must have stored the new colour as a colour
        // string that `Color.parseColor` turns into the same int.
        val stored = runBlocking { repository().getDefaultPlanAndTasks().first().getOrThrow() }.userPlan!!.settings.taskTypeSettings!!
        assertTrue(stored.any { android.graphics.Color.parseColor(it.taskColor) == colour })
    }

    @Test
    fun deletingACustomTaskFromItsRowAndUndoingIt() {
        createPlan(LocalDate.now(), 6)
        // A custom task on the first day, created directly on the server before the planner opens.
        addCustomTask("Flash review", LocalDate.now())
        val activity = openPlanner()
        val adapter = awaitTasks(activity)
        val position = adapter.items.indexOfFirst { it is UserTask && it.taskName == "Flash review" }
        val id = (adapter.items[position] as UserTask).subscriptionTaskUniqueId

        row(activity, position).binding.moreIcon.performClick()
        popupOption(R.id.optionDeleteTask)
        // Checked on both sides: the server drops the task, and then the list drops its row.
        CourseSession.await { serverTasks().none { it.subscriptionTaskUniqueId == id } }
        CourseSession.await { adapter.items.none { it is UserTask && it.subscriptionTaskUniqueId == id } }
        assertTrue(adapter.items.none { it is UserTask && it.subscriptionTaskUniqueId == id })

        // Undo must bring back the same task id on the server and in the list.
        activity.findViewById<View>(R.id.undo).performClick()
        CourseSession.await { serverTasks().any { it.subscriptionTaskUniqueId == id } && adapter.items.any { it is UserTask && it.subscriptionTaskUniqueId == id } }
        assertTrue(adapter.items.any { it is UserTask && it.subscriptionTaskUniqueId == id })
    }

    @Test
    fun deletingARecurringTaskFromADayOnAndADaysCustomTasks() {
        val today = LocalDate.now()
        createPlan(today, 6)
        // Start today and end today+3 gives one "Daily recap" occurrence on each of those 4 days.
        addCustomTask("Daily recap", today, today.plusDays(3))
        addCustomTask("Note cards", today)
        val activity = openPlanner()
        val adapter = awaitTasks(activity)
        val series = serverTasks().filter { it.taskName == "Daily recap" }
        assertEquals(4, series.size)
        // The occurrence on the second day; deleting it with "this and following" must leave only
        // today's.
        val second = series.first { dateOfTask(it) == today.plusDays(1) }

        // This and following: the second day's occurrence and those after it go, the first stays.
        row(activity, adapter.items.indexOfFirst { it is UserTask && it.subscriptionTaskUniqueId == second.subscriptionTaskUniqueId }).binding.moreIcon.performClick()
        // Chosen at once: a layout pass at the window's height may rebind the row to another task.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.optionDeleteTask).performClick()
        idle()
        // The delete choice dialog is the latest attached dialog fragment.
        val choices = activity.supportFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment && it.isAdded }.requireView()
        choices.findViewById<android.widget.RadioButton>(R.id.thisAndFollowingTasksRB).performClick()
        choices.findViewById<View>(R.id.positiveActionButton).performClick()
        CourseSession.await { serverTasks().count { it.taskName == "Daily recap" } == 1 }
        // Of the series, only today's occurrence is left.
        assertEquals(listOf(today), serverTasks().filter { it.taskName == "Daily recap" }.map { dateOfTask(it) })

        // The first day's header deletes that day's custom tasks, leaving its plan tasks.
        val header = adapter.items.indexOfFirst { it is StudyPlannerDateHeader && LocalDateTime.parse(it.plannedStartDate, iso).toLocalDate() == today }
        val list = fragment(activity)!!.requireView().findViewById<RecyclerView>(R.id.tasksRecyclerview)
        list.scrollToPosition(header)
        // Laid out after scrolling so that the header's view holder exists and can be cast.
        layout(list)
        (list.findViewHolderForAdapterPosition(header) as StudyPlannerTasksListAdapter.DayHeaderViewHolder).binding.moreIcon.performClick()
        popupOption(R.id.optionDeleteAllCustomTasks)
        // Custom tasks are the ones with a null `taskId`; all of today's must go from the server
        // and then from the list.
        CourseSession.await { serverTasks().none { it.taskId == null && dateOfTask(it) == today } }
        CourseSession.await { adapter.items.none { it is UserTask && it.taskId == null && dateOfTask(it) == today } }
        // Today's plan-generated tasks are kept.
        assertTrue(serverTasks().any { it.taskId != null && dateOfTask(it) == today })
    }

    @Test
    fun filteringTheTasksByTypeAndResettingTheFilters() {
        createPlan(LocalDate.now(), 6)
        addCustomTask("Flash review", LocalDate.now())
        val activity = openPlanner()
        val adapter = awaitTasks(activity)
        // Number of task rows before any filter is applied.
        val all = adapter.items.count { it is UserTask }

        // Untick "Select all", tick Practice Questions, apply: only practice question tasks stay.
        filterSheet(activity, "Select All", "Practice Questions").findViewById<View>(R.id.applyChanges).performClick()
        idle()
        // Questions are task type 2; the list must shrink to exactly the server's count of them.
        val questions = serverTasks().count { it.taskTypeId == 2 }
        CourseSession.await { adapter.items.count { it is UserTask } == questions }
        assertTrue(adapter.items.filterIsInstance<UserTask>().all { it.taskTypeId == 2 })

        // Reset filters and apply: every task is back.
        filterSheet(activity).apply {
            // Reset brings back the unfiltered selection, and Apply must then show every task
            // again.
            findViewById<View>(R.id.resetFiltersTv).performClick()
            findViewById<View>(R.id.applyChanges).performClick()
        }
        idle()
        CourseSession.await { adapter.items.count { it is UserTask } == all }
        assertEquals(all, adapter.items.count { it is UserTask })
    }

    @Test
    fun aFreeTrialsLockedLectureTaskShowsTheUpgradeAlert() {
        // Replaces the session with a free trial of the course in
        // `CourseSession.LLM_SUBSCRIPTION_ID`.
        app = CourseSession.open(server, CourseSession.LLM_SUBSCRIPTION_ID, freeTrial = true)
        // Plan type 1, the curriculum plan.
        createPlan(LocalDate.now(), 6, planTypeId = 1)
        val activity = openPlanner()
        val adapter = awaitTasks(activity)

        // The free trial's lecture tasks are locked.
        row(activity, adapter.items.indexOfFirst { it is UserTask && it.isLocked }).itemView.performClick()
        idle()
        val alert = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The alert's text is the single-item upgrade message formatted with the "study task"
        // string.
        assertEquals(activity.getString(R.string.upgrade_subscription_message_single_item, activity.getString(R.string.study_task)),
            alert.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Tapping the locked task must not start any activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun openingAQuestionTaskStartsItsTestThenResumesAndReviewsIt() {
        createPlan(LocalDate.now(), 6, planTypeId = 1)
        val activity = openPlanner()
        val adapter = awaitTasks(activity)

        // A curriculum question task generates its test and starts the test screen.
        val position = adapter.items.indexOfFirst { it is UserTask && it.taskTypeId == 2 }
        row(activity, position).itemView.performClick()
        // Waits for the next started activity and returns its intent.
        val started = CourseSession.awaitStarted(activity)
        assertEquals(com.garritec.ui.activity.LaunchTestActivity::class.java.name, started.component?.className)
        assertEquals((adapter.items[position] as UserTask).subscriptionTaskUniqueId, started.getIntExtra("SUBSCRIPTION_TASK_UNIQUE_ID", 0))
        // The generated test is kept on the application, with a non-empty question list.
        assertTrue(app.generatedTest!!.questionList.isNotEmpty())

        // Its test is now the task's: opened again, the task resumes that test instead of generating one.
        val id = started.getIntExtra("SUBSCRIPTION_TASK_UNIQUE_ID", 0)
        val testId = app.generatedTest!!.testId
        // A new planner instance, so that the task is read again from the server with its test
        // attached.
        val again = openPlanner()
        val list = awaitTasks(again)
        row(again, list.items.indexOfFirst { it is UserTask && it.subscriptionTaskUniqueId == id }).itemView.performClick()
        val resumed = CourseSession.awaitStarted(again)
        assertEquals(com.garritec.ui.activity.LaunchTestActivity::class.java.name, resumed.component?.className)
        // An unchanged test id means the existing test was resumed, not generated again.
        assertEquals(testId, app.generatedTest!!.testId)

        // Ending the test completes the task, which then offers its results: review opens them.
        Robolectric.buildActivity(com.garritec.ui.activity.LaunchTestActivity::class.java, resumed).setup().get()
            .findViewById<View>(R.id.launch_test_end_button).performClick()
        // Ending the test marks the task done on the server.
        CourseSession.await { status(id) == 2 }
        val done = openPlanner()
        val doneList = awaitTasks(done)
        row(done, doneList.items.indexOfFirst { it is UserTask && it.subscriptionTaskUniqueId == id }).itemView.performClick()
        idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        CourseSession.await { fragment(done) is com.garritec.ui.fragment.TestResultAndAnalysisFragmentKotlin }
        // The results screen receives the task's test id in its arguments.
        assertEquals(testId, fragment(done)!!.requireArguments().getInt("TEST_ID"))
    }

    @Test
    fun aQuestionTaskOfAPlanWithoutCurriculumOpensCreateTestWithItsCountAndItsTestBecomesTheTasks() {
        // Default plan type 2, the flex plan, which has no curriculum.
        createPlan(LocalDate.now(), 6)
        val activity = openPlanner()
        val adapter = awaitTasks(activity)
        val task = adapter.items.filterIsInstance<UserTask>().first { it.taskTypeId == 2 && !it.isLocked }
        row(activity, adapter.items.indexOf(task)).itemView.performClick()
        // Waits for the create-test screen to fill its question pool list before stepping through
        // it.
        CourseSession.await { (activity.findViewById<android.view.ViewGroup>(R.id.questionPoolList)?.childCount ?: 0) > 0 }
        assertTrue(fragment(activity) is com.garritec.ui.fragment.CreateTestFragment)
        // Two taps of Next reach the step with the number of questions.
        activity.findViewById<View>(R.id.nextButton).performClick()
        activity.findViewById<View>(R.id.nextButton).performClick()
        // The question count is prefilled from the task's `totalUnits`.
        assertEquals(task.totalUnits.toString(), activity.findViewById<EditText>(R.id.numberOfQuestionsEditText).text.toString())

        activity.findViewById<View>(R.id.generateTestButton).performClick()
        val started = CourseSession.awaitStarted(activity)
        assertEquals(task.subscriptionTaskUniqueId, started.getIntExtra("SUBSCRIPTION_TASK_UNIQUE_ID", 0))
        // After the test is generated, the server stores its test id as the task's `contentId`.
        assertEquals(app.generatedTest!!.testId, serverTasks().first { it.subscriptionTaskUniqueId == task.subscriptionTaskUniqueId }.contentId)
    }

    @Test
    fun anOutlineTaskOfTheUbeCourseOpensItsOutlineInTheETextbook() {
        app = CourseSession.open(server, CourseSession.LLM_SUBSCRIPTION_ID)
        // A plan with task type 17 only, in the course opened on the line above.
        createPlan(LocalDate.now(), 6, taskTypeIds = listOf(17))
        val activity = openPlanner()
        val adapter = awaitTasks(activity)
        // Exactly these two tasks, in this order.
        assertEquals(listOf("Civil Procedure Outline", "Contracts Outline"), adapter.items.filterIsInstance<UserTask>().map { it.taskName })

        row(activity, adapter.items.indexOfFirst { it is UserTask && it.taskName == "Contracts Outline" }).itemView.performClick()
        // The opened fragment is added with the tag "Outline".
        CourseSession.await { activity.supportFragmentManager.findFragmentByTag("Outline") != null }
        val book = activity.supportFragmentManager.findFragmentByTag("Outline") as com.garritec.ui.fragment.ETextBookFragmentKotlin
        assertEquals(202, book.requireArguments().getInt("LECTURE_ID"))
        assertEquals("https://media.example/llm/outlines/contracts.html", book.requireArguments().getString("FILE_PATH"))
        // The arguments carry the outline's lecture id, its file path, and a flag saying it was
        // opened from the planner.
        assertTrue(book.requireArguments().getBoolean("isFromStudyPlanner"))
    }

    @Test
    fun editingAndCopyingACustomTaskThroughTheAddTaskSheet() {
        createPlan(LocalDate.now(), 6)
        addCustomTask("Flash review", LocalDate.now())
        val activity = openPlanner()
        awaitTasks(activity)

        // Edit renames the task in place; copy adds a second one under the same name.
        listOf(R.id.optionEditTask to "Flash recap", R.id.optionCopyTask to "Flash recap").forEach { (option, name) ->
            val list = tasksAdapter(activity)!!
            // The first custom row (null `taskId`); after the edit it is the renamed task, so the
            // copy is made from "Flash recap".
            row(activity, list.items.indexOfFirst { it is UserTask && it.taskId == null }).binding.moreIcon.performClick()
            popupOption(option)
            val started = shadowOf(activity).nextStartedActivityForResult
            val sheet = Robolectric.buildActivity(StudyPlannerAddTaskBottomSheetActivity::class.java, started.intent).setup().get()
            sheet.findViewById<EditText>(R.id.taskNameEt).setText(name)
            sheet.findViewById<View>(R.id.saveButton).performClick()
            CourseSession.await { sheet.isFinishing }
            // The sheet's result goes back to the planner as in the add test.
            shadowOf(activity).receiveResult(started.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
            CourseSession.await { tasksAdapter(activity)?.items.orEmpty().any { it is UserTask && it.taskName == name } }
        }
        val custom = serverTasks().filter { it.taskId == null }
        assertEquals(listOf("Flash recap", "Flash recap"), custom.map { it.taskName })
        // Both tasks keep the first task's day and its 15 units; only the name changed.
        assertTrue(custom.all { dateOfTask(it) == LocalDate.now() && it.totalUnits == 15 })
        CourseSession.await { tasksAdapter(activity)!!.items.count { it is UserTask && it.taskName == "Flash recap" } == 2 }
        assertEquals(2, tasksAdapter(activity)!!.items.count { it is UserTask && it.taskName == "Flash recap" })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's height leaves the list room below the month grid
    fun theWeekAndMonthCalendarsMoveAndKeepTheListInStep() {
        val today = LocalDate.now()
        // Starting 7 days ago and running 52 more days, the plan reaches into next month, so the
        // month paging below has days to show.
        createPlan(today.minusDays(7), 52)
        val activity = openPlanner()
        awaitTasks(activity)
        val root = fragment(activity)!!.requireView()
        val weeks = root.findViewById<RecyclerView>(R.id.calendarWeekRecyclerView)
        val month = root.findViewById<android.widget.TextView>(R.id.currentMonthYear)
        val monthName = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)
        // The Sunday that starts the current week: dayOfWeek 1–7 is taken mod 7, so a Wednesday
        // (3) goes back 3 days and a Sunday (7) goes back 0.
        val sunday = today.minusDays(today.dayOfWeek.value % 7L)
        // The header shows the month of the visible week's Sunday, which can be the previous
        // month.
        assertEquals(sunday.format(monthName), month.text.toString())

        // Next week, then its Sunday: the list opens on that day's header.
        root.findViewById<View>(R.id.nextItem).performClick()
        settle(weeks)
        // The week page that is visible after paging forward.
        val week = (weeks.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        (weeks.findViewHolderForAdapterPosition(week)!!.itemView as android.view.ViewGroup).getChildAt(0).performClick()
        // Tapping a day scrolls the task list so that day's header is on top.
        assertEquals(sunday.plusWeeks(1), firstListedDay(activity))
        assertEquals(sunday.plusWeeks(1).format(monthName), month.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.calendarIcon).visibility)

        // Today's icon brings the list back to today.
        root.findViewById<View>(R.id.calendarIcon).performClick()
        assertEquals(today, firstListedDay(activity))
        // The today icon is hidden once the list is back on today.
        assertEquals(View.GONE, root.findViewById<View>(R.id.calendarIcon).visibility)

        // The month view pages a month at a time: its grid runs from the month's first Sunday.
        root.findViewById<View>(R.id.expandCollapseMonthView).performClick()
        val days = root.findViewById<RecyclerView>(R.id.calendarMonthRecyclerView)
        // The month grid needs time and a layout pass before its cells can be read.
        settle(days)
        assertEquals(View.VISIBLE, days.visibility)
        root.findViewById<View>(R.id.nextItem).performClick()
        // The month after the current week's Sunday, at its 1st.
        val nextMonth = sunday.plusMonths(1).withDayOfMonth(1)
        settle(days)
        assertEquals(nextMonth.format(monthName), month.text.toString())
        val cells = (0 until days.adapter!!.itemCount).map { (days.findViewHolderForAdapterPosition(it)!!.itemView as android.widget.TextView).text.toString() }
        // Leading cells before the 1st pad the grid from Sunday: a month that begins on a
        // Wednesday has "1" at index 3.
        assertEquals("1", cells[nextMonth.dayOfWeek.value % 7])
        // The grid ends on the month's last day, e.g. "30" for a 30-day month.
        assertEquals(nextMonth.lengthOfMonth().toString(), cells.last())
        days.findViewHolderForAdapterPosition(nextMonth.dayOfWeek.value % 7)!!.itemView.performClick()
        assertEquals(nextMonth, firstListedDay(activity))
        root.findViewById<View>(R.id.previousItem).performClick()
        // Paging back from the month view returns the header to the current week's month.
        assertEquals(sunday.format(monthName), month.text.toString())
    }

    @Test
    fun adjustingAPlanWithOverdueTasksThenSwitchingItFromManagePlanSettings() {
        val today = LocalDate.now()
        // Starts 3 days ago, so opening the planner finds overdue tasks.
        createPlan(today.minusDays(3), 9)
        val activity = openPlanner()
        awaitTasks(activity)

        // Overdue tasks: the calendar offers to adjust the plan, which opens its settings; restarted today it has none.
        val adjust = ShadowAlertDialog.getLatestDialog() as AlertDialog
        adjust.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        CourseSession.await { fragment(activity) is StudyPlannerGettingStartedFragment }
        // The settings opened for adjusting belong to the existing server plan.
        assertEquals(serverPlan().planId, viewModel(activity).userPlan!!.planId)
        restartOrSwitch(activity, R.id.restartPlanBtn)
        // Restart moves the plan's start date to today in the view model, before the plan is
        // saved.
        assertEquals(today, LocalDateTime.parse(viewModel(activity).userPlan!!.startDate, iso).toLocalDate())
        gettingStartedBinding(fragment(activity)!!).createPlanBtn.performClick()
        awaitTasks(activity)
        // Once the plan is recreated, no task is dated before today.
        CourseSession.await { serverTasks().none { dateOfTask(it).isBefore(today) } }
        assertTrue(serverTasks().isNotEmpty() && serverTasks().none { dateOfTask(it).isBefore(today) })

        // Manage plan settings, then switch: the plan types come back and the curriculum plan replaces the flex one.
        activity.findViewById<View>(R.id.settings).performClick()
        popupOption(R.id.managePlanSettings)
        CourseSession.await { fragment(activity) is StudyPlannerGettingStartedFragment }
        // Switch leaves the current settings and returns to the plan-type chooser.
        restartOrSwitch(activity, R.id.switchPlanBtn)
        CourseSession.await { fragment(activity) is StudyPlannerChooseYourPlanTypeFragment && activity.findViewById<View>(R.id.btnGetStarted)?.isShown == true }
        activity.findViewById<View>(R.id.btnCurriculumPlan).performClick()
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        CourseSession.await { fragment(activity) is StudyPlannerGettingStartedFragment }
        gettingStartedBinding(fragment(activity)!!).createPlanBtn.performClick()
        // The server now holds a curriculum plan (type 1), and every task belongs to it.
        CourseSession.await { fragment(activity) is StudyPlannerCalendarTasksListFragment && serverPlan().planTypeId == 1 }
        assertEquals(1, serverPlan().planTypeId)
        assertTrue(serverTasks().all { it.planTypeId == 1 })
    }

    // ---- the app's state and screens ----------------------------------------------------------

    private fun openPlanner(): SubscriptionActivity {
        // The two extras make SubscriptionActivity open straight on the study planner.
        val intent = Intent(app, SubscriptionActivity::class.java)
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_STUDY_PLANNER", true)
        // `setup()` takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    /**
     * The screen currently shown in the activity's body container, or null before one is added.
     */
    private fun fragment(activity: SubscriptionActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container_body)

    /**
     * The activity-scoped StudyPlannerViewModel, read after settings screens have written the
     * unsaved plan into it.
     */
    private fun viewModel(activity: SubscriptionActivity) =
        ViewModelProviders.of(activity).get(StudyPlannerViewModel::class.java)

    /**
     * Null while the calendar fragment isn't shown, its view isn't created, or its list has no
     * adapter yet.
     */
    private fun tasksAdapter(activity: SubscriptionActivity): StudyPlannerTasksListAdapter? =
        (fragment(activity) as? StudyPlannerCalendarTasksListFragment)?.view
            ?.findViewById<RecyclerView>(R.id.tasksRecyclerview)?.adapter as? StudyPlannerTasksListAdapter

    /**
     * Waits until the calendar list holds at least one task row; if it never does, the error names
     * the screen that was shown instead.
     */
    private fun awaitTasks(activity: SubscriptionActivity): StudyPlannerTasksListAdapter {
        CourseSession.await { tasksAdapter(activity)?.items.orEmpty().any { it is UserTask } }
        return tasksAdapter(activity) ?: error("the calendar shows no tasks; on screen: ${fragment(activity)}")
    }

    /**
     * Reads the fragment's private `binding` field through reflection, so renaming or retyping
     * that field breaks every test that uses this helper.
     */
    private fun gettingStartedBinding(fragment: Fragment): FragmentStudyPlannerGettingStartedBinding =
        StudyPlannerGettingStartedFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(fragment) as FragmentStudyPlannerGettingStartedBinding

    /** The row of a getting-started option list whose name holds the text. */
    private fun optionRow(list: ViewGroup, name: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.optionNameTV).text.contains(name) }

    /** Taps the view, which opens the calendar popup, and hands back the day as the popup does. */
    private fun pickInCalendar(activity: SubscriptionActivity, view: View, day: LocalDate) {
        // The click is expected to start CalendarPopupActivity for a result, and the assertion
        // fails if anything else was started.
        view.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CalendarPopupActivity::class.java.name, picker.intent.component?.className)
        // The day goes back as local-midnight epoch millis under "selectedDate", the same way the
        // move test hands it back.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("selectedDate", millis(day)))
        idle()
    }

    /** Taps the row of the frequency or weekday popup whose id is the given frequency or weekday. */
    private fun popupRow(activity: SubscriptionActivity, id: Int) {
        // Idles first so the popup dialog that the earlier click posted has been added.
        idle()
        // The latest attached dialog fragment is the popup; its row is matched by view id, and
        // `first` throws if no row has that id.
        activity.supportFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment && it.isAdded }
            .requireView().findViewById<View>(R.id.itemsListLayout).let { (it as ViewGroup) }
            .let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { it.id == id } }.performClick()
        idle()
    }

    /**
     * Sunday gives 0 and Saturday 6, e.g. a Monday (value 1) gives 1 and a Sunday (value 7) gives
     * 0.
     */
    private fun weekDay(day: LocalDate) = day.dayOfWeek.value % 7

    private fun restartOrSwitch(activity: SubscriptionActivity, button: Int) {
        // Opens the restart-or-switch dialog, then taps the chosen button on the latest attached
        // dialog fragment.
        gettingStartedBinding(fragment(activity)!!).restartOrSwitchPlanTV.performClick()
        idle()
        activity.supportFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment && it.isAdded }
            .requireView().findViewById<View>(button).performClick()
        idle()
    }

    /**
     * Scrolls to the position and lays the list out so that its view holder exists. A header or
     * any other row type at that position makes it fail with "no row".
     */
    private fun row(activity: SubscriptionActivity, position: Int): StudyPlannerTasksListAdapter.TaskViewHolder {
        val list = fragment(activity)!!.requireView().findViewById<RecyclerView>(R.id.tasksRecyclerview)
        list.scrollToPosition(position)
        layout(list)
        return list.findViewHolderForAdapterPosition(position) as? StudyPlannerTasksListAdapter.TaskViewHolder ?: error("no row at $position")
    }

    private fun settle(list: RecyclerView) {
        // Runs two seconds of main-looper time so that delayed work and scrolling finish before
        // the list is measured.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // A fixed 1080×1500 size, taller than a month grid, so that the week or month rows are
        // bound and can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
    }

    /** The day of the header at the top of the tasks list. */
    private fun firstListedDay(activity: SubscriptionActivity): LocalDate {
        val list = fragment(activity)!!.requireView().findViewById<RecyclerView>(R.id.tasksRecyclerview)
        // A short idle lets the list's scroll finish before its first visible row is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val first = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        // The top row must be a date header; a task row there would fail the cast.
        return LocalDateTime.parse((tasksAdapter(activity)!!.items[first] as StudyPlannerDateHeader).plannedStartDate, iso).toLocalDate()
    }

    private fun layout(list: RecyclerView) {
        // Idles first so pending adapter updates are applied before the layout pass.
        idle()
        // A 4000-pixel height binds many rows at once; without a layout pass,
        // `findViewHolderForAdapterPosition` has no holder for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** Opens the filter sheet from the toolbar and ticks its task type check boxes by label, one by one. */
    private fun filterSheet(activity: SubscriptionActivity, vararg taskTypes: String): View {
        // The sheet opened from this button is found below by its fragment tag.
        activity.findViewById<View>(R.id.filterByBtn).performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("StudyPlannerFilterTasksDialogFragment")!!.requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.taskTypesRecyclerView)
        // The list is laid out again before each label, because a click can rebind its rows; an
        // unknown label makes `first` throw.
        taskTypes.forEach { label ->
            layout(list)
            (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as com.garritec.adapters.StudyPlannerFilterListAdapter.FilterViewHolder).binding.checkbox }
                .first { it.text.toString() == label }.performClick()
        }
        // Returned so the caller can tap Apply or Reset on the sheet.
        return sheet
    }

    private fun popupOption(id: Int) {
        idle()
        // The last popup window shown by the application, which is the menu the previous click
        // opened.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Fails here, rather than with a null pointer, if the click opened no popup.
        assertNotNull(popup)
        popup.contentView.findViewById<View>(id).performClick()
        idle()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /**
     * Local midnight of the day in the system zone, as epoch millis.
     */
    private fun millis(day: LocalDate) = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    // ---- the server's view, through the app's repository --------------------------------------

    private fun repository() = StudyPlannerRepository(app.retrofitApiService)

    /**
     * Builds a plan on the server without the UI: it takes the server's option for the plan type,
     * sets the dates and the task types, and uses that option's default pace.
     */
    private fun createPlan(start: LocalDate, days: Long, planTypeId: Int = 2, taskTypeIds: List<Int> = listOf(1, 2)) = runBlocking {
        // `getOrThrow` fails the test on a failed result; `first` throws if the server offers no
        // option with that plan type.
        val option = repository().getPlanTypeOptions().first().getOrThrow().first { it.planTypeId == planTypeId }
        val plan = option.userStudyPlan.apply {
            startDate = start.atStartOfDay().format(iso)
            // The end date is `days` after the start, so 6 gives 7 planned days counting both
            // ends.
            endDate = start.plusDays(days).atStartOfDay().format(iso)
            // The option's plan may come with null settings; a new UserPlanSettings is filled in
            // before the task types and pace are set.
            settings = settings ?: UserPlanSettings()
            settings.taskTypeIds = taskTypeIds
            settings.pace = option.defaultPace
        }
        repository().createEnhancedStudyPlan(plan, option, true, true, QbankEnums.TopLevelProduct.USMLE, 1).first().getOrThrow()
    }

    /**
     * Adds a custom task directly on the server; with an end date it repeats daily, so today to
     * today+3 yields 4 tasks.
     */
    private fun addCustomTask(name: String, start: LocalDate, end: LocalDate? = null) = runBlocking {
        // This call takes dates as month/day/year, unlike the ISO format used elsewhere.
        val slashed = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        // Without an end date, an empty string is sent, which gives a single task.
        repository().addTask(com.garritec.bean.AddTask(plannedStartDate = start.format(slashed), plannedEndDate = end?.format(slashed) ?: "",
            taskTypeId = com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskTypeId, totalUnits = 15, taskName = name)).first().getOrThrow()
    }

    /**
     * A fresh read from the server on every call; a null task list becomes an empty list.
     */
    private fun serverTasks(): List<UserTask> =
        runBlocking { repository().getDefaultPlanAndTasks().first().getOrThrow() }.userTasks.orEmpty()

    /**
     * The server's current plan; `!!` fails the test if none exists.
     */
    private fun serverPlan() = runBlocking { repository().getDefaultPlanAndTasks().first().getOrThrow() }.userPlan!!

    /**
     * `first` throws if the server no longer has a task with this id.
     */
    private fun status(id: Int) = serverTasks().first { it.subscriptionTaskUniqueId == id }.taskStatus

    private fun dateOfTask(task: UserTask): LocalDate = LocalDateTime.parse(task.plannedStartDate, iso).toLocalDate()

    /**
     * The day a task is planned on, read fresh from the server by id.
     */
    private fun dateOf(id: Int): LocalDate =
        LocalDateTime.parse(serverTasks().first { it.subscriptionTaskUniqueId == id }.plannedStartDate, iso).toLocalDate()
}
