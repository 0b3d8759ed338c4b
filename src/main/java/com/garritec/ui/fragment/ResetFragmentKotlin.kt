/*
 * Runs a tabbed screen where the user resets one kind of study data (test data, flashcards,
 * notebook, lectures, which some banks label course or study center, or the study planner) and can
 * undo that reset while a countdown runs. onViewCreated builds the tab list from the current
 * subscription and binds the view model's observables to the layout. It then either posts
 * resetCheckEvent, whose observer calls init(), or calls checkIfResetDone on the view model.
 * init() rebuilds the message, the button text and any checkboxes for the selected tab. A press
 * goes from onClickReset to a confirmation dialog in confirmReset and then to a reset call on
 * ResetViewModelKotlin; results come back through the observers set up in initializeObservers. The
 * selected tab, last-reset tab, chosen form ids, flashcard type and undo timer thread all live in
 * the view model, which the fragment and its observers share.
 */
package com.garritec.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.garritec.R
import com.garritec.bean.AssessmentsCourseFeature
import com.garritec.bean.CourseFeature
import com.garritec.bean.Product
import com.garritec.bean.Subscription
import com.garritec.config.QbankApplication
import com.garritec.databinding.NotebookUndoSnackbarBinding
import com.garritec.databinding.ResetBinding
import com.garritec.extensions.buildResetTabs
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getSingular
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.gone
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.isCustomDialogAlreadyShowing
import com.garritec.extensions.isNetworkAvailable
import com.garritec.extensions.isTablet
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QBankStringResourceProvider
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.ResetViewModelKotlin
import com.garritec.viewmodel.ResetViewModelKotlin.FlashcardResetType
import java.util.Locale

/**
 * Fragment for the reset screen; every user-facing state change goes through init() or
 * makeUndoSnackBar so the layout always reflects the view model's flags.
 */
class ResetFragmentKotlin : Fragment() {

    companion object {
        /**
         * Passed to SubscriptionActivity.setCurrentFragment in onViewCreated.
         */
        const val TAG = "ResetFragment"
    }

    // region: Properties
    private lateinit var resetViewModel: ResetViewModelKotlin
    /**
     * Assigned only in onCreateView when the application context is found; when it is not, no view
     * is returned, so onViewCreated, which reads this field, is not reached.
     */
    private lateinit var binding: ResetBinding
    /**
     * Source of the Retrofit service, the user's version info and the shared subscription; null
     * when the activity gives no application context.
     */
    private var qBankApplication: QbankApplication? = null
    /**
     * Local copy of the application's subscription, taken in onCreateView and replaced whenever
     * updateValidSubscriptionEvent delivers a fresh one; nearly every branch of init() reads it.
     */
    private var subscription: Subscription? = null
    /**
     * The undo snackbar currently on screen, if any; makeUndoSnackBar replaces it and both onPause
     * and stopTimerThread dismiss it.
     */
    private var undoSnackBar: Snackbar? = null

    /**
     * Tabs in display order; entries are appended in onViewCreated, and the first one becomes the
     * default selection when the view model has none yet.
     */
    private val tabsTitleList = mutableListOf<QbankEnumsKotlin.ResetOptions>()

    /**
     * Read in onViewCreated; for MCAT and COLLEGEPREP it drops the "notes, " wording from the test
     * data message and confirmation.
     */
    private var topLevelProduct: QbankEnums.TopLevelProduct? = null


    // endregion

    // region: Lifecycle Callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When there is no activity or no application context, the function falls through and
        // returns null, so the fragment has no view.
        activity?.qBankApplicationContext()?.also { qBankApp ->
            qBankApplication = qBankApp
            binding = ResetBinding.inflate(inflater, container, false)
            // Snapshot of the subscription at view creation; later refreshes come only through the
            // updateValidSubscriptionEvent observer.
            subscription = qBankApplication?.subscription
            return binding.root
        }
        return null
    }

    /**
     * Wires the view model to the layout and builds the tabs. It then triggers the first init()
     * pass, or asks the view model to check first, and restores the undo snackbar if a countdown
     * from an earlier view is still running.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.hideAllToolbarOptions()
        // Cached so init() and onClickReset can choose wording without asking the activity again.
        topLevelProduct = activity?.getTopLevelProduct()

        (activity as? SubscriptionActivity)?.setCurrentFragment(TAG)
        (activity as? SubscriptionActivity)?.supportActionBar?.title = activity?.getString(R.string.reset_page_title)
        // The view model is scoped to this fragment, so selectedTab, lastSelectedTab,
        // resetFormIdsList and undoTimerThread outlive a recreated view; later branches depend on
        // that.
        resetViewModel = ViewModelProviders.of(this).get(ResetViewModelKotlin::class.java)
        // The service is handed over only when the application exposes one; the reset and undo
        // calls later in this class go through the view model.
        qBankApplication?.retrofitApiService?.also { resetViewModel.initializeService(it) }

        binding.resetViewModel = resetViewModel
        // Must be set before the tab list is built, because getResetOptionsForLectures reads isLSE
        // to pick STUDY_CENTER. No subscription means false.
        resetViewModel.isLSE = subscription?.let { CommonUtilsKotlin.isLSE(it.qBankId) } ?: false
        binding.resetFragment = this
        // The four observables below drive the button's enabled state and visibility and the error
        // text and its visibility; init() and the observers only set these values and never touch
        // the views directly.
        binding.resetButtonEnabling = resetViewModel.resetButtonEnableObservable
        binding.resetButtonVisibility = resetViewModel.resetButtonVisibilityObservable
        binding.errMessageVisibility = resetViewModel.errMessageVisibilityObservable
        binding.resetErrorMessage = resetViewModel.resetErrorMessageObservable

        // Selects the data source used throughout: productNew and its course features when true,
        // the qbankMap entry for the bank's id when false.
        resetViewModel.isNewCourseFeature = subscription?.isNewCourseFeature ?: false
        // Observers go in before the events at the end of this method are posted or requested, so
        // their first delivery reaches init().
        initializeObservers()

        if (resetViewModel.isNewCourseFeature) {
            // Define feature checks with corresponding reset options
            val featureChecks = buildList {
                add({ sub: Subscription? -> CourseFeatureUtils.isShowTestPrep(sub) } to QbankEnumsKotlin.ResetOptions.TESTDATA)
                add({ sub: Subscription? -> CourseFeatureUtils.isUserDecksOrReadyDecksEnabled(sub) } to QbankEnumsKotlin.ResetOptions.FLASHCARDS)
                add({ sub: Subscription? -> CourseFeatureUtils.isProductEligibleForNotebook(sub) } to QbankEnumsKotlin.ResetOptions.NOTEBOOK)
                // A missing subscription sends qBankId 0 to the eligibility check.
                add({ sub: Subscription? -> CourseFeatureUtils.isProductEligibleForLectures(CommonUtils.getTopLevelProduct(activity), sub?.qBankId ?: 0, sub) } to getResetOptionsForLectures())

                // Conditionally add Study Planner if the feature is enabled
                if (resources.getBoolean(R.bool.enable_study_planner)) {
                    add({ sub: Subscription? -> CourseFeatureUtils.isStudyPlannerEnabled(sub) } to QbankEnumsKotlin.ResetOptions.STUDY_PLANNER)
                }
            }

            // Iterate over the feature checks and handle accordingly
            for ((check, option) in featureChecks) {
                // A failed check still adds TESTDATA when at least one assessment is eligible, so
                // a course without test prep can still reset an assessment. For example, test prep
                // off with one eligible assessment gives a test data tab; with none eligible there
                // is no tab.
                if (check(subscription)) {
                    tabsTitleList.add(option)
                } else if (option == QbankEnumsKotlin.ResetOptions.TESTDATA &&
                    isAtLeastOneAssessmentEligibleToReset()
                ) {
                    tabsTitleList.add(option)
                }
            }

        } else {
            tabsTitleList.add(QbankEnumsKotlin.ResetOptions.TESTDATA)
            tabsTitleList.add(QbankEnumsKotlin.ResetOptions.FLASHCARDS)
            tabsTitleList.add(QbankEnumsKotlin.ResetOptions.NOTEBOOK)
            if(CourseFeatureUtils.isProductEligibleForLectures(CommonUtils.getTopLevelProduct(activity), subscription?.qBankId ?: 0, subscription))
                tabsTitleList.add(getResetOptionsForLectures())
            if(resources.getBoolean(R.bool.enable_study_planner) && CourseFeatureUtils.isStudyPlannerEnabled(subscription))
                tabsTitleList.add(QbankEnumsKotlin.ResetOptions.STUDY_PLANNER)
        }

        // A selection kept from an earlier view is preserved; an empty tab list leaves selectedTab
        // null, and init() then falls to its empty branch.
        if(resetViewModel.selectedTab == null && tabsTitleList.isNotEmpty())
            resetViewModel.selectedTab = tabsTitleList[0]

        // Themis LLM on a phone gets scrollable tabs; tablets and other banks keep the layout's
        // tab mode.
        if (CommonUtils.isThemisLLM(activity?.getQBankId().orZero()) && activity?.isTablet() == false) {
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }

        // buildResetTabs receives a copy of the list plus the current selection, so the selected
        // tab is highlighted when the view is recreated.
        binding.tabLayout.buildResetTabs(tabsTitleList.toList(), resetViewModel.selectedTab, activity?.getQBankId().orZero())

        // Each tab carries its option as an Int tag, which getResetOption maps back.
        // isResetAllowed is set to true before init() so a false from the previous tab does not
        // carry over. stopTimerThread ends any running undo window, so switching tabs gives up the
        // chance to undo.
        binding.tabLayout.registerTabSelectionCallback(
            { tab: TabLayout.Tab ->
                resetViewModel.selectedTab = QbankEnumsKotlin.ResetOptions.getResetOption(tab.tag as Int)
                resetViewModel.isResetAllowed = true
                stopTimerThread()
                init()
                },
        )

        // New course features, or a test bank check already done, go straight to init() through
        // resetCheckEvent; otherwise the view model's checkIfResetDone runs first.
        if (resetViewModel.isNewCourseFeature || resetViewModel.resetQBankApiDone) {
            resetViewModel.resetCheckEvent.postCall()
        } else {
            resetViewModel.checkIfResetDone()
        }

        // A live timer means the view was recreated during an undo countdown, so the snackbar is
        // shown again on the existing thread. With no live timer, form ids left from an earlier
        // reset are cleared.
        if (resetViewModel.undoTimerThread?.isAlive == true) {
            makeUndoSnackBar(newTimer = false)
        } else {
            resetViewModel.resetFormIdsList.clear()
        }
    }

    //endregion

    // region: Initialization
    private fun initializeObservers() {
        // Runs when the reset event fires. It refreshes the subscription where counts may have
        // changed, remembers the lecture position for lecture-type tabs so undo can put it back,
        // and then opens the undo snackbar with a new countdown.
        resetViewModel.resetLiveEvent.observe(viewLifecycleOwner) {
            if (resetViewModel.isNewCourseFeature) {
                // The refreshed subscription arrives through updateValidSubscriptionEvent, whose
                // observer calls init() again so counts and checkboxes match the server.
                resetViewModel.getValidSubscriptionRx(
                    qBankApplication?.userInfo?.versionInfo.orEmpty(),
                    subscription?.subscriptionId.orZero()
                )
            } else if (resetViewModel.lastSelectedTab == QbankEnumsKotlin.ResetOptions.TESTDATA) {
                if (resetViewModel.hasAssessments) {
                    resetViewModel.getValidSubscriptionRx(
                        qBankApplication?.userInfo?.versionInfo.orEmpty(),
                        subscription?.subscriptionId.orZero()
                    )
                } else {
                    // Older model without assessments: there is nothing to refresh, so the tab is
                    // marked as already reset and the button is swapped for the error message
                    // straight away.
                    resetViewModel.resetQBankAlreadyDone = true
                    resetViewModel.resetButtonVisibilityObservable.set(false)
                    resetViewModel.errMessageVisibilityObservable.set(true)
                }
            }
            when (resetViewModel.lastSelectedTab) {
                QbankEnumsKotlin.ResetOptions.LECTURES,
                QbankEnumsKotlin.ResetOptions.COURSE,
                QbankEnumsKotlin.ResetOptions.STUDY_CENTER -> {
                    // The stored lecture id is copied into the view model and then cleared to 0;
                    // the undo observer writes the saved value back.
                    resetViewModel.lastVisitedLectureId =
                        CommonUtils.getLastVisitedLectureIdPreference(activity)
                    CommonUtils.setLastVisitedLectureId(activity, 0)
                }
                else -> {}
            }
            // newTimer = true stops any running countdown and starts a fresh one for this reset.
            makeUndoSnackBar(newTimer = true)
        }

        // Mirrors the reset observer after an undo succeeds. It allows resets again, refreshes or
        // flips the one-time flag back, restores the button if the user is still on the undone tab
        // and restores the saved lecture id.
        resetViewModel.undoLiveEvent.observe(viewLifecycleOwner){
            resetViewModel.isResetAllowed = true
            if (resetViewModel.isNewCourseFeature) {
                resetViewModel.getValidSubscriptionRx(
                    qBankApplication?.userInfo?.versionInfo.orEmpty(),
                    subscription?.subscriptionId.orZero()
                )
            } else if (resetViewModel.lastSelectedTab == QbankEnumsKotlin.ResetOptions.TESTDATA) {
                if (resetViewModel.hasAssessments) {
                    resetViewModel.getValidSubscriptionRx(
                        qBankApplication?.userInfo?.versionInfo.orEmpty(),
                        subscription?.subscriptionId.orZero()
                    )
                } else {
                    // Undoes the flag set by the reset observer for the older model without
                    // assessments, so the next init() shows the button again.
                    resetViewModel.resetQBankAlreadyDone = false
                }
            }
            // Applied only when the user is still on the tab that was reset; another tab already
            // has state from its own init() pass.
            if (resetViewModel.lastSelectedTab == resetViewModel.selectedTab) {
                resetViewModel.resetButtonEnableObservable.set(true)
                resetViewModel.resetButtonVisibilityObservable.set(true)
                resetViewModel.errMessageVisibilityObservable.set(false)
            }
            when (resetViewModel.lastSelectedTab) {
                QbankEnumsKotlin.ResetOptions.LECTURES,
                QbankEnumsKotlin.ResetOptions.COURSE,
                QbankEnumsKotlin.ResetOptions.STUDY_CENTER -> {
                    CommonUtils.setLastVisitedLectureId(activity, resetViewModel.lastVisitedLectureId)
                }

                else -> {
                }
            }
        }

        // Runs when the view model delivers a refreshed subscription. The application copy is
        // replaced first so the app sees the new data, then the local field follows it, and init()
        // rebuilds the tab.
        resetViewModel.updateValidSubscriptionEvent.observe(viewLifecycleOwner) { subscription ->
            qBankApplication?.subscription = subscription
            // Course features are applied only when the refreshed subscription has a non-empty
            // list; otherwise the stored features stay as they were.
            if (subscription?.courseFeatures?.isNotEmpty() == true) {
                CourseFeatureUtils.setCourseFeatures(subscription.courseFeatures, qBankApplication?.subscription)
            }
            this.subscription = qBankApplication?.subscription
            init()
        }

        // The only path from the start of the screen to init() when no refresh is needed.
        resetViewModel.resetCheckEvent.observe(viewLifecycleOwner) { init() }

        // On any error the button is enabled again so the user can retry, and a dialog is shown
        // unless one is already up or the exception is null.
        resetViewModel.exception.observe(viewLifecycleOwner) { exception ->
            resetViewModel.resetButtonEnableObservable.set(true)
            getValidFragmentManager()?.also { manager ->
                if (!manager.isCustomDialogAlreadyShowing() && exception != null) {
                    CustomDialogFragment().apply {
                        // Non-technical errors show their own title (when present) and message
                        // with a single OK button; technical ones use the dialog's generic
                        // technical error mode.
                        if (!exception.isTechnicalError) {
                            setPositiveButtonText(CustomDialogFragment.OK)
                            if (!exception.title.isNullOrEmpty()) setTitle(exception.title)
                            setMessage(exception.message)
                            setDisplayNegativeButton(false)
                        } else {
                            setShowTechnicalErrorDialog(true)
                        }
                        show(this@ResetFragmentKotlin.activity)
                    }
                }
            }
        }
    }
    //endregion

    // region : reset
    private fun init() {

        when (resetViewModel.selectedTab) {

            QbankEnumsKotlin.ResetOptions.TESTDATA -> {
                binding.resetButtonText = context?.resources?.getString(R.string.reset_test_data_button)
                // The checkbox area starts hidden and is shown only when at least one listed item
                // can still be reset.
                binding.resetOptionsLayout.gone()
                // Set to false here and back to true below only when an assessment is eligible;
                // onClickReset and buildResetFormIdsString read it.
                resetViewModel.hasAssessments = false

                if (isAtLeastOneAssessmentEligibleToReset()) {
                    resetViewModel.hasAssessments = true
                    // Every child after index 0 is removed, so checkboxes from an earlier pass are
                    // not added twice; the child at index 0 is never added by this class and
                    // stays.
                    binding.resetOptionsLayout.removeViews(1, binding.resetOptionsLayout.childCount - 1)
                    binding.resetButtonText = resources.getString(R.string.begin_reset_process)

                    // Starts true; any listed item that still has resets left sets it to false.
                    // When every listed item is used up, or none is listed, the tab counts as
                    // already reset.
                    var allResetDone = true

                    if (resetViewModel.isNewCourseFeature) {

                        // The test bank goes first as a synthetic entry with formId 0, then the
                        // subscription's assessments, so the QBank box sits at the top.
                        val assessmentsList = mutableListOf<AssessmentsCourseFeature>().apply {
                            // QBank test bank (form id 0)
                            subscription?.productNew?.testBank?.let { testBank ->
                                if (testBank.isEnabled) {
                                    AssessmentsCourseFeature().apply {
                                        resetsDone = testBank.resetsDone
                                        isResetEligible = testBank.isResetEligible
                                        maxResets = testBank.maxResets
                                        // formId 0 marks the QBank entry: it is labelled "QBank",
                                        // and displayMockExamResetAlert stops looking when it is
                                        // selected.
                                        formId = 0
                                        add(this)
                                    }
                                }
                            }

                            // assessments
                            subscription?.productNew?.assessments?.let { addAll(it) }
                        }


                        assessmentsList.forEach { assessment ->
                            if (assessment.isResetEligible) {
                                activity?.let { AppCompatCheckBox(it) }?.also { checkBox ->
                                    checkBox.text = if (assessment.formId == 0) "QBank" else assessment.testName
                                    checkBox.setTextColor(Color.BLACK)
                                    // The tag is the formId that buildResetFormIdsString turns
                                    // into the id list sent with the reset.
                                    checkBox.tag = assessment.formId
                                    // Items with no resets left are shown disabled, checked and
                                    // gray. isAtLeastOneResetOptionChecked skips disabled boxes,
                                    // so these never enable the button.
                                    if (!CourseFeatureUtils.isResetAllowed(assessment.resetsDone, assessment.maxResets)) {
                                        checkBox.isEnabled = false
                                        checkBox.isChecked = true
                                        val grayColor = activity?.resources?.let { ResourcesCompat.getColor(it, R.color.gray_9d9d9d, null) }
                                        grayColor?.let {
                                            checkBox.buttonTintList = ColorStateList.valueOf(it)
                                            checkBox.setTextColor(it)
                                        }
                                    } else {
                                        allResetDone = false
                                    }
                                    // Each toggle recomputes whether the button may be enabled.
                                    checkBox.setOnCheckedChangeListener { _, _ -> resetViewModel.resetButtonEnableObservable.set(isAtLeastOneResetOptionChecked()) }
                                    binding.resetOptionsLayout.addView(checkBox)
                                }
                            }
                        }

                        // Example: QBank with resets left and one used-up assessment gives false,
                        // so the area is shown and the QBank box can be picked; if both were used
                        // up, the closing block would hide the button.
                        resetViewModel.resetQBankAlreadyDone = allResetDone
                        if (!allResetDone) {
                            binding.resetOptionsLayout.requestLayout()
                            binding.resetOptionsLayout.visibility = View.VISIBLE
                        }

                    }else {

                        // Older model: the bank's own product and its assessments both come from
                        // the qbankMap entry for the current qBankId.
                        val assessmentsList = subscription?.qbankMap?.get(subscription?.qBankId)?.assessments
                        val parentProduct = subscription?.qbankMap?.get(subscription?.qBankId)

                        val itemList: MutableList<Product> = mutableListOf()
                        // The parent product goes in at index 0 so the QBank box appears first, as
                        // on the new path.
                        parentProduct?.let { itemList.add(0, it) }
                        assessmentsList?.let { itemList.addAll(it) }
                        allResetDone = true

                        itemList.forEach { product ->
                            if (product.isEligibleToReset) {
                                activity?.let { AppCompatCheckBox(it) }?.also { checkBox ->
                                    checkBox.text = if (product.formId == 0) "QBank" else product.courseName
                                    checkBox.setTextColor(Color.BLACK)
                                    checkBox.tag = product.formId
                                    // The older model marks completion with a single isResetDone
                                    // flag instead of reset counts.
                                    if (product.isResetDone) {
                                        checkBox.isEnabled = false
                                        checkBox.isChecked = true
                                        val grayColor = activity?.resources?.let { ResourcesCompat.getColor(it, R.color.gray_9d9d9d, null) }
                                        grayColor?.let {
                                            checkBox.buttonTintList = ColorStateList.valueOf(it)
                                            checkBox.setTextColor(it)
                                        }
                                    } else {
                                        allResetDone = false
                                    }
                                    checkBox.setOnCheckedChangeListener { _, _ -> resetViewModel.resetButtonEnableObservable.set(isAtLeastOneResetOptionChecked()) }
                                    binding.resetOptionsLayout.addView(checkBox)
                                }
                            }
                        }

                        resetViewModel.resetQBankAlreadyDone = allResetDone
                        if (!allResetDone) {
                            binding.resetOptionsLayout.requestLayout()
                            binding.resetOptionsLayout.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // No eligible assessments: on the new path the test bank feature is handed to
                    // setResetAllowed; on the older path isResetAllowed is left as it was.
                    if (resetViewModel.isNewCourseFeature) {
                        resetViewModel.setResetAllowed(subscription?.productNew?.testBank)
                    }
                }

                // Three placeholders are filled: eligibility criteria (left out for DSAT with
                // assessments), "notes, " (left out for MCAT, COLLEGEPREP and PA) and "1 time,"
                // (only on the older model).
                binding.resetMsg.text = Html.fromHtml(
                    context?.resources?.getString(
                        R.string.reset_test_data,
                        if (subscription?.qBankId == QbankEnums.QBANK_ID.DSAT.qbankId && resetViewModel.hasAssessments) "" else getString(R.string.reset_test_data_eligibility_criteria),
                        if (topLevelProduct == QbankEnums.TopLevelProduct.MCAT || topLevelProduct == QbankEnums.TopLevelProduct.COLLEGEPREP) "" else if(subscription?.qBankId == QbankEnums.QBANK_ID.PA.qbankId) "" else "notes, ",
                        if (resetViewModel.isNewCourseFeature) "" else "1 time,"
                    ), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )

                resetViewModel.resetErrorMessageObservable.set(getString(R.string.reset_error_message, getString(QbankEnumsKotlin.ResetOptions.TESTDATA.description)))
            }

            // With new course features and ready decks enabled, one checkbox per eligible deck
            // type lets the user choose what to reset. Otherwise a single button resets
            // flashcards.
            QbankEnumsKotlin.ResetOptions.FLASHCARDS -> {
                var allResetDone = true
                binding.resetOptionsLayout.visibility = View.GONE
                if (resetViewModel.isNewCourseFeature && CourseFeatureUtils.isReadyDecksEnabled(subscription)) {
                    // Clears checkboxes from an earlier pass, keeping the child at index 0 as in
                    // the test data branch.
                    binding.resetOptionsLayout.removeViews(1, binding.resetOptionsLayout.childCount - 1)
                    if (CourseFeatureUtils.isResetEligibleForReadyDecks(subscription)) {
                        // setCheckBox calls the lambda with false when the deck still has resets
                        // left, which clears allResetDone.
                        setCheckBox(
                            checkboxText = getString(R.string.cannedFlashCards),
                            deckType = subscription?.productNew?.readyDecks,
                            tagType = FlashcardResetType.ReadyDecks.type,
                            isResetDoneForAll = {allResetDone = it})
                    }
                    if (CourseFeatureUtils.isUserDecksEnabled(subscription) && CourseFeatureUtils.isResetEligibleForUserDecks(subscription)) {
                        setCheckBox(
                            checkboxText = getString(R.string.my_decks),
                            deckType = subscription?.productNew?.userDecks,
                            tagType = FlashcardResetType.UserDecks.type,
                            isResetDoneForAll = {allResetDone = it})
                    }
                    // Example: both deck types used up, or neither eligible, leaves allResetDone
                    // true and sets isResetAllowed to false, so the closing block shows the error
                    // text in place of the button.
                    if (!allResetDone) {
                        binding.resetOptionsLayout.requestLayout()
                        binding.resetOptionsLayout.visibility = View.VISIBLE
                    } else {
                        resetViewModel.isResetAllowed = false
                    }
                    binding.resetButtonText = activity?.resources?.getString(R.string.begin_reset_process)
                } else {
                    binding.resetOptionsLayout.visibility = View.GONE
                    binding.resetButtonText = activity?.resources?.getString(R.string.reset_flashcards_button)

                    // Only the new model limits single-button flashcard resets through the user
                    // decks feature; the older model keeps the current isResetAllowed.
                    if (resetViewModel.isNewCourseFeature) {
                        resetViewModel.setResetAllowed(subscription?.productNew?.userDecks)
                    }
                }

                // On the older model the message says "Unlimited,"; on the new model that
                // placeholder is left empty.
                binding.resetMsg.text = Html.fromHtml(
                    context?.resources?.getString(
                        R.string.reset_flashcards,
                        if (resetViewModel.isNewCourseFeature) "" else "Unlimited,"
                    ), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )

                resetViewModel.resetErrorMessageObservable.set(getString(R.string.reset_error_message, getString(QbankEnumsKotlin.ResetOptions.FLASHCARDS.description)))
            }

            // The notebook tab has no checkboxes. The new model checks the notebook feature's
            // allowance, and the older model always allows a reset.
            QbankEnumsKotlin.ResetOptions.NOTEBOOK -> {
                binding.resetMsg.text = Html.fromHtml(
                    context?.resources?.getString(
                        R.string.reset_my_notebook,
                        if (resetViewModel.isNewCourseFeature) "" else "Unlimited,"
                    ), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )

                binding.resetOptionsLayout.visibility = View.GONE
                binding.resetButtonText = activity?.resources?.getString(R.string.reset_my_notebook_button)

                if (resetViewModel.isNewCourseFeature) {
                    resetViewModel.setResetAllowed(subscription?.productNew?.notebook)
                } else {
                    resetViewModel.isResetAllowed = true
                }

                resetViewModel.resetErrorMessageObservable.set(getString(R.string.reset_error_message, getString(QbankEnumsKotlin.ResetOptions.NOTEBOOK.description)))
            }

            // The three lecture-style tabs share one branch; the title comes from the option's
            // description resource and also fills the singular form and the button text.
            QbankEnumsKotlin.ResetOptions.LECTURES,
            QbankEnumsKotlin.ResetOptions.COURSE,
            QbankEnumsKotlin.ResetOptions.STUDY_CENTER -> {
                val tabTitle = resetViewModel.selectedTab?.description?.let { context?.resources?.getString(it) }

                binding.resetMsg.text = Html.fromHtml(
                    context?.resources?.getString(
                        R.string.reset_lectures,
                        tabTitle,
                        tabTitle.getSingular(),
                        if (CommonUtilsKotlin.isDSATQBank(activity?.getQBankId())) resources.getString(R.string.dsat_reset_lectures_end_description) else resources.getString(R.string.reset_lectures_end_description),
                        if (resetViewModel.isNewCourseFeature) "" else "Unlimited,"
                    ), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )

                binding.resetOptionsLayout.visibility = View.GONE
                // The study center gets its own button string; lectures and course put the tab
                // title into a shared string.
                binding.resetButtonText = if (resetViewModel.selectedTab == QbankEnumsKotlin.ResetOptions.STUDY_CENTER)
                    context?.resources?.getString(R.string.reset_study_center_button)
                else context?.resources?.getString(R.string.reset_lectures_button, tabTitle)

                if (resetViewModel.isNewCourseFeature) {
                    // All three lecture-style tabs are limited by the syllabus feature on the new
                    // model.
                    resetViewModel.setResetAllowed(subscription?.productNew?.syllabus)
                }

                resetViewModel.resetErrorMessageObservable.set(resources.getString(R.string.reset_error_message, resetViewModel.selectedTab?.description?.let { resources.getString(it) }))
            }

            // The planner title depends on the bank id and fills both the message and the button;
            // the message also uses a lower-case copy.
            QbankEnumsKotlin.ResetOptions.STUDY_PLANNER -> {
                val title = resources.getString(QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(activity?.getQBankId().orZero()))

                binding.resetMsg.text = Html.fromHtml(
                    context?.resources?.getString(
                        R.string.reset_study_planner,
                        title,
                        title.lowercase(Locale.ROOT),
                        if (resetViewModel.isNewCourseFeature) "" else "Unlimited,"
                    ), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )

                binding.resetOptionsLayout.gone()
                binding.resetButtonText = activity?.resources?.getString(R.string.reset_study_planner_button, title)

                if (resetViewModel.isNewCourseFeature) {
                    // The new model limits planner resets through the study plan feature; the
                    // older model always allows them.
                    resetViewModel.setResetAllowed(subscription?.productNew?.studyPlan)
                } else {
                    resetViewModel.isResetAllowed = true
                }

                resetViewModel.resetErrorMessageObservable.set(resources.getString(R.string.reset_error_message, title))
            }

            else -> {}
        }

        // Defaults for every tab: button visible, error hidden. The checks below override them.
        resetViewModel.errMessageVisibilityObservable.set(false)
        resetViewModel.resetButtonVisibilityObservable.set(true)

        // Resets not allowed: the error message, which each branch set above, replaces the button.
        if (!resetViewModel.isResetAllowed) {
            resetViewModel.resetButtonVisibilityObservable.set(false)
            resetViewModel.errMessageVisibilityObservable.set(true)
        } else {
            // Test data with every listed item already reset shows the error instead of the
            // button.
            if (resetViewModel.selectedTab == QbankEnumsKotlin.ResetOptions.TESTDATA && resetViewModel.resetQBankAlreadyDone) {
                resetViewModel.resetButtonVisibilityObservable.set(false)
                resetViewModel.errMessageVisibilityObservable.set(true)
            } else if ((resetViewModel.selectedTab == QbankEnumsKotlin.ResetOptions.FLASHCARDS && CourseFeatureUtils.isReadyDecksEnabled(subscription))
                || (resetViewModel.selectedTab == QbankEnumsKotlin.ResetOptions.TESTDATA && resetViewModel.hasAssessments)
            ) {
                // Checkbox tabs enable the button only while an enabled box is checked, so a
                // user-chosen subset is required.
                resetViewModel.resetButtonEnableObservable.set(isAtLeastOneResetOptionChecked())
            } else {
                // Other tabs stay enabled unless this same tab was just reset and its undo timer
                // is still alive. For example, right after a notebook reset, NOTEBOOK == NOTEBOOK
                // and the thread is alive, so the button is disabled until the countdown ends.
                resetViewModel.resetButtonEnableObservable.set(
                    resetViewModel.lastSelectedTab != resetViewModel.selectedTab || (resetViewModel.undoTimerThread?.isAlive != true)
                )
            }
        }
    }

    /**
     * Adds one deck checkbox with the given Int tag to the options area. A deck with no resets
     * left is shown disabled, checked and gray; otherwise isResetDoneForAll(false) is called. A
     * null deckType counts as resettable.
     */
    private fun setCheckBox(checkboxText: String, deckType: CourseFeature?, tagType: Int, isResetDoneForAll: (Boolean) -> Unit){
        activity?.let { AppCompatCheckBox(it) }?.also{ checkBox ->
            checkBox.text = checkboxText
            // getFlashcardTypeId compares this tag with the FlashcardResetType values to work out
            // which decks to reset.
            checkBox.tag = tagType
            checkBox.setTextColor(Color.BLACK)
            if (deckType != null && !CourseFeatureUtils.isResetAllowed(deckType.resetsDone, deckType.maxResets)) {
                checkBox.isEnabled = false
                checkBox.isChecked = true
                val grayColor = activity?.resources?.let { ResourcesCompat.getColor(it, R.color.gray_9d9d9d, null) }
                grayColor?.let {
                    checkBox.buttonTintList = ColorStateList.valueOf(it)
                    checkBox.setTextColor(it)
                }
            } else {
                isResetDoneForAll(false)
            }
            checkBox.setOnCheckedChangeListener { _, _ -> resetViewModel.resetButtonEnableObservable.set(isAtLeastOneResetOptionChecked()) }
            binding.resetOptionsLayout.addView(checkBox)
        }
    }

    // endregion
    override fun onPause() {
        // Only the snackbar is hidden here; the view model's timer thread is not stopped.
        super.onPause()
        undoSnackBar?.apply {
            if (isShown) dismiss()
        }
    }

    /**
     * Checks the network, then shows the confirmation text for the selected tab. The reset itself
     * runs only from the dialog's positive button. The parameter v is not read.
     */
    fun onClickReset(v: View) {
        if (activity.isNetworkAvailable()) {
            // Form ids must be collected before displayMockExamResetAlert reads them to choose the
            // test data wording.
            if (resetViewModel.selectedTab == QbankEnumsKotlin.ResetOptions.TESTDATA) buildResetFormIdsString()

            when (resetViewModel.selectedTab) {
                QbankEnumsKotlin.ResetOptions.TESTDATA -> {
                    // When only assessments are selected, the second placeholder stays empty and
                    // the "performance and all tests" wording is dropped.
                    if (displayMockExamResetAlert()) {
                        confirmReset(
                            resources.getString(
                                R.string.confirm_test_data,
                                "notes, ",
                                ""
                            )
                        )
                    } else if (topLevelProduct == QbankEnums.TopLevelProduct.MCAT
                        || topLevelProduct == QbankEnums.TopLevelProduct.COLLEGEPREP
                        || subscription?.qBankId == QbankEnums.QBANK_ID.PA.qbankId
                    ) {
                        confirmReset(
                            resources.getString(
                                R.string.confirm_test_data,
                                "",
                                ", performance and all tests"
                            )
                        )
                    } else {
                        confirmReset(
                            resources.getString(
                                R.string.confirm_test_data,
                                "notes, ",
                                ", performance and all tests"
                            )
                        )
                    }
                }
                QbankEnumsKotlin.ResetOptions.FLASHCARDS -> {
                    confirmReset(resources.getString(R.string.confirm_flash_card))
                }

                QbankEnumsKotlin.ResetOptions.NOTEBOOK -> {
                    confirmReset(resources.getString(R.string.confirm_my_notebook))
                }

                QbankEnumsKotlin.ResetOptions.LECTURES,
                QbankEnumsKotlin.ResetOptions.COURSE -> {
                    val tabTitle =
                        resetViewModel.selectedTab?.description?.let { context?.resources?.getString(it) }
                    confirmReset(
                        resources.getString(
                            R.string.confirm_lectures, tabTitle,
                            tabTitle.getSingular(),
                            if (CommonUtilsKotlin.isDSATQBank(activity?.getQBankId())) resources.getString(R.string.dsat_reset_lectures_end_description) else resources.getString(R.string.reset_lectures_end_description)
                        )
                    )
                }

                QbankEnumsKotlin.ResetOptions.STUDY_CENTER -> confirmReset(
                    resources.getString(
                        R.string.confirm_study_center
                    )
                )
                QbankEnumsKotlin.ResetOptions.STUDY_PLANNER -> {
                    // Same bank-specific title as the planner message in init(), shown in its
                    // original and lower-case forms.
                    val title = resources.getString(QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(activity?.getQBankId().orZero()))
                    confirmReset(resources.getString(R.string.confirm_study_planner, title, title.lowercase(Locale.ROOT)))
                }
                else -> {}
            }
        } else {
            resetViewModel.networkUnavailable()
        }
    }

    /**
     * Returns true only when at least one assessment id (> 0) is selected and the QBank id 0 is
     * not. Examples: ["3","5"] gives true, ["0","3"] gives false at the first element, and an
     * empty list gives false.
     */
    private fun displayMockExamResetAlert(): Boolean {
        var isAssessmentSelected = false
        resetViewModel.resetFormIdsList.forEach {
            if (it.toInt() == 0) {
                return false
            } else if (it.toInt() > 0) {
                isAssessmentSelected = true
            }
        }
        return isAssessmentSelected
    }

    // region: Confirm Dialog

    private fun confirmReset(msg: String) {
        val dialog = CustomDialogFragment()
        dialog.apply {
            setPositiveButtonText("Reset")
            setNegativeButtonText("Cancel")
            setMessage(msg)
            setTitle("Warning")
            setPositiveButtonClick { dialogInterface, _ ->
                dialogInterface.dismiss()
                resetViewModel.lastSelectedTab = resetViewModel.selectedTab
                stopTimerThread()
                if (context.isNetworkAvailable()) {
                    when (resetViewModel.selectedTab) {
                        QbankEnumsKotlin.ResetOptions.TESTDATA -> {
                            var qbankId = 0
                            if (subscription != null)
                                qbankId = subscription?.qBankId.orZero()
                            // Selected form ids are sent as a comma-separated string, for example
                            // ["0","12"] becomes "0,12"; an empty list sends "0".
                            resetViewModel.resetSubscription(qbankId, if (resetViewModel.resetFormIdsList.isEmpty()) "0" else resetViewModel.resetFormIdsList.joinToString(separator = ","))
                        }
                        QbankEnumsKotlin.ResetOptions.FLASHCARDS -> {
                            // The type is kept in the view model so an undo resets the same decks.
                            // The older model always resets user and ready decks together.
                            resetViewModel.flashcardType = if (resetViewModel.isNewCourseFeature) getFlashcardTypeId() else FlashcardResetType.UserAndReadyDecks
                            // Without a subscription, bank id 0 is sent.
                            var qbankId = 0
                            if (subscription != null)
                                qbankId = subscription?.qBankId.orZero()
                            resetViewModel.resetFlashcards(qbankId, resetViewModel.flashcardType)
                        }
                        QbankEnumsKotlin.ResetOptions.NOTEBOOK -> {
                            resetViewModel.resetMyNoteBook()
                        }
                        QbankEnumsKotlin.ResetOptions.LECTURES,
                        QbankEnumsKotlin.ResetOptions.COURSE,
                        QbankEnumsKotlin.ResetOptions.STUDY_CENTER -> {

                            // The three lecture-style tabs share one reset call keyed by bank id,
                            // with 0 when there is no subscription.
                            resetViewModel.resetLectures(subscription?.qBankId ?: 0)
                        }

                        QbankEnumsKotlin.ResetOptions.STUDY_PLANNER -> {
                            resetViewModel.resetStudyPlanner(subscription?.qBankId ?: 0)
                        }

                        else -> {}
                    }
                } else {
                    resetViewModel.networkUnavailable()
                }
            }
            show(this@ResetFragmentKotlin.activity)
        }
    }
    //endregion confirm reset

    // region: Undo Reset
    private inner class UndoClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val helper = activity.isNetworkAvailable()
            if (helper) {
                // The countdown is stopped and the snackbar dismissed before the undo request goes
                // out.
                stopTimerThread()
                when (resetViewModel.lastSelectedTab) {
                    QbankEnumsKotlin.ResetOptions.TESTDATA -> {
                        // Uses the same id string rule as the reset, so an empty list again sends
                        // "0".
                        resetViewModel.undoResetSubscription(if (resetViewModel.resetFormIdsList.isEmpty()) "0" else resetViewModel.resetFormIdsList.joinToString(separator = ","))
                    }

                    QbankEnumsKotlin.ResetOptions.FLASHCARDS -> {
                        var qbankId = 0
                        if (subscription != null)
                            qbankId = subscription?.qBankId.orZero()
                        resetViewModel.undoResetFlashcards(qbankId, resetViewModel.flashcardType)
                    }

                    QbankEnumsKotlin.ResetOptions.NOTEBOOK -> {
                        resetViewModel.undoResetMyNoteBook()
                    }

                    QbankEnumsKotlin.ResetOptions.LECTURES,
                    QbankEnumsKotlin.ResetOptions.COURSE,
                    QbankEnumsKotlin.ResetOptions.STUDY_CENTER -> {

                        resetViewModel.undoResetLectures(subscription?.qBankId ?: 0)
                    }

                    QbankEnumsKotlin.ResetOptions.STUDY_PLANNER -> {
                        resetViewModel.undoResetStudyPlanner(subscription?.qBankId ?: 0)
                    }

                    else -> {}
                }
            } else {
                resetViewModel.networkUnavailable()
            }
        }
    }

    // show snackBar with undo link
    private fun makeUndoSnackBar(newTimer: Boolean) {

        // dismiss if snackBar is already active
        if (newTimer && (resetViewModel.undoTimerThread?.isAlive == true)) stopTimerThread()

        // The text is empty because the custom view added below supplies the message.
        undoSnackBar = Snackbar.make(binding.root, "", (resetViewModel.countDownTimerObservable.get()) * 1000)
        val snackBarLayout = undoSnackBar?.view as Snackbar.SnackbarLayout
        // Padding is removed so the added view fills the snackbar.
        snackBarLayout.setPadding(0, 0, 0, 0)
        val snackBarBinding = NotebookUndoSnackbarBinding.inflate(layoutInflater)
        // The binding watches the countdown observable, so the remaining seconds update while the
        // thread runs.
        snackBarBinding.countdownTimer = resetViewModel.countDownTimerObservable

        // The message follows lastSelectedTab, so it names what was reset even after the view is
        // recreated on another tab.
        when (resetViewModel.lastSelectedTab) {
            QbankEnumsKotlin.ResetOptions.TESTDATA -> {
                snackBarBinding.message =  resources.getString(R.string.success_test_data)
            }

            QbankEnumsKotlin.ResetOptions.FLASHCARDS -> {
                snackBarBinding.message =  resources.getString(R.string.success_flash_card)
            }

            QbankEnumsKotlin.ResetOptions.NOTEBOOK -> {
                snackBarBinding.message =  resources.getString(R.string.success_my_notebook)
            }

            QbankEnumsKotlin.ResetOptions.LECTURES,
            QbankEnumsKotlin.ResetOptions.COURSE -> {
                snackBarBinding.message =  resources.getString(R.string.success_lectures, resetViewModel.lastSelectedTab?.description?.let { resources.getString(it) })
            }

            QbankEnumsKotlin.ResetOptions.STUDY_CENTER -> snackBarBinding.message = resources.getString(
                R.string.success_study_center)
            QbankEnumsKotlin.ResetOptions.STUDY_PLANNER -> snackBarBinding.message = resources.getString(
                R.string.success_study_planner, resources.getString(QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(activity?.getQBankId().orZero())))

            else -> {}
        }

        snackBarBinding.undo.setOnClickListener(UndoClickListener())
        // Dismissing gives up the undo: stored form ids are cleared and the timer stops.
        snackBarBinding.dismiss.setOnClickListener {
            resetViewModel.resetFormIdsList.clear()
            stopTimerThread()
        }
        // -1 is MATCH_PARENT for both width and height.
        snackBarLayout.addView(snackBarBinding.root, LinearLayout.LayoutParams(-1, -1))

        // The thread is built and started only for a new reset; a restored snackbar follows the
        // running thread.
        if(newTimer){
            resetViewModel.initUndoTimerThread()
            resetViewModel.undoTimerThread?.start()
        }
        undoSnackBar?.show()
        // The button stays disabled on the tab just reset and enabled on any other tab.
        resetViewModel.resetButtonEnableObservable.set(resetViewModel.lastSelectedTab != resetViewModel.selectedTab)
    }

    /**
     * Stops the view model's countdown thread and hides the snackbar; either call is skipped when
     * its object is null.
     */
    private fun stopTimerThread() {
        resetViewModel.undoTimerThread?.stopThread()
        undoSnackBar?.dismiss()
    }
    // endregion undo reset
    // region: Helper Functions

    private fun getResetOptionsForLectures(): QbankEnumsKotlin.ResetOptions {
        return if (resetViewModel.isLSE) {
            QbankEnumsKotlin.ResetOptions.STUDY_CENTER
        } else if ((CommonUtilsKotlin.isApQBank(activity?.getQBankId()) || CommonUtilsKotlin.isDSATQBank(activity?.getQBankId())) && CourseFeatureUtils.isShowVideos(subscription)) {
            QbankEnumsKotlin.ResetOptions.COURSE
        } else {
            QbankEnumsKotlin.ResetOptions.LECTURES
        }
    }

    /**
     * New model: the product's flag. Older model: true when any assessment in the bank's qbankMap
     * entry is eligible. A missing subscription or entry gives false.
     */
    private fun isAtLeastOneAssessmentEligibleToReset(): Boolean {
        return if (resetViewModel.isNewCourseFeature) {
            subscription?.productNew?.isAtLeaseOneAssessmentEligibleForReset ?: false
        } else {
            subscription?.qbankMap?.get(subscription?.qBankId)?.assessments?.any { it.isEligibleToReset } == true
        }
    }

    /**
     * Counts only enabled, checked AppCompatCheckBox children, so used-up boxes that are
     * pre-checked and disabled never count. An empty area gives false.
     */
    private fun isAtLeastOneResetOptionChecked(): Boolean {
        return (0 until binding.resetOptionsLayout.childCount)
            .filter { index -> binding.resetOptionsLayout.getChildAt(index) is AppCompatCheckBox }
            .any { index -> (binding.resetOptionsLayout.getChildAt(index) as CheckBox).run { isChecked && isEnabled } }
    }

    /**
     * With user decks enabled and ready decks off, the answer is UserDecks without a scan.
     * Otherwise it starts at UserAndReadyDecks and narrows to the checked boxes: only ready
     * checked gives ReadyDecks, only user checked gives UserDecks, and ready then user checked
     * goes ReadyDecks then UserAndReadyDecks. With none checked it stays UserAndReadyDecks.
     */
    private fun getFlashcardTypeId(): FlashcardResetType {
        if (CourseFeatureUtils.isUserDecksEnabled(subscription) && !CourseFeatureUtils.isReadyDecksEnabled(subscription)) return FlashcardResetType.UserDecks
        var typeId: FlashcardResetType = FlashcardResetType.UserAndReadyDecks
        for (index in 0 until binding.resetOptionsLayout.childCount) {
            if (binding.resetOptionsLayout.getChildAt(index) is AppCompatCheckBox) {
                (binding.resetOptionsLayout.getChildAt(index) as CheckBox).run {
                    if (isChecked && isEnabled) {
                        // The tag is an Int from setCheckBox and is compared by value with the
                        // type codes.
                        if (tag == FlashcardResetType.UserDecks.type) {
                            typeId = if (typeId == FlashcardResetType.ReadyDecks) FlashcardResetType.UserAndReadyDecks else FlashcardResetType.UserDecks
                            resetViewModel.resetFormIdsList.add(tag.toString())
                        } else if (tag == FlashcardResetType.ReadyDecks.type) {
                            typeId = if (typeId == FlashcardResetType.UserDecks) FlashcardResetType.UserAndReadyDecks else FlashcardResetType.ReadyDecks
                        }
                    }
                }
            }
        }
        return typeId
    }

    /**
     * Rebuilds resetFormIdsList from the enabled, checked boxes' tags, for example QBank and form
     * 7 checked gives ["0","7"]. Without assessments the list stays empty, so the reset sends "0".
     */
    private fun buildResetFormIdsString() {
        resetViewModel.resetFormIdsList.clear()
        if (!resetViewModel.hasAssessments) return

        for (index in 0 until binding.resetOptionsLayout.childCount) {
            if (binding.resetOptionsLayout.getChildAt(index) is AppCompatCheckBox) {
                (binding.resetOptionsLayout.getChildAt(index) as CheckBox).run {
                    if (isChecked && isEnabled) resetViewModel.resetFormIdsList.add(tag.toString())
                }
            }
        }
    }
    // endregion helper functions
}
