// Stand-in for Compose ui-graphics' ColorKt / RectangleShape statics under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, OptionListContent, TaggedDispatcher use.
package M0

object J_2 {
    val a_3: Any = Any()
    fun c(argb: Int): Long = throw UnsupportedOperationException("stand-in")
    fun d(color: Long): Long = throw UnsupportedOperationException("stand-in")
    fun t(color: Long): Double = throw UnsupportedOperationException("stand-in")
}
