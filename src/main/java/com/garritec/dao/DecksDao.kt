package com.garritec.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritec.bean.DeckDb

/**
 * Room access to the decks table (rows: [com.garritec.bean.DeckDb]).
 */
@Dao
interface DecksDao {

    // A deck sent again replaces its row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeck(deck: DeckDb)

    @Query("DELETE FROM decks")
    fun deleteAllDecks()

    @Query("SELECT * FROM decks")
    fun getDecks(): List<DeckDb>
}
