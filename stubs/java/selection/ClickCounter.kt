// Stand-in for Compose foundation's text selection ClicksCounter (not public / not served under this name); only the members AppUtils uses.
package selection

class ClickCounter {
    var count: Int = 0
    var lastChange: Any? = null
    val viewConfig: Any? get() = throw UnsupportedOperationException("stand-in")
}
