package repository

import dao.BookmarkDao
import homework.ai.helper.assistant.data.local.database.BookmarkEntity
import app.network.ApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookmarkRepository @Inject constructor(val bookmarkDao: BookmarkDao, val apiService: ApiService) {
    suspend fun addBookmark(bookmark: BookmarkEntity) = bookmarkDao.insert(bookmark)

    suspend fun saveBookmark(bookmark: BookmarkEntity) = addBookmark(bookmark)

    suspend fun save(bookmark: BookmarkEntity) = addBookmark(bookmark)

    suspend fun loadAll(): List<BookmarkEntity> = bookmarkDao.getAll()
}
