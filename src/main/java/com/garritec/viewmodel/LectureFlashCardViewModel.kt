package com.garritec.viewmodel

import com.garritec.bean.DivisionNamesList
import com.garritec.bean.Lecture
import com.garritec.retrofit.ApiService

/**
 * Flashcard and notebook state of the lecture screens, kept for the activity: the decks and the
 * deck picked in the flashcard popup, the division names it hands back, and the notebook popup's
 * last note and list state. The server has no lecture-flashcard call, so a content fetch only
 * records that it was made.
 */
class LectureFlashCardViewModel : BaseViewModelKotlin() {

    var isInitialFlashCardCallDone = false
    var selectedDeckPosition = 0
    var flashcardDivisionNames: DivisionNamesList? = null
    var oldSelectedNotebookId: String? = null
    var isNoteListViewCollapsed = false
    var deckList: List<Deck> = ArrayList()

    private var apiService: ApiService? = null

    fun initializeApiService(apiService: ApiService) {
        this.apiService = apiService
    }

    fun getContentFlashCards(contentIds: String, contentTypeId: Int) {
        isInitialFlashCardCallDone = true
    }

    /** A new flashcard for the lecture, to be filled in the flashcard popup. */
    @Suppress("UNUSED_PARAMETER")
    fun getAddFlashcard(lecture: Lecture?, subscriptionId: Int): Flashcard = Flashcard()

    /** Keeps the decks held; the deck tables have no stored decks to read. */
    fun getDecksFromDb() {
        deckList = ArrayList(deckList)
    }

    fun checkAndClearFlashcardTables() {
        deckList = ArrayList()
        selectedDeckPosition = 0
        flashcardDivisionNames = null
    }
}
