/*
 * The constructor puts the starting query into the view before it wires the listeners, so that
 * write runs no search. It then runs the search itself once if the query is not empty. Every
 * typed, submitted or programmatic change goes through updateIndexSearch, which keeps
 * currentSearchQuery and isExpandAll as the shared state. The expand toggle reuses
 * updateIndexSearch to rebuild the unfiltered list.
 */
package com.garritec.util

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.EBookTopicListRecyclerAdapterKotlin
import com.garritec.adapters.ThemisLectureDetailAdapter
import com.garritec.bean.Lecture
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.bean.Syllabus
import com.garritec.listeners.ResultListenerKotlin

/**
 * The index search above a topic list (the search toolbar's root view): the e-textbook's list keeps
 * the chapters with the topics whose names hold the query, the lecture list highlights the query in
 * its titles and scrolls to the first match. Clearing the query restores the list and reports
 * "CLEAR" to the listener. The expand/collapse-all text opens or closes every chapter.
 */
class EBookIndexSearchUtilKotlin(
    private val activity: Activity,
    searchToolbar: View,
    private val list: MutableList<*>,
    private val recyclerView: RecyclerView,
    private val adapter: RecyclerView.Adapter<*>,
    searchQuery: String,
    var isExpandAll: Boolean,
    private val resultListener: ResultListenerKotlin
) {
    var currentSearchQuery: String = searchQuery
        private set

    private val searchView: SearchView? = searchToolbar.findViewById(R.id.indexSearchView)
    private val expandCollapseAllTv: TextView? = searchToolbar.findViewById(R.id.indexSearchExpandCollapseAllTv)

    init {
        searchView?.setQuery(currentSearchQuery, false)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView.clearFocus()
                updateIndexSearch(query.orEmpty(), isExpandAll)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                updateIndexSearch(newText.orEmpty(), isExpandAll)
                return true
            }
        })
        expandCollapseAllTv?.setOnClickListener {
            isExpandAll = !isExpandAll
            expandOrCollapseAll()
        }
        if (currentSearchQuery.isNotEmpty()) updateIndexSearch(currentSearchQuery, isExpandAll)
    }

    fun updateIndexSearch(query: String, isExpandAll: Boolean) {
        if (activity.isFinishing) return
        this.isExpandAll = isExpandAll
        // Read before the query is replaced, so CLEAR is reported only when a non-empty query
        // becomes empty, not on every empty update.
        val wasSearching = currentSearchQuery.isNotEmpty()
        currentSearchQuery = query
        // Only a query that differs from the view's text is written back, so a call coming from
        // the view's own listener leaves its text as typed.
        if (searchView != null && searchView.query.toString() != query) searchView.setQuery(query, false)
        when (adapter) {
            is EBookTopicListRecyclerAdapterKotlin -> {
                // contents is cleared before its replacement is built from list. So contents must
                // be a different list object from list, or the rebuild would read an empty source.
                adapter.contents.clear()
                adapter.contents.addAll(if (query.isEmpty()) visibleTableOfContents() else matchingTableOfContents(query))
                adapter.notifyDataSetChanged()
            }
            is ThemisLectureDetailAdapter -> {
                adapter.updateSearchQuery(query)
                adapter.notifyDataSetChanged()
                // Matches syllabus names, ignoring case. The index is a position in list, and that
                // is what scrollToPosition receives. An empty query matches every named syllabus,
                // so the isNotEmpty check is what stops the scroll.
                val firstMatch = list.indexOfFirst { it is Syllabus && it.name?.contains(query, true) == true }
                if (query.isNotEmpty() && firstMatch != -1) recyclerView.scrollToPosition(firstMatch)
            }
        }
        if (query.isEmpty() && wasSearching) resultListener.onSuccess("CLEAR")
    }

    private fun visibleTableOfContents(): List<Any> = list.filterNotNull().filter { item ->
        item !is Lecture || chapterOf(item)?.isExpanded?.get() != false
    }

    private fun matchingTableOfContents(query: String): List<Any> =
        list.filterIsInstance<LectureSuperDivisionKotlin>().flatMap { chapter ->
            val matches = chapter.lectureList.orEmpty().filter { it.subDivisionName?.contains(query, true) == true }
            // Matches come from each chapter's own lectureList, not from list, ignoring case. A
            // chapter with no matching lecture is left out, so a query that matches nothing gives
            // an empty list.
            if (matches.isEmpty()) emptyList() else listOf<Any>(chapter) + matches
        }

    private fun chapterOf(lecture: Lecture): LectureSuperDivisionKotlin? =
        list.firstOrNull { it is LectureSuperDivisionKotlin && it.superDivisionId == lecture.superDivisionId } as? LectureSuperDivisionKotlin

    private fun expandOrCollapseAll() {
        list.filterIsInstance<LectureSuperDivisionKotlin>().forEach { it.setExpanded(isExpandAll) }
        // While a query is active the filtered list ignores expansion, so the list is rebuilt only
        // for the empty query.
        if (currentSearchQuery.isEmpty()) updateIndexSearch("", isExpandAll)
    }
}
