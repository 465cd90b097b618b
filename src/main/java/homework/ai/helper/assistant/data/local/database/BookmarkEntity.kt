/*
 * Room table row, also serializable, keyed by uuid; type defaults to the literal "uuid".
 */
package homework.ai.helper.assistant.data.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.serialization.Serializable

@Entity
@Serializable
data class BookmarkEntity(
    @PrimaryKey val uuid: String, val type: String = "uuid"
)
