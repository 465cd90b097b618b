// Stand-in for Compose ui-text's FontKt (Font(resId, weight)) for the app's font under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, TaggedDispatcher use.
package H8

object a_2 {
    fun a(weight: Any?, defaults: Int): Any = throw UnsupportedOperationException("stand-in")
    fun y(value: String): Int = throw UnsupportedOperationException("stand-in")
}
