/*
 * Loads the course's chapter list once the view exists and shows it as a plain two-line list of
 * chapter names and viewed counts. A tapped chapter replaces this screen with
 * LecturesListFragmentKotlin, which gets this fragment's arguments plus the chapter's id. The list
 * comes from the repository through foldResult, whose error branch goes to throwableErrorMethod,
 * and collect() is the call that drives it.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.extensions.foldResult
import com.garritec.extensions.orZero
import com.garritec.extensions.throwableErrorMethod
import com.garritec.extensions.updateToolbarTitle
import com.garritec.repositories.LectureRepositoryKotlin
import com.garritec.util.CommonUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The chapters of the LECTURE_OR_CRAM_COURSE list (getLectureListUnsigned, the data of
 * LecturesListFragmentKotlin), each with how many of its lectures were viewed; a chapter opens
 * its lectures in LecturesListFragmentKotlin.
 */
class ChapterListFragmentKotlin : Fragment() {

    /**
     * A bare RecyclerView is the whole view; onViewCreated casts it back to set the adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an application context nothing loads and the toolbar keeps its old title.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        activity.updateToolbarTitle(getString(R.string.full_course))
        // The view's lifecycle scope cancels the load when the view is destroyed, so the adapter
        // is only set while the view is live.
        viewLifecycleOwner.lifecycleScope.launch {
            LectureRepositoryKotlin(app.retrofitApiService).getLectureListUnsigned(arguments?.getInt("LECTURE_OR_CRAM_COURSE").orZero())
                .foldResult({ chapters -> (view as RecyclerView).adapter = ChapterAdapter(chapters) }, { it.throwableErrorMethod(context) }).collect()
        }
    }

    private inner class ChapterAdapter(val chapters: List<LectureSuperDivisionKotlin>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass;
         * simple_list_item_2 supplies the text1 and text2 views bound below.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun getItemCount() = chapters.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val chapter = chapters[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = chapter.superDivisionName
            // With no lectureCounts or no totalCount, the total is the chapter's own list size: a
            // chapter listing 3 lectures shows a total of 3.
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = getString(R.string.chapter_lectures_viewed,
                chapter.lectureCounts?.viewedCount.orZero(), chapter.lectureCounts?.totalCount ?: chapter.lectureList.orEmpty().size)
            holder.itemView.setOnClickListener { LecturesListFragmentKotlin.openChapter(this@ChapterListFragmentKotlin, chapter.superDivisionId) }
        }
    }
}
