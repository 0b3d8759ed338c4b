/*
 * Shows an e-textbook or a lecture outline in a WebView and keeps the page number, the chapter and
 * topic selection, in-page search, zoom and a completion toggle in step with it. onViewCreated
 * reads the arguments and asks the view model for the lecture list or the book, or reuses a
 * response it already holds. A success event then runs loadEbook, which wraps the fetched markup
 * in an HTML page with local asset scripts, and loadWebView loads that page. After the page
 * finishes, loadDocument and configureSearchBar wire it up. The view model holds the shared
 * position state (page, chapter, topic, pagination index), with pages grouped into blocks of 500.
 * The page's scripts report scrolling through EBookInterface, which is debounced by a one-second
 * timer before it moves the topic selection. htmlBuilder must be filled before loadWebView, which
 * releases it.
 */
package com.garritec.ui.fragment

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garritec.R
import com.garritec.adapters.EBookTopicListRecyclerAdapterKotlin
import com.garritec.bean.CourseFeature
import com.garritec.bean.Lecture
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.webview.LectureWebViewClient
import com.garritec.databinding.CpaLectureSearchbarMenuSettingsBinding
import com.garritec.databinding.FragmentEbookBinding
import com.garritec.extensions.backOrLogout
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.getDefaultPreference
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.gone
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.isCustomDialogAlreadyShowing
import com.garritec.extensions.isNetworkAvailable
import com.garritec.extensions.isTablet
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.listeners.GoBackInterface
import com.garritec.listeners.ResultListenerKotlin
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.activity.TableOfContentsActivityKotlin
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.filter.InputFilterMinMax
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.CustomException
import com.garritec.util.EBookIndexSearchUtilKotlin
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.EBookViewModelKotlin

import java.io.Serializable
import java.util.ArrayList
import java.util.Optional
import java.util.Timer
import java.util.TimerTask

import kotlin.math.round

import org.jsoup.Jsoup

/**
 * Every toolbar, FAB and popup button is wired to this fragment as its click listener and told
 * apart by its view tag in onClick. GoBackInterface lets SubscriptionActivity hand back presses to
 * goBack.
 */
class ETextBookFragmentKotlin : Fragment(), View.OnClickListener, GoBackInterface {

    /**
     * Assigned only in onCreateView, and only when the application context is available; onDestroy
     * checks isInitialized before touching it.
     */
    lateinit var binding: FragmentEbookBinding
    /**
     * Scoped to this fragment, so it outlives configuration changes. onViewCreated relies on this
     * when it finds ebookResponse already filled and skips the network fetch.
     */
    internal val viewModel : EBookViewModelKotlin by lazy { ViewModelProviders.of(this)[EBookViewModelKotlin::class.java] }
    /**
     * Created only by setTopicList when the left navigation is built, so onPause and
     * onActivityResult reach it through safe calls.
     */
    private var indexSearchUtil: EBookIndexSearchUtilKotlin? = null
    private var isTablet = false
    private var isOutline = false
    private var isFromStudyPlanner = false
    private var isFromDashboard = false
    /**
     * Assigned by openFabMenu; closeFabMenu checks isInitialized because the menu may never have
     * been opened.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Path of the book file from the arguments; it is passed to fetchEBook and also supplies the
     * base URL directory in loadWebView.
     */
    private var filePath = ""
    private var isFabMenuOpen = false
    private var toolbar: View? = null
    /**
     * Captured once in onViewCreated. Together with isTablet it decides whether mark-as-complete
     * lives in the toolbar (landscape tablet) or in the FAB popup.
     */
    private var screenOrientation = 0
    /**
     * Read from the arguments only for outlines and otherwise left at 0; it is passed to
     * markAsCompleted together with fileStorageId.
     */
    private var lectureId = 0
    private var fileStorageId = 0
    private var secondaryToolbarTitle = ""
    var adapter: EBookTopicListRecyclerAdapterKotlin? = null
    /**
     * Flipped on every lectureMarkAsCompletedEvent and written back into the arguments, so a
     * recreated fragment starts from the latest state.
     */
    private var isFinished = false
    private var qBankApplication: QbankApplication? = null
    /**
     * Net number of zoom-in steps. updateZoomActionViewStates keeps it within 0..10 by disabling
     * the decrease button at 0 and the increase button at 10.
     */
    private var currentZoomLevelCounter = 0
    /**
     * Set by setCurrentChapterAndTopic only when that method does not return at its first check;
     * onPause saves the page only when this key is non-blank.
     */
    private var ebookLastVisitedPageKey: String? = null
    private var isFromLLMCourseMaterialOutlines = false
    /**
     * Filled by loadEbook and emptied and nulled at the end of loadWebView, so each load starts
     * from a fresh builder.
     */
    private var htmlBuilder: StringBuilder? = null

    /**
     * Resolved on first access; it stays null if the fragment had no context at that moment, and
     * both reads and writes use safe calls.
     */
    private val pref: SharedPreferences? by lazy {
        context?.getDefaultPreference()
    }

    companion object {
        const val TAG = "ETextBookFragment"
        /**
         * Id of the wrapper div around all pages. LectureTools and the search-count script are
         * given this id so they work on the same element.
         */
        private const val ALL_PAGE_PARENT_ID = "cramCourseArticle"
        /**
         * Request code for the table-of-contents activity, matched again in onActivityResult.
         */
        private const val TABLE_OF_CONTENTS_ACTIVITY = 41
    }

    /**
     * Returns a null view when the activity gives no application context; in that case binding is
     * never inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        activity?.qBankApplicationContext()?.let {
            qBankApplication = it
            binding = FragmentEbookBinding.inflate(layoutInflater,container,false)
            (activity as? AppCompatActivity)?.supportActionBar?.title = "eTextbook"
            return binding.root
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            // Stops setup when the activity is already finishing, before any view model or view
            // work.
            if(isFinishing) return

            hideAllToolbarOptions()
            isTablet = context?.isTablet() ?: false
            screenOrientation = resources.configuration.orientation

            // The API service is handed to the view model before any fetch call further down.
            qBankApplication?.retrofitApiService?.apply { viewModel.initializeApiService(this) }

            arguments?.apply {
                // Every argument has a default, so a missing bundle entry gives an empty path or
                // false and never fails.
                filePath = getString("FILE_PATH","")
                viewModel.constructLeftNav = getBoolean("CONSTRUCT_LEFT_NAV",false)
                viewModel.leftNavFromLectureList = getBoolean("LEFT_NAV_FROM_LECTURE_LIST",false)
                isOutline = getBoolean("IS_OUTLINE",false)
                isFromStudyPlanner = getBoolean("isFromStudyPlanner",false)
                isFromDashboard = getBoolean("isFromDashboard",false)
                isFromLLMCourseMaterialOutlines = getBoolean("IS_FROM_COURSE_MATERIALS_OUTLINE",false)

                // Lecture id, storage type, completion state and secondary title are read only in
                // outline mode; in book mode they keep their initial values.
                if(isOutline) {
                    lectureId = getInt("LECTURE_ID", 0)
                    fileStorageId = getInt("FILE_STORAGE_TYPE",0)
                    isFinished = getBoolean("IS_FINISHED", false)
                    secondaryToolbarTitle = getString("SECONDARY_TITLE","")
                }
            }
            // Picks the outlines feature or the eTextBook feature from the subscription's product.
            // A null product gives a null feature, and isFreeTrial then decides from the
            // subscription alone.
            val courseFeature: CourseFeature? = Optional.ofNullable(CourseFeatureUtils.getProductNew(qBankApplication?.subscription))
                .map { if(isOutline) it.outlines else it.geteTextBook() }
                .orElse(null)
            // isFreeTrial later trims the book to its accessible pages and limits next-topic and
            // page navigation.
            viewModel.isFreeTrial = CourseFeatureUtils.isFreeTrial(qBankApplication?.subscription, courseFeature)
            (activity as? ParentActivity)?.setCurrentFragment(if(isOutline) "Outline" else "ETextBookFragment")
            (activity as? SubscriptionActivity)?.setGoBackInterface(this@ETextBookFragmentKotlin)
            // Binding the view model lets layout expressions follow isLoading and the page fields.
            binding.viewmodel = viewModel
            // Loading stays on until onPageFinished or the exception observer turns it off.
            viewModel.isLoading.set(true)
            // Views and observers are set up before the fetch or the event call below, which
            // depend on them to reach loadEbook.
            initViews()
            addObservers()
            if(savedInstanceState != null) {
                // After recreation this is forced to false, so setTopicList rebuilds the list and
                // the WebView is hidden and shown again during the load.
                viewModel.isPaginationChange = false
            }

            // There are three paths. The lecture list is fetched first, and its success event then
            // fetches the book. The book itself is fetched. Or a response already held by the view
            // model is replayed by firing the success event directly.
            if(viewModel.leftNavFromLectureList && viewModel.lectureSuperDivisionList.isEmpty()){
                if(context.isNetworkAvailable())
                    viewModel.fetchLectureList()
                else
                    viewModel.networkUnavailable()

            } else if(viewModel.ebookResponse.isBlank()){
                if(context.isNetworkAvailable()) {
                    // The QBank id from the activity decides which book fetchEBook asks for.
                    val qbankId = requireActivity().getQBankId()
                    viewModel.fetchEBook(filePath, qbankId, requireContext())
                } else
                    viewModel.networkUnavailable()
            } else {
                // Reuses the held response without a network call; loadEbook rebuilds the page
                // from it.
                viewModel.eBookFetchSuccessfulEvent.call()
            }
        }
    }

    /**
     * Wires the buttons in the activity's shared toolbar. Outline mode uses a different pair of
     * next and previous topic views than book mode, so only the matching pair gets this listener.
     */
    private fun initViews() {
        toolbar = activity?.findViewById(R.id.toolbar)
        toolbar?.apply {
            findViewById<View>(R.id.table_of_contents).setOnClickListener (this@ETextBookFragmentKotlin)
            if(isOutline) {
                findViewById<View>(R.id.outline_go_to_next_topic).setOnClickListener(this@ETextBookFragmentKotlin)
                findViewById<View>(R.id.outline_go_to_previous_topic).setOnClickListener(this@ETextBookFragmentKotlin)
            } else {
                findViewById<View>(R.id.go_to_next_topic).setOnClickListener(this@ETextBookFragmentKotlin)
                findViewById<View>(R.id.go_to_previous_topic).setOnClickListener(this@ETextBookFragmentKotlin)
            }
        }
        // The floating navigation button stays hidden until onPageFinished finds a non-empty table
        // of contents.
        binding.navigationButton?.setOnClickListener(this)
        binding.navigationButton.gone()
        // set matchcase initial data
        binding.cpaEbookToolBar.searchMatchCaseCheckBox.isChecked = viewModel.isMatchCaseChecked
        // Changing match case reruns the whole search, so highlights and counts follow the new
        // setting.
        binding.cpaEbookToolBar.searchMatchCaseCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isMatchCaseChecked = isChecked
            updateSearch()
        }
        /* set the markAsComplete button for ETextBook from course material */
        if(isTablet && screenOrientation == Configuration.ORIENTATION_LANDSCAPE && isFromLLMCourseMaterialOutlines) {
            // The toolbar completion button appears only on a landscape tablet opened from course
            // material outlines; in every other case the FAB popup carries it.
            binding.cpaEbookToolBar.markAsComplete?.visible()
            binding.cpaEbookToolBar.markAsComplete?.setOnClickListener(this)
            showMarkAsCompleteInToolbar()
        } else {
            binding.cpaEbookToolBar.markAsComplete?.gone()
        }
        // Both labels share loadPagination, which reads the direction from the clicked view's tag.
        binding.loadPreviousTv.setOnClickListener {loadPagination(it)}
        binding.loadMoreTv.setOnClickListener {loadPagination(it)}

        if (isOutline) {
            // Locking the drawer is posted to run after the current layout pass rather than during
            // setup.
            binding.root.post {
                (activity as? SubscriptionActivity)?.setDrawerLocked()
            }
            // For outlines, the toolbar title is switched to the outline heading with the
            // secondary title.
            displayToolBarIcons()
        }
    }

    private fun displayToolBarIcons() {
        activity?.apply{
            // Course material outlines use the plural string and other outlines the singular one;
            // the secondary title comes from the arguments.
            updateToolbarTitle(
                if (isFromLLMCourseMaterialOutlines) getString(R.string.outlines) else getString(R.string.outline),
                secondaryToolbarTitle, true, this@ETextBookFragmentKotlin)
        }
    }

    /**
     * Clears old results, then reads the query from the SearchView's inner text field. A blank
     * query removes every highlight and hides the result bar; otherwise it highlights matches and
     * starts an asynchronous count.
     */
    private fun updateSearch() {
        activity?.apply { closeKeyBoard() }
        //clear matching results
        viewModel.clearExistingSearchResults()
        // validate search string
        val toolbarSearchSrcText = binding.cpaEbookToolBar.toolbarSearch.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        val searchText = toolbarSearchSrcText?.text?.toString()
        // Covers a missing text field as well as an empty or whitespace-only query.
        if(searchText.isNullOrBlank()) {
            // clear search
            CommonViewUtilsKotlin.removeAllHighlightSearchKeyword(binding.webview)
            viewModel.currentSearchQuery = ""
            binding.cpaEbookToolBar.searchResultsLayout.gone()
        } else {
            // search text
            CommonViewUtilsKotlin.highlightSearchKeyword(binding.webview, searchText, binding.cpaEbookToolBar.searchMatchCaseCheckBox.isChecked)
            // The count arrives later in a JavaScript callback, and that callback jumps to the
            // first match.
            showNumberOfResults(binding.webview)
            // Saved so configureSearchBar can restore the query after the page is reloaded.
            viewModel.currentSearchQuery = searchText
        }
    }

    /**
     * The table of contents is a flat list in which each chapter header is followed by its
     * lectures. For [H1, L1, L2, H2, L3] with L3 at index 4, the entry at index 3 is a header, so
     * the step goes to index 2, L2.
     */
    private fun goToPreviousTopic() {
        activity?.apply { closeKeyBoard() }
        val indexOfPreviousTopic =
            CommonUtilsKotlin.getIndexOfTopicId(viewModel.tableOfContents, viewModel.currentTopicId)
        // -1 means the topic was not found, and 1 is the first lecture right after the opening
        // header, so there is nothing before it.
        if (indexOfPreviousTopic != -1 && indexOfPreviousTopic != 1) {
            // To bypass superDivision header and validate previous content
            val previousContent = if (viewModel.tableOfContents[indexOfPreviousTopic - 1] is LectureSuperDivisionKotlin) {
                viewModel.tableOfContents[indexOfPreviousTopic - 2]
            } else viewModel.tableOfContents[indexOfPreviousTopic - 1]
            // The cast expects the entry reached after skipping at most one header to be a
            // Lecture.
            updateLecture(previousContent as Lecture, true)
        }
    }

    /**
     * Steps forward, skipping a chapter header the same way. For [H1, L1, H2, L2] at L1 (index 1),
     * index 2 is a header, so it moves to index 3, L2. It stops at the last entry.
     */
    private fun goToNextTopic() {
        activity?.apply { closeKeyBoard() }
        val indexOfNextTopic = CommonUtilsKotlin.getIndexOfTopicId(viewModel.tableOfContents, viewModel.currentTopicId)
        if (viewModel.tableOfContents.isNotEmpty() && indexOfNextTopic != -1 && indexOfNextTopic != viewModel.tableOfContents.size - 1) {
            // To bypass superDivision header and validate next content
            val nextContent = if (viewModel.tableOfContents.getOrNull(indexOfNextTopic + 1) is LectureSuperDivisionKotlin) {
                viewModel.tableOfContents.getOrNull(indexOfNextTopic + 2)
            } else {
                viewModel.tableOfContents.getOrNull(indexOfNextTopic + 1)
            }
            // getOrNull gives null past the end of the list, and then nothing happens.
            nextContent ?: return
            if (nextContent is Lecture) {
                val pageNumber = viewModel.getPageNumberForTopic(nextContent)
                val totalPageCount = viewModel.totalPageNumber.get() ?: 0
                // A locked lecture is never opened. During a free trial the lecture's page must
                // also be known and not beyond totalPageNumber; for example, page 40 with a total
                // of 30 is refused.
                if (!nextContent.isLocked && (!viewModel.isFreeTrial || pageNumber != null && pageNumber <= totalPageCount)) {
                    updateLecture(nextContent, true)
                }
            }
        }
    }

    private fun addObservers() {
        // Every fetch success, including the direct replay in onViewCreated, rebuilds and reloads
        // the whole page.
        viewModel.eBookFetchSuccessfulEvent.observe(viewLifecycleOwner) {
            loadEbook()
        }

        // On the lecture-list path the book is fetched only after the list has arrived.
        viewModel.lectureListFetchSuccessfulEvent.observe(viewLifecycleOwner){
            viewModel.fetchEBook(filePath, requireActivity().getQBankId(), requireContext())
        }

        // Toggles the local state and stores it in the arguments, then redraws whichever control
        // shows it: the toolbar button on landscape tablets, or a reopened FAB popup elsewhere.
        viewModel.lectureMarkAsCompletedEvent.observe(viewLifecycleOwner){
            isFinished = !isFinished
            arguments?.putBoolean("IS_FINISHED", isFinished)
            if (isTablet && screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
                showMarkAsCompleteInToolbar()
            else
                activity?.findViewById<FloatingActionButton>(R.id.navigation_button)?.let { openFabMenu(it) }
        }

        // Any reported exception ends the loading state and is shown in a dialog.
        viewModel.exception.observe(viewLifecycleOwner) { exception ->
            exception.printStackTrace()
            viewModel.isLoading.set(false)
            showExceptionPopup(exception)
        }
    }

    /**
     * Shows nothing if there is no usable fragment manager or a custom dialog is already open, so
     * errors do not stack. Technical errors get the generic dialog; others show their own title
     * and message with a single OK button.
     */
    private fun showExceptionPopup(exception: CustomException?) {
        val fragmentManager = this@ETextBookFragmentKotlin.getValidFragmentManager()
        if (fragmentManager != null && !fragmentManager.isCustomDialogAlreadyShowing() && exception != null) {
            val customDialogFragment = CustomDialogFragment()
            when {
                exception.isTechnicalError -> customDialogFragment.setShowTechnicalErrorDialog(true)
                else -> {
                    customDialogFragment.setTitle(exception.title)
                    customDialogFragment.setMessage(exception.message)
                    customDialogFragment.setPositiveButtonText(CustomDialogFragment.OK)
                    customDialogFragment.setDisplayNegativeButton(false)
                }
            }
            customDialogFragment.show(activity)
        }
    }

    /**
     * A tag of "NEXT" (case ignored) asks for the next 500-page block, and any other non-blank tag
     * asks for the previous one. From block 2, NEXT loads block 3. The clicked label is hidden,
     * and the topic is synced to the current page.
     */
    private fun loadPagination(view: View?) {
        if(view == null) return
        val pageText = view.tag?.toString()
        if(pageText == null || pageText.isBlank()) return
        val index = if(pageText.equals("NEXT", true)) viewModel.currentPaginationIndex + 1 else viewModel.currentPaginationIndex - 1
        viewModel.loadPagination(index, false)
        view.gone()
        updateLectureByPageNumber(viewModel.currentPageNumber.get())
    }

    /**
     * Builds the full page in a fixed order: header, LectureTools set-up, wrapper div, book body
     * (trimmed for free trials), closing tags. It then settles the chapter and topic, builds the
     * topic list and loads the WebView. The page number embedded in the LectureTools call is
     * whatever the view model holds when this runs.
     */
    private fun loadEbook() {
        // 500 pages per block is assumed until loadDocument reports the real count of the loaded
        // block.
        viewModel.setTotalPagesOfCurrentPaginationIndex(500)
        // A new page always starts at the first search result.
        viewModel.currentSearchResultNumber.set(1)
        binding.paginationDescTv.gone()
        buildHtmlHeader()
        instantiateLectureToolsJS()
        htmlBuilder?.apply {
            append("<div id=\"$ALL_PAGE_PARENT_ID\">")
        }
        // Free trials drop the pages beyond the last accessible one before the body is appended.
        if(viewModel.isFreeTrial)
            updateAccessibleData()

        htmlBuilder?.apply {
            append(viewModel.ebookResponse)
                .append("</div>")
                .append("</body>")
                .append("</html>")
        }
        setCurrentChapterAndTopic()
        setTopicList()
        loadWebView()
    }

    /**
     * Parses the response with Jsoup and treats each direct child of body as one page. For 10
     * children (last index 9) and a last accessible index of 3, children 9 down to 4 are removed
     * and pages 0..3 stay. Any parse error is only logged, and the response is left unchanged.
     */
    private fun updateAccessibleData() {
        try {
            val doc = Jsoup.parse(viewModel.ebookResponse)
            val lastAccessiblePageIndex = viewModel.lastAccessiblePageIndex
            val lastPageIndex = doc.body().children().size - 1
            if(lastAccessiblePageIndex < lastPageIndex) {
                val startingPageIndex = lastAccessiblePageIndex + 1
                // Removing from the end backwards keeps the lower indices valid while the children
                // list shrinks.
                for (i in lastPageIndex downTo startingPageIndex) {
                    doc.body().children()[i].remove()
                }
            }
            // Writes back Jsoup's serialised document even when nothing was removed.
            viewModel.ebookResponse = doc.html()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when a page and a chapter are already set, as on reloads. Otherwise it restores
     * the last visited page saved per QBank name, except for CFA and LSE_L1. As a fallback it uses
     * the first chapter and its first lecture.
     */
    private fun setCurrentChapterAndTopic() {
        if (viewModel.currentPageNumber.get() != null && viewModel.currentChapterId != 0) return

        ebookLastVisitedPageKey = QbankEnums.CPAQbankName.getQbankName(requireActivity().getQBankId()).qbankName + "_EBOOK_LAST_VISIT_PAGE_NUMBER"
        val lastPageViewPageNumber = pref?.getString(ebookLastVisitedPageKey, null)
        // The stored value is the page string written by onPause; the saved page is ignored for
        // CFA products and for the LSE_L1 QBank.
        if (!lastPageViewPageNumber.isNullOrBlank() && (requireActivity().getTopLevelProduct() != QbankEnums.TopLevelProduct.CFA && (requireActivity().getQBankId() != QbankEnums.QBANK_ID.LSE_L1.qbankId))) {
            // Stored page numbers start at 1 and lecture lookup is 0-based, so page 12 looks up
            // index 11. A page with no matching lecture falls through to the defaults.
            viewModel.getLectureForPageIndex(lastPageViewPageNumber.toInt() - 1)?.let {
                viewModel.currentChapterId = it.superDivisionId
                viewModel.currentTopicId = it.subDivisionId
                viewModel.currentPageNumber.set(lastPageViewPageNumber.toInt())
                return
            }
        }
        // Keeps a non-zero page and otherwise uses 1: null becomes 1, 0 becomes 1, 37 stays 37.
        viewModel.currentPageNumber.set(if(viewModel.currentPageNumber.get() != null && viewModel.currentPageNumber.get() != 0) viewModel.currentPageNumber.get() else 1)
        if (viewModel.tableOfContents.isNotEmpty()) {
            // The casts expect the list to open with a chapter header followed by a lecture.
            viewModel.currentChapterId = (viewModel.tableOfContents[0] as LectureSuperDivisionKotlin).superDivisionId
            viewModel.currentTopicId = (viewModel.tableOfContents[1] as Lecture).subDivisionId
        }
    }

    /**
     * Builds the topic list only when left navigation is requested, the list view exists, the
     * contents are non-empty and this is not a pagination change. This means paging through blocks
     * keeps the existing adapter and scroll position.
     */
    private fun setTopicList(){
        if (viewModel.constructLeftNav) {
            if (binding.topicListRecyclerview != null && viewModel.tableOfContents.isNotEmpty() &&
                !viewModel.isPaginationChange) {
                // Single-element arrays act as mutable holders that both anonymous objects below
                // can read and write.
                val isInitialLayoutDone = booleanArrayOf(false)
                val visibleItemsCount = intArrayOf(0)
                binding.topicListRecyclerview?.layoutManager = object : LinearLayoutManager(context) {
                    // After the first layout, records how many rows fit and scrolls to the current
                    // topic. A topic within that first screen is shown with one row above it, so
                    // index 3 with 8 visible rows scrolls to 2, while index 20 scrolls to 20.
                    override fun onLayoutCompleted(state: RecyclerView.State?) {
                        super.onLayoutCompleted(state)
                        // after the first layout, remember the visible item count and show the current topic
                        if (!isInitialLayoutDone[0]) {
                            isInitialLayoutDone[0] = true
                            visibleItemsCount[0] = childCount
                            val indexOfTopic = CommonUtilsKotlin.getIndexOfTopicId(this@ETextBookFragmentKotlin.adapter?.contents, viewModel.currentTopicId)
                            scrollToPosition(if (indexOfTopic > 0 && indexOfTopic < visibleItemsCount[0]) indexOfTopic - 1 else indexOfTopic)
                        }
                    }
                }
                // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so a
                // helper is attached only the first time.
                if (binding.topicListRecyclerview?.onFlingListener == null) {
                    val snapHelper: SnapHelper = LinearSnapHelper()
                    snapHelper.attachToRecyclerView(binding.topicListRecyclerview)
                }

                // The adapter gets its own copy of the contents, which updateLecture later changes
                // by inserting lectures. Taps call handleTopicNavigation, and locked items call
                // showSubscriptionUpgradePopUp.
                adapter = EBookTopicListRecyclerAdapterKotlin(
                    viewModel.tableOfContents.toMutableList(),
                    viewModel.currentChapterId,
                    viewModel.currentTopicId,
                    ::handleTopicNavigation,
                    ::showSubscriptionUpgradePopUp
                )
                binding.topicListRecyclerview?.adapter = adapter

                // Returns before the non-null assertions below if the activity, the index search
                // bar or the adapter is missing.
                if(listOf(activity, binding.ebookIndexToolbarSearch, adapter).any{it == null}) return

                // The index search starts from the query and expand-all state kept in the view
                // model, so they survive recreation and the table-of-contents activity round trip.
                indexSearchUtil = EBookIndexSearchUtilKotlin(
                    requireActivity(),
                    binding.ebookIndexToolbarSearch!!.root,
                    viewModel.tableOfContents.toMutableList(),
                    binding.topicListRecyclerview!!,
                    adapter!!,
                    viewModel.indexSearchQuery,
                    viewModel.indexSearchIsExpandAll,
                    object: ResultListenerKotlin {
                        override fun onSuccess(result: Any?) {
                            // Only the string result "CLEAR" (case ignored) acts; it scrolls back
                            // to the current topic using the same one-row-above rule as the first
                            // layout.
                            if((result == null || result is String) && result?.toString().equals("CLEAR", true)) {
                                val indexOfTopic = CommonUtilsKotlin.getIndexOfTopicId(adapter?.contents, viewModel.currentTopicId)
                                //Scroll to below items to make selected lecture visible
                                binding.topicListRecyclerview?.scrollToPosition(
                                    if (indexOfTopic > 0 && indexOfTopic < visibleItemsCount[0]) indexOfTopic - 1 else indexOfTopic)
                            }
                        }

                    }
                )
            }
        }
    }

    /**
     * Reuses the builder or creates it, then writes the head: a zoomable viewport at initial scale
     * 1.5, local asset styles and scripts (jQuery, Bootstrap, LectureTools.js, lectureSearch.js),
     * and an opening body tag with a grey background.
     */
    private fun buildHtmlHeader() {
        // setLength(0) empties an existing builder; when none exists, run creates a new one.
        htmlBuilder?.setLength(0) ?: run {htmlBuilder = StringBuilder()}
        htmlBuilder?.apply {
            append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.5,user-scalable=yes\">")
                .append("<link rel=\"stylesheet\" href=\"file:///android_asset/webFontAwesome/fontawesome-all.min.css\"/>")
                .append("<link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/bootstrap.min.css\">")
                .append("<style type= \"text/css\">")
                .append(".page { margin: 0.83333em auto !important; background-color:#ffffff; }")
                .append("</style>")
                .append("<script type=\"text/javascript\" src=\"file:///android_asset/jquery-3.1.1.min.js\"></script>")
                .append("<script type=\"text/javascript\" src=\"file:///android_asset/jqueryui-1.11.3.min.js\"></script>")
                .append("<script type=\"text/javascript\" src=\"file:///android_asset/bootstrap.min.js\"></script>")
                .append("<script type=\"text/javascript\" src=\"file:///android_asset/LectureTools.js\"></script>")
                .append("<script type=\"text/javascript\" src=\"file:///android_asset/lectureSearch.js\"></script>")
                .append("</head>")
                .append("<body style='background-color: #e4e4e4'>")
        }
    }

    private fun instantiateLectureToolsJS() {
        htmlBuilder?.apply{
            // Appended after the header so LectureTools.js has already been loaded. It passes the
            // wrapper id, the current page, the 500-page block size and the current block index.
            append("<script>LectureTools = new LectureTools('$ALL_PAGE_PARENT_ID', true, ${viewModel.currentPageNumber.get()}, 500, ${viewModel.currentPaginationIndex});</script>")
        }
    }

    /**
     * Loads the page with a base URL that decides where relative resources resolve. When the
     * application has resource files, it is filePath's directory, so "a/b/book.html" gives "a/b/";
     * otherwise it is the asset folder.
     */
    private fun loadWebView() {
        val webview = binding.webview
        val baseUrl = if(!qBankApplication?.resourceFilesList.isNullOrEmpty())
            filePath.substring(0, filePath.lastIndexOf("/") + 1)
        else "file:///android_asset/"
        webview.loadDataWithBaseURL(baseUrl, htmlBuilder.toString(), "text/html", "utf-8", "about:blank")

        // The client hides the WebView while a full load runs and finishes setup once the page is
        // ready.
        webview.webViewClient = object : LectureWebViewClient(true) {
            override fun onPageFinished(wv: WebView, url: String) {
                super.onPageFinished(wv, url)
                // Ignores the callback when the fragment is detached or when no onPageStarted was
                // seen for this load.
                if (activity == null || !isAdded || !viewModel.isOnPageStartCalled) return // onPageStarted() was not called
                if (viewModel.tableOfContents.isNotEmpty()) {
                    // The top navigation bars appear only on tablets, and the table-of-contents
                    // toolbar icon only on landscape tablets.
                    if (isOutline) toolbar?.findViewById<View>(R.id.outline_top_navigation_bar).visibleOrGone(isTablet) // Navigation bar with go to next,
                    else toolbar?.findViewById<View>(R.id.ebook_top_navigation_bar).visibleOrGone(isTablet) // previous and page TextView
                    toolbar?.findViewById<View>(R.id.table_of_contents).visibleOrGone(isTablet && screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
                    binding.navigationButton.visible()
                }
                binding.topicsListLayout.visibleOrGone(viewModel.tableOfContents.isNotEmpty())
                binding.cpaEbookToolBar.root.visible()

                // Search setup follows loadDocument so that it works on a page LectureTools has
                // already laid out.
                loadDocument(wv)
                configureSearchBar(wv)

                viewModel.isLoading.set(false)
                // The flag is reset, so a later finish without a matching start is ignored.
                viewModel.isOnPageStartCalled = false //reset the state
                if(!viewModel.isPaginationChange)
                    // During a pagination change the WebView was never hidden, so it is not shown
                    // again here.
                    wv.visible()
            }

            // A full load hides the WebView and marks the start; a pagination change leaves it
            // visible.
            override fun onPageStarted(wv: WebView, url: String, icon: Bitmap?) {
                super.onPageStarted(wv, url, icon)
                activity?.apply {
                    if (!viewModel.isPaginationChange)
                        wv.gone()
                    viewModel.isOnPageStartCalled = true
                    viewModel.isLoading.set(true)
                }
            }

            // Returning true tells the WebView not to load any link clicked in the content.
            override fun shouldOverrideUrlLoading(wv: WebView?, request: WebResourceRequest?): Boolean {
                return true //Indicates that the host application wants to override the action to take on the url.
            }
        }

        // The product passed to the WebView set-up is always CPA here.
        val product = QbankEnums.TopLevelProduct.CPA
        val subscription = qBankApplication?.subscription
        // Only an explicit false for isNewCourseFeature turns both features on unconditionally;
        // true or a null subscription lets CourseFeatureUtils decide.
        val isUserDecksEnabled = if(subscription?.isNewCourseFeature != false) CourseFeatureUtils.isUserDecksEnabled(subscription) else true
        val isProductEligibleForNotebook = if(subscription?.isNewCourseFeature != false) CourseFeatureUtils.isProductEligibleForNotebook(subscription) else true

        webview.initializeWebView(
            product,
            false,
            isTablet,
            false,
            isUserDecksEnabled,
            isProductEligibleForNotebook
        )
        // Page scripts reach EBookInterface under the name "lectureInterface" and report scrolling
        // through it.
        webview.addJavascriptInterface(EBookInterface(), "lectureInterface")
        webview.settings.allowFileAccess = true
        // Text scale stays at 100 percent; size changes go through zoomIn, zoomOut and zoomBy
        // instead.
        webview.settings.textZoom = (100)
        // The builder is emptied and dropped once its text has been handed to the WebView, so the
        // next loadEbook starts over.
        htmlBuilder?.apply {
            delete(0, length)
            setLength(0)
            htmlBuilder = null
        }
    }

    private fun loadNextPages(webView:WebView, pageNumber: Int) {
        // The page number is passed to LectureTools.updateDisplay as a quoted string, without a
        // result callback.
        webView.evaluateJavascript("LectureTools.updateDisplay('$pageNumber')",null)
    }

    /**
     * Tells LectureTools to load the document at position 0, then asks it for the page count of
     * the loaded block. The count updates the block total, the overall total during free trials,
     * the range label and the page-input limit.
     */
    private fun loadDocument(webView: WebView) {
        webView.evaluateJavascript("LectureTools.loadDocument({'position': 0},true);"
        ) { _ ->
            binding.webview.evaluateJavascript("LectureTools.getTotalPages()") {
                if (it == null) return@evaluateJavascript
                // evaluateJavascript returns the result as JSON text. A plain number such as 42
                // parses; anything else ends the callback.
                val totalPageNumberOfCurrentIndex: Int = it.toString().toIntOrNull() ?: return@evaluateJavascript
                viewModel.setTotalPagesOfCurrentPaginationIndex(totalPageNumberOfCurrentIndex)
                if (viewModel.isFreeTrial) {
                    viewModel.totalPageNumber.set(totalPageNumberOfCurrentIndex)
                }
                if(context != null){
                    if(viewModel.hasPaginationVolumes()) {
                        // Shows the range of the current block: block 2 with 500 pages gives 1001
                        // to 1500, and block 0 with 120 pages gives 1 to 120.
                        binding.paginationDescTv.text =  resources.getString(R.string.pagination_desc_text, (viewModel.currentPaginationIndex * 500 + 1).toString(), (viewModel.currentPaginationIndex * 500 + totalPageNumberOfCurrentIndex).toString())
                        binding.paginationDescTv.visible()
                    }
                    val maxPageNumber = viewModel.totalPageNumber.get()
                    if (maxPageNumber != null && maxPageNumber != 0)
                        // Page entry is limited to 1..totalPageNumber once a non-zero total is
                        // known.
                        binding.cpaEbookToolBar.toolbarPageInput.filters = arrayOf<InputFilter>(InputFilterMinMax(1, maxPageNumber))
                }
            }
        }
        // This jump is issued straight after loadDocument's call, not inside its callbacks.
        if(viewModel.currentPageNumber.get() != 1){
            pageNumberEnter(binding.webview, viewModel.currentPageNumber.get())
        }
    }

    /**
     * Stores the page, then either jumps inside the loaded block and syncs the topic, or asks the
     * view model for the block that holds the page. Block 0 covers 1..500 and block 1 covers
     * 501..1000. Page 750 is outside block 0 and gives (750-1)/500 = 1.
     */
    private fun goToPage(pageNumber: Int) {
        viewModel.currentPageNumber.set(pageNumber)
        if(pageNumber > (viewModel.currentPaginationIndex * 500) && pageNumber <= ((viewModel.currentPaginationIndex + 1) * 500)) {
            pageNumberEnter(binding.webview, pageNumber)
            updateLectureByPageNumber(pageNumber)
        } else {
            val paginationIndex = (pageNumber - 1) / 500
            viewModel.loadPagination(paginationIndex, true)
        }
    }

    /**
     * Runs on every finished page load and sets up the search bar, page input, zoom menu and
     * navigation buttons. Each listener setter replaces the one set on the previous load.
     */
    private fun configureSearchBar(webview: WebView) {
        // init
        binding.cpaEbookToolBar.viewmodel = viewModel
        val toolbarSearch = binding.cpaEbookToolBar.toolbarSearch
        if(isOutline) toolbarSearch.queryHint = resources.getString(R.string.search_outline)
        // search setup
        toolbarSearch.findViewById<View>(androidx.appcompat.R.id.search_mag_icon).visible()
        val toolbarSearchSrcText = toolbarSearch.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        // Stops the framework from restoring the text itself; currentSearchQuery restores it below
        // instead.
        toolbarSearchSrcText.isSaveEnabled = false
        toolbarSearchSrcText.setTextColor(toolbarSearchSrcText.resources.getColor(R.color.black, null))
        toolbarSearchSrcText.setHintTextColor(toolbarSearchSrcText.resources.getColor(R.color.black_50_percent, null))
        // Queries are capped at 30 characters on tablets and 20 on phones.
        toolbarSearchSrcText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if(isTablet) 30 else 20))
        // Any editor action, such as the keyboard's search key, runs the search and consumes the
        // action.
        toolbarSearchSrcText.setOnEditorActionListener { _, _, _ ->
            updateSearch()
            true
        }
        // check for previous state impacts
        if(viewModel.currentSearchQuery.isNotBlank()) {
            // After a reload, the previous query is put back and run again, and focus is cleared
            // so the keyboard does not reopen.
            toolbarSearchSrcText.setText(viewModel.currentSearchQuery)
            updateSearch()
            if(toolbarSearch.hasFocus()) toolbarSearch.clearFocus()
        }
        // clear text key
        toolbarSearch.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).apply {
            // The close button is greyed and clears the highlights, results, query and stored
            // query, then closes the keyboard.
            setColorFilter(ResourcesCompat.getColor(resources, R.color.grey_949494, null), PorterDuff.Mode.SRC_ATOP)
            setOnClickListener {
                CommonViewUtilsKotlin.removeAllHighlightSearchKeyword(webview) //clear existing search
                viewModel.clearExistingSearchResults()
                toolbarSearch.clearFocus()
                toolbarSearch.setQuery("", false)
                viewModel.currentSearchQuery = ""
                binding.cpaEbookToolBar.searchResultsLayout.gone()
                //close keyboard
                activity?.apply { closeKeyBoard() }
            }
        }
        //page number edit text
        binding.cpaEbookToolBar.toolbarPageInput.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Runs on an Enter key-down in the page field. Blank input and 0 are consumed
                // without moving; any other number goes to goToPage.
                val pageInput = (v as? EditText)?.text?.toString()
                if (pageInput != null) {
                    activity?.apply { closeKeyBoard() }
                    if (pageInput.isBlank()) return@setOnKeyListener true
                    val pageNumber = pageInput.toInt()
                    if (pageNumber == 0) return@setOnKeyListener true
                    goToPage(pageNumber)
                }
            }
            // Other keys are not consumed, so normal typing still reaches the field.
            false
        }

        // The zoom menu is inflated once per configureSearchBar call and shared by the three
        // buttons below and the popup.
        val toolbarSettings = CpaLectureSearchbarMenuSettingsBinding.inflate(layoutInflater)
        updateZoomActionViewStates(toolbarSettings)
        // Each zoom button disables itself, changes the zoom and counter, and then has its enabled
        // state recomputed from the counter.
        toolbarSettings.webSizeDecreaseBtn.setOnClickListener { v ->
            v.isEnabled = false
            binding.webview.zoomOut()
            currentZoomLevelCounter--
            updateZoomActionViewStates(toolbarSettings)
        }
        toolbarSettings.webSizeResetBtn.setOnClickListener { v ->
            v.isEnabled = false
            // zoomBy accepts factors from 0.01 to 100, so this near-minimum factor zooms out as
            // far as the WebView allows; the counter returns to 0.
            binding.webview.zoomBy(0.0101F)
            currentZoomLevelCounter = 0
            updateZoomActionViewStates(toolbarSettings)
        }
        toolbarSettings.webSizeIncreaseBtn.setOnClickListener { v ->
            v.isEnabled = false
            binding.webview.zoomIn()
            currentZoomLevelCounter++
            updateZoomActionViewStates(toolbarSettings)
        }
        // Posted to the view's queue. It clears focus from the search and page fields and closes
        // the keyboard before showing the popup. The horizontal offset lines up the popup's right
        // edge with the toolbar's right edge.
        binding.cpaEbookToolBar.toolbarSetting.setOnClickListener { v ->
            v.post {
                //Clear focus of search bar and page input before showing the popup
                val isToolbarSearchFocused = toolbarSearch.hasFocus()
                if(isToolbarSearchFocused || binding.cpaEbookToolBar.toolbarPageInput.hasFocus()) {
                    toolbarSearch.clearFocus()
                    activity?.apply { closeKeyBoard() }
                }
                val settingsPopupWindow = PopupWindow(toolbarSettings.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                settingsPopupWindow.showAsDropDown(binding.cpaEbookToolBar.root, binding.cpaEbookToolBar.root.width - toolbarSettings.root.width, 0)
            }
        }
        // page and search result navigation
        binding.cpaEbookToolBar.toolbarGoToNextPage.setOnClickListener(this)
        // The page and search-result arrows route through onClick by their tags.
        binding.cpaEbookToolBar.toolbarGoToPreviousPage.setOnClickListener(this)
        binding.cpaEbookToolBar.toolbarGoToNextSearch.setOnClickListener(this)
        binding.cpaEbookToolBar.toolbarGoToPreviousSearch.setOnClickListener(this)
    }

    /**
     * Previous stops at page 1 and next stops at totalPageNumber; with no current page nothing
     * happens. Next from page 500 asks for 501, which makes goToPage load block 1.
     */
    private fun goToImmediatePage(fetchPrevious: Boolean) {
        viewModel.currentPageNumber.get()?.let { pageNumber ->
            val nextPage: Int = if (fetchPrevious) {
                if(pageNumber == 1) return
                pageNumber - 1
            } else {
                if (pageNumber == viewModel.totalPageNumber.get()) return
                pageNumber + 1
            }
            goToPage(nextPage)
        }
    }

    /**
     * The WebView numbers results in reverse: shown result n is WebView index total − n + 1.
     * Moving back from 3 of 5 goes to shown result 2, which is WebView index 5 − 3 + 2 = 4.
     */
    private fun goToPreviousSearch() {
        val currentSearchNumber = viewModel.currentSearchResultNumber.get() ?: return
        if(currentSearchNumber == 1) return
        val totalSearchNumber = viewModel.totalSearchResults.get() ?: return
        val wvScrollIdx = totalSearchNumber - currentSearchNumber + 2

        goToSearchResultNumber(binding.webview, wvScrollIdx)
        viewModel.currentSearchResultNumber.set(currentSearchNumber - 1)
        updateCurrentSearchResultText()
    }

    /**
     * Stops at the last result. Moving forward from 3 of 5 goes to shown result 4, which is
     * WebView index 5 − 3 = 2.
     */
    private fun goToNextSearch() {
        val currentSearchNumber = viewModel.currentSearchResultNumber.get() ?: return
        val totalSearchNumber = viewModel.totalSearchResults.get() ?: return
        if(currentSearchNumber == totalSearchNumber) return
        val wvScrollIdx = totalSearchNumber - currentSearchNumber

        goToSearchResultNumber(binding.webview, wvScrollIdx)
        viewModel.currentSearchResultNumber.set(currentSearchNumber + 1)
        updateCurrentSearchResultText()
    }

    /**
     * Counts the highlights inside the wrapper div, stores the count, and jumps to the current
     * result through the reversed index. With 7 results and current 1, that is WebView index 7.
     * The result bar is then shown on the UI thread.
     */
    private fun showNumberOfResults(webView: WebView) {
        viewModel.isLoading.set(true)
        webView.evaluateJavascript("Qbank_Question_CountAllHighlightsForElementId('$ALL_PAGE_PARENT_ID')") { tempStrNumber ->
            activity?.apply {
                // The count is dropped if the fragment left the activity or the query was cleared
                // while the script ran.
                if(isFinishing || !isAdded || viewModel.currentSearchQuery.isBlank()) return@evaluateJavascript
                // The callback value is parsed directly as an integer count.
                viewModel.setNumberOfSearchResults(tempStrNumber.toInt())
                if(viewModel.totalSearchResults.get() != null && viewModel.currentSearchResultNumber.get() != null) {
                    // trigger wv search to first result
                    val wvScrollIdx = viewModel.totalSearchResults.get()!! - viewModel.currentSearchResultNumber.get()!! + 1
                    goToSearchResultNumber(webView, wvScrollIdx)
                }
                activity?.apply {
                    if(!isFinishing) {
                        runOnUiThread(Runnable {
                            binding.cpaEbookToolBar.searchResultsLayout.visible()
                            updateCurrentSearchResultText()
                            viewModel.isLoading.set(false)
                        })
                    }
                }
            }
        }
    }

    private fun updateCurrentSearchResultText() {
        // Any total other than 0, null included, shows "current of total" with both arrows; a
        // total of 0 shows the no-results text and hides the arrows.
        if(viewModel.totalSearchResults.get() != 0) {
            binding.cpaEbookToolBar.currentSearchResult.text = getString(R.string.ebook_search_page_number,
                viewModel.currentSearchResultNumber.get().toString(), viewModel.totalSearchResults.get().toString()
            )
            binding.cpaEbookToolBar.toolbarGoToNextSearch.visible()
            binding.cpaEbookToolBar.toolbarGoToPreviousSearch.visible()
        } else {
            binding.cpaEbookToolBar.currentSearchResult.text = getString(R.string.no_results_found)
            binding.cpaEbookToolBar.toolbarGoToNextSearch.gone()
            binding.cpaEbookToolBar.toolbarGoToPreviousSearch.gone()
        }
    }

    /**
     * Called by the topic list adapter. Locked lectures open the upgrade alert, and tapping the
     * already selected topic does nothing.
     */
    internal fun handleTopicNavigation(lecture: Lecture) {
        if(lecture.isLocked){
            showSubscriptionUpgradePopUp()
            return
        }
        if(lecture.subDivisionId != viewModel.currentTopicId) {
            updateLecture(lecture, true)
        }
    }

    internal fun showSubscriptionUpgradePopUp() {
        // The same upgrade alert is used by the adapter's locked rows and by free-trial page
        // limits.
        activity.showSubscriptionUpgradeAlert(getString(R.string.content_string))
    }

    /**
     * Moves the selection to a lecture. It does nothing before a chapter is set, for the already
     * selected topic, or while the activity is finishing. A chapter change expands the new chapter
     * in the list; a topic change within a chapter redraws two rows. needToUpdatePage also moves
     * the WebView to the topic's page.
     */
    private fun updateLecture(lecture: Lecture, needToUpdatePage: Boolean) {
        val currentActivity = activity
        if((viewModel.currentChapterId == 0) ||
            (lecture.subDivisionId == viewModel.currentTopicId) || currentActivity == null || currentActivity.isFinishing) {
            return
        }

        currentActivity.runOnUiThread {
            val topicRecyclerView = binding.topicListRecyclerview
            var chapterToScrollTo: Int
            if (topicRecyclerView != null) {
                if (viewModel.currentChapterId != lecture.superDivisionId) {
                    var itemCount: Int
                    // Both chapters must be found in the adapter before any id is changed;
                    // otherwise the whole update is abandoned.
                    val chapter = adapter?.getChapter(viewModel.currentChapterId) ?: return@runOnUiThread
                    val openChapter = adapter?.getChapter(lecture.superDivisionId) ?: return@runOnUiThread
                    viewModel.currentTopicId = lecture.subDivisionId
                    viewModel.currentChapterId = lecture.superDivisionId
                    adapter?.updateSelectedTopicId(viewModel.currentTopicId)
                    adapter?.updateSelectedChapterId(viewModel.currentChapterId)
                    chapterToScrollTo = adapter?.contents?.indexOf(openChapter) ?: 0
                    val previousOpenChapterPos = adapter?.contents?.indexOf(chapter) ?: 0
                    if (chapter.isExpanded.get()) {
                        // An expanded old chapter redraws its header plus its lectures, so 4
                        // lectures give 5 rows.
                        itemCount = chapter.lectureList?.size?.plus(1) ?: 0
                        adapter?.notifyItemRangeChanged(previousOpenChapterPos, itemCount)
                    } else {
                        adapter?.notifyItemChanged(previousOpenChapterPos)
                    }
                    if (!openChapter.isExpanded.get()) {
                        if (openChapter.lectureList != null) {
                            // The new chapter's lectures are inserted right after its header, in
                            // order, into the adapter's own copy of the contents.
                            for ((i, item) in (openChapter.lectureList!!).withIndex()) {
                                adapter?.contents?.add(chapterToScrollTo + i + 1, item)
                            }
                        }
                        openChapter.isExpanded.set(true)
                        adapter?.notifyItemChanged(chapterToScrollTo)
                        adapter?.notifyItemRangeInserted(chapterToScrollTo + 1, openChapter.lectureList?.size ?: 0)
                    } else {
                        itemCount = 1
                        itemCount += openChapter.lectureList?.size ?: 0
                        adapter?.notifyItemRangeChanged(chapterToScrollTo, itemCount)
                    }

                    // When the new chapter lies below the old one, the scroll target becomes its
                    // last lecture: a header at 6 with 3 lectures scrolls to 9.
                    if (previousOpenChapterPos < chapterToScrollTo) {
                        chapterToScrollTo += openChapter.lectureList?.size ?: 0
                    }
                    topicRecyclerView.scrollToPosition(chapterToScrollTo)
                } else {
                    // before changing selectedTopicId
                    val itemCount: Int = CommonUtilsKotlin.getIndexOfTopicId(adapter?.contents, viewModel.currentTopicId)
                    val selectedChapterObj: LectureSuperDivisionKotlin? = adapter?.getChapter(lecture.superDivisionId)
                    viewModel.currentTopicId = lecture.subDivisionId
                    adapter?.updateSelectedTopicId(viewModel.currentTopicId)
                    chapterToScrollTo = CommonUtilsKotlin.getIndexOfTopicId(adapter?.contents, viewModel.currentTopicId)

                    // Rows are redrawn only when the chapter is expanded, since a collapsed
                    // chapter shows no topic rows.
                    if (selectedChapterObj?.isExpanded?.get() == true) {
                        adapter?.notifyItemChanged(chapterToScrollTo)
                        topicRecyclerView.scrollToPosition(chapterToScrollTo + 1)
                        adapter?.notifyItemChanged(itemCount)
                    }
                }
            } else {
                // Without a topic list, only the ids move.
                viewModel.currentTopicId = lecture.subDivisionId
                viewModel.currentChapterId = lecture.superDivisionId
            }
            // Page-driven syncs pass false, so a scroll in the WebView does not trigger another
            // page jump.
            if (needToUpdatePage) {
                val pageNumber = viewModel.getPageNumberForTopic(lecture)
                if (pageNumber != null) {
                    goToPage(pageNumber)
                    val webView: WebView = binding.webview
                    loadNextPages(webView, pageNumber)
                }
            }
        }
    }

    /**
     * JavaScript bridge called by the page's scripts while reading. Such calls run off the main
     * thread, so view changes go through runOnUiThread, and the topic sync waits for a one-second
     * pause in page reports.
     */
    inner class EBookInterface {
        private var timer : Timer?=null
        @JavascriptInterface
        fun updateCurrentPageNumber(currPageNum: String?) {
            if (currPageNum != null) {
                // The reported page number is taken as a decimal integer string and becomes the
                // current page at once.
                val currentPageNumber = currPageNum.toInt()
                val previousPageNumber = viewModel.currentPageNumber.get()
                viewModel.currentPageNumber.set(currentPageNumber)

                //handling currentPageNumber is firstPage Or lastPage of a Page
                val isCurrentPageMinPageNumberOfPaginationIndex = currentPageNumber == viewModel.currentPaginationIndex * 500 + 1
                // True only on the last page the subscription allows; false while no total is
                // known.
                val isCurrentPageMaxPageNumberOfPaginationIndex = viewModel.totalPageNumber.get()?.let { currentPageNumber == it }?: false   //refers to totalPageNumber as per subscription

                // Last page of the current 500-page block: block 1 ends at 1000.
                val isCurrentPageLastAllowedOfPaginationIndex = currentPageNumber == (viewModel.currentPaginationIndex + 1) * 500

                //debounce repeated page number updates with a timer delay
                timer?.cancel()
                // Any pending sync from an earlier report is cancelled, so only the last page
                // reported within a second is used.
                timer=null
                var currentActivity=activity
                if(currentActivity == null || currentActivity.isFinishing || context == null) return

                // A fresh Timer runs the sync once, 1000 ms later, on its own thread;
                // updateLecture then moves back to the UI thread.
                timer = Timer()
                val tempCurrentPageNumberTask = object : TimerTask() {
                    override fun run() {
                        updateLectureByPageNumber(currentPageNumber)
                    }
                }
                timer?.schedule(tempCurrentPageNumberTask, 1000)

                // On the first page of a block after block 0, with volumes, "load previous" is
                // shown; block 1 at page 501 shows it. On the last allowed page a free trial gets
                // the upgrade alert. Otherwise "load more" is shown before the final page: page
                // 1000 with 1800 total. On any other page both labels are hidden.
                currentActivity.runOnUiThread(Runnable { //setting the page numbers to the view layouts
                    val noOfPagesPerPaginationIndex = 500
                    if (isCurrentPageMinPageNumberOfPaginationIndex && viewModel.currentPaginationIndex > 0 && (viewModel.hasPaginationVolumes())) {
                        binding.loadPreviousTv.text= resources.getString(R.string.load_previous_text,noOfPagesPerPaginationIndex)
                        binding.loadPreviousTv.visible()
                        binding.loadMoreTv.gone()
                    } else if(isCurrentPageMaxPageNumberOfPaginationIndex || isCurrentPageLastAllowedOfPaginationIndex){
                        // The alert appears only when the page actually changed, so a repeated
                        // report of the same page does not show it again.
                        if (viewModel.isFreeTrial && (previousPageNumber == null || previousPageNumber != currentPageNumber)) {
                            activity.showSubscriptionUpgradeAlert(resources.getString(R.string.content_string))
                        } else if(null != viewModel.totalPageNumber.get() && (viewModel.totalPageNumber.get() == null || currentPageNumber != viewModel.totalPageNumber.get())) {
                            if(viewModel.hasPaginationVolumes()) {
                                binding.loadMoreTv.text= resources.getString(R.string.load_more_text, noOfPagesPerPaginationIndex)
                                binding.loadMoreTv.visible()
                                binding.loadPreviousTv.gone()
                            }
                        }
                    }
                    else  {
                        binding.loadPreviousTv.gone()
                        binding.loadMoreTv.gone()
                    }
                })
            }
        }
    }

    /**
     * Dispatches by the view's string tag; untagged views and unknown tags do nothing.
     */
    override fun onClick(view: View) {
        val tag = view.tag as? String ?: return
        when (tag) {
            "NAVIGATE_TO_TOPIC_LIST" -> {
                closeFabMenu()
                // Opens the table of contents with the current ids, a serialisable copy of the
                // contents and the index search state; onActivityResult handles the choice.
                val tableOfContentIntent = Intent(context, TableOfContentsActivityKotlin::class.java)
                tableOfContentIntent.putExtra("chapterId", viewModel.currentChapterId)
                tableOfContentIntent.putExtra("topicId", viewModel.currentTopicId)
                tableOfContentIntent.putExtra("tableOfContents", ArrayList(viewModel.tableOfContents) as Serializable)
                tableOfContentIntent.putExtra("INDEX_SEARCH_QUERY", viewModel.indexSearchQuery)
                tableOfContentIntent.putExtra("INDEX_SEARCH_IS_EXPAND_ALL", viewModel.indexSearchIsExpandAll)
                startActivityForResult(tableOfContentIntent, TABLE_OF_CONTENTS_ACTIVITY)
            }
            "PREVIOUS_PAGE" -> goToImmediatePage(true)
            "PREVIOUS_TOPIC" -> goToPreviousTopic()
            "MARK_AS_COMPLETE" ->  {
                // The FAB popup is closed only where it carries the button, which is everywhere
                // except landscape tablets.
                if(!isTablet || screenOrientation != Configuration.ORIENTATION_LANDSCAPE)  closeFabMenu()
                val subscriptionId = qBankApplication?.subscription?.subscriptionId ?: 0
                // Requests the opposite of the current state; isFinished flips only when
                // lectureMarkAsCompletedEvent arrives.
                viewModel.markAsCompleted(fileStorageId, !isFinished, lectureId, subscriptionId)
            }
            "NEXT_PAGE" -> goToImmediatePage(false)
            "NEXT_TOPIC" -> goToNextTopic()
            "FEEDBACK" -> closeFabMenu()
            "PREVIOUS_SEARCH" -> goToPreviousSearch()
            "COLLAPSE_VIEW" -> {
                // Hides or shows the topic list and keeps the choice in the view model.
                viewModel.isEbookViewExpanded = !viewModel.isEbookViewExpanded
                binding.topicsListLayout.visibleOrGone(!viewModel.isEbookViewExpanded)
            }
            "FAB_MENU" -> {
                // The FAB toggles its popup menu.
                if (isFabMenuOpen) closeFabMenu()
                else openFabMenu(view)
            }
            "NEXT_SEARCH" -> goToNextSearch()
        }
    }
    /**
     * Takes the index search state back from the table-of-contents activity, applies it to the
     * list search, and opens the chosen topic when its id is not 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TABLE_OF_CONTENTS_ACTIVITY && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.indexSearchQuery = data.getStringExtra("INDEX_SEARCH_QUERY").toString()
            viewModel.indexSearchIsExpandAll = data.getBooleanExtra("INDEX_SEARCH_IS_EXPAND_ALL", false)
            indexSearchUtil?.updateIndexSearch(viewModel.indexSearchQuery, viewModel.indexSearchIsExpandAll)
            val selectedLectureId = data.getIntExtra("topicId", 0)
            if(selectedLectureId != 0) {
                val lecture = viewModel.getTopic(selectedLectureId)
                lecture?.apply { updateLecture(lecture, true) }
            }
        }
    }

    /**
     * Swaps the FAB icon and builds a popup from fab_popup. Course material outlines add a
     * completion item tinted by isFinished. The popup is placed to the left of the anchor and
     * lifted above it: the FAB height, twice 32dp, and one item height plus margin for each item
     * beyond the first.
     */
    private fun openFabMenu(anchorView: View) {
        binding.navigationButton?.setImageResource(R.drawable.ic_baseline_horizontal_rule_24)
        val popupView = PopupWindow(
            anchorView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val popup = View.inflate(context, R.layout.fab_popup, null)
        popup.findViewById<View>(R.id.table_of_contents).setOnClickListener(this)
        popup.findViewById<View>(R.id.etextbookfeedback).setOnClickListener(this)
        // Counts popup items for the vertical offset: 1 by default and 2 when the completion item
        // is shown.
        var totalMenuItem = 1
        if(isFromLLMCourseMaterialOutlines) {
            val popupMenuItem = popup.findViewById<View>(R.id.mark_as_complete)
            if(popupMenuItem != null) {
                popupMenuItem.visible()
                popupMenuItem.setOnClickListener(this)
                popupMenuItem.backgroundTintList = ColorStateList.valueOf(popupMenuItem.resources.getColor(
                    if(isFinished) R.color.green_check_mark else R.color.cfa_popup_button, null))
                totalMenuItem++
            }
            val popupMenuText =  popup.findViewById<TextView>(R.id.mark_as_complete_text)
            popupMenuText?.setText(if(!isFinished) R.string.mark_as_complete else R.string.completed)
        }
        popupView.contentView = popup
        popupView.isFocusable = true
        // The 8dp elevation is converted to pixels with the resources' density.
        popupView.elevation = CommonUtilsKotlin.run { resources.getPixelFromDp(8F) }
        // Dismissal from outside taps also resets the icon and the open flag.
        popupView.setOnDismissListener{ closeFabMenu() }
        popupView.showAsDropDown(anchorView, -round(resources.getDimensionPixelSize(R.dimen.fab_menu_layout_width)
            .plus(resources.getDimensionPixelSize(R.dimen.dimen_8dp)).toDouble()).toInt(),
            -round(resources.getDimensionPixelSize(R.dimen.fab_height)
                .plus(resources.getDimensionPixelSize(R.dimen.dimen_32dp)*2)
                .plus((resources.getDimensionPixelSize(R.dimen.fab_item_height)
                    .plus(resources.getDimensionPixelSize(R.dimen.fab_item_top_margin))) * (totalMenuItem - 1)).toDouble()).toInt())
        popupWindow = popupView
        isFabMenuOpen = true
    }

    /**
     * Resets the FAB icon and the open flag, whether the menu was closed from a menu action or
     * dismissed.
     */
    private fun closeFabMenu() {
        binding.navigationButton?.setImageResource(R.drawable.ic_baseline_add_24)
        // popupWindow is lateinit, so it is only dismissed once a menu has been opened.
        if (this::popupWindow.isInitialized) popupWindow.dismiss()
        isFabMenuOpen = false
    }

    /**
     * Returns to the study planner or the dashboard when the fragment was opened from one of them;
     * otherwise the activity's back-or-logout, told whether this is a book rather than an outline.
     */
    override fun goBack() {
        when {
            isFromStudyPlanner -> {
                navigateToStudyPlanner()
            }
            isFromDashboard -> {
                navigateToLLMEnhancedDashboard()
            }
            else -> {
                activity?.backOrLogout(!isOutline)
            }
        }
    }

    /**
     * Page numbers start at 1 and lecture lookup is 0-based; the lecture found is selected without
     * moving the page again.
     */
    internal fun updateLectureByPageNumber(currentPageNum: Int?) {
        currentPageNum ?: return
        viewModel.getLectureForPageIndex(currentPageNum - 1)?.let { updateLecture(it, false)}
    }

    /**
     * Passes the number into the LectureTools.pageNumberEnter call; a null number or WebView is
     * skipped.
     */
    private fun pageNumberEnter(webView: WebView?, displayNumber: Int?) {
        displayNumber ?: return
        webView?.evaluateJavascript("LectureTools.pageNumberEnter($displayNumber);", null)
    }

    /**
     * Passes the WebView-side result index to LectureTools.goToSearchResult; callers convert from
     * the shown number first.
     */
    private fun goToSearchResultNumber(webView: WebView?, searchResultNumber: Int?) {
        searchResultNumber ?: return
        webView?.evaluateJavascript("LectureTools.goToSearchResult($searchResultNumber);", null)
    }

    /**
     * Reset is enabled for counter values 1..10, decrease above 0 and increase below 10. Colours
     * and icon tints follow the same tests. At 0 only increase is active; at 10 only reset and
     * decrease are.
     */
    private fun updateZoomActionViewStates(threeDotMenuBinding: CpaLectureSearchbarMenuSettingsBinding) {
        // RESET
        threeDotMenuBinding.webSizeResetBtn.isEnabled = (currentZoomLevelCounter in 1..10)
        threeDotMenuBinding.webSizeResetBtn.setTextColor(
            ResourcesCompat.getColor(
                threeDotMenuBinding.webSizeResetBtn.resources,
                if (currentZoomLevelCounter in 1..10) R.color.black_85_percent
                else R.color.font_button_color,
                null
            )
        )
        // DECREASE
        threeDotMenuBinding.webSizeDecreaseBtn.isEnabled = currentZoomLevelCounter > 0
        threeDotMenuBinding.webSizeDecreaseBtn.setTextColor(
            ResourcesCompat.getColor(
                threeDotMenuBinding.webSizeDecreaseBtn.resources,
                if (currentZoomLevelCounter > 0) R.color.black_85_percent
                else R.color.font_button_color,
                null
            )
        )
        TextViewCompat.setCompoundDrawableTintList(
            threeDotMenuBinding.webSizeDecreaseBtn, ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    threeDotMenuBinding.webSizeDecreaseBtn.resources,
                    if (currentZoomLevelCounter > 0) R.color.cfa_popup_button
                    else R.color.font_button_color,
                    null
                )
            )
        )
        // INCREASE
        threeDotMenuBinding.webSizeIncreaseBtn.isEnabled = currentZoomLevelCounter < 10
        threeDotMenuBinding.webSizeIncreaseBtn.setTextColor(
            ResourcesCompat.getColor(
                threeDotMenuBinding.webSizeIncreaseBtn.resources,
                if (currentZoomLevelCounter < 10) R.color.black_85_percent
                else R.color.font_button_color,
                null
            )
        )
        TextViewCompat.setCompoundDrawableTintList(
            threeDotMenuBinding.webSizeIncreaseBtn, ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    threeDotMenuBinding.webSizeIncreaseBtn.resources,
                    if (currentZoomLevelCounter < 10) R.color.cfa_popup_button
                    else R.color.font_button_color,
                    null
                )
            )
        )
    }

    /**
     * Runs the given call only when the network is available; otherwise it reports network
     * unavailability through the view model.
     */
    private fun fetchIfNetworkAvailable(function: () -> Unit) {
        if(context.isNetworkAvailable()) function.invoke()
        else viewModel.networkUnavailable()
    }

    /**
     * Keeps the index search query and expand state in the view model. For books (not outlines),
     * it also saves the current page as a string under the key set in setCurrentChapterAndTopic.
     */
    override fun onPause() {
        super.onPause()
        indexSearchUtil?.apply {
            viewModel.indexSearchQuery = currentSearchQuery
            viewModel.indexSearchIsExpandAll = isExpandAll
        }

        // Save the last visited page number in SharedPreferences
        if (!isOutline && !ebookLastVisitedPageKey.isNullOrBlank() && viewModel.currentPageNumber.get() != null) {
            // apply writes the preference without blocking the pause.
            pref?.edit()?.let { editor ->
                editor.putString(ebookLastVisitedPageKey, viewModel.currentPageNumber.get().toString())
                editor.apply()
            }
        }
    }

    /**
     * The toolbar views belong to the activity, so they are hidden here. The activity's back
     * handler is cleared only while it still points to this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbar?.findViewById<View>(R.id.outline_top_navigation_bar).gone()
        toolbar?.findViewById<View>(R.id.ebook_top_navigation_bar).gone()
        toolbar?.findViewById<View>(R.id.table_of_contents).gone()
        (activity as? SubscriptionActivity)?.apply {
            closeKeyBoard()
            if(goBackInterface == this@ETextBookFragmentKotlin) {
                goBackInterface = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(this::binding.isInitialized)
            // clearCache(false) clears the in-memory cache and leaves disk files; it runs only if
            // onCreateView inflated the binding.
            binding.webview.clearCache(false)
    }

    /**
     * Label and tint follow isFinished: completed text with green, or mark-as-complete text with
     * the popup button colour.
     */
    private fun showMarkAsCompleteInToolbar() {
        binding.cpaEbookToolBar.markAsComplete?.apply {
            binding.cpaEbookToolBar.markAsCompleteText?.text = getString(if(isFinished) R.string.completed
            else R.string.mark_as_complete)
            backgroundTintList = ColorStateList.valueOf(resources.getColor(
                if(isFinished) R.color.green_check_mark else R.color.cfa_popup_button, null))
        }
    }

    private fun navigateToStudyPlanner() {
        // Without a usable fragment manager, nothing happens.
        val fragmentManager = activity?.getValidFragmentManager() ?: return
        val studyPlannerFragment = StudyPlannerChooseYourPlanTypeFragment()
        (fragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Study Planner")
        (activity as? ParentActivity)?.updateCurrentFragmentTag("Study Planner")
        val fragmentTransaction = fragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replacement go through even after the activity's state
        // has been saved.
        fragmentTransaction.setDefaultAnimations().replace(R.id.container_body, studyPlannerFragment, studyPlannerFragment.tag).commitAllowingStateLoss()
    }

    private fun navigateToLLMEnhancedDashboard() {
        // Same steps as navigateToStudyPlanner, with the dashboard fragment and the "Dashboard"
        // tag.
        val fragmentManager = activity?.getValidFragmentManager() ?: return
        val dashboardFragment = LLMEnhancedDashboardFragment()
        (fragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)?.updateNavigator("Dashboard")
        (activity as? ParentActivity)?.updateCurrentFragmentTag("Dashboard")
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setDefaultAnimations().replace(R.id.container_body, dashboardFragment, dashboardFragment.tag).commitAllowingStateLoss()
    }
}
