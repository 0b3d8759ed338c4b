/*
 * Hosts the test results and test analysis screens as child fragments in one container, and sends
 * the back action to whichever screen launched the test. On view creation it copies the launch
 * arguments into an activity-scoped view model and sets up the toolbar. It then either shows only
 * the result child, for a Themis dashboard launch, or builds a tab strip whose selection callback
 * swaps the children. Because the view model belongs to the activity, the selected tab and the
 * exam-sim testlet state outlive this fragment's view. The fragment registers itself as the
 * activity's back handler in onResume, and goBack checks the launch flags in a fixed priority
 * order to pick a destination.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.garritec.R
import com.garritec.databinding.TestResultAndAnalysisFragmentBinding
import com.garritec.extensions.buildTabs
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.gone
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.orZero
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.visible
import com.garritec.listeners.GoBackInterface
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CommonUtilsKotlin
import com.garritec.viewmodel.TestResultAndAnalysisViewModelKotlin

class TestResultAndAnalysisFragmentKotlin : Fragment(), View.OnClickListener, GoBackInterface {

    private lateinit var binding: TestResultAndAnalysisFragmentBinding
    /**
     * Stays null on the Themis dashboard path, where setTabLayout never runs, so onClick does
     * nothing and goBack sees a tab count of zero.
     */
    private var tabLayout: TabLayout? = null
    /**
     * Set in getDataFromBundle. It chooses between the custom back header and the plain action bar
     * title, and controls the header in onResume and onStop and one branch of goBack.
     */
    private var showBackButton = false

    /**
     * Scoped to the activity, so other fragments fetched through the same provider get this same
     * instance, and its state survives this fragment's recreation.
     */
    private val viewModel: TestResultAndAnalysisViewModelKotlin by lazy {
        ViewModelProviders.of(requireActivity()).get(TestResultAndAnalysisViewModelKotlin::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TestResultAndAnalysisFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setUpToolbar and the branch below, because both read the flags and the
        // title this call copies into the view model.
        getDataFromBundle(savedInstanceState)
        requireActivity().hideAllToolbarOptions()
        (activity as? ParentActivity)?.setCurrentFragment(TAG)
        setUpToolbar()

        if (viewModel.isFromThemisDashboardScreen) {
            setTestResultScreen()
        } else {
            setTabLayout()
        }
    }

    private fun setUpToolbar() {
        // In back-button mode the drawer is locked and the toolbar's message header is shown with
        // this fragment's goBack as its handler. The lock is posted so it runs on a later
        // main-thread pass.
        if (showBackButton) {
            binding.root.post {
                (activity as? SubscriptionActivity)?.setDrawerLocked()
            }
            activity?.let {
                val toolbar = it.findViewById<android.view.View>(R.id.toolbar)
                toolbar?.let {
                    it.findViewById<View>(R.id.message_details_header).visible()
                    it.findViewById<TextView>(R.id.message_title)?.text = viewModel.toolbarTitle
                    it.findViewById<View>(R.id.message_back_button)?.setOnClickListener { goBack() }
                }
            }
        } else {
            (activity as? SubscriptionActivity)?.supportActionBar?.title = viewModel.toolbarTitle
        }
    }

    private fun getDataFromBundle(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            if (savedInstanceState == null
                && bundle.containsKey("IS_TEST_ANALYSIS")
                && bundle.getBoolean("IS_TEST_ANALYSIS")
            ) {
                viewModel.currentSelectedTab = TEST_ANALYSIS_TAB_POSITION
            }

            // Each field is written only when its key is present, so an absent key leaves whatever
            // value the shared view model already holds.
            if (bundle.containsKey("TEST_NAME")) {
                viewModel.testName = bundle.getString("TEST_NAME")
            }
            if (bundle.containsKey("TEST_ID")) {
                viewModel.testId = bundle.getInt("TEST_ID")
            }
            if (bundle.containsKey("IS_CPA_EXAM_SIM")) {
                viewModel.isCPAExamSim = bundle.getBoolean("IS_CPA_EXAM_SIM")
            }
            if (bundle.containsKey("EXAM_SIM_TEST_IDS")) {
                viewModel.examSimTestIds = bundle.getIntArray("EXAM_SIM_TEST_IDS")
            }
            if (bundle.containsKey("IS_FROM_ASSESSMENT_SCREEN")) {
                viewModel.isFromAssessmentScreen = bundle.getBoolean("IS_FROM_ASSESSMENT_SCREEN")
            }
            if (bundle.containsKey("IS_FROM_THEMIS_DASHBOARD_SCREEN")) {
                viewModel.isFromThemisDashboardScreen = bundle.getBoolean("IS_FROM_THEMIS_DASHBOARD_SCREEN")
            }
            if (bundle.containsKey("ASSESSMENT_NAME")) {
                viewModel.assessmentName = bundle.getString("ASSESSMENT_NAME")
            }
            if (bundle.containsKey("FORM_ID")) {
                viewModel.formId = bundle.getInt("FORM_ID")
            }
            if (bundle.containsKey("IS_FROM_STUDY_PLANNER")) {
                viewModel.isFromStudyPlanner = bundle.getBoolean("IS_FROM_STUDY_PLANNER")
            }
            if (bundle.containsKey("IS_FROM_DASHBOARD")) {
                viewModel.isFromDashboard = bundle.getBoolean("IS_FROM_DASHBOARD")
            }
            // True if any one of the four flags is set. A missing key counts as false, so a bundle
            // with none of them keeps the plain action bar title.
            showBackButton = bundle.getBoolean("isTestLaunchedFromLectures", false)
                    || bundle.getBoolean("enableBackNavigation", false)
                    || bundle.getBoolean("IS_FROM_STUDY_PLANNER")
                    || bundle.getBoolean("IS_FROM_DASHBOARD")
        }
    }

    private fun setTestResultScreen() {
        binding.reviewTestTab.gone()
        // The child is reused if one already exists under the same tag; otherwise a new result
        // fragment is created.
        val transaction: FragmentTransaction? = childFragmentManager.beginTransaction()
        val fragment: TestResultFragmentKotlin by lazy {
            childFragmentManager.findFragmentByTag("TestResultFragment") as? TestResultFragmentKotlin
                ?: TestResultFragmentKotlin()
        }

        if (viewModel.isFromThemisDashboardScreen) {
            arguments?.putBoolean("IS_FROM_THEMIS_DASHBOARD_SCREEN", true)
        }
        // The child receives this fragment's arguments, including the Themis flag written just
        // above.
        fragment.arguments = arguments
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the change may then be missing after a restore.
        transaction?.replace(R.id.reviewTestContainerBody, fragment, "TestResultFragment")?.commitAllowingStateLoss()
    }

    private fun setTabLayout() {
        tabLayout = binding.reviewTestTab
        // Clearing the tabs first stops duplicates from building up when the view is created again
        // over an existing TabLayout.
        tabLayout?.removeAllTabs()

        // The tab's tag string, not its position, decides which child is shown. The position is
        // still saved so it can be restored later.
        tabLayout?.registerTabSelectionCallback(
            onTabSelected = { tab: TabLayout.Tab ->
                viewModel.currentSelectedTab = tab.position
                val currentFragmentName: String?
                var nextFragmentObject: Fragment? = null
                when (tab.tag?.toString()) {
                    "Test Results" -> {
                        currentFragmentName = "TestResultFragment"
                        nextFragmentObject = buildFragmentObject(currentFragmentName)
                    }

                    "Test Analysis" -> {
                        currentFragmentName = "TestAnalysisFragment"
                        nextFragmentObject = buildFragmentObject(currentFragmentName)
                    }

                    else -> {
                        // An unrecognised tag leaves the fragment null, so no transaction runs,
                        // although currentSelectedTab has already been updated.
                        currentFragmentName = null
                    }
                }
                nextFragmentObject?.let {
                    // For an exam sim, the testlet tab, and for the analysis child also the test
                    // ids, are written into the arguments before they are handed to the child.
                    if (viewModel.isCPAExamSim) {
                        arguments?.apply {
                            putInt(
                                "EXAM_SIM_TESTLET_SELECTED_TAB",
                                viewModel.examSimTestletsSelectedTab
                            )
                            if (it is TestAnalysisFragmentKotlin) {
                                viewModel.examSimTestIds?.let { testIds ->
                                    putIntArray("EXAM_SIM_TEST_IDS", testIds)
                                }
                            }
                        }
                    }
                    it.arguments = arguments
                    childFragmentManager.beginTransaction()
                        .replace(R.id.reviewTestContainerBody, it, currentFragmentName)
                        .commitAllowingStateLoss()
                }
            })

        tabLayout?.buildTabs(
            reviewTestTabsArray = resources.getStringArray(R.array.review_test_tabs),
            currentSelectedTab = viewModel.currentSelectedTab
        )

        // The tab strip is hidden but its tabs remain, so onClick and goBack can still switch
        // children by selecting a tab in code; the toolbar's analysis button takes over as the
        // user's control.
        if (viewModel.isCPAExamSim) {
            binding.reviewTestTab.gone()
            initializeAnalysisButton()
        }
    }

    /**
     * Looks up an existing child by tag and only creates one if none is found. Regex.matches needs
     * a whole-string match, so "TestResultFragment" matches but "TestResultFragment2" does not,
     * and any other name returns null.
     */
    private fun buildFragmentObject(currentFragmentName: String): Fragment? {
        var nextFragmentObject: Fragment?
        nextFragmentObject = childFragmentManager.findFragmentByTag(currentFragmentName)
        if (nextFragmentObject == null) {
            when {
                Regex("TestResultFragment").matches(currentFragmentName) -> nextFragmentObject =
                    TestResultFragmentKotlin()

                Regex("TestAnalysisFragment").matches(currentFragmentName) -> nextFragmentObject =
                    TestAnalysisFragmentKotlin()
            }
        }
        return nextFragmentObject
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is cleared only if it still points at this fragment, so a newer fragment's
        // registration is not removed.
        if ((activity as? ParentActivity)?.getGoBackInterface() == this) {
            (activity as? ParentActivity)?.setGoBackInterface(null)
        }
        activity?.closeKeyBoard()
    }

    /**
     * Reached from the toolbar's analysis button. With at least two tabs, it copies the result
     * child's testlet selection and, if none are stored yet, its test ids. It then selects the
     * analysis tab, which runs the selection callback.
     */
    override fun onClick(view: View?) {
        tabLayout?.let {
            if (it.tabCount > 1) {
                val fragment: TestResultFragmentKotlin =
                    childFragmentManager.findFragmentByTag("TestResultFragment") as TestResultFragmentKotlin
                viewModel.examSimTestletsSelectedTab = fragment.examSimTestletsSelectedTabPosition
                if (viewModel.examSimTestIds == null) {
                    viewModel.examSimTestIds = fragment.getExamSimTestId()
                }
                it.getTabAt(TEST_ANALYSIS_TAB_POSITION)?.select()
            }
        }
    }

    private fun initializeAnalysisButton() {
        activity?.let {
            val toolbar = it.findViewById<android.view.View>(R.id.toolbar)
            val analysisButton = toolbar?.findViewById<View>(R.id.analysisBtn)
            analysisButton?.setOnClickListener(this)
        }
    }

    /**
     * Checks run in a fixed order: exam sim, assessment, Themis dashboard, dashboard, study
     * planner, then back-button mode, and otherwise the previous tests screen. For an exam sim on
     * the analysis tab, back first returns to the results tab while keeping the analysis testlet
     * selection.
     */
    override fun goBack() {
        if (viewModel.isCPAExamSim) {
            if (viewModel.currentSelectedTab == TEST_ANALYSIS_TAB_POSITION
                && tabLayout?.tabCount.orZero() > 0
            ) {
                val fragment: TestAnalysisFragmentKotlin =
                    childFragmentManager.findFragmentByTag("TestAnalysisFragment") as TestAnalysisFragmentKotlin
                viewModel.examSimTestletsSelectedTab = fragment.examSimTestletsSelectedTabPosition
                tabLayout?.getTabAt(TEST_RESULT_TAB_POSITION)?.select()
            } else {
                gotoPreviousTestScreen()
            }
        } else if (viewModel.isFromAssessmentScreen) {
            goToAssessmentFragment()
        } else if (viewModel.isFromThemisDashboardScreen) {
            goToThemisLectureDashboardScreen()
        } else if (viewModel.isFromDashboard) {
            goToEnhancedDashBoardScreen()
        } else if (viewModel.isFromStudyPlanner) {
            goToStudyPlannerScreen()
        } else if (activity != null && showBackButton) {
            // If the activity back stack has entries, the back action goes to the activity.
            // Otherwise the syllabus type id chooses where to go next.
            if ((activity.getValidFragmentManager()?.backStackEntryCount ?: 0) > 0) {
                (activity as? ParentActivity)?.backOrClose()

            } else {
                // A missing id becomes 0, which leads to goToDashBoardScreen.
                val syllabusTypeID = arguments?.getInt("SYLLABUS_TYPE_ID").orZero()

                if (syllabusTypeID > 0){
                    val bundle = bundleOf("SYLLABUS_TYPE_ID" to syllabusTypeID)
                    // Exam-type syllabi open the practice exams list; any other positive id opens
                    // the course materials dashboard. Both receive the same syllabus id.
                    if (CommonUtilsKotlin.isSyllabusTypeExams(syllabusTypeID)) {
                        val fragment = LLMPracticeExamsFragment().also {
                            it.arguments = bundle
                        }
                        navigateToFragment(
                            fragment = fragment,
                            fragmentTag = "LLMPracticeExamsFragment"
                        )
                    } else {
                        val fragment = LLMCourseMaterialsDashboardFragment().apply {
                            arguments = bundle
                        }
                        navigateToFragment(
                            fragment = fragment,
                            fragmentTag = "LLMCourseMaterialsDashboardFragment"
                        )
                    }
                }else{
                    goToDashBoardScreen()
                }

            }
        } else {
            gotoPreviousTestScreen()
        }
    }

    /**
     * Returns early if no fragment manager is available. The dashboard variant depends on whether
     * the activity's question bank is an LLM one.
     */
    private fun goToEnhancedDashBoardScreen() {
        val manager = activity.getValidFragmentManager() ?: return
        activity?.let {
            val isLLMQBank = CommonUtilsKotlin.isThemisLLM(it.getQBankId())
            val dashboardFragment = if (isLLMQBank) {
                LLMEnhancedDashboardFragment()
            } else {
                EnhancedDashboardFragment()
            }
            (manager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Dashboard")
            (activity as? ParentActivity)?.updateCurrentFragmentTag("Dashboard")
            manager.beginTransaction()
                .setDefaultAnimations()
                .replace(R.id.container_body, dashboardFragment, dashboardFragment.tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Highlights the study planner in the drawer and replaces the main container with the
     * plan-type chooser.
     */
    private fun goToStudyPlannerScreen() {
        val manager = activity.getValidFragmentManager() ?: return
        val dashboardFragment = StudyPlannerChooseYourPlanTypeFragment()
        (manager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Study Planner")
        (activity as? ParentActivity)?.updateCurrentFragmentTag("Study Planner")
        manager.beginTransaction().setDefaultAnimations()
            .replace(
                R.id.container_body,
                dashboardFragment,
                "StudyPlannerChooseYourPlanTypeFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun navigateToFragment(fragment: Fragment, fragmentTag: String) {
        val transaction = activity.getValidContext().getValidFragmentManager()?.beginTransaction()
        transaction?.setDefaultAnimations()
            ?.replace(R.id.container_body, fragment, fragmentTag)
            ?.commitAllowingStateLoss()
    }

    /**
     * Only AP and DSAT question banks have a destination here. For any other bank, or when no
     * manager or bank id is available, the method returns and nothing changes.
     */
    private fun goToDashBoardScreen() {
        val manager = activity.getValidContext().getValidFragmentManager() ?: return
        val qBankId = activity?.getQBankId() ?: return
        val (fragment, tag) = when {
            CommonUtilsKotlin.isApQBank(qBankId) -> {
                StudyGuideUnitsListFragment() to "StudyGuideUnitsFragment"
            }
            CommonUtilsKotlin.isDSATQBank(qBankId) -> {
                StudyGuidesListWithProgressFragment() to "UBooksListWithProgressFragment"
            }
            else -> return
        }

        manager.beginTransaction()
            .setDefaultAnimations()
            .replace(R.id.container_body, fragment, tag)
            .commitAllowingStateLoss()
    }

    /** Navigate to Themis Syllabus List Screen */
    private fun goToThemisLectureDashboardScreen() {
        // Skipped while the activity is finishing, so no transaction is started on an activity
        // that is being torn down.
        if (activity != null && activity?.isFinishing != true) {
            (activity as? ParentActivity)?.setCurrentFragment("ThemisSyllabusListFragment")
            // The shared view model is cleared before leaving, so the next results screen does not
            // inherit this test's flags or ids.
            viewModel.clearViewmodel()
            val fragment = (getValidFragmentManager()?.findFragmentByTag("ThemisSyllabusListFragment")
                    as? ThemisSyllabusListFragment) ?: ThemisSyllabusListFragment()
            getValidFragmentManager()?.beginTransaction()?.replace(
                R.id.container_body, fragment, "ThemisSyllabusListFragment"
            )?.commitAllowingStateLoss()
        }
    }

    /** Navigate to Previous Test Screen */
    private fun gotoPreviousTestScreen() {
        (activity as? ParentActivity)?.setCurrentFragment("Previous Tests")
        if (activity != null && activity?.isFinishing != true) {
            viewModel.clearViewmodel()
            // Reuses a previous tests fragment already held under the "Previous Tests" tag, and
            // creates a new one only if none is found.
            val fragment = (getValidFragmentManager()?.findFragmentByTag("Previous Tests")
                    as? PreviousTestFragmentKotlin) ?: PreviousTestFragmentKotlin()
            getValidFragmentManager()?.beginTransaction()?.replace(
                R.id.container_body, fragment, "Previous Tests"
            )?.commitAllowingStateLoss()
        }
    }

    /** Navigate to Assessment Fragment */
    private fun goToAssessmentFragment() {
        (activity as? SubscriptionActivity)?.setCurrentFragment("Assessment")
        if (activity != null && activity?.isFinishing != true) {
            val fragment = (getValidFragmentManager()?.findFragmentByTag("Assessment")
                    as? AssessmentFragmentKotlin) ?: AssessmentFragmentKotlin()
            // The assessment name and form id are read before clearViewmodel runs. Swapping these
            // two steps would pass cleared values to the assessment screen.
            fragment.arguments = bundleOf(
                "ASSESSMENT_NAME" to viewModel.assessmentName,
                "FORM_ID" to viewModel.formId
            )
            viewModel.clearViewmodel()
            getValidFragmentManager()?.beginTransaction()?.replace(
                R.id.container_body, fragment, "Assessment"
            )?.commitAllowingStateLoss()
        }
    }

    /**
     * The back handler is registered again on every resume, and in back-button mode the header
     * hidden in onStop is shown again.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ParentActivity)?.setGoBackInterface(this)
        if (showBackButton) {
            activity?.findViewById<View>(R.id.message_details_header).visible()
            binding.root.post {
                (activity as? SubscriptionActivity)?.setDrawerLocked()
            }
        }
    }

    /**
     * Hides the message header so it does not stay visible on whatever screen replaces this one.
     */
    override fun onStop() {
        super.onStop()
        if (showBackButton) {
            activity?.findViewById<View>(R.id.message_details_header).gone()
        }

    }

    companion object {
        const val TAG = "TestResultAndAnalysisFragment"

        /**
         * Indexes passed to getTabAt and compared with the view model's currentSelectedTab.
         */
        const val TEST_RESULT_TAB_POSITION = 0
        const val TEST_ANALYSIS_TAB_POSITION = 1
    }
}
