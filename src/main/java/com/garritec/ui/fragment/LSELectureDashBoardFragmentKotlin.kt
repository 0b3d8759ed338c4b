/*
 * Loads the course's subjects, runs each lecture through parseLectureFilesMap and hands the list
 * to LectureDashBoardAdapterKotlin with the device type and the subscription's outline and handout
 * flags. The adapter's four callbacks lead back here. Lectures go through
 * LecturesListFragmentKotlin.openChapter, while Create Test, the outline and the handout each pass
 * through open, which replaces the screen in container_body and puts it on the back stack. The
 * outline and the handout are taken from the subject's first lecture only.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.LectureDashBoardAdapterKotlin
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.extensions.foldResult
import com.garritec.extensions.isTablet
import com.garritec.extensions.orZero
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.throwableErrorMethod
import com.garritec.extensions.updateToolbarTitle
import com.garritec.repositories.LectureRepositoryKotlin
import com.garritec.util.CommonUtils
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankEnums
import com.garritec.util.RetrofitUtilsKotlin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The LSE course's lecture dashboard: one LectureDashBoardAdapterKotlin row per subject of the
 * LECTURE_OR_CRAM_COURSE list (getLectureListUnsigned) with its lecture progress; an expanded row
 * opens the subject's lectures, Create Test from its MCQ or essay bar, and the subject's outline
 * (its first lecture's document, in the e-textbook) or handout (its PDF).
 */
class LSELectureDashBoardFragmentKotlin : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an application context the screen stays empty and the toolbar keeps its old
        // title.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        activity.updateToolbarTitle(getString(R.string.full_course))
        val lectureOrCramCourse = arguments?.getInt("LECTURE_OR_CRAM_COURSE").orZero()
        viewLifecycleOwner.lifecycleScope.launch {
            // Every lecture of every subject goes through parseLectureFilesMap before the adapter
            // exists, so this is done before any row's button can be tapped.
            LectureRepositoryKotlin(app.retrofitApiService).getLectureListUnsigned(lectureOrCramCourse)
                .foldResult({ subjects ->
                    subjects.forEach { subject -> subject.lectureList?.forEach { RetrofitUtilsKotlin.parseLectureFilesMap(it, null, false) } }
                    (view as RecyclerView).adapter = LectureDashBoardAdapterKotlin(
                        subjects, requireContext().isTablet(),
                        CourseFeatureUtils.isOutlines(app.subscription), CourseFeatureUtils.isHandOut(app.subscription),
                        onViewLecturesButtonClick = { subject ->
                            LecturesListFragmentKotlin.openChapter(this@LSELectureDashBoardFragmentKotlin, subject.superDivisionId)
                        },
                        onCreateTestButtonClick = { _, _ -> open(CreateTestFragment(), "Create Test", null) },
                        onOutLineButtonClick = { subject -> openOutline(subject) },
                        onHandOutButtonClick = { subject -> openHandout(subject) }
                    )
                }, { it.throwableErrorMethod(context) }).collect()
        }
    }

    /**
     * Returns without opening anything when the subject has no lectures or its first lecture has
     * no HTML_DOCUMENT entry; lectures after the first are not looked at.
     */
    private fun openOutline(subject: LectureSuperDivisionKotlin) {
        val lecture = subject.lectureList?.firstOrNull() ?: return
        val document = lecture.lectureFileDetailsMap?.get(QbankEnums.LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId) ?: return
        open(ETextBookFragmentKotlin(), "Outline", bundleOf(
            "IS_OUTLINE" to true,
            "FILE_PATH" to document.path,
            "LECTURE_ID" to lecture.lectureId,
            "SECONDARY_TITLE" to subject.superDivisionName
        ))
    }

    /**
     * Same lookup for the PDF_DOCUMENT entry. HandoutsFragmentKotlin lists the pages when the path
     * ends in .pdf and uses a WebView otherwise. With no hasParentFragment it sets its own toolbar
     * title, with the subject's name as the secondary title.
     */
    private fun openHandout(subject: LectureSuperDivisionKotlin) {
        val handout = subject.lectureList?.firstOrNull()?.lectureFileDetailsMap
            ?.get(QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId) ?: return
        open(HandoutsFragmentKotlin(), "HandoutsFragment", bundleOf(
            "handoutUrl" to handout.path,
            "actionBarSecondaryTitle" to subject.superDivisionName
        ))
    }

    private fun open(fragment: Fragment, tag: String, args: Bundle?) {
        fragment.arguments = args
        // commitAllowingStateLoss does not throw when the state is already saved, but such a
        // transaction can be lost if the activity is recreated; Create Test arrives here with null
        // arguments.
        parentFragmentManager.beginTransaction().setDefaultAnimations()
            .replace(R.id.container_body, fragment, tag).addToBackStack(tag)
            .commitAllowingStateLoss()
    }
}
