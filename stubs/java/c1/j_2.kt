// Stand-in for Compose ui's ComposeUiNode.Companion (constructor and setters) under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package c1

object j_2 {
    val b: Any get() = throw UnsupportedOperationException("stand-in")
    val d: Any get() = throw UnsupportedOperationException("stand-in")
    val f: Any get() = throw UnsupportedOperationException("stand-in")
    val g: Any get() = throw UnsupportedOperationException("stand-in")
    val j: Any get() = throw UnsupportedOperationException("stand-in")
}
