/*
 * Drives a Themis lecture screen end to end against a stub server under Robolectric, with a new
 * StubServer and CourseSession set up before each test and the server stopped after it.
 * openLecture opens the Workshops syllabus, waits for the lecture's row and taps it until
 * ThemisLectureDetailFragment is shown. awaitLecture then polls the activity's SyllabusViewModel
 * until it holds the expected lecture id. The player helpers reach the VideoView and its
 * MediaController through private fields by name. The long test keeps one viewModel and one list
 * reference across all its navigation, so later assertions read state left by earlier steps.
 */
package com.garritec.lectures

import android.content.res.Resources
import android.media.MediaFormat
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.activity.ThemisAssessmentPopupWindowActivity
import com.garritec.ui.fragment.ThemisLectureDetailFragment
import com.garritec.viewmodel.CourseSession
import com.garritec.viewmodel.SyllabusViewModel
import java.io.InputStream
import java.time.Duration
import java.util.Vector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers

/**
 * A workshop lecture opened from the syllabus list: it loads from the server, the player's
 * next/previous and a tap on another row move through the lesson, watching to the end saves the
 * position, marks the lecture watched and opens the lecture's assessment popup; its player has the
 * lecture's subtitles and its Handout tab shows the chapter's handout.
 */
@RunWith(RobolectricTestRunner::class)
class ThemisLectureDetailTest {

    /**
     * Started fresh in signIn for every test, so nothing on the server carries from one test to
     * the next.
     */
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        // The server has to be running before CourseSession.open, which is given it as the
        // session's backend.
        server = StubServer.start()
        CourseSession.open(server)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Returns only once the detail fragment is on screen, so callers can look up player and tab
     * views directly.
     */
    private fun openLecture(name: String): SubscriptionActivity {
        val activity = LectureScreens.open("Workshops")
        val root = activity.window.decorView
        // Waits for the syllabus to arrive from the server before laying out, since the rows are
        // built from that response.
        CourseSession.await { LectureScreens.findText(root, "Constitutional Law") != null }
        LectureScreens.layout(activity)
        // The section and lesson in progress open expanded, so the lecture's row is shown.
        LectureScreens.layout(activity)
        CourseSession.await { LectureScreens.findText(root, name) != null }
        (LectureScreens.findText(root, name)!!.parent as View).performClick()
        CourseSession.await { LectureScreens.shown(activity) is ThemisLectureDetailFragment }
        return activity
    }

    /**
     * The view model comes from the activity scope, so every call in a test returns the same
     * instance the test keeps using.
     */
    private fun awaitLecture(activity: SubscriptionActivity, lectureId: Int): SyllabusViewModel {
        val viewModel = ViewModelProviders.of(activity).get(SyllabusViewModel::class.java)
        CourseSession.await { viewModel.lecture?.lectureId == lectureId }
        assertEquals(lectureId, viewModel.lecture?.lectureId)
        return viewModel
    }

    /**
     * The player is taken as the first child of playerLinearLayout; the cast throws if any other
     * view is placed first.
     */
    private fun player(activity: SubscriptionActivity): VideoView =
        activity.findViewById<ViewGroup>(R.id.playerLinearLayout).getChildAt(0) as VideoView

    /**
     * Buttons are found by framework resource name, such as next or prev, in the android package,
     * since MediaController's buttons carry no app ids.
     */
    private fun playerButton(activity: SubscriptionActivity, name: String) {
        // VideoView has no public getter for its controller, so the private mMediaController field
        // is read.
        val controller = ReflectionHelpers.getField<MediaController>(player(activity), "mMediaController")
        controller.findViewById<View>(Resources.getSystem().getIdentifier(name, "id", "android")).performClick()
    }

    @Test
    fun lectureMovesThroughTheLessonSavesWatchingAndEndsInTheAssessment() {
        val activity = openLecture("Judicial Review")
        // Judicial Review loads as lecture 101; the steps below move between this id and 102.
        val viewModel = awaitLecture(activity, 101)

        // The player has the lecture's subtitles, read from the server.
        val subtitles = { ReflectionHelpers.getField<Vector<android.util.Pair<InputStream, MediaFormat>>>(player(activity), "mPendingSubtitleTracks") }
        // Polls until the VideoView has a pending subtitle track, since the track is added only
        // after the subtitle file is fetched.
        CourseSession.await { subtitles().isNotEmpty() }
        assertEquals("text/vtt", subtitles()[0].second.getString(MediaFormat.KEY_MIME))
        // readBytes consumes the stream, so the subtitle text can be read only once in this test.
        assertTrue(subtitles()[0].first.readBytes().decodeToString().contains("Judicial Review"))

        // Next and previous in the player, then a tap on the next row.
        playerButton(activity, "next")
        // next moves 101 to 102 and prev brings back 101, so the two lectures sit next to each
        // other in the lesson.
        awaitLecture(activity, 102)
        playerButton(activity, "prev")
        awaitLecture(activity, 101)
        // Lays out again so the chapter list has rows to find after the moves.
        LectureScreens.layout(activity)
        // Kept for the rest of the test: the taps after the video ends look rows up in this same
        // list.
        val list = activity.findViewById<View>(R.id.rvChapterList)
        (LectureScreens.findText(list, "Federalism")!!.parent as View).performClick()
        awaitLecture(activity, 102)
        (LectureScreens.findText(list, "Judicial Review")!!.parent as View).performClick()
        awaitLecture(activity, 101)

        // Watch the video to its end.
        val video = player(activity)
        // The listeners are called through the shadow by hand, so preparing, playing and
        // completing happen in that order without real playback.
        shadowOf(video).onPreparedListener.onPrepared(MediaPlayer())
        video.start()
        // The 120 seconds advanced here are what the last assertion expects back as the saved
        // position, 120.0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(120))
        shadowOf(video).onCompletionListener.onCompletion(MediaPlayer())

        // nextStartedActivity also takes the Intent off the queue; the false passed below is only
        // the fallback when TEST_KNOWLEDGE is missing.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ThemisAssessmentPopupWindowActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("TEST_KNOWLEDGE", false))
        // The watched flag is read from the syllabus entry of the current lecture, in the same
        // view model.
        assertTrue(viewModel.getSyllabusOfCurrentLecture()!!.isLectureConsumptionHigh)

        // The server kept the position: the lecture comes back watched to its end.
        (LectureScreens.findText(list, "Federalism")!!.parent as View).performClick()
        // Moving away to 102 and back loads lecture 101 again, so the position checked below is
        // the one the lecture comes back with.
        awaitLecture(activity, 102)
        (LectureScreens.findText(list, "Judicial Review")!!.parent as View).performClick()
        awaitLecture(activity, 101)
        // File 1001 of lecture 101 comes back at 120.0 seconds; 0.01 is the tolerance for
        // comparing doubles.
        assertEquals(120.0, viewModel.lecture!!.lectureFileList!!.first { it.id == 1001 }.currentPosition, 0.01)
    }

    @Test
    fun theHandoutTabShowsTheChaptersHandout() {
        val activity = openLecture("Judicial Review")
        awaitLecture(activity, 101)
        val tabs = activity.findViewById<TabLayout>(R.id.lectureTabs)
        // The detail screen has two tabs, and index 1 is the Handout tab.
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        val fragment = LectureScreens.shown(activity) as ThemisLectureDetailFragment
        // The handout is looked up by its tag in the detail fragment's child manager and polled
        // until its view exists, since it is added after the tab changes.
        CourseSession.await { fragment.childFragmentManager.findFragmentByTag("HandoutsFragment")?.view != null }
        // One page means the chapter's handout was fetched and rendered.
        assertEquals(1, LectureScreens.handoutPages(fragment.childFragmentManager.findFragmentByTag("HandoutsFragment")!!).size)
    }
}
