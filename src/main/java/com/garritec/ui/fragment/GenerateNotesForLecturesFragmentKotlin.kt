/*
 * Shows the notes the user wrote on the course's lectures. Once the view exists it checks whether
 * the subscription has the cram-course feature. It then fetches the notes with that flag in a
 * coroutine tied to the view's lifecycle. The notes go into a list, with an empty-state text when
 * none come back, and a failed fetch shows an error dialog.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritec.R
import com.garritec.adapters.LectureNotesAdapter
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.GenerateNotesForLecturesBinding
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankEnums
import kotlinx.coroutines.launch

/**
 * Lecture Notes (Syllabus Notes): the notes the user wrote on the course's lectures
 * (getLectureNotes), by chapter; cram-course lectures count when the course has the cram course.
 */
class GenerateNotesForLecturesFragmentKotlin : Fragment() {

    private lateinit var binding: GenerateNotesForLecturesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GenerateNotesForLecturesBinding.inflate(inflater, container, false)
        // The layout manager is set up front; the adapter arrives only when the fetch succeeds.
        binding.lectureNotesRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        activity.updateToolbarTitle(getString(R.string.lecture_notes))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an application context nothing is fetched, and neither the list nor the empty
        // text appears.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        val subscription = app.subscription
        val isCramCourseEnabled = CourseFeatureUtils.hasCramCourse(subscription, QbankEnums.FeaturesMapping.CRAM_COURSE)
        // The view's lifecycle scope cancels the request when the view is destroyed, so the
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            app.retrofitApiService.getLectureNotes("https://gateway-api.example/", subscription.getqBankId(), isCramCourseEnabled)
                .onSuccess { lectureNotes ->
                    binding.lectureNotesRecyclerView.adapter = LectureNotesAdapter(lectureNotes)
                    // The adapter is set even for an empty result; the empty text is shown only
                    // then.
                    binding.noLectureNotesText.visibleOrGone(lectureNotes.isEmpty())
                }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }
}
