package com.garritec.dao

import androidx.room.Dao

/**
 * Room access to the decks table (rows: [com.garritec.bean.DeckDb]).
 */
@Dao
interface DecksDao
