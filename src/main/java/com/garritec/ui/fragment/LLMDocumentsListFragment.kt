/*
 * Lists the documents for one media file type and opens each tapped item in a handout viewer, an
 * e-book viewer or a system download. The items are either syllabus entries cached in the view
 * model's mediaFilesListMap or resource files stored on the application object. onCreateView
 * resolves the media type from the arguments, and onViewCreated then wires the view model, its
 * observers and fetchData. Every fetch path ends in setUpRecyclerView, which chooses the same
 * source again from mediaFileType. A download that needs storage permission waits in
 * pendingDownload until onRequestPermissionsResult starts it or offers the settings dialog.
 */
package com.garritec.ui.fragment

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.LLMDocumentsAdapter
import com.garritec.bean.LectureFileDetails
import com.garritec.bean.ResourceFileKotlin
import com.garritec.bean.Syllabus
import com.garritec.customcontrol.decorators.CustomDividerItemDecoration
import com.garritec.databinding.FragmentLlmDocumentsListBinding
import com.garritec.extensions.getFileNameWithExtension
import com.garritec.extensions.getLastFileExtension
import com.garritec.extensions.getMimeType
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.gone
import com.garritec.extensions.isCustomDialogAlreadyShowing
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.shortToast
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.visible
import com.garritec.listeners.GoBackInterface
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.LLMSyllabusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LLMDocumentsListFragment : BaseFragment(), GoBackInterface {

    private lateinit var binding: FragmentLlmDocumentsListBinding

    /**
     * Set in onCreateView before the view is inflated; when findById finds no match the fragment
     * returns no view, so the later methods that read this field never run.
     */
    private lateinit var mediaFileType: LLMMediaFilesType

    private lateinit var viewModel: LLMSyllabusViewModel

    /**
     * Holds the file name and source path of a download that is waiting for the permission answer;
     * it is consumed and cleared on every result with request code 1.
     */
    private var pendingDownload: Pair<String, String>? = null

    override fun getBaseFragmentData(): BaseFragmentData? {
        // Tablets get no base-fragment header data; on phones the primary title comes from the
        // PRIMARY_TITLE argument, or an empty string when it is absent.
        if (isTablet) return null
        return BaseFragmentData(
            TAG,
            getString(R.string.nav_item_documents),
            arguments?.getString("PRIMARY_TITLE") ?: "", true, this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without the application object there is no data source, so no view is created and
        // onViewCreated is skipped.
        qBankApplication ?: return null
        // Missing arguments default both ids to 0 before the lookup.
        val syllabusTypeId = arguments?.getInt("SYLLABUS_TYPE_ID") ?: 0
        val mediaFileId = arguments?.getInt("MEDIA_FILE_TYPE_ID") ?: 0
        mediaFileType =
            LLMMediaFilesType.findById(mediaFileId, syllabusTypeId) ?: return null

        binding = FragmentLlmDocumentsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so the lists cached in mediaFilesListMap stay
        // with it between view creations and fetchData can reuse them.
        viewModel = ViewModelProviders.of(this).get(LLMSyllabusViewModel::class.java)
        // The service is handed over before fetchData runs so that the fetch calls below have it.
        requireActivity().qBankApplicationContext()?.retrofitApiService?.let {
            viewModel.initializeService(retrofitService = it)
        }
        binding.viewModel = viewModel
        addObservers()
        fetchData()
    }

    private fun addObservers() {
        viewModel.exception.observe(viewLifecycleOwner) { customException ->
            customException?.let { context?.showExceptionAlertDialog(it) }
        }

        // The event carries only the (syllabusTypeId, fileStorageTypeId) key, and the list is read
        // back from the map; a missing or empty list shows the error text instead of the list.
        viewModel.onMediaListFetchedResult.observe(
            viewLifecycleOwner
        ) { (syllabusTypeId, fileStorageTypeId) ->
            val syllabusList = viewModel.mediaFilesListMap[syllabusTypeId]?.get(fileStorageTypeId)
            if (!syllabusList.isNullOrEmpty()) {
                setUpRecyclerView()
            } else {
                binding.listContainer.gone()
                binding.errorMsgTv.visible()
            }
        }

        // Stores the fetched base path and list on the application, where setUpRecyclerView,
        // getBundleForResource and downloadDocument read them later.
        viewModel.onQBankResourcesFetchEvent.observe(viewLifecycleOwner) { qBankResources ->
            qBankApplication?.apply {
                resourceFileBasePath = qBankResources.basePath
                resourceFilesList = qBankResources.resourcesList
            }
            setUpRecyclerView()
        }

    }

    private fun fetchData() {
        // fetch the resources, then set up recycler view with them
        if (mediaFileType == LLMMediaFilesType.OTHER) {
            // Passes any base path and list already stored so they can be reused; both this
            // callback and the onQBankResourcesFetchEvent observer lead to setUpRecyclerView.
            viewModel.getQBankResources(
                qBankId = qBankId,
                storedBasePath = qBankApplication?.resourceFileBasePath,
                storedResourcesList = qBankApplication?.resourceFilesList,
            ) { _, _ ->
                setUpRecyclerView()
            }
            return
        }

        // check if we already have data, if so, setup recycler view with the same
        val lectureFiles =
            viewModel.mediaFilesListMap[mediaFileType.syllabusTypeId]?.get(mediaFileType.fileStorageTypeId)
        if (!lectureFiles.isNullOrEmpty()) {
            // Re-posting the key sends cached data through the same observer as freshly fetched
            // data, and postValue delivers it asynchronously on the main thread.
            viewModel.onMediaListFetchedResult.postValue(
                Pair(
                    mediaFileType.syllabusTypeId, mediaFileType.fileStorageTypeId
                )
            )
        }
        // we do not have data, fetch from server
        else {
            viewModel.getSyllabusMediaFiles(
                mediaFileType.syllabusTypeId, mediaFileType.fileStorageTypeId
            )
        }
    }

    private fun setUpRecyclerView() {

        // if we don't have data, then show error
        // if we have data, then show recycler view
        val lectureSyllabusList: List<Any> = if (mediaFileType == LLMMediaFilesType.OTHER) {
            qBankApplication?.resourceFilesList ?: emptyList()
        } else {
            viewModel.mediaFilesListMap[mediaFileType.syllabusTypeId]?.get(mediaFileType.fileStorageTypeId)
                ?: emptyList()
        }
        // An absent application or an absent map entry becomes an empty list here, and either case
        // ends on the error text.
        if (lectureSyllabusList.isEmpty()) {
            binding.listContainer.gone()
            binding.errorMsgTv.visible()
            return
        }

        binding.errorMsgTv.gone()
        binding.listContainer.visible()

        // set up recycler view
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                CustomDividerItemDecoration(
                    hideLastDivider = false,
                    xOffset = Pair(8, 8)
                )
            )
            adapter = LLMDocumentsAdapter(
                items = lectureSyllabusList,
                fileTypeId = mediaFileType.fileStorageTypeId,
                onItemClick = { documentItem ->
                    when (documentItem) {
                        is Syllabus -> {
                            // Only the first lecture file decides how a syllabus item opens.
                            // An empty lectureFileList leaves the click ignored.
                            documentItem.lectureFileList?.firstOrNull()?.let { lecture ->
                                when (lecture.typeId) {
                                    // An HTML lecture opens the e-book viewer, with that first
                                    // lecture file passed as the outline file.
                                    QbankEnums.LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId -> {
                                        navigateToEbookFragment(
                                            data = documentItem, lectureFileDetails = lecture
                                        )
                                    }

                                    // PDF and FRO lectures go to the handout viewer; every other
                                    // storage type falls through to a download.
                                    QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId, QbankEnums.LectureFileStorageType.FRO.fileStorageTypeId -> {
                                        navigateToHandoutFragment(data = documentItem)
                                    }

                                    else -> {
                                        downloadDocument(documentItem)
                                    }

                                }
                            }
                        }

                        is ResourceFileKotlin -> {
                            // isHtml is checked before isPdf, so a resource matching both opens as
                            // an e-book.
                            when {
                                documentItem.isHtml() -> {
                                    navigateToEbookFragment(data = documentItem)
                                }

                                documentItem.isPdf() -> {
                                    navigateToHandoutFragment(data = documentItem)
                                }

                                else -> {
                                    downloadDocument(documentItem)
                                }
                            }

                        }
                    }
                },
                onLockedItemClicked = {
                    activity.showSubscriptionUpgradeAlert(resources.getString(R.string.content_string))
                },
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun navigateToHandoutFragment(data: Any?) {
        activity?.getValidFragmentManager()?.let { fragmentManager ->
            var handoutsFragment =
                fragmentManager.findFragmentByTag("Handouts") as? HandoutsFragmentKotlin
            if (handoutsFragment == null) handoutsFragment = HandoutsFragmentKotlin()

            // Without the application object no arguments are set, and the viewer opens with
            // whatever arguments it already had.
            qBankApplication?.let { application ->
                handoutsFragment.arguments = when (data) {
                    is Syllabus -> {
                        // get(0) is reached only from a syllabus click that already found a first
                        // lecture file, so the list has an element here.
                        bundleOf(
                            "handoutUrl" to data.lectureFileList?.get(0)?.path,
                            "actionBarSecondaryTitle" to data.name
                        )
                    }

                    is ResourceFileKotlin -> {
                        val resourceFileKotlin = data.fullFilePath(
                            basePath = application.resourceFileBasePath
                        )
                        bundleOf(
                            "handoutUrl" to resourceFileKotlin,
                            "actionBarSecondaryTitle" to data.fileTitle
                        )
                    }

                    else -> null
                }
                // When data is neither type the arguments are null and this call does nothing.
                handoutsFragment.arguments?.putString("MAIN_TITLE", getString(mediaFileType.titleResId))
            }

            // Replaces the content container and records the back-stack entry under TAG;
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved.
            fragmentManager.beginTransaction().setDefaultAnimations()
                .replace(R.id.container_body, handoutsFragment, "Handouts").addToBackStack(TAG)
                .commitAllowingStateLoss()
        }
    }

    @Suppress("DEPRECATION")
    private fun navigateToEbookFragment(
        data: Any? = null,
        lectureFileDetails: LectureFileDetails? = null
    ) {
        activity?.getValidFragmentManager()?.let { fragmentManager ->
            val eTextBookFragment =
                fragmentManager.findFragmentByTag("Outline") ?: ETextBookFragmentKotlin()

            eTextBookFragment.arguments = when (data) {
                is Syllabus -> getBundleForSyllabus(
                    syllabus = data, outlineFile = lectureFileDetails
                )

                is ResourceFileKotlin -> getBundleForResource(resource = data)
                else -> null
            }

            fragmentManager.beginTransaction().setDefaultAnimations()
                .replace(R.id.container_body, eTextBookFragment, "Outline")
                .addToBackStack("Outline").commitAllowingStateLoss()
        }
    }

    /**
     * IS_FINISHED is true only when isFinished equals 1; FILE_STORAGE_TYPE carries the outline
     * file's id, and every file key is null when outlineFile is null.
     */
    private fun getBundleForSyllabus(
        syllabus: Syllabus,
        outlineFile: LectureFileDetails?,
    ): Bundle = bundleOf(
        "IS_OUTLINE" to true,
        "CONSTRUCT_LEFT_NAV" to true,
        "FILE_PATH" to outlineFile?.path,
        "FILE_STORAGE_TYPE" to outlineFile?.id,
        "IS_FINISHED" to (outlineFile?.isFinished == 1),
        "LECTURE_ID" to syllabus.contentId,
        "SECONDARY_TITLE" to syllabus.name
    )

    /**
     * The resource bundle has no LECTURE_ID, and it takes both left-nav flags from the resource
     * itself; when the application is missing, the path is built from an empty base path.
     */
    private fun getBundleForResource(
        resource: ResourceFileKotlin
    ): Bundle = bundleOf(
        "IS_OUTLINE" to true,
        "CONSTRUCT_LEFT_NAV" to resource.constructLeftNav,
        "FILE_PATH" to resource.fullFilePath(qBankApplication?.resourceFileBasePath ?: ""),
        "LEFT_NAV_FROM_LECTURE_LIST" to resource.leftNavFromLectureList,
        "SECONDARY_TITLE" to resource.fileTitle
    )

    ///////////////////////////////////////////////////////////////PERMISSION RELATED CODE//////////////////////////////////////////////////////////
    @Suppress("DEPRECATION")
    private fun downloadDocument(data: Any) {
        val resourceBasePath = qBankApplication?.resourceFileBasePath
        // The base path is required for both item types, even though a syllabus path does not use
        // it.
        if (!resourceBasePath.isNullOrBlank()) {
            val (fileName, filePath) =
                if (data is ResourceFileKotlin) {
                    // The saved name is the file title plus the last extension of fileName, and
                    // the path joins that file name onto the base path.
                    data.fileTitle + "." + data.fileName.getLastFileExtension() to
                            data.fullFilePath(
                                basePath = qBankApplication!!.resourceFileBasePath
                            )
                } else {
                    (data as? Syllabus)?.lectureFileList?.firstOrNull()?.path?.let {
                        // A syllabus uses its first lecture file's path for both the name and the
                        // source; no lecture file gives ("", ""), which fails the blank check
                        // below.
                        it.getFileNameWithExtension() to it
                    } ?: Pair("", "")
                }

            if (filePath.isNullOrBlank()) {
                context.showAlertDialog(
                    title = "Error", message = "File path is empty", isCancelable = true
                )
                return
            }
            // check permission and download
            if (isExternalStoragePermissionGranted()) downloadFile(fileName, filePath)
            // request permission; the result starts the download or offers the settings dialog
            else {
                pendingDownload = fileName to filePath
                // Request code 1 is the only code that onRequestPermissionsResult acts on.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
        } else {
            context.showAlertDialog(
                title = "Error", message = "File path is empty", isCancelable = true
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun downloadFile(fileNameWithExt: String, filePath: String) {
        // The toast is shown before the request is built, so it appears even if the enqueue step
        // later finds no activity.
        activity?.shortToast("Downloading $fileNameWithExt")
        // creating request
        viewModel.viewModelScope.launch {
            // The request is built and enqueued off the main thread inside viewModelScope; if the
            // activity is gone by then, getSystemService yields null and nothing is enqueued.
            withContext(Dispatchers.IO) {
                // The file lands in the public Downloads directory under the given name, with a
                // notification that stays after completion and a MIME type taken from the path.
                DownloadManager.Request(Uri.parse(filePath)).setTitle(fileNameWithExt)
                    .setMimeType(filePath.getMimeType()).setDescription(
                        activity?.resources?.getString(
                            R.string.downloading_status
                        )
                    ).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, fileNameWithExt
                    ).also { request ->
                        (activity?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(
                            request
                        )
                    }
            }
        }
    }

    private fun isExternalStoragePermissionGranted(): Boolean {
        // From API 33 up this is treated as granted without a check, so such devices never reach
        // the permission request.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) true
        else ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored, and in that case pendingDownload is kept.
        if (requestCode != 1) return
        val pending = pendingDownload
        // The pending pair is cleared before acting so a later result cannot replay an old
        // download.
        pendingDownload = null
        // An empty grantResults, as from a cancelled request, counts as a denial.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            pending?.let { (name, path) -> downloadFile(name, path) }
        }
        // show dialog to go to settings and allow permission
        else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showWritePermissionAlert()
        }
    }

    private fun showWritePermissionAlert() {
        val fragmentManager = activity?.getValidFragmentManager()
        // Returns early when a custom dialog is already visible, so repeated denials do not stack
        // dialogs.
        if (fragmentManager != null && fragmentManager.isCustomDialogAlreadyShowing()) return
        // Opens the system app-details page for this package, where the storage permission can be
        // granted by hand.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        ).setData(
            Uri.fromParts("package", requireActivity().packageName, null)
        )
        val customDialogFragment = CustomDialogFragment()
        customDialogFragment.apply {
            setPositiveButtonText("Settings")
            setNegativeButtonText("No")
            setTitle("Permission Required!")
            setMessage("App requires Storage permission to continue with the download. Do you want to continue?")
            // The back key does not dismiss this dialog, so the user must pick one of its two
            // buttons.
            setDismissOnKeyCodeBack(false)
            setPositiveButtonClick { posDialog, _ ->
                posDialog.dismiss()
                // Launches settings from the dialog fragment itself after dismissing it; the
                // download is not resumed afterwards, and the user must tap the item again.
                customDialogFragment.startActivity(intent)
            }
            setNegativeButtonClick { negDialog, _ -> negDialog.dismiss() }
        }.show(activity)
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun goBack() {
        (activity as? ParentActivity)?.backOrClose()
    }

    companion object {
        /**
         * Used as the base-fragment tag and as the back-stack name of the handout transaction.
         */
        const val TAG = "DocumentsListFragment"
    }
}
