/*
 * Builds one VideoView per fragment view, gives it a MediaController and a 16:9 size, and reuses
 * it for every later playVideo call. playVideo loads the file, seeks to its saved position once
 * prepared and starts it when autoPlay is set; subclasses learn of readiness, the end, next and
 * previous through the abstract callbacks. Watched time is a stopwatch of playStartedAt (0 while
 * stopped) and elapsedMillis, started by start and stopped by pause, onPause, completion and
 * stopVideo. Positions are stored on the LectureFileDetails in seconds and saved through saveVideo
 * at completion or stopVideo; currentFile is cleared after a save so the same file is not saved
 * twice.
 */
package com.garritec.ui.fragment

import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garritec.bean.LectureFileDetails
import com.garritec.databinding.VideoPlayerViewBinding
import com.garritec.extensions.isTablet
import com.garritec.listeners.GoBackInterface
import com.garritec.retrofit.ServerUrlInterceptor
import com.garritec.ui.activity.ParentActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Base of the lecture screens that play a lecture's video: plays one file at a time in a VideoView
 * inside the player layout (the device's media player), starts from the file's saved position,
 * keeps the position in the file and hands it to saveVideo when the video stops or ends, and counts
 * the seconds watched. A finished video is reported to playerStateChanged with state 4 (ended).
 * The controller's next/previous buttons call onPlayNextVideo/onPlayPreviousVideo.
 */
abstract class BaseVideoPlayerFragment : Fragment(), GoBackInterface {

    var isTablet = false
    var isDrawerAlreadyLocked = false
    var hasMultipleVideos = false

    private var videoView: VideoView? = null
    private var currentFile: LectureFileDetails? = null
    /**
     * Applied once the media is prepared; 1 leaves the player's own speed alone.
     */
    private var playbackSpeed = 1f
    private var isFullScreen = false
    private var elapsedMillis = 0L
    private var playStartedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTablet = requireContext().isTablet()
    }

    override fun onResume() {
        super.onResume()
        (activity as? ParentActivity)?.setGoBackInterface(this)
    }

    override fun onPause() {
        super.onPause()
        pauseTimer()
        videoView?.pause()
    }

    fun setInitialPlayBackSpeed(speed: Float) {
        playbackSpeed = speed
    }

    fun isVideoInFullScreenMode(): Boolean = isFullScreen

    /**
     * Plays fileDetails (a URL, or a path on the device when isLocalMedia) in the player layout of
     * parentViewBinding, with the WebVTT subtitle file subTitleFileDetail when there is one. The
     * titles, tab and theme arguments are what the callers know of the video; this player shows
     * the video and its subtitles alone.
     */
    @Suppress("UNUSED_PARAMETER")
    fun playVideo(
        fileDetails: LectureFileDetails?,
        subTitleFileDetail: LectureFileDetails?,
        autoPlay: Boolean,
        fragmentBackFromDifferentFragment: Boolean,
        isLocalMedia: Boolean,
        subDivisionName: String?,
        parentName: String?,
        savedInstanceState: Bundle?,
        parentViewBinding: VideoPlayerViewBinding,
        parentViewLayoutBinding: View,
        isTabHidden: Boolean,
        themeId: Int
    ) {
        // Without a path nothing changes and any current file keeps playing.
        val path = fileDetails?.path ?: return
        currentFile = fileDetails
        // The stopwatch restarts for each new file.
        elapsedMillis = 0L
        val player = videoView ?: object : VideoView(parentViewBinding.root.context) {
            // The controller's play and pause buttons call these, so the watched time follows them too.
            override fun start() {
                super.start()
                // Only start the stopwatch when playback really began and it is not already
                // running; a start before preparation leaves isPlaying false.
                if (isPlaying && playStartedAt == 0L) playStartedAt = SystemClock.elapsedRealtime()
            }

            override fun pause() {
                pauseTimer()
                super.pause()
            }
        }.also { view ->
            // 16:9 of the screen width: before its video is known a VideoView would take all the height.
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, view.resources.displayMetrics.widthPixels * 9 / 16)
            view.setMediaController(MediaController(view.context).apply {
                setAnchorView(view)
                // The first listener is the next button, the second the previous one.
                setPrevNextListeners({ onPlayNextVideo() }, { onPlayPreviousVideo() })
            })
            parentViewBinding.playerLinearLayout.addView(view)
            videoView = view
        }
        player.setOnPreparedListener { mediaPlayer ->
            if (playbackSpeed != 1f) {
                // Setting playback parameters can throw on some players; a failure leaves normal
                // speed.
                runCatching { mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(playbackSpeed) }
            }
            // The saved position is in seconds: 12.5 becomes seekTo(12500) milliseconds.
            player.seekTo((fileDetails.currentPosition * 1000).toInt())
            if (autoPlay) startPlayback(player)
            playerStateChanged(autoPlay, STATE_READY)
        }
        player.setOnCompletionListener {
            pauseTimer()
            // Marking the whole length as the position saves the video as watched to its end.
            fileDetails.currentPosition = fileDetails.totalLength
            saveVideo(fileDetails.id)
            // Saved at its end; a later stopVideo must not save the player's reset position.
            currentFile = null
            playerStateChanged(true, STATE_ENDED)
        }
        subTitleFileDetail?.path?.let { subtitle ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Read off the main thread; any failure skips subtitles and the video plays
                // without them.
                val bytes = runCatching { withContext(Dispatchers.IO) { readSubtitle(subtitle, isLocalMedia) } }.getOrNull() ?: return@launch
                player.addSubtitleSource(ByteArrayInputStream(bytes), MediaFormat.createSubtitleFormat("text/vtt", Locale.getDefault().language))
            }
        }
        // A local path becomes a file URI; anything else is parsed as given.
        player.setVideoURI(if (isLocalMedia) Uri.fromFile(File(path)) else Uri.parse(path))
    }

    /**
     * A new OkHttp client with ServerUrlInterceptor fetches remote subtitles; a non-2xx reply
     * throws IOException, which the caller's runCatching turns into no subtitles.
     */
    private fun readSubtitle(path: String, isLocalMedia: Boolean): ByteArray =
        if (isLocalMedia) File(path).readBytes()
        else OkHttpClient.Builder().addInterceptor(ServerUrlInterceptor()).build()
            .newCall(Request.Builder().url(path).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                response.body!!.bytes()
            }

    private fun startPlayback(player: VideoView) {
        player.start()
        playStartedAt = SystemClock.elapsedRealtime()
    }

    private fun pauseTimer() {
        if (playStartedAt != 0L) {
            // Started at 10000 ms and paused at 25000 ms adds 15000 ms.
            elapsedMillis += SystemClock.elapsedRealtime() - playStartedAt
            playStartedAt = 0L
        }
    }

    /** Seconds the current video has played. */
    fun getElapsedTime(): Long {
        val running = if (playStartedAt != 0L) SystemClock.elapsedRealtime() - playStartedAt else 0L
        // Integer division drops the remainder: 2999 ms reads as 2 seconds.
        return (elapsedMillis + running) / 1000
    }

    /** Stops the video and saves its position. */
    fun stopVideo() {
        val player = videoView ?: return
        val file = currentFile ?: return
        pauseTimer()
        // The player's milliseconds become seconds, 83500 to 83.5; with no known duration the
        // earlier position is kept.
        if (player.duration > 0) file.currentPosition = player.currentPosition / 1000.0
        player.stopPlayback()
        saveVideo(file.id)
        // A second stopVideo now returns early instead of saving again.
        currentFile = null
    }

    fun clearMediaItems() {
        // Stops without saving the position.
        videoView?.stopPlayback()
        currentFile = null
    }

    /** Stops playback for good, when the screen hands its container to another one. */
    fun stopService() {
        // Saving must come first, since clearMediaItems drops currentFile.
        stopVideo()
        clearMediaItems()
    }

    /** Back leaves full screen first, then leaves the screen. */
    override fun goBack() {
        if (isFullScreen) {
            isFullScreen = false
            updateParentContainerView(false)
            updateToolBarVisibility()
        } else {
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        pauseTimer()
        videoView?.stopPlayback()
        // The next view builds a fresh VideoView instead of reusing a detached one.
        videoView = null
        // Cleared only if still this fragment, so a newer screen's handler is kept.
        if ((activity as? ParentActivity)?.goBackInterface == this) {
            (activity as? ParentActivity)?.setGoBackInterface(null)
        }
        super.onDestroyView()
    }

    abstract fun playerStateChanged(playWhenReady: Boolean, playbackState: Int)
    abstract fun onPlayNextVideo()
    abstract fun onPlayPreviousVideo()
    abstract fun hasNextLecture(): Boolean
    abstract fun hasPrevLecture(): Boolean
    abstract fun updateParentContainerView(isFullScreen: Boolean)
    abstract fun updateToolBarVisibility()
    abstract fun updateLevel3DivisionList()
    abstract fun saveVideo(fileId: Int)
    abstract fun onBackPressed()
    abstract fun onUpdateTimeSpent()

    companion object {
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
