/*
 * Shows the lecture or workshop syllabus list for the current qbank, with search, a
 * course-progress card and a test-date calendar for the MPRE qbank, and entry points into
 * handouts, lecture details and assessments. onViewCreated reads the syllabus type, binds to a
 * SyllabusViewModel scoped to the activity, registers observers and asks the view model to load
 * the list. When the list-fetched event fires, setViews marks active syllabuses, then builds the
 * adapter and the search box, in that order. List, filter and search state live in the view model,
 * so they outlive this fragment's view. Navigation replaces container_body with other fragments,
 * and assessment results come back through an activity-result launcher.
 */
package com.garritec.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritec.R
import com.garritec.adapters.ThemisSyllabusListAdapter
import com.garritec.bean.Syllabus
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.tooltips.ViewToolTip
import com.garritec.databinding.FragmentSectionListBinding
import com.garritec.extensions.clearGoBackInterface
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.gone
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.isNetworkAvailable
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.registerQueryTextListener
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.setupDefaultSearchViewUI
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.listeners.GoBackInterface
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.activity.ThemisAssessmentPopupWindowActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.DateUtilsKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.LectureFlashCardViewModel
import com.garritec.viewmodel.SyllabusViewModel

/**
 * Implements GoBackInterface so that a ParentActivity sends back presses here while this fragment
 * is registered, which happens in onResume.
 */
internal class ThemisSyllabusListFragment : Fragment(), GoBackInterface {
    /**
     * Set only in onCreateView; it stays null if the activity gives no application context.
     */
    private var qbankApplication: QbankApplication? = null
    private lateinit var binding: FragmentSectionListBinding
    /**
     * Defaults to LECTURE and is overwritten from the SYLLABUS_TYPE_ID argument in onViewCreated.
     */
    private var syllabusTypeId : Int = QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId
    private lateinit var viewModel: SyllabusViewModel
    private var qBankId:Int = 0
    /**
     * Rebuilt on every setViews call; the search callbacks call it, so it must exist before
     * setUpSearch runs.
     */
    private lateinit var adapter: ThemisSyllabusListAdapter
    /**
     * Kept so that onDestroyView can close a tooltip that is still showing.
     */
    private var tooltipView: ViewToolTip.TooltipView? = null
    /**
     * Assigned only for the MPRE qbank; for other qbanks it stays null and test-date updates skip
     * the icon.
     */
    private var calendarBtn: ImageView? = null

    /**
     * Inflates the binding only when both the activity and its qBankApplicationContext are
     * non-null; otherwise it returns no view, and the fragment then never receives onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            val application = it.qBankApplicationContext()
            application?.let {
                qbankApplication = application
                binding = FragmentSectionListBinding.inflate(inflater, container, false)
                return binding.root
            }
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            syllabusTypeId = getInt("SYLLABUS_TYPE_ID", QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId)
        }
        val activity = requireActivity()
        qBankId = activity.getQBankId()
        // The tag depends on the screen mode. A non-MPRE qbank with the LECTURE type gets
        // "themisSyllabusDashboardNotAsFirstScreen"; the MPRE qbank or the WORKSHOP type gets
        // "ThemisSyllabusListFragment". onPause checks for both tags.
        activity.updateCurrentFragmentTag(if (qBankId != QbankEnums.QBANK_ID.MPRE.qbankId && syllabusTypeId != QbankEnumsKotlin.SyllabusType.WORKSHOP.syllabusTypeId) "themisSyllabusDashboardNotAsFirstScreen" else "ThemisSyllabusListFragment")
        activity.hideAllToolbarOptions()

        // Scoped to the activity, so sectionList, filteredSyllabusList and searchQuery survive
        // view recreation and are shared with sibling fragments.
        viewModel = ViewModelProviders.of(requireActivity())[SyllabusViewModel::class.java]

        qbankApplication?.retrofitApiService?.let {
            viewModel.initializeService(it)
        }
        binding.isLoading = viewModel.isLoading
        addObservers()

        // The test-date popup opens automatically only on a fresh creation (no saved state), when
        // the subscription has no test date and the "TestDateSubscription" preferences hold no key
        // for its id. If the context is null, the key counts as absent.
        qbankApplication?.subscription?.let { subscription ->
            viewModel.shouldShowTestDatePopupAutomatically = (savedInstanceState == null && subscription.testDate.isNullOrEmpty() && (context?.getSharedPreferences("TestDateSubscription", Context.MODE_PRIVATE)?.contains(subscription.subscriptionId.toString())?.not() ?: true))
            viewModel.isFreeTrial = CourseFeatureUtils.isFreeTrial(subscription, CourseFeatureUtils.getSyllabusFeature(subscription))

            // MPRE and workshop screens show the activity's message-center icon, set up with null
            // arguments.
            if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId || syllabusTypeId == QbankEnumsKotlin.SyllabusType.WORKSHOP.syllabusTypeId) {
                (activity as? SubscriptionActivity)?.setUpMessageCenterIcon(null,null)
            }
        }

        // Start fetching the syllabus list
        viewModel.initSyllabusList(qBankId, syllabusTypeId)
        // Runs after the list request starts; the list views themselves are built later, when the
        // fetched event arrives.
        setupToolbar()
    }

    /**
     * Observes through viewLifecycleOwner, so the observers detach when the view is destroyed and
     * are re-added on each onViewCreated.
     */
    private fun addObservers() {
        viewModel.onSyllabusListFetched.observe(viewLifecycleOwner) { setViews() }

        // When the popup is due to open automatically, the list views are rebuilt before the
        // test-date popup is shown. The flag is not cleared here.
        viewModel.getTestDatesOnSuccessEvent.observe(viewLifecycleOwner) {
            if (viewModel.shouldShowTestDatePopupAutomatically) setViews()
            displayTestDatePopup(it)
        }

        viewModel.submitTestDateOnSuccessEvent.observe(viewLifecycleOwner) {
            // The popup's selection arrives in "MMM dd, yyyy" form and is stored on the
            // subscription as "MM/dd/yyyy"; the no_test_date string is stored as null.
            qbankApplication?.subscription?.testDate = if (it == context?.getString(R.string.no_test_date)) null else DateUtilsKotlin.convertDateFormat(it, "MMM dd, yyyy", "MM/dd/yyyy")
            calendarBtn?.let { image -> updateCalendarBtnStatus(image) }
            // Records that this subscription has made a choice, so the popup no longer opens on
            // its own.
            updateTestDatePref()
        }
        viewModel.exception.observe(viewLifecycleOwner) { exception -> activity?.let { it.showExceptionAlertDialog(exception) } }
    }

    private fun setViews() {
        // For MPRE, the first element of the returned list is the root passed to
        // getNextActiveSyllabusWithIndex, and the last element is the active syllabus.
        val syllabusList = viewModel.getLastVisitedSyllabusesList(viewModel.sectionList)

        if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId) {
            // Returns before the recycler view and search are built if the list is empty or the
            // active syllabus has no children.
            val activeSyllabus = syllabusList.lastOrNull() ?: return
            val (nextVisitedSyllabus, currentSyllabusIndex) = viewModel.getNextActiveSyllabusWithIndex(syllabusList.first(), activeSyllabus.syllabusList ?: return)
            activeSyllabus.isActiveSyllabus = true
            nextVisitedSyllabus.isActiveSyllabus = true
            // The Pair is (total, completed), as setupLectureCourseProgress reads it: first is the
            // total, second is the completed count.
            setupLectureCourseProgress(nextVisitedSyllabus, currentSyllabusIndex, activeSyllabus.id, viewModel.computeTotalAndCompletedSyllabusCount(activeSyllabus.syllabusList ?: return))
        } else {
            // Outside MPRE, every syllabus in the returned list is marked active.
            syllabusList.forEach { it.isActiveSyllabus = true }
        }

        // The adapter must exist before setUpSearch, because its query callbacks call
        // adapter.updateList.
        setUpRecyclerView()
        setUpSearch()
    }

    private fun setUpSearch() {
        // The MPRE qbank gets no search box; the progress card is shown instead.
        if(qBankId != QbankEnums.QBANK_ID.MPRE.qbankId) {
            binding.searchView.apply {
                visible()
                // The hint is the "search" string followed by the workshops label for the WORKSHOP
                // type, or by the full-course label otherwise.
                val searchFor = if (syllabusTypeId == QbankEnumsKotlin.SyllabusType.WORKSHOP.syllabusTypeId) resources.getString(R.string.nav_item_workshops) else resources.getString(R.string.full_course)
                queryHint = String.format("${resources.getString(R.string.search)} $searchFor")
                // On submit, the keyboard closes, the list is filtered, and the no-results message
                // shows when the filter matches nothing. Clearing the text to blank restores the
                // full list.
                registerQueryTextListener(onQueryTextSubmit = {
                    activity?.closeKeyBoard()
                    updateSearchResults(it)
                    binding.noSearchResultsErrorMsg.visibleOrGone(viewModel.filteredSyllabusList.isEmpty())
                }, onQueryTextChange = { newText ->
                    if (newText.isBlank()) resetSearch()
                })
                val isTablet = activity?.isTablet() ?: false
                // Passes the stored searchQuery so that a recreated view shows the previous query.
                setupDefaultSearchViewUI(viewModel.searchQuery, isTablet = isTablet, onCloseButtonClick = {
                    setQuery("", false)
                    resetSearch()
                    activity?.closeKeyBoard()
                })
            }
            binding.searchViewUnderline.visible()
            // Restores the no-results message after recreation when the search is still active and
            // its filter matched nothing.
            if (viewModel.isSearchMode) {
                if (viewModel.filteredSyllabusList.isEmpty()) {
                    binding.noSearchResultsErrorMsg.visible()
                }
            }
        }
    }

    // Function to perform search
    private fun updateSearchResults(query: String) {
        // Stored before filtering because getQueryMatchingSyllabusList takes no query argument.
        viewModel.searchQuery = query

        // Filter the list based on the query
        viewModel.filteredSyllabusList = viewModel.getQueryMatchingSyllabusList(viewModel.sectionList, true).toMutableList()

        // Update adapter with filtered list
        adapter.updateList(viewModel.filteredSyllabusList)
    }

    private fun resetSearch() {
        binding.noSearchResultsErrorMsg.gone()
        viewModel.searchQuery = ""
        // Shows the full sectionList first, then empties the filter, so the view model returns to
        // non-search state.
        adapter.updateList(viewModel.sectionList)
        viewModel.filteredSyllabusList.clear()
    }

    private fun setUpRecyclerView() {
        val subscription = qbankApplication?.subscription
        // In search mode, the adapter starts from the filtered list, so a recreated view keeps the
        // previous results.
        val lecturesList = if (viewModel.isSearchMode) viewModel.filteredSyllabusList else viewModel.sectionList

        // Flags differ by mode. MPRE disables first-level collapse and ranks finished status above
        // last viewed. Workshops do not show lecture details as children. Assessments count toward
        // finished status only for the LECTURE type.
        adapter = ThemisSyllabusListAdapter(
            syllabusList = lecturesList,
            hasHandoutsAccess = CourseFeatureUtils.isHandOut(subscription),
            disableFirstLevelCollapse = qBankId == QbankEnums.QBANK_ID.MPRE.qbankId,
            showLectureDetailsAsChild = syllabusTypeId != QbankEnumsKotlin.SyllabusType.WORKSHOP.syllabusTypeId,
            includeAssessmentsForFinishedCheck = syllabusTypeId == QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId,
            prioritizeFinishedStatusOverLastViewed = qBankId == QbankEnums.QBANK_ID.MPRE.qbankId,
            onHandOutClicked = ::navigateToHandOutFragment,
            onLectureClicked = { navigateToDetailScreen(it.toMutableList()) },
            onAssessmentClicked = { ids, syllabus -> launchAssessmentPopUpActivity(ids.toMutableList(), syllabus) },
            onInfoIconClicked = { view, isAssessmentAvailableTomorrow -> showToolTip(view, isAssessmentAvailableTomorrow) },
            onLockedSyllabusClicked = { activity?.showSubscriptionUpgradeAlert(resources.getString(R.string.content_string)) }
        )

        binding.sectionRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ThemisSyllabusListFragment.adapter
            // Posted so that the scroll runs after the RecyclerView has its adapter and layout. If
            // no section is active, indexOfFirst returns -1, which is coerced to 0, the top.
            post {
                // The index comes from sectionList even when the adapter shows the filtered list.
                val activeIndex = viewModel.sectionList.indexOfFirst {it.isActiveSyllabus}
                scrollToPosition(activeIndex.coerceAtLeast(0))
            }
        }
    }

    /**
     * Reuses a handout fragment already registered under the tag, or creates one, and gives it the
     * handout path and the syllabus name as its title.
     */
    private fun navigateToHandOutFragment(syllabus: Syllabus) {
        activity.getValidContext().getValidFragmentManager()?.let { manager ->
            val fragmentTag = "HandoutsFragment"
            val handoutFragment = (manager.findFragmentByTag(fragmentTag)) ?: HandoutsFragmentKotlin()
            (handoutFragment).arguments = bundleOf(
                "handoutUrl" to syllabus.handoutPath,
                "actionBarSecondaryTitle" to syllabus.name
            )
            // Added to the back stack, so back returns to this list.
            manager.beginTransaction().setDefaultAnimations()
                .addToBackStack(null)
                .replace(R.id.container_body, handoutFragment, fragmentTag)
                .commit()
        }
    }

    /**
     * MPRE and workshop screens unlock the navigation drawer and set a plain title; other screens
     * lock the drawer and set a course-materials title with this fragment passed along.
     */
    private fun setupToolbar() {
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId || syllabusTypeId == QbankEnumsKotlin.SyllabusType.WORKSHOP.syllabusTypeId) {
                // Drawer changes are posted to the view's queue, so they run after the current
                // layout pass.
                binding.root.post {
                    (activity as? SubscriptionActivity)?.setDrawerUnlocked()
                }
                it.findViewById<View>(R.id.message_details_header).gone()    // hide the message details header
                it.title = if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId) it.resources.getString(R.string.full_course) else it.resources.getString(R.string.nav_item_workshops)
            } else {
                binding.root.post {
                    (activity as? SubscriptionActivity)?.setDrawerLocked()
                }
                activity?.let { activity -> activity.updateToolbarTitle(toolbar.resources.getString(R.string.nav_item_course_materials), toolbar.resources.getString(R.string.full_course), true, this) }
            }
        }
        // Only the MPRE qbank shows the calendar button; its color reflects whether a test date is
        // set.
        if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId) {
            calendarBtn = toolbar?.findViewById(R.id.calendarBtn)
            calendarBtn?.apply {
                visible()
                updateCalendarBtnStatus(this)
                setOnClickListener { fetchGetTestDatesCall() }
            }
        }
    }

    /**
     * Fills the progress card for the next syllabus. Worked example: a pair of (12, 5) shows 5 of
     * 12 viewed and is not complete; (12, 12) is complete, and clicks are then ignored.
     */
    private fun setupLectureCourseProgress(currentSyllabus: Syllabus, currentIndex: Int, parentId: Int, totalAndCompletedCount: Pair<Int, Int>) {
        binding.layoutCourseProgress.apply {
            root.visible()
            name = currentSyllabus.name
            viewedLectures = totalAndCompletedCount.second
            totalLectures = totalAndCompletedCount.first
            lecturesDesc = ""
            isNewChapter = currentSyllabus.isNewChapter
            isCourseProgressComplete = totalAndCompletedCount.second == totalAndCompletedCount.first
            isFirstChapter = currentIndex == 0
            root.setOnClickListener {
                if((totalAndCompletedCount.second == totalAndCompletedCount.first)) return@setOnClickListener
                if (!currentSyllabus.isAssessmentContentType) {
                    // Indices are passed child-first as [currentIndex, parent index];
                    // navigateToDetailScreen reverses the list in place before handing it to the
                    // view model, so callers must pass a fresh mutable list.
                    navigateToDetailScreen(mutableListOf(currentIndex, viewModel.sectionList.indexOfFirst { it.id == parentId }.coerceAtLeast(0)))  // navigate to ThemisLectureDetailFragment with currentIndex
                } else {
                    // An assessment opens only when it has no restrictions or its restrictions say
                    // it is available; otherwise the click does nothing.
                    if (currentSyllabus.restrictions == null || currentSyllabus.restrictions?.isAvailable == true) {  // Show AssessmentPopUpActivity
                        // Passes ids as [syllabus id, parentId]. launchAssessmentPopUpActivity
                        // reverses them, so parentId becomes SECTION_ID and the syllabus id
                        // becomes TOPIC_ID.
                        launchAssessmentPopUpActivity(mutableListOf(currentSyllabus.id, parentId), currentSyllabus)
                    }
                }
            }
        }
    }

    private fun navigateToDetailScreen(syllabusIndices: MutableList<Int>) {
        // An empty path does nothing.
        if (syllabusIndices.isEmpty()) return
        activity.getValidContext().getValidFragmentManager()?.let {
            // Reverses in place, so a child-first [3, 1] becomes parent-first [1, 3] before the
            // view model records it.
            syllabusIndices.reverse()
            // The detail fragment receives only the syllabus type, so the view model's navigation
            // map must be updated before the transaction.
            viewModel.updateNavigationMap(syllabusIndices)

            //Reset the flag for the flash card fetch call.
            ViewModelProviders.of(requireActivity())[LectureFlashCardViewModel::class.java].isInitialFlashCardCallDone = false
            val lectureFragmentTag = "ThemisLectureDetailFragment"
            // Reuses a fragment already registered under the tag, or creates a new one.
            val lectureFragment = (it.findFragmentByTag(lectureFragmentTag)) ?: ThemisLectureDetailFragment()
            lectureFragment.arguments = bundleOf("SYLLABUS_TYPE_ID" to syllabusTypeId)
            it.beginTransaction().setDefaultAnimations()
                .addToBackStack(null)
                .replace(R.id.container_body, lectureFragment, lectureFragmentTag)
                .commit()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires. The constant 47 is
     * checked again in handleActivityResult.
     */
    private val assessmentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleActivityResult(47, result) }

    /**
     * Reverses the id list in place, so the caller's list changes. Index 0 becomes SECTION_ID,
     * index 1 TOPIC_ID and index 2 LESSON_ID; missing positions are left out.
     */
    private fun launchAssessmentPopUpActivity(idsList: MutableList<Int>, assessmentSyllabus: Syllabus) {
        activity.getValidContext()?.let {
            idsList.reverse()
            val intent = Intent(it, ThemisAssessmentPopupWindowActivity::class.java).apply {
                idsList.getOrNull(0)?.let { id -> putExtra("SECTION_ID", id) }
                idsList.getOrNull(1)?.let { id -> putExtra("TOPIC_ID", id) }
                idsList.getOrNull(2)?.let { id -> putExtra("LESSON_ID", id) }
                putExtra("SYLLABUS_ID", assessmentSyllabus.syllabusId)
                putExtra("TYPE", assessmentSyllabus.questionTargetTypeId)
                putExtra("CONTENT_TYPE_ID", assessmentSyllabus.contentTypeId)
                putExtra("TEST_NAME", assessmentSyllabus.name)
                putExtra("MCQ", assessmentSyllabus.questionModes?.mcq)
                putExtra("TEST_KNOWLEDGE", false)
                // Marked summative only when the question target type is SESSION_ASSESSMENT.
                putExtra("IS_SUMMATIVE_ASSESSMENT", assessmentSyllabus.questionTargetTypeId == QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.targetTypeId)
            }
            assessmentResultLauncher.launch(intent)
        }
    }

    /**
     * Ignores any result other than RESULT_OK. A positive TEST_ID opens the review and takes
     * precedence over the LAUNCH_TEST flag.
     */
    private fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.extras?.let {
            if (requestCode == 47) {
                if (it.getInt("TEST_ID", 0) > 0) {
                    loadReviewTest(it.getInt("TEST_ID", 0), it.getString("TEST_NAME"))
                } else if (it.getBoolean("LAUNCH_TEST", false)) {
                    launchTest()
                }
            }
        }
    }

    /**
     * Reuses a result fragment found by tag, or creates one. commitAllowingStateLoss is used so
     * the transaction is not rejected if the activity state was already saved.
     */
    private fun loadReviewTest(testId: Int, testName: String?) {
        activity.getValidFragmentManager()?.let { manager ->
            val reviewFragment: Fragment = manager.findFragmentByTag("TestResultAndAnalysisFragment") ?: TestResultAndAnalysisFragmentKotlin()
            val bundle = Bundle().apply {
                putInt("TEST_ID", testId)
                putString("TEST_NAME", testName)
                putBoolean("isTestLaunchedFromLectures", true)
                putBoolean("enableBackNavigation", true)
                // MPRE marks the dashboard as the origin; every other qbank passes the LECTURE
                // type, whatever this fragment's own type is.
                if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId) putBoolean("IS_FROM_THEMIS_DASHBOARD_SCREEN", true) else putInt("SYLLABUS_TYPE_ID", QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId)
            }
            reviewFragment.arguments = bundle
            manager.beginTransaction()
                .setDefaultAnimations()
                .replace(R.id.container_body, reviewFragment, "TestResultAndAnalysisFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Starts the test activity and finishes the host activity, so going back from the test does
     * not return to this screen.
     */
    private fun launchTest() {
        activity.getValidContext()?.let {
            Intent(it, LaunchTestActivity::class.java).apply {
                putExtra("IS_REVIEW_MODE", false)
                putExtra("IS_SEARCH_MODE", false)
                if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId) putExtra("IS_FROM_THEMIS_DASHBOARD_SCREEN", true) else putExtra("SYLLABUS_TYPE_ID", QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId)
                startActivity(this)
                it.finish()
            }
        }
    }

    override fun goBack() {
        // Clears the search state in the view model, which is scoped to the activity, so the list
        // does not reopen filtered next time.
        if (viewModel.isSearchMode) {
            viewModel.searchQuery = ""
            viewModel.filteredSyllabusList.clear()
        }

        (activity as? ParentActivity)?.let {
            // Call the backOrClose function
            it.backOrClose()
        }
    }

    companion object {
        internal const val TAG = "ThemisSyllabusListFragment"
    }

    /**
     * Closes a tooltip that is still open, so it does not outlive the view it is anchored to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tooltipView?.let {
            if (it.isShowing) {
                it.close()
            }
        }
    }

    /**
     * Width is 600 on tablets, otherwise 95% of the scaled width. The text says whether the
     * summative assessment opens tomorrow or is unavailable.
     */
    private fun showToolTip(v: View, isSummativeAssessmentAvailableTomorrow:Boolean) {
        val width : Int = if(context?.isTablet() == true) 600 else CommonUtilsKotlin.getScaledWidth(v.context, 0.95)
        val layoutInflater = v.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // If no inflater service is available, no tooltip is shown.
        val view: View = layoutInflater?.inflate(R.layout.summative_assessment_info_tooltip, null) ?: return
        view.apply {
            val desc = findViewById<TextView>(R.id.tvDescription)
            desc?.text = if (isSummativeAssessmentAvailableTomorrow)
                v.context.getString(R.string.summative_assessment_available_tomorrow)
            else
                v.context.getString(R.string.summative_assessment_not_available)
        }

        // The tooltip stays until it is tapped, because autoHide is off and clickToHide is on; the
        // reference is kept for onDestroyView.
        tooltipView = ViewToolTip.on(v)
            .position(ViewToolTip.Position.TOP)
            .customView(view)
            .toolTipWidth(width)
            .color(v.context.getColor(R.color.grey_EEEEF0))
            .corner(40)
            .shadowDetails(5,5)
            .withShadow(true)
            .clickToHide(true)
            .autoHide(false,0)
            .animation(ViewToolTip.FadeTooltipAnimation(500))
            .show()
    }

    /**
     * White icon when the subscription has no test date, orange when it has one.
     */
    private fun updateCalendarBtnStatus(imageView: ImageView) {
        imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.resources, if (qbankApplication?.subscription?.testDate.isNullOrEmpty()) R.drawable.calender_img_white else R.drawable.calender_img_orange, null))
    }

    private fun fetchGetTestDatesCall() {
        // Offline, the view model reports the network error instead of requesting dates. A missing
        // activity sends qbank id 0.
        if (context.isNetworkAvailable()) viewModel.getTestDates(activity?.getQBankId() ?: 0) else viewModel.networkUnavailable()
    }

    private fun displayTestDatePopup(testDates: List<String>) {
        val customPopupWindowFragment = CustomPopupWindowFragment().apply {
            setDialogKey(24)
        }

        // The preference key is the subscription id; only whether the key exists is read.
        val hasTestDatePref = context?.getSharedPreferences("TestDateSubscription", Context.MODE_PRIVATE)?.contains(qbankApplication?.subscription?.subscriptionId.toString()) ?: false
        // The preselected entry is the stored date converted to "MMM dd, yyyy", to match the list
        // entries. If no date is stored but the user chose before, it is the no_test_date string;
        // otherwise it is null.
        val defaultSelectDate = if (!qbankApplication?.subscription?.testDate.isNullOrEmpty()) {
            CommonUtils.formatDate(qbankApplication?.subscription?.testDate, "MM/dd/yyyy", "MMM dd, yyyy")
        } else if (hasTestDatePref) {
            resources.getString(R.string.no_test_date)
        } else null

        customPopupWindowFragment.arguments = bundleOf(
            "TEST_DATES" to testDates as ArrayList<String>,
            "DEFAULT_SELECT_DATE" to defaultSelectDate
        )

        customPopupWindowFragment.setClickListener { buttonView ->
            when (buttonView.tag) {
                "CLOSE" -> customPopupWindowFragment.dismiss()
                "CONFIRM" -> {
                    if (customPopupWindowFragment.context.isNetworkAvailable()) {
                        // Submits only when the selection differs from the preselected entry;
                        // confirming an unchanged selection leaves the popup open.
                        if (testDates[customPopupWindowFragment.currTestDatePosition] != defaultSelectDate) {
                            val selectedDate = testDates[customPopupWindowFragment.currTestDatePosition]
                            // The API date is "MM/dd/yyyy", or null when "no test date" is chosen.
                            val apiDateFormat = if (selectedDate == context?.getString(R.string.no_test_date)) null else CommonUtils.formatDate(selectedDate, "MMM dd, yyyy", "MM/dd/yyyy")
                            viewModel.submitTestDate(selectedDate, apiDateFormat)
                            customPopupWindowFragment.dismiss()
                        }
                    } else viewModel.networkUnavailable()
                }
            }
        }
        activity.getValidFragmentManager()?.let { customPopupWindowFragment.show(it) }
    }

    /**
     * Writes true under the subscription id; the readers only check that the key exists.
     */
    private fun updateTestDatePref() {
        context ?: return
        context?.getSharedPreferences("TestDateSubscription", Context.MODE_PRIVATE)?.let {
            val editor = it.edit()
            editor.putBoolean(qbankApplication?.subscription?.subscriptionId.toString(), true)
            editor.apply()
        }
    }

    /**
     * Registers for back presses on every resume; onDestroy unregisters.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ParentActivity)?.setGoBackInterface(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity.clearGoBackInterface(this)
    }

    override fun onPause() {
        super.onPause()
        val currentFragment = (activity as? ParentActivity)?.currentFragment ?: return
        // Continues only when the activity's recorded current fragment is some other screen and
        // the content-options flag is enabled. It then resets the flash-card fetch flag and clears
        // the flash-card tables.
        if (currentFragment == "ThemisSyllabusListFragment" || currentFragment == "themisSyllabusDashboardNotAsFirstScreen" || !resources.getBoolean(R.bool.enable_content_options_in_lectures)) return
        // Reset isInitialFlashCardCallDone when this fragment moves to background
        ViewModelProviders.of(requireActivity())[LectureFlashCardViewModel::class.java].apply {
            isInitialFlashCardCallDone = false
            checkAndClearFlashcardTables()
        }
    }
}
