/*
 * Reads one bookmark document from Firestore at users/{userId}/bookmarks/{uuid} and turns it into
 * list data. It returns null when the document does not exist or when any exception is thrown.
 */
package app.ui.listeners

import com.google.firebase.firestore.FirebaseFirestore
import homework.ai.helper.assistant.data.local.database.BookmarkEntity
import homework.ai.helper.assistant.data.models.BookmarkListData
import kotlinx.coroutines.tasks.await
import logging.AppLog

class FetchBookmarkDataCoroutine(val viewModel: BookmarkViewModel, val entity: BookmarkEntity) {

    suspend fun fetch(): BookmarkListData? {
        try {
            val snapshot = FirebaseFirestore.getInstance()
                .collection("users")
                .document(viewModel.prefs.userId().toString())
                .collection("bookmarks").document(entity.uuid)
                .get()
                .await()
            if (snapshot.exists()) {
                // A missing field and a null value both become an empty string here, so the
                // fallback below can apply.
                var md = snapshot["markdown"]?.toString() ?: ""
                var q = snapshot["question"]?.toString() ?: ""
                // Fall back to the short field names when the full ones are empty
                if (md.isEmpty()) md = snapshot["a"]?.toString() ?: ""
                if (q.isEmpty()) q = snapshot["b"]?.toString() ?: ""
                AppLog.logger.log("Markdown: ${md}, Question: $q")
                return BookmarkListData(entity.uuid, md, q)
            } else {
                AppLog.logger.log("No such document for ${entity.uuid}")
                return null
            }
        } catch (e: Exception) {
            // Failures are logged and turned into null, so the caller drops that bookmark rather
            // than failing the whole list.
            AppLog.logger.error("Error fetching data for $e")
            return null
        }
    }
}
