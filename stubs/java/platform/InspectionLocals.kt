// Stand-in for Compose ui's LocalInspectionMode (not public / not served under this name); only the members BookmarkContentLambda uses.
package platform

object InspectionLocals {
    val inspectionMode: Any get() = throw UnsupportedOperationException("stand-in")
}
