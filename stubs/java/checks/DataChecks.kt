// Stand-in for Coil's unsupported-data check (not public / not served under this name); only the members BookmarkContentLambda uses.
package checks

object DataChecks {
    fun unsupportedData(name: String): Unit = throw UnsupportedOperationException("stand-in")
}
