// Stand-in for Compose foundation-layout's Arrangement under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package f0

object j_2 {
    val a: Any get() = throw UnsupportedOperationException("stand-in")
    val c: Any get() = throw UnsupportedOperationException("stand-in")
    val e: Any get() = throw UnsupportedOperationException("stand-in")
}
