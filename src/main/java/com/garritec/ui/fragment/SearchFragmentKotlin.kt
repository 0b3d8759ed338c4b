/*
 * Searches the course's questions when the query is submitted. The search sends the QBank id and
 * the typed text, then shows the results in a fresh adapter, or a no-results message. A failure
 * shows an alert built by ExceptionHandler.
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
import com.garritec.adapters.SearchResultsAdapter
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.SearchBinding
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.registerQueryTextListener
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Search (QBank): the course's questions that match a question id or a text
 * (searchQuestions).
 */
class SearchFragmentKotlin : Fragment() {

    private lateinit var binding: SearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding.inflate(inflater, container, false)
        binding.searchResultsRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        // Only submitting a query searches; changes to the text are ignored.
        binding.searchView.registerQueryTextListener(onQueryTextSubmit = {
            activity?.closeKeyBoard()
            search(it)
        }, onQueryTextChange = {})
        activity.updateToolbarTitle(getString(R.string.search))
        return binding.root
    }

    private fun search(query: String) {
        // Without the application context the search is skipped silently.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        val request = JsonObject().apply {
            addProperty("qbankId", app.subscription.getqBankId())
            addProperty("searchText", query)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A successful reply replaces the adapter, so the previous results are dropped.
            app.retrofitApiService.searchQuestions("https://gateway-api.example/", request)
                .onSuccess { result ->
                    val questions = result.questionList.orEmpty()
                    binding.searchResultsRecyclerView.adapter = SearchResultsAdapter(questions)
                    // The message shows only when the list is empty or null, and it is hidden
                    // again after a search that finds questions.
                    binding.noSearchResultsText.visibleOrGone(questions.isEmpty())
                }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }
}
