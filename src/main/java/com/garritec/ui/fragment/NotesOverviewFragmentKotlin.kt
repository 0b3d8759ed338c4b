/*
 * Lists the user's question notes and lets each one be deleted. loadNotes fetches the list and
 * builds a new NotesAdapter with deleteNote as its callback. deleteNote sends the note's question
 * index and, on success, calls loadNotes again, so the list is read back from the server rather
 * than edited locally. Both calls run in the view's lifecycle scope and report failures in an
 * alert dialog.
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
import com.garritec.adapters.NotesAdapter
import com.garritec.bean.NotesKotlin
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.NotesFragmentBinding
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Notes (QBank): the notes the user wrote on the course's questions (getNotes); a note's delete
 * button deletes it (DeleteNotes) and the list is read again.
 */
class NotesOverviewFragmentKotlin : Fragment() {

    private lateinit var binding: NotesFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotesFragmentBinding.inflate(inflater, container, false)
        binding.notesRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        activity.updateToolbarTitle(getString(R.string.notes))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView because viewLifecycleOwner, whose scope
        // loadNotes uses, is only available once the view exists.
        loadNotes()
    }

    private fun loadNotes() {
        // Without an application context nothing is requested, and the list stays as it was.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            app.retrofitApiService.getNotes("https://gateway-api.example/")
                .onSuccess { notes ->
                    binding.notesRecyclerView.adapter = NotesAdapter(notes, ::deleteNote)
                    binding.noNotesText.visibleOrGone(notes.isEmpty())
                }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }

    private fun deleteNote(note: NotesKotlin) {
        val app = CommonUtils.getApplicationContext(activity) ?: return
        // Only the question index identifies the note; for example, a note on question 12 sends
        // {"questionIndex":12}.
        val request = JsonObject().apply { addProperty("questionIndex", note.questionIndex) }
        viewLifecycleOwner.lifecycleScope.launch {
            app.retrofitApiService.deleteNotes("https://gateway-api.example/", request)
                .onSuccess { loadNotes() }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }
}
