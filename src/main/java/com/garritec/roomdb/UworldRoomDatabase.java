/*
 * Declares a Room database over courses, decks, flashcards, per-question flashcard counts and
 * lectures at schema version 9, and hands out one shared instance of it. Callers get that instance
 * from getDatabase, which builds it once under a class lock and returns the same object
 * afterwards. Tables are reached only through the abstract DAO accessors, which Room implements.
 * When an older database file is opened, Room applies the registered migrations one version step
 * at a time until the file reaches version 9; each step creates tables, drops and recreates them,
 * or adds columns.
 */
package com.garritec.roomdb;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garritec.bean.Course;
import com.garritec.bean.DeckDb;
import com.garritec.bean.FlashcardDb;
import com.garritec.bean.Lecture;
import com.garritec.bean.QuestionFlashCardCount;
import com.garritec.dao.CourseDaoKotlin;
import com.garritec.dao.DecksDao;
import com.garritec.dao.DownloadDao;
import com.garritec.dao.FlashcardDao;
import com.garritec.dao.QuestionFlashCardCountDao;

/**
 * The version here must equal the end version of the last migration in the chain, so a schema
 * change needs both a version bump and a new Migration registered in getDatabase. With
 * exportSchema false, Room writes no schema JSON file for this database.
 */
@Database(entities = {Course.class, DeckDb.class, FlashcardDb.class, QuestionFlashCardCount.class, Lecture.class}, version = 9, exportSchema = false)
public abstract class UworldRoomDatabase extends RoomDatabase {

    // Room generates the bodies of these accessors; each returned DAO works against this database
    // instance.
    public abstract CourseDaoKotlin courseDao();
    public abstract DecksDao decksDao();
    public abstract FlashcardDao flashcardDao();
    public abstract QuestionFlashCardCountDao questionFlashCardCountDao();
    public abstract DownloadDao downloadDaoKotlin();

    // Volatile so that a thread which sees a non-null value in the unlocked check also sees a
    // fully built database, which double-checked locking in getDatabase depends on.
    private static volatile UworldRoomDatabase INSTANCE;

    // The first check skips the lock once the instance exists; the second check inside the lock
    // stops two threads that both saw null from each building a database.
    public static UworldRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (UworldRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton never keeps a passed-in
                    // Activity alive. Every step from 1 to 9 is registered, so a file at any
                    // version from 1 to 8 has a full path; for example, a file at version 6 runs
                    // 6_7, then 7_8, then 8_9.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), UworldRoomDatabase.class, "uworld_database")
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only the course table is created here; the remaining entity tables come from later
            // steps.
            database.execSQL("CREATE TABLE course (userId INTEGER NOT NULL, userName TEXT, courseDetails TEXT, PRIMARY KEY(userId))");
        }
    };
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Any failure is logged and swallowed, so migrate still returns normally; Room then
            // checks the resulting tables against the entity classes and fails to open the
            // database if they differ.
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `decks` (`deckId` INTEGER NOT NULL, `deckName` TEXT, `deckColor` TEXT, `dateCreated` TEXT, `isDefault` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, PRIMARY KEY(`deckId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `flashCards` (`flashCardId` INTEGER NOT NULL, `deckId` INTEGER NOT NULL, `deckName` TEXT, `deckColor` TEXT, `questionIndex` INTEGER NOT NULL, `abstractId` INTEGER NOT NULL, `frontText` TEXT, `frontMedia` TEXT, `backText` TEXT, `backMedia` TEXT, `tags` TEXT, `subjectId` INTEGER NOT NULL, `subject` TEXT, `systemId` INTEGER NOT NULL, `system` TEXT, `sectionId` INTEGER NOT NULL, `section` TEXT, `sequenceId` INTEGER NOT NULL, `isCorrect` INTEGER, `isMarked` INTEGER NOT NULL, `dateCreated` TEXT, `updateDateCreated` TEXT, `isLocked` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, PRIMARY KEY(`flashCardId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `questionFlashCardCount` (`questionIndex` INTEGER NOT NULL, `questionTotal` INTEGER NOT NULL, `questionInApp` INTEGER NOT NULL, `relatedTotal` INTEGER NOT NULL, `relatedInApp` INTEGER NOT NULL, `otherTotal` INTEGER NOT NULL, `otherInApp` INTEGER NOT NULL, `launchService` INTEGER NOT NULL, PRIMARY KEY(`questionIndex`))");
            } catch (Exception e) {
                Log.d("UWorldRoomDb:", e.getMessage());
            }
        }
    };
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Both tables are dropped first because CREATE TABLE IF NOT EXISTS would otherwise
                // leave the old tables and their old columns in place. Rows stored in flashCards
                // and decks before this step are not carried over.
                database.execSQL("DROP TABLE IF EXISTS `flashCards`");
                database.execSQL("DROP TABLE IF EXISTS `decks`");
                // Compared with version 3, the media columns become frontMediaDb and backMediaDb,
                // and subscriptionId is absent from both recreated tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS `flashCards` (`flashCardId` INTEGER NOT NULL, `deckId` INTEGER NOT NULL, `deckName` TEXT, `deckColor` TEXT, `questionIndex` INTEGER NOT NULL, `abstractId` INTEGER NOT NULL, `frontText` TEXT, `frontMediaDb` TEXT, `backText` TEXT, `backMediaDb` TEXT, `tags` TEXT, `subjectId` INTEGER NOT NULL, `subject` TEXT, `systemId` INTEGER NOT NULL, `system` TEXT, `sectionId` INTEGER NOT NULL, `section` TEXT, `sequenceId` INTEGER NOT NULL, `isCorrect` INTEGER, `isMarked` INTEGER NOT NULL, `dateCreated` TEXT, `updateDateCreated` TEXT, `isLocked` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, PRIMARY KEY(`flashCardId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `decks` (`deckId` INTEGER NOT NULL, `deckName` TEXT, `deckColor` TEXT, `dateCreated` TEXT, `isDefault` INTEGER NOT NULL,PRIMARY KEY(`deckId`))");
            } catch (Exception e) {
                Log.d("UWorldRoomDb:", e.getMessage());
            }
        }
    };
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("DROP TABLE IF EXISTS `flashCards`");
                // In this shape, isCorrect and isMarked are replaced by markId, studyDueDate and
                // studyStatusId; decks is left as it was.
                database.execSQL("CREATE TABLE IF NOT EXISTS `flashCards` (`flashCardId` INTEGER NOT NULL, `deckId` INTEGER NOT NULL, `deckName` TEXT, `deckColor` TEXT, `questionIndex` INTEGER NOT NULL, `abstractId` INTEGER NOT NULL, `frontText` TEXT, `frontMediaDb` TEXT, `backText` TEXT, `backMediaDb` TEXT, `tags` TEXT, `subjectId` INTEGER NOT NULL, `subject` TEXT, `systemId` INTEGER NOT NULL, `system` TEXT, `sectionId` INTEGER NOT NULL, `section` TEXT, `sequenceId` INTEGER NOT NULL, `dateCreated` TEXT, `updateDateCreated` TEXT, `isLocked` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `markId` INTEGER, `studyDueDate` TEXT, `studyStatusId` INTEGER NOT NULL, PRIMARY KEY(`flashCardId`))");
            } catch (Exception e) {
                Log.d("UWorldRoomDb:", e.getMessage());
            }
        }
    };
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // subscriptionId returns to both tables here, and since ALTER TABLE cannot add it
                // to existing rows without a value, the tables are rebuilt empty instead.
                database.execSQL("DROP TABLE IF EXISTS `decks`");
                database.execSQL("DROP TABLE IF EXISTS `flashCards`");
                database.execSQL("CREATE TABLE IF NOT EXISTS `decks` (`deckId` INTEGER NOT NULL, `deckName` TEXT, `deckColor` TEXT, `dateCreated` TEXT, `isDefault` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, PRIMARY KEY(`deckId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `flashCards` (`flashCardId` INTEGER NOT NULL, `deckId` INTEGER NOT NULL, `deckName` TEXT, `deckColor` TEXT, `questionIndex` INTEGER NOT NULL, `abstractId` INTEGER NOT NULL, `frontText` TEXT, `frontMediaDb` TEXT, `backText` TEXT, `backMediaDb` TEXT, `tags` TEXT, `subjectId` INTEGER NOT NULL, `subject` TEXT, `systemId` INTEGER NOT NULL, `system` TEXT, `sectionId` INTEGER NOT NULL, `section` TEXT, `sequenceId` INTEGER NOT NULL, `dateCreated` TEXT, `updateDateCreated` TEXT, `isLocked` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `markId` INTEGER, `studyDueDate` TEXT, `studyStatusId` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, PRIMARY KEY(`flashCardId`))");
            } catch (Exception e) {
                Log.d("UWorldRoomDb:", e.getMessage());
            }
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The drop clears any Lecture table already in the file, so the following CREATE
                // always produces this column set.
                database.execSQL("DROP TABLE IF EXISTS `Lecture`");
                // The primary key is the pair of lectureId and subscriptionId, so the same
                // lectureId may appear once per subscription.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Lecture` (`lectureId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `sectionName` TEXT, `superDivisionId` INTEGER NOT NULL, `superDivisionName` TEXT, `superDivisionSequenceId` INTEGER NOT NULL, `subDivisionId` INTEGER NOT NULL, `subDivisionName` TEXT, `topicName` TEXT, `totalTimeSpentInSeconds` INTEGER NOT NULL, `isCramCourseLecture` INTEGER NOT NULL, `sequenceId` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, `isDownLoaded` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`lectureId`, `subscriptionId`))");
            } catch (Exception e) {
                Log.d("UWorldRoomDb:", e.getMessage());
            }
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The TEXT column is nullable, so existing rows get NULL. SQLite requires a
                // non-null default when ALTER TABLE adds a NOT NULL column, so the two integer
                // columns use DEFAULT 0. All three statements share one try block, so if one
                // throws, the ones after it are skipped.
                database.execSQL("ALTER TABLE 'Lecture' ADD COLUMN 'level3DivisionName' TEXT");
                database.execSQL("ALTER TABLE 'Lecture' ADD COLUMN 'level3DivisionId' INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE 'Lecture' ADD COLUMN 'level3DivisionSequenceId' INTEGER NOT NULL DEFAULT 0");
            } catch (Exception e) {
                Log.d("UWorldRoomDb:", e.getMessage());
            }
        }
    };


    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Existing flashcard rows get 0 in both new columns through the DEFAULT, which
                // SQLite requires for NOT NULL columns added this way.
                database.execSQL("ALTER TABLE 'flashCards' ADD COLUMN 'contentId' INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE 'flashCards' ADD COLUMN 'contentTypeId' INTEGER NOT NULL DEFAULT 0");
            } catch (Exception e) {
                Log.d("UWorldRoomDb:", e.getMessage());
            }
        }
    };

}
