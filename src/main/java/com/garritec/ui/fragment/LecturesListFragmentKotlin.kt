/*
 * Loads the course's lecture list and keeps every chapter, or just the one named by
 * SUPER_DIVISION_ID. It stamps each lecture with the open subscription's id and shows the lectures
 * in LectureDetailListAdapterKotlin. openChapter is how the chapter and subject lists reach this
 * screen, and once the list shows, each download update redraws every row.
 */
package com.garritec.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.LectureDetailListAdapterKotlin
import com.garritec.extensions.foldResult
import com.garritec.extensions.orZero
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.throwableErrorMethod
import com.garritec.extensions.updateToolbarTitle
import com.garritec.repositories.LectureRepositoryKotlin
import com.garritec.service.download.LectureDownloadManager
import com.garritec.util.CommonUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Screen outside the first commit, opened from the navigation drawer: the lectures of the
 * LECTURE_OR_CRAM_COURSE list (getLectureListUnsigned) in LectureDetailListAdapterKotlin's rows,
 * whose download icons download the lectures of the open subscription; with SUPER_DIVISION_ID,
 * those of that chapter.
 */
class LecturesListFragmentKotlin : Fragment() {

    companion object {
        /** Opens, in place of from, the lectures of one chapter (superDivisionId), with from's arguments. */
        fun openChapter(from: Fragment, superDivisionId: Int) {
            val fragment = LecturesListFragmentKotlin()
            // The copy leaves from's own Bundle unchanged and carries LECTURE_OR_CRAM_COURSE over;
            // a SUPER_DIVISION_ID already in it is overwritten.
            fragment.arguments = Bundle(from.arguments ?: Bundle()).apply { putInt("SUPER_DIVISION_ID", superDivisionId) }
            from.parentFragmentManager.beginTransaction().setDefaultAnimations()
                .replace(R.id.container_body, fragment, "LecturesListFragment").addToBackStack("LecturesListFragment")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    /**
     * Suppressed because each download update calls notifyDataSetChanged on the whole adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app = CommonUtils.getApplicationContext(activity) ?: return
        activity.updateToolbarTitle(getString(R.string.full_course))
        viewLifecycleOwner.lifecycleScope.launch {
            LectureRepositoryKotlin(app.retrofitApiService).getLectureListUnsigned(arguments?.getInt("LECTURE_OR_CRAM_COURSE").orZero())
                .foldResult({ chapters ->
                    // A chapter of the chapter list (SUPER_DIVISION_ID) shows its own lectures.
                    val chapterId = arguments?.getInt("SUPER_DIVISION_ID").orZero()
                    // Bundle.getInt gives 0 for a missing key, and 0 keeps every chapter. With id
                    // 12 only chapter 12's lectures remain; without an id, all chapters' lectures
                    // are joined in list order.
                    val lectures = chapters.filter { chapterId == 0 || it.superDivisionId == chapterId }.flatMap { it.lectureList.orEmpty() }
                    // Sets the field on the loaded lecture objects themselves, before the adapter
                    // sees them.
                    lectures.forEach { it.subscriptionId = app.subscription?.subscriptionId.orZero() }
                    val adapter = LectureDetailListAdapterKotlin(lectures)
                    (view as RecyclerView).adapter = adapter
                    // Observed with the view's lifecycle, so the observer goes with the view; it
                    // is only registered once the list has loaded.
                    LectureDownloadManager.downloadUpdateEvent.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
                }, { it.throwableErrorMethod(context) }).collect()
        }
    }
}
