/*
 * Tells Room's open helper how to create and drop schema version 1, a single BookmarkEntity table
 * keyed by uuid.
 */
package dao

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import homework.ai.helper.assistant.data.local.database.HomeworkHelperDatabase

class BookmarkDatabaseDelegate(private val database: HomeworkHelperDatabase) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkEntity` (`uuid` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `BookmarkEntity`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    /**
     * On every open, hands the handle to HomeworkHelperDatabase, which stores it and starts its
     * invalidation tracker.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        database.internalInitInvalidationTracker(db)
    }
}
