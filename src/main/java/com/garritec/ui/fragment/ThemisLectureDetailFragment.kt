/*
 * Shows a course's syllabus items (lectures and assessments) in a list next to a video player,
 * with a tab that switches the list for a handout, a floating action menu for outline, feedback,
 * flashcards and notebook, and popup activities for assessments. onViewCreated wires the
 * activity-scoped view models and observers, then asks SyllabusViewModel for the syllabus list.
 * When that list arrives, init builds the list, toolbar, tabs and search and opens the current
 * item. A lecture is fetched and then played; an assessment opens its popup instead.
 * SyllabusViewModel holds the state that outlives the view: currentSyllabusIndex, navigationMap,
 * lecture and currentSelectedTab. Every launched activity reports back through
 * handleActivityResult, keyed by the numeric code its launcher passes.
 */
package com.garritec.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.garritec.R
import com.garritec.adapters.ThemisLectureDetailAdapter
import com.garritec.bean.LectureFileDetails
import com.garritec.bean.ResourceFileKotlin
import com.garritec.bean.Syllabus
import com.garritec.bean.DivisionNamesList
import com.garritec.bean.QbankResourcesKotlin
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.customcontrol.tooltips.ViewToolTip
import com.garritec.databinding.FragmentThemisLectureDetailBinding
import com.garritec.extensions.getQBankId
import com.garritec.extensions.gone
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visible
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.listeners.ResultListenerKotlin
import com.garritec.ui.activity.FeedbackWindowActivityKotlin
import com.garritec.ui.activity.FlashcardPopupActivity
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.MyNotebookPopUpActivityKotlin
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.activity.ThemisAssessmentPopupWindowActivity
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CommonViewUtils
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.DateTimeUtils
import com.garritec.util.EBookIndexSearchUtilKotlin
import com.garritec.util.QbankEnums.ColorMode
import com.garritec.util.QbankEnums.CourseContentType
import com.garritec.util.QbankEnums.FlashcardEvent
import com.garritec.util.QbankEnums.LectureFileStorageType.HTML_DOCUMENT
import com.garritec.util.QbankEnums.QBANK_ID
import com.garritec.util.QbankEnums.QuestionTargetTypeId
import com.garritec.util.QbankEnumsKotlin.SyllabusType
import com.garritec.viewmodel.Deck
import com.garritec.viewmodel.Flashcard
import com.garritec.viewmodel.LectureFlashCardViewModel
import com.garritec.viewmodel.SyllabusViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Extends the base video player fragment, whose player hooks are overridden below. It is also the
 * adapter's EventListener, so lecture clicks, assessment buttons and tooltip icons in the list
 * call back into this class.
 */
class ThemisLectureDetailFragment : BaseVideoPlayerFragment(), ThemisLectureDetailAdapter.EventListener {
    private lateinit var viewModel: SyllabusViewModel
    private lateinit var binding: FragmentThemisLectureDetailBinding
    private lateinit var adapter: ThemisLectureDetailAdapter
    /**
     * Assigned only in initChapterList. Reading it before then throws, which is why
     * syncLectureDataWithSyllabusList checks isInitialized first.
     */
    private lateinit var syllabusList: List<Syllabus>
    /**
     * Set once a handout fragment has been placed, so later handout tab selections do not reload
     * it. Nothing in this class resets it.
     */
    private var isHandoutLoaded = false
    private var toolbar: Toolbar? = null
    private lateinit var qBankApplication: QbankApplication
    /**
     * The syllabus at the deepest level of the navigation map. Its id becomes SECTION_ID for
     * assessments and is matched against fetched media files, its name titles the toolbar, and its
     * handoutPath feeds the handout tab.
     */
    private var parentSyllabus: Syllabus? = null
    /**
     * Kept so the study planner playback speed is applied only on a fresh start, and so it can be
     * passed on to playVideo.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Lecture by default; replaced from the SYLLABUS_TYPE_ID argument in onViewCreated.
     */
    private var syllabusTypeId: Int = SyllabusType.LECTURE.syllabusTypeId
    /**
     * Holds the last shown FAB popup so closeFabMenu can dismiss it.
     */
    private var fabPopupWindow: PopupWindow? = null
    /**
     * Created only when content options are enabled. Otherwise it stays null, the flashcard action
     * does nothing and the notebook intent receives null extras.
     */
    private var lectureFlashCardViewModel: LectureFlashCardViewModel? = null
    /**
     * Compared against the MPRE id throughout to choose between the MPRE path and the other path.
     */
    private var qBankId: Int = 0
    /**
     * Kept so a second tap on the same icon closes the tooltip, and so onDestroyView can close it.
     */
    private var tooltipView: ViewToolTip.TooltipView? = null

    /**
     * Each launcher is registered at construction, as the Activity Result API requires, and tags
     * its result with a fixed code: 37 for flashcards, 27 for feedback, 48 for notebook and 47 for
     * assessments. handleActivityResult branches on these codes.
     */
    private val flashcardResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(37, result)
    }

    private val feedbackResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(27, result)
    }

    private val notebookResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(48, result)
    }

    private val assessmentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(47, result)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When no application context is available, no view is inflated and binding stays
        // uninitialised. onDestroyView guards against that case.
        activity?.qBankApplicationContext()?.let {
            qBankApplication = it
            binding =
                FragmentThemisLectureDetailBinding.inflate(inflater, container, false)
            return binding.root
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.savedInstanceState = savedInstanceState

        requireActivity().also { safeActivity ->
            qBankId = safeActivity.getQBankId()
            safeActivity.updateCurrentFragmentTag(TAG)
            // The view model is scoped to the activity, so index, navigation map and selected tab
            // survive recreation of this fragment. Any other fragment that asks the same activity
            // for this class gets the same instance.
            viewModel = ViewModelProviders.of(safeActivity).get(SyllabusViewModel::class.java)
            // The service is handed over only when the application has one; otherwise the view
            // model keeps whatever service it already had.
            qBankApplication.retrofitApiService?.let { viewModel.initializeService(it) }
            viewModel.enableContentOptions =
                safeActivity.resources.getBoolean(R.bool.enable_content_options_in_lectures)
            // The flashcard view model is needed only for the flashcard and notebook menu items,
            // which exist only when this resource flag is on.
            if (viewModel.enableContentOptions) {
                lectureFlashCardViewModel =
                    ViewModelProviders.of(safeActivity).get(LectureFlashCardViewModel::class.java)
                qBankApplication.apiService?.let { lectureFlashCardViewModel?.initializeApiService(it) }
            }
            // The ?: fallback covers a missing arguments bundle; getInt's default covers a missing
            // key.
            syllabusTypeId = arguments?.getInt(
                "SYLLABUS_TYPE_ID", SyllabusType.LECTURE.syllabusTypeId
            ) ?: SyllabusType.LECTURE.syllabusTypeId
            arguments?.let { viewModel.updateStudyPlannerProperties(it) }
            // Observers are attached before the fetch below starts, so the list result is handled
            // by init.
            initObservers()
            // 0 is used when no study task was last viewed.
            val taskId = qBankApplication.lastViewedStudyTaskInfo?.taskId ?: 0L
            viewModel.initSyllabusList(qBankId, syllabusTypeId, taskId)
        }
    }

    /**
     * Order matters. initChapterList assigns syllabusList and adapter, which initSearch and the
     * last line use. initToolbar stores the toolbar that updateToolbarTitle reads inside
     * handleSyllabusType.
     */
    private fun init() {
        initChapterList()
        initToolbar()
        initBindingState()
        initTabLayout()
        initSearch()

        // Tapping the FAB builds a fresh popup each time.
        binding.fabButton.setOnClickListener {
            openFabMenu()
        }

        // Opens the current item: a lecture is fetched and then played, while an assessment hides
        // the player and may open its popup.
        handleSyllabusType(syllabusList[viewModel.currentSyllabusIndex])
    }

    private fun initSearch() {
        // MPRE has no index search, so its search bar is never shown.
        if (qBankId == QBANK_ID.MPRE.qbankId) {
            return
        }
        binding.ebookIndexToolbarSearch.root.visible()
        binding.searchViewUnderline.visible()
        binding.ebookIndexToolbarSearch.indexSearchExpandCollapseAllTv.gone()

        // The search helper gets a separate mutable copy of syllabusList plus the same adapter and
        // RecyclerView, and restores viewModel.indexSearchQuery.
        activity?.let { safeActivity ->
            EBookIndexSearchUtilKotlin(
                safeActivity, binding.ebookIndexToolbarSearch.root,
                syllabusList.toMutableList(),
                binding.rvChapterList,
                adapter,
                viewModel.indexSearchQuery,
                false,
                object : ResultListenerKotlin {
                    override fun onSuccess(result: Any?) {
                        // A "CLEAR" result, compared case-insensitively, scrolls the list back to
                        // the item now playing.
                        if (result is String && result.toString()
                                .equals("CLEAR", ignoreCase = true)
                        ) {
                            binding.rvChapterList.smoothScrollToPosition(viewModel.currentSyllabusIndex)
                        }
                    }
                }
            )
        }
    }

    private fun initObservers() {
        viewModel.onSyllabusListFetched.observe(viewLifecycleOwner) {
            // The planner speed is applied only when there is no saved state, so a recreated
            // fragment does not reapply it.
            if (savedInstanceState == null) {
                if (viewModel.studyPlannerPlayBackSpeed > 0f) {
                    setInitialPlayBackSpeed(viewModel.studyPlannerPlayBackSpeed)
                }
            }
            init()
        }

        viewModel.onLectureFetched.observe(viewLifecycleOwner) {
            // Flashcards are requested first, then the lecture's video starts.
            getContentFlashCards()
            playLecture()
        }

        viewModel.exception.observe(viewLifecycleOwner) {
            activity?.let { safeActivity -> safeActivity.showExceptionAlertDialog(it) }
        }

        viewModel.handoutFetchEvent.observe(viewLifecycleOwner) { handoutFile ->
            handoutFile.fullUrl?.let { loadHandoutFragment(it) }
        }

        viewModel.onMediaListFetchedResult.observe(viewLifecycleOwner) { syllabusId ->
            val mediaFiles = viewModel.mediaFilesListMap[syllabusId] ?: return@observe
            mediaFiles.find { it.id == parentSyllabus?.id.orZero() }
                ?.run {
                    getLectureFileByTypeRecursive(HTML_DOCUMENT.fileStorageTypeId)?.let {
                        loadOutlineFragment(
                            bundle = getBundleForLLMOutlines(this, it)
                        )
                    }
                }
            // The map entry is removed so the same result is not processed twice.
            viewModel.mediaFilesListMap.remove(syllabusId)
        }

        viewModel.outlineFetchEvent.observe(viewLifecycleOwner) {
            // MPRE outlines arrive as a resource file and use their own bundle layout.
            loadOutlineFragment(bundle = getBundleForMPREOutlines(it))
        }

        viewModel.resourcesFetchEvent.observe(viewLifecycleOwner) {
            // Stores the resources on the application, where onOutlineClick and onHandoutClick
            // later read the base path and list.
            saveQBankResources(it)
        }
    }

    private fun initToolbar() {
        activity?.hideAllToolbarOptions()
        // Locking the drawer is posted to run after the current layout pass. The base class flag
        // is set straight away.
        binding.root.post {
            (activity as? SubscriptionActivity)?.setDrawerLocked()
        }
        isDrawerAlreadyLocked = true

        toolbar = activity?.findViewById(R.id.toolbar)
        toolbar?.also {
            // MPRE shows a message header whose back button goes through onBackPressed, so lecture
            // data is synced before leaving. Other banks get the parent name with a "full course"
            // subtitle.
            if (qBankId == QBANK_ID.MPRE.qbankId) {
                it.findViewById<View>(R.id.message_details_header).visible()
                val backButton: View? = it.findViewById(R.id.message_back_button)
                backButton?.setOnClickListener {
                    onBackPressed()
                }
            } else {
                activity?.let { safeActivity ->
                    safeActivity.updateToolbarTitle(
                        parentSyllabus?.name.orEmpty(),
                        it.resources.getString(R.string.full_course),
                        true,
                        this
                    )
                }
            }
            // The toolbar is hidden while the video is full screen.
            CommonViewUtilsKotlin.showHideGone(it, !isVideoInFullScreenMode())
        }
    }


    private fun initBindingState() {
        binding.also {
            // Layout variables: the full-screen flag drives layout visibility, and viewModel is
            // exposed to bindings.
            it.isVideoInFullScreen = isVideoInFullScreenMode()
            it.viewModel = viewModel
        }
    }

    private fun openFabMenu() {
        // The icon switches to a minus sign while the menu is open; closeFabMenu switches it back.
        binding.fabButton.setImageResource(R.drawable.ic_baseline_horizontal_rule_24)
        val subscription = qBankApplication.subscription
        // Feedback is always shown, and create_test and add_note are always hidden. Items in
        // neither list keep their visibility from the layout.
        val enableItems = mutableListOf(R.id.lecture_feedback)
        val disableItems = mutableListOf<Int>(R.id.create_test, R.id.add_note)
        // The outline item appears only for the lecture type with an outlines subscription. For
        // Themis LLM, at least one listed syllabus must also carry an HTML document file. For
        // example: lecture type, outlines subscription, not LLM, content options on gives
        // feedback, outline, flashcards and myNotebook, which is 4 items.
        if (syllabusTypeId == SyllabusType.LECTURE.syllabusTypeId && CourseFeatureUtils.isOutlines(subscription)) {
            if (CommonUtils.isThemisLLM(qBankId)) {
                if (syllabusList.any { syllabus ->
                        syllabus.lectureFileList?.any { it.typeId == HTML_DOCUMENT.fileStorageTypeId } == true
                    }) {
                    enableItems.add(R.id.outline)
                } else {
                    disableItems.add(R.id.outline)
                }
            } else {
                enableItems.add(R.id.outline)
            }
        } else {
            disableItems.add(R.id.outline)
        }
        if (viewModel.enableContentOptions) {
            enableItems.addAll(listOf(R.id.flashcards, R.id.myNotebook))
        }

        // The drop-down offset depends on how many items are shown, so the popup lines up with the
        // FAB for each menu size.
        val (xOffset, yOffset) = CommonUtilsKotlin.run { resources.getFabMenuDropDownOffset(
            enableItems.size
        ) }

        val popUp = PopupWindow(
            binding.fabButton,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popUp.contentView = initFabMenu(popUp, enableItems, disableItems)
        // Focusable lets a touch outside dismiss the popup, and the dismiss listener then restores
        // the FAB icon.
        popUp.isFocusable = true
        popUp.elevation = CommonUtils.convertDpToPixel(resources, 8f)
        popUp.setOnDismissListener {
            closeFabMenu()
        }
        popUp.showAsDropDown(binding.fabButton, xOffset, yOffset)
        fabPopupWindow = popUp
    }

    private fun closeFabMenu() {
        binding.fabButton.setImageResource(R.drawable.ic_baseline_add_24)
        fabPopupWindow?.dismiss()
    }

    private fun initFabMenu(
        popupWindow: PopupWindow,
        fabItemResIds: List<Int>,
        hiddenFabItemsResIds: List<Int>
    ): View =
        (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.lecture_fab_actions, null
        ).apply {
            fabItemResIds.forEach {
                findViewById<View>(it).visible()
            }

            hiddenFabItemsResIds.forEach {
                findViewById<View>(it).gone()
            }

            findViewById<View>(R.id.outline).setOnClickListener {
                onLectureOutlineItemClick()
                popupWindow.dismiss()
            }

            findViewById<View>(R.id.lecture_feedback).setOnClickListener {
                onFeedbackItemClick()
                popupWindow.dismiss()
            }

            findViewById<View>(R.id.myNotebook).setOnClickListener {
                onMyNotebookItemClick()
                popupWindow.dismiss()
            }

            findViewById<View>(R.id.flashcards).setOnClickListener {
                // Needs both the flashcard view model and a subscription. The flashcard built for
                // the current lecture is passed to the popup; otherwise the click only closes the
                // menu.
                lectureFlashCardViewModel?.let { flashCardViewModel ->
                    qBankApplication.subscription?.let { subscription ->
                        flashCardViewModel.getAddFlashcard(
                            viewModel.lecture, subscription.subscriptionId
                        ).run {
                            showFlashCardPopup(this)
                        }
                    }
                }
                popupWindow.dismiss()
            }
        }

    private fun onLectureOutlineItemClick() {
        // MPRE reads outlines from the cached application resources, which ends in
        // outlineFetchEvent. Other banks fetch HTML document media files, which ends in
        // onMediaListFetchedResult.
        if (qBankId == QBANK_ID.MPRE.qbankId) {
            viewModel.onOutlineClick(
                qBankApplication.resourceFileBasePath, qBankApplication.resourceFilesList
            )
        } else {
            viewModel.getSyllabusMediaFiles(
                syllabusTypeId,
                HTML_DOCUMENT.fileStorageTypeId
            )
        }
    }

    private fun onFeedbackItemClick() {
        // Returns silently when the activity is not valid.
        val validActivity = activity.getValidContext() ?: return
        val feedbackInfo = viewModel.getFeedBackInfo()
        // Gives "super, sub" division names, or null when no lecture is loaded.
        val topicName =
            viewModel.lecture?.run { "$superDivisionName, $subDivisionName" }
        val bundle = bundleOf(
            "colorMode" to ColorMode.WHITE.colorModeId,
            "testOrTopicId" to feedbackInfo.id,
            "forceCloseOnResume" to true,
            "courseContentTypeId" to feedbackInfo.courseContentTypeId,
            "topicName" to topicName,
            "shouldUseVideoFeedback" to true
        )
        val intent = Intent(validActivity, FeedbackWindowActivityKotlin::class.java)
        intent.putExtras(bundle)
        // The result comes back with code 27, which may show a thank-you dialog.
        feedbackResultLauncher.launch(intent)
    }

    private fun initTabLayout() {
        val selectedTextColor =
            ResourcesCompat.getColor(resources, R.color.acolor, null)
        val defaultTextColor =
            ResourcesCompat.getColor(resources, R.color.gray_73777f, null)

        // The handout tab needs the handout feature in the subscription. Themis LLM also needs a
        // non-blank handoutPath on the parent syllabus.
        var isHandoutAvailable = CourseFeatureUtils.isHandOut(qBankApplication.subscription)
        val tabIconsStringRes: List<Int> = listOf(R.string.fa_keynote, R.string.fa_pdf_file)
        val tabsString = resources.getStringArray(R.array.lesson_tabs).toMutableList()

        if (isHandoutAvailable && CommonUtils.isThemisLLM(qBankId)) {
            isHandoutAvailable = !parentSyllabus?.handoutPath.isNullOrBlank()
        }
        if (!isHandoutAvailable) {
            // Drops the last tab name, so the handout entry must be last in the lesson_tabs array.
            tabsString.removeAt(tabsString.lastIndex)
        }

        val tabLayout = binding.lectureTabs
        // Add tabs to TabLayout
        tabsString.forEachIndexed { index, tabName ->
            tabLayout.newTab().apply {
                // The tag holds the tab's label. onLectureDetailsTabSelected matches it against
                // the lectures and handout strings, so the array entries must equal those strings.
                tag = tabName
                // Icons are picked by tab position: the first tab gets the keynote glyph, the
                // second the PDF glyph.
                customView = buildTabViewWithLabelAndIcon(
                    label = tabName, iconRes = tabIconsStringRes[index],
                    defaultColor = defaultTextColor
                )
            }.run { tabLayout.addTab(this) }
        }

        // Only the first callback also switches the visible content; the other two only set the
        // label colour.
        tabLayout.registerTabSelectionCallback(
            { tab: TabLayout.Tab ->
                setTabTextColor(tab, selectedTextColor)
                onLectureDetailsTabSelected(tab)
            }, { tab: TabLayout.Tab ->
                setTabTextColor(tab, defaultTextColor)
            }, { tab: TabLayout.Tab ->
                setTabTextColor(tab, selectedTextColor)
            })
        // last tab selected is stored in lecture detail view model, this will help us to retain the last selected tab
        binding.lectureTabs.getTabAt(viewModel.currentSelectedTab)?.select()
    }

    private fun onLectureDetailsTabSelected(tab: TabLayout.Tab) {
        // The position is saved in the view model so the same tab is reselected when the view is
        // rebuilt.
        viewModel.currentSelectedTab = tab.position
        when (tab.tag) {
            getString(R.string.lectures) -> {
                binding.rvChapterList.visible()
                binding.handoutContainer.gone()
            }

            getString(R.string.handout) -> {
                binding.rvChapterList.gone()
                binding.handoutContainer.visible()
                // The handout is loaded lazily, on the first time its tab is shown.
                onHandoutTabClick()
            }
        }
    }

    /**
     * Each [TabLayout.Tab.getCustomView] contains two [CustomTextView]
     * */
    private fun buildTabViewWithLabelAndIcon(
        label: String, @StringRes iconRes: Int, defaultColor: Int
    ): LinearLayout = LinearLayout(context).apply {
        // Builds an icon glyph and a label side by side; both are recoloured together by
        // setTabTextColor.
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        addView(CustomTextView(context).apply {
            text = context.getString(iconRes)
            textSize = 18f
            setTextColor(defaultColor)
            setCustomTypeface(context.getString(R.string.fa_light))
            // Right padding separates the icon from the label, scaled from 10 for the device.
            setPadding(0, 0, CommonUtils.getScaledPixelValue(10, context), 0)
        })
        addView(CustomTextView(context).apply {
            text = label
            textSize = 14f
            setTextColor(defaultColor)
            setCustomTypeface(context.getString(R.string.roboto_regular))
        })
    }

    private fun setTabTextColor(tab: TabLayout.Tab, color: Int) {
        (tab.customView as? ViewGroup)?.children?.map { it as TextView }?.forEach {
            it.setTextColor(color)
        }
    }

    private fun onHandoutTabClick() {
        // Once loaded, the handout stays in its container and is not fetched again.
        if (isHandoutLoaded) {
            return
        }

        // MPRE asks the view model, which answers through handoutFetchEvent. Other banks load
        // parentSyllabus's handoutPath directly. If that path is null nothing loads and the flag
        // stays false, so the next selection tries again.
        if (qBankId == QBANK_ID.MPRE.qbankId) {
            viewModel.onHandoutClick(
                qBankApplication.resourceFileBasePath, qBankApplication.resourceFilesList
            )
        } else {
            parentSyllabus?.handoutPath?.let {
                loadHandoutFragment(it)
            }
        }
    }

    private fun loadHandoutFragment(handOutUrl: String) {
        isHandoutLoaded = true
        // Reuses the child fragment already tagged "HandoutsFragment" if present, then replaces
        // the container's contents with it.
        val handoutFragment = (childFragmentManager.findFragmentByTag("HandoutsFragment") as?
                HandoutsFragmentKotlin) ?: HandoutsFragmentKotlin()
        handoutFragment.arguments = bundleOf(
            "handoutUrl" to handOutUrl,
            "hasParentFragment" to true
        )
        // commitAllowingStateLoss avoids an exception after state has been saved, at the price
        // that such a commit can be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.handout_container, handoutFragment, "HandoutsFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Bundle for a Themis LLM outline. IS_FINISHED is true only when the file's isFinished equals
     * 1.
     */
    private fun getBundleForLLMOutlines(outlineSyllabus: Syllabus, outlineFile: LectureFileDetails) = bundleOf(
        "IS_OUTLINE" to true,
        "CONSTRUCT_LEFT_NAV" to true,
        "IS_FROM_COURSE_MATERIALS_OUTLINE" to true,
        "FILE_PATH" to outlineFile.path,
        "FILE_STORAGE_TYPE" to outlineFile.id,
        "IS_FINISHED" to (outlineFile.isFinished == 1),
        "LECTURE_ID" to outlineSyllabus.contentId,
        "SECONDARY_TITLE" to outlineSyllabus.name,
    )

    /**
     * MPRE outlines take their path and left-navigation flags from the resource file itself.
     */
    private fun getBundleForMPREOutlines(outline: ResourceFileKotlin) =
        bundleOf(
            "IS_OUTLINE" to true,
            "FILE_PATH" to outline.fullUrl,
            "CONSTRUCT_LEFT_NAV" to outline.constructLeftNav,
            "LEFT_NAV_FROM_LECTURE_LIST" to outline.leftNavFromLectureList,
        )

    private fun loadOutlineFragment(bundle: Bundle) {
        // Returns silently when no fragment manager is available.
        val fragmentManager = activity.getValidContext().getValidFragmentManager() ?: return
        // The player service is stopped before the outline replaces this screen.
        stopService()
        val outlineFragment = fragmentManager.findFragmentByTag("Outline")
            ?: ETextBookFragmentKotlin()
        outlineFragment.arguments = bundle
        // Replaces the activity's main container and adds the change to the back stack under
        // "Outline", so Back returns to this fragment.
        fragmentManager.beginTransaction().setDefaultAnimations()
            .replace(R.id.container_body, outlineFragment, "Outline")
            .addToBackStack("Outline").commitAllowingStateLoss()
    }

    private fun saveQBankResources(qBankResources: QbankResourcesKotlin) {
        // These two fields are what onOutlineClick and onHandoutClick receive for MPRE.
        qBankApplication.apply {
            resourceFileBasePath = qBankResources.basePath
            resourceFilesList = qBankResources.resourcesList
        }
    }

    private fun initChapterList() {
        // Building Navigation Map when user comes to the Lecture section initially
        if (viewModel.navigationMap.isEmpty()) {
            // The default indices are built only when a study task was last viewed; otherwise an
            // empty map ends this method early.
            qBankApplication.lastViewedStudyTaskInfo?.also {
                viewModel.updateNavMapWithDefaultIndices()
            }
        }

        // If the Navigation Map is still not initialised we cannot procced from here.
        if (viewModel.navigationMap.isEmpty()) {
            return
        }

        // Opening Last viewed syllabus when user navigates to lectures
        val activeSyllabusIndices = viewModel.navigationMap.values.toList().flatten()
        viewModel.currentSyllabusIndex = activeSyllabusIndices.last()

        parentSyllabus = viewModel.getCurrentSyllabusAtLevel(activeSyllabusIndices.size - 1)
        viewModel.getSyllabusListForCurrentScreen(true).toMutableList().also {
            syllabusList = it
        }.also {
            // Clears any earlier active flag so that only the current item is marked active.
            it.find { syllabus -> syllabus.isActiveSyllabus }?.isActiveSyllabus = false
            it[viewModel.currentSyllabusIndex].isActiveSyllabus = true
        }
        // Workshop cards don't adjust their width.
        val shouldAdjustCardWidth =
            (syllabusTypeId != SyllabusType.WORKSHOP.syllabusTypeId)
        val isMPRE = qBankId == QBANK_ID.MPRE.qbankId
        // Workshops keep fixed card widths. The adapter shares this syllabusList instance, so flag
        // changes here show up after notifyItemChanged.
        adapter = ThemisLectureDetailAdapter(
            syllabusList, isTablet, shouldAdjustCardWidth, isMPRE, this@ThemisLectureDetailFragment
        )
        binding.rvChapterList.adapter = adapter
        // Posted so the scroll runs once the RecyclerView has been laid out.
        binding.rvChapterList.post {
            binding.rvChapterList.scrollToPosition(viewModel.currentSyllabusIndex)
        }
    }

    override fun playerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // playback state 4: playback ended
        if (playbackState == 4 && playWhenReady) {
            // Don't Launch Assessment PopUp When user is in PIP Mode.
            if (binding.videoPlayer.playerControllerInPipMode.visibility == View.VISIBLE) {
                return
            }
            launchAssessmentPopUpActivity(
                isTestYourKnowledgePopup = true, currentLectureIdx = viewModel.currentSyllabusIndex
            )
        }
    }

    private fun launchAssessmentPopUpActivity(
        isTestYourKnowledgePopup: Boolean = false,
        currentLectureIdx: Int
    ) {
        // The view model flag blocks a second popup until a result arrives in
        // handleActivityResult. An index of -1 is ignored.
        if (!viewModel.isAssessmentPopupOpened && currentLectureIdx != -1) { // prevents opening the popup twice
            val currentSyllabus = syllabusList[currentLectureIdx]
            // Only items with an assessment that offers an MCQ mode open the popup.
            val assessmentSyllabus = currentSyllabus.assessmentSyllabus ?: return
            if (assessmentSyllabus.questionModes?.mcq == null) {
                return
            }
            val validContext = activity.getValidContext() ?: return
            // Set before launch, and cleared by handleActivityResult on any result, including a
            // cancel.
            viewModel.isAssessmentPopupOpened = true
            if (CommonUtils.isThemisLLM(qBankId)) {
                if (viewModel.studyPlannerTaskLectureIds.isNotEmpty()) {
                    // Computed only for Themis LLM study planner tasks: every listed item has high
                    // lecture consumption and every other item's assessment is finished.
                    // launchTest later forwards it.
                    val isLastLectureBeforeAssessments = syllabusList.all { it.isLectureConsumptionHigh }
                            && syllabusList.filter { it.syllabusId != currentSyllabus.syllabusId }.all { it.isAssessmentFinished }
                    viewModel.areRemainingAssessmentsAndVideosCompleted = isLastLectureBeforeAssessments
                }
            }
            // Builds the id list: parent id, then the current item's id when it differs from the
            // assessment, then the assessment id. Parent 10, current 20, assessment 30 gives
            // SECTION 10, TOPIC 20, LESSON 30. If the assessment is the current item, with id 20,
            // the list is [10, 20] and no LESSON_ID is sent. A null parent stays in slot 0, so the
            // TOPIC slot does not shift.
            val sectionChapterTopicIds: MutableList<Int?> = mutableListOf(parentSyllabus?.id)
            if (assessmentSyllabus.id != currentSyllabus.id) {
                sectionChapterTopicIds.add(currentSyllabus.id)
            }
            sectionChapterTopicIds.add(assessmentSyllabus.id)
            val intent = Intent(validContext, ThemisAssessmentPopupWindowActivity::class.java)
            sectionChapterTopicIds.getOrNull(0)?.let { intent.putExtra("SECTION_ID", it) }
            sectionChapterTopicIds.getOrNull(1)?.let { intent.putExtra("TOPIC_ID", it) }
            sectionChapterTopicIds.getOrNull(2)?.let { intent.putExtra("LESSON_ID", it) }
            intent.putExtra("SYLLABUS_ID", assessmentSyllabus.syllabusId)
            intent.putExtra("SYLLABUS_TYPE_ID", syllabusTypeId)
            intent.putExtra("TYPE", assessmentSyllabus.questionTargetTypeId)
            intent.putExtra("CONTENT_TYPE_ID", assessmentSyllabus.contentTypeId)
            intent.putExtra("TEST_NAME", assessmentSyllabus.name)
            intent.putExtra("MCQ", assessmentSyllabus.questionModes?.mcq)
            intent.putExtra("TEST_KNOWLEDGE", isTestYourKnowledgePopup)
            if (isTestYourKnowledgePopup) {
                // whether a next lecture or an available assessment follows
                intent.putExtra(
                    "HAS_NEXT_LECTURE", hasNextLecture() || syllabusList.getOrNull(
                        viewModel.currentSyllabusIndex + 1
                    )?.run {
                        this.isAssessmentContentType && (this.restrictions == null || this.restrictions?.isAvailable == true)
                    } == true
                )
            }
            // A session assessment is sent as summative.
            intent.putExtra(
                "IS_SUMMATIVE_ASSESSMENT",
                assessmentSyllabus.questionTargetTypeId == QuestionTargetTypeId.SESSION_ASSESSMENT.targetTypeId
            )
            assessmentResultLauncher.launch(intent)
        }
    }

    private fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        viewModel.apply {
            // Any returning activity clears the popup guard, whichever launcher sent the result.
            if (isAssessmentPopupOpened) {
                isAssessmentPopupOpened = false
            }
        }
        // Only OK results that carry extras go further.
        if (result.resultCode != Activity.RESULT_OK) return
        val extras = result.data?.extras ?: return
        when (requestCode) {
            37 -> {
                lectureFlashCardViewModel?.let {
                    // Reloads decks and takes the deck position, which is 0 when the key is
                    // missing. Division names are parsed from JSON only when none are stored yet.
                    it.getDecksFromDb()
                    it.selectedDeckPosition = extras.getInt("selectedDeckPosition")
                    if (it.flashcardDivisionNames == null) {
                        it.flashcardDivisionNames = Gson().fromJson(
                            extras.getString("flashcardDivisionNames"),
                            DivisionNamesList::class.java
                        )
                    }
                }
            }

            48 -> {
                lectureFlashCardViewModel?.let {
                    // Keeps the notebook's selection and collapse state so the next notebook
                    // launch restores them.
                    it.oldSelectedNotebookId = extras.getString("OLD_SELECTED_NOTEBOOK_ID")
                    it.isNoteListViewCollapsed = extras.getBoolean("IS_NOTE_LIST_VIEW_COLLAPSED")
                }
            }

            27 -> {
                // Shows the thank-you dialog only when the feedback activity asks for it.
                val showThankYouMessage = extras.getBoolean("showThankyouMsg", false)
                if (showThankYouMessage) {
                    this.getValidFragmentManager()?.let {
                        CommonViewUtils.showThankYouMessageDialog(it)
                    }
                }
            }

            47 -> {
                // Checked in priority order: a positive TEST_ID opens its review, otherwise
                // LAUNCH_TEST starts a test, otherwise NEXT_CHAPTER moves to the item after the
                // current one.
                if (extras.getInt("TEST_ID", 0) > 0) {
                    // The player service is stopped before the review replaces this screen.
                    stopService()
                    loadReviewTest(
                        extras.getInt("TEST_ID", 0), extras.getString("TEST_NAME", "")
                    )
                } else if (extras.getBoolean("LAUNCH_TEST", false)) {
                    launchTest()
                } else if (extras.getBoolean("NEXT_CHAPTER", false)) {
                    val nextSyllabusIdx = viewModel.currentSyllabusIndex + 1
                    navigateToSyllabus(nextSyllabusIdx)
                }
            }
        }
    }

    private fun loadReviewTest(testId: Int, testName: String?) {
        // Opens test results in the activity's main container with back navigation enabled. MPRE
        // marks the dashboard origin; other banks pass the lecture syllabus type.
        val activity = activity.getValidContext()
        val fragmentManager = activity.getValidFragmentManager() ?: return
        val fragment = fragmentManager.findFragmentByTag("TestResultAndAnalysisFragment") ?: TestResultAndAnalysisFragmentKotlin()
        val bundle = Bundle()
        bundle.putInt("TEST_ID", testId)
        bundle.putString("TEST_NAME", testName)
        bundle.putBoolean("isTestLaunchedFromLectures", true)
        bundle.putBoolean("enableBackNavigation", true)
        if (qBankId == QBANK_ID.MPRE.qbankId) {
            bundle.putBoolean("IS_FROM_THEMIS_DASHBOARD_SCREEN", true)
        } else {
            bundle.putInt("SYLLABUS_TYPE_ID", SyllabusType.LECTURE.syllabusTypeId)
        }
        fragment.arguments = bundle
        fragmentManager.beginTransaction().setDefaultAnimations()
            .replace(
                R.id.container_body, fragment, "TestResultAndAnalysisFragment"
            )
            .addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * Starts the test activity and then finishes the hosting activity, so this screen is not
     * returned to.
     */
    private fun launchTest() {
        val activity = activity.getValidContext() ?: return
        val intent = Intent(activity, LaunchTestActivity::class.java)
        intent.putExtra("IS_REVIEW_MODE", false)
        intent.putExtra("IS_SEARCH_MODE", false)
        // Study planner context is forwarded. Themis LLM tasks also get the completion flag
        // computed in launchAssessmentPopUpActivity, and are marked as group tasks.
        if (viewModel.studyPlannerTaskLectureIds.isNotEmpty()) {
            if (CommonUtils.isThemisLLM(qBankId)) {
                intent.putExtra(
                    "areRemainingAssessmentsAndVideosCompleted",
                    viewModel.areRemainingAssessmentsAndVideosCompleted
                )
                intent.putExtra("isGroupTask", true)
            }
            intent.putExtra("IS_FROM_STUDY_PLANNER", true)
        }
        // A task id of 0 means none, so the extra is omitted.
        if (viewModel.subscriptionTaskUniqueId != 0) {
            intent.putExtra(
                "SUBSCRIPTION_TASK_UNIQUE_ID",
                viewModel.subscriptionTaskUniqueId
            )
        }
        if (qBankId == QBANK_ID.MPRE.qbankId) {
            intent.putExtra("IS_FROM_THEMIS_DASHBOARD_SCREEN", true)
        } else {
            intent.putExtra("SYLLABUS_TYPE_ID", SyllabusType.LECTURE.syllabusTypeId)
        }
        startActivity(intent)
        activity.finish()
    }

    override fun onPlayNextVideo() {
        // Moves forward only when the view model reports a later lecture.
        if (hasNextLecture()) {
            val nextSyllabusIdx = viewModel.currentSyllabusIndex + 1
            navigateToSyllabus(nextSyllabusIdx)
        }
    }

    override fun onPlayPreviousVideo() {
        if (hasPrevLecture()) {
            val prevSyllabusIdx = viewModel.currentSyllabusIndex - 1
            navigateToSyllabus(prevSyllabusIdx)
        }
    }

    override fun onLectureClick(position: Int) {
        // Clicking the item already playing does nothing, because navigateToSyllabus returns on an
        // equal index.
        navigateToSyllabus(position)
    }

    override fun onAssessmentBtnClick(position: Int) {
        launchAssessmentPopUpActivity(currentLectureIdx = position)
    }

    // show and close tooltip
    override fun onTooltipClick(v: View, isSummativeAssessmentAvailableTomorrow: Boolean) {
        // Toggles: a second tap on any icon closes the open tooltip instead of opening another.
        if (tooltipView?.isShowing == true) {
            tooltipView?.close()
        } else {
            showToolTip(v, isSummativeAssessmentAvailableTomorrow)
        }
    }

    // builds and show tooltip
    private fun showToolTip(v: View, isSummativeAssessmentAvailableTomorrow: Boolean) {
        // Tablets use a fixed width of 600; phones use the value scaled for 0.95 of the width.
        val calculatedWidth =
            if (isTablet) 600 else CommonUtilsKotlin.getScaledWidth(v.context, 0.95)
        val layoutView =
            v.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                ?: return
        val view = layoutView.inflate(R.layout.summative_assessment_info_tooltip, null) ?: return
        // The text depends on whether the summative assessment opens tomorrow.
        view.findViewById<TextView>(R.id.tvDescription)?.text =
            if (isSummativeAssessmentAvailableTomorrow) {
                v.context.getString(R.string.summative_assessment_available_tomorrow)
            } else {
                v.context.getString(R.string.summative_assessment_not_available)
            }
        // The tooltip sits above the tapped view, closes on tap and does not auto-hide.
        tooltipView =
            ViewToolTip.on(v).position(ViewToolTip.Position.TOP).customView(view)
                .toolTipWidth(calculatedWidth).color(v.context.getColor(R.color.grey_EEEEF0))
                .corner(40).shadowDetails(5, 5).withShadow(true).clickToHide(true)
                .autoHide(false, 0)
                .animation(ViewToolTip.FadeTooltipAnimation(500)).show()
    }

    override fun hasNextLecture(): Boolean =
        viewModel.hasInternalNextLecture(syllabusList.indexOfLast { it.contentTypeId == 1 })

    override fun hasPrevLecture(): Boolean = viewModel.hasInternalPreviousLecture()

    override fun updateParentContainerView(isFullScreen: Boolean) {
        // Updates the binding's full-screen flag so the layout switches along with the player.
        binding.isVideoInFullScreen = isFullScreen
    }

    override fun updateToolBarVisibility() {
        // The toolbar is hidden while the video is full screen.
        CommonViewUtilsKotlin.showHideGone(activity?.findViewById(R.id.toolbar), !isVideoInFullScreenMode())
    }

    /**
     * Nothing to update on this screen.
     */
    override fun updateLevel3DivisionList() = Unit

    override fun saveVideo(fileId: Int) {
        // Copies the lecture file's playback position onto the matching syllabus file, then saves.
        // Nothing happens without a loaded lecture or a current syllabus.
        viewModel.lecture?.let { lecture ->
            val syllabusOfCurrentLecture = viewModel.getSyllabusOfCurrentLecture() ?: return
            syllabusOfCurrentLecture.lectureFileList?.find { it.id == fileId }?.let { syllabusFile ->
                lecture.lectureFileList?.find { it.id == fileId }?.let { lectureFile ->
                    syllabusFile.currentPosition = lectureFile.currentPosition
                }
            }
            // The save runs on the fragment's lifecycle scope, so it is cancelled if the fragment
            // is destroyed.
            lifecycleScope.launch {
                viewModel.saveLecture(
                    lecture,
                    lecture.lectureId,
                    syllabusOfCurrentLecture,
                    getElapsedTime().toInt(),
                    syllabusList,
                    qBankId
                )
            }
            // The row is refreshed right away, without waiting for the save to finish.
            adapter.notifyItemChanged(viewModel.currentSyllabusIndex)
        }
    }

    override fun onBackPressed() {
        // Syncs lecture data and the navigation map before leaving, so returning reopens the same
        // item.
        syncLectureDataWithSyllabusList()
        viewModel.updateNavigationMap()
        (activity as? ParentActivity)?.backOrClose()
    }

    override fun onUpdateTimeSpent() {
        viewModel.lecture?.let {
            // Adds the player's elapsed time to the lecture's running total.
            it.totalTimeSpentInSeconds += getElapsedTime()
        }
    }

    private fun playLecture() {
        viewModel.lecture?.let { lecture ->
            binding.videoPlayer.playerLinearLayout.visible()
            // The file of lectureFileList with the video's id, whose position saveVideo reads.
            val videoFile = lecture.videoFiles?.firstOrNull()?.let { video -> lecture.lectureFileList?.find { it.id == video.id } ?: video }
            playVideo(
                videoFile,
                lecture.subTitleFileList?.firstOrNull(),
                false,
                false,
                false,
                lecture.subDivisionName,
                lecture.superDivisionName,
                savedInstanceState,
                binding.videoPlayer,
                binding.parentLayout,
                true,
                0
            )
        }
    }

    private fun syncLectureDataWithSyllabusList() {
        // If the Syllabus List is not initialised or we're accessing syllabus with wrong index cannot procceed from here
        if (!::syllabusList.isInitialized || viewModel.currentSyllabusIndex <= -1 || viewModel.currentSyllabusIndex >= syllabusList.size) {
            return
        }

        // when we navigate to different syllabus then storing last syllabus timespent, userNotes localy
        val syllabusToUpdate = syllabusList[viewModel.currentSyllabusIndex]
        // Writes notes, total time including the current elapsed time, and a last-viewed timestamp
        // in the given pattern and zone into the outgoing item. Nothing is written when no lecture
        // is loaded.
        viewModel.lecture?.let { lecture ->
            syllabusToUpdate.userNotes = lecture.userNotes
            syllabusToUpdate.totalTimeSpentInSeconds =
                lecture.totalTimeSpentInSeconds + getElapsedTime()
            syllabusToUpdate.dateLastViewed = DateTimeUtils.getCurrentDateFormat(
                "MM/dd/yyyy hh:mm:ss a", "America/New_York"
            )
        }
    }

    private fun navigateToSyllabus(newSyllabusIndex: Int) {
        // Same index: nothing changes and the video keeps playing.
        if (newSyllabusIndex == viewModel.currentSyllabusIndex) {
            return
        }
        val selectedSyllabus = syllabusList[newSyllabusIndex]
        // Locked items show the upgrade alert and leave the current item playing.
        if (selectedSyllabus.isLocked) {
            activity?.let {
                it.showSubscriptionUpgradeAlert(getString(R.string.content_string))
            }
            return
        }
        // Order matters. The video stops and data is synced while currentSyllabusIndex still
        // points at the outgoing item, then the active flags swap, both rows refresh, and only
        // after that is the index moved.
        stopVideo()
        syncLectureDataWithSyllabusList()
        syllabusList[viewModel.currentSyllabusIndex].isActiveSyllabus = false
        selectedSyllabus.isActiveSyllabus = true
        adapter.notifyItemChanged(viewModel.currentSyllabusIndex)
        adapter.notifyItemChanged(newSyllabusIndex)

        viewModel.updateLastIndexInNavMap(newSyllabusIndex)
        viewModel.currentSyllabusIndex = newSyllabusIndex
        // Clears the old lecture so nothing reads it before the new one is fetched.
        viewModel.lecture = null
        handleSyllabusType(selectedSyllabus)
    }

    private fun handleSyllabusType(selectedSyllabus: Syllabus) {
        // An assessment goes to its popup; anything else fetches its lecture, which
        // onLectureFetched then plays.
        updateToolbarTitle()
        if (selectedSyllabus.isAssessmentContentType) {
            handleAssessmentItem()
        } else {
            viewModel.getLecture(selectedSyllabus.contentId)
        }
    }

    private fun updateToolbarTitle() {
        toolbar?.also {
            // MPRE titles the message header; other banks title the chapter name view. Returns if
            // that view is missing.
            val textView: TextView = it.findViewById(
                if (qBankId == QBANK_ID.MPRE.qbankId) R.id.message_title
                else R.id.chapterName
            ) ?: return
            val selectedSyllabus = syllabusList[viewModel.currentSyllabusIndex]
            textView.text = selectedSyllabus.name
        }
    }

    private fun handleAssessmentItem() {
        // Leaves full screen before hiding the player.
        if (isVideoInFullScreenMode()) {
            goBack()
        }
        stopService()
        binding.videoPlayer.playerLinearLayout.gone()
        // Launch Assessment Popup If Assessment is available to take the Assessment.
        if (syllabusList[viewModel.currentSyllabusIndex].isAssessmentAvailable) {
            launchAssessmentPopUpActivity(currentLectureIdx = viewModel.currentSyllabusIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes an open tooltip and, if a view was inflated, removes tab listeners and unbinds
        // the binding.
        if (tooltipView?.isShowing == true) {
            tooltipView?.close()
        }
        if (::binding.isInitialized) {
            binding.apply {
                lectureTabs.clearOnTabSelectedListeners()
                unbind()
            }
        }
    }

    private fun onMyNotebookItemClick() {
        val activity = activity.getValidContext() ?: return
        // Passes the saved notebook selection and collapse state, which are null when there is no
        // flashcard view model. The result comes back with code 48.
        val myNoteBookActivityIntent = Intent(activity, MyNotebookPopUpActivityKotlin::class.java)
        myNoteBookActivityIntent.putExtra(
            "OLD_SELECTED_ID", lectureFlashCardViewModel?.oldSelectedNotebookId
        )
        myNoteBookActivityIntent.putExtra(
            "IS_NOTE_LIST_VIEW_COLLAPSED", lectureFlashCardViewModel?.isNoteListViewCollapsed
        )
        myNoteBookActivityIntent.putExtra("isFromLecture", true)

        notebookResultLauncher.launch(myNoteBookActivityIntent)
    }

    private fun showFlashCardPopup(flashCard: Flashcard) {
        // Needs a loaded lecture and a valid activity.
        val lecture = viewModel.lecture ?: return
        activity.getValidContext() ?: return
        val flashcardActivityIntent = Intent(activity, FlashcardPopupActivity::class.java)
        // Sends the flashcard, lecture ids, deck list and deck position. Division names go as
        // JSON, which code 37 parses back.
        flashcardActivityIntent.putExtra("FLASHCARD", flashCard)
        flashcardActivityIntent.putExtra("FLASHCARD_EVENT", FlashcardEvent.SEE_ALL)
        flashcardActivityIntent.putExtra("contentId", lecture.lectureId)
        flashcardActivityIntent.putExtra(
            "contentTypeId", CourseContentType.LECTURE.getcourseContentTypeId()
        )
        flashcardActivityIntent.putExtra("sectionId", lecture.sectionId)
        flashcardActivityIntent.putExtra("topicId", lecture.level3DivisionId)
        flashcardActivityIntent.putExtra(
            "selectedDeckPosition", lectureFlashCardViewModel?.selectedDeckPosition
        )
        flashcardActivityIntent.putParcelableArrayListExtra(
            "deckList", lectureFlashCardViewModel?.deckList as ArrayList<Deck>
        )
        flashcardActivityIntent.putExtra("isFromLecture", true)
        lectureFlashCardViewModel?.flashcardDivisionNames?.apply {
            flashcardActivityIntent.putExtra("flashcardDivisionNames", Gson().toJson(this))
        }
        flashcardResultLauncher.launch(flashcardActivityIntent)
    }

    private fun getContentFlashCards() {
        if (viewModel.enableContentOptions) {
            lectureFlashCardViewModel?.let {
                // Flashcards are fetched only while the view model's initial-call flag is unset,
                // using the content ids of every listed item.
                if (!it.isInitialFlashCardCallDone) {
                    it.getContentFlashCards(
                        viewModel.getContentIds(syllabusList), CourseContentType.LECTURE.getcourseContentTypeId()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Recorded on the activity as the current fragment tag in onViewCreated.
         */
        const val TAG = "ThemisLectureDetailFragment"
    }
}
