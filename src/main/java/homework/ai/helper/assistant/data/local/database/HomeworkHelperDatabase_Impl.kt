/*
 * Room database implementation for a single BookmarkEntity table and its DAO. createOpenHelper
 * wraps BookmarkDatabaseDelegate in a RoomOpenHelper with two fixed hash strings. It then passes a
 * SQLite configuration to the factory supplied by DatabaseConfiguration. The invalidation tracker
 * watches only the BookmarkEntity table. The DAO is built lazily on first request and then shared.
 */
package homework.ai.helper.assistant.data.local.database

import androidx.room.RoomOpenHelper

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteOpenHelper

import android.content.Context

import dao.BookmarkDao
import dao.BookmarkDatabaseDelegate

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class HomeworkHelperDatabase_Impl : HomeworkHelperDatabase() {
    @Volatile
    var _bookmarkDao: BookmarkDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, BookmarkDatabaseDelegate(this), "b6c5b85f7d0b19c8388c582e0b802334",
            "43b311630c9990c3a9c2cbbf2ea46762")
        val context: Context = config.context
        val _sqliteConfig: Configuration = Configuration(context, config.name, _openCallback, false)
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The empty shadow-table and view maps leave BookmarkEntity as the only tracked table for
     * change notifications.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0),
        HashMap(0), "BookmarkEntity")

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // The DAO declares no type converters, so it maps to an empty list.
        _typeConvertersMap.put(BookmarkDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // No auto-migration specs exist, so a new empty set is returned on each call.
        val __autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return __autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // No auto migrations are declared, so the supplied spec map is ignored and an empty list
        // is returned.
        val __autoMigrations: MutableList<Migration> = ArrayList()
        return __autoMigrations
    }

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock once the DAO
     * exists. The second check inside synchronized makes concurrent first calls share one
     * BookmarkDao.
     */
    override fun getBookmarkDao(): BookmarkDao {
        if (_bookmarkDao != null) {
            return _bookmarkDao!!
        }
        val dao: BookmarkDao
        synchronized(this) {
            if (_bookmarkDao == null) {
                _bookmarkDao = BookmarkDao(this)
            }
            dao = _bookmarkDao!!
        }
        return dao
    }
}
