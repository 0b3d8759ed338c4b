package com.garritec.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen outside the first commit: the feedback window of a lecture or test (testOrTopicId, topicName extras).
 * Nothing in the project describes what it shows, so it opens empty and back closes it.
 */
class FeedbackWindowActivityKotlin : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
