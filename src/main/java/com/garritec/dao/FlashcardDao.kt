package com.garritec.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritec.bean.FlashcardDb

/**
 * Room access to the flashCards table (rows: [com.garritec.bean.FlashcardDb]).
 */
@Dao
interface FlashcardDao {

    // A flashcard sent again replaces its row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFlashcard(flashcard: FlashcardDb)

    @Query("DELETE FROM flashCards")
    fun deleteAllFlashCards()

    @Query("SELECT * FROM flashCards WHERE contentId = :contentId")
    fun getFlashcardsByContentId(contentId: Int): List<FlashcardDb>
}
