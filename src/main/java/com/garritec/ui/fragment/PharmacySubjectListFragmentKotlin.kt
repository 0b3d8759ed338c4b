/*
 * Builds a screen of a Sort by toggle, a hidden filters panel and the subject list, then loads the
 * course's subjects into the list. A sort option picked in the panel is kept in
 * checkedSortByOption and only takes effect on Update. Update copies it into itemFilters and
 * rebuilds the list through showSubjects and sortedSubjects. Each load or Update sets a new
 * SubjectAdapter over the last loaded subjects.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.bean.ui.CombinedItemFilters
import com.garritec.bean.ui.SortByOption
import com.garritec.databinding.ItemPharmacySubjectListBinding
import com.garritec.databinding.LayoutPharmacyLectureFiltersBinding
import com.garritec.extensions.foldResult
import com.garritec.extensions.orZero
import com.garritec.extensions.throwableErrorMethod
import com.garritec.extensions.updateToolbarTitle
import com.garritec.repositories.LectureRepositoryKotlin
import com.garritec.util.CommonUtils
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.viewmodel.validVideoFileDetails
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The pharmacy course's "Full Course": one item_pharmacy_subject_list row per subject of the
 * LECTURE_OR_CRAM_COURSE list (getLectureListUnsigned) with its viewed lectures and its lectures
 * that have a video; "Sort by" opens the lecture filters (setupFiltersBinding), whose Update puts
 * the subjects in the chosen order and Reset back in the course's. A subject opens its lectures
 * in LecturesListFragmentKotlin.
 */
class PharmacySubjectListFragmentKotlin : Fragment() {

    /**
     * Shared with the filters panel: it holds the offered options and the applied order.
     */
    private val itemFilters = CombinedItemFilters()
    /**
     * The option picked in the panel but not yet applied; null means none is picked.
     */
    private var checkedSortByOption: SortByOption? = null
    /**
     * The last loaded subjects, empty until the load succeeds, so an Update before then shows an
     * empty list.
     */
    private var subjects: List<LectureSuperDivisionKotlin> = emptyList()
    /**
     * Set in onCreateView, which runs before any load or Update can call showSubjects.
     */
    private lateinit var subjectList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The options are set before setupFiltersBinding gets itemFilters.
        itemFilters.sortByItems = listOf(
            SortByOption(SORT_BY_COURSE_ORDER, getString(R.string.sort_by_course_order)),
            SortByOption(SORT_BY_SUBJECT_NAME, getString(R.string.sort_by_subject_name))
        )
        val filters = LayoutPharmacyLectureFiltersBinding.inflate(inflater)
        // Reset clears both the pending and the applied order, so the next showSubjects uses the
        // course's order; an Update with nothing picked also falls back to that order.
        CommonViewUtilsKotlin.setupFiltersBinding(
            filters,
            itemFilters,
            onSortByOptionChecked = { checkedSortByOption = it },
            onResetClick = {
                checkedSortByOption = null
                itemFilters.selectedSortByOption = null
            },
            onApplyFilter = {
                itemFilters.selectedSortByOption = checkedSortByOption
                showSubjects()
                filters.root.visibility = View.GONE
            }
        )
        filters.root.visibility = View.GONE
        val sortBy = TextView(context).apply {
            setText(R.string.sort_by)
            // Padding is in pixels, not dp.
            setPadding(48, 36, 48, 36)
            setOnClickListener { filters.root.visibility = if (filters.root.visibility == View.GONE) View.VISIBLE else View.GONE }
        }
        subjectList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(sortBy)
            addView(filters.root)
            // Height 0 with weight 1 gives the list all the height left under the toggle and the
            // panel.
            addView(subjectList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app = CommonUtils.getApplicationContext(activity) ?: return
        activity.updateToolbarTitle(getString(R.string.full_course))
        viewLifecycleOwner.lifecycleScope.launch {
            LectureRepositoryKotlin(app.retrofitApiService).getLectureListUnsigned(arguments?.getInt("LECTURE_OR_CRAM_COURSE").orZero())
                .foldResult({ list ->
                    subjects = list
                    showSubjects()
                }, { it.throwableErrorMethod(context) }).collect()
        }
    }

    /**
     * sortedSubjects returns a new list each time, so subjects keeps the order it was loaded in.
     */
    private fun showSubjects() {
        subjectList.adapter = SubjectAdapter(sortedSubjects(subjects, itemFilters.selectedSortByOption))
    }

    private inner class SubjectAdapter(val rows: List<LectureSuperDivisionKotlin>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemPharmacySubjectListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val subject = rows[position]
            val lectures = subject.lectureList.orEmpty()
            // Binds to the existing row view instead of inflating it again.
            val binding = ItemPharmacySubjectListBinding.bind(holder.itemView)
            binding.subjectName.text = subject.superDivisionName
            binding.lecturesViewed.text = getString(R.string.chapter_lectures_viewed,
                subject.lectureCounts?.viewedCount.orZero(), subject.lectureCounts?.totalCount ?: lectures.size)
            // Counts the subject's lectures with a non-null validVideoFileDetails: 4 lectures of
            // which 3 have one show 3.
            binding.videosCount.text = getString(R.string.subject_videos, lectures.count { it.validVideoFileDetails != null })
            holder.itemView.setOnClickListener { LecturesListFragmentKotlin.openChapter(this@PharmacySubjectListFragmentKotlin, subject.superDivisionId) }
        }
    }

    /**
     * Both sorts are stable and the name sort ignores case: Biology, anatomy and Anatomy become
     * anatomy, Anatomy, Biology, keeping the input order of equal names. A null name sorts as an
     * empty one, so it comes first.
     */
    companion object {
        const val SORT_BY_COURSE_ORDER = 1
        const val SORT_BY_SUBJECT_NAME = 2

        /** The subjects by name when that order is chosen, otherwise in the course's order. */
        fun sortedSubjects(subjects: List<LectureSuperDivisionKotlin>, sortBy: SortByOption?): List<LectureSuperDivisionKotlin> =
            if (sortBy?.id == SORT_BY_SUBJECT_NAME) subjects.sortedBy { it.superDivisionName.orEmpty().lowercase() }
            else subjects.sortedBy { it.superDivisionSequenceId }
    }
}
