package com.garritec.dao

import androidx.room.Dao

/**
 * Room access to the questionFlashCardCount table (rows: [com.garritec.bean.QuestionFlashCardCount]).
 */
@Dao
interface QuestionFlashCardCountDao
