/*
 * Joins a remote fetch of content flashcards through ApiService with local storage through the
 * FlashcardDao of the app's Room database. The DAO is ready after construction, but apiService
 * must be set through initializeApiService before getContentFlashCards is called. Local reads are
 * deferred into Flowables, and writes are direct DAO calls.
 */
package com.garritec.repositories;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garritec.bean.FlashcardDb;
import com.garritec.bean.GetTestFlashCards;
import com.garritec.dao.FlashcardDao;
import com.garritec.retrofit.ApiService;
import com.garritec.roomdb.UworldRoomDatabase;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The flashcards of a content item: fetched from the server and stored locally. Writes run on the
 * caller's thread, so callers call them off the main thread.
 */
public class FlashCardsRepository {

    private final FlashcardDao flashcardDao;
    /**
     * This field is not final because it is supplied after construction; it stays null until
     * initializeApiService runs.
     */
    private ApiService apiService;

    public FlashCardsRepository(@NonNull Application application) {
        flashcardDao = UworldRoomDatabase.getDatabase(application).flashcardDao();
    }

    public void initializeApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The decks and flashcards of the given content ids (comma-separated) of one content type.
     */
    public Observable<GetTestFlashCards> getContentFlashCards(String contentIds, int contentTypeId) {
        // contentIds is placed into the path without escaping (encoded = true). So "12,15" with
        // type 3 gives ".../getContentFlashCards/12,15/3", and the caller must pass a path-safe
        // string.
        return apiService.getContentFlashCards("https://gateway-api.example/", contentIds, contentTypeId);
    }

    public void insertFlashcards(FlashcardDb flashcard) {
        flashcardDao.insertFlashcard(flashcard);
    }

    public void deleteAllFlashCards() {
        flashcardDao.deleteAllFlashCards();
    }

    /**
     * Reads the content item's stored flashcards when subscribed to.
     */
    public Flowable<List<FlashcardDb>> getFlashcardsByContentId(int contentId) {
        // Like DecksRepository.getDecks, this queries once per subscription, emits one list and
        // completes.
        return Flowable.fromCallable(() -> flashcardDao.getFlashcardsByContentId(contentId));
    }
}
