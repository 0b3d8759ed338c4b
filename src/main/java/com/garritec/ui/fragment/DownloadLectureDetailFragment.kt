/*
 * Shows one downloaded lecture: it plays the lecture's local video files through the inherited
 * player, lists its sibling lectures, and offers tabs that switch between that list and an eBook
 * child fragment. State that must outlive a view lives in the activity-scoped
 * DownloadLectureViewModel: the current lecture, the lecture list and the selected tab positions.
 * LectureViewModelKotlin hands the current lecture to the eBook fragment. onActivityCreated either
 * starts the view model and waits for lectureListPopulatedEvent, or calls setData at once when the
 * list is already filled. List clicks and next/previous requests all go through handleNavigation,
 * which stops playback, swaps the current lecture and runs setData again.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.bean.LectureFileDetails
import com.garritec.config.QbankApplication
import com.garritec.databinding.FragmentDownloadLectureDetailBinding
import com.garritec.extensions.buildTabs
import com.garritec.extensions.gone
import com.garritec.extensions.getValidContext
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.recycleradapters.DownloadLectureDetailAdapter
import com.garritec.roomdb.UworldRoomDatabase
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.viewmodel.DownloadLectureViewModel
import com.garritec.viewmodel.LectureViewModelKotlin

/**
 * Fragment to display the detail of a downloaded lecture
 */
class DownloadLectureDetailFragment : BaseVideoPlayerFragment() {

    /**
     * Kept so setUpLectureTabLayout can remove the previous callback before rebuilding the tabs;
     * without that, every setData call would add another listener.
     */
    private var listener: TabLayout.OnTabSelectedListener? = null
    /**
     * Same role as listener, for the video tab strip rebuilt by setUpVideoTabLayout.
     */
    private var videoSwitchListener: TabLayout.OnTabSelectedListener? = null
    private var toolbar: Toolbar? = null
    /**
     * Filled only when the adapter is created; it is passed to the adapter and searched by
     * getNextLecture and getPrevLecture.
     */
    private val siblingLectures = mutableListOf<Lecture>()
    /**
     * Null means setData must build the list; it is reset to null only on a fresh start without
     * saved state.
     */
    private var adapter: DownloadLectureDetailAdapter? = null
    /**
     * Kept because setData may run later, from the observer, and passes this to playVideo.
     */
    private var savedInstanceStateLocal: Bundle? = null
    private lateinit var binding: FragmentDownloadLectureDetailBinding
    private var qBankApplicationContext: QbankApplication? = null
    private lateinit var lectureViewModel: LectureViewModelKotlin
    private lateinit var downloadViewModel: DownloadLectureViewModel
    /**
     * Set once the eBook child fragment is added; stopLectureVideo clears it when it removes that
     * fragment.
     */
    private var isEbookFragmentLoaded: Boolean = false
    /**
     * Set by handleNavigation so the next eBook tab selection tells an already loaded eBook
     * fragment to refresh instead of adding it again.
     */
    private var isUpdateEbookData: Boolean = false

    companion object {
        const val TAG = "DownloadLectureDetailFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only when the activity supplies the application object; otherwise
        // no view is returned.
        activity?.qBankApplicationContext()?.let {
            qBankApplicationContext = it
            binding = FragmentDownloadLectureDetailBinding.inflate(inflater, viewGroup, false)
            return binding.root
        }
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceStateLocal = savedInstanceState

        activity?.let {
            if (it is ParentActivity) {
                it.setCurrentFragment(TAG)
                it.goBackInterface = this
            }

            // Both view models are scoped to the activity, so their state survives this fragment
            // being recreated.
            lectureViewModel = ViewModelProviders.of(it).get(LectureViewModelKotlin::class.java)
            downloadViewModel = ViewModelProviders.of(it).get(DownloadLectureViewModel::class.java)
        }

        // The tab positions live in the shared view model, so a fresh start forces video 0 and tab
        // 0; on restore the earlier selections are kept.
        if (null == savedInstanceState) {
            adapter = null
            isEbookFragmentLoaded = false
            isUpdateEbookData = false
            downloadViewModel.selectedVideoTabPositionDetailPage = 0
            downloadViewModel.selectedTabPositionDetailPage = 0
        }

        // Observers are registered before the view model is initialized below, so the population
        // event finds its observer in place.
        addObservers()
        setUpToolbar()
        // With an empty list the service first needs the subscription id (0 when absent) and the
        // download DAO; setData then runs from the lectureListPopulatedEvent observer.
        if (downloadViewModel.lectureList.isEmpty()) {
            downloadViewModel.subscriptionId = qBankApplicationContext?.subscription?.subscriptionId.orZero()
            downloadViewModel.initializeService(UworldRoomDatabase.getDatabase(requireContext()).downloadDaoKotlin())
            downloadViewModel.initialize(qBankApplicationContext)
        } else {
            setData()
        }
    }

    override fun onResume() {
        super.onResume()
        // goBackInterface is set again on every resume, since onDestroyView clears it.
        activity.let {
            (it as? ParentActivity)?.goBackInterface = this
        }
    }

    private fun addObservers() {
        downloadViewModel.lectureListPopulatedEvent.observe(viewLifecycleOwner) {
            setData()
        }

        downloadViewModel.exception.observe(viewLifecycleOwner) {
            // Null exceptions are ignored, and the dialog is shown only when a valid context is
            // available.
            it?.let {
                activity.getValidContext()?.showExceptionAlertDialog(it)
            }
        }
    }

    private fun setData() {
        // The adapter and sibling list are built once per fragment instance; later calls only
        // rebuild the tabs and the player.
        if (null == adapter) {
            siblingLectures.clear()
            downloadViewModel.currentLecture?.let {
                siblingLectures.addAll(downloadViewModel.getSiblingLectures(it))
            }
            binding.lectureRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Falls back to 0 when there is no current lecture.
            val currentLectureId = downloadViewModel.currentLecture?.lectureId.orZero()
            adapter = DownloadLectureDetailAdapter(siblingLectures, currentLectureId, "") { lesson, _ ->
                handleNavigation(lesson)
            }
            binding.lectureRecyclerView.adapter = adapter
        }

        setUpLectureTabLayout()

        val currentLecture = downloadViewModel.currentLecture
        val videoFiles = currentLecture?.videoFiles

        // The video tab strip appears only for two or more files, and it stays hidden in full
        // screen.
        if (!videoFiles.isNullOrEmpty() && videoFiles.size > 1) {
            hasMultipleVideos = true
            binding.videoPlayer.lectureVideoTab.visibility = if (isVideoInFullScreenMode()) View.GONE else View.VISIBLE
            setUpVideoTabLayout(videoFiles)
        } else {
            hasMultipleVideos = false
            binding.videoPlayer.lectureVideoTab.visibility = View.GONE
            // Resetting to 0 keeps the index used below in range when the lecture has a single
            // video.
            downloadViewModel.selectedVideoTabPositionDetailPage = 0
        }

        var lectureVideo: LectureFileDetails? = null
        var lectureSubtitle: LectureFileDetails? = null

        if (videoFiles?.isNotEmpty() == true) {
            lectureVideo = videoFiles[downloadViewModel.selectedVideoTabPositionDetailPage]
            // A subtitle is attached only when there is exactly one video; the first subtitle file
            // is used. Tab switches in setUpVideoTabLayout pass no subtitle.
            if (videoFiles.size == 1) {
                val subtitles = downloadViewModel.currentLecture?.subTitleFileList
                lectureSubtitle = if (subtitles.isNullOrEmpty()) null else subtitles[0]
            }
        }

        binding.isVideoInFullScreen = isVideoInFullScreenMode()

        // With no video, the player is hidden and the eBook tab is chosen when two tabs exist.
        if (lectureVideo == null) {
            binding.videoPlayer.playerLinearLayout.visibility = View.GONE
            // Select the eBook tab when there is no video to play and the tab exists.
            downloadViewModel.selectedTabPositionDetailPage =
                if (binding.lectureTabs.tabCount > 1) 1
                else 0
            binding.lectureTabs.getTabAt(downloadViewModel.selectedTabPositionDetailPage)!!.select()
        } else {
            binding.videoPlayer.playerLinearLayout.visibility = View.VISIBLE
            val subDivisionName = downloadViewModel.currentLecture?.subDivisionName
            val parentName = downloadViewModel.currentLecture?.superDivisionName
            // The file is played from local storage and starts at once. The saved state kept in
            // onActivityCreated is passed along.
            playVideo(
                fileDetails = lectureVideo,
                subTitleFileDetail = lectureSubtitle,
                autoPlay = true,
                fragmentBackFromDifferentFragment = false,
                isLocalMedia = true,
                subDivisionName = subDivisionName,
                parentName = parentName,
                savedInstanceState = savedInstanceStateLocal,
                parentViewBinding = binding.videoPlayer,
                parentViewLayoutBinding = binding.lectureLayout,
                isTabHidden = true,
                themeId = 0,
            )
        }
    }

    /**
     * Playback is stopped and cleared before the current lecture changes, so the old media does
     * not keep playing. The video index is reset because the new lecture may have fewer files.
     */
    private fun handleNavigation(lecture: Lecture) {
        stopVideo()
        clearMediaItems()
        isUpdateEbookData = true
        downloadViewModel.selectedVideoTabPositionDetailPage = 0
        downloadViewModel.currentLecture = lecture

        // An eBook-only lecture has nothing to show in full screen, so goBack runs before the data
        // is rebuilt.
        if (isVideoInFullScreenMode() && lecture.hasOnlyEbook()) {
            goBack()
        }
        setData()
    }

    private fun setUpLectureTabLayout() {
        with(binding.lectureTabs) {
            // The old callback is removed before the tabs are cleared and rebuilt, so a stale
            // listener does not fire for the new tabs.
            listener?.let { removeOnTabSelectedListener(it) }
            removeAllTabs()

            // Records the chosen position and acts on the tab tag. Tags other than "Lessons" and
            // "eBook" only update the position.
            listener = registerTabSelectionCallback({ tab ->
                downloadViewModel.selectedTabPositionDetailPage = tab.position
                when (tab.tag?.toString()) {
                    "Lessons" -> {
                        binding.lectureRecyclerView.visibility = View.VISIBLE
                        binding.ebookContainer.visibility = View.GONE
                    }

                    "eBook" -> {
                        binding.lectureRecyclerView.visibility = View.GONE
                        binding.ebookContainer.visibility = View.VISIBLE
                        // The current lecture is published before the eBook fragment is loaded or
                        // told to refresh, so it reads the right lecture.
                        lectureViewModel.lecture.set(downloadViewModel.currentLecture)
                        // On the first selection the child fragment is added. Later selections
                        // call onLectureNavigation only after handleNavigation has flagged a
                        // lecture change.
                        if (!isEbookFragmentLoaded) {
                            isEbookFragmentLoaded = true
                            isUpdateEbookData = false
                            loadEbookFragment()
                        } else if (isUpdateEbookData) {
                            isUpdateEbookData = false
                            lectureViewModel.onLectureNavigation.call()
                        }
                    }
                }
            })

            // Tab order comes from R.array.download_lesson_tabs, and index 1 is the eBook. It is dropped
            // when the lecture has no eBook, which leaves only tab 0.
            val tabNames = resources.getStringArray(R.array.download_lesson_tabs).toMutableList()
            // The Elvis chain picks one case. An eBook-only lecture selects tab 1. A lecture
            // without an eBook drops tab 1 and selects tab 0. A lecture with both keeps the stored
            // selection, so a restored selection of 1 stays on the eBook. With no current lecture,
            // neither branch runs.
            downloadViewModel.currentLecture?.takeIf { it.hasOnlyEbook() }?.let {
                // Lecture has only ebook
                downloadViewModel.selectedTabPositionDetailPage = 1
            } ?: downloadViewModel.currentLecture?.takeIf { !it.hasEbook() }?.let {
                // Lecture has no ebook
                tabNames.removeAt(1)
                downloadViewModel.selectedTabPositionDetailPage = 0
            }
            buildTabs(tabNames, downloadViewModel.selectedTabPositionDetailPage)
        }
    }

    private fun setUpVideoTabLayout(videoFiles: List<LectureFileDetails>) {
        with(binding.videoPlayer.lectureVideoTab) {
            // As with the lecture tabs, the previous listener is detached before the tabs are
            // rebuilt.
            videoSwitchListener?.let { removeOnTabSelectedListener(it) }
            removeAllTabs()

            tabMode = TabLayout.MODE_SCROLLABLE

            // No video tabs are built for a single video.
            if (videoFiles.size == 1) {
                return
            }
            // Convert video file list to video name list
            val videoNames = videoFiles.indices.map { "Video ${it + 1}" }

            videoSwitchListener = registerTabSelectionCallback({ tab ->
                downloadViewModel.selectedVideoTabPositionDetailPage = tab.position
                // stopLectureVideo also removes the eBook child and clears isEbookFragmentLoaded,
                // so the next eBook tab selection adds it again.
                stopLectureVideo()
                val lectureVideo = videoFiles[downloadViewModel.selectedVideoTabPositionDetailPage]
                val subDivisionName = downloadViewModel.currentLecture?.subDivisionName
                val parentName = downloadViewModel.currentLecture?.superDivisionName
                playVideo(
                    fileDetails = lectureVideo,
                    subTitleFileDetail = null,
                    autoPlay = true,
                    fragmentBackFromDifferentFragment = false,
                    isLocalMedia = true,
                    subDivisionName = subDivisionName,
                    parentName = parentName,
                    savedInstanceState = savedInstanceStateLocal,
                    parentViewBinding = binding.videoPlayer,
                    parentViewLayoutBinding = binding.lectureLayout,
                    isTabHidden = true,
                    themeId = 0,
                )
            })
            buildTabs(videoNames, downloadViewModel.selectedVideoTabPositionDetailPage)
        }
    }

    private fun loadEbookFragment() {
        // An existing child with the tag is reused; otherwise a new one is created.
        val fragment = childFragmentManager.findFragmentByTag("LectureEBookFragment")
            ?: LectureEBookFragmentKotlin()

        // When this fragment has arguments, that same Bundle receives the keys and becomes the
        // child's arguments.
        val bundle = arguments ?: Bundle()
        // The lecture id falls back to 0 when there is no current lecture.
        bundle.putInt("LECTURE_ID", downloadViewModel.currentLecture?.lectureId.orZero())
        bundle.putBoolean("LOAD_LOCAL", true)
        fragment.arguments = bundle

        // commitAllowingStateLoss lets the replace run even after state is saved, at the cost of
        // the change not being restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.ebookContainer, fragment, "LectureEBookFragment")
            .commitAllowingStateLoss()
    }

    private fun setUpToolbar() {
        activity?.let { sctx ->
            sctx.getValidContext()?.let {
                it.hideAllToolbarOptions()

                // Lock the drawer from a runnable posted to the root view
                binding.root.post {
                    (activity as? SubscriptionActivity)?.setDrawerLocked()
                }
                isDrawerAlreadyLocked = true

                // Now set up toolbar-specific items
                toolbar = it.findViewById<Toolbar>(R.id.toolbar)?.apply {
                    visibleOrGone(!isVideoInFullScreenMode())
                    findViewById<View>(R.id.message_details_header)?.visible()
                    findViewById<View>(R.id.message_back_button)?.let { button ->
                        button.setOnClickListener { goBack() }
                    }
                    findViewById<TextView>(R.id.message_title)?.apply {
                        visible()
                        // The title depends on the level-3 name. When it is non-blank, the title
                        // is the subdivision name, or the Downloads string if that name is null.
                        // Otherwise it is the superdivision name.
                        text = if (!downloadViewModel.currentLecture?.level3DivisionName.isNullOrBlank()) {
                            downloadViewModel.currentLecture?.subDivisionName
                                ?: it.getString(R.string.downloads)
                        } else downloadViewModel.currentLecture?.superDivisionName
                    }
                }
            }
        }
    }

    /**
     * These overrides satisfy the base player fragment and do nothing on this screen.
     */
    override fun playerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // nothing
    }

    override fun updateLevel3DivisionList() {
        // nothing
    }

    override fun onPlayNextVideo() {
        getNextLecture()?.let {
            // The adapter's active id is moved before navigating, so the list marks the new
            // lecture.
            adapter?.activeLectureId = it.lectureId
            handleNavigation(it)
        }
    }

    override fun onPlayPreviousVideo() {
        getPrevLecture()?.let {
            adapter?.activeLectureId = it.lectureId
            handleNavigation(it)
        }
    }

    override fun hasNextLecture(): Boolean {
        // Uses the same sibling lookup as onPlayNextVideo, so the answer matches what navigation
        // would do.
        return getNextLecture() != null
    }

    override fun hasPrevLecture(): Boolean {
        return getPrevLecture() != null
    }

    override fun updateParentContainerView(isFullScreen: Boolean) {
        // The binding variable switches the layout between the normal and full-screen arrangement.
        binding.isVideoInFullScreen = isFullScreen
    }

    override fun onBackPressed() {
        (activity as? ParentActivity)?.backOrClose()
    }

    override fun updateToolBarVisibility() {
        toolbar?.visibleOrGone(!isVideoInFullScreenMode())
    }

    override fun onUpdateTimeSpent() {
        // no action required here
    }

    override fun saveVideo(fileId: Int) {
        // no action required here
    }

    private fun stopLectureVideo() {
        // The eBook child is removed only when this fragment's child manager owns it.
        stopService()
        (childFragmentManager.findFragmentByTag("LectureEBookFragment") as? LectureEBookFragmentKotlin)
            ?.takeIf { it.parentFragmentManager == childFragmentManager }
            ?.let {
                isEbookFragmentLoaded = false
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
    }

    private fun getNextLecture(): Lecture? {
        // indexOf uses the lecture's equality and returns -1 when the current lecture is not a
        // sibling. The pre-increment moves to the next index: with three siblings, position 0
        // gives 1, while position 2 gives 3 and so null.
        var currentLecturePosition = siblingLectures.indexOf(downloadViewModel.currentLecture)
        if (currentLecturePosition != -1 &&
            siblingLectures.size > ++currentLecturePosition) {
            return siblingLectures[currentLecturePosition]
        }
        return null
    }

    /**
     * Returns the previous Lesson detail
     */
    private fun getPrevLecture(): Lecture? {
        val currentLecturePosition = siblingLectures.indexOf(downloadViewModel.currentLecture)
        // Positions 0 and -1 both give null, so the first lecture and an unknown one have no
        // previous lecture.
        if (currentLecturePosition > 0) {
            return siblingLectures[currentLecturePosition - 1]
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the setup from onActivityCreated and setUpToolbar: it clears the back handler,
        // hides the header and unlocks the drawer.
        activity?.let { sctx ->
            (sctx as? ParentActivity)?.goBackInterface = null
            sctx.findViewById<View>(R.id.toolbar)
                .findViewById<View>(R.id.message_details_header)
                .gone()
            (sctx as? SubscriptionActivity)?.setDrawerUnlocked()
        }
    }
}
