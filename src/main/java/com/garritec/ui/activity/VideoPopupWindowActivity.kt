package com.garritec.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen outside the first commit: plays the video at the "VIDEO_URL" extra (a study planner
 * "watch video" task, a lecture row of the lecture list) and closes when it ends.
 */
class VideoPopupWindowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this).apply { setAnchorView(videoView) })
        videoView.setOnCompletionListener { finish() }
        intent.getStringExtra("VIDEO_URL")?.let { videoView.setVideoURI(Uri.parse(it)) }
        videoView.start()
    }
}
