package com.garritec.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritec.bean.Lecture

/**
 * Room access to the Lecture table: one row per downloaded lecture and subscription.
 */
@Dao
interface DownloadDao {

    @Query("SELECT COUNT(*) FROM Lecture")
    suspend fun getLectureCount(): Int?

    @Query("SELECT * FROM Lecture WHERE subscriptionId = :subscriptionId")
    suspend fun getAllDownloadedLectures(subscriptionId: Int): List<Lecture>

    @Query("SELECT * FROM Lecture")
    suspend fun getAllDownloadedLectures(): List<Lecture>

    // A lecture downloaded again replaces its row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLecture(lecture: Lecture)

    @Delete
    suspend fun deleteLecture(lecture: Lecture): Int
}
