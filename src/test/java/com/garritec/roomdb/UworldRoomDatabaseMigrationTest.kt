/*
 * Builds a version-1 SQLite file under the app's database name and then opens it through
 * UworldRoomDatabase, so Room must carry it to version 9 before any DAO call works. The order
 * matters: first drop any cached database instance, then delete the file, then create the old
 * file, and only then open it. A lecture is inserted and read back through the download DAO to
 * show that the upgraded tables match the entities.
 */
package com.garritec.roomdb

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.garritec.bean.Lecture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A database left at version 1 by an old install opens through the app's Room database: every
 * migration from 1 to 9 runs and Room finds the schema its entities describe.
 */
@RunWith(RobolectricTestRunner::class)
class UworldRoomDatabaseMigrationTest {

    @Test
    fun version1DatabaseUpgradesTo9() {
        val context = RuntimeEnvironment.getApplication()
        // The app keeps one database per process: drop one that an earlier test of this run opened.
        UworldRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
            (it.get(null) as UworldRoomDatabase?)?.close()
            // The field is closed and cleared before the file is deleted, so no open connection
            // still holds the old file when it is replaced.
            it.set(null, null)
        }
        // Without this delete, a file left at version 9 by an earlier run would make the version-1
        // helper below fail with a downgrade error.
        context.deleteDatabase("uworld_database")
        // With an empty onCreate, the file gets its version number and none of the app's own
        // tables.
        object : SQLiteOpenHelper(context, "uworld_database", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase.close()

        val database = UworldRoomDatabase.getDatabase(context)
        val downloadDao = database.downloadDaoKotlin()
        runBlocking {
            downloadDao.insertLecture(Lecture().apply { lectureId = 5; subscriptionId = 7; topicName = "Torts" })
            assertEquals(1, downloadDao.getLectureCount())
            assertEquals("Torts", downloadDao.getAllDownloadedLectures(7).single().topicName)
        }
        // The version read back is the one stored once the last migration has run.
        assertEquals(9, database.openHelper.readableDatabase.version)
    }
}
