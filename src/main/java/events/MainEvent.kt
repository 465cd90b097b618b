package events

/** Events SolverViewModel sends to MainActivity. */
sealed interface MainEvent

class ToastEvent(val message: String) : MainEvent

object BillingEvent : MainEvent

class SuccessEvent(val data: Any) : MainEvent

class ErrorEvent(val message: String) : MainEvent
