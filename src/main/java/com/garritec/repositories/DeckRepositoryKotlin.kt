/*
 * Fetches flashcard decks through RetrofitService inside a cold flow that emits exactly one
 * Result. isUserDeckSelected chooses between the user's decks and the canned decks.
 */
package com.garritec.repositories

import com.garritec.bean.DecksBySubscription
import com.garritec.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The flashcard decks' server calls: the user's decks and the ready (canned) decks, each grouped by
 * subscription, with at most noOfTopFlashcards flashcards of each deck.
 */
class DeckRepositoryKotlin(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Nothing is requested until the flow is collected, and each collection sends a new request.
     * flowOn runs the call on the dispatcher, so a collector on the main thread is not blocked.
     */
    fun getDecks(isUserDeckSelected: Boolean, noOfTopFlashcards: Int): Flow<Result<List<DecksBySubscription>>> = flow {
        emit(
            if (isUserDeckSelected) retrofitService.getDecks("https://gateway-api.example/", noOfTopFlashcards)
            else retrofitService.getCannedDecks("https://gateway-api.example/", noOfTopFlashcards)
        )
    }.flowOn(dispatcher)
}
