package com.garritec.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritec.bean.Course

/**
 * Room access to the course table: the subscription list of each user who signed in, kept for the
 * offline download screen.
 */
@Dao
interface CourseDaoKotlin {

    @Query("SELECT * FROM course")
    suspend fun getAllCourses(): List<Course>

    // A user signing in again replaces the row kept for that user id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourse(course: Course)
}
