/*
 * Reads and writes the BookmarkEntity table with raw SQL through Room's coroutine executor. Writes
 * pass true so they run inside a transaction, reads pass false, and each call suspends until its
 * Callable finishes.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import homework.ai.helper.assistant.data.local.database.BookmarkEntity
import java.util.concurrent.Callable

class BookmarkDao(private val db: RoomDatabase) {
    suspend fun insert(bookmark: BookmarkEntity) = CoroutinesRoom.execute(db, true, Callable {
        // uuid is the primary key, so saving an existing uuid replaces that row's type instead of
        // adding a row.
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `BookmarkEntity` (`uuid`,`type`) VALUES (?,?)", arrayOf(bookmark.uuid, bookmark.type))
    })

    suspend fun deleteAll() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM `BookmarkEntity`")
    })

    suspend fun getAll(): List<BookmarkEntity> = CoroutinesRoom.execute(db, false, Callable {
        db.query("SELECT * FROM `BookmarkEntity`", null).use { cursor ->
            val list = ArrayList<BookmarkEntity>()
            // Columns are read by position (uuid at 0, type at 1) in table-creation order; an
            // empty table gives an empty list.
            while (cursor.moveToNext()) list.add(BookmarkEntity(cursor.getString(0), cursor.getString(1)))
            list
        }
    })
}
