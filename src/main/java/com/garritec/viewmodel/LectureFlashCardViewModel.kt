/*
 * Copies server flashcards into local storage and keeps the deck list in memory.
 * getContentFlashCards stores the fetched decks and cards, then getDecksFromDb reads every stored
 * deck back into deckList. Writes run on the IO scheduler and the read on the computation
 * scheduler, with results delivered on the main thread. One CompositeDisposable holds both and is
 * cleared in onCleared.
 */
package com.garritec.viewmodel

import com.garritec.bean.DivisionNamesList
import com.garritec.bean.Lecture
import com.garritec.config.QbankApplication
import com.garritec.repositories.DecksRepository
import com.garritec.repositories.FlashCardsRepository
import com.garritec.retrofit.ApiService
import com.garritec.util.QbankEnums
import com.garritec.util.retrofit.FlashcardUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Flashcard and notebook state of the lecture screens, kept for the activity: the decks and the
 * deck picked in the flashcard popup, the division names it hands back, and the notebook popup's
 * last note and list state. The lectures' decks and flashcards come from the server and are kept
 * in the local deck and flashcard tables.
 */
class LectureFlashCardViewModel : BaseViewModelKotlin() {

    var isInitialFlashCardCallDone = false
    var selectedDeckPosition = 0
    var flashcardDivisionNames: DivisionNamesList? = null
    var oldSelectedNotebookId: String? = null
    var isNoteListViewCollapsed = false
    var deckList: List<Deck> = ArrayList()

    /**
     * Built on first use with the application instance, so nothing is created until a call needs
     * it.
     */
    private val flashCardsRepository by lazy { FlashCardsRepository(QbankApplication.getInstance()) }
    private val decksRepository by lazy { DecksRepository(QbankApplication.getInstance()) }
    private val disposables = CompositeDisposable()

    fun initializeApiService(apiService: ApiService) {
        // Only the flashcard repository takes the service; decksRepository is used here only for
        // inserts and reads.
        flashCardsRepository.initializeApiService(apiService)
    }

    /** Stores the decks and flashcards of the given contents (comma-separated ids), then reads the decks back. */
    fun getContentFlashCards(contentIds: String, contentTypeId: Int) {
        disposables.add(flashCardsRepository.getContentFlashCards(contentIds, contentTypeId)
            .subscribeOn(Schedulers.io())
            .doOnNext { flashCards ->
                flashCards.deckList?.forEach { decksRepository.insertDeck(it) }
                // Each card's media object is converted before it is stored. Like the deck
                // inserts, this runs on the IO scheduler because observeOn comes later, and a null
                // list is skipped.
                flashCards.flashCardsList?.forEach {
                    FlashcardUtil.convertFlashcardMediaObjectToString(it)
                    flashCardsRepository.insertFlashcards(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reached only after every insert, so the reload sees the new rows; on failure,
                // rows already inserted stay.
                isInitialFlashCardCallDone = true
                getDecksFromDb()
            }, { handleException(it) }))
    }

    /** A new flashcard of the lecture, to be filled in the flashcard popup. */
    fun getAddFlashcard(lecture: Lecture?, subscriptionId: Int): Flashcard = Flashcard().apply {
        // A null lecture leaves content id 0.
        contentId = lecture?.lectureId ?: 0
        contentTypeId = QbankEnums.CourseContentType.LECTURE.getcourseContentTypeId()
        this.subscriptionId = subscriptionId
    }

    /** Replaces deckList with the stored decks. */
    fun getDecksFromDb() {
        // Errors are only printed, leaving deckList as it was.
        disposables.add(decksRepository.getDecks()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deckList = FlashcardUtil.convertDeckObject(it) }, { it.printStackTrace() }))
    }

    fun checkAndClearFlashcardTables() {
        // Resets only the in-memory deck list, selection and division names; stored decks and
        // cards are left as they are.
        deckList = ArrayList()
        selectedDeckPosition = 0
        flashcardDivisionNames = null
    }

    override fun onCleared() {
        disposables.clear()
    }
}
