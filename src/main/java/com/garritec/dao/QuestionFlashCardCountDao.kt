package com.garritec.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritec.bean.QuestionFlashCardCount

/**
 * Room access to the questionFlashCardCount table (rows: [com.garritec.bean.QuestionFlashCardCount]).
 */
@Dao
interface QuestionFlashCardCountDao {

    // A question counted again replaces its row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFlashcardCount(questionFlashCardCount: QuestionFlashCardCount)

    // 0 when the question has no row.
    @Query("SELECT questionInApp FROM questionFlashCardCount WHERE questionIndex = :questionIndex")
    fun getInAppFlashCardCountByQuestionIndex(questionIndex: Int): Int

    @Query("DELETE FROM questionFlashCardCount")
    fun deleteAllQuestionFlashCardCounts()

    @Query("UPDATE questionFlashCardCount SET questionInApp = :noOfFlashCards WHERE questionIndex = :questionIndex")
    fun updateQuestionFlashcardCount(questionIndex: Int, noOfFlashCards: Int)
}
