/*
 * Passes question flashcard-count inserts, updates and deletes straight to the
 * QuestionFlashCardCountDao from the app's Room database, on the caller's thread. The count read
 * is deferred into a Flowable.
 */
package com.garritec.repositories;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garritec.bean.QuestionFlashCardCount;
import com.garritec.dao.QuestionFlashCardCountDao;
import com.garritec.roomdb.UworldRoomDatabase;

import io.reactivex.Flowable;

/**
 * The locally stored flashcard counts of each question. Writes run on the caller's thread, so
 * callers call them off the main thread.
 */
public class QuestionFlashCardCountRepository {

    private final QuestionFlashCardCountDao questionFlashCardCountDao;

    public QuestionFlashCardCountRepository(@NonNull Application application) {
        questionFlashCardCountDao = UworldRoomDatabase.getDatabase(application).questionFlashCardCountDao();
    }

    public void insertFlashcardCount(QuestionFlashCardCount questionFlashCardCount) {
        questionFlashCardCountDao.insertFlashcardCount(questionFlashCardCount);
    }

    /**
     * Reads the question's in-app count when subscribed to; 0 for a question with no row.
     */
    public Flowable<Integer> getInAppFlashCardCountByQuestionIndex(int questionIndex) {
        // fromCallable runs the query on each subscription, emits the single count and completes.
        // It does not follow later updates.
        return Flowable.fromCallable(() -> questionFlashCardCountDao.getInAppFlashCardCountByQuestionIndex(questionIndex));
    }

    public void deleteAllQuestionFlashCardCounts() {
        questionFlashCardCountDao.deleteAllQuestionFlashCardCounts();
    }

    public void updateQuestionFlashcardCount(int questionIndex, int noOfFlashCards) {
        // questionIndex identifies the row and noOfFlashCards is the value handed to the DAO's
        // update.
        questionFlashCardCountDao.updateQuestionFlashcardCount(questionIndex, noOfFlashCards);
    }
}
