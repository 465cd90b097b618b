/*
 * Room database with one BookmarkEntity table at schema version 1. clearAllTables empties that
 * table inside a transaction, and internalInitInvalidationTracker keeps the opened handle in
 * mDatabase before Room's own tracker setup.
 */
package homework.ai.helper.assistant.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.BookmarkDao

@Database(entities = [BookmarkEntity::class], version = 1, exportSchema = false)
abstract class HomeworkHelperDatabase : RoomDatabase() {
    abstract fun getBookmarkDao(): BookmarkDao

    override fun clearAllTables() = runInTransaction {
        openHelper.writableDatabase.execSQL("DELETE FROM `BookmarkEntity`")
    }

    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        mDatabase = db
        super.internalInitInvalidationTracker(db)
    }
}
