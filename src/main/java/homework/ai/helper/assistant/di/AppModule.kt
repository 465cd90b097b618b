/*
 * Hilt module for app-wide objects: one Room database stored in homework_helper.db, a Json that
 * skips unknown keys, and a BookmarkDao taken from that database.
 */
package homework.ai.helper.assistant.di

import android.content.Context
import androidx.room.Room
import dao.BookmarkDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import homework.ai.helper.assistant.data.local.database.HomeworkHelperDatabase
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): HomeworkHelperDatabase =
        Room.databaseBuilder(context, HomeworkHelperDatabase::class.java, "homework_helper.db").build()

    /**
     * Unscoped, so every injection asks the singleton database for its DAO again.
     */
    @Provides
    fun provideBookmarkDao(database: HomeworkHelperDatabase): BookmarkDao = database.getBookmarkDao()

    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }
}
