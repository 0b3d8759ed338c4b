package com.garritec.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen outside the first commit: the notebook popup of a lecture (OLD_SELECTED_ID, IS_NOTE_LIST_VIEW_COLLAPSED extras).
 * Nothing in the project describes what it shows, so it opens empty and back closes it.
 */
class MyNotebookPopUpActivityKotlin : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
