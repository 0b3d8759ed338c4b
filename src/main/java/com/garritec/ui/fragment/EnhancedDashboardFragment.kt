/*
 * Builds a dashboard screen from one summary held by EnhancedDashboardViewModel: a question bank
 * usage block, a study plan block with a progress pie chart and weekly or overdue task lists, and
 * a lecture progress list. onViewCreated connects both view models to the application's
 * retrofitApiService and registers the LiveData observers. It then either fetches the summary or
 * replays the cached one, and each full UI build runs through setUpUI from the onDataFetched
 * observer. Task actions go to StudyPlannerTaskOperationHandler with StudyPlannerViewModel, and
 * its result events come back to observers here that patch the cached summary in place and redraw
 * the counts. The selected tab and the week offset live in the dashboard view model, so every task
 * list helper reads them from there.
 */
package com.garritec.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.StudyPlannerTaskOperation
import com.garritec.adapters.StudyPlannerTasksListAdapter
import com.garritec.bean.DashboardSummary
import com.garritec.bean.EnhancedStudyPlanInfo
import com.garritec.bean.PerformanceSummary
import com.garritec.bean.Syllabus
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserTask
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.draw.ChartData
import com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin
import com.garritec.databinding.FragmentEnhancedDashboardBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getScaledWidth
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.gone
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.invisible
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.recycleradapters.EnhancedDashboardLectureProgressAdapter
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QBankStringResourceProvider
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskStatus
import com.garritec.util.StudyPlannerTaskOperationHandler
import com.garritec.viewmodel.EnhancedDashboardViewModel
import com.garritec.viewmodel.StudyPlannerViewModel
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.parseDateWithISOFormat
import com.garritec.viewmodel.SyllabusViewModel
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class EnhancedDashboardFragment : Fragment() {

    /**
     * Assigned only in onCreateView when the application context is available; every later method
     * dereferences it without a check.
     */
    private lateinit var binding: FragmentEnhancedDashboardBinding
    /**
     * Fragment-scoped view model holding the cached DashboardSummary in data, the shared isLoading
     * flag, the selected task tab and taskWeekIndex; internal so the other task list helpers and
     * same-module code can reach it.
     */
    internal lateinit var viewModel: EnhancedDashboardViewModel
    /**
     * Set in onCreateView together with binding, then read with !! in onViewCreated and setUpUI.
     */
    private var qBankApplication: QbankApplication? = null
    private lateinit var studyPlanViewModel: StudyPlannerViewModel
    private lateinit var topLevelProduct: QbankEnums.TopLevelProduct
    /**
     * Read from the activity in onViewCreated; it selects which lecture screens and split rules
     * apply.
     */
    private var qBankId = 0
    /**
     * Recreated on each study plan build in setTasksTabLayoutAndRecyclerView and stays null until
     * then, so every call on it is null-safe.
     */
    private var tasksAdapter: StudyPlannerTasksListAdapter? = null

    companion object {
        /**
         * Passed as the tag to StudyPlannerTaskOperationHandler.
         */
        const val TAG = "EnhancedDashboardFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an application context no view is inflated and null is returned; the framework
        // then does not call onViewCreated, so the lateinit binding is never read uninitialized on
        // that path.
        activity?.qBankApplicationContext()?.let {
            qBankApplication = it
            binding = FragmentEnhancedDashboardBinding.inflate(inflater, container, false)
            return binding.root
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The product and qBankId must be read before the view models and UI helpers run, because
        // each section builder branches on them.
        requireActivity().run {
            hideAllToolbarOptions()
            updateToolbarTitle("Dashboard")
            updateCurrentFragmentTag("Dashboard")
            topLevelProduct = this.getTopLevelProduct()
            qBankId = this.getQBankId()
        }

        // ViewModelProviders.of(this) scopes the view model to this fragment, so the cached
        // summary and tab state survive a configuration change and make the cache check below
        // meaningful.
        viewModel = ViewModelProviders.of(this).get(
            EnhancedDashboardViewModel::class.java
        )
        viewModel.initializeService(qBankApplication!!.retrofitApiService)
        binding.viewModel = viewModel

        studyPlanViewModel = ViewModelProviders.of(this).get(StudyPlannerViewModel::class.java)
        studyPlanViewModel.initializeService(qBankApplication!!.retrofitApiService)

        // Observers must be registered before the fetch or the replay below, so the onDataFetched
        // event reaches setUpUI.
        addObservers()
        activity?.let {
            // On tablets the main layout is narrowed to 80% of the scaled width; phones keep the
            // layout width from XML.
            if (it.isTablet())
                binding.dashboardMainLayout.layoutParams.width = requireContext().getScaledWidth(0.8)
        }
        // A fresh fetch happens when nothing is cached or when the study planner flagged its tasks
        // as stale; otherwise onDataFetched is re-emitted so the observer rebuilds the UI from the
        // cached summary without a network call.
        if (viewModel.data == null || studyPlanViewModel.reloadTasksData) {
            viewModel.getDashboardSummary(
                qBankId = qBankId,
                formId = qBankApplication!!.subscription.formId
            )
        } else {
            viewModel.onDataFetched.call()
        }
    }

    private fun addObservers() {
        // Clearing reloadTasksData here means the next view creation can reuse the cache until the
        // study planner sets the flag again.
        viewModel.onDataFetched.observe(viewLifecycleOwner) {
            studyPlanViewModel.reloadTasksData = false
            setUpUI()
        }

        // Applies a mark-as-complete toggle to the cached summary instead of refetching it:
        // matching tasks in both lists get a recomputed status, then counts, pie chart, badge and
        // adapter rows are redrawn.
        studyPlanViewModel.toggleMarkAsCompleteTasksResult.observe(viewLifecycleOwner){ (taskIds, taskStatus) ->
            val allTasks = arrayListOf<UserTask>().apply {
                // Upcoming and overdue tasks are merged so an id is found whichever list holds it;
                // the same objects are mutated, so the cached lists change too.
                viewModel.data?.enhancedStudyPlanInfo?.upcomingTasks?.let { addAll(it) }
                viewModel.data?.enhancedStudyPlanInfo?.overdueTasks?.let { addAll(it) }
            }
            allTasks.forEach { task ->
                if(taskIds.contains(task.subscriptionTaskUniqueId)){
                    // The new status depends on the task's planned start date as well as the
                    // toggle value, which lets a task become overdue again when it is unmarked
                    // after its date.
                    task.taskStatus = task.getUpdatedTaskStatus(parseDateWithISOFormat(task.plannedStartDate), taskStatus)
                }
            }
            viewModel.data?.enhancedStudyPlanInfo?.apply {
                // The count moves by exactly one per event, +1 when taskStatus is 1 and -1 for any
                // other value, whatever the number of ids in taskIds.
                noOfCompletedTasks += (if(taskStatus == 1) 1 else -1)
                setStudyPlanProgress(this)
                setOverDueTaskCountBadge(this)
            }
            tasksAdapter?.toggleMarkAsFinishedForTasks(Pair(taskIds, taskStatus))
            // Ends the loading state that the task operation handler turned on through the shared
            // isLoading flag.
            viewModel.isLoading.set(false)
        }

        viewModel.exception.observe(viewLifecycleOwner) {
            activity?.apply { showExceptionAlertDialog(it) }
        }

        studyPlanViewModel.exception.observe(viewLifecycleOwner) {
            // Unlike the dashboard exception observer, this one also clears isLoading, because
            // study planner calls run under the loading indicator.
            viewModel.isLoading.set(false)
            activity?.apply { showExceptionAlertDialog(it) }
        }

        // navigated to test screen
        studyPlanViewModel.generateNewTestSuccessfulEvent.observe(viewLifecycleOwner) { generateTestSuccessfulEvent ->
            if (generateTestSuccessfulEvent == null) return@observe
            // The event carries the task id, the syllabus type id and the review mode flag, which
            // are forwarded to LaunchTestActivity as extras.
            val (taskUniqueId, syllabusTypeId, isReviewMode) = generateTestSuccessfulEvent
            viewModel.isLoading.set(false)
            val generatedTest = studyPlanViewModel.generatedTest
            if (generatedTest != null) {
                // The generated test is handed over through the application object, and the other
                // two launch sources are cleared so the test screen sees only this one.
                activity?.getValidContext()?.qBankApplicationContext()?.apply {
                    this.generateExam = null
                    this.generatedTest = generatedTest
                    this.createTestCriteria = null
                }
                val intent = Intent(context, LaunchTestActivity::class.java)
                intent.putExtra("IS_REVIEW_MODE", isReviewMode)
                intent.putExtra("SUBSCRIPTION_TASK_UNIQUE_ID", taskUniqueId)
                intent.putExtra("IS_FROM_DASHBOARD", true)
                intent.putExtra("SYLLABUS_TYPE_ID", syllabusTypeId)
                startActivity(intent)
                // The hosting activity is finished after the test activity starts, so returning
                // from the test does not land back on this dashboard.
                activity?.finish()
            } else {
                // A success event without a generated test shows an error dialog instead of
                // navigating.
                activity?.showAlertDialogWithErrorCode(
                    4,
                    callback = { dialog -> dialog.dismiss() }
                )
            }
        }

        // there are no unused questions
        studyPlanViewModel.onAllUnusedQuestionsAttempted.observe(viewLifecycleOwner) { (userTask, updateStudyTaskRequest) ->
            viewModel.isLoading.set(false)
            // Raised when a study task's topic has no unused questions left; the user can still
            // build a test from the other question modes.
            showNoUnusedQuestionsAlert(
                userTask,
                updateStudyTaskRequest
            )
        }
    }

    /**
     * Rebuilds each visible section from viewModel.data; each section is shown only when its
     * feature check passes and its part of the summary is present.
     */
    private fun setUpUI() {
        qBankApplication ?: return
        // The main layout becomes visible before the data check, so it shows even when no summary
        // is cached yet.
        binding.dashboardMainLayout.visible()
        viewModel.data ?: return
        // Missing name parts become empty strings, so a first name with no last name renders as
        // the first name followed by a single space.
        binding.firstName.text = "${qBankApplication!!.userInfo.firstName?:""} ${qBankApplication!!.userInfo.lastName?:""}"
        if (CourseFeatureUtils.isShowTestPrep(qBankApplication!!.subscription) && viewModel.data!!.performanceSummary != null) {
            setUpQbankUsage(viewModel.data!!.performanceSummary!!)
        }
        // The study plan needs both the build flag in resources and the subscription feature
        // check.
        if(resources.getBoolean(R.bool.enable_study_planner) && CourseFeatureUtils.isStudyPlannerEnabled(qBankApplication!!.subscription)){
            setUpStudyPlan(viewModel.data!!)
        }
        if (CourseFeatureUtils.isProductEligibleForLectures(topLevelProduct, qBankId, qBankApplication!!.subscription) && viewModel.data!!.syllabusList!=null) {
            setUpLectureProgressUI(viewModel.data!!.syllabusList!!)
        }
    }

    /**
     * Shows the usage block and totals the per-key used question counts, with 0 when the map is
     * null; counts of 10 and 5 give 15.
     */
    private fun setUpQbankUsage(performanceSummary: PerformanceSummary){
        binding.qbankUsage.visible()
        val totalUsedQuestions = performanceSummary.usedQuestions?.values?.sum() ?: 0
        setTestBankStats(performanceSummary, totalUsedQuestions)
    }

    /**
     * With plan info present it shows progress and tasks; with none it hides both and shows a
     * set-up card that opens the study planner.
     */
    private fun setUpStudyPlan(
        data: DashboardSummary
    ){
        binding.studyPlanLayout.visible()
        data.enhancedStudyPlanInfo?.apply {
            // Sort the lists
            upcomingTasks = upcomingTasks?.sortedBy { it.plannedStartDate }?.toMutableList()
            overdueTasks = overdueTasks.sortedBy { it.plannedStartDate }.toMutableList()

            setStudyPlanProgress(this)
            setTasksTabLayoutAndRecyclerView(this)
        } ?: run {
            binding.apply {
                studyPlanProgress.gone()
                studyPlanTasks.gone()
                setUpStudyPlan.apply {
                    root.visible()
                    setUpYourStudyPlanDescription.text = getString(R.string.set_up_your_study_plan_desc, getString(R.string.study_plan))
                    setUpYourStudyPlanButton.text = getString(R.string.setup_your_study_plan, getString(R.string.study_plan))
                    setUpYourStudyPlanButton.setOnClickListener {
                        navigateToStudyPlanScreen()
                    }
                }
            }
        }
    }

    /**
     * Fills the lecture progress card: a header, a completed/total lesson count, a resume link to
     * the last visited syllabus path and a per-syllabus list. The activity-scoped
     * SyllabusViewModel receives the section list and navigation map, so the detail screens opened
     * from here can read them.
     */
    private fun setUpLectureProgressUI(syllabusList: List<Syllabus>) {
        val safeActivity = activity ?: return
        // Scoped to the activity instead of this fragment so the state set here survives the
        // fragment replacement done during navigation.
        val syllabusViewModel: SyllabusViewModel = ViewModelProviders.of(safeActivity).get(
            SyllabusViewModel::class.java
        )
        syllabusViewModel.sectionList = (syllabusList)
        binding.lectureProgressLayout.apply {
            root.visible()
            progressHeader.text = String.format(
                resources.getString(
                    QBankStringResourceProvider.getLecturesTitleResId(
                        qBankApplication?.subscription
                    )
                ) + " Progress"
            )
            // asReversed gives a reversed view; removing from it also removes from the list
            // returned by getLastVisitedSyllabusesList.
            val syllabusLastVisitedList = (syllabusViewModel.getLastVisitedSyllabusesList(syllabusList)).asReversed()
            // The label is chosen before any element is removed: a blank dateLastViewed on the
            // last entry shows the get started text, otherwise the pick up text.
            pickWhereLeftOff.text = resources.getString(if(syllabusLastVisitedList.last().dateLastViewed.isNullOrBlank()) R.string.get_started_with_ else R.string.pick_up_where_you_left_off_)

            // For MCAT and qbanks with sub-headers the last entry of the reversed path is dropped,
            // so the link text and the click target end one level earlier.
            if(topLevelProduct == QbankEnums.TopLevelProduct.MCAT || CommonUtilsKotlin.containsSubHeaders(qBankId)) { syllabusLastVisitedList.removeAt(syllabusLastVisitedList.lastIndex) }

            val (totalLessons, visitedLessons) = syllabusViewModel.getTotalAndCompletedLessonsCount(
                syllabusList
            )
            ubookTasksCompleted.text = String.format("%s/%s", visitedLessons, totalLessons)
            // Names are parsed as HTML, so markup in a syllabus name renders as formatting in the
            // "first - last" link text.
            lastVisitedLectureName.text = Html.fromHtml(
                String.format("%s - %s", syllabusLastVisitedList.first().name, syllabusLastVisitedList.last().name),
                Html.FROM_HTML_MODE_LEGACY
            )
            lastVisitedLectureName.setOnClickListener {
                // Only the lock state of the final entry is checked; a locked one opens the
                // subscription upgrade alert instead of navigating.
                if(syllabusLastVisitedList.last().isLocked)
                    safeActivity.showSubscriptionUpgradeAlert(resources.getString(R.string.content_string))
                else {
                    navigateToSyllabusDetailScreen(
                        syllabusesList = syllabusLastVisitedList.toMutableList(),
                        syllabusIndices = syllabusLastVisitedList.map { it.id }.let { syllabusViewModel.getIndicesFromSyllabusIds(syllabusList, it) },
                        updateNavMap = { it.forEach(syllabusViewModel::updateNavigationMap) }
                    )
                }
            }
            // Passed to the adapter; true only for MCAT subscriptions that allow canned
            // flashcards.
            val isFlashcardCannedQuestionAllowed = topLevelProduct == QbankEnums.TopLevelProduct.MCAT &&
                    CourseFeatureUtils.isCannedFlashcardsAllowed(qBankApplication?.subscription)
            lectureProgressRecyclerView.adapter = EnhancedDashboardLectureProgressAdapter(
                syllabusList,
                CommonUtilsKotlin.getLastLevelSyllabusTypeTerminology(
                    resources,
                    qBankId
                ),
                isFlashcardCannedQuestionAllowed
            ) { selectedSyllabuses ->
                if (selectedSyllabuses.last().isLocked)
                    safeActivity.showSubscriptionUpgradeAlert(resources.getString(R.string.content_string))
                else {
                    navigateToSyllabusDetailScreen(
                        syllabusesList = selectedSyllabuses,
                        syllabusIndices = selectedSyllabuses.map { it.id }.let { syllabusViewModel.getIndicesFromSyllabusIds(syllabusList, it) },
                        updateNavMap = { it.forEach(syllabusViewModel::updateNavigationMap) }
                    )
                }
            }
            lectureProgressRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    /**
     * Chooses the detail screen for the product, splits the index path into navigation levels with
     * getProgressiveSplit and splitIntoSubLists, hands them to updateNavMap, then replaces the
     * main container. Products outside the three branches return without changing the navigation
     * map or the screen.
     */
    private fun navigateToSyllabusDetailScreen(
        syllabusesList: MutableList<Syllabus>,
        syllabusIndices: List<Int>,
        updateNavMap: (List<List<Int>>) -> Unit
    ) {
        // An empty path returns here, before lastIndex is used.
        if (syllabusesList.isEmpty()) return
        val context = activity?.getValidContext() ?: return
        val fragmentManager = context.getValidFragmentManager() ?: return

        val fragment: Fragment
        val tagName: String
        // delta is the largest size allowed for the final chunk in getProgressiveSplit: 3 for MCAT
        // and 2 for the other products.
        var delta = 2
        syllabusesList.removeAt(syllabusesList.lastIndex)
        // Starts as the number of index levels; the study guide branch may shorten it so the last
        // index lands in the leftover sublist.
        var currentLectureCount = syllabusIndices.size

        if(topLevelProduct == QbankEnums.TopLevelProduct.MCAT){
            fragment = InteractiveUBookSyllabusDetailFragment()
            tagName = "InteractiveUBookSyllabusDetailFragment"
            delta = 3
        } else if (CommonUtilsKotlin.isWileyProduct(qBankId)) {
            fragment = WileyLectureDetailFragment()
            tagName = "WileyLectureDetailFragment"
        } else if (CommonUtilsKotlin.isApQBank(qBankId) || CommonUtilsKotlin.isDSATQBank(qBankId)) {
            //Calculate the count of Lectures under the syllabus
            if (CommonUtilsKotlin.containsSubHeaders(qBankId)) currentLectureCount -= 1
            fragment = StudyGuideDetailFragment()
            tagName = "StudyGuideDetailFragment"
        } else return

        // Example with 5 indices, sub-headers and delta 2: count 4 gives sizes [1, 1, 2], and the
        // split becomes [[i0], [i1], [i2, i3], [i4]].
        val splitSize = getProgressiveSplit(currentLectureCount, delta)
        updateNavMap(splitIntoSubLists(syllabusIndices, splitSize))
        // commitAllowingStateLoss lets navigation proceed even if the activity state was already
        // saved, at the cost of possibly losing this transaction on restore.
        fragmentManager.beginTransaction()
            .setDefaultAnimations()
            .replace(R.id.container_body, fragment, tagName)
            .commitAllowingStateLoss()
        (fragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)
            ?.updateNavigator(
                getResources().getString(
                    QBankStringResourceProvider.getLecturesTitleResId(
                        qBankApplication?.subscription
                    )
                )
            )
    }

    /**
     * Always starts with a chunk of 1, then emits 1s while more than maxChunkSize items remain,
     * then one final chunk holding the rest. Example listSize 6, maxChunkSize 2: remaining 5, 4
     * and 3 each take 1, then 2 takes 2, giving [1, 1, 1, 1, 2]. A listSize of 0 or 1 gives [1].
     */
    private fun getProgressiveSplit(listSize: Int, maxChunkSize: Int): List<Int> {
        val splitSizes = mutableListOf<Int>(1)
        var remainingSize = listSize - 1

        while (remainingSize > 0) {
            // When remainingSize is at most maxChunkSize the minOf equals remainingSize, so this
            // branch always ends the loop.
            val currentChunk = if (remainingSize > maxChunkSize) 1 else minOf(maxChunkSize, remainingSize)
            splitSizes.add(currentChunk)
            remainingSize -= currentChunk
        }

        return splitSizes
    }

    /**
     * Cuts indicesList into consecutive sublists of the given sizes; a size running past the end
     * is clipped, sizes after the list is used up are skipped, and any uncovered tail becomes one
     * extra sublist. Example [10, 11, 12, 13, 14] with sizes [1, 1, 2] gives [[10], [11], [12,
     * 13], [14]].
     */
    private fun splitIntoSubLists(indicesList: List<Int>, sizesList: List<Int>): List<List<Int>> {
        val result = mutableListOf<List<Int>>()  // List to hold sublists
        var startIndex = 0  // Start from the beginning of indicesList

        for (size in sizesList) {
            val endIndex = startIndex + size

            if (startIndex < indicesList.size) {
                // subList returns views backed by indicesList rather than copies.
                val sublist = indicesList.subList(startIndex, minOf(endIndex, indicesList.size))
                result.add(sublist)
                startIndex = endIndex
            }
        }

        if (startIndex < indicesList.size) {
            result.add(indicesList.subList(startIndex, indicesList.size))
        }

        return result
    }

    /**
     * Opens the top-level lecture list for the product. The branches are tried in order, so MCAT
     * wins over the qbank checks and AP is tested before DSAT; any other product returns without
     * navigating.
     */
    internal fun navigateToSyllabusListScreen(fm: FragmentManager){
        val (fragment, tagName) = when{
            topLevelProduct == QbankEnums.TopLevelProduct.MCAT -> {
            Pair(InteractiveUBookUnitListFragment(), "InteractiveUBookUnitListFragment")
        }
            CommonUtilsKotlin.isWileyProduct(qBankId) -> {
            Pair(WileyTopicListFragment(), "WileyTopicListFragment")
        }
            CommonUtilsKotlin.isApQBank(qBankId) -> {
            Pair(StudyGuideTopicsListFragment(), "StudyGuidesTopicsListFragment")
        }
            CommonUtilsKotlin.isDSATQBank(qBankId) -> {
            Pair(StudyGuideUnitsListFragment(), "StudyGuideUnitsFragment")
        }
            else -> return
        }
        fm.beginTransaction()
            .setDefaultAnimations()
            .replace(
                R.id.container_body, fragment,
                tagName
            ).commitAllowingStateLoss()
        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator(
            resources.getString(
                QBankStringResourceProvider.getLecturesTitleResId(
                    qBankApplication?.subscription
                )
            )
        )
    }

    /**
     * Shared by the initial build and the toggle observer so the day text, pie chart and status
     * counts are always redrawn from the same EnhancedStudyPlanInfo.
     */
    private fun setStudyPlanProgress(enhancedStudyPlanInfo: EnhancedStudyPlanInfo){
        binding.studyPlanProgress.apply {
            findViewById<TextView>(R.id.tasks_completed).text = "${enhancedStudyPlanInfo.completedDays} / ${enhancedStudyPlanInfo.totalDays}"
            findViewById<TextView>(R.id.days_remaining).text = "${enhancedStudyPlanInfo.remainingDays} days remaining"
        }

        setPieChart(enhancedStudyPlanInfo)

        setTasksStatusCount(enhancedStudyPlanInfo)
    }

    private fun navigateToStudyPlanScreen() {
        val fm = activity?.getValidFragmentManager() ?: return
        // An existing fragment with this tag is reused instead of creating a new planner fragment.
        val fragment = fm.findFragmentByTag("StudyPlannerChooseYourPlanTypeFragment")
            ?: StudyPlannerChooseYourPlanTypeFragment()
        fm.beginTransaction()
            .setDefaultAnimations()
            .replace(
                R.id.container_body,
                fragment, "StudyPlannerChooseYourPlanTypeFragment"
            ).commitAllowingStateLoss()

        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Study Planner")
    }

    /**
     * Fills the three stat tiles, each with its own tap target. Percent values are dimmed with the
     * 38% opacity colour when the underlying count is zero.
     */
    private fun setTestBankStats(performanceSummary: PerformanceSummary, totalUsedQuestions: Int){
        binding.yourScoreStat.setQBankStats(
            getString(R.string.fa_chart_column),
            getString(R.string.question_score),
            "${performanceSummary.correctPercent}%",
            getString(R.string.correct),
            if(performanceSummary.correctPercent == 0) R.color.opacity_38_black_1b1b1f else R.color.black_1b1b1f,
        ){navigateToOverAllPerformance()}
        binding.qbankUsageStat.setQBankStats(
            getString(R.string.fa_file_circle),
            getString(R.string.qbank_usage),
            "${Math.round(totalUsedQuestions * 100.0 / performanceSummary.totalNoOfQuestions).toInt()}%",
            "$totalUsedQuestions / ${performanceSummary.totalNoOfQuestions} Used",
            if(totalUsedQuestions == 0) R.color.opacity_38_black_1b1b1f else R.color.black_1b1b1f,
            ){navigateToCreateTest()}
        binding.testCountStat.setQBankStats(
            getString(R.string.fa_list_alt),
            getString(R.string.test_count),
            if(performanceSummary.createdTests == 0) "0%" else "${Math.round(performanceSummary.completedTests * 100.0 / performanceSummary.createdTests).toInt()}%",
            "${performanceSummary.completedTests}/${performanceSummary.createdTests} Completed",
            if(performanceSummary.completedTests == 0) R.color.opacity_38_black_1b1b1f else R.color.black_1b1b1f,
            ){navigateToPreviousTest()}
    }

    /**
     * Extension on each stat tile's root view, so the same child ids are looked up inside
     * whichever tile it is called on.
     */
    private fun View.setQBankStats(
        iconText: String,
        statLabel: String,
        statPercentage: String,
        statDetail: String,
        textColor: Int,
        onIconClicked: () -> Unit
    ) {
        this.apply {
            val icon = findViewById<TextView>(R.id.stat_icon)
            icon.text = iconText
            icon.setOnClickListener { onIconClicked() }
            findViewById<TextView>(R.id.stat_label).text = statLabel
            findViewById<TextView>(R.id.stat_percentage).text = statPercentage
            findViewById<TextView>(R.id.stat_detail).text = statDetail
            (findViewById<TextView>(R.id.stat_percentage)).setTextColor(
                resources.getColor(textColor, null)
            )
        }
    }

    /**
     * Fills three status rows; incomplete is what remains after completed and overdue, so 20 tasks
     * with 8 completed and 3 overdue show 9. Locale.ENGLISH keeps the digits Western Arabic
     * whatever the device locale.
     */
    private fun setTasksStatusCount(enhancedStudyPlanInfo: EnhancedStudyPlanInfo){
        binding.studyPlanProgress.findViewById<View>(R.id.completed_task_count)?.apply {
            setTaskCountLayout(
                this,
                this.resources.getColor(R.color.green_63BC42, null),
                getString(R.string.completed),
                String.format(Locale.ENGLISH, "%d", enhancedStudyPlanInfo.noOfCompletedTasks)
            )
        }
        binding.studyPlanProgress.findViewById<View>(R.id.overdue_task_count)?.apply {
            setTaskCountLayout(
                this,
                this.resources.getColor(R.color.red_BA1A1A, null),
                getString(R.string.overdue),
                String.format(Locale.ENGLISH, "%d", enhancedStudyPlanInfo.overDueTaskCount())
            )
        }
        binding.studyPlanProgress.findViewById<View>(R.id.incomplete_task_count)?.apply {
            val incompleteTasksCount = enhancedStudyPlanInfo.noOfAllTasks -
                    enhancedStudyPlanInfo.noOfCompletedTasks -
                    enhancedStudyPlanInfo.overDueTaskCount()
            setTaskCountLayout(
                this,
                this.resources.getColor(R.color.omitted, null),
                getString(R.string.incomplete),
                String.format(Locale.ENGLISH, "%d", incompleteTasksCount)
            )
        }
    }

    /**
     * Styles the chart before init, which receives the three slices from getPieChartData; the safe
     * call skips it if the layout has no chart view.
     */
    private fun setPieChart(enhancedStudyPlanInfo: EnhancedStudyPlanInfo){
        binding.studyPlanProgress.findViewById<OverallPerformancePieChartKotlin>(R.id.tasks_progress_pie_chart)?.let {
            it.visible()
            it.useBoldTypeface = true
            it.useRoundCaps = true
            it.valueColorResId = R.color.black_293846
            it.typeColorResId = R.color.black_293846
            it.init(getPieChartData(enhancedStudyPlanInfo))
        }
    }

    /**
     * Wires the task card: the view plan link, tabs and a new adapter. setTabLayout runs before
     * the adapter is created, so its list update goes to the previous adapter or none; the
     * setUpTasksInDashboard call at the end fills the new adapter for the selected tab.
     */
    private fun setTasksTabLayoutAndRecyclerView(enhancedStudyPlanInfo: EnhancedStudyPlanInfo) {
        binding.studyPlanTasks.findViewById<View>(R.id.view_plan)?.setOnClickListener {
            navigateToStudyPlanScreen()
        }

        val weekTasks = getWeeklyTasks(enhancedStudyPlanInfo)
        // Without the recycler view no adapter is built and tasksAdapter keeps its previous value.
        val recyclerView = binding.studyPlanTasks.findViewById<RecyclerView?>(R.id.tasks_recycler_view) ?: return
        setTabLayout(enhancedStudyPlanInfo, recyclerView, weekTasks)

        // The colour comes from the first task type setting with a null taskTypeId, falling back
        // to the custom task colour.
        val taskTypeColor = enhancedStudyPlanInfo.settings?.taskTypeSettings
            ?.firstOrNull { it.taskTypeId == null }
            ?.taskColor
            ?: QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskColor


        tasksAdapter = StudyPlannerTasksListAdapter(
            "Dashboard",
            taskTypeColor, qBankId = qBankId, onTaskOperation = { taskOperation, itemData, _ ->
                handleTaskOperation(taskOperation, itemData)
            }
        )
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tasksAdapter
        }

        tasksAdapter?.setUpTasksInDashboard(
            if (viewModel.isUpcomingTasksTabSelected) weekTasks else enhancedStudyPlanInfo.getFilteredOverDueTasks(),
            enhancedStudyPlanInfo.settings
        )
    }

    /**
     * Null item data is ignored. The handler shares isLoading with this screen, and its results
     * return through the StudyPlannerViewModel events observed in addObservers.
     */
    private fun handleTaskOperation(taskOperation: StudyPlannerTaskOperation, itemData: Any?) {
        itemData ?: return
        val mContext = activity?.getValidContext() ?: return
        StudyPlannerTaskOperationHandler(
            tag = TAG,
            activity = mContext,
            viewModel = studyPlanViewModel,
            itemData = itemData,
            isLoading = viewModel.isLoading,
            taskOperation = taskOperation
        ).handleTaskOperation()
    }


    /**
     * Returns the upcoming tasks, not yet completed, whose parsed start equals midnight of a day
     * in the shown week, and writes that week's start date into the header. Week index 0 starts
     * today; index n starts on the first day of the current week plus n weeks.
     */
    internal fun getWeeklyTasks(enhancedStudyPlanInfo: EnhancedStudyPlanInfo): ArrayList<UserTask>{
        val dateTimeList = ArrayList<LocalDateTime>()
        val tasksList = ArrayList<UserTask>()
        val todayDateTime = LocalDateTime.of(LocalDate.now(), LocalTime.MIN)
        // US week fields number the week from Sunday, so day 1 is the Sunday of the current week.
        val weekFields = WeekFields.of(Locale.US)
        val currentWeekMonday = todayDateTime.toLocalDate().with(weekFields.dayOfWeek(), 1L).atStartOfDay()
        // The current week starts from today, later weeks from their first day
        val weekMonday = if (viewModel.taskWeekIndex != 0) currentWeekMonday.plusWeeks(viewModel.taskWeekIndex.toLong()) else todayDateTime
        val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
        binding.studyPlanTasks.findViewById<TextView?>(R.id.today_date)?.text = getString(R.string.for_the_week_of, sdf.format(
            Date(weekMonday.atZone(
                ZoneId.systemDefault())
                .toInstant().toEpochMilli())))

        dateTimeList.add(weekMonday)
        var nextDate = weekMonday.plusDays(1)
        // ISO day values run from Monday 1 to Sunday 7, so days are added up to Saturday and the
        // loop stops on reaching Sunday. Starting on a Wednesday gives Wednesday to Saturday;
        // starting on a Saturday gives that Saturday only.
        while (nextDate.dayOfWeek.value <= DayOfWeek.SATURDAY.value) {
            dateTimeList.add(nextDate)
            nextDate = nextDate.plusDays(1)
        }
        enhancedStudyPlanInfo.upcomingTasks?.forEach {
            val plannedDateTime = parseDateWithISOFormat(it.plannedStartDate)
            // Matching uses exact equality with midnight of each day, so a task is listed only
            // when its parsed start time is exactly midnight.
            if (dateTimeList.any {date -> date == plannedDateTime} && it.taskStatus != StudyPlannerTaskStatus.COMPLETED.taskStatusId)
                tasksList.add(it)
        }
        return tasksList
    }

    /**
     * Sets the badge and the initial tab state, then wires the tab and load more clicks; all three
     * listeners rebuild through setTabState using the tab flag stored in the view model.
     */
    private fun setTabLayout(
        enhancedStudyPlanInfo: EnhancedStudyPlanInfo,
        recyclerView: RecyclerView,
        weeklyTasks: ArrayList<UserTask>
    ) {
        val upcomingTasksTab = binding.studyPlanTasks.findViewById<ConstraintLayout>(R.id.upcoming_tasks_tab)
        val upcomingTasksLabel = binding.studyPlanTasks.findViewById<TextView>(R.id.upcoming_tasks_label)
        val overDueTasksTab = binding.studyPlanTasks.findViewById<View>(R.id.overdue_tasks_tab)
        val overDueTasksLabel = binding.studyPlanTasks.findViewById<TextView>(R.id.overdue_label)
        val loadMoreTasksButton = binding.studyPlanTasks.findViewById<View>(R.id.load_more_tasks_button)
        setOverDueTaskCountBadge(enhancedStudyPlanInfo)
        setTabState(upcomingTasksLabel, overDueTasksLabel, recyclerView, weeklyTasks, enhancedStudyPlanInfo.getFilteredOverDueTasks())

        upcomingTasksTab.setOnClickListener {
            // Tapping the already selected tab does nothing.
            if(viewModel.isUpcomingTasksTabSelected) return@setOnClickListener
            viewModel.isUpcomingTasksTabSelected = true
            setTabState(upcomingTasksLabel, overDueTasksLabel, recyclerView, getWeeklyTasks(enhancedStudyPlanInfo), enhancedStudyPlanInfo.getFilteredOverDueTasks())
        }
        overDueTasksTab.setOnClickListener {
            if(!viewModel.isUpcomingTasksTabSelected) return@setOnClickListener
            viewModel.isUpcomingTasksTabSelected = false
            // The overdue branch of setTabState ignores the weekly list, so passing the list
            // captured at setup is harmless here.
            setTabState(upcomingTasksLabel, overDueTasksLabel, recyclerView, weeklyTasks, enhancedStudyPlanInfo.getFilteredOverDueTasks())
        }
        loadMoreTasksButton.setOnClickListener {
            lifecycleScope.launch {
                // The week offset is stored in the view model, so the header, weekly list and
                // hasTasksInFuture all move forward one week together.
                viewModel.taskWeekIndex += 1
                setTabState(upcomingTasksLabel, overDueTasksLabel, recyclerView, getWeeklyTasks(enhancedStudyPlanInfo), enhancedStudyPlanInfo.getFilteredOverDueTasks())
            }
        }
    }

    /**
     * Shows the overdue count and hides the badge when it is zero.
     */
    private fun setOverDueTaskCountBadge(enhancedStudyPlanInfo: EnhancedStudyPlanInfo){
        binding.studyPlanTasks.findViewById<TextView?>(R.id.overdue_task_count_badge)?.let {
            it.text = String.format(Locale.ENGLISH, "%d", enhancedStudyPlanInfo.overDueTaskCount())
            it.visibleOrGone(enhancedStudyPlanInfo.overDueTaskCount() > 0)
        }
    }

    /**
     * Styles the two tab labels for the selected tab and shows either that tab's list or an empty
     * state. For an empty upcoming week the message depends in order on whether the plan has no
     * tasks, has later incomplete tasks (offering load more), still has overdue tasks, or is
     * finished.
     */
    internal fun setTabState(
        upcomingTasksLabel: TextView,
        overDueTasksLabel: TextView,
        recyclerView: RecyclerView?,
        weeklyTasks: ArrayList<UserTask>,
        filteredOverDueTasks: List<UserTask>
    ) {
        if (viewModel.isUpcomingTasksTabSelected) {
            upcomingTasksLabel.apply {
                setTextColor(resources.getColor(R.color.acolor, null))
                setBackgroundResource(R.drawable.custom_tab_selected_background)
            }
            overDueTasksLabel.apply {
                setTextColor(resources.getColor(R.color.black_45464f, null))
                setBackgroundResource(R.drawable.ripple_selector)
            }
            if (weeklyTasks.isEmpty()) {
                binding.studyPlanTasks.findViewById<View>(R.id.no_tasks_info_layout).visible()
                val thumbsUpIcon = binding.studyPlanTasks.findViewById<ImageView>(R.id.thumbs_up_icon)
                val desc1 = binding.studyPlanTasks.findViewById<TextView>(R.id.desc_1)
                val desc2 = binding.studyPlanTasks.findViewById<TextView>(R.id.desc_2)
                // A plan with no tasks at all also hides load more, since later weeks can hold
                // nothing.
                if(viewModel.data?.enhancedStudyPlanInfo?.noOfAllTasks == 0){
                    thumbsUpIcon.gone()
                    desc1.gone()
                    desc2.visible()
                    desc2.text = getString(R.string.your_current_plan_has_no_tasks)
                    binding.studyPlanTasks.findViewById<View>(R.id.load_more_tasks_button).gone()
                } else {
                    thumbsUpIcon.visible()
                    // Later incomplete tasks mean this week is done but the plan is not, so the
                    // next week can be loaded.
                    if(hasTasksInFuture()){
                        thumbsUpIcon.setImageResource(R.drawable.plan_completed_weekly_tasks)
                        desc1.visible()
                        desc1.text = getString(R.string.good_job_you_are_all_caught_up)
                        desc2.visible()
                        desc2.text = getString(R.string.take_a_break_or_load_next_week_tasks)
                        binding.studyPlanTasks.findViewById<View>(R.id.load_more_tasks_button).visible()
                    } else {
                        binding.studyPlanTasks.findViewById<View>(R.id.load_more_tasks_button).gone()
                        if(hasOverDueTasks()){
                            thumbsUpIcon.setImageResource(R.drawable.plan_overdue_remaining)
                            desc1.invisible()
                            desc2.visible()
                            desc2.text = getString(R.string.over_due_tasks_remaining)
                        } else {
                            thumbsUpIcon.setImageResource(R.drawable.plan_finished)
                            desc1.visible()
                            desc1.text = getString(R.string.you_completed_your_study_plan)
                            desc2.visible()
                            desc2.text = getString(R.string.continue_studying_by_reviewing_incorrect_questions)
                        }
                    }
                }
                binding.studyPlanTasks.findViewById<View>(R.id.no_tasks_desc).gone()
                recyclerView?.gone()
            } else {
                binding.studyPlanTasks.findViewById<View>(R.id.no_tasks_info_layout).gone()
                recyclerView?.visible()
                tasksAdapter?.setUpTasksInDashboard(
                    weeklyTasks,
                    viewModel.data?.enhancedStudyPlanInfo?.settings
                )
                // Scrolls back to the top so switching tabs or weeks always shows the list from
                // its first task.
                recyclerView?.scrollToPosition(0)
            }
        } else {
            upcomingTasksLabel.apply {
                setTextColor(resources.getColor(R.color.black_45464f, null))
                setBackgroundResource(R.drawable.ripple_selector)
            }
            overDueTasksLabel.apply {
                setTextColor(resources.getColor(R.color.acolor, null))
                setBackgroundResource(R.drawable.custom_tab_selected_background)
            }
            // The overdue empty state uses only the no_tasks_desc text and hides the icon, both
            // descriptions and load more.
            if (filteredOverDueTasks.isEmpty()) {
                binding.studyPlanTasks.findViewById<View>(R.id.no_tasks_info_layout).visible()
                binding.studyPlanTasks.findViewById<ImageView>(R.id.thumbs_up_icon).gone()
                binding.studyPlanTasks.findViewById<TextView>(R.id.desc_1).gone()
                binding.studyPlanTasks.findViewById<TextView>(R.id.desc_2).gone()
                binding.studyPlanTasks.findViewById<View>(R.id.load_more_tasks_button).gone()
                binding.studyPlanTasks.findViewById<View>(R.id.no_tasks_desc).visible()
                recyclerView?.gone()
            } else {
                binding.studyPlanTasks.findViewById<View>(R.id.no_tasks_info_layout).gone()
                recyclerView?.visible()
                tasksAdapter?.setUpTasksInDashboard(
                    filteredOverDueTasks,
                    viewModel.data?.enhancedStudyPlanInfo?.settings
                )
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    private fun hasOverDueTasks(): Boolean{
        // Elvis binds tighter than the comparison, so a missing plan or count is treated as 0 and
        // gives false.
        return viewModel.data?.enhancedStudyPlanInfo?.overDueTaskCount()?:0 > 0
    }

    /**
     * True when any incomplete upcoming task parses to a time strictly after the start of the
     * shown week, computed the same way as in getWeeklyTasks; that includes later days of the same
     * week as well as later weeks.
     */
    private fun hasTasksInFuture(): Boolean{
        val todayDateTime = LocalDateTime.of(LocalDate.now(), LocalTime.MIN)
        val weekFields = WeekFields.of(Locale.US)
        val currentWeekMonday = todayDateTime.toLocalDate().with(weekFields.dayOfWeek(), 1L).atStartOfDay()
        // The current week starts from today, later weeks from their first day
        val weekMonday = if (viewModel.taskWeekIndex != 0) currentWeekMonday.plusWeeks(viewModel.taskWeekIndex.toLong()) else todayDateTime

        viewModel.data?.enhancedStudyPlanInfo?.upcomingTasks?.forEach {
            val plannedDateTime = parseDateWithISOFormat(it.plannedStartDate)
            if (plannedDateTime > weekMonday && it.taskStatus != StudyPlannerTaskStatus.COMPLETED.taskStatusId) return true
        }

        return false
    }

    /**
     * Builds the completed, overdue and incomplete slices in that order, each with its percent,
     * label, main colour and accent colour. All three slots are filled, so requireNoNulls can
     * convert the array without throwing.
     */
    private fun getPieChartData(enhancedStudyPlanInfo: EnhancedStudyPlanInfo): Array<ChartData> {
        val chartDataArray = arrayOfNulls<ChartData>(3)
        val completedPercent = enhancedStudyPlanInfo.completedPercent()
        chartDataArray[0] = ChartData(
            completedPercent.toFloat(),
            "$completedPercent%",
            getString(R.string.completed),
            resources.getColor(R.color.green_63BC42, null),
            resources.getColor(R.color.green_63BC42_26_opacity, null),
            true
        )

        val overduePercent = enhancedStudyPlanInfo.overDuePercent()
        chartDataArray[1] = ChartData(
            overduePercent.toFloat(),
            "$overduePercent%",
            getString(R.string.overdue),
            resources.getColor(R.color.red_BA1A1A, null),
            resources.getColor(R.color.task_overdueAccent, null),
            false
        )

        val incompletePercent = enhancedStudyPlanInfo.incompletePercent()
        chartDataArray[2] = ChartData(
            incompletePercent.toFloat(),
            "$incompletePercent%",
            getString(R.string.incomplete),
            resources.getColor(R.color.omitted, null),
            resources.getColor(R.color.opacity_24_omitted, null),
            false
        )

        return chartDataArray.requireNoNulls()
    }

    /**
     * Makes the row visible before filling it; each child lookup is null-safe, so a missing view
     * is skipped.
     */
    private fun setTaskCountLayout(parentView: View, color: Int, statusText: String, taskCount: String){
        parentView.visible()
        parentView.findViewById<TextView?>(R.id.task_status_label)?.text = statusText
        parentView.findViewById<TextView?>(R.id.task_status_count)?.text = taskCount
        parentView.findViewById<CardView?>(R.id.task_status_color)?.setCardBackgroundColor(color)
    }

    /**
     * Each QBANK navigation method opens a new fragment in the main container, then calls
     * updateNavigator twice, first with QBANK and then with the screen's own label.
     */
    private fun navigateToPreviousTest() {
        val fm = activity?.getValidFragmentManager() ?: return
        val previousTestFragment = PreviousTestFragmentKotlin()

        fm.beginTransaction()
            .setDefaultAnimations()
            .replace(
                R.id.container_body,
                previousTestFragment, "Previous Tests"
            ).commitAllowingStateLoss()

        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("QBANK")
        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Previous Tests")
    }

    private fun navigateToCreateTest() {
        val fm = activity?.getValidFragmentManager() ?: return
        val createTestFragment = CreateTestFragment()

        fm.beginTransaction()
            .setDefaultAnimations()
            .replace(
                R.id.container_body,
                createTestFragment, "Create Test"
            ).commitAllowingStateLoss()

        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("QBANK")
        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Create Test")
    }

    private fun navigateToOverAllPerformance() {
        val fm = activity?.getValidFragmentManager() ?: return
        val overallPerformanceFragment = OverallPerformanceFragmentKotlin()
        fm.beginTransaction()
            .setDefaultAnimations()
            .replace(
                R.id.container_body,
                overallPerformanceFragment, "Overall"
            ).commitAllowingStateLoss()

        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("QBANK")
        (fm.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Performance")
    }

    /**
     * On Yes the test is generated again with every question mode except UNUSED, CUSTOM and ALL,
     * sent as their ids joined with commas; No only dismisses the dialog.
     */
    private fun showNoUnusedQuestionsAlert(
        userTask: UserTask,
        updateStudyTaskRequest: UpdateStudyTaskRequest
    ) {
        activity?.let {
            it.showAlertDialog(
                title = getString(R.string.warning),
                message = getString(R.string.you_have_already_studied_all_the_questions_of_the_topic_do_you_still_want_to_generate_a_new_test),
                isCancelable = true,
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnListener = { dialog ->
                    dialog.dismiss()
                    generateTest(
                        userTask,
                        updateStudyTaskRequest,
                        questionModes = QbankEnums.QuestionMode.entries.filterNot {
                            it == QbankEnums.QuestionMode.UNUSED || it == QbankEnums.QuestionMode.CUSTOM || it == QbankEnums.QuestionMode.ALL
                        }.map { it.questionModeId }.joinToString(",")
                    )
                },
                negativeBtnListener = { dialog -> dialog.dismiss() }
            )
        }
    }

    /**
     * Turns loading on before the request; the success, no-unused-questions and exception
     * observers in addObservers each turn it off again.
     */
    private fun generateTest(
        userTask: UserTask,
        updateStudyTaskRequest: UpdateStudyTaskRequest,
        questionModes : String
    ){
        viewModel.isLoading.set(true)
        studyPlanViewModel.generateNewTest(
            userTask,
            updateStudyTaskRequest,
            requireActivity().getTopLevelProduct(),
            qBankId,
            requireActivity().isTablet(),
            requireActivity().getFormId(),
            questionModes
        )
    }
}
