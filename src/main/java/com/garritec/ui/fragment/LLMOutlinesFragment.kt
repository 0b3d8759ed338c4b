/*
 * Lists lecture outlines and opens a chosen one in an e-book fragment. After the view is created,
 * the fragment builds a view model, gives it the API service, registers observers and then
 * fetches. Both fetch paths end in the view model's onMediaListFetchedResult, whose observer reads
 * a list from a nested map keyed first by syllabus type and then by file storage type. An empty
 * list shows an alert, a launch from the study planner or dashboard jumps straight to one lecture,
 * and otherwise the list is shown. Opening an outline clears the map, so the next fetch loads
 * again.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.LLMOutlinesAdapter
import com.garritec.bean.LectureFileDetails
import com.garritec.bean.Syllabus
import com.garritec.customcontrol.decorators.CustomDividerItemDecoration
import com.garritec.databinding.FragmentLlmOutlinesBinding
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.visible
import com.garritec.listeners.GoBackInterface
import com.garritec.ui.activity.ParentActivity
import com.garritec.util.QbankEnums.LectureFileStorageType
import com.garritec.util.QbankEnumsKotlin.SyllabusType
import com.garritec.viewmodel.LLMSyllabusViewModel

class LLMOutlinesFragment : BaseFragment(), GoBackInterface {
    private lateinit var binding: FragmentLlmOutlinesBinding
    private lateinit var viewModel: LLMSyllabusViewModel

    companion object {
        const val TAG: String = "LLMOutlinesFragment"
    }
    /**
     * Passing this fragment as the go-back handler routes the toolbar back button to goBack.
     */
    override fun getBaseFragmentData(): BaseFragmentData {
        return BaseFragmentData(tag = TAG,
                mainTitle = resources.getString(R.string.nav_item_course_materials),
                secondaryTitle = resources.getString(R.string.outlines),
                showToolbarBackButton = true, goBackInterfaceEvent = this as GoBackInterface?)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When qBankApplication is null, no binding is inflated and a null view is returned, so
        // the framework skips onViewCreated and the lateinit binding is never touched.
        return qBankApplication?.let {
            binding = FragmentLlmOutlinesBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its cached map is shared across fetchData,
        // the observer and setUpRecyclerView.
        viewModel = ViewModelProviders.of(this)[LLMSyllabusViewModel::class.java]
        requireActivity().qBankApplicationContext()?.retrofitApiService?.let {
            viewModel.initializeService(it)
        }
        binding.viewModel = viewModel
        addObservers()
        fetchData()
    }

    private fun addObservers() {
        viewModel.exception.observe(viewLifecycleOwner) { error ->
            error?.let {
                activity?.showExceptionAlertDialog(error)
            }
        }
        viewModel.onMediaListFetchedResult.observe(viewLifecycleOwner) { lectureMediaListPair ->
            viewModel.isLoading.set(false)
            val syllabusTypeId = lectureMediaListPair.first
            val fileStorageTypeId = lectureMediaListPair.second
            // For the pair (lecture syllabus type, HTML document type), this reads
            // map[lecture][HTML]. A missing outer or inner key gives null, which is handled like
            // an empty list.
            val lectureMediaFilesList = viewModel.mediaFilesListMap[syllabusTypeId]?.get(fileStorageTypeId)
            if (lectureMediaFilesList.isNullOrEmpty()) {
                activity?.showAlertDialog(
                    title = "No outlines found",
                    message = "Please try again later"
                )
                return@observe
            }
            arguments?.let {
                // Opened from the study planner or dashboard: go straight to the requested lecture's outline
                if (it.containsKey("isFromStudyPlanner") || it.containsKey("isFromDashboard")) {
                    // getInt returns 0 when LECTURE_ID is absent, which then only matches a
                    // lecture whose contentId is 0.
                    val targetLectureId = it.getInt("LECTURE_ID")
                    val matchedLecture = viewModel.mediaFilesListMap[syllabusTypeId]?.get(fileStorageTypeId)?.find { lecture ->
                        lecture.contentId == targetLectureId
                    }
                    if (matchedLecture != null) {
                        // The outline file is the lecture file whose typeId equals the storage
                        // type. It can be null, and navigation then passes a null path and
                        // IS_FINISHED false.
                        val outlineFile = matchedLecture.lectureFileList?.find { lecture ->
                            fileStorageTypeId == lecture.typeId
                        }
                        navigateToEBookFragment(matchedLecture, outlineFile)
                        return@observe
                    }
                    // A flagged launch whose lecture is not in the list shows this alert and never
                    // shows the list.
                    activity?.showAlertDialog(title = "No outlines found", message = "Please try again later")
                    return@observe
                }
            }
            setUpRecyclerView()
        }
    }

    private fun fetchData() {
        viewModel.isLoading.set(true)
        val outlineTypeId = SyllabusType.LECTURE.syllabusTypeId
        // isNullOrEmpty covers a missing type key, a missing storage key or an empty list, and any
        // of these triggers a network fetch.
        if (viewModel.mediaFilesListMap[outlineTypeId]?.get(LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId).isNullOrEmpty()) {
            viewModel.getSyllabusMediaFiles(outlineTypeId, LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId)
        } else {
            // Cached data is re-posted so that the observer registered in addObservers handles
            // both paths the same way.
            viewModel.onMediaListFetchedResult.postValue(
                Pair(outlineTypeId,LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId)
            )
        }
    }

    private fun setUpRecyclerView() {
        binding.contentCard.visible()
        with(binding.outlineSectionRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(CustomDividerItemDecoration(hideLastDivider = false))
            // The adapter is null when the map holds no entry. A row tap opens the outline, and
            // the second callback shows the subscription upgrade alert.
            adapter = viewModel.mediaFilesListMap[SyllabusType.LECTURE.syllabusTypeId]?.get(LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId)?.let {
                LLMOutlinesAdapter(
                    it,
                    ::navigateToEBookFragment,
                    {
                        activity.showSubscriptionUpgradeAlert(resources.getString(R.string.content_string))
                    })
            }
        }
    }

    private fun navigateToEBookFragment(outlineSyllabus: Syllabus, outlineFile: LectureFileDetails?) {
        val qBankActivity = getValidFragmentManager() ?: return
        // An existing fragment tagged "Outline" is reused when present.
        val eBookFragment = qBankActivity.findFragmentByTag("Outline") as? ETextBookFragmentKotlin ?: ETextBookFragmentKotlin()
        eBookFragment.arguments =  bundleOf(
            "IS_OUTLINE" to true,
            "CONSTRUCT_LEFT_NAV" to true,
            "LEFT_NAV_FROM_LECTURE_LIST" to false,
            "IS_FROM_COURSE_MATERIALS_OUTLINE" to true,
            "FILE_PATH" to outlineFile?.path,
            "FILE_STORAGE_TYPE" to outlineFile?.id,
            "IS_FINISHED" to (outlineFile != null && outlineFile.isFinished == 1),
            "LECTURE_ID" to outlineSyllabus.contentId,
            "SECONDARY_TITLE" to outlineSyllabus.name,
            "isFromStudyPlanner" to arguments?.getBoolean("isFromStudyPlanner",false),
            "isFromDashboard" to arguments?.getBoolean("isFromDashboard",false)
        )
        // commitAllowingStateLoss lets the transaction run even after state is saved, at the risk
        // of losing it on restore. The "Outline" back stack entry makes back return to this list.
        qBankActivity.beginTransaction().setDefaultAnimations()
            .replace(R.id.container_body, eBookFragment, "Outline")
            .addToBackStack("Outline")
            .commitAllowingStateLoss()
        // Clearing the cache means that coming back here makes fetchData request the outlines
        // again.
        viewModel.mediaFilesListMap.clear()
    }

    /**
     * This does nothing when the host activity is not a ParentActivity.
     */
    override fun goBack() {
        (activity as? ParentActivity)?.backOrClose()
    }
}
