/*
 * Immutable screen state holding a loading flag, an optional error and two untyped lists.
 */
package app.ui.listeners

data class HistoryUiState(
    val isLoading: Boolean,
    val errorMsg: String?,
    val problemList: List<*>,
    val bookMarkList: List<*>
)
