package com.garritec.dao

import androidx.room.Dao

/**
 * Room access to the flashCards table (rows: [com.garritec.bean.FlashcardDb]).
 */
@Dao
interface FlashcardDao
