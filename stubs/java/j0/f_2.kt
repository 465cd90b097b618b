// Stand-in for Compose foundation's RoundedCornerShapeKt under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda uses.
package j0

object f_2 {
    fun a(radius: Float): Any = throw UnsupportedOperationException("stand-in")
}
