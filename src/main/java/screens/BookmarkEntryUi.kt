package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.listeners.HistoryUiState
import homework.ai.helper.assistant.data.models.BookmarkListData

@Composable
fun BookmarkEntryUi(
    modifier: Modifier,
    uiState: HistoryUiState,
    onCameraClick: () -> Unit,
    onBookmarkClick: (BookmarkListData) -> Unit,
) {
    val bookmarks = uiState.problemList.filterIsInstance<BookmarkListData>()
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Bookmarks", style = MaterialTheme.typography.headlineSmall)
        when {
            uiState.isLoading -> CircularProgressIndicator()
            uiState.errorMsg != null -> Text(uiState.errorMsg)
            bookmarks.isEmpty() -> {
                Text("No bookmarks yet")
                Button(onClick = onCameraClick) { Text("Scan a question") }
            }
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(bookmarks) { bookmark -> BookmarkCard(bookmark, onBookmarkClick) }
            }
        }
    }
}

@Composable
private fun BookmarkCard(bookmark: BookmarkListData, onClick: (BookmarkListData) -> Unit) {
    Column(
        Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            .clickable { onClick(bookmark) }
            .padding(16.dp)
    ) {
        Text(bookmark.question.orEmpty(), fontWeight = FontWeight.Bold, maxLines = 3)
    }
}
