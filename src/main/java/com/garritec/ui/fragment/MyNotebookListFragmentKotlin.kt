/*
 * Shows the user's notebook notes for the current subscription's qbank in a vertical list.
 * onCreateView inflates the layout, sets up the list and sets the toolbar title. onViewCreated
 * then requests the notes once, in the view's coroutine scope, and either binds them and toggles
 * the empty-list text or shows an error dialog.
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
import com.garritec.adapters.NotebookListAdapter
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.FragmentNotebookListBinding
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.google.gson.JsonArray
import kotlinx.coroutines.launch

/**
 * My Notebook: the notes the user keeps for the course (getAllNotesList, asked for the course's
 * qbank).
 */
class MyNotebookListFragmentKotlin : Fragment() {

    /**
     * Assigned in onCreateView, which always runs before onViewCreated and the fetch callbacks
     * that use it.
     */
    private lateinit var binding: FragmentNotebookListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotebookListBinding.inflate(inflater, container, false)
        binding.notebookRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        activity.updateToolbarTitle(getString(R.string.my_notebook))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an application context nothing is requested, and the list and empty text keep
        // their layout state.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        // The request body is a JSON array holding one id, the qbank id of the current
        // subscription.
        val qbankIds = JsonArray().apply { add(app.subscription.getqBankId()) }
        // Runs in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            app.retrofitApiService.getAllNotesList("https://gateway-api.example/", qbankIds)
                .onSuccess { notebookList ->
                    val notes = notebookList.notes.orEmpty()
                    // A null notes field becomes an empty list, so the adapter never gets null;
                    // for example, 0 notes shows the empty text and 3 notes hides it.
                    binding.notebookRecyclerView.adapter = NotebookListAdapter(notes)
                    binding.noNotebookNotesText.visibleOrGone(notes.isEmpty())
                }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }
}
