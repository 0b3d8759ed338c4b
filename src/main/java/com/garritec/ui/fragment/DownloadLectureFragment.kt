/*
 * Shows downloaded lectures in two lists, a cram section and a regular lecture section, both
 * backed by a DownloadLectureViewModel scoped to the host activity. onViewCreated sets the
 * toolbar, hands the view model a download DAO and configures it for offline mode (the
 * "CPA_OFFLINE" argument) or online mode (the current subscription only), then registers the
 * observers. When lectureListPopulatedEvent fires true, the fragment rebuilds the tabs where
 * needed, picks the active subscription and redraws both lists. Each row's view id encodes its
 * list index, with cram rows offset by CRAM_ID_MOD, so getLecture can map a clicked or deleted row
 * back to its Lecture.
 */
package com.garritec.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.bean.Subscription
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.databinding.DownloadLectureFragmentBinding
import com.garritec.extensions.buildTabs
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.orZero
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.roomdb.UworldRoomDatabase
import com.garritec.ui.activity.LoginActivityKotlin
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CommonUtils
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.DownloadLectureViewModel

/**
 * Implements View.OnClickListener so every lecture row shares the one onClick handler below.
 */
class DownloadLectureFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: DownloadLectureFragmentBinding
    private var qBankApplication: QbankApplication? = null
    /**
     * Obtained from the activity's ViewModelProvider, so its state, such as selectedTabPosition
     * and currentLecture, is shared with any fragment of the same activity that asks for it.
     */
    lateinit var downloadLectureViewModel: DownloadLectureViewModel
    private var subscriptionActivity: SubscriptionActivity? = null
    private var tabLayout: TabLayout? = null

    companion object {
        /**
         * Added to cram row ids so they never overlap regular row ids. This holds only while the
         * regular lecture list has fewer than 1000 items. For example, cram index 3 gets id 1003,
         * and getLecture maps it back to cramLectureList[1003 % 1000] = cramLectureList[3].
         */
        const val CRAM_ID_MOD = 1000
        const val TAG = "DownloadLectureFragment"

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Read here so it is already set when onViewCreated and the observers use it.
        qBankApplication = CommonUtils.getApplicationContext(activity)
        binding = DownloadLectureFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()

        activity.hideAllToolbarOptions()
        activity.updateCurrentFragmentTag(TAG)
        val title = activity.getString(R.string.downloads)
        activity.updateToolbarTitle(title)
        // Initialize ViewModel
        downloadLectureViewModel = ViewModelProviders.of(requireActivity())[DownloadLectureViewModel::class.java]

        // The DAO reaches the view model only when both the application and its retrofit service
        // are non-null. Otherwise initializeService is skipped.
        qBankApplication?.retrofitApiService?.let {
            val downloadDao = UworldRoomDatabase.getDatabase(requireContext()).downloadDaoKotlin()
            downloadLectureViewModel.initializeService(downloadDao)
        }

        arguments?.let {
            // Bundle.getBoolean returns false when the key is absent, so a missing flag means
            // online mode.
            val isOffline = it.getBoolean("CPA_OFFLINE")
            downloadLectureViewModel.isCPAOfflineMode = isOffline

            if (isOffline) {
                // The cast requires the application's subscriptionList to be a non-null
                // MutableList and throws otherwise.
                downloadLectureViewModel.subscriptionList = qBankApplication?.subscriptionList as MutableList<Subscription>
                downloadLectureViewModel.getAllDownloadedLectures()
                tabLayout = binding.tabLayoutMaster.tabLayout
                setToolbarTitleForOfflineMode()
            }
        }

        // If there are no arguments, the flag keeps whatever value the activity-scoped view model
        // already holds.
        if (!downloadLectureViewModel.isCPAOfflineMode) {
            subscriptionActivity = activity as? SubscriptionActivity
            downloadLectureViewModel.activeSubscription = subscriptionActivity?.getSubscription()

            // With no current subscription, the id becomes 0 and listOfNotNull leaves the
            // subscription list empty.
            downloadLectureViewModel.subscriptionId = qBankApplication?.subscription?.subscriptionId.orZero()
            downloadLectureViewModel.subscriptionList = listOfNotNull(qBankApplication?.subscription).toMutableList()

            downloadLectureViewModel.initialize(qBankApplication?.applicationContext)
        }
        // Observers are registered only after the view model has been configured for the chosen
        // mode.
        setObservers()
    }

    override fun onStart() {
        super.onStart()
        val context = context ?: return
        // Only warns the user. The screen still loads its downloaded content.
        if (!CommonUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
        }
    }

    private fun setToolbarTitleForOfflineMode() {

        val activity = requireActivity()
        // Returns without changes when the host is not an AppCompatActivity.
        val appCompatActivity = activity as? AppCompatActivity ?: return

        appCompatActivity.supportActionBar?.setTitle(getString(R.string.downloads_text))

        val toolbar = appCompatActivity.findViewById<Toolbar>(R.id.toolbar)
        val signInTextView = toolbar.findViewById<TextView>(R.id.signinTextView)

        signInTextView?.let {
            it.visibleOrGone(true)
            // Opens login only when a network is available at tap time. Otherwise it repeats the
            // no-connection toast.
            it.setOnClickListener {view->
                if (CommonUtils.isNetworkAvailable(signInTextView.context)) {
                    signInTextView.context.startActivity(Intent(signInTextView.context, LoginActivityKotlin::class.java))
                } else {
                    Toast.makeText(signInTextView.context, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setObservers()
    {

        downloadLectureViewModel.exception.observe(
            viewLifecycleOwner
        ) { exception ->
            activity?.let {
                // Skips the dialog when the fragment is detached or no valid context exists.
                val context = it.getValidContext() ?: return@observe
                context.showExceptionAlertDialog(exception)
            }
        }


        downloadLectureViewModel.lectureListPopulatedEvent.observe(viewLifecycleOwner) {
            // False events are ignored, so nothing is redrawn for them.
            if (it) {
                val tabSize = downloadLectureViewModel.getTabArray().size
                // Tabs are used only in offline mode, and only when the view model reports at
                // least one tab.
                if (downloadLectureViewModel.isCPAOfflineMode && tabSize > 0 )
                {
                    if (downloadLectureViewModel.isDeleteLecture) {
                        // After a delete, tabs are rebuilt only if the tab count changed. For
                        // example, going from 3 tabs to 2 rebuilds them, while staying at 3 keeps
                        // the existing tabs and selection.
                        if (tabSize != downloadLectureViewModel.initialTabArraySize) {
                            buildTabLayout()
                        }
                    } else {
                        buildTabLayout()
                    }
                    // The flag is cleared and the size stored so the next delete compares against
                    // the current tab count.
                    downloadLectureViewModel.isDeleteLecture = false
                    downloadLectureViewModel.initialTabArraySize = tabSize
                    downloadLectureViewModel.setSubscriptionForSelectedTab(qBankApplication?.applicationContext)
                    // Publishes the selected tab's subscription to the application object.
                    qBankApplication?.subscription = downloadLectureViewModel.activeSubscription
                } else if (tabSize > 0) {
                    // Online there is one tab's worth of lectures: the current subscription's.
                    downloadLectureViewModel.setSubscriptionForSelectedTab(qBankApplication?.applicationContext)
                }

                // Both lists are redrawn on every true event, in either mode.
                populateLectureAndCramCourseViews()
            }
        }
    }

    private fun populateLectureAndCramCourseViews() {
        val cramDefaultHeader = view?.findViewById<LinearLayout>(R.id.CramCourseHeader)
        // The cram section shows whenever the active subscription has the cram feature. In offline
        // mode it also shows whenever downloaded cram lectures exist. For example, offline with
        // two cram lectures and no feature still shows the section.
        val hasTopicRandom = CourseFeatureUtils.hasCramCourse(
            downloadLectureViewModel.activeSubscription,
            QbankEnums.FeaturesMapping.CRAM_COURSE
        )

        // Determine if the cram section should be visible
        val isCramSectionVisible =
            (downloadLectureViewModel.isCPAOfflineMode && downloadLectureViewModel.cramLectureList.isNotEmpty()) || hasTopicRandom

        cramDefaultHeader.visibleOrGone(isCramSectionVisible)
        binding.cramCourseLayout.visibleOrGone(isCramSectionVisible)

        if (isCramSectionVisible) {
            // A hidden cram layout is not repopulated, so its old rows stay in place while it is
            // gone.
            populateParentLayout(binding.cramCourseLayout, downloadLectureViewModel.cramLectureList, true)
        }

        // The regular list is always rebuilt. When it is empty, it shows the "no downloads" text.
        populateParentLayout(binding.lectureCourseLayout, downloadLectureViewModel.lectureList, false)
    }

    private fun buildTabLayout() {
        val tabLayout = binding.tabLayoutMaster.tabLayout

        // Clearing first keeps repeated builds from adding duplicate tabs.
        tabLayout.removeAllTabs()

        // Tab labels are the second element of each tab pair. The previously selected position is
        // restored from the view model.
        tabLayout.buildTabs(downloadLectureViewModel.getTabArray().map { it.second }, downloadLectureViewModel.selectedTabPosition)

        tabLayout.visible()

        // On selection, the tab stores its position, switches the active subscription and redraws
        // both lists for that subscription.
        tabLayout.registerTabSelectionCallback({
            downloadLectureViewModel.selectedTabPosition = it.position
            downloadLectureViewModel.setSubscriptionForSelectedTab(qBankApplication?.applicationContext)
            qBankApplication?.subscription = downloadLectureViewModel.activeSubscription
            populateLectureAndCramCourseViews()
        })

        this.tabLayout = tabLayout
    }

    
    private fun populateParentLayout(parentLinearLayout: LinearLayout?, lectureList: List<Lecture>, isCramCourse: Boolean) {

        parentLinearLayout?.run {
            // Old rows are removed so a redraw replaces the contents instead of appending to them.
            removeAllViews()
            if (lectureList.isEmpty()) {
                addEmptyListTextView(parentLinearLayout)
            } else {
                // Cram items are offset by CRAM_ID_MOD so getLecture can tell the two lists apart
                lectureList.forEachIndexed { index, lecture ->
                    addChaptersView(parentLinearLayout, lecture, if (isCramCourse) index + CRAM_ID_MOD else index)
                }
            }
        }
    }

    /**
     * Inflates one row. The row's id is the encoded index that getLecture and onClick decode
     * later. Returns early if inflation yields null.
     */
    private fun addChaptersView(parentView: LinearLayout?, lecture: Lecture?, viewId: Int) {
        val lectureLayout = layoutInflater.inflate(R.layout.lecture_list_item, parentView, false)?.apply {
            id = viewId
            background = ContextCompat.getDrawable(context, R.drawable.ripple_selector_with_border_bottom_gray)
        } ?: return

        lectureLayout.findViewById<TextView>(R.id.chapterNameTV).apply {
            // Uses the first non-empty name in this order: division, topic, subdivision. For
            // example, a null division with topic "Leases" shows "Leases". Shows empty text if
            // none is set.
            text = listOf(lecture?.level3DivisionName, lecture?.topicName, lecture?.subDivisionName).firstOrNull { !it.isNullOrEmpty() }.orEmpty()
            maxLines = 2
        }

        // Notes, remaining time and progress widgets are hidden because these rows list lectures
        // that are already downloaded.
        listOf(R.id.noteTV, R.id.remainingTimeTV, R.id.lectureVideoProgressBar, R.id.downloadProgress)
            .forEach { lectureLayout.findViewById<View>(it).visibleOrGone(false) }

        lectureLayout.findViewById<CustomTextView>(R.id.downloadTv).apply {
            // The download button is reused as a delete button.
            setText(R.string.fa_delete)
            setOnClickListener {
                activity?.showAlertDialog(
                    "", getString(R.string.cpa_delete_download_alert), false, 0, "Remove Download",
                    getString(R.string.cancel), { _ -> downloadLectureViewModel.deleteLecture(context, getLecture(viewId)) }, {}
                )
            }
        }

        // Padding is in pixels, not dp.
        lectureLayout.setPadding(0, 30, 0, 30)
        lectureLayout.setOnClickListener(this)

        parentView?.addView(lectureLayout)
    }

    private fun addEmptyListTextView(parentView: LinearLayout?) {
        parentView?.let {
            val noDownloadFoundTextView =
                CustomTextView(it.context).apply {
                    // Built in code instead of inflated. Text appearance, padding and typeface are
                    // set here.
                    text = getString(R.string.no_downloads_found)
                    TextViewCompat.setTextAppearance(this, R.style.noDownloadsFound)
                    setPadding(90, 30, 30, 30)
                    setCustomTypeface(getString(R.string.roboto_light))
                }
            it.addView(noDownloadFoundTextView)
        }
    }

    override fun onClick(v: View) {

        // Does nothing when no valid fragment manager is available.
        activity?.getValidFragmentManager()?.let { fragmentManager ->
            val id = v.id
            downloadLectureViewModel.currentLecture = getLecture(id)
            // A row counts as a cram lecture only for the CPA top-level product and only when its
            // id is in the cram range.
            downloadLectureViewModel.isCramCourseLecture = activity?.getTopLevelProduct() == QbankEnums.TopLevelProduct.CPA && id >= CRAM_ID_MOD

            // Reuses an existing detail fragment found by tag, otherwise creates one.
            // commitAllowingStateLoss lets the transaction run after state is saved, but it may
            // then be lost on restore.
            fragmentManager.beginTransaction()
                .setDefaultAnimations()
                .replace(
                    R.id.container_body,
                    fragmentManager.findFragmentByTag("DownloadLectureDetailFragment") ?: DownloadLectureDetailFragment()
                    , "DownloadLectureDetailFragment")
                .addToBackStack(null).commitAllowingStateLoss()
        }
    }

    /**
     * Decodes a row id. Ids of CRAM_ID_MOD and above index the cram list, and lower ids index the
     * regular list. An out-of-range index returns null.
     */
    fun getLecture(id: Int): Lecture? {
        return if (id >= CRAM_ID_MOD) {
            downloadLectureViewModel.cramLectureList.elementAtOrNull(id % CRAM_ID_MOD)
        } else {
            downloadLectureViewModel.lectureList.elementAtOrNull(id)
        }
    }
}
