package com.garritec.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen outside the first commit: the notebook popup of a lecture (OLD_SELECTED_ID, IS_NOTE_LIST_VIEW_COLLAPSED extras).
 * Nothing in the project describes what it shows, so it opens empty and hands the lecture screen
 * its note and list state back (OLD_SELECTED_NOTEBOOK_ID, IS_NOTE_LIST_VIEW_COLLAPSED).
 */
class MyNotebookPopUpActivityKotlin : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        setResult(RESULT_OK, Intent()
            .putExtra("OLD_SELECTED_NOTEBOOK_ID", intent.getStringExtra("OLD_SELECTED_ID"))
            .putExtra("IS_NOTE_LIST_VIEW_COLLAPSED", intent.getBooleanExtra("IS_NOTE_LIST_VIEW_COLLAPSED", false)))
    }
}
