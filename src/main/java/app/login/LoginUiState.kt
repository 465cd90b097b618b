package app.login

data class LoginUiState(
    val isLoading: Boolean,
    val isLoggedIn: Boolean,
    val showNotificationDialog: Boolean,
    val isSkipped: Boolean,
)
