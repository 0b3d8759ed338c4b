package com.garritec.repositories

import android.app.Application
import com.garritec.bean.Course
import com.garritec.dao.CourseDaoKotlin
import com.garritec.roomdb.UworldRoomDatabase

/**
 * Course data access backed by the application's Room database instance.
 */
class CourseRepositoryKotlin(application: Application) {

    // Obtain the DAO from the Room database
    private var courseDao: CourseDaoKotlin = UworldRoomDatabase.getDatabase(application).courseDao()

    // Suspend function to get all courses
    suspend fun getAllCourses(): List<Course> = courseDao.getAllCourses()

    // Suspend function to insert a course
    suspend fun insertCourse(course: Course) = courseDao.insertCourse(course)

}
