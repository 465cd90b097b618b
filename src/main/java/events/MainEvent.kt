package events

/** Events SolverViewModel sends to MainActivity. */
sealed interface MainEvent

class ToastEvent(val message: String) : MainEvent

/** The premium ids are stored, so MainActivity starts billing. */
open class BillingEvent : MainEvent

class SuccessEvent(val data: Any) : BillingEvent()

class ErrorEvent(val message: String) : MainEvent
