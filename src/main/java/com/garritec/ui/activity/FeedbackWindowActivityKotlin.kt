/*
 * Builds a Comment from the extras and from the rating and text views, then sends it behind a
 * progress dialog in a coroutine tied to the activity's lifecycle. It either returns a result or
 * shows an error alert and stays open. Cancel simply finishes, which leaves the caller without a
 * result.
 */
package com.garritec.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garritec.R
import com.garritec.bean.Comment
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.repositories.FeedbackRepositoryKotlin
import com.garritec.repositories.emitFeedback
import com.garritec.util.CommonUtils
import com.garritec.util.QbankConstants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The feedback window of a lecture or test: a rating and a comment on the content named by the
 * extras testOrTopicId and courseContentTypeId (topicName is shown), sent through
 * FeedbackRepositoryKotlin.emitFeedback. Once sent it closes with RESULT_OK and showThankyouMsg,
 * which the caller answers with its thank-you message.
 */
class FeedbackWindowActivityKotlin : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_feedback_popup)
        findViewById<TextView>(R.id.feedback_topic_name).text = intent.getStringExtra("topicName")
        findViewById<TextView>(R.id.feedback_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.feedback_submit).setOnClickListener { sendFeedback() }
    }

    private fun sendFeedback() {
        val app = application as QbankApplication
        val comment = Comment().apply {
            // A missing id or type extra becomes 0.
            id = intent.getIntExtra("testOrTopicId", 0)
            courseContentTypeId = intent.getIntExtra("courseContentTypeId", 0)
            comment = findViewById<EditText>(R.id.feedback_comment).text.toString()
            // The rating is cut to a whole number, so 3.5 stars is sent as 3.
            rating = findViewById<RatingBar>(R.id.feedback_rating).rating.toInt()
        }
        val progressDialog = CommonUtils.showProgressDialog(this, QbankConstants.PROGRESS_SEND_FEEDBACK)
        lifecycleScope.launch {
            // emitFeedback writes its outcome into this flow's collector; first() takes the first
            // Result emitted and stops the flow there.
            val result = flow {
                FeedbackRepositoryKotlin(app.retrofitApiService).emitFeedback(this, comment, app.subscription.subscriptionId)
            }.first()
            // The dialog closes whether or not the send worked. On failure the window stays open,
            // so the user can try again.
            progressDialog?.dismiss()
            result.onSuccess {
                setResult(RESULT_OK, Intent().putExtra("showThankyouMsg", true))
                finish()
            }.onFailure { showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }
}
