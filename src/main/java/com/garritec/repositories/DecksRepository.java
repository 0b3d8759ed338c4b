/*
 * Passes deck writes straight to the DecksDao obtained from the app's Room database singleton, and
 * defers reads into a Flowable.
 */
package com.garritec.repositories;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garritec.bean.DeckDb;
import com.garritec.dao.DecksDao;
import com.garritec.roomdb.UworldRoomDatabase;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The locally stored flashcard decks. Inserts and deletes run on the caller's thread, so callers
 * call them off the main thread.
 */
public class DecksRepository {

    private final DecksDao decksDao;

    public DecksRepository(@NonNull Application application) {
        decksDao = UworldRoomDatabase.getDatabase(application).decksDao();
    }

    public void insertDeck(DeckDb deck) {
        decksDao.insertDeck(deck);
    }

    public void deleteAllDecks() {
        decksDao.deleteAllDecks();
    }

    /**
     * Reads the decks when subscribed to, on the subscriber's scheduler.
     */
    public Flowable<List<DeckDb>> getDecks() {
        // fromCallable runs the query once per subscription, emits the single list and completes.
        // It does not follow later changes to the table.
        return Flowable.fromCallable(decksDao::getDecks);
    }
}
