/*
 * Holds the reset screen's state and runs its server calls. Each reset or undo method wraps one
 * RetrofitService call in the shared reset or undo helper, which runs it inside a flow on the IO
 * dispatcher, shows loading, and reports success on a SingleLiveEvent or failure to
 * handleException. initializeService must be called before any request, because the service field
 * is lateinit. initUndoTimerThread prepares a countdown thread that publishes the seconds left
 * through countDownTimerObservable; an undo, or clearing the view model, stops it and restores the
 * start value.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.garritec.bean.CourseFeature
import com.garritec.bean.Subscription
import com.garritec.extensions.foldResult
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnumsKotlin
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * State of the reset screen: the tab, the button and message flags the layout binds to, the reset
 * and undo calls with their events, and the undo countdown shown in the snackbar.
 */
class ResetViewModelKotlin : BaseViewModelKotlin() {

    private lateinit var retrofitService: RetrofitService
    /**
     * Every request flow is moved here with flowOn, so the network call leaves the main thread
     * while collection stays in viewModelScope.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    var isLSE = false
    var isNewCourseFeature = false
    var isResetAllowed = true
    var hasAssessments = false
    var resetQBankAlreadyDone = false
    var resetQBankApiDone = false
    var selectedTab: QbankEnumsKotlin.ResetOptions? = null
    var lastSelectedTab: QbankEnumsKotlin.ResetOptions? = null
    /**
     * Defaults to both deck kinds, which is type 3 in the requests.
     */
    var flashcardType: FlashcardResetType = FlashcardResetType.UserAndReadyDecks
    var lastVisitedLectureId = 0
    val resetFormIdsList: MutableList<String> = mutableListOf()

    val resetButtonEnableObservable = ObservableBoolean(false)
    val resetButtonVisibilityObservable = ObservableBoolean(true)
    val errMessageVisibilityObservable = ObservableBoolean(false)
    val resetErrorMessageObservable = ObservableField<String>()
    /**
     * Starts at the full duration of 10 seconds and goes back to it whenever the timer stops.
     */
    val countDownTimerObservable = ObservableInt(UNDO_TIMER_DURATION_SEC)
    var undoTimerThread: UndoTimerThread? = null

    val resetLiveEvent = SingleLiveEvent<Unit?>()
    val undoLiveEvent = SingleLiveEvent<Unit?>()
    val updateValidSubscriptionEvent = SingleLiveEvent<Subscription?>()
    val resetCheckEvent = SingleLiveEvent<Unit?>()

    /** The flashcard kinds a reset covers; type is the flashCardTypeId of the reset and undo calls. */
    enum class FlashcardResetType(val type: Int) {
        ReadyDecks(1),
        UserDecks(2),
        UserAndReadyDecks(3)
    }

    fun initializeService(retrofitService: RetrofitService) {
        this.retrofitService = retrofitService
    }

    /**
     * Asks the server whether the QBank was already reset (legacy course features); the answer is
     * kept in resetQBankAlreadyDone and the screen is told to draw its tab.
     */
    fun checkIfResetDone() {
        viewModelScope.launch {
            // resetQBankApiDone marks that an answer arrived; only the success branch sets it, so
            // it stays false if the call fails.
            flow { emit(retrofitService.checkIfResetDone(BASE_URL)) }.flowOn(dispatcher)
                .withLoading()
                .foldResult(
                    {
                        resetQBankAlreadyDone = it
                        resetQBankApiDone = true
                        resetCheckEvent.call()
                    },
                    { handleException(it) }
                ).collect()
        }
    }

    /** Reset is allowed while the feature has resets left. */
    fun setResetAllowed(courseFeature: CourseFeature?) {
        // A null feature means no reset: isResetAllowed becomes false without asking
        // CourseFeatureUtils.
        isResetAllowed = courseFeature != null && CourseFeatureUtils.isResetAllowed(courseFeature.resetsDone, courseFeature.maxResets)
    }

    /** Fetches the subscription again, so that reset counts and eligibility are those after the reset or undo. */
    fun getValidSubscriptionRx(versionInfo: String, subscriptionId: Int) {
        // isRefreshLogin is always false and the IP address is the app constant, so only the
        // subscription id and version info vary between calls.
        val request = JsonObject().apply {
            addProperty("subscriptionId", subscriptionId)
            addProperty("isRefreshLogin", false)
            addProperty("ipAddress", QbankConstants.IP_ADDRESS)
            addProperty("versionInfo", versionInfo)
        }
        viewModelScope.launch {
            flow { emit(retrofitService.getValidSubscription(BASE_URL, request)) }.flowOn(dispatcher)
                .withLoading()
                .foldResult({ updateValidSubscriptionEvent.value = it }, { handleException(it) })
                .collect()
        }
    }

    /**
     * The reset methods differ only in the call they hand to reset; the form ids go to the server
     * as a single string, in whatever form the caller built it.
     */
    fun resetSubscription(qbankId: Int, formIds: String) = reset { retrofitService.resetSubscription(BASE_URL, qbankId, formIds) }

    fun resetFlashcards(qbankId: Int, flashcardType: FlashcardResetType) =
        reset { retrofitService.resetFlashcards(BASE_URL, qbankId, flashcardType.type) }

    fun resetMyNoteBook() = reset { retrofitService.resetMyNoteBook(BASE_URL, notebookRequest()) }

    fun resetLectures(qBankId: Int) = reset { retrofitService.resetLectures(BASE_URL, qBankId) }

    fun resetStudyPlanner(qBankId: Int) = reset { retrofitService.resetStudyPlanner(BASE_URL, qBankId) }

    /**
     * Each undo mirrors its reset with the same arguments, so it must be sent with the form ids,
     * qbank id or flashcard type of the reset it reverses.
     */
    fun undoResetSubscription(formIds: String) = undo { retrofitService.undoResetSubscription(BASE_URL, formIds) }

    fun undoResetFlashcards(qbankId: Int, flashcardType: FlashcardResetType) =
        undo { retrofitService.undoResetFlashcards(BASE_URL, qbankId, flashcardType.type) }

    fun undoResetMyNoteBook() = undo { retrofitService.undoResetMyNoteBook(BASE_URL, notebookRequest()) }

    fun undoResetLectures(qBankId: Int) = undo { retrofitService.undoResetLectures(BASE_URL, qBankId) }

    fun undoResetStudyPlanner(qBankId: Int) = undo { retrofitService.undoResetStudyPlanner(BASE_URL, qBankId) }

    fun initUndoTimerThread() {
        // Only one countdown runs at a time; the new thread is not started here.
        if (undoTimerThread?.isAlive == true) {
            undoTimerThread?.stopThread()
        }
        // A new instance is needed each time, because a Java Thread can be started only once.
        undoTimerThread = UndoTimerThread()
    }

    // The reset button stays disabled while a call runs; a success is reported on resetLiveEvent.
    private fun reset(call: suspend () -> Result<Unit>) {
        resetButtonEnableObservable.set(false)
        viewModelScope.launch {
            // The call runs inside the flow builder, so it executes on the IO dispatcher;
            // foldResult then unwraps its Result into resetLiveEvent or handleException.
            flow { emit(call()) }.flowOn(dispatcher)
                .withLoading()
                .foldResult({ resetLiveEvent.call() }, { handleException(it) })
                .collect()
        }
    }

    private fun undo(call: suspend () -> Result<Unit>) {
        // The countdown is stopped before the request, so its counter is already back at the full
        // duration while the undo call runs.
        undoTimerThread?.stopThread()
        viewModelScope.launch {
            flow { emit(call()) }.flowOn(dispatcher)
                .withLoading()
                .foldResult({ undoLiveEvent.call() }, { handleException(it) })
                .collect()
        }
    }

    // The notebook is named by the subscription key the client sends with every call.
    private fun notebookRequest() = JsonObject()

    override fun onCleared() {
        // Stops the countdown so the thread no longer writes to the observable after the view
        // model is gone.
        undoTimerThread?.stopThread()
        super.onCleared()
    }

    /**
     * As an inner class it writes to the enclosing view model's countDownTimerObservable.
     */
    inner class UndoTimerThread : Thread() {
        /**
         * Read by this thread and written by stopThread from other threads, hence atomic.
         */
        private val runThread = AtomicBoolean()
        /**
         * Each thread keeps its own count, so every new instance starts again from 10.
         */
        private var countDownTimerSeconds = UNDO_TIMER_DURATION_SEC

        override fun run() {
            // The flag is set true when the loop starts, so a stopThread call made before start is
            // overridden here.
            runThread.compareAndSet(false, true)
            while (runThread.get()) {
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag and ends the loop; the count step below still
                    // runs once in that same pass.
                    currentThread().interrupt()
                    runThread.compareAndSet(true, false)
                }
                // Counts down to 1 and stops; the snackbar never shows 0.
                if (countDownTimerSeconds > 1) {
                    // From 10 the value goes to 9, then 8, and reaches 1 after nine ticks; the
                    // tenth tick ends the loop, and the final stopThread sets the observable back
                    // to 10.
                    countDownTimerSeconds--
                    countDownTimerObservable.set(countDownTimerSeconds)
                } else {
                    runThread.compareAndSet(true, false)
                }
            }
            stopThread()
        }

        fun stopThread() {
            runThread.set(false)
            countDownTimerObservable.set(UNDO_TIMER_DURATION_SEC)
            // Interrupting wakes the thread from sleep, so it exits at once instead of after up to
            // a second; when run itself calls this, it interrupts a thread that is already
            // finishing.
            if (isAlive) interrupt()
        }
    }

    companion object {
        /**
         * Every request in this class is sent to this one base address.
         */
        private const val BASE_URL = "https://gateway-api.example/"
        private const val UNDO_TIMER_DURATION_SEC = 10
    }
}
