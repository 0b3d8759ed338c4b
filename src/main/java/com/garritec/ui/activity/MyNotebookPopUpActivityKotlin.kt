package com.garritec.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritec.R
import com.garritec.adapters.NotebookListAdapter
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.MynotebookPopupActivityBinding
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.google.gson.JsonArray
import kotlinx.coroutines.launch

/**
 * The lecture's notebook popup (OLD_SELECTED_ID, IS_NOTE_LIST_VIEW_COLLAPSED extras): the user's
 * notebook notes of the course (getAllNotesList, as My Notebook lists them), the selected one
 * marked. A tap on a note hands it back as OLD_SELECTED_NOTEBOOK_ID, with the list state it was
 * given; back hands back the note it came with.
 */
class MyNotebookPopUpActivityKotlin : AppCompatActivity() {

    private lateinit var binding: MynotebookPopupActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mynotebook_popup_activity)
        binding.notebookRecyclerView.layoutManager = LinearLayoutManager(this)
        val selectedNoteId = intent.getStringExtra("OLD_SELECTED_ID")
        selectNote(selectedNoteId)
        val app = CommonUtils.getApplicationContext(this) ?: return
        val qbankIds = JsonArray().apply { add(app.subscription.getqBankId()) }
        lifecycleScope.launch {
            app.retrofitApiService.getAllNotesList("https://gateway-api.example/", qbankIds)
                .onSuccess { notebookList ->
                    val notes = notebookList.notes.orEmpty()
                    binding.notebookRecyclerView.adapter = NotebookListAdapter(notes, selectedNoteId) {
                        selectNote(it.noteId)
                        finish()
                    }
                    binding.noNotebookNotesText.visibleOrGone(notes.isEmpty())
                }
                .onFailure { showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }

    private fun selectNote(noteId: String?) {
        setResult(RESULT_OK, Intent()
            .putExtra("OLD_SELECTED_NOTEBOOK_ID", noteId)
            .putExtra("IS_NOTE_LIST_VIEW_COLLAPSED", intent.getBooleanExtra("IS_NOTE_LIST_VIEW_COLLAPSED", false)))
    }
}
